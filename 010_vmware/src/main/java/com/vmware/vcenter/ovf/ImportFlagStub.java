package com.vmware.vcenter.ovf;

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

import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * Client stub for the import_flag service. Every call is asynchronous and returns a
 * CompletionStageFuture.
 */
public class ImportFlagStub extends Stub implements ImportFlag {

    /**
     * Initializes the instance using the given API Provider, type converter and
     * invocation configuration.
     *
     * @param apiProvider  The API Provider used for executing the operations on
     *                     the stub.
     * @param converter    The type converter for the binding.
     * @param config       Configuration to be used to execute the operations on
     *                     the stub.
     */
    public ImportFlagStub(ApiProvider apiProvider,
            TypeConverter converter,
            StubConfigurationBase config) {
        // The interface identifier comes from the service ID constant, and both method identifiers
        // below are built from it.
        super(apiProvider, converter, new InterfaceIdentifier(ImportFlagTypes._VAPI_SERVICE_ID), config);
    }

    /**
     * Initializes the instance using the given API Provider and invocation configuration.
     *
     * @param apiProvider  The API Provider used for executing the operations on
     *                     the stub.
     * @param config       Configuration to be used to execute the operations on
     *                     the stub.
     */
    public ImportFlagStub(ApiProvider apiProvider,
            StubConfigurationBase config) {
        // Delegates with a null converter.
        this(apiProvider, null, config);
    }

    @Override
    public ListInvocation list(String resourcePool) {
        // Nothing is sent here. The request goes out only when invoke is called on the result.
        return new ListInvocationImpl(resourcePool);
    }

    /**
     * Invocable class for the <code>list</code> method.
     *
     */
    private class ListInvocationImpl implements ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Initializes the parameters needed for the invocation of this value
         * objects.
         *
         * @param resourcePool identifier of the resource pool
         */
        private ListInvocationImpl(
                String resourcePool) {
            // Registers the plain and "$task" method identifiers. notFound is the only declared
            // error.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                ImportFlagDefinitions.__listInput,
                ImportFlagDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                .build());

            structBuilder = new StructValueBuilder(
                ImportFlagDefinitions.__listInput, converter);
            // The field name "rp" must match the one in ImportFlagDefinitions.__listInput.
            structBuilder.addStructField("rp", resourcePool);
        }

        @Override
        public CompletionStageFuture<List<ImportFlagTypes.Info>> invoke() {
            // Same as invoking with a null configuration.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<List<ImportFlagTypes.Info>> invoke(InvocationConfig config) {
            // A new Invoker is made on every call, but the same structBuilder is reused, so
            // repeated calls send the same input.
            return new Invoker<List<ImportFlagTypes.Info>>(stubParameters, structBuilder).invoke(config);
        }

    }

    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // Completed later by the callback. The returned future only wraps it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> cb = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config,
                              stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(),
                              cb);

            return new CompletionStageFuture<T>(res);
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The call itself returns a task identifier, hence StringType below. The real output
            // type goes to the callback.
            AsyncCallback<String> cb = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config,
                              stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(),
                              cb);

            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
