/*
 * Maps export-artifacts CLI arguments onto the ExportArtifactsInput defined by
 * ExportArtifactsTaskBase. The inherited base class performs the export itself, so this class only
 * decides which argument fills each input field.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.ExportArtifactsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks.base.ExportArtifactsTaskBase;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import lombok.NoArgsConstructor;

import org.springframework.stereotype.Component;

@Component
@NoArgsConstructor
public class ExportArtifactsTask
        extends ExportArtifactsTaskBase
        implements ParamTask<ExportArtifactsArguments, ExportArtifactsTaskBase.ExportArtifactsInput> {
    @Override
    public ExportArtifactsInput buildInput(ExportArtifactsArguments cliArguments) {
        // The CLI's depot file name is stored as depotFilePath without change, and the input
        // directory and filter are copied across directly.
        return ExportArtifactsInput.builder()
                .inputDirectory(cliArguments.getInputDir())
                .depotFilePath(cliArguments.getDepotFileName())
                .filter(cliArguments.getFilterArguments())
                .build();
    }
}
