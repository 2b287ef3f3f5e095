package com.vmware.esx.settings_daemon.data_processing_unit;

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
 * The stub implementation for the {@code Configuration} interface.
 */
public class ConfigurationStub extends Stub implements Configuration {
    /**
     * Constructor for the stub implementation.
     * 
     * @param apiProvider ApiProvider instance used to make requests.
     * @param typeConverter The type converter to be used for the operation. Can be
     *     {@code null}.
     * @param config StubConfiguration instance which has all the configuration
     *     details required for the connection.
     */
    public ConfigurationStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // _VAPI_SERVICE_ID comes from ConfigurationTypes through the Configuration interface. The
        // interface identifier must name the same service that the method identifiers below are
        // built against.
        super(apiProvider, typeConverter, new InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }

    /**
     * Constructor for the stub implementation.
     * 
     * @param apiProvider ApiProvider instance used to make requests.
     * @param config StubConfiguration instance which has all the configuration
     *     details required for the connection.
     */
    public ConfigurationStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public com.vmware.esx.settings_daemon.data_processing_unit.Configuration.SetInvocation set(
            SetSpec spec) {
        // Each call creates a new invocation object and sends nothing. The request goes out only
        // when invoke is called on the result.
        return new SetInvocationImpl(spec);
    }

    private class SetInvocationImpl implements SetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private SetInvocationImpl(SetSpec spec) {
            // The plain method id and its "$task" variant share one input type, output type and
            // error list, so both invocation styles report the same errors.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "set"),
                new MethodIdentifier(ifaceId, "set$task"),
                ConfigurationDefinitions.__setInput,
                ConfigurationDefinitions.__setOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // The error definitions are wrapped in TypeReference so that they are
                        // looked up only when resolve() runs, not when this object is built.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .build());
            structBuilder = new StructValueBuilder(ConfigurationDefinitions.__setInput, converter);
            // The key "spec" must be the field name that __setInput declares for the operation
            // input.
            structBuilder.addStructField("spec", spec);
        }

        @Override
        public CompletionStageFuture<java.lang.Void> invoke() {
            // Passing null means no per-call invocation config is supplied.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<java.lang.Void> invoke(InvocationConfig invocationConfig) {
            // Every invoke builds a fresh Invoker over the same parameters and builder, so one
            // invocation object can be sent more than once.
            return new Invoker<java.lang.Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Invoker for the operations in this service.
     * 
     * @param <T> Return type of the operation
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Intializes the invoker class.
         * 
         * @param stubParameters Stub parameter instance required for the method
         *     invocation.
         * @param structBuilder Struct value builder containing the inputs for
         *     the method invocation.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invoke the operation.
         * 
         * @param invocationConfig Invocation config instance which has all the
         *     configuration information required to invoke the method.
         * @return {@code CompletionStageFuture} instance representing the result
         *     of the invocation call.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // The call returns at once, and the callback completes res when the reply or error
            // arrives.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);

            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invoke the task asynchronously.
         * 
         * @param invocationConfig Invocation config instance which has all the
         *     configuration information required to invoke the method.
         * @return {@code CompletionStageFuture} instance representing the result
         *     of the invocation call.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            // The "$task" method answers with a string, so StringType is the wire output type. The
            // operation's real output type is handed to the task callback instead.
            invokeMethodAsync(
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
}
