/*
 * Builds the request body for creating AVNs: an edge cluster id string plus a list of Avn entries,
 * mapped to JSON by Gson through @SerializedName. The list starts empty and can be replaced whole
 * with avns or setAvns, or grown one entry at a time with addAvnsItem. equals, hashCode and
 * toString cover both fields.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Provide the spec to create the AVNs
 */
@Schema(
    description = "Provide the spec to create the AVNs"
)
public class AvnsCreationSpec {
  @SerializedName("edgeClusterId")
  private String edgeClusterId = null;

  /**
   * Starts as an empty ArrayList so addAvnsItem works on a new instance without calling avns
   * first.
   */
  @SerializedName("avns")
  private List<Avn> avns = new ArrayList<>();

  public AvnsCreationSpec edgeClusterId(String edgeClusterId) {
    this.edgeClusterId = edgeClusterId;
    return this;
  }

  /**
   * The UUID of the Edge Cluster to associate VLAN AVNs
   * @return edgeClusterId
   **/
  @Schema(example = "3f39d4a1-78d2-11e8-af85-f1cf26258cdc", description = "The UUID of the Edge Cluster to associate VLAN AVNs")
  public String getEdgeClusterId() {
    return edgeClusterId;
  }

  public void setEdgeClusterId(String edgeClusterId) {
    this.edgeClusterId = edgeClusterId;
  }

  /**
   * Stores the caller's list reference, not a copy, so later addAvnsItem calls also change that
   * list. Passing null makes the next addAvnsItem throw NullPointerException.
   */
  public AvnsCreationSpec avns(List<Avn> avns) {
    this.avns = avns;
    return this;
  }

  public AvnsCreationSpec addAvnsItem(Avn avnsItem) {
    // Appends to the end and keeps duplicates. If an unmodifiable list was set earlier, the add
    // throws instead.
    this.avns.add(avnsItem);
    return this;
  }

  /**
   * The list of AVNs to be created
   * @return avns
   **/
  @Schema(required = true, description = "The list of AVNs to be created")
  public List<Avn> getAvns() {
    return avns;
  }

  public void setAvns(List<Avn> avns) {
    this.avns = avns;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AvnsCreationSpec avnsCreationSpec = (AvnsCreationSpec) o;
    return Objects.equals(this.edgeClusterId, avnsCreationSpec.edgeClusterId) &&
        Objects.equals(this.avns, avnsCreationSpec.avns);
  }

  @Override
  public int hashCode() {
    return Objects.hash(edgeClusterId, avns);
  }


  @Override
  public String toString() {

    return "class AvnsCreationSpec {\n" +
        "    edgeClusterId: " + toIndentedString(edgeClusterId) + "\n" +
        "    avns: " + toIndentedString(avns) + "\n" +
        "}";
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
