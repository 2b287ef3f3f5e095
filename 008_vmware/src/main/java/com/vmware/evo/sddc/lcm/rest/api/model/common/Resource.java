package com.vmware.evo.sddc.lcm.rest.api.model.common;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A resource of the lifecycle REST API: its id and the links to related resources.
 */
@Getter
@Setter
@NoArgsConstructor
public class Resource {

    /**
     * READ_ONLY marks the field in the API schema as sent only in responses, not accepted in
     * requests.
     */
    @Schema(description = "ID of the resource", accessMode = Schema.AccessMode.READ_ONLY)
    private String id;

    @Schema(description = "Links to related resources", accessMode = Schema.AccessMode.READ_ONLY)
    private List<Link> links;
}
