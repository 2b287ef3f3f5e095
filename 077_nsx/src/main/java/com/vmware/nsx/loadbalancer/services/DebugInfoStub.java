/*
 * Client-side implementation of the DebugInfo service. get(serviceId) returns an invocation
 * object, and invoking it starts one remote call and returns a future for the LbServiceDebugInfo
 * result. Each invocation builds a StubParameters record and a StructValueBuilder. The record
 * names the operation, its input and output types and the errors it declares, and the builder
 * holds the request fields. invoke() hands both to an Invoker, which creates a CompletableFuture,
 * starts the call through the inherited invokeMethodAsync and returns the wrapped future at once.
 */
package com.vmware.nsx.loadbalancer.services;

import com.vmware.nsx.model.LbServiceDebugInfo;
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
 * The ifaceId and converter fields that the inner classes read are not declared here; they are
 * inherited from Stub.
 */
public class DebugInfoStub extends Stub implements DebugInfo {

    /**
     * The interface identifier string is the same text as DebugInfoTypes._VAPI_SERVICE_ID, so a
     * change to one should be mirrored in the other.
     */
    public DebugInfoStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx.loadbalancer.services.debug_info"), config);
    }

    /**
     * Passes null for the type converter, which leaves the choice of converter to the Stub base
     * class.
     */
    public DebugInfoStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Builds a fresh invocation on each call, so fields set for one request are never shared with
     * another; nothing is sent until invoke() is called on the result.
     */
    public com.vmware.nsx.loadbalancer.services.DebugInfo.GetInvocation get(
            java.lang.String serviceId) {
        return new GetInvocationImpl(serviceId);
    }

    /**
     * Holds the request for one get call: the fixed operation description and the field values
     * collected so far.
     */
    private class GetInvocationImpl implements DebugInfo.GetInvocation {

        /**
         * Both fields are assigned once in the constructor and then passed by reference to every
         * Invoker this invocation creates.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(final java.lang.String serviceId
        ) {
            // methodId names the plain operation "get"; taskMethodId names the same operation with
            // a $task suffix, which the task-mode path uses.
            stubParameters =
                new StubParameters(
                    new MethodIdentifier(ifaceId, "get"), // methodId
                    new MethodIdentifier(ifaceId, "get$task"), // taskMethodId
                    DebugInfoDefinitions.__getInput, // inputType
                    DebugInfoDefinitions.__getOutput, // outputType
                    new ThrowsClauseBuilder()
            .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        // Each error type is wrapped in a TypeReference, so the standard error
                        // struct is looked up only when resolve() is called; the six entries match
                        // the errors listed in the @throws tags of DebugInfo.get.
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
            // The builder is typed by the operation's input struct and uses the inherited
            // converter to turn the Java argument into a data value.
            structBuilder = new StructValueBuilder(DebugInfoDefinitions.__getInput, converter);
            // The key is the wire field name service_id, not the Java parameter name; this is the
            // only field because DebugInfo.GetInvocation offers no optional setters.
            structBuilder.addStructField("service_id", serviceId);

        }

        /**
         * Same as invoke(config) with a null config, so no per-call settings are supplied.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<LbServiceDebugInfo> invoke() {
            return this.invoke(null);

        }

        public com.vmware.vapi.bindings.CompletionStageFuture<LbServiceDebugInfo> invoke(
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig
            ) {

            // A new Invoker is made per call but reuses this invocation's builder, so calling
            // invoke() twice sends the same fields twice.
            Invoker<LbServiceDebugInfo> invoker = new Invoker<LbServiceDebugInfo>(stubParameters, structBuilder);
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
         * Copies of the invocation's references; the Invoker adds no state of its own.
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
            // res is left incomplete here; the callback completes it when the remote call ends,
            // which can be after this method has returned.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is tied to res, so the outcome of the call, whether result or error,
            // reaches the caller through the returned future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Plain mode uses methodId and the operation's declared output type, so the reply is
            // decoded as the LbServiceDebugInfo result itself rather than as a task id.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // Wraps the still-pending future; callers chain on it or wait on it for the result.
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
