/*
 * Holds the service identifier, the same string NodesSummaryStub uses.
 */
package com.vmware.nsx.migration;

public interface NodesSummaryTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.migration.nodes_summary";
}
