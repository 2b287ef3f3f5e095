/*
 * Mutable input bundle for an ESXi host network connectivity check. It holds the shared parameter
 * details, host addresses and endpoints, license and version-update host lists, per-cluster
 * details and NAS volume specs. Three hand-written constructors each fill a subset of the fields,
 * while the all-args constructor and the setters cover the rest. Any field left unset stays null.
 */
package com.vmware.evo.sddc.common.plugin.model;

import com.vmware.evo.sddc.common.plugin.model.contract.BlankContractClass;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vim.binding.vim.host.NasVolume;

import java.beans.ConstructorProperties;
import java.util.List;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"esxiHostNetworkConnectivityDetails", "_taskUuid", "hostsAddresses", "esxiEndpoints", "esxisWithAppliedLicenses", "esxisForVersionUpdate", "clusterEsxiNetworkConnectivityDetails", "nasVolumeSpecs"})))
public class ValidateEsxiHostNetworkConnectivityInput extends BlankContractClass {

    private ValidateHostNetworkConnectivityParamBase esxiHostNetworkConnectivityDetails;

    private UUID _taskUuid;

    private List<String> hostsAddresses;

    private List<RemoteEndpoint> esxiEndpoints;

    private List<UUID> esxisWithAppliedLicenses;

    private List<String> esxisForVersionUpdate;

    private List<ClusterEsxiNetworkConnectivityDetails> clusterEsxiNetworkConnectivityDetails;

    private List<NasVolume.Specification> nasVolumeSpecs;

    // Takes no execution id, so it calls the superclass no-arg constructor implicitly. Every field
    // except these two stays null.
    public ValidateEsxiHostNetworkConnectivityInput(
            ValidateHostNetworkConnectivityParamBase esxiHostNetworkConnectivityDetails,
            List<NasVolume.Specification> nasVolumeSpecs) {
        this.esxiHostNetworkConnectivityDetails = esxiHostNetworkConnectivityDetails;
        this.nasVolumeSpecs = nasVolumeSpecs;
    }

    // Same as the two-argument form, but passes executionId to the superclass. The task, host and
    // cluster fields stay null.
    public ValidateEsxiHostNetworkConnectivityInput(UUID executionId,
                                                    ValidateHostNetworkConnectivityParamBase esxiHostNetworkConnectivityDetails,
                                                    List<NasVolume.Specification> nasVolumeSpecs) {
        super(executionId);
        this.esxiHostNetworkConnectivityDetails = esxiHostNetworkConnectivityDetails;
        this.nasVolumeSpecs = nasVolumeSpecs;
    }

    // Fills every field except clusterEsxiNetworkConnectivityDetails, which stays null unless set
    // through its setter. executionId goes to the superclass and is stored separately from
    // _taskUuid.
    public ValidateEsxiHostNetworkConnectivityInput(UUID executionId,
                                                    ValidateHostNetworkConnectivityParamBase esxiHostNetworkConnectivityDetails,
                                                    UUID _taskUuid,
                                                    List<String> hostsAddresses,
                                                    List<RemoteEndpoint> esxiEndpoints,
                                                    List<UUID> esxisWithAppliedLicenses,
                                                    List<String> esxisForVersionUpdate,
                                                    List<NasVolume.Specification> nasVolumeSpecs) {
        super(executionId);
        this.esxiHostNetworkConnectivityDetails = esxiHostNetworkConnectivityDetails;
        this._taskUuid = _taskUuid;
        this.hostsAddresses = hostsAddresses;
        this.esxiEndpoints = esxiEndpoints;
        this.esxisWithAppliedLicenses = esxisWithAppliedLicenses;
        this.esxisForVersionUpdate = esxisForVersionUpdate;
        this.nasVolumeSpecs = nasVolumeSpecs;
    }
}
