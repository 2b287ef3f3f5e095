/*
 * Carries the input for an auto-rotate credential policy: a frequency in days and an enable flag,
 * both mapped to JSON by Gson and both null until set. Fluent methods and setters write the
 * fields, getters read them, and equals, hashCode and toString all cover the same two fields.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Represents password auto rotate config details
 **/
@Schema(description = "Represents password auto rotate config details")
public class AutoRotateCredentialPolicyInputSpec {
  @SerializedName("frequencyInDays")
  private Integer frequencyInDays = null;

  /**
   * Declared as Boolean, not boolean, so absent input stays null rather than defaulting to false.
   */
  @SerializedName("enableAutoRotatePolicy")
  private Boolean enableAutoRotatePolicy = null;

  public AutoRotateCredentialPolicyInputSpec frequencyInDays(Integer frequencyInDays) {
    this.frequencyInDays = frequencyInDays;
    return this;
  }

   /**
   * Frequency in days
   * @return frequencyInDays
  **/
  @Schema(description = "Frequency in days")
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
  @Schema(required = true, description = " Enable or disable  auto rotate policy")
  public Boolean isEnableAutoRotatePolicy() {
    // May return null; unboxing the result straight into a boolean throws NullPointerException.
    return enableAutoRotatePolicy;
  }

  public void setEnableAutoRotatePolicy(Boolean enableAutoRotatePolicy) {
    this.enableAutoRotatePolicy = enableAutoRotatePolicy;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // An exact class match is required, so subclass instances are never equal to this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AutoRotateCredentialPolicyInputSpec autoRotateCredentialPolicyInputSpec = (AutoRotateCredentialPolicyInputSpec) o;
    // Two nulls count as equal, so a spec with a null frequency and the flag true equals any other
    // spec with a null frequency and the flag true.
    return Objects.equals(this.frequencyInDays, autoRotateCredentialPolicyInputSpec.frequencyInDays) &&
        Objects.equals(this.enableAutoRotatePolicy, autoRotateCredentialPolicyInputSpec.enableAutoRotatePolicy);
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
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Replaces each line break with a break plus four spaces so multi-line values indent under the
    // field label; Integer and Boolean values contain no line breaks, so here the text comes back
    // unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
