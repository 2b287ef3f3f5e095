/*
 * Runs UMDS data syncs one at a time. Prechecks gate each run, and a one-time import copies
 * offline bundles from the personality repository into the patch store. Metadata and patches are
 * then downloaded through UmdsDownloadService, from fleet depot service URLs when that service is
 * configured and from the offline depot setup otherwise. Each run is a persisted UmdsSyncTask that
 * moves from SCHEDULED to IN_PROGRESS to COMPLETED_WITH_SUCCESS or COMPLETED_WITH_FAILURE, and it
 * is registered with the task aggregator. The synchronous and async entry points share one call
 * order, and the AtomicBoolean flag is the shared state that blocks a second run while one is
 * active.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.UMDS_PARALLEL_SYNC_FAILED;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.UMDS_SYNC_FAILED;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.UMDS_SYNC_FAILED_AS_DEPOT_NOT_CONNECTED;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.UMDS_SYNC_FAILED_AS_FEATURE_FLAG_IS_OFF;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.UMDS_SYNC_FAILED_AS_LCM_IN_MAINTENANCE;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.UMDS_SYNC_FAILED_AS_UMDS_BINARY_NOT_FOUND;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.UMDS_SYNC_NOT_APPLICABLE;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.UMDS_SYNC_RESULT_NOT_FOUND;
import static com.vmware.vcf.common.util.GetNormalized.getNormalizedFile;
import static com.vmware.vcf.common.util.GetNormalized.getNormalizedURI;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.cloud.foundation.rest.commonsvcs.model.TaskRegistration;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.adapter.ta.TaskAggregatorClient;
import com.vmware.evo.sddc.lcm.adapter.ta.exception.GetTaskFailedException;
import com.vmware.evo.sddc.lcm.adapter.ta.exception.TaskCancellationFailedException;
import com.vmware.evo.sddc.lcm.adapter.ta.exception.TaskRegistrationFailedException;
import com.vmware.evo.sddc.lcm.dal.client.spi.ServicesConfigClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UmdsSyncTaskClient;
import com.vmware.evo.sddc.lcm.file.common.FilePermissionUtil;
import com.vmware.evo.sddc.lcm.model.depot.DepotStatus;
import com.vmware.evo.sddc.lcm.model.depot.DepotType;
import com.vmware.evo.sddc.lcm.model.depot.DepotUserCred;
import com.vmware.evo.sddc.lcm.model.depot.exception.CredentialStoreException;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.servicesconfig.ServiceConfig;
import com.vmware.evo.sddc.lcm.model.servicesconfig.ServiceType;
import com.vmware.evo.sddc.lcm.model.task.Task;
import com.vmware.evo.sddc.lcm.model.umds.UmdsErrorType;
import com.vmware.evo.sddc.lcm.model.umds.UmdsSyncError;
import com.vmware.evo.sddc.lcm.model.umds.UmdsSyncResult;
import com.vmware.evo.sddc.lcm.model.umds.UmdsSyncTask;
import com.vmware.evo.sddc.lcm.model.umds.UmdsSyncTaskStatus;
import com.vmware.evo.sddc.lcm.services.config.UmdsConfiguration;
import com.vmware.evo.sddc.lcm.services.spi.DepotStatusService;
import com.vmware.evo.sddc.lcm.services.spi.DepotUserCredentialService;
import com.vmware.evo.sddc.lcm.services.spi.OfflineDepotService;
import com.vmware.evo.sddc.lcm.services.spi.UmdsService;
import com.vmware.evo.sddc.lcm.services.umds.spi.UmdsDownloadService;
import com.vmware.evo.sddc.lcm.state.LcmService;
import com.vmware.evo.sddc.lcm.state.common.LCMStateFlag;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.inventory.rest.model.ApplianceRoleType;
import com.vmware.vcf.inventory.rest.model.SystemInfo;
import com.vmware.vcf.vapi.vsphere.PersonalityImageManager;
import com.vmware.vcf.vapi.vsphere.PersonalityImageManagerFactory;

import java.io.File;
import java.io.IOException;
import java.nio.file.DirectoryIteratorException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * As a default-scoped Spring component this is one shared instance, so the in-progress flag and
 * the monitor used by the synchronized task-record methods are shared by every caller in the
 * process.
 */
@Component
@Slf4j
public class UmdsServiceImpl implements UmdsService {
    @Autowired
    private UmdsDownloadService umdsDownloadService;
    @Autowired
    private TaskAggregatorClient taskAggregatorClient;
    /**
     * This is a process-wide guard. It is set in checkAndSetUmdsProgress and cleared in
     * performUmdsDataSyncOperation, or earlier if preparing the sync task fails.
     */
    private final AtomicBoolean umdsSyncInProgress = new AtomicBoolean(false);
    @Autowired
    private UmdsSyncTaskClient umdsSyncTaskClient;
    @Autowired
    private UmdsConfiguration umdsConfiguration;
    @Autowired
    DepotStatusService depotStatusService;
    @Autowired
    private FeatureRepository featureRepository;
    @Autowired
    InventoryClient inventoryClient;
    @Autowired
    private LcmService lcmService;
    @Autowired
    private DepotUserCredentialService depotUserCredentialService;
    @Autowired
    private ServicesConfigClient servicesConfigClient;
    /**
     * Bound from the lcm.depot.adapter.httpsEnabled property and defaulting to true when the
     * property is unset; Lombok generates its getter.
     */
    @Value("${lcm.depot.adapter.httpsEnabled:true}")
    @Getter
    private boolean httpsEnabled;
    /**
     * Each path starts with a slash and is appended to the fleet depot base URL as is, so a base
     * URL B yields B/PROD/COMP/ESX_HOST/main/vmw-depot-index.xml; a base URL ending in a slash
     * would give a double slash.
     */
    private final List<String> UMDS_DEPOT_FILE_PATHS = List.of(
            "/PROD/COMP/ESX_HOST/main/vmw-depot-index.xml",
            "/PROD/COMP/ESX_HOST/addon-main/vmw-depot-index.xml",
            "/PROD/COMP/ESX_HOST/iovp-main/vmw-depot-index.xml",
            "/PROD/COMP/ESX_HOST/vmtools-main/vmw-depot-index.xml",
            "/PROD/COMP/ESX_HOST/patch-store/hostupdate/__hostupdate20-consolidated-index__.xml"
    );
    /**
     * Task statuses counted as unfinished; a new run treats any task still in one of these states
     * as abandoned and marks it failed.
     */
    private final List<String> UMDS_SYNC_STATUS_LIST_FOR_UNFINISHED_TASK =
            List.of(UmdsSyncTaskStatus.SCHEDULED.name(),UmdsSyncTaskStatus.IN_PROGRESS.name());
    @Autowired
    private PersonalityCommonService personalityCommonService;
    @Autowired
    private PersonalityImageManagerFactory personalityImageManagerFactory;
    @Autowired
    private OfflineDepotService offlineDepotService;
    /**
     * Used with matches(), so the whole file name must fit: OFFLINE_BUNDLE_a.zip matches, while
     * x_OFFLINE_BUNDLE_a.zip and OFFLINE_BUNDLE_a.zip.bak do not.
     */
    private static final Pattern OFFLINE_BUNDLE_PATTERN = Pattern.compile("OFFLINE_BUNDLE_.*\\.zip");

    /**
     * Runs the whole sync on the calling thread and returns only after both downloads finish; a
     * failure surfaces as an LcmException, either the original one or one wrapped as
     * UMDS_SYNC_FAILED.
     */
    @Override
    public void syncUmdsData(String umdsSyncId) throws LcmException {
        //perform common checks
        log.debug("Precheck for Ingesting offline bundle, Not require depot user check");
        // Passing false skips the depot-user check, so the offline bundle import below can still
        // run when no depot user is set.
        preChecksForUmdsSync(false);
        //perform import offline bundle from personality
        performImportOfflineBundleFromPersonality();
        // The second precheck adds the depot-user check; the import above has already run even if
        // this call throws UMDS_SYNC_FAILED_AS_DEPOT_NOT_CONNECTED.
        log.debug("Precheck for umds data sync, it requires depot user check");
        preChecksForUmdsSync(true);
        log.debug("Starting sync umds data for umdsSyncId {}",umdsSyncId);
        // Claims the single-run flag atomically, so only one sync proceeds at a time. The flag is
        // cleared in the finally block of performUmdsDataSyncOperation, or below if preparing the
        // sync task fails.
        checkAndSetUmdsProgress();
        // Stale tasks are failed before the purge, and the purge runs before the new task is
        // created, so the new record can never be deleted by its own run's purge.
        try {
            updateStaleSyncTasksToFailed();
            purgeOldUmdsSyncTasks();
            createUmdsSyncTask(umdsSyncId);
        } catch (RuntimeException e) {
            umdsSyncInProgress.set(false);
            throw e;
        }
        // From here on, performUmdsDataSyncOperation owns the flag and clears it in its finally
        // block.
        performUmdsDataSyncOperation(umdsSyncId);
    }

    /**
     * Runs only after the flag is claimed, so within this instance no SCHEDULED or IN_PROGRESS
     * record can belong to a live run. Each such record gets the restart error, failure status and
     * the current end time, and is saved one at a time.
     */
    private void updateStaleSyncTasksToFailed() {
        final List<UmdsSyncTask> inProgressTask = umdsSyncTaskClient.getAllTaskWithStatusIn(UMDS_SYNC_STATUS_LIST_FOR_UNFINISHED_TASK);
        inProgressTask.forEach(task -> {
            task.setStatus(UmdsSyncTaskStatus.COMPLETED_WITH_FAILURE);
            final UmdsSyncError error = UmdsSyncError.builder()
                    .errorCode(LcmErrorCode.UMDS_SYNC_FAILED_LCM_RESTART.getCode())
                    .errorDescription("UMDS sync failed due to an LCM restart")
                    .errorType(UmdsErrorType.ERROR)
                    .build();
            // Replaces any result already stored on the task with the restart error.
            task.setUmdsSyncResult(new UmdsSyncResult(error));
            task.setEndTime(System.currentTimeMillis());
            umdsSyncTaskClient.updateUmdsSyncTask(task);
        });
    }

    /**
     * compareAndSet checks and claims the flag in one atomic step: of two concurrent callers,
     * exactly one moves it from false to true, and the other gets UMDS_PARALLEL_SYNC_FAILED.
     */
    private void checkAndSetUmdsProgress() {
        if (!umdsSyncInProgress.compareAndSet(false, true)) {
            log.warn("UMDS download is in progress");
            throw new LcmException(UMDS_PARALLEL_SYNC_FAILED);
        }
        log.debug("set umdsSyncInProgress to true");
    }

    /**
     * Tests only that the configured path exists; it does not check that the file is executable or
     * even a regular file.
     */
    public boolean isUmdsBinaryPresent() {
        File umdsBinaryFile = new File(umdsDownloadService.getUmdsBinaryPath());
        return umdsBinaryFile.exists();
    }

    /**
     * Called after the bundle import and again after each download phase, so content written in
     * any of those steps gets the group and others permissions.
     */
    @Override
    public void setPermissionsForPatchStore() throws IOException, InterruptedException {
        //Adjust the file permissions so that the patch store is readable by group and others
        FilePermissionUtil.setReadWriteExecuteForGroupAndReadExecuteForOthersPermissions(
                getNormalizedFile(umdsConfiguration.getUmdsSddcmPatchStorePath()));
    }

    /**
     * Checks run in a fixed order (feature flag, appliance role, UMDS binary, primary and
     * maintenance state, then depot) and the first failing one throws. depotPreCheck must be
     * non-null because it is unboxed in the depot check.
     */
    @Override
    public void preChecksForUmdsSync(Boolean depotPreCheck) {
        if(!featureRepository.isOn("feature.vcf.vgl-30038.unified.depot.integration")) {
            log.debug("SddcManager umds integration feature is disabled, UMDS download cannot be started");
            throw new LcmException(UMDS_SYNC_FAILED_AS_FEATURE_FLAG_IS_OFF);
        }
        //Skip the umds sync when sddc manager appliance is not in SddcManager role
        if (!isApplianceInSddcManagerRole()) {
            log.debug("UMDS sync is not applicable when sddc manager appliance is not in SddcManager role");
            throw new LcmException(UMDS_SYNC_NOT_APPLICABLE);
        }
        //Check if the UMDS binary is present
        if(!isUmdsBinaryPresent()){
            log.error("UMDS binary is not present at: {}",umdsDownloadService.getUmdsBinaryPath());
            throw new LcmException(UMDS_SYNC_FAILED_AS_UMDS_BINARY_NOT_FOUND.withArgs(umdsDownloadService.getUmdsBinaryPath()));
        }
        // SDDC Manager is not in a primary or is currently in maintenance mode, the download request fails.
        if (!inventoryClient.isPrimary() || (lcmService.getLcmServiceState() == LCMStateFlag.MAINTENANCE)) {
            log.debug("SDDC Manager is either not in a primary or is currently in maintenance mode");
            throw new LcmException(UMDS_SYNC_FAILED_AS_LCM_IN_MAINTENANCE);
        }
        // The depot check applies only when requested and FDS is not configured
        if(depotPreCheck && !isFDSConfigured()) {
            // Skip if Depot is not configured
            DepotStatus depotStatus = depotStatusService.getDepotStatus(DepotType.VCF_DEPOT);
            // Only USER_NOT_SET blocks the sync; any other depot status lets it continue.
            if (depotStatus.equals(DepotStatus.USER_NOT_SET)) {
                log.debug("UMDS sync task is skipped because depo is not configured");
                throw new LcmException(UMDS_SYNC_FAILED_AS_DEPOT_NOT_CONNECTED);
            }
        }
    }

    /**
     * Prechecks, import and task creation all run on the caller's thread, so their failures throw
     * from this call. Only the download runs later, in the common ForkJoinPool used by runAsync
     * without an executor, and its failures complete the returned future exceptionally.
     */
    @Override
    public CompletableFuture<Void> syncUmdsDataInAsync(String umdsSyncId) throws LcmException {
        //perform common checks
        log.debug("Precheck for Ingesting offline bundle, Not require depot user check");
        preChecksForUmdsSync(false);
        //perform import offline bundle from personality
        performImportOfflineBundleFromPersonality();
        log.debug("Precheck for umds data sync, it requires depot user check");
        preChecksForUmdsSync(true);
        log.debug("Starting sync umds data in async mode for umdsSyncId {}",umdsSyncId);
        checkAndSetUmdsProgress();
        try {
            updateStaleSyncTasksToFailed();
            purgeOldUmdsSyncTasks();
            createUmdsSyncTask(umdsSyncId);
        } catch (RuntimeException e) {
            umdsSyncInProgress.set(false);
            throw e;
        }
        // The flag stays set until the async task's finally block clears it, so another sync
        // requested meanwhile fails fast with UMDS_PARALLEL_SYNC_FAILED.
        return CompletableFuture.runAsync(() -> performUmdsDataSyncOperation(umdsSyncId));
    }

    /**
     * Creates the record in SCHEDULED state with only the id and start time set; the end time is
     * added later by updateTaskCompletionWithStatus.
     */
    private synchronized void createUmdsSyncTask(String umdsSyncId) {
        final UmdsSyncTask umdsSyncTask = UmdsSyncTask.builder()
                .umdsSyncId(umdsSyncId)
                .startTime(System.currentTimeMillis())
                .status(UmdsSyncTaskStatus.SCHEDULED)
                .build();
        umdsSyncTaskClient.updateUmdsSyncTask(umdsSyncTask);
    }

    /**
     * Never returns null: a missing record throws UMDS_SYNC_RESULT_NOT_FOUND with the id, and a
     * found record is converted with Task.fromUmdsSyncTask.
     */
    @Override
    public Task getUmdsSyncTask(String taskId) {
        final Optional<UmdsSyncTask> umdsSyncTask =  umdsSyncTaskClient.getUmdsSyncTask(taskId);
        if(umdsSyncTask.isEmpty()) {
            throw new LcmException(UMDS_SYNC_RESULT_NOT_FOUND.withArgs(taskId));
        }
        return Task.fromUmdsSyncTask(umdsSyncTask.get());
    }

    /**
     * Trims history to one below the limit, leaving room for the task created next. With limit 5
     * and 7 tasks, 7 - 5 + 1 = 3 of the oldest are deleted and 4 remain, so 5 exist after
     * creation. With 4 tasks nothing is purged. A null limit turns purging off, while a limit of
     * zero or less deletes every stored task.
     */
    private void purgeOldUmdsSyncTasks() {
        final List<UmdsSyncTask> syncTasks = umdsSyncTaskClient.getAllUmdsSyncTasks();
        if(CollectionUtils.isEmpty(syncTasks)
                || umdsConfiguration.getUmdsTaskHistoryLimit() == null
                || syncTasks.size() < umdsConfiguration.getUmdsTaskHistoryLimit()){
            log.debug("Umds task cleanup not required");
            return;
        }
        // Sorts the returned list in place, oldest start time first, so the prefix taken below
        // holds the oldest tasks.
        syncTasks.sort(Comparator.comparing(UmdsSyncTask::getStartTime));
        int numOfTasksToBeDeleted;
        if(umdsConfiguration.getUmdsTaskHistoryLimit() <= 0) {
            numOfTasksToBeDeleted = syncTasks.size();
        } else {
            numOfTasksToBeDeleted = syncTasks.size() - umdsConfiguration.getUmdsTaskHistoryLimit() + 1;
        }
        if(numOfTasksToBeDeleted <= 0) {
            return;
        }
        log.debug("Starting purge UMDS sync tasks");
        List<UmdsSyncTask> delSyncTaskList = syncTasks.subList(0,numOfTasksToBeDeleted);
        for(UmdsSyncTask task : delSyncTaskList){
            log.debug("Deleting UMDS sync task with id: {}", task.getUmdsSyncId());
            // Each task is handled on its own, and any failure is logged before the loop moves on.
            // Because deletion comes after the lookup and the cancel, a failure in either leaves
            // the record stored, and a later purge tries it again.
            try {
                final TaskRegistration registeredTask = taskAggregatorClient.getTaskRegistration(task.getUmdsSyncId());
                // Only tasks still known to the aggregator are cancelled there before the local
                // record is deleted.
                if (registeredTask != null){
                    taskAggregatorClient.cancelTask(task.getUmdsSyncId());
                }
                umdsSyncTaskClient.deleteUmdsSyncTask(task);
            } catch (TaskCancellationFailedException e) {
                log.warn("Cancelling UMDS sync task with id {} failed due to exception : {}", task.getUmdsSyncId(), e.getMessage(), e);
            } catch (GetTaskFailedException e) {
                log.warn("Getting registered UMDS sync task with id {} failed due to exception : {}", task.getUmdsSyncId(), e.getMessage(), e);
            } catch (Exception ex) {
                log.warn("Deleting UMDS sync task with id {} failed due to exception : {}", task.getUmdsSyncId(), ex.getMessage(), ex);
            }
        }
        log.debug("Purge UMDS sync tasks completed");
    }

    /**
     * The presence of the guard file is the only state that records whether the import is done;
     * deleting the file makes the next sync import again.
     */
    private Boolean checkIfImportOfflineBundlefromPersonalityRequired() {
        // A guard file is used to determine if bundles are imported or not
        // File exists -> implies Offline bundle import completed successfully in the previous umds sync
        // File not exists -> the import has to be performed
        File file = getNormalizedFile(umdsConfiguration.getUmdsImportCompletedFile());
        if (file.exists()) {
            log.debug("{} file exist, Import is already performed as part of previous umds sync",
                    umdsConfiguration.getUmdsImportCompletedFile());
            return Boolean.FALSE;
        } else {
            log.debug("{} file does not exist, Import of existing bundle is required in unified depot",
                    umdsConfiguration.getUmdsImportCompletedFile());
            return Boolean.TRUE;
        }
    }

    /**
     * Each vCenter gets its own image manager, which try-with-resources closes. A failure for one
     * vCenter is logged and the loop continues with the rest.
     */
    @Override
    public void triggerDepotSyncInAllVC() {
        final Collection<VCenter> vCenters = inventoryClient.getAllVCenters();
        for(VCenter vcenter : vCenters) {
            log.debug("Trigger depot sync in vCenter: {}", vcenter.getHostName());
            try (PersonalityImageManager imageManager =
                        personalityImageManagerFactory.createPersonalityImageManager(
                                personalityCommonService.getVcRemoteEndpoint(vcenter.getVCenterId()))) {
                imageManager.triggerDepotSyncInVC();
            } catch (Exception ex) {
                log.error("Error triggering depot sync in vCenter {}", vcenter.getHostName());
            }
        }
    }

    /**
     * Scans two levels: for each entry D of the personality repository directory that is a
     * directory and has D/Content/, it collects the normalized path of every file there that
     * matches the bundle pattern. For example, repo/p1/Content/OFFLINE_BUNDLE_a.zip is added, and
     * repo/p1/readme.txt is not. On an I/O or iteration error the error is logged and whatever was
     * collected so far is returned. The order follows directory iteration.
     */
    @VisibleForTesting
    List<String> getOfflineBundleList() {
        List<String> bundleList = new LinkedList<>();
        final Path directoryPath = Paths.get(umdsConfiguration.getPersonalityRepoDir());
        DirectoryStream<Path> stream = null;
        DirectoryStream<Path> personalityContentDir = null;
        try {
            // Iterate over each entry in the directory
            stream = Files.newDirectoryStream(directoryPath);
            for (Path file : stream) {
                // The Content path is built for every entry, directories or not; the isDirectory
                // test below decides whether it is used.
                Path bundlePath = Paths.get(getNormalizedURI(directoryPath + "/"
                        + file.getFileName().toString() +  "/Content/"));
                log.debug("check if content directory exist under {} : {}",file.getFileName(),
                        Files.exists(bundlePath));
                if (Files.isDirectory(file) && Files.exists(bundlePath)) {
                    // Iterate over each personality directory and find offline bundle files
                    if (personalityContentDir != null) {
                        personalityContentDir.close();
                    }
                    personalityContentDir = Files.newDirectoryStream(bundlePath);
                    for (Path bundleFile : personalityContentDir) {
                        Matcher matcher = OFFLINE_BUNDLE_PATTERN.matcher(bundleFile.getFileName().toString());
                        if (matcher.matches()) {
                            Path bundleFilePath = Paths.get(getNormalizedURI(bundlePath + "/" + bundleFile.getFileName().toString()));
                            bundleList.add(bundleFilePath.toString());
                        }
                    }
                }
            }
        } catch (IOException | DirectoryIteratorException e) {
            log.error("Error while iterating personality directory {}", e);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ex) {
                    log.error("rror closing DirectoryStream {} : {}", stream, ex);
                }
                if (personalityContentDir != null) {
                    try {
                        personalityContentDir.close();
                    } catch (IOException ex) {
                        log.error("Error closing DirectoryStream {} : {}", personalityContentDir, ex);
                    }
                }
            }
        }
        return bundleList;
    }

    /**
     * Every exception is caught and logged, so a failed import never stops the sync that called
     * this. The guard file is created only after all bundles are imported and permissions are set,
     * so a failure partway leaves it absent, and the next sync imports every bundle again.
     */
    @Override
    public void performImportOfflineBundleFromPersonality() {
        try {
            log.debug("check if import of offline bundles from existing personality is required.");
            if (checkIfImportOfflineBundlefromPersonalityRequired()) {
                List<String> bundleList = getOfflineBundleList();
                log.debug("import offline bundles from personality {}", bundleList);
                for (String bundle : bundleList) {
                    umdsDownloadService.importOfflineBundlesFromPersonality(bundle);
                }
                setPermissionsForPatchStore();
                File file = getNormalizedFile(umdsConfiguration.getUmdsImportCompletedFile());
                // The guard file is created before the vCenters are told to sync, so the import
                // counts as done even if that trigger step then fails.
                file.createNewFile();
                triggerDepotSyncInAllVC();
            }
        } catch (Exception ex) {
            log.error("Exception while importing offline bundle {}", ex);
        }
    }

    /**
     * Returns null in three cases: the feature flag is off, no VCF depot credential exists, or the
     * stored user id is not dummy_download_token_user. Only for that user id is the stored
     * password returned as the token. A CredentialStoreException reaches the sync's general catch
     * and becomes UMDS_SYNC_FAILED.
     */
    private String getDownloadToken() throws CredentialStoreException {
        String downloadToken = null;
        if(featureRepository.isOff("feature.vcf.VGL-31788.unique.id.url.download")) {
            return null;
        }
        DepotUserCred vcfDepotUserCred = depotUserCredentialService.get(DepotType.VCF_DEPOT);
        log.info("########## vcfDepotUserCred: {}", vcfDepotUserCred == null ? null : vcfDepotUserCred.getUserId());
        if(vcfDepotUserCred == null) {
            log.info("No Broadcom account found in depot settings. So, not adding the download token.");
            return null;
        }
        if(vcfDepotUserCred.getUserId().equals("dummy_download_token_user")) {
            downloadToken = vcfDepotUserCred.getPassword();
        } else {
            log.info("Not using dummy download token user. So, not adding the download token.");
            return null;
        }
        return downloadToken;
    }

    /**
     * Throws LCM_DEPOT_CONFIG_GET_FAILED when no VCF_DEPOT service config is stored. It is reached
     * only after isFDSConfigured returned true, but the config is read again here.
     */
    private String getDepotServiceUrl() {
        Optional<ServiceConfig> depotConfig = servicesConfigClient.getByServiceType(ServiceType.VCF_DEPOT);
        if (!depotConfig.isPresent()) {
            throw new LcmException(LcmErrorCode.LCM_DEPOT_CONFIG_GET_FAILED);
        }
        return depotConfig.get().getServiceUrl();
    }

    /**
     * True only when the fleet depot feature flag is on and a VCF_DEPOT service config with a
     * non-empty URL is stored; otherwise false.
     */
    private boolean isFDSConfigured() {
        if(featureRepository.isOn("feature.vcf.VGL-42218.fleet.depot.service")) {
            // FDS counts as configured only when a depot service URL is stored
            Optional<ServiceConfig> depotConfig = servicesConfigClient.getByServiceType(ServiceType.VCF_DEPOT);
            return depotConfig.isPresent() && !StringUtils.isEmpty(depotConfig.get().getServiceUrl());
        }
        return false;
    }

    /**
     * The task record must already exist, as created by createUmdsSyncTask, or the status update
     * throws UMDS_SYNC_RESULT_NOT_FOUND. The fleet depot check is made once and reused, so the
     * setup, metadata and patch steps all take the same source.
     */
    public void performUmdsDataSyncOperation(String umdsSyncId) throws LcmException {
        //Perform UMDS sync operation
        boolean isTaskFailed = false;
        try {
            boolean isFdsConfigured = isFDSConfigured();
            // The download token is set only on the depot-account path; with the fleet depot
            // service, the token held by the download service is left untouched.
            if (!isFdsConfigured) {
                umdsDownloadService.setDownloadToken(getDownloadToken());
            }
            log.debug("Start UMDS sync operation");
            // The status is set before registration because registerTaskToTA reads the stored
            // record, so the registered task already shows IN_PROGRESS.
            updateUmdsTaskStatus(umdsSyncId, UmdsSyncTaskStatus.IN_PROGRESS);
            registerTaskToTA(umdsSyncId);
            // Configure UMDS using CDB URL/ FDS URLs
            if(isFdsConfigured) {
                configureFleetDepotServiceUrlInUMDS();
            } else {
                offlineDepotService.configureUmdsWithOfflineDepot();
            }
            // Download metadata from UMDS
            long startTime = System.currentTimeMillis();
            // Both downloads follow the same rule. With the fleet depot service, or with a blank
            // CDB URL, the overloads without a URL are used; only a non-FDS setup with a CDB URL
            // passes that URL. The two conditions are written in different orders but are
            // equivalent.
            String cdbUrl = offlineDepotService.getCdbUrl();
            if (StringUtils.isBlank(cdbUrl) || isFdsConfigured) {
                umdsDownloadService.downloadMetadata(umdsSyncId);
            } else {
                umdsDownloadService.downloadMetadata(umdsSyncId, cdbUrl);
            }
            // Integer division truncates the time, so a run of 1999 ms is logged as 1 sec.
            log.info("UMDS Metadata download total time: {} secs", ((System.currentTimeMillis() - startTime) / 1000));
            //Adjust the file permissions of the patch store
            setPermissionsForPatchStore();
            //Download patches from UMDS
            log.debug("Start patches download from UMDS");
            long startTime2 = System.currentTimeMillis();
            if (isFdsConfigured || StringUtils.isBlank(cdbUrl)) {
                umdsDownloadService.downloadPatches(umdsSyncId);
            } else {
                umdsDownloadService.downloadPatches(umdsSyncId, cdbUrl);
            }
            log.debug("UMDS patches download total time {} secs", ((System.currentTimeMillis() - startTime2) / 1000));
            //Adjust the file permissions of the patch store
            setPermissionsForPatchStore();
            log.debug("UMDS sync operation completed successfully");
        } catch (LcmException e) {
            isTaskFailed = true;
            log.error("LcmException occurred in UMDS sync", e);
            recordUmdsTaskError(umdsSyncId, e.getError().errorCode, e.getErrorResponse().getMessage());
            throw e;
        } catch (Exception ex) {
            isTaskFailed = true;
            log.error("Unexpected exception occurred in UMDS sync", ex);
            recordUmdsTaskError(umdsSyncId, UMDS_SYNC_FAILED, ex.getMessage());
            throw new LcmException(UMDS_SYNC_FAILED, ex);
        } finally {
            // The flag is cleared before the completion update, so it is released even if that
            // update throws.
            log.info("set umdsSyncInProgress to false");
            umdsSyncInProgress.set(false);
            updateTaskCompletionWithStatus(umdsSyncId, isTaskFailed ? UmdsSyncTaskStatus.COMPLETED_WITH_FAILURE : UmdsSyncTaskStatus.COMPLETED_WITH_SUCCESS);
        }
    }

    /**
     * The URLs are built before the defaults are removed, so if reading the depot service URL
     * throws, UMDS keeps its default URLs.
     */
    private void configureFleetDepotServiceUrlInUMDS() {
        log.debug("FDS is configured. Remove default URLs and add FDS URLs in UMDS");
        List<String> fdsUrlsForUMDS = getEsxMetadataUrlsToConfigureInUmds();
        log.debug("New FDS URLs for FDS {}", fdsUrlsForUMDS);
        umdsDownloadService.removeDefaultUrls();
        fdsUrlsForUMDS.forEach(umdsDownloadService::addDepotUrl);
    }

    /**
     * Example: base URL B yields five URLs, B followed by each path in UMDS_DEPOT_FILE_PATHS, in
     * list order.
     */
    private List<String> getEsxMetadataUrlsToConfigureInUmds() {
        String fdsDepotBaseUrl = getDepotServiceUrl();
        List<String> fdsUrls = new ArrayList<>();
        for(String filePath : UMDS_DEPOT_FILE_PATHS) {
            fdsUrls.add(fdsDepotBaseUrl + filePath);
        }
        return fdsUrls;
    }

    /**
     * A failed registration is turned into UMDS_SYNC_TASK_REGISTRATION_FAILED with the sync id,
     * which the sync's catch then records on the task.
     */
    private synchronized void registerTaskToTA(String umdsSyncId) {
        final Task task = getUmdsSyncTask(umdsSyncId);
        if (task != null) {
            try {
                log.debug("Register task with Task Aggregator, UMDS sync ID {}", umdsSyncId);
                taskAggregatorClient.registerTask(task);
            } catch (TaskRegistrationFailedException e) {
                log.error("Failed to register task with Task Aggregator, UMDS sync ID {}", umdsSyncId);
                throw new LcmException(LcmErrorCode.UMDS_SYNC_TASK_REGISTRATION_FAILED.withArgs(umdsSyncId));
            }
            return;
        }
        log.error("Can't register task with Task Aggregator as task is null, UMDS Sync ID {}", umdsSyncId);
        throw new LcmException(LcmErrorCode.UMDS_SYNC_TASK_REGISTRATION_FAILED.withArgs(umdsSyncId));
    }

    /**
     * Reads, changes and saves the record. Every synchronized method here locks the same instance
     * monitor, so these updates do not interleave with one another.
     */
    private synchronized void updateUmdsTaskStatus(String umdsSyncId, UmdsSyncTaskStatus status) {
        final Optional<UmdsSyncTask> umdsSyncTask = umdsSyncTaskClient.getUmdsSyncTask(umdsSyncId);
        if(umdsSyncTask.isEmpty()) {
            throw new LcmException(UMDS_SYNC_RESULT_NOT_FOUND.withArgs(umdsSyncId));
        }
        umdsSyncTask.get().setStatus(status);
        umdsSyncTaskClient.updateUmdsSyncTask(umdsSyncTask.get());
    }

    /**
     * Stamps the end time together with the final status; the result stored by recordUmdsTaskError
     * stays in place.
     */
    private synchronized void updateTaskCompletionWithStatus(String umdsSyncId, UmdsSyncTaskStatus status) {
        final Optional<UmdsSyncTask> umdsSyncTask = umdsSyncTaskClient.getUmdsSyncTask(umdsSyncId);
        if(umdsSyncTask.isEmpty()) {
            throw new LcmException(UMDS_SYNC_RESULT_NOT_FOUND.withArgs(umdsSyncId));
        }
        umdsSyncTask.get().setStatus(status);
        umdsSyncTask.get().setEndTime(System.currentTimeMillis());
        umdsSyncTaskClient.updateUmdsSyncTask(umdsSyncTask.get());
    }

    /**
     * Replaces any stored result with a single error entry and leaves the status as is; the
     * finally block of the sync sets the failure status afterwards.
     */
    private synchronized void recordUmdsTaskError(String umdsSyncId, LcmErrorCode errorCode, String message) {
        final Optional<UmdsSyncTask> umdsSyncTask = umdsSyncTaskClient.getUmdsSyncTask(umdsSyncId);
        if(umdsSyncTask.isEmpty()) {
            throw new LcmException(UMDS_SYNC_RESULT_NOT_FOUND.withArgs(umdsSyncId));
        }
        final UmdsSyncError error = UmdsSyncError.builder()
                .errorCode(errorCode.getCode())
                .errorDescription(message)
                .errorType(UmdsErrorType.ERROR)
                .build();
        umdsSyncTask.get().setUmdsSyncResult(new UmdsSyncResult(error));
        umdsSyncTaskClient.updateUmdsSyncTask(umdsSyncTask.get());
    }

    /**
     * A null SystemInfo or any exception from the inventory call counts as not being in the SDDC
     * Manager role, which makes the precheck throw UMDS_SYNC_NOT_APPLICABLE.
     */
    private boolean isApplianceInSddcManagerRole() {
        try {
            final SystemInfo systemInfo = inventoryClient.getSystemInfo();
            return systemInfo != null && ApplianceRoleType.SddcManager.equals(systemInfo.getApplianceRoleType());
        } catch (Exception e) {
            log.debug("SystemInfo not found. Setting role to QuickStartInstaller");
            return false;
        }
    }

}
