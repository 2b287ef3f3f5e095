/*
 * Reads and replaces the manager node's NTP service properties through an Ntp SDK stub, unwrapping
 * each call with ComplexHelpers.invoke.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.NodeNtpServiceProperties;
import com.vmware.nsx.node.services.Ntp;

public class NtpServerOperations extends AbstractNsxtManagerOperations {
    /**
     * This initializer runs after super(apiConnection) returns, so the inherited apiConnection is
     * already set when the stub is created.
     */
    private final Ntp ntpServers = apiConnection.getApiClient().createStub(Ntp.class);

    NtpServerOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    public NodeNtpServiceProperties getNtpServers() {
        return ComplexHelpers.invoke(ntpServers.get());
    }

    public NodeNtpServiceProperties update(NodeNtpServiceProperties newRecord) {
        return ComplexHelpers.invoke(ntpServers.update(newRecord));
    }
}
