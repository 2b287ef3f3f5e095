package com.vmware.evo.sddc.lcm.tools.downloadservice.impl.upload;

import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportMessage;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ResumableUploadMetadata;
import com.vmware.vcf.downloadservice.model.v1.upload.ImportStatus;

import java.io.InputStream;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.springframework.web.multipart.MultipartFile;

/**
 * Contract for receiving uploaded depot binaries, tracking resumable upload metadata and import
 * status per task, and guarding each upload with a per-uploadId lock.
 */
public interface BinaryImportService {
    Path importToDepotService(MultipartFile file);

    Path importToDepotServiceStream(
            InputStream inputStream,
            String fileName,
            long fileSize,
            String checksum,
            String totalChunks,
            Long chunkSize
    ) throws InternalServerErrorException;

    /**
     * Records metadata for a resumable upload under uploadId; the cleaner later matches this
     * metadata to temp directories through its file path.
     */
    ResumableUploadMetadata createResumableUploadMetadata(
            String uploadId,
            String fileName,
            Long totalChunks,
            String checksum
    ) throws InternalServerErrorException;

    ResumableUploadMetadata getResumableUploadMetadata(String uploadId) throws InternalServerErrorException;

    void clearResumableUploadMetadata(String uploadId) throws InternalServerErrorException;

    /**
     * Returns every resumable upload keyed by uploadId; the cleaner reads this once per run and
     * matches its entries to directories.
     */
    Map<String, ResumableUploadMetadata> getAllResumableUploadMetadata();

    ImportStatus getImportStatus(String taskId);

    void initializeImportStatus(String taskId);

    void updateImportStatus(String taskId,
                            com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportStatus.ImportStatusEnum status,
                            ImportMessage importMessage);

    /**
     * Returns futures keyed by name so the caller can wait on or inspect each asynchronous upload
     * step separately.
     */
    Map<String, CompletableFuture<Void>> uploadBinaries(String taskId, String tarPath)
            throws InternalServerErrorException;

    /**
     * Deletes the extracted directory of the given task.
     */
    void deleteExtractedDir(String taskId, String extractedDirPath);

    /**
     * Delete the uploaded file based on the upload id in task status
     */
    void deleteUploadFileAndDirectory(String taskId) throws InternalServerErrorException;

    /**
     * Acquires the upload lock for a given uploadId.
     * Returns true if the lock was acquired, false if an upload is already in progress.
     *
     * @param uploadId the upload ID to lock
     * @return true if lock was acquired, false if upload is already in progress for this uploadId
     */
    boolean acquireUploadLock(String uploadId);

    /**
     * Releases the upload lock for a given uploadId.
     *
     * @param uploadId the upload ID to unlock
     */
    void releaseUploadLock(String uploadId);

    /**
     * Drops all state kept in memory; anything persisted elsewhere is not touched.
     */
    void clearInMemoryStructures();
}
