/*
 * Request model holding two optional Boolean flags that Gson maps to the JSON keys "appliedPolicy"
 * and "actualPolicy". A null flag means the caller never set it. Each flag can be set through a
 * chainable method or a plain setter, and equals, hashCode and toString all read the same two
 * fields.
 */
package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description="This specification contains Password Policy query spec details")


public class PasswordPolicyQuerySpec {
  
  /**
   * Request the applied policy details
   */
  @SerializedName("appliedPolicy")
  private Boolean appliedPolicy = null;
  
  /**
   * Request the actual policy details
   */
  @SerializedName("actualPolicy")
  private Boolean actualPolicy = null;
  
  /**
   * Returns this so that calls chain, for example new
   * PasswordPolicyQuerySpec().appliedPolicy(true).actualPolicy(false).
   */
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
    // The result is boxed and is null when the flag was never set, so unboxing it to boolean
    // without a check throws NullPointerException.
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
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares classes exactly rather than using instanceof, so an instance of a subclass never
    // equals an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PasswordPolicyQuerySpec passwordPolicyQuerySpec = (PasswordPolicyQuerySpec) o;
    // Objects.equals counts two nulls as equal, so two specs with both flags unset compare equal.
    return Objects.equals(this.appliedPolicy, passwordPolicyQuerySpec.appliedPolicy) &&
        Objects.equals(this.actualPolicy, passwordPolicyQuerySpec.actualPolicy);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal specs always give equal hashes.
    return Objects.hash(appliedPolicy, actualPolicy);
  }


  @Override
  public String toString()  {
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
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents each following line by four spaces inside the nested block; for example, "a\nb"
    // becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
