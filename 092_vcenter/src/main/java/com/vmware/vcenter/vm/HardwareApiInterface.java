/*
 * Exposes three operations of one service, get, update and upgrade, to the bindings runtime, and
 * answers them through a HardwareProvider that completes asynchronously. The constructor stores
 * the provider and registers one method object per operation. Each method object carries the
 * operation name, its input and output types from HardwareDefinitions and the error structs it may
 * report. On a call, doInvoke unpacks the input struct into typed Java values and hands them to
 * the provider with an AsyncContextImpl. The result or error reaches the caller when the provider
 * completes that context, not when doInvoke returns.
 */
package com.vmware.vcenter.vm;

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
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

public class HardwareApiInterface extends ApiInterfaceSkeleton {

    /**
     * Provider that does the real work. It is assigned only in the last constructor and read by
     * every doInvoke, so all three registered method objects share it.
     */
    private HardwareProvider impl;

    /**
     * Binds the get operation. Its input carries only the vm identifier, and __getOutput is also
     * handed to the async context built in doInvoke.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            // The outer instance's identifier and converter are read here. This works because the
            // outer super call has already run before registerMethod builds this object. The six
            // TypeReference wrappers are the errors get declares, and each resolve reads its
            // static StructDefinitions field only when it is called, not when the list is built.
            super(HardwareApiInterface.this.getIdentifier(), "get", HardwareDefinitions.__getInput, HardwareDefinitions.__getOutput, HardwareApiInterface.this.getTypeConverter(), Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }, new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                        }
                    }, new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }, new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }), MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Builds the typed arguments from inStruct and starts the provider call, then returns as
         * soon as the provider returns. An exception the provider throws synchronously is not
         * caught in this method.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // The extractor reads fields against __getInput, so the field names used below must
            // match that struct definition.
            StructValueExtractor extr = new StructValueExtractor(inStruct, HardwareDefinitions.__getInput, HardwareApiInterface.this.getTypeConverter());
            // The cast expects the converter to yield a String for the vm field; any other type
            // fails here with ClassCastException.
            String vm = (String) extr.valueForField("vm");

            // The provider gets no handle of its own. It reports through this context, which is
            // built from the converter, __getOutput, the caller's invocation context, asyncHandle
            // and this method object.
            HardwareApiInterface.this.impl.get(vm, new AsyncContextImpl(
                    HardwareApiInterface.this.getTypeConverter(), HardwareDefinitions.__getOutput,
                    invocationContext, asyncHandle, this));
        }
    }

    /**
     * Binds update, which takes a vm and an UpdateSpec and has no result value. Besides get's
     * errors, it declares alreadyInDesiredState, invalidArgument, unsupported and resourceBusy,
     * ten error types in all.
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {
        public UpdateApiMethod() {
            super(HardwareApiInterface.this.getIdentifier(), "update", HardwareDefinitions.__updateInput, HardwareDefinitions.__updateOutput, HardwareApiInterface.this.getTypeConverter(), Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }, new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState;
                        }
                    }, new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    }, new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                        }
                    }, new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
                        }
                    }, new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                        }
                    }, new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }, new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }), MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Both fields come from one extractor, so vm and spec are converted with the same
            // converter against the __updateInput definition.
            StructValueExtractor extr = new StructValueExtractor(inStruct, HardwareDefinitions.__updateInput, HardwareApiInterface.this.getTypeConverter());
            String vm = (String) extr.valueForField("vm");
            // The spec is passed to the provider exactly as the extractor produced it, and this
            // adapter adds no checks of its own.
            HardwareTypes.UpdateSpec spec = (HardwareTypes.UpdateSpec) extr.valueForField("spec");

            // The provider's context is typed AsyncContext<Void>, so completing it signals success
            // or an error but carries no value.
            HardwareApiInterface.this.impl.update(vm, spec, new AsyncContextImpl(
                    HardwareApiInterface.this.getTypeConverter(), HardwareDefinitions.__updateOutput,
                    invocationContext, asyncHandle, this));
        }
    }

    /**
     * Binds upgrade, which takes a vm and a target Version. Its eleven error types are update's
     * ten plus notAllowedInCurrentState.
     */
    private class UpgradeApiMethod extends ApiMethodSkeleton {
        public UpgradeApiMethod() {
            super(HardwareApiInterface.this.getIdentifier(), "upgrade", HardwareDefinitions.__upgradeInput, HardwareDefinitions.__upgradeOutput, HardwareApiInterface.this.getTypeConverter(), Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }, new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    }, new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState;
                        }
                    }, new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    }, new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                        }
                    }, new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
                        }
                    }, new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                        }
                    }, new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }, new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }), MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, HardwareDefinitions.__upgradeInput, HardwareApiInterface.this.getTypeConverter());
            String vm = (String) extr.valueForField("vm");
            // Version is a type from HardwareTypes. The cast fails with ClassCastException if the
            // converter yields anything else for the version field.
            HardwareTypes.Version version = (HardwareTypes.Version) extr.valueForField("version");

            // Same completion path as update: for the caller, the call ends only once the provider
            // completes the context built from __upgradeOutput.
            HardwareApiInterface.this.impl.upgrade(vm, version, new AsyncContextImpl(
                    HardwareApiInterface.this.getTypeConverter(), HardwareDefinitions.__upgradeOutput,
                    invocationContext, asyncHandle, this));
        }
    }

    /**
     * The cast picks the Class overload. A bare null would match both the Class and the
     * HardwareProvider constructors and would not compile.
     */
    public HardwareApiInterface() {
        this((Class<? extends HardwareProvider>) null);
    }

    public HardwareApiInterface(Class<? extends HardwareProvider> implClass) {
        // Passes implClass, a fallback class name and the provider interface to
        // createImplInstance, then casts the returned instance to HardwareProvider.
        this((HardwareProvider) createImplInstance(implClass, "com.vmware.vcenter.vm.impl.HardwareImpl", HardwareProvider.class));
    }

    public HardwareApiInterface(HardwareProvider impl) {
        // Each interface built through this constructor gets its own new TypeConverterImpl.
        this(impl, new TypeConverterImpl());
    }

    public HardwareApiInterface(HardwareProvider impl, TypeConverter converter) {
        // super has to run first because each method object reads, in its constructor, the
        // identifier and converter that super sets. Registration therefore comes after it.
        super("com.vmware.vcenter.vm.hardware", converter);

        // Validate.notNull guards the provider before it is stored and before any method is
        // registered.
        Validate.notNull(impl);
        this.impl = impl;

        // These three calls are the only operations this interface publishes under
        // com.vmware.vcenter.vm.hardware.
        registerMethod(new GetApiMethod());
        registerMethod(new UpdateApiMethod());
        registerMethod(new UpgradeApiMethod());
    }
}
