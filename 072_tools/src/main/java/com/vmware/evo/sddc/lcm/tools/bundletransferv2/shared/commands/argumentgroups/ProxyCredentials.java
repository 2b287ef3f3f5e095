/*
 * Nested picocli group holding proxy login details: the username is given directly on the command
 * line, while the password is referenced by a file path converted with FilePathOptionConverter.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.argumentgroups;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.FilePathOptionConverter;

import java.nio.file.Path;

import lombok.Data;

import picocli.CommandLine;

@Data
public class ProxyCredentials {
    /**
     * Required only within the group, so it is enforced only when some proxy credential option is
     * used.
     */
    @CommandLine.Option(
            names = {"--proxy-user", "-r"},
            required = true,
            description = "Username required to authenticate to the proxy server. " +
                    "If the proxy server enforces authentication, this parameter allows you to provide the necessary credentials for accessing the proxy."
    )
    private String proxyServerUserName;

    /**
     * Optional even when the group is present, so this Path can be null while proxyServerUserName
     * is set, and callers must handle that case.
     */
    @CommandLine.Option(
            names = {"--proxy-user-password-file"},
            converter = FilePathOptionConverter.class,
            description = "Path to a text file containing the password for the provided --proxy-user. " +
                    "The file should contain the password on a single line. " +
                    "If this parameter is not provided, the user will be prompted to enter the password manually."
    )
    private Path proxyServerPasswordFile;
}
