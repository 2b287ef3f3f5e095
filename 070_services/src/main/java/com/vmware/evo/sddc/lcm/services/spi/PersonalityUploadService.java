package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.file.common.FilePermissionUtil;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.personality.upload.PersonalityUpload;
import com.vmware.evo.sddc.lcm.model.personality.upload.PersonalityUploadMode;
import com.vmware.evo.sddc.lcm.model.personality.upload.PersonalityUploadSpec;
import com.vmware.evo.sddc.lcm.model.task.Task;
import com.vmware.evo.sddc.lcm.services.impl.PersonalityManagementServiceImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;

/**
 * The interface that describes the Personality Upload Monitor Service
 * The main responsibility of this service is to keep track of
 * the in-progress uploads performed via the {@link PersonalityUploadTask} class
 *
 */
public interface PersonalityUploadService {

    /**
     * Shared constant logger for the static validation below; it is registered under the
     * PersonalityManagementServiceImpl class name.
     */
    Logger logger = LcmLogger.getLogger(PersonalityManagementServiceImpl.class);

    /** Creates the PersonalityUpload DB entity on request of an upload and starts the upload  */
    PersonalityUpload createPersonalityUpload(PersonalityUploadSpec uploadSpec) throws Exception;

    /** Returns the PersonalityUpload DB entity according to the personality upload $taskId */
    PersonalityUpload getPersonalityUpload(String taskId);

    /**
     * Returns the generic task view of the personality upload with the given task id.
     */
    Task getPersonalityUploadTask(String taskId);

    /** Registers the personality upload taskId with the TaskAggregatorService */
    void registerWithTaskAggregator(String taskId);

    /** Returns the collection of all the instances of the {@link PersonalityUploadTask} class with
     * which the upload of the personality has been initiated and which are still executing in memory.
     * Otherwise a failed personality upload task will be returned
     */
    Collection<PersonalityUpload> getInProgressPersonalityUploads();

    /** Set status to failed, cleanup from extract directory and disk for specified task in case it is "in progress" */
    void cleanupUploadAfterCrash(String taskId);

    /**
     * Checks an upload spec before an upload starts and throws LcmException with
     * PERSONALITY_UPLOAD_SPEC_INVALID_DATA when it is unusable. Any mode other than RAW or
     * REFERRED passes without checks.
     */
    static void validateInputSpec(PersonalityUploadSpec uploadSpec) throws Exception {
        // RAW mode needs the exported files to be present, readable and permitted before
        // extraction.
        if (PersonalityUploadMode.RAW == uploadSpec.getUploadMode()) {
            // A RAW upload with no RAW sub-spec is rejected here so the getter calls below cannot
            // hit a null sub-spec.
            if (uploadSpec.getUploadSpecRawMode() == null) {
                String errorMessage = "The upload spec for the RAW mode should contain the vSphere "
                        + "exported files";
                logger.error(errorMessage);
                throw new LcmException(
                        LcmErrorCode.PERSONALITY_UPLOAD_SPEC_INVALID_DATA.withArgs(uploadSpec.getUploadMode()),
                        errorMessage);
            }

            // The ISO file is optional and is checked only when its path is not blank. The JSON,
            // ZIP and info JSON paths are always added and validated.
            String personalityISOFilePath = uploadSpec.getUploadSpecRawMode().getPersonalityISOFilePath();
            List<String> filesToExtract = new ArrayList<>();
            if (StringUtils.isNotBlank(personalityISOFilePath)) {
                filesToExtract.add(personalityISOFilePath);
            }
            filesToExtract.add(uploadSpec.getUploadSpecRawMode().getPersonalityJSONFilePath());
            filesToExtract.add(uploadSpec.getUploadSpecRawMode().getPersonalityZIPFilePath());
            filesToExtract.add(uploadSpec.getUploadSpecRawMode().getPersonalityInfoJSONFilePath());
            // Validation runs in order: all files must exist, then be accessible, then have the
            // right group permissions.
            FilePermissionUtil.validateFilesExist(filesToExtract);
            FilePermissionUtil.validateAccessPermissions(filesToExtract);
            FilePermissionUtil.validateGroupPermissions("", filesToExtract);
        } else if (PersonalityUploadMode.REFERRED == uploadSpec.getUploadMode()) {
            // REFERRED mode needs a sub-spec, a non-blank vCenter id, and exactly one image
            // source.
            if (uploadSpec.getUploadSpecReferredMode() == null
                    || StringUtils.isBlank(uploadSpec.getUploadSpecReferredMode().getVCenterId())
                    || isUploadSpecReferredModeSourceAmbiguous(uploadSpec.getUploadSpecReferredMode().getClusterId(),
                    uploadSpec.getUploadSpecReferredMode().getClusterMorId(),
                    uploadSpec.getUploadSpecReferredMode().getVCenterImageId())) {
                String errorMessage = "Invalid spec for REFERRED mode";
                logger.error(errorMessage);
                throw new LcmException(
                        LcmErrorCode.PERSONALITY_UPLOAD_SPEC_INVALID_DATA.withArgs(uploadSpec.getUploadMode()),
                        errorMessage);
            }
        }
    }

    /**
     * Returns true unless exactly one of the three ids is non-blank. For example, (cluster, blank,
     * blank) passes, while (cluster, mor, blank) or all blank are ambiguous.
     */
    private static boolean isUploadSpecReferredModeSourceAmbiguous(
            String clusterId, String clusterMorId, String vCenterImageId) {
        return Stream.of(clusterId, clusterMorId, vCenterImageId)
                .filter(StringUtils::isNotBlank)
                .count() != 1;
    }
}
