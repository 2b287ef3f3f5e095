/*
 * Client side of the security draft settings service. Each of get, patch and update returns a
 * fresh invocation object, and calling invoke on that object sends the request asynchronously. An
 * invocation's constructor builds a StubParameters from the matching SettingsDefinitions input and
 * output types, two method identifiers and a throws clause of six standard error structs, then
 * fills a StructValueBuilder with the call's argument. Invoke then creates a short-lived Invoker,
 * which hands these to the inherited invokeMethodAsync and returns a CompletionStageFuture that
 * the callback completes later.
 */
package com.vmware.nsx_policy.infra.security.draft;

import com.vmware.nsx_policy.model.SecurityDraftConfiguration;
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
 * The ``com.vmware.nsx_policy.infra.security.draft.settings``
 * {@link com.vmware.vapi.bindings.Service Class} implements the VAPI request to
 * the NSX Policy server.
 */
public class SettingsStub extends Stub implements Settings {


    /**
     * The interface identifier string here matches SettingsTypes._VAPI_SERVICE_ID.
     */
    public SettingsStub(
        ApiProvider apiProvider,
        TypeConverter converter,
        StubConfigurationBase config) {
        super(
            apiProvider,
            converter,
            new InterfaceIdentifier("com.vmware.nsx_policy.infra.security.draft.settings"), config);
    }

    public SettingsStub(
        ApiProvider apiProvider,
        StubConfigurationBase config) {
        // Passes a null TypeConverter on to the three-argument constructor.
        this(apiProvider, null, config);
    }


    /**
     * Builds a new invocation on every call; nothing is sent until invoke is called on the object
     * it returns.
     */
    @Override
    public Settings.GetInvocation get() {
        return new GetInvocationImpl();
    }

    /**
     * Holds everything needed for one get call; both fields are set once in the constructor and
     * reused by every invoke on this object.
     */
    private class GetInvocationImpl implements Settings.GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl() {

            // Pairs the plain method id with a $task variant, takes the get input and output types
            // from SettingsDefinitions, and lists six standard error structs that the call may
            // report, each resolved lazily through its TypeReference.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                SettingsDefinitions.__getInput,
                SettingsDefinitions.__getOutput,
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
            // Get has no fields to add, so the builder stays empty to match the empty __getInput
            // struct.
            this.structBuilder = new StructValueBuilder(SettingsDefinitions.__getInput, converter);
        }

        /**
         * Returns the settings of the security draft.
         *
         */
        @Override
        public CompletionStageFuture<SecurityDraftConfiguration> invoke() {
            // Delegates to the overload below, passing a null InvocationConfig.
            return invoke(null);
        }
        /**
         * @param ctx Invocation context {@link InvocationConfig}
         */
        @Override
        public CompletionStageFuture<SecurityDraftConfiguration> invoke(InvocationConfig ctx) {
            // Each call gets a new Invoker, but it shares this invocation's parameters and
            // builder, so invoking the same object twice sends the same input.
            Invoker<SecurityDraftConfiguration> invoker = new Invoker<>(
                this.stubParameters,
                this.structBuilder);
            return invoker.invoke(ctx);
        }
    }

    @Override
    public Settings.PatchInvocation patch(
        SecurityDraftConfiguration securityDraftConfiguration) {
        // The configuration argument is captured here, when the invocation is built, not when
        // invoke runs.
        return new PatchInvocationImpl(securityDraftConfiguration);
    }

    private class PatchInvocationImpl implements Settings.PatchInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private PatchInvocationImpl(
            SecurityDraftConfiguration securityDraftConfiguration) {

            // Uses the same six error structs as get; only the method names and the input and
            // output types differ.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                SettingsDefinitions.__patchInput,
                SettingsDefinitions.__patchOutput,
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
            this.structBuilder = new StructValueBuilder(SettingsDefinitions.__patchInput, converter);
            // The field name must equal the key in SettingsDefinitions.__patchInput and the name
            // that __patchDef registers as the request body.
            this.structBuilder.addStructField(
                "security_draft_configuration",
                securityDraftConfiguration
            );
        }

        /**
         * Partially updates the security draft modification access
         *
         */
        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        /**
         * @param ctx Invocation context {@link InvocationConfig}
         */
        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig ctx) {
            // The Void type parameter matches the VoidType output declared for patch.
            Invoker<Void> invoker = new Invoker<>(
                this.stubParameters,
                this.structBuilder);
            return invoker.invoke(ctx);
        }
    }

    @Override
    public Settings.UpdateInvocation update(
        SecurityDraftConfiguration securityDraftConfiguration) {
        // As with patch, the argument is bound now and sent only when invoke is called.
        return new UpdateInvocationImpl(securityDraftConfiguration);
    }

    private class UpdateInvocationImpl implements Settings.UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(
            SecurityDraftConfiguration securityDraftConfiguration) {

            // Uses the update input and output types; the output resolves to the configuration
            // struct, so the future yields a SecurityDraftConfiguration.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                SettingsDefinitions.__updateInput,
                SettingsDefinitions.__updateOutput,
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
            this.structBuilder = new StructValueBuilder(SettingsDefinitions.__updateInput, converter);
            // Must match the field key in SettingsDefinitions.__updateInput and the request body
            // name registered by __updateDef.
            this.structBuilder.addStructField(
                "security_draft_configuration",
                securityDraftConfiguration
            );
        }

        /**
         * Updates the security draft modification access
         *
         */
        @Override
        public CompletionStageFuture<SecurityDraftConfiguration> invoke() {
            // Delegates to the overload below, passing a null InvocationConfig.
            return invoke(null);
        }
        /**
         * @param ctx Invocation context {@link InvocationConfig}
         */
        @Override
        public CompletionStageFuture<SecurityDraftConfiguration> invoke(InvocationConfig ctx) {
            // Same flow as patch, but the future is typed to carry the returned configuration.
            Invoker<SecurityDraftConfiguration> invoker = new Invoker<>(
                this.stubParameters,
                this.structBuilder);
            return invoker.invoke(ctx);
        }
    }

    /**
     * Per-call helper that turns stub parameters and an input builder into an asynchronous
     * request; it keeps no state beyond those two references.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig ctx) {
            // Created empty and completed later through the callback, so this method returns
            // before any response arrives.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the plain method id with the built input, the declared input and output types
            // and the throws clause, and routes the outcome to the callback.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                ctx,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            // Wraps the pending future so callers receive a CompletionStageFuture.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: calls the $task method id and passes the real output type to
         * getTaskCallback, which completes a Task<T> future.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig ctx) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(
                res,
                stubParameters.getOutputType());
            // StringType takes the place of the operation's output type because the task method's
            // immediate reply is read as a String, matching the AsyncCallback<String> above.
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                ctx,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
