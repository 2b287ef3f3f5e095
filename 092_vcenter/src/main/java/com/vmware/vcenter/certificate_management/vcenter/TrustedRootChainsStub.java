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
 * Client proxy of the com.vmware.vcenter.certificate_management.vcenter.trusted_root_chains service: packs the arguments into the operation's input structure and
 * sends it through the runtime.
 */
public class TrustedRootChainsStub extends Stub implements TrustedRootChains {

    /**
     * The interface id must equal the service id used in TrustedRootChainsDefinitions and
     * _VAPI_SERVICE_ID. Every MethodIdentifier below joins it with an operation name.
     */
    public TrustedRootChainsStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.certificate_management.vcenter.trusted_root_chains"), config);
    }

    /**
     * Same as above, but with no type converter.
     */
    public TrustedRootChainsStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    @Override
    public List<TrustedRootChainsTypes.Summary> list() {
        // The cast selects list(InvocationConfig). A bare null would be ambiguous with
        // list(AsyncCallback).
        return list((InvocationConfig) null);
    }

    @Override
    public List<TrustedRootChainsTypes.Summary> list(InvocationConfig invocationConfig) {
        // The builder and invokeMethod take the same input type. Nothing is added here because
        // __listInput declares no fields.
        StructValueBuilder strBuilder = new StructValueBuilder(TrustedRootChainsDefinitions.__listInput, this.converter);
        // These are the errors this call is declared to report. list, get and delete include
        // notFound, while create lists alreadyExists in its place. Each TypeReference looks up the
        // shared error definition only when resolved.
        return invokeMethod(new MethodIdentifier(this.ifaceId, "list"), strBuilder, TrustedRootChainsDefinitions.__listInput,
                TrustedRootChainsDefinitions.__listOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public void list(AsyncCallback<List<TrustedRootChainsTypes.Summary>> asyncCallback) {
        list(asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void list(AsyncCallback<List<TrustedRootChainsTypes.Summary>> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(TrustedRootChainsDefinitions.__listInput, this.converter);
        // Instead of a return value, the result or one of the listed errors is delivered to
        // asyncCallback.
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "list"), strBuilder, TrustedRootChainsDefinitions.__listInput,
                TrustedRootChainsDefinitions.__listOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig, asyncCallback);
    }

    @Override
    public String create(TrustedRootChainsTypes.CreateSpec spec) {
        return create(spec, (InvocationConfig) null);
    }

    @Override
    public String create(TrustedRootChainsTypes.CreateSpec spec, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(TrustedRootChainsDefinitions.__createInput, this.converter);
        // The key "spec" must match the field declared in __createInput.
        strBuilder.addStructField("spec", spec);
        // Returns the identifier of the created chain, typed by __createOutput.
        return invokeMethod(new MethodIdentifier(this.ifaceId, "create"), strBuilder, TrustedRootChainsDefinitions.__createInput,
                TrustedRootChainsDefinitions.__createOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public void create(TrustedRootChainsTypes.CreateSpec spec, AsyncCallback<String> asyncCallback) {
        // The cast selects the InvocationConfig overload, as in the other delegating methods.
        create(spec, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void create(TrustedRootChainsTypes.CreateSpec spec, AsyncCallback<String> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(TrustedRootChainsDefinitions.__createInput, this.converter);
        strBuilder.addStructField("spec", spec);
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "create"), strBuilder, TrustedRootChainsDefinitions.__createInput,
                TrustedRootChainsDefinitions.__createOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig, asyncCallback);
    }

    @Override
    public TrustedRootChainsTypes.Info get(String chain) {
        return get(chain, (InvocationConfig) null);
    }

    @Override
    public TrustedRootChainsTypes.Info get(String chain, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(TrustedRootChainsDefinitions.__getInput, this.converter);
        // "chain" must match the field name in __getInput. __deleteInput declares the same key.
        strBuilder.addStructField("chain", chain);
        return invokeMethod(new MethodIdentifier(this.ifaceId, "get"), strBuilder, TrustedRootChainsDefinitions.__getInput,
                TrustedRootChainsDefinitions.__getOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public void get(String chain, AsyncCallback<TrustedRootChainsTypes.Info> asyncCallback) {
        get(chain, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void get(String chain, AsyncCallback<TrustedRootChainsTypes.Info> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(TrustedRootChainsDefinitions.__getInput, this.converter);
        strBuilder.addStructField("chain", chain);
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "get"), strBuilder, TrustedRootChainsDefinitions.__getInput,
                TrustedRootChainsDefinitions.__getOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig, asyncCallback);
    }

    @Override
    public void delete(String chain) {
        // Delegates with a null config, like every overload that takes none.
        delete(chain, (InvocationConfig) null);
    }

    @Override
    public void delete(String chain, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(TrustedRootChainsDefinitions.__deleteInput, this.converter);
        strBuilder.addStructField("chain", chain);
        // __deleteOutput is void, so the call's result is not returned.
        invokeMethod(new MethodIdentifier(this.ifaceId, "delete"), strBuilder, TrustedRootChainsDefinitions.__deleteInput,
                TrustedRootChainsDefinitions.__deleteOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public void delete(String chain, AsyncCallback<Void> asyncCallback) {
        delete(chain, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void delete(String chain, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(TrustedRootChainsDefinitions.__deleteInput, this.converter);
        strBuilder.addStructField("chain", chain);
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "delete"), strBuilder, TrustedRootChainsDefinitions.__deleteInput,
                TrustedRootChainsDefinitions.__deleteOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig, asyncCallback);
    }

}
