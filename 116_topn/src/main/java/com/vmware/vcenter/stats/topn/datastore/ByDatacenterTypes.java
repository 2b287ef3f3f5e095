package com.vmware.vcenter.stats.topn.datastore;

/**
 * Retrive top list of entries.
 */
public interface ByDatacenterTypes {


    /**
     *  Service Identifier for this VMODL2 or VAPI service.
     */

    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.stats.topn.datastore.by_datacenter";
}
