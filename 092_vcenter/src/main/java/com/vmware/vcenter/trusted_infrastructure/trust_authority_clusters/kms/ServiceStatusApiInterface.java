/*
 * Exposes one task-only "get" operation that takes a cluster identifier and passes it to a
 * ServiceStatusProvider, which reports a ServiceStatusTypes.Info through an AsyncTaskContextImpl.
 * The constructors chain from a class or an implementation down to the main one, which names the
 * service, stores the implementation and registers the method.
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

/**
 * Server-side skeleton of the KMS service status of a vSphere Trust Authority
 * cluster. The operation runs as a task.
 */
public class ServiceStatusApiInterface extends TaskApiInterfaceSkeleton {
    /**
     * Read by doInvoke at call time; assigned before the method is registered.
     */
    private ServiceStatusProvider impl;

    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            // Declares the four standard errors, with the generic error first in this list, and
            // the TASK_ONLY mode; each TypeReference defers the StructType lookup until resolve()
            // runs.
            super(ServiceStatusApiInterface.this.getIdentifier(), "get", ServiceStatusDefinitions.__getInput,
                    ServiceStatusDefinitions.__getOutput, ServiceStatusApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[]{new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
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
                    }}),
                    MethodDefinition.TaskSupport.TASK_ONLY);
        }

        /**
         * Returns nothing; the status reaches the caller only through the task context built from
         * asyncHandle.
         */
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // Field names read from the extractor must match __getInput, the definition also given
            // to the superclass.
            StructValueExtractor extr = new StructValueExtractor(inStruct, ServiceStatusDefinitions.__getInput,
                    ServiceStatusApiInterface.this.getTypeConverter());
            String cluster = (String) extr.valueForField("cluster");
            // The raw context is cast to AsyncTaskContext<ServiceStatusTypes.Info>; the
            // __getOutput definition passed with it must describe that same Info type.
            ServiceStatusApiInterface.this.impl.get(cluster, (AsyncTaskContext<ServiceStatusTypes.Info>) new AsyncTaskContextImpl(ServiceStatusApiInterface.this.taskManager,
                    ServiceStatusApiInterface.this.getTypeConverter(), ServiceStatusDefinitions.__getOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Initializes the ServiceStatusApiInterface method table with the default
     * implementation.
     */
    public ServiceStatusApiInterface() {
        // Casting null to Class selects the Class constructor; a bare null would be ambiguous
        // between the Class and ServiceStatusProvider overloads.
        this((Class) null);
    }

    /**
     * Initializes the ServiceStatusApiInterface method table.
     * 
     * @param implClass
     *            Implementation class
     */
    public ServiceStatusApiInterface(Class<? extends ServiceStatusProvider> implClass) {
        // Hands the given class, the name of a default implementation class and the expected
        // interface to createImplInstance; the cast chooses the implementation constructor.
        this((ServiceStatusProvider) createImplInstance(implClass,
                "com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.kms.impl.ServiceStatusImpl",
                ServiceStatusProvider.class));
    }

    /**
     * Initializes the ServiceStatusApiInterface method table.
     * 
     * @param impl
     *            The implementation
     */
    public ServiceStatusApiInterface(ServiceStatusProvider impl) {
        // Supplies a fresh TypeConverterImpl for extraction and for the task context.
        this(impl, new TypeConverterImpl());
    }

    /**
     * Initializes the ServiceStatusApiInterface method table.
     * 
     * @param impl
     *            The implementation
     * @param typeConverter
     *            The type converter
     */
    public ServiceStatusApiInterface(ServiceStatusProvider impl, TypeConverter typeConverter) {
        super("com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.kms.service_status", typeConverter);
        // The implementation is checked and stored before GetApiMethod is registered, so the
        // method never sees an unset field.
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new GetApiMethod());
    }
}
