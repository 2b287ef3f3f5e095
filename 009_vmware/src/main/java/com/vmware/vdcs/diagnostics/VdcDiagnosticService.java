package com.vmware.vdcs.diagnostics;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vdcs.diagnostics.model.ApiCallDiagnostics;
import com.vmware.vdcs.diagnostics.model.SampledValue;

import java.util.List;
import java.util.Map;

/**
 * <p>The {@code Com.Vmware.Vdcs.Diagnostics} package provides methods for testing
 * the vDC appliance Web API endpoint.</p>
 */
public interface VdcDiagnosticService extends Service,
    VdcDiagnosticServiceTypes {

    /**
     * <p>Test diagnostic echo.</p>
     *
     * @param request Message to send for a round-trip test.
     * @return test result
     */
    public VdcDiagnosticServiceTypes.TestResult testEcho(String request);

    /**
     * <p>Test diagnostic echo.</p>
     *
     * @param request Message to send for a round-trip test.
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     * @return test result
     */
    public VdcDiagnosticServiceTypes.TestResult testEcho(String request, InvocationConfig ctx);

    /**
     * <p>Test diagnostic echo.</p>
     *
     * @param request Message to send for a round-trip test.
     * @param callback Asynchronous callback
     */
    public void testEcho(String request, AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback);

    /**
     * <p>Test diagnostic echo.</p>
     *
     * @param request Message to send for a round-trip test.
     * @param callback Asynchronous callback
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     */
    public void testEcho(String request, AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback,
        InvocationConfig ctx);


    /**
     * <p>Test the connection to the database.</p>
     *
     * @return test result
     */
    public VdcDiagnosticServiceTypes.TestResult testDatabaseConnectivity();

    /**
     * <p>Test the connection to the database.</p>
     *
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     * @return test result
     */
    public VdcDiagnosticServiceTypes.TestResult testDatabaseConnectivity(InvocationConfig ctx);

    /**
     * <p>Test the connection to the database.</p>
     *
     * @param callback Asynchronous callback
     */
    public void testDatabaseConnectivity(AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback);

    /**
     * <p>Test the connection to the database.</p>
     *
     * @param callback Asynchronous callback
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     */
    public void testDatabaseConnectivity(AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback,
        InvocationConfig ctx);


    /**
     * <p>Test the connectivity to a VirtualCenter instance.</p>
     *
     * @return test result
     */
    public VdcDiagnosticServiceTypes.TestResult testVirtualCenterConnectivity();

    /**
     * <p>Test the connectivity to a VirtualCenter instance.</p>
     *
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     * @return test result
     */
    public VdcDiagnosticServiceTypes.TestResult testVirtualCenterConnectivity(InvocationConfig ctx);

    /**
     * <p>Test the connectivity to a VirtualCenter instance.</p>
     *
     * @param callback Asynchronous callback
     */
    public void testVirtualCenterConnectivity(AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback);

    /**
     * <p>Test the connectivity to a VirtualCenter instance.</p>
     *
     * @param callback Asynchronous callback
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     */
    public void testVirtualCenterConnectivity(AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback,
        InvocationConfig ctx);


    /**
     * <p>Test connection to an inventory service instance.</p>
     *
     * @return test result
     */
    public VdcDiagnosticServiceTypes.TestResult testInventoryServiceConnectivity();

    /**
     * <p>Test connection to an inventory service instance.</p>
     *
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     * @return test result
     */
    public VdcDiagnosticServiceTypes.TestResult testInventoryServiceConnectivity(InvocationConfig ctx);

    /**
     * <p>Test connection to an inventory service instance.</p>
     *
     * @param callback Asynchronous callback
     */
    public void testInventoryServiceConnectivity(AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback);

    /**
     * <p>Test connection to an inventory service instance.</p>
     *
     * @param callback Asynchronous callback
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     */
    public void testInventoryServiceConnectivity(AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback,
        InvocationConfig ctx);


    /**
     * <p>Test connection to a component manager instance.</p>
     *
     * @return test result
     */
    public VdcDiagnosticServiceTypes.TestResult testComponentManagerConnectivity();

    /**
     * <p>Test connection to a component manager instance.</p>
     *
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     * @return test result
     */
    public VdcDiagnosticServiceTypes.TestResult testComponentManagerConnectivity(InvocationConfig ctx);

    /**
     * <p>Test connection to a component manager instance.</p>
     *
     * @param callback Asynchronous callback
     */
    public void testComponentManagerConnectivity(AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback);

    /**
     * <p>Test connection to a component manager instance.</p>
     *
     * @param callback Asynchronous callback
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     */
    public void testComponentManagerConnectivity(AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback,
        InvocationConfig ctx);


    /**
     * <p>Test the activity framework.</p>
     *
     * @return test result
     */
    public VdcDiagnosticServiceTypes.TestResult testActivityFramework();

    /**
     * <p>Test the activity framework.</p>
     *
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     * @return test result
     */
    public VdcDiagnosticServiceTypes.TestResult testActivityFramework(InvocationConfig ctx);

    /**
     * <p>Test the activity framework.</p>
     *
     * @param callback Asynchronous callback
     */
    public void testActivityFramework(AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback);

    /**
     * <p>Test the activity framework.</p>
     *
     * @param callback Asynchronous callback
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     */
    public void testActivityFramework(AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback,
        InvocationConfig ctx);


    /**
     * <p>Run a named test.</p>
     *
     * @param name Name of the test
     * @param properties Test properties
     * @return test result
     */
    public VdcDiagnosticServiceTypes.TestResult test(String name,
            Map<String, String> properties);

    /**
     * <p>Run a named test.</p>
     *
     * @param name Name of the test
     * @param properties Test properties
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     * @return test result
     */
    public VdcDiagnosticServiceTypes.TestResult test(String name,
            Map<String, String> properties,
                     InvocationConfig ctx);

    /**
     * <p>Run a named test.</p>
     *
     * @param name Name of the test
     * @param properties Test properties
     * @param callback Asynchronous callback
     */
    public void test(String name,
            Map<String, String> properties,
            AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback);

    /**
     * <p>Run a named test.</p>
     *
     * @param name Name of the test
     * @param properties Test properties
     * @param callback Asynchronous callback
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     */
    public void test(String name,
            Map<String, String> properties,
            AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback,
        InvocationConfig ctx);


    /**
     * <p>List tests.</p>
     *
     * @return test descriptions
     */
    public List<VdcDiagnosticServiceTypes.TestDescription> listTests();

    /**
     * <p>List tests.</p>
     *
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     * @return test descriptions
     */
    public List<VdcDiagnosticServiceTypes.TestDescription> listTests(InvocationConfig ctx);

    /**
     * <p>List tests.</p>
     *
     * @param callback Asynchronous callback
     */
    public void listTests(AsyncCallback<List<TestDescription>> callback);

    /**
     * <p>List tests.</p>
     *
     * @param callback Asynchronous callback
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     */
    public void listTests(AsyncCallback<List<TestDescription>> callback,
        InvocationConfig ctx);


    /**
     * <p>Get the timing diagnostics for the specified service or operation.</p>
     *
     * @param name Service or operation.
     * @return Diagnostic entries.
     */
    public ApiCallDiagnostics get(String name);

    /**
     * <p>Get the timing diagnostics for the specified service or operation.</p>
     *
     * @param name Service or operation.
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     * @return Diagnostic entries.
     */
    public ApiCallDiagnostics get(String name,
                                            InvocationConfig ctx);

    /**
     * <p>Get the timing diagnostics for the specified service or operation.</p>
     *
     * @param name Service or operation.
     * @param callback Asynchronous callback
     */
    public void get(String name,
                    AsyncCallback<ApiCallDiagnostics> callback);

    /**
     * <p>Get the timing diagnostics for the specified service or operation.</p>
     *
     * @param name Service or operation.
     * @param callback Asynchronous callback
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     */
    public void get(String name,
                    AsyncCallback<ApiCallDiagnostics> callback,
                    InvocationConfig ctx);


    /**
     * <p>Get diagnostics information for a logger.</p>
     *
     * @param category Diagnostic category.
     * @return logger diagnostics by key
     */
    public Map<String, String> getForLogger(String category);

    /**
     * <p>Get diagnostics information for a logger.</p>
     *
     * @param category Diagnostic category.
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     * @return logger diagnostics by key
     */
    public Map<String, String> getForLogger(String category, InvocationConfig ctx);

    /**
     * <p>Get diagnostics information for a logger.</p>
     *
     * @param category Diagnostic category.
     * @param callback Asynchronous callback
     */
    public void getForLogger(String category,
                             AsyncCallback<Map<String, String>> callback);

    /**
     * <p>Get diagnostics information for a logger.</p>
     *
     * @param category Diagnostic category.
     * @param callback Asynchronous callback
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     */
    public void getForLogger(String category,
                             AsyncCallback<Map<String, String>> callback,
        InvocationConfig ctx);


    /**
     * <p>Clear diagnostics for a specific service or operation.</p>
     *
     * @param name Service or operation to clear.
     */
    public void clear(String name);

    /**
     * <p>Clear diagnostics for a specific service or operation.</p>
     *
     * @param name Service or operation to clear.
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     */
    public void clear(String name, InvocationConfig ctx);

    /**
     * <p>Clear diagnostics for a specific service or operation.</p>
     *
     * @param name Service or operation to clear.
     * @param callback Asynchronous callback
     */
    public void clear(String name,
                      AsyncCallback<Void> callback);

    /**
     * <p>Clear diagnostics for a specific service or operation.</p>
     *
     * @param name Service or operation to clear.
     * @param callback Asynchronous callback
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     */
    public void clear(String name,
                      AsyncCallback<Void> callback, InvocationConfig ctx);


    /**
     * <p>Clear all diagnostics.</p>
     */
    public void clearAll();

    /**
     * <p>Clear all diagnostics.</p>
     *
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     */
    public void clearAll(InvocationConfig ctx);

    /**
     * <p>Clear all diagnostics.</p>
     *
     * @param callback Asynchronous callback
     */
    public void clearAll(AsyncCallback<Void> callback);

    /**
     * <p>Clear all diagnostics.</p>
     *
     * @param callback Asynchronous callback
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     */
    public void clearAll(AsyncCallback<Void> callback,
        InvocationConfig ctx);


    /**
     * <p>List sampled values by name.</p>
     *
     * @return sampled values by name
     */
    public Map<String, SampledValue> list();

    /**
     * <p>List sampled values by name.</p>
     *
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     * @return sampled values by name
     */
    public Map<String, SampledValue> list(InvocationConfig ctx);

    /**
     * <p>List sampled values by name.</p>
     *
     * @param callback Asynchronous callback
     */
    public void list(AsyncCallback<Map<String, SampledValue>> callback);

    /**
     * <p>List sampled values by name.</p>
     *
     * @param callback Asynchronous callback
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     */
    public void list(AsyncCallback<Map<String, SampledValue>> callback,
        InvocationConfig ctx);


    /**
     * <p>Get the diagnostics values.</p>
     *
     * @return diagnostics values
     */
    public String getDiagnosticsValues();

    /**
     * <p>Get the diagnostics values.</p>
     *
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     * @return diagnostics values
     */
    public String getDiagnosticsValues(InvocationConfig ctx);

    /**
     * <p>Get the diagnostics values.</p>
     *
     * @param callback Asynchronous callback
     */
    public void getDiagnosticsValues(AsyncCallback<String> callback);

    /**
     * <p>Get the diagnostics values.</p>
     *
     * @param callback Asynchronous callback
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     */
    public void getDiagnosticsValues(AsyncCallback<String> callback,
        InvocationConfig ctx);


    /**
     * <p>Request garbage collection.</p>
     */
    public void garbageCollect();

    /**
     * <p>Request garbage collection.</p>
     *
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     */
    public void garbageCollect(InvocationConfig ctx);

    /**
     * <p>Request garbage collection.</p>
     *
     * @param callback Asynchronous callback
     */
    public void garbageCollect(AsyncCallback<Void> callback);

    /**
     * <p>Request garbage collection.</p>
     *
     * @param callback Asynchronous callback
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     */
    public void garbageCollect(AsyncCallback<Void> callback,
        InvocationConfig ctx);
}
