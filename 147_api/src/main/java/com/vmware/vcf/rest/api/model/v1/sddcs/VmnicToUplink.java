/*
 * Holds one pairing of a host vmnic ID with a distributed switch uplink name, built through the
 * builder or by Jackson.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * With no no-args constructor, Jackson builds it through the package-private constructor, whose
 * ConstructorProperties map the keys id and uplink to the arguments in order; null fields are left
 * out when serialized.
 */
@Getter
@Setter
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({"id", "uplink"})))
@Schema(description = "This specification contains vmnic to uplink configurations for vSphere host.", name = "VmnicToUplink")
public class VmnicToUplink {

    // NotBlank rejects null, empty or whitespace-only values, but only when bean validation runs.
    @Schema(description = "VmNic ID of vSphere host to be associated with VDS, once added to cluster", requiredMode = Schema.RequiredMode.REQUIRED,
            example = "vmnic0")
    @NotBlank(message = "{clusters.DM_VMNIC_ID_BLANK}")
    private String id;

    @Schema(description = "The uplink name of the vSphere Distributed Switch to be associated", requiredMode = Schema.RequiredMode.REQUIRED,
            example = "uplink1")
    @NotBlank(message = "{clusters.DM_VDS_UPLINK_NAME_BLANK}")
    private String uplink;

}
