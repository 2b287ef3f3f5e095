/*
 * Collects proxy settings from the command line: --proxy-server is parsed into a HostPort,
 * credentials come from a nested optional group, and --proxy-https is a plain flag that stays
 * false unless given.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.argumentgroups;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.HostPort;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.HostPortOptionConverter;

import lombok.Data;

import picocli.CommandLine;

@Data
public class ProxyConfiguration {
    @CommandLine.Option(
            names = {"--proxy-server", "-s"},
            required = true,
            converter = HostPortOptionConverter.class,
            description = "Host name of the proxy server that the VCF Download Tool will use " +
                    "for internet access. " +
                    "The required format is <FQDN:Port>. " +
                    "The proxy server must be reachable from the machine where the tool is running."
    )
    private HostPort proxyServerHostName;

    /**
     * The group is non-exclusive, so this field stays null when no credential option appears; once
     * any option of the group is given, picocli demands the group's required --proxy-user.
     */
    @CommandLine.ArgGroup(exclusive = false)
    private ProxyCredentials proxyCredentials;

    @CommandLine.Option(
            names = "--proxy-https",
            description = "Specifies whether the proxy server is configured to be used with HTTPS connections."
    )
    private boolean proxyServerHttps;
}
