package com.vmware.evo.sddc.common.plugin.model.contract.nsxt;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

//param to update/add vm to existing nsxt firewall exclusion list
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class UpdateNsxtFirewallExclusionListParam {
    /**
     * The endpoint of the NSX-T manager whose exclusion list receives the named VMs.
     */
    private RemoteEndpoint nsxtManager;

    /**
     * Holds VM names, not identifiers, and may be null when the param is built without it.
     */
    private List<String> vmNames;
}
