/*
 * Groups ESX depot operations under an esx command whose only subcommand is upload; Spring builds
 * a new instance per lookup and fills the final upload command field through the Lombok-generated
 * constructor.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.commands;

import com.vmware.evo.sddc.lcm.tools.cli.framework.Command;

import java.util.List;

import lombok.AllArgsConstructor;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Root command for depot esx operations
 */
@Component
@picocli.CommandLine.Command (
        name = "esx",
        description = "Management of the esx files within the Software depot."
)
@Scope("prototype")
@AllArgsConstructor
public class DepotEsxCommand implements Command {

    private final DepotEsxUploadCommand depotEsxUploadCommand;

    @Override
    public List<Command> getCommands() {
        return List.of(depotEsxUploadCommand);
    }
}
