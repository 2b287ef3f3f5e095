/*
 * Client-side implementation of the async replicator service. Each public method returns a fresh
 * invocation object, and nothing is sent until invoke is called on it. An invocation's constructor
 * pairs the operation with its input and output types from AsyncReplicatorDefinitions and with six
 * standard error structs, then fills a StructValueBuilder with the call's arguments. invoke hands
 * these to a new Invoker, which starts the call through the inherited invokeMethodAsync and
 * returns a CompletionStageFuture that a callback completes. The interface id, the converter and
 * invokeMethodAsync all come from the Stub base class.
 */
package com.vmware.nsx.node.services;

import com.vmware.nsx.model.NodeAsyncReplicatorServiceProperties;
import com.vmware.nsx.model.NodeServiceStatusProperties;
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
 * Declares no fields of its own; each call's state lives in the invocation object that the call's
 * method creates.
 */
public class AsyncReplicatorStub extends Stub implements AsyncReplicator {

    /**
     * Registers the stub under the interface id com.vmware.nsx.node.services.async_replicator, the
     * same string as AsyncReplicatorTypes._VAPI_SERVICE_ID. Every MethodIdentifier below is built
     * from this id.
     */
    public AsyncReplicatorStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.node.services.async_replicator"), config);
    }
    /**
     * Passes null as the type converter and leaves its handling to the Stub base class.
     */
    public AsyncReplicatorStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Each call returns a new GetInvocationImpl, so invocations are never shared between calls of
     * get(). A caller may keep one and invoke it more than once.
     */
    public GetInvocation get() {
        return new GetInvocationImpl();
    }
    /**
     * Holds the fixed description of one get call. get takes no arguments, so its builder gets no
     * fields.
     */
    private class GetInvocationImpl implements GetInvocation {
            /**
             * Set once in the constructor and then only read by invoke.
             */
            private StubParameters stubParameters;
            /**
             * Input builder that is passed, through Invoker, to invokeMethodAsync on every invoke
             * of this instance.
             */
            private StructValueBuilder structBuilder;


            /**
             * As an inner class it reads ifaceId and converter from the enclosing stub, which is
             * why only that stub's get() creates it.
             */
            private GetInvocationImpl() {
                    // Makes two method ids, get and get$task: Invoker.invoke uses the first and
                    // Invoker.invokeTask the second. The throws clause lists invalidRequest,
                    // timedOut, unauthorized, serviceUnavailable, internalServerError and notFound
                    // in that order, each added with an empty Integer array.
                    stubParameters = new StubParameters(
                            new MethodIdentifier(ifaceId, "get"),
                            new MethodIdentifier(ifaceId, "get$task"),
                            AsyncReplicatorDefinitions.__getInput,
                            AsyncReplicatorDefinitions.__getOutput,
                            new ThrowsClauseBuilder()
                                .add(new TypeReference<StructType>() {
                                    // Each error type is wrapped in a TypeReference, so the std
                                    // errors struct is read when resolve() runs, not when this
                                    // anonymous class is created.
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                    }
                                },
                                new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                    }
                                },
                                new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                                },
                                new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                    }
                                },
                                new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                    }
                                },
                                new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                                },
                                new Integer[0])
                                .build()
                    );
                    // Uses the converter inherited from Stub. No field is added, because the get
                    // input struct defines none.
                    structBuilder = new StructValueBuilder(AsyncReplicatorDefinitions.__getInput, converter);
            }

            @Override
            public CompletionStageFuture<NodeAsyncReplicatorServiceProperties> invoke() {
                // Same as invoke with a null InvocationConfig, so no per-call settings are given.
                return invoke(null);
            }

            @Override
            public CompletionStageFuture<NodeAsyncReplicatorServiceProperties> invoke(
                    InvocationConfig invocationConfig) {
                // Builds a new Invoker each time, so the returned future belongs to this call
                // only, while stubParameters and structBuilder are reused by every invoke on this
                // invocation. The Invoker type argument matches __getOutput; keep the two in step
                // if the result type changes.
                return new Invoker<NodeAsyncReplicatorServiceProperties>(stubParameters, structBuilder).invoke(invocationConfig);
            }
    }
    /**
     * Restart takes no arguments and, like get, returns a new invocation on every call.
     */
    public RestartInvocation restart() {
        return new RestartInvocationImpl();
    }
    /**
     * Differs from the get invocation only in the operation name and types: input is
     * __restartInput and the result is NodeServiceStatusProperties.
     */
    private class RestartInvocationImpl implements RestartInvocation {
            private StubParameters stubParameters;
            private StructValueBuilder structBuilder;


            private RestartInvocationImpl() {
                    // Method ids restart and restart$task; the throws clause holds the same six
                    // standard errors, in the same order, as get's.
                    stubParameters = new StubParameters(
                            new MethodIdentifier(ifaceId, "restart"),
                            new MethodIdentifier(ifaceId, "restart$task"),
                            AsyncReplicatorDefinitions.__restartInput,
                            AsyncReplicatorDefinitions.__restartOutput,
                            new ThrowsClauseBuilder()
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                    }
                                },
                                new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                    }
                                },
                                new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                                },
                                new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                    }
                                },
                                new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                    }
                                },
                                new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                                },
                                new Integer[0])
                                .build()
                    );
                    // No field is added, since the restart input struct is empty.
                    structBuilder = new StructValueBuilder(AsyncReplicatorDefinitions.__restartInput, converter);
            }

            @Override
            public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
                // Delegates with a null config, as the get invocation does.
                return invoke(null);
            }

            @Override
            public CompletionStageFuture<NodeServiceStatusProperties> invoke(
                    InvocationConfig invocationConfig) {
                // The type argument NodeServiceStatusProperties matches __restartOutput; change
                // both together.
                return new Invoker<NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(invocationConfig);
            }
    }
    /**
     * Start also takes no arguments and returns a fresh invocation each time.
     */
    public StartInvocation start() {
        return new StartInvocationImpl();
    }
    /**
     * Same layout as the restart invocation, bound to the start operation's input and output
     * constants.
     */
    private class StartInvocationImpl implements StartInvocation {
            private StubParameters stubParameters;
            private StructValueBuilder structBuilder;


            private StartInvocationImpl() {
                    // Method ids start and start$task, with the same six error types in the same
                    // order as the other calls.
                    stubParameters = new StubParameters(
                            new MethodIdentifier(ifaceId, "start"),
                            new MethodIdentifier(ifaceId, "start$task"),
                            AsyncReplicatorDefinitions.__startInput,
                            AsyncReplicatorDefinitions.__startOutput,
                            new ThrowsClauseBuilder()
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                    }
                                },
                                new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                    }
                                },
                                new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                                },
                                new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                    }
                                },
                                new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                    }
                                },
                                new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                                },
                                new Integer[0])
                                .build()
                    );
                    // The start input has no fields, so the builder stays empty.
                    structBuilder = new StructValueBuilder(AsyncReplicatorDefinitions.__startInput, converter);
            }

            @Override
            public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
                // Null config here, as in every no-argument invoke of this stub.
                return invoke(null);
            }

            @Override
            public CompletionStageFuture<NodeServiceStatusProperties> invoke(
                    InvocationConfig invocationConfig) {
                // The result type matches __startOutput, which resolves to
                // nodeServiceStatusProperties.
                return new Invoker<NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(invocationConfig);
            }
    }
    /**
     * Stop takes no arguments and returns a new invocation per call.
     */
    public StopInvocation stop() {
        return new StopInvocationImpl();
    }
    /**
     * Same layout again, bound to the stop operation's constants.
     */
    private class StopInvocationImpl implements StopInvocation {
            private StubParameters stubParameters;
            private StructValueBuilder structBuilder;


            private StopInvocationImpl() {
                    // Method ids stop and stop$task, with the same six error types in the same
                    // order.
                    stubParameters = new StubParameters(
                            new MethodIdentifier(ifaceId, "stop"),
                            new MethodIdentifier(ifaceId, "stop$task"),
                            AsyncReplicatorDefinitions.__stopInput,
                            AsyncReplicatorDefinitions.__stopOutput,
                            new ThrowsClauseBuilder()
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                    }
                                },
                                new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                    }
                                },
                                new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                                },
                                new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                    }
                                },
                                new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                    }
                                },
                                new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                                },
                                new Integer[0])
                                .build()
                    );
                    // No field is added, because the stop input struct is empty.
                    structBuilder = new StructValueBuilder(AsyncReplicatorDefinitions.__stopInput, converter);
            }

            @Override
            public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
                return invoke(null);
            }

            @Override
            public CompletionStageFuture<NodeServiceStatusProperties> invoke(
                    InvocationConfig invocationConfig) {
                // The result type matches __stopOutput; a new Invoker and future are made for each
                // invoke.
                return new Invoker<NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(invocationConfig);
            }
    }
    /**
     * Takes the full properties to send; they become the PUT body through the field that
     * AsyncReplicatorDefinitions registers as the request body.
     */
    public UpdateInvocation update(
            NodeAsyncReplicatorServiceProperties nodeAsyncReplicatorServiceProperties) {
        return new UpdateInvocationImpl(nodeAsyncReplicatorServiceProperties);
    }
    /**
     * The only invocation that takes an argument. Its builder is filled once in the constructor,
     * not at invoke time.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
            private StubParameters stubParameters;
            private StructValueBuilder structBuilder;


                private UpdateInvocationImpl(
                        NodeAsyncReplicatorServiceProperties nodeAsyncReplicatorServiceProperties) {
                        // Method ids update and update$task; the input is __updateInput with its
                        // one field, and the output is the properties struct.
                        stubParameters = new StubParameters(
                                new MethodIdentifier(ifaceId, "update"),
                                new MethodIdentifier(ifaceId, "update$task"),
                                AsyncReplicatorDefinitions.__updateInput,
                                AsyncReplicatorDefinitions.__updateOutput,
                                new ThrowsClauseBuilder()
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                        }
                                    },
                                    new Integer[0])
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                        }
                                    },
                                    new Integer[0])
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                        }
                                    },
                                    new Integer[0])
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                        }
                                    },
                                    new Integer[0])
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                        }
                                    },
                                    new Integer[0])
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                        }
                                    },
                                    new Integer[0])
                                    .build()
                        );
                        // Built from __updateInput, whose single field is the one filled on the
                        // next line.
                        structBuilder = new StructValueBuilder(AsyncReplicatorDefinitions.__updateInput, converter);
                        // The key must equal the field name in __updateInputInit and
                        // registerRequestBody. The value is set once here, so every invoke on this
                        // invocation sends the builder filled with these properties.
                        structBuilder.addStructField("node_async_replicator_service_properties",
                                                      nodeAsyncReplicatorServiceProperties);
                }
                @Override
                public CompletionStageFuture<NodeAsyncReplicatorServiceProperties> invoke() {
                    // Delegates with a null config, like the other invocations.
                    return invoke(null);
                }

                @Override
                public CompletionStageFuture<NodeAsyncReplicatorServiceProperties> invoke(
                        InvocationConfig invocationConfig) {
                    // The result type matches __updateOutput, the same properties type that update
                    // takes in.
                    return new Invoker<NodeAsyncReplicatorServiceProperties>(stubParameters, structBuilder).invoke(invocationConfig);
                }
    }

    /**
     * Joins one call's parameters and builder and turns the callback-based async call into a
     * future. T is the result type that the caller's future yields.
     */
    private class Invoker<T> {
        /**
         * Supplies the method ids, input, output and throws types for the call.
         */
        private StubParameters stubParameters;
        /**
         * Input builder passed as is to invokeMethodAsync.
         */
        private StructValueBuilder structBuilder;

        /**
         * Stores references only; it neither copies nor checks its arguments.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty future, gets a callback from AsyncCallbackFactory bound to it, starts
         * the call and returns at once. The future is completed later through that callback, not
         * by this method.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Uses the plain method id, for example get rather than get$task. invocationConfig may
            // be null, as the no-argument invoke methods pass.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // Wraps the CompletableFuture in the CompletionStageFuture type that the invocation
            // interfaces return.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: calls the $task method id, and the task callback completes the future with
         * a Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The call below is declared with StringType, so the real output type reaches the task
            // callback only through this argument.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            // Same argument order as invoke, with the task method id in place of the method id and
            // StringType in place of the output type.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // Returns before the call completes, exactly as invoke does.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
