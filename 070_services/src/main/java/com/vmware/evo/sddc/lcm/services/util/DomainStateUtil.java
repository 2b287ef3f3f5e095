package com.vmware.evo.sddc.lcm.services.util;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.impl.LogicalInventoryClient;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.services.impl.LcmPvcUrmService;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;
import com.vmware.evo.sddc.lcm.services.spi.LcmProductVersionCatalogService;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.inventory.rest.model.Domain;
import com.vmware.vcf.inventory.rest.model.Status;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Util class that will be used to get information pertaining to a domain instance.
 */
@Slf4j
@Component
@AllArgsConstructor(onConstructor = @__(@Autowired))
public class DomainStateUtil {

    private InventoryClient inventoryClient;
    private LogicalInventoryClient logicalInventoryClient;
    private LcmProductVersionCatalogService lcmProductVersionCatalogService;
    private LcmPvcUrmService lcmPvcUrmService;
    private LcmManifestService lcmManifestService;
    private FeatureRepository featureRepository;

    /**
     * Resolves the domain through the vCenter; a missing vCenter, domain id or domain throws
     * instead of returning false.
     */
    public boolean isDomainActive(String vCenterId) throws LcmException {
        VCenter vCenter = inventoryClient.getVCenter(vCenterId);
        if (vCenter == null || StringUtils.isEmpty(vCenter.getDomainId())) {
            log.error("No vCenter exists for the vCenter id: {}", vCenterId);
            throw new LcmException(LcmErrorCode.VCF_INVALID_VCENTER.withArgs(vCenterId));
        }

        String domainId = vCenter.getDomainId();
        Domain domain = logicalInventoryClient.getDomain(domainId);

        if (domain == null) {
            log.error("No Domain exists for the Domaind id: {}", domainId);
            throw new LcmException(LcmErrorCode.VCF_INVALID_DOMAIN.withArgs(domainId));
        }

        log.debug("Domain with id: {} is in {} state.", domainId, domain.getStatus());
        // Any status other than ACTIVE, including null, gives false.
        return Status.ACTIVE.equals(domain.getStatus());
    }

    /**
     * Get supported software types for patching. These are the software types available in the
     * product version catalog (PVC) for the domain that are also supported according to the manifest.
     * Returns an empty set if the unified release manifest feature is off or no supported
     * software types are found.
     *
     * @param domainId            domain id
     * @return supportedTypes software types to be considered for patching
     */
    public Set<BundleSoftwareType> getSupportedPatchTypesFromProductVersionCatalogAndManifest(String domainId) {
        // Computed before the feature check, so the inventory lookup and its failures happen even
        // when the result is an empty set.
        Set<BundleSoftwareType> availableSoftwareTypesInPvc = getAvailableSoftwareTypesInPvc(domainId);

        Set<BundleSoftwareType> supportedSoftwareType =
                lcmPvcUrmService.getSddcMSupportedSoftwareTypes(lcmManifestService.getManifest());

        // Both the feature flag and a non-empty manifest list are required; otherwise no type is
        // patchable.
        if (featureRepository.isOn(
                "feature.vcf.VGL-36098.unified.release.manifest") &&
                supportedSoftwareType != null && !supportedSoftwareType.isEmpty()) {
            // Intersection of the catalog types and the manifest-supported types.
            return availableSoftwareTypesInPvc.stream().filter(
                            supportedSoftwareType::contains)
                    .collect(Collectors.toSet());
        }
        return new HashSet<>();
    }

    /**
     * Get product types available for patching for this domain.
     *
     * @param domainId Domain Id
     * @return product types available for patching
     */
    public Set<BundleSoftwareType> getAvailableSoftwareTypesInPvc(String domainId) {
        // Get all available software types from product version catalog
        Set<BundleSoftwareType> availableSoftwareTypesInPvc = lcmProductVersionCatalogService.findAllProductTypesInCatalog();
        // Falls back to a new set so the add or remove below never runs on null.
        if (availableSoftwareTypesInPvc == null || availableSoftwareTypesInPvc.isEmpty()) {
            log.debug("There are no custom product version patches available.");
            availableSoftwareTypesInPvc = new HashSet<>();
        }
        // Add SDDC_MANAGER for the management domain, remove it for any other domain.
        DomainType domainType = inventoryClient.getDomain(domainId).getDomainType();
        // SDDC Manager patching is offered only on the management domain, whether or not the
        // catalog lists it.
        if (domainType.equals(DomainType.MANAGEMENT)) {
            // The catalog set is changed in place, so this assumes the service returns a set this
            // class may modify.
            availableSoftwareTypesInPvc.add(BundleSoftwareType.SDDC_MANAGER_VCF);
        } else {
            availableSoftwareTypesInPvc.remove(BundleSoftwareType.SDDC_MANAGER_VCF);
        }
        return availableSoftwareTypesInPvc;
    }
}
