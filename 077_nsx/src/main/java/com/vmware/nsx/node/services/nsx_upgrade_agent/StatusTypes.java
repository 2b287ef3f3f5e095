/*
 * Supplies Status, which extends this interface, with its service identifier.
 */
package com.vmware.nsx.node.services.nsx_upgrade_agent;

public interface StatusTypes {
    /**
     * Matches the string StatusStub passes to its InterfaceIdentifier.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.node.services.nsx_upgrade_agent.status";
}
