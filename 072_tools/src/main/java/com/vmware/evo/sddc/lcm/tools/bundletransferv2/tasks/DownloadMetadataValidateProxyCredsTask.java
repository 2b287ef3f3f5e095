/*
 * Supplies the proxy settings of the download-metadata command to the proxy credential checks
 * inherited from ValidateProxyCredentialsTaskBase, and adds only the argument mapping.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.DownloadMetadataArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.ProxyConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.base.ValidateProxyCredentialsTaskBase;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import org.springframework.stereotype.Component;

@Component
public class DownloadMetadataValidateProxyCredsTask
    extends ValidateProxyCredentialsTaskBase
    implements ParamTask<DownloadMetadataArguments, ProxyConfigurationArguments> {

  @Override
  public ProxyConfigurationArguments buildInput(DownloadMetadataArguments cliArguments) {
    // The returned section is the very object held by the arguments, so a missing proxy section
    // gives a null task input.
    return cliArguments.getProxyConfiguration();
  }
}
