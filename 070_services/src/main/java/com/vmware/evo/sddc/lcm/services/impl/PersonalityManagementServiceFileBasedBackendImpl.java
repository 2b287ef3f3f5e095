/*
 * Serves personality records kept as subdirectories of a configured folder on disk, and is active
 * only under the "personalityservicemock" Spring profile. Every lookup first calls
 * loadPersonalities, which rescans each subdirectory, parses it with ExportedPersonalityParser,
 * builds fresh id and name maps and swaps them into the volatile fields. The query then filters
 * the id map's values by name, type, checksum, base image version, add-on or component fields.
 * Uploads land in a per-upload UUID folder under the temp upload root. Deletion drops entries from
 * both maps and removes the folder found by joining the root with the id.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.esx.settings.ComponentInfo;
import com.vmware.evo.sddc.lcm.common.utils.VersionConvertUtil;
import com.vmware.evo.sddc.lcm.file.common.FileParserUtil;
import com.vmware.evo.sddc.lcm.file.personality.ExportedPersonalityParser;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.personality.Personality;
import com.vmware.evo.sddc.lcm.services.spi.PersonalityManagementService;
import com.vmware.vcf.common.util.GetNormalized;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.nio.file.NoSuchFileException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

/**
 * Implementation which uses file based backend to fetch the personality information.
 */
@Profile("personalityservicemock")
@Component
public class PersonalityManagementServiceFileBasedBackendImpl implements PersonalityManagementService {
   private final Logger logger = LcmLogger.getLogger(PersonalityManagementServiceImpl.class);
   /**
    * Root scanned on every lookup; each immediate subdirectory is expected to hold one unzipped
    * personality. The default after the colon applies when the property is unset.
    */
   @Value("${lcm.service.personality.location:/nfs/vmware/vcf/nfs-mount/personalities}")
   private String personalityDir;
   /**
    * Passed to the parser when it fills in the vSphere exported zip, JSON and ISO paths, so those
    * paths are built against this mapped location rather than personalityDir.
    */
   @Value("${lcm.service.personality.relative.path:/vmware/vcf/personalities}")
   private String personalityDirMappedPath;
   /**
    * Each upload gets its own subfolder here, named by the upload id returned from
    * uploadPersonalityFiles.
    */
   @Value("${temp.file.upload.dir:/nfs/vmware/vcf/nfs-mount/temp_file_uploads}")
   private String tempFileUploadDir;
   /**
    * Converts ESXi versions to one common format, so a requested base version and a stored one
    * compare equal even when they were written in different formats.
    */
   @Autowired
   VersionConvertUtil versionConvertUtil;
   // this map keeps track of personalityId and Personality object.
   private volatile Map<String, Personality> personalityIdMap = new HashMap();
   // this map keeps track of personalityName and Personality object.
   private volatile Map<String, Personality> personalityNameMap = new HashMap();

   @Override
   public Personality getPersonalityById(String personalityId) throws LcmException {
      // The disk is rescanned on every call, so the result reflects the current folder contents; a
      // missing root yields empty maps and so null here.
      loadPersonalities(personalityDir);
      logger.debug("Fetching the personality by id:{} from dir:{}", personalityId, personalityDir);
      return personalityIdMap.get(personalityId);
   }

   @Override
   public Personality getPersonalityByName(String personalityName) throws LcmException {
      loadPersonalities(personalityDir);
      // The name is matched ignoring case; if several personalities match, the one returned is the
      // first in HashMap iteration order.
      List<Personality> personalities = personalityIdMap
            .values()
            .stream()
            .filter(entry -> personalityName.equalsIgnoreCase(entry.getPersonalityName()))
            .collect(Collectors.toList());

      // No match gives null rather than an exception, so callers must check for null.
      if (personalities.isEmpty()) {
         logger.warn("Failed to find the personality from the location:{} with name:{}", personalityDir,
                     personalityName);
         return null;
      }
      return personalities.get(0);
   }

   @Override
   public Collection<Personality> getPersonalitiesByType(String type) throws LcmException {
      logger.info("Fetching personalities based on personality type:{}", type);
      loadPersonalities(personalityDir);
      // Personalities with a null type are skipped before toString is called, and the type text is
      // matched ignoring case.
      List<Personality> personalities = personalityIdMap
            .values()
            .stream()
            .filter(personality -> personality.getType() != null)
            .filter(personality -> type.equalsIgnoreCase(personality.getType().toString()))
            .collect(Collectors.toList());

      // This query returns null when nothing matches, while the base-version, add-on and component
      // queries below return an empty collection.
      if (personalities.isEmpty()) {
         logger.warn("Failed to find the personality from the location:{} with type:{}", personalityDir, type);
         return null;
      }
      return personalities;
   }

   @Override
   public Personality getPersonalityByChecksum(String checksum) throws LcmException {
      loadPersonalities(personalityDir);
      // The checksum is compared with equals, so case matters here, unlike the name and type
      // lookups.
      List<Personality> personalities = personalityIdMap
            .values()
            .stream()
            .filter(entry -> checksum.equals(entry.getChecksum()))
            .collect(Collectors.toList());

      if (personalities.isEmpty()) {
         logger.warn("Failed to find the personality from the location:{} with checksum:{}", personalityDir, checksum);
         return null;
      }
      return personalities.get(0);
   }

   @Override
   public Collection<Personality> getPersonalitiesForBaseVersion(String baseImageSoftwareVersion)
         throws LcmException {
      logger.info("Fetching personalities based on baseOs version:{}", baseImageSoftwareVersion);
      // The requested version is converted once; each stored base image version is converted
      // inside the filter before the case-insensitive comparison.
      String baseImageOldFormatSoftwareVersion = versionConvertUtil.convertEsxiVersion(baseImageSoftwareVersion);
      loadPersonalities(personalityDir);
      // Personalities lacking software info or a base image are skipped; with no match the result
      // is an empty list.
      return personalityIdMap
            .values()
            .stream()
            .filter(personality -> personality.getSoftwareInfo() != null)
            .filter(personality -> personality.getSoftwareInfo().getBaseImage() != null)
            .filter(entry -> baseImageOldFormatSoftwareVersion.equalsIgnoreCase(versionConvertUtil
                  .convertEsxiVersion(entry.getSoftwareInfo().getBaseImage().getVersion())))
            .collect(Collectors.toList());
   }

   @Override
   public Collection<Personality> getPersonalitiesForAddOnName(String addOnName) throws LcmException {
      loadPersonalities(personalityDir);

      // Add-on names match ignoring case; entries without software info or an add-on are skipped.
      return personalityIdMap
            .values()
            .stream()
            .filter(personality -> personality.getSoftwareInfo() != null)
            .filter(personality -> personality.getSoftwareInfo().getAddOn() != null)
            .filter(entry -> addOnName.equalsIgnoreCase(entry.getSoftwareInfo().getAddOn().getName()))
            .collect(Collectors.toList());
   }

   @Override
   public Collection<Personality> getPersonalitiesForAddOnVendorName(String addOnVendorName) throws LcmException {
      loadPersonalities(personalityDir);

      // Each null check runs before the next getter is called, so entries missing software info,
      // add-on or add-on details are filtered out.
      return personalityIdMap
            .values()
            .stream()
            .filter(personality -> personality.getSoftwareInfo() != null)
            .filter(personality -> personality.getSoftwareInfo().getAddOn() != null)
            .filter(personality -> personality.getSoftwareInfo().getAddOn().getDetails() != null)
            .filter(entry -> addOnVendorName.equalsIgnoreCase(entry.getSoftwareInfo().getAddOn().getDetails().getVendor()))
            .collect(Collectors.toList());
   }

   @Override
   public Collection<Personality> getPersonalitiesForBaseVersionAndAddOnName(String baseImageSoftwareVersion,
                                                                             String addOnName) throws LcmException {
      loadPersonalities(personalityDir);
      Collection<Personality> personalities = new ArrayList<>();
      String baseImageOldFormatSoftwareVersion = versionConvertUtil.convertEsxiVersion(baseImageSoftwareVersion);
      // Both the add-on name and the converted base version must match; the && chain
      // short-circuits, so each null check guards the dereference after it.
      personalityIdMap.values().stream()
            .forEach(personality -> {
               if (personality.getSoftwareInfo() != null
                   && personality.getSoftwareInfo().getAddOn() != null
                   && addOnName.equalsIgnoreCase(personality.getSoftwareInfo().getAddOn().getName())
                   && personality.getSoftwareInfo().getBaseImage() != null
                   && baseImageOldFormatSoftwareVersion.equalsIgnoreCase(versionConvertUtil.convertEsxiVersion(personality.getSoftwareInfo().getBaseImage().getVersion())))
               personalities.add(personality);
      });
      return personalities;
   }

   @Override
   public Collection<Personality> getPersonalitiesForBaseVersionAndAddOnVendorName(String baseImageSoftwareVersion, String addOnVendorName) throws LcmException {
      loadPersonalities(personalityDir);
      Collection<Personality> personalities = new ArrayList<>();
      String baseImageOldFormatSoftwareVersion = versionConvertUtil.convertEsxiVersion(baseImageSoftwareVersion);
      // Same as the add-on name variant, except the vendor is read from the add-on details, which
      // therefore must also be non-null.
      personalityIdMap.values().stream()
            .forEach(personality -> {
                     if (personality.getSoftwareInfo() != null
                         && personality.getSoftwareInfo().getAddOn() != null
                         && personality.getSoftwareInfo().getAddOn().getDetails() != null
                         && addOnVendorName.equalsIgnoreCase(personality.getSoftwareInfo().getAddOn().getDetails().getVendor())
                         && personality.getSoftwareInfo().getBaseImage() != null
                         && baseImageOldFormatSoftwareVersion.equalsIgnoreCase(versionConvertUtil.convertEsxiVersion(personality.getSoftwareInfo().getBaseImage().getVersion())))
                        personalities.add(personality);
                  }
            );

      return personalities;
   }

   @Override
   public Collection<Personality> getPersonalitiesForComponentName(String componentName) throws LcmException {
      loadPersonalities(personalityDir);

      Collection<Personality> personalities = new ArrayList<>();
      // The component name must equal a key of the components map exactly, so this match is
      // case-sensitive.
      for (Personality personality : personalityIdMap.values()) {
         if (personality.getSoftwareInfo() != null && personality.getSoftwareInfo().getComponents() != null) {
            Map<String, ComponentInfo> personalityComponents = personality.getSoftwareInfo().getComponents();
            Set<String> personalityComponentNames = personalityComponents.keySet();
            if (personalityComponentNames.contains(componentName)) {
               personalities.add(personality);
            }
         }
      }
      return personalities;
   }

   @Override
   public Collection<Personality> getPersonalitiesForComponentVendorName(String componentVendorName) throws LcmException {
      loadPersonalities(personalityDir);

      Collection<Personality> personalities = new ArrayList<>();
      personalityIdMap.values().stream()
            .forEach(personality -> {
               if (personality.getSoftwareInfo() != null && personality.getSoftwareInfo().getComponents() != null) {
                  // findAny serves only as an existence test: one component whose details vendor
                  // equals the given name exactly is enough to include the personality.
                  ComponentInfo personalityComponentInfo = personality.getSoftwareInfo().getComponents().values().stream()
                        .filter(component -> component.getDetails() != null)
                        .filter(component -> componentVendorName.equals(component.getDetails().getVendor()))
                        .findAny().orElse(null);
                  if (personalityComponentInfo != null) {
                     personalities.add(personality);
                  }
               }
            });

      return personalities;
   }

   @Override
   public String uploadPersonalityFiles(Collection<MultipartFile> files) throws LcmException {
      // A random UUID gives each upload a separate folder; the returned id is what callers later
      // pass to getDestDirPathForPersonalityFiles to find the files.
      UUID uploadId = UUID.randomUUID();

      // The permission string is in POSIX form: owner read, write and execute, group read and
      // execute, others read only.
      FileParserUtil.uploadFiles(files, getDestDirPathForPersonalityFiles(uploadId.toString()), "rwxr-xr--");
      return uploadId.toString();
   }

   @Override
   public String getDestDirPathForPersonalityFiles(String uploadId) {
      // Plain concatenation with no checks; with the default root and id "abc" on a Unix host this
      // gives /nfs/vmware/vcf/nfs-mount/temp_file_uploads/abc.
      return tempFileUploadDir + File.separator + uploadId;
   }

   @Override
   public void deletePersonality(String personalityId, String personalityName) throws IOException {
      // A non-blank name that resolves in the name map overrides the given id. The name map is not
      // reloaded here, so it reflects the last lookup; an unknown name falls back to the id passed
      // in.
      if (StringUtils.isNotBlank(personalityName)) {
         Personality personality = personalityNameMap.get(personalityName);
         if (personality != null) {
            personalityId = personality.getPersonalityId();
            logger.debug("Fetched the personality id:{} by name:{}", personalityId, personalityName);
         }
      }
      logger.debug("Deleting the personality by id:{}", personalityId);
      // Because every read reloads from disk, these removals matter only until the next load; the
      // folder deletion below is what makes the deletion last.
      personalityIdMap.remove(personalityId);
      personalityNameMap.remove(personalityName);
      // delete the personality information from file system
      File personalityDir = getPersonalityDirById(personalityId);
      // A missing folder is skipped quietly; an IOException from the directory delete propagates
      // to the caller.
      if (personalityDir != null && personalityDir.exists()) {
         logger.debug("Deleting the personality directory:{}", personalityDir.getAbsolutePath());
         FileUtils.deleteDirectory(personalityDir);
      }
   }

   @Override
   public Personality renamePersonality(String personalityId, String personalityName) throws LcmException {
      return null;
   }

   @Override
   public Personality setChecksum(String personalityId, String checksum) throws LcmException {
      return null;
   }

   private File getPersonalityDirById(final String personalityId) {
      // Deletion finds a personality only when its folder name equals its id, since loading takes
      // the id from the parsed contents rather than from the folder name.
      return GetNormalized.getNormalizedFile(personalityDir + File.separator + personalityId);
   }

   @Override
   public Collection<Personality> getAllPersonalities() throws LcmException {
      loadPersonalities(personalityDir);
      // This returns the live values view of the id map. The next load replaces that map with a
      // new one, so this view keeps the values of this load.
      return personalityIdMap.values();
   }

   @Override
   public void updateSpecChecksumAndDeleteDuplicates() {

   }

   @Override
   public String getPersonalitySoftwareSpec(String personalityId) {
      return "";
   }

   /**
    * New maps are filled locally and assigned only at the end, so readers never see a half-built
    * map, and the volatile fields publish the new references to other threads.
    */
   private void loadPersonalities(final String personalityParentDirPath) {
      Map<String, Personality> idMap = new HashMap<>();
      Map<String, Personality> nameMap = new HashMap<>();
      logger.debug("Loading personalities from dir:{}", personalityParentDirPath);
      final File personalityParentDir = GetNormalized.getNormalizedFile(personalityParentDirPath);
      // Both early exits also install the empty maps, so entries from an earlier load do not
      // survive after the root disappears or cannot be listed.
      if (!personalityParentDir.exists()) {
         logger.error("Specified Personalities directory:{} doesn't exist", personalityParentDir);
         personalityIdMap = idMap;
         personalityNameMap = nameMap;
         return;
      }
      // The filter keeps only subdirectories; listFiles returns null when the path is not a
      // directory or cannot be read.
      final File[] directories = personalityParentDir.listFiles(File::isDirectory);
      if (directories == null) {
         logger.error("There is no directory under specified Personalities directory: {}", personalityParentDir);
         personalityIdMap = idMap;
         personalityNameMap = nameMap;
         return;
      }
      // A failure in one folder is logged and skipped, so one bad personality does not hide the
      // rest.
      for (File personalityDirectory : directories) {
         // assumption is that personality itself is available as directory which is containing all the unzipped files.
         try {
            Personality personality = readPersonality(personalityDirectory.getAbsolutePath());
            // Keys come from the parsed id and name; if two folders carry the same id or name, the
            // folder listed later replaces the earlier one in that map.
            idMap.put(personality.getPersonalityId(), personality);
            nameMap.put(personality.getPersonalityName(), personality);
         } catch (Exception e) {
            logger.error("Failed fetching personality from directory:{}", personalityDirectory, e);
         }
      }
      personalityIdMap = idMap;
      personalityNameMap = nameMap;
      logger.debug("Total number of personalities fetched:{}", idMap.size());
   }

   private Personality readPersonality(final String personalitySubDir) {
      // The depot path is set to the folder's absolute path, which is the path that
      // loadPersonalities passes in.
      Personality personality = ExportedPersonalityParser.fetchPersonalityFromDir(personalitySubDir);
      personality.setDepotPath(personalitySubDir);
      try {
         // The checked exceptions are wrapped in an LcmException with PERSONALITY_JSON_INVALID;
         // loadPersonalities catches it and skips this folder.
         ExportedPersonalityParser.populatePersonalityWithVsphereExportedFilePaths(personality, personalityDirMappedPath);
      } catch (UnknownHostException | NoSuchFileException | URISyntaxException e) {
         throw new LcmException(LcmErrorCode.PERSONALITY_JSON_INVALID, "Invalid personality JSON Data", e);
      }
      logger.debug("Fetched the vsphere exported personality zipFile:{}, software spec file:{} and the iso file:{}", personality.getVsphereExportedZipPath(), personality.getVsphereExportedJsonPath(), personality.getVsphereExportedIsoPath());
      return personality;
   }

   @VisibleForTesting
   public void setPersonalityDir(String personalityDir) {
      this.personalityDir = personalityDir;
   }

   @VisibleForTesting
   public void setPersonalityMappedDir(String personalityDirMappedPath) {
      // Changes the mapped path used for exported file paths; it applies to personalities parsed
      // on the next load.
      this.personalityDirMappedPath = personalityDirMappedPath;
   }

}
