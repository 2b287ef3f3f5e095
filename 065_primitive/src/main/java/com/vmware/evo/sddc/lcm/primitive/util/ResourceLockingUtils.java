package com.vmware.evo.sddc.lcm.primitive.util;

import static com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceDetails.ResourceTypeEnum.DOMAIN;
import static com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceDetails.ResourceTypeEnum.SYSTEM;
import static com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType.isMultipleUpgradeSupported;

import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceDetails;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceLock;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceLockAvailabilityInfo;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.ResourceLockingAdapter;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * Spring bean that decides whether an upgrade needs a system-wide lock or a domain lock, then
 * checks, takes or looks up that lock through the locking adapter.
 */
@AllArgsConstructor
@Component
@Slf4j
public class ResourceLockingUtils {

    private final BundleClient bundleClient;
    private final ResourceLockingAdapter resourceLockingAdapter;
    private final InventoryClient inventoryClient;

    /**
     * A null upgrade gives false, which means a domain lock is chosen instead of a system lock.
     * EVORACK bundles always need the system lock. Otherwise the system lock is needed only when
     * some referenced vCenter is in the MANAGEMENT domain and the bundle's element types do not
     * support multiple upgrades.
     */
    public boolean isSystemLevelLockRequired(final Upgrade upgrade) {
        if (Objects.isNull(upgrade)) {
            log.warn("Upgrade is null");
            return false;
        }

        if (upgrade.getBundleType() == BundleType.EVORACK) {
            return true;
        }

        if (CollectionUtils.isEmpty(upgrade.getVcenterIds())) {
            return false;
        }

        // The bundle is fetched again for each management vCenter that is checked. anyMatch stops
        // at the first match. vCenters that cannot be found, or that have no domain type, are
        // skipped, so they never force a system lock.
        return upgrade.getVcenterIds()
                      .stream()
                      .map(inventoryClient::getVCenter)
                      .filter(Objects::nonNull)
                      .filter(vcenter -> Objects.nonNull(vcenter.getDomainType()))
                      .filter(vcenter -> vcenter.getDomainType() == DomainType.MANAGEMENT)
                      .anyMatch(vcenter -> !isMultipleUpgradeSupported(getUpgradeElementTypes(upgrade.getBundleId())));

    }

    /**
     * This overload works on a single known software type and does not look up a bundle. A null
     * argument gives false rather than an exception, so the caller goes on to the domain-lock
     * path.
     */
    public boolean isSystemLevelLockRequired(final VCenter vCenter, final BundleType bundleType, final BundleSoftwareType bundleSoftwareType) {

        if (Objects.isNull(vCenter)) {
            log.warn("vCenter is null");
            return false;
        }

        if (Objects.isNull(bundleType)) {
            log.warn("bundleType is null");
            return false;
        }

        if (Objects.isNull(bundleSoftwareType)) {
            log.warn("bundleSoftwareType is null");
            return false;
        }

        if (BundleType.EVORACK.equals(bundleType)) {
            return true;
        }

        final DomainType domainType = vCenter.getDomainType();

        return DomainType.MANAGEMENT.equals(domainType)
            && !isMultipleUpgradeSupported(Set.of(bundleSoftwareType));

    }

    /**
     * Collects the distinct software types of the bundle's elements, so duplicate element types
     * collapse into one. This is only a lookup; no lock is touched.
     */
    public Set<BundleSoftwareType> getUpgradeElementTypes(String bundleId) {
        Bundle upgradeBundle = bundleClient.getBundle(bundleId);
        return upgradeBundle.getBundleElements()
                .stream()
                .map(BundleElement::getBundleSoftwareType)
                .collect(Collectors.toSet());
    }

    /**
     * Acquires locks (system or domain) for the provided resources.
     * @param resourceType Resource type. SYSTEM for system lock
     * @param resourceIds List of Resource IDs the lock needs to be acquired on. Pass null for
     *                    system lock
     * @param upgradeId UpgradeId using which locks are acquired.
     * @return true if the locks were acquired
     */
    public boolean acquireResourceLocks(ResourceDetails.ResourceTypeEnum resourceType, List<String> resourceIds, String upgradeId) {
        try {
            if (Objects.isNull(upgradeId)) {
                log.warn("UpgradeId is null");
                return false;
            }

            // Check if the lock is available for acquisition
            if (!canAcquireResourceLock(resourceType, resourceIds, upgradeId)) {
                return false;
            }

            // Acquire lock
            List<ResourceLock> resourceLocksForResource = resourceLockingAdapter.acquireLocks(resourceType, resourceIds, upgradeId);

            // A lock counts as acquired only when the adapter returns at least one lock. An empty
            // list or null means failure.
            if (CollectionUtils.isNotEmpty(resourceLocksForResource)) {
                log.debug("Successfully acquired locks for resourceType:{} resourceIds:{} upgradeId:{}", resourceType, resourceIds, upgradeId);
                return true;
            } else {
                log.warn("Could not acquire locks for resourceType:{} resourceIds:{} upgradeId:{}", resourceType, resourceIds, upgradeId);
                return false;
            }
        } catch (Exception ex) {
            log.error("Error occurred while acquiring locks for resourceType:{} resourceIds:{} upgradeId:{}", resourceType, resourceIds, upgradeId, ex);
        }
        return false;
    }

    /**
     * Compute whether if a resource-level or a system-level lock can be acquired for the provided resources.
     * @param resourceType Resource type. SYSTEM for system lock
     * @param resourceIds  List of Resource IDs the lock needs to be acquired on. Pass null for
     *                     system lock
     * @param upgradeId    UpgradeId to be used to check if a user can acquire the lock or not.
     * @return true if a lock can be acquired
     */
    public boolean canAcquireResourceLock(ResourceDetails.ResourceTypeEnum resourceType, List<String> resourceIds, String upgradeId) {

        boolean canAcquireLock = false;
        try {
            List<ResourceLockAvailabilityInfo> resourceLockAvailabilityInfos;
            // Null or empty ids are checked once with a null id; a system lock relies on this.
            // Otherwise every id is checked on its own and the results are merged, so a single
            // unavailable domain blocks the whole request.
            if (CollectionUtils.isEmpty(resourceIds)) {
                resourceLockAvailabilityInfos = resourceLockingAdapter.validateAvailability(resourceType, null, upgradeId);
            } else {
                resourceLockAvailabilityInfos = resourceIds.stream()
                                                           .peek(id -> log.info("id: {}", id))
                                                           .map(id -> resourceLockingAdapter.validateAvailability(resourceType, id, upgradeId))
                                                           .flatMap(List::stream)
                                                           .collect(Collectors.toList());
            }

            canAcquireLock = CollectionUtils.isNotEmpty(resourceLockAvailabilityInfos)
                                && resourceLockAvailabilityInfos.stream().allMatch(ResourceLockAvailabilityInfo::isIsAvailable);
            if (!canAcquireLock) {
                // Only one blocking holder is logged, even if several resources are held by other
                // operations.
                resourceLockAvailabilityInfos.stream()
                        .filter(availabilityInfo -> !availabilityInfo.isIsAvailable())
                        .findAny()
                        .ifPresent(info ->
                                log.debug("Lock cannot be acquired, lock is already acquired by the operation {}. Error message: {}.",
                                        info.getOperationId(), info.getErrorMessage()));
            } else {
                log.debug("Lock can be acquired for resourceType:{} resourceIds:{} upgradeId:{}", resourceType, resourceIds, upgradeId);
            }
        } catch (Exception ex) {
            // The exception is not passed to the logger, so its stack trace does not appear in
            // this message.
            canAcquireLock = false;
            log.error("Error occurred while checking lock availability for resourceType:{} resourceIds:{} upgradeId:{}",
                    resourceType, resourceIds, upgradeId);
        }
        return canAcquireLock;
    }

    /**
     * This method acquires a resource-level (domain) or system-level lock based on bundle type and
     * domain type. If it is evorack bundle or the domain type is management and the upgrade elements do not support
     * multiple upgrades, then a system level lock is acquired, otherwise a domain-level lock.
     * @param vcUpgrade is the given vc upgrade.
     * @return boolean value on whether or not the vc upgrade has acquired the lock.
     */
    public boolean acquireVcSwitchoverLock(Upgrade vcUpgrade) {
        if (Objects.isNull(vcUpgrade)) {
            log.warn("Upgrade is null");
            return false;
        }
        if (isSystemLevelLockRequired(vcUpgrade)) {
            log.debug("Attempting to acquire system-level lock for vCenter switchover.");
            return acquireResourceLocks(ResourceDetails.ResourceTypeEnum.SYSTEM, null, vcUpgrade.getUpgradeId());
        } else {
            // The domain-lock path cannot proceed without a domain id. A blank id gives false and
            // no lock is requested.
            if (StringUtils.isBlank(vcUpgrade.getDomainId())) {
                log.warn("DomainId of upgrade is blank.");
                return false;
            }
            List<String> targetDomainIds = List.of(vcUpgrade.getDomainId());
            log.debug("Attempting to acquire domain-level lock for vCenter switchover on domains: {}", targetDomainIds);
            return acquireResourceLocks(ResourceDetails.ResourceTypeEnum.DOMAIN, targetDomainIds, vcUpgrade.getUpgradeId());
        }
    }

    /**
     * Uses the same decision as acquireVcSwitchoverLock(Upgrade), but takes explicit arguments.
     * Any null bundle type or software type falls through to the domain lock on the vCenter's own
     * domain.
     */
    public boolean acquireVcSwitchoverLock(final String upgradeId, final VCenter vCenter, final BundleType bundleType,
            final BundleSoftwareType bundleSoftwareType) {
        if (Objects.isNull(vCenter)) {
            log.warn("vCenter is null.");
            return false;
        }

        if (isSystemLevelLockRequired(vCenter, bundleType, bundleSoftwareType)) {
            log.debug("Attempting to acquire system-level lock for vCenter switchover.");
            return acquireResourceLocks(ResourceDetails.ResourceTypeEnum.SYSTEM, null, upgradeId);
        } else {
            if (StringUtils.isBlank(vCenter.getDomainId())) {
                log.warn("DomainId of upgrade is blank.");
                return false;
            }
            List<String> targetDomainIds = List.of(vCenter.getDomainId());
            log.debug("Attempting to acquire domain-level lock for vCenter switchover on domains: {}", targetDomainIds);
            return acquireResourceLocks(ResourceDetails.ResourceTypeEnum.DOMAIN, targetDomainIds, upgradeId);
        }

    }

    /**
     * Checks if the resource-level (domain) or system-level lock is acquired by the given upgrade
     * @param vcUpgrade is the given vc upgrade.
     * @return boolean value on whether or not the vc upgrade has acquired the lock.
     */
    public boolean isLockHeldByUpgrade(Upgrade vcUpgrade) {
        if (Objects.isNull(vcUpgrade)) {
            log.warn("Upgrade is null");
            return false;
        }
        try {
            if (isSystemLevelLockRequired(vcUpgrade)) {
                log.warn("Checking whether system-level lock is acquired by upgrade id {} ", vcUpgrade.getUpgradeId());
                List<ResourceLock> locks = resourceLockingAdapter.getLocks(SYSTEM, null,
                        vcUpgrade.getUpgradeId());
                return CollectionUtils.isNotEmpty(locks);
            } else {
                if (StringUtils.isBlank(vcUpgrade.getDomainId())) {
                    log.warn("DomainId of upgrade is blank.");
                    return false;
                }
                log.debug("Checking for domain {} lock is acquired by upgrade {} ",
                        vcUpgrade.getDomainId(), vcUpgrade.getUpgradeId());
                List<ResourceLock> domainLocks = resourceLockingAdapter.getLocks(DOMAIN, vcUpgrade.getDomainId(),
                        vcUpgrade.getUpgradeId());
                return CollectionUtils.isNotEmpty(domainLocks);
            }
        } catch (Exception ex) {
            log.error("Exception occurred while checking for the lock.", ex);
            return false;
        }
    }
}
