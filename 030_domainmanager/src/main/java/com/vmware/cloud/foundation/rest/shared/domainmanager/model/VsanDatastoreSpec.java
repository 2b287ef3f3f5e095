package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * This specification contains cluster storage configuration for vSAN
 */
@Schema(description = "This specification contains cluster storage configuration for vSAN")

public class VsanDatastoreSpec {
  /**
   * The JSON key comes from this annotation, not the field name, so renaming the field is safe but
   * changing the string alters the wire format.
   */
  @SerializedName("datastoreName")
  private String datastoreName = null;

  /**
   * Boxed Integer so that an absent value stays null instead of defaulting to zero; null and 0 are
   * different requests.
   */
  @SerializedName("failuresToTolerate")
  private Integer failuresToTolerate = null;

  @SerializedName("licenseKey")
  private String licenseKey = null;

  /**
   * Boxed Boolean keeps three states: true, false and unset (null), which a primitive boolean
   * could not express.
   */
  @SerializedName("dedupAndCompressionEnabled")
  private Boolean dedupAndCompressionEnabled = null;

  @SerializedName("esaConfig")
  private EsaConfig esaConfig = null;

  @SerializedName("encryptionConfig")
  private EncryptionConfig encryptionConfig = null;

  /**
   * Fluent setter returning this so calls can be chained; it stores the reference as given without
   * checks.
   */
  public VsanDatastoreSpec datastoreName(String datastoreName) {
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

  public VsanDatastoreSpec failuresToTolerate(Integer failuresToTolerate) {
    this.failuresToTolerate = failuresToTolerate;
    return this;
  }

  /**
   * Number of vSphere host failures to tolerate in the vSAN cluster. This field is required for vSAN OSA configuration.
   * @return failuresToTolerate
   **/
  @Schema(description = "Number of vSphere host failures to tolerate in the vSAN cluster. This field is required for vSAN OSA configuration.")

  public Integer getFailuresToTolerate() {
    return failuresToTolerate;
  }

  public void setFailuresToTolerate(Integer failuresToTolerate) {
    this.failuresToTolerate = failuresToTolerate;
  }

  public VsanDatastoreSpec licenseKey(String licenseKey) {
    this.licenseKey = licenseKey;
    return this;
  }

  /**
   * License key for the vSAN data store to be applied in vCenter
   * @return licenseKey
   **/
  @Schema(description = "License key for the vSAN data store to be applied in vCenter")

  public String getLicenseKey() {
    return licenseKey;
  }

  public void setLicenseKey(String licenseKey) {
    this.licenseKey = licenseKey;
  }

  public VsanDatastoreSpec dedupAndCompressionEnabled(Boolean dedupAndCompressionEnabled) {
    this.dedupAndCompressionEnabled = dedupAndCompressionEnabled;
    return this;
  }

  /**
   * Enable vSAN deduplication and compression. This features is only available for clusters in which the hosts are all-flash
   * @return dedupAndCompressionEnabled
   **/
  @Schema(description = "Enable vSAN deduplication and compression. This features is only available for clusters in which the hosts are all-flash")

  public Boolean isDedupAndCompressionEnabled() {
    // May return null when the flag was never set, so callers must not unbox it directly.
    return dedupAndCompressionEnabled;
  }

  public void setDedupAndCompressionEnabled(Boolean dedupAndCompressionEnabled) {
    this.dedupAndCompressionEnabled = dedupAndCompressionEnabled;
  }

  public VsanDatastoreSpec esaConfig(EsaConfig esaConfig) {
    this.esaConfig = esaConfig;
    return this;
  }

  /**
   * Get esaConfig
   * @return esaConfig
   **/
  @Schema(description = "")

  public EsaConfig getEsaConfig() {
    return esaConfig;
  }

  public void setEsaConfig(EsaConfig esaConfig) {
    this.esaConfig = esaConfig;
  }

  public VsanDatastoreSpec encryptionConfig(EncryptionConfig encryptionConfig) {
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
    // Uses getClass rather than instanceof, so a subclass instance never equals a base instance
    // even with the same fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VsanDatastoreSpec vsanDatastoreSpec = (VsanDatastoreSpec) o;
    // Every field takes part in equality; a field added later must also go into hashCode and
    // toString to keep them consistent.
    return Objects.equals(this.datastoreName, vsanDatastoreSpec.datastoreName) &&
        Objects.equals(this.failuresToTolerate, vsanDatastoreSpec.failuresToTolerate) &&
        Objects.equals(this.licenseKey, vsanDatastoreSpec.licenseKey) &&
        Objects.equals(this.dedupAndCompressionEnabled, vsanDatastoreSpec.dedupAndCompressionEnabled) &&
        Objects.equals(this.esaConfig, vsanDatastoreSpec.esaConfig) &&
        Objects.equals(this.encryptionConfig, vsanDatastoreSpec.encryptionConfig);
  }

  @Override
  public int hashCode() {
    // Must hash exactly the fields compared in equals, or equal objects could land in different
    // hash buckets.
    return Objects.hash(datastoreName, failuresToTolerate, licenseKey, dedupAndCompressionEnabled, esaConfig, encryptionConfig);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VsanDatastoreSpec {\n");

    sb.append("    datastoreName: ").append(toIndentedString(datastoreName)).append("\n");
    sb.append("    failuresToTolerate: ").append(toIndentedString(failuresToTolerate)).append("\n");
    // The license key is printed in plain text here, so the toString output carries it wherever it
    // is logged.
    sb.append("    licenseKey: ").append(toIndentedString(licenseKey)).append("\n");
    sb.append("    dedupAndCompressionEnabled: ").append(toIndentedString(dedupAndCompressionEnabled)).append("\n");
    sb.append("    esaConfig: ").append(toIndentedString(esaConfig)).append("\n");
    sb.append("    encryptionConfig: ").append(toIndentedString(encryptionConfig)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as the literal text "null" rather than throwing.
    if (o == null) {
      return "null";
    }
    // Indents nested lines by four spaces so a child object's toString nests under its parent's
    // field; for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
