/*
 * Runs the software depot ID generation task, guarded by a console confirmation when an ID already
 * exists. picocli fills parameters and force. getTasks then either returns the generation task or,
 * after a refusal, prints a message and returns an empty list so no task runs. The --force flag
 * bypasses both the existence check and the prompt.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands;

import com.vmware.evo.sddc.lcm.depot_auth.MachineIdService;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.ConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.GenerateMachineIdTask;
import com.vmware.evo.sddc.lcm.tools.cli.framework.LeafCommand;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;
import com.vmware.evo.sddc.lcm.tools.model.UserChoice;

import java.util.Collections;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@Component
@picocli.CommandLine.Command(
        name = "generate",
        description = "Generate various vcf-download-tool configuration parameters")
@RequiredArgsConstructor
public class ConfigurationGenerateCommand implements LeafCommand<ConfigurationArguments> {
    /**
     * Exactly one ConfigurationArguments group is required. parseArguments returns it as parsed.
     */
    @picocli.CommandLine.ArgGroup(multiplicity = "1")
    public ConfigurationArguments parameters;

    @picocli.CommandLine.Option(names = "--force", description = "Skip conformation if Software depot ID is already generated.")
    public boolean force;

    private final GenerateMachineIdTask generateMachineIdTask;
    private final MachineIdService machineIdService;
    private final ConsoleUtil consoleUtil;

    @Override
    public ConfigurationArguments parseArguments() {
        return parameters;
    }

    @Override
    public List<ParamTask<ConfigurationArguments, ?>> getTasks(final ConfigurationArguments cliArgument) {
        if (force) {
            return List.of(generateMachineIdTask);
        }
        // A refusal is not an error: the user sees the rejection message and the empty list makes
        // the command a no-op.
        if (checkAndConfirm()) {
            return List.of(generateMachineIdTask);
        } else {
            ConsoleUtil.writeToSystemOutput("Software depot ID regeneration rejected by user. Exiting.");
            return Collections.emptyList();
        }
    }

    private boolean checkAndConfirm() {
        // With no existing ID there is nothing to invalidate, so the user is never prompted.
        if (!machineIdService.isMachineIdExists()) {
            return true;
        }
        // Any answer other than YES, including NO, is treated as a refusal.
        UserChoice userChoice = consoleUtil.readUserChoiceFromConsole("Confirm Software depot ID regeneration. Current activation code will be invalidated. (Y/N)?");
        return userChoice == UserChoice.YES;
    }
}
