/*
 * Supplies the list-artifacts command's proxy settings to the proxy configuration behaviour
 * inherited from ProxyConfigurationTaskBase. Its only job is choosing that input.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.ListArtifactsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.ProxyConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.tasks.base.ProxyConfigurationTaskBase;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import org.springframework.stereotype.Component;

@Component
public class ListArtifactsProxyConfigurationTask
        extends ProxyConfigurationTaskBase
        implements ParamTask<ListArtifactsArguments, ProxyConfigurationArguments> {

    @Override
    public ProxyConfigurationArguments buildInput(ListArtifactsArguments cliArguments) {
        // Returns the nested proxy arguments unchanged, so the inherited logic receives exactly
        // what the command parsed.
        return cliArguments.getProxyConfiguration();
    }
}
