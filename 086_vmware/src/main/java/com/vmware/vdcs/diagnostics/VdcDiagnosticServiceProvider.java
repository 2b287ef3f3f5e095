/*
 * Declares the operations a diagnostics implementation must supply. Each method returns void and
 * delivers its outcome through the AsyncContext it receives, typed to match that method's result.
 */
package com.vmware.vdcs.diagnostics;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vdcs.diagnostics.model.ApiCallDiagnostics;
import com.vmware.vdcs.diagnostics.model.SampledValue;

import java.util.List;
import java.util.Map;

public interface VdcDiagnosticServiceProvider
        extends
       Service, VdcDiagnosticServiceTypes {

    /**
     * Apart from the test method, this is the only test operation that takes an argument.
     */
    public void testEcho(
        String msg, 
        AsyncContext<TestResult> asyncContext);
    public void testDatabaseConnectivity(
        AsyncContext<TestResult> asyncContext);
    public void testVirtualCenterConnectivity(
        AsyncContext<TestResult> asyncContext);
    public void testInventoryServiceConnectivity(
        AsyncContext<TestResult> asyncContext);
    public void testComponentManagerConnectivity(
        AsyncContext<TestResult> asyncContext);
    public void testActivityFramework(
        AsyncContext<TestResult> asyncContext);
    /**
     * Both checkKey and arguments arrive straight from the request, and the API layer checks
     * neither one.
     */
    public void test(
        String checkKey, 
        Map<String,String> arguments, 
        AsyncContext<TestResult> asyncContext);
    public void listTests(
        AsyncContext<List<TestDescription>> asyncContext);
    public void get(
        String opId, 
        AsyncContext<ApiCallDiagnostics> asyncContext);
    public void getForLogger(
        String loggerKey, 
        AsyncContext<Map<String,String>> asyncContext);
    /**
     * The context carries a Void result, so completing it signals only that the call finished.
     */
    public void clear(
        String opId, 
        AsyncContext<Void> asyncContext);
    public void clearAll(
        AsyncContext<Void> asyncContext);
    public void list(
        AsyncContext<Map<String,SampledValue>> asyncContext);
    public void getDiagnosticsValues(
        AsyncContext<String> asyncContext);
    public void garbageCollect(
        AsyncContext<Void> asyncContext);

}
