/*
 * Supplies current product versions per domain to the compatibility library by reading the LCM
 * inventory client. Only ESX_HOST and HCX are served; other product types are logged and answered
 * with null. ESX versions are found by mapping the requested domains to their vCenters, then
 * grouping each host under its vCenter's domain. HCX versions come from one HCX manager lookup per
 * domain. Failures inside either lookup are wrapped in a CompatibilityException carrying
 * PRODUCT_CURRENT_VERSION_NOT_FOUND for that product type.
 */
package com.vmware.evo.sddc.lcm.services.vvs_availabilty.impl;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.hcx.HcxManager;
import com.vmware.vcf.compatibility.client.exception.CompatibilityErrorCodes;
import com.vmware.vcf.compatibility.client.exception.CompatibilityException;
import com.vmware.vcf.compatibility.client.service.InventoryVersionClient;
import com.vmware.vcf.compatibility.validator.model.ProductType;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.springframework.util.CollectionUtils;

/**
 * The implementation of {@link InventoryVersionClient} to get the product version information from LCM inventory APIs.
 */
@Slf4j
public class CompatibilityInventoryClient implements InventoryVersionClient {
    final InventoryClient lcmInventoryClient;

    public CompatibilityInventoryClient(InventoryClient lcmInventoryClient) {
        this.lcmInventoryClient = lcmInventoryClient;
    }

    /**
     * Maps each domain ID to that domain's version set. A domain with no hosts or no HCX manager
     * is left out of the map rather than given an empty set. A null productType makes the switch
     * throw NullPointerException.
     */
    @Override
    public Map<String, Set<ProductTypeVersion>> getDomainVersionsForProductType(Set<String> domainIds,
                                                                                ProductType productType) {

        switch (productType) {
            case ESX_HOST -> {
                return getEsxiProductTypeVersionForDomainFromCache(domainIds);
            }
            case HCX -> {
                return getHcxProductTypeVersionForDomainFromCache(domainIds);
            }
            // Unsupported types yield null rather than an empty map, so callers see no entries at
            // all.
            default -> {
                log.error("LCM - collecting {} versions for domains {} is not supported", productType, domainIds);
                return null;
            }
        }
    }

    private Map<String, Set<ProductTypeVersion>> getEsxiProductTypeVersionForDomainFromCache(Set<String> domainIds) {

        log.debug("LCM - collecting host versions for domains {}", domainIds);

        // This call sits outside the try block, so a failure here propagates unchanged instead of
        // becoming a CompatibilityException.
        final Collection<VCenter> vCenters = lcmInventoryClient.getAllVCenters();

        Map<String, VCenter> vCenterMap;

        // Collectors.toMap throws IllegalStateException if two vCenters of the requested domains
        // share an ID, and this is also outside the try.
        vCenterMap = vCenters.stream()
                .filter(vCenter -> domainIds.contains(vCenter.getDomainId()))
                .collect(Collectors.toMap(VCenter::getVCenterId, item -> item));

        Set<String> vCenterIDs = vCenters.stream()
                .filter(vCenter -> domainIds.contains(vCenter.getDomainId()))
                .map(VCenter::getVCenterId)
                .collect(Collectors.toSet());

        Map<String, Set<ProductTypeVersion>> esxiVersionsByDomainId;
        try {
            // Only hosts whose vCenter ID is in vCenterIDs pass the filter, so the vCenterMap
            // lookup in the grouping always finds an entry. For example, two hosts reporting
            // different versions under one domain's vCenter give that domain two entries.
            esxiVersionsByDomainId = lcmInventoryClient.getAllEsxHosts()
                    .stream()
                    .filter(host -> vCenterIDs.contains(host.getvCenterId()))
                    .collect(
                            Collectors.groupingBy(
                                    host -> vCenterMap.get(host.getvCenterId()).getDomainId(),
                                    Collectors.mapping(host -> new ProductTypeVersion(ProductType.ESX_HOST, host.getVersion()), Collectors.toSet())
                            )
                    );

            log.debug("LCM: Successfully collected host versions for domains: {}", esxiVersionsByDomainId);
        } catch (Exception e) {
            // The original exception is kept as the cause; unlike the HCX path, nothing is logged
            // before rethrowing.
            throw new CompatibilityException(
                    CompatibilityErrorCodes.PRODUCT_CURRENT_VERSION_NOT_FOUND
                            .withArgs(ProductType.ESX_HOST),
                    e);
        }
        return esxiVersionsByDomainId;
    }

    private Map<String, Set<ProductTypeVersion>> getHcxProductTypeVersionForDomainFromCache(Set<String> domainIds) {

        log.debug("Collecting HCX versions for domains {}", domainIds);
        // A null or empty domain set returns an empty map without calling the inventory.
        if (CollectionUtils.isEmpty(domainIds)) {
            return Collections.emptyMap();
        }

        Map<String, Set<ProductTypeVersion>> hcxVersionsByDomainId;
        try {
            // Makes one inventory call per domain ID and drops domains whose lookup returns null.
            // Each manager is grouped under the domain ID it reports itself, not the ID that was
            // requested.
            hcxVersionsByDomainId = domainIds.stream()
                    .map(lcmInventoryClient::getHcxManagerForDomain)
                    .filter(Objects::nonNull)
                    .collect(Collectors.groupingBy(
                            HcxManager::getDomainId,
                            Collectors.mapping(
                                    hcxManager -> new ProductTypeVersion(ProductType.HCX, hcxManager.getVersion()),
                                    Collectors.toSet())
                    ));
            log.debug("Successfully collected HCX versions for domains: {}", hcxVersionsByDomainId);
        } catch (Exception e) {
            log.error("Failed to get current version for HCX", e);
            throw new CompatibilityException(
                    CompatibilityErrorCodes.PRODUCT_CURRENT_VERSION_NOT_FOUND
                            .withArgs(ProductType.HCX),
                    e);
        }
        return hcxVersionsByDomainId;
    }
}
