/*
 * Client-side stub for the dock service. load(vm) and list() each return an invocation object.
 * That object captures the call's method identifiers, input and output types, declared errors and
 * argument struct when it is created, and sends the request only when invoke is called. Both
 * invocation classes hand that captured state to the shared Invoker. Invoker completes a
 * CompletableFuture from an async callback and returns it wrapped as a CompletionStageFuture. The
 * ifaceId, the converter and invokeMethodAsync used here are inherited from Stub.
 */
package com.vmware.esx.vm;

import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.internal.bindings.TypeConverter;

public class DockStub extends com.vmware.vapi.internal.bindings.Stub implements Dock {
	/**
	 * Passes "com.vmware.esx.vm.dock" as the interface identifier to the base Stub, whose ifaceId
	 * is used below to build every MethodIdentifier.
	 */
	public DockStub(com.vmware.vapi.core.ApiProvider apiProvider, TypeConverter typeConverter,
			com.vmware.vapi.bindings.StubConfigurationBase config) {
		super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.esx.vm.dock"), config);
	}

	/**
	 * Hands a null TypeConverter to the full constructor; what a null converter means is left to
	 * the base Stub constructor.
	 */
	public DockStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
		this(apiProvider, null, config);
	}

	/**
	 * Only builds the invocation and captures vm; no request is made until invoke() is called on
	 * the result.
	 */
	@Override
	public LoadInvocation load(String vm) {
		return new LoadInvocationImpl(vm);
	}

	/**
	 * Holds the prepared request for one load call, so invoking the same instance twice sends the
	 * same vm value both times.
	 */
	private class LoadInvocationImpl implements LoadInvocation {
		private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
		private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
		private LoadInvocationImpl(String vm) {
			// Names both the direct method "load" and a "load$task" variant; invoke() below only
			// ever uses the direct id. Four error types are declared, in the order
			// invalidArgument, unauthenticated, notFound and error. Each is wrapped in a
			// TypeReference so the standard error struct is read only when resolve() is called.
			stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
					new com.vmware.vapi.core.MethodIdentifier(ifaceId, "load"),
					new com.vmware.vapi.core.MethodIdentifier(ifaceId, "load$task"),
					DockDefinitions.__loadInput,
					DockDefinitions.__loadOutput,
					new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
					.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
						@Override
						public com.vmware.vapi.bindings.type.StructType resolve() {
							return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
						}
					})
					.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
						@Override
						public com.vmware.vapi.bindings.type.StructType resolve() {
							return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
						}
					})
					.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
						@Override
						public com.vmware.vapi.bindings.type.StructType resolve() {
							return com.vmware.vapi.std.errors.StructDefinitions.notFound;
						}
					})
					.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
						@Override
						public com.vmware.vapi.bindings.type.StructType resolve() {
							return com.vmware.vapi.std.errors.StructDefinitions.error;
						}
					})
					.build());
			// The argument struct is shaped by the same __loadInput type given to StubParameters,
			// and its single field "vm" is filled from the constructor argument.
			structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(DockDefinitions.__loadInput, DockStub.this.converter);
			structBuilder.addStructField("vm",
					vm);
		}
		@Override
		public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
			return invoke(null);
		}
		@Override
		public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
			// A fresh Invoker per call reuses this instance's StubParameters and structBuilder, so
			// repeated calls share one argument struct.
			return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
		}
	}

	@Override
	public ListInvocation list() {
		return new ListInvocationImpl();
	}

	/**
	 * Same pattern as the load invocation, but with no arguments, so the input struct gets no
	 * fields, and only unauthenticated is declared as an error.
	 */
	private class ListInvocationImpl implements ListInvocation {
		private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
		private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
		private ListInvocationImpl() {
			stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
					new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
					new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
					DockDefinitions.__listInput,
					DockDefinitions.__listOutput,
					new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
					.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
						@Override
						public com.vmware.vapi.bindings.type.StructType resolve() {
							return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
						}
					})
					.build());
			structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(DockDefinitions.__listInput, DockStub.this.converter);
		}
		@Override
		public com.vmware.vapi.bindings.CompletionStageFuture<DockTypes.ListResult> invoke() {
			return invoke(null);
		}
		@Override
		public com.vmware.vapi.bindings.CompletionStageFuture<DockTypes.ListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
			return new Invoker<DockTypes.ListResult>(stubParameters, structBuilder).invoke(invocationConfig);
		}
	}

	/**
	 * Shared call path for both invocation types; T is the result type the callback delivers, Void
	 * for load and DockTypes.ListResult for list.
	 */
	private class Invoker<T> {
		private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
		private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
		Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
			this.stubParameters = stubParameters;
			this.structBuilder = structBuilder;
		}
		public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
			// The callback from AsyncCallbackFactory is tied to res, so the returned future
			// finishes only when invokeMethodAsync reports a result or an error through it.
			java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
			com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getCallback(res);
			invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
			return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
		}

		public com.vmware.vapi.bindings.CompletionStageFuture<Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
			java.util.concurrent.CompletableFuture<Task<T>> res = new java.util.concurrent.CompletableFuture<Task<T>>();
			com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
			invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(), asyncCallback);
			return new com.vmware.vapi.bindings.CompletionStageFuture<Task<T>>(res);
		}
	}
}
