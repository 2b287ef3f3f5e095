package com.vmware.evo.sddc.lcm.services.util;

import static com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType.NSX_T_MANAGER;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.manifest.ProductVersion;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.model.upgrade.TargetProductVersion;
import com.vmware.evo.sddc.lcm.services.spi.DomainVersionPersistenceService;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeSequencerService;
import com.vmware.evo.sddc.lcm.services.util.ProductVersionCatalogUtil.DomainVersionUtil;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationInput;
import com.vmware.evo.sddc.lcm.services.validation.util.ValidationHelperUtil;
import com.vmware.evo.sddc.lcm.services.vvs_availabilty.impl.VvsNsxtProductTypeHandler;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Cross domain validation is used when SDDC Manager upgrade plan impacts other domains.
 * For example if NSX is impacted in management domain, corresponding impact should be evaluated for all VI WLDs sharing NSX.
 * The class is utility for cross domain NSX validation.
 */
@Slf4j
@Component
public class NsxCrossDomainValidationUtil {

    @Autowired
    private DomainVersionPersistenceService domainVersionPersistenceService;

    @Autowired
    private InventoryClient inventoryClient;

    @Autowired
    private LcmManifestService lcmManifestService;

    @Autowired
    private VvsNsxtProductTypeHandler vvsNsxtProductTypeHandler;

    @Autowired
    private UpgradeSequencerService upgradeSequencerService;

    @Autowired
    private FeatureRepository featureRepository;

    @Autowired
    private ValidationHelperUtil validationHelperUtil;

    @Autowired
    private DomainStateUtil domainStateUtil;

    /**
     * The method is used to check if cross-domain validation is required for the main domain upgrade plan.
     *
     * @param mainDomainValidationInput is the validation input with main domain information and about target state
     * @param crossDomainId is the id of the cross domain
     * @return boolean value - if true then the cross-domain validation required or not
     */
    public boolean isCrossDomainValidationRequired(ValidationInput mainDomainValidationInput, String crossDomainId) {
        log.debug("Analysing whether the cross-domain validation is required with the current upgrade plan for the domain {}.", mainDomainValidationInput.getDomainId());

        final DomainReleaseView savedCrossDomainReleaseView = domainVersionPersistenceService.getDomainReleaseView(crossDomainId)
                .orElse(null);

        ValidationInput existingDomainValidationInput = savedCrossDomainReleaseView == null ? null : ValidationInput.builder()
                .domainId(crossDomainId)
                .targetVersion(savedCrossDomainReleaseView.getTargetVersion())
                .targetProductVersions(savedCrossDomainReleaseView.getTargetProductVersions())
                .build();
        // Validation is needed only when a valid main plan exists and NSX changes in either the
        // main plan or the cross domain's saved plan. A null existing input makes its check return
        // false, so only the main plan decides in that case.
        if (shouldSkipDomainValidation(mainDomainValidationInput) || (!isNsxPartOfDomainUpgradePlan(mainDomainValidationInput) && !isNsxPartOfDomainUpgradePlan(existingDomainValidationInput))) {
            log.debug("Cross domain validation is not required with the current upgrade plan for the domain {}.", mainDomainValidationInput.getDomainId());
            return false;
        }

        // A cross domain with no saved target state always needs validation. Otherwise, validation
        // is needed only when the two target states resolve to different NSX versions.
        boolean crossValidationRequired = savedCrossDomainReleaseView == null ||
                !isNsxOfMainDomainTargetStateSameAsCrossDomainTargetState(
                        mainDomainValidationInput.getTargetVersion(),
                        mainDomainValidationInput.getTargetProductVersions(),
                        savedCrossDomainReleaseView.getTargetVersion(),
                        savedCrossDomainReleaseView.getTargetProductVersions());
        if (crossValidationRequired) {
            log.debug("Cross domain validation is required for domain with the current upgrade plan for the domain {}.", mainDomainValidationInput.getDomainId());
        } else {
            log.debug("Cross domain validation is not required with the current upgrade plan for the domain {}.", mainDomainValidationInput.getDomainId());
        }
        return crossValidationRequired;
    }


    /**
     * The method is used to provide input required for performing validation on cross domain.
     * For a release to release upgrade with a custom upgrade order, the main domain input is reused as is.
     * Otherwise, if the target NSX version is 9.0 or higher, an input with all current components of the cross domain
     * and the target NSX version is attempted; if that is not possible, an input with just the target NSX version is used.
     * @param mainDomainValidationInput is the upgrade order that has been created at the planning stage for the main domain
     * @param crossDomainId is the id of cross domain
     * @return Plan is generated taking main domain as input and apply that plan on crossDomain
     */
    public ValidationInput getValidationInputForCrossDomain(ValidationInput mainDomainValidationInput, String crossDomainId) {
        log.debug("Generating the 'validation input' for the cross-domain {}.", crossDomainId);
        // When the main domain plan is release to release and its target release has a custom
        // upgrade order, the cross domain reuses the main domain's whole target state. The NSX
        // version derivation below is skipped in that case.
        if (isReleaseToReleaseUpgrade(mainDomainValidationInput)
                        && !isUpgradeOrderStandard(mainDomainValidationInput.getTargetVersion())) {
            return createCrossDomainValidationInput(mainDomainValidationInput, crossDomainId);
        }

        // This get() assumes the main domain's target BOM contains NSX_T_MANAGER. If it does not,
        // the Optional is empty and a NoSuchElementException is thrown before any fallback is
        // reached.
        ProductVersion targetNsxProductVersion = getTargetNsxVersion(mainDomainValidationInput.getTargetVersion(),
                mainDomainValidationInput.getTargetProductVersions()).get();

        VMwareProductVersion targetNsxVersion = new VMwareProductVersion(targetNsxProductVersion.getVersion());

        VMwareProductVersion baseTargetVersion = new VMwareProductVersion("9.0.0.0.0");

        // Only the major versions are compared, so any NSX target whose major version is 9 or more
        // counts as 9.0 or higher. For example, a target of 9.1.0.0.0 has major 9, and 9 is not
        // greater than 9, so the richer input is attempted. A target of 4.2.1.0.0 has major 4, so
        // only the NSX-only input is built.
        boolean isTargetVersion90orHigher = baseTargetVersion.getMajorVersion().compareTo(targetNsxVersion.getMajorVersion()) <= 0;

        Optional<ValidationInput> crossDomainValidationInput = Optional.empty();
        if (isTargetVersion90orHigher) {
            // Any exception from building the all-components input is logged and swallowed. The
            // method then falls back to the NSX-only input, so lookup or inventory failures here
            // never reach the caller.
            try {
                crossDomainValidationInput = createCrossDomainValidationInputWithAllComponents(mainDomainValidationInput, crossDomainId, targetNsxVersion);
            } catch (Exception e) {
               log.warn("Error while setting cross domain {} validation input with all BOM components", crossDomainId, e);
            }
        }

        if (crossDomainValidationInput.isPresent()) {
            return crossDomainValidationInput.get();
        }

        return createCrossDomainValidationInputWithJustNsx(mainDomainValidationInput, crossDomainId);
    }

    /**
     * Skip check for cross domain validation if the validation input is not provided or its VCF target version has no release.
     */

    boolean shouldSkipDomainValidation(ValidationInput domainValidationInput) {
        log.trace("Checking if NSX upgrade is required with the chosen target VCF release version");

        if (domainValidationInput == null) {
            log.trace("No validation input provided which means NSX is not part of plan");
            return true;
        }

        log.trace("Finding the target VCF version BOM");
        String targetVcfReleaseVersion = domainValidationInput.getTargetVersion();
        // A target version with no release in the manifest makes the whole check skip. Callers
        // then see this as "NSX is not part of the plan".
        Release targetVcfRelease = lcmManifestService.getVcfRelease(targetVcfReleaseVersion);

        if (targetVcfRelease == null) {
            log.error("Not a valid target vcf release version is passed {}.skipping corss domain validations", targetVcfReleaseVersion);
            return true;
        }
        return false;
    }

    /**
     * The method is used to check if the NSX upgrade is required with the selected target VCF version.
     * Returns false if the validation input is null or its target VCF release is not found.
     * Compares the NSX BOM in the target version with the NSX BOM in the current version and returns whether or not NSX upgrade is required.
     *
     * @param domainValidationInput the validation input of the domain
     * @return returns whether or not the NSX upgrade is required.
     */
    public boolean isNsxPartOfDomainUpgradePlan(ValidationInput domainValidationInput) {
        if (shouldSkipDomainValidation(domainValidationInput)) {
            return false;
        }
        String targetVcfReleaseVersion = domainValidationInput.getTargetVersion();
        Release targetVcfRelease = lcmManifestService.getVcfRelease(targetVcfReleaseVersion);

        List<TargetProductVersion> targetProductVersions = domainValidationInput.getTargetProductVersions();
        final Collection<ProductVersion> targetBom = DomainVersionUtil.getTargetReleaseViewBom(targetProductVersions, targetVcfRelease);

        log.trace("Finding current NSX BOM version");
        Set<ProductTypeVersion> currentNsxVersion = vvsNsxtProductTypeHandler.findCurrentVersions(DomainReleaseView.builder()
                .domainId(domainValidationInput.getDomainId())
                .targetVersion(targetVcfReleaseVersion)
                .targetProductVersions(targetProductVersions)
                .build());

        if (CollectionUtils.isEmpty(currentNsxVersion)) {
            String errMsg = String.format("Failed to find the current NSX version for domain %s", domainValidationInput.getDomainId());
            log.error(errMsg);
            // An empty current NSX version is treated as an inventory failure and thrown.
            // Returning false here would wrongly report that no NSX upgrade is needed.
            throw new LcmException(LcmErrorCode.UNABLE_TO_RETRIEVE_INVENTORY_DATA, errMsg);
        }

        boolean nsxAlreadyAchieved = vvsNsxtProductTypeHandler.isVersionInBomAchieved(targetBom, currentNsxVersion);

        if (nsxAlreadyAchieved) {
            log.debug("NSX upgrade is not needed in domain {} as NSX version is either at the same or higher version compared to the target VCF release",
                    domainValidationInput.getDomainId());
        } else {
            log.debug("NSX upgrade is needed in domain {} as the current NSX version is lower compared to the target NSX version",
                    domainValidationInput.getDomainId());
        }
        // The result is true only when the target BOM's NSX version is not yet reached. A current
        // version equal to or higher than the target gives false.
        return !nsxAlreadyAchieved;
    }

    /**
     * The method is used to compare the NSX version between the 'main-domain' target state and 'cross-domain' target state.
     *
     * @return return boolean value which confirms whether the NSX version is the same or not.
     */
    boolean isNsxOfMainDomainTargetStateSameAsCrossDomainTargetState(String mainDomainTargetVcfVersion,
                                                                     List<TargetProductVersion> mainDomainTargetProductVersions,
                                                                     String crossDomainTargetVcfVersion,
                                                                     List<TargetProductVersion> crossDomainTargetProductVersions) {
        log.info("Checking if the NSX BOM version in 'main-domain' target state is same as the NSX BOM version in the 'cross-domain' target state");
        Optional<ProductVersion> mainDomainTargetNsxVersion = getTargetNsxVersion(mainDomainTargetVcfVersion, mainDomainTargetProductVersions);
        Optional<ProductVersion> crossDomainTargetNsxVersion = getTargetNsxVersion(crossDomainTargetVcfVersion, crossDomainTargetProductVersions);

        // If the cross domain's target has no NSX entry, the states count as different. The main
        // domain's Optional is not checked, so an empty main NSX entry throws here.
        if (crossDomainTargetNsxVersion.isEmpty()) {
            return false;
        }
        // Versions are compared as VMwareProductVersion objects rather than raw strings, so
        // equality follows that class's notion of version equality.
        boolean result = new VMwareProductVersion(mainDomainTargetNsxVersion.get().getVersion())
                .equals(new VMwareProductVersion(crossDomainTargetNsxVersion.get().getVersion()));
        if (result) {
            log.info("The NSX BOM version in 'main-domain' target state is same as the NSX BOM version in the 'cross-domain' target state");
        } else {
            log.info("The NSX BOM version in 'main-domain' target state is different compared to the NSX BOM version in the 'cross-domain' target state");
        }
        return result;
    }

    /**
     * return true if the main domain validation input does not contain component level details.
     */
    boolean isReleaseToReleaseUpgrade(ValidationInput mainDomainValidationInput) {
        return !mainDomainValidationInput.getIsCustomizedBom();
    }

    /**
     * @param targetVcfReleaseVersion
     * @return true if upgrade order for given vcf target version is not customized.
     */
    boolean isUpgradeOrderStandard(String targetVcfReleaseVersion) {
        return !upgradeSequencerService.haveCustomOrder(targetVcfReleaseVersion);
    }



    /**
     * The method is used to create a cross-domain specific 'Validation input' with just the NSX version same as NSX version in the validation input of the main domain.
     *
     * @param mainDomainValidationInput the validation input of the NSX's main domain.
     * @param crossDomainId             the id of the cross-domain.
     * @return the 'Validation input' for the cross-domain id.
     */
    ValidationInput createCrossDomainValidationInputWithJustNsx(ValidationInput mainDomainValidationInput, String crossDomainId) {
        log.info("Creating 'Validation input' for the cross-domain with just the NSX bundle from the main-domain.");
        Optional<ProductVersion> targetNsxVersion = getTargetNsxVersion(mainDomainValidationInput.getTargetVersion(),
                mainDomainValidationInput.getTargetProductVersions());

        TargetProductVersion nsxTargetProductVersion = new TargetProductVersion(
                BundleSoftwareType.NSX_T_MANAGER.name(),
                targetNsxVersion.get().getVersion());

        // The list is wrapped in an ArrayList because List.of is immutable, and consumers may
        // change the target product list.
        List<TargetProductVersion> targetProductVersionList = new ArrayList<>(List.of(nsxTargetProductVersion));
        String crossDomainCurrentVcfVersion = inventoryClient.getVcfVersionForDomain(crossDomainId);

        // The target VCF version is the cross domain's current version. Its BOM, overridden by the
        // single NSX entry, then describes "everything as it is now except NSX".
        return ValidationInput.builder().domainId(crossDomainId)
                .targetVersion(crossDomainCurrentVcfVersion)
                .isCustomizedBom(mainDomainValidationInput.getIsCustomizedBom())
                .targetProductVersions(targetProductVersionList)
                .build();
    }

    /**
     * The method is used to create a cross-domain specific 'Validation input' with all components
     *
     * @param mainDomainValidationInput the validation input of the NSX's main domain.
     * @param crossDomainId             the id of the cross-domain.
     * @return the 'Validation input' for the cross-domain id.
     */
    @VisibleForTesting
    Optional<ValidationInput> createCrossDomainValidationInputWithAllComponents(ValidationInput mainDomainValidationInput, String crossDomainId,
                                                                                VMwareProductVersion targetNsxVersion) {
        log.info("Creating 'Validation input' for the cross-domain with all components in the domain {}", crossDomainId);

        // The VCF release is the one that ships the target NSX version, not the main domain's
        // target release. This release becomes the cross domain's target VCF version.
        Optional<Release> release = lcmManifestService.getVcfReleaseForComponent(NSX_T_MANAGER.name(), targetNsxVersion.get());
        if (release.isEmpty()) {
            log.warn("No matching release found for NSX_T_MANAGER target version {}", targetNsxVersion);
            return Optional.empty();
        }
        log.debug("Found release version {} for NSX target version {}", release.get().getVersion(), targetNsxVersion);
        String vcfReleaseVersionForNsx = release.get().getVersion();

        // getting the supported patch types
        Set<BundleSoftwareType> supportedSoftwareTypes = domainStateUtil.getSupportedPatchTypesFromProductVersionCatalogAndManifest(crossDomainId);

        if (CollectionUtils.isEmpty(supportedSoftwareTypes)) {
            log.warn("No supported patch types from PVC/manifest found");
            return Optional.empty();
        }
        log.debug("Supported software types for domain {} are  {}", crossDomainId, supportedSoftwareTypes);

        // NSX_T_MANAGER is removed before the inventory lookup because its version comes from the
        // main domain's plan, not from the cross domain's current state.
        supportedSoftwareTypes.remove(NSX_T_MANAGER);
        log.debug("Getting current product versions for domain {}", crossDomainId);

        Map<BundleSoftwareType, VMwareProductVersion> productVersionMap = inventoryClient.getProductVersionsByDomainId(
                crossDomainId, supportedSoftwareTypes);
        // Components with no current version are dropped, so the get() calls below never run on a
        // null entry.
        productVersionMap.values().removeIf(Objects::isNull);

        List<TargetProductVersion> targetProductVersions = new ArrayList<>();

        for (BundleSoftwareType productType : productVersionMap.keySet()) {
            // SDDC_MANAGER_VCF is kept out of the product list and set separately as the target
            // SDDC Manager version. NSX_T_MANAGER is skipped so that exactly one NSX entry is
            // added, the target one.
            if (productType == BundleSoftwareType.SDDC_MANAGER_VCF || productType == NSX_T_MANAGER) {
                continue;
            }
            TargetProductVersion targetProductVersion = TargetProductVersion.builder()
                    .productType(productType.name())
                    .version(productVersionMap.get(productType).get())
                    .build();

            targetProductVersions.add(targetProductVersion);
        }

        // NSX target comes from the main domain's plan, the other components keep their current versions
        targetProductVersions.add(TargetProductVersion.builder()
                .productType(NSX_T_MANAGER.name())
                .version(targetNsxVersion.get())
                .build());

        log.debug("Setting product target versions as {}", targetProductVersions);
        ValidationInput.ValidationInputBuilder validationInputBuilder = ValidationInput.builder()
                .domainId(crossDomainId)
                .targetVersion(vcfReleaseVersionForNsx)
                .isCustomizedBom(mainDomainValidationInput.getIsCustomizedBom())
                .targetProductVersions(targetProductVersions);

        if(productVersionMap.containsKey(BundleSoftwareType.SDDC_MANAGER_VCF)) {
            String targetSddcManagerVersion = productVersionMap.get(BundleSoftwareType.SDDC_MANAGER_VCF).get();
            log.debug("Setting target SDDC manager versions as {}", targetSddcManagerVersion);
            validationInputBuilder.targetSddcManagerVersion(targetSddcManagerVersion);
        }
        return Optional.of(validationInputBuilder.build());
    }

    /**
     * The method is used to create a cross-domain specific 'validation input' with all details same as main domain input.
     *
     * @param mainDomainValidationInput the validation input of the NSX's main domain.
     * @param crossDomainId             the id of the cross-domain.
     * @return the 'Validation input' for the cross-domain id.
     */
    ValidationInput createCrossDomainValidationInput(ValidationInput mainDomainValidationInput, String crossDomainId) {
        log.info("Creating 'validation input' for the cross domain same as main-domain");
        return ValidationInput.builder().domainId(crossDomainId)
                .targetVersion(mainDomainValidationInput.getTargetVersion())
                .targetSddcManagerVersion(mainDomainValidationInput.getTargetSddcManagerVersion())
                .targetProductVersions(mainDomainValidationInput.getTargetProductVersions())
                .isCustomizedBom(mainDomainValidationInput.getIsCustomizedBom())
                .build();
    }

    Optional<ProductVersion> getTargetNsxVersion(String vcfVersion, List<TargetProductVersion> targetProductVersionList) {
        final Release targetVcfRelease = lcmManifestService.getVcfRelease(vcfVersion);
        final Collection<ProductVersion> targetBom = DomainVersionUtil.getTargetReleaseViewBom(targetProductVersionList, targetVcfRelease);
        return DomainVersionUtil.getProductBom(BundleSoftwareType.NSX_T_MANAGER, targetBom);
    }

    /**
     * The method is used to discard the saved domain-release-view of the domain and of the cross-domains sharing its NSX
     * whose saved NSX target state differs from the main domain's.
     *
     * @param domainReleaseView which is the saved 'DomainReleaseView' of the main domain.
     */
    public void discardSavedDomainReleaseView(DomainReleaseView domainReleaseView) {
        String mainDomainId = domainReleaseView.getDomainId();
        log.debug("Initiating steps to discard the saved domain-release-view of the domain {}", domainReleaseView.getDomainId());
        Optional<DomainReleaseView> savedDomainReleaseView = domainVersionPersistenceService.getDomainReleaseView(mainDomainId);
        if (savedDomainReleaseView.isEmpty()) {
            log.debug("There is no saved domain-release-view for the domain {}", mainDomainId);
            return;
        }
        // Without an NSX-T cluster there are no domains sharing NSX, so only the main domain's
        // view is removed.
        if (!inventoryClient.isNsxtDomain(mainDomainId)) {
            log.debug("There is no NSX cluster for domain {}. Proceeding with discarding domain {}'s saved domain-release view", mainDomainId, mainDomainId);
            domainVersionPersistenceService.deleteDomainReleaseView(mainDomainId);
            return;
        }

        NsxtCluster nsxtCluster = inventoryClient.getNsxtManagerAssociatedWithDomain(mainDomainId);
        // The NSX cluster's domain list may include the main domain itself. That case is handled
        // in the loop below.
        List<String> crossDomainIds = nsxtCluster.getDomainIds().stream().toList();
        if (CollectionUtils.isEmpty(crossDomainIds)) {
            log.debug("The NSX is not shared with any other domain. Proceeding with discarding domain {}'s saved domain-release view", mainDomainId);
            domainVersionPersistenceService.deleteDomainReleaseView(mainDomainId);
            return;
        }
        ValidationInput mainDomainValidationInput = ValidationInput.builder()
                .domainId(mainDomainId)
                .targetVersion(savedDomainReleaseView.get().getTargetVersion())
                .targetProductVersions(savedDomainReleaseView.get().getTargetProductVersions())
                .build();
        // When the saved main plan does not upgrade NSX, cross domains are unaffected, so only the
        // main domain's view is deleted.
        if (!isNsxPartOfDomainUpgradePlan(mainDomainValidationInput)) {
            log.debug("The NSX upgrade is not required with the saved target state for domain {}, Proceeding with discarding domain {}'s saved domain-release view", mainDomainId, mainDomainId);
            domainVersionPersistenceService.deleteDomainReleaseView(mainDomainId);
            return;
        }

        for (String crossDomainId : crossDomainIds) {
            log.debug("Discarding cross-domain {} saved target state", crossDomainId);
            Optional<DomainReleaseView> crossDomainReleaseView = domainVersionPersistenceService.getDomainReleaseView(crossDomainId);
            // A domain with no saved view has nothing to delete and is skipped.
            if (crossDomainReleaseView.isPresent()) {
                DomainReleaseView releaseView = crossDomainReleaseView.get();
                // A cross domain's saved view is kept only when its NSX target equals the
                // argument's NSX target. The main domain's own entry is always deleted. Views that
                // differ are deleted because they no longer agree with the shared NSX plan.
                if (!crossDomainId.equals(mainDomainId) && isNsxOfMainDomainTargetStateSameAsCrossDomainTargetState(
                        domainReleaseView.getTargetVersion(), domainReleaseView.getTargetProductVersions(),
                        crossDomainReleaseView.get().getTargetVersion(), crossDomainReleaseView.get().getTargetProductVersions())) {
                    continue;
                }
                domainVersionPersistenceService.deleteDomainReleaseView(releaseView.getDomainId());
            }
        }
        log.debug("Completed steps to discard the saved domain-release-view of the domain {}", mainDomainId);
    }
}
