/*
 * Connects the download-bundles command to the proxy configuration behaviour it inherits from
 * ProxyConfigurationTaskBase, and only adds the step that builds the task input from the parsed
 * arguments.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.DownloadBundlesArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.ProxyConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.tasks.base.ProxyConfigurationTaskBase;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import org.springframework.stereotype.Component;

@Component
public class DownloadBinariesProxyConfigurationTask
    extends ProxyConfigurationTaskBase
    implements ParamTask<DownloadBundlesArguments, ProxyConfigurationArguments> {

  @Override
  public ProxyConfigurationArguments buildInput(DownloadBundlesArguments cliArguments) {
    // The proxy section is passed on unchanged; if the arguments carry no proxy section, the task
    // input is null.
    return cliArguments.getProxyConfiguration();
  }
}
