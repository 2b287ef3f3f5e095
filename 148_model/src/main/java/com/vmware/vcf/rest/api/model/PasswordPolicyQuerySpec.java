/*
 * Holds two optional Boolean flags, read and written by Gson under the keys "appliedPolicy" and
 * "actualPolicy", with fluent and void setters, is-prefixed getters, and equals, hashCode and
 * toString over both flags.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * This specification contains Password Policy query spec details
 */
@Schema(description = "This specification contains Password Policy query spec details")
public class PasswordPolicyQuerySpec   {
  /**
   * Boxed Boolean, so null means "not sent"; unboxing a null from isAppliedPolicy into a boolean
   * throws a NullPointerException.
   */
  @SerializedName("appliedPolicy")
  private Boolean appliedPolicy = null;

  @SerializedName("actualPolicy")
  private Boolean actualPolicy = null;

  public PasswordPolicyQuerySpec appliedPolicy(Boolean appliedPolicy) {
    this.appliedPolicy = appliedPolicy;
    return this;
  }

  /**
   * Request the applied policy details
   * @return appliedPolicy
  **/
  @Schema(description = "Request the applied policy details")
  public Boolean isAppliedPolicy() {
    // Returns the stored Boolean, which may be null, not false, when never set.
    return appliedPolicy;
  }

  public void setAppliedPolicy(Boolean appliedPolicy) {
    this.appliedPolicy = appliedPolicy;
  }

  public PasswordPolicyQuerySpec actualPolicy(Boolean actualPolicy) {
    this.actualPolicy = actualPolicy;
    return this;
  }

  /**
   * Request the actual policy details
   * @return actualPolicy
  **/
  @Schema(description = "Request the actual policy details")
  public Boolean isActualPolicy() {
    return actualPolicy;
  }

  public void setActualPolicy(Boolean actualPolicy) {
    this.actualPolicy = actualPolicy;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PasswordPolicyQuerySpec passwordPolicyQuerySpec = (PasswordPolicyQuerySpec) o;
    // Both flags must match, with null equal only to null.
    return Objects.equals(this.appliedPolicy, passwordPolicyQuerySpec.appliedPolicy) &&
        Objects.equals(this.actualPolicy, passwordPolicyQuerySpec.actualPolicy);
  }

  @Override
  public int hashCode() {
    // Example: appliedPolicy true, actualPolicy null gives 31*1+1231 = 1262, then 31*1262+0 =
    // 39122.
    return Objects.hash(appliedPolicy, actualPolicy);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class PasswordPolicyQuerySpec {\n");
    
    sb.append("    appliedPolicy: ").append(toIndentedString(appliedPolicy)).append("\n");
    sb.append("    actualPolicy: ").append(toIndentedString(actualPolicy)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Shifts each line after the first four spaces right; Boolean text has no newlines, so here
    // only the null check changes the output.
    return o.toString().replace("\n", "\n    ");
  }

}
