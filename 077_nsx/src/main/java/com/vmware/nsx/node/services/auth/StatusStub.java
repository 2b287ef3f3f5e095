/*
 * Asynchronous client binding for the Auth Status service: get() returns an invocation object, and
 * that object's invoke() sends a remote vAPI call whose result is NodeServiceStatusProperties. The
 * invocation's constructor builds a StubParameters holding the "get" and "get$task" method ids,
 * the StatusDefinitions input and output types, and the standard errors the call may report, plus
 * a builder for the input structure. invoke() passes these to an Invoker, which links a
 * CompletableFuture to a callback, starts invokeMethodAsync, and hands back the future as a
 * CompletionStageFuture.
 */
package com.vmware.nsx.node.services.auth;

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
 * @see com.vmware.nsx.node.services.auth.Status
 */
public class StatusStub extends Stub  implements com.vmware.nsx.node.services.auth.Status  {

    public StatusStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // This id must equal StatusTypes._VAPI_SERVICE_ID for the auth package; the method
        // identifiers below are derived from it through ifaceId.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.node.services.auth.status"), config);
    }

    public StatusStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Uses the three-argument constructor with no type converter supplied.
        this(apiProvider, null, config);
    }


    /**
     * @return Invocation that fetches the status of the Auth service.
     */
    @Override
    public GetInvocation get() {
        // Each call yields its own invocation, so its parameters and builder are rebuilt each
        // time.
        return new GetInvocationImpl();
    }



    /**
     * Reads ifaceId and converter from the outer stub, which is why it is a non-static inner
     * class.
     */
    private class GetInvocationImpl implements GetInvocation{

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private GetInvocationImpl() {
    	    // The throws clause lists six error structures in this order: invalidRequest,
    	    // timedOut, unauthorized, serviceUnavailable, internalServerError, notFound. Each
    	    // TypeReference resolves its structure only when resolve() is called.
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
    	    // Built from the same input type given to StubParameters; with no parameters on get(),
    	    // nothing is added to it.
    	    structBuilder = new StructValueBuilder(StatusDefinitions.__getInput, converter);
        }

        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            // Equivalent to passing a null invocation config to the overload below.
            return invoke(null);
        }


        public CompletionStageFuture<NodeServiceStatusProperties> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A fresh Invoker per call keeps each request's future separate.
            return new Invoker<NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }



    }

    /**
     * T is the result type handed to the caller's future.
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
            // Tying the callback to res means the future settles with whatever that callback
            // receives for the remote call.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // The call is started here and this method returns at once; stubParameters supplies
            // the method id, input type, output type and throws clause.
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
