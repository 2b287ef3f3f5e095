/*
 * Client-side implementation of the global configs service. Each of the four public operations
 * (get, list, resyncConfig, update) returns a new invocation object. Its constructor packs the
 * operation's two method identifiers, its input and output types from GlobalConfigsDefinitions and
 * a throws clause of six error types into StubParameters, and loads the caller's arguments into a
 * StructValueBuilder. Nothing is sent until invoke is called. invoke() forwards with a null
 * InvocationConfig, and invoke(config) hands the stored parameters and builder to an Invoker,
 * which starts the call through the inherited invokeMethodAsync and returns a
 * CompletionStageFuture. Every invocation reads the ifaceId and converter inherited from Stub.
 */
package com.vmware.nsx;

import com.vmware.nsx.model.GlobalConfigsListResult;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Structure;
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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

/**
 * The class represents the stub for
 * {@link com.vmware.nsx.GlobalConfigs}.
 *
 *
 */
public class GlobalConfigsStub extends
        Stub implements GlobalConfigs {

    /**
     * Constructor to set the properties
     *
     * @param config Configuration to be used for creating the stub.
     */
    public GlobalConfigsStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        // Every MethodIdentifier built below is scoped through the inherited ifaceId, so this
        // string decides which remote interface all four operations address; GlobalConfigsTypes
        // declares the same value as its service id.
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx.global_configs"), config);
    }

    /**
     * Constructor to set the properties
     *
     * @param config Configuration to be used for creating the stub.
     */
    public GlobalConfigsStub(ApiProvider provider, StubConfigurationBase config) {
        // Convenience form for callers without a TypeConverter: it passes null for the converter
        // and otherwise behaves like the three-argument constructor.
        this(provider, null, config);
    }

    @Override
    public GetInvocation get(String configType) {
       // Only captures configType; no request happens until invoke is called on the returned
       // object, and each call to get yields an independent invocation.
       return new GetInvocationImpl(configType);
    }

    /**
     * One prepared call to the get operation: the metadata and the input struct are fixed in the
     * constructor and reused by every invoke on this object.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String configType) {
                // The first id names the direct operation, used by Invoker.invoke; the second
                // names its "$task" variant. The six-entry throws list is repeated verbatim in
                // each invocation class, so changing one operation's errors means editing its own
                // constructor.
                stubParameters = new StubParameters(
                        new MethodIdentifier(ifaceId, "get"),
                        new MethodIdentifier(ifaceId, "get$task"),
                        GlobalConfigsDefinitions.__getInput,
                        GlobalConfigsDefinitions.__getOutput,
                        new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                // Each error type is wrapped in an anonymous TypeReference, so the
                                // StructDefinitions field is read only when resolve() is called,
                                // not while the throws clause is being built.
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.notFound;
                                }
                            })
                            .build()
                );
            // The builder is typed against __getInput, so the names added next are that type's
            // wire field names (config_type), not the Java parameter names.
            structBuilder = new StructValueBuilder(GlobalConfigsDefinitions.__getInput, converter);
            // Example: get("ipfix") stores config_type = "ipfix" in the input struct that every
            // later invoke on this object sends.
            structBuilder.addStructField("config_type", configType);
        }

        @Override
        public CompletionStageFuture<Structure> invoke() {
            // Passes null as the InvocationConfig, so invoke() and invoke(null) behave
            // identically.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Structure> invoke(
                InvocationConfig invocationConfig) {
            // A new Invoker is made per call, but it shares this object's stubParameters and
            // structBuilder, so calling invoke twice issues the same request twice.
            return new Invoker<Structure>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public ListInvocation list() {
       // Takes no arguments; the returned invocation carries an input struct with no fields added.
       return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
                // Same construction as get, except for the method names "list" and "list$task" and
                // the Definitions types.
                stubParameters = new StubParameters(
                        new MethodIdentifier(ifaceId, "list"),
                        new MethodIdentifier(ifaceId, "list$task"),
                        GlobalConfigsDefinitions.__listInput,
                        GlobalConfigsDefinitions.__listOutput,
                        new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.notFound;
                                }
                            })
                            .build()
                );
            // No addStructField calls follow, because list has no inputs; the builder keeps only
            // the __listInput shape.
            structBuilder = new StructValueBuilder(GlobalConfigsDefinitions.__listInput, converter);
        }

        @Override
        public CompletionStageFuture<GlobalConfigsListResult> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<GlobalConfigsListResult> invoke(
                InvocationConfig invocationConfig) {
            // Same dispatch path as get, but the future is typed to GlobalConfigsListResult
            // instead of a generic Structure.
            return new Invoker<GlobalConfigsListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public ResyncConfigInvocation resyncConfig(String configType, Structure globalConfigs) {
       // Both arguments are captured unchanged; the request is built and sent only on invoke.
       return new ResyncConfigInvocationImpl(configType, globalConfigs);
    }

    private class ResyncConfigInvocationImpl implements ResyncConfigInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ResyncConfigInvocationImpl(String configType, Structure globalConfigs) {
                // Differs from update only in the method names "resync_config" and
                // "resync_config$task" and in the Definitions types; the arguments are loaded the
                // same way.
                stubParameters = new StubParameters(
                        new MethodIdentifier(ifaceId, "resync_config"),
                        new MethodIdentifier(ifaceId, "resync_config$task"),
                        GlobalConfigsDefinitions.__resyncConfigInput,
                        GlobalConfigsDefinitions.__resyncConfigOutput,
                        new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.notFound;
                                }
                            })
                            .build()
                );
            structBuilder = new StructValueBuilder(GlobalConfigsDefinitions.__resyncConfigInput, converter);
            // Both values go into one input struct: config_type holds configType and
            // global_configs holds the caller's Structure, which this code stores without
            // inspecting it.
            structBuilder.addStructField("config_type", configType);
            structBuilder.addStructField("global_configs", globalConfigs);
        }

        @Override
        public CompletionStageFuture<Structure> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Structure> invoke(
                InvocationConfig invocationConfig) {
            return new Invoker<Structure>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public UpdateInvocation update(String configType, Structure globalConfigs) {
       // Captures configType and the replacement Structure; as with the other operations, nothing
       // is sent until invoke.
       return new UpdateInvocationImpl(configType, globalConfigs);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String configType, Structure globalConfigs) {
                // Uses the "update" and "update$task" method names with __updateInput and
                // __updateOutput; the error list matches the other three operations.
                stubParameters = new StubParameters(
                        new MethodIdentifier(ifaceId, "update"),
                        new MethodIdentifier(ifaceId, "update$task"),
                        GlobalConfigsDefinitions.__updateInput,
                        GlobalConfigsDefinitions.__updateOutput,
                        new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.notFound;
                                }
                            })
                            .build()
                );
            structBuilder = new StructValueBuilder(GlobalConfigsDefinitions.__updateInput, converter);
            // Loaded in the same order and under the same wire names as resync_config, so the two
            // operations take identically shaped input structs.
            structBuilder.addStructField("config_type", configType);
            structBuilder.addStructField("global_configs", globalConfigs);
        }

        @Override
        public CompletionStageFuture<Structure> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Structure> invoke(
                InvocationConfig invocationConfig) {
            // Result is typed Structure, so callers get the updated configuration as a generic
            // struct and must convert it themselves.
            return new Invoker<Structure>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared dispatch helper that turns one invocation's prepared parameters and builder into an
     * asynchronous call whose future has the expected result type T.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Steps: create an empty future, obtain a callback for it from AsyncCallbackFactory, start
         * the call with the direct method id, then return a wrapper around that same future. Only
         * the InvocationConfig differs between calls on one invocation.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Everything else the call needs (input type, output type, throws clause) comes from
            // stubParameters, so the request shape and expected errors are exactly those fixed
            // when the invocation was built.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            // Wraps the same res the callback was created for; the caller waits on this future for
            // the result or the error.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res,
                    stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
