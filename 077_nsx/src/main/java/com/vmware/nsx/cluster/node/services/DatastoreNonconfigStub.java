/*
 * Turns four operations on the datastore_nonconfig service (get, restart, start and stop), each
 * keyed by a cluster node id, into asynchronous vAPI calls. Each public operation method only
 * builds an invocation object. Its constructor fills StubParameters with the plain and $task
 * method identifiers, the input and output types from DatastoreNonconfigDefinitions, and six
 * standard error types, then packs the node id into an input struct. Nothing is sent until invoke
 * is called, which creates a fresh Invoker that hands these to the inherited invokeMethodAsync and
 * returns a future completed through a callback. Every method identifier is built from ifaceId,
 * which the constructor sets from one service name.
 */
package com.vmware.nsx.cluster.node.services;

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
 * The {@code com.vmware.nsx.cluster.node.services.DatastoreNonconfigStub} class represents the stub for
 * the service.
 */
public class DatastoreNonconfigStub extends Stub implements DatastoreNonconfig {

    /**
     * Constructor which takes an {@link ApiProvider}, {@link TypeConverter}
     * instance applied for the rpc and {@link StubConfigurationBase}.
     *
     * @param apiProvider Api Provider to invoke methods on this stub.
     * @param typeConverter TypeConverter to convert input and output values from
     * binding types to runtime types and vice-versa.
     * @param config Stub configuration.
     */
    public DatastoreNonconfigStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface name equals _VAPI_SERVICE_ID in DatastoreNonconfigTypes. All eight method
        // identifiers below are built from the resulting ifaceId, so changing it redirects every
        // operation.
        super(apiProvider, typeConverter, new InterfaceIdentifier(
                "com.vmware.nsx.cluster.node.services.datastore_nonconfig"), config);
    }

    /**
     * Constructor which takes an {@link ApiProvider}, {@link StubConfigurationBase}.
     *
     * @param apiProvider Api Provider to invoke methods on this stub.
     * @param config Stub configuration.
     */
    public DatastoreNonconfigStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null TypeConverter. The invocation objects later read the converter
        // from the base class field, so what they receive depends on how Stub handles that null.
        this(apiProvider, null, config);
    }

    /**
     * Only prepares the request. The returned object holds the packed node id, and no remote call
     * happens until one of its invoke methods runs.
     */
    @Override
    public DatastoreNonconfig.GetInvocation get(String clusterNodeId) {
        return new GetInvocationImpl(clusterNodeId);
    }

    /**
     * Both fields are set once in the constructor and reused on every invoke, so invoking the same
     * object twice sends the same input struct twice.
     */
    private class GetInvocationImpl
            implements DatastoreNonconfig.GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String clusterNodeId) {
            // get names the direct call, and get$task names the task form, which only
            // Invoker.invokeTask uses. The input and output types come from
            // DatastoreNonconfigDefinitions and must agree with the struct built below.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(
                            DatastoreNonconfigStub.this.ifaceId, "get"),
                    new MethodIdentifier(
                            DatastoreNonconfigStub.this.ifaceId, "get$task"),
                    DatastoreNonconfigDefinitions.__getInput, DatastoreNonconfigDefinitions.__getOutput, new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                // Each anonymous TypeReference defers looking up one standard
                                // error struct until resolve is called. The six registered here
                                // (invalidRequest, timedOut, unauthorized, serviceUnavailable,
                                // internalServerError and notFound) make up the throws clause
                                // passed with every call, and the same list is repeated for the
                                // other three operations.
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }

                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }

                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }

                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }

                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }

                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }

                            }).build());
            // The builder uses the same __getInput type as StubParameters and the stub's
            // converter. The id is stored under the wire field name cluster_node_id, not the Java
            // parameter name, so any rename there must follow the input type.
            this.structBuilder = new StructValueBuilder(DatastoreNonconfigDefinitions.__getInput, DatastoreNonconfigStub.this.converter);
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        /**
         * Shorthand for invoke with a null InvocationConfig.
         */
        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceProperties> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceProperties> invoke(
                InvocationConfig invocationConfig) {
            // A new Invoker per call shares this object's parameters and builder. The returned
            // future completes with NodeServiceProperties when the callback reports a result.
            return new Invoker<com.vmware.nsx.model.NodeServiceProperties>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Same pattern as get, but targets restart and restart$task with the restart input and output
     * types. The result type is NodeServiceStatusProperties, which start and stop share.
     */
    @Override
    public DatastoreNonconfig.RestartInvocation restart(String clusterNodeId) {
        return new RestartInvocationImpl(clusterNodeId);
    }

    private class RestartInvocationImpl
            implements DatastoreNonconfig.RestartInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private RestartInvocationImpl(String clusterNodeId) {
            // The method ids, types and six error types mirror those of get, swapping in the
            // restart definitions.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(
                            DatastoreNonconfigStub.this.ifaceId, "restart"),
                    new MethodIdentifier(
                            DatastoreNonconfigStub.this.ifaceId, "restart$task"),
                    DatastoreNonconfigDefinitions.__restartInput, DatastoreNonconfigDefinitions.__restartOutput, new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }

                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }

                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }

                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }

                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }

                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }

                            }).build());
            this.structBuilder = new StructValueBuilder(DatastoreNonconfigDefinitions.__restartInput, DatastoreNonconfigStub.this.converter);
            // Packs the node id under cluster_node_id into the __restartInput struct, built with
            // the stub's converter.
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke() {
            // Shorthand for invoke with a null InvocationConfig.
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke(
                InvocationConfig invocationConfig) {
            // Wraps the same stored parameters and struct in a fresh Invoker, yielding a future of
            // NodeServiceStatusProperties.
            return new Invoker<com.vmware.nsx.model.NodeServiceStatusProperties>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Builds a start request for the given node id. The call is sent only when invoke runs.
     */
    @Override
    public DatastoreNonconfig.StartInvocation start(String clusterNodeId) {
        return new StartInvocationImpl(clusterNodeId);
    }

    private class StartInvocationImpl
            implements DatastoreNonconfig.StartInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private StartInvocationImpl(String clusterNodeId) {
            // Registers start as the direct method and start$task as the task form, with
            // __startInput, __startOutput and the same six error types.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(
                            DatastoreNonconfigStub.this.ifaceId, "start"),
                    new MethodIdentifier(
                            DatastoreNonconfigStub.this.ifaceId, "start$task"),
                    DatastoreNonconfigDefinitions.__startInput, DatastoreNonconfigDefinitions.__startOutput, new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }

                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }

                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }

                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }

                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }

                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }

                            }).build());
            this.structBuilder = new StructValueBuilder(DatastoreNonconfigDefinitions.__startInput, DatastoreNonconfigStub.this.converter);
            // The id goes into the struct under cluster_node_id, the same field name the other
            // three operations use.
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke() {
            // Passes a null InvocationConfig to the overload below.
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke(
                InvocationConfig invocationConfig) {
            // A fresh Invoker per call reuses this object's stored parameters and struct.
            return new Invoker<com.vmware.nsx.model.NodeServiceStatusProperties>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Builds a stop request for the given node id. Nothing is sent until invoke runs.
     */
    @Override
    public DatastoreNonconfig.StopInvocation stop(String clusterNodeId) {
        return new StopInvocationImpl(clusterNodeId);
    }

    private class StopInvocationImpl
            implements DatastoreNonconfig.StopInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private StopInvocationImpl(String clusterNodeId) {
            // Uses stop and stop$task with the stop definitions and the same six declared error
            // types as the other operations.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(
                            DatastoreNonconfigStub.this.ifaceId, "stop"),
                    new MethodIdentifier(
                            DatastoreNonconfigStub.this.ifaceId, "stop$task"),
                    DatastoreNonconfigDefinitions.__stopInput, DatastoreNonconfigDefinitions.__stopOutput, new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }

                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }

                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }

                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }

                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }

                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }

                            }).build());
            this.structBuilder = new StructValueBuilder(DatastoreNonconfigDefinitions.__stopInput, DatastoreNonconfigStub.this.converter);
            // Packs the node id under cluster_node_id into the __stopInput struct.
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke() {
            // Passes a null InvocationConfig to the overload below.
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke(
                InvocationConfig invocationConfig) {
            // Each call gets its own Invoker and future over the shared request data.
            return new Invoker<com.vmware.nsx.model.NodeServiceStatusProperties>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Carries one prepared request into the base Stub's async call. T is the result type the
     * completed future holds, and an instance is created per invoke and kept nowhere else.
     */
    private class Invoker<T> {

        /**
         * Both fields are the references handed in by the invocation object, so the builder here
         * is the very one that object keeps.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The callback from AsyncCallbackFactory is bound to res, so whatever outcome
         * invokeMethodAsync delivers to it completes or fails the future. The wrapper is returned
         * as soon as invokeMethodAsync returns, and its outcome comes only through the callback.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
