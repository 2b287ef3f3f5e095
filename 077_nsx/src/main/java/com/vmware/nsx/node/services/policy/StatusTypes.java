package com.vmware.nsx.node.services.policy;

/**
 * Status of the node policy service.
 *
 */
public interface StatusTypes {
    /**
     * Same text as the InterfaceIdentifier in StatusStub. Keep the two in step.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.node.services.policy.status";

}
