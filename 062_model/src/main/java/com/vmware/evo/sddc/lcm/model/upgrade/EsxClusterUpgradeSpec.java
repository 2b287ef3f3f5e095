package com.vmware.evo.sddc.lcm.model.upgrade;

import com.vmware.evo.sddc.lcm.model.upgrade.esx.CustomIsoSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.esx.PersonalitySpec;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * User specification for LCM upgrade process for ESX clusters.
 */
@Data
@Builder
@AllArgsConstructor
public class EsxClusterUpgradeSpec {
    // Cluster ID to be upgrade
    private String                            clusterId;
    // Host ID for host upgrade specification
    private String                            hostId;
    // PersonalitySpec for ESX upgrade
    private PersonalitySpec                   personalitySpec;
    // CustomIsoSpec for custom upgrade
    private CustomIsoSpec                     customIsoSpec;
    // Cluster options for ESX upgrade
    private EsxClusterUpgradeOptions          esxClusterUpgradeOptions;
    // Host options for standalone ESX upgrade
    private EsxStandaloneHostUpgradeOptions   esxStandaloneHostUpgradeOptions;
    // Set of specific hosts within a cluster selected to upgrade
    private Set<String>                       hostsToUpgrade;

}
