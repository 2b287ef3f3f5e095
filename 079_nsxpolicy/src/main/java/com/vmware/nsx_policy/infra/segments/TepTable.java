/*
 * Declares the list operation of the tep_table service. list takes the required segment id and
 * returns a builder whose setters each add one optional filter, paging or sorting input. Each
 * setter returns the same builder, so calls chain until invoke, inherited from Invocable, sends
 * the request.
 */
package com.vmware.nsx_policy.infra.segments;

import com.vmware.nsx_policy.model.PolicyTepListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface TepTable extends Service, TepTableTypes, CompletionStageService {

    public ListInvocation list(
            String segmentId
    );

    /**
     * Builder-style class to invoke <tt>list</tt> service operation.
     */
    public interface ListInvocation extends Invocable<PolicyTepListResult> {

        public ListInvocation cursor(String cursor);

        public ListInvocation enforcementPointPath(String enforcementPointPath);

        public ListInvocation includedFields(String includedFields);

        public ListInvocation pageSize(Long pageSize);

        public ListInvocation sortAscending(Boolean sortAscending);

        public ListInvocation sortBy(String sortBy);

        /**
         * TepTableTypes defines the values "realtime" and "cached" for this parameter.
         */
        public ListInvocation source(String source);

        public ListInvocation transportNodeId(String transportNodeId);
    }
}
