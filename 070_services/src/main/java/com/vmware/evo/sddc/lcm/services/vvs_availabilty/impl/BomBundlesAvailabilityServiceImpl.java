/*
 * Works out which upgrade bundles a domain can apply to move from its current release to a target
 * release, and in what order. It takes the bundle ids from the manifest service and orders the
 * bundles. It walks them in sequence against a running set of product versions, checking upgrade
 * and inter-product compatibility through the validator service for each bundle. Bundles that pass
 * move the running versions forward. The path is kept only if the versions after the last kept
 * bundle meet the target BOM, as judged by every product type handler. The per-bundle results are
 * then folded into a BundlesResult with maps of failures, missing compatibility data and add-on
 * products of unknown version.
 */
package com.vmware.evo.sddc.lcm.services.vvs_availabilty.impl;

import com.google.common.collect.Sets;
import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleDependency;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.manifest.ProductVersion;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.services.impl.SkipUpgradeBundleUtil;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeSequencerService;
import com.vmware.evo.sddc.lcm.services.util.DomainTargetStateUtil;
import com.vmware.evo.sddc.lcm.services.util.NsxtUpgradeSequencerUtil;
import com.vmware.evo.sddc.lcm.services.util.ProductVersionCatalogUtil;
import com.vmware.evo.sddc.lcm.services.util.VcenterUpgradeSequencerUtil;
import com.vmware.evo.sddc.lcm.services.vvs_availabilty.model.BundlesResult;
import com.vmware.evo.sddc.lcm.services.vvs_availabilty.spi.BomBundlesAvailabilityService;
import com.vmware.evo.sddc.lcm.services.vvs_availabilty.spi.VvsProductTypeHandler;
import com.vmware.vcf.compatibility.validator.model.CompatibilityValidation;
import com.vmware.vcf.compatibility.validator.model.ProductType;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;
import com.vmware.vcf.compatibility.validator.service.CompatibilityValidatorService;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.tuple.Pair;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/*
 * Verifies whether bundles are eligible for applying from VVS's point of view.
 * It checks the upgrade compatibility and interoperability compatibility.
 * */

@Slf4j
@Component
@AllArgsConstructor
public class BomBundlesAvailabilityServiceImpl implements BomBundlesAvailabilityService {

	private LcmManifestService lcmManifestService;
	private InventoryClient inventoryClient;

	private BundleClient bundleClient;

	/**
	 * Each handler contributes target versions per bundle during the order check, and each one
	 * votes on whether the target BOM is met; the votes are ANDed, so an empty list makes the BOM
	 * check throw.
	 */
	private List<VvsProductTypeHandler> productTypeHandlers;

	private CompatibilityValidatorService compatibilityValidatorService;

	private UpgradeSequencerService upgradeSequencerService;

	private FeatureRepository featureRepository;

	private SkipUpgradeBundleUtil skipUpgradeBundleUtil;

	private BomBundlesUtils bomBundlesUtils;

	private DomainTargetStateUtil domainTargetStateUtil;

	private BundleService bundleService;

	@Autowired
	private NsxtUpgradeSequencerUtil nsxtUpgradeSequencerUtil;

	@Autowired
	private VcenterUpgradeSequencerUtil vcenterUpgradeSequencerUtil;

	/**
	 * Bound from a comma-separated property whose names are converted to the enum; with no
	 * property set, the six listed types apply.
	 */
	@Value("${vcf.compatibility.check.supported.addon.product.types:"
			+ "VRA,VRLI,VROPS,VRSLCM,WSA,NSX_ALB"
			+ "}")
	private BundleSoftwareType[] supportedAddOnProductTypes;

	@Override
	public BundlesResult findDomainBundlesInOrder(final DomainReleaseView domainReleaseView) {
		return findDomainBundlesInOrder(domainReleaseView, false);
	}

	/**
	 * With skipVvs true, bundles that are not yet applied get empty CompatibilityValidation
	 * objects instead of validator calls, so only the applied check and the BOM check shape the
	 * path.
	 */
	@Override
	public BundlesResult findDomainBundlesInOrder(final DomainReleaseView domainReleaseView, final boolean skipVvs) {
		final BundlesForDomain domainVmwBundles = findDomainBundles(domainReleaseView, false, skipVvs);
		return translateToBundlesResult(domainVmwBundles);
	}

	/**
	 * Passes filterAppliedBundles=true, so bundles whose versions are already reached stay in the
	 * returned list alongside the ones still to apply, giving the full set behind the target
	 * state.
	 */
	@Override
	public BundlesResult findAllBundlesForTargetState(final DomainReleaseView domainReleaseView) {

		final BundlesForDomain domainVmwBundles = findDomainBundles(domainReleaseView, true);
		return translateToBundlesResult(domainVmwBundles);
	}

	/**
	 * Every generate method copes with a null compatibility result list, which is what an empty
	 * bundle list produces, by returning an empty map or set.
	 */
	private BundlesResult translateToBundlesResult(final BundlesForDomain bundles) {
		return BundlesResult.builder()
				.availableBundles(bundles.available)
				.missingBundlesIds(bundles.missingBundlesIds)
				.partiallyUpgradable(isPartiallyUpgradable(bundles))
				.upgradeNonCompatible(generateNonUpgrade(bundles))
				.interoperabilityNonCompatible(generateNonInterop(bundles))
				.missingCompatibilityData(generateMissingCompatibilityData(bundles))
				.versionUnknownProducts(generateVersionUnknownProducts(bundles))
				.build();
	}

	/**
	 * True if at least one bundle in the sequence had some, but not all, of its source versions
	 * rejected by the upgrade check.
	 */
	private boolean isPartiallyUpgradable(final BundlesForDomain bundles) {
		return bundles.getCompatibilityResults() != null && bundles.getCompatibilityResults().stream()
				.anyMatch(CompatibilityResults::isPartiallyUpgradable);
	}

	/**
	 * Keyed by bundle id. A bundle that was already applied carries a null interoperability
	 * validation and is filtered out rather than reported.
	 */
	private Map<String, CompatibilityValidation> generateNonInterop(BundlesForDomain bundles) {
		if (bundles.getCompatibilityResults() == null) {
			return Collections.emptyMap();
		}
		List<CompatibilityResults> nonInteroperableResults = bundles.getCompatibilityResults().stream()
				.filter(result -> result.getInteroperability() != null)
				.filter(result -> !result.getInteroperability().isCompatible())
				.collect(Collectors.toList());
		Map<String, CompatibilityValidation> result = new HashMap<>();
		nonInteroperableResults.forEach(compatibilityResults -> result
				.put(compatibilityResults.getBundle().getBundleId(), compatibilityResults.getInteroperability()));
		return result;
	}

	/**
	 * Same shape as the interop map but built from the upgrade validation. A later result with the
	 * same bundle id would overwrite an earlier one.
	 */
	private Map<String, CompatibilityValidation> generateNonUpgrade(BundlesForDomain bundles) {
		if (bundles.getCompatibilityResults() == null) {
			return Collections.emptyMap();
		}
		List<CompatibilityResults> nonUpgradableResults = bundles.getCompatibilityResults().stream()
				.filter(result -> result.getUpgrade() != null)
				.filter(result -> !result.getUpgrade().isCompatible())
				.collect(Collectors.toList());
		Map<String, CompatibilityValidation> result = new HashMap<>();
		nonUpgradableResults.forEach(compatibilityResults -> result
				.put(compatibilityResults.getBundle().getBundleId(), compatibilityResults.getUpgrade()));
		return result;
	}

	/**
	 * Unlike the two maps above, this one is keyed by the domain id of each validation and merges
	 * upgrade and interop gaps into one set. For example, an upgrade gap {A 1.0} and an interop
	 * gap {B 2.0} on the same domain yield domainId -> {A 1.0, B 2.0}.
	 */
	private Map<String, Set<ProductTypeVersion>> generateMissingCompatibilityData(BundlesForDomain bundles) {
		if (bundles.getCompatibilityResults() == null) {
			return Collections.emptyMap();
		}
		List<CompatibilityValidation> missingCompatibilityResults = bundles.getCompatibilityResults().stream()
				.filter(result -> result.getUpgrade() != null)
				.filter(result -> !result.getUpgrade().getProductVersionsWithoutCompatibilityData().isEmpty())
				.map(result -> result.getUpgrade())
				.collect(Collectors.toList());
		missingCompatibilityResults.addAll(bundles.getCompatibilityResults().stream()
				.filter(result -> result.getInteroperability() != null)
				.filter(
						result -> !result.getInteroperability().getProductVersionsWithoutCompatibilityData().isEmpty())
				.map(result -> result.getInteroperability())
				.collect(Collectors.toList()));
		Map<String, Set<ProductTypeVersion>> result = new HashMap<>();
		missingCompatibilityResults.forEach(compatibilityResults -> {
			// getOrDefault followed by put lets the set collect entries across several validations
			// for the same domain.
			Set<ProductTypeVersion> missingCompatibilityData = result
					.getOrDefault(compatibilityResults.getDomainId(), new HashSet<>());
			missingCompatibilityData.addAll(compatibilityResults.getProductVersionsWithoutCompatibilityData());
			result.put(compatibilityResults.getDomainId(), missingCompatibilityData);
		});
		return result;
	}

	private BundlesForDomain findDomainBundles(final DomainReleaseView domainReleaseView,
			final boolean filterAppliedBundles) {
		return findDomainBundles(domainReleaseView, filterAppliedBundles, false);
	}

	/**
	 * The manifest pair holds all bundle ids on the left and bundle dependencies on the right.
	 * Left ids that are also dependency ids are not fetched from the bundle client. Bundles for
	 * the dependencies come from createMissingVmwBundles, which is also given the missing ids, and
	 * are appended. All of these then go through ordering and validation.
	 */
	private BundlesForDomain findDomainBundles(final DomainReleaseView domainReleaseView, final boolean filterAppliedBundles, final boolean skipVvs) {
		final String domainId = domainReleaseView.getDomainId();
		// get current vcf version for domain
		final String sourceRelease = inventoryClient.getVcfVersionForDomain(domainId);
		final String domainTargetRelease = domainReleaseView.getTargetVersion();

		final Domain domain = inventoryClient.getDomain(domainId);
		final Pair<Collection<String>, Collection<BundleDependency>> vmwBundlesForUpgrade = lcmManifestService
				.getVmwBundlesForSkipUpgrade(new VMwareProductVersion(sourceRelease),
						new VMwareProductVersion(domainTargetRelease), domainReleaseView.getTargetProductVersions());

		final List<String> missingBundles = new ArrayList<>();
		final List<String> bundleDependencyIds = vmwBundlesForUpgrade.getRight().stream()
				.map(BundleDependency::getBundleId)
				.collect(Collectors.toList());
		// Missing-and-required ids are worked out against the domain, its source release and the
		// view; they are logged and later copied onto the result.
		missingBundles.addAll(bomBundlesUtils
				.getMissingAndRequiredBundles(domain, vmwBundlesForUpgrade.getRight(), sourceRelease,
						domainReleaseView));
		if (!missingBundles.isEmpty()) {
			log.info("Missing bundle ids {}", missingBundles);
		}

		final List<Bundle> bundles = vmwBundlesForUpgrade
				.getLeft()
				.stream()
				.filter(id -> !bundleDependencyIds.contains(id))
				.map(bundleClient::getBundle)
				.collect(Collectors.toList());
		bundles.addAll(skipUpgradeBundleUtil.createMissingVmwBundles(vmwBundlesForUpgrade.getRight(), missingBundles));
		BundlesForDomain bundlesForDomain = null;
		bundlesForDomain = validateAndFetchUpgradePath(bundles, domainReleaseView, sourceRelease, filterAppliedBundles, skipVvs);
		// validateAndFetchUpgradePath always builds its result with an empty missing-id list, so
		// this overwrite is the only way missing ids reach the caller.
		if (missingBundles.size() > 0) {
			bundlesForDomain.setMissingBundlesIds(missingBundles);
		}

		log.trace("BundlesForDomain {}",
				bundlesForDomain.getAvailable().stream().map(bundle -> bundle.getBundleId()).collect(
						Collectors.toList()));
		return bundlesForDomain;
	}

	/**
	 * Sorts by the release-specific comparator first. When the edge-after-host feature flag is on,
	 * the NSX sequencer then reorders that already sorted list.
	 */
	private List<Bundle> getOrderedBundles(List<Bundle> bundles, DomainReleaseView domainReleaseView) {
		List<Bundle> defaultOrderedBundle = bundles
				.stream()
				.sorted(upgradeSequencerService.getUpgradeSequenceComparatorForRelease(domainReleaseView))
				.collect(Collectors.toList());

		if (featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host")) {
			return nsxtUpgradeSequencerUtil.getBundleSequence(defaultOrderedBundle);
		}

		return defaultOrderedBundle;
	}

	private BundlesForDomain validateAndFetchUpgradePath(final List<Bundle> bundles,
			final DomainReleaseView domainReleaseView,
			final String sourceRelease, final boolean filterAppliedBundles) {
		return validateAndFetchUpgradePath(bundles, domainReleaseView, sourceRelease, filterAppliedBundles, false);
	}

	/**
	 * Returns an empty result with null compatibility results when there are no bundles. Otherwise
	 * it orders and checks the bundles, optionally rewrites the results under the NSX-optimized
	 * flag, and then keeps either the compatible, not-yet-applied bundles or, with
	 * filterAppliedBundles, the applied ones too.
	 */
	private BundlesForDomain validateAndFetchUpgradePath(final List<Bundle> bundles,
			final DomainReleaseView domainReleaseView,
			final String sourceRelease, final boolean filterAppliedBundles, final boolean skipVvs) {
		if (bundles.size() == 0) {
			return BundlesForDomain.builder()
					.available(Collections.emptyList())
					.domainId(domainReleaseView.getDomainId())
					.missingBundlesIds(Collections.emptyList())
					.build();
		}

		final List<Bundle> orderedBundles = getOrderedBundles(bundles, domainReleaseView);

		log.trace("Ordered bundle IDs for domain: {} are: {}", domainReleaseView.getDomainId(),
				orderedBundles.stream()
						.map(Bundle::getBundleId)
						.collect(Collectors.joining(",")));

		// Results come back in the same order as orderedBundles, one per bundle, which the path
		// filters below rely on.
		List<CompatibilityResults> compatibilityResults = checkBundlesOrderApplicability(orderedBundles,
				domainReleaseView, skipVvs);

		if (featureRepository.isOn("feature.vcf.vgl-21009.rdu.nsx.optimized.upgrade")) {
			compatibilityResults = vcenterUpgradeSequencerUtil
					.getUpdatedCompatibilityResultsForNewSequence(compatibilityResults, domainReleaseView);
		}

		logCompatibilityResults(compatibilityResults, domainReleaseView.getDomainId(), sourceRelease,
				domainReleaseView.getTargetVersion());

		final List<Bundle> upgradePath;
		final Optional<CompatibilityResults> lastCompatibleResult;
		if (!filterAppliedBundles) {
			upgradePath = compatibilityResults.stream()
					.filter(CompatibilityResults::isCompatibleAndNotApplied)
					.map(CompatibilityResults::getBundle)
					.collect(Collectors.toList());
			// reduce keeping the right-hand element yields the last matching result; its
			// versionsAfter reflects every passing bundle before it, so it is the state the whole
			// path would reach.
			lastCompatibleResult = compatibilityResults.stream()
					.filter(CompatibilityResults::isCompatibleAndNotApplied)
					.reduce((cr1, cr2) -> cr2);
		} else {
			upgradePath = compatibilityResults.stream()
					.filter(compatibilityResult -> compatibilityResult.isApplied()
							|| compatibilityResult
							.isCompatibleAndNotApplied())
					.map(CompatibilityResults::getBundle)
					.collect(Collectors.toList());
			lastCompatibleResult = compatibilityResults.stream()
					.filter(compatibilityResult -> compatibilityResult.isApplied()
							|| compatibilityResult
							.isCompatibleAndNotApplied())
					.reduce((cr1, cr2) -> cr2);
		}
		// Both branches keep the compatibility results, so failure reasons are still reported when
		// no path reaches the target BOM, but the available list is emptied in that case.
		if (lastCompatibleResult.isPresent()
				&& isVcfReleaseAchieved(domainReleaseView, lastCompatibleResult.get().getVersionsAfter())) {
			log.info("Upgrade path from VCF Release {} to VCF Release {} for domain {} found to be: {}",
					sourceRelease, domainReleaseView.getTargetVersion(), domainReleaseView.getDomainId(),
					upgradePath.stream()
							.map(Bundle::getBundleId)
							.collect(Collectors.joining(", ")));
			return BundlesForDomain.builder()
					.available(upgradePath)
					.domainId(domainReleaseView.getDomainId())
					.compatibilityResults(compatibilityResults)
					.missingBundlesIds(Collections.emptyList())
					.build();
		} else {
			log.info("Upgrade path from VCF Release {} to VCF Release {} for domain {} not found.", sourceRelease,
					domainReleaseView.getTargetVersion(), domainReleaseView.getDomainId());
			return BundlesForDomain.builder()
					.available(Collections.emptyList())
					.domainId(domainReleaseView.getDomainId())
					.missingBundlesIds(Collections.emptyList())
					.compatibilityResults(compatibilityResults)
					.build();
		}
	}

	/**
	 * Builds the target BOM from the release and any per-product overrides in the view, strips
	 * SDDC Manager for VI domains, then asks every handler. Boolean::logicalAnd does not
	 * short-circuit, so all handlers are called even after one returns false.
	 */
	private boolean isVcfReleaseAchieved(final DomainReleaseView domainReleaseView,
			final Set<ProductTypeVersion> versions) {
		final String targetReleaseVersion = domainReleaseView.getTargetVersion();
		final Release targetRelease = lcmManifestService.getVcfRelease(targetReleaseVersion);
		final String domainId = domainReleaseView.getDomainId();
		final Domain currentDomain = inventoryClient.getDomain(domainId);

		Collection<ProductVersion> bom = ProductVersionCatalogUtil.DomainVersionUtil
				.getTargetReleaseViewBom(domainReleaseView.getTargetProductVersions(), targetRelease);
		// removeIf is applied directly to the collections passed in, so the versions set handed
		// over by the caller loses its SDDC Manager entry here as well.
		filterSddcManagerFromBomAndVersionsForViDomain(versions, currentDomain, bom);
		final Collection<ProductVersion> finalBom = bom;
		final Set<ProductTypeVersion> finalVersions = versions;
		final Optional<Boolean> isAchievedOpt = productTypeHandlers.stream()
				.map(handler -> handler.isVersionInBomAchieved(finalBom, finalVersions))
				.reduce(Boolean::logicalAnd);
		// An empty handler list leaves the reduce with no value, which surfaces as an internal
		// server error rather than a silent pass.
		final Boolean isAchieved = isAchievedOpt.orElseThrow(
				() -> new InternalServerErrorException("No product type handlers found for VVS bundles applicability check.")
		);

		// Only the log level differs between the two branches: a met BOM is traced, a missed one
		// logged at debug.
		if (isAchieved) {
			log.trace("Is VCF version can be achieved: achieved={}, Vcf={}, Products={}", isAchieved,
					finalBom.stream()
							.map(ProductVersion::toString)
							.collect(Collectors.joining()),
					versions.stream()
							.map(ProductTypeVersion::toString)
							.collect(Collectors.joining()));
		} else {
			log.debug("Is VCF version can be achieved: achieved={}, Vcf={}, Products={}", isAchieved,
					finalBom.stream()
							.map(ProductVersion::toString)
							.collect(Collectors.joining()),
					versions.stream()
							.map(ProductTypeVersion::toString)
							.collect(Collectors.joining()));
		}
		return isAchieved;
	}

	private void filterSddcManagerFromBomAndVersionsForViDomain(Set<ProductTypeVersion> versions,
			Domain currentDomain,
			Collection<ProductVersion> bom) {
		// The two removals match by name across different enums: SDDC_MANAGER_VCF in the BOM and
		// SDDC_MANAGER in the version set.
		if (DomainType.VI.equals(currentDomain.domainType)) {
			bom.removeIf(product -> product.getName().equals(BundleSoftwareType.SDDC_MANAGER_VCF.name()));
			versions.removeIf(product -> product.getProductType().name().equals(ProductType.SDDC_MANAGER.name()));
		}
	}

	private void logCompatibilityResults(final List<CompatibilityResults> compatibilityResults,
			final String domainId, final String sourceRelease, final String targetRelease) {
		final String incompatibleInfo = compatibilityResults.stream()
				.map(CompatibilityResults::toString)
				.collect(Collectors.joining(", "));
		log.info("Upgrade of domain {} from VCF release {} to VCF release {} required bundles order {} VVS compatibility check results: {}",
				domainId,
				sourceRelease,
				targetRelease,
				compatibilityResults.stream()
						.map(CompatibilityResults::getBundle)
						.map(Bundle::getBundleId)
						.collect(Collectors.joining(" -> ")),
				incompatibleInfo);
	}

	/**
	 * Normally the upgrade check uses only the current versions this bundle raises. Under the
	 * edge-after-host flag, an NSX manager or dataplane bundle instead checks every current NSX
	 * manager and dataplane version relabelled as NSX_T_MANAGER. For example, {NSX_T_MANAGER 3.1,
	 * NSX_T_DATAPLANE 3.0} becomes NSX_T_MANAGER entries for 3.1 and 3.0.
	 */
	private Set<ProductTypeVersion> getVersionsForUpgradabilityCheck(BundleSoftwareType bundleSoftwareType,
			Set<ProductTypeVersion> currentVersions, Set<ProductTypeVersion> versionsForUpgrade,
			DomainReleaseView domainReleaseView) {
		if (featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host")) {
			if (bundleSoftwareType.equals(BundleSoftwareType.NSX_T_MANAGER) || bundleSoftwareType
					.equals(BundleSoftwareType.NSX_T_DATAPLANE)) {
				return convertToProductCompatVersion(currentVersions
						.stream()
						.filter(this::containsNsxVersion)
						.collect(Collectors.toSet()));
			}
		}

		return versionsForUpgrade;
	}

	private List<CompatibilityResults> checkBundlesOrderApplicability(final List<Bundle> orderedBundles,
			final DomainReleaseView domainReleaseView) {
		return checkBundlesOrderApplicability(orderedBundles, domainReleaseView, false);
	}

	/**
	 * Simulates the upgrade bundle by bundle. currentVersions starts from the domain's present
	 * versions and is replaced with a bundle's resulting versions only when that bundle is
	 * compatible and not yet applied, so each later bundle is checked against the state the
	 * earlier passing ones would leave.
	 */
	private List<CompatibilityResults> checkBundlesOrderApplicability(final List<Bundle> orderedBundles,
			final DomainReleaseView domainReleaseView, final boolean skipVvs) {
		Set<ProductTypeVersion> currentVersions = bomBundlesUtils.getCurrentProductTypeVersions(domainReleaseView);
		List<CompatibilityResults> result = new ArrayList<>();

		// Element 0 holds the known add-on versions and element 1 the unknown ones. Both stay null
		// when the unified-manifest flag is off, and every later use is guarded by the same flag.
		List<Set<ProductTypeVersion>> addOnProductVersions = featureRepository
				.isOn("feature.vcf.VGL-36098.unified.release.manifest") ?
				getAddOnProductVersions(domainReleaseView.getDomainId()) :
				null;

		Set<String> versionUnknownProducts = featureRepository.isOn("feature.vcf.VGL-36098.unified.release.manifest") ? addOnProductVersions
				.get(1)
				.stream().map(productTypeVersion -> productTypeVersion.getProductType().value())
				.collect(Collectors.toSet()) :
				null;

		log.info("validating bundle order applicability {}",
				orderedBundles.stream().map(bundle -> bundle.getBundleId()).collect(Collectors.toList()));

		for (Bundle bundle : orderedBundles) {
			// The union of target versions that all handlers report for this bundle.
			Set<ProductTypeVersion> versionsAfterUpgrade = productTypeHandlers.stream()
					.flatMap(vvsHandler -> vvsHandler.getTargetVersionPerBundle(bundle, domainReleaseView).stream())
					.collect(Collectors.toSet());
			// Keeps only the current entries this bundle raises. For example, current
			// {NSX_T_MANAGER 3.0, NSX_T_DATAPLANE 3.0} with a target of NSX_T_MANAGER 3.1 gives
			// {NSX_T_MANAGER 3.0}.
			Set<ProductTypeVersion> versionsForUpgrade = currentVersions.stream()
					.filter(productTypeVersion -> containsGreaterVersion(versionsAfterUpgrade, productTypeVersion))
					.collect(Collectors.toSet());

			// Takes the software type from the first bundle element, so the bundle is expected to
			// carry at least one element.
			BundleSoftwareType bundleSoftwareType = bundle.getBundleElements().get(0).getBundleSoftwareType();

			Set<ProductTypeVersion> versionsForUpgradability = getVersionsForUpgradabilityCheck(bundleSoftwareType,
					currentVersions, versionsForUpgrade, domainReleaseView);

			final Boolean bundleVersionAlreadyAchieved = bomBundlesUtils
					.isBundleVersionAlreadyAchieved(currentVersions, versionsAfterUpgrade);

			final CompatibilityValidation upgradeCompatibility;
			final CompatibilityValidation interProductCompatibility;
			// Applied bundles get null validations, which the generate methods and
			// findNonCompatibleVersions treat as nothing to report. With skipVvs, empty validation
			// objects stand in for the validator calls.
			if (bundleVersionAlreadyAchieved) {
				upgradeCompatibility = null;
				interProductCompatibility = null;
			} else if (skipVvs) {
				upgradeCompatibility = new CompatibilityValidation();
				interProductCompatibility = new CompatibilityValidation();
			} else {
				upgradeCompatibility = compatibilityValidatorService
						.getUpgradeCompatibility(versionsForUpgradability, versionsAfterUpgrade);

				// Under the unified-manifest flag the known add-on versions join the interop
				// check. Under the edge-after-host flag too, NSX_T_DATAPLANE entries are dropped
				// from the current versions compared against.
				interProductCompatibility = featureRepository.isOn("feature.vcf.VGL-36098.unified.release.manifest") ?
						compatibilityValidatorService
								.getInterProductCompatibility(versionsAfterUpgrade,
										featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host")
												? removeProductTypeWithoutPublishedCompatData(currentVersions)
												: currentVersions, addOnProductVersions.get(0)) :
						compatibilityValidatorService.getInterProductCompatibility(versionsAfterUpgrade,
								currentVersions);
			}

			final Set<ProductTypeVersion> nonUpgradableSourceVersions = findNonCompatibleVersions(upgradeCompatibility);
			// Current versions not raised by this bundle plus its target versions. Continuing the
			// example above, this gives {NSX_T_DATAPLANE 3.0, NSX_T_MANAGER 3.1}.
			final Set<ProductTypeVersion> targetVersions = Stream
					.concat(
							currentVersions
									.stream()
									.filter(productTypeVersion -> !versionsForUpgrade.contains(
											productTypeVersion)),
							versionsAfterUpgrade.stream())
					.collect(Collectors.toSet());

			// Partial means at least one source version failed but not all of the raised ones did.
			// For example, raised {A 1, B 1} with failures {A 1} is partial, while failures {A 1,
			// B 1} or none are not.
			final boolean partiallyUpgradable = !nonUpgradableSourceVersions.isEmpty() && !nonUpgradableSourceVersions
					.containsAll(versionsForUpgrade);

			final CompatibilityResults compatibilityResults = CompatibilityResults.builder()
					.bundle(bundle)
					.applied(bundleVersionAlreadyAchieved)
					.interoperability(interProductCompatibility)
					.upgrade(upgradeCompatibility)
					.versionsAfter(targetVersions)
					.partiallyUpgradable(partiallyUpgradable)
					.versionUnknownProducts(versionUnknownProducts)
					.build();
			result.add(compatibilityResults);

			// A failing or already applied bundle leaves currentVersions unchanged, so the next
			// bundle is validated as if this one were skipped.
			if (compatibilityResults.isCompatibleAndNotApplied()) {
				currentVersions = targetVersions;
			}
		}
		return result;
	}

	/**
	 * Uses the left side of each incompatible pair as the failing source version. A null
	 * validation, as for applied bundles, yields an empty set.
	 */
	private Set<ProductTypeVersion> findNonCompatibleVersions(final CompatibilityValidation validationResult) {
		return Optional.ofNullable(validationResult)
				.map(CompatibilityValidation::getIncompatibleProductPairs)
				.map(Collection::stream)
				.orElse(Stream.empty())
				.map(Pair::getKey)
				.collect(Collectors.toSet());
	}

	private Set<ProductTypeVersion> removeProductTypeWithoutPublishedCompatData(
			Set<ProductTypeVersion> productTypeVersions) {
		return productTypeVersions.stream()
				.filter(productTypeVersion -> !productTypeVersion.getProductType().equals(ProductType.NSX_T_DATAPLANE))
				.collect(Collectors.toSet());
	}

	private Set<ProductTypeVersion> convertToProductCompatVersion(Set<ProductTypeVersion> productTypeVersions) {
		Set<ProductTypeVersion> productTypeVersionSet = new HashSet<>();

		for (ProductTypeVersion productTypeVersion : productTypeVersions) {
			productTypeVersionSet.add(ProductTypeVersion.builder().productType(ProductType.NSX_T_MANAGER)
					.version(productTypeVersion.getVersion()).build());
		}

		return productTypeVersionSet;
	}

	/**
	 * Despite its name, this checks a single entry's type, matching either NSX manager or NSX
	 * dataplane.
	 */
	private boolean containsNsxVersion(ProductTypeVersion productTypeVersion) {
		return productTypeVersion.getProductType().equals(ProductType.NSX_T_MANAGER) || productTypeVersion
				.getProductType().equals(ProductType.NSX_T_DATAPLANE);
	}

	/**
	 * True only when the upgraded set holds the same product type at a strictly higher version. An
	 * equal version does not count, so the entry is not treated as being upgraded.
	 */
	private boolean containsGreaterVersion(Set<ProductTypeVersion> versionsAfterUpgrade,
			ProductTypeVersion productTypeVersion) {
		return versionsAfterUpgrade.stream()
				.anyMatch(upgraded ->
						upgraded.getProductType().equals(productTypeVersion.getProductType())
								&& upgraded.getVersion().compareTo(productTypeVersion.getVersion()) > 0);
	}

	/**
	 * Falls back to the same six types as the property default when the injected array is null or
	 * empty, so the add-on lookup never runs with an empty filter.
	 */
	private Set<BundleSoftwareType> getSupportedAddOnProductTypes() {
		if (supportedAddOnProductTypes != null && supportedAddOnProductTypes.length > 0) {
			return Sets.newHashSet(supportedAddOnProductTypes);
		}

		Set<BundleSoftwareType> addOnProductTypes = new HashSet<>();
		addOnProductTypes.add(BundleSoftwareType.VRA);
		addOnProductTypes.add(BundleSoftwareType.VRLI);
		addOnProductTypes.add(BundleSoftwareType.VROPS);
		addOnProductTypes.add(BundleSoftwareType.VRSLCM);
		addOnProductTypes.add(BundleSoftwareType.WSA);
		addOnProductTypes.add(BundleSoftwareType.NSX_ALB);
		return addOnProductTypes;
	}

	/**
	 * Splits the versions of the supported add-on products of a domain into known
	 * and unknown versions. A version reported as "0.0.0.0" is treated as unknown.
	 * SDDC Manager and products without a version are skipped.
	 *
	 * @param domainId the domain to get add-on product versions
	 * @return list of two sets, first set is known versions, second set is unknown versions
	 */
	private List<Set<ProductTypeVersion>> getAddOnProductVersions(String domainId) {
		Map<BundleSoftwareType, VMwareProductVersion> addOnProductVersions = inventoryClient
				.getProductVersionsByDomainId(domainId, getSupportedAddOnProductTypes());
		List<Set<ProductTypeVersion>> result = new ArrayList<>();
		Set<ProductTypeVersion> knownProductVersions = new HashSet<>();
		Set<ProductTypeVersion> unknownProductVersions = new HashSet<>();


		for (Map.Entry<BundleSoftwareType, VMwareProductVersion> entry : addOnProductVersions.entrySet()) {
			// Skips entries with a null version and the SDDC Manager key. The product type is
			// resolved from the bundle software type's enum name.
			if (entry.getValue() != null && !(entry.getKey() == BundleSoftwareType.SDDC_MANAGER_VCF)) {
				if ("0.0.0.0".equals(entry.getValue().toString())) {
					unknownProductVersions.add(new ProductTypeVersion(ProductType.fromString(entry.getKey().name()),
							entry.getValue()));
				} else {
					knownProductVersions.add(new ProductTypeVersion(ProductType.fromString(entry.getKey().name()),
							entry.getValue()));
				}
			}
		}

		result.add(knownProductVersions);
		result.add(unknownProductVersions);
		return result;
	}

	/**
	 * Unions the unknown-version product names across all results, skipping the null sets left
	 * when the unified-manifest flag is off.
	 */
	private Set<String> generateVersionUnknownProducts(BundlesForDomain bundles) {
		if (bundles.getCompatibilityResults() == null) {
			return Collections.emptySet();
		}

		Set<String> result = new HashSet<>();
		for (CompatibilityResults compatibilityResult : bundles.getCompatibilityResults()) {
			if (compatibilityResult.getVersionUnknownProducts() != null) {
				result.addAll(compatibilityResult.getVersionUnknownProducts());
			}
		}
		return result;
	}
}
