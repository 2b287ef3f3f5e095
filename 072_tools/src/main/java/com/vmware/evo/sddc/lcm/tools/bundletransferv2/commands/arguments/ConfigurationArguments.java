package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments;

import lombok.Data;

import picocli.CommandLine;

/**
 * The configuration parameter that the configuration get and generate commands work on; the
 * commands take it as an exclusive group, so exactly one of the options is given.
 */
@Data
public class ConfigurationArguments {
    @CommandLine.Option(names = "--software-depot-id",
            description = "The Software depot ID of this vcf-download-tool installation.")
    private boolean softwareDepotId;

    /**
     * Hidden from help but still accepted as the old name of --software-depot-id, in the same
     * exclusive group.
     */
    @CommandLine.Option(names = "--machine-id", hidden = true,
            description = "Former name of --software-depot-id.")
    private boolean machineId;
}
