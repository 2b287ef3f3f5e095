/*
 * Binds the releases command to the inherited ValidateProxyCredentialsTaskBase behaviour:
 * buildInput supplies that base its ProxyConfigurationArguments input, and @Component registers
 * the task as a Spring bean.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.ReleasesArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.ProxyConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.base.ValidateProxyCredentialsTaskBase;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import org.springframework.stereotype.Component;

@Component
public class ReleasesValidateProxyCredsTask extends ValidateProxyCredentialsTaskBase
        implements ParamTask<ReleasesArguments, ProxyConfigurationArguments> {
    /**
     * Returns whatever the getter yields and builds no new object here, so a null proxy
     * configuration group is passed on unchanged.
     */
    @Override
    public ProxyConfigurationArguments buildInput(final ReleasesArguments cliArguments) {
        return cliArguments.getProxyConfiguration();
    }
}
