package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.LocalDepotUtil;
import com.vmware.evo.sddc.lcm.common.utils.ProductVersionCatalogUtil;
import com.vmware.evo.sddc.lcm.dal.client.spi.ProductVersionCatalogClient;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.BundleInfo;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;
import com.vmware.evo.sddc.lcm.services.spi.LcmProductVersionCatalogService;
import com.vmware.evo.sddc.lcm.services.util.LcmProductVersionCatalogFileUtil;
import com.vmware.evo.sddc.lcm.services.validation.impl.ProductVersionCatalogValidator;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationResults;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;
import com.vmware.vcf.rest.api.model.v1.productversioncatalog.ProductVersionCatalogUploadTask;
import com.vmware.vcf.rest.api.model.v1.productversioncatalog.ProductVersionCatalogWithSignatureSpec;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.tuple.Triple;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Product version catalog (PVC) service: the catalog rows go through the DAL client, the catalog
 * file and its signature are kept in the local metadata folder of the depot, uploads run as tasks
 * held in memory.
 */
@Service
@Slf4j
public class LcmProductVersionCatalogServiceImpl implements LcmProductVersionCatalogService {

    /**
     * Held only in memory, so task ids do not survive a restart. It is a concurrent map because
     * the async work replaces entries while requests read them.
     */
    private final Map<String, ProductVersionCatalogUploadTask> uploadTasks = new ConcurrentHashMap<>();

    @Autowired
    private ProductVersionCatalogClient productVersionCatalogClient;
    @Autowired
    private ProductVersionCatalogValidator productVersionCatalogValidator;
    @Autowired
    private ProductVersionCatalogUtil productVersionCatalogUtil;
    @Autowired
    private LcmProductVersionCatalogFileUtil lcmProductVersionCatalogFileUtil;
    @Autowired
    private LocalDepotUtil localDepotUtil;

    @Override
    public ProductVersionCatalog saveProductVersionCatalog(ProductVersionCatalog productVersionCatalog) {
        // The public entry point always compares against the stored catalog before saving.
        return saveProductVersionCatalog(productVersionCatalog, true);
    }

    /**
     * Validates the catalog (invalid patches are dropped, errors fail the save) and stores its
     * patches; with loadExistingFromDb, a catalog that brings nothing new fails with
     * LCM_PRODUCT_VERSION_CATALOG_REFRESH_NOT_REQUIRED.
     */
    @Override
    public ProductVersionCatalog saveProductVersionCatalog(ProductVersionCatalog productVersionCatalog, boolean loadExistingFromDb) {
        Set<BundleSoftwareType> supportedTypes = productVersionCatalogUtil.getSupportedBundleTypes();
        // Validation comes before the comparison, so an invalid catalog fails even when it brings
        // nothing new.
        throwOnErrors(productVersionCatalogValidator.validate(productVersionCatalog, supportedTypes));
        if (loadExistingFromDb && !isProductVersionCatalogUpdateNeeded(
                productVersionCatalogClient.getProductVersionCatalogFromDb(), productVersionCatalog, supportedTypes)) {
            throw new LcmException(LcmErrorCode.LCM_PRODUCT_VERSION_CATALOG_REFRESH_NOT_REQUIRED);
        }
        // Reached only when the catalog is valid and either the comparison is skipped or it found
        // changes.
        productVersionCatalogClient.saveProductVersionCatalogInDb(productVersionCatalog, supportedTypes);
        return productVersionCatalog;
    }

    @Override
    public ProductVersionCatalogUploadTask saveProductVersionCatalogFromFile(
            ProductVersionCatalogWithSignatureSpec spec, Map<String, String> headersMap) {
        // Checked synchronously, so a bad spec fails the request itself instead of creating a
        // failed task.
        productVersionCatalogValidator.validateProductVersionCatalogWithSignatureSpec(spec);
        return startUploadTask("Upload product version catalog", spec, s -> {
            // The catalog is validated and stored in the DB before the files are copied. A catalog
            // that fails, or that brings nothing new (REFRESH_NOT_REQUIRED), marks the task FAILED
            // and leaves the local files as they were.
            validateAndGetProductVersionCatalog(s.getProductVersionCatalogFilePath(), s.getSignatureFilePath());
            saveProductVersionCatalogToFile(new File(s.getProductVersionCatalogFilePath()));
            saveProductVersionCatalogSigFile(new File(s.getSignatureFilePath()));
        });
    }

    @Override
    public ProductVersionCatalogUploadTask updateProductVersionCatalogFromFile(
            ProductVersionCatalogWithSignatureSpec spec, Map<String, String> headersMap) {
        productVersionCatalogValidator.validateProductVersionCatalogWithSignatureSpec(spec);
        // No comparison with the stored catalog here; only the file's patches are stored.
        return startUploadTask("Update product version catalog patches", spec, this::saveHotPatchPvc);
    }

    @Override
    public void saveProductVersionCatalogToFile(File pvcFile) {
        lcmProductVersionCatalogFileUtil.copyFileWithBackup(pvcFile.getAbsolutePath(),
                getLocalLcmProductVersionCatalogFilePath(), "Product Version Catalog");
    }

    @Override
    public void saveProductVersionCatalogSigFile(File targetPvcSigFile) {
        lcmProductVersionCatalogFileUtil.copyFileWithBackup(targetPvcSigFile.getAbsolutePath(),
                getLocalLcmProductVersionCatalogSigFilePath(), "Product Version Catalog signature");
    }

    /** Registers the bundle as a PATCH artifact of its product version, for each software it carries. */
    @Override
    public void savePatchInProductVersionCatalog(Bundle patchBundle) {
        // An empty catalog used only to group the patches; nothing but its patches is saved.
        ProductVersionCatalog catalog = ProductVersionCatalog.builder().build();
        // One BundleInfo, with no binaries, is shared by every software the bundle carries.
        BundleInfo bundleInfo = BundleInfo.builder().id(patchBundle.getBundleId()).name(patchBundle.getBundleName())
                .type(ImageType.PATCH.name()).binaries(new ArrayList<>()).build();
        for (String software : patchBundle.getBundleElementSoftwares()) {
            // valueOf throws IllegalArgumentException for a software name that is not a
            // BundleSoftwareType, and that happens before anything is saved.
            catalog.addPatch(BundleSoftwareType.valueOf(software), patchBundle.getProductVersion(), bundleInfo);
        }
        productVersionCatalogClient.saveProductVersionCatalogPatchesInDb(catalog.getPatches(),
                productVersionCatalogUtil.getSupportedBundleTypes());
    }

    @Override
    public ProductVersionCatalog getProductVersionCatalog() {
        return productVersionCatalogClient.getProductVersionCatalogFromDb();
    }

    @Override
    public ProductVersionCatalogUploadTask getProductVersionCatalogUploadTask(String taskId) {
        // A null id counts as unknown, because ConcurrentHashMap.get would throw on a null key.
        ProductVersionCatalogUploadTask task = taskId == null ? null : uploadTasks.get(taskId);
        if (task == null) {
            throw new LcmException(LcmErrorCode.LCM_PRODUCT_VERSION_CATALOG_INVALID_UPLOAD_TASK_ID.withArgs(taskId));
        }
        return task;
    }

    @Override
    public List<Patch> getAllPatchesByProductType(BundleSoftwareType productType) {
        // A type with no patches gives a new empty list, never null.
        return productVersionCatalogClient.findAllByProductType(productType).getPatches().getOrDefault(productType, new ArrayList<>());
    }

    @Override
    public List<Patch> getAllPatchesByProductType(BundleSoftwareType productType, ImageType imageType) {
        return productVersionCatalogClient.findAllByProductTypeAndImageType(productType, imageType)
                .getPatches().getOrDefault(productType, new ArrayList<>());
    }

    /** The client's interval is inclusive; patches at either bound are left out here. */
    @Override
    public List<Patch> getAllPatchesByProductTypeInInterval(BundleSoftwareType productType, VMwareProductVersion lowerBoundVersion,
                                                            VMwareProductVersion upperBoundVersion, ImageType imageType) {
        // Copied into an ArrayList so removeIf works, since the List.of() default cannot be
        // changed.
        List<Patch> patches = new ArrayList<>(productVersionCatalogClient.getAllPatchesByProductTypeInInterval(
                productType, lowerBoundVersion, upperBoundVersion, imageType).getPatches().getOrDefault(productType, List.of()));
        patches.removeIf(patch -> {
            VMwareProductVersion version = new VMwareProductVersion(patch.getProductVersion());
            // Example: bounds 8.0.1 and 8.0.3 keep 8.0.2 and drop 8.0.1 and 8.0.3.
            return version.compareTo(lowerBoundVersion) <= 0 || version.compareTo(upperBoundVersion) >= 0;
        });
        return patches;
    }

    @Override
    public Set<BundleSoftwareType> findAllProductTypesInCatalog() {
        return productVersionCatalogClient.findAllProductTypesInCatalog();
    }

    @Override
    public Optional<BundleInfo> getPatchBundleInfoFromProductVersionCatalogForProductTypeAndVersion(
            BundleSoftwareType productType, VMwareProductVersion productVersion) {
        return productVersionCatalogClient.getBundleInfoForProductTypeAndVersionAndPatchType(
                productType, productVersion.toString(), ImageType.PATCH.name());
    }

    @Override
    public String getLocalLcmProductVersionCatalogFilePath() {
        return localDepotUtil.getLocalNfsMetadataLcmProductVersionCatalogFilePath();
    }

    @Override
    public String getLocalLcmProductVersionCatalogSigFilePath() {
        return localDepotUtil.getLocalNfsMetadataLcmProductVersionCatalogSigFilePath();
    }

    /** Null when there is no local catalog file or it can't be read. */
    @Override
    public ProductVersionCatalog getExistingProductVersionCatalogFromLocalFile() {
        String path = getLocalLcmProductVersionCatalogFilePath();
        // A missing file is the normal state before any catalog has been saved, so it gives null
        // rather than an error.
        if (!GetNormalized.getNormalizedFile(path).isFile()) {
            return null;
        }
        try {
            return lcmProductVersionCatalogFileUtil.getPVCServiceModelObjectFromFile(path);
        } catch (Exception e) {
            // Read errors are only logged, and the caller gets null just as for a missing file.
            log.warn("Can't read the local product version catalog {}", path, e);
            return null;
        }
    }

    @Override
    public Optional<Patch> getPatchForProductTypeProductVersionAndImageType(BundleSoftwareType productType, String productVersion,
                                                                           ImageType imageType) {
        return productVersionCatalogClient.getPatchForProductTypeProductVersionAndPatchType(productType, productVersion, imageType.name());
    }

    /**
     * True when one of the catalogs is absent, or when the patches of an updateable product type
     * differ between them (order aside).
     */
    @Override
    public boolean isProductVersionCatalogUpdateNeeded(ProductVersionCatalog existingProductVersionCatalog,
                                                       ProductVersionCatalog newProductVersionCatalog,
                                                       Set<BundleSoftwareType> updateableProductTypes) {
        // With a catalog absent there is nothing to compare, so an update counts as needed.
        if (existingProductVersionCatalog == null || newProductVersionCatalog == null) {
            return true;
        }
        for (BundleSoftwareType type : updateableProductTypes) {
            // Compared as sets, so order and duplicates do not matter, and product types outside
            // updateableProductTypes are ignored. Example: [A, B] against [B, A, A] needs no
            // update.
            if (!Objects.equals(new HashSet<>(existingProductVersionCatalog.getPatches().getOrDefault(type, List.of())),
                    new HashSet<>(newProductVersionCatalog.getPatches().getOrDefault(type, List.of())))) {
                return true;
            }
        }
        return false;
    }

    /** Patches of the same major.minor line as the given version, newer than it. */
    @Override
    public List<Patch> getAllApplicableMinorPatches(BundleSoftwareType bundleSoftwareType, VMwareProductVersion version,
                                                    ImageType imageType) {
        // Copied because the list from the client may not allow removeIf.
        List<Patch> patches = new ArrayList<>(getAllPatchesByProductType(bundleSoftwareType, imageType));
        patches.removeIf(patch -> {
            VMwareProductVersion patchVersion = new VMwareProductVersion(patch.getProductVersion());
            // Example: for 8.0.2, patch 8.0.3 is kept; 8.0.2 and 8.0.1 are dropped as not newer;
            // 8.1.0 is dropped as another line.
            return !patchVersion.toMajorMinorVersion().equals(version.toMajorMinorVersion()) || patchVersion.compareTo(version) <= 0;
        });
        return patches;
    }

    /** Checks the files and signature, then stores the patches the file brings (no version or sequence check). */
    @Override
    public void saveHotPatchPvc(ProductVersionCatalogWithSignatureSpec spec) {
        // The files and signature are checked first, so a file that fails the check is never
        // parsed.
        productVersionCatalogValidator.validateProductVersionCatalogFiles(spec.getProductVersionCatalogFilePath(), spec.getSignatureFilePath());
        ProductVersionCatalog catalog = readCatalog(spec.getProductVersionCatalogFilePath());
        Set<BundleSoftwareType> supportedTypes = productVersionCatalogUtil.getSupportedBundleTypes();
        throwOnErrors(productVersionCatalogValidator.validateHotPatchPvc(catalog, supportedTypes));
        productVersionCatalogClient.saveProductVersionCatalogPatchesInDb(catalog.getPatches(), supportedTypes);
    }

    @Override
    public Optional<BundleInfo> getBundleInfoForProductTypeAndVersionAndImageType(BundleSoftwareType productType, String productVersion,
                                                                                 ImageType imageType) {
        return productVersionCatalogClient.getBundleInfoForProductTypeAndVersionAndPatchType(productType, productVersion, imageType.name());
    }

    @Override
    public Optional<Triple<BundleSoftwareType, String, ImageType>> getBundleTripleForBundleId(String bundleId) {
        return productVersionCatalogClient.getBundleTripleForBundleId(bundleId);
    }

    @Override
    public ProductVersionCatalog validateAndGetProductVersionCatalog(String filePath, String sigFilePath) {
        productVersionCatalogValidator.validateProductVersionCatalogFiles(filePath, sigFilePath);
        // Goes through the comparing save, so a catalog with nothing new throws
        // REFRESH_NOT_REQUIRED.
        return saveProductVersionCatalog(readCatalog(filePath));
    }

    /** Product version to bundle id of each bundle of the product type's patches. */
    @Override
    public Map<String, String> getAllProductPatchBundles(BundleSoftwareType bundleSoftwareType, ImageType imageType) {
        Map<String, String> bundles = new LinkedHashMap<>();
        for (Patch patch : getAllPatchesByProductType(bundleSoftwareType, imageType)) {
            if (patch.getArtifacts() != null && CollectionUtils.isNotEmpty(patch.getArtifacts().getBundles())) {
                // The product version is the key. When a patch has several bundles, or several
                // patches share a version, the last bundle wins. LinkedHashMap keeps the patch
                // order.
                patch.getArtifacts().getBundles().forEach(bundle -> bundles.put(patch.getProductVersion(), bundle.getId()));
            }
        }
        return bundles;
    }

    private ProductVersionCatalog readCatalog(String filePath) {
        try {
            return lcmProductVersionCatalogFileUtil.getPVCServiceModelObjectFromFile(filePath);
        } catch (Exception e) {
            // Any read or parse error becomes INVALID_DATA carrying the cause's message.
            throw new LcmException(LcmErrorCode.LCM_PRODUCT_VERSION_CATALOG_INVALID_DATA.withArgs(e.getMessage()), e);
        }
    }

    private static void throwOnErrors(ValidationResults results) {
        if (CollectionUtils.isNotEmpty(results.getErrors())) {
            // Only the first error becomes the exception; the whole list goes to the log.
            ErrorCode first = results.getErrors().iterator().next();
            log.error("Product version catalog is invalid: {}", results.getErrors());
            throw new LcmException(first);
        }
    }

    private ProductVersionCatalogUploadTask startUploadTask(String description, ProductVersionCatalogWithSignatureSpec spec,
                                                            Consumer<ProductVersionCatalogWithSignatureSpec> work) {
        // The returned object stays the IN_PROGRESS snapshot, because later states replace the map
        // entry with new copies. Callers poll by id.
        ProductVersionCatalogUploadTask task = ProductVersionCatalogUploadTask.builder()
                .taskId(UUID.randomUUID().toString()).description(description).status("IN_PROGRESS").build();
        // Registered before the work starts, so a status query made right after the return finds
        // the task.
        uploadTasks.put(task.getTaskId(), task);
        // Without an executor argument, runAsync uses the common ForkJoinPool.
        CompletableFuture.runAsync(() -> {
            try {
                work.accept(spec);
                uploadTasks.put(task.getTaskId(), task.toBuilder().status("SUCCEEDED").build());
            } catch (Exception e) {
                log.error("Task {} ({}) failed", task.getTaskId(), description, e);
                // Uses the LcmException's own code when it has one, and SAVE_FAILED for any other
                // failure.
                String code = e instanceof LcmException le && le.getErrorCode() != null
                        ? le.getErrorCode().getCode() : LcmErrorCode.LCM_PRODUCT_VERSION_CATALOG_SAVE_FAILED.name();
                uploadTasks.put(task.getTaskId(), task.toBuilder().status("FAILED")
                        .errorResponse(ErrorResponse.builder().errorCode(code).message(e.getMessage()).build()).build());
            }
        });
        return task;
    }
}
