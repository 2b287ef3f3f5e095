package com.vmware.nsx_policy.infra.domains.groups.members;

/**
 * Service id constant. It must match the InterfaceIdentifier that BmsiStub passes to its
 * superclass.
 */
public interface BmsiTypes {

    /**
     * The fully qualified interface name
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.domains.groups.members.bmsi";

}
