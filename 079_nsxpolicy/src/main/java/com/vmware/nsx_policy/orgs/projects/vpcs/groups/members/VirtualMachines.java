package com.vmware.nsx_policy.orgs.projects.vpcs.groups.members;

/**
 * Service listing the virtual machines that are members of a VPC group.
 */
public interface VirtualMachines extends
            com.vmware.vapi.bindings.Service,
            com.vmware.nsx_policy.orgs.projects.vpcs.groups.members.VirtualMachinesTypes,
            com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Lists the virtual machines mapped to the given VPC group.
     *
     * @param orgId (required)
     * @param projectId (required)
     * @param vpcId (required)
     * @param groupId (required)
     * @return invocation yielding a com.vmware.nsx_policy.model.RealizedVirtualMachineListResult
     */
    public ListInvocation list(
        String orgId,
        String projectId,
        String vpcId,
        String groupId
    );

    /**
     * The interface class that holds parameters for list operation. See {@link #list}
     */
    public static interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.RealizedVirtualMachineListResult>  {
        /*
         * Setters for various optional parameters
         */
        public ListInvocation cursor(
            String cursor
        );
        /**
         * Each setter returns the same invocation, so calls can be chained. Options never set stay
         * absent, because they are OptionalType fields in VirtualMachinesDefinitions.
         */
        public ListInvocation enforcementPointPath(
            String enforcementPointPath
        );
        public ListInvocation includeMarkForDeleteObjects(
            Boolean includeMarkForDeleteObjects
        );
        public ListInvocation includedFields(
            String includedFields
        );
        /**
         * This is declared as Long, but the matching input field is IntegerType.
         */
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
}
