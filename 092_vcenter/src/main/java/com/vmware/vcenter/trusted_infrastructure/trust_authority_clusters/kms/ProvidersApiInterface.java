/*
 * Exposes five task-only operations (list, create, update, delete and get) under one service
 * identifier and routes each incoming call to a ProvidersProvider implementation. Each operation
 * is a private inner ApiMethodSkeleton that declares its input and output definitions and the
 * standard error structures it may report. The main constructor stores the implementation and then
 * registers all five methods. At call time, doInvoke reads the named fields from the input
 * StructValue through a StructValueExtractor. It then passes them, together with a new
 * AsyncTaskContextImpl, to the matching provider method, which returns nothing, so a result can
 * only reach the caller through that task context.
 */
package com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.kms;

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
import com.vmware.vapi.internal.util.Validate;
import com.vmware.vapi.task.bindings.server.AsyncTaskContext;
import com.vmware.vapi.task.internal.bindings.server.TaskApiInterfaceSkeleton;
import com.vmware.vapi.task.internal.bindings.server.impl.AsyncTaskContextImpl;

import java.util.Arrays;
import java.util.List;

/**
 * Server-side skeleton of the Key Management providers service of a vSphere
 * Trust Authority cluster. Each operation runs as a task.
 */
public class ProvidersApiInterface extends TaskApiInterfaceSkeleton {
    /**
     * Implementation that receives every call; each doInvoke reads it through the outer instance
     * at invocation time, so it is assigned in the main constructor before any method is
     * registered.
     */
    private ProvidersProvider impl;

    /**
     * Handles "list": takes only the cluster identifier and reports a list of
     * ProvidersTypes.Summary through the task context.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        /**
         * The last superclass argument declares the operation TASK_ONLY, so it is registered to
         * run only as a task.
         */
        public ListApiMethod() {
            // Uses the identifier and type converter of the outer instance, which super(...) has
            // already set because method objects are created only after it returns. Each error is
            // wrapped in a TypeReference, so the StructType is looked up when resolve() runs
            // rather than when the list is built.
            super(ProvidersApiInterface.this.getIdentifier(), "list", ProvidersDefinitions.__listInput,
                    ProvidersDefinitions.__listOutput, ProvidersApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[]{new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    }, new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }, new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }}),
                    MethodDefinition.TaskSupport.TASK_ONLY);
        }

        /**
         * Receives the input already as a StructValue and returns nothing; completion is signalled
         * only through the task context built from asyncHandle.
         */
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // The extractor is bound to __listInput, the same definition given to the superclass,
            // so the field name read below must match the one declared there.
            StructValueExtractor extr = new StructValueExtractor(inStruct, ProvidersDefinitions.__listInput,
                    ProvidersApiInterface.this.getTypeConverter());
            String cluster = (String) extr.valueForField("cluster");
            // The raw AsyncTaskContextImpl is cast to the generic type the provider expects; the
            // __listOutput definition handed to it must describe the same list of Summary, since
            // both describe what the provider reports.
            ProvidersApiInterface.this.impl.list(cluster, (AsyncTaskContext<List<ProvidersTypes.Summary>>) new AsyncTaskContextImpl(ProvidersApiInterface.this.taskManager,
                    ProvidersApiInterface.this.getTypeConverter(), ProvidersDefinitions.__listOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Handles "create": reads the cluster and a CreateSpec and reports no value (Void) when the
     * task finishes.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {
        public CreateApiMethod() {
            // Create is the only one of the five operations that also declares alreadyExists,
            // placed first in its error list.
            super(ProvidersApiInterface.this.getIdentifier(), "create", ProvidersDefinitions.__createInput,
                    ProvidersDefinitions.__createOutput, ProvidersApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[]{new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                        }
                    }, new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    }, new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }, new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }}),
                    MethodDefinition.TaskSupport.TASK_ONLY);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // Bound to __createInput; the fields "cluster" and "spec" must be declared there under
            // exactly these names.
            StructValueExtractor extr = new StructValueExtractor(inStruct, ProvidersDefinitions.__createInput,
                    ProvidersApiInterface.this.getTypeConverter());
            String cluster = (String) extr.valueForField("cluster");
            // The cast expects the extractor to have turned the spec field into a
            // ProvidersTypes.CreateSpec through the type converter.
            ProvidersTypes.CreateSpec spec = (ProvidersTypes.CreateSpec) extr.valueForField("spec");
            // Void context: the task ends without a result value, though __createOutput is still
            // passed so the context carries the declared output.
            ProvidersApiInterface.this.impl.create(cluster, spec, (AsyncTaskContext<Void>) new AsyncTaskContextImpl(ProvidersApiInterface.this.taskManager,
                    ProvidersApiInterface.this.getTypeConverter(), ProvidersDefinitions.__createOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Handles "update": names one provider within a cluster and applies an UpdateSpec to it,
     * reporting Void.
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {
        public UpdateApiMethod() {
            super(ProvidersApiInterface.this.getIdentifier(), "update", ProvidersDefinitions.__updateInput,
                    ProvidersDefinitions.__updateOutput, ProvidersApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[]{new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    }, new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }, new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }}),
                    MethodDefinition.TaskSupport.TASK_ONLY);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // Three fields are read by name; the order of the reads does not matter, but the
            // argument order to impl.update does.
            StructValueExtractor extr = new StructValueExtractor(inStruct, ProvidersDefinitions.__updateInput,
                    ProvidersApiInterface.this.getTypeConverter());
            String cluster = (String) extr.valueForField("cluster");
            String provider = (String) extr.valueForField("provider");
            ProvidersTypes.UpdateSpec spec = (ProvidersTypes.UpdateSpec) extr.valueForField("spec");
            // cluster and provider are both Strings, so swapping them here would still compile;
            // the order must stay cluster, provider, spec.
            ProvidersApiInterface.this.impl.update(cluster, provider, spec, (AsyncTaskContext<Void>) new AsyncTaskContextImpl(ProvidersApiInterface.this.taskManager,
                    ProvidersApiInterface.this.getTypeConverter(), ProvidersDefinitions.__updateOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Handles "delete": takes cluster and provider identifiers and reports Void; it declares the
     * same four errors as list, update and get.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {
        public DeleteApiMethod() {
            super(ProvidersApiInterface.this.getIdentifier(), "delete", ProvidersDefinitions.__deleteInput,
                    ProvidersDefinitions.__deleteOutput, ProvidersApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[]{new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    }, new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }, new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }}),
                    MethodDefinition.TaskSupport.TASK_ONLY);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, ProvidersDefinitions.__deleteInput,
                    ProvidersApiInterface.this.getTypeConverter());
            String cluster = (String) extr.valueForField("cluster");
            String provider = (String) extr.valueForField("provider");
            // As in update, cluster must come before provider, because the compiler cannot tell
            // the two String arguments apart.
            ProvidersApiInterface.this.impl.delete(cluster, provider, (AsyncTaskContext<Void>) new AsyncTaskContextImpl(ProvidersApiInterface.this.taskManager,
                    ProvidersApiInterface.this.getTypeConverter(), ProvidersDefinitions.__deleteOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Handles "get": reports a ProvidersTypes.Info for one provider of the cluster.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(ProvidersApiInterface.this.getIdentifier(), "get", ProvidersDefinitions.__getInput,
                    ProvidersDefinitions.__getOutput, ProvidersApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[]{new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    }, new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }, new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }}),
                    MethodDefinition.TaskSupport.TASK_ONLY);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, ProvidersDefinitions.__getInput,
                    ProvidersApiInterface.this.getTypeConverter());
            String cluster = (String) extr.valueForField("cluster");
            String provider = (String) extr.valueForField("provider");
            // The cast to AsyncTaskContext<ProvidersTypes.Info> and the __getOutput definition
            // passed with it must describe the same Info type.
            ProvidersApiInterface.this.impl.get(cluster, provider, (AsyncTaskContext<ProvidersTypes.Info>) new AsyncTaskContextImpl(ProvidersApiInterface.this.taskManager,
                    ProvidersApiInterface.this.getTypeConverter(), ProvidersDefinitions.__getOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Initializes the ProvidersApiInterface method table with the default
     * implementation.
     */
    public ProvidersApiInterface() {
        // Casting null to Class selects the Class constructor; a bare null would match both the
        // Class and the ProvidersProvider overloads and not compile.
        this((Class) null);
    }

    /**
     * Initializes the ProvidersApiInterface method table.
     * 
     * @param implClass
     *            Implementation class
     */
    public ProvidersApiInterface(Class<? extends ProvidersProvider> implClass) {
        // Hands the given class, the fully qualified name of a default implementation class and
        // the expected interface to createImplInstance. The cast selects the ProvidersProvider
        // constructor.
        this((ProvidersProvider) createImplInstance(implClass,
                "com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.kms.impl.ProvidersImpl",
                ProvidersProvider.class));
    }

    /**
     * Initializes the ProvidersApiInterface method table.
     * 
     * @param impl
     *            The implementation
     */
    public ProvidersApiInterface(ProvidersProvider impl) {
        // Supplies a fresh TypeConverterImpl, which every registered method then uses both for
        // extraction and for its task context.
        this(impl, new TypeConverterImpl());
    }

    /**
     * Initializes the ProvidersApiInterface method table.
     * 
     * @param impl
     *            The implementation
     * @param typeConverter
     *            The type converter
     */
    public ProvidersApiInterface(ProvidersProvider impl, TypeConverter typeConverter) {
        // Names the service; each method skeleton below reads this identifier through
        // getIdentifier() when it is constructed.
        super("com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.kms.providers", typeConverter);
        // impl is checked here, before any method that would call it is registered.
        Validate.notNull(impl);
        this.impl = impl;
        // Each registration builds a new inner method object, whose constructor relies on the
        // identifier and converter already set by super(...).
        registerMethod(new ListApiMethod());
        registerMethod(new CreateApiMethod());
        registerMethod(new UpdateApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new GetApiMethod());
    }
}
