/*
 * Client-side implementation of the Namespaces interface that turns each Java call into a remote
 * method invocation through the inherited Stub machinery. Each operation has four overloads: the
 * overloads without an InvocationConfig pass a null config to their full counterpart, which does
 * the real work. A full overload builds a StructValueBuilder from the matching
 * NamespacesDefinitions input type and adds each argument as a named field. It then hands the
 * builder, the input and output definitions, the operation name under the interface id and the
 * operation's error structures to invokeMethod or invokeMethodAsync. The converter and ifaceId
 * fields used by every call come from the Stub base class, set through the constructor.
 */
package com.vmware.vcenter.settings;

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
import java.util.List;

/**
 * The <code>com.vmware.vcenter.settings.namespaces</code> interface provides
 * methods to manage Namespace Settings.
 */
public class NamespacesStub extends Stub implements Namespaces {

    /**
     * Fixes the interface id to "com.vmware.vcenter.settings.namespaces", so every
     * MethodIdentifier built below is scoped to it; the operation names "list", "get", "create",
     * "delete" and "update" are joined to this id.
     */
    public NamespacesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.settings.namespaces"), config);
    }

    /**
     * Same as the first constructor but with null passed as the TypeConverter; the other two
     * arguments go through unchanged.
     */
    public NamespacesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * The cast to InvocationConfig is needed because a bare null would be ambiguous between
     * list(InvocationConfig) and list(AsyncCallback).
     */
    @Override
    public List<Info> list() {
        return this.list((InvocationConfig)null);
    }

    /**
     * list takes no arguments, so the builder is created from __listInput but no field is ever
     * added to it.
     */
    public List<Info> list(InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(NamespacesDefinitions.__listInput, converter);
        List<Info> result = null;
        // The raw invocation result is cast to List<Info>; the cast is unchecked, so its
        // correctness rests on __listOutput describing a list of Info. The error list names the
        // unauthorized and generic error structures, the same two the interface documents.
        result = (List<Info>) invokeMethod(new MethodIdentifier(ifaceId, "list"), strBuilder,
            NamespacesDefinitions.__listInput, NamespacesDefinitions.__listOutput,
            Arrays.asList(new Type[] {
                    new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
                    new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }}
                    }), invocationConfig);
        return result;
    }

    /**
     * Casting null picks the callback-plus-config overload rather than another two-argument form.
     */
    @Override
    public void list(AsyncCallback<List<Info>> callback) {
        list(callback, (InvocationConfig)null);
    }

    /**
     * Builds the same empty input as the synchronous list; the result reaches the caller only
     * through the callback.
     */
    public void list(AsyncCallback<List<Info>> callback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(NamespacesDefinitions.__listInput, converter);
        // invokeMethodAsync takes the callback as its last argument; this method itself has
        // nothing to return.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "list"), strBuilder,
            NamespacesDefinitions.__listInput, NamespacesDefinitions.__listOutput,
            Arrays.asList(new Type[] {
                    new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
                    new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }}
                    }), invocationConfig, callback);
        return;
    }

    /**
     * Passes a null config to the full synchronous get.
     */
    @Override
    public Info get(String namespace) {
        return this.get(namespace, (InvocationConfig)null);
    }

    /**
     * Retrieves one namespace by name; the result is cast to Info from whatever invokeMethod
     * returns for __getOutput.
     */
    public Info get(String namespace, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(NamespacesDefinitions.__getInput, converter);
        // The field name "namespace" is the key the input structure is filled under, so it must
        // match the field declared in __getInput.
        strBuilder.addStructField("namespace", namespace);
        Info result = null;
        // Each TypeReference is an anonymous class whose resolve() reads StructDefinitions only
        // when it is called, not when the list is built.
        result = (Info) invokeMethod(new MethodIdentifier(ifaceId, "get"), strBuilder,
            NamespacesDefinitions.__getInput, NamespacesDefinitions.__getOutput,
            Arrays.asList(new Type[] {
                    new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
                    new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }}
                    }), invocationConfig);
        return result;
    }

    /**
     * Forwards to the callback form with a null config.
     */
    @Override
    public void get(String namespace, AsyncCallback<Info> callback) {
        get(namespace, callback, (InvocationConfig)null);
    }

    /**
     * Same input as synchronous get; the Info arrives through the callback.
     */
    public void get(String namespace, AsyncCallback<Info> callback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(NamespacesDefinitions.__getInput, converter);
        strBuilder.addStructField("namespace", namespace);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get"), strBuilder,
            NamespacesDefinitions.__getInput, NamespacesDefinitions.__getOutput,
            Arrays.asList(new Type[] {
                    new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
                    new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }}
                    }), invocationConfig, callback);
        return;
    }

    /**
     * Delegates with a null config to the full create.
     */
    @Override
    public void create(CreateSpec spec) {
        this.create(spec, (InvocationConfig)null);
    }

    /**
     * create returns nothing, so the value of invokeMethod is discarded; success is signalled only
     * by the absence of an exception.
     */
    public void create(CreateSpec spec, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(NamespacesDefinitions.__createInput, converter);
        // The whole CreateSpec is added as the single "spec" field; converting it into a structure
        // value is left to the builder and converter.
        strBuilder.addStructField("spec", spec);
        // create declares four error structures, in the order alreadyExists, unauthorized,
        // invalidArgument and error, matching the four exceptions documented on the interface.
        invokeMethod(new MethodIdentifier(ifaceId, "create"), strBuilder,
            NamespacesDefinitions.__createInput, NamespacesDefinitions.__createOutput,
            Arrays.asList(new Type[] {
                    new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; }},
                    new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
                    new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }},
                    new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }}
                    }), invocationConfig);
        return;
    }

    /**
     * Supplies a null config to the asynchronous create.
     */
    @Override
    public void create(CreateSpec spec, AsyncCallback<Void> callback) {
        create(spec, callback, (InvocationConfig)null);
    }

    /**
     * The callback is typed AsyncCallback<Void>, so on success it carries no useful value.
     */
    public void create(CreateSpec spec, AsyncCallback<Void> callback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(NamespacesDefinitions.__createInput, converter);
        strBuilder.addStructField("spec", spec);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "create"), strBuilder,
            NamespacesDefinitions.__createInput, NamespacesDefinitions.__createOutput,
            Arrays.asList(new Type[] {
                    new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; }},
                    new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
                    new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }},
                    new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }}
                    }), invocationConfig, callback);
        return;
    }

    /**
     * Null config delegation to the full synchronous delete.
     */
    @Override
    public void delete(String namespace) {
        this.delete(namespace, (InvocationConfig)null);
    }

    /**
     * Deletes by name; like create, any return value of invokeMethod is ignored.
     */
    public void delete(String namespace, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(NamespacesDefinitions.__deleteInput, converter);
        strBuilder.addStructField("namespace", namespace);
        // Only unauthorized and error are listed, so delete declares no notFound structure even
        // though update does.
        invokeMethod(new MethodIdentifier(ifaceId, "delete"), strBuilder,
            NamespacesDefinitions.__deleteInput, NamespacesDefinitions.__deleteOutput,
            Arrays.asList(new Type[] {
                    new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
                    new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }}
                    }), invocationConfig);
        return;
    }

    /**
     * Null config delegation to the asynchronous delete.
     */
    @Override
    public void delete(String namespace, AsyncCallback<Void> callback) {
        delete(namespace, callback, (InvocationConfig)null);
    }

    /**
     * Same single "namespace" field as the synchronous delete.
     */
    public void delete(String namespace, AsyncCallback<Void> callback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(NamespacesDefinitions.__deleteInput, converter);
        strBuilder.addStructField("namespace", namespace);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "delete"), strBuilder,
            NamespacesDefinitions.__deleteInput, NamespacesDefinitions.__deleteOutput,
            Arrays.asList(new Type[] {
                    new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
                    new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }}
                    }), invocationConfig, callback);
        return;
    }

    /**
     * Null config delegation to the full synchronous update.
     */
    @Override
    public void update(String namespace, UpdateSpec spec) {
        this.update(namespace, spec, (InvocationConfig)null);
    }

    /**
     * update is the only operation whose input carries two fields.
     */
    public void update(String namespace, UpdateSpec spec, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(NamespacesDefinitions.__updateInput, converter);
        // Both fields must be added before invokeMethod, because the builder is passed in as the
        // complete input for __updateInput.
        strBuilder.addStructField("namespace", namespace);
        strBuilder.addStructField("spec", spec);
        // update lists notFound first among its four error structures, the only operation here
        // that declares it.
        invokeMethod(new MethodIdentifier(ifaceId, "update"), strBuilder,
            NamespacesDefinitions.__updateInput, NamespacesDefinitions.__updateOutput,
            Arrays.asList(new Type[] {
                    new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                    new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
                    new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }},
                    new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }}
                    }), invocationConfig);
        return;
    }

    /**
     * Null config delegation to the asynchronous update.
     */
    @Override
    public void update(String namespace, UpdateSpec spec, AsyncCallback<Void> callback) {
        update(namespace, spec, callback, (InvocationConfig)null);
    }

    /**
     * Builds the same two-field input as the synchronous update and passes the callback last.
     */
    public void update(String namespace, UpdateSpec spec, AsyncCallback<Void> callback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(NamespacesDefinitions.__updateInput, converter);
        strBuilder.addStructField("namespace", namespace);
        strBuilder.addStructField("spec", spec);
        // Mirrors the synchronous error list so both forms of update recognise the same error
        // structures.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "update"), strBuilder,
            NamespacesDefinitions.__updateInput, NamespacesDefinitions.__updateOutput,
            Arrays.asList(new Type[] {
                    new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                    new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
                    new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }},
                    new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }}
                    }), invocationConfig, callback);
        return;
    }
}
