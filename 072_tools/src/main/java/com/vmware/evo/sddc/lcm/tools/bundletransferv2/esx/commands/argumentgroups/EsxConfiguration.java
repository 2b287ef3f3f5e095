/*
 * Holds the picocli options of the ESX configuration command: a get flag, host platform lists to
 * enable or disable, and one depot URL to add or remove. Lombok @Data generates getters, setters,
 * equals, hashCode and toString for the fields that picocli fills in.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.commands.argumentgroups;

import java.net.URL;
import java.util.List;

import lombok.Data;

import picocli.CommandLine;

/**
 * POJO to fetch the ESX depot-download configurations
 */
@Data
public class EsxConfiguration {

    @CommandLine.Option(names = {"--get", "-G"},
            required = true,
            description = "Fetches the ESX download and related configurations")
    private boolean getConfiguration;

    /**
     * A List field lets picocli collect every occurrence of the option, so the option can be given
     * more than once.
     */
    @CommandLine.Option(names = {"--enable-host", "-E"},
            required = true,
            description = "Enables download/export for the specified host platforms.")
    private List<String> hostPlatformsToEnable;

    @CommandLine.Option(names = {"--disable-host", "-D"},
            required = true,
            description = "Disables download/export for the specified host platforms.")
    private List<String> hostPlatformsToDisable;

    /**
     * Picocli's built-in converter turns the text into a java.net.URL, so a malformed URL fails
     * during parsing.
     */
    @CommandLine.Option(names = {"--add-url"},
            required = true,
            description = "Add a custom/third-party online depot source for content download.")
    private URL depotUrlToAdd;

    @CommandLine.Option(names = {"--remove-url"},
            required = true,
            description = "Removes a custom/third-party online depot source for content download.")
    private URL depotUrlToRemove;

}
