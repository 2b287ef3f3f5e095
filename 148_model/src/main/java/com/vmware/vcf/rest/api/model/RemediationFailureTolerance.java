package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Lets remediation tolerate a share of failed hosts. The two fields are meant to be set together,
 * but nothing here checks that.
 */
@Schema(description = "Remediation failure tolerance spec of the cluster")
public class RemediationFailureTolerance {

    @SerializedName("failedHostsTolerancePercentageEnabled")
    private Boolean failedHostsTolerancePercentageEnabled = null;

    /**
     * A whole-number percent. With 10 hosts and 25, the allowed count is 2.5 floored to 2. The
     * floor and the minimum of one are computed elsewhere, not in this class.
     */
    @SerializedName("failedHostsTolerancePercentage")
    private Long failedHostsTolerancePercentage = null;

    /**
     * Fluent setter that returns this for chaining.
     */
    public RemediationFailureTolerance failedHostsTolerancePercentageEnabled(
            Boolean failedHostsTolerancePercentageEnabled) {
        this.failedHostsTolerancePercentageEnabled = failedHostsTolerancePercentageEnabled;
        return this;
    }

   /**
     * Enable failed hosts tolerance percentage threshold for remediation.
     * If this flag is set to true, it is mandatory to set value in the
     * field failedHostsTolerancePercentage. If this flag is set to
     * false, remediation will fallback to the default behaviour where
     * remediation will fail even if one host fails.
     * @return failedHostsTolerancePercentageEnabled
     **/
    @Schema(description = "Enable failed hosts tolerance percentage threshold for "
            + "remediation. If this flag is set to true, it is mandatory to set "
            + "value in the field failedHostsTolerancePercentage. If this flag is set to "
            + "false, remediation will fallback to the default behaviour where "
            + "remediation will fail even if one host fails.")
    public Boolean isFailedHostsTolerancePercentageEnabled() {
        // A boxed Boolean that may be null when unset. Unboxing a null throws, so compare with
        // Boolean.TRUE.equals.
        return failedHostsTolerancePercentageEnabled;
    }

    public void setFailedHostsTolerancePercentageEnabled(
            Boolean failedHostsTolerancePercentageEnabled) {
        this.failedHostsTolerancePercentageEnabled = failedHostsTolerancePercentageEnabled;
    }

    /**
     * Fluent setter. The value is not range-checked, so values outside 0 to 100 are stored as
     * given.
     */
    public RemediationFailureTolerance failedHostsTolerancePercentage(
            Long failedHostsTolerancePercentage) {
        this.failedHostsTolerancePercentage = failedHostsTolerancePercentage;
        return this;
    }

   /**
     * Failed hosts tolerance percentage threshold for remediation. This
     * field is mandatory if failedHostsTolerancePercentageEnabled is
     * set to true. Remediation will be allowed to proceed until we
     * exhaust the allowed failure count while the cluster remains
     * healthy. Allowed failure count is always calculated based on the
     * number of hosts in the cluster. For fractional values, the
     * allowed failure count will be floored to the nearest integer. For
     * example: if the cluster has 20 hosts and this field is set to
     * 12%, then 12% of 20 will be 2.4. The allowed failure count will
     * be 2 as 2.4 will be floored. Remediation will continue until we
     * exhaust the allowed failure count (which is 2 in this case) while
     * the cluster remains healthy. If the failure count > 0 and < 1,
     * then 1 will be considered. For example: if the cluster has 20
     * hosts and this field is set to 3%, then 3% of 20 will be 0.6. The
     * allowed failure count will be 1.
     * @return failedHostsTolerancePercentage
     **/
    @Schema(description = "Failed hosts tolerance percentage threshold for "
            + "remediation. This field is mandatory if "
            + "failedHostsTolerancePercentageEnabled is set to true. Remediation "
            + "will be allowed to proceed until we exhaust the allowed failure "
            + "count while the cluster remains healthy. "
            + "Allowed failure count is always calculated based on the number of "
            + "hosts in the cluster. For fractional values, the allowed failure "
            + "count will be floored to the nearest integer. For example: if the "
            + "cluster has 20 hosts and this field is set to 12%, then 12% of 20 will be "
            + "2.4. The allowed failure count will be 2 as 2.4 will be floored. "
            + "Remediation will continue until we exhaust the allowed failure "
            + "count (which is 2 in this case) while the cluster remains "
            + "healthy. If the failure count > 0 and < 1, then 1 will be "
            + "considered. For example: if the cluster has 20 hosts and this field "
            + "is set to 3, then 3% of 20 will be 0.6. The allowed failure count will be 1.")
    public Long getFailedHostsTolerancePercentage() {
        return failedHostsTolerancePercentage;
    }

    public void setFailedHostsTolerancePercentage(
            Long failedHostsTolerancePercentage) {
        this.failedHostsTolerancePercentage = failedHostsTolerancePercentage;
    }

    /**
     * Null-safe equality on both fields. An unset flag, null, is not equal to false.
     */
    @Override
    public boolean equals(java.lang.Object o) {

        if (this == o) {
            return true;
        }
        // The exact class match keeps equality symmetric with subclasses.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        RemediationFailureTolerance remediationFailureTolerance = (RemediationFailureTolerance) o;
        return Objects.equals(this.failedHostsTolerancePercentageEnabled,
                remediationFailureTolerance.failedHostsTolerancePercentageEnabled)
                && Objects.equals(this.failedHostsTolerancePercentage,
                        remediationFailureTolerance.failedHostsTolerancePercentage);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals.
        return Objects.hash(this.failedHostsTolerancePercentageEnabled,
                this.failedHostsTolerancePercentage);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class RemediationFailureTolerance {\n");
        sb.append("    failedHostsTolerancePercentageEnabled: ")
                .append(toIndentedString(failedHostsTolerancePercentageEnabled)).append("\n");
        sb.append("    failedHostsTolerancePercentage: ")
                .append(toIndentedString(failedHostsTolerancePercentage)).append("\n");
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
