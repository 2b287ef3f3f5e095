package com.vmware.vcenter.tags;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;
import java.util.Arrays;

/**
 * Client stub of the com.vmware.vcenter.tags.host service: each call goes to the given ApiProvider.
 */
public class HostStub extends Stub implements Host {

    /**
     * The interface identifier must match the service name the provider dispatches on. Every
     * MethodIdentifier below is built from it.
     */
    public HostStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.tags.host"), config);
    }

    /**
     * Same as the three-argument constructor, but with no type converter given.
     */
    public HostStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    @Override
    public HostTypes.ListResult list(HostTypes.FilterSpec filter) {
        // The cast is required. A bare null would match both two-argument overloads, the
        // InvocationConfig one and the AsyncCallback one, and would not compile.
        return list(filter, (InvocationConfig) null);
    }

    @Override
    public HostTypes.ListResult list(HostTypes.FilterSpec filter, InvocationConfig invocationConfig) {
        // The field name "filter" must match the input field declared for the list operation.
        StructValueBuilder strBuilder = new StructValueBuilder(HostDefinitions.__listInput, this.converter);
        strBuilder.addStructField("filter", filter);
        // The only error type declared for this operation is unauthorized. The reference is looked
        // up only when it is resolved.
        return invokeMethod(new MethodIdentifier(this.ifaceId, "list"), strBuilder, HostDefinitions.__listInput,
                HostDefinitions.__listOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public void list(HostTypes.FilterSpec filter, AsyncCallback<HostTypes.ListResult> asyncCallback) {
        // Passes no per-call configuration.
        list(filter, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void list(HostTypes.FilterSpec filter, AsyncCallback<HostTypes.ListResult> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(HostDefinitions.__listInput, this.converter);
        strBuilder.addStructField("filter", filter);
        // Sends the same request as the blocking list. The result or error goes to asyncCallback
        // instead of being returned.
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "list"), strBuilder, HostDefinitions.__listInput,
                HostDefinitions.__listOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig, asyncCallback);
    }
}
