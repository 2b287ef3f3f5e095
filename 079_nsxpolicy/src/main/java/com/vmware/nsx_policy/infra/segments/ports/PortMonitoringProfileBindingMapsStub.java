/*
 * Client-side proxy for a remote service that deletes, reads, lists, patches and replaces
 * binding-map records addressed by a segment id, a port id and (except for list) a map id. Each
 * public operation only creates an invocation object. Its constructor records the remote method
 * ids, input and output types and the accepted error types in StubParameters, and loads the
 * arguments into a StructValueBuilder. Nothing is sent until invoke() is called. invoke() hands
 * both objects to Invoker, which calls the inherited invokeMethodAsync and returns a future
 * completed by the callback.
 */
package com.vmware.nsx_policy.infra.segments.ports;

import com.vmware.nsx_policy.model.PortMonitoringProfileBindingMap;
import com.vmware.nsx_policy.model.PortMonitoringProfileBindingMapListResult;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * Implements the service interface by inheriting the transport call invokeMethodAsync, the
 * interface id ifaceId and the converter from the base Stub; every invocation object below reaches
 * these through the outer-instance reference.
 */
public class PortMonitoringProfileBindingMapsStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.nsx_policy.infra.segments.ports.PortMonitoringProfileBindingMaps {

	/**
	 * Builds a stub that passes null for the converter, leaving whatever happens with a missing
	 * converter to the base Stub constructor.
	 */
	public PortMonitoringProfileBindingMapsStub(com.vmware.vapi.core.ApiProvider provider,
			com.vmware.vapi.bindings.StubConfigurationBase cfg) {
		super(provider, null, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.infra.segments.ports.port_monitoring_profile_binding_maps"), cfg);
	}

	/**
	 * Same as the other constructor but forwards a caller-supplied TypeConverter, which every
	 * StructValueBuilder created below uses to convert argument values.
	 */
	public PortMonitoringProfileBindingMapsStub(com.vmware.vapi.core.ApiProvider provider,
			TypeConverter converter,
			com.vmware.vapi.bindings.StubConfigurationBase cfg) {
		super(provider, converter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.infra.segments.ports.port_monitoring_profile_binding_maps"), cfg);
	}

	/**
	 * Implementation of the 'delete' method.
	 * @param infraSegmentId Identifier for Infra/Segment
	 * @param infraPortId Identifier for Infra/Segment/Port
	 * @param portMonitoringProfileBindingMapId Identifier for Infra/Segment/Port/PortMonitoringProfileBindingMap
	 */
	@Override
	public DeleteInvocation delete(final String infraSegmentId, final String infraPortId, final String portMonitoringProfileBindingMapId) {

		// Returns an unsent invocation, so the caller can call invoke() later, more than once, or
		// not at all.
		return new DeleteInvocationImpl(infraSegmentId, infraPortId, portMonitoringProfileBindingMapId);

	}

	/**
	 * Invocation for delete; the remote call yields no value, so its futures are typed Void.
	 */
	private class DeleteInvocationImpl implements DeleteInvocation {

		private DeleteInvocationImpl(final String infraSegmentId, final String infraPortId, final String portMonitoringProfileBindingMapId) {
			// Pairs the plain method id with the "delete$task" id that only Invoker.invokeTask
			// uses, and declares six standard errors. Each error is wrapped in an anonymous
			// TypeReference so its StructType is looked up only when resolve() is called, not when
			// this object is built.
			stubParameters = new StubParameters(new com.vmware.vapi.core.MethodIdentifier(com.vmware.nsx_policy.infra.segments.ports.PortMonitoringProfileBindingMapsStub.this.ifaceId, "delete"),
				new com.vmware.vapi.core.MethodIdentifier(com.vmware.nsx_policy.infra.segments.ports.PortMonitoringProfileBindingMapsStub.this.ifaceId, "delete$task"), 
				PortMonitoringProfileBindingMapsDefinitions.__deleteInput, PortMonitoringProfileBindingMapsDefinitions.__deleteOutput,
				new ThrowsClauseBuilder().add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}).build());
			// The builder is typed by __deleteInput, so the string keys added next must be field
			// names of that input structure; a misspelled key does not fail here at compile time.
			this.structBuilder = new StructValueBuilder(PortMonitoringProfileBindingMapsDefinitions.__deleteInput, com.vmware.nsx_policy.infra.segments.ports.PortMonitoringProfileBindingMapsStub.this.converter);
			// All three path identifiers are stored exactly as given; nothing here checks them for
			// null or empty values.
			this.structBuilder.addStructField("infra_segment_id", infraSegmentId);
			this.structBuilder.addStructField("infra_port_id", infraPortId);
			this.structBuilder.addStructField("port_monitoring_profile_binding_map_id", portMonitoringProfileBindingMapId);
		}

		/**
		 * Held for the life of this invocation and passed by reference to every Invoker, so
		 * repeated invoke() calls send the same builder.
		 */
		private StructValueBuilder structBuilder;
		private StubParameters stubParameters;

		/**
		 * Convenience overload; a null InvocationConfig is passed through unchanged to
		 * invokeMethodAsync.
		 */
		public CompletionStageFuture<Void> invoke() {

			return invoke(null);

		}

		public CompletionStageFuture<Void> invoke(final InvocationConfig invocationConfig) {

			// A new Invoker per call shares this object's stubParameters and builder, so two
			// invoke() calls issue two separate remote requests with identical input.
			final Invoker<Void> invoker = new Invoker<>(stubParameters, structBuilder);
			return invoker.invoke(invocationConfig);

		}

	}

	/**
	 * Implementation of the 'get' method.
	 * @param infraSegmentId Identifier for Infra/Segment
	 * @param infraPortId Identifier for Infra/Segment/Port
	 * @param portMonitoringProfileBindingMapId Identifier for Infra/Segment/Port/PortMonitoringProfileBindingMap
	 */
	@Override
	public GetInvocation get(final String infraSegmentId, final String infraPortId, final String portMonitoringProfileBindingMapId) {

		// Like delete, only prepares the request; the record comes back through the future
		// returned by invoke().
		return new GetInvocationImpl(infraSegmentId, infraPortId, portMonitoringProfileBindingMapId);

	}

	/**
	 * Invocation for get; same construction as delete, except the output type is __getOutput and
	 * futures carry a PortMonitoringProfileBindingMap.
	 */
	private class GetInvocationImpl implements GetInvocation {

		private GetInvocationImpl(final String infraSegmentId, final String infraPortId, final String portMonitoringProfileBindingMapId) {
			// Declares the same six error structures as delete; a change to the accepted errors
			// has to be repeated in each of the five invocation constructors, since each builds
			// its own clause.
			stubParameters = new StubParameters(new com.vmware.vapi.core.MethodIdentifier(com.vmware.nsx_policy.infra.segments.ports.PortMonitoringProfileBindingMapsStub.this.ifaceId, "get"),
				new com.vmware.vapi.core.MethodIdentifier(com.vmware.nsx_policy.infra.segments.ports.PortMonitoringProfileBindingMapsStub.this.ifaceId, "get$task"), 
				PortMonitoringProfileBindingMapsDefinitions.__getInput, PortMonitoringProfileBindingMapsDefinitions.__getOutput,
				new ThrowsClauseBuilder().add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}).build());
			// Keys match those used by delete because both input types address one record by
			// segment, port and map id.
			this.structBuilder = new StructValueBuilder(PortMonitoringProfileBindingMapsDefinitions.__getInput, com.vmware.nsx_policy.infra.segments.ports.PortMonitoringProfileBindingMapsStub.this.converter);
			this.structBuilder.addStructField("infra_segment_id", infraSegmentId);
			this.structBuilder.addStructField("infra_port_id", infraPortId);
			this.structBuilder.addStructField("port_monitoring_profile_binding_map_id", portMonitoringProfileBindingMapId);
		}

		private StructValueBuilder structBuilder;
		private StubParameters stubParameters;

		public CompletionStageFuture<PortMonitoringProfileBindingMap> invoke() {

			return invoke(null);

		}

		public CompletionStageFuture<PortMonitoringProfileBindingMap> invoke(final InvocationConfig invocationConfig) {

			// The type argument only types the future; the conversion into
			// PortMonitoringProfileBindingMap is driven by __getOutput passed through
			// StubParameters.
			final Invoker<PortMonitoringProfileBindingMap> invoker = new Invoker<>(stubParameters, structBuilder);
			return invoker.invoke(invocationConfig);

		}

	}

	/**
	 * Implementation of the 'list' method.
	 * @param infraSegmentId Identifier for Infra/Segment
	 * @param infraPortId Identifier for Infra/Segment/Port
	 */
	@Override
	public ListInvocation list(final String infraSegmentId, final String infraPortId) {

		// Takes only segment and port ids because list addresses every map under one port rather
		// than a single record.
		return new ListInvocationImpl(infraSegmentId, infraPortId);

	}

	/**
	 * Invocation for list. Besides the required ids it exposes chainable optional query fields
	 * that write into the same builder, so they must be set before invoke() is called to be
	 * included in that request.
	 */
	private class ListInvocationImpl implements ListInvocation {

		private ListInvocationImpl(final String infraSegmentId, final String infraPortId) {
			stubParameters = new StubParameters(new com.vmware.vapi.core.MethodIdentifier(com.vmware.nsx_policy.infra.segments.ports.PortMonitoringProfileBindingMapsStub.this.ifaceId, "list"),
				new com.vmware.vapi.core.MethodIdentifier(com.vmware.nsx_policy.infra.segments.ports.PortMonitoringProfileBindingMapsStub.this.ifaceId, "list$task"), 
				PortMonitoringProfileBindingMapsDefinitions.__listInput, PortMonitoringProfileBindingMapsDefinitions.__listOutput,
				new ThrowsClauseBuilder().add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}).build());
			// Only the two required fields are added here; the optional ones are absent from the
			// builder unless their setter is called.
			this.structBuilder = new StructValueBuilder(PortMonitoringProfileBindingMapsDefinitions.__listInput, com.vmware.nsx_policy.infra.segments.ports.PortMonitoringProfileBindingMapsStub.this.converter);
			this.structBuilder.addStructField("infra_segment_id", infraSegmentId);
			this.structBuilder.addStructField("infra_port_id", infraPortId);
		}

		private StructValueBuilder structBuilder;
		private StubParameters stubParameters;

		/**
		 * Each optional setter adds one key and returns this for chaining. For example, list("s",
		 * "p").pageSize(50L).sortBy("x").invoke() sends infra_segment_id "s", infra_port_id "p",
		 * page_size 50 and sort_by "x".
		 */
		public ListInvocation cursor(final String cursor) {

			// The value is stored as passed, including null; the setter never checks it.
			this.structBuilder.addStructField("cursor", cursor);
			return this;
		}

		/**
		 * Unlike the other setters, this one is not declared on the sibling
		 * PortQosProfileBindingMaps list interface, so the two services do not have the same list
		 * parameters.
		 */
		public ListInvocation includeMarkForDeleteObjects(final Boolean includeMarkForDeleteObjects) {

			this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
			return this;
		}

		public ListInvocation includedFields(final String includedFields) {

			this.structBuilder.addStructField("included_fields", includedFields);
			return this;
		}

		/**
		 * Boxed Long rather than long, so a caller can pass null.
		 */
		public ListInvocation pageSize(final Long pageSize) {

			this.structBuilder.addStructField("page_size", pageSize);
			return this;
		}

		public ListInvocation sortAscending(final Boolean sortAscending) {

			this.structBuilder.addStructField("sort_ascending", sortAscending);
			return this;
		}

		public ListInvocation sortBy(final String sortBy) {

			this.structBuilder.addStructField("sort_by", sortBy);
			return this;
		}

		/**
		 * Called after any chained setters; fields added after an invoke() are carried by later
		 * invoke() calls on the same object, because the builder is shared.
		 */
		public CompletionStageFuture<PortMonitoringProfileBindingMapListResult> invoke() {

			return invoke(null);

		}

		public CompletionStageFuture<PortMonitoringProfileBindingMapListResult> invoke(final InvocationConfig invocationConfig) {

			// The result is typed as the list wrapper PortMonitoringProfileBindingMapListResult,
			// following __listOutput.
			final Invoker<PortMonitoringProfileBindingMapListResult> invoker = new Invoker<>(stubParameters, structBuilder);
			return invoker.invoke(invocationConfig);

		}

	}

	/**
	 * Implementation of the 'patch' method.
	 * @param infraSegmentId Identifier for Infra/Segment
	 * @param infraPortId Identifier for Infra/Segment/Port
	 * @param portMonitoringProfileBindingMapId Identifier for Infra/Segment/Port/PortMonitoringProfileBindingMap
	 * @param portMonitoringProfileBindingMap binding map to write
	 */
	@Override
	public PatchInvocation patch(final String infraSegmentId, final String infraPortId, final String portMonitoringProfileBindingMapId, final PortMonitoringProfileBindingMap portMonitoringProfileBindingMap) {

		// Returns an unsent invocation that carries the full PortMonitoringProfileBindingMap body
		// alongside the three ids.
		return new PatchInvocationImpl(infraSegmentId, infraPortId, portMonitoringProfileBindingMapId, portMonitoringProfileBindingMap);

	}

	/**
	 * Invocation for patch; the remote call returns nothing, so its futures are typed Void, unlike
	 * update.
	 */
	private class PatchInvocationImpl implements PatchInvocation {

		private PatchInvocationImpl(final String infraSegmentId, final String infraPortId, final String portMonitoringProfileBindingMapId, final PortMonitoringProfileBindingMap portMonitoringProfileBindingMap) {
			stubParameters = new StubParameters(new com.vmware.vapi.core.MethodIdentifier(com.vmware.nsx_policy.infra.segments.ports.PortMonitoringProfileBindingMapsStub.this.ifaceId, "patch"),
				new com.vmware.vapi.core.MethodIdentifier(com.vmware.nsx_policy.infra.segments.ports.PortMonitoringProfileBindingMapsStub.this.ifaceId, "patch$task"), 
				PortMonitoringProfileBindingMapsDefinitions.__patchInput, PortMonitoringProfileBindingMapsDefinitions.__patchOutput,
				new ThrowsClauseBuilder().add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}).build());
			this.structBuilder = new StructValueBuilder(PortMonitoringProfileBindingMapsDefinitions.__patchInput, com.vmware.nsx_policy.infra.segments.ports.PortMonitoringProfileBindingMapsStub.this.converter);
			this.structBuilder.addStructField("infra_segment_id", infraSegmentId);
			this.structBuilder.addStructField("infra_port_id", infraPortId);
			this.structBuilder.addStructField("port_monitoring_profile_binding_map_id", portMonitoringProfileBindingMapId);
			// The body object is handed to the builder, which converts it through the stub's
			// converter against the "port_monitoring_profile_binding_map" field of __patchInput.
			this.structBuilder.addStructField("port_monitoring_profile_binding_map", portMonitoringProfileBindingMap);
		}

		private StructValueBuilder structBuilder;
		private StubParameters stubParameters;

		public CompletionStageFuture<Void> invoke() {

			return invoke(null);

		}

		/**
		 * Completion of the Void future signals that the remote call returned with no error; a
		 * declared error arrives through the callback instead.
		 */
		public CompletionStageFuture<Void> invoke(final InvocationConfig invocationConfig) {

			final Invoker<Void> invoker = new Invoker<>(stubParameters, structBuilder);
			return invoker.invoke(invocationConfig);

		}

	}

	/**
	 * Implementation of the 'update' method.
	 * @param infraSegmentId Identifier for Infra/Segment
	 * @param infraPortId Identifier for Infra/Segment/Port
	 * @param portMonitoringProfileBindingMapId Identifier for Infra/Segment/Port/PortMonitoringProfileBindingMap
	 * @param portMonitoringProfileBindingMap binding map to write
	 */
	@Override
	public UpdateInvocation update(final String infraSegmentId, final String infraPortId, final String portMonitoringProfileBindingMapId, final PortMonitoringProfileBindingMap portMonitoringProfileBindingMap) {

		// Takes the same arguments as patch; the two differ in remote method name and in return
		// type.
		return new UpdateInvocationImpl(infraSegmentId, infraPortId, portMonitoringProfileBindingMapId, portMonitoringProfileBindingMap);

	}

	/**
	 * Invocation for update; the future yields the PortMonitoringProfileBindingMap described by
	 * __updateOutput.
	 */
	private class UpdateInvocationImpl implements UpdateInvocation {

		private UpdateInvocationImpl(final String infraSegmentId, final String infraPortId, final String portMonitoringProfileBindingMapId, final PortMonitoringProfileBindingMap portMonitoringProfileBindingMap) {
			stubParameters = new StubParameters(new com.vmware.vapi.core.MethodIdentifier(com.vmware.nsx_policy.infra.segments.ports.PortMonitoringProfileBindingMapsStub.this.ifaceId, "update"),
				new com.vmware.vapi.core.MethodIdentifier(com.vmware.nsx_policy.infra.segments.ports.PortMonitoringProfileBindingMapsStub.this.ifaceId, "update$task"), 
				PortMonitoringProfileBindingMapsDefinitions.__updateInput, PortMonitoringProfileBindingMapsDefinitions.__updateOutput,
				new ThrowsClauseBuilder().add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}).build());
			this.structBuilder = new StructValueBuilder(PortMonitoringProfileBindingMapsDefinitions.__updateInput, com.vmware.nsx_policy.infra.segments.ports.PortMonitoringProfileBindingMapsStub.this.converter);
			this.structBuilder.addStructField("infra_segment_id", infraSegmentId);
			this.structBuilder.addStructField("infra_port_id", infraPortId);
			this.structBuilder.addStructField("port_monitoring_profile_binding_map_id", portMonitoringProfileBindingMapId);
			// Same key as in patch, so one body object can be sent by either operation unchanged.
			this.structBuilder.addStructField("port_monitoring_profile_binding_map", portMonitoringProfileBindingMap);
		}

		private StructValueBuilder structBuilder;
		private StubParameters stubParameters;

		public CompletionStageFuture<PortMonitoringProfileBindingMap> invoke() {

			return invoke(null);

		}

		/**
		 * Follows the same path as every other invoke: Invoker, then invokeMethodAsync, then a
		 * callback that completes the returned future.
		 */
		public CompletionStageFuture<PortMonitoringProfileBindingMap> invoke(final InvocationConfig invocationConfig) {

			final Invoker<PortMonitoringProfileBindingMap> invoker = new Invoker<>(stubParameters, structBuilder);
			return invoker.invoke(invocationConfig);

		}

	}


	/**
	 * Shared dispatcher for all five operations. Being an inner class, it reaches the stub's
	 * invokeMethodAsync; T only types the returned future, and the actual decoding follows the
	 * output type in stubParameters.
	 */
	private class Invoker<T> {

		private StubParameters stubParameters;
		private StructValueBuilder structBuilder;
		Invoker(StubParameters stubParameters,StructValueBuilder structBuilder) {
			this.stubParameters = stubParameters;
			this.structBuilder = structBuilder;
		}

		/**
		 * Sends the plain (non-task) method id and completes the returned future through the
		 * callback.
		 */
		public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {

			// Created empty; only the callback built next completes it, normally or exceptionally.
			final CompletableFuture<T> res = new CompletableFuture<>();
			// The factory ties the callback to res, so the result or error passed in by
			// invokeMethodAsync ends up in res.
			final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

			// Arguments go in the base Stub's order: method id, input builder, config, input and
			// output types, error clause, callback.
			com.vmware.nsx_policy.infra.segments.ports.PortMonitoringProfileBindingMapsStub.this.invokeMethodAsync(
					stubParameters.getMethodId(),
					structBuilder, 
					invocationConfig,
					stubParameters.getInputType(),
					stubParameters.getOutputType(),
					stubParameters.getThrowsClause(),
					asyncCallback
			);

			// Wraps res so callers get a CompletionStageFuture rather than the raw
			// CompletableFuture.
			return new CompletionStageFuture<>(res);

		}

		/**
		 * Task variant: it calls the "$task" method id, whose immediate reply is declared as a
		 * plain string, and yields a Task of T instead of T.
		 */
		public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {

			final CompletableFuture<Task<T>> res = new CompletableFuture<>();
			// The real output type goes to the task callback rather than to the call, since the
			// call's own output is the string; the callback uses it with res.
			AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

			// Input and error clause are the same as in invoke; only the method id and the
			// declared output type StringType differ.
			com.vmware.nsx_policy.infra.segments.ports.PortMonitoringProfileBindingMapsStub.this.invokeMethodAsync(
					stubParameters.getTaskMethodId(),
					structBuilder, 
					invocationConfig,
					stubParameters.getInputType(),
					new StringType(),
					stubParameters.getThrowsClause(),
					asyncCallback
			);

			// Returns at once; the future holds a Task once the callback completes it.
			return new CompletionStageFuture<>(res);

		}

	}

}
