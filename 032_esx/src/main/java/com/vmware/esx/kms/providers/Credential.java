package com.vmware.esx.kms.providers;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service used to set credentials to use for a particular external KMS provider. 
 */
@Deprecated
public interface Credential extends Service, CredentialTypes, CompletionStageService {

    /**
     * Stores the credentials to use with the specified KMS provider.
     * @param provider Provider identifier. 
     * 
     * @param credential Password value to use with provider. 
     */
    @Deprecated
    public SetInvocation set(String provider, char[] credential);

    /**
     * Nothing is sent until invoke is called on the returned invocation, which completes with no
     * value.
     */
    @Deprecated
    public abstract interface SetInvocation extends Invocable<Void> {}

}
