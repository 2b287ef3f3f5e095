/*
 * Carries four lists describing hosts touched by an update. It is built with the generated builder
 * or filled through setters, and Lombok also generates equals, hashCode and toString over all four
 * lists.
 */
package com.vmware.evo.sddc.common.services.actions.params;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import java.util.List;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class UpdatedHostData {
    private List<String> updatedHostsAddresses;
    private List<RemoteEndpoint> updatedEsxiEndpoints;
    private List<UUID> updatedEsxisWithAppliedLicenses;
    private List<String> updatedEsxisForVersionUpdate;
}
