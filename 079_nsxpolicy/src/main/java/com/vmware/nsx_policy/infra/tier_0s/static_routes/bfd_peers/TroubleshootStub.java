/*
 * Client implementation of the troubleshoot operations. Each call to get, patch or update returns
 * a fresh invocation object. Its constructor records the operation's method identifiers, input and
 * output types and error list, and fills a struct builder with the arguments. Optional override
 * values go into that same builder before invoke is called. Invoke hands the parameters and
 * builder to a new Invoker, which starts the call through the inherited invokeMethodAsync and
 * returns a future tied to an AsyncCallback. Operation names and types come from
 * TroubleshootDefinitions, so the two classes must stay in step.
 */
package com.vmware.nsx_policy.infra.tier_0s.static_routes.bfd_peers;

import com.vmware.nsx_policy.model.StaticRouteBfdTroubleshootConfig;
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
 * Troubleshooting Static Route BFD monitoring
 */
public class TroubleshootStub extends Stub implements Troubleshoot {
    /**
     * The service name passed to super is the same string as TroubleshootTypes._VAPI_SERVICE_ID,
     * and every MethodIdentifier built below is paired with this interface identity.
     */
    public TroubleshootStub(
            ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(apiProvider,
                  typeConverter,
                  new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_0s.static_routes.bfd_peers.troubleshoot"),
                  config);
    }

    /**
     * Convenience form that passes a null TypeConverter to the full constructor.
     */
    public TroubleshootStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }


    /**
     * Nothing is sent here; the request is made only when invoke is called on the returned object.
     */
    public GetInvocation get(String tier0Id) {
        return new GetInvocationImpl(tier0Id);
    }

    /**
     * Created once per call to get, so separate calls never share a builder or parameters.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(
                String tier0Id
                ) {
            // The $task identifier is used only by Invoker.invokeTask, while invoke uses the plain
            // one. Each of the six error structs is wrapped in a TypeReference, so it is looked up
            // only when resolve() is called. Patch and update declare the same six errors in the
            // same order.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    TroubleshootDefinitions.__getInput,
                    TroubleshootDefinitions.__getOutput,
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

            // The builder is tied to __getInput, whose only key is tier0_id, so the field name
            // added below must match that key.
            structBuilder = new StructValueBuilder(TroubleshootDefinitions.__getInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
        }

        /**
         * Shortcut that passes a null InvocationConfig, so no per-call configuration is given.
         */
        public CompletionStageFuture<StaticRouteBfdTroubleshootConfig> invoke() {
            return invoke(null);
        }

        /**
         * Each invoke builds a new Invoker over the same builder, so invoking twice sends the same
         * arguments twice.
         */
        public CompletionStageFuture<StaticRouteBfdTroubleshootConfig> invoke(InvocationConfig invocationConfig) {
            return new Invoker<StaticRouteBfdTroubleshootConfig>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Like get, this only prepares the call; the config object is stored, not sent, until invoke.
     */
    public PatchInvocation patch(String tier0Id, StaticRouteBfdTroubleshootConfig staticRouteBfdTroubleshootConfig) {
        return new PatchInvocationImpl(tier0Id, staticRouteBfdTroubleshootConfig);
    }

    /**
     * Required arguments go into the builder at construction; override can be added afterwards
     * through its setter.
     */
    private class PatchInvocationImpl implements PatchInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private PatchInvocationImpl(
                String tier0Id,
                StaticRouteBfdTroubleshootConfig staticRouteBfdTroubleshootConfig
                ) {
            // Only the method names and the patch input and output types differ from get;
            // __patchOutput is VoidType, matching Invocable<Void>.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "patch"),
                    new MethodIdentifier(ifaceId, "patch$task"),
                    TroubleshootDefinitions.__patchInput,
                    TroubleshootDefinitions.__patchOutput,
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

            structBuilder = new StructValueBuilder(TroubleshootDefinitions.__patchInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            // Added as an ordinary field; TroubleshootDefinitions registers this field name as the
            // request body.
            structBuilder.addStructField("static_route_bfd_troubleshoot_config", staticRouteBfdTroubleshootConfig);
        }

        /**
         * Writes override into the shared builder and returns this, for example patch(id,
         * cfg).override(true).invoke(). If override is never called, no override field is added,
         * which the OptionalType input allows. Calling it after an invoke changes what later
         * invokes send.
         */
        public PatchInvocation override(Boolean override) {
            structBuilder.addStructField("override", override);
            return this;
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // With Void as the type argument, the future carries no result value, only completion
            // or failure.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Same preparation as patch; the two differ only in the definitions used, PUT and a returned
     * config.
     */
    public UpdateInvocation update(String tier0Id, StaticRouteBfdTroubleshootConfig staticRouteBfdTroubleshootConfig) {
        return new UpdateInvocationImpl(tier0Id, staticRouteBfdTroubleshootConfig);
    }

    /**
     * Mirrors PatchInvocationImpl field for field, but its result type is the config rather than
     * Void.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(
                String tier0Id,
                StaticRouteBfdTroubleshootConfig staticRouteBfdTroubleshootConfig
                ) {
            // Uses the update entries of TroubleshootDefinitions, whose output is a reference to
            // the config struct.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    TroubleshootDefinitions.__updateInput,
                    TroubleshootDefinitions.__updateOutput,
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

            // Built against __updateInput, which has the same keys as __patchInput: tier0_id, the
            // config and optional override.
            structBuilder = new StructValueBuilder(TroubleshootDefinitions.__updateInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("static_route_bfd_troubleshoot_config", staticRouteBfdTroubleshootConfig);
        }

        /**
         * Same chaining rule as patch: the value lands in the shared builder and affects every
         * later invoke on this object.
         */
        public UpdateInvocation override(Boolean override) {
            structBuilder.addStructField("override", override);
            return this;
        }

        public CompletionStageFuture<StaticRouteBfdTroubleshootConfig> invoke() {
            return invoke(null);
        }

        /**
         * The future is typed to the config, matching Invocable<StaticRouteBfdTroubleshootConfig>.
         */
        public CompletionStageFuture<StaticRouteBfdTroubleshootConfig> invoke(InvocationConfig invocationConfig) {
            return new Invoker<StaticRouteBfdTroubleshootConfig>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Short-lived helper made for each invoke; it only reads the parameters and builder handed to
     * it.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Keeps references, not copies, so builder changes made before the call starts are
         * included.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The caller gets this future back; the result reaches it through the callback, not
            // through a return value.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is bound to res, which links the asynchronous reply to the returned
            // future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // All call details come from stubParameters except the builder and the optional
            // config, so the method id, types and error list stay as the invocation set them.
            invokeMethodAsync(stubParameters.getMethodId(),
                                         structBuilder,
                                         invocationConfig,
                                         stubParameters.getInputType(),
                                         stubParameters.getOutputType(),
                                         stubParameters.getThrowsClause(),
                                         asyncCallback);
            // Returned without waiting for the reply.
            return new CompletionStageFuture<T>(res);
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // Same pattern as invoke, but the future holds a Task<T> instead of T.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task callback gets the operation's real output type together with the future,
            // because the call below declares a plain string as its wire output.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Uses the $task method identifier and StringType as output, while keeping the same
            // input and error list as the normal call.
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
