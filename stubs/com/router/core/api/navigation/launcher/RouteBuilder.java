package com.router.core.api.navigation.launcher;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Stand-in for the app's router (not served): it hands each navigation on to ARouter, objects as JSON
 * (ARouter's own withObject wants a JSON service that only its route scan finds).
 */
public class RouteBuilder {
    private final Context context;
    private Postcard postcard;

    private RouteBuilder(Context context) {
        this.context = context;
    }

    public static RouteBuilder with(Context context) {
        return new RouteBuilder(context);
    }

    public RouteBuilder target(String path) {
        postcard = ARouter.getInstance().build(path);
        return this;
    }

    public RouteBuilder withObject(String key, Object value) {
        postcard.withString(key, new Gson().toJson(value));
        return this;
    }

    public RouteBuilder withSerializable(String key, Serializable value) {
        postcard.withSerializable(key, value);
        return this;
    }

    public RouteBuilder withBundle(String key, Bundle value) {
        postcard.withBundle(key, value);
        return this;
    }

    public RouteBuilder build() {
        return this;
    }

    public void navigate() {
        postcard.navigation(context);
    }
}
