package com.vmware.vcenter.nsx.edge_clusters;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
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
 * Client stub for the status service. It follows the configuration stub's pattern, with a single
 * get operation.
 */
public class StatusStub extends Stub implements Status {

    /**
     * 
     * Constructs a new stub for this service for vAPI invocation.
     *
     * @param apiProvider The API provider to be used by the stub. 
     * @param typeConverter Type converter to be used by the stub.
     * @param stubConfiguration The stub configuration used for invocation.
     */
    public StatusStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase stubConfiguration) {
       
        // Must match the service name on the server. The method identifiers below are built from
        // it through ifaceId.
        super(apiProvider, typeConverter, 
             new InterfaceIdentifier("com.vmware.vcenter.nsx.edge_clusters.status"),
             stubConfiguration);
    }

    /**
     * 
     * Constructs a new stub for this service for vAPI invocation.
     *
     * @param apiProvider The API provider to be used by the stub.
     * @param stubConfiguration The stub configuration used for invocation.
     */
    public StatusStub(ApiProvider apiProvider, StubConfigurationBase stubConfiguration) {
         // Delegates to the main constructor with no type converter.
         this(apiProvider, null, stubConfiguration);
    }

    /**
     * <p>Returns an invocation instance for the <code>get</code> method.
     * 
     * @param cluster Identifier of the ClusterComputeResource on whose Information is requested
     * 
     * @return the invocation of the <code>get</code> method
     */
    public GetInvocation get(
        String cluster
    ) {
        return new GetInvocationImpl(cluster);
    }

    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * "get$task" is the task variant. The throws clause covers NotFound plus the generic error
         * struct.
         */
        private GetInvocationImpl(String cluster) {
            // Initialize method parameters
            stubParameters = new StubParameters(
            new MethodIdentifier(ifaceId, "get"),
            new MethodIdentifier(ifaceId, "get$task"),
            StatusDefinitions.__getInput,
            StatusDefinitions.__getOutput,
            new ThrowsClauseBuilder()
            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                    
                })
        
            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                    
                })
        
                .build());

            // Populate the method parameters
            structBuilder = new StructValueBuilder(StatusDefinitions.__getInput, converter);
            // The key must match the field declared in StatusDefinitions.__getInput.
            structBuilder.addStructField("cluster", cluster);
        }

        /**
         * Invoke the <code>get</code> method.
         *
         * @return com.vmware.vapi.bindings.CompletionStageFuture
         */
        public CompletionStageFuture<com.vmware.vcenter.nsx.edge_clusters.StatusTypes.Info> invoke() {
            return this.invoke(null);
        }

        /**
         * Invoke the <code>get</code> method.
         * 
         * @param invocationConfig The invocation configuration for this method call
         *     {@link InvocationConfig}.
         * @return com.vmware.vapi.bindings.CompletionStageFuture
         */
        public CompletionStageFuture<com.vmware.vcenter.nsx.edge_clusters.StatusTypes.Info> invoke(InvocationConfig invocationConfig) {
            // Typed to Info so the future yields the status structure described by __getOutput. A
            // new Invoker is made on every call.
            return new Invoker<com.vmware.vcenter.nsx.edge_clusters.StatusTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * 
     * This inner class is responsible for method invocation.
     * 
     * @param <T> The output type of the method.
     */
    private class Invoker<T> {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invoke the method.
         * 
         * @param invocationConfig The invocation configuration for this method call
         *     {@link InvocationConfig}.
         * @return A {@link CompletionStageFuture} object which will carry the output of the invocation
         *     in its result.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback is tied to this future and settles it with the result or the error of
            // the asynchronous call.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);

            // Returns before the call finishes. The outcome arrives only through the callback.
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
         * Invoke the method and return a task object with the {@link CompletionStageFuture}.
         *
         * @param invocationConfig The invocation configuration for this method call
         *     {@link InvocationConfig}.
         * @return A {@link CompletionStageFuture} object which will carry the task object as result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The task variant replies with a string. The real output type goes to the callback
            // that builds the Task.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new com.vmware.vapi.bindings.type.StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);

            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
