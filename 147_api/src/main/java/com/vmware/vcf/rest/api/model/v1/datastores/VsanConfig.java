/*
 * Pairs a vSAN configuration name with its value as plain strings, listed under
 * VsanRemoteDatastore, and uses a plain Builder because the class extends no model type.
 */
package com.vmware.vcf.rest.api.model.v1.datastores;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Gson's Since marks the class as present from version 1.0, and it only takes effect when a Gson
 * instance is given a version.
 */
@Since(1.0)
@Builder
@Getter
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "VsanConfig", description = "Represents a VSAN Configuration")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VsanConfig {

    @Schema(description = "VSAN configuration name", accessMode = Schema.AccessMode.READ_ONLY)
    private String name;

    @Schema(description = "VSAN configuration value", accessMode = Schema.AccessMode.READ_ONLY)
    private String value;
}
