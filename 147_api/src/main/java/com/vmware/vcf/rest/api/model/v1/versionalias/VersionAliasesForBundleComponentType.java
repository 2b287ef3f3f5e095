/*
 * Groups the version aliases of one bundle component type: the type name and a list of BaseAlias
 * entries, each holding a base version with its alias versions. It is the item type of
 * PageOfVersionAliasesForBundleComponentType.
 */
package com.vmware.vcf.rest.api.model.v1.versionalias;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.common.collect.Lists;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The <code>VersionAliasesForBundleComponentType</code> holds the Version Aliases information of the resource.
 */
@Schema(name = "VersionAliasesForBundleComponentType",
        description = "Version Alias representation")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder
@Setter
@Getter
@EqualsAndHashCode
@ToString
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"bundleComponentType", "versionAliases"})))
@NoArgsConstructor
public class VersionAliasesForBundleComponentType {

    // The example text is joined at compile time, giving "One among: VCENTER, PSC, ...". When bean
    // validation runs, @NotBlank rejects null, empty and whitespace-only values and reports the
    // message under the given key.
    @Schema(description = "Bundle Component Type", accessMode = Schema.AccessMode.READ_ONLY,
            example = "One among: " + VersionAliasAllowableBundleComponentType.ALL_CONSTANTS,
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{versionalias.BUNDLE_COMPONENT_TYPE_BLANK}")
    private String bundleComponentType;

    // The builder starts from a new empty list rather than null, so an empty list still serializes
    // as [] under NON_NULL.
    @Builder.Default
    @Schema(description = "Version Aliases", accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private List<BaseAlias> versionAliases = Lists.newArrayList();

}
