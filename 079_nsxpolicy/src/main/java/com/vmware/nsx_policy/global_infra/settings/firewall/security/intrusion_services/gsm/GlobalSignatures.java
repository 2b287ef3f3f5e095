package com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.gsm;

import com.vmware.nsx_policy.model.GlobalIdsSignature;
import com.vmware.nsx_policy.model.GlobalIdsSignatureListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client view of the global signatures service. Each method returns an invocation object, and
 * nothing is sent until invoke is called on it.
 */
public interface GlobalSignatures extends Service,
                                         GlobalSignaturesTypes,
                                         CompletionStageService {

    /**
     * Read global signatures info. This OOB GSM signature info.
     *
     * @param signatureId The ID of the signature. (required)
     * @return com.vmware.nsx_policy.model.GlobalIdsSignature
     */
    GetInvocation get(String signatureId);

    /**
     * List all global signatures.
     *
     * @return com.vmware.nsx_policy.model.GlobalIdsSignatureListResult
     */
    ListInvocation list();

    /**
     * Get takes only the path ID, so it adds no option setters.
     */
    interface GetInvocation extends Invocable<GlobalIdsSignature> { };
    /**
     * Each setter returns the same invocation so options can be chained. An option never set stays
     * absent, since every list input is optional.
     */
    interface ListInvocation extends Invocable<GlobalIdsSignatureListResult> {
        /**
         * @param cursor Opaque cursor to be used for getting next page of records
         *               (supplied by current result page).
         */
        ListInvocation cursor(String cursor);

        /**
         * @param includeMarkForDeleteObjects Included resources that are marked for
         *                                    deletion (optional).
         */
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * @param includedFields Comma separated list of fields that should be
         *                       included in query result (optional).
         */
        ListInvocation includedFields(String includedFields);

        /**
         * @param pageSize Maximum number of results to return in this page
         *                 (optional).
         */
        ListInvocation pageSize(Long pageSize);

        /**
         * @param sortAscending (optional).
         */
        ListInvocation sortAscending(Boolean sortAscending);

        /**
         * @param sortBy Field by which records are sorted (optional).
         */
        ListInvocation sortBy(String sortBy);
    };

}
