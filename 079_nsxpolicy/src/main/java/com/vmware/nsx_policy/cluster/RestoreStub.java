/*
 * Client-side Restore implementation: each of the five methods returns an invocation object
 * holding its argument, and nothing is sent until invoke is called on it. An invocation pairs
 * StubParameters (method identifiers, input and output types from RestoreDefinitions, and the
 * error types it may raise) with a StructValueBuilder holding the argument. Each invoke hands both
 * to a fresh Invoker, which starts the inherited invokeMethodAsync and at once returns a future
 * that its callback completes. The inherited ifaceId and converter are shared by every invocation
 * of one stub.
 */
package com.vmware.nsx_policy.cluster;

import com.vmware.nsx_policy.model.AdvanceClusterRestoreRequest;
import com.vmware.nsx_policy.model.ClusterRestoreStatus;
import com.vmware.nsx_policy.model.InitiateClusterRestoreRequest;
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
 * The Restore interface provides methods to manage configuration state of cluster.
 */


public class RestoreStub extends Stub implements Restore {

	/**
	 * Fixes the interface identifier from which every method identifier in this stub is built.
	 */
	public RestoreStub(
			ApiProvider apiProvider,
			TypeConverter typeConverter,
			StubConfigurationBase config) {
		super(
				apiProvider,
				typeConverter,
				new InterfaceIdentifier("com.vmware.nsx_policy.cluster.restore"),
				config);
	}

	/**
	 * Passes a null type converter on to the main constructor, so the base class receives null for
	 * it.
	 */
	public RestoreStub(ApiProvider apiProvider, StubConfigurationBase config) {
		this(apiProvider, null, config);
	}

	/**
	 * Move restore to next stage.
	 *
	 * @param advanceClusterRestoreRequest (required)
	 * @return com.vmware.nsx_policy.model.ClusterRestoreStatus
	 */
	public Restore.AdvanceInvocation advance(
			AdvanceClusterRestoreRequest advanceClusterRestoreRequest) {
		// Only builds the invocation; the request goes out when the caller invokes it.
		return new AdvanceInvocationImpl(advanceClusterRestoreRequest);
	}
	/**
	 * One object per advance call; it can be invoked more than once, each time through a new
	 * Invoker over the same parameters and builder.
	 */
	private class AdvanceInvocationImpl
			implements AdvanceInvocation {

		/**
		 * Both fields are set once in the constructor and never reassigned; each Invoker receives
		 * the same references.
		 */
		private StubParameters stubParameters;
		private StructValueBuilder structBuilder;

		private AdvanceInvocationImpl(
				AdvanceClusterRestoreRequest advanceClusterRestoreRequest) {
			// The first identifier is used by invoke and the second, the operation name plus
			// $task, only by Invoker.invokeTask. The throws clause lists seven standard error
			// types, from concurrent change to not found, each a reference resolved only when
			// needed; the same list in the same order is repeated for all five operations, so
			// adding an error type means editing each of them.
			this.stubParameters =
					new StubParameters(
							new MethodIdentifier(
									ifaceId, "advance"),
							new MethodIdentifier(
									ifaceId, "advance$task"),
							RestoreDefinitions.__advanceInput,
							RestoreDefinitions.__advanceOutput,
							new ThrowsClauseBuilder()
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange;
											}}
									)
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
											}}
									)
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
											}}
									)
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
											}}
									)
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
											}}
									)
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
											}}
									)
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.notFound;
											}}
									)
									.build());
			// Typed by the same input struct as the parameters, so the field names it accepts are
			// those declared in RestoreDefinitions.
			this.structBuilder = new StructValueBuilder(
					RestoreDefinitions.__advanceInput, converter);
			// The key must equal the one in the advance input map and the registered request body
			// name.
			this.structBuilder.addStructField(
					"advance_cluster_restore_request", advanceClusterRestoreRequest);
		}

		/**
		 * Sends with no invocation config by passing null to the overload below.
		 */
		@Override
		public CompletionStageFuture<ClusterRestoreStatus>
		invoke() {
			return invoke(null);
		}

		@Override
		public CompletionStageFuture<ClusterRestoreStatus>
		invoke(InvocationConfig ctx) {
			// A new Invoker per call; it keeps nothing beyond the two references, so the returned
			// future is the only handle on the result.
			return new Invoker<ClusterRestoreStatus>(
					this.stubParameters,
					this.structBuilder).invoke(ctx);
		}
	}

	/**
	 * Cancel ClusterRestore.
	 *
	 * @param (none)
	 * @return com.vmware.nsx_policy.model.ClusterRestoreStatus
	 */
	public Restore.CancelInvocation cancel() {
		// Cancel takes no argument, so its invocation carries an empty input struct.
		return new CancelInvocationImpl();
	}
	private class CancelInvocationImpl
			implements CancelInvocation {

		private StubParameters stubParameters;
		private StructValueBuilder structBuilder;

		/**
		 * Built like the advance invocation, differing only in the cancel method names and the
		 * cancel types from RestoreDefinitions; the throws clause is the same seven errors.
		 */
		private CancelInvocationImpl() {
			this.stubParameters =
					new StubParameters(
							new MethodIdentifier(
									ifaceId, "cancel"),
							new MethodIdentifier(
									ifaceId, "cancel$task"),
							RestoreDefinitions.__cancelInput,
							RestoreDefinitions.__cancelOutput,
							new ThrowsClauseBuilder()
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange;
											}}
									)
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
											}}
									)
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
											}}
									)
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
											}}
									)
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
											}}
									)
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
											}}
									)
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.notFound;
											}}
									)
									.build());
			// No fields are added because the cancel input type declares none.
			this.structBuilder = new StructValueBuilder(
					RestoreDefinitions.__cancelInput, converter);
		}

		@Override
		public CompletionStageFuture<ClusterRestoreStatus>
		invoke() {
			return invoke(null);
		}

		@Override
		public CompletionStageFuture<ClusterRestoreStatus>
		invoke(InvocationConfig ctx) {
			return new Invoker<ClusterRestoreStatus>(
					this.stubParameters,
					this.structBuilder).invoke(ctx);
		}
	}

	/**
	 * Retry restore if it is failed.
	 *
	 * @param (none)
	 * @return com.vmware.nsx_policy.model.ClusterRestoreStatus
	 */
	public Restore.RetryInvocation retry() {
		// Retry follows the same pattern as cancel, with no argument.
		return new RetryInvocationImpl();
	}
	private class RetryInvocationImpl
			implements RetryInvocation {

		private StubParameters stubParameters;
		private StructValueBuilder structBuilder;

		/**
		 * Uses the retry method names and the retry input and output types; everything else
		 * matches the cancel invocation.
		 */
		private RetryInvocationImpl() {
			this.stubParameters =
					new StubParameters(
							new MethodIdentifier(
									ifaceId, "retry"),
							new MethodIdentifier(
									ifaceId, "retry$task"),
							RestoreDefinitions.__retryInput,
							RestoreDefinitions.__retryOutput,
							new ThrowsClauseBuilder()
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange;
											}}
									)
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
											}}
									)
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
											}}
									)
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
											}}
									)
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
											}}
									)
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
											}}
									)
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.notFound;
											}}
									)
									.build());
			// Left empty because the retry input type declares no fields.
			this.structBuilder = new StructValueBuilder(
					RestoreDefinitions.__retryInput, converter);
		}

		@Override
		public CompletionStageFuture<ClusterRestoreStatus>
		invoke() {
			return invoke(null);
		}

		@Override
		public CompletionStageFuture<ClusterRestoreStatus>
		invoke(InvocationConfig ctx) {
			return new Invoker<ClusterRestoreStatus>(
					this.stubParameters,
					this.structBuilder).invoke(ctx);
		}
	}

	/**
	 * Initiate restore.
	 *
	 * @param initiateClusterRestoreRequest (required)
	 * @return com.vmware.nsx_policy.model.ClusterRestoreStatus
	 */
	public Restore.StartInvocation start(
			InitiateClusterRestoreRequest initiateClusterRestoreRequest) {
		// The initiate request is captured now and sent only when the invocation is invoked.
		return new StartInvocationImpl(initiateClusterRestoreRequest);
	}
	private class StartInvocationImpl
			implements StartInvocation {

		private StubParameters stubParameters;
		private StructValueBuilder structBuilder;

		private StartInvocationImpl(
				InitiateClusterRestoreRequest initiateClusterRestoreRequest) {
			// Uses the start method names and start types from RestoreDefinitions, with the same
			// throws clause as the other operations.
			this.stubParameters =
					new StubParameters(
							new MethodIdentifier(
									ifaceId, "start"),
							new MethodIdentifier(
									ifaceId, "start$task"),
							RestoreDefinitions.__startInput,
							RestoreDefinitions.__startOutput,
							new ThrowsClauseBuilder()
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange;
											}}
									)
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
											}}
									)
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
											}}
									)
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
											}}
									)
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
											}}
									)
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
											}}
									)
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.notFound;
											}}
									)
									.build());
			// Typed by the start input struct, which declares the initiate request field added
			// next.
			this.structBuilder = new StructValueBuilder(
					RestoreDefinitions.__startInput, converter);
			// Must use the same key that RestoreDefinitions puts in the start input map and
			// registers as the request body.
			this.structBuilder.addStructField(
					"initiate_cluster_restore_request", initiateClusterRestoreRequest);
		}

		@Override
		public CompletionStageFuture<ClusterRestoreStatus>
		invoke() {
			return invoke(null);
		}

		@Override
		public CompletionStageFuture<ClusterRestoreStatus>
		invoke(InvocationConfig ctx) {
			// Goes through the same Invoker path as every other restore action, and the result is
			// again a cluster restore status.
			return new Invoker<ClusterRestoreStatus>(
					this.stubParameters,
					this.structBuilder).invoke(ctx);
		}
	}

	/**
	 * Suspend current restore.
	 *
	 * @param (none)
	 * @return com.vmware.nsx_policy.model.ClusterRestoreStatus
	 */
	public Restore.SuspendInvocation suspend() {
		// Suspend takes no argument, like cancel and retry.
		return new SuspendInvocationImpl();
	}
	private class SuspendInvocationImpl
			implements SuspendInvocation {

		private StubParameters stubParameters;
		private StructValueBuilder structBuilder;

		private SuspendInvocationImpl() {
			// Uses the suspend method names and types; the throws clause matches the other four
			// operations.
			this.stubParameters =
					new StubParameters(
							new MethodIdentifier(
									ifaceId, "suspend"),
							new MethodIdentifier(
									ifaceId, "suspend$task"),
							RestoreDefinitions.__suspendInput,
							RestoreDefinitions.__suspendOutput,
							new ThrowsClauseBuilder()
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange;
											}}
									)
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
											}}
									)
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
											}}
									)
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
											}}
									)
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
											}}
									)
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
											}}
									)
									.add(new TypeReference<StructType>() {
											@Override
											public StructType resolve() {
												return com.vmware.vapi.std.errors.StructDefinitions.notFound;
											}}
									)
									.build());
			// Left empty, matching the suspend input type, which declares no fields.
			this.structBuilder = new StructValueBuilder(
					RestoreDefinitions.__suspendInput, converter);
		}

		@Override
		public CompletionStageFuture<ClusterRestoreStatus>
		invoke() {
			return invoke(null);
		}

		@Override
		public CompletionStageFuture<ClusterRestoreStatus>
		invoke(InvocationConfig ctx) {
			return new Invoker<ClusterRestoreStatus>(
					this.stubParameters,
					this.structBuilder).invoke(ctx);
		}
	}


	/**
	 * Runs one asynchronous call for an invocation; it is an inner class so it can reach the
	 * inherited invokeMethodAsync.
	 */
	private class Invoker<T> {

		/**
		 * References shared with the invocation that created this Invoker, not copies.
		 */
		private StubParameters stubParameters;
		private StructValueBuilder structBuilder;

		Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
			this.stubParameters = stubParameters;
			this.structBuilder = structBuilder;
		}

		/**
		 * Creates an incomplete future, binds a callback to it, starts the asynchronous call with
		 * the plain method identifier, input and output types and error list, then returns the
		 * wrapped future without waiting; the result or error arrives later through the callback.
		 */
		public CompletionStageFuture<T> invoke(InvocationConfig config) {
			CompletableFuture<T> res = new CompletableFuture<>();
			// The callback is built around res, the same future that is wrapped and returned
			// below.
			AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
			invokeMethodAsync(
					stubParameters.getMethodId(),
					structBuilder,
					config,
					stubParameters.getInputType(),
					stubParameters.getOutputType(),
					stubParameters.getThrowsClause(),
					asyncCallback);
			// Returns before the call finishes; callers chain on or wait on this future.
			return new CompletionStageFuture<T>(res);
		}

		/**
		 * Task form of the call: it uses the $task method identifier, declares the immediate reply
		 * as a string, and gives the task callback the operation's real output type so the
		 * returned future yields a Task of T rather than T.
		 */
		public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
			CompletableFuture<Task<T>> res = new CompletableFuture<>();
			AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
			invokeMethodAsync(
					stubParameters.getTaskMethodId(),
					structBuilder,
					config,
					stubParameters.getInputType(),
					new StringType(),
					stubParameters.getThrowsClause(),
					asyncCallback);
			// Like invoke, this returns before the remote call completes.
			return new CompletionStageFuture<Task<T>>(res);
		}
	}
}
