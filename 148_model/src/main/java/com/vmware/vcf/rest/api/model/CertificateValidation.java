/*
 * Holds one resource's certificate validation record as six string fields, which Gson maps to and
 * from the JSON keys named in each SerializedName annotation. The Schema annotations describe the
 * fields for the OpenAPI model. Each field has a fluent method that sets it and returns the same
 * instance for chaining, plus a plain getter and setter for the same field. Equality, hashing and
 * the text form all cover the same six fields, so two records read from identical JSON compare
 * equal.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * The Certificate Validation details.
 */
@Schema(description = "The Certificate Validation details.")


public class CertificateValidation {
  /**
   * Every field starts as null and stays null until it is set or filled by Gson. Nothing in this
   * class checks the Schema required flags on the getters, so callers must handle null for any
   * field.
   */
  @SerializedName("resourceId")
  private String resourceId = null;

  @SerializedName("resourceFqdn")
  private String resourceFqdn = null;

  /**
   * Both timestamps are kept as raw strings, not parsed dates, so any ordering or duration logic
   * must parse them first. Because equals compares them character by character, two spellings of
   * the same instant are unequal.
   */
  @SerializedName("startTimestamp")
  private String startTimestamp = null;

  @SerializedName("endTimestamp")
  private String endTimestamp = null;

  /**
   * Accepts any string; the values listed in the getter's Schema example are not checked when the
   * field is set or deserialized.
   */
  @SerializedName("validationStatus")
  private String validationStatus = null;

  @SerializedName("validationMessage")
  private String validationMessage = null;

  /**
   * Returns this rather than a new object, so a chain such as new
   * CertificateValidation().resourceId(a).resourceFqdn(b) mutates and yields one instance.
   */
  public CertificateValidation resourceId(String resourceId) {
    this.resourceId = resourceId;
    return this;
  }

   /**
   * Resource ID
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
   * @return resourceFqdn
  **/
  @Schema(example = "sfo-vc01.example", required = true, description = "Resource FQDN")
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
   * @return endTimestamp
  **/
  @Schema(example = "2021-02-02T00:00:00.000Z", description = "End Timestamp")
  public String getEndTimestamp() {
    return endTimestamp;
  }

  public void setEndTimestamp(String endTimestamp) {
    this.endTimestamp = endTimestamp;
  }

  public CertificateValidation validationStatus(String validationStatus) {
    this.validationStatus = validationStatus;
    return this;
  }

   /**
   * Validation Status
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
   * Comparing getClass rather than using instanceof means a subclass instance never equals a plain
   * CertificateValidation, even with identical fields. Objects.equals treats two null fields as
   * equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CertificateValidation certificateValidation = (CertificateValidation) o;
    return Objects.equals(this.resourceId, certificateValidation.resourceId) &&
            Objects.equals(this.resourceFqdn, certificateValidation.resourceFqdn) &&
            Objects.equals(this.startTimestamp, certificateValidation.startTimestamp) &&
            Objects.equals(this.endTimestamp, certificateValidation.endTimestamp) &&
            Objects.equals(this.validationStatus, certificateValidation.validationStatus) &&
            Objects.equals(this.validationMessage, certificateValidation.validationMessage);
  }

  /**
   * Hashes the same six fields that equals compares, so equal records hash alike. With all six
   * fields null, Objects.hash starts at 1 and multiplies by 31 for each field, giving 31^6 =
   * 887503681. Changing a field after the object is placed in a HashSet or used as a HashMap key
   * changes this value.
   */
  @Override
  public int hashCode() {
    return Objects.hash(resourceId, resourceFqdn, startTimestamp, endTimestamp, validationStatus, validationMessage);
  }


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
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as the text null instead of throwing, so toString works on a partly filled
    // record.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so a nested multi-line value lines up
    // under its label. For example, a resourceId of "a\nb" prints as "    resourceId: a", followed
    // by "    b" on the next line.
    return o.toString().replace("\n", "\n    ");
  }

}
