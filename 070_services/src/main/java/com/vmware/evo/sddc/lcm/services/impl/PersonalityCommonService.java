/*
 * Builds Personality records for personality uploads and gathers the data those uploads need: a
 * SoftwareInfo read from an exported file, from a vCenter repository image or from a cluster MOR
 * id, vCenter credentials, and cluster MOR ids from inventory. It also rewrites base image
 * versions, records upload success or error in the upload store, deletes an upload's leftover
 * files and lists personality directories. The personalityRepoDir setting is the state these
 * methods share: it is the parent of each Personality's depot path and the directory that
 * getPersonalityDirs scans. Methods that talk to the vCenter take a PersonalityImageManager from
 * the caller rather than building one.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.google.common.collect.Lists;
import com.vmware.esx.settings.SoftwareInfo;
import com.vmware.esx.settings.repository.SoftwareTypes;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.common.core.LcmContext;
import com.vmware.evo.sddc.lcm.common.utils.VersionConvertUtil;
import com.vmware.evo.sddc.lcm.dal.client.spi.PersonalityUploadClient;
import com.vmware.evo.sddc.lcm.file.personality.ExportedPersonalityParser;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.Cluster;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.model.personality.CreatedBy;
import com.vmware.evo.sddc.lcm.model.personality.Personality;
import com.vmware.evo.sddc.lcm.model.personality.PersonalityFileType;
import com.vmware.evo.sddc.lcm.model.personality.upload.PersonalityUpload;
import com.vmware.evo.sddc.lcm.model.personality.upload.PersonalityUploadError;
import com.vmware.evo.sddc.lcm.model.personality.upload.PersonalityUploadSpec;
import com.vmware.evo.sddc.lcm.model.personality.upload.PersonalityUploadSpecReferred;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.vapi.vsphere.PersonalityImageManager;
import com.vmware.vcf.vapi.vsphere.PersonalityImageManagerFactory;
import com.vmware.vim.binding.vim.ClusterComputeResource;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.Setter;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.filefilter.DirectoryFileFilter;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class PersonalityCommonService {

    private static final Logger logger = LcmLogger.getLogger(PersonalityCommonService.class);

    @Autowired
    private LcmContext lcmContext;

    @Autowired
    private PersonalityUploadClient personalityUploadClient;

    @Autowired
    private InventoryClient inventoryClient;

    @Autowired
    private PersonalityImageManagerFactory personalityImageManagerFactory;

    @Autowired
    private ExportedPersonalityParser exportedPersonalityParser;

    @Autowired
    private VcManagerFactory vcManagerFactory;

    @Autowired
    private VersionConvertUtil versionConvertUtil;

    @Autowired
    private FeatureRepository featureRepository;

    /**
     * Root of the personality repository; each personality's depot is a child directory named by
     * its id. The setter lets the Spring default be replaced at runtime.
     */
    @Value("${lcm.personality.repo.dir:/nfs/vmware/vcf/nfs-mount/personalities}")
    @Setter
    private String personalityRepoDir;

    /**
     * Picks a Personality builder by upload mode. RAW uses the name alone; REFERRED needs a
     * cluster id, cluster MOR id or vCenter image id in its referred spec. Any other mode, or a
     * referred spec with none of the three, is rejected as UNSUPPORTED_PERSONALITY_UPLOAD_MODE.
     */
    public Personality generatePersonality(
            PersonalityUploadSpec uploadSpec,
            String personalityId
    ) {
        try {
            Personality personality;
            // A null upload mode makes the switch throw NullPointerException, which the generic
            // catch below turns into FAILED_TO_GENERATE_PERSONALITY.
            switch (uploadSpec.getUploadMode()) {
                case RAW:
                    // Raw uploads carry no description, KB link or tags, and are always marked as
                    // created by USER.
                    personality = getPersonality(uploadSpec.getName(),
                            personalityId,
                            null,
                            CreatedBy.USER,
                            null,
                            null);
                    break;
                case REFERRED:
                    // If the referred spec is null, the next line throws NullPointerException,
                    // which also ends as FAILED_TO_GENERATE_PERSONALITY.
                    PersonalityUploadSpecReferred referredUploadSpec = uploadSpec.getUploadSpecReferredMode();
                    // A cluster id or MOR id is checked before the vCenter image id, so a spec
                    // that has both follows this branch. Both branches build the record the same
                    // way.
                    if (StringUtils.isNotBlank(referredUploadSpec.getClusterId()) ||
                            StringUtils.isNotBlank(referredUploadSpec.getClusterMorId())) {
                        personality = getPersonality(uploadSpec, personalityId);
                    } else if (StringUtils.isNotBlank(uploadSpec.getUploadSpecReferredMode().getVCenterImageId())) {
                        // Image-catalog uploads are allowed only while this feature toggle is on;
                        // otherwise they fail before any record is built.
                        if (featureRepository.isOff("feature.vcf.VGL-5419.vlcm.image.catalog")) {
                            throw new LcmException(
                                    LcmErrorCode.PERSONALITY_UPLOAD_USING_VCENTER_IMAGE_NOT_SUPPORTED);
                        }
                        personality = getPersonality(uploadSpec, personalityId);
                    } else {
                        logger.error("Unsupported personality upload mode: {}", uploadSpec.getUploadMode());
                        throw new LcmException(
                                LcmErrorCode.UNSUPPORTED_PERSONALITY_UPLOAD_MODE.withArgs(
                                        uploadSpec.getUploadMode()));
                    }
                    break;
                default:
                    logger.error("Unsupported personality upload mode: {}", uploadSpec.getUploadMode());
                    throw new LcmException(LcmErrorCode.UNSUPPORTED_PERSONALITY_UPLOAD_MODE.withArgs(
                            uploadSpec.getUploadMode()));
            }

            return personality;
        } catch (LcmException lex) {
            throw lex;
        } catch (Exception e) {
            logger.error("Failed to generate personality from upload spec", e);
            throw new LcmException(LcmErrorCode.FAILED_TO_GENERATE_PERSONALITY);
        }
    }

    /**
     * Builds a record whose depot path is the repository directory joined with the id, and whose
     * import time is the current epoch milliseconds. The KB link, when not blank, must parse as a
     * URI and then as a URL; a bad link throws URISyntaxException or MalformedURLException, which
     * generatePersonality wraps.
     */
    private Personality getPersonality(
            String personalityName,
            String personalityId,
            String personalityDescription,
            CreatedBy createdBy,
            String personalityKbLinks,
            Collection<String> personalityTags
    ) throws MalformedURLException, URISyntaxException {

        // FilenameUtils.concat inserts the separator when needed, so a repo dir of /repo and an id
        // of abc give /repo/abc. The result is normalized before its absolute path is taken.
        File personalityParentDir = GetNormalized.getNormalizedFile(FilenameUtils.concat(
                personalityRepoDir, personalityId));
        logger.debug("Personality:{} depot path is set to:{}", personalityId,
                personalityParentDir.getAbsolutePath());

        URL personalityKbURL = null;
        if (StringUtils.isNotBlank(personalityKbLinks)) {
            personalityKbURL = new URI(personalityKbLinks).toURL();
        }

        return Personality.builder()
                .personalityId(personalityId)
                .personalityName(personalityName)
                .importTime(System.currentTimeMillis())
                .depotPath(personalityParentDir.getAbsolutePath())
                .kbArticles(personalityKbURL)
                .depotPath(personalityParentDir.getAbsolutePath())
                .tags(personalityTags)
                .createdBy(createdBy)
                .description(personalityDescription)
                .build();
    }

    /**
     * Builds a referred-mode record with only id, name, import time and depot path set. The depot
     * path joins the repo dir and the id with File.separator.
     */
    private Personality getPersonality(PersonalityUploadSpec uploadSpec, String personalityId) {
        File personalityParentDir = GetNormalized.getNormalizedFile(personalityRepoDir +
                File.separator + personalityId);
        logger.info("Creating personality with name: {}", uploadSpec.getName());
        Personality personality = Personality.builder()
                .personalityId(personalityId)
                .personalityName(uploadSpec.getName())
                .importTime(System.currentTimeMillis())
                .depotPath(personalityParentDir.getAbsolutePath())
                .build();

        // skipReservedVibs is copied from the referred spec only while this toggle is on;
        // otherwise the field keeps whatever the builder left in it.
        if (featureRepository.isOn("feature.vcf.vgl-41303.skip.reserved.vibs.caching") &&
                uploadSpec.getUploadSpecReferredMode() != null) {
            personality.setSkipReservedVibs(uploadSpec.getUploadSpecReferredMode().getSkipReservedVibs());
        }
        return personality;
    }

    /**
     * This method gets the SoftwareInfo from the given exported personality info file.
     *
     * @param exportedVsphereInfoPath path of the exported personality info file
     * @return SoftwareInfo
     */
    public SoftwareInfo getSoftwareInfo(String exportedVsphereInfoPath) {

        SoftwareInfo softwareInfo = null;
        try {
            softwareInfo = exportedPersonalityParser.getSoftwareInfo(exportedVsphereInfoPath);
        } catch (LcmException e) {
            String errMsg =
                    String.format("Failed parsing the provided exportedVsphereInfoPath file:%s",
                            exportedVsphereInfoPath);
            logger.error(errMsg, e);
            throw new LcmException(LcmErrorCode.LCM_FILE_PERMISSION_ERROR, errMsg);
        }
        if (null == softwareInfo) {
            logger.error("Personality software info spec is invalid");
            throw new LcmException(LcmErrorCode.PERSONALITY_INVALID.
                    withArgs(SoftwareInfo.class.getSimpleName()));
        }

        return softwareInfo;
    }

    /**
     * This method returns {@link SoftwareInfo} for the given repository image Id in vCenter.
     *
     * @return SoftwareInfo
     */
    public SoftwareInfo getSoftwareInfoFromRepositoryImageId(String vCenterFqdn,
                                                             String personalityName,
                                                             String repositoryImageId,
                                                             PersonalityImageManager personalityImageManager) {

        SoftwareTypes.Info softwareInfo;
        try {
            if (!personalityImageManager.hasRepositoryImageCapability()) {
                logger.error("Unable to fetch image details because vCenter {} doesn't have catalog image" +
                        " capability", vCenterFqdn);
                throw new LcmException(LcmErrorCode.CATALOG_IMAGE_CAPABILITY_NOT_SUPPORTED.withArgs(vCenterFqdn));
            }
            softwareInfo = personalityImageManager.getRepositoryImageById(repositoryImageId);
        } catch (LcmException lex) {
            throw lex;
        } catch (Exception ex) {
            logger.error("Unable to fetch repository image due to ", ex);
            throw new LcmException(LcmErrorCode.UNABLE_TO_FETCH_REPOSITORY_IMAGE.withArgs(repositoryImageId), ex);
        }
        // The comparison is case-sensitive: a personality named ImageA against an image displayed
        // as imagea fails with a name-mismatch error. Two nulls count as equal.
        if (!Strings.CS.equals(personalityName, softwareInfo.getDisplayName())) {
            throw new LcmException(LcmErrorCode.PERSONALITY_NAME_VCENTER_IMAGE_NAME_MISMATCH.withArgs(personalityName,
                    softwareInfo.getDisplayName()));
        }
        return softwareInfo.getSoftwareInfo();
    }

    /**
     * This method returns {@link SoftwareInfo} for the cluster having given MOR id in vCenter.
     *
     * @return SoftwareInfo
     */
    public SoftwareInfo getSoftwareInfoForClusterMorId(String clusterMorId,
                                                       PersonalityImageManager personalityImageManager) {
        if (!personalityImageManager.isEnabled(clusterMorId)) {
            logger.error("ERROR : vLCM is not enabled on cluster with vCenter MOR ID {}", clusterMorId);
            throw new LcmException(LcmErrorCode.VLCM_NOT_ENABLED_FOR_CLUSTER.withArgs(clusterMorId));
        }
        logger.debug("vLCM is enabled on cluster with vCenter MOR ID {}", clusterMorId);
        return personalityImageManager.getSoftwareInfo(clusterMorId);
    }

    /**
     * Converts the esxi base image versions, including those of alternative images, to the old format.
     */
    public void fixPersonalityVersionInSoftwareInfo(SoftwareInfo softwareInfo) {
        if (null == softwareInfo.getBaseImage()) {
            logger.error("Personality spec is invalid due to empty base image section ");
            throw new LcmException(LcmErrorCode.PERSONALITY_INVALID.
                    withArgs("base_image"));
        }

        String newFormatEsxiBaseVersion = softwareInfo.getBaseImage().getVersion();
        if (StringUtils.isEmpty(newFormatEsxiBaseVersion)) {
            logger.error("Personality spec is invalid due to empty base image version section ");
            throw new LcmException(LcmErrorCode.PERSONALITY_INVALID.
                    withArgs("version"));
        }

        // The converted version overwrites the original; nothing keeps the new-format string after
        // this call.
        String oldFormatEsxiBaseVersion = versionConvertUtil.convertEsxiVersion(newFormatEsxiBaseVersion);
        softwareInfo.getBaseImage().setVersion(oldFormatEsxiBaseVersion);

        // A null or empty alternative-images map is skipped, so only the main base image is
        // converted.
        if (MapUtils.isNotEmpty(softwareInfo.getAlternativeImages())) {
            softwareInfo.getAlternativeImages().values().forEach(altImage -> {
                if (Objects.nonNull(altImage.getBaseImage())) {
                    String newFormatBaseVersion = altImage.getBaseImage().getVersion();
                    String oldFormatBaseVersion = versionConvertUtil.convertEsxiVersion(newFormatBaseVersion);
                    altImage.getBaseImage().setVersion(oldFormatBaseVersion);
                }
            });
        }
    }

    /**
     * This Methods fetches the vCenter remote Endpoint details from inventory, used for authentication.
     *
     * @param vCenterId
     * @return vCenter Remote Endpoint
     */
    public RemoteEndpoint getVcRemoteEndpoint(String vCenterId) {
        VCenter vc = inventoryClient.getVCenter(vCenterId);
        if (null == vc) {
            logger.error("vCenter with ID {} is not found in inventory", vCenterId);
            throw new LcmException(LcmErrorCode.PERSONALITY_INVALID.
                    withArgs("vCenterId"));
        }

        VIMConnection vimConnection = inventoryClient.getVCenterVIMConnection(vCenterId);
        return new RemoteEndpoint(vc.getHostName(), vimConnection.getSsoUser(), vimConnection.getSsoPassword());
    }

    /**
     * This Method fetches the cluster Mor Id from inventory.
     *
     * @param clusterInventoryId
     * @param vcRemoteEndpoint
     * @return clusterMorId of corresponding cluster
     */
    public String getClusterMorIdByInventoryId(String clusterInventoryId, RemoteEndpoint vcRemoteEndpoint) {
        try {
            Cluster cluster = inventoryClient.getCluster(clusterInventoryId);
            if (cluster == null) {
                logger.error("Cluster with ID {} is not found in inventory", clusterInventoryId);
                throw new LcmException(LcmErrorCode.LCM_CLUSTER_WITH_ID_NOT_FOUND.withArgs(clusterInventoryId));
            }

            String clusterMorId = cluster.getMorId();
            logger.info("Cluster ID: {}, Name: {}, MOR ID: {}", clusterInventoryId, cluster.getName(), clusterMorId);

            return clusterMorId;
        } catch (Exception e) {
            logger.error("Failed to get cluster MOR ID", e);
            throw e;
        }
    }

    /**
     * Applies only when personalities are kept in the database; otherwise it returns at once. An
     * unknown upload id is ignored. The error is stored only while the upload is INPROGRESS, so a
     * finished upload keeps its final state. A failed store update is logged and not thrown.
     */
    public void setPersonalityUploadError(String uploadId, PersonalityUploadError error) {
        if (!lcmContext.isDbBasedPersonalityImpl()) {
            //no need to do anything in memory based impl
            return;
        }

        PersonalityUpload personalityUpload = personalityUploadClient.getPersonalityUploadByUploadId(uploadId);
        if (personalityUpload == null) {
            return;
        }

        // A status other than INPROGRESS is only logged, which keeps a later error from
        // overwriting a completed or failed upload.
        if (personalityUpload.getStatus() == DownloadStatus.INPROGRESS) {
            personalityUpload.setError(error);
            try {
                personalityUploadClient.updatePersonalityUpload(personalityUpload);
            } catch (Exception e) {
                //swallow any error during update
                logger.error("Error during upload status update", e);
            }
        } else {
            logger.error("Could not set upload error for upload {} with status {}",
                    uploadId, personalityUpload.getStatus());
        }
    }

    /**
     * Mirrors setPersonalityUploadError: database mode only, unknown ids ignored, and only
     * INPROGRESS uploads change. markUploadSuccess sets the new state on the record, and an update
     * failure is logged rather than thrown.
     */
    public void markPersonalityUploadSuccess(String uploadId) {
        if (!lcmContext.isDbBasedPersonalityImpl()) {
            //no need to do anything in memory based impl
            return;
        }

        PersonalityUpload personalityUpload = personalityUploadClient.getPersonalityUploadByUploadId(uploadId);
        if (personalityUpload == null) {
            return;
        }
        if (personalityUpload.getStatus() == DownloadStatus.INPROGRESS) {
            personalityUpload.markUploadSuccess();
            try {
                personalityUploadClient.updatePersonalityUpload(personalityUpload);
            } catch (Exception e) {
                //swallow error in catch
                logger.error("Error during upload status update", e);
            }
        } else {
            logger.error("Could not mark success for upload {} with status {}", uploadId,
                    personalityUpload.getStatus());
        }
    }

    /**
     * Deletes the four known upload files, then the temporary directory and everything under it. A
     * file type missing from the map yields null and is skipped. A failed directory delete is
     * logged as a warning, so cleanup never throws from that step.
     */
    public void cleanupPersonalityUpload(Map<PersonalityFileType, String> personalityFilePaths,
                                         File temporaryDir) {
        deleteFilesQuietly(
                personalityFilePaths.get(PersonalityFileType.PERSONALITY_INFO_JSON),
                personalityFilePaths.get(PersonalityFileType.PERSONALITY_SPEC_JSON),
                personalityFilePaths.get(PersonalityFileType.PERSONALITY_OFFLINE_BUNDLE),
                personalityFilePaths.get(PersonalityFileType.PERSONALITY_ISO_IMAGE)
        );

        // A null temporary directory, or one that is not a directory, is left alone.
        if (temporaryDir != null && temporaryDir.isDirectory()) {
            try {
                FileUtils.deleteDirectory(temporaryDir);
            } catch (Exception e) {
                logger.warn("Failed to delete directory: {}", temporaryDir, e);
            }
        }
    }

    /**
     * This method checks if a given identifier is the MOR ID of a cluster in a vCenter
     *
     * @param vCenterId vCenterId to check for MOR Id
     * @param clusterId clusterId to check for MOR Id
     * @return true if MOR otherwise false
     */
    public boolean isClusterMorId(String vCenterId, String clusterId) {
        try {
            VIMConnection vimConnection = inventoryClient.getVCenterVIMConnection(vCenterId);
            try (VcManagerBase vc = vcManagerFactory.createVcManager(vimConnection.getHostname(),
                    vimConnection.getSsoUser(), vimConnection.getSsoPassword())) {
                List<ClusterComputeResource> clusters = vc.getClusters();

                // A null or empty cluster list means the id cannot be a MOR id, so false is
                // returned without comparing.
                if (!(CollectionUtils.isNotEmpty(clusters))) {
                    return false;
                }

                return clusters.stream().anyMatch(cluster ->
                        clusterId.equals(cluster._getRef().getValue().trim()));
            }
        } catch (Exception e) {
            logger.error("Failed to check if {} is MOR ID of vCenter {}", clusterId, vCenterId);
            throw e;
        }
    }

    /**
     * Null or empty paths are skipped. Each path is normalized, then deleted only if it exists;
     * deleteQuietly handles files and directories and swallows errors.
     */
    private void deleteFilesQuietly(String... filePaths) {
        for (String filePath : filePaths) {
            if (StringUtils.isEmpty(filePath)) {
                continue;
            }
            File file = GetNormalized.getNormalizedFile(filePath);
            if (file.exists()) {
                FileUtils.deleteQuietly(file);
            }
        }
    }

    /**
     * Fetch a list of Personality bundle directories.
     *
     * @return List of Directories which have a name matches UUID format.
     */
    public List<File> getPersonalityDirs() {
        // The pattern allows version digit 3, 4 or 5 and a lowercase variant character of 8, 9, a
        // or b. For example, 0f8c1a2b-1c2d-4e5f-9a6b-7c8d9e0f1a2b matches, but the same name with
        // variant A does not.
        String uuid_regex = "[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[345][0-9a-fA-F]{3}-[89ab][0-9a-fA-F]{3}-[0-9a-fA-F]{12}";
        File directory = GetNormalized.getNormalizedFile(personalityRepoDir);

        if (!directory.exists()) {
            logger.error("Personality repo directory {} does not exist.", personalityRepoDir);
            return null;
        }
        List<File> personalityDirs = Lists.newArrayList();

        // listFiles returns null when the directory cannot be read; that case is handled below as
        // having no subdirectories.
        File[] subdirs = directory.listFiles((java.io.FileFilter) DirectoryFileFilter.DIRECTORY);
        if (subdirs != null) {
            for (File dir : subdirs) {
                if (dir.getName().matches(uuid_regex)) {
                    personalityDirs.add(dir);
                }
            }
        }
        return personalityDirs;
    }
}
