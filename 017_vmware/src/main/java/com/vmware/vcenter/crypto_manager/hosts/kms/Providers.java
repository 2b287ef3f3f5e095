package com.vmware.vcenter.crypto_manager.hosts.kms;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * The ``Providers`` interface provides methods to manage key management
 * services (KMS) provider on an ESX host.
 */
public interface Providers extends Service
    , ProvidersTypes
    , CompletionStageService
{

    /**
     * Returns an invocation bound to the given host; no call is made until invoke runs on it, and
     * filterSpec may be chained first.
     */
    public ListInvocation list(
            String host
    );

    /**
     * Returns an invocation that reads one provider on the given host; both identifiers are sent
     * as the "host" and "provider" fields.
     */
    public GetInvocation get(
            String host, 
            String provider
    );

    /**
     * Interface for the {@link #list} method.
     */
    public interface ListInvocation extends Invocable<List<ProvidersTypes.Summary>> {
        /**
         * Specifies the {@link ProvidersTypes.FilterSpec} for this
         * invocation.
         *
         * @param filterSpec the filter criteria.
         * @return the invocation object
         */
        public ListInvocation filterSpec(ProvidersTypes.FilterSpec filterSpec);
    }

    /**
     * Interface for the {@link #get} method.
     */
    public interface GetInvocation extends Invocable<ProvidersTypes.Info> {
    }

}
