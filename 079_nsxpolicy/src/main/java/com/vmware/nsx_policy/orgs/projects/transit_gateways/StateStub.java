package com.vmware.nsx_policy.orgs.projects.transit_gateways;

import com.vmware.nsx_policy.model.TransitGatewayState;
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
 * The stub implementation for the State service.
 */
public class StateStub extends Stub implements State {

	/**
	 * Instantiates a new state stub.
	 *
	 * @param apiProvider  the api provider
	 * @param typeConverter  the type converter
	 * @param config  the config
	 */
	public StateStub(ApiProvider apiProvider, TypeConverter typeConverter,
			StubConfigurationBase config) {
		// The id comes from StateTypes._VAPI_SERVICE_ID, so method ids built from ifaceId always
		// follow that constant.
		super(apiProvider, typeConverter, new InterfaceIdentifier(_VAPI_SERVICE_ID), config);
	}

	/**
	 * Instantiates a new state stub.
	 *
	 * @param apiProvider  the api provider
	 * @param config  the config
	 */
	public StateStub(ApiProvider apiProvider, StubConfigurationBase config) {
		this(apiProvider, null, config);
	}

	/* (non-Javadoc)
	 * @see com.vmware.nsx_policy.orgs.projects.transit_gateways.State#get(java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public GetInvocation get(String orgId, String projectId, String transitGatewayId) {
		// A new invocation per call. Its builder starts with only the three path ids.
		return new GetInvocationImpl(orgId, projectId, transitGatewayId);
	}

	/**
	 * The Class GetInvocationImpl.
	 */
	private class GetInvocationImpl implements GetInvocation {

		/** The struct builder. */
    	private StructValueBuilder structBuilder;
    	
	    /** The stub parameters. */
    	private StubParameters stubParameters;

    	/**
	     * Instantiates a new get invocation impl.
	     *
	     * @param orgId  the org id
	     * @param projectId  the project id
	     * @param transitGatewayId  the transit gateway id
	     */
    	private GetInvocationImpl(
    			String orgId,
    			String projectId,
    			String transitGatewayId) {
    		// Output is resolved through StateDefinitions.__getOutput, so the result is read as
    		// the transit gateway state struct.
    		stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
				new MethodIdentifier(ifaceId, "get$task"), 
				StateDefinitions.__getInput,
				StateDefinitions.__getOutput,
				new ThrowsClauseBuilder()
				.add(new TypeReference<StructType>(){
					// Resolved on demand. These six errors are the only ones declared for this
					// call.
					@Override public StructType resolve() {
						return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
					}}, 
					new Integer[0])
				.add(new TypeReference<StructType>(){
					@Override public StructType resolve() {
						return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
					}}, 
					new Integer[0])
				.add(new TypeReference<StructType>(){
					@Override public StructType resolve() {
						return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
					}}, 
					new Integer[0])
				.add(new TypeReference<StructType>(){
					@Override public StructType resolve() {
						return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
					}}, 
					new Integer[0])
				.add(new TypeReference<StructType>(){
					@Override public StructType resolve() {
						return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
					}}, 
					new Integer[0])
				.add(new TypeReference<StructType>(){
					@Override public StructType resolve() {
						return com.vmware.vapi.std.errors.StructDefinitions.notFound;
					}}, 
					new Integer[0])
				.build()
				);
    		// Builder keys must match __getInput. StateDefinitions maps the same names to parts of
    		// the URL.
    		structBuilder = new StructValueBuilder(StateDefinitions.__getInput, converter);
			structBuilder.addStructField("org_id",  orgId);
			structBuilder.addStructField("project_id",  projectId);
			structBuilder.addStructField("transit_gateway_id",  transitGatewayId);
    	}






		/* (non-Javadoc)
		 * @see com.vmware.nsx_policy.orgs.projects.transit_gateways.State.GetInvocation#source(java.lang.String)
		 */
		@Override
		public GetInvocation source(String source){
			// The value is sent unchecked. StateTypes declares "realtime" and "cached" as
			// GET_SOURCE_REALTIME and GET_SOURCE_CACHED. If this is never called, the field stays
			// out of the request.
			structBuilder.addStructField("source",source);
    		return this;
		}



    	
    	/* (non-Javadoc)
    	 * @see com.vmware.vapi.bindings.Invocable#invoke()
    	 */
    	public CompletionStageFuture<TransitGatewayState> invoke() {
    		// No per-call configuration; a null InvocationConfig is passed on.
    		return invoke(null);
    	}

    	/* (non-Javadoc)
    	 * @see com.vmware.vapi.bindings.Invocable#invoke(com.vmware.vapi.bindings.client.InvocationConfig)
    	 */
    	public CompletionStageFuture<TransitGatewayState> invoke(InvocationConfig invocationConfig) {
    		// The Invoker shares this invocation's builder instead of copying it.
    		return (new Invoker<TransitGatewayState>(stubParameters, structBuilder)).invoke(invocationConfig);
    	}
	}
    

    /**
     * 
     * Internal class used by generated stubs to handle invocation.
     *
     */
    private class Invoker<T> {

    	/** The stub parameters. */
    	private StubParameters stubParameters;

    	/** The struct builder. */
    	private StructValueBuilder structBuilder;

    	/**
		 * Instantiates a new invoker.
		 *
		 * @param stubParameters  the stub parameters
		 * @param structBuilder  the struct builder
		 */
		Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
    		this.stubParameters = stubParameters;
    		this.structBuilder = structBuilder;
    	}

    	/**
		 * Invoke.
		 *
		 * @param invocationConfig  the invocation config
		 * @return the completion stage future< t>
		 */
		public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
    		// res is completed only through the callback from AsyncCallbackFactory. The caller
    		// gets it back wrapped once the call has been started.
    		CompletableFuture<T> res = new CompletableFuture<T>();
    		AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
    		invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
    			stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
    		return new CompletionStageFuture<T>(res);
    	}

    	/**
		 * Invoke task.
		 *
		 * @param invocationConfig  the invocation config
		 * @return the completion stage future< task< t>>
		 */
		public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
    		// Targets "get$task". Its reply is read as a String and turned into Task<T> by the
    		// callback, which receives the real output type.
    		CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
    		AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
    		invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
    				new StringType(), stubParameters.getThrowsClause(), asyncCallback);
    		return new CompletionStageFuture<Task<T>>(res);
    	}

    }
}
