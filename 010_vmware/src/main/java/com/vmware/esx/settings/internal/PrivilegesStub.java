/*
 * Client stub for the privileges check call. check only stores the spec in a CheckInvocationImpl,
 * which pairs call parameters built from PrivilegesDefinitions with a struct builder holding the
 * spec. Calling invoke hands both to a fresh Invoker, which starts the asynchronous call through
 * the inherited invokeMethodAsync and returns a future that its callback completes. Nothing is
 * sent before invoke runs, and every invoke reuses the same builder.
 */
package com.vmware.esx.settings.internal;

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
 * Client stub for the internal privileges service.
 */
public class PrivilegesStub extends Stub implements Privileges {

	/**
	 * Fixes the interface identifier that CheckInvocationImpl joins with check and check$task to
	 * form its method ids; the converter may be null, as the shorter constructor passes.
	 */
	public PrivilegesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
		super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.esx.settings.internal.privileges"), config);
	}

	public PrivilegesStub(ApiProvider apiProvider, StubConfigurationBase config) {
		this(apiProvider, null, config);
	}

	/**
	 * Only records the spec; no call starts until invoke is called on the returned object.
	 */
	public Privileges.CheckInvocation check(com.vmware.esx.settings.internal.PrivilegesTypes.CheckSpec spec) {
		return new CheckInvocationImpl(spec);
	}

	private class CheckInvocationImpl implements Privileges.CheckInvocation {

		private StubParameters stubParameters;
		private StructValueBuilder structBuilder;

		private CheckInvocationImpl(final com.vmware.esx.settings.internal.PrivilegesTypes.CheckSpec spec) {
			// Gathers the method id, the check$task id, the input and output types and the error
			// structs the call may report: error, serviceUnavailable, unauthenticated and
			// unauthorized. Each error sits in a TypeReference, so its struct field is read when
			// resolve is called rather than here.
			stubParameters = new StubParameters(new MethodIdentifier(PrivilegesStub.this.ifaceId, "check"),
					new MethodIdentifier(PrivilegesStub.this.ifaceId, "check$task"), PrivilegesDefinitions.__checkInput,
					PrivilegesDefinitions.__checkOutput, new ThrowsClauseBuilder().
			add(new TypeReference<StructType>() {
				public StructType resolve() {
					return com.vmware.vapi.std.errors.StructDefinitions.error;
				}
			}).
			add(new TypeReference<StructType>() {
				public StructType resolve() {
					return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
				}
			}).
			add(new TypeReference<StructType>() {
				public StructType resolve() {
					return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
				}
			}).
			add(new TypeReference<StructType>() {
				public StructType resolve() {
					return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
				}
			}).
			build());

			// The key spec matches the single field declared in
			// PrivilegesDefinitions.__checkInputInit, so the value lines up with the input struct
			// type.
			structBuilder = new StructValueBuilder(PrivilegesDefinitions.__checkInput, PrivilegesStub.this.converter);
			structBuilder.addStructField("spec", spec);
		}

		public CompletionStageFuture<com.vmware.esx.settings.internal.PrivilegesTypes.Info> invoke() {
			return invoke(null);
		}

		public CompletionStageFuture<com.vmware.esx.settings.internal.PrivilegesTypes.Info> invoke(final InvocationConfig invocationConfig) {
			// Goes through the plain invoke path, so the future completes with the Info result
			// itself rather than a Task handle.
			return new Invoker<com.vmware.esx.settings.internal.PrivilegesTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
		}

	}

	/**
	 * Short-lived helper made per invocation; it holds the invocation's parameters and builder
	 * rather than copies.
	 */
	private class Invoker<T> {

		private StubParameters stubParameters;
		private StructValueBuilder structBuilder;

		Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
			this.stubParameters = stubParameters;
			this.structBuilder = structBuilder;
		}

		@SuppressWarnings("unchecked")
		public CompletionStageFuture<T> invoke(final InvocationConfig invocationConfig) {
			// The callback from AsyncCallbackFactory completes res, and the wrapped future is
			// returned without waiting on the call.
			CompletableFuture<T> res = new CompletableFuture<T>();
			AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
			PrivilegesStub.this.invokeMethodAsync(stubParameters.getMethodId(), this.structBuilder, invocationConfig, stubParameters.getInputType(),
					stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
			return new CompletionStageFuture<T>(res);
		}

		@SuppressWarnings("unchecked")
		public CompletionStageFuture<Task<T>> invokeTask(final InvocationConfig invocationConfig) {
			CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
			AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
			PrivilegesStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, stubParameters.getInputType(),
					new StringType(), stubParameters.getThrowsClause(), asyncCallback);
			return new CompletionStageFuture<Task<T>>(res);
		}

	}
}
