/*
 * Holds the settings for downloading bundles: depot credentials, proxy settings, an output
 * directory and filter arguments, which are set through a Lombok builder.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.DepotCredentialsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.ProxyConfigurationArguments;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class DownloadBundlesArguments {
    private DepotCredentialsArguments depotCredentials;
    private ProxyConfigurationArguments proxyConfiguration;
    private String outputDir;
    /**
     * Any field not set on the builder stays null.
     */
    private FilterArguments filterArguments;
}
