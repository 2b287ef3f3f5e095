/*
 * Picks the proxy configuration out of the list-artifacts arguments and hands it to the checks
 * inherited from ValidateProxyCredentialsTaskBase; this class adds no validation of its own.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.ListArtifactsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.ProxyConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.base.ValidateProxyCredentialsTaskBase;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import org.springframework.stereotype.Component;

/**
 * This is the task to validate proxy credentials arguments for 'list-artifacts' command
 */
@Component
public class ListArtifactsValidateProxyCredsTask extends ValidateProxyCredentialsTaskBase
        implements ParamTask<ListArtifactsArguments, ProxyConfigurationArguments> {

    /**
     * Passes on the proxy configuration from the arguments as it is, with no null check or copying
     * here.
     */
    @Override
    public ProxyConfigurationArguments buildInput(ListArtifactsArguments cliArguments) {
        return cliArguments.getProxyConfiguration();
    }
}
