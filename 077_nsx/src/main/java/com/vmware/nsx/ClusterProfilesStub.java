/*
 * Client-side implementation of the cluster profiles operations, which turns each call into a
 * remote vAPI method call on the interface "com.vmware.nsx.cluster_profiles". Each operation
 * (create, delete, get, list and update) only builds an invocation object, and nothing is sent
 * until invoke is called on it. The invocation's constructor fixes the method identifiers, the
 * input and output types from ClusterProfilesDefinitions and the six standard error structures,
 * then packs the arguments into a StructValueBuilder. invoke passes these to a fresh Invoker,
 * which calls the inherited invokeMethodAsync and returns a future that a callback completes. The
 * list invocation also takes optional query fields through chained setters, which must be called
 * before invoke to affect that call.
 */
package com.vmware.nsx;

import com.vmware.nsx.model.ClusterProfileListResult;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Structure;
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
 * The class provides methods to invoke the methods defined in
 * ClusterProfiles.
 *
 */
public class ClusterProfilesStub extends Stub implements ClusterProfiles {

    /**
     * Create ClusterProfiles stub
     * @param provider ApiProvider
     * @param converter TypeConverter
     * @param config Stub configuration
     */
	public ClusterProfilesStub(ApiProvider provider, TypeConverter converter,
			StubConfigurationBase config) {
		// The interface name given here is the same string as _VAPI_SERVICE_ID in
		// ClusterProfilesTypes, and every MethodIdentifier below is built from ifaceId together
		// with an operation name.
		super(provider, converter, new InterfaceIdentifier("com.vmware.nsx.cluster_profiles"), config);
	}

	/**
	* Create ClusterProfiles stub
	* @param provider ApiProvider
	* @param config Stub configuration
	*/
	public ClusterProfilesStub(ApiProvider provider, StubConfigurationBase config) {
		// Works like the three-argument constructor but passes no TypeConverter (null) to the base
		// Stub.
		this(provider, null, config);
	}

	@Override
	public CreateInvocation create(Structure clusterProfile){
		// Only captures the argument, and no request is sent until invoke is called on the
		// returned object.
		return new CreateInvocationImpl(clusterProfile);
	}

	/**
	 * Holds one create request; its parameters and builder are built once in the constructor and
	 * shared by every invoke on this object.
	 */
	private class CreateInvocationImpl implements CreateInvocation {

		public CompletionStageFuture<Structure> invoke(){
			// A null config is passed unchanged through Invoker.invoke to invokeMethodAsync.
			return invoke(null);
		}

		public CompletionStageFuture<Structure> invoke(InvocationConfig config){
			// Each call makes a new Invoker, but it wraps the same structBuilder, so invoking this
			// object twice sends the same input twice.
			Invoker<Structure> invoker = new Invoker<Structure>(stubParameters, structBuilder);
			return invoker.invoke(config);
		}

		/**
		 * Assigned only in the constructor: method ids, input and output types and the declared
		 * errors for create.
		 */
		private StubParameters stubParameters;
		private StructValueBuilder structBuilder;

		/**
		 * Pairs the direct method "create" with its task form "create$task"; Invoker.invoke uses
		 * only getMethodId, while invokeTask reads the task id.
		 */
		private CreateInvocationImpl(Structure clusterProfile) {
			// Initialize stub parameters
			stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "create"),
                    new MethodIdentifier(ifaceId, "create$task"),
					ClusterProfilesDefinitions.__createInput,
					ClusterProfilesDefinitions.__createOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            // Each TypeReference returns its error structure only when resolve is
                            // called; the six entries declare invalid request, timed out,
                            // unauthorized, service unavailable, internal server error and not
                            // found as the errors this call may report.
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })	
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })	
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })	
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })	
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })	
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })	
                        .build());

			// Initialize struct builder
			structBuilder = new StructValueBuilder(ClusterProfilesDefinitions.__createInput, converter);
			// "cluster_profile" is the field of __createInput that carries the whole profile
			// Structure as the request body.
			structBuilder.addStructField("cluster_profile", clusterProfile);
		}
    }

	@Override
	public DeleteInvocation delete(String clusterProfileId){
		// Captures the id only; delete, get and update all key the profile by this same
		// "cluster_profile_id" field.
		return new DeleteInvocationImpl(clusterProfileId);
	}

	private class DeleteInvocationImpl implements DeleteInvocation {

		public CompletionStageFuture<Void> invoke(){
			return invoke(null);
		}

		public CompletionStageFuture<Void> invoke(InvocationConfig config){
			// The result type is Void, so a successful future can hold only null.
			Invoker<Void> invoker = new Invoker<Void>(stubParameters, structBuilder);
			return invoker.invoke(config);
		}

		private StubParameters stubParameters;
		private StructValueBuilder structBuilder;

		/**
		 * Uses the same six error types as create, in the same order, but the "delete" and
		 * "delete$task" identifiers with the delete input and output types.
		 */
		private DeleteInvocationImpl(String clusterProfileId) {
			// Initialize stub parameters
			stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
					ClusterProfilesDefinitions.__deleteInput,
					ClusterProfilesDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })	
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })	
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })	
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })	
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })	
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })	
                        .build());

			// Initialize struct builder
			structBuilder = new StructValueBuilder(ClusterProfilesDefinitions.__deleteInput, converter);
			// The id is the only input field for delete.
			structBuilder.addStructField("cluster_profile_id", clusterProfileId);
		}
    }

	@Override
	public GetInvocation get(String clusterProfileId){
		// Returns an invocation whose future yields the profile as a generic Structure, not as a
		// typed model class.
		return new GetInvocationImpl(clusterProfileId);
	}

	private class GetInvocationImpl implements GetInvocation {

		public CompletionStageFuture<Structure> invoke(){
			return invoke(null);
		}

		public CompletionStageFuture<Structure> invoke(InvocationConfig config){
			Invoker<Structure> invoker = new Invoker<Structure>(stubParameters, structBuilder);
			return invoker.invoke(config);
		}

		private StubParameters stubParameters;
		private StructValueBuilder structBuilder;

		/**
		 * Built like the delete invocation apart from the "get" method names and the get input and
		 * output definitions.
		 */
		private GetInvocationImpl(String clusterProfileId) {
			// Initialize stub parameters
			stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
					ClusterProfilesDefinitions.__getInput,
					ClusterProfilesDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })	
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })	
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })	
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })	
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })	
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })	
                        .build());

			// Initialize struct builder
			structBuilder = new StructValueBuilder(ClusterProfilesDefinitions.__getInput, converter);
			// The profile is chosen only by this id field in __getInput.
			structBuilder.addStructField("cluster_profile_id", clusterProfileId);
		}
    }

	@Override
	public ListInvocation list(){
		// Takes no arguments; filters and paging are added afterwards on the returned
		// ListInvocation.
		return new ListInvocationImpl();
	}

	private class ListInvocationImpl implements ListInvocation {

		public CompletionStageFuture<ClusterProfileListResult> invoke(){
			return invoke(null);
		}

		public CompletionStageFuture<ClusterProfileListResult> invoke(InvocationConfig config){
			// The future is typed ClusterProfileListResult, the one operation here whose result is
			// a named model class.
			Invoker<ClusterProfileListResult> invoker = new Invoker<ClusterProfileListResult>(stubParameters, structBuilder);
			return invoker.invoke(config);
		}

		private StubParameters stubParameters;
		private StructValueBuilder structBuilder;

		/**
		 * The builder starts with no fields set, and the optional query fields enter it only
		 * through the setters below.
		 */
		private ListInvocationImpl() {
			// Initialize stub parameters
			stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
					ClusterProfilesDefinitions.__listInput,
					ClusterProfilesDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })	
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })	
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })	
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })	
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })	
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })	
                        .build());

			// Initialize struct builder
			structBuilder = new StructValueBuilder(ClusterProfilesDefinitions.__listInput, converter);
		}
		@Override
		public ListInvocation cursor(java.lang.String cursor) {
			// Each setter adds one field to the shared builder and returns this for chaining, so a
			// setter called after one invoke also changes what the next invoke sends.
			structBuilder.addStructField("cursor", cursor);
			return this;
		}

		@Override
		public ListInvocation includeSystemOwned(java.lang.Boolean includeSystemOwned) {
			// Boolean wrapper type, so the caller can leave the flag out by not calling this
			// setter.
			structBuilder.addStructField("include_system_owned", includeSystemOwned);
			return this;
		}

		@Override
		public ListInvocation includedFields(java.lang.String includedFields) {
			// Stored as one string under "included_fields" and not split or checked on the client
			// side.
			structBuilder.addStructField("included_fields", includedFields);
			return this;
		}

		@Override
		public ListInvocation pageSize(java.lang.Long pageSize) {
			// For example, list().pageSize(50L).sortBy("id").invoke() sends page_size 50 and
			// sort_by "id", and leaves every other optional field unset.
			structBuilder.addStructField("page_size", pageSize);
			return this;
		}

		@Override
		public ListInvocation resourceType(java.lang.String resourceType) {
			// Any string is accepted here; ClusterProfilesTypes defines the two values named for
			// this field, EdgeHighAvailabilityProfile and BridgeHighAvailabilityClusterProfile.
			structBuilder.addStructField("resource_type", resourceType);
			return this;
		}

		@Override
		public ListInvocation sortAscending(java.lang.Boolean sortAscending) {
			// Usually paired with sortBy, and each is sent only if its setter was called.
			structBuilder.addStructField("sort_ascending", sortAscending);
			return this;
		}

		@Override
		public ListInvocation sortBy(java.lang.String sortBy) {
			// Sent as given under "sort_by", with no check against the profile's field names.
			structBuilder.addStructField("sort_by", sortBy);
			return this;
		}
    }

	@Override
	public UpdateInvocation update(String clusterProfileId, Structure clusterProfile){
		// Both the id and the replacement profile body are captured now and sent together on
		// invoke.
		return new UpdateInvocationImpl(clusterProfileId, clusterProfile);
	}

	private class UpdateInvocationImpl implements UpdateInvocation {

		public CompletionStageFuture<Structure> invoke(){
			return invoke(null);
		}

		public CompletionStageFuture<Structure> invoke(InvocationConfig config){
			Invoker<Structure> invoker = new Invoker<Structure>(stubParameters, structBuilder);
			return invoker.invoke(config);
		}

		private StubParameters stubParameters;
		private StructValueBuilder structBuilder;

		/**
		 * Uses the "update" and "update$task" identifiers; as in the other invocation classes, the
		 * error list is rebuilt for each new invocation object.
		 */
		private UpdateInvocationImpl(String clusterProfileId, Structure clusterProfile) {
			// Initialize stub parameters
			stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
					ClusterProfilesDefinitions.__updateInput,
					ClusterProfilesDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })	
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })	
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })	
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })	
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })	
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })	
                        .build());

			// Initialize struct builder
			structBuilder = new StructValueBuilder(ClusterProfilesDefinitions.__updateInput, converter);
			// The id picks which profile is changed.
			structBuilder.addStructField("cluster_profile_id", clusterProfileId);
			// The full profile Structure is added as a second field of the same __updateInput
			// structure.
			structBuilder.addStructField("cluster_profile", clusterProfile);
		}
    }

	/**
	 * Shared by all five invocation classes; it turns one set of stored parameters and one builder
	 * into a single asynchronous call.
	 */
	private class Invoker<T> {

		private StubParameters stubParameters;
		private StructValueBuilder structBuilder;

		Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
			this.stubParameters = stubParameters;
			this.structBuilder = structBuilder;
		}

		/**
		 * Creates an uncompleted future, ties it to a callback from AsyncCallbackFactory and
		 * starts the call; the wrapper is returned at once and completes when invokeMethodAsync
		 * drives the callback.
		 */
		public CompletionStageFuture<T> invoke(InvocationConfig config) {
			CompletableFuture<T> res = new CompletableFuture<T>();
			AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
			invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config, stubParameters.getInputType(),
		        stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
	        return new CompletionStageFuture<T>(res);
		}

		/**
		 * Task form: calls the "$task" method id with StringType as the wire output type, while
		 * getTaskCallback receives the real output type so it can build a Task of T around the
		 * string reply.
		 */
		public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
			CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
			AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
			invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(),
		        new StringType(), stubParameters.getThrowsClause(), asyncCallback);
	        return new CompletionStageFuture<Task<T>>(res);
	    }
	}
}
