package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.DistributedVlanConnection;
import com.vmware.nsx_policy.model.DistributedVlanConnectionListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The interface Distributed vlan connections.
 */
public interface DistributedVlanConnections extends Service , DistributedVlanConnectionsTypes, CompletionStageService {

    /**
     * The interface Delete invocation.
     */
    public interface DeleteInvocation extends Invocable<Void>{

    };

    /**
     * The interface Get invocation.
     */
    public interface GetInvocation extends Invocable<DistributedVlanConnection>{

    };

    /**
     * The interface List invocation.
     */
    public interface ListInvocation extends Invocable<DistributedVlanConnectionListResult>{

        /**
         * Set the optional parameter {@code cursor} for list operation.
         *
         * @param cursor Cursor for getting the next page of records (optional)
         * @return the current invocation
         */
        DistributedVlanConnections.ListInvocation cursor(String cursor);

        /**
         * Set the optional parameter {@code includeMarkForDeleteObjects} for list operation.
         *
         * @param includeMarkForDeleteObjects Include objects that are marked for deletion in results (optional)
         * @return the current invocation
         */
        DistributedVlanConnections.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * Set the optional parameter {@code includedFields} for list operation.
         *
         * @param includedFields Fields that should be included in query result (optional)
         * @return the current invocation
         */
        DistributedVlanConnections.ListInvocation includedFields(String includedFields);

        /**
         * Set the optional parameter {@code pageSize} for list operation.
         *
         * @param pageSize Maximum number of results to return in this page (optional)
         * @return the current invocation
         */
        DistributedVlanConnections.ListInvocation pageSize(Long pageSize);

        /**
         * Set the optional parameter {@code sortAscending} for list operation.
         *
         * @param sortAscending Sort in ascending order is true (optional)
         * @return the current invocation
         */
        DistributedVlanConnections.ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Set the optional parameter {@code sortBy} for list operation.
         *
         * @param sortBy Field by which records are sorted (optional)
         * @return the current invocation
         */
        DistributedVlanConnections.ListInvocation sortBy(String sortBy);

    };

    /**
     * The interface Patch invocation.
     */
    public interface PatchInvocation extends Invocable<Void>{

    };

    /**
     * The interface Update invocation.
     */
    public interface UpdateInvocation extends Invocable<DistributedVlanConnection>{

    };

    /**
     * Delete invocation.
     *
     * @param distributedVlanConnectionId Unique identifier of this resource
     *
     * @return DeleteInvocation
     */
    DeleteInvocation delete(
        String distributedVlanConnectionId
    );

    /**
     * Get invocation.
     *
     * @param distributedVlanConnectionId Unique identifier of this resource
     *
     * @return GetInvocation
     */
    GetInvocation get(
        String distributedVlanConnectionId
    );

    /**
     * List invocation.
     *
     *
     * @return ListInvocation
     */
    ListInvocation list(
    );

    /**
     * Patch invocation.
     *
     * @param distributedVlanConnectionId Unique identifier of this resource
     * @param distributedVlanConnection Distributed vlan connection which needs to be updated
     *
     * @return PatchInvocation
     */
    PatchInvocation patch(
        String distributedVlanConnectionId, DistributedVlanConnection distributedVlanConnection
    );

    /**
     * Update invocation.
     *
     * @param distributedVlanConnectionId Unique identifier of this resource
     * @param distributedVlanConnection Distributed vlan connection which needs to be updated
     *
     * @return UpdateInvocation
     */
    UpdateInvocation update(
        String distributedVlanConnectionId, DistributedVlanConnection distributedVlanConnection
    );
}
