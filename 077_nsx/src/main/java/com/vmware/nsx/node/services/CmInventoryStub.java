/*
 * Client-side stub for the cm_inventory node service, offering four operations: get, restart,
 * start and stop. Each operation method returns a fresh invocation object whose constructor packs
 * the operation's method identifiers, input and output definitions and six standard error types
 * into StubParameters, plus a StructValueBuilder for the input. Calling invoke on that object
 * hands both to a new Invoker, which makes a CompletableFuture, wraps it in an async callback and
 * issues invokeMethodAsync through the base Stub. get yields NodeServiceProperties and the other
 * three yield NodeServiceStatusProperties; invocations share only the stub's inherited interface
 * identifier and converter.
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

/**
 * The class represents the client-side stub for the CmInventory.
 */
public class CmInventoryStub extends Stub implements CmInventory {
    /**
     * Fixes the interface identifier to com.vmware.nsx.node.services.cm_inventory, the same string
     * as _VAPI_SERVICE_ID in CmInventoryTypes; every MethodIdentifier built below (for example
     * "get" and "get$task") is scoped under it through the inherited ifaceId.
     */
    public CmInventoryStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.node.services.cm_inventory"), config);
    }

    /**
     * Passes a null type converter, so the choice of converter is left to the base Stub
     * constructor; the inner invocations later read the inherited converter field.
     */
    public CmInventoryStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public CmInventory.GetInvocation get() {
        return new CmInventoryStub.GetInvocationImpl();
    }

    /**
     * Binds the get operation's wire description once per invocation object; its two fields are
     * set in the constructor and only read afterwards.
     */
    private class GetInvocationImpl implements CmInventory.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl() {
            // The first identifier is used for a direct call and the "$task" identifier for the
            // task form; input and output types come from CmInventoryDefinitions, and the throws
            // clause lists the six error structs that a failed call can map to, in the order
            // added.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                CmInventoryDefinitions.__getInput,
                CmInventoryDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                            // Each TypeReference defers reading the error definition until resolve
                            // is called, instead of reading it while the stub is built.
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

            // The builder is tied to the get input definition and the inherited converter; nothing
            // in this class adds fields to it, so the call's input is just what the definition
            // itself gives.
            this.structBuilder = new StructValueBuilder(CmInventoryDefinitions.__getInput, converter);
        }

        /**
         * Shorthand that sends the call with a null InvocationConfig.
         */
        public CompletionStageFuture<NodeServiceProperties> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made on every call, so invoking the same invocation object twice sends
         * two separate requests that share the same parameters and builder.
         */
        public CompletionStageFuture<NodeServiceProperties> invoke(InvocationConfig invocationConfig) {
            return (new CmInventoryStub.Invoker(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    @Override
    public CmInventory.RestartInvocation restart() {
        return new CmInventoryStub.RestartInvocationImpl();
    }

    private class RestartInvocationImpl implements CmInventory.RestartInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Same construction as for get, but with the "restart" and "restart$task" identifiers and
         * the restart input and output definitions; the six error types are identical.
         */
        private RestartInvocationImpl() {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "restart"),
                new MethodIdentifier(ifaceId, "restart$task"),
                CmInventoryDefinitions.__restartInput,
                CmInventoryDefinitions.__restartOutput,
                new ThrowsClauseBuilder()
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

            // The builder uses the restart input definition, so restart and get can't share one
            // builder.
            this.structBuilder = new StructValueBuilder(CmInventoryDefinitions.__restartInput, converter);
        }

        /**
         * Sends the restart call with a null InvocationConfig.
         */
        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }

        /**
         * Returns a future that settles when the asynchronous restart call finishes; nothing
         * blocks here.
         */
        public CompletionStageFuture<NodeServiceStatusProperties> invoke(InvocationConfig invocationConfig) {
            return (new CmInventoryStub.Invoker(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    @Override
    public CmInventory.StartInvocation start() {
        return new CmInventoryStub.StartInvocationImpl();
    }

    private class StartInvocationImpl implements CmInventory.StartInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Uses the "start" and "start$task" identifiers and the start definitions, with the same
         * six error types as the other operations.
         */
        private StartInvocationImpl() {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "start"),
                new MethodIdentifier(ifaceId, "start$task"),
                CmInventoryDefinitions.__startInput,
                CmInventoryDefinitions.__startOutput,
                new ThrowsClauseBuilder()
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

            // Bound to the start input definition and the inherited converter.
            this.structBuilder = new StructValueBuilder(CmInventoryDefinitions.__startInput, converter);
        }

        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }

        /**
         * Each call makes its own Invoker and future, so concurrent invokes don't share a result.
         */
        public CompletionStageFuture<NodeServiceStatusProperties> invoke(InvocationConfig invocationConfig) {
            return (new CmInventoryStub.Invoker(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    @Override
    public CmInventory.StopInvocation stop() {
        return new CmInventoryStub.StopInvocationImpl();
    }

    private class StopInvocationImpl implements CmInventory.StopInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Uses the "stop" and "stop$task" identifiers and the stop definitions; the error list
         * matches the other three operations entry for entry.
         */
        private StopInvocationImpl() {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "stop"),
                new MethodIdentifier(ifaceId, "stop$task"),
                CmInventoryDefinitions.__stopInput,
                CmInventoryDefinitions.__stopOutput,
                new ThrowsClauseBuilder()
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

            // Bound to the stop input definition and the inherited converter.
            this.structBuilder = new StructValueBuilder(CmInventoryDefinitions.__stopInput, converter);
        }

        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }

        /**
         * Sends the stop call asynchronously and returns its future at once.
         */
        public CompletionStageFuture<NodeServiceStatusProperties> invoke(InvocationConfig invocationConfig) {
            return (new CmInventoryStub.Invoker(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Shared call path for all four operations: it takes one invocation's parameters and builder
     * and sends the request through the base Stub's invokeMethodAsync.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // This future is the only link between the caller and the asynchronous result; the
            // callback made from it is what settles it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the plain method identifier with the real output type and the throws clause,
            // so a reply is read as T and an error reply is matched against the six listed error
            // structs.
            invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            // The CompletableFuture is wrapped before it is returned, so the caller gets a
            // CompletionStageFuture whose outcome is set through the callback.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form of the call: it uses the "$task" method identifier, and the future holds a
         * Task<T> rather than T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task callback gets the real output type, while the call itself is given
            // StringType; the reply is read as a string, and the final result type travels with
            // the callback.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            // Apart from the method identifier and the StringType output, the arguments match
            // invoke, so the input struct and error handling are the same in both forms.
            invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
