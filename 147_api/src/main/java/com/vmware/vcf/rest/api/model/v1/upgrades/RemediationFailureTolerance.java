/*
 * Holds a cluster's optional failed-host tolerance for remediation as a Lombok bean, with a
 * builder, both constructors, accessors, equals, hashCode and toString, and Swagger schema
 * metadata. It has no logic of its own, so nothing in this class checks that the percentage is set
 * when the flag is true, and nothing applies the flooring rule. Both fields are boxed types, so an
 * omitted value stays null rather than defaulting to false or zero.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Schema for supporting failed hosts tolerance for remediation
 *
 */
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
@Schema(
        name = "RemediationFailureTolerance",
        description = "Remediation failure tolerance spec of the cluster")
public class RemediationFailureTolerance {

    /**
     * Because this is a Boolean rather than a boolean, null (not supplied) is a separate state
     * from an explicit false, and callers must handle all three values.
     */
    @Schema(
            description = "Enable failed hosts tolerance percentage threshold for remediation. " +
                          "If this flag is set to true, it is mandatory to set value in the field " +
                          "failedHostsTolerancePercentage. If this flag is set to false, " +
                          "remediation will fallback to the default behaviour where remediation " +
                          "will fail even if one host fails.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private Boolean failedHostsTolerancePercentageEnabled;

    /**
     * For example, with 50 hosts and a value of 5, 5% of 50 is 2.5, which floors to 2 allowed
     * failures. With a value of 1, 1% of 50 is 0.5, which lies between 0 and 1, so 1 failure is
     * allowed. No bounds constraint is declared on this field.
     */
    @Schema(
            description = "Failed hosts tolerance percentage threshold for remediation. This " +
                          "field is mandatory if failedHostsTolerancePercentageEnabled is set to " +
                          "true. Remediation will be allowed to proceed until we exhaust the " +
                          "allowed failure count while the cluster remains healthy. Allowed " +
                          "failure count is always calculated based on the number of hosts in the " +
                          "cluster. For fractional values, the allowed failure count will be " +
                          "floored to the nearest integer. " +
                          "For example: " +
                          "if the cluster has 20 hosts and this field is set to 12%, " +
                          "then 12% of 20 will be 2.4. The allowed failure count will be 2 as 2.4 " +
                          "will be floored. Remediation will continue until we exhaust the " +
                          "allowed failure count (which is 2 in this case) while the cluster " +
                          "remains healthy. If the failure count > 0 and < 1, then 1 will be " +
                          "considered. " +
                          "For example: " +
                          "if the cluster has 20 hosts and this field is set to 3, then 3% of 20 " +
                          "will be 0.6. The allowed failure count will be 1.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private Long failedHostsTolerancePercentage;
}
