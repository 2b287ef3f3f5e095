/*
 * Request body that turns credential auto-rotation on or off and sets its interval. Each field is
 * set either with a chaining method that returns this or with a void setter, and Gson writes it
 * under its SerializedName key. equals and hashCode compare the same two fields, and toString
 * prints them with nested values indented.
 */
package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Represents password auto rotate config details
 */
@Schema(description="Represents password auto rotate config details")
public class AutoRotateCredentialPolicyInputSpec {

  @SerializedName("frequencyInDays")
  private Integer frequencyInDays = null;

  /**
   * A Boolean wrapper, so the flag has three states: true, false, or null when never set.
   */
  @SerializedName("enableAutoRotatePolicy")
  private Boolean enableAutoRotatePolicy = null;

  /**
   * For example, new
   * AutoRotateCredentialPolicyInputSpec().enableAutoRotatePolicy(true).frequencyInDays(30) sets
   * both fields, and toString then prints frequencyInDays: 30 and enableAutoRotatePolicy: true.
   */
  public AutoRotateCredentialPolicyInputSpec frequencyInDays(Integer frequencyInDays) {
    this.frequencyInDays = frequencyInDays;
    return this;
   }

   /**
   * Frequency in days
   * @return frequencyInDays
  **/
  @Schema(description="Frequency in days")
  public Integer getFrequencyInDays() {
    return frequencyInDays;
  }
  public void setFrequencyInDays(Integer frequencyInDays) {
    this.frequencyInDays = frequencyInDays;
  }

  public AutoRotateCredentialPolicyInputSpec enableAutoRotatePolicy(Boolean enableAutoRotatePolicy) {
    this.enableAutoRotatePolicy = enableAutoRotatePolicy;
    return this;
   }

   /**
   *  Enable or disable  auto rotate policy
   * @return enableAutoRotatePolicy
  **/
  @Schema(required=true, description=" Enable or disable  auto rotate policy")
  public Boolean isEnableAutoRotatePolicy() {
    // Returns the wrapper, so code that unboxes it, as in if (spec.isEnableAutoRotatePolicy()),
    // throws NullPointerException while the flag is still null.
    return enableAutoRotatePolicy;
  }
  public void setEnableAutoRotatePolicy(Boolean enableAutoRotatePolicy) {
    this.enableAutoRotatePolicy = enableAutoRotatePolicy;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AutoRotateCredentialPolicyInputSpec autoRotateCredentialPolicyInputSpec = (AutoRotateCredentialPolicyInputSpec) o;
    return Objects.equals(frequencyInDays, autoRotateCredentialPolicyInputSpec.frequencyInDays) &&
        Objects.equals(enableAutoRotatePolicy, autoRotateCredentialPolicyInputSpec.enableAutoRotatePolicy);
  }

  @Override
  public int hashCode() {
    return Objects.hash(frequencyInDays, enableAutoRotatePolicy);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AutoRotateCredentialPolicyInputSpec {\n");
    
    sb.append("    frequencyInDays: ").append(toIndentedString(frequencyInDays)).append("\n");
    sb.append("    enableAutoRotatePolicy: ").append(toIndentedString(enableAutoRotatePolicy)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
