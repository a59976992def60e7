/*
 * Keeps one shared instance that supplies a DataSource whose resource is loaded from a raw
 * resource file and memoized by id. getDataSource builds a DataSourceImpl on first use and,
 * whenever its resource is still null, fills it through loadCache(1). loadCache opens
 * R.raw.customresult through the Context given to setContext, so setContext must run before the
 * first load.
 */
package app.resource.cache;

import android.content.Context;
import android.util.SparseArray;

import app.data.DataSource;
import app.data.DataSourceImpl;

import mainapp.core.base.startup.launch.application.StringDecryptor;

import java.io.InputStream;

import app.base.R;

public class ResourceCache {

    private static ResourceCache instance = null;

    private Context context;

    private DataSource dataSource;

    private SparseArray<CacheEntry> entries = new SparseArray<>();

    private ResourceCache() {

    }

    /**
     * Returns the memoized resource for id, or loads it; only id 1 is known, and any other id
     * returns null without being cached.
     */
    private synchronized Resource loadCache(int id) {
        try {
            CacheEntry entry = entries.get(id);
            if (entry != null) {
                return entry.data;
            }

            entry = new CacheEntry();
            entry.id = id;
            RawResource data = null;
            int type = 0;
            switch (id) {
                case 1: {
                    data = new RawResource(
                            context);

                    InputStream is = context.getResources().openRawResource(
                            R.raw.customresult);

                    type = 1;
                    // The entry is linked before loading, but on a failed load its content is
                    // reset and null is returned without caching, so a later call tries again.
                    entry.data = data;
                    if (!data.load(is, StringDecryptor.decrypt(""), type)) {
                        data.content = "";
                        return null;
                    }
                    break;
                }
                default:
                    return null;
            }

            entries.append(entry.id, entry);
            return entry.data;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static ResourceCache getInstance() {
        if (instance == null) {
            instance = new ResourceCache();
        }

        return instance;
    }

    public synchronized DataSource getDataSource() {
        if (dataSource == null) {
            spin();
            dataSource = new DataSourceImpl();
            doubledClassNameChecked();
        }
        // Tested on every call, so a resource that failed to load earlier is attempted again here.
        if (dataSource.getResource() == null) {
            doubledClassNameChecked();
            doubledClassName();
            dataSource.setResource(loadCache(1));
        }
        return dataSource;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Pairs a cache id with its loaded resource; entries are stored in the SparseArray under that
     * id.
     */
    public class CacheEntry {

        public int id;

        public Resource data;
    }

    public String describe() {
        getClassNameTwice();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    private String doubledClassName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    private String doubledClassNameChecked() {
        doubledClassName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String getClassNameTwice() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public void spin() {
        for (int i = 0; i < 59; i++) {
        }
    }
}
