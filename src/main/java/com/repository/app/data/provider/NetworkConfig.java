/*
 * An empty class that declares no fields or methods.
 */
package com.repository.app.data.provider;

public class NetworkConfig {
}
