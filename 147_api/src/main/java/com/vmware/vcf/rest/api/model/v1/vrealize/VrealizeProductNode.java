/*
 * Describes one node of a product deployment, serving as input, where fqdn and type can be
 * written, and as output, where id and ipAddress are read-only. Lombok names the builder method
 * commonNodeBuilder instead of builder, so callers must use that name. Jackson leaves null fields
 * out when serializing.
 */
package com.vmware.vcf.rest.api.model.v1.vrealize;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Schema(name = "VrealizeProductNode", description = "Spec contains information for a VMware Aria product node")
@Getter
@Setter
@Since(1.0)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder(builderMethodName = "commonNodeBuilder")
@AllArgsConstructor
@NoArgsConstructor
public class VrealizeProductNode {
    @Schema(description = "The ID of the node",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String id;

    @Schema(description = "The Fully Qualified Domain Name for the VMware Aria node (virtual appliance)",
            example = "vrealize.node.vrack.vsphere.local",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{vrealize.NODE_SPEC_FQDN_BLANK}")
    private String fqdn;

    /**
     * allowableValues only documents these five names in the schema; the field is a plain String
     * and nothing here rejects any other value.
     */
    @Schema(description = "The type of the VMware Aria product node",
            example = "MASTER, REPLICA, DATA, REMOTE_COLLECTOR, WORKER",
            allowableValues = {"MASTER", "REPLICA", "DATA", "REMOTE_COLLECTOR", "WORKER"},
            accessMode = Schema.AccessMode.READ_WRITE)
    private String type;

    /**
     * Marked required in the schema but carries no constraint, so a request without it is not
     * rejected by validation here.
     */
    @Schema(description = "IP Address of VMware Aria product appliance",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED,
            example = "10.0.0.17")
    private String ipAddress;
}
