/*
 * Computes upgrade and inter-operability compatibility between the product versions currently in
 * the inventory and a set of target versions, using the validator service for every comparison.
 * Current versions are read per domain from the inventory service, restricted to the configured
 * product types, then checked against the targets. Upgrade checks compare source with target
 * directly, while inter-op checks walk the targets in upgrade order and apply each one to the
 * source set before the next step. The includeAddOnProductCompatibilityCheck flag decides whether
 * add-on product versions are also fetched and passed to the inter-op checks. The check-enabled
 * status lives in the validator service and short-circuits several methods. Validator exceptions
 * are translated into CompatibilityException codes, and the matrix management calls mostly
 * delegate straight through.
 */
package com.vmware.vcf.compatibility.client.service.impl;

import com.google.common.collect.Sets;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.vcf.common.compatibility.CompatibilityConfig;
import com.vmware.vcf.common.compatibility.CompatibilityMatrix;
import com.vmware.vcf.common.compatibility.CompatibilityMatrixMetadata;
import com.vmware.vcf.common.compatibility.CompatibilityMatrixSource;
import com.vmware.vcf.common.compatibility.ProxyConfiguration;
import com.vmware.vcf.compatibility.client.exception.CompatibilityErrorCodes;
import com.vmware.vcf.compatibility.client.exception.CompatibilityException;
import com.vmware.vcf.compatibility.client.service.CompatibilityValidatorClient;
import com.vmware.vcf.compatibility.client.service.InventoryService;
import com.vmware.vcf.compatibility.client.service.InventoryVersionClient;
import com.vmware.vcf.compatibility.client.service.LcmServiceClient;
import com.vmware.vcf.compatibility.validator.exception.CompatibilityValidatorErrorCodes;
import com.vmware.vcf.compatibility.validator.exception.CompatibilityValidatorException;
import com.vmware.vcf.compatibility.validator.model.CompatibilityValidation;
import com.vmware.vcf.compatibility.validator.model.CompatibleProductsMap;
import com.vmware.vcf.compatibility.validator.model.ProductType;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;
import com.vmware.vcf.compatibility.validator.service.CompatibilityValidatorService;
import com.vmware.vcf.compatibility.validator.service.CompatibilityVersionAliasService;
import com.vmware.vcf.rest.api.model.v1.manifest.VvsVersionAliases;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.validation.constraints.NotEmpty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * The Compatibility service implementation for interacting with the validator library.
 */
@Component
@Slf4j
@SuppressFBWarnings(value = "WMI_WRONG_MAP_ITERATOR", justification = "for large nested maps, formatting throws "
                                                                     + "errors if using map.entry in for loop")
public class CompatibilityValidatorClientImpl implements CompatibilityValidatorClient {
    /**
     * Used only to read version alias mappings out of an LCM manifest in
     * addCompatibilityVersionMappingsFromManifest.
     */
    @Autowired
    LcmServiceClient lcmServiceClient;

    /**
     * Source of the current product versions, both per domain and for the SDDC manager itself, and
     * of the set of domain ids.
     */
    @Autowired
    InventoryService inventoryService;

    /**
     * Receives the version aliases once the whole manifest mapping has been parsed and validated.
     */
    @Autowired
    CompatibilityVersionAliasService compatibilityVersionAliasService;

    /**
     * Performs every upgrade, inter-op and compatible-product calculation, and holds the enabled
     * status that several methods consult before doing any work.
     */
    @Autowired
    CompatibilityValidatorService compatibilityValidatorService;

    /**
     * Comma-separated property bound into an enum array; it limits which core product types are
     * read from the inventory. When the array is null or empty,
     * getSupportedProductTypesForCompatibility falls back to every ProductType value.
     */
    @Value("${vcf.compatibility.check.supported.product.types:SDDC_MANAGER,ESX_HOST,VCENTER,NSX_T_MANAGER,HCX}")
    private ProductType[] supportedProductTypes;

    /**
     * Add-on product types read from the inventory only while
     * includeAddOnProductCompatibilityCheck is true; a null or empty array falls back to the same
     * five types hard-coded in getSupportedAddOnProductTypesForCompatibility.
     */
    @Value("${vcf.compatibility.check.supported.addon.product.types:VRA,VRLI,VROPS,VRSLCM,WSA}")
    private ProductType[] supportedAddOnProductTypes;

    /**
     * Defaults to false and changes only through setIncludeAddOnProductCompatibilityCheck. When
     * true, add-on versions are fetched per domain and the three-argument inter-op overload of the
     * validator service is used.
     */
    boolean includeAddOnProductCompatibilityCheck;

    /**
     * Forwards a null inventory client, which the inter-op path then hands on to the inventory
     * lookups.
     */
    @Override
    public List<CompatibilityValidation> getSystemCompatibility(final Set<ProductTypeVersion> targetVersion,
                                                                final LinkedHashSet<ProductType> upgradeOrder) {
        return getSystemCompatibility(targetVersion, upgradeOrder, null);
    }

    @Override
    public List<CompatibilityValidation> getSystemCompatibility(final Set<ProductTypeVersion> targetVersion,
                                                                final LinkedHashSet<ProductType> upgradeOrder,
                                                                final InventoryVersionClient client) {
        // The result list always starts with the SDDC manager upgrade validation, then holds one
        // upgrade validation per domain, then every inter-op step of every domain. Domain order
        // follows HashMap iteration, so it is not stable between calls.
        log.info("Calculating inter-op and upgrade compatibility with target version {} and upgrade order {}",
                targetVersion, upgradeOrder);
        List<CompatibilityValidation> compatibilityValidationsResult = new ArrayList<>();
        // If the set holds more than one SDDC_MANAGER entry, the one chosen depends on the set's
        // iteration order.
        ProductTypeVersion sddcManagerTargetVersion = targetVersion.stream()
                .filter(productTypeVersion ->
                        productTypeVersion.getProductType() == ProductType.SDDC_MANAGER)
                .findFirst()
                .orElse(null);
        // The SDDC manager target is required, so this fails before any inventory lookup or
        // validator call is made.
        if (sddcManagerTargetVersion == null) {
            log.error("Cannot find target sddc manager version in the input");
            throw new CompatibilityException(CompatibilityErrorCodes.PRODUCT_TARGET_VERSION_NOT_FOUND);
        }
        try {
            compatibilityValidationsResult.add(getUpgradeCompatibilityForSddcManager(sddcManagerTargetVersion));
            if (!targetVersion.isEmpty()) {
                Map<String, CompatibilityValidation> domainUpgradeCompatibilityValidationLists =
                        getUpgradeCompatibilityForAllDomains(
                        targetVersion);
                domainUpgradeCompatibilityValidationLists.forEach((key, value) ->
                        compatibilityValidationsResult.add(value));
            }
            // convertUpgradeOrderToOrderedSet throws PRODUCT_TARGET_VERSION_NOT_FOUND when a type
            // in upgradeOrder has no target; that CompatibilityException passes through the catch
            // clauses below unchanged.
            Map<String, List<CompatibilityValidation>> domainInterOpCompatibilityValidationLists =
                    getInterOpCompatibilityForAllDomains(targetVersion, upgradeOrder, client);
            domainInterOpCompatibilityValidationLists.forEach((key, value) ->
                    compatibilityValidationsResult.addAll(value));
        } catch (CompatibilityValidatorException e) {
            // A missing matrix content file keeps its own client code and carries the validator's
            // arguments. Every other validator error collapses into
            // COMPATIBILITY_CLIENT_UNKNOWN_ERROR carrying only the message.
            if (e.getErrorCode()
                    == CompatibilityValidatorErrorCodes.VALIDATOR_COMPATIBILITY_MATRIX_CONTENT_FILE_NOT_FOUND) {
                throw new CompatibilityException(
                        CompatibilityErrorCodes.COMPATIBILITY_MATRIX_CONTENT_FILE_NOT_FOUND.withArgs(e.getArguments()));
            }
            throw new CompatibilityException(CompatibilityErrorCodes.COMPATIBILITY_CLIENT_UNKNOWN_ERROR,
                    e.getLocalizedMessage());

        } catch (CompatibilityException e) {
            // Rethrown as is so the catch-all below does not rewrap it and lose its specific error
            // code.
            throw e;
        } catch (Exception e) {
            // Any other failure, including runtime errors from the inventory service, becomes the
            // generic client error.
            throw new CompatibilityException(
                    CompatibilityErrorCodes.COMPATIBILITY_CLIENT_UNKNOWN_ERROR, e.getLocalizedMessage());
        }
        log.info("Successfully calculated inter-op and upgrade compatibility.");
        return compatibilityValidationsResult;
    }

    @Override
    public CompatibilityValidation getSddcManagerInteropCompatibilityWithTargetBOM(
            final Set<ProductTypeVersion> sddcManagerTargetVersion,
            final Set<ProductTypeVersion> targetBOM) {
        // Delegates with no exception translation, so validator exceptions reach the caller
        // unchanged. The validation is returned whether or not it is compatible; the two checks
        // below only add trace logging.
        CompatibilityValidation interopValidation =
                compatibilityValidatorService.getInterProductCompatibility(
                sddcManagerTargetVersion, targetBOM);
        log.debug("Calculated inter-op with target version {} and target BOM {}; inter-op is {} compatible.",
                sddcManagerTargetVersion,
                targetBOM, interopValidation.isCompatible() ? "" : " not");
        if (!interopValidation.isCompatible()) {
            if (!interopValidation.getIncompatibleProductPairs().isEmpty()) {
                log.trace("Found incompatible inter-op pairs: {}", interopValidation.getIncompatibleProductPairs());
            }
            if (!interopValidation.getProductVersionsWithoutCompatibilityData().isEmpty()) {
                log.trace("Inter-ops data missing on products: {}",
                        interopValidation.getProductVersionsWithoutCompatibilityData());
            }
        }
        log.info("Successfully calculated inter-op compatibility with target BOM.");
        return interopValidation;
    }

    @Override
    public Map<String, CompatibilityValidation> getDomainCompatibility(final
                                                                       Map<String, LinkedHashSet<ProductTypeVersion>>
                                                                               targetVersionsByDomainId) {
        // The domains to check are the keys of the target map, and their current versions are
        // limited to the supported core product types.
        Map<String, Set<ProductTypeVersion>> domainVersions = inventoryService.getDomainInventoryProductVersions(
                targetVersionsByDomainId.keySet(), getSupportedProductTypesForCompatibility());
        return getDomainCompatibility(domainVersions, targetVersionsByDomainId);
    }

    @Override
    public Map<String, CompatibilityValidation> getDomainCompatibility(
            final Map<String, Set<ProductTypeVersion>> domainVersions,
            final Map<String, LinkedHashSet<ProductTypeVersion>> targetVersionsByDomainId) {
        // When the check is disabled, every domain gets a default-constructed
        // CompatibilityValidation and the validator is never called. Otherwise each domain gets
        // its upgrade validation with all of its inter-op steps merged into it.
        log.info("Calculating inter-op and upgrade compatibility for domains: {}", domainVersions.keySet());
        Map<String, CompatibilityValidation> compatibilityValidations = new HashMap<>();
        log.debug("VCF compatibility check enabled: {}",
                compatibilityValidatorService.getCompatibilityCheckStatus());
        if (!compatibilityValidatorService.getCompatibilityCheckStatus()) {
            for (String domainId : domainVersions.keySet()) {
                compatibilityValidations.put(domainId, new CompatibilityValidation());
            }
            log.info("Compatibility check is disabled, returning {}", compatibilityValidations);
            return compatibilityValidations;
        }
        // Add-on versions are fetched once for all domains; when the flag is off the map stays
        // null and each domain's add-on set is null.
        Map<String, Set<ProductTypeVersion>> currentAddOnProductVersions = includeAddOnProductCompatibilityCheck
                ? inventoryService.getDomainInventoryProductVersions(
                        domainVersions.keySet(), getSupportedAddOnProductTypesForCompatibility()) : null;
        for (String domainId : domainVersions.keySet()) {
            log.info("Calculating inter-op and upgrade compatibility for domain {}", domainId);
            Set<ProductTypeVersion> domainSourceVersions =
                    domainVersions.get(domainId);
            Set<ProductTypeVersion> domainAddOnProductVersions = currentAddOnProductVersions != null
                    ? currentAddOnProductVersions.get(domainId) : null;
            // Every domain in domainVersions must have an entry here; a missing entry leaves this
            // null and the stream call below throws NullPointerException.
            LinkedHashSet<ProductTypeVersion> domainTargetVersions =
                    targetVersionsByDomainId.get(domainId);
            // Example: targets ESX_HOST 8 and VCENTER 8 with sources SDDC_MANAGER, ESX_HOST 7,
            // VCENTER 7 and NSX_T_MANAGER. The upgrade check sees only ESX_HOST 7 and VCENTER 7,
            // while the inter-op check still uses all four sources.
            Set<ProductType> upgradeProdTypes = domainTargetVersions.stream()
                    .map(ProductTypeVersion::getProductType)
                    .collect(Collectors.toSet());
            //Only check for the domain products which have upgrade and skip for others
            Set<ProductTypeVersion> domainSourceVersionsWithUpgrades = domainSourceVersions.stream()
                    .filter(domainVersion -> upgradeProdTypes.contains(domainVersion.getProductType()))
                    .collect(Collectors.toSet());
            // This runs before the inter-op step on purpose. getInterOpCompatibility rewrites
            // domainSourceVersions in place, and the filtered copy built above must still hold the
            // original source versions.
            CompatibilityValidation domainCompatibilityValidation =
                    getDomainUpgradeCompatibility(
                       domainSourceVersionsWithUpgrades, domainTargetVersions);
            // This mutates the set stored in domainVersions, so afterwards the caller's map holds
            // the target versions for upgraded types. The set must be mutable or removeIf and add
            // throw UnsupportedOperationException.
            List<CompatibilityValidation> domainInteropValidations =
                    getInterOpCompatibility(domainSourceVersions, domainAddOnProductVersions,
                            domainTargetVersions, domainId);
            // Each inter-op step, compatible or not, is folded into the domain's upgrade
            // validation, so the map holds one combined result per domain.
            domainInteropValidations.forEach(interopValidation ->
                    domainCompatibilityValidation.aggregateValidations(interopValidation));
            compatibilityValidations.put(domainId, domainCompatibilityValidation);
        }
        log.info("Successfully calculated inter-op and upgrade compatibility, returning {}", compatibilityValidations);
        return compatibilityValidations;
    }

    @Override
    public Map<String, CompatibilityValidation> getUpgradeCompatibilityForAllDomains(
            final Set<ProductTypeVersion> domainTargetVersion) {
        log.debug("Getting upgrade compatibility for all domains");
        // Domains come from the inventory rather than from the caller, so every domain is checked
        // against the same target set.
        Set<String> domainIds = inventoryService.getDomainIds();
        Set<ProductType> targetProductTypes = getSupportedProductTypesForCompatibility();
        // getSupportedProductTypesForCompatibility returns a fresh HashSet, so removeIf does not
        // touch the configured array. Example: the default five types with targets SDDC_MANAGER
        // and VCENTER narrow to just those two types.
        targetProductTypes.removeIf(productType -> domainTargetVersion.stream()
                .noneMatch(targetVersion -> productType == targetVersion.getProductType()));
        Map<String, Set<ProductTypeVersion>> domainSourceVersions =
                inventoryService.getDomainInventoryProductVersions(domainIds, targetProductTypes);
        Map<String, Set<ProductTypeVersion>> domainTargetVersionsMap = new HashMap<>();
        // Only domains the inventory returned get an entry, and they all share the same target set
        // instance.
        for (String domainId : domainSourceVersions.keySet()) {
            domainTargetVersionsMap.put(domainId, domainTargetVersion);
        }
        return getDomainUpgradeCompatibilityMap(domainSourceVersions, domainTargetVersionsMap);
    }

    /**
     * Builds one upgrade validation per domain in the source map. The target is looked up by the
     * same id, so a domain missing from the target map passes null on.
     */
    private Map<String, CompatibilityValidation> getDomainUpgradeCompatibilityMap(
            final Map<String, Set<ProductTypeVersion>> domainSourceVersions,
            final Map<String, Set<ProductTypeVersion>> domainTargetVersions) {
        Map<String, CompatibilityValidation> compatibilityValidations = new HashMap<>();
        for (String domainId : domainSourceVersions.keySet()) {
            Set<ProductTypeVersion> domainSourceVersion = domainSourceVersions.get(domainId);
            Set<ProductTypeVersion> domainTargetVersion = domainTargetVersions.get(domainId);
            log.debug("Getting upgrade compatibility for domainId: {}", domainId);
            compatibilityValidations
                    .put(domainId, getDomainUpgradeCompatibility(domainSourceVersion, domainTargetVersion));
        }
        return compatibilityValidations;
    }

    private CompatibilityValidation getDomainUpgradeCompatibility(
            final Set<ProductTypeVersion> domainSourceVersions,
            final Set<ProductTypeVersion> domainTargetVersions) {
        // This check only logs; the validator service is still called with the same, possibly null
        // or empty, targets.
        if (domainTargetVersions == null || domainTargetVersions.isEmpty()) {
            log.debug("Target versions is null or empty, so skip upgradability check");
        }
        log.debug("Getting upgrade compatibility for source versions: {} and target versions: {}",
                domainSourceVersions, domainTargetVersions);
        CompatibilityValidation upgradeValidation = compatibilityValidatorService
                .getUpgradeCompatibility(domainSourceVersions, domainTargetVersions);
        log.debug("Upgrade is{} compatible", upgradeValidation.isCompatible() ? "" : " not");
        // An incompatible result is logged at error level but still returned; deciding whether to
        // fail is left to the caller.
        if (!upgradeValidation.isCompatible()) {
            log.error("Found incompatible upgrade paths: {}", upgradeValidation.getIncompatibleProductPairs());
        }
        return upgradeValidation;
    }

    private CompatibilityValidation getUpgradeCompatibilityForSddcManager(
                final ProductTypeVersion sddcManagerTargetVersion) {
            log.debug("Getting upgrade compatibility for sddc manager with target version {}",
                    sddcManagerTargetVersion);
            // The single target is wrapped in a mutable HashSet to match the set-to-set signature
            // of getUpgradeCompatibility. Exceptions are not translated here;
            // getSystemCompatibility does that.
            Set<ProductTypeVersion> currSddcManagerVersion = inventoryService.getSddcManagerProductVersions();
            return compatibilityValidatorService
                    .getUpgradeCompatibility(currSddcManagerVersion,
                            new HashSet<>(Collections.singletonList(sddcManagerTargetVersion)));
        }

    @Override
    public Map<String, List<CompatibilityValidation>> getInterOpCompatibilityForAllDomains(
            final Set<ProductTypeVersion> targetVersions, final LinkedHashSet<ProductType> upgradeOrder) {
        // Same as the three-argument form, with a null inventory client.
        return getInterOpCompatibilityForAllDomains(targetVersions, upgradeOrder, null);
    }

    @Override
    public Map<String, List<CompatibilityValidation>> getInterOpCompatibilityForAllDomains(
            final Set<ProductTypeVersion> targetVersions, final LinkedHashSet<ProductType> upgradeOrder,
            InventoryVersionClient client) {
        log.debug("Getting inter-op compatibility for all domains");
        // Built first, so an upgrade order naming a type without a target fails before any
        // inventory call is made.
        LinkedHashSet<ProductTypeVersion> orderedTargetVersions =
                convertUpgradeOrderToOrderedSet(targetVersions, upgradeOrder);
        Map<String, List<CompatibilityValidation>> compatibilityValidations = new HashMap<>();
        Set<String> domainIds = inventoryService.getDomainIds();
        // The same client is used for the core and the add-on lookups, so both reflect the same
        // inventory view.
        Map<String, Set<ProductTypeVersion>> domainSourceVersions = inventoryService
                .getDomainInventoryProductVersions(domainIds,
                        getSupportedProductTypesForCompatibility(), client);
        Map<String, Set<ProductTypeVersion>> currentAddOnProductVersions = includeAddOnProductCompatibilityCheck
                ? inventoryService.getDomainInventoryProductVersions(
                        domainIds, getSupportedAddOnProductTypesForCompatibility(), client) : null;
        // Every domain shares orderedTargetVersions, which getInterOpCompatibility only reads.
        // Each domain's own source set is rewritten in place.
        for (String domainId : domainSourceVersions.keySet()) {
            log.debug("Getting interop compatibility for domainId: {}", domainId);
            Set<ProductTypeVersion> domainSourceVersion = domainSourceVersions.get(domainId);
            Set<ProductTypeVersion> domainAddOnProductVersions = currentAddOnProductVersions != null
                    ? currentAddOnProductVersions.get(domainId) : null;
            log.debug("Getting interop compatibility for domainId: {} with source version {}, "
                            + "and target version {} and upgrade order {}",
                    domainId, domainSourceVersion, targetVersions, upgradeOrder);
            compatibilityValidations.put(domainId,
                    getInterOpCompatibility(domainSourceVersion, domainAddOnProductVersions,
                            orderedTargetVersions, domainId));
        }
        return compatibilityValidations;
    }

    @Override
    public CompatibleProductsMap getAllCompatibleProducts(final Set<String> domainIds,
                                                          final Set<ProductType> targetProductTypes) {
        // Current versions are restricted to the supported core types before the per-domain
        // lookup.
        Map<String, Set<ProductTypeVersion>> domainVersions = inventoryService.getDomainInventoryProductVersions(
                domainIds, getSupportedProductTypesForCompatibility());
        return getAllCompatibleProducts(domainVersions, targetProductTypes);
    }

    @Override
    public CompatibleProductsMap getAllCompatibleProducts(
            @NotEmpty final Map<String, Set<ProductTypeVersion>> domainVersions,
            final Set<ProductType> targetProductTypes) {
        // The first domain's result becomes the accumulator and the later domains' maps are
        // combined into it with intersectMap. With an empty domain map the loop never runs and
        // null is returned, which is why @NotEmpty marks the argument.
        CompatibleProductsMap aggregateMap = null;
        log.debug("VCF compatibility check enabled: {}",
                compatibilityValidatorService.getCompatibilityCheckStatus());
        // When the check is disabled, an empty map is returned instead of null.
        if (!compatibilityValidatorService.getCompatibilityCheckStatus()) {
            return new CompatibleProductsMap();
        }
        for (String domainId : domainVersions.keySet()) {
            log.debug("Getting compatible {} products for domain {} with domain source versions {}",
                    targetProductTypes, domainId, domainVersions.get(domainId));
            CompatibleProductsMap currentResult = compatibilityValidatorService
                    .getAllCompatibleProductVersions(domainVersions.get(domainId), targetProductTypes);
            log.debug("Retrieved compatible map for domainId {}: {}", domainId, currentResult);
            if (aggregateMap == null) {
                aggregateMap =
                        currentResult;
            } else {
                // This mutates the object returned for the first domain rather than a copy of it.
                aggregateMap.intersectMap(currentResult);
            }
        }
        log.debug("Aggregate compatible products map: {}", aggregateMap);
        return aggregateMap;
    }

    @Override
    public Map<String, Set<ProductTypeVersion>> getInventoryProductTypeVersionsForCompatibilityChecks(final
                                                                                                      Set<String>
                                                                                                              domainIds) {
        return inventoryService.getDomainInventoryProductVersions(domainIds,
                getSupportedProductTypesForCompatibility());
    }

    @Override
    public Set<ProductType> getSupportedProductTypesForCompatibility() {
        // A fresh mutable HashSet is returned each time, so callers such as
        // getUpgradeCompatibilityForAllDomains may remove entries from it freely.
        if (supportedProductTypes != null && supportedProductTypes.length > 0) {
            return Sets.newHashSet(supportedProductTypes);
        }
        return Sets.newHashSet(ProductType.values());
    }

    @Override
    public Set<ProductType> getSupportedAddOnProductTypesForCompatibility() {
        // The configured branch returns a mutable HashSet, but the fallback below is an immutable
        // Set.of, so callers must not modify the result.
        if (supportedAddOnProductTypes != null && supportedAddOnProductTypes.length > 0) {
            return Sets.newHashSet(supportedAddOnProductTypes);
        }
        return Set.of(ProductType.VRA, ProductType.VRLI, ProductType.VROPS, ProductType.VRSLCM, ProductType.WSA);
    }

    @Override
    public void addCompatibilityVersionMappingsFromManifest(@NonNull final String manifestFilePath) {
        log.debug("Add compatibility version mappings from manifest file {}", manifestFilePath);
        log.debug("VCF compatibility check enabled: {}",
                compatibilityValidatorService.getCompatibilityCheckStatus());
        // While the check is disabled, the manifest is not even read.
        if (!compatibilityValidatorService.getCompatibilityCheckStatus()) {
            return;
        }
        // Expected shape: product type, then version code, then the canonical version and its
        // aliases. An absent or empty result is not an error; it simply adds no aliases.
        Optional<Map<String, Map<String, VvsVersionAliases>>> optionalVvsMappings =
                lcmServiceClient.getVvsVersionMappingsFromManifest(manifestFilePath);
        if (optionalVvsMappings.isEmpty() || optionalVvsMappings.get().isEmpty()) {
            log.debug("No VMware compatibility mappings found in lcm manifest, skip addition of version aliases.");
            return;
        }
        Map<String, Map<String, VvsVersionAliases>> vvsMappings = optionalVvsMappings.get();
        try {
            // The full map is built and validated before addVersionAliases is called, so any
            // invalid entry means none of this manifest's aliases are added.
            Map<String, Map<String, ImmutablePair<VMwareProductVersion, Set<VMwareProductVersion>>>>
                    productTypeVersionAliases = new HashMap<>();
            for (String productType : vvsMappings.keySet()) {
                Map<String, VvsVersionAliases> versionMappingsByProductType = vvsMappings.get(productType);
                // A product type with a null or empty mapping fails the whole load rather than
                // being skipped.
                if (versionMappingsByProductType == null || versionMappingsByProductType.isEmpty()) {
                    String errMsg = String.format("Version mappings for product type %s cannot be null.", productType);
                    log.error(errMsg);
                    throw new CompatibilityException(
                            CompatibilityErrorCodes.INVALID_VALUE_FOR_VERSION_ALIAS_MAPPINGS.withArgs(errMsg));
                }
                // Each product type key is visited once, so this always starts with a new empty
                // map; getOrDefault only guards against a repeated key.
                Map<String, ImmutablePair<VMwareProductVersion, Set<VMwareProductVersion>>>
                        existingMappingsForProductType = productTypeVersionAliases.getOrDefault(productType,
                        new HashMap<>());

                for (String versionCode : versionMappingsByProductType.keySet()) {
                    if (StringUtils.isBlank(versionCode)) {
                        String errMsg = "Version code cannot be blank.";
                        log.error(errMsg);
                        throw new CompatibilityException(
                                CompatibilityErrorCodes.INVALID_VALUE_FOR_VERSION_ALIAS_MAPPINGS.withArgs(errMsg));
                    }
                    VvsVersionAliases versionAliases = versionMappingsByProductType.get(versionCode);
                    // Each entry needs a non-blank version and at least one alias; any gap throws
                    // INVALID_VALUE_FOR_VERSION_ALIAS_MAPPINGS naming the version code.
                    if (versionAliases == null || StringUtils.isBlank(versionAliases.getVersion())
                            || versionAliases.getAliases() == null || versionAliases.getAliases().isEmpty()) {
                        String errMsg =
                                String.format("Version code %s cannot have null or empty corresponding version "
                                        + "or version aliases", versionCode);
                        log.error(errMsg);
                        throw new CompatibilityException(
                                CompatibilityErrorCodes.INVALID_VALUE_FOR_VERSION_ALIAS_MAPPINGS.withArgs(errMsg));
                    }
                    // Any exception thrown while building these version objects is caught by the
                    // catch-all below and reported as an invalid mapping carrying its message.
                    VMwareProductVersion version = new VMwareProductVersion(versionAliases.getVersion());
                    Set<VMwareProductVersion> aliases = versionAliases.getAliases()
                            .stream().map(VMwareProductVersion::new).collect(Collectors.toSet());
                    existingMappingsForProductType.put(versionCode,
                            new ImmutablePair<>(version, aliases));
                }
                productTypeVersionAliases.put(productType, existingMappingsForProductType);
            }
            compatibilityVersionAliasService.addVersionAliases(productTypeVersionAliases);
        } catch (CompatibilityException e) {
            // Rethrown unchanged so the specific validation message above is not replaced by the
            // catch-all's message.
            throw e;
        } catch (Exception e) {
            log.error("Exception thrown when collecting version aliases from vvs mappings. {}", e.getMessage());
            throw new CompatibilityException(
                    CompatibilityErrorCodes.INVALID_VALUE_FOR_VERSION_ALIAS_MAPPINGS.withArgs(e.getMessage()));
        }
    }

    @Override
    public List<CompatibilityMatrix> getCompatibilityMatrices() throws CompatibilityException {
        try {
            // Any failure becomes the generic client error; no specific codes are mapped here.
            return compatibilityValidatorService.getCompatibilityMatrices();
        } catch (Exception e) {
            throw new CompatibilityException(
                    CompatibilityErrorCodes.COMPATIBILITY_CLIENT_UNKNOWN_ERROR, e.getLocalizedMessage());
        }
    }

    @Override
    public CompatibilityMatrix getCompatibilityMatrix(final CompatibilityMatrixSource compatibilityMatrixSource)
            throws CompatibilityException {
        try {
            // Unlike getSystemCompatibility, the missing-file code carries the requested source
            // rather than the validator's arguments. A missing controller means the source is not
            // supported, and any other validator error becomes the generic client error.
            return compatibilityValidatorService.getCompatibilityMatrix(compatibilityMatrixSource);
        } catch (CompatibilityValidatorException e) {
            if (e.getErrorCode()
                    == CompatibilityValidatorErrorCodes.VALIDATOR_COMPATIBILITY_MATRIX_CONTENT_FILE_NOT_FOUND) {
                throw new CompatibilityException(
                        CompatibilityErrorCodes.COMPATIBILITY_MATRIX_CONTENT_FILE_NOT_FOUND
                                .withArgs(compatibilityMatrixSource));
            } else if (e.getErrorCode() == CompatibilityValidatorErrorCodes.COMPATIBILITY_CONTROLLER_NOT_FOUND) {
                throw new CompatibilityException(
                        CompatibilityErrorCodes.COMPATIBILITY_MATRIX_SOURCE_NOT_SUPPORTED
                                .withArgs(compatibilityMatrixSource));
            }
            throw new CompatibilityException(CompatibilityErrorCodes.COMPATIBILITY_CLIENT_UNKNOWN_ERROR,
                    e.getLocalizedMessage());

        } catch (Exception e) {
            throw new CompatibilityException(
                    CompatibilityErrorCodes.COMPATIBILITY_CLIENT_UNKNOWN_ERROR, e.getLocalizedMessage());
        }
    }

    @Override
    public CompatibilityMatrixMetadata getCompatibilityMatrixMetadata(
            final CompatibilityMatrixSource compatibilityMatrixSource) throws CompatibilityException {
        try {
            // Same error mapping as getCompatibilityMatrix, applied to the metadata lookup.
            return compatibilityValidatorService.getCompatibilityMatrixMetadata(compatibilityMatrixSource);
        } catch (CompatibilityValidatorException e) {
            if (e.getErrorCode()
                    == CompatibilityValidatorErrorCodes.VALIDATOR_COMPATIBILITY_MATRIX_CONTENT_FILE_NOT_FOUND) {
                throw new CompatibilityException(
                        CompatibilityErrorCodes.COMPATIBILITY_MATRIX_CONTENT_FILE_NOT_FOUND
                                .withArgs(compatibilityMatrixSource));
            } else if (e.getErrorCode() == CompatibilityValidatorErrorCodes.COMPATIBILITY_CONTROLLER_NOT_FOUND) {
                throw new CompatibilityException(
                        CompatibilityErrorCodes.COMPATIBILITY_MATRIX_SOURCE_NOT_SUPPORTED
                                .withArgs(compatibilityMatrixSource));
            }
            throw new CompatibilityException(CompatibilityErrorCodes.COMPATIBILITY_CLIENT_UNKNOWN_ERROR,
                    e.getLocalizedMessage());

        } catch (Exception e) {
            throw new CompatibilityException(
                    CompatibilityErrorCodes.COMPATIBILITY_CLIENT_UNKNOWN_ERROR, e.getLocalizedMessage());
        }
    }

    @Override
    public String getCompatibilityMatrixContent(final CompatibilityMatrixSource compatibilityMatrixSource)
            throws CompatibilityException {
        try {
            // Same error mapping as getCompatibilityMatrix, applied to the raw content lookup.
            return compatibilityValidatorService.getCompatibilityMatrixContent(compatibilityMatrixSource);
        } catch (CompatibilityValidatorException e) {
            if (e.getErrorCode()
                    == CompatibilityValidatorErrorCodes.VALIDATOR_COMPATIBILITY_MATRIX_CONTENT_FILE_NOT_FOUND) {
                throw new CompatibilityException(
                        CompatibilityErrorCodes.COMPATIBILITY_MATRIX_CONTENT_FILE_NOT_FOUND
                                .withArgs(compatibilityMatrixSource));
            } else if (e.getErrorCode() == CompatibilityValidatorErrorCodes.COMPATIBILITY_CONTROLLER_NOT_FOUND) {
                throw new CompatibilityException(
                        CompatibilityErrorCodes.COMPATIBILITY_MATRIX_SOURCE_NOT_SUPPORTED
                                .withArgs(compatibilityMatrixSource));
            }
            throw new CompatibilityException(CompatibilityErrorCodes.COMPATIBILITY_CLIENT_UNKNOWN_ERROR,
                    e.getLocalizedMessage());

        } catch (Exception e) {
            throw new CompatibilityException(
                    CompatibilityErrorCodes.COMPATIBILITY_CLIENT_UNKNOWN_ERROR, e.getLocalizedMessage());
        }
    }

    @Override
    public void updateCompatibilityCheckStatus(final boolean isEnabled) {
        // The status lives in the validator service, so this toggles the short-circuit in
        // getDomainCompatibility, getAllCompatibleProducts and the alias loading for every caller.
        compatibilityValidatorService.setCompatibilityCheckStatus(isEnabled);

    }

    @Override
    public boolean getCompatibilityCheckStatus() {
        return compatibilityValidatorService.getCompatibilityCheckStatus();

    }

    @Override
    public void putCompatibilityData(final CompatibilityMatrix compatibilityMatrix) throws CompatibilityException {
        try {
            // Six validator codes map to dedicated client codes. The file-path and source-specific
            // codes carry the matrix source, while the update-failed code keeps the validator's
            // own arguments.
            compatibilityValidatorService.putCompatibilityData(compatibilityMatrix);
        } catch (CompatibilityValidatorException compatibilityValidatorException) {
            if (compatibilityValidatorException.getErrorCode()
                    == CompatibilityValidatorErrorCodes.COMPATIBILITY_CONTROLLER_NOT_FOUND) {
                throw new CompatibilityException(
                        CompatibilityErrorCodes.COMPATIBILITY_MATRIX_SOURCE_NOT_SUPPORTED
                                .withArgs(compatibilityMatrix.getCompatibilityMatrixSource()));
            } else if (compatibilityValidatorException.getErrorCode()
                    == CompatibilityValidatorErrorCodes.VALIDATOR_COMPATIBILITY_MATRIX_CONTENT_PROVIDED_IS_INVALID) {
                throw new CompatibilityException(
                        CompatibilityErrorCodes.COMPATIBILITY_MATRIX_CONTENT_PROVIDED_IS_INVALID.
                                withArgs(compatibilityMatrix.getCompatibilityMatrixSource()));
            } else if (compatibilityValidatorException.getErrorCode()
                    == CompatibilityValidatorErrorCodes.VALIDATOR_COMPATIBILITY_MATRIX_IS_NULL) {
                throw new CompatibilityException(CompatibilityErrorCodes.COMPATIBILITY_MATRIX_IS_NULL);
            } else if (compatibilityValidatorException.getErrorCode()
                    == CompatibilityValidatorErrorCodes.VALIDATOR_COMPATIBILITY_MATRIX_SOURCE_IS_NULL) {
                throw new CompatibilityException(CompatibilityErrorCodes.COMPATIBILITY_MATRIX_SOURCE_IS_NULL);
            } else if (compatibilityValidatorException.getErrorCode()
                    == CompatibilityValidatorErrorCodes.VALIDATOR_COMPATIBILITY_MATRIX_CONTENT_FILE_PATH_NOT_SET) {
                throw new CompatibilityException(CompatibilityErrorCodes
                        .COMPATIBILITY_MATRIX_CONTENT_FILE_PATH_NOT_SET.
                        withArgs(compatibilityMatrix.getCompatibilityMatrixSource()));
            } else if (compatibilityValidatorException.getErrorCode()
                    == CompatibilityValidatorErrorCodes.VALIDATOR_COMPATIBILITY_MATRIX_CONTENT_UPDATE_FAILED) {
                throw new CompatibilityException(
                        CompatibilityErrorCodes.COMPATIBILITY_MATRIX_CONTENT_UPDATE_FAILED
                                .withArgs(compatibilityValidatorException.getArguments()));
            } else {
                // Unmapped validator codes are rethrown using the validator's own error code and
                // arguments instead of a client code.
                throw new CompatibilityException(compatibilityValidatorException.getErrorCode()
                        .withArgs(compatibilityValidatorException.getArguments()));
            }
        } catch (Exception e) {
            // Exceptions thrown inside the catch clause above are not caught by this sibling
            // clause; only other failures of the update become COMPATIBILITY_MATRIX_UPDATE_FAILED,
            // carrying the source and the cause.
            throw new CompatibilityException(
                    CompatibilityErrorCodes.COMPATIBILITY_MATRIX_UPDATE_FAILED
                            .withArgs(compatibilityMatrix.getCompatibilityMatrixSource(), e));
        }
    }

    @Override
    public void setCompatibilityConfig(final CompatibilityConfig compatibilityConfig) {
        // Passed straight through; the remaining delegating methods below do no exception
        // translation.
        compatibilityValidatorService.setCompatibilityConfig(compatibilityConfig);
    }

    @Override
    public void indexCompatibilityData(CompatibilityMatrixSource compatibilityMatrixSource) {
        // Plain delegation; exceptions from indexing reach the caller as thrown.
        compatibilityValidatorService.indexCompatibilityData(compatibilityMatrixSource);
    }

    @Override
    public String getCompatibilityDataFromRemote(final CompatibilityMatrixSource compatibilityMatrixSource) {
        // Fetches the remote data without a proxy configuration.
        return compatibilityValidatorService.getCompatibilityDataFromRemote(compatibilityMatrixSource);
    }

    @Override
    public String getCompatibilityDataFromRemote(final CompatibilityMatrixSource compatibilityMatrixSource,
                                                 final ProxyConfiguration proxyConfiguration) {
        // Same as the overload above, but routes the request through the given proxy
        // configuration.
        return compatibilityValidatorService
                .getCompatibilityDataFromRemote(compatibilityMatrixSource, proxyConfiguration);
    }

    /**
     * Checks inter-op one upgrade step at a time: each target is compared with the current source
     * set and then applied to it, so the next step sees the partly upgraded domain. Example:
     * source ESX 7 and VC 7 with order VC 8 then ESX 8. Step one checks VC 8 against ESX 7 and VC
     * 7, and the source becomes ESX 7 and VC 8. Step two checks ESX 8 against that set.
     */
    private List<CompatibilityValidation> getInterOpCompatibility(
            final Set<ProductTypeVersion> domainSourceVersionList,
            final Set<ProductTypeVersion> domainAddOnProductVersions,
            final LinkedHashSet<ProductTypeVersion> domainTargetVersionList,
            final String domainId) {
        log.debug("Verifying overall inter-operability for domain with source version {} and ordered target versions {}",
                domainSourceVersionList, domainTargetVersionList);
        List<CompatibilityValidation> compatibilityValidations = new ArrayList<CompatibilityValidation>();
        for (ProductTypeVersion targetVersion : domainTargetVersionList) {
            log.trace("Getting step-by-step interop compatibility with source version {}, and target version {}",
                    domainSourceVersionList, targetVersion);
            // When the flag is on but the domain had no add-on entry, null is passed to the
            // three-argument overload.
            CompatibilityValidation interopValidation = includeAddOnProductCompatibilityCheck
                    ? compatibilityValidatorService.getInterProductCompatibility(Sets.newHashSet(targetVersion),
                    domainSourceVersionList, domainAddOnProductVersions)
                    : compatibilityValidatorService.getInterProductCompatibility(Sets.newHashSet(targetVersion),
                    domainSourceVersionList);
            log.debug("Inter-op is {} compatible.", interopValidation.isCompatible() ? "" : " not");
            if (!interopValidation.isCompatible()) {
                // Only incompatible results are tagged with the domain id.
                interopValidation.setDomainId(domainId);
                if (!interopValidation.getIncompatibleProductPairs().isEmpty()) {
                    log.trace("Found incompatible inter-op pairs: {}", interopValidation.getIncompatibleProductPairs());
                }
                if (!interopValidation.getProductVersionsWithoutCompatibilityData().isEmpty()) {
                    log.trace("Inter-ops data missing on products: {}",
                            interopValidation.getProductVersionsWithoutCompatibilityData());
                }
            }
            // Every step is kept, compatible or not, in target order, so the list has one entry
            // per target version.
            compatibilityValidations.add(interopValidation);
            // Update source version list to add target version
            // Remove source version product type if there exists
            domainSourceVersionList.removeIf(
                    currentVersion ->
                            currentVersion.getProductType() == targetVersion.getProductType());
            domainSourceVersionList.add(targetVersion);
        }
        log.info("Successfully verified domain inter-operability");
        return compatibilityValidations;
    }

    private LinkedHashSet<ProductTypeVersion> convertUpgradeOrderToOrderedSet(
            final Set<ProductTypeVersion> targetVersions, final LinkedHashSet<ProductType> upgradeOrder) {
        // Product types present in the targets but absent from upgradeOrder are dropped. Example:
        // targets SDDC_MANAGER, VCENTER and ESX_HOST with order VCENTER then ESX_HOST give VCENTER
        // then ESX_HOST. An empty order yields an empty set and no inter-op steps.
        LinkedHashSet<ProductTypeVersion> orderedTargetVersions = new LinkedHashSet<>();
        for (ProductType prodOrder : upgradeOrder) {
            if (targetVersions.stream()
                    .noneMatch(targetVersion -> prodOrder == targetVersion.getProductType())) {
                log.error("Invalid input, no target version found"
                                + " for {} product type, though it was specified in upgrade order.",
                        prodOrder);
                throw new CompatibilityException(
                        CompatibilityErrorCodes.PRODUCT_TARGET_VERSION_NOT_FOUND.withArgs(prodOrder));
            }
            // Several targets of the same type are all appended, in the iteration order of the set
            // collected here.
            orderedTargetVersions.addAll(targetVersions.stream()
                    .filter(targetVersion -> targetVersion.getProductType() == prodOrder)
                    .collect(Collectors.toSet()));
        }
        return orderedTargetVersions;
    }

    @Override
    public void setIncludeAddOnProductCompatibilityCheck(final boolean includeAddOnProductCompatibilityCheck) {
        // Affects only later calls. It switches both the add-on inventory lookup and which
        // inter-op overload the validator is asked to run.
        this.includeAddOnProductCompatibilityCheck = includeAddOnProductCompatibilityCheck;
    }
}
