/*
 * Exposes a synchronous Tools provider as a vAPI interface under com.vmware.vcenter.vm.tools, with
 * get, update and upgrade declared with the same inputs, outputs and error lists as the
 * asynchronous skeleton. Each private method object extracts its arguments from the incoming
 * StructValue by field name and calls the provider directly. It sets the result on the AsyncHandle
 * itself before returning. get converts the returned Info with the output definition, while update
 * and upgrade answer with the shared VoidValue. A RuntimeException from the provider or from the
 * result conversion becomes an error result instead of propagating.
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

/**
 * Interface skeleton for
 * {@link com.vmware.vcenter.vm.Tools}
 */
public class ToolsSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Synchronous provider whose return values and exceptions are turned into MethodResults by the
     * method objects. It is set once, after a null check.
     */
    private ToolsSyncProvider impl;

    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            // Reads the identifier and converter from the enclosing instance, so it can only run
            // after the outer super(...) call.
            super(ToolsSyncApiInterface.this.getIdentifier(),
                 "get",
                 ToolsDefinitions.__getInput,
                 ToolsDefinitions.__getOutput,
                 ToolsSyncApiInterface.this.getTypeConverter(),
                 Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                            // resolve() reads each error definition only when the reference is
                            // asked for it, not when the method object is constructed.
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        },
                    new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        },
                    new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        }
                 ),
                 MethodDefinition.TaskSupport.NONE);

        }

        /**
         * Unlike the asynchronous skeleton, this completes the handle before doInvoke returns, on
         * both the success path and the failure path.
         */
        @SuppressWarnings("unchecked")
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                final AsyncHandle<MethodResult> asyncHandle) {

            // Argument extraction sits outside the try, so a failure while reading fields is not
            // turned into an error result by this method.
            StructValueExtractor extr = new StructValueExtractor(inStruct, ToolsDefinitions.__getInput,
                                         ToolsSyncApiInterface.this.getTypeConverter());
            String vm = (String) extr.valueForField("vm");
            try {
            // The provider's Info is converted with __getOutput and a ConversionContext built from
            // the caller's execution context, and the converted value is then wrapped as a normal
            // result.
            asyncHandle.setResult(MethodResult.newResult(
                    ToolsSyncApiInterface.this.getTypeConverter().convertToVapi(
                    ToolsSyncApiInterface.this.impl.get(vm, invocationContext), ToolsDefinitions.__getOutput,
                    new TypeConverter.ConversionContext(
                    invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                // Only RuntimeException is caught. toErrorValue builds the error value from the
                // exception and the execution context, and it goes back as an error result instead
                // of being rethrown.
                asyncHandle.setResult(MethodResult.newErrorResult(
                        toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    private class UpdateApiMethod extends ApiMethodSkeleton {
        public UpdateApiMethod() {
            // Binds update, which declares invalidArgument in addition to the errors that get
            // declares.
            super(ToolsSyncApiInterface.this.getIdentifier(),
                 "update",
                 ToolsDefinitions.__updateInput,
                 ToolsDefinitions.__updateOutput,
                 ToolsSyncApiInterface.this.getTypeConverter(),
                 Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        },
                    new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        },
                    new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        },
                    new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        }
                 ),
                 MethodDefinition.TaskSupport.NONE);

        }

        @SuppressWarnings("unchecked")
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                final AsyncHandle<MethodResult> asyncHandle) {

            StructValueExtractor extr = new StructValueExtractor(inStruct, ToolsDefinitions.__updateInput,
                                         ToolsSyncApiInterface.this.getTypeConverter());
            String vm = (String) extr.valueForField("vm");
            // spec is read together with vm before the try, so both come from the same extractor
            // bound to __updateInput.
            ToolsTypes.UpdateSpec spec = (ToolsTypes.UpdateSpec) extr.valueForField("spec");
            try {
            // The InvocationContext is handed straight to the provider, and the call returns
            // nothing.
            ToolsSyncApiInterface.this.impl.update(vm,
                    spec,
                invocationContext);
            // Reached only if update returned normally. The reply carries the shared VoidValue
            // instance, which matches the empty output.
            asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(
                        toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    private class UpgradeApiMethod extends ApiMethodSkeleton {
        public UpgradeApiMethod() {
            // Binds upgrade with six declared errors, including the state-related ones that get
            // and update lack.
            super(ToolsSyncApiInterface.this.getIdentifier(),
                 "upgrade",
                 ToolsDefinitions.__upgradeInput,
                 ToolsDefinitions.__upgradeOutput,
                 ToolsSyncApiInterface.this.getTypeConverter(),
                 Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        },
                    new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        },
                    new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                            }
                        },
                    new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState;
                            }
                        },
                    new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        },
                    new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        }
                 ),
                 MethodDefinition.TaskSupport.NONE);

        }

        @SuppressWarnings("unchecked")
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                final AsyncHandle<MethodResult> asyncHandle) {

            StructValueExtractor extr = new StructValueExtractor(inStruct, ToolsDefinitions.__upgradeInput,
                                         ToolsSyncApiInterface.this.getTypeConverter());
            String vm = (String) extr.valueForField("vm");
            // The input field command_line_options feeds the Java argument commandLineOptions, and
            // the cast accepts either a String or null.
            String commandLineOptions = (String) extr.valueForField("command_line_options");
            try {
            ToolsSyncApiInterface.this.impl.upgrade(vm,
                    commandLineOptions,
                invocationContext);
            // Set only when upgrade returned without throwing.
            asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // Same error path as get and update: a runtime exception from the provider becomes
                // an error result for the caller.
                asyncHandle.setResult(MethodResult.newErrorResult(
                        toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Passes a null class, which leaves the choice of provider to createImplInstance.
     */
    public ToolsSyncApiInterface() {
        this((Class<? extends ToolsSyncProvider>) null);
    }

    /**
     * createImplInstance gets the same default class name as the asynchronous skeleton,
     * com.vmware.vcenter.vm.impl.ToolsImpl, but ToolsSyncProvider as the required type, and its
     * result is cast to that type.
     */
    public ToolsSyncApiInterface(Class<? extends ToolsSyncProvider> implClass) {
        this((ToolsSyncProvider) createImplInstance(implClass,
                "com.vmware.vcenter.vm.impl.ToolsImpl", ToolsSyncProvider.class));
    }

    /**
     * Creates a fresh TypeConverterImpl, so this instance does not share a converter with other
     * instances built the same way.
     */
    public ToolsSyncApiInterface(ToolsSyncProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    /**
     * Every constructor funnels here. super sets the identifier and converter that the method
     * objects read while they are constructed, so it must come before registration.
     */
    public ToolsSyncApiInterface(ToolsSyncProvider impl, TypeConverter converter) {
        super("com.vmware.vcenter.vm.tools", converter);

        // A null provider fails here, before impl is assigned or any method is registered.
        Validate.notNull(impl);
        this.impl = impl;
        // Registers the three operations, each of which calls impl synchronously inside its
        // doInvoke.
        this.registerMethod(new GetApiMethod());
        this.registerMethod(new UpdateApiMethod());
        this.registerMethod(new UpgradeApiMethod());
    }
}
