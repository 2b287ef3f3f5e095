/*
 * Holds the list of FC storage specs for a cluster's VMFS configuration, as a Gson-mapped data
 * object with a single field, fcSpec. The list starts null and is created only when addFcSpecItem
 * first runs. equals, hashCode and toString all work from that one field.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.clusters.FcSpec;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Schema(description = "Cluster storage configuration for VMFS")
public class VmfsDatastoreSpec   {
  @SerializedName("fcSpec")
  private List<FcSpec> fcSpec = null;

  /**
   * Stores the caller's list reference itself, so later adds through addFcSpecItem change that
   * same list.
   */
  public VmfsDatastoreSpec fcSpec(List<FcSpec> fcSpec) {
    this.fcSpec = fcSpec;
    return this;
  }

  public VmfsDatastoreSpec addFcSpecItem(FcSpec fcSpecItem) {
    // Creates the list lazily: before the first add, fcSpec is null, while an empty list set by
    // the caller is kept as it is.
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
    // A null list and an empty list are not equal here, so a spec after setFcSpec(new
    // ArrayList<>()) differs from a fresh one.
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
