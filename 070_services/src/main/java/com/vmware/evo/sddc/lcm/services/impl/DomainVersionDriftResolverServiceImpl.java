package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.DomainClient;
import com.vmware.evo.sddc.lcm.model.componentversioning.ComponentFilterSpec;
import com.vmware.evo.sddc.lcm.model.componentversioning.ComponentType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.VcfSddcManager;
import com.vmware.evo.sddc.lcm.model.internal.hcx.HcxManager;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtComponent;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.services.spi.ComponentVersionAndDriftResolverRegistry;
import com.vmware.evo.sddc.lcm.services.spi.ComponentVersionAndDriftResolverService;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;

import java.util.ArrayList;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

/**
 * Service class to resolve the subcomponents of a domain and get each subcomponent
 * current and target version.
 */
@Component
@Slf4j
public class DomainVersionDriftResolverServiceImpl extends BaseVersionAndDriftResolver {

    public DomainVersionDriftResolverServiceImpl(final InventoryClient inventoryClient,
                                                 final SubcomponentRegistryService subcomponentRegistryService,
                                                 final DomainClient domainClient,
                                                 final LcmManifestService manifestService,
                                                 final ComponentVersionAndDriftResolverRegistry resolverRegistry) {
        super(inventoryClient, subcomponentRegistryService, domainClient, manifestService, resolverRegistry);
    }

    @Override
    protected String resolveDomainId(final ComponentType type, final String componentId) {
        return componentId;
    }

    @Override
    public ComponentType getSupportedComponentType() {
        return ComponentType.DOMAIN;
    }


    /**
     * This method query inventory for all the subcomponent of the domain.
     * For each subcomponent, we get the corresponding resolver from the registry,
     * and call fetch the version from their respective resolvers and add them
     * to list of {@link com.vmware.evo.sddc.lcm.model.componentversioning.Component<>} which is returned.
     *
     * @param domainId The domain id for which resolved version details are to be fetched.
     * @return        List of {@link com.vmware.evo.sddc.lcm.model.componentversioning.Component<>} containing the domain subcomponent details   .
     */
    @Override
    public List<com.vmware.evo.sddc.lcm.model.componentversioning.Component> getSubcomponents(final String domainId, final ComponentFilterSpec filter) {
        final List<com.vmware.evo.sddc.lcm.model.componentversioning.Component> subComponent = new ArrayList<>();
        final List<String> missingSubComponent = new ArrayList<>();

        // getDomainFromInventory already throws on null, so the null check below never fires.
        Domain domain = getDomainFromInventory(domainId);
        if (domain == null) {
            throw new LcmException(LcmErrorCode.DOMAIN_ID_NOT_FOUND.withArgs(domainId));
        }
        DomainType domainType = domain.getDomainType();
        // The expected subcomponent list contains the list of all "Expected Type" as per the manifest yaml file:
        // !WARNING : All the types needs to be handled in the below switch case
        List<ComponentType> expectedSubComponent = getSubcomponentTypes(ComponentType.DOMAIN);
        for (final ComponentType type : expectedSubComponent) {
            // The SDDC Manager belongs only to the management domain, so other domain types skip
            // it.
            if ((type == ComponentType.SDDC_MANAGER_VCF) && (domainType != DomainType.MANAGEMENT)) {
                continue;
            }

            final ComponentVersionAndDriftResolverService resolver = resolverRegistry.getResolver(type);
            // Every expected type must have a registered resolver, even HCX when no HCX manager
            // exists.
            if (resolver == null) {
                throw new LcmException(LcmErrorCode.UNABLE_TO_FIND_VERSION_AND_DRIFT_FOR_COMPONENT.withArgs(type));
            }

            switch (type) {
                case ESX:
                    // ESX is resolved at domain level, so the domain itself is passed and its id
                    // is used.
                    handleSingleComponent(inventoryClient.getDomain(domainId), Domain::getDomainId, type, resolver, domainId,
                            missingSubComponent, filter).ifPresent(subComponent::add);
                    break;
                case VCENTER:
                    handleSingleComponent(inventoryClient.getVCenterForDomain(domainId),
                            VCenter::getVCenterId, type, resolver, domainId, missingSubComponent, filter)
                            .ifPresent(subComponent::add);
                    break;
                case NSX_T_MANAGER:
                    handleSingleComponent(inventoryClient.getNsxtManagerAssociatedWithDomain(domainId),
                            NsxtComponent::getResourceId, type, resolver, domainId, missingSubComponent, filter)
                            .ifPresent(subComponent::add);
                    break;
                case SDDC_MANAGER_VCF:
                    handleSingleComponent(inventoryClient.getVcfSddcManager(), VcfSddcManager::getId,
                            type, resolver, domainId, missingSubComponent, filter).ifPresent(subComponent::add);
                    break;
                case HCX:
                    // HCX is optional: a domain without an HCX manager simply adds no HCX entry.
                    HcxManager hcxManager = inventoryClient.getHcxManagerForDomain(domainId);
                    if (hcxManager != null) {
                        handleSingleComponent(hcxManager,
                               HcxManager::getId, type, resolver, domainId, missingSubComponent, filter)
                               .ifPresent(subComponent::add);
                    }
                    break;
                // Types from the manifest that are not listed here are skipped without being
                // reported as missing.
                default:
                    break;
             }
        }

        // All types are tried first, and the missing ones are reported together in one exception.
        if (!missingSubComponent.isEmpty()) {
            throw new LcmException(LcmErrorCode.UNABLE_TO_FETCH_SUBCOMPONENTS_VERSION.withArgs(missingSubComponent, getSupportedComponentType()));
        }
        return subComponent;
    }


    /**
     * Fetch the domain from inventory.
     *
     */
    private Domain getDomainFromInventory(final String domainId) {
        final Domain domain = inventoryClient.getDomain(domainId);
        if (domain == null) {
            throw new LcmException(LcmErrorCode.DOMAIN_ID_NOT_FOUND.withArgs(domainId));
        }
        return domain;
    }

    /**
     * This method returns the target version for the component.
     *
     * @param componentId The component id for which target version is to be found.
     * @return The target version of the domain release view if set, otherwise the current version from inventory.
     */
    @Override
    protected VMwareProductVersion getTargetVersion(final ComponentType type,
                                          final String componentId, final String componentVersion) {
        // A target version set on the domain release view wins; otherwise the current inventory
        // version is used, so the target equals the current version.
        DomainReleaseView domainReleaseView = domainClient.getDomainById(componentId).orElse(null);
        if ((domainReleaseView != null) && (domainReleaseView.getTargetVersion() != null)) {
            return new VMwareProductVersion(domainReleaseView.getTargetVersion());
        }
        return getCurrentVersionFromInventory(componentId);
    }

    /**
     * Fetch the domain version from inventory.
     *
     */
    @Override
    protected VMwareProductVersion getCurrentVersionFromInventory(final String componentId) {
        log.info("Getting domain version details from inventory");
        return new VMwareProductVersion(inventoryClient.getVcfVersionForDomain(componentId));
    }

    /**
     * Fetch the domain name from inventory.
     * If domain name is not found, it returns an empty string.
     *
     */
    @Override
    protected String getComponentNameFromInventory(final String componentId) {
        // A missing domain or a failed lookup gives "" instead of an error, since a domain may be
        // in the manifest but not in inventory.
        String emptyString = "";
        log.info("Getting Domain name details from inventory");
        try {
            Domain domain = inventoryClient.getDomain(componentId);
            if (domain != null) {
                return domain.getDomainName();
            }
            log.warn("Domain {} not found in inventory ", componentId);
            return emptyString;
        } catch (Exception e) {
            // Log the exception if needed covering the flow where domain is not available
            // in inventory but still part of component manifest
            log.warn("Failed to retrieve domain name from inventory for domain: {}", componentId, e);
            return emptyString;
        }
    }
}
