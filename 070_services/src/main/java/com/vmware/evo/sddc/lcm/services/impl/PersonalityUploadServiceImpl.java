/*
 * Persists personality uploads through the database upload client and is active under the
 * personalityService profile. createPersonalityUpload checks the spec and, for referred-mode
 * specs, that the target domain is active. It then stores a new in-progress upload with its
 * generated personality, registers a task with the Task Aggregator and starts the async upload.
 * Lookups go to the client and throw when an upload is missing, so registration and task building
 * fail on unknown IDs. Errors leave as LcmException, taken from the cause when the cause is one.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.PERSONALITY_UPLOAD_NOT_FOUND;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.PERSONALITY_UPLOAD_TASK_REGISTRATION_FAILED;

import com.vmware.evo.sddc.lcm.adapter.ta.TaskAggregatorClient;
import com.vmware.evo.sddc.lcm.adapter.ta.exception.TaskRegistrationFailedException;
import com.vmware.evo.sddc.lcm.dal.client.spi.PersonalityUploadClient;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.personality.Personality;
import com.vmware.evo.sddc.lcm.model.personality.upload.PersonalityUpload;
import com.vmware.evo.sddc.lcm.model.personality.upload.PersonalityUploadError;
import com.vmware.evo.sddc.lcm.model.personality.upload.PersonalityUploadSpec;
import com.vmware.evo.sddc.lcm.model.personality.upload.PersonalityUploadSpecReferred;
import com.vmware.evo.sddc.lcm.model.task.Resource;
import com.vmware.evo.sddc.lcm.model.task.Task;
import com.vmware.evo.sddc.lcm.services.spi.PersonalityUploadService;
import com.vmware.evo.sddc.lcm.services.util.DomainStateUtil;

import java.util.Collection;
import java.util.UUID;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Component
@Profile("personalityService")
public class PersonalityUploadServiceImpl implements PersonalityUploadService {
   @Autowired
   private PersonalityUploadClient personalityUploadClient;

   @Autowired
   private TaskAggregatorClient taskAggregatorClient;

   @Autowired
   private PersonalityCommonService personalityCommonService;

   @Autowired
   private PersonalityUploadAsyncHandler personalityUploadAsyncHandler;

   @Autowired
   private DomainStateUtil domainStateUtil;

   @Override
   public PersonalityUpload createPersonalityUpload(PersonalityUploadSpec spec) throws Exception {
      try {
         logger.info("Creating personality upload with {} mode", spec.getUploadMode().name());
         PersonalityUploadService.validateInputSpec(spec);
         // Runs before any ID is generated or record written, so an inactive domain leaves nothing
         // stored.
         validateDomainStatus(spec);

         String uploadId = UUID.randomUUID().toString();
         String personalityId = UUID.randomUUID().toString();
         // Defaults a blank name to the personality ID, so the stored spec always has a name; this
         // changes the caller's spec object.
         if (StringUtils.isBlank(spec.getName())) {
            spec.setName(personalityId);
         }
         PersonalityUpload personalityUpload = PersonalityUpload.builder()
                 .uploadId(uploadId)
                 .personalityId(personalityId)
                 .uploadSpec(spec)
                 .startTime(System.currentTimeMillis())
                 .status(DownloadStatus.INPROGRESS)
                 .build();
         Personality personality = personalityCommonService.generatePersonality(spec, personalityId);

         // Must precede registration: registerWithTaskAggregator reads the upload back through the
         // client, and without the stored record that lookup throws PERSONALITY_UPLOAD_NOT_FOUND.
         personalityUploadClient.createPersonalityUpload(personalityUpload, personality);
         registerWithTaskAggregator(personalityUpload.getUploadId());
         // Called last, so the async upload starts only after storage and registration have both
         // succeeded.
         personalityUploadAsyncHandler.uploadPersonality(personalityUpload, personality);
         return personalityUpload;
      } catch (Exception e) {
         if (e instanceof LcmException) {
            logger.error("Error occurred creating personality", e);
            throw e;
         }
         // One level of wrapping is undone: an LcmException cause is rethrown itself, so its own
         // error code reaches the caller instead of the generic unknown-error code.
         if (e.getCause() != null && e.getCause() instanceof LcmException) {
            logger.error("Error cause occurred creating personality", e);
            throw (LcmException) e.getCause();
         }
         logger.error("Error creating personality upload", e);
         throw new LcmException(LcmErrorCode.PERSONALITY_UPLOAD_UNKNOWN_ERROR,
                 "Personality upload error", e);
      }
   }

   /**
    * Only specs with a referred-mode part are checked, and checkDomainStatus must be explicitly
    * false to skip. Null counts as a request to check, because BooleanUtils.isFalse(null) is
    * false. A blank vCenter ID passes without a check. Example: checkDomainStatus null with the
    * vCenter ID of an inactive domain throws DOMAIN_NOT_ACTIVE.
    */
   private void validateDomainStatus(PersonalityUploadSpec spec) throws LcmException {
      PersonalityUploadSpecReferred referredUploadSpec = spec.getUploadSpecReferredMode();
      if (referredUploadSpec != null) {
         if (BooleanUtils.isFalse(referredUploadSpec.getCheckDomainStatus())) {
            logger.debug("Skipping domain status check as checkDomainStatus is false");
            return;
         }
         logger.debug("Checking the Domain Status");
         if (StringUtils.isNotBlank(referredUploadSpec.getVCenterId()) &&
                 !domainStateUtil.isDomainActive(referredUploadSpec.getVCenterId())) {
            logger.error("Domain is not active for vCenter {}", referredUploadSpec.getVCenterId());
            throw new LcmException(LcmErrorCode.DOMAIN_NOT_ACTIVE, "Domain not active");
         }
      }
   }

   @Override
   public PersonalityUpload getPersonalityUpload(String uploadId) {
      // Unlike the in-memory version, a missing upload throws PERSONALITY_UPLOAD_NOT_FOUND with
      // the ID instead of returning null.
      PersonalityUpload personalityUpload =
              personalityUploadClient.getPersonalityUploadByUploadId(uploadId);
      if (personalityUpload == null) {
         throw new LcmException(PERSONALITY_UPLOAD_NOT_FOUND.withArgs(uploadId),
                 String.format("Personality Upload not found; uploadId: %s", uploadId));
      }
      return personalityUpload;
   }

   @Override
   public void registerWithTaskAggregator(String personalityUploadId) {
      // For an unknown ID this call throws PERSONALITY_UPLOAD_NOT_FOUND, which leaves the method
      // without recording any upload error.
      Task task = getPersonalityUploadTask(personalityUploadId);
      if (task != null) {
         // Register asynchronous task with TA
         try {
            logger.debug("Register task with Task Aggregator, personality upload ID {}",
                    personalityUploadId);
            taskAggregatorClient.registerTask(task);
         } catch (TaskRegistrationFailedException e) {
            logger.error("Failed to register task with Task Aggregator, " +
                            "personality upload ID {}",
                    personalityUploadId);
            // Stores the error with the stack trace through personalityCommonService, then throws
            // the registration error carrying the upload ID.
            PersonalityUploadError uploadError = new PersonalityUploadError(
                    PERSONALITY_UPLOAD_TASK_REGISTRATION_FAILED,
                    "Failed to register task with Task Aggregator",
                    ExceptionUtils.getStackTrace(e));
            personalityCommonService.setPersonalityUploadError(personalityUploadId,
                    uploadError);
            throw new LcmException(PERSONALITY_UPLOAD_TASK_REGISTRATION_FAILED
                    .withArgs(personalityUploadId));
         }
      } else {
         logger.error("Can't register task with Task Aggregator as task is null, " +
                         "personality upload ID {}",
                 personalityUploadId);
         // Uses the same error code as a failed registration, but has no stack trace since no
         // exception occurred.
         PersonalityUploadError uploadError = PersonalityUploadError.builder()
                 .errorCode(PERSONALITY_UPLOAD_TASK_REGISTRATION_FAILED)
                 .errorMessage("Failed to register task with Task Aggregator " +
                         "as task is null")
                 .build();
         personalityCommonService.setPersonalityUploadError(personalityUploadId, uploadError);
         throw new LcmException(PERSONALITY_UPLOAD_TASK_REGISTRATION_FAILED
                 .withArgs(personalityUploadId));
      }
   }

   @Override
   public Task getPersonalityUploadTask(String uploadId) {
      // Throws for an unknown ID, so the toString below never runs on null.
      PersonalityUpload personalityUpload = getPersonalityUpload(uploadId);
      logger.debug("Fetching task for personality upload:{}", personalityUpload.toString());
      // The resource type is left empty here, and the resource is identified by the personality
      // ID.
      Resource resource = new Resource("",
              personalityUpload.getPersonalityId(),
              null);
      return Task.fromPersonalityUpload(personalityUpload,resource);
   }

   @Override
   public Collection<PersonalityUpload> getInProgressPersonalityUploads() {
      // Delegates entirely to the client; no status filtering happens in this class.
      return personalityUploadClient.getAllInProgressPersonalityUploads();
   }

   @Override
   public void cleanupUploadAfterCrash(String uploadId) {
      // Nothing needs to be cleaned up for DB based backend implementation
   }
}
