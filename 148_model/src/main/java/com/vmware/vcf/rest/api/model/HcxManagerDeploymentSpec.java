/*
 * Carries the settings for deploying a new HCX Manager or importing one that already runs: its
 * address, admin and root passwords, a version, the choice to reuse an existing deployment, and a
 * certificate thumbprint. Gson maps each field to its @SerializedName key, and @Schema marks fqdn
 * and adminPassword as required. equals and hashCode cover all seven fields, while toString prints
 * the two passwords only as masked text.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description="HCX Manager Deployment or Import Specification")
public class HcxManagerDeploymentSpec {
  @SerializedName("fqdn")
  private String fqdn = null;

  @SerializedName("adminPassword")
  private String adminPassword = null;

  @SerializedName("rootPassword")
  private String rootPassword = null;

  /**
   * Starts as false rather than null, so an object built through the no-argument constructor
   * reports false until told otherwise.
   */
  @SerializedName("skipCompatibilityCheck")
  private Boolean skipCompatibilityCheck = false;

  @SerializedName("version")
  private String version = null;

  /**
   * Also starts as false, so reuse of an existing deployment is off unless set; the sslThumbprint
   * description asks for the thumbprint whenever this is true.
   */
  @SerializedName("useExistingDeployment")
  private Boolean useExistingDeployment = false;

  @SerializedName("sslThumbprint")
  private String sslThumbprint = null;

   /**
   * HCX Manager fully qualified domain name
   * @return fqdn
  **/
  @Schema(required = true, description = "HCX Manager fully qualified domain name")
  public String getFqdn() {
    return fqdn;
  }

   /**
   * Admin user password of the HCX Manager
   * @return adminPassword
  **/
  @Schema(required = true, description = "Admin user password of the HCX Manager")
  public String getAdminPassword() {
    return adminPassword;
  }

   /**
   * Root user password of the HCX Manager
   * @return rootPassword
  **/
  @Schema(description = "Root user password of the HCX Manager")
  public String getRootPassword() {
    return rootPassword;
  }

   /**
   * Skip Version Compatibility Check
   * @return skipCompatibilityCheck
  **/
  @Schema(description = "Skip Version Compatibility Check")
  public Boolean isSkipCompatibilityCheck() {
    return skipCompatibilityCheck;
  }

  /**
   * Chained form of setVersion that returns this; the schema example is a dotted numeric string,
   * but the value is stored without any format check.
   */
  public HcxManagerDeploymentSpec version(String version) {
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

  public HcxManagerDeploymentSpec useExistingDeployment(Boolean useExistingDeployment) {
    this.useExistingDeployment = useExistingDeployment;
    return this;
  }

   /**
   * Import existing deployment or deploy one.
   * @return useExistingDeployment
  **/
  @Schema(example = "true", description = "Import existing deployment or deploy one.")
  public Boolean isUseExistingDeployment() {
    // Returns the stored wrapper, which is false by default but becomes null if null is passed in,
    // so unboxing it to boolean can throw NullPointerException.
    return useExistingDeployment;
  }

  public void setUseExistingDeployment(Boolean useExistingDeployment) {
    this.useExistingDeployment = useExistingDeployment;
  }

  /**
   * Stored as given, with no check of its format and no check of whether useExistingDeployment is
   * true.
   */
  public HcxManagerDeploymentSpec sslThumbprint(String sslThumbprint) {
    this.sslThumbprint = sslThumbprint;
    return this;
  }

   /**
   * SSL thumbprint (SHA256) of the product&#x27;s certificate. Need to be populated when using existing deployment in order to establish trust with the existing product.
   * @return sslThumbprint
  **/
  @Schema(example = "3D:D0:EE:B5:A0:CC:45:08:5C:4F:84:51:CD:00:B6:41:BB:4A:A2:9A:77:1C:A6:4C:6D:84:5A:D0:4F:68:7A:B8", description = "SSL thumbprint (SHA256) of the product's certificate. Need to be populated when using existing deployment in order to establish trust with the existing product.")
  public String getSslThumbprint() {
    return sslThumbprint;
  }

  public void setSslThumbprint(String sslThumbprint) {
    this.sslThumbprint = sslThumbprint;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // An exact class match is required, so subclasses never compare equal to this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HcxManagerDeploymentSpec hcxManagerDeploymentSpec = (HcxManagerDeploymentSpec) o;
    // Compares the passwords in plain form, so two specs that differ only in a password are
    // unequal even though their toString output looks the same.
    return Objects.equals(this.fqdn, hcxManagerDeploymentSpec.fqdn) &&
        Objects.equals(this.adminPassword, hcxManagerDeploymentSpec.adminPassword) &&
        Objects.equals(this.rootPassword, hcxManagerDeploymentSpec.rootPassword) &&
        Objects.equals(this.skipCompatibilityCheck, hcxManagerDeploymentSpec.skipCompatibilityCheck) &&
        Objects.equals(this.version, hcxManagerDeploymentSpec.version) &&
        Objects.equals(this.useExistingDeployment, hcxManagerDeploymentSpec.useExistingDeployment) &&
        Objects.equals(this.sslThumbprint, hcxManagerDeploymentSpec.sslThumbprint);
  }

  @Override
  public int hashCode() {
    // Includes both password fields, matching equals, so equal specs always share a hash code.
    return Objects.hash(fqdn, adminPassword, rootPassword, skipCompatibilityCheck, version, useExistingDeployment, sslThumbprint);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HcxManagerDeploymentSpec {\n");
    
    sb.append("    fqdn: ").append(toIndentedString(fqdn)).append("\n");
    // Prints ***** for any non-null password, an empty string included, and null only when unset,
    // so logs show whether a password was given without showing its value.
    sb.append("    adminPassword: ").append(adminPassword == null ? "null" : "*****").append("\n");
    sb.append("    rootPassword: ").append(rootPassword == null ? "null" : "*****").append("\n");
    sb.append("    skipCompatibilityCheck: ").append(toIndentedString(skipCompatibilityCheck)).append("\n");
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
    // Only the non-password fields pass through here; a null becomes the text null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
