package com.vmware.vcf.downloadservice.model.v1.binary;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The {@link BinaryQueryFilter} class is used to filter binary information based on provided VCF version and binary IDs.
 * This class contains the following properties:
 * <ul>
 * <li>vcfVersionFilter: VCF version filter.</li>
 * <li>binaryIdFilter: Binary ID filter.</li>
 * </ul>
 *
 */
@Schema(
        name = "BinaryQueryFilter",
        description = "Binary Query Filter"
)
@Valid
@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BinaryQueryFilter {

    @Schema(
            description = "VCF version filter.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED
    )
    @Valid
    VcfVersionFilter vcfVersionFilter;

    @Schema(
            description = "Binary ID filter.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED
    )
    BinaryIdFilter binaryIdFilter;
}
