/*
 * Request payload of optional settings for an ESXi cluster upgrade, extending the general
 * RemediationOptions with upgrade-specific fields. Every field here is a nullable reference, so
 * null stands for not set. Lombok's all-arguments constructor takes only the fields declared in
 * this class, in declaration order, while equals and hashCode also include the superclass's state.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import com.vmware.vcf.rest.api.model.v1.clusters.RemediationOptions;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Schema(name = "EsxUpgradeOptionsSpec",
        description = "Options for ESXi upgrade. These are applicable to vSphere Lifecycle Manager"
                + " Images based upgrade only.", nullable = false)
@Data
@Valid
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class EsxUpgradeOptionsSpec extends RemediationOptions {
    /**
     * Cascaded validation runs the constraints of EsxUpgradeFailureAction when a value is present;
     * null passes.
     */
    @Schema(description = "Set the action when entering maintenance mode fails on a host of "
            + "the cluster during ESXi upgrade. This option is only applicable to vLCM "
            + "based ESXi upgrade.",
            requiredMode = RequiredMode.NOT_REQUIRED)
    @Valid
    private EsxUpgradeFailureAction esxUpgradeFailureAction;

    /**
     * Boxed Boolean, so null means the caller did not set the flag, which differs from false.
     */
    @Schema(description = "Flag for enforcing HCL validation for ESXi upgrade, when applicable, "
            + "to prevent remediation if hardware compatibility issues are found.",
            requiredMode = RequiredMode.NOT_REQUIRED)
    private Boolean enforceHclValidation;

    /**
     * Governs whether quickPatchOptions takes effect, as the schema text of the next field
     * describes.
     */
    @Schema(description = "Flag for enabling Quick Patch/Live Patch policy for ESXi upgrade"
            + ", when applicable. Quick Patch/Live Patch remediation is performed using "
            + "Partial Maitnenance Mode and does not require full Maintenance Mode or Reboot."
            + " This option is "
            + "only applicable to vLCM based ESXi upgrade.",
            requiredMode = RequiredMode.NOT_REQUIRED)
    private Boolean enableQuickPatch;

    @Schema(description = "When enableQuickPatch is true, defines the behavior of "
            + "Quick Patch/Live Patch. "
            + "When enableQuickPatch is true but quickPatchOptions is not provided, then ENFORCE "
            + "will be picked by default "
            + "When enableQuickPatch is false but quickPatchOptions is provided, then it is "
            + "ignored.",
            requiredMode = RequiredMode.NOT_REQUIRED)
    @Valid
    private QuickPatchOptions quickPatchOptions;

    @Schema(description = "The remediation failure tolerance spec of the cluster. This option is "
            + "only applicable to vLCM based ESXi upgrade.",
            requiredMode = RequiredMode.NOT_REQUIRED)
    private RemediationFailureTolerance remediationFailureToleranceSpec;

    /**
     * Same flag and schema text as in EsxStandaloneHostUpgradeOptionsSpec.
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
