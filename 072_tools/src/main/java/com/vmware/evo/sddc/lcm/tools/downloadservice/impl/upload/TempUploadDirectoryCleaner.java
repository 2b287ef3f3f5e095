/*
 * Periodically removes stale upload directories from the temporary upload root, together with the
 * resumable-upload metadata that points into them. On a schedule, cleanupOldDirectories lists the
 * direct subdirectories of that root, keeps those whose creation time is older than the configured
 * age, and for each one looks for a metadata entry whose file sits directly inside it. When one is
 * found, the cleaner takes that upload's lock from BinaryImportService, clears the metadata and
 * releases the lock before deleting. A held lock or a failed clear leaves the directory in place
 * for a later run. Errors are logged, not thrown, so one bad directory does not stop the rest.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.impl.upload;

import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ResumableUploadMetadata;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.FileUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class TempUploadDirectoryCleaner {
    /**
     * The same root.tmp.upload.dir property that EsxImportService reads; only its direct children
     * are examined.
     */
    @Value("${root.tmp.upload.dir}")
    private String cleanupPath;

    /**
     * Age limit in days, 7 by default; a directory qualifies only when its creation time is
     * strictly before now minus this many days.
     */
    @Value("${depot.service.upload.temp.directory.maxFileAge.in.days:7}")
    private int maxDirAgeInDays;

    @Autowired
    private BinaryImportService binaryImportService;

    /**
     * Example with maxDirAgeInDays 7 at noon on day 10: the cutoff is noon on day 3, so a
     * directory created at 11:00 on day 3 returns true, while one created at exactly noon on day 3
     * returns false.
     */
    private static boolean isOlderThan(Path dir, int maxDirAgeInDays) {
        BasicFileAttributes attrs;
        try {
            attrs = Files.readAttributes(dir, BasicFileAttributes.class);
        } catch (Exception e) {
            log.warn("Could not find read attributes for {}. Reason: {}", dir.toString(), e.toString());
            // Unreadable attributes count as not old, so such a directory is kept rather than
            // deleted.
            return false;
        }

        log.debug("Creation time for dir {} is {}", dir, attrs.creationTime().toString());

        Instant cutoff = Instant.now().minus(maxDirAgeInDays, ChronoUnit.DAYS);
        log.debug("Determined cutoff is {}", cutoff.toString());
        return attrs.creationTime().toInstant().isBefore(cutoff);
    }

    private void deleteOldEntries() {
        // Files.list is not recursive, and try-with-resources closes the stream; if the root is
        // missing or unreadable, the outer catch logs the error and the run ends.
        try (Stream<Path> entries = Files.list(Path.of(cleanupPath))) {
            // Plain files at the root are never deleted here; only directories past the age cutoff
            // are collected.
            List<Path> directoriesToDelete = entries
                    .filter(Files::isDirectory)
                    .filter(t -> isOlderThan(t, maxDirAgeInDays))
                    .toList();

            // Also reached when directories exist but none is old enough.
            if (directoriesToDelete.isEmpty()) {
                log.info("No directories found under {}. Nothing to cleanup ", cleanupPath);
                return;
            }
            
            // Get all metadata entries once to avoid repeated lookups
            Map<String, ResumableUploadMetadata> allMetadata = binaryImportService.getAllResumableUploadMetadata();
            
            // The metadata map is read once before this loop, so uploads registered during the run
            // are not seen; each directory is handled in its own try, so a failure is logged and
            // the loop moves on.
            for (Path dir : directoriesToDelete) {
                try {
                    // Find uploadId whose metadata filePath matches this directory
                    // Match if the file's parent directory equals this directory (file is inside the directory)
                    // This handles cases where filePath points to a file within the directory
                    String uploadIdToClean = null;
                    // Both sides are normalized and made absolute, so a relative or dotted
                    // metadata path still compares equal to the listed directory.
                    Path normalizedDir = dir.normalize().toAbsolutePath();
                    
                    for (Map.Entry<String, ResumableUploadMetadata> entry : allMetadata.entrySet()) {
                        ResumableUploadMetadata metadata = entry.getValue();
                        if (metadata != null && metadata.getFilePath() != null) {
                            try {
                                Path metadataFilePath = Paths.get(metadata.getFilePath()).normalize().toAbsolutePath();
                                // Only the file's immediate parent is compared: metadata file
                                // /tmp/up/a1/disk.tar matches directory /tmp/up/a1, but
                                // /tmp/up/a1/sub/disk.tar does not; the first match wins.
                                Path metadataParentDir = metadataFilePath.getParent();
                                
                                // Check if the file's parent directory matches the directory we want to delete
                                // This matches the structure: directory contains files directly
                                if (metadataParentDir != null) {
                                    Path normalizedMetadataParent = metadataParentDir.normalize().toAbsolutePath();
                                    if (normalizedMetadataParent.equals(normalizedDir)) {
                                        uploadIdToClean = entry.getKey();
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                // Skip metadata entries with invalid file paths
                                log.debug("Error checking metadata filePath for uploadId: {}", entry.getKey(), e);
                            }
                        }
                    }
                    
                    // With no matching entry there is no lock to take, and the directory is
                    // deleted directly.
                    if (uploadIdToClean != null) {
                        // Acquire the upload lock to prevent concurrent cleanup and active upload conflicts
                        if (!binaryImportService.acquireUploadLock(uploadIdToClean)) {
                            // A false return means the lock is already held for this upload, so
                            // the directory is left for the next run.
                            log.info("Skipping cleanup of directory {} (uploadId: {}) - upload is in progress (lock already held)", 
                                    dir, uploadIdToClean);
                            continue; // Skip this directory, upload is in progress
                        }
                        
                        // Lock is held, proceed with cleanup
                        try {
                            // Clear metadata before deleting directory
                            log.info("Clearing metadata for uploadId: {} before deleting directory: {}", uploadIdToClean, dir);
                            // Metadata is cleared first so that no entry is left pointing at a
                            // directory about to vanish; if clearing fails, continue skips the
                            // delete, and the finally block still releases the lock.
                            binaryImportService.clearResumableUploadMetadata(uploadIdToClean);
                            log.info("Successfully cleared metadata for uploadId: {}", uploadIdToClean);
                        } catch (InternalServerErrorException e) {
                            log.warn("Failed to clear metadata for uploadId: {} before deleting directory: {}. Skipping directory deletion.", 
                                    uploadIdToClean, dir, e);
                            // Skip deleting the directory if we can't clear the metadata
                            continue;
                        } finally {
                            // Always release the upload lock for this uploadId, even if an exception was thrown
                            binaryImportService.releaseUploadLock(uploadIdToClean);
                            log.debug("Released upload lock for uploadId: {}", uploadIdToClean);
                        }
                    } else {
                        log.debug("No metadata entry found for directory: {}. Proceeding with directory deletion.", dir);
                    }
                    
                    // Delete the directory
                    log.info("Deleting old directory: {}", dir);
                    // The delete runs after the lock has already been released in the finally
                    // block; deleteQuietly does not throw, so a partial delete goes unreported and
                    // the success log follows regardless.
                    FileUtils.deleteQuietly(dir.toFile());
                    log.info("Successfully deleted directory: {}", dir);
                } catch (Exception e) {
                    log.warn("Failed to delete directory: {}. Reason: {}", dir, e.toString(), e);
                }
            }
        } catch (Exception e) {
            log.warn("Directory deletion failed. Reason: {}", e.toString(), e);
        }
    }

    /**
     * First run 60 minutes after startup, then every 1440 minutes by default; despite its property
     * name, the value is used as a fixed rate, timed from the start of one run to the start of the
     * next.
     */
    @Scheduled(initialDelayString = "${depot.service.tmp.dir.cleanup.initialDelay.in.minutes:60}",
               fixedRateString = "${depot.service.tmp.dir.cleanup.fixedDelay.in.minutes:1440}",
               timeUnit = TimeUnit.MINUTES)
    public void cleanupOldDirectories() {
        log.info("Starting cleanup of {}", cleanupPath);
        deleteOldEntries();
    }
}
