/*
 * Request spec for deploying or configuring the Telemetry Acceptor. It adds no fields of its own
 * and reuses everything from its parent spec.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "Specification for deploy/configure of Telemetry acceptor service",
      name = "TelemetryAcceptorSpec")
@Since(1.0)
public class TelemetryAcceptorSpec extends VspComponentDeploymentSpec {

}
