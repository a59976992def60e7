package com.network.http.api.callback;

// A response body as Gson parses it.
public class ApiResponse {
    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
