package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.personality.Personality;

import java.util.Collection;

import org.slf4j.Logger;
import org.springframework.web.multipart.MultipartFile;

/**
 * Lookup, upload, rename, checksum and delete operations for personalities.
 */
public interface PersonalityManagementService {

    /**
     * Logger shared by implementations; interface fields are implicitly public static final.
     */
    Logger logger = LcmLogger.getLogger(PersonalityManagementService.class);

    /**
     * Finds a personality by id; lookup failures are reported as LcmException.
     */
    Personality getPersonalityById(String id) throws LcmException;

    Personality getPersonalityByName(String name) throws LcmException;

    Collection<Personality> getPersonalitiesByType(String type) throws LcmException;

    Collection<Personality> getPersonalitiesForBaseVersion(String baseVersion) throws LcmException;

    Collection<Personality> getPersonalitiesForAddOnName(String addOnName) throws LcmException;

    Collection<Personality> getPersonalitiesForAddOnVendorName(String vendorName) throws LcmException;

    Collection<Personality> getPersonalitiesForBaseVersionAndAddOnName(String baseVersion, String addOnName)
            throws LcmException;

    Collection<Personality> getPersonalitiesForBaseVersionAndAddOnVendorName(String baseVersion, String addOnVendorName)
            throws LcmException;

    Collection<Personality> getPersonalitiesForComponentName(String componentName) throws LcmException;

    Collection<Personality> getPersonalitiesForComponentVendorName(String componentName) throws LcmException;

    Collection<Personality> getAllPersonalities() throws LcmException;

    /**
     * Upload a collection of files to a tmp destination dir
     *
     * @param files the collection of MultiPart files to upload
     * @return the absolute path of the dir to which the files were uploaded
     */
    String uploadPersonalityFiles(Collection<MultipartFile> files) throws LcmException;

    /**
     * Get the path to the file upload destination dir
     *
     * @param fileUploadDirRandomName the directory containing the upload files
     * @return the absolute path of the dir to which the files were uploaded
     */
    String getDestDirPathForPersonalityFiles(String fileUploadDirRandomName);

    /**
     * Delete a personality image and its entry in DB if the personality can be deleted
     * @param id The personality ID
     * @param taskId The ID of the associated PersonalityUploadTask
     */
    void deletePersonality(String id, String taskId) throws Exception;

    /**
     * The first argument identifies the personality by its ULN rather than by its id.
     */
    Personality renamePersonality(String largePersonalityULN, String newName) throws LcmException;

    /**
     * Stores the checksum on the personality identified by the given ULN.
     */
    Personality setChecksum(String largePersonalityUULN, String checksum) throws LcmException;

    /**
     * Finds a personality by its checksum; unlike the other getters, it declares no checked
     * exception.
     */
    Personality getPersonalityByChecksum(String checksum);

    /**
     * Creates a checksum for a list of given vendor specification files
     */
    void updateSpecChecksumAndDeleteDuplicates();

    /**
     *
     * Gets the software spec as String,  saved as software_spec.json file in personality_uploader container
     *
     * @param taskId taskId of personality upload
     * @return JSON as String, containing the software spec created for the given taskId
     */
    String getPersonalitySoftwareSpec(String taskId);
}
