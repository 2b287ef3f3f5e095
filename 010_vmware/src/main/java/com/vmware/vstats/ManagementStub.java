package com.vmware.vstats;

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
 * Client-side stub for the service.
 */

public class ManagementStub extends Stub implements Management {

    /**
     * Construct a stub with ApiProvider, type converter and custom stub configuration.
     * @param apiProvider Implementation of ApiProvider interface used to make requests
     *                    to the vAPI run-time.
     * @param typeConverter type converter
     * @param config stub configuration that will be used as a base to derive effective
     *               configuration used during invocation
     */
    public ManagementStub(ApiProvider apiProvider,
                          TypeConverter typeConverter,
                          StubConfigurationBase config) {
        // All method ids below are scoped by this id, so it must match the management service name
        // the run-time serves.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vstats.management"), config);
    }

    /**
     * Construct a stub with ApiProvider and custom stub configuration.
     * @param apiProvider Implementation of ApiProvider interface used to make requests
     *                    to the vAPI run-time.
     * @param config stub configuration that will be used as a base to derive effective
     *               configuration used during invocation
     */
    public ManagementStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes a null type converter, so the base Stub decides which converter applies.
        this(apiProvider, null, config);
    }

    /**
     * Get management information.
     *
     * @return Returns management information.
     */
    @Override
    public Management.GetInvocation get() {
        return new GetInvocationImpl();
    }

    /**
     * Each get() call creates one instance. The input type has no fields and GetInvocation
     * declares no setters, so the builder stays empty.
     */
    private class GetInvocationImpl
            implements Management.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl() {
            // Pairs the plain "get" id with "get$task", which only invokeTask uses. The throws
            // clause covers error, unauthenticated and unauthorized. Each TypeReference defers its
            // lookup until resolve() is called.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    ManagementDefinitions.__getInput,
                    ManagementDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                      .add(new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.error;
                          }
                      }, new Integer[0])
                      .add(new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                          }
                      }, new Integer[0])
                      .add(new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                          }
                      }, new Integer[0])
                      .build());
            // The builder must use the same input type as stubParameters, or the request struct
            // would not match the declared input.
            this.structBuilder = new StructValueBuilder(
                    ManagementDefinitions.__getInput,
                    converter);
        }

        /**
         * Call get() with pre-set parameters and default configuration
         *
         * @return Returns management information.
         * @throws com.vmware.vapi.std.errors.Unauthenticated If the user is not authenticated.
         * @throws com.vmware.vapi.std.errors.Unauthorized If the caller is not authorized to perform this operation.
         */
        @Override
        public CompletionStageFuture<ManagementTypes.Info> invoke() {
            return invoke(null); // Get a future with default execution configuration
        }

        /**
         * Call get() with pre-set parameters and custom configuration.
         *
         * @param invocationConfig Execution configuration
         * @return Returns management information.
         * @throws com.vmware.vapi.std.errors.Unauthenticated If the user is not authenticated.
         * @throws com.vmware.vapi.std.errors.Unauthorized If the caller is not authorized to perform this operation.
         */
        @Override
        public CompletionStageFuture<ManagementTypes.Info> invoke(InvocationConfig invocationConfig) {
            // Each call makes a fresh Invoker over the same parameters, so the invocation can be
            // reused.
            Invoker<ManagementTypes.Info> invoker =
                    new Invoker<ManagementTypes.Info>(this.stubParameters, this.structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Turns the callback-based invokeMethodAsync into a future for the result type T.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns once the request has been handed to invokeMethodAsync; the callback completes
         * the future later.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // Create a future
            CompletableFuture<T> res = new CompletableFuture<T>();

            // Create an AsyncCallback instance to complete the future
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Invoke the method
            invokeMethodAsync(
                    this.stubParameters.getMethodId(),
                    this.structBuilder,
                    invocationConfig,
                    this.stubParameters.getInputType(),
                    this.stubParameters.getOutputType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);

            // Wrap the future in a CompletionStageFuture to provide the API
            // to add callbacks through CompletionStage
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Calls "get$task". Its immediate reply is read as a string, and the real output type goes
         * to the task callback for converting the final result into T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // Create a future
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();

            // Create an AsyncCallback instance to complete the future
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(
                    res, this.stubParameters.getOutputType());

            // Invoke the method
           invokeMethodAsync(
                    this.stubParameters.getTaskMethodId(),
                    this.structBuilder,
                    invocationConfig,
                    this.stubParameters.getInputType(),
                    new StringType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);

            // Wrap the future in a CompletionStageFuture to provide the API
            // to add callbacks through CompletionStage
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
