package com.vmware.nsx_policy.infra;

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
 * The class provides an implementation of the
 * <tt>HeadlessModeStatusConfig</tt>
 *
 * @see HeadlessModeStatusConfig
 */
public class HeadlessModeStatusConfigStub
        extends Stub
        implements HeadlessModeStatusConfig {

    /**
     * This inner class provides the implementation of the {@link
     * GetInvocation} interface.<br>
     * This encapsulates the I/O parameters of the op and their
     * runtime metadata. User will interact with
     * this class using a fluent-API.
     */
    private class GetInvocationImpl
            implements GetInvocation {
        /**
         * Holds all part of the input structure type.
         */
        private StructValueBuilder structBuilder;
        /**
         * Holds op-specific runtime invocation metadata.
         */
        private StubParameters stubParameters;


        /**
         * get has no inputs, so the builder below is created and left empty.
         */
        private GetInvocationImpl() {
            // The plain id is used by invoke and the "$task" id by Invoker.invokeTask. The throws
            // clause names the six standard error structs, each resolved lazily.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(HeadlessModeStatusConfigStub.this.ifaceId, "get"),
                    new MethodIdentifier(HeadlessModeStatusConfigStub.this.ifaceId, "get$task"),
                    HeadlessModeStatusConfigDefinitions.__getInput,
                    HeadlessModeStatusConfigDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }).build());
            // The builder is typed by __getInput, which has no fields, so nothing may be added to
            // it.
            this.structBuilder = new StructValueBuilder(
                    HeadlessModeStatusConfigDefinitions.__getInput, HeadlessModeStatusConfigStub.this.converter);
        }


        /**
         * Invoke the operation with the given parameters.
         *
         * @return HeadlessModeStatusConfig
         * HeadlessModeStatusConfig that represents status of headless mode
         */
        @Override
        public CompletionStageFuture<com.vmware.nsx_policy.model.HeadlessModeStatusConfig> invoke() {
            // Passing null means no per-call overrides of the stub configuration.
            return invoke(null);
        }

        /**
         * Invoke the operation with the given parameters.
         *
         * @param invocationConfig {@link com.vmware.vapi.bindings.client.InvocationConfig}
         * An instance that optionally overrides properties
         * specified during stub creation for this method invocation.
         * A null value does nothing.
         * @return HeadlessModeStatusConfig
         * HeadlessModeStatusConfig that represents status of headless mode
         */
        @Override
        public CompletionStageFuture<com.vmware.nsx_policy.model.HeadlessModeStatusConfig> invoke(
                InvocationConfig invocationConfig) {
            // The Invoker reads this invocation's own builder and metadata.
            return new Invoker<com.vmware.nsx_policy.model.HeadlessModeStatusConfig>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * This inner class provides the implementation of the {@link
     * UpdateInvocation} interface.<br>
     * This encapsulates the I/O parameters of the op and their
     * runtime metadata. User will interact with
     * this class using a fluent-API.
     */
    private class UpdateInvocationImpl
            implements UpdateInvocation {
        /**
         * Holds all part of the input structure type.
         */
        private StructValueBuilder structBuilder;
        /**
         * Holds op-specific runtime invocation metadata.
         */
        private StubParameters stubParameters;


        /**
         * update has no optional fields, so the whole input is fixed at construction.
         */
        private UpdateInvocationImpl(
                com.vmware.nsx_policy.model.HeadlessModeStatusConfig headlessModeStatusConfig
                ) {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(HeadlessModeStatusConfigStub.this.ifaceId, "update"),
                    new MethodIdentifier(HeadlessModeStatusConfigStub.this.ifaceId, "update$task"),
                    HeadlessModeStatusConfigDefinitions.__updateInput,
                    HeadlessModeStatusConfigDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }).build());
            this.structBuilder = new StructValueBuilder(
                    HeadlessModeStatusConfigDefinitions.__updateInput, HeadlessModeStatusConfigStub.this.converter);
            // This key must match the field in __updateInputInit, which __updateDefInit also
            // registers as the request body.
            this.structBuilder.addStructField("headless_mode_status_config", headlessModeStatusConfig);
        }


        /**
         * Invoke the operation with the given parameters.
         *
         * @return HeadlessModeStatusConfig
         * HeadlessModeStatusConfig that represents status of headless mode
         */
        @Override
        public CompletionStageFuture<com.vmware.nsx_policy.model.HeadlessModeStatusConfig> invoke() {
            // Passing null means no per-call overrides of the stub configuration.
            return invoke(null);
        }

        /**
         * Invoke the operation with the given parameters.
         *
         * @param invocationConfig {@link com.vmware.vapi.bindings.client.InvocationConfig}
         * An instance that optionally overrides properties
         * specified during stub creation for this method invocation.
         * A null value does nothing.
         * @return HeadlessModeStatusConfig
         * HeadlessModeStatusConfig that represents status of headless mode
         */
        @Override
        public CompletionStageFuture<com.vmware.nsx_policy.model.HeadlessModeStatusConfig> invoke(
                InvocationConfig invocationConfig) {
            // The Invoker reads this invocation's own builder, which holds the configuration set
            // in the constructor.
            return new Invoker<com.vmware.nsx_policy.model.HeadlessModeStatusConfig>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Adapts the callback-based invokeMethodAsync to a CompletableFuture wrapped in a
     * CompletionStageFuture.
     */
    private class Invoker<T> {
        /**
         * Holds op-specific runtime invocation metadata.
         */
        private StubParameters stubParameters;
        /**
         * Holds all part of the input structure type.
         */
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(
                InvocationConfig invocationConfig) {
            // The future completes only when the callback fires, so invoke returns before the
            // remote call finishes.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback =
                    AsyncCallbackFactory.<T>getCallback(res);
            HeadlessModeStatusConfigStub.this.invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }
        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig invocationConfig) {
            // The "$task" call replies with a string, and getTaskCallback uses the real output
            // type to build the Task<T> result.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            HeadlessModeStatusConfigStub.this.invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

    /**
     * Returns the headless mode status configuration.
     *
     * @return {@link GetInvocation} instance that can be configured and used
     * to obtain the result.
     */
    @Override
    public GetInvocation get() {
        // Each call returns a fresh invocation with its own builder.
        return new GetInvocationImpl();
    }

    /**
     * Updates the headless mode status configuration.
     *
     * @param headlessModeStatusConfig the desired headless mode status
     * configuration (required)
     * @return {@link UpdateInvocation} instance that can be configured and used
     * to obtain the result.
     */
    @Override
    public UpdateInvocation update(com.vmware.nsx_policy.model.HeadlessModeStatusConfig headlessModeStatusConfig) {
        // Each call returns a fresh invocation that holds this configuration as its only input.
        return new UpdateInvocationImpl(headlessModeStatusConfig);
    }



    /**
     * Creates a new {@link HeadlessModeStatusConfigStub} instance.
     *
     * @param apiProvider API provider instance
     * @param typeConverter type converter that will be used by the stub
     *      to serialize/deserialize the request/response.
     * @param config The stub configuration
     */
    public HeadlessModeStatusConfigStub(
            ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        // This id equals _VAPI_SERVICE_ID in HeadlessModeStatusConfigTypes; the two must stay in
        // step, since method ids are built from it.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.headless_mode_status_config"), config);
    }
    /**
     * Creates a new {@link HeadlessModeStatusConfigStub} instance.
     *
     * @param apiProvider API provider instance
     * @param config The stub configuration
     */
    public HeadlessModeStatusConfigStub(
            ApiProvider apiProvider,
            StubConfigurationBase config) {
        // Delegates without a type converter.
        this(apiProvider, null, config);
    }

}
