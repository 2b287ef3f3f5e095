/*
 * Implements the upgrade compatibility service by turning lifecycle inputs (SDDC_MANAGER versions,
 * bundle software types with versions, domain IDs, target BOM entries) into the validator client's
 * ProductTypeVersion model, then turning its CompatibilityValidation results back into booleans,
 * per-domain maps or status objects. Client failures reported as CompatibilityException error
 * codes are mapped onto LcmException codes, so callers see one exception type. The validator
 * client is the shared state behind almost every method: the constructor sets its add-on check
 * flag, initializeCompatibilityController gives it a base path and refresh interval before
 * indexing, and the write paths evict the upgrade-bundles cache and publish events after the
 * client is updated.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.DOMAIN_ID_INVALID;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.FAILED_TO_FETCH_COMPATIBLE_PRODUCTS;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.FAILED_TO_VALIDATE_PRODUCT_COMPATIBILITY;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.FAILED_TO_VALIDATE_SDDC_MANAGER_COMPATIBILITY;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.FAILED_TO_VALIDATE_SDDC_MANAGER_COMPATIBILITY_WITH_TARGET_BOM;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.INVALID_COMPATIBILITY_MATRIX_SOURCE_TYPE;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.LCM_COMPATIBILITY_MATRIX_CONTENT_FILE_NOT_FOUND;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.LCM_COMPATIBILITY_MATRIX_CONTENT_FILE_PATH_NOT_SET;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.LCM_COMPATIBILITY_MATRIX_CONTENT_PROVIDED_IS_INVALID;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.LCM_COMPATIBILITY_MATRIX_CONTENT_UPDATE_FAILED;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.LCM_COMPATIBILITY_MATRIX_IS_NULL;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.LCM_COMPATIBILITY_MATRIX_SOURCE_IS_NULL;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.LCM_COMPATIBILITY_MATRIX_SOURCE_NOT_SUPPORTED;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.LCM_COMPATIBILITY_MATRIX_UPDATE_FAILED;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.PRODUCT_VERSIONS_MISSING_FROM_COMPATIBILITY_DATA;
import static com.vmware.evo.sddc.lcm.services.CompatibilityStatusHelper.getProductTypeVersion;
import static com.vmware.evo.sddc.lcm.services.CompatibilityStatusHelper.getProductTypeVersions;
import static com.vmware.evo.sddc.lcm.services.CompatibilityStatusHelper.toCompatibilityStatus;
import static com.vmware.evo.sddc.lcm.services.CompatibilityStatusHelper.toCompatibleProductVersionsStatus;
import static com.vmware.vcf.compatibility.client.exception.CompatibilityErrorCodes.COMPATIBILITY_MATRIX_CONTENT_FILE_PATH_NOT_SET;
import static com.vmware.vcf.compatibility.client.exception.CompatibilityErrorCodes.COMPATIBILITY_MATRIX_CONTENT_PROVIDED_IS_INVALID;
import static com.vmware.vcf.compatibility.client.exception.CompatibilityErrorCodes.COMPATIBILITY_MATRIX_CONTENT_UPDATE_FAILED;
import static com.vmware.vcf.compatibility.client.exception.CompatibilityErrorCodes.COMPATIBILITY_MATRIX_IS_NULL;
import static com.vmware.vcf.compatibility.client.exception.CompatibilityErrorCodes.COMPATIBILITY_MATRIX_SOURCE_IS_NULL;
import static com.vmware.vcf.compatibility.client.exception.CompatibilityErrorCodes.COMPATIBILITY_MATRIX_SOURCE_NOT_SUPPORTED;
import static com.vmware.vcf.compatibility.client.exception.CompatibilityErrorCodes.COMPATIBILITY_MATRIX_UPDATE_FAILED;
import static java.util.stream.Collectors.toCollection;

import com.google.common.base.Joiner;
import com.google.common.collect.Sets;
import com.vmware.evo.sddc.common.util.ImprovedProperties;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.events.CompatibilityDataReindexEvent;
import com.vmware.evo.sddc.lcm.events.CompatibilitySaveEvent;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.compatibility.CompatibilityValidationStatus;
import com.vmware.evo.sddc.lcm.model.compatibility.CompatibleProductVersionsStatus;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorFactory;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.manifest.ProductVersion;
import com.vmware.evo.sddc.lcm.services.CompatibilityStatusHelper;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeCompatibilityService;
import com.vmware.evo.sddc.lcm.services.validation.model.CompatibilityResults;
import com.vmware.vcf.common.compatibility.CompatibilityConfig;
import com.vmware.vcf.common.compatibility.CompatibilityMatrix;
import com.vmware.vcf.common.compatibility.CompatibilityMatrixMetadata;
import com.vmware.vcf.common.compatibility.CompatibilityMatrixSource;
import com.vmware.vcf.common.compatibility.CompatibilitySourceConfig;
import com.vmware.vcf.common.compatibility.ProxyConfiguration;
import com.vmware.vcf.compatibility.client.exception.CompatibilityErrorCodes;
import com.vmware.vcf.compatibility.client.exception.CompatibilityException;
import com.vmware.vcf.compatibility.client.service.CompatibilityValidatorClient;
import com.vmware.vcf.compatibility.client.service.InventoryVersionClient;
import com.vmware.vcf.compatibility.validator.model.CompatibilityValidation;
import com.vmware.vcf.compatibility.validator.model.CompatibleProductsMap;
import com.vmware.vcf.compatibility.validator.model.ProductType;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.core.io.Resource;
import org.springframework.stereotype.Component;

/**
 * Spring component backing UpgradeCompatibilityService; it keeps no mutable state of its own
 * beyond the injected collaborators and configuration values.
 */
@Slf4j
@Component
public class UpgradeCompatibilityServiceImpl implements UpgradeCompatibilityService {
    /**
     * Name of the properties resource that updateCompatibilityCheckStatus reads and rewrites,
     * resolved on the classpath; it defaults to compatibility.flag when the property is unset.
     */
    @Value("${lcm.compatibility.property.file.name:compatibility.flag}")
    private String COMPATIBILITY_PROPERTIES_FILE_NAME;

    /**
     * Key under which the check-enabled flag is stored in the properties file, written as the
     * string "true" or "false".
     */
    public static final String COMPAT_CHECK_PROPERTY = "vcf.compatibility.controllers.compatibilityCheckEnabled";

    /**
     * Used only to resolve the properties file as a Spring Resource.
     */
    private ApplicationContext appContext;
    private CompatibilityValidatorClient compatibilityValidatorClient;
    /**
     * Used to check domain IDs and to turn a validation's domain ID into the domain name used as a
     * map key in the results.
     */
    private InventoryClient inventoryClient;

    /**
     * Root directory for compatibility data, handed to the client through CompatibilityConfig in
     * initializeCompatibilityController; nothing else here reads it.
     */
    private String compatibilityBasePath;
    private FeatureRepository featureRepository;

    /**
     * Refresh interval given to the VMWARE_COMPAT source config; the default is 86400000 when the
     * property is absent.
     */
    @Value("${vcf.compatibility.controllers.vmwareCompatibilityDataRefreshInterval:86400000}")
    private long vmwareCompatibilityDataRefreshInterval;

    /**
     * Publishes CompatibilitySaveEvent after the check flag is persisted and
     * CompatibilityDataReindexEvent after new matrix data is accepted.
     */
    private ApplicationEventPublisher eventPublisher;

    /**
     * Constructor injection; the base path defaults to an NFS mount directory when the property is
     * unset.
     */
    @Autowired
    public UpgradeCompatibilityServiceImpl(CompatibilityValidatorClient compatibilityValidatorClient,
                                           InventoryClient inventoryClient,
                                           ApplicationContext appContext,
                                           ApplicationEventPublisher eventPublisher,
                                           @Value("${vcf.compatibility.controllers.compatDataBasePath:/nfs/vmware/vcf/nfs-mount/compatibility}") String compatibilityBasePath,
                                           FeatureRepository featureRepository) {
        this.compatibilityValidatorClient = compatibilityValidatorClient;
        this.inventoryClient = inventoryClient;
        this.appContext = appContext;
        this.compatibilityBasePath = compatibilityBasePath;
        this.eventPublisher = eventPublisher;
        this.featureRepository = featureRepository;
        // The feature toggle is read once here; nothing else in this class changes the client's
        // add-on product check flag afterwards, so a later toggle flip has no effect on this bean.
        this.compatibilityValidatorClient.setIncludeAddOnProductCompatibilityCheck(featureRepository.isOn("feature.vcf.VGL-36098.unified.release.manifest"));
    }

    /**
     * Returns true only if every validation the client returns is compatible; an empty validation
     * list also yields true because allMatch on an empty stream is true.
     */
    @Override
    public boolean isSddcManagerVersionCompatible(VMwareProductVersion sddcManagerVersion) {
        ProductTypeVersion targetVersion = ProductTypeVersion.builder()
                .productType(ProductType.SDDC_MANAGER)
                .version(sddcManagerVersion)
                .build();

        // The upgrade order holds only SDDC_MANAGER, so the client evaluates just this one product
        // against what is installed.
        LinkedHashSet<ProductType> upgradeOrder = new LinkedHashSet<>();
        upgradeOrder.add(ProductType.SDDC_MANAGER);
        try {
            log.info("Calculating if SDDC Manager version {} is compatible with system", sddcManagerVersion);
            List<CompatibilityValidation> compatibilityValidations = compatibilityValidatorClient.getSystemCompatibility(
                    Sets.newHashSet(targetVersion), upgradeOrder);
            boolean isTargetVersionCompatible = compatibilityValidations.stream()
                    .allMatch(CompatibilityValidation::isCompatible);

            // Obtain the list of incompatible products and if any give the user a warning.
            if (!isTargetVersionCompatible) {
                // Takes the right element of each incompatible pair as the offending product;
                // unlike the methods below, it does not check which side equals the target.
                Set<ProductTypeVersion> incompatibleProducts = compatibilityValidations.stream()
                        .flatMap(validation -> validation.getIncompatibleProductPairs().stream()
                                .map(ImmutablePair::getRight))
                        .collect(Collectors.toSet());

                if (!incompatibleProducts.isEmpty()) {
                    log.info("Target SDDC Manager version: {} is not compatible with the following product versions found on the system: {}",
                            targetVersion, incompatibleProducts);
                }

                // Find the versions if any that were not found in the compatibility data file.
                // If this is empty then all versions were found
                Set<ProductTypeVersion> missingProductVersions = compatibilityValidations.stream()
                        .flatMap(validations -> validations.getProductVersionsWithoutCompatibilityData().stream())
                        .collect(Collectors.toSet());

                // Throws only when some versions lack compatibility data and no real
                // incompatibility was found; if both occur, the method returns false instead,
                // since a known conflict already settles the answer.
                if (!missingProductVersions.isEmpty() && incompatibleProducts.isEmpty()) {
                    log.error("Unable to compute compatibility for target version: {} due to missing compatibility information for the following product versions: {}",
                            sddcManagerVersion, missingProductVersions);
                    throw new LcmException(PRODUCT_VERSIONS_MISSING_FROM_COMPATIBILITY_DATA.withArgs(sddcManagerVersion, missingProductVersions));
                }
            }
            return isTargetVersionCompatible;
        } catch (LcmException ex) {
            // LcmException, including the missing-data error just above, passes through unchanged;
            // every other exception, including CompatibilityException, is replaced by
            // FAILED_TO_VALIDATE_SDDC_MANAGER_COMPATIBILITY without keeping the cause.
            throw ex;
        } catch (Exception ex) {
            throw new LcmException(FAILED_TO_VALIDATE_SDDC_MANAGER_COMPATIBILITY.withArgs(sddcManagerVersion));
        }
    }

    /**
     * Same check returning detailed results, with a null InventoryVersionClient; how a null client
     * is treated is left to getSystemCompatibility.
     */
    @Override
    public CompatibilityResults getSddcManagerVersionCompatibility(VMwareProductVersion sddcManagerVersion) {
        return getSddcManagerVersionCompatibility(sddcManagerVersion, null);
    }

    /**
     * Like isSddcManagerVersionCompatible, but it also groups incompatible and data-missing
     * products by domain name, and inventory versions can come from the given client.
     */
    @Override
    public CompatibilityResults getSddcManagerVersionCompatibility(VMwareProductVersion sddcManagerVersion, InventoryVersionClient client) {
        ProductTypeVersion targetVersion = ProductTypeVersion.builder()
                .productType(ProductType.SDDC_MANAGER)
                .version(sddcManagerVersion)
                .build();

        LinkedHashSet<ProductType> upgradeOrder = new LinkedHashSet<>();
        upgradeOrder.add(ProductType.SDDC_MANAGER);

        try {
            log.info("Calculating if SDDC Manager version {} is compatible with system", sddcManagerVersion);
            List<CompatibilityValidation> compatibilityValidations = compatibilityValidatorClient.getSystemCompatibility(
                    Sets.newHashSet(targetVersion), upgradeOrder, client);
            boolean isTargetVersionCompatible = compatibilityValidations.stream()
                    .allMatch(CompatibilityValidation::isCompatible);
            // Keys are domain names, with "" for validations whose domain ID is blank; values
            // accumulate across validations sharing a key.
            Map<String, Set<ProductTypeVersion>> incompatibleProductsWithDomainNameMap = new HashMap<>();
            Map<String, Set<ProductTypeVersion>> missingCompatDataProductsWithDomainNameMap = new HashMap<>();
            // Obtain the list of incompatible products and if any give the user a warning.
            if (!isTargetVersionCompatible) {
                // Picks whichever side of each pair is not the target, so the set holds only other
                // products. For example, the pair (SDDC_MANAGER 5.0, VCENTER 8.0) with target
                // SDDC_MANAGER 5.0 yields VCENTER 8.0, and (X, target) yields X.
                Set<ProductTypeVersion> incompatibleProducts = compatibilityValidations.stream()
                        .flatMap(validation -> validation.getIncompatibleProductPairs().stream()
                                .map(incompatibleProductPairs -> {
                                    if (incompatibleProductPairs.getLeft().equals(targetVersion)) {
                                        return incompatibleProductPairs.getRight();
                                    } else {
                                        return incompatibleProductPairs.getLeft();
                                    }
                                }))
                        .collect(Collectors.toSet());

                // Runs only when something is incompatible, so on a compatible result the
                // incompatible-products map stays empty. Every validation adds a key, even one
                // whose pair list is empty.
                compatibilityValidations.stream()
                        .forEach(validation -> {
                            // A blank domain ID means a system-level validation and goes under "";
                            // otherwise the inventory lookup turns the ID into a name, so two
                            // domains with the same name share one entry.
                            String domainName = validation.getDomainId().isBlank() ? "" : inventoryClient.getDomain(validation.getDomainId()).getDomainName();
                            // getOrDefault followed by put merges the sets of validations that
                            // resolve to the same name instead of overwriting them.
                            Set<ProductTypeVersion> incompatibleProductsWithDomainName = incompatibleProductsWithDomainNameMap.getOrDefault(domainName, new HashSet<>());
                            validation.getIncompatibleProductPairs().stream()
                                    .map(incompatibleProductPairs -> {
                                        if (incompatibleProductPairs.getLeft().equals(targetVersion)) {
                                            return incompatibleProductPairs.getRight();
                                        } else {
                                            return incompatibleProductPairs.getLeft();
                                        }
                                    })
                                    .forEach(incompatibleProductsWithDomainName::add);
                            incompatibleProductsWithDomainNameMap.put(domainName, incompatibleProductsWithDomainName);
                        });

                if (!incompatibleProducts.isEmpty()) {
                    log.info("Target SDDC Manager version: {} is not compatible with the following product versions found on the system: {}",
                            targetVersion, incompatibleProducts);
                }

                // Find the versions if any that were not found in the compatibility data file.
                // If this is empty then all versions were found
                Set<ProductTypeVersion> missingProductVersions = compatibilityValidations.stream()
                        .flatMap(validations -> validations.getProductVersionsWithoutCompatibilityData().stream())
                        .collect(Collectors.toSet());
                // Same rule as the boolean variant: missing data is an error only when there is no
                // actual incompatibility to report.
                if (!missingProductVersions.isEmpty() && incompatibleProducts.isEmpty()) {
                    log.error("Unable to compute compatibility for target version: {} due to missing compatibility information for the following product versions: {}",
                            sddcManagerVersion, missingProductVersions);
                    throw new LcmException(PRODUCT_VERSIONS_MISSING_FROM_COMPATIBILITY_DATA.withArgs(sddcManagerVersion));
                }
            }
            // Unlike the incompatible map, this map is filled for every validation whatever the
            // outcome, so a compatible result can still list products without data, and each
            // domain gets a key even when its set is empty.
            compatibilityValidations.stream()
                    .forEach(validation -> {
                        String domainName = validation.getDomainId().isBlank()? "" : inventoryClient.getDomain(validation.getDomainId()).getDomainName();
                        Set<ProductTypeVersion> missingCompatibilityDataProductVersionsWithDomainName = missingCompatDataProductsWithDomainNameMap.getOrDefault(domainName, new HashSet<>());
                        missingCompatibilityDataProductVersionsWithDomainName.addAll(validation.getProductVersionsWithoutCompatibilityData());
                        missingCompatDataProductsWithDomainNameMap.put(domainName, missingCompatibilityDataProductVersionsWithDomainName);
                    });
            return CompatibilityResults.builder()
                    .isCompatible(isTargetVersionCompatible)
                    .incompatibleProductsWithDomainNameMap(incompatibleProductsWithDomainNameMap)
                    .missingCompatDataProductsWithDomainNameMap(missingCompatDataProductsWithDomainNameMap)
                    .build();
        } catch (LcmException | CompatibilityException e) {
            // Here CompatibilityException is rethrown as is, unlike the boolean variant, which
            // wraps it.
            throw e;
        } catch (Exception ex) {
            // Any other failure, such as a domain lookup error, becomes
            // FAILED_TO_VALIDATE_SDDC_MANAGER_COMPATIBILITY without the original cause.
            throw new LcmException(FAILED_TO_VALIDATE_SDDC_MANAGER_COMPATIBILITY.withArgs(sddcManagerVersion));
        }
    }

    /**
     * Checks the SDDC_MANAGER version against a given set of product versions instead of the
     * installed inventory, and gets back a single CompatibilityValidation.
     */
    @Override
    public CompatibilityResults getSddcManagerVersionCompatibilityWithTargetBOM(VMwareProductVersion sddcManagerVersion, Collection<ProductVersion> targetBOM) {
        ProductTypeVersion targetVersion = ProductTypeVersion.builder()
                .productType(ProductType.SDDC_MANAGER)
                .version(sddcManagerVersion)
                .build();

        try {
            log.info("Calculating if SDDC Manager version {} is compatible with target BOM {}", sddcManagerVersion, targetBOM);
            Map<String, Set<ProductTypeVersion>> incompatibleProductsWithDomainNameMap = new HashMap<>();
            Map<String, Set<ProductTypeVersion>> missingCompatDataProductsWithDomainNameMap = new HashMap<>();
            // Each BOM entry's name must match a ProductType constant exactly and its version must
            // parse as VMwareProductVersion. Either failure, such as an IllegalArgumentException
            // from valueOf, ends in the generic catch as
            // FAILED_TO_VALIDATE_SDDC_MANAGER_COMPATIBILITY_WITH_TARGET_BOM.
            CompatibilityValidation compatibilityValidation = compatibilityValidatorClient.getSddcManagerInteropCompatibilityWithTargetBOM(
                    Sets.newHashSet(targetVersion), targetBOM.stream()
                            .map(productVersion ->
                                    ProductTypeVersion.builder()
                                            .version(new VMwareProductVersion(productVersion.getVersion()))
                                            .productType(ProductType.valueOf(productVersion.getName())).build()
                            ).collect(Collectors.toSet()));

            // Both result maps stay empty when the BOM is compatible, including when some versions
            // lack data.
            if (!compatibilityValidation.isCompatible()) {
                Set<ProductTypeVersion> incompatibleProducts = compatibilityValidation.getIncompatibleProductPairs().stream()
                        .map(incompatibleProductPairs -> {
                            if (incompatibleProductPairs.getLeft().equals(targetVersion)) {
                                return incompatibleProductPairs.getRight();
                            } else {
                                return incompatibleProductPairs.getLeft();
                            }
                        })
                        .collect(Collectors.toSet());

                if (!incompatibleProducts.isEmpty()) {
                    log.info("Target SDDC Manager version {} is not compatible with the following products {} from target BOM", targetVersion, targetBOM);
                }

                Set<ProductTypeVersion> missingProductVersions = compatibilityValidation.getProductVersionsWithoutCompatibilityData();
                // Same missing-data rule as the system checks: throw only when no concrete
                // incompatibility was found.
                if (!missingProductVersions.isEmpty() && incompatibleProducts.isEmpty()) {
                    log.error("Unable to compute compatibility for target version: {} due to missing compatibility information for the following product versions: {}",
                            sddcManagerVersion, missingProductVersions);
                    throw new LcmException(PRODUCT_VERSIONS_MISSING_FROM_COMPATIBILITY_DATA.withArgs(sddcManagerVersion));
                }
                // With a single validation there is at most one map key: "" for a blank domain ID,
                // otherwise the domain's name.
                String domainName = compatibilityValidation.getDomainId().isBlank() ? "" : inventoryClient.getDomain(compatibilityValidation.getDomainId()).getDomainName();
                incompatibleProductsWithDomainNameMap.put(domainName, incompatibleProducts);
                missingCompatDataProductsWithDomainNameMap.put(domainName, missingProductVersions);
            }
            return CompatibilityResults.builder()
                    .isCompatible(compatibilityValidation.isCompatible())
                    .incompatibleProductsWithDomainNameMap(incompatibleProductsWithDomainNameMap)
                    .missingCompatDataProductsWithDomainNameMap(missingCompatDataProductsWithDomainNameMap)
                    .build();
        } catch (LcmException | CompatibilityException e) {
            throw e;
        } catch (Exception ex) {
            throw new LcmException(FAILED_TO_VALIDATE_SDDC_MANAGER_COMPATIBILITY_WITH_TARGET_BOM.withArgs(sddcManagerVersion, targetBOM));
        }
    }

    /**
     * Validates the domain first, outside the try, so DOMAIN_ID_INVALID reaches the caller
     * unwrapped, while any failure after that is wrapped as
     * FAILED_TO_VALIDATE_PRODUCT_COMPATIBILITY with the cause kept.
     */
    @Override
    public CompatibilityValidationStatus fetchProductCompatibilities(String domainId, Map<BundleSoftwareType, VMwareProductVersion> targetProductVersions) {
        validateDomainId(domainId);
        log.info("Computing the Compatibility for the specified product versions against the domain:{} and targetProductVersions:{}",
                domainId, Joiner.on(",").withKeyValueSeparator("=").join(targetProductVersions));
        try {
            // A LinkedHashSet keeps the target versions in the map's iteration order when they are
            // handed to the client.
            LinkedHashSet<ProductTypeVersion> targetProductTypes = targetProductVersions.entrySet().stream()
                    .map(targetProductVersion -> getProductTypeVersion(targetProductVersion.getKey(), targetProductVersion.getValue()))
                    .collect(toCollection(LinkedHashSet::new));
            // Only the one requested domain is sent, so only that domain's entry is read back from
            // the result map.
            Map<String, LinkedHashSet<ProductTypeVersion>> domainProductVersions = Collections.singletonMap(domainId, targetProductTypes);
            Map<String, CompatibilityValidation> domainCompatibilities = compatibilityValidatorClient.getDomainCompatibility(domainProductVersions);
            return toCompatibilityStatus(domainCompatibilities.get(domainId));
        } catch (Exception ex) {
            log.error("Error occurred validating product compatibility for the domainId: {}", domainId);
            throw new LcmException(FAILED_TO_VALIDATE_PRODUCT_COMPATIBILITY.withArgs(domainId), ex);
        }
    }

    /**
     * Finds which versions of the requested software types are compatible across the given
     * domains, taking into account both what is installed and the proposed target versions.
     */
    @Override
    public CompatibleProductVersionsStatus fetchCompatibleProductVersions(Set<String> domainIds,
                                                                          Map<BundleSoftwareType, Set<VMwareProductVersion>> targetProductVersions,
                                                                          Set<BundleSoftwareType> targetSoftwareTypes) {
        log.info("Computing the Compatible product versions for the type:{}, domainIds:{} and targetProductVersions: {}",
                targetSoftwareTypes, domainIds,
                Joiner.on(",").withKeyValueSeparator("=").join(targetProductVersions));
        CompatibleProductsMap compatibleProductsMap = null;
        try {
            // These product types limit which products the client returns compatible versions for.
            Set<ProductType> targetProductTypes = targetSoftwareTypes.stream()
                    .map(CompatibilityStatusHelper::getProductType)
                    .collect(Collectors.toSet());
            // Each software type's set of versions is expanded into ProductTypeVersions and
            // flattened into one ordered set. For example, {ESX: {a, b}, NSX: {c}} becomes three
            // entries.
            Set<ProductTypeVersion> targetProductTypeVersions = targetProductVersions.entrySet().stream()
                    .map(targetProductVersion ->
                            getProductTypeVersions(targetProductVersion.getKey(), targetProductVersion.getValue()))
                    .flatMap(Collection::stream)
                    .collect(toCollection(LinkedHashSet::new));
            Map<String, Set<ProductTypeVersion>> inventoryDomainVersions = compatibilityValidatorClient.getInventoryProductTypeVersionsForCompatibilityChecks(domainIds);
            // The same target versions are added to every requested domain's installed set, so
            // each domain is evaluated as if the targets were already present.
            for (String domainId: domainIds) {
                inventoryDomainVersions.get(domainId).addAll(targetProductTypeVersions);
            }

            compatibleProductsMap = compatibilityValidatorClient
                    .getAllCompatibleProducts(inventoryDomainVersions, targetProductTypes);
            // Any exception in this block, including LcmException from the helpers, is wrapped as
            // FAILED_TO_FETCH_COMPATIBLE_PRODUCTS with the cause kept.
            return toCompatibleProductVersionsStatus(compatibleProductsMap, targetSoftwareTypes);
        } catch (Exception ex) {
            log.error("Error occurred fetching compatibile products for the domainId: {} and type: {}", domainIds, targetSoftwareTypes);
            throw new LcmException(FAILED_TO_FETCH_COMPATIBLE_PRODUCTS.withArgs(targetSoftwareTypes), ex);
        }
    }

    /**
     * Evicts every entry of inventory_upgrade_bundles_cache because a change to the flag can
     * change which upgrade bundles are offered.
     */
    @Override
    @CacheEvict(value = "inventory_upgrade_bundles_cache", allEntries = true)
    public void updateCompatibilityCheckStatus(boolean isEnabled) {
        // The client is updated before the file; if the file write then fails, the client keeps
        // the new value and is not rolled back.
        compatibilityValidatorClient.updateCompatibilityCheckStatus(isEnabled);
        log.debug("Persisting upgrade compatibility check status with value: {}, to compatibility property file.", isEnabled);

        // The properties file is looked up on the classpath, so its name is taken relative to the
        // classpath roots.
        Resource resource = appContext.getResource("classpath:" + COMPATIBILITY_PROPERTIES_FILE_NAME);
        try (InputStream resourceInputStream = resource.getInputStream()) {
            Properties properties = new ImprovedProperties();
            properties.load(resourceInputStream);
            // The file is rewritten only when the stored string differs from "true" or "false"; a
            // missing key gives null, which always differs, so the key gets added.
            if (!Objects.equals(properties.getProperty(COMPAT_CHECK_PROPERTY), String.valueOf(isEnabled))) {
                properties.setProperty(COMPAT_CHECK_PROPERTY, String.valueOf(isEnabled));

                // getFile turns the classpath resource into a filesystem path; Spring throws
                // FileNotFoundException, an IOException, when the resource is not a plain file,
                // and that ends in the write-error branch.
                try (OutputStream resourceOutputStream = Files.newOutputStream(Paths.get(resource.getFile().getAbsolutePath()))) {
                    properties.store(resourceOutputStream, null);
                }
            }
            // The save event is published even when the value was already current and nothing was
            // written.
            eventPublisher.publishEvent(new CompatibilitySaveEvent(true));
        } catch (IOException e) {
            log.error("Exception occurred while writing new compatibility check status to properties file with cause: ", e);
            // The IOException is logged but not attached; callers see only
            // COMPATIBILITY_PROPERTIES_WRITE_ERROR.
            throw new LcmException(LcmErrorFactory.createError(LcmErrorCode.COMPATIBILITY_PROPERTIES_WRITE_ERROR));
        }
    }

    @Override
    public boolean getCompatibilityCheckStatus() {
        log.info("Fetching upgrade compatibility status.");
        // Reads the flag from the client's in-memory state, not from the properties file.
        return compatibilityValidatorClient.getCompatibilityCheckStatus();
    }

    /**
     * Evicts the upgrade-bundles cache because new compatibility data can change which bundles are
     * compatible.
     */
    @Override
    @CacheEvict(value = "inventory_upgrade_bundles_cache", allEntries = true)
    public void putCompatibilityData(CompatibilityMatrix compatibilityMatrix) throws LcmException {
        try {
            // A non-null matrix must come from VMWARE_COMPAT; a null matrix is passed to the
            // client, which reports it through its own error codes.
            if (compatibilityMatrix != null && compatibilityMatrix.getCompatibilityMatrixSource() != CompatibilityMatrixSource.VMWARE_COMPAT) {
                throw new LcmException(INVALID_COMPATIBILITY_MATRIX_SOURCE_TYPE);
            }
            compatibilityValidatorClient.putCompatibilityData(compatibilityMatrix);
            // The reindex event is published only after the client accepts the data without
            // throwing.
            eventPublisher.publishEvent(new CompatibilityDataReindexEvent(true));
        } catch (CompatibilityException compatibilityException) {
            // Maps each known client error code to its LcmErrorCode counterpart. A not-supported
            // source is reported with the matrix's source, or as LCM_COMPATIBILITY_MATRIX_IS_NULL
            // when there is no matrix to name.
            if (compatibilityException.getErrorCode() == COMPATIBILITY_MATRIX_SOURCE_NOT_SUPPORTED) {
                if (compatibilityMatrix != null) {
                    throw new LcmException(LCM_COMPATIBILITY_MATRIX_SOURCE_NOT_SUPPORTED.withArgs(
                            compatibilityMatrix.getCompatibilityMatrixSource()));
                } else {
                    throw new LcmException(LCM_COMPATIBILITY_MATRIX_IS_NULL);
                }
            } else if (compatibilityException.getErrorCode() == COMPATIBILITY_MATRIX_CONTENT_PROVIDED_IS_INVALID) {
                throw new LcmException(LCM_COMPATIBILITY_MATRIX_CONTENT_PROVIDED_IS_INVALID);
            } else if (compatibilityException.getErrorCode() == COMPATIBILITY_MATRIX_IS_NULL) {
                throw new LcmException(LCM_COMPATIBILITY_MATRIX_IS_NULL);
            } else if (compatibilityException.getErrorCode() == COMPATIBILITY_MATRIX_SOURCE_IS_NULL) {
                throw new LcmException(LCM_COMPATIBILITY_MATRIX_SOURCE_IS_NULL);
            } else if (compatibilityException.getErrorCode() == COMPATIBILITY_MATRIX_CONTENT_FILE_PATH_NOT_SET) {
                throw new LcmException(LCM_COMPATIBILITY_MATRIX_CONTENT_FILE_PATH_NOT_SET);
            } else if (compatibilityException.getErrorCode() == COMPATIBILITY_MATRIX_CONTENT_UPDATE_FAILED) {
                throw new LcmException(LCM_COMPATIBILITY_MATRIX_CONTENT_UPDATE_FAILED);
            } else if (compatibilityException.getErrorCode() == COMPATIBILITY_MATRIX_UPDATE_FAILED) {
                throw new LcmException(LCM_COMPATIBILITY_MATRIX_UPDATE_FAILED);
            }
            // Any unlisted code falls back to LCM_COMPATIBILITY_MATRIX_UPDATE_FAILED carrying the
            // client's arguments.
            throw new LcmException(LCM_COMPATIBILITY_MATRIX_UPDATE_FAILED.withArgs(
                    compatibilityException.getArguments()));
        } catch (LcmException e) {
            // Exceptions thrown inside the catch block above do not reach this handler, so it logs
            // only LcmExceptions raised in the try, such as the source-type check or one from the
            // client.
            log.error(e.getMessage());
            throw e;
        } catch (Exception e) {
            // Any other failure becomes LCM_COMPATIBILITY_MATRIX_UPDATE_FAILED with the exception
            // itself as the message argument.
            throw new LcmException(LCM_COMPATIBILITY_MATRIX_UPDATE_FAILED.withArgs(e));
        }
    }

    /**
     * A domain ID is valid when the inventory returns a non-null domain; an exception from
     * getDomain propagates as is.
     */
    private void validateDomainId(String domainId) {
        log.debug("Validating the domainId: {}", domainId);
        if (inventoryClient.getDomain(domainId) == null) {
            log.error("Invalid domain Id: {}", domainId);
            throw new LcmException(DOMAIN_ID_INVALID.withArgs(domainId));
        }
    }

    /**
     * Returns only VMWARE_COMPAT matrices; other sources the client knows about are dropped from
     * the list.
     */
    @Override
    public List<CompatibilityMatrix> getCompatibilityMatrices() throws LcmException {
        try {
            List<CompatibilityMatrix> compatibilityMatrixList = null;
            compatibilityMatrixList = compatibilityValidatorClient.getCompatibilityMatrices();
            // removeIf filters the client's returned list in place instead of building a new one.
            compatibilityMatrixList.removeIf(
                    matrix -> matrix.getCompatibilityMatrixSource() != CompatibilityMatrixSource.VMWARE_COMPAT);
            return compatibilityMatrixList;
        } catch (CompatibilityException e) {
            // Only CompatibilityException is mapped, to COMPATIBILITY_SERVICE_UNKNOWN_ERROR with
            // its localized message; other runtime exceptions propagate unchanged.
            throw new LcmException(
                    LcmErrorCode.COMPATIBILITY_SERVICE_UNKNOWN_ERROR.withArgs(e.getLocalizedMessage()));
        }
    }

    /**
     * Takes the source as a string so user input can be checked: names that match no enum constant
     * give USER_INPUT_COMPATIBILITY_MATRIX_SOURCE_INVALID, and valid non-VMWARE_COMPAT names give
     * INVALID_COMPATIBILITY_MATRIX_SOURCE_TYPE.
     */
    @Override
    public CompatibilityMatrix getCompatibilityMatrix(final String compatibilityMatrixSource)
            throws LcmException {
        try {
            // Enum valueOf is case-sensitive and throws IllegalArgumentException for unknown
            // names; a null name instead throws NullPointerException, which none of these catches
            // handle.
            CompatibilityMatrixSource source = CompatibilityMatrixSource.valueOf(compatibilityMatrixSource);
            if (isInvalidCompatibilityMatrixSource(source)) {
                // Thrown inside the try, so the LcmException handler below logs it before it is
                // rethrown.
                throw new LcmException(INVALID_COMPATIBILITY_MATRIX_SOURCE_TYPE);
            }
            return compatibilityValidatorClient.getCompatibilityMatrix(source);
        } catch (IllegalArgumentException e) {
            throw new LcmException(LcmErrorCode.USER_INPUT_COMPATIBILITY_MATRIX_SOURCE_INVALID.withArgs(
                    compatibilityMatrixSource, e.getLocalizedMessage()));
        } catch (CompatibilityException e) {
            // Not-supported and file-not-found codes get specific errors naming the requested
            // source; any other code becomes COMPATIBILITY_SERVICE_UNKNOWN_ERROR with the client's
            // message.
            if (e.getErrorCode() == CompatibilityErrorCodes.COMPATIBILITY_MATRIX_SOURCE_NOT_SUPPORTED) {
                throw new LcmException(LCM_COMPATIBILITY_MATRIX_SOURCE_NOT_SUPPORTED.withArgs(
                        compatibilityMatrixSource));
            } else if (e.getErrorCode() == CompatibilityErrorCodes.COMPATIBILITY_MATRIX_CONTENT_FILE_NOT_FOUND) {
                throw new LcmException(LCM_COMPATIBILITY_MATRIX_CONTENT_FILE_NOT_FOUND.withArgs(
                        compatibilityMatrixSource));
            }
            throw new LcmException(
                    LcmErrorCode.COMPATIBILITY_SERVICE_UNKNOWN_ERROR.withArgs(e.getMessage()));
        } catch (LcmException e) {
            log.error(e.getMessage());
            throw e;
        }
    }

    /**
     * Same input checking and error mapping as getCompatibilityMatrix, but the source test is
     * written inline instead of calling isInvalidCompatibilityMatrixSource; the two tests agree.
     */
    @Override
    public CompatibilityMatrixMetadata getCompatibilityMatrixMetadata(final String compatibilityMatrixSource)
            throws LcmException {
        try {
            CompatibilityMatrixSource source = CompatibilityMatrixSource.valueOf(compatibilityMatrixSource);
            if (source != CompatibilityMatrixSource.VMWARE_COMPAT) {
                throw new LcmException(INVALID_COMPATIBILITY_MATRIX_SOURCE_TYPE);
            }
            return compatibilityValidatorClient.getCompatibilityMatrixMetadata(source);
        } catch (IllegalArgumentException e) {
            throw new LcmException(LcmErrorCode.USER_INPUT_COMPATIBILITY_MATRIX_SOURCE_INVALID.withArgs(
                    compatibilityMatrixSource, e.getLocalizedMessage()));
        } catch (CompatibilityException e) {
            if (e.getErrorCode() == CompatibilityErrorCodes.COMPATIBILITY_MATRIX_SOURCE_NOT_SUPPORTED) {
                throw new LcmException(LCM_COMPATIBILITY_MATRIX_SOURCE_NOT_SUPPORTED.withArgs(
                        compatibilityMatrixSource));
            } else if (e.getErrorCode() == CompatibilityErrorCodes.COMPATIBILITY_MATRIX_CONTENT_FILE_NOT_FOUND) {
                throw new LcmException(LCM_COMPATIBILITY_MATRIX_CONTENT_FILE_NOT_FOUND.withArgs(
                        compatibilityMatrixSource));
            }
            throw new LcmException(LcmErrorCode.COMPATIBILITY_SERVICE_UNKNOWN_ERROR.withArgs(e.getMessage()));
        } catch (LcmException e) {
            log.error(e.getMessage());
            throw e;
        }
    }

    /**
     * Queries every CompatibilityMatrixSource constant, not just VMWARE_COMPAT, and skips any
     * source whose lookup fails after logging it, so the list may be shorter than the enum or
     * empty and never throws.
     */
    @Override
    public List<CompatibilityMatrixMetadata> getAllCompatibilityMatrixMetadata() {
        List<CompatibilityMatrixMetadata> allCompatibilityMatrixMetadata = new ArrayList<>();
        for (CompatibilityMatrixSource source : CompatibilityMatrixSource.values()) {
            try {
                allCompatibilityMatrixMetadata
                        .add(compatibilityValidatorClient.getCompatibilityMatrixMetadata(source));
            } catch (Exception e) {
                log.error("Unable to get CompatibilityMatrixMetadata for Compatibility controller {}, error: {}.",
                        source, e.getLocalizedMessage());
            }
        }
        return allCompatibilityMatrixMetadata;
    }

    /**
     * Same checks and mapping as getCompatibilityMatrix, except the specific not-supported and
     * file-not-found errors also keep the client exception as the cause.
     */
    @Override
    public String getCompatibilityMatrixContent(final String compatibilityMatrixSource) throws LcmException {
        try {
            CompatibilityMatrixSource source = CompatibilityMatrixSource.valueOf(compatibilityMatrixSource);
            if (isInvalidCompatibilityMatrixSource(source)) {
                throw new LcmException(INVALID_COMPATIBILITY_MATRIX_SOURCE_TYPE);
            }
            return compatibilityValidatorClient.getCompatibilityMatrixContent(source);
        } catch (IllegalArgumentException e) {
            throw new LcmException(LcmErrorCode.USER_INPUT_COMPATIBILITY_MATRIX_SOURCE_INVALID.withArgs(
                    compatibilityMatrixSource, e.getLocalizedMessage()));
        } catch (CompatibilityException e) {
            if (e.getErrorCode() == CompatibilityErrorCodes.COMPATIBILITY_MATRIX_SOURCE_NOT_SUPPORTED) {
                throw new LcmException(LCM_COMPATIBILITY_MATRIX_SOURCE_NOT_SUPPORTED.withArgs(
                        compatibilityMatrixSource), e);
            } else if (e.getErrorCode() == CompatibilityErrorCodes.COMPATIBILITY_MATRIX_CONTENT_FILE_NOT_FOUND) {
                throw new LcmException(LCM_COMPATIBILITY_MATRIX_CONTENT_FILE_NOT_FOUND.withArgs(
                        compatibilityMatrixSource), e);
            }
            throw new LcmException(LcmErrorCode.COMPATIBILITY_SERVICE_UNKNOWN_ERROR.withArgs(e.getMessage()));
        } catch (LcmException e) {
            log.error(e.getMessage());
            throw e;
        }
    }

    /**
     * Only VMWARE_COMPAT gets a source config; the whole config is set on the client before
     * indexing, so indexing runs with this base path and refresh interval.
     */
    @Override
    public void initializeCompatibilityController() {
        HashMap<CompatibilityMatrixSource, CompatibilitySourceConfig> compatibilitySourceConfigMap = new HashMap<>();
        compatibilitySourceConfigMap.put(CompatibilityMatrixSource.VMWARE_COMPAT,
                CompatibilitySourceConfig.builder()
                        .refreshInterval(vmwareCompatibilityDataRefreshInterval)
                        .build());
        compatibilityValidatorClient.setCompatibilityConfig(CompatibilityConfig.builder()
                .compatibilityBasePath(compatibilityBasePath)
                .compatibilitySourceConfigMap(compatibilitySourceConfigMap)
                .build());
        indexCompatibilityData();
    }

    @Override
    public void indexCompatibilityData() {
        // Indexes only the VMWARE_COMPAT source; the same call runs at the end of
        // initializeCompatibilityController.
        compatibilityValidatorClient.indexCompatibilityData(CompatibilityMatrixSource.VMWARE_COMPAT);
    }

    @Override
    public boolean isInvalidCompatibilityMatrixSource(CompatibilityMatrixSource compatibilityMatrixSource) {
        // Returns true for every source except VMWARE_COMPAT, so it is the only source accepted by
        // the read methods above.
        return compatibilityMatrixSource != CompatibilityMatrixSource.VMWARE_COMPAT;
    }

    @Override
    public String getCompatibilityDataFromRemote(CompatibilityMatrixSource compatibilityMatrixSource) {
        // Direct pass-through to the client, with no source check or error mapping.
        return compatibilityValidatorClient.getCompatibilityDataFromRemote(compatibilityMatrixSource);
    }

    @Override
    public String getCompatibilityDataFromRemote(CompatibilityMatrixSource compatibilityMatrixSource,
            ProxyConfiguration proxyConfiguration) {
        // Same as the overload above, with a proxy configuration passed on to the client.
        return compatibilityValidatorClient.getCompatibilityDataFromRemote(compatibilityMatrixSource, proxyConfiguration);
    }

    /**
     * The targetVersion string is used only in the log; the check itself uses targetProductVersion
     * alone.
     */
    @Override
    public boolean isProductTypeUpgradeCompatibleForDomain(ProductTypeVersion targetProductVersion, List<String> domainResourceIds, String targetVersion) {
        log.debug("Computing whether Custom ISO target version {} is compatible with domain(s) {}", targetVersion, domainResourceIds);
        Map<String, LinkedHashSet<ProductTypeVersion>> targetVersionsMap = new HashMap<>();
        // A single set instance is shared as the value for every domain, so all domains are
        // checked against the same one target version.
        LinkedHashSet<ProductTypeVersion> targetVersions = new LinkedHashSet<>();
        targetVersions.add(targetProductVersion);
        domainResourceIds.forEach(domainId -> {
            targetVersionsMap.put(domainId, targetVersions);
        });

        Map<String, CompatibilityValidation> domainResults = compatibilityValidatorClient.getDomainCompatibility(targetVersionsMap);
        // True only when every returned domain result is compatible; an empty domain list, or an
        // empty result map, yields true because allMatch on an empty stream is true.
        return domainResults.values().stream().allMatch(CompatibilityValidation::isCompatible);
    }
}
