/*
 * Holds the service identifier, the same string NodesStub uses.
 */
package com.vmware.nsx.migration;

public interface NodesTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.migration.nodes";
}
