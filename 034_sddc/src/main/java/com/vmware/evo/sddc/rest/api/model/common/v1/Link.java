/*
 * Immutable value object holding a link's id, href, type, name and rel. All five are set once by
 * the constructor and read through getters. LinkBuilder fills them field by field and calls this
 * constructor. The Schema annotations mark every field optional and read-only in the generated API
 * description, and Gson's Since tag puts the class at version 1.0.
 */
package com.vmware.evo.sddc.rest.api.model.common.v1;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "link information")
@Since(1.0)
public class Link {

    @Schema(
        description = "link id",
        requiredMode = Schema.RequiredMode.NOT_REQUIRED,
        accessMode = Schema.AccessMode.READ_ONLY
    )
    private final String id;

    @Schema(
        description = "link href",
        requiredMode = Schema.RequiredMode.NOT_REQUIRED,
        accessMode = Schema.AccessMode.READ_ONLY
    )
    private final String href;

    @Schema(
        description = "link type",
        requiredMode = Schema.RequiredMode.NOT_REQUIRED,
        accessMode = Schema.AccessMode.READ_ONLY
    )
    private final String type;

    @Schema(
        description = "link name",
        requiredMode = Schema.RequiredMode.NOT_REQUIRED,
        accessMode = Schema.AccessMode.READ_ONLY
    )
    private final String name;

    @Schema(
        description = "link rel",
        requiredMode = Schema.RequiredMode.NOT_REQUIRED,
        accessMode = Schema.AccessMode.READ_ONLY
    )
    private final String rel;

    /**
     * Values are stored as given, with no null or format checks, so any of them may be null. All
     * five are Strings, so swapping two positional arguments still compiles.
     */
    public Link(String id, String href, String type, String name, String rel) {
        this.id = id;
        this.href = href;
        this.type = type;
        this.name = name;
        this.rel = rel;
    }

    public String getId() {
        return id;
    }

    public String getHref() {
        return href;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getRel() {
        return rel;
    }
}
