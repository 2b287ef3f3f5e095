/*
 * Client-side implementation of the configuration interface. Each public method only returns a
 * small invocation object, which records its arguments in a StructValueBuilder and pairs them with
 * the operation's StubParameters taken from ConfigurationDefinitions. Nothing is sent until invoke
 * is called. Then a private Invoker passes the builder, the input and output types and the throws
 * clause to the inherited invokeMethodAsync, and it returns a future that a callback completes.
 * get and checkSoftware yield their result struct directly, while patchConfig, syncOnUpgrade and
 * remediateAddedHosts call the operation's $task method and yield a Task of the result.
 */
package com.vmware.esx.settings.internal;

import com.vmware.esx.settings.SoftwareSpec;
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

import java.util.Set;
import java.util.concurrent.CompletableFuture;

/**
 * The ``ui-settings``
 * :class:`com.vmware.esx.settings.internal.Configuration` interface provides
 * methods to manage configuration of specific ESXi entities such as cluster,
 * host etc.
 */


public class ConfigurationStub extends Stub implements Configuration {


    /**
     * Every invocation below builds its method identifiers from the inherited ifaceId and creates
     * its builder with the inherited converter.
     */
    public ConfigurationStub(ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(apiProvider,
                typeConverter,
                new InterfaceIdentifier("com.vmware.esx.settings.internal.configuration"),
                config
        );
    }

    /**
     * Delegates to the main constructor with null in place of the TypeConverter.
     */
    public ConfigurationStub(ApiProvider apiProvider,
                              StubConfigurationBase config) {
        this(apiProvider, null, config);
    }


    /**
     * Retrieve configuration information of a specific entity.
     */
    public GetInvocation get(
            String cluster) {
        // Only captures the argument. Each call to get yields a fresh object with its own builder,
        // and no request is made until invoke is called on it.
        return new GetInvocationImpl(
                cluster);
    }

    /**
     * Holds the two pieces of per-call state: the parameters that identify the operation, and the
     * builder that collects its input fields. invoke passes both to a new Invoker each time.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(
                                final String cluster) {
            // The first identifier, get, is the one invoke uses; the second is the $task form. The
            // input and output types come from ConfigurationDefinitions. The throws clause lists
            // the four error structs for this operation, each resolved through a TypeReference.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    ConfigurationDefinitions.__getInput,
                    ConfigurationDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                        .add(
                            new TypeReference<StructType>() {
                                               @Override
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.error;
                                               }
                                           }
)
                        .add(
                            new TypeReference<StructType>() {
                                               @Override
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                               }
                                           }
)
                        .add(
                            new TypeReference<StructType>() {
                                               @Override
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                               }
                                           }
)
                        .add(
                            new TypeReference<StructType>() {
                                               @Override
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                               }
                                           }
)
                        .build()
            );
            // The builder is made against the same input struct given to StubParameters, so each
            // key added below must match a key put in __getInputInit.
            structBuilder = new StructValueBuilder(ConfigurationDefinitions.__getInput, converter);

            // Stored under the key cluster, which the operation definition binds to the {cluster}
            // path segment.
            structBuilder.addStructField("cluster", cluster);
        }


        /**
         * The no-argument form delegates with a null InvocationConfig, so the call is made without
         * per-call configuration.
         */
        public CompletionStageFuture<Info> invoke() {
            return invoke(null);
        }

        /**
         * Each invoke builds a new Invoker over the same builder, so invoking twice sends the same
         * fields twice.
         */
        public CompletionStageFuture<Info> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Check conformance of the provided software specification with the
     * available ESXi software depot.
     */
    public CheckSoftwareInvocation checkSoftware(
            SoftwareSpec softwareSpec) {
        return new CheckSoftwareInvocationImpl(
                softwareSpec);
    }

    private class CheckSoftwareInvocationImpl implements CheckSoftwareInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private CheckSoftwareInvocationImpl(
                                final SoftwareSpec softwareSpec) {
            // Only three error types here: unlike get, this operation lists no NotFound.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "check_software"),
                    new MethodIdentifier(ifaceId, "check_software$task"),
                    ConfigurationDefinitions.__checkSoftwareInput,
                    ConfigurationDefinitions.__checkSoftwareOutput,
                    new ThrowsClauseBuilder()
                        .add(
                            new TypeReference<StructType>() {
                                               @Override
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.error;
                                               }
                                           }
)
                        .add(
                            new TypeReference<StructType>() {
                                               @Override
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                               }
                                           }
)
                        .add(
                            new TypeReference<StructType>() {
                                               @Override
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                               }
                                           }
)
                        .build()
            );
            structBuilder = new StructValueBuilder(ConfigurationDefinitions.__checkSoftwareInput, converter);

            // Added under software_spec, the key the definition types as the shared softwareSpec
            // struct and sends as the request body.
            structBuilder.addStructField("software_spec", softwareSpec);
        }


        public CompletionStageFuture<CheckResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<CheckResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<CheckResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Modify the configuration of all hosts in a cluster.
     */
    public PatchConfigInvocation patchConfig(
            String cluster) {
        return new PatchConfigInvocationImpl(
                cluster);
    }

    private class PatchConfigInvocationImpl implements PatchConfigInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchConfigInvocationImpl(
                                final String cluster) {
            // A task operation: invoke goes through invokeTask, which uses the patch_config$task
            // identifier. Its four error structs match those of get.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "patch_config"),
                    new MethodIdentifier(ifaceId, "patch_config$task"),
                    ConfigurationDefinitions.__patchConfigInput,
                    ConfigurationDefinitions.__patchConfigOutput,
                    new ThrowsClauseBuilder()
                        .add(
                            new TypeReference<StructType>() {
                                               @Override
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.error;
                                               }
                                           }
)
                        .add(
                            new TypeReference<StructType>() {
                                               @Override
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                               }
                                           }
)
                        .add(
                            new TypeReference<StructType>() {
                                               @Override
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                               }
                                           }
)
                        .add(
                            new TypeReference<StructType>() {
                                               @Override
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                               }
                                           }
)
                        .build()
            );
            structBuilder = new StructValueBuilder(ConfigurationDefinitions.__patchConfigInput, converter);

            structBuilder.addStructField("cluster", cluster);
        }

        /**
         * Optional step that adds patch_config_spec to the same builder and returns this for
         * chaining, so patchConfig(c).patchConfigSpec(s).invoke() sends both fields. It must come
         * before invoke to be included. If it is never called the field is absent, which the
         * OptionalType in the definition allows.
         */
        public PatchConfigInvocation patchConfigSpec(final PatchConfigSpec patchConfigSpec) {
            structBuilder.addStructField("patch_config_spec", patchConfigSpec);
            return this;
        }

        /**
         * Yields a future of Task<PatchConfigResult> rather than the result itself, because the
         * call goes through invokeTask.
         */
        public CompletionStageFuture<Task<PatchConfigResult>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Task<PatchConfigResult>> invoke(InvocationConfig invocationConfig) {
            return new Invoker<PatchConfigResult>(stubParameters, structBuilder).invokeTask(invocationConfig);
        }
    }

    /**
     * Sync the given solutions on upgrade.
     */
    public SyncOnUpgradeInvocation syncOnUpgrade(
            Set<Solution> solutions) {
        return new SyncOnUpgradeInvocationImpl(
                solutions);
    }

    private class SyncOnUpgradeInvocationImpl implements SyncOnUpgradeInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private SyncOnUpgradeInvocationImpl(
                                final Set<Solution> solutions) {
            // Task operation with three error structs; like checkSoftware, it lists no NotFound.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "sync_on_upgrade"),
                    new MethodIdentifier(ifaceId, "sync_on_upgrade$task"),
                    ConfigurationDefinitions.__syncOnUpgradeInput,
                    ConfigurationDefinitions.__syncOnUpgradeOutput,
                    new ThrowsClauseBuilder()
                        .add(
                            new TypeReference<StructType>() {
                                               @Override
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.error;
                                               }
                                           }
)
                        .add(
                            new TypeReference<StructType>() {
                                               @Override
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                               }
                                           }
)
                        .add(
                            new TypeReference<StructType>() {
                                               @Override
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                               }
                                           }
)
                        .build()
            );
            structBuilder = new StructValueBuilder(ConfigurationDefinitions.__syncOnUpgradeInput, converter);

            // The set is stored as given under solutions, matching the definition's SetType of the
            // Solution enum.
            structBuilder.addStructField("solutions", solutions);
        }


        public CompletionStageFuture<Task<SyncOnUpgradeResult>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Task<SyncOnUpgradeResult>> invoke(InvocationConfig invocationConfig) {
            return new Invoker<SyncOnUpgradeResult>(stubParameters, structBuilder).invokeTask(invocationConfig);
        }
    }

    /**
     * API to remediate a cluster or a set of hosts in a cluster.
     */
    public RemediateAddedHostsInvocation remediateAddedHosts(
            String cluster,
            RemediateAddedHostsSpec spec) {
        return new RemediateAddedHostsInvocationImpl(
                cluster,
                spec);
    }

    private class RemediateAddedHostsInvocationImpl implements RemediateAddedHostsInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private RemediateAddedHostsInvocationImpl(
                                final String cluster,
                                final RemediateAddedHostsSpec spec) {
            // This operation lists five error structs, the most of any here, including
            // NotAllowedInCurrentState.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "remediate_added_hosts"),
                    new MethodIdentifier(ifaceId, "remediate_added_hosts$task"),
                    ConfigurationDefinitions.__remediateAddedHostsInput,
                    ConfigurationDefinitions.__remediateAddedHostsOutput,
                    new ThrowsClauseBuilder()
                        .add(
                            new TypeReference<StructType>() {
                                               @Override
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.error;
                                               }
                                           }
)
                        .add(
                            new TypeReference<StructType>() {
                                               @Override
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                               }
                                           }
)
                        .add(
                            new TypeReference<StructType>() {
                                               @Override
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                                               }
                                           }
)
                        .add(
                            new TypeReference<StructType>() {
                                               @Override
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                               }
                                           }
)
                        .add(
                            new TypeReference<StructType>() {
                                               @Override
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                               }
                                           }
)
                        .build()
            );
            structBuilder = new StructValueBuilder(ConfigurationDefinitions.__remediateAddedHostsInput, converter);

            // Both arguments are fixed at construction; this invocation has no optional setter.
            structBuilder.addStructField("cluster", cluster);
            structBuilder.addStructField("spec", spec);
        }


        public CompletionStageFuture<Task<RemediateAddedHostsResult>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Task<RemediateAddedHostsResult>> invoke(InvocationConfig invocationConfig) {
            return new Invoker<RemediateAddedHostsResult>(stubParameters, structBuilder).invokeTask(invocationConfig);
        }
    }

    /**
     * Adapter between the invocation objects and the inherited invokeMethodAsync. It holds their
     * StubParameters and builder and turns the callback-based call into a future: invoke handles
     * direct results and invokeTask handles task operations.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future starts incomplete and is returned to the caller at once; it is completed
            // later through the callback below.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory callback is bound to res, and this binding is how the asynchronous reply
            // reaches the returned future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Passes the direct method id, the builder, the optional per-call config, the declared
            // input and output types and the error structs in one call. The result arrives only
            // through asyncCallback.
            ConfigurationStub.this.invokeMethodAsync(
                    this.stubParameters.getMethodId(),
                    this.structBuilder,
                    invocationConfig,
                    this.stubParameters.getInputType(),
                    this.stubParameters.getOutputType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);
            // Wraps res in the CompletionStageFuture type that the interface methods declare.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task path, used by patchConfig, syncOnUpgrade and remediateAddedHosts.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback is typed on String because the $task call's own reply is declared as
            // StringType below. The operation's real output type goes to getTaskCallback instead,
            // together with res, which is completed with a Task<T>.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(
                    res,
                    this.stubParameters.getOutputType());
            // Unlike invoke, this uses getTaskMethodId and declares the output as new
            // StringType(), so the result struct is not the declared reply of this call.
            ConfigurationStub.this.invokeMethodAsync(
                    this.stubParameters.getTaskMethodId(),
                    this.structBuilder,
                    invocationConfig,
                    this.stubParameters.getInputType(),
                    new StringType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);
            // The same wrapping as in invoke, around a future of Task<T>.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
