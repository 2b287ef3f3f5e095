/*
 * Client-side binding for five remote operations on one cluster node's auth service: get, restart,
 * start, stop and update. Each public method only captures its arguments in a private invocation
 * object. That object fixes the operation's method identifiers, its input and output types and six
 * standard error types, and fills a StructValueBuilder with the arguments. Nothing is sent until
 * the caller invokes that object. invoke then hands the stored parameters and builder to a fresh
 * Invoker, which starts the asynchronous call through the inherited invokeMethodAsync and returns
 * a CompletionStageFuture over a CompletableFuture handed to the callback.
 */
package com.vmware.nsx.cluster.node.services;

/**
 * The stub keeps no per-call state of its own; all request data lives in the invocation objects,
 * so one stub can hand out any number of separate invocations that share only its interface
 * identifier and converter.
 */
public class AuthStub extends com.vmware.vapi.internal.bindings.Stub implements Auth {

    /**
     * Convenience constructor that passes a null TypeConverter to the full constructor, so
     * whatever the base Stub does when no converter is given applies here.
     */
    public AuthStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(provider, null, config);
    }

    public AuthStub(com.vmware.vapi.core.ApiProvider provider,
                    com.vmware.vapi.internal.bindings.TypeConverter converter,
                    com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface identifier built from _VAPI_SERVICE_ID is passed to the base Stub; the
        // invocation classes below build their MethodIdentifiers from the inherited ifaceId rather
        // than from the constant directly.
        super(provider, converter, new com.vmware.vapi.core.InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }

    /**
     * Holds the prepared request for get: which method ids to call, what types to marshal, which
     * errors to expect and the single input field. It is a non-static inner class so it can read
     * the enclosing stub's ifaceId and converter.
     */
    private class GetInvocationImpl implements GetInvocation {
        /**
         * Filled once in the constructor and then reused by every invoke call on this object, so
         * invoking the same object twice sends the same cluster node id twice.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        /**
         * Bundles the plain method id, the "$task" method id, the input and output types and the
         * throws clause; Invoker picks from it which id and output type to use.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * clusterNodeId is stored as given, with no null or empty check at this level.
         */
        private GetInvocationImpl(java.lang.String clusterNodeId) {
            // The throws clause lists six standard error structs: invalidRequest, timedOut,
            // unauthorized, serviceUnavailable, internalServerError and notFound. Each is wrapped
            // in a TypeReference whose resolve() returns the StructType, so the error definitions
            // are read only when resolve() is called, not when this invocation is built. The same
            // six entries are repeated in each of the five invocation classes, so an error added
            // for one operation has to be added to each class separately.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                AuthDefinitions.__getInput,
                AuthDefinitions.__getOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().
                    add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }).
                    add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                    }).
                    add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }).
                    add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }).
                    add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }).
                    add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }).
                    build());
            // The builder is created from AuthDefinitions.__getInput, the same input type placed
            // in stubParameters, so the struct it produces and the input type Invoker passes for
            // the call come from one definition.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                AuthDefinitions.__getInput, converter);
            // "cluster_node_id" is the input field's wire name; because it is only a string
            // literal, a misspelling here is not caught by the Java compiler.
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        /**
         * The no-argument form passes a null InvocationConfig, so the call runs without any
         * per-call configuration.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeAuthServiceProperties> invoke() {
            return invoke(null);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeAuthServiceProperties> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker is made per call, but it shares this object's stubParameters and
            // structBuilder, which lets the same invocation object be invoked more than once. The
            // type argument NodeAuthServiceProperties is what the caller's future is declared to
            // carry.
            return new Invoker<com.vmware.nsx.model.NodeAuthServiceProperties>(
                stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Only builds the invocation; no request is made until invoke is called on the returned
     * object.
     */
    @Override
    public GetInvocation get(java.lang.String clusterNodeId) {
        return new GetInvocationImpl(clusterNodeId);
    }

    /**
     * Same structure as GetInvocationImpl, but wired to the restart method ids and the
     * AuthDefinitions restart input and output types. Its future carries Void, so the caller
     * learns only that the call finished.
     */
    private class RestartInvocationImpl implements RestartInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private RestartInvocationImpl(java.lang.String clusterNodeId) {
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "restart"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "restart$task"),
                AuthDefinitions.__restartInput,
                AuthDefinitions.__restartOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().
                    add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }).
                    add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                    }).
                    add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }).
                    add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }).
                    add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }).
                    add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }).
                    build());
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                AuthDefinitions.__restartInput, converter);
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Invoker<Void>: no restart result is turned into a model object for the caller.
            return new Invoker<Void>(
                stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public RestartInvocation restart(java.lang.String clusterNodeId) {
        return new RestartInvocationImpl(clusterNodeId);
    }

    /**
     * Start counterpart. Unlike restart and stop in this stub, its future carries
     * NodeServiceStatusProperties, so start is the only one of the three lifecycle calls here that
     * hands back a status value.
     */
    private class StartInvocationImpl implements StartInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private StartInvocationImpl(java.lang.String clusterNodeId) {
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "start"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "start$task"),
                AuthDefinitions.__startInput,
                AuthDefinitions.__startOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().
                    add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }).
                    add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                    }).
                    add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }).
                    add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }).
                    add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }).
                    add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }).
                    build());
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                AuthDefinitions.__startInput, converter);
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.NodeServiceStatusProperties>(
                stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Builds the start invocation from the node id; as with get, nothing is sent yet.
     */
    @Override
    public StartInvocation start(java.lang.String clusterNodeId) {
        return new StartInvocationImpl(clusterNodeId);
    }

    /**
     * Stop counterpart, identical to restart except for the "stop" and "stop$task" method ids and
     * the stop input and output types; its future is also Void.
     */
    private class StopInvocationImpl implements StopInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private StopInvocationImpl(java.lang.String clusterNodeId) {
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "stop"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "stop$task"),
                AuthDefinitions.__stopInput,
                AuthDefinitions.__stopOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().
                    add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }).
                    add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                    }).
                    add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }).
                    add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }).
                    add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }).
                    add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }).
                    build());
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                AuthDefinitions.__stopInput, converter);
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(
                stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public StopInvocation stop(java.lang.String clusterNodeId) {
        return new StopInvocationImpl(clusterNodeId);
    }

    /**
     * Update is the only operation here with a second argument. The new NodeAuthServiceProperties
     * go into the input struct next to the node id, and the future returns
     * NodeAuthServiceProperties, as the get call does.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private UpdateInvocationImpl(java.lang.String clusterNodeId, com.vmware.nsx.model.NodeAuthServiceProperties nodeAuthServiceProperties) {
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"),
                AuthDefinitions.__updateInput,
                AuthDefinitions.__updateOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().
                    add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }).
                    add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                    }).
                    add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }).
                    add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }).
                    add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }).
                    add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }).
                    build());
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                AuthDefinitions.__updateInput, converter);
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
            // The model object is added under node_auth_service_properties in the same input
            // struct; it is passed as given, with no null check here.
            structBuilder.addStructField("node_auth_service_properties", nodeAuthServiceProperties);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeAuthServiceProperties> invoke() {
            return invoke(null);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeAuthServiceProperties> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.NodeAuthServiceProperties>(
                stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Builds the update invocation; both the node id and the properties are put into the input
     * struct at this point, before invoke is ever called.
     */
    @Override
    public UpdateInvocation update(java.lang.String clusterNodeId, com.vmware.nsx.model.NodeAuthServiceProperties nodeAuthServiceProperties) {
        return new UpdateInvocationImpl(clusterNodeId, nodeAuthServiceProperties);
    }

    /**
     * Inner helper class used to consolidate all the different steps of a method
     * invocation in one place.
     */
    private class Invoker<T> {
        /**
         * Both fields are plain reference assignments from the invocation object, so several
         * Invokers made from one invocation share the same builder instance.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {

            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Uses getMethodId() and the operation's real output type, as opposed to invokeTask, which
         * uses the "$task" id. Every invoke() in this stub goes through this method.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // res is the future the caller ends up holding: the callback made next is built around
            // res, and the returned CompletionStageFuture wraps this same object.
            java.util.concurrent.CompletableFuture<T> res =
                new java.util.concurrent.CompletableFuture<T>();

            // The factory's callback is assigned to an AsyncCallback<T>, which needs an unchecked
            // conversion; the annotation silences that warning only for this declaration.
            @SuppressWarnings("unchecked")
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // The call is started asynchronously and this method returns right after, without
            // waiting for a response; the throws clause supplies the error structs the operation
            // may report.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);

            // Wrapping res itself means a result delivered after this method has returned still
            // reaches the caller's future.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: calls the "$task" method id instead and yields a Task<T> rather than T.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res =
                new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();

            // The callback is typed to String because the call's output type below is declared as
            // a plain StringType; the operation's own output type goes to getTaskCallback instead
            // of to invokeMethodAsync.
            @SuppressWarnings("unchecked")
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Only the method id, the declared output type and the callback differ from invoke;
            // the input struct, config and throws clause are the same.
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new com.vmware.vapi.bindings.type.StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);

            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
