/*
 * Upgrade-validation helpers built on injected services: one resolves a product's target version,
 * the other turns a domain's pending upgrades into error codes. The version lookup first scans the
 * supplied target product versions, matching the software type's enum name against each product
 * type, then falls back to the manifest service for the release. The upgrade check queries the
 * upgrade client for one status on the input's domain. It maps DRAFT and SCHEDULED to main- or
 * shared-domain codes through ErrorCodeUtil.
 */
package com.vmware.evo.sddc.lcm.services.validation.util;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.upgrade.TargetProductVersion;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeFilterService;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationInput;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class ValidationHelperUtil {

    private final LcmManifestService lcmManifestService;
    private final UpgradeFilterService upgradeFilterService;
    private final UpgradeClient upgradeClient;

    @Autowired
    public ValidationHelperUtil(LcmManifestService lcmManifestService,
                                UpgradeFilterService upgradeFilterService,
                                UpgradeClient upgradeClient) {
        this.lcmManifestService = lcmManifestService;
        this.upgradeFilterService = upgradeFilterService;
        this.upgradeClient = upgradeClient;
    }

    /**
     * Returns the version of the first matching entry, and a null list is treated as empty. If
     * nothing matches and releaseVersion is null, the result is empty. bundleSoftwareType is
     * dereferenced whenever the list has entries or the fallback runs, so it cannot be null then.
     */
    public Optional<String> getEffectiveProductTargetVersion(List<TargetProductVersion> targetProductVersions, 
                                                            String releaseVersion, BundleSoftwareType bundleSoftwareType) {
        Optional<String> productVersion = Optional.ofNullable(targetProductVersions).orElse(Collections.emptyList())
                    .stream()
                    .filter(tpv -> bundleSoftwareType.name().equals(tpv.getProductType()))
                    .map(TargetProductVersion::getVersion)
                    .findFirst();

            if (productVersion.isEmpty() && releaseVersion != null) {
            log.debug("{} target version not found in TargetProductVersions. Falling back to LCM manifest for release: {}", bundleSoftwareType.name(), releaseVersion);
                // Because this uses Optional.of with toString, the fallback never gives an empty
                // result. A null return from the manifest service throws NullPointerException here
                // instead.
                productVersion = Optional.of(lcmManifestService.getBomComponentVmwareProductVersionForRelease(releaseVersion, bundleSoftwareType).toString());
            }
        return productVersion;
    }

    /**
     * Returns an empty set when the domain has no upgrades in the given status, and exactly one
     * error code otherwise.
     */
    public Set<ErrorCode> validateUpgrades(ValidationInput input, boolean isMainDomain,
                                                  UpgradeStatus upgradeStatus) {
        Set<ErrorCode> errors = new HashSet<>();
        // The client query takes a list of statuses, so the single status is wrapped in a
        // one-element list.
        List<UpgradeStatus> upgradeStatuses = new ArrayList<>();
        upgradeStatuses.add(upgradeStatus);
        Collection<Upgrade> upgrades = upgradeClient.getUpgradesByDomainAndUpgradeStatus(input.getDomainId(), upgradeStatuses);
        log.debug("Checking for upgrades in {} state on domain: {}", upgradeStatus, input.getDomainId());
        if (CollectionUtils.isNotEmpty(upgrades)) {
            log.error("Domain {} has update in {} state.", input.getDomainId(), upgradeStatus);
            // Only DRAFT and SCHEDULED are handled. Any other status throws
            // IllegalArgumentException, but only once upgrades in that status are found, so an
            // unsupported status with no matching upgrades still returns an empty set.
            if (UpgradeStatus.DRAFT.equals(upgradeStatus)) {
                // The domain ID is the only argument filled into the code, and isMainDomain picks
                // the main or shared variant.
                errors.add(ErrorCodeUtil.buildErrorCode(LcmErrorCode.DOMAIN_HAVE_DRAFT_UPDATE, LcmErrorCode.SHARED_DOMAIN_HAVE_DRAFT_UPDATE, isMainDomain, input.getDomainId()));
            } else if (UpgradeStatus.SCHEDULED.equals(upgradeStatus)) {
                errors.add(ErrorCodeUtil.buildErrorCode(LcmErrorCode.DOMAIN_HAVE_SCHEDULED_UPDATE, LcmErrorCode.SHARED_DOMAIN_HAVE_SCHEDULED_UPDATE, isMainDomain, input.getDomainId()));
            } else {
                log.error("Invalid upgrade status {} passed to the util", upgradeStatus);
                throw new IllegalArgumentException("Invalid upgrade status " + upgradeStatus.name());
            }
        }
        
        return errors;
    }
}
