package com.vmware.nsx_policy.infra.zones;

/**
 * A resource that represents members associated with a Span Zone.
 */
public interface MembersTypes {

    /**
     * Id of the service in URN format.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.zones.members";

}
