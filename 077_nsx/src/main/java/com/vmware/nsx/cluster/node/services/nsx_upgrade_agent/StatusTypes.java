/*
 * Holds the identifier string StatusStub uses for its interface.
 */
package com.vmware.nsx.cluster.node.services.nsx_upgrade_agent;

public interface StatusTypes {
static final String _VAPI_SERVICE_ID = "com.vmware.nsx.cluster.node.services.nsx_upgrade_agent.status";
}
