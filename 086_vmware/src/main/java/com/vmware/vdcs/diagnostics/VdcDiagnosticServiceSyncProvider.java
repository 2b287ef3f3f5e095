package com.vmware.vdcs.diagnostics;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vdcs.diagnostics.model.ApiCallDiagnostics;
import com.vmware.vdcs.diagnostics.model.SampledValue;

import java.util.List;
import java.util.Map;

/**
 * VdcDiagnosticService: Diagnostics service interface type
 */
public interface VdcDiagnosticServiceSyncProvider extends Service, VdcDiagnosticServiceTypes {

    /**
     * Tests for echo.
     *
     * <p>A test that exercises the machinery of the framework and just echos back a string that is passed in.
     *
     * @param msg Message to be echoed by the server.
     * @return A TestResult object containing the status flags of the test.
     * @see VdcDiagnosticServiceTypes.TestResult
     */
    TestResult testEcho(String msg, InvocationContext invocationContext);

    /**
     * Tests for database connectivity.
     *
     * <p>A test that attempts to connect to the configured database and ensures that it can perform the various DB operations(CRUD).
     *
     * @return A TestResult object containing the status flags of the test.
     * @see VdcDiagnosticServiceTypes.TestResult
     */
    TestResult testDatabaseConnectivity(InvocationContext invocationContext);

    /**
     * Tests for virtual center connectivity.
     *
     * <p>A test that attempts to connect to the configured virtual center and ensures that it can 'see' it's core components.
     *
     * @return A TestResult object containing the status flags of the test.
     * @see VdcDiagnosticServiceTypes.TestResult
     */
    TestResult testVirtualCenterConnectivity(InvocationContext invocationContext);

    /**
     * Tests for inventory service connectivity.
     *
     * <p>A test that attempts to list a virtual machine's properties via the configured inventory service.
     *
     * @return A TestResult object containing the status flags of the test.
     * @see VdcDiagnosticServiceTypes.TestResult
     */
    TestResult testInventoryServiceConnectivity(InvocationContext invocationContext);

    /**
     * Tests for component manager connectivity.
     *
     * <p>A test that attempts to query the component manager to list all the components registered in the deployment.
     *
     * @return A TestResult object containing the status flags of the test.
     * @see VdcDiagnosticServiceTypes.TestResult
     */
    TestResult testComponentManagerConnectivity(InvocationContext invocationContext);

    /**
     * Tests the activity framework.
     *
     * <p>A test that tests the health of the activity framework.
     *
     * @return A TestResult object containing the status flags of the test.
     * @see VdcDiagnosticServiceTypes.TestResult
     */
    TestResult testActivityFramework(InvocationContext invocationContext);

    /**
     * Runs a test.
     *
     * <p>Executes the test associated with the check_key param, passing along the named arguments. Returns a TestResult object that signifies success/failure of the test.
     *
     * @param checkKey Key that identifies the check interested in.
     * @param arguments Arguments needed by the check.
     * @return A TestResult object containing the status flags of the test.
     * @see VdcDiagnosticServiceTypes.TestResult
     */
    TestResult test(String checkKey, Map<String,String> arguments, InvocationContext invocationContext);

    /**
     * Lists all tests and their configuration.
     *
     * <p>Lists all tests that are available, along with the known configuration/arguments that can be passed to them.
     *
     * @return List of available tests.
     * @see VdcDiagnosticServiceTypes.TestDescription
     */
    List<TestDescription> listTests(InvocationContext invocationContext);

    /**
     * Gets information about an api call.
     *
     * @param opId Id of the call being reported on.
     * @return Information about the API call.
     * @see ApiCallDiagnostics
     */
    ApiCallDiagnostics get(String opId, InvocationContext invocationContext);

    /**
     * Gets recent log entries.
     *
     * <p>Returns the list of log entries that are associated with the logger.
     *
     * @param loggerKey Key of the logger entry for which we want info.
     * @return Map of key-value pairs.
     */
    Map<String,String> getForLogger(String loggerKey, InvocationContext invocationContext);

    /**
     * Clears the diagnostic.
     *
     * <p>Clears the entry associated with the diagnostic for the passed in api call.
     *
     * @param opId Key of the API call for which we need to clear entries.
     */
    void clear(String opId, InvocationContext invocationContext);

    /**
     * Clears all diagnostics.
     *
     * <p>Clears all diagnostic and sampled values diagnostics data.
     *
     */
    void clearAll(InvocationContext invocationContext);

    /**
     * Lists all sampled information.
     *
     * <p>Lists all sampled information that have been collected.
     *
     * @return List of sampled values and the last values sampled.
     * @see SampledValue
     */
    Map<String,SampledValue> list(InvocationContext invocationContext);

    /**
     * Returns an xml blob with all sampled and non sampled value diagnostic information.
     *
     * <p>Returns an xml blob with all sampled and non sampled value diagnostic information.
     *
     */
    String getDiagnosticsValues(InvocationContext invocationContext);

    /**
     * Runs garbage collection.
     *
     * <p>Request the vm to run garbage collection.
     *
     */
    void garbageCollect(InvocationContext invocationContext);


}
