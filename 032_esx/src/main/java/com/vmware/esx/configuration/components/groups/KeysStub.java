/*
 * Implements the Keys service on the client side by turning each call into a remote vAPI
 * invocation. get, set and delete send nothing by themselves: each builds an invocation object
 * that stores its arguments in a StructValueBuilder typed by the matching KeysDefinitions input
 * struct, along with a StubParameters bundle of method ids, input and output types and the list of
 * declared errors. Only invoke on that object starts the call, through the shared Invoker, which
 * hands everything to the inherited invokeMethodAsync and bridges its callback to a
 * CompletableFuture. get yields its result directly, while set and delete call the "$task" method
 * and yield a Task built from the returned task identifier.
 */
package com.vmware.esx.configuration.components.groups;

import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;

public class KeysStub extends com.vmware.vapi.internal.bindings.Stub implements Keys {
    /**
     * The interface identifier names this service on the server; ifaceId and converter, used by
     * the inner classes, are not declared here and are inherited members.
     */
    public KeysStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.esx.configuration.components.groups.keys"), config);
    }

    /**
     * Delegates with a null type converter, leaving that argument's handling to the Stub base
     * class.
     */
    public KeysStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Each call returns a fresh invocation object; the remote call happens only when its invoke
     * method runs.
     */
    public GetInvocation get(String component, String group, String key) {
        return new GetInvocationImpl(component, group, key);
    }

    /**
     * Captures the arguments at construction and reuses the same builder and parameters on every
     * invoke call, so one invocation object always sends the same component, group and key.
     */
    private class GetInvocationImpl implements Keys.GetInvocation {
        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private GetInvocationImpl(String component, String group, String key) {
            // Arguments are the plain method id, the task-variant method id, input type, output
            // type and declared errors; for get the declared errors are internal server error,
            // invalid argument, service unavailable and unauthenticated, each given as a deferred
            // reference to the standard error struct.
            this.stubParameters = new StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                    KeysDefinitions.__getInput,
                    KeysDefinitions.__getOutput,
                    (new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder())
                        .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                        .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        })
                        .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        })
                        .build());
            // The builder is typed by the get input struct, so the field names added below must
            // match the keys defined in KeysDefinitions.
            this.structBuilder = new StructValueBuilder(KeysDefinitions.__getInput, converter);
            this.structBuilder.addStructField("component", component);
            this.structBuilder.addStructField("group", group);
            this.structBuilder.addStructField("key", key);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.esx.configuration.components.groups.KeysTypes.GetResult> invoke() {
           // Equivalent to invoking with no per-call InvocationConfig.
           return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.esx.configuration.components.groups.KeysTypes.GetResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker is made per call, and the non-task path is taken, so the future
            // completes with the GetResult itself.
            return new Invoker<com.vmware.esx.configuration.components.groups.KeysTypes.GetResult>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * As with get, only an invocation object is built here, and the spec is captured as given.
     */
    public SetInvocation set(String component, String group, String key, SetSpec spec) {
        return new SetInvocationImpl(component, group, key, spec);
    }

    private class SetInvocationImpl implements Keys.SetInvocation {
        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        /**
         * Beyond get's errors, set also declares not-allowed-in-current-state among the errors the
         * call may report.
         */
        private SetInvocationImpl(String component, String group, String key, SetSpec spec) {
            this.stubParameters = new StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "set"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "set$task"),
                    KeysDefinitions.__setInput,
                    KeysDefinitions.__setOutput,
                    (new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder())
                        .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                        .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                            }
                        })
                        .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        })
                        .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        })
                        .build());
            this.structBuilder = new StructValueBuilder(KeysDefinitions.__setInput, converter);
            this.structBuilder.addStructField("component", component);
            this.structBuilder.addStructField("group", group);
            this.structBuilder.addStructField("key", key);
            // The spec becomes the fourth input field; per the set definition it is sent as the
            // request body, not in the path.
            this.structBuilder.addStructField("spec", spec);
        }

        /**
         * Returns a future of a Task rather than of the UpdateResult, because set always goes
         * through invokeTask.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<com.vmware.esx.configuration.components.groups.KeysTypes.UpdateResult>> invoke() {
           return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<com.vmware.esx.configuration.components.groups.KeysTypes.UpdateResult>> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // invokeTask calls the "set$task" method id, not "set".
            return new Invoker<com.vmware.esx.configuration.components.groups.KeysTypes.UpdateResult>(stubParameters, structBuilder)
                    .invokeTask(invocationConfig);
        }
    }

    /**
     * Builds a delete invocation without contacting the server.
     */
    public DeleteInvocation delete(String component, String group, String key) {
        return new DeleteInvocationImpl(component, group, key);
    }

    private class DeleteInvocationImpl implements Keys.DeleteInvocation {
        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        /**
         * Declares the same five errors as set, with invalid argument listed last here.
         */
        private DeleteInvocationImpl(String component, String group, String key) {
            this.stubParameters = new StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"),
                    KeysDefinitions.__deleteInput,
                    KeysDefinitions.__deleteOutput,
                    (new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder())
                        .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                        .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                            }
                        })
                        .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        })
                        .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        })
                        .build());
            // No spec field is added; delete carries only the three identifiers.
            this.structBuilder = new StructValueBuilder(KeysDefinitions.__deleteInput, converter);
            this.structBuilder.addStructField("component", component);
            this.structBuilder.addStructField("group", group);
            this.structBuilder.addStructField("key", key);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<com.vmware.esx.configuration.components.groups.KeysTypes.UpdateResult>> invoke() {
           return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<com.vmware.esx.configuration.components.groups.KeysTypes.UpdateResult>> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Like set, delete always runs as a task, so callers get a Task whose eventual result
            // is an UpdateResult.
            return new Invoker<com.vmware.esx.configuration.components.groups.KeysTypes.UpdateResult>(stubParameters, structBuilder)
                    .invokeTask(invocationConfig);
        }
    }

    /**
     * Holds the parameters and argument builder of one call and offers two ways to run it; T is
     * the operation's final result type.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture, gets a callback from AsyncCallbackFactory bound to
         * it, and starts the asynchronous call with the plain method id and the declared output
         * type. It returns at once with the future wrapped in a CompletionStageFuture, and the
         * value arrives later through the callback.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory
                    .getCallback(res);

            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);

            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * The future here holds a Task of T rather than T, so the caller gets a handle to a
         * running server task instead of the final result.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The callback is given the operation's real output type so the Task it builds can
            // later read results of type T, even though the immediate reply is only a string.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory
                    .getTaskCallback(res, stubParameters.getOutputType());

            // Task operations return the task identifier as a string
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);

            // Returns before the server replies, like invoke.
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
