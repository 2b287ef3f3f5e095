/*
 * Plain data record for a Workspace ONE Access deployment in the REST model; Lombok generates
 * accessors, equality, a builder and both constructors.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Fields the builder or no-argument constructor leave unset stay null, even those marked required.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(description="Workspace ONE Access")
public class Wsa {

    @Schema(description = "WSA ID", requiredMode = Schema.RequiredMode.REQUIRED)
    private String id;

    @Schema(description = "Domain ID", requiredMode = Schema.RequiredMode.REQUIRED)
    private String domainId;

    @Schema(description = "Load Balancer Hostname")
    private String lbHostname;

    @Schema(description = "WSA Primary Node")
    private VrealizeVirtualAppliance primaryNode;

    /**
     * Lombok's setter and builder store this collection reference as given, without a default.
     */
    @Schema(description = "vROps Secondary Node")
    private Collection<VrealizeVirtualAppliance> secondaryNodes;

    @Schema(description = "vROps product version")
    private String version;

    @Schema(description = "WSA Type")
    private String type;

    @Schema(description = "vROps Status")
    private Status status;

}
