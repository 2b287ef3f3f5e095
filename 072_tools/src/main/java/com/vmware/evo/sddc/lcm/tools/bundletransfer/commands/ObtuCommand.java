/*
 * Root picocli command named obtu, registered as a Spring bean under the rootCommand qualifier; it
 * declares no subcommands of its own and returns a new empty list on each call.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransfer.commands;

import com.vmware.evo.sddc.lcm.tools.cli.framework.Command;

import java.util.ArrayList;
import java.util.List;

import lombok.NoArgsConstructor;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

import picocli.CommandLine;

@NoArgsConstructor
@Component
@Qualifier("rootCommand")
@CommandLine.Command(name = "obtu")
public class ObtuCommand implements Command {

    @Override
    public List<Command> getCommands() {
        return new ArrayList<>();
    }

}
