package com.vmware.vcenter.multivc_aggregator.upstream;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service containing operations for managing IDP certs.
 * 
 * <p>Interface Service Idp_Certs
 */
public interface IdpCerts extends Service, IdpCertsTypes, CompletionStageService {

    /**
     * Invocation of the list operation.
     */
    interface ListInvocation extends com.vmware.vapi.bindings.Invocable<ListResult> {}

    /**
     * Invocation of the create operation.
     */
    interface CreateInvocation extends com.vmware.vapi.bindings.Invocable<Void> {}

    /**
     * Invocation of the delete operation.
     */
    interface DeleteInvocation extends com.vmware.vapi.bindings.Invocable<Void> {}

    /**
     * Operation to list all IdP certs
     *
     * @return com.vmware.vcenter.multivc_aggregator.upstream.Idp_Certs.List_Result
     */
    ListInvocation list()
            ;

    /**
     * Operation to create an IdP cert.
     *
     * @param createSpec Create_Spec for the IdP.
     * @return void
     */
    CreateInvocation create(
            CreateSpec createSpec
            )
            ;

    /**
     * Operation to delete an IDP cert
     *
     * @param deleteSpec Delete_Spec for an IdP cert.
     */
    DeleteInvocation delete(
            DeleteSpec deleteSpec
            )
            ;
}
