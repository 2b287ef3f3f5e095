/*
 * Client binding for the router_config service, with a single get operation. get builds an
 * invocation that holds the method ids, the input and output types, six standard error structs and
 * the node id. Its invoke hands these to an Invoker, which calls the inherited invokeMethodAsync
 * and returns a CompletionStageFuture of NodeServiceProperties. No call is made until invoke runs.
 */
package com.vmware.nsx.transport_nodes.node.services;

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

public class RouterConfigStub extends Stub implements RouterConfig { 

    public RouterConfigStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        // This literal must stay equal to RouterConfigTypes._VAPI_SERVICE_ID, and both get method
        // ids are derived from the ifaceId built here.
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx.transport_nodes.node.services.router_config"), config);
    }

    public RouterConfigStub(ApiProvider provider, StubConfigurationBase config) {
        // Delegates with a null TypeConverter and leaves its handling to Stub.
        this(provider, null, config);
    }

    /**
     * Returns only a request description for the node; nothing is sent until invoke.
     */
    public com.vmware.nsx.transport_nodes.node.services.RouterConfig.GetInvocation get(
        String transportNodeId
    ) {
        return new GetInvocationImpl(transportNodeId);
    }

    /**
     * The parameters and builder are fixed at construction and reused by each invoke, so repeated
     * invokes send the same node id again.
     */
    private class GetInvocationImpl implements com.vmware.nsx.transport_nodes.node.services.RouterConfig.GetInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private GetInvocationImpl(
            String transportNodeId
        ) {
            // "get" is used by invoke and "get$task" only by the task path; both come from
            // RouterConfigDefinitions and this stub's ifaceId.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    RouterConfigDefinitions.__getInput,
                    RouterConfigDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                    .add(
                        new TypeReference<StructType>() {
                            // Each resolve reads its standard error definition only when it is
                            // called. The six entries (invalidRequest, timedOut, unauthorized,
                            // serviceUnavailable, internalServerError, notFound) each carry an
                            // empty Integer array.
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        },
                        new Integer[] {
                        }
                    )
                    .add(
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        },
                        new Integer[] {
                        }
                    )
                    .add(
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        },
                        new Integer[] {
                        }
                    )
                    .add(
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        },
                        new Integer[] {
                        }
                    )
                    .add(
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        },
                        new Integer[] {
                        }
                    )
                    .add(
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        },
                        new Integer[] {
                        }
                    )
                    .build()
            );
            // The builder and StubParameters both use RouterConfigDefinitions.__getInput, so the
            // built input matches the declared type.
            this.structBuilder = new StructValueBuilder(RouterConfigDefinitions.__getInput, converter);
            // "transport_node_id" is the struct field name and does not follow the Java parameter
            // name.
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        /**
         * Passes a null InvocationConfig through to the overload below.
         */
        public CompletionStageFuture<NodeServiceProperties> invoke() {
            return invoke(null);
        }
        /**
         * Creates a new Invoker, and with it a new future, for every call; T is
         * NodeServiceProperties.
         */
        public CompletionStageFuture<NodeServiceProperties> invoke(InvocationConfig restInvocationConfig) {
            Invoker<NodeServiceProperties> invoker =
                new Invoker<>(this.stubParameters, this.structBuilder);
            return invoker.invoke(restInvocationConfig);
        }
    }
    /**
     * Wraps one parameter set and builder into an asynchronous call through Stub's
     * invokeMethodAsync. T must be chosen to match the output struct, since Java does not check it
     * against getOutputType().
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(
            StubParameters stubParameters,
            StructValueBuilder structBuilder
        ) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future created here and the callback bound to it on the next line are the only
            // link between the asynchronous call and the caller.
            CompletableFuture<T> future = new CompletableFuture<T>();
            AsyncCallback<T> callback = AsyncCallbackFactory.<T>getCallback(future);
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                callback
            );
            return new CompletionStageFuture<T>(future);
        }
        /**
         * Task path: it uses the task method id and declares a StringType result, and gives
         * getTaskCallback the real output type together with the future of Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> future = new CompletableFuture<Task<T>>();
            AsyncCallback<java.lang.String> callback = AsyncCallbackFactory.getTaskCallback(future, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                callback
            );
            return new CompletionStageFuture<Task<T>>(future);
        }
    }
}
