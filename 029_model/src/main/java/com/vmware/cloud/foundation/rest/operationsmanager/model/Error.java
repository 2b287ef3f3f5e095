/*
 * Models the error body a REST call returns: codes, localized message and remediation text,
 * arguments, a context map, validation notifications, causes, and further Error objects nested
 * inside a composite one. Gson maps each private field to the JSON key in its @SerializedName.
 * Most fields have only a getter, so they get values through Gson's reflective deserialization.
 * Only remediationMessage, causes and nestedErrors also have fluent and setter methods. equals,
 * hashCode and toString cover all twelve fields and recurse through nested errors.
 */
package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;


/**
 * Inside this package the simple name Error means this class, not java.lang.Error, because a
 * same-package type shadows the implicitly imported java.lang type.
 */
@Schema(description = "Error response containing a minor error code, a localized error message, a localized remediation message and optionally a reference token to correlate the error with the logs ")
public class Error {
  /**
   * Every field, lists and map included, starts as null, not empty. A null collection therefore
   * means nothing was received or set, and callers must check for null before iterating.
   */
  @SerializedName("errorCode")
  private String errorCode = null;

  @SerializedName("errorType")
  private String errorType = null;

  @SerializedName("arguments")
  private List<String> arguments = null;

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
   * Holds further Error objects, each of which can hold its own, so a composite error forms a tree
   * of any depth.
   */
  @SerializedName("nestedErrors")
  private List<Error> nestedErrors = null;

  @SerializedName("referenceToken")
  private String referenceToken = null;

  @SerializedName("label")
  private String label = null;

  @SerializedName("remediationUrl")
  private String remediationUrl = null;



  @Schema(description = "The minor error code")
  public String getErrorCode() {
    return errorCode;
  }


  @Schema(description = "The error type")
  public String getErrorType() {
    return errorType;
  }


  @Schema(description = "The arguments used to localize the message, Can be used by scripts to automate the error processing.")
  public List<String> getArguments() {
    return arguments;
  }


  @Schema(description = "The error context (e.g. the component where it occurred).")
  public Map<String, String> getContext() {
    return context;
  }


  @Schema(description = "Detailed results of the precheck validation.")
  public List<ValidationNotification> getNotifications() {
    return notifications;
  }


  @Schema(description = "The localized error message")
  public String getMessage() {
    return message;
  }

  public Error remediationMessage(String remediationMessage) {
    this.remediationMessage = remediationMessage;
    return this;
  }


  @Schema(description = "The localized remediation error message")
  public String getRemediationMessage() {
    return remediationMessage;
  }

  public void setRemediationMessage(String remediationMessage) {
    this.remediationMessage = remediationMessage;
  }

  /**
   * Stores the given list reference, and a later addCausesItem appends to that same list. If the
   * list is unmodifiable, that append throws UnsupportedOperationException.
   */
  public Error causes(List<ErrorCause> causes) {
    this.causes = causes;
    return this;
  }

  /**
   * Creates the list on first use, so getCauses returns null until an item is added. After one
   * call it returns a one-element list.
   */
  public Error addCausesItem(ErrorCause causesItem) {
    if (this.causes == null) {
      this.causes = new ArrayList<ErrorCause>();
    }
    this.causes.add(causesItem);
    return this;
  }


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
   * Creates the list lazily, as addCausesItem does. Nested errors must form a tree: equals,
   * hashCode and toString recurse into each child, so an Error reachable from itself would recurse
   * until StackOverflowError.
   */
  public Error addNestedErrorsItem(Error nestedErrorsItem) {
    if (this.nestedErrors == null) {
      this.nestedErrors = new ArrayList<Error>();
    }
    this.nestedErrors.add(nestedErrorsItem);
    return this;
  }


  @Schema(description = "The nested errors when the error is a composite one")
  public List<Error> getNestedErrors() {
    return nestedErrors;
  }

  public void setNestedErrors(List<Error> nestedErrors) {
    this.nestedErrors = nestedErrors;
  }


  @Schema(description = "A reference token correlating the error with the relevant detailed error logs. Should be sent to the service provider when reporting issues.")
  public String getReferenceToken() {
    return referenceToken;
  }


  @Schema(description = "The localized label message")
  public String getLabel() {
    return label;
  }


  @Schema(description = "The URL string for remediation documentation link")
  public String getRemediationUrl() {
    return remediationUrl;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Error error = (Error) o;
    // Objects.equals treats two nulls as equal. Lists compare element by element in order, so the
    // same causes in a different order make two errors unequal.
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

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal errors get equal hash codes. Nested
    // errors are hashed recursively through List.hashCode.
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
    // Nested errors print through their own toString. toIndentedString pushes each of their lines
    // four spaces further in, so every level of the tree sits one indent deeper.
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
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Only newline characters are rewritten; a value with no newline, such as a plain code string,
    // comes back unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
