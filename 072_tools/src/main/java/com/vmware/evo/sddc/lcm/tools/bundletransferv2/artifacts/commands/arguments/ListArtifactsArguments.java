/*
 * Carries the same depot credentials, proxy settings and artifact filter as the download
 * arguments, but has no output directory. Lombok generates the accessors, equals, hashCode and a
 * builder.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.DepotCredentialsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.ProxyConfigurationArguments;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ListArtifactsArguments {

    private DepotCredentialsArguments depotCredentials;
    private ProxyConfigurationArguments proxyConfiguration;
    private ArtifactsFilterArguments artifactsFilterArguments;
}
