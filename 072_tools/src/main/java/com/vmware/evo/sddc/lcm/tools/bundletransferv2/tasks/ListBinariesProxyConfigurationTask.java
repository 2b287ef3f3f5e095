/*
 * Supplies the proxy settings nested inside the list-binaries arguments as this task's input. All
 * behaviour beyond building that input comes from ProxyConfigurationTaskBase.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.ListBinariesArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.ProxyConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.tasks.base.ProxyConfigurationTaskBase;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import org.springframework.stereotype.Component;

@Component
public class ListBinariesProxyConfigurationTask extends ProxyConfigurationTaskBase
        implements ParamTask<ListBinariesArguments, ProxyConfigurationArguments> {
    @Override
    public ProxyConfigurationArguments buildInput(ListBinariesArguments cliArguments) {
        // The nested object is passed through as it is instead of being copied into a new input
        // type.
        return cliArguments.getProxyConfiguration();
    }
}
