/*
 * Describes an API error response as a Gson-mapped bean. It holds codes and type, localization
 * arguments and context, a localized message and remediation text, optional precheck
 * notifications, a list of causes and a list of nested Error objects, so errors can form a tree.
 * Only remediationMessage, causes and nestedErrors have setters and fluent methods here; the other
 * fields have getters alone. equals, hashCode and toString walk all twelve fields and reach into
 * nested errors through those same methods.
 */
package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Within this package the simple name Error resolves to this class rather than java.lang.Error, so
 * code here that means the JVM throwable must write java.lang.Error in full.
 */
@Schema(description = "Error response containing a minor error code, a localized error message, a localized remediation message and optionally a reference token to correlate the error with the logs ")
public class Error {
  @SerializedName("errorCode")
  private String errorCode = null;

  @SerializedName("errorType")
  private String errorType = null;

  /**
   * No method in this class assigns arguments, context or notifications, so they keep whatever
   * deserialization put there, or null.
   */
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
   * nestedErrors holds instances of this same class, so an Error can contain a tree of errors of
   * any depth.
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
   * @return errorCode
  **/
  @Schema(description = "The minor error code")
  public String getErrorCode() {
    return errorCode;
  }


  /**
   * The error type
   * @return errorType
  **/
  @Schema(description = "The error type")
  public String getErrorType() {
    return errorType;
  }


  /**
   * The arguments used to localize the message, Can be used by scripts to automate the error processing.
   * @return arguments
  **/
  @Schema(description = "The arguments used to localize the message, Can be used by scripts to automate the error processing.")
  public List<String> getArguments() {
    return arguments;
  }


  /**
   * The error context (e.g. the component where it occurred).
   * @return context
  **/
  @Schema(description = "The error context (e.g. the component where it occurred).")
  public Map<String, String> getContext() {
    return context;
  }


  /**
   * Detailed results of the precheck validation.
   * @return notifications
  **/
  @Schema(description = "Detailed results of the precheck validation.")
  public List<ValidationNotification> getNotifications() {
    return notifications;
  }


  /**
   * The localized error message
   * @return message
  **/
  @Schema(description = "The localized error message")
  public String getMessage() {
    return message;
  }


  /**
   * The localized remediation error message
   * @return remediationMessage
  **/
  @Schema(description = "The localized remediation error message")
  public String getRemediationMessage() {
    return remediationMessage;
  }
  
  public void setRemediationMessage(String remediationMessage) {
    this.remediationMessage = remediationMessage;
  }

  public Error remediationMessage(String remediationMessage) {
    this.remediationMessage = remediationMessage;
    return this;
  }

  /**
   * The underlying cause exceptions.
   * @return causes
  **/
  @Schema(description = "The underlying cause exceptions.")
  public List<ErrorCause> getCauses() {
    return causes;
  }
  
  public void setCauses(List<ErrorCause> causes) {
    this.causes = causes;
  }

  /**
   * Stores the caller's list itself, not a copy. Later changes the caller makes to that list show
   * up here, and addCausesItem adds to that same list.
   */
  public Error causes(List<ErrorCause> causes) {
    this.causes = causes;
    return this;
  }

  public Error addCausesItem(ErrorCause causesItem) {
    // The list is created lazily on the first added item, so causes stays null, rather than an
    // empty list, until something is added. If the current list came from an unmodifiable source
    // such as List.of, the add fails with UnsupportedOperationException.
    if (this.causes == null) {
      this.causes = new ArrayList<>();
    }
    this.causes.add(causesItem);
    return this;
  }

  /**
   * The nested errors when the error is a composite one
   * @return nestedErrors
  **/
  @Schema(description = "The nested errors when the error is a composite one")
  public List<Error> getNestedErrors() {
    return nestedErrors;
  }
  
  public void setNestedErrors(List<Error> nestedErrors) {
    this.nestedErrors = nestedErrors;
  }

  public Error nestedErrors(List<Error> nestedErrors) {
    this.nestedErrors = nestedErrors;
    return this;
  }

  /**
   * Builds the composite case one child at a time. For example,
   * e.addNestedErrorsItem(a).addNestedErrorsItem(b) leaves e with the two-element list [a, b] and
   * returns e.
   */
  public Error addNestedErrorsItem(Error nestedErrorsItem) {
    if (this.nestedErrors == null) {
      this.nestedErrors = new ArrayList<>();
    }
    this.nestedErrors.add(nestedErrorsItem);
    return this;
  }

  /**
   * A reference token correlating the error with the relevant detailed error logs. Should be sent to the service provider when reporting issues.
   * @return referenceToken
  **/
  @Schema(description = "A reference token correlating the error with the relevant detailed error logs. Should be sent to the service provider when reporting issues.")
  public String getReferenceToken() {
    return referenceToken;
  }


  /**
   * The localized label message
   * @return label
  **/
  @Schema(description = "The localized label message")
  public String getLabel() {
    return label;
  }


  /**
   * The URL string for remediation documentation link
   * @return remediationUrl
  **/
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
    // Fields are compared in declaration order with null-safe Objects.equals. Lists compare
    // element by element, so causes and nestedErrors must match in order and contents, and nested
    // errors are compared through this same method.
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
    // Covers the same twelve fields as equals, including the lists, so the hash changes whenever
    // an item is added. Do not mutate an Error while it sits in a hash-based collection.
    return Objects.hash(errorCode, errorType, arguments, context, notifications, message, remediationMessage, causes, nestedErrors, referenceToken, label, remediationUrl);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Causes and nested errors are printed through their own toString and then indented by
    // toIndentedString, so each level of a composite error appears one step further right.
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
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as null instead of failing on toString.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every line break, so multi-line text from a list of nested errors
    // lines up under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
