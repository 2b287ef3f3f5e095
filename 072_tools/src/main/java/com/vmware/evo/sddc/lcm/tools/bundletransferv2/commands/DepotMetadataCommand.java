/*
 * Groups the depot metadata subcommands: getCommands returns an immutable one-element list holding
 * the injected upload command, and the class defines no options or tasks of its own.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands;

import static org.springframework.beans.factory.config.ConfigurableBeanFactory.SCOPE_PROTOTYPE;

import com.vmware.evo.sddc.lcm.tools.cli.framework.Command;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import picocli.CommandLine;

@CommandLine.Command(name = "metadata",
        description = "Management of the metadata files within the Software depot."
)
@Component
@Scope(SCOPE_PROTOTYPE)
@RequiredArgsConstructor
public class DepotMetadataCommand implements Command {

    /**
     * Final, so Spring provides it through the Lombok-generated constructor.
     */
    private final DepotUploadMetadataCommand depotUploadMetadataCommand;

    @Override
    public List<Command> getCommands() {
        return List.of(
                depotUploadMetadataCommand
        );
    }
}
