/*
 * Client stub for the UcState service, which sends a cluster node's UC state properties to the
 * server and returns no value. The update method wraps the node id and the properties in an
 * UpdateInvocation. Invoking that starts one asynchronous call that is checked against
 * UcStateDefinitions.__updateInput and __updateOutput. Each UpdateInvocationImpl fixes its method
 * ids, error list and filled input struct in its constructor. Every invoke makes a new Invoker and
 * future, so the same update can be re-sent unchanged. Success completes the returned future with
 * no value, and failures arrive as one of the declared error structs.
 */
package com.vmware.nsx.cluster.node.services.install_upgrade;

/**
 * Service for updating the UC state of a cluster node
 */
public class UcStateStub extends com.vmware.vapi.internal.bindings.Stub implements UcState{

     /**
     * Initializes UcStateStub
     *
     * @param apiProvider api provider
     * @param typeConverter type converter
     * @param config configuration to use for this stub
     */
    public UcStateStub(
            com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface id com.vmware.nsx.cluster.node.services.install_upgrade.uc_state equals
        // _VAPI_SERVICE_ID in UcStateTypes, and the update method ids below are named against it.
        super(apiProvider,
              typeConverter,
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx.cluster.node.services.install_upgrade.uc_state"),
              config);
    }

    /**
     * Initializes UcStateStub
     *
     * @param apiProvider api provider
     * @param config configuration to use for this stub
     */
    public UcStateStub(
            com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates with a null type converter, whose handling is left to the Stub base.
        this(apiProvider, null /* typeConverter */, config);
    }


    /**
     * Update the UC state of a cluster
     *
     * @param clusterNodeId Cluster Node Id (required)
     * @param ucStateProperties Request properties for UC state update (required)
     * @return com.vmware.nsx.cluster.node.services.install_upgrade.UcState.UpdateInvocation
     */
    public UpdateInvocation update(
                String clusterNodeId, 
    com.vmware.nsx.model.UcStateProperties ucStateProperties                ) {
        // Only captures the arguments; the PUT described in UcStateDefinitions is not sent until
        // invoke runs.
        return new UpdateInvocationImpl(
            clusterNodeId,ucStateProperties        );
    }


    /**
     * One prepared update request. Its fields are written once in the constructor and shared by
     * every invoke.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private UpdateInvocationImpl(            
            String clusterNodeId,
    com.vmware.nsx.model.UcStateProperties ucStateProperties        ) {
            // Uses the plain update id and the task form update$task, with the input and void
            // output types from UcStateDefinitions. The throws clause lists seven errors, starting
            // with concurrentChange, which the status get calls do not declare.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                   new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                   new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"),
                   UcStateDefinitions.__updateInput,
                   UcStateDefinitions.__updateOutput,
                   new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                   .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // Each TypeReference yields its standard error struct only when
                            // resolve is called, so nothing is looked up while the clause is
                            // built.
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange;
                            }
                   })
                   .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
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
            // Built against __updateInput, which declares exactly the two fields added below.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    UcStateDefinitions.__updateInput, converter);
            // Goes into the cluster-node-id path variable registered in __updateDef.
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
            // Becomes the request body registered in __updateDef. Neither argument is null-checked
            // here.
            structBuilder.addStructField("uc_state_properties", ucStateProperties);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            // Passes a null InvocationConfig, leaving per-call configuration unset.
            return invoke(null);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig) {
            // Fixes T as Void, so the returned future carries no value on success and only signals
            // completion or failure.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(_invocationConfig);
        }
    }

    /**
     * Sends a prepared request directly or as a task. T is Void for update.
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
            // The callback is created around res, and the returned future wraps that same res.
            // This method returns right away, and the callback settles res when the reply arrives.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Direct call under the plain update id. The output type is the VoidType from
            // UcStateDefinitions, so there is no result value to convert.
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
            // The task call's direct reply is declared as a String. getTaskCallback is also given
            // the void output type, which the Task built from that reply uses.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Sends update$task with the same input struct and throws clause as the direct call.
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
