/*
 * Client-side stub for the transit gateway security configuration service, offering get, patch and
 * update, each of which returns an invocation object instead of contacting the server at once.
 * Each invocation object's constructor builds StubParameters (direct and task method ids, input
 * and output types from SecurityConfigDefinitions, and six standard error structures) and fills a
 * StructValueBuilder with the path arguments. The get object also takes optional query values
 * through chained setters. Calling invoke hands the parameters and builder to an Invoker, which
 * starts the inherited asynchronous call and returns a future typed as
 * TransitGatewaySecurityFeatures. The builder is state shared between the setters and invoke, so
 * values set before invoke are part of the request.
 */
package com.vmware.nsx_policy.orgs.projects.transit_gateways;

import com.vmware.nsx_policy.model.TransitGatewaySecurityFeatures;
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
 * The Class SecurityConfigStub.
 */
public class SecurityConfigStub extends Stub implements SecurityConfig {

	/**
	 * Instantiates a new security config stub.
	 *
	 * @param apiProvider  the api provider
	 * @param typeConverter  the type converter
	 * @param config  the config
	 */
	public SecurityConfigStub(ApiProvider apiProvider, TypeConverter typeConverter,
			StubConfigurationBase config) {
		// The interface id literal has the same text as SecurityConfigTypes._VAPI_SERVICE_ID, and
		// every MethodIdentifier built later from the inherited ifaceId is qualified by this name.
		super(apiProvider, typeConverter,
				new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.transit_gateways.security_config"), config);
	}

	/**
	 * Instantiates a new security config stub.
	 *
	 * @param apiProvider  the api provider
	 * @param config  the config
	 */
	public SecurityConfigStub(ApiProvider apiProvider, StubConfigurationBase config) {
		// Delegates with a null TypeConverter, leaving it to the Stub base class to deal with the
		// missing converter.
		this(apiProvider, null, config);
	}

	/* (non-Javadoc)
	 * @see com.vmware.nsx_policy.orgs.projects.transit_gateways.SecurityConfig#get(java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public GetInvocation get(String orgId, String projectId, String transitGatewayId) {
		// No request is sent here; each call to get creates a fresh invocation object with its own
		// builder, which only gathers arguments until invoke is called.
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
    		// Both a direct id ("get") and a task id ("get$task") are recorded; invoke uses the
    		// direct one and Invoker.invokeTask the task one. The throws clause lists six error
    		// structures in this order: invalid request, timed out, unauthorized, service
    		// unavailable, internal server error, not found.
    		stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
				new MethodIdentifier(ifaceId, "get$task"), 
				SecurityConfigDefinitions.__getInput,
				SecurityConfigDefinitions.__getOutput,
				new ThrowsClauseBuilder()
				.add(new TypeReference<StructType>(){
					// Each error type is wrapped in an anonymous TypeReference, so the StructType
					// is fetched only when resolve is called rather than while the invocation
					// object is built; each entry is added with an empty Integer array.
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
    		// The builder is created from the same input structure that StubParameters carries,
    		// because invoke later sends this builder along with that input type.
    		structBuilder = new StructValueBuilder(SecurityConfigDefinitions.__getInput, converter);
			// These keys are operation-input field names in underscore form; StateDefinitions
			// declares the same three keys for its own get operation and maps the hyphenated path
			// names such as {org-id} onto them.
			structBuilder.addStructField("org_id",  orgId);
			structBuilder.addStructField("project_id",  projectId);
			structBuilder.addStructField("transit_gateway_id",  transitGatewayId);
    	}







		/* (non-Javadoc)
		 * @see com.vmware.nsx_policy.orgs.projects.transit_gateways.SecurityConfig.GetInvocation#cursor(java.lang.String)
		 */
		@Override
		public GetInvocation cursor(String cursor){
			// Each optional setter stores one more field on the shared builder and returns this,
			// so calls chain, for example get(o, p, t).cursor(c).pageSize(50L).invoke(); a setter
			// that is never called adds no field.
			structBuilder.addStructField("cursor",cursor);
    		return this;
		}


		/* (non-Javadoc)
		 * @see com.vmware.nsx_policy.orgs.projects.transit_gateways.SecurityConfig.GetInvocation#feature(java.lang.String)
		 */
		@Override
		public GetInvocation feature(String feature){
			// SecurityConfigTypes.GET_FEATURE_GFW provides one named value for this field.
			structBuilder.addStructField("feature",feature);
    		return this;
		}


		/* (non-Javadoc)
		 * @see com.vmware.nsx_policy.orgs.projects.transit_gateways.SecurityConfig.GetInvocation#includedFields(java.lang.String)
		 */
		@Override
		public GetInvocation includedFields(String includedFields){
			structBuilder.addStructField("included_fields",includedFields);
    		return this;
		}


		/* (non-Javadoc)
		 * @see com.vmware.nsx_policy.orgs.projects.transit_gateways.SecurityConfig.GetInvocation#pageSize(java.lang.Long)
		 */
		@Override
		public GetInvocation pageSize(Long pageSize){
			// The page size is a boxed Long, so a null can be passed here; StructValueBuilder
			// decides how a null value is stored.
			structBuilder.addStructField("page_size",pageSize);
    		return this;
		}


		/* (non-Javadoc)
		 * @see com.vmware.nsx_policy.orgs.projects.transit_gateways.SecurityConfig.GetInvocation#sortAscending(java.lang.Boolean)
		 */
		@Override
		public GetInvocation sortAscending(Boolean sortAscending){
			structBuilder.addStructField("sort_ascending",sortAscending);
    		return this;
		}


		/* (non-Javadoc)
		 * @see com.vmware.nsx_policy.orgs.projects.transit_gateways.SecurityConfig.GetInvocation#sortBy(java.lang.String)
		 */
		@Override
		public GetInvocation sortBy(String sortBy){
			structBuilder.addStructField("sort_by",sortBy);
    		return this;
		}



    	
    	/* (non-Javadoc)
    	 * @see com.vmware.vapi.bindings.Invocable#invoke()
    	 */
    	public CompletionStageFuture<TransitGatewaySecurityFeatures> invoke() {
    		// The no-argument form passes a null InvocationConfig down the same path as the
    		// configured form.
    		return invoke(null);
    	}

    	/* (non-Javadoc)
    	 * @see com.vmware.vapi.bindings.Invocable#invoke(com.vmware.vapi.bindings.client.InvocationConfig)
    	 */
    	public CompletionStageFuture<TransitGatewaySecurityFeatures> invoke(InvocationConfig invocationConfig) {
    		// Each invoke creates a new Invoker and a new future, but both refer to this object's
    		// single builder and parameter set.
    		return (new Invoker<TransitGatewaySecurityFeatures>(stubParameters, structBuilder)).invoke(invocationConfig);
    	}
	}

	/* (non-Javadoc)
	 * @see com.vmware.nsx_policy.orgs.projects.transit_gateways.SecurityConfig#patch(java.lang.String, java.lang.String, java.lang.String, com.vmware.nsx_policy.model.TransitGatewaySecurityFeatures)
	 */
	@Override
	public PatchInvocation patch(String orgId, String projectId, String transitGatewayId,
			TransitGatewaySecurityFeatures transitGatewaySecurityFeatures) {
		// Unlike get, patch takes the request body up front, and its invocation object has no
		// optional setters.
		return new PatchInvocationImpl(orgId, projectId, transitGatewayId, transitGatewaySecurityFeatures);
	}

	/**
	 * The Class PatchInvocationImpl.
	 */
	private class PatchInvocationImpl implements PatchInvocation {

		/** The struct builder. */
    	private StructValueBuilder structBuilder;
    	
	    /** The stub parameters. */
    	private StubParameters stubParameters;

    	/**
	     * Instantiates a new patch invocation impl.
	     *
	     * @param orgId  the org id
	     * @param projectId  the project id
	     * @param transitGatewayId  the transit gateway id
	     * @param transitGatewaySecurityFeatures  the transit gateway security features
	     */
    	private PatchInvocationImpl(
    			String orgId,
    			String projectId,
    			String transitGatewayId,
    			TransitGatewaySecurityFeatures transitGatewaySecurityFeatures) {
    		// The parameters match get's except for the "patch" and "patch$task" ids and the patch
    		// input and output definitions; the error list is the same six entries in the same
    		// order.
    		stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "patch"),
				new MethodIdentifier(ifaceId, "patch$task"), 
				SecurityConfigDefinitions.__patchInput,
				SecurityConfigDefinitions.__patchOutput,
				new ThrowsClauseBuilder()
				.add(new TypeReference<StructType>(){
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
    		structBuilder = new StructValueBuilder(SecurityConfigDefinitions.__patchInput, converter);
			structBuilder.addStructField("org_id",  orgId);
			structBuilder.addStructField("project_id",  projectId);
			structBuilder.addStructField("transit_gateway_id",  transitGatewayId);
			// The body object is stored under transit_gateway_security_features, next to the three
			// path values.
			structBuilder.addStructField("transit_gateway_security_features",  transitGatewaySecurityFeatures);
    	}

    	
    	/* (non-Javadoc)
    	 * @see com.vmware.vapi.bindings.Invocable#invoke()
    	 */
    	public CompletionStageFuture<TransitGatewaySecurityFeatures> invoke() {
    		return invoke(null);
    	}

    	/* (non-Javadoc)
    	 * @see com.vmware.vapi.bindings.Invocable#invoke(com.vmware.vapi.bindings.client.InvocationConfig)
    	 */
    	public CompletionStageFuture<TransitGatewaySecurityFeatures> invoke(InvocationConfig invocationConfig) {
    		// The future resolves to TransitGatewaySecurityFeatures, the same result type that get
    		// produces.
    		return (new Invoker<TransitGatewaySecurityFeatures>(stubParameters, structBuilder)).invoke(invocationConfig);
    	}
	}

	/* (non-Javadoc)
	 * @see com.vmware.nsx_policy.orgs.projects.transit_gateways.SecurityConfig#update(java.lang.String, java.lang.String, java.lang.String, com.vmware.nsx_policy.model.TransitGatewaySecurityFeatures)
	 */
	@Override
	public UpdateInvocation update(String orgId, String projectId, String transitGatewayId,
			TransitGatewaySecurityFeatures transitGatewaySecurityFeatures) {
		// update copies patch field for field; the two differ only in the method ids and
		// definition constants they name.
		return new UpdateInvocationImpl(orgId, projectId, transitGatewayId, transitGatewaySecurityFeatures);
	}

	/**
	 * The Class UpdateInvocationImpl.
	 */
	private class UpdateInvocationImpl implements UpdateInvocation {

		/** The struct builder. */
    	private StructValueBuilder structBuilder;
    	
	    /** The stub parameters. */
    	private StubParameters stubParameters;

    	/**
	     * Instantiates a new update invocation impl.
	     *
	     * @param orgId  the org id
	     * @param projectId  the project id
	     * @param transitGatewayId  the transit gateway id
	     * @param transitGatewaySecurityFeatures  the transit gateway security features
	     */
    	private UpdateInvocationImpl(
    			String orgId,
    			String projectId,
    			String transitGatewayId,
    			TransitGatewaySecurityFeatures transitGatewaySecurityFeatures) {
    		// Uses the "update" and "update$task" ids together with the update structures from
    		// SecurityConfigDefinitions.
    		stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"),
				new MethodIdentifier(ifaceId, "update$task"), 
				SecurityConfigDefinitions.__updateInput,
				SecurityConfigDefinitions.__updateOutput,
				new ThrowsClauseBuilder()
				.add(new TypeReference<StructType>(){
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
    		structBuilder = new StructValueBuilder(SecurityConfigDefinitions.__updateInput, converter);
			structBuilder.addStructField("org_id",  orgId);
			structBuilder.addStructField("project_id",  projectId);
			structBuilder.addStructField("transit_gateway_id",  transitGatewayId);
			structBuilder.addStructField("transit_gateway_security_features",  transitGatewaySecurityFeatures);
    	}

    	
    	/* (non-Javadoc)
    	 * @see com.vmware.vapi.bindings.Invocable#invoke()
    	 */
    	public CompletionStageFuture<TransitGatewaySecurityFeatures> invoke() {
    		return invoke(null);
    	}

    	/* (non-Javadoc)
    	 * @see com.vmware.vapi.bindings.Invocable#invoke(com.vmware.vapi.bindings.client.InvocationConfig)
    	 */
    	public CompletionStageFuture<TransitGatewaySecurityFeatures> invoke(InvocationConfig invocationConfig) {
    		return (new Invoker<TransitGatewaySecurityFeatures>(stubParameters, structBuilder)).invoke(invocationConfig);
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
    		// Invoker only keeps references to the caller's parameters and builder. It is a
    		// non-static inner class so that it can call invokeMethodAsync, which the enclosing
    		// stub inherits.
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
    		// The future starts out empty and this method never completes it itself; the callback
    		// created from it is the only link through which the call's outcome reaches res.
    		CompletableFuture<T> res = new CompletableFuture<T>();
    		AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
    		// Sends the direct method id, the builder, the optional config, the declared input and
    		// output types and the throws clause, then wraps res for the caller.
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
    		CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
    		// In the task variant the call is declared to return a string (the StringType passed
    		// below). The operation's actual output type goes to the callback factory together
    		// with the Task<T> future.
    		AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
    		invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
    				new StringType(), stubParameters.getThrowsClause(), asyncCallback);
    		// The caller receives a future of Task<T> rather than of T.
    		return new CompletionStageFuture<Task<T>>(res);
    	}

    }
}
