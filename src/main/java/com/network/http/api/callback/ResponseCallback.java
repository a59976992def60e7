/*
 * Adapts OkHttp's asynchronous callback to one ApiResultCallback that receives a code, a message
 * and an optional data string. Transport failures and non-success HTTP responses report their
 * error. Successful bodies are read as JSON into an ApiResponse, and its code decides whether the
 * data is forwarded. Every outcome goes through dispatchResult, which posts to the main looper, so
 * the listener runs on the UI thread rather than on OkHttp's worker thread.
 */
package com.network.http.api.callback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import mainapp.core.base.startup.launch.application.StringDecryptor;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ResponseCallback implements Callback {
    public ApiResultCallback callback;
    public Context context;

    public ResponseCallback(Context context, ApiResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Does nothing when no callback was supplied. Otherwise it posts to a new main-looper Handler,
     * so onResult runs later on the UI thread, after this OkHttp callback has returned.
     */
    private void dispatchResult(int code, String message, String data) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(code, message, data);
            }
        });
    }

    /**
     * A null return means the outcome was already dispatched, except for a null response, where
     * nothing is reported. A non-null result means the body parsed and onResponse must report it.
     */
    private ApiResponse parseResponse(Response response) {
        if (response == null) {
            return null;
        }
        if (!response.isSuccessful()) {
            dispatchResult(response.code(), response.message(), null);
            // The body will not be read here, so the response is closed to release it.
            response.close();
            return null;
        }

        ResponseBody body = response.body();
        if (body == null) {
            dispatchResult(-991001, StringDecryptor.decrypt(""), null);
            return null;
        }

        try {
            // string() reads the whole body into memory. A read failure and malformed JSON both
            // report -991002 with the exception's message.
            String json = body.string();
            Gson gson = new Gson();
            return gson.fromJson(json, ApiResponse.class);
        } catch (JsonSyntaxException e) {
            dispatchResult(-991002, e.getMessage(), null);
            return null;
        } catch (IOException e) {
            dispatchResult(-991002, e.getMessage(), null);
            return null;
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        dispatchResult(-991001, e.getMessage(), null);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ApiResponse result = parseResponse(response);
        if (result == null) {
            return;
        }

        String message = TextUtils.isEmpty(result.getMessage()) ? "" : result.getMessage();
        // Any nonzero code from the body counts as an error and its data is dropped. For example,
        // code 3 with message "x" gives onResult(3, "x", null). A null or empty message is passed
        // on as "".
        if (result.getCode() != 0) {
            dispatchResult(result.getCode(), message, null);
        } else {
            dispatchResult(0, message, result.getData());
        }
    }

    private String tagForClass() {
        getTag();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    private void spinPad() {
        int k = 0;
        while (k < 22) {
            k++;
        }
    }

    private void padTag() {
        int i = 0;
        while (i < 63) {
            i++;
        }
        getTag();
    }

    public String getTag() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }
}
