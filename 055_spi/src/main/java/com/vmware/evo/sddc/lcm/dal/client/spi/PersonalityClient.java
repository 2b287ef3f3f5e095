package com.vmware.evo.sddc.lcm.dal.client.spi;

import com.vmware.esx.settings.SoftwareInfo;
import com.vmware.evo.sddc.lcm.model.personality.Personality;

import java.util.Collection;

/**
 * This interface implements the LCM Personality repository.
 * <p>
 * The class provides CRUD operations for Personality.
 *
 */
public interface PersonalityClient {

    /**
     * Create a new personality in the database.
     *
     * @param personality The personality to be created
     */
    Personality createPersonality(Personality personality);

    /**
     * Retrieve the personality object of the specified identifier from the repository.
     *
     * @param personalityId uuid assigned to the personality
     * @return The personality, or null if not found.
     */
    Personality getPersonality(String personalityId);

    /**
     * Retrieve personality with the specified name from the repository
     *
     * @param name The name of the personality which should be retrieved
     * @return The personality, or null if not found.
     */
    Personality getPersonalityForName(String name);

    /**
     * Retrieve personalities of a specified releaseVersion from the repository.
     * <p>
     * The releaseVersion name is set in the manifest property baseImage.properVersion.
     *
     * @param baseVersion The baseVersion of the personality which should be retrieved
     * @return The found personalities
     */
    Collection<Personality> getPersonalitiesForBaseVersion(String baseVersion);

    /**
     * Retrieves a personality having a specific add-on as part of its definition.
     *
     * @param name The name of the add on
     * @return The personality, or null if not found
     */
    Collection<Personality> getPersonalitiesForAddOnName(String name);

    /**
     * Retrieves all personalities having add-ons of a specific vendor
     *
     * @param vendor The vendor name
     * @return The personalities
     */
    Collection<Personality> getPersonalitiesForAddOnVendorName(String vendor);

    /**
     * Retrieves all personalities for a specific releaseVersion having a specific add-on
     * as part of its definition.
     *
     * @param baseVersion The baseVersion
     * @param name        The name of the add on
     * @return Personalities, or null if not found
     */
    Collection<Personality> getPersonalitiesForBaseVersionAndAddOnName(String baseVersion, String name);

    /**
     * Retrieves all personalities having add-ons of a specific vendor for a specific baseVersion
     *
     * @param baseVersion The baseVersion
     * @param vendor      The vendor name
     * @return The personalities found
     */
    Collection<Personality> getPersonalitiesForBaseVersionAndAddOnVendorName(String baseVersion, String vendor);

    /**
     * Retrieves all personalities having a specific component as part of its definition
     *
     * @param name The name of the component
     * @return Personalities, or null if not found
     */
    Collection<Personality> getPersonalitiesForComponentName(String name);

    /**
     * Retrieves all personalities having components of a specific vendor
     *
     * @param vendor The vendor name
     * @return The personalities
     */
    Collection<Personality> getPersonalitiesForComponentVendorName(String vendor);

    /**
     * Retrieve personalities with the specified type from the repository.
     *
     * @param configMaintenanceMode The configMaintenanceMode of the personality which should be retrieved
     * @return The found personalities
     */
    Collection<Personality> getPersonalitiesForType(String configMaintenanceMode);

    /**
     * Retrieve all personalities from the repository
     *
     * @return The found personalities
     */
    Collection<Personality> getAllPersonalities();

    /**
     * Retrieve all personalities with upload status as in-progress.
     *
     * @return the collection of personalities.
     */
    Collection<Personality> getAllPersonalitiesWithInprogressUploadStatus();

    /**
     * Update an existing personality with updates retrieved from the input parameter
     *
     * @param personalityId The identifier of the personality to be updated
     * @param softwareInfo  The updated softwareInfo
     */
    void updatePersonalityWithSoftwareInfo(String personalityId, SoftwareInfo softwareInfo);

    /**
     * Deletes a personality with the given identifier
     *
     * @param personalityId The identifier of the personality to be deleted
     */
    void deletePersonality(String personalityId);

    /**
     * Removes all records in LCM Personality Repository.
     */
    void truncatePersonality();

    /**
     * Removes all records in LCM AddOn repository.
     */
    void truncateAddOn();

    /**
     * Removes all records in LCM BaseImage Repository.
     */
    void truncateBaseImage();

    /**
     * Removes all records in LCM Component Repository.
     */
    void truncateComponent();

    /**
     * Renames a personality with the given identifier.
     *
     * @param personalityId The unique identifier of the personality
     * @param name          the new name of the personality
     * @return The updated personality
     */
    Personality renamePersonality(String personalityId, String name);

    /**
     * Sets checksum for specified personality
     *
     * @param personalityId the unique identifier of personality
     * @param checksum      the checksum value to set
     * @return the updated personality
     */
    Personality setChecksum(String personalityId, String checksum);

    /**
     * Checks if personalityId exists
     *
     * @param personalityId the unique identifier of personality
     * @return true if personality exists
     */
    boolean personalityExists(String personalityId);

    /**
     * Gets existing personality by uploaded checksum.
     *
     * @param checksum the checksum value of personality image.
     * @return the personality.
     */
    Personality getPersonalityForChecksum(String checksum);

    /**
     * Gets uploadId associated with personalityId.
     *
     * @param personalityId the unique identifier of personality
     * @return the uploadId string.
     */
    String getUploadIdFromPersonalityId(String personalityId);
}
