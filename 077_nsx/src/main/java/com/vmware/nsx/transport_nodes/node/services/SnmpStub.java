/*
 * Client-side implementation of the Snmp service. Each of get, restart, start, stop and update
 * returns a small invocation object that records the call's arguments, and nothing is sent until
 * invoke is called. The invocation object pairs StubParameters with a StructValueBuilder that
 * holds the argument values; StubParameters carries the method ids, the input and output types
 * from SnmpDefinitions, and the errors the call may report. invoke hands both to the shared
 * Invoker, which starts an asynchronous call through the inherited invokeMethodAsync and returns a
 * CompletionStageFuture tied to the callback. ifaceId and converter are not declared here and come
 * from the Stub base class.
 */
package com.vmware.nsx.transport_nodes.node.services;

import com.vmware.nsx.model.NodeSnmpServiceProperties;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;

public class SnmpStub extends Stub implements Snmp {


    /**
     * Main constructor. The interface id string equals SnmpTypes._VAPI_SERVICE_ID and is combined
     * with each operation name to form the MethodIdentifiers below.
     */
    public SnmpStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx.transport_nodes.node.services.snmp"), config);
    }
    /**
     * Convenience form for callers without a TypeConverter; it passes null for the converter to
     * the main constructor.
     */
    public SnmpStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only the required node id is taken here; the optional flag is added on the returned object
     * through showSensitiveData, before invoke.
     */
    public GetInvocation get(String transportNodeId) {
        return new GetInvocationImpl(transportNodeId);
    }

    /**
     * A new instance is built for each get call, so its builder and parameters are not shared with
     * other calls; calling invoke twice on one instance reuses the same builder.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String transportNodeId) {

            // Pairs the plain method id get with get$task, which Invoker.invokeTask uses, and
            // takes the input and output types from SnmpDefinitions so that the request and the
            // reply use the types defined there.
            stubParameters = new StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                    SnmpDefinitions.__getInput,
                    SnmpDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each TypeReference names one standard error struct the call may report;
                        // the lookup is deferred until resolve() is called.
                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }
                    }).add(new TypeReference<StructType>() {
                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }
                    }).add(new TypeReference<StructType>() {
                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }
                    }).add(new TypeReference<StructType>() {
                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }
                    }).add(new TypeReference<StructType>() {
                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }
                    }).add(new TypeReference<StructType>() {
                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
                    }).build()
            );

            // The builder is bound to __getInput, and the node id is stored at construction so
            // every get request carries it.
            structBuilder = new StructValueBuilder(SnmpDefinitions.__getInput, converter);
            structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        /**
         * Stores the optional flag in the same builder and returns this so calls can chain, for
         * example get(id).showSensitiveData(true).invoke(). Set it before invoke so that it is
         * part of the request.
         */
        public GetInvocation showSensitiveData(Boolean showSensitiveData) {
            structBuilder.addStructField("show_sensitive_data", showSensitiveData);
            return this;
        }

        /**
         * Same as invoke(null), which passes no per-call InvocationConfig to Invoker.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeSnmpServiceProperties> invoke() {
            return invoke(null);
        }

        /**
         * Wraps this call's parameters and builder in a new Invoker and starts the call; the
         * returned future carries NodeSnmpServiceProperties.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeSnmpServiceProperties> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.NodeSnmpServiceProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    public RestartInvocation restart(String transportNodeId) {
        return new RestartInvocationImpl(transportNodeId);
    }

    /**
     * Built like GetInvocationImpl but with restart ids and types. It has no optional fields, so
     * the builder holds only transport_node_id.
     */
    private class RestartInvocationImpl implements RestartInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private RestartInvocationImpl(String transportNodeId) {

            // Restart may report the same six errors as get; its future carries
            // NodeServiceStatusProperties.
            stubParameters = new StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "restart"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "restart$task"),
                    SnmpDefinitions.__restartInput,
                    SnmpDefinitions.__restartOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }
                    }).add(new TypeReference<StructType>() {
                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }
                    }).add(new TypeReference<StructType>() {
                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }
                    }).add(new TypeReference<StructType>() {
                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }
                    }).add(new TypeReference<StructType>() {
                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }
                    }).add(new TypeReference<StructType>() {
                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
                    }).build()
            );

            structBuilder = new StructValueBuilder(SnmpDefinitions.__restartInput, converter);
            structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    public StartInvocation start(String transportNodeId) {
        return new StartInvocationImpl(transportNodeId);
    }

    /**
     * Start follows the restart pattern exactly; only the method names start and start$task and
     * the SnmpDefinitions fields differ.
     */
    private class StartInvocationImpl implements StartInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private StartInvocationImpl(String transportNodeId) {

            stubParameters = new StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "start"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "start$task"),
                    SnmpDefinitions.__startInput,
                    SnmpDefinitions.__startOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }
                    }).add(new TypeReference<StructType>() {
                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }
                    }).add(new TypeReference<StructType>() {
                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }
                    }).add(new TypeReference<StructType>() {
                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }
                    }).add(new TypeReference<StructType>() {
                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }
                    }).add(new TypeReference<StructType>() {
                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
                    }).build()
            );

            structBuilder = new StructValueBuilder(SnmpDefinitions.__startInput, converter);
            structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    public StopInvocation stop(String transportNodeId) {
        return new StopInvocationImpl(transportNodeId);
    }

    /**
     * Stop also follows the restart pattern, with the method names stop and stop$task.
     */
    private class StopInvocationImpl implements StopInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private StopInvocationImpl(String transportNodeId) {

            stubParameters = new StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "stop"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "stop$task"),
                    SnmpDefinitions.__stopInput,
                    SnmpDefinitions.__stopOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }
                    }).add(new TypeReference<StructType>() {
                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }
                    }).add(new TypeReference<StructType>() {
                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }
                    }).add(new TypeReference<StructType>() {
                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }
                    }).add(new TypeReference<StructType>() {
                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }
                    }).add(new TypeReference<StructType>() {
                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
                    }).build()
            );

            structBuilder = new StructValueBuilder(SnmpDefinitions.__stopInput, converter);
            structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Unlike the other operations, update takes the new settings as a required argument. It is
     * stored as the node_snmp_service_properties field, which SnmpDefinitions sends as the PUT
     * body.
     */
    public UpdateInvocation update(String transportNodeId, NodeSnmpServiceProperties nodeSnmpServiceProperties) {
        return new UpdateInvocationImpl(transportNodeId, nodeSnmpServiceProperties);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String transportNodeId, NodeSnmpServiceProperties nodeSnmpServiceProperties) {

            stubParameters = new StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"),
                    SnmpDefinitions.__updateInput,
                    SnmpDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Update is the only operation here whose error list also includes
                        // concurrentChange, placed ahead of the six shared errors.
                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange; }
                    }).add(new TypeReference<StructType>() {
                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }
                    }).add(new TypeReference<StructType>() {
                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }
                    }).add(new TypeReference<StructType>() {
                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }
                    }).add(new TypeReference<StructType>() {
                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }
                    }).add(new TypeReference<StructType>() {
                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }
                    }).add(new TypeReference<StructType>() {
                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
                    }).build()
            );

            structBuilder = new StructValueBuilder(SnmpDefinitions.__updateInput, converter);
            structBuilder.addStructField("transport_node_id", transportNodeId);
            // __updateInput declares just these two fields, and this class has no setter, so
            // nothing else can be added after construction.
            structBuilder.addStructField("node_snmp_service_properties", nodeSnmpServiceProperties);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeSnmpServiceProperties> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeSnmpServiceProperties> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The future carries a NodeSnmpServiceProperties, the same type that get returns.
            return new Invoker<com.vmware.nsx.model.NodeSnmpServiceProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Shared by all five invocation classes. As an inner class it can call the inherited
     * invokeMethodAsync; T is the result type that the caller's future carries.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The factory builds a callback around _res, and that callback is how the asynchronous
            // reply reaches the returned future.
            java.util.concurrent.CompletableFuture<T> _res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> callback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(_res);
            // Sends the direct method id together with the builder, the optional config, and the
            // input, output and error types from StubParameters; the result reaches the caller
            // only through the callback.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(),
                    callback);
            // Wraps the CompletableFuture in the bindings' CompletionStageFuture type, which the
            // invocation interfaces return.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(_res);
        }

        /**
         * Task form of the call: it targets the $task method id and gives a future of Task<T>
         * instead of T.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> _res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The task callback is typed for a String reply and is also given the operation's real
            // output type, which it uses to build the Task<T>.
            com.vmware.vapi.bindings.client.AsyncCallback<String> callback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(_res, stubParameters.getOutputType());
            // The declared output here is StringType rather than the operation's output type,
            // matching the String reply that the task callback above expects.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(),
                    callback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(_res);
        }
    }

}
