/*
 * Replaces the ESX host patch store under the configured root directory with one taken from an
 * uploaded tar archive, and records the outcome as the ESX component status of an import task. A
 * caller passes a task id and tar path to replaceEsxPatchStoreInDepotService, which queues
 * replacePatchStore on a private single-thread executor and returns its future under one key.
 * replacePatchStore marks the task IN_PROGRESS, extracts the tar, and checks that
 * PROD/COMP/ESX_HOST/patch-store and its hostupdate consolidated index file exist. It then deletes
 * the live patch store and moves the extracted one into its place, marking SUCCESS or FAILED
 * through updateEsxImportOpStatus.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.impl.upload;

import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes;
import com.vmware.evo.sddc.lcm.tools.downloadservice.impl.utils.BinaryUtil;
import com.vmware.evo.sddc.lcm.tools.downloadservice.impl.utils.TarUtil;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ComponentImportStatus;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportMessage;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportStatus;
import com.vmware.evo.sddc.lcm.tools.downloadservice.storage.ImportStatusFactory;
import com.vmware.evo.sddc.lcm.tools.downloadservice.storage.ImportStatusStore;

import jakarta.annotation.PostConstruct;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Keeps no per-task state of its own; task progress lives in the ImportStatusStore entries that
 * updateEsxImportOpStatus edits.
 */
@Slf4j
@Component
public class EsxImportService {

    /**
     * Base of the live depot tree; the patch store is replaced at PROD/COMP/ESX_HOST/patch-store
     * beneath it, and this path appears in the error raised when the async task fails.
     */
    @Value("${root.dir}")
    private String rootDir;

    @Value("${root.tmp.upload.dir}")
    private String rootTmpUploadDir;

    private Path uploadDirectory;

    private final ImportStatusStore importStatusStore;

    private final ImportStatusFactory importStatusFactory;

    private final ExecutorService executorService;

    @PostConstruct
    public void init() {
        this.uploadDirectory = Paths.get(rootTmpUploadDir);
        log.info("ESX Import Service - Upload directory initialized to: {}", uploadDirectory);
    }

    private static final String PROD_DIR = "PROD";
    private static final String COMPONENTS_SUBDIR = "COMP";

    private static final String ESX_SUBDIR = "ESX_HOST";
    private static final String PATCH_STORE_DIR = "patch-store";
    private static final String HOSTUPDATE_DIR = "hostupdate";
    private static final String CONSOLIDATED_INDEX_FILE = "__hostupdate20-consolidated-index__.xml";

    public EsxImportService(ImportStatusStore importStatusStore, ImportStatusFactory importStatusFactory) {
        this.importStatusStore = importStatusStore;
        this.importStatusFactory = importStatusFactory;
        // One worker thread, so ESX imports submitted through replaceEsxPatchStoreInDepotService
        // run one after another in submission order and never overlap each other on the shared
        // destination directory.
        this.executorService = Executors.newSingleThreadExecutor();
    }

    /**
     * Returns at once with a one-entry map keyed EsxImportTask; the future completes normally
     * after a successful replace, or exceptionally, with the error wrapped by CompletableFuture,
     * when any step fails.
     */
    public Map<String, CompletableFuture<Void>> replaceEsxPatchStoreInDepotService(String taskId, String tarFilePath) {
        Map<String, CompletableFuture<Void>> futures = new HashMap<>();

        // Execute the replacePatchStore operation asynchronously
        CompletableFuture<Void> future = CompletableFuture.runAsync(() -> {
            try {
                replacePatchStore(taskId, tarFilePath);
            } catch (Exception e) {
                // Any failure, including the more specific errors thrown by replacePatchStore, is
                // rethrown as IMPORT_MOVE_FAILED with the root directory and tar path, and the
                // original error is kept as its cause.
                log.error("Exception is returned {} ", e);
                throw new InternalServerErrorException(DownloadServiceErrorCodes.IMPORT_MOVE_FAILED
                        .withArgs(rootDir, tarFilePath), e);
            }
        }, executorService);

        futures.put("EsxImportTask", future);
        return futures;
    }

    /** Extracts the tar file at tarFilePath and replaces the ESX patch store under the root directory
     *  (PROD/COMP/ESX_HOST/patch-store) with the extracted patch store, provided it contains
     *  the consolidated host update index file.
     */
    public void replacePatchStore(String taskId, String tarFilePath) throws IOException {
        // Marked before validation, so a status reader sees the task started even if the tar path
        // is rejected next; each failure branch below overwrites this with FAILED before throwing.
        updateEsxImportOpStatus(taskId, ImportStatus.OperationStatusEnum.IN_PROGRESS, null);

        if (StringUtils.isBlank(tarFilePath)) {
            updateEsxImportOpStatus(taskId, ImportStatus.OperationStatusEnum.FAILED, null);
            log.error("Task don't have tar file {}", taskId);
            throw new InternalServerErrorException(DownloadServiceErrorCodes.IMPORT_NOT_FOUND
                        .withArgs(taskId));
        }
        Path tarFile = Paths.get(tarFilePath);
        Path extractedDir;
        try {
            // Extraction errors are caught only to record FAILED; they are rethrown unchanged.
            extractedDir = TarUtil.extractTarFile(tarFile);
        } catch (InternalServerErrorException e) {
            updateEsxImportOpStatus(taskId, ImportStatus.OperationStatusEnum.FAILED, null);
            throw e;
        }
        Path uploadDir = Paths.get(rootDir);

        // Handle missing directories in extractedDir directly
        if(!Files.exists(extractedDir)) {
            updateEsxImportOpStatus(taskId, ImportStatus.OperationStatusEnum.FAILED, null);
            throw new InternalServerErrorException(DownloadServiceErrorCodes.IMPORT_DIR_MISSING
                    .withArgs(extractedDir.toString()));
        }

        // The archive must mirror the depot layout: for an extractedDir of /x the source is
        // /x/PROD/COMP/ESX_HOST/patch-store.
        Path prodFolder = extractedDir.resolve(PROD_DIR)
                .resolve(COMPONENTS_SUBDIR)
                .resolve(ESX_SUBDIR)
                .resolve(PATCH_STORE_DIR);

        if (!Files.exists(prodFolder) || !Files.isDirectory(prodFolder)) {
            updateEsxImportOpStatus(taskId, ImportStatus.OperationStatusEnum.FAILED, null);
            throw new InternalServerErrorException(DownloadServiceErrorCodes.IMPORT_DIR_MISSING
                    .withArgs(prodFolder));
        }

        // Check if the consolidated index file exists
        Path consolidatedIndexFile = prodFolder.resolve(HOSTUPDATE_DIR)
                                              .resolve(CONSOLIDATED_INDEX_FILE);
        // An extracted patch store without hostupdate/__hostupdate20-consolidated-index__.xml is
        // rejected before anything in the live depot is touched.
        if (!Files.exists(consolidatedIndexFile) || !Files.isRegularFile(consolidatedIndexFile)) {
            updateEsxImportOpStatus(taskId, ImportStatus.OperationStatusEnum.FAILED, null);
            throw new InternalServerErrorException(DownloadServiceErrorCodes.IMPORT_FILE_MISSING
                    .withArgs(consolidatedIndexFile));
        }

        Path prodFolderDestDir = uploadDir.resolve(PROD_DIR)
                .resolve(COMPONENTS_SUBDIR)
                .resolve(ESX_SUBDIR)
                .resolve(PATCH_STORE_DIR);

        // Called only when nothing is at the destination yet; whatever exists there afterwards is
        // removed by the delete below, so the move targets a path that no longer exists.
        if (!Files.exists(prodFolderDestDir)) {
            BinaryUtil.createDirectorySafely(prodFolderDestDir);
        }
        // The delete comes before the move, so if the move throws, the old patch store is already
        // gone and the task is marked FAILED; with ATOMIC_MOVE, Files.move throws an IOException
        // when the move cannot be done atomically, for example across file stores.
        try {

            // Remove existing contents of prodFolderDestDir
            FileUtils.deleteDirectory(prodFolderDestDir.toFile());

            // Move the extracted patch store to prodFolderDestDir
            Files.move(prodFolder, prodFolderDestDir, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);

            updateEsxImportOpStatus(taskId, ImportStatus.OperationStatusEnum.SUCCESS, null);
        } catch (IOException e) {
            updateEsxImportOpStatus(taskId, ImportStatus.OperationStatusEnum.FAILED, null);
            throw new InternalServerErrorException(DownloadServiceErrorCodes.IMPORT_MOVE_FAILED.withArgs(extractedDir, prodFolderDestDir), e);
        }
    }

    /**
     * Replaces the whole ESX component status of the task with a new entry holding status and,
     * when given, a single message; with a null message the message list is left as
     * ComponentImportStatus creates it.
     */
    public void updateEsxImportOpStatus(String taskId, ImportStatus.OperationStatusEnum status, ImportMessage message){
        log.info("Setting esx import status for taskId: {}", taskId);

        Optional<ImportStatus> importTaskStatus = importStatusStore.getImportStatus(taskId);

        ComponentImportStatus esxStatus = new ComponentImportStatus(status);
        if (message != null){
            esxStatus.setMessages(List.of(message));
        }

        // An unknown task id is logged and ignored rather than thrown, so the callers in
        // replacePatchStore keep their own control flow.
        if (importTaskStatus.isEmpty()) {
            log.error("Import status is not found for task id {} ", taskId);
            return;
        }
        // Edits the object returned by the store in place; no save call is made here.
        importTaskStatus.get().setEsxStatus(esxStatus);
        // Logs the task's overall status, not the ESX status just set.
        log.info("Successfully updated import status for taskId: {} with status: {}", taskId, importTaskStatus.get().getStatus());
    }
}
