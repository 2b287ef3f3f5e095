/*
 * Client-side bindings that turn calls on the Ipv6DadProfiles service into asynchronous remote
 * method invocations. Each service method returns a small invocation object. That object records
 * the required arguments in a StructValueBuilder when it is built, takes optional arguments
 * through chained setters, and hands the builder to an Invoker when invoke is called. The Invoker
 * reads the method identifier, input and output types and error list held in StubParameters. It
 * passes them, with the builder, to the inherited invokeMethodAsync and returns a future completed
 * through an AsyncCallback. The interface identifier and type converter are given once to the base
 * Stub and reused by every invocation.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.Ipv6DadProfile;
import com.vmware.nsx_policy.model.Ipv6DadProfileListResult;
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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

/**
 * Implements each Ipv6DadProfiles operation as a private invocation class. The ifaceId, converter
 * and invokeMethodAsync used below are not declared here, so they come from Stub.
 */
public class Ipv6DadProfilesStub extends Stub implements Ipv6DadProfiles {

    /**
     * Registers the stub under the interface name given here. Every MethodIdentifier built later
     * pairs that ifaceId with an operation name such as delete or get$task, so changing this
     * string changes the identifier of every operation.
     */
    public Ipv6DadProfilesStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.ipv6_dad_profiles"), config);
    }

    /**
     * Passes null for the converter to the three-argument constructor, so the base Stub receives
     * no converter from this path.
     */
    public Ipv6DadProfilesStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Only builds a request object; nothing is sent until invoke is called on the returned
     * DeleteInvocation.
     */
    @Override
    public DeleteInvocation delete(String dadProfileId) {
        return new DeleteInvocationImpl(dadProfileId);
    }

    /**
     * Holds one delete request. stubParameters fixes which operation and types are used,
     * structBuilder accumulates the argument values, and both are read each time invoke runs.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String dadProfileId) {
            // Pairs the plain method with its $task variant, takes the input and output struct
            // types from Ipv6DadProfilesDefinitions, and lists the six standard errors the call
            // may report. Each error type sits behind a TypeReference, so its StructDefinitions
            // field is read only when resolve is called.
            stubParameters =
                new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"), 
                    new MethodIdentifier(ifaceId, "delete$task"), 
                    Ipv6DadProfilesDefinitions.__deleteInput, 
                    Ipv6DadProfilesDefinitions.__deleteOutput, 
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                            }
                        })
                        .build()
                );
            // The builder uses the same input type given to StubParameters. Field names added
            // below are the struct's wire names, such as dad_profile_id, not the Java parameter
            // names.
            structBuilder = new StructValueBuilder(Ipv6DadProfilesDefinitions.__deleteInput, converter);
            // The profile id is the only argument set at construction; override is added later,
            // and only if the caller calls override.
            structBuilder.addStructField("dad_profile_id", dadProfileId);
        }

        /**
         * Optional setter that adds the override field to this request's builder and returns this,
         * so it can be chained before invoke. If it is never called, no override field is added.
         */
        @Override
        public DeleteInvocation override(Boolean override) {
            structBuilder.addStructField("override", override);
            return this;
        }

        /**
         * Shortcut for invoke(null); the null config is passed unchanged down to
         * invokeMethodAsync.
         */
        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * A fresh Invoker is made on each call but shares this object's builder, so the request
         * reflects every setter called before this point. Calling invoke again sends the builder
         * in its state at that time.
         */
        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Same pattern as delete: only dad_profile_id is needed, and the future yields an
     * Ipv6DadProfile.
     */
    @Override
    public GetInvocation get(String dadProfileId) {
        return new GetInvocationImpl(dadProfileId);
    }

    /**
     * Read request with no optional setters; its error list is the same as delete's, including
     * notFound.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String dadProfileId) {
            stubParameters =
                new StubParameters(
                    new MethodIdentifier(ifaceId, "get"), 
                    new MethodIdentifier(ifaceId, "get$task"), 
                    Ipv6DadProfilesDefinitions.__getInput, 
                    Ipv6DadProfilesDefinitions.__getOutput, 
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                            }
                        })
                        .build()
                );
            // Built on __getInput, so this builder carries only dad_profile_id.
            structBuilder = new StructValueBuilder(Ipv6DadProfilesDefinitions.__getInput, converter);
            structBuilder.addStructField("dad_profile_id", dadProfileId);
        }

        @Override
        public CompletionStageFuture<Ipv6DadProfile> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Ipv6DadProfile> invoke(InvocationConfig config) {
            // Completes with the Ipv6DadProfile typed by __getOutput.
            return new Invoker<Ipv6DadProfile>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Takes no required arguments; every list option is supplied through the ListInvocation
     * setters.
     */
    @Override
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Request object for list, with six chained setters, each writing one optional field.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Unlike the other constructors, this one adds no field to the builder. A list invoked
         * without setters therefore sends an input with none of the optional fields added.
         */
        private ListInvocationImpl() {
            stubParameters =
                new StubParameters(
                    new MethodIdentifier(ifaceId, "list"), 
                    new MethodIdentifier(ifaceId, "list$task"), 
                    Ipv6DadProfilesDefinitions.__listInput, 
                    Ipv6DadProfilesDefinitions.__listOutput, 
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                            }
                        })
                        .build()
                );
            structBuilder = new StructValueBuilder(Ipv6DadProfilesDefinitions.__listInput, converter);
        }

        /**
         * Passes a paging cursor. Each setter below writes one optional field of __listInput and
         * returns this for chaining.
         */
        @Override
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * The Java name includeMarkForDeleteObjects maps to the wire field
         * include_mark_for_delete_objects.
         */
        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        @Override
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Page size is a boxed Long, so null can be passed here and goes to addStructField
         * unchanged.
         */
        @Override
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * sortAscending and sortBy write separate fields, so either can be set without the other.
         */
        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        @Override
        public CompletionStageFuture<Ipv6DadProfileListResult> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Ipv6DadProfileListResult> invoke(InvocationConfig config) {
            // Completes with the Ipv6DadProfileListResult typed by __listOutput.
            return new Invoker<Ipv6DadProfileListResult>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * patch takes both the id and a full Ipv6DadProfile body; its future carries no value, unlike
     * update.
     */
    @Override
    public PatchInvocation patch(String dadProfileId, Ipv6DadProfile ipv6DadProfile) {
        return new PatchInvocationImpl(dadProfileId, ipv6DadProfile);
    }

    private class PatchInvocationImpl implements PatchInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Uses the same error list as the other operations, and adds both required arguments to
         * the builder at construction.
         */
        private PatchInvocationImpl(String dadProfileId, Ipv6DadProfile ipv6DadProfile) {
            stubParameters =
                new StubParameters(
                    new MethodIdentifier(ifaceId, "patch"), 
                    new MethodIdentifier(ifaceId, "patch$task"), 
                    Ipv6DadProfilesDefinitions.__patchInput, 
                    Ipv6DadProfilesDefinitions.__patchOutput, 
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                            }
                        })
                        .build()
                );
            structBuilder = new StructValueBuilder(Ipv6DadProfilesDefinitions.__patchInput, converter);
            structBuilder.addStructField("dad_profile_id", dadProfileId);
            // The whole profile object goes in as the ipv6_dad_profile field, next to the id.
            structBuilder.addStructField("ipv6_dad_profile", ipv6DadProfile);
        }

        /**
         * The same optional override flag as delete, added to the patch builder.
         */
        @Override
        public PatchInvocation override(Boolean override) {
            structBuilder.addStructField("override", override);
            return this;
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * update has the same arguments as patch, but its future yields an Ipv6DadProfile instead of
     * Void.
     */
    @Override
    public UpdateInvocation update(String dadProfileId, Ipv6DadProfile ipv6DadProfile) {
        return new UpdateInvocationImpl(dadProfileId, ipv6DadProfile);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String dadProfileId, Ipv6DadProfile ipv6DadProfile) {
            stubParameters =
                new StubParameters(
                    new MethodIdentifier(ifaceId, "update"), 
                    new MethodIdentifier(ifaceId, "update$task"), 
                    Ipv6DadProfilesDefinitions.__updateInput, 
                    Ipv6DadProfilesDefinitions.__updateOutput, 
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                            }
                        })
                        .build()
                );
            // Built on __updateInput. The fields mirror patch, but the operation name and output
            // type differ.
            structBuilder = new StructValueBuilder(Ipv6DadProfilesDefinitions.__updateInput, converter);
            structBuilder.addStructField("dad_profile_id", dadProfileId);
            structBuilder.addStructField("ipv6_dad_profile", ipv6DadProfile);
        }

        /**
         * Optional override flag for update, chained like the other setters.
         */
        @Override
        public UpdateInvocation override(Boolean override) {
            structBuilder.addStructField("override", override);
            return this;
        }

        @Override
        public CompletionStageFuture<Ipv6DadProfile> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Ipv6DadProfile> invoke(InvocationConfig config) {
            // Completes with the Ipv6DadProfile typed by __updateOutput.
            return new Invoker<Ipv6DadProfile>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Turns one prepared request into a call to the inherited invokeMethodAsync. T is the Java
     * type the future completes with: Void for delete and patch.
     */
    private class Invoker<T> {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Keeps references rather than copies, so this invoker sends the builder that the
         * invocation object owns.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Plain call: passes the method id, input type, output type and throws clause from
         * StubParameters, together with the builder and config, to invokeMethodAsync.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            final CompletableFuture<T> res = new CompletableFuture<T>();
            // getCallback receives res, so the result reaches the caller only through this future.
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T> getCallback(res);
            invokeMethodAsync(
                stubParameters.getMethodId(), 
                structBuilder, 
                config, 
                stubParameters.getInputType(), 
                stubParameters.getOutputType(), 
                stubParameters.getThrowsClause(), 
                asyncCallback
            );
            // Returns the wrapped future; the operation's result is read from it, not from this
            // method's return value.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: targets the $task method id and declares the immediate result as a
         * StringType. getTaskCallback is given the real output type, so the completed Task<T>
         * carries the operation's result type.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            final AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Same argument order as invoke, but with getTaskMethodId and a StringType output in
            // place of stubParameters.getOutputType().
            invokeMethodAsync(
                stubParameters.getTaskMethodId(), 
                structBuilder, 
                config, 
                stubParameters.getInputType(), 
                new StringType(), 
                stubParameters.getThrowsClause(), 
                asyncCallback
            );
            // This future completes with a Task<T>, not with T itself.
            return new CompletionStageFuture<Task<T>>(res);
        }


    }

}
