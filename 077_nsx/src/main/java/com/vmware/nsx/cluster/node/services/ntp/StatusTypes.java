/*
 * Holds the identifier string StatusStub uses for its interface.
 */
package com.vmware.nsx.cluster.node.services.ntp;

public interface StatusTypes {
static final String _VAPI_SERVICE_ID = "com.vmware.nsx.cluster.node.services.ntp.status";
}
