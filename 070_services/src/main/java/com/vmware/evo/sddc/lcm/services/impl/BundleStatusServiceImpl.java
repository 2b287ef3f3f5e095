/*
 * Works out, for one domain, an ordered list of bundles, each with an applicability status and an
 * NSX partial-upgrade flag. findBundlesApplicabilityStatusByDomain first gathers the domain's
 * upgrade records and the bundles that upgradables report as available for the domain's vCenter or
 * the LCM service. It may merge in the evoRack bundles, then walks the bundles in order, skipping
 * duplicates, and asks getDomainBundleApplicabilityStatus for each status. A status starts from a
 * version check, is replaced by the mapped status of the most recently started upgrade, and
 * becomes AVAILABLE when the bundle is in the available list. The NSX manager DomainBundle built
 * in an earlier iteration is handed to later bundles, so a vCenter switchover bundle can use it
 * only if an NSX manager bundle comes before it in the input. Feature flags read through
 * featureRepository on every call pick between several of these paths.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.common.utils.SkipConfigDriftBundleFeature;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeScheduleClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeSequenceClient;
import com.vmware.evo.sddc.lcm.model.bundle.ApplicabilityStatus;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.DomainBundle;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.Upgrades;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSchedule;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.NsxtUpgradeUtil;
import com.vmware.evo.sddc.lcm.services.UpgradeServiceHelper;
import com.vmware.evo.sddc.lcm.services.spi.BundleStatusService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradablesService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeFilterService;
import com.vmware.evo.sddc.lcm.services.util.NsxtUpgradeSequencerUtil;
import com.vmware.evo.sddc.lcm.services.util.VcenterUpgradeSequencerUtil;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Reports the applicability status of bundles for a given domain.
 */
@Component("com.vmware.evo.sddc.lcm.services.impl.BundleStatusServiceImpl")
@Slf4j
public class BundleStatusServiceImpl implements BundleStatusService {

    @Autowired
    private UpgradeServiceHelper upgradeServiceHelper;

    @Autowired
    private InventoryClient inventoryClient;

    @Autowired
    private UpgradeClient upgradeClient;

    @Autowired
    private UpgradeFilterService upgradeFilterService;

    @Autowired
    private UpgradablesService upgradablesService;

    /**
     * When this feature is enabled, the evoRack bundles are never merged into the bundle list.
     */
    @Autowired
    private SkipConfigDriftBundleFeature skipConfigDriftBundleFeature;

    /**
     * Used to test whether an NSX target version or cluster is at 9.0 or higher and to read the
     * cluster's NSX version.
     */
    @Autowired
    private NsxtUpgradeUtil nsxtUpgradeUtil;

    /**
     * Flags are looked up on every call rather than cached, so a toggle takes effect on the next
     * request.
     */
    @Autowired
    private FeatureRepository featureRepository;

    /**
     * Consulted only to decide whether the domain uses the optimized maintenance window sequence
     * for VCENTER_PREPARE and VCENTER_SWITCHOVER bundles.
     */
    @Autowired
    private UpgradeSequenceClient upgradeSequenceClient;

    /**
     * Supplies the switchover type and the switchover-initiated flag for a VCENTER_SWITCHOVER
     * upgrade.
     */
    @Autowired
    private UpgradeScheduleClient upgradeScheduleClient;

    @Autowired
    private VcenterUpgradeSequencerUtil vcenterUpgradeSequencerUtil;

    @Autowired
    private NsxtUpgradeSequencerUtil nsxtUpgradeSequencerUtil;

    /**
     * Defaults to true; it lets lookups be scoped to one domain only when the scale support flag
     * is also on (see isSearchAllDomain).
     */
    @Value("${bundle.availability.search.domain.granular:true}")
    private boolean isBundleAvailabilitySearchDomainGranular;

    /**
     * Map.ofEntries builds an immutable map, and looking up a status that is not listed returns
     * null. For example SCHEDULED and DRAFT count as IN_PROGRESS, CANCELLED and TIMEDOUT count as
     * FAILED, and NOT_NEEDED counts as SUCCESS.
     */
    private static final Map<UpgradeStatus, ApplicabilityStatus> applicabilityStatusMap = Map.ofEntries(
            Map.entry(UpgradeStatus.COMPLETED_WITH_SUCCESS, ApplicabilityStatus.SUCCESS),
            Map.entry(UpgradeStatus.CANCELLING, ApplicabilityStatus.IN_PROGRESS),
            Map.entry(UpgradeStatus.DRAFT, ApplicabilityStatus.IN_PROGRESS),
            Map.entry(UpgradeStatus.QUEUED, ApplicabilityStatus.IN_PROGRESS),
            Map.entry(UpgradeStatus.INPROGRESS, ApplicabilityStatus.IN_PROGRESS),
            Map.entry(UpgradeStatus.SCHEDULED, ApplicabilityStatus.IN_PROGRESS),
            Map.entry(UpgradeStatus.COMPLETED_WITH_INVALID_DATA, ApplicabilityStatus.FAILED),
            Map.entry(UpgradeStatus.COMPLETED_WITH_FAILURE, ApplicabilityStatus.FAILED),
            Map.entry(UpgradeStatus.TIMEDOUT, ApplicabilityStatus.FAILED),
            Map.entry(UpgradeStatus.CANCELLED, ApplicabilityStatus.FAILED),
            Map.entry(UpgradeStatus.NOT_NEEDED, ApplicabilityStatus.SUCCESS)
    );

    /**
     * For these types the domain's installed version is compared with the bundle element version
     * before upgrade history is consulted; any other type starts as PENDING.
     */
    private static final List<BundleSoftwareType> applicabilityVersionCheckedProducts = Arrays.asList(
            BundleSoftwareType.ESX_HOST,
            BundleSoftwareType.VCENTER,
            BundleSoftwareType.NSX_T_MANAGER,
            BundleSoftwareType.NSX_T_DATAPLANE,
            BundleSoftwareType.HCX);

    /**
     * With either flag on, a bundle's identity is the pair of its id and the name of its first
     * element's type, kept in bundleSet; otherwise it is the id alone, kept in bundleIdSet. For
     * example, id B appearing as NSX_T_MANAGER and then as NSX_T_DATAPLANE is reported twice with
     * a flag on and once without. The bundle must have at least one element when a flag is on.
     */
    private boolean isBundleAlreadySeen(Set<Pair<String, String>> bundleSet,
                                        Set<String> bundleIdSet,
                                        Bundle bundle) {
        if (featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host") ||
                featureRepository.isOn("feature.vcf.vgl-21009.rdu.nsx.optimized.upgrade")) {
            // The same bundle id may appear once per software type (e.g. NSX_T_MANAGER and NSX_T_DATAPLANE),
            // so it is tracked together with the type of its first element
            return bundleSet.contains(Pair.of(bundle.getBundleId(), bundle.getBundleElements().get(0).getBundleSoftwareType().name()));
        }
        return bundleIdSet.contains(bundle.getBundleId());
    }

    /**
     * Uses the same flag test as isBundleAlreadySeen, so inserts and lookups always land in the
     * same set; if the two tests ever differed, duplicates would no longer be detected.
     */
    private void addBundleIdToSet(Set<Pair<String, String>> bundleSet,
                                  Set<String> bundleIdSet,
                                  Bundle bundle) {
        if (featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host") ||
                featureRepository.isOn("feature.vcf.vgl-21009.rdu.nsx.optimized.upgrade")) {
            // Track the bundle id together with the type of its first element
            bundleSet.add(Pair.of(bundle.getBundleId(), bundle.getBundleElements().get(0).getBundleSoftwareType().name()));
        } else {
            bundleIdSet.add(bundle.getBundleId());
        }
    }

    /**
     * Find out if this domain's NSX needs search all domains
     * @param domainId domain Id
     * @return flag to indicate whether it needs search all domains
     */
    private boolean isSearchAllDomain(String domainId) {
        // Returns false only when the scale support flag is on and the granular property is true,
        // the domain exists and is not the management domain, and its NSX manager is not shared
        // with another domain; every other case returns true.
        if (featureRepository.isOn("feature.vcf.vgl-39762.scale.support") &&
            isBundleAvailabilitySearchDomainGranular) {
            Domain domain = inventoryClient.getDomain(domainId);
            if (domain == null) {
                return true;
            }
            if (domain.getDomainType() == DomainType.MANAGEMENT) {
                // Mgmt domain will use search all domains
                return true;
            }
            // A null cluster falls through to false, as does a cluster that lists only this
            // domain.
            NsxtCluster nsxtCluster = inventoryClient.getNsxtManagerAssociatedWithDomain(domainId);
            if (nsxtCluster != null) {
                // The HashSet drops repeated ids, so a list such as [d1, d1] counts as one domain
                // and keeps the narrow search.
                Set<String> domainIdsAssociatedWithNsxt = new HashSet<>(nsxtCluster.getDomainIds());
                if (domainIdsAssociatedWithNsxt.size() > 1) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    private Collection<Upgrade> getAllUpgradesForDomain(String domainId) {
        // A null or empty id, or an id the inventory does not know, yields an empty collection, so
        // every bundle keeps only its version-based or available status.
        Collection<Upgrade> upgrades = Lists.newArrayList();
        if (domainId == null || domainId.equals("")) {
            return upgrades;
        }

        Domain domain = inventoryClient.getDomain(domainId);
        if (domain == null) {
            return upgrades;
        }

        // The wide path loads every upgrade and filters by domain; the narrow path queries by
        // domain and vCenter id directly.
        if (isSearchAllDomain(domainId)) {
            upgrades = upgradeClient.getAllUpgrades();
            return upgradeFilterService
                .filterUpgradesByDomain(domainId, upgrades);
        } else {
            // The narrow query needs the domain's vCenter id, so this branch expects
            // getVCenterForDomain to return a vCenter.
            VCenter vCenter = inventoryClient.getVCenterForDomain(domainId);
            upgrades = upgradeClient.getAllUpgradesByDomainAndVcenter(domainId, vCenter.getVCenterId());
            return upgrades;
        }
    }

    @Override
    public List<DomainBundle> findBundlesApplicabilityStatusByDomain(Domain domain, Collection<Bundle> bundles,
                                                                     Collection<Bundle> evoRackBundles,
                                                                     DomainReleaseView domainReleaseView) {
        // The domain argument must be non-null; only its id is used from here on.
        String domainId = domain.getDomainId();
        List<DomainBundle> resultList = new ArrayList<>();
        log.debug("Get domain bundles for {} ", domainId);

        Collection<Upgrade> upgradesForDomain;
        // The wide search is done inline here; otherwise getAllUpgradesForDomain runs, which
        // checks the domain's existence and isSearchAllDomain again before taking the
        // vCenter-scoped query.
        if (isSearchAllDomain(domainId)) {
            Collection<Upgrade> upgrades = upgradeClient.getAllUpgrades();
            upgradesForDomain = upgradeFilterService
                    .filterUpgradesByDomain(domainId, upgrades);
        } else {
            upgradesForDomain = getAllUpgradesForDomain(domainId);
        }

        // Computed once and reused both for the evoRack check and for the AVAILABLE test on every
        // bundle.
        List<Bundle> availableBundlesForDomain = getAvailableBundlesForDomain(domainId);

        // Check if the EVO rack bundles are applicable for the current domain. The intention is to
        // check if evoRack bundles are present in the getAvailableBundlesForDomain. If they are available, then we
        // shall add to the complete list
        if (!skipConfigDriftBundleFeature.isEnabled()) {
            // If any one evoRack bundle is available for the domain, every evoRack bundle not
            // already present (by equals) is appended to the caller's bundles collection, which
            // must therefore be modifiable. The break makes the merge happen at most once.
            for (Bundle evoRackBundle : evoRackBundles) {
                if (availableBundlesForDomain.contains(evoRackBundle)) {
                    evoRackBundles.stream()
                            .filter(bundle -> !bundles.contains(bundle))
                            .forEach(bundle -> bundles.add(bundle));
                    break;
                }
            }
        }

        // The order increments only for bundles that are emitted, so skipped duplicates leave no
        // gaps; for the input A, A, B without the flags, A gets 1 and B gets 2.
        int applicabilityOrder = 1;
        Set<String> bundleIdSet = new HashSet();
        Set<Pair<String, String>> bundleSet = new HashSet();
        // Keep track of nsx manager domain bundle, and use it later processing the vc upgrade in case that nsx is optimized
        DomainBundle nsxManagerDomainBundle = null;
        for (Bundle bundle : bundles) {
            if (isBundleAlreadySeen(bundleSet, bundleIdSet, bundle)) {
                continue;
            }
            boolean isPartiallyUpgraded = false;
            // nsxManagerDomainBundle is the most recent NSX manager bundle emitted before this
            // one, or null if none came earlier.
            ApplicabilityStatus applicabilityStatus =
                    getDomainBundleApplicabilityStatus(bundle, upgradesForDomain, availableBundlesForDomain, domainId, domainReleaseView, nsxManagerDomainBundle);
            // The flag is overwritten for each NSX element, so the last NSX element decides: a
            // manager element that is partial followed by a dataplane element that is not gives
            // false.
            for (BundleElement bundleElement : bundle.getBundleElements()) {
                if (BundleSoftwareType.NSX_T_MANAGER.equals(bundleElement.getBundleSoftwareType()) ||
                        BundleSoftwareType.NSX_T_DATAPLANE.equals(bundleElement.getBundleSoftwareType())) {
                    isPartiallyUpgraded = isNsxtPartiallyUpgradedForDomain(domainId, bundleElement.getBundleSoftwareType(),
                            bundleElement.getBundleElementVersion());
                }
            }
            DomainBundle domainBundle = DomainBundle.builder()
                    .bundle(bundle)
                    .applicabilityStatus(applicabilityStatus)
                    .applicabilityOrder(applicabilityOrder)
                    .isPartiallyUpgraded(isPartiallyUpgraded)
                    .build();
            // The check uses the names of the bundle's element software types; a later NSX manager
            // bundle replaces an earlier one.
            if (bundle.getBundleElementSoftwares().contains(BundleSoftwareType.NSX_T_MANAGER.name())) {
                nsxManagerDomainBundle = domainBundle;
            }
            // Each bundle is recorded only after it has been emitted, so the first occurrence of a
            // duplicate is the one reported.
            resultList.add(domainBundle);
            applicabilityOrder++;
            addBundleIdToSet(bundleSet, bundleIdSet, bundle);
        }
        return resultList;
    }

    /**
     * Returns true as soon as one partially upgraded cluster for this type and target version
     * lists the domain; an empty cluster collection gives false.
     */
    boolean isNsxtPartiallyUpgradedForDomain(String domainId, BundleSoftwareType bundleSoftwareType,
                                             String bundleTargetVersion) {
        boolean result = false;
        Collection<NsxtCluster> nsxtClusters = upgradeServiceHelper.getPartiallyUpgradedNsxtClusters(bundleSoftwareType, bundleTargetVersion);
        for (NsxtCluster cluster : nsxtClusters) {
            if (cluster.getDomainIds().contains(domainId)) {
                result = true;
                break;
            }
        }
        return result;
    }

    private List<Upgrade> getUpgradesforDomainAndBundle(String domainId, Collection<Upgrade> upgradesForDomain, Bundle bundle) {
        // The first element's type and version drive the NSX option filtering, so the bundle must
        // have at least one element.
        BundleElement bundleElement = bundle.getBundleElements().get(0);
        BundleSoftwareType softwareType = bundleElement.getBundleSoftwareType();

        List<Upgrade> upgradesForBundle = new ArrayList<>();
        for (Upgrade upgrade: upgradesForDomain) {
            // Upgrades are matched to the bundle by bundle id only.
            if (!bundle.getBundleId().equals(upgrade.getBundleId())) {
                continue;
            }

            if (featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host")) {
                if (softwareType.equals(BundleSoftwareType.NSX_T_MANAGER) || softwareType.equals(BundleSoftwareType.NSX_T_DATAPLANE)) {
                    // For NSX 9.0 or higher, only count upgrades whose options include the MP or data path
                    // part matching this bundle's type.
                    if (!nsxtUpgradeUtil.isNsxTargetVersion90orHigher(bundleElement.getBundleElementVersion())) {
                        log.debug("Nsx target version is {}, no need to check upgrade options to add to upgrade list as " +
                                "edge upgrade after host is not supported < 9.0", bundleElement.getBundleElementVersion());
                        // Below 9.0 the NSX upgrade options are not consulted, so every upgrade
                        // with a matching id counts.
                        upgradesForBundle.add(upgrade);
                    } else if (softwareType.equals(BundleSoftwareType.NSX_T_MANAGER)
                            && upgrade.getNsxtUpgradeUserInputSpec().getNsxtUpgradeOptions().isMpUpgrade()
                            || softwareType.equals(BundleSoftwareType.NSX_T_DATAPLANE)
                            && upgrade.getNsxtUpgradeUserInputSpec().getNsxtUpgradeOptions().isDatapathApplianceUpgrade()) {
                        // Reached for (manager and MP upgrade) or (dataplane and datapath
                        // appliance upgrade), because && binds tighter than ||. For example, a
                        // dataplane bundle's upgrade that sets only the MP option is dropped.
                        upgradesForBundle.add(upgrade);
                    }
                } else {
                    // Non-NSX types, and every type when the edge flag is off, keep all upgrades
                    // with a matching id.
                    upgradesForBundle.add(upgrade);
                }
            } else {
                upgradesForBundle.add(upgrade);
            }
        }
        log.debug("Upgrades for Bundle {} are {}",
                bundle.getBundleId(), upgradesForBundle.stream().map(e -> e.getUpgradeId()).collect(Collectors.toList()));
        return upgradesForBundle;
    }


    ApplicabilityStatus getDomainBundleApplicabilityStatus(Bundle bundle,
                                                                    Collection<Upgrade> upgradesForDomain,
                                                                    List<Bundle> availableBundlesForDomain,
                                                                    String domainId,
                                                                    DomainReleaseView domainReleaseView) {
        // With a null NSX manager bundle, a VCENTER_SWITCHOVER bundle on the optimized path whose
        // switchover type is blank or AUTOMATIC always ends up PENDING.
        return getDomainBundleApplicabilityStatus(bundle, upgradesForDomain, availableBundlesForDomain, domainId, domainReleaseView, null);
    }

    /**
     * What's the applicability status of a bundle to the domain.
     * It starts as PENDING, becomes NOT_NEEDED when the domain's product version is already at or above the
     * bundle version, then follows the status of the most recently started upgrade for the bundle.
     * Finally, if the bundle is among the bundles available for the domain, it will be AVAILABLE.
     *
     * @param bundle - The bundle to check applicability for the domain
     * @param upgradesForDomain - All the upgrades on the domain
     * @param availableBundlesForDomain - All the bundles that can be applied to the domain
     * @param domainId - domain id that we are looking for
     * @param domainReleaseView - release view of the domain
     * @param nsxManagerBundle - the NSX manager domain bundle already processed for the domain, may be null
     *
     * @return the applicability status of the bundle to the domain
     */
    @VisibleForTesting
    ApplicabilityStatus getDomainBundleApplicabilityStatus(Bundle bundle,
                                                           Collection<Upgrade> upgradesForDomain,
                                                           List<Bundle> availableBundlesForDomain,
                                                           String domainId,
                                                           DomainReleaseView domainReleaseView,
                                                           DomainBundle nsxManagerBundle) {
        log.debug("Get domain applicability status for bundle {}", bundle.getBundleId());
        ApplicabilityStatus applicabilityStatus = ApplicabilityStatus.PENDING;

        // Only the first element decides the type and the version compared below, so an empty
        // element list fails here.
        BundleElement bundleElement = bundle.getBundleElements().get(0);
        BundleSoftwareType softwareType = bundleElement.getBundleSoftwareType();
        List<Upgrade> upgradesForBundle = getUpgradesforDomainAndBundle(domainId, upgradesForDomain, bundle);

        // For version-checked products whose version in the domain is already at or above the bundle version,
        // the bundle is NOT_NEEDED.
        boolean upgradeForSoftwareBundleIsCompleted = false;
        if (applicabilityVersionCheckedProducts.contains(softwareType)) {
            VMwareProductVersion elementVersion = new VMwareProductVersion(bundleElement.getBundleElementVersion());
            // This is the minimum version of the type across the domain; when it is null the
            // NOT_NEEDED check is skipped and the status stays PENDING.
            VMwareProductVersion productVersion =
                    inventoryClient.getMinVersionForSoftwareComponentForDomain(softwareType, domainId);

            if (featureRepository.isOn("feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x")) {
                log.debug("DPO feature flag is ON during BundleStatusService");

                // With this flag on, nsxtCluster is dereferenced for NSX_T_MANAGER logging. A
                // domain without an associated NSX cluster keeps the inventory product version.
                NsxtCluster nsxtCluster = inventoryClient.getNsxtManagerAssociatedWithDomain(domainId);
                if (softwareType.equals(BundleSoftwareType.NSX_T_MANAGER) && nsxtCluster != null) {
                    log.debug("Processing product version for bundle type NSX_T_MANAGER");
                    log.debug("Found productVersion to be {} for NSX with domainId {} and nsxClusterId {}", productVersion, domainId,
                            nsxtCluster.getResourceId());

                    // For NSX 9.0 or higher, take the version from the NSX cluster
                    if (nsxtUpgradeUtil.isTargetVersion90orHigher(nsxtCluster)) {
                        // For a 9.0 or higher cluster, the inventory minimum is replaced by the
                        // version read from the NSX cluster; only the manager type gets this
                        // override, while the dataplane type keeps the inventory value.
                        productVersion = new VMwareProductVersion(nsxtUpgradeUtil.getNsxVersion(nsxtCluster));
                        log.debug("Setting productVersion to be {} for NSX with domainId {} and nsxClusterId {}", productVersion, domainId,
                                nsxtCluster.getResourceId());
                    } else {
                        log.debug("Keeping productVersion to be {} for NSX with domainId {} and nsxClusterId {}",
                                productVersion, domainId,
                                nsxtCluster.getResourceId());
                    }
                } else if (softwareType.equals(BundleSoftwareType.NSX_T_DATAPLANE)) {
                    log.debug("Processing product version for bundle type NSX_T_DATAPLANE");
                }
            }

            log.debug("Component {} has version {}, bundle element version is {}", softwareType,
                    productVersion, elementVersion);
            // The minimum version in the domain is compared, so the bundle stays applicable while any
            // component of the domain is still below the bundle version.
            if (productVersion != null && productVersion.compareTo(elementVersion) >= 0) {
                // compareTo returns 0 for equal versions, so a domain already at exactly the
                // bundle version is NOT_NEEDED, while a domain one patch below stays PENDING.
                applicabilityStatus = ApplicabilityStatus.NOT_NEEDED;
                log.debug("Applicability status set to NOT_NEEDED: product already at or above bundle version. "
                        + "softwareType={}, productVersion={}, elementVersion={}, bundleId={}, domainId={}",
                        softwareType, productVersion, elementVersion, bundle.getBundleId(), domainId);
                // Remembered separately because an upgrade record found below overwrites
                // applicabilityStatus, and for NSX types this flag restores SUCCESS afterwards.
                upgradeForSoftwareBundleIsCompleted = true;
            }
        }

        // Only an upgrade with a strictly later start time replaces the status, so the result
        // follows the upgrade with the greatest start time whatever the list order, and on a tie
        // the earlier one in the list wins. For example, a failure at 100 and a success at 200
        // give SUCCESS.
        Long startTime = 0L;
        for (Upgrade upgrade: upgradesForBundle) {
            if (upgrade == null) {
                continue;
            }
            Long upgradeStartTime = upgrade.getStartTime();
            // A scheduled upgrade with no start time competes using its scheduled time; any other
            // upgrade with no start time is ignored.
            if (upgradeStartTime == null && UpgradeStatus.SCHEDULED.equals(upgrade.getUpgradeStatus())) {
                upgradeStartTime = upgrade.getScheduledTime();
            }

            if (upgradeStartTime != null && startTime < upgradeStartTime) {
                startTime = upgradeStartTime;

                // On the optimized sequence, a VCENTER_PREPARE bundle takes the status of the
                // VCENTER_PREPARE element or of the whole upgrade, as vcenterUpgradeSequencerUtil
                // decides.
                if (featureRepository.isOn("feature.vcf.vgl-21009.rdu.nsx.optimized.upgrade") &&
                        BundleSoftwareType.VCENTER_PREPARE.equals(softwareType) &&
                        upgradeSequenceClient.isOptimizedMaintenanceWindowSequenceForDomain(domainId)) {
                    Optional<UpgradeElement> vcPrepareUpgradeElement = upgrade.getUpgradeElements().stream().filter(
                            upgradeElement -> upgradeElement.getResourceType().equals(BundleSoftwareType.VCENTER_PREPARE))
                            .findFirst();
                    if (vcenterUpgradeSequencerUtil.shouldUseVcenterPrepareUpgradeElementStatus(
                            upgrade.getUpgradeStatus(), vcPrepareUpgradeElement)) {
                        applicabilityStatus = applicabilityStatusMap.get(vcPrepareUpgradeElement.get().getUpgradeStatus());
                    } else {
                        log.debug("Setting VCENTER_PREPARE applicability status as upgrade status {} as either upgrade " +
                                "has failed or VC prepare element is not present {}", upgrade.getUpgradeStatus(), vcPrepareUpgradeElement);
                        applicabilityStatus = applicabilityStatusMap.get(upgrade.getUpgradeStatus());
                    }
                } else if (featureRepository.isOn("feature.vcf.vgl-21009.rdu.nsx.optimized.upgrade") &&
                        BundleSoftwareType.VCENTER_SWITCHOVER.equals(softwareType) &&
                        upgradeSequenceClient.isOptimizedMaintenanceWindowSequenceForDomain(domainId)) {

                    // If no schedule exists for the upgrade, the switchover type stays null, which
                    // is treated like AUTOMATIC, and the initiated flag is false.
                    UpgradeSchedule upgradeSchedule = upgradeScheduleClient.getUpgradeScheduleByUpgradeId(
                        upgrade.getUpgradeId());

                    String switchoverType = null;
                    if (upgradeSchedule != null) {
                        switchoverType = upgradeSchedule.getSwitchoverType();
                    }

                    boolean switchoverInitiated = upgradeSchedule != null && upgradeSchedule.isSwitchoverInitiated();

                    Optional<UpgradeElement> vcPrepareUpgradeElement = upgrade.getUpgradeElements().stream().filter(
                            upgradeElement -> upgradeElement.getResourceType().equals(BundleSoftwareType.VCENTER_PREPARE))
                            .findFirst();
                    log.debug("Switchover Parameters: Upgrade Id: {}, upgrade switchover type: {}, isSwitchoverinitiated: {}, "
                                    + "nsxManagerBundle status: {}, vc preparation status : {}",
                            upgrade.getUpgradeId(),
                            switchoverType,
                            switchoverInitiated,
                            nsxManagerBundle != null ? nsxManagerBundle.getApplicabilityStatus() : null,
                            vcPrepareUpgradeElement.isPresent() ? vcPrepareUpgradeElement.get().getUpgradeStatus() : null);

                    // When the switchover check passes but the upgrade has no VCENTER_SWITCHOVER
                    // element, the status keeps whatever value it had before.
                    if (isSwitchoverInitiatedForDifferentTypes(switchoverType, switchoverInitiated, nsxManagerBundle, vcPrepareUpgradeElement)) {
                        log.debug("Fetching the Switchover Upgrade element");
                        Optional<UpgradeElement> vcSwitchoverUpgradeElement = upgrade.getUpgradeElements()
                            .stream()
                            .filter(upgradeElement -> upgradeElement.getResourceType().equals(BundleSoftwareType.VCENTER_SWITCHOVER))
                            .findFirst();
                        if (vcSwitchoverUpgradeElement.isPresent()) {
                            UpgradeStatus status = vcSwitchoverUpgradeElement.get().getUpgradeStatus();
                            log.debug("vCenter Switchover upgrade status is: {}", status);
                            applicabilityStatus = applicabilityStatusMap.get(status);
                        }
                    } else  {
                        // This resets the status to PENDING even if the version check had set
                        // NOT_NEEDED or an earlier upgrade had set a status.
                        applicabilityStatus = ApplicabilityStatus.PENDING;
                    }
                } else {
                    // For types other than NSX, this overwrites a NOT_NEEDED from the version
                    // check; for example, a VCENTER bundle already at its version whose latest
                    // upgrade timed out reports FAILED.
                    applicabilityStatus = applicabilityStatusMap.get(upgrade.getUpgradeStatus());

                    // NSX-T Manager/Dataplane already at or above the bundle version overrides any prior
                    // failed upgrade status.
                    if (upgradeForSoftwareBundleIsCompleted &&
                            (BundleSoftwareType.NSX_T_MANAGER.equals(softwareType) ||
                             BundleSoftwareType.NSX_T_DATAPLANE.equals(softwareType))) {
                        log.debug("Per NSX Audit, marking NSX-T Manager/Dataplane applicability as SUCCESS (overriding "
                                + "prior failed upgrade status). upgradeId={}, bundleId={}, bundleType={}, domainId={}",
                                upgrade.getUpgradeId(), bundle.getBundleId(), softwareType, domainId);
                        // For example, an NSX manager already at the bundle version whose latest
                        // upgrade ended COMPLETED_WITH_FAILURE reports SUCCESS instead of FAILED.
                        applicabilityStatus = ApplicabilityStatus.SUCCESS;
                    }
                }
            }
        }

        // AVAILABLE overrides every earlier outcome. A match needs both the same id and the same
        // first-element type, mirroring the duplicate key used when flags are on.
        for (Bundle availableBundle : availableBundlesForDomain) {
            if (availableBundle.getBundleId().equals(bundle.getBundleId()) &&
                    availableBundle.getBundleElements().get(0).getBundleSoftwareType().equals(softwareType)) {
                applicabilityStatus = ApplicabilityStatus.AVAILABLE;
                log.debug("Marking applicability status as AVAILABLE");
            }
        }

        log.debug("Bundle {} got {} status", bundle.getBundleId(), applicabilityStatus);
        return applicabilityStatus;
    }

    private boolean isSwitchoverInitiatedForDifferentTypes(
            String switchoverType,
            boolean switchoverInitiated,
            DomainBundle nsxManagerBundle,
            Optional<UpgradeElement> vcPrepareUpgradeElement) {
        // Switchover is only considered once the VCENTER_PREPARE element exists and has
        // COMPLETED_WITH_SUCCESS.
        if (vcPrepareUpgradeElement.isEmpty()) {
            return false;
        }

        if (!UpgradeStatus.COMPLETED_WITH_SUCCESS.equals(vcPrepareUpgradeElement.get().getUpgradeStatus())) {
            return false;
        }

        // For a blank or AUTOMATIC type, the switchover counts only when an earlier NSX manager
        // bundle reported SUCCESS or NOT_NEEDED; IN_PROGRESS, FAILED, PENDING, AVAILABLE or a
        // missing bundle gives false.
        if (StringUtils.isBlank(switchoverType) || "AUTOMATIC".equals(switchoverType)) {

            // If switchoverType default is automatic or NULL
            // Check for NSX Manager and Manager should be in applicable status
            return nsxManagerBundle != null && Arrays.asList(ApplicabilityStatus.SUCCESS, ApplicabilityStatus.NOT_NEEDED)
                    .contains(nsxManagerBundle.getApplicabilityStatus());

        } else if ("MANUAL".equals(switchoverType)) {
            // For a MANUAL type, the schedule's initiated flag decides the result on its own.
            return switchoverInitiated;
        }

        // Any other switchover type string leaves the bundle PENDING.
        return false;
    }

    // This function gets all available bundles that can be applied to the domain
    List<Bundle> getAvailableBundlesForDomain(String domainId) {
        // The LCM service lookup runs before the vCenter null check, so getLCM must return a value
        // even for a domain with no vCenter.
        List<Bundle> result = new ArrayList<>();
        VCenter vCenter = inventoryClient.getVCenterForDomain(domainId);
        // Bundles available for the LCM service also count for this domain
        String lcmServiceId = inventoryClient.getLCM().getServiceId();
        // With no vCenter the list is empty, so no bundle can become AVAILABLE or trigger the
        // evoRack merge for this domain.
        if (vCenter == null) {
            log.debug("Vcenter for domain {} not found.", domainId);
            return result;
        }
        String vCenterId = vCenter.getVCenterId();
        // Uses the same wide-or-narrow decision as the upgrade lookups, so available bundles and
        // upgrade records are scoped alike.
        Collection<Upgrades> allUpgrades = isSearchAllDomain(domainId)
                ? upgradablesService.getAllUpgradables()
                : upgradablesService.getAllUpgradablesByDomainId(domainId);
        for (Upgrades upgrades : allUpgrades) {
            // Each entry maps a bundle and software type pair to the ids of the resources it can
            // upgrade.
            Map<Pair<Bundle, BundleSoftwareType>, Collection<String>> mapUpgrades = upgrades.getAvailableUpgrades();

            for (Map.Entry<Pair<Bundle, BundleSoftwareType>, Collection<String>> bundleEntry :
                    mapUpgrades.entrySet()) {
               Bundle bundle = bundleEntry.getKey().getLeft();
               Collection<String> bundleUpgrade = bundleEntry.getValue();
               // An entry is kept when its ids hold the domain's vCenter id or the LCM service id,
               // so an LCM-only entry counts for every domain that has a vCenter. A bundle can be
               // added more than once, which only affects the contains and equals checks, not
               // their result.
               if (bundleUpgrade.contains(vCenterId) || bundleUpgrade.contains(lcmServiceId)) {
                  log.debug("Bundle {} is available for domain ID {}", bundle.getBundleId(), domainId);
                  result.add(bundle);
               }
            }
        }
        return result;
    }
}
