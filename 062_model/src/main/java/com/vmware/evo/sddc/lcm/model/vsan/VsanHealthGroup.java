/*
 * Collects individual checks under a name with one result for the whole group, as a Lombok bean
 * with a builder and both constructors.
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
public class VsanHealthGroup {
    private List<VsanHealthCheck> checks;
    private String name;
    private VsanHealthCheckResult groupResult;
}
