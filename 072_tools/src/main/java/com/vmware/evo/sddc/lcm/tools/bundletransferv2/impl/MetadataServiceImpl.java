/*
 * Moves depot metadata between a local root directory and either a software depot or an SDDC
 * Manager: the unified manifest, the product version catalog, vSAN HCL data, compatibility data
 * and vCenter upgrade info. Several transfers are handed straight to DownloadUtil or UploadUtil,
 * while the vSAN HCL and compatibility data are handled here. Downloads write under rootDir joined
 * with remoteDepotRootDir and the metadata path, and the HCL and v1 compatibility downloads also
 * copy their files into an older directory layout that the upload methods read from. Whether the
 * offline or the online depot is used is decided by depotConfigClient.isOfflineDepot() on each
 * call. The HCL download stores its chosen service in a shared field that the private HCL helpers
 * then read.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.impl;

import static com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes.DOWNLOAD_COMPATIBILITY_DATA_FAILED;
import static com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes.DOWNLOAD_HARDWARE_COMPATIBILITY_FAILED;
import static com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes.FAILED_TO_READ_LOCAL_PVC;
import static com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes.HCL_FILE_DOES_NOT_EXIST;
import static com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes.HCL_FILE_FAILED_TO_READ;
import static com.vmware.vcf.common.compatibility.CompatibilityMatrixSource.VMWARE_COMPAT;
import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.evo.sddc.lcm.bundle.download.spi.LcmProxyConfiguration;
import com.vmware.evo.sddc.lcm.dal.client.spi.DepotConfigClient;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;
import com.vmware.evo.sddc.lcm.services.util.LcmProductVersionCatalogFileUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.utils.DownloadUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.LocalPathUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.ProxyUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.UploadUtil;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;
import com.vmware.evo.sddc.lcm.tools.common.adapter.CompatibilityDownloadAdapter;
import com.vmware.evo.sddc.lcm.tools.common.adapter.CompatibilityUploadApiAdapter;
import com.vmware.evo.sddc.lcm.tools.common.adapter.VsanHclApiAdapter;
import com.vmware.evo.sddc.lcm.vsanhcl.download.spi.VsanHclDownloadService;
import com.vmware.vcf.common.compatibility.ProxyConfiguration;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.vsan.services.common.VsanHclUtil;
import com.vmware.vcf.vsan.services.model.HclAttributes;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Optional;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import lombok.experimental.FieldDefaults;
import lombok.experimental.PackagePrivate;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@FieldDefaults(level = AccessLevel.PRIVATE)
@RequiredArgsConstructor
public class MetadataServiceImpl implements MetadataService {
    /**
     * Folder name for compatibility files, used both under the metadata path and under the older
     * repository directory layout.
     */
    private static final String COMPATIBILITY_DIRECTORY = "Compatibility";
    /**
     * Subfolder for the VMware compatibility file fetched by downloadCompatibilityData(String).
     */
    private static final String V1_DIRECTORY = "v1";
    /**
     * Subfolder for the unified compatibility file, which is never copied to the older layout.
     */
    private static final String V2_DIRECTORY = "v2";

    final DownloadUtil downloadUtil;
    final UploadUtil uploadUtil;
    final LocalPathUtil localPathUtil;
    final ObjectMapper objectMapper;
    /**
     * Read on every compatibility download and converted by ProxyUtil into an Optional; when
     * empty, null is passed to the download adapter.
     */
    final LcmProxyConfiguration lcmProxyConfiguration;
    final CompatibilityDownloadAdapter compatibilityDownloadAdapter;
    final CompatibilityUploadApiAdapter compatibilityUploadApiAdapter;
    final VsanHclApiAdapter vsanHclApiAdapter;
    final DepotConfigClient depotConfigClient;
    @Autowired
    @PackagePrivate
    LcmProductVersionCatalogFileUtil productVersionCatalogFileUtil;
    final FeatureRepository featureRepository;

    /**
     * HCL source used when no offline depot is configured.
     */
    @Qualifier("vsanHclApiDownloadService")
    final VsanHclDownloadService vsanHclApiDownloadService;

    /**
     * HCL source used when an offline depot is configured.
     */
    @Qualifier("vsanHclLocalDepotDownloadService")
    final VsanHclDownloadService vsanHclLocalDepotDownloadService;

    // VsanHclDownloadService is set in setVsanHclDownloadService()
    VsanHclDownloadService vsanHclDownloadService;

    /**
     * First segment under rootDir in every local path built here; with the default, rootDir
     * /tmp/depot gives /tmp/depot/PROD.
     */
    @Value("${lcm.depot.adapter.remote.v2.rootDir:/PROD}")
    // Online depot root directory
    String remoteDepotRootDir;

    /**
     * Appended after the root directory to form the older layout, which holds the copied
     * compatibility file and is the source for compatibility uploads.
     */
    @Value("${lcm.depot.adapter.remote.repoDir:/COMP/SDDC_MANAGER_VCF}")
    // Online depot repository directory
    String remoteDepotRepoDir;

    /**
     * Segment under the root directory where HCL and compatibility downloads write; the HCL data
     * also gets a copy outside it.
     */
    @Value("${lcm.depot.adapter.remote.vcfMetadataDir:/metadata}")
    // Online depot metadata directory
    String remoteVcfMetadataPath;

    /**
     * Relative folder for both HCL files, resolved under the metadata directory and under the
     * older root-only directory.
     */
    @Value("${vsan.hcl.file.download.default.dir:vsan/hcl}")
    // Local vSAN HCL files directory
    String vsanHclDirectory;

    /**
     * Holds the HCL timestamp whose value decides whether the full HCL file is downloaded again.
     */
    @Value("${vsan.hcl.lastUpdated.file.name:lastupdatedtime.json}")
    // Local vSAN HCL lastupdated file name
    String vsanHclLastUpdatedFileName;

    /**
     * Full HCL data file; uploads read it from the older root-only directory.
     */
    @Value("${vsan.hcl.file.name:all.json}")
    // Local vSAN HCL file name
    String vsanHclFileName;

    @Override
    public void downloadUnifiedLcmManifest(String rootDir, String depotUser, String depotUserPassword) {
        // Note the argument order: credentials come first and the root directory last.
        downloadUtil.downloadUrm(depotUser, depotUserPassword, rootDir);
    }

    @Override
    public void downloadProductVersionCatalog(String rootDir, String depotUser, String depotUserPassword) {
        downloadUtil.downloadPvc(depotUser, depotUserPassword, rootDir);
    }

    @Override
    public ProductVersionCatalog getDownloadedProductVersionCatalog(String rootDir) {
        // Passing null as topDir makes the overload below use the default PVC location.
        return getDownloadedProductVersionCatalog(rootDir, null, null);
    }

    @Override
    public ProductVersionCatalog getDownloadedProductVersionCatalog(String rootDir, String topDir, String pvcFileName) {
        // Only topDir is checked; when it is null, pvcFileName is ignored even if it is set.
        String pvcLocalPath = (topDir == null) ? localPathUtil.getLocalPvcPath(rootDir) : localPathUtil.getLocalPvcPath(rootDir, topDir, pvcFileName);
        log.debug("Reading PVC file from local path: {}", pvcLocalPath);
        ProductVersionCatalog pvcSM;
        try {
            // Only IOException is wrapped with the path; other failures from the file util
            // propagate as they are.
            pvcSM = productVersionCatalogFileUtil.getPVCServiceModelObjectFromFile(pvcLocalPath);
        } catch (IOException e) {
            throw new BundleTransferUtilityException(FAILED_TO_READ_LOCAL_PVC.withArgs(pvcLocalPath),e);
        }
        return pvcSM;
    }

    /**
     * Works in order: select the service, record the old timestamp, fetch and save the new
     * timestamp, copy it, then download the full file only if the data is newer.
     */
    @Override
    public void downloadVsanHardwareCompatibility(String rootDir) {
        // Choose between vsanHclApiDownloadService and vsanHclLocalDepotDownloadService
        setVsanHclDownloadService();

        // With defaults and rootDir /tmp/depot this is /tmp/depot/PROD/metadata.
        String hclDownloadDir = Paths.get(rootDir, remoteDepotRootDir, remoteVcfMetadataPath).normalize().toString();
        try {
            ConsoleUtil.writeToSystemOutput("Downloading vSAN HCL file.");
            // Must be read before the attributes are overwritten; it returns 0 when no file
            // exists, so a first run downloads whenever the fetched timestamp is positive.
            long localLastUpdatedTime = getVsanHclLastUpdatedTime(hclDownloadDir);
            // Overwrites the local timestamp file, so the next read returns the remote time.
            downloadVsanHclAttributes(hclDownloadDir);

            // Read back from the file just written rather than from the fetched attributes.
            long remoteLastUpdatedTime = getVsanHclLastUpdatedTime(hclDownloadDir);
            // Also copy lastupdatedtime.json file to old directory
            String hclDownloadDirOld = Paths.get(rootDir, remoteDepotRootDir).normalize().toString();
            // Copied even when no HCL download follows, for example to
            // /tmp/depot/PROD/vsan/hcl/lastupdatedtime.json; the helper creates the target folder
            // first.
            Files.copy(getVsanHclLastUpdatedFilePath(hclDownloadDir), getVsanHclLastUpdatedFilePath(hclDownloadDirOld), REPLACE_EXISTING);
            log.info("Successfully copied file {} to {}", vsanHclLastUpdatedFileName, hclDownloadDirOld);

            // If the newly fetched HCL data is newer than the existing local vSAN HCL,
            // a new HCL download is required
            if (remoteLastUpdatedTime > localLastUpdatedTime) {
                Path vsanHclFilePath = Paths.get(hclDownloadDir, vsanHclDirectory, vsanHclFileName);
                log.debug("Downloading the vSAN HCL file to path: {}", vsanHclFilePath);
                try {
                    // The selected service writes the file to this path itself, so the copy below
                    // depends on it having done so.
                    vsanHclDownloadService.download(vsanHclFilePath.normalize().toString());

                    // Also copy all.json file to old directory
                    Files.copy(vsanHclFilePath, Paths.get(hclDownloadDirOld, vsanHclDirectory, vsanHclFileName), REPLACE_EXISTING);
                } catch (IOException | RuntimeException e) {
                    // Remove the lastupdated file so the next run sees the local data as stale
                    Files.deleteIfExists(getVsanHclLastUpdatedFilePath(hclDownloadDir));
                    // Without the delete, a failed run would leave remote 150 stored as local, and
                    // the next run would compare 150 with 150 and skip. Only the copy under the
                    // metadata folder is deleted; the copy in the older directory stays.
                    throw e;
                }
                log.info("Successfully copied file {} to {}", vsanHclFileName, hclDownloadDirOld);

                ConsoleUtil.writeToSystemOutput("Successfully downloaded vSAN HCL file.");
            } else {
                log.debug("vSAN HCL data is up to date, no update required");
                ConsoleUtil.writeToSystemOutput("vSAN HCL file is up to date, no download required.");
            }
        } catch (IOException e) {
            // Wraps IOExceptions from every step, including one rethrown from the inner block;
            // RuntimeExceptions pass through unwrapped.
            throw new BundleTransferUtilityException(DOWNLOAD_HARDWARE_COMPATIBILITY_FAILED, e);
        }
    }

    @Override
    public void uploadVsanHardwareCompatibility(String sourceDir, String sddcManagerFqdn, String sddcManagerUsername, String sddcManagerPassword) {
        // Reads from the older root-only HCL folder, where the download step places its copy, not
        // from the metadata folder.
        ConsoleUtil.writeToSystemOutput("Uploading vSAN HCL file.");

        Path vsanHclFilePath = Paths.get(sourceDir, remoteDepotRootDir, vsanHclDirectory, vsanHclFileName);
        if (!Files.exists(vsanHclFilePath)) {
            throw new BundleTransferUtilityException(HCL_FILE_DOES_NOT_EXIST.withArgs(vsanHclFilePath));
        }

        log.debug("Uploading HCL file {} to sddc manager {} with user {}", vsanHclFilePath, sddcManagerFqdn, sddcManagerUsername);
        try {
            // Decodes with the platform default charset.
            String vsanHclData = new String(Files.readAllBytes(vsanHclFilePath));
            vsanHclApiAdapter.saveVsanHclData(vsanHclData, sddcManagerFqdn, sddcManagerUsername, sddcManagerPassword);
            ConsoleUtil.writeToSystemOutput("Successfully uploaded vSAN HCL file.");
        } catch (IOException e) {
            // The IOException is not attached as the cause, so only the path appears in the error.
            throw new BundleTransferUtilityException(HCL_FILE_FAILED_TO_READ.withArgs(vsanHclFilePath));
        }
    }

    @Override
    public void downloadCompatibilityData(String rootDir) {
        // With defaults this is rootDir/PROD/metadata/Compatibility/v1.
        Path compatibilityDir = Paths.get(rootDir, remoteDepotRootDir, remoteVcfMetadataPath, COMPATIBILITY_DIRECTORY, V1_DIRECTORY);
        Optional<ProxyConfiguration> proxyConfiguration;
        try {
            ConsoleUtil.writeToSystemOutput("Downloading compatibility data.");
            Files.createDirectories(compatibilityDir);
            log.debug("Downloading compatibility data to path: {}", compatibilityDir);
            // Failures in directory creation or proxy conversion are wrapped in the same error
            // code.
            proxyConfiguration = ProxyUtil.convertProxyConfiguration(lcmProxyConfiguration.getProxyConfiguration());
        } catch (Exception e) {
            throw new BundleTransferUtilityException(DOWNLOAD_COMPATIBILITY_DATA_FAILED, e);
        }
        // Called outside the try block, so exceptions from the adapter propagate unwrapped.
        compatibilityDownloadAdapter.downloadCompatibilityFile(VMWARE_COMPAT, null, null, compatibilityDir.normalize().toString(), proxyConfiguration.orElse(null));

        // Also copy data file to old directory
        Path compatibilityDirOld = Paths.get(rootDir, remoteDepotRootDir, remoteDepotRepoDir, COMPATIBILITY_DIRECTORY);
        try {
            Files.createDirectories(compatibilityDirOld);
            // Assumes the adapter wrote a file with this fixed name; if it is missing, the copy
            // fails and is reported as a download failure.
            Files.copy(compatibilityDir.resolve("VmwareCompatibilityData.json"), compatibilityDirOld.resolve("VmwareCompatibilityData.json"), REPLACE_EXISTING);
            log.info("Successfully copied file {} to {}", "VmwareCompatibilityData.json", compatibilityDirOld);
        } catch (Exception e) {
            log.error("Failed copy compatibility file to {}", compatibilityDirOld);
            throw new BundleTransferUtilityException(DOWNLOAD_COMPATIBILITY_DATA_FAILED, e);
        }

        ConsoleUtil.writeToSystemOutput("Successfully downloaded compatibility data.");
    }

    /**
     * Download compatibility data from online and offline depots based on the configuration.
     */
    @Override
    public void downloadCompatibilityData(String rootDir, String depotUser, String depotUserPassword) {
        // Check if offline depot is configured
        if (depotConfigClient.isOfflineDepot()) {
            // Credentials are used only on this branch; the online branch takes just the root
            // directory.
            log.debug("Offline depot is configured, download compatibility data from it");
            // Download compatibility data from offline depot
            downloadUtil.downloadCompatibilityData(depotUser, depotUserPassword, rootDir);
        } else {
            // Download compatibility data from online depot
            downloadCompatibilityData(rootDir);
        }
    }

    @Override
    public void downloadUnifiedCompatibilityDataFromOnlineDepot(String rootDir) {
        // Same layout as the v1 download but under v2, and nothing is copied to the older layout
        // afterwards.
        Path compatibilityDir = Paths.get(rootDir, remoteDepotRootDir, remoteVcfMetadataPath, COMPATIBILITY_DIRECTORY, V2_DIRECTORY);
        Optional<ProxyConfiguration> proxyConfiguration;
        try {
            ConsoleUtil.writeToSystemOutput("Downloading unified compatibility data.");
            Files.createDirectories(compatibilityDir);
            log.debug("Downloading unified compatibility data to path: {}", compatibilityDir);
            proxyConfiguration = ProxyUtil.convertProxyConfiguration(lcmProxyConfiguration.getProxyConfiguration());
        } catch (Exception e) {
            throw new BundleTransferUtilityException(DOWNLOAD_COMPATIBILITY_DATA_FAILED, e);
        }
        // Outside the try block, so adapter failures are not wrapped in
        // DOWNLOAD_COMPATIBILITY_DATA_FAILED.
        compatibilityDownloadAdapter.downloadUnifiedCompatibilityFile(compatibilityDir.normalize().toString(), proxyConfiguration.orElse(null));

        ConsoleUtil.writeToSystemOutput("Successfully downloaded unified compatibility data.");
    }

    /**
     * Download unified compatibility data from online or offline depot based on the depot configuration.
     * When downloaded from the online depot, the data is stored in metadata/Compatibility/v2 directory.
     */
    @Override
    public void downloadUnifiedCompatibilityData(String rootDir, String depotUser, String depotUserPassword) {
        // Check if offline depot is configured
        if (depotConfigClient.isOfflineDepot()) {
            log.debug("Offline depot is configured, download unified compatibility data from it");
            // Download compatibility data from offline depot
            downloadUtil.downloadUnifiedCompatibilityDataFromOfflineDepot(depotUser, depotUserPassword, rootDir);
        } else {
            // Download unified compatibility data from online depot
            downloadUnifiedCompatibilityDataFromOnlineDepot(rootDir);
        }
    }

    @Override
    public void downloadVCenterUpgradeInfo(String rootDir, String depotUser, String depotUserPassword) {
        // When the quick patch feature toggle is off, the method returns without downloading and
        // without raising an error.
        if (featureRepository.isOff("feature.vcf.VGL-24210.lcm.vc.quickpatch")) {
            log.debug("LCM Quick Patch FSS not enabled, not downloading vCenter upgrade info");
            return;
        }
        // Download vCenter upgrade info data
        downloadUtil.downloadVcenterUpgradeInfo(depotUser, depotUserPassword, rootDir);
    }

    @Override
    public void uploadCompatibilityData(String sourceDir, String sddcManagerFqdn, String sddcManagerUsername, String sddcManagerPassword) {
        ConsoleUtil.writeToSystemOutput("Uploading compatibility data.");

        // Uploads from the older layout folder filled by downloadCompatibilityData(String), not
        // from the v1 or v2 metadata folders.
        Path compatibilityDir = Paths.get(sourceDir, remoteDepotRootDir, remoteDepotRepoDir, COMPATIBILITY_DIRECTORY);
        log.debug("Uploading compatibility data file from directory {} to sddc manager {} with user {}", compatibilityDir, sddcManagerFqdn, sddcManagerUsername);
        compatibilityUploadApiAdapter.uploadCompatibilityMetadataFileToLCM(VMWARE_COMPAT, compatibilityDir.normalize().toString(), sddcManagerFqdn, sddcManagerUsername, sddcManagerPassword);

        ConsoleUtil.writeToSystemOutput("Successfully uploaded compatibility data.");
    }

    @Override
    public void uploadProductVersionCatalog(String sourceDir, String sddcManagerFqdn, String sddcManagerUsername, String sddcManagerPassword) throws BundleTransferUtilityException {
        // Delegates entirely to UploadUtil with the arguments in the same order.
        uploadUtil.uploadPvc(sourceDir, sddcManagerFqdn, sddcManagerUsername, sddcManagerPassword);
    }

    @Override
    public void uploadManifest(String sourceDir, String sddcManagerFqdn, String sddcManagerUsername, String sddcManagerPassword) throws BundleTransferUtilityException {
        // Delegates entirely to UploadUtil; the declared exception is unchecked.
        uploadUtil.uploadManifest(sourceDir, sddcManagerFqdn, sddcManagerUsername, sddcManagerPassword);
    }

    @Override
    public void uploadVCenterUpgradeInfo(String sourceDir, String sddcManagerFqdn, String sddcManagerUsername, String sddcManagerPassword) {
        // Uses the same toggle as the download, so both directions are skipped together.
        if (featureRepository.isOff("feature.vcf.VGL-24210.lcm.vc.quickpatch")) {
            log.debug("LCM Quick Patch FSS not enabled, not uploading vCenter upgrade info");
            return;
        }
        uploadUtil.uploadVCenterUpgradeInfo(sourceDir, sddcManagerFqdn, sddcManagerUsername, sddcManagerPassword);
    }

    /**
     * Retrieves the last updated time of the HCL data in local directory
     *
     * @param hclDownloadDir Directory containing local vSAN HCL data and its metadata
     * @return The last updated time of HCL data, or 0 if the file does not exist
     */
    private long getVsanHclLastUpdatedTime(String hclDownloadDir) throws IOException {
        // Also creates the HCL folder as a side effect, even though this is only a read.
        Path lastUpdatedFilePath = getVsanHclLastUpdatedFilePath(hclDownloadDir);
        // A missing file yields 0, which any positive fetched timestamp exceeds.
        return Files.exists(lastUpdatedFilePath) ? VsanHclUtil.getHclDataTimestamp(lastUpdatedFilePath.toFile()) : 0;
    }

    /**
     * Fetches vSAN HCL attributes from the selected download service and writes them to the specified directory.
     *
     * @param hclDownloadDir Root directory to store the lastupdatedtime JSON file produced by downloading HCL data
     */
    private void downloadVsanHclAttributes(String hclDownloadDir) throws IOException {
        Path lastUpdatedFilePath = getVsanHclLastUpdatedFilePath(hclDownloadDir);
        log.debug("Downloading vSAN HCL attributes to path: {}", lastUpdatedFilePath);
        // Reads the shared field, so setVsanHclDownloadService must run first or this call fails
        // on null.
        HclAttributes attributes = vsanHclDownloadService.getLastUpdated();
        // Serialised with the injected ObjectMapper; Files.write with no options creates the file
        // or truncates an existing one.
        Files.write(lastUpdatedFilePath, objectMapper.writeValueAsBytes(attributes));
    }

    /**
     * Returns the full path to the lastupdatedtime JSON file, creating missing directories if needed
     *
     * @param hclDownloadDir Root directory of the vSAN HCL data
     * @return The resolved path to the lastupdated time JSON file
     */
    private Path getVsanHclLastUpdatedFilePath(String hclDownloadDir) throws IOException {
        // Creating the folder on every call lets the callers write and copy into the path without
        // checking for it first.
        Files.createDirectories(Paths.get(hclDownloadDir, vsanHclDirectory));
        return Paths.get(hclDownloadDir, vsanHclDirectory, vsanHclLastUpdatedFileName);
    }

    /**
     * Set the vSAN HCL download service based on the depot configuration.
     * If the offline depot is configured, use vsanHclLocalDepotDownloadService.
     * Otherwise, use vsanHclApiDownloadService.
     */
    private void setVsanHclDownloadService() {
        // Reassigned on every HCL download, so a change in depot configuration between runs takes
        // effect on the next call.
        if (depotConfigClient.isOfflineDepot()) {
            vsanHclDownloadService = vsanHclLocalDepotDownloadService;
        } else {
            vsanHclDownloadService = vsanHclApiDownloadService;
        }
    }
}
