package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.sddcs.SddcCredentials;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Spec contains parameters for Host
 **/
@Schema(description = "Spec contains parameters for Host")

public class SddcHostSpec {

  /**
   * The SerializedName values are the JSON keys Gson reads and writes, so renaming the Java field
   * is harmless but changing the annotation changes the wire format.
   */
  @SerializedName("hostname")
  private String hostname = null;

  @SerializedName("credentials")
  private SddcCredentials credentials = null;

  @SerializedName("sshThumbprint")
  private String sshThumbprint = null;

  @SerializedName("sslThumbprint")
  private String sslThumbprint = null;

  /**
   * Fluent setter returning this so a spec can be built in one chain, for example new
   * SddcHostSpec().hostname("esx-1").sslThumbprint(...).
   */
  public SddcHostSpec hostname(String hostname) {
    this.hostname = hostname;
    return this;
  }

   /**
   * ESX hostname. This value will be prefixed to the DNS subdomain name and should not include the domain name itself. Must also adhere to RFC 1123 naming conventions
   * @return hostname
  **/
  @Schema(example = "esx-1", required = true, description = "ESX hostname. This value will be prefixed to the DNS subdomain name and should not include the domain name itself. Must also adhere to RFC 1123 naming conventions")
  public String getHostname() {
    return hostname;
  }

  public void setHostname(String hostname) {
    this.hostname = hostname;
  }

  public SddcHostSpec credentials(SddcCredentials credentials) {
    this.credentials = credentials;
    return this;
  }

   /**
   * Get credentials
   * @return credentials
  **/
  @Schema(description = "")
  public SddcCredentials getCredentials() {
    return credentials;
  }

  public void setCredentials(SddcCredentials credentials) {
    this.credentials = credentials;
  }

  public SddcHostSpec sshThumbprint(String sshThumbprint) {
    this.sshThumbprint = sshThumbprint;
    return this;
  }

   /**
   * ESX host SSH thumbprint (RSA SHA256) in new deployment scenario or ESX host SSH key (RSA, ECDSA) in reuse existing deployment scenario
   * @return sshThumbprint
  **/
  @Schema(example = "SHA256:rVPNWOKE2tZjvmYvKPhtc3ghJ41Vc0G3MwASf4+8+yc", description = "ESX host SSH thumbprint (RSA SHA256) in new deployment scenario or ESX host SSH key (RSA, ECDSA) in reuse existing deployment scenario")
  public String getSshThumbprint() {
    return sshThumbprint;
  }

  public void setSshThumbprint(String sshThumbprint) {
    this.sshThumbprint = sshThumbprint;
  }

  public SddcHostSpec sslThumbprint(String sslThumbprint) {
    this.sslThumbprint = sslThumbprint;
    return this;
  }

   /**
   * ESX host SSL thumbprint (SHA256)
   * @return sslThumbprint
  **/
  @Schema(example = "3D:D0:EE:B5:A0:CC:45:08:5C:4F:84:51:CD:00:B6:41:BB:4A:A2:9A:77:1C:A6:4C:6D:84:5A:D0:4F:68:7A:B8", description = "ESX host SSL thumbprint (SHA256)")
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
    // Comparing getClass() rather than using instanceof means a subclass instance never equals an
    // SddcHostSpec, which keeps equals symmetric across the hierarchy.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SddcHostSpec sddcHostSpec = (SddcHostSpec) o;
    // Every serialized field takes part, so two specs with the same hostname but different
    // thumbprints or credentials are distinct; nulls compare equal to nulls through
    // Objects.equals.
    return Objects.equals(this.hostname, sddcHostSpec.hostname) &&
        Objects.equals(this.credentials, sddcHostSpec.credentials) &&
        Objects.equals(this.sshThumbprint, sddcHostSpec.sshThumbprint) &&
        Objects.equals(this.sslThumbprint, sddcHostSpec.sslThumbprint);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields compared in equals, so the two must change together when a field
    // is added or removed.
    return Objects.hash(hostname, credentials, sshThumbprint, sslThumbprint);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SddcHostSpec {\n");
    
    sb.append("    hostname: ").append(toIndentedString(hostname)).append("\n");
    sb.append("    credentials: ").append(toIndentedString(credentials)).append("\n");
    sb.append("    sshThumbprint: ").append(toIndentedString(sshThumbprint)).append("\n");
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
    // Nested objects print multi-line output; each inner newline gains four spaces so a nested
    // credentials block lines up under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
