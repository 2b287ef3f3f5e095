package com.vmware.evo.sddc.lcm.dal.client.spi;

import com.vmware.evo.sddc.lcm.model.personality.Personality;
import com.vmware.evo.sddc.lcm.model.personality.upload.PersonalityUpload;

import java.util.Collection;

/**
 * This interface implements the LCM personality upload data access layer.
 * <p>
 * The class provides CRUD operations for personality uploads.
 *
 */
public interface PersonalityUploadClient {

    /**
     * Create and persist the specified personality upload to the repository.
     *
     * @param personalityUpload the personality upload information to be saved.
     * @param personality       Personality linked to the upload.
     * @return the persisted personality upload.
     */
    PersonalityUpload createPersonalityUpload(PersonalityUpload personalityUpload,
                                              Personality personality);

    /**
     * Deletes a personality upload entry
     *
     * @param personalityUpload the personality upload entry to be deleted
     */
    void deletePersonalityUpload(PersonalityUpload personalityUpload);

    /**
     * Gets a personality upload entry
     *
     * @param uploadId the identifier of the upload progress
     * @return the personality upload details
     * @see PersonalityUpload
     */
    PersonalityUpload getPersonalityUploadByUploadId(String uploadId);

    /**
     * Gets all personality upload entries linked with the personality name
     *
     * @param personalityName the name of the personality linked to the uploads
     * @return all personality upload details as list
     */
    Collection<PersonalityUpload> getPersonalityUploadsByPersonalityName(
            String personalityName);


    /**
     * Gets all personality upload entries that are not in a completed state
     *
     * @return all bundle upload details
     * @see PersonalityUpload
     */
    Collection<PersonalityUpload> getAllInProgressPersonalityUploads();

    /**
     * Updates a personality upload entry with the specified data
     *
     * @param personalityUpload the personality upload information containing the updates
     * @return the updated personality upload details
     * @see PersonalityUpload
     */
    PersonalityUpload updatePersonalityUpload(PersonalityUpload personalityUpload);

    /**
     * Truncate the personality upload table.
     */
    void truncatePersonalityUpload();

}
