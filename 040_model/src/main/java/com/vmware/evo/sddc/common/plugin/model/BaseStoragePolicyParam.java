package com.vmware.evo.sddc.common.plugin.model;

/**
 * A Model class which holds base param to support different action work-flows for creating/modifying Storage Policy in VC
 */
public interface BaseStoragePolicyParam extends VcConnectionInfoParam {

    /**
     * Returns the name of the object.
     */
    String getName();

    /**
     * Returns the description of the object.
     */
    String getDescription();

    /**
     * Returns the qualifier : number of data disk stripes per object.
     */
    Integer getStripeWidth();

    /**
     * Returns the qualifier : flash cache reservation.
     */
    Integer getCacheReservation();

    /**
     * Returns the qualifier : total number of host failures that the VM can tolerate.
     */
    Integer getHostFailuresToTolerate();

    /**
     * Returns the qualifier : force provisioning. true/false.
     */
    Boolean getForceProvisioning();

    /**
     * Returns the qualifier : hybrid storage object space reservation..
     */
    Integer getProportionalCapacity();
}
