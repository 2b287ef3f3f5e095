/*
 * Client-side implementation of the notify_mpa operations over a vAPI connector. Each public
 * method only wraps its transport node id in a new invocation object. That object's constructor
 * builds, once, a StubParameters holding the method and task ids, the NotifyMpaDefinitions input
 * and output types and six error types, plus an input StructValueBuilder. Each invoke call then
 * creates an Invoker, which passes these to the inherited invokeMethodAsync with a callback that
 * completes a CompletableFuture, returned wrapped in a CompletionStageFuture. The three invocation
 * classes differ only in the operation name and the definition fields they use; they share one
 * Invoker.
 */
package com.vmware.nsx.transport_nodes.node.services.ssh;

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
 * Stub implementation for <tt>com.vmware.nsx.transport_nodes.node.services.ssh.notify_mpa</tt> interface.
 */
public class NotifyMpaStub
    extends Stub
    implements NotifyMpa {

    /**
     * The interface name passed to super spells the same string as
     * NotifyMpaTypes._VAPI_SERVICE_ID. The inner invocation classes build their MethodIdentifiers
     * from the enclosing stub's ifaceId.
     */
    public NotifyMpaStub(
            ApiProvider connector, TypeConverter converter, StubConfigurationBase config) {
        
        super(connector, converter,
                new InterfaceIdentifier("com.vmware.nsx.transport_nodes.node.services.ssh.notify_mpa"), config);
    }

    public NotifyMpaStub(
            ApiProvider connector, StubConfigurationBase config) {
        // Passes a null TypeConverter to the three-argument constructor, and from there on to the
        // base Stub.
        this(connector, null, config);
    }

    /**
     * Creates a <tt>restart</tt> invocation.
     */
    @Override
    public NotifyMpa.RestartInvocation restart(String transportNodeId) {
        // A new object is returned on every call. Each later invoke on it starts a separate
        // request with the same captured id.
        return new RestartInvocationImpl(transportNodeId);
    }

    /**
     * <tt>restart</tt> operation implementation.
     */
    private class RestartInvocationImpl
        implements NotifyMpa.RestartInvocation {

        /**
         * Input struct holding transport_node_id. It is filled once in the constructor and reused
         * by every invoke call on this object.
         */
        private StructValueBuilder structBuilder;
        /**
         * Method ids, types and error list for restart, also fixed when the object is constructed.
         */
        private StubParameters stubParameters;

        /**
         * <tt>restart</tt> operation constructor.
         */
        private RestartInvocationImpl(String transportNodeId) {
            // invoke uses the plain restart id; Invoker.invokeTask uses restart$task. The input
            // and output types come from NotifyMpaDefinitions, so this call matches the declared
            // restart operation.
            stubParameters = new StubParameters
                (new MethodIdentifier(ifaceId, "restart"),
                 new MethodIdentifier(ifaceId, "restart$task"),
                 NotifyMpaDefinitions.__restartInput,
                 NotifyMpaDefinitions.__restartOutput,
                 new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                            // Each error type is wrapped in a TypeReference so that its
                            // StructDefinitions field is read only when resolve() runs, not while
                            // this constructor executes. Every operation in this file lists the
                            // same six errors in this order: invalid request, timed out,
                            // unauthorized, service unavailable, internal server error, not found.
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

            // The builder uses the same __restartInput struct as stubParameters. The field name
            // added next must be transport_node_id, the key declared in that struct and mapped to
            // the URL path variable.
            structBuilder = new StructValueBuilder(NotifyMpaDefinitions.__restartInput, converter);
            structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            // Forwards a null InvocationConfig to the overload below, which passes it unchanged to
            // invokeMethodAsync.
            return invoke(null);
        }

        public CompletionStageFuture<NodeServiceStatusProperties> invoke(InvocationConfig invocationConfig) {
            // Creates a new Invoker for each call, sharing this object's parameters and builder.
            // The returned future completes when the async callback completes the future inside
            // it.
            return new Invoker<NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Creates a <tt>start</tt> invocation.
     */
    @Override
    public NotifyMpa.StartInvocation start(String transportNodeId) {
        // Returns a new StartInvocationImpl on every call, so two calls with the same id give
        // independent objects.
        return new StartInvocationImpl(transportNodeId);
    }

    /**
     * <tt>start</tt> operation implementation.
     */
    private class StartInvocationImpl
        implements NotifyMpa.StartInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * <tt>start</tt> operation constructor.
         */
        private StartInvocationImpl(String transportNodeId) {
            // Same as restart's setup except for the names start and start$task and the
            // __startInput and __startOutput definitions. If the operation is renamed, keep these
            // four in step.
            stubParameters = new StubParameters
                (new MethodIdentifier(ifaceId, "start"),
                 new MethodIdentifier(ifaceId, "start$task"),
                 NotifyMpaDefinitions.__startInput,
                 NotifyMpaDefinitions.__startOutput,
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

            // Must use __startInput, the same struct type given to stubParameters as input type,
            // so the built value matches what invokeMethodAsync is told to expect.
            structBuilder = new StructValueBuilder(NotifyMpaDefinitions.__startInput, converter);
            structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<NodeServiceStatusProperties> invoke(InvocationConfig invocationConfig) {
            // Each call builds its own Invoker and future over the shared parameters and builder.
            return new Invoker<NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Creates a <tt>stop</tt> invocation.
     */
    @Override
    public NotifyMpa.StopInvocation stop(String transportNodeId) {
        // Only the id is captured here. The request goes to the stop action when invoke is called.
        return new StopInvocationImpl(transportNodeId);
    }

    /**
     * <tt>stop</tt> operation implementation.
     */
    private class StopInvocationImpl
        implements NotifyMpa.StopInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * <tt>stop</tt> operation constructor.
         */
        private StopInvocationImpl(String transportNodeId) {
            // Uses the names stop and stop$task with the __stopInput and __stopOutput definitions.
            // The error list is the same six types used by restart and start.
            stubParameters = new StubParameters
                (new MethodIdentifier(ifaceId, "stop"),
                 new MethodIdentifier(ifaceId, "stop$task"),
                 NotifyMpaDefinitions.__stopInput,
                 NotifyMpaDefinitions.__stopOutput,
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

            // The key transport_node_id must match the __stopInput field and the path variable
            // registered for the stop OperationDef.
            structBuilder = new StructValueBuilder(NotifyMpaDefinitions.__stopInput, converter);
            structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<NodeServiceStatusProperties> invoke(InvocationConfig invocationConfig) {
            // The InvocationConfig, which may be null when coming from the no-argument invoke, is
            // passed through unchanged.
            return new Invoker<NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Pairs one invocation's StubParameters with its input builder and runs the call through the
     * enclosing Stub's invokeMethodAsync. It holds only these two references, so calls made
     * through separate Invokers do not share a future.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Invoker Constructor.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
        * Invoke the operation asynchronously
        */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created first so that the callback from AsyncCallbackFactory can
            // complete it. The caller receives it wrapped in a CompletionStageFuture.
            CompletableFuture<T> res = new CompletableFuture<>();

            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the plain method id, together with the input builder, the caller's config, the
            // declared input and output types and the six-entry throws clause.
            invokeMethodAsync(stubParameters.getMethodId(),
                             structBuilder,
                             invocationConfig,
                             stubParameters.getInputType(),
                             stubParameters.getOutputType(),
                             stubParameters.getThrowsClause(),
                             asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
        * Invoke task interface
        */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // The callback is typed String because the task call's result is declared as
            // StringType below. The operation's real output type goes to getTaskCallback, which
            // completes res with a Task<T>.
            CompletableFuture<Task<T>> res = new CompletableFuture<>();

            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                                                                                       stubParameters.getOutputType());
            // Uses getTaskMethodId, the $task id, instead of getMethodId. The input and throws
            // clause are the same as for the plain call.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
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
