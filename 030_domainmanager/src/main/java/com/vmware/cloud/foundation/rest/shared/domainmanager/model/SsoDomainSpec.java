/*
 * Holds the SSO domain name and password for a domain request as two Gson-mapped strings. Each has
 * a chainable fluent setter and a plain setter, and equals, hashCode and toString use both fields.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Spec for the SSO configuration in a VMware Cloud Foundation Domain
 **/
@Schema(description = "Spec for the SSO configuration in a VMware Cloud Foundation Domain")

public class SsoDomainSpec {

  @SerializedName("ssoDomainPassword")
  private String ssoDomainPassword = null;

  @SerializedName("ssoDomainName")
  private String ssoDomainName = null;

  /**
   * Returns this so calls chain, as in new SsoDomainSpec().ssoDomainName(n).ssoDomainPassword(p);
   * no format or length check is made on the value.
   */
  public SsoDomainSpec ssoDomainPassword(String ssoDomainPassword) {
    this.ssoDomainPassword = ssoDomainPassword;
    return this;
  }

  /**
   * New SSO domain password
   * @return ssoDomainPassword
   **/
  @Schema(description = "New SSO domain password")
  public String getSsoDomainPassword() {
    return ssoDomainPassword;
  }

  public void setSsoDomainPassword(String ssoDomainPassword) {
    this.ssoDomainPassword = ssoDomainPassword;
  }

  public SsoDomainSpec ssoDomainName(String ssoDomainName) {
    this.ssoDomainName = ssoDomainName;
    return this;
  }

  /**
   * SSO domain name to be created
   * @return ssoDomainName
   **/
  @Schema(description = "SSO domain name to be created")
  public String getSsoDomainName() {
    return ssoDomainName;
  }

  public void setSsoDomainName(String ssoDomainName) {
    this.ssoDomainName = ssoDomainName;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SsoDomainSpec ssoDomainSpec = (SsoDomainSpec) o;
    // Both fields take part in equality, so two specs naming the same domain but holding different
    // passwords are unequal.
    return Objects.equals(this.ssoDomainPassword, ssoDomainSpec.ssoDomainPassword) &&
        Objects.equals(this.ssoDomainName, ssoDomainSpec.ssoDomainName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(ssoDomainPassword, ssoDomainName);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SsoDomainSpec {\n");

    // Each field goes on its own line, indented four spaces; a string value prints as is, and an
    // unset one prints as null.
    sb.append("    ssoDomainPassword: ").append(toIndentedString(ssoDomainPassword)).append("\n");
    sb.append("    ssoDomainName: ").append(toIndentedString(ssoDomainName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null argument yields the text null rather than throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
