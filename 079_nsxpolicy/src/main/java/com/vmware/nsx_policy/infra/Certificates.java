package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.TlsCertificate;
import com.vmware.nsx_policy.model.TlsCertificateList;
import com.vmware.nsx_policy.model.TlsTrustData;
import com.vmware.vapi.bindings.Invocable;

/**
 * Default service client wrapper
 */
public interface Certificates extends com.vmware.vapi.bindings.Service, CertificatesTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Completes with Void, so a successful delete returns no body.
     */
    DeleteInvocation delete(String certificateId);

    GetInvocation get(String certificateId);

    ListInvocation list();

    /**
     * Patch completes with Void, while update returns the stored TlsCertificate; both send
     * tlsTrustData as the request body.
     */
    PatchInvocation patch(String certificateId, TlsTrustData tlsTrustData);

    UpdateInvocation update(String certificateId, TlsTrustData tlsTrustData);


    /**
     * This is the invocation helper for delete operation
     */
    public interface DeleteInvocation extends Invocable<Void> { }

    /**
     * This is the invocation helper for get operation
     */
    public interface GetInvocation extends Invocable<TlsCertificate> {

        /**
         * Optional query flag; when it is not set, it is left out of the request.
         */
        GetInvocation details(Boolean details);

        GetInvocation fmt(String fmt);
    }

    /**
     * This is the invocation helper for list operation
     */
    public interface ListInvocation extends Invocable<TlsCertificateList> {

        ListInvocation cursor(String cursor);

        ListInvocation details(Boolean details);

        ListInvocation fmt(String fmt);

        ListInvocation includedFields(String includedFields);

        /**
         * Sent as the node_id query parameter.
         */
        ListInvocation nodeId(String nodeId);

        ListInvocation pageSize(Long pageSize);

        ListInvocation sortAscending(Boolean sortAscending);

        ListInvocation sortBy(String sortBy);

        /**
         * Sent as the type query parameter.
         */
        ListInvocation type(String type);
    }

    /**
     * This is the invocation helper for patch operation
     */
    public interface PatchInvocation extends Invocable<Void> { }

    /**
     * This is the invocation helper for update operation
     */
    public interface UpdateInvocation extends Invocable<TlsCertificate> { }

}
