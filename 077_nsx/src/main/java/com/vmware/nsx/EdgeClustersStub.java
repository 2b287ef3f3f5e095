/*
 * Client-side binding for the edge_clusters interface: each public operation packs its arguments
 * into a struct value and sends it through the inherited Stub, returning a future of the typed
 * result. An operation method creates a private invocation object. Its constructor fixes the
 * method identifiers, the input and output definitions from EdgeClustersDefinitions and a
 * six-entry error list, then seeds a StructValueBuilder with the required arguments. Callers may
 * set optional fields, which only the list operation has, and then call invoke. Invoke hands both
 * objects to a new Invoker, which creates a CompletableFuture, gets a callback for it from
 * AsyncCallbackFactory, starts invokeMethodAsync and wraps the future in a CompletionStageFuture.
 * Because the builder belongs to the invocation object, setters and repeated invoke calls on one
 * object all share its state.
 */
package com.vmware.nsx;

/**
 * Implements the seven EdgeClusters operations and declares no fields of its own. Every invocation
 * object reads ifaceId and converter, which are not declared in this class and so come from Stub.
 */
public class EdgeClustersStub extends com.vmware.vapi.internal.bindings.Stub implements EdgeClusters {
    /**
     * Primary constructor. The interface identifier is the text com.vmware.nsx.edge_clusters, the
     * same as EdgeClustersTypes._VAPI_SERVICE_ID, and every MethodIdentifier built below is
     * created under it.
     */
    public EdgeClustersStub(
            com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.internal.bindings.TypeConverter converter,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider, converter, new com.vmware.vapi.core.InterfaceIdentifier(
            (""
                + "com.vmware.nsx.edge_clusters")), config);

    }

    /**
     * Convenience constructor for callers without a TypeConverter of their own: it delegates to
     * the primary constructor with null in place of the converter.
     */
    public EdgeClustersStub(
            com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only builds the invocation object; its constructor prepares parameters but starts no call,
     * so work begins when invoke is called on the result.
     */
    @Override
    public CreateInvocation create(
            com.vmware.nsx.model.EdgeCluster edgeCluster) {
        return new CreateInvocationImpl(edgeCluster);
    }
    /**
     * Invocation object for create. The constructor fixes everything about the call, and the two
     * invoke overloads differ only in which InvocationConfig is passed on.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        /**
         * Method identifiers, definitions and error list for create. They are built once per
         * invocation object and reused by every invoke on it.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * Collects argument values under snake_case field names such as edge_cluster. It is handed
         * by reference to each Invoker rather than copied.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private CreateInvocationImpl(
                    com.vmware.nsx.model.EdgeCluster edgeCluster) {
            // The plain identifier create is what Invoker.invoke sends, and create$task is what
            // Invoker.invokeTask sends. The throws clause lists six standard error structs, in
            // this order: invalid request, timed out, unauthorized, service unavailable, internal
            // server error and not found, each added with an empty Integer array. All seven
            // operations in this class use this same list in this same order.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create$task"),
                EdgeClustersDefinitions.__createInput,
                EdgeClustersDefinitions.__createOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    // Each error type is wrapped in a TypeReference. Its StructDefinitions
                    // constant is read only when resolve is called, not when the throws clause is
                    // built.
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, new java.lang.Integer[0])
                .build());
            // Bound to the same __createInput definition that StubParameters carries, together
            // with the enclosing stub's converter.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(EdgeClustersDefinitions.__createInput, converter);
            // edge_cluster is the only field create sets. No null check is made, so a null
            // edgeCluster is handed to addStructField as given.
            this.structBuilder.addStructField("edge_cluster", edgeCluster);
        }
        /**
         * Shortcut that passes a null InvocationConfig, so no per-call configuration is supplied.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.EdgeCluster> invoke() {
            return invoke(null);
        }
        /**
         * Builds a fresh Invoker on every call, so invoking one object twice yields two separate
         * futures over the same parameters and builder. The EdgeCluster type argument only sets
         * the future's static type; nothing here checks it against __createOutput.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.EdgeCluster> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.EdgeCluster>(
                    stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Starts a delete call keyed only by the cluster id. Like every operation here, it returns an
     * invocation object that has not been invoked yet.
     */
    @Override
    public DeleteInvocation delete(
            java.lang.String edgeClusterId) {
        return new DeleteInvocationImpl(edgeClusterId);
    }
    /**
     * Invocation object for delete. Its result type is Void, so the future carries no value and
     * only signals completion or an error.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private DeleteInvocationImpl(
                    java.lang.String edgeClusterId) {
            // Uses the same six-entry error list as create, paired with the delete and delete$task
            // identifiers and the __deleteInput and __deleteOutput definitions.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"),
                EdgeClustersDefinitions.__deleteInput,
                EdgeClustersDefinitions.__deleteOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, new java.lang.Integer[0])
                .build());
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(EdgeClustersDefinitions.__deleteInput, converter);
            // The id is stored under edge_cluster_id, the same field name that get, update,
            // relocate_and_remove and replace_transport_node use.
            this.structBuilder.addStructField("edge_cluster_id", edgeClusterId);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke() {
            return invoke(null);
        }
        /**
         * A null invocationConfig from the no-argument overload is passed straight through to
         * invokeMethodAsync.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<java.lang.Void>(
                    stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Fetches one edge cluster by id. The call has the same shape as delete, except that the
     * future is typed EdgeCluster.
     */
    @Override
    public GetInvocation get(
            java.lang.String edgeClusterId) {
        return new GetInvocationImpl(edgeClusterId);
    }
    /**
     * Invocation object for get. It has the same structure as the delete one, apart from the
     * method names, definitions and result type.
     */
    private class GetInvocationImpl implements GetInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private GetInvocationImpl(
                    java.lang.String edgeClusterId) {
            // Uses the get and get$task identifiers with the __getInput and __getOutput
            // definitions and the standard six errors.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                EdgeClustersDefinitions.__getInput,
                EdgeClustersDefinitions.__getOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, new java.lang.Integer[0])
                .build());
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(EdgeClustersDefinitions.__getInput, converter);
            // The id is the only argument; GetInvocationImpl has no setters, so nothing else can
            // be added.
            this.structBuilder.addStructField("edge_cluster_id", edgeClusterId);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.EdgeCluster> invoke() {
            return invoke(null);
        }
        /**
         * Each call creates its own CompletableFuture, so futures from two invoke calls on one
         * GetInvocation are independent.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.EdgeCluster> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.EdgeCluster>(
                    stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Takes no required arguments. Paging, filtering and sorting values are added through the
     * chainable setters on the returned object before invoke.
     */
    @Override
    public ListInvocation list() {
        return new ListInvocationImpl();
    }
    /**
     * The only invocation object here with optional parameters. Each setter writes into the shared
     * structBuilder and returns this, so setters can be chained in any order. For example,
     * list().pageSize(20L).sortAscending(true).invoke() adds page_size and then sort_ascending to
     * the one builder and returns a future of EdgeClusterListResult.
     */
    private class ListInvocationImpl implements ListInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private ListInvocationImpl() {
            // Uses the list and list$task identifiers with the __listInput and __listOutput
            // definitions and the standard six errors.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                EdgeClustersDefinitions.__listInput,
                EdgeClustersDefinitions.__listOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, new java.lang.Integer[0])
                .build());
            // No field is added here, so a list invocation that is invoked without any setters
            // passes a builder with no fields added.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(EdgeClustersDefinitions.__listInput, converter);
        }

        /**
         * Stores the value under cursor; a null argument goes to addStructField unchanged.
         */
        @Override
        public ListInvocation cursor(java.lang.String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Stored under include_vna_clusters. The parameter is a Boolean rather than a boolean, so
         * null can be passed.
         */
        @Override
        public ListInvocation includeVnaClusters(java.lang.Boolean includeVnaClusters) {
            structBuilder.addStructField("include_vna_clusters", includeVnaClusters);
            return this;
        }

        /**
         * Stored under included_fields as a single String, not as a list.
         */
        @Override
        public ListInvocation includedFields(java.lang.String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * page_size takes a Long. No range is enforced here, so zero or negative values are passed
         * on as given.
         */
        @Override
        public ListInvocation pageSize(java.lang.Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Stored under sort_ascending.
         */
        @Override
        public ListInvocation sortAscending(java.lang.Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * sort_by accepts any String; nothing in this class checks it.
         */
        @Override
        public ListInvocation sortBy(java.lang.String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * The result type is EdgeClusterListResult, not a list of EdgeCluster.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.EdgeClusterListResult> invoke() {
            return invoke(null);
        }
        /**
         * The builder is passed by reference, so setters called after one invoke act on the same
         * builder that the next invoke hands over.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.EdgeClusterListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.EdgeClusterListResult>(
                    stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Takes the cluster id plus an EdgeClusterMemberIndex body, and the call resolves to Void.
     */
    @Override
    public RelocateAndRemoveInvocation relocateAndRemove(
            java.lang.String edgeClusterId,
            com.vmware.nsx.model.EdgeClusterMemberIndex edgeClusterMemberIndex) {
        return new RelocateAndRemoveInvocationImpl(edgeClusterId, edgeClusterMemberIndex);
    }
    /**
     * Invocation object for relocate_and_remove. The Java method name is camel case, but the
     * method identifiers use the snake_case form.
     */
    private class RelocateAndRemoveInvocationImpl implements RelocateAndRemoveInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private RelocateAndRemoveInvocationImpl(
                    java.lang.String edgeClusterId,
                    com.vmware.nsx.model.EdgeClusterMemberIndex edgeClusterMemberIndex) {
            // Uses relocate_and_remove and relocate_and_remove$task, paired with the
            // __relocateAndRemove definitions and the standard six errors.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "relocate_and_remove"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "relocate_and_remove$task"),
                EdgeClustersDefinitions.__relocateAndRemoveInput,
                EdgeClustersDefinitions.__relocateAndRemoveOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, new java.lang.Integer[0])
                .build());
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(EdgeClustersDefinitions.__relocateAndRemoveInput, converter);
            this.structBuilder.addStructField("edge_cluster_id", edgeClusterId);
            // The member index goes under edge_cluster_member_index, after edge_cluster_id has
            // been stored.
            this.structBuilder.addStructField("edge_cluster_member_index", edgeClusterMemberIndex);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke() {
            return invoke(null);
        }
        /**
         * Returns a Void future, as delete does.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<java.lang.Void>(
                    stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Takes the cluster id and an EdgeClusterMemberTransportNode body. Unlike relocateAndRemove,
     * it resolves to an EdgeCluster.
     */
    @Override
    public ReplaceTransportNodeInvocation replaceTransportNode(
            java.lang.String edgeClusterId,
            com.vmware.nsx.model.EdgeClusterMemberTransportNode edgeClusterMemberTransportNode) {
        return new ReplaceTransportNodeInvocationImpl(edgeClusterId, edgeClusterMemberTransportNode);
    }
    /**
     * Invocation object for replace_transport_node.
     */
    private class ReplaceTransportNodeInvocationImpl implements ReplaceTransportNodeInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private ReplaceTransportNodeInvocationImpl(
                    java.lang.String edgeClusterId,
                    com.vmware.nsx.model.EdgeClusterMemberTransportNode edgeClusterMemberTransportNode) {
            // Uses replace_transport_node and its $task form with the __replaceTransportNode
            // definitions and the standard six errors.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "replace_transport_node"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "replace_transport_node$task"),
                EdgeClustersDefinitions.__replaceTransportNodeInput,
                EdgeClustersDefinitions.__replaceTransportNodeOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, new java.lang.Integer[0])
                .build());
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(EdgeClustersDefinitions.__replaceTransportNodeInput, converter);
            this.structBuilder.addStructField("edge_cluster_id", edgeClusterId);
            // The body goes under edge_cluster_member_transport_node, next to edge_cluster_id.
            this.structBuilder.addStructField("edge_cluster_member_transport_node", edgeClusterMemberTransportNode);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.EdgeCluster> invoke() {
            return invoke(null);
        }
        /**
         * The future is typed EdgeCluster, the same result type as create, get and update.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.EdgeCluster> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.EdgeCluster>(
                    stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Takes both an id and a full EdgeCluster, whereas create takes only the body. Update is
     * therefore the call that names its target by id.
     */
    @Override
    public UpdateInvocation update(
            java.lang.String edgeClusterId,
            com.vmware.nsx.model.EdgeCluster edgeCluster) {
        return new UpdateInvocationImpl(edgeClusterId, edgeCluster);
    }
    /**
     * Invocation object for update.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private UpdateInvocationImpl(
                    java.lang.String edgeClusterId,
                    com.vmware.nsx.model.EdgeCluster edgeCluster) {
            // Uses update and update$task with the __updateInput and __updateOutput definitions
            // and the standard six errors.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"),
                EdgeClustersDefinitions.__updateInput,
                EdgeClustersDefinitions.__updateOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }, new java.lang.Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, new java.lang.Integer[0])
                .build());
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(EdgeClustersDefinitions.__updateInput, converter);
            this.structBuilder.addStructField("edge_cluster_id", edgeClusterId);
            // The body uses edge_cluster, the same field name create uses, so one EdgeCluster
            // model serves both operations.
            this.structBuilder.addStructField("edge_cluster", edgeCluster);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.EdgeCluster> invoke() {
            return invoke(null);
        }
        /**
         * Builds a fresh Invoker typed EdgeCluster, as create does.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.EdgeCluster> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.EdgeCluster>(
                    stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Per-call helper used by every invocation object. It carries the parameters and the builder
     * into one asynchronous call and adapts the callback into a CompletionStageFuture. As a
     * non-static inner class, it can call invokeMethodAsync on the enclosing stub.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        /**
         * Keeps references, not copies, to the invocation object's parameters and builder.
         */
        Invoker(
                com.vmware.vapi.internal.bindings.StubParameters sp,
                com.vmware.vapi.internal.bindings.StructValueBuilder sb) {
            this.stubParameters = sp;
            this.structBuilder = sb;
        }
        /**
         * Direct call. It sends the plain method id, along with the input definition, output
         * definition and throws clause taken from StubParameters.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Starts uncompleted. The callback obtained from AsyncCallbackFactory on the next line
            // is built around this future.
            java.util.concurrent.CompletableFuture<T> res =
                    new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Nothing is taken from this call's return value. The caller reaches the outcome only
            // through asyncCallback and the future it wraps.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // The same res object that was given to the callback is wrapped and returned.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }
        /**
         * Task variant. It sends the $task method id and yields a future of Task<T> instead of T.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res =
                    new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The callback is typed String because the task call declares a string output.
            // getTaskCallback also receives the operation's real output type, along with the
            // future.
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(
                            res, stubParameters.getOutputType());
            // Declares a new StringType as the output instead of stubParameters.getOutputType(),
            // which matches the String callback. The input definition and the throws clause are
            // the same as in the direct call.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new com.vmware.vapi.bindings.type.StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Wraps res, typed Task<T>.
            return new com.vmware.vapi.bindings.CompletionStageFuture<
                com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
