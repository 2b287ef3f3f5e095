package com.vmware.vcenter.identity;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Server-side interface of the com.vmware.vcenter.identity.providers service: each operation completes the AsyncContext it
 * receives with its result or error.
 */
@ProviderFor(ProvidersApiInterface.class)
public interface ProvidersProvider extends Service, ProvidersTypes {

    /**
     * Every operation reports its result or error by completing asyncContext, not by returning a
     * value. ProvidersApiInterface supplies that context.
     */
    public void list(AsyncContext<List<ProvidersTypes.Summary>> asyncContext);

    public void get(String provider, AsyncContext<ProvidersTypes.Info> asyncContext);

    /**
     * The context completes with the new provider's identifier, a String matching the IdType in
     * __createOutput.
     */
    public void create(ProvidersTypes.CreateSpec spec, AsyncContext<String> asyncContext);

    public void update(String provider, ProvidersTypes.UpdateSpec spec, AsyncContext<Void> asyncContext);

    public void delete(String provider, AsyncContext<Void> asyncContext);

    public void createClient(ProvidersTypes.Oauth2ClientCreateSpec spec, AsyncContext<ProvidersTypes.Oauth2ClientInfo> asyncContext);

    /**
     * clientId arrives from the "client_id" field of the operation input.
     */
    public void updateClient(String clientId, ProvidersTypes.Oauth2ClientUpdateSpec spec, AsyncContext<Void> asyncContext);

}
