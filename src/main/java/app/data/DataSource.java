/*
 * A contract for one Resource that can be read and replaced.
 */
package app.data;

import app.resource.cache.Resource;

public interface DataSource {
    Resource getResource();

    void setResource(Resource resource);
}
