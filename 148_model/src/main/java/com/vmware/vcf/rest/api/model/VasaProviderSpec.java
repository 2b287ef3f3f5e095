/*
 * Names the VASA storage provider, storage container, protocol type and user for a cluster's vVol
 * storage, as four strings that Gson maps to same-named JSON keys. Each field is set either by a
 * fluent method that returns this or by a JavaBean setter, and is read by a getter. The class
 * holds values as given; it does not check that the ids are UUIDs or that the protocol is one of
 * the listed types. equals, hashCode and toString use all four fields.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "This specification contains cluster storage configuration for vVol")
public class VasaProviderSpec {
  @SerializedName("vasaProviderId")
  private String vasaProviderId = null;

  @SerializedName("storageContainerId")
  private String storageContainerId = null;

  @SerializedName("storageProtocolType")
  private String storageProtocolType = null;

  @SerializedName("userId")
  private String userId = null;

  /**
   * Chaining builds a full spec in one expression: new
   * VasaProviderSpec().vasaProviderId(p).storageContainerId(c).storageProtocolType("NFS").userId(u)
   * returns the same object with all four fields set.
   */
  public VasaProviderSpec vasaProviderId(String vasaProviderId) {
    this.vasaProviderId = vasaProviderId;
    return this;
  }

  /**
   * UUID of the VASA storage provider
   * @return vasaProviderId
  **/
  @Schema(required = true, description = "UUID of the VASA storage provider")
  public String getVasaProviderId() {
    return vasaProviderId;
  }

  public void setVasaProviderId(String vasaProviderId) {
    this.vasaProviderId = vasaProviderId;
  }

  public VasaProviderSpec storageContainerId(String storageContainerId) {
    this.storageContainerId = storageContainerId;
    return this;
  }

  /**
   * UUID of the VASA storage container
   * @return storageContainerId
  **/
  @Schema(required = true, description = "UUID of the VASA storage container")
  public String getStorageContainerId() {
    return storageContainerId;
  }

  public void setStorageContainerId(String storageContainerId) {
    this.storageContainerId = storageContainerId;
  }

  public VasaProviderSpec storageProtocolType(String storageProtocolType) {
    this.storageProtocolType = storageProtocolType;
    return this;
  }

  /**
   * Type of the VASA storage protocol
   * @return storageProtocolType
  **/
  @Schema(example = "One among: ISCSI, NFS, FC", required = true, description = "Type of the VASA storage protocol")
  public String getStorageProtocolType() {
    return storageProtocolType;
  }

  public void setStorageProtocolType(String storageProtocolType) {
    this.storageProtocolType = storageProtocolType;
  }

  public VasaProviderSpec userId(String userId) {
    this.userId = userId;
    return this;
  }

  /**
   * UUID of the VASA storage user
   * @return userId
  **/
  @Schema(required = true, description = "UUID of the VASA storage user")
  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VasaProviderSpec vasaProviderSpec = (VasaProviderSpec) o;
    return Objects.equals(this.vasaProviderId, vasaProviderSpec.vasaProviderId) &&
        Objects.equals(this.storageContainerId, vasaProviderSpec.storageContainerId) &&
        Objects.equals(this.storageProtocolType, vasaProviderSpec.storageProtocolType) &&
        Objects.equals(this.userId, vasaProviderSpec.userId);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares. Changing any field while the spec sits in
    // a hash-based collection moves it to a different bucket.
    return Objects.hash(vasaProviderId, storageContainerId, storageProtocolType, userId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VasaProviderSpec {\n");

    sb.append("    vasaProviderId: ").append(toIndentedString(vasaProviderId)).append("\n");
    sb.append("    storageContainerId: ").append(toIndentedString(storageContainerId)).append("\n");
    sb.append("    storageProtocolType: ").append(toIndentedString(storageProtocolType)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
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
