/*
 * Carries a deployment's state: the resource task now running on it, an edge id and a deployment
 * flag.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.vrealize.vra;

import com.vmware.evo.sddc.common.plugin.model.contract.vrealize.status.ResourceTask;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder(toBuilder = true)
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class FinalizableVraDeployment {
    private ResourceTask currentOperation;
    private String nsxEdgeId;
    /**
     * Boxed, so null means unset; Lombok names its getter getIsVrslcmDeployed(), not
     * isVrslcmDeployed().
     */
    private Boolean isVrslcmDeployed;

}
