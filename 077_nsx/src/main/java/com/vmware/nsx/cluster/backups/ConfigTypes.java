package com.vmware.nsx.cluster.backups;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface ConfigTypes {

    /**
     * Service id for the interface identifier built in ConfigStub; all its method ids derive from
     * it.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.cluster.backups.config";
}
