/*
 * Creates and tracks custom ISO uploads. createCustomIsoUpload stores a new record with status
 * INPROGRESS, registers a task for it, copies the multipart file into the configured repository
 * directory and passes the copied path to CustomIsoUploadAsyncHandler. It then returns a task read
 * back from the stored record. The other methods look the record up by uploadId through
 * CustomIsoUploadClient, so registration and error marking only work once the record is persisted.
 * Failures mark the stored record FAILED with a PersonalityUploadError and are rethrown as
 * LcmException.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.lcm.adapter.ta.TaskAggregatorClient;
import com.vmware.evo.sddc.lcm.adapter.ta.exception.TaskRegistrationFailedException;
import com.vmware.evo.sddc.lcm.dal.client.spi.CustomIsoUploadClient;
import com.vmware.evo.sddc.lcm.file.customiso.CustomIsoFileUtil;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.customiso.upload.CustomIsoUpload;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.personality.upload.PersonalityUploadError;
import com.vmware.evo.sddc.lcm.model.task.Task;
import com.vmware.evo.sddc.lcm.services.spi.CustomIsoUploadService;
import com.vmware.evo.sddc.lcm.services.util.CustomIsoUploadAsyncHandler;

import java.nio.file.Path;
import java.time.Instant;
import java.util.Arrays;
import java.util.UUID;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@SuppressWarnings("PMD.BeanMembersShouldSerialize")
@Service
@Profile("customiso")
@Slf4j
public class CustomIsoUploadServiceImpl implements CustomIsoUploadService {

    private final CustomIsoUploadClient customIsoUploadClient;
    private final CustomIsoUploadAsyncHandler customIsoUploadAsyncHandler;
    private final CustomIsoFileUtil customIsoFileUtil;
    private final TaskAggregatorClient taskAggregatorClient;
    /**
     * Root directory for uploaded ISOs, taken from lcm.custom.iso.repo.dir with a built-in
     * default; the copy step and the async handler both receive this same value.
     */
    private final String customIsoRepo;

    @Autowired
    public CustomIsoUploadServiceImpl(CustomIsoUploadClient customIsoUploadClient,
                                      CustomIsoUploadAsyncHandler customIsoUploadAsyncHandler,
                                      CustomIsoFileUtil customIsoFileUtil,
                                      TaskAggregatorClient taskAggregatorClient,
                                      @Value("${lcm.custom.iso.repo.dir:/nfs/vmware/vcf/nfs-mount/customisos}") String customIsoRepo
                                     ) {
        this.customIsoUploadClient = customIsoUploadClient;
        this.customIsoUploadAsyncHandler = customIsoUploadAsyncHandler;
        this.customIsoFileUtil = customIsoFileUtil;
        this.taskAggregatorClient = taskAggregatorClient;
        this.customIsoRepo = customIsoRepo;
    }

    @Override
    public Task createCustomIsoUpload(MultipartFile file, String name) throws LcmException{
        // These are two separate random identifiers: uploadId keys the stored record and is what
        // every lookup uses, while customIsoId goes to the file copy together with the repository
        // directory.
        String uploadId = UUID.randomUUID().toString();
        String customIsoId = UUID.randomUUID().toString();
        CustomIsoUpload customIsoUpload = CustomIsoUpload.builder()
                .uploadId(uploadId)
                .customIsoId(customIsoId)
                .customIsoName(name)
                .status(DownloadStatus.INPROGRESS)
                .startTime(Instant.now())
                .build();
        // The record must be persisted before the try block, because every error path calls
        // setCustomIsoUploadError, which reads the record back by uploadId and would otherwise
        // throw CUSTOM_ISO_UPLOAD_RECORD_NOT_FOUND.
        customIsoUploadClient.createCustomIsoUpload(customIsoUpload);
        log.info("CustomIso upload that has been created {}", customIsoUpload.toString() );
        // Any failure after this point leaves a persisted record; failures are marked FAILED here,
        // and other exceptions are wrapped after updating the record's status.
        try {
            // Registration runs before the copy, so a registration failure ends the upload before
            // any file is written.
            registerCustomIsoUploadWithTaskAggregator(customIsoUpload.getUploadId());
            Path updateFilePath = customIsoFileUtil.copyCustomIsoToNfs(customIsoRepo, customIsoUpload.getCustomIsoId(), file);
            customIsoUploadAsyncHandler.uploadCustomIso(updateFilePath, customIsoUpload, customIsoRepo);
        } catch (LcmException lex) {
            // The stored code comes from converting the exception's code to a string and calling
            // LcmErrorCode.valueOf, so that string must match an LcmErrorCode constant name. After
            // a registration failure the record is already FAILED, and this call replaces that
            // stored error with one built from the rethrown exception.
            setCustomIsoUploadError(customIsoUpload.getUploadId(),
                new PersonalityUploadError(LcmErrorCode.valueOf(lex.getErrorCode().toString()), lex.getMessage(), Arrays.toString(lex.getStackTrace())));
            throw lex;
        } catch (Exception e) {
            log.error("Custom ISO Upload failed while processing the upload:", e);
            setCustomIsoUploadError(customIsoUpload.getUploadId(),
                new PersonalityUploadError(LcmErrorCode.CUSTOM_ISO_UPLOAD_FAILED, e.getMessage(), ExceptionUtils.getStackTrace(e)));
            // Other failures, such as an I/O error during the copy, are stored as
            // CUSTOM_ISO_UPLOAD_FAILED with the full stack trace and rethrown with the original as
            // cause.
            throw new LcmException(LcmErrorCode.CUSTOM_ISO_UPLOAD_FAILED, e);
        }
        // The task is built from a fresh read of the record, so it shows whatever status is stored
        // at this moment.
        return getCustomIsoUploadTask(customIsoUpload.getUploadId());
    }
    /**
     * Gets custom Iso upload
     *
     * @param uploadId upload identifier
     * @return the custom Iso upload with id
     * @throws LcmException if upload id is not found
     */
    @Override
    public CustomIsoUpload getCustomIsoUpload(String uploadId) throws LcmException {
        CustomIsoUpload customIsoUpload = customIsoUploadClient.getCustomIsoUploadByUploadId(uploadId);
        if(customIsoUpload==null){
            throw new LcmException(LcmErrorCode.CUSTOM_ISO_UPLOAD_RECORD_NOT_FOUND);
        }
        return customIsoUpload;
    }

    @Override
    public CustomIsoUpload setCustomIsoUploadError(String uploadId, PersonalityUploadError error) throws LcmException {
        // This is a read-modify-write: an unknown id throws CUSTOM_ISO_UPLOAD_RECORD_NOT_FOUND,
        // the status is always set to FAILED along with the error, and the object returned by the
        // client's update is passed back.
        CustomIsoUpload customIsoUpload = getCustomIsoUpload(uploadId);
        customIsoUpload.setError(error);
        customIsoUpload.setStatus(DownloadStatus.FAILED);
        customIsoUpload = customIsoUploadClient.updateCustomIsoUpload(customIsoUpload);
        return customIsoUpload;
    }

    @Override
    public void registerCustomIsoUploadWithTaskAggregator(String customIsoUploadId) throws LcmException {
        Task task = getCustomIsoUploadTask(customIsoUploadId);
        try {
            taskAggregatorClient.registerTask(task);
        } catch (TaskRegistrationFailedException e) {
            log.error("CustomIso: Failed to register task with Task Aggregator, customIsoUpload uploadId {}", customIsoUploadId);
            PersonalityUploadError uploadError = new PersonalityUploadError(LcmErrorCode.CUSTOM_ISO_UPLOAD_TASK_REGISTRATION_FAILED, "Failed to register task with Task Aggregator", ExceptionUtils.getStackTrace(e));
            setCustomIsoUploadError(customIsoUploadId, uploadError);
            // The record is marked FAILED before the throw so the stored state matches the error.
            // The thrown exception carries only the uploadId, and the original cause survives only
            // as the stored stack trace.
            throw new LcmException(LcmErrorCode.CUSTOM_ISO_UPLOAD_TASK_REGISTRATION_FAILED.withArgs(customIsoUploadId));
        }
    }

    /**
     * get custom iso upload related task instance.
     *
     * @return Custom Iso upload Task
     */
    @Override
    public Task getCustomIsoUploadTask(String customIsoUploadId) throws LcmException{
        CustomIsoUpload customIsoUpload = getCustomIsoUpload(customIsoUploadId);
        return Task.fromCustomIsoUpload(customIsoUpload);
    }
}
