package com.vmware.evo.sddc.rest.api.model.common.v1;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.UUID;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A resource of the REST API: its id and the links to related resources.
 */
@Since(1.0)
@Getter
@Setter
@NoArgsConstructor
@EqualsAndHashCode
public class Resource {

    /**
     * The id is marked read-only in the API schema. The constructor below keeps the given links
     * list itself rather than a copy, so later changes to it show through.
     */
    @Schema(description = "ID of the resource", accessMode = Schema.AccessMode.READ_ONLY)
    private UUID id;

    @Schema(description = "Links to related resources", accessMode = Schema.AccessMode.READ_ONLY)
    private List<Link> links;

    public Resource(final UUID id, final List<Link> links) {
        this.id = id;
        this.links = links;
    }
}
