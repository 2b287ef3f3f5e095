package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.DomainClient;
import com.vmware.evo.sddc.lcm.model.componentversioning.ComponentType;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.services.spi.ComponentVersionAndDriftResolverRegistry;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Component
@Slf4j
public class VcenterVersionDriftResolverServiceImpl extends BaseVersionAndDriftResolver {

    protected VcenterVersionDriftResolverServiceImpl(InventoryClient inventoryClient,
            SubcomponentRegistryService subcomponentRegistryService, DomainClient domainClient,
            LcmManifestService manifestService,
            ComponentVersionAndDriftResolverRegistry resolverRegistry) {
        // All dependencies go to the base class; the inventoryClient used below is the base
        // class's field.
        super(inventoryClient, subcomponentRegistryService, domainClient, manifestService, resolverRegistry);
    }

    @Override
    public ComponentType getSupportedComponentType() {
        return ComponentType.VCENTER;
    }

    @Override
    protected VMwareProductVersion getCurrentVersionFromInventory(String componentId) {
        try {
            VCenter vCenter = inventoryClient.getVCenter(componentId);
            if (vCenter != null) {
                return new VMwareProductVersion(vCenter.getVersion());
            } else {
                log.warn("VC with ID {} not found in inventory", componentId);
                // The same fallback version is returned whether the vCenter is missing or the
                // lookup failed; only the log message differs.
                return new VMwareProductVersion("0.0.0.0");

            }
        } catch (Exception e) {
            log.warn("Failed to retrieve Vcenter version from the inventory for VC id {} ", componentId, e);
            return new VMwareProductVersion("0.0.0.0");
        }
    }

    @Override
    protected String getComponentNameFromInventory(String componentId) {
        // Returned for both a missing vCenter and a failed lookup, so callers cannot tell these
        // cases apart from an empty name.
        String emptyString = "";
        log.info("Getting Vcenter name  from inventory");
        try {
            VCenter vCenter = inventoryClient.getVCenter(componentId);
            if (vCenter != null) {
                return vCenter.getApplianceName();
            } else {
                log.warn("Vcenter id {} not found in inventory ", componentId);
                return emptyString;
            }

        } catch (Exception e) {
            log.warn("Failed to retrieve Vcenter name from inventory for Vcenter ID: {}", componentId, e);
            return emptyString;

        }
    }


}
