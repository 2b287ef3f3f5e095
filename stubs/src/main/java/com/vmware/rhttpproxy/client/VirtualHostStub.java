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
 * Client stub for {@link VirtualHost}: each operation is sent through the API provider.
 */
public class VirtualHostStub extends Stub implements VirtualHost {
    public VirtualHostStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.rhttpproxy.client.virtual_host"), config);
    }

    public VirtualHostStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    public void add(String name, String listener, com.vmware.rhttpproxy.client.model.ConnectionSourceType connectionSourceType, com.vmware.rhttpproxy.client.model.VirtualHostInfo virtualHostInfo, boolean overwrite, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(VirtualHostDefinitions.__addInput, this.converter);
        strBuilder.addStructField("name", name);
        strBuilder.addStructField("listener", listener);
        strBuilder.addStructField("connection_source_type", connectionSourceType);
        strBuilder.addStructField("virtual_host_info", virtualHostInfo);
        strBuilder.addStructField("overwrite", overwrite);
        MethodIdentifier methodId = new MethodIdentifier(this.ifaceId, "add");
        this.invokeMethod(methodId, strBuilder, VirtualHostDefinitions.__addInput, VirtualHostDefinitions.__addOutput,
                null, invocationConfig);
    }
}
