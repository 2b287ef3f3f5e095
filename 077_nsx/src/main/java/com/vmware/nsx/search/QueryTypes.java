package com.vmware.nsx.search;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface QueryTypes {

    /**
     * The service id that QueryStub gives to its interface identifier.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.search.query";
}
