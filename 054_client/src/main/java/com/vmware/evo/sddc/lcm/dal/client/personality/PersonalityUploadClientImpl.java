/*
 * Stores and reads personality upload records through a Spring Data repository, keeping each
 * upload's full model as pretty-printed Gson JSON beside a few separate columns: upload id, linked
 * personality, start and end time, and status string. Creating an upload first creates the
 * personality through PersonalityClient, and both steps run inside one transaction taken by hand
 * from the PlatformTransactionManager. An upload enters as INPROGRESS and is moved once, by an
 * update, to SUCCESS or FAILED. Reads return the deserialized JSON, and only the in-progress
 * listing filters on the status column. Every public method is synchronized on this bean, so the
 * existence and status checks and the writes that follow them do not interleave with other calls
 * on the same instance.
 */
package com.vmware.evo.sddc.lcm.dal.client.personality;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.lcm.dal.client.spi.PersonalityClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.PersonalityUploadClient;
import com.vmware.evo.sddc.lcm.dal.controller.personality.PersonalityRepository;
import com.vmware.evo.sddc.lcm.dal.controller.personality.PersonalityUploadRepository;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.personality.Personality;
import com.vmware.evo.sddc.lcm.model.personality.upload.PersonalityUpload;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Component;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

@Component
public class PersonalityUploadClientImpl implements PersonalityUploadClient {
   private final Logger logger = LcmLogger.getLogger(PersonalityUploadClientImpl.class);
   /**
    * Used both to write the JSON snapshot column and to read it back, so every method sees the
    * same format; pretty printing only changes the layout of the stored text.
    */
   final Gson gson = new GsonBuilder().setPrettyPrinting()
                                      .create();

   @Autowired
   private PersonalityUploadRepository personalityUploadRepository;

   @Autowired
   private PersonalityRepository personalityRepository;

   @Autowired
   private PersonalityAssemblers personalityAssemblers;

   @Autowired
   private PlatformTransactionManager transactionManager;

   @Autowired
   private PersonalityClient personalityClient;

   /**
    * Validates the arguments, rejects duplicates and name conflicts, creates the personality, and
    * saves the upload row in one transaction. It returns the row re-read after commit. Validation
    * failures throw RuntimeException before any transaction is opened.
    */
   @Override
   public synchronized PersonalityUpload createPersonalityUpload(PersonalityUpload personalityUpload,
                                                                 Personality personality) {

      if (personalityUpload == null) {
         throw new RuntimeException("personalityUpload cannot be null");
      }

      if (StringUtils.isEmpty(personalityUpload.getUploadSpec().getName())) {
         throw new RuntimeException("upload personality name cannot be empty");
      }

      if (StringUtils.isEmpty(personalityUpload.getUploadId())) {
         throw new RuntimeException("uploadId cannot be empty");
      }

      if (StringUtils.isEmpty(personalityUpload.getPersonalityId())) {
         throw new RuntimeException("personalityId cannot be empty");
      }

      if (personalityUpload.getStartTime() == null) {
         throw new RuntimeException("start time cannot be null");
      }

      // Only INPROGRESS is accepted here; SUCCESS and FAILED can be reached only through
      // updatePersonalityUpload.
      if (personalityUpload.getStatus() != DownloadStatus.INPROGRESS) {
         throw new RuntimeException("Invalid personality download status "
                                    + personalityUpload.getStatus());
      }

      if (personality == null) {
         throw new RuntimeException("personality cannot be null");
      }
      // The saved row is linked to the personality found by the created personality's id, so the
      // upload must name that same id.
      if (!personalityUpload.getPersonalityId().equals(personality.getPersonalityId())) {
         throw new RuntimeException("personality id mismatch");
      }

      // A DefaultTransactionDefinition has REQUIRED propagation, so this joins a transaction the
      // caller already holds or starts a new one; the duplicate checks below run inside it.
      TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());

      try {

         // Calling another synchronized method of this object is fine because Java monitors are
         // reentrant.
         if (getPersonalityUploadByUploadId(personalityUpload.getUploadId()) != null) {
            throw new RuntimeException("personality upload already exists");
         }


         // Earlier uploads are matched by personality name, not id, so a new personality cannot
         // reuse the name of one that uploaded successfully.
         Collection<PersonalityUpload> personalityUploadsByPersonalityName =
                                                                           getPersonalityUploadsByPersonalityName(personality.getPersonalityName());

         // If an upload for the same personality name already succeeded or is in progress, disallow a new one
         if (personalityUploadsByPersonalityName != null && personalityUploadsByPersonalityName.size() > 0) {
            List<DownloadStatus> currentUploadStatus = new ArrayList<>();

            personalityUploadsByPersonalityName.stream().forEach(
                                                                 personalityUploadByName -> currentUploadStatus.add(
                                                                                                                    personalityUploadByName.getStatus()));

            // SUCCESS is checked before INPROGRESS. Prior statuses [FAILED, SUCCESS] give
            // PERSONALITY_ALREADY_EXISTS, [SUCCESS, INPROGRESS] also gives
            // PERSONALITY_ALREADY_EXISTS, [INPROGRESS] gives PERSONALITY_UPLOAD_CONFLICT, and
            // [FAILED] alone lets the upload proceed.
            if (currentUploadStatus.contains(DownloadStatus.SUCCESS)) {
               throw new LcmException(LcmErrorCode.PERSONALITY_ALREADY_EXISTS,
                                      "Personality with the specified name already exists",
                                      (Object[]) null);
            }

            if (currentUploadStatus.contains(DownloadStatus.INPROGRESS)) {
               throw new LcmException(LcmErrorCode.PERSONALITY_UPLOAD_CONFLICT,
                                      "Personality upload conflict",
                                      (Object[]) null);
            }
         }


         logger.info("Inserting the personality:{}", personality);
         // The personality is created first so that the repository lookup by its id below finds
         // the entity the upload row must reference.
         Personality dPersonality = personalityClient.createPersonality(personality);
         // Row arguments are the upload id as key, the personality entity, the epoch-millisecond
         // start time as a Date, a null end time, the status name, and the whole upload as JSON.
         com.vmware.evo.sddc.lcm.dal.model.personality.PersonalityUpload dPersonalityUpload =
                                                                                                new com.vmware.evo.sddc.lcm.dal.model.personality.PersonalityUpload(personalityUpload
                                                                                                               .getUploadId(),
                                                                                                                                                                    personalityRepository
                                                                                                                                                                     .findByPersonalityId(dPersonality
                                                                                                                                                                                                                         .getPersonalityId()),
                                                                                                                                                                    new Date(personalityUpload.getStartTime()),
                                                                                                                                                                    null,
                                                                                                                                                                    personalityUpload.getStatus()
                                                                                                                                                                                     .name(),
                                                                                                                                                                    gson.toJson(
                                                                                                                                                                                personalityUpload));

         personalityUploadRepository.save(dPersonalityUpload);
         transactionManager.commit(status);
      } catch (Exception e) {
         logger.error("Error occurred when creating personalityUpload",
                      e);
         // Any failure, including the conflict LcmExceptions above, rolls back everything done in
         // this transaction and is rethrown unchanged to the caller.
         transactionManager.rollback(status);
         throw e;
      }

      // The upload is re-read after commit, so the caller gets what was persisted and deserialized
      // rather than the argument object.
      return getPersonalityUploadByUploadId(personalityUpload.getUploadId());
   }

   /**
    * Only the upload id of the argument is used. A missing row makes this a no-op, and no explicit
    * transaction is opened here.
    */
   @Override
   public synchronized void deletePersonalityUpload(PersonalityUpload personalityUpload) {

      if (personalityUpload == null) {
         throw new RuntimeException("personalityUpload cannot be null");
      }
      if (personalityUploadRepository.findById(personalityUpload.getUploadId())
                                     .orElse(null) != null) {
         personalityUploadRepository.deleteById(personalityUpload.getUploadId());
      }
   }

   /**
    * Returns null when no row has this id; otherwise the result is built only from the JSON
    * column, not from the status or time columns.
    */
   @Override
   public synchronized PersonalityUpload getPersonalityUploadByUploadId(String uploadId) {
      com.vmware.evo.sddc.lcm.dal.model.personality.PersonalityUpload dPersonalityUpload =
                                                                                         personalityUploadRepository.findById(uploadId)
                                                                                                                    .orElse(null);

      return dPersonalityUpload == null ? null
                                        : gson.fromJson(dPersonalityUpload.getPersonalityUploadJson(),
                                                        PersonalityUpload.class);
   }

   /**
    * Returns a new list ordered by start time ascending, the default direction of Sort.by, and
    * empty when no upload matches the name.
    */
   @Override
   public synchronized Collection<PersonalityUpload> getPersonalityUploadsByPersonalityName(String personalityName) {

      List<com.vmware.evo.sddc.lcm.dal.model.personality.PersonalityUpload> dPersonalityUploads =
                                                                                                 personalityUploadRepository.findByPersonalityName(personalityName,
                                                                                                                                                   Sort.by("startTime"));

      Collection<PersonalityUpload> personalityUploads = new ArrayList<>();

      dPersonalityUploads.stream().forEach(dPersonalityUpload -> {
         personalityUploads.add(gson.fromJson(dPersonalityUpload.getPersonalityUploadJson(),
                                              PersonalityUpload.class));});

      return personalityUploads;
   }

   /**
    * Loads every upload row and keeps those whose status column matches INPROGRESS, returning the
    * JSON form of each.
    */
   @Override
   public synchronized Collection<PersonalityUpload> getAllInProgressPersonalityUploads() {
      Iterable<com.vmware.evo.sddc.lcm.dal.model.personality.PersonalityUpload> allUploads =
                                                                                           personalityUploadRepository.findAll();

      Collection<PersonalityUpload> inProgressUploads = new ArrayList<>();

      allUploads.forEach(inProgressUpload -> {
         if (inProgressUpload.getStatus().equals(DownloadStatus.INPROGRESS.toString())) {
            inProgressUploads.add(gson.fromJson(inProgressUpload.getPersonalityUploadJson(),
                                                PersonalityUpload.class));
         }
      });

      return inProgressUploads;
   }

   /**
    * Moves an INPROGRESS upload to SUCCESS or FAILED exactly once. For example, a stored
    * INPROGRESS upload can be updated to FAILED, but a later update to SUCCESS then fails with
    * "invalid status" because the stored status is now FAILED.
    */
   @Override
   public synchronized PersonalityUpload updatePersonalityUpload(PersonalityUpload personalityUpload) {

      if (personalityUpload == null) {
         throw new RuntimeException("PersonalityUpload cannot be null");
      }

      Collection<DownloadStatus> acceptableStatus = Lists.newArrayList();
      acceptableStatus.add(DownloadStatus.SUCCESS);
      acceptableStatus.add(DownloadStatus.FAILED);
      if (!acceptableStatus.contains(personalityUpload.getStatus())) {
         throw new RuntimeException("invalid personalityUpload status");
      }

      TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
      try {
         // The current state is read inside the transaction, and the method holds the object lock,
         // so the INPROGRESS check and the write below see the same row.
         PersonalityUpload rPersonalityUpload = getPersonalityUploadByUploadId(personalityUpload.getUploadId());

         if (rPersonalityUpload == null) {
            throw new RuntimeException("PersonalityUpload not found");
         }

         if (rPersonalityUpload.getStatus() != DownloadStatus.INPROGRESS) {
            throw new RuntimeException("PersonalityUpload invalid status");
         }

         // The row was just found by the same id, so this lookup is expected to return it; the
         // entity is reloaded to change its columns in place.
         com.vmware.evo.sddc.lcm.dal.model.personality.PersonalityUpload dPersonalityUpload =
                                                                                            personalityUploadRepository.findById(personalityUpload.getUploadId())
                                                                                                                       .orElse(null);
         // A null end time leaves the column null; otherwise epoch milliseconds are converted to a
         // Date.
         dPersonalityUpload.setEndTime(personalityUpload.getEndTime() == null ? null
                                                                              : new Date(personalityUpload.getEndTime()));
         dPersonalityUpload.setStatus(personalityUpload.getStatus()
                                                       .name());
         // The stored JSON is replaced wholesale by the argument, so later reads return exactly
         // the object passed in here.
         dPersonalityUpload.setPersonalityUploadJson(gson.toJson(personalityUpload));
         personalityUploadRepository.save(dPersonalityUpload);
         transactionManager.commit(status);
      } catch (Exception e) {
         logger.error("Error occurred when updating personalityUpload",
                      e);
         transactionManager.rollback(status);
         throw e;
      }

      // The result is re-read after commit, like in create, so it reflects the persisted state.
      return getPersonalityUploadByUploadId(personalityUpload.getUploadId());
   }

   /**
    * Removes every upload row through the repository's truncate method in its own transaction,
    * rolling back and rethrowing on failure.
    */
   @Override
   public synchronized void truncatePersonalityUpload() {
      TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
      try {
         this.personalityUploadRepository.truncatePersonalityUpload();
         transactionManager.commit(status);
      } catch (Exception e) {
         logger.error("Error occurred when truncating table personality_upload",
                      e);
         transactionManager.rollback(status);
         throw e;
      }
   }
}
