/*
 * Removes what personality uploads leave behind. cleanup first empties the temporary upload
 * directory, then takes one of two paths chosen by the context. With the database backend it
 * deletes every personality whose upload is still marked in progress. Otherwise it walks the
 * personality directories and deletes each one that fails a layout check. Every failure is logged
 * and swallowed, so one bad entry never stops the rest or reaches the caller.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.evo.sddc.lcm.common.core.LcmContext;
import com.vmware.evo.sddc.lcm.dal.client.spi.PersonalityClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.personality.Personality;
import com.vmware.evo.sddc.lcm.services.spi.PersonalityManagementService;
import com.vmware.evo.sddc.lcm.services.spi.PersonalityUploadCleanupService;
import com.vmware.vcf.common.util.GetNormalized;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class PersonalityUploadCleanupServiceImpl implements PersonalityUploadCleanupService {
   private static final Logger logger = LcmLogger.getLogger(PersonalityUploadCleanupServiceImpl
           .class);

   /**
    * Defaults to the NFS-mounted path when the property is unset; only the directory's contents
    * are removed, and the directory itself stays.
    */
   @Value("${temp.file.upload.dir:/nfs/vmware/vcf/nfs-mount/temp_file_uploads}")
   private String tempFileUploadDir;

   @Autowired
   private LcmContext lcmContext;

   @Autowired
   private PersonalityManagementService personalityManagementService;

   @Autowired
   private PersonalityClient personalityClient;

   @Autowired
   private PersonalityCommonService personalityCommonService;

   @Override
   public void cleanup() {
      // Clean up the data in the temporary file upload directory ${tempFileUploadDir}
      File tmpUploadDir = GetNormalized.getNormalizedFile(tempFileUploadDir);
      // A missing directory is skipped, so no error is logged for a path that simply isn't there.
      if (tmpUploadDir.exists()) {
         logger.info("Clean up temporary file upload directory {}", tempFileUploadDir);
         try {
            // Deletes every file and subdirectory inside; a failure is only logged, and the
            // personality cleanup below still runs.
            FileUtils.cleanDirectory(tmpUploadDir);
         } catch (Exception e) {
            logger.error("Failed to clean up temporary file upload directory {}", tempFileUploadDir,
                    e);
         }
      }

      // Clean up uploads that were left in progress
      if (lcmContext.isDbBasedPersonalityImpl()) {
         Collection<Personality> inprogressPersonalities =
                 personalityClient.getAllPersonalitiesWithInprogressUploadStatus();

         if (CollectionUtils.isNotEmpty(inprogressPersonalities)) {
            for (Personality inprogressPersonality : inprogressPersonalities) {
               try {
                  logger.info("Delete personality with ID: {}",
                          inprogressPersonality.getPersonalityId());
                  // Each deletion sits in its own try, so a failing personality is logged with its
                  // ID and name and the loop moves on to the next one.
                  personalityManagementService.deletePersonality(inprogressPersonality
                          .getPersonalityId(), null);
               } catch (Exception e) {
                  logger.error("Failed to delete personality with ID: {}, name: {}",
                          inprogressPersonality.getPersonalityId(),
                          inprogressPersonality.getPersonalityName(), e);
               }
            }
         }
      } else {
         // Each directory is judged on its own and deleted when it doesn't look like a complete
         // personality.
         List<File> personalityDirs = personalityCommonService.getPersonalityDirs();
         if (CollectionUtils.isNotEmpty(personalityDirs)) {
            for (File personalityDir : personalityDirs) {
               checkAndDeletePersonalityDir(personalityDir);
            }
         }
      }
   }

   /**
    * Runs four checks in order and stops at the first failure: Personality.json exists and is a
    * valid personality, a Content subdirectory exists, Content holds a .json file, and Content
    * holds a non-empty .zip file. Any failing check marks the directory invalid, and it is deleted
    * whole. If a check throws instead, isValid keeps the value it had, so the directory is kept;
    * for example, an exception from getCanonicalPath leaves isValid true and nothing is deleted.
    */
   private void checkAndDeletePersonalityDir(File personalityDir) {
      boolean isValid = true;
      try {
         if (isValid) {
            // 1. Check if personality info json file exists and is a valid personality
            String personalityDirPath = personalityDir.getCanonicalPath();
            File personalityInfoJson = GetNormalized.getNormalizedFile(
                    personalityDirPath + File.separator + "Personality.json");
            // A missing file and one that fails parsing or required-field validation both mark the
            // directory invalid; isValidPersonalityJson logs its own reason.
            if (!personalityInfoJson.exists()) {
               logger.error("Personality info json file {} doesn't exits", personalityInfoJson);
               isValid = false;
            } else if (!isValidPersonalityJson(personalityInfoJson)) {
               isValid = false;
            }
         }

         if (isValid) {
            // 2. Check personality content directory exists
            File personalityContentDir = GetNormalized.getNormalizedFile(personalityDir
                    .getCanonicalPath() + File.separator + "Content");
            if (!personalityContentDir.exists()) {
               logger.error("Personality content directory {} doesn't exits", personalityContentDir);
               isValid = false;
            } else {
               // 3. Check personality spec json file exists
               File[] contents = personalityContentDir.listFiles();
               // Only presence is checked; when several files match, whichever listFiles returns
               // first is picked, and its content is never read.
               File personalitySpecJson = Arrays.stream(contents).filter(file ->
                  file.getName().endsWith(".json")).findFirst().orElse(null);
               if (personalitySpecJson == null) {
                  logger.error("Personality spec json file is not found in personality directory {}",
                          personalityDir);
                  isValid = false;
               } else {
                  // 4. Check offline bundle file exists and is not empty
                  File offlineBundle = Arrays.stream(contents).filter(file ->
                          file.getName().endsWith(".zip")).findFirst().orElse(null);
                  if (offlineBundle == null) {
                     logger.error("Offline bundle file is not found in personality directory {}",
                             personalityDir);
                     isValid = false;
                  } else if (offlineBundle.length() == 0) {
                     logger.error("Offline bundle file {} size is 0", offlineBundle);
                     isValid = false;
                  } else {
                     logger.debug("Personality directory {} is valid", personalityDir);
                  }
               }
            }
         }
      } catch (Exception e) {
         logger.error("Failed to check personality directory {}", personalityDir, e);
      }

      if (!isValid) {
         try {
            logger.info("Delete personality directory {}", personalityDir);
            // Removes the directory recursively, including any files in it that looked valid.
            FileUtils.deleteDirectory(personalityDir);
         } catch (Exception e) {
            logger.error("Failed to delete personality directory {}", personalityDir, e);
         }
      }
   }

   /**
    * Returns false rather than throwing. The file must parse leniently and carry a non-blank
    * personalityId, a softwareInfo and a baseImage inside that softwareInfo. Any exception while
    * reading or checking is caught and logged, including the one raised when a null parse result
    * is dereferenced.
    */
   private boolean isValidPersonalityJson(File file) {
      logger.debug("Validating if the file:{} is a valid personality", file.getAbsolutePath());
      Personality personality;
      try {
         personality = GsonUtil.fromLenientJson(file, Personality.class);
         // required : personalityId, softwareInfo, baseImage
         if (StringUtils.isBlank(personality.getPersonalityId())
                 || personality.getSoftwareInfo() == null
                 || personality.getSoftwareInfo().getBaseImage() == null) {
            logger.error("File:{} is not a valid personality", file.getAbsolutePath());
            return false;
         }
      } catch (Exception e) {
         String errMsg = String.format("Error occurred validating if the file:%s is a " +
                 "personality", file.getAbsolutePath());
         logger.error(errMsg, e);
         return false;
      }
      logger.debug("Provided file:{} is a valid personality", file.getAbsolutePath());
      return true;
   }
}
