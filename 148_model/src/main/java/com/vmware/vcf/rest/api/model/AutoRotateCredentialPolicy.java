package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Represents a auto-rotate policy for a credential
 **/
@Schema(description = "Represents a auto-rotate policy for a credential")
public class AutoRotateCredentialPolicy {
  /**
   * Boxed so that an absent value stays null instead of defaulting to zero.
   */
  @SerializedName("frequencyInDays")
  private Integer frequencyInDays = null;

  @SerializedName("nextSchedule")
  private String nextSchedule = null;

   /**
   * Frequency in days
   * @return frequencyInDays
  **/
  @Schema(description = "Frequency in days")
  public Integer getFrequencyInDays() {
    return frequencyInDays;
  }

   /**
   * The timestamp at which auto-rotate for credential will run
   * @return nextSchedule
  **/
  @Schema(required = true, description = "The timestamp at which auto-rotate for credential will run")
  public String getNextSchedule() {
    // Kept as a string, so any timestamp parsing or ordering has to be done by the caller.
    return nextSchedule;
  }


  /**
   * Both fields are nullable and compared with null-safe equality, so two empty policies are
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AutoRotateCredentialPolicy autoRotateCredentialPolicy = (AutoRotateCredentialPolicy) o;
    return Objects.equals(this.frequencyInDays, autoRotateCredentialPolicy.frequencyInDays) &&
        Objects.equals(this.nextSchedule, autoRotateCredentialPolicy.nextSchedule);
  }

  @Override
  public int hashCode() {
    return Objects.hash(frequencyInDays, nextSchedule);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AutoRotateCredentialPolicy {\n");
    
    sb.append("    frequencyInDays: ").append(toIndentedString(frequencyInDays)).append("\n");
    sb.append("    nextSchedule: ").append(toIndentedString(nextSchedule)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
