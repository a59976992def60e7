/*
 * Gives callers an Executor to run their work on.
 */
package com.domain.repository.contract.api;

import java.util.concurrent.Executor;

public interface Repository {
    Executor getExecutor();
}
