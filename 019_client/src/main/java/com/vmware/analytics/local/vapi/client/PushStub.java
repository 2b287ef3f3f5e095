/*
 * Client-side proxy for the remote interface "com.vmware.analytics.local.push", offering four
 * operations (send_request, send_request_staging, get_level, get_level_staging), each in
 * synchronous and callback form, with or without an InvocationConfig. Each overload without a
 * config passes null to its fuller overload. The fuller overload puts the spec into a struct with
 * StructValueBuilder, using the matching PushDefinitions input type and the inherited converter.
 * It then passes that struct, the operation's MethodIdentifier, its input and output definitions
 * and its error list to the inherited invokeMethod or invokeMethodAsync. The error list of every
 * operation holds only the unauthenticated error struct.
 */
package com.vmware.analytics.local.vapi.client;

/**
 * Holds no state of its own; every method reads only ifaceId and converter, which come from Stub,
 * so the stub's behaviour is fixed once the constructor has run.
 */
public class PushStub extends com.vmware.vapi.internal.bindings.Stub implements Push {

    /**
     * Construct a stub to invoke the methods exposed by the com.vmware.analytics.local.push service.
     * @param provider API provider implementation.
     * @param typeConverter Type converter to be used for marshalling and unmarshalling the data.
     * @param config Stub configuration parameters.
     */
    public PushStub(com.vmware.vapi.core.ApiProvider provider,
                       com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
                       com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Each MethodIdentifier built below pairs this interface id with an operation name. For
        // example, ifaceId plus "get_level" names the get_level operation of this interface.
        super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.analytics.local.push"), config);
    }

    // Creates a stub of the com.vmware.analytics.local.push service without an explicit type converter
    public PushStub(com.vmware.vapi.core.ApiProvider provider,
                       com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates with a null type converter, so whatever the converter field ends up holding in
        // this case is decided by the Stub constructor, not here.
        this(provider, null, config);
    }

    public PushTypes.SendRequestResult sendRequest(PushTypes.SendRequestSpec sendRequestSpec) {
        // The cast on null is required: a bare null would match both the InvocationConfig and the
        // AsyncCallback two-argument overloads and fail to compile as ambiguous.
        return sendRequest(sendRequestSpec, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    public PushTypes.SendRequestResult sendRequest(PushTypes.SendRequestSpec sendRequestSpec, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        // The builder is typed by the send_request input definition and uses the stub's converter
        // to turn the Java spec object into a struct value.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(PushDefinitions.__sendRequestInput, converter);
        // "send_request_spec" is the snake_case key under which the spec is stored in the input
        // struct; the Java parameter name is not used on the wire.
        strBuilder.addStructField("send_request_spec", sendRequestSpec);

        PushTypes.SendRequestResult result = null;
        // The cast depends on __sendRequestOutput describing a SendRequestResult. The
        // TypeReference wraps the unauthenticated struct definition so it is looked up only when
        // resolve() is called.
        result = (PushTypes.SendRequestResult) invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "send_request"),
            strBuilder, PushDefinitions.__sendRequestInput, PushDefinitions.__sendRequestOutput,
            java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }),
            ctx);
        return result;
    }

    public void sendRequest(PushTypes.SendRequestSpec sendRequestSpec, com.vmware.vapi.bindings.client.AsyncCallback<PushTypes.SendRequestResult> callback) {
        // Same null cast as the synchronous overload, here choosing the three-argument callback
        // form over any other overload.
        sendRequest(sendRequestSpec, callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    public void sendRequest(PushTypes.SendRequestSpec sendRequestSpec, com.vmware.vapi.bindings.client.AsyncCallback<PushTypes.SendRequestResult> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(PushDefinitions.__sendRequestInput, converter);
        strBuilder.addStructField("send_request_spec", sendRequestSpec);
        // Uses the same builder, definitions and error list as the synchronous send_request.
        // Nothing is returned; the result or the unauthenticated error reaches the caller only
        // through callback.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "send_request"),
             strBuilder, PushDefinitions.__sendRequestInput, PushDefinitions.__sendRequestOutput,
             java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                   new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }),
             ctx, callback);
    }

    public PushTypes.SendRequestResult sendRequestStaging(PushTypes.SendRequestSpec sendRequestSpec) {
        // The cast selects the InvocationConfig overload, just as in sendRequest.
        return sendRequestStaging(sendRequestSpec, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    public PushTypes.SendRequestResult sendRequestStaging(PushTypes.SendRequestSpec sendRequestSpec, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        // Differs from sendRequest only in taking the staging input and output definitions. The
        // spec is still stored under the same "send_request_spec" key.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(PushDefinitions.__sendRequestStagingInput, converter);
        strBuilder.addStructField("send_request_spec", sendRequestSpec);

        PushTypes.SendRequestResult result = null;
        // The name "send_request_staging" picks the remote operation. Pairing it with the
        // non-staging definitions, or the reverse, would send a mismatched request.
        result = (PushTypes.SendRequestResult) invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "send_request_staging"),
            strBuilder, PushDefinitions.__sendRequestStagingInput, PushDefinitions.__sendRequestStagingOutput,
            java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }),
            ctx);
        return result;
    }

    public void sendRequestStaging(PushTypes.SendRequestSpec sendRequestSpec, com.vmware.vapi.bindings.client.AsyncCallback<PushTypes.SendRequestResult> callback) {
        sendRequestStaging(sendRequestSpec, callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    public void sendRequestStaging(PushTypes.SendRequestSpec sendRequestSpec, com.vmware.vapi.bindings.client.AsyncCallback<PushTypes.SendRequestResult> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(PushDefinitions.__sendRequestStagingInput, converter);
        strBuilder.addStructField("send_request_spec", sendRequestSpec);
        // Asynchronous staging call; like the synchronous staging form, it uses only the staging
        // definitions and name, and the result goes to callback.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "send_request_staging"),
             strBuilder, PushDefinitions.__sendRequestStagingInput, PushDefinitions.__sendRequestStagingOutput,
             java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                   new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }),
             ctx, callback);
    }

    public PushTypes.TelemetryLevel getLevel(PushTypes.GetLevelSpec getLevelSpec) {
        // The InvocationConfig cast avoids the same overload ambiguity as in sendRequest.
        return getLevel(getLevelSpec, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    public PushTypes.TelemetryLevel getLevel(PushTypes.GetLevelSpec getLevelSpec, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        // Same pattern with the get_level input definition. The spec is keyed "get_level_spec",
        // not "send_request_spec".
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(PushDefinitions.__getLevelInput, converter);
        strBuilder.addStructField("get_level_spec", getLevelSpec);

        PushTypes.TelemetryLevel result = null;
        // The output definition must yield a TelemetryLevel for this cast to succeed. As in the
        // other operations, unauthenticated is the only declared error.
        result = (PushTypes.TelemetryLevel) invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_level"),
            strBuilder, PushDefinitions.__getLevelInput, PushDefinitions.__getLevelOutput,
            java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }),
            ctx);
        return result;
    }

    public void getLevel(PushTypes.GetLevelSpec getLevelSpec, com.vmware.vapi.bindings.client.AsyncCallback<PushTypes.TelemetryLevel> callback) {
        getLevel(getLevelSpec, callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    public void getLevel(PushTypes.GetLevelSpec getLevelSpec, com.vmware.vapi.bindings.client.AsyncCallback<PushTypes.TelemetryLevel> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(PushDefinitions.__getLevelInput, converter);
        strBuilder.addStructField("get_level_spec", getLevelSpec);
        // Callback form of get_level: it builds the same input struct and passes the same
        // definitions, and the TelemetryLevel is delivered to callback.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_level"),
             strBuilder, PushDefinitions.__getLevelInput, PushDefinitions.__getLevelOutput,
             java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                   new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }),
             ctx, callback);
    }

    public PushTypes.TelemetryLevel getLevelStaging(PushTypes.GetLevelSpec getLevelSpec) {
        // The null config is cast so the two-argument synchronous overload is chosen.
        return getLevelStaging(getLevelSpec, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    public PushTypes.TelemetryLevel getLevelStaging(PushTypes.GetLevelSpec getLevelSpec, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        // Staging variant of getLevel. It keeps the "get_level_spec" key but is typed by the
        // staging input definition.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(PushDefinitions.__getLevelStagingInput, converter);
        strBuilder.addStructField("get_level_spec", getLevelSpec);

        PushTypes.TelemetryLevel result = null;
        // Sends to "get_level_staging" with the staging output definition, and casts the decoded
        // value to TelemetryLevel.
        result = (PushTypes.TelemetryLevel) invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_level_staging"),
            strBuilder, PushDefinitions.__getLevelStagingInput, PushDefinitions.__getLevelStagingOutput,
            java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }),
            ctx);
        return result;
    }

    public void getLevelStaging(PushTypes.GetLevelSpec getLevelSpec, com.vmware.vapi.bindings.client.AsyncCallback<PushTypes.TelemetryLevel> callback) {
        getLevelStaging(getLevelSpec, callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    public void getLevelStaging(PushTypes.GetLevelSpec getLevelSpec, com.vmware.vapi.bindings.client.AsyncCallback<PushTypes.TelemetryLevel> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(PushDefinitions.__getLevelStagingInput, converter);
        strBuilder.addStructField("get_level_spec", getLevelSpec);
        // Last of the callback forms. It mirrors the synchronous getLevelStaging, with callback
        // added as the final argument to invokeMethodAsync.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_level_staging"),
             strBuilder, PushDefinitions.__getLevelStagingInput, PushDefinitions.__getLevelStagingOutput,
             java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                   new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }),
             ctx, callback);
    }
}
