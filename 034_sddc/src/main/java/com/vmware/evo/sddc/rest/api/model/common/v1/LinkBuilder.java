/*
 * Mutable, chainable builder for Link: each setter stores one value and returns this, and
 * createLink passes the current values to the Link constructor.
 */
package com.vmware.evo.sddc.rest.api.model.common.v1;

public class LinkBuilder {

    private String id;

    private String href;

    private String type;

    private String name;

    private String rel;

    public LinkBuilder setId(String id) {
        this.id= id;
        return this;
    }

    public LinkBuilder setHref(String href) {
        this.href= href;
        return this;
    }

    public LinkBuilder setType(String type) {
        this.type= type;
        return this;
    }

    public LinkBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public LinkBuilder setRel(String rel) {
        this.rel= rel;
        return this;
    }

    /**
     * Fields never set stay null. The builder can be reused, and each call returns a new Link
     * built from the current values.
     */
    public Link createLink() {
        return new Link(id, href, type, name, rel);
    }

}
