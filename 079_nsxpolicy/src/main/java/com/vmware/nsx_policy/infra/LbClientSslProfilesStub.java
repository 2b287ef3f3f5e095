/*
 * Client-side implementation of the LbClientSslProfiles interface that turns each of its five
 * calls into an asynchronous vAPI invocation. Each public method returns a small invocation
 * object. Its constructor records the call's StubParameters (method ids, types from
 * LbClientSslProfilesDefinitions and declared errors) and seeds a StructValueBuilder with the
 * required arguments, and optional arguments are added through chained setters. Calling invoke
 * hands that builder to the shared Invoker, which calls the inherited invokeMethodAsync and
 * returns a CompletionStageFuture completed by a callback. Nothing is sent until invoke is called.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.LBClientSslProfile;
import com.vmware.nsx_policy.model.LBClientSslProfileListResult;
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
 * Interface stub class definition for LB client SSL profiles
 */
public class LbClientSslProfilesStub extends Stub implements LbClientSslProfiles {

    /**
     * Interface stub constructor.
     *
     * @param provider  API Provider
     * @param config StubConfigurationBase instance.
     */
    public LbClientSslProfilesStub(ApiProvider provider, TypeConverter converter,
                                   StubConfigurationBase config) {
        // Passes the interface name to Stub along with the provider, converter and config; the
        // invocation classes below build every MethodIdentifier from the inherited ifaceId.
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.lb_client_ssl_profiles"), config);
   }

    public LbClientSslProfilesStub(ApiProvider provider,
                                   StubConfigurationBase config) {
        // Convenience form that forwards a null TypeConverter; how a null converter is treated is
        // left to Stub and StructValueBuilder.
        this(provider, null, config);
    }

    /**
     * Implementation of delete rpc method.
     */
    @Override
    public LbClientSslProfiles.DeleteInvocation
    delete(
            String lbClientSslProfileId) {
        // Only records the id; no request is made until invoke is called on the returned object.
        return new DeleteInvocationImpl(lbClientSslProfileId);
    }

    /**
     * Invocation interface implementation for delete rpc.
     */
    private class DeleteInvocationImpl
            implements LbClientSslProfiles.DeleteInvocation {

        /**
         * Fixed for the life of this invocation object: which method to call and how its input,
         * output and errors are typed.
         */
        private StubParameters stubParameters;
        /**
         * Accumulates input field values; written by the constructor and by force, then read when
         * invoke runs.
         */
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(
                String lbClientSslProfileId) {
            // The first method id names the plain call and the $task one names the task variant,
            // which only Invoker.invokeTask uses. The throws clause lists six standard error
            // structs this call may report, each wrapped in a TypeReference so the error
            // definitions are read only when resolved.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    LbClientSslProfilesDefinitions.__deleteInput,
                    LbClientSslProfilesDefinitions.__deleteOutput,
                    (new ThrowsClauseBuilder())
                    .add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            })
                    .add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            })
                    .add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            })
                    .add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            })
                    .add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            })
                    .add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            })
                    .build());
            // The builder is typed by __deleteInput, so every key given to addStructField must be
            // one of its fields: lb_client_ssl_profile_id or force.
            this.structBuilder = new StructValueBuilder(LbClientSslProfilesDefinitions.__deleteInput, converter);
            this.structBuilder.addStructField("lb_client_ssl_profile_id", 
                                              lbClientSslProfileId);
        }

        /**
         * Optional: if never called, force is not added to the input struct at all; when set, the
         * value becomes the force query parameter. Returns this so calls chain, as in
         * delete(id).force(true).invoke().
         */
        @Override
        public LbClientSslProfiles.DeleteInvocation
        force(
                Boolean force) {
        	
            this.structBuilder.addStructField("force", force);
            return this;
        }

        /**
         * Execute the rpc.
         *
         */
        @Override
        public CompletionStageFuture<Void> invoke() {
            // Null here means no explicit InvocationConfig, and that null is what reaches
            // invokeMethodAsync.
            return invoke(null);
        }

        /**
         * Executes the rpc with an explicitly specified invocation config.
         *
         */
        @Override
        public CompletionStageFuture<Void> invoke(
                InvocationConfig config) {
            // A new Invoker is made per call but shares this object's builder, so invoking twice
            // passes whatever fields the builder holds at each call.
            return new Invoker<Void>(
                stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Implementation of get rpc method.
     */
    @Override
    public LbClientSslProfiles.GetInvocation
    get(
            String lbClientSslProfileId) {
        // Get has no optional inputs, so the returned object offers only the two invoke methods.
        return new GetInvocationImpl(lbClientSslProfileId);
    }

    /**
     * Invocation interface implementation for get rpc.
     */
    private class GetInvocationImpl
            implements LbClientSslProfiles.GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(
                String lbClientSslProfileId) {
            // Same six declared errors as delete; only the method names and the get input and
            // output types differ.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    LbClientSslProfilesDefinitions.__getInput,
                    LbClientSslProfilesDefinitions.__getOutput,
                    (new ThrowsClauseBuilder())
                    .add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            })
                    .add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            })
                    .add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            })
                    .add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            })
                    .add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            })
                    .add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            })
                    .build());
            // Seeds only the id; the result is typed through __getOutput as the profile struct.
            this.structBuilder = new StructValueBuilder(LbClientSslProfilesDefinitions.__getInput, converter);
            this.structBuilder.addStructField("lb_client_ssl_profile_id", 
                                              lbClientSslProfileId);
        }

        /**
         * Execute the rpc.
         *
         */
        @Override
        public CompletionStageFuture<LBClientSslProfile> invoke() {
            return invoke(null);
        }

        /**
         * Executes the rpc with an explicitly specified invocation config.
         *
         */
        @Override
        public CompletionStageFuture<LBClientSslProfile> invoke(
                InvocationConfig config) {
            // The type argument only fixes the future's static type; the output type actually
            // handed to invokeMethodAsync comes from stubParameters, so the two must describe the
            // same struct.
            return new Invoker<LBClientSslProfile>(
                stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Implementation of list rpc method.
     */
    @Override
    public LbClientSslProfiles.ListInvocation
    list() {
        // No required arguments; every list input is optional and is set through the chained
        // setters on the returned object.
        return new ListInvocationImpl();
    }

    /**
     * Invocation interface implementation for list rpc.
     */
    private class ListInvocationImpl
            implements LbClientSslProfiles.ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(
                ) {
            // Same six declared errors as the other calls, paired with the list input and output
            // types.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    LbClientSslProfilesDefinitions.__listInput,
                    LbClientSslProfilesDefinitions.__listOutput,
                    (new ThrowsClauseBuilder())
                    .add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            })
                    .add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            })
                    .add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            })
                    .add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            })
                    .add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            })
                    .add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            })
                    .build());
            // Nothing is seeded here, so a bare list().invoke() passes an input struct with none
            // of the optional fields set.
            this.structBuilder = new StructValueBuilder(LbClientSslProfilesDefinitions.__listInput, converter);
        }

        /**
         * Each setter adds one optional field under the key declared in __listInputInit and
         * returns this; for example list().pageSize(50L).cursor(c) fills page_size and cursor,
         * which the list OperationDef sends as query parameters.
         */
        @Override
        public LbClientSslProfiles.ListInvocation
        cursor(
                String cursor) {
        	
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public LbClientSslProfiles.ListInvocation
        includeMarkForDeleteObjects(
                Boolean includeMarkForDeleteObjects) {
        	
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        @Override
        public LbClientSslProfiles.ListInvocation
        includedFields(
                String includedFields) {
        	
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public LbClientSslProfiles.ListInvocation
        pageSize(
                Long pageSize) {
        	
            // Takes a Long although __listInputInit declares page_size as IntegerType.
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public LbClientSslProfiles.ListInvocation
        sortAscending(
                Boolean sortAscending) {
        	
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public LbClientSslProfiles.ListInvocation
        sortBy(
                String sortBy) {
        	
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Execute the rpc.
         *
         */
        @Override
        public CompletionStageFuture<LBClientSslProfileListResult> invoke() {
            return invoke(null);
        }

        /**
         * Executes the rpc with an explicitly specified invocation config.
         *
         */
        @Override
        public CompletionStageFuture<LBClientSslProfileListResult> invoke(
                InvocationConfig config) {
            // Completes with an LBClientSslProfileListResult, matching __listOutput in
            // stubParameters.
            return new Invoker<LBClientSslProfileListResult>(
                stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Implementation of patch rpc method.
     */
    @Override
    public LbClientSslProfiles.PatchInvocation
    patch(
            String lbClientSslProfileId, LBClientSslProfile lbClientSslProfile) {
        // Both the id and the profile are required and are captured together in the invocation
        // object.
        return new PatchInvocationImpl(lbClientSslProfileId, lbClientSslProfile);
    }

    /**
     * Invocation interface implementation for patch rpc.
     */
    private class PatchInvocationImpl
            implements LbClientSslProfiles.PatchInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private PatchInvocationImpl(
                String lbClientSslProfileId, LBClientSslProfile lbClientSslProfile) {
            // Same error set; the output type here is VoidType, so the returned future carries
            // Void.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "patch"),
                    new MethodIdentifier(ifaceId, "patch$task"),
                    LbClientSslProfilesDefinitions.__patchInput,
                    LbClientSslProfilesDefinitions.__patchOutput,
                    (new ThrowsClauseBuilder())
                    .add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            })
                    .add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            })
                    .add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            })
                    .add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            })
                    .add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            })
                    .add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            })
                    .build());
            this.structBuilder = new StructValueBuilder(LbClientSslProfilesDefinitions.__patchInput, converter);
            // Two statements share this line: the id goes in for the path variable, then the
            // profile object for the request body; both keys match __patchInputInit.
            this.structBuilder.addStructField("lb_client_ssl_profile_id", 
                                              lbClientSslProfileId);this.structBuilder.addStructField("lb_client_ssl_profile", 
                                              lbClientSslProfile);
        }

        /**
         * Execute the rpc.
         *
         */
        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Executes the rpc with an explicitly specified invocation config.
         *
         */
        @Override
        public CompletionStageFuture<Void> invoke(
                InvocationConfig config) {
            return new Invoker<Void>(
                stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Implementation of update rpc method.
     */
    @Override
    public LbClientSslProfiles.UpdateInvocation
    update(
            String lbClientSslProfileId, LBClientSslProfile lbClientSslProfile) {
        // Takes the same arguments as patch; differs in using PUT and in completing with an
        // LBClientSslProfile instead of Void.
        return new UpdateInvocationImpl(lbClientSslProfileId, lbClientSslProfile);
    }

    /**
     * Invocation interface implementation for update rpc.
     */
    private class UpdateInvocationImpl
            implements LbClientSslProfiles.UpdateInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(
                String lbClientSslProfileId, LBClientSslProfile lbClientSslProfile) {
            // Uses the update and update$task ids with the update types; the output is the profile
            // struct rather than Void as for patch.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    LbClientSslProfilesDefinitions.__updateInput,
                    LbClientSslProfilesDefinitions.__updateOutput,
                    (new ThrowsClauseBuilder())
                    .add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            })
                    .add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            })
                    .add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            })
                    .add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            })
                    .add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            })
                    .add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            })
                    .build());
            this.structBuilder = new StructValueBuilder(LbClientSslProfilesDefinitions.__updateInput, converter);
            // Seeds the id and the profile under the keys declared in __updateInputInit, exactly
            // as patch does.
            this.structBuilder.addStructField("lb_client_ssl_profile_id", 
                                              lbClientSslProfileId);this.structBuilder.addStructField("lb_client_ssl_profile", 
                                              lbClientSslProfile);
        }

        /**
         * Execute the rpc.
         *
         */
        @Override
        public CompletionStageFuture<LBClientSslProfile> invoke() {
            return invoke(null);
        }

        /**
         * Executes the rpc with an explicitly specified invocation config.
         *
         */
        @Override
        public CompletionStageFuture<LBClientSslProfile> invoke(
                InvocationConfig config) {
            return new Invoker<LBClientSslProfile>(
                stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Helper shared by all five invocation classes; T is the Java result type and must agree with
     * the output type held in stubParameters.
     */
    private class Invoker<T>
            {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            // Keeps the invocation's builder by reference, not a copy, so later setter calls on
            // that invocation change what a later invoke passes.
            this.structBuilder = structBuilder;
        }

        /**
         * Bridges callback to future: the callback from AsyncCallbackFactory completes res, and
         * res is returned wrapped in a CompletionStageFuture that completes when the callback
         * fires.
         */
        public CompletionStageFuture<T> invoke(
                InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory
                    .getCallback(res);
            // Uses the plain method id and passes the builder itself, not a finished struct, with
            // the input, output and error types from stubParameters.
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: calls the $task method id and declares a StringType result, and
         * getTaskCallback, given the real output type, completes res with a Task<T> from that
         * string.
         */
        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory
                    .getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    config, stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
