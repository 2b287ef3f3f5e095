package com.vmware.nsx.node.services.datastore;

/**
 * View Node Services status
 */
public interface StatusTypes{
    /**
     * Must match the identifier string StatusStub passes to its base class.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.node.services.datastore.status";
}
