/*
 * Holds the service identifier string that LogsStub also uses for its interface identifier.
 */
package com.vmware.nsx.node;

public interface LogsTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.node.logs";
}
