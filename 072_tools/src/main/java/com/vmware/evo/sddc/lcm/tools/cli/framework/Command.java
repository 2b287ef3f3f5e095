package com.vmware.evo.sddc.lcm.tools.cli.framework;

import java.util.List;

/**
 * Interface used to represent both leaf commands and sub-command groups. An ideal command group should not implement
 * {@link LeafCommand} while a leaf command should never have sub-commands.
 */
public interface Command {

    /**
     * Recursively retrieve {@link Command} object hierarchy.
     * @return list of sub-commands. An empty list signifies the end of the hierarchy.
     */
    List<Command> getCommands();
}
