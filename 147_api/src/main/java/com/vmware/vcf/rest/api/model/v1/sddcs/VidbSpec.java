package com.vmware.vcf.rest.api.model.v1.sddcs;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * Equality includes the inherited size through the superclass, not the version. The all-args
 * constructor takes only hostname, so inherited fields such as size are set through the builder or
 * setters.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"hostname"})))
@SuperBuilder(toBuilder = true)
@Schema(description = "Specification for VIDB", name = "VidbSpec")
public class VidbSpec extends VspComponentDeploymentSpec {
    // The concatenated example reads "vidb.vcf.local".
    @Schema(description = "VIDB hostname.", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE, example = "vidb.vcf" +
            ".local")
    @NotBlank(message = "{vidb.VIDB_HOSTNAME_BLANK}")
    private String hostname;
}
