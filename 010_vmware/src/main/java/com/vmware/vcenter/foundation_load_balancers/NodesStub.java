package com.vmware.vcenter.foundation_load_balancers;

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
 * <p>
 * The {@code com.vmware.vcenter.foundation_load_balancers.Nodes} interface
 * provides methods to Put a Node in maintenance mode,Take a Node out of
 * maintenance mode,Redeploy a Node,Gets the information about a Node identified
 * by node_id,Gets the list of Nodes in a Foundation Load Balancer.
 * </p>
 */
public class NodesStub extends Stub implements Nodes {

    /**
     * Creates the stub for the nodes interface.
     *
     * @param apiProvider  api provider to be used by this stub
     * @param typeConverter {@link TypeConverter} used to convert method input / outputs
     * @param config  Stub configuration
     */
    public NodesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // This identifier is the wire name of the interface. Every MethodIdentifier below is built
        // from ifaceId, so changing this string changes the target of every operation in this
        // stub.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.foundation_load_balancers.nodes"), config);
    }

    /**
     * Creates the stub for the nodes interface without a type converter.
     *
     * @param apiProvider  api provider to be used by this stub
     * @param config  Stub configuration
     */
    public NodesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes a null TypeConverter on to the main constructor. The builders later read the
        // converter field from the Stub base class, so how a null converter is handled depends on
        // that class.
        this(apiProvider, null, config);
    }

    /**
     * Builder class for enterMaintenanceMode invocation.
     */
    private class EnterMaintenanceModeInvocationImpl implements Nodes.EnterMaintenanceModeInvocation {

        /**
         * Stub parameters that describe various properties of the method like
         * input data type, output data type etc. for enterMaintenanceMode method
         */
        private StubParameters stubParameters ;
        /**
         * Arguments of this call, built against the method's input type.
         */
        private StructValueBuilder structBuilder;
        /**
         * A private constructor to build the required stub parameters and the
         * arguments for enterMaintenanceMode method.
         *
         */
        private EnterMaintenanceModeInvocationImpl(String foundationLoadBalancer, String nodeId) {
            // Each operation carries two method identifiers. The plain name is used by
            // Invoker.invoke. The name with the "$task" suffix is used only by Invoker.invokeTask.
            // The input and output types must be the NodesDefinitions entries for this same
            // operation, because the same input type is also given to the struct builder below.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "enter_maintenance_mode"),
                    new MethodIdentifier(ifaceId, "enter_maintenance_mode$task"),
                    NodesDefinitions.__enterMaintenanceModeInput,
                    NodesDefinitions.__enterMaintenanceModeOutput,
                    new ThrowsClauseBuilder()

                    .add(
                            new TypeReference<StructType>() {
                                // Each error type is wrapped in a TypeReference. This means the
                                // StructDefinitions entry is read only when resolve() is called,
                                // not when the stub parameters are built. The throws clause for
                                // enter_maintenance_mode lists notFound, serviceUnavailable,
                                // unauthorized, unauthenticated and error.
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })

                    .add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })

                    .add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })

                    .add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            })

                    .add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            })

                    .build());
            // The builder must be created against the same input type that stubParameters
            // declares. If the two differ, the arguments would be described by one type and sent
            // as another.
            this.structBuilder = new StructValueBuilder(
                                NodesDefinitions.__enterMaintenanceModeInput,
                                converter);
            // Field names are the snake_case names of the input type, not the Java parameter
            // names. A name here that does not match the input type breaks the call.
            this.structBuilder.addStructField(
                    "foundation_load_balancer",
                    foundationLoadBalancer);
            this.structBuilder.addStructField(
                    "node_id",
                    nodeId);
        }

        /**
         * Invoke the enterMaintenanceMode method with specified args and the default
         * invocation Configuration.
         *
         */
        public CompletionStageFuture<Void> invoke() {
            // A null InvocationConfig means the call runs with the default invocation
            // configuration.
            return invoke(null);
        }

        /**
         * Invoke the enterMaintenanceMode method with specified args and invocation
         * configuration.
         *
         */
         public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is created on every call, but it reuses this builder. Calling invoke
            // twice on one invocation object therefore sends the same arguments twice.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Puts the Node to maintenance.
     */
    @Override
    public Nodes.EnterMaintenanceModeInvocation enterMaintenanceMode(String foundationLoadBalancer, String nodeId) {
        // Nothing is sent here. The returned builder contacts the server only when invoke is
        // called.
        return new EnterMaintenanceModeInvocationImpl(
                    foundationLoadBalancer,
                    nodeId);

    }

    /**
     * Builder class for exitMaintenanceMode invocation.
     */
    private class ExitMaintenanceModeInvocationImpl implements Nodes.ExitMaintenanceModeInvocation {

        /**
         * Stub parameters that describe various properties of the method like
         * input data type, output data type etc. for exitMaintenanceMode method
         */
        private StubParameters stubParameters ;
        /**
         * Arguments of this call, built against the method's input type.
         */
        private StructValueBuilder structBuilder;
        /**
         * A private constructor to build the required stub parameters and the
         * arguments for exitMaintenanceMode method.
         *
         */
        private ExitMaintenanceModeInvocationImpl(String foundationLoadBalancer, String nodeId) {
            // This has the same layout as enter_maintenance_mode, but the identifiers are
            // "exit_maintenance_mode" and its "$task" form. The error list is also the same.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "exit_maintenance_mode"),
                    new MethodIdentifier(ifaceId, "exit_maintenance_mode$task"),
                    NodesDefinitions.__exitMaintenanceModeInput,
                    NodesDefinitions.__exitMaintenanceModeOutput,
                    new ThrowsClauseBuilder()

                    .add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })

                    .add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })

                    .add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })

                    .add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            })

                    .add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            })

                    .build());
            // The builder is bound to the exit_maintenance_mode input type, so the field names
            // below must exist in that type.
            this.structBuilder = new StructValueBuilder(
                                NodesDefinitions.__exitMaintenanceModeInput,
                                converter);
            this.structBuilder.addStructField(
                    "foundation_load_balancer",
                    foundationLoadBalancer);
            this.structBuilder.addStructField(
                    "node_id",
                    nodeId);
        }

        /**
         * Invoke the exitMaintenanceMode method with specified args and the default
         * invocation Configuration.
         *
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Invoke the exitMaintenanceMode method with specified args and invocation
         * configuration.
         *
         */
         public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes the Node out of maintenance.
     */
    @Override
    public Nodes.ExitMaintenanceModeInvocation exitMaintenanceMode(String foundationLoadBalancer, String nodeId) {
        return new ExitMaintenanceModeInvocationImpl(
                    foundationLoadBalancer,
                    nodeId);

    }

    /**
     * Builder class for redeploy invocation.
     */
    private class RedeployInvocationImpl implements Nodes.RedeployInvocation {

        /**
         * Stub parameters that describe various properties of the method like
         * input data type, output data type etc. for redeploy method
         */
        private StubParameters stubParameters ;
        /**
         * Arguments of this call, built against the method's input type.
         */
        private StructValueBuilder structBuilder;
        /**
         * A private constructor to build the required stub parameters and the
         * arguments for redeploy method.
         *
         */
        private RedeployInvocationImpl(String foundationLoadBalancer, String nodeId) {
            // Unlike the two maintenance-mode operations, redeploy declares
            // notAllowedInCurrentState in place of serviceUnavailable. A caller handling errors
            // per operation must allow for that difference.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "redeploy"),
                    new MethodIdentifier(ifaceId, "redeploy$task"),
                    NodesDefinitions.__redeployInput,
                    NodesDefinitions.__redeployOutput,
                    new ThrowsClauseBuilder()

                    .add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })

                    .add(
                            new TypeReference<StructType>() {
                                // This is the one entry that differs from the maintenance-mode
                                // error lists.
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                                }
                            })

                    .add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })

                    .add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            })

                    .add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            })

                    .build());
            this.structBuilder = new StructValueBuilder(
                                NodesDefinitions.__redeployInput,
                                converter);
            this.structBuilder.addStructField(
                    "foundation_load_balancer",
                    foundationLoadBalancer);
            this.structBuilder.addStructField(
                    "node_id",
                    nodeId);
        }

        /**
         * Invoke the redeploy method with specified args and the default
         * invocation Configuration.
         *
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Invoke the redeploy method with specified args and invocation
         * configuration.
         *
         */
         public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Redeploys the Node.
     */
    @Override
    public Nodes.RedeployInvocation redeploy(String foundationLoadBalancer, String nodeId) {
        return new RedeployInvocationImpl(
                    foundationLoadBalancer,
                    nodeId);

    }

    /**
     * Builder class for get invocation.
     */
    private class GetInvocationImpl implements Nodes.GetInvocation {

        /**
         * Stub parameters that describe various properties of the method like
         * input data type, output data type etc. for get method
         */
        private StubParameters stubParameters ;
        /**
         * Arguments of this call, built against the method's input type.
         */
        private StructValueBuilder structBuilder;
        /**
         * A private constructor to build the required stub parameters and the
         * arguments for get method.
         *
         */
        private GetInvocationImpl(String foundationLoadBalancer, String nodeId) {
            // get declares no serviceUnavailable entry. Its throws clause is notFound,
            // unauthorized, unauthenticated and error.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    NodesDefinitions.__getInput,
                    NodesDefinitions.__getOutput,
                    new ThrowsClauseBuilder()

                    .add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })

                    .add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })

                    .add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            })

                    .add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            })

                    .build());
            this.structBuilder = new StructValueBuilder(
                                NodesDefinitions.__getInput,
                                converter);
            this.structBuilder.addStructField(
                    "foundation_load_balancer",
                    foundationLoadBalancer);
            this.structBuilder.addStructField(
                    "node_id",
                    nodeId);
        }

        /**
         * Invoke the get method with specified args and the default
         * invocation Configuration.
         *
         */
        public CompletionStageFuture<NodesTypes.Info> invoke() {
            return invoke(null);
        }

        /**
         * Invoke the get method with specified args and invocation
         * configuration.
         *
         */
         public CompletionStageFuture<NodesTypes.Info> invoke(InvocationConfig invocationConfig) {
            // The type argument must match NodesDefinitions.__getOutput. Otherwise the value the
            // callback completes the future with will not be a NodesTypes.Info.
            return new Invoker<NodesTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Gets the information about a Node identified by node_id.
     */
    @Override
    public Nodes.GetInvocation get(String foundationLoadBalancer, String nodeId) {
        return new GetInvocationImpl(
                    foundationLoadBalancer,
                    nodeId);

    }

    /**
     * Builder class for list invocation.
     */
    private class ListInvocationImpl implements Nodes.ListInvocation {

        /**
         * Stub parameters that describe various properties of the method like
         * input data type, output data type etc. for list method
         */
        private StubParameters stubParameters ;
        /**
         * Arguments of this call, built against the method's input type.
         */
        private StructValueBuilder structBuilder;
        /**
         * A private constructor to build the required stub parameters and the
         * arguments for list method.
         *
         */
        private ListInvocationImpl(String foundationLoadBalancer) {
            // list takes only the load balancer identifier, so its input type carries a single
            // field. Its error list matches that of get.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    NodesDefinitions.__listInput,
                    NodesDefinitions.__listOutput,
                    new ThrowsClauseBuilder()

                    .add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })

                    .add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })

                    .add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            })

                    .add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            })

                    .build());
            this.structBuilder = new StructValueBuilder(
                                NodesDefinitions.__listInput,
                                converter);
            // This is the only argument for list. Adding "node_id" here would not fit the list
            // input type.
            this.structBuilder.addStructField(
                    "foundation_load_balancer",
                    foundationLoadBalancer);
        }

        /**
         * Invoke the list method with specified args and the default
         * invocation Configuration.
         *
         */
        public CompletionStageFuture<NodesTypes.ListResult> invoke() {
            return invoke(null);
        }

        /**
         * Invoke the list method with specified args and invocation
         * configuration.
         *
         */
         public CompletionStageFuture<NodesTypes.ListResult> invoke(InvocationConfig invocationConfig) {
            // The result type is NodesTypes.ListResult, which must agree with
            // NodesDefinitions.__listOutput.
            return new Invoker<NodesTypes.ListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Gets the list of Nodes in a Foundation Load Balancer.
     */
    @Override
    public Nodes.ListInvocation list(String foundationLoadBalancer) {
        return new ListInvocationImpl(
                    foundationLoadBalancer);

    }

    /**
     * This is an inner class, so it reaches the enclosing stub's invokeMethodAsync. All its state
     * comes from the invocation builder that created it.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

         Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The call is asynchronous. This method returns at once, and the future completes when the
         * callback fires with either the result or one of the errors in the throws clause.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig)  {

            // The callback completes this plain CompletableFuture. Only the wrapped form is handed
            // back, so callers never get the raw future.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory
                                .<T>getCallback(res);
            // The builder itself is passed, not a finished struct value, together with the input
            // type it was built against. The output type and throws clause are used to decode the
            // reply and any error.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);

            return new CompletionStageFuture<T>(res);
        }

        /**
         * This variant targets the "$task" method identifier. The server's direct reply is
         * declared as a StringType instead of the operation's output type. The task callback
         * receives that string and is given the real output type, so the final Task value can
         * still be typed as T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig)  {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory
                                .getTaskCallback(res,
                                       stubParameters.getOutputType());
            // The output type here must stay StringType, because the task method returns a string
            // and not T. Passing the operation's output type would make the reply fail to decode.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);

            // The future completes with a Task handle, not with the operation's result. The result
            // is reached through the Task.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
