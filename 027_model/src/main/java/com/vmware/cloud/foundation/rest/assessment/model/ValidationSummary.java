/*
 * Holds counts about a batch of validations as a Gson-mapped bean: gap counts split by importance
 * and run counts split by outcome. Each count is a nullable Long, set through a fluent method that
 * returns this or through a plain setter, and read back unchanged. No code here derives one count
 * from another or checks that they add up, so whoever fills the summary owns that consistency.
 * equals, hashCode and toString cover all eight counts.
 */
package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Summary of a set of validations
 */
@Schema(description = "Summary of a set of validations")

public class ValidationSummary {
  /**
   * Boxed Long, so an unset count is null. That is distinct from 0L in equals and prints as null
   * in toString.
   */
  @SerializedName("warningGapsCount")
  private Long warningGapsCount = null;

  /**
   * Stored exactly as given. For example, setting errorValidationsCount to 2 and
   * internalErrorValidationsCount to 1 leaves this null until a caller also sets it to 3.
   */
  @SerializedName("criticalGapsCount")
  private Long criticalGapsCount = null;

  @SerializedName("optionalGapsCount")
  private Long optionalGapsCount = null;

  /**
   * Not computed from the other counts either; it holds whatever value the caller sets.
   */
  @SerializedName("validationsRunCount")
  private Long validationsRunCount = null;

  @SerializedName("successfulValidationsCount")
  private Long successfulValidationsCount = null;

  @SerializedName("silencedValidationsCount")
  private Long silencedValidationsCount = null;

  @SerializedName("errorValidationsCount")
  private Long errorValidationsCount = null;

  @SerializedName("internalErrorValidationsCount")
  private Long internalErrorValidationsCount = null;

  /**
   * Fluent setter returning this, so a summary can be built in one expression, e.g. new
   * ValidationSummary().validationsRunCount(10L).successfulValidationsCount(7L).
   */
  public ValidationSummary warningGapsCount(Long warningGapsCount) {
    this.warningGapsCount = warningGapsCount;
    return this;
  }

   /**
   * Count of the identified warnings
   * @return warningGapsCount
  **/
  @Schema(description = "Count of the identified warnings")
  public Long getWarningGapsCount() {
    // Returns the boxed value; unboxing it to a long while it is unset throws
    // NullPointerException.
    return warningGapsCount;
  }

  public void setWarningGapsCount(Long warningGapsCount) {
    this.warningGapsCount = warningGapsCount;
  }

  public ValidationSummary criticalGapsCount(Long criticalGapsCount) {
    this.criticalGapsCount = criticalGapsCount;
    return this;
  }

   /**
   * Count of the identified critical gaps(error + internal error results)
   * @return criticalGapsCount
  **/
  @Schema(description = "Count of the identified critical gaps(error + internal error results)")
  public Long getCriticalGapsCount() {
    return criticalGapsCount;
  }

  public void setCriticalGapsCount(Long criticalGapsCount) {
    this.criticalGapsCount = criticalGapsCount;
  }

  public ValidationSummary optionalGapsCount(Long optionalGapsCount) {
    this.optionalGapsCount = optionalGapsCount;
    return this;
  }

   /**
   * Count of the identified optionals
   * @return optionalGapsCount
  **/
  @Schema(description = "Count of the identified optionals")
  public Long getOptionalGapsCount() {
    return optionalGapsCount;
  }

  public void setOptionalGapsCount(Long optionalGapsCount) {
    this.optionalGapsCount = optionalGapsCount;
  }

  public ValidationSummary validationsRunCount(Long validationsRunCount) {
    this.validationsRunCount = validationsRunCount;
    return this;
  }

   /**
   * Count of all the checks that were ran
   * @return validationsRunCount
  **/
  @Schema(description = "Count of all the checks that were ran")
  public Long getValidationsRunCount() {
    return validationsRunCount;
  }

  public void setValidationsRunCount(Long validationsRunCount) {
    this.validationsRunCount = validationsRunCount;
  }

  public ValidationSummary successfulValidationsCount(Long successfulValidationsCount) {
    this.successfulValidationsCount = successfulValidationsCount;
    return this;
  }

   /**
   * Count of the successful checks
   * @return successfulValidationsCount
  **/
  @Schema(description = "Count of the successful checks")
  public Long getSuccessfulValidationsCount() {
    return successfulValidationsCount;
  }

  public void setSuccessfulValidationsCount(Long successfulValidationsCount) {
    this.successfulValidationsCount = successfulValidationsCount;
  }

  public ValidationSummary silencedValidationsCount(Long silencedValidationsCount) {
    this.silencedValidationsCount = silencedValidationsCount;
    return this;
  }

   /**
   * Count of the silenced checks
   * @return silencedValidationsCount
  **/
  @Schema(description = "Count of the silenced checks")
  public Long getSilencedValidationsCount() {
    return silencedValidationsCount;
  }

  public void setSilencedValidationsCount(Long silencedValidationsCount) {
    this.silencedValidationsCount = silencedValidationsCount;
  }

  public ValidationSummary errorValidationsCount(Long errorValidationsCount) {
    this.errorValidationsCount = errorValidationsCount;
    return this;
  }

   /**
   * Count of the error checks
   * @return errorValidationsCount
  **/
  @Schema(description = "Count of the error checks")
  public Long getErrorValidationsCount() {
    return errorValidationsCount;
  }

  public void setErrorValidationsCount(Long errorValidationsCount) {
    this.errorValidationsCount = errorValidationsCount;
  }

  public ValidationSummary internalErrorValidationsCount(Long internalErrorValidationsCount) {
    this.internalErrorValidationsCount = internalErrorValidationsCount;
    return this;
  }

   /**
   * Count of the internal error checks
   * @return internalErrorValidationsCount
  **/
  @Schema(description = "Count of the internal error checks")
  public Long getInternalErrorValidationsCount() {
    return internalErrorValidationsCount;
  }

  public void setInternalErrorValidationsCount(Long internalErrorValidationsCount) {
    this.internalErrorValidationsCount = internalErrorValidationsCount;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact runtime class check: a subclass instance never compares equal to a plain
    // ValidationSummary.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ValidationSummary validationSummary = (ValidationSummary) o;
    // Null-safe comparison of each count. A summary with errorValidationsCount null is not equal
    // to one with 0L, since Objects.equals(null, 0L) is false.
    return Objects.equals(this.warningGapsCount, validationSummary.warningGapsCount) &&
        Objects.equals(this.criticalGapsCount, validationSummary.criticalGapsCount) &&
        Objects.equals(this.optionalGapsCount, validationSummary.optionalGapsCount) &&
        Objects.equals(this.validationsRunCount, validationSummary.validationsRunCount) &&
        Objects.equals(this.successfulValidationsCount, validationSummary.successfulValidationsCount) &&
        Objects.equals(this.silencedValidationsCount, validationSummary.silencedValidationsCount) &&
        Objects.equals(this.errorValidationsCount, validationSummary.errorValidationsCount) &&
        Objects.equals(this.internalErrorValidationsCount, validationSummary.internalErrorValidationsCount);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight counts that equals compares, so equal summaries share a hash code;
    // Objects.hash accepts the null entries.
    return Objects.hash(warningGapsCount, criticalGapsCount, optionalGapsCount, validationsRunCount, successfulValidationsCount, silencedValidationsCount, errorValidationsCount, internalErrorValidationsCount);
  }


  @Override
  public String toString()  {
    // Writes one line per count under a class header; unset counts appear as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class ValidationSummary {\n");
    
    sb.append("    warningGapsCount: ").append(toIndentedString(warningGapsCount)).append("\n");
    sb.append("    criticalGapsCount: ").append(toIndentedString(criticalGapsCount)).append("\n");
    sb.append("    optionalGapsCount: ").append(toIndentedString(optionalGapsCount)).append("\n");
    sb.append("    validationsRunCount: ").append(toIndentedString(validationsRunCount)).append("\n");
    sb.append("    successfulValidationsCount: ").append(toIndentedString(successfulValidationsCount)).append("\n");
    sb.append("    silencedValidationsCount: ").append(toIndentedString(silencedValidationsCount)).append("\n");
    sb.append("    errorValidationsCount: ").append(toIndentedString(errorValidationsCount)).append("\n");
    sb.append("    internalErrorValidationsCount: ").append(toIndentedString(internalErrorValidationsCount)).append("\n");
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
    // Indents any continuation lines by four spaces. A Long's text has no line breaks, so counts
    // print unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
