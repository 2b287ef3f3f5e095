/*
 * Carries the list of appliance node entries for a networking appliance cluster, as a Gson-mapped
 * object with one list field. vnaNodesSpec starts as an empty ArrayList, so addVnaNodesSpecItem
 * can append straight away. equals, hashCode and toString all read that single list.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Schema(description = "Specification for Virtual Networking Appliance Cluster for NSX Services")
public class VnaSpec   {
  @SerializedName("vnaNodesSpec")
  private List<String> vnaNodesSpec = new ArrayList<>();

  /**
   * Keeps the caller's list reference. addVnaNodesSpecItem then appends to that list, so the list
   * must be non-null and modifiable if items will be added.
   */
  public VnaSpec vnaNodesSpec(List<String> vnaNodesSpec) {
    this.vnaNodesSpec = vnaNodesSpec;
    return this;
  }

  public VnaSpec addVnaNodesSpecItem(String vnaNodesSpecItem) {
    this.vnaNodesSpec.add(vnaNodesSpecItem);
    return this;
  }

   /**
   * Specification for Virtual Networking Appliance Nodes
   * @return vnaNodesSpec
  **/
  @Schema(required = true, description = "Specification for Virtual Networking Appliance Nodes")
      public List<String> getVnaNodesSpec() {
    return vnaNodesSpec;
  }

  public void setVnaNodesSpec(List<String> vnaNodesSpec) {
    this.vnaNodesSpec = vnaNodesSpec;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VnaSpec vnaSpec = (VnaSpec) o;
    // Compares the lists element by element and in order, so the same entries in a different order
    // are unequal.
    return Objects.equals(this.vnaNodesSpec, vnaSpec.vnaNodesSpec);
  }

  @Override
  public int hashCode() {
    return Objects.hash(vnaNodesSpec);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VnaSpec {\n");
    
    sb.append("    vnaNodesSpec: ").append(toIndentedString(vnaNodesSpec)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
