/*
 * Parent configuration command exposing generate and get as its subcommands. Spring injects both
 * through the all-args constructor, and getCommands returns them in that order.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands;

import com.vmware.evo.sddc.lcm.tools.cli.framework.Command;

import java.util.List;

import lombok.AllArgsConstructor;

import org.springframework.stereotype.Component;

@Component
@picocli.CommandLine.Command(
        name = "configuration",
        description = "Manage vcf-download-tool configuration.")
@AllArgsConstructor
public class ConfigurationCommand implements Command {

    private final ConfigurationGenerateCommand configurationGenerateCommand;
    private final ConfigurationGetCommand configurationGetCommand;

    @Override
    public List<Command> getCommands() {
        return List.of(configurationGenerateCommand, configurationGetCommand);
    }
}
