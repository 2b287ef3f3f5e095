package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Action to be taken if entering maintenance mode fails for a host
 */
@Schema(description = "Action to be taken if entering maintenance mode fails for a host during cluster remediation")

public class RemediationFailureAction {
  /**
   * The delay is in seconds, boxed so that it can stay unset when the action is FAIL.
   */
  @SerializedName("retryDelay")
  private Long retryDelay = null;

  @SerializedName("retryCount")
  private Long retryCount = null;

  @SerializedName("action")
  private String action = null;

  public RemediationFailureAction retryDelay(Long retryDelay) {
    this.retryDelay = retryDelay;
    return this;
  }

   /**
   * Time to wait before we retry the failed operation in seconds. If action is RETRY, the value should be between 300 and 3600 seconds. If action is FAIL, the value should not be set.
   * @return retryDelay
  **/
  @Schema(required = true, description = "Time to wait before we retry the failed operation in seconds. If action is RETRY, the value should be between 300 and 3600 seconds. If action is FAIL, the value should not be set.")
  public Long getRetryDelay() {
    return retryDelay;
  }

  public void setRetryDelay(Long retryDelay) {
    this.retryDelay = retryDelay;
  }

  public RemediationFailureAction retryCount(Long retryCount) {
    this.retryCount = retryCount;
    return this;
  }

   /**
   * Number of times to retry the failed operation. If the action is RETRY, the value should be between 3 and 100. If the action is FAIL, the value should not be set.
   * @return retryCount
  **/
  @Schema(required = true, description = "Number of times to retry the failed operation. If the action is RETRY, the value should be between 3 and 100. If the action is FAIL, the value should not be set.")
  public Long getRetryCount() {
    return retryCount;
  }

  public void setRetryCount(Long retryCount) {
    this.retryCount = retryCount;
  }

  public RemediationFailureAction action(String action) {
    this.action = action;
    return this;
  }

   /**
   * Action to be taken if entering maintenance mode fails for a host
   * @return action
  **/
  @Schema(example = "FAIL, RETRY", required = true, description = "Action to be taken if entering maintenance mode fails for a host")
  public String getAction() {
    return action;
  }

  public void setAction(String action) {
    this.action = action;
  }


  /**
   * Retry settings and the action are compared together, so two FAIL actions differ if one of them
   * has a stray retry value.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RemediationFailureAction remediationFailureAction = (RemediationFailureAction) o;
    return Objects.equals(this.retryDelay, remediationFailureAction.retryDelay) &&
        Objects.equals(this.retryCount, remediationFailureAction.retryCount) &&
        Objects.equals(this.action, remediationFailureAction.action);
  }

  @Override
  public int hashCode() {
    return Objects.hash(retryDelay, retryCount, action);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class RemediationFailureAction {\n");
    
    sb.append("    retryDelay: ").append(toIndentedString(retryDelay)).append("\n");
    sb.append("    retryCount: ").append(toIndentedString(retryCount)).append("\n");
    sb.append("    action: ").append(toIndentedString(action)).append("\n");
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
