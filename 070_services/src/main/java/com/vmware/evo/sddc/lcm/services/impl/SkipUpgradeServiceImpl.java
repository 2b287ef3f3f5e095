/*
 * Works out which skip-level upgrade bundles and future releases are offered for the domains, and
 * caches the compatibility validation results used to judge those releases.
 * updateVCFSkipUpgradeBundles and findSkipUpgradesEvoRack ask the SkipUpgradeBundlesCalculator for
 * EVORACK bundles that lead to a target version, and mark them applicable to the LCM service
 * resource. getAvailableUpgradesForTargetVCFVersion pairs those with VMWARE_SOFTWARE upgrades for
 * the management domain's vCenter. getTargetReleasesWithIncompatibilityVersions runs validators
 * over each manifest future release and marks releases NOT_APPLICABLE with localized reasons; two
 * concurrent maps keyed by ValidationInput hold compatibility results shared between request calls
 * and reloadCompatibilityResults. Child upgrade hooks fail still-scheduled sibling upgrades, and a
 * management domain target version is stored when the first EVORACK skip upgrade is handled.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.ErrorCodePack;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;
import com.vmware.evo.sddc.common.core.i18n.LocalizableMessagePack;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.common.utils.SkipConfigDriftBundleFeature;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeActivityClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.VcfSddcManager;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.UpgradableError;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.Upgrades;
import com.vmware.evo.sddc.lcm.model.manifest.AlternativeApplicableSddcManagerVersion;
import com.vmware.evo.sddc.lcm.model.manifest.ApplicabilityStatus;
import com.vmware.evo.sddc.lcm.model.manifest.DomainFutureRelease;
import com.vmware.evo.sddc.lcm.model.manifest.ProductVersion;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.model.manifest.SddcManagerRelease;
import com.vmware.evo.sddc.lcm.model.task.Resource;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeError;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeErrorType;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;
import com.vmware.evo.sddc.lcm.services.BundleServiceHelper;
import com.vmware.evo.sddc.lcm.services.UpgradeServiceHelper;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.evo.sddc.lcm.services.spi.DomainVersionService;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;
import com.vmware.evo.sddc.lcm.services.spi.SkipUpgradeBundlesCalculator;
import com.vmware.evo.sddc.lcm.services.spi.SkipUpgradeService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeCompatibilityService;
import com.vmware.evo.sddc.lcm.services.util.PreviousVersionBundlesFilterUtil;
import com.vmware.evo.sddc.lcm.services.util.SddcManagerReleases;
import com.vmware.evo.sddc.lcm.services.validation.impl.LcmValidatorsFactory;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationInput;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationResults;
import com.vmware.evo.sddc.lcm.services.validation.spi.LcmValidator;
import com.vmware.evo.sddc.lcm.services.validation.spi.ValidationName;
import com.vmware.evo.sddc.lcm.services.validation.spi.ValidationService;
import com.vmware.vcf.compatibility.validator.exception.CompatibilityValidatorErrorCodes;
import com.vmware.vcf.compatibility.validator.exception.CompatibilityValidatorException;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import lombok.Setter;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean whose name is the fully qualified class name, so injection points
 * that select a bean by name must use that exact string.
 */
@Component("com.vmware.evo.sddc.lcm.services.impl.SkipUpgradeServiceImpl")
public class SkipUpgradeServiceImpl extends SkipUpgradeService {
    /**
     * Defaults to true when the property is absent. When true, domain and alternative SDDC manager
     * compatibility validators run through the two caches instead of on every request. The Lombok
     * setter lets the flag be switched without property injection.
     */
    @Setter
    @Value("${future.releases.compatibility.cache.enabled:true}")
    private boolean futureReleasesCompatCacheEnabled;

    private final Logger logger = LcmLogger.getLogger(SkipUpgradeServiceImpl.class);

    private final String VERSION_ALIAS_UPDATE_API = "/v1/system/settings/version-aliases";

    /**
     * Display name given as the third ProductVersion argument when getTargetReleases builds the
     * deployed SDDC_MANAGER_VCF version for comparison.
     */
    private final String SDDC_MANAGER = "SDDC Manager";
    /**
     * Prefix used by the BOM comparator in getTargetReleases: any two entry names starting with
     * it, such as SDDC_MANAGER and SDDC_MANAGER_VCF, are compared as the same product.
     */
    private final String SDDC_MANAGER_PREFIX = BundleSoftwareType.SDDC_MANAGER.name();
    /**
     * Domain compatibility results keyed by domain id and target release version. Requests fill it
     * lazily with computeIfAbsent, and reloadCompatibilityResults overwrites entries. Nothing in
     * this class ever removes an entry.
     */
    private final ConcurrentHashMap<ValidationInput, ValidationResults> domainCompatibilityValidations = new ConcurrentHashMap<>();
    /**
     * Alternative SDDC manager validation results keyed by domain id, target release version and
     * target SDDC manager version. Entries are added lazily per request, and
     * reloadCompatibilityResults only revalidates keys already present.
     */
    private final ConcurrentHashMap<ValidationInput, ValidationResults> altSddcManagerCompatValidations = new ConcurrentHashMap<>();

    @Value("${lcm.skip.child.upgrade.delay:10000}")
    private int skipUpgradesScheduleDelay;

    @Autowired
    private InventoryClient inventoryClient;
    /**
     * Supplies every VMWARE_SOFTWARE upgrade, which filterApplicableBundlesByDomainId then narrows
     * to a single vCenter.
     */
    @Autowired
    private InventoryUpgradeServiceProxy inventoryUpgradeService;

    @Autowired
    private BundleService bundleService;

    @Autowired
    private UpgradeClient upgradeClient;
    @Autowired
    private FeatureRepository featureRepository;
    @Autowired
    private LcmManifestService lcmManifestService;

    @Autowired
    private BundleServiceHelper bundleServiceHelper;

    @Autowired
    private UpgradeServiceHelper upgradeServiceHelper;

    @Autowired
    private UpgradeActivityClient upgradeActivityClient;

    @Autowired
    private DomainVersionService domainVersionService;

    @Autowired
    private LcmValidatorsFactory lcmValidatorsFactory;

    @Autowired
    private ValidationService validationService;

    @Autowired
    private UpgradeActivityRecorder upgradeActivityRecorder;

    @Autowired
    private UpgradeGetterService upgradeGetterService;

    @Autowired
    private SkipUpgradeBundlesCalculator skipUpgradeBundlesCalculator;

    @Autowired
    private PreviousVersionBundlesFilterUtil previousVersionFilter;

    @Autowired
    private SddcManagerReleases sddcManagerReleases;

    @Autowired
    private SkipConfigDriftBundleFeature skipConfigDriftBundleFeature;
    @Autowired
    private UpgradeCompatibilityService upgradeCompatibilityService;

    /**
     * Adds the skip-upgrade EVORACK bundles for each future release of the management domain to
     * the given upgrades. It then drops pending EVORACK bundles that also appear as available, so
     * a bundle is not reported both ways. The argument is mutated in place; with any EVORACK
     * upgrade pending it is returned untouched.
     */
    @Override
    public void updateVCFSkipUpgradeBundles(Upgrades upgrades) {

        // Skip VCF upgrade path resolution if there are any pending evorack upgrades
        if (CollectionUtils.isNotEmpty(upgradeGetterService.getPendingUpgrades(BundleType.EVORACK))) {
            return;
        }

        // Only logs available bundles whose product version has no release in the manifest; it
        // neither removes them nor throws.
        checkMinCompatibleVcfVersionOfAvailableBundle(upgrades);

        // Consider all skip-to versions for LCM resource as applicable
        List<String> upgradeResources = Collections
                .singletonList(inventoryClient.getLCM().getServiceId());

        // Uses the first management domain the inventory returns; an empty collection makes next()
        // throw NoSuchElementException.
        Domain mgmtDomain = inventoryClient.getAllMgmtDomains().iterator().next();
        Collection<Release> vcfReleases =
                lcmManifestService.getFutureReleasesByDomain(mgmtDomain.getDomainId(), null);
        // A null or empty release collection skips bundle calculation but still runs the
        // pending-list cleanup below.
        if (CollectionUtils.isNotEmpty(vcfReleases)) {
            // The current management domain version is the starting point the calculator needs to
            // build a bundle path to each target release.
            VMwareProductVersion mgmtDomainVcfVersion = new VMwareProductVersion(
                    inventoryClient.getVcfVersionForDomain(mgmtDomain.getDomainId()));
            logger.debug("Management domain VCF version is {}", mgmtDomainVcfVersion);

            // Fetched once before the loop and passed to the calculator for every release, so each
            // target is computed against the same set of applied EVORACK bundles.
            Collection<String> appliedEvoBundleIds =
                    upgradeClient.getSuccessfullyAppliedBundles(BundleType.EVORACK);
            for (Release vcfRelease : vcfReleases) {
                try {
                    VMwareProductVersion targetVcfVersion =
                            new VMwareProductVersion(vcfRelease.getVersion());
                    // Every returned bundle becomes applicable to the LCM service resource; the
                    // same bundle found for several releases is passed to
                    // addBundleAsApplicableForResources once per release.
                    List<Bundle> bundles = skipUpgradeBundlesCalculator
                            .getBundlesForTargetSddcManagerVersion(targetVcfVersion,
                                    mgmtDomainVcfVersion, appliedEvoBundleIds);
                    if (CollectionUtils.isNotEmpty(bundles)) {
                        for (Bundle bundle : bundles) {
                            upgrades.addBundleAsApplicableForResources(bundle, upgradeResources);
                        }
                    }
                } catch (LcmException le) {
                    // A missing bundle only makes this one release unreachable: it is logged and
                    // the loop goes on to the next release. Any other LcmException propagates
                    // unchanged and stops the whole calculation.
                    if (le.getError().getErrorCode() == LcmErrorCode.BUNDLE_NOT_FOUND) {
                        // With one placeholder and two trailing arguments, SLF4J prints the
                        // version and logs le as the exception with its stack trace.
                        logger.warn("Bundle not found for skip upgrade to VCF {} release",
                                vcfRelease.getVersion(), le);
                    } else {
                        throw le;
                    }
                } catch (Exception e) {
                    // Any other failure is wrapped with the release version it occurred for, so
                    // one bad release aborts the method and the caller learns which target failed.
                    throw new LcmException(LcmErrorCode.SKIP_UPGRADE_BUNDLE_CALCULATION_FAILED
                            .withArgs(vcfRelease.getVersion()), e);
                }
            }
        }

        // The available upgrade keys are (bundle, software type) pairs; only the bundle ids are
        // needed for the membership check below.
        Set<String> availableEvoBundles = upgrades.getAvailableUpgrades().keySet().stream()
                .map(bundleEntry -> bundleEntry.getLeft().getBundleId()).collect(Collectors.toSet());

        List<Bundle> pendingUpgradeBundles = upgrades.getPendingUpgrades();
        // Bundles to drop are gathered first and removed after the loop instead of while iterating
        // the pending list.
        List<Bundle> removePendingBundles = new ArrayList<>();

        // Remove pending EVORACK bundles that are also in the available upgrades
        for (Bundle bundle : pendingUpgradeBundles) {
            // Only EVORACK bundles are considered. Example: pending EVORACK b1 and b2, with only
            // b1 available, leaves b2 pending; a pending bundle of any other type is never
            // removed.
            switch (bundle.getBundleType()) {
                case EVORACK:
                    if (availableEvoBundles.contains(bundle.getBundleId())) {
                        removePendingBundles.add(bundle);
                    }
                    break;

                default:
                    break;
            }
        }
        upgrades.removeBundleFromPendingList(removePendingBundles);
    }

    /**
     * Walks every available upgrade and warns for each bundle whose product version has no VCF
     * release in the manifest. The map is not modified and a missing release never stops the loop.
     */
    @Override
    public void checkMinCompatibleVcfVersionOfAvailableBundle(Upgrades upgrades) {

        // MapUtils.isNotEmpty also treats a null map as empty, so a null available-upgrades map
        // skips the whole check.
        if (MapUtils.isNotEmpty(upgrades.getAvailableUpgrades())) {
            new VMwareProductVersion(inventoryClient.getDeploymentVcfVersion());

            for (Iterator<Map.Entry<Pair<Bundle, BundleSoftwareType>, Collection<String>>> iterator =
                 upgrades.getAvailableUpgrades().entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry<Pair<Bundle, BundleSoftwareType>, Collection<String>> entry =
                        iterator.next();
                Bundle bundle = entry.getKey().getLeft();

                // Look up the VCF release of the bundle in the LCM manifest
                Release vcfRelease = lcmManifestService.getVcfRelease(bundle.getProductVersion());
                if (vcfRelease == null) {
                    logger.warn("VCF release {} is not found in LCM manifest",
                            bundle.getProductVersion());
                    // Only warn; processing continues
                }
            }
        }
    }

    /**
     * After validating the domain, returns two Upgrades objects, the EVORACK skip bundles first
     * and the VMWARE_SOFTWARE upgrades second. Unknown or non-management domains throw. While any
     * EVORACK upgrade is pending, an empty list is returned instead.
     */
    @Override
    public Collection<Upgrades> getAvailableUpgradesForTargetVCFVersion(String domainId,
                                                                        VMwareProductVersion targetVcfVersion) {
        Domain domain = inventoryClient.getDomain(domainId);
        // A null domain from inventory means the id is unknown; the error is logged and then
        // thrown with the same code and argument.
        if (Objects.isNull(domain)) {
            logger.error(LcmErrorCode.DOMAIN_ID_INVALID.withArgs(domainId).toString());
            throw new LcmException(LcmErrorCode.DOMAIN_ID_INVALID.withArgs(domainId));
        }
        // Only the management domain is accepted; any other domain type fails with the
        // management-domain-not-found code even though the id exists.
        if (!Objects.equals(domain.domainType, DomainType.MANAGEMENT)) {
            logger.error(LcmErrorCode.LCM_ERROR_MGMT_DOMAIN_WITH_ID_NOT_FOUND.withArgs(domainId)
                    .toString());
            throw new LcmException(
                    LcmErrorCode.LCM_ERROR_MGMT_DOMAIN_WITH_ID_NOT_FOUND.withArgs(domainId));
        }

        // Skip the calculation if there are any pending evorack upgrades
        if (CollectionUtils.isNotEmpty(upgradeGetterService.getPendingUpgrades(BundleType.EVORACK))) {
            logger.debug("There are upgrades scheduled or in progress, "
                    + "skipping upgrade availability calculation.");
            return Collections.emptyList();
        }

        Collection<Upgrades> targetVersionUpgrades = new ArrayList<>();

        /* Vmware software upgrades are not supported for VI domain.  */
        Upgrades vmwUpgrades =
                new Upgrades(BundleType.VMWARE_SOFTWARE, Maps.newHashMap());
        // Starts as an empty VMWARE_SOFTWARE set and is replaced only when the checks below allow
        // it, so the caller always receives a non-null second element.
        if (domain.domainType.equals(DomainType.MANAGEMENT)) {
            // EVORACK bundles are computed first because whether any remain decides if software
            // upgrades are offered.
            Upgrades skipUpgradesEvoRack = findSkipUpgradesEvoRack(targetVcfVersion);
            targetVersionUpgrades.add(skipUpgradesEvoRack);
            // When the target release is in the manifest, software upgrades are offered only if
            // the deployed SDDC manager already equals the BOM version and no EVORACK skip bundle
            // remains. Example: deployed 5.1.0 with BOM 5.1.0 and no EVORACK bundles yields
            // software upgrades; deployed 5.0.0 leaves the empty set.
            if (targetVcfVersion != null && lcmManifestService.getVcfRelease(targetVcfVersion.toString()) != null) {
                com.vmware.evo.sddc.lcm.model.manifest.Release targetRelease = lcmManifestService.getVcfRelease(targetVcfVersion.toString());
                String sddcMangerVersion = inventoryClient.getVcfSddcManager().getVersion();
                // Prefers the SDDC_MANAGER_VCF BOM entry and falls back to the SDDC_MANAGER entry
                // below.
                ProductVersion sddcManagerVersion = targetRelease.getProductVersionFromReleaseBom(BundleSoftwareType.SDDC_MANAGER_VCF.toString());
                // Fall back to the SDDC_MANAGER entry if the BOM has no SDDC_MANAGER_VCF entry
                if (sddcManagerVersion == null) {
                    sddcManagerVersion = targetRelease.getProductVersionFromReleaseBom(BundleSoftwareType.SDDC_MANAGER.toString());
                }
                String releaseBomSDDCManagerVersion = sddcManagerVersion.getVersion();
                // Plain string equality, not a version comparison, so two spellings of the same
                // version do not match.
                if (Objects.equals(sddcMangerVersion,
                        releaseBomSDDCManagerVersion) && skipUpgradesEvoRack.getAvailableUpgrades().isEmpty()) {
                    vmwUpgrades = filterApplicableBundlesByDomainId(
                            inventoryUpgradeService.findAllVmwareSoftwareUpgradesProxy(),
                            domainId);
                }
            } else {
                // With a null target, or a target missing from the manifest, software upgrades are
                // offered without the SDDC manager version check.
                vmwUpgrades = filterApplicableBundlesByDomainId(
                        inventoryUpgradeService.findAllVmwareSoftwareUpgradesProxy(),
                        domainId);
            }
        }
        targetVersionUpgrades.add(vmwUpgrades);

        logger.debug("Found the following VMW and partner version upgrade(s) "
                + "for VCF version {}: {}", targetVcfVersion, targetVersionUpgrades);
        return targetVersionUpgrades;
    }

    /**
     * Narrows the upgrades to those whose resource is the domain's vCenter, matching by its
     * vCenter id.
     */
    private Upgrades filterApplicableBundlesByDomainId(Upgrades upgrades, String domainId) {
        VCenter domainVC = inventoryClient.getVCenterForDomain(domainId);
        String vCenterId = domainVC.getVCenterId();
        return upgrades.filterAvailableUpgradesByResourceId(vCenterId);
    }

    /**
     * An upgrade counts as a skip upgrade only when its bundle is EVORACK and it has a non-empty
     * parent id. Top-level upgrades and children of any other bundle type return false.
     */
    @Override
    public boolean isVCFSkipUpgrade(Upgrade upgrade) {
        BundleType upgradeBundleType = bundleService.getBundle(upgrade.getBundleId()).getBundleType();
        if (BundleType.EVORACK.equals(upgradeBundleType) && !StringUtils.isEmpty(upgrade.getParentId()))
            return true;
        return false;

    }

    /**
     * Upgrades with a blank parent id are ignored. A failed child makes its still-scheduled
     * siblings fail as well; other statuses are only logged.
     */
    @Override
    public void postChildUpgradeComplete(Upgrade upgrade, UpgradeStatus upgradeStatus) {

        if (StringUtils.isBlank(upgrade.getParentId())) {
            return;
        }

        logger.debug("Performing the post child upgrade completion activities after upgrade {}",
                upgrade.getUpgradeId());
        switch (upgradeStatus) {
            case COMPLETED_WITH_FAILURE:
                // Update the status of all the child upgrades to completed with failure
                updateChildUpgradesStatusWithFailure(upgrade);
                break;

            case COMPLETED_WITH_SUCCESS:
                Bundle upgradeBundle = bundleService.getBundle(upgrade.getBundleId());
                upgradeBundle.getProductVersion();
                break;

            default:
                logger.debug("No activities performed after child upgrade {} {}",
                        upgrade.getUpgradeId(), upgradeStatus);
        }
    }

    /**
     * Loads every child id of the failed upgrade's parent. Each child still SCHEDULED is set to
     * COMPLETED_WITH_FAILURE with a recoverable error, and an activity is recorded under the
     * failed upgrade. Children that already started or finished are left alone to complete on
     * their own.
     */
    private void updateChildUpgradesStatusWithFailure(Upgrade upgrade) {
        logger.debug("Updating the child upgrades status with {} for parent upgrade id {}",
                UpgradeStatus.COMPLETED_WITH_FAILURE, upgrade.getParentId());
        List<String> childUpgradeIds = upgradeClient.getChildUpgradeIds(upgrade.getParentId());
        if (CollectionUtils.isNotEmpty(childUpgradeIds)) {
            for (String childUpgradeId : childUpgradeIds) {
                Upgrade childUpgrade = upgradeClient.getUpgrade(childUpgradeId);

                // If upgrade is already started, we have to wait for the upgrades to complete
                if (childUpgrade.getUpgradeStatus() == UpgradeStatus.SCHEDULED) {
                    // The message arguments are, in order, the failed upgrade id, the child id and
                    // the shared parent id; the same three go into the error attributes so the
                    // text can be localized again later.
                    String message = LcmLocalizationTools.getMessage(
                            LcmErrorCode.VCF_SKIP_UPGRADE_UPDATE_ERROR.name(),
                            new String[] { upgrade.getUpgradeId(), childUpgrade.getUpgradeId(),
                                    childUpgrade.getParentId() });
                    logger.debug(message);

                    // Update the error with the failed upgrade
                    UpgradeError upgradeError = UpgradeError.builder()
                            .errorDescription(message)
                            .errorDescriptionCodes(Lists.newArrayList(
                                    LcmErrorCode.VCF_SKIP_UPGRADE_UPDATE_ERROR.name()))
                            .errorDescriptionAttributes(new Object[] { upgrade.getUpgradeId(),
                                    childUpgrade.getUpgradeId(), childUpgrade.getParentId() })
                            .errorType(UpgradeErrorType.RECOVERABLE).build();

                    // Mark the child upgrade status as UpgradeStatus.COMPLETED_WITH_FAILURE
                    upgradeClient.updateUpgradeStatus(childUpgradeId,
                            UpgradeStatus.COMPLETED_WITH_FAILURE, upgradeError);

                    // Record the activity under the failed upgrade
                    upgradeActivityRecorder.recordUpgradeActivity(upgrade.getUpgradeId(),
                            message);
                }
            }
        }
    }

    /**
     * Uses the domain's current version with the SDDC manager filter on, so only releases reaching
     * at least the deployed SDDC manager are returned.
     */
    @Override
    public List<Release> getTargetReleasesForDomain(String domainId) {
        String domainVCFVersion = inventoryClient.getVcfVersionForDomain(domainId);
        return getTargetReleases(domainVCFVersion);
    }

    /**
     * Delegates with filterByVcfSddcVersion true, keeping only releases whose BOM holds an SDDC
     * manager entry at or above the deployed version.
     */
    @Override
    public List<Release> getTargetReleases(String version) {
        // Query the Future releases filtered by domainVCF Version
        return getTargetReleases(version, false, true);
    }

    /**
     * Wraps every future release of the domain as a DomainFutureRelease that is APPLICABLE unless
     * a validator reports an error, with warnings attached. For the management domain it also
     * lists the alternative SDDC manager versions that pass their validators. Unlike
     * getTargetReleases(String), releases are not filtered by the deployed SDDC manager version.
     */
    @Override
    public List<DomainFutureRelease> getTargetReleasesWithIncompatibilityVersions(String domainId) {

        // With compatibility checking on, a missing VMWARE_COMPAT matrix aborts the whole request
        // before the domain is even looked up.
        if (upgradeCompatibilityService.getCompatibilityCheckStatus()) {
            if (upgradeCompatibilityService.getCompatibilityMatrixMetadata("VMWARE_COMPAT").getIsMissing()) {
                logger.error("Compatibility file is missing for {}", "VMWARE_COMPAT");
                throw new CompatibilityValidatorException(CompatibilityValidatorErrorCodes.VALIDATOR_COMPATIBILITY_MATRIX_CONTENT_FILE_NOT_FOUND.withArgs("VMWARE_COMPAT"));
            }
        }

        // Validate the Domain Id
        Domain domain = inventoryClient.getDomain(domainId);
        // An unknown domain id fails here, with a different error code than
        // getAvailableUpgradesForTargetVCFVersion uses.
        if (domain == null) {
            logger.error("Invalid domain ID {} ", domainId);
            throw new LcmException(LcmErrorCode.DOMAIN_ID_NOT_FOUND.withArgs(domainId));
        }

        String domainVCFVersion = inventoryClient.getVcfVersionForDomain(domainId);
        logger.debug("Get all target releases for domain {} with current version {} ", domainId, domainVCFVersion);

        // Query the Future releases filtered by domainVCF Version
        List<Release> releases = getTargetReleases(domainVCFVersion, true, false);

        // Run the future release validators for each release of the domain
        List<DomainFutureRelease> domainFutureReleases = new ArrayList<>();
        // With the cache on, the compat validators are taken out of the per-request list so they
        // run once per ValidationInput through domainCompatibilityValidations rather than on every
        // call.
        List<LcmValidator> validators = lcmValidatorsFactory.getGetFutureReleasesValidators();
        List<LcmValidator> compatValidators = lcmValidatorsFactory.getDomainCompatibilityValidators();
        if (futureReleasesCompatCacheEnabled) {
            // Remove compat validators from validator list, since we cache them later.
            validators.removeIf(compatValidators::contains);
        }
        for (Release release : releases) {
            // adding valid future releases to domain future releases
            DomainFutureRelease domainFutureRelease = new DomainFutureRelease(release, ApplicabilityStatus.APPLICABLE);
            // removing unavailable bundles(e.g. NSX-T) from domain future release
            filterNonApplicableBundle(domainFutureRelease, domainId);
            // The same input is used for the per-request validators and as the cache key, so
            // cached compat results are matched by domain id and target release version.
            ValidationInput validationInput = ValidationInput.builder().domainId(domainId).targetVersion(release.getVersion()).build();
            ValidationResults validationResults = validationService.validate(validators, validationInput);
            // These sets are extended in place with the cached compat results below, so the checks
            // after that see both kinds of findings.
            Set<ErrorCode> errors = validationResults.getErrors();
            Set<ErrorCode> warnings = validationResults.getWarnings();

            if (futureReleasesCompatCacheEnabled) {
                // On a cache miss the compat validators run and the result is stored; later
                // requests for the same domain and release reuse it until
                // reloadCompatibilityResults overwrites it.
                domainCompatibilityValidations.computeIfAbsent(validationInput, key -> validationService.validate(compatValidators, key));
                logger.trace("Future release compatibility validation cache: {}", domainCompatibilityValidations);
                ValidationResults compatResultsForRelease = domainCompatibilityValidations.get(validationInput);
                errors.addAll(compatResultsForRelease.getErrors());
                warnings.addAll(compatResultsForRelease.getWarnings());
            }

            // bundles faced failure in Validators
            if (!CollectionUtils.isEmpty(errors)) {
                // Any error, including a cached compat error, makes the release NOT_APPLICABLE.
                // The first generated message becomes the single reason and the whole list the
                // reasons; which one is first follows the iteration order of the errors set.
                domainFutureRelease.setApplicabilityStatus(ApplicabilityStatus.NOT_APPLICABLE);
                List<LocalizableMessagePack> localizableMessagePacks = generateLocalizableMessagePack(errors);
                domainFutureRelease
                        .setNotApplicableReason(localizableMessagePacks.get(0));
                domainFutureRelease.setNotApplicableReasons(localizableMessagePacks);
            }
            // Warnings are attached whether or not the release is applicable, and they never
            // change its status.
            if (!CollectionUtils.isEmpty(warnings)) {
                List<LocalizableMessagePack> localizableMessagePacksForWarnings = generateLocalizableMessagePack(warnings);
                domainFutureRelease.setWarnings(localizableMessagePacksForWarnings);
            }
            domainFutureReleases.add(domainFutureRelease);
        }

        // we want to set alternative applicable SDDC version is only for Management domain
        if (domain.getDomainType().equals(DomainType.MANAGEMENT)) {
            // For Management Domain we traverse the domain future release and
            // find applicable alternative SDDC Version for the given task
            setAlternativeApplicableSddcMVersions(domainId, domainFutureReleases);
        }

        logger.debug("Domain Future Releases after validations are: {}", domainFutureReleases);
        return domainFutureReleases;
    }

    /**
     * Rebuilds the BOM and patch bundle lists. NSX_T_MANAGER entries are dropped when the domain
     * is not an NSX-T domain, and every other entry is kept. A patch bundle is judged by its first
     * bundle element only.
     */
    private void filterNonApplicableBundle(DomainFutureRelease domainFutureRelease, String domainId) {
        domainFutureRelease.setBom(domainFutureRelease.getBom().stream()
                .filter(productVersion -> isBundleApplicableToDomain(productVersion.getName(), domainId))
                .collect(Collectors.toList()));
        domainFutureRelease.setPatchBundles(domainFutureRelease.getPatchBundles().stream()
                .filter(patchBundle -> isBundleApplicableToDomain(patchBundle.getBundleElements().get(0), domainId))
                .collect(Collectors.toList()));
    }

    /**
     * Only NSX_T_MANAGER depends on the domain; every other software type is applicable to any
     * domain.
     */
    private boolean isBundleApplicableToDomain(String bundleSoftware, String domainId) {
        if (BundleSoftwareType.NSX_T_MANAGER.name().equals(bundleSoftware)) {
            return inventoryClient.isNsxtDomain(domainId);
        }
        return true;
    }

    /**
     * For each APPLICABLE release, collects the SDDC manager release versions that pass the
     * alternative validators and stores them on that release. A NOT_APPLICABLE release gets no
     * list set at all.
     */
    private void setAlternativeApplicableSddcMVersions(String domainId,
                                                       List<DomainFutureRelease> domainFutureReleases) {
        List<LcmValidator> altSddcManagerValidators =
                lcmValidatorsFactory.getAlternativeApplicableSddcManagerVersionValidators();

        for (DomainFutureRelease domainFutureRelease : domainFutureReleases) {
            if (domainFutureRelease.getApplicabilityStatus() == ApplicabilityStatus.APPLICABLE) {
                List<AlternativeApplicableSddcManagerVersion> alternativeApplicableSddcManagerVersions = new ArrayList<>();
                // Reads the SDDC_MANAGER_VCF entry of this release's BOM and compares it with the
                // deployed SDDC manager to find the lowest version worth offering.
                String sddcManagerVersionFromFutureReleaseBom =
                        domainFutureRelease.getProductVersionFromReleaseBom(ResourceType.SDDC_MANAGER_VCF.name()).getVersion();
                String sddcManagerVersionDeployedInSystem =
                        inventoryClient.getVcfSddcManager().getVersion();

                // Minimum SDDC Manager version to consider as an alternative target
                Optional<String> minimumApplicableTargetSddcManagerVersion =
                        getMinimumApplicableTargetSddcManagerVersion(sddcManagerVersionFromFutureReleaseBom,
                                sddcManagerVersionDeployedInSystem);

                // Example: a BOM version of 5.2.0 with 5.1.0 deployed passes 5.2.0 as the lower
                // bound; if both versions are null, null is passed on.
                List<SddcManagerRelease> sddcManagerReleases =
                        this.sddcManagerReleases
                                .fetchSddcManagersFromAllReleases(minimumApplicableTargetSddcManagerVersion.orElse(null));

                for (SddcManagerRelease sddcManagerRelease : sddcManagerReleases) {
                    // The key adds the candidate SDDC manager version to domain and release, so
                    // each combination is validated and cached separately.
                    ValidationInput validationInput =
                            ValidationInput.builder().domainId(domainId)
                                    .targetVersion(domainFutureRelease.getVersion())
                                    .targetSddcManagerVersion(sddcManagerRelease.getVersion()).build();
                    ValidationResults validationResults;
                    // With the cache on, each domain, release and SDDC manager version combination
                    // is validated once and then reused; with it off, every call validates again.
                    if (futureReleasesCompatCacheEnabled) {
                        altSddcManagerCompatValidations.computeIfAbsent(validationInput, key -> validationService.validate(altSddcManagerValidators, key));
                        validationResults = altSddcManagerCompatValidations.get(validationInput);
                        logger.trace("Alt SDDC-M compatibility validation cache: {}", altSddcManagerCompatValidations);
                    } else {
                        validationResults = validationService.validate(altSddcManagerValidators, validationInput);
                    }
                    Set<ErrorCode> errors = validationResults.getErrors();
                    // CollectionUtils also treats a null set as empty. Only errors exclude a
                    // candidate; warnings are not consulted here.
                    if (CollectionUtils.isEmpty(errors)) {
                        alternativeApplicableSddcManagerVersions
                                .add(AlternativeApplicableSddcManagerVersion.builder()
                                        .version(sddcManagerRelease.getVersion()).build());
                    } else {
                        logger.debug(
                                "validation {} failed to set alternativeApplicableSddcManager version {} to release {}",
                                ValidationName.SDDC_MANAGER_FUTURE_RELEASE_VVS_VALIDATOR,
                                sddcManagerRelease.getVersion(),
                                domainFutureRelease.getVersion());
                    }
                }
                // Set even when empty, so an APPLICABLE release with no passing candidates carries
                // an empty list.
                domainFutureRelease.setAlternativeApplicableSddcManagerVersionList(alternativeApplicableSddcManagerVersions);
            }
        }
    }

    /**
     * Recomputes the compat results for every domain's future releases and revalidates every
     * alternative SDDC manager key already cached; nothing happens when compatibility checking or
     * the cache is off. Any exception is logged and swallowed, so entries refreshed before the
     * failure keep their new values and the rest keep their old ones.
     */
    @Override
    public void reloadCompatibilityResults() {
        logger.debug("Refreshing compatibility validation results for future release applicability");

        try {
            if (upgradeCompatibilityService.getCompatibilityCheckStatus() && futureReleasesCompatCacheEnabled) {
                Collection<Domain> allDomains = inventoryClient.getAllDomains();
                for (Domain domain : allDomains) {
                    String domainId = domain.getDomainId();
                    String domainVCFVersion = inventoryClient.getVcfVersionForDomain(domainId);
                    // The same release set that getTargetReleasesWithIncompatibilityVersions uses,
                    // with no SDDC manager filter, so the keys built here match the keys requests
                    // look up.
                    List<Release> releases = getTargetReleases(domainVCFVersion, true, false);

                    List<LcmValidator> compatValidators = lcmValidatorsFactory.getDomainCompatibilityValidators();
                    for (Release release : releases) {
                        ValidationInput validationInput = ValidationInput.builder().domainId(domainId).targetVersion(release.getVersion()).build();
                        // Overwrites unconditionally, unlike the computeIfAbsent used by requests;
                        // keys for releases that are no longer returned stay in the map.
                        domainCompatibilityValidations.put(validationInput, validationService.validate(compatValidators, validationInput));
                    }
                }
                List<LcmValidator> altSddcManagerValidators =
                        lcmValidatorsFactory.getAlternativeApplicableSddcManagerVersionValidators();

                // Only keys already cached are revalidated. The map is concurrent, so this put is
                // allowed during forEach, also while a request adds a key. New alternative SDDC
                // Manager keys are added lazily in
                // setAlternativeApplicableSddcMVersions.
                altSddcManagerCompatValidations.forEach((key, value) ->
                        altSddcManagerCompatValidations.put(key, validationService.validate(altSddcManagerValidators, key))
                );
            }
        } catch (Exception ex) {
            logger.error("Failed to refresh compatibility results cache for future releases calculation. Encountered exception: ", ex);
        }

    }

    /**
     * Turns each error code into a LocalizableMessagePack holding its default text, message key,
     * string arguments and component. A null or empty set returns null, so callers check emptiness
     * first. Every element must be an ErrorCodePack, or the cast throws ClassCastException.
     */
    private List<LocalizableMessagePack> generateLocalizableMessagePack(
            Set<ErrorCode> errorCodeSet) {
        if (errorCodeSet==null || CollectionUtils.isEmpty(errorCodeSet)){
            return null;
        }
        List<LocalizableMessagePack> localizableMessagePacks =new ArrayList<>();
        errorCodeSet.forEach(errorCode -> {
            ErrorCodePack errorCodePack = (ErrorCodePack) errorCode;
            localizableMessagePacks.add(LocalizableMessagePack.builder()
                    .defaultMessage(errorCodePack.buildDefaultMessage())
                    .messageKey(errorCodePack.getCode())
                    .arguments(errorCodePack.getStringArguments())
                    .component(errorCodePack.getErrorCode().getComponent())
                    .build());
        });
        return localizableMessagePacks;
    }

    /**
     * Fetches the manifest future releases of the given version. It can keep only releases with an
     * SDDC manager BOM entry at or above the deployed one. When the skip-config-drift feature is
     * off, it appends the current release if that release still has EVORACK-only patch bundles
     * pending.
     */
    private List<Release> getTargetReleases(String vcfVersionVal, boolean withIncompatibility, boolean filterByVcfSddcVersion) {
        // Fetch the future releases of the given VCF version
        Collection<Release> upgradableRelease =
                lcmManifestService.getFutureReleases(vcfVersionVal,
                        Integer.valueOf(0));

        VcfSddcManager vcfSddcManager = inventoryClient.getVcfSddcManager();

        // Any two names starting with SDDC_MANAGER count as the same product and are compared by
        // version; entries with different names always give -1, so they never pass the filter
        // below. Example: SDDC_MANAGER 5.2.0 against SDDC_MANAGER_VCF 5.1.0 is positive, while any
        // non-SDDC_MANAGER entry gives -1.
        Comparator<ProductVersion> sddcVersionComparator = new Comparator<ProductVersion>() {
            @Override
            public int compare(ProductVersion pv1, ProductVersion pv2) {
                boolean nameEqual = false;
                if (pv1.getName().startsWith(SDDC_MANAGER_PREFIX) &&
                        pv2.getName().startsWith(SDDC_MANAGER_PREFIX)) {
                    nameEqual = true;
                } else {
                    nameEqual = pv1.getName().equals(pv2.getName());
                }
                if (nameEqual) {
                    return new VMwareProductVersion(pv1.getVersion())
                            .compareTo(new VMwareProductVersion(pv2.getVersion()));
                }
                return -1;
            }
        };
        // The filter runs only when the deployed SDDC manager has a version and the caller asked
        // for it; a release with an empty BOM is then dropped.
        if (vcfSddcManager != null && !StringUtils.isEmpty(vcfSddcManager.getVersion()) && filterByVcfSddcVersion) {
            ProductVersion vcfSddcVersion =
                    new ProductVersion(BundleSoftwareType.SDDC_MANAGER_VCF.name(),
                            vcfSddcManager.getVersion(), SDDC_MANAGER);

            // Keep only releases whose BOM has an SDDC Manager version greater than or equal to the deployed one.
            upgradableRelease = upgradableRelease.stream()
                    .filter(release -> CollectionUtils.isNotEmpty(release.getBom())
                            && release.getBom().stream()
                            .filter(productVersion -> {
                                // findFirst().isPresent() keeps a release as soon as any one BOM
                                // entry compares at or above the deployed SDDC_MANAGER_VCF
                                // version.
                                return
                                        sddcVersionComparator.compare(productVersion, vcfSddcVersion) >= 0;
                            }).findFirst().isPresent()).collect(
                            Collectors.toList());
        }

        // Add the current VCF release if it has only EVORACK patch bundles
        // and still has bundles pending to be applied.
        if (!skipConfigDriftBundleFeature.isEnabled()) {
            // Looked up only when the config drift feature is off; both helper checks must hold
            // before the current release is added.
            Release currentVcfRelease = lcmManifestService.getVcfRelease(vcfVersionVal);

            if (upgradeServiceHelper.doesCurrentVcfReleaseHaveOnlyEvorackPatchBundles(currentVcfRelease) &&
                    upgradeServiceHelper.checkIfCurrentVcfVersionHasPendingBundlesToBeApplied(currentVcfRelease)) {
                logger.debug("Adding current vcf release {} due to pending config drift bundle that needs to be applied.", currentVcfRelease.getVersion());
                upgradableRelease.add(currentVcfRelease);
            }
        }

        // Returns a new ArrayList built from the result, whichever collection type the manifest
        // service or the filter produced.
        return new ArrayList<>(upgradableRelease);
    }

    /**
     * Stores the product version of an EVORACK, non-drift bundle as the management domain's target
     * version, but only when none is stored yet, so the first qualifying skip upgrade fixes the
     * target. Any failure is logged as a warning and never reaches the caller.
     */
    @Override
    public void storeTargetVersionForSkipUpgrade(Upgrade upgrade) {
        try {
            Bundle bundle = bundleService.getBundle(upgrade.getBundleId());
            if (!BundleType.EVORACK.equals(bundle.getBundleType())) {
                return;
            }
            if (bundle.isDriftBundle()) {
                return;
            }
            String mgmtDomainId = upgradeServiceHelper.getMgmtDomain().getDomainId();
            Optional<DomainReleaseView> storedTargetVersion = domainVersionService.getDomainReleaseView(mgmtDomainId);
            if (storedTargetVersion.isPresent()) {
                logger.debug("Target version {} already present for management domain {}, skipping target version store",
                        storedTargetVersion.get().getTargetVersion(), mgmtDomainId);
                return;
            }
            // The bundle's product version is the version the skip upgrade ends at, and it becomes
            // the stored target.
            String targetVersion = bundle.getProductVersion();

            // Record the target version for the management domain
            DomainReleaseView newTargetVersion = DomainReleaseView.builder()
                    .domainId(mgmtDomainId)
                    .targetVersion(targetVersion).build();

            // Saved with the ValidationName.SKIP_ALL validation name
            domainVersionService.saveDomainVersion(newTargetVersion, Collections.singleton(ValidationName.SKIP_ALL));
        } catch (Exception ex) {
            logger.warn("Encountered exception while storing target version for skip upgrade. Exception:", ex);
        }
    }

    /**
     * Returns an EVORACK Upgrades set. A null target gives an empty set. If the first calculated
     * bundle has no bundle version, the result holds an upgradable error on the management domain
     * and no bundles. Otherwise every calculated bundle is marked applicable to the LCM service
     * resource.
     */
    @Override
    public Upgrades findSkipUpgradesEvoRack(VMwareProductVersion targetSddcManagerVersion) {
        Upgrades evoRackUpgrades =
                new Upgrades(BundleType.EVORACK, Maps.newHashMap());
        String lcmResourceId = inventoryClient.getLCM().getServiceId();
        List<Bundle> applicableSDDCBundleForTargetVersion = new ArrayList<>();
        if (targetSddcManagerVersion != null) {
            List<Bundle> skipUpgradeBundles =
                    skipUpgradeBundlesCalculator.getUpgradeBundlesForSkipToVersion(
                            targetSddcManagerVersion);
            applicableSDDCBundleForTargetVersion.addAll(skipUpgradeBundles);

            if (!applicableSDDCBundleForTargetVersion.isEmpty()) {
                // Only the first bundle of the path is checked. A null bundle version there
                // reports the target as unreachable for missing bundles, and the loop that adds
                // bundles is never reached.
                final Bundle bundle = applicableSDDCBundleForTargetVersion.get(0);
                if (bundle.getBundleVersion() == null) {
                    Domain mgmtDomain = inventoryClient.getManagementDomain();
                    LocalizableRuntimeException exception = new LcmException(
                            LcmErrorCode.CANNOT_REACH_TARGET_VERSION_MISSING_BUNDLES.withArgs(
                                    bundle.getProductVersion(), bundle.getBundleId(), mgmtDomain.getDomainName()));
                    // The error is keyed by the bundle id and attached to the management domain
                    // resource, so the caller sees why that domain cannot reach the target.
                    UpgradableError domainUpgradeError = new UpgradableError(bundle.getBundleId(), exception);
                    evoRackUpgrades.addResourceUpgradableError(
                            Resource.fromDomainId(mgmtDomain.getDomainId(), mgmtDomain.getDomainName()),
                            domainUpgradeError);
                    return evoRackUpgrades;
                }
            }

            for (Bundle bundle : applicableSDDCBundleForTargetVersion) {
                evoRackUpgrades.addBundleAsApplicableForResources(bundle, Arrays.asList(lcmResourceId));
            }
            logger.debug("Found skip upgrade bundles for the following resources: {}", evoRackUpgrades);
            return evoRackUpgrades;
        }
        // Reached only for a null target version; the set returned is empty.
        return evoRackUpgrades;
    }

    /**
     * Returns the greater of the SDDC Manager version from the VCF future release BOM
     * and the SDDC Manager version deployed in the system, or whichever of them is
     * present; empty if neither is present.
     */
    private Optional<String> getMinimumApplicableTargetSddcManagerVersion(String targetSddcMFromVcfFutureReleaseBom,
                                                                          String sddcMDeployedInSystem) {
        String minimumApplicableTargetSddcManagerVersion = null;
        // Compared as VMwareProductVersion values, and the BOM value wins a tie. Example: BOM
        // 5.2.0 with 5.1.0 deployed returns 5.2.0; BOM 5.0.0 with 5.1.0 deployed returns 5.1.0.
        if (targetSddcMFromVcfFutureReleaseBom != null && sddcMDeployedInSystem != null) {
            VMwareProductVersion targetSddcM = new VMwareProductVersion(targetSddcMFromVcfFutureReleaseBom);
            VMwareProductVersion sddcInSystem = new VMwareProductVersion(sddcMDeployedInSystem);
            if (targetSddcM.compareTo(sddcInSystem) >= 0) {
                minimumApplicableTargetSddcManagerVersion = targetSddcMFromVcfFutureReleaseBom;
            } else {
                minimumApplicableTargetSddcManagerVersion = sddcMDeployedInSystem;
            }
        } else if (targetSddcMFromVcfFutureReleaseBom != null) {
            minimumApplicableTargetSddcManagerVersion = targetSddcMFromVcfFutureReleaseBom;
        } else if (sddcMDeployedInSystem != null) {
            minimumApplicableTargetSddcManagerVersion = sddcMDeployedInSystem;
        }
        return Optional.ofNullable(minimumApplicableTargetSddcManagerVersion);
    }

}
