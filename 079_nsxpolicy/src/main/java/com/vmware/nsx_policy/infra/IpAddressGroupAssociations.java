package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.PolicyResourceReferenceForEPListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Performs IP Address Groups Associations queries.
 */
public interface IpAddressGroupAssociations extends Service, IpAddressGroupAssociationsTypes, CompletionStageService {

    /**
     * Builder for one list request. Each setter fills one optional query field and returns the
     * same invocation for chaining. Invoke sends the request. Unset fields are left out because
     * every field except ip_address is optional. The cursor is taken from a previous page's
     * result. The Long page size travels as an integer field.
     */
    public interface ListInvocation extends Invocable<PolicyResourceReferenceForEPListResult> {

        /**
         * Opaque cursor to be used for getting next page of records.
         *
         * @param cursor Opaque cursor to be used for getting next page of records. (optional)
         */
        public IpAddressGroupAssociations.ListInvocation cursor(String cursor);

        /**
         * Limits the listed associations to the given enforcement point.
         *
         * @param enforcementPointPath Path of the enforcement point. (optional)
         */
        public IpAddressGroupAssociations.ListInvocation enforcementPointPath(String enforcementPointPath);

        /**
         * Included objects marked for deletion.
         *
         * @param includeMarkForDeleteObjects Included objects marked for deletion (optional)
         */
        public IpAddressGroupAssociations.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * Comma separated list of fields that should be included in query result
         *
         * @param includedFields Comma separated list of fields that should be included in query result (optional)
         */
        public IpAddressGroupAssociations.ListInvocation includedFields(String includedFields);

        /**
         * Maximum number of results to return in this page
         *
         * @param pageSize Maximum number of results to return in this page (optional)
         */
        public IpAddressGroupAssociations.ListInvocation pageSize(Long pageSize);

        /**
         * Sort in ascending order.
         *
         * @param sortAscending Sort in ascending order. (optional)
         */
        public IpAddressGroupAssociations.ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Property name of the field by which sorting is performed.
         *
         * @param sortBy Property name of the field by which sorting is performed. (optional)
         */
        public IpAddressGroupAssociations.ListInvocation sortBy(String sortBy);

    }

    /**
     * 
     * @param ipAddress IP Address
     * @return com.vmware.nsx_policy.infra.IpAddressGroupAssociations.ListInvocation
     */
    public ListInvocation list(String ipAddress);

}
