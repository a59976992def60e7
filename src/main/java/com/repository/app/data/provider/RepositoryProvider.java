/*
 * Gives process-wide static access to one repository, its NetworkConfig and the context they were
 * built with. init creates the shared holder only on its first call, and later calls with another
 * context leave it unchanged. The getters dereference the holder directly, so init must run before
 * any of them.
 */
package com.repository.app.data.provider;

import android.content.Context;

import com.domain.repository.contract.api.Repository;
import com.datasource.repository.remote.impl.RepositoryManager;

public class RepositoryProvider {

    private static RepositoryContextHolder holder;

    public static Repository getRepository() {
        return holder.service.getRepository();
    }

    public static NetworkConfig getNetworkConfig() {
        return holder.config;
    }

    public static Context getAppContext() {
        return RepositoryContextHolder.getContext(holder);
    }

    public static void init(Context context) {
        if (holder == null) {
            holder = new RepositoryContextHolder(context);
        }
    }

    public void warmUp() {
        int idx = 0;
        while (idx < 76) {
            idx++;
        }
        classTagPadded();
    }

    private String classTag() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    private String classTagPadded() {
        classTag();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    public static class RepositoryContextHolder {
        public RepositoryManager service;
        private Context context;
        public NetworkConfig config;

        /**
         * The config is created first and passed to RepositoryManager, so the manager and
         * getNetworkConfig share the same NetworkConfig instance.
         */
        public RepositoryContextHolder(Context context) {
            this.context = context;
            this.config = new NetworkConfig();
            this.service = new RepositoryManager(context, this.config);
        }

        public static Context getContext(RepositoryContextHolder holder) {
            return holder.context;
        }
    }
}
