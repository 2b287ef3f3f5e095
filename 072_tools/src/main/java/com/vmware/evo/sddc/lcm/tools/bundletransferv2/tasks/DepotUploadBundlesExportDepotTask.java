/*
 * Maps depot upload bundle arguments onto the input of the export-depot step and supplies only
 * buildInput. The rest of the task is inherited from ExportDepotTaskBase.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.DepotUploadBundlesArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.base.ExportDepotTaskBase;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Component;

@RequiredArgsConstructor
@Component
public class DepotUploadBundlesExportDepotTask extends ExportDepotTaskBase
        implements ParamTask<DepotUploadBundlesArguments, ExportDepotTaskBase.ExportDepotInput> {

    @Override
    public ExportDepotTaskBase.ExportDepotInput buildInput(DepotUploadBundlesArguments cliArguments) {
        // Without an export-depot section in the arguments, null is returned as the input instead
        // of an input object.
        if (cliArguments.getExportDepotArguments() == null) {
            return null;
        }

        // The export section's input directory, depot file name and filter are copied across, and
        // the file name is stored under depotFilePath.
        return ExportDepotInput.builder()
                .inputDirectory(cliArguments.getExportDepotArguments().getInputDir())
                .depotFilePath(cliArguments.getExportDepotArguments().getDepotFileName())
                .filter(cliArguments.getExportDepotArguments().getFilterArguments())
                .build();
    }
}
