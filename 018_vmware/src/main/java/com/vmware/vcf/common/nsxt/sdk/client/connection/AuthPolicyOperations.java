/*
 * Reads and replaces the NSX-T manager's authentication policy properties through an AuthPolicy
 * stub created once from the connection's API client. Each call goes through
 * ComplexHelpers.invoke.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.invoke;

import com.vmware.nsx.model.AuthenticationPolicyProperties;
import com.vmware.nsx.node.aaa.AuthPolicy;

/**
 * Operations related to the management of authentication policy properties
 */
public class AuthPolicyOperations extends AbstractNsxtManagerOperations {

    private final AuthPolicy authPolicy;

    AuthPolicyOperations(ApiConnection apiConnection) {
        super(apiConnection);
        // The stub is built after super() has stored the connection, and it is reused for every
        // call.
        this.authPolicy = apiConnection.getApiClient().createStub(AuthPolicy.class);
    }

    public AuthenticationPolicyProperties get() {
        return invoke(authPolicy.get());
    }

    public AuthenticationPolicyProperties put(AuthenticationPolicyProperties properties) {
        return invoke(authPolicy.update(properties));
    }
}
