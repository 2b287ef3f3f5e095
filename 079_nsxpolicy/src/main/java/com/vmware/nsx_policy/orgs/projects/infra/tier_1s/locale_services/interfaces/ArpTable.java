/*
 * Declares the client contract for reading the ARP table of one tier-1 interface in a given org
 * and project. list fixes the five path identifiers and returns an invocation whose optional
 * setters, including edge and host transport node paths, each return that same invocation for
 * chaining.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.interfaces;

import com.vmware.nsx_policy.model.InterfaceArpTable;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface ArpTable extends Service, ArpTableTypes, CompletionStageService {

    public interface ListInvocation extends Invocable<InterfaceArpTable> {
        public ListInvocation cursor(
                String cursor
        );
        public ListInvocation edgePath(
                String edgePath
        );
        public ListInvocation enforcementPointPath(
                String enforcementPointPath
        );
        public ListInvocation hostTransportNodePath(
                String hostTransportNodePath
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
    }

    /**
     * All five identifiers are needed to locate the interface; filters and paging are set on the
     * returned invocation.
     */
    ListInvocation list(
        String orgId,
        String projectId,
        String tier1Id,
        String localeServiceId,
        String interfaceId
    );

}
