/*
 * Validates, schedules, commits, cancels and reports on software upgrades for an SDDC inventory as
 * a singleton Spring service. A request normally goes through validateUpgradeSpec and then
 * postUpgrade. postUpgrade inserts the upgrade, either as one upgrade or as one child per ESX
 * cluster or host under a generated parent id, and registers its task, cancelling the upgrade if
 * registration fails. vCenter bundles also get a schedule through insertUpgradeSchedule, and
 * commitUpgrade later moves the times or starts a manual switchover. The in-process upgradeLock
 * guards the pending-upgrade conflict checks and the insert, and many branches depend on feature
 * flags read on each call.
 */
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
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.hsm.HardwareSupportPackage;
import com.vmware.evo.sddc.lcm.model.hsm.UpgradablesClusterResource;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtHostCluster;
import com.vmware.evo.sddc.lcm.model.personality.HardwareSupportPackageInfo;
import com.vmware.evo.sddc.lcm.model.personality.Personality;
import com.vmware.evo.sddc.lcm.model.upgrade.esx.PackageSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtResources;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.NsxtUpgradeUtil;
import com.vmware.evo.sddc.lcm.services.NsxtUpgradeSpecValidationUtil;
import com.vmware.evo.sddc.lcm.services.spi.PersonalityManagementService;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Optional;
import org.apache.commons.lang3.Strings;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeSequenceClient;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.UserInput;
import com.vmware.evo.sddc.lcm.primitive.common.UserInputValidator;
import com.vmware.evo.sddc.lcm.primitive.common.VmwPrimitiveConstants;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VmwPrimitiveUtils;
import com.vmware.evo.sddc.lcm.services.util.VcenterUpgradeValidationUtil;
import java.util.Iterator;
import java.util.Objects;
import com.vmware.evo.sddc.common.services.adapters.inventoryservice.InventoryServiceAdapter;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtEdgeCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtUpgradeCoordinator;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtFinalize;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtManagerCluster;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradable;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradableResourceStatus;
import java.util.HashMap;
import com.google.common.collect.Sets;
import com.vmware.evo.sddc.lcm.adapter.inventory.HardwareSupportClient;
import com.vmware.evo.sddc.lcm.adapter.ta.TaskAggregatorClient;
import com.vmware.evo.sddc.lcm.adapter.ta.exception.TaskRegistrationFailedException;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.model.task.Task;
import com.vmware.evo.sddc.lcm.model.upgrade.UserInputElement;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtEdgeClusterUpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtHostClusterUpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradeUserInputSpec;
import com.vmware.evo.sddc.lcm.primitive.common.UserInputLabel;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeScheduleClient;
import com.vmware.evo.sddc.lcm.model.bundle.ApplicabilityStatus;
import com.vmware.evo.sddc.lcm.model.bundle.DomainBundle;
import com.vmware.evo.sddc.lcm.model.internal.primitive.vcfservice.VcfServicePrimitiveUpgradeState;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeCommitSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElementUpdateSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeError;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSchedule;
import com.vmware.evo.sddc.lcm.services.spi.DomainVersionService;
import com.vmware.evo.sddc.lcm.services.spi.SkipUpgradeBundlesService;
import java.util.Date;
import java.util.EnumSet;
import org.apache.commons.collections4.MapUtils;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.context.annotation.Lazy;
import com.vmware.evo.sddc.lcm.model.upgrade.TargetProductVersion;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradeOptions;
import com.vmware.evo.sddc.lcm.primitive.util.ResourceLockingUtils;
import com.vmware.vcf.rest.api.model.v1.upgrades.VcenterSwitchoverType;
import java.time.Instant;
import java.util.UUID;
import com.google.common.base.Splitter;
import com.vmware.evo.sddc.lcm.model.internal.hcx.HcxManager;
import com.vmware.evo.sddc.lcm.model.task.Resource;
import com.vmware.evo.sddc.lcm.model.task.TaskType;
import com.vmware.evo.sddc.lcm.model.upgrade.vcenter.VcenterUpgradeInputSpec;
import com.vmware.evo.sddc.lcm.services.validation.util.ValidationHelperUtil;
import com.vmware.evo.sddc.lcm.model.ProgressIndicator;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.model.upgrade.BundleInfo;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainUpgradeStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.SupportedUpgradeMechanisms;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeInfo;
import com.vmware.evo.sddc.lcm.services.UpgradeMechanismService;
import java.util.function.Predicate;
import lombok.RequiredArgsConstructor;

@Component("com.vmware.evo.sddc.lcm.services.impl.UpgradeServiceImpl")
@Scope("singleton")
@RequiredArgsConstructor
public class UpgradeServiceImpl extends UpgradeService {

    private static final Logger logger = LcmLogger.getLogger(UpgradeServiceImpl.class);

    /**
     * When true, several checks relax instead of failing. A CommonServiceException from cluster
     * spec validation is ignored, and a bundle missing from the available upgrades is still
     * accepted. getNsxtUpgradableResources builds resources for a non-applicable bundle, and
     * domains whose upgradable cluster resources cannot be fetched are skipped. Defaults to false
     * when the property is absent.
     */
    @Value("${lcm.upgrade.direct.upgrade.enable:false}")
    private boolean isDirectUpgradeAllowed;

    /**
     * Location of an optional JSON file that describes custom ESX images. validateUpgradeSpec
     * reads it only when the flag that disallows custom ISO JSON specs is on, and a missing file
     * means there is nothing to check.
     */
    @Value("${lcm.esx.upgrade.custom.image.spec:/nfs/vmware/vcf/nfs-mount/esx-custom-image-upgrade-spec.json}")
    String esxCustomImageUpgradeSpecLocation;

    @Autowired
    private BundleService bundleService;

    // Coarse grained lock that serializes the pending upgrade checks of concurrent spec validations.
    private final Lock upgradeLock = new ReentrantLock();

    /**
     * Shared pretty-printing Gson. It logs specs and reads and rewrites the primitive metadata
     * JSON in saveCurrentUpgradeStage; Gson instances are thread-safe, so one instance serves
     * concurrent calls.
     */
    private Gson gson = new GsonBuilder().setPrettyPrinting().create();

    @Autowired
    private FeatureRepository featureRepository;

    @Autowired
    private InventoryUpgradeServiceProxy inventoryUpgradeServiceProxy;

    @Autowired
    private UpgradeServiceHelper upgradeServiceHelper;

    @Autowired
    private BundleUtils bundleUtils;

    @Autowired
    private EsxUtils esxUtils;

    /**
     * Main inventory lookup for vCenters, domains, clusters, hosts and NSX clusters; it is final,
     * so the generated constructor sets it.
     */
    private final InventoryClient inventoryClient;

    /**
     * Returns false when the bundle id is absent from allUpgrades, which leaves the caller to
     * decide whether an unlisted bundle is acceptable. Throws UPGRADE_SPEC_BUNDLE_NOT_APPLICABLE
     * when the bundle is listed but does not cover every requested vCenter. The map is keyed by
     * (bundle, software type), so one bundle can have several entries; they are first merged into
     * one set of vCenter ids per bundle. vCenters is used only to name the domains in the error.
     */
    @VisibleForTesting
    boolean validateForManagementDomainAndVCenters(Bundle bundle,
            Map<Pair<Bundle, BundleSoftwareType>, Collection<String>> allUpgrades, Collection<String> vcenterIds,
            Collection<VCenter> vCenters, boolean specContainsWorkloadDomain) {

        boolean found = false;

        // group the vcenter ids of all available upgrades by bundle
        Map<Bundle, Collection<String>> bundleToVcenterIds = allUpgrades
                .entrySet().stream().collect(Collectors.groupingBy(entry1 -> {
                    // Each map key pairs a bundle with one of its software types. Grouping on the
                    // left side collapses those pairs, and the flatMapping collector unions their
                    // vCenter ids. Example: (B, VCENTER)->{vc1} and (B, ESX_HOST)->{vc2} become
                    // B->{vc1, vc2}.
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
            // Set before the coverage check, so reaching the check means the bundle was listed; a
            // partial match throws instead of returning false.
            found = true;

            Collection<String> availableVcentersForBundleUpgrade = Lists.newArrayList(entry.getValue());
            // Copies the requested ids and removes every id the bundle offers, which leaves the
            // ids it cannot upgrade. Example: requested {vc1, vc3} against offered {vc1, vc2}
            // leaves {vc3}, and the request fails.
            Collection<String> vcenterIdsNotCoveredByBundle = Lists.newArrayList(vcenterIds);
            vcenterIdsNotCoveredByBundle.removeAll(availableVcentersForBundleUpgrade);
            // the bundle must be available for all requested ids
            if (vcenterIdsNotCoveredByBundle.size() > 0) {
                // Uncovered vCenter ids are turned into domain ids so the log and the error name
                // domains rather than vCenters.
                List<String> domainIds = upgradeServiceHelper.getDomainIdsForVCenterIds(vcenterIdsNotCoveredByBundle, vCenters);
                logger.warn(LcmErrorCode.UPGRADE_SPEC_BUNDLE_NOT_APPLICABLE
                        .withArgs(bundle.getBundleId(), StringUtils.join(domainIds, ","))
                        .toString());
                throw new LcmException(LcmErrorCode.UPGRADE_SPEC_BUNDLE_NOT_APPLICABLE
                        .withArgs(bundle.getBundleId(), StringUtils.join(domainIds, ",")));
            }

            availableVcentersForBundleUpgrade.removeAll(vcenterIds);
            // Stops at the first group whose bundle id matches the requested one.
            break;
        }

        return found;
    }

    /**
     * Rejects the request when a targeted cluster already holds an ESX host recorded as a failed
     * upgrade resource. Domain targets check every cluster of each requested vCenter's domain;
     * cluster targets check only the cluster ids in the spec. Bundles without a cluster component,
     * and standalone-host targets, skip the check. Example: a failed pair (ESX_HOST, h1) whose
     * host sits in cluster c7 fails any domain upgrade covering c7 and any cluster spec naming c7.
     */
    void validateTargetHealth(UpgradeSpec upgradeSpec) {
        String bundleId = upgradeSpec.getBundleId();
        // Return early if not esx bundle
        Boolean containsClusterComponentUpgrade = bundleService.containsClusterComponentUpgrade(bundleId);
        if (!containsClusterComponentUpgrade || upgradeSpec.getTargetType().equals(TargetType.STANDALONE_HOST))
            return;

        Collection<EsxClusterUpgradeSpec> clusterUpgradeSpecs = upgradeSpec.getEsxClusterUpgradeSpecs();
        Boolean isDomainUpgrade = upgradeSpec.getTargetType().equals(TargetType.DOMAIN);

        // Resolves every requested vCenter to its domain id up front; the list is only read on the
        // domain-target branch.
        List<String> domainIds = upgradeSpec.getVcenterIds().stream()
                .map(vc -> inventoryClient.getVCenter(vc).getDomainId()).collect(Collectors.toList());

        // Each failed resource is a (resource type, resource id) pair. Only ESX_HOST entries are
        // kept, each turned into the id of the cluster that holds the host, so the later checks
        // compare cluster ids only.
        Collection<Pair<String, String>> failedResources = inventoryClient.getFailedUpgradeResources();
        Set<String> clusterInErrorState = new HashSet<>();
        for (Pair<String, String> resourcePair : failedResources) {
            if (resourcePair.getLeft().equals(BundleSoftwareType.ESX_HOST.toString()))
                clusterInErrorState.add(inventoryClient.getEsxHost(resourcePair.getRight()).getClusterId());

        }

        // A domain upgrade fails on the first cluster of any requested domain found in the failed
        // set, and the error names the domain.
        if (isDomainUpgrade) {
            for (String domainId : domainIds) {
                List<Cluster> clusters = inventoryClient.getAllClustersForDomain(domainId);
                for (Cluster cluster : clusters) {
                    if (clusterInErrorState.contains(cluster.getId()))
                        throw new LcmException(LcmErrorCode.UPGRADE_PRECHECK_DOMAIN_IN_FAILED_STATE.withArgs(domainId));
                }
            }
        } else {
            // For cluster upgrades only the clusters listed in the spec matter; a failed cluster
            // elsewhere in the same domain does not block the request.
            for (EsxClusterUpgradeSpec clusterUpgradeSpec : clusterUpgradeSpecs) {
                String clusterId = clusterUpgradeSpec.getClusterId();
                if (clusterInErrorState.contains(clusterId))
                    throw new LcmException(
                            LcmErrorCode.UPGRADE_PRECHECK_CLUSTER_IN_FAILED_STATE.withArgs(clusterId));
            }
        }
    }

    /**
     * Runs the checks in a fixed order and throws on the first failure. The order is: scheduled
     * time (skipped in draft mode), parallel-upgrade support, bundle applicability, bundle type,
     * download state, then type-specific conflict and resource checks, then vCenter, user-input
     * and custom-ISO checks for every supported type. Bundle types other than EVORACK and
     * VMWARE_SOFTWARE end in NotImplementedException. Passing reserves nothing; insertUpgrade
     * repeats the pending-upgrade checks under upgradeLock because the lock is released between
     * validation and insert.
     */
    @Override
    public void validateUpgradeSpec(UpgradeSpec upgradeSpec) {
        // don't verify for scheduled time for DRAFT mode
        if (!upgradeSpec.getIsDraftMode()) {
            // validate scheduled time
            validateUpgradeScheduledTime(upgradeSpec.getScheduledTime());
        }

        // Assigned only after the parallel-upgrade check, which needs just the bundle id.
        Bundle bundle;

        // parallel upgrade should be supported
        if (upgradeSpec.getParallelUpgrade()
                && !bundleService.isMultipleUpgradeSupported(upgradeSpec.getBundleId())) {
            // A parallel request is refused when the bundle does not support several upgrades at
            // once.
            logger.error(LcmErrorCode.UPGRADE_SPEC_PARALLEL_UPGRADE_NOT_SUPPORTED
                    .withArgs(upgradeSpec.getBundleId()).toString());
            throw new LcmException(LcmErrorCode.UPGRADE_SPEC_PARALLEL_UPGRADE_NOT_SUPPORTED
                    .withArgs(upgradeSpec.getBundleId()));
        }

        // the bundle that is requested for upgrade should be there
        String bundleId = upgradeSpec.getBundleId();
        // Every later check reads this bundle. It is loaded once here, though several helper
        // methods load it again from the same id.
        bundle = bundleService.getBundle(bundleId);
        // the bundle elements should be applicable on the current setup
        if (!bundleUtils.isBundleApplicable(bundle)) {
            // The exception carries the bundle id with two empty arguments, so only the log line
            // holds the explanatory text.
            String errorMsg = String.format(
                    "One or more element of bundle id - %s are not applicable on the current setup. Upgrade cannot be scheduled ",
                    bundleId);
            logger.warn(errorMsg);
            throw new LcmException(
                    LcmErrorCode.UPGRADE_SPEC_INVALID_DATA.withArgs(bundleId, StringUtils.EMPTY, StringUtils.EMPTY));
        }

        // Software type names of the bundle's elements. An NSX-only upgrade means exactly one
        // element, of type NSX_T_MANAGER; such bundles get the NSX user input validation near the
        // end of the VMWARE_SOFTWARE branch.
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
        // Any status other than SUCCESS, including a download still running, blocks the upgrade.
        if (bundle.getDownloadStatus() != DownloadStatus.SUCCESS) {
            logger.warn(
                    LcmErrorCode.UPGRADE_SPEC_BUNDLE_NOT_DOWNLOADED.withArgs(bundle.getBundleId()).toString());
            throw new LcmException(LcmErrorCode.UPGRADE_SPEC_BUNDLE_NOT_DOWNLOADED.withArgs(bundle.getBundleId()));
        }

        // An EVORACK upgrade is allowed only when no other EVORACK upgrade is pending. The check
        // runs under upgradeLock so it cannot interleave with insertUpgrade, which repeats the
        // same check while holding the lock. The finally block releases the lock even when the
        // conflict exception is thrown.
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
                // A VMWARE_SOFTWARE upgrade must name at least one vCenter; null and empty are
                // treated alike.
                logger.warn(LcmErrorCode.UPGRADE_SPEC_VCENTER_EMPTY.toString());
                throw new LcmException(LcmErrorCode.UPGRADE_SPEC_VCENTER_EMPTY);
            }

            // Resolves every id to a vCenter. The first unknown id aborts with
            // UPGRADE_SPEC_VCENTER_INVALID, and later ids are not checked.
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

            // Each vCenter must belong to a known domain. Any domain whose type is not MANAGEMENT
            // marks the spec as touching a workload domain, which later forbids scheduling while a
            // management domain has a pending upgrade.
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
            // The three conflict checks read persisted upgrades, so they run under upgradeLock;
            // this keeps concurrent validations and inserts in this process from interleaving. A
            // scheduled or in-progress EVORACK upgrade fails first. Overlapping pending
            // VMWARE_SOFTWARE upgrades fail next. Last, for workload domains, pending
            // management-domain upgrades fail the request.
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

            // With the parallel-cluster retry flag on, clusters whose earlier upgrade is still
            // being cancelled cannot be upgraded again. The check needs cluster specs, so specs
            // without them skip it.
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
            // found is false only when the bundle is not listed at all; a listed bundle missing
            // some requested vCenter has already thrown inside the call.
            found = validateForManagementDomainAndVCenters(bundle,
                    allUpgrades, vcenterIds, vcenters, specContainsWorkloadDomain);


            // Check whether resources selected for upgrade are in failed state
            // If they are in failed state, an exception is thrown
            validateTargetHealth(upgradeSpec);

            // validate cluster specific upgrade operations
            try {
                // Cluster-level checks go through the inventory proxy, which can raise
                // CommonServiceException. With direct upgrade allowed that exception is ignored;
                // every LcmException still propagates.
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
                // An unlisted bundle passes when every requested cluster already runs the bundle's
                // ESX version, or when direct upgrade is allowed. The comparison is computed in
                // both cases but only decides anything when direct upgrade is off.
                boolean srcTgtESXSame = validateSrcAndTgtESXVersionAreSame(upgradeSpec);
                logger.debug("SRC and Target ESXi version is same ? = {}", srcTgtESXSame);
                if (!isDirectUpgradeAllowed) {
                    if (!srcTgtESXSame) {
                        logger.warn(LcmErrorCode.UPGRADE_SPEC_BUNDLE_NOT_AVAILABLE.withArgs(bundleId).toString());
                        throw new LcmException(LcmErrorCode.UPGRADE_SPEC_BUNDLE_NOT_AVAILABLE.withArgs(bundleId));
                    }
                }
            }

            // Only NSX-only bundles run the NSX user input checks here; combined ESX and NSX specs
            // were checked by validateEsxNsxtCombinedUpgrade.
            if (isNsxtOnlyUpgrade) {
                validateNsxtUpgradeUserInputSpecs(upgradeSpec);
            }
        } else {
            // Any bundle type other than EVORACK or VMWARE_SOFTWARE stops here.
            throw new NotImplementedException("TODO");
        }

        // From here on the checks apply to both supported bundle types. A vCenter-only bundle has
        // exactly one element, of type VCENTER.
        boolean isVCOnlyUpgrade = bundleElementSoftwares.contains(BundleSoftwareType.VCENTER.toString())
                && bundleElementSoftwares.size() == 1;

        logger.debug("isVCOnlyUpgrade: {}", isVCOnlyUpgrade);

        logger.debug("vcIds: {}", upgradeSpec.getVcenterIds());
        // A vCenter-only bundle may target only one vCenter. Example: vcenterIds {vc1, vc2} with
        // such a bundle is rejected with UPGRADE_SPEC_MULTIPLE_VCS_FOUND.
        if (isVCOnlyUpgrade && upgradeSpec.getVcenterIds().size() > 1) {
            logger.warn("Multiple VCs found for vc upgrade, parallel VC upgrade is not supported");
            throw new LcmException(LcmErrorCode.UPGRADE_SPEC_MULTIPLE_VCS_FOUND);
        }

        // Only the first vCenter upgrade input spec is examined. Its mechanism must be offered for
        // its resource and for the bundle's vCenter version.
        if (bundleElementSoftwares.contains(BundleSoftwareType.VCENTER.toString())
                && CollectionUtils.isNotEmpty(upgradeSpec.getVcenterUpgradeInputSpecs())) {
            // The condition above guarantees a VCENTER element in the bundle, so the Optional is
            // present.
            String vcTargetVersion = getVcenterBundleElement(bundle).get().getBundleElementVersion();
            validateVcenterUpgradeMechanismIsSupported(
                    upgradeSpec.getVcenterUpgradeInputSpecs().get(0).getUpgradeMechanism(),
                    upgradeSpec.getVcenterUpgradeInputSpecs().get(0).getResourceId(),
                    vcTargetVersion);

            // Switchover scheduling is checked only for the ReducedDowntimeMigration mechanism,
            // and only when a start switchover time is given or the reduced-downtime integration
            // flag is on.
            if ("ReducedDowntimeMigration".equals(upgradeSpec.getVcenterUpgradeInputSpecs().get(0)
                    .getUpgradeMechanism())
                    && (upgradeSpec.getVcenterUpgradeInputSpecs().get(0).getStartSwitchoverTime() != null
                            || featureRepository
                                    .isOn("feature.vcf.VGL-30301.lcm.rdu.integration"))) {
                // Uses the first requested vCenter; the multiple-vCenter check above limits
                // vCenter-only bundles to one.
                String vcenterId = upgradeSpec.getVcenterIds().iterator().next();
                Long startSwitchoverTime = CollectionUtils.isNotEmpty(upgradeSpec.getVcenterUpgradeInputSpecs())
                        ? upgradeSpec.getVcenterUpgradeInputSpecs().get(0).getStartSwitchoverTime()
                        : null;
                String switchoverType = CollectionUtils.isNotEmpty(upgradeSpec.getVcenterUpgradeInputSpecs())
                        ? upgradeSpec.getVcenterUpgradeInputSpecs().get(0).getSwitchoverType()
                        : null;
                Long scheduledTime = upgradeSpec.getScheduledTime();

                // Skips the schedule check only when the reduced-downtime integration flag is on
                // and the spec is in draft mode. With the flag off it always runs; with it on it
                // runs for non-draft specs.
                if (featureRepository.isOff("feature.vcf.VGL-30301.lcm.rdu.integration")
                        || (featureRepository.isOn("feature.vcf.VGL-30301.lcm.rdu.integration")
                                && !upgradeSpec.getIsDraftMode())) {
                    validateVCUpgradeSchedule(vcenterId, scheduledTime, startSwitchoverTime, switchoverType);
                }
            }
        }

        // Evaluates the vCenter user-input predicate for logging only. It is evaluated again
        // below, and each evaluation looks up the first vCenter in inventory when the bundle has a
        // VCENTER element.
        logger.debug("isVcenterUserInputRequired: {}", isVcenterUserInputRequired(upgradeSpec, bundle));
        // With the second reduced-downtime flag on, a ReducedDowntimeMigration spec has its user
        // input validated when the vCenter predicate requires it. Every other case, including that
        // one when the predicate is false, falls to the general rule: validate when the bundle
        // requires user input or the predicate does.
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

        // With custom ISO management on, a spec that names a custom ISO in any cluster spec must
        // be a draft; a null draft flag counts as not draft.
        if (featureRepository.isOn("feature.lcm.custom.iso.management")) {
            if (CollectionUtils.isNotEmpty(upgradeSpec.getEsxClusterUpgradeSpecs())
                    && upgradeSpec.getEsxClusterUpgradeSpecs().stream()
                            .anyMatch(esxClusterUpgradeSpec -> esxClusterUpgradeSpec.getCustomIsoSpec() != null)
                    && (upgradeSpec.getIsDraftMode() == null || !upgradeSpec.getIsDraftMode())) {
                throw new LcmException(LcmErrorCode.CUSTOM_ISO_BASED_UPGRADE_DRAFT_NOT_SET);
            }
        }

        // With this flag on, an existing custom image spec file is read and checked entry by
        // entry. An unreadable file, a file that cannot be decoded, or any entry without a bundle
        // id aborts validation. An entry for this upgrade's bundle that carries a non-blank custom
        // ISO path is rejected as unsupported. A missing file skips all of this.
        if (featureRepository.isOn("feature.lcm.disallow.custom.iso.json.spec")) {
            // The configured location is normalized before the existence test; the decode below is
            // given the raw location string.
            File esxCustomImageUpgradeSpecFile = GetNormalized.getNormalizedFile(esxCustomImageUpgradeSpecLocation);
            if (esxCustomImageUpgradeSpecFile.exists()) {
                if (!Files.isReadable((esxCustomImageUpgradeSpecFile.toPath()))) {
                    throw new LcmException(EsxErrorCode.ESXCUSTOMIMAGEUPGRADESPEC_NOT_ACCESSIBLE.withArgs(
                        esxCustomImageUpgradeSpecLocation));
                }
                EsxCustomImageUpgradeSpec esxCustomImageUpgradeSpec;
                try {
                    // Any decode failure, whatever its type, becomes
                    // INVALID_ESXCUSTOMIMAGEUPGRADESPEC_FILE naming the location.
                    esxCustomImageUpgradeSpec = esxUtils
                            .decode(esxCustomImageUpgradeSpecLocation,
                            EsxCustomImageUpgradeSpec.class);
                } catch (Exception e) {
                    throw new LcmException(EsxErrorCode.INVALID_ESXCUSTOMIMAGEUPGRADESPEC_FILE.withArgs(
                        esxCustomImageUpgradeSpecLocation));
                }
                logger.info("ESX custom image upgrade spec is {}",
                    gson.toJson(esxCustomImageUpgradeSpec));
                List<EsxCustomImageSpec> customImageSpecList = esxCustomImageUpgradeSpec.getEsxCustomImageSpecList();
                // Entries are checked in order and the first failing one throws. An entry with a
                // null bundle id therefore fails validation even when it comes after this bundle's
                // own valid entry.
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

    /**
     * Runs the NSX cluster, spec-level and cluster-selection validations this class delegates.
     */
    @Autowired
    private NsxtUpgradeSpecValidationUtil nsxtUpgradeSpecValidationUtil;
    /**
     * Answers NSX version questions: target version checks, per-component upgrade applicability
     * and finalize resource ids.
     */
    @Autowired
    private NsxtUpgradeUtil nsxtUpgradeUtil;
    /**
     * Looks up vLCM personalities by id; it is final, so the generated constructor sets it.
     */
    private final PersonalityManagementService personalityManagementService;

    // Checks whether every requested ESX cluster is already on the ESX version of the bundle.
    @VisibleForTesting
    Boolean validateSrcAndTgtESXVersionAreSame(UpgradeSpec upgradeSpec) {

        // If the feature is off, return false i.e Skip the check
        if (featureRepository.isOff("feature.vcf.vgl-38160.vxrail.hardware.support")) {
            // With the hardware support flag off the answer is always false, so an unlisted bundle
            // is accepted only when direct upgrade is allowed.
            return false;
        }

        // If the UpgradeSpec or requested ESX Clusters are empty, return false
        if (upgradeSpec == null || upgradeSpec.getEsxClusterUpgradeSpecs() == null || upgradeSpec.getEsxClusterUpgradeSpecs().isEmpty()) {
            // Without cluster specs there is nothing to compare. Returning false here also keeps
            // allMatch below from answering true for an empty list.
            return false;
        }

        // Unknown bundles and bundles that are not VMWARE_SOFTWARE give false; the bundle's ESX
        // element supplies the target version.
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

        // True only for CLUSTER targets where every cluster spec has a personality spec and the
        // lowest host version in the cluster equals the bundle's ESX version. Example: hosts on
        // 8.0.2-1 and 8.0.3-2 give 8.0.2-1, which does not equal a bundle version of 8.0.3-2, so
        // the result is false. A cluster with no hosts yields null and also gives false.
        return TargetType.CLUSTER.equals(upgradeSpec.getTargetType()) && upgradeSpec.getEsxClusterUpgradeSpecs()
                    .stream()
                    .allMatch(esxClusterUpgradeSpec -> {
                        String esxClusterId = esxClusterUpgradeSpec.getClusterId();
                        var esxClusterVersion = getEsxClusterVersion(esxClusterId);
                        return esxClusterVersion != null && esxClusterUpgradeSpec.getPersonalitySpec() != null && (esxClusterVersion.equals(new VMwareProductVersion(bundleElement.get().getBundleElementVersion())));
                    }
                );
    }

    /**
     * Only CLUSTER targets are checked. For each cluster spec with a cluster id: the cluster's
     * upgradable resource record must exist, and a personality spec must be present exactly when
     * vLCM is enabled on the cluster. Any hardware support packages named must exist, and quick
     * patch needs every host at 8.0.3-00000000 or later. Specs without a cluster id are standalone
     * hosts and are only logged.
     */
    @VisibleForTesting
    protected void validateEsxClusterUpgradeSpecs(UpgradeSpec upgradeSpec) {

        if (upgradeSpec.getTargetType().equals(TargetType.CLUSTER)) {
            upgradeSpec.getEsxClusterUpgradeSpecs().stream().forEach(esxClusterUpgradeSpec -> {
                String esxClusterId = esxClusterUpgradeSpec.getClusterId();

                if (esxClusterId != null) {
                    Cluster esxCluster = inventoryClient.getCluster(esxClusterId);

                    // Upgradable resources are fetched per cluster spec for the cluster's whole
                    // domain, then narrowed to this cluster. The proxy can throw
                    // CommonServiceException, which validateUpgradeSpec ignores when direct
                    // upgrade is allowed.
                    List<UpgradablesClusterResource> upgradablesClusterResources = inventoryUpgradeServiceProxy
                            .getUpgradablesClusterResourcesForDomainProxy(esxCluster.getDomainId());

                    UpgradablesClusterResource upgradablesClusterResource =
                            upgradablesClusterResources.stream().filter(upgradablesClusterRes -> esxClusterId.equals(upgradablesClusterRes.getResourceId()))
                                    .findFirst().orElseThrow(
                                            () -> new LcmException(UPGRADE_PRECHECK_UPGRADABLES_DETAILS_NOT_FOUND
                                                    .withArgs(esxClusterId))
                                    );


                    // If the bundle cannot be found, the remaining checks for this cluster are
                    // skipped.
                    Bundle bundle = bundleService.getBundle(upgradeSpec.getBundleId());
                    if (bundle != null) {
                        boolean isVlcmClusterPersonalitySpec = esxClusterUpgradeSpec.getPersonalitySpec() != null;

                        // A personality spec is required exactly when vLCM is enabled. Example: a
                        // vLCM cluster without one fails with
                        // UPGRADE_PRECHECK_VLCM_CLUSTER_WITHOUT_PERSONALITY; a non-vLCM cluster
                        // with one fails with UPGRADE_PRECHECK_PERSONALITY_FOR_VUM_CLUSTER.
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

                            // Reached only when the personality choice matches the cluster. Each
                            // key of the package map names a hardware support manager that must be
                            // available on the cluster. Its package spec must match one listed
                            // package by exact name and version.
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
                                    // isValidHSM has just confirmed the name.
                                    // getHardwareSupportPackages depends on that, because it calls
                                    // get() on the first manager with that name.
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
                            // Quick patch is checked only when explicitly requested as true; null
                            // or false skips it.
                            if (esxClusterUpgradeSpec.getEsxClusterUpgradeOptions() != null
                                    && esxClusterUpgradeSpec.getEsxClusterUpgradeOptions().getEnableQuickPatch() != null
                                    && esxClusterUpgradeSpec.getEsxClusterUpgradeOptions().getEnableQuickPatch().equals(true)) {
                                // The lowest host version decides eligibility. Example: hosts on
                                // 8.0.2-x and 8.0.3-y give 8.0.2-x, which compares below
                                // 8.0.3-00000000 and is rejected; exactly 8.0.3-00000000 passes. A
                                // cluster without hosts gives null and is not rejected.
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
                    // A spec without a cluster id is treated as a standalone host and gets no
                    // checks here.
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
        // Builds one comparable version per host and returns the minimum in natural order, so one
        // host on an older build makes the whole cluster count as that build. Returns null when
        // the cluster has no hosts, and callers treat null as not comparable.
        Collection<EsxHost> esxHosts = inventoryClient.getAllEsxHostsOfCluster(clusterId);

        List<VMwareProductVersion> productVersions = new ArrayList<>();
        for (EsxHost esxHost : esxHosts) {
            productVersions.add(new VMwareProductVersion(esxHost.getVersion()));
        }

        if (esxHosts != null && esxHosts.size() > 0) return Collections.min(productVersions, Comparator.<VMwareProductVersion>naturalOrder());
        else logger.warn("Cluster {} does not have any hosts", clusterId); return null;
    }

    /**
     * Case-sensitive name match against the cluster's available hardware support managers; a null
     * list means no manager is valid.
     */
    private boolean isValidHSM(UpgradablesClusterResource upgradablesClusterResource, String hsmName) {
        boolean isValidHSM = false;
        List<HardwareSupportPackage> availableHSMs = upgradablesClusterResource
                .getAvailableHardwareSupportManagers();
        if (availableHSMs != null) {
            isValidHSM = availableHSMs.stream().anyMatch(hsm -> Strings.CS.equals(hsm.getName(), hsmName));
        }
        return isValidHSM;
    }

    /**
     * Returns the packages of the first available manager with the given name, compared
     * case-sensitively, or an empty list when the cluster lists no managers. A name with no match
     * makes get() throw NoSuchElementException, so callers check the name with isValidHSM first.
     */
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

    /**
     * For CLUSTER targets, each cluster spec that carries a personality spec must name an existing
     * personality. That personality's base image version must equal the version of the bundle's
     * ESX element. Cluster specs without a personality are skipped. The comparison is plain string
     * equality. Example: base image 8.0.3-100 against bundle element 8.0.3-100 passes; any
     * difference in the string fails with a version mismatch.
     */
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
                    // An id that does not resolve to a personality is rejected.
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

                    // The bundle is fetched again for every cluster spec with a personality, and
                    // it must have an ESX_HOST element to compare against.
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

    /**
     * Runs only when NSX user input specs exist and the target is CLUSTER. Each NSX spec gets the
     * vLCM cluster validations, and the VCF ids of every host cluster of the referenced NSX
     * clusters are gathered. Every requested ESX cluster must be among them. Example: ESX clusters
     * {c1, c2} with NSX host clusters {c1} fail, naming c2 as not managed by NSX.
     */
    @VisibleForTesting
    void validateEsxNsxtCombinedUpgrade(UpgradeSpec upgradeSpec) {
        if (upgradeSpec.getNsxtUpgradeUserInputSpecs() != null && upgradeSpec.getTargetType().equals(CLUSTER)) {
            Set<String> nsxtHostClusterIds = new HashSet<>();
            Set<String> esxClusters = upgradeSpec.getEsxClusterUpgradeSpecs().stream().map(spec -> spec.getClusterId())
                    .collect(Collectors.toSet());
            upgradeSpec.getNsxtUpgradeUserInputSpecs().forEach(nsxtUpgradeUserInputSpec -> {
                // Domain ids are rebuilt from the requested vCenters for each NSX spec; the set is
                // the same every time.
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
                // The delegate receives the full requested cluster set. The set is reduced only
                // after the loop, so every NSX spec sees all requested clusters.
                nsxtUpgradeSpecValidationUtil.performNsxtClusterValidationsForVlcm(
                        nsxtUpgradeUserInputSpec, upgradeSpecDomainIds, esxClusters);
            });
            // Removing the NSX host cluster ids leaves the requested clusters that no referenced
            // NSX cluster manages.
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
        // The NSX element, when present, supplies the target version for the spec-level checks and
        // for the rejection branch below; when absent, null is passed.
        Optional<BundleElement> nsxBundleElement =
                bundle.getBundleElements().stream().filter(bundleElement -> BundleSoftwareType.NSX_T_MANAGER.equals(bundleElement.getBundleSoftwareType())).findFirst();
        if (upgradeSpec.getNsxtUpgradeUserInputSpecs() != null) {

            // For each NSX spec, in order: resolve the requested domains, require a non-blank NSX
            // id that exists in inventory, and run vLCM host cluster checks when the NSX cluster
            // spans a vLCM domain. Then run the spec-level checks, and finally check the cluster
            // selection against the upgradable NSX resources.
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

                // An NSX cluster counts as vLCM-enabled when any of its domains has vLCM enabled.
                boolean isVlcmEnabledNsxtCluster = isVlcmEnabledNsxtCluster(nsxtCluster);

                Set<String> nsxtHostClusters = new HashSet<>();

                if (isVlcmEnabledNsxtCluster) {
                    // Prepare the nsxHostCluster set if the nsxtHostClusterUpgradeSpecs is present.
                    if (nsxtUpgradeUserInputSpec.getNsxtHostClusterUpgradeSpecs() != null) {
                        // Ids of the selected host clusters; the set stays empty when the spec
                        // selects none.
                        nsxtHostClusters = nsxtUpgradeUserInputSpec.getNsxtHostClusterUpgradeSpecs().stream()
                                .map(spec -> spec.getHostClusterId()).collect(Collectors.toSet());
                    }

                    nsxtUpgradeSpecValidationUtil.performNsxtClusterValidationsForVlcm(
                            nsxtUpgradeUserInputSpec, upgradeSpecDomainIds, nsxtHostClusters);
                }

                nsxtUpgradeSpecValidationUtil.performNsxtUpgradeSpecLevelValidations(nsxtId,
                        upgradeSpecDomainIds, nsxtUpgradeUserInputSpec, nsxBundleElement.orElse(null));

                // Picks any one requested domain to look up the NSX resources. With several
                // vCenters the choice is arbitrary, since the ids sit in a HashSet.
                String domainId = upgradeSpecDomainIds.stream().findAny().orElse(null);
                // Throws when the domain has no NSX manager, or when the bundle is not applicable
                // and direct upgrade is off.
                NsxtResources nsxtResources = getNsxtUpgradableResources(domainId, upgradeSpec.getBundleId());

                nsxtUpgradeSpecValidationUtil.performClusterSelectionValidations(nsxtResources,
                        nsxtUpgradeUserInputSpec);
            });
        } else {
            // Reject the upgrade if feature flag is ON and the NSX target version is 9.0 or higher
            if (featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host")) {
                // Without NSX specs, an NSX target version of 9.0 or higher is refused while the
                // edge-after-host flag is on. The error reports that manager-only and datapath
                // appliance upgrades are both disabled.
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

    /**
     * Groups reduced-downtime recommendation notifications by type name in
     * validateVCUpgradeSchedule.
     */
    @Autowired
    VmwPrimitiveUtils vmwPrimitiveUtils;

    /**
     * Validates user input values against the source vCenter version, the vCenter host names and
     * the reserved IP addresses.
     */
    @Autowired
    private UserInputValidator userInputValidator;

    /**
     * Creates reduced-downtime clients, converts epoch millis to zoned times and tells whether an
     * upgrade uses reduced downtime.
     */
    @Autowired
    private VcenterUpgradeValidationUtil vcenterUpgradeValidationUtil;

    /**
     * Tells whether a domain follows the optimized maintenance window sequence.
     */
    @Autowired
    private UpgradeSequenceClient upgradeSequenceClient;

    /**
     * True only when all four hold: the spec has NSX user input specs, its bundle contains
     * NSX_T_MANAGER, the pending upgrade's bundle contains VCENTER, and that pending upgrade's
     * VCENTER_PREPARE element has succeeded. A pending upgrade without elements, or without a
     * prepare element, gives false.
     */
    private boolean allowNSXUpgradeWithInprogressVCUpgradeInOptimizedPath(UpgradeSpec upgradeSpec, Upgrade pendingUpgrade) {
        // The following condition will satisfy on optimized upgrade path for later upgrades in upgrade plan.
        // It also checks that VC Prepare is completed.

        boolean hasNsxtUpgradeUserInputs = CollectionUtils.isNotEmpty(upgradeSpec.getNsxtUpgradeUserInputSpecs());

        boolean upgradeSpecHasNsxtBundle = bundleService.getBundle(upgradeSpec.getBundleId()).getBundleElementSoftwares()
                .contains(BundleSoftwareType.NSX_T_MANAGER.toString());

        boolean isVcPrepareUpgradeCompleted = false;
        boolean pendingUpgradeIsVCenterUpgrade = false;
        if (pendingUpgrade.getUpgradeElements() != null) {
            // Looked up only when the pending upgrade has elements; the prepare element is found
            // by its resource type.
            pendingUpgradeIsVCenterUpgrade = bundleService.getBundle(pendingUpgrade.getBundleId()).getBundleElementSoftwares()
                    .contains(BundleSoftwareType.VCENTER.toString());
            if (pendingUpgradeIsVCenterUpgrade) {
                Optional<UpgradeElement> vcPrepareUpgradeElement = pendingUpgrade.getUpgradeElements().stream()
                        .filter(upgradeElement -> upgradeElement.getResourceType().equals(BundleSoftwareType.VCENTER_PREPARE)).findFirst();
                if (vcPrepareUpgradeElement.isPresent()) {
                    UpgradeStatus vcPrepareUpgradeElementStatus = vcPrepareUpgradeElement.get().getUpgradeStatus();

                    // UpgradeStatus.isSuccess on the prepare element's status decides whether
                    // prepare has completed.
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

    /**
     * Compares the spec's vCenters with every pending VMWARE_SOFTWARE upgrade. A shared vCenter is
     * accepted when canScheduleClusterOrStandAloneHostUpgrade allows it. It is also accepted on a
     * domain that follows the optimized sequence, with that flag on, when the NSX-during-vCenter
     * rule applies. Otherwise it throws, with a separate error for a pending draft.
     * validateUpgradeSpec and insertUpgrade call it under upgradeLock.
     */
    void checkForPendingUpgrades(UpgradeSpec upgradeSpec) {

        Collection<String> vcenterIds = upgradeSpec.getVcenterIds();
        Collection<Upgrade> pendingSoftwareUpgrades = getPendingVmwareSoftwareUpgrades();
        for (Upgrade pendingSoftwareUpgrade : pendingSoftwareUpgrades) {
            logger.info("Processing pending upgrade for vcenter {} and bundle: {}", pendingSoftwareUpgrade.getVcenterIds(),
                    pendingSoftwareUpgrade.getBundleId());

            // The decision is made per shared vCenter, so an upgrade sharing two vCenters is
            // evaluated twice; the first refusal throws.
            for (String vcenterId : pendingSoftwareUpgrade.getVcenterIds()) {
                if (vcenterIds.contains(vcenterId)) {
                    /*
                     * If pending upgrade operations cannot support multiple requests, raise an
                     * exception, unless the optimized upgrade path allows the NSX upgrade.
                     */
                    if (!canScheduleClusterOrStandAloneHostUpgrade(upgradeSpec, pendingSoftwareUpgrade)) {
                        // The optimized path is judged on the domain of the shared vCenter.
                        if (featureRepository.isOn("feature.vcf.vgl-21009.rdu.nsx.optimized.upgrade") && upgradeSequenceClient
                                .isOptimizedMaintenanceWindowSequenceForDomain(inventoryClient.getVCenter(vcenterId).getDomainId())
                                && allowNSXUpgradeWithInprogressVCUpgradeInOptimizedPath(upgradeSpec, pendingSoftwareUpgrade)) {
                            logger.debug("Allowing NSX Upgrade while VC Upgrade is in-progress (and VCenter Prepare is complete) during optimized upgrade path");
                        } else {
                            // A pending draft on the same vCenter gets its own error code, so the
                            // caller can tell it apart from a scheduled or running upgrade.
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

    /**
     * Allows a second upgrade on the same vCenter only when five conditions hold. Every element
     * type of the requested bundle supports multiple upgrades, and both bundles have the same
     * element types. The request is not for a whole domain, the pending upgrade lists clusters or
     * hosts, and the two lists share no id. Example: with equal types, pending {c1, c2} and
     * requested {c3} give true; requested {c2} gives false.
     */
    boolean canScheduleClusterOrStandAloneHostUpgrade(UpgradeSpec upgradeSpec, Upgrade pendingSoftwareUpgrade) {

        String bundleId = upgradeSpec.getBundleId();
        Bundle bundle = bundleService.getBundle(bundleId);
        // Element types are compared as sets, so order and duplicates do not matter.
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
                    // Each pending cluster spec contributes its cluster id, or its host id when
                    // the cluster id is null or empty. This matches how
                    // getClusterOrStandaloneHostIdList builds the requested list.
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

                    // A pending upgrade without cluster or host specs covers the whole domain, so
                    // nothing can run beside it.
                    if (pendingUpgradeClusterOrStandaloneHostList.isEmpty()) {
                        canScheduleUpgrade = false;
                        logger.error("Pending upgrade is for domain");
                    } else {
                        // Scheduling is allowed only when no pending id appears in the requested
                        // list.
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

    /**
     * One id per cluster spec: the cluster id when it is non-empty, otherwise the host id. Returns
     * an empty list when the spec has no cluster specs; an entry can be null when a spec has
     * neither id.
     */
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

    /**
     * With the reduced-downtime integration flag on, a blank, AUTOMATIC or MANUAL switchover type
     * needs no check and returns at once. Only other types, such as SCHEDULED, reach the
     * recommendation call; with the flag off every call reaches it. A null result, or an
     * infeasible one without error notifications, fails as an internal error. An infeasible result
     * with errors fails with the joined messages.
     */
    @VisibleForTesting
    void validateVCUpgradeSchedule(String vcenterId, Long scheduledTime, Long switchoverTime, String switchoverType) throws LcmException {
        if (featureRepository.isOn("feature.vcf.VGL-30301.lcm.rdu.integration")
                && (StringUtils.isBlank(switchoverType) || "AUTOMATIC".equals(switchoverType)
                || "MANUAL".equals(switchoverType))) {
            logger.info("Skipping validating the switchover time, since switchover type is {} ", switchoverType);
            return;
        }

        // The client is built for the given vCenter, and both epoch-millis times are converted to
        // zoned times before the call. The scheduled time is passed as an Optional, so it may be
        // null.
        var rduClient = vcenterUpgradeValidationUtil.createRDUClient(vcenterId);
        var startSwitchoverTime = vcenterUpgradeValidationUtil.millisToZonedDateTime(switchoverTime);
        var startScheduledTime = vcenterUpgradeValidationUtil.millisToZonedDateTime(scheduledTime);

        var recommendationResult = rduClient.getRecommendation(startSwitchoverTime, Optional.ofNullable(startScheduledTime));
        if (recommendationResult != null) {
            var notificationMap = vmwPrimitiveUtils.parseNotifications(recommendationResult.getNotifications());
            if (!recommendationResult.isUpgradeFeasible()) {
                // Messages of one type are joined with "; ", so errors [a, b] become "a; b".
                // Joining a missing list gives null, which counts as blank and takes the
                // internal-error path.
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

    /**
     * Requires a user input spec with at least one user input; otherwise it throws
     * UPGRADE_SPEC_INVALID_DATA. The validator gets the source vCenter version, the vCenter host
     * names and the IP addresses already reserved by other scheduled or in-progress upgrades. It
     * returns messages keyed by software type; VCENTER and THIRD_PARTY messages are combined into
     * one exception, and other keys are ignored.
     */
    @Override
    public void validateUserInputSpec(final UpgradeSpec upgradeSpec) throws LcmException {
        // Reserved addresses are gathered before the null check, so every call reads the scheduled
        // and in-progress upgrades.
        var reservedIpAddresses = getReservedIpAddresses(upgradeSpec);
        final List<String> vCenterHostnameList = new ArrayList<>();
        String sourceVcVersion = null;

        if (upgradeSpec.getUserInputSpec() != null) {
            // Collects every requested vCenter's host name. When there are several vCenters, the
            // last one's version is used as the source version.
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
                        // Each message goes to the vCenter/PSC builder or the migration builder
                        // according to its key; messages with other keys are dropped.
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
                    // Example: a VCENTER message "bad ip" yields "User input is not valid for the
                    // VC/PSC upgrade.bad ip"; a THIRD_PARTY message is appended after it with its
                    // own prefix.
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
                    // If every message had an unrecognized key, nothing is thrown and validation
                    // passes.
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

    /**
     * A bundle is applicable when its id is a key in either the available or the scheduled
     * upgrades. Both branches only test key presence. The flag-off branch uses toMap with a
     * keep-first merge because one bundle appears once per software type; a toMap without a merge
     * function would throw IllegalStateException on the duplicate id.
     */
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
                .collect(Collectors.toMap(bundle -> bundle.getLeft().getBundleId(), Pair::getLeft, (first, second) -> first));
        Map<String, Bundle> scheduledBundles = vmWareUpgrades.getScheduledUpgrades().keySet()
                .stream()
                .collect(Collectors.toMap(bundle -> bundle.getLeft().getBundleId(), Pair::getLeft, (first, second) -> first));
        return applicableBundles.containsKey(bundleId) || scheduledBundles.containsKey(bundleId);
    }

  /**
   * Tells whether a domain has any cluster, so domains without clusters can be skipped when
   * gathering hardware support information.
   */
  @Autowired
  private InventoryServiceAdapter inventoryServiceAdapter;

  /**
   * When false, every built NSX component reports a fixed healthy status instead of the inventory
   * health: STABLE for the manager, UP for host and edge clusters.
   */
  @Value("${nsxt.upgrade.cluster.health.check.enable:true}")
  private boolean isClusterHealthCheckEnabled;

  /**
   * Returns the NSX upgrade resources mapped for the input domainId
   *
   * @return NsxtResources - All NSXT resources under domain which can be upgraded.
   */
  @Override
  public NsxtResources getNsxtUpgradableResources(String domainId, String bundleId) {
    // The domain must map to an NSX manager; a null result fails with
    // DOMAIN_ID_NSXT_MAPPING_NOT_FOUND.
    NsxtCluster nsxtClusterFromInventory = inventoryClient.getNsxtManagerAssociatedWithDomain(domainId);

    if (nsxtClusterFromInventory == null) {
      logger.error(LcmErrorCode.DOMAIN_ID_NSXT_MAPPING_NOT_FOUND.withArgs(domainId).toString());
      throw new LcmException(LcmErrorCode.DOMAIN_ID_NSXT_MAPPING_NOT_FOUND.withArgs(domainId));
    }

    Bundle bundle = null;
    // Without a bundle id no upgrade status is computed, and the resources only describe current
    // versions and health.
    if (bundleId != null) {
      bundle = bundleService.getBundle(bundleId);
      Upgrades vmWareUpgrades = inventoryUpgradeServiceProxy.findAllVmwareSoftwareUpgradesProxy(true);

      // An applicable bundle must contain an NSX_T_MANAGER element. A non-applicable one is
      // refused unless direct upgrade is allowed; in that case it is still used to compute upgrade
      // status.
      if (isBundleApplicable(vmWareUpgrades, bundleId)) {
        boolean isNsxtBundle = bundle.getBundleElements().stream().anyMatch(bundleElement -> BundleSoftwareType.NSX_T_MANAGER.equals(bundleElement.getBundleSoftwareType()));
        if (!isNsxtBundle) {
          logger.error(LcmErrorCode.BUNDLE_TYPE_NON_NSXT.withArgs(bundleId).toString());
          throw new LcmException(LcmErrorCode.BUNDLE_TYPE_NON_NSXT.withArgs(bundleId));
        }
      } else if (!this.isDirectUpgradeAllowed) {
        logger.error(LcmErrorCode.BUNDLE_NOT_APPLICABLE.withArgs(bundleId).toString());
        throw new LcmException(LcmErrorCode.BUNDLE_NOT_APPLICABLE.withArgs(bundleId));
      }
    }

    return buildNsxtResources(domainId, bundle, nsxtClusterFromInventory.getResourceId());
  }

  /**
   * Builds the NSX upgradable view for one NSX cluster: manager cluster, upgrade coordinator, host
   * clusters with hardware support details, edge clusters and, with the edge-after-host flag on,
   * the finalize step. When a bundle is given, setUpgradeStatus also assigns each component an
   * upgrade status from scheduled and in-progress resource sets computed once for the bundle. An
   * unknown cluster id yields resources carrying only the domain and bundle id.
   */
  public NsxtResources buildNsxtResources(String domainId, Bundle bundle, String nsxtClusterResourceId) {
    logger.debug("Building NSX upgrade resources for {}", nsxtClusterResourceId);
    final String bundleId = bundle != null ? bundle.getBundleId() : null;
    logger.debug("isClusterHealthCheckEnabled {}", isClusterHealthCheckEnabled);
    boolean markUpgradeStatus = bundleId != null;
    // The target version for the edge-after-host calculations comes from the bundle's first
    // element. It is empty when the flag is off or there is no bundle.
    String bundleTargetVersion = this.featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host") && bundle != null ? bundle.getBundleElements().get(0).getBundleElementVersion() : "";
    Set<String> scheduledNsxtUpgradeResources = new HashSet<>();
    Set<String> inprogressNsxtUpgradeResources = new HashSet<>();

    NsxtResources nsxtResources = NsxtResources.builder()
        .domainId(domainId)
        .bundleId(bundleId)
        .build();

    NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(nsxtClusterResourceId);

    // A local pretty-printing Gson for debug output; it shadows the shared field.
    final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    if (nsxtCluster != null) {
      NsxtManagerCluster nsxtManagerClusterUpgradable = NsxtManagerCluster.builder()
          .id(nsxtCluster.getResourceId())
          .name(nsxtCluster.getResourceName())
          .resourceHealth(nsxtCluster.getManagementClusterStatus())
          .version(this.featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host") ? this.nsxtUpgradeUtil.getNsxVersion(nsxtCluster) : nsxtCluster.getVersion().toString())
          .build();
      // An NSX cluster with no host clusters whose audit failed is returned early with only the
      // manager. The manager is marked ERROR for health and, when a bundle is given, for upgrade
      // status.
      if (CollectionUtils.isEmpty(nsxtCluster.getNsxtHostClusters()) && !nsxtCluster.isAuditSucceeded()) {
        logger.error("NSX Audit on the resource {} is in failed state, setting resourceHealth as ERROR", nsxtCluster.getResourceName());
        nsxtManagerClusterUpgradable.setResourceHealth(NsxtUpgradableResourceStatus.ERROR.toString());
        if (markUpgradeStatus) {
          logger.error("NSX Audit on the resource {} is in failed state, setting upgradeStatus as ERROR", nsxtCluster.getResourceName());
          nsxtManagerClusterUpgradable.setUpgradeStatus(NsxtUpgradableResourceStatus.ERROR);
        }
        nsxtResources.setNsxtManagerCluster(nsxtManagerClusterUpgradable);
        return nsxtResources;
      }

      // isUcUpgraded means the upgrade coordinator is done. With the edge-after-host flag on, it
      // is true when no coordinator resource still needs the target version; with it off, it is
      // the cluster's own upgrade-available flag.
      boolean isUcUpgraded = this.featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host") ? this.nsxtUpgradeUtil.getNsxUcResourceIdIfApplicableForUpgradeUtil(nsxtCluster, bundleTargetVersion).isEmpty() : nsxtCluster.getUpgradeAvailable();
      if (markUpgradeStatus) {
        // Maps each host cluster's VCF id to the host cluster; toMap throws IllegalStateException
        // if two host clusters share a VCF id. The map turns ESX cluster ids in upgrades into NSX
        // host cluster resource ids.
        Map<String, NsxtHostCluster> vcfIdToHostClusterMap = nsxtCluster.getNsxtHostClusters().stream().collect(Collectors.toMap(NsxtHostCluster::getVcfId, nsxtHostCluster1 -> nsxtHostCluster1));
        scheduledNsxtUpgradeResources = getScheduledNsxtUpgradeResources(nsxtCluster, vcfIdToHostClusterMap, bundle);
        inprogressNsxtUpgradeResources = getInprogressNsxtUpgradeResources(vcfIdToHostClusterMap, bundle);
        // For the manager, isUcUpgraded is honoured only with the edge-after-host flag on. With
        // the flag off false is passed, so this call never marks the manager COMPLETED.
        setUpgradeStatus(scheduledNsxtUpgradeResources, inprogressNsxtUpgradeResources, nsxtManagerClusterUpgradable,
            this.featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host") ? isUcUpgraded : false,
            this.featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host") ? !this.nsxtUpgradeUtil.getNsxMpResourceIdIfApplicableForUpgrade(nsxtCluster, bundleTargetVersion).isEmpty() : nsxtCluster.getUpgradeAvailable(),
            nsxtCluster.getResourceId());
      }

      if (!isClusterHealthCheckEnabled) {
        logger.debug("Over-writing NSX Manager health status from {} to {}", nsxtManagerClusterUpgradable.getResourceHealth(), "STABLE");
        nsxtManagerClusterUpgradable.setResourceHealth("STABLE");
      }
      logger.debug("NSX Manager upgradable {}", nsxtClusterResourceId);
      logger.debug(gson.toJson(nsxtManagerClusterUpgradable, NsxtManagerCluster.class));
      nsxtResources.setNsxtManagerCluster(nsxtManagerClusterUpgradable);

      NsxtUpgradeCoordinator nsxtUpgradeCoordinator = nsxtCluster.getNsxtUpgradeCoordinator();
      if (nsxtUpgradeCoordinator != null) {
        com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradeCoordinator nsxtUpgradeCoordinatorUpgradable = com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradeCoordinator.builder()
            .id(nsxtUpgradeCoordinator.getResourceId())
            .name(nsxtUpgradeCoordinator.getResourceName())
            .resourceHealth(nsxtUpgradeCoordinator.getStatus())
            .version(nsxtUpgradeCoordinator.getVersion().toString())
            .enabledOn(nsxtUpgradeCoordinator.getEnabledOn()).build();
        if (markUpgradeStatus) {
          setUpgradeStatus(scheduledNsxtUpgradeResources, inprogressNsxtUpgradeResources,
              nsxtUpgradeCoordinatorUpgradable, isUcUpgraded,
              this.featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host") ? !this.nsxtUpgradeUtil.getNsxUcResourceIdIfApplicableForUpgradeUtil(nsxtCluster, bundleTargetVersion).isEmpty() : nsxtUpgradeCoordinator.getUpgradeAvailable(), nsxtUpgradeCoordinator.getResourceId());
        }

        logger.debug("NSX Upgrade Coordinator upgradable");
        logger.debug(gson.toJson(nsxtUpgradeCoordinatorUpgradable, com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradeCoordinator.class));
        nsxtResources.setNsxtUpgradeCoordinator(nsxtUpgradeCoordinatorUpgradable);
      }

      /* Host Clusters */
      //Fetch HSM Info
      Map<String, UpgradablesClusterResource> clusterIdToHsmInfoMap = new HashMap<>();
      // Collects the upgradable cluster records, which carry vLCM and hardware support details,
      // for every domain of the NSX cluster, keyed by cluster id. Domains without clusters are
      // skipped when the domain-without-cluster flag is on. A proxy failure skips the domain when
      // direct upgrade is allowed and propagates otherwise.
      for (String domain : nsxtCluster.getDomainIds()) {
        if (featureRepository.isOn("feature.vcf.vgl-43302.domain.without.cluster") && !inventoryServiceAdapter.doesDomainHaveCluster(domain)) {
          continue;
        }
        logger.info("Fetching HSM info for domain {}", domain);
        List<UpgradablesClusterResource> upgradablesClusterResourcesForDomain = null;
        try {
          upgradablesClusterResourcesForDomain = inventoryUpgradeServiceProxy.getUpgradablesClusterResourcesForDomainProxy(domain);
        } catch (CommonServiceException ce) {
          if (isDirectUpgradeAllowed) {
            logger.warn("Cannot get upgradable resources for domain {}", domain, ce);
            continue;
          } else {
            throw ce;
          }
        }
        upgradablesClusterResourcesForDomain.stream().forEach(upgradablesClusterResource -> {
          logger.debug("Adding HSM cluster resource for {}", upgradablesClusterResource.getResourceId());
          clusterIdToHsmInfoMap.put(upgradablesClusterResource.getResourceId(), upgradablesClusterResource);
        });
      }

      Set<NsxtHostCluster> nsxtHostClusters = nsxtCluster.getNsxtHostClusters();
      if (nsxtHostClusters != null) {
        List<com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtHostCluster> nsxtHostClusterUpgradables = Lists.newArrayList();
        // Maps NSX host cluster resource ids to domain ids; it fills each host cluster's domainId
        // field.
        Map<String, String> resourceMapper = nsxtCluster.getResourceMapper();
        for (NsxtHostCluster nsxtHostCluster : nsxtHostClusters) {
          com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtHostCluster nsxtHostClusterUpgradable = com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtHostCluster.builder()
              .id(nsxtHostCluster.getVcfId())
              .nsxtId(nsxtHostCluster.getResourceId())
              .name(nsxtHostCluster.getResourceName())
              .resourceHealth(nsxtHostCluster.getHostClusterStatus())
              .version(nsxtHostCluster.getVersion().toString())
              .upgradedUnits(nsxtHostCluster.getUpgradedUnits())
              .totalUnits(nsxtHostCluster.getTotalUnits())
              .domainId(resourceMapper.get(nsxtHostCluster.getResourceId()))
              .nsxtComponentId(nsxtHostCluster.getId()).build();
          if (markUpgradeStatus) {
            // Any transport node still reporting the NSX default version marks the whole host
            // cluster ERROR instead of computing a status.
            boolean invalidVersionPresent = nsxtHostCluster.getClusterHostTransportNodes().stream().anyMatch(nsxtHostTransportNode -> NsxtCluster.defaultVersion.equals(nsxtHostTransportNode.getVersion()));
            if (invalidVersionPresent) {
              nsxtHostClusterUpgradable.setUpgradeStatus(NsxtUpgradableResourceStatus.ERROR);
              logger.error("Upgrade status for {} as ERROR", nsxtHostCluster.getResourceName());
            } else {
              setUpgradeStatus(scheduledNsxtUpgradeResources, inprogressNsxtUpgradeResources,
                  nsxtHostClusterUpgradable, isUcUpgraded, nsxtHostCluster.getUpgradeAvailable(), nsxtHostCluster.getResourceId());
              logger.debug("Upgrade status for {} as {}", nsxtHostCluster.getResourceName(), nsxtHostClusterUpgradable.getUpgradeStatus());
            }
          }
          // Hardware support details are attached by the host cluster's VCF id, which is the
          // cluster id used as key in the map built above.
          if (clusterIdToHsmInfoMap.containsKey(nsxtHostClusterUpgradable.getId())) {
            logger.debug("Adding HSM Info for Host cluster {}", nsxtHostCluster.getResourceName());
            UpgradablesClusterResource upgradablesClusterResource = clusterIdToHsmInfoMap.get(nsxtHostClusterUpgradable.getId());
            nsxtHostClusterUpgradable.setVLcmEnabled(upgradablesClusterResource.isVLcmEnabled());
            nsxtHostClusterUpgradable.setPrimaryCluster(upgradablesClusterResource.isPrimaryCluster());
            nsxtHostClusterUpgradable.setConfiguredHardwareSupportManagers(upgradablesClusterResource.getConfiguredHardwareSupportManagers());
            nsxtHostClusterUpgradable.setAvailableHardwareSupportManagers(upgradablesClusterResource.getAvailableHardwareSupportManagers());
          }
          if (!isClusterHealthCheckEnabled) {
            logger.debug("Over-writing NSX Host cluster health status {} to {}", nsxtHostClusterUpgradable.getResourceHealth(), "UP");
            nsxtHostClusterUpgradable.setResourceHealth("UP");
          }

          logger.debug("NSX Host Cluster upgradable for {}", nsxtHostCluster.getResourceName());
          logger.debug(gson.toJson(nsxtHostClusterUpgradable, com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtHostCluster.class));
          nsxtHostClusterUpgradables.add(nsxtHostClusterUpgradable);
        }
        nsxtResources.setNsxtHostClusters(nsxtHostClusterUpgradables);
      }

      /* For edge clusters */
      Set<NsxtEdgeCluster> nsxtEdgeClusters = nsxtCluster.getNsxtEdgeClusters();
      if (nsxtEdgeClusters != null) {
        List<com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtEdgeCluster> nsxtEdgeClusterUpgradables = Lists.newArrayList();
        for (NsxtEdgeCluster nsxtEdgeCluster : nsxtEdgeClusters) {
          com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtEdgeCluster nsxtEdgeClusterUpgradable = com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtEdgeCluster.builder()
              .id(nsxtEdgeCluster.getResourceId())
              .name(nsxtEdgeCluster.getResourceName())
              .resourceHealth(nsxtEdgeCluster.getEdgeClusterStatus())
              .version(nsxtEdgeCluster.getVersion().toString())
              .build();
          if (markUpgradeStatus) {
            // An edge cluster at the NSX default version is marked ERROR.
            if (NsxtCluster.defaultVersion.equals(nsxtEdgeCluster.getVersion())) {
              nsxtEdgeClusterUpgradable.setUpgradeStatus(NsxtUpgradableResourceStatus.ERROR);
              logger.error("Upgrade status for {} as ERROR", nsxtEdgeCluster.getResourceName());
            } else {
              // With the edge-after-host flag on, availability comes from the NSX cluster as a
              // whole with no particular edge cluster named, so every edge cluster gets the same
              // answer.
              setUpgradeStatus(scheduledNsxtUpgradeResources, inprogressNsxtUpgradeResources,
                  nsxtEdgeClusterUpgradable, isUcUpgraded, this.featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host") ? !this.nsxtUpgradeUtil.getNsxEdgeClusterUpgradeResourceIdsUtil(nsxtCluster, null, bundleTargetVersion).isEmpty() : nsxtEdgeCluster.getUpgradeAvailable(), nsxtEdgeCluster.getResourceId());
              logger.debug("Upgrade status for {} as {}", nsxtEdgeCluster.getResourceName(), nsxtEdgeClusterUpgradable.getUpgradeStatus());
            }
          }
          if (!isClusterHealthCheckEnabled) {
            logger.debug("Over-writing NSX Edge cluster health status from {} to {}", nsxtEdgeClusterUpgradable.getResourceHealth(), "UP");
            nsxtEdgeClusterUpgradable.setResourceHealth("UP");
          }
          nsxtEdgeClusterUpgradables.add(nsxtEdgeClusterUpgradable);
        }
        nsxtResources.setNsxtEdgeClusters(nsxtEdgeClusterUpgradables);
      }

      // The finalize step exists only with the edge-after-host flag on. Its id is derived from the
      // NSX cluster id, and it carries the cluster's version.
      if (this.featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host")) {
        String nsxtFinalizeResourceId = NsxtUpgradeUtil.getNsxtFinalizeResourceId(nsxtCluster.getResourceId());
        NsxtFinalize nsxtFinalizeUpgradable = NsxtFinalize.builder()
            .id(nsxtFinalizeResourceId)
            .version(nsxtCluster.getVersion().toString())
            .build();
        if (markUpgradeStatus) {
          setUpgradeStatus(scheduledNsxtUpgradeResources, inprogressNsxtUpgradeResources, nsxtFinalizeUpgradable, isUcUpgraded,
              this.nsxtUpgradeUtil.isNsxtFinalizeUpgradePending(nsxtCluster, bundleTargetVersion), nsxtFinalizeResourceId);
        }
        nsxtResources.setNsxtFinalize(nsxtFinalizeUpgradable);
      }
    }

    return nsxtResources;
  }

  /**
   * Status precedence: COMPLETED when the coordinator is upgraded and the component has no upgrade
   * available; else SCHEDULED when its resource id is in the scheduled set; else INPROGRESS when
   * it is in the in-progress set; else AVAILABLE. Example: a host cluster id found in both sets is
   * SCHEDULED, because the scheduled check comes first.
   */
  private void setUpgradeStatus(Set<String> scheduledNsxtUpgradeResources,
                                Set<String> inprogressNsxtUpgradeResources,
                                NsxtUpgradable nsxtUpgradable,
                                boolean isUcUpgraded,
                                boolean nsxtComponentUpgradeAvailability,
                                String nsxtComponentResourceId) {
    if (isUcUpgraded && !nsxtComponentUpgradeAvailability) {
      nsxtUpgradable.setUpgradeStatus(NsxtUpgradableResourceStatus.COMPLETED);
    } else if (scheduledNsxtUpgradeResources.contains(nsxtComponentResourceId)) {
      nsxtUpgradable.setUpgradeStatus(NsxtUpgradableResourceStatus.SCHEDULED);
    } else if (inprogressNsxtUpgradeResources.contains(nsxtComponentResourceId)) {
      nsxtUpgradable.setUpgradeStatus(NsxtUpgradableResourceStatus.INPROGRESS);
    } else {
      nsxtUpgradable.setUpgradeStatus(NsxtUpgradableResourceStatus.AVAILABLE);
    }
    logger.debug("Setting Upgrade Status for resource {} as {}", nsxtComponentResourceId, nsxtUpgradable.getUpgradeStatus().toString());
  }

    /**
     * Receives the upgrade tasks built in upgradeTaskRegistration.
     */
    @Autowired
    private TaskAggregatorClient taskAggregatorClient;
    /**
     * Tells whether vLCM is enabled on a domain.
     */
    @Autowired
    private HardwareSupportClient hardwareSupportClient;
    /**
     * Persistence client for upgrades, elements, stages and child links; it is final, so the
     * generated constructor sets it.
     */
    private final UpgradeClient upgradeClient;

    // Collects the NSX-T resources reserved by scheduled upgrades of the given
    // bundle on the given NSX cluster.

    private Set<String> getScheduledNsxtUpgradeResources(
            NsxtCluster nsxtCluster,
            Map<String, NsxtHostCluster> vcfIdToHostClusterMap, Bundle bundle) {
        String bundleId = bundle.getBundleId();
        Set<String> scheduledResources = new HashSet<>();

        // Only scheduled VMWARE_SOFTWARE upgrades of the same bundle count. vLCM and
        // combined-bundle status are computed once and shared by all of them, and the resources of
        // each upgrade are unioned.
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

    /**
     * Takes at most one in-progress upgrade with the bundle id, whichever findAny returns.
     * ESX_CLUSTER elements are turned into NSX host cluster resource ids through the VCF id map,
     * and clusters not in NSX are skipped. Every other element contributes its own resource id.
     */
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

    /**
     * Works out which NSX resources one scheduled upgrade will touch; the coordinator is always
     * included. Edge clusters, the selected ones or else all, are added when the edge-after-host
     * flag is off or a datapath appliance upgrade is chosen. An edge-only upgrade stops there.
     * Host clusters come from the ESX cluster specs for a vLCM cluster with a combined bundle,
     * else from the NSX selection, else all. The manager and finalize step follow the rules at the
     * end.
     */
    private HashSet<String> getScheduledNsxtUpgradeResourcesForUpgrade(
            Upgrade upgrade, NsxtCluster nsxtCluster,
            Map<String, NsxtHostCluster> vcfIdToHostClusterMap,
            boolean isVlcmEnabledNsxtCluster,
            boolean isCombinedNsxtEsxBundle) {

        HashSet<String> upgradeResources = new HashSet<>();

        // Only logged; it does not change which resources are returned.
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
        // Without a user input spec, all option flags stay false and both selection lists stay
        // null, which means default selection everywhere.
        if (nsxtUpgradeUserInputSpec != null) {
            nsxtHostClusterUpgradeSpecs = nsxtUpgradeUserInputSpec
                    .getNsxtHostClusterUpgradeSpecs();
            nsxtEdgeClusterUpgradeSpecs = nsxtUpgradeUserInputSpec
                    .getNsxtEdgeClusterUpgradeSpecs();
            isEdgeOnlyUpgrade = nsxtUpgradeUserInputSpec
                    .getNsxtUpgradeOptions() != null && nsxtUpgradeUserInputSpec
                    .getNsxtUpgradeOptions().isEdgeOnlyUpgrade();

            // Manager-only and datapath appliance options are read only with the edge-after-host
            // flag on; with it off they stay false.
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

        // Example: with the flag off, edge specs {e1} add e1 and mark the upgrade edge-only, so no
        // host clusters or manager are added. With the flag on, a datapath appliance upgrade with
        // no edge specs adds every edge cluster and continues to the hosts.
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
                // With the flag off, choosing specific edge clusters means an edge-only upgrade;
                // with it on, explicit edge specs leave that flag unchanged.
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
            // Cluster specs whose ids have no NSX host cluster are skipped.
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
            // No NSX host selection means every host cluster of the NSX cluster is reserved.
            logger.debug("NSX Host cluster default selection");
            nsxtHostClusters.stream().forEach(
                    hostCluster -> upgradeResources
                            .add(hostCluster.getResourceId()));
        }
        // Case:3 User selection of NSX host clusters
        else {
            logger.debug("NSX Host cluster selection present");
            // An explicit host cluster selection postpones the manager, so the manager id is not
            // reserved below.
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
            // Reached when hosts were not explicitly selected and either the flag is off or a
            // manager upgrade was chosen.
            logger.debug(
                    "Since default host selection is performed, adding NSX Manager as part of the scheduled upgradables");

            upgradeResources.add(nsxtCluster.getResourceId());
        }

        // A datapath appliance upgrade also reserves the NSX cluster's finalize step.
        if (isDatapathApplianceupgrade) {
            logger.debug(
                    "Adding finalize component as the upgrade is scheduled for dtatpath appliance upgrade");
            upgradeResources.add(
                    NsxtUpgradeUtil.getNsxtFinalizeResourceId(nsxtCluster.getResourceId()));
        }

        return upgradeResources;

    }

    /**
     * A null cluster is not vLCM-enabled; otherwise one vLCM domain among the cluster's domains is
     * enough.
     */
    boolean isVlcmEnabledNsxtCluster(NsxtCluster nsxtCluster) {
        if (nsxtCluster == null) {
            return false;
        }
        return nsxtCluster.getDomainIds().stream()
                .anyMatch(domainId -> hardwareSupportClient
                        .isVlcmEnabledOnDomain(domainId));
    }

    /**
     * A combined bundle has both an ESX_HOST and an NSX_T_MANAGER element; other elements do not
     * matter.
     */
    boolean isCombinedNsxEsxBundle(Bundle bundle) {
        boolean hasEsxElement = bundle.getBundleElements().stream().anyMatch(
                be -> BundleSoftwareType.ESX_HOST == be.getBundleSoftwareType());
        boolean hasNsxElement = bundle.getBundleElements().stream().anyMatch(
                be -> BundleSoftwareType.NSX_T_MANAGER == be
                        .getBundleSoftwareType());

        return hasEsxElement && hasNsxElement;
    }

    /**
     * Gathers IP addresses already claimed by scheduled and in-progress upgrades. An upgrade
     * contributes when its bundle requires user input, or when the vCenter predicate says so; the
     * predicate is evaluated against the new spec, not that upgrade. From each of its user inputs
     * only the first element labelled as an IP address is taken. Example: an upgrade with two
     * inputs, each holding an IP element, adds two addresses.
     */
    private List<String> getReservedIpAddresses(UpgradeSpec upgradeSpec) {
        List<String> ipAddressList = Lists.newArrayList();
        Collection<Upgrade> upgrades = upgradeClient.getScheduledUpgrades();
        Collection<Upgrade> inProgressUpgrades = upgradeClient
                .getInProgressUpgrades();

        // In-progress upgrades are added into the collection returned for scheduled ones, so that
        // collection must accept additions.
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
                            // Stops at the first IP element of each user input; later IP elements
                            // are not collected.
                            break;
                        }
                    }
                }
            }
        }
        return ipAddressList;
    }

    /**
     * Checks scheduled upgrades first, then in-progress ones. Any EVORACK upgrade throws
     * UPGRADE_SCHEDULE_CONFLICT with SCHEDULED or INPROGRESS as the argument.
     */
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

    /**
     * Intersects the clusters of VMWARE_SOFTWARE upgrades in CANCELLING state with the clusters
     * requested in the spec. Any overlap fails, naming the clusters as found in vCenter. Example:
     * cancelling {c1, c2} and requested {c2, c3} leave {c2}, so the error names c2.
     */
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

        // retainAll narrows the set returned by the client, in place, to the requested clusters.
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

    /**
     * Gathers the vCenter ids of every pending VMWARE_SOFTWARE upgrade and fails with a PENDING
     * conflict when any of them belongs to a management domain. It is used only when the request
     * touches a workload domain.
     */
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

    /**
     * Builds the task for the stored upgrade and registers it. A null task or a
     * TaskRegistrationFailedException becomes UPGRADE_TASK_REGISTRATION_FAILED; other exceptions
     * from registration propagate unchanged.
     */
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

    /**
     * Supplies each domain's release view: target version and its selection time, target product
     * versions and target SDDC manager version.
     */
    @Autowired
    private DomainVersionService domainVersionService;

    /**
     * Reads upgrades and builds normalized parent upgrades from child upgrades.
     */
    @Autowired
    private UpgradeGetterService upgradeGetterService;

    /**
     * Injected lazily, so Spring resolves the bean on first use rather than at construction.
     */
    @Lazy
    @Autowired
    private SkipUpgradeBundlesService skipUpgradeBundlesService;
    /**
     * Persists vCenter upgrade schedules (scheduled time, switchover time and type, initiated
     * flag); it is final, so the generated constructor sets it.
     */
    private final UpgradeScheduleClient upgradeScheduleClient;

    /**
     * Applies a progress update to an upgrade that has exactly one element, as third-party
     * upgrades do. Stage lists and the current stage are recorded when present, and drift bundles
     * also copy the current stage into the primitive metadata. Status COMPLETED_WITH_FAILURE or
     * COMPLETED_WITH_SUCCESS updates the element and returns the refreshed upgrade. INPROGRESS or
     * any other value only logs and returns the upgrade as first read.
     */
    @Override
    public Upgrade updateUpgrade(String upgradeId, UpgradeElementUpdateSpec ueUpdateSpec) throws LcmException {
        logger.debug("Updating the upgrade {} elements with new update specifications", upgradeId);
        Upgrade upgrade = upgradeClient.getUpgrade(upgradeId);
        Collection<UpgradeElement> upgradeElements = upgrade.getUpgradeElements();
        Bundle bundle = bundleService.getBundle(upgrade.getBundleId());
        // Zero elements also fails here, with the multiple-elements error.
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

        // Each of the three stage updates is optional and independent; empty values are skipped.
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
            // Drift bundles keep their stages in primitive metadata too, so the current stage is
            // saved there as well.
            if (bundle.isDriftBundle()) {
                saveCurrentUpgradeStage(savedUpgradeElement, ueUpdateSpec.getCurrentStage());
            }
        }
        // The status arrives as a string and is compared with enum names.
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

    /**
     * Answers false when the resource's domain has a skip-upgrade bundle in AVAILABLE, FAILED or
     * IN_PROGRESS state that carries an element of the same software type at exactly
     * productVersion. Answers true otherwise, including when no domain or release view is found.
     * Example: a host drifted to a version that such a bundle delivers needs no sync.
     */
    @Override
    public Boolean isVersionSyncNeeded(String resourceType, String resourceId, String productVersion) throws
            LcmException {
        // resourceType must be a BundleSoftwareType name; enum valueOf throws
        // IllegalArgumentException otherwise.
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

    /**
     * Batch form of isVersionSyncNeeded for one domain and software type. A blank type or domain,
     * an empty map, or an unknown domain gives an empty map, and a domain without a release view
     * allows sync for every resource. Otherwise sync is allowed unless the drifted version equals
     * a version carried by an AVAILABLE, FAILED or IN_PROGRESS bundle. Example: blocked versions
     * {v2} and input {r1: v1, r2: v2} give {r1: true, r2: false}.
     */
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

            // Statuses whose bundle element versions block version sync.
            Set<ApplicabilityStatus> nonApplicableStatusesForVersionSync = EnumSet.of(
                    ApplicabilityStatus.AVAILABLE, ApplicabilityStatus.FAILED, ApplicabilityStatus.IN_PROGRESS);

            Set<String> versionsNotAllowedForSync = domainBundles.stream()
                    .filter(domainBundle -> {
                        // Null entries and bundles without elements are ignored.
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

    /**
     * Reads the element's primitive metadata JSON and sets the current stage. Both stage lists are
     * replaced by splitting the element's comma-separated stage strings, and the JSON is written
     * back. Example: upgradeStages "a,b,c" becomes [a, b, c]. Any exception along the way becomes
     * CURRENT_UPGRADE_STAGE_SAVE.
     */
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

    /**
     * Inserts the upgrade and registers its task; the whole inventory upgrade bundles cache is
     * evicted. If registration fails, the new upgrade is cancelled, a cancel failure is only
     * logged, and the registration error is rethrown. LcmExceptions pass through; any other
     * exception, including a rethrown registration error, becomes UPGRADE_INSERT_FAILED.
     */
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

    /**
     * The order matters. A request to start a manual switchover returns early after its own
     * checks. Otherwise the scheduled time and switchover type are validated, and every element
     * must be DRAFT or SCHEDULED. An existing schedule is then recomputed, checked and saved, and
     * only then is the upgrade committed. If the commit throws, the saved schedule is written back
     * before the exception is rethrown.
     */
    @Override
    public Upgrade commitUpgrade(UpgradeCommitSpec upgradeCommitSpec) {
        UpgradeSchedule savedUpgradeSchedule = upgradeScheduleClient.getUpgradeScheduleByUpgradeId(upgradeCommitSpec.getUpgradeId());

        if (initiateSwitchoverIfPossible(upgradeCommitSpec, savedUpgradeSchedule)) {
            return upgradeGetterService.getNormalizedParentUpgrade(upgradeCommitSpec.getUpgradeId());
        }

        // The commit spec needs a scheduled time; it is unboxed for comparison with the clock.
        validateUpgradeScheduledTime(upgradeCommitSpec.getScheduledTime());

        String switchoverType = upgradeCommitSpec.getSwitchoverType();
        validateSwitchoverType(upgradeCommitSpec, switchoverType);

        Upgrade upgrade = upgradeGetterService.getNormalizedParentUpgrade(upgradeCommitSpec.getUpgradeId());

        // Any element already running or finished blocks the commit; the error names its upgrade
        // id and status.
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

            // With the reduced-downtime integration flag on, a blank type falls back to the saved
            // one; with it off the stored type is cleared to null.
            if (featureRepository.isOn("feature.vcf.VGL-30301.lcm.rdu.integration")) {
                // Fall back to the saved switchover type when none is given
                switchoverType = StringUtils.isNotBlank(switchoverType) ? switchoverType : savedUpgradeSchedule.getSwitchoverType();
            } else {
                switchoverType = null;
            }
            // The vCenter schedule is checked against the first vCenter of the normalized parent
            // upgrade.
            String vcenterId = upgrade.getVcenterIds().iterator().next();

            logger.debug("Reschedule for upgradeId: {}. Scheduled time: {}, Switchover time: {}",
                    upgradeId, targetScheduledTime, targetSwitchoverTime);

            // The vCenter schedule is validated only when a switchover time is set
            if (targetSwitchoverTime != null) {
                validateVCUpgradeSchedule(vcenterId, targetScheduledTime, targetSwitchoverTime, switchoverType);
            }

            // Times are stored as Dates; a null time stays null.
            upgradeScheduleClient.updateUpgradeSchedule(upgradeId,
                    targetScheduledTime != null ? new Date(targetScheduledTime) : null,
                    targetSwitchoverTime != null ? new Date(targetSwitchoverTime) : null,
                    switchoverType);
        }

        try {
            upgradeClient.commitUpgrade(upgradeCommitSpec);
        } catch (Exception exception) {
            // The schedule was updated before the commit, so it is restored to the saved values. A
            // failure while restoring is only logged, and the original exception is rethrown.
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

    /**
     * Acquires the per-vCenter lock that guards a switchover.
     */
    @Autowired
    private ResourceLockingUtils resourceLockingUtils;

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
        // This path is taken only for a request to initiate the switchover, on an upgrade with a
        // saved schedule, with the reduced-downtime integration flag on. Everything else returns
        // false and continues as a normal commit.
        if (featureRepository.isOn("feature.vcf.VGL-30301.lcm.rdu.integration")
                && Objects.nonNull(savedUpgradeSchedule)
                && Objects.nonNull(upgradeCommitSpec.getIsSwitchoverInitiated())
                && upgradeCommitSpec.getIsSwitchoverInitiated()) {
            // Starting the switchover on request is allowed only for the MANUAL switchover type.
            if (!"MANUAL".equals(savedUpgradeSchedule.getSwitchoverType())) {
                throw new LcmException(
                        LcmErrorCode.UPGRADE_COMMIT_SPEC_INITIATE_SWITCHOVER_NOT_SUPPORTED
                                .withArgs(savedUpgradeSchedule.getSwitchoverType(),
                                        upgradeCommitSpec.getUpgradeId()));
            }

            String upgradeId = upgradeCommitSpec.getUpgradeId();
            // With child upgrades, the first child is treated as the vCenter upgrade; otherwise
            // the upgrade itself is.
            List<String> childUpgrades = upgradeClient.getChildUpgradeIds(upgradeId);
            Upgrade vcUpgrade = upgradeClient
                    .getUpgrade(CollectionUtils.isEmpty(childUpgrades) ? upgradeId : childUpgrades.get(0));
            String domainId = vcUpgrade.getDomainId();
            String vCenterId = vcUpgrade.getVcenterIds().iterator().next();
            // On the optimized sequence, NSX must already be at the domain's NSX target version;
            // with no target version known, this check passes. On the sequential path, the
            // VCENTER_PREPARE element must have completed successfully.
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

            // The switchover lock must be acquired before the initiated flag is stored; failing to
            // get it throws without touching the schedule.
            boolean isLockAcquired = resourceLockingUtils.acquireVcSwitchoverLock(vcUpgrade);
            if (!isLockAcquired) {
                logger.warn("Could not acquire resource lock for vcenter switchover with upgradeId {}.",
                        vcUpgrade.getUpgradeId());
                throw new LcmException(LcmErrorCode.FAILED_TO_ACQUIRE_RESOURCE_LOCK_FOR_VCENTER_SWITCHOVER);
            }
            logger.info("Successfully acquired resource lock for vCenter switchover with upgradeId {}.",
                    vcUpgrade.getUpgradeId());
            // Stores the spec's flag, which is true on this path; the caller then returns the
            // normalized parent upgrade.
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
        // With the reduced-downtime integration flag on, VcenterSwitchoverType must accept the
        // type; the error lists AUTOMATIC, SCHEDULED and MANUAL.
        if (featureRepository.isOn("feature.vcf.VGL-30301.lcm.rdu.integration")
                && !VcenterSwitchoverType.isValid(switchoverType)) {
            throw new LcmException(LcmErrorCode.UPGRADE_SPEC_UPGRADE_SWITCHOVER_TYPE_INVALID.withArgs(switchoverType,
                    "AUTOMATIC, SCHEDULED, MANUAL"));
        }

        String upgradeId = upgradeCommitSpec.getUpgradeId();
        // Resolves the vCenter upgrade the same way as initiateSwitchoverIfPossible: the first
        // child if there are children, else the upgrade itself.
        List<String> childUpgrades = upgradeClient.getChildUpgradeIds(upgradeId);
        Upgrade vcUpgrade = upgradeClient
                .getUpgrade(CollectionUtils.isEmpty(childUpgrades) ? upgradeId : childUpgrades.get(0));
        String domainId = vcUpgrade.getDomainId();
        // A SCHEDULED switchover is refused on domains that follow the optimized sequence while
        // that feature is on.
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
        // Example: saved 1000 and spec null keep 1000; spec 2000 replaces it.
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
        // Flag on: an AUTOMATIC, MANUAL or blank type gives null. A SCHEDULED type in either the
        // spec or the saved schedule keeps the spec time, or the saved one when the spec has none.
        // Any other type falls through and returns the spec time as given.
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
            // Flag off: a null spec time keeps the saved time, and a spec time equal to the epoch
            // (0) clears it to null. Example: saved 5000 and spec null give 5000; spec 0 gives
            // null.
            if (switchoverTime == null) {
                switchoverTime = savedSwitchoverTime;
            } else if (switchoverTime.equals(Instant.EPOCH.toEpochMilli())) {
                // A switchover time at the epoch clears the switchover time
                switchoverTime = null;
            }
        }
        return switchoverTime;
    }

    /**
     * Inserts under upgradeLock, so for this process the conflict checks and the insert happen as
     * one step. EVORACK requests repeat the pending check and are rebuilt as a DOMAIN-target spec
     * whose vrm ids hold the LCM service id. Other requests repeat the vCenter conflict checks,
     * silently skipping unknown vCenters and domains. The spec then gets version data from its
     * first domain and is stored as one upgrade or as parallel child upgrades.
     */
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
                // These repeat the checks of validateUpgradeSpec, because other upgrades may have
                // been scheduled after validation released the lock.
                checkIfEvoRackUpgradesSheduledOrInprogress();
                checkForPendingUpgrades(upgradeSpec);
                if (specContainsWorkloadDomain) {
                    checkForPendingManagementDomains();
                }
                spec = upgradeSpec;
            }
            // With no domain found, the domain id stays an empty string and no version data is
            // set.
            Collection<String> domainIds = inventoryClient
                    .getDomainIdsForBundleType(spec.getBundleType(), spec.getVcenterIds());
            String domainId = "";
            if (CollectionUtils.isNotEmpty(domainIds)) {
                domainId = domainIds.iterator().next();

                // The target version and its selection time come from the domain's release view
                // and stay null without one; the current version comes from inventory.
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
            // A single upgrade is inserted in three cases: the spec is an NSX parallel upgrade on
            // a vLCM cluster, the bundle does not support multiple upgrades, or parallel upgrade
            // was not requested. Example: a parallel request for a bundle that supports multiple
            // upgrades, with no NSX parallel options, goes to insertParallelUpgrades.
            if (isNsxtVlcmParallelUpgrade(spec) || !bundleService.isMultipleUpgradeSupported(
                    upgradeSpec.getBundleId()) || !upgradeSpec.getParallelUpgrade()) {
                return upgradeClient.insertUpgrade(spec, domainId);
            }
            return insertParallelUpgrades(spec);
        } finally {
            upgradeLock.unlock();
        }
    }

    /**
     * Copies the release view's target SDDC manager version when it is non-blank. Product types
     * VCENTER, HOST, NSX_T_MANAGER and HCX are mapped to the matching target version fields. Other
     * types are ignored, and a later entry of the same type overwrites an earlier one. Without a
     * release view nothing changes.
     */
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

    /**
     * Only VMWARE_SOFTWARE bundles containing a VCENTER element get a schedule, built from the
     * spec's vCenter upgrade input specs; all others return null. If inserting the schedule fails,
     * the upgrade is cancelled, a cancel failure is only logged, and the insert error is rethrown.
     */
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

    /**
     * True when the first NSX user input spec asks for parallel edge or host cluster upgrades and
     * its NSX cluster spans a vLCM domain. Only that first spec is read. A null spec, no NSX
     * specs, or no options give false.
     */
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
        // The parent id is generated here and given to each child spec; only the children go
        // through insertUpgrade.
        String parentUpgradeId = UUID.randomUUID().toString();
        Collection<UpgradeSpec> clusterUpgradeSpecs = getParallelUpgradeSpecs(spec, parentUpgradeId);
        List<String> parallelUpgradeIds = new ArrayList<>();
        com.vmware.evo.sddc.lcm.model.image.Scope upgradeScope;
        // CLUSTER targets get CLUSTER scope; every other target type, including standalone hosts,
        // gets DOMAIN scope.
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
            // Each child resolves its own domain from its single vCenter; the id is an empty
            // string when none is found.
            domainId = "";
            if (CollectionUtils.isNotEmpty(domainIds)) {
                domainId = domainIds.iterator().next();
            }

            Upgrade upgrade = upgradeClient.insertUpgrade(clusterUpgradeSpec, domainId);
            parallelUpgradeIds.add(upgrade.getUpgradeId());
            logger.debug("Inserted parallel upgrade id: {} for user visible upgrade id: {}", upgrade.getUpgradeId(),
                    parentUpgradeId);
        }
        // The returned parent is built from the spec in memory and carries no upgrade elements or
        // status.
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
        // Cluster id takes precedence over host id; a spec with neither fails with
        // RESOURCE_UPGRADE_SPEC_TYPE_INVALID.
        if (esxClusterUpgradeSpec.getClusterId() != null) {
            return inventoryClient.getVcenterIdForCluster(esxClusterUpgradeSpec.getClusterId());
        } else if (esxClusterUpgradeSpec.getHostId() != null) {
            return inventoryClient.getVcenterIdForHost(esxClusterUpgradeSpec.getHostId());
        } else {
            throw new LcmException(LcmErrorCode.RESOURCE_UPGRADE_SPEC_TYPE_INVALID);
        }
    }

    @Autowired
    private ValidationHelperUtil validationHelperUtil;

    /**
     * Uses the same precedence as getVcenterIdFromResource, so a spec with both ids is a CLUSTER
     * target.
     */
    TargetType getTargetType(final EsxClusterUpgradeSpec esxClusterUpgradeSpec) {
        if (esxClusterUpgradeSpec.getClusterId() != null) {
            return TargetType.CLUSTER;
        } else if (esxClusterUpgradeSpec.getHostId() != null) {
            return TargetType.STANDALONE_HOST;
        }
        throw new LcmException(LcmErrorCode.RESOURCE_UPGRADE_SPEC_TYPE_INVALID);
    }

    /**
     * Splits a parallel request into one child spec per ESX cluster or host spec. Each child
     * copies the parent's bundle, user input, scheduling, SLA, version and target-version fields.
     * It points to parentUpgradeId and carries only its own cluster spec and the single vCenter
     * that owns it. Example: three cluster specs across two vCenters give three children, each
     * with one vCenter id.
     */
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

    /**
     * Returns the upgrade's vCenter input spec with switchover time, type and initiated flag
     * filled in from the saved schedule, when one exists; returns null for a null upgrade.
     */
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

    /**
     * Builds the aggregator task for an upgrade. Resources are the clusters named in an
     * upgradeClusters user input, else the upgrade's domains; an upgrade with vrm ids but no
     * vCenter ids gets the SDDC manager instead. The bundle and the upgrade id are always added.
     * Element errors are localized, cancellability is decided for vCenter upgrades, and a
     * reduced-downtime switchover element marked in progress but not actually running is shown as
     * QUEUED.
     */
    @Override
    public Task getUpgradeTask(final String upgradeId) {

        logger.debug("Get Upgrade Task for Upgrade {}", upgradeId);
        final Collection<Resource> resources = new ArrayList<>();

        final Upgrade upgrade = getUpgrade(upgradeId);
        String taskType = TaskType.UPGRADE.name();

        try {
            if (!CollectionUtils.isEmpty(upgrade.getVcenterIds())) {
                logger.info("Getting list of cluster IDs if the upgrade {} is cluster level upgrade.", upgrade.getUpgradeId());
                // A null or empty list means the upgrade is treated as domain-wide.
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

        // The bundle resource uses the bundle's tar file name as its display name.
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
                // Rebuilds the elements from the localized upgrade, and only the task's copy is
                // changed. The NSX target version is passed to the helper that decides whether the
                // switchover is really running.
                Upgrade.UpgradeBuilder upgradeBuilder = Upgrade.builder().fromUpgradeWithoutUpgradeElement(upgrade);
                Collection<UpgradeElement> upgradeElements = new ArrayList<>();
                // NSX target version of the domain, used to check whether the switchover is running
                Optional<String> nsxTargetVersion = getProductTargetVersion(upgrade.getDomainId(), BundleSoftwareType.NSX_T_MANAGER);
                Optional
                        .ofNullable(localizedUpgrade.getUpgradeElements())
                        .orElse(Collections.emptyList()).forEach(upgradeElement -> {
                            UpgradeElement.UpgradeElementBuilder upgradeElementBuilder = UpgradeElement
                                    .builder()
                                    .fromUpgradeElement(upgradeElement);

                            // Example: a VCENTER_SWITCHOVER element in INPROGRESS, which the
                            // helper reports as not running, is shown as QUEUED with its stage
                            // cleared. Every other element is copied unchanged.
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

    /**
     * Returns the effective target version of the given product type from the domain's release
     * view, or empty when the domain has none.
     */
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

    /**
     * With the second reduced-downtime flag on, every vCenter upgrade is cancellable. Otherwise a
     * ReducedDowntimeMigration upgrade is cancellable only while SCHEDULED, and other mechanisms
     * always are.
     */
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

    /**
     * Reads cluster ids only when the upgrade has exactly one user input. Inside it, an element
     * whose trimmed label equals upgradeClusters, ignoring case, supplies a comma-split value;
     * without such an element the result is null. Example: "c1,c2" gives [c1, c2], and since
     * Guava's Splitter does not trim, "c1, c2" gives [c1, " c2"]. When several elements match, the
     * last one wins.
     */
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

    /**
     * One resource per element, keyed by (resource id, type name); elements sharing both collapse
     * into one entry. Names come from getResourceName and are empty when unresolved.
     */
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
            // Each type has its own lookup, and a lookup that finds nothing leaves the name empty.
            // Any exception from a lookup is caught below and also leaves the name empty.
            switch (resourceType) {
                case ESX_HOST:
                    if (inventoryClient.getEsxHost(id) != null) {
                        resourceName = inventoryClient.getEsxHost(id).getHostName();
                    }
                    break;
                case ESX_CLUSTER:
                    final Cluster cluster = inventoryClient.getCluster(id);
                    final Domain domain = inventoryClient.getDomain(cluster.getDomainId());
                    // Cluster names read "<name> (domain: <domain name>)".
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
                    // Edge and host cluster ids start with the NSX cluster id before the first
                    // colon. Example: "nsx1:ec7" looks up NSX cluster "nsx1" and then edge cluster
                    // "nsx1:ec7" within it.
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
                    // PSC ids are matched ignoring case; the first match supplies the host name.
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
                    // HCX names are resolved, from the manager's FQDN, only with the HCX
                    // onboarding flag on.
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
            // Failures are logged and swallowed, so one unresolved name does not fail the whole
            // task.
            logger.error("Failed to get resource name for {} with id {}", resourceType.name(), id, e.getMessage());
        }
        return resourceName;
    }

    /**
     * LcmExceptions pass through; anything else becomes UPGRADE_GET_FAILED.
     */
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

    /**
     * EVORACK child upgrades are reported once per parent, as the normalized parent built with the
     * map of in-progress upgrades. Every other upgrade is returned as it is. Example: EVORACK
     * children u1 and u2 of parent p give one entry for p.
     */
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

    /**
     * Maximum distance into the future for a scheduled time; the default of 31536000000 ms is 365
     * days.
     */
    @Value("${lcm.upgrade.scheduleTime.maxFutureTimeVarianceInMilliSeconds:31536000000}")
    private Long maxFutureTimeVarianceInMilliSeconds;

    /**
     * Used by cancelUpgrade to run cancellations in one programmatic transaction.
     */
    @Autowired
    private PlatformTransactionManager transactionManager;

    /**
     * Collapses child upgrades into one normalized parent each, whatever their bundle type,
     * passing the map of upgrades completed since the given time. Upgrades without a parent are
     * returned unchanged.
     */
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

    /**
     * LcmExceptions pass through; any other failure becomes UPGRADE_DELETE_FAILED without the
     * cause.
     */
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

    /**
     * A non-blank bundle type must be accepted by BundleType.valueOrNull; null or empty means no
     * type filter. The result is normalized and filtered by status in normalizeAndFilterUpgrades.
     */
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

            // When the domain's NSX manager is shared by more than one domain, the query covers
            // all of them, so NSX upgrades of sibling domains are included.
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

    /**
     * Collapses children into normalized parents, then filters by status. A single status must
     * equal the upgrade's status name. With a comma-separated list, an upgrade is kept when its
     * status name occurs anywhere in the raw string. Example: "SCHEDULED,INPROGRESS" keeps
     * SCHEDULED and INPROGRESS upgrades. Null or empty means no status filter.
     */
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

    /**
     * Pending EVORACK upgrades as the getter service defines them; a non-empty result blocks
     * another EVORACK upgrade.
     */
    @Override
    public Collection<Upgrade> getPendingEvoRackUpgrades() {
        return this.upgradeGetterService.getPendingUpgrades(BundleType.EVORACK);
    }

    /**
     * Pending VMWARE_SOFTWARE upgrades, compared vCenter by vCenter in checkForPendingUpgrades.
     */
    @Override
    public Collection<Upgrade> getPendingVmwareSoftwareUpgrades() {
        return this.upgradeGetterService.getPendingUpgrades(BundleType.VMWARE_SOFTWARE);
    }

    /**
     * DOMAIN_MANAGER is accepted as an alias for SDDC_MANAGER before the type is resolved.
     */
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
            // Everything below runs in one transaction with the default definition. It is
            // committed only after every requested cancellation succeeds, and any exception rolls
            // it back before being rethrown.
            status = transactionManager.getTransaction(new DefaultTransactionDefinition());

            // Always false here; it is passed through to the client for each cancellation.
            boolean isUpgradeCancelBasedOnParent = false;
            List<String> childUpgradeIds = upgradeClient.getChildUpgradeIds(upgradeId);

            if (CollectionUtils.isEmpty(childUpgradeIds)) {
                logger.info("Cancelling independent upgrade {}", upgradeId);

                Upgrade upgrade = upgradeClient.getUpgrade(upgradeId);
                if (upgrade == null) {
                    logger.error("Upgrade {} not found", upgradeId);
                    throw new LcmException(LcmErrorCode.UPGRADE_NOT_FOUND.withArgs(upgradeId));
                }

                // An upgrade already in a final state has nothing to cancel.
                if (upgrade.getUpgradeStatus().isFinalState(upgrade.getUpgradeStatus())) {
                    logger.error("Nothing to cancel for upgrade {}. Upgrade has reached terminal state", upgradeId);
                    throw new LcmException(LcmErrorCode.UPGRADE_ALREADY_COMPLETED.withArgs(upgradeId));
                }

                cancelUpgradeHelper(upgradeId, cancelReason, isUpgradeCancelBasedOnParent);
            } else {
                logger.info("Cancelling child upgrades {}", childUpgradeIds);

                // Children already in a final state are skipped; if none remain, the parent counts
                // as already completed.
                List<String> childUpgradesInProcessing =
                        childUpgradeIds.stream().map(cui -> upgradeClient.getUpgrade(cui))
                                .filter(cu -> !cu.getUpgradeStatus().isFinalState(cu.getUpgradeStatus()))
                                .map(cu -> cu.getUpgradeId()).collect(Collectors.toList());
                if (CollectionUtils.isEmpty(childUpgradesInProcessing)) {
                    logger.error("Nothing to cancel for upgrade {}. All child upgrades have reached terminal state", upgradeId);
                    throw new LcmException(LcmErrorCode.UPGRADE_ALREADY_COMPLETED.withArgs(upgradeId));
                }

                // Every remaining child is attempted, even after a failure. The messages are
                // joined with ", " and a single UPGRADE_CANCEL_FAILED is thrown, which rolls the
                // transaction back. Example: children a and b both failing give "msgA, msgB".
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

    /**
     * LcmExceptions pass through; any other failure becomes UPGRADE_CANCEL_FAILED with its
     * message.
     */
    private void cancelUpgradeHelper(String upgradeId, String upgradeErrorDescription, boolean isUpgradeCancelBasedOnParent) throws LcmException {
        try {
            upgradeClient.cancelUpgrade(upgradeId, upgradeErrorDescription, isUpgradeCancelBasedOnParent);
        } catch (LcmException e) {
            throw e;
        } catch (Exception e) {
            throw new LcmException(LcmErrorCode.UPGRADE_CANCEL_FAILED.withArgs(upgradeId, e.getMessage()));
        }
    }

    /**
     * Rejects times before now and times further ahead than maxFutureTimeVarianceInMilliSeconds.
     * The error reports the limit in whole days; with the default, 31536000000 / 86400000 = 365. A
     * time equal to the clock passes the first check.
     */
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
        // A null collection fails. A null or empty bundle id, or an empty collection, returns the
        // input unfiltered and unsorted. Otherwise matching upgrades are sorted by scheduled time,
        // latest first.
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
        // Counts the elements of a running upgrade whose resources belong to the domain, and how
        // many of those completed successfully. Example: five elements, three in the domain, two
        // of them COMPLETED_WITH_SUCCESS, give total 3 and completed 2.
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

        // Only upgrades that UpgradeStatus.isRunning accepts can report progress.
        if (!UpgradeStatus.isRunning(upgrade.getUpgradeStatus())) {
            throw new LcmException(LcmErrorCode.UPGRADE_NOT_IN_PROGRESS.withArgs("upgradeId", upgradeId),
                    "Failed as upgrade status is not INPROGRESS or CANCELLING", new Object[] {});
        }

        // The domain must exist in inventory; it is searched for among all domains.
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

    /**
     * Non-null cluster ids of the upgrade's cluster specs; the result is null, not an empty list,
     * when there are no specs.
     */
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
        // Takes the first cluster spec whose cluster belongs to the domain. Returns null when none
        // matches or the spec has no upgrade options, leaving the choice to the caller.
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

    /**
     * True when any cluster spec has a personality spec, which marks a vLCM upgrade.
     */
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

    /**
     * True when the upgrade has at least one cluster spec.
     */
    @Override
    public boolean isEsxUpgradeSpec(Upgrade upgrade) {
        return upgrade.getEsxClusterUpgradeSpecs() != null && !upgrade.getEsxClusterUpgradeSpecs().isEmpty();
    }

    /**
     * Lists the supported vCenter upgrade mechanisms per target version.
     */
    @Autowired
    private UpgradeMechanismService upgradeMechanismService;

    /**
     * Reads bundles directly for getBundleInfo.
     */
    @Autowired
    private BundleClient bundleClient;

    /**
     * Rebuilds each element with a localized copy of its error. Description codes are localized
     * with the description attributes and concatenated without separators; metadata codes use the
     * metadata attributes, each followed by a space. Without codes the stored text is kept. An
     * upgrade with no elements gets null instead of an empty list.
     */
    private Upgrade generateUpgradeWithLocalizedMessages(final Upgrade upgrade,
            final Upgrade.UpgradeBuilder localizedUpgradeBuilder) {
        final Collection<UpgradeElement> localizedUpgradeElement = new ArrayList<>();
        upgrade.getUpgradeElements().stream().forEach(upgradeElement -> {
            final UpgradeElement.UpgradeElementBuilder localizedUpgradeElementBuilder = UpgradeElement.builder()
                    .fromUpgradeElementWithoutUpgradeError(upgradeElement);

            final UpgradeError upgradeError = upgradeElement.getUpgradeError();
            if (upgradeError != null) {

                final UpgradeError.UpgradeErrorBuilder localizedUpgradeErrorBuilder = UpgradeError.builder()
                        .fromUpgradeErrorWithoutErrorDescriptionAndMetaData(upgradeError);

                if (upgradeError.getErrorDescriptionCodes() != null && CollectionUtils
                        .isNotEmpty(upgradeError.getErrorDescriptionCodes())) {
                    final StringBuilder localizedErrorDescription = new StringBuilder();
                    for (final String errorCodeKey : upgradeError.getErrorDescriptionCodes()) {
                        localizedErrorDescription.append(LcmLocalizationTools.getLocalizedMessage(
                                errorCodeKey,
                                upgradeError.getErrorDescriptionAttributes()));
                    }
                    localizedUpgradeErrorBuilder.errorDescription(localizedErrorDescription.toString());
                } else {
                    localizedUpgradeErrorBuilder.errorDescription(upgradeError.getErrorDescription());
                }

                if (upgradeError.getMetadataCodes() != null && CollectionUtils
                        .isNotEmpty(upgradeError.getMetadataCodes())) {
                    final StringBuilder localizedErrorMetaDataDescription = new StringBuilder();
                    for (final String errorCodeKey : upgradeError.getMetadataCodes()) {
                        localizedErrorMetaDataDescription.append(LcmLocalizationTools.getLocalizedMessage(
                                errorCodeKey,
                                upgradeError.getMetadataAttributes()));
                        localizedErrorMetaDataDescription.append(" ");
                    }
                    localizedUpgradeErrorBuilder.metadata(localizedErrorMetaDataDescription.toString());
                } else {
                    localizedUpgradeErrorBuilder.metadata(upgradeError.getMetadata());
                }
                localizedUpgradeErrorBuilder.notifications(upgradeError.getNotifications());
                localizedUpgradeElementBuilder.upgradeError(localizedUpgradeErrorBuilder.build());
            } else {
                localizedUpgradeElementBuilder.upgradeError(null);
            }
            localizedUpgradeElement.add(localizedUpgradeElementBuilder.build());
        });

        if (!localizedUpgradeElement.isEmpty()) {
            localizedUpgradeBuilder.upgradeElements(localizedUpgradeElement);
        } else {
            localizedUpgradeBuilder.upgradeElements(null);
        }
        return localizedUpgradeBuilder.build();
    }

    /**
     * False when the bundle has no VCENTER element. Otherwise the first requested vCenter is
     * looked up in inventory, and the predicate is applied to the bundle's VCENTER elements; any
     * match means user input is required.
     */
    private boolean isVcenterUserInputRequired(final UpgradeSpec upgradeSpec,
            final Bundle bundle) {
        if (!bundle.getBundleElementSoftwares().contains(BundleSoftwareType.VCENTER.toString())) {
            return false;
        }

        final String vcenterId = upgradeSpec.getVcenterIds().iterator().next();
        final String vcVersion = inventoryClient.getVCenter(vcenterId).getVersion();
        logger.debug("vcenterId: {}, vcVersion: {}", vcenterId, vcVersion);
        final Predicate<BundleElement> predicate = this.getVCenterUserInputRequiredPredicate(upgradeSpec, vcVersion);
        return bundle.getBundleElements().stream().filter(element -> BundleSoftwareType.VCENTER == element
                .getBundleSoftwareType()).anyMatch(predicate);
    }

    /**
     * User input is required for migration based vCenter upgrades; in-place upgrades need none.
     */
    private Predicate<BundleElement> getVCenterUserInputRequiredPredicate(final UpgradeSpec upgradeSpec,
            final String vcVersion) {
        // No vCenter input specs, or the InPlace mechanism, means no user input is needed. A
        // missing user input spec, or one without a VCENTER input, means input is required. With a
        // VCENTER input present, only Migration and ReducedDowntimeMigration require it. Example:
        // mechanism Migration with a VCENTER input gives true.
        return bundleElement -> {
            if (upgradeSpec.getVcenterUpgradeInputSpecs() == null) {
                return false;
            }
            final String upgradeMechanism = upgradeSpec.getVcenterUpgradeInputSpecs().get(0).getUpgradeMechanism();
            if ("InPlace".equals(upgradeMechanism)) {
                return false;
            }

            if (upgradeSpec.getUserInputSpec() == null) {
                logger.debug("UserInputSpec is required for UR and RDU upgrade paths.");
                return true;
            }

            final Optional<UserInput> userInput = upgradeSpec.getUserInputSpec().getUserInputs().stream()
                    .filter((u) -> BundleSoftwareType.VCENTER.name().equals(u.getBundleElementSoftwareType()))
                    .findFirst();

            if (!userInput.isPresent()) {
                logger.error("No element with bundle software type Vcenter, hence user input validation failed");
                return true;
            }

            userInput.get().getUserInputElements().stream().filter(
                    userInputElement -> userInputElement.getLabel()
                            .equals(UserInputLabel.NETWORK_MODE.getLabel())).map(UserInputElement::getValue)
                    .findFirst();

            return upgradeMechanism.equals("Migration") ||
                    upgradeMechanism.equals("ReducedDowntimeMigration");
        };
    }

    /**
     * Supported when any target-version entry returned for the resource and version lists the
     * mechanism; entries with empty mechanism lists never match.
     */
    @VisibleForTesting
    void validateVcenterUpgradeMechanismIsSupported(final String upgradeMechanism, final String resourceId,
            final String targetVersion) {
        final SupportedUpgradeMechanisms supportedUpgradeMechanisms = upgradeMechanismService
                .getUpgradeMechanisms(resourceId, targetVersion);

        final boolean isSupported = supportedUpgradeMechanisms.getTargetVersionUpgradeMechanisms().stream()
                .anyMatch(targetVersionUpgradeMechanism
                        -> CollectionUtils.isNotEmpty(targetVersionUpgradeMechanism.getUpgradeMechanisms()) &&
                        targetVersionUpgradeMechanism.getUpgradeMechanisms().contains(upgradeMechanism));
        if (!isSupported) {
            logger.error("Upgrade mechanism {} is not supported for vCenter upgrade to {}",
                    upgradeMechanism, targetVersion);
            throw new LcmException(LcmErrorCode.UPGRADE_SPEC_VC_UPGRADE_MECHANISM_UNSUPPORTED
                    .withArgs(upgradeMechanism, targetVersion));
        }
    }

    /**
     * The first VCENTER element, or empty when there is none.
     */
    private Optional<BundleElement> getVcenterBundleElement(final Bundle bundle) {
        return bundle.getBundleElements().stream()
                .filter(bundleElement -> BundleSoftwareType.VCENTER == bundleElement.getBundleSoftwareType())
                .findFirst();
    }

    /**
     * Returns null when the domain has no upgrades in the given statuses. Otherwise builds the
     * domain status from the caller's status string, per-upgrade progress when requested, and the
     * bundle details of the first upgrade. Failures that are not LcmExceptions become
     * GET_DOMAIN_UPGRADE_STATUS_FAILED.
     */
    @Override
    public DomainUpgradeStatus getUpgradeStatusByDomainAndStatus(final String domainId,
            final List<UpgradeStatus> upgradeStatuses, final String upgradeStatusForDomain,
            final boolean includeUpgradeInfo) throws LcmException {
        try {
            final Collection<Upgrade> upgrades = getUpgradesByDomainAndStatus(domainId, upgradeStatuses);
            if (CollectionUtils.isEmpty(upgrades)) {
                return null;
            }
            return DomainUpgradeStatus.builder()
                    .domainId(domainId)
                    .upgradeStatus(upgradeStatusForDomain)
                    .upgradeInfo(includeUpgradeInfo ? getUpgradeInfo(upgrades, domainId) : null)
                    .bundleInfo(getBundleInfo(upgrades))
                    .build();
        } catch (final LcmException e) {
            logger.error("Exception occurred while getting upgrade status for domain {}", domainId, e);
            throw e;
        } catch (final Exception e) {
            logger.error("Exception occurred while getting upgrade status for domain {}", domainId, e);
            throw new LcmException(LcmErrorCode.GET_DOMAIN_UPGRADE_STATUS_FAILED.withArgs(domainId, e));
        }
    }

    /**
     * As in the domain filter above, an NSX manager shared by several domains widens the query to
     * all of them.
     */
    private Collection<Upgrade> getUpgradesByDomainAndStatus(final String domainId,
            final List<UpgradeStatus> upgradeStatuses) {

        final Collection<String> nsxAssociatedDomainIds = inventoryClient.getDomainIdsAssociatedWithNsxDomain(domainId);

        if (nsxAssociatedDomainIds != null && nsxAssociatedDomainIds.size() > 1) {
            return upgradeClient.getUpgradesByDomainAndNsxAssociatedDomainsAndUpgradeStatus(
                    domainId, nsxAssociatedDomainIds, upgradeStatuses);
        }
        return upgradeClient.getUpgradesByDomainAndUpgradeStatus(domainId, upgradeStatuses);
    }

    /**
     * Upgrades that are not running contribute only their id. Running ones also get completed and
     * total resource counts for the domain from getDomainStatusForUpgrade, which reloads each
     * upgrade.
     */
    private List<UpgradeInfo> getUpgradeInfo(final Collection<Upgrade> upgrades, final String domainId) throws Exception {

        final List<UpgradeInfo> upgradeInfoList = new ArrayList<UpgradeInfo>();
        final Iterator<Upgrade> iterator = upgrades.iterator();
        while (iterator.hasNext()) {
            final Upgrade upgrade = iterator.next();
            if (!UpgradeStatus.isRunning(upgrade.getUpgradeStatus())) {
                upgradeInfoList.add(UpgradeInfo.builder()
                        .upgradeId(upgrade.getUpgradeId())
                        .build());
                continue;
            }
            final ProgressIndicator progressIndicator = getDomainStatusForUpgrade(upgrade.getUpgradeId(), domainId);
            upgradeInfoList.add(UpgradeInfo.builder()
                    .upgradeId(upgrade.getUpgradeId())
                    .completedResources(progressIndicator.getCompleted())
                    .totalResources(progressIndicator.getTotal())
                    .build());
        }
        return upgradeInfoList;
    }

    /**
     * Describes only the first upgrade's bundle: its id, first software type, version and download
     * status.
     */
    private BundleInfo getBundleInfo(final Collection<Upgrade> upgrades) {
        final Upgrade upgrade = upgrades.iterator().next();
        final Bundle bundle = bundleClient.getBundle(upgrade.getBundleId());
        return BundleInfo.builder()
                .bundleId(bundle.getBundleId())
                .softwareType(bundle.getBundleElementSoftwares().get(0))
                .targetVersion(bundle.getBundleVersion().toString())
                .downloadStatus(bundle.getDownloadStatus().name())
                .build();
    }
}
