/*
 * Gathers the health groups under one overall status.
 */
package com.vmware.evo.sddc.lcm.model.vsan;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class VsanHealthCheckOverallResult {
    private List<VsanHealthGroup> groups;
    VsanHealthCheckResult overallStatus;
}
