/*
 * Stores custom ISO upload records through a Spring Data repository. CustomIsoUploadAssemblers
 * writes each record, keeping the upload id, custom ISO id, name and status name as columns plus a
 * JSON copy of the whole service model. CustomIsoUploadDissemblers reads it back from that JSON
 * alone. Creation validates the request and then saves inside an explicit transaction, while
 * update and id-based delete require the record to exist first. Every lookup rejects a blank key
 * with an LcmException before querying.
 */
package com.vmware.evo.sddc.lcm.dal.client.customiso.upload;

import com.vmware.evo.sddc.lcm.dal.client.spi.CustomIsoUploadClient;
import com.vmware.evo.sddc.lcm.dal.controller.customiso.upload.CustomIsoUploadRepository;
import com.vmware.evo.sddc.lcm.dal.model.customiso.upload.CustomIsoUpload;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;

import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

@Component
@Slf4j
public class CustomIsoUploadClientImpl implements CustomIsoUploadClient {

    private CustomIsoUploadRepository customIsoUploadRepository;
    private PlatformTransactionManager platformTransactionManager;
    private CustomIsoUploadAssemblers customIsoUploadAssemblers;
    private CustomIsoUploadDissemblers customIsoUploadDissemblers;

    /**
     * Dependencies arrive through this constructor; the transaction manager is used only by
     * createCustomIsoUpload.
     */
    @Autowired
    public CustomIsoUploadClientImpl(CustomIsoUploadRepository customIsoUploadRepository,
            PlatformTransactionManager platformTransactionManager,
            CustomIsoUploadAssemblers customIsoUploadAssemblers,
            CustomIsoUploadDissemblers customIsoUploadDissemblers) {
        this.customIsoUploadRepository = customIsoUploadRepository;
        this.platformTransactionManager = platformTransactionManager;
        this.customIsoUploadAssemblers = customIsoUploadAssemblers;
        this.customIsoUploadDissemblers = customIsoUploadDissemblers;
    }

    @Override
    public com.vmware.evo.sddc.lcm.model.customiso.upload.CustomIsoUpload createCustomIsoUpload(
            com.vmware.evo.sddc.lcm.model.customiso.upload.CustomIsoUpload customIsoUpload)
            throws LcmException {
        // A start time is required. The checks below then run in order, and because the lookups
        // reject blank keys, a blank upload id, custom ISO id or name fails with the matching
        // blank-key error before anything is saved.
        if (customIsoUpload.getStartTime() == null) {
            throw new LcmException(LcmErrorCode.CUSTOM_ISO_UPLOAD_START_TIME_NULL);
        }

        if (getCustomIsoUploadByUploadId(customIsoUpload.getUploadId()) != null) {
            throw new LcmException(LcmErrorCode.CUSTOM_ISO_UPLOAD_WITH_SAME_UPLOAD_ID_EXISTS);
        }

        if (getCustomIsoUploadByCustomIsoId(customIsoUpload.getCustomIsoId()) != null) {
            throw new LcmException(LcmErrorCode.CUSTOM_ISO_UPLOAD_WITH_SAME_CUSTOM_ISO_ID_EXISTS);
        }

        // Earlier uploads under the same name block creation only through their status.
        List<com.vmware.evo.sddc.lcm.model.customiso.upload.CustomIsoUpload> customIsoUploadsWithSameName =
                getCustomIsoUploadByCustomIsoName(customIsoUpload.getCustomIsoName());

        if (!customIsoUploadsWithSameName.isEmpty()) {
            List<DownloadStatus> currentUploadStatus = customIsoUploadsWithSameName
                    .stream()
                    .map(com.vmware.evo.sddc.lcm.model.customiso.upload.CustomIsoUpload::getStatus)
                    .collect(Collectors.toList());

            // SUCCESS is checked before INPROGRESS, so statuses [FAILED, INPROGRESS, SUCCESS] give
            // the name-exists error, [FAILED, INPROGRESS] give the in-progress error, and [FAILED]
            // alone lets creation go ahead.
            if (currentUploadStatus.contains(DownloadStatus.SUCCESS)) {
                throw new LcmException(LcmErrorCode.CUSTOM_ISO_UPLOAD_WITH_SAME_CUSTOM_ISO_NAME_EXISTS);
            } else if (currentUploadStatus.contains(DownloadStatus.INPROGRESS)) {
                throw new LcmException(LcmErrorCode.CUSTOM_ISO_UPLOAD_WITH_SAME_CUSTOM_ISO_NAME_IN_PROGRESS);
            }
        }

        // Only the conversion and save run in this transaction; the checks above and the re-read
        // below run outside it.
        TransactionStatus status = platformTransactionManager
                .getTransaction(new DefaultTransactionDefinition());
        try {
            CustomIsoUpload dCustomIsoUpload = customIsoUploadAssemblers.serviceModelToDalModel(customIsoUpload);
            customIsoUploadRepository.save(dCustomIsoUpload);
            platformTransactionManager.commit(status);
        } catch (Exception e) {
            log.debug("Error occurred when creating customIsoUpload", e);
            platformTransactionManager.rollback(status);
            throw new LcmException(LcmErrorCode.CUSTOM_ISO_UPLOAD_RECORD_CREATION_FAILED, e);
        }
        // Returns the record as rebuilt from its stored JSON, not the object passed in.
        return getCustomIsoUploadByUploadId(customIsoUpload.getUploadId());
    }

    @Override
    public com.vmware.evo.sddc.lcm.model.customiso.upload.CustomIsoUpload getCustomIsoUploadByUploadId(
            String uploadId) throws LcmException {
        if (StringUtils.isBlank(uploadId)) {
            throw new LcmException(LcmErrorCode.CUSTOM_ISO_UPLOAD_ID_BLANK);
        }
        // An unknown id gives an empty result, which becomes null; the dissembler also returns
        // null for a row with no JSON.
        CustomIsoUpload dCustomIsoUpload = customIsoUploadRepository.findById(uploadId).orElse(null);
        return customIsoUploadDissemblers.dalModelToServiceModel(dCustomIsoUpload);
    }

    @Override
    public com.vmware.evo.sddc.lcm.model.customiso.upload.CustomIsoUpload getCustomIsoUploadByCustomIsoId(
            String customIsoId) throws LcmException {
        if (StringUtils.isBlank(customIsoId)) {
            throw new LcmException(LcmErrorCode.CUSTOM_ISO_ID_BLANK);
        }
        CustomIsoUpload dCustomIsoUpload = customIsoUploadRepository.findByCustomIsoId(customIsoId);
        return customIsoUploadDissemblers.dalModelToServiceModel(dCustomIsoUpload);
    }

    @Override
    public List<com.vmware.evo.sddc.lcm.model.customiso.upload.CustomIsoUpload> getCustomIsoUploadByCustomIsoName(
            String name) throws LcmException {
        if (StringUtils.isBlank(name)) {
            throw new LcmException(LcmErrorCode.CUSTOM_ISO_NAME_BLANK);
        }
        // Name lookups return a list because several uploads may share a name, for example failed
        // attempts kept beside a retry.
        List<CustomIsoUpload> dCustomIsoUploads = customIsoUploadRepository.findByCustomIsoName(name);
        return customIsoUploadDissemblers.dalModelsToServiceModels(dCustomIsoUploads);
    }

    @Override
    public com.vmware.evo.sddc.lcm.model.customiso.upload.CustomIsoUpload updateCustomIsoUpload(
            com.vmware.evo.sddc.lcm.model.customiso.upload.CustomIsoUpload customIsoUpload)
            throws LcmException {
        if (customIsoUpload == null) {
            throw new LcmException(LcmErrorCode.CUSTOM_ISO_UPLOAD_NULL);
        }
        if (StringUtils.isBlank(customIsoUpload.getUploadId())) {
            throw new LcmException(LcmErrorCode.CUSTOM_ISO_UPLOAD_ID_BLANK);
        }
        CustomIsoUpload dCustomIsoUpload = null;
            // The existence check keeps update from creating a new record; save then writes the
            // new columns and JSON under this upload id.
            com.vmware.evo.sddc.lcm.model.customiso.upload.CustomIsoUpload existingCustomIsoUpload =
                getCustomIsoUploadByUploadId(customIsoUpload.getUploadId());
            if (existingCustomIsoUpload == null) {
                throw new LcmException(LcmErrorCode.CUSTOM_ISO_UPLOAD_RECORD_NOT_FOUND);
            }
            dCustomIsoUpload = customIsoUploadAssemblers.serviceModelToDalModel(customIsoUpload);
            customIsoUploadRepository.save(dCustomIsoUpload);
        // Unlike creation, this save runs without an explicit transaction from the transaction
        // manager.
        return getCustomIsoUploadByUploadId(customIsoUpload.getUploadId());
    }

    @Override
    public void deleteCustomIsoUploadById(String id) throws LcmException {
        if (StringUtils.isBlank(id)) {
            throw new LcmException(LcmErrorCode.CUSTOM_ISO_UPLOAD_ID_BLANK);
        }
        com.vmware.evo.sddc.lcm.model.customiso.upload.CustomIsoUpload existingCustomIsoUpload =
                getCustomIsoUploadByUploadId(id);
        // An unknown id raises CUSTOM_ISO_UPLOAD_RECORD_NOT_FOUND before the repository delete is
        // called.
        if (existingCustomIsoUpload == null) {
            throw new LcmException(LcmErrorCode.CUSTOM_ISO_UPLOAD_RECORD_NOT_FOUND);
        }
        customIsoUploadRepository.deleteById(id);
    }

    @Override
    public void deleteCustomIsoUploadByName(String name) throws LcmException {
        if (StringUtils.isBlank(name)) {
            throw new LcmException(LcmErrorCode.CUSTOM_ISO_NAME_BLANK);
        }
        // There is no existence check here; the repository deletes by name, so all uploads sharing
        // the name are removed together, whatever their status.
        customIsoUploadRepository.deleteByCustomIsoName(name);
    }
}
