/*
 * Prints the software depot ID already held by MachineIdService together with registration
 * instructions, or a hint to generate one when none exists. buildInput sets a single flag if
 * either the machine-ID or software-depot-ID option is given. execute reads the ID only when that
 * flag is set.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks;

import com.vmware.evo.sddc.lcm.depot_auth.MachineIdService;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.ConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;

import lombok.Builder;
import lombok.Data;
import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class GetMachineIdTask implements ParamTask<ConfigurationArguments, GetMachineIdTask.GetMachineIdInput> {
    private final MachineIdService machineIdService;

    @Override
    public GetMachineIdInput buildInput(final ConfigurationArguments cliArguments) {
        // For null arguments, a builder with nothing set leaves the boolean at its default of
        // false, so execute prints nothing.
        return cliArguments != null ? GetMachineIdInput.builder()
                .machineId(cliArguments.isMachineId() || cliArguments.isSoftwareDepotId())
                .build() : GetMachineIdInput.builder().build();
    }

    @Override
    public void execute(final GetMachineIdInput input) throws Exception {

        if (input.isMachineId()) {
            // The existence check comes first, so getMachineId is called only when an ID has been
            // stored.
            if (machineIdService.isMachineIdExists()) {
                final String machineId = machineIdService.getMachineId();
                ConsoleUtil.writeToSystemOutput(String.format(
                        "Use this link to register https://depot-registration.example/vcf/clm/download-manager/register?serviceId=%s. Alternatively "
                                + "login at https://depot-portal.example, select Software depot Registration and use this Software depot ID: %s", machineId, machineId));
            } else {
                ConsoleUtil.writeToSystemOutput("No Software depot ID generated. "
                        + "Please use 'vcf-download-tool configuration generate --software-depot-id");
            }
        }
    }

    @Data
    @Builder
    public static class GetMachineIdInput {
        private boolean machineId;
    }
}
