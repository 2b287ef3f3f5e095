/*
 * Uploads depot metadata to the FDS, either from a ready-made tar file or from a tar built on the
 * fly out of the metadata files in a directory. buildInput copies the CLI options into an input
 * object and makes the tar path absolute. execute requires at least one of the tar path or the
 * input directory. When a directory is given, it takes precedence: a temporary tar path is
 * computed, the metadata files are packed into it, and that tar is uploaded. A temporary tar is
 * removed in a finally block, and a user-supplied tar is left in place. Errors found while
 * locating files or writing the tar become BundleTransferUtilityException with specific codes.
 * Localizable exceptions pass through unchanged.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks;

import static com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes.DEPOT_UPLOAD_METADATA_FILES_NOT_FOUND;
import static com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes.DEPOT_UPLOAD_METADATA_NO_INPUT_FOUND;
import static com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes.DEPOT_UPLOAD_METADATA_TAR_CREATION_FAILED;

import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.DepotUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.DepotUploadMetadataArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.OpsAuthConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.DownloadServiceApiAdapter;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.ExportUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.LocalPathUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.MetadataUtil;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;
import com.vmware.evo.sddc.lcm.tools.downloadservice.impl.utils.TarUtil;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.FileUtils;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@AllArgsConstructor
public class DepotUploadMetadataTask implements ParamTask<DepotUploadMetadataArguments,
        DepotUploadMetadataTask.DepotUploadMetadataInput> {

    /**
     * All collaborators are final and injected through the Lombok-generated all-args constructor.
     */
    private final MetadataUtil metadataUtil;
    private final LocalPathUtil localPathUtil;
    private final DepotUtil depotUtil;
    private final DownloadServiceApiAdapter downloadServiceApiAdapter;
    private final ExportUtil exportUtil;

    /**
     * Converts {@link DepotUploadMetadataArguments CLI arguments/options} to {@link DepotUploadMetadataInput input parameters}
     * @param cliArguments CLI arguments/options
     */
    @Override
    public DepotUploadMetadataInput buildInput(DepotUploadMetadataArguments cliArguments) {
        // depotFilePath becomes an absolute path string, or stays null when the option was not
        // given.
        return DepotUploadMetadataInput.builder()
                .depotFqdn(cliArguments.getFdsConfiguration().getDepotFqdn())
                .opsAuthConfiguration(cliArguments.getOpsAuthConfigurationArguments())
                .depotFilePath(Optional.ofNullable(cliArguments.getDepotFilePath())
                        .map(Path::toAbsolutePath)
                        .map(Path::toString)
                        .orElse(null))
                .inputDirectory(cliArguments.getInputDir())
                .force(cliArguments.isForce())
                .build();
    }

    @Override
    public void execute(DepotUploadMetadataInput input) throws Exception {
        log.debug("Uploading metadata to depot.");
        // Computed before the try block so the finally block knows whether a temporary tar was
        // created; a non-null directory wins even if depotFilePath is also set.
        boolean isTempTarNeeded = Objects.nonNull(input.inputDirectory);
        // Starts as the user's tar path and is replaced by the temporary tar path in directory
        // mode.
        String metadataTarFilePath = input.depotFilePath;

        try {
            // Confirm that user provided at least one argument
            if (Objects.isNull(input.depotFilePath) && Objects.isNull(input.inputDirectory)) {
                // With neither input present, isTempTarNeeded is false, so the finally block has
                // nothing to delete.
                throw new BundleTransferUtilityException(DEPOT_UPLOAD_METADATA_NO_INPUT_FOUND);
            }

            // Create tar file from input files if provided
            if (isTempTarNeeded) {
                // The temporary tar location is derived from the input directory and the METADATA
                // export file type.
                metadataTarFilePath = exportUtil
                        .calculateTempExportFilePath(input.inputDirectory, ExportUtil.ExportFileType.METADATA).toString();
                log.debug("Exporting depot metadata to temporary tar file: {}", metadataTarFilePath);
                exportMetadataToTarFile(input.inputDirectory, metadataTarFilePath);
            }

            // Upload the tar
            log.debug("Uploading metadata tar to depot from: {}", metadataTarFilePath);
            // Metadata is imported under the same BINARIES package type name that the bundle
            // upload task uses.
            downloadServiceApiAdapter.processImport(input.depotFqdn,
                    metadataTarFilePath,
                    DownloadServiceApiAdapter.PackageType.BINARIES.name(),
                    input.opsAuthConfiguration,
                    input.force);
        } finally {
            // Only a tar this method built is deleted; a tar supplied through depotFilePath is
            // never touched.
            if (isTempTarNeeded) {
                cleanTempFile(metadataTarFilePath);
            }
        }
    }

    /**
     * Packages all metadata files from the {@code inputDir} into the target .tar file
     * @param inputDir Directory to find the files to package
     * @param metadataTarFilePath Path to the target .tar file where the metadata will be added
     */
    private void exportMetadataToTarFile(String inputDir, String metadataTarFilePath) {
        // Assigned in the first try block and used by the second, so the tar is only attempted
        // once file lookup succeeded.
        Set<Path> filesInTar;

        // Locate files to package
        try {
            filesInTar = metadataUtil.getMetadataFilePaths(inputDir);
            for (Path file : filesInTar) {
                log.debug("Added metadata file path to tar list: {}", file.toString());
            }
        } catch (LocalizableRuntimeException lre) {
            // Localizable exceptions are rethrown as they are so their own error codes reach the
            // user; any other failure is wrapped as FILES_NOT_FOUND.
            throw lre;
        } catch (Exception e) {
            throw new BundleTransferUtilityException(DEPOT_UPLOAD_METADATA_FILES_NOT_FOUND, e);
        }

        // Create tar file
        try {
            // Writes the tar at metadataTarFilePath from the collected files, passing the local
            // root directory and the depot's remote metadata path along with them.
            TarUtil.createTar(Path.of(metadataTarFilePath), filesInTar, localPathUtil.getRootDir(),
                    depotUtil.getRemoteVcfMetadataPath());
        } catch (LocalizableRuntimeException e) {
            throw e;
        } catch (Exception e) {
            // The error carries the target tar path as its argument so the message can name the
            // file that could not be created.
            throw new BundleTransferUtilityException(DEPOT_UPLOAD_METADATA_TAR_CREATION_FAILED
                    .withArgs(metadataTarFilePath), e);
        }
    }

    private void cleanTempFile(String filePath) {
        log.debug("Deleting temporary file: {}", filePath);
        // deleteQuietly reports failure by returning false instead of throwing. A failed cleanup
        // only logs a warning and never replaces the upload's own outcome.
        if (!FileUtils.deleteQuietly(Paths.get(filePath).toFile())) {
            log.warn("Failed to clean up temporary file {}.", filePath);
        }
    }

    /**
     * depotFilePath and inputDirectory are alternatives; execute needs at least one, and
     * inputDirectory takes precedence when both are set.
     */
    @Data
    @Builder
    public static class DepotUploadMetadataInput {

        /**
         * FQDN of the FDS.
         */
        private String depotFqdn;

        /**
         * Authentication credentials.
         */
        private OpsAuthConfigurationArguments opsAuthConfiguration;

        /**
         * Metadata file, if calling with a .tar file.
         */
        private String depotFilePath;

        /**
         * Directory to find metadata files, if not using a .tar file
         */
        private String inputDirectory;

        /**
         * If true, the import is forced.
         */
        private boolean force;
    }
}
