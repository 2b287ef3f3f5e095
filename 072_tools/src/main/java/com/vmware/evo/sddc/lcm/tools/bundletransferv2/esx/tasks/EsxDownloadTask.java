/*
 * Turns parsed ESX download command-line arguments into an EsxDownloadInput and hands it to the
 * download service. buildInput copies four values into the builder: the depot store as output
 * directory, the activation code file from the depot configuration, the proxy settings and the
 * cleanup flag. execute passes that object to EsxDownloadService.download with the second argument
 * true. The metadata download task reuses this input class and differs only in passing false.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.commands.arguments.EsxDownloadArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.impl.EsxDownloadService;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.argumentgroups.DepotConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.ProxyConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import java.nio.file.Path;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@Component
@AllArgsConstructor
public class EsxDownloadTask implements ParamTask<EsxDownloadArguments, EsxDownloadTask.EsxDownloadInput> {

  /**
   * Spring injects this through the Lombok-generated constructor, because the class is a component
   * whose only field is final.
   */
  private final EsxDownloadService esxDownloadService;

  @Data
  @Setter
  @Builder
  @AllArgsConstructor(access = AccessLevel.PACKAGE)
  public static class EsxDownloadInput {
    private Path activationCodeFilePath;
    private String outputDirectory;
    private ProxyConfigurationArguments proxyConfigurationArguments;
    private boolean forceCleanup;
  }

  @Override
  public EsxDownloadInput buildInput(EsxDownloadArguments cliArguments) {
    // The depot configuration is read once and then dereferenced, so if getDepotConfiguration
    // returns null the builder chain below throws NullPointerException.
    DepotConfiguration depotConfiguration = cliArguments.getDepotConfiguration();
    return EsxDownloadInput.builder()
            .outputDirectory(cliArguments.getDepotStore())
            .activationCodeFilePath(depotConfiguration.getDepotDownloadActivationCodeFile())
            .proxyConfigurationArguments(cliArguments.getProxyConfigurationArguments())
            .forceCleanup(cliArguments.isForceCleanup())
            .build();
  }

  @Override
  public void execute(EsxDownloadInput input) throws Exception {
    esxDownloadService.download(input,true);
  }
}
