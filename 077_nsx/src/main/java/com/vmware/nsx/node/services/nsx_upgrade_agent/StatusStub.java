package com.vmware.nsx.node.services.nsx_upgrade_agent;

import com.vmware.nsx.model.NodeServiceStatusProperties;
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
 * The <code>Status</code> stub is used to invoke the operations represented by the
 * service.
 *
 * @see com.vmware.nsx.node.services.nsx_upgrade_agent.NsxUpgradeAgentFactory
 */
public class StatusStub extends Stub implements Status {

    /**
     * Creates a new <code>StatusStub</code> instance.
     *
     * @param apiProvider
     *            API provider
     * @param config
     *            API stub configuration
     */
    public StatusStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Same as the three-argument constructor with a null TypeConverter.
        this(apiProvider, null, config);
    }

    /**
     * Creates a new <code>StatusStub</code> instance. An instance of this class can be
     * acquired using
     * {@link com.vmware.nsx.node.services.nsx_upgrade_agent.NsxUpgradeAgentFactory}
     *
     * @param apiProvider
     *            API provider
     * @param typeConverter
     *            TypeConverter which will be used for marshalling/unmarshalling of
     *            inputs/outputs
     * @param config
     *            API stub configuration
     */
    public StatusStub(ApiProvider apiProvider, TypeConverter typeConverter,
            StubConfigurationBase config) {
        // This spells the same id as StatusTypes._VAPI_SERVICE_ID; keep the two texts alike.
        super(apiProvider, typeConverter,
                new InterfaceIdentifier("com.vmware.nsx.node.services.nsx_upgrade_agent.status"), config);
    }

    /**
     * Each call builds a fresh invocation object, with its own stub parameters, throws clause and
     * struct builder; nothing is shared between calls. The method ids are "get" and, for the task
     * form, "get" + "$task" = "get$task".
     */
    @Override
    public GetInvocation get() {
        return new GetInvocationImpl();
    }

    /**
     * Implementation of the <code>Invocable</code> interface to invoke the <code>Status.get</code> method.
     *
     * @see Status
     */
    private class GetInvocationImpl implements GetInvocation {

        /**
         * The structure builder used to marshall the input parameters
         * into the {@link com.vmware.vapi.data.StructValue} structure.
         */
        private StructValueBuilder structBuilder;

        /**
         * Represents the stub parameters associated with the operation.
         * It is used to hold the metadata necessary for clients to be able to
         * perform the remote invocations on the operation.
         *
         * @see StubParameters
         */
        private StubParameters stubParameters;

        /**
         * Creates a new instance of the <code>GetInvocationImpl</code> class.
         *
         * <p>This constructor initializes the stub parameters
         * and the structure builder needed for building the parameters and 
         * handling the operation's output for the invocations performed on 
         * this method.
         */
        private GetInvocationImpl() {
            // Prepare stub input parameters
            
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get" + "$task"),
                StatusDefinitions.__getInput,
                StatusDefinitions.__getOutput,
                new ThrowsClauseBuilder()
               .add(new TypeReference<StructType>( ) {
                    // Each anonymous TypeReference reads its error definition only when resolve()
                    // runs, not when the clause is built. The six errors are invalidRequest,
                    // timedOut, unauthorized, serviceUnavailable, internalServerError and
                    // notFound.
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                })
               .add(new TypeReference<StructType>( ) {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                })
               .add(new TypeReference<StructType>( ) {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
               .add(new TypeReference<StructType>( ) {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                })
               .add(new TypeReference<StructType>( ) {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
               .add(new TypeReference<StructType>( ) {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
               .build());
            // This uses the same __getInput type that was passed as the input type above, so the
            // marshalled struct matches the declared input.
            structBuilder = new StructValueBuilder(
                StatusDefinitions.__getInput,converter);
        }

        /**
         * Invokes the <code>Status.get</code> method.
         *
         * @return Invocation result
         */
        @Override
        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            // Same as invoke(InvocationConfig) with a null config.
            return invoke(null);
        }

        /**
         * Invokes the <code>Status.get</code> method.
         *
         * @param invocationConfig invocation configuration
         * @return Invocation result
         */
        @Override
        public CompletionStageFuture<NodeServiceStatusProperties> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per invocation; the result arrives through the returned
            // future, not as a return value.
            return new Invoker<NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * This runs either the plain method or its task form, using the ids and types held in
     * StubParameters. T is the result type the callback delivers.
     */
    private class Invoker<T> {

        /**
         * Represents the stub parameters associated with the operation.
         * It is used to hold the metadata necessary for clients to be able to
         * perform the remote invocations on the operation.
         *
         * @see StubParameters
         */
        private StubParameters stubParameters;

        /**
         * The structure builder used to marshall the input parameters
         * into the {@link com.vmware.vapi.data.StructValue} structure.
         */
        private StructValueBuilder structBuilder;

        /**
         * Constructs an instance of {@code Invoker} to perform an
         * invocation of the <code>Status.get</code> method.
         *
         * @param stubParameters
         *      The stub parameters associated with the operation.
         * @param structBuilder
         *      {@link StructValueBuilder} for the argument structure.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invokes the <code>Status.get</code> method asynchronously.
         *
         * @param invocationConfig invocation configuration
         * @return Invocation result
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future must exist before the callback, because the callback is built around it
            // and completes it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(),
            structBuilder,
            invocationConfig,
            stubParameters.getInputType(),
            stubParameters.getOutputType(),
            stubParameters.getThrowsClause(),
            asyncCallback);
            // This wraps the same future the callback completes, so callers see the outcome of
            // invokeMethodAsync.
            return new CompletionStageFuture<T>(res);
        }
 
        /**
         * Invokes the <code>Status.get</code> method asynchronously.
         * This will produce a task.
         *
         * @param invocationConfig invocation configuration
         * @return Task created for this invocation
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig){
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task method answers with a string, so StringType replaces the output type in the
            // call below. The real output type goes to the task callback instead.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,stubParameters.getOutputType());
            // This targets getTaskMethodId, which is "get$task", not the plain "get" method.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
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
