package com.vmware.evo.sddc.common.plugin.model.contract.vsphere;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates accessors, equality, builder and both constructors.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class VcHostGroupSpec {

    /* Name of the host group */
    private String name;

    /* List of names of all the hosts to be added to the group */
    private List<String> hostNames;

    //Sets to false when plugin auto-generates the name
    private Boolean userCreated;
}
