/*
 * Works out which upgrade sequences a domain can use for a set of target versions: sequential,
 * optimized maintenance window, or both. The public entry points turn target versions into a
 * domain release view, fill in computed targets, and ask the skip-upgrade bundle service for the
 * domain's bundles. Each bundle becomes an upgrade sequence component carrying its first element's
 * type and build-less version, plus the bundle's applicability order and status. The optimized
 * sequence is tried only after a sequential one exists and isVcTargetVersionLessThan9100 returns
 * false. The release view is marked optimized before its optimized bundles are fetched.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.DomainBundle;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.model.upgrade.SupportedUpgradeSequence;
import com.vmware.evo.sddc.lcm.model.upgrade.TargetProductVersion;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSequence;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSequenceComponent;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSequenceTargetVersions;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSequenceType;
import com.vmware.evo.sddc.lcm.services.spi.SkipUpgradeBundlesService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeSequenceService;
import com.vmware.evo.sddc.lcm.services.util.DomainReleaseViewComputationUtil;
import com.vmware.evo.sddc.lcm.services.util.UpgradeSequenceUtil;
import com.vmware.evo.sddc.lcm.services.util.VcenterUpgradeValidationUtil;
import com.vmware.evo.sddc.lcm.services.validation.util.ValidationHelperUtil;

import jakarta.validation.constraints.NotNull;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UpgradeSequenceServiceImpl implements UpgradeSequenceService {

    private static final Logger logger = LoggerFactory.getLogger(UpgradeSequenceServiceImpl.class);

    /**
     * Collaborators are injected once through the constructor and never reassigned; each call
     * works only on the release view it builds itself.
     */
    private final DomainReleaseViewComputationUtil domainReleaseViewComputationUtil;
    private final InventoryClient inventoryClient;
    private final SkipUpgradeBundlesService skipUpgradeBundlesService;
    private final UpgradeSequenceUtil upgradeSequenceUtil;
    private final ValidationHelperUtil validationHelperUtil;
    private final VcenterUpgradeValidationUtil vcenterUpgradeValidationUtil;

    // Required bundles for the OPTIMIZED sequence
    private static final Set<BundleSoftwareType> REQUIRED_BUNDLES_FOR_OPTIMIZED_SEQUENCE = Set.of(
            BundleSoftwareType.NSX_T_MANAGER,
            BundleSoftwareType.VCENTER_PREPARE,
            BundleSoftwareType.VCENTER_SWITCHOVER
    );

    /**
     * Constructor injection stores all six collaborators exactly as Spring passes them in.
     */
    @Autowired
    public UpgradeSequenceServiceImpl(DomainReleaseViewComputationUtil domainReleaseViewComputationUtil,
                                      InventoryClient inventoryClient,
                                      SkipUpgradeBundlesService skipUpgradeBundlesService,
                                      UpgradeSequenceUtil upgradeSequenceUtil,
                                      ValidationHelperUtil validationHelperUtil,
                                      VcenterUpgradeValidationUtil vcenterUpgradeValidationUtil) {
        this.domainReleaseViewComputationUtil = domainReleaseViewComputationUtil;
        this.inventoryClient = inventoryClient;
        this.skipUpgradeBundlesService = skipUpgradeBundlesService;
        this.upgradeSequenceUtil = upgradeSequenceUtil;
        this.validationHelperUtil = validationHelperUtil;
        this.vcenterUpgradeValidationUtil = vcenterUpgradeValidationUtil;
    }

    /**
     * Accepts null and then skips every check; otherwise each of the six target version strings
     * goes to validateVersionFormat along with its field name.
     */
    @Override
    public void validate(UpgradeSequenceTargetVersions targetVersions) {
        if (targetVersions == null) {
            logger.debug("targetVersions is null, skipping validations");
            return;
        }

        // Each field is checked on its own, and the first failing check ends validation.
        upgradeSequenceUtil.validateVersionFormat(targetVersions.getTargetVersion(), "targetVersion");
        upgradeSequenceUtil.validateVersionFormat(targetVersions.getTargetSddcManagerVersion(), "targetSddcManagerVersion");
        upgradeSequenceUtil.validateVersionFormat(targetVersions.getTargetNsxVersion(), "targetNsxVersion");
        upgradeSequenceUtil.validateVersionFormat(targetVersions.getTargetVcVersion(), "targetVcVersion");
        upgradeSequenceUtil.validateVersionFormat(targetVersions.getTargetEsxVersion(), "targetEsxVersion");
        upgradeSequenceUtil.validateVersionFormat(targetVersions.getTargetHcxVersion(), "targetHcxVersion");
    }

    /**
     * Returns an empty set with a warning instead of failing when no target versions are given, so
     * the domain id is not looked up in that case. Otherwise the versions are flattened into a
     * target product version list and passed on with the overall and SDDC Manager targets.
     */
    @Override
    @NotNull
    public Set<SupportedUpgradeSequence> getSupportedUpgradeSequences(@NotNull String domainId,
                                                                      UpgradeSequenceTargetVersions targetVersions) {
        if (targetVersions == null) {
            logger.warn("Target version is null for domain id {}", domainId);
            return Collections.emptySet();
        }

        List<TargetProductVersion> targetProductVersions = upgradeSequenceUtil.buildTargetProductVersions(targetVersions);
        String targetVersion = targetVersions.getTargetVersion();
        String targetSddcManagerVersion = targetVersions.getTargetSddcManagerVersion();

        return getSupportedUpgradeSequencesforTargetVersions(domainId, targetVersion, targetSddcManagerVersion,
                targetProductVersions);
    }

    /**
     * Throws LcmException with DOMAIN_ID_INVALID when the inventory has no domain for the id. An
     * empty result means no sequential sequence could be built, because the optimized sequence is
     * never offered without one.
     */
    @Override
    @NotNull
    public Set<SupportedUpgradeSequence> getSupportedUpgradeSequencesforTargetVersions(String domainId,
                String targetVersion, String targetSddcManagerVersion,
                List<TargetProductVersion> targetProductVersions) {

        Domain domain = inventoryClient.getDomain(domainId);
        if (domain == null) {
            logger.error("Domain not found for domainId: {}. Cannot determine upgrade sequence.", domainId);
            throw new LcmException(LcmErrorCode.DOMAIN_ID_INVALID.withArgs(domainId));
        }
        // The view starts with only the caller's values; its upgrade sequence is not set here.
        DomainReleaseView domainReleaseView = DomainReleaseView.builder()
                .domainId(domainId)
                .targetVersion(targetVersion)
                .targetSddcManagerVersion(targetSddcManagerVersion)
                .targetProductVersions(targetProductVersions)
                .build();
        // First the computed target version is filled in; then the SDDC Manager target is taken
        // from the domain if it is still null.
        domainReleaseViewComputationUtil.updateReleaseViewWithComputedTargetVersion(domainId, domainReleaseView);
        domainReleaseViewComputationUtil.setTargetSddcManagerVersionIfNull(domainReleaseView, domain);
        // The sequential bundle query runs on the shared view before the optimized path changes
        // the view's upgrade sequence.
        Optional<SupportedUpgradeSequence> sequentialSequence = getSequentialUpgradeSequence(domainReleaseView);
        if (sequentialSequence.isEmpty()) {
            logger.warn("Neither sequential nor optimised upgrade sequence supported for domainId: {}, domain release view: {}", domainId, domainReleaseView);
            return Collections.emptySet();
        }

        // The effective vCenter target comes from the per-product targets together with the
        // overall target version. It is parsed so that it can be compared against the threshold
        // below.
        VMwareProductVersion vcenterTargetVersion = new VMwareProductVersion(
                validationHelperUtil.getEffectiveProductTargetVersion(
                        domainReleaseView.getTargetProductVersions(), domainReleaseView.getTargetVersion(),
                        BundleSoftwareType.VCENTER).get());
        // If the vCenter target version is less than 9100, only the
        // Sequential upgrade is supported.
        if (vcenterUpgradeValidationUtil.isVcTargetVersionLessThan9100(vcenterTargetVersion)) {
            return Set.of(sequentialSequence.get());
        }
        // Reached only when the vCenter target is not below the threshold. The result can still be
        // empty when isRduApplicableForDomain is false, bundles are missing, or NSX_T_MANAGER is
        // updated ahead of VCENTER_PREPARE.
        Optional<SupportedUpgradeSequence> optimizedSequence = getOptimizedUpgradeSequence(domainReleaseView);
        if (optimizedSequence.isEmpty()) {
            // This will be a condition where current VCF version does not support OPTIMIZED sequence.
            logger.debug("Only sequential upgrade sequence supported for domainId: {}, domain release view: {}", domainId, domainReleaseView);
            // A single-element immutable set holding only the sequential sequence.
            return Set.of(sequentialSequence.get());
        }
        // With both candidates present, the helper decides whether the sequential one still
        // applies.
        return getSupportedUpgradeSequencesHelper(sequentialSequence.get(), optimizedSequence.get());
    }
    /**
     * Only the optimized components are inspected. For example, if VCENTER_PREPARE has an updated
     * status and NSX_T_MANAGER is still pending, only the optimized set is returned. If both are
     * updated, or neither is, both sequences are returned.
     */
    private Set<SupportedUpgradeSequence> getSupportedUpgradeSequencesHelper(
            SupportedUpgradeSequence sequentialSequence, SupportedUpgradeSequence optimizedSequence) {
        // If VCENTER_PREPARE is already updated but NSX_T_MANAGER is not,
        // only the OPTIMIZED sequence remains valid.
        List<UpgradeSequenceComponent> optimizedUpgradeSequenceComponents = optimizedSequence.getComponents();

        // A component counts as updated when its applicability status is in
        // UpgradeSequenceUtil.APPLICABILITY_STATUS_OF_UPDATED_BUNDLES.
        Set<BundleSoftwareType> updatedSoftwareTypes = optimizedUpgradeSequenceComponents.stream()
                .filter(upgradeSequenceComponent -> UpgradeSequenceUtil.APPLICABILITY_STATUS_OF_UPDATED_BUNDLES.contains(upgradeSequenceComponent.getApplicabilityStatus()))
                .map(UpgradeSequenceComponent::getType)
                .collect(Collectors.toSet());

        if (updatedSoftwareTypes.contains(BundleSoftwareType.VCENTER_PREPARE) && ! updatedSoftwareTypes.contains(BundleSoftwareType.NSX_T_MANAGER)) {
            logger.debug("Sequential sequence not supported. VCENTER_PREPARE is done" +
                    "but NSX_T Manager is not completed");
            return Set.of(optimizedSequence);
        }
        // Set.of returns an immutable set that keeps no order between the two sequences.
        return Set.of(sequentialSequence, optimizedSequence);
    }

    /**
     * This method is used to decide whether OPTIMIZED upgrade sequence is supported for the domain.
     * @param domainReleaseView - Domain release view object.
     * @return When optimize sequence is supported, an {@link Optional} containing a populated
     * {@link SupportedUpgradeSequence} with {@link UpgradeSequenceType#OPTIMIZED_MAINTENANCE_WINDOW}
     * is returned. Otherwise, an empty {@link Optional} is returned.
     */
    Optional<SupportedUpgradeSequence> getOptimizedUpgradeSequence(DomainReleaseView domainReleaseView) {
        // Returns empty without touching the view when isRduApplicableForDomain is false, so the
        // sequential sequence is offered on its own.
        if(!upgradeSequenceUtil.isRduApplicableForDomain(domainReleaseView)) {
            return Optional.empty();
        }

        // Marks the caller's view as optimized before the bundle query. This replaces any upgrade
        // sequence already on the view, and the change stays on it after return.
        domainReleaseView.setUpgradeSequence(UpgradeSequence.builder().optimizedMaintenanceWindow(true).build());

        // Unlike the sequential path, this drops entries with no bundle or no elements up front.
        // The required-type and updated-type checks therefore see only bundles that have elements.
        List<DomainBundle> bundles = skipUpgradeBundlesService.getBundlesForSkipUpgrade(domainReleaseView.getDomainId(), domainReleaseView)
                .stream()
                .filter(bundle -> bundle.getBundle() != null && CollectionUtils.isNotEmpty(bundle.getBundle().getBundleElements()))
                .collect(Collectors.toList());

        // Empty here can mean the service returned nothing, or that every entry was filtered out
        // above.
        if (bundles.isEmpty()) {
            logger.warn("No bundles found for OPTIMIZED sequence for domainId: {}, domainReleaseView: {}. Cannot determine sequence.",
                    domainReleaseView.getDomainId(), domainReleaseView);
            return Optional.empty();
        }

        // Need to check the presence of required bundles before we start updated bundle check
        Set<BundleSoftwareType> allSoftwareTypes = upgradeSequenceUtil.extractSoftwareTypes(bundles);
        // All three required types must appear among the bundle types. For example, bundles
        // covering only NSX_T_MANAGER and VCENTER_PREPARE give an empty result.
        if (! allSoftwareTypes.containsAll(REQUIRED_BUNDLES_FOR_OPTIMIZED_SEQUENCE)) {
            logger.debug("Optimized sequence not possible for domain {}. It is missing NSX_T_MANAGER/VCENTER_PREPARE/VCENTER_SWITCHOVER.",
                    domainReleaseView.getDomainId());
            return Optional.empty();
        }

        // The updated-type set is drawn from the same filtered bundles; UpgradeSequenceUtil
        // decides which of them count as updated.
        Set<BundleSoftwareType> updatedSoftwareTypes = upgradeSequenceUtil.extractUpdatedSoftwareTypes(bundles);

        // NSX_T_MANAGER updated while VCENTER_PREPARE is still pending rejects the optimized
        // sequence. The opposite state is accepted here and later makes the helper drop the
        // sequential sequence.
        if (updatedSoftwareTypes.contains(BundleSoftwareType.NSX_T_MANAGER)
                && !updatedSoftwareTypes.contains(BundleSoftwareType.VCENTER_PREPARE)) {
            // VCENTER_PREPARE must always happen before NSX_T
            logger.debug("Optimized sequence not supported for domainId: {}. NSX_T_MANAGER is upgraded but VCENTER_PREPARE is not completed",
                    domainReleaseView.getDomainId());
            return Optional.empty();
        }

        // Components keep the order of the filtered bundle list returned by the service.
        return buildSupportedUpgradeSequenceFromBundles(domainReleaseView.getDomainId(), bundles,
                UpgradeSequenceType.OPTIMIZED_MAINTENANCE_WINDOW);
    }

    /**
     * This method is used to decide whether SEQUENTIAL upgrade sequence is supported for the domain.
     * @param domainReleaseView - Domain release view object.
     * @return When sequential sequence is supported, an {@link Optional} containing a populated
     * {@link SupportedUpgradeSequence} with {@link UpgradeSequenceType#SEQUENTIAL} is returned.
     * Otherwise, an empty {@link Optional} is returned.
     */
    private Optional<SupportedUpgradeSequence> getSequentialUpgradeSequence(DomainReleaseView domainReleaseView) {
        // The service result is used unfiltered here; null bundles and bundles without elements
        // are screened out later when components are built.
        List<DomainBundle> bundles = skipUpgradeBundlesService.getBundlesForSkipUpgrade(domainReleaseView.getDomainId(), domainReleaseView);

        // An empty list means no sequential sequence, and the caller then returns an empty set
        // overall.
        if (bundles.isEmpty()) {
            logger.warn("No bundles found for SEQUENTIAL sequence for domainId: {}, domainReleaseView: {}. Cannot determine sequence.",
                    domainReleaseView.getDomainId(), domainReleaseView);
            return Optional.empty();
        }

        return buildSupportedUpgradeSequenceFromBundles(domainReleaseView.getDomainId(), bundles,
                UpgradeSequenceType.SEQUENTIAL);
    }

    /**
     * Wraps the derived components in a sequence of the given type. The result is empty if no
     * bundle produced a valid component.
     */
    private Optional<SupportedUpgradeSequence> buildSupportedUpgradeSequenceFromBundles(String domainId,
                                                                                      List<DomainBundle> bundles,
                                                                                      UpgradeSequenceType sequenceType) {
        List<UpgradeSequenceComponent> upgradeSequenceComponents = getUpgradeSequenceComponents(domainId, bundles);

        if (CollectionUtils.isEmpty(upgradeSequenceComponents)) {
            logger.warn("No upgrade sequence components derived for domainId: {} from {} bundles for sequence type: {}. Cannot build sequence.",
                    domainId, bundles.size(), sequenceType);
            return Optional.empty();
        }

        logger.debug("Successfully built {} upgrade sequence with {} components for domainId: {}",
                sequenceType, upgradeSequenceComponents.size(), domainId);
        return Optional.of(
                SupportedUpgradeSequence.builder()
                        .sequenceType(sequenceType)
                        .components(upgradeSequenceComponents)
                        .build());
    }

    /**
     * Maps each bundle to at most one component. Bundles with no elements, or whose first element
     * lacks a type or version, are skipped with a warning instead of failing the whole list.
     */
    private List<UpgradeSequenceComponent> getUpgradeSequenceComponents(String domainId,
                                                                        List<DomainBundle> bundles) {
        if (CollectionUtils.isEmpty(bundles)) {
            logger.debug("Input bundles list is empty or null for domainId: {}. Returning null.", domainId);
            return Collections.emptyList();
        }

        // Stream.toList gives an unmodifiable list, and it keeps bundle order.
        List<UpgradeSequenceComponent> upgradeSequenceComponents = bundles.stream().map(
                bundle -> {
                    if (bundle == null || bundle.getBundle() == null || CollectionUtils.isEmpty(bundle.getBundle().getBundleElements())) {
                        logger.warn("Bundle or its elements are null/empty for a bundle in domainId: {}", domainId);
                        return null;
                    }
                    // Only element 0 is read, so further elements in a bundle never affect the
                    // component's type or version.
                    BundleElement bundleElement = bundle.getBundle().getBundleElements().get(0);
                    if (bundleElement == null || bundleElement.getBundleSoftwareType() == null || bundleElement.getBundleElementVersion() == null) {
                        logger.warn("Bundle element or its software type is null for a bundle in domainId: {}", domainId);
                        return null;
                    }
                    // The component stores the parsed element version's getVersionWithoutBuild
                    // value. Order and status come from the DomainBundle wrapper, not from the
                    // element.
                    VMwareProductVersion productVersion = new VMwareProductVersion(bundleElement.getBundleElementVersion());

                    return UpgradeSequenceComponent.builder()
                            .type(bundleElement.getBundleSoftwareType())
                            .version(productVersion.getVersionWithoutBuild())
                            .applicabilityOrder(bundle.getApplicabilityOrder())
                            .applicabilityStatus(bundle.getApplicabilityStatus())
                            .build();
                })
                .filter(Objects::nonNull)
                .toList();

        // Reached when every bundle was skipped; callers treat an empty list as no sequence.
        if (CollectionUtils.isEmpty(upgradeSequenceComponents)) {
            logger.info("No valid UpgradeSequenceComponents found for domainId: {} after processing bundles.", domainId);
            return Collections.emptyList();
        }
        return upgradeSequenceComponents;
    }
}
