/*
 * Client-side bindings that turn each load-balancer application-profile operation (create, delete,
 * get, list, update) into an asynchronous remote call. Each public operation method only builds an
 * invocation object. Its constructor records the method identifiers, the input and output types
 * and the standard error list, then loads the arguments into a StructValueBuilder. Nothing is sent
 * until invoke is called, which hands the stored description and builder to the shared Invoker;
 * Invoker starts the call through the base Stub and returns a CompletionStageFuture. Every
 * invocation reads ifaceId and converter, which are inherited from the base Stub and fixed at
 * construction.
 */
package com.vmware.nsx.loadbalancer;

import com.vmware.nsx.model.LbAppProfileListResult;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * The class is used to invoke the APIs of the service. The class implements
 * {@link ApplicationProfiles} and its inner classes. All the methods return a
 * {@link com.vmware.vapi.bindings.CompletionStageFuture} to allow caller
 * compose a callback that's invoked upon the operation's completion.
 */
public class ApplicationProfilesStub extends com.vmware.vapi.internal.bindings.Stub implements ApplicationProfiles {

    /**
     * Instantiates a new ApplicationProfilesStub. The converter parameter will
     * be used during (de)serialization of the APIs parameter or result data
     * values.
     *
     * @param provider
     *        ApiProvider instance that is used to invoke the request
     * @param converter
     *        TypeConverter instance that understands converting the parameters
     *        or result data values into DataValue object
     * @param stubConfig
     *        The stub configuration to configure this stub e.g. The
     *        LoggingOption for protocol logging
     */
    public ApplicationProfilesStub(com.vmware.vapi.core.ApiProvider provider,
                                   TypeConverter converter,
                                   StubConfigurationBase stubConfig) {
        // The service name passed here is the same string as _VAPI_SERVICE_ID in
        // ApplicationProfilesTypes. It becomes ifaceId, which every MethodIdentifier below
        // combines with an operation name such as "create", so each call is addressed to this
        // service.
        super(provider, converter, new InterfaceIdentifier(
                "com.vmware.nsx.loadbalancer.application_profiles"), stubConfig);
    }

    /**
     * Instantiates a new ApplicationProfilesStub without an explicit
     * converter.
     *
     * @param provider
     *        ApiProvider instance that is used to invoke the request
     * @param stubConfig
     *        The stub configuration to configure this stub e.g. The
     *        LoggingOption for protocol logging
     */
    public ApplicationProfilesStub(com.vmware.vapi.core.ApiProvider provider,
                                   StubConfigurationBase stubConfig) {
        // Passes null for the converter and forwards it unchanged to the three-argument
        // constructor. Whatever the base Stub does with it is what the StructValueBuilders later
        // receive as converter.
        this(provider, null, stubConfig);
    }

    /* (non-Javadoc)
     * @see ApplicationProfiles#create(Structure)
     */
    @Override
    public CreateInvocation create(
            com.vmware.vapi.bindings.Structure lbAppProfile) {
        // Only captures the argument and prepares the request; no remote call happens until invoke
        // is called on the returned object.
        return new CreateInvocationImpl(lbAppProfile);
    }

    /**
     * Holds one fully prepared create request. Each invoke wraps the same parameters and builder
     * in a fresh Invoker, so invoking twice sends the same request twice.
     */
    private class CreateInvocationImpl implements CreateInvocation {

        /**
         * Input struct for this request, filled once in the constructor and read on every invoke.
         */
        private StructValueBuilder structBuilder;
        /**
         * Call description: the operation ids, the input and output types and the error list,
         * shared by plain and task-style invocation.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private CreateInvocationImpl(
                com.vmware.vapi.bindings.Structure lbAppProfile) {
            // Pairs the plain "create" id with "create$task". Invoker.invoke sends the first and
            // Invoker.invokeTask sends the second, so both ids must name the same operation.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    /*invoke id*/new com.vmware.vapi.core.MethodIdentifier(
                            ifaceId, "create"),
                    /*invoke task id*/new com.vmware.vapi.core.MethodIdentifier(
                            ifaceId, "create$task"),
                    /*input type*/ApplicationProfilesDefinitions.__createInput,
                    /*output type*/ApplicationProfilesDefinitions.__createOutput,
                    /*errors*/new ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            // Each TypeReference delays reading the standard error definition
                            // until resolve is called. The six added here form the throws clause
                            // handed to every call of this operation: invalid request, timed out,
                            // unauthorized, service unavailable, internal server error and not
                            // found.
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .build()
                );
            // The builder is typed by __createInput, so the fields added to it must exist in that
            // definition. The converter turns the Java argument into the data value that gets
            // sent.
            structBuilder = new StructValueBuilder(
                ApplicationProfilesDefinitions.__createInput,
                converter);
            // The wire field name "lb_app_profile" must match the field in __createInput; the
            // profile Structure is stored as given.
            structBuilder.addStructField(
                "lb_app_profile",
                lbAppProfile);
        }

        @Override
        public CompletionStageFuture<Structure> invoke() {
            // A call with no config is the same as passing null to the configurable overload.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Structure> invoke(InvocationConfig config) {
            // A new Invoker per call keeps calls independent while they share the builder and
            // parameters built in the constructor.
            return new Invoker<Structure>(stubParameters, structBuilder)
                    .invoke(config);
        }
    }

    /* (non-Javadoc)
     * @see ApplicationProfiles#delete(String)
     */
    @Override
    public DeleteInvocation delete(
            String applicationProfileId) {
        // Captures the profile id now; the removal is only requested when invoke runs.
        return new DeleteInvocationImpl(applicationProfileId);
    }

    /**
     * Same layout as the create invocation, but the result type is Void because the delete output
     * carries no value for the caller.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        private StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private DeleteInvocationImpl(
                String applicationProfileId) {
            // Uses the "delete" and "delete$task" ids with the same six standard errors as the
            // other operations.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    /*invoke id*/new com.vmware.vapi.core.MethodIdentifier(
                            ifaceId, "delete"),
                    /*invoke task id*/new com.vmware.vapi.core.MethodIdentifier(
                            ifaceId, "delete$task"),
                    /*input type*/ApplicationProfilesDefinitions.__deleteInput,
                    /*output type*/ApplicationProfilesDefinitions.__deleteOutput,
                    /*errors*/new ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .build()
                );
            // Built against __deleteInput, so only fields from that definition belong in it.
            structBuilder = new StructValueBuilder(
                ApplicationProfilesDefinitions.__deleteInput,
                converter);
            // The id is sent under "application_profile_id", the same field name that get and
            // update use.
            structBuilder.addStructField(
                "application_profile_id",
                applicationProfileId);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            // Delegates with a null config, just as the other operations do.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // The future completes with Void once the service acknowledges the call, or fails with
            // one of the declared errors.
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke(config);
        }
    }

    /* (non-Javadoc)
     * @see ApplicationProfiles#get(String)
     */
    @Override
    public GetInvocation get(
            String applicationProfileId) {
        // Captures the id; the lookup runs only when invoke is called.
        return new GetInvocationImpl(applicationProfileId);
    }

    /**
     * Prepared read of one profile. Its result is the generic Structure, so the caller must
     * convert it to a concrete profile type.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private GetInvocationImpl(
                String applicationProfileId) {
            // Uses the "get" and "get$task" ids and the same error list as create, delete, list
            // and update.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    /*invoke id*/new com.vmware.vapi.core.MethodIdentifier(
                            ifaceId, "get"),
                    /*invoke task id*/new com.vmware.vapi.core.MethodIdentifier(
                            ifaceId, "get$task"),
                    /*input type*/ApplicationProfilesDefinitions.__getInput,
                    /*output type*/ApplicationProfilesDefinitions.__getOutput,
                    /*errors*/new ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .build()
                );
            // Typed by __getInput; the only field this invocation ever sets is the profile id.
            structBuilder = new StructValueBuilder(
                ApplicationProfilesDefinitions.__getInput,
                converter);
            // Same field name as in delete and update, which keeps the id parameter consistent
            // across operations.
            structBuilder.addStructField(
                "application_profile_id",
                applicationProfileId);
        }

        @Override
        public CompletionStageFuture<Structure> invoke() {
            // No-config form; it forwards null to the configurable invoke.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Structure> invoke(InvocationConfig config) {
            // The result is produced asynchronously through the Invoker.
            return new Invoker<Structure>(stubParameters, structBuilder)
                    .invoke(config);
        }
    }

    /* (non-Javadoc)
     * @see ApplicationProfiles#list()
     */
    @Override
    public ListInvocation list() {
        // Starts with no arguments at all; the filters are added afterwards through the setters on
        // the returned ListInvocation.
        return new ListInvocationImpl();
    }

    /**
     * The only mutable invocation in this stub. Its setters write into the same builder that
     * invoke later reads, so every setter called before invoke shapes the request.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * No required parameters, so the constructor only sets up the call description and an
         * empty builder.
         */
        private ListInvocationImpl() {
            // Uses the "list" and "list$task" ids with the standard six errors.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    /*invoke id*/new com.vmware.vapi.core.MethodIdentifier(
                            ifaceId, "list"),
                    /*invoke task id*/new com.vmware.vapi.core.MethodIdentifier(
                            ifaceId, "list$task"),
                    /*input type*/ApplicationProfilesDefinitions.__listInput,
                    /*output type*/ApplicationProfilesDefinitions.__listOutput,
                    /*errors*/new ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .build()
                );
            // Left empty here. A list call with no setter applied sends an input carrying none of
            // the optional fields.
            structBuilder = new StructValueBuilder(
                ApplicationProfilesDefinitions.__listInput,
                converter);
        }

        @Override
        public ListInvocation cursor(String cursor) {
            // Stores the paging cursor under "cursor"; the value comes from an earlier result
            // page.
            structBuilder.addStructField(
                "cursor",
                cursor);
            // Returning this lets calls chain, for example
            // list().pageSize(50L).cursor(c).invoke().
            return this;

        }

        @Override
        public ListInvocation includedFields(String includedFields) {
            // Stores the comma-separated field list under "included_fields".
            structBuilder.addStructField(
                "included_fields",
                includedFields);
            return this;

        }

        @Override
        public ListInvocation pageSize(Long pageSize) {
            // The page size is a boxed Long, so the caller can pass it directly; it is stored
            // under "page_size".
            structBuilder.addStructField(
                "page_size",
                pageSize);
            return this;

        }

        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            // Stored under "sort_ascending" and paired with sortBy to pick the direction.
            structBuilder.addStructField(
                "sort_ascending",
                sortAscending);
            return this;

        }

        @Override
        public ListInvocation sortBy(String sortBy) {
            // Names the field the records are ordered by, stored under "sort_by".
            structBuilder.addStructField(
                "sort_by",
                sortBy);
            return this;

        }

        @Override
        public ListInvocation type(String type) {
            // Filters by profile type. The values offered in ApplicationProfilesTypes are
            // "LbHttpProfile", "LbFastTcpProfile" and "LbFastUdpProfile".
            structBuilder.addStructField(
                "type",
                type);
            return this;

        }

        /**
         * No-config form of the list call.
         */
        @Override
        public CompletionStageFuture<LbAppProfileListResult> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<LbAppProfileListResult> invoke(InvocationConfig config) {
            // Sends whatever fields the setters have added so far. A setter called after invoke
            // changes the builder, and so changes any later invoke of this same object.
            return new Invoker<LbAppProfileListResult>(stubParameters, structBuilder)
                    .invoke(config);
        }
    }

    /* (non-Javadoc)
     * @see ApplicationProfiles#update(String, Structure)
     */
    @Override
    public UpdateInvocation update(
            String applicationProfileId,
            com.vmware.vapi.bindings.Structure lbAppProfile) {
        // Captures both the id and the new profile body for a later invoke.
        return new UpdateInvocationImpl(applicationProfileId, lbAppProfile);
    }

    /**
     * Prepared replacement of one profile. It carries two fields, where create and the other
     * single-argument operations carry one.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        private StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private UpdateInvocationImpl(
                String applicationProfileId,
                com.vmware.vapi.bindings.Structure lbAppProfile) {
            // Uses the "update" and "update$task" ids with the same error list as the other
            // operations.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    /*invoke id*/new com.vmware.vapi.core.MethodIdentifier(
                            ifaceId, "update"),
                    /*invoke task id*/new com.vmware.vapi.core.MethodIdentifier(
                            ifaceId, "update$task"),
                    /*input type*/ApplicationProfilesDefinitions.__updateInput,
                    /*output type*/ApplicationProfilesDefinitions.__updateOutput,
                    /*errors*/new ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .build()
                );
            // Typed by __updateInput, which must declare both fields added below.
            structBuilder = new StructValueBuilder(
                ApplicationProfilesDefinitions.__updateInput,
                converter);
            // Identifies which profile to change, under the shared "application_profile_id" name.
            structBuilder.addStructField(
                "application_profile_id",
                applicationProfileId);
            // The replacement body goes under the same "lb_app_profile" name that create uses.
            structBuilder.addStructField(
                "lb_app_profile",
                lbAppProfile);
        }

        @Override
        public CompletionStageFuture<Structure> invoke() {
            // Forwards a null config to the configurable overload.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Structure> invoke(InvocationConfig config) {
            // Completes with the updated profile as a generic Structure.
            return new Invoker<Structure>(stubParameters, structBuilder)
                    .invoke(config);
        }
    }

    /**
     * Shared engine for all five operations. It takes a finished call description and input
     * builder and turns them into a future through the base Stub's invokeMethodAsync.
     */
    private class Invoker<T> {

        /**
         * Supplies the method ids, the input and output types and the throws clause for either
         * invoke path.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * The argument struct, read at send time rather than copied when the Invoker is created.
         */
        private StructValueBuilder structBuilder;

        /**
         * Stores the references only; it does no work until invoke or invokeTask runs.
         */
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Plain call path: the result of the output type arrives through the future.
         */
        public CompletionStageFuture<T> invoke(
                InvocationConfig config) {

            // This future is completed by the callback, not by this method, which returns before
            // the remote call finishes.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory's callback links invokeMethodAsync's completion to res, so success or
            // error reaches the caller's future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the plain method id with the operation's own output type and its throws
            // clause.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            // Wraps res so the caller gets a CompletionStageFuture, as the Javadoc of the class
            // states.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task path: the call goes to the "$task" id, and the future yields a Task handle instead
         * of the final value.
         */
        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig config) {

            // The future holds a Task of T rather than T.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The operation's real output type goes to the callback, which builds the Task from
            // the reply.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory
                    .getTaskCallback(res, stubParameters.getOutputType());
            // The immediate reply is typed as a string because the task call returns an
            // identifier, not the operation result.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            // Wraps the Task future for the caller, in the same way the plain path does.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
