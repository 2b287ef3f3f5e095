package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.DomainClient;
import com.vmware.evo.sddc.lcm.model.componentversioning.ComponentType;
import com.vmware.evo.sddc.lcm.services.spi.ComponentVersionAndDriftResolverRegistry;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@Component
public class EsxStandaloneHostVersionDriftResolverServiceImpl
extends HostVersionDriftResolverServiceImpl {

    /**
     * Every dependency goes straight to the host resolver; this class changes only the component
     * type it reports.
     */
    protected EsxStandaloneHostVersionDriftResolverServiceImpl(
        InventoryClient inventoryClient,
        SubcomponentRegistryService subcomponentRegistryService,
        DomainClient domainClient,
        LcmManifestService manifestService,
        ComponentVersionAndDriftResolverRegistry resolverRegistry) {
        super(inventoryClient, subcomponentRegistryService, domainClient, manifestService, resolverRegistry);
    }

    @Override
    public ComponentType getSupportedComponentType() {
        // Registers the inherited host logic under the standalone host type, which the host
        // resolver's resolveDomainId handles specially.
        return ComponentType.ESX_STANDALONEHOST;
    }
}
