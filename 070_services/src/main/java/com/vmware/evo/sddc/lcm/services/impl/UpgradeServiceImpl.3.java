package com.vmware.evo.sddc.lcm.services.impl;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeSequenceClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.Upgrades;
import com.vmware.evo.sddc.lcm.model.upgrade.EsxClusterUpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.TargetType;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.UserInput;
import com.vmware.evo.sddc.lcm.primitive.common.UserInputValidator;
import com.vmware.evo.sddc.lcm.primitive.common.VmwPrimitiveConstants;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VmwPrimitiveUtils;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeService;
import com.vmware.evo.sddc.lcm.services.util.VcenterUpgradeValidationUtil;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("com.vmware.evo.sddc.lcm.services.impl.UpgradeServiceImpl")
@Scope("singleton")
public class UpgradeServiceImpl extends UpgradeService {

    private static final Logger logger = LcmLogger.getLogger(UpgradeServiceImpl.class);

    @Autowired
    VmwPrimitiveUtils vmwPrimitiveUtils;

    private BundleService bundleService;

    private FeatureRepository featureRepository;

    @Autowired
    private UserInputValidator userInputValidator;

    @Autowired
    private VcenterUpgradeValidationUtil vcenterUpgradeValidationUtil;

    @Autowired
    private UpgradeSequenceClient upgradeSequenceClient;

    private final InventoryClient inventoryClient;

    private boolean allowNSXUpgradeWithInprogressVCUpgradeInOptimizedPath(UpgradeSpec upgradeSpec, Upgrade pendingUpgrade) {
        // The following condition will satisfy on optimized upgrade path for later upgrades in upgrade plan.
        // It also checks that VC Prepare is completed.

        boolean hasNsxtUpgradeUserInputs = CollectionUtils.isNotEmpty(upgradeSpec.getNsxtUpgradeUserInputSpecs());

        boolean upgradeSpecHasNsxtBundle = bundleService.getBundle(upgradeSpec.getBundleId()).getBundleElementSoftwares()
                .contains(BundleSoftwareType.NSX_T_MANAGER.toString());

        boolean isVcPrepareUpgradeCompleted = false;
        boolean pendingUpgradeIsVCenterUpgrade = false;
        if (pendingUpgrade.getUpgradeElements() != null) {
            pendingUpgradeIsVCenterUpgrade = bundleService.getBundle(pendingUpgrade.getBundleId()).getBundleElementSoftwares()
                    .contains(BundleSoftwareType.VCENTER.toString());
            if (pendingUpgradeIsVCenterUpgrade) {
                Optional<UpgradeElement> vcPrepareUpgradeElement = pendingUpgrade.getUpgradeElements().stream()
                        .filter(upgradeElement -> upgradeElement.getResourceType().equals(BundleSoftwareType.VCENTER_PREPARE)).findFirst();
                if (vcPrepareUpgradeElement.isPresent()) {
                    UpgradeStatus vcPrepareUpgradeElementStatus = vcPrepareUpgradeElement.get().getUpgradeStatus();

                    isVcPrepareUpgradeCompleted = UpgradeStatus.isSuccess(vcPrepareUpgradeElementStatus);
                }
            }
        }

        logger.debug("Input Upgrade Spec hasNsxtUpgradeUserInputs={}, UpgradeSpecHasNsxtBundle={}, pendingUpgradeIsVCenterUpgrade={}, "
                + "isVcPrepareUpgradeCompleted={},bundleId={}, pendingBundleId={}",
                hasNsxtUpgradeUserInputs, upgradeSpecHasNsxtBundle,
                pendingUpgradeIsVCenterUpgrade, isVcPrepareUpgradeCompleted, upgradeSpec.getBundleId(),
                pendingUpgrade.getBundleId());

        return hasNsxtUpgradeUserInputs && upgradeSpecHasNsxtBundle && pendingUpgradeIsVCenterUpgrade  && isVcPrepareUpgradeCompleted;
    }

    void checkForPendingUpgrades(UpgradeSpec upgradeSpec) {

        Collection<String> vcenterIds = upgradeSpec.getVcenterIds();
        Collection<Upgrade> pendingSoftwareUpgrades = getPendingVmwareSoftwareUpgrades();
        for (Upgrade pendingSoftwareUpgrade : pendingSoftwareUpgrades) {
            logger.info("Processing pending upgrade for vcenter {} and bundle: {}", pendingSoftwareUpgrade.getVcenterIds(),
                    pendingSoftwareUpgrade.getBundleId());

            for (String vcenterId : pendingSoftwareUpgrade.getVcenterIds()) {
                if (vcenterIds.contains(vcenterId)) {
                    /*
                     * If pending upgrade operations cannot support multiple requests, raise an
                     * exception, unless the optimized upgrade path allows the NSX upgrade.
                     */
                    if (!canScheduleClusterOrStandAloneHostUpgrade(upgradeSpec, pendingSoftwareUpgrade)) {
                        if (featureRepository.isOn("feature.vcf.vgl-21009.rdu.nsx.optimized.upgrade") && upgradeSequenceClient
                                .isOptimizedMaintenanceWindowSequenceForDomain(inventoryClient.getVCenter(vcenterId).getDomainId())
                                && allowNSXUpgradeWithInprogressVCUpgradeInOptimizedPath(upgradeSpec, pendingSoftwareUpgrade)) {
                            logger.debug("Allowing NSX Upgrade while VC Upgrade is in-progress (and VCenter Prepare is complete) during optimized upgrade path");
                        } else {
                            if (UpgradeStatus.DRAFT.equals(pendingSoftwareUpgrade.getUpgradeStatus())) {
                                String errorMsg = String.format(
                                        "Upgrade Spec Invalid Data: Upgrade pending on Esxi with Draft status for VC: %s",
                                        vcenterId);
                                logger.error(errorMsg);
                                throw new LcmException(
                                        LcmErrorCode.UPGRADE_SPEC_INVALID_WITH_PENDING_DRAFT_STATE.withArgs(vcenterId));
                            } else {
                                String errorMsg = String
                                        .format("Upgrade Spec Invalid Data: Upgrade pending on vcenter %s", vcenterId);
                                logger.error(errorMsg);
                                throw new LcmException(
                                        LcmErrorCode.UPGRADE_SPEC_INVALID_DATA.withArgs(upgradeSpec.getBundleId(),
                                                "VCENTER", ""),
                                        errorMsg);
                            }
                        }
                    }
                }
            }
        }
    }

    boolean canScheduleClusterOrStandAloneHostUpgrade(UpgradeSpec upgradeSpec, Upgrade pendingSoftwareUpgrade) {

        String bundleId = upgradeSpec.getBundleId();
        Bundle bundle = bundleService.getBundle(bundleId);
        Set<BundleSoftwareType> upgradeElementTypes = bundle.getBundleElements().stream().map(e -> e.getBundleSoftwareType())
                .collect(Collectors.toSet());
        List<String> requestedClusterOrStandAloneHostList = getClusterOrStandaloneHostIdList(upgradeSpec);

        // Checks if multiple upgrades are supported for all the bundle elements of requested upgrade
        final boolean multipleUpgradeSupportedForBundle = !(upgradeElementTypes.stream()
                .filter(e -> !bundleService.doesSupportMultipleUpgrade(e))
                .findAny().isPresent());
        logger.info("Multiple upgrades supported for bundle: {}", multipleUpgradeSupportedForBundle);

        boolean canScheduleUpgrade = false;
        if (multipleUpgradeSupportedForBundle) {
            logger.debug("Bundle support multiple upgrade");
            Bundle pendingBundle = bundleService.getBundle(pendingSoftwareUpgrade.getBundleId());
            Set<BundleSoftwareType> pendingElementTypes = pendingBundle.getBundleElements().stream()
                    .map(e -> e.getBundleSoftwareType()).collect(Collectors.toSet());
            logger.debug("Requested upgrade elements: {}; Pending upgrade elements: {}", upgradeElementTypes,
                    pendingElementTypes);

            // pending upgrade can be cluster level or domain level. Requested upgrade
            // should also be same as pending in order to schedule
            canScheduleUpgrade = pendingElementTypes.equals(upgradeElementTypes);
            logger.info("Bundle element types of requested and pending upgrade are same: {}", canScheduleUpgrade);

            if (canScheduleUpgrade) {
                // Proceed only if the requested request is not for the entire domain
                if (upgradeSpec.getTargetType().equals(TargetType.DOMAIN)) {
                    logger.error("Requested upgrade is for domain");
                    canScheduleUpgrade = false;
                } else {
                    List<String> pendingUpgradeClusterOrStandaloneHostList =
                            pendingSoftwareUpgrade.getEsxClusterUpgradeSpecs()
                                    .stream().map(cs -> {
                                        if (cs.getClusterId() != null && !cs.getClusterId().isEmpty()) {
                                            return cs.getClusterId();
                                        } else {
                                            return cs.getHostId();
                                        }
                                    }).collect(Collectors.toList());
                    logger.debug("Requested cluster or standalone host list: {}; " +
                                    "Pending cluster or standalone host list: {}",
                            requestedClusterOrStandAloneHostList,
                            pendingUpgradeClusterOrStandaloneHostList);

                    if (pendingUpgradeClusterOrStandaloneHostList.isEmpty()) {
                        canScheduleUpgrade = false;
                        logger.error("Pending upgrade is for domain");
                    } else {
                        canScheduleUpgrade = !(pendingUpgradeClusterOrStandaloneHostList
                                .stream()
                                .distinct()
                                .filter(requestedClusterOrStandAloneHostList::contains)
                                .findAny()
                                .isPresent());
                        logger.info("Bundle element of requested and pending upgrade are not overlapping: {}",
                                canScheduleUpgrade);
                    }
                }
            }
        }
        return canScheduleUpgrade;
    }

    @Override
    public List<String> getClusterOrStandaloneHostIdList(UpgradeSpec upgradeSpec) {
        List<String> clusterList = new ArrayList<>();
        if (CollectionUtils.isEmpty(upgradeSpec.getEsxClusterUpgradeSpecs())) {
            return clusterList;
        }
        clusterList = upgradeSpec.getEsxClusterUpgradeSpecs().stream()
                .map(ecs -> {
                    if (ecs.getClusterId() != null && !ecs.getClusterId().isEmpty()) {
                        return ecs.getClusterId();
                    } else {
                        return ecs.getHostId();
                    }
                })
                .collect(Collectors.toList());
        return clusterList;
    }

    @Override
    public List<String> getClusterIdList(Upgrade upgrade) {
        List<String> resourceList = new ArrayList<>();
        if (CollectionUtils.isEmpty(upgrade.getEsxClusterUpgradeSpecs())) {
            return resourceList;
        }
        resourceList = upgrade.getEsxClusterUpgradeSpecs().stream()
                .map(EsxClusterUpgradeSpec::getClusterId)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
        return resourceList;
    }

    @Override
    public List<String> getStandaloneHostIdList(Upgrade upgrade) {
        return upgrade.getEsxClusterUpgradeSpecs().stream()
                .map(EsxClusterUpgradeSpec::getHostId)
                .filter(Objects::nonNull)
                .toList();
    }

    @VisibleForTesting
    void validateVCUpgradeSchedule(String vcenterId, Long scheduledTime, Long switchoverTime, String switchoverType) throws LcmException {
        if (featureRepository.isOn("feature.vcf.VGL-30301.lcm.rdu.integration")
                && (StringUtils.isBlank(switchoverType) || "AUTOMATIC".equals(switchoverType)
                || "MANUAL".equals(switchoverType))) {
            logger.info("Skipping validating the switchover time, since switchover type is {} ", switchoverType);
            return;
        }

        var rduClient = vcenterUpgradeValidationUtil.createRDUClient(vcenterId);
        var startSwitchoverTime = vcenterUpgradeValidationUtil.millisToZonedDateTime(switchoverTime);
        var startScheduledTime = vcenterUpgradeValidationUtil.millisToZonedDateTime(scheduledTime);

        var recommendationResult = rduClient.getRecommendation(startSwitchoverTime, Optional.ofNullable(startScheduledTime));
        if (recommendationResult != null) {
            var notificationMap = vmwPrimitiveUtils.parseNotifications(recommendationResult.getNotifications());
            if (!recommendationResult.isUpgradeFeasible()) {
                var errorMessages = StringUtils.join(notificationMap.get(VmwPrimitiveConstants.VCenterRDUClientNotificationsType.ERROR.name()), "; ");
                var errorRemediationMessages = StringUtils.join(notificationMap.get(VmwPrimitiveConstants.VCenterRDUClientNotificationsType.ERROR_RESOLUTION.name()),
                        "; ");
                if (StringUtils.isBlank(errorMessages)) {
                    throw new LcmException(LcmErrorCode.VC_RDU_UPGRADE_FAILED_WITH_INTERNAL_EXCEPTION.withArgs("Upgrade spec validation"));
                } else {
                    logger.error("Errors from RDU client recommendation API :: {}", errorMessages);
                    logger.error("Remediation from RDU client recommendation API :: {}", errorRemediationMessages);
                    throw new LcmException(LcmErrorCode.VC_RDU_UPGRADE_SPEC_VALIDATION_FAILED.withArgs(errorMessages, errorRemediationMessages));
                }
            } else {
                logger.info("RDU client validation passed and upgrade is feasible");
            }
        } else {
            logger.error("RDU client recommendationResult is null");
            throw new LcmException(LcmErrorCode.VC_RDU_UPGRADE_FAILED_WITH_INTERNAL_EXCEPTION.withArgs("Upgrade spec validation"));
        }
    }

    @Override
    public void validateUserInputSpec(final UpgradeSpec upgradeSpec) throws LcmException {
        var reservedIpAddresses = getReservedIpAddresses(upgradeSpec);
        final List<String> vCenterHostnameList = new ArrayList<>();
        String sourceVcVersion = null;

        if (upgradeSpec.getUserInputSpec() != null) {
            for (String vcenterId : upgradeSpec.getVcenterIds()) {
                VCenter vCenter = inventoryClient.getVCenter(vcenterId);
                vCenterHostnameList.add(vCenter.getHostName());
                sourceVcVersion = vCenter.getVersion();
            }

            final Collection<UserInput> userInputs = upgradeSpec.getUserInputSpec().getUserInputs();
            if (!CollectionUtils.isEmpty(userInputs)) {
                logger.debug("Source vcenter version: {} ", sourceVcVersion);
                var userInputResultMap = userInputValidator.validateUserInputs(sourceVcVersion, userInputs, vCenterHostnameList, reservedIpAddresses);
                final StringBuilder userInputVCPSCErrorMessageBuilder = new StringBuilder();
                final StringBuilder userInputSDDCMigrationErrorMessageBuilder = new StringBuilder();
                if (!userInputResultMap.isEmpty()) {
                    final Iterator<Map.Entry<String, String>> userInputResultMapIterator =
                            userInputResultMap.entrySet().iterator();
                    final String errMsgTemplate = "User input is not valid for ";
                    final String loggableErrMsgTemplate = errMsgTemplate + "{}.{}";
                    while (userInputResultMapIterator.hasNext()) {
                        final Map.Entry<String, String> userInputResultMapEntry =
                                userInputResultMapIterator.next();
                        if (userInputResultMapEntry.getKey().equals(BundleSoftwareType.VCENTER.toString())) {
                            logger.error(loggableErrMsgTemplate, "VC/PSC upgrade",
                                    userInputResultMapEntry.getValue());
                            userInputVCPSCErrorMessageBuilder.append(userInputResultMapEntry.getValue());
                        } else if (userInputResultMapEntry.getKey().equals(BundleSoftwareType.THIRD_PARTY.toString())) {
                            logger.error(loggableErrMsgTemplate, "SDDC Manager migration based upgrade",
                                    userInputResultMapEntry.getValue());
                            userInputSDDCMigrationErrorMessageBuilder.append(userInputResultMapEntry.getValue());
                        }
                    }
                    final StringBuilder errorMsgBuilder = new StringBuilder();
                    if (!userInputVCPSCErrorMessageBuilder.toString().isEmpty()) {
                        errorMsgBuilder.append(errMsgTemplate)
                                .append("the VC/PSC upgrade.")
                                .append(userInputVCPSCErrorMessageBuilder.toString());
                    }
                    if (!userInputSDDCMigrationErrorMessageBuilder.toString().isEmpty()) {
                        errorMsgBuilder.append(errMsgTemplate)
                                .append("SDDC manager migration based upgrade.")
                                .append(userInputSDDCMigrationErrorMessageBuilder.toString());
                    }
                    if (!errorMsgBuilder.toString().isEmpty()) {
                        throw new LcmException(LcmErrorCode.UPGRADE_SPEC_INVALID_DATA
                                .withArgs(upgradeSpec.getBundleId(), "", errorMsgBuilder.toString()),
                                errorMsgBuilder.toString());
                    }
                }
            } else {
                String errMsg = "User input is not valid for the VC/PSC upgrade, User Input cannot be null/empty";
                throw new LcmException(LcmErrorCode.UPGRADE_SPEC_INVALID_DATA
                        .withArgs(upgradeSpec.getBundleId(), "", errMsg),
                        errMsg);
            }
        } else {
            String errMsg = "User Input cannot be null/empty, User Input is required for this upgrade";
            logger.warn(errMsg);
            throw new LcmException(LcmErrorCode.UPGRADE_SPEC_INVALID_DATA
                    .withArgs(upgradeSpec.getBundleId(), "", errMsg),
                    errMsg);
        }
    }

    private boolean isBundleApplicable(Upgrades vmWareUpgrades, String bundleId) {
        if (featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host")) {
            Map<String, List<Bundle>> applicableBundlesGrouped = vmWareUpgrades.getAvailableUpgrades().keySet()
                    .stream()
                    .collect(Collectors.groupingBy(bundle -> bundle.getLeft().getBundleId(),
                            Collectors.mapping(Pair::getLeft, Collectors.toList())));
            Map<String, List<Bundle>> scheduledBundlesGrouped = vmWareUpgrades.getScheduledUpgrades().keySet()
                    .stream()
                    .collect(Collectors.groupingBy(bundle -> bundle.getLeft().getBundleId(),
                            Collectors.mapping(Pair::getLeft, Collectors.toList())));
            return applicableBundlesGrouped.containsKey(bundleId) || scheduledBundlesGrouped.containsKey(bundleId);
        }
        Map<String, Bundle> applicableBundles = vmWareUpgrades.getAvailableUpgrades().keySet()
                .stream()
                .collect(Collectors.toMap(bundle -> bundle.getLeft().getBundleId(), Pair::getLeft));
        Map<String, Bundle> scheduledBundles = vmWareUpgrades.getScheduledUpgrades().keySet()
                .stream()
                .collect(Collectors.toMap(bundle -> bundle.getLeft().getBundleId(), Pair::getLeft));
        return applicableBundles.containsKey(bundleId) || scheduledBundles.containsKey(bundleId);
    }
}
