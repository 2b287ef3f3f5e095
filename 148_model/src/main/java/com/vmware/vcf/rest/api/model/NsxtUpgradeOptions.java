/*
 * Carries five optional Boolean switches for an NSX upgrade request, each read and written by Gson
 * under the JSON key in its SerializedName. The wrapper type lets each flag be null, meaning not
 * set, and equals, hashCode and toString all keep null apart from false. Values go in through
 * chaining methods that return this or through plain setters, and come back out through
 * isIs-prefixed getters. The fields are never checked against each other, so any mix of flags can
 * be stored.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "NSX Upgrade options")

public class NsxtUpgradeOptions {
  @SerializedName("isEdgeOnlyUpgrade")
  private Boolean isEdgeOnlyUpgrade = null;

  @SerializedName("isMpUpgrade")
  private Boolean isMpUpgrade = null;

  @SerializedName("isDatapathApplianceUpgrade")
  private Boolean isDatapathApplianceUpgrade = null;

  @SerializedName("isHostClustersUpgradeParallel")
  private Boolean isHostClustersUpgradeParallel = null;

  @SerializedName("isEdgeClustersUpgradeParallel")
  private Boolean isEdgeClustersUpgradeParallel = null;

  /**
   * Chaining setter, e.g. new NsxtUpgradeOptions().isMpUpgrade(true).isEdgeOnlyUpgrade(false) sets
   * two flags and leaves the other three null.
   */
  public NsxtUpgradeOptions isEdgeOnlyUpgrade(Boolean isEdgeOnlyUpgrade) {
    this.isEdgeOnlyUpgrade = isEdgeOnlyUpgrade;
    return this;
  }

   /**
   * Flag for performing edge-only upgrade
   * @return isEdgeOnlyUpgrade
  **/
  @Schema(description = "Flag for performing edge-only upgrade")
  public Boolean isIsEdgeOnlyUpgrade() {
    // Returns the wrapper exactly as stored, possibly null; a caller that unboxes the result to
    // boolean while the flag is unset gets a NullPointerException.
    return isEdgeOnlyUpgrade;
  }

  public void setIsEdgeOnlyUpgrade(Boolean isEdgeOnlyUpgrade) {
    this.isEdgeOnlyUpgrade = isEdgeOnlyUpgrade;
  }

  public NsxtUpgradeOptions isMpUpgrade(Boolean isMpUpgrade) {
    this.isMpUpgrade = isMpUpgrade;
    return this;
  }

   /**
   * Flag for performing mp upgrade
   * @return isMpUpgrade
  **/
  @Schema(description = "Flag for performing mp upgrade")
  public Boolean isIsMpUpgrade() {
    return isMpUpgrade;
  }

  public void setIsMpUpgrade(Boolean isMpUpgrade) {
    this.isMpUpgrade = isMpUpgrade;
  }

  public NsxtUpgradeOptions isDatapathApplianceUpgrade(Boolean isDatapathApplianceUpgrade) {
    this.isDatapathApplianceUpgrade = isDatapathApplianceUpgrade;
    return this;
  }

   /**
   * Flag for performing datapath upgrade
   * @return isDatapathApplianceUpgrade
  **/
  @Schema(description = "Flag for performing datapath upgrade")
  public Boolean isIsDatapathApplianceUpgrade() {
    return isDatapathApplianceUpgrade;
  }

  public void setIsDatapathApplianceUpgrade(Boolean isDatapathApplianceUpgrade) {
    this.isDatapathApplianceUpgrade = isDatapathApplianceUpgrade;
  }

  /**
   * Gson by default leaves a null field out of the JSON it writes, so an unset flag produces no
   * key at all rather than a false value.
   */
  public NsxtUpgradeOptions isHostClustersUpgradeParallel(Boolean isHostClustersUpgradeParallel) {
    this.isHostClustersUpgradeParallel = isHostClustersUpgradeParallel;
    return this;
  }

   /**
   * Flag for disabling/enabling parallel upgrade of host transportnode clusters
   * @return isHostClustersUpgradeParallel
  **/
  @Schema(description = "Flag for disabling/enabling parallel upgrade of host transportnode clusters")
  public Boolean isIsHostClustersUpgradeParallel() {
    return isHostClustersUpgradeParallel;
  }

  public void setIsHostClustersUpgradeParallel(Boolean isHostClustersUpgradeParallel) {
    this.isHostClustersUpgradeParallel = isHostClustersUpgradeParallel;
  }

  public NsxtUpgradeOptions isEdgeClustersUpgradeParallel(Boolean isEdgeClustersUpgradeParallel) {
    this.isEdgeClustersUpgradeParallel = isEdgeClustersUpgradeParallel;
    return this;
  }

   /**
   * Flag for disabling/enabling parallel upgrade of edge transportnode clusters
   * @return isEdgeClustersUpgradeParallel
  **/
  @Schema(description = "Flag for disabling/enabling parallel upgrade of edge transportnode clusters")
  public Boolean isIsEdgeClustersUpgradeParallel() {
    return isEdgeClustersUpgradeParallel;
  }

  public void setIsEdgeClustersUpgradeParallel(Boolean isEdgeClustersUpgradeParallel) {
    this.isEdgeClustersUpgradeParallel = isEdgeClustersUpgradeParallel;
  }


  /**
   * Equal only for the same runtime class with all five flags matching.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NsxtUpgradeOptions nsxtUpgradeOptions = (NsxtUpgradeOptions) o;
    // Null equals only null here, so an object with a flag left unset differs from one with that
    // flag set to false.
    return Objects.equals(this.isEdgeOnlyUpgrade, nsxtUpgradeOptions.isEdgeOnlyUpgrade) &&
        Objects.equals(this.isMpUpgrade, nsxtUpgradeOptions.isMpUpgrade) &&
        Objects.equals(this.isDatapathApplianceUpgrade, nsxtUpgradeOptions.isDatapathApplianceUpgrade) &&
        Objects.equals(this.isHostClustersUpgradeParallel, nsxtUpgradeOptions.isHostClustersUpgradeParallel) &&
        Objects.equals(this.isEdgeClustersUpgradeParallel, nsxtUpgradeOptions.isEdgeClustersUpgradeParallel);
  }

  @Override
  public int hashCode() {
    // Hashes the same five flags that equals checks, keeping equal objects with equal hash codes.
    return Objects.hash(isEdgeOnlyUpgrade, isMpUpgrade, isDatapathApplianceUpgrade, isHostClustersUpgradeParallel, isEdgeClustersUpgradeParallel);
  }


  @Override
  public String toString() {
    // Lists the flags in declaration order, one per line, e.g. isMpUpgrade: true, and shows unset
    // flags as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class NsxtUpgradeOptions {\n");
    
    sb.append("    isEdgeOnlyUpgrade: ").append(toIndentedString(isEdgeOnlyUpgrade)).append("\n");
    sb.append("    isMpUpgrade: ").append(toIndentedString(isMpUpgrade)).append("\n");
    sb.append("    isDatapathApplianceUpgrade: ").append(toIndentedString(isDatapathApplianceUpgrade)).append("\n");
    sb.append("    isHostClustersUpgradeParallel: ").append(toIndentedString(isHostClustersUpgradeParallel)).append("\n");
    sb.append("    isEdgeClustersUpgradeParallel: ").append(toIndentedString(isEdgeClustersUpgradeParallel)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Boolean text never contains a line break, so the replace leaves a flag unchanged; only the
   * null case matters for these fields.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
