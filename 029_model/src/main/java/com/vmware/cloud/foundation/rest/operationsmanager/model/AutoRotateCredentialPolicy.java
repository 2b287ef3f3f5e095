/*
 * Read-only view of a credential's auto-rotate policy, filled from JSON by Gson through the
 * SerializedName keys. The class offers getters but no setters or chaining methods, and equals,
 * hashCode and toString all cover both fields.
 */
package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * Represents a auto-rotate policy for a credential
 */
@Schema(description="Represents a auto-rotate policy for a credential")
public class AutoRotateCredentialPolicy {

  /**
   * A boxed Integer, so a missing frequencyInDays key leaves null rather than 0.
   */
  @SerializedName("frequencyInDays")
  private Integer frequencyInDays = null;

  @SerializedName("nextSchedule")
  private OffsetDateTime nextSchedule = null;

  /**
   * Frequency in days
   * @return frequencyInDays
  **/
  @Schema(description="Frequency in days")
  public Integer getFrequencyInDays() {
    return frequencyInDays;
  }

  /**
   * The timestamp at which auto-rotate for credential will run
   * @return nextSchedule
  **/
  @Schema(required=true, description="The timestamp at which auto-rotate for credential will run")
  public OffsetDateTime getNextSchedule() {
    // The required flag only documents the schema; nothing in this class checks it, so this
    // returns null when the JSON had no nextSchedule key.
    return nextSchedule;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AutoRotateCredentialPolicy autoRotateCredentialPolicy = (AutoRotateCredentialPolicy) o;
    // Both fields are compared null-safely, and hashCode below hashes the same pair to stay
    // consistent with this method.
    return Objects.equals(frequencyInDays, autoRotateCredentialPolicy.frequencyInDays) &&
        Objects.equals(nextSchedule, autoRotateCredentialPolicy.nextSchedule);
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
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
