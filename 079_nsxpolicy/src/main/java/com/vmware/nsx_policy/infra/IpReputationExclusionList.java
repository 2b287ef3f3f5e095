/*
 * Declares the client interface for reading the IP reputation exclusion list. Its get() returns a
 * GetInvocation whose chained setters add optional paging, sorting, field and enforcement-point
 * values before the call yields an IPReputationExclusionList.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.IPReputationExclusionList;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * IP Reputation Exclusion list
 */
public interface IpReputationExclusionList extends Service
   ,IpReputationExclusionListTypes
   ,CompletionStageService
 {

    /**
     * Each setter returns a GetInvocation, so calls chain; all of them are optional, since get()
     * itself takes no arguments.
     */
    public interface GetInvocation extends Invocable<IPReputationExclusionList> {
        public GetInvocation cursor(String cursor);
        public GetInvocation enforcementPointPath(String enforcementPointPath);
        public GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public GetInvocation includedFields(String includedFields);
        public GetInvocation pageSize(Long pageSize);
        public GetInvocation sortAscending(Boolean sortAscending);
        public GetInvocation sortBy(String sortBy);
    }

    public GetInvocation get(
);
}
