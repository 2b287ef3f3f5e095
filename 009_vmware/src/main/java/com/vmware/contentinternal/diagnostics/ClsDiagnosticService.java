package com.vmware.contentinternal.diagnostics;

import java.util.Map;

public interface ClsDiagnosticService extends com.vmware.vapi.bindings.Service, ClsDiagnosticServiceTypes {

    /**
     * Echo test to ensure the service endpoint is reachable
     *
     * @param value String message to echo
     * @return {@link ClsDiagnosticServiceTypes.TestResult}
     */
    ClsDiagnosticServiceTypes.TestResult testEcho(String value);

    /**
     * Echo test to ensure the service endpoint is reachable
     *
     * @param value  String message to echo
     * @param ctx    The execution context to invoke the method with.
     * @return {@link ClsDiagnosticServiceTypes.TestResult}
     */
    ClsDiagnosticServiceTypes.TestResult testEcho(String value, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Echo test to ensure the service endpoint is reachable
     *
     * @param value       String message to echo
     * @param asyncCallback AsyncCallback<TestResult> to invoke with result
     */
    void testEcho(String value, com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> asyncCallback);

    /**
     * Echo test to ensure the service endpoint is reachable
     *
     * @param value       String message to echo
     * @param asyncCallback AsyncCallback<TestResult> to invoke with result
     * @param ctx         The execution context to invoke the method with.
     */
    void testEcho(String value, com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Check connectivity to the cls database
     *
     * @return {@link ClsDiagnosticServiceTypes.TestResult}
     */
    ClsDiagnosticServiceTypes.TestResult testDatabaseConnectivity();

    /**
     * Check connectivity to the cls database
     *
     * @param ctx    The execution context to invoke the method with.
     * @return {@link ClsDiagnosticServiceTypes.TestResult}
     */
    ClsDiagnosticServiceTypes.TestResult testDatabaseConnectivity(com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Check connectivity to the cls database
     *
     * @param asyncCallback AsyncCallback<TestResult> to invoke with result
     */
    void testDatabaseConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> asyncCallback);

    /**
     * Check connectivity to the cls database
     *
     * @param asyncCallback AsyncCallback<TestResult> to invoke with result
     * @param ctx         The execution context to invoke the method with.
     */
    void testDatabaseConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Check connectivity to vCenter
     *
     * @return {@link ClsDiagnosticServiceTypes.TestResult}
     */
    ClsDiagnosticServiceTypes.TestResult testVirtualCenterConnectivity();

    /**
     * Check connectivity to vCenter
     *
     * @param ctx    The execution context to invoke the method with.
     * @return {@link ClsDiagnosticServiceTypes.TestResult}
     */
    ClsDiagnosticServiceTypes.TestResult testVirtualCenterConnectivity(com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Check connectivity to vCenter
     *
     * @param asyncCallback AsyncCallback<TestResult> to invoke with result
     */
    void testVirtualCenterConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> asyncCallback);

    /**
     * Check connectivity to vCenter
     *
     * @param asyncCallback AsyncCallback<TestResult> to invoke with result
     * @param ctx         The execution context to invoke the method with.
     */
    void testVirtualCenterConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Check connectivity to Inventory Service
     *
     * @return {@link ClsDiagnosticServiceTypes.TestResult}
     */
    ClsDiagnosticServiceTypes.TestResult testInventoryServiceConnectivity();

    /**
     * Check connectivity to Inventory Service
     *
     * @param ctx    The execution context to invoke the method with.
     * @return {@link ClsDiagnosticServiceTypes.TestResult}
     */
    ClsDiagnosticServiceTypes.TestResult testInventoryServiceConnectivity(com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Check connectivity to Inventory Service
     *
     * @param asyncCallback AsyncCallback<TestResult> to invoke with result
     */
    void testInventoryServiceConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> asyncCallback);

    /**
     * Check connectivity to Inventory Service
     *
     * @param asyncCallback AsyncCallback<TestResult> to invoke with result
     * @param ctx         The execution context to invoke the method with.
     */
    void testInventoryServiceConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Check connectivity to the Component Manager
     *
     * @return {@link ClsDiagnosticServiceTypes.TestResult}
     */
    ClsDiagnosticServiceTypes.TestResult testComponentManagerConnectivity();

    /**
     * Check connectivity to the Component Manager
     *
     * @param ctx    The execution context to invoke the method with.
     * @return {@link ClsDiagnosticServiceTypes.TestResult}
     */
    ClsDiagnosticServiceTypes.TestResult testComponentManagerConnectivity(com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Check connectivity to the Component Manager
     *
     * @param asyncCallback AsyncCallback<TestResult> to invoke with result
     */
    void testComponentManagerConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> asyncCallback);

    /**
     * Check connectivity to the Component Manager
     *
     * @param asyncCallback AsyncCallback<TestResult> to invoke with result
     * @param ctx         The execution context to invoke the method with.
     */
    void testComponentManagerConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Check the Activity Framework
     *
     * @return {@link ClsDiagnosticServiceTypes.TestResult}
     */
    ClsDiagnosticServiceTypes.TestResult testActivityFramework();

    /**
     * Check the Activity Framework
     *
     * @param ctx    The execution context to invoke the method with.
     * @return {@link ClsDiagnosticServiceTypes.TestResult}
     */
    ClsDiagnosticServiceTypes.TestResult testActivityFramework(com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Check the Activity Framework
     *
     * @param asyncCallback AsyncCallback<TestResult> to invoke with result
     */
    void testActivityFramework(com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> asyncCallback);

    /**
     * Check the Activity Framework
     *
     * @param asyncCallback AsyncCallback<TestResult> to invoke with result
     * @param ctx         The execution context to invoke the method with.
     */
    void testActivityFramework(com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Get stored samples for the given metric
     *
     * @param metricName Metric name
     * @return {@link com.vmware.contentinternal.diagnostics.model.ApiCallDiagnostics}
     */
    com.vmware.contentinternal.diagnostics.model.ApiCallDiagnostics get(String metricName);

    /**
     * Get stored samples for the given metric
     *
     * @param metricName  Metric name
     * @param ctx         The execution context to invoke the method with.
     * @return {@link com.vmware.contentinternal.diagnostics.model.ApiCallDiagnostics}
     */
    com.vmware.contentinternal.diagnostics.model.ApiCallDiagnostics get(String metricName, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Get stored samples for the given metric
     *
     * @param metricName  Metric name
     * @param asyncCallback AsyncCallback<ApiCallDiagnostics> to invoke with result
     */
    void get(String metricName, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.contentinternal.diagnostics.model.ApiCallDiagnostics> asyncCallback);

    /**
     * Get stored samples for the given metric
     *
     * @param metricName  Metric name
     * @param asyncCallback AsyncCallback<ApiCallDiagnostics> to invoke with result
     * @param ctx         The execution context to invoke the method with.
     */
    void get(String metricName, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.contentinternal.diagnostics.model.ApiCallDiagnostics> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Clear samples for the given metric
     *
     * @param metricName Metric name
     */
    void clear(String metricName);

    /**
     * Clear samples for the given metric
     *
     * @param metricName  Metric name
     * @param ctx         The execution context to invoke the method with.
     */
    void clear(String metricName, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Clear samples for the given metric
     *
     * @param metricName  Metric name
     * @param asyncCallback AsyncCallback<Void> to invoke with result
     */
    void clear(String metricName, com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback);

    /**
     * Clear samples for the given metric
     *
     * @param metricName  Metric name
     * @param asyncCallback AsyncCallback<Void> to invoke with result
     * @param ctx         The execution context to invoke the method with.
     */
    void clear(String metricName, com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Clear samples for all metrics
     */
    void clearAll();

    /**
     * Clear samples for all metrics
     *
     * @param ctx The execution context to invoke the method with.
     */
    void clearAll(com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Clear samples for all metrics
     *
     * @param asyncCallback AsyncCallback<Void> to invoke with result
     */
    void clearAll(com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback);

    /**
     * Clear samples for all metrics
     *
     * @param asyncCallback AsyncCallback<Void> to invoke with result
     * @param ctx         The execution context to invoke the method with.
     */
    void clearAll(com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * List diagnostics values
     *
     * @return Map {@link java.util.Map} of {@link java.lang.String} : {@link com.vmware.contentinternal.diagnostics.model.SampledValue}
     */
    Map<String, com.vmware.contentinternal.diagnostics.model.SampledValue> list();

    /**
     * List diagnostics values
     *
     * @param ctx    The execution context to invoke the method with.
     * @return Map {@link java.util.Map} of {@link java.lang.String} : {@link com.vmware.contentinternal.diagnostics.model.SampledValue}
     */
    Map<String, com.vmware.contentinternal.diagnostics.model.SampledValue> list(com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * List diagnostics values
     *
     * @param asyncCallback AsyncCallback<Map> of String : SampledValue to invoke with result
     */
    void list(com.vmware.vapi.bindings.client.AsyncCallback<Map<String, com.vmware.contentinternal.diagnostics.model.SampledValue>> asyncCallback);

    /**
     * List diagnostics values
     *
     * @param asyncCallback AsyncCallback<Map> of String : SampledValue to invoke with result
     * @param ctx         The execution context to invoke the method with.
     */
    void list(com.vmware.vapi.bindings.client.AsyncCallback<Map<String, com.vmware.contentinternal.diagnostics.model.SampledValue>> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Get diagnostics values
     *
     * @return String
     */
    String getDiagnosticsValues();

    /**
     * Get diagnostics values
     *
     * @param ctx    The execution context to invoke the method with.
     * @return String
     */
    String getDiagnosticsValues(com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Get diagnostics values
     *
     * @param asyncCallback AsyncCallback<String> to invoke with result
     */
    void getDiagnosticsValues(com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback);

    /**
     * Get diagnostics values
     *
     * @param asyncCallback AsyncCallback<String> to invoke with result
     * @param ctx         The execution context to invoke the method with.
     */
    void getDiagnosticsValues(com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Trigger diagnostics garbage collection
     */
    void garbageCollect();

    /**
     * Trigger diagnostics garbage collection
     *
     * @param ctx The execution context to invoke the method with.
     */
    void garbageCollect(com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Trigger diagnostics garbage collection
     *
     * @param asyncCallback AsyncCallback<Void> to invoke with result
     */
    void garbageCollect(com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback);

    /**
     * Trigger diagnostics garbage collection
     *
     * @param asyncCallback AsyncCallback<Void> to invoke with result
     * @param ctx         The execution context to invoke the method with.
     */
    void garbageCollect(com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig ctx);
}
