package com.vmware.nsx.node.services.ntp;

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
 * @see com.vmware.nsx.node.services.ntp.NtpFactory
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
        // Equivalent to the three-argument constructor with a null TypeConverter.
        this(apiProvider, null, config);
    }

    /**
     * Creates a new <code>StatusStub</code> instance. An instance of this class can be
     * acquired using
     * {@link com.vmware.nsx.node.services.ntp.NtpFactory}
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
        // This text matches StatusTypes._VAPI_SERVICE_ID and should stay identical to it.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.node.services.ntp.status"), config);
    }

    /**
     * Every call returns a newly built invocation with its own parameters and builder. The plain
     * method id is "get"; the task id is "get" + "$task" = "get$task".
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
                    // Each TypeReference looks up its error struct only when resolve() is called,
                    // not at build time. The clause lists invalidRequest, timedOut, unauthorized,
                    // serviceUnavailable, internalServerError and notFound.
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
            // This is built from __getInput, the same type given as the input type above, so the
            // marshalled struct and the declared input agree.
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
            // Delegates with a null invocation config.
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
            // One Invoker per call; the result comes back through the future, which the callback
            // completes.
            return new Invoker<NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Runs the plain method or the task form, using the ids and types stored in StubParameters; T
     * is the delivered result type.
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
            // The future is created first because the callback is built around it and completes
            // it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(),
            structBuilder,
            invocationConfig,
            stubParameters.getInputType(),
            stubParameters.getOutputType(),
            stubParameters.getThrowsClause(),
            asyncCallback);
            // The returned wrapper holds the same future the callback completes.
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
            // The task method replies with a string, hence StringType as the output type below;
            // the real output type is handed to the task callback.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,stubParameters.getOutputType());
            // This calls the task id "get$task" instead of "get".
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
