package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Retry policy shared by both upgrade option specs; the range and FAIL-versus-RETRY rules in the
 * docs below are not enforced by this class.
 */
@Schema(description = "Esx Upgrade failure actions to be taken if host entering maintenance mode failed during esx cluster upgrade")
public class EsxUpgradeFailureAction {

    /**
     * Seconds; for RETRY the documented range is 300 to 3600, so 600 means a ten-minute wait
     * between attempts.
     */
    @SerializedName("retryDelay")
    private Long retryDelay = null;

    /**
     * For RETRY the documented range is 3 to 100; with a 300-second delay and 3 retries, retries
     * span at least 900 seconds.
     */
    @SerializedName("retryCount")
    private Long retryCount = null;

    /**
     * String rather than enum, so "FAIL" and "RETRY" are only conventions; any other text is kept
     * and compared as-is.
     */
    @SerializedName("action")
    private String action = null;

    /**
     * Marked required in the schema, yet the field starts null and nothing here rejects null or
     * out-of-range values.
     */
    public EsxUpgradeFailureAction retryDelay(Long retryDelay) {
        this.retryDelay = retryDelay;
        return this;
    }

    /**
     * Time to wait before we retry the failed operation in seconds. If action is
     * RETRY, the value should be between 300 and 3600 seconds. If action is FAIL,
     * the value should not be set.
     *
     * @return retryDelay
     **/
    @Schema(required = true, description = "Time to wait before we retry the failed operation in seconds. If action is RETRY, the value should be between 300 and 3600 seconds. If action is FAIL, the value should not be set.")
    public Long getRetryDelay() {
        return retryDelay;
    }

    public void setRetryDelay(Long retryDelay) {
        this.retryDelay = retryDelay;
    }

    public EsxUpgradeFailureAction retryCount(Long retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    /**
     * Number of times to retry the failed operation. If the action is RETRY, the
     * value should be between 3 and 100. If the action is FAIL, the value should
     * not be set.
     *
     * @return retryCount
     **/
    @Schema(required = true, description = "Number of times to retry the failed operation. If the action is RETRY, the value should be between 3 and 100. If the action is FAIL, the value should not be set.")
    public Long getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(Long retryCount) {
        this.retryCount = retryCount;
    }

    public EsxUpgradeFailureAction action(String action) {
        this.action = action;
        return this;
    }

    /**
     * Action to be taken if entering maintenance mode fails for a host
     *
     * @return action
     **/
    @Schema(example = "FAIL, RETRY", required = true, description = "Action to be taken if entering maintenance mode fails for a host")
    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EsxUpgradeFailureAction esxUpgradeFailureAction = (EsxUpgradeFailureAction) o;
        // Objects.equals on boxed Longs compares values, not identity, so two separately boxed
        // equal delays still match.
        return Objects.equals(this.retryDelay, esxUpgradeFailureAction.retryDelay) &&
                Objects.equals(this.retryCount, esxUpgradeFailureAction.retryCount) &&
                Objects.equals(this.action, esxUpgradeFailureAction.action);
    }

    @Override
    public int hashCode() {
        // Keep this field list identical to the one in equals when adding a field, or equal
        // objects may hash differently.
        return Objects.hash(retryDelay, retryCount, action);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class EsxUpgradeFailureAction {\n");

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
        // Only line breaks are rewritten; a null field prints the literal text null rather than
        // being omitted.
        return o.toString().replace("\n", "\n    ");
    }

}
