/*
 * Carries an SDDC Manager controller's inventory data as an OpenAPI-documented bean. Lombok
 * generates accessors and a no-argument constructor, plus equals and hashCode that also call the
 * InventoryItem superclass versions.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Schema(description = "Sddc Manager Controller Model")
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class SddcManagerController extends InventoryItem {
    @Schema(description = "Domain ID", accessMode = Schema.AccessMode.READ_ONLY)
    private String domainId;
    @Schema(description = "Sddc Manager Controller Appliance VM's name", accessMode = Schema.AccessMode.READ_ONLY)
    private String vmName;
    /**
     * The allowableValues list repeats the CeIpStatus constants by name, so adding or renaming a
     * constant means editing both annotation lists as well.
     */
    @Schema(description = "SDDC Manager CEIP status",
            allowableValues = {"UNKNOWN", "ENABLE", "DISABLE", "ENABLING", "DISABLING", "ENABLED", "DISABLED", "ENABLING_FAILED", "DISABLING_FAILED"}, example = "ENABLED")
    private CeIpStatus ceipStatus;
    @Schema(description = "SDDC Manager enhanced CEIP status",
            allowableValues = {"UNKNOWN", "ENABLE", "DISABLE", "ENABLING", "DISABLING", "ENABLED", "DISABLED", "ENABLING_FAILED", "DISABLING_FAILED"}, example = "ENABLED")
    private CeIpStatus enhancedCeipStatus;
    @Schema(description = "Proxy information")
    private ProxyInfo proxyInfo;

    /**
     * Shared by ceipStatus and enhancedCeipStatus; the constant names are what the schema lists,
     * and the example value ENABLED must stay among them.
     */
    public enum CeIpStatus {
        UNKNOWN,
        ENABLE,
        DISABLE,
        ENABLING,
        DISABLING,
        ENABLED,
        DISABLED,
        ENABLING_FAILED,
        DISABLING_FAILED
    }
}
