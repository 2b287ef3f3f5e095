package com.vmware.nsx.fabric.compute_collections;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface MemberStatusTypes {

    /**
     * MemberStatusStub builds its interface id from this string, so it must match the server's
     * service name exactly.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.fabric.compute_collections.member_status";
}
