package com.vmware.vdcs.diagnostics;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vdcs.diagnostics.model.ApiCallDiagnostics;
import com.vmware.vdcs.diagnostics.model.SampledValue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Client stub for the ``com.vmware.vdcs.diagnostics.VdcDiagnosticService``
 * interface, which provides methods for various diagnostics checks.
 * 
 */
public class VdcDiagnosticServiceStub extends Stub implements VdcDiagnosticService {

    /**
     * Construct the stub with API provider. An {@link ApiProvider} can be a
     * local API provider which executes the request locally, or a remote API
     * provider that uses a RemoteConnection to call the request on a remote
     * bridge.
     *
     * @param provider API provider instance
     * @param stubConfiguration Stub configuration
     */
    public VdcDiagnosticServiceStub(ApiProvider provider,
                            StubConfigurationBase stubConfiguration) {
        // A null type converter is passed here, so no converter is supplied to the superclass.
        // Whatever the superclass does for a missing converter then applies to every struct built
        // and every result converted by this stub.
        this(provider, null, stubConfiguration);
    }
    

     /**
     * Construct the stub with API provider and type converter. An
     * {@link ApiProvider} can be a local API provider which executes the
     * request locally, or a remote API provider that uses a
     * {@link com.vmware.vapi.internal.protocol.RemoteConnection} to call the request on a remote
     * bridge. The {@link TypeConverter} provided here will override the default
     * {@link TypeConverter} implementation that is associated with the stub.
     *
     * @param provider API provider instance
     * @param typeConverter type converter instance
     * @param stubConfiguration Stub configuration
     */
    public VdcDiagnosticServiceStub(ApiProvider provider,
             TypeConverter typeConverter,
             StubConfigurationBase stubConfiguration) {
        // Every MethodIdentifier in this class is built from ifaceId, so this one interface name
        // sets the target of every call. Changing it redirects all sync and async operations
        // together. It uses the snake_case form, while the Java type name is camel case, so keep
        // that spelling.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vdcs.diagnostics.vdc_diagnostic_service"), stubConfiguration);
    }
    
    
    /**
     * This method provides a simple echo diagnostic check.
     * 
     * @param msg echo message.
     * @return com.vmware.vdcs.diagnostics.VdcDiagnosticServiceTypes.TestResult
     */
    @Override
    public VdcDiagnosticServiceTypes.TestResult testEcho(String msg) {
        // A null InvocationConfig is passed explicitly. The cast selects this overload, because a
        // bare null could also match another overload's parameter.
        return testEcho(msg  , (InvocationConfig) null);
    }
    
    /**
     * This method provides a simple echo diagnostic check.
     * 
     * @param msg echo message.
     * @return com.vmware.vdcs.diagnostics.VdcDiagnosticServiceTypes.TestResult
     */
    @Override
    public VdcDiagnosticServiceTypes.TestResult testEcho(String msg, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
             new StructValueBuilder(VdcDiagnosticServiceDefinitions.__testEchoInput, converter);
        // The "msg" name must match the field declared in __testEchoInput. The async overload adds
        // the same field under the same name.
        strBuilder.addStructField("msg", msg);
        
       
        // This null is replaced at once by the invocation result. It is returned as null only if
        // invokeMethod itself returns null.
        VdcDiagnosticServiceTypes.TestResult result = null;
       
        // The method name string "test_echo" is repeated in the async overload. Both copies must
        // change together, or the two forms will call different operations.
        result = (VdcDiagnosticServiceTypes.TestResult) this.invokeMethod(
            new MethodIdentifier(ifaceId, "test_echo"), strBuilder, VdcDiagnosticServiceDefinitions.__testEchoInput ,VdcDiagnosticServiceDefinitions.__testEchoOutput, null, invocationConfig);
         
        return result;
    }

    /** 
     * <p>Asynchronous Version of {@link VdcDiagnosticService#testEcho(String)}</p>
     * 
     * @param asyncCallback the asynchronous callback
     * @param msg echo message.
     *
     */
    @Override
    public void testEcho(
            String msg,
            AsyncCallback<VdcDiagnosticServiceTypes.TestResult> asyncCallback) {
        // The cast to InvocationConfig separates this call from the other three-argument
        // overloads, so the null reaches the invocation config parameter.
        testEcho(msg, asyncCallback, (InvocationConfig) null);
    }
    
    /** 
     * <p>Asynchronous Version of {@link VdcDiagnosticService#testEcho(String)}</p>
     * 
     * @param asyncCallback the asynchronous callback
     * @param msg echo message.
     *
     */
    @Override
    public void testEcho(
            String msg,
            AsyncCallback<VdcDiagnosticServiceTypes.TestResult> asyncCallback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
             new StructValueBuilder(VdcDiagnosticServiceDefinitions.__testEchoInput, converter);
        strBuilder.addStructField("msg", msg);
        
        // The async call returns without a value. The result or any error is delivered only
        // through asyncCallback. The input, output and null error list match the synchronous
        // testEcho.
        this.invokeMethodAsync(new MethodIdentifier(ifaceId, "test_echo"), strBuilder,
            VdcDiagnosticServiceDefinitions.__testEchoInput ,VdcDiagnosticServiceDefinitions.__testEchoOutput, null, invocationConfig, asyncCallback);
    }
    
    
    /**
     * This method tests the database connectivity.
     * 
     * @return com.vmware.vdcs.diagnostics.VdcDiagnosticServiceTypes.TestResult
     */
    @Override
    public VdcDiagnosticServiceTypes.TestResult testDatabaseConnectivity() {
        // The cast chooses the InvocationConfig overload over the AsyncCallback overload, since a
        // bare null would be ambiguous between them.
        return testDatabaseConnectivity((InvocationConfig) null);
    }
    
    /**
     * This method tests the database connectivity.
     * 
     * @return com.vmware.vdcs.diagnostics.VdcDiagnosticServiceTypes.TestResult
     */
    @Override
    public VdcDiagnosticServiceTypes.TestResult testDatabaseConnectivity(InvocationConfig invocationConfig) {
        // No fields are added to the builder, so the call carries an empty struct for
        // __testDatabaseConnectivityInput.
        StructValueBuilder strBuilder =
             new StructValueBuilder(VdcDiagnosticServiceDefinitions.__testDatabaseConnectivityInput, converter);
        
        VdcDiagnosticServiceTypes.TestResult result = null;
       
        // The method name must match the async overload's "test_database_connectivity".
        result = (VdcDiagnosticServiceTypes.TestResult) this.invokeMethod(
            new MethodIdentifier(ifaceId, "test_database_connectivity"), strBuilder, VdcDiagnosticServiceDefinitions.__testDatabaseConnectivityInput ,VdcDiagnosticServiceDefinitions.__testDatabaseConnectivityOutput, null, invocationConfig);
         
        return result;
    }

    /** 
     * <p>Asynchronous Version of {@link VdcDiagnosticService#testDatabaseConnectivity()}</p>
     * 
     * @param asyncCallback the asynchronous callback
     */
    @Override
    public void testDatabaseConnectivity(
            AsyncCallback<VdcDiagnosticServiceTypes.TestResult> asyncCallback) {
        // This delegates with a null config, so async calls without a config behave like sync
        // calls without one.
        testDatabaseConnectivity(asyncCallback, (InvocationConfig) null);
    }
    
    /** 
     * <p>Asynchronous Version of {@link VdcDiagnosticService#testDatabaseConnectivity()}</p>
     * 
     * @param asyncCallback the asynchronous callback
     */
    @Override
    public void testDatabaseConnectivity(
            AsyncCallback<VdcDiagnosticServiceTypes.TestResult> asyncCallback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
             new StructValueBuilder(VdcDiagnosticServiceDefinitions.__testDatabaseConnectivityInput, converter);
        
        // There is no input field to add. The empty input struct built from its definition is
        // still sent.
        this.invokeMethodAsync(new MethodIdentifier(ifaceId, "test_database_connectivity"), strBuilder,
            VdcDiagnosticServiceDefinitions.__testDatabaseConnectivityInput ,VdcDiagnosticServiceDefinitions.__testDatabaseConnectivityOutput, null, invocationConfig, asyncCallback);
    }
    
    
    /**
     * This method tests the vCenter connectivity.
     * 
     * @return com.vmware.vdcs.diagnostics.VdcDiagnosticServiceTypes.TestResult
     */
    @Override
    public VdcDiagnosticServiceTypes.TestResult testVirtualCenterConnectivity() {
        return testVirtualCenterConnectivity((InvocationConfig) null);
    }
    
    /**
     * This method tests the vCenter connectivity.
     * 
     * @return com.vmware.vdcs.diagnostics.VdcDiagnosticServiceTypes.TestResult
     */
    @Override
    public VdcDiagnosticServiceTypes.TestResult testVirtualCenterConnectivity(InvocationConfig invocationConfig) {
        // No parameters are added. The builder is still required, because invokeMethod takes the
        // struct it produces.
        StructValueBuilder strBuilder =
             new StructValueBuilder(VdcDiagnosticServiceDefinitions.__testVirtualCenterConnectivityInput, converter);
        
        VdcDiagnosticServiceTypes.TestResult result = null;
       
        // The method name must match the async overload's "test_virtual_center_connectivity".
        result = (VdcDiagnosticServiceTypes.TestResult) this.invokeMethod(
            new MethodIdentifier(ifaceId, "test_virtual_center_connectivity"), strBuilder, VdcDiagnosticServiceDefinitions.__testVirtualCenterConnectivityInput ,VdcDiagnosticServiceDefinitions.__testVirtualCenterConnectivityOutput, null, invocationConfig);
         
        return result;
    }

    /** 
     * <p>Asynchronous Version of {@link VdcDiagnosticService#testVirtualCenterConnectivity()}</p>
     * 
     * @param asyncCallback the asynchronous callback
     */
    @Override
    public void testVirtualCenterConnectivity(
            AsyncCallback<VdcDiagnosticServiceTypes.TestResult> asyncCallback) {
        testVirtualCenterConnectivity(asyncCallback, (InvocationConfig) null);
    }
    
    /** 
     * <p>Asynchronous Version of {@link VdcDiagnosticService#testVirtualCenterConnectivity()}</p>
     * 
     * @param asyncCallback the asynchronous callback
     */
    @Override
    public void testVirtualCenterConnectivity(
            AsyncCallback<VdcDiagnosticServiceTypes.TestResult> asyncCallback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
             new StructValueBuilder(VdcDiagnosticServiceDefinitions.__testVirtualCenterConnectivityInput, converter);
        
        this.invokeMethodAsync(new MethodIdentifier(ifaceId, "test_virtual_center_connectivity"), strBuilder,
            VdcDiagnosticServiceDefinitions.__testVirtualCenterConnectivityInput ,VdcDiagnosticServiceDefinitions.__testVirtualCenterConnectivityOutput, null, invocationConfig, asyncCallback);
    }
    
    
    /**
     * This method tests the inventory service connectivity.
     * 
     * @return com.vmware.vdcs.diagnostics.VdcDiagnosticServiceTypes.TestResult
     */
    @Override
    public VdcDiagnosticServiceTypes.TestResult testInventoryServiceConnectivity() {
        return testInventoryServiceConnectivity((InvocationConfig) null);
    }
    
    /**
     * This method tests the inventory service connectivity.
     * 
     * @return com.vmware.vdcs.diagnostics.VdcDiagnosticServiceTypes.TestResult
     */
    @Override
    public VdcDiagnosticServiceTypes.TestResult testInventoryServiceConnectivity(InvocationConfig invocationConfig) {
        // There are no fields, so an empty input struct is sent.
        StructValueBuilder strBuilder =
             new StructValueBuilder(VdcDiagnosticServiceDefinitions.__testInventoryServiceConnectivityInput, converter);
        
        VdcDiagnosticServiceTypes.TestResult result = null;
       
        // The method name must match the async overload's "test_inventory_service_connectivity".
        result = (VdcDiagnosticServiceTypes.TestResult) this.invokeMethod(
            new MethodIdentifier(ifaceId, "test_inventory_service_connectivity"), strBuilder, VdcDiagnosticServiceDefinitions.__testInventoryServiceConnectivityInput ,VdcDiagnosticServiceDefinitions.__testInventoryServiceConnectivityOutput, null, invocationConfig);
         
        return result;
    }

    /** 
     * <p>Asynchronous Version of {@link VdcDiagnosticService#testInventoryServiceConnectivity()}</p>
     * 
     * @param asyncCallback the asynchronous callback
     */
    @Override
    public void testInventoryServiceConnectivity(
            AsyncCallback<VdcDiagnosticServiceTypes.TestResult> asyncCallback) {
        testInventoryServiceConnectivity(asyncCallback, (InvocationConfig) null);
    }
    
    /** 
     * <p>Asynchronous Version of {@link VdcDiagnosticService#testInventoryServiceConnectivity()}</p>
     * 
     * @param asyncCallback the asynchronous callback
     */
    @Override
    public void testInventoryServiceConnectivity(
            AsyncCallback<VdcDiagnosticServiceTypes.TestResult> asyncCallback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
             new StructValueBuilder(VdcDiagnosticServiceDefinitions.__testInventoryServiceConnectivityInput, converter);
        
        this.invokeMethodAsync(new MethodIdentifier(ifaceId, "test_inventory_service_connectivity"), strBuilder,
            VdcDiagnosticServiceDefinitions.__testInventoryServiceConnectivityInput ,VdcDiagnosticServiceDefinitions.__testInventoryServiceConnectivityOutput, null, invocationConfig, asyncCallback);
    }
    
    
    /**
     * This method tests the component manager connectivity.
     * 
     * @return com.vmware.vdcs.diagnostics.VdcDiagnosticServiceTypes.TestResult
     */
    @Override
    public VdcDiagnosticServiceTypes.TestResult testComponentManagerConnectivity() {
        return testComponentManagerConnectivity((InvocationConfig) null);
    }
    
    /**
     * This method tests the component manager connectivity.
     * 
     * @return com.vmware.vdcs.diagnostics.VdcDiagnosticServiceTypes.TestResult
     */
    @Override
    public VdcDiagnosticServiceTypes.TestResult testComponentManagerConnectivity(InvocationConfig invocationConfig) {
        // There are no fields, so an empty input struct is sent.
        StructValueBuilder strBuilder =
             new StructValueBuilder(VdcDiagnosticServiceDefinitions.__testComponentManagerConnectivityInput, converter);
        
        VdcDiagnosticServiceTypes.TestResult result = null;
       
        // The method name must match the async overload's "test_component_manager_connectivity".
        result = (VdcDiagnosticServiceTypes.TestResult) this.invokeMethod(
            new MethodIdentifier(ifaceId, "test_component_manager_connectivity"), strBuilder, VdcDiagnosticServiceDefinitions.__testComponentManagerConnectivityInput ,VdcDiagnosticServiceDefinitions.__testComponentManagerConnectivityOutput, null, invocationConfig);
         
        return result;
    }

    /** 
     * <p>Asynchronous Version of {@link VdcDiagnosticService#testComponentManagerConnectivity()}</p>
     * 
     * @param asyncCallback the asynchronous callback
     */
    @Override
    public void testComponentManagerConnectivity(
            AsyncCallback<VdcDiagnosticServiceTypes.TestResult> asyncCallback) {
        testComponentManagerConnectivity(asyncCallback, (InvocationConfig) null);
    }
    
    /** 
     * <p>Asynchronous Version of {@link VdcDiagnosticService#testComponentManagerConnectivity()}</p>
     * 
     * @param asyncCallback the asynchronous callback
     */
    @Override
    public void testComponentManagerConnectivity(
            AsyncCallback<VdcDiagnosticServiceTypes.TestResult> asyncCallback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
             new StructValueBuilder(VdcDiagnosticServiceDefinitions.__testComponentManagerConnectivityInput, converter);
        
        this.invokeMethodAsync(new MethodIdentifier(ifaceId, "test_component_manager_connectivity"), strBuilder,
            VdcDiagnosticServiceDefinitions.__testComponentManagerConnectivityInput ,VdcDiagnosticServiceDefinitions.__testComponentManagerConnectivityOutput, null, invocationConfig, asyncCallback);
    }
    
    
    /**
     * This method tests the activity framework.
     * 
     * @return com.vmware.vdcs.diagnostics.VdcDiagnosticServiceTypes.TestResult
     */
    @Override
    public VdcDiagnosticServiceTypes.TestResult testActivityFramework() {
        return testActivityFramework((InvocationConfig) null);
    }
    
    /**
     * This method tests the activity framework.
     * 
     * @return com.vmware.vdcs.diagnostics.VdcDiagnosticServiceTypes.TestResult
     */
    @Override
    public VdcDiagnosticServiceTypes.TestResult testActivityFramework(InvocationConfig invocationConfig) {
        // There are no fields, so an empty input struct is sent.
        StructValueBuilder strBuilder =
             new StructValueBuilder(VdcDiagnosticServiceDefinitions.__testActivityFrameworkInput, converter);
        
        VdcDiagnosticServiceTypes.TestResult result = null;
       
        // The method name must match the async overload's "test_activity_framework".
        result = (VdcDiagnosticServiceTypes.TestResult) this.invokeMethod(
            new MethodIdentifier(ifaceId, "test_activity_framework"), strBuilder, VdcDiagnosticServiceDefinitions.__testActivityFrameworkInput ,VdcDiagnosticServiceDefinitions.__testActivityFrameworkOutput, null, invocationConfig);
         
        return result;
    }

    /** 
     * <p>Asynchronous Version of {@link VdcDiagnosticService#testActivityFramework()}</p>
     * 
     * @param asyncCallback the asynchronous callback
     */
    @Override
    public void testActivityFramework(
            AsyncCallback<VdcDiagnosticServiceTypes.TestResult> asyncCallback) {
        testActivityFramework(asyncCallback, (InvocationConfig) null);
    }
    
    /** 
     * <p>Asynchronous Version of {@link VdcDiagnosticService#testActivityFramework()}</p>
     * 
     * @param asyncCallback the asynchronous callback
     */
    @Override
    public void testActivityFramework(
            AsyncCallback<VdcDiagnosticServiceTypes.TestResult> asyncCallback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
             new StructValueBuilder(VdcDiagnosticServiceDefinitions.__testActivityFrameworkInput, converter);
        
        this.invokeMethodAsync(new MethodIdentifier(ifaceId, "test_activity_framework"), strBuilder,
            VdcDiagnosticServiceDefinitions.__testActivityFrameworkInput ,VdcDiagnosticServiceDefinitions.__testActivityFrameworkOutput, null, invocationConfig, asyncCallback);
    }
    
    
    /**
     * Runs a specific test.
     * 
     * @param checkKey key for specifying the check to perform.
     * @param arguments arguments
     * @return com.vmware.vdcs.diagnostics.VdcDiagnosticServiceTypes.TestResult
     * @throws com.vmware.vapi.std.errors.NotFound 
     */
    @Override
    public VdcDiagnosticServiceTypes.TestResult test(String checkKey, Map<String, String> arguments) {
        // This delegates with a null config. The NotFound declaration lives only in the
        // three-argument overload, so every sync entry point reaches it.
        return test(checkKey, arguments , (InvocationConfig) null);
    }
    
    /**
     * Runs a specific test.
     * 
     * @param checkKey key for specifying the check to perform.
     * @param arguments arguments
     * @return com.vmware.vdcs.diagnostics.VdcDiagnosticServiceTypes.TestResult
     * @throws com.vmware.vapi.std.errors.NotFound 
     */
    @Override
    public VdcDiagnosticServiceTypes.TestResult test(String checkKey, Map<String, String> arguments, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
             new StructValueBuilder(VdcDiagnosticServiceDefinitions.__testInput, converter);
        // The wire field names are snake_case, while the Java parameters are camel case. Each name
        // must match a field of __testInput exactly, because the builder is created from that
        // definition.
        strBuilder.addStructField("check_key", checkKey);
        // The map is added as the arguments field without being copied or checked here. An empty
        // map or a null goes on to the builder exactly as given.
        strBuilder.addStructField("arguments", arguments);
        
       
        VdcDiagnosticServiceTypes.TestResult result = null;
       
        // This is the only path to a named check. Its error list declares the standard NotFound
        // struct, so an unknown check key can come back as that declared error rather than as an
        // undeclared one. Keep this list equal to the one in the async overload, or the sync and
        // async forms will report the same failure differently.
        result = (VdcDiagnosticServiceTypes.TestResult) this.invokeMethod(
            new MethodIdentifier(ifaceId, "test"), strBuilder, VdcDiagnosticServiceDefinitions.__testInput ,VdcDiagnosticServiceDefinitions.__testOutput, Arrays.asList(new Type[]{
                  new TypeReference<StructType>(){ 
                       @Override
                       public StructType resolve() {
                            // The struct is returned inside an anonymous TypeReference, so the
                            // NotFound definition is read only when resolve() is called, not when
                            // the list is created.
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                       }
                  }
             }), invocationConfig);
         
        return result;
    }

    /** 
     * <p>Asynchronous Version of {@link VdcDiagnosticService#test(String, Map)}</p>
     * 
     * @param asyncCallback the asynchronous callback
     * @param checkKey key for specifying the check to perform.
     * @param arguments arguments
     *
     */
    @Override
    public void test(
            String checkKey,
            Map<String, String> arguments,
            AsyncCallback<VdcDiagnosticServiceTypes.TestResult> asyncCallback) {
        // This delegates to the four-argument form, which holds the error list for async test
        // calls.
        test(checkKey, arguments, asyncCallback, (InvocationConfig) null);
    }
    
    /** 
     * <p>Asynchronous Version of {@link VdcDiagnosticService#test(String, Map)}</p>
     * 
     * @param asyncCallback the asynchronous callback
     * @param checkKey key for specifying the check to perform.
     * @param arguments arguments
     *
     */
    @Override
    public void test(
            String checkKey,
            Map<String, String> arguments,
            AsyncCallback<VdcDiagnosticServiceTypes.TestResult> asyncCallback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
             new StructValueBuilder(VdcDiagnosticServiceDefinitions.__testInput, converter);
        // The field names and their order match the synchronous test, so both paths build the same
        // input struct.
        strBuilder.addStructField("check_key", checkKey);
        strBuilder.addStructField("arguments", arguments);
        
        // This must declare the same error list as the synchronous test, or a caller switching to
        // the callback form would see NotFound handled differently.
        this.invokeMethodAsync(new MethodIdentifier(ifaceId, "test"), strBuilder,
            VdcDiagnosticServiceDefinitions.__testInput ,VdcDiagnosticServiceDefinitions.__testOutput, Arrays.asList(new Type[]{
                  new TypeReference<StructType>(){ 
                       @Override
                       public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                       }
                  }
             }), invocationConfig, asyncCallback);
    }
    
    
    /**
     * Lists all available tests.
     * 
     * @return java.util.List<com.vmware.vdcs.diagnostics.VdcDiagnosticServiceTypes.TestDescription>
     */
    @Override
    public List<VdcDiagnosticServiceTypes.TestDescription> listTests() {
        return listTests((InvocationConfig) null);
    }
    
    /**
     * Lists all available tests.
     * 
     * @return java.util.List<com.vmware.vdcs.diagnostics.VdcDiagnosticServiceTypes.TestDescription>
     */
    @Override
    public List<VdcDiagnosticServiceTypes.TestDescription> listTests(InvocationConfig invocationConfig) {
        // There are no fields, so an empty input struct is sent.
        StructValueBuilder strBuilder =
             new StructValueBuilder(VdcDiagnosticServiceDefinitions.__listTestsInput, converter);
        
        List<VdcDiagnosticServiceTypes.TestDescription> result = null;
       
        // This cast is unchecked. The list element type is whatever __listTestsOutput converts to,
        // and Java cannot verify the generic type at runtime, so a mismatch only shows later when
        // elements are read.
        result = (List<VdcDiagnosticServiceTypes.TestDescription>) this.invokeMethod(
            new MethodIdentifier(ifaceId, "list_tests"), strBuilder, VdcDiagnosticServiceDefinitions.__listTestsInput ,VdcDiagnosticServiceDefinitions.__listTestsOutput, null, invocationConfig);
         
        return result;
    }

    /** 
     * <p>Asynchronous Version of {@link VdcDiagnosticService#listTests()}</p>
     * 
     * @param asyncCallback the asynchronous callback
     */
    @Override
    public void listTests(
            AsyncCallback<List<VdcDiagnosticServiceTypes.TestDescription>> asyncCallback) {
        listTests(asyncCallback, (InvocationConfig) null);
    }
    
    /** 
     * <p>Asynchronous Version of {@link VdcDiagnosticService#listTests()}</p>
     * 
     * @param asyncCallback the asynchronous callback
     */
    @Override
    public void listTests(
            AsyncCallback<List<VdcDiagnosticServiceTypes.TestDescription>> asyncCallback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
             new StructValueBuilder(VdcDiagnosticServiceDefinitions.__listTestsInput, converter);
        
        // The callback is typed as a List of TestDescription. The async path relies on the same
        // output definition as the sync cast.
        this.invokeMethodAsync(new MethodIdentifier(ifaceId, "list_tests"), strBuilder,
            VdcDiagnosticServiceDefinitions.__listTestsInput ,VdcDiagnosticServiceDefinitions.__listTestsOutput, null, invocationConfig, asyncCallback);
    }
    
    
    /**
     * Returns information on particular API call, identified by op-id.
     * 
     * @param opId operation id
     * @return com.vmware.vdcs.diagnostics.model.ApiCallDiagnostics
     * @throws com.vmware.vapi.std.errors.NotFound 
     */
    @Override
    public ApiCallDiagnostics get(String opId) {
        // The cast picks the InvocationConfig overload rather than the AsyncCallback overload,
        // since a bare null would be ambiguous.
        return get(opId , (InvocationConfig) null);
    }
    
    /**
     * Returns information on particular API call, identified by op-id.
     * 
     * @param opId operation id
     * @return com.vmware.vdcs.diagnostics.model.ApiCallDiagnostics
     * @throws com.vmware.vapi.std.errors.NotFound 
     */
    @Override
    public ApiCallDiagnostics get(String opId, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
             new StructValueBuilder(VdcDiagnosticServiceDefinitions.__getInput, converter);
        // The wire name is op_id, not opId. clear uses the same field name with its own input
        // definition, __clearInput.
        strBuilder.addStructField("op_id", opId);
        
       
        ApiCallDiagnostics result = null;
       
        // Lookup by operation id declares NotFound, like test. This matches the NotFound entry in
        // the javadoc above. The other operations in this class pass null and declare no errors.
        result = (ApiCallDiagnostics) this.invokeMethod(
            new MethodIdentifier(ifaceId, "get"), strBuilder, VdcDiagnosticServiceDefinitions.__getInput ,VdcDiagnosticServiceDefinitions.__getOutput, Arrays.asList(new Type[]{
                  new TypeReference<StructType>(){ 
                       @Override
                       public StructType resolve() {
                            // This is resolved lazily through the TypeReference, the same way as
                            // in test.
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                       }
                  }
             }), invocationConfig);
         
        return result;
    }

    /** 
     * <p>Asynchronous Version of {@link VdcDiagnosticService#get(String)}</p>
     * 
     * @param asyncCallback the asynchronous callback
     * @param opId operation id
     *
     */
    @Override
    public void get(
            String opId,
            AsyncCallback<ApiCallDiagnostics> asyncCallback) {
        get(opId, asyncCallback, (InvocationConfig) null);
    }
    
    /** 
     * <p>Asynchronous Version of {@link VdcDiagnosticService#get(String)}</p>
     * 
     * @param asyncCallback the asynchronous callback
     * @param opId operation id
     *
     */
    @Override
    public void get(
            String opId,
            AsyncCallback<ApiCallDiagnostics> asyncCallback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
             new StructValueBuilder(VdcDiagnosticServiceDefinitions.__getInput, converter);
        strBuilder.addStructField("op_id", opId);
        
        // This keeps the same NotFound declaration as the synchronous get, so both forms agree on
        // errors.
        this.invokeMethodAsync(new MethodIdentifier(ifaceId, "get"), strBuilder,
            VdcDiagnosticServiceDefinitions.__getInput ,VdcDiagnosticServiceDefinitions.__getOutput, Arrays.asList(new Type[]{
                  new TypeReference<StructType>(){ 
                       @Override
                       public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                       }
                  }
             }), invocationConfig, asyncCallback);
    }
    
    
    /**
     * Gets the values for a specific logger.
     * 
     * @param loggerKey key of the logger for which to return the value.
     * @return java.util.Map<java.lang.String,java.lang.String>
     */
    @Override
    public Map<String, String> getForLogger(String loggerKey) {
        // This delegates with a null config.
        return getForLogger(loggerKey , (InvocationConfig) null);
    }
    
    /**
     * Gets the values for a specific logger.
     * 
     * @param loggerKey key of the logger for which to return the value.
     * @return java.util.Map<java.lang.String,java.lang.String>
     */
    @Override
    public Map<String, String> getForLogger(String loggerKey, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
             new StructValueBuilder(VdcDiagnosticServiceDefinitions.__getForLoggerInput, converter);
        // The wire name is logger_key. Both forms of getForLogger must use the same spelling.
        strBuilder.addStructField("logger_key", loggerKey);
        
       
        Map<String, String> result = null;
       
        // This is an unchecked cast to a String map. The real key and value types come from
        // __getForLoggerOutput.
        result = (Map<String, String>) this.invokeMethod(
            new MethodIdentifier(ifaceId, "get_for_logger"), strBuilder, VdcDiagnosticServiceDefinitions.__getForLoggerInput ,VdcDiagnosticServiceDefinitions.__getForLoggerOutput, null, invocationConfig);
         
        return result;
    }

    /** 
     * <p>Asynchronous Version of {@link VdcDiagnosticService#getForLogger(String)}</p>
     * 
     * @param asyncCallback the asynchronous callback
     * @param loggerKey key of the logger for which to return the value.
     *
     */
    @Override
    public void getForLogger(
            String loggerKey,
            AsyncCallback<Map<String, String>> asyncCallback) {
        getForLogger(loggerKey, asyncCallback, (InvocationConfig) null);
    }
    
    /** 
     * <p>Asynchronous Version of {@link VdcDiagnosticService#getForLogger(String)}</p>
     * 
     * @param asyncCallback the asynchronous callback
     * @param loggerKey key of the logger for which to return the value.
     *
     */
    @Override
    public void getForLogger(
            String loggerKey,
            AsyncCallback<Map<String, String>> asyncCallback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
             new StructValueBuilder(VdcDiagnosticServiceDefinitions.__getForLoggerInput, converter);
        strBuilder.addStructField("logger_key", loggerKey);
        
        // The async form sends the same logger_key field and the same input and output definitions
        // as the sync form.
        this.invokeMethodAsync(new MethodIdentifier(ifaceId, "get_for_logger"), strBuilder,
            VdcDiagnosticServiceDefinitions.__getForLoggerInput ,VdcDiagnosticServiceDefinitions.__getForLoggerOutput, null, invocationConfig, asyncCallback);
    }
    
    
    /**
     * Clears metrics of a specific API call.
     * 
     * @param opId operation id
     */
    @Override
    public void clear(String opId) {
        // The cast chooses the InvocationConfig overload over the AsyncCallback overload of clear.
        clear(opId , (InvocationConfig) null);
    }
    
    /**
     * Clears metrics of a specific API call.
     * 
     * @param opId operation id
     */
    @Override
    public void clear(String opId, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
             new StructValueBuilder(VdcDiagnosticServiceDefinitions.__clearInput, converter);
        // clear sends the same op_id field as get, but builds it against __clearInput, so the two
        // definitions must each declare it.
        strBuilder.addStructField("op_id", opId);
        
        // The return value of invokeMethod is dropped here because clear is void. Any error from
        // the call still propagates to the caller.
        this.invokeMethod(
            new MethodIdentifier(ifaceId, "clear"), strBuilder, VdcDiagnosticServiceDefinitions.__clearInput ,VdcDiagnosticServiceDefinitions.__clearOutput, null, invocationConfig);
    }

    /** 
     * <p>Asynchronous Version of {@link VdcDiagnosticService#clear(String)}</p>
     * 
     * @param asyncCallback the asynchronous callback
     * @param opId operation id
     *
     */
    @Override
    public void clear(
            String opId,
            AsyncCallback<Void> asyncCallback) {
        clear(opId, asyncCallback, (InvocationConfig) null);
    }
    
    /** 
     * <p>Asynchronous Version of {@link VdcDiagnosticService#clear(String)}</p>
     * 
     * @param asyncCallback the asynchronous callback
     * @param opId operation id
     *
     */
    @Override
    public void clear(
            String opId,
            AsyncCallback<Void> asyncCallback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
             new StructValueBuilder(VdcDiagnosticServiceDefinitions.__clearInput, converter);
        strBuilder.addStructField("op_id", opId);
        
        // The callback type is Void because clear returns nothing. Completion or error is the only
        // signal.
        this.invokeMethodAsync(new MethodIdentifier(ifaceId, "clear"), strBuilder,
            VdcDiagnosticServiceDefinitions.__clearInput ,VdcDiagnosticServiceDefinitions.__clearOutput, null, invocationConfig, asyncCallback);
    }
    
    
    /**
     * Clears metrics of all API calls.
     */
    @Override
    public void clearAll() {
        // This delegates with a null config. The cast keeps the call unambiguous with
        // clearAll(AsyncCallback).
        clearAll((InvocationConfig) null);
    }
    
    /**
     * Clears metrics of all API calls.
     */
    @Override
    public void clearAll(InvocationConfig invocationConfig) {
        // There are no fields, so an empty input struct is sent.
        StructValueBuilder strBuilder =
             new StructValueBuilder(VdcDiagnosticServiceDefinitions.__clearAllInput, converter);
        
        // The result is discarded, and no errors are declared for clear_all.
        this.invokeMethod(
            new MethodIdentifier(ifaceId, "clear_all"), strBuilder, VdcDiagnosticServiceDefinitions.__clearAllInput ,VdcDiagnosticServiceDefinitions.__clearAllOutput, null, invocationConfig);
    }

    /** 
     * <p>Asynchronous Version of {@link VdcDiagnosticService#clearAll()}</p>
     * 
     * @param asyncCallback the asynchronous callback
     */
    @Override
    public void clearAll(
            AsyncCallback<Void> asyncCallback) {
        clearAll(asyncCallback, (InvocationConfig) null);
    }
    
    /** 
     * <p>Asynchronous Version of {@link VdcDiagnosticService#clearAll()}</p>
     * 
     * @param asyncCallback the asynchronous callback
     */
    @Override
    public void clearAll(
            AsyncCallback<Void> asyncCallback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
             new StructValueBuilder(VdcDiagnosticServiceDefinitions.__clearAllInput, converter);
        
        // Completion of the callback is the only result, since clear_all returns nothing.
        this.invokeMethodAsync(new MethodIdentifier(ifaceId, "clear_all"), strBuilder,
            VdcDiagnosticServiceDefinitions.__clearAllInput ,VdcDiagnosticServiceDefinitions.__clearAllOutput, null, invocationConfig, asyncCallback);
    }
    
    
    /**
     * Lists the metrics of all API calls (op id -&gt; metrics).
     * 
     * @return java.util.Map<java.lang.String,com.vmware.vdcs.diagnostics.model.SampledValue>
     */
    @Override
    public Map<String, SampledValue> list() {
        // The cast keeps the call unambiguous with list(AsyncCallback).
        return list((InvocationConfig) null);
    }
    
    /**
     * Lists the metrics of all API calls (op id -&gt; metrics).
     * 
     * @return java.util.Map<java.lang.String,com.vmware.vdcs.diagnostics.model.SampledValue>
     */
    @Override
    public Map<String, SampledValue> list(InvocationConfig invocationConfig) {
        // There are no fields, so an empty input struct is sent.
        StructValueBuilder strBuilder =
             new StructValueBuilder(VdcDiagnosticServiceDefinitions.__listInput, converter);
        
        Map<String, SampledValue> result = null;
       
        // This is an unchecked cast. The values are SampledValue only if __listOutput describes
        // them that way. As the javadoc above says, the map keys are op ids.
        result = (Map<String, SampledValue>) this.invokeMethod(
            new MethodIdentifier(ifaceId, "list"), strBuilder, VdcDiagnosticServiceDefinitions.__listInput ,VdcDiagnosticServiceDefinitions.__listOutput, null, invocationConfig);
         
        return result;
    }

    /** 
     * <p>Asynchronous Version of {@link VdcDiagnosticService#list()}</p>
     * 
     * @param asyncCallback the asynchronous callback
     */
    @Override
    public void list(
            AsyncCallback<Map<String, SampledValue>> asyncCallback) {
        list(asyncCallback, (InvocationConfig) null);
    }
    
    /** 
     * <p>Asynchronous Version of {@link VdcDiagnosticService#list()}</p>
     * 
     * @param asyncCallback the asynchronous callback
     */
    @Override
    public void list(
            AsyncCallback<Map<String, SampledValue>> asyncCallback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
             new StructValueBuilder(VdcDiagnosticServiceDefinitions.__listInput, converter);
        
        // The callback receives the same op-id-keyed map as the synchronous list.
        this.invokeMethodAsync(new MethodIdentifier(ifaceId, "list"), strBuilder,
            VdcDiagnosticServiceDefinitions.__listInput ,VdcDiagnosticServiceDefinitions.__listOutput, null, invocationConfig, asyncCallback);
    }
    
    
    /**
     * Gets the diagnostics values.
     * 
     * @return String
     */
    @Override
    public String getDiagnosticsValues() {
        // The cast keeps the call unambiguous with getDiagnosticsValues(AsyncCallback).
        return getDiagnosticsValues((InvocationConfig) null);
    }
    
    /**
     * Gets the diagnostics values.
     * 
     * @return String
     */
    @Override
    public String getDiagnosticsValues(InvocationConfig invocationConfig) {
        // There are no fields, so an empty input struct is sent.
        StructValueBuilder strBuilder =
             new StructValueBuilder(VdcDiagnosticServiceDefinitions.__getDiagnosticsValuesInput, converter);
        
        String result = null;
       
        // The String result comes straight from the converter for __getDiagnosticsValuesOutput.
        result = (String) this.invokeMethod(
            new MethodIdentifier(ifaceId, "get_diagnostics_values"), strBuilder, VdcDiagnosticServiceDefinitions.__getDiagnosticsValuesInput ,VdcDiagnosticServiceDefinitions.__getDiagnosticsValuesOutput, null, invocationConfig);
         
        return result;
    }

    /** 
     * <p>Asynchronous Version of {@link VdcDiagnosticService#getDiagnosticsValues()}</p>
     * 
     * @param asyncCallback the asynchronous callback
     */
    @Override
    public void getDiagnosticsValues(
            AsyncCallback<String> asyncCallback) {
        getDiagnosticsValues(asyncCallback, (InvocationConfig) null);
    }
    
    /** 
     * <p>Asynchronous Version of {@link VdcDiagnosticService#getDiagnosticsValues()}</p>
     * 
     * @param asyncCallback the asynchronous callback
     */
    @Override
    public void getDiagnosticsValues(
            AsyncCallback<String> asyncCallback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
             new StructValueBuilder(VdcDiagnosticServiceDefinitions.__getDiagnosticsValuesInput, converter);
        
        // The callback receives the same String result as the synchronous form.
        this.invokeMethodAsync(new MethodIdentifier(ifaceId, "get_diagnostics_values"), strBuilder,
            VdcDiagnosticServiceDefinitions.__getDiagnosticsValuesInput ,VdcDiagnosticServiceDefinitions.__getDiagnosticsValuesOutput, null, invocationConfig, asyncCallback);
    }
    
    
    /**
     * Run garbage collection
     */
    @Override
    public void garbageCollect() {
        // The cast keeps the call unambiguous with garbageCollect(AsyncCallback).
        garbageCollect((InvocationConfig) null);
    }
    
    /**
     * Run garbage collection
     */
    @Override
    public void garbageCollect(InvocationConfig invocationConfig) {
        // There are no fields, so an empty input struct is sent.
        StructValueBuilder strBuilder =
             new StructValueBuilder(VdcDiagnosticServiceDefinitions.__garbageCollectInput, converter);
        
        // The return value is discarded. The operation named garbage_collect is invoked through
        // the same provider as every other call.
        this.invokeMethod(
            new MethodIdentifier(ifaceId, "garbage_collect"), strBuilder, VdcDiagnosticServiceDefinitions.__garbageCollectInput ,VdcDiagnosticServiceDefinitions.__garbageCollectOutput, null, invocationConfig);
    }

    /** 
     * <p>Asynchronous Version of {@link VdcDiagnosticService#garbageCollect()}</p>
     * 
     * @param asyncCallback the asynchronous callback
     */
    @Override
    public void garbageCollect(
            AsyncCallback<Void> asyncCallback) {
        garbageCollect(asyncCallback, (InvocationConfig) null);
    }
    
    /** 
     * <p>Asynchronous Version of {@link VdcDiagnosticService#garbageCollect()}</p>
     * 
     * @param asyncCallback the asynchronous callback
     */
    @Override
    public void garbageCollect(
            AsyncCallback<Void> asyncCallback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
             new StructValueBuilder(VdcDiagnosticServiceDefinitions.__garbageCollectInput, converter);
        
        // The callback completes with no value. Only errors or completion are reported.
        this.invokeMethodAsync(new MethodIdentifier(ifaceId, "garbage_collect"), strBuilder,
            VdcDiagnosticServiceDefinitions.__garbageCollectInput ,VdcDiagnosticServiceDefinitions.__garbageCollectOutput, null, invocationConfig, asyncCallback);
    }
    
    
}
