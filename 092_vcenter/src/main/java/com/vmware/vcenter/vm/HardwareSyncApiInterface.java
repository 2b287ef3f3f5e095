/*
 * Exposes the same get, update and upgrade operations, under the same service identifier, as a
 * blocking adapter over HardwareSyncProvider. The constructor registers one method object per
 * operation, with the same input, output and error types as HardwareApiInterface. Each doInvoke
 * unpacks the input struct and calls the provider directly. It then completes the handle before
 * returning: with the converted Info for get, or with VoidValue for update and upgrade. If the
 * provider throws a RuntimeException, the handle instead gets an error value built by
 * toErrorValue.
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
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

public class HardwareSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Blocking provider shared by all three method objects. doInvoke reads it on every call.
     */
    private HardwareSyncProvider impl;

    /**
     * Binds get with the same six declared errors as the asynchronous binding; only doInvoke
     * differs.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            // Each TypeReference wrapper reads its StructDefinitions field only when resolve is
            // called.
            super(HardwareSyncApiInterface.this.getIdentifier(), "get", HardwareDefinitions.__getInput, HardwareDefinitions.__getOutput, HardwareSyncApiInterface.this.getTypeConverter(), Arrays.<Type>asList(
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
         * Unlike the asynchronous binding, the handle is completed within this call rather than
         * later by the provider.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Extraction runs before the try block, so a failure while reading or casting the vm
            // field is not turned into an error result here.
            StructValueExtractor extr = new StructValueExtractor(inStruct, HardwareDefinitions.__getInput, HardwareSyncApiInterface.this.getTypeConverter());
            String vm = (String) extr.valueForField("vm");

            // The try covers the provider call, the conversion of its Info with __getOutput, and
            // setResult itself. A RuntimeException from any of them lands in the catch.
            try {
                // The ConversionContext is built from the invocation's execution context, so
                // conversion uses the same execution context as the call.
                asyncHandle.setResult(MethodResult.newResult(
                        HardwareSyncApiInterface.this.getTypeConverter().convertToVapi(
                                HardwareSyncApiInterface.this.impl.get(vm, invocationContext),
                                HardwareDefinitions.__getOutput, new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                // Only RuntimeException is caught here, and java.lang.Error subclasses propagate.
                // toErrorValue receives both the exception and the execution context.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Binds update with a void output and ten declared errors, the same as the asynchronous
     * binding.
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {
        public UpdateApiMethod() {
            super(HardwareSyncApiInterface.this.getIdentifier(), "update", HardwareDefinitions.__updateInput, HardwareDefinitions.__updateOutput, HardwareSyncApiInterface.this.getTypeConverter(), Arrays.<Type>asList(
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
            // vm and spec are both read against __updateInput. A mismatched type from the
            // converter fails the cast here, outside the try.
            StructValueExtractor extr = new StructValueExtractor(inStruct, HardwareDefinitions.__updateInput, HardwareSyncApiInterface.this.getTypeConverter());
            String vm = (String) extr.valueForField("vm");
            HardwareTypes.UpdateSpec spec = (HardwareTypes.UpdateSpec) extr.valueForField("spec");

            try {
                // The provider returns nothing. Success is signalled by the fixed VoidValue
                // instance on the next line, which runs only if update returns normally.
                HardwareSyncApiInterface.this.impl.update(vm, spec, invocationContext);
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // A RuntimeException from update skips the VoidValue result and completes the
                // handle with the converted error instead.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Binds upgrade: a vm plus a target Version, with update's ten errors plus
     * notAllowedInCurrentState.
     */
    private class UpgradeApiMethod extends ApiMethodSkeleton {
        public UpgradeApiMethod() {
            super(HardwareSyncApiInterface.this.getIdentifier(), "upgrade", HardwareDefinitions.__upgradeInput, HardwareDefinitions.__upgradeOutput, HardwareSyncApiInterface.this.getTypeConverter(), Arrays.<Type>asList(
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
            StructValueExtractor extr = new StructValueExtractor(inStruct, HardwareDefinitions.__upgradeInput, HardwareSyncApiInterface.this.getTypeConverter());
            String vm = (String) extr.valueForField("vm");
            // Version is a HardwareTypes type, which HardwareSyncProvider extends, so the provider
            // receives the object the extractor produced.
            HardwareTypes.Version version = (HardwareTypes.Version) extr.valueForField("version");

            try {
                // The caller's invocation context is passed straight through to the provider.
                HardwareSyncApiInterface.this.impl.upgrade(vm, version, invocationContext);
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // Same error path as update: the exception and the execution context go to
                // toErrorValue, and the handle gets an error result.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    public HardwareSyncApiInterface() {
        // The cast selects the Class overload. A bare null would be ambiguous with the
        // HardwareSyncProvider constructor.
        this((Class<? extends HardwareSyncProvider>) null);
    }

    public HardwareSyncApiInterface(Class<? extends HardwareSyncProvider> implClass) {
        // Uses the same fallback class name as HardwareApiInterface but asks for a
        // HardwareSyncProvider, and casts the result to that interface.
        this((HardwareSyncProvider) createImplInstance(implClass, "com.vmware.vcenter.vm.impl.HardwareImpl", HardwareSyncProvider.class));
    }

    public HardwareSyncApiInterface(HardwareSyncProvider impl) {
        // Each instance built this way gets a new TypeConverterImpl.
        this(impl, new TypeConverterImpl());
    }

    public HardwareSyncApiInterface(HardwareSyncProvider impl, TypeConverter converter) {
        // super must run first because the method objects read the identifier and converter it
        // sets. The identifier is the same one HardwareApiInterface uses.
        super("com.vmware.vcenter.vm.hardware", converter);

        // Validate.notNull guards the provider before it is stored and before any method is
        // registered.
        Validate.notNull(impl);
        this.impl = impl;

        // The names, types and error lists registered here match the asynchronous binding, so
        // callers see the same operation shape from either one.
        registerMethod(new GetApiMethod());
        registerMethod(new UpdateApiMethod());
        registerMethod(new UpgradeApiMethod());
    }
}
