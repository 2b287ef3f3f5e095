/*
 * Client-side proxy that turns calls on the NDU upgrade controller interface into asynchronous
 * remote calls through the vAPI bindings runtime. Each public method only builds an invocation
 * object. That object captures the remote method name and its "$task" variant, the input and
 * output type definitions, the declared error types, and any arguments, which go into a
 * StructValueBuilder. Nothing is sent until the caller runs invoke on that object, which passes
 * the stored parameters to a fresh Invoker. The Invoker starts the call with a callback tied to a
 * CompletableFuture and returns it wrapped as a CompletionStageFuture, so the caller never blocks
 * waiting for the reply.
 */
package com.vmware.vcenter.lcm.deployment;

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

import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * Every invocation inner class reads ifaceId and converter from the enclosing instance through
 * NDUUpgradeControllerStub.this, so invocations only exist bound to a constructed stub and share
 * its provider and converter.
 */
public class NDUUpgradeControllerStub extends Stub implements NDUUpgradeController {
    /**
     * Fixes the interface identifier that scopes every MethodIdentifier built below; this string
     * together with each method name names the remote operation, so both must match the service
     * definition.
     */
    public NDUUpgradeControllerStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.lcm.deployment.NDU_upgrade_controller"), config);
    }

    /**
     * Passes a null TypeConverter, leaving the choice of converter to the Stub base constructor.
     */
    public NDUUpgradeControllerStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, (TypeConverter)null, config);
    }

    /**
     * Returns a new invocation on every call; the request is only sent when invoke runs on the
     * returned object.
     */
    public NDUUpgradeController.GetDefaultReplicationConfigInvocation getDefaultReplicationConfig() {
        return new NDUUpgradeControllerStub.GetDefaultReplicationConfigInvocationImpl();
    }

    /**
     * The config is handed to the request builder as soon as the invocation object is built, not
     * when invoke is called.
     */
    public NDUUpgradeController.ConfigureForUpgradeInvocation configureForUpgrade(NDUUpgradeControllerTypes.UpgradeConfiguration config) {
        return new NDUUpgradeControllerStub.ConfigureForUpgradeInvocationImpl(config);
    }

    /**
     * Both values are given to the request builder in the invocation's constructor under their
     * snake_case wire names.
     */
    public NDUUpgradeController.SetupPassiveReplicationNodeInvocation setupPassiveReplicationNode(String activeNodeAddress, long sourcePostgresVersion) {
        return new NDUUpgradeControllerStub.SetupPassiveReplicationNodeInvocationImpl(activeNodeAddress, sourcePostgresVersion);
    }

    /**
     * The list becomes the single "interfaces" request field; the leading underscore exists only
     * in the Java parameter name.
     */
    public NDUUpgradeController.SetupSecondaryNetworkInvocation setupSecondaryNetwork(List<NDUUpgradeControllerTypes.NetworkInterface> _interfaces) {
        return new NDUUpgradeControllerStub.SetupSecondaryNetworkInvocationImpl(_interfaces);
    }

    /**
     * Unlike every other operation here, the returned invocation yields a Task handle instead of a
     * direct result.
     */
    public NDUUpgradeController.PreStartServicesInvocation preStartServices() {
        return new NDUUpgradeControllerStub.PreStartServicesInvocationImpl();
    }

    /**
     * Takes no arguments and yields Void, so success shows only as the future completing normally.
     */
    public NDUUpgradeController.SwitchoverInvocation switchover() {
        return new NDUUpgradeControllerStub.SwitchoverInvocationImpl();
    }

    /**
     * Takes no arguments; the invocation's future completes with a ReplicationInfo.
     */
    public NDUUpgradeController.GetReplicationInfoInvocation getReplicationInfo() {
        return new NDUUpgradeControllerStub.GetReplicationInfoInvocationImpl();
    }

    /**
     * Takes no arguments; the invocation's future completes with an Info.
     */
    public NDUUpgradeController.GetInvocation get() {
        return new NDUUpgradeControllerStub.GetInvocationImpl();
    }

    /**
     * Per-call metadata for the "get" operation, built once in the constructor and reused by every
     * invoke on this object.
     */
    private class GetInvocationImpl implements NDUUpgradeController.GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl() {
            // StubParameters bundles the synchronous method id, the "$task" method id, the input
            // and output definitions and a throws clause. Each error type is wrapped in an
            // anonymous TypeReference, so its StructType is looked up only when resolve is called,
            // not while this constructor runs. The declared errors are unauthenticated,
            // notAllowedInCurrentState and the generic error.
            this.stubParameters = new StubParameters(new MethodIdentifier(NDUUpgradeControllerStub.this.ifaceId, "get"), new MethodIdentifier(NDUUpgradeControllerStub.this.ifaceId, "get$task"), NDUUpgradeControllerDefinitions.__getInput, NDUUpgradeControllerDefinitions.__getOutput, (new ThrowsClauseBuilder()).add((new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }
            }), new Integer[0]).add((new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                }
            }), new Integer[0]).add((new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }), new Integer[0]).build());
            // No fields are added because get takes no parameters, so the request carries the bare
            // input struct.
            this.structBuilder = new StructValueBuilder(NDUUpgradeControllerDefinitions.__getInput, NDUUpgradeControllerStub.this.converter);
        }

        public CompletionStageFuture<NDUUpgradeControllerTypes.Info> invoke() {
            // Delegates with a null InvocationConfig, leaving per-call settings to the base stub's
            // handling of a missing config.
            return this.invoke((InvocationConfig)null);
        }

        public CompletionStageFuture<NDUUpgradeControllerTypes.Info> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call but reuses this object's stubParameters and
            // structBuilder, so invoking the same object twice sends the same request twice.
            return (new NDUUpgradeControllerStub.Invoker(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Same shape as GetInvocationImpl but bound to "get_replication_info" and completing with a
     * ReplicationInfo.
     */
    private class GetReplicationInfoInvocationImpl implements NDUUpgradeController.GetReplicationInfoInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetReplicationInfoInvocationImpl() {
            // Declares the same three error types as get, resolved lazily through TypeReference.
            this.stubParameters = new StubParameters(new MethodIdentifier(NDUUpgradeControllerStub.this.ifaceId, "get_replication_info"), new MethodIdentifier(NDUUpgradeControllerStub.this.ifaceId, "get_replication_info$task"), NDUUpgradeControllerDefinitions.__getReplicationInfoInput, NDUUpgradeControllerDefinitions.__getReplicationInfoOutput, (new ThrowsClauseBuilder()).add((new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }
            }), new Integer[0]).add((new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                }
            }), new Integer[0]).add((new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }), new Integer[0]).build());
            // The operation takes no parameters, so nothing is added to the builder.
            this.structBuilder = new StructValueBuilder(NDUUpgradeControllerDefinitions.__getReplicationInfoInput, NDUUpgradeControllerStub.this.converter);
        }

        public CompletionStageFuture<NDUUpgradeControllerTypes.ReplicationInfo> invoke() {
            return this.invoke((InvocationConfig)null);
        }

        public CompletionStageFuture<NDUUpgradeControllerTypes.ReplicationInfo> invoke(InvocationConfig invocationConfig) {
            // Goes through invoke on the synchronous method id; the "$task" id built above is not
            // used on this path.
            return (new NDUUpgradeControllerStub.Invoker(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Invocation for "switchover"; its future carries no value.
     */
    private class SwitchoverInvocationImpl implements NDUUpgradeController.SwitchoverInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private SwitchoverInvocationImpl() {
            // The three declared errors match those of get, so a call in the wrong state can be
            // reported as notAllowedInCurrentState.
            this.stubParameters = new StubParameters(new MethodIdentifier(NDUUpgradeControllerStub.this.ifaceId, "switchover"), new MethodIdentifier(NDUUpgradeControllerStub.this.ifaceId, "switchover$task"), NDUUpgradeControllerDefinitions.__switchoverInput, NDUUpgradeControllerDefinitions.__switchoverOutput, (new ThrowsClauseBuilder()).add((new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }
            }), new Integer[0]).add((new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                }
            }), new Integer[0]).add((new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }), new Integer[0]).build());
            // No parameters, so the builder holds only the empty input struct.
            this.structBuilder = new StructValueBuilder(NDUUpgradeControllerDefinitions.__switchoverInput, NDUUpgradeControllerStub.this.converter);
        }

        public CompletionStageFuture<Void> invoke() {
            return this.invoke((InvocationConfig)null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // The future completes with Void, so callers only learn success or failure from it.
            return (new NDUUpgradeControllerStub.Invoker(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Invocation for "pre_start_services", the only one here that runs through the task path.
     */
    private class PreStartServicesInvocationImpl implements NDUUpgradeController.PreStartServicesInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private PreStartServicesInvocationImpl() {
            // Every operation in this stub defines a "$task" id, but only this one's invoke
            // actually calls it.
            this.stubParameters = new StubParameters(new MethodIdentifier(NDUUpgradeControllerStub.this.ifaceId, "pre_start_services"), new MethodIdentifier(NDUUpgradeControllerStub.this.ifaceId, "pre_start_services$task"), NDUUpgradeControllerDefinitions.__preStartServicesInput, NDUUpgradeControllerDefinitions.__preStartServicesOutput, (new ThrowsClauseBuilder()).add((new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }
            }), new Integer[0]).add((new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                }
            }), new Integer[0]).add((new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }), new Integer[0]).build());
            // The request has no fields, since the operation takes no parameters.
            this.structBuilder = new StructValueBuilder(NDUUpgradeControllerDefinitions.__preStartServicesInput, NDUUpgradeControllerStub.this.converter);
        }

        public CompletionStageFuture<Task<Void>> invoke() {
            return this.invoke((InvocationConfig)null);
        }

        public CompletionStageFuture<Task<Void>> invoke(InvocationConfig invocationConfig) {
            // Calls invokeTask instead of invoke, so the call targets the "$task" method id and
            // the future completes with a Task handle rather than the operation's own Void result.
            return (new NDUUpgradeControllerStub.Invoker(this.stubParameters, this.structBuilder)).invokeTask(invocationConfig);
        }
    }

    /**
     * Invocation for "setup_secondary_network", carrying the interface list.
     */
    private class SetupSecondaryNetworkInvocationImpl implements NDUUpgradeController.SetupSecondaryNetworkInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private SetupSecondaryNetworkInvocationImpl(List<NDUUpgradeControllerTypes.NetworkInterface> _interfaces) {
            // Declares the same three error types as the argument-free operations.
            this.stubParameters = new StubParameters(new MethodIdentifier(NDUUpgradeControllerStub.this.ifaceId, "setup_secondary_network"), new MethodIdentifier(NDUUpgradeControllerStub.this.ifaceId, "setup_secondary_network$task"), NDUUpgradeControllerDefinitions.__setupSecondaryNetworkInput, NDUUpgradeControllerDefinitions.__setupSecondaryNetworkOutput, (new ThrowsClauseBuilder()).add((new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }
            }), new Integer[0]).add((new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                }
            }), new Integer[0]).add((new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }), new Integer[0]).build());
            this.structBuilder = new StructValueBuilder(NDUUpgradeControllerDefinitions.__setupSecondaryNetworkInput, NDUUpgradeControllerStub.this.converter);
            // The key "interfaces" must match the field name in __setupSecondaryNetworkInput; the
            // builder is keyed by that string, not by the Java parameter name.
            this.structBuilder.addStructField("interfaces", _interfaces);
        }

        public CompletionStageFuture<Void> invoke() {
            return this.invoke((InvocationConfig)null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Synchronous path; the future completes with Void.
            return (new NDUUpgradeControllerStub.Invoker(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Invocation for "setup_passive_replication_node", carrying the active node address and source
     * version.
     */
    private class SetupPassiveReplicationNodeInvocationImpl implements NDUUpgradeController.SetupPassiveReplicationNodeInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private SetupPassiveReplicationNodeInvocationImpl(String activeNodeAddress, long sourcePostgresVersion) {
            // Unlike every other operation in this stub, the throws clause lists only
            // unauthenticated and the generic error; notAllowedInCurrentState is not declared for
            // this call.
            this.stubParameters = new StubParameters(new MethodIdentifier(NDUUpgradeControllerStub.this.ifaceId, "setup_passive_replication_node"), new MethodIdentifier(NDUUpgradeControllerStub.this.ifaceId, "setup_passive_replication_node$task"), NDUUpgradeControllerDefinitions.__setupPassiveReplicationNodeInput, NDUUpgradeControllerDefinitions.__setupPassiveReplicationNodeOutput, (new ThrowsClauseBuilder()).add((new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }
            }), new Integer[0]).add((new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }), new Integer[0]).build());
            this.structBuilder = new StructValueBuilder(NDUUpgradeControllerDefinitions.__setupPassiveReplicationNodeInput, NDUUpgradeControllerStub.this.converter);
            // The wire names active_node_address and source_postgres_version come from the input
            // definition and differ in form from the Java parameter names.
            this.structBuilder.addStructField("active_node_address", activeNodeAddress);
            this.structBuilder.addStructField("source_postgres_version", sourcePostgresVersion);
        }

        public CompletionStageFuture<Void> invoke() {
            return this.invoke((InvocationConfig)null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Synchronous path; the future completes with Void.
            return (new NDUUpgradeControllerStub.Invoker(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Invocation for "configure_for_upgrade", whose result is an UpgradeConfiguration.
     */
    private class ConfigureForUpgradeInvocationImpl implements NDUUpgradeController.ConfigureForUpgradeInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ConfigureForUpgradeInvocationImpl(NDUUpgradeControllerTypes.UpgradeConfiguration config) {
            // Declares the same three error types as get.
            this.stubParameters = new StubParameters(new MethodIdentifier(NDUUpgradeControllerStub.this.ifaceId, "configure_for_upgrade"), new MethodIdentifier(NDUUpgradeControllerStub.this.ifaceId, "configure_for_upgrade$task"), NDUUpgradeControllerDefinitions.__configureForUpgradeInput, NDUUpgradeControllerDefinitions.__configureForUpgradeOutput, (new ThrowsClauseBuilder()).add((new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }
            }), new Integer[0]).add((new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                }
            }), new Integer[0]).add((new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }), new Integer[0]).build());
            this.structBuilder = new StructValueBuilder(NDUUpgradeControllerDefinitions.__configureForUpgradeInput, NDUUpgradeControllerStub.this.converter);
            // The whole config object is sent as the single "config" field of the request.
            this.structBuilder.addStructField("config", config);
        }

        public CompletionStageFuture<NDUUpgradeControllerTypes.UpgradeConfiguration> invoke() {
            return this.invoke((InvocationConfig)null);
        }

        public CompletionStageFuture<NDUUpgradeControllerTypes.UpgradeConfiguration> invoke(InvocationConfig invocationConfig) {
            // The future completes with an UpgradeConfiguration converted from the reply using
            // __configureForUpgradeOutput.
            return (new NDUUpgradeControllerStub.Invoker(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Invocation for "get_default_replication_config", completing with a FileReplicationConfig.
     */
    private class GetDefaultReplicationConfigInvocationImpl implements NDUUpgradeController.GetDefaultReplicationConfigInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetDefaultReplicationConfigInvocationImpl() {
            // Declares the same three error types as get, resolved lazily.
            this.stubParameters = new StubParameters(new MethodIdentifier(NDUUpgradeControllerStub.this.ifaceId, "get_default_replication_config"), new MethodIdentifier(NDUUpgradeControllerStub.this.ifaceId, "get_default_replication_config$task"), NDUUpgradeControllerDefinitions.__getDefaultReplicationConfigInput, NDUUpgradeControllerDefinitions.__getDefaultReplicationConfigOutput, (new ThrowsClauseBuilder()).add((new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }
            }), new Integer[0]).add((new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                }
            }), new Integer[0]).add((new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }), new Integer[0]).build());
            // No parameters, so nothing is added to the request.
            this.structBuilder = new StructValueBuilder(NDUUpgradeControllerDefinitions.__getDefaultReplicationConfigInput, NDUUpgradeControllerStub.this.converter);
        }

        public CompletionStageFuture<NDUUpgradeControllerTypes.FileReplicationConfig> invoke() {
            return this.invoke((InvocationConfig)null);
        }

        public CompletionStageFuture<NDUUpgradeControllerTypes.FileReplicationConfig> invoke(InvocationConfig invocationConfig) {
            // Synchronous path through a fresh Invoker sharing this object's parameters.
            return (new NDUUpgradeControllerStub.Invoker(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Carries one invocation's parameters into the base stub's asynchronous call. Callers create
     * it as a raw type, so T is not checked at compile time; the output definition in
     * stubParameters decides what the reply is converted into.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates a CompletableFuture, adapts it into an AsyncCallback through
         * AsyncCallbackFactory, and starts the call on the synchronous method id with the input,
         * output and error definitions. The method returns right after starting the call, and the
         * future is completed later through the callback.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            NDUUpgradeControllerStub.this.invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            // The caller gets this wrapper at once, before any reply has arrived.
            return new CompletionStageFuture(res);
        }

        /**
         * The task variant declares StringType as the wire output because the "$task" method
         * replies with a string. The real output type goes to getTaskCallback instead, so it can
         * build the Task<T> from that string.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            NDUUpgradeControllerStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            // As with invoke, the caller gets this wrapper immediately and does not wait for the
            // reply.
            return new CompletionStageFuture(res);
        }
    }
}
