/*
 * Enumerates where a PSC runs: as a separate virtual appliance or embedded in vCenter.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "PSC deployment type")
public enum PscDeploymentType {

    @Schema(description = "PSC is deployed as virtual appliance")
    EXTERNAL,

    @Schema(description = "PSC is embedded in VCenter")
    EMBEDDED
}
