/*
 * Carries the input for a host-to-VASA storage connectivity check. It holds the check's
 * parameters, a task UUID, host addresses, ESXi endpoints and license and version-update lists,
 * all readable through generated getters with no setters.
 */
package com.vmware.evo.sddc.common.plugin.model;

import com.vmware.evo.sddc.common.plugin.model.contract.BlankContractClass;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import java.util.List;
import java.util.UUID;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

@FieldDefaults(level = AccessLevel.PRIVATE)
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class ValidateHostToVasaStorageConnectivityInput  extends BlankContractClass {
    /**
     * The generated all-args constructor takes these six fields in declaration order, so
     * reordering them changes its signature.
     */
    private ValidateHostToVasaStorageConnectivityParam hostToVasaStorageConnectivityParam;
    private UUID _taskUuid;
    private List<String> hostsAddresses;
    private List<RemoteEndpoint> esxiEndpoints;
    private List<UUID> esxisWithAppliedLicenses;
    private List<String> esxisForVersionUpdate;
}
