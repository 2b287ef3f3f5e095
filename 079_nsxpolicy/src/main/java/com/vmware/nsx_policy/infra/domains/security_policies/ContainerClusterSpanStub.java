/*
 * Client stub that turns each ContainerClusterSpan operation (delete, get, list, patch, update)
 * into a remote call through the vAPI bindings. Each operation method only creates an invocation
 * object. The invocation's constructor records the plain and task method identifiers, the input
 * and output definitions from ContainerClusterSpanDefinitions and six standard error types, and it
 * loads the call's arguments into a StructValueBuilder. Nothing is sent until invoke is called on
 * that object. Invoke hands the stored parameters and builder to an Invoker, which starts the
 * asynchronous call and returns a CompletionStageFuture wrapping the CompletableFuture given to
 * the callback. List invocations also take optional paging, filtering and sorting fields, which
 * belong in the builder before invoke runs.
 */
package com.vmware.nsx_policy.infra.domains.security_policies;

import java.util.concurrent.CompletableFuture;

/**
 * Operations for ContainerClusterSpan
 */
public class ContainerClusterSpanStub extends com.vmware.vapi.internal.bindings.Stub implements ContainerClusterSpan {

    /**
     * @param apiProvider api provider
     * @param typeConverter type converter
     * @param config stub configuration
     */
    public ContainerClusterSpanStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The fixed identifier string names the remote service interface for every method of this
        // stub. Each invocation below builds its MethodIdentifier objects against ifaceId, so
        // changing this string redirects all five operations together.
        super(apiProvider,
                  typeConverter,
                  new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.security_policies.container_cluster_span"),
                  config);
    }

    /**
     * @param apiProvider api provider
     * @param config stub configuration
     */
    public ContainerClusterSpanStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Convenience form that delegates to the full constructor with a null type converter. The
        // interface identifier and configuration therefore stay the same as in the full form, and
        // only the converter argument differs.
        this(apiProvider,
             null, 
             config);
    }

/*
 * Method: delete
 */

    @Override
    public DeleteInvocation delete(String domainId, String securityPolicyId, String antreaCluster1) {
        // Only builds the invocation descriptor; no request leaves the client until the caller
        // invokes the returned object. Each call creates a fresh descriptor with its own builder,
        // so two descriptors never share argument state.
        return new DeleteInvocationImpl(domainId, securityPolicyId, antreaCluster1);
    }
    
    /**
     * Declared as an inner (non-static) class so the constructor can read the enclosing stub's
     * ifaceId and converter; it cannot be created without a ContainerClusterSpanStub instance.
     */
    private class DeleteInvocationImpl implements ContainerClusterSpan.DeleteInvocation {

        /**
         * Holds the named input fields that are sent as the request struct; it is typed by the
         * same input definition that stubParameters carries.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        /**
         * Bundles everything except the arguments: which remote method to call, how to read its
         * result and which error structs it may raise.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        
        /**
         * The "delete$task" identifier is stored next to "delete" so the same parameters can serve
         * a task-style call through Invoker.invokeTask. The throws clause lists invalidRequest,
         * timedOut, unauthorized, serviceUnavailable, internalServerError and notFound, in that
         * order, and the other four operations repeat the same list.
         */
        private DeleteInvocationImpl(String domainId, String securityPolicyId, String antreaCluster1) {
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"),
                ContainerClusterSpanDefinitions.__deleteInput,
                ContainerClusterSpanDefinitions.__deleteOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        // Each error type is wrapped in a TypeReference, so the static struct
                        // definition is read only when resolve is called, not while this
                        // constructor runs.
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            // Maps the standard invalid-request error struct into this method's
                            // throws clause.
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            // Adds the standard timed-out error struct to the throws clause.
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            // Adds the standard unauthorized error struct.
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            // Adds the standard service-unavailable error struct.
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            // Adds the standard internal-server-error struct.
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            // Adds the standard not-found error struct, the last of the six.
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build()
            );
            // The builder is typed by __deleteInput, the same definition passed into
            // stubParameters, so the field names added below have to match the field names in that
            // definition exactly.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ContainerClusterSpanDefinitions.__deleteInput,
                    converter);
            // The Java arguments are stored under snake_case keys: domainId becomes "domain_id"
            // and securityPolicyId becomes "security_policy_id".
            this.structBuilder.addStructField("domain_id", domainId);
            this.structBuilder.addStructField("security_policy_id", securityPolicyId);
            // The third path argument goes in under the key "antrea_cluster1", matching its
            // parameter name.
            this.structBuilder.addStructField("antrea_cluster1", antreaCluster1);
        }
        
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            // The no-argument form is the same as calling invoke with a null InvocationConfig.
            return invoke(null);
        }
        
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Each invoke creates a new Invoker over the stored parameters and builder. Calling
            // invoke twice therefore starts two separate remote calls with the same arguments. The
            // result type is Void because delete returns no body.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
/*
 * Method: get
 */

    @Override
    public GetInvocation get(String domainId, String securityPolicyId, String antreaCluster1) {
        // Builds a get descriptor from the same three identifiers that delete takes; the request
        // is sent only when invoke is called.
        return new GetInvocationImpl(domainId, securityPolicyId, antreaCluster1);
    }
    
    /**
     * Inner class for the same reason as DeleteInvocationImpl: it needs ifaceId and converter from
     * the enclosing stub.
     */
    private class GetInvocationImpl implements ContainerClusterSpan.GetInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        
        private GetInvocationImpl(String domainId, String securityPolicyId, String antreaCluster1) {
            // Same six-error throws clause as delete, but with __getInput and __getOutput, so the
            // reply is read as a SecurityPolicyContainerCluster.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                ContainerClusterSpanDefinitions.__getInput,
                ContainerClusterSpanDefinitions.__getOutput,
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
                    .build()
            );
            // The builder's input definition must stay in step with the one in stubParameters, or
            // the field names below will not line up.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ContainerClusterSpanDefinitions.__getInput,
                    converter);
            // Uses the same key names as delete, so both operations address the same resource from
            // the same three identifiers.
            this.structBuilder.addStructField("domain_id", domainId);
            this.structBuilder.addStructField("security_policy_id", securityPolicyId);
            this.structBuilder.addStructField("antrea_cluster1", antreaCluster1);
        }
        
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.SecurityPolicyContainerCluster> invoke() {
            // Delegates with a null InvocationConfig.
            return invoke(null);
        }
        
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.SecurityPolicyContainerCluster> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The type argument SecurityPolicyContainerCluster has to agree with __getOutput,
            // because the Invoker passes that output type into the call.
            return new Invoker<com.vmware.nsx_policy.model.SecurityPolicyContainerCluster>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
/*
 * Method: list
 */

    @Override
    public ListInvocation list(String domainId, String securityPolicyId) {
        // Only the domain and policy are required here. Paging and sorting are optional and are
        // added later through the fluent setters on the returned descriptor.
        return new ListInvocationImpl(domainId, securityPolicyId);
    }
    
    /**
     * Besides the two required fields, this invocation collects optional query fields. Each setter
     * writes into the one builder that invoke later passes on.
     */
    private class ListInvocationImpl implements ContainerClusterSpan.ListInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        
        private ListInvocationImpl(String domainId, String securityPolicyId) {
            // Uses __listInput and __listOutput; the output is a
            // SecurityPolicyContainerClusterListResult, not a single item.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                ContainerClusterSpanDefinitions.__listInput,
                ContainerClusterSpanDefinitions.__listOutput,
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
                    .build()
            );
            // The required fields go in here; optional fields are added only when their setters
            // are called, so unset options are never added to the builder.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ContainerClusterSpanDefinitions.__listInput,
                    converter);
            this.structBuilder.addStructField("domain_id", domainId);
            // No per-item identifier is added, because list covers every entry under the given
            // policy.
            this.structBuilder.addStructField("security_policy_id", securityPolicyId);
        }
        
        /**
         * Returns this so that options can be chained, for example list(d,
         * p).pageSize(50L).cursor(c).invoke(). Set options before calling invoke so that they are
         * in the builder when the call starts.
         */
        @Override
        public ContainerClusterSpan.ListInvocation cursor(String cursor) {
            // The cursor value is passed through unchanged under "cursor".
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }
        
        @Override
        public ContainerClusterSpan.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            // Stored as a boxed Boolean under "include_mark_for_delete_objects".
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        
        @Override
        public ContainerClusterSpan.ListInvocation includedFields(String includedFields) {
            // A single String under "included_fields"; this code does not split or check it.
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        
        @Override
        public ContainerClusterSpan.ListInvocation pageSize(Long pageSize) {
            // A boxed Long under "page_size"; no range check happens on the client side.
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        
        @Override
        public ContainerClusterSpan.ListInvocation sortAscending(Boolean sortAscending) {
            // A boxed Boolean under "sort_ascending".
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        
        @Override
        public ContainerClusterSpan.ListInvocation sortBy(String sortBy) {
            // Stored under "sort_by"; this code does not check the field name.
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
        
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.SecurityPolicyContainerClusterListResult> invoke() {
            // Delegates with a null InvocationConfig.
            return invoke(null);
        }
        
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.SecurityPolicyContainerClusterListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Starts the call with whatever options are in the builder at this moment.
            return new Invoker<com.vmware.nsx_policy.model.SecurityPolicyContainerClusterListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
/*
 * Method: patch
 */

    @Override
    public PatchInvocation patch(String domainId, String securityPolicyId, String containerClusterId, com.vmware.nsx_policy.model.SecurityPolicyContainerCluster securityPolicyContainerCluster) {
        // Takes the identifiers of the target resource plus the model object to send. Like the
        // other operations, it sends nothing until invoke is called.
        return new PatchInvocationImpl(domainId, securityPolicyId, containerClusterId, securityPolicyContainerCluster);
    }
    
    /**
     * Same structure as the other invocations. The difference is that the request struct carries a
     * model body alongside the path identifiers.
     */
    private class PatchInvocationImpl implements ContainerClusterSpan.PatchInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        
        private PatchInvocationImpl(String domainId, String securityPolicyId, String containerClusterId, com.vmware.nsx_policy.model.SecurityPolicyContainerCluster securityPolicyContainerCluster) {
            // Uses __patchInput and __patchOutput with the usual six errors; the reply type is
            // Void, so a successful patch yields no object.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch$task"),
                ContainerClusterSpanDefinitions.__patchInput,
                ContainerClusterSpanDefinitions.__patchOutput,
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
                    .build()
            );
            // The builder's definition is __patchInput, matching stubParameters.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ContainerClusterSpanDefinitions.__patchInput,
                    converter);
            this.structBuilder.addStructField("domain_id", domainId);
            this.structBuilder.addStructField("security_policy_id", securityPolicyId);
            // Here the cluster identifier is sent as "container_cluster_id", while delete and get
            // send their third identifier as "antrea_cluster1".
            this.structBuilder.addStructField("container_cluster_id", containerClusterId);
            // The whole model object is added as one struct field; the builder and the converter
            // from the enclosing stub turn it into the request value.
            this.structBuilder.addStructField("security_policy_container_cluster", securityPolicyContainerCluster);
        }
        
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            // Delegates with a null InvocationConfig.
            return invoke(null);
        }
        
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Void result: the future tells the caller only whether the patch succeeded or failed.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
/*
 * Method: update
 */

    @Override
    public UpdateInvocation update(String domainId, String securityPolicyId, String containerClusterId, com.vmware.nsx_policy.model.SecurityPolicyContainerCluster securityPolicyContainerCluster) {
        // Same arguments as patch, but the result type differs: update returns the stored model.
        return new UpdateInvocationImpl(domainId, securityPolicyId, containerClusterId, securityPolicyContainerCluster);
    }
    
    /**
     * Mirrors PatchInvocationImpl except for the method name, the input and output definitions and
     * the result type.
     */
    private class UpdateInvocationImpl implements ContainerClusterSpan.UpdateInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        
        private UpdateInvocationImpl(String domainId, String securityPolicyId, String containerClusterId, com.vmware.nsx_policy.model.SecurityPolicyContainerCluster securityPolicyContainerCluster) {
            // Uses __updateInput and __updateOutput; the output is read as a
            // SecurityPolicyContainerCluster.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"),
                ContainerClusterSpanDefinitions.__updateInput,
                ContainerClusterSpanDefinitions.__updateOutput,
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
                    .build()
            );
            // The builder's definition is __updateInput, matching stubParameters.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ContainerClusterSpanDefinitions.__updateInput,
                    converter);
            this.structBuilder.addStructField("domain_id", domainId);
            this.structBuilder.addStructField("security_policy_id", securityPolicyId);
            this.structBuilder.addStructField("container_cluster_id", containerClusterId);
            // The body is sent under the same key that patch uses.
            this.structBuilder.addStructField("security_policy_container_cluster", securityPolicyContainerCluster);
        }
        
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.SecurityPolicyContainerCluster> invoke() {
            // Delegates with a null InvocationConfig.
            return invoke(null);
        }
        
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.SecurityPolicyContainerCluster> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The type argument must agree with __updateOutput for the returned model to be read
            // correctly.
            return new Invoker<com.vmware.nsx_policy.model.SecurityPolicyContainerCluster>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared by all five invocations, so the actual sending happens in one place. T is the
     * caller-facing result type: Void for delete and patch, the model for get and update, and the
     * list result for list.
     */
    private class Invoker<T> {
        /**
         * Holds the same StubParameters object as the invocation that created this Invoker.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * Holds the same builder the invocation filled, not a separate instance.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        
        /**
         * Only stores the references; no work happens until invoke or invokeTask is called.
         */
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        
        /**
         * Starts the call and returns at once with a future. The method id, input type, output
         * type and throws clause all come from stubParameters, and structBuilder supplies the
         * argument values. A null invocationConfig is passed straight through to
         * invokeMethodAsync.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // This CompletableFuture is the link between the callback and the caller: the callback
            // receives it, and the returned CompletionStageFuture wraps it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory builds the callback around res, so the outcome of the call reaches the
            // caller through res.
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // invokeMethodAsync is inherited from the base Stub. The output type passed here
            // decides how the reply is converted into T.
            invokeMethodAsync(stubParameters.getMethodId(),
                     structBuilder,
                     invocationConfig,
                     stubParameters.getInputType(),
                     stubParameters.getOutputType(),
                     stubParameters.getThrowsClause(),
                     asyncCallback
            );
            // Wrapping res returns the vAPI CompletionStageFuture type that the Invocable
            // interfaces declare.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }
        
        /**
         * Task variant: it calls the "$task" method id, declares a StringType output for the
         * immediate reply and returns a future holding a Task<T> instead of T.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The future is typed by Task<T>, so the caller receives a task handle rather than the
            // final result.
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // getTaskCallback receives both res and the real output type: the callback handles a
            // String reply, and the output type is what the Task uses for T.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Uses getTaskMethodId instead of getMethodId; the input struct and throws clause are
            // the same as in invoke.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                     structBuilder,
                     invocationConfig,
                     stubParameters.getInputType(),
                     new com.vmware.vapi.bindings.type.StringType(),
                     stubParameters.getThrowsClause(),
                     asyncCallback
            );
            // Wraps the task future in the same way invoke wraps its result future.
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
