/*
 * Groups the depot binaries subcommands: Spring injects the upload, cleanup and list commands, and
 * getCommands returns them in that fixed order, with no options or work of its own.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands;

import static org.springframework.beans.factory.config.ConfigurableBeanFactory.SCOPE_PROTOTYPE;

import com.vmware.evo.sddc.lcm.tools.cli.framework.Command;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import picocli.CommandLine;

@CommandLine.Command(name = "binaries",
        description = "Management of the binaries files within the Software depot."
)
@Component
@Scope(SCOPE_PROTOTYPE)
@RequiredArgsConstructor
public class DepotBinariesCommand implements Command {

    private final DepotUploadBundlesCommand depotUploadBundlesCommand;
    /**
     * Cleanup and list are prototype-scoped beans, so each DepotBinariesCommand receives its own
     * instances with separate parsed state.
     */
    private final DepotBinariesCleanupCommand depotBinariesCleanupCommand;
    private final DepotListBinariesCommand depotListBinariesCommand;

    @Override
    public List<Command> getCommands() {
        // List.of yields an immutable list, so callers cannot add subcommands to the result.
        return List.of(
                depotUploadBundlesCommand,
                depotBinariesCleanupCommand,
                depotListBinariesCommand
        );
    }
}
