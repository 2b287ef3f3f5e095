/*
 * Serves VMware compatibility data, meaning upgrade paths and product interoperability, to a
 * controller registry using clients built by the injected factory. Upgrade and interop queries map
 * product type names to numeric product ids, add the accumulated version aliases, and ask a
 * read-only client for the matching bundles. The full dataset can be fetched and filtered into an
 * in-memory cache. Uploaded JSON is checked, rebranded products are folded into their base
 * product, and the result is written to an offline file. That file's path and modification time
 * decide the REGISTERED or READY state and whether the data is stale.
 */
package com.vmware.vcf.compatibility.controllers.internal.vvs;

import com.google.gson.JsonParseException;
import com.vmware.evo.sddc.common.util.FileUtils;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.vcf.common.compatibility.CompatibilityMatrixMetadata;
import com.vmware.vcf.common.compatibility.CompatibilityMatrixSource;
import com.vmware.vcf.common.compatibility.ProxyConfiguration;
import com.vmware.vcf.compatibility.controllers.CompatibilityController;
import com.vmware.vcf.compatibility.controllers.CompatibilityVersionAlias;
import com.vmware.vcf.compatibility.controllers.ControllerRegistry;
import com.vmware.vcf.compatibility.controllers.common.ControllerFileUtil;
import com.vmware.vcf.compatibility.controllers.exception.CompatibilityControllerErrorCodes;
import com.vmware.vcf.compatibility.controllers.exception.CompatibilityControllerException;
import com.vmware.vcf.compatibility.controllers.internal.ControllerConfigProperties;
import com.vmware.vcf.compatibility.controllers.internal.vvs.exception.VvsErrorCode;
import com.vmware.vcf.compatibility.controllers.internal.vvs.exception.VvsException;
import com.vmware.vcf.compatibility.controllers.internal.vvs.model.VvsProductIdMap;
import com.vmware.vcf.compatibility.controllers.internal.vvs.rest.client.VvsApiClientFactory;
import com.vmware.vcf.compatibility.controllers.internal.vvs.rest.client.VvsClientAdapter;
import com.vmware.vcf.compatibility.controllers.internal.vvs.rest.model.Product;
import com.vmware.vcf.compatibility.controllers.internal.vvs.rest.model.ProductBundles;
import com.vmware.vcf.compatibility.controllers.internal.vvs.rest.model.Release;
import com.vmware.vcf.compatibility.controllers.model.ControllerState;

import jakarta.annotation.PostConstruct;
import jakarta.validation.constraints.NotNull;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;

/**
 * Compatibility Controller to support compatibility from VMware Verification Service (VVS).
 *
 */
@Slf4j
public class VvsCompatibilityController implements CompatibilityController<ProductBundles> {

    /**
     * Only returned by getOfflineDataFilename; the file actually read and written here comes from
     * the configured path, not from this name.
     */
    private static final String OFFLINE_FILENAME = "VmwareCompatibilityData.json";

    /**
     * Version aliases grouped by product id, handed to the client on every query. The constructor
     * starts it empty, and addVersionAliases replaces the whole map on each call.
     */
    private Map<Integer, Set<CompatibilityVersionAlias>> productIdToVersionAliases;

    private final ControllerConfigProperties controllerConfigProperties;
    private final VvsApiClientFactory vvsApiClientFactory;
    private final VvsProductIdMap vvsProductIdMap;
    /**
     * Each method that uses this field assigns it just before use, so a value cleared by
     * reloadClient is never read as null by the code shown.
     */
    private VvsClientAdapter vvsClientAdapter;
    /**
     * Starts REGISTERED and is recomputed from the offline file by getState and
     * initializeControllerState. putCompatibilityData sets it to READY after a successful write.
     */
    private ControllerState state = ControllerState.REGISTERED;
    /**
     * Null until setProxyConfiguration is called; only the online client built in
     * getCompatibilityDataFromRemote receives it.
     */
    private ProxyConfiguration proxyConfiguration;
    private ControllerRegistry controllerRegistry;
    private final FileUtils vcfFileUtils = new FileUtils();

    /**
     * Null until initializeControllerState runs. loadCompatibilityCacheData replaces it as a whole
     * and never edits it in place.
     */
    private ProductBundles compatibilityCacheData;

    /**
     * Only stores dependencies; registration, state detection and cache setup wait for
     * initializeControllerState.
     */
    public VvsCompatibilityController(final VvsApiClientFactory vvsApiClientFactory,
                                      final ControllerRegistry controllerRegistry,
                                      final VvsProductIdMap vvsProductIdMap,
                                      final ControllerConfigProperties controllerConfigProperties) {
        this.vvsApiClientFactory = vvsApiClientFactory;
        this.vvsProductIdMap = vvsProductIdMap;
        this.controllerConfigProperties = controllerConfigProperties;
        this.controllerRegistry = controllerRegistry;
        this.productIdToVersionAliases = new HashMap<>();
    }

    /**
     * Registers under both the default and the VMWARE_COMPAT keys, derives the state from the
     * offline file, then sets an empty cache so the getter never returns null before the first
     * load.
     */
    @PostConstruct
    public void initializeControllerState() {
        controllerRegistry.registerController(this);
        controllerRegistry.registerController(CompatibilityMatrixSource.VMWARE_COMPAT, this);
        setState();
        compatibilityCacheData = ProductBundles.builder().products(new HashSet<>()).build();
    }


    /**
     * The varargs flag is ignored; only interops are requested, never upgrades.
     */
    @Override
    public ProductBundles getInterProductCompatibility(@NotNull Map<String,
            Set<VMwareProductVersion>> mergedProductVersions, boolean... skipFilterProductInterop) {
        log.debug("Fetching inter-op paths for product types {}", mergedProductVersions.keySet());
        return getProductInteropAndUpgradeCompatibility(mergedProductVersions, false, true);
    }

    /**
     * @param productTypeSourceVersions map of product type to source versions to which upgrade paths are fetched
     */
    @Override
    public ProductBundles getUpgradePathCompatibility(@NotNull Map<String,
            Set<VMwareProductVersion>> productTypeSourceVersions) {
        // Requests upgrades only, with interops switched off.
        log.debug("Fetching upgrade paths for product types {}", productTypeSourceVersions.keySet());
        return getProductInteropAndUpgradeCompatibility(productTypeSourceVersions, true, false);
    }

    /**
     * Fetch all compatibility details from the in-memory cached data.
     *
     * @return Compatibility details as {@link ProductBundles}.
     */
    @Override
    public ProductBundles getProductUpgradeAndInteropCompatibility() {
        // Returns the cached instance itself, so any change a caller makes to it also changes the
        // cache.
        return this.compatibilityCacheData;
    }

    /**
     * Load all productUpgradeAndInteropCompatibility data into compatibilityCacheData
     */
    @Override
    public void loadCompatibilityCacheData() {
        try {
            log.debug("Reloading Compatibility Cache Data");
            // The cache field is replaced only after filtering completes. If any step throws, the
            // previous cache stays in place and the failure is passed to the caller.
            ProductBundles fetchedData = getAllCompatibilityData();

            // Products with a null id are dropped; for example, fetched ids 12, null and 40 leave
            // 12 and 40.
            Set<Product> products = new HashSet<>();
            for (Product product : fetchedData.getProducts()) {
                if (product.getProductId() != null) {
                    products.add(product);
                }
            }

            fetchedData.setProducts(products);

            //keep only releases with an API version and a GA build number (NSX ALB needs no build number).
            for (Product product : fetchedData.getProducts()) {
                List<Release> releases = new ArrayList<>();
                for (Release release : product.getReleases()) {
                    if (release.getReleaseApiVersion() != null
                            && (release.getGaBuildNumber() != null
                            || ControllerConfigProperties.NSX_ALB_PRODUCT_ID
                            .equals(product.getProductId()))) {
                        // The owning product's id is copied onto each kept release. A release with
                        // an API version but no GA build is kept only when the product id equals
                        // NSX_ALB_PRODUCT_ID.
                        release.setProductId(product.getProductId());
                        releases.add(release);
                    }
                }
                product.setReleases(releases);
            }

            //apply the same filter to the upgrades and interops of each release.
            for (Product product : fetchedData.getProducts()) {
                for (Release release : product.getReleases()) {
                    List<Release> upgrades = new ArrayList<>();
                    for (Release upgrade : release.getUpgrades()) {
                        // Unlike top-level releases, an upgrade is checked against its own product
                        // id field, which this method does not set.
                        if (upgrade.getReleaseApiVersion() != null
                                && (upgrade.getGaBuildNumber() != null
                                || ControllerConfigProperties.NSX_ALB_PRODUCT_ID
                                .equals(upgrade.getProductId()))) {
                            upgrades.add(upgrade);
                        }
                    }

                    release.setUpgrades(upgrades);

                    List<Release> interops = new ArrayList<>();
                    // Interops are filtered by their own product id.
                    for (Release interop : release.getInterops()) {
                        if (interop.getReleaseApiVersion() != null
                                && (interop.getGaBuildNumber() != null
                                || ControllerConfigProperties.NSX_ALB_PRODUCT_ID
                                .equals(interop.getProductId()))) {
                            interops.add(interop);
                        }
                    }
                    release.setInterops(interops);

                }

            }

            // Reached only after every filter pass has succeeded, so readers never see a
            // half-filtered cache.
            compatibilityCacheData = fetchedData;
        } catch (Exception e) {
            log.error("Unable to update compatibility data, due to ", e);
            // Every failure, including client errors from getAllCompatibilityData, is reported as
            // a content update failure.
            throw new CompatibilityControllerException(CompatibilityControllerErrorCodes.CONTROLLER_COMPATIBILITY_MATRIX_CONTENT_UPDATE_FAILED.withArgs(e));
        }
    }

    /**
     * This API is to update the compatibility data file which is stored at offline cache.
     *
     * @param compatibilityData New compatibility data
     */
    @Override
    public void putCompatibilityData(final String compatibilityData) {
        log.debug("Updating VMware Compatibility Controller data");
        // Blank input is rejected before parsing, so the parse below always sees non-blank text.
        if (StringUtils.isBlank(compatibilityData)) {
            log.debug("Updating VMware Compatibility Data for Source {} failed since the data passed is blank", this.getSource());
            throw new CompatibilityControllerException(CompatibilityControllerErrorCodes.COMPATIBILITY_MATRIX_CONTENT_PROVIDED_IS_BLANK);
        }
        try {
            ProductBundles productBundles = GsonUtil.fromJson(compatibilityData, ProductBundles.class);
            if (productBundles == null) {
                log.debug("Updating VMware Compatibility Data for Source {} failed since the data passed is not adhering to the structure", this.getSource());
                throw new CompatibilityControllerException(CompatibilityControllerErrorCodes.CONTROLLER_COMPATIBILITY_MATRIX_CONTENT_PROVIDED_IS_INVALID);
            }
            // If getProducts returns null, isEmpty throws; the generic catch below reports that as
            // a content update failure.
            if (productBundles.getProducts().isEmpty()) {
                log.debug("Updating VMware Compatibility Data for Source {} failed since the data passed does not have the required information.", this.getSource());
                throw new CompatibilityControllerException(CompatibilityControllerErrorCodes.COMPATIBILITY_MATRIX_CONTENT_PROVIDED_IS_EMPTY);
            }

            // The path is checked only after the content is validated, so bad content is reported
            // before a missing path.
            if (this.getCompatibilityMatrixContentFileLocation() == null) {
                log.debug("Updating VMware Compatibility Data for Source {} failed since the data path is not set", this.getSource());
                throw new CompatibilityControllerException(CompatibilityControllerErrorCodes.CONTROLLER_COMPATIBILITY_MATRIX_CONTENT_FILE_PATH_NOT_SET);
            }

            //Convert new Product Ids to old Product Ids
            this.convertNewProductReleasesToOldProductReleases(productBundles);
            // The merged form is serialized again, so the file holds rebranded releases folded
            // into their base products rather than the raw upload.
            String updatedCompatData = GsonUtil.toJson(productBundles, ProductBundles.class);
            // The call writes the file and returns the path, which is then logged.
            log.info("VMware compatibility data successfully updated at the path: {}", ControllerFileUtil.writeDataToFileThroughTempFile(this.getCompatibilityMatrixContentFileLocation(), updatedCompatData));
        } catch (JsonParseException jsonParseException) {
            log.error("Compatibility Data provided to update source {} is invalid. Exception raised", this.getSource(), jsonParseException);
            throw new CompatibilityControllerException(CompatibilityControllerErrorCodes.CONTROLLER_COMPATIBILITY_MATRIX_CONTENT_PROVIDED_IS_INVALID);
        } catch (IOException e) {
            log.error("Compatibility data failed to update the file with exception", e);
            throw new CompatibilityControllerException(CompatibilityControllerErrorCodes.COMPATIBILITY_MATRIX_CONTENT_FILE_UPDATE_FAILED.withArgs(e));
        } catch (CompatibilityControllerException compatibilityControllerException) {
            throw compatibilityControllerException;
        } catch (Exception e) {
            log.error("Compatibility data update failed with exception", e);
            throw new CompatibilityControllerException(CompatibilityControllerErrorCodes.CONTROLLER_COMPATIBILITY_MATRIX_CONTENT_UPDATE_FAILED.withArgs(e));
        }
        // Reached only when no exception was thrown, so a failed update leaves the state
        // unchanged.
        this.state = ControllerState.READY;
    }


    /**
     * The first pass resolves each product's base through its rebrandedFrom chain, appends the
     * product's releases to the base, and records the rebranded id against the base. The second
     * pass rewrites interop ids and names that point at rebranded ids. For example, with product
     * 500 rebrandedFrom 300 and 300 configured, an interop on 500 becomes 300 with product 300's
     * name. Rebranded products stay in the set.
     */
    void convertNewProductReleasesToOldProductReleases(final ProductBundles productBundles) {
        Set<Product> products = productBundles.getProducts();
        Map<Integer, Product> newProductIdToBaseProductMap = new HashMap<>();
        for (Product product : products) {
            Product baseProduct = getParentUsingRebrandedFromInProduct(products, product);
            if (baseProduct != null && !baseProduct.getProductId().equals(product.getProductId())) {
                // If either release list is null, no releases are moved, but the id is still
                // mapped so interops are still rewritten.
                if (product.getReleases() != null && baseProduct.getReleases() != null) {
                    baseProduct.getReleases().addAll(product.getReleases());
                }
                newProductIdToBaseProductMap.put(product.getProductId(), baseProduct);
            }
        }

        for (Product product : products) {
            // Base products are processed here, and their lists include the releases appended in
            // the first pass, so the interops of those releases are rewritten as well.
            if (!newProductIdToBaseProductMap.containsKey(product.getProductId())) {
                List<Release> productReleases = product.getReleases();
                if (productReleases == null) {
                    continue;
                }
                for (Release release : productReleases) {
                    List<Release> interopReleases = release.getInterops();
                    if (interopReleases == null) {
                        continue;
                    }
                    for (Release interopRelease : interopReleases) {
                        Integer newProductId = interopRelease.getProductId();
                        if (newProductIdToBaseProductMap.containsKey(newProductId)) {
                            Integer baseProductId = newProductIdToBaseProductMap.get(newProductId).getProductId();
                            interopRelease.setProductId(baseProductId);
                            String baseProductName = newProductIdToBaseProductMap.get(newProductId).getProductName();
                            interopRelease.setProductName(baseProductName);

                        }
                    }
                }
            }
        }
    }

    /**
     * Follows rebrandedFrom links until it reaches a product whose id is one of the configured
     * product id mappings. For example, 700 to 500 to 300, with 300 configured, returns 300. A
     * product whose own id is configured returns itself.
     */
    private Product getParentUsingRebrandedFromInProduct(Set<Product> products, Product product) {
        Product copiedProduct = product;
        Map<String, Integer> productTypeIdMap = controllerConfigProperties.getProductIdMappings();
        while (!productTypeIdMap.values().contains(copiedProduct.getProductId())) {
            boolean isParentProductFound = false;
            Integer parentProductId = copiedProduct.getRebrandedFrom();
            if (parentProductId == null) {
                // A chain that ends before reaching a configured id returns the starting product,
                // so the caller treats it as unmapped.
                return product;
            }
            for (Product linkedParentProduct : products) {
                if (linkedParentProduct.getProductId().equals(parentProductId)) {
                    copiedProduct = linkedParentProduct;
                    isParentProductFound = true;
                    break;
                }
            }
            if (!isParentProductFound) {
                // The parent id is not among the supplied products; as above, the starting product
                // is returned and left unmapped.
                return product;
            }
        }
        return copiedProduct;
    }


    /**
     * @param productsForCompatibilityCheck : the list of products to get the upgrades for
     * @param includeUpgrades               : whether to fill in the upgrades portion of the response
     * @param includeInterops               : whether to fill in the interops portion of the response
     */
    private ProductBundles getProductInteropAndUpgradeCompatibility(@NotNull final Map<String, Set<VMwareProductVersion>> productsForCompatibilityCheck,
                                                                    final boolean includeUpgrades, final boolean includeInterops) {
        // A null or empty map is rejected before any client is built.
        if (productsForCompatibilityCheck == null || productsForCompatibilityCheck.isEmpty()) {
            log.error("Inputs not passed for verifying compatibility.");
            throw new VvsException(VvsErrorCode.INVALID_INPUT);
        }
        // A fresh read-only client is built on every query.
        this.vvsClientAdapter = getVvsClientAdapter();
        Set<String> compatibleProducts = vvsProductIdMap.getAllSupportedProductNames();
        Map<String, Set<VMwareProductVersion>> vvsProductsForCompatibilityCheck = new HashMap<>();
        // The removeIf works on this copy, so the caller's map keeps its keys.
        vvsProductsForCompatibilityCheck.putAll(productsForCompatibilityCheck);
        // Types with no supported name are dropped silently. If all are dropped, the id map below
        // is empty and INVALID_INPUT is thrown.
        vvsProductsForCompatibilityCheck.keySet().removeIf(productName -> !compatibleProducts.contains(productName));
        this.validateProductTypes(vvsProductsForCompatibilityCheck.keySet());
        Map<Integer, Set<VMwareProductVersion>> productIdToVersionsMap;
        try {
            // When two product types map to the same id, their version sets are unioned; for
            // example, A {1.0} and B {2.0}, both id 12, give 12 to {1.0, 2.0}.
            productIdToVersionsMap = vvsProductsForCompatibilityCheck.entrySet().stream().collect(
                    Collectors.toMap(entry -> vvsProductIdMap.getProductIdForProductType(entry.getKey()), Map.Entry::getValue, (existing, replacement) -> {
                        existing.addAll(replacement);
                        return existing;
                    }));
        } catch (Exception e) {
            log.error("Failed to map compatibility input by product ids: {}", e.getMessage());
            throw new VvsException(VvsErrorCode.INVALID_INPUT, e);
        }

        if (productIdToVersionsMap.isEmpty()) {
            log.error("Product ids and versions are not passed for verifying compatibility.");
            throw new VvsException(VvsErrorCode.INVALID_INPUT);
        }

        // The current alias map is passed along so the client can apply the aliases to the
        // requested versions.
        Set<Product> productUpgradeResults = vvsClientAdapter.getProductBundleDetails(productIdToVersionsMap,
                includeUpgrades, includeInterops, productIdToVersionAliases);
        log.debug("Fetched Inter-op and Upgrade paths from VMware compatibility data: {}", productUpgradeResults);

        return ProductBundles.builder().products(productUpgradeResults).build();
    }


    /**
     * Fetch all compatibility details from VVS.
     *
     * @return Compatibility details as {@link ProductBundles}.
     */
    @Override
    public ProductBundles getAllCompatibilityData() {
        log.debug("Get all compatibility data from VMware Verification Service.");
        // Uses a local client and leaves the field untouched; loadCompatibilityCacheData relies on
        // this method for its data.
        VvsClientAdapter vvsClientAdapter = getVvsClientAdapter();
        return vvsClientAdapter.getAllProductBundleDetails();
    }


    /**
     * Set the offline cache data location for VVS Compatibility Controller.
     *
     * @param filePath - file location
     */
    @Override
    public void setOfflineDataFileLocation(final String filePath) {
        // Changes the shared configuration object, so later calls to
        // getCompatibilityMatrixContentFileLocation and the metadata check use the new path.
        controllerConfigProperties.getVvs().getOffline().setCacheDataFile(filePath);
    }

    /**
     * Set the refresh interval for the VVS Compatibility Controller.
     *
     * @param refreshInterval - interval in milliseconds
     */
    @Override
    public void setRefreshInterval(final long refreshInterval) {
        // The staleness check in getCompatibilityMatrixMetadata reads this interval, which is
        // compared in milliseconds.
        controllerConfigProperties.getVvs().getOffline().setUpdateInterval(refreshInterval);
    }

    @Override
    public String getCompatibilityMatrixContentFileLocation() {
        // The same configured path is used by putCompatibilityData for writing and by the metadata
        // check for reading.
        return controllerConfigProperties.getVvsOfflineCacheDataFile();
    }

    @Override
    public void reloadClient() {
        // Query methods build a new client on each call anyway, so clearing this field only drops
        // the last reference.
        this.vvsClientAdapter = null;
    }

    @Override
    public String getOfflineDataFilename() {
        return OFFLINE_FILENAME;
    }

    /**
     * Add version aliases to the product version before sending the request to Compatibility APIs for compatibility
     * check.
     *
     * @param versionAliases - version aliases
     */
    @Override
    public void addVersionAliases(final Set<CompatibilityVersionAlias> versionAliases) {
        log.debug("Adding new version aliases {} to existing version alias mappings {}", versionAliases, this.productIdToVersionAliases);
        // Existing aliases are flattened into one set, the new ones are added (set equality merges
        // duplicates), and the helper regroups everything by product id. For example, existing
        // {a1} on id 12 plus new {a2} regroups {a1, a2}.
        if (productIdToVersionAliases != null && !productIdToVersionAliases.isEmpty()) {
            Set<CompatibilityVersionAlias> existingAliases = productIdToVersionAliases.values().stream()
                    .flatMap(Collection::stream)
                    .collect(Collectors.toSet());
            existingAliases.addAll(versionAliases);
            productIdToVersionAliases = VvsVersionAliasHelper.getVersionAliasesMappedByProductId(existingAliases, vvsProductIdMap);
        } else {
            productIdToVersionAliases = VvsVersionAliasHelper.getVersionAliasesMappedByProductId(versionAliases, vvsProductIdMap);
        }
    }

    private VvsClientAdapter getVvsClientAdapter() {
        // Read-only client used by both the targeted queries and the full fetch; the online client
        // comes from a separate factory method.
        return vvsApiClientFactory.createVvsApiClientForReadOnlyServices();
    }

    @Deprecated
    private VvsClientAdapter getVvsOnlineClientAdapter() {
        return vvsApiClientFactory.createVvsApiClient();
    }


    private void validateProductTypes(final Set<String> productTypes) {
        // For checking and throwing error for null value in hashMap.
        for (String productType : productTypes) {
            vvsProductIdMap.getProductIdForProductType(productType);
        }
        // Reached only when no lookup above has thrown.
        log.debug("Successfully validated all product types have corresponding productIds.");
    }

    /**
     * Get compatibility matrix file metadata.
     *
     * @throws CompatibilityControllerException - if compatibility matrix file not found.
     * @return {@link CompatibilityMatrixMetadata}
     */
    @Override
    public CompatibilityMatrixMetadata getCompatibilityMatrixMetadata() throws
            CompatibilityControllerException {
        try {
            final String cacheDataFilePathString = controllerConfigProperties.getVvsOfflineCacheDataFile();
            // A blank path is reported as missing and stale rather than raising an error.
            if (StringUtils.isBlank(cacheDataFilePathString)) {
                return CompatibilityMatrixMetadata.builder().isStale(true).isMissing(true).build();
            }
            final File cacheDataFile = vcfFileUtils.getFileByNormalizingThePath(cacheDataFilePathString);
            final long updateInterval = controllerConfigProperties.getVvs().getOffline().getUpdateInterval();
            // A missing file also counts as stale and missing, with no last-modified date set.
            if (!cacheDataFile.exists()) {
                return CompatibilityMatrixMetadata.builder().isStale(true).isMissing(true).build();
            }
            final Path cacheDataFilePath = cacheDataFile.toPath();
            final long lastModifiedFileTime = Files.getLastModifiedTime(cacheDataFilePath).toMillis();
            // Current time truncated to whole seconds, then converted to milliseconds; for
            // example, 10_000_500 ms becomes 10_000_000, so the age can read up to 999 ms low.
            final long now = Instant.now().getEpochSecond() * 1000;
            log.trace("Current time in milliseconds: {}", now);
            log.trace("VMware compatibility file {} last modified time in milliseconds: {}",
                    cacheDataFilePath.getFileName(), lastModifiedFileTime);
            log.trace("Fixed interval of scheduler updating: {}", updateInterval);
            // Stale only when the age is strictly greater than the interval. With an interval of
            // 3_600_000, a file modified at 1_000_000 is fresh at 4_600_000 and stale at
            // 4_601_000.
            return CompatibilityMatrixMetadata.builder().isStale(now - lastModifiedFileTime > updateInterval).isMissing(false).lastModifiedDate(lastModifiedFileTime).build();
        } catch (final IOException e) {
            // Reading the modification time can fail after the existence check, for example if the
            // file is removed in between; that failure is reported as file not found.
            throw new CompatibilityControllerException(CompatibilityControllerErrorCodes.CONTROLLER_COMPATIBILITY_MATRIX_CONTENT_FILE_NOT_FOUND, e);
        }
    }

    @Override
    public ControllerState getState() {
        // Recomputed on every call, so a READY state set by putCompatibilityData falls back to
        // REGISTERED if the file later goes missing.
        setState();
        return state;
    }

    private void setState() {
        try {
            // A file with a non-blank path that exists means READY; a missing file or blank path
            // means REGISTERED.
            if (getCompatibilityMatrixMetadata().getIsMissing()) {
                log.debug("Setting the controller to REGISTERED state as compatibility matrix metadata is not present");
                state = ControllerState.REGISTERED;
            } else {
                log.trace("Moving the controller to READY state as compatibility matrix metadata is present");
                state = ControllerState.READY;
            }
        } catch (CompatibilityControllerException e) {
            // Any failure to read the metadata leaves the controller REGISTERED instead of
            // throwing to the caller.
            state = ControllerState.REGISTERED;
            log.error("Could not determine if compatibility matrix metadata is present. Leaving controller in REGISTERED state. Cached exception: {}", e);
        } catch (Exception e) {
            state = ControllerState.REGISTERED;
            log.error("Unknown error: {}. Leaving controller in REGISTERED state.", e.getMessage());
        }
    }

    @Override
    public CompatibilityMatrixSource getSource() {
        // The same source key this controller registers under in initializeControllerState.
        return CompatibilityMatrixSource.VMWARE_COMPAT;
    }

    /**
     *
     * Initialize a new VVS client to connect to VVS online, to just get compatibility data from VVS.
     *
     * @return - Compatibility data
     */
    @Override
    public ProductBundles getCompatibilityDataFromRemote() {
        // Builds an online client, distinct from the read-only one, and returns the remote data
        // without touching the cache or the offline file.
        vvsClientAdapter = vvsApiClientFactory.createVvsApiClientToConnectToOnline();
        // Applied before the fetch; if setProxyConfiguration was never called, null is passed.
        vvsClientAdapter.setProxyConfiguration(this.proxyConfiguration);
        return vvsClientAdapter.getAllProductBundleDetails();
    }

    @Override
    public void setProxyConfiguration(ProxyConfiguration proxyConfiguration) {
        // Takes effect only on the next getCompatibilityDataFromRemote call, because that is where
        // the client receives it.
        this.proxyConfiguration = proxyConfiguration;
    }

}
