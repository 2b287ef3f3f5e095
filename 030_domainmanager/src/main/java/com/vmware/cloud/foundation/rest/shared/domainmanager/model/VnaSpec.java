/*
 * Carries the list of VNA node strings as a Gson-mapped bean. Unlike the other list models here,
 * the list starts as an empty ArrayList rather than null, so addVnaNodesSpecItem appends directly
 * with no null check. The Schema annotation marks the list as required for OpenAPI.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Specification for Virtual Networking Appliance Cluster for NSX Services
 */
@Schema(description = "Specification for Virtual Networking Appliance Cluster for NSX Services")

public class VnaSpec {
  /**
   * The empty default means a new object returns an empty list, not null, from getVnaNodesSpec.
   */
  @SerializedName("vnaNodesSpec")
  private List<String> vnaNodesSpec = new ArrayList<String>();

  public VnaSpec vnaNodesSpec(List<String> vnaNodesSpec) {
    this.vnaNodesSpec = vnaNodesSpec;
    return this;
  }

  /**
   * Needs the field to be non-null and modifiable: after vnaNodesSpec(null) or
   * setVnaNodesSpec(null) this throws NullPointerException, and with an unmodifiable list stored
   * it throws UnsupportedOperationException.
   */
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
    // Equal when the node lists hold equal strings in the same order.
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
