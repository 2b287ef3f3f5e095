/*
 * Forwards calls to the connection's policy firewall operations: reading and replacing the
 * firewall exclude list and looking up an entry by path. Each method passes its argument through
 * and returns the connection's result as is, adding no checks or logging.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.PolicyExcludeList;
import com.vmware.nsx_policy.model.PolicyResourceReference;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class NsxtManagerPolicyFirewallOperations extends AbstractNsxtManagerOperations {

    protected NsxtManagerPolicyFirewallOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    public PolicyExcludeList getExcludeList() {
        return apiConnection.policyFirewallOperations().getExcludeList();
    }

    public PolicyResourceReference isPresent(String path) {
        return apiConnection.policyFirewallOperations().isPresent(path);
    }

    public PolicyExcludeList updateExcludeList(PolicyExcludeList policyExcludeList) {
        return apiConnection.policyFirewallOperations().updateExcludeList(policyExcludeList);
    }
}
