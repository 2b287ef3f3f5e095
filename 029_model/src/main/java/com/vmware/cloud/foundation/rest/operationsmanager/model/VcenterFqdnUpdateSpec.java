/*
 * Bundles the inputs for changing a vCenter host name: the new FQDN, the TLS certificate
 * thumbprint for that name, and an administrator SSO username and password. Each field has a
 * chaining method and a setter, and the schema marks all four as required. equals, hashCode and
 * toString cover all four fields.
 */
package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * vCenter fqdn update spec
 */
@Schema(description="vCenter fqdn update spec")
public class VcenterFqdnUpdateSpec {
  
  /**
   * The required flag lives only in the schema annotation. A fresh instance holds null until
   * newFqdn or setNewFqdn runs.
   */
  @SerializedName("newFqdn")
  private String newFqdn = null;

  /**
   * Stored exactly as given, with no check against the colon-separated hex form in the schema
   * example. equals therefore compares exact text, case and separators included.
   */
  @SerializedName("tlsThumbprint")
  private String tlsThumbprint = null;

  /**
   * Kept as a separate string from the password, and the code does nothing to join them.
   */
  @SerializedName("adminSsoUsername")
  private String adminSsoUsername = null;

  @SerializedName("adminSsoPassword")
  private String adminSsoPassword = null;

  /**
   * Each chaining call returns the same instance. For example, new
   * VcenterFqdnUpdateSpec().newFqdn(a).tlsThumbprint(b) sets two fields on one object.
   */
  public VcenterFqdnUpdateSpec newFqdn(String newFqdn) {
    this.newFqdn = newFqdn;
    return this;
  }

   /**
   * New vCenter fqdn.
   * @return newFqdn
  **/
  @Schema(example = "vcenter.corp.example", required = true, description = "New vCenter fqdn.")
  public String getNewFqdn() {
    return newFqdn;
  }

  public void setNewFqdn(String newFqdn) {
    this.newFqdn = newFqdn;
  }

  public VcenterFqdnUpdateSpec tlsThumbprint(String tlsThumbprint) {
    this.tlsThumbprint = tlsThumbprint;
    return this;
  }

   /**
   * Thumbprint of the TLS Certificate corresponding to the new vCenter fqdn.
   * @return tlsThumbprint
  **/
  @Schema(example = "C2:18:79:A2:C3:2A:01:EB:09:83:DE:6C:E4:14:C4:A0:CA:F7:8E:BD:31:4D:C9:4C:C3:BF:B6:81:E5:2E:FD:57", required = true, description = "Thumbprint of the TLS Certificate corresponding to the new vCenter fqdn.")
  public String getTlsThumbprint() {
    return tlsThumbprint;
  }

  public void setTlsThumbprint(String tlsThumbprint) {
    this.tlsThumbprint = tlsThumbprint;
  }

  public VcenterFqdnUpdateSpec adminSsoUsername(String adminSsoUsername) {
    this.adminSsoUsername = adminSsoUsername;
    return this;
  }

   /**
   * Administrator SSO username (without SSO domain)
   * @return adminSsoUsername
  **/
  @Schema(required = true, description = "Administrator SSO username (without SSO domain)")
  public String getAdminSsoUsername() {
    return adminSsoUsername;
  }

  public void setAdminSsoUsername(String adminSsoUsername) {
    this.adminSsoUsername = adminSsoUsername;
  }

  public VcenterFqdnUpdateSpec adminSsoPassword(String adminSsoPassword) {
    this.adminSsoPassword = adminSsoPassword;
    return this;
  }

   /**
   * Administrator SSO password
   * @return adminSsoPassword
  **/
  @Schema(required = true, description = "Administrator SSO password")
  public String getAdminSsoPassword() {
    return adminSsoPassword;
  }

  public void setAdminSsoPassword(String adminSsoPassword) {
    this.adminSsoPassword = adminSsoPassword;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact class, so a subclass instance never equals this one even with matching
    // fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VcenterFqdnUpdateSpec vcenterFqdnUpdateSpec = (VcenterFqdnUpdateSpec) o;
    // All four strings must match exactly; a null on one side equals only a null on the other.
    return Objects.equals(this.newFqdn, vcenterFqdnUpdateSpec.newFqdn) &&
        Objects.equals(this.tlsThumbprint, vcenterFqdnUpdateSpec.tlsThumbprint) &&
        Objects.equals(this.adminSsoUsername, vcenterFqdnUpdateSpec.adminSsoUsername) &&
        Objects.equals(this.adminSsoPassword, vcenterFqdnUpdateSpec.adminSsoPassword);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal specs always share a hash.
    return Objects.hash(newFqdn, tlsThumbprint, adminSsoUsername, adminSsoPassword);
  }


  @Override
  public String toString() {

    return "class VcenterFqdnUpdateSpec {\n" +
        "    newFqdn: " + toIndentedString(newFqdn) + "\n" +
        "    tlsThumbprint: " + toIndentedString(tlsThumbprint) + "\n" +
        "    adminSsoUsername: " + toIndentedString(adminSsoUsername) + "\n" +
        "    adminSsoPassword: " + toIndentedString(adminSsoPassword) + "\n" +
        "}";
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // A null field prints as the text null instead of throwing, and a string without newlines
    // passes through unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
