/*
 * Implements the async replicator Status interface on the vAPI Stub base class, using interface id
 * com.vmware.nsx.cluster.node.services.async_replicator.status. A get call just prepares a
 * GetInvocationImpl holding method ids, input and output definitions, permitted error structs and
 * an input struct carrying the node id. The request is sent only when invoke runs, which passes
 * the prepared pieces to a new Invoker. Invoker forwards them to the inherited invokeMethodAsync
 * and hands back a future that an AsyncCallbackFactory callback completes.
 */
package com.vmware.nsx.cluster.node.services.async_replicator;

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
 * Service that returns current status.
 */
public class StatusStub extends Stub implements com.vmware.nsx.cluster.node.services.async_replicator.Status {

    /**
     * This interface id string equals _VAPI_SERVICE_ID in StatusTypes; the ifaceId and converter
     * used by the inner classes are not declared in this class, so they are inherited from Stub.
     */
    public StatusStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.cluster.node.services.async_replicator.status"), config);
    }

    /**
     * Passes null as the TypeConverter and reuses the three-argument constructor; Stub decides how
     * that null is treated.
     */
    public StatusStub(ApiProvider provider, StubConfigurationBase config) {
         this(provider, null, config);
    }

    /**
     * Creates the invocation only; nothing reaches the service until invoke is called on what this
     * returns.
     */
    public com.vmware.nsx.cluster.node.services.async_replicator.Status.GetInvocation get(
            java.lang.String clusterNodeId) {
        return new GetInvocationImpl(clusterNodeId);
    }

    /**
     * One prepared request: the same structBuilder is shared by every invoke, so calling invoke
     * twice repeats the same cluster node id.
     */
    private class GetInvocationImpl implements com.vmware.nsx.cluster.node.services.async_replicator.Status.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private GetInvocationImpl(
                java.lang.String clusterNodeId) {
            // Registers both the "get" and "get$task" method ids and a throws clause of six
            // standard error structs, each supplied lazily through a TypeReference's resolve().
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), StatusDefinitions.__getInput, StatusDefinitions.__getOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    
                    .build());
            // Built from the same __getInput definition passed to StubParameters, keeping the
            // input struct consistent with the declared input type.
            structBuilder = new StructValueBuilder(StatusDefinitions.__getInput, converter);
            // Uses the wire name cluster_node_id as the key, not the Java name clusterNodeId.
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        @Override
        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke() {
            // Passing null means the call carries no per-call InvocationConfig.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke(InvocationConfig config) {
            // Each invoke builds a fresh Invoker and uses only its invoke, so the plain "get"
            // method is called rather than "get$task".
            return new Invoker<com.vmware.nsx.model.NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(config);
        }
    }

    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns at once with a future; the outcome arrives later through the callback.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<T>();

            @SuppressWarnings("unchecked")
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Method id, input and output types and throws clause are all taken from
            // stubParameters, so the reply and any error are handled by those definitions.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

         /**
          * Task variant: calls the task method id and yields a Task<T> to the caller rather than
          * T.
          */
         public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
             CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
             @SuppressWarnings("unchecked")
             AsyncCallback<java.lang.String> asyncCallback = (AsyncCallback<java.lang.String>) AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
             // Declares the reply as StringType instead of the get output type; the task callback,
             // which received the real output type, turns it into the Task<T>.
             invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
             return new CompletionStageFuture<Task<T>>(res);
         }

    }
}
