/*
 * Captures where the ESX upload takes its content from: a depot archive path, converted by
 * FilePathOptionConverter into a Path, or a depot store directory kept as a plain string; neither
 * is required at parse time.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.commands.argumentgroups;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.FilePathOptionConverter;

import java.nio.file.Path;

import lombok.Data;

import picocli.CommandLine;

@Data
public class EsxUploadOptions {

    @CommandLine.Option(names = {"--depot-file"}, required = false,
            converter = FilePathOptionConverter.class,
            description = "Absolute path to the depot archive in .tar format.")
    private Path depotFile;

    @CommandLine.Option(names = {"--depot-store", "-D"}, required = false,
            description = "Directory where all binaries and metadata downloaded by the VCF Download Tool is stored.")
    private String depotStore;
}
