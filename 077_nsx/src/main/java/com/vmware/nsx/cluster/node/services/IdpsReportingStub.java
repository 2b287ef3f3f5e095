/*
 * Describes the remote service IdpsReporting and builds calls to it on behalf of callers, using
 * the vAPI bindings. Each of get, restart, start and stop returns an invocation object and sends
 * no request yet. That object builds its method identifiers, input and output types and error list
 * from IdpsReportingDefinitions, and sets the cluster_node_id field from the argument. A later
 * invoke() hands those parameters to the shared Invoker. Invoker starts an asynchronous call
 * through the base Stub and returns a future that the callback completes. The inherited ifaceId
 * and converter, which the constructor sets up, are the only state that all four operations share.
 */
package com.vmware.nsx.cluster.node.services;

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
 * The class represents the stub for service IdpsReporting.
 */
public class IdpsReportingStub extends Stub implements IdpsReporting {

    /**
     * Construct the stub for service IdpsReporting.
     * 
     * @param apiProvider API provider
     * @param typeConverter Instance of type converter
     * @param config Configuration for this stub
     */
    public IdpsReportingStub(ApiProvider apiProvider, TypeConverter typeConverter,
                             StubConfigurationBase config) {
        // The service id from IdpsReportingTypes becomes the interface identifier. The base class
        // exposes it as ifaceId, which every invocation later uses to build its method
        // identifiers.
        super(apiProvider, typeConverter, new InterfaceIdentifier(IdpsReportingTypes._VAPI_SERVICE_ID), config);
    }

    /**
     * Construct the stub for service IdpsReporting.
     * 
     * @param apiProvider API provider
     * @param config Configuration for this stub
     */
    public IdpsReportingStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes null for the converter, so the base Stub constructor decides what to use in its
        // place.
        this(apiProvider, null, config);
    }

    /**
     * Only captures the argument. Nothing goes over the wire until invoke() is called on the
     * returned object.
     */
    public GetInvocation get(java.lang.String clusterNodeId) {
        return new GetInvocationImpl(clusterNodeId);
    }

    /**
     * Holds everything one get call needs. All of it is fixed in the constructor, so the object
     * can be invoked more than once with the same inputs.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;
        private GetInvocationImpl(java.lang.String clusterNodeId) {

            // Pairs the plain method id with its "get$task" variant and attaches the operation's
            // input and output types. It also lists six standard error structs, each wrapped in a
            // TypeReference so that the struct definition is only looked up when resolve() is
            // called.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), IdpsReportingDefinitions.__getInput, IdpsReportingDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                    .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                    .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                    .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                    .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                    .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }})
                    .build()
            );
            // Uses the same __getInput type as stubParameters and the converter inherited from the
            // enclosing stub. The field name set below must exist in that input type.
            structBuilder = new StructValueBuilder(IdpsReportingDefinitions.__getInput, IdpsReportingStub.this.converter);
            // cluster_node_id is the only field of the get input, so this builder is complete once
            // it is set.
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }
        /**
         * The no-argument form sends a null InvocationConfig, so no per-call configuration is
         * applied.
         */
        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceProperties> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceProperties> invoke(
                InvocationConfig invocationConfig) {
            // A fresh Invoker is made on every call but reuses this object's builder, so repeated
            // invokes send identical field values.
            return new Invoker<com.vmware.nsx.model.NodeServiceProperties>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Same pattern as get, but the result type is NodeServiceStatusProperties.
     */
    public RestartInvocation restart(java.lang.String clusterNodeId) {
        return new RestartInvocationImpl(clusterNodeId);
    }

    private class RestartInvocationImpl implements RestartInvocation {
        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;
        private RestartInvocationImpl(java.lang.String clusterNodeId) {

            // Differs from get only in the "restart" ids and the __restart input and output types.
            // The error list is the same.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "restart"), new MethodIdentifier(ifaceId, "restart$task"), IdpsReportingDefinitions.__restartInput, IdpsReportingDefinitions.__restartOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                    .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                    .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                    .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                    .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                    .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }})
                    .build()
            );
            // The builder must use the same input type as the stubParameters above, or the field
            // set next could be rejected.
            structBuilder = new StructValueBuilder(IdpsReportingDefinitions.__restartInput, IdpsReportingStub.this.converter);
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }
        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke(
                InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.NodeServiceStatusProperties>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Same construction as restart, with "start" ids and types.
     */
    public StartInvocation start(java.lang.String clusterNodeId) {
        return new StartInvocationImpl(clusterNodeId);
    }

    private class StartInvocationImpl implements StartInvocation {
        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;
        private StartInvocationImpl(java.lang.String clusterNodeId) {

            // Uses the "start" and "start$task" method ids with the start input and output
            // definitions.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "start"), new MethodIdentifier(ifaceId, "start$task"), IdpsReportingDefinitions.__startInput, IdpsReportingDefinitions.__startOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                    .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                    .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                    .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                    .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                    .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }})
                    .build()
            );
            structBuilder = new StructValueBuilder(IdpsReportingDefinitions.__startInput, IdpsReportingStub.this.converter);
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }
        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke(
                InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.NodeServiceStatusProperties>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Same construction as restart, with "stop" ids and types.
     */
    public StopInvocation stop(java.lang.String clusterNodeId) {
        return new StopInvocationImpl(clusterNodeId);
    }

    private class StopInvocationImpl implements StopInvocation {
        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;
        private StopInvocationImpl(java.lang.String clusterNodeId) {

            // Uses the "stop" and "stop$task" method ids with the stop input and output
            // definitions.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "stop"), new MethodIdentifier(ifaceId, "stop$task"), IdpsReportingDefinitions.__stopInput, IdpsReportingDefinitions.__stopOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                    .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                    .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                    .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                    .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                    .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }})
                    .build()
            );
            structBuilder = new StructValueBuilder(IdpsReportingDefinitions.__stopInput, IdpsReportingStub.this.converter);
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }
        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke(
                InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.NodeServiceStatusProperties>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Shared request sender for all four operations. It holds no state beyond the two values
     * passed to its constructor.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        /**
         * Returns at once. The future completes later, when the callback built from res receives
         * either the result of type T or one of the declared errors.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // invokeMethodAsync comes from the base Stub. It takes the input and output types and
            // the throws clause separately, so the stubParameters must match the struct being
            // sent.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                              stubParameters.getInputType(), stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            // Wraps the plain CompletableFuture in the bindings' CompletionStageFuture type that
            // the invocation interfaces return.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Calls the "$task" method id instead of the plain one. The immediate reply is declared as
         * a StringType. The operation's real output type goes to getTaskCallback, which completes
         * res with a Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                              stubParameters.getInputType(), new StringType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
