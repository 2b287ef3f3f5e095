/*
 * Carries one patch entry as a Jackson-mapped data holder: the product type it applies to and the
 * product versions it supports, with accessors, equality and string form generated by Lombok.
 */
package com.vmware.vcf.rest.api.model.v1.manifest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Null fields are left out when written to JSON, and unrecognised properties in incoming JSON are
 * skipped rather than failing the read.
 */
@Schema(description = "Model for product async/hot patches with their supported product versions", name = "FlexibleProductPatch")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class FlexibleProductPatch {
    @Schema(description = "product type of patch", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private String productType;
    /**
     * Required only in the published schema; no bean-validation annotation sits on this field or
     * on productType.
     */
    @Schema(description = "supported versions of patch", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private Collection<String> versions;
}
