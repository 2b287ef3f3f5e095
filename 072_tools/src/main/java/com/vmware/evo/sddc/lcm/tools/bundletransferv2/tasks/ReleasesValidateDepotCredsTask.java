/*
 * Binds the releases command to the inherited ValidateDepotCredentialsTaskBase behaviour:
 * buildInput supplies that base its DepotCredentialsArguments input, and @Component registers the
 * task as a Spring bean.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.ReleasesArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.DepotCredentialsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.base.ValidateDepotCredentialsTaskBase;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import org.springframework.stereotype.Component;

@Component
public class ReleasesValidateDepotCredsTask extends ValidateDepotCredentialsTaskBase
        implements ParamTask<ReleasesArguments, DepotCredentialsArguments> {
    /**
     * Returns whatever the getter yields and builds no new object here; a null depot credentials
     * group is passed on as null.
     */
    @Override
    public DepotCredentialsArguments buildInput(final ReleasesArguments cliArguments) {
        return cliArguments.getDepotCredentials();
    }
}
