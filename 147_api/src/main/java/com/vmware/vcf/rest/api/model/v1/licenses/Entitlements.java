/*
 * Holds a resource's entitlement flags as a JSON body nested in LicensingInfo, with Lombok
 * accessors, builder and constructors; null fields are left out of written JSON.
 */
package com.vmware.vcf.rest.api.model.v1.licenses;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Entitlement Information
 */
@Valid
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(name = "Entitlements", description = "Entitlements of the resource")
public class Entitlements {

    /**
     * Boxed Boolean, so an unset flag stays null and is omitted rather than written as false.
     */
    @Schema(description = "Flag indicating whether the resource has NSX entitlement or not",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private Boolean hasNsxEntitlement;
}
