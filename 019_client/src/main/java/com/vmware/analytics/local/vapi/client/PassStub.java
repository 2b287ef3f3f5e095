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
 * The {@code com.vmware.analytics.local.pass}
 * interface
 */
public class PassStub extends Stub implements Pass {

    /**
     * Constructor for {@link PassStub}
     *
     * @param apiProvider ApiProvider used to invoke requests
     * @param typeConverter TypeConverter used for unmarshalling the response
     * @param config StubConfiguration for the stub
     */
    public PassStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // This identifier becomes this.ifaceId; each operation pairs it with a snake_case name
        // that must match the name the provider exposes.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.analytics.local.pass"),
            config);
    }

    /**
     * Constructor for {@link PassStub}
     *
     * @param apiProvider ApiProvider used to invoke requests
     * @param config StubConfiguration for the stub
     */
    public PassStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // A null type converter is passed on, so choosing one is left to the Stub base class.
        this(apiProvider, null, config);
    }

    /**
     * Send data to Analytics Pass and get back results
     *
     * @param sendRequestSpec instance of the
     *        com.vmware.analytics.local.pass_types.SendRequestSpec (required)
     * @return com.vmware.analytics.local.pass_types.DataAppResult
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     */
    @Override
    public PassTypes.DataAppResult send(PassTypes.SendRequestSpec sendRequestSpec) {
       // A null InvocationConfig sends the request with only the stub configuration applied.
       return send(sendRequestSpec, (InvocationConfig) null);
    }

    /**
     * Send data to Analytics Pass and get back results
     *
     * @param sendRequestSpec instance of the
     *        com.vmware.analytics.local.pass_types.SendRequestSpec (required)
     * @param invocationConfig instance of {@link InvocationConfig} containing the
     *        config parameters for the request.
     * @return com.vmware.analytics.local.pass_types.DataAppResult
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     */
    @Override
    public PassTypes.DataAppResult send(
        PassTypes.SendRequestSpec sendRequestSpec, InvocationConfig invocationConfig) {
        // The builder is tied to the send input definition, so only fields declared there can be
        // added.
        StructValueBuilder strBuilder = 
            new StructValueBuilder(PassDefinitions.__sendInput, converter);
        // The wire field name "send_request_spec" must match the input definition; the spec is
        // documented as required, but no null check is done here.
        strBuilder.addStructField("send_request_spec", sendRequestSpec);

        // The result stays null until invokeMethod returns; failures come back as exceptions.
        PassTypes.DataAppResult _result = null;
            // The operation name "send" and the definitions must agree; the cast assumes the
            // output converts to DataAppResult.
            _result = (PassTypes.DataAppResult) invokeMethod(new MethodIdentifier(this.ifaceId, "send"),
                    strBuilder, PassDefinitions.__sendInput,
                    PassDefinitions.__sendOutput, Arrays.asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // Each error type is wrapped so its StructType is resolved only when
                            // an error is being matched.
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                // Unauthenticated is the only declared error, so any other error
                                // type cannot be mapped to a typed exception.
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        }
                    ), invocationConfig);

        // Returns the cast DataAppResult.
        return _result;
    }

    /**
     * Send data to Analytics Pass and get back results
     *
     * @param sendRequestSpec instance of the
     *        com.vmware.analytics.local.pass_types.SendRequestSpec (required)
     * @param asyncCallback {@link AsyncCallback} instance for async
     *        invocation
     */
    @Override
    public void send(
        PassTypes.SendRequestSpec sendRequestSpec, AsyncCallback<PassTypes.DataAppResult> asyncCallback) {
       // Async form with no per-request settings; the outcome arrives through asyncCallback.
       send(sendRequestSpec, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Send data to Analytics Pass and get back results
     *
     * @param sendRequestSpec instance of the
     *        com.vmware.analytics.local.pass_types.SendRequestSpec (required)
     * @param asyncCallback {@link AsyncCallback} instance for async
     *        invocation
     * @param invocationConfig instance of {@link InvocationConfig} containing the
     *        config parameters for the request.
     */
    @Override
    public void send(
        PassTypes.SendRequestSpec sendRequestSpec, AsyncCallback<PassTypes.DataAppResult> asyncCallback, InvocationConfig invocationConfig) {
        // Builds the same input struct as the synchronous send.
        StructValueBuilder strBuilder = 
            new StructValueBuilder(PassDefinitions.__sendInput, converter);
        // Uses the same field name as the synchronous form, so both send identical payloads.
        strBuilder.addStructField("send_request_spec", sendRequestSpec);

        // Non-blocking; the error list must stay the same as in the synchronous send.
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "send"),
                    strBuilder, PassDefinitions.__sendInput,
                    PassDefinitions.__sendOutput, Arrays.asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                // Unauthenticated resolved lazily for async matching.
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        }
                    ), invocationConfig, asyncCallback);
    }

    /**
     * Send data to Analytics Pass staging and get back results
     *
     * @param sendRequestSpec instance of the
     *        com.vmware.analytics.local.pass_types.SendRequestSpec (required)
     * @return com.vmware.analytics.local.pass_types.DataAppResult
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     */
    @Override
    public PassTypes.DataAppResult sendStaging(PassTypes.SendRequestSpec sendRequestSpec) {
       // Delegates to the staging variant with a null InvocationConfig.
       return sendStaging(sendRequestSpec, (InvocationConfig) null);
    }

    /**
     * Send data to Analytics Pass staging and get back results
     *
     * @param sendRequestSpec instance of the
     *        com.vmware.analytics.local.pass_types.SendRequestSpec (required)
     * @param invocationConfig instance of {@link InvocationConfig} containing the
     *        config parameters for the request.
     * @return com.vmware.analytics.local.pass_types.DataAppResult
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     */
    @Override
    public PassTypes.DataAppResult sendStaging(
        PassTypes.SendRequestSpec sendRequestSpec, InvocationConfig invocationConfig) {
        // Uses the staging input definition, not the send definition, although the payload type is
        // the same.
        StructValueBuilder strBuilder = 
            new StructValueBuilder(PassDefinitions.__sendStagingInput, converter);
        // The field name matches send, so the same SendRequestSpec works for both operations.
        strBuilder.addStructField("send_request_spec", sendRequestSpec);

        // The result stays null until invokeMethod returns.
        PassTypes.DataAppResult _result = null;
            // "send_staging" is the only thing that sends this request to the staging operation
            // instead of "send"; the definitions must also be the staging ones.
            _result = (PassTypes.DataAppResult) invokeMethod(new MethodIdentifier(this.ifaceId, "send_staging"),
                    strBuilder, PassDefinitions.__sendStagingInput,
                    PassDefinitions.__sendStagingOutput, Arrays.asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                // Unauthenticated is the only declared error for send_staging.
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        }
                    ), invocationConfig);

        // Returns the cast DataAppResult.
        return _result;
    }

    /**
     * Send data to Analytics Pass staging and get back results
     *
     * @param sendRequestSpec instance of the
     *        com.vmware.analytics.local.pass_types.SendRequestSpec (required)
     * @param asyncCallback {@link AsyncCallback} instance for async
     *        invocation
     */
    @Override
    public void sendStaging(
        PassTypes.SendRequestSpec sendRequestSpec, AsyncCallback<PassTypes.DataAppResult> asyncCallback) {
       // Async staging send with no per-request settings.
       sendStaging(sendRequestSpec, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Send data to Analytics Pass staging and get back results
     *
     * @param sendRequestSpec instance of the
     *        com.vmware.analytics.local.pass_types.SendRequestSpec (required)
     * @param asyncCallback {@link AsyncCallback} instance for async
     *        invocation
     * @param invocationConfig instance of {@link InvocationConfig} containing the
     *        config parameters for the request.
     */
    @Override
    public void sendStaging(
        PassTypes.SendRequestSpec sendRequestSpec, AsyncCallback<PassTypes.DataAppResult> asyncCallback, InvocationConfig invocationConfig) {
        // Builds the same staging input struct as the synchronous form.
        StructValueBuilder strBuilder = 
            new StructValueBuilder(PassDefinitions.__sendStagingInput, converter);
        // Same required spec field as the synchronous staging send.
        strBuilder.addStructField("send_request_spec", sendRequestSpec);

        // Non-blocking staging call; the outcome is delivered through asyncCallback.
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "send_staging"),
                    strBuilder, PassDefinitions.__sendStagingInput,
                    PassDefinitions.__sendStagingOutput, Arrays.asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                // Unauthenticated resolved lazily.
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        }
                    ), invocationConfig, asyncCallback);
    }

    /**
     * Retrieve the results from Analytics Pass
     *
     * @param getResultSpec instance of the
     *        com.vmware.analytics.local.pass_types.GetResultSpec (required)
     * @return com.vmware.analytics.local.pass_types.DataAppResult
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     */
    @Override
    public PassTypes.DataAppResult getResults(PassTypes.GetResultSpec getResultSpec) {
       // Delegates with a null InvocationConfig.
       return getResults(getResultSpec, (InvocationConfig) null);
    }

    /**
     * Retrieve the results from Analytics Pass
     *
     * @param getResultSpec instance of the
     *        com.vmware.analytics.local.pass_types.GetResultSpec (required)
     * @param invocationConfig instance of {@link InvocationConfig} containing the
     *        config parameters for the request.
     * @return com.vmware.analytics.local.pass_types.DataAppResult
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     */
    @Override
    public PassTypes.DataAppResult getResults(
        PassTypes.GetResultSpec getResultSpec, InvocationConfig invocationConfig) {
        // The builder is tied to the get_results input definition.
        StructValueBuilder strBuilder = 
            new StructValueBuilder(PassDefinitions.__getResultsInput, converter);
        // The field is named "get_result_spec" (singular), which differs from the method name; it
        // must match the input definition.
        strBuilder.addStructField("get_result_spec", getResultSpec);

        // The result stays null until invokeMethod returns.
        PassTypes.DataAppResult _result = null;
            // The operation name "get_results" must match the exposed operation; the cast assumes
            // DataAppResult, the same type returned by send.
            _result = (PassTypes.DataAppResult) invokeMethod(new MethodIdentifier(this.ifaceId, "get_results"),
                    strBuilder, PassDefinitions.__getResultsInput,
                    PassDefinitions.__getResultsOutput, Arrays.asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                // Unauthenticated is the only declared error.
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        }
                    ), invocationConfig);

        // Returns the cast DataAppResult.
        return _result;
    }

    /**
     * Retrieve the results from Analytics Pass
     *
     * @param getResultSpec instance of the
     *        com.vmware.analytics.local.pass_types.GetResultSpec (required)
     * @param asyncCallback {@link AsyncCallback} instance for async
     *        invocation
     */
    @Override
    public void getResults(
        PassTypes.GetResultSpec getResultSpec, AsyncCallback<PassTypes.DataAppResult> asyncCallback) {
       // Async form with no per-request settings.
       getResults(getResultSpec, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Retrieve the results from Analytics Pass
     *
     * @param getResultSpec instance of the
     *        com.vmware.analytics.local.pass_types.GetResultSpec (required)
     * @param asyncCallback {@link AsyncCallback} instance for async
     *        invocation
     * @param invocationConfig instance of {@link InvocationConfig} containing the
     *        config parameters for the request.
     */
    @Override
    public void getResults(
        PassTypes.GetResultSpec getResultSpec, AsyncCallback<PassTypes.DataAppResult> asyncCallback, InvocationConfig invocationConfig) {
        // Same input struct as the synchronous get_results.
        StructValueBuilder strBuilder = 
            new StructValueBuilder(PassDefinitions.__getResultsInput, converter);
        // Same "get_result_spec" field name as the synchronous form.
        strBuilder.addStructField("get_result_spec", getResultSpec);

        // Non-blocking; the outcome is delivered through asyncCallback.
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "get_results"),
                    strBuilder, PassDefinitions.__getResultsInput,
                    PassDefinitions.__getResultsOutput, Arrays.asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                // Unauthenticated resolved lazily.
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        }
                    ), invocationConfig, asyncCallback);
    }

    /**
     * Retrieve the staging results from Analytics Pass
     *
     * @param getResultSpec instance of the
     *        com.vmware.analytics.local.pass_types.GetResultSpec (required)
     * @return com.vmware.analytics.local.pass_types.DataAppResult
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     */
    @Override
    public PassTypes.DataAppResult getResultsStaging(PassTypes.GetResultSpec getResultSpec) {
       // Delegates with a null InvocationConfig.
       return getResultsStaging(getResultSpec, (InvocationConfig) null);
    }

    /**
     * Retrieve the staging results from Analytics Pass
     *
     * @param getResultSpec instance of the
     *        com.vmware.analytics.local.pass_types.GetResultSpec (required)
     * @param invocationConfig instance of {@link InvocationConfig} containing the
     *        config parameters for the request.
     * @return com.vmware.analytics.local.pass_types.DataAppResult
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     */
    @Override
    public PassTypes.DataAppResult getResultsStaging(
        PassTypes.GetResultSpec getResultSpec, InvocationConfig invocationConfig) {
        // Uses the staging results input definition.
        StructValueBuilder strBuilder = 
            new StructValueBuilder(PassDefinitions.__getResultsStagingInput, converter);
        // The field name is shared with get_results, so one GetResultSpec fits both operations.
        strBuilder.addStructField("get_result_spec", getResultSpec);

        // The result stays null until invokeMethod returns.
        PassTypes.DataAppResult _result = null;
            // "get_results_staging" must be paired with the staging definitions below; mixing them
            // with the non-staging ones would produce mismatched requests.
            _result = (PassTypes.DataAppResult) invokeMethod(new MethodIdentifier(this.ifaceId, "get_results_staging"),
                    strBuilder, PassDefinitions.__getResultsStagingInput,
                    PassDefinitions.__getResultsStagingOutput, Arrays.asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                // Unauthenticated is the only declared error.
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        }
                    ), invocationConfig);

        // Returns the cast DataAppResult.
        return _result;
    }

    /**
     * Retrieve the staging results from Analytics Pass
     *
     * @param getResultSpec instance of the
     *        com.vmware.analytics.local.pass_types.GetResultSpec (required)
     * @param asyncCallback {@link AsyncCallback} instance for async
     *        invocation
     */
    @Override
    public void getResultsStaging(
        PassTypes.GetResultSpec getResultSpec, AsyncCallback<PassTypes.DataAppResult> asyncCallback) {
       // Async staging results call with no per-request settings.
       getResultsStaging(getResultSpec, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Retrieve the staging results from Analytics Pass
     *
     * @param getResultSpec instance of the
     *        com.vmware.analytics.local.pass_types.GetResultSpec (required)
     * @param asyncCallback {@link AsyncCallback} instance for async
     *        invocation
     * @param invocationConfig instance of {@link InvocationConfig} containing the
     *        config parameters for the request.
     */
    @Override
    public void getResultsStaging(
        PassTypes.GetResultSpec getResultSpec, AsyncCallback<PassTypes.DataAppResult> asyncCallback, InvocationConfig invocationConfig) {
        // Builds the same staging input as the synchronous form.
        StructValueBuilder strBuilder = 
            new StructValueBuilder(PassDefinitions.__getResultsStagingInput, converter);
        // Same required spec field.
        strBuilder.addStructField("get_result_spec", getResultSpec);

        // Non-blocking; the outcome is delivered through asyncCallback.
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "get_results_staging"),
                    strBuilder, PassDefinitions.__getResultsStagingInput,
                    PassDefinitions.__getResultsStagingOutput, Arrays.asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                // Unauthenticated resolved lazily.
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        }
                    ), invocationConfig, asyncCallback);
    }
}
