/*
 * Reads, checks and replaces the distributed firewall exclude list through the NSX Policy API,
 * using one SDK stub built from the connection's client.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.infra.settings.firewall.security.ExcludeList;
import com.vmware.nsx_policy.model.PolicyExcludeList;
import com.vmware.nsx_policy.model.PolicyResourceReference;

public class PolicyFirewallOperations extends AbstractNsxtManagerOperations implements CustomOperation {
    private final ExcludeList excludeList;

    PolicyFirewallOperations(ApiConnection apiConnection) {
        super(apiConnection);
        this.excludeList = apiConnection.getApiClient().createStub(ExcludeList.class);
    }

    public PolicyExcludeList getExcludeList() {
        return ComplexHelpers.invoke(excludeList.get());
    }

    public PolicyResourceReference isPresent(String path) {
        // Passes this path to the server's filter call with deep checking turned off and returns
        // the reference it gives back.
        return ComplexHelpers.invoke(excludeList.filter(path).deepCheck(Boolean.FALSE));
    }

    public PolicyExcludeList updateExcludeList(PolicyExcludeList policyExcludeList) {
        return ComplexHelpers.invoke(excludeList.update(policyExcludeList));
    }
}
