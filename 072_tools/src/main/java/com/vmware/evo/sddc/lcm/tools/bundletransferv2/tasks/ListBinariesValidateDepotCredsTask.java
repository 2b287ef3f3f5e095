/*
 * Supplies the depot credentials parsed from ListBinariesArguments to the inherited logic of
 * ValidateDepotCredentialsTaskBase, as one step of the list-binaries command.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.ListBinariesArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.DepotCredentialsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.base.ValidateDepotCredentialsTaskBase;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import org.springframework.stereotype.Component;

@Component
public class ListBinariesValidateDepotCredsTask extends ValidateDepotCredentialsTaskBase
        implements ParamTask<ListBinariesArguments, DepotCredentialsArguments> {

    @Override
    public DepotCredentialsArguments buildInput(ListBinariesArguments cliArguments) {
        // Returns the nested credentials object as the parser produced it, with no copying or
        // defaulting.
        return cliArguments.getDepotCredentials();
    }
}
