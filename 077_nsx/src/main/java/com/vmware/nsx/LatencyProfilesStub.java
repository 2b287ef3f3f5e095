/*
 * Client-side binding that turns each latency profile operation (create, delete, get, list,
 * update) into a remote method call on the interface identifier fixed in the constructor. Each
 * public operation returns a fresh invocation object. Its constructor records the method
 * identifiers, the input and output struct types and six standard error structs, and loads the
 * call arguments into a StructValueBuilder. Nothing is sent until invoke is called. Invoke hands
 * the recorded parameters and builder to a new Invoker, which calls invokeMethodAsync on the
 * inherited Stub and exposes the outcome as a CompletionStageFuture. For list, the optional paging
 * and sorting setters write into the same builder, so they must run before invoke.
 */
package com.vmware.nsx;

import com.vmware.nsx.model.LatencyStatProfile;
import com.vmware.nsx.model.LatencyStatProfileListResult;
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
 * Implementation of interface {@link LatencyProfiles}.
 */

@SuppressWarnings("unused")
public class LatencyProfilesStub
    extends
        Stub implements LatencyProfiles {

    /**
     * Initialize LatencyProfilesStub
     *
     * @param provider Api provider
     * @param restProvider Type converter
     * @param config Stub configuration
     */
    public LatencyProfilesStub(ApiProvider provider,
            TypeConverter restProvider, StubConfigurationBase config) {
        // The identifier passed to the base Stub becomes the inherited ifaceId, which every
        // MethodIdentifier below pairs with an operation name; it is the same string as
        // _VAPI_SERVICE_ID in LatencyProfilesTypes.
        super(provider, restProvider, new InterfaceIdentifier("com.vmware.nsx.latency_profiles"), config);
    }
    public LatencyProfilesStub(ApiProvider provider, StubConfigurationBase config) {
    	// Delegates to the three-argument constructor with no TypeConverter, leaving the choice of
    	// converter to the base Stub.
    	this(provider, null, config);
    }

    @Override
    public LatencyProfiles.CreateInvocation create(
            LatencyStatProfile latencyStatProfileParam) {
        // Only captures the argument in a new invocation object; no request is sent until invoke
        // is called on what is returned.
        return new CreateInvocationImpl(latencyStatProfileParam);
    }

    /**
     * Holds everything one create call needs, built once in the constructor, so repeated invoke
     * calls on the same object reuse the same parameters and builder.
     */
    private class CreateInvocationImpl implements LatencyProfiles.CreateInvocation {
        /**
         * Input struct for the call, shaped by __createInput and filled by field name with the
         * snake_case keys that definition uses.
         */
        private StructValueBuilder structBuilder;
        /**
         * Bundles the method ids, input and output types and error list that Invoker reads when
         * the call is made.
         */
        private StubParameters stubParameters;

        private CreateInvocationImpl(
                LatencyStatProfile latencyStatProfileParam) {
            // The plain method id is what invoke sends, while the id with the $task suffix is read
            // only by Invoker.invokeTask; the throws clause lists six error structs: invalid
            // request, timed out, unauthorized, service unavailable, internal server error and not
            // found.
            stubParameters = new StubParameters(new MethodIdentifier(
                    LatencyProfilesStub.this.ifaceId,"create"), 
                    new MethodIdentifier(LatencyProfilesStub.this.ifaceId,"create$task"),
                    LatencyProfilesDefinitions.__createInput, 
                    LatencyProfilesDefinitions.__createOutput, 
                    new ThrowsClauseBuilder()
                       .add(new TypeReference<StructType>() {
                    		// Each anonymous TypeReference reads its error struct definition only
                    		// when resolve is called, rather than touching StructDefinitions while
                    		// the invocation is built.
                    		@Override public StructType resolve() {
                    			return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}
                    	})
            	       .add(new TypeReference<StructType>() {
                    		@Override public StructType resolve() {
                    			return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}
                    	})
            	       .add(new TypeReference<StructType>() {
                    		@Override public StructType resolve() {
                    			return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}
                    	})
            	       .add(new TypeReference<StructType>() {
                    		@Override public StructType resolve() {
                    			return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}
                    	})
            	       .add(new TypeReference<StructType>() {
                    		@Override public StructType resolve() {
                    			return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}
                    	})
            	       .add(new TypeReference<StructType>() {
                    		@Override public StructType resolve() {
                    			return com.vmware.vapi.std.errors.StructDefinitions.notFound;}
                    	})
                       .build());
            // The builder is given both the input type and the stub's inherited converter, so
            // later addStructField calls are checked against and converted for __createInput.
            structBuilder = new StructValueBuilder(
                    LatencyProfilesDefinitions.__createInput,
                    LatencyProfilesStub.this.converter);
            // The profile is stored under the snake_case key latency_stat_profile, not the Java
            // parameter name, and that key must match the input definition.
            structBuilder.addStructField("latency_stat_profile",
                    latencyStatProfileParam);
        }

		/**
		 * Shorthand that passes a null InvocationConfig, so no per-call configuration is supplied.
		 */
		public CompletionStageFuture<LatencyStatProfile> invoke() {
			return invoke(null);
		}

		/**
		 * A new Invoker is made on each call, but it shares this object's stubParameters and
		 * structBuilder by reference, so the fields added in the constructor are what get sent.
		 */
		public CompletionStageFuture<LatencyStatProfile> invoke(final InvocationConfig invocationConfig) {			
		    return new Invoker<LatencyStatProfile>(stubParameters, structBuilder).invoke(invocationConfig);
		}
    }

    @Override
    public LatencyProfiles.DeleteInvocation delete(
            String latencyProfileIdParam) {
        return new DeleteInvocationImpl(latencyProfileIdParam);
    }

    /**
     * Same shape as the create invocation, but typed to Void, so the returned future completes
     * with no value.
     */
    private class DeleteInvocationImpl implements LatencyProfiles.DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(
                String latencyProfileIdParam) {
            stubParameters = new StubParameters(new MethodIdentifier(
                    LatencyProfilesStub.this.ifaceId,"delete"), 
                    new MethodIdentifier(LatencyProfilesStub.this.ifaceId,"delete$task"),
                    LatencyProfilesDefinitions.__deleteInput, 
                    LatencyProfilesDefinitions.__deleteOutput, 
                    new ThrowsClauseBuilder()
                       .add(new TypeReference<StructType>() {
                    		@Override public StructType resolve() {
                    			return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}
                    	})
            	       .add(new TypeReference<StructType>() {
                    		@Override public StructType resolve() {
                    			return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}
                    	})
            	       .add(new TypeReference<StructType>() {
                    		@Override public StructType resolve() {
                    			return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}
                    	})
            	       .add(new TypeReference<StructType>() {
                    		@Override public StructType resolve() {
                    			return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}
                    	})
            	       .add(new TypeReference<StructType>() {
                    		@Override public StructType resolve() {
                    			return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}
                    	})
            	       .add(new TypeReference<StructType>() {
                    		@Override public StructType resolve() {
                    			return com.vmware.vapi.std.errors.StructDefinitions.notFound;}
                    	})
                       .build());
            structBuilder = new StructValueBuilder(
                    LatencyProfilesDefinitions.__deleteInput,
                    LatencyProfilesStub.this.converter);
            // The profile id is the only input field; delete and get both send it under the key
            // latency_profile_id.
            structBuilder.addStructField("latency_profile_id",
                    latencyProfileIdParam);
        }

		public CompletionStageFuture<Void> invoke() {
			return invoke(null);
		}

		public CompletionStageFuture<Void> invoke(final InvocationConfig invocationConfig) {			
        	return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
		}
    }

    @Override
    public LatencyProfiles.GetInvocation get(
            String latencyProfileIdParam) {
        return new GetInvocationImpl(latencyProfileIdParam);
    }

    private class GetInvocationImpl implements LatencyProfiles.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(
                String latencyProfileIdParam) {
            stubParameters = new StubParameters(new MethodIdentifier(
                    LatencyProfilesStub.this.ifaceId,"get"), 
                    new MethodIdentifier(LatencyProfilesStub.this.ifaceId,"get$task"),
                    LatencyProfilesDefinitions.__getInput, 
                    LatencyProfilesDefinitions.__getOutput, 
                    new ThrowsClauseBuilder()
                       .add(new TypeReference<StructType>() {
                    		@Override public StructType resolve() {
                    			return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}
                    	})
            	       .add(new TypeReference<StructType>() {
                    		@Override public StructType resolve() {
                    			return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}
                    	})
            	       .add(new TypeReference<StructType>() {
                    		@Override public StructType resolve() {
                    			return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}
                    	})
            	       .add(new TypeReference<StructType>() {
                    		@Override public StructType resolve() {
                    			return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}
                    	})
            	       .add(new TypeReference<StructType>() {
                    		@Override public StructType resolve() {
                    			return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}
                    	})
            	       .add(new TypeReference<StructType>() {
                    		@Override public StructType resolve() {
                    			return com.vmware.vapi.std.errors.StructDefinitions.notFound;}
                    	})
                       .build());
            structBuilder = new StructValueBuilder(
                    LatencyProfilesDefinitions.__getInput,
                    LatencyProfilesStub.this.converter);
            structBuilder.addStructField("latency_profile_id",
                    latencyProfileIdParam);
        }

		public CompletionStageFuture<LatencyStatProfile> invoke() {
			return invoke(null);
		}

		public CompletionStageFuture<LatencyStatProfile> invoke(final InvocationConfig invocationConfig) {
        	return new Invoker<LatencyStatProfile>(stubParameters, structBuilder).invoke(invocationConfig);
		}
    }

    @Override
    public LatencyProfiles.ListInvocation list() {
        // Takes no arguments; the list invocation starts with no fields and is filled only by its
        // optional setters.
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements LatencyProfiles.ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Unlike the other invocations, this constructor adds no fields, so only setters called
         * afterwards contribute input to the request.
         */
        private ListInvocationImpl() {
            stubParameters = new StubParameters(new MethodIdentifier(
                    LatencyProfilesStub.this.ifaceId,"list"), 
                    new MethodIdentifier(LatencyProfilesStub.this.ifaceId,"list$task"),
                    LatencyProfilesDefinitions.__listInput, 
                    LatencyProfilesDefinitions.__listOutput, 
                    new ThrowsClauseBuilder()
                       .add(new TypeReference<StructType>() {
                    		@Override public StructType resolve() {
                    			return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}
                    	})
            	       .add(new TypeReference<StructType>() {
                    		@Override public StructType resolve() {
                    			return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}
                    	})
            	       .add(new TypeReference<StructType>() {
                    		@Override public StructType resolve() {
                    			return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}
                    	})
            	       .add(new TypeReference<StructType>() {
                    		@Override public StructType resolve() {
                    			return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}
                    	})
            	       .add(new TypeReference<StructType>() {
                    		@Override public StructType resolve() {
                    			return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}
                    	})
            	       .add(new TypeReference<StructType>() {
                    		@Override public StructType resolve() {
                    			return com.vmware.vapi.std.errors.StructDefinitions.notFound;}
                    	})
                       .build());
            structBuilder = new StructValueBuilder(
                    LatencyProfilesDefinitions.__listInput,
                    LatencyProfilesStub.this.converter);
        }

        /**
         * Each setter writes one optional field into the shared builder and returns this so calls
         * chain, for example list().pageSize(50L).sortBy("id").invoke() sends page_size and
         * sort_by; Java names map to snake_case keys.
         */
        public LatencyProfiles.ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor",
                    cursor);
            return this;
        }

        /**
         * included_fields is passed as a single string value, not a collection.
         */
        public LatencyProfiles.ListInvocation includedFields(String included_fields) {
            structBuilder.addStructField("included_fields",
                    included_fields);
            return this;
        }

        /**
         * page_size takes a boxed Long and is stored with no range check here.
         */
        public LatencyProfiles.ListInvocation pageSize(Long page_size) {
            structBuilder.addStructField("page_size",
                    page_size);
            return this;
        }

        /**
         * The flag is stored as given, with no default applied in this class.
         */
        public LatencyProfiles.ListInvocation sortAscending(Boolean sort_ascending) {
            structBuilder.addStructField("sort_ascending",
                    sort_ascending);
            return this;
        }

        /**
         * Because each setter writes its own key, the order in which sortBy and sortAscending are
         * called makes no difference to the request.
         */
        public LatencyProfiles.ListInvocation sortBy(String sort_by) {
            structBuilder.addStructField("sort_by",
                    sort_by);
            return this;
        }

		/**
		 * Sends whatever fields the setters have added so far; a setter that was not called
		 * contributes nothing.
		 */
		public CompletionStageFuture<LatencyStatProfileListResult> invoke() {
			return invoke(null);
		}

		public CompletionStageFuture<LatencyStatProfileListResult> invoke(final InvocationConfig invocationConfig) {
        	return new Invoker<LatencyStatProfileListResult>(stubParameters, structBuilder).invoke(invocationConfig);
		}
    }

    @Override
    public LatencyProfiles.UpdateInvocation update(
            String latencyProfileIdParam,
            LatencyStatProfile latencyStatProfileParam) {
        // Captures both arguments in one invocation object; update is the only operation here
        // whose input carries two fields.
        return new UpdateInvocationImpl(latencyProfileIdParam, latencyStatProfileParam);
    }

    private class UpdateInvocationImpl implements LatencyProfiles.UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(
                String latencyProfileIdParam,
                LatencyStatProfile latencyStatProfileParam) {
            stubParameters = new StubParameters(new MethodIdentifier(
                    LatencyProfilesStub.this.ifaceId,"update"), 
                    new MethodIdentifier(LatencyProfilesStub.this.ifaceId,"update$task"),
                    LatencyProfilesDefinitions.__updateInput, 
                    LatencyProfilesDefinitions.__updateOutput, 
                    new ThrowsClauseBuilder()
                       .add(new TypeReference<StructType>() {
                    		@Override public StructType resolve() {
                    			return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}
                    	})
            	       .add(new TypeReference<StructType>() {
                    		@Override public StructType resolve() {
                    			return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}
                    	})
            	       .add(new TypeReference<StructType>() {
                    		@Override public StructType resolve() {
                    			return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}
                    	})
            	       .add(new TypeReference<StructType>() {
                    		@Override public StructType resolve() {
                    			return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}
                    	})
            	       .add(new TypeReference<StructType>() {
                    		@Override public StructType resolve() {
                    			return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}
                    	})
            	       .add(new TypeReference<StructType>() {
                    		@Override public StructType resolve() {
                    			return com.vmware.vapi.std.errors.StructDefinitions.notFound;}
                    	})
                       .build());
            structBuilder = new StructValueBuilder(
                    LatencyProfilesDefinitions.__updateInput,
                    LatencyProfilesStub.this.converter);
            // The id and the profile body go into one input struct, under latency_profile_id and
            // latency_stat_profile, the same keys that get and create use.
            structBuilder.addStructField("latency_profile_id",
                    latencyProfileIdParam);
            structBuilder.addStructField("latency_stat_profile",
                    latencyStatProfileParam);
        }

		public CompletionStageFuture<LatencyStatProfile> invoke() {
			return invoke(null);
		}

		public CompletionStageFuture<LatencyStatProfile> invoke(final InvocationConfig invocationConfig) {
        	return new Invoker<LatencyStatProfile>(stubParameters, structBuilder).invoke(invocationConfig);
		}
    }

    /**
     * Shared by all five invocation types; T is the result type the future carries, from
     * LatencyStatProfile and LatencyStatProfileListResult to Void.
     */
    private class Invoker<T> {
    	private StubParameters stubParameters;
    	private StructValueBuilder structBuilder;
    	
        /**
         * Keeps references rather than copies, so the call uses the builder's state at the time
         * invoke runs.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
        	this.stubParameters = stubParameters;
        	this.structBuilder = structBuilder;
        }

		public CompletionStageFuture<T> invoke(final InvocationConfig invocationConfig) {
			// res is the future the caller ends up waiting on; it is created empty, and the
			// callback made from it is what later completes it.
			final CompletableFuture<T> res = new CompletableFuture<>();
			final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

			// Sends the plain method id with the builder and config, plus the output type and
			// throws clause recorded at construction, so the response is read against the same
			// definitions the invocation was built with.
			LatencyProfilesStub.this.invokeMethodAsync(
					stubParameters.getMethodId(),
					structBuilder,
					invocationConfig,
					stubParameters.getInputType(),
					stubParameters.getOutputType(),
					stubParameters.getThrowsClause(),
					asyncCallback);

			// Returns a wrapper around res, not the callback, so callers see completion or failure
			// only through this future.
			return new CompletionStageFuture<T>(res);
		}

		@SuppressWarnings("unchecked")
		public CompletionStageFuture<Task<T>> invokeTask(final InvocationConfig invocationConfig) {
			final CompletableFuture<Task<T>> res = new CompletableFuture<>();
			final AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(
					res,
					stubParameters.getOutputType());

			LatencyProfilesStub.this.invokeMethodAsync(
					stubParameters.getTaskMethodId(),
					structBuilder,
					invocationConfig,
					stubParameters.getInputType(),
					new StringType(),
					stubParameters.getThrowsClause(),
					asyncCallback);

			return new CompletionStageFuture<Task<T>>(res);
		}
    }
}
