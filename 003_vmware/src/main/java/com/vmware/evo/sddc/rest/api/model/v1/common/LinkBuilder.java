/*
 * Mutable fluent builder for Link. Each setter stores one field and returns the same builder so
 * calls chain, and createLink hands the current values to Link's constructor.
 */
package com.vmware.evo.sddc.rest.api.model.v1.common;

public class LinkBuilder {
    private String id;
    private String href;
    private String type;
    private String name;
    private String rel;

    public LinkBuilder() {
    }

    public LinkBuilder setId(String id) {
        this.id = id;
        return this;
    }

    public LinkBuilder setHref(String href) {
        this.href = href;
        return this;
    }

    public LinkBuilder setType(String type) {
        this.type = type;
        return this;
    }

    public LinkBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public LinkBuilder setRel(String rel) {
        this.rel = rel;
        return this;
    }

    /**
     * Fields never set are passed as null. The builder can be reused, and later setter calls do
     * not change links already created.
     */
    public Link createLink() {
        return new Link(this.id, this.href, this.type, this.name, this.rel);
    }
}
