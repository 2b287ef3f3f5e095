/*
 * Fetches compatibility data from one of several sources, writes it into a file under a
 * caller-given directory and returns that file. Each public method first checks its inputs, then
 * prepares an empty, read-write destination file through
 * createDirectoryAndFileWithReadWritePermissions, which deletes any earlier copy. It then fetches
 * the content and writes it as UTF-8. Finally it checks that the file exists, is readable and
 * carries the expected name. VMware data comes from UpgradeCompatibilityService, VxRail data from
 * DownloadService, and unified and vLCM data from a VVS client that gets the optional proxy before
 * the call. Exceptions other than LcmException are wrapped with a source-specific error code.
 */
package com.vmware.evo.sddc.lcm.tools.common.adapter.impl;

import com.vmware.evo.sddc.lcm.bundle.download.spi.DownloadService;
import com.vmware.evo.sddc.lcm.file.common.ZipUtils;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotConnectionFailureException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotIndexFileNotFoundException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotInvalidCredentialException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotUnknownHostException;
import com.vmware.evo.sddc.lcm.model.depot.exception.VxRailNgDepotDownloaderException;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeCompatibilityService;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.common.FilePermissionUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.common.CompatibilityFileConstants;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;
import com.vmware.evo.sddc.lcm.tools.common.adapter.CompatibilityDownloadAdapter;
import com.vmware.vcf.common.compatibility.CompatibilityMatrixSource;
import com.vmware.vcf.common.compatibility.ProxyConfiguration;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.compatibility.controllers.internal.vvs.rest.client.VvsApiClientFactory;
import com.vmware.vcf.compatibility.controllers.internal.vvs.rest.client.VvsClientAdapter;

import java.beans.ConstructorProperties;
import java.io.File;
import java.nio.charset.StandardCharsets;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.NotImplementedException;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * This class represents the adapter layer over the Compatibility Data Download for local LCM SPI implementation.
 */
@Slf4j
@Profile("!mocklcm") // Not active when the mock VCF-LCM profile is used.
@Component
@RequiredArgsConstructor(onConstructor = @__(@ConstructorProperties({"upgradeCompatibilityService", "downloadService", "vvsApiClientFactory"})))
public class CompatibilityDownloadAdapterImpl implements CompatibilityDownloadAdapter {

    // Returns the VMware compatibility data as one string; the overload used depends on whether a
    // proxy is given.
    private final UpgradeCompatibilityService upgradeCompatibilityService;

    // Performs the VxRail depot download and returns the File it wrote, which replaces the
    // prepared destination file.
    private final DownloadService downloadService;

    // Builds a new VVS client on each unified or vLCM download.
    private final VvsApiClientFactory vvsApiClientFactory;

    // Depot path of the VxRail metadata, overridable by property and passed unchanged to the
    // download service.
    @Value("${lcm.depot.adapter.vxrail.compatibility.filepath:/evo/vmw/interop/metadata/v1/vxrail-metadata.json}")
    private String vxRailCompatibiltyRemoteFilePath;

    /**
     *  @see CompatibilityDownloadAdapter#downloadCompatibilityFile(CompatibilityMatrixSource, String, String, String)
     */
    @Override
    public File downloadCompatibilityFile(final CompatibilityMatrixSource compatibilityMatrixSource,
                                           final String depotUsername,
                                           final String depotPassword,
                                           final String downloadDir) {
        // A null proxy makes the VMware branch use the no-proxy overload of
        // getCompatibilityDataFromRemote.
        return downloadCompatibilityFile(compatibilityMatrixSource, depotUsername, depotPassword, downloadDir, null);
    }

    /**
     *  @see CompatibilityDownloadAdapter#downloadCompatibilityFile(CompatibilityMatrixSource, String, String, String, ProxyConfiguration)
     */
    @Override
    public File downloadCompatibilityFile(final CompatibilityMatrixSource compatibilityMatrixSource,
                                           final String depotUsername,
                                           final String depotPassword,
                                           final String downloadDir,
                                           final ProxyConfiguration proxyConfiguration) {
        // VMWARE_COMPAT needs no depot credentials, so only the directory is checked for it. Every
        // other source, including one with no downloader, must have a non-empty username and
        // password. A null source throws NullPointerException here, outside the try, so it is not
        // wrapped.
        if (compatibilityMatrixSource.equals(CompatibilityMatrixSource.VMWARE_COMPAT)) {
            validateInputs(downloadDir);
        } else {
            validateInputs(depotUsername, depotPassword, downloadDir);
        }

        // The file is created and any old copy deleted before anything is fetched, and this also
        // happens for VxRail. A failure here throws LOCAL_DIR_CREATION_FAILED, which is outside
        // the try.
        File destinationFile = getDestinationFile(compatibilityMatrixSource, downloadDir);
        log.debug("Downloading {} compatibility data to {}", compatibilityMatrixSource,
                destinationFile.getAbsolutePath());

        try {
            switch (compatibilityMatrixSource) {
                case VMWARE_COMPAT:
                    log.info("Download VMware compatibility matrix to directory {}", destinationFile.getAbsolutePath());
                    final String compatibilityData;
                    if (proxyConfiguration != null) {
                        compatibilityData = upgradeCompatibilityService.getCompatibilityDataFromRemote(compatibilityMatrixSource, proxyConfiguration);
                    } else {
                        compatibilityData = upgradeCompatibilityService.getCompatibilityDataFromRemote(compatibilityMatrixSource);
                    }
                    // Both null and "" are rejected; the RuntimeException is caught below and
                    // wrapped as COMPATIBILITY_DATA_DOWNLOAD_FAILED for this source.
                    if (StringUtils.isEmpty(compatibilityData)) {
                        log.error("Empty compat data returned");
                        throw new RuntimeException("Empty compat data returned");
                    }
                    FileUtils.write(destinationFile, compatibilityData, StandardCharsets.UTF_8);
                    log.debug("Successfully wrote metadata to file {}", destinationFile.getAbsolutePath());
                    validateOutputFile(destinationFile, compatibilityMatrixSource);
                    break;
                case VXRAIL_COMPAT:
                    // The service receives the prepared path, and the File it returns is what gets
                    // validated below, name included.
                    destinationFile = downloadService.downloadVxRailCompatibilityFile(depotUsername, depotPassword, vxRailCompatibiltyRemoteFilePath, destinationFile.getAbsolutePath());
                    break;
                // Any source other than the two above, such as VLCM_COMPAT, ends here after its
                // credentials pass. The NotImplementedException is then wrapped by the generic
                // catch as COMPATIBILITY_DATA_DOWNLOAD_FAILED.
                default:
                    log.error("Compatibility source type {} does not have an associated downloader.", compatibilityMatrixSource);
                    throw new NotImplementedException("Invalid compatibility source type: " + compatibilityMatrixSource);
            }

            // Requires the name to match the constant filename for the source, so a VxRail file
            // returned under another name fails here.
            validateOutputFile(destinationFile, compatibilityMatrixSource);
            log.info("Successfully downloaded {} compatibility data to file {}", compatibilityMatrixSource,
                destinationFile.getAbsolutePath());

            return destinationFile;

        } catch (final LcmException e) {
            throw e;
        } catch (final Exception e) {
            // Depot failures are mapped to bundle-transfer error codes; the VxRail downloader case
            // also carries the username as an argument.
            if (e instanceof DepotIndexFileNotFoundException) {
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.DEPOT_INDEX_FILE_NOT_FOUND, e);
            } else if (e instanceof DepotConnectionFailureException) {
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.DEPOT_CONNECTION_ERROR, e);
            } else if (e instanceof DepotInvalidCredentialException) {
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.USER_CREDENTIALS_INVALID_ERROR, e);
            } else if (e instanceof DepotUnknownHostException) {
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.DEPOT_CONNECTIVITY_ISSUE, e);
            } else if (e instanceof VxRailNgDepotDownloaderException) {
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.UNKNOWN_EXCEPTION_OCCURED_DOWNLOADING_VXRAIL_VVS_METADATA.withArgs(depotUsername), e);
            }
            // The log names the source and user but never the password, and the original exception
            // stays attached as the cause.
            log.error("Failed to download {} compatibility data file from depot with user {}. Error: {}",
                compatibilityMatrixSource, depotUsername, e.getMessage());
            throw new LcmException(LcmErrorCode.COMPATIBILITY_DATA_DOWNLOAD_FAILED.withArgs(compatibilityMatrixSource), e);
        }
    }

    /**
     * @see CompatibilityDownloadAdapter#downloadUnifiedCompatibilityFile(String, ProxyConfiguration)
     */
    @Override
    public File downloadUnifiedCompatibilityFile(String downloadDir, ProxyConfiguration proxyConfiguration) {
        try {
            // Needs no depot credentials, only a non-empty directory.
            validateInputs(downloadDir);

            // The name is fixed here instead of coming from CompatibilityFileConstants, so the
            // string overload of validateOutputFile is used with the same name. For example,
            // downloadDir "/tmp/x" gives "/tmp/x/VmwareCompatibilityData.json" on Unix.
            String destinationFilePath = downloadDir + File.separator
                    + "VmwareCompatibilityData.json";
            File destinationFile = createDirectoryAndFileWithReadWritePermissions(destinationFilePath);

            final VvsClientAdapter vvsApiClient = vvsApiClientFactory.createVvsApiClientToConnectToOnline();
            // Without a proxy the client keeps the settings the factory gave it.
            if (proxyConfiguration != null) {
                vvsApiClient.setProxyConfiguration(proxyConfiguration);
            }
            final String compatibilityData = vvsApiClient.getUnifiedCompatJsonFromApi();

            // An empty or null response becomes COMPATIBILITY_DATA_DOWNLOAD_FAILED through the
            // generic catch below.
            if (StringUtils.isEmpty(compatibilityData)) {
                log.error("Empty unified compat data returned");
                throw new RuntimeException("Empty unified compat data returned");
            }

            FileUtils.write(destinationFile, compatibilityData, StandardCharsets.UTF_8);
            log.debug("Successfully wrote metadata to file {}", destinationFile.getAbsolutePath());
            // The name always matches because the file was created under this exact name; the
            // check mainly confirms existence and readability after the write.
            validateOutputFile(destinationFile, "VmwareCompatibilityData.json");

            log.info("Successfully downloaded unified compatibility data to file {}", destinationFile.getAbsolutePath());
            return destinationFile;
        } catch (final LcmException e) {
            throw e;
        } catch (final Exception e) {
            log.error("Failed to download unified compatibility data file from depot. Error: {}", e.getMessage());
            throw new LcmException(LcmErrorCode.COMPATIBILITY_DATA_DOWNLOAD_FAILED.withArgs("Unified Compatibility Data"), e);
        }
    }

    /**
     * @see CompatibilityDownloadAdapter#downloadVlcmCompatibilityData(String, ProxyConfiguration)
     */
    @Override
    public File downloadVlcmCompatibilityData(String downloadDir, ProxyConfiguration proxyConfiguration) {
        try {
            // Progress is shown on the console as well as in the log, since this runs as a
            // command-line tool.
            ConsoleUtil.writeToSystemOutput("Downloading vLCM compatibility data.");
            validateInputs(downloadDir);

            // For example, "/data" gives "/data/vvs", and the JSON is named by
            // CompatibilityFileConstants for VLCM_COMPAT inside it.
            String vvsDownloadDir = downloadDir + File.separator + "vvs";

            File destinationFile = getDestinationFile(CompatibilityMatrixSource.VLCM_COMPAT, vvsDownloadDir);

            final VvsClientAdapter vvsApiClient = vvsApiClientFactory.createVvsApiClientToConnectToOnline();
            if (proxyConfiguration != null) {
                vvsApiClient.setProxyConfiguration(proxyConfiguration);
            }
            final String compatibilityData = vvsApiClient.getVlcmCompatJsonFromApi();

            if (StringUtils.isEmpty(compatibilityData)) {
                log.error("Empty vLCM compatibility data returned");
                throw new RuntimeException("Empty vLCM compatibility data returned");
            }

            FileUtils.write(destinationFile, compatibilityData, StandardCharsets.UTF_8);
            log.debug("Successfully wrote vLCM compatibility data to file {}", destinationFile.getAbsolutePath());
            // The check passes only if CompatibilityFileConstants maps VLCM_COMPAT to exactly this
            // name.
            validateOutputFile(destinationFile, "vvs-consolidated-bundle.json");

            // The JSON is packed as the single entry of vvs-consolidated-bundle.zip in the same
            // vvs directory.
            ZipUtils.createZipFile(new File(new File(vvsDownloadDir),
                    "vvs-consolidated-bundle.zip"),
                    new String[]{destinationFile.getAbsolutePath()});

            // Deleting the JSON leaves only the zip on disk, while the File returned below still
            // names the removed JSON path.
            FileUtils.deleteQuietly(destinationFile);

            log.info("Successfully downloaded vLCM compatibility data to file {}", destinationFile.getAbsolutePath());
            ConsoleUtil.writeToSystemOutput("Successfully downloaded compatibility data.");
            return destinationFile;
        } catch (final LcmException e) {
            throw e;
        } catch (final Exception e) {
            log.error("Failed to download vLCM compatibility data file from depot. Error: {}", e.getMessage());
            throw new LcmException(LcmErrorCode.COMPATIBILITY_DATA_DOWNLOAD_FAILED.withArgs("vLCM Compatibility Data"), e);
        }
    }

    /**
     * Helper method to validate the depot credentials and the download directory.
     */
    protected void validateInputs(final String depotUsername, final String depotPassword, final String downloadDir) {
        // Both values must be non-empty, and only the username is logged.
        if (StringUtils.isEmpty(depotUsername) || StringUtils.isEmpty(depotPassword)) {
            log.error("Invalid depot credentials for user {}", depotUsername);
            throw new LcmException(LcmErrorCode.VMWARE_DEPOT_INVALID_CREDENTIAL_INPUT);
        }
        // The directory rule is shared with the single-argument overload.
        validateInputs(downloadDir);
    }

    /**
     * validate the download directory input.
     */
    protected void validateInputs(final String downloadDir) {
        // Only null or empty is rejected, and the directory need not exist yet because it is
        // created later with mkdirs. The error code names a missing directory and gets the null or
        // empty value as its argument.
        if (StringUtils.isEmpty(downloadDir)) {
            log.error("Download directory was not specified");
            throw new LcmException(LcmErrorCode.DIRECTORY_DOES_NOT_EXIST.withArgs(downloadDir));
        }
    }

    /**
     * Helper method to set the destination file path and name based on the source type and target directory
     */
    protected File getDestinationFile(final CompatibilityMatrixSource sourceType, final String downloadDir) {
        // Validation looks up the same constant, so the file name chosen here and the name checked
        // afterwards stay in step.
        String filename = CompatibilityFileConstants.getFilenameForSourceType(sourceType);
        String destinationFilePath = downloadDir + File.separator + filename;
        return createDirectoryAndFileWithReadWritePermissions(destinationFilePath);
    }

    /**
     * Helper method to create directory and file with RW permissions
     * @param filePathStr Non normalized file path string
     * @return Normalized File
     */
    private File createDirectoryAndFileWithReadWritePermissions(String filePathStr) {
        try {
            // The path is normalized before use, and the normalized File is what gets returned.
            File file = GetNormalized.getNormalizedFile(filePathStr);

            //If the compatibilityFileName exists in the local path, that file will be updated with content from depot.
            if (file.exists()) {
                log.debug("Compatibility data file {} exists in local directory {}, deleting it so it can be " +
                        "updated with latest from depot", file.getName(), file.getParent());
                FileUtils.deleteQuietly(file);
            }
            // The result of mkdirs is ignored, so a directory that cannot be made shows up as an
            // exception from createNewFile.
            file.getParentFile().mkdirs();
            // Creating the empty file first lets permissions be set before any content is written;
            // FileUtils.write later overwrites it.
            file.createNewFile();

            FilePermissionUtil.setReadWritePermissions(file);
            return file;
        } catch (Exception e) {
            log.error("Failed to create local directory for compatibility download: {}", e.getMessage());
            throw new LcmException(LcmErrorCode.LOCAL_DIR_CREATION_FAILED.withArgs(filePathStr), e);
        }
    }

    /**
     * helper method to validate the downloaded destination file
     */
    protected void validateOutputFile(final File downloadedFile, final CompatibilityMatrixSource sourceType) {
        // The checks run in order (missing, unreadable, wrong name), and each throws the same
        // error code with the source as argument; only the log line tells them apart.
        if (downloadedFile == null || !downloadedFile.exists()) {
            log.error("Destination file does not exist after download");
            throw new LcmException(LcmErrorCode.COMPATIBILITY_DATA_DOWNLOAD_FAILED.withArgs(sourceType));
        } else if (!downloadedFile.canRead()) {
            log.error("Downloaded destination file is not readable.");
            throw new LcmException(LcmErrorCode.COMPATIBILITY_DATA_DOWNLOAD_FAILED.withArgs(sourceType));
        } else if ((!downloadedFile.getName().equals(CompatibilityFileConstants.getFilenameForSourceType(sourceType)))) {
            log.error("Downloaded file {} does not match the required filename {}",
                    downloadedFile.getName(), CompatibilityFileConstants.getFilenameForSourceType(sourceType));
            throw new LcmException(LcmErrorCode.COMPATIBILITY_DATA_DOWNLOAD_FAILED.withArgs(sourceType));
        }
    }

    /**
     * helper method to validate the downloaded destination file
     */
    protected void validateOutputFile(final File downloadedFile, final String expectedFilename) {
        // Same three checks, but against a caller-supplied name, for files whose name does not
        // come from CompatibilityFileConstants.
        if (downloadedFile == null || !downloadedFile.exists()) {
            log.error("Destination file does not exist after download");
            throw new LcmException(LcmErrorCode.COMPATIBILITY_DATA_DOWNLOAD_FAILED.withArgs(expectedFilename));
        } else if (!downloadedFile.canRead()) {
            log.error("Downloaded destination file is not readable.");
            throw new LcmException(LcmErrorCode.COMPATIBILITY_DATA_DOWNLOAD_FAILED.withArgs(expectedFilename));
        } else if ((!downloadedFile.getName().equals(expectedFilename))) {
            log.error("Downloaded file {} does not match the required filename {}",
                    downloadedFile.getName(), expectedFilename);
            throw new LcmException(LcmErrorCode.COMPATIBILITY_DATA_DOWNLOAD_FAILED.withArgs(expectedFilename));
        }
    }
}
