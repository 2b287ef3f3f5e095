/*
 * Binds the remote create operation of the filesystem transfers service to an asynchronous
 * TransfersProvider. Construction resolves a provider, either given directly or instantiated from
 * a class with a fixed fallback class name. It then validates the provider and registers a single
 * CreateApiMethod under the service identifier. On each call, CreateApiMethod unpacks the vm,
 * credentials and spec fields and hands them to the provider together with an AsyncContext
 * wrapping the caller's handle, so the provider, not this class, delivers the result or error.
 */
package com.vmware.vcenter.vm.guest.filesystem;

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
import com.vmware.vcenter.vm.guest.Credentials;

import java.util.Arrays;

/**
 * The {@code TransfersApiInterface} class is the server-side binding of the
 * transfers service. It dispatches the {@code create} operation to an
 * asynchronous {@link TransfersProvider}.
 * 
 */
public class TransfersApiInterface extends ApiInterfaceSkeleton {

    /**
     * Receives every create call; assigned only in the last constructor after the non-null check,
     * so doInvoke dereferences it without testing.
     */
    private TransfersProvider impl;

    /**
     * Describes create to the framework and adapts its untyped input structure into the typed
     * provider call.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {
        public CreateApiMethod() {
            // Passes the identifier, method name, input and output definitions, the converter, the
            // ten standard error types create may report, and no task support; getIdentifier and
            // getTypeConverter work here because the outer constructor has already run super.
            super(
                TransfersApiInterface.this.getIdentifier(),
                "create",
                TransfersDefinitions.__createInput,
                TransfersDefinitions.__createOutput,
                TransfersApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[] {
                    new TypeReference<StructType>() {
                        // Each error type is a TypeReference, so its struct definition is read
                        // only when resolve is called, not when this list is built.
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                        }
                    }, 
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    }, 
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    }, 
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, 
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
                        }
                    }, 
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, 
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
                        }
                    }, 
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }, 
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, 
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                        }
                    }}), 
                MethodDefinition.TaskSupport.NONE);
        }
        /**
         * Returns without setting a result: the AsyncContextImpl carries converter, output
         * definition, invocation context and handle, and the provider completes the call through
         * it, possibly after this method returns. Nothing here catches exceptions, so a throw from
         * extraction or from create leaves doInvoke as is.
         */
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // The casts below assume the types declared in __createInput; a mismatch throws
            // ClassCastException before the provider is reached.
            StructValueExtractor extr = new StructValueExtractor(inStruct, TransfersDefinitions.__createInput, TransfersApiInterface.this.getTypeConverter());
            String vm = (String) extr.valueForField("vm");
            Credentials credentials = (Credentials) extr.valueForField("credentials");
            TransfersTypes.CreateSpec spec = (TransfersTypes.CreateSpec) extr.valueForField("spec");
            TransfersApiInterface.this.impl.create(
                vm,
                credentials,
                spec,
                (AsyncContext) new AsyncContextImpl(
                    TransfersApiInterface.this.getTypeConverter(),
                    TransfersDefinitions.__createOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }
    }

    /**
     * Default constructor which instantiates the service interface with the
     * default implementation class.
     */
    public TransfersApiInterface() {
        // The cast selects the Class overload, since a bare null would be ambiguous with the
        // TransfersProvider overload.
        this((Class<? extends TransfersProvider>) null);
    }

    /**
     * Constructor which tries to instantiate an API interface implementation
     * using the specified {@code implClass} and associates it with the service
     * interface. If {@code implClass} is null, the default implementation class
     * name is used.
     * 
     * @param implClass The TransfersProvider implementation {@code Class}.
     */
    public TransfersApiInterface(Class<? extends TransfersProvider> implClass) {
        // createImplInstance gets the class or null, the fallback name, and
        // TransfersProvider.class as the required type; the synchronous binding uses the same
        // fallback name with its own provider type.
        this(createImplInstance(implClass, "com.vmware.vcenter.vm.guest.filesystem.impl.TransfersImpl", TransfersProvider.class));
    }

    /**
     * Constructor which associates the specified {@code impl} with the service
     * interface.
     * 
     * @param impl Instance of service implementation
     */
    public TransfersApiInterface(TransfersProvider impl) {
        // One new converter per interface, later read back through getTypeConverter by the method
        // skeleton, the extractor and AsyncContextImpl.
        this(impl, new TypeConverterImpl());
    }

    /**
     * Constructor which associates the specified {@code impl} with the service
     * interface.
     * 
     * @param impl Instance of service implementation
     * @param typeConverter TypeConverter to be used for data conversion
     */
    public TransfersApiInterface(TransfersProvider impl, TypeConverter typeConverter) {
        // Must come first: it stores the identifier and converter that CreateApiMethod's
        // constructor reads.
        super("com.vmware.vcenter.vm.guest.filesystem.transfers", typeConverter);
        Validate.notNull(impl);
        this.impl = impl;
        // create is the only method this binding registers.
        registerMethod(new CreateApiMethod());
    }

}
