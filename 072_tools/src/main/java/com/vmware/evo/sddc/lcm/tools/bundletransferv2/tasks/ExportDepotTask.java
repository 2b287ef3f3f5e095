/*
 * Runs the depot export inherited from ExportDepotTaskBase for the export-depot command. Its own
 * work is limited to building an ExportDepotInput from the input directory, the depot file name
 * and the filter arguments.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.ExportDepotArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.base.ExportDepotTaskBase;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Component
@Slf4j
public class ExportDepotTask
    extends ExportDepotTaskBase
    implements ParamTask<ExportDepotArguments, ExportDepotTaskBase.ExportDepotInput> {

  @Override
  public ExportDepotInput buildInput(ExportDepotArguments cliArguments) {
    // depotFilePath is filled from getDepotFileName as given, with no path resolution here. Any
    // argument left null produces a null field in the input.
    return ExportDepotInput.builder()
        .inputDirectory(cliArguments.getInputDir())
        .depotFilePath(cliArguments.getDepotFileName())
        .filter(cliArguments.getFilterArguments())
        .build();
  }
}
