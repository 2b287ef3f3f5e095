/*
 * Client-side proxy for the cluster node policy service. Each of the six public operations (get,
 * resetManagerLoggingLevels, restart, start, stop, update) returns an invocation object. That
 * object's constructor packs the call's arguments into a StructValueBuilder. It also bundles the
 * method identifiers, the input and output types and six error types into StubParameters. Nothing
 * is sent until the caller runs invoke on that object, which hands both bundles to a fresh
 * Invoker. Invoker passes them to the inherited invokeMethodAsync with a callback built from a new
 * CompletableFuture, and returns that future wrapped as a CompletionStageFuture. The interface
 * identifier and converter held by the outer stub are shared by every invocation object.
 */
package com.vmware.nsx.cluster.node.services;

/**
 * Extends Stub, so ifaceId and converter are not declared here. Every inner invocation class reads
 * them through PolicyStub.this, which ties each invocation to the stub that created it.
 */
public class PolicyStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.nsx.cluster.node.services.Policy {

    /**
     * Forwards a null TypeConverter to the three-argument constructor, so how a missing converter
     * is handled is left to Stub.
     */
    public PolicyStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * The interface string passed to Stub equals PolicyTypes._VAPI_SERVICE_ID. Every
     * MethodIdentifier built below pairs that interface id with an operation name such as get or
     * restart, so changing the string retargets all six operations at once.
     */
    public PolicyStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx.cluster.node.services.policy"), config);
    }

    /**
     * Only builds the invocation object and captures clusterNodeId. No request is made until
     * invoke is called on the returned GetInvocation.
     */
    public com.vmware.nsx.cluster.node.services.Policy.GetInvocation get(java.lang.String clusterNodeId) {
        return new GetInvocationImpl(clusterNodeId);
    }

    /**
     * Invocation for get. It keeps the request description and the argument values from
     * construction onward, and its future resolves to NodePolicyServiceProperties.
     */
    private class GetInvocationImpl implements com.vmware.nsx.cluster.node.services.Policy.GetInvocation {

        /**
         * Method ids, input and output types and the error list for get. These are fixed when the
         * constructor runs and are read by Invoker on every invoke.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * Argument values keyed by wire field name. The same builder is handed to every Invoker
         * created by this object, so all invoke calls carry the same arguments.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private GetInvocationImpl(java.lang.String clusterNodeId) {
            // The first MethodIdentifier is the plain get operation, and it is the id
            // Invoker.invoke sends. The second, with the $task suffix, is what getTaskMethodId
            // returns. The throws clause lists six standard error structs in this order:
            // invalidRequest, timedOut, unauthorized, serviceUnavailable, internalServerError and
            // notFound.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                            new com.vmware.vapi.core.MethodIdentifier(PolicyStub.this.ifaceId, "get"),
                            new com.vmware.vapi.core.MethodIdentifier(PolicyStub.this.ifaceId, "get$task"),
                            PolicyDefinitions.__getInput,
                            PolicyDefinitions.__getOutput,
                            new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                    @Override
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        // Each error type is wrapped in a TypeReference, so the
                                        // standard StructDefinitions value is fetched only when
                                        // resolve is called, not while the throws clause is being
                                        // built.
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
            // The builder is typed by the same input struct given to StubParameters. It uses the
            // outer stub's converter, so every operation of one stub converts its arguments with
            // the same converter.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(PolicyDefinitions.__getInput, PolicyStub.this.converter);
                        // The key is the snake-case wire name cluster_node_id, not the Java
                        // parameter name. For get("n1"), the request struct carries
                        // cluster_node_id = n1.
                        this.structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        /**
         * Shorthand that sends the request with a null InvocationConfig.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodePolicyServiceProperties> invoke() {
            return invoke(null);
        }

        /**
         * Each call creates a new Invoker and therefore a new future. It reuses this object's
         * stubParameters and structBuilder, so repeated calls hand the same ids and arguments to
         * invokeMethodAsync.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodePolicyServiceProperties> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.NodePolicyServiceProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * The Java method is camel case, but the operation id built below is
     * reset_manager_logging_levels. Only the invocation is built here, and nothing is sent.
     */
    public com.vmware.nsx.cluster.node.services.Policy.ResetManagerLoggingLevelsInvocation resetManagerLoggingLevels(java.lang.String clusterNodeId) {
        return new ResetManagerLoggingLevelsInvocationImpl(clusterNodeId);
    }

    /**
     * Invocation for resetting manager logging levels. Its future is typed Void, so a successful
     * result can only be null, and only success or failure carries meaning.
     */
    private class ResetManagerLoggingLevelsInvocationImpl implements com.vmware.nsx.cluster.node.services.Policy.ResetManagerLoggingLevelsInvocation {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private ResetManagerLoggingLevelsInvocationImpl(java.lang.String clusterNodeId) {
            // Same shape as the get parameters, but with the reset_manager_logging_levels and
            // reset_manager_logging_levels$task ids and this operation's own input and output
            // types. The six error types are identical.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                            new com.vmware.vapi.core.MethodIdentifier(PolicyStub.this.ifaceId, "reset_manager_logging_levels"),
                            new com.vmware.vapi.core.MethodIdentifier(PolicyStub.this.ifaceId, "reset_manager_logging_levels$task"),
                            PolicyDefinitions.__resetManagerLoggingLevelsInput,
                            PolicyDefinitions.__resetManagerLoggingLevelsOutput,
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
            // Uses __resetManagerLoggingLevelsInput, the same input type passed to StubParameters
            // above, so the built struct and the declared input type agree.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(PolicyDefinitions.__resetManagerLoggingLevelsInput, PolicyStub.this.converter);
                        // The node id is this operation's only argument.
                        this.structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        /**
         * Delegates with a null InvocationConfig. The returned future is typed Void.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke() {
            return invoke(null);
        }

        /**
         * Although the Java result is Void, invokeMethodAsync is still given
         * __resetManagerLoggingLevelsOutput as the declared output type through stubParameters.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<java.lang.Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Builds a restart invocation for one cluster node. The request is sent later, by invoke.
     */
    public com.vmware.nsx.cluster.node.services.Policy.RestartInvocation restart(java.lang.String clusterNodeId) {
        return new RestartInvocationImpl(clusterNodeId);
    }

    /**
     * Invocation for restart. Restart, start and stop all resolve to NodeServiceStatusProperties,
     * whereas get and update return NodePolicyServiceProperties.
     */
    private class RestartInvocationImpl implements com.vmware.nsx.cluster.node.services.Policy.RestartInvocation {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private RestartInvocationImpl(java.lang.String clusterNodeId) {
            // Uses the restart and restart$task ids on the shared interface id, with
            // __restartInput and __restartOutput and the same six error types.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                            new com.vmware.vapi.core.MethodIdentifier(PolicyStub.this.ifaceId, "restart"),
                            new com.vmware.vapi.core.MethodIdentifier(PolicyStub.this.ifaceId, "restart$task"),
                            PolicyDefinitions.__restartInput,
                            PolicyDefinitions.__restartOutput,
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
            // Built against __restartInput so that it matches the input type given to
            // StubParameters.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(PolicyDefinitions.__restartInput, PolicyStub.this.converter);
                        this.structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        /**
         * Sends with a null InvocationConfig.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }

        /**
         * Returns as soon as Invoker.invoke returns. The future completes later through the
         * callback wiring in Invoker.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Builds a start invocation. Like restart and stop, it takes only the node id.
     */
    public com.vmware.nsx.cluster.node.services.Policy.StartInvocation start(java.lang.String clusterNodeId) {
        return new StartInvocationImpl(clusterNodeId);
    }

    /**
     * Invocation for start. Its future resolves to NodeServiceStatusProperties.
     */
    private class StartInvocationImpl implements com.vmware.nsx.cluster.node.services.Policy.StartInvocation {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private StartInvocationImpl(java.lang.String clusterNodeId) {
            // Uses the start and start$task ids with __startInput and __startOutput. The error
            // list matches every other operation here.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                            new com.vmware.vapi.core.MethodIdentifier(PolicyStub.this.ifaceId, "start"),
                            new com.vmware.vapi.core.MethodIdentifier(PolicyStub.this.ifaceId, "start$task"),
                            PolicyDefinitions.__startInput,
                            PolicyDefinitions.__startOutput,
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
            // Typed by __startInput to match StubParameters. The only field set is
            // cluster_node_id.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(PolicyDefinitions.__startInput, PolicyStub.this.converter);
                        this.structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        /**
         * Sends with a null InvocationConfig.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }

        /**
         * A fresh Invoker per call, reusing the parameters fixed in the constructor.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Builds a stop invocation for one cluster node, without sending anything yet.
     */
    public com.vmware.nsx.cluster.node.services.Policy.StopInvocation stop(java.lang.String clusterNodeId) {
        return new StopInvocationImpl(clusterNodeId);
    }

    /**
     * Invocation for stop. Its future resolves to NodeServiceStatusProperties.
     */
    private class StopInvocationImpl implements com.vmware.nsx.cluster.node.services.Policy.StopInvocation {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private StopInvocationImpl(java.lang.String clusterNodeId) {
            // Uses the stop and stop$task ids with __stopInput and __stopOutput, plus the same six
            // error types.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                            new com.vmware.vapi.core.MethodIdentifier(PolicyStub.this.ifaceId, "stop"),
                            new com.vmware.vapi.core.MethodIdentifier(PolicyStub.this.ifaceId, "stop$task"),
                            PolicyDefinitions.__stopInput,
                            PolicyDefinitions.__stopOutput,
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
            // Typed by __stopInput, the input type also held in stubParameters.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(PolicyDefinitions.__stopInput, PolicyStub.this.converter);
                        this.structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        /**
         * Sends with a null InvocationConfig.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }

        /**
         * Builds a new future on each call. See Invoker.invoke.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * update is the only operation in this stub that takes a second argument: the
     * NodePolicyServiceProperties to send along with the node id.
     */
    public com.vmware.nsx.cluster.node.services.Policy.UpdateInvocation update(java.lang.String clusterNodeId, com.vmware.nsx.model.NodePolicyServiceProperties nodePolicyServiceProperties) {
        return new UpdateInvocationImpl(clusterNodeId, nodePolicyServiceProperties);
    }

    /**
     * Invocation for update. Its future resolves to NodePolicyServiceProperties, the same type get
     * returns.
     */
    private class UpdateInvocationImpl implements com.vmware.nsx.cluster.node.services.Policy.UpdateInvocation {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private UpdateInvocationImpl(java.lang.String clusterNodeId, com.vmware.nsx.model.NodePolicyServiceProperties nodePolicyServiceProperties) {
            // Uses the update and update$task ids with __updateInput and __updateOutput, and the
            // same six error types.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                            new com.vmware.vapi.core.MethodIdentifier(PolicyStub.this.ifaceId, "update"),
                            new com.vmware.vapi.core.MethodIdentifier(PolicyStub.this.ifaceId, "update$task"),
                            PolicyDefinitions.__updateInput,
                            PolicyDefinitions.__updateOutput,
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
            // Typed by __updateInput, so both fields added below are placed in the update input
            // struct.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(PolicyDefinitions.__updateInput, PolicyStub.this.converter);
                        // Both fields are stored before any invoke. For example, update("n1",
                        // props) yields a struct with cluster_node_id = n1 and
                        // node_policy_service_properties = props.
                        this.structBuilder.addStructField("cluster_node_id", clusterNodeId);
                        this.structBuilder.addStructField("node_policy_service_properties", nodePolicyServiceProperties);
        }

        /**
         * Sends with a null InvocationConfig.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodePolicyServiceProperties> invoke() {
            return invoke(null);
        }

        /**
         * Each call wraps a new future, reusing the two-field builder filled in the constructor.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodePolicyServiceProperties> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.NodePolicyServiceProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared sender for all six invocation classes. It is generic in the result type, so one
     * implementation serves both Void and the model result types.
     */
    private class Invoker <T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        /**
         * Stores the references it is given. Every invocation passes its own fields, so an Invoker
         * always sends one invocation's request.
         */
        Invoker(final com.vmware.vapi.internal.bindings.StubParameters stubParameters, final com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates a future and a callback built from it, starts the asynchronous call, and returns
         * the wrapped future without waiting for a reply.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Created empty. This method never completes the future itself; it only passes it to
            // AsyncCallbackFactory.getCallback.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<>();
            // The factory result is cast to AsyncCallback<T>. Because of erasure the cast cannot
            // check T at runtime, which is why the unchecked warning is suppressed.
            @SuppressWarnings("unchecked")
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = (com.vmware.vapi.bindings.client.AsyncCallback<T>)com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Sends the plain, non-task method id. The builder, input type, output type and throws
            // clause all come from the invocation; only the config comes from the caller.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            // Returned right after invokeMethodAsync returns, so the caller gets the wrapper
            // whether or not the result has arrived.
            return new com.vmware.vapi.bindings.CompletionStageFuture<>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<>();
            @SuppressWarnings("unchecked")
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = (com.vmware.vapi.bindings.client.AsyncCallback<String>)com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new com.vmware.vapi.bindings.type.StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<>(res);
        }
    }
}
