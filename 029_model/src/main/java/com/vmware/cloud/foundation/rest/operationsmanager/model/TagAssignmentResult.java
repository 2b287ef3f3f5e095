/*
 * Reports the outcome of a tag assign or detach call as a boxed success flag plus a list of error
 * message strings. Messages are set as a whole list or appended one at a time, and the list is
 * created on the first append. equals, hashCode and toString cover both fields.
 */
package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Represents a Tag Assignment Result
 */
@Schema(description="Represents a Tag Assignment Result")
public class TagAssignmentResult {
  
  /**
   * Null means no value was set or received, which is distinct from false.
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

  /**
   * Keeps the caller's list reference. If that list is fixed-size, addDefaultErrorMessagesItem
   * throws UnsupportedOperationException.
   */
  public TagAssignmentResult defaultErrorMessages(List<String> defaultErrorMessages) {
    this.defaultErrorMessages = defaultErrorMessages;
    return this;
  }

  public TagAssignmentResult addDefaultErrorMessagesItem(String defaultErrorMessagesItem) {
    // Lazy allocation keeps the field null for a result without messages. Duplicates are kept
    // because this is a List.
    if (this.defaultErrorMessages == null) {
      this.defaultErrorMessages = new ArrayList<String>();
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
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TagAssignmentResult tagAssignmentResult = (TagAssignmentResult) o;
    return Objects.equals(this.success, tagAssignmentResult.success) &&
        Objects.equals(this.defaultErrorMessages, tagAssignmentResult.defaultErrorMessages);
  }

  @Override
  public int hashCode() {
    // Same flag plus the same messages in the same order give the same hash, matching equals.
    return Objects.hash(success, defaultErrorMessages);
  }


  @Override
  public String toString() {

    return "class TagAssignmentResult {\n" +
        "    success: " + toIndentedString(success) + "\n" +
        "    defaultErrorMessages: " + toIndentedString(defaultErrorMessages) + "\n" +
        "}";
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
