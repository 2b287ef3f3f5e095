/*
 * Groups several CertificateValidation records under one validation ID, together with start and
 * end times and a completion flag, using the JSON keys in the SerializedName annotations for Gson.
 * Fluent methods set a field and return the same task for chaining, and addValidationsItem appends
 * one record to the list that getValidations returns. Equality, hashing and toString all reach
 * into that list, so they depend on CertificateValidation's own methods for each element.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The Certificate Validation Task.
 */
@Schema(description = "The Certificate Validation Task.")


public class CertificateValidationTask {
  @SerializedName("validationId")
  private String validationId = null;

  @SerializedName("startTimestamp")
  private String startTimestamp = null;

  @SerializedName("endTimestamp")
  private String endTimestamp = null;

  /**
   * A boxed Boolean with three states: true, false, and null when neither the caller nor the JSON
   * supplied it. Unboxing the result of isCompleted into a primitive boolean throws
   * NullPointerException in the null case.
   */
  @SerializedName("completed")
  private Boolean completed = null;

  /**
   * Unlike the other fields, this starts as an empty ArrayList, so a new task accepts
   * addValidationsItem calls at once and holds an empty list rather than null.
   */
  @SerializedName("validations")
  private List<CertificateValidation> validations = new ArrayList<CertificateValidation>();

  public CertificateValidationTask validationId(String validationId) {
    this.validationId = validationId;
    return this;
  }

   /**
   * Validation ID
   * @return validationId
  **/
  @Schema(example = "B1930850-7D1A-4BAA-89D7-52FD5DAD196A", required = true, description = "Validation ID")
  public String getValidationId() {
    return validationId;
  }

  public void setValidationId(String validationId) {
    this.validationId = validationId;
  }

  public CertificateValidationTask startTimestamp(String startTimestamp) {
    this.startTimestamp = startTimestamp;
    return this;
  }

   /**
   * Validation Task Start Time
   * @return startTimestamp
  **/
  @Schema(example = "2021-02-02T00:00:00.000Z", description = "Validation Task Start Time")
  public String getStartTimestamp() {
    return startTimestamp;
  }

  public void setStartTimestamp(String startTimestamp) {
    this.startTimestamp = startTimestamp;
  }

  public CertificateValidationTask endTimestamp(String endTimestamp) {
    this.endTimestamp = endTimestamp;
    return this;
  }

   /**
   * Validation Task End Time
   * @return endTimestamp
  **/
  @Schema(example = "2021-02-02T00:00:00.000Z", description = "Validation Task End Time")
  public String getEndTimestamp() {
    return endTimestamp;
  }

  public void setEndTimestamp(String endTimestamp) {
    this.endTimestamp = endTimestamp;
  }

  public CertificateValidationTask completed(Boolean completed) {
    this.completed = completed;
    return this;
  }

   /**
   * Validation Task Completed
   * @return completed
  **/
  @Schema(example = "false", required = true, description = "Validation Task Completed")
  public Boolean isCompleted() {
    return completed;
  }

  public void setCompleted(Boolean completed) {
    this.completed = completed;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes made through either reference
   * show up in this task.
   */
  public CertificateValidationTask validations(List<CertificateValidation> validations) {
    this.validations = validations;
    return this;
  }

  /**
   * Appends to whatever list is currently held. After validations(null) or setValidations(null)
   * this throws NullPointerException, and a fixed-size or unmodifiable list passed in earlier
   * makes it throw UnsupportedOperationException.
   */
  public CertificateValidationTask addValidationsItem(CertificateValidation validationsItem) {
    this.validations.add(validationsItem);
    return this;
  }

   /**
   * Resource Certificate Validations
   * @return validations
  **/
  @Schema(required = true, description = "Resource Certificate Validations")
  public List<CertificateValidation> getValidations() {
    return validations;
  }

  public void setValidations(List<CertificateValidation> validations) {
    this.validations = validations;
  }


  /**
   * The lists are equal only when they hold equal CertificateValidation elements in the same
   * order, so the same records in a different order make two tasks unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CertificateValidationTask certificateValidationTask = (CertificateValidationTask) o;
    return Objects.equals(this.validationId, certificateValidationTask.validationId) &&
            Objects.equals(this.startTimestamp, certificateValidationTask.startTimestamp) &&
            Objects.equals(this.endTimestamp, certificateValidationTask.endTimestamp) &&
            Objects.equals(this.completed, certificateValidationTask.completed) &&
            Objects.equals(this.validations, certificateValidationTask.validations);
  }

  /**
   * A new task has four null fields and an empty list whose hash is 1, so Objects.hash gives 31^4
   * * 31 + 1 = 28629152. Adding an item to the list changes this value.
   */
  @Override
  public int hashCode() {
    return Objects.hash(validationId, startTimestamp, endTimestamp, completed, validations);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CertificateValidationTask {\n");

    sb.append("    validationId: ").append(toIndentedString(validationId)).append("\n");
    sb.append("    startTimestamp: ").append(toIndentedString(startTimestamp)).append("\n");
    sb.append("    endTimestamp: ").append(toIndentedString(endTimestamp)).append("\n");
    sb.append("    completed: ").append(toIndentedString(completed)).append("\n");
    // The list's toString places each element's multi-line text inside brackets, and
    // toIndentedString shifts those lines four more spaces so the nested fields sit under the
    // validations label.
    sb.append("    validations: ").append(toIndentedString(validations)).append("\n");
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
