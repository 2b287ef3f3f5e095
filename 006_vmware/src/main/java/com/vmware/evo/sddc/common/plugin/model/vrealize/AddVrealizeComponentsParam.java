/*
 * Abstract extension of VrealizeOperationParam that adds a vSphere deployment endpoint and a list
 * of virtual appliance nodes, both protected for subclasses and exposed through Lombok getters and
 * setters.
 */
package com.vmware.evo.sddc.common.plugin.model.vrealize;

import com.vmware.evo.sddc.common.plugin.model.contract.VirtualAppliance;
import com.vmware.evo.sddc.common.plugin.model.contract.VsphereDeploymentEndpoint;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public abstract class AddVrealizeComponentsParam extends VrealizeOperationParam {
    protected VsphereDeploymentEndpoint vsphereEndpoint;
    protected List<VirtualAppliance> nodes;
}
