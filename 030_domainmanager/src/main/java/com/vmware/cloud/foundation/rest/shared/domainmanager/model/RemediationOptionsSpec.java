/*
 * Groups the options for a cluster remediation run: an optional nested RemediationFailureAction,
 * four Boolean flags and a VM power action string, each serialized by Gson under its
 * @SerializedName key. Every field starts as null, which reads as not set rather than false. The
 * nested failure action is held by reference, so equals, hashCode and toString call
 * RemediationFailureAction's own methods, which compare, hash and print its retryDelay, retryCount
 * and action.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Options for cluster remediation
 */
@Schema(description = "Options for cluster remediation")

public class RemediationOptionsSpec {
  /**
   * The nested object is held by reference, so changes made to it after it is set show here and
   * alter this spec's equals and hashCode.
   */
  @SerializedName("remediationFailureAction")
  private RemediationFailureAction remediationFailureAction = null;

  /**
   * Boolean rather than boolean, so null for a key missing from the JSON stays distinct from
   * false; each flag below carries this same three-valued meaning.
   */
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
   * Takes a RemediationFailureAction built with its own fluent methods, for example new
   * RemediationFailureAction().action("RETRY").retryCount(5L).retryDelay(600L).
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
    // Returns the boxed value, which may be null; unboxing it directly, as in if
    // (spec.isEnableQuickboot()), throws NullPointerException when the flag was never set.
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
  @Schema(example = "POWER_OFF_VMS, SUSPEND_VMS, DO_NOT_CHANGE_VMS_POWER_STATE, SUSPEND_VMS_TO_MEMORY", description = "Flag for setting VM power state before entering maintenance mode.")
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
    if (o == null || getClass() != o.getClass()) {
      // Requires an exact class match, so a subclass instance never equals this spec.
      return false;
    }
    RemediationOptionsSpec remediationOptionsSpec = (RemediationOptionsSpec) o;
    // Compares the nested failure action with RemediationFailureAction.equals, so two specs match
    // only when its retryDelay, retryCount and action match too; Boolean.TRUE and a null flag
    // count as different.
    return Objects.equals(this.remediationFailureAction, remediationOptionsSpec.remediationFailureAction) &&
        Objects.equals(this.enableQuickboot, remediationOptionsSpec.enableQuickboot) &&
        Objects.equals(this.evacuateOfflineVms, remediationOptionsSpec.evacuateOfflineVms) &&
        Objects.equals(this.disableHac, remediationOptionsSpec.disableHac) &&
        Objects.equals(this.disableDpm, remediationOptionsSpec.disableDpm) &&
        Objects.equals(this.preRemediationPowerAction, remediationOptionsSpec.preRemediationPowerAction);
  }

  @Override
  public int hashCode() {
    // Objects.hash calls the nested object's hashCode, which hashes its three fields, so equal
    // specs hash alike.
    return Objects.hash(remediationFailureAction, enableQuickboot, evacuateOfflineVms, disableHac, disableDpm, preRemediationPowerAction);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class RemediationOptionsSpec {\n");
    
    // The nested object's multi-line toString is re-indented: its fields print eight spaces in and
    // its closing brace four spaces in, under "remediationFailureAction:".
    sb.append("    remediationFailureAction: ").append(toIndentedString(remediationFailureAction)).append("\n");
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
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline so nested blocks print one level deeper; a null field
    // prints as the word null.
    return o.toString().replace("\n", "\n    ");
  }

}
