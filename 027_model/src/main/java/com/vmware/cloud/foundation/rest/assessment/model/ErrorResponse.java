package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * nestedErrors holds further ErrorResponse objects, so equals, hashCode and toString recurse
 * through the whole tree. A response contained among its own nested errors would overflow the
 * stack.
 */
@Schema(description = "ErrorResponse")
public class ErrorResponse {
    @SerializedName("errorCode")
    private String errorCode = null;

    @SerializedName("errorType")
    private String errorType = null;

    /**
     * Gson accepts JSON strings, numbers and booleans as values here, reading them as text. A
     * nested object or array as a value fails deserialization. Map equality ignores entry order.
     */
    @SerializedName("context")
    private Map<String, String> context = null;

    /**
     * Equality of this list relies on ValidationNotification's own equals.
     */
    @SerializedName("notifications")
    private List<ValidationNotification> notifications = null;

    @SerializedName("message")
    private String message = null;

    @SerializedName("remediationMessage")
    private String remediationMessage = null;

    @SerializedName("referenceToken")
    private String referenceToken = null;

    @SerializedName("label")
    private String label = null;

    @SerializedName("remediationUrl")
    private String remediationUrl = null;

    /**
     * List equality is ordered and counts duplicates: ["a","b"] differs from ["b","a"] and from
     * ["a","b","b"].
     */
    @SerializedName("arguments")
    private List<String> arguments = null;

    /**
     * This holds a list of ErrorCause objects. A null list and an empty list compare unequal.
     */
    @SerializedName("cause")
    private List<ErrorCause> cause = null;

    @SerializedName("nestedErrors")
    private List<ErrorResponse> nestedErrors = null;

    public ErrorResponse errorCode(String errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    @Schema(description = "")
    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public ErrorResponse errorType(String errorType) {
        this.errorType = errorType;
        return this;
    }

    @Schema(description = "")
    public String getErrorType() {
        return errorType;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    /**
     * The map is stored as given, not copied, so later changes by the caller alter this object's
     * equality and hash.
     */
    public ErrorResponse context(Map<String, String> context) {
        this.context = context;
        return this;
    }

    @Schema(description = "")
    public Map<String, String> getContext() {
        return context;
    }

    public void setContext(Map<String, String> context) {
        this.context = context;
    }

    public ErrorResponse notifications(List<ValidationNotification> notifications) {
        this.notifications = notifications;
        return this;
    }

    @Schema(description = "")
    public List<ValidationNotification> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<ValidationNotification> notifications) {
        this.notifications = notifications;
    }

    public ErrorResponse message(String message) {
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

    public ErrorResponse remediationMessage(String remediationMessage) {
        this.remediationMessage = remediationMessage;
        return this;
    }

    @Schema(description = "")
    public String getRemediationMessage() {
        return remediationMessage;
    }

    public void setRemediationMessage(String remediationMessage) {
        this.remediationMessage = remediationMessage;
    }

    public ErrorResponse referenceToken(String referenceToken) {
        this.referenceToken = referenceToken;
        return this;
    }

    @Schema(description = "")
    public String getReferenceToken() {
        return referenceToken;
    }

    public void setReferenceToken(String referenceToken) {
        this.referenceToken = referenceToken;
    }

    public ErrorResponse label(String label) {
        this.label = label;
        return this;
    }

    @Schema(description = "")
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public ErrorResponse remediationUrl(String remediationUrl) {
        this.remediationUrl = remediationUrl;
        return this;
    }

    @Schema(description = "")
    public String getRemediationUrl() {
        return remediationUrl;
    }

    public void setRemediationUrl(String remediationUrl) {
        this.remediationUrl = remediationUrl;
    }

    public ErrorResponse arguments(List<String> arguments) {
        this.arguments = arguments;
        return this;
    }

    @Schema(description = "")
    public List<String> getArguments() {
        return arguments;
    }

    public void setArguments(List<String> arguments) {
        this.arguments = arguments;
    }

    public ErrorResponse cause(List<ErrorCause> cause) {
        this.cause = cause;
        return this;
    }

    @Schema(description = "")
    public List<ErrorCause> getCause() {
        return cause;
    }

    public void setCause(List<ErrorCause> cause) {
        this.cause = cause;
    }

    public ErrorResponse nestedErrors(List<ErrorResponse> nestedErrors) {
        this.nestedErrors = nestedErrors;
        return this;
    }

    @Schema(description = "")
    public List<ErrorResponse> getNestedErrors() {
        return nestedErrors;
    }

    public void setNestedErrors(List<ErrorResponse> nestedErrors) {
        this.nestedErrors = nestedErrors;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ErrorResponse errorResponse = (ErrorResponse) o;
        // All twelve fields take part, including referenceToken and remediationUrl. Two responses
        // that differ only in those are unequal.
        return Objects.equals(this.errorCode, errorResponse.errorCode) &&
                Objects.equals(this.errorType, errorResponse.errorType) &&
                Objects.equals(this.context, errorResponse.context) &&
                Objects.equals(this.notifications, errorResponse.notifications) &&
                Objects.equals(this.message, errorResponse.message) &&
                Objects.equals(this.remediationMessage, errorResponse.remediationMessage) &&
                Objects.equals(this.referenceToken, errorResponse.referenceToken) &&
                Objects.equals(this.label, errorResponse.label) &&
                Objects.equals(this.remediationUrl, errorResponse.remediationUrl) &&
                Objects.equals(this.arguments, errorResponse.arguments) &&
                Objects.equals(this.cause, errorResponse.cause) &&
                Objects.equals(this.nestedErrors, errorResponse.nestedErrors);
    }

    @Override
    public int hashCode() {
        // This must hash the same twelve fields that equals compares, or equal objects could land
        // in different hash buckets.
        return Objects.hash(errorCode, errorType, context, notifications, message, remediationMessage, referenceToken, label, remediationUrl, arguments, cause, nestedErrors);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ErrorResponse {\n");
        sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
        sb.append("    errorType: ").append(toIndentedString(errorType)).append("\n");
        // A map prints as {key=value, ...} in its own iteration order. A newline inside a value is
        // followed by four spaces of indent.
        sb.append("    context: ").append(toIndentedString(context)).append("\n");
        sb.append("    notifications: ").append(toIndentedString(notifications)).append("\n");
        sb.append("    message: ").append(toIndentedString(message)).append("\n");
        sb.append("    remediationMessage: ").append(toIndentedString(remediationMessage)).append("\n");
        sb.append("    referenceToken: ").append(toIndentedString(referenceToken)).append("\n");
        sb.append("    label: ").append(toIndentedString(label)).append("\n");
        sb.append("    remediationUrl: ").append(toIndentedString(remediationUrl)).append("\n");
        sb.append("    arguments: ").append(toIndentedString(arguments)).append("\n");
        sb.append("    cause: ").append(toIndentedString(cause)).append("\n");
        sb.append("    nestedErrors: ").append(toIndentedString(nestedErrors)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null prints as "null". Nested responses gain four spaces per level, so deeper errors appear
     * further indented.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
