/*
 * Stores and serves the vSAN hardware compatibility list (HCL) as one JSON file on disk, with its
 * timestamps and last error kept in a separate attributes record. Reads of the file take the
 * shared read lock, and uploads via putVsanHcl take the write lock. An upload swaps in the new
 * file, updates the attributes, then pushes the list to all vCenters. Downloads are persisted as
 * sync tasks, registered with the task aggregator and run on an executor by the download runner.
 * Any tasks still SCHEDULED or IN_PROGRESS are closed before a new download starts, and also when
 * cleanup is called directly.
 */
package com.vmware.evo.sddc.lcm.services.impl.vsanhcl;

import static com.vmware.evo.sddc.lcm.model.task.TaskType.VSAN_HCL_DOWNLOAD;
import static com.vmware.evo.sddc.lcm.model.vsan.VsanHclSyncTaskStatus.CANCELLED;
import static com.vmware.evo.sddc.lcm.model.vsan.VsanHclSyncTaskStatus.COMPLETED_WITH_FAILURE;
import static com.vmware.evo.sddc.lcm.model.vsan.VsanHclSyncTaskStatus.IN_PROGRESS;
import static com.vmware.evo.sddc.lcm.model.vsan.VsanHclSyncTaskStatus.SCHEDULED;

import com.vmware.evo.sddc.lcm.adapter.ta.TaskAggregatorClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.vsanhcl.VsanHclAttributesClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.vsanhcl.VsanHclSyncTaskClient;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.task.Task;
import com.vmware.evo.sddc.lcm.model.vsan.VsanHclSyncTaskStatus;
import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclAttributes;
import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclSyncSubTask;
import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclSyncTask;
import com.vmware.evo.sddc.lcm.services.spi.vsanhcl.VsanHclService;
import com.vmware.evo.sddc.lcm.services.spi.vsanhcl.VsanHclSyncService;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.vsan.services.common.VsanHclUtil;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.FilenameUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class VsanHclServiceImpl implements VsanHclService {

    /**
     * Many readers can hold the read lock at once, while the write lock in putVsanHcl excludes
     * them all, so no read sees a half-replaced file; the lock covers only code that takes it
     * through this class.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final Lock readLock = lock.readLock();
    private final Lock writeLock = lock.writeLock();

    @Autowired
    private VsanHclAttributesClient vsanHclAttributesClient;
    @Autowired
    private VsanHclSyncService vsanHclSyncService;
    @Autowired
    private VsanHclSyncTaskClient vsanHclSyncTaskClient;
    @Autowired
    private TaskAggregatorClient taskAggregatorClient;
    @Autowired
    private ExecutorService hclSyncExecutorService;
    @Autowired
    private VsanHclDownloadRunner vsanHclDownloadRunner;

    @Autowired
    private VsanHclDownloadUtil vsanHclDownloadUtil;

    /**
     * Path of the live HCL file; the upload path normalizes it and creates its parent directory on
     * demand.
     */
    @Value("${lcm.vsan.hcl.file.path:/nfs/vmware/vcf/nfs-mount/vsan-hcl/all.json}")
    private String hclFilePath;

    @Value("${lcm.vsan.default.hcl.file.name:default_vsan_hcldb.json}")
    private String defaultHclFileName;

    /**
     * Stored as the error details of every subtask that cleanup closes.
     */
    private static final String VSAN_HCL_DOWNLOAD_INTERRUPTED = "vSAN HCL download interrupted due to LCM service restart";

    @Override
    public Optional<VsanHclAttributes> getVsanHclAttributes() {
        return vsanHclDownloadUtil.getVsanHclAttributes();
    }

    @Override
    public Optional<VsanHclAttributes> getVsanHclAttributesSince(Long time) {
        Optional<VsanHclAttributes> vsanHclAttributes = getVsanHclAttributes();
        // The check is strict: with a stored local timestamp of 1000, a time of 999 returns the
        // attributes but a time of 1000 returns empty.
        if (vsanHclAttributes.isPresent() && vsanHclAttributes.get().getLocalDataTimestamp() > time) {
            return vsanHclAttributes;
        }
        return Optional.empty();
    }

    @Override
    public String getVsanHcl() {
        // Existence is checked before taking the lock, so a missing file fails fast with
        // VSAN_HCL_DATA_NOT_FOUND rather than as a read error.
        if (vsanHclDownloadUtil.fileDoesNotExist(hclFilePath)) {
            log.error("HCL file doesnt exist at: {}", hclFilePath);
            throw new LcmException(LcmErrorCode.VSAN_HCL_DATA_NOT_FOUND);
        }

        try {
            acquireHclFileReadLock();
            return new String(Files.readAllBytes(Paths.get(GetNormalized.getNormalizedURI(hclFilePath))));
        } catch (Exception e) {
            log.error("Failed to fetch HCL file: {}", hclFilePath);
            throw new LcmException(LcmErrorCode.LCM_GET_HCL_FAILED, e);
        } finally {
            // Always runs, so the read lock is released whether the read succeeded or threw.
            releaseHclFileReadLock();
        }
    }

    /**
     * Public so callers can hold the read lock around their own use of the file; each acquire must
     * be paired with releaseHclFileReadLock on the same thread.
     */
    @Override
    public void acquireHclFileReadLock() {
        readLock.lock();
    }

    @Override
    public void releaseHclFileReadLock() {
        try {
            // ReentrantReadWriteLock throws IllegalMonitorStateException when the thread holds no
            // read lock; it is swallowed so an unpaired release does nothing.
            readLock.unlock();
        } catch (Exception ignored) {
        }
    }

    @Override
    public Path getVsanHclFile() {
        if (vsanHclDownloadUtil.fileDoesNotExist(hclFilePath)) {
            log.error("HCL file does not exist at: {}", hclFilePath);
            throw new LcmException(LcmErrorCode.VSAN_HCL_DATA_NOT_FOUND);
        }

        try {
            // Returns the path as configured, unnormalized and without taking the read lock, so
            // callers that read it should lock themselves.
            return Paths.get(hclFilePath);
        } catch (Exception e) {
            log.error("Failed to fetch HCL file: {}", hclFilePath);
            throw new LcmException(LcmErrorCode.LCM_GET_HCL_FAILED, e);
        }
    }

    @Override
    public void putVsanHcl(String hclData) {
        // Loaded before the lock so that the finally block has a record to persist even when the
        // write fails early.
        VsanHclAttributes vsanHclAttributes = getExistingHclAttributes();
        try {
            writeLock.lock();
            // Parsing the timestamp before touching disk means malformed data fails without
            // replacing the current file.
            Long timestamp = VsanHclUtil.getHclDataTimestamp(hclData);
            Path filePath = getTargetHclFilePath();

            // Create a new file in the default temp directory.
            Path tempPath = Files.writeString(Files.createTempFile("all", ".json"), hclData); // store hcl json file

            // move the newly created file to the dest so both are not in inconsistent state
            Files.move(tempPath, filePath, StandardCopyOption.REPLACE_EXISTING);

            // Local and remote timestamps are set to the same value, marking the local copy as
            // current.
            vsanHclAttributes.setLocalDataTimestamp(timestamp);
            vsanHclAttributes.setRemoteDataTimestamp(timestamp);
            vsanHclAttributes.setLastError("");
            // Runs while the write lock is still held, so readers wait until every vCenter sync
            // has returned; if it throws, the new timestamps remain set and lastError records the
            // sync failure.
            syncVsanHclOnVCenters();
        } catch (LcmException lcmException) {
            log.error("Failed to write HCL with exception: {}", lcmException.getMessage());
            vsanHclAttributes.setLastError(lcmException.getMessage());
            // LcmExceptions keep their own error code, and any other failure is wrapped as
            // PUT_HCL_FAILED.
            throw lcmException;
        } catch (Exception exception) {
            log.error("HCL update failed with: {}", exception.getMessage());
            vsanHclAttributes.setLastError(exception.getMessage());
            throw new LcmException(LcmErrorCode.PUT_HCL_FAILED, exception);
        } finally {
            // Unlocks before persisting the attributes, which are saved on success and failure
            // alike; a save failure is only logged and does not hide the original exception.
            writeLock.unlock();
            try {
                vsanHclAttributesClient.updateVsanHclAttributes(vsanHclAttributes);
            } catch (Exception e) {
                log.error("Failed to update vSAN HCL attributes with exception: {}", e.getMessage());
            }
        }
    }

    @Override
    public void putVsanHclFile(Path hclPath) {
        vsanHclDownloadUtil.putVsanHclFile(hclPath);
    }

    private VsanHclAttributes getExistingHclAttributes() {
        Optional<VsanHclAttributes> vsanHclAttributes = vsanHclAttributesClient.getVsanHclAttributes();
        if (vsanHclAttributes.isEmpty()) {
            log.debug("No existing vSAN HCL attributes found, creating a new one");
            // A fresh record with a random id and zero timestamps; it is not saved here, only by
            // callers that update it.
            return VsanHclAttributes.builder()
                    .id(UUID.randomUUID().toString())
                    .localDataTimestamp(0L)
                    .remoteDataTimestamp(0L)
                    .build();
        }
        return vsanHclAttributes.get();
    }

    private Path getTargetHclFilePath() {
        Path filePath = Paths.get(GetNormalized.getNormalizedURI(hclFilePath));
        Path fileDir = filePath.getParent();
        // A missing parent directory is created, while an existing one must be both readable and
        // writable or the upload stops with HCL_TARGET_PERMISSIONS_INCORRECT.
        if (Files.notExists(fileDir)) {
            log.debug("Target HCL path: {} for upload doesnt exist, proceeding to create", filePath.getParent());
            createTargetHclDir(fileDir);
        } else if (!Files.isReadable(fileDir) || !Files.isWritable(fileDir)) {
            log.error("Target HCL file: {} needs read and write permissions", filePath.getParent());
            throw new LcmException(LcmErrorCode.HCL_TARGET_PERMISSIONS_INCORRECT.withArgs(fileDir));
        }
        return filePath;
    }

    private void createTargetHclDir(Path dirPath) {
        File dir = dirPath.toFile();
        // mkdirs also creates any missing ancestors, and a false result aborts the upload with
        // HCL_TARGET_DIR_CREATION_FAILED.
        if (!dir.mkdirs()) {
            log.error("Failed to create target HCL file: {}", dirPath);
            throw new LcmException(LcmErrorCode.HCL_TARGET_DIR_CREATION_FAILED.withArgs(dirPath));
        }
    }

    private Optional<VsanHclSyncTask> startDownload() {
        log.debug("Starting vSAN HCL Download");
        UUID taskId = UUID.randomUUID();
        VsanHclSyncTask vsanHclDownloadTask = VsanHclSyncTask.builder()
                .id(taskId.toString())
                .status(VsanHclSyncTaskStatus.SCHEDULED)
                .taskType(VSAN_HCL_DOWNLOAD)
                .subTasks(getHclDownloadSubTasks())
                .build();
        // The task is persisted before submission because the runner receives only the id and must
        // load the task from the store.
        vsanHclSyncTaskClient.updateSyncTask(vsanHclDownloadTask);
        registerWithTA(vsanHclDownloadTask);
        log.debug("Registered task: {} with TA", taskId);

        Runnable task = () -> {
            vsanHclDownloadRunner.process(taskId);
        };
        hclSyncExecutorService.submit(task);
        // Read back after submission, so the returned status may already reflect the runner's
        // progress rather than SCHEDULED.
        return vsanHclSyncTaskClient.getSyncTask(taskId.toString());
    }

    private void registerWithTA(VsanHclSyncTask vsanHclSyncTask) {
        log.debug("Registering task: {} with TA", vsanHclSyncTask.getId());
        Task task = Task.fromVsanHclDownloadTask(vsanHclSyncTask);
        taskAggregatorClient.registerTask(task);
    }

    private List<VsanHclSyncSubTask> getHclDownloadSubTasks() {
        ArrayList<VsanHclSyncSubTask> subTasks = new ArrayList<>();
        // Every download has exactly one subtask, created SCHEDULED.
        subTasks.add(VsanHclSyncSubTask.builder()
                .id(UUID.randomUUID().toString())
                .status(VsanHclSyncTaskStatus.SCHEDULED)
                .build());
        return subTasks;
    }

    @Override
    public void cleanupHclDownloadTasks() {
        log.info("Initiating HCL download tasks cleanup");
        try {
            List<VsanHclSyncTask> cleanUpSyncTasks = new ArrayList<>();
            // emptyIfNull lets a null result from the client count as no tasks.
            cleanUpSyncTasks.addAll(CollectionUtils.emptyIfNull(getHclDownloadTasks(IN_PROGRESS)));
            cleanUpSyncTasks.addAll(CollectionUtils.emptyIfNull(getHclDownloadTasks(SCHEDULED)));
            cleanUpTasks(cleanUpSyncTasks);
        } catch (Exception e) {
            // Failures are logged and not rethrown, so downloadVsanHcl still starts a new download
            // when cleanup fails.
            log.error("Cleaning up HCL download tasks failed due to exception : {}", e.getMessage(), e);
        }
    }

    @Override
    public List<VsanHclSyncTask> getHclDownloadTasks(VsanHclSyncTaskStatus status) {
        return vsanHclSyncTaskClient.getSyncTasksByStatusAndType(status.toString(), VSAN_HCL_DOWNLOAD.name());
    }

    private void cleanUpTasks(List<VsanHclSyncTask> cleanUpSyncTasks) {
        if (CollectionUtils.isEmpty(cleanUpSyncTasks)) {
            return;
        }
        log.info("Cleaning up HCL sync tasks");
        for (VsanHclSyncTask task : cleanUpSyncTasks) {
            // IN_PROGRESS becomes COMPLETED_WITH_FAILURE with an end time, SCHEDULED becomes
            // CANCELLED without one, and any other status is left unchanged.
            if (task.getStatus().equals(IN_PROGRESS)) {
                task.setStatus(COMPLETED_WITH_FAILURE);
                task.setEndTime(System.currentTimeMillis());
            } else if (task.getStatus().equals(SCHEDULED)) {
                task.setStatus(CANCELLED);
            }
            for (VsanHclSyncSubTask subTask : CollectionUtils.emptyIfNull(task.getSubTasks())) {
                // Subtasks follow the same mapping, and both changed cases also get the
                // interruption message as error details.
                if (subTask.getStatus().equals(IN_PROGRESS)) {
                    subTask.setStatus(COMPLETED_WITH_FAILURE);
                    subTask.setEndTime(System.currentTimeMillis());
                    subTask.setErrorDetails(VSAN_HCL_DOWNLOAD_INTERRUPTED);
                } else if (subTask.getStatus().equals(SCHEDULED)) {
                    subTask.setStatus(CANCELLED);
                    subTask.setErrorDetails(VSAN_HCL_DOWNLOAD_INTERRUPTED);
                }
            }
            // Each task is saved on its own, so an exception part way through leaves earlier tasks
            // updated and later ones untouched.
            vsanHclSyncTaskClient.updateSyncTask(task);
        }
    }

    @Override
    public Optional<VsanHclSyncTask> downloadVsanHcl() {
        // Closes every SCHEDULED or IN_PROGRESS download task first, without checking whether one
        // is still running on the executor.
        cleanupHclDownloadTasks();
        log.debug("Starting HCL Download task");
        return startDownload();
    }

    private void syncVsanHclOnVCenters() {
        log.debug("Syncing vSAN HCL to all vCenters");
        vsanHclSyncService.syncToAllVcenters();
    }

    /**
     * we will upload the default vSAN HCL bundled inside LCM, if a newer one is not found in the setup
     */
    @Override
    public void uploadDefaultVsanHcl() {
        ClassLoader loader = getClass().getClassLoader();
        // getName strips any directory part from the configured name, so the resource is looked up
        // at the classpath root.
        URL resourceUrl = loader.getResource(FilenameUtils.getName(defaultHclFileName));
        if (resourceUrl == null) {
            log.error("Resource for default vSAN HCL is null");
            return;
        }
        String hclLocation = resourceUrl.getPath();
        if (vsanHclDownloadUtil.fileDoesNotExist(hclLocation)) {
            log.error("HCL file does not exist at location: {}", hclLocation);
            return;
        }
        log.info("Default vSAN HCL found at: {}", hclLocation);
        try {
            // The bundled file's HCL timestamp is read as epoch seconds and compared with the
            // timestamp already recorded in LCM.
            Instant lcmHclTimestamp = Instant.ofEpochSecond(VsanHclUtil
                    .getHclDataTimestamp(Paths.get(GetNormalized.getNormalizedURI(hclLocation)).toFile()));
            log.info("Update time of default vSAN HCL file is: {}", lcmHclTimestamp.toString());
            Optional<Instant> existingHclTimestamp = vsanHclDownloadUtil.getUpdateTimestampInLcm();

            if (existingHclTimestamp.isPresent()) {
                // Only a strictly newer bundled file replaces the existing one; with equal times,
                // say 1700000000 on both, the existing file is kept.
                if (lcmHclTimestamp.isAfter(existingHclTimestamp.get())) {
                    putVsanHclFile(Paths.get(GetNormalized.getNormalizedURI(hclLocation)));
                } else {
                    log.info("Existing HCL file in setup is newer.");
                }
            } else {
                // With no recorded timestamp, the bundled file is uploaded unconditionally.
                putVsanHclFile(Paths.get(GetNormalized.getNormalizedURI(hclLocation)));
            }
        } catch (Exception ex) {
            // Errors are logged and swallowed, so a failed default upload never propagates to the
            // caller.
            log.error("Upload default vSAN HCL file failed", ex);
        }
    }

    @Override
    public void updateVsanHclRemoteDataTimestamp(Long remoteDataTimestamp) {
        try {
            // If no record exists, a new one is created here, so after this call the remote
            // timestamp is set while the local one stays 0.
            VsanHclAttributes vsanHclAttributes = getExistingHclAttributes();
            vsanHclAttributes.setRemoteDataTimestamp(remoteDataTimestamp);
            vsanHclAttributesClient.updateVsanHclAttributes(vsanHclAttributes);
        } catch (Exception e) {
            log.error("Failed to update vSAN HCL remoteDataTimestamp with exception: {}", e.getMessage(), e);
        }
    }
}
