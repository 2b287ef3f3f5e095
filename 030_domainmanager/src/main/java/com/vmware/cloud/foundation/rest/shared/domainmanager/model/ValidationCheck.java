/*
 * Describes one validation check and, through nestedValidationChecks, a tree of sub-checks, mapped
 * to and from JSON by Gson. Only resultStatus and errorResponse have setters and fluent methods.
 * description, severity, acknowledge and the nested list are exposed read-only here and get their
 * values when Gson fills the private fields. equals, hashCode and toString walk all six fields and
 * recurse into the nested checks.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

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

    /**
     * Boxed so it stays null when the JSON has no acknowledge key, which gives three states: true,
     * false or absent.
     */
    @SerializedName("acknowledge")
    private Boolean acknowledge = null;

    @SerializedName("errorResponse")
    private Error errorResponse = null;

    /**
     * Child checks of the same type, so the structure can nest to any depth; it is null when the
     * key is missing, and equals, hashCode and toString all accept that.
     */
    @SerializedName("nestedValidationChecks")
    private List<ValidationCheck> nestedValidationChecks = null;


    @Schema(description = "Description of the validation check")
    public String getDescription() {
        return description;
    }


    /**
     * Severity is a free String; the listed values come only from the schema example and are not
     * checked here.
     */
    @Schema(example = "One among: WARNING, ERROR, INFO", description = "Severity of the validation check")
    public String getSeverity() {
        return severity;
    }


    public ValidationCheck resultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }


    @Schema(example = "One among: IN_PROGRESS, SUCCEEDED, FAILED, SKIPPED, CANCELLED, CANCELLATION_IN_PROGRESS, PENDING", required = true, description = "Result status of the validation check after it has completed its execution")
    public String getResultStatus() {
        return resultStatus;
    }


    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }


    /**
     * May return null, so unboxing the result into a boolean throws NullPointerException when the
     * flag was absent.
     */
    @Schema(description = "Flag indicating whether the validation check requires acknowledgment")
    public Boolean isAcknowledge() {
        return acknowledge;
    }


    public ValidationCheck errorResponse(Error errorResponse) {
        this.errorResponse = errorResponse;
        return this;
    }


    @Schema(description = "")
    public Error getErrorResponse() {
        return errorResponse;
    }


    public void setErrorResponse(Error errorResponse) {
        this.errorResponse = errorResponse;
    }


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
        // The nested list is compared with List.equals, element by element and in order, so two
        // trees match only when every level matches in the same order.
        return Objects.equals(description, validationCheck.description) &&
                Objects.equals(severity, validationCheck.severity) &&
                Objects.equals(resultStatus, validationCheck.resultStatus) &&
                Objects.equals(acknowledge, validationCheck.acknowledge) &&
                Objects.equals(errorResponse, validationCheck.errorResponse) &&
                Objects.equals(nestedValidationChecks, validationCheck.nestedValidationChecks);
    }

    @Override
    public int hashCode() {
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
        // Nested checks print through their own toString, and each toIndentedString pass shifts
        // their lines four more spaces, so deeper checks appear further indented.
        sb.append("    nestedValidationChecks: ").append(toIndentedString(nestedValidationChecks)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
