package com.vmware.evo.sddc.common.plugin.model;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.rest.api.model.v1.sddcs.DvsSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcNetworkSpec;
import com.vmware.vim.binding.vim.host.IpRouteOp;
import com.vmware.vim.binding.vim.host.NetStackInstance;
import com.vmware.vim.binding.vim.host.VirtualNicManager;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import lombok.Builder;
import lombok.Getter;

/**
 * Input parameters for host network connectivity validation.
 */
@Builder
@Getter
public class ValidateHostNetworkConnectivityParamImpl implements ValidateHostNetworkConnectivityParam {
   /*
    Data relevant only to key IP VMkernel NIC
    */
    List<HostDataForVmkNic> hostData;

    /*
    Port Group used for key IP for storage VMK NIC
     */
    String portGroupName;
    /**
     * Primitive, so it is 0 when the builder does not set it; portGroupVlanId behaves the same
     * way.
     */
    int portGroupMtu;

    String vswitchName;
    /**
     * The VlanId to assign to the port group
     */
    int portGroupVlanId;

    /*
    Net stack to create VMKernel in
     */
    NetStackInstance.SystemStackKey netStackSystemStackKey;

    /*
    VMK NIC's NicType
     */
    VirtualNicManager.NicType nicType;

    /*
    Host name to VMkernel NIC IP address
     */
    Map<String, String> hostnameToVmknicIpMap;

    /*
    Mark whether a standard virtual switch is available for validation
     */
    boolean standardVirtualSwitchAvailableForValidation;

    /*
    Common Data
     */
    Map<HostConnectionInfoParam, IpRouteOp[]> routeConfiguration;

    @Getter
    VcCredential vcCredential;

    /**
     * A list of remote endpoints to validate.
     */
    List<RemoteEndpoint> esxiRemoteEndpoints;

    /**
     * A list of IP addresses to be used for validation
     */
    List<String> ips;

    /**
     * Map of hostNames to SddcNetworkSpec objects. Some host IP information is stored inside this spec.
     */
    Map<String, SddcNetworkSpec> hostnameToNetworkSpec;

    /**
     * Distributed virtual switch spec.
     */
    DvsSpec dvsSpec;

    /**
     * ID of the overall Bringup AllOps execution.
     */
    UUID executionId;

    /**
     * Whether failed hosts are skipped
     */
    boolean skipFailedHostsEnabled;

    /**
     * Independent of skipFailedHostsEnabled; both are primitives and are false unless set through
     * the builder.
     */
    boolean skipHostValidation;

    /**
     * Per-cluster switch specs, held alongside the single dvsSpec; null unless the builder sets
     * them.
     */
    List<DvsSpec> clusterDvsSpecs;

    /**
     * Each key maps to a list of specs, unlike hostnameToNetworkSpec, which holds one spec per
     * host name.
     */
    Map<String, List<SddcNetworkSpec>> clusterNetworkSpecs;
}
