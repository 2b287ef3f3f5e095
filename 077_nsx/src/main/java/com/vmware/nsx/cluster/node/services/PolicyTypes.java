package com.vmware.nsx.cluster.node.services;

/**
 * Constants of the Policy service API.
 *
 * @see com.vmware.nsx.cluster.node.services.Policy
 */
public interface PolicyTypes {

    /** The canonical identifier for the Policy service API. */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.cluster.node.services.policy";

}
