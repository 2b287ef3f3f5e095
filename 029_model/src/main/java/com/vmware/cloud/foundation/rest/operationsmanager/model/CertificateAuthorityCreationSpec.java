/*
 * Carries the details for creating a certificate authority as two optional nested specs, one per
 * authority type, serialized by Gson under their @SerializedName keys. Its schema description asks
 * for one of the two. The class stores and compares both fields as given, whether both are null or
 * both are present.
 */
package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "This specification contains Certificate Authority (CA) creation details. Either openSSLCertificateAuthoritySpec or microsoftCertificateAuthoritySpec should be specified.")

public class CertificateAuthorityCreationSpec {

  @SerializedName("openSSLCertificateAuthoritySpec")
  private OpenSSLCertificateAuthoritySpec openSSLCertificateAuthoritySpec;

  @SerializedName("microsoftCertificateAuthoritySpec")
  private MicrosoftCertificateAuthoritySpec microsoftCertificateAuthoritySpec;

  /**
   * Sets the field and returns this, so a spec can be built in one expression such as new
   * CertificateAuthorityCreationSpec().openSSLCertificateAuthoritySpec(spec).
   */
  public CertificateAuthorityCreationSpec openSSLCertificateAuthoritySpec(OpenSSLCertificateAuthoritySpec openSSLCertificateAuthoritySpec) {
    this.openSSLCertificateAuthoritySpec = openSSLCertificateAuthoritySpec;
    return this;
  }

  /**
   * Get openSSLCertificateAuthoritySpec
   *
   * @return openSSLCertificateAuthoritySpec
   **/
  @Schema(description = "")
  public OpenSSLCertificateAuthoritySpec getOpenSSLCertificateAuthoritySpec() {
    return openSSLCertificateAuthoritySpec;
  }

  public void setOpenSSLCertificateAuthoritySpec(OpenSSLCertificateAuthoritySpec openSSLCertificateAuthoritySpec) {
    this.openSSLCertificateAuthoritySpec = openSSLCertificateAuthoritySpec;
  }

  /**
   * Setting this does not clear the OpenSSL spec; a caller switching authority type must null the
   * other field itself.
   */
  public CertificateAuthorityCreationSpec microsoftCertificateAuthoritySpec(MicrosoftCertificateAuthoritySpec microsoftCertificateAuthoritySpec) {
    this.microsoftCertificateAuthoritySpec = microsoftCertificateAuthoritySpec;
    return this;
  }

  /**
   * Get microsoftCertificateAuthoritySpec
   *
   * @return microsoftCertificateAuthoritySpec
   **/
  @Schema(description = "")
  public MicrosoftCertificateAuthoritySpec getMicrosoftCertificateAuthoritySpec() {
    return microsoftCertificateAuthoritySpec;
  }

  public void setMicrosoftCertificateAuthoritySpec(MicrosoftCertificateAuthoritySpec microsoftCertificateAuthoritySpec) {
    this.microsoftCertificateAuthoritySpec = microsoftCertificateAuthoritySpec;
  }


  /**
   * Compares both nested specs with Objects.equals, which calls their own equals, so equality here
   * rests on those classes; two instances with both fields null are equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    CertificateAuthorityCreationSpec certificateAuthorityCreationSpec = (CertificateAuthorityCreationSpec) o;
    return Objects.equals(this.openSSLCertificateAuthoritySpec, certificateAuthorityCreationSpec.openSSLCertificateAuthoritySpec) &&
        Objects.equals(this.microsoftCertificateAuthoritySpec, certificateAuthorityCreationSpec.microsoftCertificateAuthoritySpec);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields equals compares, so the result also rests on the nested specs'
    // hashCode.
    return Objects.hash(openSSLCertificateAuthoritySpec, microsoftCertificateAuthoritySpec);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CertificateAuthorityCreationSpec {\n");

    sb.append("    openSSLCertificateAuthoritySpec: ").append(toIndentedString(openSSLCertificateAuthoritySpec)).append("\n");
    sb.append("    microsoftCertificateAuthoritySpec: ").append(toIndentedString(microsoftCertificateAuthoritySpec)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Nested spec output that spans several lines gets four more spaces on each following line so
    // it sits under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
