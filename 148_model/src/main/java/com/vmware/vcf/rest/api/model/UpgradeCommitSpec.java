/*
 * Carries the choices for when and whether a pending upgrade runs: a scheduled time as text, an
 * upgrade-now flag, a cancellation flag and a list of vCenter patch specs. It is a Gson-mapped
 * bean with @Schema docs. All four fields start null; fluent methods return this for chaining, and
 * the add method creates the list on first use. The precedence between the flags that the schema
 * texts describe is not applied in this class, which only stores each value.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Upgrade Commit/Reschedule Specification
 */
@Schema(description = "Upgrade Commit/Reschedule Specification")
public class UpgradeCommitSpec {
  /**
   * Kept as an unparsed String, so no format or time zone is checked here; equals compares the
   * text exactly as set.
   */
  @SerializedName("scheduledTimestamp")
  private String scheduledTimestamp = null;

  /**
   * Boxed Boolean, so it may be null as well as true or false. isUpgradeNow returns it unchanged,
   * and unboxing a null value throws NullPointerException.
   */
  @SerializedName("upgradeNow")
  private Boolean upgradeNow = null;

  @SerializedName("markForCancellation")
  private Boolean markForCancellation = null;

  @SerializedName("vcenterUpgradePatchSpecs")
  private List<VcenterUpgradePatchSpec> vcenterUpgradePatchSpecs = null;

  public UpgradeCommitSpec scheduledTimestamp(String scheduledTimestamp) {
    this.scheduledTimestamp = scheduledTimestamp;
    return this;
  }

   /**
   * Upgrade Scheduled Time
   * @return scheduledTimestamp
  **/
  @Schema(description = "Upgrade Scheduled Time")
  public String getScheduledTimestamp() {
    return scheduledTimestamp;
  }

  public void setScheduledTimestamp(String scheduledTimestamp) {
    this.scheduledTimestamp = scheduledTimestamp;
  }

  public UpgradeCommitSpec upgradeNow(Boolean upgradeNow) {
    this.upgradeNow = upgradeNow;
    return this;
  }

   /**
   * Flag for enabling Upgrade Now. If true, scheduledTimestamp is ignored
   * @return upgradeNow
  **/
  @Schema(description = "Flag for enabling Upgrade Now. If true, scheduledTimestamp is ignored")
  public Boolean isUpgradeNow() {
    return upgradeNow;
  }

  public void setUpgradeNow(Boolean upgradeNow) {
    this.upgradeNow = upgradeNow;
  }

  public UpgradeCommitSpec markForCancellation(Boolean markForCancellation) {
    this.markForCancellation = markForCancellation;
    return this;
  }

   /**
   * Flag for marking an upgrade for cancellation.  If set to true, other fields in the request will be ignored
   * @return markForCancellation
  **/
  @Schema(description = "Flag for marking an upgrade for cancellation.  If set to true, other fields in the request will be ignored")
  public Boolean isMarkForCancellation() {
    return markForCancellation;
  }

  public void setMarkForCancellation(Boolean markForCancellation) {
    this.markForCancellation = markForCancellation;
  }

  public UpgradeCommitSpec vcenterUpgradePatchSpecs(List<VcenterUpgradePatchSpec> vcenterUpgradePatchSpecs) {
    this.vcenterUpgradePatchSpecs = vcenterUpgradePatchSpecs;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is null, then appends. A list passed in earlier
   * through vcenterUpgradePatchSpecs is appended to in place and must be modifiable.
   */
  public UpgradeCommitSpec addVcenterUpgradePatchSpecsItem(VcenterUpgradePatchSpec vcenterUpgradePatchSpecsItem) {
    if (this.vcenterUpgradePatchSpecs == null) {
      this.vcenterUpgradePatchSpecs = new ArrayList<VcenterUpgradePatchSpec>();
    }
    this.vcenterUpgradePatchSpecs.add(vcenterUpgradePatchSpecsItem);
    return this;
  }

   /**
   * User input for vCenter ReducedDowntimeMigration upgrade
   * @return vcenterUpgradePatchSpecs
  **/
  @Schema(description = "User input for vCenter ReducedDowntimeMigration upgrade")
  public List<VcenterUpgradePatchSpec> getVcenterUpgradePatchSpecs() {
    return vcenterUpgradePatchSpecs;
  }

  public void setVcenterUpgradePatchSpecs(List<VcenterUpgradePatchSpec> vcenterUpgradePatchSpecs) {
    this.vcenterUpgradePatchSpecs = vcenterUpgradePatchSpecs;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpgradeCommitSpec upgradeCommitSpec = (UpgradeCommitSpec) o;
    // Compares all four fields null-safely. For example, a spec with upgradeNow true and another
    // with upgradeNow true plus a scheduledTimestamp are unequal here, even though the flag's
    // description says the timestamp is ignored.
    return Objects.equals(this.scheduledTimestamp, upgradeCommitSpec.scheduledTimestamp) &&
        Objects.equals(this.upgradeNow, upgradeCommitSpec.upgradeNow) &&
        Objects.equals(this.markForCancellation, upgradeCommitSpec.markForCancellation) &&
        Objects.equals(this.vcenterUpgradePatchSpecs, upgradeCommitSpec.vcenterUpgradePatchSpecs);
  }

  @Override
  public int hashCode() {
    // With all four fields null, this gives 31^4 = 923521, because Objects.hash starts at 1 and
    // computes 31*h + 0 for each null field.
    return Objects.hash(scheduledTimestamp, upgradeNow, markForCancellation, vcenterUpgradePatchSpecs);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpgradeCommitSpec {\n");
    
    sb.append("    scheduledTimestamp: ").append(toIndentedString(scheduledTimestamp)).append("\n");
    sb.append("    upgradeNow: ").append(toIndentedString(upgradeNow)).append("\n");
    sb.append("    markForCancellation: ").append(toIndentedString(markForCancellation)).append("\n");
    sb.append("    vcenterUpgradePatchSpecs: ").append(toIndentedString(vcenterUpgradePatchSpecs)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Unset fields print as null instead of causing toString to be called on null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
