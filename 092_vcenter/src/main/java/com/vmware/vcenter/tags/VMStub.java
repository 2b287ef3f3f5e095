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
 * Client stub of the com.vmware.vcenter.tags.VM service: each call goes to the given ApiProvider.
 */
public class VMStub extends Stub implements VM {

    /**
     * The identifier must equal VMTypes._VAPI_SERVICE_ID and the name the provider dispatches on.
     * The list method identifier is built from it.
     */
    public VMStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.tags.VM"), config);
    }

    /**
     * Same as the three-argument constructor, but with no type converter given.
     */
    public VMStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    @Override
    public VMTypes.ListResult list(VMTypes.FilterSpec filter) {
        // The cast picks the InvocationConfig overload. A bare null would be ambiguous with the
        // AsyncCallback overload.
        return list(filter, (InvocationConfig) null);
    }

    @Override
    public VMTypes.ListResult list(VMTypes.FilterSpec filter, InvocationConfig invocationConfig) {
        // The "filter" field name must match the one declared in VMDefinitions.__listInput. Since
        // that field is optional, a null filter is accepted.
        StructValueBuilder strBuilder = new StructValueBuilder(VMDefinitions.__listInput, this.converter);
        strBuilder.addStructField("filter", filter);
        // Declares unauthorized as the only error type for list, resolved lazily from the standard
        // error definitions.
        return invokeMethod(new MethodIdentifier(this.ifaceId, "list"), strBuilder, VMDefinitions.__listInput,
                VMDefinitions.__listOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public void list(VMTypes.FilterSpec filter, AsyncCallback<VMTypes.ListResult> asyncCallback) {
        // Passes no per-call configuration.
        list(filter, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void list(VMTypes.FilterSpec filter, AsyncCallback<VMTypes.ListResult> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(VMDefinitions.__listInput, this.converter);
        strBuilder.addStructField("filter", filter);
        // Sends the same request as the blocking list. The outcome is delivered to asyncCallback,
        // and the method itself returns nothing.
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "list"), strBuilder, VMDefinitions.__listInput,
                VMDefinitions.__listOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig, asyncCallback);
    }
}
