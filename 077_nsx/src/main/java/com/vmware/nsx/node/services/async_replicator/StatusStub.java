/*
 * Client binding that turns a call to get() on the Async Replicator Status service into an
 * asynchronous remote vAPI call whose result is NodeServiceStatusProperties. Calling get() builds
 * a fresh invocation object, whose constructor gathers the method identifiers, the input and
 * output types from StatusDefinitions and the six standard error structures the call may report.
 * Calling invoke() on that object hands this description to an Invoker. The Invoker creates a
 * CompletableFuture, passes a callback bound to it into the inherited invokeMethodAsync, and
 * returns the future wrapped as a CompletionStageFuture without waiting for the reply.
 */
package com.vmware.nsx.node.services.async_replicator;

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
 * Provides an interface to access the service, StatusStub
 * 
 * 
 * @see com.vmware.nsx.node.services.async_replicator.Status
 */
public class StatusStub extends Stub  implements com.vmware.nsx.node.services.async_replicator.Status  {

    public StatusStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface id string matches StatusTypes._VAPI_SERVICE_ID, so every method identifier
        // built from ifaceId below is addressed to this service.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.node.services.async_replicator.status"), config);
    }

    public StatusStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the main constructor with a null type converter.
        this(apiProvider, null, config);
    }


    /**
     * @return Invocation that fetches the status of the Async Replicator service.
     */
    @Override
    public GetInvocation get() {
        // A new invocation is built on each call, so nothing is shared between separate get()
        // requests.
        return new GetInvocationImpl();
    }



    /**
     * As an inner class it reads the enclosing stub's ifaceId and converter while building its
     * call description.
     */
    private class GetInvocationImpl implements GetInvocation{

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private GetInvocationImpl() {
    	    // The plain "get" id is the one used by invoke(). The throws clause names six errors:
    	    // invalidRequest, timedOut, unauthorized, serviceUnavailable, internalServerError and
    	    // notFound. Each TypeReference returns its structure only when resolve() is called.
    	    stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), StatusDefinitions.__getInput, StatusDefinitions.__getOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
    	        @Override
    	        public StructType resolve() {
    	            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
    	        }
    	    }).add(new TypeReference<StructType>() {
    	        @Override
    	        public StructType resolve() {
    	            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
    	        }
    	    }).add(new TypeReference<StructType>() {
    	        @Override
    	        public StructType resolve() {
    	            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
    	        }
    	    }).add(new TypeReference<StructType>() {
    	        @Override
    	        public StructType resolve() {
    	            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
    	        }
    	    }).add(new TypeReference<StructType>() {
    	        @Override
    	        public StructType resolve() {
    	            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
    	        }
    	    }).add(new TypeReference<StructType>() {
    	        @Override
    	        public StructType resolve() {
    	            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
    	        }
    	    }).build());
    	    // The builder is created from the same input type passed to StubParameters. get()
    	    // takes no arguments, so no fields are set on it here.
    	    structBuilder = new StructValueBuilder(StatusDefinitions.__getInput, converter);
        }

        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            // Same as the overload with a null invocation config.
            return invoke(null);
        }


        public CompletionStageFuture<NodeServiceStatusProperties> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker is made per call, so each call gets its own future.
            return new Invoker<NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }



    }

    /**
     * T is the result type the callback delivers into the future.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder){
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is bound to res, so whatever it receives for the remote call, result or
            // error, is what settles the returned future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Returns without waiting; the method id, input type, output type and throws clause
            // all come from the stubParameters built for this invocation.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
