/*
 * Implements the Status service as a remote stub: each operation method only builds an invocation
 * object, and nothing is sent until that object's invoke is called. Each invocation pairs a
 * StubParameters with a StructValueBuilder. The StubParameters holds the method identifiers, the
 * input and output types from StatusDefinitions and the accepted error types, and the builder
 * collects the arguments under their wire names. invoke hands both to a fresh Invoker, which calls
 * the inherited invokeMethodAsync and returns a future completed through a callback. The ifaceId
 * and converter used by the inner classes come from the Stub superclass.
 */
package com.vmware.nsx.systemhealth.container_cluster.ncp;

import com.vmware.nsx.model.ContainerClusterStatus;
import com.vmware.nsx.model.ContainerClusterStatusList;
import com.vmware.nsx.model.ContainerClusterSummary;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

public class StatusStub extends Stub implements Status {

    /**
     * The identifier string equals StatusTypes._VAPI_SERVICE_ID; the inner classes pair the
     * inherited ifaceId with operation names such as create or get_0 to build their
     * MethodIdentifiers.
     */
    public StatusStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.systemhealth.container_cluster.ncp.status"), config);
    }

    /**
     * For callers without a TypeConverter: passes null for it to the three-argument constructor,
     * leaving its handling to Stub.
     */
    public StatusStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Captures the status to send in a new invocation; no request is made until invoke is called
     * on the returned object.
     */
    @Override
    public CreateInvocation create(ContainerClusterStatus containerClusterStatus
    ) {
        return new CreateInvocationImpl(containerClusterStatus);
    }

    /**
     * Same pattern as create, keyed by cluster id; the result type is Void, so the future's value
     * can only be null.
     */
    @Override
    public DeleteInvocation delete(String clusterId
    ) {
        return new DeleteInvocationImpl(clusterId);
    }

    /**
     * Takes no arguments; the list options are set afterwards through the setters of the returned
     * invocation, and any left unset are never added to its builder.
     */
    @Override
    public GetInvocation get() {
        return new GetInvocationImpl();
    }

    /**
     * Single-cluster lookup sent under the operation name get_0, distinct from the list-style get,
     * and typed to return a ContainerClusterSummary.
     */
    @Override
    public Get0Invocation get0(String clusterId
    ) {
        return new Get0InvocationImpl(clusterId);
    }

    /**
     * Holds everything needed to send one create request; its state is fixed in the constructor
     * and reused by every invoke call on this object.
     */
    private class CreateInvocationImpl implements CreateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private CreateInvocationImpl(ContainerClusterStatus containerClusterStatus
        ) {
            // Both the plain and the $task method identifiers are stored; Invoker.invoke reads
            // getMethodId and invokeTask reads getTaskMethodId. The throws clause accepts six
            // standard error structs, each behind a TypeReference so its static definition is read
            // only when resolve is called.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "create"), new MethodIdentifier(ifaceId, "create$task"), StatusDefinitions.__createInput, StatusDefinitions.__createOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }).build());
            // The builder is typed by __createInput, the same input type stored in stubParameters,
            // so the argument struct and the declared input agree.
            this.structBuilder = new StructValueBuilder(StatusDefinitions.__createInput, converter);
            // The status object goes under the field name container_cluster_status, which is how
            // the argument is identified inside the request struct.
            this.structBuilder.addStructField("container_cluster_status", containerClusterStatus);
        }

        /**
         * Convenience form that forwards a null InvocationConfig all the way to invokeMethodAsync.
         */
        public CompletionStageFuture<ContainerClusterStatus> invoke() {
            return invoke(null);
        }

        /**
         * Builds a new Invoker on each call around the same stubParameters and builder, so
         * repeated invokes on one object send the same arguments; the future is returned at once
         * and completes when the callback fires.
         */
        public CompletionStageFuture<ContainerClusterStatus> invoke(InvocationConfig invocationConfig) {
            return new Invoker<ContainerClusterStatus>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Delete request keyed by one cluster id; it declares the same six error types as the other
     * operations.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String clusterId
        ) {
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"), new MethodIdentifier(ifaceId, "delete$task"), StatusDefinitions.__deleteInput, StatusDefinitions.__deleteOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }).build());
            this.structBuilder = new StructValueBuilder(StatusDefinitions.__deleteInput, converter);
            // The id goes under cluster_id, the same field name that Get0InvocationImpl uses for
            // its lookup.
            this.structBuilder.addStructField("cluster_id", clusterId);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Invocation for the list operation: the builder starts empty, and the chainable setters add
     * optional fields to it before invoke.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl() {
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), StatusDefinitions.__getInput, StatusDefinitions.__getOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }).build());
            this.structBuilder = new StructValueBuilder(StatusDefinitions.__getInput, converter);
        }

        @Override
        public GetInvocation cursor(String cursor) {
            // Each setter writes one field into the builder and returns this same object, not a
            // copy, so chained calls accumulate their fields on one builder.
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public GetInvocation includedFields(String includedFields
        ) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public GetInvocation pageSize(Long pageSize) {
            // The boxed Long and Boolean setters pass the value straight to the builder, with no
            // range or null check here.
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public GetInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public GetInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        @Override
        public GetInvocation status(String status) {
            // The string is forwarded as is; StatusTypes offers GET_STATUS_ constants such as
            // HEALTHY and DOWN that callers can pass here.
            this.structBuilder.addStructField("status", status);
            return this;
        }

        public CompletionStageFuture<ContainerClusterStatusList> invoke() {
            return invoke(null);
        }

        /**
         * Example: get().pageSize(50L).invoke() sends the get method with a builder holding only
         * page_size, and the future's value has type ContainerClusterStatusList.
         */
        public CompletionStageFuture<ContainerClusterStatusList> invoke(InvocationConfig invocationConfig) {
            return new Invoker<ContainerClusterStatusList>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Single-cluster lookup invocation; identical in shape to the delete one except for the get_0
     * names and the ContainerClusterSummary result.
     */
    private class Get0InvocationImpl implements Get0Invocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private Get0InvocationImpl(String clusterId
        ) {
            // The identifiers use get_0 while the Java method is get0, so the two spellings differ
            // and must not be confused when editing.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get_0"), new MethodIdentifier(ifaceId, "get_0$task"), StatusDefinitions.__get0Input, StatusDefinitions.__get0Output, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }).build());
            this.structBuilder = new StructValueBuilder(StatusDefinitions.__get0Input, converter);
            this.structBuilder.addStructField("cluster_id", clusterId);
        }

        public CompletionStageFuture<ContainerClusterSummary> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<ContainerClusterSummary> invoke(InvocationConfig invocationConfig) {
            return new Invoker<ContainerClusterSummary>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Runs one request for result type T; it only borrows the parameters and builder of the
     * invocation that made it and keeps no other state.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture and gets a callback for it from AsyncCallbackFactory.
         * It then starts the call with the plain method id and the declared output type. The
         * CompletableFuture is wrapped in a CompletionStageFuture and returned, and that callback
         * is what completes it.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), this.structBuilder, invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: calls the $task method id and declares the immediate reply as a
         * StringType, matching the AsyncCallback<String>. The real output type goes to
         * getTaskCallback, and the future's value is a Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, stubParameters.getInputType(),
                    new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
