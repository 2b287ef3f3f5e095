package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.DomainClient;
import com.vmware.evo.sddc.lcm.model.componentversioning.ComponentType;
import com.vmware.evo.sddc.lcm.model.internal.hcx.HcxManager;
import com.vmware.evo.sddc.lcm.services.spi.ComponentVersionAndDriftResolverRegistry;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@Component
public class HcxVersionDrfitResolverServiceImpl extends BaseVersionAndDriftResolver {

    protected HcxVersionDrfitResolverServiceImpl(InventoryClient inventoryClient,
                                                SubcomponentRegistryService subcomponentRegistryService,
                                                DomainClient domainClient, LcmManifestService manifestService,
                                                ComponentVersionAndDriftResolverRegistry resolverRegistry) {
        super(inventoryClient, subcomponentRegistryService, domainClient, manifestService, resolverRegistry);
    }

    @Override
    protected VMwareProductVersion getCurrentVersionFromInventory(String componentId) {
        log.info("Getting HCX version details from inventory");
        try {
            // Retrieve HCX Manager details from inventory
            final HcxManager hcxManager = inventoryClient.getHcxManagerById(componentId);
            if (hcxManager != null) {
                return new VMwareProductVersion(hcxManager.getVersion());
            }
            log.warn("HCX not found in inventory for component: {}", componentId);
            return new VMwareProductVersion("0.0.0.0");

        } catch (Exception e) {
            log.warn("Failed to retrieve hcx version from inventory for componentId: {}", componentId, e);
            return new VMwareProductVersion("0.0.0.0");
        }
    }

    @Override
    protected String getComponentNameFromInventory(String componentId) {
        final String emptyString = "";
        log.info("Getting hcx name details from inventory");
        try {
            // Retrieve HCX Manager details from inventory
            final HcxManager hcxManager = inventoryClient.getHcxManagerById(componentId);
            if (hcxManager != null) {
                // The FQDN is used as the display name; a missing manager or a failure gives an
                // empty name.
                return hcxManager.getFqdn();
            }
            log.warn("HCX not found in inventory for component: {}", componentId);
            return emptyString;
        } catch (Exception e) {
            log.warn("Failed to retrieve HCX name from inventory for componentId: {}", componentId, e);
            return emptyString;
        }
    }

    @Override
    public ComponentType getSupportedComponentType() {
        return ComponentType.HCX;
    }
}
