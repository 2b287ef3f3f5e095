package com.vmware.evo.sddc.lcm.services.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.vmware.evo.sddc.lcm.adapter.inventory.HardwareSupportClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.adapter.ta.TaskAggregatorClient;
import com.vmware.evo.sddc.lcm.adapter.ta.exception.TaskRegistrationFailedException;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtEdgeCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtHostCluster;
import com.vmware.evo.sddc.lcm.model.task.Task;
import com.vmware.evo.sddc.lcm.model.upgrade.EsxClusterUpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.UserInput;
import com.vmware.evo.sddc.lcm.model.upgrade.UserInputElement;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtEdgeClusterUpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtHostClusterUpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradeUserInputSpec;
import com.vmware.evo.sddc.lcm.primitive.common.UserInputLabel;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.NsxtUpgradeUtil;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeService;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("com.vmware.evo.sddc.lcm.services.impl.UpgradeServiceImpl")
@Scope("singleton")
public class UpgradeServiceImpl extends UpgradeService {
    private static final Logger logger = LcmLogger.getLogger(UpgradeServiceImpl.class);

    private BundleService bundleService;
    private FeatureRepository featureRepository;

    @Autowired
    private TaskAggregatorClient taskAggregatorClient;
    @Autowired
    private HardwareSupportClient hardwareSupportClient;
    private final UpgradeClient upgradeClient;
    private final InventoryClient inventoryClient;

    // Collects the NSX-T resources reserved by scheduled upgrades of the given
    // bundle on the given NSX cluster.

    private Set<String> getScheduledNsxtUpgradeResources(
            NsxtCluster nsxtCluster,
            Map<String, NsxtHostCluster> vcfIdToHostClusterMap, Bundle bundle) {
        String bundleId = bundle.getBundleId();
        Set<String> scheduledResources = new HashSet<>();

        Collection<Upgrade> scheduledUpgrades = upgradeClient
                .getScheduledUpgrades(BundleType.VMWARE_SOFTWARE);

        if (CollectionUtils.isNotEmpty(scheduledUpgrades)) {
            List<Upgrade> scheduledUpgradeList = scheduledUpgrades.stream()
                    .filter(upgrade -> upgrade.getBundleId().equals(bundleId))
                    .collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(scheduledUpgradeList)) {
                boolean isVlcmEnabledNsxtCluster = isVlcmEnabledNsxtCluster(
                        nsxtCluster);
                boolean isCombinedNsxtEsxBundle = isCombinedNsxEsxBundle(bundle);

                scheduledUpgradeList.stream().forEach(upgrade -> {
                    HashSet<String> resources = getScheduledNsxtUpgradeResourcesForUpgrade(
                            upgrade, nsxtCluster, vcfIdToHostClusterMap,
                            isVlcmEnabledNsxtCluster, isCombinedNsxtEsxBundle);

                    logger.debug("Upgrade Resources for upgrade {} : {}",
                            upgrade.getUpgradeId(), resources.toString());
                    scheduledResources
                            .addAll(resources);
                });
            }
            logger.debug("Scheduled Upgrade Resources {}", scheduledResources);
        }
        return scheduledResources;
    }

    private Set<String> getInprogressNsxtUpgradeResources(
            Map<String, NsxtHostCluster> vcfIdToHostClusterMap, Bundle bundle) {
        String bundleId = bundle.getBundleId();
        Set<String> inProgressResources = new HashSet<>();

        Collection<Upgrade> inProgressUpgrades = upgradeClient
                .getInProgressUpgrades();

        if (CollectionUtils.isNotEmpty(inProgressUpgrades)) {
            Upgrade inProgressUpgrade = inProgressUpgrades.stream()
                    .filter(upgrade -> upgrade.getBundleId().equals(bundleId))
                    .findAny().orElse(null);
            if (inProgressUpgrade != null) {
                logger.debug("Upgrade in progress for for bundleId {}",
                        bundleId);
                Collection<UpgradeElement> upgradeElements = inProgressUpgrade
                        .getUpgradeElements();
                if (CollectionUtils.isNotEmpty(upgradeElements)) {
                    upgradeElements.stream().forEach(upgradeElement -> {
                        if (BundleSoftwareType.ESX_CLUSTER
                                .equals(upgradeElement.getResourceType())) {
                            NsxtHostCluster selectedHostCluster = vcfIdToHostClusterMap
                                    .get(upgradeElement.getResourceId());
                            if (selectedHostCluster != null) {
                                inProgressResources.add(
                                        selectedHostCluster.getResourceId());
                            }
                        } else {
                            inProgressResources
                                    .add(upgradeElement.getResourceId());
                        }
                    });
                }
            }
            logger.debug("In Progress Upgrade Resources {}",
                    inProgressResources);
        }
        return inProgressResources;
    }

    private HashSet<String> getScheduledNsxtUpgradeResourcesForUpgrade(
            Upgrade upgrade, NsxtCluster nsxtCluster,
            Map<String, NsxtHostCluster> vcfIdToHostClusterMap,
            boolean isVlcmEnabledNsxtCluster,
            boolean isCombinedNsxtEsxBundle) {

        HashSet<String> upgradeResources = new HashSet<>();

        boolean isPartialUpgrade = nsxtCluster.getUpgradeAvailable();
        logger.info(
                "For the {} bundle is partial upgrade done on nsx cluster {} : {}",
                isCombinedNsxtEsxBundle ? "combined" : "nsx-only",
                nsxtCluster.getResourceId(), isPartialUpgrade);

        // Add NSX Upgrade Coordinator to Upgradables
        upgradeResources
                .add(nsxtCluster.getNsxtUpgradeCoordinator().getResourceId());

        Set<NsxtEdgeCluster> edgeClusters = nsxtCluster.getNsxtEdgeClusters();
        // Get NSX Edge only upgrade option
        NsxtUpgradeUserInputSpec nsxtUpgradeUserInputSpec = upgrade
                .getNsxtUpgradeUserInputSpec();
        List<NsxtHostClusterUpgradeSpec> nsxtHostClusterUpgradeSpecs = null;
        List<NsxtEdgeClusterUpgradeSpec> nsxtEdgeClusterUpgradeSpecs = null;

        //default false
        boolean isEdgeOnlyUpgrade = false;
        boolean postponeManagerUpgrade = false;
        boolean isMpUpgrade = false;
        boolean isDatapathApplianceupgrade = false;
        if (nsxtUpgradeUserInputSpec != null) {
            nsxtHostClusterUpgradeSpecs = nsxtUpgradeUserInputSpec
                    .getNsxtHostClusterUpgradeSpecs();
            nsxtEdgeClusterUpgradeSpecs = nsxtUpgradeUserInputSpec
                    .getNsxtEdgeClusterUpgradeSpecs();
            isEdgeOnlyUpgrade = nsxtUpgradeUserInputSpec
                    .getNsxtUpgradeOptions() != null && nsxtUpgradeUserInputSpec
                    .getNsxtUpgradeOptions().isEdgeOnlyUpgrade();

            if (featureRepository.isOn(
                    "feature.vcf.vgl-39710.edge.upgrade.after.host")) {
                isMpUpgrade = nsxtUpgradeUserInputSpec
                        .getNsxtUpgradeOptions() != null
                        && nsxtUpgradeUserInputSpec.getNsxtUpgradeOptions()
                        .isMpUpgrade();
                isDatapathApplianceupgrade = nsxtUpgradeUserInputSpec
                        .getNsxtUpgradeOptions() != null
                        && nsxtUpgradeUserInputSpec
                        .getNsxtUpgradeOptions().isDatapathApplianceUpgrade();
            }
        }

        if (featureRepository
                .isOff("feature.vcf.vgl-39710.edge.upgrade.after.host")
                || isDatapathApplianceupgrade) {
            // Case1: Already Scheduled Upgrades and custom selections
            if (CollectionUtils.isNotEmpty(nsxtEdgeClusterUpgradeSpecs)) {
                nsxtEdgeClusterUpgradeSpecs
                        .stream()
                        .forEach(edgeClusterUpgradeSpec -> upgradeResources
                                .add(edgeClusterUpgradeSpec
                                        .getEdgeClusterId()));
                if (featureRepository.isOff(
                        "feature.vcf.vgl-39710.edge.upgrade.after.host")) {
                    isEdgeOnlyUpgrade = true;
                }
            }
            // Case2: default selection of all Edge Clusters
            else if (CollectionUtils.isNotEmpty(edgeClusters)) {
                edgeClusters.stream().forEach(edgeCluster -> upgradeResources
                        .add(edgeCluster.getResourceId()));
            }
        }
        // If it's edge only upgrade, do not add any host
        if (isEdgeOnlyUpgrade) {
            logger.info(
                    "Scheduled for Edge only upgrade, so skipping the host clusters.");
            return upgradeResources;
        }

        Set<NsxtHostCluster> nsxtHostClusters = nsxtCluster
                .getNsxtHostClusters();
        Collection<EsxClusterUpgradeSpec> clusterUpgradeSpecs = upgrade
                .getEsxClusterUpgradeSpecs();

        // Case:1 VLCM enabled NSX cluster with a combined NSX and ESX bundle
        if (isVlcmEnabledNsxtCluster && isCombinedNsxtEsxBundle) {
            if (CollectionUtils.isNotEmpty(clusterUpgradeSpecs)) {
                clusterUpgradeSpecs.stream().forEach(clusterSpec -> {
                    NsxtHostCluster selectedHostCluster = vcfIdToHostClusterMap
                            .get(clusterSpec.getClusterId());
                    if (selectedHostCluster != null) {
                        upgradeResources.add(selectedHostCluster.getResourceId());
                    }
                });
            }
        }
        // Case:2 No host cluster selection, all host clusters are taken
        else if (CollectionUtils.isEmpty(nsxtHostClusterUpgradeSpecs)) {
            logger.debug("NSX Host cluster default selection");
            nsxtHostClusters.stream().forEach(
                    hostCluster -> upgradeResources
                            .add(hostCluster.getResourceId()));
        }
        // Case:3 User selection of NSX host clusters
        else {
            logger.debug("NSX Host cluster selection present");
            postponeManagerUpgrade = true;
            nsxtHostClusterUpgradeSpecs.stream()
                    .forEach(hostClusterSpec -> {
                        NsxtHostCluster selectedHostCluster = vcfIdToHostClusterMap
                                .get(hostClusterSpec.getHostClusterId());
                        if (selectedHostCluster != null) {
                            upgradeResources
                                    .add(selectedHostCluster.getResourceId());
                        }
                    });
        }

        // MP upgrade is NSX Manager upgrade.
        // Add Manager unless the user has selected NSX hosts to be upgraded,
        // provided the edge-after-host feature is off or an MP upgrade is scheduled
        if (!postponeManagerUpgrade
                && (featureRepository
                .isOff("feature.vcf.vgl-39710.edge.upgrade.after.host")
                || isMpUpgrade)) {
            logger.debug(
                    "Since default host selection is performed, adding NSX Manager as part of the scheduled upgradables");

            upgradeResources.add(nsxtCluster.getResourceId());
        }

        if (isDatapathApplianceupgrade) {
            logger.debug(
                    "Adding finalize component as the upgrade is scheduled for dtatpath appliance upgrade");
            upgradeResources.add(
                    NsxtUpgradeUtil.getNsxtFinalizeResourceId(nsxtCluster.getResourceId()));
        }

        return upgradeResources;

    }

    boolean isVlcmEnabledNsxtCluster(NsxtCluster nsxtCluster) {
        if (nsxtCluster == null) {
            return false;
        }
        return nsxtCluster.getDomainIds().stream()
                .anyMatch(domainId -> hardwareSupportClient
                        .isVlcmEnabledOnDomain(domainId));
    }

    boolean isCombinedNsxEsxBundle(Bundle bundle) {
        boolean hasEsxElement = bundle.getBundleElements().stream().anyMatch(
                be -> BundleSoftwareType.ESX_HOST == be.getBundleSoftwareType());
        boolean hasNsxElement = bundle.getBundleElements().stream().anyMatch(
                be -> BundleSoftwareType.NSX_T_MANAGER == be
                        .getBundleSoftwareType());

        return hasEsxElement && hasNsxElement;
    }

    private List<String> getReservedIpAddresses(UpgradeSpec upgradeSpec) {
        List<String> ipAddressList = Lists.newArrayList();
        Collection<Upgrade> upgrades = upgradeClient.getScheduledUpgrades();
        Collection<Upgrade> inProgressUpgrades = upgradeClient
                .getInProgressUpgrades();

        upgrades.addAll(inProgressUpgrades);

        for (Upgrade upgrade : upgrades) {
            Bundle bundle = bundleService.getBundle(upgrade.getBundleId());
            if (bundle.isUserInputRequired() || isVcenterUserInputRequired(
                    upgradeSpec, bundle)) {
                Collection<UserInput> userInputs = upgrade.getUserInputSpec()
                        .getUserInputs();
                for (UserInput userInput : userInputs) {
                    Collection<UserInputElement> userInputElements = userInput
                            .getUserInputElements();
                    for (UserInputElement userInputElement : userInputElements) {
                        logger.debug("UserInputElement {}",
                                userInputElement.toString());
                        if (userInputElement.getLabel()
                                .equals(UserInputLabel.IP_ADDRESS.toString())) {
                            ipAddressList.add(userInputElement.getValue());
                            break;
                        }
                    }
                }
            }
        }
        return ipAddressList;
    }

    private void checkIfEvoRackUpgradesSheduledOrInprogress() {
        Collection<Upgrade> scheduledUpgrades = upgradeClient
                .getScheduledUpgrades();
        for (Upgrade scheduledUpgrade : scheduledUpgrades) {
            if (BundleType.EVORACK == scheduledUpgrade.getBundleType()) {
                String errMsg = "Cannot schedule VMware software upgrade while there are VCF Service upgrades scheduled";
                logger.warn(errMsg);
                throw new LcmException(
                        LcmErrorCode.UPGRADE_SCHEDULE_CONFLICT
                                .withArgs("SCHEDULED"),
                        errMsg);
            }
        }

        Collection<Upgrade> inProgressUpgrades = upgradeClient
                .getInProgressUpgrades();
        for (Upgrade inProgressUpgrade : inProgressUpgrades) {
            if (BundleType.EVORACK == inProgressUpgrade.getBundleType()) {
                String errMsg = "Cannot schedule VMware software upgrade while there are VCF Service upgrades in progress";
                logger.warn(errMsg);
                throw new LcmException(
                        LcmErrorCode.UPGRADE_SCHEDULE_CONFLICT
                                .withArgs("INPROGRESS"),
                        errMsg);
            }
        }
    }

    private void validateIfUpgradeSpecContainsCancellingEsxClusters(
            UpgradeSpec upgradeSpec) {
        // Check if clusters already exist in an cancelling upgrade
        logger.debug(
                "Checking if there are any upgrades in the cancelling state.");
        Set<String> clustersIdsInUpgradeCancellingState = upgradeClient
                .getAllClustersIdForUpgrade(BundleType.VMWARE_SOFTWARE,
                        UpgradeStatus.CANCELLING);

        if (clustersIdsInUpgradeCancellingState.isEmpty()) {
            logger.info("There are currently no upgrades in cancelling state.");
            return;
        }
        logger.debug("Cluster upgrades in Cancelling state {}",
                String.join(",", clustersIdsInUpgradeCancellingState));

        Set<String> clustersToUpgrade = upgradeSpec.getEsxClusterUpgradeSpecs()
                .stream().map(EsxClusterUpgradeSpec::getClusterId)
                .collect(Collectors.toSet());

        clustersIdsInUpgradeCancellingState.retainAll(clustersToUpgrade);
        if (!clustersIdsInUpgradeCancellingState.isEmpty()) {
            Map<String, String> clusterNameMap = inventoryClient
                    .getClustersNameFromVcenter(
                            clustersIdsInUpgradeCancellingState.stream()
                                    .toList(),
                            true);
            Set<String> clusterNames = new HashSet<>();
            for (String clusterId : clustersIdsInUpgradeCancellingState) {
                clusterNames.add(clusterNameMap.get(clusterId));
            }

            String errMsg = String.format(
                    "Cannot schedule new upgrade for clusters %s as they are in the process of cancelling in a previous upgrade",
                    String.join(",", clusterNames));
            logger.error(errMsg);
            throw new LcmException(LcmErrorCode.UPGRADE_SCHEDULE_CONFLICT
                    .withArgs("CANCELLING"), errMsg);

        }
    }

    private void checkForPendingManagementDomains() {
        Collection<Upgrade> pendingUpgrades = upgradeClient
                .getPendingUpgrades(BundleType.VMWARE_SOFTWARE);
        Collection<String> pendingVcenterIds = Sets.newHashSet();
        for (Upgrade pendingUpgrade : pendingUpgrades) {
            pendingVcenterIds.addAll(pendingUpgrade.getVcenterIds());
        }

        Collection<VCenter> vcenters = inventoryClient
                .getVCentersByDomainType(DomainType.MANAGEMENT);
        for (VCenter vcenter : vcenters) {
            for (String pendingVcenterId : pendingVcenterIds) {
                if (vcenter.getVCenterId().equals(pendingVcenterId)) {
                    String errMsg =
                            "Cannot schedule the update while there are management domains pending update";
                    logger.warn(errMsg);
                    throw new LcmException(
                            LcmErrorCode.UPGRADE_SCHEDULE_CONFLICT
                                    .withArgs("PENDING"),
                            errMsg);
                }
            }
        }
    }

    @Override
    public void upgradeTaskRegistration(String upgradeId) {
        Task task = getUpgradeTask(upgradeId);

        if (task != null) {
            try {
                logger.debug(
                        "Register task with Task Aggregator, Upgrade ID {}",
                        upgradeId);
                taskAggregatorClient.registerTask(task);
            } catch (TaskRegistrationFailedException e) {
                logger.error(
                        "Failed to register task with Task Aggregator, Upgrade ID {}",
                        upgradeId);
                throw new LcmException(
                        LcmErrorCode.UPGRADE_TASK_REGISTRATION_FAILED.withArgs(upgradeId));
            }
        } else {
            logger.error(
                    "Can't register task with Task Aggregator as task is null, Upgrade ID {}",
                    upgradeId);
            throw new LcmException(
                    LcmErrorCode.UPGRADE_TASK_REGISTRATION_FAILED.withArgs(upgradeId));
        }
    }
}
