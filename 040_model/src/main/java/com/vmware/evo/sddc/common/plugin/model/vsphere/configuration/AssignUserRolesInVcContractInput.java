/*
 * Carries a remote endpoint and a map of role assignments from string to string. Lombok supplies a
 * builder, getters, setters, and no-argument and all-argument constructors.
 */
package com.vmware.evo.sddc.common.plugin.model.vsphere.configuration;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class AssignUserRolesInVcContractInput {
    private RemoteEndpoint remoteEndpoint;
    private Map<String, String> roleAssignments;
}
