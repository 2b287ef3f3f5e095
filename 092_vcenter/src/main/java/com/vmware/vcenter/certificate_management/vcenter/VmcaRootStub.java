package com.vmware.vcenter.certificate_management.vcenter;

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

import java.net.URI;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Client proxy of the com.vmware.vcenter.certificate_management.vcenter.vmca_root service: packs the arguments into the operation's input structure and
 * sends it through the runtime.
 */
public class VmcaRootStub extends Stub implements VmcaRoot {

    /**
     * typeConverter may be null, which is what the two-argument constructor passes. How a null
     * converter is handled is up to Stub.
     */
    public VmcaRootStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Same identifier as _VAPI_SERVICE_ID and VmcaRootApiInterface. Keep all three in step.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.certificate_management.vcenter.vmca_root"), config);
    }

    public VmcaRootStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    @Override
    public void create(VmcaRootTypes.CreateSpec spec) {
        // The cast selects the InvocationConfig overload. A bare null would be ambiguous with the
        // AsyncCallback overload.
        create(spec, (InvocationConfig) null);
    }

    @Override
    public void create(VmcaRootTypes.CreateSpec spec, InvocationConfig invocationConfig) {
        // The builder is typed by __createInput, so the key passed to addStructField must be the
        // "spec" field declared there.
        StructValueBuilder strBuilder = new StructValueBuilder(VmcaRootDefinitions.__createInput, this.converter);
        strBuilder.addStructField("spec", spec);
        // Blocking call. The error list must mirror the one in
        // VmcaRootApiInterface.CreateApiMethod, so client and server name the same failures.
        invokeMethod(new MethodIdentifier(this.ifaceId, "create"), strBuilder, VmcaRootDefinitions.__createInput,
                VmcaRootDefinitions.__createOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public void create(VmcaRootTypes.CreateSpec spec, AsyncCallback<Void> asyncCallback) {
        // The cast is needed for the same reason as in the blocking overload: a bare null would be
        // ambiguous.
        create(spec, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void create(VmcaRootTypes.CreateSpec spec, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(VmcaRootDefinitions.__createInput, this.converter);
        strBuilder.addStructField("spec", spec);
        // Returns at once. The result or the error is delivered to asyncCallback.
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "create"), strBuilder, VmcaRootDefinitions.__createInput,
                VmcaRootDefinitions.__createOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig, asyncCallback);
    }

}
