package com.vmware.vcenter.identity;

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
 * Client proxy of the com.vmware.vcenter.identity.providers service: packs the arguments into the operation's input structure and
 * sends it through the runtime.
 */
public class ProvidersStub extends Stub implements Providers {

    /**
     * Binds the stub to the interface identifier com.vmware.vcenter.identity.providers. Every
     * MethodIdentifier below is built from this ifaceId, so the string must equal the one
     * ProvidersApiInterface passes to its super constructor.
     */
    public ProvidersStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.identity.providers"), config);
    }

    /**
     * Passes a null TypeConverter, which leaves the choice of converter to Stub.
     */
    public ProvidersStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Blocking list with no per-call settings. The null is cast to InvocationConfig because
     * list(AsyncCallback) also takes one reference argument, and a bare null would be ambiguous.
     */
    @Override
    public List<ProvidersTypes.Summary> list() {
        return list((InvocationConfig) null);
    }

    /**
     * The list input structure has no fields, so the builder goes out empty. The error list
     * (error, unauthenticated, unauthorized) matches the one ListApiMethod declares on the server;
     * change both together.
     */
    @Override
    public List<ProvidersTypes.Summary> list(InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ProvidersDefinitions.__listInput, this.converter);
        return invokeMethod(new MethodIdentifier(this.ifaceId, "list"), strBuilder, ProvidersDefinitions.__listInput,
                ProvidersDefinitions.__listOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    /**
     * Callback form: nothing is returned, and the result or error goes to asyncCallback. The cast
     * selects the InvocationConfig overload.
     */
    @Override
    public void list(AsyncCallback<List<ProvidersTypes.Summary>> asyncCallback) {
        list(asyncCallback, (InvocationConfig) null);
    }

    /**
     * Same input and error list as the blocking form, sent through invokeMethodAsync with the
     * callback last.
     */
    @Override
    public void list(AsyncCallback<List<ProvidersTypes.Summary>> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ProvidersDefinitions.__listInput, this.converter);
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "list"), strBuilder, ProvidersDefinitions.__listInput,
                ProvidersDefinitions.__listOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig, asyncCallback);
    }

    @Override
    public ProvidersTypes.Info get(String provider) {
        return get(provider, (InvocationConfig) null);
    }

    /**
     * "provider" must equal the key in ProvidersDefinitions.__getInput, where it is an IdType of
     * com.vmware.vcenter.identity.Providers. Compared with list, the error list adds notFound.
     */
    @Override
    public ProvidersTypes.Info get(String provider, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ProvidersDefinitions.__getInput, this.converter);
        strBuilder.addStructField("provider", provider);
        return invokeMethod(new MethodIdentifier(this.ifaceId, "get"), strBuilder, ProvidersDefinitions.__getInput,
                ProvidersDefinitions.__getOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public void get(String provider, AsyncCallback<ProvidersTypes.Info> asyncCallback) {
        get(provider, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Same field and error list as the blocking get. Only the delivery of the result differs.
     */
    @Override
    public void get(String provider, AsyncCallback<ProvidersTypes.Info> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ProvidersDefinitions.__getInput, this.converter);
        strBuilder.addStructField("provider", provider);
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "get"), strBuilder, ProvidersDefinitions.__getInput,
                ProvidersDefinitions.__getOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig, asyncCallback);
    }

    @Override
    public String create(ProvidersTypes.CreateSpec spec) {
        return create(spec, (InvocationConfig) null);
    }

    /**
     * The result is a String because __createOutput is an IdType: it is the identifier of the new
     * provider. The errors are invalidArgument and alreadyExists instead of notFound.
     */
    @Override
    public String create(ProvidersTypes.CreateSpec spec, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ProvidersDefinitions.__createInput, this.converter);
        strBuilder.addStructField("spec", spec);
        return invokeMethod(new MethodIdentifier(this.ifaceId, "create"), strBuilder, ProvidersDefinitions.__createInput,
                ProvidersDefinitions.__createOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public void create(ProvidersTypes.CreateSpec spec, AsyncCallback<String> asyncCallback) {
        create(spec, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Mirrors the blocking create. The new identifier reaches asyncCallback as a String.
     */
    @Override
    public void create(ProvidersTypes.CreateSpec spec, AsyncCallback<String> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ProvidersDefinitions.__createInput, this.converter);
        strBuilder.addStructField("spec", spec);
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "create"), strBuilder, ProvidersDefinitions.__createInput,
                ProvidersDefinitions.__createOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig, asyncCallback);
    }

    @Override
    public void update(String provider, ProvidersTypes.UpdateSpec spec) {
        update(provider, spec, (InvocationConfig) null);
    }

    /**
     * Both fields are set by the names used in __updateInput. __updateOutput is a VoidType, so the
     * result of invokeMethod is not used.
     */
    @Override
    public void update(String provider, ProvidersTypes.UpdateSpec spec, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ProvidersDefinitions.__updateInput, this.converter);
        strBuilder.addStructField("provider", provider);
        strBuilder.addStructField("spec", spec);
        invokeMethod(new MethodIdentifier(this.ifaceId, "update"), strBuilder, ProvidersDefinitions.__updateInput,
                ProvidersDefinitions.__updateOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public void update(String provider, ProvidersTypes.UpdateSpec spec, AsyncCallback<Void> asyncCallback) {
        update(provider, spec, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Same fields and error list as the blocking update. asyncCallback completes with Void.
     */
    @Override
    public void update(String provider, ProvidersTypes.UpdateSpec spec, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ProvidersDefinitions.__updateInput, this.converter);
        strBuilder.addStructField("provider", provider);
        strBuilder.addStructField("spec", spec);
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "update"), strBuilder, ProvidersDefinitions.__updateInput,
                ProvidersDefinitions.__updateOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig, asyncCallback);
    }

    @Override
    public void delete(String provider) {
        delete(provider, (InvocationConfig) null);
    }

    /**
     * Delete declares the same errors as get: error, notFound, unauthenticated and unauthorized.
     */
    @Override
    public void delete(String provider, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ProvidersDefinitions.__deleteInput, this.converter);
        strBuilder.addStructField("provider", provider);
        invokeMethod(new MethodIdentifier(this.ifaceId, "delete"), strBuilder, ProvidersDefinitions.__deleteInput,
                ProvidersDefinitions.__deleteOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public void delete(String provider, AsyncCallback<Void> asyncCallback) {
        delete(provider, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Asynchronous delete with the same single "provider" field.
     */
    @Override
    public void delete(String provider, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ProvidersDefinitions.__deleteInput, this.converter);
        strBuilder.addStructField("provider", provider);
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "delete"), strBuilder, ProvidersDefinitions.__deleteInput,
                ProvidersDefinitions.__deleteOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig, asyncCallback);
    }

    @Override
    public ProvidersTypes.Oauth2ClientInfo createClient(ProvidersTypes.Oauth2ClientCreateSpec spec) {
        return createClient(spec, (InvocationConfig) null);
    }

    /**
     * The wire name is "create_client", not the Java method name. It must equal the name
     * CreateClientApiMethod registers, or the server finds no such method.
     */
    @Override
    public ProvidersTypes.Oauth2ClientInfo createClient(ProvidersTypes.Oauth2ClientCreateSpec spec, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ProvidersDefinitions.__createClientInput, this.converter);
        strBuilder.addStructField("spec", spec);
        return invokeMethod(new MethodIdentifier(this.ifaceId, "create_client"), strBuilder, ProvidersDefinitions.__createClientInput,
                ProvidersDefinitions.__createClientOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public void createClient(ProvidersTypes.Oauth2ClientCreateSpec spec, AsyncCallback<ProvidersTypes.Oauth2ClientInfo> asyncCallback) {
        createClient(spec, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Same name, field and errors as the blocking createClient. The Oauth2ClientInfo reaches
     * asyncCallback.
     */
    @Override
    public void createClient(ProvidersTypes.Oauth2ClientCreateSpec spec, AsyncCallback<ProvidersTypes.Oauth2ClientInfo> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ProvidersDefinitions.__createClientInput, this.converter);
        strBuilder.addStructField("spec", spec);
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "create_client"), strBuilder, ProvidersDefinitions.__createClientInput,
                ProvidersDefinitions.__createClientOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig, asyncCallback);
    }

    @Override
    public void updateClient(String clientId, ProvidersTypes.Oauth2ClientUpdateSpec spec) {
        updateClient(clientId, spec, (InvocationConfig) null);
    }

    /**
     * The parameter clientId is sent under the key "client_id", which __updateClientInput types as
     * a plain StringType, not an IdType.
     */
    @Override
    public void updateClient(String clientId, ProvidersTypes.Oauth2ClientUpdateSpec spec, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ProvidersDefinitions.__updateClientInput, this.converter);
        strBuilder.addStructField("client_id", clientId);
        strBuilder.addStructField("spec", spec);
        invokeMethod(new MethodIdentifier(this.ifaceId, "update_client"), strBuilder, ProvidersDefinitions.__updateClientInput,
                ProvidersDefinitions.__updateClientOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public void updateClient(String clientId, ProvidersTypes.Oauth2ClientUpdateSpec spec, AsyncCallback<Void> asyncCallback) {
        updateClient(clientId, spec, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Same keys and error list as the blocking updateClient.
     */
    @Override
    public void updateClient(String clientId, ProvidersTypes.Oauth2ClientUpdateSpec spec, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ProvidersDefinitions.__updateClientInput, this.converter);
        strBuilder.addStructField("client_id", clientId);
        strBuilder.addStructField("spec", spec);
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "update_client"), strBuilder, ProvidersDefinitions.__updateClientInput,
                ProvidersDefinitions.__updateClientOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig, asyncCallback);
    }

    @Override
    public ProvidersTypes.ReplaceResult replace(ProvidersTypes.ReplaceSpec spec) {
        return replace(spec, (InvocationConfig) null);
    }

    /**
     * The input and output come from ProvidersDefinitions.__replaceInput and __replaceOutput; the
     * result is a ReplaceResult. The errors are invalidArgument, unauthenticated and unauthorized,
     * with no notFound.
     */
    @Override
    public ProvidersTypes.ReplaceResult replace(ProvidersTypes.ReplaceSpec spec, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ProvidersDefinitions.__replaceInput, this.converter);
        strBuilder.addStructField("spec", spec);
        return invokeMethod(new MethodIdentifier(this.ifaceId, "replace"), strBuilder, ProvidersDefinitions.__replaceInput,
                ProvidersDefinitions.__replaceOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public void replace(ProvidersTypes.ReplaceSpec spec, AsyncCallback<ProvidersTypes.ReplaceResult> asyncCallback) {
        replace(spec, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Asynchronous replace with the same "spec" field and error list.
     */
    @Override
    public void replace(ProvidersTypes.ReplaceSpec spec, AsyncCallback<ProvidersTypes.ReplaceResult> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ProvidersDefinitions.__replaceInput, this.converter);
        strBuilder.addStructField("spec", spec);
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "replace"), strBuilder, ProvidersDefinitions.__replaceInput,
                ProvidersDefinitions.__replaceOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig, asyncCallback);
    }

}
