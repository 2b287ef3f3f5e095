package com.vmware.nsx.node.services.ssh;

/**
 * This class defines the version binding independent type names which are used
 * in the service definitions. 
 */
public interface StatusTypes {
    
    /**
     * The service id that can be used to address the service in the ApiProvider
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.node.services.ssh.status";

}
