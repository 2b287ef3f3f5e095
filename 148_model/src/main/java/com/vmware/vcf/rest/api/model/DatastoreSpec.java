/*
 * Describes cluster storage as up to five optional parts, each mapped to its JSON key through
 * @SerializedName: single vsan, vmfs and remote vsan datastore cluster specs, plus lists of NFS
 * and vVol specs. Every field starts null, and each list is created only when its add...Item
 * method is first called, so a caller fills in just the storage types it uses. Nothing in the
 * class checks which combination is set, so any mix is accepted, including all null. equals,
 * hashCode and toString each walk all five fields in the same order.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.clusters.NfsDatastoreSpec;
import com.vmware.vcf.rest.api.model.v1.clusters.VvolDatastoreSpec;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This specification contains cluster storage configuration
 */
@Schema(description = "This specification contains cluster storage configuration")

public class DatastoreSpec {
  @SerializedName("vsanDatastoreSpec")
  private VsanDatastoreSpec vsanDatastoreSpec = null;

  /**
   * Unlike a list that starts empty, this stays null until addNfsDatastoreSpecsItem,
   * nfsDatastoreSpecs or the setter assigns it, so code reading getNfsDatastoreSpecs has to handle
   * null.
   */
  @SerializedName("nfsDatastoreSpecs")
  private List<NfsDatastoreSpec> nfsDatastoreSpecs = null;

  @SerializedName("vmfsDatastoreSpec")
  private VmfsDatastoreSpec vmfsDatastoreSpec = null;

  @SerializedName("vvolDatastoreSpecs")
  private List<VvolDatastoreSpec> vvolDatastoreSpecs = null;

  @SerializedName("vsanRemoteDatastoreClusterSpec")
  private VsanRemoteDatastoreClusterSpec vsanRemoteDatastoreClusterSpec = null;

  public DatastoreSpec vsanDatastoreSpec(VsanDatastoreSpec vsanDatastoreSpec) {
    this.vsanDatastoreSpec = vsanDatastoreSpec;
    return this;
  }

   /**
   * Get vsanDatastoreSpec
   * @return vsanDatastoreSpec
  **/
  @Schema(description = "")
  public VsanDatastoreSpec getVsanDatastoreSpec() {
    return vsanDatastoreSpec;
  }

  public void setVsanDatastoreSpec(VsanDatastoreSpec vsanDatastoreSpec) {
    this.vsanDatastoreSpec = vsanDatastoreSpec;
  }

  /**
   * Keeps the given list by reference, so a later addNfsDatastoreSpecsItem appends into the
   * caller's own list; if that list is unmodifiable, such as one from List.of, the add throws
   * UnsupportedOperationException.
   */
  public DatastoreSpec nfsDatastoreSpecs(List<NfsDatastoreSpec> nfsDatastoreSpecs) {
    this.nfsDatastoreSpecs = nfsDatastoreSpecs;
    return this;
  }

  public DatastoreSpec addNfsDatastoreSpecsItem(NfsDatastoreSpec nfsDatastoreSpecsItem) {
    // On a fresh spec, the first call creates the ArrayList and the second reuses it, so two calls
    // leave a list of size 2 instead of failing on null.
    if (this.nfsDatastoreSpecs == null) {
      this.nfsDatastoreSpecs = new ArrayList<>();
    }
    this.nfsDatastoreSpecs.add(nfsDatastoreSpecsItem);
    return this;
  }

   /**
   * Cluster storage configuration for NFS
   * @return nfsDatastoreSpecs
  **/
  @Schema(description = "Cluster storage configuration for NFS")
  public List<NfsDatastoreSpec> getNfsDatastoreSpecs() {
    return nfsDatastoreSpecs;
  }

  public void setNfsDatastoreSpecs(List<NfsDatastoreSpec> nfsDatastoreSpecs) {
    this.nfsDatastoreSpecs = nfsDatastoreSpecs;
  }

  public DatastoreSpec vmfsDatastoreSpec(VmfsDatastoreSpec vmfsDatastoreSpec) {
    this.vmfsDatastoreSpec = vmfsDatastoreSpec;
    return this;
  }

   /**
   * Get vmfsDatastoreSpec
   * @return vmfsDatastoreSpec
  **/
  @Schema(description = "")
  public VmfsDatastoreSpec getVmfsDatastoreSpec() {
    return vmfsDatastoreSpec;
  }

  public void setVmfsDatastoreSpec(VmfsDatastoreSpec vmfsDatastoreSpec) {
    this.vmfsDatastoreSpec = vmfsDatastoreSpec;
  }

  /**
   * Like nfsDatastoreSpecs, this stores the reference it is given, and passing null resets the
   * field to the unset state.
   */
  public DatastoreSpec vvolDatastoreSpecs(List<VvolDatastoreSpec> vvolDatastoreSpecs) {
    this.vvolDatastoreSpecs = vvolDatastoreSpecs;
    return this;
  }

  public DatastoreSpec addVvolDatastoreSpecsItem(VvolDatastoreSpec vvolDatastoreSpecsItem) {
    // The same lazy creation as for NFS; the two lists are independent, so adding a vVol spec
    // leaves nfsDatastoreSpecs null.
    if (this.vvolDatastoreSpecs == null) {
      this.vvolDatastoreSpecs = new ArrayList<>();
    }
    this.vvolDatastoreSpecs.add(vvolDatastoreSpecsItem);
    return this;
  }

   /**
   * Cluster storage configuration for VVOL
   * @return vvolDatastoreSpecs
  **/
  @Schema(description = "Cluster storage configuration for VVOL")
  public List<VvolDatastoreSpec> getVvolDatastoreSpecs() {
    return vvolDatastoreSpecs;
  }

  public void setVvolDatastoreSpecs(List<VvolDatastoreSpec> vvolDatastoreSpecs) {
    this.vvolDatastoreSpecs = vvolDatastoreSpecs;
  }

  public DatastoreSpec vsanRemoteDatastoreClusterSpec(VsanRemoteDatastoreClusterSpec vsanRemoteDatastoreClusterSpec) {
    this.vsanRemoteDatastoreClusterSpec = vsanRemoteDatastoreClusterSpec;
    return this;
  }

   /**
   * Get vsanRemoteDatastoreClusterSpec
   * @return vsanRemoteDatastoreClusterSpec
  **/
  @Schema(description = "")
  public VsanRemoteDatastoreClusterSpec getVsanRemoteDatastoreClusterSpec() {
    return vsanRemoteDatastoreClusterSpec;
  }

  public void setVsanRemoteDatastoreClusterSpec(VsanRemoteDatastoreClusterSpec vsanRemoteDatastoreClusterSpec) {
    this.vsanRemoteDatastoreClusterSpec = vsanRemoteDatastoreClusterSpec;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DatastoreSpec datastoreSpec = (DatastoreSpec) o;
    // A null list and an empty list compare unequal, so a spec that never had an NFS entry differs
    // from one given nfsDatastoreSpecs(new ArrayList<>()).
    return Objects.equals(this.vsanDatastoreSpec, datastoreSpec.vsanDatastoreSpec) &&
        Objects.equals(this.nfsDatastoreSpecs, datastoreSpec.nfsDatastoreSpecs) &&
        Objects.equals(this.vmfsDatastoreSpec, datastoreSpec.vmfsDatastoreSpec) &&
        Objects.equals(this.vvolDatastoreSpecs, datastoreSpec.vvolDatastoreSpecs) &&
        Objects.equals(this.vsanRemoteDatastoreClusterSpec, datastoreSpec.vsanRemoteDatastoreClusterSpec);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal specs get equal hash codes, as
    // hash-based collections require.
    return Objects.hash(vsanDatastoreSpec, nfsDatastoreSpecs, vmfsDatastoreSpec, vvolDatastoreSpecs, vsanRemoteDatastoreClusterSpec);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class DatastoreSpec {\n");

    sb.append("    vsanDatastoreSpec: ").append(toIndentedString(vsanDatastoreSpec)).append("\n");
    // Prints null for a list that was never created; otherwise it prints the list's bracketed
    // text, with line breaks inside the element text indented by toIndentedString.
    sb.append("    nfsDatastoreSpecs: ").append(toIndentedString(nfsDatastoreSpecs)).append("\n");
    sb.append("    vmfsDatastoreSpec: ").append(toIndentedString(vmfsDatastoreSpec)).append("\n");
    sb.append("    vvolDatastoreSpecs: ").append(toIndentedString(vvolDatastoreSpecs)).append("\n");
    sb.append("    vsanRemoteDatastoreClusterSpec: ").append(toIndentedString(vsanRemoteDatastoreClusterSpec)).append("\n");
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
    // A list renders on one line as "[...]" unless its elements' own text holds line breaks, so
    // only those inner lines gain the extra four spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
