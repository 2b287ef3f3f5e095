package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Cluster-level upgrade options, a superset of the standalone host options; all fields default to
 * null, meaning each option is left unset unless a caller supplies it.
 */
@Schema(description = "Options for ESXi upgrade. These are applicable to vSphere Lifecycle Manager Images based upgrade only.")
public class EsxUpgradeOptionsSpec {

    /**
     * Shared retry policy type; equality and hashing here depend on that type's own equals and
     * hashCode.
     */
    @SerializedName("esxUpgradeFailureAction")
    private EsxUpgradeFailureAction esxUpgradeFailureAction = null;

    /**
     * Boxed Boolean: null means the flag was not sent, which is distinct from an explicit false.
     */
    @SerializedName("enforceHclValidation")
    private Boolean enforceHclValidation = null;

    /**
     * Keeps its own flag separate from quickPatchOptions; nothing here ties the two together or
     * requires options when the flag is true.
     */
    @SerializedName("enableQuickPatch")
    private Boolean enableQuickPatch = null;

    @SerializedName("quickPatchOptions")
    private QuickPatchOptions quickPatchOptions = null;

    /**
     * Java name ends in Spec while its type is RemediationFailureTolerance; the serialized key
     * matches the field name, so both must change together.
     */
    @SerializedName("remediationFailureToleranceSpec")
    private RemediationFailureTolerance remediationFailureToleranceSpec = null;

    @SerializedName("skipReservedVibsCaching")
    private Boolean skipReservedVibsCaching = null;

    @SerializedName("enableQuickboot")
    private Boolean enableQuickboot = null;

    @SerializedName("evacuateOfflineVms")
    private Boolean evacuateOfflineVms = null;

    @SerializedName("disableHac")
    private Boolean disableHac = null;

    @SerializedName("disableDpm")
    private Boolean disableDpm = null;

    @SerializedName("preRemediationPowerAction")
    private String preRemediationPowerAction = null;

    /**
     * Chainable setters store references directly, so a shared nested object mutated elsewhere
     * alters this spec and its hash.
     */
    public EsxUpgradeOptionsSpec esxUpgradeFailureAction(EsxUpgradeFailureAction esxUpgradeFailureAction) {
        this.esxUpgradeFailureAction = esxUpgradeFailureAction;
        return this;
    }

    /**
     *
     * @return esxUpgradeFailureAction
     **/
    @Schema(description = "")
    public EsxUpgradeFailureAction getEsxUpgradeFailureAction() {
        return esxUpgradeFailureAction;
    }

    public void setEsxUpgradeFailureAction(EsxUpgradeFailureAction esxUpgradeFailureAction) {
        this.esxUpgradeFailureAction = esxUpgradeFailureAction;
    }

    public EsxUpgradeOptionsSpec enforceHclValidation(Boolean enforceHclValidation) {
        this.enforceHclValidation = enforceHclValidation;
        return this;
    }

    /**
     * Flag for enforcing HCL validation for ESXi upgrade, when applicable, to
     * prevent remediation if hardware compatibility issues are found.
     *
     * @return enforceHclValidation
     **/
    @Schema(description = "Flag for enforcing HCL validation for ESXi upgrade, when applicable, to prevent remediation if hardware compatibility issues are found.")
    public Boolean isEnforceHclValidation() {
        return enforceHclValidation;
    }

    public void setEnforceHclValidation(Boolean enforceHclValidation) {
        this.enforceHclValidation = enforceHclValidation;
    }

    /**
     * Description notes this applies only to vLCM based upgrades; the class itself accepts it for
     * any caller.
     */
    public EsxUpgradeOptionsSpec enableQuickPatch(Boolean enableQuickPatch) {
        this.enableQuickPatch = enableQuickPatch;
        return this;
    }

    /**
     * Flag for enabling Quick Patch/Live Patch policy for ESXi upgrade, when
     * applicable. Quick Patch/Live Patch remediation is performed using Partial
     * Maitnenance Mode and does not require full Maintenance Mode or Reboot. This
     * option is only applicable to vLCM based ESXi upgrade.
     *
     * @return enableQuickPatch
     **/
    @Schema(description = "Flag for enabling Quick Patch/Live Patch policy for ESXi upgrade, when applicable. Quick Patch/Live Patch remediation is performed using Partial Maitnenance Mode and does not require full Maintenance Mode or Reboot. This option is only applicable to vLCM based ESXi upgrade.")
    public Boolean isEnableQuickPatch() {
        return enableQuickPatch;
    }

    public void setEnableQuickPatch(Boolean enableQuickPatch) {
        this.enableQuickPatch = enableQuickPatch;
    }

    public EsxUpgradeOptionsSpec quickPatchOptions(QuickPatchOptions quickPatchOptions) {
        this.quickPatchOptions = quickPatchOptions;
        return this;
    }

    /**
     *
     * @return quickPatchOptions
     **/
    @Schema(description = "")
    public QuickPatchOptions getQuickPatchOptions() {
        return quickPatchOptions;
    }

    public void setQuickPatchOptions(QuickPatchOptions quickPatchOptions) {
        this.quickPatchOptions = quickPatchOptions;
    }

    public EsxUpgradeOptionsSpec remediationFailureToleranceSpec(RemediationFailureTolerance remediationFailureToleranceSpec) {
        this.remediationFailureToleranceSpec = remediationFailureToleranceSpec;
        return this;
    }

    /**
     *
     * @return remediationFailureToleranceSpec
     **/
    @Schema(description = "")
    public RemediationFailureTolerance getRemediationFailureToleranceSpec() {
        return remediationFailureToleranceSpec;
    }

    public void setRemediationFailureToleranceSpec(RemediationFailureTolerance remediationFailureToleranceSpec) {
        this.remediationFailureToleranceSpec = remediationFailureToleranceSpec;
    }

    public EsxUpgradeOptionsSpec skipReservedVibsCaching(Boolean skipReservedVibsCaching) {
        this.skipReservedVibsCaching = skipReservedVibsCaching;
        return this;
    }

    /**
     * Flag to skip caching of reserved VIBs on the host. During effective VIB
     * computation, a VIB at a lower version can get replaced by the same VIB at a
     * higher version coming from another release unit. vLCM caches the lower
     * version VIB in ESX-OSData partition to support extraction of currently
     * running image from the hosts. Setting this option means (a) remediation will
     * not cache reserved VIBs, (b) extracting the currently running image from such
     * hosts will not include the reserved VIBs. Hence, the image will not be
     * complete and that might lead to remediation failures. NOTE: Use this option
     * with caution.
     *
     * @return skipReservedVibsCaching
     **/
    @Schema(description = "Flag to skip caching of reserved VIBs on the host. During effective VIB computation, a VIB at a lower version can get replaced by the same VIB at a higher version coming from another release unit. vLCM caches the lower version VIB in ESX-OSData partition to support extraction of currently running image from the hosts. Setting this option means (a) remediation will not cache reserved VIBs, (b) extracting the currently running image from such hosts will not include the reserved VIBs. Hence, the image will not be complete and that might lead to remediation failures. NOTE: Use this option with caution.")
    public Boolean isSkipReservedVibsCaching() {
        return skipReservedVibsCaching;
    }

    public void setSkipReservedVibsCaching(Boolean skipReservedVibsCaching) {
        this.skipReservedVibsCaching = skipReservedVibsCaching;
    }

    public EsxUpgradeOptionsSpec enableQuickboot(Boolean enableQuickboot) {
        this.enableQuickboot = enableQuickboot;
        return this;
    }

    /**
     * Flag for requesting Quick Boot
     *
     * @return enableQuickboot
     **/
    @Schema(description = "Flag for requesting Quick Boot")
    public Boolean isEnableQuickboot() {
        return enableQuickboot;
    }

    public void setEnableQuickboot(Boolean enableQuickboot) {
        this.enableQuickboot = enableQuickboot;
    }

    public EsxUpgradeOptionsSpec evacuateOfflineVms(Boolean evacuateOfflineVms) {
        this.evacuateOfflineVms = evacuateOfflineVms;
        return this;
    }

    /**
     * Flag for requesting Evacuation of Offline VMs
     *
     * @return evacuateOfflineVms
     **/
    @Schema(description = "Flag for requesting Evacuation of Offline VMs")
    public Boolean isEvacuateOfflineVms() {
        return evacuateOfflineVms;
    }

    public void setEvacuateOfflineVms(Boolean evacuateOfflineVms) {
        this.evacuateOfflineVms = evacuateOfflineVms;
    }

    public EsxUpgradeOptionsSpec disableHac(Boolean disableHac) {
        this.disableHac = disableHac;
        return this;
    }

    /**
     * Flag for disabling HA admission control on the cluster.
     *
     * @return disableHac
     **/
    @Schema(description = "Flag for disabling HA admission control on the cluster.")
    public Boolean isDisableHac() {
        return disableHac;
    }

    public void setDisableHac(Boolean disableHac) {
        this.disableHac = disableHac;
    }

    public EsxUpgradeOptionsSpec disableDpm(Boolean disableDpm) {
        this.disableDpm = disableDpm;
        return this;
    }

    /**
     * Flag for disabling DPM on the cluster.
     *
     * @return disableDpm
     **/
    @Schema(description = "Flag for disabling DPM on the cluster.")
    public Boolean isDisableDpm() {
        return disableDpm;
    }

    public void setDisableDpm(Boolean disableDpm) {
        this.disableDpm = disableDpm;
    }

    /**
     * Same unchecked string field as in the standalone spec; listed example values are
     * documentation only, not validated.
     */
    public EsxUpgradeOptionsSpec preRemediationPowerAction(String preRemediationPowerAction) {
        this.preRemediationPowerAction = preRemediationPowerAction;
        return this;
    }

    /**
     * Flag for setting VM power state before entering maintenance mode.
     *
     * @return preRemediationPowerAction
     **/
    @Schema(example = "POWER_OFF_VMS, SUSPEND_VMS, DO_NOT_CHANGE_VMS_POWER_STATE, SUSPEND_VMS_TO_MEMORY", description = "Flag for setting VM power state before entering maintenance mode.")
    public String getPreRemediationPowerAction() {
        return preRemediationPowerAction;
    }

    public void setPreRemediationPowerAction(String preRemediationPowerAction) {
        this.preRemediationPowerAction = preRemediationPowerAction;
    }

    /**
     * Equality covers all eleven fields; adding a field without extending equals, hashCode and
     * toString leaves them out of step.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass comparison keeps equals symmetric across any subclasses, at the cost of never
        // matching them.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EsxUpgradeOptionsSpec esxUpgradeOptionsSpec = (EsxUpgradeOptionsSpec) o;
        return Objects.equals(this.esxUpgradeFailureAction, esxUpgradeOptionsSpec.esxUpgradeFailureAction) &&
                Objects.equals(this.enforceHclValidation, esxUpgradeOptionsSpec.enforceHclValidation) &&
                Objects.equals(this.enableQuickPatch, esxUpgradeOptionsSpec.enableQuickPatch) &&
                Objects.equals(this.quickPatchOptions, esxUpgradeOptionsSpec.quickPatchOptions) &&
                Objects.equals(this.remediationFailureToleranceSpec, esxUpgradeOptionsSpec.remediationFailureToleranceSpec) &&
                Objects.equals(this.skipReservedVibsCaching, esxUpgradeOptionsSpec.skipReservedVibsCaching) &&
                Objects.equals(this.enableQuickboot, esxUpgradeOptionsSpec.enableQuickboot) &&
                Objects.equals(this.evacuateOfflineVms, esxUpgradeOptionsSpec.evacuateOfflineVms) &&
                Objects.equals(this.disableHac, esxUpgradeOptionsSpec.disableHac) &&
                Objects.equals(this.disableDpm, esxUpgradeOptionsSpec.disableDpm) &&
                Objects.equals(this.preRemediationPowerAction, esxUpgradeOptionsSpec.preRemediationPowerAction);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes into an array per call; null fields contribute zero, so an all-null
        // spec hashes to a fixed value.
        return Objects.hash(esxUpgradeFailureAction, enforceHclValidation, enableQuickPatch, quickPatchOptions, remediationFailureToleranceSpec, skipReservedVibsCaching, enableQuickboot, evacuateOfflineVms, disableHac, disableDpm, preRemediationPowerAction);
    }


    /**
     * Debug output lists every field including nested objects, each nested line indented four
     * spaces under its label.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class EsxUpgradeOptionsSpec {\n");

        sb.append("    esxUpgradeFailureAction: ").append(toIndentedString(esxUpgradeFailureAction)).append("\n");
        sb.append("    enforceHclValidation: ").append(toIndentedString(enforceHclValidation)).append("\n");
        sb.append("    enableQuickPatch: ").append(toIndentedString(enableQuickPatch)).append("\n");
        sb.append("    quickPatchOptions: ").append(toIndentedString(quickPatchOptions)).append("\n");
        sb.append("    remediationFailureToleranceSpec: ").append(toIndentedString(remediationFailureToleranceSpec)).append("\n");
        sb.append("    skipReservedVibsCaching: ").append(toIndentedString(skipReservedVibsCaching)).append("\n");
        sb.append("    enableQuickboot: ").append(toIndentedString(enableQuickboot)).append("\n");
        sb.append("    evacuateOfflineVms: ").append(toIndentedString(evacuateOfflineVms)).append("\n");
        sb.append("    disableHac: ").append(toIndentedString(disableHac)).append("\n");
        sb.append("    disableDpm: ").append(toIndentedString(disableDpm)).append("\n");
        sb.append("    preRemediationPowerAction: ").append(toIndentedString(preRemediationPowerAction)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Replaces every newline, so nested objects several levels deep gain four spaces per level
        // of nesting.
        return o.toString().replace("\n", "\n    ");
    }

}
