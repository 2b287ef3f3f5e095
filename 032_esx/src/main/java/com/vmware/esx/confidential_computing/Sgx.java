package com.vmware.esx.confidential_computing;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * API for fetching Intel Software Guard Extensions (SGX) data.
 * 
 */
public interface Sgx extends Service, SgxTypes, CompletionStageService {

    /**
     * Fetches SGX data.
     * 
     * @return Information about SGX obtained from the host.
     * @throws com.vmware.vapi.std.errors.Error 
     *     Generic error.
     * @throws com.vmware.vapi.std.errors.ResourceInaccessible 
     *     If the operation encountered non-transient errors when interacting 
     *     with external services (i.e. printer, VC, DB, etc.)
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *     Authentication information is missing from the request.
     */
    GetInvocation get();

    /**
     * The result type of get is SgxTypes.Info.
     */
    interface GetInvocation extends Invocable<SgxTypes.Info>  { }

    /**
     * Completes the SGX registration.
     * 
     * @throws com.vmware.vapi.std.errors.Error 
     *     Generic error.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *     Authentication information is missing from the request.
     * @throws com.vmware.vapi.std.errors.Unsupported 
     *     Unsupported operation is not supported on given platform or settings.
     */
    CompleteRegistrationInvocation completeRegistration();

    /**
     * Void result: the call completes with no value on success.
     */
    interface CompleteRegistrationInvocation extends Invocable<Void>  { }

}
