/*
 * Client-side stub for the dataplane flow-monitor service. Get yields an EdgeDataplaneTopkFlows,
 * and update, given an EdgeDataplaneFlowMonitorStartSetting, yields an
 * EdgeDataplaneFlowMonitorMessage. Each public method creates an invocation object holding a
 * StructValueBuilder shaped by FlowMonDefinitions and the StubParameters for the call; its chained
 * setters add optional fields to that builder. Nothing is sent until invoke, which hands the
 * parameters and builder to an Invoker that calls the inherited invokeMethodAsync and returns a
 * CompletionStageFuture completed by the callback.
 */
package com.vmware.nsx.transport_nodes.node.services.dataplane;

import com.vmware.nsx.model.EdgeDataplaneFlowMonitorMessage;
import com.vmware.nsx.model.EdgeDataplaneFlowMonitorStartSetting;
import com.vmware.nsx.model.EdgeDataplaneTopkFlows;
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
 * Dataplane flow monitoring related operations
 */
public class FlowMonStub extends Stub implements FlowMon {

	/**
	 * The interface id must match FlowMonTypes._VAPI_SERVICE_ID; the invocation classes derive
	 * both method ids from the ifaceId set here.
	 */
	public FlowMonStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
		super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.transport_nodes.node.services.dataplane.flow_mon"), config);
	}

	/**
	 * Passes a null TypeConverter to the three-argument constructor.
	 */
	public FlowMonStub(ApiProvider apiProvider, StubConfigurationBase config) {
		this(apiProvider, null, config);
	}

	@Override
	public GetInvocation get(String transportNodeId) {
		// Only the required node id is set here; optional parameters are added through the
		// returned object before invoke.
		return new GetInvocationImpl(transportNodeId);
	}

	/**
	 * Non-static inner class, so it reads ifaceId and converter from the enclosing stub.
	 */
	private class GetInvocationImpl implements GetInvocation {

		/**
		 * Request struct for get; the setters write into it, and every Invoker created by invoke
		 * reads the same instance.
		 */
		private StructValueBuilder structBuilder;
		private StubParameters stubParameters;

		private GetInvocationImpl(String transportNodeId) {
			// Binds the get and get$task method ids to the get input and output types and declares
			// six standard errors, each wrapped in a TypeReference so its struct is obtained
			// through resolve() rather than here.
			stubParameters = new StubParameters(new MethodIdentifier(FlowMonStub.this.ifaceId, "get"),
				new MethodIdentifier(FlowMonStub.this.ifaceId, "get$task"), FlowMonDefinitions.__getInput,
				FlowMonDefinitions.__getOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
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
			// Typed by __getInput, so every key passed to addStructField in this class must be one
			// of its fields: transport_node_id, core_id, fields or timeout.
			structBuilder = new StructValueBuilder(FlowMonDefinitions.__getInput, converter);
			structBuilder.addStructField("transport_node_id", transportNodeId);
		}

		@Override
		public GetInvocation coreId(Long coreId) {
			// Adds the optional core_id field and returns this for chaining; a setter that is
			// never called never adds its field.
			structBuilder.addStructField("core_id", coreId);
			return this;
		}

		@Override
		public GetInvocation fields(String fields) {
			structBuilder.addStructField("fields", fields);
			return this;
		}

		@Override
		public GetInvocation timeout(Long timeout) {
			// Like coreId, timeout takes a Long because __getInput declares both as optional
			// IntegerType fields.
			structBuilder.addStructField("timeout", timeout);
			return this;
		}

	    public CompletionStageFuture<EdgeDataplaneTopkFlows> invoke(){
	        // Passes a null InvocationConfig to the one-argument form.
	        return invoke(null);
	    }

	    public CompletionStageFuture<EdgeDataplaneTopkFlows> invoke(InvocationConfig invocationConfig){
	        // Calling invoke twice sends two requests from the same builder, including any setter
	        // calls made in between.
	        return new Invoker<EdgeDataplaneTopkFlows>(stubParameters, structBuilder).invoke(invocationConfig);
	    }
	}

	@Override
	public UpdateInvocation update(String transportNodeId, EdgeDataplaneFlowMonitorStartSetting edgeDataplaneFlowMonitorStartSetting) {
		// Node id and start setting are required and set here; fields and top10 are added through
		// the returned object.
		return new UpdateInvocationImpl(transportNodeId, edgeDataplaneFlowMonitorStartSetting);
	}

	private class UpdateInvocationImpl implements UpdateInvocation {

		private StructValueBuilder structBuilder;
		private StubParameters stubParameters;

		private UpdateInvocationImpl(String transportNodeId, EdgeDataplaneFlowMonitorStartSetting edgeDataplaneFlowMonitorStartSetting) {
			// Same six errors as get, with the update and update$task ids and the update input and
			// output types.
			stubParameters = new StubParameters(new MethodIdentifier(FlowMonStub.this.ifaceId, "update"),
				new MethodIdentifier(FlowMonStub.this.ifaceId, "update$task"), FlowMonDefinitions.__updateInput,
				FlowMonDefinitions.__updateOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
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
			structBuilder = new StructValueBuilder(FlowMonDefinitions.__updateInput, converter);
			structBuilder.addStructField("transport_node_id", transportNodeId);
			// Both keys must match __updateInput; __updateDef later sends the setting as the
			// request body.
			structBuilder.addStructField("edge_dataplane_flow_monitor_start_setting", edgeDataplaneFlowMonitorStartSetting);
		}

		@Override
		public UpdateInvocation fields(String fields) {
			structBuilder.addStructField("fields", fields);
			return this;
		}

		@Override
		public UpdateInvocation top10(Boolean top10) {
			// Writes the struct field top10, which __updateDef sends as the request parameter
			// top_10.
			structBuilder.addStructField("top10", top10);
			return this;
		}

	    public CompletionStageFuture<EdgeDataplaneFlowMonitorMessage> invoke(){
	        return invoke(null);
	    }

	    public CompletionStageFuture<EdgeDataplaneFlowMonitorMessage> invoke(InvocationConfig invocationConfig){
	        // The type argument sets the future's result type and must fit __updateOutput, an
	        // EdgeDataplaneFlowMonitorMessage.
	        return new Invoker<EdgeDataplaneFlowMonitorMessage>(stubParameters, structBuilder).invoke(invocationConfig);
	    }
	}

	/**
	 * Turns the callback-style invokeMethodAsync into a future for one call, using the
	 * invocation's parameters and builder.
	 */
	private class Invoker<T> {

		private StubParameters stubParameters;
		private StructValueBuilder structBuilder;

	    Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
	    	this.stubParameters = stubParameters;
	    	this.structBuilder = structBuilder;
	    }

	    /**
	     * Creates an empty CompletableFuture, binds a callback to it via AsyncCallbackFactory, and
	     * starts the call with the plain method id; the future is returned right away and
	     * completed through that callback.
	     */
	    public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
	        CompletableFuture<T> res = new CompletableFuture<T>();
	        AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
	    	FlowMonStub.this.invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
	    	return new CompletionStageFuture<T>(res);
	    }

	    @SuppressWarnings("unchecked")
		public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
	        CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
	        AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
	    	FlowMonStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
	    	return new CompletionStageFuture<Task<T>>(res);
	    }
	}
}
