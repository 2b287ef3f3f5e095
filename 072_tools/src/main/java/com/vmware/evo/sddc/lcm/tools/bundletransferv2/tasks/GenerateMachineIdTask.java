/*
 * Creates a new software depot ID when either relevant CLI flag asks for one, saves it through
 * MachineIdService and prints registration instructions containing it. buildInput folds the
 * machine-ID and software-depot-ID flags into one boolean, so both flags trigger the same action.
 * If neither flag is set, execute does nothing.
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
public class GenerateMachineIdTask implements ParamTask<ConfigurationArguments, GenerateMachineIdTask.GenerateMachineIdInput> {
    private final MachineIdService machineIdService;

    @Override
    public GenerateMachineIdInput buildInput(final ConfigurationArguments cliArguments) {
        return GenerateMachineIdInput.builder()
                .generateMachineId(cliArguments.isMachineId() || cliArguments.isSoftwareDepotId())
                .build();
    }

    @Override
    public void execute(final GenerateMachineIdInput input) throws Exception {
        if (input.isGenerateMachineId()) {
            final String machineId = machineIdService.generateMachineId();
            // The ID is stored before anything is printed, so a failure while storing throws
            // before the user sees an ID that was never saved.
            machineIdService.storeMachineId(machineId);

            // The same ID fills both placeholders, once in the registration link and once as the
            // ID to enter by hand.
            ConsoleUtil.writeToSystemOutput(String.format(
                    "Use this link to register https://depot-registration.example/vcf/clm/download-manager/register?serviceId=%s. Alternatively "
                            + "login at https://depot-portal.example, select Software depot Registration and use this Software depot ID: %s", machineId, machineId));
        }
    }

    @Data
    @Builder
    public static class GenerateMachineIdInput {
        private boolean generateMachineId;
    }
}
