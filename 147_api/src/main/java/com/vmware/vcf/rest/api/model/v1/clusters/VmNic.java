/*
 * Assigns one host vmnic to a distributed switch and uplink. It has no setters and is built
 * through the builder, or by Jackson via the package-private constructor, whose
 * @ConstructorProperties names follow field order. Null fields are omitted from JSON.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * definition for vmnic configuration to associate with VDS
 */
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor_ = @ConstructorProperties({"id", "vdsName", "moveToNvds", "uplink"}))
@Getter
@Schema(name = "VmNic",
        description = "This specification contains vmnic configurations for vSphere host")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VmNic {

    // Both id and vdsName fail bean validation when null, empty or whitespace-only, while
    // moveToNvds and uplink carry no constraint.
    @Schema(description = "VmNic ID of vSphere host to be associated with VDS, once added to cluster")
    @NotBlank(message = "{clusters.DM_VMNIC_ID_BLANK}")
    private String id;

    @Schema(description = "VDS name to associate with vSphere host. VDS name must match the cluster's VDS name")
    @NotBlank(message = "{clusters.DM_VDSNAME_BLANK}")
    private String vdsName;

    // Boxed Boolean, so leaving it out gives null rather than false.
    @Schema(description = "This flag determines if the vmnic must be on N-VDS. Set this to true for a vmnic that will be moved to N-VDS")
    private Boolean moveToNvds;

    @Schema(description = "Uplink to be associated with vmnic")
    private String uplink;
}
