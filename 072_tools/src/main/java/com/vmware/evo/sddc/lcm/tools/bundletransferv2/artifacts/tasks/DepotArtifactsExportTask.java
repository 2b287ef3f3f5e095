/*
 * Builds the export settings for writing artifacts into a depot file from the same argument type
 * the depot upload command uses. Only buildInput is declared here; the rest of the task's
 * behaviour comes from ExportArtifactsTaskBase.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.DepotArtifactsUploadArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks.base.ExportArtifactsTaskBase;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
/**
 * Task implementation used to export artifacts into a depot file
 */
public class DepotArtifactsExportTask extends ExportArtifactsTaskBase
        implements ParamTask<DepotArtifactsUploadArguments, ExportArtifactsTaskBase.ExportArtifactsInput> {
    @Override
    public ExportArtifactsTaskBase.ExportArtifactsInput buildInput(DepotArtifactsUploadArguments cliArguments) {
        // When the command carries no export arguments there is nothing to export, so null is
        // returned rather than an input with empty fields.
        if (cliArguments.getExportArtifactsArguments() == null) {
            return null;
        }

        // Maps input directory, depot file name and filter exactly as
        // DepotArtifactsUploadTask.buildInput does, so a change to one mapping should be made in
        // both.
        return ExportArtifactsTaskBase.ExportArtifactsInput.builder()
                .inputDirectory(cliArguments.getExportArtifactsArguments().getInputDir())
                .depotFilePath(cliArguments.getExportArtifactsArguments().getDepotFileName())
                .filter(cliArguments.getExportArtifactsArguments().getFilterArguments())
                .build();
    }
}
