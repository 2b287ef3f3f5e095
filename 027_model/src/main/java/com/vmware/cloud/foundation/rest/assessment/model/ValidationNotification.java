package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Has the same three keys as the configreconciler ValidationNotification but is a distinct class.
 * Because equals checks getClass, instances of the two never compare equal.
 */
@Schema(description = "ValidationNotification")
public class ValidationNotification {
    @SerializedName("severity")
    private String severity = null;

    @SerializedName("message")
    private String message = null;

    @SerializedName("impactMessage")
    private String impactMessage = null;

    public ValidationNotification severity(String severity) {
        this.severity = severity;
        return this;
    }

    @Schema(description = "")
    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public ValidationNotification message(String message) {
        this.message = message;
        return this;
    }

    @Schema(description = "")
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ValidationNotification impactMessage(String impactMessage) {
        this.impactMessage = impactMessage;
        return this;
    }

    @Schema(description = "")
    public String getImpactMessage() {
        return impactMessage;
    }

    public void setImpactMessage(String impactMessage) {
        this.impactMessage = impactMessage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ValidationNotification validationNotification = (ValidationNotification) o;
        // All three strings must match, nulls included. severity is compared as raw text, so
        // "WARNING" and "warning" differ.
        return Objects.equals(this.severity, validationNotification.severity) &&
                Objects.equals(this.message, validationNotification.message) &&
                Objects.equals(this.impactMessage, validationNotification.impactMessage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(severity, message, impactMessage);
    }

    @Override
    public String toString() {
        // The output is not JSON; nested values are indented through toIndentedString.
        StringBuilder sb = new StringBuilder();
        sb.append("class ValidationNotification {\n");
        sb.append("    severity: ").append(toIndentedString(severity)).append("\n");
        sb.append("    message: ").append(toIndentedString(message)).append("\n");
        sb.append("    impactMessage: ").append(toIndentedString(impactMessage)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
