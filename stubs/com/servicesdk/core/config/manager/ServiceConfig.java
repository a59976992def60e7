package com.servicesdk.core.config.manager;

import android.content.Context;

/** Stand-in for the outside service SDK's configuration (not served): it keeps the code and key. */
public class ServiceConfig {
    private static ServiceConfig instance;
    private int code;
    private String key;

    public static synchronized ServiceConfig getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceConfig();
        }
        return instance;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
