/*
 * Parent "artifacts" command for the software depot. It has no options and only returns its three
 * injected subcommands to the CLI framework: upload, list and cleanup, in that order, as an
 * immutable list.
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
        description = "Management of the metadata and artifacts binaries in the Software depot.")
public class DepotArtifactsCommand implements Command {
    private final DepotArtifactsUploadCommand depotArtifactsUploadCommand;
    private final DepotArtifactsListCommand depotArtifactsListCommand;
    private final DepotArtifactsCleanupCommand depotArtifactsCleanupCommand;

    @Override
    public List<Command> getCommands() {
        // Each subcommand is prototype-scoped, so this parent receives its own fresh instances.
        return List.of(depotArtifactsUploadCommand, depotArtifactsListCommand, depotArtifactsCleanupCommand);
    }
}
