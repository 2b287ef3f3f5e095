/*
 * Records the outcome of a tag assign or detach operation as a success flag plus optional error
 * messages, mapped to JSON through Gson's @SerializedName keys. The error list stays null until a
 * list is supplied or a message is added, and the add method creates the list on first use.
 * equals, hashCode and toString cover both fields.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Represents a Tag Assignment Result
 */
@Schema(description = "Represents a Tag Assignment Result")

public class TagAssignmentResult {

  /**
   * Boxed Boolean with three states: true, false, or null when no result was set. isSuccess
   * returns it as is, so unboxing an unset flag to boolean throws NullPointerException.
   */
  @SerializedName("success")
  private Boolean success = null;

  @SerializedName("defaultErrorMessages")
  private List<String> defaultErrorMessages = null;

  public TagAssignmentResult success(Boolean success) {
    this.success = success;
    return this;
  }

   /**
   * Success value of Assign/Detach Tags operation
   * @return success
  **/
  @Schema(description = "Success value of Assign/Detach Tags operation")
  public Boolean isSuccess() {
    return success;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }

  public TagAssignmentResult defaultErrorMessages(List<String> defaultErrorMessages) {
    this.defaultErrorMessages = defaultErrorMessages;
    return this;
  }

  /**
   * Creates an ArrayList on the first call, so messages can be added one at a time without setting
   * a list first. For example, two calls on a fresh object give a two-element list.
   */
  public TagAssignmentResult addDefaultErrorMessagesItem(String defaultErrorMessagesItem) {
    if (this.defaultErrorMessages == null) {
      this.defaultErrorMessages = new ArrayList<>();
    }
    this.defaultErrorMessages.add(defaultErrorMessagesItem);
    return this;
  }

   /**
   * Default Error messages for Assign/Detach Tags operation
   * @return defaultErrorMessages
  **/
  @Schema(description = "Default Error messages for Assign/Detach Tags operation")
  public List<String> getDefaultErrorMessages() {
    return defaultErrorMessages;
  }

  public void setDefaultErrorMessages(List<String> defaultErrorMessages) {
    this.defaultErrorMessages = defaultErrorMessages;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TagAssignmentResult tagAssignmentResult = (TagAssignmentResult) o;
    // A null message list does not equal an empty one, so an object whose list was set to an empty
    // list differs from a fresh object.
    return Objects.equals(this.success, tagAssignmentResult.success) &&
        Objects.equals(this.defaultErrorMessages, tagAssignmentResult.defaultErrorMessages);
  }

  @Override
  public int hashCode() {
    return Objects.hash(success, defaultErrorMessages);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TagAssignmentResult {\n");
    sb.append("    success: ").append(toIndentedString(success)).append("\n");
    sb.append("    defaultErrorMessages: ").append(toIndentedString(defaultErrorMessages)).append("\n");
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
