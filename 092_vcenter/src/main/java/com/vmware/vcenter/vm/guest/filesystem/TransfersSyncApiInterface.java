/*
 * Binds the create operation of the filesystem transfers service to a synchronous
 * TransfersSyncProvider. Construction follows the same chain as the asynchronous binding and ends
 * in a validated provider and one registered CreateApiMethod. On each call the method unpacks vm,
 * credentials and spec, then calls the provider on the calling thread. It converts the returned
 * URI using the output definition and completes the handle itself. A RuntimeException raised
 * inside the try becomes an error result instead of escaping.
 */
package com.vmware.vcenter.vm.guest.filesystem;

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
import com.vmware.vapi.internal.util.Validate;
import com.vmware.vcenter.vm.guest.Credentials;

import java.util.Arrays;

/**
 * The {@code TransfersSyncApiInterface} class is the server-side binding of
 * the transfers service. It dispatches the {@code create} operation to a
 * synchronous {@link TransfersSyncProvider}.
 * 
 */
public class TransfersSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Target of every create call; assigned only in the last constructor, after the non-null
     * check.
     */
    private TransfersSyncProvider impl;

    /**
     * Same declaration as the asynchronous binding's create method, but its invocation blocks on
     * the provider and completes the handle directly.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {
        public CreateApiMethod() {
            // Identical identifier, name, definitions, converter and ten error types as the
            // asynchronous binding, so clients see one contract whichever provider style backs it;
            // getIdentifier and getTypeConverter are valid because super has already run.
            super(
                TransfersSyncApiInterface.this.getIdentifier(),
                "create",
                TransfersDefinitions.__createInput,
                TransfersDefinitions.__createOutput,
                TransfersSyncApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[] {
                    new TypeReference<StructType>() {
                        // Wrapped in a TypeReference so the struct definition is fetched only when
                        // resolve is called.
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
         * The handle is completed before this method returns, on success or on a caught failure,
         * unlike the asynchronous binding where the provider completes it later.
         */
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // The casts assume the types declared in __createInput; a ClassCastException here
            // happens outside the try below and propagates instead of becoming an error result.
            StructValueExtractor extr = new StructValueExtractor(inStruct, TransfersDefinitions.__createInput, TransfersSyncApiInterface.this.getTypeConverter());
            String vm = (String) extr.valueForField("vm");
            Credentials credentials = (Credentials) extr.valueForField("credentials");
            TransfersTypes.CreateSpec spec = (TransfersTypes.CreateSpec) extr.valueForField("spec");
            // The provider call, conversion and setResult all sit inside this try, so a
            // RuntimeException from any of them is reported through the handle.
            try {
                // convertToVapi maps the returned URI into the form declared by __createOutput,
                // using a ConversionContext built from this request's execution context.
                asyncHandle.setResult(
                    MethodResult.newResult(
                        TransfersSyncApiInterface.this.getTypeConverter().convertToVapi(
                            TransfersSyncApiInterface.this.impl.create(
                                vm,
                                credentials,
                                spec,
                                invocationContext), 
                            TransfersDefinitions.__createOutput, 
                            new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                // Only RuntimeException is caught because create declares no checked exceptions;
                // toErrorValue builds the error value for this execution context, and an Error
                // still propagates.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
       }
    }

    /**
     * Default constructor which instantiates the service interface with the
     * default implementation class.
     */
    public TransfersSyncApiInterface() {
        // The cast picks the Class overload; a bare null would be ambiguous with the provider
        // overload.
        this((Class<? extends TransfersSyncProvider>) null);
    }

    /**
     * Constructor which tries to instantiate an API interface implementation
     * using the specified {@code implClass} and associates it with the service
     * interface. If {@code implClass} is null, the default implementation class
     * name is used.
     * 
     * @param implClass The TransfersSyncProvider implementation {@code Class}.
     */
    public TransfersSyncApiInterface(Class<? extends TransfersSyncProvider> implClass) {
        // Same fallback class name as the asynchronous binding, but TransfersSyncProvider.class is
        // passed as the required type.
        this(createImplInstance(implClass, "com.vmware.vcenter.vm.guest.filesystem.impl.TransfersImpl", TransfersSyncProvider.class));
    }

    /**
     * Constructor which associates the specified {@code impl} with the service
     * interface.
     * 
     * @param impl Instance of service implementation
     */
    public TransfersSyncApiInterface(TransfersSyncProvider impl) {
        // One new converter per interface, shared through getTypeConverter by extraction,
        // conversion and the method skeleton.
        this(impl, new TypeConverterImpl());
    }

    /**
     * Constructor which associates the specified {@code impl} with the service
     * interface.
     * 
     * @param impl Instance of service implementation
     * @param typeConverter TypeConverter to be used for data conversion
     */
    public TransfersSyncApiInterface(TransfersSyncProvider impl, TypeConverter typeConverter) {
        // Must run before CreateApiMethod is built, since its constructor reads the identifier and
        // converter stored here.
        super("com.vmware.vcenter.vm.guest.filesystem.transfers", typeConverter);
        Validate.notNull(impl);
        this.impl = impl;
        // create is the only method this binding registers.
        registerMethod(new CreateApiMethod());
    }

}
