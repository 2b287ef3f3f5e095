package com.vmware.evo.sddc.lcm.services.impl;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeScheduleClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.ApplicabilityStatus;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.DomainBundle;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.primitive.vcfservice.VcfServicePrimitiveUpgradeState;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeCommitSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElementUpdateSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeError;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSchedule;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.services.UpgradeServiceHelper;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.evo.sddc.lcm.services.spi.DomainVersionService;
import com.vmware.evo.sddc.lcm.services.spi.SkipUpgradeBundlesService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeService;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("com.vmware.evo.sddc.lcm.services.impl.UpgradeServiceImpl")
@Scope(value = "singleton")
public class UpgradeServiceImpl extends UpgradeService {

    private static final Logger logger = LcmLogger.getLogger(UpgradeServiceImpl.class);

    private BundleService bundleService;

    private Gson gson = new GsonBuilder().setPrettyPrinting().create();

    private FeatureRepository featureRepository;

    @Autowired
    private UpgradeServiceHelper upgradeServiceHelper;

    @Autowired
    private DomainVersionService domainVersionService;

    @Autowired
    private UpgradeGetterService upgradeGetterService;

    @Lazy
    @Autowired
    private SkipUpgradeBundlesService skipUpgradeBundlesService;

    private final UpgradeClient upgradeClient;
    private final UpgradeScheduleClient upgradeScheduleClient;
    private final InventoryClient inventoryClient;

    @Override
    public Upgrade updateUpgrade(String upgradeId, UpgradeElementUpdateSpec ueUpdateSpec) throws LcmException {
        logger.debug("Updating the upgrade {} elements with new update specifications", upgradeId);
        Upgrade upgrade = upgradeClient.getUpgrade(upgradeId);
        Collection<UpgradeElement> upgradeElements = upgrade.getUpgradeElements();
        Bundle bundle = bundleService.getBundle(upgrade.getBundleId());
        if (upgradeElements.size() != 1) {
            logger.error("More than one upgrade element(s) detected for THIRD_PARTY upgrade. Only one upgrade element is expected.");
            throw new LcmException(LcmErrorCode.MULTIPLE_UPRADE_ELEMENTS_FOUND_FOR_THIRD_PARTY_UPGRADE
                    .withArgs(upgradeId));
        }
        Optional<UpgradeElement> upgradeElement = upgradeElements.stream().findFirst();

        if (!upgradeElement.isPresent()) {
            logger.debug("Error, no upgrade element found for upgrade {}", upgrade.getUpgradeId());
            throw new LcmException(LcmErrorCode.UPGRADE_ELEMENT_NOT_FOUND.withArgs(upgradeId));
        }
        UpgradeElement savedUpgradeElement = upgradeElement.get();
        logger.debug("Found upgrade element for upgrade {}", upgradeId);

        if (!CollectionUtils.isEmpty(ueUpdateSpec.getAllUpgradeStages())) {
            logger.debug("Recording the all primitive upgrade stages provided in the upgradeElementUpdateSpec : {}", ueUpdateSpec
                    .getAllUpgradeStages());
            upgradeClient.recordPrimitiveStages(savedUpgradeElement.getUpgradeId(), savedUpgradeElement
                            .getBundleElementOrder(), ueUpdateSpec.getResourceType(), savedUpgradeElement.getResourceId(),
                    ueUpdateSpec.getAllUpgradeStages());
        }
        if (!CollectionUtils.isEmpty(ueUpdateSpec.getCompletedUpgradeStages())) {
            logger.debug("Recording the all completed upgrade stages provided in the upgradeElementUpdateSpec : {}", ueUpdateSpec
                    .getCompletedUpgradeStages());
            upgradeClient.recordCompletedPrimitiveStages(savedUpgradeElement.getUpgradeId(), savedUpgradeElement
                            .getBundleElementOrder(), ueUpdateSpec.getResourceType(), savedUpgradeElement.getResourceId(),
                    ueUpdateSpec.getCompletedUpgradeStages());
        }
        if (!StringUtils.isEmpty(ueUpdateSpec.getCurrentStage())) {
            logger.debug("Recording the current primitive stage {} from the upgradeElementUpdateSpec : {}", ueUpdateSpec
                    .getCurrentStage(), ueUpdateSpec);
            upgradeClient.recordPrimitiveStage(savedUpgradeElement.getUpgradeId(), savedUpgradeElement.
                            getBundleElementOrder(), ueUpdateSpec.getResourceType(), savedUpgradeElement.getResourceId(),
                    ueUpdateSpec.getCurrentStage());
            if (bundle.isDriftBundle()) {
                saveCurrentUpgradeStage(savedUpgradeElement, ueUpdateSpec.getCurrentStage());
            }
        }
        if (ueUpdateSpec.getUpgradeStatus().equals(UpgradeStatus.COMPLETED_WITH_FAILURE.name())) {
            UpgradeError upgradeError = ueUpdateSpec.getUpgradeError();
            logger.debug("Updating the third party upgrade element with current upgrade status : {}", ueUpdateSpec.getUpgradeStatus());
            upgrade = upgradeClient.updateUpgradeElementStatus(upgradeId, savedUpgradeElement.getBundleElementOrder(),
                    ueUpdateSpec.getResourceType(), savedUpgradeElement.getResourceId(), null,
                    UpgradeStatus.COMPLETED_WITH_FAILURE, upgradeError);
        } else if (ueUpdateSpec.getUpgradeStatus().equals(UpgradeStatus.COMPLETED_WITH_SUCCESS.name())) {
            logger.debug("Updating the third party upgrade element with current upgrade status : {}", ueUpdateSpec.getUpgradeStatus());
            upgrade = upgradeClient.updateUpgradeElementStatus(upgradeId, savedUpgradeElement.getBundleElementOrder(),
                    ueUpdateSpec.getResourceType(), savedUpgradeElement.getResourceId(), null,
                    UpgradeStatus.COMPLETED_WITH_SUCCESS, null);
        } else if (ueUpdateSpec.getUpgradeStatus().equals(UpgradeStatus.INPROGRESS.name())) {
                logger.debug("Upgrade is in progress with the following stage current being executed: {}", ueUpdateSpec
                        .getCurrentStage());
        }
        return upgrade;
    }

    @Override
    public Boolean isVersionSyncNeeded(String resourceType, String resourceId, String productVersion) throws
            LcmException {
        Domain domain = upgradeServiceHelper.getDomainForResource(BundleSoftwareType.valueOf(resourceType), resourceId);
        if (domain != null) {
            logger.debug("Domain found for the resourceType:{} and resourceId:{} and DomainId is:{}"
                    , resourceType, resourceId, domain.getDomainId());
            Optional<DomainReleaseView> domainReleaseView = domainVersionService.getDomainReleaseView(domain.getDomainId());
            if (domainReleaseView.isPresent()) {
                List<DomainBundle> domainBundles = skipUpgradeBundlesService.getBundlesForSkipUpgrade(domain.getDomainId()
                        , domainReleaseView.get());
                logger.debug("Size of domainBundles: {}", domainBundles.size());
                for (DomainBundle domainBundle : domainBundles) {
                    logger.debug("DomainBundle:{} ApplicabilityStatus : {}", domainBundle.getBundle().getBundleId(),
                            domainBundle.getApplicabilityStatus());
                    if (ApplicabilityStatus.AVAILABLE == domainBundle.getApplicabilityStatus() ||
                            ApplicabilityStatus.FAILED == domainBundle.getApplicabilityStatus() ||
                            ApplicabilityStatus.IN_PROGRESS == domainBundle.getApplicabilityStatus()) {
                        Bundle bundle = domainBundle.getBundle();
                        for (BundleElement bundleElement : bundle.getBundleElements()) {
                            logger.debug("BundleElementVersion:{}, productVersion:{}",
                                    bundleElement.getBundleElementVersion(), productVersion);
                            if (resourceType.equals(bundleElement.getBundleSoftwareType().toString())
                                    && productVersion.equals(bundleElement.getBundleElementVersion())) {
                                return Boolean.FALSE;
                            }
                        }
                    }
                }
            }
        } else {
            logger.debug("Domain not found for the resourceType:{} and resourceId:{}", resourceType, resourceId);
        }
        return Boolean.TRUE;
    }

    @Override
    public Map<String, Boolean> determineResourceVersionSyncStatus(
            String resourceType,
            Map<String, String> resourceIdToDriftedVersionMap,
            String domainId) throws LcmException {
        Map<String, Boolean> resourceIdToSyncStatus = new HashMap<>();

        if (StringUtils.isNoneBlank(resourceType, domainId) && !MapUtils.isEmpty(resourceIdToDriftedVersionMap)) {
            Domain domain = inventoryClient.getDomain(domainId);

            if (domain == null) {
                logger.debug("Domain not found for ID: {}", domainId);
                return resourceIdToSyncStatus;
            }

            Optional<DomainReleaseView> releaseViewOpt = domainVersionService.getDomainReleaseView(domain.getDomainId());

            if (releaseViewOpt.isEmpty()) {
                return resourceIdToDriftedVersionMap.keySet().stream()
                        .collect(Collectors.toMap(resourceId -> resourceId, resourceId -> Boolean.TRUE));
            }

            List<DomainBundle> domainBundles = skipUpgradeBundlesService.getBundlesForSkipUpgrade(domain.getDomainId(), releaseViewOpt.get());

            Set<ApplicabilityStatus> nonApplicableStatusesForVersionSync = EnumSet.of(
                    ApplicabilityStatus.AVAILABLE, ApplicabilityStatus.FAILED, ApplicabilityStatus.IN_PROGRESS);

            Set<String> versionsNotAllowedForSync = domainBundles.stream()
                    .filter(domainBundle -> {
                        if (domainBundle != null && domainBundle.getBundle() != null) {
                            ApplicabilityStatus status = domainBundle.getApplicabilityStatus();
                            logger.debug("Domain: {} Bundle: {} ApplicabilityStatus: {}",
                                    domainId, domainBundle.getBundle().getBundleId(), status);

                            return nonApplicableStatusesForVersionSync.contains(status)
                                    && CollectionUtils.isNotEmpty(domainBundle.getBundle().getBundleElements());
                        }
                        return false;
                    })
                    .flatMap(bundle -> bundle.getBundle().getBundleElements().stream())
                    .filter(element -> resourceType.equals(element.getBundleSoftwareType().toString()))
                    .map(BundleElement::getBundleElementVersion)
                    .collect(Collectors.toSet());

            for (Map.Entry<String, String> entry : resourceIdToDriftedVersionMap.entrySet()) {
                String resourceId = entry.getKey();
                String driftedVersion = entry.getValue();
                boolean syncAllowed = !versionsNotAllowedForSync.contains(driftedVersion);
                resourceIdToSyncStatus.put(resourceId, syncAllowed);
            }
            return resourceIdToSyncStatus;
        }

        logger.debug("Invalid request. Missing parameters. ResourceType: {}, DriftMap: {}, DomainId: {}",
                resourceType, resourceIdToDriftedVersionMap, domainId);
        return resourceIdToSyncStatus;
    }

    private void saveCurrentUpgradeStage(UpgradeElement upgradeElement, String currentUpgradeStage) {
        try {
            logger.debug("Retrieving the stored primitive metadata for upgrade element with resource type {} and resource" +
                            " id {} and upgradeElement {}", upgradeElement.getResourceType().name(), upgradeElement.getResourceId(),
                    upgradeElement);
            String primitiveMetadata = upgradeClient.getPrimitiveMetadata(upgradeElement.getUpgradeId(),
                    upgradeElement.getBundleElementOrder(), upgradeElement.getResourceType().name(),
                    upgradeElement.getResourceId());
            logger.debug("Stored primitive metadata for upgrade element : {} ", primitiveMetadata);
            VcfServicePrimitiveUpgradeState vcfServicePrimitiveUpgradeState = gson.fromJson(primitiveMetadata,
                    VcfServicePrimitiveUpgradeState.class);
            vcfServicePrimitiveUpgradeState.setCurrentStage(currentUpgradeStage);
            vcfServicePrimitiveUpgradeState.setAllUpgradeStages(Arrays.asList(upgradeElement.getUpgradeStages().split(",")));
            vcfServicePrimitiveUpgradeState.setLcmThirdPartySoftwareUpgradeStages(Arrays.asList(upgradeElement.getUpgradeStage()
                    .split(",")));
            logger.debug("Saving the progress and updating the primitive metadata with the current upgrade stage {}", currentUpgradeStage);
            upgradeClient.setPrimitiveMetadata(upgradeElement.getUpgradeId(),
                    upgradeElement.getBundleElementOrder(), upgradeElement.getResourceType().name(),
                    upgradeElement.getResourceId(), gson.toJson(vcfServicePrimitiveUpgradeState));
        } catch (Exception e) {
            logger.error("Exception while saving current upgrade stage", e);
            throw new LcmException(LcmErrorCode.CURRENT_UPGRADE_STAGE_SAVE.withArgs(currentUpgradeStage));
        }
    }

    @Override
    @CacheEvict(value = "inventory_upgrade_bundles_cache", allEntries = true)
    public Upgrade postUpgrade(UpgradeSpec upgradeSpec) {
        try {
            Upgrade upgrade = insertUpgrade(upgradeSpec);

            try {
                upgradeTaskRegistration(upgrade.getUpgradeId());
                return upgrade;
            } catch (Exception e) {
                try {
                    cancelUpgrade(upgrade.getUpgradeId(),
                            "Task registration with Task aggregator failed. Therefore, cancelling the upgrade");
                } catch (Exception ex) {
                    logger.error("Error occurred when cancelling upgrade with ID {}", upgrade.getUpgradeId(), ex);
                }
                throw e;
            }
        } catch (Exception e) {
            if (LcmException.class.isInstance(e)) {
                throw (LcmException) e;
            }
            throw new LcmException(LcmErrorCode.UPGRADE_INSERT_FAILED.withArgs(upgradeSpec.getBundleId(),
                    upgradeSpec.getBundleType()),
                    "Failed to insert upgrade for bundle id : " + upgradeSpec.getBundleId() +
                            " and type : " + upgradeSpec.getBundleType(), e);
        }
    }

    @Override
    public Upgrade commitUpgrade(UpgradeCommitSpec upgradeCommitSpec) {
        UpgradeSchedule savedUpgradeSchedule = upgradeScheduleClient.getUpgradeScheduleByUpgradeId(upgradeCommitSpec.getUpgradeId());

        if (initiateSwitchoverIfPossible(upgradeCommitSpec, savedUpgradeSchedule)) {
            return upgradeGetterService.getNormalizedParentUpgrade(upgradeCommitSpec.getUpgradeId());
        }

        validateUpgradeScheduledTime(upgradeCommitSpec.getScheduledTime());

        String switchoverType = upgradeCommitSpec.getSwitchoverType();
        validateSwitchoverType(upgradeCommitSpec, switchoverType);

        Upgrade upgrade = upgradeGetterService.getNormalizedParentUpgrade(upgradeCommitSpec.getUpgradeId());

        Set<UpgradeStatus> allowedStatuses = new HashSet<>(Arrays.asList(UpgradeStatus.DRAFT,
                UpgradeStatus.SCHEDULED));
        upgrade.getUpgradeElements().stream().forEach(upgradeElement -> {
            if (!allowedStatuses.contains(upgradeElement.getUpgradeStatus())) {
                throw new LcmException(LcmErrorCode.UPGRADE_COMMIT_NOT_ALLOWED_FOR_CURRENT_STAGE
                        .withArgs(upgradeElement.getUpgradeId(), upgradeElement.getUpgradeStatus()));
            }
        });

        String upgradeId = upgradeCommitSpec.getUpgradeId();
        if (savedUpgradeSchedule != null) {
            logger.debug("Current upgrade schedule for upgradeId : {}", savedUpgradeSchedule.getUpgradeId());
            Long targetScheduledTime = getModifiedScheduledTime(upgradeCommitSpec, savedUpgradeSchedule);
            Long targetSwitchoverTime = getModifiedSwitchoverTime(upgradeCommitSpec, savedUpgradeSchedule);

            if (featureRepository.isOn("feature.vcf.VGL-30301.lcm.rdu.integration")) {
                // Fall back to the saved switchover type when none is given
                switchoverType = StringUtils.isNotBlank(switchoverType) ? switchoverType : savedUpgradeSchedule.getSwitchoverType();
            } else {
                switchoverType = null;
            }
            String vcenterId = upgrade.getVcenterIds().iterator().next();

            logger.debug("Reschedule for upgradeId: {}. Scheduled time: {}, Switchover time: {}",
                    upgradeId, targetScheduledTime, targetSwitchoverTime);

            // The vCenter schedule is validated only when a switchover time is set
            if (targetSwitchoverTime != null) {
                validateVCUpgradeSchedule(vcenterId, targetScheduledTime, targetSwitchoverTime, switchoverType);
            }

            upgradeScheduleClient.updateUpgradeSchedule(upgradeId,
                    targetScheduledTime != null ? new Date(targetScheduledTime) : null,
                    targetSwitchoverTime != null ? new Date(targetSwitchoverTime) : null,
                    switchoverType);
        }

        try {
            upgradeClient.commitUpgrade(upgradeCommitSpec);
        } catch (Exception exception) {
            if (savedUpgradeSchedule != null) {
                try {
                    upgradeScheduleClient.updateUpgradeSchedule(upgradeId,
                            savedUpgradeSchedule.getScheduledTime() != null
                                    ? new Date(savedUpgradeSchedule.getScheduledTime()) : null,
                            savedUpgradeSchedule.getStartSwitchoverTime() != null
                                    ? new Date(savedUpgradeSchedule.getStartSwitchoverTime()) : null,
                            savedUpgradeSchedule.getSwitchoverType());
                } catch (Exception ex) {
                    logger.error("Error occurred when rolling back upgrade schedule with ID {}", upgradeId, ex);
                }
            }
            throw exception;
        }

        return upgradeGetterService.getNormalizedParentUpgrade(upgradeCommitSpec.getUpgradeId());
    }

}
