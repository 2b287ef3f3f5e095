/*
 * Uploads a depot file of artifacts to a depot service through
 * DownloadServiceApiAdapter.processImport. buildInput prefers an explicit depot file, stored as an
 * absolute path; only when none is given does it record export settings. In that case execute
 * uploads whatever file sits at the export's depotFilePath and then deletes that file whether the
 * upload succeeded or not. execute does not run an export itself, so a file must already exist at
 * that path. Any failure is rethrown as a BundleTransferUtilityException with the
 * FAILED_TO_UPLOAD_ARTIFACTS_IN_FDS code.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.DepotArtifactsUploadArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks.base.ExportArtifactsTaskBase;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.OpsAuthConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.DownloadServiceApiAdapter;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import java.io.File;
import java.util.Objects;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.FileUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
@NoArgsConstructor
/**
 * Class used to upload artifacts to FDS
 */
public class DepotArtifactsUploadTask
        implements ParamTask<DepotArtifactsUploadArguments, DepotArtifactsUploadTask.DepotArtifactsUploadInput> {
    /**
     * Package type sent with every import so the service treats the file as artifacts.
     */
    public static final String PACKAGE_TYPE = "ARTIFACTS";

    /**
     * Field injection is used here because the class has only a no-argument constructor.
     */
    @Autowired
    private DownloadServiceApiAdapter downloadServiceApiAdapter;

    /**
     * @inheritDoc
     */
    @Override
    public DepotArtifactsUploadInput buildInput(DepotArtifactsUploadArguments cliArguments) {
        // Depot FQDN, auth settings and the force flag are always copied, whichever upload source
        // is chosen.
        DepotArtifactsUploadInput.DepotArtifactsUploadInputBuilder builder = DepotArtifactsUploadInput.builder()
                .depotFqdn(cliArguments.getFdsConfiguration().getDepotFqdn())
                .opsAuthConfiguration(cliArguments.getOpsAuthConfigurationArguments())
                .force(cliArguments.isForce());

        // An explicit depot file wins; if export arguments are also present they are ignored. If
        // neither is set, both fields stay null.
        if (cliArguments.getDepotFile() != null) {
            builder.depotFile(cliArguments.getDepotFile().toFile().getAbsolutePath());
        } else if (cliArguments.getExportArtifactsArguments() != null) {

            builder.exportArtifactsInput(ExportArtifactsTaskBase.ExportArtifactsInput.builder()
                    .inputDirectory(cliArguments.getExportArtifactsArguments().getInputDir())
                    .depotFilePath(cliArguments.getExportArtifactsArguments().getDepotFileName())
                    .filter(cliArguments.getExportArtifactsArguments().getFilterArguments())
                    .build());
        }
        return builder.build();
    }

    /**
     * Uploads artifacts to FDS
     *
     * @param input User input
     */
    @Override
    public void execute(DepotArtifactsUploadInput input) throws Exception {
        log.debug("\n[ArtifactsExtension] -- Starting FdsDepotArtifactsUploadTask.......");

        String depotFileToUpload = input.getDepotFile();
        // A missing depot file selects the export path, and the same flag later decides whether a
        // file is deleted in the finally block.
        boolean needTempExport = Objects.isNull(depotFileToUpload);
        try {
            if (needTempExport) {
                // For example, an export input with depotFilePath "out/depot.zip" makes that path
                // the file to upload.
                depotFileToUpload = input.getExportArtifactsInput().getDepotFilePath();
                log.debug("\n[ArtifactsExtension] -- Using exported depot file: {}", depotFileToUpload);
            }

            log.debug("\n[ArtifactsExtension] -- Uploading depot file: {}", depotFileToUpload);
            // The force flag is passed straight through; its meaning is decided by the adapter.
            downloadServiceApiAdapter.processImport(input.getDepotFqdn(), depotFileToUpload,
                    PACKAGE_TYPE, input.getOpsAuthConfiguration(), input.isForce());
            log.debug("\n[ArtifactsExtension] -- Successfully uploaded depot to FDS");

        } catch (Exception e) {
            log.error("Exception occurred during artifacts upload", e);
            // The original exception is kept as the cause so the underlying error stays in the
            // stack trace.
            throw new BundleTransferUtilityException(BundleTransferErrorCodes.FAILED_TO_UPLOAD_ARTIFACTS_IN_FDS, e);
        } finally {
            // A user-supplied depot file is never deleted, because needTempExport is false for it.
            if (needTempExport) {
                log.debug("\n[ArtifactsExtension] -- Deleting exported temp depot file");
                // deleteQuietly does not throw, so a failed cleanup cannot hide the upload outcome
                // or exception.
                FileUtils.deleteQuietly(new File(input.getExportArtifactsInput().getDepotFilePath()));
            }
        }
    }

    /**
     * Defines user input
     */
    @ToString
    @Builder
    @Getter
    @Setter
    @EqualsAndHashCode
    public static class DepotArtifactsUploadInput {
        private String depotFqdn;
        private OpsAuthConfigurationArguments opsAuthConfiguration;
        /**
         * Absolute path of an existing depot file; when set, exportArtifactsInput is not used.
         */
        private String depotFile;
        /**
         * Export settings whose depotFilePath names the temporary file that is uploaded and then
         * removed.
         */
        private ExportArtifactsTaskBase.ExportArtifactsInput exportArtifactsInput;
        /**
         * Forwarded to processImport unchanged.
         */
        private boolean force;
    }
}
