package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * FleetLcmSpec.
 */
@Since(value = 1.0)
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@SuperBuilder(toBuilder = true)
@Schema(description = "Specification for deploy/configure of Fleet LCM service",
        name = "FleetLcmServiceSpec")
public class FleetLcmSpec extends VspComponentDeploymentSpec {
}
