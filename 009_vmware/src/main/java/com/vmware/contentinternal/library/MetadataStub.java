/*
 * Exposes the content-library metadata service as local Java calls by packing the arguments into a
 * struct and handing it to the inherited Stub invocation machinery. Each operation (create,
 * delete, list, get) comes in four overloads: synchronous or callback-based, each with or without
 * an InvocationConfig. The ones without a config forward to their full form with a null config.
 * Each full form builds a StructValueBuilder from the matching MetadataDefinitions input type and
 * adds each argument under its wire name. It then calls invokeMethod or invokeMethodAsync with the
 * method identifier, the input and output types and the error types that operation declares. The
 * only state shared across calls is what the superclass keeps, such as ifaceId and converter.
 */
package com.vmware.contentinternal.library;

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
 * This is the stub class for the interface
 * com.vmware.contentinternal.library.metadata.
 */
public class MetadataStub extends Stub implements com.vmware.contentinternal.library.Metadata {

    /**
     * Binds the stub to the service's interface identifier. Every MethodIdentifier below is built
     * from the inherited ifaceId set here, so this string must name the service the operation
     * names belong to.
     */
    public MetadataStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.contentinternal.library.metadata"), config);
    }

    /**
     * Convenience form that passes a null TypeConverter to the full constructor, leaving converter
     * handling to the superclass.
     */
    public MetadataStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public void create(String libraryId, List<MetadataTypes.Info> metadata) {
        // The cast selects the synchronous three-argument overload. Without it, a bare null would
        // be ambiguous with the AsyncCallback overload of the same arity.
        create(libraryId, metadata, (InvocationConfig) null);
    }

    @Override
    public void create(String libraryId, List<MetadataTypes.Info> metadata, InvocationConfig invocationConfig) {
        // The builder is typed by the create input definition, so the fields added next are keyed
        // by its wire names ("library_id", not the Java parameter name libraryId).
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__createInput, converter);
        strBuilder.addStructField("library_id", libraryId);
        strBuilder.addStructField("metadata", metadata);
        // Declares the four standard error structs create may report: notFound, invalidArgument,
        // invalidElementType and error. Each is wrapped in a TypeReference whose resolve returns
        // the struct definition when it is asked for, not when the list is built. Any result is
        // dropped, since create returns void.
        invokeMethod(new MethodIdentifier(ifaceId, "create"), strBuilder,
                MetadataDefinitions.__createInput, MetadataDefinitions.__createOutput,
                Arrays.asList(new Type[] {new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;}}, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;}}, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}}}),
                invocationConfig);
    }

    @Override
    public void create(String libraryId,
                       List<MetadataTypes.Info> metadata,
                       AsyncCallback<Void> asyncCallback) {
        // Same null-cast pattern: picks the four-argument form with a callback and no config.
        create(libraryId, metadata, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void create(String libraryId,
                               List<MetadataTypes.Info> metadata,
                               AsyncCallback<Void> asyncCallback,
                               InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__createInput, converter);
        strBuilder.addStructField("library_id", libraryId);
        strBuilder.addStructField("metadata", metadata);
        // Same request and the same four error types as the synchronous form, but the outcome is
        // delivered through asyncCallback instead of being returned.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "create"), strBuilder, MetadataDefinitions.__createInput,
                MetadataDefinitions.__createOutput, Arrays.asList(new Type[] {new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;}}, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;}}, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}}}), invocationConfig, asyncCallback);
    }

    @Override
    public void delete(String libraryId, List<String> keys) {
        // The null cast chooses the config overload over the callback overload.
        delete(libraryId, keys, (InvocationConfig) null);
    }

    @Override
    public void delete(String libraryId, List<String> keys, InvocationConfig invocationConfig) {
        // The payload carries library_id and the keys list under the wire names of the delete
        // input definition.
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__deleteInput, converter);
        strBuilder.addStructField("library_id", libraryId);
        strBuilder.addStructField("keys", keys);
        // Delete declares three error types, one fewer than create: invalidArgument is not listed,
        // so only notFound, invalidElementType and the generic error are mapped.
        invokeMethod(new MethodIdentifier(ifaceId, "delete"), strBuilder,
                MetadataDefinitions.__deleteInput, MetadataDefinitions.__deleteOutput,
                Arrays.asList(new Type[] {new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;}}, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}}}),
                invocationConfig);
    }

    @Override
    public void delete(String libraryId,
                       List<String> keys,
                       AsyncCallback<Void> asyncCallback) {
        delete(libraryId, keys, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void delete(String libraryId,
                               List<String> keys,
                               AsyncCallback<Void> asyncCallback,
                               InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__deleteInput, converter);
        strBuilder.addStructField("library_id", libraryId);
        strBuilder.addStructField("keys", keys);
        // Async mirror of delete with the same three error types. Keep this list in step with the
        // synchronous one when editing either.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "delete"), strBuilder, MetadataDefinitions.__deleteInput,
                MetadataDefinitions.__deleteOutput, Arrays.asList(new Type[] {new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;}}, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}}}), invocationConfig, asyncCallback);
    }

    @Override
    public List<MetadataTypes.Info> list(String libraryId) {
        // Forwards with a null config. No cast ambiguity exists here, since the callback overload
        // has a different parameter count.
        return list(libraryId, (InvocationConfig) null);
    }

    @Override
    public List<MetadataTypes.Info> list(String libraryId, InvocationConfig invocationConfig) {
        // Only library_id is sent, because list takes no other arguments.
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__listInput, converter);
        strBuilder.addStructField("library_id", libraryId);
        // Starts at null and is then overwritten. The cast below is unchecked and relies on
        // __listOutput describing a list of Info structs.
        List<MetadataTypes.Info> result = null;
        // Only notFound and the generic error are declared for list.
        result = (List<MetadataTypes.Info>) invokeMethod(new MethodIdentifier(ifaceId, "list"), strBuilder,
                MetadataDefinitions.__listInput, MetadataDefinitions.__listOutput,
                Arrays.asList(new Type[] {new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}}}),
                invocationConfig);
        return result;
    }

    @Override
    public void list(String libraryId, AsyncCallback<List<MetadataTypes.Info>> asyncCallback) {
        list(libraryId, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void list(String libraryId,
                               AsyncCallback<List<MetadataTypes.Info>> asyncCallback,
                               InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__listInput, converter);
        strBuilder.addStructField("library_id", libraryId);
        // The callback receives the same List of Info values that the synchronous form returns,
        // typed by __listOutput.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "list"), strBuilder, MetadataDefinitions.__listInput,
                MetadataDefinitions.__listOutput, Arrays.asList(new Type[] {new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}}}), invocationConfig, asyncCallback);
    }

    @Override
    public MetadataTypes.Info get(String libraryId, String key) {
        return get(libraryId, key, (InvocationConfig) null);
    }

    @Override
    public MetadataTypes.Info get(String libraryId, String key, InvocationConfig invocationConfig) {
        // get sends both library_id and key. The key selects one metadata entry within the
        // library.
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__getInput, converter);
        strBuilder.addStructField("library_id", libraryId);
        strBuilder.addStructField("key", key);
        MetadataTypes.Info result = null;
        // Cast to a single Info, matching __getOutput. Declares the same two error types as list.
        result = (MetadataTypes.Info) invokeMethod(new MethodIdentifier(ifaceId, "get"), strBuilder,
                MetadataDefinitions.__getInput, MetadataDefinitions.__getOutput,
                Arrays.asList(new Type[] {new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}}}),
                invocationConfig);
        return result;
    }

    @Override
    public void get(String libraryId,
                    String key,
                    AsyncCallback<MetadataTypes.Info> asyncCallback) {
        get(libraryId, key, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void get(String libraryId,
                            String key,
                            AsyncCallback<MetadataTypes.Info> asyncCallback,
                            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__getInput, converter);
        strBuilder.addStructField("library_id", libraryId);
        strBuilder.addStructField("key", key);
        // Async get with the same input, output and error types as the synchronous form.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get"), strBuilder, MetadataDefinitions.__getInput,
                MetadataDefinitions.__getOutput, Arrays.asList(new Type[] {new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}}}), invocationConfig, asyncCallback);
    }

}
