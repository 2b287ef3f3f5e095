package com.vmware.analytics.local.vapi.client;

/**
 * Client-side contract for the com.vmware.analytics.local.push service. Each operation comes in
 * four overloads: blocking or callback-based, each with or without an InvocationConfig. The
 * staging variants take the same spec types and return the same result types as their plain
 * counterparts, so callers can switch between them without changing the data they build. The only
 * declared error on every operation is Unauthenticated; other failures surface as whatever the
 * vAPI runtime raises.
 */
public interface Push extends com.vmware.vapi.bindings.Service, PushTypes {
    
    /**
     * Sends a request.
     * 
     * @param sendRequestSpec A SendRequestSpec structure.
     * @return The result of the send request.
     * @throws Unauthenticated
     *             Thrown if the request is unauthenticated.
     */
    SendRequestResult sendRequest(SendRequestSpec sendRequestSpec);

    /**
     * Sends a request.
     * 
     * @param sendRequestSpec A SendRequestSpec structure.
     * @param ctx Execution context to be used during the invocation.
     * @return The result of the send request.
     * @throws Unauthenticated
     *             Thrown if the request is unauthenticated.
     */
    SendRequestResult sendRequest(SendRequestSpec sendRequestSpec, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Sends a request.
     * 
     * @param sendRequestSpec A SendRequestSpec structure.
     * @param callback Callback that will be invoked upon completion of the operation.
     * @throws Unauthenticated
     *             Thrown if the request is unauthenticated.
     */
    void sendRequest(SendRequestSpec sendRequestSpec, com.vmware.vapi.bindings.client.AsyncCallback<SendRequestResult> callback);

    /**
     * Sends a request.
     * 
     * @param sendRequestSpec A SendRequestSpec structure.
     * @param callback Callback that will be invoked upon completion of the operation.
     * @param ctx Execution context to be used during the invocation.
     * @throws Unauthenticated
     *             Thrown if the request is unauthenticated.
     */
    void sendRequest(SendRequestSpec sendRequestSpec, com.vmware.vapi.bindings.client.AsyncCallback<SendRequestResult> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Sends a request through the staging operation.
     * 
     * @param sendRequestSpec A SendRequestSpec structure.
     * @return The result of the send request.
     * @throws Unauthenticated
     *             Thrown if the request is unauthenticated.
     */
    SendRequestResult sendRequestStaging(SendRequestSpec sendRequestSpec);

    /**
     * Sends a request through the staging operation.
     * 
     * @param sendRequestSpec A SendRequestSpec structure.
     * @param ctx Execution context to be used during the invocation.
     * @return The result of the send request.
     * @throws Unauthenticated
     *             Thrown if the request is unauthenticated.
     */
    SendRequestResult sendRequestStaging(SendRequestSpec sendRequestSpec, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Sends a request through the staging operation.
     * 
     * @param sendRequestSpec A SendRequestSpec structure.
     * @param callback Callback that will be invoked upon completion of the operation.
     * @throws Unauthenticated
     *             Thrown if the request is unauthenticated.
     */
    void sendRequestStaging(SendRequestSpec sendRequestSpec, com.vmware.vapi.bindings.client.AsyncCallback<SendRequestResult> callback);

    /**
     * Sends a request through the staging operation.
     * 
     * @param sendRequestSpec A SendRequestSpec structure.
     * @param callback Callback that will be invoked upon completion of the operation.
     * @param ctx Execution context to be used during the invocation.
     * @throws Unauthenticated
     *             Thrown if the request is unauthenticated.
     */
    void sendRequestStaging(SendRequestSpec sendRequestSpec, com.vmware.vapi.bindings.client.AsyncCallback<SendRequestResult> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Returns the telemetry level.
     * 
     * @param getLevelSpec A GetLevelSpec structure.
     * @return The telemetry level.
     * @throws Unauthenticated
     *             Thrown if the request is unauthenticated.
     */
    TelemetryLevel getLevel(GetLevelSpec getLevelSpec);

    /**
     * Returns the telemetry level.
     * 
     * @param getLevelSpec A GetLevelSpec structure.
     * @param ctx Execution context to be used during the invocation.
     * @return The telemetry level.
     * @throws Unauthenticated
     *             Thrown if the request is unauthenticated.
     */
    TelemetryLevel getLevel(GetLevelSpec getLevelSpec, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Returns the telemetry level.
     * 
     * @param getLevelSpec A GetLevelSpec structure.
     * @param callback Callback that will be invoked upon completion of the operation.
     * @throws Unauthenticated
     *             Thrown if the request is unauthenticated.
     */
    void getLevel(GetLevelSpec getLevelSpec, com.vmware.vapi.bindings.client.AsyncCallback<TelemetryLevel> callback);

    /**
     * Returns the telemetry level.
     * 
     * @param getLevelSpec A GetLevelSpec structure.
     * @param callback Callback that will be invoked upon completion of the operation.
     * @param ctx Execution context to be used during the invocation.
     * @throws Unauthenticated
     *             Thrown if the request is unauthenticated.
     */
    void getLevel(GetLevelSpec getLevelSpec, com.vmware.vapi.bindings.client.AsyncCallback<TelemetryLevel> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Returns the telemetry level through the staging operation.
     * 
     * @param getLevelSpec A GetLevelSpec structure.
     * @return The telemetry level.
     * @throws Unauthenticated
     *             Thrown if the request is unauthenticated.
     */
    TelemetryLevel getLevelStaging(GetLevelSpec getLevelSpec);

    /**
     * Returns the telemetry level through the staging operation.
     * 
     * @param getLevelSpec A GetLevelSpec structure.
     * @param ctx Execution context to be used during the invocation.
     * @return The telemetry level.
     * @throws Unauthenticated
     *             Thrown if the request is unauthenticated.
     */
    TelemetryLevel getLevelStaging(GetLevelSpec getLevelSpec, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Returns the telemetry level through the staging operation.
     * 
     * @param getLevelSpec A GetLevelSpec structure.
     * @param callback Callback that will be invoked upon completion of the operation.
     * @throws Unauthenticated
     *             Thrown if the request is unauthenticated.
     */
    void getLevelStaging(GetLevelSpec getLevelSpec, com.vmware.vapi.bindings.client.AsyncCallback<TelemetryLevel> callback);

    /**
     * Returns the telemetry level through the staging operation.
     * 
     * @param getLevelSpec A GetLevelSpec structure.
     * @param callback Callback that will be invoked upon completion of the operation.
     * @param ctx Execution context to be used during the invocation.
     * @throws Unauthenticated
     *             Thrown if the request is unauthenticated.
     */
    void getLevelStaging(GetLevelSpec getLevelSpec, com.vmware.vapi.bindings.client.AsyncCallback<TelemetryLevel> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx);
}
