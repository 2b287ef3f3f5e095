/*
 * Client-side stub for the dataplane flow-cache service on a transport node, offering a get and an
 * update that both yield an EdgeDataplaneFlowCacheSetting. Each public method only creates an
 * invocation object. That object fills a StructValueBuilder shaped by FlowCacheDefinitions and
 * prepares StubParameters naming the method, its input and output types and its error list.
 * Nothing is sent until invoke is called. The invocation then hands its parameters and builder to
 * an Invoker, which calls the inherited invokeMethodAsync with a callback tied to a
 * CompletableFuture and returns that future as a CompletionStageFuture.
 */
package com.vmware.nsx.transport_nodes.node.services.dataplane;

import com.vmware.nsx.model.EdgeDataplaneFlowCacheSetting;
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
 * Dataplane flow cache related operations
 */
public class FlowCacheStub extends Stub implements FlowCache {

	/**
	 * The interface id string must stay equal to FlowCacheTypes._VAPI_SERVICE_ID, since the
	 * invocation classes derive their method identifiers from the ifaceId set here.
	 */
	public FlowCacheStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
		super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.transport_nodes.node.services.dataplane.flow_cache"), config);
	}

	/**
	 * Convenience form that passes a null TypeConverter to the three-argument constructor.
	 */
	public FlowCacheStub(ApiProvider apiProvider, StubConfigurationBase config) {
		this(apiProvider, null, config);
	}

	@Override
	public GetInvocation get(String transportNodeId) {
		// Only packs transportNodeId into a new request; the remote call happens later, when
		// invoke is called on the returned object.
		return new GetInvocationImpl(transportNodeId);
	}

	/**
	 * Non-static so it can read ifaceId and converter from the enclosing stub when building its
	 * parameters.
	 */
	private class GetInvocationImpl implements GetInvocation {

		/**
		 * Request struct for the get operation; it is shared, not copied, with every Invoker that
		 * invoke creates.
		 */
		private StructValueBuilder structBuilder;
		private StubParameters stubParameters;

		private GetInvocationImpl(String transportNodeId) {
			// Pairs the plain method id with its task variant, binds the get input and output
			// types, and lists six standard errors; each error struct is wrapped in a
			// TypeReference so its definition is fetched through resolve() rather than at this
			// point.
			stubParameters = new StubParameters(new MethodIdentifier(FlowCacheStub.this.ifaceId, "get"),
				new MethodIdentifier(FlowCacheStub.this.ifaceId, "get$task"), FlowCacheDefinitions.__getInput,
				FlowCacheDefinitions.__getOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
					@Override
					public StructType resolve() {
						return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
					}
				}, new Integer[0]).add(new TypeReference<StructType>() {
					@Override
					public StructType resolve() {
						return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
					}
				}, new Integer[0]).add(new TypeReference<StructType>() {
					@Override
					public StructType resolve() {
						return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
					}
				}, new Integer[0]).add(new TypeReference<StructType>() {
					@Override
					public StructType resolve() {
						return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
					}
				}, new Integer[0]).add(new TypeReference<StructType>() {
					@Override
					public StructType resolve() {
						return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
					}
				}, new Integer[0]).add(new TypeReference<StructType>() {
					@Override
					public StructType resolve() {
						return com.vmware.vapi.std.errors.StructDefinitions.notFound;
					}
				}, new Integer[0]).build());
			// The builder is typed by __getInput, so the field name given to addStructField has to
			// match a key of that struct type.
			structBuilder = new StructValueBuilder(FlowCacheDefinitions.__getInput, converter);
			structBuilder.addStructField("transport_node_id", transportNodeId);
		}

	    public CompletionStageFuture<EdgeDataplaneFlowCacheSetting> invoke(){
	        // Passes a null InvocationConfig to the one-argument form.
	        return invoke(null);
	    }

	    public CompletionStageFuture<EdgeDataplaneFlowCacheSetting> invoke(InvocationConfig invocationConfig){
	        // A fresh Invoker per call but the same builder, so each call sends whatever the
	        // builder holds at that moment.
	        return new Invoker<EdgeDataplaneFlowCacheSetting>(stubParameters, structBuilder).invoke(invocationConfig);
	    }
	}

	@Override
	public UpdateInvocation update(String transportNodeId, EdgeDataplaneFlowCacheSetting edgeDataplaneFlowCacheSetting) {
		// Only packs both arguments into a new request; nothing is sent until invoke.
		return new UpdateInvocationImpl(transportNodeId, edgeDataplaneFlowCacheSetting);
	}

	private class UpdateInvocationImpl implements UpdateInvocation {

		private StructValueBuilder structBuilder;
		private StubParameters stubParameters;

		private UpdateInvocationImpl(String transportNodeId, EdgeDataplaneFlowCacheSetting edgeDataplaneFlowCacheSetting) {
			// Same six errors as get, but bound to the update input and output types and the
			// update and update$task method ids.
			stubParameters = new StubParameters(new MethodIdentifier(FlowCacheStub.this.ifaceId, "update"),
				new MethodIdentifier(FlowCacheStub.this.ifaceId, "update$task"), FlowCacheDefinitions.__updateInput,
				FlowCacheDefinitions.__updateOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
					@Override
					public StructType resolve() {
						return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
					}
				}, new Integer[0]).add(new TypeReference<StructType>() {
					@Override
					public StructType resolve() {
						return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
					}
				}, new Integer[0]).add(new TypeReference<StructType>() {
					@Override
					public StructType resolve() {
						return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
					}
				}, new Integer[0]).add(new TypeReference<StructType>() {
					@Override
					public StructType resolve() {
						return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
					}
				}, new Integer[0]).add(new TypeReference<StructType>() {
					@Override
					public StructType resolve() {
						return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
					}
				}, new Integer[0]).add(new TypeReference<StructType>() {
					@Override
					public StructType resolve() {
						return com.vmware.vapi.std.errors.StructDefinitions.notFound;
					}
				}, new Integer[0]).build());
			structBuilder = new StructValueBuilder(FlowCacheDefinitions.__updateInput, converter);
			structBuilder.addStructField("transport_node_id", transportNodeId);
			// The setting goes in as a whole struct field next to the node id; both keys must
			// match __updateInput.
			structBuilder.addStructField("edge_dataplane_flow_cache_setting", edgeDataplaneFlowCacheSetting);
		}

	    public CompletionStageFuture<EdgeDataplaneFlowCacheSetting> invoke(){
	        return invoke(null);
	    }

	    public CompletionStageFuture<EdgeDataplaneFlowCacheSetting> invoke(InvocationConfig invocationConfig){
	        // The type argument sets the future's result type, so it has to fit the output type
	        // held in stubParameters.
	        return new Invoker<EdgeDataplaneFlowCacheSetting>(stubParameters, structBuilder).invoke(invocationConfig);
	    }
	}

	/**
	 * Runs one call for an invocation: it holds the invocation's parameters and builder and turns
	 * the callback-style invokeMethodAsync into a future.
	 */
	private class Invoker<T> {

		private StubParameters stubParameters;
		private StructValueBuilder structBuilder;

	    Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
	    	this.stubParameters = stubParameters;
	    	this.structBuilder = structBuilder;
	    }

	    /**
	     * Creates an empty CompletableFuture, gets a callback bound to it from
	     * AsyncCallbackFactory, and starts the call with the plain method id; the future is
	     * returned at once and completed through that callback.
	     */
	    public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
	        CompletableFuture<T> res = new CompletableFuture<T>();
	        AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
	    	FlowCacheStub.this.invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
	    	return new CompletionStageFuture<T>(res);
	    }

	    @SuppressWarnings("unchecked")
		public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
	        CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
	        AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
	    	FlowCacheStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
	    	return new CompletionStageFuture<Task<T>>(res);
	    }
	}
}
