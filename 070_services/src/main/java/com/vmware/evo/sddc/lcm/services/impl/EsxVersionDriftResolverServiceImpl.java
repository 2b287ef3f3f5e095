package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.DomainClient;
import com.vmware.evo.sddc.lcm.model.componentversioning.ComponentFilterSpec;
import com.vmware.evo.sddc.lcm.model.componentversioning.ComponentType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.Cluster;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.services.spi.ComponentVersionAndDriftResolverRegistry;
import com.vmware.evo.sddc.lcm.services.spi.ComponentVersionAndDriftResolverService;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.tuple.Pair;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class EsxVersionDriftResolverServiceImpl extends BaseVersionAndDriftResolver {

    protected EsxVersionDriftResolverServiceImpl(
        InventoryClient inventoryClient,
        SubcomponentRegistryService subcomponentRegistryService,
        DomainClient domainClient,
        LcmManifestService manifestService,
        ComponentVersionAndDriftResolverRegistry resolverRegistry) {
        super(inventoryClient, subcomponentRegistryService, domainClient, manifestService, resolverRegistry);
    }

    @Override
    protected VMwareProductVersion getCurrentVersionFromInventory(String componentId) {
        log.info("Getting current esx clusters and standalone hosts version from inventory.");

        // The component ID is used as a domain ID here, because resolveDomainId returns it
        // unchanged.
        Pair<VMwareProductVersion, Boolean> hostAndClusterversionDetail = getEsxVersionDetails(componentId);
        if (hostAndClusterversionDetail != null && hostAndClusterversionDetail.getKey() != null) {
            return hostAndClusterversionDetail.getKey();
        }
        log.warn("esx clusters and standalone hosts version details not found for domain: {}", componentId);
        return new VMwareProductVersion("0.0.0.0");
    }

    @Override
    protected String getComponentNameFromInventory(String componentId) {
        return ComponentType.ESX.getName();
    }

    @Override
    public ComponentType getSupportedComponentType() {
        return ComponentType.ESX;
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

        // 3. Get target version
        final VMwareProductVersion currentVersion = getCurrentVersionFromInventory(componentId);
        // The target is resolved as ESX_HOST, so the cluster and host level both read the same
        // host entry of the domain release.
        return resolveTargetVersion(ComponentType.ESX_HOST, componentId, domainReleaseView, currentVersion);
    }

    @Override
    public com.vmware.evo.sddc.lcm.model.componentversioning.Component getComponentVersionDriftDetails(
        String componentId, String domainId) {
        final com.vmware.evo.sddc.lcm.model.componentversioning.Component component =
            createBaseComponent(componentId, getSupportedComponentType());

        try {
            Pair<VMwareProductVersion, Boolean> esxVersionDetails = getEsxVersionDetails(componentId);
            if (esxVersionDetails != null && esxVersionDetails.getKey() != null) {
                log.info("Esx version: {}", esxVersionDetails.getKey());
                log.info("Are hosts and clusters on mixed version? : {}", esxVersionDetails.getValue());

                VMwareProductVersion currentVersion = esxVersionDetails.getKey();
                // Any LcmException from target resolution, such as a missing domain, is rethrown
                // unchanged by the catch below.
                VMwareProductVersion targetInfo = getTargetVersion(getSupportedComponentType(), componentId, domainId);

                component.setCurrentVersion(currentVersion);
                component.setTargetVersion(targetInfo);
                component.setStatus(getComponentVersionStatus(currentVersion, targetInfo));
                component.setHasMixedSubComponentVersion(esxVersionDetails.getValue());
            } else {
                log.warn(
                    "Esx host and clusters version details not found for component: {}",
                    componentId
                );
                component.setCurrentVersion(new VMwareProductVersion("0.0.0.0"));
            }
            return component;
        } catch (Exception ex) {
            log.error("Failed to fetch component version drift detail for esx Hosts and clusters", ex);
            // An LcmException keeps its own error code; anything else is wrapped as a drift
            // calculation failure.
            if (ex instanceof LcmException) {
                throw ex;
            }
            throw new LcmException(
                LcmErrorCode.LCM_COMPONENT_VERSION_DRIFT_CALCULATIONS_FAILED.withArgs(getSupportedComponentType(), componentId, ex.getMessage()),
                ex
            );
        }
    }

    /**
     * For this component type the component ID is itself the domain ID.
     */
    @Override
    protected String resolveDomainId(ComponentType type, String componentId) {
        return componentId;
    }

    @Override
    public List<com.vmware.evo.sddc.lcm.model.componentversioning.Component> getSubcomponents(String componentId,
        ComponentFilterSpec filter) {
        final List<ComponentType> subcomponentTypes = getSubcomponentTypes(ComponentType.ESX);
        List<com.vmware.evo.sddc.lcm.model.componentversioning.Component> children = new ArrayList<>();
        final List<String> missing = new ArrayList<>();

        for (ComponentType type : subcomponentTypes) {
            ComponentVersionAndDriftResolverService resolver = resolverRegistry.getResolver(type);
            if (resolver == null) {
                throw new LcmException(
                    LcmErrorCode.UNABLE_TO_FIND_VERSION_AND_DRIFT_FOR_COMPONENT.withArgs(type));
            }
            switch (type) {
                case ESX_CLUSTER:
                    List<Cluster> clusters = inventoryClient.getAllClustersForDomain(componentId);
                    // A domain with no clusters is recorded as missing, which only leads to a
                    // warning at the end.
                    if (clusters == null || clusters.isEmpty()) {
                        missing.add(type.name());
                    } else {
                        for (Cluster cluster : clusters) {
                            handleSingleComponent(
                                cluster, Cluster::getId,
                                type,
                                resolver,
                                componentId,
                                missing,
                                filter
                            ).ifPresent(children::add);
                        }
                    }
                    break;

                case ESX_STANDALONEHOST:
                    String vcenterId = inventoryClient.getVCenterForDomain(componentId).getVCenterId();
                    Collection<EsxHost> hosts = inventoryClient.getStandaloneEsxHostsForVCenter(vcenterId);
                    // Standalone hosts are handled under the ESX_STANDALONEHOST type so their
                    // resolver's own logic applies.
                    for (EsxHost host : hosts) {
                        handleSingleComponent(
                            host, EsxHost::getEsxHostId,
                            ComponentType.ESX_STANDALONEHOST,
                            resolver,
                            componentId,
                            missing,
                            filter
                        ).ifPresent(children::add);
                    }
                    break;

                default:
                    break;
            }
        }

        // Missing subcomponents are logged but never fail the call; the children found so far are
        // still returned.
        if (!missing.isEmpty()) {
            log.warn("No hosts details found for domain: {}", componentId);
        }
        return children;
    }

    // Retrieves ESX version details for all hosts in the given domain.
    // Returns a Pair containing the ESX version and a boolean indicating
    // whether there are mixed ESX versions among the hosts.
    // If there are mixed versions, the lowest version is returned.
    private Pair<VMwareProductVersion, Boolean> getEsxVersionDetails(String domainId) {
        String vcenterId = inventoryClient.getVCenterForDomain(domainId).getVCenterId();
        Collection<EsxHost> esxHosts = inventoryClient.getAllEsxHostsForVCenter(vcenterId, true);
        if (esxHosts == null || esxHosts.isEmpty()) {
            log.error("Unable to fetch all the hosts of the domain {}", domainId);
            return Pair.of(new VMwareProductVersion("0.0.0.0"), false);
        }

        // The first host is the reference; any host that differs from it marks the domain as
        // mixed.
        VMwareProductVersion sampleVersion = null;
        VMwareProductVersion minimumVersion = null;
        boolean hasMixedSubComponentVersion = false;
        for (EsxHost esxHost: esxHosts) {
            VMwareProductVersion version = new VMwareProductVersion(esxHost.getVersion());
            if (sampleVersion == null) {
                sampleVersion = version;
                minimumVersion = version;
                continue;
            }
            if (!sampleVersion.equals(version)) {
                hasMixedSubComponentVersion = true;

                // The minimum is only updated for hosts that differ from the reference. Example:
                // 8.0.1, 7.0.3, 8.0.1 gives (7.0.3, true).
                if (version.compareTo(minimumVersion) < 0) {
                    minimumVersion = version;
                }
            }
        }

        // If all hosts match, the shared version is returned with false.
        return Pair.of(hasMixedSubComponentVersion ? minimumVersion : sampleVersion, hasMixedSubComponentVersion);
    }
}
