package com.vmware.nsx_policy.orgs.projects.infra.context_profiles;

import com.vmware.nsx_policy.model.PolicyContextProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * This interface will return attributes of context-profiles associated with the
 * inventory object. The APIs in the section are intended for the compute
 * inventory APIs.
 */
public interface Attributes extends Service, AttributesTypes, CompletionStageService {



    /**
     * List attributes of all context-profiles  associated with the
     * inventory object. The inventory object can be VirtualMachine, VirtualNetwork
     * etc.
     * 
     * @param orgId (required)
     * @param projectId (required)
     * @return ListInvocation object. {@link ListInvocation#execute} returns result
     */
    ListInvocation list(
            String orgId,
            String projectId
    );

    /**
     * Interface to describe Invocable operation {@link #list} of {@link Attributes} service.
     */
    public static interface ListInvocation extends Invocable<PolicyContextProfileListResult> {
      
        /**
         * Identifier of attribute key of context-profiles.
         * 
         * @param attributeKey (optional)
         * @return this object
         */
        public ListInvocation attributeKey(
                String attributeKey
        );

      
        /**
         * Identifier of attribute source of context-profiles.
         * 
         * @param attributeSource (optional)
         * @return this object
         */
        public ListInvocation attributeSource(
                String attributeSource
        );

      
        /**
         * Opaque cursor to be used for getting next page of records (supplied
         * by current result page)
         * 
         * @param cursor (optional)
         * @return this object
         */
        public ListInvocation cursor(
                String cursor
        );

      
        /**
         * Boolean value for including the objects marked for delete in the
         * result set (optional)
         * 
         * @param includeMarkForDeleteObjects (optional)
         * @return this object
         */
        public ListInvocation includeMarkForDeleteObjects(
                Boolean includeMarkForDeleteObjects
        );

      
        /**
         * Comma separated list of attributes included in response. If not
         * specified all attributes are included.
         * 
         * @param includedFields (optional)
         * @return this object
         */
        public ListInvocation includedFields(
                String includedFields
        );

      
        /**
         * Maximum number of results to return in this page (server may return
         * fewer) (optional)
         * 
         * @param pageSize (optional)
         * @return this object
         */
        public ListInvocation pageSize(
                Long pageSize
        );

      
        /**
         * Boolean flag to indicate whether to sort the result in ascending
         * order or not, requires 'sort_by' to be specified as well (optional)
         * 
         * @param sortAscending (optional)
         * @return this object
         */
        public ListInvocation sortAscending(
                Boolean sortAscending
        );

      
        /**
         * Field by which records are sorted (optional)
         * 
         * @param sortBy (optional)
         * @return this object
         */
        public ListInvocation sortBy(
                String sortBy
        );
    }

}
