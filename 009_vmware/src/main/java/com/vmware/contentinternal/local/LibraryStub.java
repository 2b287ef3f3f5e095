/*
 * Turns calls on the Library interface into invocations through the ApiProvider handed to Stub,
 * for five operations: create, update, get, list and delete. Each operation comes as a blocking
 * call and a callback call, each with and without an InvocationConfig, and the shorter overloads
 * only forward with a null config. The variants that do the work put their arguments into a
 * StructValueBuilder typed by the operation's input struct from LibraryDefinitions. They then pass
 * it to the inherited invokeMethod or invokeMethodAsync, along with the input and output types and
 * the error structs the operation may report.
 */
package com.vmware.contentinternal.local;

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
 * The ifaceId and converter used by every method below come from Stub. Each MethodIdentifier is
 * built from ifaceId, so the interface name set in the constructor decides which interface all
 * five operations address.
 */
public class LibraryStub extends Stub implements Library {

    public LibraryStub(ApiProvider apiProvider,
                TypeConverter typeConverter,
                StubConfigurationBase config) {
        // The interface name is fixed here, and each method pairs it with its own operation name,
        // such as "create" or "delete", when it builds its MethodIdentifier.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.contentinternal.local.library"),
            config);
    }

    public LibraryStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Forwards with a null TypeConverter; how Stub handles a null converter is decided in
        // Stub, not in this class.
        this(apiProvider, null, config);
    }

    @Override
    public String create(
            String clientToken,
            com.vmware.contentinternal.local.LibraryTypes.CreateSpec createSpec) {
        // The cast is required: a bare null would match both the InvocationConfig overload and the
        // AsyncCallback<String> overload, and the call would not compile.
        return this.create(clientToken, createSpec, (InvocationConfig) null);
    }

    @Override
    public String create(
            String clientToken,
            com.vmware.contentinternal.local.LibraryTypes.CreateSpec createSpec,
            InvocationConfig ctx) {
        // The builder is typed by __createInput, so the keys "client_token" and "create_spec"
        // added next must name fields of that struct type.
        StructValueBuilder strBuilder = new StructValueBuilder(
                LibraryDefinitions.__createInput, converter);
        strBuilder.addStructField("client_token", clientToken);
        strBuilder.addStructField("create_spec", createSpec);
        String result = null;
        // invokeMethod returns Object; the cast to String rests on __createOutput describing a
        // string result, and a mismatch would surface as a ClassCastException here.
        result = (String) invokeMethod(new MethodIdentifier(ifaceId, "create"), strBuilder,
            LibraryDefinitions.__createInput, LibraryDefinitions.__createOutput, Arrays.<Type> asList(new TypeReference<StructType>() {
                // Wrapping each error type in an anonymous TypeReference defers reading the
                // StructDefinitions field until resolve is called, not when the list is built;
                // create declares invalidArgument and unsupported.
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                }},
                new TypeReference<StructType>() {
                    @Override public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                    }}
                    ),
                ctx);
        return result;
    }

    @Override
    public void create(
            String clientToken,
            com.vmware.contentinternal.local.LibraryTypes.CreateSpec createSpec,
            AsyncCallback<String> asyncCallback) {
        // With four arguments there is no ambiguity, so the null config needs no cast on its way
        // to the full async variant.
        this.create(clientToken, createSpec, asyncCallback, null);
    }

    @Override
    public void create(
            String clientToken,
            com.vmware.contentinternal.local.LibraryTypes.CreateSpec createSpec,
            AsyncCallback<String> asyncCallback, InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                LibraryDefinitions.__createInput, converter);
        strBuilder.addStructField("client_token", clientToken);
        strBuilder.addStructField("create_spec", createSpec);
        // Returns at once without a result; the String, or one of the declared errors, reaches
        // asyncCallback. It declares the same two error types as the blocking create, so a change
        // to one list belongs in the other.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "create"), strBuilder,
            LibraryDefinitions.__createInput, LibraryDefinitions.__createOutput, Arrays.<Type> asList(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                }},
                new TypeReference<StructType>() {
                    @Override public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                    }}
            ),
             ctx, asyncCallback);
    }

    @Override
    public void update(
            String libraryId,
            com.vmware.contentinternal.local.LibraryTypes.UpdateSpec updateSpec) {
        // Cast for the same reason as in create: without it, null would also match the
        // AsyncCallback<Void> overload.
        this.update(libraryId, updateSpec, (InvocationConfig) null);
    }

    @Override
    public void update(
            String libraryId,
            com.vmware.contentinternal.local.LibraryTypes.UpdateSpec updateSpec,
            InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                LibraryDefinitions.__updateInput, converter);
        strBuilder.addStructField("library_id", libraryId);
        strBuilder.addStructField("update_spec", updateSpec);
        // The value returned by invokeMethod is discarded because update yields nothing. The
        // declared errors are notFound, invalidElementType and invalidArgument.
        invokeMethod(new MethodIdentifier(ifaceId, "update"), strBuilder,
            LibraryDefinitions.__updateInput, LibraryDefinitions.__updateOutput, Arrays.<Type> asList(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }},
                new TypeReference<StructType>() {
                    @Override public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                    }},
                new TypeReference<StructType>() {
                    @Override public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }}
                    ),
            ctx);
    }

    @Override
    public void update(
            String libraryId,
            com.vmware.contentinternal.local.LibraryTypes.UpdateSpec updateSpec,
            AsyncCallback<Void> asyncCallback) {
        // Passes a null config to the four-argument async update below.
        this.update(libraryId, updateSpec, asyncCallback, null);
    }

    @Override
    public void update(
            String libraryId,
            com.vmware.contentinternal.local.LibraryTypes.UpdateSpec updateSpec,
            AsyncCallback<Void> asyncCallback, InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                LibraryDefinitions.__updateInput, converter);
        strBuilder.addStructField("library_id", libraryId);
        strBuilder.addStructField("update_spec", updateSpec);
        // The same three error types as the blocking update; on success asyncCallback receives a
        // Void result.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "update"), strBuilder,
            LibraryDefinitions.__updateInput, LibraryDefinitions.__updateOutput, Arrays.<Type> asList(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }},
                new TypeReference<StructType>() {
                    @Override public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                    }},
                new TypeReference<StructType>() {
                    @Override public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }}
            ),
             ctx, asyncCallback);
    }

    @Override
    public com.vmware.contentinternal.local.LibraryTypes.Info get(
            String libraryId) {
        // The cast picks the InvocationConfig overload over the AsyncCallback overload that also
        // takes two arguments.
        return this.get(libraryId, (InvocationConfig) null);
    }

    @Override
    public com.vmware.contentinternal.local.LibraryTypes.Info get(
            String libraryId,
            InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                LibraryDefinitions.__getInput, converter);
        strBuilder.addStructField("library_id", libraryId);
        com.vmware.contentinternal.local.LibraryTypes.Info result = null;
        // The Object result is cast to LibraryTypes.Info per __getOutput; get declares notFound
        // and invalidElementType.
        result = (com.vmware.contentinternal.local.LibraryTypes.Info) invokeMethod(new MethodIdentifier(ifaceId, "get"), strBuilder,
            LibraryDefinitions.__getInput, LibraryDefinitions.__getOutput, Arrays.<Type> asList(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }},
                new TypeReference<StructType>() {
                    @Override public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                    }}
                    ),
                ctx);
        return result;
    }

    @Override
    public void get(
            String libraryId,
            AsyncCallback<com.vmware.contentinternal.local.LibraryTypes.Info> asyncCallback) {
        this.get(libraryId, asyncCallback, null);
    }

    @Override
    public void get(
            String libraryId,
            AsyncCallback<com.vmware.contentinternal.local.LibraryTypes.Info> asyncCallback, InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                LibraryDefinitions.__getInput, converter);
        strBuilder.addStructField("library_id", libraryId);
        // Mirrors the blocking get, with the same input, output and two error types, but delivers
        // the Info through asyncCallback.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get"), strBuilder,
            LibraryDefinitions.__getInput, LibraryDefinitions.__getOutput, Arrays.<Type> asList(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }},
                new TypeReference<StructType>() {
                    @Override public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                    }}
            ),
             ctx, asyncCallback);
    }

    @Override
    public List<String> list() {
        // With one argument, a bare null would match both list(InvocationConfig) and
        // list(AsyncCallback), so the cast chooses the blocking form.
        return this.list((InvocationConfig) null);
    }

    @Override
    public List<String> list(InvocationConfig ctx) {
        // list takes no arguments, so no fields are added and the builder only carries the
        // __listInput struct.
        StructValueBuilder strBuilder = new StructValueBuilder(
                LibraryDefinitions.__listInput, converter);
        List<String> result = null;
        // Null takes the place of the error list, so list declares no operation-specific errors.
        // The unchecked cast to List<String> rests on __listOutput.
        result = (List<String>) invokeMethod(new MethodIdentifier(ifaceId, "list"), strBuilder,
            LibraryDefinitions.__listInput, LibraryDefinitions.__listOutput, null, ctx);
        return result;
    }

    @Override
    public void list(AsyncCallback<List<String>> asyncCallback) {
        // The two-argument call is not ambiguous, so null goes through uncast.
        this.list(asyncCallback, null);
    }

    @Override
    public void list(AsyncCallback<List<String>> asyncCallback,
            InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                LibraryDefinitions.__listInput, converter);
        // Like the blocking list, passes null for the error types; the List<String> arrives
        // through asyncCallback.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "list"), strBuilder,
            LibraryDefinitions.__listInput, LibraryDefinitions.__listOutput, null,
             ctx, asyncCallback);
    }

    @Override
    public void delete(String libraryId) {
        // The cast separates this call from delete(String, AsyncCallback<Void>).
        this.delete(libraryId, (InvocationConfig) null);
    }

    @Override
    public void delete(String libraryId, InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                LibraryDefinitions.__deleteInput, converter);
        strBuilder.addStructField("library_id", libraryId);
        // The result is discarded, as with update. delete declares invalidElementType and then
        // notFound, the reverse of the order used in update and get.
        invokeMethod(new MethodIdentifier(ifaceId, "delete"), strBuilder,
            LibraryDefinitions.__deleteInput, LibraryDefinitions.__deleteOutput, Arrays.<Type> asList(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                }},
                new TypeReference<StructType>() {
                    @Override public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }}
                    ),
            ctx);
    }

    @Override
    public void delete(String libraryId, AsyncCallback<Void> asyncCallback) {
        // Passes a null config to the three-argument async delete.
        this.delete(libraryId, asyncCallback, null);
    }

    @Override
    public void delete(String libraryId, AsyncCallback<Void> asyncCallback,
            InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                LibraryDefinitions.__deleteInput, converter);
        strBuilder.addStructField("library_id", libraryId);
        // Uses the same two error types as the blocking delete; completion or failure is reported
        // only through asyncCallback.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "delete"), strBuilder,
            LibraryDefinitions.__deleteInput, LibraryDefinitions.__deleteOutput, Arrays.<Type> asList(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                }},
                new TypeReference<StructType>() {
                    @Override public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }}
            ),
             ctx, asyncCallback);
    }
}
