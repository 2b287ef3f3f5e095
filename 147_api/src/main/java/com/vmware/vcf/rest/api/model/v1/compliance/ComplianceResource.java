/*
 * Identifies a resource to audit by its type and an optional name. Getters are public and setters
 * private, so Java code builds it through the builder or the constructors, and null fields are
 * left out of JSON.
 */
package com.vmware.vcf.rest.api.model.v1.compliance;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Since(1.0)
@Getter(value = AccessLevel.PUBLIC)
@Setter(value = AccessLevel.PRIVATE)
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "ComplianceResource",
        description = "This specification contains compliance resource details")
@Valid
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ComplianceResource {

    /**
     * The value must hold at least one non-whitespace character, or validation fails with the
     * braced message key.
     */
    @Schema(description = "Compliance Resource Type",
            example = "One among: SDDC_MANAGER",
            required = true,
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotBlank(message = "{compliance.COMPLIANCE_RESOURCE_TYPE_BLANK}")
    private String resourceType;

    /**
     * This field has no constraint, so null or empty values pass validation, and a null name is
     * left out of the JSON.
     */
    @Schema(description = "Compliance Resource FQDN", required = false,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String resourceName;

}
