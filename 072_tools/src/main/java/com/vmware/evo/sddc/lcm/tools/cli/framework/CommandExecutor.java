package com.vmware.evo.sddc.lcm.tools.cli.framework;

import static org.springframework.beans.factory.config.ConfigurableBeanFactory.SCOPE_PROTOTYPE;

import com.vmware.evo.sddc.lcm.tools.bundletransfer.telemetry.BundleTransferTelemetryDto;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.telemetry.BundleTransferTelemetryService;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.exceptionhandler.ExecutionExceptionHandler;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.telemetry.TelemetryDataProcessor;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.telemetry.TelemetryFileUtil;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;
import com.vmware.evo.sddc.lcm.tools.common.VMwareToolVersionUtil;

import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import picocli.CommandLine;

/**
 * Prototype-scoped component which constructs and executes the current picocli cli object.
 */
@Slf4j
@Component
@Scope(SCOPE_PROTOTYPE)
@RequiredArgsConstructor
public class CommandExecutor {

    /**
     * Instance of a picocli root command object.
     */
    @Qualifier("rootCommand")
    private final Command rootCommand;

    /**
     * Component used to compute the telemetry data.
     */
    private final TelemetryDataProcessor telemetryDataProcessor;

    /**
     * Component used to propagate any Java exceptions from commands to picocli exception handler.
     */
    private final ExecutionExceptionHandler executionExceptionHandler;

    /**
     * Component used to push the telemetry data.
     */
    private final BundleTransferTelemetryService telemetryService;

    /**
     * Utility to test whether CEIP is enabled.
     */
    private final TelemetryFileUtil telemetryFileUtil;

    private final VMwareToolVersionUtil vMwareToolVersionUtil;

    /**
     * Build, execute and post-process an execution of the picocli root cli command.
     * @param args array of arguments provided by the user.
     * @return exit code of the command execution.
     */
    public int run(final String... args) {
        // Printed before anything else, so the version line appears even when parsing or the
        // command fails; any failure fetching it is only logged.
        logToolVersion();
        final String startTime = telemetryDataProcessor.getCurrentTime();
        final CommandLine commandLine = getCommandLine(startTime);
        // Any exception thrown by a leaf command is routed through the execution exception handler
        // set up in getCommandLine, which decides the exit code.
        final int exitCode = commandLine.execute(args);
        // Telemetry is sent only for a successful run that was not a usage or version help
        // request, and only when CEIP is enabled.
        if (exitCode == 0 && !isHelpOption(commandLine.getParseResult()) && telemetryFileUtil.isCeipEnabled()) {
            pushTelemetryData(commandLine, startTime);
        }
        return exitCode;
    }

    private void logToolVersion() {
        try {
            ConsoleUtil.writeToSystemOutput(String.format("Version: %s",
                    vMwareToolVersionUtil.getCurrentToolVersion().get()));
        } catch (final Exception e) {
            log.warn("Could not get tool version", e);
        }
    }

    /**
     * Build the picocli cli object.
     * @param startTime time at which the execution started.
     * @return picocli cli object
     */
    private CommandLine getCommandLine(final String startTime) {
        final CommandLine rootCommandLine = buildCommandLine(rootCommand);
        // The start time must be set on the handler before execution so that failed runs report
        // the same start time as successful ones.
        executionExceptionHandler.setExecutionStartTime(startTime);
        rootCommandLine.setExecutionExceptionHandler(executionExceptionHandler);
        // Lets users type enum option values in any letter case.
        rootCommandLine.setCaseInsensitiveEnumValuesAllowed(true);
        return rootCommandLine;
    }

    /**
     * Recursively build the picocli command hierarchy by mapping the application command tree (as modeled
     * by {@link Command}) to picocli command tree (as modeled by {@link CommandLine}).
     * @param command root node of the modeled application command tree
     * @return picocli command object
     */
    private CommandLine buildCommandLine(final Command command) {
        final CommandLine commandLine = new CommandLine(command);
        // Depth-first: each child is fully built before being attached, so a leaf command (empty
        // getCommands) ends the recursion.
        command.getCommands().forEach(c -> commandLine.addSubcommand(buildCommandLine(c)));
        return commandLine;
    }

    private void pushTelemetryData(final CommandLine commandLine, final String startTime) {
        // Describes the first subcommand under the root, not the root command itself.
        final BundleTransferTelemetryDto telemetryDto =
                telemetryDataProcessor.buildTelemetryData(commandLine.getParseResult().subcommand(), startTime,
                        Optional.empty());
        try {
            // A failed push is logged and never changes the exit code of a command that already
            // succeeded.
            telemetryService.pushData(telemetryDto);
        } catch (final Exception e) {
            log.warn("Failed to push telemetry data", e);
        }
    }

    private boolean isHelpOption(final CommandLine.ParseResult subcommand) {
        return isUsageHelpRequested(subcommand) || isVersionHelpRequested(subcommand);
    }

    /**
     * Walks the parsed subcommand chain, so help requested at any depth counts; a null result ends
     * the walk.
     */
    private boolean isUsageHelpRequested(final CommandLine.ParseResult subcommand) {
        if (subcommand == null) {
            return false;
        }
        return subcommand.isUsageHelpRequested() || isUsageHelpRequested(subcommand.subcommand());
    }

    private boolean isVersionHelpRequested(final CommandLine.ParseResult subcommand) {
        if (subcommand == null) {
            return false;
        }
        return subcommand.isVersionHelpRequested() || isVersionHelpRequested(subcommand.subcommand());
    }
}
