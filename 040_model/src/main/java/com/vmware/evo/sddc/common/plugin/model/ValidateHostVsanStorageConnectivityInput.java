/*
 * Holds the input for a vSAN storage connectivity check, with an extra L3 workflow flag; unlike
 * the VASA input, it extends no contract class.
 */
package com.vmware.evo.sddc.common.plugin.model;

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
public class ValidateHostVsanStorageConnectivityInput {
    private  ValidateVsanStorageConnectivityParam hostStorageConnectivityDetails;
    private  UUID _taskUuid;
    /**
     * Boxed Boolean, so it is null after the no-args constructor, and unboxing it then throws
     * NullPointerException.
     */
    private  Boolean isL3Workflow;
    private  List<String> hostsAddresses;
    private  List<RemoteEndpoint> esxiEndpoints;
    private  List<UUID> esxisWithAppliedLicenses;
    private  List<String> esxisForVersionUpdate;
}
