/*
 * Coordinates the bundle transfer command line tool as a Spring component: it prepares local
 * folders, fetches depot metadata (index, LCM manifest, partner bundle metadata, compatibility and
 * catalog files), and builds a tab-separated delta file naming the bundles to move. The actual
 * transfers are handed to the downloader and uploader beans. Download flows follow a fixed order:
 * resolve the folder, clear the old delta and index files, fetch the manifest, build the delta
 * file and its MD5 file, optionally let the user narrow the choice at the console, check disk
 * space, then download. Upload flows first check that each data file matches its MD5 file, then
 * check free space on the appliance, then upload. Telemetry goes through populateData only while
 * consent is set, and it carries static command, input and version strings that are shared across
 * calls.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransfer;

import static com.vmware.vcf.common.util.GetNormalized.getNormalizedFile;
import static com.vmware.vcf.common.util.GetNormalized.getNormalizedString;
import static com.vmware.vcf.common.util.GetNormalized.getNormalizedURI;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.cloud.foundation.rest.commonsvcs.model.VcfService;
import com.vmware.cloud.foundation.rest.lcm.model.BundleDownloadMarker;
import com.vmware.cloud.foundation.rest.lcm.model.BundleUpload;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.bundle.download.depot.exception.HTTPException;
import com.vmware.evo.sddc.lcm.bundle.download.spi.DownloadService;
import com.vmware.evo.sddc.lcm.common.utils.PartnerBundleUtils;
import com.vmware.evo.sddc.lcm.common.utils.VMwareProductVersionAdapter;
import com.vmware.evo.sddc.lcm.file.bundle.parser.BundleParser;
import com.vmware.evo.sddc.lcm.file.common.FileChecksumUtil;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.bundle.PartnerBundleMetadata;
import com.vmware.evo.sddc.lcm.model.depot.DepotType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.proxy.ProxyConfiguration;
import com.vmware.evo.sddc.lcm.services.util.LcmProductVersionCatalogFileUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.common.ChecksumUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.common.CompatibilityDataUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.common.FilePermissionUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.common.SpaceCheckUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.telemetry.BundleTransferTelemetryDto;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.telemetry.BundleTransferTelemetryService;
import com.vmware.evo.sddc.lcm.tools.common.BundleListingUtility;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;
import com.vmware.evo.sddc.lcm.tools.common.LcmManifestHelper;
import com.vmware.evo.sddc.lcm.tools.common.adapter.BundleApiAdapter;
import com.vmware.evo.sddc.lcm.tools.common.adapter.BundleDownloadApiAdapter;
import com.vmware.evo.sddc.lcm.tools.common.adapter.InventoryApiAdapter;
import com.vmware.evo.sddc.lcm.tools.common.adapter.VcfServicesApiAdapter;
import com.vmware.evo.sddc.lcm.tools.model.BundleInfo;
import com.vmware.vcf.common.compatibility.CompatibilityMatrixSource;
import com.vmware.vcf.rest.api.model.ProductVersionCatalog;
import com.vmware.vcf.rest.api.model.v1.manifest.Manifest;
import com.vmware.vcf.vsan.services.common.VsanHclUtil;

import jakarta.validation.Valid;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.CopyOption;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.Scanner;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVPrinter;
import org.apache.commons.csv.CSVRecord;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.ClassPathResource;
import org.springframework.stereotype.Component;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * This is the main helper class which implements all the functionality of
 * BundleTransferUtility
 */
@Component("BundleTransferUtilityHelper")
public class BundleTransferUtilityHelper {

    static final String BUNDLE_MANIFESTS_DIR_NAME = "bundleManifests";
    private static final Logger logger = LcmLogger.getLogger(BundleTransferUtilityHelper.class);
    /**
     * Name of the tab-separated delta file that lists the selected bundles; its checksum sits
     * beside it under DELTA_MD5_FILE. findFiles matches names by prefix, so a folder holding both
     * files gives exactly two hits, which is the count the upload methods require before they go
     * on.
     */
    public static final String DELTA_FILE = "deltaFileDownloaded";
    public static final String DELTA_MD5_FILE = DELTA_FILE + ".md5";
    /**
     * This file holds only the bundle name chosen by downloadSddcManagerBundle. uploadBundles
     * reads the name back after checking it against its .md5 sibling, so both files are written
     * together.
     */
    private static final String SDDC_MANAGER_BUNDLE_INFO_FILE = "sddcManagerBundleDownloaded";
    private static final String SDDC_MANAGER_BUNDLE_INFO_MD5_FILE = SDDC_MANAGER_BUNDLE_INFO_FILE + ".md5";
    /**
     * The marker file and its checksum are written under markerFileDir, which falls back to the
     * user home folder when the property is unset. createConsolidatedDeltaFile and
     * updatePartnerBundleDetailToDeltaFile read them back through isValidFile.
     */
    private static final String MARKER_FILE = "markerFile";
    private static final String MARKER_MD5_FILE = "markerFile.md5";
    /**
     * JSON keys inside the marker file. The first holds the minimum versions as a string produced
     * by Gson; the second holds the array of bundle ids that were already downloaded.
     */
    private static final String MARKER_FILE_CURRENT_VERSIONS = "minVersions";
    private static final String MARKER_FILE_BUNDLES = "downloadedBundleIds";
    /**
     * These are joined to the download folder path by plain string concatenation in cleanupTmpDir,
     * giving <dir>/tmp/bundles and <dir>/tmp/manifests.
     */
    private static final String TMP_BUNDLES_DIR = "/tmp/bundles";
    private static final String TMP_MANIFESTS_DIR = "/tmp/manifests";
    /**
     * Matches one or more partner versions. Each version is digits, then two to four more dot
     * groups, then a hyphen and a suffix of letters, digits or underscores, optionally followed by
     * a dot or hyphen and digits. Every version after the first must come after a comma and at
     * least one whitespace. For example, 7.0.400-abc matches, and so does 7.0.400-abc,
     * 7.0.410-abc, while 7.0-abc fails because it has only one dot group.
     */
    private static final String VXRAIL_BUNDLE_VERSION_REGEX = "((^|[,][\\s]+)[0-9]+(\\.[0-9]+){2,4}(\\-[a-zA-Z0-9_]+)((\\.|\\-)([0-9]+))?)+";
    /**
     * Number of console answers allowed before giving up. Both processUserInputs and
     * getUserConsentForTelemetry use it, though they count in different ways.
     */
    private static final int MAX_RETRY_ATTEMPTS = 3;
    /**
     * Both image types are compared case-insensitively with the console answer, and then used as a
     * prefix of the Bundle Type column when rows are filtered.
     */
    private static final String IMAGE_TYPE_PATCH = "PATCH";
    private static final String IMAGE_TYPE_INSTALL = "INSTALL";
    /**
     * Property key written to the telemetry properties file when the user answers the consent
     * prompt.
     */
    private static final String CONSENT_PROPERTY = "obtu.telemetry.ceip";
    /**
     * Names used in place of the normal partner metadata file names while downloading for an
     * offline depot. The finally block of downloadPartnerBundleFiles deletes the temporary main
     * metadata file.
     */
    public static final String TMP_OFFLINE_DEPOT_PBM_FILENAME = "tmpOfflineDepotPbm.json";
    public static final String TMP_OFFLINE_DEPOT_VXRAIL_PBM_FILENAME = "tmpOfflineDepotVxrailPbm.json";
    /**
     * These are static, so their values outlive a single call and are shared by every instance.
     * populateData copies them into each telemetry record, and the setters mirror them into the
     * downloader's static fields. userInput only grows within a run, because several methods
     * append to it.
     */
    private static String cliCommand = "";
    private static String userInput = "";
    private static String toolVersion = "";

    /**
     * Shared pretty-printing Gson, used here only to parse the product version catalog in
     * uploadProductVersionCatalog.
     */
    private static final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    @Autowired
    private BundleListingUtility listingUtility;

    @Autowired
    private BundleTransferUtilityDownloader utilityDownloader;

    @Autowired
    private BundleTransferUtilityUploader utilityUploader;

    @Autowired
    private BundleTransferTelemetryService bundleTransferTelemetryPhoneClientService;

    @Autowired
    private DownloadService depotBundleDownloadService;

    @Autowired
    private SpaceCheckUtil spaceCheckUtil;

    @Autowired
    private CompatibilityDataUtil compatibilityDataUtil;

    @Autowired
    private BundleDownloadApiAdapter bundleDownloadApiAdapter;

    @Autowired
    private LcmManifestHelper lcmManifestHelper;

    @Autowired
    private ObjectMapper objectMapper;

    @Autowired
    private InventoryApiAdapter inventoryApiAdapter;

    @Autowired
    private BundleApiAdapter bundleApiAdapter;

    @Autowired
    LcmProductVersionCatalogFileUtil lcmProductVersionCatalogFileUtil;

    @Autowired
    private VcfServicesApiAdapter vcfServicesApiAdapter;

    /**
     * Name of the depot index file. It is fetched into a tmp or download folder and read as
     * tab-separated records of bundle id and manifest file name.
     */
    @Getter
    @Value("${lcm.depot.adapter.remote.index.filename:index.v3}")
    private String indexFilename;

    @Getter
    @Value("${lcm.depot.adapter.remote.offline.index.filename:index.offline}")
    private String offlineIndexFilename;

    /**
     * Mutable because downloadPartnerBundleFiles switches it to TMP_OFFLINE_DEPOT_PBM_FILENAME for
     * offline depots. Every later read of this field in the same bean sees whichever name was set
     * last.
     */
    @Getter
    @Setter
    @Value("${lcm.depot.adapter.remote.partnerBundleMetadata.filename:partnerBundleMetadata.json}")
    private String partnerBundleMetadataFileName;

    @Value("${lcm.depot.adapter.remote.vxrailPartnerBundleMetadata.filename:vxrailPartnerBundleMetadata.json}")
    @Getter
    private String vxrailPartnerBundleMetadataFileName;

    public static final String COMPATIBILITY_DIRECTORY = "Compatibility";

    /**
     * Name of the compatibility set file. downloadCompatibilitySets deletes the file under this
     * name and downloads it again.
     */
    @Value("${lcm.depot.adapter.remote.softwareCompatibilitySetsFile:softwareCompatibilitySets.json}")

    private String compatibilitySetFileName;

    /**
     * Fallback folder for every method that receives a blank path.
     * setOfflineDepotDefaultDownloadDir overwrites it, which moves every later default as well.
     */
    @Getter
    @Setter
    @Value("${lcm.bundle.download.default.dir}")
    private String defaultDownloadDir;

    @Getter
    @Value("${lcm.depot.adapter.local.input.spec.dirname:asyncPatchSpecs}")
    private String asyncPatchInputSpecDirname;

    @Getter
    @Value("${lcm.depot.adapter.local.baseDir}")
    private String depotAdapterLocalBaseDir;

    @Value("${lcm.depot.adapter.remote.v2.rootDir}")
    private String remoteDepotRootDir;

    @Value("${lcm.depot.adapter.remote.repoDir}")
    private String remoteDepotDir;

    @Value("${lcm.manifest.download.default.dir:lcm/manifest}")
    private String lcm20ManifestDirectory;

    @Getter
    @Value("${lcm.depot.adapter.remote.k1.lcmManifestFile:lcmManifest}")
    private String lcmManifestK1Directory;

    @Getter
    @Setter
    @Value("${vsan.hcl.download.default.dir}")
    private String vsanHclDefaultDownloadDir;

    @Value("${vsan.hcl.file.download.default.dir:vsan/hcl}")
    private String vsanHclDirectory;

    @Getter
    @Value("${lcm.bundle.manifest.dirname:manifests}")
    private String manifestsDirname;

    /**
     * Default folder for bundle manifests, placed under the download root unless the property is
     * overridden.
     */
    @Value("${lcm.bundle.manifests.default.dir:${lcm.bundle.download.root.dir}/bundleManifests}")
    private String defaultBundleManifestsDir;

    @Getter
    @Setter
    @Value("${lcm.app.depot.local.baseDir}")
    private String lcmAppLocalBaseDir;

    @Value("${lcm.depot.adapter.lcmManifestFile:lcmManifest.json}")
    private String lcmManifestFilename;

    @Value("${lcm.depot.adapter.plannerFileName:plannerFile.json}")
    private String plannerFileName;

    @Value("${lcm.core.supported.lcmManifest.version:1}")
    private String lcmSupportedManifestFileVersion;

    @Value("${lcm.tools.group:vcf}")
    private String commaSeparatedGroups;

    /**
     * Gates every telemetry push in this class. setConsent sets it and also passes the value on to
     * the downloader.
     */
    @Getter
    private boolean consent;

    /**
     * Classpath location of the telemetry properties. getUserConsentForTelemetry replaces it with
     * the resolved absolute file path before updateProperty writes to it.
     */
    private String path = "/obtu_telemetry/obtu-telemetry.properties";

    @Value("${lcm.tools.owner:vcf_lcm}")
    private String fileOwnership;

    @Value("${lcm.bundle.dirname:bundles}")
    private String bundlesDirname;

    @Value("${vsan.hcl.file.name:all.json}")
    private String vsanHclFileName;

    @Value("${vsan.hcl.lastUpdated.file.name:lastupdatedtime.json}")
    private String vsanHclLastUpdatedFileName;

    /**
     * Folder that receives the marker files; it falls back to the JVM user.home property.
     */
    @Value("${lcm.tools.marker.directory:${user.home}}")
    private String markerFileDir;

    @Getter
    @Value("${lcm.depot.adapter.remote.productVersionCatalog.filename}")
    private String productVersionCatalogFileName;

    @Value("${lcm.depot.adapter.remote.productVersionCatalog.version:1}")
    String lcmSupportedProductVersionCatalogVersion;

    @Value("${lcm.offline.depot.vxrail.adapter.remote.repoDir:vxrail}")
    private String vxRailDepotRepoDir;

    @Setter
    @Value("${lcm.bundle.download.root.dir}")
    String downloadRootDir;

    /**
     * <p>
     * Create marker files and return as list of files.
     * </p>
     *
     * @return list of generated files
     * @throws IOException              when there is a i/o exception.
     * @throws NoSuchAlgorithmException when algorithm to generate marker file is
     *                                  not proper
     */
    public List<File> generateMarkerFiles()
            throws IOException, NoSuchAlgorithmException, JSONException {
        // Both files are rebuilt from scratch. An existing marker and its checksum are deleted,
        // then both are touched empty, so the later writes always go to fresh files. A failed
        // delete is only logged, because the write that follows replaces the content anyway.
        try {
            String userHomeDir = markerFileDir;
            File markerFile = getNormalizedFile(FilenameUtils.concat(userHomeDir, MARKER_FILE));
            File markerMd5File = getNormalizedFile(FilenameUtils.concat(userHomeDir, MARKER_MD5_FILE));
            if (markerFile.exists()) {
                if (!markerFile.delete()) {
                    logger.info("Error in deleting the file: %s", markerFile);
                }
                if (!markerMd5File.delete()) {
                    logger.info("Error in deleting a file: %s", markerMd5File);
                }
            }
            FileUtils.touch(markerFile);
            FileUtils.touch(markerMd5File);
            // The marker content comes from the appliance through the adapter. The written object
            // has the shape {minVersions: "<json text>", downloadedBundleIds: [...]}, where
            // minVersions is a JSON string nested inside the object rather than a nested object.
            BundleDownloadMarker bundleDownloadMarker = bundleDownloadApiAdapter.getBundleDownloadMarker();
            JSONObject res = new JSONObject();
            // enableComplexMapKeySerialization makes Gson write a map whose keys are not plain
            // strings as an array of key/value pairs, instead of using each key's toString.
            Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
            String json = gson.toJson(bundleDownloadMarker.getMinVersions());
            res.put(MARKER_FILE_CURRENT_VERSIONS, json);
            Collection<String> bundles = bundleDownloadMarker.getDownloadedBundleIds();
            JSONArray jsonArray = new JSONArray(bundles);
            res.put(MARKER_FILE_BUNDLES, jsonArray);
            FileUtils.write(markerFile, res.toString(), Charset.defaultCharset());
            // The checksum is taken after the marker content is written. isValidFile later
            // compares this value, as the first line of the .md5 file, with a fresh MD5 of the
            // marker.
            FileUtils.write(markerMd5File, ChecksumUtil.getMD5CheckSum(markerFile),
                    Charset.defaultCharset());
            logger.info(String.format("Succesfully created Marker file: %s and Marker MD5 file: %s ",
                                      markerFile.getAbsolutePath(), markerMd5File.getAbsolutePath()));
            return Arrays.asList(markerFile, markerMd5File);
        } catch (Exception e) {
            logger.error("Error occurred generating the marker file", e);
            throw e;
        }
    }

    /**
     * Download sddc manager bundle.
     *
     * @param sddcManagerVersion   to be downloaded
     * @param targetVcfVersion     VCF Version to do the validation
     * @param downloadDirPath      directory path where the bundle should be
     *                             downloaded
     * @param depotUser            depot username of the user
     * @param depotUserPassword    depot password of the user
     * @throws IOException              if there is a failure in file operations
     * @throws NoSuchAlgorithmException if algorithm passed for generating md5 is
     *                                  incorrect
     * @throws URISyntaxException       if there is a parsing exception
     */
    public void downloadSddcManagerBundle(String sddcManagerVersion, String targetVcfVersion, String downloadDirPath, String depotUser, String depotUserPassword) throws Exception {
        logger.debug("SDDC Manager Version: {}", sddcManagerVersion);
        String versionWithoutBuild = new VMwareProductVersion(sddcManagerVersion).getVersionWithoutBuild();
        if (versionWithoutBuild.split("[.]").length != 4) {
            logger.error("Invalid SDDC Manager Version provided {}", sddcManagerVersion);
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.INVALID_SDDC_MANAGER_VERSION);
        }

        // When a target release is given, the LCM manifest is downloaded to find the manager
        // version that ships with that release. The requested version must be strictly newer than
        // that one.
        if (StringUtils.isNotBlank(targetVcfVersion)) {
            logger.info("Since target vcf version is present, checking if the SDDC Manager Version in the target is smaller than the express release needed.");
            Manifest manifest;
            try {
                File manifestFile = downloadLcmManifestFile(downloadDirPath, depotUser, depotUserPassword);
                manifest = lcmManifestHelper.getLcmManifestRestModelFromFile(manifestFile);
            } catch (Exception exception) {
                logger.error("Error downloading manifest 2.0 file so skipping the version comparison");
                throw exception;
            }
            String sddcManagerVersionFromVcfRelease = listingUtility.getSddcManagerVersionAssociatedWithVcfRelease(targetVcfVersion, manifest);
            if ((new VMwareProductVersion(sddcManagerVersionFromVcfRelease)).compareTo(new VMwareProductVersion(sddcManagerVersion)) >= 0) {
                logger.error("Sddc Manager version passed {} to be downloaded is less than or equal to the SDDC Manager version present in target VCF Version {}", sddcManagerVersion, sddcManagerVersionFromVcfRelease);
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.INVALID_SDDC_MANAGER_VERSION);
            }
        }

        // The start time is taken here, so the telemetry record sent later from downloadBundleFile
        // also covers folder setup and the index lookup.
        String startTime = getCurrentTime();
        if (StringUtils.isBlank(downloadDirPath)) {
            downloadDirPath = this.defaultDownloadDir;
        }

        // Setup runs only when the folder is missing. Permissions and downloader setup are then
        // applied. A failure in those two steps is reported as DOWNLOAD_DIRECTORY_SETUP_FAILED,
        // while a failure to create the folder itself gives DOWNLOAD_DIR_NOT_EXIST.
        File downloadDir = getNormalizedFile(downloadDirPath);
        if (!downloadDir.exists()) {
            try {
                Files.createDirectories(Paths.get(getNormalizedURI(downloadDirPath)));
                try {
                    FilePermissionUtil.setReadWriteExecutePermissions(downloadDir);
                    this.utilityDownloader.setupDownloadDir(downloadDir);
                } catch (Exception exception) {
                    logger.error("Unable to setup the directory to download the bundle related information");
                    throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.DOWNLOAD_DIRECTORY_SETUP_FAILED.withArgs(exception));
                }
            } catch (IOException ioException) {
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.DOWNLOAD_DIR_NOT_EXIST.withArgs(ioException));
            }
        }

        // The index file is fetched into <downloadDir>/tmp, so that folder must exist before
        // getIndexFile runs.
        String tmpDir = FilenameUtils.concat(downloadDir.toString(), "tmp");
        Path tmpPath = Paths.get(tmpDir);
        if (!tmpPath.toFile().exists()) {
            Files.createDirectories(tmpPath);
        }

        Path sddcMgrbundleFilePath = Paths.get(FilenameUtils.concat(downloadDir.toString(), SDDC_MANAGER_BUNDLE_INFO_FILE));
        Path sddcMgrbundleSigFilePath = Paths.get(FilenameUtils.concat(downloadDir.toString(), SDDC_MANAGER_BUNDLE_INFO_MD5_FILE));

        // The old delta, delta checksum and index files are removed first, then the previous
        // manager bundle name files. A run that fails before the new ones are written therefore
        // leaves none of the old metadata behind.
        cleanupBundleMetadata(downloadDir, tmpDir);

        Files.deleteIfExists(sddcMgrbundleFilePath);

        Files.deleteIfExists(sddcMgrbundleSigFilePath);
        try {
            File indexFile = this.utilityDownloader.getIndexFile(depotUser, depotUserPassword, tmpDir, this.indexFilename, "");
            // Map from bundle name to parsed bundle, built from the index. HashMap iteration order
            // is not defined, so when several bundles qualify, the one visited first is chosen.
            HashMap<String, Bundle> bundleHashMap = this.listingUtility.bundleHashMapFromIndexFile(indexFile, depotUser, depotUserPassword);

            String sddcManagerBundleName = null;
            for (Map.Entry<String, Bundle> bundleEntry : bundleHashMap.entrySet()) {
                Bundle bundle = bundleEntry.getValue();
                if (bundle.getBundleType().equals(BundleType.EVORACK) && !bundle.isDriftBundle() &&
                        bundle.getBundleElements().stream().anyMatch(bundleElement -> bundleElement.getBundleElementVersion().contains(sddcManagerVersion) &&
                                bundleElement.getBundleSoftwareType().equals(BundleSoftwareType.SDDC_MANAGER_VCF))) {
                    sddcManagerBundleName = bundleEntry.getKey();
                    break;
                }
            }

            // The name file and its MD5 are written before the download, so uploadBundles can find
            // and check them on the other side. Each file gets read/write permissions right after
            // it is created.
            if (sddcManagerBundleName != null) {
                Files.createFile(sddcMgrbundleFilePath);
                FilePermissionUtil.setReadWritePermissions(sddcMgrbundleFilePath.toFile());
                Files.createFile(sddcMgrbundleSigFilePath);
                FilePermissionUtil.setReadWritePermissions(sddcMgrbundleSigFilePath.toFile());
                logger.info(sddcManagerBundleName);
                Files.writeString(Paths.get(FilenameUtils.concat(downloadDir.toString(), SDDC_MANAGER_BUNDLE_INFO_FILE)), sddcManagerBundleName);
                Files.writeString(Paths.get(FilenameUtils.concat(downloadDir.toString(), SDDC_MANAGER_BUNDLE_INFO_MD5_FILE)), ChecksumUtil.getMD5CheckSum(
                        getNormalizedFile(FilenameUtils.concat(downloadDirPath, SDDC_MANAGER_BUNDLE_INFO_FILE))));
                downloadBundleFile(bundleHashMap.get(sddcManagerBundleName), sddcManagerBundleName, downloadDirPath, depotUser, depotUserPassword, startTime);
            } else {
                logger.error("Bundle matching the SDDC Manager Version is not found in the depot");
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.SDDC_MANAGER_BUNDLE_NOT_FOUND);
            }
        } catch (IOException | URISyntaxException exception) {
            logger.error("Unable to fetch index file from the depot, this is needed to fetch the bundles information {}", exception);
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.DOWNLOAD_INDEX_FILE_FAILED.withArgs(exception));
        } catch (Exception e) {
            if (e instanceof BundleTransferUtilityException) {
                throw e;
            } else {
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.SDDC_MANAGER_BUNDLE_DOWNLOAD_FAILED);
            }
        }
    }

    /**
     * Download bundle files.
     *
     * @param markerFilePath  where markerfile is generated
     * @param markerMd5FilePath where markerfile.md5 is generated
     * @param depotUser       depot username of the user
     * @param depotUserPassword       depot password of the user
     * @param downloadDirPath directory path where the bundle should be downloaded
     * @param sourceVersion   Customer Source VCF Version
     * @param productVersion  VCF Express upgrade version
     * @param bundleName      bundle name for which operations needs to be performed
     * @param downloadBundlesWithoutUserPrompt download all applicable bundles without prompting the user
     * @throws IOException              if there is a failure in file operations
     * @throws NoSuchAlgorithmException if algorithm passed for generating md5 is
     *                                  incorrect
     * @throws URISyntaxException       if there is a parsing exception
     */
    public void downloadBundleFiles(String markerFilePath, String markerMd5FilePath, String depotUser, String depotUserPassword, String downloadDirPath,
                                    String sourceVersion, String productVersion, String bundleName, boolean downloadBundlesWithoutUserPrompt,
                                    boolean includeVrealizeBundles, String imageType, boolean includeAsyncPatchBundles)
            throws Exception {
        try {
            // Appended to the static telemetry input with no separator, so repeated calls in one
            // process run their entries together.
            userInput = userInput + "includeVrealizeBundles : " + includeVrealizeBundles;
            if(StringUtils.isBlank(downloadDirPath)) {
                downloadDirPath = this.defaultDownloadDir;
            }
            File downloadDir = getNormalizedFile(downloadDirPath);
            if (!downloadDir.exists()) {
                try {
                    Files.createDirectories(Paths.get(getNormalizedURI(downloadDirPath)));
                } catch (NoSuchFileException nse) {
                    throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.DOWNLOAD_DIR_NOT_EXIST);
                }
            }
            // Permissions are widened only when the default folder is used; a folder supplied by
            // the user keeps the permissions it already has.
            if(downloadDirPath.equals(defaultDownloadDir)) {
                FilePermissionUtil.setReadWriteExecutePermissions(downloadDir);
            }
            String startTime = getCurrentTime();
            String tmpDir = FilenameUtils.concat(downloadDir.toString(), "tmp");
            // The previous delta and index files are cleared before setupDownloadDir, so neither
            // the single-bundle path nor the full path reuses an older selection.
            cleanupBundleMetadata(downloadDir, tmpDir);
            this.utilityDownloader.setupDownloadDir(downloadDir);
            // Single-bundle path. An image type makes no sense here and is rejected. The manifest
            // is fetched by bundle name plus .manifest, parsed, written into a one-bundle delta
            // file, and downloaded. The early return means no console prompt appears.
            if(StringUtils.isNotBlank(bundleName)) {
                if (StringUtils.isNotBlank(imageType)) {
                    throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.REDUNDANT_IMAGE_TYPE_SPECIFIED);
                }
                try {
                    logger.debug("Entering bundle download....");
                    File bundleManifestFile = this.depotBundleDownloadService.getBundleManifestFile(depotUser, depotUserPassword, bundleName.concat(".manifest"));
                    Bundle bundleFile = BundleParser.decode(bundleManifestFile.getAbsolutePath(), Bundle.class);
                    createConsolidatedDeltaFile(downloadDirPath, bundleName, bundleFile);
                    downloadBundleFile(bundleFile, bundleName, downloadDirPath, depotUser, depotUserPassword, startTime);
                    return;
                } catch (HTTPException httpException) {
                    // A 404 for the manifest means the bundle name does not exist in the depot.
                    // Other HTTP errors are rethrown to the caller.
                    if (httpException.getStatusCode() == 404) {
                        throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.INVALID_BUNDLE_NAME);
                    }
                    throw httpException;
                } catch (Exception ex) {
                    // Any other failure in the single-bundle path sends a FAILURE telemetry
                    // record, when consent is set, before being rethrown. HTTP errors handled just
                    // above skip this record.
                    String errorMessage1 = String.format("Error in reading index file  %s", ex.getMessage());
                    if(consent) {
                        populateData(startTime, "FAILURE", "", errorMessage1, "DOWNLOAD_BUNDLE");
                    }
                    logger.error("Error in reading the bundle in index file {}", ex.getMessage());
                    throw ex;
                }
            }

            logger.info("Creating delta file");
            // Full path: the delta generator needs the LCM manifest to decide which bundles apply
            // between the source and target versions.
            File manifestFile = downloadLcmManifestFile(downloadDirPath, depotUser,
                    depotUserPassword);
            Manifest lcmManifest =
                    lcmManifestHelper.getLcmManifestRestModelFromFile(manifestFile);
            File deltaFile = createConsolidatedDeltaFile(markerFilePath,
                    markerMd5FilePath, depotUser, depotUserPassword,
                    false, includeVrealizeBundles, downloadDirPath, imageType, partnerBundleMetadataFileName, sourceVersion, productVersion, lcmManifest, includeAsyncPatchBundles);
            logger.info("Created delta file");
            // An empty delta file means nothing new applies, so the method returns before any
            // prompt or space check. The finally block still cleans up the tmp folders.
            if(deltaFile.length() == 0) {
                logger.info("There are no new bundles to be downloaded from the depot");
                return;
            }
            // The count comes from the applicable bundle table that delta generation filled in
            // listingUtility, not from the lines of the delta file.
            int applicableBundleCount =
                    this.listingUtility.getApplicableBundleDetailsTable().rowKeySet().size();
            logger.info("Total applicable bundles: {}", applicableBundleCount);
            boolean hasBundlesToDownload = applicableBundleCount > 0;
            if (hasBundlesToDownload) {
                if (downloadBundlesWithoutUserPrompt) {
                    logger.info("Starting downloading bundles...");
                    // The space check runs before any transfer and uses the Bundle Size column in
                    // MB. In the no-prompt path it covers every applicable bundle.
                    List<Double> bundlesSizeList = getBundleSizeListFromTable();
                    calculateSpaceCheckForBundlesDownload(downloadDirPath, bundlesSizeList);
                    this.utilityDownloader.downloadBundles(depotUser, depotUserPassword, deltaFile, downloadDir,
                            productVersion, applicableBundleCount);
                } else {
                    // The console selection may rewrite the delta file and drop rows from the
                    // table, so the count and the size list are both read again after it returns
                    // true.
                    boolean continueDownload = processUserInputs(deltaFile, imageType, downloadDirPath);
                    if (continueDownload) {
                        applicableBundleCount =
                                this.listingUtility.getApplicableBundleDetailsTable().rowKeySet().size();
                        logger.info("Total bundles selected to download: {}", applicableBundleCount);
                        List<Double> bundlesSizeList = getBundleSizeListFromTable();
                        calculateSpaceCheckForBundlesDownload(downloadDirPath, bundlesSizeList);

                        logger.info("Starting downloading bundles...");
                        this.utilityDownloader.downloadBundles(depotUser, depotUserPassword, deltaFile, downloadDir,
                                productVersion, applicableBundleCount);
                    } else {
                        logger.info("Discontinuing downloading bundles");
                    }
                }
            } else {
                logger.info("There are no bundles to be downloaded for the product version: {}", productVersion);
            }
        } catch (Exception e) {
            throw e;
        } finally {
            // Runs on success, on early return and on failure. A cleanup error is rethrown, and
            // under Java finally rules it replaces any exception that is already propagating.
            try{
                logger.debug("Clean up {}/tmp directory", downloadDirPath);
                cleanupTmpDir(downloadDirPath);}
                catch (Exception e) {
                    logger.error("Exception while cleaning {}/tmp directory: {}", downloadDirPath, e.getMessage());
                throw e;
            }
        }
    }

    /**
     * Generate and compare bundle size to available disk space..
     *
     * @param downloadDirPath directory path where bundle contents is downloaded.
     * @param bundlesSizeList List of bundle size to calculate total.
     * @throws IOException if there is an exception fetching available disk space.
     * @throws InterruptedException if Runtime process is interrupted.
     */
    public void calculateSpaceCheckForBundlesDownload (String downloadDirPath, List< Double> bundlesSizeList)
            throws IOException, InterruptedException {
        logger.info("Checking for sufficient disk space before downloading bundles");
        // The false flag is passed on to the space checker as is; the single partner bundle branch
        // of downloadPartnerBundleFiles passes true instead.
        this.spaceCheckUtil.calculateSpaceCheckForBundlesDownload(bundlesSizeList, downloadDirPath, false);
    }

    /**
     * Delete the delta file, its md5 file and the index file.
     *
     * @param downloadDir Directory where all metadata files are stored.
     * @param tmpDir index file directory.
     */
    private void cleanupBundleMetadata(File downloadDir, String tmpDir) {
        // deleteQuietly ignores files that do not exist, so on a fresh folder this does nothing.
        // The index file is removed from the tmp folder, not from the download folder itself.
        FileUtils.deleteQuietly(getNormalizedFile(FilenameUtils.concat(downloadDir.toString(), DELTA_FILE)));
        FileUtils.deleteQuietly(getNormalizedFile(FilenameUtils.concat(downloadDir.toString(), DELTA_MD5_FILE)));
        FileUtils.deleteQuietly(getNormalizedFile(FilenameUtils.concat(tmpDir, indexFilename)));
    }

    /**
     * Retrieves a list of bundle sizes from a given table <code>Table</code>
     * containing bundle information. Each bundle size is converted from MB to
     * <code>Double</code> values.
     *
     * @return a <code>List</code> of <code>Double</code> values representing the
     *         sizes of the bundles in MB.
     */
    private List<Double> getBundleSizeListFromTable() {
        // Each value in the Bundle Size column is read as a number followed by MB; for example,
        // "1536.25 MB" becomes 1536.25. A value without a number makes parseDouble throw
        // NumberFormatException.
        Table<String, String, String> applicableBundleDetailsTable = this.listingUtility.getApplicableBundleDetailsTable();
        List<Double> bundlesSizeList = new ArrayList<>();
        Map<String, String> bundleSizeColumn = applicableBundleDetailsTable.column("Bundle Size");
        for (String bundleSize : bundleSizeColumn.values()) {
            bundlesSizeList.add(Double.parseDouble(bundleSize.replace("MB", "").trim()));
        }
        return bundlesSizeList;
    }

    /**
     * Download compatibility sets.
     *
     * @param depotUser         depot username of the user
     * @param depotUserPassword depot password of the user
     * @param downloadDirPath   directory path where the file should be saved
     */
    public void downloadCompatibilitySets(String depotUser, String depotUserPassword, String downloadDirPath) throws Exception {
        if (StringUtils.isBlank(downloadDirPath)) {
            downloadDirPath = this.defaultDownloadDir;
        }
        String startDate = getCurrentTime();
        String status = "";
        String error_message = "";
        final File downloadDir = getNormalizedFile(downloadDirPath);
        // A failure to create the folder is only logged. The download that follows then fails and
        // is reported as DOWNLOAD_SOFTWARE_COMPATIBILITY_SET_FAILED.
        if (!downloadDir.exists()) {
            try {
                Files.createDirectories(Paths.get(getNormalizedURI(downloadDirPath)));
            } catch (IOException e) {
                logger.error(e.getMessage());
            }
        }
        // The old file is removed before the download, so a failed download leaves no copy behind.
        FileUtils.deleteQuietly(getNormalizedFile(FilenameUtils.concat(downloadDirPath, compatibilitySetFileName)));
        try {
            logger.info("Software Compatibility Set file downloading.....");
            this.utilityDownloader.getCompatibilitySetsFile(depotUser, depotUserPassword, downloadDirPath, compatibilitySetFileName);
            logger.info("Software Compatibility Set has been downloaded");
            status = "SUCCESS";

        } catch (Exception e) {
            status = "FAILURE";
            error_message = String.format("Error in Downloading compatibility sets %s", e.getLocalizedMessage());
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.DOWNLOAD_SOFTWARE_COMPATIBILITY_SET_FAILED.withArgs(e.getLocalizedMessage()));
        } finally {
            // Sent from finally, so both outcomes are recorded. Status stays SUCCESS only when the
            // download returned normally; the FAILURE message is set in the catch block just
            // before the exception is wrapped.
            if (consent) {
                populateData(startDate, status, "", error_message, "DOWNLOAD_COMPATIBILITY_SET");
            }
        }
    }

    public void uploadCompatibilitySets() throws Exception {
        // Calls the same uploader method as uploadCompatibilitySet further down.
        this.utilityUploader.uploadSoftwareCompatibilitySets();
    }

    public void downloadPartnerBundleMetadata(String depotUser, String depotUserPassword, String downloadDirPath) throws Exception {
        // isEmpty treats a path made only of spaces as given, unlike the isBlank checks elsewhere.
        // The old file is deleted before the download, and the name used is the current field
        // value, which may be the temporary offline name.
        if(StringUtils.isEmpty(downloadDirPath)){
            downloadDirPath = this.defaultDownloadDir;
        }
        final File downloadDir = getNormalizedFile(downloadDirPath);
        if (!downloadDir.exists()) {
            Files.createDirectories(Paths.get(getNormalizedURI(downloadDirPath)));
        }
        FileUtils.deleteQuietly(getNormalizedFile(FilenameUtils.concat(downloadDirPath, this.partnerBundleMetadataFileName)));

        this.utilityDownloader.getPartnerBundleMetadataFile(depotUser, depotUserPassword, downloadDirPath, this.partnerBundleMetadataFileName);
    }

    /**
     * Download partner bundle.
     *
     * @param partnerDepotUser          partner depot username of the user
     * @param partnerDepotUserPassword  partner depot password of the user
     * @param bundleId                  id of the partner bundle
     * @param downloadDirPath           directory path where the bundle should be downloaded
     */
    public void downloadPartnerBundle(String partnerDepotUser, String partnerDepotUserPassword, String bundleId, String downloadDirPath) throws Exception {
        if(StringUtils.isBlank(downloadDirPath)){
            downloadDirPath = this.defaultDownloadDir;
        }

        // The partner metadata file must already be in the download folder. The bundle location is
        // read from it before the partner credentials are checked, so a bundle id missing from
        // that file fails before validateUser is called.
        final File downloadDirectory = getNormalizedFile(downloadDirPath);
        if(!downloadDirectory.exists()){
            FileUtils.forceMkdir(downloadDirectory);
        }
        String updatedBundleLocation = PartnerBundleUtils.getPartnerBundleMetadata(bundleId, getNormalizedFile(FilenameUtils.concat(downloadDirPath.toString(), this.partnerBundleMetadataFileName))).getBundleLocation();
        this.utilityDownloader.validateUser(partnerDepotUser, partnerDepotUserPassword, DepotType.VXRAIL_DEPOT);
        this.utilityDownloader.downloadPartnerBundle(partnerDepotUser, partnerDepotUserPassword, updatedBundleLocation, bundleId, downloadDirPath, partnerBundleMetadataFileName);
    }

    /**
     * Download bundle files for Vxrail manager
     * @param markerFilePath           where markerfile is generated
     * @param markerMd5FilePath        where markerfile.md5 is generated
     * @param depotUser                depot username of the user
     * @param depotPassword            depot password of the user
     * @param partnerDepotUser         partner depot username of the user
     * @param emcDepotUserPassword     partner depot password of the user
     * @param downloadDirPath          directory path where the bundle should be downloaded
     * @param bundleVersion            user provided bundle version
     * @param downloadWithNoPrompt     download all the applicable bundles without prompting the user
     * @param includeVrealizeBundles   whether vrealize bundles are added as applicable bundles to be downloaded
     * @param offlineDepotUrl          offline depot url
     */
    public void downloadPartnerBundleFiles(String markerFilePath, String markerMd5FilePath,
                                           String depotUser, String depotPassword,
                                           String partnerDepotUser, String emcDepotUserPassword, String downloadDirPath, String bundleVersion, String sourceVersion,
                                           String productVersion, boolean downloadWithNoPrompt, boolean includeVrealizeBundles, String imageType,
                                           String offlineDepotUrl, boolean includeAsyncPatchBundles, String userProvidedPBM)
            throws Exception {
        try {
            userInput = userInput + "includeVrealizeBundles : " + includeVrealizeBundles;
            // Partner depot credentials are checked first, before any folder or metadata work
            // starts.
            utilityDownloader.validateUser(partnerDepotUser, emcDepotUserPassword, DepotType.VXRAIL_DEPOT);

            if (StringUtils.isBlank(downloadDirPath)) {
                downloadDirPath = this.defaultDownloadDir;
            }

            // The original file names are saved before the switch below. They name the metadata
            // files the offline depot should keep, while the temporary names hold the full
            // metadata fetched for this run.
            String originalPbmFilename = this.partnerBundleMetadataFileName;
            String originalVxrailPbmFilename = this.vxrailPartnerBundleMetadataFileName;

            // For an offline depot, this field and its copies in the downloader and the listing
            // utility all move to the temporary names. Every later read in this run then goes to
            // the temporary files.
            if (StringUtils.isNotBlank(offlineDepotUrl)) {
                this.partnerBundleMetadataFileName = TMP_OFFLINE_DEPOT_PBM_FILENAME;
                this.utilityDownloader.partnerBundleMetadataFilename = TMP_OFFLINE_DEPOT_PBM_FILENAME;
                this.listingUtility.setPartnerBundleMetadataFilename(TMP_OFFLINE_DEPOT_PBM_FILENAME);
                this.vxrailPartnerBundleMetadataFileName = TMP_OFFLINE_DEPOT_VXRAIL_PBM_FILENAME;
                this.utilityDownloader.setVxrailPartnerBundleMetadataFileName(TMP_OFFLINE_DEPOT_VXRAIL_PBM_FILENAME);
                this.listingUtility.setVxrailPartnerBundleMetadataFileName(TMP_OFFLINE_DEPOT_VXRAIL_PBM_FILENAME);
            }

            final File downloadDirectory = getNormalizedFile(downloadDirPath);
            // These names are the same as DELTA_FILE and DELTA_MD5_FILE; deleting them clears the
            // previous selection before setupDownloadDir runs.
            FileUtils.deleteQuietly(getNormalizedFile(FilenameUtils.concat(downloadDirectory.toString(), "deltaFileDownloaded")));
            FileUtils.deleteQuietly(getNormalizedFile(FilenameUtils.concat(downloadDirectory.toString(), "deltaFileDownloaded.md5")));
            this.utilityDownloader.setupDownloadDir(downloadDirectory);
            String startTime = "";
            String errorCode = "";
            String errorMessage = "";
            // This branch runs when no bundle version is given and builds a full delta from the
            // manifest, metadata and compatibility sets. A given version instead takes the single
            // partner bundle branch further down.
            if (!StringUtils.isNotBlank(bundleVersion)) {

            File manifestFile = downloadLcmManifestFile(downloadDirPath, depotUser, depotPassword);
            Manifest lcmManifest =
                lcmManifestHelper.getLcmManifestRestModelFromFile(manifestFile);
            downloadPartnerBundleMetadata(depotUser, depotPassword, downloadDirPath);
            downloadCompatibilitySets(depotUser, depotPassword, downloadDirPath);
            // For an offline depot, the partner async metadata is fetched from the depot under its
            // original name and saved locally under the temporary name.
            if (StringUtils.isNotEmpty(offlineDepotUrl)) {
                utilityDownloader.downloadMetadataFileFromDepot(depotUser, depotPassword, downloadDirPath, this.remoteDepotDir, originalVxrailPbmFilename, vxrailPartnerBundleMetadataFileName);
            }
                logger.info("Creating consolidated delta file");
                    // includePartnerBundles is true here, so partner bundles from the current
                    // metadata file join the depot bundles in a single delta file.
                    File deltaFile = createConsolidatedDeltaFile(markerFilePath, markerMd5FilePath, depotUser, depotPassword, true, includeVrealizeBundles, downloadDirPath, imageType, this.partnerBundleMetadataFileName, sourceVersion, productVersion, lcmManifest, includeAsyncPatchBundles);

                    int applicableBundleCount = this.listingUtility.getApplicableBundleDetailsTable().rowKeySet().size();
                    // Zero applicable rows ends the run early; the finally block still removes the
                    // tmp folders and the temporary metadata file.
                    if (applicableBundleCount == 0) {
                        logger.info("There are no new available bundles to download");
                        return;
                    }

                    final boolean continueDownload;
                    if (!downloadWithNoPrompt) {
                        continueDownload = processUserInputs(deltaFile, imageType, downloadDirPath);
                    } else {
                        continueDownload = true;
                    }

                    if (continueDownload) {
                        applicableBundleCount = this.listingUtility.getApplicableBundleDetailsTable().rowKeySet().size();
                        logger.info("Total bundles selected to download: {}", applicableBundleCount);
                        List<Double> bundlesSizeList = getBundleSizeListFromTable();
                        logger.info("Checking for sufficient disk space before downloading all VSRN and partner bundles");
                        try {
                            // A space failure is sent to telemetry, with the error code of the
                            // thrown exception, before the exception is rethrown.
                            this.spaceCheckUtil.calculateSpaceCheckForBundlesDownload(bundlesSizeList, downloadDirPath, false);
                        } catch(BundleTransferUtilityException e) {
                            errorCode = e.getErrorCode().toString();
                            errorMessage = "Available disk space on user specified directory is insufficient";
                            if(consent) {
                                populateData(getCurrentTime(), "FAILURE", errorCode, errorMessage, "DOWNLOAD_BUNDLE");
                            }
                            throw e;
                        }
                        logger.info("Starting downloading both VSRN and partner bundles...");
                        // Depot bundles are downloaded first with the depot credentials. The
                        // partner credentials are then checked again before the partner bundles
                        // named in the same delta file are fetched.
                        this.utilityDownloader.downloadBundles(depotUser, depotPassword, deltaFile, downloadDirectory, productVersion, applicableBundleCount);

                        this.utilityDownloader.validateUser(partnerDepotUser, emcDepotUserPassword, DepotType.VXRAIL_DEPOT);
                        logger.info("Starting downloading partner bundles...");
                        List<PartnerBundleMetadata> downloadedPartnerBundles =
                            utilityDownloader.downloadPartnerBundles(partnerDepotUser, emcDepotUserPassword, deltaFile, downloadDirectory);
                        // Each metadata file kept for the offline depot gets the newly downloaded
                        // partner bundles appended, with locations rewritten to the offline URL.
                        // Both calls return at once when no offline URL was given.
                        populateOfflineDepotPartnerBundleMetadata(offlineDepotUrl, originalPbmFilename, this.partnerBundleMetadataFileName, downloadDirPath, downloadedPartnerBundles);
                        populateOfflineDepotPartnerBundleMetadata(offlineDepotUrl, originalVxrailPbmFilename, this.vxrailPartnerBundleMetadataFileName, downloadDirPath, downloadedPartnerBundles);
                    } else {
                        logger.info("Discontinuing downloading bundles");
                    }
            } else {
                // Single partner bundle branch. An image type is rejected, and the metadata comes
                // either from a file the user supplied or from the depot.
                if (StringUtils.isNotBlank(imageType)) {
                    throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.REDUNDANT_IMAGE_TYPE_SPECIFIED);
                }
                try {
                    logger.info("user provided pbm: ");
                    logger.info(userProvidedPBM);
                    // A user-supplied metadata file must exist and parse as a partner bundle
                    // metadata list. It is then copied over both original metadata file names,
                    // replacing any copies already there.
                    if (StringUtils.isNotEmpty(userProvidedPBM)) {
                        Path userProvidedPBMPath = Paths.get(userProvidedPBM);
                        if (!Files.exists(userProvidedPBMPath)) {
                            throw new RuntimeException("User provided PBM file does not exist in path: " + userProvidedPBM);
                        }
                        try {
                            PartnerBundleUtils.getPartnerBundleMetadataList(userProvidedPBMPath.toFile());
                        } catch (Exception e) {
                            throw new RuntimeException("Could not parse user provided PBM file from path: " + userProvidedPBM);
                        }
                        Files.copy(userProvidedPBMPath, Paths.get(downloadDirPath, originalPbmFilename), StandardCopyOption.REPLACE_EXISTING);
                        Files.copy(userProvidedPBMPath, Paths.get(downloadDirPath, originalVxrailPbmFilename), StandardCopyOption.REPLACE_EXISTING);
                    } else {
                        downloadPartnerBundleMetadata(depotUser, depotPassword, downloadDirPath);
                        utilityDownloader.downloadMetadataFileFromDepot(depotUser, depotPassword, downloadDirPath, this.remoteDepotDir, originalVxrailPbmFilename, vxrailPartnerBundleMetadataFileName);
                    }
                    downloadCompatibilitySets(depotUser, depotPassword, downloadDirPath);
                    logger.info("Creating delta file");
                    // Builds the delta for the requested version from the metadata files. Because
                    // the version here is never blank, the marker checksum check inside
                    // updatePartnerBundleDetailToDeltaFile is skipped.
                    File deltaFile = updatePartnerBundleDetailToDeltaFile(markerFilePath, markerMd5FilePath, downloadDirPath, bundleVersion);
                    logger.info("Created delta file");
                    Table<String, String, String> applicableBundleDetailsTable = this.utilityDownloader.getApplicableBundleDetailsTable();
                    List<Double> bundlesSizeList = new ArrayList<>();
                    Map<String, String> bundleSizeColumn = applicableBundleDetailsTable.column("Bundle Size");
                    // Only the first value in the Bundle Size column is used, since this branch
                    // picks a single partner bundle. An empty table makes the array index throw.
                    String bundleSize = bundleSizeColumn.values().toArray()[0].toString();
                    bundlesSizeList.add(Double.parseDouble(bundleSize.replace("MB", "").trim()));
                    logger.info("Checking for sufficient disk space before downloading the partner bundle");
                    try {
                        // The true flag marks this as a partner bundle space check, unlike the
                        // false used for depot bundles.
                        this.spaceCheckUtil.calculateSpaceCheckForBundlesDownload(bundlesSizeList, downloadDirPath, true);
                    } catch (BundleTransferUtilityException e) {
                        errorCode = e.getErrorCode().toString();
                        errorMessage = "Available disk space on user specified directory is insufficient";
                        if(consent) {
                            populateData(getCurrentTime(), "FAILURE", errorCode, errorMessage, "DOWNLOAD_VXRAIL_BUNDLE");
                        }
                        throw e;
                    }

                    this.utilityDownloader.validateUser(partnerDepotUser, emcDepotUserPassword, DepotType.VXRAIL_DEPOT);
                    logger.info("Starting downloading partner bundle...");
                    List<PartnerBundleMetadata> downloadedPartnerBundles =
                        utilityDownloader.downloadPartnerBundles(partnerDepotUser, emcDepotUserPassword, deltaFile, downloadDirectory);
                    // Only the main metadata file is updated in this branch; the full path above
                    // updates both metadata files.
                    populateOfflineDepotPartnerBundleMetadata(offlineDepotUrl, originalPbmFilename, this.partnerBundleMetadataFileName, downloadDirPath, downloadedPartnerBundles);

                } catch (Exception ex) {
                    throw ex;
                }
            }
        }
        catch (Exception ex) {
            throw ex;
        } finally {
            try{
                logger.debug("Clean up {}/tmp directory", downloadDirPath);
                cleanupTmpDir(downloadDirPath);
                // Removes the temporary main metadata file created for offline depots;
                // deleteQuietly does nothing when the file is absent.
                FileUtils.deleteQuietly(getNormalizedFile(FilenameUtils.concat(downloadDirPath, TMP_OFFLINE_DEPOT_PBM_FILENAME)));
            } catch (Exception e) {
                logger.error("Exception while cleaning {}/tmp directory: {}", downloadDirPath, e.getMessage());
                throw e;
            }
        }
    }

    /**
     * This function writes the provided bundle to the provided pbm file.
     * If offlineDepotUrl is not empty, then add bundle location to that url
     *
     * @param offlineDepotUrl offline depot url
     * @param pbmFilename     name of the pbm file to update
     * @param tmpPbmFileName  name of the temporary pbm file with all bundles
     * @param downloadDirPath directory containing the pbm files
     * @param newBundles      newly downloaded bundles
     */
    @VisibleForTesting
    void populateOfflineDepotPartnerBundleMetadata(String offlineDepotUrl, String pbmFilename, String tmpPbmFileName, String downloadDirPath, List<PartnerBundleMetadata> newBundles) throws Exception {

        // Without an offline URL, the metadata files stay exactly as downloaded.
        if (StringUtils.isBlank(offlineDepotUrl)) {
            logger.debug("Offline depot URL not provided, skipping configure of pbm file");
            return;
        }
        // The temporary file lists every bundle the depot offered. A downloaded bundle is added to
        // the kept file only if its file name appears there and not yet in the kept file, so
        // reruns add no duplicates. Names are compared by the last path segment of each bundle
        // location.
        File tempPbmFile = getNormalizedFile(FilenameUtils.concat(downloadDirPath, tmpPbmFileName));
        List<PartnerBundleMetadata> bundles = new ArrayList<>();
        if (tempPbmFile.exists()) {
            bundles = PartnerBundleUtils.getPartnerBundleMetadataList(tempPbmFile);
        }
        List<String> allBundlesNames = bundles.stream().map(bundle -> FilenameUtils.getName(bundle.getBundleLocation())).toList();

        File pbmFile = getNormalizedFile(FilenameUtils.concat(downloadDirPath, pbmFilename));
        List<PartnerBundleMetadata> existingBundles = new ArrayList<>();
        if(pbmFile.exists()) {
            existingBundles = PartnerBundleUtils.getPartnerBundleMetadataList(pbmFile);
        }
        List<String> existingBundlesNames = existingBundles.stream().map(bundle -> FilenameUtils.getName(bundle.getBundleLocation())).toList();

        for(PartnerBundleMetadata newBundle: newBundles) {
            String bundleName = FilenameUtils.getName(newBundle.getBundleLocation());
                if (allBundlesNames.contains(bundleName) && !existingBundlesNames.contains(bundleName)) {
                    logger.info("Adding newly downloaded bundle {} to offline depot pbm file", bundleName);
                // The offline URL gets one extra path segment made of remoteDepotRootDir,
                // remoteDepotDir, bundlesDirname and the bundle file name, joined by the platform
                // separator and stripped of slashes at both ends. For example, folder values a and
                // b with bundles and x.zip give a/b/bundles/x.zip. The bundle object passed in is
                // changed in place.
                UriComponentsBuilder url = UriComponentsBuilder.fromUriString(offlineDepotUrl);
                url.pathSegment(StringUtils.strip(Paths.get(this.remoteDepotRootDir, this.remoteDepotDir, bundlesDirname, bundleName).toString(), "/"));
                newBundle.setBundleLocation(url.build().toString());
                existingBundles.add(newBundle);
            }
        }
        // The kept file is rewritten with the full list even when no bundle was added.
        writeToPbmFile(pbmFile, existingBundles);
    }

    public void writeToPbmFile(File pbmFile, Collection<PartnerBundleMetadata> bundles) throws IOException {
        // The VMwareProductVersionAdapter is registered so version fields go through that adapter
        // instead of Gson's default reflection. The target file is overwritten, not appended to.
        Gson gson = new GsonBuilder().setPrettyPrinting().registerTypeAdapter(VMwareProductVersion.class, new VMwareProductVersionAdapter()).create();
        FileUtils.write(pbmFile, gson.toJson(bundles), Charset.defaultCharset());
    }

    /**
     * Gets softwareCompatibilitySet.json file from depot and downloads to local download directory.
     *
     * @param depotUser         depot username of the user
     * @param depotPassword     depot password of the user
     * @param downloadDirPath   directory path
     */
    public void downloadCompatibilitySetFile(String depotUser, String depotPassword, String downloadDirPath) {
        if (StringUtils.isBlank(downloadDirPath)) {
            downloadDirPath = this.defaultDownloadDir;
        }

        // Any failure, including a tool exception already wrapped further down, is wrapped again
        // as DOWNLOAD_SOFTWARE_COMPATIBILITY_SET_FAILED carrying the message, so callers need not
        // declare checked exceptions.
        try {
            downloadCompatibilitySets(depotUser, depotPassword, downloadDirPath);
        }
        catch (Exception e) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.DOWNLOAD_SOFTWARE_COMPATIBILITY_SET_FAILED.withArgs(
                    e.getLocalizedMessage()));
        }
    }

    /**
     * Gives the list of applicable bundles based on
     * customer source vcf version and vcf release version passed by the user.
     *
     * @param markerFilePath          filepath of marker file generated post
     *                                running take snapshot cmd
     * @param markerMd5FilePath       filepath of marker md5 file generated post
     *                                running take snapshot cmd
     * @param depotUser               depot username of the user
     * @param depotUserPassword       depot password of the user
     * @param includePartnerBundles   whether partner bundles are included
     * @param includeVrealizeBundles  whether vrealize bundles are added as applicable bundles to be downloaded
     * @throws IOException              if there is a failure in file operations
     * @throws NoSuchAlgorithmException if algorithm passed for generating md5 is
     *                                  incorrect
     * @throws URISyntaxException       if there is a parsing exception
     */
    public void listApplicableBundles(String markerFilePath, String markerMd5FilePath,
                                      String depotUser, String depotUserPassword, boolean includePartnerBundles, boolean includeVrealizeBundles,
                                      String imageType, String sourceVersion, String targetVersion) throws Exception {

        if (StringUtils.isNotEmpty(targetVersion) && (new VMwareProductVersion(targetVersion).compareTo(new VMwareProductVersion(sourceVersion)) < 0)) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.IMPROPER_TARGET_OR_SOURCE_VERSION.withArgs(targetVersion, sourceVersion));
        }
        String startTime = getCurrentTime();
        String error_code = "";
        String status = "";
        String errorMessage = "";
        userInput = userInput + "includeVrealizeBundles : " + includeVrealizeBundles;
        // Work is done in a scratch folder under the user home folder, and the finally block
        // deletes it with all the metadata downloaded into it. Only the listing printed during
        // delta generation remains.
        File downloadDir = getNormalizedFile(FilenameUtils
                .concat(System.getProperty("user.home"), "tmpToolsDir"));
        try {
            if (!downloadDir.exists()) {
                if (!downloadDir.mkdirs()) {
                    logger.error("Error in making directory : %s", downloadDir);
                }
            }
            File manifestFile = downloadLcmManifestFile(downloadDir.getAbsolutePath(),
                    depotUser, depotUserPassword);

            Manifest lcmManifest =
                    lcmManifestHelper.getLcmManifestRestModelFromFile(manifestFile);
            // Async patch bundles are never included in this listing; the last argument is always
            // false.
            createConsolidatedDeltaFile(markerFilePath,
                    markerMd5FilePath, depotUser, depotUserPassword,
                    includePartnerBundles, includeVrealizeBundles, downloadDir.getAbsolutePath(), imageType,
                    this.partnerBundleMetadataFileName, sourceVersion, targetVersion, lcmManifest,
                    false);
            status = "SUCCESS";
        } catch (BundleTransferUtilityException e) {
            // Tool exceptions also record their error code for telemetry; other exceptions record
            // only their message.
            logger.error("Error occurred listing applicable bundle {}", e.getMessage());
            error_code = e.getErrorCode().toString();
            status = "FAILURE";
            errorMessage = String.format("Error occurred while listing applicable bundles %s ", e.getLocalizedMessage());
            throw e;
        }
        catch (Exception e) {
            status = "FAILURE";
            logger.error("Error occurred listing applicable bundles", e);
            errorMessage = String.format("Error occurred while listing applicable bundles %s ", e.getMessage());
            throw e;
        } finally {
            if(consent) {
                populateData(startTime, status, error_code, errorMessage, "LIST_BUNDLE");
            }
            FileUtils.deleteDirectory(downloadDir);
        }
    }

    /**
     * <p>Process the user input for the downloadable bundles</p>
     * @param deltaFile file containing the list of available bundles
     * @param imageType image type provided from user
     * @return return true if bundles are present in delta file and is downloadable
     * @throws Exception on exception of user input
     */
    private boolean processUserInputs(File deltaFile, String imageType, String downloadDirPath) throws Exception {
        try {
            // Console menu: all, install or patch (offered only when no image type was preset), a
            // comma-separated list of bundle names, or quit.
            final Scanner reader = ConsoleUtil.getSystemInReader();
            logger.info("To download all the required bundles, specify value as: all.");
            if (StringUtils.isBlank(imageType)) {
                logger.info("To download all install bundles, specify value as: {}.", IMAGE_TYPE_INSTALL.toLowerCase());
                logger.info("To download all patch bundles, specify value as: {}.", IMAGE_TYPE_PATCH.toLowerCase());
            }
            logger.info("To download specific bundles, provide bundle names as comma separated values, Example: bundle-38371, bundle-38378");
            logger.info("To quit, specify value as: quit/q");
        
            int retryCount = 0;
            boolean continueDownload = false;
            String userChoice = null;
            String input = "";
         
            // Pre-increment allows at most three reads: retryCount becomes 1, 2 and 3 on the
            // passes that run, and the fourth test fails. Each invalid pass resets userChoice to
            // null so the next pass can run.
            while (((++retryCount) <= MAX_RETRY_ATTEMPTS) && (userChoice == null)) {
                userChoice = reader.nextLine().trim();
                // The recorded input is reset after an invalid pass, so telemetry keeps only the
                // accepted answer.
                input = input + "Bundle Selected : " + userChoice;
                if (userChoice.equalsIgnoreCase("all")) {
                    continueDownload = true;
                    setUserInput(input);
                    break;
                } else if ((userChoice.equalsIgnoreCase(IMAGE_TYPE_PATCH) || userChoice.equalsIgnoreCase(IMAGE_TYPE_INSTALL)) && StringUtils.isBlank(imageType)) {
                    continueDownload = true;
                    Table<String, String, String> applicableBundleDetailsTable = this.listingUtility.getApplicableBundleDetailsTable();
                    Set<String> bundlesInDeltaFile = applicableBundleDetailsTable.rowKeySet();
                    StringBuffer sb = new StringBuffer();
                    Iterator<String> itr = bundlesInDeltaFile.iterator();
                    while (itr.hasNext()) {
                        String name = itr.next();
                        Map<String, String> row = applicableBundleDetailsTable.row(name);
                        if (row.get("Bundle Type").startsWith(userChoice.toUpperCase())) {
                            // Depot rows are keyed by names containing bundle and are written as
                            // id, tab, name.manifest. Partner rows are keyed by version, so their
                            // first column is the hash of their metadata entry and the second is
                            // the metadata file name.
                            if(name.contains("bundle")){
                                sb.append(row.get("Bundle ID"));
                                sb.append("\t");
                                sb.append(name);
                                sb.append(".manifest");
                            }
                            else {
                                File metadataFile = getNormalizedFile(FilenameUtils.concat(downloadDirPath, this.partnerBundleMetadataFileName));
                                PartnerBundleMetadata pbm = PartnerBundleUtils.getPartnerBundleMetadataByVersion(name, metadataFile);
                                String pbmId = PartnerBundleUtils.getPartnerBundleMetadataStringHash(pbm);
                                sb.append(pbmId);
                                sb.append("\t");
                                sb.append(this.partnerBundleMetadataFileName);
                            }
                            sb.append(System.lineSeparator());
                        } else {
                            itr.remove();
                        }
                    }
                    // The delta file and its checksum are rewritten from the rows that were kept,
                    // replacing the full list built earlier.
                    updateDeltaFile(deltaFile, sb.toString(), downloadDirPath);
                    setUserInput(input);
                    break;
                } else if (userChoice.equalsIgnoreCase("Q") || userChoice.equalsIgnoreCase("QUIT")) {
                    continueDownload = false;
                    break;
                } else if (userChoice.toLowerCase().contains("bundle") ||
                    userChoice.matches(VXRAIL_BUNDLE_VERSION_REGEX)) {
                    List<String> selectedBundles = new ArrayList<>();
                    if (userChoice.contains(",")) {
                        selectedBundles.addAll(Stream.of(userChoice.split(",")).map(String::trim).collect(Collectors.toSet()));
                    } else {
                        selectedBundles.add(userChoice);
                    }
                    Table<String, String, String> applicableBundleDetailsTable = this.listingUtility.getApplicableBundleDetailsTable();
                    Set<String> bundlesInDeltaFile = applicableBundleDetailsTable.rowKeySet();
                    // Every requested name must be an applicable row. Otherwise nothing changes,
                    // the unknown names are logged and the prompt repeats. For example, choosing
                    // bundle-1, bundle-9 when only bundle-1 applies logs [bundle-9].
                    if (bundlesInDeltaFile.containsAll(selectedBundles)) {
                        StringBuffer sb = new StringBuffer();
                        Iterator<String> itr = bundlesInDeltaFile.iterator();
                        while (itr.hasNext()) {
                            String name = itr.next();
                            Map<String, String> row = applicableBundleDetailsTable.row(name);
                            if(selectedBundles.contains(name)) {
                                if(name.contains("bundle")){
                                    sb.append(row.get("Bundle ID"));
                                    sb.append("\t");
                                    sb.append(name);
                                    sb.append(".manifest");
                                }
                                else {
                                    File metadataFile = getNormalizedFile(FilenameUtils.concat(downloadDirPath, this.partnerBundleMetadataFileName));
                                    PartnerBundleMetadata pbm = PartnerBundleUtils.getPartnerBundleMetadataByVersion(name, metadataFile);
                                    String pbmId = PartnerBundleUtils.getPartnerBundleMetadataStringHash(pbm);
                                    sb.append(pbmId);
                                    sb.append("\t");
                                    sb.append(this.partnerBundleMetadataFileName);
                                }
                                sb.append(System.lineSeparator());
                            }
                            else {
                                itr.remove();
                            }
                        }
                        updateDeltaFile(deltaFile, sb.toString(), downloadDirPath);
                        setUserInput(input);
                        continueDownload = true;
                        break;
                    }
                    selectedBundles.removeAll(bundlesInDeltaFile);
                    logger.error("These bundles specified are not in the list of applicable bundles: {}", selectedBundles);
                }
                if (continueDownload) {
                    break;
                }
                else {
                    // After the third invalid answer the loop ends and false is returned, so
                    // callers skip the download instead of failing.
                    if (retryCount == MAX_RETRY_ATTEMPTS) {
                        logger.error("\nInvalid input {} consecutive times.", MAX_RETRY_ATTEMPTS);
                    } else {
                        logger.error("\nInvalid input.  Please try again.");
                    }
                    input = "";
                    userChoice = null;
                }
            }
            return continueDownload;
        } catch (Exception e) {
            logger.info("Exception in getting user inputs: {}", e.getMessage());
            throw e;
        }
    }

    /**
     * <p>Update the delta file with the user input provided</p>
     * @param deltaFile file containing the list of available bundles
     * @param data user input provided
     * @throws Exception if there is a failure in file operations
     */
    private void updateDeltaFile(final File deltaFile, final String data, final String downloadDirPath) throws Exception {
        // false means overwrite rather than append. The table is printed again from the reduced
        // rows, then the checksum is rebuilt so the check on the upload side matches the rewritten
        // file.
        FileUtils.write(deltaFile, data, Charset.defaultCharset(), false);
        this.listingUtility.checkAndPrintDeltaFile(true);
        File deltaMd5File = getNormalizedFile(FilenameUtils.concat(downloadDirPath, DELTA_FILE + ".md5"));
        FileUtils.write(deltaMd5File, ChecksumUtil.getMD5CheckSum(deltaFile), Charset.defaultCharset());
    }

    /**
     * <p>
     * Create the delta file for a single bundle and generate its md5 checksum.
     * </p>
     * 
     * @param downloadDir directory path where bundle contents is downloaded.
     * @param bundleNameProvidedByUser bundle name provided by user from CLI.
     * @param bundle parsed bundle manifest.
     * @return Delta file object for provided bundle.
     * @throws BundleTransferUtilityException when the delta file cannot be generated
     */
    private File createConsolidatedDeltaFile(String downloadDir, String bundleNameProvidedByUser , Bundle bundle) throws BundleTransferUtilityException {
        // The delta file and its checksum go into the download folder itself. Any failure,
        // including in the checksum step, is wrapped as GENERATE_BUNDLE_DELTA_FILE_FAILED with the
        // delta file path.
        File deltaFile = getNormalizedFile(FilenameUtils.concat(downloadDir, DELTA_FILE));
        File deltaMd5File = getNormalizedFile(FilenameUtils.concat(downloadDir, DELTA_FILE + ".md5"));
        try {
            logger.debug("Creating consolidated delta file for bundle {} at {}", bundleNameProvidedByUser, deltaFile.getAbsolutePath());
            this.listingUtility.generateConsolidatedDeltaFile(bundle, bundleNameProvidedByUser, downloadDir, deltaFile);
            logger.debug("Creating delta file MD5 checksum {}", deltaMd5File.getAbsolutePath());
            FileUtils.write(deltaMd5File, ChecksumUtil.getMD5CheckSum(deltaFile), Charset.defaultCharset());
        } catch (Exception e) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.GENERATE_BUNDLE_DELTA_FILE_FAILED.withArgs(deltaFile.getAbsolutePath()), e);
        }
        return deltaFile;
    }

    /**
     * <p>
     * Create the consolidated delta file using the details from marker file &amp;
     * index file
     * </p>
     *
     * @param markerFilePath          filepath of marker file generated post
     *                                running take snapshot cmd
     * @param markerMd5FilePath       filepath of marker md5 file generated post
     *                                running take snapshot cmd
     * @param depotUser               depot username of the user
     * @param depotPassword           depot password of the user
     * @param downloadDir             directory path
     * @param partnerBundleMetadataFileName   name of the partner bundle metadata file
     * @param sourceVersion           Customer Source VCF Version
     * @param targetVersion           VCF Express upgrade version
     * @param includePartnerBundles   whether partner bundles are included
     * @param includeVrealizeBundles  whether vrealize bundles are added as applicable bundles to be downloaded
     * @param includeAsyncPatchBundles    boolean flag to include async patch bundles in the delta file        
     * @return delta file generated.
     * @throws IOException              if there is a failure in file operations
     * @throws NoSuchAlgorithmException if algorithm passed for generating md5 is
     *                                  incorrect
     * @throws URISyntaxException       if there is a parsing exception
     */
    public File createConsolidatedDeltaFile(
            String markerFilePath, String markerMd5FilePath, String depotUser, String depotPassword,
            boolean includePartnerBundles, boolean includeVrealizeBundles, String downloadDir, String imageType, String partnerBundleMetadataFileName,
            String sourceVersion, String targetVersion, Manifest manifest, boolean includeAsyncPatchBundles)
            throws Exception {
        File deltaFile = null;
        File deltaMd5File = null;
        try {
            // The index is fetched into downloadDir. The delta file is touched first so it exists
            // even when the generator writes nothing; callers read an empty file as no new
            // bundles.
            File indexFile = this.utilityDownloader.getIndexFile(depotUser, depotPassword, downloadDir, this.indexFilename, "");
            deltaFile = getNormalizedFile(FilenameUtils.concat(downloadDir, DELTA_FILE));
            deltaMd5File = getNormalizedFile(FilenameUtils.concat(downloadDir, DELTA_FILE + ".md5"));
            FileUtils.touch(deltaFile);
            // Marker files work only as a pair. Both blank passes null to the generator, exactly
            // one given is rejected with INSUFFICIENT_MARKER_FILES_ARGS, and when both are given
            // they must pass the MD5 check.
            if (StringUtils.isBlank(markerFilePath) && StringUtils.isBlank(markerMd5FilePath)) {
                this.listingUtility.generateConsolidatedDeltaFile(null, indexFile, deltaFile,
                        depotUser, depotPassword, includePartnerBundles, includeVrealizeBundles, imageType,
                        downloadDir, partnerBundleMetadataFileName, sourceVersion, targetVersion, manifest, includeAsyncPatchBundles);
            }else {
                if (StringUtils.isBlank(markerFilePath) || StringUtils.isBlank(markerMd5FilePath)) {
                    throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.INSUFFICIENT_MARKER_FILES_ARGS);
                }
                final File markerFile = getNormalizedFile(markerFilePath);
                final File markerMD5File = getNormalizedFile(markerMd5FilePath);
                if(!isValidFile(markerFile,markerMD5File)) {
                    throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.CHECKSUM_VALIDATION_FAILED.withArgs(markerFile.getAbsolutePath()));
                }
                // generating delta file
                this.listingUtility.generateConsolidatedDeltaFile(markerFile, indexFile, deltaFile,
                        depotUser, depotPassword, includePartnerBundles, includeVrealizeBundles, imageType,
                        downloadDir, partnerBundleMetadataFileName, sourceVersion, targetVersion, manifest, includeAsyncPatchBundles);
            }
            // The checksum is written last, after the generator has finished the delta file.
            FileUtils.write(deltaMd5File,
                    ChecksumUtil.getMD5CheckSum(deltaFile),
                    Charset.defaultCharset());
        } catch (Exception e) {
            logger.error("Error occurred generating the delta file");
            throw e;
        }
        return deltaFile;
    }

    /**
     * <p>
     *     Update vxrail partner bundle detail to new delta file.
     * </p>
     *
     * @param markerFilePath markerFilePath
     * @param markerMd5FilePath markerMd5FilePath
     * @param downloadDir downloadDir
     * @return  VxRail partner bundle detail added delta file
     * @throws Exception Exception
     */
    protected File updatePartnerBundleDetailToDeltaFile(String markerFilePath, String markerMd5FilePath,
                                                        String downloadDir, String bundleVersion)
            throws Exception {
        // Two metadata files feed the partner delta: the main file and the async file, both
        // resolved from the current field values, which may be the temporary offline names.
        File deltaFile = getNormalizedFile(FilenameUtils.concat(downloadDir, DELTA_FILE));
        File deltaMd5File = getNormalizedFile(FilenameUtils.concat(downloadDir, DELTA_FILE + ".md5"));
        final File metadataFile = getNormalizedFile(FilenameUtils.concat(downloadDir, this.partnerBundleMetadataFileName));
        final File updatedMetadataFile = getNormalizedFile(FilenameUtils.concat(downloadDir, this.vxrailPartnerBundleMetadataFileName));
        final File markerFile = getNormalizedFile(markerFilePath);
        final File markerMD5File = getNormalizedFile(markerMd5FilePath);
        
        // The marker checksum is checked only when no bundle version is given; with a version, the
        // marker files are passed on without a check.
        if(StringUtils.isBlank(bundleVersion) && !isValidFile(markerFile, markerMD5File)) {
            logger.error("Checksum validation failed for the markerFile and markerFile.md5 files");
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.CHECKSUM_VALIDATION_FAILED.withArgs(markerFile.getAbsolutePath()));
        }
        this.utilityDownloader.generatePartnerBundleDetailInDeltaFile(markerFile, metadataFile, updatedMetadataFile, deltaFile, bundleVersion);
        FileUtils.write(deltaMd5File, ChecksumUtil.getMD5CheckSum(deltaFile), Charset.defaultCharset());
        return deltaFile;
    }

    /**
     * <p>
     * Deletes the tmp/bundles and tmp/manifests directories under the download directory
     * </p>
     *
     * @throws IOException on failure to delete the directory
     */
    private void cleanupTmpDir(String downloadDirPath)
            throws IOException {
        try {
            // deleteDirectory does nothing when a folder is missing. An IO failure is logged and
            // rethrown as DIR_PERMISSION_ISSUE naming both folders.
            FileUtils.deleteDirectory(getNormalizedFile(downloadDirPath + TMP_BUNDLES_DIR));
            FileUtils.deleteDirectory(getNormalizedFile(downloadDirPath + TMP_MANIFESTS_DIR));
        } catch (IOException e) {
            logger.error(BundleTransferUtilityErrorCodes.DIR_PERMISSION_ISSUE
                    .withArgs(TMP_BUNDLES_DIR, TMP_MANIFESTS_DIR).toString());
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.DIR_PERMISSION_ISSUE
                    .withArgs(TMP_BUNDLES_DIR, TMP_MANIFESTS_DIR));
        }
    }

    /**
     * <p>Copies Dedup binaries from the bundle directory</p>
     * @param bundleDir Contains the dedup binaries
     */
    public void copyDedupBinaries(File bundleDir) throws BundleTransferUtilityException {
        this.utilityUploader.copyDedupBinaries(bundleDir.toString());
    }

    /**
     * <p>
     * Upload bundles in the pre-defined location on SDDC Manager
     * </p>
     *
     * @param bundleDir bundle directory path
     * @throws Exception when SDDC Manager is not reachable or when failed to
     *                   generate checksum
     */

    public List<BundleUpload> uploadBundles(File bundleDir, String productVersion, String bundleName) throws Exception {
        logger.warn("Please ensure to update VCF LCM with the 2.0 Manifest file along with the bundles");
        if(!bundleDir.exists() && !bundleDir.isDirectory()){
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.INVALID_INPUT_DIRECTORY);
        }
        // Group and access permissions on the bundle folder are checked and set before anything is
        // read from it.
        FilePermissionUtil.validateAndSetValidGroupPermissions(this.commaSeparatedGroups, bundleDir.toPath());
        FilePermissionUtil.validateAndSetValidAccessPermissions(bundleDir.getAbsolutePath());

        // A named bundle is uploaded directly, with no delta file, checksum or space check.
        if(StringUtils.isNotBlank(bundleName)){
            logger.info("Starting to upload the bundle: {}",bundleName);
            return Arrays.asList(this.utilityUploader.uploadBundle(bundleDir, bundleName));
        }
        // With prefix matching, two hits for the manager name file mean both it and its .md5
        // exist. If they check out, that bundle is uploaded first, and when no full delta pair is
        // present the method returns with just that upload. A failed check only logs a message and
        // goes on with the delta flow.
        File[] sddcManagerDownloadedFiles = findFiles(bundleDir, SDDC_MANAGER_BUNDLE_INFO_FILE);
        File[] deltaFiles = findFiles(bundleDir, BundleTransferUtilityHelper.DELTA_FILE);
        if(sddcManagerDownloadedFiles.length == 2) {
            logger.info("Uploading the SDDC Manager Bundle");
            if ((isValidFile(getNormalizedFile(FilenameUtils.concat(bundleDir.getAbsolutePath(), SDDC_MANAGER_BUNDLE_INFO_FILE)),
                    getNormalizedFile(FilenameUtils.concat(bundleDir.getAbsolutePath(), SDDC_MANAGER_BUNDLE_INFO_MD5_FILE))))) {
                String sddcManagerBundleName = FileUtils.readFileToString(getNormalizedFile(FilenameUtils.concat(bundleDir.getAbsolutePath(), SDDC_MANAGER_BUNDLE_INFO_FILE)), Charset.defaultCharset());
                BundleUpload bundleUpload = this.utilityUploader.uploadBundle(bundleDir, sddcManagerBundleName);
                logger.info("Successfully uploaded the Sddc Manager Bundle");
                if(deltaFiles.length != 2){
                    logger.error("The bundles directory doesn't contain the delta and delta.md5 filesso ending the execution");
                    return Arrays.asList(bundleUpload);
                }
            } else {
                logger.error("The SDDC Manager Bundle Metadata file has been corrupt, proceeding with other bundle updates");
            }
        }
        // From here on, a delta file and its checksum are required, and the delta must match its
        // MD5 before its size is read.
        if (deltaFiles.length != 2) {
            logger.error("The bundles directory doesn't contain the delta and delta.md5 files");
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.INVALID_INPUT_DIRECTORY);
        }
        // validating delta and delta.md5 files
        final File deltaFile = getNormalizedFile(FilenameUtils.concat(bundleDir.getAbsolutePath(), DELTA_FILE));
        if (!isValidFile(deltaFile, getNormalizedFile(FilenameUtils.concat(bundleDir.getAbsolutePath(), DELTA_MD5_FILE)))) {
            logger.error("Checksum validation failed for the delta and delta.md5 files");
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.CHECKSUM_VALIDATION_FAILED.withArgs(deltaFile.getAbsolutePath()));
        }
        // An empty delta that passed the check means there is nothing to upload, and an empty list
        // is returned.
        if (deltaFile.length() == 0) {
            logger.info("There are no new bundles to be uploaded.");
            return new ArrayList();
        }
        logger.info("Checking for sufficient disk space before uploading all VSRN bundles");
        // The space needed is computed from the bundles named in the delta, raised by the
        // checker's buffer, and compared with free space on the appliance. A shortfall throws
        // before any upload starts.
        double requiredSpace = this.spaceCheckUtil.getRequiredSpaceWithBufferInMB(this.spaceCheckUtil.calculateRequiredSpaceOnSddcManagerForVSRN(bundleDir, deltaFile));
        double availableSpace = this.spaceCheckUtil.calculateAvailableDiskSpaceOnSddcManager();
        this.spaceCheckUtil.checkSufficientDiskSpaceOnSDDCManager(requiredSpace, availableSpace);

        return this.utilityUploader.upload(bundleDir, deltaFile, productVersion);
    }

    public void uploadPartnerBundles(File bundleDirectory) throws Exception {
        // Checks the input folder and sets ownership and permissions on the local base folder
        // before anything is read.
        validateDirectoryAndSetPermissions(bundleDirectory, this.lcmAppLocalBaseDir);

        File[] deltaFiles = findFiles(bundleDirectory, DELTA_FILE);
        if (deltaFiles.length != 2) {
            logger.error("The bundles directory doesn't contain the delta and delta.md5 files");
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.INVALID_INPUT_DIRECTORY);
        }
        final File deltaFile = getNormalizedFile(FilenameUtils.concat(bundleDirectory.toString(), DELTA_FILE));
        final File deltaMD5File = getNormalizedFile(FilenameUtils.concat(bundleDirectory.toString(), DELTA_MD5_FILE));
        if (!isValidFile(deltaFile, deltaMD5File)) {
            logger.error("Checksum validation failed for the deltaFileDownloaded and deltaFileDownloaded.md5 files");
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.CHECKSUM_VALIDATION_FAILED.withArgs(deltaFile.getAbsolutePath()));
        }

        logger.info("Checking for sufficient disk space before uploading the partner bundle");
        double requiredSpace = this.spaceCheckUtil.getRequiredSpaceWithBufferInMB(this.spaceCheckUtil.calculateRequiredSpaceOnSddcManagerForPartnerBundles(bundleDirectory, deltaFile));
        double availableSpace = this.spaceCheckUtil.calculateAvailableDiskSpaceOnSddcManager();
        this.spaceCheckUtil.checkSufficientDiskSpaceOnSDDCManager(requiredSpace, availableSpace);

        List<String> uploadedList = new ArrayList<>();
        try{
            // The upload runs only when the delta names partner bundle files that are present. The
            // status table is printed in finally, marking each delta row uploaded or pending; an
            // error while printing replaces any upload exception with UPLOAD_ERROR.
            if (this.utilityUploader.partnerBundleFilesAvailable(deltaFile)) {
                uploadedList = this.utilityUploader.partnerUpload(deltaFile, bundleDirectory);
            }
        } finally {
            printBundleUploadStatus(deltaFile, uploadedList);
        }
    }

    protected void validateDirectoryAndSetPermissions(File inputDirectory, String outputDirectory) throws Exception {
        // The input folder is checked and given group and access permissions. Then the output
        // folder's owner is changed to the configured owner and group list, and read/write
        // permissions are set on it.
        if (!inputDirectory.exists() && !inputDirectory.isDirectory()) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.INVALID_INPUT_DIRECTORY);
        }
        FilePermissionUtil.validateAndSetValidGroupPermissions(this.commaSeparatedGroups, inputDirectory.toPath());
        FilePermissionUtil.validateAndSetValidAccessPermissions(inputDirectory.getAbsolutePath());

        logger.info("Changing Ownership and group for directory: {} as {}:{}", outputDirectory, this.fileOwnership, this.commaSeparatedGroups);
        FilePermissionUtil.setOwnershipGroupPermissions(Paths.get(getNormalizedURI(outputDirectory)), this.fileOwnership, this.commaSeparatedGroups);
        logger.info("Changing file permissions to 755 for directory: {}", outputDirectory);
        File file = getNormalizedFile(String.valueOf(Paths.get(getNormalizedURI(outputDirectory))));
        FilePermissionUtil.setReadWritePermissions(file);
    }

    private void printBundleUploadStatus(File deltaFile, List<String> uploadedList){
        // Reads the delta as tab-separated records and compares each first column, a bundle id or
        // partner hash, with the uploaded list. Read or parse errors of any kind become
        // UPLOAD_ERROR.
        try(Reader inputReader = new InputStreamReader(new FileInputStream(deltaFile), "UTF-8");
            BufferedReader fileReader = new BufferedReader(inputReader)){
            CSVParser parser = CSVFormat.TDF.parse(fileReader);
            logger.info("*****************************************************************************************************");
            logger.info("Bundle Upload Status");
            logger.info("*****************************************************************************************************");
            String uploadStatus;
            for(CSVRecord line : parser){
                if(uploadedList.contains(line.get(0))){
                    uploadStatus = "uploaded";
                }
                else {
                    uploadStatus = "pending";
                }
                logger.info("{}\t\t\t{}", line.get(0), uploadStatus);
            }
            logger.info("*****************************************************************************************************");
        }catch(RuntimeException e) {
            logger.info("Exception in finally block of upload partner bundles {}", e.getMessage());
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.UPLOAD_ERROR);
        } catch(Exception e) {
            logger.info("Exception in finally block of upload partner bundles {}", e.getMessage());
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.UPLOAD_ERROR);
        }
    }

    public List<String> uploadAllBundles(File bundleDirectory) throws Exception {
        // One space check covers both kinds of bundle: the depot and partner amounts are added up
        // before the buffer is applied once. For example, 1000 MB plus 500 MB gives a single
        // buffered requirement based on 1500 MB.
        validateDirectoryAndSetPermissions(bundleDirectory, this.lcmAppLocalBaseDir);

        File[] deltaFiles = findFiles(bundleDirectory, DELTA_FILE);
        if (deltaFiles.length != 2) {
            logger.error("The bundles directory doesn't contain the delta and delta.md5 files");
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.INVALID_INPUT_DIRECTORY);
        }
        final File deltaFile = getNormalizedFile(FilenameUtils.concat(bundleDirectory.toString(), DELTA_FILE));
        final File deltaMD5File = getNormalizedFile(FilenameUtils.concat(bundleDirectory.toString(), DELTA_MD5_FILE));
        if (!isValidFile(deltaFile, deltaMD5File)) {
            logger.error("Checksum validation failed for the deltaFileDownloaded and deltaFileDownloaded.md5 files");
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.CHECKSUM_VALIDATION_FAILED.withArgs(deltaFile.getAbsolutePath()));
        }

        logger.info("Checking for sufficient disk space before uploading both VSRN and partner bundles");
        double requiredSpaceForVSRNBundles = this.spaceCheckUtil.calculateRequiredSpaceOnSddcManagerForVSRN(bundleDirectory, deltaFile);
        logger.debug("Required space for VSRN Bundles ={}",requiredSpaceForVSRNBundles);
        double requiredSpaceForPartnerBundles = this.spaceCheckUtil.calculateRequiredSpaceOnSddcManagerForPartnerBundles(bundleDirectory, deltaFile);
        logger.debug("Required space for Partner Bundles ={}",requiredSpaceForPartnerBundles);
        double totalRequiredSpace = requiredSpaceForVSRNBundles + requiredSpaceForPartnerBundles;
        double finalRequiredSpace = this.spaceCheckUtil.getRequiredSpaceWithBufferInMB(totalRequiredSpace);
        logger.debug("Final Required space ={}",finalRequiredSpace);
        double availableSpace = this.spaceCheckUtil.calculateAvailableDiskSpaceOnSddcManager();
        this.spaceCheckUtil.checkSufficientDiskSpaceOnSDDCManager(finalRequiredSpace, availableSpace);

        List<String> uploadedList = new ArrayList<>();
        List<BundleUpload> bundleUpload = new ArrayList<>();
        try{
            logger.debug("Uploading VSRN Bundles");
            // Depot bundles upload first with no product version; partner bundles follow only when
            // their files are present. The returned list holds the partner results first, then the
            // ids of the depot uploads.
            bundleUpload = this.utilityUploader.upload(bundleDirectory, deltaFile, null);
            logger.debug("Uploading Partner Bundles");
            if (this.utilityUploader.partnerBundleFilesAvailable(deltaFile)) {
                uploadedList = this.utilityUploader.partnerUpload(deltaFile, bundleDirectory);
            }
            if(bundleUpload != null && bundleUpload.size() > 0){
                uploadedList.addAll(bundleUpload.stream().map(u->u.getBundleId()).collect(Collectors.toList()));
            }
        } finally {
            printBundleUploadStatus(deltaFile, uploadedList);
        }
        return uploadedList;
    }

    public void uploadCompatibilitySet() throws Exception {
        this.utilityUploader.uploadSoftwareCompatibilitySets();
    }

    /**
     * Checks that the MD5 checksum of the file matches the first line of the md5 file.
     *
     * @param bundleDownloadMarkerFile To be validated
     * @param bundleDownloadMarkerMD5File      To be validated
     * @return true if hash matches or return false
     * @throws IOException              when files cannot be read
     * @throws NoSuchAlgorithmException when algorithm for calculating checksum is
     *                                  incorrectly passed
     */
    protected boolean isValidFile(final File bundleDownloadMarkerFile, final File bundleDownloadMarkerMD5File)
            throws NoSuchAlgorithmException, IOException {
        // Missing files raise FILE_IS_NOT_FOUND instead of returning false. Only the first line of
        // the checksum file is compared, as bytes, with a fresh MD5 of the data file, and an empty
        // checksum file gives false. MessageDigest.isEqual compares the whole byte arrays without
        // stopping at the first difference.
        if (!bundleDownloadMarkerFile.getAbsoluteFile().exists() || !bundleDownloadMarkerMD5File.getAbsoluteFile().exists()) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.FILE_IS_NOT_FOUND.withArgs(
                    bundleDownloadMarkerFile.getAbsolutePath(), bundleDownloadMarkerMD5File.getAbsolutePath()));
        }
        final String md5CheckSum = ChecksumUtil.getMD5CheckSum(bundleDownloadMarkerFile);
        final List<String> fileCheckSum = FileUtils.readLines(bundleDownloadMarkerMD5File, Charset.defaultCharset());
        if (fileCheckSum != null && fileCheckSum.size() > 0) {
            return MessageDigest.isEqual(md5CheckSum.getBytes(Charset.defaultCharset()),
                    fileCheckSum.get(0).getBytes(Charset.defaultCharset()));
        }
        return false;
    }

    /**
     * Find all files in the bundles directory which start with given filename
     *
     * @param bundleDir directory containing the bundles
     * @param fileName  name that the files should start with
     * @return array of all the files which start with given filename
     */
    public File[] findFiles(File bundleDir, final String fileName) {
        // Prefix match, so the name itself and any name that extends it, such as its .md5 sibling,
        // are returned. listFiles returns null when bundleDir is not a readable folder.
        return bundleDir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.getName().startsWith(fileName);
            }
        });
    }

    /**
     * Uploads bundle manifests to the default LCM metadata directory
     *
     * @param manifestDirPath path to bundle manifests files
     */
    public void uploadBundleManifests(String manifestDirPath) throws Exception {
        if (StringUtils.isBlank(manifestDirPath)) {
            manifestDirPath = this.defaultBundleManifestsDir;
        }
        final File manifestDir = getNormalizedFile(manifestDirPath);
        // A missing folder fails with BUNDLE_MANIFEST_DIR_DOES_NOT_EXIST before the uploader is
        // called.
        if (!manifestDir.exists()) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.BUNDLE_MANIFEST_DIR_DOES_NOT_EXIST.withArgs(manifestDirPath));
        }

        this.utilityUploader.uploadBundleManifests(manifestDir);
    }

    /**
     * Uploads product version catalog file to the default LCM metadata directory and LCM_BASE_DIR
     *
     * @param catalogDirPath catalog file path
     * @param ssoUsername SSO user name
     * @param ssoPassword SSO user password
     * @param sddcManagerFqdn SDDC Manager FQDN
     */
    public void uploadProductVersionCatalog(String catalogDirPath, String ssoUsername, String ssoPassword, String sddcManagerFqdn)
            throws BundleTransferUtilityException {
        if (StringUtils.isBlank(catalogDirPath)) {
            // The default folder is the default download folder joined with the remote catalog
            // path from listingUtility. Whichever folder is used must exist and be a folder.
            catalogDirPath = Paths.get(
                    this.defaultDownloadDir,
                    this.listingUtility.getRemoteLcmProductVersionCatalogFilePath()).toString();
        }
        final File catalogDirectory = getNormalizedFile(catalogDirPath);
        if (!catalogDirectory.exists()) {
            logger.error(String.format("%s not found.", catalogDirPath));
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.INVALID_INPUT_DIRECTORY);
        }
        if (!catalogDirectory.isDirectory()) {
            logger.error(String.format("%s is not a directory.", catalogDirPath));
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.INVALID_INPUT_DIRECTORY);
        }

        Path productVersionCatalogPath;
        ProductVersionCatalog productVersionCatalog;

        // Parsing happens before any copy, so an unreadable or invalid file stops the upload with
        // PRODUCT_VERSION_CATALOG_FILE_READ_ERROR and leaves local files untouched.
        try {
            productVersionCatalogPath = Paths.get(catalogDirPath, this.productVersionCatalogFileName);
            String productVersionCatalogJsonString = Files.readString(productVersionCatalogPath);
            productVersionCatalog = gson.fromJson(productVersionCatalogJsonString, ProductVersionCatalog.class);
        } catch (Exception e) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.PRODUCT_VERSION_CATALOG_FILE_READ_ERROR
                    .withArgs(this.productVersionCatalogFileName, e.getMessage()));
        }

        try {
            // shouldUpdateLocalFile must favour the new file over the local copy, otherwise
            // PRODUCT_VERSION_CATALOG_LOCAL_FILE_SEQ_NUM_LOWER is thrown. The explicit rethrow
            // keeps that code from being wrapped by the generic catch below.
            File localProductVersionCatalogFile = Paths.get(this.lcmAppLocalBaseDir, this.productVersionCatalogFileName).toFile();
            if (!this.lcmProductVersionCatalogFileUtil.shouldUpdateLocalFile(productVersionCatalogPath.toFile(), localProductVersionCatalogFile)) {
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.PRODUCT_VERSION_CATALOG_LOCAL_FILE_SEQ_NUM_LOWER);
            }
        } catch (BundleTransferUtilityException e) {
            throw e;
        } catch (Exception e) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.PRODUCT_VERSION_CATALOG_LOCAL_FILE_ERROR
                    .withArgs(e.getMessage()));
        }

        // The local copy is made before the API upload. An UnsupportedOperationException from the
        // API call is only logged, so the unified catalog copy still runs.
        uploadProductVersionCatalogToLcmBaseDir(productVersionCatalogPath, catalogDirectory);

        try {
            this.utilityUploader.uploadProductVersionCatalog(productVersionCatalog, ssoUsername, ssoPassword, sddcManagerFqdn);
        } catch (UnsupportedOperationException e) {
            logger.info(e.getMessage());
        }

        this.utilityUploader.copyUnifiedProductVersionCatalog(catalogDirPath);
    }

    /**
     * Uploads product version catalog file to the default LCM metadata directory and LCM_BASE_DIR
     *
     * @param productVersionCatalogPath product version catalog file path
     * @param catalogDirectory product version catalog directory object
     */
    public void uploadProductVersionCatalogToLcmBaseDir(Path productVersionCatalogPath, File catalogDirectory) {
        logger.info(String.format("Uploading product version catalog file to %s", this.lcmAppLocalBaseDir));
        Collection<File> files = Collections.singletonList(productVersionCatalogPath.toFile());
        // The copy replaces an existing file. A copy failure surfaces from copyFilesToDirectory as
        // FAIL_TO_COPY_FILE, and permission errors other than tool exceptions are wrapped as
        // PRODUCT_VERSION_CATALOG_FILE_COPY_ERROR.
        this.copyFilesToDirectory(files, this.lcmAppLocalBaseDir, StandardCopyOption.REPLACE_EXISTING);
        try {
            this.validateDirectoryAndSetPermissions(catalogDirectory, this.lcmAppLocalBaseDir);
        } catch (BundleTransferUtilityException e) {
            throw e;
        } catch (Exception e) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.PRODUCT_VERSION_CATALOG_FILE_COPY_ERROR, e.getMessage());
        }
    }

    /**
     * This functions downloads the bundle manifests
     *
     * @param depotUser depot username of the user
     * @param depotPassword depot password of the user
     * @param downloadDirPath    directory path where the manifests should be
     *                           downloaded
     * @throws IOException              if there is a failure in file operations
     * @throws URISyntaxException       if there is a parsing exception
     */
    public void downloadBundleManifests(final String depotUser, final String depotPassword, String downloadDirPath)
        throws Exception {
        if (StringUtils.isBlank(downloadDirPath)) {
            downloadDirPath = this.defaultBundleManifestsDir;
        }

        final File downloadDir = getNormalizedFile(downloadDirPath);
        if (!downloadDir.exists()) {
            Files.createDirectories(Paths.get(getNormalizedURI(downloadDirPath)));
        }
        Path downloadPath = downloadDir.toPath();
        // The folder must be readable, writable and searchable by this process, and that is
        // checked before any download starts.
        if (!(Files.isWritable(downloadPath) && Files.isReadable(downloadPath) && Files.isExecutable(downloadPath))) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.DIRECTORY_INSUFFICIENT_PERMISSIONS_ERROR.withArgs(downloadPath.toString()));
        }

        utilityDownloader.downloadBundleManifests(depotUser, depotPassword, this.indexFilename, downloadDir);

        // Remove all bundle manifests older than 4.x.
        removeStaleBundleManifests(downloadDir);
    }

    /**
     * Remove bundle manifests older than 4.x (except 1.1.1.1) from the downloaded ones.
     *
     * @param downloadDir BOMs directory.
     */
    protected void removeStaleBundleManifests(File downloadDir) {
        // An empty or unlistable folder is an error, since the download step should have produced
        // manifests.
        File[] listFiles = downloadDir.listFiles();
        if (listFiles == null || listFiles.length == 0) {
            logger.error("Bundle manifest files not found in dir {}.", downloadDir.getAbsolutePath());
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.EMPTY_BUNDLE_MANIFEST_DIR.withArgs(downloadDir.getAbsolutePath()));
        }

        try {
            for (File manifestFile : listFiles) {
                Bundle bundleManifest = BundleParser.decode(manifestFile.getAbsolutePath(), Bundle.class);
                boolean isStale = true;

                if (bundleManifest != null && bundleManifest.getProductVersion() != null) {
                    String vcfProductVersion = bundleManifest.getProductVersion();
                    if (Integer.parseInt(String.valueOf(vcfProductVersion.charAt(0))) >= 4 || vcfProductVersion.equalsIgnoreCase("1.1.1.1")) {
                        isStale = false;
                    }
                }

                if (isStale) {
                    manifestFile.delete();
                }
            }
        } catch (Exception e) {
            // An exception ends the loop and leaves later files unchecked. It is logged only at
            // debug level, so the manifest download still counts as successful.
            logger.debug("Encountered exception while processing stale bundle manifests. Continuing without interruption.", e);
        }
    }

    /**
     * Downloads LcmManifest json file to the specified download directory.
     *
     * @param downloadDirPath    directory path where the manifest should be
     *                           downloaded
     * @param depotUser            depot username of the user
     * @param depotUserPassword            depot password of the user
     * @return Downloaded file object.
     * @throws IOException              if there is a failure in file operations
     * @throws URISyntaxException       if there is a parsing exception
     */
    public File downloadLcmManifestFile(final String downloadDirPath,
        final String depotUser, final String depotUserPassword)
            throws Exception {
        String startTime = getCurrentTime();
        String dir = downloadDirPath;
        if (StringUtils.isBlank(dir)) {
            dir = this.defaultDownloadDir;
        }
        logger.info("Downloading LCM Manifest to: " + dir);
        // The manifest goes into <dir>/<lcm20ManifestDirectory>, which is created when missing.
        // Telemetry records success or failure under DOWNLOAD_MANIFEST when consent is set.
        String downloadDir =
                FilenameUtils.concat(dir, this.lcm20ManifestDirectory);
        final File downloadDirFile = getNormalizedFile(downloadDir);
        if (!downloadDirFile.exists()) {
                Files.createDirectories(Paths.get(getNormalizedURI(downloadDir)));
        }
        if (downloadDir.equals(this.getDefaultDownloadDir())) {
            downloadDirFile.setExecutable(true, false);
            downloadDirFile.setReadable(true, false);
            if (!downloadDirFile.setWritable(true, false)) {
                logger.info("Error in making directory writtable. %s", downloadDirFile);
            }
        }

        try {
            File manifestFile = this.utilityDownloader.downloadLcmManifestFile(downloadDir,
                    depotUser, depotUserPassword);
            logger.info("Successfully completed downloading file");
            if(consent) {
                populateData(startTime, "SUCCESS", "", "", "DOWNLOAD_MANIFEST");
            }
            return manifestFile;
        }
        catch(Exception e) {
            if(consent) {
                String errorMessage = String.format("Failed to download Manifest file %s", e.getMessage());
                populateData(startTime, "FAILURE", "", errorMessage, "DOWNLOAD_MANIFEST");
            }
            throw e;
        }
    }

    /**
     * Downloads LcmManifest json file into the K1 manifest directory.
     *
     * @param depotUser          depot username of the user
     * @param depotUserPassword  depot password of the user
     */
    public void downloadK1LcmManifestFile(final String depotUser, final String depotUserPassword) throws Exception {
        // The target folder is the default download folder joined with lcmManifestK1Directory;
        // createDirectories does nothing when it already exists. Unlike downloadLcmManifestFile,
        // no telemetry is sent.
        Path k1LcmManifestDirectoryPath = Paths.get(this.getDefaultDownloadDir(), this.getLcmManifestK1Directory());
        java.nio.file.Files.createDirectories(k1LcmManifestDirectoryPath);
        this.utilityDownloader.downloadLcmManifestFile(k1LcmManifestDirectoryPath.toString(), depotUser, depotUserPassword);
    }

    public void downloadOfflineIndexFile(final String depotUser, final String depotUserPassword) throws URISyntaxException, IOException {
        // A null folder and a null suffix are passed, so the downloader picks its own location.
        // The result is copied over any existing file in the default download folder, and the
        // temporary copy is deleted.
        File tmpFile = this.utilityDownloader.getIndexFile(depotUser, depotUserPassword, null, this.getOfflineIndexFilename(), null);

        Path destinationOfflineIndexFilePath = Paths.get(this.getDefaultDownloadDir(), this.getOfflineIndexFilename());
        Files.copy(tmpFile.toPath(), destinationOfflineIndexFilePath, StandardCopyOption.REPLACE_EXISTING);
        Files.deleteIfExists(tmpFile.toPath());
    }

    /**
     * Set default groups for unit and integration tests.
     *
     * @param group groups for local tests and integration
     */
    @VisibleForTesting
    void setGroup(String group) {
        this.commaSeparatedGroups = group;
    }
    
    /**
     * Upload an LcmManifest json file of the specified download directory to the SDDC Manager.
     *
     * @param manifestFileDirectory directory path where the manifest was downloaded
     * @param sddcMgrFqdn SDDC Manager FQDN
     * @param sddcMgrUserName SDDC manager username
     * @param sddcMgrPassword SDDC manager password
     */
    public boolean uploadLcmManifestFile(final String manifestFileDirectory, String sddcMgrFqdn, String sddcMgrUserName, String sddcMgrPassword) {
        String dir = manifestFileDirectory;
        // A blank folder falls back to the default download folder, and the uploader's boolean
        // result is returned unchanged.
        if (StringUtils.isBlank(dir)) {
            dir = this.defaultDownloadDir;
        }
        logger.info("Manifest File Path: {}", dir);
        return utilityUploader.updateLcmManifestFile(dir, sddcMgrFqdn, sddcMgrUserName, sddcMgrPassword);
    }

    /**
     * Copies the unified release manifest from the given directory
     */
    public void copyUnifiedReleaseManifest(String manifestFileDirectory) {
        utilityUploader.copyUnifiedReleaseManifest(manifestFileDirectory);
    }

    /**
     * Gets user consent for reporting telemetry data and write it to a file
     */
    public void getUserConsentForTelemetry() throws Exception {
        try {
            final Scanner reader = ConsoleUtil.getSystemInReader();
            // Spring's ClassPathResource.getFile resolves only resources that sit on the file
            // system, not inside an archive. The absolute path replaces path so updateProperty
            // writes to the real file.
            File file = new ClassPathResource(path).getFile();
            path = file.getAbsolutePath();
            logger.info("Do you want to enable CEIP(Y/N)?");
            String userChoice = null;
            int retryCount = 0;
            // Post-increment allows at most three reads. After the third invalid answer retryCount
            // equals 3 and a RuntimeException ends the prompt; earlier invalid answers just ask
            // again.
            while (((retryCount++) < MAX_RETRY_ATTEMPTS) && (userChoice == null)) {
                userChoice = reader.nextLine().trim();
                if (userChoice.equalsIgnoreCase("y")) {
                    // The answer is written to the properties file before the in-memory flag is
                    // set, so a failed write leaves consent unchanged.
                    updateProperty(CONSENT_PROPERTY, "true");
                    setConsent(true);
                    logger.info("Successfully updated CEIP status to {}", "yes");
                    break;
                } else if (userChoice.equalsIgnoreCase("n")) {
                    updateProperty(CONSENT_PROPERTY, "false");
                    setConsent(false);
                    logger.info("Successfully updated CEIP status to {}", "no");
                    break;
                } else {
                    if (retryCount == MAX_RETRY_ATTEMPTS) {
                        logger.error("\nInvalid input {} consecutive times.", MAX_RETRY_ATTEMPTS);
                        throw new RuntimeException("Invalid input, please enter correct input(y or n)");
                    } else {
                        logger.error("\nInvalid input.  Please try again.");
                    }
                    userChoice = null;
                }
            }
        }
        catch(Exception e) {
            throw e;
        }
    }

    /**
     * Update the Consent property to a file.
     * @param properies name of the property
     * @param providedConsent value of the property
     */
    private void updateProperty(String properies, String providedConsent) throws IOException {
        try {
            Properties props = new Properties();
            // load before opening the output stream, which truncates the file
            try (FileInputStream in = new FileInputStream(path)) {
                props.load(in);
            }
            // Other properties loaded from the file are kept. store rewrites the whole file,
            // adding a date comment line but no other header because the comment argument is null.
            props.setProperty(properies, providedConsent);
            try (FileOutputStream out = new FileOutputStream(path)) {
                props.store(out, null);
            }
        } catch (IOException e) {
            logger.error(String.format("Exception thrown while updating property with properties : %s and provided consent : %s", properies, providedConsent), e);
            throw e;
        }
    }

    /**
     * Populates the data to be pushed to CEIP portal in BundleTransferTelemetryDto
     *
     * @Param startTime indicates the time when transfer utility was executed.
     * @Param status indicates status of the transfer utility.
     * @Param errorMessage if failure occurs.
     * @Param operation indicates the name of the operation performed.
     */
    public void populateData(String startTime, String status, String errorCode, String errorMessage, String operation) throws IOException {
        // The end time is taken when the record is pushed, so it spans from the caller's start
        // time to now. The command, input and tool version come from the static fields.
        bundleTransferTelemetryPhoneClientService.pushData(BundleTransferTelemetryDto.builder()
                .startTime(startTime)
                .operationName(operation)
                .cliCommand(cliCommand)
                .errorCode(errorCode)
                .errorMessage(errorMessage)
                .operationStatus(status)
                .userInput(userInput)
                .toolVersion(toolVersion)
                .endTime(getCurrentTime())
                .build());
    }

    /**
     * Sets the CLI Command for which calls is triggered
     *
     * @Param commands user provided cli command to run transfer utility
     */
    public void setCliCommand(String commands) {
        cliCommand = commands;
        // Also copied into the downloader's static field, so telemetry records sent from there
        // carry the same command.
        BundleTransferUtilityDownloader.setCliCommand(cliCommand);
    }

    /**
     * Sets the Tool Verion
     *
     * @Param version of the tool use current version
     */
    public void setToolVersion(String version) {
        toolVersion = version;
        BundleTransferUtilityDownloader.setToolVersion(version);
    }

    /**
     * Sets the user selected input
     *
     * @Param input user input provided during bundle download
     */
    public void setUserInput(String input) {
        // Entries are joined with " , "; for example, an existing "a" plus a new "b" gives "a ,
        // b". The whole accumulated string, not only the new entry, is passed to the downloader.
        if(userInput.isEmpty()) {
            userInput = input;
        } else {
            userInput = userInput + " , " + input;
        }
        BundleTransferUtilityDownloader.setUserInput(userInput);
    }

    /**
     * Sets CEIP option selected by user
     */
    public void setConsent(boolean con) {
        consent = con;
        // Keeps the downloader's own consent flag in step with this one.
        this.utilityDownloader.setConsent(con);
    }

    public String getCurrentTime() {
        Date startTime = new Date();
        // A new formatter is made on each call, since SimpleDateFormat is not thread-safe. The
        // pattern prints UTC time to the second with a literal Z suffix and no milliseconds.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(startTime);
    }

    /**
     * Downloads the Compatibility data from a Source and stores the details locally.
     *
     * @param compatibilitySourceType indicates the source type (e.g. VXRAIL_COMPAT)
     * @param compatibilityMatrixDirPath path where the data is stored locally
     */
    public void downloadCompatibilityData(
            final CompatibilityMatrixSource compatibilitySourceType,
            String compatibilityMatrixDirPath,
            final String depotUser,
            final String depotPassword) {
        // Overload without a proxy. It passes null, which convertProxyConfiguration turns into an
        // empty Optional.
        downloadCompatibilityData(compatibilitySourceType, compatibilityMatrixDirPath, depotUser, depotPassword, null);
    }

    /**
     * Downloads the Compatibility data from a Source and stores the details locally.
     * The proxy is used to perform download when provided
     *
     * @param compatibilitySourceType indicates the source type (e.g. VXRAIL_COMPAT)
     * @param compatibilityMatrixDirPath path where the data is stored locally
     * @param proxyConfiguration user current proxy configuration
     */
    public void downloadCompatibilityData(
            final CompatibilityMatrixSource compatibilitySourceType,
            final String compatibilityMatrixDirPath,
            final String depotUser,
            final String depotPassword,
            final ProxyConfiguration proxyConfiguration) {
        final String finalCreatedDir;
        try {
            // Without a user path, the folder is created under the default download folder. With
            // one, the handler receives both the user's Compatibility folder and the default one.
            if (StringUtils.isBlank(compatibilityMatrixDirPath)) {
                logger.info("User has not set the path using the default path");
                finalCreatedDir = this.compatibilityDataUtil.createDirectory(FilenameUtils.concat(
                        this.defaultDownloadDir,
                        COMPATIBILITY_DIRECTORY));
            } else {
                finalCreatedDir = this.compatibilityDataUtil.compatibilityDataDirectoryHandler(
                        FilenameUtils.concat(String.valueOf(compatibilityMatrixDirPath), COMPATIBILITY_DIRECTORY),
                        FilenameUtils.concat(this.defaultDownloadDir, COMPATIBILITY_DIRECTORY));
            }
        } catch (Exception e) {
            // Folder errors are logged and the method returns normally without downloading
            // anything.
            logger.debug("", e);
            logger.info("Unable to create a directory to store metadata");
            return;
        }

        try {
            logger.info("Directory to download data is existing or created at path {}",
                    finalCreatedDir.replace(COMPATIBILITY_DIRECTORY, ""));

            final Optional<com.vmware.vcf.common.compatibility.ProxyConfiguration> optionalProxyConfiguration =
                   this.convertProxyConfiguration(proxyConfiguration);

            // A proxy is used only when a configuration with a host was supplied; otherwise the
            // plain download overload runs.
            if (optionalProxyConfiguration.isPresent()) {
                logger.info("User has provided proxy configuration, host: {}, port: {}",
                        optionalProxyConfiguration.get().getHost(), optionalProxyConfiguration.get().getPort());
                this.utilityDownloader.downloadCompatibilityMetadata(
                        compatibilitySourceType,
                        finalCreatedDir,
                        depotUser,
                        depotPassword,
                        optionalProxyConfiguration.get());
            } else {
                this.utilityDownloader.downloadCompatibilityMetadata(compatibilitySourceType, finalCreatedDir, depotUser, depotPassword);
            }

            logger.info(
                "Compatibility metadata has been downloaded, "
                    + "to upload to SDDC Manager use this path as input: {}",
                finalCreatedDir.replace(COMPATIBILITY_DIRECTORY, ""));

        } catch (LcmException e) {
            // Both branches rethrow; only the download-failed code gets an error log first.
            if (e.getErrorCode().equals(LcmErrorCode.COMPATIBILITY_DATA_DOWNLOAD_FAILED)) {
                logger.error("Error while trying to download Compatibility Data: {}", e.getMessage());
                throw e;
            } else {
                throw e;
            }
        }catch (BundleTransferUtilityException e){
            throw e;
        }catch (Exception e) {
            logger.info("Unable to download compatibility metadata");
            throw e;
        }
    }

    /**
     * Updates locally stored compatibility data of a source to the SDDC Manager's CBM
     *
     *
     * @param compatibilityMatrixSource indicates the source type (e.g. VXRAIL_COMPAT)
     * @param compatDirPath path where the other metadata is present
     * @param sddcManagerFqdn FQDN of the SDDC Manager
     * @param sddcManagerUser user name of the SDDC Manager
     * @param sddcManagerPasswd password of SDDC Manager
     */
    protected void updateVmwareCompatibilityMetadata(
            final CompatibilityMatrixSource compatibilityMatrixSource,
            final String compatDirPath, final String sddcManagerFqdn, final String sddcManagerUser, final String sddcManagerPasswd)
            throws Exception {
        String finalDirPath;
        // Data is read from <dir>/Compatibility. After the requested source, a second upload for
        // VXRAIL_COMPAT runs when its JSON file exists in the same folder.
        if (StringUtils.isBlank(compatDirPath)) {
            finalDirPath = this.defaultDownloadDir;
            logger.info("User has not set the path using the default path: {}", finalDirPath);
        } else {
            finalDirPath = compatDirPath;
            logger.info("User has set the path to: {}", finalDirPath);
        }
        finalDirPath = FilenameUtils.concat(finalDirPath, COMPATIBILITY_DIRECTORY);
        try {
            this.utilityUploader.updateCompatibilityData(compatibilityMatrixSource, finalDirPath, sddcManagerFqdn, sddcManagerUser, sddcManagerPasswd);
            if(getNormalizedFile(finalDirPath + File.separator + "VxrailCompatibilityData.json").exists()) {
                logger.debug("{} exists", "VxrailCompatibilityData.json");
                this.utilityUploader.updateCompatibilityData(CompatibilityMatrixSource.VXRAIL_COMPAT, finalDirPath, sddcManagerFqdn, sddcManagerUser, sddcManagerPasswd);
            }
        }catch (Exception e) {
            // Only tool exceptions reach the caller; any other failure is logged and the method
            // returns normally.
            if (e instanceof  BundleTransferUtilityException) {
                throw e;
            } else {
                logger.info("Failed to upload the metadata into SDDC Manager");
                logger.error("Failed to upload the compatibility data into SDDC Manager", e);
            }
        }
    }

    /**
     * Converts a ProxyConfiguration object from a com.vmware.evo.sddc.lcm.model format
     * to a com.vmware.vcf.common.compatibility format.
     *
     * @param proxyConfiguration the source ProxyConfiguration object to be converted, can be null
     * @return    an Optional containing the converted ProxyConfiguration if valid, else an empty Optional
     */
    private Optional<com.vmware.vcf.common.compatibility.ProxyConfiguration> convertProxyConfiguration(final ProxyConfiguration proxyConfiguration) {
        // Copies the fields one by one into the compatibility library's builder. A null
        // configuration or a null host gives an empty Optional.
        if (proxyConfiguration != null && proxyConfiguration.getHost() != null) {
            return Optional.of(com.vmware.vcf.common.compatibility.ProxyConfiguration.builder()
                    .host(proxyConfiguration.getHost())
                    .port(proxyConfiguration.getPort())
                    .userName(proxyConfiguration.getUserName())
                    .password(proxyConfiguration.getPassword())
                    .transferProtocol(proxyConfiguration.getTransferProtocol())
                    .build());
        }
        return Optional.empty();
    }

    /**
     * Generates custom index file for offline depot deployment.
     *
     * @param depotUser user name for depot
     * @param depotUserPassword user password for depot
     */
    public void createCustomIndexFile(final String depotUser, final String depotUserPassword) {
        // Builds a new index from the manifests already in the default download folder. A
        // manifest's bundle id is kept when any line of the remote index contains it as a
        // substring, and it maps to the manifest's file name.
        Map<String, String> indexMap = new HashMap<>();
        Path bundleManifestsDir = Paths.get(this.getDefaultDownloadDir(), this.getManifestsDirname());

        // Without a manifests folder the map stays empty, and an empty index file is still
        // written.
        if (Files.exists(bundleManifestsDir)) {
            try (
                    Stream<String> remoteIndexFileLinesStream = Files.lines(
                            this.depotBundleDownloadService.getIndexFile(depotUser, depotUserPassword, "").toPath());
                    Stream<Path> bundleManifestPaths = Files.list(bundleManifestsDir);
            ) {
                List<String> remoteIndexFileLines = remoteIndexFileLinesStream.collect(Collectors.toList());
                bundleManifestPaths
                        .filter(path -> path.getFileName().toString().endsWith("manifest"))
                        .forEach(
                                path -> {
                                    Bundle bundleFile = BundleParser.decode(path.toFile().getAbsolutePath(), Bundle.class);

                                    remoteIndexFileLines.stream()
                                            .filter(line -> line.contains(bundleFile.getBundleId()))
                                            .forEach(line -> {
                                                // A bundle id found on several index lines is put
                                                // again with the same value, so it appears once in
                                                // the output.
                                                indexMap.put(bundleFile.getBundleId(), path.getFileName().toString());
                                            });
                                });
            } catch (Exception e) {
                logger.error("Failed to download index.v3 file", e);
                throw new BundleTransferUtilityException(
                        BundleTransferUtilityErrorCodes.OPERATION_FAILURE
                        .withArgs(
                                e.getMessage()));
            }
        }

        // The output has two tab-separated columns, bundle id then manifest file name, the same
        // layout getBundleNamesFromIndexFile reads. HashMap order means the rows are not sorted,
        // and any existing index in the default download folder is overwritten.
        CSVFormat csvFormat = CSVFormat.TDF.builder().build();
        String indexFilePath = FilenameUtils.concat(this.getDefaultDownloadDir(), this.getIndexFilename());

        // Write to custom index file.
        try (
                FileWriter out = new FileWriter(indexFilePath);
                CSVPrinter printer = new CSVPrinter(out, csvFormat);
        ) {
            for (Map.Entry<String, String> entry : indexMap.entrySet())
                printer.printRecord(entry.getKey(), entry.getValue());
        } catch (Exception e) {
            logger.error("Failed to create index.v3 file", e);
            throw new BundleTransferUtilityException(
                    BundleTransferUtilityErrorCodes.OPERATION_FAILURE
                    .withArgs(
                            e.getMessage()));
        }
    }

    public Manifest parseLcmManifestFile() {
        try{
            // Reads the file given by getLcmManifestFile; any failure becomes OPERATION_FAILURE
            // carrying the message.
            return this.lcmManifestHelper.getLcmManifestRestModelFromFile(this.getLcmManifestFile());
        } catch (Exception e) {
            logger.error("Failed to read lcmManifest file", e);
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.OPERATION_FAILURE.withArgs(e.getMessage()));
        }
    }

    public File getLcmManifestFile(){
        // With default properties this resolves to
        // <defaultDownloadDir>/lcm/manifest/v1/lcmManifest.json.
        return Paths.get(this.getDefaultDownloadDir(), this.lcm20ManifestDirectory,
                "v" + this.lcmSupportedManifestFileVersion,
                this.lcmManifestFilename).toFile();
    }

    /**
     * Downloads the async patch input specs from the depot.
     *
     * @param urls inputSpecUrls collected from the manifest file
     * @param depotUser user name for depot
     * @param depotPassword user password for depot
     */
    public void downloadAsyncPatchInputSpecsFromDepot(List<String> urls, final String depotUser, final String depotPassword) {
        try{
            // Two folders are created, but files are copied only into the versioned one under the
            // default download folder. Each file name is the text after the last slash of its URL,
            // so two URLs ending in the same name overwrite each other. The first failure stops
            // the loop and is wrapped as OPERATION_FAILURE.
            Files.createDirectories(this.getAsyncPatchInputSpecsFolderPath());
            Files.createDirectories(Paths.get(this.getDepotAdapterLocalBaseDir(), this.getAsyncPatchInputSpecDirname()));
            String inputSpecsFolder = getAsyncPatchInputSpecsFolderPath().toString();
            for(String url : urls){
                String inputSpecFileName = StringUtils.substringAfterLast(url, "/");
                File inputSpecFile = getNormalizedFile(FilenameUtils.concat(inputSpecsFolder, inputSpecFileName));
                File tmpInputSpecFile = this.depotBundleDownloadService.downloadAsyncPatchInputSpec(depotUser, depotPassword, url);
                FileUtils.copyFile(tmpInputSpecFile, inputSpecFile);
                FileUtils.deleteQuietly(tmpInputSpecFile);
            }
        } catch (Exception e){
            logger.error("Failed to download async patch input specs from depot", e);
            throw new BundleTransferUtilityException(
                    BundleTransferUtilityErrorCodes.OPERATION_FAILURE
                            .withArgs(e.getMessage()));
        }
    }

    public void adjustLcmManifestForOfflineDepot(String offlineDepotUrl){
        try{
            Manifest lcmManifest = parseLcmManifestFile();
            lcmManifest.getAsyncPatches().values().stream()
                    .flatMap(Collection::stream)
                    .forEach(asyncPatch->{
                        // Each async patch keeps the path of its input spec URL but is rebased
                        // onto the offline depot URL. The whole manifest is then written back to
                        // the same file with ObjectMapper.
                        String originalUrlPath = UriComponentsBuilder.fromUriString(asyncPatch.getInputSpecUrl()).build().normalize().getPath();
                        String newInputSpecUrl = UriComponentsBuilder.fromUriString(offlineDepotUrl)
                                .pathSegment(originalUrlPath)
                                .build().normalize().toString();
                        asyncPatch.setInputSpecUrl(newInputSpecUrl);
                    });

            FileUtils.write(getLcmManifestFile(),  this.objectMapper.writeValueAsString(lcmManifest), Charset.defaultCharset());
        } catch (Exception e){
            logger.error("Failed to adjust lcmManifest for offline depot", e);
            throw new BundleTransferUtilityException(
                    BundleTransferUtilityErrorCodes.OPERATION_FAILURE
                            .withArgs(e.getMessage()));
        }
    }

    protected Path getAsyncPatchInputSpecsFolderPath(){
        // With default properties this resolves to <defaultDownloadDir>/asyncPatchSpecs/v1.
        return Paths.get(this.getDefaultDownloadDir(), this.getAsyncPatchInputSpecDirname(), "v" + this.lcmSupportedManifestFileVersion);
    }

    /**
     * Downloads vSAN HCL json file to the specified download directory.
     *
     * @param downloadDirPath    directory path where the HCL file should be downloaded
     * @return Downloaded file object.
     * @throws Exception if there is a failure in file operations.
     */
    public File downloadVsanHclFile(final String downloadDirPath) throws Exception {
        String startTime = getCurrentTime();

        String dir = downloadDirPath;
        if (StringUtils.isBlank(dir)) {
            dir = this.vsanHclDefaultDownloadDir;
        }
        // Same shape as downloadLcmManifestFile. The file goes to
        // <dir>/<vsanHclDirectory>/<vsanHclFileName>, and telemetry is sent under
        // DOWNLOAD_VSAN_HCL when consent is set.
        final String downloadDir = FilenameUtils.concat(dir, this.vsanHclDirectory);
        final File downloadDirFile = getNormalizedFile(downloadDir);
        if (!downloadDirFile.exists()) {
            Files.createDirectories(Paths.get(getNormalizedURI(downloadDir)));
        }
        if (downloadDir.equals(this.defaultDownloadDir)) {
            downloadDirFile.setExecutable(true, false);
            downloadDirFile.setReadable(true, false);
            if (!downloadDirFile.setWritable(true, false)) {
                logger.warn("Cannot make the directory writable. {}", downloadDirFile);
            }
        }

        try {
            String vsanHclFilePath = FilenameUtils.concat(downloadDir, this.vsanHclFileName);
            File vsanHclFile = this.utilityDownloader.downloadVsanHclFile(vsanHclFilePath);
            logger.info("Successfully completed downloading vSAN HCL file");
            if (consent) {
                populateData(startTime, "SUCCESS", "", "", "DOWNLOAD_VSAN_HCL");
            }
            return vsanHclFile;
        } catch (Exception e) {
            if (consent) {
                String errorMessage = String.format("Failed to download vSAN HCL file %s", e.getMessage());
                populateData(startTime, "FAILURE", "", errorMessage, "DOWNLOAD_VSAN_HCL");
            }
            throw e;
        }
    }

    /**
     * Upload vSAN HCL json file of the specified directory to the SDDC Manager.
     *
     * @param vsanHclFilePath vSAN HCL file path
     * @param sddcMgrFqdn SDDC Manager FQDN
     * @param sddcMgrUserName SDDC manager username
     * @param sddcMgrPassword SDDC manager password
     */
    public void uploadVsanHclFile(final String vsanHclFilePath, final String sddcMgrFqdn, final String sddcMgrUserName, final String sddcMgrPassword) throws Exception {
        String filePath = vsanHclFilePath;
        // A blank path resolves to the HCL file inside the default HCL folder.
        if (StringUtils.isBlank(filePath)) {
            String vsanHclFileDir = FilenameUtils.concat(this.vsanHclDefaultDownloadDir, this.vsanHclDirectory);
            filePath = FilenameUtils.concat(vsanHclFileDir, this.vsanHclFileName);
        }
        logger.info("vSAN HCL upload File Path: {}", filePath);
        this.utilityUploader.uploadVsanHclFile(filePath, sddcMgrFqdn, sddcMgrUserName, sddcMgrPassword);
    }

    public void setOfflineDepotDefaultDownloadDir(String rootDir) {
        // Plain concatenation, so each part must carry its own separators. For example, rootDir /r
        // with the two directory properties /a and /b gives /r/a/b.
        this.setDefaultDownloadDir(rootDir + this.remoteDepotRootDir + this.remoteDepotDir);
    }

    public void setOfflineDepotHclDefaultDownloadDir(String rootDir) {
        // Same concatenation as above, but using only the depot root folder.
        this.setVsanHclDefaultDownloadDir(rootDir + this.remoteDepotRootDir);
    }

    public long getVsanHclLastUpdatedTime() throws IOException {
        // Returns 0 when the last-updated file is absent. The path lookup also creates the HCL
        // folder as a side effect.
        final Path lastUpdatedFilePath = getVsanHclLastUpdatedFilePath();
        if (Files.exists(lastUpdatedFilePath)) {
            return VsanHclUtil.getHclDataTimestamp(lastUpdatedFilePath.toFile());
        }
        return 0;
    }

    /**
     * Downloads vSAN HCL last updated time json file.   
     */
    public void downloadVsanHclAttributes() throws IOException {
        final Path lastUpdatedFilePath = getVsanHclLastUpdatedFilePath();
        this.utilityDownloader.downloadVsanHclAttributes(lastUpdatedFilePath);
    }

    /**
     * Removes the vSAN HCL last updated time json file, so the next run takes the local HCL as stale.
     */
    public void deleteVsanHclAttributes() throws IOException {
        // deleteIfExists makes repeated calls harmless when the file is already gone.
        Files.deleteIfExists(getVsanHclLastUpdatedFilePath());
    }

    /**
     * Returns vSAN HCL last updated filePath.
     * 
     * @return vSAN HCL last updated file path.
     */
    private Path getVsanHclLastUpdatedFilePath() throws IOException {
        // Creating the folder here means every caller, even a plain existence check, leaves the
        // HCL folder in place.
        Files.createDirectories(Paths.get(this.getVsanHclDefaultDownloadDir(), this.vsanHclDirectory));
        return Paths.get(this.getVsanHclDefaultDownloadDir(), this.vsanHclDirectory, this.vsanHclLastUpdatedFileName);
    }

    /**
     * Adjusts VxRailCompatibilityData payload and related info to support offline VxRail deployment.
     *
     * @param depotUrl offline depot url
     */
    public void adjustVxRailCompatibilityPayloadsForOfflineDepot(String depotUrl) throws IOException {
        // The compatibility data URL is the offline depot URL with the path
        // <remoteDepotRootDir>/<remoteDepotDir>/Compatibility/VxrailCompatibilityData.json.
        final String vxRailCompatibilityDataPath = getNormalizedString(Paths.get(this.remoteDepotRootDir, this.remoteDepotDir, "Compatibility", "VxrailCompatibilityData.json").toString());
        final String compatibilityMatrixUrl = UriComponentsBuilder.fromUriString(depotUrl).path(vxRailCompatibilityDataPath).toUriString();

        // A bundled token file is copied byte for byte into the partner repository folder, which
        // is created first.
        ClassPathResource ngssoTokenResource = new ClassPathResource("offline_depot/token.json");
        Path ngssoTokenPath = Paths.get(this.defaultDownloadDir, this.vxRailDepotRepoDir, ngssoTokenResource.getFilename());
        Files.createDirectories(Paths.get(this.defaultDownloadDir, this.vxRailDepotRepoDir));
        Files.write(ngssoTokenPath, ngssoTokenResource.getContentAsByteArray());

        ClassPathResource depotMetadataRawResource = new ClassPathResource("offline_depot/depot_metadata.xml");
        String depotMetadataRaw = depotMetadataRawResource.getContentAsString(StandardCharsets.UTF_8);
        // The checksum is the SHA-256 hex of the local compatibility JSON under the default
        // download folder, so that file must exist before this runs. The metadata template takes
        // the URL, then the checksum, as its format arguments.
        final String checksum = FileChecksumUtil.getSha256Hex(FileUtils.getFile(this.getDefaultDownloadDir(), "Compatibility", "VxrailCompatibilityData.json"));
        String depotMetadata = String.format(depotMetadataRaw, compatibilityMatrixUrl, checksum);
        // The formatted metadata is Base64-encoded, using bytes in the platform default charset,
        // and inserted as the single format argument of the catalog template. The catalog file is
        // written beside the token file.
        String depotMetadataEncodedString = new String(Base64.getEncoder().encode(depotMetadata.getBytes()), StandardCharsets.UTF_8);

        ClassPathResource catalogIndexRawResource = new ClassPathResource("offline_depot/catalog_index.xml");
        String catalogIndex = catalogIndexRawResource.getContentAsString(StandardCharsets.UTF_8);
        String catalogIndexContent = String.format(catalogIndex, depotMetadataEncodedString);

        File catalogIndexFile = FileUtils.getFile(this.getDefaultDownloadDir(), this.vxRailDepotRepoDir, catalogIndexRawResource.getFilename());
        FileUtils.write(catalogIndexFile, catalogIndexContent, StandardCharsets.UTF_8);
    }

    public void downloadBundleFile(@Valid Bundle bundle, String bundleName,
                                 String downloadDirPath, String depotUser, String depotUserPassword,
                                 String startTime)
            throws Exception {
        String error_code = "";
        String errorMessage = "";
        String status = "";
        String bundleId = bundle.getBundleId();
        List<Double> bundleSizeList = new ArrayList<Double>();
        // Bundle size is stored in bytes and converted to MB by dividing by 1048576; for example,
        // 2147483648 bytes gives 2048.0.
        bundleSizeList.add(bundle.getBundleSize()/1048576.0);

        logger.info("Checking for sufficient disk space before downloading the bundle");
        // The space check and the download share one try, so both are recorded by the telemetry in
        // finally. error_code is filled in only for tool exceptions.
        try {
            this.spaceCheckUtil.calculateSpaceCheckForBundlesDownload(bundleSizeList, downloadDirPath, false);
            this.utilityDownloader.downloadBundle(depotUser, depotUserPassword, bundleName, bundle.getBundleId(), downloadDirPath);
            status = "SUCCESS";
            logger.info("Completed downloading bundle to directory: {}", downloadDirPath);
        } catch (BundleTransferUtilityException e) {
            logger.error("Exception when downloading the bundles: {}", e.getMessage());
            errorMessage = String.format("Failed to download following bundles %s : %s", bundleId, e.getMessage());
            error_code = e.getErrorCode().toString();
            status = "FAILURE";
            throw e;
        } catch (Exception e) {
            errorMessage = String.format("Failed to download following bundles %s : %s", bundleId, e.getMessage());
            status = "FAILURE";
            throw e;
        }
        finally {
            if(consent) {
                populateData(startTime, status, error_code, errorMessage, "DOWNLOAD_BUNDLE");
            }
        }

    }

    public void downloadProductVersionCatalog(String depotUser, String depotUserPassword, String downloadDir) throws Exception {
        if (StringUtils.isEmpty(downloadDir)) {
            // The remote path is remoteDepotDir followed by the listing utility's catalog download
            // path, and the file keeps the same name locally.
            downloadDir = Paths.get(
                    this.defaultDownloadDir,
                    this.listingUtility.getRemoteLcmProductVersionCatalogFilePath()).toString();
        }

        this.utilityDownloader.downloadMetadataFileFromDepot(depotUser, depotUserPassword, downloadDir, this.remoteDepotDir.concat(this.listingUtility.getRemoteLcmUpgradeCatalogDownloadPath()), this.productVersionCatalogFileName, this.productVersionCatalogFileName);
    }

    public void getVxrailPartnerBundleMetadataFile(String depotUser, String depotUserPassword, String downloadDir) throws Exception {
        if (StringUtils.isEmpty(downloadDir)) {
            downloadDir = this.defaultDownloadDir;
        }
        // Downloads the async partner metadata from remoteDepotDir, keeping the same file name
        // locally.
        this.utilityDownloader.downloadMetadataFileFromDepot(depotUser, depotUserPassword, downloadDir, this.remoteDepotDir, this.vxrailPartnerBundleMetadataFileName, this.vxrailPartnerBundleMetadataFileName);
    }

    public void  listAvailableAsyncPatchBundles(String depotUser, String depotUserPassword, boolean listPartnerAsyncPatchBundles) throws Exception {
        // Depot async patches come from the catalog in the default folder. Partner async entries
        // are the ones in the async metadata file minus any equal entries in the main metadata
        // file, so only partner bundles found just in the async file are listed.
        List<String> vsrnAsyncPatchBundleNames = listingUtility.getBundleNamesFromProductVersionCatalog(Paths.get(this.defaultDownloadDir, this.listingUtility.getRemoteLcmProductVersionCatalogFilePath()).toString());
        List<BundleInfo> vsrnAsyncPatchBundleInfoList = listingUtility.getBundleInfoFromBundleNames(depotUser, depotUserPassword, vsrnAsyncPatchBundleNames);
        List<BundleInfo> vxrailAsyncPatchBundleInfoList = new ArrayList<>();
        if (listPartnerAsyncPatchBundles) {
            vxrailAsyncPatchBundleInfoList = listingUtility.getPartnerBundlesInfo(this.defaultDownloadDir, this.vxrailPartnerBundleMetadataFileName);
            List<BundleInfo> vxrailBundleInfoList = listingUtility.getPartnerBundlesInfo(this.defaultDownloadDir, this.partnerBundleMetadataFileName);
            vxrailAsyncPatchBundleInfoList.removeAll(vxrailBundleInfoList);
        }
        printBundlesInTable(vsrnAsyncPatchBundleInfoList, vxrailAsyncPatchBundleInfoList);
    }

    private Table<String, String, String> populateListingTable(List<BundleInfo> vsrnBundleInfoList, List<BundleInfo> vxrailBundleInfoList) {
        // Partner rows are added before depot rows into a new table, which is only printed and
        // never stored.
        Table<String, String, String> table = HashBasedTable.create();

        for (BundleInfo bundleInfo : vxrailBundleInfoList) {
            listingUtility.updateApplicableBundleDetailsTableForVxRail(table, bundleInfo);
        }

        for (BundleInfo bundleInfo : vsrnBundleInfoList) {
            listingUtility.updateApplicableBundleDetailsTableForVsrn(table, bundleInfo, bundleInfo.getBundleName());
        }

        return table;
    }

    public List<String> getDomainIdsByNames(List<String> domainNamesList) {
        // A null or empty name list selects every domain, and names are matched exactly. peek only
        // logs each selected domain.
        List<String> domainList = this.inventoryApiAdapter.getDomains().stream()
                .filter(domain -> CollectionUtils.isEmpty(domainNamesList) || domainNamesList.contains(domain.getName()))
                .peek(domain -> logger.info("Generating planner file for domain {} with ID {}", domain.getName(), domain.getId()))
                .map(com.vmware.cloud.foundation.rest.commonsvcs.model.Domain::getId)
                .collect(Collectors.toList());

        if (domainList.isEmpty()) {
            logger.info("No domains were found.");
        }
        return domainList;
    }

    public Set<com.vmware.vcf.rest.api.model.v1.bundles.Bundle> getBundlesFromPlanner(List<String> domainIds, String sddcMgrFqdn, String ssoUserName, String ssoPassword) {
        // Token data is set on the adapter before any call. Results from all domains go into a
        // HashSet, so bundles that are equal under their equals method appear once.
        this.bundleApiAdapter.setTokenDependentData(sddcMgrFqdn, ssoUserName, ssoPassword);
        Set<com.vmware.vcf.rest.api.model.v1.bundles.Bundle> bundles = new HashSet<>();

        for (String domainId : domainIds) {
            bundles.addAll(this.bundleApiAdapter.getBundlesForSkipUpgrade(domainId, null));
        }

        return bundles;
    }

    public void writeToPlannerFile(Set<com.vmware.vcf.rest.api.model.v1.bundles.Bundle> bundles, String outputDirectory) {
        try {
            // The folder is created if missing and the file is named by plannerFileName; IO errors
            // are rethrown unchecked.
            Path dir = Paths.get(outputDirectory);
            if (!Files.exists(dir)) {
                Files.createDirectories(dir);
            }
            File plannerOutputFile = Paths.get(outputDirectory, this.plannerFileName).toFile();
            this.objectMapper.writeValue(plannerOutputFile, bundles);
        } catch (IOException e){
            logger.error("Exception occurred while writing to plannerFile.json, error: " + e.getMessage());
            throw new RuntimeException(e);
        }
    }

    public List<String> getBundleIdsFromPlannerFile(String plannerFileLocation) throws IOException {
        Path plannerFilePath = Paths.get(plannerFileLocation);
        logger.info("Reading planner file from {}", plannerFilePath);

        // Reads back the JSON list written by writeToPlannerFile and keeps only the ids, in file
        // order.
        List<com.vmware.vcf.rest.api.model.v1.bundles.Bundle> bundles = this.objectMapper.readValue(plannerFilePath.toFile(),
                new TypeReference<List<com.vmware.vcf.rest.api.model.v1.bundles.Bundle>>() {});
        return bundles.stream()
                .map(com.vmware.vcf.rest.api.model.v1.bundles.Bundle::getId)
                .collect(Collectors.toList());
    }

    public List<BundleInfo> parseMetadataFiles(String depotUser, String depotUserPassword, String downloadDir, Predicate<String> filterById) throws IOException {
        if (StringUtils.isEmpty(downloadDir)) {
            downloadDir = this.defaultDownloadDir;
        }
        logger.info("Parsing metadata files from {}", downloadDir);

        // Catalog names come first, then the index names that pass the filter. distinct keeps the
        // first occurrence of each name, so the order follows the catalog, then the index.
        List<String> vsrnAsyncPatchBundleNames = listingUtility.getBundleNamesFromProductVersionCatalog(downloadDir);
        List<String> bundleNamesFromIndexFile = getBundleNamesFromIndexFile(downloadDir, filterById);

        List<String> vsrnBundleNames = Stream.of(vsrnAsyncPatchBundleNames, bundleNamesFromIndexFile)
                .flatMap(Collection::stream)
                .distinct()
                .toList();

        return listingUtility.getBundleInfoFromBundleNames(depotUser, depotUserPassword, vsrnBundleNames);
    }

    public List<BundleInfo> parsePartnerMetadataFiles(String downloadDir) throws Exception {
        if (StringUtils.isBlank(downloadDir)) {
            downloadDir = this.defaultDownloadDir;
        }

        // Main metadata entries come first with async entries appended after them. Duplicates are
        // not removed here, unlike listAvailableAsyncPatchBundles, which subtracts them.
        List<BundleInfo> vxrailAsyncPatchBundleInfoList = listingUtility.getPartnerBundlesInfo(downloadDir, this.vxrailPartnerBundleMetadataFileName);
        List<BundleInfo> vxrailBundleInfoList = listingUtility.getPartnerBundlesInfo(downloadDir, this.partnerBundleMetadataFileName);
        vxrailBundleInfoList.addAll(vxrailAsyncPatchBundleInfoList);
        return vxrailBundleInfoList;
    }

    private List<String> getBundleNamesFromIndexFile(String downloadDir, Predicate<String> filterById) {
        if (StringUtils.isEmpty(downloadDir)) {
            downloadDir = this.defaultDownloadDir;
        }
        Path indexFilePath = Paths.get(downloadDir, this.indexFilename);
        List<String> bundleNames = new ArrayList<>();

        try (
                InputStream inputStream = new FileInputStream(indexFilePath.toFile());
                Reader indexFileReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8)
        ) {
            // Each tab-separated record is an id, then a manifest file name. The bundle name is
            // the file name with .manifest removed, so bundle-123.manifest gives bundle-123, and
            // the filter is tested on the id column. A record with fewer than two columns throws
            // from get(1), and IO errors are rethrown unchecked.
            CSVParser parser = CSVFormat.TDF.parse(indexFileReader);
            for (CSVRecord line : parser) {
                String bundleManifestFile = line.get(1);
                String bundleName = bundleManifestFile.replace(".manifest", "");
                if (filterById.test(line.get(0))) {
                    bundleNames.add(bundleName);
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        return bundleNames;
    }

    public void downloadIndexFile(String depotUser, String depotUserPassword, String downloadDir) throws URISyntaxException, IOException {
        if (StringUtils.isEmpty(downloadDir)) {
            downloadDir = this.defaultDownloadDir;
        }
        logger.info("Downloading index.v3 file to {}", downloadDir);
        // Download index file to appropriate default download directory
        this.utilityDownloader.getIndexFile(depotUser, depotUserPassword, downloadDir, this.indexFilename, "");
    }

    public void printBundlesInTable(List<BundleInfo> vsrnBundleInfoList, List<BundleInfo> vxrailBundleInfoList) {
        Table<String, String, String> table = populateListingTable(vsrnBundleInfoList, vxrailBundleInfoList);
        listingUtility.checkAndPrintDeltaFile(table, false);
    }

    /**
     * Upload an partnerBundleMetadata json file and vxrail partnerBundleMetadata json file of the specified download directory to the SDDC Manager.
     *
     * @param metadataDirectory directory path where the manifest was downloaded
     */
    public void uploadPartnerBundleMetadata(File metadataDirectory) throws Exception {
        // Files are found by name prefix in the given folder, for both the main and the async
        // metadata names.
        Collection<File> files = new ArrayList<>();
        files.addAll(Arrays.asList(this.findFiles(metadataDirectory, partnerBundleMetadataFileName)));
        files.addAll(Arrays.asList(this.findFiles(metadataDirectory, vxrailPartnerBundleMetadataFileName)));

        if (files.isEmpty()) {
            logger.error("Partner Bundle Metadata files not found in dir {}.", metadataDirectory.getAbsolutePath());
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.EMPTY_PARTNER_BUNDLE_METADATA_DIR.withArgs(metadataDirectory.getAbsolutePath()));
        } else {
            // The copy uses no options, so an existing target raises FileAlreadyExistsException,
            // which copyFilesToDirectory logs and leaves out of its result. If both targets
            // already exist the result is empty and FAIL_TO_UPLOAD is thrown, even though
            // permissions have already been set by then.
            Collection<File> uploadFiles = this.copyFilesToDirectory(files, this.lcmAppLocalBaseDir);
            this.validateDirectoryAndSetPermissions(metadataDirectory, this.lcmAppLocalBaseDir);
            if (!uploadFiles.isEmpty()) {
                logger.info("Upload partner Bundle Metadata");
                this.utilityUploader.uploadPartnerBundleMetadata();
            } else {
                logger.error("Failed upload the " + this.partnerBundleMetadataFileName + " and " + this.vxrailPartnerBundleMetadataFileName + " files");
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.FAIL_TO_UPLOAD.withArgs(this.partnerBundleMetadataFileName, this.vxrailPartnerBundleMetadataFileName));
            }
        }
    }

    protected Collection<File> copyFilesToDirectory(Collection<File> files, String directory, CopyOption... options) {
        // Missing sources are skipped silently, and each target is the folder plus the source file
        // name. Any copy failure other than an existing target stops the loop with
        // FAIL_TO_COPY_FILE, leaving files copied earlier in place.
        Collection<File> uploadFiles = new ArrayList<>();
        for (File file : files) {
            try {
                if (file.getAbsoluteFile().exists()) {
                    Files.copy(file.toPath(), Paths.get(directory, file.getName()), options);
                    uploadFiles.add(file);
                    logger.info("Success upload the " + directory + "/" + file.getName());
                }
            } catch (Exception e) {
                if (e instanceof FileAlreadyExistsException) {
                    logger.error("Fail to copy file to " + directory + "/" + file.getName() + ". Already exist");
                } else {
                    logger.error("Fail to copy file to " + directory + "/" + file.getName());
                    throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.FAIL_TO_COPY_FILE.withArgs(file.getName()), e);
                }
            }
        }
        return uploadFiles;
    }

    public void validateDepotUser(String depotUser, String depotPassword, DepotType depotType) {
        // Tool exceptions pass through unchanged; anything else is reported as
        // DEPOT_CONNECTIVITY_ISSUE with the cause attached.
        try {
            this.utilityDownloader.validateUser(depotUser, depotPassword, depotType);
        } catch (BundleTransferUtilityException e) {
            throw e;
        } catch (Exception e) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.DEPOT_CONNECTIVITY_ISSUE, e);
        }
    }

    public boolean isSddcManagerAbove90() {
        try {
            Optional<String> currentLcmVersionOptional = this.inventoryApiAdapter.getVcfServices().stream()
                    .filter(vcfService -> vcfService.getName().equals(VcfService.NameEnum.LCM))
                    .map(VcfService::getVersion)
                    .findFirst();
            if (!currentLcmVersionOptional.isPresent()) {
                logger.error("Failed to get LCM version.");
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.FAILED_TO_GET_LCM_VERSION);
            }
            VMwareProductVersion lcmVersion = new VMwareProductVersion(currentLcmVersionOptional.get());
            return lcmVersion.compareTo(new VMwareProductVersion("9.0.0.0")) >= 0;
        } catch (BundleTransferUtilityException e) {
            throw e;
        } catch (Exception e) {
            logger.error("Failed to get LCM version.", e);
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.FAILED_TO_GET_LCM_VERSION, e);
        }
    }
}
