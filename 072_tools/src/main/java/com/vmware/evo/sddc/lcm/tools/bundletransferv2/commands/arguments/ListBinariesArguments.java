/*
 * Mutable holder for the inputs to listing binaries: depot credentials, proxy settings and the
 * bundle filter, with Lombok-generated accessors, equality and a builder.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.DepotCredentialsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.ProxyConfigurationArguments;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ListBinariesArguments {
    private DepotCredentialsArguments depotCredentials;
    private ProxyConfigurationArguments proxyConfiguration;
    private FilterArguments filterArguments;
}
