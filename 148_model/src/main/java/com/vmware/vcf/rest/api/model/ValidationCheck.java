/*
 * Represents one validation check and, recursively, the checks nested under it, forming a tree
 * that Gson builds from JSON. Only resultStatus and errorResponse have fluent methods and setters.
 * description, severity, acknowledge and nestedValidationChecks have only getters, so their values
 * arrive through Gson writing the fields directly during deserialization. Status and severity are
 * free strings; the allowed words appear only in the schema examples. equals, hashCode and
 * toString use all six fields and descend into nested checks.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

@Schema(description = "Represents a validation check")
public class ValidationCheck {
  @SerializedName("description")
  private String description = null;

  @SerializedName("severity")
  private String severity = null;

  @SerializedName("resultStatus")
  private String resultStatus = null;

  @SerializedName("acknowledge")
  private Boolean acknowledge = null;

  @SerializedName("errorResponse")
  private Error errorResponse = null;

  @SerializedName("nestedValidationChecks")
  private List<ValidationCheck> nestedValidationChecks = null;

  /**
   * Description of the validation check
   * @return description
  **/
  @Schema(description = "Description of the validation check")
  public String getDescription() {
    return description;
  }

  /**
   * Severity of the validation check
   * @return severity
  **/
  @Schema(example = "One among: WARNING, ERROR, INFO", description = "Severity of the validation check")
  public String getSeverity() {
    return severity;
  }

  public ValidationCheck resultStatus(String resultStatus) {
    this.resultStatus = resultStatus;
    return this;
  }

  /**
   * Result status of the validation check after it has completed its execution
   * @return resultStatus
  **/
  @Schema(example = "One among: IN_PROGRESS, SUCCEEDED, FAILED, SKIPPED, CANCELLED, CANCELLATION_IN_PROGRESS, PENDING", required = true, description = "Result status of the validation check after it has completed its execution")
  public String getResultStatus() {
    return resultStatus;
  }

  public void setResultStatus(String resultStatus) {
    this.resultStatus = resultStatus;
  }

  /**
   * Flag indicating whether the validation check requires acknowledgment
   * @return acknowledge
  **/
  @Schema(description = "Flag indicating whether the validation check requires acknowledgment")
  public Boolean isAcknowledge() {
    return acknowledge;
  }

  public ValidationCheck errorResponse(Error errorResponse) {
    this.errorResponse = errorResponse;
    return this;
  }

  /**
   * Get errorResponse
   * @return errorResponse
  **/
  @Schema(description = "")
  public Error getErrorResponse() {
    return errorResponse;
  }

  public void setErrorResponse(Error errorResponse) {
    this.errorResponse = errorResponse;
  }

  /**
   * List of one or more validation checks that are performed as part of the validation
   * @return nestedValidationChecks
  **/
  @Schema(description = "List of one or more validation checks that are performed as part of the validation")
  public List<ValidationCheck> getNestedValidationChecks() {
    return nestedValidationChecks;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ValidationCheck validationCheck = (ValidationCheck) o;
    return Objects.equals(this.description, validationCheck.description) &&
        Objects.equals(this.severity, validationCheck.severity) &&
        Objects.equals(this.resultStatus, validationCheck.resultStatus) &&
        Objects.equals(this.acknowledge, validationCheck.acknowledge) &&
        Objects.equals(this.errorResponse, validationCheck.errorResponse) &&
        Objects.equals(this.nestedValidationChecks, validationCheck.nestedValidationChecks);
  }

  @Override
  public int hashCode() {
    // Objects.hash calls List.hashCode on the nested list, which hashes every nested check, so the
    // result depends on the entire subtree.
    return Objects.hash(description, severity, resultStatus, acknowledge, errorResponse, nestedValidationChecks);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ValidationCheck {\n");

    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    severity: ").append(toIndentedString(severity)).append("\n");
    sb.append("    resultStatus: ").append(toIndentedString(resultStatus)).append("\n");
    sb.append("    acknowledge: ").append(toIndentedString(acknowledge)).append("\n");
    sb.append("    errorResponse: ").append(toIndentedString(errorResponse)).append("\n");
    sb.append("    nestedValidationChecks: ").append(toIndentedString(nestedValidationChecks)).append("\n");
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
