/*
 * Extends the depot option holder with the older --depot-download-token-file option, so one parsed
 * object holds both the inherited activation code path and the token path. Both options are marked
 * required, and because callSuper is set, equality and hashing compare the inherited activation
 * code path as well as the token path.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.argumentgroups;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.FilePathOptionConverter;

import java.nio.file.Path;

import lombok.Data;
import lombok.EqualsAndHashCode;

import picocli.CommandLine;

@EqualsAndHashCode(callSuper = true)
@Data
public class DepotConfigurationLegacy extends DepotConfiguration {

    public DepotConfigurationLegacy() {}

    @CommandLine.Option(
            names = "--depot-download-token-file",
            converter = FilePathOptionConverter.class,
            required = true,
            description = "Path to text file containing single line with depot download token. " +
                    "Download token can be generated at Broadcom download portal and used for authentication." +
                    " [WARNING] This option is superseded by --depot-download-activation-code-file option and will be available until 5.x is not EOL."
    )
    private Path depotDownloadTokenFile;
}
