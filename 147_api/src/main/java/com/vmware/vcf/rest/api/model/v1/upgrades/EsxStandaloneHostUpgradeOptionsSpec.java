/*
 * Request payload of optional settings for upgrading an ESXi standalone host. It is bound from
 * JSON and described to OpenAPI through the Schema annotations. Lombok generates accessors,
 * equals, hashCode, toString, an empty constructor and a constructor taking every field in
 * declaration order, so reordering the fields changes that constructor's signature.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * spec to specify the options for esx standalone host upgrade.
 *
 */
@Schema(name = "EsxStandaloneHostUpgradeOptionsSpec",
        description = "Options for ESXi standalone host upgrade.", nullable = false)
@Data
@Valid
@AllArgsConstructor
@NoArgsConstructor
public class EsxStandaloneHostUpgradeOptionsSpec {

    /**
     * Cascaded validation runs the constraints declared inside EsxUpgradeFailureAction when this
     * spec is validated; a null value skips them.
     */
    @Schema(description = "Set the action when failure is encountered during ESXi upgrade.",
            requiredMode = RequiredMode.NOT_REQUIRED)
    @Valid
    private EsxUpgradeFailureAction esxUpgradeFailureAction;

    /**
     * Boxed so that an omitted flag stays null, distinct from an explicit false.
     */
    @Schema(description = "Flag for requesting Quick Boot",
            requiredMode = RequiredMode.NOT_REQUIRED)
    private Boolean enableQuickboot;

    /**
     * Plain String with no constraint here, so any text passes validation; the four names in the
     * example are the documented choices.
     */
    @Schema(description = "Flag for setting VM power state before entering maintenance mode.",
            example = "POWER_OFF_VMS, " + "SUSPEND_VMS, " + "DO_NOT_CHANGE_VMS_POWER_STATE, "
                    + "SUSPEND_VMS_TO_MEMORY", requiredMode = RequiredMode.NOT_REQUIRED)
    private String preRemediationPowerAction;

    /**
     * Same flag and schema text as in EsxUpgradeOptionsSpec; null means the request did not set
     * it.
     */
    @Schema(description = "Flag to skip caching of reserved VIBs on the host. During "
            + "effective VIB computation, a VIB at a lower version can get replaced "
            + "by the same VIB at a higher version coming from another release unit. "
            + "vLCM caches the lower version VIB in ESX-OSData partition to support "
            + "extraction of currently running image from the hosts. Setting this "
            + "option means (a) remediation will not cache reserved VIBs, "
            + "(b) extracting the currently running image from such hosts will not "
            + "include the reserved VIBs. Hence, the image will not be complete and "
            + "that might lead to remediation failures. NOTE: Use this option with "
            + "caution.", requiredMode = RequiredMode.NOT_REQUIRED)
    private Boolean skipReservedVibsCaching;

}
