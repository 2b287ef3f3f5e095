/*
 * Reports disk usage for the root volume and clears depot storage in the background.
 * cleanupStorage starts one task per requested storage type on the shared executor. For UPLOADS,
 * the task first clears the in-memory state of the import and operation services, then moves the
 * upload and depot directories into a temporary cleanup directory and deletes that directory. Any
 * other type empties the nginx proxy cache directory in place. Both cleanup methods are
 * synchronized on this instance, so directory cleanups of different types run one at a time, even
 * though their futures are started together.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.impl;

import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;
import com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes;
import com.vmware.evo.sddc.lcm.tools.downloadservice.impl.upload.BinaryImportService;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.StorageInfo;
import com.vmware.vcf.downloadservice.model.v1.depot.StorageCleanupRequest;

import java.io.IOException;
import java.nio.file.FileStore;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.FileUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Component;

@Component
@Slf4j
@RequiredArgsConstructor
public class StorageServiceImpl implements StorageService {
    @Value("${root.volume.dir}")
    private String rootVolumeDir;

    /**
     * Relative values, including the default proxy_cache, are resolved under rootVolumeDir in
     * getTargetPaths.
     */
    @Value("${nginx.proxy.cache.dir:proxy_cache}")
    private String nginxProxyCacheDir;

    @Value("${root.tmp.upload.dir}")
    private String rootTmpUploadDir;

    @Value("${root.dir}")
    private String rootDepotDir;

    /**
     * This directory is created on demand and deleted as a whole at the end of each uploads
     * cleanup.
     */
    @Value("${storage.cleanup.temp.dir:/data/.cleanup}")
    private String tempCleanupDir;

    private final ThreadPoolTaskExecutor executor;
    private final BinaryImportService binaryImportService;
    private final BinaryOperationService binaryOperationService;

    @Override
    public StorageInfo getSystemStorage() {
        try {
            // Get filestore for the root volume directory
            FileStore fs = Files.getFileStore(Paths.get(rootVolumeDir));
            long totalSpace = fs.getTotalSpace();
            long unallocatedSpace = fs.getUnallocatedSpace();
            long usableSpace = fs.getUsableSpace();
            // Effective total is the used space plus the space still usable, leaving out space the filesystem reserves.
            long effectiveTotalSpace = totalSpace - unallocatedSpace + usableSpace;
            // Example: with totalSpace 100 GB, unallocatedSpace 30 GB and usableSpace 25 GB,
            // usedDiskSpace is 70 GB and effectiveTotalSpace is 70 + 25 = 95 GB.
            long usedDiskSpace = totalSpace - unallocatedSpace;
            log.debug("System storage for rootVolumeDir='{}': totalSpace={} bytes, unallocatedSpace={} bytes, usableSpace={} bytes, effectiveTotalSpace={} bytes, usedDiskSpace={} bytes",
                    rootVolumeDir, totalSpace, unallocatedSpace, usableSpace, effectiveTotalSpace, usedDiskSpace);
            return new StorageInfo(effectiveTotalSpace, usedDiskSpace);
        } catch (IOException e) {
            log.error("Error occurred while calculating available space for directory location {}", rootVolumeDir);
            // An I/O failure while reading the file store is reported to the caller as a 500
            // error.
            throw new LocalizableRuntimeException(HttpStatus.INTERNAL_SERVER_ERROR.value(),
                    DownloadServiceErrorCodes.ERROR_IN_AVAILABLE_SPACE_CALCULATION, null, e);
        }
    }

    @Override
    public Map<String, CompletableFuture<Void>> cleanupStorage(List<StorageCleanupRequest.StorageType> storageTypes) {
        // A duplicate type in the request still starts its task, but its future replaces the
        // earlier one under the same key.
        Map<String, CompletableFuture<Void>> futures = new HashMap<>();

        for (StorageCleanupRequest.StorageType storageType :
                storageTypes) {

            switch (storageType) {
                case UPLOADS -> futures.put(
                        storageType.name(),
                        CompletableFuture.runAsync(this::cleanupForUploads, executor)
                );

                // Every type other than UPLOADS goes to the depot cache cleanup; a failure
                // completes the matching future exceptionally rather than throwing here.
                default -> futures.put(
                        storageType.name(),
                        CompletableFuture.runAsync(this::cleanupForDepotCache, executor)
                );
            }
        }

        return futures;
    }

    private void cleanupForUploads() {
        // The in-memory state is cleared before any files are moved; if clearing fails, the
        // exception stops this task and no directory is touched.
        clearInMemoryStructures();
        performAtomicMoveCleanup(StorageCleanupRequest.StorageType.UPLOADS);
    }

    private void cleanupForDepotCache() {
        performDirectoryCleanup(StorageCleanupRequest.StorageType.DEPOT_CACHE);
    }

    private void clearInMemoryStructures() {
        log.info("Clearing in-memory structures before storage cleanup");

        try {
            binaryImportService.clearInMemoryStructures();
            binaryOperationService.clearInMemoryStructures();

            log.info("Successfully cleared all in-memory structures");
        } catch (Exception e) {
            log.error("Failed to clear in-memory structures, reason: {}", e.getMessage(), e);
            // Any failure from either service is reported under one error code, with
            // in-memory-cache arguments in place of a path.
            throw new LocalizableRuntimeException(HttpStatus.INTERNAL_SERVER_ERROR.value(),
                    DownloadServiceErrorCodes.FAILED_TO_CLEANUP_STORAGE.withArgs("in-memory-cache", "IN_MEMORY_CACHE_CLEANUP"),
                    null, e);
        }
    }

    private synchronized void performDirectoryCleanup(StorageCleanupRequest.StorageType storageType) {
        List<Path> targetPaths = getTargetPaths(storageType);

        log.info("Starting cleanup for storage type: {} at paths: {}", storageType, targetPaths);

        for (Path targetPath : targetPaths) {
            try {
                if (!Files.exists(targetPath)) {
                    log.warn("Target path does not exist: {}, skipping cleanup", targetPath);
                    continue;
                }

                // cleanDirectory deletes what the directory contains but keeps the directory
                // itself. The first failing path aborts the loop, so later paths stay untouched.
                FileUtils.cleanDirectory(targetPath.toFile());
                log.info("Successfully cleaned up directory: {} for storageType: {}", targetPath, storageType);
            } catch (Exception e) {
                log.error("Failed to cleanup directory: {} for storageType: {}, reason: {}", targetPath, storageType, e.getMessage());
                throw new LocalizableRuntimeException(HttpStatus.INTERNAL_SERVER_ERROR.value(),
                        DownloadServiceErrorCodes.FAILED_TO_CLEANUP_STORAGE.withArgs(targetPath.toString(), storageType.name()),
                        e.getMessage(), e);
            }
        }
    }

    private synchronized void performAtomicMoveCleanup(StorageCleanupRequest.StorageType storageType) {
        List<Path> targetPaths = getTargetPaths(storageType);

        log.info("Starting atomic move based cleanup for storage type: {} at paths: {}", storageType, targetPaths);

        Path cleanupDir = Paths.get(tempCleanupDir);

        try {
            // createDirectories does nothing if the directory already exists, so leftovers from an
            // earlier run are kept until the delete below.
            Files.createDirectories(cleanupDir);

            for (Path targetPath : targetPaths) {
                try {
                    if (!Files.exists(targetPath)) {
                        log.warn("Target path does not exist: {}, skipping cleanup", targetPath);
                        continue;
                    }

                    // Create unique cleanup directory name
                    String cleanupDirName = targetPath.getFileName().toString() + "_" + System.currentTimeMillis();
                    // Example: a target named tmp becomes cleanupDir/tmp_<current millis>; two
                    // targets with the same name moved in the same millisecond would resolve to
                    // the same destination.
                    Path cleanupTarget = cleanupDir.resolve(cleanupDirName);

                    log.debug("Moving directory {} to cleanup location {} for storageType: {}", targetPath, cleanupTarget, storageType);

                    // Atomic move to cleanup directory
                    Files.move(targetPath, cleanupTarget, StandardCopyOption.ATOMIC_MOVE);

                    log.info("Successfully moved directory {} to cleaned up directory: {} for storageType: {}", targetPath, cleanupTarget, storageType);
                } catch (Exception moveException) {
                    log.error("Failed to move source folder {} to cleanup folder {} for storageType: {}, reason: {}",
                            targetPath, cleanupDir, storageType, moveException.getMessage());
                    throw new LocalizableRuntimeException(HttpStatus.INTERNAL_SERVER_ERROR.value(),
                            DownloadServiceErrorCodes.FAILED_TO_MOVE_STORAGE_FOLDER_TO_CLEANUP_FOLDER.withArgs(targetPath.toString(), cleanupDir.toString(), storageType.name()),
                            moveException.getMessage(), moveException);
                }
            }

            // Delete the temp cleanup directory together with the moved directories
            if (Files.exists(cleanupDir)) {
                FileUtils.deleteDirectory(cleanupDir.toFile());
                log.debug("Successfully deleted temp cleanup directory: {}", cleanupDir);
            } else {
                log.warn("Temp cleanup directory {} is already deleted.", cleanupDir);
            }
        } catch (LocalizableRuntimeException le) {
            // Rethrown as is, so the per-path move error keeps its own error code instead of being
            // replaced by the generic cleanup error below.
            throw le;
        } catch (Exception e) {
            log.error("Failed to delete tmp cleanup folder {} for storageType: {}, reason: {}",
                    cleanupDir, storageType, e.getMessage());
            throw new LocalizableRuntimeException(HttpStatus.INTERNAL_SERVER_ERROR.value(),
                    DownloadServiceErrorCodes.FAILED_TO_CLEANUP_STORAGE.withArgs(cleanupDir.toString(), storageType.name()),
                    null, e);
        }
    }

    private List<Path> getTargetPaths(StorageCleanupRequest.StorageType storageType) {
        // The switch expression has no default, so it compiles only while these two cases cover
        // every StorageType constant; cleanupStorage would route any new constant to the depot
        // cache cleanup.
        return switch (storageType) {
            case UPLOADS -> List.of(Paths.get(rootTmpUploadDir), Paths.get(rootDepotDir));
            case DEPOT_CACHE -> List.of(Paths.get(rootVolumeDir).resolve(nginxProxyCacheDir));
        };
    }
}
