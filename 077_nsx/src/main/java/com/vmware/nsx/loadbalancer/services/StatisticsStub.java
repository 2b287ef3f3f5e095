/*
 * Client-side implementation of the Statistics service, which builds a request with a required
 * service id and an optional source and sends it as one asynchronous call. get(serviceId) creates
 * an invocation that holds a StubParameters record and a StructValueBuilder. The record names the
 * operation, its input and output types and its declared errors. The fluent source() setter adds a
 * field to the same builder. invoke() then passes the record and builder to an Invoker, which
 * starts the call through the inherited invokeMethodAsync and returns a future for
 * LbServiceStatistics without waiting. Setters must be called before invoke() for their values to
 * be part of that request.
 */
package com.vmware.nsx.loadbalancer.services;

import com.vmware.nsx.model.LbServiceStatistics;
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
 * The ifaceId and converter fields read by the inner classes are inherited from Stub rather than
 * declared here.
 */
public class StatisticsStub extends Stub implements Statistics {

    /**
     * The interface identifier string is the same text as StatisticsTypes._VAPI_SERVICE_ID; keep
     * the two in step.
     */
    public StatisticsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx.loadbalancer.services.statistics"), config);
    }

    /**
     * Passes null for the type converter, which leaves that choice to the Stub base class.
     */
    public StatisticsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * A new invocation per call keeps each request's optional fields separate; no request is sent
     * until invoke() runs.
     */
    public com.vmware.nsx.loadbalancer.services.Statistics.GetInvocation get(
            java.lang.String serviceId) {
        return new GetInvocationImpl(serviceId);
    }

    /**
     * Collects the fields of one statistics request and sends them when invoked.
     */
    private class GetInvocationImpl implements Statistics.GetInvocation {

        /**
         * Set once in the constructor; source() changes the builder's contents but never replaces
         * either field.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(final java.lang.String serviceId
        ) {
            // methodId is the plain operation "get"; taskMethodId adds the $task suffix for the
            // task-mode path.
            stubParameters =
                new StubParameters(
                    new MethodIdentifier(ifaceId, "get"), // methodId
                    new MethodIdentifier(ifaceId, "get$task"), // taskMethodId
                    StatisticsDefinitions.__getInput, // inputType
                    StatisticsDefinitions.__getOutput, // outputType
                    new ThrowsClauseBuilder()
            .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        // Each declared error is a TypeReference, so the standard error struct is
                        // fetched only on resolve(); the six entries mirror the @throws tags of
                        // Statistics.get.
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
            // The builder is bound to the operation's input struct and to the inherited converter
            // that maps Java values to data values.
            structBuilder = new StructValueBuilder(StatisticsDefinitions.__getInput, converter);
            // Only the required field is set here; the optional source field is added later, if at
            // all, through source().
            structBuilder.addStructField("service_id", serviceId);

        }

        /**
         * For example, get("lb-1").source(GET_SOURCE_CACHED) leaves the builder holding service_id
         * "lb-1" and source "cached". The method returns this, so further calls and invoke() chain
         * on the same invocation.
         */
        @Override
        public Statistics.GetInvocation source(
            final java.lang.String paramSource) {
            // The wire key is source, the same name as the Java parameter; the StatisticsTypes
            // constants give the two values the interface documents.
            structBuilder.addStructField("source", paramSource);
            return this;
        }

        /**
         * Same as invoke(config) with a null config, so no per-call settings are supplied.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<LbServiceStatistics> invoke() {
            return this.invoke(null);

        }

        public com.vmware.vapi.bindings.CompletionStageFuture<LbServiceStatistics> invoke(
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig
            ) {

            // A new Invoker for each call shares this invocation's builder, so repeated invoke()
            // calls send whatever fields the builder holds at that moment.
            Invoker<LbServiceStatistics> invoker = new Invoker<LbServiceStatistics>(stubParameters, structBuilder);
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
         * References handed over by the invocation; Invoker keeps no other state.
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
            // The future starts incomplete and is completed by the callback when the remote call
            // ends, possibly after this method returns.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // Links the callback to res, so the call's result or error is delivered through the
            // future returned below.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Plain mode sends methodId with the declared output type, so the reply decodes
            // straight to LbServiceStatistics.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // Returned while the call may still be running; callers chain on or wait for it.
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
