/*
 * Collects the vCenter address, SSL thumbprint, SSO and root SSH credentials, and an NSX-T spec
 * for a brownfield check. Each field maps through @SerializedName to a JSON key of the same name
 * and starts null. Address, thumbprint, SSO username and the NSX-T spec each have a plain setter
 * and a fluent method that returns this for chaining, while the two password fields have getters
 * in this class. equals, hashCode and toString all cover the same six fields.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Brownfield Check Spec
 */
@Schema(description = "Brownfield Check Spec")
public class BrownfieldCheckSpec  {
  
    
    
    
    
    
    
    
  @SerializedName("vcenterAddress")
  private String vcenterAddress = null;

  /**
   * Stored as given; the thumbprint format is neither parsed nor validated here.
   */
  @SerializedName("vcenterSslThumbprint")
  private String vcenterSslThumbprint = null;

  @SerializedName("vcenterSsoUsername")
  private String vcenterSsoUsername = null;

  @SerializedName("vcenterSsoPassword")
  private String vcenterSsoPassword = null;

  @SerializedName("vcenterRootSshPassword")
  private String vcenterRootSshPassword = null;

  @SerializedName("nsxtSpec")
  private SddcNsxtSpec nsxtSpec = null;

  /**
   * vCenter FQDN
   * @return vcenterAddress
   **/
    @Schema(required = true, description = "vCenter FQDN")
  public String getVcenterAddress() {
    return vcenterAddress;
  }

  public void setVcenterAddress(String vcenterAddress) {
    this.vcenterAddress = vcenterAddress;
  }

  /**
   * Returns this, so settings chain, e.g. new
   * BrownfieldCheckSpec().vcenterAddress(host).vcenterSslThumbprint(print).nsxtSpec(spec).
   */
  public BrownfieldCheckSpec vcenterAddress(String vcenterAddress) {
    this.vcenterAddress = vcenterAddress;
    return this;
  }

    
    
    
    
    
    
  /**
   * vCenter SSL thumbprint
   * @return vcenterSslThumbprint
   **/
    @Schema(description = "vCenter SSL thumbprint")
  public String getVcenterSslThumbprint() {
    return vcenterSslThumbprint;
  }

  public void setVcenterSslThumbprint(String vcenterSslThumbprint) {
    this.vcenterSslThumbprint = vcenterSslThumbprint;
  }

  public BrownfieldCheckSpec vcenterSslThumbprint(String vcenterSslThumbprint) {
    this.vcenterSslThumbprint = vcenterSslThumbprint;
    return this;
  }

    
    
    
    
    
    
  /**
   * vCenter SSO username
   * @return vcenterSsoUsername
   **/
    @Schema(example = "administrator@vsphere.local", required = true, description = "vCenter SSO username")
  public String getVcenterSsoUsername() {
    return vcenterSsoUsername;
  }

  public void setVcenterSsoUsername(String vcenterSsoUsername) {
    this.vcenterSsoUsername = vcenterSsoUsername;
  }

  public BrownfieldCheckSpec vcenterSsoUsername(String vcenterSsoUsername) {
    this.vcenterSsoUsername = vcenterSsoUsername;
    return this;
  }

    
    
    
    
    
    
  /**
   * vCenter SSO password
   * @return vcenterSsoPassword
   **/
    @Schema(required = true, description = "vCenter SSO password")
  public String getVcenterSsoPassword() {
    return vcenterSsoPassword;
  }

    
    
    
    
    
    
  /**
   * vCenter SSH root password
   * @return vcenterRootSshPassword
   **/
    @Schema(description = "vCenter SSH root password")
  public String getVcenterRootSshPassword() {
    return vcenterRootSshPassword;
  }

    
    
    
    
    
    
  /**
   * Get nsxtSpec
   * @return nsxtSpec
   **/
    @Schema(description = "")
  public SddcNsxtSpec getNsxtSpec() {
    // Returns the stored SddcNsxtSpec reference itself, so edits made through it show up in this
    // object's equals, hashCode and toString.
    return nsxtSpec;
  }

  public void setNsxtSpec(SddcNsxtSpec nsxtSpec) {
    this.nsxtSpec = nsxtSpec;
  }

  public BrownfieldCheckSpec nsxtSpec(SddcNsxtSpec nsxtSpec) {
    this.nsxtSpec = nsxtSpec;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The classes must match exactly, so a subclass instance is never equal to a
    // BrownfieldCheckSpec.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BrownfieldCheckSpec brownfieldCheckSpec = (BrownfieldCheckSpec) o;
    // Compares all six fields with Objects.equals, so two specs with every field null are equal,
    // and the nested spec is compared through SddcNsxtSpec's own equals.
    return Objects.equals(this.vcenterAddress, brownfieldCheckSpec.vcenterAddress) &&
        Objects.equals(this.vcenterSslThumbprint, brownfieldCheckSpec.vcenterSslThumbprint) &&
        Objects.equals(this.vcenterSsoUsername, brownfieldCheckSpec.vcenterSsoUsername) &&
        Objects.equals(this.vcenterSsoPassword, brownfieldCheckSpec.vcenterSsoPassword) &&
        Objects.equals(this.vcenterRootSshPassword, brownfieldCheckSpec.vcenterRootSshPassword) &&
        Objects.equals(this.nsxtSpec, brownfieldCheckSpec.nsxtSpec);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, keeping equal specs at equal hash codes.
    return Objects.hash(
        vcenterAddress,
        vcenterSslThumbprint,
        vcenterSsoUsername,
        vcenterSsoPassword,
        vcenterRootSshPassword,
        nsxtSpec);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BrownfieldCheckSpec {\n");
    
    sb.append("    vcenterAddress: ").append(toIndentedString(vcenterAddress)).append("\n");
    sb.append("    vcenterSslThumbprint: ").append(toIndentedString(vcenterSslThumbprint)).append("\n");
    sb.append("    vcenterSsoUsername: ").append(toIndentedString(vcenterSsoUsername)).append("\n");
    sb.append("    vcenterSsoPassword: ").append(toIndentedString(vcenterSsoPassword)).append("\n");
    sb.append("    vcenterRootSshPassword: ").append(toIndentedString(vcenterRootSshPassword)).append("\n");
    // The nested spec's multi-line toString passes through toIndentedString so that its inner
    // lines sit under the nsxtSpec label.
    sb.append("    nsxtSpec: ").append(toIndentedString(nsxtSpec)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field, such as an unset nsxtSpec, prints as the text null.
    if (o == null) {
      return "null";
    }
    // Replaces each line break with a break plus four spaces, so "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

}
