/*
 * Holds the service identifier that AuditLogsStub also passes as its interface identifier.
 */
package com.vmware.nsx.administration;

public interface AuditLogsTypes {

    String _VAPI_SERVICE_ID = "com.vmware.nsx.administration.audit_logs";

}
