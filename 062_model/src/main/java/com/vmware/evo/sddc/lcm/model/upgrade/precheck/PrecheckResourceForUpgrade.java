/*
 * Ties a precheck resource to one upgrade run, carrying the upgrade id and the set of hosts to
 * upgrade. The upgrade id is required and takes part in equality, so the same resource under two
 * upgrades gives two distinct keys.
 */
package com.vmware.evo.sddc.lcm.model.upgrade.precheck;

import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.VlcmErrorCode;

import java.util.Objects;
import java.util.Set;

public class PrecheckResourceForUpgrade extends PrecheckResource {
    private final String upgradeId;
    private final Set<String> hostsToUpgrade;

    @Override
    public String toString() {
        // Prints only the upgrade id, not the inherited fields or the hosts.
        return "PrecheckResourceForUpgrade{" +
                "upgradeId='" + upgradeId + '\'' +
                '}';
    }

    public PrecheckResourceForUpgrade(String upgradeId, String domainId, ResourceType resourceType, String resourceId, String name, Set<String> hostsToUpgrade) {
        super(domainId, resourceType, resourceId, name);
        if (upgradeId == null) {
            throw new LcmException(VlcmErrorCode.VLCM_UPGRADEID_IS_NULL);
        }
        this.upgradeId = upgradeId;
        this.hostsToUpgrade = hostsToUpgrade;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The inherited fields must match first; hostsToUpgrade is left out of both equality and
        // the hash code.
        if (!super.equals(o)) {
            return false;
        }
        PrecheckResourceForUpgrade that = (PrecheckResourceForUpgrade) o;
        return upgradeId.equals(that.upgradeId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), upgradeId);
    }

    public String getUpgradeId() {
        return upgradeId;
    }

	public Set<String> getHostsToUpgrade() {
		return hostsToUpgrade;
	}
}
