package com.vmware.nsx.cluster;

import com.vmware.nsx.model.AddClusterNodeSpec;
import com.vmware.nsx.model.ClusterNodeConfig;
import com.vmware.nsx.model.ClusterNodeConfigListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client interface for the cluster nodes collection. Create, delete and get are deprecated; only
 * list has no deprecation mark.
 */
public interface Nodes extends Service, NodesTypes, CompletionStageService {

    /**
    * Add node to the cluster
    * 
    * @param addClusterNodeSpec specification of the node to add
    * @param action action to perform
    * @return invocation yielding the resulting ClusterNodeConfig
    */
    @Deprecated
    CreateInvocation create(AddClusterNodeSpec addClusterNodeSpec,
                                                                       String action);


    /**
    * Delete a cluster node with given id.
    * 
    * @param clusterNodeId id of the cluster node
    */
    @Deprecated
    DeleteInvocation delete(String clusterNodeId);


    /**
    * Get cluster node with given id.
    * 
    * @param clusterNodeId id of the cluster node
    * @return invocation yielding the ClusterNodeConfig
    */
    @Deprecated
    GetInvocation get(String clusterNodeId);


    /**
    * Get all node configurations.
    * 
    * @return invocation yielding the ClusterNodeConfigListResult
    */
    ListInvocation list();


    /**
     * This interface defines all method signatures of create method
     */
    interface CreateInvocation extends Invocable<ClusterNodeConfig> {

    }

    /**
     * This interface defines all method signatures of delete method
     */
    interface DeleteInvocation extends Invocable<Void> {

    }

    /**
     * This interface defines all method signatures of get method
     */
    interface GetInvocation extends Invocable<ClusterNodeConfig> {

    }

    /**
     * This interface defines all method signatures of list method
     */
    interface ListInvocation extends Invocable<ClusterNodeConfigListResult> {

        /**
         * Sets the cursor used for getting the next page of records
         * 
         * @param cursor
         * @return The ListInvocation instance.
         */
        ListInvocation cursor(String cursor);

        /**
         * Sets the comma separated list of fields that should be included in
         * the result
         * 
         * @param includedFields
         * @return The ListInvocation instance.
         */
        ListInvocation includedFields(String includedFields);

        /**
         * Sets the maximum number of results to return in this page
         * 
         * @param pageSize
         * @return The ListInvocation instance.
         */
        ListInvocation pageSize(Long pageSize);

        /**
         * Sets whether the result is sorted in ascending order
         * 
         * @param sortAscending
         * @return The ListInvocation instance.
         */
        ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Sets the field by which records are sorted
         * 
         * @param sortBy
         * @return The ListInvocation instance.
         */
        ListInvocation sortBy(String sortBy);
    }
}
