/*
 * Gives ResourceCache the application context and checks three things. Its DataSource loads the
 * resource file's exact content, an empty JSON object and a newline. A second getDataSource call
 * returns the same source. After the source's resource field is set to null, getResource still
 * returns the very Resource object read first.
 */
package app.resource.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.data.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceCacheTest {

    @Test
    public void loadsCustomResultOnce() {
        ResourceCache cache = ResourceCache.getInstance();
        cache.setContext(RuntimeEnvironment.getApplication());
        DataSource source = cache.getDataSource();
        Resource resource = source.getResource();
        assertEquals("{}\n", resource.content);
        assertSame(source, cache.getDataSource());
        source.setResource(null);
        assertSame(resource, cache.getDataSource().getResource());
    }
}
