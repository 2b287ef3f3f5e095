package com.vmware.evo.sddc.lcm.rest.api.model.common;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;

/**
 *
 * This represents the connection between resources within the rack.
 *
 */
@Schema(name = "Link", description = "This represents the connection between resources within the rack.")
@Since(1.0)
public class Link {

    /**
     *  String id
     */
    @Getter
    @Setter
    @Schema(description = "ID of the link",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected String id;

    /**
     *
     * String href
     */
    @Getter
    @Setter
    @Schema(description = "Link to other resource",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected String href;

    /**
     * String type
     */
    @Getter
    @Setter
    @Schema(description = "Type of the link",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected String type;

    /**
     * String name
     */
    @Getter
    @Setter
    @Schema(description = "Name of the link",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected String name;

    /**
     * String rel
     */
    @Getter
    @Setter
    @Schema(description = "Relation of the link",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected String rel;

}
