/*
 * Lets the download-artifacts command reuse the content library update from
 * UpdateArtifactsContentLibraryTaskBase by turning its parsed arguments into that base's input;
 * all of the update work is inherited.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.DownloadArtifactsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks.base.UpdateArtifactsContentLibraryTaskBase;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@Component
public class UpdateContentLibraryDownloadTask extends UpdateArtifactsContentLibraryTaskBase implements ParamTask<DownloadArtifactsArguments, UpdateArtifactsContentLibraryTaskBase.UpdateArtifactsContentLibraryInput> {

    /**
     * The download's output directory becomes the root directory, and the artifact filter is
     * passed on unchanged, so the update is given the same folder and filter the download command
     * was run with.
     */
    @Override
    public UpdateArtifactsContentLibraryInput buildInput(DownloadArtifactsArguments cliArguments) {
        return UpdateArtifactsContentLibraryInput.builder()
                .rootDir(cliArguments.getOutputDir())
                .filter(cliArguments.getArtifactsFilterArguments())
                .build();
    }
}
