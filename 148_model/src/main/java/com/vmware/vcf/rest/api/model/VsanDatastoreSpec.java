/*
 * Gathers a cluster's vSAN storage settings in a mutable object that Gson maps by the keys in its
 * SerializedName annotations. The settings are the datastore name, failures to tolerate, license
 * key, the dedup-and-compression flag, and nested ESA and encryption configs. All six fields start
 * null and are filled through setters or chainable methods returning this, which write the same
 * fields. equals and hashCode combine all six, handing the two nested configs to their own equals
 * and hashCode. toString nests their output with extra indent.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.clusters.EncryptionConfig;
import com.vmware.vcf.rest.api.model.v1.clusters.EsaConfig;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "This specification contains cluster storage configuration for vSAN")
public class VsanDatastoreSpec   {
  @SerializedName("datastoreName")
  private String datastoreName = null;

  /**
   * A boxed Integer lets the count be absent; nothing here checks that it is non-negative or that
   * it fits the cluster size.
   */
  @SerializedName("failuresToTolerate")
  private Integer failuresToTolerate = null;

  /**
   * Kept as an opaque string; this class does not check its format.
   */
  @SerializedName("licenseKey")
  private String licenseKey = null;

  @SerializedName("dedupAndCompressionEnabled")
  private Boolean dedupAndCompressionEnabled = null;

  @SerializedName("esaConfig")
  private EsaConfig esaConfig = null;

  @SerializedName("encryptionConfig")
  private EncryptionConfig encryptionConfig = null;

  /**
   * Datastore name used for cluster creation. This field is optional in case of management domain deployment (datastore name will be auto-generated) but it is required for all Day-N operations
   * @return datastoreName
   **/
  @Schema(description = "Datastore name used for cluster creation. This field is optional in case of management domain deployment (datastore name will be auto-generated) but it is required for all Day-N operations")
  
    public String getDatastoreName() {
    return datastoreName;
  }

  /**
   * The schema text says this is optional only for management domain deployment, but nothing here
   * enforces that; null is accepted for any operation.
   */
  public void setDatastoreName(String datastoreName) {
    this.datastoreName = datastoreName;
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

  /**
   * Enable vSAN deduplication and compression. This features is only available for clusters in which the hosts are all-flash
   * @return dedupAndCompressionEnabled
   **/
  @Schema(description = "Enable vSAN deduplication and compression. This features is only available for clusters in which the hosts are all-flash")
  
    public Boolean isDedupAndCompressionEnabled() {
    // May return null when the flag was never set, so callers that unbox it need a null check
    // first.
    return dedupAndCompressionEnabled;
  }

  public void setDedupAndCompressionEnabled(Boolean dedupAndCompressionEnabled) {
    this.dedupAndCompressionEnabled = dedupAndCompressionEnabled;
  }

  /**
   * Get esaConfig
   * @return esaConfig
   **/
  @Schema(description = "")
  
    public EsaConfig getEsaConfig() {
    // Returns the nested config instance itself, so changes made through it show up in this spec's
    // equals, hashCode and toString.
    return esaConfig;
  }

  public void setEsaConfig(EsaConfig esaConfig) {
    this.esaConfig = esaConfig;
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

  

  

  

  

  

  

  

  

  public VsanDatastoreSpec datastoreName(String datastoreName) {
    this.datastoreName = datastoreName;
    return this;
  }

  /**
   * Chainable forms of the setters; for example, new
   * VsanDatastoreSpec().datastoreName(d).failuresToTolerate(1) yields one spec with both fields
   * set and the rest null.
   */
  public VsanDatastoreSpec failuresToTolerate(Integer failuresToTolerate) {
    this.failuresToTolerate = failuresToTolerate;
    return this;
  }

  public VsanDatastoreSpec licenseKey(String licenseKey) {
    this.licenseKey = licenseKey;
    return this;
  }

  public VsanDatastoreSpec dedupAndCompressionEnabled(Boolean dedupAndCompressionEnabled) {
    this.dedupAndCompressionEnabled = dedupAndCompressionEnabled;
    return this;
  }

  public VsanDatastoreSpec esaConfig(EsaConfig esaConfig) {
    this.esaConfig = esaConfig;
    return this;
  }

  public VsanDatastoreSpec encryptionConfig(EncryptionConfig encryptionConfig) {
    this.encryptionConfig = encryptionConfig;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VsanDatastoreSpec vsanDatastoreSpec = (VsanDatastoreSpec) o;
    // The nested configs are compared through their own equals, so equality here is only as deep
    // as EsaConfig and EncryptionConfig define it.
    return Objects.equals(this.datastoreName, vsanDatastoreSpec.datastoreName) &&
        Objects.equals(this.failuresToTolerate, vsanDatastoreSpec.failuresToTolerate) &&
        Objects.equals(this.licenseKey, vsanDatastoreSpec.licenseKey) &&
        Objects.equals(this.dedupAndCompressionEnabled, vsanDatastoreSpec.dedupAndCompressionEnabled) &&
        Objects.equals(this.esaConfig, vsanDatastoreSpec.esaConfig) &&
        Objects.equals(this.encryptionConfig, vsanDatastoreSpec.encryptionConfig);
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals, in the same order; the nested configs supply their own
    // hashCode and null fields add zero.
    return Objects.hash(datastoreName, failuresToTolerate, licenseKey, dedupAndCompressionEnabled, esaConfig, encryptionConfig);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VsanDatastoreSpec {\n");
    
    sb.append("    datastoreName: ").append(toIndentedString(datastoreName)).append("\n");
    sb.append("    failuresToTolerate: ").append(toIndentedString(failuresToTolerate)).append("\n");
    sb.append("    licenseKey: ").append(toIndentedString(licenseKey)).append("\n");
    sb.append("    dedupAndCompressionEnabled: ").append(toIndentedString(dedupAndCompressionEnabled)).append("\n");
    // A nested config's multi-line toString passes through toIndentedString, so its inner lines
    // sit four spaces deeper than this block's labels.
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
    if (o == null) {
      return "null";
    }
    // For example, a nested block of three lines (a header, an inner field at four spaces and a
    // closing brace) comes back with the inner field at eight spaces and the brace at four,
    // aligned with this object's labels.
    return o.toString().replace("\n", "\n    ");
  }

}
