package com.vmware.evo.sddc.lcm.services;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceDetails;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceLockAvailabilityInfo;
import com.vmware.evo.sddc.common.services.adapters.inventoryservice.InventoryServiceAdapter;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.ResourceLockingAdapter;
import com.vmware.evo.sddc.lcm.common.utils.SkipConfigDriftBundleFeature;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeScheduleClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeSequenceClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.eligibility.VsanWitnessHostUpgradeEligibilityResult;
import com.vmware.evo.sddc.lcm.model.eligibility.VsanWitnessHostUpgradeGuardrailContext;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.VCenterServerType;
import com.vmware.evo.sddc.lcm.model.internal.VcfService;
import com.vmware.evo.sddc.lcm.model.internal.Vrslcm;
import com.vmware.evo.sddc.lcm.model.internal.VsanWitnessHost;
import com.vmware.evo.sddc.lcm.model.internal.hcx.HcxManager;
import com.vmware.evo.sddc.lcm.model.internal.nsx.NsxCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsx.NsxController;
import com.vmware.evo.sddc.lcm.model.internal.nsx.NsxEdge;
import com.vmware.evo.sddc.lcm.model.internal.nsx.NsxHostPrep;
import com.vmware.evo.sddc.lcm.model.internal.nsx.NsxManager;
import com.vmware.evo.sddc.lcm.model.internal.nsx.NsxService;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtEdgeCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtHostCluster;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.FailedDomain;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.UpgradeItem;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.VsanWitnessHostUpgradeItem;
import com.vmware.evo.sddc.lcm.model.manifest.PatchBundle;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSchedule;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.impl.eligibility.VsanWitnessHostUpgradeEligibility;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.NsxtUpgradeUtil;
import com.vmware.evo.sddc.lcm.primitive.spi.VCenterPrimitiveSelector;
import com.vmware.evo.sddc.lcm.primitive.util.ResourceLockingUtils;
import com.vmware.evo.sddc.lcm.services.upgrade_availability.impl.UpgradeResourceFactory;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.inventory.rest.model.Cluster;

import jakarta.validation.constraints.NotBlank;

import java.beans.ConstructorProperties;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.stream.Collectors;

import lombok.Generated;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component(value = "com.vmware.evo.sddc.lcm.services.UpgradeServiceHelper")
@Scope(value = ConfigurableBeanFactory.SCOPE_SINGLETON)
public class UpgradeServiceHelper {
    private static final Logger logger = LcmLogger.getLogger(UpgradeServiceHelper.class);
    public static final String UNKNOWN_OPERATION_ID = "UNKNOWN_OPERATION_ID";

    @Autowired
    private UpgradeResourceFactory upgradeResourceFactory;

    @Autowired
    private InventoryClient inventoryClient;

    @Autowired
    private UpgradeClient upgradeClient;

    @Autowired
    private FeatureRepository featureRepository;

    @Autowired
    private VCenterPrimitiveSelector vCenterPrimitiveSelector;

    @Autowired
    private SkipConfigDriftBundleFeature skipConfigDriftBundleFeature;

    @Autowired
    private VsanWitnessHostUpgradeEligibility vsanWitnessHostUpgradeEligibility;

    @Autowired
    private NsxtUpgradeUtil nsxtUpgradeUtil;

    @Autowired
    BundleServiceHelper bundleServiceHelper;

    @Autowired
    InventoryServiceAdapter inventoryServiceAdapter;

    @Autowired
    private UpgradeScheduleClient upgradeScheduleClient;

    @Autowired
    private ResourceLockingUtils resourceLockingUtils;

    @Autowired
    private UpgradeSequenceClient upgradeSequenceClient;

    @Autowired
    private ResourceLockingAdapter resourceLockingAdapter;

    @Value("${lcm.migration.origin.sku:}")
    private String originSku;

    private static final int BUNDLE_MANIFEST_VERSION_SPLIT_PSC = 5;
    private static final String CONFIG_DRIFT_DISABLE = "/opt/vmware/vcf/lcm/disable-config-drift";

    public UpgradeServiceHelper() {
    }

    public static int getBundleManifestVersionForSplitPSC() {
        return BUNDLE_MANIFEST_VERSION_SPLIT_PSC;
    }

    public boolean doesBundleForAliasBaseVersionExists(BundleSoftwareType bundleType, String version) {
        return false;
    }

    public List<UpgradeItem> listEligibleEvoRackResourcesForUpgrade(Bundle bundle) {
        if (bundle.getBundleType() != BundleType.EVORACK) {
            throw new RuntimeException("Incorrect bundle type");
        } else {
            List<UpgradeItem> upgradableResources = Lists.newArrayList();
            Collection<Upgrade> completedUpgrades = this.upgradeClient.getCompletedUpgradesSince(BundleType.EVORACK, 0L);

            for (BundleElement bundleElement : bundle.getBundleElements()) {
                VcfService vcfService = null;
                if (bundleElement.getBundleSoftwareType() != BundleSoftwareType.VRM) {
                    vcfService = this.getVcfService(bundleElement.getBundleSoftwareType());
                }

                if (vcfService != null) {
                    String currentVcfServiceVersion = vcfService.getVersion();
                    logger.info("Current vcf service version {}", currentVcfServiceVersion);
                    logger.info("isFutureEvorackB2BBundle {}", this.isFutureEvorackB2BBundle(bundle));
                    if (!currentVcfServiceVersion.equalsIgnoreCase(bundleElement.getBundleElementPreviousVersion()) && !this.isFutureEvorackB2BBundle(bundle)) {
                        logger.debug("bundle element previous version {} is not matching with current version {} of vcf service {}", new Object[]{bundleElement.getBundleElementPreviousVersion(), currentVcfServiceVersion, vcfService.getServiceURI()});
                    } else {
                        boolean createUpgradeItem = true;
                        logger.info("create Upgrade item  for bundle {} and bundle element type {} is true", bundle.getBundleId(), bundleElement.getBundleSoftwareType());
                        if (bundleElement.getBundleSoftwareType() == BundleSoftwareType.SDDC_MANAGER_VCF) {
                            if (bundle.isDriftBundle() && !this.isPendingConfigDriftBundle(completedUpgrades, bundle)) {
                                createUpgradeItem = false;
                            }
                        } else if (bundleElement.getBundleSoftwareType() == BundleSoftwareType.LCM && bundle.isThirdpartyOnlyBundle() && !this.isAPendingTPUOnlyBundleElement(bundle, bundleElement)) {
                            createUpgradeItem = false;
                        }

                        if (createUpgradeItem) {
                            upgradableResources.add(new UpgradeItem(vcfService.getServiceId(), bundleElement.getBundleSoftwareType(), null, null));
                        }
                    }
                }
            }

            logger.info("returning {} number of upgradableResources ", upgradableResources != null ? upgradableResources.size() : 0);
            return upgradableResources;
        }
    }

    public boolean isAPendingTPUOnlyBundleElement(Bundle bundle, BundleElement lcmBundleElement) {
        boolean isMigrationEnvironment = StringUtils.isNotEmpty(this.originSku);
        boolean isAvailablForTPUUprade = true;
        if (bundle.isThirdpartyOnlyBundle() && (!bundle.isDriftBundle() || isMigrationEnvironment)) {
            logger.info("Bundle {} is a candidate for third party only upgrade. Checking if its already applied", bundle.getBundleId());
            Collection<Upgrade> completedUpgrades = this.upgradeClient.getCompletedUpgradesSince(0L);
            logger.debug("got {} number of completed upgrades ", completedUpgrades == null ? 0 : completedUpgrades.size());
            if (completedUpgrades == null) {
                throw new RuntimeException("Completed Upgrades can not be null");
            }

            for (Upgrade upgrade : completedUpgrades) {
                if (!upgrade.getBundleId().equals(bundle.getBundleId())) {
                    continue;
                }

                logger.debug("Found an upgrade {} for the bundle {}. status of the upgrade : {}", new Object[]{upgrade.getUpgradeId(), bundle.getBundleId(), upgrade.getUpgradeStatus()});
                if (upgrade.getUpgradeStatus() == UpgradeStatus.COMPLETED_WITH_SUCCESS) {
                    isAvailablForTPUUprade = false;
                    break;
                }

                // a failed upgrade still counts as applied once its LCM element succeeded
                if (upgrade.getUpgradeStatus() != UpgradeStatus.COMPLETED_WITH_SUCCESS && upgrade.getUpgradeElements().stream().anyMatch((x) -> {
                    return x.getResourceType() == BundleSoftwareType.LCM && x.getUpgradeStatus() == UpgradeStatus.COMPLETED_WITH_SUCCESS;
                })) {
                    isAvailablForTPUUprade = false;
                    break;
                }
            }

            logger.info("Bundle is {} for TPU only upgrade {}", bundle.getBundleId(), isAvailablForTPUUprade ? "available" : "already applied and not available");
            return isAvailablForTPUUprade;
        } else {
            logger.info("This bundle {} is {} is not a TPU only bundlepending on this environment", bundle.getBundleId(), bundle.isThirdpartyOnlyBundle() ? "a drift bundle for a migration env and" : "is not a third party only bundle, returning false");
            return false;
        }
    }

    public boolean checkIfCurrentVcfVersionHasPendingBundlesToBeApplied(Release currentVcfRelease) {
        logger.debug("Checking to see if current vcf release {} has any pending drift bundle to be applied.", currentVcfRelease.getVersion());
        Collection<PatchBundle> patchBundlesForCurrentRelease = currentVcfRelease.getPatchBundles();
        if (patchBundlesForCurrentRelease == null) {
            return false;
        } else {
            List<@NotBlank(message = "Bundle ID cannot be blank.") String> patchBundleIds = patchBundlesForCurrentRelease.stream().filter((patchBundle) -> {
                return patchBundle.getBundleType().equals(BundleType.EVORACK.name());
            }).map(PatchBundle::getBundleId).collect(Collectors.toList());
            logger.debug("Checking if there is a pending config drift bundle for current version {} and if any vcf service bundle matching the current VCF version has been applied already", currentVcfRelease.getVersion());
            int successfullyCompletedUpgradesAssociatedWithPatchBundleIds = this.upgradeClient.getSizeOfFilteredUpgradesByBundleIdsAndUpgradeStatus(patchBundleIds, UpgradeStatus.COMPLETED_WITH_SUCCESS.name());
            return successfullyCompletedUpgradesAssociatedWithPatchBundleIds >= 1 && patchBundlesForCurrentRelease.size() > successfullyCompletedUpgradesAssociatedWithPatchBundleIds;
        }
    }

    public boolean doesCurrentVcfReleaseHaveOnlyEvorackPatchBundles(Release currentVcfRelease) {
        logger.debug("Checking if the current vcf release has only EVORACK patch bundles in the manifest");
        Collection<PatchBundle> patchBundles = currentVcfRelease.getPatchBundles();
        if (patchBundles != null && !patchBundles.isEmpty()) {
            for (PatchBundle patchBundle : patchBundles) {
                if (!patchBundle.getBundleType().equals(BundleType.EVORACK.name())) {
                    logger.debug("Found patch bundles for release {} that are not of type EVORACK ", currentVcfRelease.getVersion());
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    public boolean isPendingConfigDriftBundle(Collection<Upgrade> completedUpgrades, Bundle bundle) {
        if (bundle.isDriftBundle() && !this.skipConfigDriftBundleFeature.isEnabled()) {
            File configDriftFile = GetNormalized.getNormalizedFile("/opt/vmware/vcf/lcm/disable-config-drift");
            // the drift bundle is disabled when the file holds its previous version
            if (configDriftFile.exists()) {
                List<BundleElement> bundleElements = bundle.getBundleElements();
                String driftBundleVersion = bundleElements.get(0).getBundleElementPreviousVersion();
                logger.debug("Drift Bundle version is {}", driftBundleVersion);

                try (BufferedReader fileReader = new BufferedReader(new InputStreamReader(new FileInputStream(configDriftFile), Charset.defaultCharset()))) {
                    String driftVersion = fileReader.readLine();
                    if (driftVersion == null) {
                        logger.error("Null value retrieved from file");
                    } else {
                        logger.debug("Version from deployment drift is {}", driftVersion.replaceAll("[\r\n]", ""));
                        if (driftBundleVersion.equals(driftVersion)) {
                            return false;
                        }
                    }
                } catch (IOException ioException) {
                    logger.error("Failed to read from file {} with IO exception {}", configDriftFile, ioException.toString());
                    throw new RuntimeException("Error occurred", ioException);
                }
            }

            boolean isPending = true;

            for (Upgrade upgrade : completedUpgrades) {
                if (upgrade.getBundleId().equals(bundle.getBundleId()) && (upgrade.getUpgradeStatus() == UpgradeStatus.COMPLETED_WITH_SUCCESS || upgrade.getUpgradeElements().stream().anyMatch((u) -> {
                    return u.getResourceType() == BundleSoftwareType.THIRD_PARTY && u.getUpgradeStatus() == UpgradeStatus.COMPLETED_WITH_SUCCESS;
                }))) {
                    logger.info("Config drift bundle {} is already applied with upgrade {}", bundle.getBundleId(), upgrade.getUpgradeId());
                    isPending = false;
                    break;
                }
            }

            Optional<Upgrade> optional = completedUpgrades.stream().filter((u) -> {
                return u.getBundleType() == BundleType.EVORACK && u.getUpgradeStatus() == UpgradeStatus.COMPLETED_WITH_SUCCESS;
            }).findFirst();
            Upgrade upgrade;
            if (optional.isPresent()) {
                upgrade = optional.get();
                logger.info("Found successful EVORACK upgrade {} with bundle {}", upgrade.getUpgradeId(), upgrade.getBundleId());
            } else {
                logger.info("Ignore config drift bundle {} since no successful EVORACK upgrade is found", bundle.getBundleId());
                isPending = false;
            }

            return isPending;
        } else {
            return false;
        }
    }

    public VcfService getVcfService(BundleSoftwareType bundleSoftwareType) {
        if (bundleSoftwareType == BundleSoftwareType.HMS_IB) {
            return this.inventoryClient.getHMS();
        } else if (bundleSoftwareType == BundleSoftwareType.LCM) {
            return this.inventoryClient.getLCM();
        } else if (bundleSoftwareType == BundleSoftwareType.SDDC_MANAGER) {
            return this.inventoryClient.getDomainManager();
        } else if (bundleSoftwareType == BundleSoftwareType.BRINGUP) {
            return this.inventoryClient.getBringup();
        } else if (bundleSoftwareType == BundleSoftwareType.BRINGUP_SDDC_CONFIG) {
            return this.inventoryClient.getBringupSddcConfig();
        } else if (bundleSoftwareType == BundleSoftwareType.SDDC_MANAGER_UI) {
            return this.inventoryClient.getSddcManagerUi();
        } else if (bundleSoftwareType == BundleSoftwareType.OPERATIONS_MANAGER) {
            return this.inventoryClient.getOperationsManager();
        } else if (bundleSoftwareType == BundleSoftwareType.COMMON_SERVICES) {
            return this.inventoryClient.getCommonServices();
        } else if (bundleSoftwareType == BundleSoftwareType.SOLUTIONS_MANAGER) {
            return this.inventoryClient.getSolutionsManager();
        } else if (bundleSoftwareType == BundleSoftwareType.SDDC_MANAGER_VCF) {
            return this.inventoryClient.getVcfSddcManager();
        } else if (bundleSoftwareType == BundleSoftwareType.DOMAIN_MANAGER) {
            return this.inventoryClient.getDomainManager();
        } else {
            throw new RuntimeException("No matching VCF service found for the given bundle type " + bundleSoftwareType);
        }
    }

    public List<UpgradeItem> listEligibleVCenterResourcesForUpgrade(Bundle bundle, String domainId) {
        List<UpgradeItem> upgradableResources = Lists.newArrayList();

        for (BundleElement bundleElement : bundle.getBundleElements()) {
            upgradableResources.addAll(this.upgradeResourceFactory.getHandler(bundleElement.getBundleSoftwareType()).getUpgradableResource(domainId, bundleElement));
        }

        return upgradableResources;
    }

    public List<UpgradeItem> listEligibleVCenterResourcesForUpgrade(Bundle bundle, List<VCenter> vcenters, List<NsxManager> nsxManagers, List<EsxHost> esxs, Vrslcm vrslcm, List<NsxtCluster> nsxtClusters, List<HcxManager> hcxManagers, Collection<BundleSoftwareType> applicableBundleTypes) {
        return this.listEligibleVCenterResourcesForUpgradeHelper(bundle, vcenters, nsxManagers, esxs, vrslcm, nsxtClusters, hcxManagers, applicableBundleTypes, true);
    }

    public List<UpgradeItem> listEligibleVCenterResourcesForUpgrade(Bundle bundle, List<VCenter> vcenters, List<NsxManager> nsxManagers, List<EsxHost> esxs, Vrslcm vrslcm, List<NsxtCluster> nsxtClusters, List<HcxManager> hcxManagers, Collection<BundleSoftwareType> applicableBundleTypes, boolean considerSameVersionHostResources) {
        return this.listEligibleVCenterResourcesForUpgradeHelper(bundle, vcenters, nsxManagers, esxs, vrslcm, nsxtClusters, hcxManagers, applicableBundleTypes, considerSameVersionHostResources);
    }

    public List<UpgradeItem> listEligibleVCenterResourcesForUpgradeHelper(Bundle bundle, List<VCenter> vcenters, List<NsxManager> nsxManagers, List<EsxHost> esxs, Vrslcm vrslcm, List<NsxtCluster> nsxtClusters, List<HcxManager> hcxManagers) {
        return this.listEligibleVCenterResourcesForUpgradeHelper(bundle, vcenters, nsxManagers, esxs, vrslcm, nsxtClusters, hcxManagers, Collections.emptyList(), true);
    }

    public List<UpgradeItem> listEligibleVCenterResourcesForUpgradeHelper(Bundle bundle, List<VCenter> vcenters, List<NsxManager> nsxManagers, List<EsxHost> esxs, Vrslcm vrslcm, List<NsxtCluster> nsxtClusters, List<HcxManager> hcxManagers, Collection<BundleSoftwareType> applicableBundleSoftwareTypes, boolean considerSameVersionHostResources) {
        List<UpgradeItem> upgradableResources = Lists.newArrayList();
        if (bundle == null) {
            throw new RuntimeException("Bundle cannot be null");
        } else {
            BiFunction<String, BundleElement, Boolean> eligibleVersionCompare = this.eligibleVersionsCompareGenerate();

            for (BundleElement bundleElement : bundle.getBundleElements()) {
                if (bundleElement.getBundleSoftwareType() == BundleSoftwareType.VCENTER) {
                    for (VCenter vcenter : safe(vcenters)) {
                        String currentVcenterVersion = vcenter.getVersion();
                        logger.debug("VCENTER actualVcenterVersion {}, currentVcenterVersion {}, Previous/toBeVersion {}/{}", new Object[]{vcenter.getVersion(), currentVcenterVersion, bundleElement.getBundleElementPreviousVersion(), bundleElement.getBundleElementVersion()});
                        if (eligibleVersionCompare.apply(currentVcenterVersion, bundleElement).booleanValue()) {
                            if (vcenter.getType() == VCenterServerType.VC) {
                                boolean isUserInputRequired = this.vCenterPrimitiveSelector.isUserInputRequired(vcenter.getVersion(), bundleElement.getBundleElementVersion());
                                upgradableResources.add(new UpgradeItem(vcenter.getVCenterId(), BundleSoftwareType.VCENTER, null, null, isUserInputRequired));
                            } else if (bundle.getManifestVersion() < BUNDLE_MANIFEST_VERSION_SPLIT_PSC) {
                                upgradableResources.add(new UpgradeItem(vcenter.getVCenterId(), BundleSoftwareType.PSC, this.getVcenterForPsc(vcenter).getVCenterId(), BundleSoftwareType.VCENTER));
                            }
                        }
                    }
                }

                if (bundleElement.getBundleSoftwareType() == BundleSoftwareType.PSC) {
                    for (VCenter psc : safe(vcenters)) {
                        String currentPscVersion = psc.getVersion();
                        logger.debug("PSC currentVcenterVersion {}, Previous/toBeVersion {}/{}", new Object[]{currentPscVersion, bundleElement.getBundleElementPreviousVersion(), bundleElement.getBundleElementVersion()});
                        if (eligibleVersionCompare.apply(currentPscVersion, bundleElement).booleanValue() && psc.getType() == VCenterServerType.PSC) {
                            upgradableResources.add(new UpgradeItem(psc.getVCenterId(), BundleSoftwareType.PSC, this.getVcenterForPsc(psc).getVCenterId(), BundleSoftwareType.VCENTER));
                        }
                    }
                }

                if (bundleElement.getBundleSoftwareType() == BundleSoftwareType.NSX_T_MANAGER) {
                    nsxtClusters.forEach((nsxtCluster) -> {
                        if (nsxtCluster == null) {
                            logger.error("Failed to identify NSX cluster for bundle type {}, please wait to retry later.", bundleElement.getBundleSoftwareType());
                            throw new LcmException(LcmErrorCode.UPGRADABLE_NSX_CLUSTER_INFO_NOT_READY);
                        } else {
                            Collection<NsxtHostCluster> hostClusters = nsxtCluster.getNsxtHostClusters();
                            Collection<NsxtEdgeCluster> edgeClusters = nsxtCluster.getNsxtEdgeClusters();
                            String nsxtDomainId = nsxtCluster.getDomainIds().stream().findFirst().orElse(null);
                            NsxtCluster nsxtClusterFromInventory = this.inventoryClient.getNsxtManagerAssociatedWithDomain(nsxtDomainId);
                            VMwareProductVersion nsxtClusterVersion = nsxtClusterFromInventory.getVersion();
                            String currentNsxtVersion = nsxtClusterVersion.toString();
                            logger.info("The current version of nsx cluster from the inventory is {}, aliased version is {}", nsxtClusterVersion.toString(), currentNsxtVersion);
                            if (eligibleVersionCompare.apply(currentNsxtVersion, bundleElement)) {
                                String targetVersion = bundleElement.getBundleElementVersion();
                                boolean nsxDpoFeatureApplicable = this.nsxtUpgradeUtil.isNsxDpoFeatureApplicable(targetVersion);
                                if (nsxtCluster.getNsxtUpgradeCoordinator() != null) {
                                    if (Boolean.TRUE.equals(nsxtCluster.getUpgradeAvailable())) {
                                        if (!nsxDpoFeatureApplicable) {
                                            logger.debug("Adding NSX host upgrade preview elements for non-DPO based upgrades");
                                            hostClusters.forEach((hostCluster) -> {
                                                if (Boolean.TRUE.equals(hostCluster.getUpgradeAvailable())) {
                                                    upgradableResources.add(new UpgradeItem(hostCluster.getResourceId(), BundleSoftwareType.NSX_T_HOSTCLUSTER, nsxtCluster.getResourceId(), BundleSoftwareType.NSX_T_MANAGER));
                                                }

                                            });
                                        }

                                        if (this.isUpgradeItemForNsxtDataplaneBundle(nsxDpoFeatureApplicable, applicableBundleSoftwareTypes)) {
                                            edgeClusters.forEach((edgeCluster) -> {
                                                if (Boolean.TRUE.equals(edgeCluster.getUpgradeAvailable())) {
                                                    upgradableResources.add(new UpgradeItem(edgeCluster.getResourceId(), BundleSoftwareType.NSX_T_EDGE, nsxtCluster.getResourceId(), this.featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host") ? BundleSoftwareType.NSX_T_DATAPLANE : BundleSoftwareType.NSX_T_MANAGER));
                                                }

                                            });
                                        }
                                    } else {
                                        if (this.isUpgradeItemForNsxtManagerBundle(nsxDpoFeatureApplicable, applicableBundleSoftwareTypes)) {
                                            upgradableResources.add(new UpgradeItem(nsxtCluster.getNsxtUpgradeCoordinator().getResourceId(), BundleSoftwareType.NSX_T_UC, nsxtCluster.getResourceId(), BundleSoftwareType.NSX_T_MANAGER));
                                        }

                                        if (!nsxDpoFeatureApplicable) {
                                            logger.debug("Adding NSX host upgrade preview elements for non-DPO based upgrades");
                                            hostClusters.forEach((hostCluster) -> {
                                                upgradableResources.add(new UpgradeItem(hostCluster.getResourceId(), BundleSoftwareType.NSX_T_HOSTCLUSTER, nsxtCluster.getResourceId(), BundleSoftwareType.NSX_T_MANAGER));
                                            });
                                        }

                                        if (this.isUpgradeItemForNsxtDataplaneBundle(nsxDpoFeatureApplicable, applicableBundleSoftwareTypes)) {
                                            edgeClusters.forEach((edgeCluster) -> {
                                                upgradableResources.add(new UpgradeItem(edgeCluster.getResourceId(), BundleSoftwareType.NSX_T_EDGE, nsxtCluster.getResourceId(), this.featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host") ? BundleSoftwareType.NSX_T_DATAPLANE : BundleSoftwareType.NSX_T_MANAGER));
                                            });
                                        }
                                    }
                                }

                                if (this.isUpgradeItemForNsxtManagerBundle(nsxDpoFeatureApplicable, applicableBundleSoftwareTypes)) {
                                    upgradableResources.add(new UpgradeItem(nsxtCluster.getResourceId(), BundleSoftwareType.NSX_T_MANAGER, nsxtCluster.getResourceId(), BundleSoftwareType.NSX_T_MANAGER));
                                }

                                if (nsxDpoFeatureApplicable && this.featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host") && this.isUpgradeItemForNsxtDataplaneBundle(nsxDpoFeatureApplicable, applicableBundleSoftwareTypes)) {
                                    upgradableResources.add(new UpgradeItem(NsxtUpgradeUtil.getNsxtFinalizeResourceId(nsxtCluster.getResourceId()), BundleSoftwareType.NSX_T_FINALIZE, nsxtCluster.getResourceId(), BundleSoftwareType.NSX_T_DATAPLANE));
                                }
                            }

                        }
                    });
                }

                if (bundleElement.getBundleSoftwareType() == BundleSoftwareType.NSX_MANAGER) {
                    for (NsxManager nsxManager : safe(nsxManagers)) {
                        String currentNsxVersion = nsxManager.getVersion();
                        if (nsxManager.checkUpgradable(currentNsxVersion, bundleElement.getBundleElementPreviousVersion())) {
                            upgradableResources.add(new UpgradeItem(nsxManager.getResourceId(), BundleSoftwareType.NSX_MANAGER, nsxManager.getVcenterId(), BundleSoftwareType.VCENTER));
                        } else {
                            NsxCluster<NsxController> controllerCluster = nsxManager.getControllerCluster();
                            if (controllerCluster != null && controllerCluster.getUpgradeAvailable()) {
                                upgradableResources.add(new UpgradeItem(controllerCluster.getResourceId(), BundleSoftwareType.NSX_CONTROLLER, nsxManager.getResourceId(), BundleSoftwareType.NSX_MANAGER));
                            }

                            for (NsxCluster<NsxHostPrep> hostPrepCluster : nsxManager.getHostPrepClusters()) {
                                if (hostPrepCluster.getUpgradeAvailable()) {
                                    upgradableResources.add(new UpgradeItem(hostPrepCluster.getResourceId(), BundleSoftwareType.NSX_HOST_PREP, nsxManager.getResourceId(), BundleSoftwareType.NSX_MANAGER));
                                }
                            }

                            for (NsxEdge edge : nsxManager.getEdges()) {
                                if (edge.getUpgradeAvailable()) {
                                    upgradableResources.add(new UpgradeItem(edge.getResourceId(), BundleSoftwareType.NSX_EDGE, nsxManager.getResourceId(), BundleSoftwareType.NSX_MANAGER));
                                }
                            }

                            for (NsxCluster<NsxService> cluster : nsxManager.getServiceClusters()) {
                                for (NsxService service : cluster.getClusterElements()) {
                                    if (service.getUpgradeAvailable()) {
                                        upgradableResources.add(new UpgradeItem(service.getResourceId(), BundleSoftwareType.NSX_SERVICE, nsxManager.getResourceId(), BundleSoftwareType.NSX_MANAGER));
                                    }
                                }
                            }
                        }
                    }
                }

                if (bundleElement.getBundleSoftwareType() == BundleSoftwareType.ESX_HOST) {
                    Collection<Pair<String, String>> resourceUnionCollectionWithErrorAndSkippedStatus = CollectionUtils.union(this.inventoryClient.getFailedUpgradeResources(), this.inventoryClient.getSkippedUpgradeResources());
                    List<String> esxUnionCollectionWithErrorAndSkippedStatus = resourceUnionCollectionWithErrorAndSkippedStatus.stream().filter((pair) -> {
                        return pair.getLeft().equals(BundleSoftwareType.ESX_HOST.toString());
                    }).map(Pair::getRight).collect(Collectors.toList());
                    List<EsxHost> filteredEsxs = esxs.stream().filter((esxHost) -> {
                        return !esxUnionCollectionWithErrorAndSkippedStatus.contains(esxHost.getEsxHostId());
                    }).collect(Collectors.toList());
                    logger.debug("Inspecting {} hosts, bundle Previous/toBeVersion: {}/{}", new Object[]{CollectionUtils.size(filteredEsxs), bundleElement.getBundleElementPreviousVersion(), bundleElement.getBundleElementVersion()});

                    for (EsxHost esx : safe(filteredEsxs)) {
                        String currentEsxVersion = esx.getVersion();
                        if (eligibleVersionCompare.apply(currentEsxVersion, bundleElement).booleanValue()) {
                            upgradableResources.add(new UpgradeItem(esx.getEsxHostId(), BundleSoftwareType.ESX_HOST, esx.getvCenterId(), BundleSoftwareType.VCENTER));
                        } else if (considerSameVersionHostResources && this.featureRepository.isOn("feature.vcf.vgl-38160.vxrail.hardware.support") && this.productVersionCompare(currentEsxVersion, bundleElement.getBundleElementVersion()) == 0) {
                            upgradableResources.add(new UpgradeItem(esx.getEsxHostId(), BundleSoftwareType.ESX_HOST, esx.getvCenterId(), BundleSoftwareType.VCENTER));
                        }
                    }

                    if (this.featureRepository.isOn("feature.vcf.vgl-28985.lcm.vsan.witness.host.upgrade")) {
                        this.populateVsanWitnessHostUpgradableResources(upgradableResources, bundleElement);
                    }
                }

                if (bundleElement.getBundleSoftwareType() == BundleSoftwareType.HCX && this.featureRepository.isOn("feature.vcf.vgl-41304.hcx.lcm.onboarding")) {
                    List<HcxManager> hcxManagersEligibleForUpgrade = this.getEligibleHcxManagersForUpgrade(eligibleVersionCompare, bundleElement, hcxManagers);
                    this.populateHcxManagerUpgradableResources(upgradableResources, hcxManagersEligibleForUpgrade);
                }

                if (bundleElement.getBundleSoftwareType() == BundleSoftwareType.VRSLCM && vrslcm != null) {
                    String currentVersion = vrslcm.getVersion();
                    if (currentVersion.equalsIgnoreCase(bundleElement.getBundleElementPreviousVersion())) {
                        upgradableResources.add(new UpgradeItem(vrslcm.getId(), BundleSoftwareType.VRSLCM, vrslcm.getvCenterId(), BundleSoftwareType.VCENTER));
                    }
                }
            }

            return upgradableResources;
        }
    }

    private boolean isUpgradeItemForNsxtManagerBundle(boolean nsxDpoFeatureApplicable, Collection<BundleSoftwareType> bundleSoftwareTypes) {
        if (nsxDpoFeatureApplicable && this.featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host")) {
            return CollectionUtils.isEmpty(bundleSoftwareTypes) || bundleSoftwareTypes.contains(BundleSoftwareType.NSX_T_MANAGER);
        } else {
            return true;
        }
    }

    private boolean isUpgradeItemForNsxtDataplaneBundle(boolean nsxDpoFeatureApplicable, Collection<BundleSoftwareType> bundleSoftwareTypes) {
        if (nsxDpoFeatureApplicable && this.featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host")) {
            return CollectionUtils.isEmpty(bundleSoftwareTypes) || bundleSoftwareTypes.contains(BundleSoftwareType.NSX_T_DATAPLANE);
        } else {
            return true;
        }
    }

    private List<HcxManager> getEligibleHcxManagersForUpgrade(BiFunction<String, BundleElement, Boolean> eligibleVersionCompare, BundleElement bundleElement, List<HcxManager> hcxManagers) {
        List<HcxManager> eligibleHcxManagersForUpgrade = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(hcxManagers)) {
            for (HcxManager hcxManager : hcxManagers) {
                String currentHcxManagerVersion = hcxManager.getVersion();
                logger.debug("HCX Manager actual Version {}, current Version {}, Previous/toBeVersion {}/{}", new Object[]{hcxManager.getVersion(), currentHcxManagerVersion, bundleElement.getBundleElementPreviousVersion(), bundleElement.getBundleElementVersion()});
                if (eligibleVersionCompare.apply(currentHcxManagerVersion, bundleElement)) {
                    eligibleHcxManagersForUpgrade.add(hcxManager);
                }
            }
        }

        return eligibleHcxManagersForUpgrade;
    }

    private void populateHcxManagerUpgradableResources(List<UpgradeItem> upgradableResources, List<HcxManager> hcxManagers) {
        for (HcxManager hcxManager : hcxManagers) {
            logger.info("Adding {} to eligible upgradable resources list", hcxManager);
            upgradableResources.add(new UpgradeItem(hcxManager.getDomainId(), BundleSoftwareType.HCX, hcxManager.getDeployedVCenterId(), BundleSoftwareType.HCX));
        }

    }

    private void populateVsanWitnessHostUpgradableResources(List<UpgradeItem> upgradableResources, BundleElement bundleElement) {
        Set<String> clusterIds = this.getClusterIdsFromUpgradableHosts(upgradableResources);
        if (CollectionUtils.isEmpty(clusterIds)) {
            logger.info("No cluster to populate VSAN witness host resource");
        } else {
            Map<String, Boolean> clusterIdToStretchInfoMap = this.inventoryClient.getIsStretchedClustersFromVcenter(clusterIds.stream().toList(), true);

            for (String clusterId : clusterIds) {
                Cluster cluster = this.inventoryClient.getClusterEntityByResourceId(clusterId);
                if (clusterIdToStretchInfoMap != null && Boolean.TRUE.equals(clusterIdToStretchInfoMap.get(clusterId))) {
                    logger.info("cluster id {} is stretched, fetching witness host information", clusterId);
                    VsanWitnessHost witnessHost = this.inventoryClient.getVsanWitnessHost(clusterId);
                    if (witnessHost == null) {
                        logger.info("witness host information is not found for cluster id {}, upgrade item for witness host will not be added as we don't have enough information to build UpgradeItem.", clusterId);
                    } else {
                        logger.info("performing upgrade eligibility check for witness host {}", witnessHost.getMorId());
                        VsanWitnessHostUpgradeGuardrailContext context = this.buildVsanWitnessHostUpgradeGuardrailContext(witnessHost, cluster, bundleElement);
                        VsanWitnessHostUpgradeEligibilityResult result = this.vsanWitnessHostUpgradeEligibility.performEligibilityCheck(context);
                        logger.info("upgrade eligibility check performed for witness host {} with status {} and detail {}", new Object[]{witnessHost.getMorId(), result.getStatus(), result.getDetails()});
                        VsanWitnessHostUpgradeItem vsanWitnessHostUpgradeItem = new VsanWitnessHostUpgradeItem(witnessHost.getMorId(), witnessHost.getName(), witnessHost.getAssociatedClusterId(), witnessHost.getVersion(), result, witnessHost.getNodeUuid(), witnessHost.getVcenterId(), BundleSoftwareType.VCENTER);
                        ((List) upgradableResources).add(vsanWitnessHostUpgradeItem);
                    }
                }
            }

        }
    }

    private VsanWitnessHostUpgradeGuardrailContext buildVsanWitnessHostUpgradeGuardrailContext(VsanWitnessHost witnessHost, Cluster cluster, BundleElement bundleElement) {
        VsanWitnessHostUpgradeGuardrailContext context = new VsanWitnessHostUpgradeGuardrailContext();
        context.setHostMor(witnessHost.getMorId());
        context.setUseCache(true);
        context.setVcenterId(cluster.getVcenterId());
        context.setClusterId(cluster.getId());
        context.setTargetVersion(bundleElement.getBundleElementVersion());
        return context;
    }

    Set<String> getClusterIdsFromUpgradableHosts(List<UpgradeItem> upgradableHosts) {
        return upgradableHosts.stream().map((it) -> {
            return this.inventoryClient.getEsxHost(it.getId());
        }).filter(Objects::nonNull).map(EsxHost::getClusterId).filter(Objects::nonNull).collect(Collectors.toSet());
    }

    public static Boolean isNsxUpgradeAvailable(NsxManager nsxManager) {
        if (nsxManager == null) {
            return false;
        } else {
            if (nsxManager.getControllerCluster() != null && nsxManager.getControllerCluster().getUpgradeAvailable() != null && nsxManager.getControllerCluster().getUpgradeAvailable()) {
                return true;
            }

            for (NsxCluster<NsxHostPrep> hostPrepCluster : nsxManager.getHostPrepClusters()) {
                if (hostPrepCluster.getUpgradeAvailable() != null && hostPrepCluster.getUpgradeAvailable()) {
                    return true;
                }
            }

            for (NsxEdge edge : nsxManager.getEdges()) {
                if (edge.getUpgradeAvailable() != null && edge.getUpgradeAvailable()) {
                    return true;
                }
            }

            for (NsxCluster<NsxService> cluster : nsxManager.getServiceClusters()) {
                for (NsxService service : cluster.getClusterElements()) {
                    if (service.getUpgradeAvailable() != null && service.getUpgradeAvailable()) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    public VCenter getVcenterForPsc(VCenter psc) {
        VCenter vCenterForDomain = this.inventoryClient.getVCenterForDomain(psc.getDomainId());
        if (vCenterForDomain == null) {
            throw new LcmException(LcmErrorCode.UPGRADE_NO_VCENTER_FOUND_FOR_PSC.withArgs(psc.getDomainId(), psc.getVCenterId()));
        } else {
            return vCenterForDomain;
        }
    }

    public Collection<BundleSoftwareType> getVmwareSoftwareResourceTypes() {
        Collection<BundleSoftwareType> vmwareSoftwareResourceTypes = Lists.newArrayList();
        vmwareSoftwareResourceTypes.add(BundleSoftwareType.PSC);
        vmwareSoftwareResourceTypes.add(BundleSoftwareType.VCENTER);
        vmwareSoftwareResourceTypes.add(BundleSoftwareType.ESX_HOST);
        vmwareSoftwareResourceTypes.add(BundleSoftwareType.NSX_MANAGER);
        vmwareSoftwareResourceTypes.add(BundleSoftwareType.NSX_CONTROLLER);
        vmwareSoftwareResourceTypes.add(BundleSoftwareType.NSX_EDGE);
        vmwareSoftwareResourceTypes.add(BundleSoftwareType.NSX_HOST_PREP);
        vmwareSoftwareResourceTypes.add(BundleSoftwareType.NSX_SERVICE);
        vmwareSoftwareResourceTypes.add(BundleSoftwareType.VRSLCM);
        return vmwareSoftwareResourceTypes;
    }

    public Collection<Pair<String, String>> getFailedVmwareSoftwareResources(InventoryClient inventoryClient) {
        Collection<Pair<String, String>> failedVmwareSoftwareResources = Lists.newArrayList();
        Collection<BundleSoftwareType> vmwareSoftwareResourceTypes = this.getVmwareSoftwareResourceTypes();

        for (Pair<String, String> failedResource : inventoryClient.getFailedUpgradeResources()) {
            if (vmwareSoftwareResourceTypes.contains(BundleSoftwareType.value(failedResource.getLeft()))) {
                failedVmwareSoftwareResources.add(failedResource);
            }
        }

        return failedVmwareSoftwareResources;
    }

    public Collection<VCenter> getFailedVCenters(InventoryClient inventoryClient) {
        Collection<VCenter> failedVcenters = Lists.newArrayList();

        for (Pair<String, String> failedResource : this.getFailedVmwareSoftwareResources(inventoryClient)) {
            if (failedResource.getLeft().equals(BundleSoftwareType.VCENTER.toString())) {
                VCenter vcenter = inventoryClient.getVCenter(failedResource.getRight());
                if (vcenter != null) {
                    failedVcenters.add(vcenter);
                }
            }
        }

        return failedVcenters;
    }

    public Collection<VCenter> getFailedPscs(InventoryClient inventoryClient) {
        Collection<VCenter> failedPscs = Lists.newArrayList();

        for (Pair<String, String> failedResource : this.getFailedVmwareSoftwareResources(inventoryClient)) {
            if (failedResource.getLeft().equals(BundleSoftwareType.PSC.toString())) {
                VCenter psc = inventoryClient.getVCenter(failedResource.getRight());
                if (psc != null) {
                    failedPscs.add(psc);
                }
            }
        }

        return failedPscs;
    }

    public Collection<EsxHost> getFailedEsxs(InventoryClient inventoryClient) {
        Collection<EsxHost> failedEsxs = Lists.newArrayList();

        for (Pair<String, String> failedResource : this.getFailedVmwareSoftwareResources(inventoryClient)) {
            if (failedResource.getLeft().equals(BundleSoftwareType.ESX_HOST.toString())) {
                EsxHost esx = inventoryClient.getEsxHost(failedResource.getRight());
                if (esx != null) {
                    failedEsxs.add(esx);
                }
            }
        }

        return failedEsxs;
    }

    public Collection<NsxManager> getFailedNsxManagers(InventoryClient inventoryClient) {
        Collection<NsxManager> failedNsxManagers = Lists.newArrayList();

        for (Pair<String, String> failedResource : this.getFailedVmwareSoftwareResources(inventoryClient)) {
            if (failedResource.getLeft().equals(BundleSoftwareType.NSX_MANAGER.toString())) {
                Collection<NsxManager> nsxManagers = inventoryClient.getAllNsxManagersForAudit();

                for (NsxManager nsxManager : nsxManagers) {
                    if (nsxManager.getResourceId().equalsIgnoreCase(failedResource.getRight())) {
                        failedNsxManagers.add(nsxManager);
                        break;
                    }
                }
            }
        }

        return failedNsxManagers;
    }

    private Vrslcm getFailedVrslcm(InventoryClient inventoryClient) {
        for (Pair<String, String> failedResource : this.getFailedVmwareSoftwareResources(inventoryClient)) {
            if (failedResource.getLeft().equals(BundleSoftwareType.VRSLCM.toString())) {
                return inventoryClient.getVrslcm();
            }
        }

        return null;
    }

    public Collection<UpgradeItem> getFailedVmwareSoftwareItems(InventoryClient inventoryClient) {
        Collection<UpgradeItem> failedItems = Lists.newArrayList();

        for (VCenter vcenter : this.getFailedVCenters(inventoryClient)) {
            failedItems.add(new UpgradeItem(vcenter.getVCenterId(), BundleSoftwareType.VCENTER, null, null));
        }

        for (VCenter psc : this.getFailedPscs(inventoryClient)) {
            failedItems.add(new UpgradeItem(psc.getVCenterId(), BundleSoftwareType.PSC, this.getVcenterForPsc(psc).getVCenterId(), BundleSoftwareType.VCENTER));
        }

        for (EsxHost esx : this.getFailedEsxs(inventoryClient)) {
            failedItems.add(new UpgradeItem(esx.getEsxHostId(), BundleSoftwareType.ESX_HOST, esx.getvCenterId(), BundleSoftwareType.VCENTER));
        }

        for (NsxManager nsx : this.getFailedNsxManagers(inventoryClient)) {
            failedItems.add(new UpgradeItem(nsx.getResourceId(), BundleSoftwareType.NSX_MANAGER, nsx.getVcenterId(), BundleSoftwareType.VCENTER));
        }

        Vrslcm vrslcm = this.getFailedVrslcm(inventoryClient);
        if (vrslcm != null) {
            failedItems.add(new UpgradeItem(vrslcm.getId(), BundleSoftwareType.VRSLCM, vrslcm.getvCenterId(), BundleSoftwareType.VCENTER));
        }

        return failedItems;
    }

    public Map<String, FailedDomain> getFailedDomains(InventoryClient inventoryClient) {
        Map<String, FailedDomain> failedDomains = Maps.newHashMap();
        Collection<UpgradeItem> failedItems = this.getFailedVmwareSoftwareItems(inventoryClient).stream().filter((ui) -> {
            return !ui.getType().equals(BundleSoftwareType.ESX_HOST);
        }).collect(Collectors.toList());

        for (UpgradeItem failedItem : failedItems) {
            String vcenterId = null;
            if (failedItem.getType() == BundleSoftwareType.VCENTER) {
                vcenterId = failedItem.getId();
            } else {
                vcenterId = failedItem.getParentId();
            }

            if (vcenterId != null) {
                VCenter vcenter = inventoryClient.getVCenter(vcenterId);
                if (vcenter != null) {
                    Domain domain = inventoryClient.getDomain(vcenter.getDomainId());
                    if (domain != null) {
                        FailedDomain failedDomain = null;
                        if (failedDomains.get(domain.getDomainId()) == null) {
                            failedDomain = new FailedDomain(domain.getDomainType().toString(), domain.getDomainId(), vcenterId);
                        } else {
                            failedDomain = failedDomains.get(domain.getDomainId());
                        }

                        failedDomain.addFailedItem(failedItem);
                        failedDomains.put(domain.getDomainId(), failedDomain);
                    }
                }
            }
        }

        return failedDomains;
    }

    public static String getEsxHostId(String resourceId, BundleSoftwareType type) {
        if (resourceId != null && type != null) {
            if (type != BundleSoftwareType.ESX_HOST && type != BundleSoftwareType.ESX_STANDALONEHOST) {
                throw new RuntimeException("Invalid ESX component");
            } else {
                return resourceId;
            }
        } else {
            throw new IllegalArgumentException("Invalid resourceId or, type");
        }
    }

    public static String getNsxManagerId(String resourceId, BundleSoftwareType type) {
        if (resourceId != null && type != null) {
            if (type == BundleSoftwareType.NSX_MANAGER) {
                return resourceId;
            } else if (type != BundleSoftwareType.NSX_CONTROLLER && type != BundleSoftwareType.NSX_EDGE && type != BundleSoftwareType.NSX_HOST_PREP && type != BundleSoftwareType.NSX_SERVICE) {
                throw new RuntimeException("Invalid nsx component");
            } else if (!resourceId.contains(":")) {
                throw new RuntimeException("Invalid nsx resource id " + resourceId + "for type " + type);
            } else {
                String managerId = resourceId.split(":")[0];
                if (StringUtils.isEmpty(managerId)) {
                    throw new RuntimeException("could not parse nsx manager id ");
                } else {
                    return managerId;
                }
            }
        } else {
            throw new IllegalArgumentException("Invalid resourceId or, type");
        }
    }

    public static String getNsxtManagerId(String resourceId, BundleSoftwareType componentType) {
        if (resourceId != null && componentType != null) {
            if (componentType == BundleSoftwareType.NSX_T_MANAGER) {
                return resourceId;
            } else {
                switch(componentType) {
                    case NSX_T_HOSTCLUSTER:
                    case NSX_T_FABRIC_MODULE:
                    case NSX_T_UC:
                    case NSX_T_EDGE:
                    case NSX_T_PARALLEL_CLUSTER:
                        if (resourceId.contains(":") && resourceId.indexOf(":") != 0) {
                            return resourceId.split(":")[0];
                        } else {
                            throw new RuntimeException("Invalid NSX resource id " + resourceId + "for type " + componentType);
                        }
                    default:
                        throw new RuntimeException("Invalid NSX component");
                }
            }
        } else {
            throw new IllegalArgumentException("Invalid resourceId or, type");
        }
    }

    public Collection<NsxtCluster> getPartiallyUpgradedNsxtClusters(BundleSoftwareType resourceType, String bundleTargetVersion) {
        Collection<NsxtCluster> partiallyUpgradedNsxtClusters = Lists.newArrayList();
        Collection<NsxtCluster> allNsxtClusters = this.inventoryClient.getAllNsxtClusters();
        if (CollectionUtils.isNotEmpty(allNsxtClusters)) {
            for (NsxtCluster nsxtCluster : allNsxtClusters) {
                String domainId = nsxtCluster.getDomainIds().iterator().next();
                if (this.featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host") && this.nsxtUpgradeUtil.isEdgeUpgradeAfterHost(domainId)) {
                    if ((resourceType == null || resourceType.equals(BundleSoftwareType.NSX_T_MANAGER)) && this.nsxtUpgradeUtil.getNsxUcResourceIdIfApplicableForUpgradeUtil(nsxtCluster, bundleTargetVersion).isEmpty() && !this.nsxtUpgradeUtil.getNsxMpResourceIdIfApplicableForUpgrade(nsxtCluster, bundleTargetVersion).isEmpty()) {
                        logger.debug("NSX cluster with ID: {}, name: {}, version: {} is partially upgraded as UC is upgraded but MP is not", new Object[]{nsxtCluster.getResourceId(), nsxtCluster.getResourceName(), nsxtCluster.getVersion()});
                        partiallyUpgradedNsxtClusters.add(nsxtCluster);
                    } else if (resourceType == null || resourceType.equals(BundleSoftwareType.NSX_T_DATAPLANE)) {
                        List<String> edgeClusterResourceIds = this.nsxtUpgradeUtil.getNsxEdgeClusterUpgradeResourceIdsUtil(nsxtCluster, null, bundleTargetVersion);
                        boolean isAnyEdgeClusterUpgraded = nsxtCluster.getNsxtEdgeClusters().size() != edgeClusterResourceIds.size();
                        if (isAnyEdgeClusterUpgraded && this.nsxtUpgradeUtil.isNsxtFinalizeUpgradePending(nsxtCluster, bundleTargetVersion)) {
                            logger.debug("NSX cluster with ID: {}, name: {}, version: {} is partially upgraded as One of the Edge cluster is upgraded but  finalize is pending", new Object[]{nsxtCluster.getResourceId(), nsxtCluster.getResourceName(), nsxtCluster.getVersion()});
                            partiallyUpgradedNsxtClusters.add(nsxtCluster);
                        }
                    }
                } else if (Boolean.TRUE.equals(nsxtCluster.getUpgradeAvailable())) {
                    logger.debug("NSX cluster with ID: {}, name: {}, version: {} is partially upgraded", new Object[]{nsxtCluster.getResourceId(), nsxtCluster.getResourceName(), nsxtCluster.getVersion()});
                    partiallyUpgradedNsxtClusters.add(nsxtCluster);
                }
            }
        }

        return partiallyUpgradedNsxtClusters;
    }

    public static <T> Collection<T> safe(Collection<T> other) {
        return other == null ? Collections.emptyList() : other;
    }

    public Domain getDomainForResource(BundleSoftwareType type, String resourceId, UpgradeElement... upgradeElement) {
        Domain domain = null;
        if (type != BundleSoftwareType.PSC && type != BundleSoftwareType.VCENTER && !this.isSplitVcenterUpgradeElement(type)) {
            if (type != BundleSoftwareType.ESX_HOST && type != BundleSoftwareType.ESX_STANDALONEHOST) {
                if (type == BundleSoftwareType.ESX_CLUSTER) {
                    String domainId = this.inventoryClient.getDomainIdFromCluster(resourceId);
                    domain = this.inventoryClient.getDomain(domainId);
                } else if (type != BundleSoftwareType.NSX_MANAGER && type != BundleSoftwareType.NSX_CONTROLLER && type != BundleSoftwareType.NSX_HOST_PREP && type != BundleSoftwareType.NSX_EDGE && type != BundleSoftwareType.NSX_SERVICE) {
                    if (type == BundleSoftwareType.HCX) {
                        if (this.featureRepository.isOn("feature.vcf.vgl-41304.hcx.lcm.onboarding")) {
                            HcxManager hcxManager = this.inventoryClient.getHcxManagerById(resourceId);
                            if (hcxManager != null) {
                                logger.debug("During getDomainForResource, using domain {} for HCX Manager {} for the resource {}", new Object[]{hcxManager.getDomainId(), hcxManager.getFqdn(), resourceId});
                                domain = this.inventoryClient.getDomain(hcxManager.getDomainId());
                            } else {
                                logger.debug("During getDomainForResource, no HCX Manager was found to be associated for the resource {}", resourceId);
                            }
                        } else {
                            logger.debug("During getDomainForResource, Feature Flag {} is turned off", "feature.vcf.vgl-41304.hcx.lcm.onboarding");
                        }
                    } else if (type != BundleSoftwareType.BRINGUP && type != BundleSoftwareType.BRINGUP_SDDC_CONFIG && type != BundleSoftwareType.HMS_IB && type != BundleSoftwareType.LCM && type != BundleSoftwareType.VRM && type != BundleSoftwareType.SDDC_MANAGER && type != BundleSoftwareType.SDDC_MANAGER_UI && type != BundleSoftwareType.OPERATIONS_MANAGER && type != BundleSoftwareType.COMMON_SERVICES && type != BundleSoftwareType.SOLUTIONS_MANAGER && type != BundleSoftwareType.THIRD_PARTY && type != BundleSoftwareType.SDDC_MANAGER_VCF) {
                        if (type != BundleSoftwareType.VRSLCM && type != BundleSoftwareType.VRA && type != BundleSoftwareType.VRLI && type != BundleSoftwareType.VROPS) {
                            if (!NsxtCluster.isNsxtComponentSoftwareType(type) && type != BundleSoftwareType.NSX_T_PARALLEL_CLUSTER) {
                                throw new RuntimeException("getDomainForResource not implemented for resource type " + type);
                            } else {
                                try {
                                    if (upgradeElement.length > 0) {
                                        UpgradeElement ue = upgradeElement[0];
                                        Upgrade upgrade = this.upgradeClient.getUpgrade(ue.getUpgradeId());
                                        String vcenterId = upgrade.getVcenterIds().iterator().next();
                                        VCenter vCenter = this.inventoryClient.getVCenter(vcenterId);
                                        return this.inventoryClient.getDomain(vCenter.getDomainId());
                                    }

                                    Optional<NsxtCluster> nsxtClusters = this.inventoryClient.getAllNsxtClustersForAudit().stream().filter((nsxtCluster) -> {
                                        return resourceId.equals(nsxtCluster.getVcfId());
                                    }).findAny();
                                    if (nsxtClusters.isPresent()) {
                                        NsxtCluster nsxCluster = nsxtClusters.get();
                                        String domainId = nsxCluster.getDomainIds().stream().findFirst().get();
                                        return this.inventoryClient.getDomain(domainId);
                                    }
                                } catch (Exception ex) {
                                    throw new RuntimeException("getDomainResource failed for NSX");
                                }
                            }
                        } else {
                            domain = this.getMgmtDomain();
                        }
                    } else {
                        domain = this.getMgmtDomain();
                    }
                } else {
                    String nsxManagerId = getNsxManagerId(resourceId, type);
                    NsxManager nsx = this.inventoryClient.getNsxManager(nsxManagerId);
                    if (nsx == null) {
                        throw new RuntimeException("failed to get nsx manager  " + nsxManagerId + " from audited nsx manager list for the resource of" + type + " " + resourceId);
                    }

                    domain = this.inventoryClient.getDomain(this.inventoryClient.getVCenter(nsx.getVcenterId()).getDomainId());
                }
            } else {
                String esxResourceId = getEsxHostId(resourceId, type);
                EsxHost esx = this.inventoryClient.getEsxHost(esxResourceId);
                if (esx.getvCenterId() == null) {
                    return null;
                }

                domain = this.inventoryClient.getDomain(this.inventoryClient.getVCenter(esx.getvCenterId()).getDomainId());
            }
        } else {
            VCenter vCenter = this.inventoryClient.getVCenter(resourceId);
            domain = this.inventoryClient.getDomain(vCenter.getDomainId());
        }

        if (domain != null) {
            return domain;
        } else {
            throw new RuntimeException("Error occurred while getting domain for " + type + " with " + resourceId + " from inventory");
        }
    }

    private int productVersionCompare(String version1, String version2) {
        VMwareProductVersion pVersion1 = new VMwareProductVersion(version1);
        VMwareProductVersion pVersion2 = new VMwareProductVersion(version2);
        return pVersion1.compareTo(pVersion2);
    }

    public Domain getMgmtDomain() {
        Collection<Domain> mgmtDomains = this.inventoryClient.getAllMgmtDomains();
        if (mgmtDomains.size() == 1) {
            return mgmtDomains.iterator().next();
        } else {
            throw new RuntimeException("Number of managment domains found " + mgmtDomains.size());
        }
    }

    public static String removeNewLineCharFromVersion(String version) {
        if (StringUtils.isBlank(version)) {
            return version;
        } else {
            String returnVersion = version;
            int idx = version.indexOf(10);
            if (idx > 0) {
                returnVersion = version.substring(0, idx);
            }

            return returnVersion;
        }
    }

    private BiFunction<String, BundleElement, Boolean> eligibleVersionsCompareGenerate() {
        return (currentVersion, bundleElement) -> {
            return this.productVersionCompare(currentVersion, bundleElement.getBundleElementVersion()) < 0;
        };
    }

    public List<String> getDomainIdsForVCenterIds(Collection<String> vcenterIds, Collection<VCenter> vCenters) {
        return vCenters.stream().filter((vCenter) -> {
            return vcenterIds.contains(vCenter.getVCenterId());
        }).map(VCenter::getDomainId).collect(Collectors.toList());
    }

    public boolean isFutureEvorackB2BBundle(Bundle bundle) {
        if (bundle.getBundleType() != BundleType.EVORACK) {
            logger.info("bundle type {}", bundle.getBundleType());
            return false;
        } else {
            VMwareProductVersion sddcManagerVersion = new VMwareProductVersion(this.inventoryClient.getVcfSddcManager().getVersion());
            Pair<String, String> sddcManagerVersionsInBundle = this.bundleServiceHelper.getSddcManagerVersionsFromBundle(bundle);
            logger.info("sddcManagerVersionsInBundle {}, sddc {}", sddcManagerVersionsInBundle, sddcManagerVersion);
            return sddcManagerVersionsInBundle == null ? false : (new VMwareProductVersion(sddcManagerVersionsInBundle.getRight())).compareTo(sddcManagerVersion) > 0;
        }
    }

    public boolean isSplitVcenterUpgradeElement(BundleSoftwareType softwareType) {
        return (this.featureRepository.isOn("feature.vcf.vgl-21009.rdu.nsx.optimized.upgrade") || this.featureRepository.isOn("feature.vcf.VGL-30301.lcm.rdu.integration")) && (softwareType == BundleSoftwareType.VCENTER_PREPARE || softwareType == BundleSoftwareType.VCENTER_SWITCHOVER);
    }

    public String getImpactedShellDomain(String mainDomainId) {
        String shellDomain = null;
        if (!this.featureRepository.isOn("feature.vcf.vgl-43302.domain.without.cluster")) {
            return null;
        } else if (!this.inventoryServiceAdapter.doesDomainHaveCluster(mainDomainId)) {
            Domain domain = this.inventoryClient.getDomain(mainDomainId);
            return domain != null ? domain.getDomainName() : mainDomainId;
        } else if (!this.inventoryClient.isNsxtDomain(mainDomainId)) {
            logger.debug("Domain {} is not an NSX-T domain.", mainDomainId);
            return null;
        } else {
            NsxtCluster nsxtCluster = this.inventoryClient.getNsxtManagerAssociatedWithDomain(mainDomainId);
            Collection<String> crossDomainIds = nsxtCluster.getDomainIds();
            shellDomain = crossDomainIds.stream().filter((domainId) -> {
                return !this.inventoryServiceAdapter.doesDomainHaveCluster(domainId);
            }).map(this.inventoryClient::getDomain).filter(Objects::nonNull).map(Domain::getDomainName).filter(Objects::nonNull).collect(Collectors.joining(","));
            return shellDomain.isEmpty() ? null : shellDomain;
        }
    }

    public void failOperationOnShellDomain(String domainId) {
        if (this.featureRepository.isOn("feature.vcf.vgl-43302.domain.without.cluster")) {
            String shellDomains = this.getImpactedShellDomain(domainId);
            if (shellDomains != null) {
                if (shellDomains.equals(domainId)) {
                    logger.error(LcmErrorCode.UPGRADE_FAILED_FOR_SHELL_DOMAIN.withArgs(domainId).toString());
                    throw new LcmException(LcmErrorCode.UPGRADE_FAILED_FOR_SHELL_DOMAIN.withArgs(domainId));
                } else {
                    logger.error(LcmErrorCode.UPGRADE_IMPACTING_SHELL_DOMAIN.withArgs(domainId, shellDomains).toString());
                    throw new LcmException(LcmErrorCode.UPGRADE_IMPACTING_SHELL_DOMAIN.withArgs(domainId, shellDomains));
                }
            }
        }
    }

    public void failOperationForShellDomain(String domainId) {
        if (this.featureRepository.isOn("feature.vcf.vgl-43302.domain.without.cluster")) {
            if (!this.inventoryServiceAdapter.doesDomainHaveCluster(domainId)) {
                Domain domain = this.inventoryClient.getDomain(domainId);
                if (domain != null) {
                    String domainName = domain.getDomainName();
                    if (domainName != null && !domainName.isBlank()) {
                        logger.error(LcmErrorCode.UPGRADE_FAILED_FOR_SHELL_DOMAIN.withArgs(domainId, domainName).toString());
                        throw new LcmException(LcmErrorCode.UPGRADE_FAILED_FOR_SHELL_DOMAIN.withArgs(domainId, domainName));
                    }
                }

                logger.error(LcmErrorCode.UPGRADE_FAILED_FOR_SHELL_DOMAIN.withArgs(domainId, domainId).toString());
                throw new LcmException(LcmErrorCode.UPGRADE_FAILED_FOR_SHELL_DOMAIN.withArgs(domainId, domainId));
            }
        }
    }

    public boolean isUpgradeElementCompletedWithSuccess(UpgradeElement upgradeElement) {
        return upgradeElement != null && UpgradeStatus.COMPLETED_WITH_SUCCESS.equals(upgradeElement.getUpgradeStatus());
    }

    public boolean isVcenterSwitchoverRunning(String upgradeId, Optional<String> nsxtTargetVersion) {
        Upgrade upgrade = this.upgradeClient.getUpgrade(upgradeId);
        if (upgrade == null) {
            logger.error("Upgrade object is null when checking vCenter switchover started status for upgrade ID: {}.", upgradeId);
            throw new IllegalArgumentException("Upgrade object cannot be null.");
        } else {
            Optional<UpgradeElement> vcSwitchoverUpgradeElement = upgrade.getUpgradeElements().stream().filter((upgradeElement) -> {
                return upgradeElement != null && BundleSoftwareType.VCENTER_SWITCHOVER.equals(upgradeElement.getResourceType());
            }).findFirst();
            if (vcSwitchoverUpgradeElement.isEmpty()) {
                logger.debug("VCENTER_SWITCHOVER upgrade element not found for upgrade ID: {}. vCenter switchover not started for domainId: {}.", upgrade.getUpgradeId(), upgrade.getDomainId());
                return false;
            } else {
                Optional<UpgradeElement> vcPrepareUpgradeElementOpt = upgrade.getUpgradeElements().stream().filter((upgradeElement) -> {
                    return upgradeElement != null && BundleSoftwareType.VCENTER_PREPARE.equals(upgradeElement.getResourceType());
                }).findFirst();
                if (!vcPrepareUpgradeElementOpt.isEmpty() && this.isUpgradeElementCompletedWithSuccess(vcPrepareUpgradeElementOpt.get())) {
                    if (!UpgradeStatus.isRunning(vcSwitchoverUpgradeElement.get().getUpgradeStatus())) {
                        logger.debug("vCenter switchover not considered running for upgrade ID: {}. Overall upgrade status is: {}", upgrade.getUpgradeId(), upgrade.getUpgradeStatus());
                        return false;
                    }

                    if (nsxtTargetVersion.isPresent()) {
                        boolean isNsxUpgraded = this.isNsxtUpgraded(nsxtTargetVersion.get(), upgrade.getDomainId());
                        if (!isNsxUpgraded) {
                            logger.debug("vCenter switchover not considered running for upgrade ID: {}, NSX not upgraded for DomainId: {}", upgrade.getUpgradeId(), upgrade.getDomainId());
                            return false;
                        }
                    }

                    UpgradeSchedule savedUpgradeSchedule = this.upgradeScheduleClient.getUpgradeScheduleByUpgradeId(upgrade.getUpgradeId());
                    if (savedUpgradeSchedule == null) {
                        logger.error("UpgradeSchedule found to be null after retrieval for upgrade ID: {}. Unable to determine switchover initiation status accurately for domainId: {}.", upgrade.getUpgradeId(), upgrade.getDomainId());
                        throw new LcmException(LcmErrorCode.UPGRADE_SCHEDULE_NOT_FOUND, "Upgrade schedule not found for upgrade ID: " + upgrade.getUpgradeId(), new Object[0]);
                    } else if ("MANUAL".equals(savedUpgradeSchedule.getSwitchoverType())) {
                        boolean isInitiated = savedUpgradeSchedule.isSwitchoverInitiated();
                        logger.debug("Manual vCenter switchover for upgrade ID: {} initiated: {}. DomainId: {}", new Object[]{upgrade.getUpgradeId(), isInitiated, upgrade.getDomainId()});
                        return isInitiated;
                    } else if (!this.resourceLockingUtils.isLockHeldByUpgrade(upgrade)) {
                        logger.debug("Switchover is waiting for the lock. upgrade ID: {}", upgrade.getUpgradeId());
                        return false;
                    } else {
                        logger.debug("Vcenter switchover {} for upgrade ID: {} considered is running (common conditions met). DomainId: {}", new Object[]{savedUpgradeSchedule.getSwitchoverType(), upgrade.getUpgradeId(), upgrade.getDomainId()});
                        return true;
                    }
                } else {
                    logger.debug("vCenter switchover not considered running for upgrade ID: {}, VCENTER_PREPARE upgrade element either not present or isn't completed with success", upgrade.getUpgradeId());
                    return false;
                }
            }
        }
    }

    private boolean isNsxtUpgraded(String nsxtTargetVersion, String domainId) {
        NsxtCluster nsxtCluster = this.inventoryClient.getNsxtManagerAssociatedWithDomain(domainId);
        VCenter vCenter = this.inventoryClient.getVCenterForDomain(domainId);
        return this.nsxtUpgradeUtil.isNsxtUpgradedToTargetVersion(nsxtCluster, nsxtTargetVersion, domainId, vCenter.getVCenterId());
    }

    public VcenterSwitchoverWaitingMessage getVcenterSwitchoverWaitingMessage(Upgrade upgrade, Optional<String> nsxtTargetVersion) {
        Optional.ofNullable(upgrade).orElseThrow(() -> {
            return new IllegalArgumentException("Upgrade object cannot be null.");
        });
        if (!UpgradeStatus.INPROGRESS.equals(upgrade.getUpgradeStatus())) {
            return VcenterSwitchoverWaitingMessage.notApplicable();
        } else if (!this.isUpgradeElementCompletedSuccessfully(upgrade, BundleSoftwareType.VCENTER_PREPARE)) {
            logger.trace("VCenter prepare element is not completed successfully.");
            return VcenterSwitchoverWaitingMessage.notApplicable();
        } else {
            Optional<UpgradeElement> vcSwitchoverUpgradeElement = upgrade.getUpgradeElements().stream().filter((el) -> {
                return el != null && BundleSoftwareType.VCENTER_SWITCHOVER.equals(el.getResourceType());
            }).findFirst();
            if (!vcSwitchoverUpgradeElement.isEmpty() && vcSwitchoverUpgradeElement.get().getUpgradeStatus() == UpgradeStatus.INPROGRESS) {
                UpgradeSchedule savedUpgradeSchedule = this.upgradeScheduleClient.getUpgradeScheduleByUpgradeId(upgrade.getUpgradeId());
                String switchoverType = StringUtils.trimToEmpty(savedUpgradeSchedule.getSwitchoverType());
                VCenter vCenter = Optional.ofNullable(this.inventoryClient.getVCenterForDomain(upgrade.getDomainId())).orElseThrow(() -> {
                    return new IllegalArgumentException("vCenter object cannot be null.");
                });
                if (!"MANUAL".equals(switchoverType)) {
                    NsxtCluster nsxtCluster = this.inventoryClient.getNsxtManagerAssociatedWithDomain(upgrade.getDomainId());
                    boolean isOptimizedUpgradeSequence = this.upgradeSequenceClient.isOptimizedMaintenanceWindowSequenceForDomain(upgrade.getDomainId());
                    if (Objects.nonNull(nsxtCluster) && isOptimizedUpgradeSequence && nsxtTargetVersion.isPresent() && !this.nsxtUpgradeUtil.isNsxtUpgradedToTargetVersion(nsxtCluster, nsxtTargetVersion.get(), vCenter.getDomainId(), vCenter.getVCenterId())) {
                        logger.debug("NSX-T is not upgraded to target version {} for domain {}", nsxtTargetVersion.get(), vCenter.getDomainId());
                        return VcenterSwitchoverWaitingMessage.builder().waitingState(VcenterSwitchoverWaitingMessage.WaitingState.WAITING_FOR_NSXT_UPGRADE).nsxtTargetVersion(nsxtTargetVersion.get()).build();
                    }
                }

                logger.trace("Checking lock availability for Vcenter SwitchoverType: {}", switchoverType);
                if ("AUTOMATIC".equals(switchoverType)) {
                    List<ResourceLockAvailabilityInfo> resourceLockAvailabilityInfos;
                    try {
                        boolean isSystemLevelLockRequired = this.resourceLockingUtils.isSystemLevelLockRequired(vCenter, upgrade.getBundleType(), BundleSoftwareType.VCENTER_SWITCHOVER);
                        if (isSystemLevelLockRequired) {
                            resourceLockAvailabilityInfos = this.resourceLockingAdapter.validateAvailability(ResourceDetails.ResourceTypeEnum.SYSTEM, (String)null, upgrade.getUpgradeId());
                        } else {
                            resourceLockAvailabilityInfos = this.resourceLockingAdapter.validateAvailability(ResourceDetails.ResourceTypeEnum.DOMAIN, upgrade.getDomainId(), upgrade.getUpgradeId());
                        }
                    } catch (Exception ex) {
                        logger.error("Exception while checking lock availability.", ex);
                        return VcenterSwitchoverWaitingMessage.notApplicable();
                    }

                    boolean canAcquireLock = CollectionUtils.isNotEmpty(resourceLockAvailabilityInfos) && resourceLockAvailabilityInfos.stream().allMatch((ResourceLockAvailabilityInfo::isIsAvailable));
                    if (!canAcquireLock) {
                        String operationId = (String)resourceLockAvailabilityInfos.stream().filter((availabilityInfo) -> {
                            return !availabilityInfo.isIsAvailable();
                        }).findAny().map(ResourceLockAvailabilityInfo::getOperationId).orElse("UNKNOWN_OPERATION_ID");
                        logger.debug("Lock is already acquired by the operation: {}", operationId);
                        return VcenterSwitchoverWaitingMessage.builder().waitingState(VcenterSwitchoverWaitingMessage.WaitingState.WAITING_FOR_LOCK_ACQUISITION).resourceLockOperationId(operationId).build();
                    }
                }

                return VcenterSwitchoverWaitingMessage.notApplicable();
            } else {
                logger.trace("VCenter switchover element is not in-progress.");
                return VcenterSwitchoverWaitingMessage.notApplicable();
            }
        }
    }

    public boolean isUpgradeElementCompletedSuccessfully(Upgrade upgrade, BundleSoftwareType elementType) {
        return !Objects.isNull(upgrade) && !Objects.isNull(elementType) && !Objects.isNull(upgrade.getUpgradeElements()) ? upgrade.getUpgradeElements().stream().filter((el) -> {
            return el != null && elementType.equals(el.getResourceType());
        }).findFirst().map((el) -> {
            return UpgradeStatus.COMPLETED_WITH_SUCCESS.equals(el.getUpgradeStatus());
        }).orElse(false) : false;
    }

    public boolean ignoreInProgressRduUpgradeInOptimizedSequence(Upgrade upgrade, Optional<String> nsxtTargetVersion) {
        if (upgrade == null) {
            logger.debug("Removing null upgrade from validation consideration.");
            return true;
        } else {
            Optional<UpgradeElement> vcPrepareUpgradeElementOpt = upgrade.getUpgradeElements().stream().filter((upgradeElement) -> {
                return upgradeElement != null && BundleSoftwareType.VCENTER_PREPARE.equals(upgradeElement.getResourceType());
            }).findFirst();
            if (vcPrepareUpgradeElementOpt.isPresent() && UpgradeStatus.INPROGRESS.equals(upgrade.getUpgradeStatus())) {
                UpgradeElement vcPrepareUpgradeElement = vcPrepareUpgradeElementOpt.get();
                logger.debug("Vcenter Preparation Element status {} for upgrade {}", vcPrepareUpgradeElement.getUpgradeStatus(), upgrade.getUpgradeId());
                if (this.isUpgradeElementCompletedWithSuccess(vcPrepareUpgradeElement) && !this.isVcenterSwitchoverRunning(upgrade.getUpgradeId(), nsxtTargetVersion)) {
                    logger.debug("Upgrade {} meets criteria for removal during optimized maintenance window.", upgrade.getUpgradeId());
                    return true;
                }
            }

            return false;
        }
    }

    public static class VcenterSwitchoverWaitingMessage {
        private String nsxtTargetVersion;
        private String resourceLockOperationId;
        private UpgradeServiceHelper.VcenterSwitchoverWaitingMessage.WaitingState waitingState;

        public static UpgradeServiceHelper.VcenterSwitchoverWaitingMessage notApplicable() {
            return builder().waitingState(UpgradeServiceHelper.VcenterSwitchoverWaitingMessage.WaitingState.NOT_APPLICABLE).build();
        }

        @Generated
        public static UpgradeServiceHelper.VcenterSwitchoverWaitingMessage.VcenterSwitchoverWaitingMessageBuilder builder() {
            return new UpgradeServiceHelper.VcenterSwitchoverWaitingMessage.VcenterSwitchoverWaitingMessageBuilder();
        }

        @Generated
        public String getNsxtTargetVersion() {
            return this.nsxtTargetVersion;
        }

        @Generated
        public String getResourceLockOperationId() {
            return this.resourceLockOperationId;
        }

        @Generated
        public UpgradeServiceHelper.VcenterSwitchoverWaitingMessage.WaitingState getWaitingState() {
            return this.waitingState;
        }

        @Generated
        @ConstructorProperties({"nsxtTargetVersion", "resourceLockOperationId", "waitingState"})
        public VcenterSwitchoverWaitingMessage(final String nsxtTargetVersion, final String resourceLockOperationId, final UpgradeServiceHelper.VcenterSwitchoverWaitingMessage.WaitingState waitingState) {
            this.nsxtTargetVersion = nsxtTargetVersion;
            this.resourceLockOperationId = resourceLockOperationId;
            this.waitingState = waitingState;
        }

        public static enum WaitingState {
            WAITING_FOR_NSXT_UPGRADE,
            WAITING_FOR_LOCK_ACQUISITION,
            NOT_APPLICABLE;

            private WaitingState() {
            }
        }

        @Generated
        public static class VcenterSwitchoverWaitingMessageBuilder {
            @Generated
            private String nsxtTargetVersion;
            @Generated
            private String resourceLockOperationId;
            @Generated
            private UpgradeServiceHelper.VcenterSwitchoverWaitingMessage.WaitingState waitingState;

            @Generated
            VcenterSwitchoverWaitingMessageBuilder() {
            }

            @Generated
            public UpgradeServiceHelper.VcenterSwitchoverWaitingMessage.VcenterSwitchoverWaitingMessageBuilder nsxtTargetVersion(final String nsxtTargetVersion) {
                this.nsxtTargetVersion = nsxtTargetVersion;
                return this;
            }

            @Generated
            public UpgradeServiceHelper.VcenterSwitchoverWaitingMessage.VcenterSwitchoverWaitingMessageBuilder resourceLockOperationId(final String resourceLockOperationId) {
                this.resourceLockOperationId = resourceLockOperationId;
                return this;
            }

            @Generated
            public UpgradeServiceHelper.VcenterSwitchoverWaitingMessage.VcenterSwitchoverWaitingMessageBuilder waitingState(final UpgradeServiceHelper.VcenterSwitchoverWaitingMessage.WaitingState waitingState) {
                this.waitingState = waitingState;
                return this;
            }

            @Generated
            public UpgradeServiceHelper.VcenterSwitchoverWaitingMessage build() {
                return new UpgradeServiceHelper.VcenterSwitchoverWaitingMessage(this.nsxtTargetVersion, this.resourceLockOperationId, this.waitingState);
            }

            @Override
            @Generated
            public String toString() {
                return "UpgradeServiceHelper.VcenterSwitchoverWaitingMessage.VcenterSwitchoverWaitingMessageBuilder(nsxtTargetVersion=" + this.nsxtTargetVersion + ", resourceLockOperationId=" + this.resourceLockOperationId + ", waitingState=" + this.waitingState + ")";
            }
        }
    }
}
