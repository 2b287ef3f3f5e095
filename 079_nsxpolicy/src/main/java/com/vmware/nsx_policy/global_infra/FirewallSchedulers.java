/*
 * Declares the client API for reading firewall schedulers: get fetches one scheduler by id and
 * list fetches a page of them, each returning an invocation that is configured and then invoked.
 */
package com.vmware.nsx_policy.global_infra;

import com.vmware.nsx_policy.model.PolicyFirewallScheduler;
import com.vmware.nsx_policy.model.PolicyFirewallSchedulerListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Manages firewall schedulers.
 */


public interface FirewallSchedulers extends Service, FirewallSchedulersTypes, CompletionStageService {

    public GetInvocation get(
            final String firewallSchedulerId
    );
    public ListInvocation list();

    public interface GetInvocation extends Invocable<PolicyFirewallScheduler> { }
    /**
     * Each setter returns the same invocation, so optional list parameters can be chained before
     * invoke; pageSize takes a Long for the page_size field.
     */
    public interface ListInvocation extends Invocable<PolicyFirewallSchedulerListResult> {
        public ListInvocation cursor(final String cursor);
        public ListInvocation includeMarkForDeleteObjects(final Boolean includeMarkForDeleteObjects);
        public ListInvocation includedFields(final String includedFields);
        public ListInvocation pageSize(final Long pageSize);
        public ListInvocation sortAscending(final Boolean sortAscending);
        public ListInvocation sortBy(final String sortBy);
    }
}
