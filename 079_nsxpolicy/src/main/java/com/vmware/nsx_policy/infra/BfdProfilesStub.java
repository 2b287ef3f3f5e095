/*
 * Client-side implementation of the BfdProfiles operations. Each public entry point (delete, get,
 * list, patch, update) returns a fresh builder object. That builder fixes the remote method name
 * and its paired "$task" name, the input and output types from BfdProfilesDefinitions, and a list
 * of six standard error structs, then starts filling an input struct with the required arguments.
 * Optional arguments are added to that same struct through fluent setters that return the builder
 * itself. Calling invoke hands the builder's parameters and struct to Invoker, which calls the
 * inherited invokeMethodAsync with a callback that completes a CompletableFuture and returns that
 * future wrapped as a CompletionStageFuture.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.BfdProfile;
import com.vmware.nsx_policy.model.BfdProfileListResult;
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
 * Stub implementation of BfdProfiles.
 */
public class BfdProfilesStub extends Stub implements BfdProfiles {

    /**
     * Convenience constructor that delegates to the three-argument constructor with null as the
     * converter argument.
     */
    public BfdProfilesStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    public BfdProfilesStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        // The ifaceId and converter fields that every builder reads are not declared in this class
        // and come from the Stub superclass this constructor calls.
        super(provider, converter, _getIfaceId(), config);
    }

    private static InterfaceIdentifier _getIfaceId() {
        // This identifier is the one handed to the superclass constructor; the builders pair their
        // method names with the inherited ifaceId.
        return new InterfaceIdentifier("com.vmware.nsx_policy.infra.bfd_profiles");
    }

    /**
     * Invocation Builder for Delete
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        /**
         * Assigned only in the constructor and read only by invoke. It holds the method pair, the
         * input and output types and the error list for this request.
         */
        private StubParameters stubParameters;
        /**
         * Accumulates the input fields: the constructor adds the id, override adds its flag, and
         * invoke passes this same builder on without copying it.
         */
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String _bfdProfileId) {
            // The "delete$task" identifier is stored next to "delete". Invoker.invoke reads
            // getMethodId, and only Invoker.invokeTask reads the task identifier through
            // getTaskMethodId.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    BfdProfilesDefinitions.__deleteInput,
                    BfdProfilesDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                            // Each error type is wrapped in a TypeReference, so its struct
                            // definition is fetched from the standard errors only when resolve is
                            // called, not when the builder is created.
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
            	.build()
            );

            // Built against __deleteInput, the same input type recorded in stubParameters, so the
            // struct and the declared input type agree.
            this.structBuilder = new StructValueBuilder(BfdProfilesDefinitions.__deleteInput, converter);
            // The id is the only field set here; nothing in this class checks it, so a null id is
            // stored as given.
            this.structBuilder.addStructField("bfd_profile_id", (Object) _bfdProfileId);
        }

        /**
         * Optional: if override is never called, the struct carries no override field. Returning
         * this lets calls chain before invoke.
         */
        @Override
        public DeleteInvocation override(Boolean _override) {
            this.structBuilder.addStructField("override", (Object) _override);
            return this;
        }

        public CompletionStageFuture<Void> invoke() {
            // Equivalent to invoke(null); the null config travels through Invoker to
            // invokeMethodAsync unchanged.
            return this.invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig inputConfig) {
            // A new Invoker is made per call but it reuses this builder's struct, so fields set
            // before one invoke are still present for a later invoke on the same builder.
            return (new Invoker<Void>(this.stubParameters, this.structBuilder)).invoke(inputConfig);
        }
    }

    public BfdProfiles.DeleteInvocation delete(String _bfdProfileId) {
        // Every call creates a new builder, so two delete requests never share input fields.
        return new DeleteInvocationImpl(_bfdProfileId);
    }

    /**
     * Invocation Builder for Get
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String _bfdProfileId) {
            // Same six standard errors, in the same order, as the other operations in this class.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    BfdProfilesDefinitions.__getInput,
                    BfdProfilesDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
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
            	.build()
            );

            // Get has no optional setters, so the struct carries only bfd_profile_id, built
            // against __getInput.
            this.structBuilder = new StructValueBuilder(BfdProfilesDefinitions.__getInput, converter);
            this.structBuilder.addStructField("bfd_profile_id", (Object) _bfdProfileId);
        }

        public CompletionStageFuture<BfdProfile> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<BfdProfile> invoke(InvocationConfig inputConfig) {
            // The type argument only sets the future's static type; the output type actually
            // passed to invokeMethodAsync is __getOutput from stubParameters.
            return (new Invoker<BfdProfile>(this.stubParameters, this.structBuilder)).invoke(inputConfig);
        }
    }

    public BfdProfiles.GetInvocation get(String _bfdProfileId) {
        return new GetInvocationImpl(_bfdProfileId);
    }

    /**
     * Invocation Builder for List
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * List takes no required arguments, so a new builder starts with nothing but its
         * parameters and an empty struct.
         */
        private ListInvocationImpl() {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    BfdProfilesDefinitions.__listInput,
                    BfdProfilesDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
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
            	.build()
            );

            // No field is added here; invoking without any setter passes a struct with none of the
            // list options set.
            this.structBuilder = new StructValueBuilder(BfdProfilesDefinitions.__listInput, converter);
        }

        /**
         * Pass the cursor taken from a previous result page to fetch the next page. Like every
         * setter below, this writes one field under a snake_case key and returns this.
         */
        @Override
        public ListInvocation cursor(String _cursor) {
            this.structBuilder.addStructField("cursor", (Object) _cursor);
            return this;
        }

        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean _includeMarkForDeleteObjects) {
            // Boolean flags are stored as the boxed value given, so passing null stores null
            // rather than omitting the field.
            this.structBuilder.addStructField("include_mark_for_delete_objects", (Object) _includeMarkForDeleteObjects);
            return this;
        }

        @Override
        public ListInvocation includedFields(String _includedFields) {
            this.structBuilder.addStructField("included_fields", (Object) _includedFields);
            return this;
        }

        /**
         * Example: list().pageSize(50L).sortBy("display_name").invoke() leaves the struct with two
         * fields, page_size = 50 and sort_by = "display_name", and the other list options unset.
         */
        @Override
        public ListInvocation pageSize(Long _pageSize) {
            this.structBuilder.addStructField("page_size", (Object) _pageSize);
            return this;
        }

        @Override
        public ListInvocation sortAscending(Boolean _sortAscending) {
            this.structBuilder.addStructField("sort_ascending", (Object) _sortAscending);
            return this;
        }

        @Override
        public ListInvocation sortBy(String _sortBy) {
            this.structBuilder.addStructField("sort_by", (Object) _sortBy);
            return this;
        }

        public CompletionStageFuture<BfdProfileListResult> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<BfdProfileListResult> invoke(InvocationConfig inputConfig) {
            // The future is typed as BfdProfileListResult, while stubParameters pairs the call
            // with __listOutput.
            return (new Invoker<BfdProfileListResult>(this.stubParameters, this.structBuilder)).invoke(inputConfig);
        }
    }

    public BfdProfiles.ListInvocation list() {
        // Returns a new builder on every call, so option settings from one listing never leak into
        // another.
        return new ListInvocationImpl();
    }

    /**
     * Invocation Builder for Patch
     */
    private class PatchInvocationImpl implements PatchInvocation {
        /**
         * Holds the patch method pair, types and error list, set once in the constructor.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private PatchInvocationImpl(String _bfdProfileId, BfdProfile _bfdProfile) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "patch"),
                    new MethodIdentifier(ifaceId, "patch$task"),
                    BfdProfilesDefinitions.__patchInput,
                    BfdProfilesDefinitions.__patchOutput,
                    new ThrowsClauseBuilder()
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
            	.build()
            );

            // Both required values go into the struct before any setter runs: first the id, then
            // the BfdProfile body.
            this.structBuilder = new StructValueBuilder(BfdProfilesDefinitions.__patchInput, converter);
            this.structBuilder.addStructField("bfd_profile_id", (Object) _bfdProfileId);
            // The whole BfdProfile object is added as one field; turning it into data is left to
            // the StructValueBuilder and the converter it was given.
            this.structBuilder.addStructField("bfd_profile", (Object) _bfdProfile);
        }

        @Override
        public PatchInvocation override(Boolean _override) {
            // Same optional override flag as delete and update; leaving it unset adds no field.
            this.structBuilder.addStructField("override", (Object) _override);
            return this;
        }

        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig inputConfig) {
            // Patch completes with Void, so its future only signals success or failure and carries
            // no BfdProfile back, unlike update.
            return (new Invoker<Void>(this.stubParameters, this.structBuilder)).invoke(inputConfig);
        }
    }

    public BfdProfiles.PatchInvocation patch(String _bfdProfileId, BfdProfile _bfdProfile) {
        // Takes the id and the full profile up front, since both are required fields of
        // __patchInput.
        return new PatchInvocationImpl(_bfdProfileId, _bfdProfile);
    }

    /**
     * Invocation Builder for Update
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String _bfdProfileId, BfdProfile _bfdProfile) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    BfdProfilesDefinitions.__updateInput,
                    BfdProfilesDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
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
            	.build()
            );

            // Same inputs as patch, but built against __updateInput, and the call is later paired
            // with __updateOutput.
            this.structBuilder = new StructValueBuilder(BfdProfilesDefinitions.__updateInput, converter);
            this.structBuilder.addStructField("bfd_profile_id", (Object) _bfdProfileId);
            this.structBuilder.addStructField("bfd_profile", (Object) _bfdProfile);
        }

        @Override
        public UpdateInvocation override(Boolean _override) {
            // Written into the same struct as the id and body, so it must be set before invoke to
            // take part in that call.
            this.structBuilder.addStructField("override", (Object) _override);
            return this;
        }

        public CompletionStageFuture<BfdProfile> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<BfdProfile> invoke(InvocationConfig inputConfig) {
            // Unlike patch, the future yields a BfdProfile, matching the __updateOutput type
            // carried in stubParameters.
            return (new Invoker<BfdProfile>(this.stubParameters, this.structBuilder)).invoke(inputConfig);
        }
    }

    public BfdProfiles.UpdateInvocation update(String _bfdProfileId, BfdProfile _bfdProfile) {
        // Builds a new update request each time; the arguments are stored without being checked
        // here.
        return new UpdateInvocationImpl(_bfdProfileId, _bfdProfile);
    }

    /**
     * Shared by all five builders. It keeps only the parameters and struct it is given, and each
     * invoke starts a new asynchronous call.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig inputConfig) {
            // Order matters: the future is created first so the callback can complete it, then the
            // call starts, then the same future is wrapped and returned, possibly before the call
            // has finished.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory ties the callback to res; results and errors reach the caller only
            // through this future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Passes the plain method id and the builder itself rather than a built struct. It
            // also passes the caller's config (null when invoke() was used), both declared types
            // and the error list.
            invokeMethodAsync(stubParameters.getMethodId(), this.structBuilder, inputConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType() ,stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig inputConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The real output type goes to the task callback rather than to the call, so the Task
            // it produces can be typed as T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // StringType replaces the output type here because the task method's direct result is
            // declared as a string.
            invokeMethodAsync(stubParameters.getTaskMethodId(), this.structBuilder, inputConfig,
                    stubParameters.getInputType(), new StringType() ,stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
