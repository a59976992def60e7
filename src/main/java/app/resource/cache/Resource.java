package app.resource.cache;

// Content a resource has loaded.
public class Resource {
    public String content;
}
