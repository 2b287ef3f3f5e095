/*
 * Groups release operations under a `releases` command whose only subcommand is the injected
 * list-releases command.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands;

import com.vmware.evo.sddc.lcm.tools.cli.framework.Command;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import picocli.CommandLine;

@Component
@CommandLine.Command(name = "releases",
        description = "Operations related to the VCF releases.")
@Scope("prototype")
@RequiredArgsConstructor
public class ReleasesCommand implements Command {
    private final ListReleasesCommand listReleasesCommand;

    @Override
    public List<Command> getCommands() {
        // Returns an immutable single-entry list, so callers cannot add subcommands to it.
        return List.of(this.listReleasesCommand);
    }
}
