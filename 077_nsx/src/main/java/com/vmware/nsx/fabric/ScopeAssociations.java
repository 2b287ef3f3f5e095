package com.vmware.nsx.fabric;

import com.vmware.nsx.model.ScopeAssociationList;

/**
 * API to get, associate and disassociate scopes to a discovered resource.
 */
public interface ScopeAssociations extends com.vmware.vapi.bindings.Service, ScopeAssociationsTypes, com.vmware.vapi.internal.bindings.CompletionStageService{

    /**
     * Api to add scope to a discovered virtual machine
     * 
     * @param scopeAssociationList (required)
     * @return com.vmware.vapi.bindings.CompletionStageFuture<Void>
     * @see com.vmware.vapi.bindings.CompletionStageFuture
     */
    public AddInvocation add(ScopeAssociationList scopeAssociationList);

    /**
     * Api to delete scope from a discovered virtual machine
     * 
     * @param scopeAssociationList (required)
     * @return com.vmware.vapi.bindings.CompletionStageFuture<Void>
     * @see com.vmware.vapi.bindings.CompletionStageFuture
     */
    public DeleteInvocation delete(ScopeAssociationList scopeAssociationList);

    /**
     * Api to show list of scope associations for a discovered virtual machine
     * 
     * @param cursor Opaque cursor to be used for getting next page of records (supplied by current result page) (optional)
     * @param discoveredResourceExternalId discovered resource external id (optional)
     * @param discoveredResourceType discovered resource type (optional)
     * @param includedFields Comma separated list of fields that should be included in query result (optional)
     * @param pageSize Maximum number of results to return in this page (server may return fewer) (optional)
     * @param scopeId scope id (optional)
     * @param scopeType scope type (optional)
     * @param sortAscending  (optional)
     * @param sortBy Field by which records are sorted (optional)
     * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.ScopeAssociationListResult>
     * @see com.vmware.vapi.bindings.CompletionStageFuture
     * @see com.vmware.nsx.model.ScopeAssociationListResult
     * @see com.vmware.nsx.model.ScopeAssociationListResult
     */
    public ListInvocation list();


    /**
     * Completes with no value; only success or an error matters.
     */
    public interface AddInvocation extends com.vmware.vapi.bindings.Invocable<Void>{
    }

    public interface DeleteInvocation extends com.vmware.vapi.bindings.Invocable<Void>{
    }

    /**
     * Every setter sets one optional query parameter and returns the invocation for chaining.
     */
    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.ScopeAssociationListResult>{

        public ListInvocation cursor(String cursor);

        public ListInvocation discoveredResourceExternalId(String discoveredResourceExternalId);

        public ListInvocation discoveredResourceType(String discoveredResourceType);
         /**
          * Comma separated list of fields that should be included in query
          * result
          */ 

        public ListInvocation includedFields(String includedFields);
         /**
          * Maximum number of results to return in this page (server may return
          * fewer)
          */ 

        public ListInvocation pageSize(Long pageSize);

        /**
         * Filters associations by scope id.
         */
        public ListInvocation scopeId(String scopeId);

        /**
         * Filters associations by scope type.
         */
        public ListInvocation scopeType(String scopeType);

        /**
         * Sort direction; no description is given for this parameter.
         */
        public ListInvocation sortAscending(Boolean sortAscending);
         /**
          * Field by which records are sorted
          */ 

        public ListInvocation sortBy(String sortBy);
    }
}
