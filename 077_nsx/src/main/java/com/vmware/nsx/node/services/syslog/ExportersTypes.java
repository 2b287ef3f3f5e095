/*
 * Holds the service identifier, the same string ExportersStub passes as its interface identifier.
 */
package com.vmware.nsx.node.services.syslog;

public interface ExportersTypes {
    String _VAPI_SERVICE_ID = "com.vmware.nsx.node.services.syslog.exporters";
}
