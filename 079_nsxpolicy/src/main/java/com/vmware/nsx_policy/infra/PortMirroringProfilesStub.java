/*
 * Turns the port mirroring profile operations of PortMirroringProfiles into asynchronous remote
 * calls. Each public method (delete, get, list, patch, update) returns a fresh invocation object
 * that records the operation's method identifiers, input and output types and declared errors.
 * Required arguments go into a StructValueBuilder in that object's constructor, and optional ones
 * are added by chained setters. invoke() then hands the builder to the private Invoker. Invoker
 * creates a CompletableFuture, builds a callback that completes it, starts the call through the
 * inherited invokeMethodAsync and returns the future wrapped in a CompletionStageFuture.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.PortMirroringProfile;
import com.vmware.nsx_policy.model.PortMirroringProfileListResult;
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
 * Stub for com.vmware.nsx_policy.infra.port_mirroring_profiles.
 */
public class PortMirroringProfilesStub extends Stub implements PortMirroringProfiles {

    /**
     * Binds the stub to the "com.vmware.nsx_policy.infra.port_mirroring_profiles" interface. Each
     * MethodIdentifier built below combines the inherited ifaceId with an operation name such as
     * "get" or "get$task".
     */
    public PortMirroringProfilesStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.port_mirroring_profiles"), config);
    }

    /**
     * Convenience form that passes null as the TypeConverter. How that null is handled is up to
     * the Stub superclass.
     */
    public PortMirroringProfilesStub(ApiProvider provider, StubConfigurationBase config) {
        this (provider, null, config);
    }

    /**
     * @see PortMirroringProfiles#delete(String)
     */
    public PortMirroringProfiles.DeleteInvocation delete(final String portMirroringProfileId) {
        // Nothing is sent here. The request starts only when invoke() is called on the returned
        // object, after any optional setters.
        return new DeleteInvocationImpl(portMirroringProfileId);
    }

    /**
     * Holds one delete request: the identifier is set at construction, override() may add a flag,
     * and invoke() sends it. Each call to delete() makes a new instance, so settings from one
     * request are not carried into the next.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        /**
         * Fixed at construction: the method identifiers, the input and output definitions and the
         * throws clause for "delete".
         */
        private StubParameters stubParameters;
        /**
         * Collects the request fields by their names in the input definition. It is passed as is
         * to each Invoker this object creates.
         */
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(final String portMirroringProfileId) {
            // Pairs the plain "delete" identifier with "delete$task". Invoker.invoke uses the
            // first and Invoker.invokeTask the second. The throws clause lists six standard
            // errors, the same set in the same order as every other operation in this stub.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                PortMirroringProfilesDefinitions.__deleteInput,
                PortMirroringProfilesDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                            // Each error type is given as a TypeReference whose resolve() returns
                            // the StructDefinitions constant. The struct type is therefore fetched
                            // through resolve() rather than read while the clause is built.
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
            // The builder is created from __deleteInput, the same input definition given to
            // StubParameters. The struct it fills therefore matches the input type the call
            // declares.
            structBuilder = new StructValueBuilder(PortMirroringProfilesDefinitions.__deleteInput, converter);
            // The required identifier is added right away under the field name
            // "port_mirroring_profile_id", which differs from the Java parameter name.
            structBuilder.addStructField("port_mirroring_profile_id", portMirroringProfileId);
        }

        /**
         * @param override (optional)
         * @return itself
         */
        public DeleteInvocation override(final Boolean override) {
            // Adds the optional flag only when this setter is called. Returning this allows
            // chaining, so call it before invoke() to have the flag in the builder when the call
            // starts.
            structBuilder.addStructField("override", override);
            return this;
        }


        /**
         * The no-argument form passes a null InvocationConfig to the one-argument form.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        /**
         * A new Invoker is made for each call but reuses this object's parameters and builder. A
         * second invoke() therefore sends whatever fields the builder holds at that time.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * @see PortMirroringProfiles#get(String)
     */
    public PortMirroringProfiles.GetInvocation get(final String portMirroringProfileId) {
        // Same pattern as delete: it only builds the request object for a single profile
        // identifier.
        return new GetInvocationImpl(portMirroringProfileId);
    }

    /**
     * Get has no optional setters, so its builder only ever holds the identifier.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(final String portMirroringProfileId) {
            // Uses the "get" and "get$task" identifiers with __getInput and __getOutput, and the
            // same six error types as delete.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                PortMirroringProfilesDefinitions.__getInput,
                PortMirroringProfilesDefinitions.__getOutput,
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
            // The builder is typed by __getInput, matching the StubParameters above.
            structBuilder = new StructValueBuilder(PortMirroringProfilesDefinitions.__getInput, converter);
            structBuilder.addStructField("port_mirroring_profile_id", portMirroringProfileId);
        }

        public CompletionStageFuture<PortMirroringProfile> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<PortMirroringProfile> invoke(InvocationConfig invocationConfig) {
            // The future completes with a PortMirroringProfile, decoded according to __getOutput.
            return new Invoker<PortMirroringProfile>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * @see PortMirroringProfiles#list()
     */
    public PortMirroringProfiles.ListInvocation list() {
        // List takes no required arguments, so the request object can be invoked as is or refined
        // with the paging and sorting setters.
        return new ListInvocationImpl();
    }

    /**
     * Holds one list request. Paging and sorting values are added field by field before invoke().
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            // Uses the "list" and "list$task" identifiers with __listInput and __listOutput, and
            // the same six error types.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                PortMirroringProfilesDefinitions.__listInput,
                PortMirroringProfilesDefinitions.__listOutput,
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
            // No field is added up front, because list has no required input. A bare invoke()
            // sends a struct with none of the optional fields set here.
            structBuilder = new StructValueBuilder(PortMirroringProfilesDefinitions.__listInput, converter);
        }

        /**
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by current result page) (optional)
         * @return itself
         */
        public ListInvocation cursor(final String cursor) {
            // Stored under "cursor" exactly as given. The value is not inspected or validated
            // here.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * @param includedFields Comma separated list of fields that should be included in query result (optional)
         * @return itself
         */
        public ListInvocation includedFields(final String includedFields) {
            // Stored under the field name "included_fields" as a single string, without splitting
            // it on commas.
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * @param pageSize Maximum number of results to return in this page (optional)
         * @return itself
         */
        public ListInvocation pageSize(final Long pageSize) {
            // pageSize is a Long, so null can be passed. It is stored under "page_size" with no
            // range check in this class, so a zero or negative value goes to the builder
            // unchanged.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * @param sortAscending (optional)
         * @return itself
         */
        public ListInvocation sortAscending(final Boolean sortAscending) {
            // A Boolean object rather than a primitive, so null is accepted and forwarded under
            // "sort_ascending".
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * @param sortBy Field by which records are sorted (optional)
         * @return itself
         */
        public ListInvocation sortBy(final String sortBy) {
            // Stored under "sort_by" as given. Which field names are accepted is decided by the
            // service, not by this class.
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<PortMirroringProfileListResult> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<PortMirroringProfileListResult> invoke(InvocationConfig invocationConfig) {
            // The type argument fixes the future's result as PortMirroringProfileListResult,
            // decoded according to __listOutput.
            return new Invoker<PortMirroringProfileListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * @see PortMirroringProfiles#patch(String,PortMirroringProfile)
     */
    public PortMirroringProfiles.PatchInvocation patch(final String portMirroringProfileId, final PortMirroringProfile portMirroringProfile) {
        // Both the identifier and the profile are required. Patch and update fill the same input
        // fields but differ in operation name and result: patch completes with Void, update with a
        // PortMirroringProfile.
        return new PatchInvocationImpl(portMirroringProfileId,portMirroringProfile);
    }

    /**
     * Holds one patch request, built like delete but with the profile struct added.
     */
    private class PatchInvocationImpl implements PatchInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private PatchInvocationImpl(final String portMirroringProfileId, final PortMirroringProfile portMirroringProfile) {
            // Uses the "patch" and "patch$task" identifiers with __patchInput and __patchOutput,
            // and the same six error types.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                PortMirroringProfilesDefinitions.__patchInput,
                PortMirroringProfilesDefinitions.__patchOutput,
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
            // The builder is typed by __patchInput. Both required fields are added before any
            // optional setter can run.
            structBuilder = new StructValueBuilder(PortMirroringProfilesDefinitions.__patchInput, converter);
            structBuilder.addStructField("port_mirroring_profile_id", portMirroringProfileId);
            // The whole PortMirroringProfile goes in as one field. Turning it into a struct value
            // is left to the builder and the converter it was given.
            structBuilder.addStructField("port_mirroring_profile", portMirroringProfile);
        }

        /**
         * @param override (optional)
         * @return itself
         */
        public PatchInvocation override(final Boolean override) {
            // Same optional flag as delete's override. Call it before invoke() so it is part of
            // the request.
            structBuilder.addStructField("override", override);
            return this;
        }


        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        /**
         * Patch reports only completion: the future carries Void, per __patchOutput.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * @see PortMirroringProfiles#update(String,PortMirroringProfile)
     */
    public PortMirroringProfiles.UpdateInvocation update(final String portMirroringProfileId, final PortMirroringProfile portMirroringProfile) {
        // Builds the request object only. The input fields match patch, but the future will carry
        // the resulting profile.
        return new UpdateInvocationImpl(portMirroringProfileId,portMirroringProfile);
    }

    /**
     * Holds one update request, built like patch but under the "update" operation.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(final String portMirroringProfileId, final PortMirroringProfile portMirroringProfile) {
            // Uses the "update" and "update$task" identifiers with __updateInput and
            // __updateOutput, and the same six error types.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                PortMirroringProfilesDefinitions.__updateInput,
                PortMirroringProfilesDefinitions.__updateOutput,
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
            // The builder is typed by __updateInput, matching the StubParameters above.
            structBuilder = new StructValueBuilder(PortMirroringProfilesDefinitions.__updateInput, converter);
            structBuilder.addStructField("port_mirroring_profile_id", portMirroringProfileId);
            structBuilder.addStructField("port_mirroring_profile", portMirroringProfile);
        }

        /**
         * @param override (optional)
         * @return itself
         */
        public UpdateInvocation override(final Boolean override) {
            // Same optional flag as in delete and patch, added under "override" only if called.
            structBuilder.addStructField("override", override);
            return this;
        }


        public CompletionStageFuture<PortMirroringProfile> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<PortMirroringProfile> invoke(InvocationConfig invocationConfig) {
            // Unlike patch, the future completes with a PortMirroringProfile, decoded according to
            // __updateOutput.
            return new Invoker<PortMirroringProfile>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Carries one call's parameters and builder into the asynchronous call. As an inner class it
     * can reach invokeMethodAsync, ifaceId and converter of the enclosing stub.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder  = structBuilder;
        }

        /**
         * Starts the call on the plain method identifier and returns at once. The reply, or one of
         * the declared errors, arrives later through the returned future.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created before the call starts, so the callback built from it exists
            // in time to complete it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory ties the callback to res, so the callback is how the asynchronous call
            // reports its outcome to this future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // The output type tells the call how to convert the reply to T, and the throws clause
            // lists the error types that may be reported through the callback.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Every invoke() in this stub returns its result wrapped this way.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form: it calls the "$task" method identifier instead. The immediate reply is typed
         * as a string, not as T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task callback gets the operation's real output type, so the Task<T> it completes
            // with still refers to the operation's own result type rather than that immediate
            // string reply.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // StringType replaces the operation's output type for this call, while the input
            // builder and throws clause stay the same as in invoke.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            // Returns at once, like invoke, but the future completes with a Task<T> instead of T.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
