/*
 * Lombok's @Getter generates one accessor per field, with boolean fields getting "is" getters that
 * match the interface. @Builder builds instances, so any field left unset stays null, 0 or false.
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

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class ValidateHostNetworkConnectivityParamBaseImpl implements ValidateHostNetworkConnectivityParamBase {

    List<HostDataForVmkNic> hostData;
    String portGroupName;
    int portGroupMtu;
    String vswitchName;
    int portGroupVlanId;
    NetStackInstance.SystemStackKey netStackSystemStackKey;
    VirtualNicManager.NicType nicType;
    Map<String, String> hostnameToVmknicIpMap;
    /**
     * Has a Lombok getter but is not in the interface, so callers reach it only through this
     * concrete type; the same holds for vcCredential.
     */
    Map<String, List<String>> hostnameToVmknicIpsMap;
    boolean standardVirtualSwitchAvailableForValidation;
    VcCredential vcCredential;

    List<RemoteEndpoint> esxiRemoteEndpoints;
    List<String> ips;
    Map<String, SddcNetworkSpec> hostnameToNetworkSpec;
    DvsSpec dvsSpec;
    UUID executionId;

    /**
     * Has no modifier and is not final, so code in the same package can change it after building.
     */
    boolean skipFailedHostsEnabled;
    boolean skipHostValidation;

    List<DvsSpec> clusterDvsSpecs;
    Map<String, List<SddcNetworkSpec>> clusterNetworkSpecs;

}
