/*
 * Client-side implementation of the Status service, which sends one asynchronous call per
 * invocation. get(serviceId) creates an invocation holding a StubParameters record and a
 * StructValueBuilder. The record names the operation, its input and output types and its declared
 * errors, and the builder starts with service_id. Three fluent setters add optional fields to that
 * same builder. invoke() gives the record and builder to an Invoker, which starts the call through
 * the inherited invokeMethodAsync and returns a future for LbServiceStatus at once. The field
 * names used match the four keys declared in StatusDefinitions.__getInput, and setters must run
 * before invoke() to affect that request.
 */
package com.vmware.nsx.loadbalancer.services;

import com.vmware.nsx.model.LbServiceStatus;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * ifaceId and converter, used by the inner classes, are inherited from Stub.
 */
public class StatusStub extends Stub implements Status {

    /**
     * The interface identifier string matches StatusTypes._VAPI_SERVICE_ID; change both together.
     */
    public StatusStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx.loadbalancer.services.status"), config);
    }

    /**
     * Passes null for the type converter and leaves that choice to the Stub base class.
     */
    public StatusStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Each call yields a separate invocation, so optional fields chosen for one request do not
     * carry into the next.
     */
    public com.vmware.nsx.loadbalancer.services.Status.GetInvocation get(
            java.lang.String serviceId) {
        return new GetInvocationImpl(serviceId);
    }

    /**
     * Accumulates one status request through chained setters and sends it on invoke().
     */
    private class GetInvocationImpl implements Status.GetInvocation {

        /**
         * Assigned once in the constructor; the setters mutate the builder's contents but never
         * replace it.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(final java.lang.String serviceId
        ) {
            // methodId is "get" for plain calls; taskMethodId is "get$task" for the task-mode
            // path.
            stubParameters =
                new StubParameters(
                    new MethodIdentifier(ifaceId, "get"), // methodId
                    new MethodIdentifier(ifaceId, "get$task"), // taskMethodId
                    StatusDefinitions.__getInput, // inputType
                    StatusDefinitions.__getOutput, // outputType
                    new ThrowsClauseBuilder()
            .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        // Each error type is a TypeReference resolved on demand; the six entries
                        // match the @throws tags of Status.get.
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
            .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
            .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
            .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
            .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
            .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
            .build() // throws clause builder
            );
            // Typed by StatusDefinitions.__getInput, whose four field names are the only keys the
            // methods below use.
            structBuilder = new StructValueBuilder(StatusDefinitions.__getInput, converter);
            // service_id is the one required field in __getInput, so it is set before any optional
            // setter can run.
            structBuilder.addStructField("service_id", serviceId);

        }

        /**
         * Example: get("lb-1").includeInstanceDetails(true).source(GET_SOURCE_REALTIME) leaves the
         * builder with service_id "lb-1", include_instance_details true and source "realtime".
         * Each setter returns this so the chain ends in invoke().
         */
        public Status.GetInvocation includeInstanceDetails(
            final java.lang.Boolean paramIncludeInstanceDetails) {
            structBuilder.addStructField("include_instance_details", paramIncludeInstanceDetails);
            return this;
        }

        public Status.GetInvocation source(
            final java.lang.String paramSource) {
            // source is declared as an optional string; StatusTypes supplies the two documented
            // values, realtime and cached.
            structBuilder.addStructField("source", paramSource);
            return this;
        }

        public Status.GetInvocation transportNodeIds(
            final java.lang.String paramTransportNodeIds) {
            // The transport node ids go in as a single string under transport_node_ids, the
            // optional string field of __getInput.
            structBuilder.addStructField("transport_node_ids", paramTransportNodeIds);
            return this;
        }

        /**
         * Same as invoke(config) with a null config, so no per-call settings are supplied.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<LbServiceStatus> invoke() {
            return this.invoke(null);

        }

        public com.vmware.vapi.bindings.CompletionStageFuture<LbServiceStatus> invoke(
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig
            ) {

            // A new Invoker per call reuses this invocation's builder, so a second invoke() sends
            // the fields as they stand at that time.
            Invoker<LbServiceStatus> invoker = new Invoker<LbServiceStatus>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }

    }

    /**
     * A invocation helper class to invoke methods in plain and task modes
     *
     * @param <T> Operation invocation output type
     */
    private class Invoker<T> {

        /**
         * References passed in by the invocation; Invoker holds no other state.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invoke the operation in plain (non-task) mode.
         *
         * @param invocationConfig InvocationConfig
         *
         * The runtime type of T is Output type.
         * @return A CompletionStage which when resolved will contain Output
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // Left incomplete here; the callback completes it when the remote call ends, which may
            // be after this method returns.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // Binds the callback to res, so the result or error of the call surfaces through the
            // returned future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Plain mode uses methodId and StatusDefinitions.__getOutput, so the reply decodes
            // directly to LbServiceStatus rather than a task id.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // Returned before the call finishes; callers chain on or wait for the wrapped future.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Invoke the operation in asynchronous task mode.
         *
         * @param ctx InvocationConfig
         * @return A CompletionStage which when resolved will contain com.vmware.vapi.bindings.Task<Output>
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(InvocationConfig ctx) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              ctx,
                              stubParameters.getInputType(),
                              new com.vmware.vapi.bindings.type.StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
