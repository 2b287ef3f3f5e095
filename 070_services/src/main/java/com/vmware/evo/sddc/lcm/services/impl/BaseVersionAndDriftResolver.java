/*
 * Shared flow for per-component-type resolvers that report a component's installed version, its
 * target version, and whether the two drift apart. Subclasses supply the supported component type,
 * the inventory version and the inventory name; after construction each instance registers itself
 * in the resolver registry under that type. getComponentVersionDriftDetails builds the Component
 * in steps: the public name comes from the manifest release that contains the current version, the
 * target comes from the domain's release view or the manifest BOM, and the status compares current
 * with target. Filter matching and handleSingleComponent help subclasses assemble filtered
 * subcomponent lists.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.dal.client.spi.DomainClient;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.componentversioning.Component;
import com.vmware.evo.sddc.lcm.model.componentversioning.ComponentFilterSpec;
import com.vmware.evo.sddc.lcm.model.componentversioning.ComponentType;
import com.vmware.evo.sddc.lcm.model.componentversioning.ComponentVersionStatus;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.manifest.ProductVersion;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.model.upgrade.TargetProductVersion;
import com.vmware.evo.sddc.lcm.services.spi.ComponentVersionAndDriftResolverRegistry;
import com.vmware.evo.sddc.lcm.services.spi.ComponentVersionAndDriftResolverService;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;

import jakarta.annotation.PostConstruct;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import lombok.extern.slf4j.Slf4j;

/**
 * Base class that provides common structure and patterns for resolving component version and drift.
 */
@Slf4j
public abstract class BaseVersionAndDriftResolver implements ComponentVersionAndDriftResolverService {
    
    protected final InventoryClient inventoryClient;
    protected final SubcomponentRegistryService subcomponentRegistryService;
    protected final DomainClient domainClient;
    protected final LcmManifestService manifestService;
    protected final ComponentVersionAndDriftResolverRegistry resolverRegistry;
    
    /**
     * Constructor for BaseVersionAndDriftResolver
     * @param inventoryClient Inventory adapter for fetching component
     * @param subcomponentRegistryService Service for managing subcomponent relationships
     * @param domainClient Client for fetching domain data
     * @param manifestService Service for fetching manifest data
     * @param resolverRegistry Registry for component version and drift resolvers (can be null to skip auto-registration)
     */
    protected BaseVersionAndDriftResolver(
            InventoryClient inventoryClient,
            SubcomponentRegistryService subcomponentRegistryService,
            DomainClient domainClient,
            LcmManifestService manifestService,
            ComponentVersionAndDriftResolverRegistry resolverRegistry) {
        this.inventoryClient = inventoryClient;
        this.subcomponentRegistryService = subcomponentRegistryService;
        this.domainClient = domainClient;
        this.manifestService = manifestService;
        this.resolverRegistry = resolverRegistry;
    }
    
    /**
     * Automatically registers this resolver with the registry after construction.
     */
    @PostConstruct
    protected void registerSelfWithRegistry() {
        if (resolverRegistry != null) {
            resolverRegistry.register(getSupportedComponentType(), this);
        }
    }
    
    /**
     * Helper method to create a base Component with common fields set
     */
    protected Component createBaseComponent(String componentId, ComponentType type) {
        Component component = new Component();
        component.setComponentId(componentId);
        component.setComponentType(type);
        // Only id, type and public name are set here, while versions, status and name are filled
        // in later. Resolving the public name already reads inventory and manifest, so creating
        // the base component can throw.
        component.setPublicName(getComponentPublicName(componentId, type));
        return component;
    }

    protected String getComponentPublicName(String componentId, ComponentType componentType) {

        VMwareProductVersion currentVersion = getCurrentVersionFromInventory(componentId);
        // The name used for the lookup is the bundle software type when the component type has
        // one; otherwise it is the type's own name.
        String componentTypeName = componentType.getBundleSoftwareType().isPresent() ? componentType.getBundleSoftwareType().get().toString() : componentType.getName();
        Optional<Release> matchingRelease = manifestService.getVcfReleaseForComponent(componentTypeName,
                currentVersion.get());
        if (matchingRelease.isPresent()) {
            // Takes the first BOM entry whose name equals the lookup name exactly and returns its
            // public name. With no matching release, or no such entry, the fallback is
            // componentType.getName().
            Optional<ProductVersion> componentDetails = matchingRelease.get().getBom().stream()
                    .filter(productVersion -> productVersion.getName().equals(componentTypeName))
                    .findFirst();
            if(componentDetails.isPresent()) {
                return componentDetails.get().getPublicName();
            } else {
                return componentType.getName();
            }
        } else {
            return componentType.getName();
        }
    }
    
    /**
     * Template method for performing the actual version drift operation.
     */
    @Override
    public Component getComponentVersionDriftDetails(String componentId) {
        // Delegates with a null domain id, so the domain is resolved from inventory.
        return getComponentVersionDriftDetails(componentId, null);
    }

    /**
     * Template method for performing the actual version drift operation with a known domain ID.
     */
    @Override
    public Component getComponentVersionDriftDetails(String componentId, String domainId) {
        log.info("Fetching component drift details for {} ", getSupportedComponentType());
        // Built outside the try, so an exception while resolving the public name is not wrapped by
        // the catch below.
        Component component = createBaseComponent(componentId, getSupportedComponentType());

        try {
            // The current version is fetched from inventory again here, and getTargetVersion
            // fetches it once more.
            VMwareProductVersion currentVersion = getCurrentVersionFromInventory(componentId);
            // A null domainId makes target resolution look the domain up from inventory by
            // component type.
            VMwareProductVersion targetVersion = getTargetVersion(getSupportedComponentType(), componentId, domainId);
            String componentName = getComponentNameFromInventory(componentId);

            //Set the common fields
            component.setCurrentVersion(currentVersion);
            component.setTargetVersion(targetVersion);
            component.setStatus(getComponentVersionStatus(currentVersion, targetVersion));
            component.setComponentName(componentName);

            return component;
        } catch (Exception ex) {
            log.error("Failed to fetch Component version drift details for {}", getSupportedComponentType(), ex);
            // If it's already an LcmException with a specific error code, preserve it
            if (ex instanceof LcmException) {
                throw ex;
            }
            // For other exceptions, wrap with a descriptive error code
            throw new LcmException(
                    LcmErrorCode.LCM_COMPONENT_VERSION_DRIFT_CALCULATIONS_FAILED
                            .withArgs(getSupportedComponentType(), componentId, ex.getMessage()),
                    ex);
        }
    }
    
    /**
     * Gets the component version status based on current and target versions
     */
    protected ComponentVersionStatus getComponentVersionStatus(VMwareProductVersion currentVersion, VMwareProductVersion targetVersion) {
        // Relies on VMwareProductVersion.equals, so any difference, higher or lower, counts as
        // drift. For example, current 8.0.2 with target 8.0.3 gives VERSION_DRIFT, while equal
        // versions give ON_TARGET. A missing domain release makes the target equal the current
        // version, which therefore reports ON_TARGET.
        if (!currentVersion.equals(targetVersion)) {
                return ComponentVersionStatus.VERSION_DRIFT;
        }
        return ComponentVersionStatus.ON_TARGET;
    }
    
    /**
     * Gets the subcomponent types for a given component type.
     * This method delegates to the subcomponent registry service.
     * 
     * @param componentType The parent component type
     * @return List of subcomponent types
     */
    protected List<ComponentType> getSubcomponentTypes(ComponentType componentType) {
        return subcomponentRegistryService.getSubcomponents(componentType);
    }

    protected VMwareProductVersion getTargetVersion(ComponentType componentType, String componentId) {
        // Same as the three-argument form with no known domain, so the domain is resolved from
        // inventory.
        return getTargetVersion(componentType, componentId, null);
    }

    protected VMwareProductVersion getTargetVersion(ComponentType componentType, String componentId,
                                                    String knownDomainId) {
        // A known domain id skips the inventory lookup.
        String domainId = resolveDomainId(componentType, componentId, knownDomainId);

        // Inventory can return a null domain id for an object without throwing; that case is
        // reported as UNABLE_TO_FIND_ASSOCIATED_DOMAIN.
        if (domainId == null) {
            throw new LcmException(LcmErrorCode.UNABLE_TO_FIND_ASSOCIATED_DOMAIN
                    .withArgs(componentType, componentId));
        }

        // A missing domain is passed on as null, which resolveTargetVersion treats the same as
        // having no release.
        DomainReleaseView domainReleaseView = domainClient.getDomainById(domainId).orElse(null);

        VMwareProductVersion currentVersion = getCurrentVersionFromInventory(componentId);
        return resolveTargetVersion(componentType, componentId, domainReleaseView, currentVersion);
    }


    protected VMwareProductVersion resolveTargetVersion(ComponentType componentType,
                                                        String componentId,
                                                         DomainReleaseView domainReleaseView,
                                                        VMwareProductVersion currentVersion) {
        // With no release view, or no target version on it, the target falls back to the current
        // version.
        if (domainReleaseView == null || domainReleaseView.getTargetVersion() == null) {
            // When no release is found, use current version as target
            return currentVersion;
        }
        // Get the manifest target version
        VMwareProductVersion domainTargetVersion = new VMwareProductVersion(domainReleaseView.getTargetVersion());

        // Try to find component-specific target version
        Optional<TargetProductVersion> matchInInventory = Optional.ofNullable(domainReleaseView.getTargetProductVersions())
                .orElse(Collections.emptyList())
                .stream()
                .filter(pv -> componentType.getName().equalsIgnoreCase(pv.getProductType()))
                .findFirst();

        // If component-specific version found, use it
        if (matchInInventory.isPresent()) {
            return new VMwareProductVersion(matchInInventory.get().getVersion());
        }

        // Otherwise, get the component version from the manifest
        VMwareProductVersion matchInManifest = manifestService.getBomComponentVmwareProductVersionForRelease(domainTargetVersion.get(), componentType.getBundleSoftwareType().get());
        if (matchInManifest != null) {
            return matchInManifest;
        }

        throw new LcmException(LcmErrorCode.LCM_TARGET_VERSION_NOT_SET_FOR_COMPONENT
                .withArgs(componentType, componentId));
    }
    
    /**
     * Helper method to filter components based on filter specifications
     */
    protected boolean componentMatchesFilter(Component component, ComponentFilterSpec filter) {
        // A null filter matches everything. Otherwise each field that is set must match as a
        // case-insensitive substring, and the first mismatch returns false.
        if (filter == null) {
            return true;
        }
        // Filter by publicName if specified
        if (filter.getPublicName() != null && !containsIgnoreCase(component.getPublicName(), filter.getPublicName())) {
            return false;
        }
        // Filter by componentName if specified
        if (filter.getComponentName() != null && !containsIgnoreCase(component.getComponentName(), filter.getComponentName())) {
            return false;
        }
        // Filter by currentVersion if specified
        if (filter.getCurrentVersion() != null) {
            // For current version, target version and status, a filter that is set rejects any
            // component whose value is null.
            if (component.getCurrentVersion() == null || !containsIgnoreCase(component.getCurrentVersion().get(), filter.getCurrentVersion())) {
                return false;
            }
        }
        // Filter by targetVersion if specified
        if (filter.getTargetVersion() != null) {
            if (component.getTargetVersion() == null || !containsIgnoreCase(component.getTargetVersion().get(), filter.getTargetVersion())) {
                return false;
            }
        }
        // Filter by componentVersionStatus if specified
        if (filter.getComponentVersionStatus() != null) {
            if (component.getStatus() == null || !containsIgnoreCase(component.getStatus().name(), filter.getComponentVersionStatus())) {
                return false;
            }
        }

        // Filter by statusText if specified
        if (filter.getStatusText() != null && component.getStatus() != null) {
            String localizedStatus = LcmLocalizationTools.getLocalizedMessage("component.version.status." + component.getStatus().name());
            if (!containsIgnoreCase(localizedStatus, filter.getStatusText())) {
                return false;
            }
        }
        return true;
    }

    private boolean containsIgnoreCase(String componentValue, String filterValue) {
        // A null component value never matches, and a null or empty filter matches any non-null
        // value. For example, ON_TARGET with filter target matches because both sides are
        // lower-cased.
        if (componentValue == null) {
            return false;
        }
        if (filterValue == null || filterValue.isEmpty()) {
            return true;
        }

        return componentValue.toLowerCase().contains(filterValue.toLowerCase());
    }

    @Override
    public List<Component> getSubcomponents(String parentId, ComponentFilterSpec filter) {
        return Collections.emptyList();
    }

    /**
     * Abstract method to get current version from inventory - component-specific implementation.
     */
    protected abstract VMwareProductVersion getCurrentVersionFromInventory(String componentId);

    /**
     * Abstract method to get component name from the inventory - component-specific implementation.
     */
    protected abstract String getComponentNameFromInventory(String componentId);

    protected String resolveDomainId(ComponentType componentType, String componentId) {
        log.info("Resolving domain ID for Component {}", componentType);
        try {
            // Each case asks inventory for the owning domain of that kind of object. A DOMAIN id
            // is its own domain, and SDDC_MANAGER_VCF ignores componentId because its lookup takes
            // no id.
            return switch (componentType) {
                case ESX_CLUSTER -> {
                    yield inventoryClient.getDomainIdFromCluster(componentId);
                }
                case ESX_HOST -> {
                    yield inventoryClient.getDomainIdFromHost(componentId);
                }
                case VCENTER -> {
                    var vCenter = inventoryClient.getVCenter(componentId);
                    yield vCenter.getDomainId();
                }
                case NSX_T_MANAGER -> {
                    var nsxtCluster = inventoryClient.getNsxtCluster(componentId);
                    // Uses the first of the NSX cluster's domain ids; an empty set throws
                    // NoSuchElementException, which the catch below turns into an LcmException.
                    yield nsxtCluster.getDomainIds().stream().findFirst().get();
                }
                case SDDC_MANAGER_VCF -> {
                  var sddcManager = inventoryClient.getVcfSddcManager();
                    yield sddcManager.getDomainId();
                }
                case HCX -> {
                    var hcxManager = inventoryClient.getHcxManagerById(componentId);
                    yield hcxManager.getDomainId();
                }
                case DOMAIN -> componentId;
                // Unsupported types throw, and the catch below rethrows with the same error code,
                // so every exception here surfaces as UNABLE_TO_FETCH_DOMAIN_ID_FOR_COMPONENT.
                default -> throw new LcmException(LcmErrorCode.UNABLE_TO_FETCH_DOMAIN_ID_FOR_COMPONENT.withArgs(componentType, componentId));
            };
        } catch (Exception e) {
            log.error("Unexpected error resolving domain ID for component {}: {}", componentType, e.getMessage());
            throw new LcmException(LcmErrorCode.UNABLE_TO_FETCH_DOMAIN_ID_FOR_COMPONENT.withArgs(componentType, componentId), e);
        }
    }

    /**
     * Resolve domainId using a known value if provided, otherwise resolve it via inventory.
     */
    protected String resolveDomainId(ComponentType componentType, String componentId, String knownDomainId) {
        return knownDomainId != null ? knownDomainId : resolveDomainId(componentType, componentId);
    }

    /**
     * Handles the processing of a single Component.
     */
    protected <T> Optional<Component> handleSingleComponent(T item,
                                                             Function<T, String> idExtractor,
                                                             ComponentType componentType,
                                                             ComponentVersionAndDriftResolverService resolver, String domainId,
                                                             List<String> missingSubComponent,
                                                             ComponentFilterSpec filter) {
        // A null item adds the type name to the caller's missingSubComponent list, which this
        // method mutates, and yields an empty result.
        if (item == null) {
            missingSubComponent.add(componentType.name());
            return Optional.empty();
        }
        String objectId = idExtractor.apply(item);
        // Details come from the resolver passed in, which may handle a different component type
        // than this one; the passed domain id spares it a domain lookup.
        Component component = resolver.getComponentVersionDriftDetails(objectId, domainId);
        // Children are reported flat: subcomponents are cleared, and hasChildren only says whether
        // the registry lists subcomponents for the type.
        component.setSubComponents(Collections.emptyList());
        // Set hasChildren based on whether the component type has subcomponents
        component.setHasChildren(subcomponentRegistryService.hasSubcomponents(componentType));
        // Filtering happens after the full drift lookup, so items that are filtered out still cost
        // inventory and manifest calls.
        if (!componentMatchesFilter(component, filter)) {
            return Optional.empty();
        }
        return Optional.of(component);
    }
}
