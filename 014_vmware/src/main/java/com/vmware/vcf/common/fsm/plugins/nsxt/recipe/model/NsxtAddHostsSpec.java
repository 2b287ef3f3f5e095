/*
 * Lombok supplies accessors, a builder and both constructors for the manager endpoint, domain id,
 * host names and uplink names.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class NsxtAddHostsSpec {
    private RemoteEndpoint nsxtManager;
    private String domainId;
    /**
     * Hosts are identified here by name, whereas NsxtRemoveHostsSpec identifies them by UUID
     * config ids.
     */
    private List<String> hostNames;
    private List<String> nvdsUplinkNames;
}
