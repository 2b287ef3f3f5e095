/*
 * Describes a certificate to install on one resource, as a Gson-mapped JSON body with five string
 * fields. Two fields name the resource, and the certificate is given either as a full chain or as
 * a leaf certificate plus a CA certificate. Each field has a chained method and a setter that
 * assign the same field. Nothing here checks the either-or rules in the class schema, so any mix,
 * including all null, can be built. The certificate texts are held as plain strings and never
 * parsed here.
 */
package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "This specification contains resource certificate details. "
        + "Either resourceId or resourceFqdn should be provided. Either certificateChain or both "
        + "resourceCertificate and caCertificate should be provided.")
public class ResourceCertificateSpec {
  /**
   * One of the two resource identifiers; the class schema asks for this or resourceFqdn. Both may
   * be set, because nothing here chooses between them.
   */
  @SerializedName("resourceId")
  private String resourceId = null;

  @SerializedName("resourceFqdn")
  private String resourceFqdn = null;

  /**
   * Used with caCertificate as the alternative to certificateChain. The string is stored verbatim,
   * so any line breaks are kept and later affect toString indentation.
   */
  @SerializedName("resourceCertificate")
  private String resourceCertificate = null;

  @SerializedName("caCertificate")
  private String caCertificate = null;

  /**
   * A single string that may hold several certificate blocks one after another, as the schema
   * example shows. No splitting happens here.
   */
  @SerializedName("certificateChain")
  private String certificateChain = null;

  public ResourceCertificateSpec resourceId(String resourceId) {
    this.resourceId = resourceId;
    return this;
  }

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

  @Schema(example = "sfo-vc01.corp.example", description = "Resource FQDN")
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

  @Schema(example = "-----BEGIN CERTIFICATE----- " +
          "MIIFq... " +
          "-----END CERTIFICATE-----", description = "Resource Certificate")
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

  @Schema(example = "-----BEGIN CERTIFICATE----- " +
          "MIIFq... " +
          "-----END CERTIFICATE-----", description = "CA Certificate")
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

  @Schema(example = "-----BEGIN CERTIFICATE----- " +
          "MIIFq... " +
          "-----END CERTIFICATE----- -----BEGIN CERTIFICATE----- " +
          "MIIFq... " +
          "-----END CERTIFICATE-----", description = "Certificate Chain")
  public String getCertificateChain() {
    return certificateChain;
  }

  public void setCertificateChain(String certificateChain) {
    this.certificateChain = certificateChain;
  }

  /**
   * Compares all five strings exactly with Objects.equals. The same certificate written with
   * different whitespace or line endings therefore counts as different.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResourceCertificateSpec resourceCertificateSpec = (ResourceCertificateSpec) o;
    return Objects.equals(this.resourceId, resourceCertificateSpec.resourceId) &&
            Objects.equals(this.resourceFqdn, resourceCertificateSpec.resourceFqdn) &&
            Objects.equals(this.resourceCertificate,
                    resourceCertificateSpec.resourceCertificate) &&
            Objects.equals(this.caCertificate, resourceCertificateSpec.caCertificate) &&
            Objects.equals(this.certificateChain, resourceCertificateSpec.certificateChain);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, keeping the two consistent.
    return Objects.hash(resourceId, resourceFqdn, resourceCertificate, caCertificate, certificateChain);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResourceCertificateSpec {\n");

    sb.append("    resourceId: ").append(toIndentedString(resourceId)).append("\n");
    sb.append("    resourceFqdn: ").append(toIndentedString(resourceFqdn)).append("\n");
    // A multi-line certificate string prints with four extra spaces after each line break, so
    // "A\nB" appears as "A\n    B".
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
  private String toIndentedString(Object o) {
    // Unset fields print as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
