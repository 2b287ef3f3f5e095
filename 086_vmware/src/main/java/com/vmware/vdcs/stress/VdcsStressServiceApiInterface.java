/*
 * Receives vAPI invocations of the six operations of service
 * "com.vmware.vdcs.stress.vdcs_stress_service" and forwards each one to a
 * VdcsStressServiceProvider that completes it asynchronously. The constructor stores the provider
 * and registers one inner ApiMethodSkeleton per operation. Each of these is bound to its input and
 * output types in VdcsStressServiceDefinitions. On invocation, a method unpacks the named fields
 * of the input struct with a StructValueExtractor, casts them to Java types, and calls the
 * matching provider method with an AsyncContextImpl that wraps the output type, invocation context
 * and result handle. doInvoke returns no result of its own, so the answer reaches the caller only
 * through that context.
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
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;
import java.util.Map;

import org.apache.commons.lang.Validate;

/**
 * Dispatches vAPI invocations to a VdcsStressServiceProvider implementation.
 */
public class VdcsStressServiceApiInterface
        extends ApiInterfaceSkeleton {

    /**
     * VdcsStressServiceProvider instance
     */
    private VdcsStressServiceProvider impl;

    /**
     * Handles "set": reads the "key" and "value" string fields and passes them to the provider.
     */
    private class SetApiMethod
            extends ApiMethodSkeleton {

        public SetApiMethod() {
            // Uses the outer instance's identifier and type converter, so it can only be built
            // after the outer super constructor has run; the null error list means this operation
            // declares no method-specific error types.
            super(VdcsStressServiceApiInterface.this.getIdentifier(),
                  "set",
                  VdcsStressServiceDefinitions.__setInput,
                  VdcsStressServiceDefinitions.__setOutput,
                  VdcsStressServiceApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // Fields are read against __setInput, the same type given to super, so the field names
            // below must match that definition.
            StructValueExtractor extr = new StructValueExtractor(
                    inStruct,
                    VdcsStressServiceDefinitions.__setInput,
                    VdcsStressServiceApiInterface.this.getTypeConverter());

            // Unchecked cast: a field holding a non-String value fails here with
            // ClassCastException before the provider is ever called.
            String key = (String)extr.valueForField("key");
            String value = (String)extr.valueForField("value");
            // The context carries __setOutput, asyncHandle and this method object; the provider
            // completes the call through it, possibly after set itself has returned.
            VdcsStressServiceApiInterface.this.impl.set(
                    key,
                    value,
                    new AsyncContextImpl<>(
                            VdcsStressServiceApiInterface.this.getTypeConverter(),
                            VdcsStressServiceDefinitions.__setOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Handles "set_all", forwarding the whole "settings" map in a single provider call.
     */
    private class SetAllApiMethod
            extends ApiMethodSkeleton {

        public SetAllApiMethod() {
            super(VdcsStressServiceApiInterface.this.getIdentifier(),
                  "set_all",
                  VdcsStressServiceDefinitions.__setAllInput,
                  VdcsStressServiceDefinitions.__setAllOutput,
                  VdcsStressServiceApiInterface.this.getTypeConverter(),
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
                    VdcsStressServiceApiInterface.this.getTypeConverter());

            // Raw cast to Map<String, String>; element types are not checked at this point, only
            // when entries are later read as strings.
            Map<String, String> settings = (Map<String, String>)extr.valueForField("settings");
            VdcsStressServiceApiInterface.this.impl.setAll(
                    settings,
                    new AsyncContextImpl<>(
                            VdcsStressServiceApiInterface.this.getTypeConverter(),
                            VdcsStressServiceDefinitions.__setAllOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Handles "get"; the provider produces the string result through a context typed with
     * __getOutput rather than by returning it.
     */
    private class GetApiMethod
            extends ApiMethodSkeleton {

        public GetApiMethod() {
            super(VdcsStressServiceApiInterface.this.getIdentifier(),
                  "get",
                  VdcsStressServiceDefinitions.__getInput,
                  VdcsStressServiceDefinitions.__getOutput,
                  VdcsStressServiceApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // Reads only the "key" field defined by __getInput.
            StructValueExtractor extr = new StructValueExtractor(
                    inStruct,
                    VdcsStressServiceDefinitions.__getInput,
                    VdcsStressServiceApiInterface.this.getTypeConverter());

            String key = (String)extr.valueForField("key");
            VdcsStressServiceApiInterface.this.impl.get(
                    key,
                    new AsyncContextImpl<>(
                            VdcsStressServiceApiInterface.this.getTypeConverter(),
                            VdcsStressServiceDefinitions.__getOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Handles "get_all", which takes no input fields.
     */
    private class GetAllApiMethod
            extends ApiMethodSkeleton {

        public GetAllApiMethod() {
            super(VdcsStressServiceApiInterface.this.getIdentifier(),
                  "get_all",
                  VdcsStressServiceDefinitions.__getAllInput,
                  VdcsStressServiceDefinitions.__getAllOutput,
                  VdcsStressServiceApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // No extractor is built because there is nothing to read from inStruct; the provider
            // receives only the context.
            VdcsStressServiceApiInterface.this.impl.getAll(
                    new AsyncContextImpl<>(
                            VdcsStressServiceApiInterface.this.getTypeConverter(),
                            VdcsStressServiceDefinitions.__getAllOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Handles "run", the only operation in this class that declares an error type.
     */
    private class RunApiMethod
            extends ApiMethodSkeleton {

        public RunApiMethod() {
            // The error list holds one entry, the standard notFound struct, wrapped in a
            // TypeReference so the struct is only looked up when resolve() is called.
            super(VdcsStressServiceApiInterface.this.getIdentifier(),
                  "run",
                  VdcsStressServiceDefinitions.__runInput,
                  VdcsStressServiceDefinitions.__runOutput,
                  VdcsStressServiceApiInterface.this.getTypeConverter(),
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
                    VdcsStressServiceApiInterface.this.getTypeConverter());

            String key = (String)extr.valueForField("key");
            // Like "key", the "arguments" map is read against __runInput and passed on unchanged
            // together with the key naming the test.
            Map<String, String> arguments = (Map<String, String>)extr.valueForField("arguments");
            VdcsStressServiceApiInterface.this.impl.run(
                    key,
                    arguments,
                    new AsyncContextImpl<>(
                            VdcsStressServiceApiInterface.this.getTypeConverter(),
                            VdcsStressServiceDefinitions.__runOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Handles "reset"; like get_all it reads no input fields and hands the provider only the
     * context.
     */
    private class ResetApiMethod
            extends ApiMethodSkeleton {

        public ResetApiMethod() {
            super(VdcsStressServiceApiInterface.this.getIdentifier(),
                  "reset",
                  VdcsStressServiceDefinitions.__resetInput,
                  VdcsStressServiceDefinitions.__resetOutput,
                  VdcsStressServiceApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            VdcsStressServiceApiInterface.this.impl.reset(
                    new AsyncContextImpl<>(
                            VdcsStressServiceApiInterface.this.getTypeConverter(),
                            VdcsStressServiceDefinitions.__resetOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Creates VdcsStressServiceApiInterface and uses the default implementation class
     */
    public VdcsStressServiceApiInterface() {
        // The cast selects the Class overload, since a bare null would fit both one-argument
        // constructors; a null class leaves the choice of implementation to createImplInstance.
        this((Class<? extends VdcsStressServiceProvider>)null);
    }

    /**
     * Creates VdcsStressServiceApiInterface with the specified implementation class
     *
     * @param implClass VdcsStressService implementation class
     */
    public VdcsStressServiceApiInterface(
            Class<? extends VdcsStressServiceProvider> implClass) {
        // createImplInstance receives the requested class, the fallback class name and the
        // interface the instance must satisfy; its result goes to the provider constructor below.
        this(createImplInstance(implClass,
                                "com.vmware.vdcs.stress.impl.VdcsStressServiceImpl",
                                VdcsStressServiceProvider.class));
    }

    /**
     * Creates VdcsStressServiceApiInterface with a VdcsStressServiceProvider implementation
     *
     * @param impl VdcsStressService implementation
     */
    public VdcsStressServiceApiInterface(VdcsStressServiceProvider impl) {
        super("com.vmware.vdcs.stress.vdcs_stress_service");
        // A null provider is rejected here with IllegalArgumentException, before any method is
        // registered.
        Validate.notNull(impl);
        // Stored before registration; every doInvoke reads this field through the outer reference
        // at call time, not at construction.
        this.impl = impl;
        // Each method object is created after super has set the identifier and type converter that
        // its constructor reads; six operations are registered in total.
        registerMethod(new SetApiMethod());
        registerMethod(new SetAllApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new GetAllApiMethod());
        registerMethod(new RunApiMethod());
        registerMethod(new ResetApiMethod());
    }
}
