package com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.signature_versions;

import com.vmware.nsx_policy.model.IdsSignatureListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Intrusion service signatures of a signature version.
 */
public interface Signatures extends Service, SignaturesTypes, CompletionStageService {

    /**
     * Returns the intrusion service signatures in a given version. The
     * results can be paginated.
     *
     * @param versionId Unique identifier of the signature version. (required)
     * @return ListInvocation yielding com.vmware.nsx_policy.model.IdsSignatureListResult
     */
    public ListInvocation list(String versionId);

    /**
     * Builder for a single list request. Every setter records one optional query parameter and
     * returns this same invocation, so setters can be chained in any order before invoke. For the
     * next page, pass the cursor that the current result page supplies. Only versionId, given to
     * list, is required.
     */
    public interface ListInvocation extends Invocable<IdsSignatureListResult> {
        /**
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by current result page) (optional)
         * @return ListInvocation
         */
        public ListInvocation cursor(String cursor);

        /**
         * @param includeMarkForDeleteObjects Include objects that are marked for deletion in results (optional)
         * @return ListInvocation
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * @param includedFields Comma-separated list of fields to include in the response (optional)
         * @return ListInvocation
         */
        public ListInvocation includedFields(String includedFields);

        /**
         * @param pageSize Maximum number of results to return in this page (optional)
         * @return ListInvocation
         */
        public ListInvocation pageSize(Long pageSize);

        /**
         * @param sortAscending Whether records are sorted in ascending order (optional)
         * @return ListInvocation
         */
        public ListInvocation sortAscending(Boolean sortAscending);

        /**
         * @param sortBy Field by which records are sorted (optional)
         * @return ListInvocation
         */
        public ListInvocation sortBy(String sortBy);

    }
}
