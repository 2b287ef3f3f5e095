package com.vmware.vcenter.identity.provider;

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
 * Client proxy of the com.vmware.vcenter.identity.provider.key_set service: packs the arguments into the operation's input structure and
 * sends it through the runtime.
 */
public class KeySetStub extends Stub implements KeySet {

    /**
     * Every call this stub makes names an operation under this interface identifier, as "get" or
     * "set".
     */
    public KeySetStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.identity.provider.key_set"), config);
    }

    /**
     * For callers without their own TypeConverter; null is passed in its place.
     */
    public KeySetStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    @Override
    public KeySetTypes.Info get(String provider) {
        // The cast selects the InvocationConfig overload; a bare null would be ambiguous against
        // the AsyncCallback overload and fail to compile.
        return get(provider, (InvocationConfig) null);
    }

    @Override
    public KeySetTypes.Info get(String provider, InvocationConfig invocationConfig) {
        // Field names added here must match those declared in KeySetDefinitions.__getInput, which
        // holds only "provider".
        StructValueBuilder strBuilder = new StructValueBuilder(KeySetDefinitions.__getInput, this.converter);
        strBuilder.addStructField("provider", provider);
        // The error structures get is declared to report: error, notFound, unauthenticated and
        // unauthorized, each resolved lazily through TypeReference.
        return invokeMethod(new MethodIdentifier(this.ifaceId, "get"), strBuilder, KeySetDefinitions.__getInput,
                KeySetDefinitions.__getOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public void get(String provider, AsyncCallback<KeySetTypes.Info> asyncCallback) {
        get(provider, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void get(String provider, AsyncCallback<KeySetTypes.Info> asyncCallback, InvocationConfig invocationConfig) {
        // Same input as the blocking form; the result or error goes to asyncCallback instead of
        // being returned.
        StructValueBuilder strBuilder = new StructValueBuilder(KeySetDefinitions.__getInput, this.converter);
        strBuilder.addStructField("provider", provider);
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "get"), strBuilder, KeySetDefinitions.__getInput,
                KeySetDefinitions.__getOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig, asyncCallback);
    }

    /**
     * The cast is needed for the same overload reason as in get.
     */
    @Override
    public void set(String provider, KeySetTypes.SetSpec spec) {
        set(provider, spec, (InvocationConfig) null);
    }

    @Override
    public void set(String provider, KeySetTypes.SetSpec spec, InvocationConfig invocationConfig) {
        // Fields follow the order declared in __setInput: provider, then spec.
        StructValueBuilder strBuilder = new StructValueBuilder(KeySetDefinitions.__setInput, this.converter);
        strBuilder.addStructField("provider", provider);
        strBuilder.addStructField("spec", spec);
        // Same error list as get, plus invalidArgument.
        invokeMethod(new MethodIdentifier(this.ifaceId, "set"), strBuilder, KeySetDefinitions.__setInput,
                KeySetDefinitions.__setOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public void set(String provider, KeySetTypes.SetSpec spec, AsyncCallback<Void> asyncCallback) {
        set(provider, spec, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Asynchronous set: completion, carrying no value, or the error reaches asyncCallback.
     */
    @Override
    public void set(String provider, KeySetTypes.SetSpec spec, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(KeySetDefinitions.__setInput, this.converter);
        strBuilder.addStructField("provider", provider);
        strBuilder.addStructField("spec", spec);
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "set"), strBuilder, KeySetDefinitions.__setInput,
                KeySetDefinitions.__setOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig, asyncCallback);
    }

}
