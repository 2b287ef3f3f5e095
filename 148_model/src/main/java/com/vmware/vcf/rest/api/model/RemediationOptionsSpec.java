/*
 * Holds the options for a cluster remediation request as a Gson-mapped JSON object, with Swagger
 * annotations describing each property. Each property can be read through a getter and written
 * either through a chained builder-style method or a plain void setter, and both write the same
 * field. Every field starts as null, so an option that was never set stays distinct from an
 * explicit false. The equals, hashCode and toString methods all walk the same six fields, and the
 * nested failure action is compared and printed through its own equals and toString.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "Options for cluster remediation")
public class RemediationOptionsSpec {

    /**
     * Held by reference: this spec's equals, hashCode and toString delegate to
     * RemediationFailureAction, so its retryDelay, retryCount and action values take part in them.
     */
    @SerializedName("remediationFailureAction")
    private RemediationFailureAction remediationFailureAction = null;

    /**
     * Boolean wrapper rather than boolean, so null can mean not specified, separate from false;
     * the next three flags follow the same rule.
     */
    @SerializedName("enableQuickboot")
    private Boolean enableQuickboot = null;

    @SerializedName("evacuateOfflineVms")
    private Boolean evacuateOfflineVms = null;

    @SerializedName("disableHac")
    private Boolean disableHac = null;

    @SerializedName("disableDpm")
    private Boolean disableDpm = null;

    /**
     * Free-form string: the schema example lists values such as POWER_OFF_VMS, but nothing in this
     * class checks the value, so any string, including null or empty, is stored as given.
     */
    @SerializedName("preRemediationPowerAction")
    private String preRemediationPowerAction = null;

    /**
     * Stores the argument and returns this so calls chain, e.g. new
     * RemediationOptionsSpec().enableQuickboot(true).disableDpm(true).
     */
    public RemediationOptionsSpec remediationFailureAction(RemediationFailureAction remediationFailureAction) {
        this.remediationFailureAction = remediationFailureAction;
        return this;
    }

   /**
     * Get remediationFailureAction
     * @return remediationFailureAction
     **/
    @Schema(description = "")
    public RemediationFailureAction getRemediationFailureAction() {
        return remediationFailureAction;
    }

    public void setRemediationFailureAction(RemediationFailureAction remediationFailureAction) {
        this.remediationFailureAction = remediationFailureAction;
    }

    public RemediationOptionsSpec enableQuickboot(Boolean enableQuickboot) {
        this.enableQuickboot = enableQuickboot;
        return this;
    }

   /**
     * Flag for requesting Quick Boot
     * @return enableQuickboot
     **/
    @Schema(description = "Flag for requesting Quick Boot")
    public Boolean isEnableQuickboot() {
        // Returns the wrapper as stored, so a caller unboxing it into a primitive boolean gets a
        // NullPointerException when the flag was never set.
        return enableQuickboot;
    }

    public void setEnableQuickboot(Boolean enableQuickboot) {
        this.enableQuickboot = enableQuickboot;
    }

    public RemediationOptionsSpec evacuateOfflineVms(Boolean evacuateOfflineVms) {
        this.evacuateOfflineVms = evacuateOfflineVms;
        return this;
    }

   /**
     * Flag for requesting Evacuation of Offline VMs
     * @return evacuateOfflineVms
     **/
    @Schema(description = "Flag for requesting Evacuation of Offline VMs")
    public Boolean isEvacuateOfflineVms() {
        return evacuateOfflineVms;
    }

    public void setEvacuateOfflineVms(Boolean evacuateOfflineVms) {
        this.evacuateOfflineVms = evacuateOfflineVms;
    }

    public RemediationOptionsSpec disableHac(Boolean disableHac) {
        this.disableHac = disableHac;
        return this;
    }

   /**
     * Flag for disabling HA admission control on the cluster.
     * @return disableHac
     **/
    @Schema(description = "Flag for disabling HA admission control on the cluster.")
    public Boolean isDisableHac() {
        return disableHac;
    }

    public void setDisableHac(Boolean disableHac) {
        this.disableHac = disableHac;
    }

    public RemediationOptionsSpec disableDpm(Boolean disableDpm) {
        this.disableDpm = disableDpm;
        return this;
    }

   /**
     * Flag for disabling DPM on the cluster.
     * @return disableDpm
     **/
    @Schema(description = "Flag for disabling DPM on the cluster.")
    public Boolean isDisableDpm() {
        return disableDpm;
    }

    public void setDisableDpm(Boolean disableDpm) {
        this.disableDpm = disableDpm;
    }

    public RemediationOptionsSpec preRemediationPowerAction(String preRemediationPowerAction) {
        this.preRemediationPowerAction = preRemediationPowerAction;
        return this;
    }

   /**
     * Flag for setting VM power state before entering maintenance mode.
     * @return preRemediationPowerAction
     **/
    @Schema(example = "POWER_OFF_VMS, SUSPEND_VMS, DO_NOT_CHANGE_VMS_POWER_STATE, "
            + "SUSPEND_VMS_TO_MEMORY", description = "Flag for setting VM power "
            + "state before entering maintenance mode.")
    public String getPreRemediationPowerAction() {
        return preRemediationPowerAction;
    }

    public void setPreRemediationPowerAction(String preRemediationPowerAction) {
        this.preRemediationPowerAction = preRemediationPowerAction;
    }

    @Override
    public boolean equals(java.lang.Object o) {

        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // a RemediationOptionsSpec, which keeps equals symmetric.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        RemediationOptionsSpec remediationOptionsSpec = (RemediationOptionsSpec) o;
        // Objects.equals treats two nulls as equal, so two specs with nothing set compare equal,
        // while null against false does not.
        return Objects.equals(this.remediationFailureAction,
                remediationOptionsSpec.remediationFailureAction)
                && Objects.equals(this.enableQuickboot, remediationOptionsSpec.enableQuickboot)
                && Objects.equals(this.evacuateOfflineVms,
                        remediationOptionsSpec.evacuateOfflineVms)
                && Objects.equals(this.disableHac, remediationOptionsSpec.disableHac)
                && Objects.equals(this.disableDpm, remediationOptionsSpec.disableDpm)
                && Objects.equals(this.preRemediationPowerAction,
                        remediationOptionsSpec.preRemediationPowerAction);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal specs give equal hash codes;
        // changing a field after the spec is used as a HashMap key or HashSet member changes its
        // hash.
        return Objects.hash(this.remediationFailureAction, this.enableQuickboot,
                this.evacuateOfflineVms, this.disableHac, this.disableDpm,
                this.preRemediationPowerAction);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class RemediationOptionsSpec {\n");
        // The nested object's multi-line text is re-indented: a failure action's line "
        // retryDelay: 300" prints here as "        retryDelay: 300", and its closing brace prints
        // as "    }".
        sb.append("    remediationFailureAction: ")
                .append(toIndentedString(remediationFailureAction)).append("\n");
        sb.append("    enableQuickboot: ").append(toIndentedString(enableQuickboot)).append("\n");
        sb.append("    evacuateOfflineVms: ").append(toIndentedString(evacuateOfflineVms))
                .append("\n");
        sb.append("    disableHac: ").append(toIndentedString(disableHac)).append("\n");
        sb.append("    disableDpm: ").append(toIndentedString(disableDpm)).append("\n");
        sb.append("    preRemediationPowerAction: ")
                .append(toIndentedString(preRemediationPowerAction)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {

        // A null field prints as the literal text null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Only the lines after the first get the 4-space prefix; the caller's own "    name: "
        // prefix positions the first line.
        return o.toString().replace("\n", "\n    ");
    }
}
