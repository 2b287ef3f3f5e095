/*
 * Declares custom ISO upload handling: creating an upload from a multipart file with a name,
 * reading the upload and its task by id, recording an error on it, and registering it with the
 * task aggregator. Every method declares LcmException.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.customiso.upload.CustomIsoUpload;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.personality.upload.PersonalityUploadError;
import com.vmware.evo.sddc.lcm.model.task.Task;

import org.springframework.web.multipart.MultipartFile;

/**
 * Service interface that manages operations for CustomIsoUpload.
 */
public interface CustomIsoUploadService {
    Task createCustomIsoUpload(final MultipartFile file,
                               final String name) throws LcmException;

    CustomIsoUpload getCustomIsoUpload(final String id) throws LcmException;

    CustomIsoUpload setCustomIsoUploadError(final String id, final PersonalityUploadError error)
            throws LcmException;

    void registerCustomIsoUploadWithTaskAggregator(String id) throws LcmException;

    Task getCustomIsoUploadTask(String uploadId) throws LcmException;
}
