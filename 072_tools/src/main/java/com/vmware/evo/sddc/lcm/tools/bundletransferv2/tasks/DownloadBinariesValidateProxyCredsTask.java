/*
 * Supplies the proxy settings of the download-bundles command to the checks inherited from
 * ValidateProxyCredentialsTaskBase, and overrides nothing but input building.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.DownloadBundlesArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.ProxyConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.base.ValidateProxyCredentialsTaskBase;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import org.springframework.stereotype.Component;

@Component
public class DownloadBinariesValidateProxyCredsTask
    extends ValidateProxyCredentialsTaskBase
    implements ParamTask<DownloadBundlesArguments, ProxyConfigurationArguments> {

  @Override
  public ProxyConfigurationArguments buildInput(DownloadBundlesArguments cliArguments) {
    // The same proxy section object is returned without copying, so a null section gives a null
    // task input.
    return cliArguments.getProxyConfiguration();
  }
}
