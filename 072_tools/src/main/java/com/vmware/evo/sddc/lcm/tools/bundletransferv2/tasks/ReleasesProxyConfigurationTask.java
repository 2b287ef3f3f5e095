/*
 * Supplies the proxy settings parsed from ReleasesArguments to the inherited logic of
 * ProxyConfigurationTaskBase, as one step of the releases command.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.ReleasesArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.ProxyConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.tasks.base.ProxyConfigurationTaskBase;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import org.springframework.stereotype.Component;

@Component
public class ReleasesProxyConfigurationTask extends ProxyConfigurationTaskBase
        implements ParamTask<ReleasesArguments, ProxyConfigurationArguments> {

    @Override
    public ProxyConfigurationArguments buildInput(ReleasesArguments cliArguments) {
        // Returns the nested proxy configuration object as the parser produced it, unchanged.
        return cliArguments.getProxyConfiguration();
    }
}
