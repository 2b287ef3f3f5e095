/*
 * Declares the client contract for firewall schedulers within an organisation's project. Each
 * operation takes the identifiers and returns an Invocable typed with its result; optional values
 * are bound on that object before it is invoked.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.PolicyFirewallScheduler;
import com.vmware.nsx_policy.model.PolicyFirewallSchedulerListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;

/**
 * These APIs allow the CRUD operation of firewall schedulers
 */
public interface FirewallSchedulers extends Service, FirewallSchedulersTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Delete yields no value, and force is its only optional setting.
     */
    public interface DeleteInvocation extends Invocable<Void> {

        /**
         * @param force the force flag of the delete request
         * @return this object with the parameter bound for chaining
         */
        public DeleteInvocation force(Boolean force);
    }

    public DeleteInvocation delete(
            String orgId,
            String projectId,
            String schedulerId);

    /**
     * get and update resolve to a PolicyFirewallScheduler, while delete and patch resolve to Void.
     */
    public interface GetInvocation extends Invocable<PolicyFirewallScheduler> {
    }

    public GetInvocation get(
            String orgId,
            String projectId,
            String schedulerId);

    /**
     * Paging, sorting and field-selection options for list. Each setter returns the same
     * ListInvocation, so calls can be chained before invoking.
     */
    public interface ListInvocation extends Invocable<PolicyFirewallSchedulerListResult> {

        public ListInvocation cursor(String cursor);

        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        public ListInvocation includedFields(String includedFields);

        public ListInvocation pageSize(Long pageSize);

        public ListInvocation sortAscending(Boolean sortAscending);

        public ListInvocation sortBy(String sortBy);
    }

    public ListInvocation list(
            String orgId,
            String projectId);

    public interface PatchInvocation extends Invocable<Void> {
    }

    /**
     * patch takes the whole scheduler model together with the three identifiers.
     */
    public PatchInvocation patch(
            String orgId,
            String projectId,
            String schedulerId,
            PolicyFirewallScheduler policyFirewallScheduler);

    public interface UpdateInvocation extends Invocable<PolicyFirewallScheduler> {
    }

    /**
     * update takes the same arguments as patch but returns the scheduler.
     */
    public UpdateInvocation update(
            String orgId,
            String projectId,
            String schedulerId,
            PolicyFirewallScheduler policyFirewallScheduler);

}
