/*
 * Supplies the proxy settings parsed from ListBinariesArguments to the inherited logic of
 * ValidateProxyCredentialsTaskBase, as one step of the list-binaries command.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.ListBinariesArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.ProxyConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.base.ValidateProxyCredentialsTaskBase;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import org.springframework.stereotype.Component;

@Component
public class ListBinariesValidateProxyCredsTask extends ValidateProxyCredentialsTaskBase
        implements ParamTask<ListBinariesArguments, ProxyConfigurationArguments> {

    @Override
    public ProxyConfigurationArguments buildInput(ListBinariesArguments cliArguments) {
        // Returns the nested proxy configuration object as the parser produced it, with no copying
        // or defaulting.
        return cliArguments.getProxyConfiguration();
    }
}
