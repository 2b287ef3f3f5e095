package com.vmware.nsx.node.services.node_mgmt;

/**
 * The {@code StatusTypes} interface is used only as an indicator.
 * 
 * <p>
 * The {@link #_VAPI_SERVICE_ID} identifies the service
 * which is meant for interface <code>StatusTypes</code>.
 * 
 */
public interface StatusTypes {

    /**
     * Identifier of the service.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.node.services.node_mgmt.status";
}
