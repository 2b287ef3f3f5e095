/*
 * Client-side proxy for the stress service. Each operation packs its arguments into a struct
 * value, names the remote operation, and hands both to the inherited vAPI invocation methods.
 * Every operation has four overloads, and the shorter ones only supply a null InvocationConfig and
 * forward, so the two longest overloads of each operation hold all the logic. The synchronous path
 * calls invokeMethod and returns its result, while the asynchronous path calls invokeMethodAsync
 * with the caller's callback. Input and output shapes come from VdcsStressServiceDefinitions, and
 * the string field names below name fields of those shapes.
 */
package com.vmware.vdcs.stress;

/**
 * The ``vdcs_stress_service`` interface provides VAPI methods for modifying
 * and running the VDCS stress service.
 * 
 * <p>This service is identified by the ID string:
 * {@code com.vmware.vdcs.stress.vdcs_stress_service}
 */
public class VdcsStressServiceStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.vdcs.stress.VdcsStressService {

    /**
     * @param apiProvider provider which can be used to invoke API.
     * @param typeConverter type converter
     */
    public VdcsStressServiceStub(
            com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface identifier literal duplicates VdcsStressServiceTypes._VAPI_SERVICE_ID, so
        // the two must change together. Every MethodIdentifier below pairs the inherited ifaceId
        // with an operation name.
        super(apiProvider,
                typeConverter,
                new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vdcs.stress.vdcs_stress_service"),
                config);
    }

    /**
     * @param apiProvider provider which can be used to invoke API.
     */
    public VdcsStressServiceStub(
            com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Used when the caller has no TypeConverter; the null goes straight through to the base
        // Stub constructor.
        this(apiProvider, null, config);
    }

    /**
     * A null InvocationConfig is cast explicitly, because a bare null would be ambiguous between
     * the InvocationConfig and AsyncCallback overloads.
     */
    public void set(String key, String value) {
        set(key,
                value,
                (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    public void set(String key, String value, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // The builder is tied to the set input definition and the stub's converter, which turns
        // the Java arguments into the struct value that is sent.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcsStressServiceDefinitions.__setInput, converter);

        // Field names here must match the input definition exactly; a misspelt name would not be
        // caught by the compiler.
        strBuilder.addStructField("key", key);
        strBuilder.addStructField("value", value);

        // The fifth argument lists method-specific error types. Null declares none here, whereas
        // run declares notFound.
        invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "set"),
                strBuilder,
                VdcsStressServiceDefinitions.__setInput,
                VdcsStressServiceDefinitions.__setOutput,
                null, invocationConfig);
    }

    public void set(String key, String value, com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback) {
        set(key,
                value,
                asyncCallback,
                (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Builds the same struct as the synchronous set, but the Void callback receives only
     * completion or failure, since the operation has no result.
     */
    public void set(String key, String value, com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcsStressServiceDefinitions.__setInput, converter);

        strBuilder.addStructField("key", key);
        strBuilder.addStructField("value", value);

        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "set"),
                strBuilder,
                VdcsStressServiceDefinitions.__setInput,
                VdcsStressServiceDefinitions.__setOutput,
                null, invocationConfig, asyncCallback);
    }

    /**
     * Forwards with a null config; the explicit cast selects the InvocationConfig overload over
     * the AsyncCallback one.
     */
    public void setAll(java.util.Map<String,String> settings) {
        setAll(settings,
                (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    public void setAll(java.util.Map<String,String> settings, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcsStressServiceDefinitions.__setAllInput, converter);

        // The whole map becomes one struct field, so every key and value travels in a single call.
        strBuilder.addStructField("settings", settings);

        // The Java name setAll maps to the remote operation name set_all. Changing either name
        // without the other would address a different or unknown operation.
        invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "set_all"),
                strBuilder,
                VdcsStressServiceDefinitions.__setAllInput,
                VdcsStressServiceDefinitions.__setAllOutput,
                null, invocationConfig);
    }

    public void setAll(java.util.Map<String,String> settings, com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback) {
        setAll(settings,
                asyncCallback,
                (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    public void setAll(java.util.Map<String,String> settings, com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcsStressServiceDefinitions.__setAllInput, converter);

        strBuilder.addStructField("settings", settings);

        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "set_all"),
                strBuilder,
                VdcsStressServiceDefinitions.__setAllInput,
                VdcsStressServiceDefinitions.__setAllOutput,
                null, invocationConfig, asyncCallback);
    }

    /**
     * Blocks until the synchronous path returns the looked-up value.
     */
    public String get(String key) {
        return get(key,
                (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @SuppressWarnings("unchecked")
    public String get(String key, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // Only the key is sent; the value comes back as the operation's output.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcsStressServiceDefinitions.__getInput, converter);

        strBuilder.addStructField("key", key);

        String result = null;
        // invokeMethod returns Object, and the cast to String relies on __getOutput describing a
        // string value.
        result = (String) invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                strBuilder,
                VdcsStressServiceDefinitions.__getInput,
                VdcsStressServiceDefinitions.__getOutput,
                null, invocationConfig);

        return result;
    }

    public void get(String key, com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback) {
        get(key,
                asyncCallback,
                (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Unlike the synchronous get, the value is delivered to the AsyncCallback<String> instead of
     * being returned.
     */
    public void get(String key, com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcsStressServiceDefinitions.__getInput, converter);

        strBuilder.addStructField("key", key);

        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                strBuilder,
                VdcsStressServiceDefinitions.__getInput,
                VdcsStressServiceDefinitions.__getOutput,
                null, invocationConfig, asyncCallback);
    }

    /**
     * Delegates to the synchronous overload with no invocation tuning.
     */
    public java.util.Map<String,String> getAll() {
        return getAll((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @SuppressWarnings("unchecked")
    public java.util.Map<String,String> getAll(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // The builder gets no fields because get_all takes no input. It is still needed so the
        // invocation has an input struct built against __getAllInput.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcsStressServiceDefinitions.__getAllInput, converter);

        java.util.Map<String,String> result = null;
        // This cast is unchecked because generic types are erased at runtime. A result whose
        // entries are not strings would fail only when those entries are read.
        result = (java.util.Map<String,String>) invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_all"),
                strBuilder,
                VdcsStressServiceDefinitions.__getAllInput,
                VdcsStressServiceDefinitions.__getAllOutput,
                null, invocationConfig);

        return result;
    }

    public void getAll(com.vmware.vapi.bindings.client.AsyncCallback<java.util.Map<String,String>> asyncCallback) {
        getAll(asyncCallback,
                (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * The callback is typed to the same Map<String,String> that the synchronous getAll returns.
     */
    public void getAll(com.vmware.vapi.bindings.client.AsyncCallback<java.util.Map<String,String>> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcsStressServiceDefinitions.__getAllInput, converter);

        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_all"),
                strBuilder,
                VdcsStressServiceDefinitions.__getAllInput,
                VdcsStressServiceDefinitions.__getAllOutput,
                null, invocationConfig, asyncCallback);
    }

    public void run(String key, java.util.Map<String,String> arguments) {
        run(key,
                arguments,
                (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * run sends a key plus a map of string arguments, both validated against __runInput.
     */
    public void run(String key, java.util.Map<String,String> arguments, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcsStressServiceDefinitions.__runInput, converter);

        strBuilder.addStructField("key", key);
        strBuilder.addStructField("arguments", arguments);

        // This is the only operation with a non-null error list. It declares the standard notFound
        // error structure as the one error type this operation names.
        invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "run"),
                strBuilder,
                VdcsStressServiceDefinitions.__runInput,
                VdcsStressServiceDefinitions.__runOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // The anonymous TypeReference defers reading
                            // StructDefinitions.notFound until resolve is called, instead of
                            // reading it when the list is built.
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }

                        }
                        ), invocationConfig);
    }

    public void run(String key, java.util.Map<String,String> arguments, com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback) {
        run(key,
                arguments,
                asyncCallback,
                (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Mirrors the synchronous run, including the notFound error list, so both paths describe the
     * same declared error.
     */
    public void run(String key, java.util.Map<String,String> arguments, com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcsStressServiceDefinitions.__runInput, converter);

        strBuilder.addStructField("key", key);
        strBuilder.addStructField("arguments", arguments);

        // Besides the error list, the only difference from the synchronous path is the trailing
        // asyncCallback, which receives completion or failure.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "run"),
                strBuilder,
                VdcsStressServiceDefinitions.__runInput,
                VdcsStressServiceDefinitions.__runOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }

                        }
                        ), invocationConfig, asyncCallback);
    }

    /**
     * reset takes no arguments, so this overload only forwards with a null config.
     */
    public void reset() {
        reset((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    public void reset(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // An empty builder is still required so the call carries an input struct that matches
        // __resetInput.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcsStressServiceDefinitions.__resetInput, converter);

        invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "reset"),
                strBuilder,
                VdcsStressServiceDefinitions.__resetInput,
                VdcsStressServiceDefinitions.__resetOutput,
                null, invocationConfig);
    }

    public void reset(com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback) {
        reset(asyncCallback,
                (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Same empty input as the synchronous reset; the outcome is reported through the Void
     * callback.
     */
    public void reset(com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcsStressServiceDefinitions.__resetInput, converter);

        // Passes no error list, just like set, setAll, get and getAll.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "reset"),
                strBuilder,
                VdcsStressServiceDefinitions.__resetInput,
                VdcsStressServiceDefinitions.__resetOutput,
                null, invocationConfig, asyncCallback);
    }

}
