/*
 * Client-side binding that turns calls to get, patch and update on the advanced security
 * configuration service into asynchronous vAPI method invocations. Each public method returns a
 * new invocation object. Its constructor packs the method identifiers, the input and output type
 * definitions and the accepted error structures into StubParameters, and loads the call's
 * arguments into a StructValueBuilder. Nothing is sent until invoke is called on that object.
 * Invoke hands both pieces to the private Invoker, which starts the call through Stub's
 * invokeMethodAsync and returns a future that a callback completes. get and update yield
 * AtpSettings, while patch yields Void.
 */
package com.vmware.nsx_policy.infra.settings;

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
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * The class implements {@link AdvancedSecurityConfiguration} interface. It is
 * based on com.vmware.vapi.internal.bindings.Stub.
 * 
 */
public class AdvancedSecurityConfigurationStub extends Stub implements AdvancedSecurityConfiguration {

    /**
     * The service name passed to Stub here is the same string as _VAPI_SERVICE_ID in
     * AdvancedSecurityConfigurationTypes. Every MethodIdentifier below pairs ifaceId with an
     * operation name, so changing this string changes which remote interface all three operations
     * address.
     */
    public AdvancedSecurityConfigurationStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.settings.advanced_security_configuration"), config);
    }

    /**
     * Delegates to the three-argument constructor, passing null as the type converter.
     */
    public AdvancedSecurityConfigurationStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * get takes no arguments, so the invocation carries an input structure with no fields set.
     * Each call builds a fresh GetInvocationImpl, so invocation objects are never shared between
     * callers.
     */
    public AdvancedSecurityConfiguration.GetInvocation get() {
        return new GetInvocationImpl();
    }

    /**
     * Describes one get call: the method identity, types and error list in stubParameters, plus
     * the argument builder in structBuilder. Both are fixed once the constructor returns.
     */
    private class GetInvocationImpl implements AdvancedSecurityConfiguration.GetInvocation {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl() {
            // The plain "get" identifier is what Invoker.invoke sends, while the "get$task"
            // identifier is what Invoker.invokeTask sends. The six error structures listed
            // (invalid request, timed out, unauthorized, service unavailable, internal server
            // error, not found) are the failures this call declares. Each is wrapped in a
            // TypeReference so its definition is read only when resolve is called rather than at
            // construction.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                    com.vmware.nsx_policy.infra.settings.AdvancedSecurityConfigurationDefinitions.__getInput,
                    AdvancedSecurityConfigurationDefinitions.__getOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                // resolve returns the shared standard-error definition each time;
                                // the other five entries follow the same pattern with a different
                                // error structure.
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
                );;
            // The builder is typed by __getInput and uses the converter inherited from Stub. No
            // field is added because get has no parameters.
            structBuilder = new StructValueBuilder(com.vmware.nsx_policy.infra.settings.AdvancedSecurityConfigurationDefinitions.__getInput, converter);
            
        }

        /**
         * Same as invoke(InvocationConfig) with a null configuration.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.AtpSettings> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is created on each call, so calling invoke twice on the same invocation
         * object sends the same argument structure twice as two separate requests.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.AtpSettings> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx_policy.model.AtpSettings>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }

    }

    /**
     * The AtpSettings argument is captured now but only sent when invoke is called on the returned
     * PatchInvocation.
     */
    public AdvancedSecurityConfiguration.PatchInvocation patch(com.vmware.nsx_policy.model.AtpSettings atpSettings) {
        return new PatchInvocationImpl(atpSettings);
    }

    private class PatchInvocationImpl implements AdvancedSecurityConfiguration.PatchInvocation {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Built the same way as GetInvocationImpl, with the "patch" and "patch$task" method
         * identifiers and the __patchInput and __patchOutput definitions. It declares the same six
         * error structures.
         */
        private PatchInvocationImpl(com.vmware.nsx_policy.model.AtpSettings atpSettings) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                    com.vmware.nsx_policy.infra.settings.AdvancedSecurityConfigurationDefinitions.__patchInput,
                    AdvancedSecurityConfigurationDefinitions.__patchOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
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
                );;
            structBuilder = new StructValueBuilder(com.vmware.nsx_policy.infra.settings.AdvancedSecurityConfigurationDefinitions.__patchInput, converter);
            // Stores the caller's settings under the field name atp_settings of the __patchInput
            // structure. This is the only argument patch sends.
            structBuilder.addStructField("atp_settings", atpSettings);
            
        }

        /**
         * The future's type is Void because patch returns no settings, so callers learn only
         * whether the call succeeded or failed.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }

    }

    /**
     * Same argument handling as patch. The difference is that the returned invocation yields the
     * AtpSettings the service sends back.
     */
    public AdvancedSecurityConfiguration.UpdateInvocation update(com.vmware.nsx_policy.model.AtpSettings atpSettings) {
        return new UpdateInvocationImpl(atpSettings);
    }

    private class UpdateInvocationImpl implements AdvancedSecurityConfiguration.UpdateInvocation {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Uses the "update" and "update$task" identifiers and the __updateInput and __updateOutput
         * definitions. The error list is the same six structures as get and patch.
         */
        private UpdateInvocationImpl(com.vmware.nsx_policy.model.AtpSettings atpSettings) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                    com.vmware.nsx_policy.infra.settings.AdvancedSecurityConfigurationDefinitions.__updateInput,
                    AdvancedSecurityConfigurationDefinitions.__updateOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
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
                );;
            structBuilder = new StructValueBuilder(com.vmware.nsx_policy.infra.settings.AdvancedSecurityConfigurationDefinitions.__updateInput, converter);
            // The settings travel under the same atp_settings field name used by patch, here in
            // the __updateInput structure.
            structBuilder.addStructField("atp_settings", atpSettings);
            
        }

        /**
         * Same as invoke(InvocationConfig) with a null configuration.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.AtpSettings> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.AtpSettings> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx_policy.model.AtpSettings>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }

    }

    /**
     * Shared call path for all three invocation classes. It holds one operation's parameters and
     * argument builder, and T is the result type that the output definition is converted into.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The callback from AsyncCallbackFactory is tied to res, so whatever result or error
         * arrives through invokeMethodAsync completes that future. The method returns as soon as
         * the call is started; the CompletionStageFuture wraps the same future and does not wait.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Starts the task variant of the operation. The immediate reply type is StringType because
         * the service answers with a task identifier string. The real output type is handed to
         * getTaskCallback so the final result can be converted to T inside the Task that completes
         * res.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(
                    res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }
}
