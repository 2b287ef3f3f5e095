/*
 * Turns NameServers client calls into deferred remote invocations. The get and update methods each
 * return an invocation object that, in its constructor, gathers StubParameters (plain and task
 * method ids, input and output types from NameServersDefinitions, the declared error types) and
 * fills a StructValueBuilder with the call's arguments. Nothing is sent until invoke is called.
 * Then the shared Invoker creates a CompletableFuture, wraps it in an async callback, passes
 * everything to the inherited invokeMethodAsync, and returns the future wrapped as a
 * CompletionStageFuture. Both invocation classes read the enclosing stub's ifaceId and converter,
 * so they are inner classes rather than static ones.
 */
package com.vmware.nsx.cluster.node.network;

import com.vmware.nsx.model.NodeNameServersProperties;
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
 * Stub class for NameServers client.
 */
public class NameServersStub extends Stub implements NameServers {


    /**
     * Constructor to create the NameServers client.
     */
    public NameServersStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The identifier string is the same value as NameServersTypes._VAPI_SERVICE_ID, and every
        // MethodIdentifier below is built from it as ifaceId, so the two must stay equal.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.cluster.node.network.name_servers"), config);
    }

    /**
     * Constructor to create the NameServers client.
     */
    public NameServersStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the full constructor, passing null for the TypeConverter.
        this(apiProvider, null, config);
    }

    /**
     * Only captures the argument in a new invocation object; no request leaves the client until
     * invoke is called on it.
     */
    public NameServers.GetInvocation get(
        String clusterNodeId
    ) {
        return new GetInvocationImpl(clusterNodeId);
    }
    private class GetInvocationImpl implements NameServers.GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(
            String clusterNodeId
        ) {
            // The task id is the plain name plus "$task", and only Invoker.invokeTask uses it. The
            // six error structs match the exceptions listed on NameServers.get. Each is wrapped in
            // a TypeReference, so StructDefinitions is read only when resolve is called.
            stubParameters = new StubParameters(new MethodIdentifier(NameServersStub.this.ifaceId, "get"),
                    new MethodIdentifier(NameServersStub.this.ifaceId, "get$task"),
                    NameServersDefinitions.__getInput,
                    NameServersDefinitions.__getOutput,
                    new ThrowsClauseBuilder().
                        add(new TypeReference<StructType>() {
		                    @Override
		                    public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
		                }).
                        add(new TypeReference<StructType>() {
		                    @Override
		                    public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
		                }).
                        add(new TypeReference<StructType>() {
		                    @Override
		                    public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
		                }).
                        add(new TypeReference<StructType>() {
		                    @Override
		                    public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
		                }).
                        add(new TypeReference<StructType>() {
		                    @Override
		                    public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
		                }).
                        add(new TypeReference<StructType>() {
		                    @Override
		                    public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
		                }).
                        build()    
            );

            // The builder is typed by __getInput, which declares the single field cluster_node_id.
            structBuilder = new StructValueBuilder(
                NameServersDefinitions.__getInput, NameServersStub.this.converter);

            // The key must equal the field name in __getInput, and __getDef maps it to the
            // {cluster-node-id} path segment.
            structBuilder.addStructField(
                "cluster_node_id", clusterNodeId);

        }

        /**
         * The no-argument form passes a null InvocationConfig to the overload below.
         */
        public CompletionStageFuture <NodeNameServersProperties> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture <NodeNameServersProperties> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call over the same builder, so invoking twice sends the
            // same arguments twice.
            return new Invoker<NodeNameServersProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    public NameServers.UpdateInvocation update(
        String clusterNodeId, 
        NodeNameServersProperties nodeNameServersProperties
    ) {
        // Captures both arguments now; the properties object is placed in the builder by
        // reference, so its contents are converted when invoke runs.
        return new UpdateInvocationImpl(clusterNodeId,nodeNameServersProperties);
    }
    private class UpdateInvocationImpl implements NameServers.UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(
            String clusterNodeId, 
            NodeNameServersProperties nodeNameServersProperties
        ) {
            // Same layout as the get invocation, but with seven error types. ConcurrentChange
            // comes first, matching the extra Conflict error that NameServers.update declares.
            stubParameters = new StubParameters(new MethodIdentifier(NameServersStub.this.ifaceId, "update"),
                    new MethodIdentifier(NameServersStub.this.ifaceId, "update$task"),
                    NameServersDefinitions.__updateInput,
                    NameServersDefinitions.__updateOutput,
                    new ThrowsClauseBuilder().
                        add(new TypeReference<StructType>() {
		                    @Override
		                    public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange;
                            }
		                }).
                        add(new TypeReference<StructType>() {
		                    @Override
		                    public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
		                }).
                        add(new TypeReference<StructType>() {
		                    @Override
		                    public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
		                }).
                        add(new TypeReference<StructType>() {
		                    @Override
		                    public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
		                }).
                        add(new TypeReference<StructType>() {
		                    @Override
		                    public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
		                }).
                        add(new TypeReference<StructType>() {
		                    @Override
		                    public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
		                }).
                        add(new TypeReference<StructType>() {
		                    @Override
		                    public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
		                }).
                        build()    
            );

            // Typed by __updateInput, which declares cluster_node_id and
            // node_name_servers_properties.
            structBuilder = new StructValueBuilder(
                NameServersDefinitions.__updateInput, NameServersStub.this.converter);

            // Sent in the URL path: __updateDef registers cluster_node_id as the {cluster-node-id}
            // path variable.
            structBuilder.addStructField(
                "cluster_node_id", clusterNodeId);
            // Sent as the PUT body: __updateDef registers node_name_servers_properties as the
            // request body.
            structBuilder.addStructField(
                "node_name_servers_properties", nodeNameServersProperties);

        }

        public CompletionStageFuture <NodeNameServersProperties> invoke() {
            return invoke(null);
        }

        /**
         * Same dispatch as the get invocation; only the stub parameters and argument struct
         * differ.
         */
        public CompletionStageFuture <NodeNameServersProperties> invoke(InvocationConfig invocationConfig) {
            return new Invoker<NodeNameServersProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }


    // Helper class to perform the method invocation
    private class Invoker <T> {
        /**
         * These are references to the invocation's own objects, not copies, so the Invoker sees
         * the arguments as they stand when it runs.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns at once with a pending future; the call's result or declared error reaches the
         * caller through that future.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // This future is what the callback completes, and it is the one wrapped in the
            // returned CompletionStageFuture.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory
                                                    .<T>getCallback(res);
            // The input type, output type and throws clause all come from the same StubParameters,
            // so the request struct, result conversion and error mapping stay consistent for one
            // operation.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder, invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Variant that calls the "$task" method id and yields a Task handle instead of the direct
         * result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback receives a String reply and is given the operation's real output type,
            // so it can build a Task typed to T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory
                                                  .<T>getTaskCallback(res, stubParameters.getOutputType());
            // The expected output is declared as StringType here rather than the operation's
            // output type, because the reply is the String that the task callback consumes.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder, invocationConfig,
                              stubParameters.getInputType(),
                              new StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
