/*
 * Turns calls on the reactions service into asynchronous remote invocations. Each of delete, get,
 * list, patch and update returns an anonymous invocation object. On creation, that object pairs a
 * StubParameters record with a StructValueBuilder filled with the caller's arguments. The record
 * holds the method ids, the input and output types from ReactionsDefinitions, and a throws clause
 * of six standard errors. Nothing is sent until invoke, which hands both to an Invoker; the
 * Invoker starts the call through the base class's invokeMethodAsync and returns a future that a
 * callback completes. The list invocation also offers chained setters that add optional fields to
 * its builder before invoke.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.Reaction;
import com.vmware.nsx_policy.model.ReactionListResult;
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
 * Implements Reactions on top of Stub, which supplies the ifaceId, converter and invokeMethodAsync
 * used throughout this class.
 */
public class ReactionsStub extends Stub implements Reactions {
    /**
     * Every MethodIdentifier below is scoped to the interface identifier fixed here, so all five
     * operations resolve as members of one service.
     */
    public ReactionsStub(ApiProvider apiProvider,TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.reactions"), config);
    }

    /**
     * Passes a null converter to the main constructor; how null is handled is decided in the base
     * class.
     */
    public ReactionsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * The reactionId is captured when the invocation object is created, not when invoke runs.
     */
    public Reactions.DeleteInvocation delete(String reactionId) {
        return new Reactions.DeleteInvocation() {
            private StructValueBuilder structBuilder;
            private StubParameters stubParameters;
            {
                // The first id names the plain call and the $task id the task-returning variant.
                // The throws clause lists the error structs a failed reply may map to: invalid
                // request, timed out, unauthorized, service unavailable, internal server error and
                // not found. Each is a lazy reference, read only when resolved.
                stubParameters =
                    new StubParameters(
                        new MethodIdentifier(ifaceId, "delete"),
                        new MethodIdentifier(ifaceId, "delete$task"),
                        ReactionsDefinitions.__deleteInput,
                        ReactionsDefinitions.__deleteOutput,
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
                            .build());
                // The builder is typed by the same input struct that StubParameters carries, so
                // the key reaction_id must match the one declared in __deleteInputInit.
                structBuilder = new StructValueBuilder(ReactionsDefinitions.__deleteInput, converter);
                structBuilder.addStructField("reaction_id" , reactionId);
            }

            // Passes a null InvocationConfig, so no per-call configuration is supplied.
            public CompletionStageFuture<Void> invoke() {
                return invoke(null);
            }

            // Each call creates a fresh Invoker but reuses this object's builder, so invoking
            // twice sends the same reaction_id again.
            public CompletionStageFuture<Void> invoke(InvocationConfig config) {
                return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
            }
        };
    }

    /**
     * Same shape as delete, but the output type resolves to the reaction struct, so the future
     * yields a Reaction.
     */
    public Reactions.GetInvocation get(String reactionId) {
        return new Reactions.GetInvocation() {
            private StructValueBuilder structBuilder;
            private StubParameters stubParameters;
            {
                stubParameters =
                    new StubParameters(
                        new MethodIdentifier(ifaceId, "get"),
                        new MethodIdentifier(ifaceId, "get$task"),
                        ReactionsDefinitions.__getInput,
                        ReactionsDefinitions.__getOutput,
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
                            .build());
                // The same field key as delete, since the get input struct also declares only
                // reaction_id.
                structBuilder = new StructValueBuilder(ReactionsDefinitions.__getInput, converter);
                structBuilder.addStructField("reaction_id" , reactionId);
            }

            public CompletionStageFuture<Reaction> invoke() {
                return invoke(null);
            }

            public CompletionStageFuture<Reaction> invoke(InvocationConfig config) {
                return new Invoker<Reaction>(stubParameters, structBuilder).invoke(config);
            }
        };
    }

    /**
     * Takes no arguments; the builder starts empty and every list field is optional, so
     * list().invoke() alone is a valid request.
     */
    public Reactions.ListInvocation list() {
        return new Reactions.ListInvocation() {
            private StructValueBuilder structBuilder;
            private StubParameters stubParameters;
            {
                stubParameters =
                    new StubParameters(
                        new MethodIdentifier(ifaceId, "list"),
                        new MethodIdentifier(ifaceId, "list$task"),
                        ReactionsDefinitions.__listInput,
                        ReactionsDefinitions.__listOutput,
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
                            .build());
                // Unlike the other operations, no field is added here; the setters below add them
                // later.
                structBuilder = new StructValueBuilder(ReactionsDefinitions.__listInput, converter);
            }

            // Each setter writes into the builder that invoke passes on and returns this for
            // chaining, so values must be set before invoke to be part of that request. For
            // example, list().pageSize(50L).sortBy("id").invoke() sends page_size and sort_by and
            // leaves the other four unset.
            @Override
            public Reactions.ListInvocation cursor(String cursor) {
                structBuilder.addStructField("cursor", cursor);
                return this;
            }
            @Override
            public Reactions.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
                structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
                return this;
            }
            @Override
            public Reactions.ListInvocation includedFields(String includedFields) {
                structBuilder.addStructField("included_fields", includedFields);
                return this;
            }
            // The Long fills page_size, which the list input struct declares as an optional
            // IntegerType.
            @Override
            public Reactions.ListInvocation pageSize(Long pageSize) {
                structBuilder.addStructField("page_size", pageSize);
                return this;
            }
            @Override
            public Reactions.ListInvocation sortAscending(Boolean sortAscending) {
                structBuilder.addStructField("sort_ascending", sortAscending);
                return this;
            }
            @Override
            public Reactions.ListInvocation sortBy(String sortBy) {
                structBuilder.addStructField("sort_by", sortBy);
                return this;
            }

            // The output resolves to the list result struct, so the future yields a
            // ReactionListResult; cursor and pageSize select which page it holds.
            public CompletionStageFuture<ReactionListResult> invoke() {
                return invoke(null);
            }

            public CompletionStageFuture<ReactionListResult> invoke(InvocationConfig config) {
                return new Invoker<ReactionListResult>(stubParameters, structBuilder).invoke(config);
            }
        };
    }

    /**
     * Captures both the id, which goes into the path, and the reaction, which becomes the request
     * body.
     */
    public Reactions.PatchInvocation patch(String reactionId,
                                           Reaction reaction) {
        return new Reactions.PatchInvocation() {
            private StructValueBuilder structBuilder;
            private StubParameters stubParameters;
            {
                stubParameters =
                    new StubParameters(
                        new MethodIdentifier(ifaceId, "patch"),
                        new MethodIdentifier(ifaceId, "patch$task"),
                        ReactionsDefinitions.__patchInput,
                        ReactionsDefinitions.__patchOutput,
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
                            .build());
                structBuilder = new StructValueBuilder(ReactionsDefinitions.__patchInput, converter);
                structBuilder.addStructField("reaction_id" , reactionId);
                // The key reaction must match the field registered as the request body in
                // __patchDefInit, or the body would not be found.
                structBuilder.addStructField("reaction" , reaction);
            }

            public CompletionStageFuture<Void> invoke() {
                return invoke(null);
            }

            // Patch declares a VoidType output, so a successful call completes the future with no
            // value.
            public CompletionStageFuture<Void> invoke(InvocationConfig config) {
                return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
            }
        };
    }

    /**
     * Differs from patch only in using PUT and in declaring the reaction struct as output, so the
     * future yields a Reaction.
     */
    public Reactions.UpdateInvocation update(String reactionId,
                                             Reaction reaction) {
        return new Reactions.UpdateInvocation() {
            private StructValueBuilder structBuilder;
            private StubParameters stubParameters;
            {
                stubParameters =
                    new StubParameters(
                        new MethodIdentifier(ifaceId, "update"),
                        new MethodIdentifier(ifaceId, "update$task"),
                        ReactionsDefinitions.__updateInput,
                        ReactionsDefinitions.__updateOutput,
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
                            .build());
                structBuilder = new StructValueBuilder(ReactionsDefinitions.__updateInput, converter);
                structBuilder.addStructField("reaction_id" , reactionId);
                // Same two keys as patch, matching __updateInputInit and the body registered in
                // __updateDefInit.
                structBuilder.addStructField("reaction" , reaction);
            }

            public CompletionStageFuture<Reaction> invoke() {
                return invoke(null);
            }

            public CompletionStageFuture<Reaction> invoke(InvocationConfig config) {
                return new Invoker<Reaction>(stubParameters, structBuilder).invoke(config);
            }
        };
    }

    /**
     * Carries one call's parameters and builder; as an inner class it can reach invokeMethodAsync
     * on the enclosing stub.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters parameters, StructValueBuilder builder) {
            this.stubParameters = parameters;
            this.structBuilder = builder;
        }

        /**
         * Returns at once; the result arrives later through the callback, which completes res with
         * the outcome of the call.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is bound to res, so whatever the remote call reports is forwarded into
            // this future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id and the declared output type, so the reply is read as T,
            // for example a Reaction for get.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                config, stubParameters.getInputType(), stubParameters.getOutputType(),
                stubParameters.getThrowsClause(), asyncCallback);
            // Wraps the CompletableFuture in the CompletionStageFuture type the invocation
            // interfaces return.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: calls the $task method id and gives the task callback the real output
         * type, so the Task it builds can read the final result as T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(
                res, stubParameters.getOutputType());
            // StringType replaces the operation's output type because the immediate reply of the
            // task method is declared as a string, not the final value.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                config, stubParameters.getInputType(), new StringType(),
                stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
