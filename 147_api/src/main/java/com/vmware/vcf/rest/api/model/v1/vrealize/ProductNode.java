/*
 * Describes one appliance node of a VMware Aria product: its host name, role and root login. The
 * name, username and password must each be non-blank, and a failure reports a message-bundle key.
 */
package com.vmware.vcf.rest.api.model.v1.vrealize;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Lombok generates accessors, a builder and both constructors; the no-argument constructor plus
 * setters lets JSON binding fill the fields, and null fields are omitted from output.
 */
@Schema(name = "ProductNode", description = "Spec contains information for a VMware Aria product node")
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ProductNode {

    @Schema(
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED,
            example = "vrops.vrack.vsphere.local",
            description = "The Fully Qualified Domain Name for the VMware Aria node (virtual appliance)"
    )
    @NotBlank(message = "{vrealize.NODE_SPEC_FQDN_BLANK}")
    private String fqdn;

    /**
     * Optional and unchecked: the allowed roles are listed for the API description only, and a
     * null role is dropped from output.
     */
    @Schema(
            accessMode = Schema.AccessMode.READ_WRITE,
            example = "MASTER, REPLICA, DATA, REMOTECOLLECTOR, WORKER",
            allowableValues = {"MASTER", "REPLICA", "DATA", "REMOTECOLLECTOR", "WORKER", "PRIMARY", "SECONDARY"},
            description = "The type of the VMware Aria product node"
    )
    private String type;

    /**
     * Blank means null, empty or whitespace only, so a username of spaces fails just as an empty
     * one does.
     */
    @Schema(
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED,
            description = "The username for a root user of VMware Aria appliance"
    )
    @NotBlank(message = "{vrealize.VRZ_USERNAME_BLANK}")
    private String username;

    @Schema(
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED,
            description = "The password for a root user of VMware Aria appliance"
    )
    @NotBlank(message = "{vrealize.VRZ_PASSWORD_BLANK}")
    private String password;
}
