/*
 * Picks the depot credentials out of the list-artifacts arguments and hands them to the checks
 * inherited from ValidateDepotCredentialsTaskBase; this class adds no validation of its own.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.ListArtifactsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.DepotCredentialsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.base.ValidateDepotCredentialsTaskBase;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import org.springframework.stereotype.Component;

/**
 * This is the task to validate depot credentials arguments for 'list-artifacts' command
 */
@Component
public class ListArtifactsValidateDepotCredsTask extends ValidateDepotCredentialsTaskBase
        implements ParamTask<ListArtifactsArguments, DepotCredentialsArguments> {

    /**
     * Passes on the credentials object from the arguments as it is, with no null check or copying
     * here.
     */
    @Override
    public DepotCredentialsArguments buildInput(ListArtifactsArguments cliArguments) {
        return cliArguments.getDepotCredentials();
    }
}
