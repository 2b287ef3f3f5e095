/*
 * Client binding that turns calls on the Ntp interface into asynchronous remote calls to the ntp
 * service of a transport node. Each of the five operations (get, restart, start, stop, update)
 * returns an invocation object. Its constructor fixes the method identifiers, the input and output
 * struct types and six standard error structs, and loads the arguments into a struct builder; no
 * call is made at that point. Only invoke on that object reaches invokeMethodAsync: it hands the
 * stored parameters to a fresh Invoker, which creates a future, gets a callback for it and makes
 * the asynchronous call. The interface identifier and converter come from the Stub superclass and
 * are shared by every invocation made from one stub.
 */
package com.vmware.nsx.transport_nodes.node.services;

import com.vmware.nsx.model.NodeNtpServiceProperties;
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
 * Stub supplies the ifaceId, converter and invokeMethodAsync used by the inner classes. Because
 * those classes are non-static, each invocation object keeps a reference to the stub that created
 * it.
 */
public class NtpStub extends Stub implements Ntp { 

    /**
     * Primary constructor: the provider and config go straight to Stub, together with the
     * interface identifier built on the next line.
     */
    public NtpStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        // This literal is typed out rather than read from NtpTypes._VAPI_SERVICE_ID, so the two
        // must be kept equal by hand. Every MethodIdentifier in this class is built from the
        // resulting ifaceId, so a wrong value here breaks all five operations at once.
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx.transport_nodes.node.services.ntp"), config);
    }

    /**
     * Convenience form for callers without a TypeConverter. It delegates with a null converter,
     * and how that null is treated is decided in Stub, not here.
     */
    public NtpStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Factory only: it describes a get request for the given node and returns it without
     * contacting the service; the caller must call invoke to send it. A null id is not checked
     * here and reaches the struct builder as is.
     */
    public com.vmware.nsx.transport_nodes.node.services.Ntp.GetInvocation get(
        String transportNodeId
    ) {
        return new GetInvocationImpl(transportNodeId);
    }

    /**
     * Captures one get request. Its two fields are set once in the constructor and reused by every
     * invoke, so invoking the same object twice sends the same input again.
     */
    private class GetInvocationImpl implements com.vmware.nsx.transport_nodes.node.services.Ntp.GetInvocation {

        /**
         * Input struct for the call; it is already filled with the arguments by the time invoke
         * runs.
         */
        private StructValueBuilder structBuilder;

        /**
         * Bundles everything invokeMethodAsync needs besides the input: the direct and task method
         * ids, the input and output types, and the throws clause.
         */
        private StubParameters stubParameters;

        private GetInvocationImpl(
            String transportNodeId
        ) {
            // The plain id "get" is used by Invoker.invoke and "get$task" only by
            // Invoker.invokeTask; both are formed from the stub's ifaceId.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    NtpDefinitions.__getInput,
                    NtpDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                    .add(
                        new TypeReference<StructType>() {
                            // Each anonymous TypeReference reads its error definition only when
                            // resolve is called, not when this builder chain runs. The six entries
                            // are invalidRequest, timedOut, unauthorized, serviceUnavailable,
                            // internalServerError and notFound, each paired with an empty Integer
                            // array.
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
            // The builder is typed with the same __getInput that is given to StubParameters above.
            // The values built here must therefore fit the declared input type.
            this.structBuilder = new StructValueBuilder(NtpDefinitions.__getInput, converter);
            // The string key is the struct field name and is independent of the Java parameter
            // name: renaming the parameter changes nothing that is sent, but changing this string
            // does.
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        /**
         * Shorthand that supplies no per-call settings: it passes a null InvocationConfig, which
         * the overload below hands to Invoker unchanged.
         */
        public CompletionStageFuture<NodeNtpServiceProperties> invoke() {
            return invoke(null);
        }
        /**
         * Builds a new Invoker over the stored parameters on every call. Nothing in this class
         * completes the returned future directly; it is completed only through the callback that
         * Invoker creates for it.
         */
        public CompletionStageFuture<NodeNtpServiceProperties> invoke(InvocationConfig restInvocationConfig) {
            Invoker<NodeNtpServiceProperties> invoker =
                new Invoker<>(this.stubParameters, this.structBuilder);
            return invoker.invoke(restInvocationConfig);
        }
    }
    /**
     * Same factory pattern as get, but the eventual result is a NodeServiceStatusProperties rather
     * than the NTP properties type.
     */
    public com.vmware.nsx.transport_nodes.node.services.Ntp.RestartInvocation restart(
        String transportNodeId
    ) {
        return new RestartInvocationImpl(transportNodeId);
    }

    /**
     * Restart request. It has the same shape as the get request; only the method ids, the
     * NtpDefinitions restart types and the result type differ.
     */
    private class RestartInvocationImpl implements com.vmware.nsx.transport_nodes.node.services.Ntp.RestartInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private RestartInvocationImpl(
            String transportNodeId
        ) {
            // "restart" and "restart$task" are formed from the same ifaceId. The six error entries
            // below repeat the list used by get.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "restart"),
                    new MethodIdentifier(ifaceId, "restart$task"),
                    NtpDefinitions.__restartInput,
                    NtpDefinitions.__restartOutput,
                    new ThrowsClauseBuilder()
                    .add(
                        new TypeReference<StructType>() {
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
            // __restartInput must be the same type that is handed to StubParameters above, so that
            // the built value matches the declared input.
            this.structBuilder = new StructValueBuilder(NtpDefinitions.__restartInput, converter);
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        /**
         * Delegates with a null InvocationConfig; the overload below forwards it to Invoker as
         * given.
         */
        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<NodeServiceStatusProperties> invoke(InvocationConfig restInvocationConfig) {
            Invoker<NodeServiceStatusProperties> invoker =
                new Invoker<>(this.stubParameters, this.structBuilder);
            return invoker.invoke(restInvocationConfig);
        }
    }
    /**
     * Issues nothing by itself: only invoke on the returned StartInvocation leads to the start
     * call for the node.
     */
    public com.vmware.nsx.transport_nodes.node.services.Ntp.StartInvocation start(
        String transportNodeId
    ) {
        return new StartInvocationImpl(transportNodeId);
    }

    /**
     * Start request. Like restart, its future yields a NodeServiceStatusProperties.
     */
    private class StartInvocationImpl implements com.vmware.nsx.transport_nodes.node.services.Ntp.StartInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private StartInvocationImpl(
            String transportNodeId
        ) {
            // The method ids "start" and "start$task" and the __start types come from
            // NtpDefinitions. A new throws clause is built for each StartInvocation.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "start"),
                    new MethodIdentifier(ifaceId, "start$task"),
                    NtpDefinitions.__startInput,
                    NtpDefinitions.__startOutput,
                    new ThrowsClauseBuilder()
                    .add(
                        new TypeReference<StructType>() {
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
            // The node id is the only argument that start carries.
            this.structBuilder = new StructValueBuilder(NtpDefinitions.__startInput, converter);
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<NodeServiceStatusProperties> invoke(InvocationConfig restInvocationConfig) {
            Invoker<NodeServiceStatusProperties> invoker =
                new Invoker<>(this.stubParameters, this.structBuilder);
            return invoker.invoke(restInvocationConfig);
        }
    }
    /**
     * Factory for stop; like the others it returns at once and leaves the call to invoke.
     */
    public com.vmware.nsx.transport_nodes.node.services.Ntp.StopInvocation stop(
        String transportNodeId
    ) {
        return new StopInvocationImpl(transportNodeId);
    }

    /**
     * Stop request. Its fields and flow match StartInvocationImpl; it differs only in the "stop"
     * ids and the __stop types.
     */
    private class StopInvocationImpl implements com.vmware.nsx.transport_nodes.node.services.Ntp.StopInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private StopInvocationImpl(
            String transportNodeId
        ) {
            // A fresh ThrowsClauseBuilder per request means each invocation object builds its own
            // throws clause instead of sharing one.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "stop"),
                    new MethodIdentifier(ifaceId, "stop$task"),
                    NtpDefinitions.__stopInput,
                    NtpDefinitions.__stopOutput,
                    new ThrowsClauseBuilder()
                    .add(
                        new TypeReference<StructType>() {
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
            // The builder and StubParameters both use __stopInput, which keeps the input value and
            // its declared type in line.
            this.structBuilder = new StructValueBuilder(NtpDefinitions.__stopInput, converter);
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }
        /**
         * Every call gets its own CompletableFuture inside Invoker, so repeated invokes return
         * independent futures.
         */
        public CompletionStageFuture<NodeServiceStatusProperties> invoke(InvocationConfig restInvocationConfig) {
            Invoker<NodeServiceStatusProperties> invoker =
                new Invoker<>(this.stubParameters, this.structBuilder);
            return invoker.invoke(restInvocationConfig);
        }
    }
    /**
     * The only operation with a body argument. Both values are captured here in update() and
     * placed in the struct builder before invoke is ever called.
     */
    public com.vmware.nsx.transport_nodes.node.services.Ntp.UpdateInvocation update(
        String transportNodeId,
        NodeNtpServiceProperties nodeNtpServiceProperties
    ) {
        return new UpdateInvocationImpl(transportNodeId,nodeNtpServiceProperties);
    }

    /**
     * Update request. Its result type is NodeNtpServiceProperties, the same type that get returns,
     * rather than a status type.
     */
    private class UpdateInvocationImpl implements com.vmware.nsx.transport_nodes.node.services.Ntp.UpdateInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private UpdateInvocationImpl(
            String transportNodeId,
            NodeNtpServiceProperties nodeNtpServiceProperties
        ) {
            // Uses "update" and "update$task" with NtpDefinitions.__updateInput and
            // __updateOutput, and the same six error types as the other operations.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    NtpDefinitions.__updateInput,
                    NtpDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                    .add(
                        new TypeReference<StructType>() {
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
            this.structBuilder = new StructValueBuilder(NtpDefinitions.__updateInput, converter);
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
            // The properties object is handed to the builder as given, under
            // "node_ntp_service_properties"; a null value is not rejected here.
            this.structBuilder.addStructField("node_ntp_service_properties", nodeNtpServiceProperties);
        }

        public CompletionStageFuture<NodeNtpServiceProperties> invoke() {
            return invoke(null);
        }
        /**
         * Follows the same path as the other operations, a new Invoker and then invoke, with
         * NodeNtpServiceProperties as the future's value type.
         */
        public CompletionStageFuture<NodeNtpServiceProperties> invoke(InvocationConfig restInvocationConfig) {
            Invoker<NodeNtpServiceProperties> invoker =
                new Invoker<>(this.stubParameters, this.structBuilder);
            return invoker.invoke(restInvocationConfig);
        }
    }
    /**
     * Shared helper that turns one StubParameters and StructValueBuilder pair into an asynchronous
     * call; it is an inner class so that it can reach Stub's invokeMethodAsync. Java does not
     * check T against stubParameters.getOutputType(), so each caller must pick the T that matches
     * the operation's output struct.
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
            // A fresh future per call is the only link between the callback and the caller.
            CompletableFuture<T> future = new CompletableFuture<T>();
            // The callback is created for this particular future, so the returned future completes
            // only when the callback does.
            AsyncCallback<T> callback = AsyncCallbackFactory.<T>getCallback(future);
            // Passes the plain method id, the real input and output types and the throws clause.
            // The struct builder itself is passed, not a value already built from it.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                callback
            );
            // Wraps the same future, so the caller sees whatever the callback sets on it.
            return new CompletionStageFuture<T>(future);
        }
        /**
         * Task path: calls the "$task" method id and declares a string result instead of T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> future = new CompletableFuture<Task<T>>();
            // getTaskCallback receives the future of Task<T> along with the operation's real
            // output type, even though the call itself is declared to return a string.
            AsyncCallback<java.lang.String> callback = AsyncCallbackFactory.getTaskCallback(future, stubParameters.getOutputType());
            // Only the method id and the declared result type differ from invoke; the input type,
            // builder and throws clause are the same.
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
