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
 * The stub implementation for the {@code Esxcli} interface.
 */
public class EsxcliStub extends Stub implements Esxcli {
    /**
     * Constructor for the stub implementation.
     * 
     * @param apiProvider ApiProvider instance used to make requests.
     * @param typeConverter The type converter to be used for the operation. Can be
     *     {@code null}.
     * @param config StubConfiguration instance which has all the configuration
     *     details required for the connection.
     */
    public EsxcliStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // This literal must equal the service's canonical identifier, because the method
        // identifiers below are built from ifaceId.
        super(apiProvider, typeConverter,
                new InterfaceIdentifier("com.vmware.esx.settings_daemon.data_processing_unit.esxcli"), config);
    }

    /**
     * Constructor for the stub implementation.
     * 
     * @param apiProvider ApiProvider instance used to make requests.
     * @param config StubConfiguration instance which has all the configuration
     *     details required for the connection.
     */
    public EsxcliStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public com.vmware.esx.settings_daemon.data_processing_unit.Esxcli.RunEsxcliCmdInvocation runEsxcliCmd(
            Command esxcliCmd) {
        // A new invocation is returned and nothing is sent until invoke is called.
        return new RunEsxcliCmdInvocationImpl(esxcliCmd);
    }

    private class RunEsxcliCmdInvocationImpl implements RunEsxcliCmdInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private RunEsxcliCmdInvocationImpl(Command esxcliCmd) {
            // The direct and "$task" method ids share the input, output and error list. This
            // service also lists timedOut among its errors.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "run_esxcli_cmd"),
                new MethodIdentifier(ifaceId, "run_esxcli_cmd$task"),
                EsxcliDefinitions.__runEsxcliCmdInput,
                EsxcliDefinitions.__runEsxcliCmdOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each error definition is resolved through TypeReference only when
                        // resolve() is called.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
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
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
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
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .build());
            structBuilder = new StructValueBuilder(EsxcliDefinitions.__runEsxcliCmdInput, converter);
            // The key "esxcli_cmd" must match the field declared in __runEsxcliCmdInput.
            structBuilder.addStructField("esxcli_cmd", esxcliCmd);
        }

        @Override
        public CompletionStageFuture<EsxcliOutput> invoke() {
            // A null config means the call runs without per-invocation settings.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<EsxcliOutput> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker is made per call over shared parameters, so the same invocation can
            // be sent repeatedly.
            return new Invoker<EsxcliOutput>(stubParameters, structBuilder).invoke(invocationConfig);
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
            // The method returns immediately, and the callback completes res with the EsxcliOutput
            // or the error.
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

            // The task variant replies with a string, so StringType is used on the wire. The real
            // output type is given to the task callback for the final result.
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
