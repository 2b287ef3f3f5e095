/*
 * Configures the ESX token policy with a single-entry privilege filter. The privs claim then lists
 * GuestDataPublisher.GetData under each requested scope where the user holds that privilege.
 */
package com.vmware.vcenter.tokenservice.builders.policies;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.vcenter.tokenservice.clients.AuthzClient;

import java.util.Arrays;

public class EsxGdpPolicy extends EsxPolicy {
    private static final IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger(EsxGdpPolicy.class);

    public EsxGdpPolicy(AuthzClient authzClient) {
        super(authzClient, Arrays.asList("GuestDataPublisher.GetData"));
    }
}
