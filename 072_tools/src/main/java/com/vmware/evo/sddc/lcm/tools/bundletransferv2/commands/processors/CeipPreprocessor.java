/*
 * Picocli parameter preprocessor that settles the CEIP option value before picocli binds it. The
 * raw value is popped from the argument stack. If it is the NOT_PROVIDED sentinel, the status
 * stored through TelemetryFileUtil is used instead, and if that is also unset the user is asked on
 * the console. A valid value that differs from the stored one is written back, and the settled
 * value is pushed again so picocli processes it as usual.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors;

import static com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.CeipOptions.NOT_PROVIDED;
import static com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes.INVALID_INPUT_FOR_CEIP;

import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.CeipOptions;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.telemetry.TelemetryFileUtil;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;

import java.util.Map;
import java.util.Scanner;
import java.util.Stack;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.EnumUtils;

import picocli.CommandLine;
import picocli.CommandLine.IParameterPreprocessor;
import picocli.CommandLine.Model.ArgSpec;
import picocli.CommandLine.Model.CommandSpec;

@Slf4j
public class CeipPreprocessor implements IParameterPreprocessor {

    private static final String CEIP_USER_PROMPT = "Do you want to enable CEIP(Y/N)?";
    private static final int MAX_RETRY_ATTEMPTS = 3;
    TelemetryFileUtil telemetryFileUtil = new TelemetryFileUtil();

    @Override
    public boolean preprocess(Stack<String> stack, CommandSpec commandSpec, ArgSpec argSpec, Map<String, Object> map) {
        CommandLine commandLine = commandSpec.commandLine();
        // For help and version requests the method returns true, so picocli treats the option as
        // handled and the console prompt never appears.
        if (commandLine.isUsageHelpRequested() || commandLine.isVersionHelpRequested()) {
            log.debug("Command help requested, skipping ceip preprocessor");
            return true;
        }
        String providedStatus = stack.pop();
        String statusFromFile = telemetryFileUtil.getStatus();
        if (NOT_PROVIDED.equals(providedStatus)) {
            providedStatus = NOT_PROVIDED.equals(statusFromFile) ? getUserConsentForTelemetry().name() : statusFromFile;
        }
        // The case-insensitive comparison keeps 'enable' from rewriting a stored 'ENABLE'. The
        // enum check keeps text that is not a CeipOptions name out of the file, but that text is
        // still pushed back unchanged.
        if (!providedStatus.equalsIgnoreCase(statusFromFile) && EnumUtils.isValidEnumIgnoreCase(CeipOptions.class, providedStatus)) {
            telemetryFileUtil.updateStatus(providedStatus.toUpperCase());
        }
        stack.push(providedStatus);
        // Returning false lets picocli go on and convert the value just pushed.
        return false;
    }

    private CeipOptions getUserConsentForTelemetry() {
        Scanner reader = ConsoleUtil.getSystemInReader();
        ConsoleUtil.writeToSystemOutput(CEIP_USER_PROMPT);
        // Reads up to MAX_RETRY_ATTEMPTS (3) lines. Each answer is trimmed and upper-cased, so '
        // yes ' means ENABLE; after three unrecognised lines the loop ends and the exception below
        // is thrown.
        for (int retryCount = 0; retryCount < MAX_RETRY_ATTEMPTS; retryCount++) {
            String userChoice = reader.nextLine().trim().toUpperCase();
            CeipOptions ceipOption = switch (userChoice) {
                case "Y", "YES" -> CeipOptions.ENABLE;
                case "N", "NO" -> CeipOptions.DISABLE;
                default -> null;
            };
            if (ceipOption != null) {
                return ceipOption;
            }
            ConsoleUtil.writeToSystemOutput("Invalid input. Please try again.");
        }
        throw new BundleTransferUtilityException(INVALID_INPUT_FOR_CEIP.withArgs(MAX_RETRY_ATTEMPTS));
    }
}
