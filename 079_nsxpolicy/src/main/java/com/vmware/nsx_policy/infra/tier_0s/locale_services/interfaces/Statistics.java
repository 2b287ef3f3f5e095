/*
 * Declares the client contract for reading statistics of a tier-0 interface. get takes the three
 * path ids and returns a chainable GetInvocation. Its setters add optional query values, and
 * invoke then runs the call.
 */
package com.vmware.nsx_policy.infra.tier_0s.locale_services.interfaces;

public interface Statistics extends com.vmware.vapi.bindings.Service, StatisticsTypes, com.vmware.vapi.internal.bindings.CompletionStageService {


    public GetInvocation get(String tier0Id, String localeServiceId, String interfaceId);

    /**
     * Every setter returns the same invocation type so options can be chained; the invocation
     * yields a PolicyInterfaceStatistics.
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.PolicyInterfaceStatistics> {
        public GetInvocation bgpNeighborType(String bgpNeighborType);
        public GetInvocation cursor(String cursor);
        public GetInvocation edgePath(String edgePath);
        public GetInvocation enforcementPointPath(String enforcementPointPath);
        public GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public GetInvocation includedFields(String includedFields);
        public GetInvocation pageSize(Long pageSize);
        public GetInvocation sortAscending(Boolean sortAscending);
        public GetInvocation sortBy(String sortBy);
        public GetInvocation source(String source);
        public GetInvocation statsType(String statsType);
        public GetInvocation transportNodeId(String transportNodeId);
    }

}
