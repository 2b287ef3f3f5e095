/*
 * Wraps one CompatibilityControllerAggregator, converting ProductTypeVersion sets into
 * string-keyed version maps with CompatibilityVersionUtil before each controller call. The enabled
 * flag lives in the aggregator. The validation and compatible-version methods read it first and
 * return an empty or default-compatible result when it is off. The matrix, config, index, remote
 * and offline/online methods pass straight through without that check. Upgrade requests are
 * checked so that every target product also has a source version, and a gap throws before the
 * aggregator is reached. The NSX ALB check picks a product type from the ALB version and then
 * tests whether that version is in the set compatible with the target.
 */
package com.vmware.vcf.compatibility.validator.internal.service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.vcf.common.compatibility.CompatibilityConfig;
import com.vmware.vcf.common.compatibility.CompatibilityMatrix;
import com.vmware.vcf.common.compatibility.CompatibilityMatrixMetadata;
import com.vmware.vcf.common.compatibility.CompatibilityMatrixSource;
import com.vmware.vcf.common.compatibility.ProxyConfiguration;
import com.vmware.vcf.compatibility.validator.exception.CompatibilityValidatorErrorCodes;
import com.vmware.vcf.compatibility.validator.exception.CompatibilityValidatorException;
import com.vmware.vcf.compatibility.validator.internal.CompatibilityControllerAggregator;
import com.vmware.vcf.compatibility.validator.internal.CompatibilityVersionUtil;
import com.vmware.vcf.compatibility.validator.internal.model.AggregatedCompatibilityRequest;
import com.vmware.vcf.compatibility.validator.model.CompatibilityValidation;
import com.vmware.vcf.compatibility.validator.model.CompatibilityValidationForRequest;
import com.vmware.vcf.compatibility.validator.model.CompatibilityValidationRequest;
import com.vmware.vcf.compatibility.validator.model.CompatibleProductsMap;
import com.vmware.vcf.compatibility.validator.model.ProductType;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;
import com.vmware.vcf.compatibility.validator.service.CompatibilityValidatorService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Holds no mutable state of its own: the enabled flag, offline mode and config all sit behind the
 * aggregator, so a toggle made through one method changes what every later call sees.
 */
@Slf4j
public class CompatibilityValidatorServiceImpl implements CompatibilityValidatorService {

    // building gson object
    final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Single collaborator for all controller work; every public method except getALBProductId
     * delegates some or all of its work to it.
     */
    private final CompatibilityControllerAggregator compatibilityControllerAggregator;

    public CompatibilityValidatorServiceImpl(final CompatibilityControllerAggregator compatibilityControllerAggregator) {
        this.compatibilityControllerAggregator = compatibilityControllerAggregator;
    }

    /**
     * Targets become a map with one version per product key, while the current BOM becomes a map
     * of version sets, so the BOM may list several versions of one product. Both maps go to the
     * aggregator in one call.
     */
    @Override
    public CompatibilityValidation getInterProductCompatibility(final Set<ProductTypeVersion> targetProductUpgrades,
                                                                final Set<ProductTypeVersion> currentBomVersions) {
        log.info("Getting compatibility validation for current bom: {} and target upgrades: {}", currentBomVersions,
                targetProductUpgrades);

        log.trace("VCF compatibility check enabled: {}", getCompatibilityCheckStatus());
        // When checks are disabled a fresh default CompatibilityValidation is returned rather than
        // null, so callers can read the result the same way in both cases.
        if (!getCompatibilityCheckStatus()) {
            return new CompatibilityValidation();
        }

        Map<String, VMwareProductVersion> productsToUpgrade = CompatibilityVersionUtil.convertToGenericTypeForTargetVersion(
                targetProductUpgrades);
        Map<String, Set<VMwareProductVersion>> currentProducts = CompatibilityVersionUtil.convertToGenericType(currentBomVersions);
        return compatibilityControllerAggregator.getAggregateCompatibilityValidation(productsToUpgrade, currentProducts);
    }

    /**
     * Runs the core check first, then checks the add-on products separately against the same
     * targets and merges that outcome into the core result, which is the object returned.
     */
    @Override
    public CompatibilityValidation getInterProductCompatibility(final Set<ProductTypeVersion> targetProductUpgrades,
                                                                final Set<ProductTypeVersion> currentBomVersions,
                                                                final Set<ProductTypeVersion> currentAddOnProductVersions) {
        CompatibilityValidation result = getInterProductCompatibility(targetProductUpgrades, currentBomVersions);
        // A null or empty add-on set returns only the core result. When checks are disabled, the
        // empty core result is returned as well.
        if (!getCompatibilityCheckStatus() || CollectionUtils.isEmpty(currentAddOnProductVersions)) {
            return result;
        }
        log.info("Getting compatibility validation for current add-on products: {} and target upgrades: {}",
                currentAddOnProductVersions, targetProductUpgrades);

        // Targets are converted again because the two-argument overload does not expose the maps
        // it built.
        Map<String, VMwareProductVersion> productsToUpgrade = CompatibilityVersionUtil.convertToGenericTypeForTargetVersion(
                targetProductUpgrades);
        Map<String, Set<VMwareProductVersion>> currentAddOnProducts = CompatibilityVersionUtil.convertToGenericType(currentAddOnProductVersions);
        CompatibilityValidation addOnProductValidationResult =
                compatibilityControllerAggregator.getAggregateCompatibilityValidation(productsToUpgrade, currentAddOnProducts);
        // Mutates the core result in place, so the add-on verdict is folded into the object the
        // caller receives.
        result.aggregateValidations(addOnProductValidationResult);

        return result;
    }

    /**
     * Source versions keep a set per product and targets keep one version per product. Every
     * target product must have a source entry, but source products with no target are allowed and
     * passed through.
     */
    @Override
    public CompatibilityValidation getUpgradeCompatibility(final Set<ProductTypeVersion> productTypeSourceVersions,
                                                            final Set<ProductTypeVersion> productTypeTargetVersions) {
        log.debug("Fetching upgrade paths from {} to {}", productTypeSourceVersions, productTypeTargetVersions);
        log.trace("VCF compatibility check enabled: {}", getCompatibilityCheckStatus());

        if (!getCompatibilityCheckStatus()) {
            return new CompatibilityValidation();
        }

        Map<String, Set<VMwareProductVersion>> productCurrVersion = CompatibilityVersionUtil
                .convertToGenericType(productTypeSourceVersions);

        Map<String, VMwareProductVersion> productsTargetVersion = CompatibilityVersionUtil.convertToGenericTypeForTargetVersion(productTypeTargetVersions);
        // Runs before the aggregator call, so the aggregator never receives a target product with
        // no source. For example, a target holding only a vCenter version with a source holding
        // only NSX throws, and the error lists the vCenter key.
        validateInputForSourceVersion(productCurrVersion, productsTargetVersion);

        return compatibilityControllerAggregator.getAggregateUpgradePathCompatibilityValidation(productCurrVersion, productsTargetVersion);
    }

    /**
     * Batch form: each request is converted and checked on its own, then all of them go to the
     * aggregator in one call, and the responses are matched back by request id.
     */
    @Override
    public Set<CompatibilityValidationForRequest> getUpgradeCompatibility(Set<CompatibilityValidationRequest> requests) {
        log.trace("VCF compatibility check enabled: {}", getCompatibilityCheckStatus());

        // When disabled, each request still gets a response carrying its own id and an empty
        // validation, so callers can match every id they sent.
        if (!getCompatibilityCheckStatus()) {
            Set<CompatibilityValidationForRequest> responses = new HashSet<>();
            for (CompatibilityValidationRequest request : requests) {
                responses.add(new CompatibilityValidationForRequest(request.getId(), new CompatibilityValidation()));
            }
            return responses;
        }

        Set<AggregatedCompatibilityRequest> aggregatedRequests = new HashSet<>();
        for (CompatibilityValidationRequest request : requests) {
            Set<ProductTypeVersion> productTypeSourceVersions = request.getProductTypeSourceVersions();
            Set<ProductTypeVersion> productTypeTargetVersions = request.getProductTypeTargetVersions();
            log.debug("Fetching upgrade paths from {} to {}", productTypeSourceVersions, productTypeTargetVersions);

            Map<String, Set<VMwareProductVersion>> productCurrVersion =
                    CompatibilityVersionUtil.convertToGenericType(productTypeSourceVersions);
            Map<String, VMwareProductVersion> productsTargetVersion =
                    CompatibilityVersionUtil.convertToGenericTypeForTargetVersion(productTypeTargetVersions);
            // A gap in any request throws out of the loop, so one bad request fails the whole
            // batch and no partial responses are returned.
            validateInputForSourceVersion(productCurrVersion, productsTargetVersion);

            aggregatedRequests.add(AggregatedCompatibilityRequest.builder()
                    .requestId(request.getId())
                    .sourceVersions(productCurrVersion)
                    .targetVersions(productsTargetVersion)
                    .build());
        }
        return compatibilityControllerAggregator.getAggregateUpgradePathCompatibilityValidation(aggregatedRequests);
    }

    /**
     * Asks which versions of the given product types are compatible with the source versions. When
     * disabled it returns an empty CompatibleProductsMap.
     */
    @Override
    public CompatibleProductsMap getAllCompatibleProductVersions(final Set<ProductTypeVersion> sourceProductVersions,
        final Set<ProductType> productTypes) {
        log.debug("Getting all {} versions compatible with {}", productTypes, sourceProductVersions);
        log.trace("VCF compatibility check enabled: {}", getCompatibilityCheckStatus());
        if (!getCompatibilityCheckStatus()) {
            return new CompatibleProductsMap();
        }

        final Map<String, Set<VMwareProductVersion>> sourceProductVersionsGeneric = CompatibilityVersionUtil.convertToGenericType(
                sourceProductVersions);
        // Product types are passed on as their value() strings, the same string form the version
        // maps use as keys; duplicate types collapse into one entry in the set.
        Set<String> productTypeResourceStrings = productTypes.stream()
                .map(ProductType::value)
                .collect(Collectors.toSet());
        return compatibilityControllerAggregator.getAllCompatibleProductVersions(sourceProductVersionsGeneric, productTypeResourceStrings);
    }

    /**
     * Input validation. Identify and log the product types if their source versions are missing from the upgrade request
     *
     * @param productTypeSourceVersions input to validate
     */
    private void validateInputForSourceVersion(final Map<String, Set<VMwareProductVersion>> productTypeSourceVersions,
                                               final Map<String, VMwareProductVersion> productsTargetVersion) {
        log.trace("Validating source version is provided for all products included in the target version");
        List<String> unknownSourceVersions = new ArrayList<>();
        productsTargetVersion.forEach((k, v) -> {
            if (productTypeSourceVersions.get(k) == null) {
                unknownSourceVersions.add(k);
            }});
        if (!unknownSourceVersions.isEmpty()) {
            log.error("Source product version not found for {}. Verify for every product, there is a source and " +
                            "corresponding target version provided in the input.",
                    unknownSourceVersions);
            throw new CompatibilityValidatorException(
                    CompatibilityValidatorErrorCodes.INVALID_INPUT_FOR_UPGRADE_COMPATIBILITY_CALCULATION
                            .withArgs(new Object[]{unknownSourceVersions}));
        }
        log.trace("Successfully validated the inputs.");
    }

    /**
     * Set all controllers to offline mode, which will prioritize using locally stored metadata.
     *
     * @param isDarksite    whether VCF Compatibility Validator is running in a darksite or not
     * @param offlineDataDir directory of offline metadata files
     * @throws CompatibilityValidatorException when offline mode is requested without a data directory
     */
    @Override
    public void toggleControllerOfflineMode(final boolean isDarksite, final Optional<String> offlineDataDir) {
        // offlineDataDir is only read when isDarksite is true; a false flag switches the
        // controllers back to online mode whatever the Optional holds.
        if (isDarksite && !offlineDataDir.isPresent()) {
            log.error("Cannot toggle compatibility controllers to offline mode without supplying " +
                    "directory for metadata files.");
            throw new CompatibilityValidatorException(CompatibilityValidatorErrorCodes.MISSING_OFFLINE_DATA_DIR);
        }
        if (isDarksite) {
            // The guard above ensures the Optional is present here, so get() cannot throw.
            compatibilityControllerAggregator.toggleControllerOfflineMode(offlineDataDir.get());
        } else {
            compatibilityControllerAggregator.toggleControllersToOnlineMode();
        }
    }

    /**
     * Get list of compatibility matrices from compatibility controllers.
     *
     * @return list of compatibility matrices
     */
    @Override
    public List<CompatibilityMatrix> getCompatibilityMatrices() {
        // Returns whatever the aggregator returns, with no enabled-flag check.
        return compatibilityControllerAggregator.getCompatibilityMatrices();
    }

    /**
     * Get compatibility matrix for source from compatibility controllers.
     *
     * @param compatibilityMatrixSource source of compatibility matrix
     * @return compatibility matrix
     * @throws CompatibilityValidatorException on any controller side exception
     */
    @Override
    public CompatibilityMatrix getCompatibilityMatrix(final CompatibilityMatrixSource compatibilityMatrixSource)
            throws CompatibilityValidatorException {
        return compatibilityControllerAggregator.getCompatibilityMatrix(compatibilityMatrixSource);
    }

    /**
     * Get compatibility metadata for source
     *
     * @param compatibilityMatrixSource source of compatibility matrix
     * @return compatibility metadata
     * @throws CompatibilityValidatorException on any controller side exception
     */
    @Override
    public CompatibilityMatrixMetadata getCompatibilityMatrixMetadata(final CompatibilityMatrixSource compatibilityMatrixSource)
            throws CompatibilityValidatorException {
        return compatibilityControllerAggregator.getCompatibilityMatrixMetadata(compatibilityMatrixSource);
    }

    /**
     * Get compatibility matrix in string format which is the raw file content
     *
     * @param compatibilityMatrixSource source of compatibility matrix
     * @return compatibility matrix
     * @throws CompatibilityValidatorException on any controller side exception
     */
    @Override
    public String getCompatibilityMatrixContent(final CompatibilityMatrixSource compatibilityMatrixSource)
            throws CompatibilityValidatorException {
        return compatibilityControllerAggregator.getCompatibilityMatrixContent(compatibilityMatrixSource);
    }

    /**
     * Set compatibilityCheckEnabled state.
     *
     * @param isEnabled Enable/Disable compatibility validation.
     */
    @Override
    public void setCompatibilityCheckStatus(final boolean isEnabled) {
        // The flag set here gates the inter-product, upgrade, compatible-version and NSX ALB
        // checks in this class, but not the matrix, data or remote methods.
        compatibilityControllerAggregator.setCompatibilityCheckStatus(isEnabled);
    }

    /**
     * Get compatibilityCheckEnabled state.
     *
     * @return compatibilityCheckEnabled state.
     */
    @Override
    public boolean getCompatibilityCheckStatus() {
        return compatibilityControllerAggregator.getCompatibilityCheckStatus();
    }

    /**
     * Pass the given compatibility data to the compatibility controllers for storing.
     *
     * @param compatibilityMatrix compatibility data to store
     * @throws CompatibilityValidatorException on any controller side exception
     */
    @Override
    public void putCompatibilityData(final CompatibilityMatrix compatibilityMatrix) throws CompatibilityValidatorException {
        // Storing data does not itself rebuild indexes here; indexCompatibilityData is the
        // separate call for that.
        compatibilityControllerAggregator.putCompatibilityData(compatibilityMatrix);
    }

    /**
     * Set compatibility controller config.
     *
     * @param compatibilityConfig compatibility config
     */
    @Override
    public void setCompatibilityConfig(final CompatibilityConfig compatibilityConfig) {
        compatibilityControllerAggregator.setCompatibilityConfig(compatibilityConfig);
    }

    /**
     * Regenerates the indexes for the given compatibility matrix source.
     *
     * @param compatibilityMatrixSource source of compatibility matrix.
     */
    @Override
    public void indexCompatibilityData(CompatibilityMatrixSource compatibilityMatrixSource) {
        compatibilityControllerAggregator.indexCompatibilityData(compatibilityMatrixSource);
    }

    /**
     * Call remote controller using proxy configuration and compatibility matrix source to get
     * compatibility matrix content as a string.
     *
     * @param compatibilityMatrixSource of compatibility matrix source.
     * @param proxyConfiguration        proxy configuration.
     * @return remote compatibility data in string format.
     * @throws CompatibilityValidatorException on any controller side exception
     */
    @Override
    public String getCompatibilityDataFromRemote(final CompatibilityMatrixSource compatibilityMatrixSource,
                                                 final ProxyConfiguration proxyConfiguration) {
        // Goes through the proxy given here; the overload below passes no proxy to the aggregator.
        return compatibilityControllerAggregator.getCompatibilityDataFromRemote(
                compatibilityMatrixSource,
                proxyConfiguration);
    }

    /**
     * Call remote controller using compatibility matrix source to get compatibility matrix content as a string.
     *
     * @param compatibilityMatrixSource of compatibility matrix source.
     * @return remote compatibility data in string format.
     * @throws CompatibilityValidatorException on any controller side exception
     */
    @Override
    public String getCompatibilityDataFromRemote(final CompatibilityMatrixSource compatibilityMatrixSource) {
        return compatibilityControllerAggregator.getCompatibilityDataFromRemote(
                compatibilityMatrixSource);
    }

    /**
     * Reduces the version to short form, then picks NSX_ALB for any version up to and including
     * 22.1.6 and for exactly 30.1.1 or 30.1.2, and ALB for everything else. So 21.1.4 and 30.1.2
     * give NSX_ALB, while 22.1.7 and 30.1.0 give ALB. The parameter is reassigned only locally, so
     * the caller's reference keeps its full form.
     */
    public ProductType getALBProductId(VMwareProductVersion currentNsxALBVersion) {
        ProductType ALBProductType = ProductType.ALB;
        currentNsxALBVersion = currentNsxALBVersion.toShortVersion();
        if (currentNsxALBVersion.compareTo(new VMwareProductVersion("22.1.6")) <= 0
                || currentNsxALBVersion.compareTo(new VMwareProductVersion("30.1.1")) == 0
                || currentNsxALBVersion.compareTo(new VMwareProductVersion("30.1.2")) == 0) {
            log.info("ALB version {}, using Old Product ID NSX_ALB", currentNsxALBVersion);
            ALBProductType = ProductType.NSX_ALB;
        }
        return ALBProductType;
    }

    /**
     * Starts from a compatible result and only checks vCenter and NSX-T Manager targets; any other
     * target, or disabled checks, returns compatible rather than an empty default.
     */
    @Override
    public CompatibilityValidation getNsxALBInterProductCompatibility(ProductTypeVersion targetProductUpgrade,
                                                                      VMwareProductVersion currentNsxALBVersion) {

        CompatibilityValidation result = new CompatibilityValidation();
        result.setCompatible(true);

        if (targetProductUpgrade.getProductType() != ProductType.VCENTER
                && targetProductUpgrade.getProductType() != ProductType.NSX_T_MANAGER) {
            return result;
        }
        if (!getCompatibilityCheckStatus()) {
            return result;
        }
        log.info("[ALB] Current NSX ALB Version: {}", currentNsxALBVersion);

        // The product type chosen here is used both for the lookup and for the reported
        // incompatible pair, so both follow the same version cutoffs.
        ProductType ALBProductType = getALBProductId(currentNsxALBVersion);

        // Goes through this class's own getAllCompatibleProductVersions, so the enabled flag is
        // read again and the type is converted to its value string there.
        CompatibleProductsMap cpm = getAllCompatibleProductVersions(new HashSet<>(Arrays.asList(targetProductUpgrade)),
                new HashSet<>(Arrays.asList(ALBProductType)));
        // A null map skips the check and leaves the result compatible, while a map with no entry
        // for the type yields an empty set, which makes any ALB version incompatible.
        if (cpm != null) {
            // Versions are compared in their short form only
            Set<VMwareProductVersion> albCompatibilitySet = Optional.ofNullable(cpm.get(ALBProductType))
                    .orElse(Collections.emptySet())
                    .stream()
                    .map(VMwareProductVersion::toShortVersion)
                    .collect(Collectors.toSet());
            log.info("[ALB] Compatibility Set: {}", albCompatibilitySet);
            // Both sides are reduced to short form before contains, so versions differing only
            // past the short form still match.
            VMwareProductVersion albVersion = currentNsxALBVersion.toShortVersion();
            if (!albCompatibilitySet.contains(albVersion)) {
                // The pair records the short version, not the full version that was passed in. For
                // example, a compatible set of {22.1.5} with a current version of 22.1.6 adds
                // (NSX_ALB, 22.1.6) here.
                result.addIncompatibleProductPair(targetProductUpgrade,
                        new ProductTypeVersion(ALBProductType, albVersion));
                log.info("[ALB] Incompatible Product Pair: {}", result.getIncompatibleProductPairs());
            }
        }
        // Pairs can only have been added just above, so this flips the result to incompatible
        // exactly when the ALB version was missing from the compatible set.
        if (CollectionUtils.isNotEmpty(result.getIncompatibleProductPairs())) {
            result.setCompatible(false);
        }
        return result;

    }
}
