package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Gson and Swagger model for the editable part of a vCenter upgrade; every field but
 * switchoverInitiated starts null.
 */
@Schema(description = "vCenter Upgrade User editable Input Specification")

public class VcenterUpgradePatchSpec   {
  @SerializedName("resourceId")
  private String resourceId = null;

  @SerializedName("startSwitchoverTimestamp")
  private String startSwitchoverTimestamp = null;

  @SerializedName("switchoverType")
  private String switchoverType = null;

  /**
   * This is the only field with a non-null default. An instance built here reads false until it is
   * set, but a JSON payload with an explicit null still sets it to null, so callers must handle
   * null too.
   */
  @SerializedName("switchoverInitiated")
  private Boolean switchoverInitiated = false;

  public VcenterUpgradePatchSpec resourceId(String resourceId) {
    this.resourceId = resourceId;
    return this;
  }

   /**
   * Resource ID for Upgrade
   * @return resourceId
  **/
  @Schema(required = true, description = "Resource ID for Upgrade")
  public String getResourceId() {
    return resourceId;
  }

  public void setResourceId(String resourceId) {
    this.resourceId = resourceId;
  }

  /**
   * The timestamp is an unparsed String with no format check; by the schema text it only counts
   * when switchoverType is SCHEDULED.
   */
  public VcenterUpgradePatchSpec startSwitchoverTimestamp(String startSwitchoverTimestamp) {
    this.startSwitchoverTimestamp = startSwitchoverTimestamp;
    return this;
  }

   /**
   * Start switchover time. This field is only supported for ReducedDowntimeMigration upgrade mechanism. This field is only required when switchover type is SCHEDULED. Value of this field will be ignored if switchover type is MANUAL or AUTOMATIC.
   * @return startSwitchoverTimestamp
  **/
  @Schema(description = "Start switchover time. This field is only supported for ReducedDowntimeMigration upgrade mechanism. This field is only required when switchover type is SCHEDULED. Value of this field will be ignored if switchover type is MANUAL or AUTOMATIC.")
  public String getStartSwitchoverTimestamp() {
    return startSwitchoverTimestamp;
  }

  public void setStartSwitchoverTimestamp(String startSwitchoverTimestamp) {
    this.startSwitchoverTimestamp = startSwitchoverTimestamp;
  }

  /**
   * The type is a free String, not an enum, so case and spelling are not checked here; the
   * expected values are AUTOMATIC, SCHEDULED and MANUAL.
   */
  public VcenterUpgradePatchSpec switchoverType(String switchoverType) {
    this.switchoverType = switchoverType;
    return this;
  }

   /**
   * AUTOMATIC switchoverType instructs the upgrade workflow to start the switchover operation as soon preparation phase completes. SCHEDULED switchoverType instructs the upgrade workflow to start the switchover operation once preparation phase is complete and scheduled switchover time is reached. MANUAL switchoverType instructs the upgrade workflow to stop before the switchover operation.When set as MANUAL or AUTOMATIC, startSwitchoverTimestamp value will be ignored
   * @return switchoverType
  **/
  @Schema(example = "AUTOMATIC, SCHEDULED, MANUAL", description = "AUTOMATIC switchoverType instructs the upgrade workflow to start the switchover operation as soon preparation phase completes. SCHEDULED switchoverType instructs the upgrade workflow to start the switchover operation once preparation phase is complete and scheduled switchover time is reached. MANUAL switchoverType instructs the upgrade workflow to stop before the switchover operation.When set as MANUAL or AUTOMATIC, startSwitchoverTimestamp value will be ignored")
  public String getSwitchoverType() {
    return switchoverType;
  }

  public void setSwitchoverType(String switchoverType) {
    this.switchoverType = switchoverType;
  }

  public VcenterUpgradePatchSpec switchoverInitiated(Boolean switchoverInitiated) {
    this.switchoverInitiated = switchoverInitiated;
    return this;
  }

   /**
   * Flag for marking the intent of starting the VC switchover.
   * @return switchoverInitiated
  **/
  @Schema(description = "Flag for marking the intent of starting the VC switchover.")
  public Boolean isSwitchoverInitiated() {
    return switchoverInitiated;
  }

  public void setSwitchoverInitiated(Boolean switchoverInitiated) {
    this.switchoverInitiated = switchoverInitiated;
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
    VcenterUpgradePatchSpec vcenterUpgradePatchSpec = (VcenterUpgradePatchSpec) o;
    return Objects.equals(this.resourceId, vcenterUpgradePatchSpec.resourceId) &&
        Objects.equals(this.startSwitchoverTimestamp, vcenterUpgradePatchSpec.startSwitchoverTimestamp) &&
        Objects.equals(this.switchoverType, vcenterUpgradePatchSpec.switchoverType) &&
        Objects.equals(this.switchoverInitiated, vcenterUpgradePatchSpec.switchoverInitiated);
  }

  @Override
  public int hashCode() {
    // Fields and order match equals, so equal specs hash the same.
    return Objects.hash(resourceId, startSwitchoverTimestamp, switchoverType, switchoverInitiated);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VcenterUpgradePatchSpec {\n");
    
    sb.append("    resourceId: ").append(toIndentedString(resourceId)).append("\n");
    sb.append("    startSwitchoverTimestamp: ").append(toIndentedString(startSwitchoverTimestamp)).append("\n");
    sb.append("    switchoverType: ").append(toIndentedString(switchoverType)).append("\n");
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
