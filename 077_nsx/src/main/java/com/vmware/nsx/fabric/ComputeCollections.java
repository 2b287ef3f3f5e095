package com.vmware.nsx.fabric;

import com.vmware.nsx.model.ComputeCollection;
import com.vmware.nsx.model.ComputeCollectionListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client view of compute collections. create and get each need a collection id, and create also
 * takes a required action.
 */
public interface ComputeCollections extends Service, ComputeCollectionsTypes, CompletionStageService {

    /**
     * interface to implement invocation of <code>create</code> operation
     */
    public interface CreateInvocation extends Invocable<java.lang.Void> {
        /**
         * action
         *
         * @param action Compute collection actions (required)
         * @return invocation object
         */
        CreateInvocation action(String action);
    }
    /**
     * create method
     *
     * @param computeCollectionId Compute Collection identifier (required)
     * @return invocation object
     */
    CreateInvocation create(String computeCollectionId);
    /**
     * interface to implement invocation of <code>get</code> operation
     */
    public interface GetInvocation extends Invocable<ComputeCollection> {
    }
    /**
     * get method
     *
     * @param computeCollectionId Compute Collection identifier (required)
     * @return invocation object
     */
    GetInvocation get(String computeCollectionId);
    /**
     * interface to implement invocation of <code>list</code> operation
     */
    public interface ListInvocation extends Invocable<ComputeCollectionListResult> {
        /**
         * cm_local_id
         *
         * @param cmLocalId (optional)
         * @return invocation object
         */
        ListInvocation cmLocalId(String cmLocalId);
        /**
         * cursor
         *
         * @param cursor (optional)
         * @return invocation object
         */
        ListInvocation cursor(String cursor);
        /**
         * datacenter_external_id
         *
         * @param datacenterExternalId (optional)
         * @return invocation object
         */
        ListInvocation datacenterExternalId(String datacenterExternalId);
        /**
         * discovered_node_id
         *
         * @param discoveredNodeId (optional)
         * @return invocation object
         */
        ListInvocation discoveredNodeId(String discoveredNodeId);
        /**
         * display_name
         *
         * @param displayName (optional)
         * @return invocation object
         */
        ListInvocation displayName(String displayName);
        /**
         * external_id
         *
         * @param externalId (optional)
         * @return invocation object
         */
        ListInvocation externalId(String externalId);
        /**
         * included_fields
         *
         * @param includedFields (optional)
         * @return invocation object
         */
        ListInvocation includedFields(String includedFields);
        /**
         * node_id
         *
         * @param nodeId (optional)
         * @return invocation object
         */
        ListInvocation nodeId(String nodeId);
        /**
         * origin_id
         *
         * @param originId (optional)
         * @return invocation object
         */
        ListInvocation originId(String originId);
        /**
         * origin_type
         *
         * @param originType (optional)
         * @return invocation object
         */
        ListInvocation originType(String originType);
        /**
         * owner_id
         *
         * @param ownerId (optional)
         * @return invocation object
         */
        ListInvocation ownerId(String ownerId);
        /**
         * page_size
         *
         * @param pageSize (optional)
         * @return invocation object
         */
        ListInvocation pageSize(Long pageSize);
        /**
         * sort_ascending
         *
         * @param sortAscending (optional)
         * @return invocation object
         */
        ListInvocation sortAscending(Boolean sortAscending);
        /**
         * sort_by
         *
         * @param sortBy (optional)
         * @return invocation object
         */
        ListInvocation sortBy(String sortBy);
    }
    /**
     * list method
     *
     * @return invocation object
     */
    ListInvocation list();
}
