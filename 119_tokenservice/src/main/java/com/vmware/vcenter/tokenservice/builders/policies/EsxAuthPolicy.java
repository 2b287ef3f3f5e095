/*
 * Configures the ESX token policy with a two-entry privilege filter. The privs claim then lists
 * Cryptographer.RegisterHost, then System.Read, under each scope where the user holds them.
 */
package com.vmware.vcenter.tokenservice.builders.policies;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.vcenter.tokenservice.clients.AuthzClient;

import java.util.Arrays;

public class EsxAuthPolicy extends EsxPolicy {
    private static final IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger(EsxAuthPolicy.class);

    public EsxAuthPolicy(AuthzClient authzClient) {
        super(authzClient, Arrays.asList("Cryptographer.RegisterHost", "System.Read"));
    }
}
