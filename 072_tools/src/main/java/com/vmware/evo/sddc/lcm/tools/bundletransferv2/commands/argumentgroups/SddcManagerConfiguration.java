/*
 * Holds the picocli options used to connect to SDDC Manager: the FQDN and username are required,
 * and the password file is optional. Lombok @Data supplies the accessors that callers read after
 * parsing.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.FilePathOptionConverter;

import java.nio.file.Path;

import lombok.Data;

import picocli.CommandLine;

@Data
public class SddcManagerConfiguration {

    /**
     * Also accepts the short alias -f.
     */
    @CommandLine.Option(names = {"--sddc-manager-fqdn", "-f"},
            required = true,
            description = "Fully Qualified Domain Name (FQDN) of the SDDC Manager. " +
                    "This is the address that the VCF Download Tool will use to connect to the SDDC Manager instance.")
    private String sddcManagerFqdn;

    @CommandLine.Option(names = {"--sddc-manager-user", "-u"},
            required = true,
            description = "Username required for authentication when connecting to the SDDC Manager.")
    private String sddcManagerUsername;

    /**
     * Optional, so it stays null when omitted; a supplied path string is converted to a Path by
     * FilePathOptionConverter.
     */
    @CommandLine.Option(names = {"--sddc-manager-user-password-file"},
            converter = FilePathOptionConverter.class,
            description = "Path to a text file containing the password for the provided --sddc-manager-user. " +
                    "The password should be on a single line within the file. " +
                    "If this file is not provided, the user will be prompted to manually enter the password during execution.")
    private Path sddcManagerPasswordFile;
}
