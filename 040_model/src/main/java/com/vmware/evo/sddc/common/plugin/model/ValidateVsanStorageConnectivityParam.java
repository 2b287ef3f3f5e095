package com.vmware.evo.sddc.common.plugin.model;

import java.util.List;
import java.util.Map;

/**
 * Parameters for vSAN storage connectivity validation.
 */

public interface ValidateVsanStorageConnectivityParam extends ValidateHostNetworkConnectivityParamBase{

    /**
     * A flat list of vSAN addresses, while IPv6 addresses are kept per host in the map below.
     */
    List<String> getVsanIpAddressList();
    /**
     * Map of host names to their vSAN IPv6 addresses.
     */
    Map<String, List<String>> getVsanHostToIPv6AddressMap();
    /**
     * Host names of the ESXi hosts in the cluster.
     */
    List<String> getClusterEsxiHostNameList();
}
