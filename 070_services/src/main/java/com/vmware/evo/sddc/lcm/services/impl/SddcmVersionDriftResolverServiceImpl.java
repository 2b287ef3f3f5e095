/*
 * Resolves the current version and host name of the SDDC Manager component for the base version
 * and drift resolver, reading both from the SDDC Manager record in inventory. The componentId
 * argument is not used, since the inventory call takes no id. A missing record raises
 * SDDC_MANAGER_NOT_FOUND_IN_INVENTORY.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.DomainClient;
import com.vmware.evo.sddc.lcm.model.componentversioning.ComponentType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.VcfSddcManager;
import com.vmware.evo.sddc.lcm.services.spi.ComponentVersionAndDriftResolverRegistry;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Component
@Slf4j
public class SddcmVersionDriftResolverServiceImpl extends BaseVersionAndDriftResolver {

    private ComponentVersionAndDriftResolverRegistry resolverRegistry;

    public SddcmVersionDriftResolverServiceImpl(InventoryClient inventoryClient,
        SubcomponentRegistryService subcomponentRegistryService,
        DomainClient domainClient, LcmManifestService manifestService,
        ComponentVersionAndDriftResolverRegistry resolverRegistry) {
        // The resolver registry is handed to the base class along with the other collaborators.
        super(inventoryClient, subcomponentRegistryService, domainClient, manifestService, resolverRegistry);
    }

    @Override
    public ComponentType getSupportedComponentType() {
        // The component type this resolver answers for.
        return ComponentType.SDDC_MANAGER_VCF;
    }

    private VcfSddcManager getSddcMFromInventory() {
        VcfSddcManager sddcManager = inventoryClient.getVcfSddcManager();
        // Both lookups go through this check, so a missing record fails with the same LCM error
        // rather than a NullPointerException.
        if (sddcManager == null) {
            throw new LcmException(LcmErrorCode.SDDC_MANAGER_NOT_FOUND_IN_INVENTORY);
        }
        return sddcManager;
    }

    @Override
    protected VMwareProductVersion getCurrentVersionFromInventory(String componentId) {
        // The inventory's version string is parsed into a VMwareProductVersion for comparison by
        // the base class.
        return new VMwareProductVersion(getSddcMFromInventory().getVersion());
    }

    @Override
    protected String getComponentNameFromInventory(String componentId) {
        VcfSddcManager vcfSddcManager = getSddcMFromInventory();
        return vcfSddcManager.getHostName();
    }
}
