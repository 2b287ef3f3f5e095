/*
 * Wraps a list of FcSpec entries describing a cluster's VMFS storage as a Gson-mapped bean. The
 * list starts null; fcSpec and setFcSpec store the caller's list by reference, and addFcSpecItem
 * creates an ArrayList on first use before appending. equals and hashCode depend only on that
 * list.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Cluster storage configuration for VMFS
 */
@Schema(description = "Cluster storage configuration for VMFS")

public class VmfsDatastoreSpec {
  @SerializedName("fcSpec")
  private List<FcSpec> fcSpec = null;

  public VmfsDatastoreSpec fcSpec(List<FcSpec> fcSpec) {
    this.fcSpec = fcSpec;
    return this;
  }

  /**
   * On a new object addFcSpecItem(x) yields the one-item list [x]; passing null as the item adds a
   * null entry rather than skipping it.
   */
  public VmfsDatastoreSpec addFcSpecItem(FcSpec fcSpecItem) {
    if (this.fcSpec == null) {
      this.fcSpec = new ArrayList<>();
    }
    this.fcSpec.add(fcSpecItem);
    return this;
  }

   /**
   * Cluster storage configuration for VMFS on FC
   * @return fcSpec
  **/
  @Schema(description = "Cluster storage configuration for VMFS on FC")

  public List<FcSpec> getFcSpec() {
    return fcSpec;
  }

  public void setFcSpec(List<FcSpec> fcSpec) {
    this.fcSpec = fcSpec;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VmfsDatastoreSpec vmfsDatastoreSpec = (VmfsDatastoreSpec) o;
    // List.equals compares entries in order, so two null lists are equal but a null list and an
    // empty one are not.
    return Objects.equals(this.fcSpec, vmfsDatastoreSpec.fcSpec);
  }

  @Override
  public int hashCode() {
    return Objects.hash(fcSpec);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VmfsDatastoreSpec {\n");

    sb.append("    fcSpec: ").append(toIndentedString(fcSpec)).append("\n");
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
