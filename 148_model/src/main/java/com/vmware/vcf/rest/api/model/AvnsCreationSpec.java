/*
 * Holds the input for creating AVNs: an edge cluster id and a list of Avn entries, both mapped to
 * JSON by Gson. The list starts as an empty ArrayList, so addAvnsItem can be called at once, while
 * avns(...) and setAvns(...) replace it with the caller's list. equals, hashCode and toString
 * cover both fields.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.avns.Avn;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Provide the spec to create the AVNs
 **/
@Schema(description = "Provide the spec to create the AVNs")
public class AvnsCreationSpec {
  @SerializedName("edgeClusterId")
  private String edgeClusterId = null;

  /**
   * Starts empty rather than null, so a new spec serializes an empty list and addAvnsItem needs no
   * null check.
   */
  @SerializedName("avns")
  private List<Avn> avns = new ArrayList<Avn>();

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

  public AvnsCreationSpec avns(List<Avn> avns) {
    this.avns = avns;
    return this;
  }

  public AvnsCreationSpec addAvnsItem(Avn avnsItem) {
    // Adds straight to the field with no null check, so it throws NullPointerException after
    // avns(null) or setAvns(null); it also adds into whatever list was passed in, which throws
    // UnsupportedOperationException if that list is unmodifiable.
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
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AvnsCreationSpec avnsCreationSpec = (AvnsCreationSpec) o;
    // Both fields compare with Objects.equals, so an empty avns list and a null one are not equal.
    return Objects.equals(this.edgeClusterId, avnsCreationSpec.edgeClusterId) &&
        Objects.equals(this.avns, avnsCreationSpec.avns);
  }

  @Override
  public int hashCode() {
    return Objects.hash(edgeClusterId, avns);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AvnsCreationSpec {\n");
    
    sb.append("    edgeClusterId: ").append(toIndentedString(edgeClusterId)).append("\n");
    sb.append("    avns: ").append(toIndentedString(avns)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
