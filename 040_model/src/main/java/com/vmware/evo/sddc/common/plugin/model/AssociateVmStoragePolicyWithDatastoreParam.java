package com.vmware.evo.sddc.common.plugin.model;

/**
 * A Model class which holds param to support different action work-flows for associating VM Storage Policy with Datastore
 */
public interface AssociateVmStoragePolicyWithDatastoreParam extends VcConnectionInfoParam {

    /**
     * Returns the policy name.
     */
    String getPolicyName();

    /**
     * Returns the datastore name.
     */
    String getDatastoreName();
}
