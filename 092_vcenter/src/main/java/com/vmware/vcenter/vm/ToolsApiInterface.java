/*
 * Exposes a Tools provider as a vAPI interface under the identifier com.vmware.vcenter.vm.tools,
 * with three operations: get, update and upgrade. Each operation is a private inner method object
 * that takes its input and output structures from ToolsDefinitions, lists the error structures it
 * may report, and declares no task support. On invocation, a method object pulls its arguments out
 * of the incoming StructValue by field name. It then passes them to the provider together with an
 * AsyncContextImpl built over the caller's AsyncHandle, and the provider completes the call
 * through that context, not this class.
 */
package com.vmware.vcenter.vm;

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
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

/**
 * Interface skeleton for
 * {@link com.vmware.vcenter.vm.Tools}
 */
public class ToolsApiInterface extends ApiInterfaceSkeleton {

    /**
     * Provider that every registered method calls into. It is assigned once, by the last
     * constructor after a null check, so each doInvoke can rely on it being non-null.
     */
    private ToolsProvider impl;

    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            // The constructor reads the identifier and type converter from the enclosing instance,
            // so these method objects can only be built after the outer super(...) call has set
            // them.
            super(ToolsApiInterface.this.getIdentifier(),
                 "get",
                 ToolsDefinitions.__getInput,
                 ToolsDefinitions.__getOutput,
                 ToolsApiInterface.this.getTypeConverter(),
                 Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                            // Each error type is wrapped in a TypeReference whose resolve() reads
                            // the static definition only when it is called, not when this method
                            // object is built.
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
         * The unchecked warning comes from passing the AsyncContextImpl as a raw AsyncContext to a
         * provider method that expects a typed context, here AsyncContext<ToolsTypes.Info>.
         */
        @SuppressWarnings("unchecked")
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                final AsyncHandle<MethodResult> asyncHandle) {

            // Binding the extractor to __getInput makes field lookups resolve against that
            // structure, with conversion done by the interface's shared converter.
            StructValueExtractor extr = new StructValueExtractor(inStruct, ToolsDefinitions.__getInput,
                                         ToolsApiInterface.this.getTypeConverter());
            // The name "vm" must match the field name in the input definition, and the cast relies
            // on the converter yielding a String for it.
            String vm = (String) extr.valueForField("vm");
            // No result is set here. The AsyncContextImpl carries the output definition,
            // invocation context, handle and this method object, and the provider later finishes
            // the call through it, so doInvoke may return before the operation ends.
            ToolsApiInterface.this.impl.get(vm,
                (AsyncContext) new AsyncContextImpl(ToolsApiInterface.this.getTypeConverter(),
                        ToolsDefinitions.__getOutput, invocationContext, asyncHandle, this));
        }
    }

    private class UpdateApiMethod extends ApiMethodSkeleton {
        public UpdateApiMethod() {
            // Binds the update operation, which declares invalidArgument on top of the error,
            // notFound and unauthenticated errors that get declares.
            super(ToolsApiInterface.this.getIdentifier(),
                 "update",
                 ToolsDefinitions.__updateInput,
                 ToolsDefinitions.__updateOutput,
                 ToolsApiInterface.this.getTypeConverter(),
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
                                         ToolsApiInterface.this.getTypeConverter());
            String vm = (String) extr.valueForField("vm");
            // The extractor converts the spec field into the bound UpdateSpec type before this
            // cast.
            ToolsTypes.UpdateSpec spec = (ToolsTypes.UpdateSpec) extr.valueForField("spec");
            // The provider side has no result value (AsyncContext<Void>), yet the context still
            // gets __updateOutput to build the reply.
            ToolsApiInterface.this.impl.update(vm,
                    spec,
                (AsyncContext) new AsyncContextImpl(ToolsApiInterface.this.getTypeConverter(),
                        ToolsDefinitions.__updateOutput, invocationContext, asyncHandle, this));
        }
    }

    private class UpgradeApiMethod extends ApiMethodSkeleton {
        public UpgradeApiMethod() {
            // Binds the upgrade operation, which declares six errors, including
            // serviceUnavailable, notAllowedInCurrentState and alreadyInDesiredState, none of
            // which get or update declare.
            super(ToolsApiInterface.this.getIdentifier(),
                 "upgrade",
                 ToolsDefinitions.__upgradeInput,
                 ToolsDefinitions.__upgradeOutput,
                 ToolsApiInterface.this.getTypeConverter(),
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
                                         ToolsApiInterface.this.getTypeConverter());
            String vm = (String) extr.valueForField("vm");
            // The input field command_line_options feeds the Java argument commandLineOptions, so
            // the two spellings must stay paired.
            String commandLineOptions = (String) extr.valueForField("command_line_options");
            ToolsApiInterface.this.impl.upgrade(vm,
                    commandLineOptions,
                (AsyncContext) new AsyncContextImpl(ToolsApiInterface.this.getTypeConverter(),
                        ToolsDefinitions.__upgradeOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Passes a null class, which leaves the choice of provider to createImplInstance.
     */
    public ToolsApiInterface() {
        this((Class<? extends ToolsProvider>) null);
    }

    /**
     * createImplInstance receives the requested class, the name
     * com.vmware.vcenter.vm.impl.ToolsImpl and the required ToolsProvider type. Its result is cast
     * to ToolsProvider before it reaches the instance constructor.
     */
    public ToolsApiInterface(Class<? extends ToolsProvider> implClass) {
        this((ToolsProvider) createImplInstance(implClass,
                "com.vmware.vcenter.vm.impl.ToolsImpl", ToolsProvider.class));
    }

    /**
     * Creates a fresh TypeConverterImpl, so each interface built this way gets its own converter.
     */
    public ToolsApiInterface(ToolsProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    /**
     * All constructors end here. super must run first, because the method objects registered below
     * read the identifier and converter it sets.
     */
    public ToolsApiInterface(ToolsProvider impl, TypeConverter converter) {
        super("com.vmware.vcenter.vm.tools", converter);

        // A null provider fails here, before any method is registered.
        Validate.notNull(impl);
        this.impl = impl;
        // Registers the three operations, and each later dispatches through impl.
        this.registerMethod(new GetApiMethod());
        this.registerMethod(new UpdateApiMethod());
        this.registerMethod(new UpgradeApiMethod());
    }
}
