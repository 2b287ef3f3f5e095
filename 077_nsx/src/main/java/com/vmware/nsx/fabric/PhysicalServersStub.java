/*
 * Implements the client side of the physical-servers service with two operations, get and list,
 * both built on the same invocation pattern. get(id) creates a GetInvocationImpl that writes the
 * id into its StructValueBuilder at construction. list() creates a ListInvocationImpl whose
 * builder starts empty and is filled by fluent setters that each add one optional field. Each
 * invocation holds StubParameters with its plain and "$task" method ids, its types from
 * PhysicalServersDefinitions, and six standard error structs. invoke() hands the parameters and
 * builder to an Invoker, which calls the inherited invokeMethodAsync and returns a future
 * completed by a callback.
 */
package com.vmware.nsx.fabric;

import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * API to get information and install a NSX components (LCP/OVS profiles
 * /bundle) on the server.
 */
public class PhysicalServersStub extends com.vmware.vapi.internal.bindings.Stub implements PhysicalServers {

    public PhysicalServersStub(com.vmware.vapi.core.ApiProvider apiProvider, TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // This identifier matches PhysicalServersTypes._VAPI_SERVICE_ID, and every method id below
        // is derived from it through ifaceId.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.fabric.physical_servers"),config);
    }

    public PhysicalServersStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Passes a null TypeConverter to the three-argument constructor, leaving converter
        // selection to the base Stub.
        this(apiProvider, null, config);
    }

    public GetInvocation get(String physicalServerId) {
        // The id is captured once, when the invocation is built; to query another server, call get
        // again.
        return new GetInvocationImpl(physicalServerId);
    }
    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String physicalServerId){
            // The method ids "get" and "get$task" must match operation names known to the service,
            // and the input and output types come from PhysicalServersDefinitions.
            stubParameters = new StubParameters(new com.vmware.vapi
                        .core.MethodIdentifier(PhysicalServersStub.this.ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(PhysicalServersStub.this.ifaceId, "get$task"),
                PhysicalServersDefinitions.__getInput,
                PhysicalServersDefinitions.__getOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                                @Override public StructType resolve(){
                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}
                            })
                    .add(new TypeReference<StructType>() {
                                @Override public StructType resolve(){
                                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}
                            })
                    .add(new TypeReference<StructType>() {
                                @Override public StructType resolve(){
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}
                            })
                    .add(new TypeReference<StructType>() {
                                @Override public StructType resolve(){
                                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}
                            })
                    .add(new TypeReference<StructType>() {
                                @Override public StructType resolve(){
                                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}
                            })
                    .add(new TypeReference<StructType>() {
                                @Override public StructType resolve(){
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;}
                            })
                    .build());
            structBuilder = new StructValueBuilder(PhysicalServersDefinitions.__getInput, PhysicalServersStub.this.converter);

            // Sets the single field of the get input struct, which PhysicalServersDefinitions
            // binds to the {physical-server-id} path segment.
            structBuilder.addStructField("physical_server_id", physicalServerId);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.PhysicalServer> invoke() {
            return this.invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.PhysicalServer> invoke(
                        com.vmware.vapi.bindings.client.InvocationConfig config) {
            // A fresh Invoker is built per invoke, but it reuses this invocation's builder, so
            // repeated invokes send the same id.
            return new Invoker<com.vmware.nsx.model.PhysicalServer>(stubParameters, structBuilder).invoke(config);
        }
    }

    public ListInvocation list() {
        // Returns a new invocation each time, so setters applied to one list request never leak
        // into another.
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            stubParameters = new StubParameters(new com.vmware.vapi
                        .core.MethodIdentifier(PhysicalServersStub.this.ifaceId, "list"),
                new com.vmware.vapi.core.MethodIdentifier(PhysicalServersStub.this.ifaceId, "list$task"),
                PhysicalServersDefinitions.__listInput,
                PhysicalServersDefinitions.__listOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                                @Override public StructType resolve(){
                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}
                            })
                    .add(new TypeReference<StructType>() {
                                @Override public StructType resolve(){
                                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}
                            })
                    .add(new TypeReference<StructType>() {
                                @Override public StructType resolve(){
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}
                            })
                    .add(new TypeReference<StructType>() {
                                @Override public StructType resolve(){
                                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}
                            })
                    .add(new TypeReference<StructType>() {
                                @Override public StructType resolve(){
                                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}
                            })
                    .add(new TypeReference<StructType>() {
                                @Override public StructType resolve(){
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;}
                            })
                    .build());
            // Starts with no fields added; every field of __listInput is optional, so invoking
            // without calling any setter is valid at the type level.
            structBuilder = new StructValueBuilder(PhysicalServersDefinitions.__listInput, PhysicalServersStub.this.converter);
        }

        public ListInvocation cursor(String cursor) {
            // Each setter writes one field into the shared builder and returns this, allowing
            // chains such as list().osType(LIST_OS_TYPE_RHELSERVER).pageSize(50L).invoke().
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public ListInvocation displayName(String displayName) {
            structBuilder.addStructField("display_name", displayName);
            return this;
        }

        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        public ListInvocation osType(String osType) {
            // Expected values are the LIST_OS_TYPE_ constants in PhysicalServersTypes; the string
            // is passed through without checking here.
            structBuilder.addStructField("os_type", osType);
            return this;
        }

        public ListInvocation pageSize(Long pageSize) {
            // The Long value goes into a field typed as OptionalType(IntegerType) in the list
            // input struct.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.PhysicalServerListResult> invoke() {
            return this.invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.PhysicalServerListResult> invoke(
                        com.vmware.vapi.bindings.client.InvocationConfig config) {
            // The Invoker keeps the same builder reference rather than a copy, so a setter called
            // after invoke changes what a later invoke on this object sends.
            return new Invoker<com.vmware.nsx.model.PhysicalServerListResult>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Holds the call metadata and request builder for one call and submits it through the
     * enclosing stub's invokeMethodAsync.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // res is completed by this callback once the asynchronous call finishes, with the
            // result or with a declared error.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            PhysicalServersStub.this.invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                config,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);

            // Returns at once with a wrapper around res; the caller waits on or chains from it
            // rather than blocking here.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // Calls the "$task" method id with a String output type; getTaskCallback turns that
            // string into a Task<T> that resolves through the operation's real output type.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            PhysicalServersStub.this.invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                config,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);

            return new com.vmware.vapi.bindings.CompletionStageFuture<Task<T>>(res);
        }
    }
}
