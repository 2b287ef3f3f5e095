package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * FleetDepotServiceSpec.
 */
@Since(value = 1.0)
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "Specification for deploy/configure of Software Depot",
        name = "FleetDepotServiceSpec")
public class FleetDepotSpec extends VspComponentDeploymentSpec {

}
