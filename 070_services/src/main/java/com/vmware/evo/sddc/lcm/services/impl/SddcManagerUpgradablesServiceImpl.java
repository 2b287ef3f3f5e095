/*
 * Builds the list of SDDC Manager releases that the release catalog returns for the installed SDDC
 * Manager version, and annotates each one with its applicability, compatibility, errors, warnings
 * and bundle download state. fetchSddcManagerUpgradables merges several inputs into each entry:
 * the general validator results, a per-version target compatibility check, and any scheduled or
 * in-progress EVORACK upgrade. Per-version compatibility results live in a shared map.
 * reloadCompatibilityData rebuilds that map as a whole, and fetchSddcManagerUpgradables fills it
 * lazily on a miss when caching is enabled.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.ErrorCodePack;
import com.vmware.evo.sddc.common.core.i18n.LocalizableMessagePack;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.bundle.download.BundleDownload;
import com.vmware.evo.sddc.lcm.model.bundle.upload.BundleUpload;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.VcfSddcManager;
import com.vmware.evo.sddc.lcm.model.manifest.ApplicabilityStatus;
import com.vmware.evo.sddc.lcm.model.sddcmanagerupgradables.CompatibilityStatus;
import com.vmware.evo.sddc.lcm.model.sddcmanagerupgradables.SddcManagerUpgradable;
import com.vmware.evo.sddc.lcm.model.sddcmanagerupgradables.SddcManagerUpgradableApplicabilityStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.services.spi.BundleDownloadService;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.evo.sddc.lcm.services.spi.BundleUploadService;
import com.vmware.evo.sddc.lcm.services.spi.SddcManagerUpgradablesService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeCompatibilityService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeService;
import com.vmware.evo.sddc.lcm.services.util.SddcManagerReleases;
import com.vmware.evo.sddc.lcm.services.validation.impl.InProgressStateDomainValidator;
import com.vmware.evo.sddc.lcm.services.validation.impl.LcmValidatorsFactory;
import com.vmware.evo.sddc.lcm.services.validation.impl.ScheduledStateDomainValidator;
import com.vmware.evo.sddc.lcm.services.validation.impl.SddcManagerTargetVersionCompatibilityValidator;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationInput;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationResults;
import com.vmware.evo.sddc.lcm.services.validation.spi.LcmValidator;
import com.vmware.evo.sddc.lcm.services.validation.spi.ValidationService;
import com.vmware.evo.sddc.lcm.services.vvs_availabilty.impl.CompatibilityInventoryClient;
import com.vmware.vcf.compatibility.client.service.InventoryVersionClient;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class SddcManagerUpgradablesServiceImpl implements SddcManagerUpgradablesService {

    /**
     * Feature toggle keys. When either toggle is on, compatibility checks during a cache reload
     * also receive the inventory version client; when both are off, they receive null.
     */
    private static final String FEATURE_SCALE_SUPPORTED = "feature.vcf.vgl-39762.scale.support";
    private static final String FEATURE_HCX_ONBOARDING = "feature.vcf.vgl-41304.hcx.lcm.onboarding";

    /**
     * Defaults to true when the property is absent. When false, every fetch re-runs the
     * per-version compatibility check instead of reading the shared map.
     */
    @Value("${sddc.manager.upgradables.caching.enabled:true}")
    private boolean sddcManagerUpgradablesCachingEnabled;

    private SddcManagerReleases sddcManagerReleases;
    private InventoryClient inventoryClient;
    private SddcManagerTargetVersionCompatibilityValidator sddcManagerTargetVersionCompatibilityValidator;
    private LcmValidatorsFactory lcmValidatorsFactory;
    private ValidationService validationService;
    private BundleService bundleService;
    private UpgradeService upgradeService;
    private BundleDownloadService bundleDownloadService;
    private BundleUploadService bundleUploadService;
    private ScheduledStateDomainValidator scheduledStateDomainValidator;
    private InProgressStateDomainValidator inProgressStateDomainValidator;
    private UpgradeCompatibilityService upgradeCompatibilityService;
    /**
     * Maps a release version to its compatibility results. It is volatile because a reload
     * replaces the whole map instead of changing the old one, so readers see either the old map or
     * the new one. The fetch path locks on the map instance it has read.
     */
    private volatile HashMap<String, ValidationResults> sddcManagerCompatibilityValidation;
    private ApplicationEventPublisher eventPublisher;
    private InventoryVersionClient inventoryVersionClient;

    @Autowired
    FeatureRepository featureRepository;
    /**
     * Spring calls this autowired method after construction to inject the collaborators. It is an
     * ordinary void method, not a constructor.
     */
    @Autowired
    public void SddcManagerUpgradablesServiceImpl(SddcManagerReleases sddcManagerReleases,
        InventoryClient inventoryClient,
        SddcManagerTargetVersionCompatibilityValidator sddcManagerTargetVersionCompatibilityValidator,
        LcmValidatorsFactory lcmValidatorsFactory, ValidationService validationService, BundleService bundleService,
        UpgradeService upgradeService, BundleDownloadService bundleDownloadService,
        BundleUploadService bundleUploadService, ScheduledStateDomainValidator scheduledStateDomainValidator,
        InProgressStateDomainValidator
        inProgressStateDomainValidator, UpgradeCompatibilityService upgradeCompatibilityService) {
        this.sddcManagerReleases = sddcManagerReleases;
        this.inventoryClient = inventoryClient;
        this.sddcManagerTargetVersionCompatibilityValidator = sddcManagerTargetVersionCompatibilityValidator;
        this.lcmValidatorsFactory = lcmValidatorsFactory;
        this.validationService = validationService;
        this.bundleService = bundleService;
        this.bundleDownloadService = bundleDownloadService;
        this.upgradeService = upgradeService;
        this.bundleUploadService = bundleUploadService;
        this.scheduledStateDomainValidator = scheduledStateDomainValidator;
        this.inProgressStateDomainValidator = inProgressStateDomainValidator;
        this.upgradeCompatibilityService = upgradeCompatibilityService;
        // The cache starts empty. Entries appear on a reload or on the first fetch of each version
        // while caching is on.
        this.sddcManagerCompatibilityValidation = new HashMap<String, ValidationResults>();
        // Wraps the inventory client in the version client that reloads may hand to the
        // compatibility validator.
        this.inventoryVersionClient = new CompatibilityInventoryClient(inventoryClient);
    }

    /**
     * Re-populate the cache for SDDC Upgradable report.
     */
    public void reloadCompatibilityData() {
        log.debug("Refreshing Compatibility Data for Upgradables");
        List<SddcManagerUpgradable> sddcManagerFutureReleases = this.getSddcManagerFutureReleases();
        // Results go into a fresh map that is published only at the end, so concurrent fetches
        // keep reading the previous complete map during the rebuild.
        HashMap<String, ValidationResults> newCompatibilityValidation = new HashMap<>();
        for (SddcManagerUpgradable sddcManagerUpgradable : sddcManagerFutureReleases) {
            try {
                // The two-argument check receives the inventory version client only when at least
                // one of the two toggles is on.
                newCompatibilityValidation.put(sddcManagerUpgradable.getVersion(),
                    sddcManagerTargetVersionCompatibilityValidator.checkCompatibilityWithSystem(
                        sddcManagerUpgradable.getVersion(), !featureRepository.isOn(FEATURE_SCALE_SUPPORTED) && !featureRepository.isOn(FEATURE_HCX_ONBOARDING) ? null : inventoryVersionClient));
            } catch (Exception ex) {
                log.error("Compatibility Cache refresh failed for SDDC Manager Upgradables {}", ex);
                log.debug("Continuing the execution since the triggers are relying on this");
            }
        }
        // Replacing the reference also drops entries for versions that are no longer returned as
        // future releases.
        sddcManagerCompatibilityValidation = newCompatibilityValidation;
        log.debug("Compatibility data has been refreshed for upgradables");
    }


    /**
     * Gets the List of SddcManagerUpgradable objects for available future releases
     *
     * @return sddcManagerFutureReleases
     */
    public List<SddcManagerUpgradable> getSddcManagerFutureReleases(){
        VcfSddcManager vcfSddcManager = inventoryClient.getVcfSddcManager();
        if (vcfSddcManager != null) {
            // Every release becomes an APPLICABLE entry whose bundle is a stub holding only the id
            // and the EVORACK type. fetchSddcManagerUpgradables later swaps in the stored bundle
            // and may change the status.
            return
                sddcManagerReleases.fetchSddcManagersFromAllReleases(vcfSddcManager.getVersion())
                .stream()
                .map(sddcManagerRelease -> SddcManagerUpgradable.builder()
                    .description(sddcManagerRelease.getDescription())
                    .version(sddcManagerRelease.getVersion())
                    .releaseDate(sddcManagerRelease.getReleaseDate())
                    .applicabilityStatus(SddcManagerUpgradableApplicabilityStatus.APPLICABLE)
                    .bundle(Bundle.builder()
                        .bundleId(sddcManagerRelease.getBundleId())
                        .bundleType(BundleType.EVORACK)
                        .build())
                    .build()).collect(Collectors.toList());
        } else {
            // Without an SDDC Manager record there is no current version to look releases up by,
            // so the result is an empty list rather than an error.
            log.debug("The inventory does not contain SDDC Manager information");
            return Collections.emptyList();
        }
    }
    @Override
    public List<SddcManagerUpgradable> fetchSddcManagerUpgradables(){
        // Each call builds new entry objects, so the setters below change only this call's
        // results.
        List<SddcManagerUpgradable> sddcManagerUpgradables = this.getSddcManagerFutureReleases();

        List<LcmValidator> validators = lcmValidatorsFactory.getSddcManagerUpgradableValidators();
        // Validation targets the management domain with no target version, so these results are
        // the same for every release and are computed once.
        ValidationInput validationInput = ValidationInput.builder()
                .domainId(inventoryClient.getManagementDomain().getDomainId())
                .targetVersion(null)
                .build();
        // Any error from the scheduled-state validator means a scheduled upgrade exists. Only then
        // is the first scheduled EVORACK upgrade looked up.
        Set<ErrorCode> scheduleStateValidatorErrorCodes = scheduledStateDomainValidator.validate(validationInput).getErrors();
        String sddcManagerBundleInScheduledState = null;
        String sddcManagerVersionInScheduledState = null;
        if (!scheduleStateValidatorErrorCodes.isEmpty()) {
            String evoRackBundleId = upgradeService.getScheduledUpgrades().stream()
                    .filter(upgrade -> upgrade.getBundleType() == BundleType.EVORACK)
                    .map(Upgrade::getBundleId)
                    .findFirst().orElse(null);
            if (evoRackBundleId != null) {
                Bundle evoRackBundle = bundleService.getBundle(evoRackBundleId);
                // Drift bundles are ignored. A scheduled drift upgrade leaves both values null,
                // and the scheduled-state branch in the loop then blocks no release.
                if (!evoRackBundle.isDriftBundle()) {
                    sddcManagerBundleInScheduledState = evoRackBundleId;
                    sddcManagerVersionInScheduledState = evoRackBundle.getProductVersion();
                }
            }
        }
        // This mirrors the scheduled case with one difference: the in-progress validator errors
        // are still added to every release when the running upgrade is a drift bundle or no
        // EVORACK upgrade is found.
        Set<ErrorCode> inProgressStateValidatorErrorCodes = inProgressStateDomainValidator.validate(validationInput).getErrors();
        String sddcManagerBundleInProgressState = null;
        if (!inProgressStateValidatorErrorCodes.isEmpty()){
            String evoRackBundleId = upgradeService.getInProgressUpgrades().stream()
                    .filter(upgrade -> upgrade.getBundleType() == BundleType.EVORACK)
                    .map(Upgrade::getBundleId)
                    .findFirst().orElse(null);
            if (evoRackBundleId != null) {
                Bundle evoRackBundle = bundleService.getBundle(evoRackBundleId);
                if (!evoRackBundle.isDriftBundle()) {
                    sddcManagerBundleInProgressState = evoRackBundleId;
                }
            }
        }
        ValidationResults validationResults = validationService.validate(validators, validationInput);
        for (SddcManagerUpgradable sddcManagerUpgradable: sddcManagerUpgradables) {
            // Each release gets fresh sets, so one release's compatibility errors never reach the
            // next. The sets also drop duplicate codes.
            final Set<ErrorCode> resultErrors = new HashSet<>();
            final Set<ErrorCode> resultWarnings = new HashSet<>();
            resultErrors.addAll(validationResults.getErrors());
            resultWarnings.addAll(validationResults.getWarnings());
            // When compatibility checking is off, the status is DISABLED and no per-version errors
            // or warnings are added.
            if (upgradeCompatibilityService.getCompatibilityCheckStatus()) {
                sddcManagerUpgradable.setCompatibilityStatus(CompatibilityStatus.COMPATIBLE);
                ValidationResults sddcManagerValidationResult;
                if (sddcManagerUpgradablesCachingEnabled) {
                    // The volatile field is read once, so the lock, the containsKey and the get
                    // all use the same map even if a reload swaps the field meanwhile.
                    HashMap<String, ValidationResults> compatibilityCache = sddcManagerCompatibilityValidation;
                    synchronized (compatibilityCache) {
                        if (!compatibilityCache.containsKey(sddcManagerUpgradable.getVersion())) {
                            // This path uses the single-argument check, without the inventory
                            // version client that reloads may pass.
                            compatibilityCache.put(sddcManagerUpgradable.getVersion(), sddcManagerTargetVersionCompatibilityValidator.checkCompatibilityWithSystem(sddcManagerUpgradable.getVersion()));
                        }
                        sddcManagerValidationResult = compatibilityCache.get(sddcManagerUpgradable.getVersion());
                    }
                } else {
                    sddcManagerValidationResult = sddcManagerTargetVersionCompatibilityValidator.checkCompatibilityWithSystem(sddcManagerUpgradable.getVersion());
                }
                // Only errors turn the status to INCOMPATIBLE. Warnings are carried over in either
                // case.
                if (!sddcManagerValidationResult.getErrors().isEmpty()) {
                    resultErrors.addAll(sddcManagerValidationResult.getErrors());
                    sddcManagerUpgradable.setCompatibilityStatus(CompatibilityStatus.INCOMPATIBLE);
                }
                resultWarnings.addAll(sddcManagerValidationResult.getWarnings());
            } else {
                sddcManagerUpgradable.setCompatibilityStatus(CompatibilityStatus.DISABLED);
            }
            // Suppose bundle B is scheduled. The release whose bundle id is B becomes SCHEDULED.
            // Every other release gets DOMAIN_HAVE_SCHEDULED_SDDCMANAGER_UPDATE naming B's product
            // version, which later makes it NOT_APPLICABLE.
            if (!scheduleStateValidatorErrorCodes.isEmpty() && sddcManagerBundleInScheduledState != null) {
                if (sddcManagerBundleInScheduledState.equals(sddcManagerUpgradable.getBundle().getBundleId())) {
                    sddcManagerUpgradable.setApplicabilityStatus(SddcManagerUpgradableApplicabilityStatus.SCHEDULED);
                } else {
                    resultErrors.add(LcmErrorCode.DOMAIN_HAVE_SCHEDULED_SDDCMANAGER_UPDATE.withArgs(sddcManagerVersionInScheduledState));
                }
            }
            if (!inProgressStateValidatorErrorCodes.isEmpty()) {
                // The null check covers a drift or missing in-progress bundle. In that case every
                // release receives the validator's errors.
                if (sddcManagerBundleInProgressState != null && sddcManagerBundleInProgressState.equals(sddcManagerUpgradable.getBundle().getBundleId())) {
                    sddcManagerUpgradable.setApplicabilityStatus(SddcManagerUpgradableApplicabilityStatus.IN_PROGRESS);
                }else {
                    resultErrors.addAll(inProgressStateValidatorErrorCodes);
                }
            }
            // Any error overrides the SCHEDULED or IN_PROGRESS status set above. For example, a
            // scheduled release that is also incompatible ends up NOT_APPLICABLE.
            if (!resultErrors.isEmpty()) {
                // Each error code is cast to ErrorCodePack and turned into a localizable message
                // carrying its default text, key, arguments, component and bundle name.
                sddcManagerUpgradable.setErrors(resultErrors.stream().map(it -> (ErrorCodePack) it)
                    .map(it -> LocalizableMessagePack.builder()
                        .defaultMessage(it.buildDefaultMessage())
                        .messageKey(it.getCode())
                        .arguments(it.getStringArguments())
                        .component(it.getErrorCode().getComponent())
                        .localBundle(it.getBundleName())
                        .build()).collect(Collectors.toList()));
                sddcManagerUpgradable.setApplicabilityStatus(SddcManagerUpgradableApplicabilityStatus.NOT_APPLICABLE);
            }
            // Warnings are always set, possibly as an empty list, whereas errors stay unset when
            // there are none.
            sddcManagerUpgradable.setWarnings(resultWarnings.stream().map(it -> (ErrorCodePack) it)
                .map(it -> LocalizableMessagePack.builder()
                    .defaultMessage(it.buildDefaultMessage())
                    .messageKey(it.getCode())
                    .arguments(it.getStringArguments())
                    .component(it.getErrorCode().getComponent())
                    .localBundle(it.getBundleName())
                    .build()).collect(Collectors.toList()));
            String bundleId = sddcManagerUpgradable.getBundle().getBundleId();
            // A release without a bundle id keeps its stub bundle and gets no download, upload or
            // upgrade data.
            if (bundleId != null) {
                try {
                    // If this or any later lookup throws LcmException, the remaining setters for
                    // this release are skipped, and the loop moves on to the next release.
                    sddcManagerUpgradable.setBundle(bundleService.getBundle(bundleId));
                    BundleDownload mostRecentDownload = bundleDownloadService.getMostRecentDownloadByBundle(bundleId);
                    if (mostRecentDownload != null) {
                        // A null start or end time on the download record is reported as 0.
                        sddcManagerUpgradable.setDownloadStartTime(mostRecentDownload.getStartTime() == null ? 0 : mostRecentDownload.getStartTime());
                        sddcManagerUpgradable.setDownloadEndTime(mostRecentDownload.getEndTime() == null ? 0 : mostRecentDownload.getEndTime());
                    } else {
                        // When there is no download record, an upload record fills the same
                        // fields. A missing upload end time falls back to the start time; for
                        // example, start 1000 and end null gives end 1000.
                        BundleUpload mostRecentUpload = bundleUploadService.getMostRecentUploadByBundle(bundleId);
                        if (mostRecentUpload != null) {
                            sddcManagerUpgradable.setDownloadStartTime(mostRecentUpload.getStartTime() == null ? 0 : mostRecentUpload.getStartTime());
                            sddcManagerUpgradable.setDownloadEndTime(mostRecentUpload.getEndTime() == null ? mostRecentUpload.getStartTime() : mostRecentUpload.getEndTime());
                        }
                    }
                    sddcManagerUpgradable.setBundleDownload(bundleDownloadService.getMostRecentDownloadByBundle(bundleId));
                    // Null filters place no limit on status or bundle type. The reduce keeps the
                    // last upgrade in the returned list, and an empty list gives null.
                    sddcManagerUpgradable.setUpgrade(upgradeService.filterUpgradesByBundleIdAndUpgradeStatusAndBundleType(bundleId, null ,null).stream().reduce((first, second) -> second).orElse(null));
                } catch (LcmException lcmException) {
                    // Only BUNDLE_NOT_FOUND is logged; other LcmException codes end this release's
                    // enrichment without a log line.
                    if (lcmException.getError().getErrorCode() == LcmErrorCode.BUNDLE_NOT_FOUND) {
                        log.debug("Bundle Information not found for bundleId: {}", bundleId);
                    }
                }

            }
        }
        return sddcManagerUpgradables;
    }

    @Override
    public List<SddcManagerUpgradable> fetchSddcManagerUpgradablesByApplicabilityStatus(ApplicabilityStatus applicabilityStatus) {
        return null;
    }

    @Override
    public List<SddcManagerUpgradable> fetchSddcManagerUpgradablesByVersion(Collection<String> version) {
        return null;
    }
}
