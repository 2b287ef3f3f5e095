package com.vmware.cis.data.provider.metadata;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * Implementation behind SchemaApiInterface: get answers the schema of the provider's resource models
 * through asyncContext.
 */
@ProviderFor(SchemaApiInterface.class)
public interface SchemaProvider extends Service, com.vmware.cis.data.provider.metadata.SchemaTypes {
    /**
     * Takes no input. The SchemaInfo, or an error, is delivered through asyncContext.
     */
    public void get(AsyncContext<com.vmware.cis.data.provider.metadata.SchemaTypes.SchemaInfo> asyncContext);
}
