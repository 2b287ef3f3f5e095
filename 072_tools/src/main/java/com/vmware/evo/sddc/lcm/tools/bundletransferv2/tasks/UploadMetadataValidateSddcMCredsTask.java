/*
 * Binds the upload-metadata command to the inherited ValidateSddcManagerCredentialsTaskBase
 * behaviour. buildInput gives that base the command's SddcManagerConfigurationArguments, and
 * @Component registers the task as a Spring bean.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.SddcManagerConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.UploadMetadataArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.base.ValidateSddcManagerCredentialsTaskBase;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import org.springframework.stereotype.Component;

@Component
public class UploadMetadataValidateSddcMCredsTask extends ValidateSddcManagerCredentialsTaskBase
        implements ParamTask<UploadMetadataArguments, SddcManagerConfigurationArguments> {
    /**
     * Hands over the nested configuration group exactly as the getter returns it, so a null group
     * reaches the base task as null.
     */
    @Override
    public SddcManagerConfigurationArguments buildInput(final UploadMetadataArguments cliArguments) {
        return cliArguments.getSddcManagerConfigurationArguments();
    }
}
