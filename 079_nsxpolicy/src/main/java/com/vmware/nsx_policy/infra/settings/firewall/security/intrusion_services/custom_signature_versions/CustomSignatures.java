package com.vmware.nsx_policy.infra.settings.firewall.security.intrusion_services.custom_signature_versions;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface CustomSignatures extends Service, CustomSignaturesTypes, CompletionStageService {

    /**
     * All three arguments fill required input fields, and create yields no result.
     */
    CreateInvocation create(String versionId, com.vmware.nsx_policy.model.CustomSignatureValidationPayload customSignatureValidationPayload, String action);

    GetInvocation get(String versionId, String sigId);

    ListInvocation list(String versionId);

    interface CreateInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.IdsCustomSignature> {
    }

    /**
     * Each setter fills one optional input field. Fields never set are left out of the input.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.IdsCustomSignatureListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation include(String include);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }
}
