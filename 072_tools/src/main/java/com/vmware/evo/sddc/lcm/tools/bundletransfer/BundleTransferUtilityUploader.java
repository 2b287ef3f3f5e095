/*
 * Uploads bundles and their metadata to the LCM service through API adapters, and copies the
 * product version catalog, the unified release manifest and dedup binary files into local depot
 * paths. The delta-file methods read a tab-separated file whose first column is a bundle id and
 * whose second column is a manifest or partner metadata filename. Regular bundles pass through
 * checkAndUploadBundle, which checks for an earlier upload, the files on disk, permissions and the
 * checksum, then creates an upload and polls it until success, failure or the configured timeout.
 * copyDedupBinaries copies the catalog and manifest first, then each binary the catalog lists into
 * a folder named by bundle id, validating before and after, and deletes the source binaries only
 * when every copy succeeded. The bean is prototype-scoped, and its directory names, extensions and
 * poll timings come from injected properties.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransfer;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.annotations.VisibleForTesting;
import com.vmware.cloud.foundation.rest.commonsvcs.model.SddcManagerController;
import com.vmware.cloud.foundation.rest.commonsvcs.service.InventoryServiceApi;
import com.vmware.cloud.foundation.rest.lcm.model.BundleUpload;
import com.vmware.cloud.foundation.rest.lcm.runtime.ApiException;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.CommonConfigUtil;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.LocalDepotUtil;
import com.vmware.evo.sddc.lcm.common.utils.PartnerBundleUtils;
import com.vmware.evo.sddc.lcm.file.bundle.parser.BundleParser;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.bundle.PartnerBundleMetadata;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorFactory;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.services.validation.impl.ProductVersionCatalogValidator;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.common.ChecksumUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.common.CompatibilityDataUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.common.FilePermissionUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.common.SpaceCheckUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.BinariesValidationUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.BinaryFileScanUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.LocalPathUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.MetadataUtil;
import com.vmware.evo.sddc.lcm.tools.common.BundleUtil;
import com.vmware.evo.sddc.lcm.tools.common.CompatibilityFileConstants;
import com.vmware.evo.sddc.lcm.tools.common.adapter.BundleUploadApiAdapter;
import com.vmware.evo.sddc.lcm.tools.common.adapter.CompatibilityUploadApiAdapter;
import com.vmware.evo.sddc.lcm.tools.common.adapter.LcmManifestApiAdapter;
import com.vmware.evo.sddc.lcm.tools.common.adapter.ProductVersionCatalogApiAdapter;
import com.vmware.evo.sddc.lcm.tools.common.adapter.VsanHclApiAdapter;
import com.vmware.vcf.common.compatibility.CompatibilityMatrixSource;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.rest.api.model.BundleInfo;
import com.vmware.vcf.rest.api.model.Patch;
import com.vmware.vcf.rest.api.model.ProductBinary;
import com.vmware.vcf.rest.api.model.ProductVersionCatalog;
import com.vmware.vcf.rest.api.model.v1.manifest.Manifest;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.core.io.FileSystemResource;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.HttpClientErrorException;

/**
 * A helper class to consolidate all the bundle upload operations.
 *
 */
@Component("BundleTransferUtilityUploader")
@Scope("prototype")
public class BundleTransferUtilityUploader {

    @Autowired
    private BundleUploadApiAdapter bundleUploadApiAdapter;

    @Autowired
    private BundleUtil bundleUtil;

    @Autowired
    private LcmManifestApiAdapter lcmManifestApiAdapter;

    @Autowired
    private ProductVersionCatalogApiAdapter productVersionCatalogApiAdapter;

    @Autowired
    private CompatibilityDataUtil compatibilityDataUtil;

    @Autowired
    private ChecksumUtil checksumUtil;

    @Autowired
    private SpaceCheckUtil spaceCheckUtil;

    @Autowired
    private CompatibilityUploadApiAdapter compatibilityUploadApiAdapter;

    @Autowired
    private InventoryServiceApi inventoryService;

    @Autowired
    private VsanHclApiAdapter vsanHclApiAdapter;

    @Autowired
    private BinaryFileScanUtil binaryFileScanUtil;

    @Autowired
    private MetadataUtil metadataUtil;

    @Autowired
    private ProductVersionCatalogValidator productVersionCatalogValidator;

    @Autowired
    private CommonConfigUtil commonConfigUtil;

    @Autowired
    private LocalDepotUtil localDepotUtil;

    @Autowired
    private BinariesValidationUtil binariesValidationUtil;

    /**
     * Threshold for uploadSoftwareCompatibilitySets: when the first controller reports a version
     * below this, the compatibility set is uploaded; at this version or above, only a warning is
     * logged.
     */
    public static final String VCF_SDDC_MANAGER_50_VERSION = "5.0.0";

    /**
     * Subdirectory of a bundle directory that holds the manifest and manifest signature files;
     * getFilePath joins it between the bundle directory and the file name.
     */
    @Value("${lcm.bundle.manifest.dirname:manifests}")
    private String manifestsDirname;

    /**
     * Subdirectory that holds bundle tar files, both for regular bundles and for the partner
     * bundle tars looked up by file name.
     */
    @Value("${lcm.bundle.dirname:bundles}")
    private String bundlesDirname;

    /**
     * Manifest extension; checkAndUploadBundle derives the tar and signature names by replacing
     * this text inside the manifest file name, so "b1.manifest" becomes "b1.tar" and
     * "b1.manifest.sig" with the defaults.
     */
    @Value("${lcm.bundle.manifest.file.extension:manifest}")
    private String manifestFileExtension;

    @Value("${lcm.bundle.tar.file.extension:tar}")
    private String tarFileExtension;

    @Value("${lcm.bundle.manifest.signature.file.extension:manifest.sig}")
    private String manifestSignatureFileExtension;

    /**
     * Total polling budget in milliseconds for pollUploadStatus; the default 3600000 is one hour,
     * and it counts the sleeps and the API calls together.
     */
    @Value("${lcm.upload.max.poll.timeout:3600000}")
    private long MAX_POLL_TIME_OUT;

    /**
     * Sleep between status polls in milliseconds; with both defaults a status that never settles
     * is checked about 3600000 / 30000 = 120 times.
     */
    @Value("${lcm.upload.poll.frequency:30000}")
    private long UPLOAD_STATUS_POLL_FREQUENCY;

    /**
     * File name joined to the parent of the working directory by getSshKnownHostFilePath.
     */
    private static final String KNOWN_HOST_FILE = "known_hosts.txt";

    /**
     * Base directory that partnerBundleFilesAvailable searches for both partner metadata files
     * and, under its bundles subdirectory, for the partner tar files.
     */
    @Value("${lcm.app.depot.local.baseDir}")
    private String vxRailDefaultDirForBundleUpload;

    /**
     * The two partner metadata file names mark delta-file rows as partner rows; upload skips those
     * rows and the partner methods keep only them.
     */
    @Value("${lcm.depot.adapter.remote.partnerBundleMetadata.filename:partnerBundleMetadata.json}")
    private String partnerBundleMetadataFilename;

    @Value("${lcm.depot.adapter.remote.softwareCompatibilitySetsFile:softwareCompatibilitySets.json}")
    private String softwareCompatibilitySetsFilename;

    /**
     * Group list passed to FilePermissionUtil when adjusting group permissions on the manifest,
     * tar and signature files; setGroup replaces it.
     */
    @Value("${lcm.tools.group:vcf}")
    private String commaSeparatedGroups;

    /**
     * File name that checkAndUpdateManifestFile looks for inside each candidate directory.
     */
    @Value("${lcm.depot.adapter.lcmManifestFile:lcmManifest.json}")
    private String lcmManifestFilename;

    @Value("${lcm.ssh.strictHostKeyCheck:false}")
    private boolean strictHostKeyCheck;

    /**
     * Root handed to LocalPathUtil in setLocalPathUtil; every later local path lookup through that
     * helper resolves against it.
     */
    @Value("${lcm.depot.adapter.local.v2.rootDir:/PROD}")
    private String v2CopyRootDir;

    @Value("${lcm.depot.adapter.remote.vxrailPartnerBundleMetadata.filename:vxrailPartnerBundleMetadata.json}")
    private String vxrailPartnerBundleMetadataFileName;

    /**
     * Path below the manifest source directory whose "v"-prefixed subdirectories
     * updateLcmManifestFile scans.
     */
    @Value("${lcm.manifest.download.default.dir:lcm/manifest}")
    private String lcm20ManifestDirectory;

    /**
     * Form keys for the source type and the file resource in the multi-value map built by
     * updateCompatibilityData.
     */
    private static final String COMPATIBILITY_DATA_FILE_KEY = "compatibilityMatrixContent";
    private static final String COMPATIBILITY_MATRIX_SOURCE = "compatibilityMatrixSource";

    private static final Logger logger = LcmLogger.getLogger(BundleTransferUtilityUploader.class);
    /**
     * Separate named logger for progress lines meant for the console user, used next to the
     * regular file logger.
     */
    private static final Logger consoleLogger = LcmLogger.getLoggerByName("console-logger");

    private LocalPathUtil localPathUtil;

    /**
     * Setter injection lets the root directory be applied to the helper at the moment it is
     * injected, so later calls to getLocalPvcPath, getLocalUrmPath and the binary path methods all
     * resolve under v2CopyRootDir.
     */
    @Autowired
    public void setLocalPathUtil(LocalPathUtil localPathUtil) {
        this.localPathUtil = localPathUtil;

        // Set root dir of local v2 copy
        logger.info("Setting local v2 copy rootDir as: {}", v2CopyRootDir);
        this.localPathUtil.setRootDir(v2CopyRootDir);
    }

    /**
     * Upload the bundles listed in the delta file to LCM.
     *
     * @param bundleDir
     * @return
     * @throws Exception
     */
    protected List<BundleUpload> upload(File bundleDir, File deltaFile, String productVersion) throws Exception {
        logger.info("Uploading the bundles...");
        // Only non-null results are added, so the returned list holds uploads that were actually
        // created or found, not rows that were skipped.
        List<BundleUpload> uploads = Collections.synchronizedList(new ArrayList<BundleUpload>());
        try (Reader inputReader = new InputStreamReader(new FileInputStream(deltaFile), "UTF-8");
                BufferedReader fileReader = new BufferedReader(inputReader);) {
            // Tab-delimited parsing: column 0 is the bundle id and column 1 the manifest file name
            // inside the manifests subdirectory.
            CSVParser parser = CSVFormat.TDF.parse(fileReader);

            for (CSVRecord line : parser) {
                // Rows with fewer than two columns are ignored, and rows naming either partner
                // metadata file are left to partnerUpload.
                if ((line.size() < 2) || partnerBundleMetadataFilename.equals(line.get(1))
                        || vxrailPartnerBundleMetadataFileName.equals(line.get(1))) {
                    continue;
                }
                String manifestFileName = line.get(1);
                String bundleId = line.get(0);
                File manifestFile = GetNormalized.getNormalizedFile(getFilePath(bundleDir.getAbsolutePath(),
                        manifestsDirname, manifestFileName));
                BundleUpload bundleUpload = null;
                if (StringUtils.isNotBlank(productVersion)) {
                    Bundle bundle = BundleParser.decode(manifestFile.getAbsolutePath(), Bundle.class);
                    // A manifest that decodes to null is skipped rather than treated as an error.
                    if (bundle == null) {
                        continue;
                    }

                    logger.debug(String.format(
                            "Scanning delta file: bundleProductVersion: %s,"
                            + "bundleId: %s, bundleManifestFileName: %s",
                            bundle.getProductVersion(), bundleId, manifestFileName));

                    if (!bundle.getProductVersion().equals(productVersion)) {
                        continue;
                    }
                    bundleUpload = checkAndUploadBundle(bundleDir, manifestFileName, manifestFile, bundleId);
                } else {

                    // Without a product version filter every non-partner row is attempted.
                    bundleUpload = checkAndUploadBundle(bundleDir, manifestFileName, manifestFile, bundleId);
                }
                // checkAndUploadBundle returns null when the bundle was already uploaded, its
                // checksum was invalid or the server reported a conflict.
                if (bundleUpload != null) {
                    uploads.add(bundleUpload);
                }
            }
        } catch (Exception e) {
            // Any failure stops processing the remaining rows, and the uploads completed so far
            // are not returned to the caller.
            logger.error("Error occurred uploading bundle: {}", e.getLocalizedMessage());
            throw e;
        }
        return uploads;
    }

    /**
     * Upload the partner bundle to LCM
     *
     * @param deltaFile
     * @param bundleDirectory
     * @throws Exception
     */
    protected List<String> partnerUpload(File deltaFile, File bundleDirectory) throws Exception {
        // Partner metadata and compatibility sets are sent once, before any partner bundle in the
        // delta file is uploaded.
        logger.info("Uploading partner bundle metadata...");
        uploadPartnerBundleMetadata();
        uploadSoftwareCompatibilitySets();
        logger.info("Uploading the partner bundles...");
        try (Reader inputReader = new InputStreamReader(new FileInputStream(deltaFile), "UTF-8");
                BufferedReader fileReader = new BufferedReader(inputReader);) {
            CSVParser parser = CSVFormat.TDF.parse(fileReader);
            List<String> uploadedBundleList = new ArrayList<String>();
            for (CSVRecord line : parser) {
                // The && binds tighter than ||, so a row is kept only when it has two columns and
                // column 1 names one of the two partner metadata files.
                if ((line.size() < 2) || (!partnerBundleMetadataFilename.equals(line.get(1)))
                        && !vxrailPartnerBundleMetadataFileName.equals(line.get(1))) {
                    continue;
                }

                String bundleId = line.get(0);

                // An already uploaded bundle is still added to the returned list, so callers see
                // it as done.
                if (isBundleAlreadyUploaded(bundleId)) {
                    logger.info("Bundle already exists in LCM and skipping re uploading bundle id: {} ", bundleId);
                    uploadedBundleList.add(line.get(0));
                    continue;
                }

                // A failed checksum skips only this bundle and keeps it out of the returned list;
                // the loop moves to the next row.
                boolean isValid = verifyPartnerBundleChecksum(bundleDirectory, line, bundleId);

                if (!isValid) {
                    logger.error("Checksum Validation failed for bundle : {}, proceeding with next bundle", bundleId);
                    continue;
                }

                bundleUploadApiAdapter.uploadPartnerBundle(bundleId);
                uploadedBundleList.add(line.get(0));
                logger.info("Uploaded the partner bundle: {}", bundleId);
            }
            logger.info("Successfully uploaded the partner bundles");
            return uploadedBundleList;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Upload the partner bundle metadata file
     *
     * @throws Exception
     */
    public void uploadPartnerBundleMetadata() throws Exception {
        bundleUploadApiAdapter.uploadPartnerBundleMetadata();
    }

    /**
     * Upload the partner software compatibility sets.
     *
     * @throws Exception
     */
    protected void uploadSoftwareCompatibilitySets() throws Exception {
        try {
            // A null filter is passed and the first controller returned decides the version; an
            // empty list is reported as SDDC_MANAGER_RETRIEVAL_FAILED.
            List<SddcManagerController> sddcManagerControllers = inventoryService.getSddcManagerControllers(null);
            if (sddcManagerControllers.isEmpty()) {
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.SDDC_MANAGER_RETRIEVAL_FAILED);
            }

            // Version comparison example: "4.5.1" is below "5.0.0" so the set is uploaded, while
            // "5.0.0" or "5.1.0" only produce the warning banner.
            if (new VMwareProductVersion(sddcManagerControllers.get(0).getVersion())
                    .compareTo(new VMwareProductVersion(VCF_SDDC_MANAGER_50_VERSION)) < 0) {
                logger.info("Uploading Software Compatibility Set...");
                bundleUploadApiAdapter.uploadCompatibilitySet();
                logger.info("Successfully uploaded the Software Compatibility Set file");
            } else {
                logger.warn(
                        "*************************************************************************************************************************");
                logger.warn(" WARNING: Cannot upload Software Compatibility Set in SDDC Manager version 5.0.0 or higher.");
                logger.warn(
                        "*************************************************************************************************************************");
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Method to verify partner bundle checksum
     *
     * @param downloadDir
     * @param line
     * @throws Exception
     */
    public boolean verifyPartnerBundleChecksum(File downloadDir, CSVRecord line, String bundleId) throws Exception {
        try {
            // The metadata file named in column 1 is read from the download directory and the
            // entry for the column 0 id gives the bundle location; only its last path element is
            // kept, so a location ending in "abc.tar" maps to downloadDir/bundles/abc.tar.
            String bundleLocation = PartnerBundleUtils.getPartnerBundleMetadata(line.get(0),
                    new File(downloadDir, line.get(1))).getBundleLocation();

            File destTarFile = new File(getFilePath(downloadDir.getAbsolutePath(), bundlesDirname,
                    FilenameUtils.getName(bundleLocation)));
            // The metadata entry for bundleId is read again and converted to a Bundle, which
            // checksumUtil checks against the tar file resolved above.
            Bundle bundle = PartnerBundleUtils.toSddcVxRailTypeBundle(PartnerBundleUtils
                    .getPartnerBundleMetadata(bundleId, new File(downloadDir.getAbsolutePath(), line.get(1))));
            return checksumUtil.verifyPartnerBundleChecksum(bundle, destTarFile);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Method to verify partner bundle and associated files before uploading
     *
     * @throws Exception
     */
    protected boolean partnerBundleFilesAvailable(File deltaFile) throws Exception {

        // Both partner metadata files are looked for in the base directory; either may be absent
        // and their entries are merged.
        Path pbmFilePath = Paths.get(vxRailDefaultDirForBundleUpload, partnerBundleMetadataFilename);
        Path updatedPbmFilePath = Paths.get(vxRailDefaultDirForBundleUpload, vxrailPartnerBundleMetadataFileName);

        List<PartnerBundleMetadata> pbmList = new ArrayList<>();
        if (Files.exists(pbmFilePath)) {
            pbmList.addAll(PartnerBundleUtils.getPartnerBundleMetadataList(pbmFilePath.toFile()));
        }

        if (Files.exists(updatedPbmFilePath)) {
            pbmList.addAll(PartnerBundleUtils.getPartnerBundleMetadataList(updatedPbmFilePath.toFile()));
        }

        // distinct relies on PartnerBundleMetadata equality to drop entries listed in both files.
        pbmList = pbmList.stream().distinct().collect(Collectors.toList());

        // When neither file yields any entry there is nothing to validate against, so the check
        // fails before the delta file is read.
        if (pbmList.isEmpty()) {
            logger.error("None of {}, {} files do not exist at location: {}", partnerBundleMetadataFilename,
                    vxrailPartnerBundleMetadataFileName, vxRailDefaultDirForBundleUpload);
            return false;
        }

        try (Reader inputReader = new InputStreamReader(new FileInputStream(deltaFile), StandardCharsets.UTF_8);
                BufferedReader fileReader = new BufferedReader(inputReader);) {
            CSVParser parser = CSVFormat.TDF.parse(fileReader);
            for (CSVRecord line : parser) {
                // Same partner-row filter as partnerUpload: only two-column rows naming a partner
                // metadata file are checked.
                if ((line.size() < 2) || (!partnerBundleMetadataFilename.equals(line.get(1)))
                        && !vxrailPartnerBundleMetadataFileName.equals(line.get(1))) {
                    continue;
                }

                // The bundle id is looked up in the merged list, and its tar is expected under the
                // base directory's bundles subdirectory by file name.
                String bundleLocation = PartnerBundleUtils.getPartnerBundleMetadata(line.get(0), pbmList)
                        .getBundleLocation();

                if (!Paths
                        .get(GetNormalized.getNormalizedURI(getFilePath(vxRailDefaultDirForBundleUpload, bundlesDirname,
                                FilenameUtils.getName(bundleLocation))))
                        .toFile().exists()) {
                    logger.error("Bundle file does not exist at location: {}",
                            getFilePath(vxRailDefaultDirForBundleUpload, bundlesDirname,
                                    FilenameUtils.getName(bundleLocation)));
                    // The first missing tar ends the check with false; later rows are not
                    // examined.
                    return false;
                }
            }
        } catch (Exception e) {
            logger.error("Error validating the partner bundle available: {}", e.getMessage());
            throw e;
        }
        logger.info("Partner bundle files available at location to upload");
        return true;
    }

    /**
     * Upload the bundle with the provided name if exists in the bundle directory.
     *
     * @param bundleDir
     * @param bundleName
     * @return
     * @throws Exception
     */
    public BundleUpload uploadBundle(File bundleDir, String bundleName) throws Exception {
        try {
            logger.trace("Begin BundleTransferUtilityUploader.uploadBundle()");
            // A trailing dot is added when missing, so both "foo" and "foo." lead to
            // "foo.manifest" with the default extension.
            if (!bundleName.endsWith(".")) {
                bundleName = bundleName.concat(".");
            }
            String manifestFileName = bundleName.concat(manifestFileExtension);
            File manifestFile = GetNormalized.getNormalizedFile(getFilePath(bundleDir.getAbsolutePath(),
                    manifestsDirname, manifestFileName));
            // The manifest must exist before anything else is done; its absolute path is reported
            // in INSUFFICIENT_BUNDLE_MANIFESTS_IN_DIR.
            if (!manifestFile.exists()) {
                throw new BundleTransferUtilityException(
                        BundleTransferUtilityErrorCodes.INSUFFICIENT_BUNDLE_MANIFESTS_IN_DIR
                        .withArgs(manifestFile.getAbsolutePath()));
            }
            Bundle bundle = BundleParser.decode(manifestFile.getAbsolutePath(), Bundle.class);
            logger.info("Checking for sufficient disk space before uploading the VSRN bundle");
            // The bundle size from the manifest, plus the buffer spaceCheckUtil adds, is compared
            // with the space reported for the manager before any upload is started.
            double availableSpace = 0;
            availableSpace = spaceCheckUtil.calculateAvailableDiskSpaceOnSddcManager();
            double requiredSpace = spaceCheckUtil.getRequiredSpaceWithBufferInMB(bundle.getBundleSize());
            spaceCheckUtil.checkSufficientDiskSpaceOnSDDCManager(requiredSpace, availableSpace);

            // The bundle id comes from the decoded manifest, not from the name passed in.
            BundleUpload upload = checkAndUploadBundle(bundleDir, manifestFileName, manifestFile, bundle.getBundleId());

            // A null result means the bundle was skipped, so only a returned upload is checked for
            // the success log line.
            if (upload != null && upload.getStatus().equals(DownloadStatus.SUCCESS.toString())) {
                logger.info("Successfully completed the upload of the bundle: {}", bundleName);
            }
            return upload;
        } catch (Exception e) {
            throw e;
        }
    }

    protected BundleUpload checkAndUploadBundle(File bundleDir, String manifestFileName, File manifestFile,
            String bundleId) throws Exception {
        try {
            // An existing upload in a non-failed state, as decided by isBundleAlreadyUploaded,
            // returns null without touching the files.
            if (isBundleAlreadyUploaded(bundleId)) {
                logger.info("Bundle already exists in LCM and skipping re uploading bundle id: {} ", bundleId);
                return null;
            }

            // Tar and signature paths are derived from the manifest file name by extension
            // replacement, tar under the bundles subdirectory and signature under the manifests
            // subdirectory.
            File tarFile = GetNormalized.getNormalizedFile(getFilePath(bundleDir.getAbsolutePath(), bundlesDirname,
                    manifestFileName.replace(manifestFileExtension, tarFileExtension)));
            File signatureFile = GetNormalized.getNormalizedFile(getFilePath(bundleDir.getAbsolutePath(),
                    manifestsDirname, manifestFileName.replace(manifestFileExtension, manifestSignatureFileExtension)));

            // Both companion files must exist; the error lists the directory and all three
            // expected paths.
            if (!tarFile.exists() || !signatureFile.exists()) {
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.INSUFFICIENT_BUNDLES_IN_DIR
                        .withArgs(bundleDir, manifestFile.getAbsolutePath(), tarFile.getAbsolutePath(),
                                signatureFile.getAbsolutePath()));
            }

            // Access and group permissions are adjusted on all three files before the checksum is
            // read and the upload is created.
            FilePermissionUtil.validateAndSetValidAccessPermissions(manifestFile.getAbsolutePath(),
                    tarFile.getAbsolutePath(), signatureFile.getAbsolutePath());
            FilePermissionUtil.validateAndSetValidGroupPermissions(commaSeparatedGroups,
                    Paths.get(GetNormalized.getNormalizedURI(manifestFile.getAbsolutePath())),
                    Paths.get(GetNormalized.getNormalizedURI(tarFile.getAbsolutePath())),
                    Paths.get(GetNormalized.getNormalizedURI(signatureFile.getAbsolutePath())));

            // verify bundle checksum
            boolean isValid = checksumUtil.verifyChecksum(tarFile, bundleId, manifestFile.getAbsolutePath());

            // An invalid checksum returns null so that a caller looping over a delta file
            // continues with its next row.
            if (!isValid) {
                logger.error("Checksum is invalid for bundle {} , proceeding with next bundle", bundleId);
                return null;
            }

            logger.info("Uploading bundle: {}", bundleId);
            // The adapter receives the manifest, signature and tar paths, in that order.
            BundleUpload bundleUpload = bundleUploadApiAdapter.createBundleUpload(manifestFile.getAbsolutePath(),
                    signatureFile.getAbsolutePath(), tarFile.getAbsolutePath());

            // A returned upload is polled until SUCCESS; FAILED or running out of the poll budget
            // becomes an LcmException.
            if (bundleUpload != null) {
                checkIfUploadSucceeded(bundleUpload);
            } else {
                // When creation returns null, the first upload record already held for this bundle
                // id is returned instead, or null if there is none.
                bundleUpload = bundleUploadApiAdapter.getBundleUploadsByBundleId(bundleId).stream().findFirst()
                        .orElse(null);
            }
            return bundleUpload;
        } catch (HttpClientErrorException e) {
            // A 409 whose body carries BUNDLE_UPLOAD_CONFLICT or BUNDLE_ALREADY_EXISTS is treated
            // as an earlier upload and returns null; every other client error is rethrown.
            if ((e.getStatusCode() == HttpStatus.CONFLICT) && (e.getResponseBodyAsString() != null)
                    && (e.getResponseBodyAsString().contains(LcmErrorCode.BUNDLE_UPLOAD_CONFLICT.toString())
                            || (e.getResponseBodyAsString().contains(LcmErrorCode.BUNDLE_ALREADY_EXISTS.toString())))) {
                logger.warn("Bundle was uploaded previously : {} ", e.getResponseBodyAsString());
                return null;
            }
            logger.error("Unexpected error occurred uploading bundle {}", e.getResponseBodyAsString());
            throw e;
        } catch (Exception e) {
            logger.error("Error occurred uploading bundle: {}", e.getLocalizedMessage());
            throw e;
        }
    }

    /**
     * Path-based variant: the skip test is checkBundleStatus, meaning the bundle reports a
     * SUCCESSFUL download, rather than the upload records, and a null from createBundleUpload is
     * returned without any lookup.
     */
    public BundleUpload checkAndUploadBundle(String tarFile, String manifestFile, String signatureFile,
            String bundleName, String bundleId) throws Exception {
        try {
            if (checkBundleStatus(bundleId)) {
                logger.info("Bundle {} already downloaded in LCM and skipping re-uploading", bundleId);
                return null;
            }

            consoleLogger.info("Uploading bundle {} with ID {}", bundleName, bundleId);
            logger.info("Uploading bundle: {}", bundleId);
            BundleUpload bundleUpload = bundleUploadApiAdapter.createBundleUpload(manifestFile, signatureFile, tarFile);
            if (bundleUpload != null) {
                checkIfUploadSucceeded(bundleUpload);
            }
            return bundleUpload;
        } catch (HttpClientErrorException e) {
            // Here any 409 counts as an earlier upload, whatever the response body says.
            if (e.getStatusCode() == HttpStatus.CONFLICT) {
                logger.warn("Bundle {} was uploaded previously: {} ", bundleId, e.getResponseBodyAsString());
                return null;
            }
            logger.error("Unexpected error occurred uploading bundle {}", bundleId, e);
            throw e;
        } catch (Exception e) {
            logger.error("Error occurred uploading bundle {}", bundleId, e);
            throw e;
        }
    }

    /**
     * Each call sends the partner metadata and then the compatibility set before the bundle
     * itself, with no SDDC Manager version check like the one in uploadSoftwareCompatibilitySets.
     */
    public void checkAndUploadPartnerBundle(String bundleName, String bundleId) throws Exception {
        try {
            if (checkBundleStatus(bundleId)) {
                logger.info("Partner bundle {} already downloaded in LCM and skipping re-uploading", bundleId);
                consoleLogger.info("Partner bundle: {} already downloaded in LCM", bundleId);
                return;
            }
            consoleLogger.info("Uploading partner bundle: {}", bundleId);
            logger.info("Uploading partner bundle metadata");
            bundleUploadApiAdapter.uploadPartnerBundleMetadata();
            logger.info("Uploading software compatibility sets");
            bundleUploadApiAdapter.uploadCompatibilitySet();
            logger.info("Uploading partner bundle: {}", bundleId);
            bundleUploadApiAdapter.uploadPartnerBundle(bundleId);
        } catch (Exception e) {
            logger.error("Error occurred uploading partner bundle {}", bundleId, e);
            throw e;
        }
    }

    /**
     * Nothing is checked for an earlier download; the two flags alone decide what is sent, and the
     * compatibility set goes before the metadata, the reverse of checkAndUploadPartnerBundle.
     */
    public void checkAndUploadPartnerBundleForSkipLevelUpgrade(String bundleName, String bundleId,
            boolean uploadMetadata, boolean uploadBundle) throws Exception {
        try {
            logger.debug("Upload partner files. metadata: {}, bundle: {}", uploadMetadata, uploadBundle);
            if (uploadMetadata) {
                consoleLogger.info("Uploading partner bundle metadata");
                logger.info("Uploading software compatibility sets");
                bundleUploadApiAdapter.uploadCompatibilitySet();
                logger.info("Uploading partner bundle metadata");
                bundleUploadApiAdapter.uploadPartnerBundleMetadata();
            }
            if (uploadBundle) {
                consoleLogger.info("Uploading partner bundle: {}", bundleId);
                logger.info("Uploading partner bundle: {}", bundleId);
                bundleUploadApiAdapter.uploadPartnerBundle(bundleId);
            }
        } catch (Exception e) {
            logger.error("Error occurred uploading partner bundle {}", bundleId, e);
            throw e;
        }
    }

    private boolean isBundleAlreadyUploaded(String bundleId) throws Exception {
        boolean res = false;
        try {
            Collection<BundleUpload> bundleUploadsByBundleId = bundleUploadApiAdapter
                    .getBundleUploadsByBundleId(bundleId);
            // Only the first upload record is examined; a null or empty collection leaves the
            // result false, so the bundle is uploaded.
            if ((bundleUploadsByBundleId != null) && (bundleUploadsByBundleId.size() > 0)) {
                BundleUpload bundleUpload = bundleUploadsByBundleId.iterator().next();

                // VALIDATING waits through polling and counts as uploaded, FAILED allows a retry,
                // SUCCESS counts only when the bundle also reports a SUCCESSFUL download, and any
                // other status counts as uploaded.
                switch (DownloadStatus.value(String.valueOf(bundleUpload.getStatus()))) {
                case VALIDATING:
                    logger.debug("Bundle was uploaded but the status is still in validation phase");
                    checkIfUploadSucceeded(bundleUpload);
                    res = true;
                    break;
                case FAILED:
                    res = false;
                    break;
                case SUCCESS:
                    res = checkBundleStatus(bundleId);
                    break;
                default:
                    res = true;
                    break;
                }
            }
        } catch (LcmException e) {
            // BUNDLE_NOT_UPLOADED means no upload exists, so false is returned; any other LCM
            // error code is rethrown.
            if (e.getErrorCode().getCode().equals(LcmErrorCode.BUNDLE_NOT_UPLOADED.getCode())) {
                logger.debug(String.format("Bundle id: %s was not uploaded", bundleId));
                return res;

            } else {
                throw e;
            }
        } catch (Exception e) {
            throw e;
        }
        return res;
    }

    /**
     * Polls the upload status and fails if the upload does not succeed within the poll timeout
     *
     * @param bundleUpload
     * @throws InterruptedException
     */
    private void checkIfUploadSucceeded(BundleUpload bundleUpload) throws InterruptedException {
        // A false result from polling means the time budget ran out; it is turned into an
        // LcmException carrying BUNDLE_UPLOAD_UNKNOWN_ERROR.
        if (!pollUploadStatus(bundleUpload.getUploadId())) {
            String errMsg = "Uploading bundle id: " + bundleUpload.getUploadId() + " is taking longer than expected";
            throw new LcmException(errMsg, LcmErrorFactory.createError(LcmErrorCode.BUNDLE_UPLOAD_UNKNOWN_ERROR));
        }
    }

    /**
     * Method polls for the upload status of the bundle
     *
     * @param uploadId
     * @throws InterruptedException
     */
    private boolean pollUploadStatus(String uploadId) throws InterruptedException {
        logger.debug("Verifying upload status for uploadId: {}", uploadId);
        // Elapsed time is measured by wall clock for each iteration, sleep included, so slow API
        // calls also consume the budget.
        long elapsedTime = 0L;
        while (elapsedTime < MAX_POLL_TIME_OUT) {
            long startTime = System.currentTimeMillis();
            BundleUpload upload;
            try {
                // Get the upload status
                upload = bundleUploadApiAdapter.getBundleUpload(uploadId);
            } catch (Exception e) {
                // A failed status call is not fatal: it is logged, the loop sleeps and the
                // iteration still counts toward the timeout.
                logger.warn("LCM API call failed, error: ", e);
                Thread.sleep(UPLOAD_STATUS_POLL_FREQUENCY);
                elapsedTime += System.currentTimeMillis() - startTime;
                continue;
            }
            if (upload != null) {
                logger.info(String.format("Current upload status is: %s for bundleId: %s ", upload.getStatus(),
                        upload.getBundleId()));
            }
            // SUCCESS ends polling with true and FAILED throws; a null upload or any other status
            // sleeps and polls again.
            if ((upload != null) && (BundleUpload.StatusEnum.SUCCESS.equals(upload.getStatus()))) {
                return true;
            } else if ((upload != null) && (BundleUpload.StatusEnum.FAILED.equals(upload.getStatus()))) {
                String errMsg = "Failed uploading bundle for upload id: " + uploadId;
                throw new LcmException(errMsg, LcmErrorFactory.createError(LcmErrorCode.BUNDLE_UPLOAD_UNKNOWN_ERROR));
            }
            Thread.sleep(UPLOAD_STATUS_POLL_FREQUENCY);
            elapsedTime += System.currentTimeMillis() - startTime;
        }
        return false;
    }

    @VisibleForTesting
    String getFilePath(String directory, String fileDirectory, String file) {
        // Joins with "/" whatever the platform, so ("/data", "bundles", "b.tar") gives
        // "/data/bundles/b.tar".
        return String.format("%s/%s/%s", directory, fileDirectory, file);
    }

    /**
     * Method to check status of bundle from LCM
     *
     * @param bundleId
     * @return
     */
    public boolean checkBundleStatus(String bundleId) throws ApiException {
        // True only when the bundle exists and its download status equals "SUCCESSFUL", ignoring
        // case; a 404 gives false and other client errors are rethrown.
        boolean isDownloaded = false;
        try {
            com.vmware.vcf.rest.api.model.v1.bundles.Bundle bundle = bundleUtil.getBundle(bundleId);
            if ((bundle != null) && "SUCCESSFUL".equalsIgnoreCase(bundle.getDownloadStatus())) {
                isDownloaded = true;
            }
        } catch (HttpClientErrorException e) {
            if (e.getStatusCode() == HttpStatus.NOT_FOUND) {
                logger.warn("Bundle {} is not found", bundleId);
            } else {
                throw e;
            }
        } catch (Exception e) {
            throw e;
        }
        return isDownloaded;
    }

    @VisibleForTesting
    void setGroup(String group) {
        this.commaSeparatedGroups = group;
    }

    /**
     * Upload all bundle manifest files found in the provided directory to LCM
     *
     * @param manifestsDir
     * @throws Exception
     */
    public void uploadBundleManifests(File manifestsDir) throws Exception {
        File[] listFiles = manifestsDir.listFiles();
        // listFiles returns null when the path is not a readable directory; both that and an empty
        // directory raise EMPTY_BUNDLE_MANIFEST_DIR.
        if (listFiles == null || listFiles.length == 0) {
            logger.error("Bundle manifest files not found in dir {}.", manifestsDir.getAbsolutePath());
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.EMPTY_BUNDLE_MANIFEST_DIR
                    .withArgs(manifestsDir.getAbsolutePath()));
        }

        logger.info("Processing bundle manifest files found at path: {}", manifestsDir.getAbsolutePath());
        // Every entry in the directory is passed to the adapter as one list.
        bundleUploadApiAdapter.uploadBundleManifests(Arrays.asList(listFiles));
        logger.info("Successfully uploaded bundle manifests to LCM.");
        try {
            // The directory is deleted after a successful upload, so running again on the same
            // path hits the empty-directory error; a failed delete is reported as
            // DIR_PERMISSION_ISSUE.
            FileUtils.deleteDirectory(GetNormalized.getNormalizedFile(manifestsDir.getAbsolutePath()));
        } catch (IOException e) {
            logger.error(BundleTransferUtilityErrorCodes.DIR_PERMISSION_ISSUE
                    .withArgs(manifestsDir.getAbsolutePath(), "").toString());
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.DIR_PERMISSION_ISSUE.withArgs(
                    manifestsDir.getAbsolutePath(), ""));
        }
    }

    /**
     * Copies the LCM manifest to lcm over rest api
     *
     * @param manifestFileSourceDir - Source directory
     * @param sddcMgrFqdn - SDDC Manager FQDN
     * @param sddcMgrUserName - SDDC Manager username
     * @param sddcMgrPassword - SDDC Manager password
     * @return - boolean success / failure copying
     */
    public boolean updateLcmManifestFile(String manifestFileSourceDir, String sddcMgrFqdn, String sddcMgrUserName,
            String sddcMgrPassword) {
        try {
            // Default version of lcm manifest file
            Integer supportedManifestVersion = 1;

            // The version the server returns replaces the default of 1; a null manifest keeps 1.
            Manifest manifest = lcmManifestApiAdapter.getManifest(sddcMgrFqdn, sddcMgrUserName, sddcMgrPassword);
            if (manifest != null) {
                supportedManifestVersion = manifest.getVersion();
            }

            logger.debug("Fetched supported lcm manifest version:{}", supportedManifestVersion);

            boolean isSuccess = false;

            // List first level version directories under the manifest directory
            File normalizedManifestSourceDir = GetNormalized
                    .getNormalizedFile(FilenameUtils.concat(manifestFileSourceDir, lcm20ManifestDirectory));

            // Only subdirectories whose names start with "v", such as v1 or v2, are tried as
            // version directories.
            File[] listFiles = normalizedManifestSourceDir
                    .listFiles((file) -> file.isDirectory() && file.getName().startsWith("v"));

            if (listFiles != null) {
                // Every version directory is tried, so more than one matching file may be saved;
                // any single success makes the result true.
                for (File manifestDir : listFiles) {
                    boolean isFileUploaded = checkAndUpdateManifestFile(manifestDir, supportedManifestVersion,
                            sddcMgrFqdn, sddcMgrUserName, sddcMgrPassword);

                    if (isFileUploaded) {
                        isSuccess = true;
                    }
                }
            } else {
                logger.warn("Did not find any LCM manifest file at {}", normalizedManifestSourceDir);
            }

            // Fall back to the manifest file directly in the source directory
            logger.debug("Check Manifest file at source directory base path {}", manifestFileSourceDir);
            // The source directory itself is tried only when no version directory produced an
            // upload.
            if (!isSuccess) {
                boolean isFileUploaded = checkAndUpdateManifestFile(
                        GetNormalized.getNormalizedFile(manifestFileSourceDir), supportedManifestVersion, sddcMgrFqdn,
                        sddcMgrUserName, sddcMgrPassword);

                if (isFileUploaded) {
                    isSuccess = true;
                }
            }

            return isSuccess;
        } catch (Exception e) {
            // Every exception is logged and reported as false; this method never throws.
            logger.error("Exception occurred updating manifest:", e);
        }
        return false;
    }

    private boolean checkAndUpdateManifestFile(File manifestDir, Integer supportedManifestVersion, String sddcMgrFqdn,
            String sddcMgrUserName, String sddcMgrPassword) {
        try {
            Path manifestFile = Paths.get(manifestDir.toString(), lcmManifestFilename);

            if (!Files.exists(manifestFile)) {
                return false;
            }

            // The file is parsed as a JSON object, and its "version" must be an integer equal to
            // the supported version; a file with version 2 against a server supporting 1 is
            // skipped and gives false.
            byte[] mapData = Files.readAllBytes(manifestFile);
            ObjectMapper objectMapper = new ObjectMapper();

            Map<String, Object> manifestMap = objectMapper.readValue(mapData, HashMap.class);
            // A "version" that is not a JSON integer fails the cast, which the catch below logs
            // and reports as false.
            Integer manifestVersion = (Integer) manifestMap.get("version");

            if (manifestVersion != null && manifestVersion.equals(supportedManifestVersion)) {
                logger.debug("Uploading manifest file:{} to lcm", manifestFile.toFile().getAbsolutePath());
                lcmManifestApiAdapter.saveManifest(manifestMap, sddcMgrFqdn, sddcMgrUserName, sddcMgrPassword);
                logger.info("Successfully uploaded manifest file");
                return true;
            }
        } catch (Exception e) {
            // A failure whose message contains LCM_MANIFEST_ALREADY_EXISTS is counted as success,
            // so an existing manifest does not fail the update.
            if (!StringUtils.isBlank(e.getMessage())
                    && e.getMessage().contains(LcmErrorCode.LCM_MANIFEST_ALREADY_EXISTS.name())) {
                logger.info("Skip updating manifest since it already exists");
                return true;
            } else {
                logger.error("Exception occurred updating manifest:", e);
            }
        }
        return false;
    }

    public void uploadProductVersionCatalog(ProductVersionCatalog productVersionCatalog, String ssoUsername,
            String ssoPassword, String sddcManagerFqdn)
            throws BundleTransferUtilityException, UnsupportedOperationException {
        try {
            // The adapter takes the FQDN before the credentials, a different order from this
            // method's parameters; only BundleTransferUtilityException is logged before being
            // rethrown.
            productVersionCatalogApiAdapter.uploadProductVersionCatalog(productVersionCatalog, sddcManagerFqdn,
                    ssoUsername, ssoPassword);
            logger.info("Successfully uploaded product version catalog file.");
        } catch (BundleTransferUtilityException e) {
            logger.error("Exception occurred uploading product version catalog.");
            throw e;
        }
    }

    public void updateCompatibilityData(final CompatibilityMatrixSource compatibilitySourceType, final String dirPath,
            final String sddcMgrFqdn, final String sddcMgrUserName, final String sddcMgrPassword) throws Exception {
        try {
            MultiValueMap<String, Object> map = new LinkedMultiValueMap<>();
            // The file name depends on the source type and is appended to dirPath with the
            // platform separator.
            String compatibilityDataFilePath = dirPath.concat(File.separator)
                    .concat(CompatibilityFileConstants.getFilenameForSourceType(compatibilitySourceType));

            map.add(COMPATIBILITY_MATRIX_SOURCE, compatibilitySourceType.toString());
            FileSystemResource file = compatibilityDataUtil.getFileSystemResourceFromPath(compatibilityDataFilePath);
            map.add(COMPATIBILITY_DATA_FILE_KEY, file);

            // The adapter is given the source type and directory and performs the upload itself.
            compatibilityUploadApiAdapter.uploadCompatibilityMetadataFileToLCM(compatibilitySourceType, dirPath,
                    sddcMgrFqdn, sddcMgrUserName, sddcMgrPassword);

        } catch (Exception e) {
            logger.info("Unable to upload the file");
            logger.debug("Exception when updating VvsMetadata ", e);
            throw e;
        }
    }

    private String getWorkingDirectory() {
        String path = "";
        // An empty path made absolute resolves to the process working directory, and its parent is
        // returned; /opt/tool/bin gives /opt/tool, and a root with no parent is returned as is.
        Path absPath = Paths.get(path).toAbsolutePath();
        Path parentPath = absPath.getParent();
        return parentPath != null ? parentPath.toString() : absPath.toString();
    }

    private String getSshKnownHostFilePath() {
        // With a working directory of /opt/tool/bin this yields /opt/tool/known_hosts.txt.
        return getWorkingDirectory() + File.separator + KNOWN_HOST_FILE;
    }

    /**
     * Uploads a vSAN HCL file to VCF.
     *
     * @param vsanHclFilePath - vSAN HCL file path
     * @param sddcMgrFqdn Sddc Manager FQDN/IP
     * @param sddcMgrUserName Sddc Manager username
     * @param sddcMgrPassword Sddc Manager password
     * @throws BundleTransferUtilityException - if upload fails
     */
    public void uploadVsanHclFile(String vsanHclFilePath, String sddcMgrFqdn, String sddcMgrUserName,
            String sddcMgrPassword) throws Exception {
        try {
            Path vsanHclPath = Paths.get(vsanHclFilePath);

            // A missing file is reported as INVALID_INPUT_DIRECTORY before anything is sent.
            if (!Files.exists(vsanHclPath)) {
                logger.error("Invalid vSAN HCL input file path: {}", vsanHclFilePath);
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.INVALID_INPUT_DIRECTORY);
            }
            // The bytes are decoded with the platform default charset because no charset is
            // passed.
            String newVsanHclData = new String(Files.readAllBytes(vsanHclPath));

            vsanHclApiAdapter.saveVsanHclData(newVsanHclData, sddcMgrFqdn, sddcMgrUserName, sddcMgrPassword);

        } catch (Exception e) {
            logger.error("Exception occurred uploading vSAN HCL file: {}", e.getMessage());
            throw e;
        }
    }

    /**
     * Copy unified product version catalog if exists in given directory to LCM
     *
     * @param catalogDirPath product version catalog directory path
     */
    public void copyUnifiedProductVersionCatalog(String catalogDirPath) {
        // A catalog that was never downloaded is not an error; the method returns without copying
        // anything.
        if (isUnifiedPvcMissing(catalogDirPath)) {
            return;
        }

        // Find product version catalog and it's signature file
        String srcPvcFilePath = localPathUtil.getLocalPvcPath(catalogDirPath);
        String srcPvcSigFilePath = localPathUtil.getLocalPvcSigPath(catalogDirPath);

        logger.info("Copying unified product version catalog {} and sig file {}.", srcPvcFilePath, srcPvcSigFilePath);

        // Product version catalog file destination
        String destPvcFilePath = localDepotUtil.getLocalNfsMetadataLcmProductVersionCatalogFilePath();
        String destPvcSigFilePath = localDepotUtil.getLocalNfsMetadataLcmProductVersionCatalogSigFilePath();

        // Source and destination paths come from the two helpers; the copy validates the files and
        // rolls back on any failure.
        copyProductVersionCatalog(srcPvcFilePath, srcPvcSigFilePath, destPvcFilePath, destPvcSigFilePath);
    }

    private void copyProductVersionCatalog(String pvcFilePath, String pvcSigFilePath, String destPvcFilePath,
            String destPvcSigFilePath) throws BundleTransferUtilityException, LcmException {
        File pvcFile = GetNormalized.getNormalizedFile(pvcFilePath);
        File pvcSigFile = GetNormalized.getNormalizedFile(pvcSigFilePath);
        File destPvcFile = GetNormalized.getNormalizedFile(destPvcFilePath);
        File destPvcSigFile = GetNormalized.getNormalizedFile(destPvcSigFilePath);
        boolean success = false;

        try {
            // Validate catalog and signature files
            productVersionCatalogValidator.validateProductVersionCatalogFiles(pvcFile.getAbsolutePath(),
                    pvcSigFile.getAbsolutePath());

            // Create parent directory
            FileUtils.createParentDirectories(destPvcFile);
            FileUtils.createParentDirectories(destPvcSigFile);

            logger.info("Copying product version catalog {} and signature file {} to {} and {} respectively", pvcFile,
                    pvcSigFile, destPvcFile, destPvcSigFile);
            // Catalog and signature are copied one after the other, so a failure between them
            // leaves only the first file; the finally block then removes both.
            FileUtils.copyFile(pvcFile, destPvcFile);
            FileUtils.copyFile(pvcSigFile, destPvcSigFile);

            // Validate copied catalog and signature files
            productVersionCatalogValidator.validateProductVersionCatalogFiles(destPvcFilePath, destPvcSigFilePath);

            logger.info("Successfully copied product version catalog and signature file to {} and {}", destPvcFile,
                    destPvcSigFile);

            success = true;
        } catch (BundleTransferUtilityException | LcmException e) {
            throw e;
        } catch (Exception e) {
            throw new BundleTransferUtilityException(
                    BundleTransferUtilityErrorCodes.FAILED_TO_COPY_PRODUCT_VERSION_CATALOG_FILE
                            .withArgs(pvcFile, pvcSigFile, destPvcFilePath, destPvcSigFilePath),
                    e);
        } finally {
            // Any failure, including failed source validation, deletes both destination files, so
            // a catalog already present there is removed as well.
            if (!success) {
                FileUtils.deleteQuietly(destPvcFile);
                FileUtils.deleteQuietly(destPvcSigFile);
            }
        }
    }

    public void copyUnifiedReleaseManifest(String manifestFileDirectory)
            throws BundleTransferUtilityException, LcmException {
        // A manifest that was never downloaded makes this a no-op, the same way the catalog copy
        // behaves.
        if (isUrmMissing(manifestFileDirectory)) {
            return;
        }

        // Look for unified release manifest
        File srcUrmFile = GetNormalized.getNormalizedFile(localPathUtil.getLocalUrmPath(manifestFileDirectory));
        File destUrmFile = null;
        boolean success = false;

        try {
            // The destination is resolved inside the try so that a failure here leaves it null and
            // the finally block deletes nothing.
            destUrmFile = GetNormalized.getNormalizedFile(localDepotUtil.getLocalUrmFilePath());

            logger.info("Copying unified release manifest file {} to {}", srcUrmFile, destUrmFile);

            FileUtils.createParentDirectories(destUrmFile);
            FileUtils.copyFile(srcUrmFile, destUrmFile);

            logger.info("Successfully copied unified release manifest file {} to {}", srcUrmFile, destUrmFile);

            success = true;
        } catch (Exception e) {
            // Every failure is wrapped with FAILED_TO_COPY_UNIFIED_RELEASE_MANIFEST_FILE, and
            // either path may still be null in the message.
            throw new BundleTransferUtilityException(
                    BundleTransferUtilityErrorCodes.FAILED_TO_COPY_UNIFIED_RELEASE_MANIFEST_FILE
                            .withArgs(srcUrmFile, destUrmFile),
                    e);
        } finally {
            // A partly written or unvalidated destination manifest is removed so no half copy is
            // left behind.
            if (!success && (destUrmFile != null)) {
                FileUtils.deleteQuietly(destUrmFile);
            }
        }
    }

    private boolean isUnifiedPvcMissing(String baseDir) {
        // True when the catalog file is absent under the given directory; the absence is only
        // logged at debug level.
        File factoryPvcFile = GetNormalized.getNormalizedFile(localPathUtil.getLocalPvcPath(baseDir));
        if (factoryPvcFile.exists()) {
            return false;
        }
        logger.debug("Product version catalog file is not downloaded at '{}'", factoryPvcFile);
        return true;
    }

    private boolean isUrmMissing(String baseDir) {
        // Same existence test as isUnifiedPvcMissing, applied to the release manifest path.
        File srcUrmFile = GetNormalized.getNormalizedFile(localPathUtil.getLocalUrmPath(baseDir));
        if (srcUrmFile.exists()) {
            return false;
        }
        logger.debug("Unified release manifest file is not downloaded at location {}", srcUrmFile);
        return true;
    }

    public void copyDedupBinaries(String bundleDir) {
        // Failures are gathered instead of thrown at once, so one bad binary does not stop the
        // others from being copied.
        List<Throwable> exceptions = new ArrayList<>();
        copyReleasedBinaries(bundleDir, exceptions);

        if (!exceptions.isEmpty()) {
            // All gathered failures are attached as suppressed exceptions to one
            // FAILED_TO_COPY_BINARIES error; two failed binaries give one exception with two
            // suppressed causes.
            BundleTransferUtilityException aggregateException = new BundleTransferUtilityException(
                    BundleTransferUtilityErrorCodes.FAILED_TO_COPY_BINARIES);
            exceptions.forEach(aggregateException::addSuppressed);
            throw aggregateException;
        }

        logger.info("Successfully copied all dedup binaries.");
    }

    private void copyReleasedBinaries(String bundleDir, List<Throwable> exceptions) {
        try {
            // The whole step is skipped only when both files are missing; when just one exists,
            // the copy method for the other returns on its own check.
            if (isUnifiedPvcMissing(bundleDir) && isUrmMissing(bundleDir)) {
                return;
            }

            // Catalog and manifest are copied before the binaries; if either copy throws, binary
            // copying is skipped and the error is recorded in the list.
            copyUnifiedProductVersionCatalog(bundleDir);
            copyUnifiedReleaseManifest(bundleDir);

            // Only the fully downloaded part of the catalog built from the bundle directory drives
            // which binaries are copied and later deleted.
            ProductVersionCatalog pvcForReleasedBinaries = binaryFileScanUtil.getPvcForReleasedBinaries(bundleDir)
                    .getFullyDownloaded();

            boolean success = copyDedupBinaries(bundleDir, pvcForReleasedBinaries, exceptions);

            // Delete binary files if copying dedup binaries is successful
            if (success) {
                cleanupBinaryFiles(pvcForReleasedBinaries, bundleDir);
                logger.info("Successfully copied all released dedup binaries");
            }
        } catch (BundleTransferUtilityException e) {
            exceptions.add(e);
        }
    }

    private boolean copyDedupBinaries(String bundleDir, ProductVersionCatalog pvcForBinaries,
            List<Throwable> exceptions) {
        // flag to delete binary files in bundles after everything is copied
        boolean success = true;

        // An empty patch map counts as success, so cleanup runs but finds nothing to delete.
        if (pvcForBinaries.getPatches().isEmpty()) {
            logger.info("Dedup binaries are not downloaded");
            return true;
        }

        // The patch map is keyed by component; every bundle of every patch for that component is
        // copied on its own, and a failure marks the result false without stopping the loop.
        for (Map.Entry<String, List<Patch>> entry : pvcForBinaries.getPatches().entrySet()) {
            for (Patch patch : entry.getValue()) {
                for (BundleInfo bundleInfo : patch.getArtifacts().getBundles()) {
                    String component = entry.getKey();
                    String version = patch.getProductVersion();

                    try {
                        copyBinary(bundleInfo, component, version, bundleDir);
                    } catch (BundleTransferUtilityException e) {
                        success = false;
                        exceptions.add(e);
                    }
                }
            }
        }

        return success;
    }

    private void copyBinary(BundleInfo bundleInfo, String component, String version, String bundleDir)
            throws BundleTransferUtilityException {
        boolean success = false;
        String imageType = bundleInfo.getType();

        // Destination directory part of path is bundle Id
        String destDir = String.format("%s/%s", commonConfigUtil.getDedupBinaryFolderPath(), bundleInfo.getId());
        File destDirFile = GetNormalized.getNormalizedFile(destDir);

        try {
            logger.info(
                    "Copying binary for component {}, version {} and image type {} to dedup directory for 9x SDDC manager to upload",
                    component, version, imageType);

            // When nothing is invalid at the destination, the binary is already in place; success
            // is set so the finally block keeps the folder.
            if (binariesValidationUtil.getInvalidBinaries(bundleInfo, destDir).isEmpty()) {
                logger.info(
                        "Binary for component {}, version {} and image type {} exist at destination {}. Therefore, skipping copying again.",
                        component, version, imageType, destDir);
                success = true;
                return;
            }

            // Get source binary directory
            String srcBinaryDir = localPathUtil.getLocalBinariesDir(bundleDir, component);

            // The source files must pass validation before any destination folder is created,
            // otherwise the error lists the invalid files.
            List<ProductBinary> invalidBinaries = binariesValidationUtil.getInvalidBinaries(bundleInfo, srcBinaryDir);
            if (!invalidBinaries.isEmpty()) {
                throw new BundleTransferUtilityException(
                        BundleTransferUtilityErrorCodes.BINARY_IN_SOURCE_DIR_IS_INVALID.withArgs(component, version,
                                imageType, srcBinaryDir, formatInvalidBinaryDetails(invalidBinaries)));
            }

            // The folder is created before the space check, which is given the destination path.
            FileUtils.forceMkdir(destDirFile);

            spaceCheckUtil.validateSpaceAvailabilityInDirectory(bundleInfo, destDir);

            // Copy binary files
            copyBinaryFiles(bundleInfo, srcBinaryDir, destDir);

            // The copies are validated again so a partial or corrupted copy is reported as
            // BINARY_AFTER_COPY_IS_INVALID.
            invalidBinaries = binariesValidationUtil.getInvalidBinaries(bundleInfo, destDir);
            if (!invalidBinaries.isEmpty()) {
                throw new BundleTransferUtilityException(
                        BundleTransferUtilityErrorCodes.BINARY_AFTER_COPY_IS_INVALID.withArgs(component, version,
                                imageType, destDir, formatInvalidBinaryDetails(invalidBinaries)));
            }
            logger.info("Successfully copied binary for component {}, version {} and image type {}", component,
                    version, imageType);
            success = true;
        } catch (BundleTransferUtilityException e) {
            throw e;
        } catch (Exception e) {
            // Unexpected errors such as IOException are wrapped with
            // FAILED_TO_COPY_FILES_FOR_BINARY and the component, version and image type.
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.FAILED_TO_COPY_FILES_FOR_BINARY
                    .withArgs(component, version, imageType), e);
        } finally {
            // On any failure the whole per-bundle destination folder is deleted, including files
            // that were already there before this call.
            if (!success) {
                FileUtils.deleteQuietly(destDirFile);
            }
        }
    }

    private String formatInvalidBinaryDetails(List<ProductBinary> invalidBinaries) {
        // One line per binary, each started by a line separator, for example "\n Filename: a.iso
        // Size: 10 Checksum: x", appended to the error message.
        StringBuilder sb = new StringBuilder();
        for (ProductBinary binary : invalidBinaries) {
            sb.append(System.lineSeparator())
                    .append(" Filename: ").append(binary.getFileName())
                    .append(" Size: ").append(binary.getSize())
                    .append(" Checksum: ").append(binary.getChecksum());
        }
        return sb.toString();
    }

    /**
     * Copies files associated with binaries present in bundle. source binary directory and destination binary
     * component path are provided.
     *
     * @param srcDir source directory
     * @param binaryComponentPath
     * @throws IOException exception
     */
    @VisibleForTesting
    void copyBinaryFiles(BundleInfo bundleInfo, String srcDir, String binaryComponentPath)
            throws IOException, BundleTransferUtilityException {
        // Each binary keeps its file name; the source and destination paths are both built by
        // LocalPathUtil from the directory and that name, and an existing destination file is
        // overwritten.
        for (ProductBinary productBinary : bundleInfo.getBinaries()) {
            String srcFilePath = localPathUtil.getBinaryFilePath(srcDir, productBinary.getFileName());
            String destFilePath = localPathUtil.getBinaryFilePath(binaryComponentPath, productBinary.getFileName());

            logger.info("Copying binary files from {} to {}", srcFilePath, destFilePath);

            FileUtils.copyFile(GetNormalized.getNormalizedFile(srcFilePath), GetNormalized.getNormalizedFile(destFilePath));
        }
    }

    /**
     * Delete the binary files if copying them to the dedup binaries folder successful.
     *
     * @param productVersionCatalog product version catalog specifying binary files info
     */
    @VisibleForTesting
    void cleanupBinaryFiles(ProductVersionCatalog productVersionCatalog, String bundleDir) {
        // Walks every binary of every bundle in every patch and deletes its source file under the
        // component's local binaries directory, the same layout copyBinary read from.
        productVersionCatalog.getPatches()
                .forEach((component, patchList) -> patchList.stream()
                        .flatMap(patch -> patch.getArtifacts().getBundles().stream())
                        .flatMap(bundle -> bundle.getBinaries().stream())
                        .forEach(productBinary -> {
                            String binaryFilePath = localPathUtil.getBinaryFilePath(
                                    localPathUtil.getLocalBinariesDir(bundleDir, component),
                                    productBinary.getFileName());

                            // deleteQuietly neither throws nor reports failure, so a file that is
                            // already gone or cannot be deleted is silently left as is.
                            FileUtils.deleteQuietly(GetNormalized.getNormalizedFile(binaryFilePath));
                        }));
    }
}
