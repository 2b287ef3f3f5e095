/*
 * Reuses the NSX role-claim policy but reports expires-in as the given milliseconds divided by
 * 1000. Unlike the base Policy, it does not subtract the current time, so 36000000 gives 36000.
 */
package com.vmware.vcenter.tokenservice.builders.policies;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.vcenter.tokenservice.clients.AuthzClient;

public class NsxdPolicy extends NsxdPolicyV2 {

    private static final IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger(NsxdPolicy.class);

    public NsxdPolicy(AuthzClient authzClient) {
        super(authzClient);
    }

    @Override
    public long getExpiresIn(long expirationTimeInMs) {
        return expirationTimeInMs / 1000;
    }
}
