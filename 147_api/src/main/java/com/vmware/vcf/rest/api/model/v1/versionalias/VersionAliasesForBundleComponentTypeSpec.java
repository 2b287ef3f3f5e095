/*
 * Request body for updating version aliases: it carries an optional list of
 * per-bundle-component-type aliases, a force-update flag and an optional target VCF version.
 * Jackson binds it, Bean Validation checks it, and Lombok supplies the accessors, constructors and
 * builder.
 */
package com.vmware.vcf.rest.api.model.v1.versionalias;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Schema(description = "Version Alias update Specification. This specification gets used in the Version Alias Update API.",
        name = "VersionAliasesForBundleComponentTypeSpec")
@JsonInclude(JsonInclude.Include.NON_NULL)
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class VersionAliasesForBundleComponentTypeSpec {

    /* Begin:
     * Attributes of: VersionAliasesForBundleComponentTypeSpec.VersionAliasesForBundleComponentTypeSpec */
    @Schema(description = "List of version aliases for bundle component types.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @Valid
    private List<VersionAliasesForBundleComponentType> versionAliasesForBundleComponentTypes;
    /* End:
     * Attributes of: VersionAliasesForBundleComponentTypeSpec.VersionAliasesForBundleComponentTypeSpec */

    /* Begin:
     * Additional Attributes of: VersionAliasesForBundleComponentTypeSpec.VersionAliasesForBundleComponentTypeSpec */
    @Schema(description = "Flag for force update version alias configuration.")
    @Builder.Default
    private Boolean forceUpdate = false;

    /**
     * This field is optional and has no format constraint here. When it is null, it is left out of
     * the serialized JSON.
     */
    @Schema(description = "If this field is set, LCM will calculate and update version aliases based on current deployment VCF version and the provided target VCF version",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String targetVcfVersion;
    /* End:
     * Additional Attributes of: VersionAliasesForBundleComponentTypeSpec.VersionAliasesForBundleComponentTypeSpec */
}
