/*
 * Implements the personality lookup, upload, rename, checksum and delete operations on top of a
 * persistence client, and adds file paths and hardware details to every personality it returns.
 * Lookups go to the persistence client, then each result passes through a shared enrichment step
 * that logs failures instead of throwing them. Deleting a personality cancels its upload task
 * first, then removes the stored record and finally its directory on disk. A maintenance pass
 * first refreshes the spec checksums of all personalities and then uses those checksums to delete
 * older duplicates, so the two steps must run in that order.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.cloud.foundation.rest.commonsvcs.model.TaskRegistration;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.adapter.ta.TaskAggregatorClient;
import com.vmware.evo.sddc.lcm.adapter.ta.exception.GetTaskFailedException;
import com.vmware.evo.sddc.lcm.adapter.ta.exception.TaskCancellationFailedException;
import com.vmware.evo.sddc.lcm.common.utils.VersionConvertUtil;
import com.vmware.evo.sddc.lcm.dal.client.spi.PersonalityClient;
import com.vmware.evo.sddc.lcm.file.common.FileParserUtil;
import com.vmware.evo.sddc.lcm.file.personality.ExportedPersonalityParser;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorFactory;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.personality.Personality;
import com.vmware.evo.sddc.lcm.services.spi.PersonalityManagementService;
import com.vmware.vcf.repositoryimages.service.util.RepositoryImageManagementHelper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.Comparator;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

/**
 * Spring only creates this bean when the "personalityService" profile is active, so callers get no
 * implementation of the interface without that profile.
 */
@Component
@Profile("personalityService")
public class PersonalityManagementServiceImpl implements PersonalityManagementService {
    private final Logger logger = LcmLogger.getLogger(PersonalityManagementServiceImpl.class);

    /**
     * Accepts 3 to 20 characters drawn only from ASCII letters, digits and hyphens, anchored at
     * both ends: "esx-img-01" passes, "ab" fails on length and "my_image" fails on the underscore.
     */
    private static final String VALID_PERSONALITY_NAME_MATCHER = "^[a-zA-Z\\d\\-]{3,20}$";

    @Autowired
    private PersonalityClient personalityClient;

    @Autowired
    private ExportedPersonalityParser exportedPersonalityParser;

    @Autowired
    private VersionConvertUtil versionConvertUtil;

    @Autowired
    private InventoryClient inventoryClient;

    @Autowired
    private PersonalityCommonService personalityCommonService;

    @Autowired
    private TaskAggregatorClient taskAggregatorClient;

    /**
     * Root for uploaded personality files; the part after the colon is the default used when the
     * property is not set.
     */
    @Value("${temp.file.upload.dir:/nfs/vmware/vcf/nfs-mount/temp_file_uploads}")
    private String tempFileUploadDir;

    /**
     * Unlike most lookups here, the start message is logged at info level and includes the SKU
     * type reported by the inventory client.
     */
    @Override
    public Personality getPersonalityById(String personalityId) throws LcmException {
        logger.info("Fetching the personality by id for SKU {}:{} ", inventoryClient.getSkuType(), personalityId);
        Personality personality = personalityClient.getPersonality(personalityId);
        if (personality == null) {
            String errMsg = String.format("Personality not found for id:%s ", personalityId);
            logger.error(errMsg);
            throw new LcmException(LcmErrorCode.PERSONALITY_NOT_FOUND.withArgs("Personality ID", personalityId));
        }

        // Enrichment runs only after the null check, because the helper reads fields of the
        // personality.
        populateFilePathsAndHardwareInfo(personality);
        return personality;
    }

    @Override
    public Personality getPersonalityByName(String personalityName) throws LcmException {
        logger.debug("Fetching the personality by name:{} ", personalityName);
        Personality personality = personalityClient.getPersonalityForName(personalityName);
        if (personality == null) {
            logger.error("Personality not found for name:{} ", personalityName);
            throw new LcmException(LcmErrorCode.PERSONALITY_NOT_FOUND.withArgs("personality name", personalityName));
        }
        populateFilePathsAndHardwareInfo(personality);
        return personality;
    }

    /**
     * This is the only collection lookup that treats an empty result as not found; the others
     * below reject only null and return an empty collection as is.
     */
    @Override
    public Collection<Personality> getPersonalitiesByType(String type) throws LcmException {
        logger.debug("Fetching personalities by type:{} ", type);
        Collection<Personality> personalities = personalityClient.getPersonalitiesForType(type);
        if (CollectionUtils.isEmpty(personalities)) {
            logger.error("Personality not found for type:{} ", type);
            throw new LcmException(LcmErrorCode.PERSONALITY_NOT_FOUND.withArgs("type", type));
        }
        for (Personality personality : personalities) {
            populateFilePathsAndHardwareInfo(personality);
        }
        return personalities;
    }

    @Override
    public Collection<Personality> getPersonalitiesForBaseVersion(String baseImageSoftwareVersion) throws LcmException {
        logger.debug("Fetching personalities by base image version:{} ", baseImageSoftwareVersion);
        // The version is normalised before the query, so the error message below reports the
        // converted value rather than the caller's input.
        baseImageSoftwareVersion = versionConvertUtil.convertEsxiVersion(baseImageSoftwareVersion);
        Collection<Personality> personalities = personalityClient.getPersonalitiesForBaseVersion(baseImageSoftwareVersion);
        if (personalities == null) {
            logger.error("Personality not found for base image version:{} ", baseImageSoftwareVersion);
            throw new LcmException(LcmErrorCode.PERSONALITY_NOT_FOUND.withArgs("base image version",
                    baseImageSoftwareVersion));
        }
        for (Personality personality : personalities) {
            populateFilePathsAndHardwareInfo(personality);
        }
        return personalities;
    }

    @Override
    public Collection<Personality> getPersonalitiesForAddOnName(String addOnName) throws LcmException {
        logger.debug("Fetching personalities by Add on name:{} ", addOnName);
        Collection<Personality> personalities = personalityClient.getPersonalitiesForAddOnName(addOnName);
        if (personalities == null) {
            logger.error("Personality not found for Add on name:{} ", addOnName);
            throw new LcmException(LcmErrorCode.PERSONALITY_NOT_FOUND.withArgs("add on name", addOnName));
        }
        for (Personality personality : personalities) {
            populateFilePathsAndHardwareInfo(personality);
        }
        return personalities;
    }

    @Override
    public Collection<Personality> getPersonalitiesForAddOnVendorName(String addOnVendorName) throws LcmException {
        logger.debug("Fetching personalities by Add on vendor name:{} ", addOnVendorName);
        Collection<Personality> personalities = personalityClient.getPersonalitiesForAddOnVendorName(addOnVendorName);
        if (personalities == null) {
            logger.error("Personality not found for Add on vendor name:{} ", addOnVendorName);
            throw new LcmException(LcmErrorCode.PERSONALITY_NOT_FOUND.withArgs("add on vendor name", addOnVendorName));
        }
        for (Personality personality : personalities) {
            populateFilePathsAndHardwareInfo(personality);
        }
        return personalities;
    }

    @Override
    public Collection<Personality> getPersonalitiesForBaseVersionAndAddOnName(String baseImageSoftwareVersion, String addOnName)
            throws LcmException {
        logger.debug("Fetching personalities by Base version {} and Add on name:{} ", baseImageSoftwareVersion, addOnName);
        // Only the base version is converted; the add-on name is passed through unchanged.
        baseImageSoftwareVersion = versionConvertUtil.convertEsxiVersion(baseImageSoftwareVersion);
        Collection<Personality> personalities = personalityClient.getPersonalitiesForBaseVersionAndAddOnName(baseImageSoftwareVersion,
                addOnName);
        if (personalities == null) {
            logger.error("Personality not found for Base version {} and Add on name:{} ", baseImageSoftwareVersion,
                    addOnName);
            // Both search values are joined with ", " into one argument, e.g. "8.0.2, addonX",
            // because the error code takes a single value.
            throw new LcmException(LcmErrorCode.PERSONALITY_NOT_FOUND.withArgs("base version and add on name",
                    baseImageSoftwareVersion + ", " + addOnName));
        }
        for (Personality personality : personalities) {
            populateFilePathsAndHardwareInfo(personality);
        }
        return personalities;
    }

    @Override
    public Collection<Personality> getPersonalitiesForBaseVersionAndAddOnVendorName(String baseImageSoftwareVersion,
                                                                                    String addOnVendorName)
            throws LcmException {
        logger.debug("Fetching personalities by Base version {} and Add on vendor name:{} ", baseImageSoftwareVersion,
                addOnVendorName);
        baseImageSoftwareVersion = versionConvertUtil.convertEsxiVersion(baseImageSoftwareVersion);
        Collection<Personality> personalities = personalityClient.getPersonalitiesForBaseVersionAndAddOnVendorName(
                baseImageSoftwareVersion, addOnVendorName);
        if (personalities == null) {
            logger.error("Personality not found for Base version {} and Add on vendor name:{} ",
                    baseImageSoftwareVersion, addOnVendorName);
            throw new LcmException(LcmErrorCode.PERSONALITY_NOT_FOUND.withArgs("base version and add on vendor name",
                    baseImageSoftwareVersion + ", " + addOnVendorName));
        }
        for (Personality personality : personalities) {
            populateFilePathsAndHardwareInfo(personality);
        }
        return personalities;
    }

    @Override
    public Collection<Personality> getPersonalitiesForComponentName(String componentName) throws LcmException {
        logger.debug("Fetching personalities by component name:{} ", componentName);
        Collection<Personality> personalities = personalityClient.getPersonalitiesForComponentName(componentName);
        if (personalities == null) {
            logger.error("Personality not found for component name:{} ", componentName);
            throw new LcmException(LcmErrorCode.PERSONALITY_NOT_FOUND.withArgs("component name", componentName));
        }
        for (Personality personality : personalities) {
            populateFilePathsAndHardwareInfo(personality);
        }
        return personalities;
    }

    @Override
    public Collection<Personality> getPersonalitiesForComponentVendorName(String componentVendorName) throws LcmException {
        logger.debug("Fetching personalities by component vendor name:{} ", componentVendorName);
        Collection<Personality> personalities = personalityClient.getPersonalitiesForComponentVendorName(componentVendorName);
        if (personalities == null) {
            logger.error("Personality not found for component vendor name:{} ", componentVendorName);
            throw new LcmException(LcmErrorCode.PERSONALITY_NOT_FOUND.withArgs("component vendor name",
                    componentVendorName));
        }
        for (Personality personality : personalities) {
            populateFilePathsAndHardwareInfo(personality);
        }
        return personalities;
    }

    /**
     * Each call gets a fresh random UUID as its directory name, so concurrent uploads never share
     * a folder; the returned id is the key for finding the files later through
     * getDestDirPathForPersonalityFiles.
     */
    @Override
    public String uploadPersonalityFiles(Collection<MultipartFile> files) throws LcmException {
        UUID uploadId = UUID.randomUUID();
        // The permission string is in POSIX form: the owner can read, write and list, the group
        // can read and list, and others can only read.
        FileParserUtil.uploadFiles(files, getDestDirPathForPersonalityFiles(uploadId.toString()), "rwxr-xr--");
        return uploadId.toString();
    }

    @Override
    public String getDestDirPathForPersonalityFiles(String uploadId) {
        // Builds the path by plain concatenation, e.g. the default root plus "/" plus the upload
        // id; it neither creates nor checks the directory.
        return tempFileUploadDir + File.separator + uploadId;
    }

    /**
     * A non-blank name takes precedence over the id argument: the id is replaced by the one looked
     * up by name, or by an empty string when no personality has that name.
     */
    @Override
    public void deletePersonality(String personalityId, String personalityName) throws Exception {
        if (StringUtils.isNotBlank(personalityName)) {
            Personality personality = personalityClient.getPersonalityForName(personalityName);
            personalityId = personality != null ? personality.getPersonalityId() : "";
            logger.debug("Fetched the personality id:{} by name:{}", personalityId, personalityName);
        }

        logger.debug("Deleting the personality by id:{}", personalityId);
        // The blank check also catches the case where the name lookup found nothing, so an unknown
        // name ends up as PERSONALITY_NOT_FOUND with an empty id.
        if (StringUtils.isBlank(personalityId) || personalityClient.getPersonality(personalityId) == null) {
            throw new LcmException(LcmErrorCode.PERSONALITY_NOT_FOUND.withArgs("personality ID", personalityId));
        }
        // Deregistration runs before the record is deleted; if it throws, the record and its
        // directory are both left in place.
        deregisterFromTaskAggregator(personalityId);
        personalityClient.deletePersonality(personalityId);
        // The directory is resolved only after the record is gone, and it is removed only when it
        // exists, so a personality with no exported files still deletes without error.
        File personalityDir = exportedPersonalityParser.getPersonalityDir(personalityId);
        if (personalityDir.exists()) {
            logger.debug("Deleting the personality directory:{}", personalityDir.getAbsolutePath());
            FileUtils.deleteDirectory(personalityDir);
        }
    }

    /**
     * The checks run in order: existence, then name format, then name uniqueness; the first one
     * that fails decides the error code.
     */
    @Override
    public Personality renamePersonality(String personalityId, String personalityName) throws LcmException {
        //before updating check if it exists
        Personality personality = personalityClient.getPersonality(personalityId);
        if (personality == null) {
            logger.error("No personality with the id {} found", personalityId);
            throw new LcmException(LcmErrorCode.PERSONALITY_NOT_FOUND.withArgs("personality ID", personalityId));
        }
        if (StringUtils.isBlank(personalityName) || !personalityName.matches(VALID_PERSONALITY_NAME_MATCHER)) {
            throw new LcmException(LcmErrorCode.PERSONALITY_NAME_INVALID);
        }
        // Uniqueness is checked through a name lookup against the persistence client before the
        // rename is sent.
        if (personalityClient.getPersonalityForName(personalityName) != null) {
            throw new LcmException(LcmErrorCode.PERSONALITY_WITH_SAME_NAME_EXISTS);
        }
        return personalityClient.renamePersonality(personalityId, personalityName);
    }

    /**
     * The existence check makes an unknown id fail with PERSONALITY_NOT_FOUND instead of reaching
     * the client update.
     */
    @Override
    public Personality setChecksum(String personalityId, String checksum) throws LcmException {
        //before updating check if it exists
        Personality personality = personalityClient.getPersonality(personalityId);
        if (personality == null) {
            logger.error("No personality with the id {} found", personalityId);
            throw new LcmException(LcmErrorCode.PERSONALITY_NOT_FOUND.withArgs("personality ID", personalityId));
        }
        return personalityClient.setChecksum(personalityId, checksum);
    }

    @Override
    public Collection<Personality> getAllPersonalities() throws LcmException {
        Collection<Personality> personalities = personalityClient.getAllPersonalities();
        // A null result is the only not-found case here; an empty collection is returned as is, so
        // callers that loop over it simply do nothing.
        if (personalities == null) {
            logger.error("No Personalities found");
            throw new LcmException(LcmErrorFactory.createError(LcmErrorCode.NO_PERSONALITIES_FOUND));
        }
        for (Personality personality : personalities) {
            populateFilePathsAndHardwareInfo(personality);
        }
        return personalities;
    }

    /**
     * Every exception from the static helper is logged and dropped, so a lookup still returns the
     * personality even when its paths or hardware info could not be set.
     */
    private void populateFilePathsAndHardwareInfo(Personality personality) {
        try {
            ExportedPersonalityParser.populateFilePathAndSetHardwareInfo(personality);
        } catch (Exception ex) {
            logger.error("Error populating file paths for personality: {}", personality.getPersonalityId(), ex);
        }
    }

    /**
     * Unlike the other single lookups, a missing checksum match returns null rather than throwing,
     * and enrichment is skipped in that case.
     */
    @Override
    public Personality getPersonalityByChecksum(String checksum) {
        logger.debug("Fetching the personality by checksum:{} ", checksum);
        Personality personality = personalityClient.getPersonalityForChecksum(checksum);
        if (personality != null) {
            populateFilePathsAndHardwareInfo(personality);
        }
        return personality;
    }

    /**
     * The order matters: duplicates are found by checksum, so the checksums must be brought up to
     * date before the deletion pass reads them.
     */
    @Override
    public void updateSpecChecksumAndDeleteDuplicates() {
        logger.debug("Updating checksum for all personalities and deleting duplicates");
        updateSpecChecksumForAll();
        deletePersonalitiesWithDuplicateChecksum();
        logger.debug("Completed updating checksum for all personalities and deleting duplicates");
    }

    /**
     * getPersonalityById supplies the enriched personality, and the local spec path is read from
     * it.
     */
    @Override
    public String getPersonalitySoftwareSpec(String personalityId) {
        Personality personality = getPersonalityById(personalityId);
        String specJson = "";
        String specJsonPath = personality.getVsphereExportedLocalJsonPath();
        // A blank path raises PERSONALITY_SPEC_NOT_FOUND, while a read failure below raises
        // GET_PERSONALITY_SPEC_ERROR, so callers can tell a missing spec from an unreadable one.
        if (StringUtils.isBlank(specJsonPath)) {
            throw new LcmException(LcmErrorCode.PERSONALITY_SPEC_NOT_FOUND.withArgs(personalityId));
        }
        try {
            logger.debug("Reading software spec from location: {}", specJsonPath);
            // The whole file is read into one string with the default UTF-8 charset of
            // Files.readString.
            specJson = Files.readString(Paths.get(specJsonPath));
        } catch (Exception e) {
            logger.error("Unable to read spec json for personality {}", personalityId, e);
            throw new LcmException(LcmErrorCode.GET_PERSONALITY_SPEC_ERROR.withArgs(personalityId));
        }
        return specJson;
    }

    // Computes the spec checksum of every personality and stores it where it is missing or differs
    void updateSpecChecksumForAll() {
        Collection<Personality> allPersonalities;
        try {
            // If the list cannot be fetched, the pass logs and returns, so the duplicate deletion
            // that follows still runs.
            allPersonalities = getAllPersonalities();
        } catch (Exception ex) {
            logger.error("Error getting personalities", ex);
            return;
        }
        for (Personality personality : allPersonalities) {
            logger.debug("Attempting to update checksum for personality {}", personality.getPersonalityName());
            String specJsonPath = personality.getVsphereExportedLocalJsonPath();
            // Personalities with no spec path are skipped without a log entry.
            if (StringUtils.isBlank(specJsonPath)) {
                continue;
            }
            String specJson = null;
            try {
                // A failed read only logs, so specJson stays null and the blank check below skips
                // the personality.
                specJson = Files.readString(Paths.get(specJsonPath));
            } catch (Exception e) {
                logger.error("Unable to read spec json for personality {}. Details : {}", personality.getPersonalityName(),
                        ExceptionUtils.getStackTrace(e));
            }
            // The blank check also covers a file that is empty or holds only whitespace, since a
            // hash of it would not identify a spec.
            if (StringUtils.isBlank(specJson)) {
                logger.error("Read empty spec JSON for personality {}; skipping checksum computation",
                        personality.getPersonalityName());
                continue;
            }
            String hash = null;
            try {
                hash = RepositoryImageManagementHelper.computeHash(specJson);
            } catch (Exception e) {
                logger.error("Unable to compute hash for personality {}. Details : {}", personality.getPersonalityName(),
                        ExceptionUtils.getStackTrace(e));
            }
            // A write happens only when a hash was computed and the stored checksum is null or
            // different; an equal checksum is left alone, which saves a client update per
            // unchanged personality.
            if (hash != null && (personality.getChecksum() == null || !personality.getChecksum().equals(hash))) {
                // setChecksum fetches the personality again by id before updating, so each changed
                // personality costs two client calls.
                setChecksum(personality.getPersonalityId(), hash);
                logger.debug("Updated checksum for personality {}", personality.getPersonalityName());
            } else {
                logger.debug("Not updating checksum for personality {} since it is same or new checksum is empty",
                        personality.getPersonalityName());
            }

        }
    }

    // Deletes personalities sharing the same checksum, keeping the most recently imported one
    void deletePersonalitiesWithDuplicateChecksum() {
        Collection<Personality> allPersonalities;
        try {
            // The list is fetched again after the checksum pass, so the grouping below sees the
            // checksums that were just stored.
            allPersonalities = getAllPersonalities();
        } catch (Exception ex) {
            logger.error("Error getting personalities", ex);
            return;
        }

        // Sort by import time so that, among duplicates, the most recent one is retained and older ones are deleted
        Collection<Personality> personalities = allPersonalities.stream()
                .sorted(Comparator.comparing(Personality::getImportTime))
                .toList();

        // deletePersonality is called with a null name so that the id alone selects the record,
        // and each failure is logged inside the lambda so that one failed delete does not stop the
        // rest.
        Consumer<String> deletionFunc = (personalityId) -> {
            try {
                deletePersonality(personalityId, null);
            } catch (Exception e) {
                logger.error("Encountered exception while deleting personality {}. Details : {}", personalityId,
                        ExceptionUtils.getStackTrace(e));
            }
        };

        logger.info("Attempting to purge duplicate personalities and retain the most recent if duplicates are found");
        // The map built here is thrown away; the stream runs only for the side effect of the merge
        // function, which is called once for each later personality whose checksum is already a
        // key.
        personalities.stream()
                // Personalities without a checksum are not duplicates of each other
                .filter(personality -> personality.getChecksum() != null)
                .collect(Collectors.toMap(
                        Personality::getChecksum,  // Key: Checksum
                        obj -> obj, // Value: The personality object itself
                        (existing, replacement) -> {
                            // Because the stream is in ascending import-time order, existing is
                            // always the older entry: for A, B and C with one checksum, imported
                            // in that order, the merge deletes A and keeps B, then deletes B and
                            // keeps C.
                            logger.debug("Deleting duplicate personality: {}", existing.getPersonalityName());
                            deletionFunc.accept(existing.getPersonalityId());
                            return replacement; // Keep the new one and discard the old one
                        }
                ));
    }

    /**
     * Lookup or cancel failures become PERSONALITY_UPLOAD_TASK_DEREGISTRATION_FAILED and abort the
     * surrounding delete; a missing upload id or a missing registration only logs, and the delete
     * goes on.
     */
    private void deregisterFromTaskAggregator(String personalityId) {
        String personalityUploadId = personalityClient.getUploadIdFromPersonalityId(personalityId);

        if (StringUtils.isNotBlank(personalityUploadId)) {
            logger.debug("Upload id {} found corresponding to personality id {}", personalityUploadId, personalityId);
            try {
                logger.debug("Attempting to de-register the task associated with upload id {}", personalityUploadId);
                // The registration is checked first so that cancelTask is called only for a task
                // that exists; when none is found, a warning is logged and nothing is cancelled.
                TaskRegistration registeredTask = taskAggregatorClient.getTaskRegistration(personalityUploadId);
                if (registeredTask != null) {
                    taskAggregatorClient.cancelTask(personalityUploadId);
                    logger.debug("Successfully de-registered task from Task Aggregator, personality upload ID {}",
                            personalityUploadId);
                } else {
                    logger.warn("No task exists for personality upload id {}, nothing to de-register", personalityUploadId);
                }
            } catch (TaskCancellationFailedException | GetTaskFailedException e) {
                logger.error("Failed to deregister task from Task Aggregator, personality upload ID {}", personalityUploadId);
                // Only the two task-aggregator exceptions are converted; any other exception from
                // the client passes through unchanged.
                throw new LcmException(LcmErrorCode.PERSONALITY_UPLOAD_TASK_DEREGISTRATION_FAILED.withArgs(personalityUploadId));
            }
        } else {
            // A missing upload id is logged at error level but not thrown, so the personality is
            // still deleted while any task for its upload stays registered.
            logger.error(
                    "Unable to get upload id for personality id {}; not able to de-register task for this upload. This can have side effects",
                    personalityId);
        }
    }
}
