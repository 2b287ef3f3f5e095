package com.vmware.nsx_policy.infra.domains.groups.members;

/**
 * Service id constant. It must match the InterfaceIdentifier that BmsStub passes to its
 * superclass.
 */
public interface BmsTypes {

    /**
     * The fully qualified interface name
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.domains.groups.members.bms";

}
