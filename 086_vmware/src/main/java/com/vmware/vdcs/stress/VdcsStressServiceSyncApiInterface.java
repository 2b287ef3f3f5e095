/*
 * Serves the same six operations under the same service identifier as the asynchronous dispatcher,
 * but forwards them to a VdcsStressServiceSyncProvider whose methods return directly. Each
 * registered method extracts its input fields, calls the provider with the invocation context, and
 * then writes the result to asyncHandle itself. Operations without a return value answer with
 * VoidValue, while get and get_all convert the returned Java value to a vAPI value using the
 * output type. A RuntimeException thrown by the provider or by that conversion becomes an error
 * result through toErrorValue instead of escaping doInvoke.
 */
package com.vmware.vdcs.stress;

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
 * Dispatches vAPI invocations to a VdcsStressServiceSyncProvider implementation.
 */
public class VdcsStressServiceSyncApiInterface
        extends ApiInterfaceSkeleton {

    /**
     * VdcsStressServiceSyncProvider instance
     */
    private VdcsStressServiceSyncProvider impl;

    /**
     * Handles "set"; the provider returns nothing, so success is reported once its call ends
     * without throwing.
     */
    private class SetApiMethod
            extends ApiMethodSkeleton {

        public SetApiMethod() {
            super(VdcsStressServiceSyncApiInterface.this.getIdentifier(),
                  "set",
                  VdcsStressServiceDefinitions.__setInput,
                  VdcsStressServiceDefinitions.__setOutput,
                  VdcsStressServiceSyncApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // Extraction and the casts below sit outside the try, so a failure here propagates out
            // of doInvoke rather than becoming an error result.
            StructValueExtractor extr = new StructValueExtractor(
                    inStruct,
                    VdcsStressServiceDefinitions.__setInput,
                    VdcsStressServiceSyncApiInterface.this.getTypeConverter());

            String key = (String)extr.valueForField("key");
            String value = (String)extr.valueForField("value");
            // Example: key "mode" and value "fast" reach impl.set as those strings; if it returns,
            // the handle gets a VoidValue result, and if it throws IllegalStateException, the
            // handle gets the error value toErrorValue builds from it.
            try {
                VdcsStressServiceSyncApiInterface.this.impl.set(
                        key,
                        value,
                        invocationContext);
                // Reached only when the provider returned normally, so a set that threw never
                // reports success.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // Only RuntimeException is caught here; an Error thrown by the provider is not
                // turned into an error result.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Handles "set_all", passing the whole settings map in one provider call.
     */
    private class SetAllApiMethod
            extends ApiMethodSkeleton {

        public SetAllApiMethod() {
            super(VdcsStressServiceSyncApiInterface.this.getIdentifier(),
                  "set_all",
                  VdcsStressServiceDefinitions.__setAllInput,
                  VdcsStressServiceDefinitions.__setAllOutput,
                  VdcsStressServiceSyncApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(
                    inStruct,
                    VdcsStressServiceDefinitions.__setAllInput,
                    VdcsStressServiceSyncApiInterface.this.getTypeConverter());

            // Raw cast; the map's element types are not checked at this point.
            Map<String, String> settings = (Map<String, String>)extr.valueForField("settings");
            try {
                VdcsStressServiceSyncApiInterface.this.impl.setAll(
                        settings,
                        invocationContext);
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Handles "get", the first operation whose provider call returns a value.
     */
    private class GetApiMethod
            extends ApiMethodSkeleton {

        public GetApiMethod() {
            super(VdcsStressServiceSyncApiInterface.this.getIdentifier(),
                  "get",
                  VdcsStressServiceDefinitions.__getInput,
                  VdcsStressServiceDefinitions.__getOutput,
                  VdcsStressServiceSyncApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // Reads the "key" field against __getInput, with the same unchecked cast as in set.
            StructValueExtractor extr = new StructValueExtractor(
                    inStruct,
                    VdcsStressServiceDefinitions.__getInput,
                    VdcsStressServiceSyncApiInterface.this.getTypeConverter());

            String key = (String)extr.valueForField("key");
            try {
                // The provider runs first, then its String is converted with __getOutput and
                // wrapped as the result, so an exception in either step lands in the catch.
                asyncHandle.setResult(MethodResult.newResult(VdcsStressServiceSyncApiInterface.this.getTypeConverter().convertToVapi(
                        VdcsStressServiceSyncApiInterface.this.impl.get(
                                key,
                                invocationContext),
                    VdcsStressServiceDefinitions.__getOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Handles "get_all"; there are no input fields, so no extractor is built.
     */
    private class GetAllApiMethod
            extends ApiMethodSkeleton {

        public GetAllApiMethod() {
            super(VdcsStressServiceSyncApiInterface.this.getIdentifier(),
                  "get_all",
                  VdcsStressServiceDefinitions.__getAllInput,
                  VdcsStressServiceDefinitions.__getAllOutput,
                  VdcsStressServiceSyncApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            try {
                // The returned map is converted against __getAllOutput in the same way as the
                // single value in get.
                asyncHandle.setResult(MethodResult.newResult(VdcsStressServiceSyncApiInterface.this.getTypeConverter().convertToVapi(
                        VdcsStressServiceSyncApiInterface.this.impl.getAll(
                                invocationContext),
                    VdcsStressServiceDefinitions.__getAllOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Handles "run", the only operation here that declares an error type, the standard notFound
     * struct.
     */
    private class RunApiMethod
            extends ApiMethodSkeleton {

        public RunApiMethod() {
            // The TypeReference defers looking up notFound until resolve() is called.
            super(VdcsStressServiceSyncApiInterface.this.getIdentifier(),
                  "run",
                  VdcsStressServiceDefinitions.__runInput,
                  VdcsStressServiceDefinitions.__runOutput,
                  VdcsStressServiceSyncApiInterface.this.getTypeConverter(),
                  Arrays.asList((Type)new TypeReference<StructType>() {
                      @Override
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                      }
                  }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(
                    inStruct,
                    VdcsStressServiceDefinitions.__runInput,
                    VdcsStressServiceSyncApiInterface.this.getTypeConverter());

            String key = (String)extr.valueForField("key");
            Map<String, String> arguments = (Map<String, String>)extr.valueForField("arguments");
            // The test key and its arguments map go to the provider with the caller's context;
            // success is reported as VoidValue once run returns.
            try {
                VdcsStressServiceSyncApiInterface.this.impl.run(
                        key,
                        arguments,
                        invocationContext);
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Handles "reset", which takes no input fields and answers with VoidValue on success.
     */
    private class ResetApiMethod
            extends ApiMethodSkeleton {

        public ResetApiMethod() {
            super(VdcsStressServiceSyncApiInterface.this.getIdentifier(),
                  "reset",
                  VdcsStressServiceDefinitions.__resetInput,
                  VdcsStressServiceDefinitions.__resetOutput,
                  VdcsStressServiceSyncApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            try {
                VdcsStressServiceSyncApiInterface.this.impl.reset(
                        invocationContext);
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Creates VdcsStressServiceSyncApiInterface and uses the default implementation class
     */
    public VdcsStressServiceSyncApiInterface() {
        // The cast selects the Class overload over the provider one; a null class leaves the
        // choice of implementation to createImplInstance.
        this((Class<? extends VdcsStressServiceSyncProvider>)null);
    }

    /**
     * Creates VdcsStressServiceSyncApiInterface with the specified implementation class
     *
     * @param implClass VdcsStressService implementation class
     */
    public VdcsStressServiceSyncApiInterface(
            Class<? extends VdcsStressServiceSyncProvider> implClass) {
        // Uses the same fallback class name as the asynchronous dispatcher, but requires the
        // instance to satisfy VdcsStressServiceSyncProvider.
        this(createImplInstance(implClass,
                                "com.vmware.vdcs.stress.impl.VdcsStressServiceImpl",
                                VdcsStressServiceSyncProvider.class));
    }

    /**
     * Creates VdcsStressServiceSyncApiInterface with a VdcsStressServiceSyncProvider implementation
     *
     * @param impl VdcsStressService implementation
     */
    public VdcsStressServiceSyncApiInterface(VdcsStressServiceSyncProvider impl) {
        super("com.vmware.vdcs.stress.vdcs_stress_service");
        // A null provider fails here with IllegalArgumentException before any method is
        // registered.
        Validate.notNull(impl);
        this.impl = impl;
        // The method objects read the identifier and type converter set by super, and doInvoke
        // reads impl at call time, so both must be in place before this point.
        registerMethod(new SetApiMethod());
        registerMethod(new SetAllApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new GetAllApiMethod());
        registerMethod(new RunApiMethod());
        registerMethod(new ResetApiMethod());
    }
}
