/*
 * Input bundle for a host network connectivity check. It holds the parameter details, per-host
 * connection info and IP route operations, a task id, host addresses, endpoints, and lists of
 * licensed hosts and hosts due for version updates. There are no setters, so the constructor that
 * runs fixes every field, and any field it skips stays null.
 */
package com.vmware.evo.sddc.common.plugin.model;

import com.vmware.evo.sddc.common.plugin.model.contract.BlankContractClass;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vim.binding.vim.host.IpRouteOp;

import java.beans.ConstructorProperties;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"hostNetworkConnectivityDetails", "esxiHostsConnectionsInfo", "esxiHostToIpRoutes", "_taskUuid", "hostsAddresses", "esxiEndpoints", "esxisWithAppliedLicenses", "esxisForVersionUpdate"})))
public class ValidateHostNetworkConnectivityInput extends BlankContractClass {

    private ValidateHostNetworkConnectivityParamBase hostNetworkConnectivityDetails;

    private List<HostConnectionInfoParam> esxiHostsConnectionsInfo;

    // Each String key maps to an array of route operations. By contrast, the route map of
    // ValidateHostNetworkConnectivityParam is keyed by HostConnectionInfoParam.
    private Map<String, IpRouteOp[]> esxiHostToIpRoutes;

    private UUID _taskUuid;

    private List<String> hostsAddresses;

    private List<RemoteEndpoint> esxiEndpoints;

    private List<UUID> esxisWithAppliedLicenses;

    private List<String> esxisForVersionUpdate;


    // Leaves every field except the details null, including the connection info and the routes.
    public ValidateHostNetworkConnectivityInput(UUID executionId,
                                                ValidateHostNetworkConnectivityParamBase hostNetworkConnectivityDetails) {
        super(executionId);
        this.hostNetworkConnectivityDetails = hostNetworkConnectivityDetails;
    }

    // Narrows the details argument to ValidateHostNetworkConnectivityParam, so its route
    // configuration is reachable through it. This constructor never sets esxiHostsConnectionsInfo
    // or esxiHostToIpRoutes; only the all-args constructor fills those.
    public ValidateHostNetworkConnectivityInput(UUID executionId,
                                                ValidateHostNetworkConnectivityParam hostNetworkConnectivityDetails,
                                                UUID _taskUuid,
                                                List<String> hostsAddresses,
                                                List<RemoteEndpoint> esxiEndpoints,
                                                List<UUID> esxisWithAppliedLicenses,
                                                List<String> esxisForVersionUpdate) {
        super(executionId);
        this.hostNetworkConnectivityDetails = hostNetworkConnectivityDetails;
        this._taskUuid = _taskUuid;
        this.hostsAddresses = hostsAddresses;
        this.esxiEndpoints = esxiEndpoints;
        this.esxisWithAppliedLicenses = esxisWithAppliedLicenses;
        this.esxisForVersionUpdate = esxisForVersionUpdate;
    }
}
