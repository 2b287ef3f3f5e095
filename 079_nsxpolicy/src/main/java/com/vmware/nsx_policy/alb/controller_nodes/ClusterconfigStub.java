package com.vmware.nsx_policy.alb.controller_nodes;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;

import java.util.concurrent.CompletableFuture;

/**
 * Interface which is used to get,create and delete the cluster configuration.
 */
public class ClusterconfigStub extends com.vmware.vapi.internal.bindings.Stub implements Clusterconfig {
    /**
     * Constructs a {@link com.vmware.nsx_policy.alb.controller_nodes.ClusterconfigStub} instance
     *
     * @param apiProvider API provider to be used to invoke API requests
     * @param converter type converter to be used to marshall/unmarshall
     *   data while performing API invocations
     * @param config configuration parameters which are applicable only to
     *   this service
     */
    public ClusterconfigStub(com.vmware.vapi.core.ApiProvider apiProvider,
                        com.vmware.vapi.internal.bindings.TypeConverter converter,
                        com.vmware.vapi.bindings.StubConfigurationBase config) {
        // This identifier becomes ifaceId for the create, delete and get method IDs below,
        // including their $task variants. Changing it retargets all of them.
        super(apiProvider, converter,
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.alb.controller_nodes.clusterconfig"),
              config);
    }

    /**
     * Constructs a {@link com.vmware.nsx_policy.alb.controller_nodes.ClusterconfigStub} instance
     *
     * @param apiProvider API provider to be used to invoke API requests
     * @param config configuration parameters which are applicable only to
     *   this service
     */
    public ClusterconfigStub(com.vmware.vapi.core.ApiProvider apiProvider,
                        com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Passes null as the converter. The base Stub receives it unchanged.
        this(apiProvider, null, config);
    }

    @Override
    public Clusterconfig.CreateInvocation create(com.vmware.nsx_policy.model.ALBControllerNodeVMClusterConfig aLBControllerNodeVMClusterConfig) {
        // A new CreateInvocation is made for each call, each one holding its own builder with the
        // body already set.
        return new CreateInvocationImpl(aLBControllerNodeVMClusterConfig);
    }
    private class CreateInvocationImpl
                implements Clusterconfig.CreateInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * The whole request body is taken at construction time. Unlike delete and get, nothing can
         * be added to this invocation later.
         */
        private CreateInvocationImpl(com.vmware.nsx_policy.model.ALBControllerNodeVMClusterConfig aLBControllerNodeVMClusterConfig) {
            // This pairs "create" with "create$task" for Invoker.invoke() and
            // Invoker.invokeTask(). The six registered error structs are the same set used by
            // delete and get.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new MethodIdentifier(ifaceId, "create"),
                new MethodIdentifier(ifaceId, "create$task"),
                ClusterconfigDefinitions.__createInput,
                ClusterconfigDefinitions.__createOutput,
                new ThrowsClauseBuilder().add(
                    new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }, new Integer[0]).add(
                    new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }, new Integer[0]).add(
                    new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new Integer[0]).add(
                    new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }, new Integer[0]).add(
                    new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }, new Integer[0]).add(
                    new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, new Integer[0]).build());
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    ClusterconfigDefinitions.__createInput, converter);
            // The body is added in the constructor because CreateInvocation has no setters, so
            // this is the only input create sends. The field name must match __createInput
            // exactly, including its odd casing.
            this.structBuilder.addStructField("a_LB_controller_node_VM_cluster_config", aLBControllerNodeVMClusterConfig);
        }


        /**
         * Executes the service method. 
         *
         * @return A future so client can wait for the completion of the asynchronous operation and get the
         * the operation response.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.ALBControllerNodeVMClusterConfig> invoke() {
            return this.invoke((InvocationConfig)null);
        }

        /**
         * Executes the service method. 
         *
         * @param invocationConfig Invocation configuration
         * @return A future so client can wait for the completion of the asynchronous operation and get the
         * the operation response.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.ALBControllerNodeVMClusterConfig> invoke(InvocationConfig invocationConfig) {
            // Each call uses a new Invoker that shares this object's builder, so repeated calls
            // resend the same body.
            return new Invoker<com.vmware.nsx_policy.model.ALBControllerNodeVMClusterConfig>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public Clusterconfig.DeleteInvocation delete() {
        return new DeleteInvocationImpl();

    }
    private class DeleteInvocationImpl
                implements Clusterconfig.DeleteInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private DeleteInvocationImpl() {
            // "delete" and "delete$task" use the same error list. Its output type must match Void,
            // the type argument used in invoke() below.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                ClusterconfigDefinitions.__deleteInput,
                ClusterconfigDefinitions.__deleteOutput,
                new ThrowsClauseBuilder().add(
                    new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }, new Integer[0]).add(
                    new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }, new Integer[0]).add(
                    new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new Integer[0]).add(
                    new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }, new Integer[0]).add(
                    new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }, new Integer[0]).add(
                    new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, new Integer[0]).build());
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    ClusterconfigDefinitions.__deleteInput, converter);
        }

        /**
         * Set the value for the {@code clustering_id} parameter.
         *
         * Cluster ID
         *
         * @param clusteringId The UUID parameter given in path
         * @return This invocation object.
         */
        @Override
        public Clusterconfig.DeleteInvocation clusteringId(java.lang.String clusteringId) {
            // "clustering_id" must exist in __deleteInput. The Java parameter name plays no part
            // in the request.
            this.structBuilder.addStructField("clustering_id", clusteringId);
            return this;
        }

        /**
         * Executes the service method. 
         *
         * @return A future so client can wait for the completion of the asynchronous operation and get the
         * the operation response.
         */
        public CompletionStageFuture<Void> invoke() {
            return this.invoke((InvocationConfig)null);
        }

        /**
         * Executes the service method. 
         *
         * @param invocationConfig Invocation configuration
         * @return A future so client can wait for the completion of the asynchronous operation and get the
         * the operation response.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Void means a successful delete completes the future with no value. Only failures
            // carry information.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public Clusterconfig.GetInvocation get() {
        return new GetInvocationImpl();

    }
    private class GetInvocationImpl
                implements Clusterconfig.GetInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private GetInvocationImpl() {
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                ClusterconfigDefinitions.__getInput,
                ClusterconfigDefinitions.__getOutput,
                new ThrowsClauseBuilder().add(
                    new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }, new Integer[0]).add(
                    new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }, new Integer[0]).add(
                    new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new Integer[0]).add(
                    new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }, new Integer[0]).add(
                    new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }, new Integer[0]).add(
                    new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, new Integer[0]).build());
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    ClusterconfigDefinitions.__getInput, converter);
        }

        /**
         * Set the value for the {@code clustering_id} parameter.
         *
         * Cluster ID
         *
         * @param clusteringId The UUID parameter given in path
         * @return This invocation object.
         */
        @Override
        public Clusterconfig.GetInvocation clusteringId(java.lang.String clusteringId) {
            // This uses the same wire name as delete, and it must exist in __getInput.
            this.structBuilder.addStructField("clustering_id", clusteringId);
            return this;
        }

        /**
         * Executes the service method. 
         *
         * @return A future so client can wait for the completion of the asynchronous operation and get the
         * the operation response.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.ALBControllerNodeVMClusterConfig> invoke() {
            return this.invoke((InvocationConfig)null);
        }

        /**
         * Executes the service method. 
         *
         * @param invocationConfig Invocation configuration
         * @return A future so client can wait for the completion of the asynchronous operation and get the
         * the operation response.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.ALBControllerNodeVMClusterConfig> invoke(InvocationConfig invocationConfig) {
            // get returns the same ALBControllerNodeVMClusterConfig type that create accepts and
            // returns. It must agree with __getOutput, which this class does not check.
            return new Invoker<com.vmware.nsx_policy.model.ALBControllerNodeVMClusterConfig>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * This is a separate copy of the Invoker in ClusterStub, bound to this stub's base class, so a
     * change to one must be repeated in the other.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker (com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                    com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Executes the service method. 
         *
         * @param invocationConfig Invocation configuration
         * @return A future so client can wait for the completion of the asynchronous operation and get the
         * the operation response.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future exists before the call is issued, so a callback that arrives before this
            // method returns can still complete it.
            CompletableFuture<T> completableFuture = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(completableFuture);
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<T>(completableFuture);
        }

         /**
           * Executes the asynchronous service method. 
           *
           * @param invocationConfig Invocation configuration
           * @return A future so client can wait for the completion of the asynchronous operation and get
           * the Task, representing the ongoing asynchronous request.
           */
         public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
             CompletableFuture<Task<T>> completableFuture = new CompletableFuture<Task<T>>();
             // The $task call's immediate reply is declared as a String, while the operation's own
             // output type is passed here to the task callback.
             AsyncCallback<java.lang.String> asyncCallback = AsyncCallbackFactory.getTaskCallback(
                 completableFuture, stubParameters.getOutputType());
             invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                               invocationConfig,
                               stubParameters.getInputType(),
                               new StringType(),
                               stubParameters.getThrowsClause(),
                               asyncCallback);
             return new CompletionStageFuture<Task<T>>(completableFuture);
         }
    }
}
