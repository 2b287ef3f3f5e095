/*
 * Declares the client contract for load balancer rule operations. get, list, delete, create and
 * update each return an Invocable builder typed by its result (LbRule, LbRuleListResult or Void),
 * and invoke on that builder performs the call. Every operation and every list setter is marked
 * deprecated.
 */
package com.vmware.nsx.loadbalancer;

import com.vmware.nsx.model.LbRule;
import com.vmware.nsx.model.LbRuleListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Also brings in the RulesTypes constants and the CompletionStageService contract.
 */
public interface Rules extends Service,RulesTypes,CompletionStageService { 

    @Deprecated public GetInvocation get(String ruleId);

    @Deprecated public ListInvocation list();

    /**
     * delete yields Invocable<Void>, so its result carries only success or failure.
     */
    @Deprecated public DeleteInvocation delete(String ruleId);

    @Deprecated public CreateInvocation create(LbRule lbRule);

    @Deprecated public UpdateInvocation update(String ruleId,LbRule lbRule);

    /**
     * Builder interface for GetInvocation
     */
    public interface GetInvocation extends Invocable<LbRule> {
    }

    /**
     * Builder interface for ListInvocation
     */
    public interface ListInvocation extends Invocable<LbRuleListResult> {
        /**
         * Each setter returns the same ListInvocation, so sorting, paging and field options chain
         * before invoke.
         */
        @Deprecated public ListInvocation sortAscending(Boolean sortAscending);

        @Deprecated public ListInvocation pageSize(Long pageSize);

        @Deprecated public ListInvocation includedFields(String includedFields);

        @Deprecated public ListInvocation cursor(String cursor);

        @Deprecated public ListInvocation sortBy(String sortBy);
    }

    /**
     * Builder interface for DeleteInvocation
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * Builder interface for CreateInvocation
     */
    public interface CreateInvocation extends Invocable<LbRule> {
    }

    /**
     * Builder interface for UpdateInvocation
     */
    public interface UpdateInvocation extends Invocable<LbRule> {
    }

}
