/*
 * Request model giving the field to sort packages by and an optional direction; Lombok generates
 * accessors, equality and constructors, and null fields are left out of JSON.
 */
package com.vmware.vcf.downloadservice.model.v1.binary;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Valid
@Schema(description = "Packages Sorting Spec", name = "PackageSorting")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PackageSorting {
    /**
     * Bean Validation rejects null, empty or whitespace-only values, with the message taken from
     * the braced key; the listed criteria are only documentation, so any other non-blank text
     * passes.
     */
    @NotBlank(message = "{downloadservice.DS_SPEC_PACKAGE_SORT_BY_BLANK}")
    @Schema(
            description = "Sort packages by criteria.",
            requiredMode = RequiredMode.REQUIRED,
            example = "One among: type, component, lifecycleManagedBy"
    )
    String sortBy;

    @Schema(
            description = "Specify ascending or descending order.",
            requiredMode = RequiredMode.NOT_REQUIRED,
            example = "One among: asc, desc"
    )
    String sortOrder;
}
