/*
 * Binds the mandatory --depot-download-activation-code-file option to a Path through
 * FilePathOptionConverter. Lombok supplies accessors so callers can read the path after picocli
 * has parsed the command line.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.argumentgroups;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.FilePathOptionConverter;

import java.nio.file.Path;

import lombok.Data;

import picocli.CommandLine;

@Data
public class DepotConfiguration {

    public DepotConfiguration() {}

    @CommandLine.Option(
            names = "--depot-download-activation-code-file",
            converter = FilePathOptionConverter.class,
            required = true,
            description = "Path to text file containing single line with depot activation code. " +
                    "Activation code can be generated at Broadcom download portal and used for authentication."
    )
    private Path depotDownloadActivationCodeFile;
}
