/*
 * Client-side implementation of the reallocation service that turns create(orgId, projectId,
 * parameters) into an asynchronous call through the Stub base class. create() only builds a
 * CreateInvocationImpl. That object packs the arguments into a StructValueBuilder shaped by
 * ReallocateDefinitions.__createInput and pairs it with method ids, types and an error list in a
 * StubParameters. Nothing is sent until invoke() is called. Each invoke hands both objects to a
 * fresh Invoker, which starts invokeMethodAsync and returns a CompletionStageFuture backed by a
 * CompletableFuture that the AsyncCallback feeds.
 */
package com.vmware.nsx_policy.orgs.projects.infra.gateways.action;

import com.vmware.nsx_policy.model.GatewayReallocationRequestParameters;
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
 * Client stub of the Reallocate <code>interface</code>.
 */


public class ReallocateStub extends Stub implements Reallocate {

    /**
     * Construct a <code>ReallocateStub</code> with the specified provider,
     * type converter and execution context.
     *
     * @param provider <code>ApiProvider</code> which will be used to make the
     * invocation
     * @param converter converter which will be used to serialize/deserialize the method
     * arguments/result
     * @param executionContext context of the application making the invocation
     */
    public ReallocateStub(ApiProvider provider, TypeConverter converter,
    					 StubConfigurationBase executionContext) {
        // The interface id string is the same as ReallocateTypes._VAPI_SERVICE_ID, and the create
        // and create$task method ids below are built from it.
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.gateways.action.reallocate"), executionContext);
    }

    /**
     * Construct a <code>ReallocateStub</code> with the specified provider
     * and execution context and the default type converter.
     *
     * @param provider <code>ApiProvider</code> which will be used to make the
     * invocation
     * @param executionContext context of the application making the invocation
     */
    public ReallocateStub(ApiProvider provider, StubConfigurationBase executionContext) {
        // Passes null as the converter to the three-argument constructor, so the base Stub
        // constructor receives null for that argument.
        this(provider, null, executionContext);
    }

    @Override
    public Reallocate.CreateInvocation create(final java.lang.String orgId,
                                    final java.lang.String projectId,
                                    final GatewayReallocationRequestParameters
                                    	gatewayReallocationRequestParameters) {
    	// No request is made here; the returned invocation can be invoked later, and more than
    	// once.
    	return new CreateInvocationImpl(orgId, projectId, gatewayReallocationRequestParameters);
    }

    /**
     * Holds one call's arguments. Both fields are set once in the constructor and then shared by
     * every Invoker this invocation creates.
     */
    private class CreateInvocationImpl implements Reallocate.CreateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private CreateInvocationImpl(final java.lang.String   orgId,
                final java.lang.String   projectId,
                final GatewayReallocationRequestParameters
                	gatewayReallocationRequestParameters) {
        	// Pairs the plain method id with the create$task id, which only Invoker.invokeTask
        	// reads, and lists the six standard error structs named in the interface's throws
        	// clauses.
        	stubParameters = new StubParameters(
        			new MethodIdentifier(ReallocateStub.this.ifaceId, 
        					"create"), 
        			new MethodIdentifier(ReallocateStub.this.ifaceId, 
        					"create$task"), 
                    ReallocateDefinitions.__createInput, 
                    ReallocateDefinitions.__createOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}, new Integer[0])
                            .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}, new Integer[0])
                            .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}, new Integer[0])
                            .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}, new Integer[0])
                            .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}, new Integer[0])
                            .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new Integer[0])

                            .build());
            
            // The builder uses the stub's converter to turn Java arguments into field values of
            // __createInput. The names given must be the input field names such as org_id, not URL
            // placeholders such as org-id.
            structBuilder = new StructValueBuilder(ReallocateDefinitions.__createInput, ReallocateStub.this.converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            // All three input fields are plain, non-optional types in the definition, so the
            // invocation has no optional setters.
            structBuilder.addStructField("gateway_reallocation_request_parameters", gatewayReallocationRequestParameters); 
        }

        public CompletionStageFuture<java.lang.Void> invoke() {
        	// Forwards a null InvocationConfig to the overload below.
        	return this.invoke(null);
        }
        
        public CompletionStageFuture<java.lang.Void> invoke(
                final InvocationConfig ctx) {
        	// A new Invoker is created per call, but the builder is the same, so repeated invoke()
        	// calls send the same arguments.
        	return new ReallocateStub.Invoker<java.lang.Void>(stubParameters, structBuilder)
        	.invoke(ctx);
        }
        
    }

    /**
     * Generic over the result type so one call path serves both plain and task invocations; for
     * create, T is Void.
     */
    private class Invoker<T> {
    	private StubParameters stubParameters;
    	private StructValueBuilder structBuilder;
    	
    	Invoker(StubParameters stubParameters,
    			StructValueBuilder structBuilder) {
    		this.stubParameters= stubParameters;
    		this.structBuilder= structBuilder;
    	}
    	public CompletionStageFuture<T> invoke(
                final InvocationConfig invocationConfig) {
            // The future is created before the call starts so the callback has a target for the
            // result or error, which may arrive after this method returns.
            final CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> cb = AsyncCallbackFactory.<T>getCallback(res);
            ReallocateStub.this.invokeMethodAsync(this.stubParameters.getMethodId(), structBuilder, 
            		invocationConfig, this.stubParameters.getInputType(),
                    this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), cb);
            // Returned at once; the caller waits on or chains this wrapper rather than the raw
            // CompletableFuture.
            return new CompletionStageFuture<T>(res);
    	}
    	
    	public CompletionStageFuture<Task<T>> invokeTask(
                final InvocationConfig invocationConfig) {
            // Same flow as invoke, but against the task method id with a StringType output. The
            // callback is given the declared output type so it can produce the Task<T>.
            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> cb = AsyncCallbackFactory.<T>getTaskCallback(res, 
            		this.stubParameters.getOutputType());
            ReallocateStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(), structBuilder, 
            		invocationConfig, this.stubParameters.getInputType(), 
                    new StringType(), this.stubParameters.getThrowsClause(), cb);
            return new CompletionStageFuture<Task<T>>(res);
    	}
    }

}
