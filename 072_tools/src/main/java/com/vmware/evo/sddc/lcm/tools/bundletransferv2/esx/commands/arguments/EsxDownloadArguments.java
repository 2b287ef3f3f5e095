/*
 * Bundles the depot, proxy and depot store settings for an ESX download. Lombok generates the
 * builder, accessors, equals, hashCode and toString.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.commands.arguments;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.argumentgroups.DepotConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.ProxyConfigurationArguments;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class EsxDownloadArguments {
    private DepotConfiguration depotConfiguration;
    private ProxyConfigurationArguments proxyConfigurationArguments;
    private String depotStore;
    /**
     * This stays false unless the builder sets it.
     */
    private boolean forceCleanup;
}
