package com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu;

import lombok.Builder;
import lombok.Data;

/**
 * What an upgrade of the management server appliance by a reduced-downtime migration needs: the target version, the new appliance's deployment, the repositories and the cancel and post-upgrade policies.
 */
@Data
@Builder
public class RduUpgradeSpec {
    /**
     * A plain string, unlike TargetVersionSpec's VMwareProductVersion, so it is not parsed or
     * compared here.
     */
    private String version;
    private Deployment deployment;
    private Repository repository;
    private CancellationPolicy cancellationPolicy;
    private PostUpgradeConfigurationPolicy postUpgradeConfigurationPolicy;
}
