/*
 * Carries the host details reported by prechecks as nine string fields. It holds the FQDN, SSH
 * fingerprint and IP address along with credentials, network pool and storage settings. Gson maps
 * each field to the key in its SerializedName annotation. Every field has a chaining method that
 * returns this and a void setter, and both write the same field. None of the Schema annotations
 * mark a field required, so any subset may be null. equals, hashCode and toString walk the fields
 * in the same declaration order.
 */
package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * The basic details of the host fetched during prechecks.
 */
@Schema(description = "The basic details of the host fetched during prechecks.")
public class HostPrecheckDetails {
  /**
   * Remains null when the JSON carries no fqdn key, because the field initializer runs before Gson
   * fills in the keys that are present.
   */
  @SerializedName("fqdn")
  private String fqdn = null;

  @SerializedName("sshFingerprint")
  private String sshFingerprint = null;

  @SerializedName("ipAddress")
  private String ipAddress = null;

  @SerializedName("username")
  private String username = null;

  @SerializedName("password")
  private String password = null;

  @SerializedName("networkPoolId")
  private String networkPoolId = null;

  @SerializedName("networkPoolName")
  private String networkPoolName = null;

  /**
   * Kept as plain text. The example list in the getter's schema is documentation only, and no
   * value is checked against it.
   */
  @SerializedName("storageType")
  private String storageType = null;

  /**
   * Stored independently of storageType, and nothing here checks that the two fit together.
   */
  @SerializedName("vvolStorageProtocolType")
  private String vvolStorageProtocolType = null;

  /**
   * Returns the same instance so calls chain, e.g. new HostPrecheckDetails().fqdn(f).ipAddress(i)
   * sets two fields on one object.
   */
  public HostPrecheckDetails fqdn(String fqdn) {
    this.fqdn = fqdn;
    return this;
  }

  /**
   * FQDN of the host
   *
   * @return fqdn
   **/
  @Schema(description = "FQDN of the host")
  public String getFqdn() {
    return fqdn;
  }

  /**
   * Overwrites any earlier value without a check. Passing null clears the field.
   */
  public void setFqdn(String fqdn) {
    this.fqdn = fqdn;
  }

  public HostPrecheckDetails sshFingerprint(String sshFingerprint) {
    this.sshFingerprint = sshFingerprint;
    return this;
  }

  /**
   * SSH fingerprint of the host
   *
   * @return sshFingerprint
   **/
  @Schema(description = "SSH fingerprint of the host")
  public String getSshFingerprint() {
    return sshFingerprint;
  }

  public void setSshFingerprint(String sshFingerprint) {
    this.sshFingerprint = sshFingerprint;
  }

  public HostPrecheckDetails ipAddress(String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  /**
   * IP addresses assigned to the host
   *
   * @return ipAddress
   **/
  @Schema(description = "IP addresses assigned to the host")
  public String getIpAddress() {
    return ipAddress;
  }

  public void setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
  }

  public HostPrecheckDetails username(String username) {
    this.username = username;
    return this;
  }

  /**
   * Username of the host
   *
   * @return username
   **/
  @Schema(description = "Username of the host")
  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public HostPrecheckDetails password(String password) {
    this.password = password;
    return this;
  }

  /**
   * Password of the host
   *
   * @return password
   **/
  @Schema(description = "Password of the host")
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public HostPrecheckDetails networkPoolId(String networkPoolId) {
    this.networkPoolId = networkPoolId;
    return this;
  }

  /**
   * ID of the network pool to associate the host with
   *
   * @return networkPoolId
   **/
  @Schema(description = "ID of the network pool to associate the host with")
  public String getNetworkPoolId() {
    return networkPoolId;
  }

  public void setNetworkPoolId(String networkPoolId) {
    this.networkPoolId = networkPoolId;
  }

  public HostPrecheckDetails networkPoolName(String networkPoolName) {
    this.networkPoolName = networkPoolName;
    return this;
  }

  /**
   * Name of the network pool to associate the host with
   *
   * @return networkPoolName
   **/
  @Schema(description = "Name of the network pool to associate the host with")
  public String getNetworkPoolName() {
    return networkPoolName;
  }

  public void setNetworkPoolName(String networkPoolName) {
    this.networkPoolName = networkPoolName;
  }

  public HostPrecheckDetails storageType(String storageType) {
    this.storageType = storageType;
    return this;
  }

  /**
   * Storage Type
   *
   * @return storageType
   **/
  @Schema(example = "One among: VSAN, VSAN_ESA, VSAN_REMOTE, VSAN_MAX, NFS, NFS41, VMFS_FC, VVOL, VMFS, FC, VVOL"
          , description = "Storage Type")
  public String getStorageType() {
    return storageType;
  }

  public void setStorageType(String storageType) {
    this.storageType = storageType;
  }

  public HostPrecheckDetails vvolStorageProtocolType(String vvolStorageProtocolType) {
    this.vvolStorageProtocolType = vvolStorageProtocolType;
    return this;
  }

  /**
   * vVol Storage Protocol Type
   *
   * @return vvolStorageProtocolType
   **/
  @Schema(example = "One among: ISCSI, NFS, FC", description = "vVol Storage Protocol Type")
  public String getVvolStorageProtocolType() {
    return vvolStorageProtocolType;
  }

  public void setVvolStorageProtocolType(String vvolStorageProtocolType) {
    this.vvolStorageProtocolType = vvolStorageProtocolType;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Identity short-circuits the field-by-field comparison.
    if (this == o) {
      return true;
    }
    // An exact class match is required, so a subclass instance is never equal to this one even
    // when all its fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HostPrecheckDetails hostPrecheckDetails = (HostPrecheckDetails) o;
    // Each comparison is null-safe, so an unset field equals an unset field. The && chain stops at
    // the first field that differs.
    return Objects.equals(this.fqdn, hostPrecheckDetails.fqdn) &&
            Objects.equals(this.sshFingerprint, hostPrecheckDetails.sshFingerprint) &&
            Objects.equals(this.ipAddress, hostPrecheckDetails.ipAddress) &&
            Objects.equals(this.username, hostPrecheckDetails.username) &&
            Objects.equals(this.password, hostPrecheckDetails.password) &&
            Objects.equals(this.networkPoolId, hostPrecheckDetails.networkPoolId) &&
            Objects.equals(this.networkPoolName, hostPrecheckDetails.networkPoolName) &&
            Objects.equals(this.storageType, hostPrecheckDetails.storageType) &&
            Objects.equals(this.vvolStorageProtocolType, hostPrecheckDetails.vvolStorageProtocolType);
  }

  @Override
  public int hashCode() {
    // Uses the same nine fields as equals, so any two objects that equals reports equal also hash
    // alike. The two lists must change together.
    return Objects.hash(
            fqdn,
            sshFingerprint,
            ipAddress,
            username,
            password,
            networkPoolId,
            networkPoolName,
            storageType,
            vvolStorageProtocolType
    );
  }

  @Override
  public java.lang.String toString() {
    // Emits a header line, one "    name: value" line per field, and a closing brace, with no
    // trailing newline after the brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class HostPrecheckDetails {\n");
    sb.append("    fqdn: ").append(toIndentedString(fqdn)).append("\n");
    sb.append("    sshFingerprint: ").append(toIndentedString(sshFingerprint)).append("\n");
    sb.append("    ipAddress: ").append(toIndentedString(ipAddress)).append("\n");
    sb.append("    username: ").append(toIndentedString(username)).append("\n");
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    sb.append("    networkPoolId: ").append(toIndentedString(networkPoolId)).append("\n");
    sb.append("    networkPoolName: ").append(toIndentedString(networkPoolName)).append("\n");
    sb.append("    storageType: ").append(toIndentedString(storageType)).append("\n");
    sb.append("    vvolStorageProtocolType: ").append(toIndentedString(vvolStorageProtocolType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    // Returns the text "null" for an unset field instead of calling toString on it.
    if (o == null) {
      return "null";
    }
    // Pushes continuation lines of a value four spaces right, e.g. "x\ny" becomes "x\n    y", so
    // nested output lines up under its field.
    return o.toString().replace("\n", "\n    ");
  }
}
