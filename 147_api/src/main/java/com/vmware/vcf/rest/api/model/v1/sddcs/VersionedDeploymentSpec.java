/*
 * Carries only a component version for a deployment. Lombok generates getters, setters, toString
 * and builders but no equals or hashCode, so two specs are equal only when they are the same
 * object.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * Gson skips this type only when its builder is set to a version below 1.0.
 */
@Schema(description = "Spec contains configuration parameters for the deployment of a specific component.",
        name = "VersionedDeploymentSpec")
@Getter
@Setter
@ToString
@AllArgsConstructor
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@Since(1.0)
public class VersionedDeploymentSpec {

    @Schema(description = "Version", example = "9.0.0.0.24597083", accessMode = Schema.AccessMode.READ_WRITE)
    private String version;
}
