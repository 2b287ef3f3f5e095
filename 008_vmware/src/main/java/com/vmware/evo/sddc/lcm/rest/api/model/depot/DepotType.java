package com.vmware.evo.sddc.lcm.rest.api.model.depot;

/**
 * Contains available depot types.
 *
 */
public enum DepotType {
    /**
     * VMware Cloud Foundation Depot.
     */
    VCF_DEPOT
}
