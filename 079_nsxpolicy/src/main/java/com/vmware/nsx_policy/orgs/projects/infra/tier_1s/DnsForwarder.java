package com.vmware.nsx_policy.orgs.projects.infra.tier_1s;

import com.vmware.nsx_policy.model.PolicyDnsForwarder;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The building block of DNS service configuration on tier-1 gateways. Only one
 * DNS forwarder service instance is supported per tier-1 logical router.<p>
 *
 * Shared by All Roles.
 */

public interface DnsForwarder extends Service, DnsForwarderTypes, CompletionStageService {


    /**
     * All five operations address the single forwarder of one tier-1 gateway, so none of them
     * takes a forwarder ID.
     */
    public DeleteInvocation delete(String orgId, String projectId, String tier1Id);
    public GetInvocation get(String orgId, String projectId, String tier1Id);
    /**
     * patch and update both send a whole PolicyDnsForwarder as the request body. patch returns
     * nothing, while update returns a PolicyDnsForwarder.
     */
    public PatchInvocation patch(String orgId, String projectId, String tier1Id, PolicyDnsForwarder policyDnsForwarder);
    /**
     * create sends no body. The action string becomes a required query parameter, and
     * enforcementPointPath is its only optional setting.
     */
    public CreateInvocation create(String orgId, String projectId, String tier1Id, String action);
    public UpdateInvocation update(String orgId, String projectId, String tier1Id, PolicyDnsForwarder policyDnsForwarder);


    /**
     * The interface definition of the operation
     * com.vmware.nsx_policy.orgs.projects.infra.tier_1s.dns_forwarder.create java definition.
     */
    public interface CreateInvocation extends Invocable<java.lang.Void> {
        /**
         * If the path is specified, DNS forwarder configuration specified is
         * realized on the corresponding gateway component.
         *
         * @param enforcementPointPath Policy path for enforcement point (optional)
         * @return itself so that invocation methods can be chained
         */
        public CreateInvocation enforcementPointPath(java.lang.String enforcementPointPath);
    }

    /**
     * The interface definition of the operation
     * com.vmware.nsx_policy.orgs.projects.infra.tier_1s.dns_forwarder.delete java definition.
     */
    public interface DeleteInvocation extends Invocable<java.lang.Void> {
    }

    /**
     * The interface definition of the operation
     * com.vmware.nsx_policy.orgs.projects.infra.tier_1s.dns_forwarder.get java definition.
     */
    public interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyDnsForwarder> {
    }

    /**
     * The interface definition of the operation
     * com.vmware.nsx_policy.orgs.projects.infra.tier_1s.dns_forwarder.patch java definition.
     */
    public interface PatchInvocation extends Invocable<java.lang.Void> {
    }

    /**
     * The interface definition of the operation
     * com.vmware.nsx_policy.orgs.projects.infra.tier_1s.dns_forwarder.update java definition.
     */
    public interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyDnsForwarder> {
    }

}
