/*
 * Client-side stub for the node_stats status "get" operation, which turns a cluster node id into
 * an asynchronous request that yields NodeServiceStatusProperties. Calling get returns an
 * invocation object that holds the request description and input struct, and the request is only
 * sent when invoke is called. invoke builds a fresh Invoker over that shared state. The Invoker
 * calls the inherited invokeMethodAsync with a callback that completes a CompletableFuture, which
 * the caller receives wrapped in a CompletionStageFuture.
 */
package com.vmware.nsx.cluster.node.services.node_stats;

import com.vmware.nsx.model.NodeServiceStatusProperties;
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

/**
 * 
 * This class provides APIs for getting statuses of node services
 */
public class StatusStub extends Stub implements Status {
    /**
     * The identifier matches _VAPI_SERVICE_ID in this package's StatusTypes, and it becomes
     * ifaceId, from which the "get" and "get$task" method identifiers are built.
     */
    public StatusStub(ApiProvider provider, TypeConverter typeConvertor,
            StubConfigurationBase config) {
        super(provider, typeConvertor,
                new InterfaceIdentifier("com.vmware.nsx.cluster.node.services.node_stats.status"), config);
    }

    public StatusStub(ApiProvider provider, StubConfigurationBase config) {
        // Delegates with a null type converter, so any handling of a missing converter is left to
        // the Stub base.
        this(provider, null, config);
    }

    /**
     * No remote work happens here, because the returned object only records the node id until one
     * of its invoke methods runs.
     */
    public Status.GetInvocation get(String clusterNodeId) {
        return new GetInvocationImpl(clusterNodeId);
    }

    /**
     * Holds the request description and the prepared input struct, both built once in the
     * constructor and reused by every invoke.
     */
    private class GetInvocationImpl implements Status.GetInvocation {
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String clusterNodeId) {
            // Bundles the plain and task operation ids, the input and output types from
            // StatusDefinitions, and six standard vAPI error structs, each given an empty Integer
            // array.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    StatusDefinitions.__getInput,
                    StatusDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>()
                                {
                                // The anonymous TypeReference returns the error struct from
                                // resolve, so the builder keeps a reference to it rather than the
                                // struct value.
                                public StructType resolve()
                                { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }},
                             new Integer[] {})
                        .add(new TypeReference<StructType>()
                                {
                                public StructType resolve()
                                { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }},
                             new Integer[] {})
                        .add(new TypeReference<StructType>()
                                {
                                public StructType resolve()
                                { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
                             new Integer[] {})
                        .add(new TypeReference<StructType>()
                                {
                                public StructType resolve()
                                { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }},
                             new Integer[] {})
                        .add(new TypeReference<StructType>()
                                {
                                public StructType resolve()
                                { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }},
                             new Integer[] {})
                        .add(new TypeReference<StructType>()
                                {
                                public StructType resolve()
                                { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                             new Integer[] {})
                        .build());
            // Builds the input against the same __getInput type that StubParameters declares, so
            // the value sent agrees with the declared input shape.
            structBuilder = new StructValueBuilder(
                    StatusDefinitions.__getInput, converter);
            // The wire field name cluster_node_id is the single input field written here.
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            // The cast chooses the overload taking an InvocationConfig and passes null for it, so
            // a call with no config still goes through the same path.
            return invoke((InvocationConfig) null);
        }

        public CompletionStageFuture<NodeServiceStatusProperties> invoke(
                InvocationConfig invocationConfig) {
            // Wraps the shared parameters and builder in a new Invoker on each call, so invoking
            // twice sends the same input again.
            return (new Invoker<NodeServiceStatusProperties>(stubParameters,
                    structBuilder)).invoke(invocationConfig);
        }
    }

    private class Invoker<T> {
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(
                InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory ties the callback to res, so the asynchronous result or failure ends up
            // in the returned future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Returns right away, and callers read the status properties from the future once the
            // call completes.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(
                 InvocationConfig invocationConfig) {
             CompletableFuture<Task<T>> res =
                     new CompletableFuture<Task<T>>();
            // The callback is typed on String because the task call below declares StringType as
            // its output, while the real output type goes to getTaskCallback.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
             // Uses the get$task operation id with the same input struct and error list as the
             // plain call.
             invokeMethodAsync(stubParameters.getTaskMethodId(),
                     structBuilder, invocationConfig, stubParameters.getInputType(),
                     new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
