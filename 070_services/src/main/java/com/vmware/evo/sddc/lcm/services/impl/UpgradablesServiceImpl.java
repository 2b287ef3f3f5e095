/*
 * Builds the lists of upgrade bundles offered for a VCF deployment and derives a per-domain
 * upgrade status from them. getEvoRackUpgrades starts from the pending scheduled SDDC Manager
 * (EVORACK) upgrades. It then resolves a target SDDC Manager version from the management domain's
 * release view, validates that version, and either adds the matching skip-upgrade bundles or
 * records errors against the management domain. The two getAllUpgradables methods join that result
 * with the VMware software upgrades from inventoryUpgradeService, filter the joint list in place
 * through updateAsyncPatchCompatibilities when async patch checks are on, and cache it in
 * "inventory_upgrade_bundles_cache". getAvailableUpgradeStatusByDomain reduces one domain's lists
 * to READY, AVAILABLE, BLOCKED or null.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.google.common.collect.Sets;
import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.InvalidStateException;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.compatibility.CompatibilityValidationStatus;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.UpgradableError;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.Upgrades;
import com.vmware.evo.sddc.lcm.model.task.Resource;
import com.vmware.evo.sddc.lcm.model.upgrade.BundleInfo;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainUpgradeStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatusForDomain;
import com.vmware.evo.sddc.lcm.services.AsyncPatchesUpgradeCompatibilityHelper;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.evo.sddc.lcm.services.spi.DomainVersionService;
import com.vmware.evo.sddc.lcm.services.spi.InventoryUpgradeService;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;
import com.vmware.evo.sddc.lcm.services.spi.SkipUpgradeService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradablesService;
import com.vmware.evo.sddc.lcm.services.validation.impl.SddcManagerTargetVersionCompatibilityValidator;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class UpgradablesServiceImpl implements UpgradablesService {

    private final InventoryClient inventoryClient;
    private final DomainVersionService       domainVersionService;
    private final UpgradeGetterService       upgradeGetterService;
    private final BundleService              bundleService;
    private final SkipUpgradeService                                      skipUpgradeService;
    private final FeatureRepository                                       featureRepository;
    private final InventoryUpgradeService                                 inventoryUpgradeService;
    private final SddcManagerTargetVersionCompatibilityValidator          sddcManagerTargetVersionCompatibilityValidator;
    private final LcmManifestService                                      lcmManifestService;
    private final AsyncPatchesUpgradeCompatibilityHelper
        asyncPatchesUpgradeCompatibilityHelper;
    private final SkipUpgradeBundleUtil                                   skipUpgradeBundleUtil;

    /**
     * Injected by field, not through the constructor, so Spring sets it only after construction;
     * it is read only in getBundleInfo.
     */
    @Autowired
    private BundleClient bundleClient;

    @Autowired
    public UpgradablesServiceImpl(final InventoryClient inventoryClient,
                                  final DomainVersionService domainVersionService,
                                  final UpgradeGetterService upgradeGetterService,
                                  final BundleService bundleService,
                                  final SkipUpgradeService skipUpgradeService,
                                  final FeatureRepository featureRepository,
                                  final InventoryUpgradeService inventoryUpgradeService,
                                  final
                                      SddcManagerTargetVersionCompatibilityValidator
                                      sddcManagerTargetVersionCompatibilityValidator,
                                  final AsyncPatchesUpgradeCompatibilityHelper
                                      asyncPatchesUpgradeCompatibilityHelper,
                                  final LcmManifestService lcmManifestService,
                                  final SkipUpgradeBundleUtil skipUpgradeBundleUtil
    ) {
        this.inventoryClient = inventoryClient;
        this.domainVersionService = domainVersionService;
        this.upgradeGetterService = upgradeGetterService;
        this.bundleService = bundleService;
        this.skipUpgradeService = skipUpgradeService;
        this.featureRepository = featureRepository;
        this.inventoryUpgradeService = inventoryUpgradeService;
        this.sddcManagerTargetVersionCompatibilityValidator = sddcManagerTargetVersionCompatibilityValidator;
        this.asyncPatchesUpgradeCompatibilityHelper = asyncPatchesUpgradeCompatibilityHelper;
        this.lcmManifestService = lcmManifestService;
        this.skipUpgradeBundleUtil = skipUpgradeBundleUtil;
    }

    /**
     * Results are layered onto one Upgrades object. Scheduled EVORACK upgrades come first. Then,
     * if a target SDDC Manager version can be resolved and passes validation, its skip-upgrade
     * bundles are added; if validation fails, one error per error code is recorded instead.
     */
    @Override
    public Upgrades getEvoRackUpgrades() {
        // The start time is used only to log how long the whole lookup took.
        final long startTime = Instant.now().toEpochMilli();
        log.info("Get SDDC-M Upgrades {}", startTime);
        // Pending EVORACK upgrades seed the result, so they are returned even on the early-return
        // path below.
        final Map<Pair<Bundle, BundleSoftwareType>, Collection<String>>
            scheduledUpgrades = getScheduledUpgrades();
        final Upgrades evoRackUpgrades = new Upgrades(BundleType.EVORACK,
                                                      scheduledUpgrades);

        // Throws InvalidStateException when inventory has no management domain, which aborts the
        // whole lookup.
        String mgmtDomainId = getMgmtDomainId();
        VMwareProductVersion targetSddcManagerVersion = null;
        // A target SDDC Manager version saved on the management domain's release view takes
        // precedence over one derived from the domain's target VCF release.
        Optional<String> savedTargetSddcManagerVersion = getTargetSddcManagerVersion();
        if(savedTargetSddcManagerVersion.isPresent()){
            targetSddcManagerVersion = new VMwareProductVersion(savedTargetSddcManagerVersion.get());
        }

        // Fallback: the manifest maps the domain's target VCF release to an SDDC Manager version.
        // If the domain has no target release, targetSddcManagerVersion stays null and only
        // scheduled upgrades are returned.
        if(targetSddcManagerVersion == null){
            final VMwareProductVersion targetVersion = getTargetVersionForDomain(mgmtDomainId);
            if(targetVersion!=null){
                String tgSddcMgrVersionString = lcmManifestService.getSddcManagerVersionAssociatedWithVcfRelease(targetVersion.get());
                targetSddcManagerVersion = new VMwareProductVersion(tgSddcMgrVersionString);
                VMwareProductVersion currentSddcManagerVersion = new VMwareProductVersion(inventoryClient.getVcfSddcManager().getVersion());
                // When the mapped version is equal to or older than the installed one there is
                // nothing to offer. For example, a target that maps to the version already running
                // gives compareTo == 0, and the method returns early without running any
                // validation.
                if(targetSddcManagerVersion.compareTo(currentSddcManagerVersion) <= 0){
                    log.debug("Target SDDC Manager version: {} is lower than current version:"
                              + " {}. Skipping bundle availability calculation for EVORACK type bundles."
                        ,  targetSddcManagerVersion.get(), currentSddcManagerVersion.get());
                    return evoRackUpgrades;
                }
            }
        }

        // Stays empty when no target is known, so the branch below then adds nothing and records
        // no error.
        Set<ErrorCode> errors = new HashSet<>();

        if(targetSddcManagerVersion != null){
            log.debug("Validating the target release using VVS for target version {} "
                          + "and domain ID {}", targetSddcManagerVersion, mgmtDomainId);
            errors = validateTargetSddcManagerUsingVvs(targetSddcManagerVersion);
        }

        // Errors are non-empty only when a target exists, so finalTargetSddcManagerVersion is
        // non-null inside the error branch.
        if (errors.isEmpty()) {
            if(targetSddcManagerVersion != null){
                addAvailableUpgrades(evoRackUpgrades, targetSddcManagerVersion);
            }
        } else {
            final Resource mgmtDomainResource = new Resource(Resource.Type.DOMAIN.name(),
                                                             mgmtDomainId,
                                                             getMgmtDomainName());
            // Effectively final copy, needed because the lambda below cannot capture the
            // reassigned local.
            final VMwareProductVersion finalTargetSddcManagerVersion = targetSddcManagerVersion;
            // Each error code becomes its own UpgradableError. All of them carry the target SDDC
            // Manager bundle id and are filed under the single management domain resource.
            errors.forEach(errorCode -> {
                final LocalizableRuntimeException exception =
                    new LcmException(errorCode.withArgs());
                final UpgradableError sddcManagerUpgradeError = new UpgradableError(
                    skipUpgradeBundleUtil.getTargetSddcManagerBundleId(finalTargetSddcManagerVersion).get(), exception);
                evoRackUpgrades.addResourceUpgradableError(mgmtDomainResource,
                                                           sddcManagerUpgradeError);
            });
        }
        log.info("Took {} to fetch SDDC-M Upgrades",
                 Instant.now().toEpochMilli() - startTime);
        return evoRackUpgrades;
    }

    /**
     * Empty when the management domain has no release view or when that view holds no saved
     * target. This looks up the management domain a second time.
     */
    private Optional<String> getTargetSddcManagerVersion(){
        String targetSddcManagerVersion = null;
        final Optional<DomainReleaseView> domainReleaseOptional =
            domainVersionService.getDomainReleaseView(getMgmtDomainId());

        if (domainReleaseOptional.isPresent()) {
            DomainReleaseView domainReleaseView = domainReleaseOptional.get();
            targetSddcManagerVersion = domainReleaseView.getTargetSddcManagerVersion();
        }
        return Optional.ofNullable(targetSddcManagerVersion);
    }

    /**
     * The key is the method name, so every call shares one cache entry. With sync set, concurrent
     * callers that miss the cache wait for a single computation. The EVORACK entry is added before
     * the VMware software entry, and the async patch step looks both up by bundle type.
     */
    @Cacheable(value = "inventory_upgrade_bundles_cache",
               key = "#root.methodName",
               sync = true)
    @Override
    public List<Upgrades> getAllUpgradables() {
        final List<Upgrades> upgrades = new ArrayList<>();
        upgrades.add(getEvoRackUpgrades());
        log.debug("Found SDDC Manager upgrades: {}", upgrades);
        upgrades.add(inventoryUpgradeService.findAllVmwareSoftwareUpgrades());

        if(asyncPatchesUpgradeCompatibilityHelper.areAsyncPatchCompatibilityChecksEnabled()){
            updateAsyncPatchCompatibilities(upgrades);
        }
        log.debug("All VCF upgradables found: {}", upgrades);
        return upgrades;
    }

    /**
     * Same cache as getAllUpgradables, keyed by the domainId argument by default. An unknown
     * domain yields an empty list, and that list is returned without calling the other services.
     */
    @Cacheable(value = "inventory_upgrade_bundles_cache",
            sync = true)
    @Override
    public List<Upgrades> getAllUpgradablesByDomainId(String domainId) {
        final List<Upgrades> upgrades = new ArrayList<>();
        Domain domain = inventoryClient.getDomain(domainId);
        if (domain == null) {
            return upgrades;
        }
        // Only the management domain gets SDDC Manager upgrades. For other domains the list holds
        // just the VMware software entry.
        if (domain.getDomainType() == DomainType.MANAGEMENT) {
            upgrades.add(getEvoRackUpgrades());
            log.debug("Found SDDC Manager upgrades: {} for domain: {}", upgrades,
                    domainId);
        }
        upgrades.add(
                inventoryUpgradeService.findAllVmwareSoftwareUpgrades(domainId));

        if (asyncPatchesUpgradeCompatibilityHelper.areAsyncPatchCompatibilityChecksEnabled()) {
            updateAsyncPatchCompatibilities(upgrades);
        }
        log.debug("All VCF upgradables found: {} for domain: {}", upgrades, domainId);
        return upgrades;
    }

    /**
     * This method filters upgrades list based on async patch compatibility with VCF.
     * @param upgradesList List of Upgrades objects for a domain.
     * @return Upgradable list after filtering based on async patch compatibility
     */

    public List<Upgrades> updateAsyncPatchCompatibilities(
        List<Upgrades> upgradesList){
        // The Upgrades objects inside upgradesList are changed in place, and the same list is
        // returned on every path.
        log.debug("Updating the upgradables list to remove incompatible Async Patches: {}"
                  ,upgradesList);
        Upgrades sddcUpgrades = asyncPatchesUpgradeCompatibilityHelper.getUpgradesByBundleType(upgradesList,
        BundleType.EVORACK);
        Upgrades vmwareUpgrades = asyncPatchesUpgradeCompatibilityHelper.getUpgradesByBundleType(upgradesList,
        BundleType.VMWARE_SOFTWARE);
        // Maps each AP Tool bundle found among the VMware software upgrades to the resource ids it
        // applies to. When this map is empty, no filtering happens.
        Map<Bundle, List<String>> apToolBundleResources = asyncPatchesUpgradeCompatibilityHelper.getApToolBundlesAndResources(vmwareUpgrades);
        //CASE: No async patch bundles available on the appliance.
        if(apToolBundleResources.isEmpty()){
            log.debug("No AP Tool bundles present in the environment, return upgradables as is.");
            return upgradesList;
        }
        //CASE: The current SDDC is in a partially success state.
        Optional<Map<Pair<Bundle, BundleSoftwareType>, Collection<String>>> sddcBundlesNeededFirst = getRemainingSddcBundlesForCurrentVcfVersionUpgrade();
        // The SDDC Manager has not finished upgrading to its current VCF release. Every AP Tool
        // bundle is therefore withdrawn from the available list and marked pending, and the
        // remaining EVORACK bundles for the current release are offered instead.
        if (sddcBundlesNeededFirst.isPresent()) {
            log.debug("The current SDDC version has a pending EVORACK upgrade, need to complete all EVORACK (and drift) bundles for the current SDDC version before allowing an AP Tool bundle to become available.");
            apToolBundleResources.keySet().forEach(apBundle -> {
                // The removal key is rebuilt from the bundle and its first element's software
                // type. It only removes the entry if the entry was stored under that same pair.
                vmwareUpgrades.getAvailableUpgrades()
                    .remove(Pair.of(apBundle, apBundle.getBundleElements().get(0).getBundleSoftwareType()));
                vmwareUpgrades.addBundleToPendingList(apBundle);
            });
            addAvailableUpgrades(sddcUpgrades, sddcBundlesNeededFirst.get());
            return upgradesList;
        }
        //CASE: AP Tool Compatibility Validation Required.
        Map<Bundle, List<CompatibilityValidationStatus>> bundleCompatibilities = asyncPatchesUpgradeCompatibilityHelper.getApToolBundlesCompatibilities(apToolBundleResources);
        asyncPatchesUpgradeCompatibilityHelper.moveIncompatibleBundlesToPending(bundleCompatibilities, apToolBundleResources, vmwareUpgrades);
        // Keeps the AP Tool bundles whose only incompatibility, as judged by the helper from their
        // statuses and resources, is with the SDDC Manager version. A bundle missing from either
        // map is checked with an empty list.
        Set<Bundle> asyncPatchBundlesIncompatibleWithSddcMgrOnly = bundleCompatibilities.keySet().stream()
            .filter(bundle -> asyncPatchesUpgradeCompatibilityHelper.isPatchIncompatibleWithSddcOnly(bundle.getBundleId(),
                bundleCompatibilities.getOrDefault(bundle, new ArrayList<>()),
                apToolBundleResources.getOrDefault(bundle, new ArrayList<>())))
            .collect(Collectors.toSet());
        if (CollectionUtils.isEmpty(asyncPatchBundlesIncompatibleWithSddcMgrOnly)) {
           log.debug("No async patch bundles found that are only incompatible with SDDC Manager.");
           return upgradesList;
        }
        // Feature Toggle check
        if (featureRepository.isOn("feature.lcm.aptool.sddc.bundle.compat.check")) {
            Set<VMwareProductVersion> requiredPatchCompatibleSddcVersions = asyncPatchesUpgradeCompatibilityHelper.getRequiredPatchCompatibleSddcVersions(asyncPatchBundlesIncompatibleWithSddcMgrOnly);
            // Null means no uploaded SDDC Manager version satisfies the patches. In that case
            // nothing is added, and the patches stay as the helper left them.
            VMwareProductVersion uploadedCompatibleSddcProductVersion = asyncPatchesUpgradeCompatibilityHelper.getUploadedCompatibleSDDCProductVersions(requiredPatchCompatibleSddcVersions);
            if (uploadedCompatibleSddcProductVersion != null) {
                addAvailableUpgrades(sddcUpgrades, uploadedCompatibleSddcProductVersion);
            }
            log.debug("Updated the upgradables list to ensure Async Patch compatability: {}", upgradesList);
        }
        return upgradesList;
    }

    private Optional<Map<Pair<Bundle, BundleSoftwareType>, Collection<String>>>
    getRemainingSddcBundlesForCurrentVcfVersionUpgrade() {
        // Uses the VCF release the running SDDC Manager belongs to as the target of the
        // skip-upgrade search.
        final VMwareProductVersion sddcVcfReleaseVersion = new VMwareProductVersion(
            inventoryClient.getDeploymentVcfVersion(Sets.newHashSet(BundleSoftwareType.SDDC_MANAGER_VCF)));
        log.debug(
            "Determining if there are any EVORACK bundles that still need to be applied to complete SDDC upgrade to {}.",
            sddcVcfReleaseVersion);
        final Upgrades availableUpgrades =
            skipUpgradeService.findSkipUpgradesEvoRack(sddcVcfReleaseVersion);
        // If any EVORACK bundle is still available for the current release, that upgrade is
        // incomplete. Only the available map counts here; errors from the search are ignored.
        return availableUpgrades.getAvailableUpgrades().isEmpty() ? Optional.empty() : Optional.of(availableUpgrades.getAvailableUpgrades());
    }

    private Set<ErrorCode> validateTargetSddcManagerUsingVvs(final
    VMwareProductVersion targetVersion) {
        // Any exception from the validator becomes a single
        // FAILED_TO_VALIDATE_SDDC_MANAGER_COMPATIBILITY error. The caller then records the error
        // against the domain instead of failing the whole listing.
        final Set<ErrorCode> errors = new HashSet<>();
        try {
            errors.addAll(sddcManagerTargetVersionCompatibilityValidator
                              .checkCompatibilityWithSystem(targetVersion.get())
                              .getErrors());
        } catch (Exception ex) {
            log.error(
                "Failed to validate if SDDC Manager version: {} is compatible with the "
                    + "system.",
                targetVersion, ex);
            errors.add(LcmErrorCode.FAILED_TO_VALIDATE_SDDC_MANAGER_COMPATIBILITY
                           .withArgs(targetVersion));
        }
        return errors;
    }

    private String getMgmtDomainId() {
        // Takes the first management domain in the order inventory returns them.
        Optional<Domain> mgmtDomain = inventoryClient.getAllMgmtDomains().stream().findFirst();
        if (!mgmtDomain.isPresent()) {
            throw new InvalidStateException(LcmErrorCode.LCM_ERROR_MGMT_DOMAIN_NOT_FOUND);
        }
        final String mgmtDomainId = mgmtDomain.get().getDomainId();
        log.debug("Management domain ID fetched from inventory: {}", mgmtDomainId);
        return mgmtDomainId;
    }

    private String getMgmtDomainName() {
        // Repeats the inventory lookup of getMgmtDomainId but returns the name. It throws the same
        // error when no management domain exists.
        Optional<Domain> mgmtDomain = inventoryClient.getAllMgmtDomains().stream().findFirst();
        if (!mgmtDomain.isPresent()) {
            throw new InvalidStateException(LcmErrorCode.LCM_ERROR_MGMT_DOMAIN_NOT_FOUND);
        }
        return mgmtDomain.get().getDomainName();
    }

    private VMwareProductVersion getTargetVersionForDomain(final String domainId) {
        final Optional<DomainReleaseView> domainReleaseView =
            domainVersionService.getDomainReleaseView(domainId);
        VMwareProductVersion targetVersion = null;
        // A missing release view, or a null or empty target version string, yields null, which
        // callers treat as having no target.
        if (domainReleaseView.isPresent() && !StringUtils.isEmpty(domainReleaseView.get().getTargetVersion())) {
            targetVersion = new VMwareProductVersion(domainReleaseView.get().getTargetVersion());
        }
        log.debug("Target version for domain with ID {} is {}", domainId, targetVersion);
        return targetVersion;
    }

    /**
     * Each pending EVORACK upgrade becomes one entry: a pair of the bundle and its first element's
     * software type mapped to the upgrade's resource ids. The software type is null when the
     * bundle has no elements. Two pending upgrades that produce an equal pair keep only the later
     * resource list.
     */
    private Map<Pair<Bundle, BundleSoftwareType>, Collection<String>> getScheduledUpgrades() {
        final Collection<Upgrade> pendingVrmUpgrade =
            upgradeGetterService.getPendingUpgrades(BundleType.EVORACK);
        final Map<Pair<Bundle, BundleSoftwareType>, Collection<String>>
            scheduledUpgrades = new HashMap<>();
        pendingVrmUpgrade.forEach(vrmUpgrade -> {
            final Bundle bundle = bundleService.getBundle(vrmUpgrade.getBundleId());
            log.debug(
                "Adding bundle {} to scheduled upgrades list with associated resources: "
                    + "{}",
                bundle.getBundleId(), vrmUpgrade.getVrmIds());
            scheduledUpgrades.put(Pair.of(bundle,
                                          CollectionUtils.isEmpty(
                                              bundle.getBundleElements())
                                          ? null
                                          : bundle.getBundleElements()
                                              .get(0)
                                              .getBundleSoftwareType()),
                                  vrmUpgrade.getVrmIds());
        });
        return scheduledUpgrades;
    }

    /**
     * Asks the skip-upgrade service which EVORACK bundles lead to targetVersion, then merges the
     * answer into evoRackUpgrades.
     */
    private void addAvailableUpgrades(final Upgrades evoRackUpgrades,
                                      final VMwareProductVersion targetVersion) {
        final Upgrades availableUpgrades =
            skipUpgradeService.findSkipUpgradesEvoRack(targetVersion);
        addAvailableUpgrades(evoRackUpgrades, availableUpgrades);
    }

    /**
     * Errors and bundles are exclusive. If the search reports resource errors, they are set on
     * evoRackUpgrades and none of its bundles are added; otherwise all of its bundles are added.
     */
    private void addAvailableUpgrades(final Upgrades evoRackUpgrades,
                                      final Upgrades availableUpgrades) {
        if (availableUpgrades.getResourceUpgradableErrors() != null && !availableUpgrades.getResourceUpgradableErrors().isEmpty()) {
            evoRackUpgrades.setResourceUpgradableErrors(
                availableUpgrades.getResourceUpgradableErrors());
        } else {
            addAvailableUpgrades(evoRackUpgrades,
                                 availableUpgrades.getAvailableUpgrades());
        }
    }

    /**
     * Only the bundle and a fresh copy of its resource list are passed on. The software type in
     * the key is used just for logging.
     */
    private void addAvailableUpgrades(final Upgrades evoRackUpgrades,
                                      final Map<Pair<Bundle, BundleSoftwareType>,
                                          Collection<String>> bundlesToBeMadeAvailable) {
        bundlesToBeMadeAvailable.forEach((bundleEntry, resources) -> {
            log.debug(
                "Adding bundle {}:{} to available upgrades list with associated "
                    + "resources: {}",
                bundleEntry.getLeft().getBundleId(), bundleEntry.getRight(), resources);
            evoRackUpgrades.addAvailableUpgrade(bundleEntry.getLeft(),
                                                new ArrayList<>(resources), false);
        });
    }

    /**
     * Uses the first available bundle across the domain's lists. The status is READY when that
     * bundle's download status is SUCCESS and AVAILABLE otherwise. For example, a management
     * domain with a downloaded SDDC Manager bundle is READY.
     */
    @Override
    public DomainUpgradeStatus getAvailableUpgradeStatusByDomain(String domainId) {
        List<Upgrades> upgradables = getAllUpgradablesByDomainId(domainId);
        // Null when no Upgrades entry has any available bundle.
        String availableUpgradeBundleId = getAvailableUpgradeBundleId(upgradables);

        if (availableUpgradeBundleId != null) {
            BundleInfo bundleInfo = getBundleInfo(availableUpgradeBundleId);
            return DomainUpgradeStatus.builder()
                .domainId(domainId)
                .upgradeStatus(DownloadStatus.SUCCESS.name().equals(bundleInfo.getDownloadStatus())
                    ? UpgradeStatusForDomain.READY.name()
                    : UpgradeStatusForDomain.AVAILABLE.name())
                .bundleInfo(bundleInfo)
                .build();
        }

        // Only domains without any available upgrades are BLOCKED
        if (hasResourceUpgradableErrorsForDomain(upgradables, domainId)) {
            return DomainUpgradeStatus.builder()
                    .domainId(domainId)
                    .upgradeStatus(UpgradeStatusForDomain.BLOCKED.name())
                    .build();
        }

        // Null means the domain has neither an available upgrade nor a blocking error, so callers
        // must handle a null result.
        return null;

    }

    /**
     * Lists are scanned in order, so for the management domain an SDDC Manager bundle is chosen
     * before any VMware software bundle. Within one map, the choice is the first entry in that
     * map's iteration order.
     */
    private String getAvailableUpgradeBundleId(List<Upgrades> upgradables) {
        for (Upgrades upgradable : upgradables) {
            Map<Pair<Bundle, BundleSoftwareType>, Collection<String>> availableUpgrades = upgradable.getAvailableUpgrades();
            if (!MapUtils.isEmpty(availableUpgrades)) {
                Iterator<Map.Entry<Pair<Bundle, BundleSoftwareType>, Collection<String>>> iterator = availableUpgrades.entrySet().iterator();
                Bundle bundle = iterator.next().getKey().getLeft();
                return bundle.getBundleId();
            }
        }

        return null;
    }

    /**
     * Returns true on the first error filed under a resource whose id equals domainId and whose
     * code is not the brownfield NSX-T-absent code. A domain whose only error has that code counts
     * as unblocked. Errors with a null exception or null error code are skipped, and errors on
     * other resources are not counted.
     */
    private boolean hasResourceUpgradableErrorsForDomain(List<Upgrades> upgradables,
                                                         String domainId) {
        String ignoredErrorCode = LcmErrorCode.LCM_BROWNFIELD_INGESTED_ENVIRONMENT_NSXT_ABSENT.name();
        for (Upgrades upgradable : upgradables) {
            Map<Resource, List<UpgradableError>> resourceUpgradableErrors = upgradable.getResourceUpgradableErrors();
            if (resourceUpgradableErrors != null && !resourceUpgradableErrors.isEmpty()) {
                for (Map.Entry<Resource, List<UpgradableError>> entry : resourceUpgradableErrors.entrySet()) {
                    Resource resource = entry.getKey();
                    if (domainId.equals(resource.getResourceId())) {
                        List<UpgradableError> errors = entry.getValue();
                        if (errors != null) {
                            for (UpgradableError error : errors) {
                                LocalizableRuntimeException exception = error.getException();
                                if (exception != null && exception.getErrorCode() != null) {
                                    if (!ignoredErrorCode.equals(exception.getErrorCode().getCode())) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    private BundleInfo getBundleInfo(String bundleId) {
        // Reads the bundle through bundleClient and reports its first software entry as the
        // software type, so the bundle must list at least one software.
        Bundle bundle = bundleClient.getBundle(bundleId);
        return BundleInfo.builder().bundleId(bundle.getBundleId())
                .softwareType(bundle.getBundleElementSoftwares().get(0))
                .targetVersion(bundle.getBundleVersion().toString())
                .downloadStatus(bundle.getDownloadStatus().name())
                .build();
    }
}
