package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * This specification contains cluster storage configuration for NFS
 */
@Schema(description = "This specification contains cluster storage configuration for NFS")
public class NfsDatastoreSpec {

  /**
   * Optional only for management domain deployment, as the schema says; this class does not
   * enforce the Day-N requirement.
   */
  @SerializedName("datastoreName")
  private String datastoreName = null;

  /**
   * Required per the schema, but it starts null and no check is made here.
   */
  @SerializedName("nasVolume")
  private NasVolumeSpec nasVolume = null;

  public NfsDatastoreSpec datastoreName(String datastoreName) {
    this.datastoreName = datastoreName;
    return this;
  }

   /**
   * Datastore name used for cluster creation. This field is optional in case of management domain deployment (datastore name will be auto-generated) but it is required for all Day-N operations
   * @return datastoreName
  **/
  @Schema(description = "Datastore name used for cluster creation. This field is optional in case of management domain deployment (datastore name will be auto-generated) but it is required for all Day-N operations")
  public String getDatastoreName() {
    return datastoreName;
  }

  public void setDatastoreName(String datastoreName) {
    this.datastoreName = datastoreName;
  }

  /**
   * Stores the given reference as is, so later changes to that NasVolumeSpec are seen here.
   */
  public NfsDatastoreSpec nasVolume(NasVolumeSpec nasVolume) {
    this.nasVolume = nasVolume;
    return this;
  }

   /**
   * Get nasVolume
   * @return nasVolume
  **/
  @Schema(required = true, description = "")
  public NasVolumeSpec getNasVolume() {
    return nasVolume;
  }

  public void setNasVolume(NasVolumeSpec nasVolume) {
    this.nasVolume = nasVolume;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison; subclasses never compare equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NfsDatastoreSpec nfsDatastoreSpec = (NfsDatastoreSpec) o;
    return Objects.equals(this.datastoreName, nfsDatastoreSpec.datastoreName) &&
        Objects.equals(this.nasVolume, nfsDatastoreSpec.nasVolume);
  }

  @Override
  public int hashCode() {
    // Hash uses the same two fields as equals.
    return Objects.hash(datastoreName, nasVolume);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NfsDatastoreSpec {\n");
    sb.append("    datastoreName: ").append(toIndentedString(datastoreName)).append("\n");
    sb.append("    nasVolume: ").append(toIndentedString(nasVolume)).append("\n");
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
    // Indents the nested volume's multi-line text by four spaces per line.
    return o.toString().replace("\n", "\n    ");
  }
}
