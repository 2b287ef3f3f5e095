/*
 * Works out, for each domain, which BOM bundles lead to its target release and attaches
 * user-facing errors when that release cannot be reached. A domain's target comes from the domain
 * version persistence service; if none is set, an all-empty result is returned, otherwise the
 * bundle search is handed to the BOM availability service. Its result then gets one error per
 * missing bundle ID and, if the combination is not compatible, one extra error not tied to any
 * bundle. The all-domains variant runs this per inventory domain and keys results by domain ID.
 */
package com.vmware.evo.sddc.lcm.services.vvs_availabilty.impl;

import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.UpgradableError;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.services.spi.DomainVersionPersistenceService;
import com.vmware.evo.sddc.lcm.services.vvs_availabilty.model.BundlesResult;
import com.vmware.evo.sddc.lcm.services.vvs_availabilty.spi.BomBundlesAvailabilityService;
import com.vmware.evo.sddc.lcm.services.vvs_availabilty.spi.CurrentTargetVersionBomBundlesAvailability;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@Component
@AllArgsConstructor
public class CurrentTargetVersionBomBundlesAvailabilityImpl implements CurrentTargetVersionBomBundlesAvailability {

    private DomainVersionPersistenceService targetVersionService;
    private InventoryClient inventoryClient;
    private BomBundlesAvailabilityService bomBundlesAvailabilityService;

    @Override
    public Map<String, BundlesResult> findAllBomBundlesInOrder() {
        Collection<Domain> allDomains = inventoryClient.getAllDomains();
        // Collectors.toMap throws on duplicate keys, so inventory domain IDs must be unique; each
        // domain causes a full per-domain lookup.
        return allDomains.stream()
                .map(d -> new AbstractMap.SimpleEntry<>(d.getDomainId(), findDomainBomBundlesInOrder(d.getDomainId())))
                .collect(Collectors.toMap(AbstractMap.SimpleEntry::getKey, AbstractMap.SimpleEntry::getValue));
    }

    /**
     * The default runs the check without skipping the compatibility validation.
     */
    @Override
    public BundlesResult findDomainBomBundlesInOrder(String domainId) {
        return findDomainBomBundlesInOrder(domainId, false);
    }

    @Override
    public BundlesResult findDomainBomBundlesInOrder(String domainId, boolean skipVvs) {
        Optional<DomainReleaseView> optDomainReleaseView = getDomainTargetRelease(domainId);
        // No target version is not an error: every list and map in the result is empty and no
        // upgradable errors are added.
        if (!optDomainReleaseView.isPresent()) {
            log.trace("Upgrade path for domain {} found to be empty because target version is not set.", domainId);
            return BundlesResult.builder()
                    .interoperabilityNonCompatible(Collections.emptyMap())
                    .availableBundles(Collections.emptyList())
                    .upgradeNonCompatible(Collections.emptyMap())
                    .missingBundlesIds(Collections.emptyList())
                    .build();
        } else {
            DomainReleaseView domainReleaseView = optDomainReleaseView.get();
            BundlesResult bundlesResult = bomBundlesAvailabilityService.findDomainBundlesInOrder(domainReleaseView, skipVvs);
            // Each missing bundle gets its own error naming the target version, the bundle ID and
            // the domain name; the domain is fetched from inventory again for every missing ID.
            if (!bundlesResult.getMissingBundlesIds().isEmpty()) {
                for (String bundleId: bundlesResult.getMissingBundlesIds()) {
                    LocalizableRuntimeException exception = new LcmException(LcmErrorCode.CANNOT_REACH_TARGET_VERSION_MISSING_BUNDLES
                            .withArgs(domainReleaseView.getTargetVersion(), bundleId,
                                    inventoryClient.getDomain(domainId).getDomainName()));
                    UpgradableError domainUpgradeError = new UpgradableError(bundleId, exception);
                    bundlesResult.addUpgradableError(domainUpgradeError);
                }
            }
            // Checked independently of missing bundles, so a result can carry both kinds of error;
            // the message lists upgrade and interoperability conflicts plus products without data.
            if (!bundlesResult.isCompatible()) {
                LocalizableRuntimeException exception = new LcmException(LcmErrorCode.CANNOT_REACH_TARGET_VERSION_BY_VVS
                        .withArgs(domainReleaseView.getTargetVersion(), domainId,
                                bundlesResult.getNonCompatible(bundlesResult::getUpgradeNonCompatible),
                                bundlesResult.getNonCompatible(bundlesResult::getInteroperabilityNonCompatible),
                                bundlesResult.getMissingData()));
                // Leaving empty string to create "synthetic" error which does not relate to specific bundle
                // but to complex combination of them
                UpgradableError domainUpgradeError = new UpgradableError("", exception);
                bundlesResult.addUpgradableError(domainUpgradeError);
            }
            return bundlesResult;
        }
    }

    /**
     * Empty when the domain has no target release recorded.
     */
    private Optional<DomainReleaseView> getDomainTargetRelease(String domainId) {
        return targetVersionService.getDomainReleaseView(domainId);
    }
}
