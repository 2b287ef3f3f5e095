package com.vmware.vcenter.multivc_aggregator.upstream;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The com.vmware.vcenter.multivc_aggregator.upstream.trusted_certs interface
 * provides methods to list and manage the certificates trusted by this
 * Multicluster vCenter.
 */
public interface TrustedCerts extends Service,TrustedCertsTypes, CompletionStageService {


    /**
     * Method List the trusted certificates of this Multicluster
     * vCenter.
     *
     */
    public ListInvocation list();
    /**
     * Method add a trusted certificate to this Multicluster vCenter.
     *
     * @param spec Specification of the certificate to add.
     */
    public CreateInvocation create(final com.vmware.vcenter.multivc_aggregator.upstream.TrustedCertsTypes.CreateSpec spec);
    /**
     * Method remove trusted certificate from this Multicluster
     * vCenter
     *
     * @param spec Specification of the certificate to remove.
     */
    public DeleteInvocation delete(final com.vmware.vcenter.multivc_aggregator.upstream.TrustedCertsTypes.DeleteSpec spec);

    /**
     * Invocable interface for {@link TrustedCerts#list}
     */
    public interface ListInvocation extends Invocable<com.vmware.vcenter.multivc_aggregator.upstream.TrustedCertsTypes.ListResult> { }
    /**
     * Invocable interface for {@link TrustedCerts#create}
     */
    public interface CreateInvocation extends Invocable<Void> { }
    /**
     * Invocable interface for {@link TrustedCerts#delete}
     */
    public interface DeleteInvocation extends Invocable<Void> { }
}
