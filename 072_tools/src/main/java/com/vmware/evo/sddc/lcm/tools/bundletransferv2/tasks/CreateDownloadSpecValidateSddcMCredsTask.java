/*
 * Validates SDDC Manager credentials for CreateDownloadSpecArguments, reusing the validation logic
 * of its base class and supplying only the input mapping.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.CreateDownloadSpecArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.SddcManagerConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.base.ValidateSddcManagerCredentialsTaskBase;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import org.springframework.stereotype.Component;

@Component
public class CreateDownloadSpecValidateSddcMCredsTask extends ValidateSddcManagerCredentialsTaskBase
    implements ParamTask<CreateDownloadSpecArguments, SddcManagerConfigurationArguments> {

   @Override
   public SddcManagerConfigurationArguments buildInput(CreateDownloadSpecArguments cliArguments) {
      // Only the SDDC Manager configuration section of the command arguments reaches the base
      // validation; the other arguments play no part here.
      return cliArguments.getSddcManagerConfigurationArguments();
   }
}
