/*
 * Describes the VCF Operations collector appliance inside a management components request: host
 * name, root password, appliance size, version, whether an existing deployment is imported, and
 * that deployment's certificate thumbprint. Gson binds each field to its @SerializedName key, and
 * the @Schema annotations document the API, marking hostname as required though nothing here
 * enforces it. Each property has a chaining fluent setter, a getter and a void setter over the
 * same field. equals, hashCode and toString cover all six fields.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Specification for VCF Operations collector 
 **/
@Schema(description = "Specification for VCF Operations collector")

public class VcfOperationsCollectorSpec  {
  
  /**
   * The hostname is required only in the schema; a missing hostname leaves null, and no check here
   * rejects it.
   */
  @SerializedName("hostname")
  private String hostname = null;

  @SerializedName("rootUserPassword")
  private String rootUserPassword = null;

  /**
   * The size stays null when not set. This class neither substitutes the small default the schema
   * describes nor checks the value against small and standard.
   */
  @SerializedName("applianceSize")
  private String applianceSize = null;

  /**
   * The version is stored as an opaque string; nothing here parses or compares its parts.
   */
  @SerializedName("version")
  private String version = null;

  /**
   * Unlike the other fields, this one starts as false, so a newly constructed spec reports false
   * rather than null. A setter can still store null.
   */
  @SerializedName("useExistingDeployment")
  private Boolean useExistingDeployment = false;

  /**
   * Per its schema, the thumbprint is needed when useExistingDeployment is true so trust can be
   * established with that deployment. Nothing here ties the two fields together, so a true flag
   * with a null thumbprint is accepted.
   */
  @SerializedName("sslThumbprint")
  private String sslThumbprint = null;

  public VcfOperationsCollectorSpec hostname(String hostname) {
    this.hostname = hostname;
    return this;
  }

   /**
   * Host name
   * @return hostname
  **/
  @Schema(example = "vcf-operations-collector.example", required = true, description = "Host name")
  
    public String getHostname() {
    return hostname;
  }

  public void setHostname(String hostname) {
    this.hostname = hostname;
  }

  public VcfOperationsCollectorSpec rootUserPassword(String rootUserPassword) {
    this.rootUserPassword = rootUserPassword;
    return this;
  }

   /**
   * Root user password.
   * @return rootUserPassword
  **/
  @Schema(description = "Root user password.")
  
    public String getRootUserPassword() {
    return rootUserPassword;
  }

  public void setRootUserPassword(String rootUserPassword) {
    this.rootUserPassword = rootUserPassword;
  }

  public VcfOperationsCollectorSpec applianceSize(String applianceSize) {
    this.applianceSize = applianceSize;
    return this;
  }

   /**
   * VCF Operations collector appliance size. One among: small, standard. Default value if not provided is small
   * @return applianceSize
  **/
  @Schema(example = "small", description = "VCF Operations collector appliance size. One among: small, standard. Default value if not provided is small")
  
    public String getApplianceSize() {
    return applianceSize;
  }

  public void setApplianceSize(String applianceSize) {
    this.applianceSize = applianceSize;
  }

  public VcfOperationsCollectorSpec version(String version) {
    this.version = version;
    return this;
  }

   /**
   * Version
   * @return version
  **/
  @Schema(example = "9.0.0.0.24597083", description = "Version")
  
    public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  /**
   * Accepts null, which replaces the false default with an unset state.
   */
  public VcfOperationsCollectorSpec useExistingDeployment(Boolean useExistingDeployment) {
    this.useExistingDeployment = useExistingDeployment;
    return this;
  }

   /**
   * Import existing deployment or deploy one.
   * @return useExistingDeployment
  **/
  @Schema(example = "true", description = "Import existing deployment or deploy one.")
  
    public Boolean isUseExistingDeployment() {
    // Boxed return value: false by default, but null if a setter stored null, so unboxing needs a
    // null check first.
    return useExistingDeployment;
  }

  public void setUseExistingDeployment(Boolean useExistingDeployment) {
    this.useExistingDeployment = useExistingDeployment;
  }

  public VcfOperationsCollectorSpec sslThumbprint(String sslThumbprint) {
    this.sslThumbprint = sslThumbprint;
    return this;
  }

   /**
   * SSL thumbprint (SHA256) of the product&#39;s certificate. Need to be populated when using existing deployment in order to establish trust with the existing product.
   * @return sslThumbprint
  **/
  @Schema(example = "3D:D0:EE:B5:A0:CC:45:08:5C:4F:84:51:CD:00:B6:41:BB:4A:A2:9A:77:1C:A6:4C:6D:84:5A:D0:4F:68:7A:B8", description = "SSL thumbprint (SHA256) of the product's certificate. Need to be populated when using existing deployment in order to establish trust with the existing product.")
  
    public String getSslThumbprint() {
    return sslThumbprint;
  }

  public void setSslThumbprint(String sslThumbprint) {
    this.sslThumbprint = sslThumbprint;
  }


  /**
   * Value equality over all six fields through Objects.equals; only instances of exactly this
   * class can match.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VcfOperationsCollectorSpec vcfOperationsCollectorSpec = (VcfOperationsCollectorSpec) o;
    return Objects.equals(this.hostname, vcfOperationsCollectorSpec.hostname) &&
        Objects.equals(this.rootUserPassword, vcfOperationsCollectorSpec.rootUserPassword) &&
        Objects.equals(this.applianceSize, vcfOperationsCollectorSpec.applianceSize) &&
        Objects.equals(this.version, vcfOperationsCollectorSpec.version) &&
        Objects.equals(this.useExistingDeployment, vcfOperationsCollectorSpec.useExistingDeployment) &&
        Objects.equals(this.sslThumbprint, vcfOperationsCollectorSpec.sslThumbprint);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields equals compares, so equal specs always hash alike.
    return Objects.hash(hostname, rootUserPassword, applianceSize, version, useExistingDeployment, sslThumbprint);
  }


  @Override
  public String toString()  {
    // Lists every field on its own line in declaration order between a class header and a closing
    // brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class VcfOperationsCollectorSpec {\n");
    
    sb.append("    hostname: ").append(toIndentedString(hostname)).append("\n");
    sb.append("    rootUserPassword: ").append(toIndentedString(rootUserPassword)).append("\n");
    sb.append("    applianceSize: ").append(toIndentedString(applianceSize)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    useExistingDeployment: ").append(toIndentedString(useExistingDeployment)).append("\n");
    sb.append("    sslThumbprint: ").append(toIndentedString(sslThumbprint)).append("\n");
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
    // Indents every line after the first by four spaces so a multi-line value nests under its
    // field name; a null value prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }
}
