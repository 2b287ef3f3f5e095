package com.vmware.vcenter.hlm;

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
import com.vmware.vapi.task.internal.bindings.server.TaskApiInterfaceSkeleton;
import com.vmware.vapi.task.internal.bindings.server.impl.AsyncTaskContextImpl;

import java.util.Arrays;

/**
 * Interface skeleton class to be used for exposing the functionality of the interface.
 * 
 * @see ConvergenceProvider
 */
public class ConvergenceApiInterface extends TaskApiInterfaceSkeleton {

    /**
     * Reference to the provider interface implementation.
     */
    private ConvergenceProvider impl;

    /**
     * Binds the converge operation to the provider and declares the errors it can raise.
     */
    private class ConvergeApiMethod extends ApiMethodSkeleton {

        /**
         * Default constructor initializes the required internal fields.
         */
        public ConvergeApiMethod() {
            // TASK_ONLY means converge is run only as a task, which is why the provider gets an
            // AsyncTaskContext.
            super(ConvergenceApiInterface.this.getIdentifier(), "converge", ConvergenceDefinitions.__convergeInput,
                  ConvergenceDefinitions.__convergeOutput, ConvergenceApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                          new TypeReference<StructType>()
                          {
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                              }
                          },
                          new TypeReference<StructType>()
                          {
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                              }
                          },
                          new TypeReference<StructType>()
                          {
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.error;
                              }
                          }),
                  MethodDefinition.TaskSupport.TASK_ONLY);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) 
            {
            // The input is read against __convergeInput, so the field name here must match the
            // name declared there.
            StructValueExtractor extr = new StructValueExtractor(inStruct, ConvergenceDefinitions.__convergeInput, ConvergenceApiInterface.this.getTypeConverter());
            // hostname is declared optional, so this value may be null when the caller omits it.
            String hostname = (String) extr.valueForField("hostname");
            ConvergenceApiInterface.this.impl.converge(
                hostname,
                new AsyncTaskContextImpl(
                    ConvergenceApiInterface.this.taskManager, ConvergenceApiInterface.this.getTypeConverter(), ConvergenceDefinitions.__convergeOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Default constructor
     */
    public ConvergenceApiInterface() {
        // The cast picks the Class overload, since a bare null would match more than one
        // constructor.
        this((Class<? extends ConvergenceProvider>) null);
    }

    /**
     * Constructor which creates the provider (implementation) object from the given class, or
     * from the default implementation class when the given class is null. The type converter
     * will be initialized with a default implementation.
     *
     * @param implClass class object for the provider (implementation) class
     */
    public ConvergenceApiInterface(Class<? extends ConvergenceProvider> implClass) {
        // A null class falls back to the named default implementation class.
        this((ConvergenceProvider) createImplInstance(implClass, "com.vmware.vcenter.hlm.impl.ConvergenceImpl", ConvergenceProvider.class));
    }

    /**
     * Constructor which also initializes the provider (implementation) object. The type converter
     * will be initialized with a default implementation.
     *
     * @param impl provider (implementation) instance
     */
    public ConvergenceApiInterface(ConvergenceProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    /**
     * Constructor which also initializes the provider (implementation) object and
     * the type converter.
     *
     * @param impl provider (implementation) instance
     * @param typeConverter type converter used by the skeleton
     */
    public ConvergenceApiInterface(ConvergenceProvider impl, TypeConverter typeConverter) {
        super("com.vmware.vcenter.hlm.convergence", typeConverter);
        // Fails at construction time instead of at the first converge call.
        Validate.notNull(impl);

        this.impl = impl;
        // The method is registered only after impl is set, because doInvoke reads impl.
        registerMethod(new ConvergeApiMethod());
    }
}
