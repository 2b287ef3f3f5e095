/*
 * Finds where vCenter upgrade binaries sit under the LCM repository directory and turns those
 * paths into HTTPS URLs on the SDDC Manager host. It extracts update zips into an update
 * repository when needed and builds the RduUpgradeSpec (deployment, repositories, cancellation and
 * post-upgrade policies) from bundle data and user input. Paths start at lcmRepoDir plus the
 * bundle ID. URLs are made by removing lcmRepoDir from a path, putting BUNDLE_REPO_ON_SDDC in
 * front and adding the SDDC Manager host name. It also decides whether a target vCenter version
 * qualifies for services config propagation, pushes that config through vsphereUtils with retries,
 * and fetches a vCenter's leaf certificate as PEM.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter;

import com.vmware.appliance.update.Summary;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereClient;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.RetriableCallable;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.client.vmware.vsphere.VsphereUtils;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.ServicesConfigClient;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.VCenterErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductBinary;
import com.vmware.evo.sddc.lcm.model.servicesconfig.ServicesConfig;
import com.vmware.evo.sddc.lcm.model.upgrade.UserInput;
import com.vmware.evo.sddc.lcm.model.upgrade.UserInputElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UserInputSpec;
import com.vmware.evo.sddc.lcm.primitive.common.UserInputLabel;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VmwPrimitiveUtils;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.Appliance;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.CancellationPolicy;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.DeleteVmPolicy;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.Deployment;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.NetworkSettings;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.OvaInfo;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.PostUpgradeConfigurationPolicy;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.RduUpgradeSpec;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.Repository;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.configuration.ApplianceSize;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.configuration.StorageSize;
import com.vmware.evo.sddc.security.tools.cert.CertificateConverter;
import com.vmware.evo.sddc.security.tools.cert.CertificateRetrieverUtil;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.net.util.SubnetUtils;
import org.apache.hc.core5.net.URIBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class VcenterCommonUtils {
    public static final String VCENTER_VM_HARDWARE_UPDATE_REQUIRED_ID = "vcenter_vm.hardware_version.upgrade.warning";

    /**
     * Provides zip extraction, zip detection and vCenter version extraction and validation for the
     * repository and version methods below.
     */
    private final VmwPrimitiveUtils vmwPrimitiveUtils;
    /**
     * getFullPathToUpdateFile picks the bundle subdirectory whose name contains this text, not
     * only names that start with it.
     */
    public static final String BUNDLE_FOLDER_PREFIX = "bundle-";
    /**
     * Has no leading dot because it is compared with FilenameUtils.getExtension results, which
     * also have no dot.
     */
    public static final String ZIP_FILE_EXTENSION = "zip";
    /**
     * Used as a file suffix and as a binary type, and getMountPath also uses it as the last
     * directory name of the mount path.
     */
    public static final String ISO_FILE_EXTENSION = "iso";
    /**
     * Has a leading dot, unlike the zip and iso constants, and is passed to the file search in
     * getRduOva.
     */
    private static final String OVA_FILE_EXTENSION = ".ova";
    /**
     * Name of the directory under a bundle (or bundle plus upgrade ID) folder that receives
     * extracted update contents and is served as the upgrade repository.
     */
    public static final String UPDATE_REPO = "update_repo";
    private final InventoryClient inventoryClient;
    private final BundleClient bundleClient;
    private final ServicesConfigClient servicesConfigClient;
    /**
     * Holds "://" as well as the scheme, so adding a bare host name gives a string URIBuilder can
     * parse as an absolute URI.
     */
    public static final String DEFAULT_SCHEME = "https://";
    /**
     * URL path prefix that replaces lcmRepoDir when a local repository path is turned into a URL
     * on the SDDC Manager.
     */
    public static final String BUNDLE_REPO_ON_SDDC = "/vmware/vcf/bundle";
    /**
     * Root of every local bundle path built here, and the text removed from paths before they
     * become URL paths.
     */
    @Getter
    private final String lcmRepoDir;
    /**
     * Relative segment put between lcmRepoDir and the domain ID in getMountPath; no separator is
     * added after it, so the default relies on its trailing slash.
     */
    private final String nfsmountPath;
    private final VsphereUtils vsphereUtils;
    /**
     * Default auto-cancel value for the RDU cancellation policy, used when user input gives no
     * rollback policy.
     */
    @Value("${vcenter.rdu.cancellation.policy:true}")
    private Boolean cancellationPolicy;
    /**
     * Set as deleteSourceVC in every post-upgrade configuration policy built here.
     */
    @Value("${vcenter.rdu.delete.source.vc.policy:true}")
    private Boolean deleteSourceVcPolicy;
    /**
     * Delay in seconds between services config propagation attempts, passed to RetriableCallable.
     */
    @Value("${vcenter.services.config.propagation.retry.backoff.delay.seconds:1}")
    private int retryIntervalInSeconds;
    /**
     * Retry count limit passed to RetriableCallable for services config propagation.
     */
    @Value("${vcenter.services.config.propagation.retry.max.attempts:3}")
    private int maximumRetriesCount;
    /**
     * Feature toggles are read on each call, so the RDU sizing and rollback inputs and the
     * services config propagation follow the current toggle state.
     */
    private final FeatureRepository featureRepository;

    @Autowired
    public VcenterCommonUtils(VmwPrimitiveUtils vmwPrimitiveUtils, InventoryClient inventoryClient, BundleClient bundleClient,
                              @Value("${lcm.file.repo.dir:/nfs/vmware/vcf/nfs-mount/bundle}") final String lcmRepoDir,
                              @Value("${lcm.vc.upgrade.iso.mount.base.path:VMware/vRack/lcm/}") final String nfsmountPath,
                              VsphereUtils vsphereUtils, FeatureRepository featureRepository, ServicesConfigClient servicesConfigClient) {
        this.vmwPrimitiveUtils = vmwPrimitiveUtils;
        this.inventoryClient = inventoryClient;
        this.bundleClient = bundleClient;
        this.lcmRepoDir = lcmRepoDir;
        this.nfsmountPath = nfsmountPath;
        this.vsphereUtils = vsphereUtils;
        this.featureRepository = featureRepository;
        this.servicesConfigClient = servicesConfigClient;
    }

    /**
     * Tries three sources in order: an ISO product binary, a first bundle element file that is
     * itself an ISO, then an ISO inside the bundle's update_repo, extracting the update file there
     * if none is found. Any exception, including the LcmException from a non-matching binary type
     * or a failed extraction, is logged and gives null. For example, lcmRepoDir "/r" and bundle
     * "b1" give the repo path "/r/b1/update_repo".
     */
    public  String getIsoFilePath(Bundle bundle, String bundleFilePath) {
        String isoFilePath = null;
        try {
            // First try to find ISO from product binaries
            Optional<String> isoUpgradeBinaryPath = getUpgradeBinaryFilePath(bundle, ISO_FILE_EXTENSION);
            if (isoUpgradeBinaryPath.isPresent()) {
                return isoUpgradeBinaryPath.get();
            }

            // Only the first bundle element is read; an empty element list throws here and the
            // catch turns it into a null result.
            String patchFileName = bundle.getBundleElements().get(0).getFile();
            // The suffix check is case-sensitive and has no dot, so any name ending in "iso" is
            // taken as a path relative to lcmRepoDir given by the caller.
            if (patchFileName.endsWith(ISO_FILE_EXTENSION)) {
                isoFilePath = lcmRepoDir + File.separator + bundleFilePath;
                return isoFilePath;
            }

            String repoPath = Paths.get(lcmRepoDir, bundle.getBundleId(), UPDATE_REPO).toString();
            log.debug("patchFile: {}, repoPath: {}", patchFileName, repoPath);
            File isoPathDir = GetNormalized.getNormalizedFile(repoPath);
            // File.listFiles returns null when the directory does not exist or cannot be read,
            // which is why the check below treats null like an empty result.
            File[] fileNames = isoPathDir.listFiles((dir, name) -> name.endsWith(ISO_FILE_EXTENSION));

            log.debug("isoPathDir: {}", isoPathDir);
            if (fileNames == null || fileNames.length <= 0) {
                String updateFilePath = getFullPathToUpdateFile(bundle);
                log.debug("updateFilePath: {}", updateFilePath);
                // Listing is repeated only after a successful extraction; if unZip returns false,
                // isoFilePath stays null.
                if (unzipContents(updateFilePath, repoPath)) {
                    fileNames = isoPathDir.listFiles((dir, name) -> name.endsWith(ISO_FILE_EXTENSION));
                    log.debug("isoFileName {}", (Object[]) fileNames);
                    if (fileNames != null && fileNames.length > 0) {
                        // File.listFiles gives no guaranteed order, so with several ISO files in
                        // the repository the one taken is whichever is listed first.
                        isoFilePath = fileNames[0].getPath();
                        log.debug("isoFilePath {}", isoFilePath);
                    }
                }
            } else {
                // The ISO was already extracted, for example by an earlier run, so no unzip is
                // attempted.
                isoFilePath = fileNames[0].getPath();
                log.debug("isoFilePath {}", isoFilePath);
            }
        } catch (Exception ex) {
            log.error("Exception in getting the iso file path", ex);
        }

        return isoFilePath;
    }

    /**
     * Searches for an upgrade binary of the specified file type within the given bundle.
     *
     * @param bundle   The bundle to search.
     * @param fileType The file extension/type to look for (example: "iso" or "zip").
     * @return An {@code Optional<String>} containing the absolute file path of the matching binary, or
     * {@code Optional.empty()} if the file type is blank or no bundle binaries are provided.
     * @throws LcmException if bundle binaries are provided but none matches the specified type.
     */
    public Optional<String> getUpgradeBinaryFilePath(Bundle bundle, String fileType) {
        // Empty means "fall back to the legacy layout"; callers then look at bundle element files
        // and folders instead.
        Optional<String> upgradeBinaryFilePath = Optional.empty();
        if (StringUtils.isBlank(fileType)) {
            log.debug("No file type provided. Returning empty path.");
            return upgradeBinaryFilePath;
        }
        // Only the first bundle element's product binaries are searched.
        List<ProductBinary> binaries = bundle.getBundleElements().get(0).getProductBinaries();
        if (CollectionUtils.isNotEmpty(binaries)) {
            // The extension match ignores case, so "VCSA.ISO" matches the type "iso", and the
            // first matching binary in list order wins.
            Optional<ProductBinary> patchBinary = binaries.stream()
                    .filter(b -> fileType.equalsIgnoreCase(FilenameUtils.getExtension(b.getFileName())))
                    .findFirst();
            if (patchBinary.isPresent()) {
                // Any directory part of the stored file name is dropped, so the path depends only
                // on the bundle ID, bundle name and bare file name.
                String filename = FilenameUtils.getName(patchBinary.get().getFileName());
                log.debug("Found bundle product binary {} with matching type {}", filename, fileType);
                // For example, lcmRepoDir "/r", bundle ID "b1", bundle name "vc" and file "u.iso"
                // give "/r/b1/vc/u.iso".
                upgradeBinaryFilePath = Optional.of(
                        Paths.get(lcmRepoDir, bundle.getBundleId(), bundle.getBundleName(), filename).toString());
            } else {
                // Binaries are listed but none has the type; this propagates from
                // getFullPathToUpdateFile, while getIsoFilePath catches it and returns null.
                throw new LcmException(LcmErrorCode.EXPECTED_PRODUCT_BINARY_TYPE_NOT_FOUND.withArgs(fileType, bundle.getBundleId()));
            }
        } else {
            log.debug("No bundle product binaries provided. Returning empty path.");
        }
        return upgradeBinaryFilePath;
    }

    /**
     * Prefers a zip product binary. Otherwise it joins the bundle subfolder whose name contains
     * "bundle-" with the bare name of the first element's file. A missing bundle folder (listFiles
     * gives null) or no matching subfolder (a null first argument to Paths.get) ends in the catch
     * and becomes BINARIES_DIRECTORY_DOES_NOT_EXIST.
     */
    public  String getFullPathToUpdateFile(Bundle bundle) {
        Optional<String> zipUpgradeBinary = getUpgradeBinaryFilePath(bundle, ZIP_FILE_EXTENSION);
        if (zipUpgradeBinary.isPresent()) {
            return zipUpgradeBinary.get();
        }
        File folderPathToBundle = new File(Paths.get(lcmRepoDir, bundle.getBundleId()).toString());
        String patchFileName = bundle.getBundleElements().get(0).getFile();
        // Keeps only the last path component, so "a/b/patch.zip" becomes "patch.zip".
        String patchFile = Paths.get(patchFileName).getFileName().toString();
        String bundleRepoFolder = null;
        try {
            for (File content : folderPathToBundle.listFiles()) {
                if (!content.isFile()
                        && content.isDirectory()
                        && content.getName().contains(BUNDLE_FOLDER_PREFIX)) {
                    // There is no break, so when several subfolders match, the last one listed is
                    // used.
                    bundleRepoFolder = content.getPath();
                }
            }

            return Paths.get(bundleRepoFolder, patchFile).toString();
        } catch (Exception e) {
            throw new LcmException(LcmErrorCode.BINARIES_DIRECTORY_DOES_NOT_EXIST
                    .withArgs(folderPathToBundle.getAbsolutePath(), bundle.getBundleId()));
        }

    }

    /**
     * Returns whatever unZip reports; any exception is logged and rethrown as an LcmException with
     * the paths and the cause's message.
     */
    public  boolean unzipContents(String updatefilePath, String repoPath) {
        try {
            return vmwPrimitiveUtils.unZip(updatefilePath, repoPath);
        } catch (Exception ex) {
            log.error("Exception occurred while extracting file {} contents into the repository location {} due to {}",
                      updatefilePath, repoPath, ex);
            throw new LcmException(LcmErrorCode.ERROR_EXTRACTING_ZIP_FILE_CONTENTS
                    .withArgs(updatefilePath, repoPath, ex.getMessage()));
        }
    }

    /**
     * Unlike the repo path in getIsoFilePath and getUpgradeRepository, this one has an upgradeId
     * segment: "/r", "b1", "u1" give "/r/b1/u1/update_repo".
     */
    public  String getRepositoryPath(String bundleId, String upgradeId) {
         return Paths.get(lcmRepoDir, bundleId, upgradeId, UPDATE_REPO).toString();
    }

    /** Check if the downloaded zip file is already extracted
     * by checking if indicator file exists on disk.
     *
     * @param bundleId to identify the zip file of the bundle.
     * @return true/false depending on whether zip was extracted successfully during bundle downlod.
     */
    public boolean isZipFileExtracted(String bundleId) {
        // The marker is named after the bundle and sits in the bundle folder, so "b1" is checked
        // at lcmRepoDir/b1/b1.txt; only its existence matters, not its contents.
        String indicatorFile = bundleId + ".txt";
        Path pathToUpdateRepoSuccess = Paths.get(lcmRepoDir, bundleId, indicatorFile);
        log.info("Path to indicator file for update repo successfully extracted: {}",
                pathToUpdateRepoSuccess.toString());
        if (Files.exists(pathToUpdateRepoSuccess)) {
            log.debug("Patch zip file for bundle {} was successfully extracted during bundle download", bundleId);
            return true;
        }
        log.debug("Patch zip file for bundle {} was not extracted fully during bundle download", bundleId);
        return false;
    }

    /**
     * Extracts only when the update file is a zip and the bundle's marker file is missing. A
     * non-zip update file leaves the repository untouched, and extraction failures propagate as
     * LcmException from unzipContents.
     */
    public  void prepareRepository(Bundle bundle, String repoPath) {

        log.info("Preparing the update repository for vCenter upgrade");

        String updatefilePath = getFullPathToUpdateFile(bundle);
        log.info("update file path : {}", updatefilePath);

        if (vmwPrimitiveUtils.isZipFile(updatefilePath)) {
            if (!isZipFileExtracted(bundle.getBundleId())) {
                log.info("Zip file not extracted, extracting the zip file contents now to repo {}", repoPath);
                unzipContents(updatefilePath, repoPath);
            }
        }
        log.info("Successfully extracted file {} contents into the repository location {}"
                , updatefilePath, repoPath);
    }

    public  String buildRepoUrl(String repoPath) throws URISyntaxException {
        log.debug("Preparing http url for repo path {}", repoPath);
        String sddcManagerControllerHostName = inventoryClient.getSddcManagerControllerHostName();
        log.debug("sddcManagerControllerHostName {}", sddcManagerControllerHostName);
        String updateRepoPath = repoPath.replace(lcmRepoDir, "");
        StringBuilder upateRepoUrlPath = new StringBuilder();
        upateRepoUrlPath.append(BUNDLE_REPO_ON_SDDC);
        upateRepoUrlPath.append(updateRepoPath);

        final URIBuilder uriBuilder = new URIBuilder(DEFAULT_SCHEME + sddcManagerControllerHostName);
        URI uri = uriBuilder.setPath(upateRepoUrlPath.toString()).build().normalize();
        return uri.toString();
    }

    /**
     * Returns the vCenter version extracted from the bundle download spec component of the bundle pojo, or null
     * if not found.
     */
    public  String getBundleElementVersion(Bundle bundle) {
        // Only the first VCENTER element is looked at. Null is returned when there is no such
        // element or when its extracted version fails isValidVersionForVC.
        String bundleVersion = null;
        for (BundleElement element : bundle.getBundleElements()) {
            if (!BundleSoftwareType.VCENTER.equals(element.getBundleSoftwareType())) {
                continue;
            }
            String extractedvCenterVersion = vmwPrimitiveUtils.getVcenterVersion(element.getBundleElementVersion());
            log.debug("Found vCenter bundle software type with version {}", extractedvCenterVersion);
            bundleVersion = vmwPrimitiveUtils.isValidVersionForVC(extractedvCenterVersion) ?
                    extractedvCenterVersion : null;
            log.debug("Bundle version {} to perform the precheck", bundleVersion);
            // Assuming there is just one vc downloadspec per bundle always
            break;
        }
        return bundleVersion;
    }

    /**
     * Returns the vCenter version from result summary having matching version for the bundle download spec component of
     * the bundle pojo, or null if not found.
     */
    public  String getVCenterVersionFromResultSummary(Bundle bundle, List<Summary> summaries) {
        // A null bundle version throws below rather than returning null. The summary match is
        // exact string equality, so a found result is the same text as bundleElementVersion.
        String bundleElementVersion = getBundleElementVersion(bundle);
        if (bundleElementVersion != null) {
            log.debug("VCENTER patch version {}", bundleElementVersion);
            Optional<Summary> resultSummary = summaries.stream()
                    .filter(summary -> summary.getVersion().equals(bundleElementVersion))
                    .findAny();
            log.debug("Patch version {} to set for repo", bundleElementVersion);
            if (resultSummary.isEmpty() ) {
                log.debug("No vCenter version found in result summary for version {}.", bundleElementVersion);
                return null;
            }
            return resultSummary.get().getVersion();
        }
        log.debug("Bundle element version cannot be null. Cannot get version from result summary without bundle "
                + "element version.");
        throw new LcmException(LcmErrorCode.BUNDLE_ELEMENT_VERSION_NULL.withArgs(bundle.getBundleId()));
    }

    /**
     * Deletes lcmRepoDir/bundleId/upgradeId/update_repo, except for a real zip whose marker file
     * shows it was extracted during download. Every failure, including a failed bundle lookup or
     * path resolution, is only logged, so cleanup never stops the caller.
     */
    public  void cleanupUpdateRepo(String bundleId, String upgradeId) {
        try
        {
            log.debug("Cleaning up the update repository for vCenter upgrade");
            String updateRepoDirPath = getRepositoryPath(bundleId, upgradeId);
            Bundle bundle = bundleClient.getBundle(bundleId);
            String updatefilePath = getFullPathToUpdateFile(bundle);
            String extension = FilenameUtils.getExtension(updatefilePath);
            // Both the ".zip" extension and the content check from isZipFile must hold; anything
            // else takes the unconditional delete branch.
            if (extension.equalsIgnoreCase(ZIP_FILE_EXTENSION) && vmwPrimitiveUtils.isZipFile(updatefilePath)) {
                // if the bundle is for vCenter, indicator file flow is used to enable retrigger of multiple workflows.
                // Check for zip out of retried workflow, where indicator file says zip has been extracetd, if false,
                // only retried WF can use this repo, else it can be deleted
                if (!isZipFileExtracted(bundleId)) {
                    FileUtils.deleteDirectory(new File(updateRepoDirPath));
                }
            } else {
                FileUtils.deleteDirectory(new File(updateRepoDirPath));
            }
            log.info("Successfully cleaned up the update repository");
        }
        catch (Exception ex)
        {
            log.error("Failed to delete update repo directory with error: " + ex.getMessage());
        }
    }

    /**
     * Protected so subclasses can build the same policy; autoCancel takes the resolved rollback
     * policy from buildRduUpgradeSpec.
     */
    protected CancellationPolicy buildCancellationPolicy(Boolean vcenterRollbackPolicy) {
        return CancellationPolicy.builder()
                .autoCancel(vcenterRollbackPolicy)
                .build();
    }

    public PostUpgradeConfigurationPolicy buildPostUpgradeConfigurationPolicy() {
        // Uses the configured deleteSourceVcPolicy, so the same policy is built for every upgrade.
        DeleteVmPolicy deleteVmPolicy = DeleteVmPolicy.builder()
                .deleteSourceVC(deleteSourceVcPolicy)
                .build();
        return PostUpgradeConfigurationPolicy.builder()
                .deleteVmPolicy(deleteVmPolicy)
                .build();
    }

    /**
     * The URL is computed before prepareRepository runs, so an extraction failure still throws
     * from here before any URI is returned. The repository path has no upgrade ID segment, unlike
     * getRepositoryPath.
     */
    public  URI getUpgradeRepository(Bundle bundle) throws URISyntaxException {
        String repoPath = Paths.get(lcmRepoDir, bundle.getBundleId(), UPDATE_REPO).toString();
        String repoUrl = buildRepoUrl(repoPath);
        prepareRepository(bundle, repoPath);
        URI upgradeRepo = URI.create(repoUrl);
        log.info("Upgrade repository is : {}", upgradeRepo);
        return upgradeRepo;
    }

    public  String getSddcManagerUrl(){
        // Returns only scheme and host, with no trailing slash or path; callers add the path
        // through URIBuilder.
        String sddcManagerControllerHostName = inventoryClient.getSddcManagerControllerHostName();
        return DEFAULT_SCHEME + sddcManagerControllerHostName;
    }

    /**
     * For a getMountPath result such as "/r/VMware/vRack/lcm/d1/vc1/iso", removing "/r" and adding
     * the prefix and suffix gives the path
     * "/vmware/vcf/bundle/VMware/vRack/lcm/d1/vc1/iso/repos/patcher_repo" on the SDDC Manager
     * host.
     */
    public  URI getRduRepository(String mountPath) throws URISyntaxException {
        String repoPath = mountPath.replace(lcmRepoDir, "");
        StringBuilder rduRepoUrlPath = new StringBuilder();
        rduRepoUrlPath.append(BUNDLE_REPO_ON_SDDC);
        rduRepoUrlPath.append(repoPath);
        rduRepoUrlPath.append("/repos/patcher_repo");

        final URIBuilder uriBuilder = new URIBuilder(getSddcManagerUrl());
        URI uri = uriBuilder.setPath(rduRepoUrlPath.toString()).build().normalize();
        String rduRepoUrl = uri.toString();
        // Re-parses the built URI's string form, giving an equal URI.
        URI rduRepo =  URI.create(rduRepoUrl);
        log.debug("RDU Repository URI is : {}", rduRepo);
        return rduRepo;
    }

    /**
     * Searches mountPath/vcsa for ".ova" files and publishes the first one found under
     * BUNDLE_REPO_ON_SDDC; if the search returns an empty list, get(0) throws
     * IndexOutOfBoundsException.
     */
    public  URI getRduOva(String mountPath) throws URISyntaxException  {
        String vcsaPath = mountPath + "/vcsa";
        List<String> ovaFiles = com.vmware.evo.sddc.common.util.FileUtils.findFilesWithExtension(vcsaPath, OVA_FILE_EXTENSION);
        String ovaFilePath = ovaFiles.get(0).replace(lcmRepoDir, "");
        StringBuilder rduOvaUrlPath = new StringBuilder();
        rduOvaUrlPath.append(BUNDLE_REPO_ON_SDDC);
        rduOvaUrlPath.append(ovaFilePath);
        final URIBuilder uriBuilder = new URIBuilder(getSddcManagerUrl());
        URI uri = uriBuilder.setPath(rduOvaUrlPath.toString()).build().normalize();
        URI rduOva =  URI.create(uri.toString());
        log.debug("RDU OVA URI is : {}", rduOva);
        return rduOva;
    }

    /**
     * For example, lcmRepoDir "/r", the default nfsmountPath "VMware/vRack/lcm/", domain "d1" and
     * vCenter "vc1" give "/r/VMware/vRack/lcm/d1/vc1/iso" when the separator is "/".
     * getRduRepository and getRduOva both work under this path.
     */
    public  String getMountPath(VCenter vcenter) {
        StringBuilder mountPath = new StringBuilder();
        mountPath.append(lcmRepoDir);
        mountPath.append(File.separator);
        mountPath.append(nfsmountPath);
        mountPath.append(vcenter.getDomainId());
        mountPath.append(File.separator);
        mountPath.append(vcenter.getVCenterId());
        mountPath.append(File.separator);
        mountPath.append(ISO_FILE_EXTENSION);
        return mountPath.toString();
    }

    /**
     * Collects sizing, rollback and temporary network values from user inputs for the VCENTER,
     * VCENTER_PREPARE and VCENTER_SWITCHOVER types, then builds each part of the spec. When a
     * label appears more than once, the last element read wins. Building has side effects: the
     * deployment part may query the managing vCenter for DNS servers, and the repository part may
     * extract the update zip.
     */
    public RduUpgradeSpec buildRduUpgradeSpec(Bundle bundle, String mountPath, String targetVcenterVersion,
                                              VIMConnection managingvCenterVIMConnection, VCenter vCenter,
                                              UserInputSpec userInputSpec) throws URISyntaxException {
        String applianceSize = null;
        String storageSize = null;
        Boolean vcenterRollbackPolicy = cancellationPolicy;
        String temporaryIp = null;
        String subnetMask = null;
        String gateway = null;
        String networkMode = null;

        if (userInputSpec != null && !CollectionUtils.isEmpty(userInputSpec.getUserInputs())) {
            for (UserInput userInput : userInputSpec.getUserInputs()) {
                // The software type is compared as a string with each enum's toString, so inputs
                // for other components are skipped.
                if (!userInput.getBundleElementSoftwareType().equals(BundleSoftwareType.VCENTER.toString()) &&
                        !userInput.getBundleElementSoftwareType().equals(BundleSoftwareType.VCENTER_PREPARE.toString()) &&
                        !userInput.getBundleElementSoftwareType().equals(BundleSoftwareType.VCENTER_SWITCHOVER.toString())) {
                    continue;
                }
                Collection<UserInputElement> userInputElements = userInput.getUserInputElements();
                for (UserInputElement userInputElement : userInputElements) {
                    // Deployment size, storage size and rollback policy are read only while the
                    // toggle is on; otherwise sizing stays null and the configured default
                    // rollback policy is kept.
                    if (featureRepository.isOn("feature.vcf.VGL-30301.lcm.rdu.integration")) {
                        if (UserInputLabel.DEPLOYMENT_SIZE.toString().equals(userInputElement.getLabel())) {
                            applianceSize = userInputElement.getValue();
                        } else if (UserInputLabel.STORAGE_SIZE.toString().equals(userInputElement.getLabel())) {
                            storageSize = userInputElement.getValue();
                        } else if (UserInputLabel.VCENTER_ROLLBACK_POLICY.toString().equals(userInputElement.getLabel())) {
                            // Boolean.parseBoolean gives true only for "true" in any case, so any
                            // other value, including null, turns auto-cancel off.
                            vcenterRollbackPolicy = Boolean.parseBoolean(userInputElement.getValue());
                        }
                    }
                    // Network values are read whatever the toggle state; the mode chosen here
                    // later decides between static and DHCP settings.
                    if (userInputElement.getLabel().equals(UserInputLabel.IP_ADDRESS.toString())) {
                        temporaryIp = userInputElement.getValue();
                    } else if (userInputElement.getLabel().equals(UserInputLabel.SUBNET_MASK.toString())) {
                        subnetMask = userInputElement.getValue();
                    } else if (userInputElement.getLabel().equals(UserInputLabel.GATEWAY.toString())) {
                        gateway = userInputElement.getValue();
                    }  else if (userInputElement.getLabel().equals(UserInputLabel.NETWORK_MODE.toString())) {
                        networkMode = userInputElement.getValue();
                    }
                }
            }
        }

        // Builder arguments run in order, so the deployment part (OVA lookup, DNS query) runs
        // before repository preparation, and an exception in either leaves no spec.
        RduUpgradeSpec rduUpgradeSpec = RduUpgradeSpec.builder()
                .deployment(buildDeploymentSpec(
                        mountPath, managingvCenterVIMConnection, vCenter, applianceSize, storageSize, temporaryIp,
                        subnetMask, gateway, networkMode))
                .repository(buildRepositorySpec(bundle, mountPath))
                .cancellationPolicy(buildCancellationPolicy(vcenterRollbackPolicy))
                .version(targetVcenterVersion)
                .postUpgradeConfigurationPolicy(buildPostUpgradeConfigurationPolicy())
                .build();
        log.info("RDU upgrade spec is : {} ", rduUpgradeSpec);
        return rduUpgradeSpec;
    }

    /**
     * Returns the vcenter auto-rollback policy from the user input, or the configured default if none is given.
     *
     * @param userInputSpec To fetch the "cancellationPolicy" as present in RDU normal upgrade flow.
     * @return the cancellation policy .
     */
    public boolean getVcenterAutoRollbackPolicy(final UserInputSpec userInputSpec) {
        // Returns the first rollback policy found across the matching inputs, while
        // buildRduUpgradeSpec keeps the last one. With the toggle off, or with no input, it falls
        // back to the configured default.
        if (featureRepository.isOn("feature.vcf.VGL-30301.lcm.rdu.integration") && userInputSpec != null &&
                !CollectionUtils.isEmpty(userInputSpec.getUserInputs())) {
            for (UserInput userInput : userInputSpec.getUserInputs()) {
                if (!userInput.getBundleElementSoftwareType().equals(BundleSoftwareType.VCENTER.toString())
                        && !userInput.getBundleElementSoftwareType().equals(BundleSoftwareType.VCENTER_PREPARE.toString())
                        && !userInput.getBundleElementSoftwareType().equals(BundleSoftwareType.VCENTER_SWITCHOVER.toString())) {
                    continue;
                }
                Collection<UserInputElement> userInputElements = userInput.getUserInputElements();
                for (UserInputElement userInputElement : userInputElements) {
                    if (UserInputLabel.VCENTER_ROLLBACK_POLICY.toString().equals(userInputElement.getLabel())) {
                        return Boolean.parseBoolean(userInputElement.getValue());
                    }
                }
            }
        }
        // Boolean.TRUE.equals turns a null property value into false instead of throwing on
        // unboxing.
        return Boolean.TRUE.equals(cancellationPolicy);
    }

    /**
     * Wraps the appliance spec in a Deployment; URISyntaxException from building the OVA URL
     * passes through unchanged.
     */
    protected Deployment buildDeploymentSpec(String mountPath, VIMConnection managingvCenterVIMConnection,
                                             VCenter vCenter, String applianceSize, String storageSize, String temporaryIp,
                                             String subnetMask, String gateway, String networkMode
    )
            throws URISyntaxException  {
        return Deployment.builder()
                .appliance(buildApplianceSpec(mountPath, managingvCenterVIMConnection, vCenter, applianceSize, storageSize,
                        temporaryIp, subnetMask, gateway, networkMode))
                .build();
    }

    /**
     * The upgrade repository URL comes from the bundle and triggers repository preparation; the
     * RDU repository URL comes only from the mount path.
     */
    protected Repository buildRepositorySpec(Bundle bundle, String mountPath) throws URISyntaxException {
        URI upgradeRepo =  getUpgradeRepository(bundle);
        URI rduRepo = getRduRepository(mountPath);

        Repository repository = Repository.builder()
                .upgradeRepo(upgradeRepo)
                .rduRepo(rduRepo)
                .build();
        log.debug("Repository spec : {} ", repository);
        return repository;
    }

    private Appliance buildApplianceSpec(String mountPath, VIMConnection managingvCenterVIMConnection,
                                 VCenter vCenter, String applianceSize, String storageSize, String temporaryIp,
                                 String subnetMask, String gateway, String networkMode
                       ) throws URISyntaxException {
        // Fails when no OVA exists under the mount path's vcsa folder, before any network lookup
        // is done.
        URI rduOva = getRduOva(mountPath);
        OvaInfo ovaInfo = OvaInfo.builder()
                .location(rduOva)
                .sslVerify(true)
                .build();

        NetworkSettings networkSettings = buildNetworkSettingsSpec(managingvCenterVIMConnection, vCenter.getHostName(),
                temporaryIp, subnetMask, gateway, networkMode);
        // Thin disk mode and SSL verification of the OVA location are always on; the name is
        // derived only from the domain ID.
        Appliance appliance = Appliance.builder()
                .name(getTargetVcName(vCenter.getDomainId()))
                .thinDiskMode(true)
                .ovaInfo(ovaInfo)
                .networkSettings(networkSettings)
                .build();
        // Size and disk size are set only together: if either input is blank, neither is set.
        if (featureRepository.isOn("feature.vcf.VGL-30301.lcm.rdu.integration")
                && StringUtils.isNotBlank(applianceSize) && StringUtils.isNotBlank(storageSize)) {
            appliance.setSize(ApplianceSize.valueOf(applianceSize));
            appliance.setDiskSize(StorageSize.valueOf(storageSize));
        }
        log.debug("Appliance spec : {} ", appliance);
        return appliance;
    }

    /**
     * For example, domain ID "d1" gives "vcenter-upgrade-target-appliance_d1".
     */
    private String getTargetVcName(String domainId) {
        StringBuilder targetVcAppliance = new StringBuilder();
        targetVcAppliance.append("vcenter-upgrade-target-appliance");
        targetVcAppliance.append("_");
        targetVcAppliance.append(domainId);
        return targetVcAppliance.toString();
    }

    /**
     * The mode must equal the enum's toString exactly; a null or unmatched mode yields null
     * network settings and no DNS lookup.
     */
    private NetworkSettings buildNetworkSettingsSpec(VIMConnection managingvCenterVIMConnection, String vCenterFqdn,
                                                     String temporaryIp, String subnetMask, String gateway, String networkMode) {
        NetworkSettings networkSettings = null;
        if (NetworkSettings.NetworkMode.STATIC.toString().equals(networkMode)) {
            networkSettings = buildStaticNetworkSettingsSpec(temporaryIp, gateway, subnetMask,
                    managingvCenterVIMConnection, vCenterFqdn);
        } else if (NetworkSettings.NetworkMode.DHCP.toString().equals(networkMode)) {
            networkSettings = buildDhcpNetworkSettingsSpec();
        }
        log.debug("Network settings is : {} ", networkSettings);
        return networkSettings;
    }

    /**
     * Used for the STATIC mode: the prefix length comes from the gateway and mask, the hostname is
     * left null, IPv4 is fixed, and the DNS servers are read from the managing vCenter.
     */
    private NetworkSettings buildStaticNetworkSettingsSpec(String temporaryIp, String gateway, String subnetMask,
                                                       VIMConnection managingvCenterVIMConnection, String vCenterFqdn) {
        String prefix = getSubnetPrefix(gateway, subnetMask);
        List<String> dnsServers = getDnsServers(managingvCenterVIMConnection, vCenterFqdn);
        return NetworkSettings.builder()
                .ip(temporaryIp)
                .mode(NetworkSettings.NetworkMode.STATIC)
                .gateway(gateway)
                .prefix(Long.parseLong(prefix))
                .hostname(null)
                .ipFamily(NetworkSettings.IpType.IPV4)
                .dnsServers(dnsServers)
                .build();
    }

    private String getSubnetPrefix(final String gateway, final String subnetMask) {
        SubnetUtils utils = new SubnetUtils(gateway, subnetMask);
        String subnetWithCidr = utils.getInfo().getCidrSignature();
        return subnetWithCidr.substring(subnetWithCidr.indexOf("/") + 1, subnetWithCidr.length());
    }

    /**
     * Opens a vSphere client with the managing vCenter's SSO credentials and closes it through
     * try-with-resources. A null lookup result gives an empty list, and any failure becomes
     * GET_DNS_SERVERS_FROM_VCENTER_FAILED.
     */
    private List<String> getDnsServers(VIMConnection managingVCenterVIMConnection, String vCenterFqdn) {
        List<String>  dnsServerList = new ArrayList<>();
        try (VsphereClient vsphereClient = vsphereUtils.getVsphereClient(
                managingVCenterVIMConnection.getHostname(),
                managingVCenterVIMConnection.getSsoUser(),
                managingVCenterVIMConnection.getSsoPassword())) {
            List<String> dnsServers = vsphereUtils.getDnsServerForPoweredOnVM(vsphereClient, vCenterFqdn);
            if (dnsServers != null) {
                dnsServerList.addAll(dnsServers);
            }
        } catch (Exception ex) {
            log.error("Fetching DNS servers from inventory failed due to exception", ex);
            throw new LcmException(VCenterErrorCode.GET_DNS_SERVERS_FROM_VCENTER_FAILED.withArgs(ex));
        }
        return dnsServerList;
    }

    /**
     * Only the mode is set; address, prefix, gateway and DNS are left for DHCP to provide.
     */
    private NetworkSettings buildDhcpNetworkSettingsSpec() {
        return NetworkSettings.builder()
                .mode(NetworkSettings.NetworkMode.DHCP)
                .build();
    }

    public static List<VCenter> filter91AndHigherVcenter(Collection<VCenter> vcenters){
        return vcenters.stream()
                .filter(vCenter -> new VMwareProductVersion(vCenter.getVersion())
                        .compareTo(new VMwareProductVersion("9.1.0.0")) >= 0)
                .toList();
    }

    /**
     * Checks if the target vCenter version is eligible for services config propagation.
     * vCenter instances below 9.1 are not eligible - existing behaviour will continue for those products.
     *
     * @param vcenterSpec The vCenter upgrade specification containing the target version
     * @return true if the vCenter is eligible for services config propagation, false otherwise
     */
    public boolean isVcenterEligibleForServicePropagate(PrimitiveSpec vcenterSpec) {
        // The toggle is checked first, so with it off even a valid spec reports not eligible.
        if (featureRepository.isOff("feature.vcf.VGL-42218.fleet.depot.service")) {
            log.info("Fleet depot service feature is not enabled. FDS services config propagation to vCenter is not allowed");
            return false;
        }

        // A missing spec, patch element or version gives false instead of an exception, so callers
        // keep the older behaviour.
        if (vcenterSpec == null || vcenterSpec.getPatchElement() == null) {
            log.warn("Cannot determine vCenter version for service config eligibility - spec or patchElement is null");
            return false;
        }
        String targetVersion = vcenterSpec.getPatchElement().getVersion();
        if (targetVersion == null) {
            log.warn("Cannot determine vCenter version for service config eligibility - version is null");
            return false;
        }

        // Version parsing errors are logged and treated as not eligible rather than propagated.
        try {
            VMwareProductVersion targetVmwareProductVersion = new VMwareProductVersion(targetVersion);
            VMwareProductVersion minVersion = new VMwareProductVersion("9.1.0.0");
            boolean isEligible = targetVmwareProductVersion.compareTo(minVersion) >= 0;
            log.debug("vCenter version {} is {} for service config propagation (minimum: {})",
                    targetVersion, isEligible ? "eligible" : "not eligible", "9.1.0.0");
            return isEligible;
        } catch (Exception e) {
            log.error("Error parsing vCenter version {}: {}", targetVersion, e.getMessage());
            return false;
        }
    }


    /**
     * Propagates the services configuration to a vCenter with retry capability.
     *
     * @param vCenterId      The vCenter ID to propagate the configuration to
     * @param servicesConfig The services configuration to propagate
     */
    public void propagateServicesConfigToVcenterWithRetry(String vCenterId, ServicesConfig servicesConfig) {
        log.debug("Propagating services config to vCenter {}", vCenterId);
        // An empty service list returns early without any inventory lookup.
        if (servicesConfig == null || servicesConfig.getServices().isEmpty()) {
            log.info("No services config available to propagate");
            return;
        }

        VIMConnection vcConnection = inventoryClient.getVCenterVIMConnectionFromInventory(vCenterId);
        // A missing connection throws before the retry wrapper is created, so it is never retried.
        if (vcConnection == null) {
            throw new IllegalStateException("VIM connection is null for vCenter: " + vCenterId);
        }

        // The endpoint carries the host and SSO credentials from inventory, and every propagation
        // attempt reuses it.
        RemoteEndpoint vcEndpoint = new RemoteEndpoint(
                vcConnection.getHostname(),
                vcConnection.getSsoUser(),
                vcConnection.getSsoPassword()
        );

        setServicesConfigWithRetry(vCenterId, servicesConfig, vcEndpoint);
        log.debug("Successfully propagated services config to vCenter {}", vCenterId);

    }

    /**
     * Sets the services configuration on a vCenter with retry capability.
     * <p>
     * Failures are retried with the configured delay, except for the listed non-retriable exceptions.
     * </p>
     *
     * @param vCenterId      The vCenter ID to propagate the configuration to
     * @param servicesConfig The services configuration to propagate
     * @param vcEndpoint     The vCenter endpoint for authentication
     */
    private void setServicesConfigWithRetry(String vCenterId, ServicesConfig servicesConfig, RemoteEndpoint vcEndpoint) {
        // These exception types are given to RetriableCallable as non-retriable, so argument,
        // state, null and security failures are not retried.
        List<Class<? extends Exception>> nonRetriableExceptions = List.of(
                IllegalArgumentException.class,
                IllegalStateException.class,
                NullPointerException.class,
                SecurityException.class
        );

        // The callable returns null because only the side effect matters; with the defaults,
        // attempts are one second apart and capped at 3.
        new RetriableCallable<Void>(
                () -> {
                    vsphereUtils.propagateServicesConfigToVCenter(vCenterId, vcEndpoint, servicesConfig);
                    return null;
                },
                "propagateServicesConfigToVCenter for vCenter: " + vCenterId,
                TimeUnit.SECONDS,
                retryIntervalInSeconds,
                maximumRetriesCount,
                nonRetriableExceptions
        ).call();
    }

    /**
     * Propagates the FDS services configuration to a vCenter with retry capability.
     *
     * @param vCenterId The vCenter ID to propagate the configuration to
     */
    public void propagateServicesConfigToVCenter(String vCenterId) {
        // Reads the full services configuration on each call; no configuration or an empty service
        // list means nothing is sent.
        ServicesConfig servicesConfig = servicesConfigClient.getAll();
        if (servicesConfig == null || servicesConfig.getServices().isEmpty()) {
            log.info("FDS is not configured. Services config is not available to propagate to vCenter");
            return;
        }

        propagateServicesConfigToVcenterWithRetry(vCenterId, servicesConfig);
    }

    /**
     * Takes the first certificate in the host's chain, normally the leaf, and returns it as
     * pretty-printed PEM. An empty chain or any exception, including a failed X509 cast, is logged
     * and gives null.
     */
    public String fetchVcenterCertificate(String vcFqdn) {
        try {
            final Certificate[] certificates = CertificateRetrieverUtil.getCertificateChain(vcFqdn);
            if (certificates.length > 0) {
                log.debug("Successfully fetched the certificate for vCenter {}", vcFqdn);
                final X509Certificate cert = (X509Certificate) certificates[0];
                return CertificateConverter.convertToPemPrettyPrint(new X509Certificate[] {cert});
            } else {
                log.warn("Could not find certificate for vCenter {}", vcFqdn);
            }
        } catch (final Exception ex) {
            log.warn("Error while fetching certificate for vCenter {}", vcFqdn, ex);
        }
        return null;
    }
}
