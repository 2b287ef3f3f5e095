/*
 * Deletes downloaded bundles from the local depot, covering both the main product version catalog
 * and a separate hot-patch catalog, and returns a future per requested bundle id. deleteBinaries
 * finds which ids exist in either catalog and fails unknown ids at once with a warning-level 404
 * error. For each catalog it then records a PENDING delete operation per bundle before scheduling
 * asynchronous deletes on the shared executor. Each asynchronous delete moves its operation to
 * IN_PROGRESS and then to SUCCESS or FAILURE through BinaryOperationService. Binary files still
 * listed by downloaded bundles outside the requested set are removed from a bundle's list before
 * it is deleted.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.impl;

import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.evo.sddc.common.core.error.InvalidInputException;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;
import com.vmware.evo.sddc.common.plugin.model.contract.validation.Severity;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductBinary;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.utils.ArtifactsUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.utils.DownloadUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.BinariesFilterUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.BinaryFileScanUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.LocalPathUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.dto.LocalStorageScannedPvc;
import com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes;
import com.vmware.evo.sddc.lcm.tools.downloadservice.impl.utils.HotPatchUtil;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.Operation;
import com.vmware.vcf.rest.api.model.BundleInfo;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Component;

@Component
@Slf4j
@RequiredArgsConstructor
public class BinaryDownloadServiceImpl implements BinaryDownloadService {
    private final BinaryFileScanUtil binaryFileScanUtil;
    private final DownloadUtil downloadUtil;
    private final BinariesFilterUtil binariesFilterUtil;
    private final BinaryOperationService binaryOperationService;
    private final ThreadPoolTaskExecutor executor;
    private final LocalPathUtil localPathUtil;
    private final HotPatchUtil hotPatchUtil;
    private final ArtifactsUtil artifactsUtil;
    @Value("${root.dir}")
    private String rootDir;

    @Override
    public Map<String, CompletableFuture<Void>> deleteBinaries(Set<String> bundleIds, String taskId) {
        // Every bundle handled by this call shares this operation id.
        String opId = getOpIdFromTaskId(taskId);
        Map<String, CompletableFuture<Void>> futures = new HashMap<>();

        // Stays empty when the main catalog is absent, so the size check and the hot-patch
        // fallback below still work.
        List<Pair<Bundle, Patch>> patchBundles = List.of();

        boolean doesPVCExist = localPathUtil.doesPVCExist(rootDir, null, null);
        boolean doesHotPatchPVCExist = localPathUtil.doesPVCExist(rootDir, HotPatchUtil.getHotPatchTopDirName(), HotPatchUtil.getHotPatchPVCFileName());
        // Throws only when both catalogs are missing; one missing catalog is allowed.
        validatePvcFileExistence(doesPVCExist, doesHotPatchPVCExist);

        if (doesPVCExist) {
            // The catalog is narrowed to the requested ids and its artifact versions are
            // normalized before bundle/patch pairs are extracted.
            ProductVersionCatalog productVersionCatalog = binariesFilterUtil.getBinaries(rootDir, new HashSet<>(bundleIds));
            productVersionCatalog = artifactsUtil.normalizeArtifactVersions(productVersionCatalog);
            patchBundles = downloadUtil.getPatchBundlesFromPVC(productVersionCatalog);
        }

        List<Pair<Bundle, Patch>> hotPatchPatchBundles = List.of();
        // The hot-patch catalog is searched, for all requested ids, only when the main catalog did
        // not account for every id. For example, with 3 ids requested and 2 found in the main
        // catalog, it is searched. With all 3 found, it is skipped even if it exists.
        if (patchBundles.size() < bundleIds.size() && doesHotPatchPVCExist) {
            ProductVersionCatalog hotPatchPVC = binariesFilterUtil.getBinaries(rootDir,
                    new HashSet<>(bundleIds),
                    HotPatchUtil.getHotPatchTopDirName(),
                    HotPatchUtil.getHotPatchPVCFileName());
            hotPatchPatchBundles = downloadUtil.getPatchBundlesFromPVC(hotPatchPVC);
        }

        final List<String> allExistingBundleIds = Stream.of(patchBundles, hotPatchPatchBundles)
                .flatMap(Collection::stream)
                .map(pair -> pair.getLeft().getBundleId())
                .toList();
        log.debug("Bundles to be deleted: {}", String.join(", ", allExistingBundleIds));

        // Runs before deletePatchBundles, which may remove entries from bundleIds.
        reportNonExistingBundleIds(allExistingBundleIds, bundleIds, futures);

        if (CollectionUtils.isNotEmpty(patchBundles)) {
            // This scan of main-depot storage supplies the bundles whose binaries must be
            // protected.
            List<BundleInfo> downloadedBundles = getDownloadedBundles(false);

            log.info("Delete binaries from local depot store {}", rootDir);
            deletePatchBundles(patchBundles, bundleIds, downloadedBundles, false, futures, opId);
        }

        if (CollectionUtils.isNotEmpty(hotPatchPatchBundles)) {
            List<BundleInfo> downloadedHotPatchBundles = getDownloadedBundles(true);

            log.info("Delete binaries from local depot store {}", HotPatchUtil.getHotPatchTopDirName());
            // Hot-patch deletes add their futures to the same map after the main-depot deletes
            // have been scheduled.
            deletePatchBundles(hotPatchPatchBundles, bundleIds, downloadedHotPatchBundles, true, futures, opId);
        }

        return futures;
    }

    private void validatePvcFileExistence(final boolean doesPVCExist, final boolean doesHotPatchPVCExist) {
        // The error message lists both expected catalog paths.
        final String pvcFileNames = String.join(",", localPathUtil.getLocalPvcPath(rootDir),
                localPathUtil.getLocalPvcPath(rootDir, HotPatchUtil.getHotPatchTopDirName(), HotPatchUtil.getHotPatchPVCFileName()));
        if (!doesPVCExist && !doesHotPatchPVCExist) {
            throw new InternalServerErrorException(DownloadServiceErrorCodes.PRODUCT_VERSION_CATALOG_MISSING.withArgs(pvcFileNames));
        }
    }

    private void reportNonExistingBundleIds(final List<String> allBundleIds,
                                            final Set<String> bundleIds,
                                            final Map<String, CompletableFuture<Void>> futures) {
        // Each requested id found in neither catalog gets a future that has already failed, with
        // status 404, error code UNKNOWN_BINARY_ID and severity WARNING.
        bundleIds.stream()
                .filter(id -> !allBundleIds.contains(id))
                .forEach(bundleId -> {
                    final String errorMessage = String.format("Binary with id %s does not exist", bundleId);
                    log.warn(errorMessage);
                    final LocalizableRuntimeException exception = new LocalizableRuntimeException(
                            404,
                            DownloadServiceErrorCodes.UNKNOWN_BINARY_ID.withArgs(bundleId),
                            Map.of("severity", Severity.WARNING.name()),
                            errorMessage
                    );

                    CompletableFuture<Void> future = new CompletableFuture<>();
                    future.completeExceptionally(exception);
                    futures.put(bundleId, future);
                });
    }

    /**
     * Works in two phases: it records PENDING for each bundle, then starts deletes only for the
     * bundles that were accepted. A bundle whose status forbids deletion gets a failed future and
     * is removed from the caller's bundleIds set. As a result, isBinaryPartOfAnotherBundle then
     * treats it as not being deleted and protects its files.
     */
    private void deletePatchBundles(List<Pair<Bundle, Patch>> patchBundles,
                                    Set<String> bundleIds,
                                    List<BundleInfo> downloadedBundles,
                                    boolean isHotPatchBundle,
                                    Map<String, CompletableFuture<Void>> futures,
                                    String opId) {
        List<Pair<Bundle, Patch>> acceptedBundles = new ArrayList<>();
        for (Pair<Bundle, Patch> patchBundle : patchBundles) {
            Bundle bundle = patchBundle.getLeft();
            try {
                binaryOperationService.saveOrUpdateBinaryOperation(bundle.getBundleId(), new Operation(
                        opId,
                        Operation.Name.DELETE,
                        Operation.Status.PENDING
                ));
            } catch (InvalidInputException exception) {
                // the bundle's current status does not allow a delete operation: report it and skip the bundle
                if (exception.getErrorCode()
                        .equals(DownloadServiceErrorCodes.OPERATION_NOT_ALLOWED_FOR_BINARY_STATUS)) {
                    log.debug("{}: Not allowed to delete bundle {}", opId, bundle.getBundleId());
                    final CompletableFuture<Void> future = new CompletableFuture<>();
                    future.completeExceptionally(exception);
                    futures.put(bundle.getBundleId(), future);
                    bundleIds.remove(bundle.getBundleId());
                } else {
                    // For any other input error, the bundles already accepted are still started
                    // before rethrowing. Later pairs get no PENDING record and no future, and the
                    // rethrow also skips the hot-patch step in deleteBinaries.
                    startBundleDeletes(acceptedBundles, bundleIds, downloadedBundles, isHotPatchBundle, futures, opId);
                    throw exception;
                }
                continue;
            }
            acceptedBundles.add(patchBundle);
        }
        startBundleDeletes(acceptedBundles, bundleIds, downloadedBundles, isHotPatchBundle, futures, opId);
    }

    private void startBundleDeletes(List<Pair<Bundle, Patch>> acceptedBundles,
                                    Set<String> bundleIds,
                                    List<BundleInfo> downloadedBundles,
                                    boolean isHotPatchBundle,
                                    Map<String, CompletableFuture<Void>> futures,
                                    String opId) {
        // Only the first bundle element is used, for logging and for pruning; getFirst throws if
        // the element list is empty.
        for (Pair<Bundle, Patch> patchBundle : acceptedBundles) {
            Bundle bundle = patchBundle.getLeft();
            log.debug("{}: Starting deleting bundle with id {} and software type {}", opId, bundle.getBundleId(),
                    bundle.getBundleElements()
                            .getFirst()
                            .getBundleSoftwareType()
                            .name());

            /*
             * Do not delete binaries that are also used by other downloaded bundles which are not being deleted.
             */
            bundle.getBundleElements()
                    .getFirst()
                    .getProductBinaries()
                    .removeIf(binary -> isBinaryPartOfAnotherBundle(binary, bundleIds, downloadedBundles));

            // runAsync on the shared executor; if deleteBundle throws, this future completes
            // exceptionally.
            CompletableFuture<Void> future = CompletableFuture.runAsync(
                    () -> deleteBundle(bundle, patchBundle.getRight(), isHotPatchBundle, opId), executor);
            futures.put(bundle.getBundleId(), future);
        }
    }

    /**
     * Records IN_PROGRESS, deletes the bundle's files, and records SUCCESS. For content-library
     * artifact types, the delete is bracketed by a backup and a restore of content-library
     * metadata in the product-type directory. Hot-patch bundles are also removed from the
     * hot-patch catalog file after their files are deleted.
     */
    private void deleteBundle(Bundle bundle, Patch patch, boolean isHotPatchBundle, String opId) {
        try {
            binaryOperationService.saveOrUpdateBinaryOperation(bundle.getBundleId(), new Operation(
                    opId,
                    Operation.Name.DELETE,
                    Operation.Status.IN_PROGRESS
            ));
            final BundleSoftwareType bundleSoftwareType = bundle.getBundleElements()
                    .getFirst()
                    .getBundleSoftwareType();
            // The binaries directory is derived from the software type name of the first bundle
            // element.
            final String path = localPathUtil.getLocalBinariesDir(rootDir, bundleSoftwareType.name());
            final Path targetProductTypeDir = Paths.get(path);

            /*
            Pre-processing specially for extensions based on the artifact software bundle type
            ===========================================
             */
            if (BundleSoftwareType.artifactComponentsWithContentLibrary.contains(bundleSoftwareType)) {
                artifactsUtil.backupContentLibraryMetadata(targetProductTypeDir, bundle);
                log.info("\n[ArtifactsExtension] -- Backed up the Content Library files");
            }

            if (isHotPatchBundle) {
                downloadUtil.deleteBundle(rootDir, bundle, patch, HotPatchUtil.getHotPatchTopDirName());
                hotPatchUtil.deleteBundleFromHotPatchPVC(bundle,
                        localPathUtil.getLocalPvcPath(rootDir, HotPatchUtil.getHotPatchTopDirName(),
                                HotPatchUtil.getHotPatchPVCFileName()));
            } else {
                downloadUtil.deleteBundle(rootDir, bundle, patch);
            }

            /*
             * Post-processing specially for extensions based on the artifact software bundle type
             * ===========================================
             */

            if (BundleSoftwareType.artifactComponentsWithContentLibrary.contains(bundleSoftwareType)) {
                log.debug("\n[ArtifactsExtension] -- Process Content Library for bundle {} of {}", bundle.getBundleId(),
                        bundleSoftwareType);
                artifactsUtil.restoreContentLibraryMetadata(targetProductTypeDir);
            }

            binaryOperationService.saveOrUpdateBinaryOperation(bundle.getBundleId(), new Operation(
                    opId,
                    Operation.Name.DELETE,
                    Operation.Status.SUCCESS
            ));
        } catch (Exception exception) {
            // A LocalizableRuntimeException is kept as it is. Any other exception is wrapped as a
            // 500 FAILED_TO_DELETE_BINARY carrying its message, with the original exception's
            // cause as the cause. FAILURE is recorded with the error response, then the exception
            // is rethrown so the future fails.
            LocalizableRuntimeException localizableRuntimeException = exception instanceof LocalizableRuntimeException ?
                    (LocalizableRuntimeException) exception :
                    new LocalizableRuntimeException(500,
                            DownloadServiceErrorCodes.FAILED_TO_DELETE_BINARY.withArgs(bundle.getBundleId(),
                                    exception.getMessage()),
                            exception.getMessage(), exception.getCause());
            Operation operation = new Operation(
                    opId,
                    Operation.Name.DELETE,
                    Operation.Status.FAILURE,
                    localizableRuntimeException.getErrorResponse()
            );
            log.error("{}: An exception occurred while deleting bundle with id {}", opId, bundle.getBundleId(),
                    localizableRuntimeException);
            binaryOperationService.saveOrUpdateBinaryOperation(bundle.getBundleId(), operation);
            throw localizableRuntimeException;
        }
    }

    /**
     * True when any downloaded bundle outside the requested set lists a binary with the same file
     * name, ignoring case. For example, when deleting A, whose file x.iso is also listed by
     * unrequested downloaded bundle B, x.iso is dropped from A's binary list.
     */
    private boolean isBinaryPartOfAnotherBundle(ProductBinary binary,
                                                Set<String> bundleIds,
                                                List<BundleInfo> downloadedBundles) {
        return downloadedBundles.stream()
                .filter(bundleInfo -> !bundleIds.contains(bundleInfo.getId()))
                .anyMatch(bundleInfo -> bundleInfo.getBinaries()
                        .stream()
                        .anyMatch(b -> b.getFileName()
                                .equalsIgnoreCase(binary.getFileName())));
    }

    /**
     * Partially downloaded bundles are included alongside fully downloaded ones, so their files
     * are protected as well.
     */
    private List<BundleInfo> getDownloadedBundles(boolean isHotPatch) {
        LocalStorageScannedPvc localStorageScannedPvc;
        if (isHotPatch) {
            localStorageScannedPvc = binaryFileScanUtil.getPvcForReleasedBinaries(rootDir, HotPatchUtil.getHotPatchTopDirName(), HotPatchUtil.getHotPatchPVCFileName());
        } else {
            localStorageScannedPvc = binaryFileScanUtil.getPvcForReleasedBinaries(rootDir);
        }

        Stream<Map.Entry<String, List<com.vmware.vcf.rest.api.model.Patch>>> fullyDownloadedPatches = localStorageScannedPvc.getFullyDownloaded()
                .getPatches()
                .entrySet()
                .stream();
        Stream<Map.Entry<String, List<com.vmware.vcf.rest.api.model.Patch>>> partiallyDownloadedPatches = localStorageScannedPvc.getPartiallyDownloaded()
                .getPatches()
                .entrySet()
                .stream();
        return Stream.concat(fullyDownloadedPatches, partiallyDownloadedPatches)
                .flatMap(this::getFilteredBundles)
                .toList();
    }

    /**
     * The entry key must be a BundleSoftwareType name, or valueOf throws. Artifact software types
     * keep only INSTALL bundles; other types keep all of their bundles.
     */
    private Stream<BundleInfo> getFilteredBundles(Map.Entry<String, List<com.vmware.vcf.rest.api.model.Patch>> entry) {
        String name = entry.getKey();
        List<com.vmware.vcf.rest.api.model.Patch> patchList = entry.getValue();
        boolean isArtifactType = BundleSoftwareType.artifactsSoftwareTypes.contains(BundleSoftwareType.valueOf(name));
        return patchList.stream()
                .flatMap(patch -> patch.getArtifacts()
                        .getBundles()
                        .stream())
                .filter(bundleInfo -> !isArtifactType || ImageType.INSTALL.name().equals(bundleInfo.getType()));

    }

    /**
     * For example, task id t1 gives deleteOperation-t1.
     */
    private static String getOpIdFromTaskId(String taskId) {
        return "deleteOperation-" + taskId;
    }
}
