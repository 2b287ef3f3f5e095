/*
 * Request body for deploying an HCX Manager, adding the appliance fqdn, credentials and a
 * compatibility-check switch to the fields inherited from SddcDeploymentSpec. SuperBuilder lets
 * one builder set inherited and own fields together, and toBuilder starts a builder prefilled from
 * an existing spec so a variant can be made. Null fields are omitted from the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.hcx;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcDeploymentSpec;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

/**
 * Represents the spec for HCX Manager configuration
 *
 */
@Getter
@Setter
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@Valid
@Schema(name = "HcxManagerDeploymentSpec", description = "This specification contains HCX Manager configuration")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class HcxManagerDeploymentSpec extends SddcDeploymentSpec {

    @Schema(
            description = "HCX Manager fully qualified domain name",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private String fqdn;

    @Schema(
            description = "Admin user password of the HCX Manager",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private String adminPassword;

    /**
     * Unlike fqdn and adminPassword, this is optional and is left out of serialized output when
     * null.
     */
    @Schema(
            description = "Root user password of the HCX Manager",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private String rootPassword;

    /**
     * This is a Boolean rather than a boolean, so an absent value stays null. The schema's default
     * of false only documents what callers may assume and does not set the field.
     */
    @Schema(
            description = "Skip Version Compatibility Check",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY,
            defaultValue = "false")
    private Boolean skipCompatibilityCheck;
}
