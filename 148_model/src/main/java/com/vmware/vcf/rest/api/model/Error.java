package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Exposes only getters: Gson fills the private fields by reflection, so the class needs no
 * setters.
 */
@Schema(description = "Error response containing a minor error code, a localized error message and a localized remediation message")
public class Error {
  @SerializedName("errorCode")
  private String errorCode = null;

  @SerializedName("errorType")
  private String errorType = null;

  @SerializedName("message")
  private String message = null;

  @SerializedName("remediationMessage")
  private String remediationMessage = null;

  public String getErrorCode() {
    return errorCode;
  }

  public String getErrorType() {
    return errorType;
  }

  public String getMessage() {
    return message;
  }

  public String getRemediationMessage() {
    return remediationMessage;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Error {\n");
    sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
    sb.append("    errorType: ").append(toIndentedString(errorType)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    remediationMessage: ").append(toIndentedString(remediationMessage)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null rather than throwing.
    if (o == null) {
      return "null";
    }
    // For example, "a\nb" becomes "a\n    b", so a nested object's later lines sit under its field
    // name.
    return o.toString().replace("\n", "\n    ");
  }

}
