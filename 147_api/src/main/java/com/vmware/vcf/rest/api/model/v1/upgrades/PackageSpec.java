package com.vmware.vcf.rest.api.model.v1.upgrades;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The generated equals compares both name and version, so two specs are equal only when both
 * fields match, nulls included.
 */
@Schema(name = "PackageSpec", description = "Package specification")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PackageSpec {

    @Schema(description = "Package name")
    private String name;

    @Schema(description = "Package version")
    private String version;
}
