/*
 * Implements the edge cluster metrics list service on the vAPI Stub base class. list returns a
 * ListInvocationImpl, a fluent builder: each setter writes one optional field into a shared
 * StructValueBuilder and returns the same object, and invoke hands that builder and the
 * StubParameters to an Invoker. The Invoker wraps a new CompletableFuture in an AsyncCallback,
 * starts the asynchronous call through the outer stub and returns the future as a
 * CompletionStageFuture. Field names and types come from EdgeClusterDefinitions, which types both
 * StubParameters and the builder.
 */
package com.vmware.nsx.systemhealth_extended;

import com.vmware.nsx.model.EdgeClusterMetricsList;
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

public class EdgeClusterStub extends Stub implements EdgeCluster {

    /**
     * One prepared list request; each list call makes a new instance, so fields set on one never
     * reach another, while one instance keeps its fields across repeated invoke calls.
     */
    private class ListInvocationImpl implements EdgeCluster.ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            // Pairs "list" with "list$task" and takes input and output types from
            // EdgeClusterDefinitions; the setters' field names below are the keys of that input
            // struct.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"), EdgeClusterDefinitions.__listInput,
                    EdgeClusterDefinitions.__listOutput,
                    new ThrowsClauseBuilder().add(
                            new TypeReference<StructType>() {
                                // Each TypeReference returns its standard error structure only
                                // when resolve is called, so those definitions are not read while
                                // the throws clause is being built.
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }).add(
                                    new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                        }
                                    }).add(
                                            new TypeReference<StructType>() {
                                                @Override
                                                public StructType resolve() {
                                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                                }
                                            }).add(
                                                    new TypeReference<StructType>() {
                                                        @Override
                                                        public StructType resolve() {
                                                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                                        }
                                                    }).add(
                                                            new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                                                }
                                                            }).add(
                                                                    new TypeReference<StructType>() {
                                                                        @Override
                                                                        public StructType resolve() {
                                                                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                                                        }
                                                                    }).build());

            // No field is set here because every list field is optional; a bare list().invoke()
            // hands over a builder with no fields set.
            structBuilder = new StructValueBuilder(EdgeClusterDefinitions.__listInput, converter);
        }

        /**
         * Writes cluster_id; returning this lets calls chain, as in
         * list().clusterId(id).pageSize(50L).invoke().
         */
        @Override
        public ListInvocation clusterId(String clusterId) {
            structBuilder.addStructField("cluster_id", clusterId);
            return this;
        }

        /**
         * Writes cursor exactly as given; this method adds no check of its own.
         */
        @Override
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Writes included_fields as one string; any list formatting inside it is left to the
         * caller.
         */
        @Override
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Takes a Long to match the IntegerType declared for page_size in __listInput.
         */
        @Override
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Boolean rather than boolean, so a null can be passed; the value goes to the builder
         * unchanged.
         */
        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Writes sort_by as given; which field names the server accepts is not checked here.
         */
        @Override
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * EdgeClusterTypes defines LIST_SOURCE_REALTIME and LIST_SOURCE_CACHED for this field, but
         * the setter accepts any string and __listInput has no validator limiting it.
         */
        @Override
        public ListInvocation source(String source) {
            structBuilder.addStructField("source", source);
            return this;
        }

        @Override
        public CompletionStageFuture<EdgeClusterMetricsList> invoke() {
            // Delegates with a null InvocationConfig, so both overloads run through the same
            // Invoker path.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<EdgeClusterMetricsList> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call but shares this instance's stubParameters and
            // structBuilder, so two invokes start two calls with the same fields.
            return new Invoker<EdgeClusterMetricsList>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * The interface id given here equals _VAPI_SERVICE_ID in EdgeClusterTypes and is the ifaceId
     * used to build both method ids.
     */
    public EdgeClusterStub(ApiProvider apiProvider, TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(
                apiProvider,
                typeConverter,
                new InterfaceIdentifier(
                        "com.vmware.nsx.systemhealth_extended.edge_cluster"),
                config);
    }


    /**
     * Delegates with a null TypeConverter; the converter later given to StructValueBuilder is
     * whatever Stub keeps for that argument.
     */
    public EdgeClusterStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }


    @Override
    public ListInvocation list() {
        // Builds the invocation only; no request starts until invoke is called after the setters.
        return new ListInvocationImpl();
    }

    /**
     * Turns the callback-based invokeMethodAsync of the outer stub into a future; as an inner
     * class it reaches that stub through EdgeClusterStub.this.
     */
    @SuppressWarnings("unused")
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }


        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is given to the callback factory and also wrapped in the returned future, so the
            // callback is what links the asynchronous call's outcome to the caller.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id with the declared output type and throws clause, so the
            // callback is set up for an EdgeClusterMetricsList result or one of the six listed
            // errors.
            EdgeClusterStub.this.invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<>(res);
        }


        /**
         * Task variant: calls the "$task" id and declares the wire result as StringType, while the
         * task callback is the piece given both the Task future and the real output type.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory
                    .getTaskCallback(res, stubParameters.getOutputType());
            EdgeClusterStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<>(res);
        }

    }
}
