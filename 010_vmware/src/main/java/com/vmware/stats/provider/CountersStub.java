package com.vmware.stats.provider;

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
 * The {@link CountersStub} class implements the {@link Counters} server interface
 * while sending requests via provider and deserializing responses from a server.
 */
public class CountersStub extends Stub implements Counters {

    /**
     * Initialize CountersStub
     *
     * @param apiProvider The api provider to be used to make the invoke request
     * @param typeConverter The typeConverter used for serialization
     * @param config The configuration to customize the stub behavior
     */
    public CountersStub(ApiProvider apiProvider,
                        TypeConverter typeConverter,
                        StubConfigurationBase config) {
        // The interface identifier must match the service name on the server; every operation ID
        // below is built from it.
        super(apiProvider,
              typeConverter,
              new InterfaceIdentifier("com.vmware.stats.provider.counters"),
              config);
    }

    /**
     * @param apiProvider The api provider to be used to make the invoke request 
     * @param config The configuration to customize the stub behavior
     */
    public CountersStub(ApiProvider apiProvider,
                        StubConfigurationBase config) {
        // A null converter leaves the choice of type converter to the base stub.
        this(apiProvider, null, config);
    }

    /**
     * @see Counters#list
     */
    public Counters.ListInvocation list() {
        // Each call returns a new invocation, so arguments set on one never leak into another.
        return new ListInvocationImpl();
    }

    /**
     * ListInvocationImpl
     */
    private class ListInvocationImpl implements Counters.ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            // The "list$task" ID is used only by invokeTask; the throws clause lists the standard
            // errors this call can map.
            stubParameters =
                new StubParameters(
                        new MethodIdentifier(ifaceId, "list"),
                        new MethodIdentifier(ifaceId, "list$task"),
                        CountersDefinitions.__listInput,
                        CountersDefinitions.__listOutput,
                        new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                            .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } })
                            .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                            .build());
            // Arguments set through filter and since accumulate in this builder until invoke is
            // called.
            structBuilder =
                new StructValueBuilder(
                        CountersDefinitions.__listInput,
                        converter);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Counters.ListInvocation filter(List<Filter> filter) {
            // Calling this again replaces the earlier filter value.
            structBuilder.addStructField("filter", filter);
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Counters.ListInvocation since(Long since) {
            structBuilder.addStructField("since", since);
            return this;
        }

        @Override
        public CompletionStageFuture<ListResult> invoke() {
            // A null config leaves the per-call settings to the stub's defaults.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<ListResult> invoke(InvocationConfig config) {
            // A new Invoker per call shares this invocation's builder, so arguments changed
            // between invokes affect later calls.
            return new Invoker<ListResult>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Invoker class for invoking operations on CountersStub
     *
     * @param <T> return type of the operation
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(
                StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invokes the operation on the server
         *
         * @param config The invocation config to be used for making the invoke request
         * @return A {@link CompletionStageFuture} that will be completed with the operation result or be completed exceptionally with the operation error
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback completes res with the result or with the mapped error, and the
            // returned future wraps res.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
    
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invokes the operation as a task
         *
         * @param config The invocation config to be used for making the invoke request
         * @return A {@link CompletionStageFuture} that will be completed with a {@link Task} instance or be completed exceptionally with the operation error
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // A task call returns a task ID string, hence StringType as the wire output, while the
            // real output type goes to the callback for the final result.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
    
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
