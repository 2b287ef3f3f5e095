/*
 * Declares the client contract for reading realized security groups under an enforcement point.
 * The get and list methods return invocation objects, and no request is sent until such an object
 * is invoked; the result types are RealizedSecurityGroup and its list result.
 */
package com.vmware.nsx_policy.infra.realized_state.enforcement_points.groups;

/**
 * Interface class to be used access the APIs of service "Securitygroups".
 */
public interface Securitygroups extends com.vmware.vapi.bindings.Service, SecuritygroupsTypes, com.vmware.vapi.internal.bindings.CompletionStageService {


    /**
     * Carries list's optional paging, field and sort settings; every setter returns the same
     * invocation, so they chain before invoke.
     */
    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.RealizedSecurityGroupListResult> {


        @Deprecated
        public ListInvocation cursor(String cursor);

        @Deprecated
        public ListInvocation includedFields(String includedFields);

        @Deprecated
        public ListInvocation pageSize(Long pageSize);

        @Deprecated
        public ListInvocation sortAscending(Boolean sortAscending);

        @Deprecated
        public ListInvocation sortBy(String sortBy);
    }

    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.RealizedSecurityGroup> {

}

    /**
     * @deprecated This operation is deprecated.
     */
    @Deprecated
    public GetInvocation get(String enforcementPointName, String securitygroupName);

    /**
     * @deprecated This operation is deprecated.
     */
    @Deprecated
    public ListInvocation list(String enforcementPointName);
}
