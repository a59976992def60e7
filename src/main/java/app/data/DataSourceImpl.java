/*
 * Stores the Resource in one field; getResource gives null until setResource runs, and each set
 * replaces the last.
 */
package app.data;

import app.resource.cache.Resource;

public class DataSourceImpl implements DataSource {
    private Resource resource;

    @Override
    public Resource getResource() {
        return resource;
    }

    @Override
    public void setResource(Resource resource) {
        this.resource = resource;
    }
}
