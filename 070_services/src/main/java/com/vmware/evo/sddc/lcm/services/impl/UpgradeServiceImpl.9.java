package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.ProgressIndicator;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.upgrade.EsxClusterUpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.services.UpgradeServiceHelper;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeService;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

@Component("com.vmware.evo.sddc.lcm.services.impl.UpgradeServiceImpl")
@Scope("singleton")
public class UpgradeServiceImpl extends UpgradeService {

    private static final Logger logger = LcmLogger.getLogger(UpgradeServiceImpl.class);

    @Value("${lcm.upgrade.scheduleTime.maxFutureTimeVarianceInMilliSeconds:31536000000}")
    private Long maxFutureTimeVarianceInMilliSeconds;

    @Autowired
    private UpgradeServiceHelper upgradeServiceHelper;

    @Autowired
    private UpgradeGetterService upgradeGetterService;

    @Autowired
    private PlatformTransactionManager transactionManager;

    private final UpgradeClient upgradeClient;

    private final InventoryClient inventoryClient;

    @Override
    public Collection<Upgrade> getCompletedUpgradesSince(Long time) {
        try {
            Set<String> parentIds = new HashSet<>();
            Collection<Upgrade> normalizedUpgradeList = new ArrayList<>();

            Collection<Upgrade> upgradeList = this.upgradeClient.getCompletedUpgradesSince(time);

            logger.debug("Completed upgrades since {} - {}", time, upgradeList.size());

            Map<String, Upgrade> upgradeMap = new HashMap<String, Upgrade>(upgradeList.size());

            // Create a map of upgradeIds to upgrades
            for (Upgrade upgrade : upgradeList) {
                upgradeMap.put(upgrade.getUpgradeId(), upgrade);
            }

            for (Upgrade upgrade : upgradeList) {
                if (upgrade.getParentId() != null) {
                    if (parentIds.contains(upgrade.getParentId())) {
                        // Already added the normalized upgrade;
                        continue;
                    }
                    normalizedUpgradeList.add(upgradeGetterService.getNormalizedParentUpgradeFromUpgradeMap(upgrade.getParentId(), upgradeMap));
                    parentIds.add(upgrade.getParentId());
                } else {
                    normalizedUpgradeList.add(upgrade);
                }
            }

            return normalizedUpgradeList;
        } catch (Exception e) {
            if (LcmException.class.isInstance(e)) {
                throw e;
            }

            final String errMsg = "Failed to get completed upgrades since ";
            logger.error(errMsg + time, e);
            throw new LcmException(LcmErrorCode.UPGRADE_GET_FAILED.withArgs(errMsg, time), errMsg + time, new Object[]{e});
        }
    }

    @Override
    public void deleteCompletedUpgradesBefore(Long time) {
        try {
            this.upgradeClient.deleteCompletedUpgradesBefore(time);
        } catch (LcmException e) {
            throw e;
        } catch (Exception e) {
            throw new LcmException(LcmErrorCode.UPGRADE_DELETE_FAILED.withArgs(time));
        }
    }

    @Override
    public Collection<Upgrade> filterUpgradesByBundleIdAndUpgradeStatusAndBundleType(
            String bundleId, String upgradeStatus, String bundleType) {
        logger.debug("Filtering upgrade by bundle id {}, upgrade status {} and bundle type {}",
                bundleId, upgradeStatus, bundleType);
        try {
            if ((bundleType != null && !bundleType.isEmpty()) && (BundleType.valueOrNull(bundleType) == null)) {
                throw new LcmException(LcmErrorCode.BUNDLE_TYPE_INVALID.withArgs(bundleType));
            }

            Collection<Upgrade> upgradeList = upgradeClient.filterUpgradesByBundleIdAndUpgradeStatusAndBundleType(bundleId, upgradeStatus, bundleType);
            return normalizeAndFilterUpgrades(upgradeList, upgradeStatus);
        } catch (Exception e) {
            logger.error("Failed to get upgrades: {}", e.getMessage());
            if (e instanceof LcmException) {
                throw e;
            }
            throw new LcmException(LcmErrorCode.UPGRADE_GET_FAILED.withArgs("bundleId", bundleId), "Failed to get upgrades", new Object[]{e});
        }
    }

    @Override
    public Collection<Upgrade> filterUpgradesByDomainAndBundleIdAndUpgradeStatusAndBundleType(String bundleId,
                    String upgradeStatus, String bundleType, String domainId) {
        logger.debug("Filtering upgrade by domain {}, bundle id {}, upgrade status {}, and bundle type {}",
                        domainId, bundleId, upgradeStatus, bundleType);
        try {
            if ((bundleType != null && !bundleType.isEmpty()) && (BundleType.valueOrNull(bundleType) == null)) {
                throw new LcmException(LcmErrorCode.BUNDLE_TYPE_INVALID.withArgs(bundleType));
            }

            Collection<String> nsxAssociatedDomainIds = this.inventoryClient.getDomainIdsAssociatedWithNsxDomain(domainId);
            Collection<Upgrade> upgradeList = null;

            if (nsxAssociatedDomainIds != null && nsxAssociatedDomainIds.size() > 1) {
                upgradeList = upgradeClient.getUpgradesByDomainAndNsxAssociatedDomainsAndStatusAndBundle(domainId,
                        nsxAssociatedDomainIds, upgradeStatus, bundleId, bundleType);
            } else {
                upgradeList = upgradeClient.getUpgradesByDomainAndStatusAndBundle(domainId, upgradeStatus, bundleId,
                        bundleType);
            }

            return normalizeAndFilterUpgrades(upgradeList, upgradeStatus);
        } catch (Exception e) {
            logger.error("Failed to get upgrades for domain {}: {}", domainId, e.getMessage());
            if (e instanceof LcmException) {
                throw e;
            }
            throw new LcmException(LcmErrorCode.UPGRADE_GET_FAILED.withArgs("domainId", domainId), "Failed to get upgrades", new Object[]{e});
        }
    }

    private Collection<Upgrade> normalizeAndFilterUpgrades(Collection<Upgrade> upgradeList, String upgradeStatus) {
        Set<String> parentIds = new HashSet<>();
        Map<String, Upgrade> upgradeMap = new HashMap<String, Upgrade>(upgradeList.size());
        Collection<Upgrade> normalizedUpgradeList = new ArrayList<>();

        // Create a map of upgradeIds to upgrades
        for (Upgrade upgrade : upgradeList) {
            upgradeMap.put(upgrade.getUpgradeId(), upgrade);
        }

        for (Upgrade upgrade : upgradeList) {
            if (upgrade.getParentId() != null) {
                if (parentIds.contains(upgrade.getParentId())) {
                    // Already added the normalized upgrade;
                    continue;
                }
                normalizedUpgradeList.add(upgradeGetterService.getNormalizedParentUpgradeFromUpgradeMap(
                        upgrade.getParentId(), upgradeMap));
                parentIds.add(upgrade.getParentId());
            } else {
                normalizedUpgradeList.add(upgrade);
            }
        }

        if (upgradeStatus != null && !upgradeStatus.isEmpty()) {
            List<String> statuses = new ArrayList<String>(Arrays.asList(upgradeStatus.split(",")));
            if (statuses != null && statuses.size() > 1) {
                normalizedUpgradeList = normalizedUpgradeList.stream()
                        .filter(upg -> upgradeStatus.contains(upg.getUpgradeStatus().toString()))
                        .collect(Collectors.toList());
            } else {
                normalizedUpgradeList = normalizedUpgradeList.stream()
                        .filter(upg -> upgradeStatus.equals(upg.getUpgradeStatus().toString()))
                        .collect(Collectors.toList());
            }
        }
        return normalizedUpgradeList;
    }

    @Override
    public Collection<Upgrade> getSuccessfullyCompletedEvoRackUpgrades() {
        return this.upgradeClient.getSuccessfullyCompletedUpgrades(BundleType.EVORACK);
    }

    @Override
    public Collection<Upgrade> getPendingEvoRackUpgrades() {
        return this.upgradeGetterService.getPendingUpgrades(BundleType.EVORACK);
    }

    @Override
    public Collection<Upgrade> getPendingVmwareSoftwareUpgrades() {
        return this.upgradeGetterService.getPendingUpgrades(BundleType.VMWARE_SOFTWARE);
    }

    @Override
    public Collection<UpgradeElement> getUpgradesByResourceTypeAndId(String type, String resourceId) {
        try {
            return this.upgradeClient.getUpgradeElementsByResourceTypeAndId(
                    BundleSoftwareType.value(type.equals("DOMAIN_MANAGER") ? "SDDC_MANAGER" : type), resourceId);
        } catch (Exception e) {
            if (LcmException.class.isInstance(e)) {
                throw e;
            }
            throw new LcmException(LcmErrorCode.UPGRADE_GET_FAILED.withArgs("resourceId", resourceId),
                    "Failed to get upgrades for resource; resourceType=" + type + " resourceId=" + resourceId, new Object[]{e});
        }
    }
    /**
     * Cancel given upgrade, or its child upgrades, if it is in non terminal state
     *
     * @param upgradeId            String containing upgrade ID
     * @param cancelReason         String containing the cancel reason
     * @throws LcmException given upgrade is already in terminal state OR upgrade failed to cancel
     */
    @Override
    @CacheEvict(value = "inventory_upgrade_bundles_cache", allEntries = true)
    public void cancelUpgrade(String upgradeId, String cancelReason) throws LcmException {
        TransactionStatus status = null;
        try {
            status = transactionManager.getTransaction(new DefaultTransactionDefinition());

            boolean isUpgradeCancelBasedOnParent = false;
            List<String> childUpgradeIds = upgradeClient.getChildUpgradeIds(upgradeId);

            if (CollectionUtils.isEmpty(childUpgradeIds)) {
                logger.info("Cancelling independent upgrade {}", upgradeId);

                Upgrade upgrade = upgradeClient.getUpgrade(upgradeId);
                if (upgrade == null) {
                    logger.error("Upgrade {} not found", upgradeId);
                    throw new LcmException(LcmErrorCode.UPGRADE_NOT_FOUND.withArgs(upgradeId));
                }

                if (upgrade.getUpgradeStatus().isFinalState(upgrade.getUpgradeStatus())) {
                    logger.error("Nothing to cancel for upgrade {}. Upgrade has reached terminal state", upgradeId);
                    throw new LcmException(LcmErrorCode.UPGRADE_ALREADY_COMPLETED.withArgs(upgradeId));
                }

                cancelUpgradeHelper(upgradeId, cancelReason, isUpgradeCancelBasedOnParent);
            } else {
                logger.info("Cancelling child upgrades {}", childUpgradeIds);

                List<String> childUpgradesInProcessing =
                        childUpgradeIds.stream().map(cui -> upgradeClient.getUpgrade(cui))
                                .filter(cu -> !cu.getUpgradeStatus().isFinalState(cu.getUpgradeStatus()))
                                .map(cu -> cu.getUpgradeId()).collect(Collectors.toList());
                if (CollectionUtils.isEmpty(childUpgradesInProcessing)) {
                    logger.error("Nothing to cancel for upgrade {}. All child upgrades have reached terminal state", upgradeId);
                    throw new LcmException(LcmErrorCode.UPGRADE_ALREADY_COMPLETED.withArgs(upgradeId));
                }

                Boolean anyChildCancelUpgradeFailed = false;
                StringBuilder errorMessages = new StringBuilder();
                for (String childUpgradeId : childUpgradesInProcessing) {
                    try {
                        cancelUpgradeHelper(childUpgradeId, cancelReason, isUpgradeCancelBasedOnParent);
                    } catch (LcmException e) {
                        anyChildCancelUpgradeFailed = true;
                        if (errorMessages.length() != 0) {
                            errorMessages.append(", ");
                        }
                        errorMessages.append(e.getLocalizedMessage());
                    }
                }

                if (anyChildCancelUpgradeFailed) {
                    throw new LcmException(LcmErrorCode.UPGRADE_CANCEL_FAILED.withArgs(upgradeId, errorMessages.toString()));
                }
            }
            transactionManager.commit(status);
        } catch (Exception e) {
            if (status != null) {
                transactionManager.rollback(status);
            }
            throw e;
        }
    }

    private void cancelUpgradeHelper(String upgradeId, String upgradeErrorDescription, boolean isUpgradeCancelBasedOnParent) throws LcmException {
        try {
            upgradeClient.cancelUpgrade(upgradeId, upgradeErrorDescription, isUpgradeCancelBasedOnParent);
        } catch (LcmException e) {
            throw e;
        } catch (Exception e) {
            throw new LcmException(LcmErrorCode.UPGRADE_CANCEL_FAILED.withArgs(upgradeId, e.getMessage()));
        }
    }

    private void validateUpgradeScheduledTime(Long scheduledTime) throws LcmException {
        if (System.currentTimeMillis() > scheduledTime) {
            logger.error(LcmErrorCode.UPGRADE_SPEC_SCHEDULED_TIME_PAST.toString());
            throw new LcmException(LcmErrorCode.UPGRADE_SPEC_SCHEDULED_TIME_PAST);
        }

        Long scheduleTimeVariance = (scheduledTime - System.currentTimeMillis());
        logger.debug("scheduleTimeVariance {}", scheduleTimeVariance);

        if (scheduleTimeVariance > this.maxFutureTimeVarianceInMilliSeconds) {
            long numberOfDays = this.maxFutureTimeVarianceInMilliSeconds / (1000L * 60L * 60L * 24L);
            logger.error(
                    LcmErrorCode.UPGRADE_SPEC_SCHEDULED_TIME_BEYOND.withArgs(numberOfDays).toString());
            throw new LcmException(LcmErrorCode.UPGRADE_SPEC_SCHEDULED_TIME_BEYOND.withArgs(numberOfDays));
        }
    }

    /**
     * Method to filter upgrade by bundleId
     *
     * @param bundleId - Bundle ID of the upgrade Spec
     * @param upgrades - Collection of upgrade
     *
     * @return Collection of upgrade
     */
    @Override
    public Collection<Upgrade> filterUpgradesByBundle(String bundleId, Collection<Upgrade> upgrades) {
        if (upgrades == null) {
            throw new LcmException(LcmErrorCode.UPGRADE_GET_FAILED.withArgs("upgrades", "null"),
                    "Failed to get upgrades", new Object[] {});
        }
        if (bundleId == null || upgrades.isEmpty() || "".equals(bundleId)) {
            return upgrades;
        }

        return upgrades.stream()
                .filter(upgrade -> upgrade.getBundleId().equals(bundleId))
                .sorted((o1, o2) -> o2.getScheduledTime().compareTo(o1.getScheduledTime()))
                .collect(Collectors.toList());
    }

    /**
     * Get the {@link ProgressIndicator} for the upgrade element resources
     * that are associated with the given domain
     * @param upgradeId id of the parent upgrade
     * @param domainId domainId
     * @return upgradeElement status for the domain
     * @throws Exception
     */
    @Override
    public ProgressIndicator getDomainStatusForUpgrade(String upgradeId, String domainId) throws Exception {
        int totalResources = 0, completedResources = 0;
        Upgrade upgrade = null;

        if (upgradeId == null) {
            throw new LcmException(LcmErrorCode.UPGRADE_INVALID_DATA.withArgs("null"),
                    "Failed to get domain status for upgradeId: null", new Object[] {});
        }

        if (domainId == null) {
            throw new LcmException(LcmErrorCode.DOMAIN_ID_INVALID.withArgs("null"),
                    "Failed to get domain status for upgrade for domainId : null", new Object[] {});
        }

        try {
            upgrade = this.upgradeClient.getUpgrade(upgradeId);
        } catch (Exception e) {
            if (e instanceof LcmException) {
                throw e;
            }
            throw new LcmException(LcmErrorCode.UPGRADE_GET_FAILED.withArgs("upgradeId", upgradeId),
                    "Failed to get upgrades for upgradeId " + upgradeId, new Object[]{e});
        }

        if (upgrade == null) {
            throw new LcmException(LcmErrorCode.UPGRADE_GET_FAILED.withArgs("upgradeId", upgradeId),
                    "Failed to get upgrade " + upgradeId, new Object[] {});
        }

        if (!UpgradeStatus.isRunning(upgrade.getUpgradeStatus())) {
            throw new LcmException(LcmErrorCode.UPGRADE_NOT_IN_PROGRESS.withArgs("upgradeId", upgradeId),
                    "Failed as upgrade status is not INPROGRESS or CANCELLING", new Object[] {});
        }

        if (!this.inventoryClient.getAllDomains().stream()
                .anyMatch(domain -> domain.domainId.equals(domainId))) {
            logger.error("Failed to get domain - {} from inventory", domainId);
            throw new LcmException(LcmErrorCode.DOMAIN_ID_INVALID.withArgs(domainId),
                    "Failed to get domain for domainId " + domainId + " from inventory", new Object[] {});
        }

        for (UpgradeElement upgradeElement : upgrade.getUpgradeElements()) {
            Domain domain = upgradeServiceHelper.getDomainForResource(
                    upgradeElement.getResourceType(),
                    upgradeElement.getResourceId(),
                    upgradeElement);

            if (domain != null && domain.getDomainId().equals(domainId)) {
                ++totalResources;
                if (upgradeElement.getUpgradeStatus() == UpgradeStatus.COMPLETED_WITH_SUCCESS) {
                    ++completedResources;
                }
            }
        }

        ProgressIndicator progressIndicator = new ProgressIndicator();
        progressIndicator.setTotal(totalResources);
        progressIndicator.setCompleted(completedResources);
        return progressIndicator;
    }

    @Override
    public List<String> getUpgradeClusterIdList(Upgrade upgrade) {
        List<String> clusterList = null;
        Collection<EsxClusterUpgradeSpec> esxClusterUpgradeSpecs = upgrade.getEsxClusterUpgradeSpecs();
        if (esxClusterUpgradeSpecs != null && !CollectionUtils.isEmpty(esxClusterUpgradeSpecs)) {
            clusterList = esxClusterUpgradeSpecs.stream()
                    .filter(esxClusterUpgradeSpec -> esxClusterUpgradeSpec.getClusterId() != null)
                    .map(esxClusterUpgradeSpec -> esxClusterUpgradeSpec.getClusterId())
                    .collect(Collectors.toList());
        }
        logger.info("Selected clusters for upgrade {}: {}", upgrade.getUpgradeId(), clusterList);
        return clusterList;
    }

    /**
     * Method to get the the enable quick boot value for upgrade for the specific domain.
     *
     * @param upgrade Current upgrade object
     * @param domainId Domain Id for which the EnableQuick boot has to copied from upgrade.
     *
     * @return enableQuickBoot value for the upgrade for specific domain.
     *
     */
    @Override
    public Boolean getQuickBootValueRequestedForUpgrade(Upgrade upgrade, String domainId) {
        Boolean isQuickBootEnabled = null;
        Collection<EsxClusterUpgradeSpec> esxClusterUpgradeSpecs = upgrade.getEsxClusterUpgradeSpecs();

        List<String> clusterIds = inventoryClient.getAllClusterIdsForDomain(domainId);

        EsxClusterUpgradeSpec esxClusterUpgradeSpecForDomain = esxClusterUpgradeSpecs.stream()
                .filter(ecs -> clusterIds.contains(ecs.getClusterId()))
                .findFirst()
                .orElse(null);

        if (esxClusterUpgradeSpecForDomain != null &&
                esxClusterUpgradeSpecForDomain.getEsxClusterUpgradeOptions() != null) {
            isQuickBootEnabled = esxClusterUpgradeSpecForDomain.getEsxClusterUpgradeOptions().getEnableQuickBoot();
            logger.debug("quickboot option opted for domain {} for the upgrade is {}", domainId,
                    esxClusterUpgradeSpecForDomain.getEsxClusterUpgradeOptions().getEnableQuickBoot());
        }

        return isQuickBootEnabled;
    }

    @Override
    public boolean isVlcmUpgradeSpec(Upgrade upgrade) {
        Collection<EsxClusterUpgradeSpec> esxClusterUpgradeSpecs = upgrade.getEsxClusterUpgradeSpecs();

        if (CollectionUtils.isEmpty(esxClusterUpgradeSpecs)) {
            return false;
        }

        for (EsxClusterUpgradeSpec esxClusterUpgradeSpec : esxClusterUpgradeSpecs) {
            if (esxClusterUpgradeSpec.getPersonalitySpec() != null) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean isEsxUpgradeSpec(Upgrade upgrade) {
        return upgrade.getEsxClusterUpgradeSpecs() != null && !upgrade.getEsxClusterUpgradeSpecs().isEmpty();
    }
}
