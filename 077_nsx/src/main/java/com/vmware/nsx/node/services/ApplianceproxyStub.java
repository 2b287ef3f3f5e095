/*
 * Client stub for the appliance proxy service that turns get, restart, start and stop into
 * asynchronous remote calls. Each method returns a new invocation object whose constructor fixes
 * the method id, its "$task" twin, the input and output types from ApplianceproxyDefinitions and
 * the same six standard errors; none of these constructors sets an input field. invoke passes this
 * data to a fresh Invoker. The Invoker calls the inherited invokeMethodAsync with a callback bound
 * to a new CompletableFuture and returns that future wrapped, before the call completes.
 */
package com.vmware.nsx.node.services;

import com.vmware.nsx.model.NodeServiceProperties;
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

public class ApplianceproxyStub extends Stub implements Applianceproxy {
    /**
     * Delegates to the three-argument constructor with a null TypeConverter and leaves its
     * handling to Stub.
     */
    public ApplianceproxyStub(ApiProvider apiProvider, StubConfigurationBase resultConfig) {
        this(apiProvider, null, resultConfig);
    }

    public ApplianceproxyStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase resultConfig) {
        // The InterfaceIdentifier comes from the applianceproxy service id, so each
        // MethodIdentifier built from ifaceId below belongs to that service.
        super(apiProvider, converter, new InterfaceIdentifier(_VAPI_SERVICE_ID), resultConfig);
    }

    @Override
    public GetInvocation get() {
        return new GetInvocationImpl();
    }

    /**
     * Request for the service's properties. Its result type is NodeServiceProperties, unlike
     * restart, start and stop, which all yield NodeServiceStatusProperties.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl() {
            // The throws clause lists six standard errors in a fixed order: invalid request, timed
            // out, unauthorized, service unavailable, internal server error and not found. Each is
            // wrapped in an anonymous TypeReference, so its StructDefinitions field is read only
            // when resolve() is called, not when this constructor runs.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), ApplianceproxyDefinitions.__getInput, ApplianceproxyDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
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
                            })
                            .build()
                    );
            // No fields are added because get takes no arguments, so the builder handed to the
            // call holds only the input type and the converter.
            this.structBuilder = new StructValueBuilder(ApplianceproxyDefinitions.__getInput, converter);
        }

        public CompletionStageFuture<NodeServiceProperties> invoke() {
            // Passes a null InvocationConfig to the configured variant.
            return invoke(null);
        }

        public CompletionStageFuture<NodeServiceProperties> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made on every call, so repeated invokes each get their own future
            // while sharing this object's parameters and builder.
            return new Invoker<NodeServiceProperties>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public RestartInvocation restart() {
        return new RestartInvocationImpl();
    }

    /**
     * Restart request with the same six errors as get, but with the "restart" method ids and a
     * status result instead of the service properties.
     */
    private class RestartInvocationImpl implements RestartInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private RestartInvocationImpl() {
            // The operation names "restart" and "restart$task" are joined to ifaceId here. They
            // must match the operations the remote service exposes, because they are the only
            // thing that picks which remote method runs.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "restart"), new MethodIdentifier(ifaceId, "restart$task"), ApplianceproxyDefinitions.__restartInput, ApplianceproxyDefinitions.__restartOutput,
                    new ThrowsClauseBuilder()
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
                            })
                            .build()
                    );
            // The argument struct stays empty, as restart takes no parameters.
            this.structBuilder = new StructValueBuilder(ApplianceproxyDefinitions.__restartInput, converter);
        }

        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            // Delegates with a null InvocationConfig.
            return invoke(null);
        }

        public CompletionStageFuture<NodeServiceStatusProperties> invoke(InvocationConfig invocationConfig) {
            // The future is typed NodeServiceStatusProperties, the same as for start and stop;
            // only the method ids and the definitions passed in differ between the three.
            return new Invoker<NodeServiceStatusProperties>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public StartInvocation start() {
        return new StartInvocationImpl();
    }

    /**
     * Start request, built the same way as restart but with the "start" method ids and the
     * __startInput and __startOutput definitions.
     */
    private class StartInvocationImpl implements StartInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private StartInvocationImpl() {
            // Uses "start" for direct calls and "start$task" for task-style calls; the throws
            // clause is identical to the other three operations, so a change to the error list
            // must be made in all four constructors.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "start"), new MethodIdentifier(ifaceId, "start$task"), ApplianceproxyDefinitions.__startInput, ApplianceproxyDefinitions.__startOutput,
                    new ThrowsClauseBuilder()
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
                            })
                            .build()
                    );
            // No arguments are added, as start takes none.
            this.structBuilder = new StructValueBuilder(ApplianceproxyDefinitions.__startInput, converter);
        }

        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            // Delegates with a null InvocationConfig.
            return invoke(null);
        }

        public CompletionStageFuture<NodeServiceStatusProperties> invoke(InvocationConfig invocationConfig) {
            // Each invoke starts a separate remote call with its own future.
            return new Invoker<NodeServiceStatusProperties>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public StopInvocation stop() {
        return new StopInvocationImpl();
    }

    /**
     * Stop request with the "stop" method ids, the __stopInput and __stopOutput definitions and a
     * status result.
     */
    private class StopInvocationImpl implements StopInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private StopInvocationImpl() {
            // The "stop$task" id is stored beside "stop" but is read only by Invoker.invokeTask;
            // invoke always uses the plain "stop" id.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "stop"), new MethodIdentifier(ifaceId, "stop$task"), ApplianceproxyDefinitions.__stopInput, ApplianceproxyDefinitions.__stopOutput,
                    new ThrowsClauseBuilder()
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
                            })
                            .build()
                    );
            // The argument struct stays empty, as stop takes no parameters.
            this.structBuilder = new StructValueBuilder(ApplianceproxyDefinitions.__stopInput, converter);
        }

        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            // Delegates with a null InvocationConfig.
            return invoke(null);
        }

        public CompletionStageFuture<NodeServiceStatusProperties> invoke(InvocationConfig invocationConfig) {
            // Starts the stop call through a fresh Invoker and returns its future at once.
            return new Invoker<NodeServiceStatusProperties>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared by all four invocation types. It copies references to their StubParameters and
     * StructValueBuilder and reads them only when a call is started, so it keeps no state of its
     * own between calls.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters sp, StructValueBuilder sb) {
            stubParameters = sp;
            structBuilder = sb;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // A new future per call keeps the results of separate invokes apart.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is bound to res, so the outcome reported to it, a result or one of the
            // listed errors, completes the future the caller holds.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Everything the call needs comes from the stored StubParameters, so the invocation
            // object alone decides which method runs, how input and output are typed and which
            // errors are expected.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            // The wrapper is returned before the remote call has necessarily finished; callers
            // wait on it or chain onto it to get the result.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // Task-style call: the future yields a Task for the operation's result rather than the
            // result itself.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task callback is given the operation's real output type, while the call itself
            // sends StringType below, because the task method answers with a task id string.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            // Uses the "$task" method id in place of the plain one; the input struct, config and
            // throws clause are the same as for a direct invoke.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
