package com.vmware.esx.kms;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import java.util.List;

/**
 * Operations of the service {@code com.vmware.esx.kms.providers}, as its stub implements them.
 */
public interface Providers extends Service, ProvidersTypes, CompletionStageService {
    /**
     * Each method returns an invocation object rather than performing the call itself.
     */
    ListInvocation list();
    CreateInvocation create(ProvidersTypes.CreateSpec spec);
    UpdateInvocation update(String provider, ProvidersTypes.UpdateSpec spec);
    DeleteInvocation delete(String provider);
    GetInvocation get(String provider);

    /**
     * Create, delete and update carry no result beyond completion, so their invocations are typed
     * Void.
     */
    interface CreateInvocation extends Invocable<Void> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<ProvidersTypes.Info> {
    }

    interface ListInvocation extends Invocable<List<ProvidersTypes.Summary>> {
    }

    interface UpdateInvocation extends Invocable<Void> {
    }
}
