package com.vmware.content;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * You can use the ``com.vmware.content.trusted_certificates`` interface to
 * make trusted certificates available across libraries.
 *
 * See com.vmware.content.TrustedCertificatesTypes
 */
public interface TrustedCertificates extends Service, TrustedCertificatesTypes, CompletionStageService {

    /**
     * Adds a trusted certificate.
     *
     * @param createSpec information about the newly added trusted certificate.
     */
    public CreateInvocation create(
        TrustedCertificatesTypes.CreateSpec createSpec);

    /**
     * Removes a trusted certificate.
     *
     * @param certificateId The identifier of a TrustedCertificate to be deleted.
     *
     */
    public DeleteInvocation delete(
        String certificateId);

    /**
     * Retrieves a trusted certificate.
     *
     * @param certificateId An external identifier for the TrustedCertificate returned during the create call.
     */
    public GetInvocation get(
        String certificateId);

    /**
     * Retrieves the list of trusted certificates.
     *
     */
    public ListInvocation list();

    /**
     * Invocation for create. It completes with the identifier of the added certificate, which get
     * and delete take.
     */
    public interface CreateInvocation extends Invocable<String> {
}

    /**
     * Completes with no value once the certificate has been removed.
     */
    public interface DeleteInvocation extends Invocable<Void> {
}

    /**
     * Completes with the Info of one trusted certificate.
     */
    public interface GetInvocation extends Invocable<Info> {
}

    /**
     * Completes with a ListResult, not a plain list of identifiers.
     */
    public interface ListInvocation extends Invocable<ListResult> {
}

}

/* vim: set expandtab tabstop=4 shiftwidth=4 softtabstop=4: */
