/*
 * Connects the maintenance_mode service's three operations, enter, exit and get, to a
 * MaintenanceModeProvider. Each nested method class describes one operation to the base skeleton:
 * its input and output types, the standard errors it may report, and whether it supports tasks.
 * Its doInvoke then pulls typed arguments out of the incoming StructValue and passes them, with an
 * async context, to the provider. The constructors chain down to the last one, which runs super,
 * checks the provider is non-null, stores it and then registers the three methods. enter and exit
 * get a task-aware context built on taskManager, while get gets a plain async context.
 */
package com.vmware.vcenter.cluster.edrs;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vapi.internal.util.Validate;
import com.vmware.vapi.task.bindings.server.AsyncTaskContext;
import com.vmware.vapi.task.internal.bindings.server.TaskApiInterfaceSkeleton;
import com.vmware.vapi.task.internal.bindings.server.impl.AsyncTaskContextImpl;

import java.util.Arrays;

/**
 * Server-side API interface for the maintenance_mode service.
 *
 */
public  class MaintenanceModeApiInterface
    extends TaskApiInterfaceSkeleton {

    /**
     * Provider that every doInvoke forwards to. It is assigned once, in the last constructor,
     * after the null check and before any method is registered.
     */
    private MaintenanceModeProvider impl;

    /**
     * Describes the "enter" operation using __enterInput and __enterOutput, and hands each call to
     * impl.enter.
     */
    private class EnterApiMethod extends ApiMethodSkeleton {

        public EnterApiMethod() {
            // The Type list holds the standard error structs this operation may report: not
            // allowed in current state, not found, timed out, unauthorized and the generic error.
            // TASK_ENABLED declares that the operation can also run as a task.
            super(
                MaintenanceModeApiInterface.this.getIdentifier(),
                "enter",
                MaintenanceModeDefinitions.__enterInput,
                MaintenanceModeDefinitions.__enterOutput,
                MaintenanceModeApiInterface.this.getTypeConverter(),
                Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        // The error definition is read only when resolve() is called, not when
                        // this list is built, so the static field need not be ready at
                        // construction time.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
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
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }
                ),
                MethodDefinition.TaskSupport.TASK_ENABLED
            );
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {

            // The extractor reads fields of inStruct by name, using __enterInput as the schema and
            // the outer type converter to produce Java values. The casts below assume that schema
            // declares "cluster" as a string and "spec" as an EnterSpec.
            StructValueExtractor extr = new StructValueExtractor(inStruct, MaintenanceModeDefinitions.__enterInput, MaintenanceModeApiInterface.this.getTypeConverter());
            String cluster = (String) extr.valueForField("cluster");
            MaintenanceModeTypes.EnterSpec spec = (MaintenanceModeTypes.EnterSpec) extr.valueForField("spec");
            // Because the result type is Void, the provider reports completion or failure through
            // this context instead of returning a value. The context links the outer taskManager,
            // the output type and this call's asyncHandle, and it receives this method object.
            AsyncTaskContext<Void> aeContext = new AsyncTaskContextImpl<Void>(MaintenanceModeApiInterface.this.taskManager, MaintenanceModeApiInterface.this.getTypeConverter(), MaintenanceModeDefinitions.__enterOutput, invocationContext, asyncHandle, this);
            // doInvoke returns as soon as the provider call returns. The reply travels only
            // through aeContext and may arrive later.
            MaintenanceModeApiInterface.this.impl.enter(cluster, spec, aeContext);
        }
    }

    /**
     * Same shape as EnterApiMethod, but for "exit" with ExitSpec, __exitInput and __exitOutput. It
     * has the same five error types and is task-enabled.
     */
    private class ExitApiMethod extends ApiMethodSkeleton {

        public ExitApiMethod() {
            super(
                MaintenanceModeApiInterface.this.getIdentifier(),
                "exit",
                MaintenanceModeDefinitions.__exitInput,
                MaintenanceModeDefinitions.__exitOutput,
                MaintenanceModeApiInterface.this.getTypeConverter(),
                Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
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
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }
                ),
                MethodDefinition.TaskSupport.TASK_ENABLED
            );
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {

            StructValueExtractor extr = new StructValueExtractor(inStruct, MaintenanceModeDefinitions.__exitInput, MaintenanceModeApiInterface.this.getTypeConverter());
            String cluster = (String) extr.valueForField("cluster");
            MaintenanceModeTypes.ExitSpec spec = (MaintenanceModeTypes.ExitSpec) extr.valueForField("spec");
            AsyncTaskContext<Void> aeContext = new AsyncTaskContextImpl<Void>(MaintenanceModeApiInterface.this.taskManager, MaintenanceModeApiInterface.this.getTypeConverter(), MaintenanceModeDefinitions.__exitOutput, invocationContext, asyncHandle, this);
            MaintenanceModeApiInterface.this.impl.exit(cluster, spec, aeContext);
        }
    }

    /**
     * "get" declares only three errors, with no not-allowed-in-current-state or timed-out, and
     * TaskSupport.NONE, so it has no task variant.
     */
    private class GetApiMethod extends ApiMethodSkeleton {

        public GetApiMethod() {
            super(
                MaintenanceModeApiInterface.this.getIdentifier(),
                "get",
                MaintenanceModeDefinitions.__getInput,
                MaintenanceModeDefinitions.__getOutput,
                MaintenanceModeApiInterface.this.getTypeConverter(),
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
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }
                ),
                MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {

            StructValueExtractor extr = new StructValueExtractor(inStruct, MaintenanceModeDefinitions.__getInput, MaintenanceModeApiInterface.this.getTypeConverter());
            String cluster = (String) extr.valueForField("cluster");
            // This is a plain AsyncContextImpl typed to Info, with no task manager. The provider
            // completes it with an Info value, which is converted using __getOutput.
            AsyncContext<MaintenanceModeTypes.Info> aeContext = new AsyncContextImpl<MaintenanceModeTypes.Info>(MaintenanceModeApiInterface.this.getTypeConverter(), MaintenanceModeDefinitions.__getOutput, invocationContext, asyncHandle, this);
            MaintenanceModeApiInterface.this.impl.get(cluster, aeContext);
        }
    }

    /**
     * Initialize MaintenanceModeApiInterface
     *
     */
    public MaintenanceModeApiInterface() {
        // A bare null would be ambiguous between the Class and the MaintenanceModeProvider
        // constructors. The cast selects the Class overload.
        this((Class<? extends MaintenanceModeProvider>) null);
    }

    /**
     * Initialize MaintenanceModeApiInterface
     *
     * @param implClass The runtime implementation class for interface MaintenanceModeProvider.
     */
    public MaintenanceModeApiInterface(Class<? extends MaintenanceModeProvider> implClass) {
        // createImplInstance, inherited from the base skeleton, receives the requested class, an
        // implementation class name and the expected interface. Its result is cast to the provider
        // type before it reaches the constructor below.
        this(
             (MaintenanceModeProvider) createImplInstance(
                                           implClass,
                                           "com.vmware.vcenter.cluster.edrs.impl.MaintenanceModeImpl",
                                           MaintenanceModeProvider.class));
    }

    /**
     * Initialize MaintenanceModeApiInterface
     *
     * @param impl The runtime implementation instance for interface MaintenanceModeProvider.
     */
    public MaintenanceModeApiInterface(MaintenanceModeProvider impl) {
        // Uses a newly created TypeConverterImpl when the caller supplies none.
        this(impl, new TypeConverterImpl());
    }

    /**
     * Initialize MaintenanceModeApiInterface
     *
     * @param impl The runtime implementation instance for interface MaintenanceModeProvider.
     * @param typeConverter TypeConverter for provider interface
     */
    public MaintenanceModeApiInterface(MaintenanceModeProvider impl,
                                       TypeConverter typeConverter) {
        // The service identifier passed here is the same string as
        // MaintenanceModeTypes._VAPI_SERVICE_ID. The method objects created below read
        // getIdentifier() and getTypeConverter() from this instance, so they can only be built
        // after this call.
        super("com.vmware.vcenter.cluster.edrs.maintenance_mode", typeConverter);
        // Rejects a null provider at construction, so no doInvoke can dereference a null impl.
        Validate.notNull(impl);
        this.impl = impl;
        // Registration comes after impl is assigned, so any registered method already has a
        // provider to call.
        registerMethod(new EnterApiMethod());
        registerMethod(new ExitApiMethod());
        registerMethod(new GetApiMethod());
    }
}
