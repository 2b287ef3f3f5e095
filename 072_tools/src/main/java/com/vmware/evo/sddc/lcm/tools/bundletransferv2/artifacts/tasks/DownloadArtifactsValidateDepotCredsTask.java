/*
 * Adapts the download-artifacts command to the shared depot credential check. It selects only the
 * depot credentials group from the command arguments, and the validation itself is inherited from
 * ValidateDepotCredentialsTaskBase.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.DownloadArtifactsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.DepotCredentialsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.base.ValidateDepotCredentialsTaskBase;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import org.springframework.stereotype.Component;

@Component
public class DownloadArtifactsValidateDepotCredsTask
        extends ValidateDepotCredentialsTaskBase
        implements ParamTask<DownloadArtifactsArguments, DepotCredentialsArguments> {
    @Override
    public DepotCredentialsArguments buildInput(DownloadArtifactsArguments cliArguments) {
        // Returns the nested credentials object itself, unchanged, so any missing values reach the
        // inherited check as they are.
        return cliArguments.getDepotCredentials();
    }
}
