package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.commands.argumentgroups;

import lombok.Data;

import picocli.CommandLine;

/**
 * POJO to capture the import options from the offline zip bundle or from the patch store xml file
 */
@Data
public class EsxImportOptions {

    /**
     * Both import options are optional here, so a command using this class has to check whether
     * one, both or neither was given.
     */
    @CommandLine.Option(names = {"--offline-bundle", "-F"}, required = false,
            description = "Offline zip bundle file for import operation(absolute path)")
    private String offlineBundle;

    @CommandLine.Option(names = {"--import-store", "-S"},
            required = false,
            description = "Absolute path to the xml file of the source patch store for import operation")
    private String importStore;
}
