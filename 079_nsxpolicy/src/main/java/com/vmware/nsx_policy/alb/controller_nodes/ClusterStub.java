package com.vmware.nsx_policy.alb.controller_nodes;

import com.vmware.nsx_policy.model.ALBControllerClusterInfo;
import com.vmware.nsx_policy.model.ALBControllerClusterTrigger;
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
 * Interface of which is used to get, modify and trigger operations of the
 * cluster.
 */
public class ClusterStub extends com.vmware.vapi.internal.bindings.Stub implements Cluster {
    /**
     * Constructs a {@link com.vmware.nsx_policy.alb.controller_nodes.ClusterStub} instance
     *
     * @param apiProvider API provider to be used to invoke API requests
     * @param converter type converter to be used to marshall/unmarshall
     *   data while performing API invocations
     * @param config configuration parameters which are applicable only to
     *   this service
     */
    public ClusterStub(com.vmware.vapi.core.ApiProvider apiProvider,
                        com.vmware.vapi.internal.bindings.TypeConverter converter,
                        com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The identifier given here becomes ifaceId. Every MethodIdentifier in this class is built
        // from it, so changing this string retargets get, update and both of their $task variants
        // at once.
        super(apiProvider, converter,
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.alb.controller_nodes.cluster"),
              config);
    }

    /**
     * Constructs a {@link com.vmware.nsx_policy.alb.controller_nodes.ClusterStub} instance
     *
     * @param apiProvider API provider to be used to invoke API requests
     * @param config configuration parameters which are applicable only to
     *   this service
     */
    public ClusterStub(com.vmware.vapi.core.ApiProvider apiProvider,
                        com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates to the full constructor with null for the converter. That null is handed to
        // the base Stub unchanged, with no check here.
        this(apiProvider, null, config);
    }

    /**
     * A new invocation is returned on every call, so parameters set on one GetInvocation never
     * carry over to another.
     */
    @Override
    public Cluster.GetInvocation get() {
        return new GetInvocationImpl();

    }
    /**
     * Builder for one get call. clusteringId() writes into structBuilder, and invoke() hands that
     * same builder, not a copy, to an Invoker.
     */
    private class GetInvocationImpl
                implements Cluster.GetInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private GetInvocationImpl() {
            // This pairs the plain "get" method with "get$task". Invoker.invoke() calls the first
            // and Invoker.invokeTask() calls the second. The six error structs registered below
            // are the ones documented on invoke(), so keep the two lists in step when either one
            // changes.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                ClusterDefinitions.__getInput,
                ClusterDefinitions.__getOutput,
                new ThrowsClauseBuilder().add(
                    new TypeReference<StructType>() {
                    // Each error type is wrapped in a TypeReference, so its StructType is looked
                    // up only when resolve() is called, not while this builder chain runs.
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
            // The builder is made against __getInput, the same type given to StubParameters. Every
            // field name added later must exist in that definition.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    ClusterDefinitions.__getInput, converter);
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
        public Cluster.GetInvocation clusteringId(java.lang.String clusteringId) {
            // "clustering_id" is the field name in __getInput, not the Java parameter name. A
            // mismatch here would not be caught at compile time.
            this.structBuilder.addStructField("clustering_id", clusteringId);
            // Returning this lets callers chain clusteringId() before invoke().
            return this;
        }

        /**
         * Executes the service method.
         *
         * @return A future so client can wait for the completion of the asynchronous operation and get the
         * the operation response.
         * @throws com.vmware.vapi.std.errors.InvalidRequest
         * future.get() throws an ExecutionException with this exception if the request contained an
         * invalid argument
         * @throws com.vmware.vapi.std.errors.TimedOut
         * future.get() throws an ExecutionException with this exception if the request timed out before
         * reaching completion
         * @throws com.vmware.vapi.std.errors.Unauthorized
         * future.get() throws an ExecutionException with this exception if the requesting client did not
         * carry out its obligation (or was not allowed) to provide the necessary credentials
         * @throws com.vmware.vapi.std.errors.ServiceUnavailable
         * future.get() throws an ExecutionException with this exception if the service was unable to
         * fulfill the request
         * @throws com.vmware.vapi.std.errors.InternalServerError
         * future.get() throws an ExecutionException with this exception if there was an error not
         * attributable to the request while the service was processing it
         * @throws com.vmware.vapi.std.errors.NotFound
         * future.get() throws an ExecutionException with this exception if the service was unable to
         * find a requested resource
         */
        public CompletionStageFuture<ALBControllerClusterInfo> invoke() {
            // Runs with no invocation configuration. The cast keeps the null bound to the
            // InvocationConfig overload.
            return this.invoke((InvocationConfig)null);
        }

        /**
         * Executes the service method.
         *
         * @param invocationConfig Invocation configuration
         * @return A future so client can wait for the completion of the asynchronous operation and get the
         * the operation response.
         * @throws com.vmware.vapi.std.errors.InvalidRequest
         * future.get() throws an ExecutionException with this exception if the request contained an
         * invalid argument
         * @throws com.vmware.vapi.std.errors.TimedOut
         * future.get() throws an ExecutionException with this exception if the request timed out before
         * reaching completion
         * @throws com.vmware.vapi.std.errors.Unauthorized
         * future.get() throws an ExecutionException with this exception if the requesting client did not
         * carry out its obligation (or was not allowed) to provide the necessary credentials
         * @throws com.vmware.vapi.std.errors.ServiceUnavailable
         * future.get() throws an ExecutionException with this exception if the service was unable to
         * fulfill the request
         * @throws com.vmware.vapi.std.errors.InternalServerError
         * future.get() throws an ExecutionException with this exception if there was an error not
         * attributable to the request while the service was processing it
         * @throws com.vmware.vapi.std.errors.NotFound
         * future.get() throws an ExecutionException with this exception if the service was unable to
         * find a requested resource
         */
        public CompletionStageFuture<ALBControllerClusterInfo> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made on every call, but it shares this object's stubParameters and
            // structBuilder. A second invoke() therefore sends whatever fields the builder holds
            // at that moment. ALBControllerClusterInfo must agree with __getOutput, and nothing in
            // this class checks that.
            return new Invoker<ALBControllerClusterInfo>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Like get(), this returns a fresh invocation per call, so no state is shared between update
     * requests.
     */
    @Override
    public Cluster.UpdateInvocation update() {
        return new UpdateInvocationImpl();

    }
    private class UpdateInvocationImpl
                implements Cluster.UpdateInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Same layout as GetInvocationImpl, but for "update" and "update$task" with update's own
         * input and output types. The request carries only clustering_id and has no body argument.
         */
        private UpdateInvocationImpl() {
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                ClusterDefinitions.__updateInput,
                ClusterDefinitions.__updateOutput,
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
            // Must use __updateInput, the input type given to StubParameters above, or field names
            // set later will not line up.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    ClusterDefinitions.__updateInput, converter);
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
        public Cluster.UpdateInvocation clusteringId(java.lang.String clusteringId) {
            // Uses the same wire name as in get, and it must also exist in __updateInput.
            this.structBuilder.addStructField("clustering_id", clusteringId);
            return this;
        }

        /**
         * Executes the service method.
         *
         * @return A future so client can wait for the completion of the asynchronous operation and get the
         * the operation response.
         * @throws com.vmware.vapi.std.errors.InvalidRequest
         * future.get() throws an ExecutionException with this exception if the request contained an
         * invalid argument
         * @throws com.vmware.vapi.std.errors.TimedOut
         * future.get() throws an ExecutionException with this exception if the request timed out before
         * reaching completion
         * @throws com.vmware.vapi.std.errors.Unauthorized
         * future.get() throws an ExecutionException with this exception if the requesting client did not
         * carry out its obligation (or was not allowed) to provide the necessary credentials
         * @throws com.vmware.vapi.std.errors.ServiceUnavailable
         * future.get() throws an ExecutionException with this exception if the service was unable to
         * fulfill the request
         * @throws com.vmware.vapi.std.errors.InternalServerError
         * future.get() throws an ExecutionException with this exception if there was an error not
         * attributable to the request while the service was processing it
         * @throws com.vmware.vapi.std.errors.NotFound
         * future.get() throws an ExecutionException with this exception if the service was unable to
         * find a requested resource
         */
        public CompletionStageFuture<ALBControllerClusterTrigger> invoke() {
            // Same as the configured form, but with a null invocation configuration.
            return this.invoke((InvocationConfig)null);
        }

        /**
         * Executes the service method.
         *
         * @param invocationConfig Invocation configuration
         * @return A future so client can wait for the completion of the asynchronous operation and get the
         * the operation response.
         * @throws com.vmware.vapi.std.errors.InvalidRequest
         * future.get() throws an ExecutionException with this exception if the request contained an
         * invalid argument
         * @throws com.vmware.vapi.std.errors.TimedOut
         * future.get() throws an ExecutionException with this exception if the request timed out before
         * reaching completion
         * @throws com.vmware.vapi.std.errors.Unauthorized
         * future.get() throws an ExecutionException with this exception if the requesting client did not
         * carry out its obligation (or was not allowed) to provide the necessary credentials
         * @throws com.vmware.vapi.std.errors.ServiceUnavailable
         * future.get() throws an ExecutionException with this exception if the service was unable to
         * fulfill the request
         * @throws com.vmware.vapi.std.errors.InternalServerError
         * future.get() throws an ExecutionException with this exception if there was an error not
         * attributable to the request while the service was processing it
         * @throws com.vmware.vapi.std.errors.NotFound
         * future.get() throws an ExecutionException with this exception if the service was unable to
         * find a requested resource
         */
        public CompletionStageFuture<ALBControllerClusterTrigger> invoke(InvocationConfig invocationConfig) {
            // The result type is ALBControllerClusterTrigger, not the cluster info that get
            // returns. It must agree with __updateOutput, and nothing here checks that.
            return new Invoker<ALBControllerClusterTrigger>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Runs a single call for either invocation class. It holds references to the caller's
     * parameters and builder, not copies.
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
            // The future is created before invokeMethodAsync, so a callback that fires before this
            // method returns still has a future to complete.
            CompletableFuture<T> completableFuture = new CompletableFuture<T>();
            // The callback is bound to this one future, and the outcome of the call reaches the
            // caller only through it.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(completableFuture);
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // This wraps the same future that the callback completes, so the caller sees the
            // outcome through the returned value.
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
             // The task variant calls the $task method ID and declares the immediate reply as a
             // StringType. The operation's real output type goes to getTaskCallback instead.
             CompletableFuture<Task<T>> completableFuture = new CompletableFuture<Task<T>>();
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
