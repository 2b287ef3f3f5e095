/*
 * Keeps a hidden `umds` command that does no work. Whatever arguments it is given, running it
 * prints its usage text, which points users to the `esx` commands. It has no subcommands.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands;

import com.vmware.evo.sddc.lcm.tools.cli.framework.Command;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

import picocli.CommandLine;

@Component
@CommandLine.Command(name = "umds",
        hidden = true,
        description = {"The UMDS tool has been deprecated.",
                "Please run 'vcf-download-tool esx' commands for " +
                        "downloading, importing or exporting ESX bundles.",
                "For usage, please run 'vcf-download-tool esx -h'"},
        synopsisHeading = "",
        mixinStandardHelpOptions = false)
public class UmdsCommand implements Command,  Runnable {

    // Arity 0..* collects any number of positional arguments, so picocli accepts whatever follows
    // `umds` instead of rejecting unknown input.
    @CommandLine.Parameters(hidden = true, arity = "0..*")
    private List<String> args = new ArrayList<>();

    @Override
    public void run() {
        // Builds a fresh CommandLine around this object and writes its usage to standard error.
        // That usage consists of the description lines, with an empty synopsis heading and no
        // standard help options.
        new CommandLine(this).usage(System.err);
    }

    /**
     * Commands provided by the current command
     *
     * @return the list of commands registered for the given command.
     */
    @Override
    public List<Command> getCommands() {
        // Returns an empty immutable list because this command has no children.
        return List.of();
    }
}
