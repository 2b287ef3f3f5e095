package com.vmware.cloud.foundation.rest.configreconciler.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Error response containing a minor error code, a localized error message, a localized remediation message and optionally a reference token to correlate the error with the logs
 **/
@Schema(description = "Error response containing a minor error code, a localized error message, a localized remediation message and optionally a reference token to correlate the error with the logs ")

public class Error {
    /**
     * Gson fills these fields from the JSON keys. Most have only getters here, so in code they are
     * set only through deserialization.
     */
    @SerializedName("errorCode")
    private String errorCode = null;

    @SerializedName("errorType")
    private String errorType = null;

    /**
     * Order matters here: equals compares arguments as a list, so the same values in another order
     * are unequal.
     */
    @SerializedName("arguments")
    private List<String> arguments = null;

    /**
     * Compared with Map.equals, so entry order does not affect equality.
     */
    @SerializedName("context")
    private Map<String, String> context = null;

    @SerializedName("notifications")
    private List<ValidationNotification> notifications = null;

    @SerializedName("message")
    private String message = null;

    @SerializedName("remediationMessage")
    private String remediationMessage = null;

    @SerializedName("causes")
    private List<ErrorCause> causes = null;

    /**
     * Errors can nest to any depth. equals, hashCode and toString recurse through this list, so
     * the nesting must not contain a cycle.
     */
    @SerializedName("nestedErrors")
    private List<Error> nestedErrors = null;

    @SerializedName("referenceToken")
    private String referenceToken = null;

    @SerializedName("label")
    private String label = null;

    @SerializedName("remediationUrl")
    private String remediationUrl = null;

    /**
     * The minor error code
     *
     * @return errorCode
     **/
    @Schema(description = "The minor error code")
    public String getErrorCode() {
        return errorCode;
    }


    /**
     * The error type
     *
     * @return errorType
     **/
    @Schema(description = "The error type")
    public String getErrorType() {
        return errorType;
    }


    /**
     * The arguments used to localize the message, Can be used by scripts to automate the error processing.
     *
     * @return arguments
     **/
    @Schema(description = "The arguments used to localize the message, Can be used by scripts to automate the error processing.")
    public List<String> getArguments() {
        return arguments;
    }


    /**
     * The error context (e.g. the component where it occurred).
     *
     * @return context
     **/
    @Schema(description = "The error context (e.g. the component where it occurred).")
    public Map<String, String> getContext() {
        return context;
    }


    /**
     * Detailed results of the precheck validation.
     *
     * @return notifications
     **/
    @Schema(description = "Detailed results of the precheck validation.")
    public List<ValidationNotification> getNotifications() {
        return notifications;
    }


    /**
     * The localized error message
     *
     * @return message
     **/
    @Schema(description = "The localized error message")
    public String getMessage() {
        return message;
    }

    /**
     * One of the few fields with a fluent setter and a plain setter. Both keep the value
     * unchanged.
     */
    public Error remediationMessage(String remediationMessage) {
        this.remediationMessage = remediationMessage;
        return this;
    }

    /**
     * The localized remediation error message
     *
     * @return remediationMessage
     **/
    @Schema(description = "The localized remediation error message")
    public String getRemediationMessage() {
        return remediationMessage;
    }

    public void setRemediationMessage(String remediationMessage) {
        this.remediationMessage = remediationMessage;
    }

    /**
     * Keeps the caller's list reference; later changes to that list show up in this error.
     */
    public Error causes(List<ErrorCause> causes) {
        this.causes = causes;
        return this;
    }

    /**
     * Creates a mutable list on first use. A list set earlier must accept add.
     */
    public Error addCausesItem(ErrorCause causesItem) {
        if (this.causes == null) {
            this.causes = new ArrayList<ErrorCause>();
        }
        this.causes.add(causesItem);
        return this;
    }

    /**
     * The underlying cause exceptions.
     *
     * @return causes
     **/
    @Schema(description = "The underlying cause exceptions.")
    public List<ErrorCause> getCauses() {
        return causes;
    }

    public void setCauses(List<ErrorCause> causes) {
        this.causes = causes;
    }

    public Error nestedErrors(List<Error> nestedErrors) {
        this.nestedErrors = nestedErrors;
        return this;
    }

    /**
     * Adds a child error under this one. Adding this error to its own list would make equals,
     * hashCode and toString recurse without end.
     */
    public Error addNestedErrorsItem(Error nestedErrorsItem) {
        if (this.nestedErrors == null) {
            this.nestedErrors = new ArrayList<Error>();
        }
        this.nestedErrors.add(nestedErrorsItem);
        return this;
    }

    /**
     * The nested errors when the error is a composite one
     *
     * @return nestedErrors
     **/
    @Schema(description = "The nested errors when the error is a composite one")
    public List<Error> getNestedErrors() {
        return nestedErrors;
    }

    public void setNestedErrors(List<Error> nestedErrors) {
        this.nestedErrors = nestedErrors;
    }


    /**
     * A reference token correlating the error with the relevant detailed error logs. Should be sent to the service provider when reporting issues.
     *
     * @return referenceToken
     **/
    @Schema(description = "A reference token correlating the error with the relevant detailed error logs. Should be sent to the service provider when reporting issues.")
    public String getReferenceToken() {
        return referenceToken;
    }


    /**
     * The localized label message
     *
     * @return label
     **/
    @Schema(description = "The localized label message")
    public String getLabel() {
        return label;
    }


    /**
     * The URL string for remediation documentation link
     *
     * @return remediationUrl
     **/
    @Schema(description = "The URL string for remediation documentation link")
    public String getRemediationUrl() {
        return remediationUrl;
    }


    /**
     * All twelve fields take part in equality, including the localized message and label, so the
     * same error in different locales is unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Error error = (Error) o;
        return Objects.equals(this.errorCode, error.errorCode) &&
                Objects.equals(this.errorType, error.errorType) &&
                Objects.equals(this.arguments, error.arguments) &&
                Objects.equals(this.context, error.context) &&
                Objects.equals(this.notifications, error.notifications) &&
                Objects.equals(this.message, error.message) &&
                Objects.equals(this.remediationMessage, error.remediationMessage) &&
                Objects.equals(this.causes, error.causes) &&
                Objects.equals(this.nestedErrors, error.nestedErrors) &&
                Objects.equals(this.referenceToken, error.referenceToken) &&
                Objects.equals(this.label, error.label) &&
                Objects.equals(this.remediationUrl, error.remediationUrl);
    }

    /**
     * Must hash the same fields that equals compares.
     */
    @Override
    public int hashCode() {
        return Objects.hash(errorCode, errorType, arguments, context, notifications, message, remediationMessage, causes, nestedErrors, referenceToken, label, remediationUrl);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class Error {\n");

        sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
        sb.append("    errorType: ").append(toIndentedString(errorType)).append("\n");
        sb.append("    arguments: ").append(toIndentedString(arguments)).append("\n");
        sb.append("    context: ").append(toIndentedString(context)).append("\n");
        sb.append("    notifications: ").append(toIndentedString(notifications)).append("\n");
        sb.append("    message: ").append(toIndentedString(message)).append("\n");
        sb.append("    remediationMessage: ").append(toIndentedString(remediationMessage)).append("\n");
        sb.append("    causes: ").append(toIndentedString(causes)).append("\n");
        sb.append("    nestedErrors: ").append(toIndentedString(nestedErrors)).append("\n");
        sb.append("    referenceToken: ").append(toIndentedString(referenceToken)).append("\n");
        sb.append("    label: ").append(toIndentedString(label)).append("\n");
        sb.append("    remediationUrl: ").append(toIndentedString(remediationUrl)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field is printed as "null".
        if (o == null) {
            return "null";
        }
        // Indents nested lines by four spaces, so a nested error's block lines up under its field
        // label.
        return o.toString().replace("\n", "\n    ");
    }

}
