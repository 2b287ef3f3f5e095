package com.vmware.nsx_policy.tasks;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Structure;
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
 * The class provides the public APIs for the specified services that the caller
 * can use to invoke the REST APIs. The invocation of the methods in this Stub
 * class is asynchronous in nature.
 * <p>The methods accept an optional {@link InvocationConfig} parameter for
 * setting up the execution context of the call.</p>
 */
public class ResponseStub extends Stub implements Response {
    /**
     * Stub constructor accepting ApiProvider and StubConfiguration object.
     * 
     * @param provider - An API provider instance which will be used to invoke
     *        the operation.
     * @param converter - A Type Converter instance.
     * @param config - A StubConfiguration instance to be used.
     */
    public ResponseStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        // The interface identifier must stay equal to ResponseTypes._VAPI_SERVICE_ID. The method
        // identifiers built in GetInvocationImpl are derived from it through ifaceId, so changing
        // it redirects every call.
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.tasks.response"), config);
    }

    /**
     * Stub constructor accepting ApiProvider and StubConfiguration object.
     * 
     * @param provider - An API provider instance which will be used to invoke
     *        the operation.
     * @param config - A StubConfiguration instance to be used.
     */
    public ResponseStub(ApiProvider provider, StubConfigurationBase config) {
        // Delegates with a null TypeConverter. That null is what StructValueBuilder later receives
        // as converter.
        this(provider, null, config);
    }

    /**
     * Service method.
     * 
     * @param taskId Identifier of the task whose status is being requested.
     *     (required)
     * @return Invocable in order to execute the method.
     */
    @Override
    public GetInvocation get(String taskId) {
        // Builds a fresh invocation holding its own input struct, so invocations for different
        // task ids share no state. Nothing is sent until invoke is called.
        return new GetInvocationImpl(taskId);
    }

    /**
     * This class implements the {@link Response.GetInvocation GetInvocation}
     * interface for the service method {@link Response#get Get}.
     */
    private class GetInvocationImpl implements GetInvocation  { 
        // Input parameter for this Invocable 
        private StructValueBuilder structBuilder;
        
        // Type and Error metadata for the Invocable 
        private StubParameters stubParameters;


        /** 
         * Instantiates GetInvocationImpl class.
         *
         * 
         * @param taskId Identifier of the task whose status is being requested.
         *     (required)
         */
        private GetInvocationImpl(String taskId) { 
            // The second identifier, "get$task", is used only by Invoker.invokeTask; plain invoke
            // uses "get". The throws clause lists the same six errors, in the same order, as the
            // interface documentation.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId,"get"), 
                   new MethodIdentifier(ifaceId,"get$task"),
                   ResponseDefinitions.__getInput, 
                   ResponseDefinitions.__getOutput, 
                   new ThrowsClauseBuilder()
                   .add(new TypeReference<StructType>(){
                      // Each error type sits behind a TypeReference, so its StructDefinitions
                      // field is read only when resolve() is called, not while the builder runs.
                      @Override
                      public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}
                      )
                   .add(new TypeReference<StructType>(){
                      @Override
                      public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}
                      )
                   .add(new TypeReference<StructType>(){
                      @Override
                      public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}
                      )
                   .add(new TypeReference<StructType>(){
                      @Override
                      public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}
                      )
                   .add(new TypeReference<StructType>(){
                      @Override
                      public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}
                      )
                   .add(new TypeReference<StructType>(){
                      @Override
                      public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}
                      )
                   .build()
            );

            // The input struct follows ResponseDefinitions.__getInput. taskId is stored under the
            // wire name "task_id" and is not checked for null here.
            structBuilder = new StructValueBuilder(ResponseDefinitions.__getInput, converter);
            structBuilder.addStructField("task_id",taskId);
        }

        /** 
         * Invokes the method.
         */
        public CompletionStageFuture<Structure> invoke() { 
             // Same as invoke(config) with a null InvocationConfig.
             return invoke(null);
        }

        /** 
         * Invokes the method using the optional parameter config.
         * 
         * @param config Configuration for the invocation.
         */
        public CompletionStageFuture<Structure> invoke(InvocationConfig config) { 
            // A new Invoker is made per call but reuses this invocation's structBuilder, so
            // invoking twice sends the same input again.
            return new Invoker<Structure>(stubParameters, structBuilder).invoke(config);
        }
    }

    /** 
     * Invoker class for invoking the method or the task. 
     */
    private class Invoker<T>{  
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        
        /** 
         * Instantiates Invoker class.
         *
         * @param stubParameters Metadata for the service method.
         * @param structBuilder Builds the DataValue of the service method.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder){
         this.stubParameters = stubParameters;
         this.structBuilder = structBuilder;
        }

        /**
         * Invokes the method asynchronously.
         * 
         * @param config Configuration for the invocation.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The callback completes this future when the reply arrives. The method returns before
            // that, wrapping the same future.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            
            invokeMethodAsync(stubParameters.getMethodId(),structBuilder,config,stubParameters.getInputType(),stubParameters.getOutputType(),stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invokes the method and returns a CompletionStageFuture of 
         * the type Task.
         * 
         * @param config Configuration for the invocation.
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback receives a String reply but is given the real output type so it can
            // build the Task result.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,stubParameters.getOutputType());

            // Uses the "get$task" identifier and declares the immediate reply as StringType. The
            // method's own output type reaches only the callback.
            invokeMethodAsync(stubParameters.getTaskMethodId(),structBuilder,config,stubParameters.getInputType(),new StringType(),stubParameters.getThrowsClause(),asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
