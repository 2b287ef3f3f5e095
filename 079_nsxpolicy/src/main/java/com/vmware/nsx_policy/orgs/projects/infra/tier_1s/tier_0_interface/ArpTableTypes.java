package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.tier_0_interface;

/**
 * Contains type classes, functional interfaces and constants used in
 * com.vmware.nsx_policy.orgs.projects.infra.tier_1s.tier_0_interface.ArpTable.
 */
public interface ArpTableTypes {
    /**
     * ArpTableStub builds its interface identifier from this exact string.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.tier_1s.tier_0_interface.arp_table";
}
