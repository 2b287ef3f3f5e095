/*
 * Client-side stub for two remote operations on a cluster node's management service, get and
 * restart, each addressed by a cluster node id. Calling get or restart sends nothing; it returns a
 * new invocation object that packs the operation's method ids, input and output types and six
 * standard error types into StubParameters, and starts a StructValueBuilder holding the node id.
 * The caller may add optional fields and then calls invoke, which passes both to a private Invoker
 * that dispatches asynchronously through the inherited invokeMethodAsync and returns a
 * CompletionStageFuture wrapping the result future.
 */
package com.vmware.nsx.cluster.node.services;

import com.vmware.nsx.model.NodeServiceProperties;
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

public class NodeMgmtStub extends Stub implements NodeMgmt {
    public NodeMgmtStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface name given here is the same string as NodeMgmtTypes._VAPI_SERVICE_ID.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.cluster.node.services.node_mgmt"), config);
    }

    public NodeMgmtStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Convenience overload that supplies no type converter and leaves that choice to the Stub
        // base constructor.
        this(apiProvider, (TypeConverter) null, config);
    }

    /**
     * Only captures the node id; the returned object's invoke starts the call and yields
     * NodeServiceProperties.
     */
    public NodeMgmtStub.GetInvocation get(String clusterNodeId) {
        return new NodeMgmtStub.GetInvocationImpl(clusterNodeId);
    }

    /**
     * Builds the invocation without sending anything, so the caller can set force before invoke;
     * the resulting future carries no value.
     */
    public NodeMgmtStub.RestartInvocation restart(String clusterNodeId) {
        return new NodeMgmtStub.RestartInvocationImpl(clusterNodeId);
    }

    /**
     * Each instance owns one builder, and every invoke passes that same builder, so fields set
     * through force stay on it for any later invoke of this instance.
     */
    private class RestartInvocationImpl implements NodeMgmtStub.RestartInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private RestartInvocationImpl(String clusterNodeId) {
            // The two method ids are the plain operation and its "$task" counterpart; the six
            // error structs are each wrapped in a TypeReference, so their definitions are looked
            // up only when resolve is called.
            this.stubParameters = new StubParameters(new MethodIdentifier(NodeMgmtStub.this.ifaceId, "restart"), new MethodIdentifier(NodeMgmtStub.this.ifaceId, "restart$task"), NodeMgmtDefinitions.__restartInput, NodeMgmtDefinitions.__restartOutput, (new ThrowsClauseBuilder()).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new Integer[0]).build());
            // The builder is typed by the restart input struct, and cluster_node_id is set here so
            // the struct carries it even when force is never called.
            this.structBuilder = new StructValueBuilder(NodeMgmtDefinitions.__restartInput, NodeMgmtStub.this.converter);
            this.structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        /**
         * Returns this so calls chain, as in restart(id).force(true).invoke(); set it before
         * invoke, since invoke hands the builder straight to the asynchronous call.
         */
        public NodeMgmtStub.RestartInvocation force(Boolean force) {
            this.structBuilder.addStructField("force", force);
            return this;
        }

        public CompletionStageFuture<Void> invoke() {
            // A null InvocationConfig means no per-call configuration is supplied.
            return this.invoke((InvocationConfig) null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker is made per call and holds only the two references passed in.
            return (new Invoker<Void>(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Mirrors RestartInvocationImpl with get's method ids and types and the same six error types,
     * but offers no optional fields.
     */
    private class GetInvocationImpl implements NodeMgmtStub.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String clusterNodeId) {
            this.stubParameters = new StubParameters(new MethodIdentifier(NodeMgmtStub.this.ifaceId, "get"), new MethodIdentifier(NodeMgmtStub.this.ifaceId, "get$task"), NodeMgmtDefinitions.__getInput, NodeMgmtDefinitions.__getOutput, (new ThrowsClauseBuilder()).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new Integer[0]).build());
            this.structBuilder = new StructValueBuilder(NodeMgmtDefinitions.__getInput, NodeMgmtStub.this.converter);
            this.structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        public CompletionStageFuture<NodeServiceProperties> invoke() {
            return this.invoke((InvocationConfig) null);
        }

        public CompletionStageFuture<NodeServiceProperties> invoke(InvocationConfig invocationConfig) {
            // The type argument sets the future's result type and must stay in step with the
            // output type held in stubParameters.
            return (new Invoker<NodeServiceProperties>(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Shared dispatcher for both invocation kinds; as an inner class it calls invokeMethodAsync on
     * the enclosing stub instance.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future exists before the call so the callback from AsyncCallbackFactory can
            // complete it when the asynchronous call finishes.
            CompletableFuture<T> res = new CompletableFuture();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id, not the task id, with all type and error metadata taken
            // from stubParameters.
            NodeMgmtStub.this.invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            // The wrapper is built around the same future the callback completes, so callers
            // receive the result through it.
            return new CompletionStageFuture(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            NodeMgmtStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }
    }
}
