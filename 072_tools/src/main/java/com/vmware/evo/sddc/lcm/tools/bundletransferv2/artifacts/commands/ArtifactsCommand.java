/*
 * Parent "artifacts" command that has no options of its own. It only hands the CLI framework its
 * four subcommands: download, list, cleanup and export, each injected through the Lombok-generated
 * constructor.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands;

import com.vmware.evo.sddc.lcm.tools.cli.framework.Command;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
@Scope("prototype")
@picocli.CommandLine.Command(name = "artifacts",
        description = "Management of the workload component artifacts files within the system.")
public class ArtifactsCommand implements Command {
    private final DownloadArtifactsCommand downloadArtifactsCommand;
    private final ListArtifactsCommand listArtifactsCommand;
    private final CleanUpArtifactsCommand cleanUpArtifactsCommand;
    private final ExportArtifactsCommand exportArtifactsCommand;

    @Override
    public List<Command> getCommands() {
        // The subcommands reach the framework in this order, inside an immutable list.
        return List.of(downloadArtifactsCommand, listArtifactsCommand, cleanUpArtifactsCommand,
                exportArtifactsCommand);
    }
}
