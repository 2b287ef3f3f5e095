/*
 * Holds one check's identity, descriptive text, outcome, timing and error details as a Lombok bean
 * with a builder, accessors, equality and both constructors.
 */
package com.vmware.evo.sddc.lcm.model.vsan;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class VsanHealthCheck {
    private String checkId;
    private String checkName;
    private String shortDescription;
    private VsanHealthCheckResult checkResult;
    private Long startTime;
    private Long endTime;
    private String errMessage;
    private String impact;
    private String remediation;
}
