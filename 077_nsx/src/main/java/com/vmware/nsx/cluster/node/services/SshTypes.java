package com.vmware.nsx.cluster.node.services;

/**
 * Constants for the SSH service.
 */
public interface SshTypes {

    /**
     * The fully qualified name of the interface to which this class corresponds
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.cluster.node.services.ssh";
}
