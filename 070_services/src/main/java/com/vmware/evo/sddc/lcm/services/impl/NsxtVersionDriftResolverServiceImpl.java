/*
 * Supplies the NSX-T Manager specifics to the shared version-and-drift resolver base. Both
 * inventory hooks fetch the NSX-T cluster by component id through the inherited inventory client,
 * one reading its version and the other its resource name. Neither hook lets an inventory failure
 * reach the caller: a missing cluster or any exception is logged as a warning and turned into a
 * fixed fallback value.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.DomainClient;
import com.vmware.evo.sddc.lcm.model.componentversioning.ComponentType;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.services.spi.ComponentVersionAndDriftResolverRegistry;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Component
@Slf4j
public class NsxtVersionDriftResolverServiceImpl extends BaseVersionAndDriftResolver {

    /**
     * All collaborators go straight to the base class; the inventoryClient used by both hooks
     * below is the inherited field set there.
     */
    protected NsxtVersionDriftResolverServiceImpl(InventoryClient inventoryClient,
                                               SubcomponentRegistryService subcomponentRegistryService,
                                               DomainClient domainClient, LcmManifestService manifestService,
                                               ComponentVersionAndDriftResolverRegistry resolverRegistry) {
        super(inventoryClient, subcomponentRegistryService, domainClient, manifestService, resolverRegistry);
    }

    @Override
    protected VMwareProductVersion getCurrentVersionFromInventory(String componentId) {
        try {
            NsxtCluster nsxtCluster = inventoryClient.getNsxtClusterFromInventory(componentId);
            if (nsxtCluster != null) {
                return nsxtCluster.getVersion();
            }
            log.warn("NSX-T Cluster not found in inventory for component: {}", componentId);
            return new VMwareProductVersion("0.0.0.0");
        } catch (Exception e) {
            log.warn("Failed to retrieve NSX-T Cluster version from inventory for component: {}", componentId, e);
            return new VMwareProductVersion("0.0.0.0");
        }
    }

    @Override
    protected String getComponentNameFromInventory(String componentId) {
        // Starting from an empty string means a missing cluster or a thrown exception both return
        // "" instead of null.
        String name = "";
        log.info("Getting Nsxt name details from inventory");
        try {
            NsxtCluster nsxtCluster  = inventoryClient.getNsxtClusterFromInventory(componentId);
            if(nsxtCluster != null) {
                name = nsxtCluster.getResourceName();
            } else {
                log.warn("NSXT cluster id {} not found in inventory ", componentId);
            }
        } catch (Exception e) {
            log.warn("Failed to retrieve NSXT cluster name from inventory for ID: {}", componentId, e);
        }
        return name;
    }

    @Override
    public ComponentType getSupportedComponentType() {
        // Identifies the component type this resolver handles.
        return ComponentType.NSX_T_MANAGER;
    }
}
