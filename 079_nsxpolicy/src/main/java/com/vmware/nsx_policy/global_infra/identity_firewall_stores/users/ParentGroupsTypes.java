/*
 * Holds the service id string that ParentGroupsStub also passes to its InterfaceIdentifier.
 */
package com.vmware.nsx_policy.global_infra.identity_firewall_stores.users;

public interface ParentGroupsTypes {
    /**
     * Fully qualified interface name
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.identity_firewall_stores.users.parent_groups";

}
