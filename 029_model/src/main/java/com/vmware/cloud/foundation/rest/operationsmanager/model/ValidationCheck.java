/*
 * Describes one validation check as a tree node: description, severity and result status strings,
 * an acknowledgment flag, an error payload, and child checks of the same type. Only resultStatus
 * and errorResponse have mutators here; the other fields get their values from Gson's field
 * mapping. equals, hashCode and toString all walk the whole tree through nestedValidationChecks,
 * with each child printed one indent deeper.
 */
package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * Represents a validation check
 */
@Schema(description="Represents a validation check")
public class ValidationCheck {
  
  @SerializedName("description")
  private String description = null;

  /**
   * A plain String rather than an enum, so values outside the schema example are held unchanged
   * and compared by exact text, case included.
   */
  @SerializedName("severity")
  private String severity = null;

  /**
   * Also free text. Code that reacts to a status must compare it against the literal value, case
   * included.
   */
  @SerializedName("resultStatus")
  private String resultStatus = null;

  /**
   * Boxed flag; a null value means it was absent, which differs from false.
   */
  @SerializedName("acknowledge")
  private Boolean acknowledge = null;

  @SerializedName("errorResponse")
  private Error errorResponse = null;

  /**
   * Recursive field: each element is another ValidationCheck that may hold its own children. Null
   * and an empty list are different states for equals.
   */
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

  /**
   * Returns this so a status update can be chained with errorResponse.
   */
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
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ValidationCheck validationCheck = (ValidationCheck) o;
    // Compares nested checks through List.equals, which calls this method on each child. Two trees
    // match only if every node matches at every depth, in the same order.
    return Objects.equals(this.description, validationCheck.description) &&
        Objects.equals(this.severity, validationCheck.severity) &&
        Objects.equals(this.resultStatus, validationCheck.resultStatus) &&
        Objects.equals(this.acknowledge, validationCheck.acknowledge) &&
        Objects.equals(this.errorResponse, validationCheck.errorResponse) &&
        Objects.equals(this.nestedValidationChecks, validationCheck.nestedValidationChecks);
  }

  @Override
  public int hashCode() {
    // Also descends into the child list, so each call costs time in proportion to the number of
    // nodes in the tree.
    return Objects.hash(description, severity, resultStatus, acknowledge, errorResponse, nestedValidationChecks);
  }


  @Override
  public String toString() {

    return "class ValidationCheck {\n" +
        "    description: " + toIndentedString(description) + "\n" +
        "    severity: " + toIndentedString(severity) + "\n" +
        "    resultStatus: " + toIndentedString(resultStatus) + "\n" +
        "    acknowledge: " + toIndentedString(acknowledge) + "\n" +
        "    errorResponse: " + toIndentedString(errorResponse) + "\n" +
        "    nestedValidationChecks: " + toIndentedString(nestedValidationChecks) + "\n" +
        "}";
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Applied to nestedValidationChecks, each level adds four spaces. A child's fields print at 8
    // spaces and a grandchild's at 12.
    return o.toString().replace("\n", "\n    ");
  }
}
