package com.vmware.evo.sddc.lcm.services.impl;
import com.google.common.base.Splitter;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeScheduleClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.Cluster;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.hcx.HcxManager;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.task.Resource;
import com.vmware.evo.sddc.lcm.model.task.Task;
import com.vmware.evo.sddc.lcm.model.task.TaskType;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.model.upgrade.EsxClusterUpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.TargetType;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSchedule;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.UserInput;
import com.vmware.evo.sddc.lcm.model.upgrade.UserInputElement;
import com.vmware.evo.sddc.lcm.model.upgrade.vcenter.VcenterUpgradeInputSpec;
import com.vmware.evo.sddc.lcm.services.UpgradeServiceHelper;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.evo.sddc.lcm.services.spi.DomainVersionService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeService;
import com.vmware.evo.sddc.lcm.services.util.VcenterUpgradeValidationUtil;
import com.vmware.evo.sddc.lcm.services.validation.util.ValidationHelperUtil;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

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
    private ValidationHelperUtil validationHelperUtil;
    private BundleService bundleService;
    private FeatureRepository featureRepository;
    @Autowired
    private UpgradeServiceHelper upgradeServiceHelper;
    @Autowired
    private VcenterUpgradeValidationUtil vcenterUpgradeValidationUtil;
    @Autowired
    private DomainVersionService domainVersionService;
    @Autowired
    private UpgradeGetterService upgradeGetterService;

    private final UpgradeClient upgradeClient;
    private final UpgradeScheduleClient upgradeScheduleClient;
    private final InventoryClient inventoryClient;

    TargetType getTargetType(final EsxClusterUpgradeSpec esxClusterUpgradeSpec) {
        if (esxClusterUpgradeSpec.getClusterId() != null) {
            return TargetType.CLUSTER;
        } else if (esxClusterUpgradeSpec.getHostId() != null) {
            return TargetType.STANDALONE_HOST;
        }
        throw new LcmException(LcmErrorCode.RESOURCE_UPGRADE_SPEC_TYPE_INVALID);
    }

    Collection<UpgradeSpec> getParallelUpgradeSpecs(final UpgradeSpec spec, final String parentUpgradeId) {
        final Collection<UpgradeSpec> upgradeSpecs = new ArrayList<>();
        final Collection<EsxClusterUpgradeSpec> esxClusterUpgradeSpecs = spec.getEsxClusterUpgradeSpecs();
        for (final EsxClusterUpgradeSpec esxClusterUpgradeSpec : esxClusterUpgradeSpecs) {
            final Collection<String> vcIds = Arrays.asList(getVcenterIdFromResource(esxClusterUpgradeSpec));
            final TargetType targetType = getTargetType(esxClusterUpgradeSpec);
            // Create individual sub-upgrade based on parent spec
            final UpgradeSpec upgradeSpec = UpgradeSpec.builder()
                    .bundleId(spec.getBundleId()).bundleType(spec.getBundleType()).userInputSpec(spec.getUserInputSpec())
                    .parallelUpgrade(spec.getParallelUpgrade()).parentId(parentUpgradeId)
                    .isDraftMode(spec.getIsDraftMode()).scheduledTime(spec.getScheduledTime())
                    .vcenterIds(vcIds).slaType(spec.getSlaType()).version(spec.getVersion())
                    .vrmIds(spec.getVrmIds()).expectedEndTime(spec.getExpectedEndTime())
                    .esxClusterUpgradeSpecs(Arrays.asList(esxClusterUpgradeSpec)).targetType(targetType)
                    .domainCurrentVersion(spec.getDomainCurrentVersion())
                    .domainTargetVersion(spec.getDomainTargetVersion())
                    .domainTargetVersionSelectionTime(spec.getDomainTargetVersionSelectionTime())
                    .targetEsxVersion(spec.getTargetEsxVersion())
                    .targetVcenterVersion(spec.getTargetVcenterVersion())
                    .targetNsxVersion(spec.getTargetNsxVersion())
                    .targetHcxVersion(spec.getTargetHcxVersion())
                    .targetSddcManagerVersion(spec.getTargetSddcManagerVersion())
                    .build();
            upgradeSpecs.add(upgradeSpec);
        }
        return upgradeSpecs;
    }

    @Override
    public VcenterUpgradeInputSpec getVcenterUpgradeInputSpec(final Upgrade upgrade) {
        if (upgrade == null) {
            return null;
        }

        VcenterUpgradeInputSpec vcenterUpgradeInputSpec = upgrade.getVcenterUpgradeInputSpec();
        if (vcenterUpgradeInputSpec != null) {
            final UpgradeSchedule upgradeSchedule = upgradeScheduleClient.getUpgradeScheduleByUpgradeId(upgrade.getUpgradeId());
            if (upgradeSchedule != null) {
                vcenterUpgradeInputSpec.setStartSwitchoverTime(upgradeSchedule.getStartSwitchoverTime());
                vcenterUpgradeInputSpec.setSwitchoverType(upgradeSchedule.getSwitchoverType());
                vcenterUpgradeInputSpec.setSwitchoverInitiated(upgradeSchedule.isSwitchoverInitiated());
            }
        }
        return vcenterUpgradeInputSpec;
    }

    @Override
    public Upgrade getUpgrade(final String upgradeId) {
        return upgradeGetterService.getUpgrade(upgradeId);
    }

    @Override
    public Task getUpgradeTask(final String upgradeId) {

        logger.debug("Get Upgrade Task for Upgrade {}", upgradeId);
        final Collection<Resource> resources = new ArrayList<>();

        final Upgrade upgrade = getUpgrade(upgradeId);
        String taskType = TaskType.UPGRADE.name();

        try {
            if (!CollectionUtils.isEmpty(upgrade.getVcenterIds())) {
                logger.info("Getting list of cluster IDs if the upgrade {} is cluster level upgrade.", upgrade.getUpgradeId());
                final List<String> listOfclusterId = getClusterIdsForClusterUpgrade(upgrade);
                if (null != listOfclusterId && !listOfclusterId.isEmpty()) {
                    // Cluster level upgrade
                    final Map<String, String> clusterNameMap = inventoryClient.getClustersNameFromVcenter(listOfclusterId.stream().toList(), true);
                    for (final String clusterId : listOfclusterId) {
                        resources.add(Resource.fromClusterId(clusterId, clusterNameMap.get(clusterId)));
                    }
                } else {
                    // Domain upgrade
                    final Collection<String> domainIds = inventoryClient.getDomainIdsForUpgrade(upgrade);
                    for (final String domainId : domainIds) {
                        resources.add(Resource.fromDomainId(domainId, inventoryClient.getDomain(domainId).getDomainName()));
                    }
                }
            } else if (!CollectionUtils.isEmpty(upgrade.getVrmIds())) {
                resources.add(new Resource(Resource.Type.SDDC_MANAGER.name(), inventoryClient.getVcfSddcManager().getId(),
                        inventoryClient.getVcfSddcManager().getHostName()));
                logger.debug("Upgrade contains sddc_manager {}", resources);
            }
        } catch (Exception e) {
            logger.error("Failed to get resources while getting Upgrade Task for upgradeId - {} with exception {}",
                    upgradeId,
                    e.getMessage());
            throw e;
        }

        resources.add(new Resource(Resource.Type.BUNDLE.name(), upgrade.getBundleId(),
                bundleService.getBundle(upgrade.getBundleId()).getTarFile()));
        resources.add(new Resource(Resource.Type.UPGRADE_ID.name(), upgrade.getUpgradeId(),
                upgrade.getUpgradeId()));

        Upgrade.UpgradeBuilder localizedUpgradeBuilder = Upgrade.builder().fromUpgradeWithoutUpgradeElement(upgrade);
        Upgrade localizedUpgrade = generateUpgradeWithLocalizedMessages(upgrade, localizedUpgradeBuilder);

        boolean isCancellable = true;
        if (upgrade.getVcenterUpgradeInputSpec() != null) {
            isCancellable = isVcenterUpgradeCancellable(upgrade);
        }

        Upgrade localizedUpgradeWithManipulatedElements = localizedUpgrade;

        if (featureRepository.isOn("feature.vcf.vgl-21009.rdu.nsx.optimized.upgrade")
                || featureRepository.isOn("feature.vcf.VGL-30301.lcm.rdu.integration")) {
            // Only do this if RDU optimization feature is enabled AND this is an RDU upgrade
            if (vcenterUpgradeValidationUtil.isVcenterReducedDowntimeUpgrade(upgradeId)) {
                Upgrade.UpgradeBuilder upgradeBuilder = Upgrade.builder().fromUpgradeWithoutUpgradeElement(upgrade);
                Collection<UpgradeElement> upgradeElements = new ArrayList<>();
                // NSX target version of the domain, used to check whether the switchover is running
                Optional<String> nsxTargetVersion = getProductTargetVersion(upgrade.getDomainId(), BundleSoftwareType.NSX_T_MANAGER);
                ((Collection<UpgradeElement>)Optional
                        .ofNullable(localizedUpgrade.getUpgradeElements())
                        .orElse(Collections.emptyList())).forEach(upgradeElement -> {
                            UpgradeElement.UpgradeElementBuilder upgradeElementBuilder = UpgradeElement
                                    .builder()
                                    .fromUpgradeElement(upgradeElement);

                            if (BundleSoftwareType.VCENTER_SWITCHOVER.equals(upgradeElement.getResourceType()) &&
                                    upgradeElement.getUpgradeStatus() == UpgradeStatus.INPROGRESS &&
                                    !upgradeServiceHelper.isVcenterSwitchoverRunning(upgradeId, nsxTargetVersion)) {
                                logger.debug("Setting upgrade status {} for {} upgrade element for upgrade {}",
                                        UpgradeStatus.QUEUED,
                                        upgradeElement.getResourceType(),
                                        upgradeElement.getUpgradeId());
                                UpgradeElement modifiedSwitchoverElement = upgradeElementBuilder
                                        .upgradeStatus(UpgradeStatus.QUEUED)
                                        .upgradeStage(null)
                                        .build();
                                upgradeElements.add(modifiedSwitchoverElement);
                            } else {
                                upgradeElements.add(upgradeElementBuilder.build());
                            }
                        });
                localizedUpgradeWithManipulatedElements = upgradeBuilder.upgradeElements(upgradeElements).build();
            }
        }

        return Task.fromUpgrade(localizedUpgradeWithManipulatedElements, resources,
                prepareSubTaskResources(upgrade.getUpgradeElements()), taskType, isCancellable);
    }

    @Override
    public Optional<String> getProductTargetVersion(String domainId, BundleSoftwareType bundleSoftwareType) {
        Optional<DomainReleaseView> domainReleaseViewOptional = domainVersionService.getDomainReleaseView(domainId);
        Optional<String> nsxTargetVersion = Optional.empty();
        if (domainReleaseViewOptional.isPresent()) {
            DomainReleaseView domainReleaseView = domainReleaseViewOptional.get();
            nsxTargetVersion = validationHelperUtil.getEffectiveProductTargetVersion(
                    domainReleaseView.getTargetProductVersions(),
                    domainReleaseView.getTargetVersion(),
                    bundleSoftwareType);
        }
        return nsxTargetVersion;
    }

    private boolean isVcenterUpgradeCancellable(Upgrade upgrade) {
        if (featureRepository.isOn("feature.vcf.VGL-32761.lcm.rdu.integration")) {
            return true;
        }
        boolean isCancellable = true;

        VcenterUpgradeInputSpec vcenterUpgradeSpec = upgrade.getVcenterUpgradeInputSpec();
        boolean isUpgradeCancellable = UpgradeStatus.SCHEDULED.equals(upgrade.getUpgradeStatus());
        if (vcenterUpgradeSpec != null && vcenterUpgradeSpec.getUpgradeMechanism() != null &&
                vcenterUpgradeSpec.getUpgradeMechanism().equals("ReducedDowntimeMigration")) {
            // RDU case: only a scheduled upgrade can be cancelled
            if (!isUpgradeCancellable) {
                isCancellable = false;
            }
        }

        return isCancellable;
    }

    private List<String> getClusterIdsForClusterUpgrade(final Upgrade upgrade) {
        ArrayList<String> listOfclusterId = null;
        logger.debug("Start collecting the cluster ids for all Cluster level Upgrades");
        try {
            if (upgrade.getUserInputSpec() != null && upgrade.getUserInputSpec().getUserInputs() != null &&
                    !upgrade.getUserInputSpec().getUserInputs().isEmpty() &&
                    upgrade.getUserInputSpec().getUserInputs().size() == 1) {
                for (UserInput userInputs : upgrade.getUserInputSpec().getUserInputs()) {
                    for (UserInputElement userInputElement : userInputs.getUserInputElements()) {
                        if (userInputElement.getLabel().trim().equalsIgnoreCase("upgradeClusters")) {
                            String value = userInputElement.getValue();
                            List<String> clusterIds = Splitter.on(',').splitToList(value);
                            listOfclusterId = new ArrayList<>(clusterIds);
                            logger.debug("List of cluster Ids are {}", listOfclusterId);
                        }
                    }
                }
            }
            return listOfclusterId;
        } catch (Exception e){
            throw e;
        }
    }

    private Map<Pair<String, String>, Resource> prepareSubTaskResources(final Collection<UpgradeElement> upgradeElements) {
        final Map<Pair<String, String>, Resource> results = new HashMap<>();
        for (final UpgradeElement upgradeElement : upgradeElements) {
            results.put(Pair.of(upgradeElement.getResourceId(), upgradeElement.getResourceType().name()),
                    new Resource(upgradeElement.getResourceType().name(), upgradeElement.getResourceId(),
                            (getResourceName(upgradeElement.getResourceType(), upgradeElement.getResourceId()))));
        }
        return results;
    }

    /**
     * Looks up the display name of a resource; returns an empty string if it cannot be resolved.
     */
    public String getResourceName(final BundleSoftwareType resourceType, final String id) {
        String resourceName = "";
        try {
            switch (resourceType) {
                case ESX_HOST:
                    if (inventoryClient.getEsxHost(id) != null) {
                        resourceName = inventoryClient.getEsxHost(id).getHostName();
                    }
                    break;
                case ESX_CLUSTER:
                    final Cluster cluster = inventoryClient.getCluster(id);
                    final Domain domain = inventoryClient.getDomain(cluster.getDomainId());
                    resourceName = inventoryClient.getClusterNameFromVcenter(id, true)
                            + " (domain: " + domain.getDomainName() + ")";
                    break;
                case NSX_MANAGER:
                    if (inventoryClient.getNsxManager(id) != null) {
                        resourceName = inventoryClient.getNsxManager(id).getResourceName();
                    }
                    break;
                case NSX_T_MANAGER:
                    if (inventoryClient.getNsxtCluster(id) != null) {
                        resourceName = inventoryClient.getNsxtCluster(id).getResourceName();
                    }
                    break;
                case NSX_T_UC:
                case NSX_T_FABRIC_MODULE:
                    resourceName = id;
                    break;
                case NSX_T_EDGE:
                    final NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(StringUtils.split(id, ":")[0]);
                    resourceName = nsxtCluster.getEdgeClusterById(id).getResourceName();
                    break;
                case NSX_T_HOSTCLUSTER:
                    final NsxtCluster nsxtCluster1 = inventoryClient.getNsxtCluster(StringUtils.split(id, ":")[0]);
                    resourceName = nsxtCluster1.getHostClusterById(id).getResourceName();
                    break;
                case VCENTER:
                case VCENTER_PREPARE:
                case VCENTER_SWITCHOVER:
                    if (inventoryClient.getVCenter(id) != null) {
                        resourceName = inventoryClient.getVCenter(id).getHostName();
                    }
                    break;
                case PSC:
                    for (final VCenter vcenter : inventoryClient.getAllPSCs()) {
                        if (vcenter.getVCenterId().equalsIgnoreCase(id)) {
                            resourceName = vcenter.getHostName();
                            break;
                        }
                    }
                    break;
                case VRSLCM:
                    if (inventoryClient.getVrslcm() != null) {
                        resourceName = inventoryClient.getVrslcm().getHostName();
                    }
                    break;
                case HCX:
                    if (featureRepository.isOn("feature.vcf.vgl-41304.hcx.lcm.onboarding")) {
                        HcxManager hcxManager = inventoryClient.getHcxManagerById(id);
                        if (hcxManager != null && !StringUtils.isEmpty(hcxManager.getFqdn()) ) {
                            resourceName = hcxManager.getFqdn();
                            logger.debug("During getResourceName, using resourceName {} for HCX Manager {}", resourceName, id);
                        } else {
                            logger.warn("During getResourceName, could not find HCX Manager FQDN associated with id {}", id);
                        }
                    } else {
                        logger.warn("During getResourceName, feature flag {} is off", "feature.vcf.vgl-41304.hcx.lcm.onboarding");
                    }
                    break;
                default:
                    logger.error("Resource type is unknown {}", resourceType.name());
                    break;
            }
        } catch (Exception e) {
            logger.error("Failed to get resource name for {} with id {}", resourceType.name(), id, e.getMessage());
        }
        return resourceName;
    }

    @Override
    public Collection<Upgrade> getScheduledUpgrades() {
        try {
            return upgradeClient.getScheduledUpgrades();
        } catch (final Exception e) {
            if (LcmException.class.isInstance(e)) {
                throw e;
            }
            throw new LcmException(LcmErrorCode.UPGRADE_GET_FAILED.withArgs("scheduled upgrades", "error"), "Failed to get scheduled upgrades", e);
        }
    }

    @Override
    public Collection<Upgrade> getInProgressUpgrades() {
        try {
            Set<String> parentIds = new HashSet<>();
            Collection<Upgrade> normalizedUpgradeList = new ArrayList<>();
            Collection<Upgrade> upgradeList = upgradeClient.getInProgressUpgrades();
            Map<String, Upgrade> upgradeMap = new HashMap<>(upgradeList.size());
            for (Upgrade upgrade : upgradeList) {
                upgradeMap.put(upgrade.getUpgradeId(), upgrade);
            }
            for (Upgrade upgrade : upgradeList) {
                if (upgrade.getParentId() != null && upgrade.getBundleType() == BundleType.EVORACK) {
                    // Report the normalized parent upgrade once instead of each of its sub-upgrades
                    if(!parentIds.contains(upgrade.getParentId())) {
                        normalizedUpgradeList.add(upgradeGetterService.getNormalizedParentUpgradeFromUpgradeMap(upgrade.getParentId(), upgradeMap));
                        parentIds.add(upgrade.getParentId());
                    }
                } else {
                    normalizedUpgradeList.add(upgrade);
                }
            }
            return normalizedUpgradeList;
        } catch (Exception e) {
            logger.error("Exception occurred while fetching in-progress upgrades", e);
            if (LcmException.class.isInstance(e)) {
                throw e;
            }
            throw new LcmException(LcmErrorCode.UPGRADE_GET_INPROGRESS_FAILED, e);
        }
    }

}
