/*
 * Acts as its own Repository and hands out one single-thread executor, so tasks given to it run
 * one at a time in the order they were submitted.
 */
package com.datasource.repository.remote.impl;

import android.content.Context;

import com.domain.repository.contract.api.Repository;
import com.repository.app.data.provider.NetworkConfig;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class RepositoryManager implements Repository {
    private final Executor executor = Executors.newSingleThreadExecutor();

    public RepositoryManager(Context context, NetworkConfig config) {
    }

    public Repository getRepository() {
        return this;
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }
}
