/*
 * Carries the inputs for downloading artifacts: depot credentials, proxy settings, a target output
 * directory and an artifact filter. Lombok generates the accessors and a builder, and any field
 * left unset in the builder stays null.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.DepotCredentialsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.ProxyConfigurationArguments;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class DownloadArtifactsArguments {

    private DepotCredentialsArguments depotCredentials;
    private ProxyConfigurationArguments proxyConfiguration;
    private String outputDir;

    private ArtifactsFilterArguments artifactsFilterArguments;
}
