/*
 * Acts as the client-side proxy for the configuration service. enable and disable send nothing
 * themselves; each returns an invocation object that packs the arguments into a StructValueBuilder
 * shaped by ConfigurationDefinitions. The invocation also records the method ids, input and output
 * types and expected error structs in StubParameters. Calling invoke hands both to a new Invoker,
 * which starts the request through invokeMethodAsync and returns a future completed by an async
 * callback. A fresh Invoker is built on every invoke call, and it reuses the invocation's stored
 * builder and parameters.
 */
package com.vmware.vcenter.nsx.clusters;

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
import com.vmware.vcenter.nsx.ClusterEnableSpec;

import java.util.concurrent.CompletableFuture;

public class ConfigurationStub extends Stub implements Configuration {

    /**
     * The interface identifier names the remote service. The method ids built below combine
     * ifaceId with an operation name, such as enable or enable$task.
     */
    public ConfigurationStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider,
              typeConverter,
              new InterfaceIdentifier("com.vmware.vcenter.nsx.clusters.configuration"),
              config);
    }

    /**
     * Behaves like the three-argument constructor with the TypeConverter argument set to null.
     */
    public ConfigurationStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * @see Configuration#enable
     */
    public EnableInvocation enable(
            String cluster,
            ClusterEnableSpec spec) {
        // No request goes out here; the returned object only holds the arguments until invoke is
        // called.
        return new EnableInvocationImpl(
            cluster, spec);
    }


    private class EnableInvocationImpl implements EnableInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private EnableInvocationImpl(
                final String cluster,
                final ClusterEnableSpec spec
                ) {
            // Two method ids are recorded: enable for Invoker.invoke and enable$task for
            // Invoker.invokeTask. The throws clause lists six error structs, AlreadyExists,
            // InvalidArgument, InvalidElementConfiguration, NotFound, Unsupported and Error,
            // matching those documented on Configuration.enable. Each is a lazy reference resolved
            // from the standard error definitions.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "enable"),
                new MethodIdentifier(ifaceId, "enable$task"),
                ConfigurationDefinitions.__enableInput,
                ConfigurationDefinitions.__enableOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidElementConfiguration;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    })
                    .build());
            // The builder is typed by __enableInput, so the field names added below must match
            // that struct's keys, cluster and spec.
            structBuilder = new StructValueBuilder(ConfigurationDefinitions.__enableInput, converter);
            structBuilder.addStructField("cluster", cluster);
            structBuilder.addStructField("spec", spec);
        }

        /**
         * 
         * @see EnableInvocation#invoke
         */
        public CompletionStageFuture<Void> invoke() {
            // Delegates to the configurable form with a null InvocationConfig.
            return this.invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // The future is typed Void because enable's output type is VoidType, so it carries no
            // result value.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }


    /**
     * @see Configuration#disable
     */
    public DisableInvocation disable(
            String cluster) {
        return new DisableInvocationImpl(
            cluster);
    }


    private class DisableInvocationImpl implements DisableInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private DisableInvocationImpl(
                final String cluster
                ) {
            // Disable uses the disable and disable$task ids. It expects three error structs,
            // NotFound, NotAllowedInCurrentState and Error, as documented on
            // Configuration.disable.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "disable"),
                new MethodIdentifier(ifaceId, "disable$task"),
                ConfigurationDefinitions.__disableInput,
                ConfigurationDefinitions.__disableOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    })
                    .build());
            // Only cluster is added, since it is the single key of __disableInput.
            structBuilder = new StructValueBuilder(ConfigurationDefinitions.__disableInput, converter);
            structBuilder.addStructField("cluster", cluster);
        }

        /**
         * 
         * @see DisableInvocation#invoke
         */
        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Both invocation types share this class. T is the operation's Java result type, which is Void
     * for both operations here.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an uncompleted CompletableFuture and wraps it in a callback from
         * AsyncCallbackFactory. It then starts the call with the plain method id, input builder,
         * types and throws clause. The callback, not this method, completes res, and the method
         * returns without waiting on it.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            final CompletableFuture<T> res
                = new CompletableFuture<T>();
            final AsyncCallback<T> asyncCallback
                = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // The caller receives a CompletionStageFuture wrapping res rather than res itself.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Calls the $task method id and types the direct reply as a String. getTaskCallback
         * receives res together with the operation's real output type, and res is a future of
         * Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res
                = new CompletableFuture<Task<T>>();
            final AsyncCallback<String> asyncCallback
                = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
