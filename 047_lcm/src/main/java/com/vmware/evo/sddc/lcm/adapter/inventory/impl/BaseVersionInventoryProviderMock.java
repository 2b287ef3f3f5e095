/*
 * Supplies fixed minimum versions for the mockinventory profile instead of reading any inventory.
 * The domain version matrices argument is ignored, and every call returns a new map with the same
 * entries. The map covers VRM, BRINGUP, HMS_IB and NSX_T_MANAGER, which the evosddc implementation
 * never sets. It lacks DOMAIN_MANAGER, which that implementation can set.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.vmware.evo.sddc.lcm.adapter.inventory.BaseVersionInventoryProvider;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.image.DomainVersionMatrices;

import java.util.HashMap;

import org.slf4j.Logger;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Profile("mockinventory")
@Component
public class BaseVersionInventoryProviderMock extends BaseVersionInventoryProvider {

    private static final Logger logger = LcmLogger.getLogger(BaseVersionInventoryProviderMock.class);

    /**
     * Reused as the version of all the service roles below. The LCM entry is written with the same
     * literal instead of this constant.
     */
    private static final String LCM_VERSION = "2.2.1-12345";
    private static final String NSX_T_MANAGER_VERSION = "3.1.0.0.0-12456646";

    @Override
    public HashMap<BundleSoftwareType, String> getVersionsBasedOnDomainVersionMatrices(
            final DomainVersionMatrices domainVersionMatrices) {
        logger.debug("Getting min versions for all bundle software types");

        HashMap<BundleSoftwareType, String> minVersions = new HashMap<>();

        minVersions.put(BundleSoftwareType.VCENTER, "6.0.0-12345");
        minVersions.put(BundleSoftwareType.PSC, "6.0.0-12345");
        minVersions.put(BundleSoftwareType.ESX_HOST, "6.0.0-12345");
        minVersions.put(BundleSoftwareType.NSX_MANAGER, "6.2.0-12345");
        minVersions.put(BundleSoftwareType.LCM, "2.2.1-12345");

        // just make up some version numbers for the new roles
        minVersions.put(BundleSoftwareType.VRM, LCM_VERSION);
        minVersions.put(BundleSoftwareType.BRINGUP, LCM_VERSION);
        minVersions.put(BundleSoftwareType.HMS_IB, LCM_VERSION);
        minVersions.put(BundleSoftwareType.SDDC_MANAGER_UI, LCM_VERSION);
        minVersions.put(BundleSoftwareType.OPERATIONS_MANAGER, LCM_VERSION);
        minVersions.put(BundleSoftwareType.COMMON_SERVICES, LCM_VERSION);
        minVersions.put(BundleSoftwareType.SOLUTIONS_MANAGER, LCM_VERSION);
        // NSX-T manager gets its own constant, which has more dotted parts than the other
        // versions.
        minVersions.put(BundleSoftwareType.NSX_T_MANAGER, NSX_T_MANAGER_VERSION);

        return minVersions;
    }
}
