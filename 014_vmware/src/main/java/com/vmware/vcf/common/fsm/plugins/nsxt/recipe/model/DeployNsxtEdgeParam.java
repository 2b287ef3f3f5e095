/*
 * Pairs an edge node's creation parameters with its N-VDS creation parameters; only getters,
 * setters and a no-argument constructor are generated, so both start null.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import com.vmware.evo.sddc.common.plugin.model.contract.nsxt.NsxtEdgeNodeCreateParamsFull;
import com.vmware.evo.sddc.common.plugin.model.contract.nsxt.NsxtEdgeNvdsCreateParams;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class DeployNsxtEdgeParam {
    private NsxtEdgeNodeCreateParamsFull nodeParams;
    private NsxtEdgeNvdsCreateParams nvdsParams;
}
