/*
 * Leaf command that reads configuration values. picocli requires exactly one
 * ConfigurationArguments group, and parseArguments returns that group unchanged. getTasks ignores
 * the arguments and always runs the single machine ID retrieval task.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.ConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.GetMachineIdTask;
import com.vmware.evo.sddc.lcm.tools.cli.framework.LeafCommand;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@Component
@picocli.CommandLine.Command(name = "get", description = "Get vcf-download-tool configuration parameters values")
@RequiredArgsConstructor
public class ConfigurationGetCommand implements LeafCommand<ConfigurationArguments> {
    /**
     * picocli injects this command's own model spec into this field during parsing.
     */
    @picocli.CommandLine.Spec
    picocli.CommandLine.Model.CommandSpec spec;

    @picocli.CommandLine.ArgGroup(multiplicity = "1")
    public ConfigurationArguments parameters;

    private final GetMachineIdTask getMachineIdTask;

    @Override
    public ConfigurationArguments parseArguments() {
        return parameters;
    }

    @Override
    public List<ParamTask<ConfigurationArguments, ?>> getTasks(final ConfigurationArguments cliArgument) {
        return List.of(getMachineIdTask);
    }
}
