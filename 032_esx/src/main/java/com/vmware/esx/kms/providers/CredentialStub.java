/*
 * Client-side stub for the credential service: set packs the provider and credential into a struct
 * builder alongside method identifiers, the input and output definitions and the declared error
 * types, and the inner Invoker hands that to the inherited invokeMethodAsync. Nothing is sent when
 * set is called; the request goes out only when invoke runs. A CompletableFuture is completed
 * through a callback and returned wrapped, so callers never block inside these methods.
 */
package com.vmware.esx.kms.providers;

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
 * Service used to set credentials to use for a particular external KMS provider.
 */
public class CredentialStub extends Stub implements Credential {

	public CredentialStub(ApiProvider apiProvider,
			              TypeConverter converter,
                          StubConfigurationBase config) {
        // The identifier string equals CredentialTypes._VAPI_SERVICE_ID, and the inherited ifaceId
        // used for the method identifiers below comes from it.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.esx.kms.providers.credential"), config);
    }

	public CredentialStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
	}


	@Override
	public Credential.SetInvocation set(String provider, char[] credential) {
        // Only builds the invocation object; no request is made until invoke is called on it.
        return new SetInvocationImpl(provider, credential);
	}

	/**
	 * Holds the method details and input built once at construction; every invoke call reuses
	 * them, so invoking the same object twice sends the same provider and credential again.
	 */
	private class SetInvocationImpl implements Credential.SetInvocation {

		private StructValueBuilder structBuilder;
	    private StubParameters stubParameters;

		/**
		 * The same StubParameters carry both the plain "set" identifier and the "set$task"
		 * identifier, so both variants share one input definition and one throws clause.
		 */
		private SetInvocationImpl(String provider, char[] credential) {
			// Initialize method details
	        stubParameters = new StubParameters(
	                new MethodIdentifier(ifaceId, "set"),
	                new MethodIdentifier(ifaceId, "set$task"),
	                CredentialDefinitions.__setInput,
	                CredentialDefinitions.__setOutput,
	                new ThrowsClauseBuilder()
	                .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}}, new Integer[] {})
	                .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;}}, new Integer[] {})
	                .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new Integer[] {})
	                .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}}, new Integer[] {})
	                .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}, new Integer[] {})
	                .build()
	                );

			// Initialize method input
			structBuilder = new StructValueBuilder(CredentialDefinitions.__setInput, converter);
			// Field names are matched against CredentialDefinitions.__setInput, so they must equal
			// the names that definition declares.
			structBuilder.addStructField("provider", provider);
			structBuilder.addStructField("credential", credential);
		}

		public CompletionStageFuture<Void> invoke() {
			// A null config runs the call with no per-call invocation settings.
			return invoke(null);
		}

		public CompletionStageFuture<Void> invoke(InvocationConfig config) {
	        // A fresh Invoker per call keeps no state between invocations beyond the shared
	        // builder.
	        return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
		}

	}

	/**
	 * Generic over the result type; for set, T is Void, so the returned future completes with null
	 * on success.
	 */
	private class Invoker<T> {

	    private StubParameters stubParameters;
		private StructValueBuilder structBuilder;

		Invoker(
		        StubParameters stubParameters,
		        StructValueBuilder structBuilder
		        ) {
		    this.stubParameters = stubParameters;
			this.structBuilder = structBuilder;
		}

		public CompletionStageFuture<T> invoke(InvocationConfig config) {
			// Completed by the callback from AsyncCallbackFactory once the asynchronous call
			// returns a result or an error.
			CompletableFuture<T> res = new CompletableFuture<T>();

	        // Initialize callback
	        AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);

			// The throws clause lets error replies be matched to the declared error structures.
			invokeMethodAsync(
			        stubParameters.getMethodId(),
			        structBuilder,
			        config,
			        stubParameters.getInputType(),
			        stubParameters.getOutputType(),
			        stubParameters.getThrowsClause(),
		            asyncCallback
			        );

			// Returns at once; callers wait on or chain the returned stage.
			return new CompletionStageFuture<T>(res);
		}

		/**
	     * Invokes the task variant of the method.
	     */
	    @SuppressWarnings("unchecked")
	    public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
	        // Resolves to a Task whose eventual result is decoded with the method's own output
	        // type by the task callback.
	        CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();

	        // Initialize callback
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(
                res,
                stubParameters.getOutputType()
                );

	        // Calls the "set$task" method and expects a string reply, which the task callback
	        // turns into the Task.
	        invokeMethodAsync(
                stubParameters.getTaskMethodId(),
	            structBuilder,
	            config,
	            stubParameters.getInputType(),
	            new StringType(),
	            stubParameters.getThrowsClause(),
	            asyncCallback
	            );

	        return new CompletionStageFuture<Task<T>>(res);
	    }

	}

}
