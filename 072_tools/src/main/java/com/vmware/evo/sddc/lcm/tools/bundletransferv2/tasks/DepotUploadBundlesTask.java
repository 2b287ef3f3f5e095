/*
 * Turns CLI arguments into upload input in one of two modes, then uploads a bundle depot file to
 * the FDS. In the first mode the user names an existing depot file. In the second mode export
 * parameters are given instead, and any planner file is reduced to a filter of bundle IDs. At
 * execution the export settings' depot file path, when present, overrides the plain depot file.
 * The chosen file is sent through the download service adapter as a BINARIES package. Afterwards
 * the export path file is deleted unless cleanup is switched off by configuration.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.DepotUploadBundlesArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.FilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.OpsAuthConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.impl.PlannerFileService;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.base.ExportDepotTaskBase;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.DownloadServiceApiAdapter;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import java.io.File;
import java.util.Objects;
import java.util.Set;

import lombok.Builder;
import lombok.Data;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.FileUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class DepotUploadBundlesTask implements ParamTask<DepotUploadBundlesArguments, DepotUploadBundlesTask.DepotUploadBundlesInput> {

    /**
     * Package type passed with every upload made by this task.
     */
    public static final String PACKAGE_TYPE = "BINARIES";

    @Autowired
    private DownloadServiceApiAdapter downloadServiceApiAdapter;

    @Autowired
    private PlannerFileService plannerFileService;

    /**
     * Defaults to true when the property is absent; setting it to false keeps the exported depot
     * file on disk after the upload.
     */
    @Value("${depot.binaries.cleanup.exported.file:true}")
    private boolean cleanupExportedFile;

    /**
     * Converts {@link DepotUploadBundlesArguments CLI arguments/options} to {@link DepotUploadBundlesInput input parameters}
     * @param cliArguments CLI arguments/options
     */
    @Override
    public DepotUploadBundlesInput buildInput(DepotUploadBundlesArguments cliArguments) {
        // FQDN, credentials and the force flag are set the same way in both modes.
        DepotUploadBundlesInput.DepotUploadBundlesInputBuilder builder = DepotUploadBundlesInput.builder()
                .depotFqdn(cliArguments.getFdsConfiguration().getDepotFqdn())
                .opsAuthConfiguration(cliArguments.getOpsAuthConfigurationArguments())
                .force(cliArguments.isForce());
        // An explicit depot file wins, so if both a depot file and export arguments are given, the
        // export arguments are ignored. The path is made absolute so it no longer depends on the
        // working directory when the task runs.
        if (cliArguments.getDepotFile() != null) { // Mode: Use existing depot file
            builder.depotFile(cliArguments.getDepotFile().toFile().getAbsolutePath());
        }
        else if (cliArguments.getExportDepotArguments() != null) { // Mode: Generate depot file
            // Extract bundleIds from planner file
            FilterArguments filter = cliArguments.getExportDepotArguments().getFilterArguments();
            // A planner file replaces the whole filter with one holding only the bundle IDs read
            // from it, so any other filter settings the user gave are dropped.
            if (Objects.nonNull(filter) && Objects.nonNull(filter.getPlannerFile())) {
                Set<String> bundleIds = plannerFileService.getBundleIdsFromPlannerFile(filter.getPlannerFile());
                filter = FilterArguments.builder()
                        .bundleIds(bundleIds)
                        .build();
            }
            builder.exportDepotInput(ExportDepotTaskBase.ExportDepotInput.builder()
                    .inputDirectory(cliArguments.getExportDepotArguments().getInputDir())
                    .depotFilePath(cliArguments.getExportDepotArguments().getDepotFileName())
                    .filter(filter)
                    .build());
        }
        // If neither mode was supplied, both depotFile and exportDepotInput stay null in the built
        // input.
        return builder.build();
    }

    /**
     * Uploads the bundle depot file to the FDS.
     * @param input input parameters as deserialized from task input
     * @throws Exception Exceptions thrown by subtasks.
     */
    @Override
    public void execute(DepotUploadBundlesInput input) throws Exception {
        log.debug("Starting DepotUploadBundlesTask.......");
        String depotFileToUpload = input.getDepotFile();
        // An input can carry both fields; the export path takes priority over depotFile here,
        // matching what deleteExportedFile later removes.
        if (input.getExportDepotInput() != null && input.getExportDepotInput().getDepotFilePath() != null) {
            depotFileToUpload = input.getExportDepotInput().getDepotFilePath();
            log.debug("Using exported depot file: {}", depotFileToUpload);
        }
        // Cleanup sits in finally so the exported file is handled even when the upload throws; the
        // exception still propagates to the caller.
        try {
            log.debug("Uploading depot file: {}", depotFileToUpload);
            downloadServiceApiAdapter.processImport(input.getDepotFqdn(),
                    depotFileToUpload,
                    PACKAGE_TYPE,
                    input.getOpsAuthConfiguration(),
                    input.isForce());
            log.debug("Successfully uploaded depot to FDS");
        } finally {
            deleteExportedFile(input);
        }
    }

    /**
     * Only the export path is ever deleted, never a user-supplied depotFile. deleteQuietly does
     * not throw, so a missing or locked file cannot hide the upload's result.
     */
    private void deleteExportedFile(DepotUploadBundlesInput input) {
        if (input.getExportDepotInput() != null && input.getExportDepotInput().getDepotFilePath() != null) {
            if (!cleanupExportedFile) {
                log.debug("Not cleaning up exported depot file: {}", input.getExportDepotInput().getDepotFilePath());
                return;
            }
            log.debug("Deleting exported depot file {}", input.getExportDepotInput().getDepotFilePath());
            FileUtils.deleteQuietly(new File(input.getExportDepotInput().getDepotFilePath()));
        }
    }

    /**
     * Contains all the input parameters needed to run the task.
     */
    @Data
    @Builder
    public static class DepotUploadBundlesInput {

        /**
         * FQDN of the FDS.
         */
        private String depotFqdn;

        /**
         * Authentication credentials.
         */
        private OpsAuthConfigurationArguments opsAuthConfiguration;

        /**
         * Bundle file to be uploaded. Can be left out if {@code exportDepotInput} is set.
         */
        private String depotFile;

        /**
         * Parameters for bundle export.
         * If {@code depotFile} is left out, then this field is used to pass its location to {@link DepotUploadBundlesTask}
         */
        private ExportDepotTaskBase.ExportDepotInput exportDepotInput;

        /**
         * Passed straight to processImport as its force flag.
         */
        private boolean force;
    }
}
