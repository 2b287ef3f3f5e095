package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Vrslcm Model
 */
@Data
@NoArgsConstructor
@Schema(description = "Vrslcm Model")
public class Vrslcm {

    @Schema(description = "Vrslcm ID")
    private String id;

    @Schema(description = "Domain ID")
    private String domainId;

    @Schema(description = "Vrslcm version")
    private String version;

    /**
     * The appliance node of this instance, as distinct from the instance-level id and version
     * above.
     */
    @Schema(description = "Vrslcm node")
    private VrealizeVirtualAppliance vrslcmNode;

    @Schema(description = "Vrslcm status")
    private Status status;
}
