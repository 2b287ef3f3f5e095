/*
 * Runs a personality (cluster image) upload in the background. It first resolves software info,
 * either from vCenter in referred mode or from a JSON file in raw mode, and stores it on the
 * personality. It then gathers the info JSON, spec JSON, ISO and offline bundle paths into one map
 * keyed by PersonalityFileType. In referred mode those files are exported from vCenter through a
 * PersonalityImageManager and downloaded into a new temporary directory; in raw mode the paths
 * come straight from the upload spec. Behind feature toggles it rejects a spec whose checksum
 * matches an existing personality and imports the offline bundle into UMDS. Most failures are
 * recorded as a PersonalityUploadError against the upload ID, and once paths are being gathered,
 * both failure and success paths pass the path map and temp directory to cleanupPersonalityUpload.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import static com.vmware.evo.sddc.lcm.model.personality.PersonalityFileType.PERSONALITY_INFO_JSON;
import static com.vmware.evo.sddc.lcm.model.personality.PersonalityFileType.PERSONALITY_ISO_IMAGE;
import static com.vmware.evo.sddc.lcm.model.personality.PersonalityFileType.PERSONALITY_OFFLINE_BUNDLE;
import static com.vmware.evo.sddc.lcm.model.personality.PersonalityFileType.PERSONALITY_SPEC_JSON;

import com.vmware.esx.settings.SoftwareInfo;
import com.vmware.esx.settings.clusters.SoftwareTypes;
import com.vmware.evo.sddc.common.core.error.ErrorCodePack;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.lcm.common.core.LcmContext;
import com.vmware.evo.sddc.lcm.common.utils.GsonUtil;
import com.vmware.evo.sddc.lcm.dal.client.spi.PersonalityClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.PersonalityUploadClient;
import com.vmware.evo.sddc.lcm.file.personality.ExportedPersonalityParser;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.personality.Personality;
import com.vmware.evo.sddc.lcm.model.personality.PersonalityFileType;
import com.vmware.evo.sddc.lcm.model.personality.upload.PersonalityUpload;
import com.vmware.evo.sddc.lcm.model.personality.upload.PersonalityUploadError;
import com.vmware.evo.sddc.lcm.model.personality.upload.PersonalityUploadMode;
import com.vmware.evo.sddc.lcm.model.personality.upload.PersonalityUploadSpec;
import com.vmware.evo.sddc.lcm.model.personality.upload.PersonalityUploadSpecReferred;
import com.vmware.evo.sddc.lcm.services.spi.PersonalityManagementService;
import com.vmware.evo.sddc.lcm.services.spi.UmdsService;
import com.vmware.evo.sddc.lcm.services.umds.spi.UmdsDownloadService;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.repositoryimages.service.util.RepositoryImageManagementHelper;
import com.vmware.vcf.secure.http.FileDownloadUtils;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.vapi.vsphere.PersonalityImageManager;
import com.vmware.vcf.vapi.vsphere.PersonalityImageManagerFactory;

import java.io.File;
import java.net.URI;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

@Component
@Scope(value = ConfigurableBeanFactory.SCOPE_SINGLETON)
public class PersonalityUploadAsyncHandler {
    private static final Logger logger = LcmLogger.getLogger(PersonalityUploadAsyncHandler.class);

    /**
     * Connection timeout handed to FileDownloadUtils.copyURIToFile for every exported file
     * download; 180000 is used when the property is not set.
     */
    @Value("${personality.export.connection.timeout:180000}")
    private int personalityExportConnectionTimeout;

    /**
     * Read timeout for the same downloads, with the same default of 180000 when the property is
     * absent.
     */
    @Value("${personality.export.read.timeout:180000}")
    private int personalityExportReadTimeout;

    @Autowired
    private PersonalityCommonService personalityCommonService;
    @Autowired
    private PersonalityImageManagerFactory personalityImageManagerFactory;
    @Autowired
    private PersonalityUploadClient personalityUploadClient;
    @Autowired
    private LcmContext lcmContext;
    @Autowired
    private ExportedPersonalityParser exportedPersonalityParser;
    @Autowired
    private HttpClientFactory httpClientFactory;
    @Autowired
    private PersonalityManagementService personalityMgmtService;
    @Autowired
    private FeatureRepository featureRepository;
    @Autowired
    private UmdsDownloadService umdsDownloadService;
    @Autowired
    private UmdsService umdsService;
    @Autowired
    private PersonalityClient personalityClient;

    /**
     * Runs on Spring's async executor when called through the bean proxy, so the caller returns at
     * once and the outcome is visible only through the upload status that this method records.
     */
    @Async
    public void uploadPersonality(
            final PersonalityUpload personalityUpload, final Personality personality) {
        // With no upload object there is no upload ID to attach an error to, so the only possible
        // report is the log.
        if (personalityUpload == null) {
            logger.error("No personalities found to be uploaded.");
            // If we cannot read upload spec, we cannot update upload status as well
            return;
        }

        // Get and update software info
        try {
            SoftwareInfo softwareInfo;
            // Only REFERRED reads software info from vCenter; every other mode reads it from the
            // info JSON path in the raw-mode spec.
            if (PersonalityUploadMode.REFERRED.equals(personalityUpload.getUploadSpec().getUploadMode())) {
                logger.info("Getting software info details from vCenter");
                softwareInfo = getSoftwareInfo(personalityUpload.getUploadSpec().getName(),
                        personalityUpload.getUploadSpec().getUploadSpecReferredMode());
            } else {
                logger.info("Getting software info details from file {}", personalityUpload.getUploadSpec().getUploadSpecRawMode().getPersonalityInfoJSONFilePath());
                softwareInfo =
                        personalityCommonService.getSoftwareInfo(personalityUpload.getUploadSpec().getUploadSpecRawMode().getPersonalityInfoJSONFilePath());
            }

            logger.debug("Fix personality version in software info");
            // The version is fixed before the info is set on the personality, so both the
            // persisted record and the Personality.json written later from this object carry the
            // fixed version.
            personalityCommonService.fixPersonalityVersionInSoftwareInfo(softwareInfo);

            // Setting it on the in-memory object matters as well as persisting it, because
            // referred mode serializes this object into Personality.json and the NFS copy step
            // receives it too.
            personality.setSoftwareInfo(softwareInfo);
            logger.info("Updating software info details in personality");
            personalityClient.updatePersonalityWithSoftwareInfo(
                    personality.getPersonalityId(), softwareInfo);
        } catch(LcmException lex){
            logger.error("Error while getting and updating software info in personality. Details : "
                    + ExceptionUtils.getStackTrace(lex));

            PersonalityUploadError uploadError = new PersonalityUploadError(
                    (com.vmware.evo.sddc.lcm.model.error.LcmErrorCode) lex.getErrorCode(),
                    lex.getErrorPack().buildLocalizedMessage(LocaleContextHolder.getLocale()),
                    ExceptionUtils.getStackTrace(lex));
            personalityCommonService.setPersonalityUploadError(personalityUpload.getUploadId(),
                    uploadError);
            return;
        } catch(Exception ex){
            logger.error("Error while updating software info in personality. Details : "
                    + ExceptionUtils.getStackTrace(ex));

            ErrorCodePack errorPack = com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.
                    UNABLE_TO_UPDATE_SOFTWARE_INFO.withArgs(personality.getPersonalityName());

            PersonalityUploadError uploadError = new PersonalityUploadError(
                    (com.vmware.evo.sddc.lcm.model.error.LcmErrorCode) errorPack.getErrorCode(),
                    errorPack.buildLocalizedMessage(LocaleContextHolder.getLocale()),
                    ExceptionUtils.getStackTrace(ex));
            personalityCommonService.setPersonalityUploadError(personalityUpload.getUploadId(),
                    uploadError);
            return;
        }

        // In DB-based mode the upload record must still exist before files are touched; if it is
        // gone, nothing remains to record status on, so the method stops with a log entry only.
        if (lcmContext.isDbBasedPersonalityImpl() &&
                personalityUploadClient.getPersonalityUploadByUploadId(personalityUpload.getUploadId()) == null) {
            logger.error("Cannot find upload {} for personality id {}",
                    personalityUpload.getUploadId(), personalityUpload.getPersonalityId());
            return;
        }

        // Stays null in raw mode, where no directory is created; cleanupPersonalityUpload receives
        // that null along with the map.
        File tmpDir = null;
        PersonalityUploadSpec uploadSpec = personalityUpload.getUploadSpec();
        Map<PersonalityFileType, String> personalityFilePaths = new HashMap<>();
        // Any mode other than RAW exports its files from vCenter; raw mode takes the paths from
        // the spec.
        if (uploadSpec.getUploadMode() != PersonalityUploadMode.RAW) {
            try {
                // A fresh directory per upload keeps the fixed file names used below
                // (SoftwareSpec.json, Personality.iso, OfflineBundle.zip) from colliding between
                // concurrent uploads.
                tmpDir = Files.createTempDirectory("cluster-image-").toFile();
                // put spec, image and bundle in personalityFilePaths
                if (!exportPersonalityFilesFromVc(personalityUpload,
                        personalityFilePaths, tmpDir, personality.getSkipReservedVibs() != null
                                && personality.getSkipReservedVibs())) {
                    // On a false result the export step has already recorded the error and cleaned
                    // up, so nothing more is done here.
                    return;
                }
                // In referred mode the info JSON is not supplied by the user, so it is produced by
                // serializing the personality, including the software info set above, into the
                // temp directory.
                File personalityInfoJsonFile = new File(tmpDir, "Personality.json");
                GsonUtil.fromObjectToFile(personalityInfoJsonFile, personality,
                        Personality.class);
                logger.info("Exported personality software info JSON: {}",
                        personalityInfoJsonFile.getCanonicalPath());
                personalityFilePaths.put(PERSONALITY_INFO_JSON, personalityInfoJsonFile.getCanonicalPath());
            } catch (Exception e) {
                // Covers temp directory creation, JSON serialization and path resolution; the
                // export step catches its own exceptions, so failures reaching here are reported
                // as PERSONALITY_FILE_UPLOAD_FAILED.
                logger.error("Failed to write personality info file", e);
                PersonalityUploadError uploadError =
                        new PersonalityUploadError(LcmErrorCode.PERSONALITY_FILE_UPLOAD_FAILED,
                                "Failed to write personality info file",
                                ExceptionUtils.getStackTrace(e));
                personalityCommonService.setPersonalityUploadError(
                        personalityUpload.getUploadId(), uploadError);
                personalityCommonService.cleanupPersonalityUpload(
                        personalityFilePaths, tmpDir);
                return;
            }
        } else {
            // Raw-mode paths are stored as given; a path the spec does not set is stored as a null
            // value, which HashMap accepts.
            personalityFilePaths.put(PERSONALITY_INFO_JSON,
                    uploadSpec.getUploadSpecRawMode().getPersonalityInfoJSONFilePath());
            personalityFilePaths.put(PERSONALITY_SPEC_JSON,
                    uploadSpec.getUploadSpecRawMode().getPersonalityJSONFilePath());
            personalityFilePaths.put(PERSONALITY_OFFLINE_BUNDLE,
                    uploadSpec.getUploadSpecRawMode().getPersonalityZIPFilePath());
            personalityFilePaths.put(PERSONALITY_ISO_IMAGE,
                    uploadSpec.getUploadSpecRawMode().getPersonalityISOFilePath());
        }

        // Calculate spec checksum & check whether it matches another personality in the catalog
        String hash = null;
        // Duplicate detection runs only with the image catalog toggle on; with it off, hash stays
        // null and no checksum is ever stored.
        if (featureRepository.isOn("feature.vcf.VGL-5419.vlcm.image.catalog")) {
            try {
                String specJsonPath = personalityFilePaths.get(PERSONALITY_SPEC_JSON);
                // The whole spec file is read into memory using the platform default charset. A
                // spec path that is not set makes Paths.get throw, which the catch below reports
                // as a checksum error.
                String specJson = new String(Files.readAllBytes(Paths.get(specJsonPath)));
                // A blank spec skips the duplicate check and leaves hash null, so no checksum is
                // saved later.
                if (StringUtils.isNotBlank(specJson)) {
                    hash = RepositoryImageManagementHelper.computeHash(specJson);
                    Personality matchingPersonality = personalityMgmtService.getPersonalityByChecksum(hash);
                    // A non-null match means a catalogued personality has exactly the same spec
                    // content; the upload is rejected with that personality's name and no stack
                    // trace, since no exception occurred.
                    if (matchingPersonality != null) {
                        logger.error("Detected same spec {} already present in SDDC manager",
                                matchingPersonality.getPersonalityName());
                        ErrorCodePack errorPack = com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.
                                PERSONALITY_WITH_SAME_SPEC_EXISTS.withArgs(matchingPersonality.getPersonalityName());
                        PersonalityUploadError uploadError =
                                new PersonalityUploadError((com.vmware.evo.sddc.lcm.model.error.LcmErrorCode) errorPack.getErrorCode(),
                                        errorPack.buildLocalizedMessage(LocaleContextHolder.getLocale()),
                                        null);
                        personalityCommonService.setPersonalityUploadError(
                                personalityUpload.getUploadId(), uploadError);
                        personalityCommonService.cleanupPersonalityUpload(
                                personalityFilePaths, tmpDir);
                        return;
                    }
                }
            } catch (Exception e) {
                // Any failure while reading, hashing or looking up the checksum rejects the whole
                // upload, as opposed to a toggle that is off, which only skips the check.
                logger.error("Error while computing checksum of image spec. Details : "
                        + ExceptionUtils.getStackTrace(e));

                ErrorCodePack errorPack = com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.
                        PERSONALITY_IMAGE_SPEC_CHECKSUM_CALC_ERROR.withArgs(personalityUpload.getUploadId());
                PersonalityUploadError uploadError =
                        new PersonalityUploadError((com.vmware.evo.sddc.lcm.model.error.LcmErrorCode) errorPack.getErrorCode(),
                                errorPack.buildLocalizedMessage(LocaleContextHolder.getLocale()),
                                ExceptionUtils.getStackTrace(e));
                personalityCommonService.setPersonalityUploadError(
                        personalityUpload.getUploadId(), uploadError);
                personalityCommonService.cleanupPersonalityUpload(
                        personalityFilePaths, tmpDir);
                return;
            }
        }

        // process and copy the personality files to NFS
        try {
            // The four paths come from the map filled in either mode; the personality object
            // travels with them so the parser can use the software info already set on it.
            exportedPersonalityParser.copyPersonalityFilesToNfs(
                    personalityFilePaths.get(PERSONALITY_INFO_JSON),
                    personalityFilePaths.get(PERSONALITY_SPEC_JSON),
                    personalityFilePaths.get(PERSONALITY_OFFLINE_BUNDLE),
                    personalityFilePaths.get(PERSONALITY_ISO_IMAGE),
                    personality);
        } catch (Exception e) {
            handleCopyPersonalityFilesToNfsError(personalityUpload, e, personalityFilePaths, tmpDir);
            return;
        }

        // The UMDS import is best effort: the helper logs and swallows its own errors, so the
        // upload can still be marked successful below.
        if (featureRepository.isOn("feature.vcf.vgl-30038.unified.depot.integration")) {
            importPersonalityOfflineBundleToUmds(personalityFilePaths.get(PERSONALITY_OFFLINE_BUNDLE), personality.getPersonalityId());
        }

        // Update the image spec checksum in personality entity
        if (hash != null) {
            // The checksum is saved only after the NFS copy succeeded, so a failed upload leaves
            // no stored checksum for a later duplicate check to match against.
            logger.info("Updating image spec checksum {} in personality table for {}",
                    hash, personality.getPersonalityId());
            personalityMgmtService.setChecksum(personality.getPersonalityId(), hash);
        }

        // Success is recorded before cleanup, so the upload status does not depend on removing the
        // temporary files.
        personalityCommonService.markPersonalityUploadSuccess(personalityUpload.getUploadId());
        personalityCommonService.cleanupPersonalityUpload(
                personalityFilePaths, tmpDir);
    }

    /**
     * Resolution order: a non-blank clusterId takes precedence over clusterMorId, then
     * vCenterImageId is used. If none is set, the method throws
     * UNSUPPORTED_PERSONALITY_UPLOAD_MODE. The image manager created here is closed before this
     * method returns.
     */
    private SoftwareInfo getSoftwareInfo(String personalityName, PersonalityUploadSpecReferred uploadSpecReferred) {
        // The vCenter endpoint is resolved from the ID in the referred spec and is used both for
        // the image manager and for cluster ID translation.
        final RemoteEndpoint vcRemoteEndpoint =
                personalityCommonService.getVcRemoteEndpoint(uploadSpecReferred.getVCenterId());

        // Create a PersonalityImageManager instance
        PersonalityImageManager personalityImageManager =
                personalityImageManagerFactory.createPersonalityImageManager(vcRemoteEndpoint);

        SoftwareInfo softwareInfo;
        try {
        // The cluster branch is taken when either cluster field is set, even if a vCenter image ID
        // is also present.
        if (StringUtils.isNotBlank(uploadSpecReferred.getClusterMorId()) || StringUtils.isNotBlank(uploadSpecReferred.getClusterId())) {
            logger.info("Getting software info from cluster");
            String vCenterId = uploadSpecReferred.getVCenterId();
            String clusterMorId = null;
            if (StringUtils.isNotBlank(uploadSpecReferred.getClusterId())) {

                // use cluster MOR id if set
                if (personalityCommonService.isClusterMorId(vCenterId, uploadSpecReferred.getClusterId())) {
                    clusterMorId = uploadSpecReferred.getClusterId();
                } else {
                    // for VcClusterId
                    clusterMorId = personalityCommonService.getClusterMorIdByInventoryId(uploadSpecReferred.getClusterId(), vcRemoteEndpoint);
                }
            } else {
                // An explicit clusterMorId must be known to this vCenter; an unknown one fails
                // with CLUSTER_WITH_SOURCE_ID_NOT_FOUND, naming both the MOR ID and the vCenter
                // ID.
                if (!personalityCommonService.isClusterMorId(
                        uploadSpecReferred.getVCenterId(), uploadSpecReferred.getClusterMorId())) {
                    throw new LcmException(LcmErrorCode.CLUSTER_WITH_SOURCE_ID_NOT_FOUND.withArgs(
                            uploadSpecReferred.getClusterMorId(), uploadSpecReferred.getVCenterId()
                    ));
                }
                clusterMorId = uploadSpecReferred.getClusterMorId();
            }

            softwareInfo = personalityCommonService.getSoftwareInfoForClusterMorId(clusterMorId, personalityImageManager);
        } else if (StringUtils.isNotBlank(uploadSpecReferred.getVCenterImageId())) {
            logger.info("Getting software info from vCenter image library");
            // The image library lookup is keyed by the vCenter address, the personality name and
            // the image ID.
            softwareInfo = personalityCommonService.getSoftwareInfoFromRepositoryImageId(vcRemoteEndpoint.getAddress(), personalityName, uploadSpecReferred.getVCenterImageId(), personalityImageManager);
        } else {
            logger.error("Unsupported personality upload");
            throw new LcmException(LcmErrorCode.UNSUPPORTED_PERSONALITY_UPLOAD_MODE.
                    withArgs(PersonalityUploadMode.REFERRED));
        }
        } finally {
            // Runs on every exit, including the LcmExceptions thrown above, so the image manager
            // never outlives this method.
            closeImageManager(personalityImageManager);
        }
        return softwareInfo;
    }

    /**
     * A close failure is only logged, so it cannot replace the software info being returned or an
     * exception already leaving getSoftwareInfo.
     */
    private void closeImageManager(PersonalityImageManager personalityImageManager) {
        try {
            personalityImageManager.close();
        } catch (Exception e) {
            logger.warn("Failed to close personality image manager", e);
        }
    }

    /**
     * A blank bundle path logs an error and returns without failing the upload. Otherwise the
     * steps run in order: prechecks, import, patch store permissions, then depot sync. The first
     * exception skips the remaining steps and is logged as a warning only.
     */
    private void importPersonalityOfflineBundleToUmds(String personalityOfflineBundle, String personalityId) {
        if (StringUtils.isNotBlank(personalityOfflineBundle)) {
            try {
                // pre checks for refresh personality depot
                umdsService.preChecksForUmdsSync(false);
                // Import downloaded offline bundles from Personality to UMDS
                umdsDownloadService.importOfflineBundlesFromPersonality(personalityOfflineBundle);
                // Set file permission for UMDS patch store.
                umdsService.setPermissionsForPatchStore();
                // trigger depot sync in all VCs.
                umdsService.triggerDepotSyncInAllVC();
            } catch (Exception ex) {
                logger.warn("Error occurred while importing personality offline bundle {} to UMDS.", personalityOfflineBundle, ex);
            }
        } else {
            logger.error("Personality offline bundle is not present to import for personalityId {}.", personalityId);
        }
    }


    /**
     * Shared failure path for the NFS copy step: it records PERSONALITY_FILE_UPLOAD_FAILED with
     * the stack trace, then removes the gathered files and temp directory.
     */
    public void handleCopyPersonalityFilesToNfsError(PersonalityUpload personalityUpload, Exception e, Map<PersonalityFileType, String> personalityFilePaths, File tmpDir) {
        logger.error("Failed to process and upload personality files", e);
        PersonalityUploadError uploadError =
                new PersonalityUploadError(LcmErrorCode.PERSONALITY_FILE_UPLOAD_FAILED,
                        "Failed to process and upload personality files",
                        ExceptionUtils.getStackTrace(e));
        personalityCommonService.setPersonalityUploadError(
                personalityUpload.getUploadId(), uploadError);
        personalityCommonService.cleanupPersonalityUpload(personalityFilePaths, tmpDir);
    }

    /**
     * Returns true only after all three exported files are downloaded and their paths are in the
     * map. On any exception it records PERSONALITY_EXPORT_FROM_VC_FAILED, cleans up and returns
     * false, so the caller must not report or clean up again.
     */
    boolean exportPersonalityFilesFromVc(PersonalityUpload personalityUpload,
                                         Map<PersonalityFileType, String> personalityFilePaths,
                                         File temporaryDir, boolean skipReservedVibs) {
        try {
            PersonalityUploadSpecReferred referredUploadSpec =
                    personalityUpload.getUploadSpec().getUploadSpecReferredMode();

            final RemoteEndpoint vcRemoteEndpoint =
                    personalityCommonService.getVcRemoteEndpoint(referredUploadSpec.getVCenterId());
            URI softwareSpecUri;
            URI isoImageUri;
            URI offlineBundleUri;
            // Create a PersonalityImageManager instance
            try (PersonalityImageManager personalityImageManager =
                         personalityImageManagerFactory
                                 .createPersonalityImageManager(
                                         personalityCommonService.getVcRemoteEndpoint(
                                                 referredUploadSpec.getVCenterId()))) {
                // The lookup order here differs from getSoftwareInfo: a non-blank clusterMorId is
                // used first, as given; a clusterId is used directly if it is a MOR ID, or
                // translated from an inventory ID otherwise.
                String clusterMorId = null;
                if (StringUtils.isNotBlank(referredUploadSpec.getClusterMorId())) {
                    clusterMorId = referredUploadSpec.getClusterMorId();
                } else if (StringUtils.isNotBlank(referredUploadSpec.getClusterId()) &&
                        personalityCommonService.isClusterMorId(
                                referredUploadSpec.getVCenterId(), referredUploadSpec.getClusterId())) {
                    logger.info("referredUploadSpec contains cluster MOR ID {}", referredUploadSpec.getClusterId());
                    clusterMorId = referredUploadSpec.getClusterId();
                } else if (StringUtils.isNotBlank(referredUploadSpec.getClusterId())) {
                    clusterMorId = personalityCommonService.getClusterMorIdByInventoryId(referredUploadSpec.getClusterId(), vcRemoteEndpoint);
                }
                // With no cluster resolved, the export falls back to the vCenter image library
                // entry named by the image ID.
                if (StringUtils.isNotBlank(clusterMorId)) {
                    final Map<SoftwareTypes.ExportType, URI> personalityFiles =
                            personalityImageManager.export(clusterMorId, skipReservedVibs);
                    // An export type missing from the result map yields a null URI, which then
                    // fails in downloadExportedFile and lands in this method's catch.
                    softwareSpecUri = personalityFiles.get(SoftwareTypes.ExportType.SOFTWARE_SPEC);
                    isoImageUri = personalityFiles.get(SoftwareTypes.ExportType.ISO_IMAGE);
                    offlineBundleUri = personalityFiles.get(SoftwareTypes.ExportType.OFFLINE_BUNDLE);
                } else {
                    // No cluster given, export from the vCenter image library
                    Map<com.vmware.esx.settings.repository.SoftwareTypes.ExportType, URI> personalityFiles =
                            personalityImageManager.exportRepositoryImage(referredUploadSpec.getVCenterImageId(),
                                    true, true, true, skipReservedVibs);
                    softwareSpecUri = personalityFiles.get(com.vmware.esx.settings.repository.SoftwareTypes.ExportType.SOFTWARE_SPEC);
                    isoImageUri = personalityFiles.get(com.vmware.esx.settings.repository.SoftwareTypes.ExportType.ISO_IMAGE);
                    offlineBundleUri = personalityFiles.get(com.vmware.esx.settings.repository.SoftwareTypes.ExportType.OFFLINE_BUNDLE);
                }
            }

            // By this point try-with-resources has closed the image manager; the downloads below
            // use the returned URIs with a separate HTTP client from httpClientFactory.
            logger.info("Exported software spec: {}, ISO image: {}, offline bundle: {}",
                    softwareSpecUri, isoImageUri, offlineBundleUri);
            // Each file is saved in the temporary directory under the name taken from its URI's
            // file= query parameter.
            final String personalitySpecJson =
                    downloadExportedFile(softwareSpecUri, temporaryDir, "SoftwareSpec.json");
            final String personalityIsoImage =
                    downloadExportedFile(isoImageUri, temporaryDir, "Personality.iso");
            final String personalityOfflineBundle =
                    downloadExportedFile(offlineBundleUri, temporaryDir, "OfflineBundle.zip");
            logger.info("Downloaded software spec: {}, ISO image: {}, offline bundle: {}",
                    personalitySpecJson, personalityIsoImage, personalityOfflineBundle);

                // The map is filled only after all three downloads succeed, so a failure part way
                // through leaves none of these keys set.
                personalityFilePaths.put(PERSONALITY_SPEC_JSON, personalitySpecJson);
                personalityFilePaths.put(PERSONALITY_OFFLINE_BUNDLE, personalityOfflineBundle);
                personalityFilePaths.put(PERSONALITY_ISO_IMAGE, personalityIsoImage);
                return true;
        } catch (Exception e) {
            // The log reads the cluster field straight from the spec; a cluster given only as
            // clusterMorId is therefore not shown in this message.
            logger.error("Failed to export personality files for vCenter {}, cluster {}", personalityUpload.getUploadSpec().getUploadSpecReferredMode().getVCenterId(), personalityUpload.getUploadSpec().getUploadSpecReferredMode().getClusterId(), e);
            PersonalityUploadError uploadError =
                    new PersonalityUploadError(LcmErrorCode.PERSONALITY_EXPORT_FROM_VC_FAILED,
                            "Failed to export personality files from vCenter",
                            ExceptionUtils.getStackTrace(e));
            personalityCommonService.setPersonalityUploadError(
                    personalityUpload.getUploadId(), uploadError);
            personalityCommonService.cleanupPersonalityUpload(
                    personalityFilePaths, temporaryDir);
        }
        return false;
    }

    /**
     * Extracts the file name from the URI.
     * 'localDownloadUrl=null&file=OfflineBundle.zip' => OfflineBundle.zip
     */
    private String extractFileName(URI uri, String defaultName) {
        try {
            final String delimiter = "file=";
            // URI.getQuery returns the decoded query part, so the file name below is already
            // decoded.
            String queryString = uri.getQuery();  // URI query part
            if (StringUtils.isBlank(queryString)) {
                logger.error("Query string is blank for URI: {}", uri);
                throw new LcmException(LcmErrorCode.PERSONALITY_FILE_UPLOAD_FAILED);
            }

            // The name is everything after the last "file=". For
            // 'localDownloadUrl=null&file=OfflineBundle.zip' the index is 22, so the substring
            // starts at 27 and yields OfflineBundle.zip.
            int delimiterIndex = queryString.lastIndexOf(delimiter);
            if (delimiterIndex == -1) {
                logger.error("Delimiter is not found in the URI: {}", uri);
                throw new LcmException(LcmErrorCode.PERSONALITY_FILE_UPLOAD_FAILED);
            }

            final String decodedFileName = queryString.substring(delimiterIndex + delimiter.length());
            if (StringUtils.isBlank(decodedFileName)) {
                logger.error("Decoded filename is blank for URI: {}", uri);
                throw new LcmException(LcmErrorCode.PERSONALITY_FILE_UPLOAD_FAILED);
            }
            return decodedFileName;
        } catch (Exception e) {
            logger.error("Failed to extract file name from URI: {}", uri, e);
            throw e;
        }
    }


    String downloadExportedFile(URI uri, File temporaryDir, String defaultName) throws Exception {
        // The file name comes from the URI, so the server decides the local name within the
        // temporary directory.
        String fileName = extractFileName(uri, defaultName);

        // The name is joined under the temp directory's absolute path and normalized before the
        // containment check.
        File file = GetNormalized.getNormalizedFile(
                FileSystems.getDefault().getPath(temporaryDir.getAbsolutePath(), fileName).toString());
        // Canonical paths resolve ".." and links, so a name such as "../Personality.iso" points to
        // the parent of the temp directory and is rejected. Path.startsWith compares whole path
        // components, not raw text.
        if (!file.getCanonicalFile().toPath().startsWith(temporaryDir.getCanonicalFile().toPath())) {
            logger.error("Exported file name resolves outside the temporary directory for URI: {}", uri);
            throw new LcmException(LcmErrorCode.PERSONALITY_FILE_UPLOAD_FAILED);
        }
        // A new downloader is created per file, and each copy uses the configured connection and
        // read timeouts.
        FileDownloadUtils fileDownloadUtils = new FileDownloadUtils(httpClientFactory);
        fileDownloadUtils.copyURIToFile(uri, Paths.get(file.getCanonicalPath()),
                personalityExportConnectionTimeout, personalityExportReadTimeout);
        // The canonical path is returned and becomes the map value that later steps read and clean
        // up.
        return file.getCanonicalPath();
    }
}
