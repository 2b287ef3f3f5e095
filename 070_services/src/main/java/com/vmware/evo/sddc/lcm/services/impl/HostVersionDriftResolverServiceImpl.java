package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.DomainClient;
import com.vmware.evo.sddc.lcm.model.componentversioning.ComponentType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.services.spi.ComponentVersionAndDriftResolverRegistry;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

/**
 * Service class to fetch host version detail and calculate its drift
 */
@Slf4j
@Component
public class HostVersionDriftResolverServiceImpl extends BaseVersionAndDriftResolver {

    protected HostVersionDriftResolverServiceImpl(InventoryClient inventoryClient,
                                                 SubcomponentRegistryService subcomponentRegistryService,
                                                 DomainClient domainClient, LcmManifestService manifestService,
                                                 ComponentVersionAndDriftResolverRegistry resolverRegistry) {
        super(inventoryClient, subcomponentRegistryService, domainClient, manifestService, resolverRegistry);
    }

    @Override
    public ComponentType getSupportedComponentType() {
        return ComponentType.ESX_HOST;
    }

    @Override
    protected VMwareProductVersion getCurrentVersionFromInventory(String componentId) {
        log.info("Getting host version details from inventory");
        try {
            // Retrieve Host details from inventory
            final EsxHost esxHost = inventoryClient.getEsxHost(componentId);
            if (esxHost != null) {
                // The host's version string is parsed as is; a parse failure is caught below and
                // gives 0.0.0.0.
                return new VMwareProductVersion(esxHost.getVersion());
            }
            log.warn("Host not found in inventory for component: {}", componentId);
            return new VMwareProductVersion("0.0.0.0");

        } catch (Exception e) {
            log.warn("Failed to retrieve host version from inventory for component: {}", componentId, e);
            return new VMwareProductVersion("0.0.0.0");
        }
    }

    @Override
    protected VMwareProductVersion getTargetVersion(ComponentType type, String componentId, String knownDomainId) {

        // 1. Resolve domain id for the component id
        final String domainId = resolveDomainId(type, componentId, knownDomainId);
        if (domainId == null) {
            throw new LcmException(LcmErrorCode.UNABLE_TO_FIND_ASSOCIATED_DOMAIN.withArgs(type, componentId));
        }

        // 2. Get target domain release
        final DomainReleaseView domainReleaseView = domainClient.getDomainById(domainId).orElse(null);

        // 3. Get target version from domainReleaseView
        final VMwareProductVersion currentVersion = getCurrentVersionFromInventory(componentId);
        // ESX_HOST is passed on purpose, so the standalone host subclass resolves its target from
        // the same release entry as managed hosts.
        return resolveTargetVersion(ComponentType.ESX_HOST, componentId, domainReleaseView, currentVersion);
    }

    @Override
    protected String resolveDomainId(ComponentType type, String componentId, String knownDomainId) {
        // A domain ID supplied by the caller takes precedence over any lookup.
        if (knownDomainId != null) {
            return knownDomainId;
        }
        if (type == ComponentType.ESX_STANDALONEHOST) {
            // Standalone hosts are resolved as ESX_HOST through the two-argument overload, so
            // domain lookup treats them as ordinary hosts.
            return resolveDomainId(ComponentType.ESX_HOST, componentId);
        }

        return resolveDomainId(type, componentId);
    }

    @Override
    protected String getComponentNameFromInventory(String componentId) {
        final String emptyString = "";
        log.info("Getting host name details from inventory");
        try {
            // Retrieve Host details from inventory
            final EsxHost esxHost = inventoryClient.getEsxHost(componentId);
            if (esxHost != null) {
                // A missing host or a lookup failure gives an empty name rather than an error.
                return esxHost.getHostName();
            }
            log.warn("Host not found in inventory for component: {}", componentId);
            return emptyString;
        } catch(Exception e) {
            log.warn("Failed to retrieve host version from inventory for component: {}", componentId, e);
            return emptyString;
        }
    }
}
