/*
 * Downloads depot content into local directories under localBaseDir: whole bundle tar files,
 * per-binary deduplicated bundles, manifests with their signatures, index files, compatibility
 * data, product version catalogs and other metadata files. Most public methods build a remote path
 * through DepotUtil or LocalDepotUtil and hand it to a DepotDownloader, either the one
 * getApplicableDepotDownloader picks or depotDownloader directly. They then turn HTTPException
 * status codes and network exceptions into depot exception types. Bundle binaries go through
 * downloadWithRetry, which resumes partial files. getBundleIdsFromIndex parses a tab-separated
 * index, downloads and optionally signature-checks the listed manifests, filters them against a
 * version map and deletes them afterwards.
 */
package com.vmware.evo.sddc.lcm.bundle.download.depot;

import com.google.common.annotations.VisibleForTesting;
import com.google.gson.Gson;
import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;
import com.vmware.evo.sddc.common.services.FileService;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.bundle.download.common.SignatureVerifier;
import com.vmware.evo.sddc.lcm.bundle.download.depot.config.DepotConfig;
import com.vmware.evo.sddc.lcm.bundle.download.depot.exception.HTTPException;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.BundleUtils;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.DepotUtil;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.LocalDepotUtil;
import com.vmware.evo.sddc.lcm.bundle.download.spi.DownloadService;
import com.vmware.evo.sddc.lcm.dal.client.spi.DepotConfigClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.bundle.download.DownloadProgressIndicator;
import com.vmware.evo.sddc.lcm.model.depot.DepotType;
import com.vmware.evo.sddc.lcm.model.depot.DepotUserCred;
import com.vmware.evo.sddc.lcm.model.depot.exception.BundleDownloadFailureException;
import com.vmware.evo.sddc.lcm.model.depot.exception.BundleInvalidSignatureException;
import com.vmware.evo.sddc.lcm.model.depot.exception.BundleNotFoundException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotAsyncPatchInputSpecNotFoundException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotConnectionFailureException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotFileNotFoundException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotIndexFileNotFoundException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotInvalidCredentialException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotLCMManifestFileNotFoundException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotServerEndpointException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotSoftwareCompatibilitySetFileNotFoundException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotUnknownHostException;
import com.vmware.evo.sddc.lcm.model.depot.exception.PartnerBundleMetadataDownloadException;
import com.vmware.evo.sddc.lcm.model.depot.exception.PartnerBundleMetadataNotFoundException;
import com.vmware.evo.sddc.lcm.model.depot.exception.VxRailNgDepotDownloaderException;
import com.vmware.evo.sddc.lcm.model.error.BundleDepotErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.VxRailNgDepotDownloaderErrorCodes;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductBinary;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import jakarta.annotation.PostConstruct;
import jakarta.validation.Validator;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * Spring singleton that is active only under the depot profile. Apart from the injected
 * collaborators, its state is configuration read from properties at startup; after that it changes
 * only through setLocalBaseDir and setLcmSupportedManifestVersion, so concurrent callers share
 * those fields and whatever state the downloaders keep.
 */
@Component("com.vmware.evo.sddc.lcm.bundle.download.depot.DepotBundleDownloadServiceImpl")
@Scope("singleton")
@Profile("depot")
public class DepotBundleDownloadServiceImpl implements DownloadService {

    private static final Logger logger = LcmLogger.getLogger(DepotBundleDownloadServiceImpl.class);

    /**
     * Appended to each manifest file name to get the name of its detached signature. For example,
     * a manifest named m1 is checked against m1.sig, which is read from the same remote manifests
     * location and stored beside the manifest locally.
     */
    private static final String SIGNATURE_FILE_EXTENSION = ".sig";

    /**
     * Artifact labels passed to the private five-argument downloadFile overload. They appear only
     * in its log lines and error messages and never become part of a path.
     */
    private static final String pvcArtifactName = "Pvc";
    private static final String pvcSigArtifactName = "Pvc Signature";
    private static final String vCUpgradeArtifactName = "vCenter Upgrade Info";
    private static final String vCUpgradeSigArtifactName = "vCenter Upgrade Info Signature";
    private static final String vCUpgradeSha256ArtifactName = "vCenter Upgrade Info SHA256";

    /**
     * Shared by the static decode method. A single Gson instance is thread-safe, so concurrent
     * manifest parsing can reuse it.
     */
    private static final Gson gson = new Gson();

    /**
     * Root for every local path this class builds: the manifests and bundles subdirectories, index
     * files, the tmpDir used for catalogs and upgrade info, and the input spec directory. Changing
     * it through setLocalBaseDir does not recreate the directories that createLocalDirs made at
     * startup.
     */
    @Value("${lcm.depot.adapter.local.baseDir}")
    @VisibleForTesting
    String localBaseDir;

    /**
     * Subdirectory name for downloaded input specs. getLocalAsyncPatchInputSpecFilePath leaves it
     * out when localBaseDir already contains this text anywhere in it.
     */
    @Value("${lcm.depot.adapter.local.input.spec.dirname:inputSpecs}")
    private String asyncPatchInputSpecDirname;

    @Value("${lcm.depot.adapter.manifest.file.extension:manifest}")
    private String manifestFileExtension;

    /**
     * Prefix for the trusted certificate path in checkManifestSignature, joined to
     * trustedBundleSignatureFilePath with the platform separator.
     */
    @Value("${app.home:}")
    private String appHome;

    /**
     * When true, getBundleManifestFiles also fetches a .sig for each manifest and rejects any
     * manifest whose signature does not verify. When false, manifests are returned without any
     * check.
     */
    @Value("${lcm.depot.adapter.enableBundleSignatureValidation}")
    @VisibleForTesting
    Boolean enableBundleSignatureValidation;

    /**
     * Relative to appHome. checkManifestSignature joins the two to find the certificate that
     * signatures are verified against.
     */
    @Value("${lcm.depot.adapter.trustedBundleSignatureFilePath:conf/lcm_bundle_trusted_sig.cert}")
    private String trustedBundleSignatureFilePath;

    @Value("${lcm.depot.adapter.partnerBundleMetadata.updated.filename:vxrailPartnerBundleMetadata.json}")
    private String updatedPartnerBundleMetadata;

    @Value("${lcm.core.supported.lcmManifest.version:1}")
    private String lcmSupportedManifestFileVersion;

    /**
     * Remote directory for vSAN HCL files used by downloadVsanHclFileByName, either on its own or
     * below the metadata path when the depot service is configured.
     */
    @Value("${vsan.hcl.file.download.default.dir:vsan/hcl}")
    private String vsanHclDownloadDir;

    /**
     * Local file name for the index fetched by the sku-based getIndexFile overload; the file is
     * stored directly under localBaseDir.
     */
    @Value("${lcm.depot.adapter.remote.index.filename:index.v3}")
    @VisibleForTesting
    String indexFilename;

    /**
     * Subdirectory of localBaseDir that holds downloaded manifests and their signature files side
     * by side.
     */
    @Value("${lcm.depot.adapter.remote.manifests.dirname:manifests}")
    @VisibleForTesting
    String manifestsDirname;

    /**
     * Subdirectory of localBaseDir that holds bundle tar files and the per-bundle folders of
     * deduplicated bundles.
     */
    @Value("${lcm.depot.adapter.remote.bundles.dirname:bundles}")
    private String bundlesDirname;

    /**
     * Remote directory prefix that the getIndexFile overload taking an explicit file name puts in
     * front of the index name.
     */
    @Value("${lcm.depot.adapter.remote.repoDir}")
    @VisibleForTesting
    String remoteRepoDir;

    /**
     * Default local names used when callers give no destination; each is placed under
     * localBaseDir/tmpDir by the path helpers.
     */
    @Value("${lcm.depot.adapter.lcmProductVersionCatalogFile:productVersionCatalog.json}")
    String lcmProductVersionCatalogFile;

    @Value("${lcm.depot.adapter.lcmProductVersionCatalogSigFile:productVersionCatalog.sig}")
    String lcmProductVersionCatalogSigFile;

    @Value("${lcm.depot.adapter.vCenterUpgradeInfoFile:upgrade_info.xml}")
    String vCenterUpgradeInfoFile;

    @Value("${lcm.depot.adapter.vCenterUpgradeInfoSigFile:upgrade_info.sig}")
    String vCenterUpgradeInfoSigFile;

    @Value("${lcm.depot.adapter.vCenterUpgradeInfoSha256File:upgrade_info.xml.sha256}")
    String vCenterUpgradeInfoSha256File;

    /**
     * Local file names stored directly under localBaseDir, unlike the tmpDir files above.
     */
    @Value("${lcm.depot.adapter.lcmManifestFile:lcmManifest.json}")
    private String lcmManifestFile;

    @Value("${lcm.depot.adapter.softwareCompatibilitySetsFile:softwareCompatibilitySets.json}")
    private String softwareCompatibilitySetsFile;

    /**
     * Local name of the LCM manifest index, which downloadLCMManifestIndex always writes to
     * directly under localBaseDir.
     */
    @Value("${lcm.depot.adapter.remote.lcmManifestIndex.filename:lcmManifestIndex}")
    private String lcmManifestIndexFilename;

    /**
     * Local name of the partner bundle metadata file, stored directly under localBaseDir by
     * downloadPartnerBundleMetadata.
     */
    @Value("${lcm.depot.adapter.partnerBundleMetadata.filename:partnerBundleMetadata.json}")
    private String partnerBundleMetadata;

    /**
     * Retry budget of downloadWithRetry. Only attempts that leave the partial file no larger count
     * against it, because each attempt that adds bytes resets the counter, so a slow but
     * progressing download can take many more attempts than this number.
     */
    @Value("${lcm.depot.adapter.remote.bundles.download.retries.max:3}")
    private int maxRetries;

    /**
     * Pause between attempts in downloadWithRetry, in seconds; it is turned into milliseconds for
     * Thread.sleep.
     */
    @Value("${lcm.depot.adapter.remote.bundles.download.retires.delay.seconds:60}")
    private int downloadRetryDelayInSeconds;

    /**
     * Overall budget for one downloadWithRetry call, measured from its first attempt; the default
     * 43200 seconds is 12 hours. It is checked only after a failed attempt, so a single long
     * attempt can run past it.
     */
    @Value("${lcm.depot.adapter.remote.bundles.download.retires.timeout.seconds:43200}")
    private int downloadTimeoutInSeconds;

    /**
     * Its hostname and port appear in most error messages and are the host and port reported for
     * VCF_DEPOT bundle downloads. It is not used to choose a downloader.
     */
    @Autowired
    @VisibleForTesting
    DepotConfig downloadConfig;

    /**
     * Asked on each call whether an offline depot is configured. That answer decides the
     * downloader for non-VCF_DEPOT depot types and the source of the compatibility matrix.
     */
    @Autowired
    private DepotConfigClient depotConfigClient;

    /**
     * Consulted only to choose the default local path for the LCM manifest download.
     */
    @Autowired
    FeatureRepository featureRepository;

    /**
     * Builds remote paths for bundles, binaries, manifests, indexes, catalogs and metadata; this
     * class only joins local paths itself.
     */
    @Autowired
    DepotUtil depotUtil;

    @Autowired
    LocalDepotUtil localDepotUtil;

    /**
     * Default downloader. It serves manifests, indexes, catalogs and metadata, plus bundles from
     * VCF_DEPOT or from an offline depot. Its depot-service state also selects several remote
     * paths and error codes.
     */
    @Autowired
    @Qualifier("depotDownloader")
    @VisibleForTesting
    DepotDownloader depotDownloader;

    @Autowired
    @Qualifier("vxRailDepotDownloader")
    private VxRailDepotDownloader vxRailDepotDownloader;

    /**
     * Used for bundles only when the depot type is not VCF_DEPOT and no offline depot is
     * configured, and to fetch online compatibility metadata.
     */
    @Autowired
    @Qualifier("vxRailNgDepotDownloader")
    private VxRailNgDepotDownloader vxRailNgDepotDownloader;

    @Autowired
    @Qualifier("lcmValidator")
    private Validator validator;

    /**
     * Decides whether a parsed manifest applies to this setup and whether a new install element
     * may be downloaded.
     */
    @Autowired
    private BundleUtils bundleUtils;

    /**
     * Creates the symlinks that let getDedupBundle reuse binaries already on disk instead of
     * downloading them again.
     */
    @Autowired
    private FileService fileService;

    private final String VERSION_PREFIX = "v";

    /**
     * Runs once after injection to create localBaseDir/manifests and localBaseDir/bundles,
     * including any missing parents. Failures are only logged, so the bean still starts, and a
     * failure on the first directory does not stop the attempt on the second. Later writes into a
     * missing directory then fail inside the downloader instead.
     */
    @PostConstruct
    public void createLocalDirs() {
        String localManifestDirectoryPath = getLocalManifestDirectoryPath();
        try {
            logger.debug("Creating local manifest directory: {}", localManifestDirectoryPath);
            FileUtils.forceMkdir(
                    com.vmware.vcf.common.util.GetNormalized.getNormalizedFile(localManifestDirectoryPath));
        } catch (IOException e) {
            logger.error("Error creation local manifest directory: {}. Exception: ", localManifestDirectoryPath, e);
        }

        String localBundleDirectoryPath = getLocalBundleDirectoryPath();
        try {
            logger.debug("Creating local bundle directory: {}", localBundleDirectoryPath);
            FileUtils.forceMkdir(
                    com.vmware.vcf.common.util.GetNormalized.getNormalizedFile(localBundleDirectoryPath));
        } catch (IOException e) {
            logger.error("Error creation local bundle directory: {}. Exception: ", localBundleDirectoryPath, e);
        }
    }

    /**
     * Picks the downloader by depot type. VCF_DEPOT maps to depotDownloader; every other type also
     * gets depotDownloader when an offline depot is configured and vxRailNgDepotDownloader
     * otherwise. The offline flag is asked of depotConfigClient on every call and is not cached
     * here.
     */
    private DepotDownloader getApplicableDepotDownloader(DepotType depotType) {
        if (depotType == DepotType.VCF_DEPOT) {
            return depotDownloader;
        } else if (depotConfigClient.isOfflineDepot()) {
            logger.debug("LCM offline depot is configured, using basic auth downloader");
            return depotDownloader;
        } else {
            logger.debug("Using VxRail NGSSO depot downloader");
            return vxRailNgDepotDownloader;
        }
    }

    /**
     * Checks credentials with the downloader getApplicableDepotDownloader picks for the depot
     * type. Exceptions from that downloader pass through unchanged.
     */
    public void validateUser(String user, String password, DepotType depotType)
            throws DepotUnknownHostException, DepotConnectionFailureException, DepotInvalidCredentialException,
            DepotIndexFileNotFoundException {
        getApplicableDepotDownloader(depotType).validateUser(user, password);
    }

    /**
     * Same as the three-argument form, but remoteFilePath is handed to the downloader's credential
     * check as well.
     */
    public void validateUser(String user, String password, DepotType depotType, String remoteFilePath)
            throws DepotUnknownHostException, DepotConnectionFailureException, DepotInvalidCredentialException,
            DepotIndexFileNotFoundException {
        getApplicableDepotDownloader(depotType).validateUser(user, password, remoteFilePath);
    }

    /**
     * Downloads every named manifest and its .sig in one batch through depotDownloader, then pairs
     * each local manifest with its local signature. Pairing by index is correct because both
     * LinkedHashMaps are built from the same list in the same order and collapse duplicate names
     * the same way. With skipMissingBundles true, a pair is kept only when both files exist after
     * the batch; with false, every pair is returned whether or not its files exist.
     */
    @VisibleForTesting
    List<Pair<File, File>> getBundleManifestAndSignatureFiles(String user, String password,
                                                              List<String> manifestFileNames,
                                                              boolean skipMissingBundles) throws IOException {
        logger.debug("Downloading bundle manifests and signatures from {}:{} for manifests {}",
                downloadConfig.getHostname(), downloadConfig.getPort(), manifestFileNames.toString());

        // For example, manifest names [a, b] give signature names [a.sig, b.sig], which keeps both
        // lists the same length and order.
        List<String> manifestSignatureFileNames =
                manifestFileNames.stream().map(s -> s + SIGNATURE_FILE_EXTENSION).collect(Collectors.toList());

        LinkedHashMap<String, String> sourceDestinationManifestsPathsMap =
                getRemoteLocalManifestFilePathsMap(manifestFileNames);

        LinkedHashMap<String, String> sourceDestinationSignaturesPathsMap =
                getRemoteLocalSignatureFilePathsMap(manifestSignatureFileNames);

        // A plain HashMap is enough for the batch download because order matters only in the two
        // source maps, which are read back below.
        Map<String, String> combinedManifestsAndSignatures = new HashMap<>();
        combinedManifestsAndSignatures.putAll(sourceDestinationManifestsPathsMap);
        combinedManifestsAndSignatures.putAll(sourceDestinationSignaturesPathsMap);

        // A fresh default monitor is used because manifest downloads report no progress to
        // callers. skipMissingBundles is also forwarded to the downloader.
        depotDownloader.downloadManifestFiles(user, password,
                combinedManifestsAndSignatures, new DefaultDownloadProgressMonitorImpl(), skipMissingBundles);

        List<String> destinationManifestFilePaths = new ArrayList<>(sourceDestinationManifestsPathsMap.values());
        List<String> destinationSignatureFilePaths = new ArrayList<>(sourceDestinationSignaturesPathsMap.values());
        List<Pair<File, File>> destinationFilePaths = new ArrayList<>();

        for (int i = 0; i < destinationManifestFilePaths.size(); ++i) {
            File manifestFile = com.vmware.vcf.common.util.GetNormalized.getNormalizedFile(
                    destinationManifestFilePaths.get(i));
            File signatureFile = com.vmware.vcf.common.util.GetNormalized.getNormalizedFile(
                    destinationSignatureFilePaths.get(i));

            // Example: with skipMissingBundles true and only a.sig missing, the pair for a is
            // dropped and the pair for b is kept. With false, both pairs come back and the
            // signature check receives whatever is on disk.
            if (skipMissingBundles && manifestFile.exists() && signatureFile.exists()) {
                destinationFilePaths.add(Pair.of(manifestFile, signatureFile));
            } else if (!skipMissingBundles) {
                destinationFilePaths.add(Pair.of(manifestFile, signatureFile));
            }
        }

        return destinationFilePaths;
    }

    /**
     * Downloads bundle from the remote depot to the local folder. Returns the local file.
     *
     * @param user
     *            bundle depot user
     * @param password
     *            bundle depot password
     * @param bundle
     *            bundle to download
     * @param progressIndicator
     *            object that monitors the download progress
     * @return local bundle file
     */
    public File getBundle(String user, String password, Bundle bundle, DownloadProgressIndicator progressIndicator)
            throws DepotUnknownHostException, DepotConnectionFailureException, DepotInvalidCredentialException,
            BundleNotFoundException, BundleDownloadFailureException, DepotServerEndpointException,
            MalformedURLException, URISyntaxException, IOException {
        // Only BundleType.VXRAIL bundles take the VXRAIL_DEPOT branch. Every other bundle type is
        // treated as VCF_DEPOT, and that choice also decides the downloader used.
        DepotType depotType = bundle.getBundleType() == BundleType.VXRAIL ? DepotType.VXRAIL_DEPOT : DepotType.VCF_DEPOT;
        DepotDownloader currentBundleDownloader = getApplicableDepotDownloader(depotType);
        String bundleFile = bundle.getTarFile();
        String sourcePath = null;
        String destinationPath = null;
        String host = null;
        Integer port = null;

        logger.debug("Getting bundle {} from remote server fileName:{}", bundle.getBundleId(), bundleFile);

        switch (depotType) {
            case VCF_DEPOT:
                sourcePath = depotUtil.getRemoteBundleFilePath(bundleFile);
                destinationPath = getLocalBundleFilePath(bundleFile, bundle.getBundleName());
                host = downloadConfig.getHostname();
                port = downloadConfig.getPort();
                break;
            case VXRAIL_DEPOT:
                sourcePath = bundleFile;
                destinationPath = getLocalBundleFilePath(FilenameUtils.getName(bundleFile), bundle.getBundleName());
                logger.info("Bundle local file location: {}", destinationPath);
                // This conversion runs outside the try block, so a malformed or relative tarFile
                // throws URISyntaxException or MalformedURLException straight to the caller before
                // any download starts.
                host = new URI(bundleFile).toURL().getHost();
                break;
            default:
                break;
        }

        try {
            logger.info("Downloading bundle from sourcePath {} to destinationPath {}", sourcePath, destinationPath);
            // With a caller-supplied indicator, no resume flag is passed. The anonymous monitor
            // forwards only byte counts and the cancel flag and ignores the start and end events.
            if (progressIndicator != null) {
                DownloadProgressIndicator localProgressIndicator = progressIndicator;
                currentBundleDownloader.downloadFile(user, password, sourcePath,
                        destinationPath, new DownloadProgressMonitor() {
                            @Override
                            public void start(String src, String dest, long size) {
                            }

                            @Override
                            public void progress(long transferred) {
                                localProgressIndicator.setBytesDownloaded(transferred);
                            }

                            @Override
                            public void end() {
                            }

                            @Override
                            public AtomicBoolean isDownloadCancelled() {
                                return localProgressIndicator.isDownloadCancelled();
                            }
                        });
            } else {
                // Without an indicator, nothing is downloaded when either path is blank.
                if (StringUtils.isNotBlank(sourcePath) && StringUtils.isNotBlank(destinationPath)) {
                    File file = GetNormalized.getNormalizedFile(destinationPath);
                    // An existing local file is resumed through the six-argument call with resume
                    // set to true; otherwise a plain download starts from scratch.
                    if (file.exists()) {
                        // This is a fallback to download file with resume logic in case we don't have the progress
                        // indicator
                        currentBundleDownloader.downloadFile(user, password, sourcePath, destinationPath,
                                new DefaultDownloadProgressMonitorImpl(), true);
                    } else {
                        currentBundleDownloader.downloadFile(user, password, sourcePath, destinationPath);
                    }

                }
            }
        } catch (HTTPException e) {
            // Status codes map to exception types: 401 to invalid credentials, 404 to bundle not
            // found, the listed 5xx codes to a server endpoint error, and anything else (including
            // 506) to a generic download failure that carries the code.
            int httpStatusCode = e.getStatusCode();
            logger.error("Got Http error[" + httpStatusCode + "] while downloading bundle [" + sourcePath + "]");
            switch (httpStatusCode) {
            case 401:
                throw new DepotInvalidCredentialException(host + ":" + port, user,
                        "Error downloading bundle [" + sourcePath + "] from " + host + ":" + port + " for user " + user);
            case 404:
                throw new BundleNotFoundException(BundleDepotErrorCode.BUNDLE_NOT_FOUND_ERROR
                        .withArgs(bundle.getBundleId(), host, port, sourcePath));
            case 500: case 501: case 502: case 503: case 504: case 505: case 507:
                throw new DepotServerEndpointException(bundle.getBundleId(),
                        "Error downloading bundle [" + sourcePath + "] from " + host + ":" + port, e);
            default:
                throw new BundleDownloadFailureException(BundleDepotErrorCode.BUNDLE_DOWNLOAD_FAILURE
                        .withArgs(bundle.getBundleId(), host, port, sourcePath, httpStatusCode));
            }
        } catch (UnknownHostException e) {
            logger.error("Got UnknownHostException connecting to " + host + ":" + port);
            throw new DepotUnknownHostException(host,
                    "Error connecting to " + host + ":" + port, e);
        } catch (IOException e) {
            logger.error("Got IOException while downloading bundle [" + sourcePath + "]: " + e.getMessage());
            throw new DepotConnectionFailureException(
                    BundleDepotErrorCode.DEPOT_CONNECTION_FAILURE_BUNDLE_DOWNLOAD_ERROR
                            .withArgs(sourcePath, host + ":" + port),
                    e);
        } catch (Exception e) {
            // Any other failure, including runtime errors from the downloader, is reported as a
            // connection failure with the original exception attached.
            logger.error("Got exception while downloading bundle [" + sourcePath + "]", e);

            throw new DepotConnectionFailureException(
                    BundleDepotErrorCode.DEPOT_CONNECTION_FAILURE_BUNDLE_DOWNLOAD_ERROR
                            .withArgs(sourcePath, host + ":" + port),
                    e);
        }

        return GetNormalized.getNormalizedFile(destinationPath);
    }

    /**
     * Uses the default layout under the local bundles directory by passing a null destDir to the
     * full overload.
     */
    public File getDedupBundle(String user, String password, Bundle bundle,
            DownloadProgressIndicator progressIndicator, Map<String, String> existingBinariesPath)
            throws DepotUnknownHostException, DepotConnectionFailureException,
            DepotInvalidCredentialException, IOException, URISyntaxException, BundleDownloadFailureException,
            DepotServerEndpointException, BundleNotFoundException {
        return getDedupBundle(null, user, password, bundle, progressIndicator, existingBinariesPath);
    }

    /**
     * Runs one binary download through downloadWithRetry and turns the last failure into a depot
     * exception. Error text names depotURL when it is set and host:port otherwise; for example,
     * host h, port 443 and no depotURL give h:443.
     */
    void downloadFile(String user, String password, Bundle bundle,
            DownloadProgressIndicator progressIndicator, String sourcePath,
            String destinationPath, String host, int port, String depotURL,
            DepotDownloader currentBundleDownloader)
            throws DepotConnectionFailureException, DepotUnknownHostException, DepotInvalidCredentialException,
            BundleNotFoundException, DepotServerEndpointException, BundleDownloadFailureException {
        try {
            logger.info("Downloading file from sourcePath {} to destinationPath {}", sourcePath, destinationPath);
            downloadWithRetry(user, password, sourcePath, destinationPath,
                    progressIndicator, currentBundleDownloader);
        } catch (HTTPException e) {
            int httpStatusCode = e.getStatusCode();
            logger.error("Got Http error[" + httpStatusCode + "] while downloading bundle [" + sourcePath + "]");
            String errorHost = StringUtils.isEmpty(depotURL) ? host + ":" + port : depotURL;
            switch (httpStatusCode) {
            case 401:
                throw new DepotInvalidCredentialException(errorHost, user,
                        "Unauthorized Access. Error downloading bundle [" + sourcePath + "] from "
                                + errorHost);
            case 404:
                // The 404 and default branches ask depotDownloader, not currentBundleDownloader,
                // whether the depot service is configured. When it is, they use the depot-service
                // error codes with depotURL instead of host and port.
                if (depotDownloader.isFDSConfigured()) {
                    throw new BundleNotFoundException(BundleDepotErrorCode.BUNDLE_NOT_FOUND_IN_DEPOT_SERVICE
                            .withArgs(bundle.getBundleId(), depotURL, sourcePath));
                } else {
                    throw new BundleNotFoundException(BundleDepotErrorCode.BUNDLE_NOT_FOUND_ERROR.withArgs(
                            bundle.getBundleId(), host,
                            port, sourcePath));
                }
            case 500:
            case 501:
            case 502:
            case 503:
            case 504:
            case 505:
            case 507:
                throw new DepotServerEndpointException(bundle.getBundleId(),
                        "Error downloading bundle [" + sourcePath + "] from " + errorHost, e);
            default:
                if (depotDownloader.isFDSConfigured()) {
                    throw new BundleDownloadFailureException(
                            BundleDepotErrorCode.BUNDLE_DOWNLOAD_FAILURE_FROM_DEPOT_SERVICE.withArgs(
                                    bundle.getBundleId(), depotURL, sourcePath, httpStatusCode));
                } else {
                    throw new BundleDownloadFailureException(
                            BundleDepotErrorCode.BUNDLE_DOWNLOAD_FAILURE.withArgs(bundle.getBundleId(), host,
                                    port, sourcePath, httpStatusCode));
                }
            }
        } catch (UnknownHostException e) {
            logger.error("Unknown host error", e);
            String errorHost = StringUtils.isEmpty(depotURL) ? host + ":" + port : depotURL;
            throw new DepotUnknownHostException(depotURL, "Error connecting to " + errorHost, e);
        } catch (IOException e) {
            logger.error("Got IOException while downloading bundle [" + sourcePath + "]: " + e.getMessage());
            String errorHost = StringUtils.isEmpty(depotURL) ? host + ":" + port : depotURL;
            throw new DepotConnectionFailureException(
                    BundleDepotErrorCode.DEPOT_CONNECTION_FAILURE_BUNDLE_DOWNLOAD_ERROR
                            .withArgs(sourcePath, errorHost),
                    e);
        } catch (Exception e) {
            // The RuntimeException that downloadWithRetry throws on timeout or on an interrupted
            // sleep ends up here and is reported as a connection failure.
            logger.error("Got exception while downloading bundle [" + sourcePath + "]", e);
            String errorHost = StringUtils.isEmpty(depotURL) ? host + ":" + port : depotURL;
            throw new DepotConnectionFailureException(
                    BundleDepotErrorCode.DEPOT_CONNECTION_FAILURE_BUNDLE_DOWNLOAD_ERROR
                            .withArgs(sourcePath, errorHost),
                    e);
        }
    }

    /**
     * Lets the downloader chosen for the credential's own depot type validate it against the given
     * model DepotConfig. That model type is different from the injected downloadConfig.
     */
    public void validateDepotUserCredential(DepotUserCred depotCredential,
            com.vmware.evo.sddc.lcm.model.depot.DepotConfig depotConfig)
            throws DepotUnknownHostException, DepotInvalidCredentialException,
            DepotConnectionFailureException, DepotIndexFileNotFoundException, URISyntaxException {
        getApplicableDepotDownloader(depotCredential.getDepotType()).validateUser(depotCredential, depotConfig);
    }

    /**
     * Builds a bundle directory binary by binary instead of fetching one tar. Binaries whose
     * checksum appears in existingBinariesPath are symlinked from the existing file; the rest are
     * downloaded with retries. The result is the parent directory of the last destination handled.
     * progressIndicator is dereferenced without a null check in both loops, so callers must supply
     * one.
     */
    public File getDedupBundle(String destDir, String user, String password, Bundle bundle,
            DownloadProgressIndicator progressIndicator, Map<String, String> existingBinariesPath)
            throws DepotUnknownHostException, DepotConnectionFailureException, DepotInvalidCredentialException,
            IOException, URISyntaxException, BundleDownloadFailureException, DepotServerEndpointException,
            BundleNotFoundException {
        DepotType depotType = bundle.getBundleType() == BundleType.VXRAIL ? DepotType.VXRAIL_DEPOT : DepotType.VCF_DEPOT;
        DepotDownloader currentBundleDownloader = getApplicableDepotDownloader(depotType);
        Map<String, String> binaryNameAndBinaryDownloadUrls = new HashMap<>();
        List<String> binarySymlinkSourcePaths = new ArrayList<>();
        String bundleFile = bundle.getTarFile();

        // Checksums are the dedup key: a binary whose checksum is a key of existingBinariesPath is
        // linked, not downloaded. Download entries are keyed by file name, so when two binaries
        // share a file name only the later one's URL is kept.
        if (bundle.getBundleElements() != null) {
            for (BundleElement bundleElement : bundle.getBundleElements()) {
                for (ProductBinary productBinary : bundleElement.getProductBinaries()) {
                    if (!CollectionUtils.isEmpty(existingBinariesPath)
                            && existingBinariesPath.containsKey(productBinary.getChecksum())) {
                        binarySymlinkSourcePaths.add(
                                existingBinariesPath.get(productBinary.getChecksum()));
                    } else {
                        String binaryName = productBinary.getFileName();
                        // The remote location comes from DepotUtil, built from the element's
                        // software type name and the binary file name.
                        String binaryDownloadUrl = depotUtil.getRemoteBinaryFilePath(
                                bundleElement.getBundleSoftwareType().name(),
                                binaryName);
                        binaryNameAndBinaryDownloadUrls.put(binaryName, binaryDownloadUrl);
                    }
                }
            }
        }

        logger.debug("Fetched Bundle files {} to be downloaded for bundle {}", binaryNameAndBinaryDownloadUrls
                .values(), bundle.getBundleId());
        // A bundle with no elements, or with elements that have no product binaries, leaves both
        // collections empty and is rejected here before anything is written to disk.
        if (CollectionUtils.isEmpty(binaryNameAndBinaryDownloadUrls)
                && CollectionUtils.isEmpty(binarySymlinkSourcePaths)) {
            String errMsg = "Invalid bundle provided without metadata regarding the artifacts to be" + " downloaded";
            logger.error(errMsg);
            throw new LcmException(LcmErrorCode.BUNDLE_DOWNLOAD_INVALID_DATA, errMsg);
        }
        String sourcePath = null;
        String destinationPath = null;
        String host = null;
        Integer port = null;
        String depotURL = null;
        logger.debug("Getting bundle {} from remote server fileName:{}", bundle.getBundleId(), bundleFile);
        // Symlinks are created before any download, and each one reports its source file's length
        // through setBytesDownloaded. An IllegalStateException from FileService becomes
        // FILE_NOT_FOUND for the source path; an IOException becomes LCM_SYMLINK_CREATION_ERROR.
        for (String binarySymlinkSourcePath : binarySymlinkSourcePaths) {
            destinationPath = getLocalBundleFilePathForDedupBundle(destDir, bundle.getBundleId(),
                    bundle.getBundleType(),
                    FilenameUtils.getName(binarySymlinkSourcePath), bundle.getBundleName());
            logger.info("Creating binary symlink of source binary {} to destination {}", binarySymlinkSourcePath,
                    destinationPath);
            File sourceBinaryFile = com.vmware.vcf.common.util.GetNormalized.getNormalizedFile(binarySymlinkSourcePath);
            try {
                fileService.createFileSymlink(sourceBinaryFile.toPath(), Paths.get(destinationPath));
            } catch (IllegalStateException ex) {
                throw new LcmException(
                        LcmErrorCode.FILE_NOT_FOUND.withArgs(
                                sourceBinaryFile.toPath()), ex);
            } catch (IOException ex) {
                throw new LcmException(
                        LcmErrorCode.LCM_SYMLINK_CREATION_ERROR.withArgs(sourceBinaryFile.toPath(),
                                destinationPath), ex);
            }
            progressIndicator.setBytesDownloaded(sourceBinaryFile.length());
        }
        // Iteration follows the HashMap, so the download order does not follow the order of the
        // bundle's elements.
        for (Map.Entry<String, String> entry : binaryNameAndBinaryDownloadUrls.entrySet()) {
            switch (depotType) {
            case VCF_DEPOT:
                sourcePath = entry.getValue();
                // With no destDir, the full remote URL is passed on and only its last segment is
                // kept under bundles/<bundleId>/<bundleName>. With a destDir, the bare file name
                // is appended to destDir. Example: destDir /tmp/d and binary x.iso give
                // /tmp/d/x.iso.
                String binaryDownloadUrl =
                        StringUtils.isEmpty(destDir) ? entry.getValue() : entry.getKey();
                destinationPath = getLocalBundleFilePathForDedupBundle(destDir,
                        bundle.getBundleId(),
                        bundle.getBundleType(), binaryDownloadUrl, bundle.getBundleName());
                host = downloadConfig.getHostname();
                port = downloadConfig.getPort();
                // depotURL is set only when the depot service is configured; otherwise it stays
                // null and error messages fall back to host:port.
                if (depotDownloader.isFDSConfigured()) {
                    depotURL = depotDownloader.getDepotServiceUrl();
                }
                break;
            // For VXRAIL_DEPOT, every map entry downloads the same tarFile to the same local file.
            // The port falls back to the scheme's default when the URL has none, for example 443
            // for an https URL without a port.
            case VXRAIL_DEPOT:
                sourcePath = bundleFile;
                destinationPath =
                        getLocalBundleFilePathForDedupBundle(destDir, bundle.getBundleId(),
                                bundle.getBundleType(),
                        FilenameUtils.getName(bundleFile), bundle.getBundleName());
                URL vxRailBundleUrl = new URI(bundleFile).toURL();
                host = vxRailBundleUrl.getHost();
                port = vxRailBundleUrl.getPort() != -1 ? vxRailBundleUrl.getPort() : vxRailBundleUrl.getDefaultPort();
                break;
            default:
                break;
            }
            // Cancellation is checked before each download but not in the symlink loop. A
            // cancelled run stops early and still returns the parent of the destination computed
            // just before the check.
            if (progressIndicator.isDownloadCancelled().get()) {
                break;
            }
            logger.info("Bundle local file location: {}", destinationPath);
            downloadFile(user, password, bundle, progressIndicator, sourcePath, destinationPath, host, port,
                    depotURL, currentBundleDownloader);


        }
        // destinationPath is set at this point because the empty-input check guarantees at least
        // one loop iteration. Example: the last destination bundles/b1/n/x.iso returns the folder
        // bundles/b1/n.
        String destinationParentPath = new File(destinationPath).getParent();
        return com.vmware.vcf.common.util.GetNormalized.getNormalizedFile(destinationParentPath);
    }

    /**
     * Wraps the list form with skipMissingBundles false, which returns one entry per distinct
     * name, so index 0 is the requested manifest. Signature checking applies when it is enabled.
     */
    public File getBundleManifestFile(String user, String password, String manifestFileName)
            throws URISyntaxException, IOException, BundleInvalidSignatureException {
        logger.debug("Downloading bundle manifest from remote server fileName:{}", manifestFileName);

        List<File> singleManifestList =
                getBundleManifestFiles(user, password, Arrays.asList(manifestFileName));
        return singleManifestList.get(0);
    }

    /**
     * Downloads the named manifests into the local manifests directory and returns their local
     * files in request order. With validation on, each manifest is checked against its .sig, and
     * the first failure deletes that pair and throws, leaving earlier files in place. With
     * validation off, only manifests are fetched, and skipMissingBundles filters on the manifest's
     * existence alone.
     */
    private List<File> getBundleManifestFiles(String user, String password, List<String> manifestFileNames,
                                              boolean skipMissingBundles)
            throws URISyntaxException, IOException, BundleInvalidSignatureException {
        logger.debug("Downloading bundle manifest from remote server fileNames:{}", manifestFileNames.toString());

        if (enableBundleSignatureValidation) {
            List<Pair<File, File>> manifestsAndSignature =
                    getBundleManifestAndSignatureFiles(user, password, manifestFileNames, skipMissingBundles);

            for (int i = 0; i < manifestsAndSignature.size(); ++i) {
                File manifestFile = manifestsAndSignature.get(i).getLeft();
                File sigFile = manifestsAndSignature.get(i).getRight();
                checkManifestSignature(null, manifestFile, sigFile);
            }
            return manifestsAndSignature.stream().map(Pair::getLeft).collect(Collectors.toList());
        } else {
            Map<String, String> sourceDestinationPathsMap = getRemoteLocalManifestFilePathsMap(manifestFileNames);
            depotDownloader.downloadManifestFiles(user, password, sourceDestinationPathsMap,
                    new DefaultDownloadProgressMonitorImpl(), skipMissingBundles);

            List<File> destinationFilePaths = new ArrayList<>();

            for (Map.Entry<String, String> entry : sourceDestinationPathsMap.entrySet()) {
                File manifestFile = com.vmware.vcf.common.util.GetNormalized.getNormalizedFile(entry.getValue());

                if (skipMissingBundles && manifestFile.exists()) {
                    destinationFilePaths.add(manifestFile);
                } else if (!skipMissingBundles) {
                    destinationFilePaths.add(manifestFile);
                }
            }

            return destinationFilePaths;
        }
    }

    /**
     * Public form that never skips, so each distinct requested name yields a File whether or not
     * it exists locally.
     */
    public List<File> getBundleManifestFiles(String user, String password, List<String> manifestFileNames)
            throws URISyntaxException, IOException, BundleInvalidSignatureException {
        return getBundleManifestFiles(user, password, manifestFileNames, false);
    }

    /**
     * Signatures are fetched from the remote manifests location and stored beside the local
     * manifests. Download errors are not remapped.
     */
    public File getBundleSignatureFile(String user, String password, String manifestSignatureFileName)
            throws URISyntaxException, IOException {
        logger.debug("Downloading bundle manifest from remote server fileName:{}", manifestSignatureFileName);
        return getFile(user, password, depotUtil.getRemoteManifestFilePath(manifestSignatureFileName),
                getLocalSignatureFilePath(manifestSignatureFileName));
    }

    /**
     * Fetches the sku-specific index that DepotUtil locates and writes it to localBaseDir under
     * indexFilename, whatever the sku is.
     */
    public File getIndexFile(String user, String password, String sku) throws URISyntaxException, IOException {
        String remoteIndexFile = depotUtil.getRemoteIndexFilePath(sku);
        logger.debug("Downloading index file from remote server fileName:{}", remoteIndexFile);
        return getFile(user, password, remoteIndexFile, getLocalIndexFilePath());
    }

    /**
     * Builds the remote name here. A blank sku gives <remoteRepoDir>/<fileName>; otherwise the sku
     * is added after a dot, so fileName index.v3 and sku abc give <remoteRepoDir>/index.v3.abc.
     * The local copy is named fileName, without the sku.
     */
    public File getIndexFile(String user, String password, String sku, String fileName)
            throws URISyntaxException, IOException {
        String remoteIndexFile = "";
        if (org.apache.commons.lang3.StringUtils.isBlank(sku)) {
            remoteIndexFile = String.format("%s/%s", remoteRepoDir, fileName);
        } else {
            remoteIndexFile = String.format("%s/%s", remoteRepoDir, fileName.concat(".").concat(sku));
        }

        logger.debug("Downloading index file from remote server fileName:{}", remoteIndexFile);
        return getFile(user, password, remoteIndexFile, getLocalIndexFilePath(fileName));
    }

    /**
     * Plain download through depotDownloader with no status-code translation; HTTP and I/O errors
     * reach the caller exactly as the downloader throws them.
     */
    public File getFile(String user, String password, String sourcePath, String destinationPath)
            throws URISyntaxException, IOException {
        depotDownloader.downloadFile(user, password, sourcePath, destinationPath);

        return com.vmware.vcf.common.util.GetNormalized.getNormalizedFile(destinationPath);
    }

    /**
     * Returns true or throws; it never returns false. On any result other than VALID, both the
     * manifest and its signature are deleted quietly so the rejected pair is not picked up again.
     * The exception carries the verifier's result and bundleId, which is null when called from
     * getBundleManifestFiles.
     */
    @VisibleForTesting boolean checkManifestSignature(String bundleId, File manifestFile, File sigFile)
            throws BundleInvalidSignatureException {
        String sigCertFilePath = appHome + File.separator + trustedBundleSignatureFilePath;
        logger.debug("Using signature file {}", sigCertFilePath);
        SignatureVerifier.SignatureResult result =
                SignatureVerifier.verifySignature(manifestFile, sigFile, sigCertFilePath);
        if (result == SignatureVerifier.SignatureResult.VALID) {
            logger.debug("Valid signature for manifest file {}", manifestFile.getName());
            return true;
        } else {
            logger.error("Error verifying signature for manifest file {} error {}", manifestFile.getName(),
                    result);
            FileUtils.deleteQuietly(sigFile);
            FileUtils.deleteQuietly(manifestFile);
            throw new BundleInvalidSignatureException(BundleDepotErrorCode.BUNDLE_INVALID_SIGNATURE
                    .withArgs(manifestFile.getName(), bundleId, result.toString()));
        }
    }

    /**
     * Returns map of remote and local paths for the provided list of manifests
     */
    private LinkedHashMap<String, String> getRemoteLocalManifestFilePathsMap(List<String> manifestFilenames) {
        // Keys are remote paths, so a name listed twice collapses into one entry. Insertion order
        // follows the input list, which getBundleManifestAndSignatureFiles relies on when pairing
        // by index.
        LinkedHashMap<String, String> remoteLocalManifestFilePathsMap = new LinkedHashMap<>();

        for (String manifestFilename : manifestFilenames) {
            String remoteManifestFilePath = depotUtil.getRemoteManifestFilePath(manifestFilename);
            logger.debug("remoteManifestFilePath {}", remoteManifestFilePath);
            String localManifestFilePath = getLocalManifestFilePath(manifestFilename);
            remoteLocalManifestFilePathsMap.put(remoteManifestFilePath, localManifestFilePath);
        }
        logger.debug("remoteLocalManifestFilePathsMap {}", remoteLocalManifestFilePathsMap);
        return remoteLocalManifestFilePathsMap;
    }

    /**
     * Returns map of remote and local paths for the provided list of signatures
     */
    private LinkedHashMap<String, String> getRemoteLocalSignatureFilePathsMap(List<String> signatureFilenames) {
        // Signatures use the manifest path helpers on both sides: they are read from the remote
        // manifests location and saved in the local manifests directory.
        LinkedHashMap<String, String> remoteLocalSignaturesFilePathsMap = new LinkedHashMap<>();

        for (String signatureFilename : signatureFilenames) {
            String remoteSignatureFilePath = depotUtil.getRemoteManifestFilePath(signatureFilename);
            logger.debug("remoteSignatureFilePath {}", remoteSignatureFilePath);
            String localSignatureFilePath = getLocalSignatureFilePath(signatureFilename);
            remoteLocalSignaturesFilePathsMap.put(remoteSignatureFilePath, localSignatureFilePath);
        }
        logger.debug("remoteLocalSignaturesFilePathsMap {}", remoteLocalSignaturesFilePathsMap);
        return remoteLocalSignaturesFilePathsMap;
    }

    private String getLocalManifestDirectoryPath() {
        // With localBaseDir /d and the default name, this gives /d/manifests.
        return String.format("%s/%s", localBaseDir, manifestsDirname);
    }

    private String getLocalBundleDirectoryPath() {
        return String.format("%s/%s", localBaseDir, bundlesDirname);
    }

    private String getLocalIndexFilePath() {
        return String.format("%s/%s", localBaseDir, indexFilename);
    }

    private String getLocalIndexFilePath(String indexFileName) {
        return String.format("%s/%s", localBaseDir, indexFileName);
    }

    private String getLocalManifestFilePath(String manifestFilename) {
        // Manifests and signatures share this directory, so m and m.sig end up side by side.
        return String.format("%s/%s", this.getLocalManifestDirectoryPath(), manifestFilename);
    }

    /**
     * @param destDir optional destination directory; when blank, the local bundle directory is used
     * @param bundleId used only when no destination directory is given
     * @param bundleFileUrl holds either the binary file name or the path to the binary file
     */
    private String getLocalBundleFilePathForDedupBundle(String destDir, String bundleId, BundleType bundleType,
            String bundleFileUrl, String bundleName) throws IOException {
        // VXRAIL bundles ignore destDir and the bundle id and go straight into the bundles
        // directory under bundleFileUrl as given. Both callers pass only a file name here.
        if (BundleType.VXRAIL.equals(bundleType)) {
            return String.format("%s/%s", getLocalBundleDirectoryPath(), bundleFileUrl);
        } else {
            String bundleFilename = FilenameUtils.getName(bundleFileUrl);
            // With a destDir, the whole bundleFileUrl is appended as given and its parent
            // directories are created, so any directories in it are recreated under destDir.
            // Example: destDir /t and x.iso give /t/x.iso.
            if (!StringUtils.isBlank(destDir)) {
                String destinationDir = String.format("%s/%s", destDir, bundleFileUrl);
                Files.createDirectories(Paths.get(destinationDir).getParent());
                return destinationDir;
            } else {
                // Without a destDir the file goes to <bundles>/<bundleId>/<bundleName>/<last
                // segment>, with the folder created first. For example, a URL ending in esx/x.iso
                // with id b1 and name n gives <bundles>/b1/n/x.iso. bundleId and bundleName must
                // be non-null here because concat is called on them.
                File localBundleFolder = new File(getLocalBundleDirectoryPath(),
                        bundleId.concat(File.separator).concat(bundleName));
                Files.createDirectories(localBundleFolder.toPath());
                logger.debug("Updated local bundle file to be {}",
                        String.format("%s/%s", localBundleFolder.getPath(), bundleFilename));
                return String.format("%s/%s", localBundleFolder.getPath(), bundleFilename);
            }
        }

    }

    private String getLocalBundleFilePath(String bundleFilename, String bundleName) {
        return String.format("%s/%s", getLocalBundleDirectoryPath(), bundleFilename);
    }

    private String getLocalSignatureFilePath(String signatureFilename) {
        return String.format("%s/%s", this.getLocalManifestDirectoryPath(), signatureFilename);
    }

    private String getLocalAsyncPatchInputSpecFilePath(String inputSpecFileName){
        // The check is a plain substring test on localBaseDir. For example, base /d gives
        // /d/inputSpecs/spec.json, while a base that already contains inputSpecs anywhere gets
        // spec.json directly.
        if (!localBaseDir.contains(asyncPatchInputSpecDirname)) {
            return String.format("%s/%s/%s", localBaseDir, asyncPatchInputSpecDirname, inputSpecFileName);
        } else {
            return String.format("%s/%s", localBaseDir, inputSpecFileName);
        }
    }

    public void setLocalBaseDir(String localBaseDir) {
        // Changes every local path built afterwards; no directories are created for the new base.
        this.localBaseDir = localBaseDir;
    }

    public void setLcmSupportedManifestVersion(String lcmSupportedManifestFileVersion) {
        this.lcmSupportedManifestFileVersion = lcmSupportedManifestFileVersion;
    }
    
    private String getLocalSoftwareCompatibilitySetsFilePath() {
        // Stored directly under localBaseDir, unlike the catalog files, which go into tmpDir.
        return FilenameUtils.concat(localBaseDir, softwareCompatibilitySetsFile);
    }

    /**
     * Creates <localBaseDir>/tmpDir if it is missing and returns the absolute path of the catalog
     * file inside it. The signature helper and getLocalFilePath follow the same pattern with other
     * file names.
     */
    private String getLocalLCMProductVersionCatalogFilePath() throws IOException {
        File localTmpDir = GetNormalized
                .getNormalizedFile(FilenameUtils.concat(localBaseDir, "tmpDir"));
        Files.createDirectories(localTmpDir.getCanonicalFile().toPath());
        logger.debug("Creating local lcm product version catalog file: {}", FilenameUtils
                .concat(localTmpDir.getAbsolutePath(), lcmProductVersionCatalogFile));
        return FilenameUtils
                .concat(localTmpDir.getAbsolutePath(), lcmProductVersionCatalogFile);
    }

    private String getLocalLCMProductVersionCatalogSigFilePath() throws IOException {
        File localTmpDir = GetNormalized.getNormalizedFile(FilenameUtils.concat(localBaseDir, "tmpDir"));
        Files.createDirectories(localTmpDir.getCanonicalFile().toPath());
        logger.debug("Creating local lcm product version catalog sig file: {}",
                FilenameUtils.concat(localTmpDir.getAbsolutePath(), lcmProductVersionCatalogSigFile));
        return FilenameUtils.concat(localTmpDir.getAbsolutePath(), lcmProductVersionCatalogSigFile);
    }

    /**
     * The localBaseDir parameter shadows the field. Callers here pass the field, so results match
     * the catalog helpers, for example /d/tmpDir/upgrade_info.xml for the default upgrade info
     * name.
     */
    private String getLocalFilePath(String localBaseDir, String file) throws IOException {
        File localTmpDir = GetNormalized.getNormalizedFile(FilenameUtils.concat(localBaseDir, "tmpDir"));
        Files.createDirectories(localTmpDir.getCanonicalFile().toPath());
        logger.debug("Creating local file: {}", FilenameUtils.concat(localTmpDir.getAbsolutePath(), file));
        return FilenameUtils.concat(localTmpDir.getAbsolutePath(), file);
    }

    /**
     * Returns the LCM Manifest file
     */
    public File downloadLCMManifestFile(String user, String password)
            throws DepotConnectionFailureException, DepotInvalidCredentialException, DepotLCMManifestFileNotFoundException, DepotUnknownHostException {
        // A null destination lets the remote-path variant pick the local path from the feature
        // toggle.
        return downloadLCMManifestFile(user, password, null);
    }

    public File downloadLCMManifestFile(String user, String password, String destFilePath)
            throws DepotConnectionFailureException, DepotInvalidCredentialException, DepotLCMManifestFileNotFoundException, DepotUnknownHostException {
        String sourceLCMManifestFilePath = depotUtil.getRemoteLCMManifestPath();

        return downloadLCMManifestFileWithRemotePath(user, password, sourceLCMManifestFilePath, destFilePath);
    }

    /**
     * Fetches the unified release manifest from its own remote path but shares the local default
     * and error handling of the LCM manifest download.
     */
    public File downloadUnifiedReleaseManifestFile(String user, String password, String destFilePath)
            throws DepotConnectionFailureException, DepotInvalidCredentialException, DepotLCMManifestFileNotFoundException, DepotUnknownHostException {
        String sourceUrmFilePath = depotUtil.getRemoteUrmFilePath();

        return downloadLCMManifestFileWithRemotePath(user, password, sourceUrmFilePath, destFilePath);
    }

    public File downloadLCMManifestFileWithRemotePath(String user, String password, String remoteFilePath,
            String destFilePath)
            throws DepotConnectionFailureException, DepotInvalidCredentialException, DepotLCMManifestFileNotFoundException, DepotUnknownHostException {
        String destinationLCMManifestFilePath;
        // With a blank destination, a feature toggle picks the local file from LocalDepotUtil: the
        // unified release manifest path when the toggle is on, the LCM manifest path when it is
        // off.
        if (StringUtils.isBlank(destFilePath)) {
            destinationLCMManifestFilePath = featureRepository.isOn("feature.vcf.VGL-36098.unified.release.manifest")
                    ? localDepotUtil.getLocalUrmFilePath() : localDepotUtil.getLocalLcmManifestFilePath();
        } else {
            destinationLCMManifestFilePath = destFilePath;
        }

        try {
            logger.debug("Getting LCM 2.0 Manifest from remote: {} to local folder: {}", remoteFilePath,
                    destinationLCMManifestFilePath);
            depotDownloader.downloadFile(user, password, remoteFilePath, destinationLCMManifestFilePath);
        } catch (HTTPException e) {
            // 401 becomes invalid credentials, 404 a manifest-not-found for the remote path, and
            // any other status a manifest connection failure carrying that status. Non-HTTP
            // failures other than unknown host carry no status.
            int httpStatusCode = e.getStatusCode();
            logger.error("Got Http error[" + httpStatusCode + "] while downloading LCM 2.0 Manifest [" + remoteFilePath + "]");
            if (httpStatusCode == 401) {
                throw new DepotInvalidCredentialException(
                        downloadConfig.getHostname() + ":" + downloadConfig.getPort(),
                        user,
                        "Error downloading LCM 2.0 Manifest [" + remoteFilePath + "] from " +
                                downloadConfig.getHostname() + ":" + downloadConfig.getPort() + " for user " + user);
            } else if (httpStatusCode == 404) {
                throw new DepotLCMManifestFileNotFoundException(
                        downloadConfig.getHostname() + ":" + downloadConfig.getPort(), remoteFilePath,
                        "Error downloading LCM 2.0 Manifest Index [" + remoteFilePath + "]. LCM Manifest file not " +
                                "found.");
            } else {
                throw new DepotConnectionFailureException(
                        BundleDepotErrorCode.DEPOT_CONNECTION_FAILURE_MANIFEST_DOWNLOAD_ERROR
                                .withArgs(remoteFilePath, downloadConfig.getHostname() + ":" + downloadConfig.getPort(),
                                        user, httpStatusCode));
            }
        } catch (UnknownHostException e) {
            logger.error("Got UnknownHostException connecting to {}: {}", downloadConfig.getHostname(),
                    downloadConfig.getPort());
            throw new DepotUnknownHostException(downloadConfig.getHostname(), "Error connecting to " +
                    downloadConfig.getHostname() + ":" + downloadConfig.getPort(), e);
        } catch (Exception e) {
            logger.error("Got exception while downloading LCM 2.0 Manifest [" + remoteFilePath + "]", e);
            throw new DepotConnectionFailureException(
                    BundleDepotErrorCode.DEPOT_CONNECTION_FAILURE_MANIFEST_DOWNLOAD_ERROR
                            .withArgs(remoteFilePath, downloadConfig.getHostname() + ":" + downloadConfig.getPort(),
                                    user, ""), e);
        }

        return com.vmware.vcf.common.util.GetNormalized.getNormalizedFile(destinationLCMManifestFilePath);
    }

    public File downloadLCMManifestFileWithRemotePath(String user, String password, String remoteFilePath)
            throws DepotConnectionFailureException, DepotInvalidCredentialException, DepotLCMManifestFileNotFoundException, DepotUnknownHostException {
        return downloadLCMManifestFileWithRemotePath(user, password, remoteFilePath, null);
    }

    /**
     * Returns the LCM Manifest Index file
     */
    public File downloadLCMManifestIndex(String user, String password)
            throws DepotConnectionFailureException, DepotInvalidCredentialException, DepotLCMManifestFileNotFoundException, DepotUnknownHostException {
        // Always writes to <localBaseDir>/<lcmManifestIndexFilename>. HTTP errors map as in the
        // manifest download, except that statuses other than 401 and 404 use the index error code.
        String sourceLCMManifestIndexFilePath = depotUtil.getRemoteLCMManifestIndexPath();
        String destinationLCMManifestIndexFilePath = getLocalLCMManifestIndexFilePath();

        try {
            logger.debug("Getting LCM 2.0 Manifest Index from [" + sourceLCMManifestIndexFilePath + "]");
            depotDownloader.downloadFile(user, password, sourceLCMManifestIndexFilePath,
                    destinationLCMManifestIndexFilePath);
        } catch (HTTPException e) {
            int httpStatusCode = e.getStatusCode();
            logger.error("Got Http error[" + httpStatusCode + "] while downloading LCM 2.0 Manifest Index [" +
                    sourceLCMManifestIndexFilePath + "]");
            if (httpStatusCode == 401) {
                throw new DepotInvalidCredentialException(
                        downloadConfig.getHostname() + ":" + downloadConfig.getPort(),
                        user,
                        "Error downloading LCM 2.0 Manifest Index [" + sourceLCMManifestIndexFilePath + "] from " +
                                downloadConfig.getHostname() + ":" + downloadConfig.getPort() + " for user " + user);
            } else if (httpStatusCode == 404) {
                throw new DepotLCMManifestFileNotFoundException(
                        downloadConfig.getHostname() + ":" + downloadConfig.getPort(), sourceLCMManifestIndexFilePath,
                        "Error downloading LCM 2.0 Manifest Index [" + sourceLCMManifestIndexFilePath + "]. LCM " +
                                "Manifest file not found.");
            } else {
                throw new DepotConnectionFailureException(
                        BundleDepotErrorCode.DEPOT_CONNECTION_FAILURE_INDEX_DOWNLOAD_ERROR
                                .withArgs(sourceLCMManifestIndexFilePath,
                                        downloadConfig.getHostname() + ":" + downloadConfig.getPort(),
                                        httpStatusCode));
            }
        } catch (UnknownHostException e) {
            logger.error("Got UnknownHostException connecting to {}: {}", downloadConfig.getHostname(),
                    downloadConfig.getPort());
            throw new DepotUnknownHostException(downloadConfig.getHostname(), "Error connecting to " +
                    downloadConfig.getHostname() + ":" + downloadConfig.getPort(), e);
        } catch (Exception e) {
            logger.error("Got exception while downloading LCM 2.0 Manifest Index [" + sourceLCMManifestIndexFilePath +
                    "]", e);
            throw new DepotConnectionFailureException(
                    BundleDepotErrorCode.DEPOT_CONNECTION_FAILURE_INDEX_DOWNLOAD_ERROR
                            .withArgs(sourceLCMManifestIndexFilePath,
                                    downloadConfig.getHostname() + ":" + downloadConfig.getPort(), ""), e);
        }

        return com.vmware.vcf.common.util.GetNormalized.getNormalizedFile(destinationLCMManifestIndexFilePath);
    }

    private String getLocalLCMManifestIndexFilePath() {
        return String.format("%s/%s", localBaseDir, lcmManifestIndexFilename);
    }

    /**
     * Downloads the SoftwareCompatibilitySets file from the depot
     */
    public File downloadSoftwareCompatibilitySets(String user, String password)
            throws DepotConnectionFailureException, DepotInvalidCredentialException, DepotSoftwareCompatibilitySetFileNotFoundException, DepotUnknownHostException {
        // Stored at <localBaseDir>/<softwareCompatibilitySetsFile>. A 404 becomes a dedicated
        // not-found exception, and other statuses the compatibility connection-failure code.
        String sourceBundleCompatibilityListFilePath = depotUtil
                .getRemoteSoftwareCompatibilitySetsPath();
        String destinationSoftwareCompatibilitySetsFilePath = getLocalSoftwareCompatibilitySetsFilePath();

        try {
            logger.debug("Getting Software Compatibility Sets from [" + sourceBundleCompatibilityListFilePath + "]");
            depotDownloader.downloadFile(user, password, sourceBundleCompatibilityListFilePath,
                    destinationSoftwareCompatibilitySetsFilePath);
        } catch (HTTPException e) {
            int httpStatusCode = e.getStatusCode();
            logger.error("Got Http error[" + httpStatusCode + "] while downloading Software Compatibility Sets [" +
                    sourceBundleCompatibilityListFilePath + "]");
            if (httpStatusCode == 401) {
                throw new DepotInvalidCredentialException(
                        downloadConfig.getHostname() + ":" + downloadConfig.getPort(),
                        user,
                        "Error downloading Software Compatibility Sets [" + sourceBundleCompatibilityListFilePath + "]" +
                                " from " + downloadConfig.getHostname() + ":" + downloadConfig.getPort() + " for user "
                                + user);
            } else if (httpStatusCode == 404) {
                throw new DepotSoftwareCompatibilitySetFileNotFoundException(
                        downloadConfig.getHostname() + ":" + downloadConfig.getPort(),
                        sourceBundleCompatibilityListFilePath);
            } else {
                throw new DepotConnectionFailureException(
                        BundleDepotErrorCode.DEPOT_CONNECTION_FAILURE_COMPATIBILITY_DOWNLOAD_ERROR
                                .withArgs(sourceBundleCompatibilityListFilePath,
                                        downloadConfig.getHostname() + ":" + downloadConfig.getPort(),
                                        httpStatusCode));
            }
        } catch (UnknownHostException e) {
            logger.error("Got UnknownHostException connecting to {}: {}", downloadConfig.getHostname(),
                    downloadConfig.getPort());
            throw new DepotUnknownHostException(downloadConfig.getHostname(), "Error connecting to " +
                    downloadConfig.getHostname() + ":" + downloadConfig.getPort(), e);
        } catch (Exception e) {
            logger.error("Got exception while downloading Software Compatibility Sets [" +
                    sourceBundleCompatibilityListFilePath + "]", e);
            throw new DepotConnectionFailureException(
                    BundleDepotErrorCode.DEPOT_CONNECTION_FAILURE_COMPATIBILITY_DOWNLOAD_ERROR
                            .withArgs(sourceBundleCompatibilityListFilePath,
                                    downloadConfig.getHostname() + ":" + downloadConfig.getPort(), ""), e);
        }

        return com.vmware.vcf.common.util.GetNormalized.getNormalizedFile(destinationSoftwareCompatibilitySetsFilePath);
    }

    private String getLocalPartnerBundleMetadataPath() {
        return String.format("%s/%s", localBaseDir, partnerBundleMetadata);
    }

    private String getHostNameWithPort() {
        // Joins host and port with a slash, so h and 443 give h/443. Only the partner metadata
        // errors use it.
        return String.format("%s/%s", downloadConfig.getHostname(), downloadConfig.getPort());
    }

    /**
     * Returns the Partner Bundle metadata file downloaded from the depot
     */
    public File downloadPartnerBundleMetadata(String user, String password)
            throws PartnerBundleMetadataDownloadException, PartnerBundleMetadataNotFoundException,
                   DepotInvalidCredentialException, DepotConnectionFailureException, IOException {
        // Fetches the partner metadata file into localBaseDir and checks that the file exists
        // before returning it. An LcmException from the downloader is caught first and wrapped as
        // a partner metadata download failure. HTTP 401 and 404 get their own types, and other
        // statuses and I/O errors become connection failures.
        String sourcePartnerBundleMetadtaFilePath = depotUtil.getRemotePartnerBundleMetadataPath();
        String destinationPartnerBundleMetadtaFilePath = getLocalPartnerBundleMetadataPath();
        String defaultErrMsg =
                String.format(
                        "Error while downloading Partner Bundle metadata file %s for user %s at location %s",
                        sourcePartnerBundleMetadtaFilePath, user, destinationPartnerBundleMetadtaFilePath);

        try {
            logger.info("Getting partner bundle metadata from {}", sourcePartnerBundleMetadtaFilePath);
            depotDownloader.downloadFile(
                    user, password, sourcePartnerBundleMetadtaFilePath, destinationPartnerBundleMetadtaFilePath);
        } catch (LcmException ex) {
            throw new PartnerBundleMetadataDownloadException(
                    sourcePartnerBundleMetadtaFilePath, defaultErrMsg, ex);
        } catch (HTTPException ex) {
            switch (ex.getStatusCode()) {
                case 401:
                    throw new DepotInvalidCredentialException(getHostNameWithPort(), user,
                            String.format(
                            "Authorization Failed for user %s while downloading Partner Bundle metadata file %s ",
                            user, sourcePartnerBundleMetadtaFilePath),
                            ex);
                case 404:
                    throw new PartnerBundleMetadataNotFoundException(sourcePartnerBundleMetadtaFilePath,
                            String.format("Partner Bundle metadata file not found %s ",
                            sourcePartnerBundleMetadtaFilePath), ex);
                default:
                    throw new DepotConnectionFailureException(
                            BundleDepotErrorCode.DEPOT_CONNECTION_FAILURE_PARTNER_BUNDLE_FILE_ERROR
                                    .withArgs(sourcePartnerBundleMetadtaFilePath,
                                            getHostNameWithPort(), ex));
            }
        } catch (IOException ex) {
            throw new DepotConnectionFailureException(
                    BundleDepotErrorCode.DEPOT_CONNECTION_FAILURE_PARTNER_BUNDLE_FILE_ERROR.withArgs(
                            sourcePartnerBundleMetadtaFilePath, getHostNameWithPort(), ex));
        }

        File localPartnerBundleMetadataFile =
                com.vmware.vcf.common.util.GetNormalized.getNormalizedFile(
                        destinationPartnerBundleMetadtaFilePath);

        // A download that returned normally but left no file behind is still treated as a failure
        // here.
        if (localPartnerBundleMetadataFile != null && localPartnerBundleMetadataFile.exists()) {
            logger.info("Downloaded partner bundle metadata file {}", localPartnerBundleMetadataFile.getAbsolutePath());
        } else {
            logger.error("Error while reading Partner Bundle metadata file for user {} from location {}", user,
                    destinationPartnerBundleMetadtaFilePath);
            throw new PartnerBundleMetadataDownloadException(sourcePartnerBundleMetadtaFilePath,
                    String.format("Error while downloading Partner Bundle metadata file %s for user %s " + "at "
                                    + "location %s", sourcePartnerBundleMetadtaFilePath, user,
                            destinationPartnerBundleMetadtaFilePath));
        }

        return localPartnerBundleMetadataFile;
    }

    /**
     * Reads the manifest file names from the index file, downloads the manifests from the remote repo and returns
     * the index records of the bundles applicable to the current setup. The downloaded manifest files are deleted
     * afterwards.
     *
     * @param indexFile
     *            - The index file the manifest names are parsed from
     * @param depotUser
     *            - Depot user used to download the manifests
     * @param depotUserPassword
     *            - Depot password used to download the manifests
     * @param versionMap
     *            - Map storing version from component to version
     * @return the index records of the applicable bundles
     */
    public Set<CSVRecord> getBundleIdsFromIndex(File indexFile, String depotUser, String depotUserPassword,
            Map<String, String> versionMap)
            throws Exception {
        // Starts with no completed bundle ids, so this overload never reports a drift bundle as
        // pending.
        return getBundleIdsFromIndex(indexFile, depotUser, depotUserPassword, versionMap,
            new ArrayList<>());
    }

    public Set<CSVRecord> getBundleIdsFromIndex(File indexFile, String depotUser, String depotUserPassword,
            Map<String, String> versionMap, List<String> successfullyCompletedEvorackBundleIds)
            throws Exception {

        // Reads the index, downloads each manifest named in its second column, then keeps the
        // index record of each manifest that passes the filters. The returned LinkedHashSet keeps
        // the order in which manifests were downloaded. Each downloaded manifest is deleted in the
        // finally block, whether it was kept, rejected or failed to parse.
        List<String> manifestFilenames = new ArrayList<>();
        Map<String, CSVRecord> manifestLineMap = new HashMap<>();
        Set<CSVRecord> bundleIds = new LinkedHashSet<>();
        try (InputStream inputStream = new FileInputStream(indexFile);
                Reader indexFileReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8)) {

            // The index is tab-delimited, and column 1 (the second field) holds the manifest file
            // name. A record with fewer than two fields throws a runtime exception that is
            // reported as INDEX_PARSE_FAILED. If a name repeats, the map keeps the last record for
            // it.
            CSVParser parser = CSVFormat.TDF.parse(indexFileReader);
            Iterator<CSVRecord> iterator = parser.iterator();

            while (iterator.hasNext()) {
                CSVRecord line = iterator.next();
                manifestFilenames.add(line.get(1));
                manifestLineMap.put(line.get(1), line);
            }
        } catch (RuntimeException | IOException e) {
            throw new LcmException(LcmErrorCode.INDEX_PARSE_FAILED,
                    "Error occurred while parsing index file", e);
        }

        // Download all the manifest files listed in the index
        List<File> tmpDirManifestFiles = getBundleManifestFiles(depotUser, depotUserPassword, manifestFilenames);

        /*
         * Keep only the manifests that are applicable to the current setup and either have a bundle element at a
         * higher version than the version map or are pending drift bundles
         */

        for (File tmpDirManifestFile : tmpDirManifestFiles) {
            // Non-applicable bundles are skipped. With a non-empty versionMap, a bundle is kept
            // only if some element is newer (an install element may also be equal) or it is a
            // pending drift bundle. With a null or empty versionMap, every applicable manifest is
            // kept. The condition groups as (versionMap non-empty) or (manifest null), and the
            // null check inside keeps null manifests out.
            try {
                logger.debug("Manifest file: " + tmpDirManifestFile.getAbsolutePath());
                Bundle bundleManifest = decode(tmpDirManifestFile.getAbsolutePath(), Bundle.class, null);
                if (!bundleUtils.isBundleApplicable(bundleManifest)) {
                    logger.debug(
                            "Bundle - {} will not be downloaded on the current set up as one of the bundle element "
                                    +
                            "is not applicable.",
                            bundleManifest.getBundleId());
                } else if (versionMap != null && versionMap.size() != 0 || bundleManifest == null) {
                    if (bundleManifest != null
                            && (isAnyBundleElemAtHigherVersion(versionMap, bundleManifest.getBundleElements(),
                                    bundleManifest.getBundleId())
                            || isDriftBundleAndPending(bundleManifest, versionMap,
                                    successfullyCompletedEvorackBundleIds))) {
                        // Records are looked up by the local file name, which matches the index
                        // column when that column holds a bare file name.
                        bundleIds.add(manifestLineMap.get(tmpDirManifestFile.getName()));
                    }
                } else {
                    bundleIds.add(manifestLineMap.get(tmpDirManifestFile.getName()));
                }
            } catch (Exception e) {
                throw new LcmException(LcmErrorCode.INDEX_PARSE_FAILED,
                        "Error occurred while parsing index file");
            } finally {
                // The manifest is removed even when it is kept, so a later call downloads it
                // again.
                if (tmpDirManifestFile != null && tmpDirManifestFile.exists()) {
                    FileUtils.forceDelete(tmpDirManifestFile);
                }
            }

        }
        return bundleIds;
    }

    /**
     * The method checks if the provided drift bundle needs to be downloaded or not by verifying if it matches the
     * current SDDC_MANAGER_VCF version and if it hasn't been applied yet. The second check is necessary because once a
     * drift bundle has been applied, we should not continuously download it
     *
     * @param bundleManifest Bundle manifest provided
     * @return true if drift bundle with latest SDDC_MANAGER_VCF version needs to be downloaded
     */
    private boolean isDriftBundleAndPending(final Bundle bundleManifest, final Map<String, String> versionMap,
                                            List<String> successfullyCompletedEvorackBundleIds) {
        // Only EVORACK bundles flagged as drift bundles qualify; every other bundle returns false
        // at once.
        if (bundleManifest.getBundleType() == BundleType.EVORACK && bundleManifest.isDriftBundle()) {
            logger.debug("Validating if drift bundle {} is of the current SDDC_MANAGER_VCF version",
                    bundleManifest.getBundleId());
            boolean isDriftBundleVersionMatchingCurrent = false;
            boolean isDriftBundlePending;

            // A match needs an element whose software type key is in versionMap with a version
            // that compares equal, for example a map value of 5.1.0 and an element at 5.1.0. One
            // matching element is enough.
            for (BundleElement bundleElement : bundleManifest.getBundleElements()) {
                if ((versionMap.containsKey(bundleElement.getBundleSoftwareType().toString())) &&
                        ((new VMwareProductVersion(
                            versionMap.get(bundleElement.getBundleSoftwareType().toString())))
                            .compareTo(new VMwareProductVersion(bundleElement.getBundleElementVersion())) == 0)) {
                    logger.debug("Drift bundle element matches the current SDDC_MANAGER_VCF version");
                    isDriftBundleVersionMatchingCurrent = true;
                }
            }
            if (isDriftBundleVersionMatchingCurrent) {
                logger.debug("Check if this is a brownfield setup and config drift upgrade is pending");
                // Pending needs exactly one completed EVORACK bundle id, and it must differ from
                // this bundle's id. An empty list, two or more ids, or a list that contains this
                // id all give false.
                isDriftBundlePending =
                        !CollectionUtils.isEmpty(successfullyCompletedEvorackBundleIds)
                                && successfullyCompletedEvorackBundleIds.size() == 1
                                && !successfullyCompletedEvorackBundleIds.contains(bundleManifest.getBundleId());

                logger.debug("Is drift bundle {} pending? {}", bundleManifest.getBundleId(), isDriftBundlePending);


                return isDriftBundlePending;
            } else {
                logger.debug("Drift bundle version does not match the current SDDC_MANAGER_VCF version");
                return false;
            }
        }
        return false;
    }

    /**
     * Parses a JSON file leniently into clazz. If the root cause of a failure is a
     * FileNotFoundException, or the root cause is null, the method returns null; any other failure
     * becomes BUNDLE_MANIFEST_INVALID with the root cause attached. Callers therefore have to
     * handle a null result.
     */
    public static <T> T decode(String manifestFile, Class<T> clazz, Bundle bundleManifest) {
        try (InputStream inputStream =
                new FileInputStream(com.vmware.vcf.common.util.GetNormalized.getNormalizedFile(manifestFile));
                InputStreamReader inputStreamReader =
                        new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                JsonReader reader = new JsonReader(bufferedReader);
             ) {

            // Lenient mode accepts common deviations such as comments and unquoted names, so
            // slightly malformed manifests still parse.
            reader.setStrictness(Strictness.LENIENT);
            return gson.fromJson(reader, clazz);

        } catch (Exception e) {
            Throwable ex = ExceptionUtils.getRootCause(e);
            if (ex != null && !(ex instanceof FileNotFoundException)) {
                logger.error("Bundle manifest parsing error: {}", manifestFile);
                throw new LcmException(LcmErrorCode.BUNDLE_MANIFEST_INVALID.withArgs(manifestFile),
                        "Bundle manifest parsing error: " + manifestFile, ex);
            }

            return null;
        }
    }

    /**
     * Scans elements in order and returns at the first one that decides the result. An element
     * with no software type ends the scan with false. An element whose type is not in versionMap
     * is skipped if it is deprecated or not an install image; a new install element returns
     * whatever BundleUtils allows. For a known type, an install element returns true when the
     * current version is lower or equal, and any element returns true when the current version is
     * strictly lower.
     */
    public boolean isAnyBundleElemAtHigherVersion(Map<String, String> versionMap, List<BundleElement> bundleElements,
            String bundleId)
            throws IOException {

        for (BundleElement element : bundleElements) {

            if (element.getBundleSoftwareType() == null) {
                logger.debug("found unknown bundle element type for bundle {}", bundleId);
                return false;
            }

            // Example with versionMap {T: 2.0}: an install element of T at 2.0 returns true,
            // because equal counts for installs. A non-install element of T at 2.0 moves on to the
            // next element, and one at 2.1 returns true. Keys are matched by the software type's
            // string form.
            if (!versionMap.containsKey(String.valueOf(element.getBundleSoftwareType()))) {
                if (BundleSoftwareType.isDeprecatedSoftwareType(element.getBundleSoftwareType())
                        || !(ImageType.INSTALL.equals(element.getImageType()))) {
                    continue;
                } else if (ImageType.INSTALL.equals(element.getImageType())
                        && bundleUtils.isBundleElementAllowedForManifestDownload(element)) {
                    logger.debug("found install bundle for new bundle element {}",
                            element.getBundleSoftwareType().toString());
                    return true;
                } else {
                    return false;
                }
            } else if (ImageType.INSTALL.equals(element.getImageType()) &&
                    (new VMwareProductVersion(versionMap.get(element.getBundleSoftwareType().toString())))
                    .compareTo(new VMwareProductVersion(element.getBundleElementVersion())) <= 0) {
                logger.debug("found install bundle element type {} higher or equal {} than the current version {}",
                        element.getBundleSoftwareType().toString(),
                        new VMwareProductVersion(
                                element.getBundleElementVersion()).toString(),
                        new VMwareProductVersion(
                                versionMap.get(element.getBundleSoftwareType().toString())).toString());
                return true;
            } else if (versionMap.containsKey(element.getBundleSoftwareType().toString()) &&
                    (new VMwareProductVersion(versionMap.get(element.getBundleSoftwareType().toString())))
                    .compareTo(new VMwareProductVersion(element.getBundleElementVersion())) < 0) {
                logger.debug(
                        "found patch bundle element with target version {} higher {} than the current version {}",
                        element.getBundleSoftwareType().toString(),
                        new VMwareProductVersion(
                                element.getBundleElementVersion()).toString(),
                        new VMwareProductVersion(
                                versionMap.get(element.getBundleSoftwareType().toString())).toString());
                return true;
            }

        }
        return false;
    }

    /**
     * Update repository configuration
     */
    public void updateDepotConfig(Boolean httpsEnabled, String hostname, int port, String rootDirectory) {
        // Only depotDownloader is updated; the other downloaders are not touched.
        depotDownloader.updateDepotConfig(httpsEnabled, hostname, port, rootDirectory);
    }

    /**
     * Refresh the depot configuration from the context
     */
    public void refreshDepotConfigFromContext() {
        // Affects depotDownloader only.
        depotDownloader.refreshDepotConfigFromContext();
    }

    /**
     * Takes a full URL, stores the file in the input spec directory under the URL's last segment,
     * and returns the local file. Any existing local copy is deleted before downloading, so a
     * failed download leaves no local copy. Invalid URLs and unusable names are reported as
     * DepotUnknownHostException carrying the URL.
     */
    public File downloadAsyncPatchInputSpec(String user, String password, String remoteInputSpecPath)
            throws DepotConnectionFailureException, DepotInvalidCredentialException,
            DepotAsyncPatchInputSpecNotFoundException, DepotUnknownHostException {

        String inputSpecFileName = "";
        String hostname = "";
        String destinationAsyncPatchInputSpecFilePath = "";

        try{
            if (!DepotDownloader.isValidUrl(remoteInputSpecPath)) {
                throw new MalformedURLException();
            }
            String[] urlPaths = remoteInputSpecPath.split("/");
            inputSpecFileName = urlPaths[urlPaths.length - 1];
            if (StringUtils.isBlank(inputSpecFileName) || ".".equals(inputSpecFileName)
                    || "..".equals(inputSpecFileName)) {
                throw new MalformedURLException();
            }
            hostname = new URI(remoteInputSpecPath).toURL().getHost();
            destinationAsyncPatchInputSpecFilePath = getLocalAsyncPatchInputSpecFilePath(inputSpecFileName);
            File inputSpecFile = GetNormalized.getNormalizedFile(destinationAsyncPatchInputSpecFilePath);
            if (inputSpecFile.exists()) {
                logger.debug("Input spec file {} exists in local folder {}, deleting it so it can be updated with " +
                        "latest from depot", inputSpecFileName, inputSpecFile.getParent());
                FileUtils.deleteQuietly(inputSpecFile);
            }
            logger.debug("Getting Async Patch Input Spec from remote: {} to local folder: {}", remoteInputSpecPath,
                    destinationAsyncPatchInputSpecFilePath);
            depotDownloader.downloadFile(user, password, remoteInputSpecPath, destinationAsyncPatchInputSpecFilePath);
        }catch (HTTPException e) {
            int httpStatusCode = e.getStatusCode();
            logger.error("Got Http error[" + httpStatusCode+"] while downloading Async Patch Input Spec ["+
                    remoteInputSpecPath+"]");
            if (httpStatusCode == 401) {
                throw new DepotInvalidCredentialException(hostname, user,
                        "Error downloading Async Patch Input Spec from [" + remoteInputSpecPath + "] for user "
                        + user);
            } else if (httpStatusCode == 404) {
                // The 404 error names the path returned by depotUtil.getRemoteManifestFilePath(),
                // not the requested URL.
                throw new DepotAsyncPatchInputSpecNotFoundException(
                        BundleDepotErrorCode.DEPOT_ASYNC_PATCH_INPUT_SPEC_NOT_FOUND.withArgs(
                                depotUtil.getRemoteManifestFilePath()));
            } else {
                throw new DepotConnectionFailureException(
                        BundleDepotErrorCode.DEPOT_CONNECTION_FAILURE_AP_ERROR
                                .withArgs(remoteInputSpecPath, hostname,
                                        httpStatusCode));
            }
        } catch (UnknownHostException e) {
            logger.error("Got UnknownHostException connecting to {}", hostname);
            throw new DepotUnknownHostException(hostname, "Error connecting to " +
                    hostname, e);
        } catch (MalformedURLException e) {
            throw new DepotUnknownHostException(remoteInputSpecPath,
                    "Invalid Async Patch Input Spec URL provided :" + remoteInputSpecPath);
        } catch (Exception e) {
            logger.error("Got exception while downloading Async Patch Input Spec from [" + remoteInputSpecPath +
                    "]", e);
            throw new DepotConnectionFailureException(
                    BundleDepotErrorCode.DEPOT_CONNECTION_FAILURE_AP_ERROR
                            .withArgs(remoteInputSpecPath, hostname, ""), e);
        }
        return com.vmware.vcf.common.util.GetNormalized.getNormalizedFile(destinationAsyncPatchInputSpecFilePath);
    }

    /**
     * Returns the remote file's content as a string without writing anything to disk. A 404 is
     * reported with the LCM manifest not-found type whatever the file is. Other statuses and
     * failures become connection failures against the configured host and port.
     */
    public String getDataFromDepotFile(String user, String password, String sourcePath)
            throws DepotConnectionFailureException, DepotInvalidCredentialException, DepotUnknownHostException,
            DepotLCMManifestFileNotFoundException {
        try {
            logger.debug("Getting data from VMware Depot at the location: {}", sourcePath);
            return depotDownloader.downloadToString(user, password, sourcePath);
        } catch (HTTPException e) {
            int httpStatusCode = e.getStatusCode();
            logger.error("Got Http error[" + httpStatusCode + "] while getting data from VMware Depot [" +
                    sourcePath + "]");
            if (httpStatusCode == 401) {
                throw new DepotInvalidCredentialException(
                        downloadConfig.getHostname() + ":" + downloadConfig.getPort(),
                        user,
                        "Error getting data [" + sourcePath + "] from " +
                                downloadConfig.getHostname() + ":" + downloadConfig.getPort() + " for user " + user);
            } else if (httpStatusCode == 404) {
                throw new DepotLCMManifestFileNotFoundException(
                        downloadConfig.getHostname() + ":" + downloadConfig.getPort(), sourcePath,
                        "Error getting data from [" + sourcePath + "]. File not found.");
            } else {
                throw new DepotConnectionFailureException(
                        BundleDepotErrorCode.DEPOT_CONNECTION_FAILURE
                                .withArgs(sourcePath, downloadConfig.getHostname() + ":" + downloadConfig.getPort(),
                                        httpStatusCode));
            }
        } catch (UnknownHostException e) {
            logger.error("Got UnknownHostException connecting to {}: {}", downloadConfig.getHostname(),
                    downloadConfig.getPort());
            throw new DepotUnknownHostException(downloadConfig.getHostname(), "Error connecting to " +
                    downloadConfig.getHostname() + ":" + downloadConfig.getPort(), e);
        } catch (Exception e) {
            logger.error("Got exception while fetching data from [" + sourcePath + "]", e);
            throw new DepotConnectionFailureException(
                    BundleDepotErrorCode.DEPOT_CONNECTION_FAILURE
                            .withArgs(sourcePath, downloadConfig.getHostname() + ":" + downloadConfig.getPort()),
                    "", e);
        }
    }

    /**
     * Thin wrapper over getFile, so errors are not remapped.
     */
    public File downloadVmwareCompatibilityFile(String user, String password,
                                                String remoteFilePath, String destinationFilePath)
            throws URISyntaxException, IOException {
        logger.info("Downloading VMware compatibility data file from remote path {} to destination file {}",
                remoteFilePath, destinationFilePath);
        return getFile(user, password, remoteFilePath, destinationFilePath);
    }

    public File downloadVxRailCompatibilityFile(String user, String password, String remoteFilePath,
                                                String destinationFilePath) throws DepotIndexFileNotFoundException,
            DepotConnectionFailureException, DepotInvalidCredentialException,
            DepotUnknownHostException, VxRailNgDepotDownloaderException {
        // Fetches the metadata string through downloadVxRailCompatibilityMatrix and has
        // depotDownloader write it to destinationFilePath. IOException becomes
        // VxRailNgDepotDownloaderException with the IO_EXCEPTION code; other exceptions are
        // rethrown unchanged.
        try {
            String vxRailVVSMetaData = downloadVxRailCompatibilityMatrix(user, password);
            depotDownloader.writeVxRailVVSMetaDataFile(destinationFilePath, vxRailVVSMetaData);
            return GetNormalized.getNormalizedFile(destinationFilePath);
        } catch (IOException e) {
            throw new VxRailNgDepotDownloaderException(
                    VxRailNgDepotDownloaderErrorCodes.IO_EXCEPTION.withArgs(e.getMessage()));
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * return the vvs related metadata as a string object
     *
     * @return String
     */
    public String downloadVxRailCompatibilityMatrix(String username, String password) throws DepotIndexFileNotFoundException,
            DepotConnectionFailureException, DepotInvalidCredentialException,
            DepotUnknownHostException, VxRailNgDepotDownloaderException {
        // With an offline depot, the metadata is a file at a DepotUtil path read through
        // depotDownloader; otherwise vxRailNgDepotDownloader fetches it.
        if (depotConfigClient.isOfflineDepot()){
            String remoteVxrailFilePath = depotUtil.getRemoteVxrailCompatibilityDataFilePath();
            return getOfflineDepotVvsMetadata(username, password, remoteVxrailFilePath);
        } else {
            return vxRailNgDepotDownloader.downloadVxRailMetaData(username, password);
        }
    }

    /**
     * return the vvs related metadata as a string object
     *
     * @return String
     */
    public String downloadVmwareCompatibilityMatrix(String username, String password) {
        String remoteVmwareFilePath;
        // The remote path depends on whether the depot service is configured on depotDownloader.
        // The content is read through the same helper as the offline metadata.
        if(depotDownloader.isFDSConfigured()){
            remoteVmwareFilePath = depotUtil.getFDSVmwareCompatibilityDataFilePath();
        } else {
            remoteVmwareFilePath = depotUtil.getRemoteVmwareCompatibilityDataFilePath();
        }
        return getOfflineDepotVvsMetadata(username, password, remoteVmwareFilePath);

    }

    /**
     * Wraps any failure, checked or not, in an LcmException with
     * OFFLINE_DEPOT_COMPATIBILITY_MATRIX_DOWNLOAD. The stack is logged only at trace level, so the
     * thrown exception carries the detail.
     */
    private String getOfflineDepotVvsMetadata(String username, String password, String remoteFilePath) {
        try {
            return depotDownloader.getRemoteFileContent(username, password, remoteFilePath);
        } catch (Exception e) {
            logger.trace("Failed to fetch VVS metadata from offline depot", e);
            throw new LcmException(LcmErrorCode.OFFLINE_DEPOT_COMPATIBILITY_MATRIX_DOWNLOAD.withArgs(remoteFilePath,
                    e.getMessage()), e);
        }
    }

    @Override
    public File downloadVsanHclFileByName(String user, String password, String fileName, String destination)
            throws URISyntaxException, IOException{
        String source;
        // With the depot service configured, the file is at <metadata
        // path>/<vsanHclDownloadDir>/<fileName>; otherwise it is at
        // <vsanHclDownloadDir>/<fileName>, for example vsan/hcl/f.json with the default directory.
        // Errors are not remapped.
        if (depotDownloader.isFDSConfigured()){
            source = GetNormalized.getNormalizedString(FilenameUtils
                    .concat(FilenameUtils.concat(depotUtil.getRemoteVcfMetadataPath(), vsanHclDownloadDir), fileName));
        } else {
            source = GetNormalized.getNormalizedString(FilenameUtils.concat(vsanHclDownloadDir, fileName));
        }

        depotDownloader.downloadFile(user, password, source, destination);
        return GetNormalized.getNormalizedFile(destination);
    }

    public File downloadLcmProductVersionCatalog(String user, String password, String destFilePath)
            throws DepotUnknownHostException, DepotInvalidCredentialException, IOException,
            DepotConnectionFailureException, DepotFileNotFoundException {
        // A null or blank destFilePath later falls back to
        // <localBaseDir>/tmpDir/<lcmProductVersionCatalogFile>.
        String sourceLcmProductVersionCatalogFilePath = depotUtil.getRemoteLcmProductVersionCatalogFile();
        return downloadLcmProductVersionCatalogFileWithRemotePath(user, password, sourceLcmProductVersionCatalogFilePath,
                destFilePath);
    }

    public File downloadUnifiedProductVersionCatalog(String user, String password, String destFilePath)
            throws DepotUnknownHostException, DepotInvalidCredentialException, IOException,
            DepotConnectionFailureException, DepotFileNotFoundException {
        // Uses the same local default and error mapping as the LCM catalog; only the remote path
        // differs.
        String sourceUnifiedProductVersionCatalogFilePath = depotUtil.getRemoteUnifiedProductVersionCatalogFile();
        return downloadLcmProductVersionCatalogFileWithRemotePath(user, password,
                sourceUnifiedProductVersionCatalogFilePath, destFilePath);
    }

    public File downloadLcmProductVersionCatalog(String user, String password)
            throws DepotUnknownHostException, DepotInvalidCredentialException, IOException,
            DepotConnectionFailureException, DepotFileNotFoundException {
        return downloadLcmProductVersionCatalog(user, password, null);
    }

    public File downloadLcmProductVersionCatalogSignature(String user, String password, String destFilePath)
            throws DepotUnknownHostException, DepotInvalidCredentialException, IOException,
            DepotConnectionFailureException, DepotFileNotFoundException {
        // A blank destination falls back to the tmpDir signature path. Errors are mapped by the
        // artifact-labelled downloadFile.
        if (StringUtils.isBlank(destFilePath)) {
            destFilePath = getLocalLCMProductVersionCatalogSigFilePath();
        }

        String remoteFilePath = depotUtil.getRemoteLcmProductVersionCatalogSigFile();
        downloadFile(user, password, remoteFilePath, destFilePath, pvcSigArtifactName);

        return com.vmware.vcf.common.util.GetNormalized.getNormalizedFile(destFilePath);
    }

    public File downloadUnifiedProductVersionCatalogSignature(String user, String password, String destFilePath)
            throws DepotUnknownHostException, DepotInvalidCredentialException,
            DepotConnectionFailureException, DepotFileNotFoundException {
        // Unlike the LCM variant, destFilePath is used as given, with no default for a blank path.
        String remoteFilePath = depotUtil.getRemoteUnifiedProductVersionCatalogSigFile();
        downloadFile(user, password, remoteFilePath, destFilePath, pvcSigArtifactName);

        return com.vmware.vcf.common.util.GetNormalized.getNormalizedFile(destFilePath);
    }

    public File downloadLcmProductVersionCatalogSignature(String user, String password)
            throws DepotConnectionFailureException, DepotInvalidCredentialException,
            DepotUnknownHostException, IOException, DepotFileNotFoundException {
        return downloadLcmProductVersionCatalogSignature(user, password, null);
    }

    public List<File> downloadLcmProductVersionCatalogAndSig(String user, String password)
            throws DepotConnectionFailureException, DepotInvalidCredentialException,
            DepotUnknownHostException, IOException, DepotFileNotFoundException {
        // List.of evaluates its arguments left to right, so the catalog is downloaded before its
        // signature, and a catalog failure skips the signature. The returned list is immutable,
        // with the catalog first.
        return List.of(downloadLcmProductVersionCatalog(user, password),
                downloadLcmProductVersionCatalogSignature(user, password));
    }

    public File downloadVCenterUpgradeInfoFile(String user, String password)
            throws DepotUnknownHostException, DepotInvalidCredentialException, IOException,
            DepotConnectionFailureException, DepotFileNotFoundException {
        return downloadVCenterUpgradeInfoFile(user, password, null);
    }

    public File downloadVCenterUpgradeInfoFile(String user, String password, String destFilePath)
            throws DepotUnknownHostException, DepotInvalidCredentialException, IOException,
            DepotConnectionFailureException, DepotFileNotFoundException {
        String localFilePath;
        // A blank destination resolves to <localBaseDir>/tmpDir/<vCenterUpgradeInfoFile> and
        // creates tmpDir if needed. The signature and SHA256 methods below follow the same pattern
        // with their own file names and labels.
        if (StringUtils.isBlank(destFilePath)) {
            localFilePath = getLocalFilePath(localBaseDir, vCenterUpgradeInfoFile);
        } else {
            localFilePath = destFilePath;
        }

        downloadFile(user, password, depotUtil.getRemoteVCenterUpgradeInfoFile(), localFilePath, vCUpgradeArtifactName);
        return com.vmware.vcf.common.util.GetNormalized.getNormalizedFile(localFilePath);
    }

    public File downloadVCenterUpgradeInfoSignature(String user, String password)
            throws DepotUnknownHostException, DepotInvalidCredentialException, IOException,
            DepotConnectionFailureException, DepotFileNotFoundException {
        return downloadVCenterUpgradeInfoSignature(user, password, null);
    }

    public File downloadVCenterUpgradeInfoSignature(String user, String password, String destFilePath)
            throws DepotUnknownHostException, DepotInvalidCredentialException, IOException,
            DepotConnectionFailureException, DepotFileNotFoundException {
        String localFilePath;
        // The same default-path rule applies, using the signature file name.
        if (StringUtils.isBlank(destFilePath)) {
            localFilePath = getLocalFilePath(localBaseDir, vCenterUpgradeInfoSigFile);
        } else {
            localFilePath = destFilePath;
        }

        downloadFile(user, password, depotUtil.getRemoteVCenterUpgradeInfoSigFile(), localFilePath, vCUpgradeSigArtifactName);
        return com.vmware.vcf.common.util.GetNormalized.getNormalizedFile(localFilePath);
    }

    public File downloadVCenterUpgradeInfoSha256(String user, String password)
            throws DepotUnknownHostException, DepotInvalidCredentialException, IOException,
            DepotConnectionFailureException, DepotFileNotFoundException {
        return downloadVCenterUpgradeInfoSha256(user, password, null);
    }

    public File downloadVCenterUpgradeInfoSha256(String user, String password, String destFilePath)
            throws DepotUnknownHostException, DepotInvalidCredentialException, IOException,
            DepotConnectionFailureException, DepotFileNotFoundException {
        String localFilePath;
        // The same default-path rule applies, using the SHA256 file name.
        if (StringUtils.isBlank(destFilePath)) {
            localFilePath = getLocalFilePath(localBaseDir, vCenterUpgradeInfoSha256File);
        } else {
            localFilePath = destFilePath;
        }

        downloadFile(user, password, depotUtil.getRemoteVCenterUpgradeInfoSha256File(), localFilePath, vCUpgradeSha256ArtifactName);
        return com.vmware.vcf.common.util.GetNormalized.getNormalizedFile(localFilePath);
    }

    /**
     * Shared by the catalog, catalog signature and upgrade info downloads; artifactName only
     * labels logs and errors. 401 becomes invalid credentials, 404 DepotFileNotFoundException, and
     * other statuses a connection failure with the code. Unknown hosts get their own type, and
     * anything else becomes a connection failure without a status.
     */
    private void downloadFile(String user, String password, String remoteFilePath, String destinationLocalFilePath,
                              String artifactName)
            throws DepotConnectionFailureException, DepotInvalidCredentialException, DepotUnknownHostException,
            DepotFileNotFoundException {
        try {
            logger.info("Getting {} file from remote: {} to local folder: {}", artifactName, remoteFilePath,
                    destinationLocalFilePath);
            depotDownloader.downloadFile(user, password, remoteFilePath, destinationLocalFilePath);
        } catch (HTTPException e) {
            int httpStatusCode = e.getStatusCode();
            logger.error("Got Http error[" + httpStatusCode + "] while downloading " + artifactName + "[" +
                    remoteFilePath + "]");
            if (httpStatusCode == 401) {
                throw new DepotInvalidCredentialException(
                        downloadConfig.getHostname() + ":" + downloadConfig.getPort(),
                        user,
                        "Error downloading " + artifactName + "[" + remoteFilePath + "] from " +
                                downloadConfig.getHostname() + ":" + downloadConfig.getPort() + " for user " + user);
            } else if (httpStatusCode == 404) {
                throw new DepotFileNotFoundException(
                        downloadConfig.getHostname() + ":" + downloadConfig.getPort(), remoteFilePath,
                        "Error downloading" + artifactName + "[" + remoteFilePath + "]. File not found.");
            } else {
                throw new DepotConnectionFailureException(
                        BundleDepotErrorCode.DEPOT_CONNECTION_FAILURE
                                .withArgs(artifactName + "[" + remoteFilePath + "]",
                                        downloadConfig.getHostname() + ":" + downloadConfig.getPort(),
                                        httpStatusCode));
            }
        } catch (UnknownHostException e) {
            logger.error("Got UnknownHostException connecting to {}: {}", downloadConfig.getHostname(),
                    downloadConfig.getPort());
            throw new DepotUnknownHostException(downloadConfig.getHostname(), "Error connecting to " +
                    downloadConfig.getHostname() + ":" + downloadConfig.getPort(), e);
        } catch (Exception e) {
            logger.error("Got exception while downloading " + artifactName + "[" + remoteFilePath + "]", e);
            throw new DepotConnectionFailureException(
                    BundleDepotErrorCode.DEPOT_CONNECTION_FAILURE
                            .withArgs(artifactName + "[" + remoteFilePath + "]",
                                    downloadConfig.getHostname() + ":" + downloadConfig.getPort(), ""), e);
        }
    }

    private File downloadLcmProductVersionCatalogFileWithRemotePath(String user, String password, String remoteFilePath,
                                                                    String destFilePath)
            throws DepotConnectionFailureException, DepotInvalidCredentialException,
            DepotFileNotFoundException, DepotUnknownHostException, IOException {
        String destinationLcmProductVersionCatalogFilePath;
        // A blank destination resolves to the tmpDir catalog path; the download then uses the Pvc
        // label.
        if (StringUtils.isBlank(destFilePath)) {
            destinationLcmProductVersionCatalogFilePath = getLocalLCMProductVersionCatalogFilePath();
        } else {
            destinationLcmProductVersionCatalogFilePath = destFilePath;
        }

        downloadFile(user, password, remoteFilePath, destinationLcmProductVersionCatalogFilePath, pvcArtifactName);
        return com.vmware.vcf.common.util.GetNormalized.getNormalizedFile(destinationLcmProductVersionCatalogFilePath);
    }

    /**
     * Tries the download until it succeeds, waiting a fixed delay after each failure. The retry
     * budget counts only attempts that leave the local file no larger than before. Every attempt
     * after the file first appears resumes from the partial file. It gives up by rethrowing the
     * last failure, or with a RuntimeException when the overall timeout has passed or the sleep is
     * interrupted.
     */
    @VisibleForTesting
    void downloadWithRetry(String user, String password, String sourcePath, String destinationPath,
                           DownloadProgressIndicator progressIndicator, DepotDownloader currentBundleDownloader) throws Exception {
        String retryFailedMessage = "Download attempt #{} (attempt without change #{}) for file {} failed with: {}";
        String retriesExceededMessage = "Maximum number of retries without change ({}) reached while downloading file:" + " {}";
        String downloadTimeoutMessage = "Download has reached its timeout of %d seconds";
        long timeoutInMillis = TimeUnit.SECONDS.toMillis(downloadTimeoutInSeconds);

        File file = GetNormalized.getNormalizedFile(destinationPath);

        DownloadProgressMonitor progressMonitor = getDownloadProgressMonitor(progressIndicator);

        int currentRetry = 0;
        int currentRetryWithoutChange = 0;
        long startTime = System.currentTimeMillis();
        long previousFileSize = 0;
        boolean resume = false;
        // Trace with maxRetries 3: the condition increments the counter before each attempt, so
        // three failures without growth give counters 1, 2 and 3, and the third rethrows. A
        // failure that grew the file resets the counter to 0, allowing three more stalled
        // attempts. With maxRetries 0 the body never runs and the method returns without
        // downloading.
        while (currentRetryWithoutChange++ < maxRetries) {
            currentRetry++;
            try {

                // previousFileSize is read before each attempt so growth is judged per attempt.
                // Once the file exists, resume stays true for every later attempt.
                if (file.exists()) {
                    previousFileSize = file.length();
                    resume = true;
                }

                // And perform download
                currentBundleDownloader.downloadFile(user, password, sourcePath, destinationPath, progressMonitor, resume);
                break;

            } catch (Exception e) {
                if (file.exists()) {
                    logger.trace("Download file {} started at bytes {}, failed at bytes: {}", destinationPath, previousFileSize, file.length());
                    // file increased its size. reset the retry without change counter
                    if (file.length() > previousFileSize) {
                        currentRetryWithoutChange = 0;
                    }
                }

                // The timeout is checked only after a failure and before sleeping, so an attempt
                // that is already running is never cut short by it.
                if (currentRetryWithoutChange < maxRetries) {
                    if (System.currentTimeMillis() - startTime >= timeoutInMillis) {
                        String message = String.format(downloadTimeoutMessage, downloadTimeoutInSeconds);
                        logger.error(message);
                        throw new RuntimeException(message);
                    }
                    logger.debug(retryFailedMessage, currentRetry, currentRetryWithoutChange, destinationPath,
                            e.getMessage());
                    try {
                        logger.trace("Delay {} seconds before retry", downloadRetryDelayInSeconds);
                        // An interrupted sleep ends the retries with a RuntimeException wrapping
                        // the interruption.
                        Thread.sleep(TimeUnit.SECONDS.toMillis(downloadRetryDelayInSeconds));
                    } catch (InterruptedException iex) {
                        logger.error("Sleeping was interrupted");
                        throw new RuntimeException(iex);
                    }
                } else {
                    logger.error(retriesExceededMessage, maxRetries, destinationPath, e);
                    // Rethrows the original exception so downloadFile can map the HTTP status or
                    // host error from the last attempt.
                    throw e;
                }
            }
        }
    }

    /**
     * A null indicator gets a default monitor; otherwise the indicator is wrapped in
     * DownloadProgressIndicatorMonitorImpl.
     */
    protected static DownloadProgressMonitor getDownloadProgressMonitor(DownloadProgressIndicator progressIndicator) {
        DownloadProgressMonitor progressMonitor;
        if (Objects.nonNull(progressIndicator)) {
            progressMonitor = new DownloadProgressIndicatorMonitorImpl(progressIndicator);
        } else {
            progressMonitor = new DefaultDownloadProgressMonitorImpl();
        }
        return progressMonitor;
    }
}
