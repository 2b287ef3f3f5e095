/*
 * Empty subclass of VspComponentDeploymentSpec for Salt services; equals, hashCode and builders
 * cover the inherited state through callSuper and SuperBuilder.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@SuperBuilder(toBuilder = true)
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@ToString
@Schema(description = "Specification for Salt services", name = "SaltSpec")
public class SaltSpec extends VspComponentDeploymentSpec {
}
