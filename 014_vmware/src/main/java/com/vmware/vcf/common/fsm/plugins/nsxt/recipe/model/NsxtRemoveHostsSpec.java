/*
 * Lombok data holder pairing a manager endpoint and domain id with the hosts to remove.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import java.util.List;
import java.util.UUID;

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
public class NsxtRemoveHostsSpec {
    /**
     * Each host is addressed by a UUID config id rather than a host name, and the list stays null
     * unless set.
     */
    private List<UUID> hostConfigIds;
    private RemoteEndpoint nsxtManager;
    private String domainId;
}
