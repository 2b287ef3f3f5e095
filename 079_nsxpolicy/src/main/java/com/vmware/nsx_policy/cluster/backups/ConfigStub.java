/*
 * Client-side stub for the backup config service that turns get and update calls into asynchronous
 * vAPI method calls. Each call to get or update creates a fresh invocation object holding two
 * things: StubParameters, with the method id, task method id, input and output types from
 * ConfigDefinitions and the declared error types, and a StructValueBuilder that collects the input
 * fields. Optional fields are set on the invocation through chained setters. invoke then hands
 * both objects to an Invoker, which starts the inherited invokeMethodAsync and returns a future
 * that a callback completes.
 */
package com.vmware.nsx_policy.cluster.backups;

import com.vmware.nsx_policy.model.BackupConfiguration;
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
 * Provide operations for configuring a backup for NSX
 */
public class ConfigStub extends Stub implements Config {

    /**
     * Creates the stub of the config service.
     * 
     * @param apiProvider API provider
     * @param typeConverter type converter to be used by the stub
     * @param config Stub configuration
     */
    public ConfigStub(
            ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        // The inherited ifaceId is created from this interface name, and every MethodIdentifier
        // built below combines it with an operation name such as "get" or "update$task".
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.cluster.backups.config"), config);
    }

    /**
     * Creates the stub of the config service with the default type converter.
     * 
     * @param apiProvider API provider
     * @param config Stub configuration
     */
    public ConfigStub(
            ApiProvider apiProvider,
            StubConfigurationBase config) {
        // Passes null as the type converter, so the choice of converter is left to the Stub
        // superclass.
        this(apiProvider, null, config);
    }

    /**
     * Return the current backup configuration
     * @return invocation producing a com.vmware.nsx_policy.model.BackupConfiguration
     */
    @Override
    public GetInvocation get() {
        // A new invocation per call means that invocations from separate get() calls never share a
        // builder or parameters.
        return new GetInvocationImpl();

        }

    /**
     * Both fields are set once in the constructor and reused by every invoke on this object.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        
        private GetInvocationImpl() {
            // Records both the plain "get" id, used by Invoker.invoke, and the "get$task" id, used
            // by Invoker.invokeTask. The throws clause declares six standard vAPI error types:
            // invalidRequest, timedOut, unauthorized, serviceUnavailable, internalServerError and
            // notFound. Each is a TypeReference, so its struct is looked up only when resolved.
            stubParameters = new StubParameters(
                    new MethodIdentifier(
                        ifaceId,
                        "get"
                    ),
                    new MethodIdentifier(
                        ifaceId,
                        "get$task"
                    ),
                    ConfigDefinitions.__getInput,
                    ConfigDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        }
                        )
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        }
                        )
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }
                        )
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }
                        )
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }
                        )
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }
                        )
                    .build()
            );
            // The builder starts from the field-less get input and nothing is added to it;
            // converter is the type converter inherited from Stub.
            this.structBuilder = new StructValueBuilder(ConfigDefinitions.__getInput, converter);

        }

        /**
        * Execute the invocation asynchronously with the default configuration.
        *
        * @return future of the com.vmware.nsx_policy.model.BackupConfiguration
        */
        public CompletionStageFuture<BackupConfiguration> invoke() {
            // Delegates with a null InvocationConfig, so no per-call configuration is supplied.
            return this.invoke(null);
        }

        /**
        * Execute the invocation asynchronously.
        *
        * @param invocationConfig Configuration for this invocation
        * @return future of the com.vmware.nsx_policy.model.BackupConfiguration
        */
        public CompletionStageFuture<BackupConfiguration> invoke(InvocationConfig invocationConfig) {
            // Each invoke builds a new Invoker around the same parameters and builder, so repeated
            // invoke calls send the same input.
            return new Invoker<BackupConfiguration>(stubParameters, structBuilder)
                    .invoke(invocationConfig);

        }

    }

    /**
     * Update the backup Configuration.
     * @param backupConfiguration Backup configuration details (required)
     * @return invocation producing a com.vmware.nsx_policy.model.BackupConfiguration
     */
    @Override
    public UpdateInvocation update(BackupConfiguration backupConfiguration) {
        // The required configuration is handed to the constructor, so the field is in the builder
        // before any optional setter or invoke can run.
        return new UpdateInvocationImpl(backupConfiguration);

        }

    /**
     * Same structure as GetInvocationImpl, except that its input builder carries the configuration
     * and two optional fields.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(BackupConfiguration backupConfiguration) {
            // The update and update$task ids and the same six error types as get, but with the
            // update input and output types from ConfigDefinitions.
            stubParameters = new StubParameters(
                    new MethodIdentifier(
                        ifaceId,
                        "update"
                    ),
                    new MethodIdentifier(
                        ifaceId,
                        "update$task"
                    ),
                    ConfigDefinitions.__updateInput,
                    ConfigDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        }
                        )
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        }
                        )
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }
                        )
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }
                        )
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }
                        )
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }
                        )
                    .build()
            );
            this.structBuilder = new StructValueBuilder(ConfigDefinitions.__updateInput, converter);
            // Added at construction so that every update input carries backup_configuration, the
            // field ConfigDefinitions registers as the request body.
            structBuilder.addStructField(
                "backup_configuration",
                backupConfiguration);
        }
        /**
         * Sets the frame type of the request.
         * @param frameType frame type (optional)
         * @return this invocation
         */
        @Override
        public UpdateInvocation frameType(String frameType) {
            // Writes frame_type into the builder that invoke later passes to the asynchronous
            // call, so the setter must run before invoke. Returning this allows chaining, as in
            // update(cfg).frameType(f).siteId(s).invoke().
            structBuilder.addStructField(
                "frame_type",
                frameType);
            return this;
        }

        /**
         * Sets the site id of the request.
         * @param siteId site id (optional)
         * @return this invocation
         */
        @Override
        public UpdateInvocation siteId(String siteId) {
            // Same pattern for site_id, again returning this for chaining.
            structBuilder.addStructField(
                "site_id",
                siteId);
            return this;
        }

        /**
        * Execute the invocation asynchronously with the default configuration.
        *
        * @return future of the com.vmware.nsx_policy.model.BackupConfiguration
        */
        public CompletionStageFuture<BackupConfiguration> invoke() {
            return this.invoke(null);
        }

        /**
        * Execute the invocation asynchronously.
        *
        * @param invocationConfig Configuration for this invocation
        * @return future of the com.vmware.nsx_policy.model.BackupConfiguration
        */
        public CompletionStageFuture<BackupConfiguration> invoke(InvocationConfig invocationConfig) {
            // As for get, each invoke wraps the shared builder, which by now holds
            // backup_configuration plus any optional fields set so far.
            return new Invoker<BackupConfiguration>(stubParameters, structBuilder)
                    .invoke(invocationConfig);

        }

    }

    /**
     * The class <tt>Invoker<T></tt> performs the asynchronous calls
     * for all the invocation implementations.
     *
     */
    private class Invoker<T> {
        /**
         * Holds the parameters and builder of one invocation. It is generic in T so that one class
         * serves every invocation type in this stub.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {

            this.stubParameters = stubParameters;
            this.structBuilder  = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is completed only by the callback that AsyncCallbackFactory binds to it, once
            // invokeMethodAsync reports a result or error, so this method returns without waiting.
            CompletableFuture<T> res = new CompletableFuture<T>();

            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);

            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);

            // Wraps the CompletableFuture in the CompletionStageFuture type that Invocable
            // declares as the result.
            return new CompletionStageFuture(res);
        }

        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                InvocationConfig invocationConfig) {

              // invokeTask calls the $task method id and declares StringType as the direct output,
              // because that call yields a string. getTaskCallback receives both res and the real
              // output type, and from these it completes res with a Task<T>.
              CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();

              AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                        stubParameters.getOutputType());
              invokeMethodAsync(
                        stubParameters.getTaskMethodId(),
                        structBuilder,
                        invocationConfig,
                        stubParameters.getInputType(),
                        new StringType(),
                        stubParameters.getThrowsClause(),
                        asyncCallback);

              return new CompletionStageFuture(res);
        }

    }
}
