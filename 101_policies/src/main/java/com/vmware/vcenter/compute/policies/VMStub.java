package com.vmware.vcenter.compute.policies;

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
 * Client stub of the com.vmware.vcenter.compute.policies.VM service: each call goes to the given ApiProvider.
 */
public class VMStub extends Stub implements VM {

    /**
     * typeConverter may be null, since the two-argument constructor passes null. Every call is
     * addressed to the interface id given here.
     */
    public VMStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.compute.policies.VM"), config);
    }

    public VMStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    @Override
    public VMTypes.ListResult list() {
        // The cast selects the InvocationConfig overload; without it a bare null would be
        // ambiguous between the two single-argument forms.
        return list((InvocationConfig) null);
    }

    @Override
    public VMTypes.ListResult list(InvocationConfig invocationConfig) {
        // Nothing is added to the builder because list takes no arguments. It only carries the
        // empty input type and the converter.
        StructValueBuilder strBuilder = new StructValueBuilder(VMDefinitions.__listInput, this.converter);
        // Only unauthorized and unauthenticated are declared as errors expected from this call,
        // besides the listResult output.
        return invokeMethod(new MethodIdentifier(this.ifaceId, "list"), strBuilder, VMDefinitions.__listInput,
                VMDefinitions.__listOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }}), invocationConfig);
    }

    @Override
    public void list(AsyncCallback<VMTypes.ListResult> asyncCallback) {
        // The cast picks the overload that takes a callback and a config; null means no per-call
        // configuration is given.
        list(asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void list(AsyncCallback<VMTypes.ListResult> asyncCallback, InvocationConfig invocationConfig) {
        // Uses the same input, output and declared errors as the synchronous form. The result or
        // error goes to asyncCallback instead of being returned.
        StructValueBuilder strBuilder = new StructValueBuilder(VMDefinitions.__listInput, this.converter);
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "list"), strBuilder, VMDefinitions.__listInput,
                VMDefinitions.__listOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }}), invocationConfig, asyncCallback);
    }
}
