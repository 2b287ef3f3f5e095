/*
 * Runs the same download service as EsxDownloadTask, but calls download with the flag false
 * instead of true. It reuses EsxDownloadTask.EsxDownloadInput, so both tasks share one argument
 * type and one input shape. buildInput repeats the field mapping of EsxDownloadTask line for line,
 * so a change to one mapping needs the same change in the other.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.commands.arguments.EsxDownloadArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.impl.EsxDownloadService;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.argumentgroups.DepotConfiguration;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@Component
@AllArgsConstructor
public class EsxMetadataDownloadTask implements ParamTask<EsxDownloadArguments, EsxDownloadTask.EsxDownloadInput> {

  private final EsxDownloadService esxDownloadService;

  @Override
  public EsxDownloadTask.EsxDownloadInput buildInput(EsxDownloadArguments cliArguments) {
    DepotConfiguration depotConfiguration = cliArguments.getDepotConfiguration();
    return EsxDownloadTask.EsxDownloadInput.builder()
      .outputDirectory(cliArguments.getDepotStore())
      .activationCodeFilePath(depotConfiguration.getDepotDownloadActivationCodeFile())
      .proxyConfigurationArguments(cliArguments.getProxyConfigurationArguments())
      .forceCleanup(cliArguments.isForceCleanup())
      .build();
  }

  @Override
  public void execute(EsxDownloadTask.EsxDownloadInput input) throws Exception {
    // The false argument is the only difference from EsxDownloadTask.execute.
    esxDownloadService.download(input, false);
  }
}
