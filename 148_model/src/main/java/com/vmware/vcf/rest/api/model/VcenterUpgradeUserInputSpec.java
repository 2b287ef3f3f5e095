package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.upgrades.TemporaryNetwork;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Gson and Swagger model for the full vCenter upgrade input; unlike the patch spec,
 * switchoverInitiated here defaults to null.
 */
@Schema(description = "vCenter Upgrade User Input Specification")

public class VcenterUpgradeUserInputSpec   {
  @SerializedName("resourceId")
  private String resourceId = null;

  @SerializedName("upgradeMechanism")
  private String upgradeMechanism = null;

  @SerializedName("targetVcenterAppliance")
  private VcenterApplianceSizingInfo targetVcenterAppliance = null;

  @SerializedName("switchoverType")
  private String switchoverType = null;

  @SerializedName("startSwitchoverTimestamp")
  private String startSwitchoverTimestamp = null;

  @SerializedName("temporaryNetwork")
  private TemporaryNetwork temporaryNetwork = null;

  /**
   * This field has no fluent method and no setter, so code can only fill it through Gson's
   * reflective field access when reading JSON. It stays null on an instance built in code.
   */
  @SerializedName("switchoverInitiated")
  private Boolean switchoverInitiated = null;

  public VcenterUpgradeUserInputSpec resourceId(String resourceId) {
    this.resourceId = resourceId;
    return this;
  }

   /**
   * Resource ID for Upgrade
   * @return resourceId
  **/
  @Schema(description = "Resource ID for Upgrade")
  public String getResourceId() {
    return resourceId;
  }

  public void setResourceId(String resourceId) {
    this.resourceId = resourceId;
  }

  /**
   * The mechanism is a free String. By the schema text, null means the mechanism is derived from
   * the source and target versions, so an unset field is meaningful and is not an error.
   */
  public VcenterUpgradeUserInputSpec upgradeMechanism(String upgradeMechanism) {
    this.upgradeMechanism = upgradeMechanism;
    return this;
  }

   /**
   * vCenter upgrade mechanism. Minimum supported vCenter target version is 8.0 Update 3b for ReducedDowntimeMigration. It can be ReducedDowntimeMigration or InPlace. If nothing is provided based on source and target vCenter version upgrade mechanism is derived.
   * @return upgradeMechanism
  **/
  @Schema(example = "One among: ReducedDowntimeMigration, InPlace", description = "vCenter upgrade mechanism. Minimum supported vCenter target version is 8.0 Update 3b for ReducedDowntimeMigration. It can be ReducedDowntimeMigration or InPlace. If nothing is provided based on source and target vCenter version upgrade mechanism is derived.")
  public String getUpgradeMechanism() {
    return upgradeMechanism;
  }

  public void setUpgradeMechanism(String upgradeMechanism) {
    this.upgradeMechanism = upgradeMechanism;
  }

  public VcenterUpgradeUserInputSpec targetVcenterAppliance(VcenterApplianceSizingInfo targetVcenterAppliance) {
    this.targetVcenterAppliance = targetVcenterAppliance;
    return this;
  }

   /**
   * Get targetVcenterAppliance
   * @return targetVcenterAppliance
  **/
  @Schema(description = "")
  public VcenterApplianceSizingInfo getTargetVcenterAppliance() {
    return targetVcenterAppliance;
  }

  public void setTargetVcenterAppliance(VcenterApplianceSizingInfo targetVcenterAppliance) {
    this.targetVcenterAppliance = targetVcenterAppliance;
  }

  /**
   * By the schema text, null means AUTOMATIC, and the value only counts for
   * ReducedDowntimeMigration. Nothing in this class applies that default.
   */
  public VcenterUpgradeUserInputSpec switchoverType(String switchoverType) {
    this.switchoverType = switchoverType;
    return this;
  }

   /**
   * This field is only supported for ReducedDowntimeMigration upgrade mechanism. AUTOMATIC switchoverType instructs the upgrade workflow to start the switchover operation as soon preparation phase completes and required conditions are met. SCHEDULED switchoverType instructs the upgrade workflow to start the switchover operation once preparation phase is complete and scheduled switchover time is reached and required conditions are met. MANUAL switchoverType instructs the upgrade workflow to pause before the switchover operation. When set as MANUAL or AUTOMATIC, startSwitchoverTimestamp value will be ignored. If this field is not set, by default AUTOMATIC switchover will be considered.
   * @return switchoverType
  **/
  @Schema(example = "AUTOMATIC, SCHEDULED, MANUAL", description = "This field is only supported for ReducedDowntimeMigration upgrade mechanism. AUTOMATIC switchoverType instructs the upgrade workflow to start the switchover operation as soon preparation phase completes and required conditions are met. SCHEDULED switchoverType instructs the upgrade workflow to start the switchover operation once preparation phase is complete and scheduled switchover time is reached and required conditions are met. MANUAL switchoverType instructs the upgrade workflow to pause before the switchover operation. When set as MANUAL or AUTOMATIC, startSwitchoverTimestamp value will be ignored. If this field is not set, by default AUTOMATIC switchover will be considered.")
  public String getSwitchoverType() {
    return switchoverType;
  }

  public void setSwitchoverType(String switchoverType) {
    this.switchoverType = switchoverType;
  }

  public VcenterUpgradeUserInputSpec startSwitchoverTimestamp(String startSwitchoverTimestamp) {
    this.startSwitchoverTimestamp = startSwitchoverTimestamp;
    return this;
  }

   /**
   * Start switchover time. This field is only supported for ReducedDowntimeMigration upgrade mechanism
   * @return startSwitchoverTimestamp
  **/
  @Schema(description = "Start switchover time. This field is only supported for ReducedDowntimeMigration upgrade mechanism")
  public String getStartSwitchoverTimestamp() {
    return startSwitchoverTimestamp;
  }

  public void setStartSwitchoverTimestamp(String startSwitchoverTimestamp) {
    this.startSwitchoverTimestamp = startSwitchoverTimestamp;
  }

  /**
   * The schema marks this field required, but nothing here enforces it; null is stored and
   * serialized as given.
   */
  public VcenterUpgradeUserInputSpec temporaryNetwork(TemporaryNetwork temporaryNetwork) {
    this.temporaryNetwork = temporaryNetwork;
    return this;
  }

   /**
   * Get temporaryNetwork
   * @return temporaryNetwork
  **/
  @Schema(required = true, description = "")
  public TemporaryNetwork getTemporaryNetwork() {
    return temporaryNetwork;
  }

  public void setTemporaryNetwork(TemporaryNetwork temporaryNetwork) {
    this.temporaryNetwork = temporaryNetwork;
  }


   /**
   * A boolean flag indicating whether the manual switchover has been initiated. If `true`, it means the manual switchover has started. If `false`, it indicates that manual switchover is not applicable or has not yet been initiated. 
   * @return switchoverInitiated
  **/
  @Schema(description = "A boolean flag indicating whether the manual switchover has been initiated. If `true`, it means the manual switchover has started. If `false`, it indicates that manual switchover is not applicable or has not yet been initiated. ")
  public Boolean isSwitchoverInitiated() {
    return switchoverInitiated;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class test keeps equals symmetric if a subclass ever adds fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VcenterUpgradeUserInputSpec vcenterUpgradeUserInputSpec = (VcenterUpgradeUserInputSpec) o;
    // switchoverInitiated is part of equality even though it can only come from deserialization,
    // so a spec built in code never equals a parsed one that carries true or false.
    return Objects.equals(this.resourceId, vcenterUpgradeUserInputSpec.resourceId) &&
        Objects.equals(this.upgradeMechanism, vcenterUpgradeUserInputSpec.upgradeMechanism) &&
        Objects.equals(this.targetVcenterAppliance, vcenterUpgradeUserInputSpec.targetVcenterAppliance) &&
        Objects.equals(this.switchoverType, vcenterUpgradeUserInputSpec.switchoverType) &&
        Objects.equals(this.startSwitchoverTimestamp, vcenterUpgradeUserInputSpec.startSwitchoverTimestamp) &&
        Objects.equals(this.temporaryNetwork, vcenterUpgradeUserInputSpec.temporaryNetwork) &&
        Objects.equals(this.switchoverInitiated, vcenterUpgradeUserInputSpec.switchoverInitiated);
  }

  @Override
  public int hashCode() {
    // It covers the same seven fields as equals.
    return Objects.hash(resourceId, upgradeMechanism, targetVcenterAppliance, switchoverType, startSwitchoverTimestamp, temporaryNetwork, switchoverInitiated);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VcenterUpgradeUserInputSpec {\n");
    
    sb.append("    resourceId: ").append(toIndentedString(resourceId)).append("\n");
    sb.append("    upgradeMechanism: ").append(toIndentedString(upgradeMechanism)).append("\n");
    sb.append("    targetVcenterAppliance: ").append(toIndentedString(targetVcenterAppliance)).append("\n");
    sb.append("    switchoverType: ").append(toIndentedString(switchoverType)).append("\n");
    sb.append("    startSwitchoverTimestamp: ").append(toIndentedString(startSwitchoverTimestamp)).append("\n");
    sb.append("    temporaryNetwork: ").append(toIndentedString(temporaryNetwork)).append("\n");
    sb.append("    switchoverInitiated: ").append(toIndentedString(switchoverInitiated)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
