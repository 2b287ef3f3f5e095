/*
 * Reads and writes product version catalog rows and their product binary rows through two
 * repositories, converting between database entities and the domain catalog with the assembler and
 * dissembler components. Read paths load catalog rows (all of them, by product type, by type and
 * image type, or by a normalized version interval), fetch the binaries for those rows' bundle ids
 * in one query grouped by bundle id, and pass both to the assembler. The assembler groups rows
 * into patches per software type and product version. Save paths walk the patches map per software
 * type, upsert one catalog row per bundle keyed by product type and bundle id, gather each
 * bundle's binaries by bundle id, and only then upsert binaries keyed by bundle id and checksum.
 * Most methods wrap unexpected failures in LcmException with a read or save error code.
 */
package com.vmware.evo.sddc.lcm.dal.client.productversioncatalog;

import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.IMAGE_TYPE_INVALID;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.LCM_PRODUCT_VERSION_CATALOG_READ_FAILED;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.LCM_PRODUCT_VERSION_CATALOG_SAVE_FAILED;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.common.utils.ProductVersionCatalogUtil;
import com.vmware.evo.sddc.lcm.dal.client.spi.ProductVersionCatalogClient;
import com.vmware.evo.sddc.lcm.dal.controller.productversioncatalog.ProductBinaryRepository;
import com.vmware.evo.sddc.lcm.dal.controller.productversioncatalog.ProductVersionCatalogRepository;
import com.vmware.evo.sddc.lcm.dal.model.productversioncatalog.ProductVersionNormalizer;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.BundleInfo;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductBinary;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;

import jakarta.validation.constraints.NotNull;

import java.math.BigInteger;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.tuple.Triple;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Component
@AllArgsConstructor
public class ProductVersionCatalogClientImpl implements ProductVersionCatalogClient {
    private final ProductVersionCatalogRepository productVersionCatalogRepository;
    private final ProductBinaryRepository productBinaryRepository;
    /**
     * Builds the database entities that the save paths compare against stored rows and then
     * persist.
     */
    private final ProductVersionCatalogDissemblers productVersionCatalogDissemblers;
    private final ProductVersionCatalogAssemblers productVersionCatalogAssemblers;
    private final ProductVersionCatalogUtil productVersionCatalogUtil;

    @Override
    public ProductVersionCatalog getProductVersionCatalogFromDb() {
        try {
            log.trace("Fetching 'Product Version catalog' records from the database.");

            // An empty table is answered with null rather than an empty catalog, so callers must
            // handle null; control then falls through to the final return.
            if (productVersionCatalogRepository.existsAnyRecord()) {
                // The cast assumes findAll yields a List; any ClassCastException is caught below
                // and reported as a read failure.
                List<com.vmware.evo.sddc.lcm.dal.model.productversioncatalog.ProductVersionCatalog> catalogs = (List<com.vmware.evo.sddc.lcm.dal.model.productversioncatalog.ProductVersionCatalog>) productVersionCatalogRepository.findAll();
                return productVersionCatalogAssemblers.fromProductVersionCatalogDbModel(catalogs, getProductBinariesForCatalogs(catalogs));
            } else {
                log.info("There are no 'Product Version catalog' records in the database.");
            }
        } catch (Exception ex) {
            log.error("Failed to fetch 'Product Version Catalog' records from the database.", ex);

            // LcmException is rethrown unchanged so its own error code survives; anything else is
            // wrapped with the read-failure code and the original cause.
            if (ex instanceof LcmException) {
                throw ex;
            }

            throw new LcmException(
                    LCM_PRODUCT_VERSION_CATALOG_READ_FAILED.withArgs(ex.getMessage()),
                    ex);
        }
        // Reached only when the table has no records.
        return null;
    }

    @Override
    @Transactional
    public void saveProductVersionCatalogInDb(@NotNull final ProductVersionCatalog productVersionCatalog, Set<BundleSoftwareType> supportedSoftwareTypes) {
        log.info("Saving 'Product Version Catalog' in the database");
        try {
            // The inner method is called on this object, so it runs inside this method's
            // transaction rather than starting its own.
            saveProductVersionCatalogPatchesInDb(productVersionCatalog.getPatches(), supportedSoftwareTypes);
        } catch (LcmException ex) {
            throw ex;
        } catch (Exception ex) {
            log.error("Failed to save 'Product Version Catalog' into the database.", ex);
            throw new LcmException(LCM_PRODUCT_VERSION_CATALOG_SAVE_FAILED.withArgs(ex.getMessage()));
        }
    }

    @Override
    @Transactional
    public void saveProductVersionCatalogPatchesInDb(@NotNull Map<BundleSoftwareType, List<Patch>> productVersionCatalogPatches, Set<BundleSoftwareType> supportedSoftwareTypes) throws LcmException{
        log.info("Saving 'Product Version Catalog' patches in the database");
        try {
            // A null or empty map saves nothing at all, binaries included.
            if (MapUtils.isEmpty(productVersionCatalogPatches)) {
                log.info("Product Version catalog 'patches' are empty");
                return;
            }

            // Collects binaries across all software types; a later bundle with the same id
            // replaces the earlier list because put overwrites.
            Map<String, List<ProductBinary>> bundleIdToBundleInfoMap = new HashMap<>();

            for (Map.Entry<BundleSoftwareType, List<Patch>> entry : productVersionCatalogPatches.entrySet()) {
                BundleSoftwareType bundleProductType = entry.getKey();
                List<Patch> patches = entry.getValue();

                // A null supported set means every software type is saved; otherwise types outside
                // the set are skipped entirely.
                if ((supportedSoftwareTypes != null) && !supportedSoftwareTypes.contains(bundleProductType)) {
                    log.debug("Skip saving {} patches as its not part of SDDC supported software types.", bundleProductType);
                    continue;
                }

                if (patches == null || patches.isEmpty()) {
                    log.info("Patches are empty for {}", bundleProductType);
                    continue;
                }

                for (Patch patch : patches) {
                    // A patch with no artifacts or no bundles is logged and skipped, and the
                    // remaining patches are still saved.
                    if (patch.getArtifacts() == null || CollectionUtils.isEmpty(patch.getArtifacts().getBundles())) {
                        log.error("Bundles are empty for {} {}", bundleProductType, patch.getProductVersion());
                        continue;
                    }

                    // Bundles with null or empty binary lists are left out of the map, so any
                    // binaries already stored for them are not touched.
                    patch.getArtifacts().getBundles()
                            .stream()
                            .filter(bundleInfo -> CollectionUtils.isNotEmpty(bundleInfo.getBinaries()))
                            .forEach(bundleInfo -> bundleIdToBundleInfoMap.put(bundleInfo.getId(), bundleInfo.getBinaries()));

                    // Every bundle of the patch is saved, whatever its type; filterPatchBundles is
                    // not applied here.
                    saveUniqueBundlesToDatabase(bundleProductType, patch, patch.getArtifacts().getBundles());
                }
            }
            log.info("Storing the product binaries metadata");
            // Binaries are written only after catalog rows for all types, within the same
            // transaction.
            saveProductBinariesInDb(bundleIdToBundleInfoMap);

            log.info("Saved 'Product Version Catalog' in the database");
        } catch (Exception ex) {
            log.error("Failed to save 'Product Version Catalog' into the database.", ex);

            if (ex instanceof LcmException) {
                throw ex;
            }

            throw new LcmException(
                    LCM_PRODUCT_VERSION_CATALOG_SAVE_FAILED.withArgs(ex.getMessage()), ex);
        }
    }

    @Override
    public Optional<Patch> getPatchForProductTypeProductVersionAndPatchType(BundleSoftwareType productType, String productVersion, String imageType) {
        try {
            // A null productType throws here inside the try and comes out as a read-failure
            // LcmException.
            log.debug("Fetching 'Product Version catalog' records from the database for Product Type {}, Version {} and Patch type {}.", productType.name(), productVersion, imageType);

            Optional<com.vmware.evo.sddc.lcm.dal.model.productversioncatalog.ProductVersionCatalog> matchingCatalog
                    = productVersionCatalogRepository.findByProductTypeAndProductVersionAndPatchType(productType.name(), productVersion, imageType);

            // The imageType string is matched against the stored patch type; the assembled patch
            // carries exactly one bundle, built from this row and its binaries.
            return matchingCatalog.map(productVersionCatalog -> productVersionCatalogAssemblers
                    .getPatchFromProductVersionCatalogDbModel(productVersionCatalog, getProductBinariesByBundleId(productVersionCatalog.getBundleId())));
        } catch (Exception e) {
            // Every exception, LcmException included, is wrapped with the read-failure code.
            throw new LcmException(LCM_PRODUCT_VERSION_CATALOG_READ_FAILED.withArgs(e.getMessage()), e);
        }
    }

    @Override
    public Optional<BundleInfo> getBundleInfoForProductTypeAndVersionAndPatchType(BundleSoftwareType productType, String productVersion, String patchType) {
        try {
            Optional<com.vmware.evo.sddc.lcm.dal.model.productversioncatalog.ProductVersionCatalog> matchingCatalog
                    = productVersionCatalogRepository.findByProductTypeAndProductVersionAndPatchType(productType.name(), productVersion, patchType);

            // On a match, the bundle info is built from the single row plus the binaries stored
            // under its bundle id.
            if (matchingCatalog.isPresent()) {
                return Optional.of(productVersionCatalogAssemblers.getBundleInfoFromProductVersionCatalog(
                        matchingCatalog.get(), getProductBinariesByBundleId(matchingCatalog.get().getBundleId())));
            } else {
                log.trace("There are no 'Product Version catalog' records in the database matching Product Type {}, Version {} and Patch type {}.", productType.name(), productVersion, patchType);
            }
        } catch (Exception ex) {
            log.error("Failed to fetch 'Product Version Catalog' records from the database for product type, version and patch type.", ex);

            if (ex instanceof LcmException) {
                throw ex;
            }

            // Uses the localized message as the error argument, unlike the other read paths.
            throw new LcmException(
                    LCM_PRODUCT_VERSION_CATALOG_READ_FAILED.withArgs(ex.getLocalizedMessage()),
                    ex);
        }

        return Optional.empty();
    }

    @Override
    public Optional<Triple<BundleSoftwareType, String, ImageType>> getBundleTripleForBundleId(String bundleId) {
        try {
            log.debug("Fetching 'Product Version catalog' records from the database for BundleId {}", bundleId);

            Optional<com.vmware.evo.sddc.lcm.dal.model.productversioncatalog.ProductVersionCatalog> matchingCatalog
                    = productVersionCatalogRepository.findByBundleId(bundleId);

            if (matchingCatalog.isPresent()) {
                // valueOf throws IllegalArgumentException when the stored product type or patch
                // type is not an enum constant name, which the catch turns into a read failure.
                BundleSoftwareType component = BundleSoftwareType.valueOf(matchingCatalog.get().getProductType());
                ImageType imageType = ImageType.valueOf(matchingCatalog.get().getPatchType());
                // The middle element of the triple is the stored product version string.
                return Optional.of(Triple.of(component, matchingCatalog.get().getProductVersion(), imageType));
            } else {
                return Optional.empty();
            }
        } catch (Exception e) {
            throw new LcmException(LCM_PRODUCT_VERSION_CATALOG_READ_FAILED.withArgs(e.getMessage()), e);
        }
    }

    @Override
    public List<ProductBinary> getProductBinariesByBundleId(String bundleId) {
        // Runs one repository query for the bundle and converts each entity with the assembler.
        return productVersionCatalogAssemblers.fromProductBinaryDbModel(productBinaryRepository.findAllByBundleId(bundleId));
    }

    @VisibleForTesting
    Map<String, List<ProductBinary>> getProductBinariesForCatalogs(List<com.vmware.evo.sddc.lcm.dal.model.productversioncatalog.ProductVersionCatalog> catalogs) {
        // Bundle ids may repeat when several rows share a bundle; all binaries come back in a
        // single query and are grouped by bundle id.
        List<String> catalogBundleIds = catalogs.stream().map(com.vmware.evo.sddc.lcm.dal.model.productversioncatalog.ProductVersionCatalog::getBundleId).toList();
        // Bundles with no stored binaries get no map entry, and the assembler then falls back to
        // an empty list for them.
        return StreamSupport.stream(productBinaryRepository.findAllByBundleIdIn(catalogBundleIds).spliterator(), false)
                .collect(Collectors.groupingBy(com.vmware.evo.sddc.lcm.dal.model.productversioncatalog.ProductBinary::getBundleId,
                        Collectors.mapping(productVersionCatalogAssemblers::fromProductBinaryDbModel, Collectors.toList())));
    }

    @VisibleForTesting
    public List<BundleInfo> filterPatchBundles(List<BundleInfo> bundles) {
        // Keeps bundles whose type equals the PATCH constant name; Objects.equals drops bundles
        // with a null type without throwing.
        return bundles.stream()
                .filter(bundle -> Objects.equals(bundle.getType(), ImageType.PATCH.name()))
                .toList();
    }

    @VisibleForTesting
    public void saveUniqueBundlesToDatabase(BundleSoftwareType bundleProductType, Patch patch, List<BundleInfo> patchBundles) {
        // Each bundle is matched to an existing row by product type and bundle id only, not by
        // product version.
        for (BundleInfo bundleInfo : patchBundles) {

            Long pvcId = null; /* id of the existing product catalog entry in case we need to update it later */
            Optional<com.vmware.evo.sddc.lcm.dal.model.productversioncatalog.ProductVersionCatalog> existingProductVersionCatalogEntry = getBundleInfo(bundleProductType, bundleInfo.getId());

            // The new entity is built before the comparison so it can be checked against the
            // stored row with the entity's equals.
            com.vmware.evo.sddc.lcm.dal.model.productversioncatalog.ProductVersionCatalog newProductVersionCatalogEntry = productVersionCatalogDissemblers.toProductVersionCatalogDbModel(bundleProductType,patch, bundleInfo);

            /* check if record already exists in the db */
            if (existingProductVersionCatalogEntry.isPresent()) {
                log.debug("Combination of {} and bundle {} already exists in {} table", bundleProductType, bundleInfo.getId(), ProductVersionCatalog.class.getSimpleName());

                if (existingProductVersionCatalogEntry.isPresent() && bundleInfo != null) {
                    // An identical stored row means no write for this bundle; the loop moves on to
                    // the next one.
                    if (newProductVersionCatalogEntry.equals(existingProductVersionCatalogEntry.get())) {
                        log.debug("Skip updating {} as the entry exists", existingProductVersionCatalogEntry);
                        /* identical record already exists */
                        continue;
                    }
                    // A differing row keeps its database id, so the save below updates it instead
                    // of inserting a second row for the same type and bundle.
                    pvcId = existingProductVersionCatalogEntry.get().getId();
                }
            }
            if (pvcId != null) {
                log.debug("Updating existing PVC entry");
                newProductVersionCatalogEntry.setId(pvcId);
            }
            // Inserts when no row existed and updates when pvcId was copied in.
            productVersionCatalogRepository.save(newProductVersionCatalogEntry);
        }
    }

    @VisibleForTesting
    public void saveProductBinariesInDb(Map<String, List<ProductBinary>> bundleIdToProductBinariesMap) {

        // Null or empty map: nothing to write.
        if (MapUtils.isEmpty(bundleIdToProductBinariesMap)) {
            return;
        }

        // Each binary costs one lookup query; null results mean nothing needs writing, and the
        // survivors are flattened into one list for a single saveAll.
        List<com.vmware.evo.sddc.lcm.dal.model.productversioncatalog.ProductBinary> productBinariesToSave = bundleIdToProductBinariesMap.entrySet().stream()
                .map(entry -> {
                    String bundleId = entry.getKey();
                    return entry.getValue().stream()
                            .map(productBinary -> updateOrCreateProductBinaryInDb(productBinary, bundleId))
                            .filter(Objects::nonNull)
                            .toList();
                })
                .flatMap(Collection::stream)
                .toList();

        // saveAll is skipped when every binary is already stored unchanged.
        if (CollectionUtils.isNotEmpty(productBinariesToSave)) {
            productBinaryRepository.saveAll(productBinariesToSave);
        }
    }

    /**
     * Returns the entity to insert or update, or null when the stored entry already equals it.
     */
    private com.vmware.evo.sddc.lcm.dal.model.productversioncatalog.ProductBinary updateOrCreateProductBinaryInDb(ProductBinary productBinary, String bundleId) {
        Optional<com.vmware.evo.sddc.lcm.dal.model.productversioncatalog.ProductBinary> existingProductBinaryEntry
                = productBinaryRepository.findByBundleIdAndChecksum(bundleId, productBinary.getChecksum());

        com.vmware.evo.sddc.lcm.dal.model.productversioncatalog.ProductBinary newProductBinaryEntry = productVersionCatalogDissemblers.toProductBinaryDbModel(bundleId, productBinary);

        // if there is no such entry - create it in DB
        if (existingProductBinaryEntry.isEmpty()) {
            return newProductBinaryEntry;
        }
        // if there is already an entry and it does not have additional info to save
        else if (existingProductBinaryEntry.get().equals(newProductBinaryEntry)) {
            return null;
        }
        // update identical entry with additional info
        newProductBinaryEntry.setId(existingProductBinaryEntry.get().getId());
        return newProductBinaryEntry;
    }

    @VisibleForTesting
    public Optional<com.vmware.evo.sddc.lcm.dal.model.productversioncatalog.ProductVersionCatalog> getBundleInfo(BundleSoftwareType bundleProductType, String bundleId) {
        // Lookup by product type name and bundle id; this is the key used to detect existing
        // catalog rows on save.
        return productVersionCatalogRepository.findByProductTypeAndBundleId(bundleProductType.name(), bundleId);
    }

    @Override
    public void deleteAllProductVersionCatalog() {
        // Clears catalog rows only; binary rows are not touched by this call.
        productVersionCatalogRepository.deleteAll();
    }

    @Override
    public ProductVersionCatalog findAllByProductType(BundleSoftwareType type) {

        List<com.vmware.evo.sddc.lcm.dal.model.productversioncatalog.ProductVersionCatalog> catalogs = productVersionCatalogRepository.findAllByProductType(type.toString());
        // The assembler skips rows whose stored product type is not a BundleSoftwareType constant,
        // logging a warning.
        return productVersionCatalogAssemblers.fromProductVersionCatalogDbModel(catalogs, getProductBinariesForCatalogs(catalogs));
    }

    @Override
    public ProductVersionCatalog getAllPatchesByProductTypeInInterval(BundleSoftwareType type, VMwareProductVersion
                                                                                               minimum, VMwareProductVersion maximum, ImageType imageType) {
        // A null image type is rejected before any query runs.
        if (Objects.isNull(imageType)) {
            throw new LcmException(IMAGE_TYPE_INVALID);
        }
        // Both bounds are turned into BigIntegers by the normalizer so the repository can compare
        // versions as numbers instead of strings.
        BigInteger minimumProductVersionAsInteger = ProductVersionNormalizer.getNormalizedProductVersion(minimum.toString());
        BigInteger maximumProductVersionAsInteger = ProductVersionNormalizer.getNormalizedProductVersion(maximum.toString());
        List<com.vmware.evo.sddc.lcm.dal.model.productversioncatalog.ProductVersionCatalog> catalogs = productVersionCatalogRepository.getAllPatchesByProductTypeInInterval(type.toString(), minimumProductVersionAsInteger, maximumProductVersionAsInteger, imageType.name());
        return productVersionCatalogAssemblers.fromProductVersionCatalogDbModel(catalogs, getProductBinariesForCatalogs(catalogs));
    }

    @Override
    public Set<BundleSoftwareType> findAllProductTypesInCatalog() {
        // valueOf throws for a stored type name that is not an enum constant, and here the
        // exception propagates unwrapped.
        return productVersionCatalogRepository.findAllProductTypesInCatalog()
                .stream()
                .map(BundleSoftwareType::valueOf)
                .collect(Collectors.toSet());
    }

    @Override
    public ProductVersionCatalog findAllByProductTypeAndImageType(BundleSoftwareType type, ImageType imageType) {
        // As in the interval query, a null image type fails fast with IMAGE_TYPE_INVALID.
        if (Objects.isNull(imageType)) {
            throw new LcmException(IMAGE_TYPE_INVALID);
        }
        // The image type's name is matched against the stored patch type column.
        List<com.vmware.evo.sddc.lcm.dal.model.productversioncatalog.ProductVersionCatalog> catalogs = productVersionCatalogRepository.findAllByProductTypeAndPatchType(type.toString(), imageType.name());
        return productVersionCatalogAssemblers.fromProductVersionCatalogDbModel(catalogs, getProductBinariesForCatalogs(catalogs));
    }
}
