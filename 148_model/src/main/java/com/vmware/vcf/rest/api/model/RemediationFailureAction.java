package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Retry policy applied when a host fails to enter maintenance mode. The documented ranges are not
 * checked anywhere in this class.
 */
@Schema(description = "Action to be taken if entering maintenance mode fails "
        + "for a host during cluster remediation")
public class RemediationFailureAction {

    /**
     * Seconds. Documented as 300 to 3600 when action is RETRY and unset when it is FAIL. Any Long,
     * including null or negative values, is accepted.
     */
    @SerializedName("retryDelay")
    private Long retryDelay = null;

    /**
     * Documented as 3 to 100 when action is RETRY and unset when it is FAIL. This is not enforced
     * here.
     */
    @SerializedName("retryCount")
    private Long retryCount = null;

    /**
     * Free text rather than an enum. The schema example lists FAIL and RETRY, but any string is
     * stored as given.
     */
    @SerializedName("action")
    private String action = null;

    /**
     * Fluent setter that returns this so calls can be chained, for example new
     * RemediationFailureAction().action("RETRY").retryCount(3L).retryDelay(300L).
     */
    public RemediationFailureAction retryDelay(Long retryDelay) {
        this.retryDelay = retryDelay;
        return this;
    }

   /**
     * Time to wait before we retry the failed operation in seconds. If
     * action is RETRY, the value should be between 300 and 3600
     * seconds. If action is FAIL, the value should not be set.
     * @return retryDelay
     **/
    @Schema(required = true, description = "Time to wait before we retry the "
            + "failed operation in seconds. If action is RETRY, the value "
            + "should be between 300 and 3600 seconds. If action is FAIL, the "
            + "value should not be set.")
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
    @Schema(required = true, description = "Number of times to retry the failed "
            + "operation. If the action is RETRY, the value should be between 3 "
            + "and 100. If the action is FAIL, the value should not be set.")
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
    @Schema(example = "FAIL, RETRY", required = true, description = "Action to "
            + "be taken if entering maintenance mode fails for a host")
    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Compares all three fields with null-safe equality. Keep this in step with hashCode when
     * adding fields.
     */
    @Override
    public boolean equals(java.lang.Object o) {

        if (this == o) {
            return true;
        }
        // The exact class check makes subclasses unequal to this type.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        RemediationFailureAction remediationFailureAction = (RemediationFailureAction) o;
        return Objects.equals(this.retryDelay, remediationFailureAction.retryDelay)
                && Objects.equals(this.retryCount, remediationFailureAction.retryCount)
                && Objects.equals(this.action, remediationFailureAction.action);
    }

    @Override
    public int hashCode() {
        // Covers the same fields as equals, so equal instances hash alike.
        return Objects.hash(this.retryDelay, this.retryCount, this.action);
    }

    @Override
    public String toString() {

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
    private String toIndentedString(Object o) {

        if (o == null) {
            return "null";
        }
        // Indents continuation lines by four spaces. Null prints as "null".
        return o.toString().replace("\n", "\n    ");
    }
}
