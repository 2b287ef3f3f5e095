/*
 * Keeps personality uploads in an in-memory map keyed by upload ID and is active only under the
 * personalityservicemock profile. createPersonalityUpload validates the spec and builds an
 * in-progress upload with fresh IDs. It then rejects a duplicate name, stores the upload,
 * registers it with the Task Aggregator and hands it to the async handler. The other methods read
 * or reset that map. Nothing survives a restart, and cleanupUploadAfterCrash discards every stored
 * upload at once.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.PERSONALITY_UPLOAD_TASK_REGISTRATION_FAILED;

import com.vmware.evo.sddc.lcm.adapter.ta.TaskAggregatorClient;
import com.vmware.evo.sddc.lcm.adapter.ta.exception.TaskRegistrationFailedException;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.personality.Personality;
import com.vmware.evo.sddc.lcm.model.personality.upload.PersonalityUpload;
import com.vmware.evo.sddc.lcm.model.personality.upload.PersonalityUploadError;
import com.vmware.evo.sddc.lcm.model.personality.upload.PersonalityUploadSpec;
import com.vmware.evo.sddc.lcm.model.task.Resource;
import com.vmware.evo.sddc.lcm.model.task.Task;
import com.vmware.evo.sddc.lcm.services.spi.PersonalityUploadService;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Component
@Profile("personalityservicemock")
public class PersonalityUploadServiceFileBasedBackendImpl implements PersonalityUploadService {
   private final Logger logger = LcmLogger.getLogger(PersonalityUploadServiceFileBasedBackendImpl
           .class);
   /**
    * Shared by every method. Entries are added only by createPersonalityUpload and never removed
    * one by one, so finished uploads stay here and still count in the name check.
    */
   private Map<String, PersonalityUpload> personalityUploadMap = new HashMap<>();

   @Autowired
   private TaskAggregatorClient taskAggregatorClient;

   @Autowired
   private PersonalityCommonService personalityCommonService;

   @Autowired
   private PersonalityUploadAsyncHandler personalityUploadAsyncHandler;

   @Override
   public PersonalityUpload createPersonalityUpload(PersonalityUploadSpec spec) throws Exception {
      try {
         logger.info("Creating personality upload with {} mode", spec.getUploadMode().name());
         PersonalityUploadService.validateInputSpec(spec);

         // Upload and personality IDs are separate random UUIDs; the personality ID is the one the
         // task resource carries.
         String uploadId = UUID.randomUUID().toString();
         String personalityId = UUID.randomUUID().toString();
         PersonalityUpload personalityUpload = PersonalityUpload.builder()
                 .uploadId(uploadId)
                 .personalityId(personalityId)
                 .uploadSpec(spec)
                 .startTime(System.currentTimeMillis())
                 .status(DownloadStatus.INPROGRESS)
                 .build();
         logger.debug("Created personality with id:{} and " +
                 "uploadId:{}", personalityId, uploadId);
         Personality personality = personalityCommonService.generatePersonality(spec, personalityId);

         // Must run before the put below, so the new upload isn't compared against its own spec
         // name.
         verifyPersonalityIfExist(personality);

         // Storing before registering is required: registerWithTaskAggregator looks the upload up
         // in this map, and without the entry it would find no task and throw.
         personalityUploadMap.put(uploadId, personalityUpload);
         registerWithTaskAggregator(personalityUpload.getUploadId());

         personalityUploadAsyncHandler.uploadPersonality(personalityUpload, personality);
         return personalityUpload;
      } catch (Exception e) {
         // LcmExceptions such as the duplicate-name or registration errors pass through unchanged,
         // and anything else is wrapped as an unknown upload error. A registration failure leaves
         // the upload already stored in the map.
         if (e instanceof LcmException) {
            throw e;
         }
         logger.error("Error creating personality upload", e);
         throw new LcmException(LcmErrorCode.PERSONALITY_UPLOAD_UNKNOWN_ERROR,
                 "Personality upload error", e);
      }
   }

   /**
    * A blank personality name skips the check. Otherwise any stored upload whose spec name equals
    * it, whatever its status, causes PERSONALITY_ALREADY_EXISTS; names are compared
    * case-sensitively.
    */
   private void verifyPersonalityIfExist(Personality personality) {
      if (StringUtils.isBlank(personality.getPersonalityName())) {
         return;
      }
      PersonalityUpload existingUpload = personalityUploadMap.values().stream().filter(personalityUpload ->
              personality.getPersonalityName().equals(personalityUpload.getUploadSpec().getName())).findAny().orElse(null);
      if (existingUpload != null) {
         throw new LcmException(LcmErrorCode.PERSONALITY_ALREADY_EXISTS,
                 "Personality with name already exists");
      }
   }

   @Override
   public PersonalityUpload getPersonalityUpload(String uploadId) {
      // Returns null for an unknown ID instead of throwing.
      return personalityUploadMap.get(uploadId);
   }

   @Override
   public Task getPersonalityUploadTask(String uploadId) {
      logger.debug("Fetching the personality upload for id:{}", uploadId);
      PersonalityUpload personalityUpload = personalityUploadMap.get(uploadId);
      // An unknown ID yields null, which registerWithTaskAggregator turns into a registration
      // error.
      if (personalityUpload == null) {
         return null;
      }
      // The resource is typed as a domain and identified by the personality ID, not the upload ID.
      Resource resource = new Resource(Resource.Type.DOMAIN.name(),
              personalityUpload.getPersonalityId(), null);
      return Task.fromPersonalityUpload(personalityUpload,resource);
   }

   @Override
   public void registerWithTaskAggregator(String personalityUploadId) {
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
            // Records the failure through personalityCommonService with the stack trace as detail,
            // then throws an LcmException carrying the upload ID.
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
   public Collection<PersonalityUpload> getInProgressPersonalityUploads() {
      // Builds a new list on each call, so callers can't change the map through it.
      return personalityUploadMap.values().stream()
              .filter(personalityUpload -> DownloadStatus.INPROGRESS.equals
                      (personalityUpload.getStatus())).collect(Collectors.toList());
   }

   @Override
   public void cleanupUploadAfterCrash(String uploadId) {
      // The uploadId argument is ignored: the whole map is replaced, dropping every upload whether
      // in progress or not.
      personalityUploadMap = new HashMap<>();
   }
}
