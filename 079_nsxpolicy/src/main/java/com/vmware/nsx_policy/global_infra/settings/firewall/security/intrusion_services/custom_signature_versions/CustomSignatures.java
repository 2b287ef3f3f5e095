/*
 * Declares the two read operations on custom signatures within a signature version. Each returns
 * an invocation object that is Invocable with IdsCustomSignature or IdsCustomSignatureListResult
 * as its result.
 */
package com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.custom_signature_versions;

import com.vmware.nsx_policy.model.IdsCustomSignature;
import com.vmware.nsx_policy.model.IdsCustomSignatureListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The CustomSignatures class provides the interface to be extended by the stub or proxy implementations.
 */ 
public interface CustomSignatures extends com.vmware.vapi.bindings.Service, CustomSignaturesTypes, CompletionStageService  {

    public interface GetInvocation extends Invocable<IdsCustomSignature> {
    }
    /**
     * Both ids are required arguments and fill the path of the get request.
     */
    public GetInvocation get(String versionId,String sigId);

    /**
     * Only versionId is required for list; each setter here adds one optional query parameter and
     * returns the invocation for chaining.
     */
    public interface ListInvocation extends Invocable<IdsCustomSignatureListResult> {
        public ListInvocation cursor(String cursor);
        public ListInvocation include(String include);
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public ListInvocation includedFields(String includedFields);
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
    }
    public ListInvocation list(String versionId);

}
