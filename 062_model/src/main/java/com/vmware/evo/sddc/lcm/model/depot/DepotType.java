package com.vmware.evo.sddc.lcm.model.depot;

/**
 * Enum to represent the depot type.
 */
public enum DepotType {

    /**
     * Which depot a credential or setting belongs to.
     */
    VCF_DEPOT,
    VXRAIL_DEPOT
}
