/*
 * Carries one configured Hardware Support Manager name together with its package for JSON
 * exchange. Lombok generates accessors, equality, a builder and a package-private constructor
 * whose ConstructorProperties names let Jackson bind name and pkg by position. Null fields are
 * left out of Jackson output.
 */
package com.vmware.vcf.rest.api.model.v1.upgradables;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.SerializedName;
import com.vmware.vcf.rest.api.model.v1.upgrades.PackageSpec;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * Configured Hardware Support Manager and its package
 */
@Schema(
        name = "HardwareSupportPackage",
        description = "Configured Hardware Support Manager details"
)
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({"name", "pkg"})))
public class HardwareSupportPackage {
    
    // Marked required only in the schema: with no NotNull here, bean validation accepts a null
    // name.
    @Schema(
            description = "Hardware Support Manager Name", 
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String name;
    
    // Gson maps this field to the JSON key package, a reserved word in Java; Jackson, lacking such
    // a mapping, uses pkg. Valid cascades validation into the PackageSpec.
    @Schema(description = "Hardware Support Package", 
            requiredMode = Schema.RequiredMode.REQUIRED)
    @SerializedName("package")
    @NotNull(message = "{upgrades.LCM_HSM_PACKAGES_NULL}")
    @Valid
    private PackageSpec pkg;
}
