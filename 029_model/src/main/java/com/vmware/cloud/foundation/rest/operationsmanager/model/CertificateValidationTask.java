/*
 * Groups the per-resource CertificateValidation results of one validation run with its ID, start
 * and end times and a completion flag, mapped to JSON by Gson via @SerializedName. Results are
 * appended one at a time with addValidationsItem or replaced as a whole by validations or
 * setValidations. equals, hashCode and toString include the nested list, so they also call the
 * matching methods of each CertificateValidation in it.
 */
package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Schema(description = "The Certificate Validation Task.")

public class CertificateValidationTask {

  @SerializedName("validationId")
  private String validationId;

  @SerializedName("startTimestamp")
  private String startTimestamp;

  @SerializedName("endTimestamp")
  private String endTimestamp;

  /**
   * Boolean rather than boolean, so before it is set it is null, not false.
   */
  @SerializedName("completed")
  private Boolean completed;

  /**
   * Starts as an empty list, so addValidationsItem can append on a fresh instance with no setup
   * call.
   */
  @SerializedName("validations")
  private List<CertificateValidation> validations = new ArrayList<CertificateValidation>();

  public CertificateValidationTask validationId(String validationId) {
    this.validationId = validationId;
    return this;
  }

  /**
   * Validation ID
   *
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
   *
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
   *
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
   *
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
   * Keeps the given list reference, not a copy; later appends through addValidationsItem go into
   * the caller's list.
   */
  public CertificateValidationTask validations(List<CertificateValidation> validations) {
    this.validations = validations;
    return this;
  }

  /**
   * Does not create a list, so validations must be non-null: after validations(null) or
   * setValidations(null) the add throws NullPointerException, and an unmodifiable list passed in
   * throws UnsupportedOperationException. Two calls on a fresh instance give a list of size 2 in
   * call order.
   */
  public CertificateValidationTask addValidationsItem(CertificateValidation validationsItem) {
    this.validations.add(validationsItem);
    return this;
  }

  /**
   * Resource Certificate Validations
   *
   * @return validations
   **/
  @Schema(required = true, description = "Resource Certificate Validations")
  public List<CertificateValidation> getValidations() {
    return validations;
  }

  public void setValidations(List<CertificateValidation> validations) {
    this.validations = validations;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    CertificateValidationTask certificateValidationTask = (CertificateValidationTask) o;
    // validations match by List.equals, element by element in order, using
    // CertificateValidation.equals; a task with results [a, b] differs from one with [b, a].
    return Objects.equals(this.validationId, certificateValidationTask.validationId) &&
        Objects.equals(this.startTimestamp, certificateValidationTask.startTimestamp) &&
        Objects.equals(this.endTimestamp, certificateValidationTask.endTimestamp) &&
        Objects.equals(this.completed, certificateValidationTask.completed) &&
        Objects.equals(this.validations, certificateValidationTask.validations);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, so the list's content drives the hash, which changes
    // whenever an item is added.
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
    // The list prints through its own toString as "[" plus items joined by ", " plus "]", and each
    // item's multi-line text is then indented by toIndentedString.
    sb.append("    validations: ").append(toIndentedString(validations)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Each "\n" becomes "\n" plus four spaces, so "a\nb" prints as "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
