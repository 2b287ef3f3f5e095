/*
 * Client stub for the IDPS Reporting status service. The get method turns a cluster node id into a
 * GetInvocation, and invoking that sends one asynchronous remote call whose result is a
 * NodeServiceStatusProperties. The Stub base holds the API provider and the interface identifier.
 * Each GetInvocationImpl builds its method ids, input and output types, error list and filled
 * input struct once, in its constructor. Every invoke then creates a fresh Invoker and future, so
 * one invocation object can be invoked repeatedly with the same arguments. The call returns at
 * once, and the result or a declared error arrives later through the returned future.
 */
package com.vmware.nsx.cluster.node.services.idps_reporting;

/**
 * Service returning the status of the IDPS Reporting node service
 */
public class StatusStub extends com.vmware.vapi.internal.bindings.Stub implements Status{

     /**
     * Initializes StatusStub
     *
     * @param apiProvider api provider
     * @param typeConverter type converter
     * @param config configuration to use for this stub
     */
    public StatusStub(
            com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Binds the stub to the interface id
        // com.vmware.nsx.cluster.node.services.idps_reporting.status, the same string as
        // _VAPI_SERVICE_ID in StatusTypes. The method identifiers below are formed against this
        // interface, so the two strings have to change together.
        super(apiProvider,
              typeConverter,
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx.cluster.node.services.idps_reporting.status"),
              config);
    }

    /**
     * Initializes StatusStub
     *
     * @param apiProvider api provider
     * @param config configuration to use for this stub
     */
    public StatusStub(
            com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Passes null as the type converter; how a null converter is handled is left to the Stub
        // base.
        this(apiProvider, null /* typeConverter */, config);
    }


    /**
     * Get IDPS Reporting service status
     *
     * @param clusterNodeId identifier of cluster node (required)
     * @return com.vmware.nsx.cluster.node.services.idps_reporting.Status.GetInvocation
     */
    public GetInvocation get(
                String clusterNodeId                ) {
        // No remote call happens here; the returned object only records the request until one of
        // its invoke methods runs.
        return new GetInvocationImpl(
            clusterNodeId        );
    }


    /**
     * Holds one prepared get request. Both fields are set in the constructor and never reassigned,
     * and every invoke shares them.
     */
    private class GetInvocationImpl implements GetInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private GetInvocationImpl(            
            String clusterNodeId        ) {
            // get and get$task name the plain and the task-returning forms of the same operation.
            // The six error structs added below, from invalidRequest to notFound, form the throws
            // clause used to recognise errors in the reply.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                   new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                   new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                   StatusDefinitions.__getInput,
                   StatusDefinitions.__getOutput,
                   new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                   .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // Each TypeReference returns its error struct only when resolve is
                            // called, so the standard error definitions are read lazily and not
                            // while this object is built.
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                   })
                   .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                   })
                   .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                   })
                   .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                   })
                   .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                   })
                   .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                   })
                   .build());
            // Built against the same input type given to stubParameters, so the values added here
            // are checked and converted by that type's fields.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    StatusDefinitions.__getInput, converter);
            // The field name must match the input type's field exactly. A null clusterNodeId is
            // passed on as given and is not checked here.
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke() {
            // Delegates with a null InvocationConfig, leaving per-call configuration unset.
            return invoke(null);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke(com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig) {
            // Creating a new Invoker per call gives each invocation its own future. Only the
            // prepared parameters and the input struct carry over between calls.
            return new Invoker<com.vmware.nsx.model.NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(_invocationConfig);
        }
    }

    /**
     * Runs a prepared request either as a direct call or as a task. T is the operation's result
     * type, which is NodeServiceStatusProperties for get.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(
                com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The callback is built around res, and the returned CompletionStageFuture wraps the
            // same res. The caller sees whatever the callback delivers into it, after this method
            // has already returned.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id and the operation's real output type, so the reply is
            // converted to T.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
         }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res =
                    new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The immediate reply is declared as a StringType, so this callback receives a String.
            // getTaskCallback also gets the real output type, so the Task it builds can yield a T
            // later.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Calls get$task rather than get. The input struct and the throws clause are the same
            // as for the plain call.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new com.vmware.vapi.bindings.type.StringType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }


}
