/*
 * Client-side binding for the SNMP service of a cluster node, implementing the Snmp interface.
 * Each operation (get, restart, start, stop, update) only builds and returns an invocation object;
 * nothing is sent until that object's invoke is called. At construction each invocation object
 * fills two things: a StubParameters bundle with the method identifiers, the input and output
 * struct types from SnmpDefinitions and the error structs the call may report, and a
 * StructValueBuilder holding the argument values. invoke hands both to a fresh Invoker, which
 * issues the request through the inherited invokeMethodAsync and returns a CompletionStageFuture
 * without waiting for the reply.
 */
package com.vmware.nsx.cluster.node.services;

import com.vmware.nsx.model.NodeSnmpServiceProperties;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.internal.bindings.TypeConverter;

/**
 * The stub keeps no per-request state of its own. Request data lives only in the invocation
 * objects it creates, so one stub instance can serve many calls, each with its own builder.
 */
public class SnmpStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.nsx.cluster.node.services.Snmp {
    


    /**
     * @param apiProvider API provider instance used for the invocations.
     * @param converter Converter instance used for serialization and deserialization of the invocation parameters and results.
     * @param config Stub configuration
     */
    public SnmpStub(
            ApiProvider apiProvider,
            TypeConverter converter,
            StubConfigurationBase config) {
        // The interface identifier literal is the same string as SnmpTypes._VAPI_SERVICE_ID. The
        // inner invocation classes build their MethodIdentifiers from the inherited ifaceId field
        // rather than from this literal.
        super(apiProvider, converter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx.cluster.node.services.snmp"), config);
    }

    /**
     * @param apiProvider API provider instance used for the invocations.
     * @param config Stub configuration
     */
    public SnmpStub(
            ApiProvider apiProvider,
            StubConfigurationBase config) {
        // Delegates with a null converter, so the converter the invocation classes later pass to
        // StructValueBuilder is whatever the base Stub keeps for a null argument.
        this(apiProvider, null, config);
    }

    @Override
    public GetInvocation get(String clusterNodeId) {
        // Only creates the request object. No network call happens here, and a caller who never
        // calls invoke on the result sends nothing.
        return new GetInvocationImpl(clusterNodeId);
    }
    /**
     * Holds the request for one get call. The builder and parameters are created once in the
     * constructor and reused by every invoke on this object.
     */
    private class GetInvocationImpl implements GetInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private GetInvocationImpl(String clusterNodeId) {
            // The first identifier names the plain get method and the second its "$task" variant;
            // both are resolved against the inherited ifaceId. The input and output types must be
            // the get pair from SnmpDefinitions, because the builder below is created from the
            // same __getInput.
            stubParameters =  new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                    SnmpDefinitions.__getInput,
                    SnmpDefinitions.__getOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // Each error type is wrapped in an anonymous TypeReference. The
                            // StructDefinitions field is therefore read only when resolve() is
                            // called, not when this constructor runs. The six entries
                            // (invalidRequest, timedOut, unauthorized, serviceUnavailable,
                            // internalServerError, notFound) are the error structs this call is
                            // declared to report.
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .build()
            );
            // The builder is typed by the same input struct given to StubParameters, and it uses
            // the converter inherited from the enclosing stub to turn Java values into struct
            // fields.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SnmpDefinitions.__getInput, converter);
            // The required node id is stored under the snake_case key cluster_node_id. A null id
            // is passed along as is; nothing here checks it.
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        @Override
        public GetInvocation showSensitiveData(Boolean showSensitiveData) {
            // Optional field. If this is never called, no show_sensitive_data entry is added to
            // the builder at all. The builder is shared with every later invoke on this object, so
            // the value must be set before invoke and it stays in place for repeated invokes.
            structBuilder.addStructField("show_sensitive_data", showSensitiveData);
            // Returning this lets the option be chained, for example
            // get(id).showSensitiveData(true).invoke().
            return this;
        }

        public CompletionStageFuture<com.vmware.nsx.model.NodeSnmpServiceProperties> invoke() {
            // Passes null, which means no per-call InvocationConfig.
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx.model.NodeSnmpServiceProperties> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call, but it receives this object's own builder, so two
            // invokes on the same GetInvocation send whatever fields the builder holds at the
            // moment of each call.
            return new Invoker<com.vmware.nsx.model.NodeSnmpServiceProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public RestartInvocation restart(String clusterNodeId) {
        // Same pattern as get. Restart replies with a NodeServiceStatusProperties rather than the
        // SNMP properties.
        return new RestartInvocationImpl(clusterNodeId);
    }
    /**
     * Restart takes only the node id and offers no optional fields, so its request is fixed once
     * the constructor finishes.
     */
    private class RestartInvocationImpl implements RestartInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private RestartInvocationImpl(String clusterNodeId) {
            // Uses the restart method identifiers and the __restartInput/__restartOutput pair,
            // with the same six error structs as get.
            stubParameters =  new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "restart"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "restart$task"),
                    SnmpDefinitions.__restartInput,
                    SnmpDefinitions.__restartOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .build()
            );
            // The builder is created from __restartInput to match the input type in the
            // StubParameters above. Mixing the types of two operations would give a request shape
            // that does not agree with the declared input.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SnmpDefinitions.__restartInput, converter);
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke(InvocationConfig invocationConfig) {
            // The result type NodeServiceStatusProperties must agree with __restartOutput, since
            // the Invoker's generic type only tells the returned future what to expect.
            return new Invoker<com.vmware.nsx.model.NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public StartInvocation start(String clusterNodeId) {
        // Same pattern as restart, but for the start operation.
        return new StartInvocationImpl(clusterNodeId);
    }
    private class StartInvocationImpl implements StartInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private StartInvocationImpl(String clusterNodeId) {
            // Built like restart, with the start identifiers and the __startInput/__startOutput
            // types.
            stubParameters =  new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "start"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "start$task"),
                    SnmpDefinitions.__startInput,
                    SnmpDefinitions.__startOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .build()
            );
            // cluster_node_id is the only field start sends.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SnmpDefinitions.__startInput, converter);
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke(InvocationConfig invocationConfig) {
            // Each invoke sends a fresh start request for the same node id, so calling invoke
            // twice issues two start calls.
            return new Invoker<com.vmware.nsx.model.NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public StopInvocation stop(String clusterNodeId) {
        // Same pattern as restart, but for the stop operation.
        return new StopInvocationImpl(clusterNodeId);
    }
    private class StopInvocationImpl implements StopInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private StopInvocationImpl(String clusterNodeId) {
            // Built like restart, with the stop identifiers and the __stopInput/__stopOutput
            // types.
            stubParameters =  new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "stop"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "stop$task"),
                    SnmpDefinitions.__stopInput,
                    SnmpDefinitions.__stopOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .build()
            );
            // cluster_node_id is the only field stop sends.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SnmpDefinitions.__stopInput, converter);
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke(InvocationConfig invocationConfig) {
            // Returns the service status reported for the stop, typed as
            // NodeServiceStatusProperties.
            return new Invoker<com.vmware.nsx.model.NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public UpdateInvocation update(String clusterNodeId, NodeSnmpServiceProperties nodeSnmpServiceProperties) {
        // The update request carries the full NodeSnmpServiceProperties object together with the
        // node id.
        return new UpdateInvocationImpl(clusterNodeId, nodeSnmpServiceProperties);
    }
    private class UpdateInvocationImpl implements UpdateInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Both arguments are written into the builder at construction. Changes the caller later
         * makes to the passed properties object are therefore not guarded against by any copy made
         * here.
         */
        private UpdateInvocationImpl(String clusterNodeId, NodeSnmpServiceProperties nodeSnmpServiceProperties) {
            stubParameters =  new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"),
                    SnmpDefinitions.__updateInput,
                    SnmpDefinitions.__updateOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // Update is the only operation here that lists concurrentChange,
                            // placed first. Its error list has seven entries, while the other four
                            // operations list six.
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .build()
            );
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SnmpDefinitions.__updateInput, converter);
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
            // The second field key node_snmp_service_properties holds the properties struct that
            // the converter serializes for the request.
            structBuilder.addStructField("node_snmp_service_properties", nodeSnmpServiceProperties);
        }

        public CompletionStageFuture<com.vmware.nsx.model.NodeSnmpServiceProperties> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx.model.NodeSnmpServiceProperties> invoke(InvocationConfig invocationConfig) {
            // Update replies with NodeSnmpServiceProperties, the same type get returns, rather
            // than a service status.
            return new Invoker<com.vmware.nsx.model.NodeSnmpServiceProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared dispatcher for every invocation class. T is the result type the returned future
     * carries. It is an inner class so it can call the enclosing stub's inherited
     * invokeMethodAsync.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Keeps references, not copies, to the caller's StubParameters and StructValueBuilder.
         */
        Invoker(
                com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns right after starting the request. The outcome arrives later through the callback
         * and the future, not through this method's return value.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is the future the caller will see. It is created empty and filled only through
            // the callback built from it on the next line.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<>();
            // The callback is made from res, so the result or declared error reported for this
            // call is delivered into res and, through it, into the returned CompletionStageFuture.
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Sends the plain method id with the builder's current fields, the optional config,
            // the input and output types and the throws clause. The output type is what lets the
            // reply be turned back into T.
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Wraps the same res, so completing res completes the future the caller holds.
            return new CompletionStageFuture<>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<Task<T>> res = new java.util.concurrent.CompletableFuture<>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new com.vmware.vapi.bindings.type.StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<>(res);
        }
    }
}
