package com.vmware.nsx.node.services.policy;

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
 * Status of the node policy service.
 * 
 */
public class StatusStub extends Stub implements Status {

    public StatusStub(ApiProvider provider, TypeConverter converter, final StubConfigurationBase config) {
        // This interface id has the same text as _VAPI_SERVICE_ID in StatusTypes. Change both
        // together, or the service id and the method ids built from ifaceId will no longer match.
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx.node.services.policy.status"), config);
    }

    public StatusStub(ApiProvider provider, final StubConfigurationBase config) {
        // Delegates to the main constructor, passing null for the TypeConverter.
        this(provider, null, config);
    }

    /**
     * One instance is made per get() call. Its fields are set once in the constructor and never
     * changed, so invoke can be called repeatedly; each call builds a new Invoker over the same
     * parameters.
     */
    private class GetInvocationImpl implements GetInvocation{

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl() {
            // Both method ids use the stub's interface id. The task variant is the method name
            // "get" with "$task" appended. The input and output types come from StatusDefinitions,
            // and the input type must be the same one given to structBuilder below.
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId,
                    "get"),
                new MethodIdentifier(
                    ifaceId,
                    "get$task"),
                StatusDefinitions.__getInput,
                StatusDefinitions.__getOutput, new ThrowsClauseBuilder()
                    .add(
                        new TypeReference<StructType>(){
                        

                            /**
                             * Return the {@link StructType}for the exception.
                             */
                            @Override
                            public StructType resolve() {
                                // Each resolve reads its error struct only when it is called, not
                                // when the throws clause is built. The six entries are the errors
                                // declared for this method.
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                            
                        })
                    .add(
                        new TypeReference<StructType>(){
                        

                            /**
                             * Return the {@link StructType}for the exception.
                             */
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                            
                        })
                    .add(
                        new TypeReference<StructType>(){
                        

                            /**
                             * Return the {@link StructType}for the exception.
                             */
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                            
                        })
                    .add(
                        new TypeReference<StructType>(){
                        

                            /**
                             * Return the {@link StructType}for the exception.
                             */
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                            
                        })
                    .add(
                        new TypeReference<StructType>(){
                        

                            /**
                             * Return the {@link StructType}for the exception.
                             */
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                            
                        })
                    .add(
                        new TypeReference<StructType>(){
                        

                            /**
                             * Return the {@link StructType}for the exception.
                             */
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                            
                        })
                    .build()
            );
            // Built from the same __getInput as stubParameters, so the struct it produces matches
            // the declared input type.
            structBuilder = new StructValueBuilder(StatusDefinitions.__getInput, converter);
        }
        
        /**
         * Read node policy service status
         *
         * @return com.vmware.nsx.model.NodeServiceStatusProperties
         * 
         * @throws com.vmware.vapi.std.errors.InvalidRequest 
         *              if the request failed validation.
         * @throws com.vmware.vapi.std.errors.TimedOut 
         *              if request timed out.
         * @throws com.vmware.vapi.std.errors.Unauthorized 
         *              if the user does not have permission to execute the operation.
         * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
         *              if the service is shutting down or not responding.
         * @throws com.vmware.vapi.std.errors.InternalServerError 
         *              if the operation fails with an internal server error.
         * @throws com.vmware.vapi.std.errors.NotFound 
         *              if the specified service cannot be found.
        */
        @Override
        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
             // The cast picks the InvocationConfig overload for the null argument, so the request
             // is sent with no per-call configuration.
             return this.invoke((InvocationConfig) null);
        }

        /**
         * Read node policy service status using the given invocation configuration.
         *
         * @return {@link CompletionStageFuture} which wraps com.vmware.nsx.model.NodeServiceStatusProperties
         *          value returned by the method. 
        */
        
        @Override
        public CompletionStageFuture<NodeServiceStatusProperties> invoke(InvocationConfig config) {
             // Each call uses a new Invoker that shares this invocation's parameters and builder.
             // No result is cached between calls.
             return (CompletionStageFuture<NodeServiceStatusProperties>) new Invoker<NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(config);
        }

        
    };
    @Override
    public GetInvocation get() {
        // Returns a new invocation each time, which rebuilds the method ids and the throws clause.
        return new GetInvocationImpl();
    }


    /**
     * An inner class to invoke the actual method for every method defined in the service.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invoke the method defined in the service using the callback.
         *
         * @param config InvocationConfig that needs to be used when
         *               executing the method.
         * @return A {@link CompletionStageFuture<T>} representing
         *         the result of the operation.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The future is created before the call so the callback can complete it. The caller
            // receives it wrapped as a CompletionStageFuture.
            final CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config,
                              stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invoke the task variant of the method defined in the service using the callback.
         *
         * @param config InvocationConfig that needs to be used when
         *               executing the method.
         * @return A {@link CompletionStageFuture<T>} representing
         *         the task of the operation.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task method's output is declared as StringType, hence AsyncCallback<String>. The
            // method's own output type is passed to getTaskCallback together with res.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                        stubParameters.getOutputType());

            // Uses the same builder, config, input type and throws clause as invoke. Only the
            // method id and the declared output type differ.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                              config, stubParameters.getInputType(), new StringType(),
                              stubParameters.getThrowsClause(), asyncCallback);

            return new CompletionStageFuture<Task<T>>(res);
        }

    }


}
