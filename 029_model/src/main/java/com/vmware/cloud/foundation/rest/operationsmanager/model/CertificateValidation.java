/*
 * Records one resource's certificate check: which resource, when the check started and ended, its
 * status and a message, mapped to JSON by Gson via @SerializedName. Fields are set with chained
 * methods that return this or with plain setters, and read back through getters. Timestamps and
 * status are plain Strings, so nothing here parses or checks them and any text is stored
 * unchanged. equals, hashCode and toString each cover all six fields.
 */
package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "The Certificate Validation details.")

public class CertificateValidation {

  @SerializedName("resourceId")
  private String resourceId;

  @SerializedName("resourceFqdn")
  private String resourceFqdn;

  /**
   * Held as text, so equals compares timestamps character by character: "2020-01-01T00:00:00.000Z"
   * and "2020-01-01T00:00:00Z" name the same instant but are unequal here.
   */
  @SerializedName("startTimestamp")
  private String startTimestamp;

  /**
   * Not marked required in the schema, unlike startTimestamp, so it may be null.
   */
  @SerializedName("endTimestamp")
  private String endTimestamp;

  /**
   * A String rather than an enum, so any status text in the JSON is kept as sent, including values
   * outside those in the schema example.
   */
  @SerializedName("validationStatus")
  private String validationStatus;

  @SerializedName("validationMessage")
  private String validationMessage;

  /**
   * Sets the field and returns the same instance for chaining, e.g. new
   * CertificateValidation().resourceId(id).validationStatus("INPROGRESS").
   */
  public CertificateValidation resourceId(String resourceId) {
    this.resourceId = resourceId;
    return this;
  }

  /**
   * Resource ID
   *
   * @return resourceId
   **/
  @Schema(example = "BE8A5E04-92A0-43F6-A166-AA041F4327CC", required = true, description = "Resource ID")
  public String getResourceId() {
    return resourceId;
  }

  public void setResourceId(String resourceId) {
    this.resourceId = resourceId;
  }

  public CertificateValidation resourceFqdn(String resourceFqdn) {
    this.resourceFqdn = resourceFqdn;
    return this;
  }

  /**
   * Resource FQDN
   *
   * @return resourceFqdn
   **/
  @Schema(example = "sfo-vc01.corp.example", required = true, description = "Resource FQDN")
  public String getResourceFqdn() {
    return resourceFqdn;
  }

  public void setResourceFqdn(String resourceFqdn) {
    this.resourceFqdn = resourceFqdn;
  }

  public CertificateValidation startTimestamp(String startTimestamp) {
    this.startTimestamp = startTimestamp;
    return this;
  }

  /**
   * Start Timestamp
   *
   * @return startTimestamp
   **/
  @Schema(example = "2020-01-01T00:00:00.000Z", required = true, description = "Start Timestamp")
  public String getStartTimestamp() {
    return startTimestamp;
  }

  public void setStartTimestamp(String startTimestamp) {
    this.startTimestamp = startTimestamp;
  }

  public CertificateValidation endTimestamp(String endTimestamp) {
    this.endTimestamp = endTimestamp;
    return this;
  }

  /**
   * End Timestamp
   *
   * @return endTimestamp
   **/
  @Schema(example = "2021-02-02T00:00:00.000Z", description = "End Timestamp")
  public String getEndTimestamp() {
    return endTimestamp;
  }

  public void setEndTimestamp(String endTimestamp) {
    this.endTimestamp = endTimestamp;
  }

  /**
   * No transition rule is applied, so any status can replace any other.
   */
  public CertificateValidation validationStatus(String validationStatus) {
    this.validationStatus = validationStatus;
    return this;
  }

  /**
   * Validation Status
   *
   * @return validationStatus
   **/
  @Schema(example = "One among: INPROGRESS, SUCCESSFUL, FAILED", required = true, description = "Validation Status")
  public String getValidationStatus() {
    return validationStatus;
  }

  public void setValidationStatus(String validationStatus) {
    this.validationStatus = validationStatus;
  }

  public CertificateValidation validationMessage(String validationMessage) {
    this.validationMessage = validationMessage;
    return this;
  }

  /**
   * Validation Message
   *
   * @return validationMessage
   **/
  @Schema(example = "Certificate Expired", description = "Validation Message")
  public String getValidationMessage() {
    return validationMessage;
  }

  public void setValidationMessage(String validationMessage) {
    this.validationMessage = validationMessage;
  }


  /**
   * Needs the same runtime class and all six fields equal by Objects.equals; nulls on both sides
   * match.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    CertificateValidation certificateValidation = (CertificateValidation) o;
    return Objects.equals(this.resourceId, certificateValidation.resourceId) &&
        Objects.equals(this.resourceFqdn, certificateValidation.resourceFqdn) &&
        Objects.equals(this.startTimestamp, certificateValidation.startTimestamp) &&
        Objects.equals(this.endTimestamp, certificateValidation.endTimestamp) &&
        Objects.equals(this.validationStatus, certificateValidation.validationStatus) &&
        Objects.equals(this.validationMessage, certificateValidation.validationMessage);
  }

  @Override
  public int hashCode() {
    // Built from the same six fields as equals, so equal objects hash the same; changing a field
    // after storing the object in a hash-based collection changes its hash.
    return Objects.hash(resourceId, resourceFqdn, startTimestamp, endTimestamp, validationStatus, validationMessage);
  }


  /**
   * Prints each field on its own indented line, e.g. "    validationStatus: FAILED", and null
   * fields as null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CertificateValidation {\n");

    sb.append("    resourceId: ").append(toIndentedString(resourceId)).append("\n");
    sb.append("    resourceFqdn: ").append(toIndentedString(resourceFqdn)).append("\n");
    sb.append("    startTimestamp: ").append(toIndentedString(startTimestamp)).append("\n");
    sb.append("    endTimestamp: ").append(toIndentedString(endTimestamp)).append("\n");
    sb.append("    validationStatus: ").append(toIndentedString(validationStatus)).append("\n");
    sb.append("    validationMessage: ").append(toIndentedString(validationMessage)).append("\n");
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
    // Only line breaks are rewritten; all other characters, such as those in validationMessage,
    // pass through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
