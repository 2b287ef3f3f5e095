/*
 * Describes one remote vSAN datastore to mount: its UUID, a network topology string, a list of
 * VsanSiteAffinity pairs and an EncryptionConfig. It is the element type of the list held by
 * VsanRemoteDatastoreClusterSpec, and Gson fills it through the @SerializedName keys. The schema
 * marks only the UUID as required, but the class accepts null for it like any other field, and
 * every field starts out null.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This specification contains cluster storage configuration for vSAN
 */
@Schema(description = "This specification contains cluster storage configuration for vSAN")

public class VsanRemoteDatastoreSpec {
  @SerializedName("datastoreUuid")
  private String datastoreUuid = null;

  /**
   * This is a free-form string, and the class does not limit which values it holds.
   */
  @SerializedName("networkTopology")
  private String networkTopology = null;

  /**
   * The list is null until it is set or until addSiteAffinityItem runs, and it keeps its items in
   * insertion order.
   */
  @SerializedName("siteAffinity")
  private List<VsanSiteAffinity> siteAffinity = null;

  @SerializedName("encryptionConfig")
  private EncryptionConfig encryptionConfig = null;

  public VsanRemoteDatastoreSpec datastoreUuid(String datastoreUuid) {
    this.datastoreUuid = datastoreUuid;
    return this;
  }

  /**
   * vSAN Remote Datastore UUID
   * @return datastoreUuid
   **/
  @Schema(required = true, description = "vSAN Remote Datastore UUID")
  public String getDatastoreUuid() {
    return datastoreUuid;
  }

  public void setDatastoreUuid(String datastoreUuid) {
    this.datastoreUuid = datastoreUuid;
  }

  public VsanRemoteDatastoreSpec networkTopology(String networkTopology) {
    this.networkTopology = networkTopology;
    return this;
  }

  /**
   * The network topology between the client and server cluster in the vSAN remote datastore mount. Eg. Symmetric/Asymmetric based on configuration of stretched server/client cluster.
   * @return networkTopology
   **/
  @Schema(description = "The network topology between the client and server cluster in the vSAN remote datastore mount. Eg. Symmetric/Asymmetric based on configuration of stretched server/client cluster.")

  public String getNetworkTopology() {
    return networkTopology;
  }

  public void setNetworkTopology(String networkTopology) {
    this.networkTopology = networkTopology;
  }

  public VsanRemoteDatastoreSpec siteAffinity(List<VsanSiteAffinity> siteAffinity) {
    this.siteAffinity = siteAffinity;
    return this;
  }

  /**
   * The list is created on first use, so after one call a fresh instance holds exactly that one
   * affinity. Items are appended to whatever list object is stored, including one passed in
   * through the setter, and the caller who passed it also sees the new item.
   */
  public VsanRemoteDatastoreSpec addSiteAffinityItem(VsanSiteAffinity siteAffinityItem) {
    if (this.siteAffinity == null) {
      this.siteAffinity = new ArrayList<VsanSiteAffinity>();
    }
    this.siteAffinity.add(siteAffinityItem);
    return this;
  }

  /**
   * Site affinity mapping for server and client cluster.
   * @return siteAffinity
   **/
  @Schema(description = "Site affinity mapping for server and client cluster.")

  public List<VsanSiteAffinity> getSiteAffinity() {
    // Returns the live list, not a copy.
    return siteAffinity;
  }

  public void setSiteAffinity(List<VsanSiteAffinity> siteAffinity) {
    this.siteAffinity = siteAffinity;
  }

  public VsanRemoteDatastoreSpec encryptionConfig(EncryptionConfig encryptionConfig) {
    this.encryptionConfig = encryptionConfig;
    return this;
  }

  /**
   * Get encryptionConfig
   * @return encryptionConfig
   **/
  @Schema(description = "")

  public EncryptionConfig getEncryptionConfig() {
    return encryptionConfig;
  }

  public void setEncryptionConfig(EncryptionConfig encryptionConfig) {
    this.encryptionConfig = encryptionConfig;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VsanRemoteDatastoreSpec vsanRemoteDatastoreSpec = (VsanRemoteDatastoreSpec) o;
    // Nested values are compared through their own equals methods. The siteAffinity lists match
    // only when they hold equal serverSite and clientSite pairs in the same order, and
    // encryptionConfig depends on EncryptionConfig.equals.
    return Objects.equals(this.datastoreUuid, vsanRemoteDatastoreSpec.datastoreUuid) &&
        Objects.equals(this.networkTopology, vsanRemoteDatastoreSpec.networkTopology) &&
        Objects.equals(this.siteAffinity, vsanRemoteDatastoreSpec.siteAffinity) &&
        Objects.equals(this.encryptionConfig, vsanRemoteDatastoreSpec.encryptionConfig);
  }

  @Override
  public int hashCode() {
    // The hash is built from the same four fields as equals, so equal instances share a hash code.
    // Changing the list after an instance is used as a HashMap key or HashSet element changes its
    // hash.
    return Objects.hash(datastoreUuid, networkTopology, siteAffinity, encryptionConfig);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VsanRemoteDatastoreSpec {\n");

    sb.append("    datastoreUuid: ").append(toIndentedString(datastoreUuid)).append("\n");
    sb.append("    networkTopology: ").append(toIndentedString(networkTopology)).append("\n");
    sb.append("    siteAffinity: ").append(toIndentedString(siteAffinity)).append("\n");
    sb.append("    encryptionConfig: ").append(toIndentedString(encryptionConfig)).append("\n");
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
    // For example, a nested VsanSiteAffinity prints as a header line, field lines and a closing
    // brace. Its header stays beside the parent's label, while each later line gains four more
    // spaces of indent.
    return o.toString().replace("\n", "\n    ");
  }

}
