/*
 * Client stub for the OSPF routing-config service under a tier-0 locale service. Each of get,
 * patch and update returns an invocation object whose constructor sets up two things:
 * StubParameters, which pair the operation's input and output types from OspfDefinitions with six
 * standard error types, and a StructValueBuilder holding the call's arguments. No request is made
 * until invoke is called. Invoking creates an Invoker, which passes both objects to the inherited
 * invokeMethodAsync along with a callback that completes the returned future. The inherited
 * ifaceId and converter are shared by all three operations.
 */
package com.vmware.nsx_policy.infra.tier_0s.locale_services;

import com.vmware.nsx_policy.model.OspfRoutingConfig;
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
 * <p>This class implements the
 * com.vmware.nsx_policy.infra.tier_0s.locale_services.Ospf available service.
 */
public class OspfStub extends Stub implements Ospf {

    /**
     * Construct a stub instance.
     *
     * @param configuration connector configuration for the stub
     */
    public OspfStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase configuration) {
        // The interface id string is the same as OspfTypes._VAPI_SERVICE_ID, and every
        // MethodIdentifier below is built from it, for example "get" and "get$task", so this name
        // and the operation names must stay in step with the service.
        super (provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_0s.locale_services.ospf"), configuration);
    }

    /**
     * Construct a stub instance with the default type converter.
     *
     * @param configuration connector configuration for the stub
     */
    public OspfStub(ApiProvider provider, StubConfigurationBase configuration) {
        // The null converter is cast to TypeConverter and passed to the three-argument
        // constructor, so the default-converter case goes through the same setup as an explicit
        // converter.
        this(provider, (TypeConverter) null, configuration);
    }

    /**
     * Only packages the arguments; nothing is sent until invoke is called on the returned object.
     */
    public GetInvocation get(String tier0Id, String localeServiceId) {
        return new GetInvocationImpl(tier0Id, localeServiceId);
    }
    /**
     * Both fields are set once in the constructor and only read afterwards, so one GetInvocation
     * can be invoked several times with the same arguments.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String tier0Id, String localeServiceId) {
            // Besides the plain method id, the task variant "get$task" is recorded, along with the
            // input struct and output reference from OspfDefinitions and the list of error structs
            // the call may report.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"),OspfDefinitions.__getInput,OspfDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                // Each TypeReference defers the lookup of its error struct until
                                // resolve is called, so the error definitions are not read while
                                // this constructor runs.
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

            // The field names must match the keys in OspfDefinitions.__getInput; through
            // __getDef's path variables, a tier0Id of "t0" fills {tier-0-id} and gives
            // /policy/api/v1/infra/tier-0s/t0/locale-services/{locale-service-id}/ospf.
            structBuilder = new StructValueBuilder(OspfDefinitions.__getInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
        }

        @Override
        public CompletionStageFuture<OspfRoutingConfig> invoke() {
            // The cast selects the InvocationConfig overload, so a call with no arguments is the
            // same as invoking with a null config.
            return invoke((InvocationConfig) null);
        }

        @Override
        public CompletionStageFuture<OspfRoutingConfig> invoke(InvocationConfig inheritedConfig) {
            // A new Invoker is made on each call, but it reuses this invocation's parameters and
            // argument builder.
            return new Invoker<OspfRoutingConfig>(stubParameters, structBuilder).invoke(inheritedConfig);
        }
    }

    /**
     * Same pattern as get, but with a request body; the returned PatchInvocation resolves to the
     * stored OspfRoutingConfig, as typed by __patchOutput.
     */
    public PatchInvocation patch(String tier0Id, String localeServiceId, OspfRoutingConfig ospfRoutingConfig) {
        return new PatchInvocationImpl(tier0Id, localeServiceId, ospfRoutingConfig);
    }
    private class PatchInvocationImpl implements PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(String tier0Id, String localeServiceId, OspfRoutingConfig ospfRoutingConfig) {
            // The error list is identical to get's, and "patch$task" is the task variant's id.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "patch"), new MethodIdentifier(ifaceId, "patch$task"),OspfDefinitions.__patchInput,OspfDefinitions.__patchOutput,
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

            structBuilder = new StructValueBuilder(OspfDefinitions.__patchInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            // __patchDef registers ospf_routing_config as the request body, so this value becomes
            // the PATCH request body while the two ids fill the path.
            structBuilder.addStructField("ospf_routing_config", ospfRoutingConfig);
        }

        @Override
        public CompletionStageFuture<OspfRoutingConfig> invoke() {
            return invoke((InvocationConfig) null);
        }

        @Override
        public CompletionStageFuture<OspfRoutingConfig> invoke(InvocationConfig inheritedConfig) {
            // Same delegation as get; only the parameters and argument fields differ.
            return new Invoker<OspfRoutingConfig>(stubParameters, structBuilder).invoke(inheritedConfig);
        }
    }

    /**
     * Takes the same arguments as patch; __updateDef maps it to PUT on the same URL instead of
     * PATCH.
     */
    public UpdateInvocation update(String tier0Id, String localeServiceId, OspfRoutingConfig ospfRoutingConfig) {
        return new UpdateInvocationImpl(tier0Id, localeServiceId, ospfRoutingConfig);
    }
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String tier0Id, String localeServiceId, OspfRoutingConfig ospfRoutingConfig) {
            // Only the method names and the OspfDefinitions entries differ from patch; the six
            // error types are the same.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"), new MethodIdentifier(ifaceId, "update$task"),OspfDefinitions.__updateInput,OspfDefinitions.__updateOutput,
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

            structBuilder = new StructValueBuilder(OspfDefinitions.__updateInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            // As with patch, the config becomes the request body and the ids go into the URL path.
            structBuilder.addStructField("ospf_routing_config", ospfRoutingConfig);
        }

        @Override
        public CompletionStageFuture<OspfRoutingConfig> invoke() {
            return invoke((InvocationConfig) null);
        }

        @Override
        public CompletionStageFuture<OspfRoutingConfig> invoke(InvocationConfig inheritedConfig) {
            // Returns a future typed to OspfRoutingConfig, the type declared by __updateOutput.
            return new Invoker<OspfRoutingConfig>(stubParameters, structBuilder).invoke(inheritedConfig);
        }
    }

    /**
     * Generic over the result type so that get, patch and update share one call path; it holds the
     * same two objects that the invocation built.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig inheritedConfig) {
            // The future is not given to invokeMethodAsync directly; it is wrapped in a callback
            // from AsyncCallbackFactory, and that callback is what completes it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // The input type, output type and throws clause all come from the StubParameters, so
            // the arguments are built against the same struct definition that is declared for the
            // call.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, inheritedConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Wraps the same CompletableFuture that the callback completes, so the caller sees the
            // result or error through the returned object.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Calls the task method id, and declares the immediate reply as a StringType; the real
         * output type goes to getTaskCallback, which receives it with the future holding the Task.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig inheritedConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            // Uses the same argument builder and throws clause as invoke; only the method id, the
            // reply type and the callback differ.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, inheritedConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
