/*
 * Reuses the metadata download logic of DownloadMetadataTaskBase for the download-bundles command.
 * The only change is that its input is built from that command's output directory and depot
 * credentials.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.DownloadBundlesArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.tasks.base.DownloadMetadataTaskBase;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Component
@Slf4j
public class DownloadBundlesMetadataTask
    extends DownloadMetadataTaskBase
    implements ParamTask<DownloadBundlesArguments, DownloadMetadataTaskBase.DownloadMetadataInput> {

  @Override
  public DownloadMetadataInput buildInput(DownloadBundlesArguments cliArguments) {
    // getDepotCredentials is called twice and dereferenced without a check, so missing credentials
    // throw here. The output directory becomes the metadata root, so metadata and binaries share
    // one directory.
    return DownloadMetadataInput.builder()
        .rootDir(cliArguments.getOutputDir())
        .depotUser(cliArguments.getDepotCredentials().getDepotUser())
        .depotActivationCode(cliArguments.getDepotCredentials().getDepotActivationCode())
        .build();
  }
}
