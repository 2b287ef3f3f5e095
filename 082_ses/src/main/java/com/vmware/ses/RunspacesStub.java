/*
 * Client-side binding for a remote runspaces service that offers create, delete, get and list,
 * each in a blocking form and a callback form, with and without an InvocationConfig. Every
 * operation takes the same path. The overloads without a config pass null to the config overload.
 * That overload fills a StructValueBuilder from the operation's input definition in
 * RunspacesDefinitions. It then hands the operation name, the input and output definitions, a list
 * of declared error types and the config to the inherited invokeMethod or invokeMethodAsync.
 * Blocking forms cast the returned object to the declared result type, while async forms return
 * void and deliver through the callback.
 */
package com.vmware.ses;

import com.vmware.ses.model.RunspaceResponse;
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
 * Declares no fields of its own, so every call builds its request struct from scratch and shares
 * nothing with earlier calls.
 */
public class RunspacesStub extends Stub implements Runspaces {

    /**
     * Binds the stub to the fixed interface name com.vmware.ses.runspaces, the same string as
     * RunspacesTypes._VAPI_SERVICE_ID, so callers choose only the provider, the converter and the
     * stub configuration.
     */
    public RunspacesStub(
            ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(
                apiProvider,
                typeConverter,
                new InterfaceIdentifier("com.vmware.ses.runspaces"),
                config);
    }

    public RunspacesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Forwards a null TypeConverter to the full constructor; how that null is handled is left
        // to the Stub base class.
        this(apiProvider, null, config);
    }

    /*
     * @return com.vmware.ses.model.RunspaceResponse
     */
    @Override
    public RunspaceResponse create() {
        // The cast to InvocationConfig is needed because a bare null would match both
        // create(InvocationConfig) and create(AsyncCallback), and the compiler would reject the
        // call as ambiguous.
        return create((InvocationConfig) null);
    }

    /*
     * @param invocationConfig The configuration for request invocation.
     *     Can be null.
     * @return com.vmware.ses.model.RunspaceResponse
     */
    @Override
    public RunspaceResponse create(InvocationConfig invocationConfig) {
        // create takes no arguments, so no field is added to the builder made from __createInput
        // before it is sent.
        StructValueBuilder strBuilder = new StructValueBuilder(
                RunspacesDefinitions.__createInput, converter);
        
        // Runs the call synchronously through Stub and casts the returned object to
        // RunspaceResponse, so a returned value of any other type throws ClassCastException here.
        // The Type list names the error structs this operation declares: unauthenticated and
        // internalServerError.
        RunspaceResponse result = (RunspaceResponse) invokeMethod(
                new MethodIdentifier(ifaceId, "create"),
                strBuilder,
                RunspacesDefinitions.__createInput,
                RunspacesDefinitions.__createOutput,
                Arrays.asList(new Type[]{
                        new TypeReference<StructType>() {
                            // Each error type is wrapped in a TypeReference, so the
                            // StructDefinitions constant is read only when resolve is called and
                            // not while this list is being built.
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }}),
                invocationConfig);
        return result;
    }

    @Override
    public void create(AsyncCallback<RunspaceResponse> asyncCallback) {
        create(asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void create(
            AsyncCallback<RunspaceResponse> asyncCallback,
                    InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                RunspacesDefinitions.__createInput, converter);
        
        // Builds the same request and error list as the blocking create, but passes asyncCallback
        // to invokeMethodAsync. Because this method returns void, the RunspaceResponse or the
        // error reaches the caller only through the callback.
        invokeMethodAsync(
                new MethodIdentifier(ifaceId, "create"),
                strBuilder,
                RunspacesDefinitions.__createInput,
                RunspacesDefinitions.__createOutput,
                Arrays.asList(new Type[]{
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }}),
                invocationConfig,
                asyncCallback);
    }

    /*
     * @param id Runspace ID
     */
    @Override
    public void delete(String id) {
        // As in create, the cast stops a null config from also matching delete(String,
        // AsyncCallback).
        delete(id, (InvocationConfig) null);
    }

    /*
     * @param id Runspace ID
     * @param invocationConfig The configuration for request invocation.
     *     Can be null.
     */
    @Override
    public void delete(String id, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                RunspacesDefinitions.__deleteInput, converter);
        // The runspace ID is the only field delete sends; a null id is passed on unchanged,
        // because nothing here checks it.
        strBuilder.addStructField(
                "id", id);
        // Whatever invokeMethod returns is ignored, since delete returns void; its declared errors
        // are the same two as create's.
        invokeMethod(
                new MethodIdentifier(ifaceId, "delete"),
                strBuilder,
                RunspacesDefinitions.__deleteInput,
                RunspacesDefinitions.__deleteOutput,
                Arrays.asList(new Type[]{
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }}),
                invocationConfig);
    }

    @Override
    public void delete(String id, AsyncCallback<Void> asyncCallback) {
        delete(id, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void delete(
            String id,
                    AsyncCallback<Void> asyncCallback,
                            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                RunspacesDefinitions.__deleteInput, converter);
        strBuilder.addStructField(
                "id", id);
        // Mirrors the blocking delete, with the callback typed AsyncCallback<Void> because there
        // is no result value to deliver.
        invokeMethodAsync(
                new MethodIdentifier(ifaceId, "delete"),
                strBuilder,
                RunspacesDefinitions.__deleteInput,
                RunspacesDefinitions.__deleteOutput,
                Arrays.asList(new Type[]{
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }}),
                invocationConfig,
                asyncCallback);
    }

    /*
     * @param id Runspace ID
     * @return com.vmware.ses.model.RunspaceResponse
     */
    @Override
    public RunspaceResponse get(String id) {
        // The cast keeps a null config from also matching get(String, AsyncCallback), which would
        // make the call ambiguous.
        return get(id, (InvocationConfig) null);
    }

    /*
     * @param id Runspace ID
     * @param invocationConfig The configuration for request invocation.
     *     Can be null.
     * @return com.vmware.ses.model.RunspaceResponse
     */
    @Override
    public RunspaceResponse get(
            String id,
                    InvocationConfig invocationConfig) {
        // A new builder is made from __getInput on every call, so no field from an earlier request
        // carries over.
        StructValueBuilder strBuilder = new StructValueBuilder(
                RunspacesDefinitions.__getInput, converter);
        strBuilder.addStructField(
                "id", id);
        
        // Unlike create and delete, get declares notFound rather than internalServerError as its
        // second error type. The result is cast to RunspaceResponse in the same way as in create.
        RunspaceResponse result = (RunspaceResponse) invokeMethod(
                new MethodIdentifier(ifaceId, "get"),
                strBuilder,
                RunspacesDefinitions.__getInput,
                RunspacesDefinitions.__getOutput,
                Arrays.asList(new Type[]{
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }}),
                invocationConfig);
        return result;
    }

    @Override
    public void get(
            String id,
                    AsyncCallback<RunspaceResponse> asyncCallback) {
        get(id, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void get(
            String id,
                    AsyncCallback<RunspaceResponse> asyncCallback,
                                           InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                RunspacesDefinitions.__getInput, converter);
        strBuilder.addStructField(
                "id", id);
        // Sends the same id-only request and error list as the blocking get; the RunspaceResponse
        // or error is passed to asyncCallback instead of being returned.
        invokeMethodAsync(
                new MethodIdentifier(ifaceId, "get"),
                strBuilder,
                RunspacesDefinitions.__getInput,
                RunspacesDefinitions.__getOutput,
                Arrays.asList(new Type[]{
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }}),
                invocationConfig,
                asyncCallback);
    }

    /*
     * @return java.util.List<com.vmware.ses.model.RunspaceResponse>
     */
    @Override
    public List<RunspaceResponse> list() {
        // The cast keeps a null config from also matching list(AsyncCallback).
        return list((InvocationConfig) null);
    }

    /*
     * @param invocationConfig The configuration for request invocation.
     *     Can be null.
     * @return java.util.List<com.vmware.ses.model.RunspaceResponse>
     */
    @Override
    public List<RunspaceResponse> list(InvocationConfig invocationConfig) {
        // list takes no arguments, so, as with create, the builder from __listInput is sent
        // without added fields.
        StructValueBuilder strBuilder = new StructValueBuilder(
                RunspacesDefinitions.__listInput, converter);
        
        // This is an unchecked cast to List<RunspaceResponse>: only the List itself is checked at
        // runtime. An element of another type would therefore fail only later, when the caller
        // reads it as a RunspaceResponse. The declared errors are unauthenticated and notFound,
        // the same pair as get.
        List<RunspaceResponse> result = (List<RunspaceResponse>) invokeMethod(
                new MethodIdentifier(ifaceId, "list"),
                strBuilder,
                RunspacesDefinitions.__listInput,
                RunspacesDefinitions.__listOutput,
                Arrays.asList(new Type[]{
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }}),
                invocationConfig);
        return result;
    }

    @Override
    public void list(AsyncCallback<List<RunspaceResponse>> asyncCallback) {
        list(asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void list(
            AsyncCallback<List<RunspaceResponse>> asyncCallback,
                    InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                RunspacesDefinitions.__listInput, converter);
        
        // Mirrors the blocking list; the result arrives already typed as List<RunspaceResponse>
        // through the callback, so the unchecked cast of the blocking form does not appear here.
        invokeMethodAsync(
                new MethodIdentifier(ifaceId, "list"),
                strBuilder,
                RunspacesDefinitions.__listInput,
                RunspacesDefinitions.__listOutput,
                Arrays.asList(new Type[]{
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }}),
                invocationConfig,
                asyncCallback);
    }

}
