package com.vmware.analytics.local.vapi.client;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;

/**
 * The {@code com.vmware.analytics.local.audit}
 * interface
 */
public class AuditStub extends Stub implements Audit {

    /**
     * Constructor for {@link AuditStub}
     *
     * @param apiProvider ApiProvider used to invoke requests
     * @param typeConverter TypeConverter used for unmarshalling the response
     * @param config StubConfiguration for the stub
     */
    public AuditStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface identifier built here becomes this.ifaceId, which every method below pairs
        // with an operation name; it must match the service name the provider exposes or every
        // call fails to resolve.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.analytics.local.audit"),
            config);
    }

    /**
     * Constructor for {@link AuditStub}
     *
     * @param apiProvider ApiProvider used to invoke requests
     * @param config StubConfiguration for the stub
     */
    public AuditStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // A null type converter is handed to the three-argument constructor, so choosing a
        // converter is left to the Stub base class.
        this(apiProvider, null, config);
    }

    /**
     * Requests an audit and returns its status
     *
     * @return com.vmware.analytics.local.audit_types.AuditStatus
     * @throws com.vmware.vapi.std.errors.ResourceInUse
     * @throws com.vmware.vapi.std.errors.AlreadyInDesiredState
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     */
    @Override
    public AuditTypes.AuditStatus audit() {
       // A null InvocationConfig means the call carries no per-request settings beyond the stub
       // configuration.
       return audit((InvocationConfig) null);
    }

    /**
     * Requests an audit and returns its status
     *
     * @param invocationConfig instance of {@link InvocationConfig} containing the
     *        config parameters for the request.
     * @return com.vmware.analytics.local.audit_types.AuditStatus
     * @throws com.vmware.vapi.std.errors.ResourceInUse
     * @throws com.vmware.vapi.std.errors.AlreadyInDesiredState
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     */
    @Override
    public AuditTypes.AuditStatus audit(InvocationConfig invocationConfig) {
        // The audit operation takes no parameters, so the builder is created from the input
        // definition with no fields added.
        StructValueBuilder strBuilder = 
            new StructValueBuilder(AuditDefinitions.__auditInput, converter);

        // The result starts as null and is only replaced by the cast value of invokeMethod; errors
        // come back as exceptions rather than as a null result.
        AuditTypes.AuditStatus _result = null;
            // The operation name "audit" and the input and output definitions must agree with each
            // other; the cast assumes the output definition converts to AuditStatus.
            _result = (AuditTypes.AuditStatus) invokeMethod(new MethodIdentifier(this.ifaceId, "audit"),
                    strBuilder, AuditDefinitions.__auditInput,
                    AuditDefinitions.__auditOutput, Arrays.asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // Each error type is wrapped in a TypeReference so its StructType is
                            // resolved only when an error is actually being matched, not when the
                            // stub is built.
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                // ResourceInUse is listed first of the three errors declared for
                                // audit; the list must hold every error the javadoc names so each
                                // can be turned into its typed exception.
                                return com.vmware.vapi.std.errors.StructDefinitions.resourceInUse;
                            }
                        },
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                // AlreadyInDesiredState is the second declared error for audit.
                                return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState;
                            }
                        },
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                // Unauthenticated is the last declared error for audit and is
                                // shared with get.
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        }
                    ), invocationConfig);

        // Returns whatever invokeMethod produced after the cast to AuditStatus.
        return _result;
    }

    /**
     * Requests an audit and returns its status
     *
     * @param asyncCallback {@link AsyncCallback} instance for async
     *        invocation
     */
    @Override
    public void audit(AsyncCallback<AuditTypes.AuditStatus> asyncCallback) {
       // Async form with no per-request settings; the result or error reaches the caller only
       // through asyncCallback.
       audit(asyncCallback, (InvocationConfig) null);
    }

    /**
     * Requests an audit and returns its status
     *
     * @param asyncCallback {@link AsyncCallback} instance for async
     *        invocation
     * @param invocationConfig instance of {@link InvocationConfig} containing the
     *        config parameters for the request.
     */
    @Override
    public void audit(AsyncCallback<AuditTypes.AuditStatus> asyncCallback, InvocationConfig invocationConfig) {
        // The same empty input struct as the synchronous audit, so both forms send identical
        // requests.
        StructValueBuilder strBuilder = 
            new StructValueBuilder(AuditDefinitions.__auditInput, converter);

        // The method returns as soon as this call is made; the callback gets the outcome later,
        // and the error list must match the synchronous audit.
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "audit"),
                    strBuilder, AuditDefinitions.__auditInput,
                    AuditDefinitions.__auditOutput, Arrays.asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                // ResourceInUse resolved lazily, same as in the synchronous form.
                                return com.vmware.vapi.std.errors.StructDefinitions.resourceInUse;
                            }
                        },
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                // AlreadyInDesiredState resolved lazily, same as in the
                                // synchronous form.
                                return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState;
                            }
                        },
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                // Unauthenticated resolved lazily, same as in the synchronous
                                // form.
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        }
                    ), invocationConfig, asyncCallback);
    }

    /**
     * Retrieve audit results
     *
     * @return com.vmware.analytics.local.audit_types.AuditResult
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     */
    @Override
    public AuditTypes.AuditResult get() {
       // Delegates to get with a null InvocationConfig, so no extra request settings apply.
       return get((InvocationConfig) null);
    }

    /**
     * Retrieve audit results
     *
     * @param invocationConfig instance of {@link InvocationConfig} containing the
     *        config parameters for the request.
     * @return com.vmware.analytics.local.audit_types.AuditResult
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     */
    @Override
    public AuditTypes.AuditResult get(InvocationConfig invocationConfig) {
        // get takes no parameters, so the input struct stays empty.
        StructValueBuilder strBuilder = 
            new StructValueBuilder(AuditDefinitions.__getInput, converter);

        // The result stays null until invokeMethod returns; failures arrive as exceptions.
        AuditTypes.AuditResult _result = null;
            // The operation name "get" selects the audit results call; the cast assumes the output
            // definition converts to AuditResult.
            _result = (AuditTypes.AuditResult) invokeMethod(new MethodIdentifier(this.ifaceId, "get"),
                    strBuilder, AuditDefinitions.__getInput,
                    AuditDefinitions.__getOutput, Arrays.asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                // NotAllowedInCurrentState is one of the two errors declared for
                                // get and must stay in this list to be mapped to its typed
                                // exception.
                                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                            }
                        },
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                // Unauthenticated is the other declared error for get.
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        }
                    ), invocationConfig);

        // Returns the cast AuditResult.
        return _result;
    }

    /**
     * Retrieve audit results
     *
     * @param asyncCallback {@link AsyncCallback} instance for async
     *        invocation
     */
    @Override
    public void get(AsyncCallback<AuditTypes.AuditResult> asyncCallback) {
       get(asyncCallback, (InvocationConfig) null);
    }

    /**
     * Retrieve audit results
     *
     * @param asyncCallback {@link AsyncCallback} instance for async
     *        invocation
     * @param invocationConfig instance of {@link InvocationConfig} containing the
     *        config parameters for the request.
     */
    @Override
    public void get(AsyncCallback<AuditTypes.AuditResult> asyncCallback, InvocationConfig invocationConfig) {
        // Empty input struct, identical to the synchronous get.
        StructValueBuilder strBuilder = 
            new StructValueBuilder(AuditDefinitions.__getInput, converter);

        // Non-blocking; the outcome is reported through asyncCallback, with the same error list as
        // the synchronous get.
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "get"),
                    strBuilder, AuditDefinitions.__getInput,
                    AuditDefinitions.__getOutput, Arrays.asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                // NotAllowedInCurrentState resolved lazily for async matching.
                                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                            }
                        },
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                // Unauthenticated resolved lazily for async matching.
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        }
                    ), invocationConfig, asyncCallback);
    }
}
