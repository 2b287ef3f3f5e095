/*
 * Declares a deprecated service whose operations each return an invocation object instead of a
 * result. get takes a provider and an optional spec through a chained setter, set takes a provider
 * and spec, and create takes a provider.
 */
package com.vmware.esx.kms.providers.client_certificate;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

@Deprecated
public interface Csr extends Service, CsrTypes, CompletionStageService {

    @Deprecated
    Csr.GetInvocation get(String provider);

    @Deprecated
    public interface GetInvocation extends Invocable<CsrTypes.Info> {

        @Deprecated
        GetInvocation spec(CsrTypes.GetSpec s);

    }

    @Deprecated
    Csr.SetInvocation set(String provider, SetSpec spec);

    @Deprecated
    public interface SetInvocation extends Invocable<Void> {

    }

    @Deprecated
    CreateInvocation create(String provider);

    @Deprecated
    public interface CreateInvocation extends Invocable<CsrTypes.Info> {

    }

}
