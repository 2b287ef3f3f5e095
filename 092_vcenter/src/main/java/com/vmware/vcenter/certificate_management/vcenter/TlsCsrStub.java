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
 * Client proxy of the com.vmware.vcenter.certificate_management.vcenter.tls_csr service: packs the arguments into the operation's input structure and
 * sends it through the runtime.
 */
public class TlsCsrStub extends Stub implements TlsCsr {

    public TlsCsrStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface identifier must equal the one TlsCsrApiInterface registers under, or calls
        // will not reach that provider.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.certificate_management.vcenter.tls_csr"), config);
    }

    public TlsCsrStub(ApiProvider provider, StubConfigurationBase config) {
        // Passes null as the type converter to the three-argument constructor.
        this(provider, null, config);
    }

    @Override
    public TlsCsrTypes.Info create(TlsCsrTypes.Spec spec) {
        // The cast is required, because a bare null would match both the InvocationConfig and the
        // AsyncCallback overloads.
        return create(spec, (InvocationConfig) null);
    }

    @Override
    public TlsCsrTypes.Info create(TlsCsrTypes.Spec spec, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(TlsCsrDefinitions.__createInput, this.converter);
        // "spec" must match the field name declared in __createInput.
        strBuilder.addStructField("spec", spec);
        // Blocks until the result arrives. The declared error types mirror those registered in
        // TlsCsrApiInterface for the same operation.
        return invokeMethod(new MethodIdentifier(this.ifaceId, "create"), strBuilder, TlsCsrDefinitions.__createInput,
                TlsCsrDefinitions.__createOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public void create(TlsCsrTypes.Spec spec, AsyncCallback<TlsCsrTypes.Info> asyncCallback) {
        // Sends with no invocation config.
        create(spec, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void create(TlsCsrTypes.Spec spec, AsyncCallback<TlsCsrTypes.Info> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(TlsCsrDefinitions.__createInput, this.converter);
        strBuilder.addStructField("spec", spec);
        // Returns without waiting; the Info or the error is delivered to asyncCallback.
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "create"), strBuilder, TlsCsrDefinitions.__createInput,
                TlsCsrDefinitions.__createOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig, asyncCallback);
    }

}
