/*
 * Reports an upgrade's progress as its id plus counts of completed and total resources, in a
 * Gson-mapped bean documented with @Schema annotations. Fields start null and are set through
 * chained fluent methods or plain setters, and equals, hashCode and toString all use the same
 * three fields.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Upgrade info including upgrade id, completed resources, and total resources
 */
@Schema(description = "Upgrade info including upgrade id, completed resources, and total resources")
public class UpgradeInfo {
  @SerializedName("upgradeId")
  private String upgradeId = null;

  /**
   * Boxed Integer, so null means not set. Nothing here checks that the count is non-negative or at
   * most totalResources, so code computing a ratio from the two must handle null, a zero total and
   * out-of-range counts itself.
   */
  @SerializedName("completedResources")
  private Integer completedResources = null;

  @SerializedName("totalResources")
  private Integer totalResources = null;

  public UpgradeInfo upgradeId(String upgradeId) {
    this.upgradeId = upgradeId;
    return this;
  }

   /**
   * Upgrade Id
   * @return upgradeId
  **/
  @Schema(required = true, description = "Upgrade Id")
  public String getUpgradeId() {
    return upgradeId;
  }

  public void setUpgradeId(String upgradeId) {
    this.upgradeId = upgradeId;
  }

  public UpgradeInfo completedResources(Integer completedResources) {
    this.completedResources = completedResources;
    return this;
  }

   /**
   * Number of completed resources
   * @return completedResources
  **/
  @Schema(description = "Number of completed resources")
  public Integer getCompletedResources() {
    return completedResources;
  }

  public void setCompletedResources(Integer completedResources) {
    this.completedResources = completedResources;
  }

  public UpgradeInfo totalResources(Integer totalResources) {
    this.totalResources = totalResources;
    return this;
  }

   /**
   * Total number of resources
   * @return totalResources
  **/
  @Schema(description = "Total number of resources")
  public Integer getTotalResources() {
    return totalResources;
  }

  public void setTotalResources(Integer totalResources) {
    this.totalResources = totalResources;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Uses getClass rather than instanceof, so a subclass never equals a plain UpgradeInfo.
    UpgradeInfo upgradeInfo = (UpgradeInfo) o;
    // Objects.equals compares the Integer counts by value rather than by reference, so two
    // separately boxed 500 values match.
    return Objects.equals(this.upgradeId, upgradeInfo.upgradeId) &&
        Objects.equals(this.completedResources, upgradeInfo.completedResources) &&
        Objects.equals(this.totalResources, upgradeInfo.totalResources);
  }

  @Override
  public int hashCode() {
    // With all three fields null, this is 31*(31*(31*1+0)+0)+0 = 29791. Setting completedResources
    // to 2 gives (961+2)*31 = 29853.
    return Objects.hash(upgradeId, completedResources, totalResources);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpgradeInfo {\n");
    
    sb.append("    upgradeId: ").append(toIndentedString(upgradeId)).append("\n");
    sb.append("    completedResources: ").append(toIndentedString(completedResources)).append("\n");
    sb.append("    totalResources: ").append(toIndentedString(totalResources)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Unset fields print as null rather than causing toString to be called on null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
