/*
 * Exposes a diagnostics provider as the vAPI interface
 * "com.vmware.vdcs.diagnostics.vdc_diagnostic_service" by mapping each operation name to a method
 * object that calls the provider. The constructor records the provider and registers fifteen
 * method objects, one per operation. When an operation is invoked, its method object reads the
 * named fields out of the incoming StructValue and calls the matching provider method with them
 * and the InvocationContext. It then converts the return value with the shared type converter and
 * the operation's output definition, and sets it on the AsyncHandle. A RuntimeException from the
 * provider is instead set on the handle as an error result.
 */
package com.vmware.vdcs.diagnostics;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;

import java.util.Arrays;
import java.util.Map;

import org.apache.commons.lang.Validate;

/**
 * VdcDiagnosticService: Diagnostics service interface type
 */
public class VdcDiagnosticServiceSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * The provider that every inner method class calls; these classes are non-static, so they read
     * this outer field directly. It is assigned only in the last constructor, after the null check
     * and before any method is registered.
     */
    private VdcDiagnosticServiceSyncProvider impl;

    // Methods
    private class TestEchoApiMethod extends ApiMethodSkeleton {

        /**
         * Each inner constructor passes the superclass the interface identifier, the wire-level
         * operation name, the input and output type definitions, the converter, the declared error
         * types (null here) and TaskSupport.NONE.
         */
        public TestEchoApiMethod() {
            super(getIdentifier(), "test_echo", VdcDiagnosticServiceDefinitions.__testEchoInput,
                 VdcDiagnosticServiceDefinitions.__testEchoOutput,
                 getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Sets the handle before returning, either with the converted result or with an error, so
         * a caller gets exactly one result per invocation through the try block.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Unwrapping the input
            StructValueExtractor extr = new StructValueExtractor(inStruct, VdcDiagnosticServiceDefinitions.__testEchoInput,
                    getTypeConverter());
            // The field name "msg" must match the name in the __testEchoInput definition. The cast
            // only succeeds if the extracted value is a String or null.
            String msg = null;
            msg = (String)extr.valueForField("msg");

            // Calling the appropriate method of the actual implementation
            try {
                // The provider's TestResult is turned into a vAPI data value using
                // __testEchoOutput, wrapped with MethodResult.newResult and set on the handle. The
                // extraction above sits outside this try, so only exceptions from the provider
                // call or the conversion are caught here.
                asyncHandle.setResult(MethodResult.newResult(getTypeConverter().convertToVapi(impl.testEcho(msg, invocationContext), VdcDiagnosticServiceDefinitions.__testEchoOutput)));
            } catch (RuntimeException e) {
                // toErrorValue comes from the superclass and builds the error value from the
                // exception; only RuntimeException is caught, and the provider methods declare no
                // checked exceptions.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
            }
        }
    }

    /**
     * The operation takes no arguments, so doInvoke ignores inStruct and builds no extractor; only
     * the InvocationContext is passed on.
     */
    private class TestDatabaseConnectivityApiMethod extends ApiMethodSkeleton {

        public TestDatabaseConnectivityApiMethod() {
            super(getIdentifier(), "test_database_connectivity", VdcDiagnosticServiceDefinitions.__testDatabaseConnectivityInput,
                 VdcDiagnosticServiceDefinitions.__testDatabaseConnectivityOutput,
                 getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Calling the appropriate method of the actual implementation
            try {
                // The conversion uses the output definition of this operation. Passing a different
                // definition would give a data value whose shape does not match what callers of
                // "test_database_connectivity" expect.
                asyncHandle.setResult(MethodResult.newResult(getTypeConverter().convertToVapi(impl.testDatabaseConnectivity(invocationContext), VdcDiagnosticServiceDefinitions.__testDatabaseConnectivityOutput)));
            } catch (RuntimeException e) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
            }
        }
    }

    /**
     * Follows the same no-argument pattern as the database check, calling
     * testVirtualCenterConnectivity and converting its TestResult with its own output definition.
     */
    private class TestVirtualCenterConnectivityApiMethod extends ApiMethodSkeleton {

        public TestVirtualCenterConnectivityApiMethod() {
            super(getIdentifier(), "test_virtual_center_connectivity", VdcDiagnosticServiceDefinitions.__testVirtualCenterConnectivityInput,
                 VdcDiagnosticServiceDefinitions.__testVirtualCenterConnectivityOutput,
                 getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Calling the appropriate method of the actual implementation
            try {
                asyncHandle.setResult(MethodResult.newResult(getTypeConverter().convertToVapi(impl.testVirtualCenterConnectivity(invocationContext), VdcDiagnosticServiceDefinitions.__testVirtualCenterConnectivityOutput)));
            } catch (RuntimeException e) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
            }
        }
    }

    /**
     * Same no-argument pattern, calling testInventoryServiceConnectivity.
     */
    private class TestInventoryServiceConnectivityApiMethod extends ApiMethodSkeleton {

        public TestInventoryServiceConnectivityApiMethod() {
            super(getIdentifier(), "test_inventory_service_connectivity", VdcDiagnosticServiceDefinitions.__testInventoryServiceConnectivityInput,
                 VdcDiagnosticServiceDefinitions.__testInventoryServiceConnectivityOutput,
                 getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Calling the appropriate method of the actual implementation
            try {
                asyncHandle.setResult(MethodResult.newResult(getTypeConverter().convertToVapi(impl.testInventoryServiceConnectivity(invocationContext), VdcDiagnosticServiceDefinitions.__testInventoryServiceConnectivityOutput)));
            } catch (RuntimeException e) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
            }
        }
    }

    /**
     * Same no-argument pattern, calling testComponentManagerConnectivity.
     */
    private class TestComponentManagerConnectivityApiMethod extends ApiMethodSkeleton {

        public TestComponentManagerConnectivityApiMethod() {
            super(getIdentifier(), "test_component_manager_connectivity", VdcDiagnosticServiceDefinitions.__testComponentManagerConnectivityInput,
                 VdcDiagnosticServiceDefinitions.__testComponentManagerConnectivityOutput,
                 getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Calling the appropriate method of the actual implementation
            try {
                asyncHandle.setResult(MethodResult.newResult(getTypeConverter().convertToVapi(impl.testComponentManagerConnectivity(invocationContext), VdcDiagnosticServiceDefinitions.__testComponentManagerConnectivityOutput)));
            } catch (RuntimeException e) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
            }
        }
    }

    /**
     * Same no-argument pattern, calling testActivityFramework.
     */
    private class TestActivityFrameworkApiMethod extends ApiMethodSkeleton {

        public TestActivityFrameworkApiMethod() {
            super(getIdentifier(), "test_activity_framework", VdcDiagnosticServiceDefinitions.__testActivityFrameworkInput,
                 VdcDiagnosticServiceDefinitions.__testActivityFrameworkOutput,
                 getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Calling the appropriate method of the actual implementation
            try {
                asyncHandle.setResult(MethodResult.newResult(getTypeConverter().convertToVapi(impl.testActivityFramework(invocationContext), VdcDiagnosticServiceDefinitions.__testActivityFrameworkOutput)));
            } catch (RuntimeException e) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
            }
        }
    }

    /**
     * Generic check runner: both the key of the check and its arguments come from the request, and
     * this operation declares an error type where most others pass null.
     */
    private class TestApiMethod extends ApiMethodSkeleton {

        public TestApiMethod() {
            // The error list holds one TypeReference whose resolve() returns the standard notFound
            // struct. The anonymous class defers the lookup of that definition until resolve() is
            // called.
            super(getIdentifier(), "test", VdcDiagnosticServiceDefinitions.__testInput,
                 VdcDiagnosticServiceDefinitions.__testOutput,
                 getTypeConverter(), Arrays.asList(new Type[] {
                    new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }
            }), MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Unwrapping the input
            StructValueExtractor extr = new StructValueExtractor(inStruct, VdcDiagnosticServiceDefinitions.__testInput,
                    getTypeConverter());
            String checkKey = null;
            // The string "check_key" is the wire name from __testInput, while the Java variable
            // uses camel case; the same snake_case-to-camelCase mapping applies to "arguments",
            // "op_id" and "logger_key".
            checkKey = (String)extr.valueForField("check_key");
            Map<String,String> arguments = null;
            // Because of erasure, this cast checks only that the value is a Map (or null). The
            // String types of its keys and values are not checked here; a mismatch would show up
            // only where the provider reads an entry.
            arguments = (Map<String,String>)extr.valueForField("arguments");

            // Calling the appropriate method of the actual implementation
            try {
                // Both extracted values are passed to the provider unchanged, including null if
                // the request leaves them unset.
                asyncHandle.setResult(MethodResult.newResult(getTypeConverter().convertToVapi(impl.test(checkKey, arguments, invocationContext), VdcDiagnosticServiceDefinitions.__testOutput)));
            } catch (RuntimeException e) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
            }
        }
    }

    /**
     * No arguments; the provider's List<TestDescription> is converted as a whole using
     * __listTestsOutput.
     */
    private class ListTestsApiMethod extends ApiMethodSkeleton {

        public ListTestsApiMethod() {
            super(getIdentifier(), "list_tests", VdcDiagnosticServiceDefinitions.__listTestsInput,
                 VdcDiagnosticServiceDefinitions.__listTestsOutput,
                 getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Calling the appropriate method of the actual implementation
            try {
                asyncHandle.setResult(MethodResult.newResult(getTypeConverter().convertToVapi(impl.listTests(invocationContext), VdcDiagnosticServiceDefinitions.__listTestsOutput)));
            } catch (RuntimeException e) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
            }
        }
    }

    /**
     * Looks up diagnostics for one API call by its operation id and, like "test", declares the
     * standard notFound error.
     */
    private class GetApiMethod extends ApiMethodSkeleton {

        public GetApiMethod() {
            // This error list is built in the same way as in TestApiMethod, with a separate
            // anonymous TypeReference instance.
            super(getIdentifier(), "get", VdcDiagnosticServiceDefinitions.__getInput,
                 VdcDiagnosticServiceDefinitions.__getOutput,
                 getTypeConverter(), Arrays.asList(new Type[] {
                    new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }
            }), MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Unwrapping the input
            StructValueExtractor extr = new StructValueExtractor(inStruct, VdcDiagnosticServiceDefinitions.__getInput,
                    getTypeConverter());
            String opId = null;
            // The op_id value is cast to String and passed on as the key of the API call whose
            // diagnostics are wanted.
            opId = (String)extr.valueForField("op_id");

            // Calling the appropriate method of the actual implementation
            try {
                // The provider returns an ApiCallDiagnostics object, which is converted with
                // __getOutput.
                asyncHandle.setResult(MethodResult.newResult(getTypeConverter().convertToVapi(impl.get(opId, invocationContext), VdcDiagnosticServiceDefinitions.__getOutput)));
            } catch (RuntimeException e) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
            }
        }
    }

    /**
     * Reads one string field, "logger_key", and returns the provider's Map<String,String> after
     * conversion with __getForLoggerOutput.
     */
    private class GetForLoggerApiMethod extends ApiMethodSkeleton {

        public GetForLoggerApiMethod() {
            super(getIdentifier(), "get_for_logger", VdcDiagnosticServiceDefinitions.__getForLoggerInput,
                 VdcDiagnosticServiceDefinitions.__getForLoggerOutput,
                 getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Unwrapping the input
            StructValueExtractor extr = new StructValueExtractor(inStruct, VdcDiagnosticServiceDefinitions.__getForLoggerInput,
                    getTypeConverter());
            String loggerKey = null;
            loggerKey = (String)extr.valueForField("logger_key");

            // Calling the appropriate method of the actual implementation
            try {
                // The map goes through the same converter call as the structured results; only the
                // output definition differs.
                asyncHandle.setResult(MethodResult.newResult(getTypeConverter().convertToVapi(impl.getForLogger(loggerKey, invocationContext), VdcDiagnosticServiceDefinitions.__getForLoggerOutput)));
            } catch (RuntimeException e) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
            }
        }
    }

    /**
     * Void operation: the provider's return value is not converted, and success is reported with
     * an empty result instead.
     */
    private class ClearApiMethod extends ApiMethodSkeleton {

        public ClearApiMethod() {
            super(getIdentifier(), "clear", VdcDiagnosticServiceDefinitions.__clearInput,
                 VdcDiagnosticServiceDefinitions.__clearOutput,
                 getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Unwrapping the input
            StructValueExtractor extr = new StructValueExtractor(inStruct, VdcDiagnosticServiceDefinitions.__clearInput,
                    getTypeConverter());
            String opId = null;
            opId = (String)extr.valueForField("op_id");

            // Calling the appropriate method of the actual implementation
            try {
                // The provider call comes first so that, if it throws, the catch sets only the
                // error result and no void result is set.
                impl.clear(opId, invocationContext);
                // VoidValue.getInstance() stands for the empty result of a void operation; there
                // is no provider value to pass to the converter.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException e) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
            }
        }
    }

    /**
     * Void operation with no arguments, following the same order as clear: provider call first,
     * then the void result.
     */
    private class ClearAllApiMethod extends ApiMethodSkeleton {

        public ClearAllApiMethod() {
            super(getIdentifier(), "clear_all", VdcDiagnosticServiceDefinitions.__clearAllInput,
                 VdcDiagnosticServiceDefinitions.__clearAllOutput,
                 getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Calling the appropriate method of the actual implementation
            try {
                impl.clearAll(invocationContext);
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException e) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
            }
        }
    }

    /**
     * Returns the provider's map from names to SampledValue objects, converted as one value with
     * __listOutput.
     */
    private class ListApiMethod extends ApiMethodSkeleton {

        public ListApiMethod() {
            super(getIdentifier(), "list", VdcDiagnosticServiceDefinitions.__listInput,
                 VdcDiagnosticServiceDefinitions.__listOutput,
                 getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Calling the appropriate method of the actual implementation
            try {
                asyncHandle.setResult(MethodResult.newResult(getTypeConverter().convertToVapi(impl.list(invocationContext), VdcDiagnosticServiceDefinitions.__listOutput)));
            } catch (RuntimeException e) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
            }
        }
    }

    /**
     * The provider returns a single String, which still goes through the converter so that it
     * becomes a vAPI data value of the declared output type.
     */
    private class GetDiagnosticsValuesApiMethod extends ApiMethodSkeleton {

        public GetDiagnosticsValuesApiMethod() {
            super(getIdentifier(), "get_diagnostics_values", VdcDiagnosticServiceDefinitions.__getDiagnosticsValuesInput,
                 VdcDiagnosticServiceDefinitions.__getDiagnosticsValuesOutput,
                 getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Calling the appropriate method of the actual implementation
            try {
                asyncHandle.setResult(MethodResult.newResult(getTypeConverter().convertToVapi(impl.getDiagnosticsValues(invocationContext), VdcDiagnosticServiceDefinitions.__getDiagnosticsValuesOutput)));
            } catch (RuntimeException e) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
            }
        }
    }

    /**
     * Void operation with no arguments; the handle gets the void result only after garbageCollect
     * returns normally.
     */
    private class GarbageCollectApiMethod extends ApiMethodSkeleton {

        public GarbageCollectApiMethod() {
            super(getIdentifier(), "garbage_collect", VdcDiagnosticServiceDefinitions.__garbageCollectInput,
                 VdcDiagnosticServiceDefinitions.__garbageCollectOutput,
                 getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Calling the appropriate method of the actual implementation
            try {
                impl.garbageCollect(invocationContext);
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException e) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
            }
        }
    }



   /**
    * The null class is cast to pick the Class-typed constructor over the instance-typed one, which
    * a bare null would make ambiguous.
    */
   public VdcDiagnosticServiceSyncApiInterface() {
      this((Class<? extends VdcDiagnosticServiceSyncProvider>) null);
   }

   public VdcDiagnosticServiceSyncApiInterface(Class<? extends VdcDiagnosticServiceSyncProvider> implClass) {
      // createImplInstance from the superclass receives the requested class (possibly null), the
      // name of a default implementation class and the provider interface type. Its result is cast
      // to the provider type and handed to the main constructor.
      this((VdcDiagnosticServiceSyncProvider) createImplInstance(implClass, "com.vmware.vdcs.diagnostics.impl.VdcDiagnosticServiceImpl", VdcDiagnosticServiceSyncProvider.class));
   }

   /**
    * Main constructor: the other two constructors end here, and this is the only place where impl
    * is set and methods are registered.
    */
   public VdcDiagnosticServiceSyncApiInterface(VdcDiagnosticServiceSyncProvider impl) {
      super("com.vmware.vdcs.diagnostics.vdc_diagnostic_service");
      // Validate.notNull throws IllegalArgumentException on a null provider, so construction stops
      // before any operation is registered.
      Validate.notNull(impl);
      // The field is set before the method objects are created and registered, so every registered
      // method sees a non-null provider.
      this.impl = impl;

      // Registering methods
      registerMethod(new TestEchoApiMethod());
      // Each registered object carries its own operation name, so adding an operation needs both a
      // new inner class and a registerMethod call here.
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
