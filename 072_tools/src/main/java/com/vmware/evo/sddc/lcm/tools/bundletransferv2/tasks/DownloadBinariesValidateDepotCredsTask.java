/*
 * Supplies the depot credentials from the download-bundles command to the validation logic
 * inherited from ValidateDepotCredentialsTaskBase, which this class does not override.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.DownloadBundlesArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.DepotCredentialsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.base.ValidateDepotCredentialsTaskBase;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import org.springframework.stereotype.Component;

@Component
public class DownloadBinariesValidateDepotCredsTask
    extends ValidateDepotCredentialsTaskBase
    implements ParamTask<DownloadBundlesArguments, DepotCredentialsArguments> {

  @Override
  public DepotCredentialsArguments buildInput(DownloadBundlesArguments cliArguments) {
    // The credentials section is returned as is, so a command without it gives a null task input.
    return cliArguments.getDepotCredentials();
  }
}
