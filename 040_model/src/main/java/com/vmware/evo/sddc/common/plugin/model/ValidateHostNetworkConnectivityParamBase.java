/*
 * Declares read-only accessors for the inputs of a host network connectivity check: port group
 * settings, per-host VMkernel NIC IP and network spec maps, switch specs, remote endpoints, an
 * execution id and skip flags. It holds no state and needs no call order; implementations supply
 * every value.
 */
package com.vmware.evo.sddc.common.plugin.model;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.rest.api.model.v1.sddcs.DvsSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcNetworkSpec;
import com.vmware.vim.binding.vim.host.NetStackInstance;
import com.vmware.vim.binding.vim.host.VirtualNicManager;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public interface ValidateHostNetworkConnectivityParamBase {

    String getVswitchName();

    int getPortGroupVlanId();

    VirtualNicManager.NicType getNicType();

    /**
     * Maps each hostname to a single IP; the builder-based implementation also carries a multi-IP
     * map that this interface does not expose.
     */
    Map<String, String> getHostnameToVmknicIpMap();

    List<HostDataForVmkNic> getHostData();

    String getPortGroupName();

    int getPortGroupMtu();

    NetStackInstance.SystemStackKey getNetStackSystemStackKey();

    boolean isStandardVirtualSwitchAvailableForValidation();

    List<RemoteEndpoint> getEsxiRemoteEndpoints();

    List<String> getIps();

    Map<String, SddcNetworkSpec> getHostnameToNetworkSpec();

    DvsSpec getDvsSpec();

    UUID getExecutionId();

    boolean isSkipFailedHostsEnabled();

    boolean isSkipHostValidation();

    List<DvsSpec> getClusterDvsSpecs();

    Map<String, List<SddcNetworkSpec>> getClusterNetworkSpecs();
}
