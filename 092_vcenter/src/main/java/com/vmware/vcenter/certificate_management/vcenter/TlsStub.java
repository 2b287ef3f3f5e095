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
 * Client proxy of the com.vmware.vcenter.certificate_management.vcenter.tls service: packs the arguments into the operation's input structure and
 * sends it through the runtime.
 */
public class TlsStub extends Stub implements Tls {

    /**
     * The interface id is the same string as TlsTypes._VAPI_SERVICE_ID. Every MethodIdentifier
     * below names its operation relative to it.
     */
    public TlsStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.certificate_management.vcenter.tls"), config);
    }

    public TlsStub(ApiProvider provider, StubConfigurationBase config) {
        // Passes a null TypeConverter to the main constructor.
        this(provider, null, config);
    }

    /**
     * The cast on null selects the InvocationConfig overload. A bare null would be ambiguous with
     * the AsyncCallback overload.
     */
    @Override
    public void set(TlsTypes.Spec spec) {
        set(spec, (InvocationConfig) null);
    }

    @Override
    public void set(TlsTypes.Spec spec, InvocationConfig invocationConfig) {
        // The builder is bound to __setInput, so the field name "spec" must match the key declared
        // there.
        StructValueBuilder strBuilder = new StructValueBuilder(TlsDefinitions.__setInput, this.converter);
        strBuilder.addStructField("spec", spec);
        // The list names the standard errors this operation may report. set is the only operation
        // here that lists notFound and alreadyExists.
        invokeMethod(new MethodIdentifier(this.ifaceId, "set"), strBuilder, TlsDefinitions.__setInput,
                TlsDefinitions.__setOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    /**
     * Same ambiguity as the synchronous form: the cast picks the overload that takes a callback
     * and a config.
     */
    @Override
    public void set(TlsTypes.Spec spec, AsyncCallback<Void> asyncCallback) {
        set(spec, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Uses the same input, output and error list as the synchronous set, so an error added to one
     * list must be added to the other. The outcome goes to asyncCallback instead of being
     * returned.
     */
    @Override
    public void set(TlsTypes.Spec spec, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(TlsDefinitions.__setInput, this.converter);
        strBuilder.addStructField("spec", spec);
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "set"), strBuilder, TlsDefinitions.__setInput,
                TlsDefinitions.__setOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig, asyncCallback);
    }

    @Override
    public TlsTypes.Info get() {
        return get((InvocationConfig) null);
    }

    @Override
    public TlsTypes.Info get(InvocationConfig invocationConfig) {
        // No fields are added because the input structure of get is empty.
        StructValueBuilder strBuilder = new StructValueBuilder(TlsDefinitions.__getInput, this.converter);
        // The result is read through __getOutput, which resolves to TlsDefinitions.info, and
        // returned as Info. error, unauthenticated and unauthorized are the errors every operation
        // in this stub lists.
        return invokeMethod(new MethodIdentifier(this.ifaceId, "get"), strBuilder, TlsDefinitions.__getInput,
                TlsDefinitions.__getOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public void get(AsyncCallback<TlsTypes.Info> asyncCallback) {
        get(asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void get(AsyncCallback<TlsTypes.Info> asyncCallback, InvocationConfig invocationConfig) {
        // Empty input, as in the synchronous get. The Info result is delivered to asyncCallback.
        StructValueBuilder strBuilder = new StructValueBuilder(TlsDefinitions.__getInput, this.converter);
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "get"), strBuilder, TlsDefinitions.__getInput,
                TlsDefinitions.__getOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig, asyncCallback);
    }

    @Override
    public void renew(Long duration) {
        renew(duration, (InvocationConfig) null);
    }

    @Override
    public void renew(Long duration, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(TlsDefinitions.__renewInput, this.converter);
        // duration may be null because the input field is optional.
        strBuilder.addStructField("duration", duration);
        // renew is the only operation here that lists unsupported. It shares invalidArgument with
        // replace_vmca_signed.
        invokeMethod(new MethodIdentifier(this.ifaceId, "renew"), strBuilder, TlsDefinitions.__renewInput,
                TlsDefinitions.__renewOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unsupported; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public void renew(Long duration, AsyncCallback<Void> asyncCallback) {
        renew(duration, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void renew(Long duration, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(TlsDefinitions.__renewInput, this.converter);
        // Same optional duration and error list as the synchronous renew. Keep the two in step.
        strBuilder.addStructField("duration", duration);
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "renew"), strBuilder, TlsDefinitions.__renewInput,
                TlsDefinitions.__renewOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unsupported; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig, asyncCallback);
    }

    @Override
    public void replaceVmcaSigned(TlsTypes.ReplaceSpec spec) {
        replaceVmcaSigned(spec, (InvocationConfig) null);
    }

    @Override
    public void replaceVmcaSigned(TlsTypes.ReplaceSpec spec, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(TlsDefinitions.__replaceVmcaSignedInput, this.converter);
        strBuilder.addStructField("spec", spec);
        // The wire name is "replace_vmca_signed", not the Java method name. The synchronous and
        // asynchronous forms must use the same string.
        invokeMethod(new MethodIdentifier(this.ifaceId, "replace_vmca_signed"), strBuilder, TlsDefinitions.__replaceVmcaSignedInput,
                TlsDefinitions.__replaceVmcaSignedOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public void replaceVmcaSigned(TlsTypes.ReplaceSpec spec, AsyncCallback<Void> asyncCallback) {
        replaceVmcaSigned(spec, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void replaceVmcaSigned(TlsTypes.ReplaceSpec spec, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(TlsDefinitions.__replaceVmcaSignedInput, this.converter);
        strBuilder.addStructField("spec", spec);
        // Mirrors the synchronous call: same input, output and four errors, with the outcome
        // delivered to asyncCallback.
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "replace_vmca_signed"), strBuilder, TlsDefinitions.__replaceVmcaSignedInput,
                TlsDefinitions.__replaceVmcaSignedOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig, asyncCallback);
    }

}
