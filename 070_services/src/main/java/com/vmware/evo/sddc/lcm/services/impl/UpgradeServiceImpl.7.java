package com.vmware.evo.sddc.lcm.services.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeScheduleClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeSequenceClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.model.upgrade.EsxClusterUpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.TargetProductVersion;
import com.vmware.evo.sddc.lcm.model.upgrade.TargetType;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeCommitSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSchedule;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradeOptions;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradeUserInputSpec;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.NsxtUpgradeUtil;
import com.vmware.evo.sddc.lcm.primitive.util.ResourceLockingUtils;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.evo.sddc.lcm.services.spi.DomainVersionService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeService;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.rest.api.model.v1.upgrades.VcenterSwitchoverType;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("com.vmware.evo.sddc.lcm.services.impl.UpgradeServiceImpl")
@Scope("singleton")
public class UpgradeServiceImpl extends UpgradeService {

    private static final Logger logger = LcmLogger.getLogger(UpgradeServiceImpl.class);
    private BundleService bundleService;
    private final Lock upgradeLock = new ReentrantLock();

    private FeatureRepository featureRepository;

    @Autowired
    private DomainVersionService domainVersionService;

    @Autowired
    private NsxtUpgradeUtil nsxtUpgradeUtil;

    @Autowired
    private ResourceLockingUtils resourceLockingUtils;
    private final UpgradeClient upgradeClient;
    private final UpgradeScheduleClient upgradeScheduleClient;
    @Autowired
    private UpgradeSequenceClient upgradeSequenceClient;
    private final InventoryClient inventoryClient;

    /**
     * Initiate the vcenter switchover process if the upgrade commit spec is valid and switchover initiation is possible.
     * <p>
     * The switchover can initiate only if the prepare element is completed successfully in sequential upgrade path
     * or NSX-T is upgraded to the target version in optimized upgrade path.
     * This check is to ensure that the switchover is not initiated before the preparation of the vCenter is completed.
     * <p>
     * Once the switchover is initiated, the isSwitchoverInitiated flag is set to true.
     *
     * @param upgradeCommitSpec
     * @param savedUpgradeSchedule
     * @return true if the switchover was initiated, false otherwise
     */
    private boolean initiateSwitchoverIfPossible(UpgradeCommitSpec upgradeCommitSpec,
            UpgradeSchedule savedUpgradeSchedule) {
        if (featureRepository.isOn("feature.vcf.VGL-30301.lcm.rdu.integration")
                && Objects.nonNull(savedUpgradeSchedule)
                && Objects.nonNull(upgradeCommitSpec.getIsSwitchoverInitiated())
                && upgradeCommitSpec.getIsSwitchoverInitiated()) {
            if (!"MANUAL".equals(savedUpgradeSchedule.getSwitchoverType())) {
                throw new LcmException(
                        LcmErrorCode.UPGRADE_COMMIT_SPEC_INITIATE_SWITCHOVER_NOT_SUPPORTED
                                .withArgs(savedUpgradeSchedule.getSwitchoverType(),
                                        upgradeCommitSpec.getUpgradeId()));
            }

            String upgradeId = upgradeCommitSpec.getUpgradeId();
            List<String> childUpgrades = upgradeClient.getChildUpgradeIds(upgradeId);
            Upgrade vcUpgrade = upgradeClient
                    .getUpgrade(CollectionUtils.isEmpty(childUpgrades) ? upgradeId : childUpgrades.get(0));
            String domainId = vcUpgrade.getDomainId();
            String vCenterId = vcUpgrade.getVcenterIds().iterator().next();
            if (featureRepository.isOn("feature.vcf.vgl-21009.rdu.nsx.optimized.upgrade")
                    && upgradeSequenceClient.isOptimizedMaintenanceWindowSequenceForDomain(domainId)) {
                // OPTIMIZED MWS UPGRADE FLOW BELOW
                logger.debug("Checking for NSX Upgrade completion in optimized upgrade path");
                NsxtCluster nsxtCluster = inventoryClient.getNsxtManagerAssociatedWithDomain(domainId);
                Optional<String> nsxtTargetVersion = nsxtUpgradeUtil.getNsxtTargetVersion(domainId);
                if (nsxtTargetVersion.isPresent() && !nsxtUpgradeUtil
                        .isNsxtUpgradedToTargetVersion(nsxtCluster, nsxtTargetVersion.get(), domainId, vCenterId)) {
                    logger.debug("NSX-T is not upgraded to target version {} for domain {}", nsxtTargetVersion.get(),
                            domainId);
                    throw new LcmException(LcmErrorCode.UPGRADE_COMMIT_SPEC_INITIATE_SWITCHOVER_NOT_ALLOWED
                            .withArgs(upgradeCommitSpec.getUpgradeId()));
                }
            } else {
                // NORMAL / SEQUENTIAL MWS UPGRADE FLOW BELOW
                logger.debug("Checking for VC Preparation completion in sequential upgrade path");
                Optional<Collection<UpgradeElement>> upgradeElements = Optional
                        .ofNullable(vcUpgrade.getUpgradeElements());
                boolean isPrepareElementCompletedSuccessfully = upgradeElements.orElse(Collections.emptyList()).stream()
                        .anyMatch(upgradeElement -> BundleSoftwareType.VCENTER_PREPARE
                                .equals(upgradeElement.getResourceType()) && UpgradeStatus.COMPLETED_WITH_SUCCESS
                                .equals(upgradeElement.getUpgradeStatus())
                        );
                if (!isPrepareElementCompletedSuccessfully) {
                    throw new LcmException(LcmErrorCode.UPGRADE_COMMIT_SPEC_INITIATE_SWITCHOVER_NOT_ALLOWED
                            .withArgs(upgradeCommitSpec.getUpgradeId()));
                }
            }

            boolean isLockAcquired = resourceLockingUtils.acquireVcSwitchoverLock(vcUpgrade);
            if (!isLockAcquired) {
                logger.warn("Could not acquire resource lock for vcenter switchover with upgradeId {}.",
                        vcUpgrade.getUpgradeId());
                throw new LcmException(LcmErrorCode.FAILED_TO_ACQUIRE_RESOURCE_LOCK_FOR_VCENTER_SWITCHOVER);
            }
            logger.info("Successfully acquired resource lock for vCenter switchover with upgradeId {}.",
                    vcUpgrade.getUpgradeId());
            upgradeScheduleClient.updateIsSwitchoverInitiated(upgradeCommitSpec.getUpgradeId(),
                    upgradeCommitSpec.getIsSwitchoverInitiated());
            logger.debug("isSwitchoverInitiated flag is set to {} for vCenter upgrade {}",
                    upgradeCommitSpec.getIsSwitchoverInitiated(), upgradeCommitSpec.getUpgradeId());
            return true;
        }
        return false;
    }

    /**
     * Check if vc switchover type is a valid one and also check if it is an unsupported combination of switchover type
     * such as SCHEDULED + <OPTIMIZED_PATH>=enabled
     *
     * @param upgradeCommitSpec
     * @param switchoverType
     */
    private void validateSwitchoverType(UpgradeCommitSpec upgradeCommitSpec, final String switchoverType) {
        if (featureRepository.isOn("feature.vcf.VGL-30301.lcm.rdu.integration")
                && !VcenterSwitchoverType.isValid(switchoverType)) {
            throw new LcmException(LcmErrorCode.UPGRADE_SPEC_UPGRADE_SWITCHOVER_TYPE_INVALID.withArgs(switchoverType,
                    "AUTOMATIC, SCHEDULED, MANUAL"));
        }

        String upgradeId = upgradeCommitSpec.getUpgradeId();
        List<String> childUpgrades = upgradeClient.getChildUpgradeIds(upgradeId);
        Upgrade vcUpgrade = upgradeClient
                .getUpgrade(CollectionUtils.isEmpty(childUpgrades) ? upgradeId : childUpgrades.get(0));
        String domainId = vcUpgrade.getDomainId();
        if (featureRepository.isOn("feature.vcf.vgl-21009.rdu.nsx.optimized.upgrade")
                && upgradeSequenceClient.isOptimizedMaintenanceWindowSequenceForDomain(domainId)
                && "SCHEDULED".equals(switchoverType)) {
            throw new LcmException(LcmErrorCode.UPGRADE_SPEC_UPGRADE_UNSUPPORTED_SWITCHOVER_TYPE
                    .withArgs(switchoverType, "MANUAL, AUTOMATIC"));
        }
    }

    /**
     * Return the scheduled time for the upgrade,
     * It will be same as the scheduled time from the UpgradeSchedule object if there is no change.
     * Will be equal to the scheduled time specified by the user, if there is any.
     *
     * @param upgradeCommitSpec
     * @param savedUpgradeSchedule
     * @return the scheduled time to use
     */
    @VisibleForTesting
    Long getModifiedScheduledTime(UpgradeCommitSpec upgradeCommitSpec, UpgradeSchedule savedUpgradeSchedule) {
        Long targetScheduledTime = savedUpgradeSchedule.getScheduledTime();
        Long scheduledTime = upgradeCommitSpec.getScheduledTime();
        if (scheduledTime != null) {
            targetScheduledTime = scheduledTime;
        }

        return targetScheduledTime;
    }

    /**
     * Will be same as the switchover time saved before, if no change
     * Will be switchover time specified by the user, if there is any
     * Will be null for automatic, manual or blank switchover types when the switchover feature is on
     *
     * @param upgradeCommitSpec
     * @param savedUpgradeSchedule
     * @return the switchover time to use
     */
    @VisibleForTesting
    Long getModifiedSwitchoverTime(UpgradeCommitSpec upgradeCommitSpec, UpgradeSchedule savedUpgradeSchedule) {
        Long savedSwitchoverTime = savedUpgradeSchedule.getStartSwitchoverTime();
        Long switchoverTime = upgradeCommitSpec.getStartSwitchoverTime();
        logger.debug("Saved switchover time {}, upgrade spec switchover time {}",
                savedSwitchoverTime, switchoverTime);
        if (featureRepository.isOn("feature.vcf.VGL-30301.lcm.rdu.integration")) {
            if ("AUTOMATIC".equals(upgradeCommitSpec.getSwitchoverType())
                    || "MANUAL".equals(upgradeCommitSpec.getSwitchoverType())
                    || StringUtils.isBlank(upgradeCommitSpec.getSwitchoverType())) {
                return null;
            }
            if ("SCHEDULED".equals(upgradeCommitSpec.getSwitchoverType())
                    || "SCHEDULED".equals(savedUpgradeSchedule.getSwitchoverType())) {
                return switchoverTime != null ? switchoverTime : savedSwitchoverTime;
            }
        } else {
            if (switchoverTime == null) {
                switchoverTime = savedSwitchoverTime;
            } else if (switchoverTime.equals(Instant.EPOCH.toEpochMilli())) {
                // A switchover time at the epoch clears the switchover time
                switchoverTime = null;
            }
        }
        return switchoverTime;
    }

    Upgrade insertUpgrade(UpgradeSpec upgradeSpec) {
        logger.info("In insertUpgrade.");
        upgradeLock.lock();
        try {
            UpgradeSpec spec;
            if (upgradeSpec.getBundleType() == BundleType.EVORACK) {
                Collection<Upgrade> pendingVcfServiceUpgrades = getPendingEvoRackUpgrades();
                if (pendingVcfServiceUpgrades.size() > 0) {
                    logger.warn(LcmErrorCode.UPGRADE_SPEC_SCHEDULE_CONFLICT.toString());
                    throw new LcmException(LcmErrorCode.UPGRADE_SPEC_SCHEDULE_CONFLICT);
                }
                // For VCF services upgrade, populate vrmIds with lcm service id
                spec = UpgradeSpec.builder()
                        .version(upgradeSpec.getVersion())
                        .bundleType(upgradeSpec.getBundleType())
                        .bundleId(upgradeSpec.getBundleId())
                        .scheduledTime(upgradeSpec.getScheduledTime())
                        .expectedEndTime(upgradeSpec.getExpectedEndTime())
                        .slaType(upgradeSpec.getSlaType())
                        .vrmIds(Arrays.asList(inventoryClient.getLCM().getServiceId()))
                        .userInputSpec(upgradeSpec.getUserInputSpec())
                        .parallelUpgrade(upgradeSpec.getParallelUpgrade())
                        .isDraftMode(upgradeSpec.getIsDraftMode())
                        .targetType(TargetType.DOMAIN)
                        .build();
            } else {
                // For other upgrade types, check for pending and scheduled upgrades
                Collection<String> vcenterIds = upgradeSpec.getVcenterIds();
                Collection<VCenter> vcenters = Lists.newArrayList();
                for (String vcenterId : vcenterIds) {
                    VCenter vcenter = inventoryClient.getVCenter(vcenterId);
                    if (vcenter != null) {
                        vcenters.add(vcenter);
                    }
                }
                boolean specContainsWorkloadDomain = false;
                for (VCenter vcenter : vcenters) {
                    Domain domain = inventoryClient.getDomain(vcenter.getDomainId());
                    if ((domain != null) && (domain.getDomainType() != DomainType.MANAGEMENT)) {
                        specContainsWorkloadDomain = true;
                    }
                }
                checkIfEvoRackUpgradesSheduledOrInprogress();
                checkForPendingUpgrades(upgradeSpec);
                if (specContainsWorkloadDomain) {
                    checkForPendingManagementDomains();
                }
                spec = upgradeSpec;
            }
            Collection<String> domainIds = inventoryClient
                    .getDomainIdsForBundleType(spec.getBundleType(), spec.getVcenterIds());
            String domainId = "";
            if (CollectionUtils.isNotEmpty(domainIds)) {
                domainId = domainIds.iterator().next();

                Optional<DomainReleaseView> domainReleaseView = domainVersionService.getDomainReleaseView(domainId);
                spec.setDomainTargetVersion(domainReleaseView
                        .map(releaseView -> releaseView.getTargetVersion())
                        .orElse(null));
                spec.setDomainTargetVersionSelectionTime(domainReleaseView
                        .map(releaseView -> releaseView.getModificationTime())
                        .orElse(null));
                spec.setDomainCurrentVersion(inventoryClient.getVcfVersionForDomain(domainId));
                addBomCustomizationsData(domainReleaseView, spec);
            }
            if (isNsxtVlcmParallelUpgrade(spec) || !bundleService.isMultipleUpgradeSupported(
                    upgradeSpec.getBundleId()) || !upgradeSpec.getParallelUpgrade()) {
                return upgradeClient.insertUpgrade(spec, domainId);
            }
            return insertParallelUpgrades(spec);
        } finally {
            upgradeLock.unlock();
        }
    }

    void addBomCustomizationsData(Optional<DomainReleaseView> domainReleaseView, UpgradeSpec spec) {
        if (domainReleaseView.isPresent()) {
            DomainReleaseView releaseView = domainReleaseView.get();
            String targetSddcManagerVersion = releaseView.getTargetSddcManagerVersion();
            if (StringUtils.isNotBlank(targetSddcManagerVersion)) {
                spec.setTargetSddcManagerVersion(targetSddcManagerVersion);
            }
            if (CollectionUtils.isNotEmpty(releaseView.getTargetProductVersions())) {
                for (TargetProductVersion targetProductVersion : releaseView.getTargetProductVersions()) {
                    String productType = targetProductVersion.getProductType();
                    String version = targetProductVersion.getVersion();
                    switch (productType) {
                        case "VCENTER":
                            spec.setTargetVcenterVersion(version);
                            break;
                        case "HOST":
                            spec.setTargetEsxVersion(version);
                            break;
                        case "NSX_T_MANAGER":
                            spec.setTargetNsxVersion(version);
                            break;
                        case "HCX":
                            spec.setTargetHcxVersion(version);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    @Override
    public UpgradeSchedule insertUpgradeSchedule(String upgradeId, UpgradeSpec upgradeSpec) {
        UpgradeSchedule upgradeSchedule = null;
        Bundle bundle = bundleService.getBundle(upgradeSpec.getBundleId());
        List<String> bundleElementSoftwares = bundle.getBundleElementSoftwares();

        if (BundleType.VMWARE_SOFTWARE.equals(upgradeSpec.getBundleType()) && bundleElementSoftwares
                .contains(BundleSoftwareType.VCENTER.toString())) {
            logger.debug("Inserting entry in upgrade_schedule table for bundle_type : {}",
                    upgradeSpec.getBundleType());
            try {
                upgradeSchedule = upgradeScheduleClient.insertUpgradeSchedule(upgradeId, upgradeSpec
                        .getVcenterUpgradeInputSpecs());
            } catch (Exception e) {
                try {
                    logger.debug("Inserting upgrade schedule failed, cancelling upgrade.", e);
                    cancelUpgrade(upgradeId, "Inserting upgrade schedule failed, cancelling upgrade");
                } catch (Exception ex) {
                    logger.error("Error occurred when cancelling upgrade with ID {}", upgradeId, ex);
                }
                throw e;
            }

            logger.info("Upgrade schedule inserted successfully for upgrade Id: {}", upgradeId);
            return upgradeSchedule;
        }
        return upgradeSchedule;
    }

    private boolean isNsxtVlcmParallelUpgrade(UpgradeSpec spec) {
        if (spec == null) {
            logger.debug("spec is null");
            return false;
        }
        if (spec.getNsxtUpgradeUserInputSpecs() != null) {
            NsxtUpgradeUserInputSpec nsxtUpgradeUserInputSpec = spec.getNsxtUpgradeUserInputSpecs().get(0);
            NsxtUpgradeOptions nsxtUpgradeOptions = nsxtUpgradeUserInputSpec.getNsxtUpgradeOptions();
            if (nsxtUpgradeOptions != null) {
                if (nsxtUpgradeOptions.isEdgeClustersUpgradeParallel() || nsxtUpgradeOptions
                        .isHostClustersUpgradeParallel()) {
                    String nsxtId = nsxtUpgradeUserInputSpec.getNsxtId();
                    NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(nsxtId);
                    boolean isVlcmEnabledNsxtCluster = isVlcmEnabledNsxtCluster(nsxtCluster);
                    if (isVlcmEnabledNsxtCluster) {
                        logger.debug("{} is a vLCM domain, and is eligible for NSX parallel upgrade",
                                spec.getVcenterIds().iterator().next());
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Inserts a child upgrade for each parallel upgrade sub-spec and returns the user visible parent upgrade.
     *
     * @param spec
     * @return the user visible upgrade
     */
    Upgrade insertParallelUpgrades(UpgradeSpec spec) {
        String parentUpgradeId = UUID.randomUUID().toString();
        Collection<UpgradeSpec> clusterUpgradeSpecs = getParallelUpgradeSpecs(spec, parentUpgradeId);
        List<String> parallelUpgradeIds = new ArrayList<>();
        com.vmware.evo.sddc.lcm.model.image.Scope upgradeScope;
        switch (spec.getTargetType()) {
            case CLUSTER:
                upgradeScope = com.vmware.evo.sddc.lcm.model.image.Scope.CLUSTER;
                break;
            default:
                upgradeScope = com.vmware.evo.sddc.lcm.model.image.Scope.DOMAIN;
        }
        String domainId = "";
        //insert the child upgrades in upgrade table
        for (UpgradeSpec clusterUpgradeSpec : clusterUpgradeSpecs) {
            // Get domain id for the child upgrade
            Collection<String> domainIds = inventoryClient
                    .getDomainIdsForBundleType(clusterUpgradeSpec.getBundleType(), clusterUpgradeSpec.getVcenterIds());
            domainId = "";
            if (CollectionUtils.isNotEmpty(domainIds)) {
                domainId = domainIds.iterator().next();
            }

            Upgrade upgrade = upgradeClient.insertUpgrade(clusterUpgradeSpec, domainId);
            parallelUpgradeIds.add(upgrade.getUpgradeId());
            logger.debug("Inserted parallel upgrade id: {} for user visible upgrade id: {}", upgrade.getUpgradeId(),
                    parentUpgradeId);
        }
        Upgrade userVisibleUpgrade = Upgrade.builder()
                .upgradeId(parentUpgradeId)
                .bundleId(spec.getBundleId())
                .bundleType(spec.getBundleType())
                .userInputSpec(spec.getUserInputSpec())
                .parallelUpgrade(spec.getParallelUpgrade())
                .parentId(spec.getParentId())
                .scheduledTime(spec.getScheduledTime())
                .vcenterIds(spec.getVcenterIds())
                .slaType(spec.getSlaType())
                .vrmIds(spec.getVrmIds())
                .expectedEndTime(spec.getExpectedEndTime())
                .esxClusterUpgradeSpecs(spec.getEsxClusterUpgradeSpecs())
                .targetType(spec.getTargetType())
                .build();
        //insert all the child upgrade ids and the upgrade scope
        upgradeClient.insertChildUpgradeAndScope(parentUpgradeId, parallelUpgradeIds, upgradeScope);

        logger.info("Inserted {} child upgrades and {} scope for upgrade: {}", parallelUpgradeIds.size(), upgradeScope,
                parentUpgradeId);
        return userVisibleUpgrade;
    }

    /**
     * Get VcenterId from either clusterId or hostId.
     */
    public String getVcenterIdFromResource(EsxClusterUpgradeSpec esxClusterUpgradeSpec) {
        if (esxClusterUpgradeSpec.getClusterId() != null) {
            return inventoryClient.getVcenterIdForCluster(esxClusterUpgradeSpec.getClusterId());
        } else if (esxClusterUpgradeSpec.getHostId() != null) {
            return inventoryClient.getVcenterIdForHost(esxClusterUpgradeSpec.getHostId());
        } else {
            throw new LcmException(LcmErrorCode.RESOURCE_UPGRADE_SPEC_TYPE_INVALID);
        }
    }

}
