/*
 * Client-side binding for the cluster node service: each public method wraps its arguments in an
 * invocation object, and nothing is sent until the caller calls invoke on it. All seven invocation
 * classes share one shape. Their constructor records the method identifiers, the input and output
 * types and the error types the call may return, then loads the arguments into a
 * StructValueBuilder. Invoking hands both to the shared Invoker, which calls the inherited
 * invokeMethodAsync and returns a future that the call's callback completes. Each invoke call
 * creates a new Invoker but reuses the same argument struct, so one invocation can be sent
 * repeatedly with identical arguments.
 */
package com.vmware.nsx.cluster;

import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * Implements the Node interface on top of the Stub base class, whose ifaceId, converter and
 * invokeMethodAsync members are used by every inner class below through NodeStub.this.
 */
public class NodeStub extends Stub implements Node {

    /**
     * Full constructor; the interface identifier is fixed here, so every MethodIdentifier built
     * later is scoped to the same service.
     */
    public NodeStub(com.vmware.vapi.core.ApiProvider apiProvider,
            TypeConverter converter,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The identifier string matches the _VAPI_SERVICE_ID constant in NodeTypes; if one changes
        // without the other, the method identifiers built from ifaceId no longer name the service
        // that constant describes.
        super(apiProvider, converter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx.cluster.node"), config);
    }

    /**
     * Convenience constructor for callers without a TypeConverter of their own.
     */
    public NodeStub(com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates with a null converter, so the interface identifier is still set in one place
        // only; what Stub does with the null converter is decided there, not in this class.
        this(apiProvider, null, config);
    }

    /**
     * Returns an unsent invocation for reading one node; the node id is captured now, and no
     * request is made until invoke is called.
     */
    @Override
    public GetInvocation get(String clusterNodeId) {
        // A new GetInvocationImpl is built for every call, so two get calls never share parameters
        // or argument state.
        return new GetInvocationImpl(clusterNodeId);
    }

    /**
     * Invocation for "get"; its result type is NodeProperties, the same type that update sends and
     * returns.
     */
    private class GetInvocationImpl implements GetInvocation {
        /**
         * Holds the argument struct; it is filled once in the constructor and read by every later
         * invoke, so it must not be changed after construction.
         */
        private StructValueBuilder structBuilder;
        /**
         * Bundles the method ids, types and throws clause that the Invoker needs; set once in the
         * constructor.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Builds the call description before the argument struct, because both invoke overloads
         * depend on both fields being set.
         */
        private GetInvocationImpl(String clusterNodeId) {
            // The first identifier is the plain method used by Invoker.invoke, the second the
            // "$task" variant used by Invoker.invokeTask; both are built from the inherited
            // ifaceId.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(NodeStub.this.ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(NodeStub.this.ifaceId, "get$task"),
                    NodeDefinitions.__getInput,
                    NodeDefinitions.__getOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    	.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // Each TypeReference is an anonymous class whose resolve returns a
                            // standard error struct only when asked, so the StructDefinitions
                            // field is not read while this clause is being built; the clause lists
                            // six errors in order: invalid request, timed out, unauthorized,
                            // service unavailable, internal server error, not found.
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                    	.build());
            // The builder is created against the same input type given to StubParameters; if the
            // two differed, the struct built here would not match the type the call declares.
            this.structBuilder = new StructValueBuilder(NodeDefinitions.__getInput, NodeStub.this.converter);
            // The key is the field name in the __getInput struct; a typo here would not be caught
            // by the compiler, since the name is only a string.
            this.structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        /**
         * No-argument form: delegates with a null InvocationConfig, so both overloads run the same
         * code path.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeProperties> invoke() {
            return invoke(null);
        }

        /**
         * Each call builds a fresh Invoker around this invocation's fields; calling invoke twice
         * sends two requests with the same argument struct.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeProperties> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The type argument sets the result type of the returned future, here NodeProperties
            // to match __getOutput.
            return new Invoker<com.vmware.nsx.model.NodeProperties>(
                stubParameters,
                structBuilder)
            .invoke(invocationConfig);
        }
    }

    /**
     * Repository sync takes no node id, so the returned invocation carries no caller-supplied
     * arguments.
     */
    @Override
    public RepoSyncInvocation repoSync() {
        return new RepoSyncInvocationImpl();
    }

    /**
     * Invocation for "repo_sync"; its result is Void, so a completed future only signals that the
     * call finished.
     */
    private class RepoSyncInvocationImpl implements RepoSyncInvocation {
        private StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Same construction order as the other invocations: the call description first, then the
         * argument struct.
         */
        private RepoSyncInvocationImpl() {
            // The throws clause here lists the same six error types as get, in the same order.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(NodeStub.this.ifaceId, "repo_sync"),
                    new com.vmware.vapi.core.MethodIdentifier(NodeStub.this.ifaceId, "repo_sync$task"),
                    NodeDefinitions.__repoSyncInput,
                    NodeDefinitions.__repoSyncOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    	.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                    	.build());
            // No addStructField follows, because the method has no parameters; the struct is built
            // from __repoSyncInput with no fields set by this class.
            this.structBuilder = new StructValueBuilder(NodeDefinitions.__repoSyncInput, NodeStub.this.converter);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Identical delegation to the other invocations; only the stub parameters and Void result
         * type differ.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(
                stubParameters,
                structBuilder)
            .invoke(invocationConfig);
        }
    }

    /**
     * Returns an unsent restart request for one node; the restart happens only when invoke is
     * called on the result.
     */
    @Override
    public RestartInvocation restart(String clusterNodeId) {
        return new RestartInvocationImpl(clusterNodeId);
    }

    /**
     * Invocation for "restart"; result is Void.
     */
    private class RestartInvocationImpl implements RestartInvocation {
        private StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Takes only the node id, which is stored as the single struct field below.
         */
        private RestartInvocationImpl(String clusterNodeId) {
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(NodeStub.this.ifaceId, "restart"),
                    new com.vmware.vapi.core.MethodIdentifier(NodeStub.this.ifaceId, "restart$task"),
                    NodeDefinitions.__restartInput,
                    NodeDefinitions.__restartOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    	.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                    	.build());
            // The builder uses __restartInput, so the field name added next must exist in that
            // input type.
            this.structBuilder = new StructValueBuilder(NodeDefinitions.__restartInput, NodeStub.this.converter);
            // The id string is stored as given; this class performs no check for null or empty ids
            // before sending.
            this.structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Each invoke sends a new restart request, so invoking the same object twice asks for two
         * restarts.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(
                stubParameters,
                structBuilder)
            .invoke(invocationConfig);
        }
    }

    /**
     * Takes both the node id and the core dump settings; the two are sent together in one request
     * struct.
     */
    @Override
    public SetCoredumpConfigInvocation setCoredumpConfig(String clusterNodeId, com.vmware.nsx.model.CoreDumpConfig coreDumpConfig) {
        return new SetCoredumpConfigInvocationImpl(clusterNodeId, coreDumpConfig);
    }

    /**
     * Invocation for "set_coredump_config"; result is Void.
     */
    private class SetCoredumpConfigInvocationImpl implements SetCoredumpConfigInvocation {
        private StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Same throws clause of six standard errors as get; only the method ids, input and output
         * types differ.
         */
        private SetCoredumpConfigInvocationImpl(String clusterNodeId, com.vmware.nsx.model.CoreDumpConfig coreDumpConfig) {
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(NodeStub.this.ifaceId, "set_coredump_config"),
                    new com.vmware.vapi.core.MethodIdentifier(NodeStub.this.ifaceId, "set_coredump_config$task"),
                    NodeDefinitions.__setCoredumpConfigInput,
                    NodeDefinitions.__setCoredumpConfigOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    	.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                    	.build());
            // Created against __setCoredumpConfigInput, which supplies the field names used by the
            // two following calls.
            this.structBuilder = new StructValueBuilder(NodeDefinitions.__setCoredumpConfigInput, NodeStub.this.converter);
            // The node id and the config object become two separate fields of one struct rather
            // than nested values.
            this.structBuilder.addStructField("cluster_node_id", clusterNodeId);
            // The CoreDumpConfig object is added as is; conversion of the model object happens
            // through the builder and its converter.
            this.structBuilder.addStructField("core_dump_config", coreDumpConfig);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Result is Void, so callers only learn completion or one of the listed errors.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(
                stubParameters,
                structBuilder)
            .invoke(invocationConfig);
        }
    }

    /**
     * Takes the node id and a NodeTime value; both are captured now and sent only on invoke.
     */
    @Override
    public SetSystemTimeInvocation setSystemTime(String clusterNodeId, com.vmware.nsx.model.NodeTime nodeTime) {
        return new SetSystemTimeInvocationImpl(clusterNodeId, nodeTime);
    }

    /**
     * Invocation for "set_system_time"; its throws clause is the only one in this class with seven
     * entries.
     */
    private class SetSystemTimeInvocationImpl implements SetSystemTimeInvocation {
        private StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Builds the parameters with one extra error type compared to the other invocations.
         */
        private SetSystemTimeInvocationImpl(String clusterNodeId, com.vmware.nsx.model.NodeTime nodeTime) {
            // The method ids are "set_system_time" and "set_system_time$task", built from the
            // inherited ifaceId.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(NodeStub.this.ifaceId, "set_system_time"),
                    new com.vmware.vapi.core.MethodIdentifier(NodeStub.this.ifaceId, "set_system_time$task"),
                    NodeDefinitions.__setSystemTimeInput,
                    NodeDefinitions.__setSystemTimeOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    	.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                // concurrentChange is listed first and appears only in this
                                // invocation, so a concurrent-change error can be matched for this
                                // call alone; the remaining six follow in the same order used
                                // elsewhere.
                                return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                    	.build());
            // Uses __setSystemTimeInput so that the two fields added below match that type.
            this.structBuilder = new StructValueBuilder(NodeDefinitions.__setSystemTimeInput, NodeStub.this.converter);
            this.structBuilder.addStructField("cluster_node_id", clusterNodeId);
            // The NodeTime object is passed as the second field, keyed "node_time".
            this.structBuilder.addStructField("node_time", nodeTime);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Same invoke path as the others; the returned future carries Void.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(
                stubParameters,
                structBuilder)
            .invoke(invocationConfig);
        }
    }

    /**
     * Returns an unsent shutdown request for one node; nothing is sent until invoke.
     */
    @Override
    public ShutdownInvocation shutdown(String clusterNodeId) {
        return new ShutdownInvocationImpl(clusterNodeId);
    }

    /**
     * Invocation for "shutdown"; result is Void.
     */
    private class ShutdownInvocationImpl implements ShutdownInvocation {
        private StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Same six-error throws clause as restart; only the method name and input/output types
         * differ.
         */
        private ShutdownInvocationImpl(String clusterNodeId) {
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(NodeStub.this.ifaceId, "shutdown"),
                    new com.vmware.vapi.core.MethodIdentifier(NodeStub.this.ifaceId, "shutdown$task"),
                    NodeDefinitions.__shutdownInput,
                    NodeDefinitions.__shutdownOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    	.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                    	.build());
            // Built against __shutdownInput, then given the single node id field.
            this.structBuilder = new StructValueBuilder(NodeDefinitions.__shutdownInput, NodeStub.this.converter);
            this.structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Each invoke call issues a new shutdown request with the same node id.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(
                stubParameters,
                structBuilder)
            .invoke(invocationConfig);
        }
    }

    /**
     * Takes the node id and the full NodeProperties value to send; the returned invocation yields
     * NodeProperties.
     */
    @Override
    public UpdateInvocation update(String clusterNodeId, com.vmware.nsx.model.NodeProperties nodeProperties) {
        return new UpdateInvocationImpl(clusterNodeId, nodeProperties);
    }

    /**
     * Invocation for "update"; unlike the other writers it returns a NodeProperties result.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * The constructor records the call description, then adds the id and properties as two
         * fields.
         */
        private UpdateInvocationImpl(String clusterNodeId, com.vmware.nsx.model.NodeProperties nodeProperties) {
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(NodeStub.this.ifaceId, "update"),
                    new com.vmware.vapi.core.MethodIdentifier(NodeStub.this.ifaceId, "update$task"),
                    NodeDefinitions.__updateInput,
                    NodeDefinitions.__updateOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    	.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                    	.build());
            // Uses __updateInput, whose field names must match "cluster_node_id" and
            // "node_properties".
            this.structBuilder = new StructValueBuilder(NodeDefinitions.__updateInput, NodeStub.this.converter);
            this.structBuilder.addStructField("cluster_node_id", clusterNodeId);
            // The properties object is sent as one struct field alongside the id, not merged into
            // the top-level struct.
            this.structBuilder.addStructField("node_properties", nodeProperties);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeProperties> invoke() {
            return invoke(null);
        }

        /**
         * The type argument NodeProperties must agree with __updateOutput, since the returned
         * future is typed by it.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeProperties> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.NodeProperties>(
                stubParameters,
                structBuilder)
            .invoke(invocationConfig);
        }
    }

    /**
     * Shared sender for all invocations; it holds no state beyond the two references handed to it
     * and performs one request per invoke or invokeTask call.
     */
    private class Invoker<T> {
        /**
         * Supplies the method ids, input and output types and throws clause for the request.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * The caller's argument struct; Invoker reads it but does not change it.
         */
        private StructValueBuilder structBuilder;

        /**
         * Stores the references only; no request is sent from the constructor.
         */
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns at once with a future; the request is started through the inherited
         * invokeMethodAsync and its outcome reaches the future through the callback.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // This future is the one the callback completes, and it is the one wrapped in the
            // return value.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory ties the callback to res, so a success or error reported for the call
            // ends up on the future the caller holds.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses getMethodId, the plain method; the declared output type and throws clause come
            // from the same StubParameters as the input type.
            NodeStub.this.invokeMethodAsync(stubParameters.getMethodId(),
                                     structBuilder,
                                     invocationConfig,
                                     stubParameters.getInputType(),
                                     stubParameters.getOutputType(),
                                     stubParameters.getThrowsClause(),
                                     asyncCallback);
            // The wrapper holds the same res, so completing res through the callback completes
            // what the caller sees.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Task form of invoke: it calls the "$task" method id and yields a Task of T instead of T.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The future holds a Task rather than the final result, so the caller receives the
            // task before the operation's own value.
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The callback receives a string result but is given the real output type, so the Task
            // it builds carries the type of the eventual result.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Declares StringType as the output for this request, while the input type and throws
            // clause stay the same as in invoke.
            NodeStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(),
                                     structBuilder,
                                     invocationConfig,
                                     stubParameters.getInputType(),
                                     new StringType(),
                                     stubParameters.getThrowsClause(),
                                     asyncCallback);
            // Wraps res just as invoke does; the future completes when the task callback completes
            // it.
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
