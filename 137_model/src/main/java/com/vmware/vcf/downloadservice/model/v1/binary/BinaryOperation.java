package com.vmware.vcf.downloadservice.model.v1.binary;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.downloadservice.model.v1.artifact.ArtifactFilter;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.AssertTrue;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The {@link BinaryOperation} model class to select binaries either by a binaries filter
 * or by an artifacts filter; exactly one of them must be given.
 *
 */
@Schema(
        name = "PackageOperation",
        description = "Package Operation"
)
@Valid
@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BinaryOperation {

    @Schema(description = "Packages Filter.")
    @Valid
    BinaryFilter binariesFilter;

    @Schema(description = "Packages Filter.")
    @Valid
    ArtifactFilter artifactsFilter;

    /**
     * Bean Validation treats this is-prefixed boolean method as a property and requires it to
     * return true. It fails when both filters are set or when neither is set.
     */
    @AssertTrue(message = "{downloadservice.DS_SPEC_BINARY_OPERATION_FAILED_CONDITION}")
    private boolean isExactlyOneFilterPresent() {
        // The != comparisons bind tighter than ^. For example, both set gives true ^ true = false,
        // and only one set gives true.
        return binariesFilter != null ^ artifactsFilter != null;
    }
}
