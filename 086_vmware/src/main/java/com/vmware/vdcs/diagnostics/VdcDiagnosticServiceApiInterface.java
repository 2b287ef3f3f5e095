/*
 * Exposes a diagnostics provider as a vAPI service. The constructor registers fifteen method
 * skeletons under one service identifier. Each skeleton's doInvoke unpacks the incoming
 * StructValue by field name and forwards the values to the matching provider method. Results are
 * not returned by doInvoke: each call hands the provider an AsyncContextImpl built from the shared
 * type converter, the method's output definition, the invocation context and the async handle, and
 * the provider completes the call through that context. All skeletons are inner classes that read
 * the outer identifier, type converter and impl, so they can only be created after the outer super
 * constructor has run.
 */
package com.vmware.vdcs.diagnostics;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;
import java.util.Map;

import org.apache.commons.lang.Validate;

/**
 * Holds the provider and the method table; a request reaches a provider method only through one of
 * the skeletons registered in the provider constructor.
 */
public class VdcDiagnosticServiceApiInterface extends
        ApiInterfaceSkeleton {

    /**
     * Set once by the provider constructor and read by every doInvoke at call time; it is never
     * null after construction because that constructor checks it first.
     */
    private VdcDiagnosticServiceProvider impl;

    /**
     * Wires test_echo, whose input carries a single string field, msg, which is passed unchanged
     * to testEcho.
     */
    private class TestEchoApiMethod extends ApiMethodSkeleton {
        public TestEchoApiMethod() {
            // The arguments are the service identifier, the wire name, the input and output struct
            // definitions, the shared converter, no declared errors (null) and no task support;
            // every skeleton below follows this shape, varying only the name, definitions and
            // error list.
            super(
                    VdcDiagnosticServiceApiInterface.this.getIdentifier(),
                    "test_echo",
                    VdcDiagnosticServiceDefinitions.__testEchoInput,
                    VdcDiagnosticServiceDefinitions.__testEchoOutput,
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Called with the request's StructValue; it only unpacks the arguments and hands off, so
         * any result or error arrives later through asyncHandle, not through this method's return.
         */
        public void doInvoke(InvocationContext invocationContext, 
                StructValue inStruct, 
                AsyncHandle<MethodResult> asyncHandle) {
            // The extractor reads fields from inStruct against the same input definition given to
            // super, converting each one with the shared type converter.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    VdcDiagnosticServiceDefinitions.__testEchoInput,
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter());
            // The field name must match the input definition exactly; if the extracted value is
            // not a String, the cast throws ClassCastException here, before the provider is ever
            // called.
            String msg = (String) extr.valueForField("msg");
            // The context is given the converter, the output definition, the invocation context,
            // asyncHandle and this skeleton; the provider completes the call through it, and
            // doInvoke returns as soon as testEcho returns.
            VdcDiagnosticServiceApiInterface.this.impl.testEcho(msg, new AsyncContextImpl(
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter(), 
                    VdcDiagnosticServiceDefinitions.__testEchoOutput,
                    invocationContext, 
                    asyncHandle, 
                    this));
        }
    }

    /**
     * Wires test_database_connectivity, which takes no input fields and declares no errors.
     */
    private class TestDatabaseConnectivityApiMethod extends ApiMethodSkeleton {
        public TestDatabaseConnectivityApiMethod() {
            super(
                    VdcDiagnosticServiceApiInterface.this.getIdentifier(),
                    "test_database_connectivity",
                    VdcDiagnosticServiceDefinitions.__testDatabaseConnectivityInput,
                    VdcDiagnosticServiceDefinitions.__testDatabaseConnectivityOutput,
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }

        /**
         * With no input fields, inStruct is never read, and the provider receives only the
         * context; the same pattern is used by every other skeleton that has no inputs.
         */
        public void doInvoke(InvocationContext invocationContext, 
                StructValue inStruct, 
                AsyncHandle<MethodResult> asyncHandle) {
            VdcDiagnosticServiceApiInterface.this.impl.testDatabaseConnectivity(new AsyncContextImpl(
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter(), 
                    VdcDiagnosticServiceDefinitions.__testDatabaseConnectivityOutput,
                    invocationContext, 
                    asyncHandle, 
                    this));
        }
    }

    /**
     * Wires test_virtual_center_connectivity, a no-input call forwarded directly to the provider.
     */
    private class TestVirtualCenterConnectivityApiMethod extends ApiMethodSkeleton {
        public TestVirtualCenterConnectivityApiMethod() {
            super(
                    VdcDiagnosticServiceApiInterface.this.getIdentifier(),
                    "test_virtual_center_connectivity",
                    VdcDiagnosticServiceDefinitions.__testVirtualCenterConnectivityInput,
                    VdcDiagnosticServiceDefinitions.__testVirtualCenterConnectivityOutput,
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, 
                StructValue inStruct, 
                AsyncHandle<MethodResult> asyncHandle) {
            VdcDiagnosticServiceApiInterface.this.impl.testVirtualCenterConnectivity(new AsyncContextImpl(
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter(), 
                    VdcDiagnosticServiceDefinitions.__testVirtualCenterConnectivityOutput,
                    invocationContext, 
                    asyncHandle, 
                    this));
        }
    }

    /**
     * Wires test_inventory_service_connectivity, a no-input call forwarded directly to the
     * provider.
     */
    private class TestInventoryServiceConnectivityApiMethod extends ApiMethodSkeleton {
        public TestInventoryServiceConnectivityApiMethod() {
            super(
                    VdcDiagnosticServiceApiInterface.this.getIdentifier(),
                    "test_inventory_service_connectivity",
                    VdcDiagnosticServiceDefinitions.__testInventoryServiceConnectivityInput,
                    VdcDiagnosticServiceDefinitions.__testInventoryServiceConnectivityOutput,
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, 
                StructValue inStruct, 
                AsyncHandle<MethodResult> asyncHandle) {
            VdcDiagnosticServiceApiInterface.this.impl.testInventoryServiceConnectivity(new AsyncContextImpl(
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter(), 
                    VdcDiagnosticServiceDefinitions.__testInventoryServiceConnectivityOutput,
                    invocationContext, 
                    asyncHandle, 
                    this));
        }
    }

    /**
     * Wires test_component_manager_connectivity, a no-input call forwarded directly to the
     * provider.
     */
    private class TestComponentManagerConnectivityApiMethod extends ApiMethodSkeleton {
        public TestComponentManagerConnectivityApiMethod() {
            super(
                    VdcDiagnosticServiceApiInterface.this.getIdentifier(),
                    "test_component_manager_connectivity",
                    VdcDiagnosticServiceDefinitions.__testComponentManagerConnectivityInput,
                    VdcDiagnosticServiceDefinitions.__testComponentManagerConnectivityOutput,
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, 
                StructValue inStruct, 
                AsyncHandle<MethodResult> asyncHandle) {
            VdcDiagnosticServiceApiInterface.this.impl.testComponentManagerConnectivity(new AsyncContextImpl(
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter(), 
                    VdcDiagnosticServiceDefinitions.__testComponentManagerConnectivityOutput,
                    invocationContext, 
                    asyncHandle, 
                    this));
        }
    }

    /**
     * Wires test_activity_framework, a no-input call forwarded directly to the provider.
     */
    private class TestActivityFrameworkApiMethod extends ApiMethodSkeleton {
        public TestActivityFrameworkApiMethod() {
            super(
                    VdcDiagnosticServiceApiInterface.this.getIdentifier(),
                    "test_activity_framework",
                    VdcDiagnosticServiceDefinitions.__testActivityFrameworkInput,
                    VdcDiagnosticServiceDefinitions.__testActivityFrameworkOutput,
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, 
                StructValue inStruct, 
                AsyncHandle<MethodResult> asyncHandle) {
            VdcDiagnosticServiceApiInterface.this.impl.testActivityFramework(new AsyncContextImpl(
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter(), 
                    VdcDiagnosticServiceDefinitions.__testActivityFrameworkOutput,
                    invocationContext, 
                    asyncHandle, 
                    this));
        }
    }

    /**
     * Wires the generic test call, which, unlike most methods here, declares one error type: the
     * standard not-found error.
     */
    private class TestApiMethod extends ApiMethodSkeleton {
        public TestApiMethod() {
            super(
                    VdcDiagnosticServiceApiInterface.this.getIdentifier(),
                    "test",
                    VdcDiagnosticServiceDefinitions.__testInput,
                    VdcDiagnosticServiceDefinitions.__testOutput,
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[] {
                            new TypeReference<StructType>() {
                                // Returning the definition from resolve defers reading the
                                // not-found struct definition until the reference is resolved,
                                // rather than when the list is built in this constructor.
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }
                    }),
                    MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Reads two fields, one a string and one a string map, before calling the provider.
         */
        public void doInvoke(InvocationContext invocationContext, 
                StructValue inStruct, 
                AsyncHandle<MethodResult> asyncHandle) {
            // Extraction uses __testInput, the same definition passed to super, so the field names
            // read below must match that definition.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    VdcDiagnosticServiceDefinitions.__testInput,
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter());
            String checkKey = (String) extr.valueForField("check_key");
            // The cast is unchecked: because of generic erasure only the Map type is verified
            // here, so a non-String key or value would fail only later, wherever the provider
            // reads it.
            Map<String, String> arguments = (Map<String, String>) extr.valueForField("arguments");
            // Both values are forwarded exactly as extracted; this layer does no validation, so
            // any lookup failure, such as the declared not-found error, has to come from the
            // provider.
            VdcDiagnosticServiceApiInterface.this.impl.test(checkKey, arguments, new AsyncContextImpl(
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter(), 
                    VdcDiagnosticServiceDefinitions.__testOutput,
                    invocationContext, 
                    asyncHandle, 
                    this));
        }
    }

    /**
     * Wires list_tests, a no-input call whose output definition carries a list of test
     * descriptions.
     */
    private class ListTestsApiMethod extends ApiMethodSkeleton {
        public ListTestsApiMethod() {
            super(
                    VdcDiagnosticServiceApiInterface.this.getIdentifier(),
                    "list_tests",
                    VdcDiagnosticServiceDefinitions.__listTestsInput,
                    VdcDiagnosticServiceDefinitions.__listTestsOutput,
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, 
                StructValue inStruct, 
                AsyncHandle<MethodResult> asyncHandle) {
            VdcDiagnosticServiceApiInterface.this.impl.listTests(new AsyncContextImpl(
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter(), 
                    VdcDiagnosticServiceDefinitions.__listTestsOutput,
                    invocationContext, 
                    asyncHandle, 
                    this));
        }
    }

    /**
     * Wires get, keyed by op_id, which declares the standard not-found error just as the generic
     * test call does.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(
                    VdcDiagnosticServiceApiInterface.this.getIdentifier(),
                    "get",
                    VdcDiagnosticServiceDefinitions.__getInput,
                    VdcDiagnosticServiceDefinitions.__getOutput,
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[] {
                            new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }
                    }),
                    MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, 
                StructValue inStruct, 
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    VdcDiagnosticServiceDefinitions.__getInput,
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter());
            // Read with the same field name that clear uses; the value is forwarded unchanged to
            // the provider.
            String opId = (String) extr.valueForField("op_id");
            VdcDiagnosticServiceApiInterface.this.impl.get(opId, new AsyncContextImpl(
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter(), 
                    VdcDiagnosticServiceDefinitions.__getOutput,
                    invocationContext, 
                    asyncHandle, 
                    this));
        }
    }

    /**
     * Wires get_for_logger, which reads logger_key and declares no errors; the provider answers
     * with a string-to-string map.
     */
    private class GetForLoggerApiMethod extends ApiMethodSkeleton {
        public GetForLoggerApiMethod() {
            super(
                    VdcDiagnosticServiceApiInterface.this.getIdentifier(),
                    "get_for_logger",
                    VdcDiagnosticServiceDefinitions.__getForLoggerInput,
                    VdcDiagnosticServiceDefinitions.__getForLoggerOutput,
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, 
                StructValue inStruct, 
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    VdcDiagnosticServiceDefinitions.__getForLoggerInput,
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter());
            // The cast throws ClassCastException before the provider is reached if the converter
            // yields anything other than a String.
            String loggerKey = (String) extr.valueForField("logger_key");
            VdcDiagnosticServiceApiInterface.this.impl.getForLogger(loggerKey, new AsyncContextImpl(
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter(), 
                    VdcDiagnosticServiceDefinitions.__getForLoggerOutput,
                    invocationContext, 
                    asyncHandle, 
                    this));
        }
    }

    /**
     * Wires clear, which reads op_id like get but declares no errors; the provider's context
     * carries a Void result.
     */
    private class ClearApiMethod extends ApiMethodSkeleton {
        public ClearApiMethod() {
            super(
                    VdcDiagnosticServiceApiInterface.this.getIdentifier(),
                    "clear",
                    VdcDiagnosticServiceDefinitions.__clearInput,
                    VdcDiagnosticServiceDefinitions.__clearOutput,
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, 
                StructValue inStruct, 
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    VdcDiagnosticServiceDefinitions.__clearInput,
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter());
            String opId = (String) extr.valueForField("op_id");
            VdcDiagnosticServiceApiInterface.this.impl.clear(opId, new AsyncContextImpl(
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter(), 
                    VdcDiagnosticServiceDefinitions.__clearOutput,
                    invocationContext, 
                    asyncHandle, 
                    this));
        }
    }

    /**
     * Wires clear_all, which has no input fields, unlike clear, which needs an op_id.
     */
    private class ClearAllApiMethod extends ApiMethodSkeleton {
        public ClearAllApiMethod() {
            super(
                    VdcDiagnosticServiceApiInterface.this.getIdentifier(),
                    "clear_all",
                    VdcDiagnosticServiceDefinitions.__clearAllInput,
                    VdcDiagnosticServiceDefinitions.__clearAllOutput,
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, 
                StructValue inStruct, 
                AsyncHandle<MethodResult> asyncHandle) {
            VdcDiagnosticServiceApiInterface.this.impl.clearAll(new AsyncContextImpl(
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter(), 
                    VdcDiagnosticServiceDefinitions.__clearAllOutput,
                    invocationContext, 
                    asyncHandle, 
                    this));
        }
    }

    /**
     * Wires list, a no-input call whose output is the provider's map of sampled values.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            super(
                    VdcDiagnosticServiceApiInterface.this.getIdentifier(),
                    "list",
                    VdcDiagnosticServiceDefinitions.__listInput,
                    VdcDiagnosticServiceDefinitions.__listOutput,
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, 
                StructValue inStruct, 
                AsyncHandle<MethodResult> asyncHandle) {
            VdcDiagnosticServiceApiInterface.this.impl.list(new AsyncContextImpl(
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter(), 
                    VdcDiagnosticServiceDefinitions.__listOutput,
                    invocationContext, 
                    asyncHandle, 
                    this));
        }
    }

    /**
     * Wires get_diagnostics_values, a no-input call whose result is a single string.
     */
    private class GetDiagnosticsValuesApiMethod extends ApiMethodSkeleton {
        public GetDiagnosticsValuesApiMethod() {
            super(
                    VdcDiagnosticServiceApiInterface.this.getIdentifier(),
                    "get_diagnostics_values",
                    VdcDiagnosticServiceDefinitions.__getDiagnosticsValuesInput,
                    VdcDiagnosticServiceDefinitions.__getDiagnosticsValuesOutput,
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, 
                StructValue inStruct, 
                AsyncHandle<MethodResult> asyncHandle) {
            VdcDiagnosticServiceApiInterface.this.impl.getDiagnosticsValues(new AsyncContextImpl(
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter(), 
                    VdcDiagnosticServiceDefinitions.__getDiagnosticsValuesOutput,
                    invocationContext, 
                    asyncHandle, 
                    this));
        }
    }

    /**
     * Wires garbage_collect, forwarded directly with no inputs and a Void result; nothing in this
     * layer does any work beyond the hand-off.
     */
    private class GarbageCollectApiMethod extends ApiMethodSkeleton {
        public GarbageCollectApiMethod() {
            super(
                    VdcDiagnosticServiceApiInterface.this.getIdentifier(),
                    "garbage_collect",
                    VdcDiagnosticServiceDefinitions.__garbageCollectInput,
                    VdcDiagnosticServiceDefinitions.__garbageCollectOutput,
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, 
                StructValue inStruct, 
                AsyncHandle<MethodResult> asyncHandle) {
            VdcDiagnosticServiceApiInterface.this.impl.garbageCollect(new AsyncContextImpl(
                    VdcDiagnosticServiceApiInterface.this.getTypeConverter(), 
                    VdcDiagnosticServiceDefinitions.__garbageCollectOutput,
                    invocationContext, 
                    asyncHandle, 
                    this));
        }
    }


    /**
     * Requests no explicit implementation class, leaving the choice to createImplInstance.
     */
    public VdcDiagnosticServiceApiInterface() {
        // The cast selects the Class overload; a bare null would be ambiguous between the two
        // one-argument constructors.
        this((Class<? extends VdcDiagnosticServiceProvider>) null);
    }

    public VdcDiagnosticServiceApiInterface(
            Class<? extends VdcDiagnosticServiceProvider> implClass) {
        // createImplInstance receives the requested class, a fully qualified class name and the
        // provider interface, and its returned instance goes to the provider constructor, which
        // rejects null.
        this(
                createImplInstance(
                        implClass,
                        "com.vmware.vdcs.diagnostics.impl.VdcDiagnosticServiceImpl",
                        com.vmware.vdcs.diagnostics.VdcDiagnosticServiceProvider.class));
    }

    /**
     * Every other constructor ends here, so the null check and method registration always run.
     */
    public VdcDiagnosticServiceApiInterface(VdcDiagnosticServiceProvider impl) {
        super("com.vmware.vdcs.diagnostics.vdc_diagnostic_service");
        // Commons Lang's Validate.notNull throws IllegalArgumentException on null, so no method is
        // registered without a provider.
        Validate.notNull(impl);
        this.impl = impl;
        
        // Registration must follow super(...) because each skeleton constructor reads
        // getIdentifier() and getTypeConverter() from this instance.
        registerMethod(new TestEchoApiMethod());
        registerMethod(new TestDatabaseConnectivityApiMethod());
        registerMethod(new TestVirtualCenterConnectivityApiMethod());
        registerMethod(new TestInventoryServiceConnectivityApiMethod());
        registerMethod(new TestComponentManagerConnectivityApiMethod());
        registerMethod(new TestActivityFrameworkApiMethod());
        registerMethod(new TestApiMethod());
        registerMethod(new ListTestsApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new GetForLoggerApiMethod());
        registerMethod(new ClearApiMethod());
        registerMethod(new ClearAllApiMethod());
        registerMethod(new ListApiMethod());
        registerMethod(new GetDiagnosticsValuesApiMethod());
        registerMethod(new GarbageCollectApiMethod());
        
    }

}
