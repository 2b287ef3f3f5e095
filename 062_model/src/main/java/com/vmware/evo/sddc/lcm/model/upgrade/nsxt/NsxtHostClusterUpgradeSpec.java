/*
 * Names one host cluster and two upgrade options for it, with a Lombok builder, accessors and a
 * full constructor.
 */
package com.vmware.evo.sddc.lcm.model.upgrade.nsxt;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class NsxtHostClusterUpgradeSpec {

    private String hostClusterId;

    private boolean hostParallelUpgrade;

    private boolean liveUpgrade;
}
