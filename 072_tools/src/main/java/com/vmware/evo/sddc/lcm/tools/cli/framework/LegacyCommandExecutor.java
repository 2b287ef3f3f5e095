package com.vmware.evo.sddc.lcm.tools.cli.framework;

import com.vmware.evo.sddc.lcm.tools.bundletransfer.commands.CleanupOfflineDepotCommand;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.commands.SetupOfflineDepotCommand;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

import picocli.CommandLine;

/**
 * Singleton component which constructs and executes the current picocli cli object with the legacy
 * bundle transfer utility subcommands. This class must be used just to keep the backwards compatability with the legacy
 * subcommands and must not be used to add new subcommands.
 */
@Slf4j
@Component
@RequiredArgsConstructor
public class LegacyCommandExecutor {

    /**
     * Instance of a picocli root command object.
     */
    @Qualifier("rootCommand")
    private final Command rootCommand;

    private final SetupOfflineDepotCommand setupOfflineDepotCommand;

    private final CleanupOfflineDepotCommand cleanupOfflineDepotCommand;

    /**
     * Execute a legacy picocli command for backward compatibility.
     * @param args array of arguments provided by the user.
     */
    public void run(final String... args) {
        // Built fresh on every call, with only these two subcommands added beside the root; the
        // exit code from execute is discarded.
        final CommandLine commandLine = new CommandLine(rootCommand);
        commandLine.addSubcommand(setupOfflineDepotCommand);
        commandLine.addSubcommand(cleanupOfflineDepotCommand);
        commandLine.execute(args);
    }
}
