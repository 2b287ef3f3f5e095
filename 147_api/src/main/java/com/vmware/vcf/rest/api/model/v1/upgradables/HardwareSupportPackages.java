/*
 * Lists the packages available for one Hardware Support Manager, along with its name and display
 * name, as a JSON-facing model. Lombok supplies accessors, a builder and a package-private
 * constructor bound by the names name, displayName and packages. Jackson skips null fields on
 * output.
 */
package com.vmware.vcf.rest.api.model.v1.upgradables;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.upgrades.PackageSpec;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * Available list of Hardware Support Packages
 */
@Schema(
        name = "HardwareSupportPackages",
        description = "Available Hardware Support Manager details"
)
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({"name", "displayName", "packages"})))
public class HardwareSupportPackages {
    
    @Schema(
            description = "Hardware Support Manager Name",
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String name;
    
    // Like name, this is required only in the schema, and no validation constraint rejects null.
    @Schema(
            description = "Hardware Support Manager display name",
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String displayName;
    
    // NotNull rejects only a missing list, so an empty list passes, and Valid then checks each
    // PackageSpec element. The message key is the same one the single-package model uses.
    @Schema(
            description = "Hardware Support Packages",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{upgrades.LCM_HSM_PACKAGES_NULL}")
    @Valid
    private List<PackageSpec> packages;
}
