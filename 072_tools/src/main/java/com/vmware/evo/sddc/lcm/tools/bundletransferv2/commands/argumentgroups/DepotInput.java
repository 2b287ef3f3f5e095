/*
 * Holds two optional picocli options for the depot source: a directory, kept as a String after
 * DirectoryPathConverter, and a tar archive, converted to a Path by ArchivedFileConverter. Lombok
 * @Data adds accessors, equals/hashCode and toString. Nothing here makes the two options
 * exclusive.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.ArchivedFileConverter;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.DirectoryPathConverter;

import java.nio.file.Path;

import lombok.Data;

import picocli.CommandLine.Option;

@Data
public class DepotInput {

    @Option(
            names = {"--depot-store", "-d"},
            converter = DirectoryPathConverter.class,
            description = "Directory where all binaries and metadata downloaded by the VCF Download Tool is stored.")
    private String depotStore;

    @Option(
            names = "--depot-file",
            converter = ArchivedFileConverter.class,
            description = "Depot contents archived in tar format")
    private Path depotFile;
}
