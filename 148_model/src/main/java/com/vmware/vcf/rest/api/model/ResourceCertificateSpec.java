/*
 * Holds one resource's certificate details as five optional strings, which Gson maps to JSON keys
 * of the same names and Swagger describes. Each property can be written through a chaining method
 * that returns the same instance or through a plain setter, and both assign the same field.
 * Nothing in the class enforces the either/or rules in its description: any mix of fields,
 * including all null, can be built, so whatever consumes the spec has to check them. The equals,
 * hashCode and toString methods each read the same five fields, so a new field must be added to
 * all three.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * This specification contains resource certificate details. Either resourceId or resourceFqdn should be provided. Either certificateChain or both resourceCertificate and caCertificate should be provided.
 */
@Schema(description="This specification contains resource certificate details. Either resourceId or resourceFqdn should be provided. Either certificateChain or both resourceCertificate and caCertificate should be provided.")

public class ResourceCertificateSpec   {
  /**
   * Identifies the resource as the alternative to resourceFqdn; it starts null and stays null
   * unless set or given in the JSON.
   */
  @SerializedName("resourceId")
  private String resourceId = null;

  @SerializedName("resourceFqdn")
  private String resourceFqdn = null;

  /**
   * Paired with caCertificate as the alternative to certificateChain; the schema example shows PEM
   * text held as one string.
   */
  @SerializedName("resourceCertificate")
  private String resourceCertificate = null;

  @SerializedName("caCertificate")
  private String caCertificate = null;

  /**
   * Holds several certificates in one string, as the schema example shows two BEGIN/END blocks;
   * the class never splits or parses it.
   */
  @SerializedName("certificateChain")
  private String certificateChain = null;

  /**
   * Assigns and returns this so calls can chain, for example new
   * ResourceCertificateSpec().resourceFqdn("sfo-vc01.example").certificateChain(chain).
   */
  public ResourceCertificateSpec resourceId(String resourceId) {
    this.resourceId = resourceId;
    return this;
  }

   /**
   * Resource ID
   * @return resourceId
  **/
  @Schema(example = "BE8A5E04-92A0-43F6-A166-AA041F4327CC", description = "Resource ID")

  public String getResourceId() {
    return resourceId;
  }

  public void setResourceId(String resourceId) {
    this.resourceId = resourceId;
  }

  public ResourceCertificateSpec resourceFqdn(String resourceFqdn) {
    this.resourceFqdn = resourceFqdn;
    return this;
  }

   /**
   * Resource FQDN
   * @return resourceFqdn
  **/
  @Schema(example = "sfo-vc01.example", description = "Resource FQDN")

  public String getResourceFqdn() {
    return resourceFqdn;
  }

  public void setResourceFqdn(String resourceFqdn) {
    this.resourceFqdn = resourceFqdn;
  }

  public ResourceCertificateSpec resourceCertificate(String resourceCertificate) {
    this.resourceCertificate = resourceCertificate;
    return this;
  }

   /**
   * Resource Certificate
   * @return resourceCertificate
  **/
  @Schema(example = "-----BEGIN CERTIFICATE----- MIIFq... -----END CERTIFICATE-----", description = "Resource Certificate")

  public String getResourceCertificate() {
    return resourceCertificate;
  }

  public void setResourceCertificate(String resourceCertificate) {
    this.resourceCertificate = resourceCertificate;
  }

  public ResourceCertificateSpec caCertificate(String caCertificate) {
    this.caCertificate = caCertificate;
    return this;
  }

   /**
   * CA Certificate
   * @return caCertificate
  **/
  @Schema(example = "-----BEGIN CERTIFICATE----- MIIFq... -----END CERTIFICATE-----", description = "CA Certificate")

  public String getCaCertificate() {
    return caCertificate;
  }

  public void setCaCertificate(String caCertificate) {
    this.caCertificate = caCertificate;
  }

  public ResourceCertificateSpec certificateChain(String certificateChain) {
    this.certificateChain = certificateChain;
    return this;
  }

   /**
   * Certificate Chain
   * @return certificateChain
  **/
  @Schema(example = "-----BEGIN CERTIFICATE----- MIIFq... -----END CERTIFICATE----- -----BEGIN CERTIFICATE----- MIIFq... -----END CERTIFICATE-----", description = "Certificate Chain")

  public String getCertificateChain() {
    return certificateChain;
  }

  public void setCertificateChain(String certificateChain) {
    this.certificateChain = certificateChain;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // base instance with the same values, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResourceCertificateSpec resourceCertificateSpec = (ResourceCertificateSpec) o;
    // Objects.equals counts two nulls as equal, so two freshly built specs compare equal.
    return Objects.equals(this.resourceId, resourceCertificateSpec.resourceId) &&
        Objects.equals(this.resourceFqdn, resourceCertificateSpec.resourceFqdn) &&
        Objects.equals(this.resourceCertificate, resourceCertificateSpec.resourceCertificate) &&
        Objects.equals(this.caCertificate, resourceCertificateSpec.caCertificate) &&
        Objects.equals(this.certificateChain, resourceCertificateSpec.certificateChain);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal specs hash alike; with all fields
    // null the result is 31 to the fifth power, 28629151.
    return Objects.hash(resourceId, resourceFqdn, resourceCertificate, caCertificate, certificateChain);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResourceCertificateSpec {\n");
    
    sb.append("    resourceId: ").append(toIndentedString(resourceId)).append("\n");
    sb.append("    resourceFqdn: ").append(toIndentedString(resourceFqdn)).append("\n");
    sb.append("    resourceCertificate: ").append(toIndentedString(resourceCertificate)).append("\n");
    sb.append("    caCertificate: ").append(toIndentedString(caCertificate)).append("\n");
    sb.append("    certificateChain: ").append(toIndentedString(certificateChain)).append("\n");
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
    // Indents every line after the first, for example "a\nb" becomes "a\n    b", so a multi-line
    // value stays aligned under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
