package com.vmware.evo.sddc.lcm.dal.client.spi;

import com.vmware.evo.sddc.lcm.model.customiso.upload.CustomIsoUpload;
import com.vmware.evo.sddc.lcm.model.error.LcmException;

import java.util.Collection;

/**
 * Data access for custom ISO upload entries. Every method declares LcmException, so callers must
 * handle a failure from any of them. An upload can be looked up or deleted either by its custom
 * ISO id or by its name. Lookup by id returns a single entry, while lookup by name returns a
 * collection, so one name may match several uploads. Deleting by name can therefore remove more
 * than one entry, whereas deleting by id targets a single one.
 */
public interface CustomIsoUploadClient {

    /**
     * Create and persist the specified customIsoUpload to the repository.
     *
     * @param customIsoUpload the customIso upload information to be saved.
     * @return the persisted customIso upload.
     * @throws LcmException throws exception if method fails.
     */
    CustomIsoUpload createCustomIsoUpload(CustomIsoUpload customIsoUpload)
            throws LcmException;

    /**
     * Gets a customIso upload entry by UploadId
     *
     * @param uploadId the identifier of the upload progress
     * @return the customIso upload details
     * @throws LcmException throws exception if method fails.
     */
    CustomIsoUpload getCustomIsoUploadByUploadId(String uploadId) throws LcmException;

    /**
     * Gets a customIso upload entry by customIsoId
     *
     * @param customIsoId the identifier of the upload progress
     * @return the customIso upload details
     * @throws LcmException throws exception if method fails.
     */
    CustomIsoUpload getCustomIsoUploadByCustomIsoId(String customIsoId)
            throws LcmException;

    /**
     * Gets customIso upload entries by customIsoName
     *
     * @param customIsoName the identifier of the upload progress
     * @return the customIso upload details
     * @throws LcmException throws exception if method fails.
     */
    Collection<CustomIsoUpload> getCustomIsoUploadByCustomIsoName(String customIsoName)
            throws LcmException;

    /**
     * Updates a customIso upload entry with the specified data
     *
     * @param customIsoUpload the customIso upload information containing the updates
     * @return the updated customIso upload details
     * @throws LcmException throws exception if method fails.
     */
    CustomIsoUpload updateCustomIsoUpload(CustomIsoUpload customIsoUpload)
            throws LcmException;

    /**
     * Deletes a customIso upload entry based on customIsoId.
     *
     * @param customIsoId the customIso  id to be deleted.
     * @throws LcmException throws exception if method fails.
     */
    void deleteCustomIsoUploadById(String customIsoId) throws LcmException;

    /**
     * Deletes a customIso upload entry based on customIsoName.
     *
     * @param customIsoName the customIso  name to be deleted.
     * @throws LcmException throws exception if method fails.
     */
    void deleteCustomIsoUploadByName(String customIsoName) throws LcmException;
}
