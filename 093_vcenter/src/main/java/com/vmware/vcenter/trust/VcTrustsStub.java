package com.vmware.vcenter.trust;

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
 * Client proxy of the com.vmware.vcenter.trust.vc_trusts service: packs the arguments into the operation's input structure and
 * sends it through the runtime.
 */
public class VcTrustsStub extends Stub implements VcTrusts {

    /**
     * This identifier must be the same as the one VcTrustsApiInterface registers under.
     */
    public VcTrustsStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.trust.vc_trusts"), config);
    }

    public VcTrustsStub(ApiProvider provider, StubConfigurationBase config) {
        // Passes no type converter to the base class.
        this(provider, null, config);
    }

    @Override
    public List<VcTrustsTypes.Summary> list() {
        // The cast is needed because list(null) would be ambiguous between the InvocationConfig
        // and AsyncCallback overloads.
        return list((InvocationConfig) null);
    }

    @Override
    public List<VcTrustsTypes.Summary> list(InvocationConfig invocationConfig) {
        // list adds no fields, so the builder sends an empty input structure.
        StructValueBuilder strBuilder = new StructValueBuilder(VcTrustsDefinitions.__listInput, this.converter);
        // The declared errors (error, unauthenticated, unauthorized) must agree with the server's
        // list for "list".
        return invokeMethod(new MethodIdentifier(this.ifaceId, "list"), strBuilder, VcTrustsDefinitions.__listInput,
                VcTrustsDefinitions.__listOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public void list(AsyncCallback<List<VcTrustsTypes.Summary>> asyncCallback) {
        // A null InvocationConfig is passed, the same as in the blocking form.
        list(asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void list(AsyncCallback<List<VcTrustsTypes.Summary>> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(VcTrustsDefinitions.__listInput, this.converter);
        // Returns nothing. The outcome, result or error, is reported to asyncCallback.
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "list"), strBuilder, VcTrustsDefinitions.__listInput,
                VcTrustsDefinitions.__listOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig, asyncCallback);
    }

    @Override
    public void create(VcTrustsTypes.CreateSpec spec) {
        // The cast chooses the InvocationConfig overload; without it, create(spec, null) would be
        // ambiguous.
        create(spec, (InvocationConfig) null);
    }

    @Override
    public void create(VcTrustsTypes.CreateSpec spec, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(VcTrustsDefinitions.__createInput, this.converter);
        // Written under "spec", the field name declared in __createInputInit.
        strBuilder.addStructField("spec", spec);
        // create adds alreadyExists and invalidArgument to the common errors.
        invokeMethod(new MethodIdentifier(this.ifaceId, "create"), strBuilder, VcTrustsDefinitions.__createInput,
                VcTrustsDefinitions.__createOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public void create(VcTrustsTypes.CreateSpec spec, AsyncCallback<Void> asyncCallback) {
        create(spec, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void create(VcTrustsTypes.CreateSpec spec, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(VcTrustsDefinitions.__createInput, this.converter);
        strBuilder.addStructField("spec", spec);
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "create"), strBuilder, VcTrustsDefinitions.__createInput,
                VcTrustsDefinitions.__createOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig, asyncCallback);
    }

    @Override
    public VcTrustsTypes.Info get(String domain) {
        // The cast avoids ambiguity with get(String, AsyncCallback).
        return get(domain, (InvocationConfig) null);
    }

    @Override
    public VcTrustsTypes.Info get(String domain, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(VcTrustsDefinitions.__getInput, this.converter);
        // Stored under "domain", the key GetApiMethod reads.
        strBuilder.addStructField("domain", domain);
        // get declares notFound in place of create's alreadyExists and invalidArgument.
        return invokeMethod(new MethodIdentifier(this.ifaceId, "get"), strBuilder, VcTrustsDefinitions.__getInput,
                VcTrustsDefinitions.__getOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public void get(String domain, AsyncCallback<VcTrustsTypes.Info> asyncCallback) {
        get(domain, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Same input and errors as the blocking get; the Info result goes to asyncCallback.
     */
    @Override
    public void get(String domain, AsyncCallback<VcTrustsTypes.Info> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(VcTrustsDefinitions.__getInput, this.converter);
        strBuilder.addStructField("domain", domain);
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "get"), strBuilder, VcTrustsDefinitions.__getInput,
                VcTrustsDefinitions.__getOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig, asyncCallback);
    }

    @Override
    public void delete(String domain) {
        // Cast for overload resolution, as in get.
        delete(domain, (InvocationConfig) null);
    }

    @Override
    public void delete(String domain, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(VcTrustsDefinitions.__deleteInput, this.converter);
        strBuilder.addStructField("domain", domain);
        // delete declares the same errors as get.
        invokeMethod(new MethodIdentifier(this.ifaceId, "delete"), strBuilder, VcTrustsDefinitions.__deleteInput,
                VcTrustsDefinitions.__deleteOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public void delete(String domain, AsyncCallback<Void> asyncCallback) {
        delete(domain, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void delete(String domain, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(VcTrustsDefinitions.__deleteInput, this.converter);
        strBuilder.addStructField("domain", domain);
        // Same input and errors as the blocking delete; the outcome goes to asyncCallback.
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "delete"), strBuilder, VcTrustsDefinitions.__deleteInput,
                VcTrustsDefinitions.__deleteOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig, asyncCallback);
    }

    @Override
    public void update(String domain, VcTrustsTypes.UpdateSpec spec) {
        // Cast for overload resolution, as in create.
        update(domain, spec, (InvocationConfig) null);
    }

    @Override
    public void update(String domain, VcTrustsTypes.UpdateSpec spec, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(VcTrustsDefinitions.__updateInput, this.converter);
        // Both fields must be added. The server reads "domain" and "spec" from this one structure.
        strBuilder.addStructField("domain", domain);
        strBuilder.addStructField("spec", spec);
        // update is the only operation that declares both notFound and invalidArgument.
        invokeMethod(new MethodIdentifier(this.ifaceId, "update"), strBuilder, VcTrustsDefinitions.__updateInput,
                VcTrustsDefinitions.__updateOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public void update(String domain, VcTrustsTypes.UpdateSpec spec, AsyncCallback<Void> asyncCallback) {
        update(domain, spec, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void update(String domain, VcTrustsTypes.UpdateSpec spec, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        // Same input and errors as the blocking update; the outcome goes to asyncCallback.
        StructValueBuilder strBuilder = new StructValueBuilder(VcTrustsDefinitions.__updateInput, this.converter);
        strBuilder.addStructField("domain", domain);
        strBuilder.addStructField("spec", spec);
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "update"), strBuilder, VcTrustsDefinitions.__updateInput,
                VcTrustsDefinitions.__updateOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig, asyncCallback);
    }

}
