package com.vmware.evo.sddc.lcm.services.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.BundleUtils;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.error.EsxErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.Cluster;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.Upgrades;
import com.vmware.evo.sddc.lcm.model.upgrade.EsxClusterUpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.EsxCustomImageSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.EsxCustomImageUpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.TargetType;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSpec;
import com.vmware.evo.sddc.lcm.primitive.impl.esx.EsxUtils;
import com.vmware.evo.sddc.lcm.services.UpgradeServiceHelper;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeService;
import com.vmware.vcf.common.fsm.plugins.nsxt.service.sddc.CommonServiceException;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.io.File;
import java.nio.file.Files;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.NotImplementedException;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("com.vmware.evo.sddc.lcm.services.impl.UpgradeServiceImpl")
@Scope("singleton")
public class UpgradeServiceImpl extends UpgradeService {

    private static final Logger logger = LcmLogger.getLogger(UpgradeServiceImpl.class);

    @Value("${lcm.upgrade.direct.upgrade.enable:false}")
    private boolean isDirectUpgradeAllowed;

    @Value("${lcm.esx.upgrade.custom.image.spec:/nfs/vmware/vcf/nfs-mount/esx-custom-image-upgrade-spec.json}")
    String esxCustomImageUpgradeSpecLocation;

    private BundleService bundleService;

    // Coarse grained lock that serializes the pending upgrade checks of concurrent spec validations.
    private final Lock upgradeLock = new ReentrantLock();

    private Gson gson = new GsonBuilder().setPrettyPrinting().create();

    private FeatureRepository featureRepository;

    @Autowired
    private InventoryUpgradeServiceProxy inventoryUpgradeServiceProxy;

    @Autowired
    private UpgradeServiceHelper upgradeServiceHelper;

    @Autowired
    private BundleUtils bundleUtils;

    @Autowired
    private EsxUtils esxUtils;

    private final InventoryClient inventoryClient;

    @VisibleForTesting
    boolean validateForManagementDomainAndVCenters(Bundle bundle,
            Map<Pair<Bundle, BundleSoftwareType>, Collection<String>> allUpgrades, Collection<String> vcenterIds,
            Collection<VCenter> vCenters, boolean specContainsWorkloadDomain) {

        boolean found = false;

        // group the vcenter ids of all available upgrades by bundle
        Map<Bundle, Collection<String>> bundleToVcenterIds = allUpgrades
                .entrySet().stream().collect(Collectors.groupingBy(entry1 -> {
                    Pair<Bundle, BundleSoftwareType> bundleSoftwareTypePair = entry1.getKey();
                    Bundle aBundle = bundleSoftwareTypePair.getLeft();
                    return aBundle;
                }, Collectors.flatMapping(entry1 -> {
                    Collection<String> vcentersForBundle = entry1.getValue();
                    return vcentersForBundle.stream();
                }, Collectors.toCollection(HashSet::new))));

        // check if full upgrade is possible or not. The bundle should be compatible with all vcenters that
        // requested for upgrades
        for (Map.Entry<Bundle, Collection<String>> entry : bundleToVcenterIds.entrySet()) {
            Bundle aBundle = entry.getKey();
            // don't check for any other bundle
            if (!aBundle.getBundleId().equals(bundle.getBundleId())) {
                continue;
            }
            found = true;

            Collection<String> availableVcentersForBundleUpgrade = Lists.newArrayList(entry.getValue());
            Collection<String> tmp = Lists.newArrayList(vcenterIds);
            tmp.removeAll(availableVcentersForBundleUpgrade);
            // the bundle must be available for all requested ids
            if (tmp.size() > 0) {
                List<String> domainIds = upgradeServiceHelper.getDomainIdsForVCenterIds(tmp, vCenters);
                logger.warn(LcmErrorCode.UPGRADE_SPEC_BUNDLE_NOT_APPLICABLE
                        .withArgs(bundle.getBundleId(), StringUtils.join(domainIds, ","))
                        .toString());
                throw new LcmException(LcmErrorCode.UPGRADE_SPEC_BUNDLE_NOT_APPLICABLE
                        .withArgs(bundle.getBundleId(), StringUtils.join(domainIds, ",")));
            }

            availableVcentersForBundleUpgrade.removeAll(vcenterIds);
            break;
        }

        return found;
    }

    void validateTargetHealth(UpgradeSpec upgradeSpec) {
        String bundleId = upgradeSpec.getBundleId();
        // Return early if not esx bundle
        Boolean containsClusterComponentUpgrade = bundleService.containsClusterComponentUpgrade(bundleId);
        if (!containsClusterComponentUpgrade || upgradeSpec.getTargetType().equals(TargetType.STANDALONE_HOST))
            return;

        Collection<EsxClusterUpgradeSpec> clusterUpgradeSpecs = upgradeSpec.getEsxClusterUpgradeSpecs();
        Boolean isDomainUpgrade = upgradeSpec.getTargetType().equals(TargetType.DOMAIN);

        List<String> domainIds = upgradeSpec.getVcenterIds().stream()
                .map(vc -> inventoryClient.getVCenter(vc).getDomainId()).collect(Collectors.toList());

        Collection<Pair<String, String>> failedResources = inventoryClient.getFailedUpgradeResources();
        Set<String> clusterInErrorState = new HashSet<>();
        for (Pair<String, String> resourcePair : failedResources) {
            if (resourcePair.getLeft().equals(BundleSoftwareType.ESX_HOST.toString()))
                clusterInErrorState.add(inventoryClient.getEsxHost(resourcePair.getRight()).getClusterId());

        }

        if (isDomainUpgrade) {
            for (String domainId : domainIds) {
                List<Cluster> clusters = inventoryClient.getAllClustersForDomain(domainId);
                for (Cluster cluster : clusters) {
                    if (clusterInErrorState.contains(cluster.getId()))
                        throw new LcmException(LcmErrorCode.UPGRADE_PRECHECK_DOMAIN_IN_FAILED_STATE.withArgs(domainId));
                }
            }
        } else {
            for (EsxClusterUpgradeSpec clusterUpgradeSpec : clusterUpgradeSpecs) {
                String clusterId = clusterUpgradeSpec.getClusterId();
                if (clusterInErrorState.contains(clusterId))
                    throw new LcmException(
                            LcmErrorCode.UPGRADE_PRECHECK_CLUSTER_IN_FAILED_STATE.withArgs(clusterId));
            }
        }
    }

    @Override
    public void validateUpgradeSpec(UpgradeSpec upgradeSpec) {
        // don't verify for scheduled time for DRAFT mode
        if (!upgradeSpec.getIsDraftMode()) {
            // validate scheduled time
            validateUpgradeScheduledTime(upgradeSpec.getScheduledTime());
        }

        Bundle bundle;

        // parallel upgrade should be supported
        if (upgradeSpec.getParallelUpgrade()
                && !bundleService.isMultipleUpgradeSupported(upgradeSpec.getBundleId())) {
            logger.error(LcmErrorCode.UPGRADE_SPEC_PARALLEL_UPGRADE_NOT_SUPPORTED
                    .withArgs(upgradeSpec.getBundleId()).toString());
            throw new LcmException(LcmErrorCode.UPGRADE_SPEC_PARALLEL_UPGRADE_NOT_SUPPORTED
                    .withArgs(upgradeSpec.getBundleId()));
        }

        // the bundle that is requested for upgrade should be there
        String bundleId = upgradeSpec.getBundleId();
        bundle = bundleService.getBundle(bundleId);
        // the bundle elements should be applicable on the current setup
        if (!bundleUtils.isBundleApplicable(bundle)) {
            String errorMsg = String.format(
                    "One or more element of bundle id - %s are not applicable on the current setup. Upgrade cannot be scheduled ",
                    bundleId);
            logger.warn(errorMsg);
            throw new LcmException(
                    LcmErrorCode.UPGRADE_SPEC_INVALID_DATA.withArgs(bundleId, StringUtils.EMPTY, StringUtils.EMPTY));
        }

        List<String> bundleElementSoftwares = bundle.getBundleElementSoftwares();
        boolean isNsxtOnlyUpgrade = bundleElementSoftwares.contains(BundleSoftwareType.NSX_T_MANAGER.toString())
                && bundleElementSoftwares.size() == 1;
        // the bundle type should match the requested one
        if (bundle.getBundleType() != upgradeSpec.getBundleType()) {
            logger.warn(LcmErrorCode.UPGRADE_SPEC_BUNDLE_TYPE_MISMATCH
                    .withArgs(bundle.getBundleId(), upgradeSpec.getBundleType()).toString());
            throw new LcmException(LcmErrorCode.UPGRADE_SPEC_BUNDLE_TYPE_MISMATCH
                    .withArgs(bundle.getBundleId(), upgradeSpec.getBundleType()));
        }
        // the bundle should be downloaded
        logger.debug("bundle Download Status: {}", bundle.getDownloadStatus());
        if (bundle.getDownloadStatus() != DownloadStatus.SUCCESS) {
            logger.warn(
                    LcmErrorCode.UPGRADE_SPEC_BUNDLE_NOT_DOWNLOADED.withArgs(bundle.getBundleId()).toString());
            throw new LcmException(LcmErrorCode.UPGRADE_SPEC_BUNDLE_NOT_DOWNLOADED.withArgs(bundle.getBundleId()));
        }

        if (upgradeSpec.getBundleType() == BundleType.EVORACK) {
            // acquire lock for this operation
            upgradeLock.lock();

            try {
                // Fetch all upgrades that are either scheduled or in progress
                Collection<Upgrade> pendingVcfServiceUpgrades = getPendingEvoRackUpgrades();

                if (pendingVcfServiceUpgrades.size() > 0) {
                    logger.warn(LcmErrorCode.UPGRADE_SPEC_SCHEDULE_CONFLICT.toString());
                    throw new LcmException(LcmErrorCode.UPGRADE_SPEC_SCHEDULE_CONFLICT);
                }
            } finally {
                upgradeLock.unlock();
            }
        } else if (upgradeSpec.getBundleType() == BundleType.VMWARE_SOFTWARE) {
            // If the bundle is of type Vmware Software, then
            // check the requested vCenter IDs have an associated domain and get the domain
            Collection<String> vcenterIds = upgradeSpec.getVcenterIds();
            // validate vcenter ids
            if (vcenterIds == null || vcenterIds.size() == 0) {
                logger.warn(LcmErrorCode.UPGRADE_SPEC_VCENTER_EMPTY.toString());
                throw new LcmException(LcmErrorCode.UPGRADE_SPEC_VCENTER_EMPTY);
            }

            Collection<VCenter> vcenters = Lists.newArrayList();
            for (String vcenterId : vcenterIds) {
                VCenter vcenter = inventoryClient.getVCenter(vcenterId);
                if (vcenter == null) {
                    logger.warn(LcmErrorCode.UPGRADE_SPEC_VCENTER_INVALID.withArgs(vcenterId).toString());
                    throw new LcmException(LcmErrorCode.UPGRADE_SPEC_VCENTER_INVALID.withArgs(vcenterId));
                }
                vcenters.add(vcenter);
            }

            // every VC must belong to a domain; note whether workload or management domains are requested
            boolean specContainsWorkloadDomain = false;
            boolean specContainsMgmtDomain = false;
            Collection<Domain> domains = Lists.newArrayList();

            for (VCenter vcenter : vcenters) {
                Domain domain = inventoryClient.getDomain(vcenter.getDomainId());
                if (domain == null) {
                    logger.warn(LcmErrorCode.UPGRADE_SPEC_NO_DOMAIN_VCENTER
                            .withArgs(vcenter.getVCenterId()).toString());
                    throw new LcmException(LcmErrorCode.UPGRADE_SPEC_NO_DOMAIN_VCENTER
                            .withArgs(vcenter.getVCenterId()));
                }

                domains.add(domain);

                if (domain.getDomainType() != DomainType.MANAGEMENT) {
                    specContainsWorkloadDomain = true;
                } else {
                    specContainsMgmtDomain = true;
                }
            }

            // validate vcenter scheduling
            // VC can not be scheduled if EVO RACK upgrades are scheduled or in progress for the VC.

            // Fetch all upgrades that are either scheduled or in progress
            upgradeLock.lock();
            try {
                checkIfEvoRackUpgradesSheduledOrInprogress();

                // other vcenter upgrades can be scheduled if they're assigned on different domain
                // Fetch which vcenters requested are already scheduled or various other checks.
                checkForPendingUpgrades(upgradeSpec);

                // if workload domain to be upgraded, no other mgmt domains should be in scheduled state
                if (specContainsWorkloadDomain) {
                    checkForPendingManagementDomains();
                }
            }
            finally {
                upgradeLock.unlock();
            }

            if (featureRepository
                    .isOn(
                            "feature.vcf.vgl-19380.lcm.parallel.cluster.immediate.retry.support")) {
                // check whether the spec contains ESX clusters whose upgrade is being cancelled
                if (upgradeSpec.getBundleType() == BundleType.VMWARE_SOFTWARE &&
                        upgradeSpec.getEsxClusterUpgradeSpecs() != null) {
                    validateIfUpgradeSpecContainsCancellingEsxClusters(upgradeSpec);
                }
            }

            // check if upgrade can be scheduled on this VC
            Upgrades vmwUpgrades = inventoryUpgradeServiceProxy.findAllVmwareSoftwareUpgradesProxy();
            Map<Pair<Bundle, BundleSoftwareType>, Collection<String>> allUpgrades = vmwUpgrades
                    .getAvailableUpgrades();

            boolean found;
            found = validateForManagementDomainAndVCenters(bundle,
                    allUpgrades, vcenterIds, vcenters, specContainsWorkloadDomain);


            // Check whether resources selected for upgrade are in failed state
            // If they are in failed state, an exception is thrown
            validateTargetHealth(upgradeSpec);

            // validate cluster specific upgrade operations
            try {
                validateEsxClusterUpgradeSpecs(upgradeSpec);
            } catch (CommonServiceException e) {
                if (!isDirectUpgradeAllowed) {
                    throw e;
                }
            }

            // validate if there is no personality bundle in composable cluster
            validatePersonalityBundleForUpgrade(upgradeSpec);

            // validate ESX and NSXT combined upgrade options
            validateEsxNsxtCombinedUpgrade(upgradeSpec);

            // if the bundle is not among the available upgrades, it is only accepted when the source and
            // target ESXi versions are the same or direct upgrade is allowed
            if (!found) {
                boolean srcTgtESXSame = validateSrcAndTgtESXVersionAreSame(upgradeSpec);
                logger.debug("SRC and Target ESXi version is same ? = {}", srcTgtESXSame);
                if (!isDirectUpgradeAllowed) {
                    if (!srcTgtESXSame) {
                        logger.warn(LcmErrorCode.UPGRADE_SPEC_BUNDLE_NOT_AVAILABLE.withArgs(bundleId).toString());
                        throw new LcmException(LcmErrorCode.UPGRADE_SPEC_BUNDLE_NOT_AVAILABLE.withArgs(bundleId));
                    }
                }
            }

            if (isNsxtOnlyUpgrade) {
                validateNsxtUpgradeUserInputSpecs(upgradeSpec);
            }
        } else {
            throw new NotImplementedException("TODO");
        }

        boolean isVCOnlyUpgrade = bundleElementSoftwares.contains(BundleSoftwareType.VCENTER.toString())
                && bundleElementSoftwares.size() == 1;

        logger.debug("isVCOnlyUpgrade: {}", isVCOnlyUpgrade);

        logger.debug("vcIds: {}", upgradeSpec.getVcenterIds());
        if (isVCOnlyUpgrade && upgradeSpec.getVcenterIds().size() > 1) {
            logger.warn("Multiple VCs found for vc upgrade, parallel VC upgrade is not supported");
            throw new LcmException(LcmErrorCode.UPGRADE_SPEC_MULTIPLE_VCS_FOUND);
        }

        if (bundleElementSoftwares.contains(BundleSoftwareType.VCENTER.toString())
                && CollectionUtils.isNotEmpty(upgradeSpec.getVcenterUpgradeInputSpecs())) {
            String vcTargetVersion = getVcenterBundleElement(bundle).get().getBundleElementVersion();
            validateVcenterUpgradeMechanismIsSupported(
                    upgradeSpec.getVcenterUpgradeInputSpecs().get(0).getUpgradeMechanism(),
                    upgradeSpec.getVcenterUpgradeInputSpecs().get(0).getResourceId(),
                    vcTargetVersion);

            if ("ReducedDowntimeMigration".equals(upgradeSpec.getVcenterUpgradeInputSpecs().get(0)
                    .getUpgradeMechanism())
                    && (upgradeSpec.getVcenterUpgradeInputSpecs().get(0).getStartSwitchoverTime() != null
                            || featureRepository
                                    .isOn("feature.vcf.VGL-30301.lcm.rdu.integration"))) {
                String vcenterId = upgradeSpec.getVcenterIds().iterator().next();
                Long startSwitchoverTime = CollectionUtils.isNotEmpty(upgradeSpec.getVcenterUpgradeInputSpecs())
                        ? upgradeSpec.getVcenterUpgradeInputSpecs().get(0).getStartSwitchoverTime()
                        : null;
                String switchoverType = CollectionUtils.isNotEmpty(upgradeSpec.getVcenterUpgradeInputSpecs())
                        ? upgradeSpec.getVcenterUpgradeInputSpecs().get(0).getSwitchoverType()
                        : null;
                Long scheduledTime = upgradeSpec.getScheduledTime();

                if (featureRepository.isOff("feature.vcf.VGL-30301.lcm.rdu.integration")
                        || (featureRepository.isOn("feature.vcf.VGL-30301.lcm.rdu.integration")
                                && !upgradeSpec.getIsDraftMode())) {
                    validateVCUpgradeSchedule(vcenterId, scheduledTime, startSwitchoverTime, switchoverType);
                }
            }
        }

        logger.debug("isVcenterUserInputRequired: {}", isVcenterUserInputRequired(upgradeSpec, bundle));
        if (featureRepository.isOn("feature.vcf.VGL-32761.lcm.rdu.integration")
                && CollectionUtils.isNotEmpty(upgradeSpec.getVcenterUpgradeInputSpecs())
                && "ReducedDowntimeMigration"
                        .equals(upgradeSpec.getVcenterUpgradeInputSpecs().get(0).getUpgradeMechanism())
                && isVcenterUserInputRequired(upgradeSpec, bundle)) {
            validateUserInputSpec(upgradeSpec);
        } else if (bundle.isUserInputRequired()
                || isVcenterUserInputRequired(upgradeSpec, bundle)) {
            validateUserInputSpec(upgradeSpec);
        }

        if (featureRepository.isOn("feature.lcm.custom.iso.management")) {
            if (CollectionUtils.isNotEmpty(upgradeSpec.getEsxClusterUpgradeSpecs())
                    && upgradeSpec.getEsxClusterUpgradeSpecs().stream()
                            .anyMatch(esxClusterUpgradeSpec -> esxClusterUpgradeSpec.getCustomIsoSpec() != null)
                    && (upgradeSpec.getIsDraftMode() == null || !upgradeSpec.getIsDraftMode())) {
                throw new LcmException(LcmErrorCode.CUSTOM_ISO_BASED_UPGRADE_DRAFT_NOT_SET);
            }
        }

        if (featureRepository.isOn("feature.lcm.disallow.custom.iso.json.spec")) {
            File esxCustomImageUpgradeSpecFile = GetNormalized.getNormalizedFile(esxCustomImageUpgradeSpecLocation);
            if (esxCustomImageUpgradeSpecFile.exists()) {
                if (!Files.isReadable((esxCustomImageUpgradeSpecFile.toPath()))) {
                    throw new LcmException(EsxErrorCode.ESXCUSTOMIMAGEUPGRADESPEC_NOT_ACCESSIBLE.withArgs(
                        esxCustomImageUpgradeSpecLocation));
                }
                EsxCustomImageUpgradeSpec esxCustomImageUpgradeSpec;
                try {
                    esxCustomImageUpgradeSpec = (EsxCustomImageUpgradeSpec) esxUtils
                            .decode(esxCustomImageUpgradeSpecLocation,
                            EsxCustomImageUpgradeSpec.class);
                } catch (Exception e) {
                    throw new LcmException(EsxErrorCode.INVALID_ESXCUSTOMIMAGEUPGRADESPEC_FILE.withArgs(
                        esxCustomImageUpgradeSpecLocation));
                }
                logger.info("ESX custom image upgrade spec is {}",
                    gson.toJson(esxCustomImageUpgradeSpec));
                List<EsxCustomImageSpec> customImageSpecList = esxCustomImageUpgradeSpec.getEsxCustomImageSpecList();
                for (EsxCustomImageSpec customImageSpec : customImageSpecList) {
                    logger.debug("ESX custom image spec under inspection: {}", customImageSpec);
                    if (customImageSpec.getBundleId() != null) {
                        if (upgradeSpec.getBundleId().equals(customImageSpec.getBundleId())) {
                            logger.info("The Vcfbundle id {} matches with the bundleId in the spec {}",
                                    upgradeSpec.getBundleId(), gson.toJson(customImageSpec));
                            if (StringUtils.isNotBlank(customImageSpec.getCustomIsoAbsolutePath())) {
                                throw new LcmException(LcmErrorCode.CUSTOM_ISO_JSON_SPEC_NOT_SUPPORTED);
                            }
                        }
                    } else {
                        logger.error("The bundleId cannot be null in EsxCustomImageSpec {}",
                                    gson.toJson(customImageSpec));
                        throw new LcmException(EsxErrorCode.BUNDLEID_NULL.withArgs(
                                esxCustomImageUpgradeSpecLocation));
                    }
                }
            }
        }
    }

}
