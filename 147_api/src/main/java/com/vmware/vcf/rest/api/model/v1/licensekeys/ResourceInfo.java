/*
 * Request model naming the resource a user-supplied license is checked against: a required domain
 * ID plus optional cluster and host IDs. Lombok generates accessors, value equality, a builder and
 * both constructors, and Jackson leaves null fields out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.licensekeys;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Holds resource details which are required to be checked for user input
 * license validation
 * e.g. domain ID, cluster ID, host ID etc.
 */
@Schema(description = "Resource info", name = "ResourceInfo")
@Data
@Builder
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
@Since(1.0)
@Valid
@JsonInclude(Include.NON_NULL)
public class ResourceInfo {

    @Schema(
            description = "Domain Identifier",
            requiredMode = RequiredMode.REQUIRED,
            accessMode = AccessMode.READ_WRITE,
            example = "f0bf0f65-f719-4c2d-980a-29a9094045b5"
    )
    @Valid
    @NotBlank(message = "licensing_infos.RESOURCE_INFO_DOMAIN_ID_BLANK")
    private String domainId;

    /**
     * This field has no constraint, so null is accepted. A null value is also dropped from the
     * serialized output.
     */
    @Schema(
            description = "Cluster Id of resourceInfo",
            requiredMode = RequiredMode.NOT_REQUIRED,
            accessMode = AccessMode.READ_WRITE,
            example = "a0bf0f65-f719-4c2d-980a-29a9094045b5"
    )
    private String clusterId;

    /**
     * Like clusterId, this field is optional and unchecked. Any combination of the two is accepted
     * alongside the domain ID.
     */
    @Schema(
            description = "Host Id of resourceInfo",
            requiredMode = RequiredMode.NOT_REQUIRED,
            accessMode = AccessMode.READ_WRITE,
            example = "b0bf0f65-f719-4c2d-980a-29a9094045b5"
    )
    private String hostId;
}
