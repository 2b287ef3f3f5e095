/*
 * Immutable link with five string fields, set once through the public constructor or LinkBuilder
 * and afterwards only read. It is Serializable and tagged for Gson versioning at 1.0.
 */
package com.vmware.evo.sddc.rest.api.model.v1.common;

import com.google.gson.annotations.Since;

import java.io.Serializable;

@Since(1.0)
public class Link implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String id;
    private final String href;
    private final String type;
    private final String name;
    private final String rel;

    /**
     * Private no-argument constructor that reflection-based creators can call; it leaves all five
     * fields null.
     */
    private Link() {
        this(null, null, null, null, null);
    }

    /**
     * Any argument may be null, since nothing is checked.
     */
    public Link(String id, String href, String type, String name, String rel) {
        this.id = id;
        this.href = href;
        this.type = type;
        this.name = name;
        this.rel = rel;
    }

    public String getId() {
        return this.id;
    }

    public String getHref() {
        return this.href;
    }

    public String getType() {
        return this.type;
    }

    public String getName() {
        return this.name;
    }

    public String getRel() {
        return this.rel;
    }
}
