package com.vmware.nsx_policy.orgs.projects.infra.gateways.action;

/**
 * The ReallocateTypes <code>interface</code> holds the constants of the
 * Reallocate service.
 */


public interface ReallocateTypes {

    /**
     * Service identifier identifying the service that a protocol may be bound
     * to.
     */
    public static final java.lang.String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.gateways.action.reallocate";

}
