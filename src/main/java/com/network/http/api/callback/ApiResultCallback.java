/*
 * Receives a result as a code, a message and a data string.
 */
package com.network.http.api.callback;

public interface ApiResultCallback {
    void onResult(int code, String message, String data);
}
