/*
 * Describes how a cluster mounts vSAN datastores from remote clusters: a stretched flag, a primary
 * availability zone name and a list of per-datastore VsanRemoteDatastoreSpec entries. Gson maps
 * each field by its @SerializedName key. The list can be replaced whole or grown one item at a
 * time. The equals, hashCode and toString methods all cover the three fields, so a new field must
 * be added to each of them.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * vSAN remote datastore configuration for the cluster
 */
@Schema(description = "vSAN remote datastore configuration for the cluster")

public class VsanRemoteDatastoreClusterSpec {
  /**
   * Because the field is named isStretched, its getter becomes isIsStretched, while the annotation
   * keeps the JSON key as isStretched.
   */
  @SerializedName("isStretched")
  private Boolean isStretched = null;

  @SerializedName("primaryAzName")
  private String primaryAzName = null;

  /**
   * The list stays null until it is set or until the first add call, and equals treats null and an
   * empty list as different states.
   */
  @SerializedName("vsanRemoteDatastoreSpec")
  private List<VsanRemoteDatastoreSpec> vsanRemoteDatastoreSpec = null;

  public VsanRemoteDatastoreClusterSpec isStretched(Boolean isStretched) {
    this.isStretched = isStretched;
    return this;
  }

  /**
   * Compute only stretched cluster enablement status.
   * @return isStretched
   **/
  @Schema(description = "Compute only stretched cluster enablement status.")

  public Boolean isIsStretched() {
    return isStretched;
  }

  public void setIsStretched(Boolean isStretched) {
    this.isStretched = isStretched;
  }

  public VsanRemoteDatastoreClusterSpec primaryAzName(String primaryAzName) {
    this.primaryAzName = primaryAzName;
    return this;
  }

  /**
   * Primary availability zone name for compute only stretched cluster creation.
   * @return primaryAzName
   **/
  @Schema(description = "Primary availability zone name for compute only stretched cluster creation.")

  public String getPrimaryAzName() {
    return primaryAzName;
  }

  public void setPrimaryAzName(String primaryAzName) {
    this.primaryAzName = primaryAzName;
  }

  public VsanRemoteDatastoreClusterSpec vsanRemoteDatastoreSpec(List<VsanRemoteDatastoreSpec> vsanRemoteDatastoreSpec) {
    this.vsanRemoteDatastoreSpec = vsanRemoteDatastoreSpec;
    return this;
  }

  /**
   * The first call creates an ArrayList, so two calls on a fresh instance yield a two-element list
   * in call order. If a list was supplied through the setter or the chaining method, items are
   * appended to that same list object, and this throws UnsupportedOperationException when that
   * list is unmodifiable.
   */
  public VsanRemoteDatastoreClusterSpec addVsanRemoteDatastoreSpecItem(VsanRemoteDatastoreSpec vsanRemoteDatastoreSpecItem) {
    if (this.vsanRemoteDatastoreSpec == null) {
      this.vsanRemoteDatastoreSpec = new ArrayList<VsanRemoteDatastoreSpec>();
    }
    this.vsanRemoteDatastoreSpec.add(vsanRemoteDatastoreSpecItem);
    return this;
  }

  /**
   * List of Remote vSAN datastore configuration for vSAN compute client cluster
   * @return vsanRemoteDatastoreSpec
   **/
  @Schema(description = "List of Remote vSAN datastore configuration for vSAN compute client cluster")

  public List<VsanRemoteDatastoreSpec> getVsanRemoteDatastoreSpec() {
    // Returns the stored list itself rather than a copy, so changes the caller makes are seen by
    // this object and by its equals and hashCode.
    return vsanRemoteDatastoreSpec;
  }

  public void setVsanRemoteDatastoreSpec(List<VsanRemoteDatastoreSpec> vsanRemoteDatastoreSpec) {
    this.vsanRemoteDatastoreSpec = vsanRemoteDatastoreSpec;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VsanRemoteDatastoreClusterSpec vsanRemoteDatastoreClusterSpec = (VsanRemoteDatastoreClusterSpec) o;
    // Lists compare element by element and in order, so the same datastore specs in a different
    // order make two instances unequal.
    return Objects.equals(this.isStretched, vsanRemoteDatastoreClusterSpec.isStretched) &&
        Objects.equals(this.primaryAzName, vsanRemoteDatastoreClusterSpec.primaryAzName) &&
        Objects.equals(this.vsanRemoteDatastoreSpec, vsanRemoteDatastoreClusterSpec.vsanRemoteDatastoreSpec);
  }

  @Override
  public int hashCode() {
    return Objects.hash(isStretched, primaryAzName, vsanRemoteDatastoreSpec);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VsanRemoteDatastoreClusterSpec {\n");

    sb.append("    isStretched: ").append(toIndentedString(isStretched)).append("\n");
    sb.append("    primaryAzName: ").append(toIndentedString(primaryAzName)).append("\n");
    // A list prints inside square brackets with its elements separated by commas, and
    // toIndentedString then indents each element's multi-line text.
    sb.append("    vsanRemoteDatastoreSpec: ").append(toIndentedString(vsanRemoteDatastoreSpec)).append("\n");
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
