/*
 * Supplies the proxy settings of the download-metadata command to the configuration behaviour
 * inherited from ProxyConfigurationTaskBase, and overrides nothing but buildInput.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.DownloadMetadataArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.ProxyConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.tasks.base.ProxyConfigurationTaskBase;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import org.springframework.stereotype.Component;

@Component
public class DownloadMetadataProxyConfigurationTask
    extends ProxyConfigurationTaskBase
    implements ParamTask<DownloadMetadataArguments, ProxyConfigurationArguments> {

  @Override
  public ProxyConfigurationArguments buildInput(DownloadMetadataArguments cliArguments) {
    // The proxy section is returned unchanged; with no section in the arguments, the task input is
    // null.
    return cliArguments.getProxyConfiguration();
  }
}
