/*
 * Downloads bundle tars, manifests, signatures, partner bundles and depot metadata into a local
 * download directory, and skips any file whose checksum already matches so an interrupted run can
 * resume. A tab-separated delta file of "id<TAB>name" lines drives the bundle work:
 * generatePartnerBundleDetailInDeltaFile or generateDeltaFileFromBundleInfoList writes it, and
 * downloadBundles and downloadPartnerBundles read it. A line is treated as a partner line when its
 * second column equals one of the two partner metadata file names. setupDownloadDir prepares the
 * service's local base directory and the bundles and manifests subdirectories that destination
 * paths point into. Each file is fetched on a three-thread pool with up to three attempts and
 * doubling waits, and telemetry is pushed only when consent is set.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransfer;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.vmware.evo.sddc.common.core.error.ErrorCodePack;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.BundleUtils;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.DepotUtil;
import com.vmware.evo.sddc.lcm.bundle.download.spi.DownloadService;
import com.vmware.evo.sddc.lcm.common.utils.PartnerBundleUtils;
import com.vmware.evo.sddc.lcm.depot_auth.exceptions.DepotAccessTokenException;
import com.vmware.evo.sddc.lcm.file.bundle.parser.BundleParser;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.bundle.PartnerBundleMetadata;
import com.vmware.evo.sddc.lcm.model.depot.DepotType;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotConnectionFailureException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotIndexFileNotFoundException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotInvalidCredentialException;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.common.ChecksumUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.telemetry.BundleTransferTelemetryDto;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.telemetry.BundleTransferTelemetryService;
import com.vmware.evo.sddc.lcm.tools.common.BundleListingUtility;
import com.vmware.evo.sddc.lcm.tools.common.adapter.CompatibilityDownloadAdapter;
import com.vmware.evo.sddc.lcm.tools.model.BundleInfo;
import com.vmware.evo.sddc.lcm.vsanhcl.download.spi.VsanHclDownloadService;
import com.vmware.vcf.common.compatibility.CompatibilityMatrixSource;
import com.vmware.vcf.common.compatibility.ProxyConfiguration;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.vsan.services.model.HclAttributes;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Downloader class to download bundles, manifests and related metadata from the depot.
 */

@Component("BundleTransferUtilityDownloader")
@Scope("prototype")
public class BundleTransferUtilityDownloader {

    private static final Logger logger = LcmLogger.getLogger(BundleTransferUtilityDownloader.class);

    /**
     * Depot client used for credential checks and for fetching index, manifest, signature, tar and
     * metadata files; setupDownloadDir sets its local base directory.
     */
    @Autowired
    private DownloadService depotBundleDownloadService;

    @Autowired
    @Qualifier("vsanHclApiDownloadService")
    private VsanHclDownloadService vsanHclDownloadService;

    @Autowired
    private BundleUtils bundleUtils;

    @Autowired
    private ChecksumUtil checksumUtil;

    /**
     * Receives one telemetry record per download run, always through populateData.
     */
    @Autowired
    private BundleTransferTelemetryService bundleTransferTelemetryPhoneClientService;

    /**
     * Supplies the bundle ids recorded in a marker file and the bundle names listed in the product
     * version catalog.
     */
    @Autowired
    private BundleListingUtility listingUtility;

    @Autowired
    private CompatibilityDownloadAdapter compatibilityDownloadAdapter;

    @Autowired
    private ObjectMapper objectMapper;

    @Autowired
    private DepotUtil depotUtil;

    /**
     * Lower bound for the VRSLCM entry of the version map that getIndexFileBundleIds hands to
     * index filtering.
     */
    @Value("${vrslcm.install.base.version:0.0.0-123456}")
    private String vrslcmBaseVersionRequired;

    @Value("${lcm.bundle.manifest.dirname:manifests}")
    private String manifestsDirname;

    @Value("${lcm.bundle.dirname:bundles}")
    private String bundlesDirname;

    /**
     * Names are built by plain concatenation, so with the defaults a base name "b." yields
     * "b.tar", "b.manifest" and "b.manifest.sig". No dot is inserted, which is why downloadBundle
     * first makes sure the base name ends with a dot.
     */
    @Value("${lcm.bundle.manifest.file.extension:manifest}")
    private String manifestFileExtension;

    @Value("${lcm.bundle.tar.file.extension:tar}")
    private String tarFileExtension;

    @Value("${lcm.bundle.manifest.signature.file.extension:manifest.sig}")
    private String manifestSignatureFileExtension;

    /**
     * Package-private. When this name appears as the second column of a delta line, the line is a
     * partner line. The marker-diff branch of generatePartnerBundleDetailInDeltaFile also writes
     * this name.
     */
    @Value("${lcm.depot.adapter.remote.partnerBundleMetadata.filename:partnerBundleMetadata.json}")
    String partnerBundleMetadataFilename;

    /**
     * Second name that marks a partner line in the delta file; the Lombok setter lets callers
     * replace the injected value.
     */
    @Setter
    @Value("${lcm.depot.adapter.remote.vxrailPartnerBundleMetadata.filename:vxrailPartnerBundleMetadata.json}")
    private String vxrailPartnerBundleMetadataFileName;

    /**
     * Used only for the local existence check in downloadLcmManifestFile, while the remote fetch
     * takes its name from depotUtil.
     */
    @Value("${lcm.depot.adapter.lcmManifestFile:lcmManifest.json}")
    private String lcmManifestFilename;

    /**
     * Forms the local subdirectory "v" + value, so the default "1" gives a "v1" folder.
     */
    @Value("${lcm.core.supported.lcmManifest.version:1}")
    private String lcmSupportedManifestFileVersion;

    /**
     * This property and the next have no default, so Spring cannot resolve them unless they are
     * supplied.
     */
    @Value("${lcm.depot.adapter.remote.repoDir}")
    private String remoteDepotDir;

    @Value("${lcm.depot.adapter.remote.productVersionCatalog.filename}")
    private String productVersionCatalogFileName;

    /**
     * Row key is a partner bundle version, column key is one of the header constants, and the cell
     * is the display value. Only generatePartnerBundleDetailInDeltaFile fills the table, and a
     * second put for the same version and column overwrites the first. Because the bean has
     * prototype scope, each injected instance has its own table.
     */
    @Getter
    private Table<String, String, String> applicableBundleDetailsTable = HashBasedTable.create();

    /**
     * Defaults to false. Both bulk download methods call populateData only when it is true.
     */
    @Setter
    private boolean consent;

    /**
     * These header strings are the column keys of applicableBundleDetailsTable.
     */
    protected static final String BUNDLE_ID_HEADER = "Bundle ID";

    protected static final String BUNDLE_NAME_HEADER = "Bundle";

    protected static final String PRODUCT_VERSION_HEADER = "Product Version";

    protected static final String BUNDLE_SIZE_HEADER = "Bundle Size";

    protected static final String BUNDLE_COMPONENT_HEADER = "Bundle Component";

    protected static final String BUNDLE_TYPE_HEADER = "Bundle Type";

    protected static final String BUNDLE_METADATA_FILENAME = "Metadata File name";

    /**
     * Declared double so byte counts divide to fractional megabytes; for example 1572864 / 1048576
     * = 1.5, which is formatted as " 1.5 MB".
     */
    private static final double MB_SIZE = 1024 * 1024;

    /**
     * Attempts per file. The loop test "retryCount++ < MAX_RETRY_COUNT" allows attempts 1, 2 and 3
     * and then stops.
     */
    private final int MAX_RETRY_COUNT = 3;

    /**
     * First retry wait in milliseconds, doubled after each failed attempt; it is not final so
     * setInitialRetryWaitTime can lower it.
     */
    private long INITIAL_RETRY_WAIT_TIME = 5000;

    /**
     * Appended to the download directory string to form the service's local base directory.
     */
    private static final String TMP_DOWNLOAD_DIR = "/tmp";

    /**
     * Marker-file key whose value is itself a JSON string that encodes a map from software type to
     * minimum version.
     */
    private static final String MARKER_FILE_CURRENT_VERSIONS = "minVersions";

    /**
     * Each bulk download call creates its own pool of this size, so at most three files download
     * at once per call.
     */
    public static final Integer BUNDLE_DOWNLOAD_EXECUTOR_THREAD_COUNT = 3;

    public static final String VERSION_PREFIX = "v";

    private static final int MAX_RETRY_ATTEMPTS = 3;

    /**
     * These three fields are static and have static Lombok setters, so every instance shares them
     * despite prototype scope. populateData copies them into each telemetry record.
     */
    @Setter
    private static String cliCommand = "";

    @Setter
    private static String userInput = "";

    @Setter
    private static String toolVersion = "";

    /**
     * Checks the credentials against the remote index file path and turns every failure into a
     * BundleTransferUtilityException with a specific error code.
     */
    public void validateUser(String depotUser, String depotUserPassword, DepotType depotType) throws Exception {
        logger.info("Validating the depot user credentials...");

        try {
            depotBundleDownloadService.validateUser(depotUser, depotUserPassword, depotType, depotUtil.getRemoteIndexFilePath());
        } catch (BundleTransferUtilityException e) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.USER_CREDENTIALS_INVALID_ERROR, e);
        } catch (DepotInvalidCredentialException e) {
            // For the two placeholder user names, the password field carries a token or activation
            // code, so the message shows only its first five characters followed by "....."; for
            // example "abcdefgh" becomes "abcde.....". Any other user gets the generic
            // invalid-credentials code with the user name.
            ErrorCodePack errorCode = switch (depotUser) {
                case "dummy_download_token_user":
                    yield BundleTransferUtilityErrorCodes.DOWNLOAD_TOKEN_INVALID.withArgs(StringUtils.left(depotUserPassword, 5) + ".....");
                case "dummy_download_oauth_token_user":
                    yield BundleTransferUtilityErrorCodes.DOWNLOAD_ACTIVATION_CODE_INVALID.withArgs(StringUtils.left(depotUserPassword, 5) + ".....");
                default:
                    yield BundleTransferUtilityErrorCodes.USER_CREDENTIALS_INVALID_ERROR.withArgs(depotUser);
            };
            throw new BundleTransferUtilityException(errorCode, e);
        } catch (DepotAccessTokenException e) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.DEPOT_ACCESS_TOKEN_ERROR, e);
        } catch (Exception e) {
            // The remaining exceptions are sorted by type into index-not-found, connection
            // failure, or a general connectivity issue as the fallback.
            if (e instanceof DepotIndexFileNotFoundException) {
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.DEPOT_INDEX_FILE_NOT_FOUND, e);
            } else if (e instanceof DepotConnectionFailureException) {
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.DEPOT_CONNECTION_ERROR, e);
            } else {
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.DEPOT_CONNECTIVITY_ISSUE, e);
            }
        }
    }

    /**
     * Fetches the index through the service. A null or empty downloadDir returns the service's
     * file unchanged. Otherwise the file is copied to downloadDir/indexFileName, replacing any
     * existing copy, and the copy is returned; the service's file stays where it was.
     */
    protected File getIndexFile(String depotUser,
                                String depotUserPassword,
                                String downloadDir,
                                String indexFileName,
                                String sku) throws URISyntaxException, IOException {

        File indexFile = depotBundleDownloadService.getIndexFile(
                depotUser, depotUserPassword, sku, indexFileName);

        if (StringUtils.isEmpty(downloadDir)) {
            return indexFile;
        }
        Path downloadDirPath = Paths.get(downloadDir, indexFileName);
        logger.info("Copying {} to {}", indexFile, downloadDirPath);
        Files.copy(indexFile.toPath(), downloadDirPath, StandardCopyOption.REPLACE_EXISTING);
        return downloadDirPath.toFile();
    }

    /**
     * Copies the service's temporary metadata file to
     * downloadDirPath/partnerBundleMetadataFileName and then deletes the temporary file quietly.
     * Later partner lookups in checkAndDownloadPartnerBundle and downloadPartnerBundle read the
     * metadata from this location.
     */
    protected File getPartnerBundleMetadataFile(
            String depotUser, String depotUserPassword, String downloadDirPath,
            String partnerBundleMetadataFileName) throws Exception {

        File partnerBundleMetadataFile =
                GetNormalized.getNormalizedFile(FilenameUtils.concat(downloadDirPath, partnerBundleMetadataFileName));

        File tmpFile = depotBundleDownloadService.downloadPartnerBundleMetadata(depotUser, depotUserPassword);

        FileUtils.copyFile(tmpFile, partnerBundleMetadataFile);
        FileUtils.deleteQuietly(tmpFile);

        return partnerBundleMetadataFile;
    }

    protected File getCompatibilitySetsFile(String depotUser,
                                            String depotUserPassword,
                                            String downloadDirPath,
                                            String compatibilitySetFileName) throws Exception {
        File compatibilitySetFile =
                GetNormalized.getNormalizedFile(FilenameUtils.concat(downloadDirPath, compatibilitySetFileName));

        File tmpFile = depotBundleDownloadService.downloadSoftwareCompatibilitySets(depotUser, depotUserPassword);

        // The copy happens only when the service produced a file. The destination File is returned
        // either way, so the caller gets a path that may not exist.
        if (tmpFile.exists()) {
            FileUtils.copyFile(tmpFile, compatibilitySetFile);
            FileUtils.deleteQuietly(tmpFile);
        }

        return compatibilitySetFile;
    }

    /**
     * Concatenates strings, so a download directory of "/data/dl" gives the service the base
     * directory "/data/dl/tmp". The service's directories are created first, then the local
     * manifests and bundles subdirectories.
     */
    public void setupDownloadDir(File downloadDir) throws Exception {
        depotBundleDownloadService.setLocalBaseDir(downloadDir + TMP_DOWNLOAD_DIR);
        depotBundleDownloadService.createLocalDirs();
        createLocalDirs(downloadDir.getAbsolutePath());
    }

    /**
     * Builds a software-type-to-minimum-version map from the marker file and lets the service
     * filter the index with it. A null markerFile skips parsing and passes an empty map.
     */
    public Set<CSVRecord> getIndexFileBundleIds(File indexFile, File markerFile, String depotUser, String depotUserPassword) throws Exception {

        Map<String, String> versionMap = new HashMap<>();
        if (markerFile != null) {

            try (
                    Reader inputReader = new InputStreamReader(new FileInputStream(markerFile), "UTF-8");
                    BufferedReader mFileReader = new BufferedReader(inputReader);
            ) {

                JsonElement jsonElement = JsonParser.parseReader(mFileReader);
                JsonObject jsonObj = jsonElement.getAsJsonObject();

                ObjectMapper mapper = new ObjectMapper();
                // The "minVersions" value is a JSON string holding a map, so it is read as a
                // string and then decoded a second time with Jackson.
                versionMap = mapper.readValue(jsonObj.get(MARKER_FILE_CURRENT_VERSIONS).getAsString(), new TypeReference<Map<String, String>>() {
                });

                String vrslcmVersion = versionMap.get(BundleSoftwareType.VRSLCM.toString());

                // A missing VRSLCM entry, or one below the configured base, is raised to the base;
                // for example, a marker value of 8.1.0 against a base of 8.4.0 becomes 8.4.0.
                if (vrslcmVersion == null ||
                        new VMwareProductVersion(vrslcmVersion).compareTo(new VMwareProductVersion(vrslcmBaseVersionRequired)) < 0) {
                    versionMap.put(BundleSoftwareType.VRSLCM.toString(), vrslcmBaseVersionRequired);
                }
            }
        }

        return depotBundleDownloadService.getBundleIdsFromIndex(indexFile, depotUser, depotUserPassword, versionMap);
    }

    /**
     * Returns true as soon as an element of type SDDC_MANAGER_VCF has exactly the marker file's
     * minimum version for that type. The marker file is re-read for each such element, and a null
     * marker file always gives false.
     */
    private boolean checkSDDCMangerVCFDriftBundle(File markerFile,
                                                  Bundle bundle,
                                                  String bundleName)
            throws IOException {
        boolean isSDDCMangerVCFDriftBundle = false;
        if (markerFile != null) {
            for (BundleElement bundleElement : bundle.getBundleElements()) {
                if (bundleElement.getBundleSoftwareType().equals(BundleSoftwareType.SDDC_MANAGER_VCF) &&
                        getMarkerFileMinVersion(markerFile, BundleSoftwareType.SDDC_MANAGER_VCF.name())
                                .equals(bundleElement.getBundleElementVersion())) {
                    logger.debug("Bundle {}, is skipped as it is of type {} and is a drift bundle", bundleName,
                            bundleElement.getBundleSoftwareType());
                    return true;
                }
            }
        }
        return isSDDCMangerVCFDriftBundle;
    }


    /**
     * Appends partner delta lines and fills applicableBundleDetailsTable. With a non-blank
     * bundleVersion it adds the single matching entry. Otherwise it adds every metadata entry
     * newer than the marker's minimum that the marker does not already list.
     */
    protected void generatePartnerBundleDetailInDeltaFile(File markerFile,
                                                          File partnerBundleMetadataFile,
                                                          File vxrailPartnerBundleMetadataFile,
                                                          File deltaFile,
                                                          String bundleVersion) throws Exception {

        StringBuffer sb = new StringBuffer();

        if (StringUtils.isNotBlank(bundleVersion)) {
            PartnerBundleMetadata pbm = null;

            String partnerBundleMetadataFilename = null;
            // Searches the partner metadata file first and the vxrail one second; the first file
            // with a matching version wins, and its name becomes the line's second column.
            for (File pbmFile : new File[]{partnerBundleMetadataFile, vxrailPartnerBundleMetadataFile}) {
                List<PartnerBundleMetadata> metadata = PartnerBundleUtils.getPartnerBundleMetadataList(pbmFile);

                Optional<PartnerBundleMetadata> bundleMetadataOptional = metadata.stream().filter(bundleMetadata -> {
                    return (bundleMetadata.getPartnerBundleVersion().equals(bundleVersion));
                }).findFirst();

                if (!bundleMetadataOptional.isPresent()) {
                    continue;
                }

                pbm = bundleMetadataOptional.get();
                partnerBundleMetadataFilename = FilenameUtils.getName(pbmFile.toString());

                // The first column for this line is a hash computed from the metadata entry, not
                // the version string itself.
                String pbmId = PartnerBundleUtils.getPartnerBundleMetadataStringHash(pbm);

                sb.append(pbmId);
                sb.append("\t");
                sb.append(partnerBundleMetadataFilename);
                sb.append(System.lineSeparator());

                // Matching metadata file found..
                break;
            }

            // Each table row is keyed by the partner bundle version, and the type column is always
            // "PATCH".
            String partnerBundleVersion = pbm.getPartnerBundleVersion();
            applicableBundleDetailsTable.put(partnerBundleVersion, BUNDLE_SIZE_HEADER, String.format(" %.1f MB", pbm.getSize() / MB_SIZE));
            StringBuilder component = new StringBuilder();
            component.append(pbm.getSku()).append(" ").append(pbm.getPartnerBundleVersion()).append(" ESXI ").append(pbm.getEsxiVersion());

            applicableBundleDetailsTable.put(partnerBundleVersion, BUNDLE_COMPONENT_HEADER, component.toString());
            applicableBundleDetailsTable.put(partnerBundleVersion, BUNDLE_TYPE_HEADER, "PATCH");
            applicableBundleDetailsTable.put(partnerBundleVersion, BUNDLE_ID_HEADER, bundleVersion);
            applicableBundleDetailsTable.put(partnerBundleVersion, BUNDLE_METADATA_FILENAME, partnerBundleMetadataFilename);


        } else {
            // The marker-diff branch reads only partnerBundleMetadataFile, with the marker file's
            // VXRAIL minimum version as the lower bound.
            Set<String> markerFileBundleIds = listingUtility.getMarkerFileBundleIds(markerFile);
            String minVersion = getMarkerFileMinVersion(markerFile, BundleSoftwareType.VXRAIL.toString());
            Set<String> metadataBundleIds = PartnerBundleUtils.getPartnerBundleMetadataIdsAfterVersion(partnerBundleMetadataFile, minVersion);

            // find difference
            metadataBundleIds.removeAll(markerFileBundleIds);
            for (String bundleId : metadataBundleIds) {
                sb.append(bundleId);
                sb.append("\t");
                // The name appended here is the field value, because the block-local variable of
                // the same name belongs only to the first branch.
                sb.append(partnerBundleMetadataFilename);
                sb.append(System.lineSeparator());

                PartnerBundleMetadata pbm = PartnerBundleUtils.getPartnerBundleMetadata(bundleId, partnerBundleMetadataFile);
                String partnerBundleVersion = pbm.getPartnerBundleVersion();
                applicableBundleDetailsTable.put(partnerBundleVersion, BUNDLE_SIZE_HEADER, String.format(" %.1f MB", pbm.getSize() / MB_SIZE));
                StringBuilder component = new StringBuilder();
                component.append(pbm.getSku()).append(" ").append(pbm.getPartnerBundleVersion())
                        .append(" ESXI ")
                        .append(pbm.getEsxiVersion());
                applicableBundleDetailsTable.put(partnerBundleVersion, BUNDLE_COMPONENT_HEADER, component.toString());
                applicableBundleDetailsTable.put(partnerBundleVersion, BUNDLE_TYPE_HEADER, "PATCH");
                applicableBundleDetailsTable.put(partnerBundleVersion, BUNDLE_ID_HEADER, bundleId);
                applicableBundleDetailsTable.put(partnerBundleVersion, BUNDLE_METADATA_FILENAME, partnerBundleMetadataFilename);
            }

        }

        // Opens the file in append mode, so lines from repeated calls accumulate in the same delta
        // file.
        FileUtils.write(deltaFile, sb.toString(), Charset.defaultCharset(), true);
    }

    /**
     * Reads the delta file and queues a download task for every non-partner line on the pool. It
     * then waits for all tasks and logs and reports the overall outcome.
     */
    protected void downloadBundles(String depotUser, String depotUserPassword, File deltaFile, File downloadDir, String productVersion, int totalApplicableBundles)
            throws Exception {
        String startTime = getCurrentTime();
        String errorCode = "";
        String errorMessage = "";
        ExecutorService executor =
                Executors.newFixedThreadPool(BUNDLE_DOWNLOAD_EXECUTOR_THREAD_COUNT);

        // shared with the download worker threads
        List<String> bundleDownloadFailedList = Collections.synchronizedList(new ArrayList<>());
        List<String> bundleDownloadCompletedList = Collections.synchronizedList(new ArrayList<>());
        CSVParser parser = null;
        boolean bundleExists = false;

        try (
                InputStream inputStream = new FileInputStream(deltaFile);
                Reader inputReader = new InputStreamReader(inputStream, "UTF-8");
                BufferedReader fileReader = new BufferedReader(inputReader);
        ) {
            parser = CSVFormat.TDF.parse(fileReader);
            if (parser != null) {
                for (CSVRecord line : parser) {
                    // Partner lines are left for downloadPartnerBundles, which reads the same
                    // delta file.
                    if (partnerBundleMetadataFilename.equals(line.get(1)) ||
                            vxrailPartnerBundleMetadataFileName.equals(line.get(1))) {
                        continue;
                    }
                    logger.debug("Initiating download for VSRN bundles");
                    bundleExists = true;
                    // Returns at once when the bundle is already present and valid; otherwise it
                    // submits a task whose failures surface only in bundleDownloadFailedList.
                    checkAndDownloadBundle(depotUser, depotUserPassword, downloadDir, executor,
                            bundleDownloadFailedList, line, totalApplicableBundles,
                            bundleDownloadCompletedList);
                }
            }
        } catch (IOException e) {
            // An I/O failure while reading the delta file is rethrown as a BUNDLE_DOWNLOAD_FAILED
            // LcmException that names the file.
            throw new LcmException(LcmErrorCode.BUNDLE_DOWNLOAD_FAILED, "Error occurred while reading the file:" +
                    deltaFile, e);
        } catch (BundleTransferUtilityException e) {
            errorCode = e.getErrorCode().toString();
            errorMessage = e.getLocalizedMessage();
            throw e;
        }

        // shutdown stops new submissions. Waiting Long.MAX_VALUE nanoseconds, roughly 292 years,
        // in effect blocks until every queued task has finished.
        executor.shutdown();

        try {
            executor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw e;
        } finally {
            String status = "";
            // Reports only when at least one non-partner line was seen. The status is SUCCESS when
            // no task recorded a failure and FAILURE otherwise.
            if (bundleExists) {
                if (bundleDownloadFailedList.isEmpty()) {
                    logger.info("Successfully completed downloading all VSRN bundles to directory path: {}",
                            downloadDir.getAbsolutePath()
                    );

                    status = "SUCCESS";
                } else {
                    logger.error("Failed to download following bundles {} to directory path: {}. Retry downloading bundles.",
                            bundleDownloadFailedList,
                            downloadDir.getAbsolutePath()
                    );
                    logger.info("Failed downloading : {} of total bundles to be downloaded: {}.", bundleDownloadFailedList.size(), totalApplicableBundles);
                    status = "FAILURE";
                    errorMessage = String.format("Failed to download following bundles %s %s", bundleDownloadFailedList, errorMessage);
                }
                if (consent) {
                    populateData(startTime, status, errorCode, errorMessage, "DOWNLOAD_BUNDLE");
                }

            }
        }
    }

    /**
     * Queues a download task for every partner line of the delta file and waits for all of them.
     * It returns the metadata of each partner bundle whose task finished without throwing.
     */
    protected List<PartnerBundleMetadata> downloadPartnerBundles(String partnerDepotUser,
                                                                 String partnerDepotUserPassword,
                                                                 File deltaFile, File downloadDir)

            throws Exception {
        String startTime = getCurrentTime();
        String errorCode = "";
        String errorMessage = "";
        ExecutorService executor =
                Executors.newFixedThreadPool(BUNDLE_DOWNLOAD_EXECUTOR_THREAD_COUNT);

        // shared with the download worker threads
        List<String> bundleDownloadFailedList = Collections.synchronizedList(new ArrayList<>());
        List<PartnerBundleMetadata> bundleDownloadSuccessList = Collections.synchronizedList(new ArrayList<>());
        boolean partnerBundleExists = false;

        try (
                InputStream inputStream = new FileInputStream(deltaFile);
                Reader inputReader = new InputStreamReader(inputStream, "UTF-8");
                BufferedReader fileReader = new BufferedReader(inputReader);
        ) {
            CSVParser parser = CSVFormat.TDF.parse(fileReader);
            // Every line is passed on, and checkAndDownloadPartnerBundle ignores lines that are
            // not partner lines.
            for (CSVRecord line : parser) {
                logger.debug("Initiating download of Partner Bundle");
                partnerBundleExists = true;
                checkAndDownloadPartnerBundle(
                        partnerDepotUser, partnerDepotUserPassword, downloadDir,
                        executor, bundleDownloadFailedList, bundleDownloadSuccessList, line);
            }
            // Shutting down and waiting inside the try means an interrupt while waiting reaches
            // the InterruptedException handler below.
            executor.shutdown();
            executor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);

        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw e;
        } catch (BundleTransferUtilityException e) {
            // Records the error details before rethrowing so the finally block can include them in
            // the FAILURE telemetry.
            errorCode = e.getErrorCode().toString();
            errorMessage = e.getLocalizedMessage();
            throw e;
        } finally {
            String status = "";
            if (partnerBundleExists) {
                if (bundleDownloadFailedList.isEmpty()) {
                    logger.info("Successfully completed downloading all partner bundle files to directory path: {}",
                            downloadDir.getAbsolutePath()
                    );

                    status = "SUCCESS";
                } else {
                    logger.error("Failed to download following bundles {} to directory path: {}. Retry downloading bundles.",
                            bundleDownloadFailedList,
                            downloadDir.getAbsolutePath()
                    );
                    status = "FAILURE";
                    errorMessage = String.format("Failed to download following bundles %s : %s", bundleDownloadFailedList,
                            errorMessage);
                }
                if (consent) {
                    populateData(startTime, status, errorCode, errorMessage, "DOWNLOAD_VXRAIL_BUNDLE");
                }

            }
        }

        // Returns the synchronized list. Bundles that were already valid locally are included,
        // because downloadPartnerBundle returns normally for them.
        return bundleDownloadSuccessList;
    }

    /**
     * Lines with fewer than two columns are ignored. The bundle name is the second column with the
     * manifest extension removed; if the column does not end with that extension, the name is
     * empty.
     */
    private void checkAndDownloadBundle(String depotUser, String depotUserPassword,
                                        File downloadDir, ExecutorService executor, List<String> bundleDownloadFailedList,
                                        CSVRecord line, int totalApplicableBundles, List<String> bundleDownloadCompletedList)
            throws InterruptedException, Exception {
        if (line.size() >= 2) {
            String bundleId = line.get(0);
            // Example: "bundleA.manifest" becomes "bundleA.", so the destinations are
            // bundles/bundleA.tar and manifests/bundleA.manifest.
            String bundleName = line.get(1).endsWith(manifestFileExtension) ? line.get(1)
                    .replace(manifestFileExtension, "") : "";

            File destTarFile = GetNormalized.getNormalizedFile(getFilePath(downloadDir.getAbsolutePath(),
                    bundlesDirname, bundleName.concat(tarFileExtension)));
            File destManifestFile = GetNormalized.getNormalizedFile(getFilePath(downloadDir.getAbsolutePath(),
                    manifestsDirname, bundleName.concat(manifestFileExtension)));

            // Runs on the caller's thread. The bundle is skipped only if the expected file set
            // exists and the tar matches the checksum in its manifest.
            if (isBundleDownloaded(downloadDir, bundleName)) {
                if (checksumUtil.verifyChecksum(destTarFile, bundleName, destManifestFile.getAbsolutePath())) {
                    bundleDownloadCompletedList.add(bundleName);
                    logger.info("Completed downloading:{} of total:{}", bundleDownloadCompletedList.size(),
                            totalApplicableBundles);
                    logger.info("Skip redownloading the bundle: {} ", bundleName);
                    return;
                }
            }

            // Three attempts with doubling waits. After the last failure the bundle is added to
            // the failed list; the thrown LcmException is held in the ignored Future, so the list
            // is the only signal the caller sees.
            executor.submit(() -> {
                long WAIT_INTERVAL = INITIAL_RETRY_WAIT_TIME;
                boolean downloadStatus = false;
                int retryCount = 0;
                while (retryCount++ < MAX_RETRY_COUNT) {
                    try {
                        downloadStatus = downloadBundle(depotUser, depotUserPassword, bundleName, bundleId, downloadDir.getAbsolutePath());
                        if (downloadStatus) {
                            bundleDownloadCompletedList.add(bundleName);
                            logger.info("Completed downloading:{} of total:{}", bundleDownloadCompletedList.size(),
                                    totalApplicableBundles);
                            break;
                        }
                    } catch (Exception e) {
                        if (retryCount >= MAX_RETRY_COUNT) {
                            bundleDownloadFailedList.add(bundleName);
                            throw new LcmException(LcmErrorCode.BUNDLE_DOWNLOAD_FAILED.withArgs(bundleName), e);
                        }
                        // The wait is converted to whole seconds by integer division: 5000 ms
                        // gives 5 s and then 10 s. Any value under 1000 ms gives no wait at all.
                        logger.info("Failed downloading bundle: {}. Will retry after {} seconds", bundleName, WAIT_INTERVAL / 1000, e);
                        try {
                            TimeUnit.SECONDS.sleep(WAIT_INTERVAL / 1000);
                        } catch (InterruptedException e1) {
                            Thread.currentThread().interrupt();
                            logger.debug("Interrupted while sleeping  : " + bundleName, e1);
                        }
                        WAIT_INTERVAL *= 2;
                    }
                }
            });
        }
    }

    /**
     * Same skip-then-retry pattern for a single file checked against a plain checksum. It keeps no
     * failure list, so a final failure exists only in the ignored Future.
     */
    private void checkAndDownloadProductBinary(String depotUser, String depotUserPassword, String sourceFilePath, String destinationFilePath, String checkSum, ExecutorService executor) {

        File productBinaryFile = GetNormalized.getNormalizedFile(destinationFilePath);
        if (productBinaryFile.exists() && checksumUtil.verifyChecksum(productBinaryFile, checkSum)) {
            logger.info("Skip downloading {} again.", productBinaryFile.getName());
            return;
        }

        executor.submit(() -> {
            long WAIT_INTERVAL = INITIAL_RETRY_WAIT_TIME;
            int retryCount = 0;
            while (retryCount++ < MAX_RETRY_COUNT) {
                try {
                    boolean downloadStatus = downloadFile(depotUser, depotUserPassword, sourceFilePath, destinationFilePath, checkSum);
                    if (downloadStatus) {
                        logger.info("Completed downloading: {}", destinationFilePath);
                        break;
                    }
                } catch (Exception e) {
                    if (retryCount >= MAX_RETRY_COUNT) {
                        throw new LcmException(LcmErrorCode.BUNDLE_DOWNLOAD_FAILED.withArgs(sourceFilePath), e);
                    }
                    logger.info("Failed downloading file: {}. Will retry after {} seconds", sourceFilePath, WAIT_INTERVAL / 1000, e);
                    try {
                        TimeUnit.SECONDS.sleep(WAIT_INTERVAL / 1000);
                    } catch (InterruptedException e1) {
                        Thread.currentThread().interrupt();
                        logger.debug("Interrupted while sleeping  : " + sourceFilePath, e1);
                    }
                    WAIT_INTERVAL *= 2;
                }
            }
        });
    }

    /**
     * A checksum mismatch deletes the file and throws, which makes the caller's worker loop try
     * again. A failed delete is only logged.
     */
    private boolean downloadFile(String depotUser, String depotUserPassword, String sourceFilePath, String destinationFilePath, String expectedCheckSum) throws URISyntaxException, IOException {
        File file = depotBundleDownloadService.getFile(depotUser, depotUserPassword, sourceFilePath, destinationFilePath);
        boolean isValid = checksumUtil.verifyChecksum(file, expectedCheckSum);
        if (!isValid) {
            if (!file.delete()) {
                logger.info("Error when deleting the file: {}", file.getName());
            }
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.CHECKSUM_VALIDATION_FAILED.withArgs(file.getName()));
        }
        logger.info("Successfully downloaded file: {}", file.getName());
        return true;
    }

    /**
     * Only lines whose second column names a partner metadata file are queued. The metadata is
     * looked up on the caller's thread from the copy already in downloadDir.
     */
    private void checkAndDownloadPartnerBundle(String depotUser, String depotUserPassword,
                                               File downloadDir, ExecutorService executor, List<String> bundleDownloadFailedList,
                                               List<PartnerBundleMetadata> bundleDownloadSuccessList, CSVRecord line) {
        try {
            if (line.size() >= 2) {
                if ((partnerBundleMetadataFilename.equals(line.get(1)) ||
                        vxrailPartnerBundleMetadataFileName.equals(line.get(1)))) {
                    String bundleId = line.get(0);
                    String fileName = line.get(1);
                    PartnerBundleMetadata partnerBundleMetadata = PartnerBundleUtils
                            .getPartnerBundleMetadata(bundleId, GetNormalized.getNormalizedFile
                                    (FilenameUtils.concat(downloadDir.toString(), fileName)));

                    executor.submit(() -> {
                        long WAIT_INTERVAL = INITIAL_RETRY_WAIT_TIME;
                        int retryCount = 0;
                        while (retryCount++ < MAX_RETRY_COUNT) {
                            try {
                                downloadPartnerBundle(depotUser, depotUserPassword, partnerBundleMetadata.getBundleLocation(),
                                        bundleId, downloadDir.getAbsolutePath(), fileName);
                                // The entry is recorded as successful only after
                                // downloadPartnerBundle returns without throwing.
                                bundleDownloadSuccessList.add(partnerBundleMetadata);
                                break;
                            } catch (Exception e1) {
                                if (retryCount >= MAX_RETRY_COUNT) {
                                    bundleDownloadFailedList.add(bundleId);
                                    throw new LcmException(LcmErrorCode.BUNDLE_DOWNLOAD_FAILED.withArgs(bundleId), e1);
                                }
                                logger.debug("Failed downloading bundle: {}. Will retry after {} seconds", bundleId, WAIT_INTERVAL / 1000, e1);
                                try {
                                    TimeUnit.SECONDS.sleep(WAIT_INTERVAL / 1000);
                                } catch (InterruptedException e11) {
                                    Thread.currentThread().interrupt();
                                    logger.debug("Interrupted while sleeping  : " + bundleId, e11);
                                }
                                WAIT_INTERVAL *= 2;
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Wraps lookup or submission failures with the line's id. Failures inside submitted
            // tasks do not reach this handler.
            throw new LcmException(LcmErrorCode.BUNDLE_DOWNLOAD_FAILED.withArgs(line.get(0)), e);
        }
    }

    /**
     * Matches files by name prefix. The manifests directory must yield exactly two files, because
     * the "name.manifest" prefix also matches "name.manifest.sig". A missing directory makes
     * listFiles return null, which counts as not downloaded.
     */
    public boolean isBundleDownloaded(File downloadDir, String bundleName) {
        boolean skipDownload = true;

        File[] bundleTarFiles = findFiles(GetNormalized.getNormalizedFile(FilenameUtils.concat(downloadDir.toString(), bundlesDirname)), bundleName);
        File[] bundleManifestsFiles = findFiles(GetNormalized.getNormalizedFile(FilenameUtils.concat(downloadDir.toString(), manifestsDirname)), bundleName.concat(manifestFileExtension));
        File[] bundleManifestSignFiles = findFiles(GetNormalized.getNormalizedFile(FilenameUtils.concat(downloadDir.toString(), manifestsDirname)), bundleName.concat(manifestSignatureFileExtension));

        skipDownload = bundleTarFiles != null && bundleTarFiles.length == 1 &&
                (bundleManifestsFiles != null && bundleManifestsFiles.length == 2) &&
                (bundleManifestSignFiles != null && bundleManifestSignFiles.length == 1);

        return skipDownload;
    }

    /**
     * Fetches the manifest, then the signature, then the tar, because the tar's checksum is
     * verified against the manifest saved in the download directory. Returns true or throws.
     */
    public boolean downloadBundle(String depotUser, String depotUserPassword, String bundleName, String bundleId, String downloadDir) throws Exception {
        logger.info("Downloading bundle: {}", bundleName);
        boolean downloadStatus = false;

        // Ensures a trailing dot, so "bundleA" and "bundleA." both lead to "bundleA.tar".
        if (!bundleName.endsWith(".")) {
            bundleName = bundleName.concat(".");
        }

        File destTarFile = GetNormalized.getNormalizedFile(getFilePath(downloadDir, bundlesDirname,
                bundleName.concat(tarFileExtension)));

        File destManifestFile = GetNormalized.getNormalizedFile(getFilePath(downloadDir, manifestsDirname,
                bundleName.concat(manifestFileExtension)));

        File destManifestSignFile = GetNormalized.getNormalizedFile(getFilePath(downloadDir, manifestsDirname,
                bundleName.concat(manifestSignatureFileExtension)));

        Bundle bundle = Bundle.builder()
                .bundleId(bundleId)
                .bundleType(BundleType.VMWARE_SOFTWARE)
                .tarFile(bundleName.concat(tarFileExtension))
                .build();

        // An existing manifest is reused and neither re-fetched nor re-validated.
        if (!destManifestFile.exists()) {
            // save the bundle manifest file
            File tmpDirManifestFile = depotBundleDownloadService.getBundleManifestFile(depotUser, depotUserPassword, bundleName.concat(manifestFileExtension));

            if (tmpDirManifestFile != null) {
                // Validation happens before the copy, so a bundle that is not applicable throws
                // NONCOMPLIANT_BUNDLE and leaves no manifest in the download directory.
                validateIfBundleIsApplicable(tmpDirManifestFile);
                FileUtils.copyFile(tmpDirManifestFile, destManifestFile);
                // Failing to delete the temporary file fails this attempt with an IOException.
                if (!tmpDirManifestFile.delete()) {
                    throw new IOException("Failed to delete temp dir Manifest File " + tmpDirManifestFile);
                }
                logger.info("Deleted the temp dir Manifest File  {}", tmpDirManifestFile);
            }
        }

        if (!destManifestSignFile.exists()) {
            // save the bundle manifest sign file
            File tmpDirManifestSignFile = depotBundleDownloadService.getBundleSignatureFile(depotUser,
                    depotUserPassword, bundleName.concat(manifestSignatureFileExtension));

            if (tmpDirManifestSignFile != null) {
                FileUtils.copyFile(tmpDirManifestSignFile, destManifestSignFile);
                if (!tmpDirManifestSignFile.delete()) {
                    throw new IOException("Failed to delete temp dir Manifest File " + tmpDirManifestSignFile);
                }
                logger.info("Deleted the temp dir Manifest File  {}", tmpDirManifestSignFile);
            }
        }

        // A tar that is already present with a matching checksum ends the method early; a
        // mismatching tar is downloaded again.
        if (destTarFile.exists()) {
            if (checksumUtil.verifyChecksum(destTarFile, bundleName, destManifestFile.getAbsolutePath())) {
                return true;
            }
        }
        File tmpDirTarFile = depotBundleDownloadService.getBundle(depotUser, depotUserPassword, bundle, null);

        // If the service returns a file already at the destination path, it is accepted without
        // the checksum check below.
        if (!tmpDirTarFile.getAbsolutePath().equals(destTarFile.getAbsolutePath())) {
            FileUtils.copyFile(tmpDirTarFile, destTarFile);
            if (!tmpDirTarFile.delete()) {
                logger.info("Error when deleting the file: %s", tmpDirTarFile);
            }

            boolean isValid = checksumUtil.verifyChecksum(destTarFile, bundleName, destManifestFile.getAbsolutePath());
            if (!isValid) {
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.INVALID_BUNDLE_CHECKSUM.withArgs(bundleName));
            }

            logger.info("Successfully downloaded bundle: {}", bundleName);
            downloadStatus = true;
        } else {
            downloadStatus = true;
        }

        return downloadStatus;
    }

    /**
     * Rebuilds the bundle descriptor from the metadata copy in downloadDir. A present tar with a
     * matching partner checksum is skipped; otherwise the tar is downloaded, moved into place and
     * verified.
     */
    protected void downloadPartnerBundle(String depotUser, String depotUserPassword, String bundleLocation, String bundleId, String downloadDir,
                                         String pbmFileName) throws Exception {
        Bundle bundle = PartnerBundleUtils.toSddcVxRailTypeBundle(PartnerBundleUtils.getPartnerBundleMetadata(bundleId,
                GetNormalized.getNormalizedFile(FilenameUtils.concat(downloadDir, pbmFileName))));

        // The destination name is the last segment of the bundle location, so
        // "repo/x/bundle-x.tar" gives bundles/bundle-x.tar.
        File destTarFile = GetNormalized.getNormalizedFile(getFilePath(downloadDir, bundlesDirname,
                FilenameUtils.getName(bundleLocation)));

        if (destTarFile.exists()) {
            if (checksumUtil.verifyPartnerBundleChecksum(bundle, destTarFile)) {
                logger.info("Skip redownloading the partner bundle: {} ", bundleId);
                return;
            }
        }
        logger.info("Starting download for partner bundle : {}", bundleId);
        File tmpDirTarFile = depotBundleDownloadService.getBundle(depotUser, depotUserPassword, bundle, null);

        if (!tmpDirTarFile.getAbsolutePath().equals(destTarFile.getAbsolutePath())) {
            FileUtils.copyFile(tmpDirTarFile, destTarFile);
            // Files.delete throws if the temporary file is missing, which fails the attempt.
            Files.delete(Paths.get(GetNormalized.getNormalizedURI(tmpDirTarFile.getAbsolutePath())));

            boolean isValid = checksumUtil.verifyPartnerBundleChecksum(bundle, destTarFile);
            if (!isValid) {
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.INVALID_BUNDLE_CHECKSUM.withArgs(bundleId));
            }

            logger.info("Successfully completed downloading bundle : {}", bundleId);
        }
    }

    /**
     * Joins the parts with "/"; for example ("/d", "bundles", "b.tar") gives "/d/bundles/b.tar".
     */
    private String getFilePath(String directory, String fileDirectory, String file) {
        return String.format("%s/%s/%s", directory, fileDirectory, file);
    }

    /**
     * Decodes the JSON twice: the outer object's "minVersions" string holds an inner object keyed
     * by software type. For example, {"minVersions":"{\"VXRAIL\":\"7.0\"}"} with "VXRAIL" returns
     * "7.0". A missing key or parse error becomes an LcmException naming the file and the software
     * type.
     */
    private String getMarkerFileMinVersion(File markerFile, String bundleSoftware) throws IOException {
        try (
                InputStream inputStream = new FileInputStream(markerFile);
                Reader inputReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                BufferedReader fileReader = new BufferedReader(inputReader);
        ) {

            JsonElement jsonElement = JsonParser.parseReader(fileReader);
            JsonObject jsonObj = jsonElement.getAsJsonObject();
            String minVersionsJsonPrim = jsonObj.getAsJsonPrimitive(MARKER_FILE_CURRENT_VERSIONS).getAsString();
            JsonElement minVersionElem = JsonParser.parseString(minVersionsJsonPrim);
            JsonPrimitive softwareMinVersion = minVersionElem.getAsJsonObject().getAsJsonPrimitive(bundleSoftware);

            return softwareMinVersion.getAsString();

        } catch (Exception e) {
            throw new LcmException(LcmErrorCode.BUNDLE_DOWNLOAD_MARKER_FILE_PARSE_ERROR_FOR_SOFTWARE_TYPE
                    .withArgs(markerFile, bundleSoftware), e);
        }
    }


    /**
     * forceMkdir also creates missing parents and accepts an existing directory. Any failure
     * raises a generic error code, and the cause is logged only at debug level.
     */
    private void createLocalDirs(String downloadDir) throws Exception {
        try {
            String localManifestDirectoryPath = getDirectoryPath(downloadDir, manifestsDirname);
            FileUtils.forceMkdir(GetNormalized.getNormalizedFile(localManifestDirectoryPath));
            String localBundleDirectoryPath = getDirectoryPath(downloadDir, bundlesDirname);
            FileUtils.forceMkdir(GetNormalized.getNormalizedFile(localBundleDirectoryPath));
        } catch (Exception e) {
            logger.debug("Error creatin local download bundle and manifest directories."
                    + "Please check permissions on the download directory and retry ", e);
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.ERROR_CREATING_LOCAL_DOWNLOAD_AND_MANIFEST);
        }
    }

    private String getDirectoryPath(String directory, String fileDirectory) {
        return String.format("%s/%s", directory, fileDirectory);
    }

    /**
     * Returns null when the directory does not exist or cannot be listed.
     */
    private File[] findFiles(File bundleDir, String fileName) {

        return bundleDir.listFiles(new FileFilter() {
            public boolean accept(File file) {
                return file.getName().startsWith(fileName);
            }
        });
    }

    /**
     * Worker tasks read the field when they start, so the new value applies to downloads queued
     * after this call.
     */
    @VisibleForTesting
    void setInitialRetryWaitTime(long waitTime) {
        INITIAL_RETRY_WAIT_TIME = waitTime;
    }

    /**
     * Saves the manifest as downloadDirPath/v<version>/lcmManifestFilename, retrying up to three
     * times. Three failed attempts raise a RuntimeException unless the file exists.
     */
    public File downloadLcmManifestFile(String downloadDirPath,
                                        String depotUser,
                                        String depotUserPassword) throws Exception {
        logger.debug("latest 2.0 lcm manifest version published:{}", lcmSupportedManifestFileVersion);
        String lcmManifestVersion = VERSION_PREFIX.concat(lcmSupportedManifestFileVersion);
        String lcmManifestVersionDir = FilenameUtils.concat(downloadDirPath, lcmManifestVersion);
        logger.debug("Saving the lcm manifest file to:{}", lcmManifestVersionDir);
        File downloadedManifestFile = GetNormalized.getNormalizedFile(FilenameUtils.concat(lcmManifestVersionDir, lcmManifestFilename));
        // Deleting any old copy first makes the exists() check below reflect only this run.
        FileUtils.deleteQuietly(downloadedManifestFile);
        long WAIT_INTERVAL = INITIAL_RETRY_WAIT_TIME;
        boolean downloadStatus = false;
        int retryCount = 0;
        while (retryCount++ < MAX_RETRY_COUNT) {
            try {
                // The remote directory is depotUtil's manifest path plus "/v" and depotUtil's
                // version, and the file name comes from depotUtil. The existence check uses this
                // class's own version and file name properties.
                downloadMetadataFileFromDepot(depotUser, depotUserPassword, lcmManifestVersionDir, getRemoteLcmManifestFilePath(), depotUtil.getLcmManifestFile(), depotUtil.getLcmManifestFile());
                if (downloadedManifestFile.exists()) {
                    logger.info("Successfully downloaded lcm manifest file at {}", downloadedManifestFile);
                    break;
                }
            } catch (Exception e) {
                if (retryCount >= MAX_RETRY_COUNT && !downloadedManifestFile.exists()) {
                    throw new RuntimeException("Error occurred downloading lcm manifest file", e);
                }
                logger.debug("Failed downloading lcm manifest file. Will retry after {}seconds", WAIT_INTERVAL / 1000, e);
                // This sleep is in milliseconds, unlike the workers' whole-second sleeps: 5000 ms,
                // then 10000 ms.
                Thread.sleep(WAIT_INTERVAL);
                WAIT_INTERVAL *= 2;
            }
        }
        // If no attempt throws but the file never appears, the loop ends after three tries and
        // returns a path that does not exist.
        return downloadedManifestFile;
    }

    /**
     * Parses the manifest as a Bundle and throws NONCOMPLIANT_BUNDLE with its id when bundleUtils
     * rejects it.
     */
    public void validateIfBundleIsApplicable(File tmpDirManifestFile) {
        Bundle bundle = BundleParser.decode(tmpDirManifestFile.getAbsolutePath(), Bundle.class);
        if (!bundleUtils.isBundleApplicable(bundle)) {
            logger.debug(BundleTransferUtilityErrorCodes.NONCOMPLIANT_BUNDLE.withArgs(bundle.getBundleId()).toString());
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.NONCOMPLIANT_BUNDLE.withArgs(bundle.getBundleId()));
        }
    }

    /**
     * The end time is taken when the record is pushed, so each record spans from the run's start
     * to its report.
     */
    private void populateData(String startTime, String status, String errorCode, String errorMessage, String operation) throws IOException {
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
     * Creates a new SimpleDateFormat on each call, because that class is not thread-safe. The 'Z'
     * is a literal suffix on a time already converted to UTC.
     */
    private String getCurrentTime() {
        Date startTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(startTime);
    }

    protected void downloadCompatibilityMetadata(final CompatibilityMatrixSource compatibilitySourceType,
                                                 final String compatibilityDirPathStr,
                                                 final String depotUser,
                                                 final String depotPassword) {
        downloadCompatibilityMetadata(compatibilitySourceType, compatibilityDirPathStr, depotUser, depotPassword, null);
    }

    /**
     * A null proxyConfiguration selects the adapter call without a proxy. Both exception types
     * that this tool already defines pass through unchanged, and anything else becomes
     * COMPATIBILITY_DATA_DOWNLOAD_FAILED.
     */
    protected void downloadCompatibilityMetadata(final CompatibilityMatrixSource compatibilitySourceType,
                                                 final String compatibilityDirPathStr,
                                                 final String depotUser,
                                                 final String depotPassword,
                                                 final ProxyConfiguration proxyConfiguration) {
        try {

            if (proxyConfiguration == null) {
                compatibilityDownloadAdapter.downloadCompatibilityFile(compatibilitySourceType,
                        depotUser,
                        depotPassword,
                        compatibilityDirPathStr);
            } else {
                compatibilityDownloadAdapter.downloadCompatibilityFile(compatibilitySourceType,
                        depotUser,
                        depotPassword,
                        compatibilityDirPathStr,
                        proxyConfiguration);
            }

        } catch (BundleTransferUtilityException | LcmException e) {
            throw e;
        } catch (Exception ex) {
            throw new LcmException(LcmErrorCode.COMPATIBILITY_DATA_DOWNLOAD_FAILED.withArgs(compatibilitySourceType), ex);
        }
    }

    /**
     * Collects manifest names from the index and the product version catalog and downloads each
     * unique name once. The manifests are placed directly in downloadDir, not in its manifests
     * subdirectory.
     */
    public void downloadBundleManifests(String depotUser, String depotPassword, String indexFileName, File downloadDir) throws Exception {
        File tempIndexFile = null;
        try {
            // Passing downloadDir makes getIndexFile copy the index there, and the finally block
            // deletes that copy.
            tempIndexFile = getIndexFile(depotUser, depotPassword, downloadDir.getAbsolutePath(), indexFileName, "");
            List<String> manifestFilenames = new ArrayList<>();
            try (
                    InputStream inputStream = new FileInputStream(tempIndexFile);
                    Reader indexFileReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
            ) {
                CSVParser parser = CSVFormat.TDF.parse(indexFileReader);
                for (CSVRecord line : parser) {
                    // The second column of each index line is a manifest file name; a line with
                    // one column makes get(1) throw, and the error is reported as
                    // INDEX_PARSE_FAILED.
                    manifestFilenames.add(line.get(1));
                }
            } catch (Exception e) {
                throw new LcmException(LcmErrorCode.INDEX_PARSE_FAILED.withArgs(tempIndexFile.getName()), e);
            }

            // Saves the catalog into downloadDir under its own name so that listingUtility can
            // read bundle names from it.
            downloadMetadataFileFromDepot(depotUser, depotPassword, downloadDir.toString(), remoteDepotDir.concat(listingUtility.getRemoteLcmUpgradeCatalogDownloadPath()), productVersionCatalogFileName, productVersionCatalogFileName);
            List<String> bundleManifestsFromProductVersionCatalog = listingUtility.getBundleNamesFromProductVersionCatalog(downloadDir.toString()).stream()
                    .map(bundleName -> bundleName.concat(".manifest")).toList();

            manifestFilenames.addAll(bundleManifestsFromProductVersionCatalog);
            // distinct keeps the first occurrence of each name, so a bundle listed in both sources
            // is requested once.
            manifestFilenames = manifestFilenames.stream().distinct().toList();
            List<File> tmpDirManifestFiles = depotBundleDownloadService.getBundleManifestFiles(depotUser, depotPassword, manifestFilenames);

            for (File file : tmpDirManifestFiles) {
                Path destinationFile = Paths.get(downloadDir.toString(), file.getName());
                // Files.move uses REPLACE_EXISTING here, so a manifest already in downloadDir
                // is overwritten by the newly downloaded one.
                Files.move(file.toPath(), destinationFile, StandardCopyOption.REPLACE_EXISTING);
            }

            logger.info("Successfully downloaded bundle manifest files to directory: {}", downloadDir.getAbsolutePath());
        } catch (Exception e) {
            logger.error("Failed to download bundle manifest files.");
            throw e;
        } finally {
            // Runs on success and on failure: it removes the index copy and the catalog, leaving
            // only the moved manifests.
            if (tempIndexFile != null && tempIndexFile.exists()) {
                FileUtils.forceDelete(tempIndexFile);
            }
            Path productVersionCatalogFilePath = Paths.get(downloadDir.toString(), productVersionCatalogFileName);
            Files.deleteIfExists(productVersionCatalogFilePath);
        }
    }

    public File downloadVsanHclFile(final String vsanHclFilePath) throws Exception {
        logger.info("Downloading the vSAN HCL file to path: {}", vsanHclFilePath);
        return vsanHclDownloadService.download(vsanHclFilePath);
    }

    /**
     * Serializes the attributes to JSON bytes; Files.write with no options creates the file or
     * truncates an existing one.
     */
    public void downloadVsanHclAttributes(final Path toFilePath) throws IOException {
        logger.info("Downloading vSAN HCL attributes to path: {}", toFilePath.toString());
        HclAttributes attributes = vsanHclDownloadService.getLastUpdated();
        Files.write(toFilePath, objectMapper.writeValueAsBytes(attributes));
    }

    /**
     * Creates the local directory if needed and fetches remoteFilePath + "/" + fileName, so
     * "/repo/cat" and "f.json" give "/repo/cat/f.json". The contents are written as text with the
     * platform default charset, overwriting destinationFileName.
     */
    public void downloadMetadataFileFromDepot(String depotUser,
                                              String depotUserPassword,
                                              String defaultDownloadDir,
                                              String remoteFilePath,
                                              String fileName,
                                              String destinationFileName) throws Exception {
        File downloadDirPath = GetNormalized.getNormalizedFile(defaultDownloadDir);
        if (!downloadDirPath.exists()) {
            Files.createDirectories(Paths.get(GetNormalized.getNormalizedURI(defaultDownloadDir)));
        }
        logger.info("Downloading metadata file {} to: {}", fileName, defaultDownloadDir);

        File file = GetNormalized.getNormalizedFile(FilenameUtils.concat(defaultDownloadDir, destinationFileName));
        String sourcePath = remoteFilePath.concat("/").concat(fileName);
        String fileContents = depotBundleDownloadService.getDataFromDepotFile(depotUser, depotUserPassword, sourcePath);

        FileUtils.touch(file);
        FileUtils.write(file, fileContents, Charset.defaultCharset(), false);
    }

    /**
     * Writes one "id<TAB>name" line per entry in the format both bulk download methods parse. An
     * entry with a partner metadata file name is written with that name, so it becomes a partner
     * line; any other entry gets "<bundleName>.manifest". The file is overwritten and an MD5 of it
     * is written alongside.
     */
    public File generateDeltaFileFromBundleInfoList(String downloadDir, List<BundleInfo> bundleInfoList) throws IOException, NoSuchAlgorithmException {
        StringBuilder sb = new StringBuilder();
        for (BundleInfo bundleInfo : bundleInfoList) {
            sb.append(bundleInfo.getBundleId());
            sb.append("\t");
            if (StringUtils.isNotEmpty(bundleInfo.getPartnerBundleMetadataFileName())) {
                sb.append(bundleInfo.getPartnerBundleMetadataFileName());
            } else {
                sb.append(bundleInfo.getBundleName().concat(".manifest"));
            }
            sb.append(System.lineSeparator());
        }

        File deltaFile = GetNormalized.getNormalizedFile(FilenameUtils.concat(downloadDir, "deltaFileDownloaded"));
        File deltaMd5File = GetNormalized.getNormalizedFile(FilenameUtils.concat(downloadDir, "deltaFileDownloaded.md5"));
        FileUtils.write(deltaFile, sb.toString(), Charset.defaultCharset(), false);
        FileUtils.write(deltaMd5File, ChecksumUtil.getMD5CheckSum(deltaFile), Charset.defaultCharset());
        return deltaFile;
    }

    /**
     * Example: a manifest path "/p" with version "1" gives "/p/v1".
     */
    private String getRemoteLcmManifestFilePath() {
        return String.format("%s/%s",
                depotUtil.getRemoteLcmManifestFilePath(), VERSION_PREFIX.concat(depotUtil.getLcmSupportedManifestFileVersion()));
    }

}
