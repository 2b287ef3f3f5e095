package com.vmware.contentinternal.diagnostics;

import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.Map;

/**
 * Each operation has four overloads. The two without an `InvocationConfig` forward with `null`, so
 * all behaviour sits in the two overloads that take one. A change to a call's wire form only needs
 * to be made there, but in both the synchronous and async versions.
 */
public class ClsDiagnosticServiceStub extends com.vmware.vapi.internal.bindings.Stub implements ClsDiagnosticService {

    /**
     * Creates a new ClsDiagnosticServiceStub instance
     * 
     * @param provider API provider
     * @param typeConverter type converter
     * @param config stub configuration
     */
    public ClsDiagnosticServiceStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // This interface name is combined with each snake_case method name below to build the
        // `MethodIdentifier`. The server side must expose the same string, or every call in this
        // class targets an unknown interface.
        super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.contentinternal.diagnostics.cls_diagnostic_service"), config);
    }

    /**
     * Creates a new ClsDiagnosticServiceStub instance
     * 
     * @param provider API provider
     * @param config stub configuration
     */
    public ClsDiagnosticServiceStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // This passes `null` for the type converter, so the superclass constructor decides which
        // converter `this.converter` ends up holding. All builders in this class read that field.
        this(provider, null, config);
    }

    /**
     * Test echo 
     * 
     * @param msg message to echo
     * @return test result
     */
    @Override
    public com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult testEcho(String msg) {
        // The cast to `InvocationConfig` is needed. A bare `null` would match both the
        // `AsyncCallback` and the `InvocationConfig` overloads, and the call would not compile.
        return testEcho(msg, (InvocationConfig) null);
    }

    /**
     * Test echo Async
     * 
     * @param msg message to echo
     * @param asyncCallback callback
     */
    @Override
    public void testEcho(String msg, AsyncCallback<com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult> asyncCallback) {
        // The cast picks the three-argument async overload. Without it, the `null` would match
        // more than one `testEcho` signature.
        testEcho(msg, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Test echo 
     * 
     * @param msg message to echo
     * @param invocationConfig config for this method invocation
     * @return test result
     */
    @Override
    public com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult testEcho(String msg, InvocationConfig invocationConfig) {
        // The builder is tied to the operation's input definition. The same definition is passed
        // to `invokeMethod` again below, so the two must name the same operation.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClsDiagnosticServiceDefinitions.__testEchoInput, this.converter);
        // "msg" must match the field name in `__testEchoInput`. A renamed Java parameter does not
        // change what is sent.
        strBuilder.addStructField("msg", msg);
        // `_resultObj` only holds what `invokeMethod` returns. For a reply that reports an error,
        // that method raises instead of returning.
        com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult _resultObj = null;
        // The trailing `null` means this operation declares no error types of its own.
        _resultObj = this.<com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult>invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "test_echo"), strBuilder, ClsDiagnosticServiceDefinitions.__testEchoInput, ClsDiagnosticServiceDefinitions.__testEchoOutput, null, invocationConfig);
        return _resultObj;
    }

    /**
     * Test echo Async
     * 
     * @param msg message to echo
     * @param asyncCallback callback
     * @param invocationConfig config for this method invocation
     */
    @Override
    public void testEcho(String msg, AsyncCallback<com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult> asyncCallback, InvocationConfig invocationConfig) {
        // The async form builds the same input as the synchronous one, so the two must stay in
        // step when fields are added.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClsDiagnosticServiceDefinitions.__testEchoInput, this.converter);
        strBuilder.addStructField("msg", msg);
        // This returns as soon as the call is handed off. The result, or any failure, reaches the
        // caller only through `asyncCallback`.
        this.<com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult>invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "test_echo"), strBuilder, ClsDiagnosticServiceDefinitions.__testEchoInput, ClsDiagnosticServiceDefinitions.__testEchoOutput, null, invocationConfig, asyncCallback);
    }

    /**
     * Test connectivity with database 
     * 
     * @return test result
     */
    @Override
    public com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult testDatabaseConnectivity() {
        // A bare `null` here would match both `testDatabaseConnectivity(AsyncCallback)` and
        // `testDatabaseConnectivity(InvocationConfig)`. The cast settles it on the synchronous
        // form.
        return testDatabaseConnectivity((InvocationConfig) null);
    }

    /**
     * Test connectivity with database Async
     * 
     * @param asyncCallback callback
     */
    @Override
    public void testDatabaseConnectivity(AsyncCallback<com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult> asyncCallback) {
        testDatabaseConnectivity(asyncCallback, (InvocationConfig) null);
    }

    /**
     * Test connectivity with database 
     * 
     * @param invocationConfig config for this method invocation
     * @return test result
     */
    @Override
    public com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult testDatabaseConnectivity(InvocationConfig invocationConfig) {
        // The input struct stays empty because this operation takes no parameters. The builder is
        // still required, since `invokeMethod` always takes one.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClsDiagnosticServiceDefinitions.__testDatabaseConnectivityInput, this.converter);
        com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult _resultObj = null;
        // The method name "test_database_connectivity" must match the server's operation name
        // exactly, including the underscores.
        _resultObj = this.<com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult>invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "test_database_connectivity"), strBuilder, ClsDiagnosticServiceDefinitions.__testDatabaseConnectivityInput, ClsDiagnosticServiceDefinitions.__testDatabaseConnectivityOutput, null, invocationConfig);
        return _resultObj;
    }

    /**
     * Test connectivity with database Async
     * 
     * @param asyncCallback callback
     * @param invocationConfig config for this method invocation
     */
    @Override
    public void testDatabaseConnectivity(AsyncCallback<com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult> asyncCallback, InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClsDiagnosticServiceDefinitions.__testDatabaseConnectivityInput, this.converter);
        // As with the other async calls, the `TestResult` is delivered to the callback and nothing
        // is returned here.
        this.<com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult>invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "test_database_connectivity"), strBuilder, ClsDiagnosticServiceDefinitions.__testDatabaseConnectivityInput, ClsDiagnosticServiceDefinitions.__testDatabaseConnectivityOutput, null, invocationConfig, asyncCallback);
    }

    /**
     * Test connectivity with VirtualCenter 
     * 
     * @return test result
     */
    @Override
    public com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult testVirtualCenterConnectivity() {
        return testVirtualCenterConnectivity((InvocationConfig) null);
    }

    /**
     * Test connectivity with VirtualCenter Async
     * 
     * @param asyncCallback callback
     */
    @Override
    public void testVirtualCenterConnectivity(AsyncCallback<com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult> asyncCallback) {
        testVirtualCenterConnectivity(asyncCallback, (InvocationConfig) null);
    }

    /**
     * Test connectivity with VirtualCenter 
     * 
     * @param invocationConfig config for this method invocation
     * @return test result
     */
    @Override
    public com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult testVirtualCenterConnectivity(InvocationConfig invocationConfig) {
        // This has no fields, like the other connectivity checks. Only the input and output
        // definitions differ between them.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClsDiagnosticServiceDefinitions.__testVirtualCenterConnectivityInput, this.converter);
        com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult _resultObj = null;
        // The `null` error list matches the other diagnostic tests. A failure shows up as whatever
        // the invocation layer raises, not as a declared binding error.
        _resultObj = this.<com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult>invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "test_virtual_center_connectivity"), strBuilder, ClsDiagnosticServiceDefinitions.__testVirtualCenterConnectivityInput, ClsDiagnosticServiceDefinitions.__testVirtualCenterConnectivityOutput, null, invocationConfig);
        return _resultObj;
    }

    /**
     * Test connectivity with VirtualCenter Async
     * 
     * @param asyncCallback callback
     * @param invocationConfig config for this method invocation
     */
    @Override
    public void testVirtualCenterConnectivity(AsyncCallback<com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult> asyncCallback, InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClsDiagnosticServiceDefinitions.__testVirtualCenterConnectivityInput, this.converter);
        this.<com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult>invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "test_virtual_center_connectivity"), strBuilder, ClsDiagnosticServiceDefinitions.__testVirtualCenterConnectivityInput, ClsDiagnosticServiceDefinitions.__testVirtualCenterConnectivityOutput, null, invocationConfig, asyncCallback);
    }

    /**
     * Test connectivity with Virtual Center Inventory Service 
     * 
     * @return test result
     */
    @Override
    public com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult testInventoryServiceConnectivity() {
        return testInventoryServiceConnectivity((InvocationConfig) null);
    }

    /**
     * Test connectivity with Virtual Center Inventory Service Async
     * 
     * @param asyncCallback callback
     */
    @Override
    public void testInventoryServiceConnectivity(AsyncCallback<com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult> asyncCallback) {
        testInventoryServiceConnectivity(asyncCallback, (InvocationConfig) null);
    }

    /**
     * Test connectivity with Virtual Center Inventory Service 
     * 
     * @param invocationConfig config for this method invocation
     * @return test result
     */
    @Override
    public com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult testInventoryServiceConnectivity(InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClsDiagnosticServiceDefinitions.__testInventoryServiceConnectivityInput, this.converter);
        com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult _resultObj = null;
        // "test_inventory_service_connectivity" is the wire name. The Java method name is only its
        // camel-case form and is not sent.
        _resultObj = this.<com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult>invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "test_inventory_service_connectivity"), strBuilder, ClsDiagnosticServiceDefinitions.__testInventoryServiceConnectivityInput, ClsDiagnosticServiceDefinitions.__testInventoryServiceConnectivityOutput, null, invocationConfig);
        return _resultObj;
    }

    /**
     * Test connectivity with Virtual Center Inventory Service Async
     * 
     * @param asyncCallback callback
     * @param invocationConfig config for this method invocation
     */
    @Override
    public void testInventoryServiceConnectivity(AsyncCallback<com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult> asyncCallback, InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClsDiagnosticServiceDefinitions.__testInventoryServiceConnectivityInput, this.converter);
        this.<com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult>invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "test_inventory_service_connectivity"), strBuilder, ClsDiagnosticServiceDefinitions.__testInventoryServiceConnectivityInput, ClsDiagnosticServiceDefinitions.__testInventoryServiceConnectivityOutput, null, invocationConfig, asyncCallback);
    }

    /**
     * Test connectivity with component manager 
     * 
     * @return test result
     */
    @Override
    public com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult testComponentManagerConnectivity() {
        return testComponentManagerConnectivity((InvocationConfig) null);
    }

    /**
     * Test connectivity with component manager Async
     * 
     * @param asyncCallback callback
     */
    @Override
    public void testComponentManagerConnectivity(AsyncCallback<com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult> asyncCallback) {
        testComponentManagerConnectivity(asyncCallback, (InvocationConfig) null);
    }

    /**
     * Test connectivity with component manager 
     * 
     * @param invocationConfig config for this method invocation
     * @return test result
     */
    @Override
    public com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult testComponentManagerConnectivity(InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClsDiagnosticServiceDefinitions.__testComponentManagerConnectivityInput, this.converter);
        com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult _resultObj = null;
        // This follows the same pattern as the other checks: empty input, `TestResult` output, no
        // declared errors.
        _resultObj = this.<com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult>invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "test_component_manager_connectivity"), strBuilder, ClsDiagnosticServiceDefinitions.__testComponentManagerConnectivityInput, ClsDiagnosticServiceDefinitions.__testComponentManagerConnectivityOutput, null, invocationConfig);
        return _resultObj;
    }

    /**
     * Test connectivity with component manager Async
     * 
     * @param asyncCallback callback
     * @param invocationConfig config for this method invocation
     */
    @Override
    public void testComponentManagerConnectivity(AsyncCallback<com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult> asyncCallback, InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClsDiagnosticServiceDefinitions.__testComponentManagerConnectivityInput, this.converter);
        this.<com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult>invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "test_component_manager_connectivity"), strBuilder, ClsDiagnosticServiceDefinitions.__testComponentManagerConnectivityInput, ClsDiagnosticServiceDefinitions.__testComponentManagerConnectivityOutput, null, invocationConfig, asyncCallback);
    }

    /**
     * Test the activity framework 
     * 
     * @return test result
     */
    @Override
    public com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult testActivityFramework() {
        return testActivityFramework((InvocationConfig) null);
    }

    /**
     * Test the activity framework Async
     * 
     * @param asyncCallback callback
     */
    @Override
    public void testActivityFramework(AsyncCallback<com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult> asyncCallback) {
        testActivityFramework(asyncCallback, (InvocationConfig) null);
    }

    /**
     * Test the activity framework 
     * 
     * @param invocationConfig config for this method invocation
     * @return test result
     */
    @Override
    public com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult testActivityFramework(InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClsDiagnosticServiceDefinitions.__testActivityFrameworkInput, this.converter);
        com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult _resultObj = null;
        // The activity-framework test reuses the shared `TestResult` type. Callers read success
        // from that object, not from a return code.
        _resultObj = this.<com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult>invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "test_activity_framework"), strBuilder, ClsDiagnosticServiceDefinitions.__testActivityFrameworkInput, ClsDiagnosticServiceDefinitions.__testActivityFrameworkOutput, null, invocationConfig);
        return _resultObj;
    }

    /**
     * Test the activity framework Async
     * 
     * @param asyncCallback callback
     * @param invocationConfig config for this method invocation
     */
    @Override
    public void testActivityFramework(AsyncCallback<com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult> asyncCallback, InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClsDiagnosticServiceDefinitions.__testActivityFrameworkInput, this.converter);
        this.<com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceTypes.TestResult>invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "test_activity_framework"), strBuilder, ClsDiagnosticServiceDefinitions.__testActivityFrameworkInput, ClsDiagnosticServiceDefinitions.__testActivityFrameworkOutput, null, invocationConfig, asyncCallback);
    }

    /**
     * Get the diagnostics of an API call 
     * 
     * @param opId ID of an API call
     * @return diagnostic data of the API call
     * @throws com.vmware.vapi.std.errors.NotFound If there is no call with the specified ID
     */
    @Override
    public com.vmware.contentinternal.diagnostics.model.ApiCallDiagnostics get(String opId) {
        return get(opId, (InvocationConfig) null);
    }

    /**
     * Get the diagnostics of an API call Async
     * 
     * @param opId ID of an API call
     * @param asyncCallback callback
     */
    @Override
    public void get(String opId, AsyncCallback<com.vmware.contentinternal.diagnostics.model.ApiCallDiagnostics> asyncCallback) {
        get(opId, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Get the diagnostics of an API call 
     * 
     * @param opId ID of an API call
     * @param invocationConfig config for this method invocation
     * @return diagnostic data of the API call
     * @throws com.vmware.vapi.std.errors.NotFound If there is no call with the specified ID
     */
    @Override
    public com.vmware.contentinternal.diagnostics.model.ApiCallDiagnostics get(String opId, InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClsDiagnosticServiceDefinitions.__getInput, this.converter);
        // "op_id" is the wire field name for `opId`. It must match `__getInput`. The same key is
        // used by `clear` below.
        strBuilder.addStructField("op_id", opId);
        com.vmware.contentinternal.diagnostics.model.ApiCallDiagnostics _resultObj = null;
        // Only `get` declares an error type: a resolved `NotFound` is how a missing `opId` reaches
        // the caller. The `TypeReference` defers reading `StructDefinitions.notFound` until
        // `resolve()` is called, not when this list is built. Any other error the server reports
        // for this call has no declared binding here.
        _resultObj = this.<com.vmware.contentinternal.diagnostics.model.ApiCallDiagnostics>invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), strBuilder, ClsDiagnosticServiceDefinitions.__getInput, ClsDiagnosticServiceDefinitions.__getOutput, java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }}), invocationConfig);
        return _resultObj;
    }

    /**
     * Get the diagnostics of an API call Async
     * 
     * @param opId ID of an API call
     * @param asyncCallback callback
     * @param invocationConfig config for this method invocation
     */
    @Override
    public void get(String opId, AsyncCallback<com.vmware.contentinternal.diagnostics.model.ApiCallDiagnostics> asyncCallback, InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClsDiagnosticServiceDefinitions.__getInput, this.converter);
        strBuilder.addStructField("op_id", opId);
        // This must declare the same error list as the synchronous `get`, so both paths map a
        // missing `opId` to `NotFound` in the same way.
        this.<com.vmware.contentinternal.diagnostics.model.ApiCallDiagnostics>invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), strBuilder, ClsDiagnosticServiceDefinitions.__getInput, ClsDiagnosticServiceDefinitions.__getOutput, java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }}), invocationConfig, asyncCallback);
    }

    /**
     * Clear the diagnostic data of an API call 
     * 
     * @param opId ID of an API call
     */
    @Override
    public void clear(String opId) {
        clear(opId, (InvocationConfig) null);
    }

    /**
     * Clear the diagnostic data of an API call Async
     * 
     * @param opId ID of an API call
     * @param asyncCallback callback
     */
    @Override
    public void clear(String opId, AsyncCallback<Void> asyncCallback) {
        clear(opId, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Clear the diagnostic data of an API call 
     * 
     * @param opId ID of an API call
     * @param invocationConfig config for this method invocation
     */
    @Override
    public void clear(String opId, InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClsDiagnosticServiceDefinitions.__clearInput, this.converter);
        // The operation ID is sent under the same "op_id" key as in `get`, so both refer to the
        // same tracked call.
        strBuilder.addStructField("op_id", opId);
        // `Void` means no result value is read. This call declares no `NotFound`, unlike `get`.
        this.<Void>invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "clear"), strBuilder, ClsDiagnosticServiceDefinitions.__clearInput, ClsDiagnosticServiceDefinitions.__clearOutput, null, invocationConfig);
    }

    /**
     * Clear the diagnostic data of an API call Async
     * 
     * @param opId ID of an API call
     * @param asyncCallback callback
     * @param invocationConfig config for this method invocation
     */
    @Override
    public void clear(String opId, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClsDiagnosticServiceDefinitions.__clearInput, this.converter);
        strBuilder.addStructField("op_id", opId);
        // Completion is signalled only through `asyncCallback`, which receives `Void`.
        this.<Void>invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "clear"), strBuilder, ClsDiagnosticServiceDefinitions.__clearInput, ClsDiagnosticServiceDefinitions.__clearOutput, null, invocationConfig, asyncCallback);
    }

    /**
     * Clear the diagnostic data of all API calls 
     */
    @Override
    public void clearAll() {
        clearAll((InvocationConfig) null);
    }

    /**
     * Clear the diagnostic data of all API calls Async
     * 
     * @param asyncCallback callback
     */
    @Override
    public void clearAll(AsyncCallback<Void> asyncCallback) {
        clearAll(asyncCallback, (InvocationConfig) null);
    }

    /**
     * Clear the diagnostic data of all API calls 
     * 
     * @param invocationConfig config for this method invocation
     */
    @Override
    public void clearAll(InvocationConfig invocationConfig) {
        // `clear_all` takes no ID. Its input struct is empty, and it affects the diagnostic data
        // of every call, not one.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClsDiagnosticServiceDefinitions.__clearAllInput, this.converter);
        // There is no result and no declared error type. Any failure comes only from the
        // invocation layer.
        this.<Void>invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "clear_all"), strBuilder, ClsDiagnosticServiceDefinitions.__clearAllInput, ClsDiagnosticServiceDefinitions.__clearAllOutput, null, invocationConfig);
    }

    /**
     * Clear the diagnostic data of all API calls Async
     * 
     * @param asyncCallback callback
     * @param invocationConfig config for this method invocation
     */
    @Override
    public void clearAll(AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClsDiagnosticServiceDefinitions.__clearAllInput, this.converter);
        this.<Void>invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "clear_all"), strBuilder, ClsDiagnosticServiceDefinitions.__clearAllInput, ClsDiagnosticServiceDefinitions.__clearAllOutput, null, invocationConfig, asyncCallback);
    }

    /**
     * List the diagnostic data that is being tracked 
     * 
     * @return map from names of diagnostic data that are being tracked to their values
     */
    @Override
    public Map<String,com.vmware.contentinternal.diagnostics.model.SampledValue> list() {
        return list((InvocationConfig) null);
    }

    /**
     * List the diagnostic data that is being tracked Async
     * 
     * @param asyncCallback callback
     */
    @Override
    public void list(AsyncCallback<Map<String,com.vmware.contentinternal.diagnostics.model.SampledValue>> asyncCallback) {
        list(asyncCallback, (InvocationConfig) null);
    }

    /**
     * List the diagnostic data that is being tracked 
     * 
     * @param invocationConfig config for this method invocation
     * @return map from names of diagnostic data that are being tracked to their values
     */
    @Override
    public Map<String,com.vmware.contentinternal.diagnostics.model.SampledValue> list(InvocationConfig invocationConfig) {
        // `list` takes no input, so the builder holds no fields.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClsDiagnosticServiceDefinitions.__listInput, this.converter);
        Map<String,com.vmware.contentinternal.diagnostics.model.SampledValue> _resultObj = null;
        // The output definition must describe a map keyed by name with `SampledValue` values, or
        // conversion into this `Map` type would not match.
        _resultObj = this.<Map<String,com.vmware.contentinternal.diagnostics.model.SampledValue>>invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"), strBuilder, ClsDiagnosticServiceDefinitions.__listInput, ClsDiagnosticServiceDefinitions.__listOutput, null, invocationConfig);
        return _resultObj;
    }

    /**
     * List the diagnostic data that is being tracked Async
     * 
     * @param asyncCallback callback
     * @param invocationConfig config for this method invocation
     */
    @Override
    public void list(AsyncCallback<Map<String,com.vmware.contentinternal.diagnostics.model.SampledValue>> asyncCallback, InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClsDiagnosticServiceDefinitions.__listInput, this.converter);
        this.<Map<String,com.vmware.contentinternal.diagnostics.model.SampledValue>>invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"), strBuilder, ClsDiagnosticServiceDefinitions.__listInput, ClsDiagnosticServiceDefinitions.__listOutput, null, invocationConfig, asyncCallback);
    }

    /**
     * Get values of tracked diagnostic data 
     * 
     * @return values of tracked diagnostic data
     */
    @Override
    public String getDiagnosticsValues() {
        return getDiagnosticsValues((InvocationConfig) null);
    }

    /**
     * Get values of tracked diagnostic data Async
     * 
     * @param asyncCallback callback
     */
    @Override
    public void getDiagnosticsValues(AsyncCallback<String> asyncCallback) {
        getDiagnosticsValues(asyncCallback, (InvocationConfig) null);
    }

    /**
     * Get values of tracked diagnostic data 
     * 
     * @param invocationConfig config for this method invocation
     * @return values of tracked diagnostic data
     */
    @Override
    public String getDiagnosticsValues(InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClsDiagnosticServiceDefinitions.__getDiagnosticsValuesInput, this.converter);
        String _resultObj = null;
        // The result is a single `String` rather than the structured map from `list`. Callers
        // parse it themselves if they need more.
        _resultObj = this.<String>invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_diagnostics_values"), strBuilder, ClsDiagnosticServiceDefinitions.__getDiagnosticsValuesInput, ClsDiagnosticServiceDefinitions.__getDiagnosticsValuesOutput, null, invocationConfig);
        return _resultObj;
    }

    /**
     * Get values of tracked diagnostic data Async
     * 
     * @param asyncCallback callback
     * @param invocationConfig config for this method invocation
     */
    @Override
    public void getDiagnosticsValues(AsyncCallback<String> asyncCallback, InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClsDiagnosticServiceDefinitions.__getDiagnosticsValuesInput, this.converter);
        this.<String>invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_diagnostics_values"), strBuilder, ClsDiagnosticServiceDefinitions.__getDiagnosticsValuesInput, ClsDiagnosticServiceDefinitions.__getDiagnosticsValuesOutput, null, invocationConfig, asyncCallback);
    }

    /**
     * Trigger a garbage collection round 
     */
    @Override
    public void garbageCollect() {
        garbageCollect((InvocationConfig) null);
    }

    /**
     * Trigger a garbage collection round Async
     * 
     * @param asyncCallback callback
     */
    @Override
    public void garbageCollect(AsyncCallback<Void> asyncCallback) {
        garbageCollect(asyncCallback, (InvocationConfig) null);
    }

    /**
     * Trigger a garbage collection round 
     * 
     * @param invocationConfig config for this method invocation
     */
    @Override
    public void garbageCollect(InvocationConfig invocationConfig) {
        // This only asks the server to run a collection round. The client gets no result back to
        // confirm what was reclaimed.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClsDiagnosticServiceDefinitions.__garbageCollectInput, this.converter);
        this.<Void>invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "garbage_collect"), strBuilder, ClsDiagnosticServiceDefinitions.__garbageCollectInput, ClsDiagnosticServiceDefinitions.__garbageCollectOutput, null, invocationConfig);
    }

    /**
     * Trigger a garbage collection round Async
     * 
     * @param asyncCallback callback
     * @param invocationConfig config for this method invocation
     */
    @Override
    public void garbageCollect(AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClsDiagnosticServiceDefinitions.__garbageCollectInput, this.converter);
        // Even the async form gives the callback only `Void`, marking that the request finished.
        this.<Void>invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "garbage_collect"), strBuilder, ClsDiagnosticServiceDefinitions.__garbageCollectInput, ClsDiagnosticServiceDefinitions.__garbageCollectOutput, null, invocationConfig, asyncCallback);
    }

}
