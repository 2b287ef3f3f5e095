package com.vmware.cis.data.provider;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * Implementation behind ResourceModelApiInterface: query answers the instances of one resource model
 * through asyncContext, or reports an error through it.
 */
@ProviderFor(ResourceModelApiInterface.class)
public interface ResourceModelProvider extends Service, com.vmware.cis.data.provider.ResourceModelTypes {
    /**
     * The result or the error goes to asyncContext rather than a return value, so the reply may be
     * delivered after this method returns.
     */
    public void query(
            com.vmware.cis.data.provider.ResourceModelTypes.QuerySpec querySpec,
            AsyncContext<com.vmware.cis.data.provider.ResourceModelTypes.ResultSet> asyncContext);
}
