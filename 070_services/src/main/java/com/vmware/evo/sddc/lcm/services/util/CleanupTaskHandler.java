/*
 * Removes stale unified-precheck artifacts in three independent ways. Result .gz files in the
 * output directory are deleted when their name carries no id from the current check-set map,
 * unless they are newer than the retention threshold. Export CSVs are not deleted here; instead,
 * each CSV whose id is missing from the export task ids has its UUID passed to the precheck
 * service's removal call. Generic task records in terminal states older than a retention window
 * are bulk-deleted through the task DAL. The two file cleanups check the directory, list its files
 * and fetch the valid ids, and they stop without deleting anything if the id lookup returns null.
 */
package com.vmware.evo.sddc.lcm.services.util;

import com.vmware.evo.sddc.lcm.services.spi.CheckSetDataService;
import com.vmware.evo.sddc.lcm.services.spi.UnifiedPrecheckFrameworkService;
import com.vmware.vcf.lcm.internal.taskrunner.core.dal.GenericTaskDalClient;
import com.vmware.vcf.lcm.internal.taskrunner.core.dal.GenericTaskRepository;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskStatus;
import com.vmware.vcf.rest.api.model.v1.assessment.cache.CheckSetUberData;

import java.io.IOException;
import java.nio.file.AccessDeniedException;
import java.nio.file.DirectoryNotEmptyException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import java.sql.Timestamp;
import java.time.Instant;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.MapUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Handles cleanup of Files
 */
@Slf4j
@Component
@RequiredArgsConstructor
public class CleanupTaskHandler {

    /**
     * Final fields are filled by the Lombok-generated constructor, so Spring injects all four
     * collaborators through it.
     */
    private final CheckSetDataService checkSetDataService;
    private final UnifiedPrecheckFrameworkService unifiedPrecheckFrameworkService;
    private final GenericTaskDalClient genericTaskDalClient;
    private final GenericTaskRepository genericTaskRepository;

    /**
     * Age limit in days for generic task records, default 15. It is subtracted from the current
     * local time to build the cutoff timestamp passed to the repository query.
     */
    @Value("${lcm.unified.precheck.cleanup.generic.tasks.retention.days:15}")
    private int genericTasksRetentionDays;

    /**
     * Default of 86400 seconds is one day. Result files created after now minus this value are
     * kept whatever their id. A value of zero or less turns that age protection off, because of
     * the greater-than-zero check in the gz eligibility test.
     */
    @Value("${lcm.unified.precheck.cleanup.result.file.retention.threshold.seconds:86400}")
    private int resultFileRetentionThresholdSeconds;

    /**
     * The lazy id group stops before an optional "-filtered" suffix. Both "abc-1.gz" and
     * "abc-1-filtered.gz" yield "abc-1". A name with any other dot, such as "abc.json.gz", does
     * not match.
     */
    private static final Pattern GZIP_UBER_ID_FILE_PATTERN = Pattern.compile("^([a-zA-Z0-9_-]+?)(?:-filtered)?\\.gz$");
    /**
     * Group 1 is the id taken from a plain "id.csv" name. For example, "1234-ab.csv" yields
     * "1234-ab".
     */
    private static final Pattern CSV_UBER_ID_FILE_PATTERN = Pattern.compile("^([a-zA-Z0-9_-]+)\\.(csv)$");

    /**
     * Fetches a set of valid uber IDs from the checkSetDataService.
     * @return A set of valid uber IDs, or null if the service data is unavailable.
     */
    public Set<String> getValidUberIds() {
        log.info("Fetching current uber IDs for checkset cleanup.");
        // Callers rely on three distinct outcomes. Null means the lookup failed, either through a
        // null map or a thrown exception. An empty set means there are no check sets, and any
        // other result holds the map keys as strings.
        try {
            Map<UUID, CheckSetUberData> checkSetsDataMap = checkSetDataService.getCheckSetsDataMap();
            if (checkSetsDataMap == null) {
                log.error("checkSetsDataMap is null. Aborting cleanup.");
                return null; // Indicate failure
            }
            if (MapUtils.isEmpty(checkSetsDataMap)) {
                log.info("checkSetsDataMap is empty, no valid Uber IDs found for checkset cleanup.");
                return Collections.emptySet();
            }
            // UUID.toString gives lowercase hyphenated text, and the later set lookup is
            // case-sensitive. A file named with uppercase hex digits therefore never matches a
            // valid id.
            return checkSetsDataMap.keySet().stream().map(UUID::toString).collect(Collectors.toSet());
        } catch (Exception e) {
            log.error("An unexpected error occurred during retrieving valid Uber IDs from checkset data service: {}", e.getMessage(), e);
            // Return null to signal failure, preventing any deletions
            return null;
        }
    }

    /**
     * Holds mutable per-run tallies. Stream lambdas cannot reassign captured local ints, so the
     * counts live in AtomicIntegers that the lambdas increment.
     */
    private static class FileCounters {
        final AtomicInteger filesScanned = new AtomicInteger(0);
        final AtomicInteger filesKept = new AtomicInteger(0);
        final AtomicInteger filesMarkedForDeletion = new AtomicInteger(0);
    }

    /**
     * Determines if a GZ file should be deleted based on the valid Uber IDs.
     * @param file The file to check.
     * @param validUberIds The set of valid Uber IDs.
     * @return true if the file should be deleted, false otherwise.
     */
    private boolean isEligibleForGzDeletion(Path file, Set<String> validUberIds, FileCounters counters, Instant thresholdTime) {
        // Each call adds to exactly one of kept or marked. A name that does not match is marked at
        // once. A matching name is kept if it was created after the threshold; otherwise it is
        // kept only when its id is in the valid set. For example, with 86400 seconds, an unknown
        // id created two hours ago is kept, while the same file two days old is marked.
        String fileName = file.getFileName().toString();
        Matcher matcher = GZIP_UBER_ID_FILE_PATTERN.matcher(fileName);

        if (matcher.matches()) {
            String extractedUberId = matcher.group(1);

            try {
                BasicFileAttributes attrs = Files.readAttributes(file, BasicFileAttributes.class);
                FileTime creationTime = attrs.creationTime();
                // The comparison is strict, so a file created exactly at the threshold instant is
                // old enough to be judged by its id.
                if (resultFileRetentionThresholdSeconds > 0 && creationTime.toInstant().isAfter(thresholdTime)) {
                    counters.filesKept.incrementAndGet();
                    log.debug("Keeping file: '{}' - created at {} is newer than threshold time {} (threshold: {} seconds)",
                            fileName, creationTime, thresholdTime, resultFileRetentionThresholdSeconds);
                    return false;
                }
            } catch (IOException e) {
                // If attributes cannot be read, the age protection is lost for this file, and the
                // id check alone decides its fate.
                log.warn("Failed to read file creation time for '{}'. Proceeding with Uber ID check. Error: {}", fileName, e.getMessage());
            }

            if (validUberIds.contains(extractedUberId)) {
                counters.filesKept.incrementAndGet();
                log.debug("Keeping file: '{}' (valid Uber ID: '{}')", fileName, extractedUberId);
                return false;
            } else {
                counters.filesMarkedForDeletion.incrementAndGet();
                log.info("Marking for deletion: '{}' - Uber ID '{}' not found in valid set.", fileName, extractedUberId);
                return true;
            }
        } else {
            // The age check runs only for matching names, so a non-matching file such as
            // "notes.txt" is marked even if it was created moments ago.
            counters.filesMarkedForDeletion.incrementAndGet();
            log.debug("Marking for deletion: '{}' - does not match expected GZ file pattern.", fileName);
            return true;
        }
    }

    /**
     * Extracts the Uber ID from a CSV file path.
     */
    private Optional<String> extractUberIdFromCsvFile(Path file) {
        if (file == null ) {
            return Optional.empty();
        }
        String fileName = file.getFileName().toString();
        Matcher matcher = CSV_UBER_ID_FILE_PATTERN.matcher(fileName);
        // A name that does not match, such as "report.v2.csv", gives empty, and the caller then
        // neither keeps nor marks the file.
        return matcher.matches() ? Optional.of(matcher.group(1)) : Optional.empty();
    }

    /**
     * Validates that the directory exists, is a directory and is writable.
     * @param dir The directory to validate.
     * @param directoryPurpose A string describing the directory's purpose for logging.
     * @return true if valid, false otherwise.
     */
    private boolean validateDirectory(Path dir, String directoryPurpose) {
        if (!Files.exists(dir)) {
            log.warn("{} directory does not exist: '{}'. Skipping cleanup.", directoryPurpose, dir);
            return false;
        }
        if (!Files.isDirectory(dir)) {
            log.error("{} configured path is not a directory: '{}'. Skipping cleanup.", directoryPurpose, dir);
            return false;
        }
        // Deleting entries needs write permission on the directory itself, so a read-only
        // directory stops cleanup before any files are listed.
        if (!Files.isWritable(dir)) {
            log.error("{} directory is not writable: '{}'. Cannot perform cleanup.", directoryPurpose, dir);
            return false;
        }
        return true;
    }

    /**
     * Lists regular files within a given directory.
     * @param directory The directory to scan.
     * @return A list of paths for the regular files, or an empty list if an error occurs.
     */
    List<Path> listRegularFilesInDirectory(Path directory) {
        // Files.list reads only the top level, without recursion. Try-with-resources closes the
        // stream, which holds an open directory handle. Subdirectories are filtered out here,
        // which is why the delete loop should only ever see regular files.
        try (Stream<Path> filesStream = Files.list(directory)) {
            return filesStream
                    .filter(Files::isRegularFile)
                    .toList();
        } catch (Exception e) {
            // Any listing failure becomes an empty list, and both callers treat an empty list as
            // having nothing to clean.
            log.error("Error listing files in directory '{}'. Please check permissions. Error: {}", directory, e.getMessage(), e);
            return Collections.emptyList();
        }
    }

    /**
     * Executes the deletion of a set of files in parallel.
     * @param filesToDelete The set of file paths to delete.
     * @param resultFilesDir The directory from which files are being deleted (for logging).
     * @param totalMarkedForDeletion The total number of files marked for deletion (for logging).
     */
    private void executeFileDeletion(Set<Path> filesToDelete, Path resultFilesDir, int totalMarkedForDeletion) {
        if (filesToDelete.isEmpty()) {
            log.info("No files found for deletion based on the cleanup criteria.");
            return;
        }

        log.warn("Executing ACTUAL DELETION of {} files from '{}' using parallel streams.", filesToDelete.size(), resultFilesDir);

        AtomicInteger deletedCount = new AtomicInteger(0);
        // Deletions run in parallel, and each failure is logged and skipped without stopping the
        // others. The counter is atomic because several threads increment it. Specific IOException
        // subclasses are caught before IOException itself, since the reverse order would not
        // compile.
        filesToDelete.parallelStream().forEach(file -> {
            try {
                Files.delete(file);
                log.debug("Successfully deleted: '{}'", file.getFileName());
                deletedCount.incrementAndGet();
            } catch(NoSuchFileException e) {
                // This covers a file removed by something else between listing and deletion; such
                // a file is not counted as deleted.
                log.warn("File already deleted or not found during deletion attempt: '{}'. Skipping.",
                        file.getFileName());
            } catch (AccessDeniedException e) {
                log.error("Access denied to delete file: '{}'. Please check file permissions. Error: {}",
                        file.getFileName(), e.getMessage());
            } catch (DirectoryNotEmptyException e) {
                log.error("Attempted to delete a non-empty directory disguised as a file: '{}'. Error: {}",
                        file.getFileName(), e.getMessage());
            } catch (IOException e) {
                log.error("Failed to delete file: '{}'. An I/O error occurred: {}", file.getFileName(), e.getMessage(), e);
            }
        });

        // The success count can be lower than the marked total, for example 8/10 when two deletes
        // fail.
        log.info("Deletion completed. Successfully deleted {}/{} files.", deletedCount.get(), totalMarkedForDeletion);
    }

    /**
     * Cleans up result files (GZ) from the output directory.
     * This method scans the output directory and deletes files that do not match a valid
     * uber id. The Cleanup Is protected against cases where we are unable to retrieve the valid Uber ids
     */
    public void cleanResultFiles() {
        log.info("CleanupTaskHandler: Initiating cleanup for result files in directory: '{}'",
                ChecksetPersistenceUtil.outputDirectory);
        // Normalising to an absolute path makes the paths that Files.list returns absolute too, so
        // log lines and deletes refer to unambiguous locations.
        Path resultFilesDir = Paths.get(ChecksetPersistenceUtil.outputDirectory).toAbsolutePath().normalize();

        if (!validateDirectory(resultFilesDir, "Result files")) {
            return;
        }

        // Listing happens before the id lookup, so an empty directory returns without calling the
        // check-set service.
        List<Path> allRegularFilesInDir = listRegularFilesInDirectory(resultFilesDir);
        if (allRegularFilesInDir.isEmpty()) {
            log.info("No regular files found in directory: '{}'. Skipping cleanup.", resultFilesDir);
            return;
        }

        Set<String> validUberIds = getValidUberIds();
        FileCounters counters = new FileCounters();
        // The threshold is computed once, so every file in the run is compared against the same
        // instant. If now is 12:00 and the setting is 86400, files created after 12:00 the
        // previous day are kept.
        Instant thresholdTime = Instant.now().minusSeconds(resultFileRetentionThresholdSeconds);

        // Null means the valid ids are unknown, so nothing is deleted. This stops a failed lookup
        // from being read as there being no check sets.
        if (validUberIds == null) {
            log.error("Failed to retrieve valid Uber IDs due to an error. Aborting result file cleanup. No files will be deleted.");
            return;
        }

        Set<Path> filesToDelete;
        // The filter is the same as in the other branch. Because contains is always false on an
        // empty set, every matching file older than the threshold is marked, while recent files
        // still survive.
        if (validUberIds.isEmpty()) {
            log.warn("No valid Uber IDs found. Proceeding to delete files older than threshold in directory: '{}'", resultFilesDir);
            filesToDelete = allRegularFilesInDir.stream()
                    .peek(p -> counters.filesScanned.incrementAndGet())
                    .filter(file -> isEligibleForGzDeletion(file, validUberIds, counters, thresholdTime))
                    .collect(Collectors.toSet());
            log.info("Finished scanning directory '{}'. Scanned {} files. {} files to keep, {} files marked for deletion due to empty valid Uber IDs.",
                    resultFilesDir, counters.filesScanned.get(), counters.filesKept.get(), counters.filesMarkedForDeletion.get());
        } else {
            log.debug("Found {} valid Uber IDs for GZ cleanup. Proceeding with selective deletion.", validUberIds.size());
            filesToDelete = allRegularFilesInDir.stream()
                    .peek(p -> counters.filesScanned.incrementAndGet())
                    .filter(file -> isEligibleForGzDeletion(file, validUberIds, counters, thresholdTime))
                    .collect(Collectors.toSet());
            log.info("Finished scanning directory '{}'. Scanned {} files. {} files to keep, {} files marked for deletion.",
                    resultFilesDir, counters.filesScanned.get(), counters.filesKept.get(), counters.filesMarkedForDeletion.get());
        }
        // The marked count equals the size of the collected set, because the listed paths are
        // distinct and each marked path passes the filter.
        executeFileDeletion(filesToDelete, resultFilesDir, counters.filesMarkedForDeletion.get());

        log.info("CleanupTaskHandler: Successfully completed result file cleanup process.");
    }

    /**
     * Cleans up CSV files from the export directory by removing precheck details via the service.
     * This method iterates through CSV files but delegates the actual deletion logic to
     * the precheck service, operating on unique Uber IDs extracted from file names.
     */
    public void cleanCsvFiles() {
        log.info("CleanupTaskHandler: Initiating cleanup for EXPORT files in directory: '{}'.",
                ChecksetPersistenceUtil.EXPORT_DIR);
        // The path is normalised the same way as the result directory, and the variable holds the
        // export directory despite its name.
        Path resultFilesDir = Paths.get(ChecksetPersistenceUtil.EXPORT_DIR).toAbsolutePath().normalize();

        if (!validateDirectory(resultFilesDir, "Export files")) {
            return;
        }

        List<Path> allRegularFilesInDir = listRegularFilesInDirectory(resultFilesDir);
        if (allRegularFilesInDir.isEmpty()) {
            log.info("No regular files found in export directory: '{}'. Skipping cleanup.", resultFilesDir);
            return;
        }

        Set<String> validExportUberIds = unifiedPrecheckFrameworkService.getAllExportTaskIds();
        // Null aborts the run. An empty set does not abort; it makes every CSV whose name matches
        // a deletion candidate. Unlike gz files, CSVs have no age protection.
        if (validExportUberIds == null) {
            log.error("Failed to retrieve valid export Uber IDs due to an error. Aborting CSV file cleanup. No files will be processed.");
            return;
        }

        FileCounters counters = new FileCounters();
        // Deletion is driven by UUID rather than by path, so names are parsed into this set and
        // handed to the service later.
        Set<UUID> uberIdsToDelete = new HashSet<>();

        // This stream is sequential, so the plain HashSet and the counters are updated from a
        // single thread before the parallel phase starts.
        allRegularFilesInDir.stream()
                .peek(p -> counters.filesScanned.incrementAndGet())
                .forEach(filePath -> {
                    Optional<String> extractedIdOpt = extractUberIdFromCsvFile(filePath);
                    if (extractedIdOpt.isPresent()) {
                        String extractedId = extractedIdOpt.get();
                        // The empty check only affects which log line is chosen below; with an
                        // empty set, contains already returns false.
                        boolean shouldKeep = !validExportUberIds.isEmpty() && validExportUberIds.contains(extractedId);
                        if (shouldKeep) {
                            counters.filesKept.incrementAndGet();
                            log.debug("Keeping CSV file: '{}' (valid Uber ID: '{}')", filePath.getFileName(), extractedId);
                        } else {
                            // The marked counter rises before the UUID parse. For example,
                            // "report.csv" matches the pattern, but "report" is not a UUID, so it
                            // is counted as marked yet never sent to the service.
                            counters.filesMarkedForDeletion.incrementAndGet();
                            if (validExportUberIds.isEmpty()) {
                                log.debug("Marking CSV for deletion: '{}' - valid export uber IDs are empty.",
                                        filePath.getFileName());
                            } else {
                                log.info("Marking CSV for deletion: '{}' - Uber ID '{}' not found in valid export set.",
                                        filePath.getFileName(), extractedId);
                            }
                            try {
                                uberIdsToDelete.add(UUID.fromString(extractedId));
                            } catch (IllegalArgumentException e) {
                                log.error("Invalid UUID format for extracted ID '{}' from file '{}'. Skipping deletion.",
                                        extractedId, filePath.getFileName());
                            }
                        }
                    } else {
                        // Files that do not match are counted only as scanned, so scanned can
                        // exceed kept plus marked.
                        log.debug("CSV : '{}' - does not match expected CSV file pattern. No Uber ID to process via service.",
                                filePath.getFileName());
                    }
                });

        log.info("Finished scanning directory '{}'. Scanned {} files. {} files to keep, {} CSVs marked for deletion.",
                resultFilesDir, counters.filesScanned.get(), counters.filesKept.get(), counters.filesMarkedForDeletion.get());

        if (!uberIdsToDelete.isEmpty()) {
            log.warn("Executing ACTUAL DELETION of {} CSVs by Uber ID via service calls.",
                    uberIdsToDelete.size());

            // Each UUID is sent to the precheck service in parallel with the flag true. A failure
            // for one id is logged and does not stop the removal of the others.
            uberIdsToDelete.parallelStream().forEach(uberId -> {
                try {
                    unifiedPrecheckFrameworkService.removePrecheckDetailsFromCheckSetUberData(uberId, true);
                    log.debug("Successfully removed precheck details for Uber ID: {}", uberId);
                } catch (Exception e) {
                    log.error("Failed to remove precheck details for Uber ID: {}. Error: {}", uberId, e.getMessage(), e);
                }
            });
        } else {
            log.info("No CSV files/Uber IDs found for deletion based on the cleanup criteria.");
        }

        log.info("CleanupTaskHandler: Successfully completed CSV file cleanup process.");
    }

    /**
     * Cleans up generic tasks based on terminal states and age.
     * This method deletes tasks that are older than the configured retention period and
     * are in a terminal state (successful, failed, cancelled, skipped, timed out or
     * completed with warning).
     * Uses bulk deletion.
     */
    public void cleanGenericTasks() {
        log.info("CleanupTaskHandler: Initiating cleanup for generic tasks older than {} days in terminal state.", genericTasksRetentionDays);

        try {
            // The cutoff is today minus the retention days in local time. Timestamp.valueOf keeps
            // those wall-clock fields for the query.
            LocalDateTime cutoffDateTime = LocalDateTime.now().minusDays(genericTasksRetentionDays);
            Timestamp cutoffTimestamp = Timestamp.valueOf(cutoffDateTime);

            // Statuses are passed as enum constant names, so the repository matches stored status
            // strings. Any status not listed here is never selected for deletion.
            List<String> terminalStates = Arrays.asList(
                    TaskStatus.SUCCESSFUL.name(),
                    TaskStatus.FAILED.name(),
                    TaskStatus.CANCELLED.name(),
                    TaskStatus.SKIPPED.name(),
                    TaskStatus.TIMED_OUT.name(),
                    TaskStatus.COMPLETED_WITH_WARNING.name()
            );
            log.debug("Cleanup criteria - Retention days: {}, Cutoff date: {}, Terminal states: {}",
                    genericTasksRetentionDays, cutoffDateTime, terminalStates);

            // Only ids are fetched, and the delete call below receives this same id list.
            List<Long> eligibleTaskIds = genericTaskRepository.findEligibleTaskIdsForCleanup(
                    terminalStates, cutoffTimestamp);

            if (eligibleTaskIds.isEmpty()) {
                log.info("No generic tasks found for cleanup based on the criteria.");
                return;
            }

            log.info("Found {} generic tasks eligible for cleanup. Starting bulk deletion process...", eligibleTaskIds.size());
            log.debug("Task IDs eligible for deletion: {}", eligibleTaskIds);
            try {
                // A delete failure is logged with the full id list and then rethrown. The outer
                // catch logs it a second time and rethrows again, so the scheduler or caller still
                // sees the exception.
                genericTaskDalClient.deleteTasksByIds(eligibleTaskIds);
                log.info("CleanupTaskHandler: Successfully completed generic task cleanup process. Deleted: {} tasks using bulk delete approach", eligibleTaskIds.size());
            } catch (Exception e) {
                log.error("CleanupTaskHandler: Error during bulk deletion of {} tasks. Task IDs that failed to delete: {}. Error: {}",
                        eligibleTaskIds.size(), eligibleTaskIds, e.getMessage(), e);
                throw e;
            }

        } catch (Exception e) {
            log.error("CleanupTaskHandler: Error during generic task cleanup process: {}", e.getMessage(), e);
            throw e;
        }
    }

    /**
     * Only writes a debug log line; it touches no cache, file or record.
     */
    public void cleanCache() {
        log.debug("CleanupTaskHandler: Clean Cache is NoOp currently");
    }
}
