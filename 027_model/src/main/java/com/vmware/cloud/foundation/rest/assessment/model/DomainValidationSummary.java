/*
 * Holds per-domain validation tallies as a plain mutable bean that Gson maps to and from JSON
 * through the field-level SerializedName keys. Each count has a getter, a void setter and a fluent
 * method of the same name that returns this, so values can be set one at a time or in a chained
 * build. equals, hashCode and toString all cover the same nine fields. Two summaries are therefore
 * equal exactly when every count and the domain name match.
 */
package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class DomainValidationSummary {
  /**
   * Each count is a boxed Long that starts as null, so an unset count stays distinct from a
   * reported zero. With Gson's default settings, a null field is left out of the JSON it writes.
   * The string in SerializedName is the JSON key, so the Java field can be renamed only if the
   * annotation value is kept.
   */
  @SerializedName("warningGapsCount")
  private Long warningGapsCount = null;

  @SerializedName("criticalGapsCount")
  private Long criticalGapsCount = null;

  @SerializedName("optionalGapsCount")
  private Long optionalGapsCount = null;

  /**
   * No method here checks that this total relates to the gap, successful, silenced or error
   * counts, or that any count is non-negative. Whatever value is set is kept and returned as is.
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

  @SerializedName("domainName")
  private String domainName = null;

  /**
   * Get warningGapsCount
   * @return warningGapsCount
  **/
  @Schema(description = "")
  public Long getWarningGapsCount() {
    // Returns null while the count is unset, so assigning the result to a primitive, as in long n
    // = s.getWarningGapsCount(), throws NullPointerException until a value is set.
    return warningGapsCount;
  }
  
  public void setWarningGapsCount(Long warningGapsCount) {
    this.warningGapsCount = warningGapsCount;
  }

  /**
   * Fluent form of the setter: it assigns and then returns this. For example, new
   * DomainValidationSummary().warningGapsCount(2L).criticalGapsCount(0L) yields one object with
   * both fields set.
   */
  public DomainValidationSummary warningGapsCount(Long warningGapsCount) {
    this.warningGapsCount = warningGapsCount;
    return this;
  }

  /**
   * Get criticalGapsCount
   * @return criticalGapsCount
  **/
  @Schema(description = "")
  public Long getCriticalGapsCount() {
    return criticalGapsCount;
  }
  
  public void setCriticalGapsCount(Long criticalGapsCount) {
    this.criticalGapsCount = criticalGapsCount;
  }

  public DomainValidationSummary criticalGapsCount(Long criticalGapsCount) {
    this.criticalGapsCount = criticalGapsCount;
    return this;
  }

  /**
   * Get optionalGapsCount
   * @return optionalGapsCount
  **/
  @Schema(description = "")
  public Long getOptionalGapsCount() {
    return optionalGapsCount;
  }
  
  public void setOptionalGapsCount(Long optionalGapsCount) {
    this.optionalGapsCount = optionalGapsCount;
  }

  public DomainValidationSummary optionalGapsCount(Long optionalGapsCount) {
    this.optionalGapsCount = optionalGapsCount;
    return this;
  }

  /**
   * Get validationsRunCount
   * @return validationsRunCount
  **/
  @Schema(description = "")
  public Long getValidationsRunCount() {
    return validationsRunCount;
  }
  
  public void setValidationsRunCount(Long validationsRunCount) {
    this.validationsRunCount = validationsRunCount;
  }

  public DomainValidationSummary validationsRunCount(Long validationsRunCount) {
    this.validationsRunCount = validationsRunCount;
    return this;
  }

  /**
   * Get successfulValidationsCount
   * @return successfulValidationsCount
  **/
  @Schema(description = "")
  public Long getSuccessfulValidationsCount() {
    return successfulValidationsCount;
  }
  
  public void setSuccessfulValidationsCount(Long successfulValidationsCount) {
    this.successfulValidationsCount = successfulValidationsCount;
  }

  public DomainValidationSummary successfulValidationsCount(Long successfulValidationsCount) {
    this.successfulValidationsCount = successfulValidationsCount;
    return this;
  }

  /**
   * Get silencedValidationsCount
   * @return silencedValidationsCount
  **/
  @Schema(description = "")
  public Long getSilencedValidationsCount() {
    return silencedValidationsCount;
  }
  
  public void setSilencedValidationsCount(Long silencedValidationsCount) {
    this.silencedValidationsCount = silencedValidationsCount;
  }

  public DomainValidationSummary silencedValidationsCount(Long silencedValidationsCount) {
    this.silencedValidationsCount = silencedValidationsCount;
    return this;
  }

  /**
   * Get errorValidationsCount
   * @return errorValidationsCount
  **/
  @Schema(description = "")
  public Long getErrorValidationsCount() {
    return errorValidationsCount;
  }
  
  public void setErrorValidationsCount(Long errorValidationsCount) {
    this.errorValidationsCount = errorValidationsCount;
  }

  public DomainValidationSummary errorValidationsCount(Long errorValidationsCount) {
    this.errorValidationsCount = errorValidationsCount;
    return this;
  }

  /**
   * Get internalErrorValidationsCount
   * @return internalErrorValidationsCount
  **/
  @Schema(description = "")
  public Long getInternalErrorValidationsCount() {
    return internalErrorValidationsCount;
  }
  
  public void setInternalErrorValidationsCount(Long internalErrorValidationsCount) {
    this.internalErrorValidationsCount = internalErrorValidationsCount;
  }

  public DomainValidationSummary internalErrorValidationsCount(Long internalErrorValidationsCount) {
    this.internalErrorValidationsCount = internalErrorValidationsCount;
    return this;
  }

  /**
   * Get domainName
   * @return domainName
  **/
  @Schema(description = "")
  public String getDomainName() {
    return domainName;
  }
  
  public void setDomainName(String domainName) {
    this.domainName = domainName;
  }

  /**
   * Follows the same fluent pattern as the counts; a null argument puts the name back into its
   * unset state.
   */
  public DomainValidationSummary domainName(String domainName) {
    this.domainName = domainName;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut: the same reference is always equal, which skips the nine field
    // comparisons.
    if (this == o) {
      return true;
    }
    // Comparing exact runtime classes rather than using instanceof means a subclass instance is
    // never equal to a plain DomainValidationSummary, which keeps the check symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DomainValidationSummary domainValidationSummary = (DomainValidationSummary) o;
    // Objects.equals treats two nulls as equal, so two fresh summaries with nothing set compare
    // equal, while an unset count and a count of 0 do not.
    return Objects.equals(this.warningGapsCount, domainValidationSummary.warningGapsCount) &&
        Objects.equals(this.criticalGapsCount, domainValidationSummary.criticalGapsCount) &&
        Objects.equals(this.optionalGapsCount, domainValidationSummary.optionalGapsCount) &&
        Objects.equals(this.validationsRunCount, domainValidationSummary.validationsRunCount) &&
        Objects.equals(this.successfulValidationsCount, domainValidationSummary.successfulValidationsCount) &&
        Objects.equals(this.silencedValidationsCount, domainValidationSummary.silencedValidationsCount) &&
        Objects.equals(this.errorValidationsCount, domainValidationSummary.errorValidationsCount) &&
        Objects.equals(this.internalErrorValidationsCount, domainValidationSummary.internalErrorValidationsCount) &&
        Objects.equals(this.domainName, domainValidationSummary.domainName);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects get equal hash codes. Every
    // field is mutable, so changing one after the object is put in a HashSet or used as a HashMap
    // key leaves it in a stale bucket.
    return Objects.hash(warningGapsCount, criticalGapsCount, optionalGapsCount, validationsRunCount, successfulValidationsCount, silencedValidationsCount, errorValidationsCount, internalErrorValidationsCount, domainName);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Builds a multi-line text form: a header line, one four-space-indented line per field, and a
    // closing brace, with unset fields printed as null.
    sb.append("class DomainValidationSummary {\n");
    
    sb.append("    warningGapsCount: ").append(toIndentedString(warningGapsCount)).append("\n");
    sb.append("    criticalGapsCount: ").append(toIndentedString(criticalGapsCount)).append("\n");
    sb.append("    optionalGapsCount: ").append(toIndentedString(optionalGapsCount)).append("\n");
    sb.append("    validationsRunCount: ").append(toIndentedString(validationsRunCount)).append("\n");
    sb.append("    successfulValidationsCount: ").append(toIndentedString(successfulValidationsCount)).append("\n");
    sb.append("    silencedValidationsCount: ").append(toIndentedString(silencedValidationsCount)).append("\n");
    sb.append("    errorValidationsCount: ").append(toIndentedString(errorValidationsCount)).append("\n");
    sb.append("    internalErrorValidationsCount: ").append(toIndentedString(internalErrorValidationsCount)).append("\n");
    sb.append("    domainName: ").append(toIndentedString(domainName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returning the text null here avoids calling toString on a null field.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every line break so nested multi-line values line up under their
    // field. For example, a value whose text is a, newline, b becomes a, newline, four spaces, b.
    return o.toString().replace("\n", "\n    ");
  }

}
