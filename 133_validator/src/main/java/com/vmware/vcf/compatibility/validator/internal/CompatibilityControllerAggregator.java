/*
 * Collects compatibility data from registered controllers and answers upgrade-path and
 * interoperability questions about product versions. Controllers are registered in two separate
 * places: a set used for mode switching, aliases, readiness checks, interop rules and
 * compatible-version queries, and a map keyed by matrix source used for matrix reads, uploads,
 * refresh intervals and indexing. indexCompatibilityData loads one source's controller data and,
 * through the translator registered for the data's class, replaces the stored upgrade and interop
 * maps. The validation methods read those stored maps, not live controller data, and each requires
 * at least one controller in the set to be READY.
 */
package com.vmware.vcf.compatibility.validator.internal;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.common.util.FileUtils;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.vcf.common.compatibility.CompatibilityConfig;
import com.vmware.vcf.common.compatibility.CompatibilityMatrix;
import com.vmware.vcf.common.compatibility.CompatibilityMatrixMetadata;
import com.vmware.vcf.common.compatibility.CompatibilityMatrixSource;
import com.vmware.vcf.common.compatibility.CompatibilitySourceConfig;
import com.vmware.vcf.common.compatibility.ProxyConfiguration;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.compatibility.controllers.CompatibilityController;
import com.vmware.vcf.compatibility.controllers.CompatibilityVersionAlias;
import com.vmware.vcf.compatibility.controllers.exception.CompatibilityControllerErrorCodes;
import com.vmware.vcf.compatibility.controllers.exception.CompatibilityControllerException;
import com.vmware.vcf.compatibility.controllers.internal.AbstractControllerMetadata;
import com.vmware.vcf.compatibility.controllers.internal.ControllerConfigProperties;
import com.vmware.vcf.compatibility.controllers.internal.vvs.rest.model.ProductBundles;
import com.vmware.vcf.compatibility.controllers.model.ControllerState;
import com.vmware.vcf.compatibility.translators.CompatibilityControllerTranslator;
import com.vmware.vcf.compatibility.translators.VcfProductVersion;
import com.vmware.vcf.compatibility.validator.exception.CompatibilityValidatorErrorCodes;
import com.vmware.vcf.compatibility.validator.exception.CompatibilityValidatorException;
import com.vmware.vcf.compatibility.validator.internal.model.AggregatedCompatibilityRequest;
import com.vmware.vcf.compatibility.validator.model.CompatibilityValidation;
import com.vmware.vcf.compatibility.validator.model.CompatibilityValidationForRequest;
import com.vmware.vcf.compatibility.validator.model.CompatibleProductsMap;
import com.vmware.vcf.compatibility.validator.model.ProductType;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;

import jakarta.validation.constraints.NotNull;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.ObjectUtils;

/**
 * The two addKnownController overloads fill different collections, so a controller added by only
 * one of them is missed by the methods that read the other; a controller needed everywhere must be
 * added through both.
 */
@Slf4j
public class CompatibilityControllerAggregator {

    /**
     * Shared configuration object passed in by the caller; the toggle and check-status methods
     * write to it, and the validation code reads its ignore-missing-data flag on every check.
     */
    private final ControllerConfigProperties controllerConfigProperties;
    /**
     * Hash-based set, so iteration order is unspecified and a controller equal to one already
     * present is not added twice.
     */
    private final Set<CompatibilityController> compatControllers;
    /**
     * One controller per matrix source; registering a second controller for the same source
     * replaces the first.
     */
    private final HashMap<CompatibilityMatrixSource, CompatibilityController> compatibilityControllerMap;
    /**
     * Keyed by the exact runtime class of a controller's response, and looked up with getClass(),
     * so data of a subclass does not match a translator registered for its parent class.
     */
    private final Map<Class<?>, CompatibilityControllerTranslator> translatorsByType;
    private final FileUtils vcfFileUtils = new FileUtils();

    /**
     * Maps a product version to the versions it may be upgraded to; upgrade validation passes when
     * the source version's set contains the target version. Starts empty and is replaced as a
     * whole by translateData.
     */
    private Map<VcfProductVersion, Set<VcfProductVersion>> compatibilityUpgradeMap = new HashMap<>();
    /**
     * Maps a product version to the versions it interoperates with; interop validation reads it.
     * Starts empty and is replaced as a whole by translateData.
     */
    private Map<VcfProductVersion, Set<VcfProductVersion>> compatibilityInteropMap = new HashMap<>();

    /**
     * Every collection starts empty, so no controllers or translators take part until the addKnown
     * methods are called.
     */
    public CompatibilityControllerAggregator(final ControllerConfigProperties controllerConfigProperties) {
        this.controllerConfigProperties = controllerConfigProperties;
        this.compatControllers = new HashSet<>();
        this.translatorsByType = new HashMap<>();
        this.compatibilityControllerMap = new HashMap<>();
    }

    /**
     * Adds a compatibility controller to the list of known compatibility controllers.
     */
    void addKnownController(final CompatibilityController compatibilityController) {
        // Adding a controller that is already in the set has no effect.
        this.compatControllers.add(compatibilityController);
    }

    /**
     * Adds a compatibility controller to the list of known compatibility controllers.
     */
    void addKnownController(final CompatibilityMatrixSource compatibilityMatrixSource, final CompatibilityController compatibilityController) {
        // Replaces any controller already stored for this source.
        this.compatibilityControllerMap.put(compatibilityMatrixSource, compatibilityController);
    }

    /**
     * Adds a compatibility data translator to the list of known translators.
     */
    void addKnownTranslator(final CompatibilityControllerTranslator translator) {
        // A later translator with the same response type replaces the earlier one.
        this.translatorsByType.put(translator.getControllerResponseType(), translator);
    }

    /**
     * Toggles compatibility controllers into online mode.
     */
    public void toggleControllersToOnlineMode() {
        log.debug("Toggling compatibility controllers to online mode.");
        // Only controllers in the set are reloaded; controllers registered only by source are not.
        controllerConfigProperties.setDarksite(false);
        compatControllers.forEach(CompatibilityController::reloadClient);
    }

    /**
     * Toggles compatibility controllers into offline mode and downloads offline data to provided directory.
     */
    public void toggleControllerOfflineMode(@NotNull final String offlineDataDir) {
        log.debug("Toggling controllers to offline mode.");
        // The download runs before the flag is changed, so if it throws, the darksite flag and the
        // controller clients are left as they were.
        downloadAllControllerMetadataToDirectory(offlineDataDir);

        // Any controller whose offline file was written or already existed has had its offline
        // file location set by the download step before this reload.
        controllerConfigProperties.setDarksite(true);
        compatControllers.forEach(CompatibilityController::reloadClient);
    }

    /**
     * Adds a product-version alias map to load old product versions into controller product lookup maps.
     */
    public void addVersionAliases(final Set<CompatibilityVersionAlias> versionAliases) {
        log.debug("Adding product version aliases for compatibility verification: {}", versionAliases);
        // The aliases reach only controllers in the set, not those registered only by source.
        compatControllers.forEach(controller -> controller.addVersionAliases(versionAliases));
    }

    /**
     * Get all compatible products from all controllers and return the intersection of the results.
     * The source product map is the current version of each product in the SDDC, and the product type resource strings
     * indicate the list of product types to check for compatibility.
     */
    @SuppressWarnings("unchecked")
    public CompatibleProductsMap getAllCompatibleProductVersions(final Map<String, Set<VMwareProductVersion>> sourceProducts,
                                                                 final Set<String> productTypeResourceStrings) {
        log.debug("Get aggregate compatible product versions map data from controller(s): {}",
                compatControllers.stream().map(c -> c.getClass().getSimpleName()).collect(Collectors.toList()));

        // Stays null until the first READY controller that returns upgrade data; that controller's
        // map becomes the base and every later one is merged into it with intersectMap.
        CompatibleProductsMap aggregateMap = null;
        // The set has no fixed order, so which controller supplies the base map is unspecified.
        for (CompatibilityController<AbstractControllerMetadata> controller : compatControllers) {

            // Controllers that are not READY are skipped; if none is READY the loop adds nothing
            // and an empty map is returned.
            if (controller.getState().equals(ControllerState.READY)) {
                // Interop data is fetched before the upgrade-data check below, so it is requested
                // even from a controller that is then skipped.
                AbstractControllerMetadata interopData = controller.getInterProductCompatibility(sourceProducts, new boolean[]{true});
                AbstractControllerMetadata upgradeData = controller.getUpgradePathCompatibility(sourceProducts);


                // ObjectUtils.isEmpty is true for null, so a controller with no upgrade data
                // contributes nothing and does not narrow the merged result.
                if (ObjectUtils.isEmpty(upgradeData)) {
                    continue;
                }
                // The translator is chosen by the class of the upgrade data, and that one
                // translator handles both the interop and the upgrade data.
                CompatibilityControllerTranslator<AbstractControllerMetadata> translator = translatorsByType.get(upgradeData.getClass());
                Map<String, Set<VMwareProductVersion>> compatibleProducts =
                        translator.translateControllerDataToPossibleCompatibilitiesMap(interopData, upgradeData, sourceProducts,
                                productTypeResourceStrings);
                log.info("compatibleProducts {} from controller {} ", compatibleProducts, controller.getSource().toString());

                //get upgrade and interop data separately
                //merge the missing products of both into one set
                Map<String, Set<VMwareProductVersion>> productsMissingInteropData =
                        translator.getProductVersionsMissingFromCompatibilityData(interopData, sourceProducts);
                Map<String, Set<VMwareProductVersion>> productsMissingUpgradeData =
                        translator.getProductVersionsMissingFromCompatibilityData(upgradeData, sourceProducts);

                // Products missing from either the interop data or the upgrade data end up in this
                // one set; a product missing from both appears once if ProductTypeVersion equality
                // treats the two conversions as equal.
                Set<ProductTypeVersion> productsMissingCompatData =
                        CompatibilityVersionUtil.convertToProductTypeSet(productsMissingInteropData);
                productsMissingCompatData.addAll(CompatibilityVersionUtil.convertToProductTypeSet(productsMissingUpgradeData));
                log.info("products Missing Compat Data {}", productsMissingCompatData);

                // Per-controller result keyed by product type, carrying its own missing-data set
                // so intersectMap can combine both parts.
                CompatibleProductsMap controllerMap = new CompatibleProductsMap();
                controllerMap.putAll(CompatibilityVersionUtil.convertResourceStrToProductTypeMap(compatibleProducts));
                controllerMap.setProductVersionsWithoutCompatibilityData(productsMissingCompatData);

                // The first controller map is used as the aggregate object itself and is changed
                // in place by the intersections that follow.
                if (aggregateMap == null) {
                    aggregateMap = controllerMap;
                } else {
                    aggregateMap.intersectMap(controllerMap);
                }
            }
        }
        // Callers never get null; with no READY controller carrying upgrade data they get an empty
        // map.
        if (aggregateMap == null) {
            aggregateMap = new CompatibleProductsMap();
        }

        return aggregateMap;
    }
    /**
     * Get all compatibility validation results from all controllers,
     * using all the given compatibility controllers in READY state.
     */
    @SuppressWarnings("unchecked")
    public CompatibilityValidation getAggregateCompatibilityValidation(final Map<String, VMwareProductVersion> productsToUpgrade,
                                                                       final Map<String, Set<VMwareProductVersion>> currentProducts) {

        log.trace("Get aggregate compatibility data from controller(s): {}",
                compatControllers.stream().map(c -> c.getClass().getSimpleName()).collect(Collectors.toList()));

        // At least one controller in the set must be READY; with an empty set the check fails too.
        // The same error code and source argument are used whatever the controllers' actual state.
        if (!areControllersInReadyState()) {
            log.error("None of the controllers are in READY state");
            throw new CompatibilityValidatorException(
                    CompatibilityValidatorErrorCodes.
                            VALIDATOR_COMPATIBILITY_MATRIX_CONTENT_FILE_NOT_FOUND.
                            withArgs(CompatibilityMatrixSource.VMWARE_COMPAT));
        }

        // Starts as a fresh result, so only this call's findings are recorded in it.
        CompatibilityValidation result = new CompatibilityValidation();

        // Combines the versions being upgraded to with the versions currently installed, so each
        // target is checked against the whole mix of current and upgraded products.
        Map<String, Set<VMwareProductVersion>> mergedProducts =
                CompatibilityVersionUtil.getMergedProductTypeVersionMap(productsToUpgrade, currentProducts);

        // Checks against the stored interop map, which is empty until indexCompatibilityData or
        // translateData has run; with an empty map every merged version counts as lacking
        // compatibility data.
        try {
            //for each product type, final upgrade target version
            updateInterOpValidationResult(result, getCompatibilityInteropMap(),
                    productsToUpgrade, mergedProducts);
            log.debug("Updated compatibility validation: {}", result);
        } catch (CompatibilityValidatorException ex) {
            throw ex;

        }
        return result;
    }

    /*
     *Get  upgradable compatibility available from compatibility matrix
     * productTypeSourceVersions -> Product bundles for which you want to know upgrade compatibility data (source versions)
     * productTypeTargetVersions -> Corresponding target product bundles
     */
    public CompatibilityValidation getAggregateUpgradePathCompatibilityValidation(
            final Map<String, Set<VMwareProductVersion>> productTypeSourceVersions,
            final Map<String, VMwareProductVersion> productTypeTargetVersions) {

        // Validates upgrade paths for one set of source versions against one target version per
        // product type, using the stored upgrade map; the READY check only gates the call.
        log.trace("Get aggregate compatibility data from controller(s): {}",
                compatControllers.stream().map(c -> c.getClass().getSimpleName()).collect(Collectors.toList()));

        CompatibilityValidation result = new CompatibilityValidation();

        Map<String, Set<VMwareProductVersion>> mergedProducts = new HashMap<>();

        //Check data is refreshed
        if (!areControllersInReadyState()) {
            log.error("None of the controllers are in READY state");
            throw new CompatibilityValidatorException(
                    CompatibilityValidatorErrorCodes.
                            VALIDATOR_COMPATIBILITY_MATRIX_CONTENT_FILE_NOT_FOUND.
                            withArgs(CompatibilityMatrixSource.VMWARE_COMPAT));
        }

        mergedProducts = CompatibilityVersionUtil.getMergedProductTypeVersionMap(
                productTypeTargetVersions, productTypeSourceVersions);
        // A product type present in the sources but absent from the targets makes this throw
        // TARGET_PRODUCT_VERSION_NOT_FOUND.
        try {
            //for each product type, final upgrade target version
            updateUpgradableValidationResult(result, getCompatibilityUpgradeMap(),
                    productTypeSourceVersions, productTypeTargetVersions);
            log.debug("Updated compatibility validation: {}", result);
        } catch (CompatibilityValidatorException ex) {
            throw ex;

        }

        return result;

    }

    /**
     * Batch form of the upgrade-path check: the READY check is done once, then each request is
     * validated on its own against the stored upgrade map and its result is tagged with the
     * request id.
     */
    public Set<CompatibilityValidationForRequest> getAggregateUpgradePathCompatibilityValidation(
            final Set<AggregatedCompatibilityRequest> requests) {

        log.trace("Get aggregate compatibility data from controller(s): {}",
                compatControllers.stream().map(c -> c.getClass().getSimpleName()).collect(Collectors.toList()));

        Map<String, Set<VMwareProductVersion>> aggregatedMergedProducts = new HashMap<>();

        // Check data is refreshed
        if (!areControllersInReadyState()) {
            log.error("None of the controllers are in READY state");
            throw new CompatibilityValidatorException(
                    CompatibilityValidatorErrorCodes.
                            VALIDATOR_COMPATIBILITY_MATRIX_CONTENT_FILE_NOT_FOUND.
                            withArgs(CompatibilityMatrixSource.VMWARE_COMPAT));
        }

        log.debug("Processing validation requests: {}", requests);

        // Aggregate all source and target versions from all requests
        for (AggregatedCompatibilityRequest request : requests) {
            Map<String, Set<VMwareProductVersion>> mergedProducts = CompatibilityVersionUtil.getMergedProductTypeVersionMap(
                    request.getTargetVersions(), request.getSourceVersions());

            // Merge into the aggregated map
            aggregatedMergedProducts = Stream.concat(aggregatedMergedProducts.entrySet().stream(), mergedProducts.entrySet().stream())
                    .collect(Collectors.toMap(
                            Map.Entry::getKey,
                            Map.Entry::getValue,
                            (v1, v2) -> Stream.concat(v1.stream(), v2.stream())
                                    .collect(Collectors.toSet())
                    ));
        }
        // Once all requests are processed, loop over the requests again and use the request data for each validation to prevent unintended cross-request validation
        Set<CompatibilityValidationForRequest> aggregatedResult = new HashSet<>();

        // Each request is checked only against its own source and target versions, so one
        // request's products cannot make another request incompatible.
        for (AggregatedCompatibilityRequest request : requests) {
            try {
                // A new result per request keeps one request's missing-data set and incompatible
                // pairs out of the others.
                CompatibilityValidation result = new CompatibilityValidation();
                updateUpgradableValidationResult(result, getCompatibilityUpgradeMap(),
                        request.getSourceVersions(), request.getTargetVersions());
                // If any request throws, the whole call fails and no results are returned,
                // including those of requests already checked.
                aggregatedResult.add(new CompatibilityValidationForRequest(request.getRequestId(), result));
            } catch (CompatibilityValidatorException ex) {
                throw ex;
            }
        }

        // Return the combined validation result
        log.debug("Updated compatibility validation aggregated: {}", aggregatedResult);
        return aggregatedResult;
    }
    /**
     * Updates incompatibilities of the given compatibility validation based on data from the given compatibility
     * controller map.
     */
    private void updateUpgradableValidationResult(@NotNull final CompatibilityValidation aggregateResult,
                                                  @NotNull final Map<VcfProductVersion, Set<VcfProductVersion>> compatibilityMap,
                                                  @NotNull final Map<String, Set<VMwareProductVersion>> productTypeSourceVersions,
                                                  @NotNull final Map<String, VMwareProductVersion> productTypeTargetVersions
                                                  ) {
        // Flattens the sources to one entry per product type and version, and the targets to one
        // entry per type. Each source is then matched to the target of its type, and only sources
        // older than their target are checked. The check order is: no map, source not a key,
        // target in the source's upgrade set (compatible), target not a key, otherwise
        // incompatible. Example: source X 1.0, target X 2.0, map {X 1.0 -> {X 1.5}, X 2.0 -> {…}}:
        // the set lacks X 2.0 and X 2.0 is a key, so the pair (X 1.0, X 2.0) is added and the
        // result turns incompatible.
        log.trace("Updating compatibility validation with new controller compatibility data: {}", compatibilityMap);

        // Convert maps into a flat set of individual ProductType and version
        Set<VcfProductVersion> sourceProductTypeAndVersions = CompatibilityVersionUtil.getVcfProductVersionSet(productTypeSourceVersions);

        // Convert maps into a flat set of individual ProductType and version
        Set<VcfProductVersion> targetProductTypeAndVersions = productTypeTargetVersions.entrySet().stream()
                .map(entry -> new VcfProductVersion(entry.getKey(), entry.getValue()))
                .collect(Collectors.toSet());


        // Records versions with no data when the ignore flag is on; in that case they are reported
        // rather than making the result incompatible.
        Set<VcfProductVersion> productsWithMissingCompatibilityData = new HashSet<>();

        // A source type with several installed versions is checked once for each version against
        // the same single target.
        for (VcfProductVersion currProductType : sourceProductTypeAndVersions) {
            // The first target whose product type equals the source's type is used; versions are
            // not compared here.
            VcfProductVersion currProductTargetVersion = targetProductTypeAndVersions.stream()
                    .filter(targetProductTypeAndVersion -> targetProductTypeAndVersion.getProductType().equals(currProductType.getProductType()))
                    .findFirst()
                    .orElse(null);

            // Every source product type must have a target; one missing target stops the whole
            // validation.
            if(null == currProductTargetVersion){
                throw new CompatibilityValidatorException(
                        CompatibilityValidatorErrorCodes.TARGET_PRODUCT_VERSION_NOT_FOUND.withArgs(currProductType));

            }

            // Only check products whose target version is newer than the source version
            if(currProductType.getVersion().compareTo(currProductTargetVersion.getVersion()) < 0) {

                // With an empty map, which is the state before any indexing, every upgraded source
                // is treated as lacking data.
                if (null == compatibilityMap || compatibilityMap.isEmpty()) {
                    if (controllerConfigProperties.isIgnoreMissingDataEnabled()) {
                        productsWithMissingCompatibilityData.add(currProductType);
                    } else {
                        log.debug("Cannot find upgrade data, adding {} as incompatible", currProductTargetVersion);
                        addIncompatibleProducts(aggregateResult, currProductType, currProductTargetVersion);
                    }
                    continue; // Skip to the next iteration
                }
                // Lookups use VcfProductVersion equality, so the source and target must match the
                // map keys in both type and version.
                Set<VcfProductVersion> upgradeMapOfCurrProductType = compatibilityMap.get(currProductType);
                Set<VcfProductVersion> upgradeMapOfCurrProductTargetVersion = compatibilityMap.get(currProductTargetVersion);
                // The source version has no upgrade entry at all, so the source itself is recorded
                // as lacking data.
                if (upgradeMapOfCurrProductType == null) {
                    if (controllerConfigProperties.isIgnoreMissingDataEnabled()) {
                        productsWithMissingCompatibilityData.add(currProductType);
                    } else {
                        log.error("The product {} source version {} is not upgradable to: {}",
                                currProductType.getProductType(), currProductType.getVersion(), currProductTargetVersion);
                        addIncompatibleProducts(aggregateResult, currProductType, currProductTargetVersion);
                    }
                    continue;
                }
                // If currProductType is compatible with currProductTargetVersion, skip to the next iteration
                if (null != upgradeMapOfCurrProductType &&
                        upgradeMapOfCurrProductType.contains(currProductTargetVersion)) {
                    continue;
                }

                //Validate target product version data is available in source product upgrade path
                // if no compatibility data is available for the target product version, log an error message
                // and add to incompatible products
                if (upgradeMapOfCurrProductTargetVersion == null) {
                    if (controllerConfigProperties.isIgnoreMissingDataEnabled()) {
                        productsWithMissingCompatibilityData.add(currProductTargetVersion);
                    } else {
                        log.error("The product {} source version {} is not upgradable to: {}",
                                currProductType.getProductType(), currProductType.getVersion(), currProductTargetVersion);
                        addIncompatibleProducts(aggregateResult, currProductType, currProductTargetVersion);
                    }
                    continue;
                }

                // Both versions have upgrade data but the source's set does not list the target,
                // so this is a real incompatibility and the ignore flag does not apply.
                log.error("The product {} source version {} is not upgradable to: {}",
                        currProductType.getProductType(), currProductType.getVersion(), currProductTargetVersion);
                addIncompatibleProducts(aggregateResult, currProductType, currProductTargetVersion);
            }
        }

        // Overwrite the existing products with missing compatibility data with the new set
        log.trace("Product versions with missing compatibility data: {}", productsWithMissingCompatibilityData);

        // Replaces any earlier missing-data set on the result instead of adding to it.
        aggregateResult.setProductVersionsWithoutCompatibilityData(CompatibilityVersionUtil
                .convertToProductTypeSet(productsWithMissingCompatibilityData));
    }

    /**
     * Records a source-to-target pair and marks the whole result incompatible.
     */
    private void addIncompatibleProducts(final CompatibilityValidation aggregateResult, final VcfProductVersion currProductType, final VcfProductVersion currProductTargetVersion) {
        // ProductType is resolved from the type string, and the same type is used for both halves
        // of the pair.
        ProductTypeVersion sourceProductVersion = ProductTypeVersion.builder()
                .productType(ProductType.fromString(currProductType.getProductType()))
                .version(currProductType.getVersion())
                .build();
        // Uses the source's product type with the target's version; the two were already matched
        // by type.
        ProductTypeVersion incompatibleProductVersion = ProductTypeVersion.builder()
                .productType(ProductType.fromString(currProductType.getProductType()))
                .version(currProductTargetVersion.getVersion())
                .build();

        aggregateResult.addIncompatibleProductPair(sourceProductVersion, incompatibleProductVersion);
        // Once any pair is added the result stays incompatible; nothing in this class sets it back
        // to true.
        aggregateResult.setCompatible(false);
    }

    /**
     * Updates incompatibilities of the given compatibility validation based on data from the given compatibility
     * controller map.
     */
    private void updateInterOpValidationResult(@NotNull final CompatibilityValidation aggregateResult,
                                               @NotNull final Map<VcfProductVersion, Set<VcfProductVersion>> controllerResult,
                                               @NotNull final Map<String, VMwareProductVersion> productsToUpgrade,
                                               @NotNull final Map<String, Set<VMwareProductVersion>> mergedProducts) {

        // Flattens the versions being upgraded to into one entry per product type; this set is
        // shrunk below to drop targets that have no interop data.
        Set<VcfProductVersion> upgradeProductVersions = productsToUpgrade.entrySet().stream()
                .map(entry -> new VcfProductVersion(entry.getKey(), entry.getValue()))
                .collect(Collectors.toSet());

        // Convert maps into a flat set of product versions
        Set<VcfProductVersion> mergedProductVersions = CompatibilityVersionUtil.getVcfProductVersionSet(mergedProducts);

        // Starts with every merged version marked as lacking data; the loop below takes out those
        // that are keys of the interop map.
        Set<VcfProductVersion> productsWithMissingCompatibilityData = new HashSet<>(mergedProductVersions);

        // check if controller result has data for all merged product versions
        for (VcfProductVersion mergedProductVersion : mergedProductVersions) {
            // Net effect of the loop: missing = merged versions that are not keys of
            // controllerResult. Example: merged {A 2.0, A 1.0, B 3.0}, keys {A 2.0, B 3.0}: A 1.0
            // stays marked missing, and if A 1.0 were also an upgrade target it would be dropped
            // from the upgrade set.
            if (!controllerResult.containsKey(mergedProductVersion)) {
                upgradeProductVersions.removeIf(versions -> versions.equals(mergedProductVersion));
                productsWithMissingCompatibilityData.add(mergedProductVersion);
            } else {
                // Takes every controller key out of the missing set, not only the current version;
                // this is repeated once for each merged version that has data.
                for (VcfProductVersion conrollerVersion : controllerResult.keySet()) {
                    productsWithMissingCompatibilityData.removeIf(version -> version.equals(conrollerVersion));
                }
            }
        }

        // Replaces any earlier missing-data set on the result.
        aggregateResult.setProductVersionsWithoutCompatibilityData(CompatibilityVersionUtil
                .convertToProductTypeSet(productsWithMissingCompatibilityData));


        // Missing compatibility data makes the result incompatible unless ignoring missing data is enabled
        if (!aggregateResult.getProductVersionsWithoutCompatibilityData().isEmpty()) {
            log.trace("Product versions with missing compatibility data: {}", aggregateResult.getProductVersionsWithoutCompatibilityData().size());
            // With the ignore flag off, any missing data alone makes the result incompatible, even
            // if no pair is recorded below.
            if (!controllerConfigProperties.isIgnoreMissingDataEnabled()) {
                aggregateResult.setCompatible(false);
            }
        }

        //Remove merged product versions that are not in the controller result
        mergedProductVersions.removeAll(productsWithMissingCompatibilityData);
        // Find if newProductVersion is compatible with any merged product versions
        for (VcfProductVersion upgradeProduct : upgradeProductVersions) {

            // Null when the target has no interop entry; the filter below then counts every
            // other-type merged version with data as incompatible.
            Set<VcfProductVersion> compatibleProducts = controllerResult.get(upgradeProduct);
            log.trace("Updating compatibility validation with new controller compatibility data: {}", compatibleProducts);

            // Collect the merged product versions that are not compatible with the upgrade product
            Set<VcfProductVersion> incompatibleProducts = mergedProductVersions.stream()
                    .filter(productVersion -> !productVersion.getProductType().equals(upgradeProduct.getProductType()))
                    .filter(productVersion ->
                            null == compatibleProducts || (shouldCheckInterop(upgradeProduct, productVersion) &&
                                    !compatibleProducts.contains(productVersion)))

                    .collect(Collectors.toSet());

            // Interop rules can only drop entries from the incompatible set, never add them.
            applyInteropRulesFromControllers(incompatibleProducts, upgradeProduct);
            if (!incompatibleProducts.isEmpty()) {
                log.trace("The product {} version {} is not compatible with: {}", upgradeProduct.getProductType(),
                        upgradeProduct.getVersion(), incompatibleProducts);

                //Convert to new data structure for validation result
                ProductTypeVersion newProductVersion = ProductTypeVersion.builder()
                        .productType(ProductType.fromString(upgradeProduct.getProductType()))
                        .version(upgradeProduct.getVersion())
                        .build();

                // One pair per conflicting product, each keyed by the same upgrade target version.
                incompatibleProducts.forEach(incompatibleProduct -> {
                    ProductTypeVersion incompatibleProductVersion = ProductTypeVersion.builder()
                            .productType(ProductType.fromString(incompatibleProduct.getProductType()))
                            .version(incompatibleProduct.getVersion())
                            .build();
                    aggregateResult.addIncompatibleProductPair(newProductVersion, incompatibleProductVersion);
                });
                // Set only when at least one pair was recorded for this target.
                aggregateResult.setCompatible(false);
            }
        }
    }


    /**
     * Skips the interop check of VRSLCM against an NSX_T_MANAGER upgrade, and of NSX_ALB against any upgrade
     * product other than NSX_T_MANAGER or VCENTER.
     */
    @VisibleForTesting
    boolean shouldCheckInterop(VcfProductVersion upgradeProduct, VcfProductVersion currentProduct) {
        // Decides whether a current product is checked against an upgrade target at all; a false
        // result keeps that pair out of the incompatible set. A null product type in the switch
        // throws NullPointerException.
        switch (currentProduct.getProductType()) {
            // For this current type the check is skipped only when the upgrade target has the
            // listed type; every other target is checked.
            case "VRSLCM":
                return !upgradeProduct.getProductType().equals("NSX_T_MANAGER");
            // For this current type the check runs only when the upgrade target has one of the two
            // listed types; every other target is skipped.
            case "NSX_ALB":
                return upgradeProduct.getProductType().equals("NSX_T_MANAGER") ||
                        upgradeProduct.getProductType().equals("VCENTER");

            // Every other current type is always checked.
            default:
                return true;
        }
    }

    /**
     * Removes a product from the incompatible set when a rule keyed by the upgrade type omits the
     * product's type, or a rule keyed by the product's type omits the upgrade type. Example: rules
     * {A -> {B}}, upgrade A, incompatible {B 1.0, C 1.0}: C 1.0 is removed because A's rule lacks
     * C, and B 1.0 stays.
     */
    private void applyInteropRulesFromControllers(final Set<VcfProductVersion> incompatibleProducts,
                                                  final VcfProductVersion upgradeProduct) {
        // The rules are fetched again from every controller on each call, which means once for
        // each upgrade target that is checked.
        Map<String, Set<String>> interopRules = fetchInteropRulesFromAllControllers();

        // Types with no rule entry on either side are left untouched, so those pairs stay
        // incompatible.
        interopRules.entrySet().stream()
                .forEach(rule -> incompatibleProducts.removeIf(productVersion ->
                        (rule.getKey().equals(upgradeProduct.getProductType()) && !rule.getValue()
                                .contains(productVersion.getProductType())) ||
                                (rule.getKey().equals(productVersion.getProductType()) && !rule.getValue()
                                        .contains(upgradeProduct.getProductType()))));

        log.debug("Incompatible Products after applying the interop rules: {}", incompatibleProducts);
    }

    /** Downloads metadata compatibility files from all compatibility controllers to offline data directory.
     *  offlineDataDir - /path/to/offlineData/directory */
    private void downloadAllControllerMetadataToDirectory(final String offlineDataDir) {
        // Writes each set controller's full data as JSON into the directory and points the
        // controller at that file; it stops at the first failure, leaving files already written in
        // place.
        log.debug("Downloading controller compatibility metadata to directory: {}", offlineDataDir);
        for (CompatibilityController<AbstractControllerMetadata> controller : compatControllers) {

            // The file name comes from the controller, so two controllers returning the same name
            // share one file, and only the first of them downloads it.
            String filename = controller.getOfflineDataFilename();
            String filepath = offlineDataDir + File.separator + filename;
            // Normalizes the joined path before the existence check and the write.
            File offlineFile = GetNormalized.getNormalizedFile(filepath);

            // If the offline file already exists, skip to the next controller
            if (offlineFile.exists()) {
                log.info("Offline metadata file {} already exists. Skipping compatibility metadata download.",
                        offlineFile.getPath());
                // An existing file is reused without being refreshed, and the controller is
                // pointed at it just as after a fresh download.
                controller.setOfflineDataFileLocation(filepath);
                continue;
            }

            // IOException is caught before Exception because Java requires the narrower catch
            // first; write failures and data-fetch failures get different error codes.
            try {
                AbstractControllerMetadata offlineMetadata = controller.getAllCompatibilityData();
                String offlineDataStr = GsonUtil.toJson(offlineMetadata);
                // Serialized with Gson and written as UTF-8.
                org.apache.commons.io.FileUtils.write(offlineFile, offlineDataStr, StandardCharsets.UTF_8);
            } catch (IOException e) {
                log.error("Failed to write offline metadata from controller {} to file {}",
                        controller.getClass().getSimpleName(), filepath, e);
                throw new CompatibilityValidatorException(
                        CompatibilityValidatorErrorCodes.FAILED_TO_SAVE_METADATA_TO_OFFLINE_FILE
                                .withArgs(controller.getClass().getSimpleName(), filepath, offlineDataDir), e);
            } catch (Exception e) {
                // Any other failure, including one from getAllCompatibilityData, is wrapped with
                // the controller's class name and the cause's message.
                log.error("Failed to get compatibility metadata from controller {}",
                        controller.getClass().getSimpleName(), e);
                throw new CompatibilityValidatorException(
                        CompatibilityValidatorErrorCodes.COMPATIBILITY_CONTROLLER_EXCEPTION
                                .withArgs(controller.getClass().getSimpleName(), e.getLocalizedMessage()), e);
            }
            // Reached only after a successful write, so a failed controller keeps its old
            // location.
            controller.setOfflineDataFileLocation(filepath);
        }
    }

    /**
     * Merges each set controller's rules into one map keyed by product type.
     */
    private Map<String, Set<String>> fetchInteropRulesFromAllControllers() {
        Map<String, Set<String>> interopRules = new HashMap<>();
        for (CompatibilityController<AbstractControllerMetadata> controller : compatControllers) {
            // putAll replaces entries with the same key, so when two controllers share a key the
            // later one wins, and set order decides which that is.
            interopRules.putAll(controller.getInteropRules());
        }
        log.debug("Interop Rules to be used to determine interoperability: {}", interopRules);
        return interopRules;
    }

    /**
     * Builds one matrix per registered source; a source that fails is logged and left out, so the
     * list can be shorter than the number of registered sources.
     */
    public List<CompatibilityMatrix> getCompatibilityMatrices() throws CompatibilityValidatorException {
        List<CompatibilityMatrix> compatibilityMatrices = new ArrayList<>();
        for (CompatibilityMatrixSource source : compatibilityControllerMap.keySet()) {
            // Validator errors and other exceptions are caught separately only to log them
            // differently; neither stops the loop.
            try {
                compatibilityMatrices.add(getCompatibilityMatrix(source));
            } catch (CompatibilityValidatorException e) {
                log.error("Unable to get CompatibilityMatrix, file not found for Compatibility controller {}.",
                    source, e);
            } catch (Exception e) {
                log.error("Unable to get CompatibilityMatrix for Compatibility controller {}, error: {}.",
                    source, e.getLocalizedMessage());
            }
        }
        return compatibilityMatrices;
    }

    /**
     * Combines the metadata and, unless the metadata flags the matrix as missing, the content file
     * text for one registered source.
     */
    public CompatibilityMatrix getCompatibilityMatrix(
                final CompatibilityMatrixSource compatibilityMatrixSource) throws CompatibilityValidatorException {
        if (compatibilityControllerMap.containsKey(compatibilityMatrixSource)) {
            try {
                CompatibilityMatrixMetadata metadata = getCompatibilityMatrixMetadata(compatibilityMatrixSource);
                // When the metadata marks the matrix as missing, content is null and the content
                // file is never read.
                String content = metadata.getIsMissing() ? null :
                        getCompatibilityMatrixContent(compatibilityMatrixSource);

                return CompatibilityMatrix.builder()
                        .compatibilityMatrixMetadata(metadata)
                        .compatibilityMatrixContent(content)
                        .compatibilityMatrixSource(compatibilityMatrixSource)
                        .build();
            } catch (CompatibilityValidatorException e) {
                // Validator exceptions from the metadata or content reads are passed on unchanged.
                log.error("Unable to get CompatibilityMatrix, file not found for Compatibility " +
                        "controller {}.", compatibilityMatrixSource);
                throw e;
            } catch (Exception e) {
                log.error("Unable to get CompatibilityMatrix for Compatibility controller {}.",
                        compatibilityMatrixSource, e);
                // Any other failure is turned into the unknown-error code with the cause's
                // message.
                throw new CompatibilityValidatorException(
                    CompatibilityValidatorErrorCodes.COMPATIBILITY_VALIDATOR_UNKNOWN_ERROR, e.getLocalizedMessage());
            }
        } else {
            // An unregistered source fails with the controller-not-found code.
            log.error("Unable to get CompatibilityMatrixMetadata, Compatibility controller {} not found.",
                    compatibilityMatrixSource);
            throw new CompatibilityValidatorException(CompatibilityValidatorErrorCodes.COMPATIBILITY_CONTROLLER_NOT_FOUND
                    .withArgs(compatibilityMatrixSource));
        }
    }

    /**
     * Delegates to the controller registered for the source and translates its failures into
     * validator error codes.
     */
    public CompatibilityMatrixMetadata getCompatibilityMatrixMetadata(
                 final CompatibilityMatrixSource compatibilityMatrixSource) throws CompatibilityValidatorException {
        if (compatibilityControllerMap.containsKey(compatibilityMatrixSource)) {
            try {
                return compatibilityControllerMap
                        .get(compatibilityMatrixSource)
                        .getCompatibilityMatrixMetadata();
            } catch (CompatibilityControllerException e) {
                // Every controller exception maps to the content-file-not-found code, whatever its
                // own error code was.
                log.error("Unable to get CompatibilityMatrixMetadata, file not found for Compatibility " +
                        "controller {}.", compatibilityMatrixSource);
                throw new CompatibilityValidatorException(
                        CompatibilityValidatorErrorCodes.
                                VALIDATOR_COMPATIBILITY_MATRIX_CONTENT_FILE_NOT_FOUND
                                .withArgs(compatibilityMatrixSource));
            } catch (Exception e) {
                log.error("Unable to get CompatibilityMatrixMetadata for Compatibility controller {}.",
                        compatibilityMatrixSource, e);
                throw new CompatibilityValidatorException(
                    CompatibilityValidatorErrorCodes.COMPATIBILITY_VALIDATOR_UNKNOWN_ERROR, e.getLocalizedMessage());
            }
        } else {
            log.error("Unable to get CompatibilityMatrixMetadata, Compatibility controller {} not found.",
                    compatibilityMatrixSource);
            throw new CompatibilityValidatorException(CompatibilityValidatorErrorCodes.COMPATIBILITY_CONTROLLER_NOT_FOUND
                    .withArgs(compatibilityMatrixSource));
        }
    }

    /**
     * Reads the content file from the location the source's controller reports and returns its
     * text.
     */
    public String getCompatibilityMatrixContent(
                final CompatibilityMatrixSource compatibilityMatrixSource) throws CompatibilityValidatorException {
        if (compatibilityControllerMap.containsKey(compatibilityMatrixSource)) {
            try {
                // The file is read on every call; nothing is cached here.
                return FileUtils.readFile(compatibilityControllerMap
                        .get(compatibilityMatrixSource)
                        .getCompatibilityMatrixContentFileLocation());
            } catch (IOException e) {
                // Any IOException, not only a missing file, is reported as content file not found.
                log.error("Unable to get CompatibilityMatrixContent, file not found for Compatibility " +
                        "controller {}.", compatibilityMatrixSource);
                throw new CompatibilityValidatorException(
                        CompatibilityValidatorErrorCodes.VALIDATOR_COMPATIBILITY_MATRIX_CONTENT_FILE_NOT_FOUND
                                .withArgs(compatibilityMatrixSource));
            } catch (Exception e) {
                log.error("Unable to get CompatibilityMatrixContent for Compatibility controller {}.",
                        compatibilityMatrixSource, e);
                throw new CompatibilityValidatorException(
                    CompatibilityValidatorErrorCodes.COMPATIBILITY_VALIDATOR_UNKNOWN_ERROR, e.getLocalizedMessage());
            }
        } else {
            log.error("Unable to get CompatibilityMatrixMetadata, Compatibility controller {} not found.",
                    compatibilityMatrixSource);
            throw new CompatibilityValidatorException(CompatibilityValidatorErrorCodes.COMPATIBILITY_CONTROLLER_NOT_FOUND
                    .withArgs(compatibilityMatrixSource));
        }
    }

    /**
     * Writes straight to the shared configuration, so every holder of that object sees the change.
     */
    public void setCompatibilityCheckStatus(final boolean isEnabled) {
        controllerConfigProperties.setCompatibilityCheckEnabled(isEnabled);
    }

    /**
     * Reads the flag from the shared configuration instead of keeping a copy.
     */
    public boolean getCompatibilityCheckStatus() {
        return controllerConfigProperties.isCompatibilityCheckEnabled();
    }

    /**
     * Checks the matrix, its source and the registered controller in that order, then hands the
     * content to that controller and maps its failures onto validator error codes.
     */
    public void putCompatibilityData(final CompatibilityMatrix compatibilityMatrix)
            throws CompatibilityValidatorException {
        if (compatibilityMatrix == null) {
            throw new CompatibilityValidatorException(
                    CompatibilityValidatorErrorCodes.VALIDATOR_COMPATIBILITY_MATRIX_IS_NULL);
        }
        // The content itself is not checked here; blank or empty content is left to the
        // controller, whose errors are mapped below.
        if (compatibilityMatrix.getCompatibilityMatrixSource() == null) {
            throw new CompatibilityValidatorException(
                    CompatibilityValidatorErrorCodes.VALIDATOR_COMPATIBILITY_MATRIX_SOURCE_IS_NULL);
        }

        // Looked up in the source-keyed map, so a controller registered only in the set cannot
        // take uploads.
        CompatibilityController compatibilityController = compatibilityControllerMap
            .get(compatibilityMatrix.getCompatibilityMatrixSource());

        if (compatibilityController == null) {
            throw new CompatibilityValidatorException(
                    CompatibilityValidatorErrorCodes.COMPATIBILITY_CONTROLLER_NOT_FOUND);
        }

        // A validator exception thrown inside the first catch block is not caught by the second,
        // because Java only matches catch clauses against the try body.
        try {
            compatibilityController.putCompatibilityData(compatibilityMatrix.getCompatibilityMatrixContent());
        } catch (CompatibilityControllerException compatibilityControllerException) {
            // The three content-problem codes (invalid, blank, empty) all map to one
            // invalid-content validator code.
            if ((compatibilityControllerException.getErrorCode() ==
                    CompatibilityControllerErrorCodes.CONTROLLER_COMPATIBILITY_MATRIX_CONTENT_PROVIDED_IS_INVALID) ||
                    (compatibilityControllerException.getErrorCode() ==
                            CompatibilityControllerErrorCodes.COMPATIBILITY_MATRIX_CONTENT_PROVIDED_IS_BLANK) ||
                    (compatibilityControllerException.getErrorCode() ==
                            CompatibilityControllerErrorCodes.COMPATIBILITY_MATRIX_CONTENT_PROVIDED_IS_EMPTY)) {
                throw new CompatibilityValidatorException(
                        CompatibilityValidatorErrorCodes.VALIDATOR_COMPATIBILITY_MATRIX_CONTENT_PROVIDED_IS_INVALID);
            } else if (compatibilityControllerException.getErrorCode() ==
                    CompatibilityControllerErrorCodes.CONTROLLER_COMPATIBILITY_MATRIX_CONTENT_FILE_PATH_NOT_SET) {
                throw new CompatibilityValidatorException(
                        CompatibilityValidatorErrorCodes.VALIDATOR_COMPATIBILITY_MATRIX_CONTENT_FILE_PATH_NOT_SET);
            } else if (compatibilityControllerException.getErrorCode() ==
                    CompatibilityControllerErrorCodes.COMPATIBILITY_MATRIX_CONTENT_FILE_UPDATE_FAILED) {
                throw new CompatibilityValidatorException(CompatibilityValidatorErrorCodes
                        .VALIDATOR_COMPATIBILITY_MATRIX_CONTENT_UPDATE_FAILED
                        .withArgs(compatibilityControllerException.getArguments()));
            } else {
                // Any other controller code is passed on as-is with the controller's arguments.
                throw new CompatibilityValidatorException(compatibilityControllerException.getErrorCode()
                        .withArgs(compatibilityControllerException.getArguments()));
            }
        } catch (Exception e) {
            log.debug("Unknown error", e);
            // Any non-controller failure is reported as an update failure, with the exception
            // itself as the argument.
            throw new CompatibilityValidatorException(CompatibilityValidatorErrorCodes
                    .VALIDATOR_COMPATIBILITY_MATRIX_CONTENT_UPDATE_FAILED.withArgs(e));
        }
    }

    /**
     * True when at least one set controller is READY; false for an empty set.
     */
    private boolean areControllersInReadyState() {
        // anyMatch stops at the first READY controller, so peek logs the state only of the
        // controllers looked at up to that point.
        return compatControllers.stream().peek(
                controller -> log.trace("{} is in {} state", controller.getClass().getSimpleName(),
                        controller.getState())).anyMatch(controller -> controller.getState().equals(ControllerState.READY));
    }

    /**
     * Points every set controller at a file under the configured base path and applies refresh
     * intervals to the source-keyed controllers.
     */
    public void setCompatibilityConfig(final CompatibilityConfig compatibilityConfig) {
        // The offline location is the base path plus the separator plus the controller's own file
        // name; no file is created or checked here.
        compatControllers.forEach(value -> value.setOfflineDataFileLocation(compatibilityConfig
                .getCompatibilityBasePath().concat(File.separator)
                .concat(value.getOfflineDataFilename())));
        Iterator<Map.Entry<CompatibilityMatrixSource, CompatibilitySourceConfig>> entries =
                compatibilityConfig.getCompatibilitySourceConfigMap().entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<CompatibilityMatrixSource, CompatibilitySourceConfig> entry = entries.next();
            // Config entries for unregistered sources are ignored, and registered sources with no
            // entry keep their current interval.
            if (compatibilityControllerMap.containsKey(entry.getKey())) {
                compatibilityControllerMap.get(entry.getKey()).setRefreshInterval(entry.getValue().getRefreshInterval());
            }
        }
    }

    /**
     * The source must be registered; otherwise get returns null and the call throws
     * NullPointerException. This is the call that fills the stored maps used by the validation
     * methods.
     */
    public void indexCompatibilityData(CompatibilityMatrixSource compatibilityMatrixSource) {
        compatibilityControllerMap.get(compatibilityMatrixSource).loadCompatibilityCacheData();
        // The cache is loaded before the bundles are read from the same controller, and both
        // stored maps are then replaced from those bundles.
        ProductBundles productBundles = compatibilityControllerMap.get(compatibilityMatrixSource).getProductUpgradeAndInteropCompatibility();
        translateData(productBundles);


    }

    /**
     * Sets the proxy on the registered controller before fetching; the setting stays on that
     * controller for later calls.
     */
    public String getCompatibilityDataFromRemote(
            final CompatibilityMatrixSource compatibilityMatrixSource,
            final ProxyConfiguration proxyConfiguration) {

        // computeIfPresent returns the same controller, so the map entry does not change; for an
        // unregistered source nothing is set.
        compatibilityControllerMap.computeIfPresent(compatibilityMatrixSource, (source, controller) -> {
            controller.setProxyConfiguration(proxyConfiguration);
            return controller;
        });

        // The plain overload below does the fetch and serialization.
        return getCompatibilityDataFromRemote(compatibilityMatrixSource);
    }

    /**
     * Fetches the registered controller's remote data and returns it as JSON; an unregistered
     * source yields null from the map and a NullPointerException.
     */
    public String getCompatibilityDataFromRemote(
                final CompatibilityMatrixSource compatibilityMatrixSource) {

        CompatibilityController compatibilityController = compatibilityControllerMap.get(compatibilityMatrixSource);
        // Serialized with Gson so callers get a string whatever the controller returns.
        return GsonUtil.toJson(compatibilityController.getCompatibilityDataFromRemote());
    }

    /**
     * Needs a translator registered for the exact class of the bundles; replaces the upgrade map
     * first and then the interop map.
     */
    public void translateData(ProductBundles productBundles) {
        log.debug("Before: Successfully translated the data");
        // If this translation throws, the interop map keeps its previous value, so the two maps
        // can end up built from different data.
        setCompatibilityUpgradeMap(translatorsByType.get(productBundles.getClass())
                .translateControllerDataToUpgradeMap(productBundles));
        // The same translator builds both maps from one bundles object.
        setCompatibilityInteropMap(translatorsByType.get(productBundles.getClass())
                .translateControllerDataToMap(productBundles));
        log.debug("Successfully translated the data");
    }

    /**
     * Replaces the map reference; later validations read whatever map was set last.
     */
    void setCompatibilityUpgradeMap(Map<VcfProductVersion, Set<VcfProductVersion>> upgradeMap) {
        this.compatibilityUpgradeMap = upgradeMap;
    }

    /**
     * Replaces the map reference; later interop validations read whatever map was set last.
     */
    void setCompatibilityInteropMap(Map<VcfProductVersion, Set<VcfProductVersion>> interopMap) {
        this.compatibilityInteropMap = interopMap;
    }

    /**
     * Returns the field itself, so changes a caller makes to the map affect later validations.
     */
    Map<VcfProductVersion, Set<VcfProductVersion>> getCompatibilityUpgradeMap() {
           return compatibilityUpgradeMap;
       }

    /**
     * Returns the field itself, not a copy.
     */
    Map<VcfProductVersion, Set<VcfProductVersion>> getCompatibilityInteropMap() {
        return compatibilityInteropMap;
    }
}
