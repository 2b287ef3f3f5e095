/*
 * Supplies the depot credentials from the download-metadata command to the validation logic
 * inherited from ValidateDepotCredentialsTaskBase, and adds no behaviour of its own.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.DownloadMetadataArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.DepotCredentialsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.base.ValidateDepotCredentialsTaskBase;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import org.springframework.stereotype.Component;

@Component
public class DownloadMetadataValidateDepotCredsTask
    extends ValidateDepotCredentialsTaskBase
    implements ParamTask<DownloadMetadataArguments, DepotCredentialsArguments> {

  @Override
  public DepotCredentialsArguments buildInput(DownloadMetadataArguments cliArguments) {
    // The credentials section is returned as the task input unchanged, so a missing section
    // reaches the base task as null.
    return cliArguments.getDepotCredentials();
  }
}
