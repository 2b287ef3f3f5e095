// Stand-in for the reverse proxy configuration REST client (com.vmware.rhttpproxy.client): a service of its API,
// in the generated form of the API bindings, with the operations its callers use.
package com.vmware.rhttpproxy.client;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

/**
 * Client stub for {@link Listener}: each operation is sent through the API provider.
 */
public class ListenerStub extends Stub implements Listener {
    public ListenerStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.rhttpproxy.client.listener"), config);
    }

    public ListenerStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    public com.vmware.rhttpproxy.client.model.ListenerInfoList getAll(InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ListenerDefinitions.__getAllInput, this.converter);
        MethodIdentifier methodId = new MethodIdentifier(this.ifaceId, "get_all");
        return this.invokeMethod(methodId, strBuilder, ListenerDefinitions.__getAllInput, ListenerDefinitions.__getAllOutput,
                null, invocationConfig);
    }
}
