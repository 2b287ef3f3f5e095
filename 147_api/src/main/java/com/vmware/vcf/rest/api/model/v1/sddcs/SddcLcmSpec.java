/*
 * Spec for deploying or configuring the SDDC LCM service; it reuses its parent's deployment inputs
 * unchanged.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * Declares no fields of its own; because callSuper is true, equality compares only inherited
 * state.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@Schema(name = "SddcLcmServiceSpec", description = "Specification for deploy/configure of a SDDC LCM service")
@Since(1.0)
public class SddcLcmSpec extends VspComponentDeploymentSpec {
}
