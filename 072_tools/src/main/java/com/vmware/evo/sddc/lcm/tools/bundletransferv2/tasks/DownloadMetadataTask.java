/*
 * Runs the metadata download inherited from DownloadMetadataTaskBase for the download-metadata
 * command. It builds the input from that command's output directory and depot credentials, the
 * same way the download-bundles variant does.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.DownloadMetadataArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.tasks.base.DownloadMetadataTaskBase;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Component
@Slf4j
public class DownloadMetadataTask
    extends DownloadMetadataTaskBase
    implements ParamTask<DownloadMetadataArguments, DownloadMetadataTaskBase.DownloadMetadataInput> {

  @Override
  public DownloadMetadataInput buildInput(DownloadMetadataArguments cliArguments) {
    // The output directory is used as the root directory. The credentials object is dereferenced
    // twice without a check, so a missing credentials section throws a NullPointerException here.
    return DownloadMetadataInput.builder()
        .rootDir(cliArguments.getOutputDir())
        .depotUser(cliArguments.getDepotCredentials().getDepotUser())
        .depotActivationCode(cliArguments.getDepotCredentials().getDepotActivationCode())
        .build();
  }
}
