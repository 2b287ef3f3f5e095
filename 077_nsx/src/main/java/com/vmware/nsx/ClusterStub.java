/*
 * Builds and sends asynchronous remote calls for the ten operations of the cluster interface. Each
 * public method of the stub returns a new invocation object. Its constructor records the
 * operation's plain and task method ids, input and output definitions and accepted error types in
 * a StubParameters, and puts any required arguments into a StructValueBuilder. Optional arguments
 * are added through chained setters, and nothing is sent until invoke is called. invoke hands the
 * parameters and the filled builder to a fresh Invoker, which issues the call through
 * invokeMethodAsync and returns a future completed through a callback from AsyncCallbackFactory.
 */
package com.vmware.nsx;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * Implements Cluster by turning each interface method into a deferred request object. The stub
 * declares no fields of its own, so one instance can hand out many independent invocations.
 */
public class ClusterStub extends com.vmware.vapi.internal.bindings.Stub implements Cluster {

    /**
     * Passes the provider, the optional type converter and the configuration to the base stub.
     * Every invocation class below builds its method ids from ifaceId and its builders from
     * converter.
     */
    public ClusterStub(com.vmware.vapi.core.ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface name is fixed here rather than taken from the caller, so every stub
        // instance addresses the same remote interface whatever provider or configuration it is
        // given.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx.cluster"), config);
    }

    /**
     * Convenience form for callers without a custom converter. It delegates to the three-argument
     * constructor with a null TypeConverter, leaving the base stub to decide what a missing
     * converter means.
     */
    public ClusterStub(com.vmware.vapi.core.ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Returns a new, unsent invocation for backup_to_remote. Each call starts from an empty
     * argument set, and the caller may set frame type and site id before calling invoke.
     */
    @Override
     public BackupToRemoteInvocation backupToRemote() {
         return new BackupToRemoteInvocationImpl();
     }

    /**
     * Request object for backup_to_remote, which has no required arguments. Its two optional
     * string fields reach the builder only when their setters are called.
     */
    private class BackupToRemoteInvocationImpl implements BackupToRemoteInvocation {
        /**
         * Holds the argument values gathered so far. The same builder is handed by reference to
         * each Invoker, so setters called after one invoke change what a later invoke on this
         * object passes.
         */
        private StructValueBuilder structBuilder;
        /**
         * Describes the call itself rather than its arguments: method ids, input and output types
         * and accepted errors, all fixed once in the constructor.
         */
        private StubParameters stubParameters;

        private BackupToRemoteInvocationImpl() {
            // Pairs the direct method id with its $task counterpart, so one StubParameters serves
            // both Invoker.invoke and Invoker.invokeTask. The input and output definitions come
            // from ClusterDefinitions and must describe the same operation as the ids.
            stubParameters =
              new StubParameters(
                  new com.vmware.vapi.core.MethodIdentifier(ifaceId, "backup_to_remote"),
                  new com.vmware.vapi.core.MethodIdentifier(ifaceId, "backup_to_remote$task"),
                  ClusterDefinitions.__backupToRemoteInput,
                  ClusterDefinitions.__backupToRemoteOutput,
                  new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            // Each error type is wrapped in a TypeReference, so the StructType is
                            // looked up only when resolve is called, not while this constructor
                            // runs.
                            @Override
                            public StructType resolve() {
                                // Six error types make up this operation's throws clause: invalid
                                // request, timed out, unauthorized, service unavailable, internal
                                // server error and not found.
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }})
                        .build());
            // The builder is bound to the operation's input type and the stub's converter. No
            // fields are added here because backup_to_remote has no mandatory arguments.
            structBuilder = new StructValueBuilder(ClusterDefinitions.__backupToRemoteInput, converter);
        }

        /**
         * Stores the value under the wire name frame_type and returns this object, so calls chain
         * as backupToRemote().frameType(a).siteId(b).invoke().
         */
        public BackupToRemoteInvocation frameType(String frameType) {
            structBuilder.addStructField("frame_type", frameType);
            return this;
        }

        /**
         * Same pattern for site_id. The two setters are independent, so either, both or neither
         * may be set before invoking.
         */
        public BackupToRemoteInvocation siteId(String siteId) {
            structBuilder.addStructField("site_id", siteId);
            return this;
        }

        /**
         * Shorthand that sends the request with a null InvocationConfig, that is, without per-call
         * configuration.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        /**
         * Each call builds a new Invoker around the shared parameters and builder and returns a
         * future at once. The Void type means a successful completion carries no value.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Starts a create request. Both target arguments are required and go into the builder
     * immediately, unlike the optional setters of backupToRemote.
     */
    @Override
     public CreateInvocation create(String targetNodeId, String targetUri) {
         return new CreateInvocationImpl(targetNodeId, targetUri);
     }

    /**
     * Request object for create. It has no optional fields, so it exposes only the two invoke
     * forms.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Registers the create and create$task ids with the create input and output definitions.
         * The throws clause is recorded before any argument is stored.
         */
        private CreateInvocationImpl(String targetNodeId, String targetUri) {
            stubParameters =
              new StubParameters(
                  new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"),
                  new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create$task"),
                  ClusterDefinitions.__createInput,
                  ClusterDefinitions.__createOutput,
                  new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                // create adds unable-to-allocate-resource to the six errors used
                                // by backupToRemote, giving seven accepted error types. delete,
                                // get1 and update declare the same seven.
                                return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }})
                        .build());
            // Arguments are keyed by their snake_case wire names, not the Java parameter names.
            // For create("n1", "u1") the builder holds target_node_id n1 and target_uri u1.
            structBuilder = new StructValueBuilder(ClusterDefinitions.__createInput, converter);
            structBuilder.addStructField("target_node_id", targetNodeId);
            structBuilder.addStructField("target_uri", targetUri);
        }

        /**
         * Sends create without an InvocationConfig by delegating to the one-argument form with
         * null.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        /**
         * A second call to invoke sends a second create request with the same two target values,
         * since the builder is never reset.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Starts a delete request that takes the same target node id and target URI pair as create.
     */
    @Override
     public DeleteInvocation delete(String targetNodeId, String targetUri) {
         return new DeleteInvocationImpl(targetNodeId, targetUri);
     }

    /**
     * Request object for delete. Its shape matches CreateInvocationImpl except for the method ids
     * and the input and output definitions it names.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Binds the delete and delete$task ids. As with create, the clause lists seven error types
         * including unable-to-allocate-resource.
         */
        private DeleteInvocationImpl(String targetNodeId, String targetUri) {
            stubParameters =
              new StubParameters(
                  new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                  new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"),
                  ClusterDefinitions.__deleteInput,
                  ClusterDefinitions.__deleteOutput,
                  new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }})
                        .build());
            // Both targets are stored as given. A null value is passed to addStructField
            // unchanged, and whether it is accepted is left to the builder and the input type.
            structBuilder = new StructValueBuilder(ClusterDefinitions.__deleteInput, converter);
            structBuilder.addStructField("target_node_id", targetNodeId);
            structBuilder.addStructField("target_uri", targetUri);
        }

        /**
         * Null-config shorthand for the delete call.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        /**
         * Completes with no value on success; a failure surfaces through the returned future
         * rather than as an exception from this method.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Starts a get request for the cluster configuration. It takes no arguments at all.
     */
    @Override
     public GetInvocation get() {
         return new GetInvocationImpl();
     }

    /**
     * Request object for get. Its result type is ClusterConfig rather than Void.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Uses the get and get$task ids with the same six-error clause as backupToRemote.
         */
        private GetInvocationImpl() {
            stubParameters =
              new StubParameters(
                  new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                  new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                  ClusterDefinitions.__getInput,
                  ClusterDefinitions.__getOutput,
                  new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }})
                        .build());
            // An empty builder bound to the get input type is still created, because Invoker
            // always passes a builder to invokeMethodAsync.
            structBuilder = new StructValueBuilder(ClusterDefinitions.__getInput, converter);
        }

        /**
         * Null-config shorthand; the future still yields a ClusterConfig.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.ClusterConfig> invoke() {
            return this.invoke(null);
        }

        /**
         * The Invoker is typed with ClusterConfig, matching the __getOutput definition carried in
         * stubParameters.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.ClusterConfig> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.ClusterConfig>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Starts the get_0 request, which names a single node. For example, get0("n1") puts node_id n1
     * into the request.
     */
    @Override
     public Get0Invocation get0(String nodeId) {
         return new Get0InvocationImpl(nodeId);
     }

    /**
     * Request object for get_0. It completes with a ClusterNodeInfo for the given node.
     */
    private class Get0InvocationImpl implements Get0Invocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * The Java name get0 maps to the remote name get_0. Only these string ids, not the Java
         * method name, decide which remote operation runs.
         */
        private Get0InvocationImpl(String nodeId) {
            stubParameters =
              new StubParameters(
                  new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_0"),
                  new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_0$task"),
                  ClusterDefinitions.__get0Input,
                  ClusterDefinitions.__get0Output,
                  new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }})
                        .build());
            structBuilder = new StructValueBuilder(ClusterDefinitions.__get0Input, converter);
            // node_id is the only argument and is required, so it is set in the constructor rather
            // than through a setter.
            structBuilder.addStructField("node_id", nodeId);
        }

        /**
         * Null-config shorthand for the get_0 call.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.ClusterNodeInfo> invoke() {
            return this.invoke(null);
        }

        /**
         * Typed with ClusterNodeInfo to match the __get0Output definition.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.ClusterNodeInfo> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.ClusterNodeInfo>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Starts the get_1 request with the same target node id and target URI pair used by create,
     * delete and update. Unlike get and get0, it completes with no value.
     */
    @Override
     public Get1Invocation get1(String targetNodeId, String targetUri) {
         return new Get1InvocationImpl(targetNodeId, targetUri);
     }

    /**
     * Request object for get_1. Its result type is Void.
     */
    private class Get1InvocationImpl implements Get1Invocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Binds get_1 and get_1$task with the seven-error clause, including
         * unable-to-allocate-resource.
         */
        private Get1InvocationImpl(String targetNodeId, String targetUri) {
            stubParameters =
              new StubParameters(
                  new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_1"),
                  new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_1$task"),
                  ClusterDefinitions.__get1Input,
                  ClusterDefinitions.__get1Output,
                  new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }})
                        .build());
            // Stores target_node_id and target_uri in the order of the constructor parameters. For
            // get1("n2", "u2") these become n2 and u2.
            structBuilder = new StructValueBuilder(ClusterDefinitions.__get1Input, converter);
            structBuilder.addStructField("target_node_id", targetNodeId);
            structBuilder.addStructField("target_uri", targetUri);
        }

        /**
         * Null-config shorthand for the get_1 call.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        /**
         * Void result, like create, delete and update.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Starts join_cluster, which takes a single structured argument rather than separate strings.
     */
    @Override
     public JoinClusterInvocation joinCluster(com.vmware.nsx.model.JoinClusterParameters joinClusterParameters) {
         return new JoinClusterInvocationImpl(joinClusterParameters);
     }

    /**
     * Request object for join_cluster. It completes with a ClusterConfiguration.
     */
    private class JoinClusterInvocationImpl implements JoinClusterInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Binds join_cluster and join_cluster$task with the six-error clause.
         */
        private JoinClusterInvocationImpl(com.vmware.nsx.model.JoinClusterParameters joinClusterParameters) {
            stubParameters =
              new StubParameters(
                  new com.vmware.vapi.core.MethodIdentifier(ifaceId, "join_cluster"),
                  new com.vmware.vapi.core.MethodIdentifier(ifaceId, "join_cluster$task"),
                  ClusterDefinitions.__joinClusterInput,
                  ClusterDefinitions.__joinClusterOutput,
                  new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }})
                        .build());
            structBuilder = new StructValueBuilder(ClusterDefinitions.__joinClusterInput, converter);
            // The whole JoinClusterParameters object goes in as one field,
            // join_cluster_parameters. Turning it into a wire value is left to the builder and its
            // converter.
            structBuilder.addStructField("join_cluster_parameters", joinClusterParameters);
        }

        /**
         * Null-config shorthand for the join_cluster call.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.ClusterConfiguration> invoke() {
            return this.invoke(null);
        }

        /**
         * Typed with ClusterConfiguration to match the __joinClusterOutput definition.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.ClusterConfiguration> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.ClusterConfiguration>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Starts remove_node for one node id. Three optional flags may be added before invoking.
     */
    @Override
     public RemoveNodeInvocation removeNode(String nodeId) {
         return new RemoveNodeInvocationImpl(nodeId);
     }

    /**
     * Request object for remove_node, the only operation here that combines a required argument
     * with optional setters. It completes with a ClusterConfiguration.
     */
    private class RemoveNodeInvocationImpl implements RemoveNodeInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Binds remove_node and remove_node$task with the six-error clause, without
         * unable-to-allocate-resource.
         */
        private RemoveNodeInvocationImpl(String nodeId) {
            stubParameters =
              new StubParameters(
                  new com.vmware.vapi.core.MethodIdentifier(ifaceId, "remove_node"),
                  new com.vmware.vapi.core.MethodIdentifier(ifaceId, "remove_node$task"),
                  ClusterDefinitions.__removeNodeInput,
                  ClusterDefinitions.__removeNodeOutput,
                  new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }})
                        .build());
            structBuilder = new StructValueBuilder(ClusterDefinitions.__removeNodeInput, converter);
            // The required node_id is stored first, so the optional flags only ever add to a
            // builder that already holds it.
            structBuilder.addStructField("node_id", nodeId);
        }

        /**
         * The force flag is a String, not a boolean, and is stored unchanged under the name force.
         * If this setter is never called, the builder never receives the field.
         */
        public RemoveNodeInvocation force(String force) {
            structBuilder.addStructField("force", force);
            return this;
        }

        /**
         * Adds graceful_shutdown the same way. Setters can be chained in any order, for example
         * removeNode(id).force(a).gracefulShutdown(b).invoke().
         */
        public RemoveNodeInvocation gracefulShutdown(String gracefulShutdown) {
            structBuilder.addStructField("graceful_shutdown", gracefulShutdown);
            return this;
        }

        /**
         * Adds ignore_repository_ip_check, again as an unparsed String.
         */
        public RemoveNodeInvocation ignoreRepositoryIpCheck(String ignoreRepositoryIpCheck) {
            structBuilder.addStructField("ignore_repository_ip_check", ignoreRepositoryIpCheck);
            return this;
        }

        /**
         * Null-config shorthand for the remove_node call.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.ClusterConfiguration> invoke() {
            return this.invoke(null);
        }

        /**
         * Typed with ClusterConfiguration, the same result type as joinCluster.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.ClusterConfiguration> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.ClusterConfiguration>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Starts summarize_inventory_to_remote, which takes no arguments.
     */
    @Override
     public SummarizeInventoryToRemoteInvocation summarizeInventoryToRemote() {
         return new SummarizeInventoryToRemoteInvocationImpl();
     }

    /**
     * Request object for summarize_inventory_to_remote. It has no arguments and no result value.
     */
    private class SummarizeInventoryToRemoteInvocationImpl implements SummarizeInventoryToRemoteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Binds the summarize_inventory_to_remote ids and their $task form with the six-error
         * clause.
         */
        private SummarizeInventoryToRemoteInvocationImpl() {
            stubParameters =
              new StubParameters(
                  new com.vmware.vapi.core.MethodIdentifier(ifaceId, "summarize_inventory_to_remote"),
                  new com.vmware.vapi.core.MethodIdentifier(ifaceId, "summarize_inventory_to_remote$task"),
                  ClusterDefinitions.__summarizeInventoryToRemoteInput,
                  ClusterDefinitions.__summarizeInventoryToRemoteOutput,
                  new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }})
                        .build());
            // An empty builder for the input type, created for the same reason as in get.
            structBuilder = new StructValueBuilder(ClusterDefinitions.__summarizeInventoryToRemoteInput, converter);
        }

        /**
         * Null-config shorthand for the summarize call.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        /**
         * Void result; only completion or failure of the future is reported.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Starts update with the target node id and target URI pair.
     */
    @Override
     public UpdateInvocation update(String targetNodeId, String targetUri) {
         return new UpdateInvocationImpl(targetNodeId, targetUri);
     }

    /**
     * Request object for update. It mirrors create and delete except for the method ids and
     * definitions it uses.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Binds update and update$task with the seven-error clause.
         */
        private UpdateInvocationImpl(String targetNodeId, String targetUri) {
            stubParameters =
              new StubParameters(
                  new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                  new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"),
                  ClusterDefinitions.__updateInput,
                  ClusterDefinitions.__updateOutput,
                  new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }})
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }})
                        .build());
            // The required targets go in at construction, so an UpdateInvocation is ready to send
            // as soon as it exists.
            structBuilder = new StructValueBuilder(ClusterDefinitions.__updateInput, converter);
            structBuilder.addStructField("target_node_id", targetNodeId);
            structBuilder.addStructField("target_uri", targetUri);
        }

        /**
         * Null-config shorthand for the update call.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        /**
         * Void result, matching create, delete and get1.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Issues one call from a StubParameters and a filled builder. Every invocation class above
     * creates a fresh Invoker for each invoke, so an Invoker serves a single request.
     */
    private class Invoker<T> {
        /**
         * Held by reference and not copied, so the Invoker sees the builder exactly as the
         * invocation object left it.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Sends the plain, non-task method and returns a future for its result. Control returns
         * after invokeMethodAsync returns, and the future may be completed later through the
         * callback.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The CompletableFuture is created first so the callback can be bound to it before the
            // call is issued.
            CompletableFuture<T> res = new CompletableFuture<>();
            // AsyncCallbackFactory supplies a callback tied to res, so the result or error
            // reported to the callback reaches the future the caller holds.
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                AsyncCallbackFactory.<T>getCallback(res);
            // Passes the plain method id with the declared output type and throws clause, so the
            // result is read as T and errors are matched against the listed error types.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                invocationConfig, stubParameters.getInputType(),
                stubParameters.getOutputType(), stubParameters.getThrowsClause(),
                asyncCallback);
            // Wraps res in a CompletionStageFuture, the type every public invoke method returns.
            return new com.vmware.vapi.bindings.CompletionStageFuture<>(res);
        }

        /**
         * Sends the $task form of the method instead. The future completes with a Task<T> rather
         * than with the result itself.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The future's type is Task<T>, not T, because this form yields a task handle.
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<>();
            // getTaskCallback receives the real output type together with res, so the callback can
            // relate the task id to a result of type T. Meanwhile the call itself is told to
            // expect only a string.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // the task variant returns the task id as a string
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                invocationConfig, stubParameters.getInputType(),
                new com.vmware.vapi.bindings.type.StringType(),
                stubParameters.getThrowsClause(), asyncCallback);
            // Wrapped the same way as in invoke, so both forms hand back a CompletionStageFuture.
            return new com.vmware.vapi.bindings.CompletionStageFuture<>(res);
        }
    }
}
