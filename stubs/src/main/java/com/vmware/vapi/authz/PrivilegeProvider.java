// Stand-in for the API runtime's authorization package: the privileges an operation needs.
package com.vmware.vapi.authz;

import java.util.Set;

public interface PrivilegeProvider {

    /** The privileges a call of the operation needs; empty when it needs none. */
    Set<String> getPrivileges(String serviceId, String operationId);
}
