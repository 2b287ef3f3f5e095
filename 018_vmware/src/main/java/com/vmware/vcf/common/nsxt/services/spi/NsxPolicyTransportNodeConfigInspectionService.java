/*
 * Declares how a cluster's transport node configuration is inspected through an NSX endpoint and a
 * vCenter endpoint. Both map methods take the NsxClusterTransportNodeConfigData that
 * inspectClusterTransportNodeConfig returns, so that call comes first.
 */
package com.vmware.vcf.common.nsxt.services.spi;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model.CvdsConfig;
import com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model.NsxClusterTransportNodeConfigData;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This is a SPI interface used by the per transport zone, host, vds, and users
 * inspection classes.
 *
 */
public interface NsxPolicyTransportNodeConfigInspectionService {

    NsxClusterTransportNodeConfigData inspectClusterTransportNodeConfig(RemoteEndpoint nsxEndpoint,
        RemoteEndpoint vcEndpoint, String clusterId,
        boolean isWorkloadDomain, String clusterName);

    /**
     * Groups CvdsConfig lists under network profile names. Unlike the host-name map, it also needs
     * both endpoints and the SDDC transport zone ids.
     */
    Map<String, List<CvdsConfig>> getMapOfNetworkProfileNameToCvdsConfigs(RemoteEndpoint nsxEndpoint,
        RemoteEndpoint vcEndpoint,
        Set<String> sddcTransportZoneIds,
        NsxClusterTransportNodeConfigData configData);

    Map<String, List<String>> getMapOfNetworkProfileNameToHostNames(NsxClusterTransportNodeConfigData configData);
}
