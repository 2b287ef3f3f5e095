/*
 * Gathers what a user supplies for an NSX upgrade: optional lists of host-cluster and edge-cluster
 * specs, an NsxtUpgradeOptions object and the NSX instance id, each mapped by Gson to the JSON key
 * in its SerializedName. Both lists start null and are created only on the first add...Item call,
 * so a list nobody touched stays null rather than empty. Getters and setters hand over list and
 * options references as they are, so changes made through a returned list show up in this object.
 * equals, hashCode and toString delegate to the nested types' own methods for the lists and
 * options.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.upgrades.NsxtEdgeClusterUpgradeSpec;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Schema(description = "NSX Upgrade User Input Specification")

public class NsxtUpgradeUserInputSpec {
  /**
   * Null here means no explicit host-cluster selection was given, per the Schema text on its
   * getter.
   */
  @SerializedName("nsxtHostClusterUpgradeSpecs")
  private List<NsxtHostClusterUpgradeSpec> nsxtHostClusterUpgradeSpecs = null;

  @SerializedName("nsxtEdgeClusterUpgradeSpecs")
  private List<NsxtEdgeClusterUpgradeSpec> nsxtEdgeClusterUpgradeSpecs = null;

  @SerializedName("nsxtUpgradeOptions")
  private NsxtUpgradeOptions nsxtUpgradeOptions = null;

  @SerializedName("nsxtId")
  private String nsxtId = null;

  /**
   * Replaces the whole list with the caller's reference; later add...Item calls append to that
   * same list, so an unmodifiable list passed here makes them throw UnsupportedOperationException.
   */
  public NsxtUpgradeUserInputSpec nsxtHostClusterUpgradeSpecs(List<NsxtHostClusterUpgradeSpec> nsxtHostClusterUpgradeSpecs) {
    this.nsxtHostClusterUpgradeSpecs = nsxtHostClusterUpgradeSpecs;
    return this;
  }

  public NsxtUpgradeUserInputSpec addNsxtHostClusterUpgradeSpecsItem(NsxtHostClusterUpgradeSpec nsxtHostClusterUpgradeSpecsItem) {
    // Creates the list lazily so the first add works when nothing was set before, e.g. two adds on
    // a fresh spec give a list of size 2.
    if (this.nsxtHostClusterUpgradeSpecs == null) {
      this.nsxtHostClusterUpgradeSpecs = new ArrayList<NsxtHostClusterUpgradeSpec>();
    }
    // Duplicates and null items are appended as given, since nothing checks them.
    this.nsxtHostClusterUpgradeSpecs.add(nsxtHostClusterUpgradeSpecsItem);
    return this;
  }

   /**
   * List of host clusters information if explicit selection is to be made
   * @return nsxtHostClusterUpgradeSpecs
  **/
  @Schema(description = "List of host clusters information if explicit selection is to be made")
  public List<NsxtHostClusterUpgradeSpec> getNsxtHostClusterUpgradeSpecs() {
    return nsxtHostClusterUpgradeSpecs;
  }

  public void setNsxtHostClusterUpgradeSpecs(List<NsxtHostClusterUpgradeSpec> nsxtHostClusterUpgradeSpecs) {
    this.nsxtHostClusterUpgradeSpecs = nsxtHostClusterUpgradeSpecs;
  }

  public NsxtUpgradeUserInputSpec nsxtEdgeClusterUpgradeSpecs(List<NsxtEdgeClusterUpgradeSpec> nsxtEdgeClusterUpgradeSpecs) {
    this.nsxtEdgeClusterUpgradeSpecs = nsxtEdgeClusterUpgradeSpecs;
    return this;
  }

  public NsxtUpgradeUserInputSpec addNsxtEdgeClusterUpgradeSpecsItem(NsxtEdgeClusterUpgradeSpec nsxtEdgeClusterUpgradeSpecsItem) {
    // Same lazy creation for the edge-cluster list; the two lists are independent, so adding here
    // never creates the host-cluster list.
    if (this.nsxtEdgeClusterUpgradeSpecs == null) {
      this.nsxtEdgeClusterUpgradeSpecs = new ArrayList<NsxtEdgeClusterUpgradeSpec>();
    }
    this.nsxtEdgeClusterUpgradeSpecs.add(nsxtEdgeClusterUpgradeSpecsItem);
    return this;
  }

   /**
   * List of edge clusters information if explicit selection is to be made
   * @return nsxtEdgeClusterUpgradeSpecs
  **/
  @Schema(description = "List of edge clusters information if explicit selection is to be made")
  public List<NsxtEdgeClusterUpgradeSpec> getNsxtEdgeClusterUpgradeSpecs() {
    return nsxtEdgeClusterUpgradeSpecs;
  }

  public void setNsxtEdgeClusterUpgradeSpecs(List<NsxtEdgeClusterUpgradeSpec> nsxtEdgeClusterUpgradeSpecs) {
    this.nsxtEdgeClusterUpgradeSpecs = nsxtEdgeClusterUpgradeSpecs;
  }

  /**
   * Stores the options object by reference, so later changes made through its own setters are seen
   * here and in equals.
   */
  public NsxtUpgradeUserInputSpec nsxtUpgradeOptions(NsxtUpgradeOptions nsxtUpgradeOptions) {
    this.nsxtUpgradeOptions = nsxtUpgradeOptions;
    return this;
  }

   /**
   * Get nsxtUpgradeOptions
   * @return nsxtUpgradeOptions
  **/
  @Schema(description = "")
  public NsxtUpgradeOptions getNsxtUpgradeOptions() {
    return nsxtUpgradeOptions;
  }

  public void setNsxtUpgradeOptions(NsxtUpgradeOptions nsxtUpgradeOptions) {
    this.nsxtUpgradeOptions = nsxtUpgradeOptions;
  }

  public NsxtUpgradeUserInputSpec nsxtId(String nsxtId) {
    this.nsxtId = nsxtId;
    return this;
  }

   /**
   * Identifier of the NSX instance
   * @return nsxtId
  **/
  @Schema(description = "Identifier of the NSX instance")
  public String getNsxtId() {
    return nsxtId;
  }

  public void setNsxtId(String nsxtId) {
    this.nsxtId = nsxtId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NsxtUpgradeUserInputSpec nsxtUpgradeUserInputSpec = (NsxtUpgradeUserInputSpec) o;
    // List equality is element by element and in order, so the same specs in a different order
    // make two inputs unequal, and a null list differs from an empty one.
    return Objects.equals(this.nsxtHostClusterUpgradeSpecs, nsxtUpgradeUserInputSpec.nsxtHostClusterUpgradeSpecs) &&
        Objects.equals(this.nsxtEdgeClusterUpgradeSpecs, nsxtUpgradeUserInputSpec.nsxtEdgeClusterUpgradeSpecs) &&
        Objects.equals(this.nsxtUpgradeOptions, nsxtUpgradeUserInputSpec.nsxtUpgradeOptions) &&
        Objects.equals(this.nsxtId, nsxtUpgradeUserInputSpec.nsxtId);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares; list and options hashes come from their
    // own hashCode.
    return Objects.hash(nsxtHostClusterUpgradeSpecs, nsxtEdgeClusterUpgradeSpecs, nsxtUpgradeOptions, nsxtId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NsxtUpgradeUserInputSpec {\n");
    
    // Each list's text comes from its elements' own toString and is passed through the helper
    // below for indentation.
    sb.append("    nsxtHostClusterUpgradeSpecs: ").append(toIndentedString(nsxtHostClusterUpgradeSpecs)).append("\n");
    sb.append("    nsxtEdgeClusterUpgradeSpecs: ").append(toIndentedString(nsxtEdgeClusterUpgradeSpecs)).append("\n");
    // The nested options print as a full multi-line block, which the helper shifts right by four
    // spaces.
    sb.append("    nsxtUpgradeOptions: ").append(toIndentedString(nsxtUpgradeOptions)).append("\n");
    sb.append("    nsxtId: ").append(toIndentedString(nsxtId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // E.g. the options' own line with four spaces before isMpUpgrade: true ends up with eight
    // here, one level deeper than nsxtId.
    return o.toString().replace("\n", "\n    ");
  }

}
