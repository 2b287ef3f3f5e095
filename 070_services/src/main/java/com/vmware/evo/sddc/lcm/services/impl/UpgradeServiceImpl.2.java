package com.vmware.evo.sddc.lcm.services.impl;

import static com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType.ESX_HOST;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.UPGRADE_PRECHECK_HSM_NOT_FOUND;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.UPGRADE_PRECHECK_HSM_PACKAGE_NOT_FOUND;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.UPGRADE_PRECHECK_NSXT_NOT_MANAGED_CLUSTER;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.UPGRADE_PRECHECK_PERSONALITY_FOR_VUM_CLUSTER;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.UPGRADE_PRECHECK_QUICK_PATCH_NOT_ELIGIBLE;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.UPGRADE_PRECHECK_UPGRADABLES_DETAILS_NOT_FOUND;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.UPGRADE_PRECHECK_VLCM_CLUSTER_BUNDLE_INVALID;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.UPGRADE_PRECHECK_VLCM_CLUSTER_BUNDLE_PERSONALITY_VERSION_MISMATCH;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.UPGRADE_PRECHECK_VLCM_CLUSTER_PERSONALITY_ID_EMPTY;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.UPGRADE_PRECHECK_VLCM_CLUSTER_PERSONALITY_ID_INVALID;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.UPGRADE_PRECHECK_VLCM_CLUSTER_WITHOUT_PERSONALITY;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.UPGRADE_SPEC_INVALID_MP_ONLY_UPGRADE_DATAPATH_APPLIANCE_UPGRADE_BOTH_DISABLED;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.UPGRADE_SPEC_NSXT_ID_EMPTY;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.UPGRADE_SPEC_NSXT_ID_INVALID;
import static com.vmware.evo.sddc.lcm.model.upgrade.TargetType.CLUSTER;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.hsm.HardwareSupportPackage;
import com.vmware.evo.sddc.lcm.model.hsm.UpgradablesClusterResource;
import com.vmware.evo.sddc.lcm.model.internal.Cluster;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtHostCluster;
import com.vmware.evo.sddc.lcm.model.personality.HardwareSupportPackageInfo;
import com.vmware.evo.sddc.lcm.model.personality.Personality;
import com.vmware.evo.sddc.lcm.model.upgrade.TargetType;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.esx.PackageSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtResources;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.NsxtUpgradeUtil;
import com.vmware.evo.sddc.lcm.services.NsxtUpgradeSpecValidationUtil;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.evo.sddc.lcm.services.spi.PersonalityManagementService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeService;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;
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
    private InventoryUpgradeServiceProxy inventoryUpgradeServiceProxy;
    @Autowired
    private NsxtUpgradeSpecValidationUtil nsxtUpgradeSpecValidationUtil;
    @Autowired
    private NsxtUpgradeUtil nsxtUpgradeUtil;
    private final InventoryClient inventoryClient;
    private final PersonalityManagementService personalityManagementService;

    // Checks whether every requested ESX cluster is already on the ESX version of the bundle.
    @VisibleForTesting
    Boolean validateSrcAndTgtESXVersionAreSame(UpgradeSpec upgradeSpec) {

        // If the feature is off, return false i.e Skip the check
        if (featureRepository.isOff("feature.vcf.vgl-38160.vxrail.hardware.support")) {
            return false;
        }

        // If the UpgradeSpec or requested ESX Clusters are empty, return false
        if (upgradeSpec == null || upgradeSpec.getEsxClusterUpgradeSpecs() == null || upgradeSpec.getEsxClusterUpgradeSpecs().isEmpty()) {
            return false;
        }

        Bundle bundle = bundleService.getBundle(upgradeSpec.getBundleId());
        // If the bundleType is not VMware, return false
        if (bundle == null || bundle.getBundleType() != BundleType.VMWARE_SOFTWARE) {
            return false;
        }

        Optional<BundleElement> bundleElement = bundle.getBundleElements().stream()
                .filter(element -> BundleSoftwareType.ESX_HOST == element.getBundleSoftwareType())
                .findAny();

        // If the bundle has no ESX element, return false
        if (bundleElement.isEmpty()) {
            return false;
        }

        return TargetType.CLUSTER.equals(upgradeSpec.getTargetType()) && upgradeSpec.getEsxClusterUpgradeSpecs()
                    .stream()
                    .allMatch(esxClusterUpgradeSpec -> {
                        String esxClusterId = esxClusterUpgradeSpec.getClusterId();
                        var esxClusterVersion = getEsxClusterVersion(esxClusterId);
                        return esxClusterVersion != null && esxClusterUpgradeSpec.getPersonalitySpec() != null && (esxClusterVersion.equals(new VMwareProductVersion(bundleElement.get().getBundleElementVersion())));
                    }
                );
    }

    @VisibleForTesting
    protected void validateEsxClusterUpgradeSpecs(UpgradeSpec upgradeSpec) {

        if (upgradeSpec.getTargetType().equals(TargetType.CLUSTER)) {
            upgradeSpec.getEsxClusterUpgradeSpecs().stream().forEach(esxClusterUpgradeSpec -> {
                String esxClusterId = esxClusterUpgradeSpec.getClusterId();

                if (esxClusterId != null) {
                    Cluster esxCluster = inventoryClient.getCluster(esxClusterId);

                    List<UpgradablesClusterResource> upgradablesClusterResources = inventoryUpgradeServiceProxy
                            .getUpgradablesClusterResourcesForDomainProxy(esxCluster.getDomainId());

                    UpgradablesClusterResource upgradablesClusterResource =
                            upgradablesClusterResources.stream().filter(upgradablesClusterRes -> esxClusterId.equals(upgradablesClusterRes.getResourceId()))
                                    .findFirst().orElseThrow(
                                            () -> new LcmException(UPGRADE_PRECHECK_UPGRADABLES_DETAILS_NOT_FOUND
                                                    .withArgs(esxClusterId))
                                    );


                    Bundle bundle = bundleService.getBundle(upgradeSpec.getBundleId());
                    if (bundle != null) {
                        boolean isVlcmClusterPersonalitySpec = esxClusterUpgradeSpec.getPersonalitySpec() != null;

                        if (isVlcmClusterPersonalitySpec != upgradablesClusterResource.isVLcmEnabled()) {
                            if (upgradablesClusterResource.isVLcmEnabled() == true) {
                                logger.error("Found ESX clusters upgrade request without" +
                                        "personality, but vLCM is enabled on cluster: {}", esxClusterId);
                                throw new LcmException(
                                        UPGRADE_PRECHECK_VLCM_CLUSTER_WITHOUT_PERSONALITY.withArgs(esxClusterId));
                            }

                            logger.error("Found ESX clusters upgrade request with personality, but vLCM is" +
                                    " not enabled on cluster: {}", esxClusterId);
                            throw new LcmException(UPGRADE_PRECHECK_PERSONALITY_FOR_VUM_CLUSTER
                                    .withArgs(esxClusterId));

                        } else {

                            if (esxClusterUpgradeSpec.getPersonalitySpec() != null &&
                                    esxClusterUpgradeSpec.getPersonalitySpec().getHardwareSupportSpec() != null &&
                                    esxClusterUpgradeSpec.getPersonalitySpec().getHardwareSupportSpec().getPackageSpecs()
                                            != null) {

                                Map<String, PackageSpec> packageSpecs =
                                        esxClusterUpgradeSpec.getPersonalitySpec().getHardwareSupportSpec().
                                                getPackageSpecs();
                                packageSpecs.keySet().stream().forEach(hsmName -> {
                                    if (!isValidHSM(upgradablesClusterResource, hsmName)) {
                                        throw new LcmException(UPGRADE_PRECHECK_HSM_NOT_FOUND.withArgs(hsmName));
                                    }

                                    // validate individual package
                                    PackageSpec packageSpec = packageSpecs.get(hsmName);
                                    List<HardwareSupportPackageInfo> hardwareSupportPackageInfos =
                                            getHardwareSupportPackages(
                                                    upgradablesClusterResource, hsmName);
                                    hardwareSupportPackageInfos.stream().filter(
                                                    hardwareSupportPackageInfo -> hardwareSupportPackageInfo.getPkg().equals(packageSpec
                                                            .getName()) &&
                                                            hardwareSupportPackageInfo.getVersion().equals(packageSpec.getVersion()))
                                            .findFirst().orElseThrow(() -> new LcmException(
                                                    UPGRADE_PRECHECK_HSM_PACKAGE_NOT_FOUND.withArgs(
                                                            packageSpec
                                                                    .getName(),
                                                            packageSpec
                                                                    .getVersion())));
                                });
                            }
                            if (esxClusterUpgradeSpec.getEsxClusterUpgradeOptions() != null
                                    && esxClusterUpgradeSpec.getEsxClusterUpgradeOptions().getEnableQuickPatch() != null
                                    && esxClusterUpgradeSpec.getEsxClusterUpgradeOptions().getEnableQuickPatch().equals(true)) {
                                VMwareProductVersion esxClusterVersion = getEsxClusterVersion(esxClusterId);
                                logger.debug("Esx version calculated for cluster {} is {} and is compared to {}", esxClusterId, esxClusterVersion, "8.0.3-00000000");
                                // Quick patch needs every host of the cluster on at least this version
                                if (esxClusterVersion != null && esxClusterVersion.compareTo(new VMwareProductVersion("8.0.3-00000000")) < 0) {
                                    logger.error("Some or all the hosts of cluster {} are on version {} which doesn't support quick patch", esxClusterId, esxClusterVersion);
                                    throw new LcmException(UPGRADE_PRECHECK_QUICK_PATCH_NOT_ELIGIBLE);
                                }
                            }
                        }
                    }
                } else {
                    String hostId = esxClusterUpgradeSpec.getHostId();
                    logger.info("Validated esx Upgrade Spec for Standalone Host: {}", hostId);
                }
            });
        }
    }

    /**
     * Retrieves the lowest esx version in a cluster
     * @param clusterId
     * @return VMwareProductVersion
     */
    private VMwareProductVersion getEsxClusterVersion(String clusterId) {
        Collection<EsxHost> esxHosts = inventoryClient.getAllEsxHostsOfCluster(clusterId);

        List<VMwareProductVersion> productVersions = new ArrayList<>();
        for (EsxHost esxHost : esxHosts) {
            productVersions.add(new VMwareProductVersion(esxHost.getVersion()));
        }

        if (esxHosts != null && esxHosts.size() > 0) return Collections.min(productVersions, Comparator.<VMwareProductVersion>naturalOrder());
        else logger.warn("Cluster {} does not have any hosts", clusterId); return null;
    }

    private boolean isValidHSM(UpgradablesClusterResource upgradablesClusterResource, String hsmName) {
        boolean isValidHSM = false;
        List<HardwareSupportPackage> availableHSMs = upgradablesClusterResource
                .getAvailableHardwareSupportManagers();
        if (availableHSMs != null) {
            isValidHSM = availableHSMs.stream().anyMatch(hsm -> Strings.CS.equals(hsm.getName(), hsmName));
        }
        return isValidHSM;
    }

    private List<HardwareSupportPackageInfo> getHardwareSupportPackages(
            UpgradablesClusterResource upgradablesClusterResource, String hsmName) {
        List<HardwareSupportPackageInfo> hsps = new ArrayList<>();
        List<HardwareSupportPackage> availableHSMs = upgradablesClusterResource
                .getAvailableHardwareSupportManagers();
        if (availableHSMs != null) {
            var supportPackage =
                    availableHSMs.stream().filter(hsm -> Strings.CS.equals(hsm.getName(), hsmName)).findFirst().get();
            if (supportPackage != null) {
                hsps = supportPackage.getHardwareSupportPackages();
            }
        }
        return hsps;
    }

    @VisibleForTesting
    void validatePersonalityBundleForUpgrade(UpgradeSpec upgradeSpec) throws LcmException {
        if (upgradeSpec.getTargetType().equals(TargetType.CLUSTER)) {
            upgradeSpec.getEsxClusterUpgradeSpecs().stream().forEach(esxClusterUpgradeSpec -> {
                boolean isPersonalitySpecExist = esxClusterUpgradeSpec.getPersonalitySpec() != null;

                if (isPersonalitySpecExist) {
                    String personalityId = esxClusterUpgradeSpec.getPersonalitySpec().getPersonalityId();

                    logger.debug("Validating personality id {}.", personalityId);

                    // check if Personality is null or empty
                    if (personalityId == null || personalityId.isEmpty()) {

                        logger.error("vLCM Cluster upgrade spec contains invalid personality id.  " +
                                "Personality id is NULL/Empty");
                        throw new LcmException(UPGRADE_PRECHECK_VLCM_CLUSTER_PERSONALITY_ID_EMPTY);
                    }

                    //check if personality id is valid
                    Personality personality = personalityManagementService.getPersonalityById(personalityId);
                    if (personality == null) {

                        logger.error("vLCM Cluster upgrade spec contains invalid personality id: {}", personalityId);
                        throw new LcmException(
                                UPGRADE_PRECHECK_VLCM_CLUSTER_PERSONALITY_ID_INVALID.withArgs(personalityId));
                    }
                    logger.debug("Personality id {} is valid", personalityId);

                    logger.debug("Base Image info for personality id {}: {}",
                            personalityId, personality.getSoftwareInfo().getBaseImage());
                    String personalityEsxiVerson =
                            personality.getSoftwareInfo().getBaseImage().getVersion();

                    Bundle bundle = bundleService.getBundle(upgradeSpec.getBundleId());
                    Optional<BundleElement> esxBundleElement =
                            bundle.getBundleElements().stream().filter(bundleElement -> ESX_HOST == bundleElement.getBundleSoftwareType()).findFirst();
                    if (!esxBundleElement.isPresent()) {
                        logger.error("Bundle {} does not contain ESX bundle element for a vLCM Cluster upgrade",
                                upgradeSpec.getBundleId());
                        throw new LcmException(UPGRADE_PRECHECK_VLCM_CLUSTER_BUNDLE_INVALID);
                    }

                    String bundleToVersion = esxBundleElement.get().getBundleElementVersion();
                    logger.debug("Bundle {} ESX to version is {}", upgradeSpec.getBundleId(), bundleToVersion);

                    if (!bundleToVersion.equals(personalityEsxiVerson)) {

                        logger.error("vLCM Cluster upgrade spec personality base version {0} does not " +
                                "match bundle version {1}", personalityEsxiVerson, bundleToVersion);
                        throw new LcmException(UPGRADE_PRECHECK_VLCM_CLUSTER_BUNDLE_PERSONALITY_VERSION_MISMATCH
                                .withArgs(
                                        personalityEsxiVerson, bundleToVersion));
                    }
                    logger.debug("Personality id {} spec and bundle id {} spec matched", personalityId,
                            upgradeSpec.getBundleId());
                }
            });
        }
    }

    @VisibleForTesting
    void validateEsxNsxtCombinedUpgrade(UpgradeSpec upgradeSpec) {
        if (upgradeSpec.getNsxtUpgradeUserInputSpecs() != null && upgradeSpec.getTargetType().equals(CLUSTER)) {
            Set<String> nsxtHostClusterIds = new HashSet<>();
            Set<String> esxClusters = upgradeSpec.getEsxClusterUpgradeSpecs().stream().map(spec -> spec.getClusterId())
                    .collect(Collectors.toSet());
            upgradeSpec.getNsxtUpgradeUserInputSpecs().forEach(nsxtUpgradeUserInputSpec -> {
                Set<String> upgradeSpecDomainIds = new HashSet<>();
                upgradeSpec.getVcenterIds().stream().forEach(vcenterId -> {
                    VCenter vCenter = inventoryClient.getVCenter(vcenterId);
                    upgradeSpecDomainIds.add(vCenter.getDomainId());
                });

                NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(nsxtUpgradeUserInputSpec.getNsxtId());
                Set<NsxtHostCluster> nsxtHostClusters = nsxtCluster.getNsxtHostClusters();
                nsxtHostClusters.stream().forEach(nsxHostCluster -> {
                    nsxtHostClusterIds.add(nsxHostCluster.getVcfId());
                });
                nsxtUpgradeSpecValidationUtil.performNsxtClusterValidationsForVlcm(
                        nsxtUpgradeUserInputSpec, upgradeSpecDomainIds, esxClusters);
            });
            esxClusters.removeAll(nsxtHostClusterIds);
            // At this point, esxClusters is a set of non-NSX clusters.
            if (CollectionUtils.isNotEmpty(esxClusters)) {
                logger.error("Upgrade requested with NSX and ESXi, but the following ESX " +
                        "clusters are not part of NSX: {}", Arrays.toString(esxClusters.toArray()));
                throw new LcmException(UPGRADE_PRECHECK_NSXT_NOT_MANAGED_CLUSTER.withArgs(
                        Arrays.toString(esxClusters.toArray()), Arrays.toString(nsxtHostClusterIds.toArray())));
            }
        }
    }

    /*
     * Validates every NSX-T user input spec of the upgrade spec. Without any such spec,
     * an upgrade to NSX 9.0 or later is rejected when the edge-after-host feature is on.
     */
    @VisibleForTesting
    void validateNsxtUpgradeUserInputSpecs(UpgradeSpec upgradeSpec) {

        Bundle bundle = bundleService.getBundle(upgradeSpec.getBundleId());
        Optional<BundleElement> nsxBundleElement =
                bundle.getBundleElements().stream().filter(bundleElement -> BundleSoftwareType.NSX_T_MANAGER.equals(bundleElement.getBundleSoftwareType())).findFirst();
        if (upgradeSpec.getNsxtUpgradeUserInputSpecs() != null) {

            upgradeSpec.getNsxtUpgradeUserInputSpecs().forEach(nsxtUpgradeUserInputSpec -> {

                Set<String> upgradeSpecDomainIds = new HashSet<>();
                upgradeSpec.getVcenterIds().stream().forEach(vcenterId -> {
                    VCenter vCenter = inventoryClient.getVCenter(vcenterId);
                    upgradeSpecDomainIds.add(vCenter.getDomainId());
                });

                String nsxtId = nsxtUpgradeUserInputSpec.getNsxtId();
                if (StringUtils.isBlank(nsxtId)) {
                    logger.error(UPGRADE_SPEC_NSXT_ID_EMPTY.withArgs(nsxtId).toString());
                    throw new LcmException(UPGRADE_SPEC_NSXT_ID_EMPTY.withArgs(nsxtId));
                }

                NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(nsxtId);

                if (nsxtCluster == null) {
                    logger.error(UPGRADE_SPEC_NSXT_ID_INVALID.withArgs(nsxtId).toString());
                    throw new LcmException(UPGRADE_SPEC_NSXT_ID_INVALID.withArgs(nsxtId));
                }

                boolean isVlcmEnabledNsxtCluster = isVlcmEnabledNsxtCluster(nsxtCluster);

                Set<String> nsxtHostClusters = new HashSet<>();

                if (isVlcmEnabledNsxtCluster) {
                    // Prepare the nsxHostCluster set if the nsxtHostClusterUpgradeSpecs is present.
                    if (nsxtUpgradeUserInputSpec.getNsxtHostClusterUpgradeSpecs() != null) {
                        nsxtHostClusters = nsxtUpgradeUserInputSpec.getNsxtHostClusterUpgradeSpecs().stream()
                                .map(spec -> spec.getHostClusterId()).collect(Collectors.toSet());
                    }

                    nsxtUpgradeSpecValidationUtil.performNsxtClusterValidationsForVlcm(
                            nsxtUpgradeUserInputSpec, upgradeSpecDomainIds, nsxtHostClusters);
                }

                nsxtUpgradeSpecValidationUtil.performNsxtUpgradeSpecLevelValidations(nsxtId,
                        upgradeSpecDomainIds, nsxtUpgradeUserInputSpec, nsxBundleElement.orElse(null));

                String domainId = upgradeSpecDomainIds.stream().findAny().orElse(null);
                NsxtResources nsxtResources = getNsxtUpgradableResources(domainId, upgradeSpec.getBundleId());

                nsxtUpgradeSpecValidationUtil.performClusterSelectionValidations(nsxtResources,
                        nsxtUpgradeUserInputSpec);
            });
        } else {
            // Reject the upgrade if feature flag is ON and the NSX target version is 9.0 or higher
            if (featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host")) {
                if (nsxBundleElement.isPresent() &&
                        nsxtUpgradeUtil.isNsxTargetVersion90orHigher(nsxBundleElement.get().getBundleElementVersion())) {
                    logger.error(
                            UPGRADE_SPEC_INVALID_MP_ONLY_UPGRADE_DATAPATH_APPLIANCE_UPGRADE_BOTH_DISABLED.toString());
                    throw new LcmException(
                            UPGRADE_SPEC_INVALID_MP_ONLY_UPGRADE_DATAPATH_APPLIANCE_UPGRADE_BOTH_DISABLED);
                }
            }
        }
    }
}
