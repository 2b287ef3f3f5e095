package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.upgrade.vcenter.VcenterApplianceSizingInfo;

import java.util.Set;

/**
 * Looks up vCenter appliance sizes for a domain's upgrade.
 */
public interface VcenterSizingInfoService {

    /**
     * Returns the set of vCenter appliance sizes for the target version of the domain's vCenter.
     *
     * @param domainId Domain ID of current vCenter Server appliance
     * @param targetVersion Target vCenter Server version of appliance to be upgraded
     */
    Set<VcenterApplianceSizingInfo> getVcenterSizingInfos(final String domainId, final String targetVersion);
}
