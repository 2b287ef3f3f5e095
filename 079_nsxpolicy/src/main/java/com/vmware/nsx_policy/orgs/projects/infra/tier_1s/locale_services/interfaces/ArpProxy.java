/*
 * Declares the client contract for reading the ARP proxy table of one tier-1 interface in a given
 * org and project. list fixes the five path identifiers and returns an invocation whose optional
 * setters each return that same invocation, so query options can be chained before the call is
 * run.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.interfaces;

import com.vmware.nsx_policy.model.PolicyArpProxyTableListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface ArpProxy extends Service, ArpProxyTypes, CompletionStageService {

    public interface ListInvocation extends Invocable<PolicyArpProxyTableListResult> {
        public ListInvocation cursor(
                String cursor
        );
        public ListInvocation enforcementPointPath(
                String enforcementPointPath
        );
        public ListInvocation includedFields(
                String includedFields
        );
        public ListInvocation pageSize(
                Long pageSize
        );
        public ListInvocation sortAscending(
                Boolean sortAscending
        );
        public ListInvocation sortBy(
                String sortBy
        );
        public ListInvocation source(
                String source
        );
        public ListInvocation transportNodeId(
                String transportNodeId
        );
    }

    /**
     * All five identifiers are needed to locate the interface; everything optional is set on the
     * returned invocation instead.
     */
    ListInvocation list(
        String orgId,
        String projectId,
        String tier1Id,
        String localeServiceId,
        String interfaceId
    );

}
