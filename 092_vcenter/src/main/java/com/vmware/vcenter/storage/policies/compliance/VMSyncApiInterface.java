/*
 * Exposes the same VM compliance list operation as a blocking call. The registered method extracts
 * the filter and calls the provider directly, passing the invocation context. It converts the
 * returned map to a vAPI value and sets it on the handle before doInvoke returns. Runtime
 * exceptions from the provider or from the conversion become an error result instead of escaping.
 * The interface identifier, the default implementation class name and the constructor order
 * (super, null check, assignment, registration) match the asynchronous variant.
 */
package com.vmware.vcenter.storage.policies.compliance;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.util.Validate;

public class VMSyncApiInterface extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    /**
     * Blocking provider called by the list method; it is assigned once, after the null check in
     * the last constructor.
     */
    private VMSyncProvider impl;

    private class ListApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * Declares the same name, input and output types, seven standard errors and lack of task
         * support as the asynchronous list method, so clients see one operation shape.
         */
        public ListApiMethod() {
            super(
                VMSyncApiInterface.this.getIdentifier(),
                "list",
                VMDefinitions.__listInput,
                VMDefinitions.__listOutput,
                VMSyncApiInterface.this.getTypeConverter(),
                java.util.Arrays.asList(
                    new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
                        }
                    }
                ),
                MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                            StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {

            // Extraction happens outside the try block, so a failure while reading the filter is
            // not turned into an error result here.
            StructValueExtractor extr = new StructValueExtractor(inStruct, VMDefinitions.__listInput, VMSyncApiInterface.this.getTypeConverter());
            VMTypes.FilterSpec filter = (VMTypes.FilterSpec) extr.valueForField("filter");

            // The provider call, the conversion of its map through __listOutput and the setting of
            // the result all sit inside the try. A runtime exception from either list or
            // convertToVapi is therefore caught below.
            try {
                // The handle is completed on the calling thread before doInvoke returns. A
                // ConversionContext built from the request's execution context goes with the
                // conversion.
                asyncHandle.setResult(
                    MethodResult.newResult(
                        VMSyncApiInterface.this.getTypeConverter().convertToVapi(
                            VMSyncApiInterface.this.impl.list(filter, invocationContext),
                            VMDefinitions.__listOutput,
                            new TypeConverter.ConversionContext(invocationContext.getExecutionContext())
                        )
                    )
                );
            } catch (RuntimeException ex) {
                // toErrorValue turns the exception into an error value using the execution
                // context. Only RuntimeException is caught. list declares no checked exceptions,
                // and Error subclasses still propagate.
                asyncHandle.setResult(
                    MethodResult.newErrorResult(
                        toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Passes a null class, which leaves implementation selection to createImplInstance with the
     * fallback class name below.
     */
    public VMSyncApiInterface() {
        this((Class<? extends VMSyncProvider>) null);
    }
    public VMSyncApiInterface(Class<? extends VMSyncProvider> implClass) {
        // The created instance is cast to VMSyncProvider and then null-checked by the constructor
        // chain.
        this((VMSyncProvider)createImplInstance(
            implClass, "com.vmware.vcenter.storage.policies.compliance.impl.VMImpl", VMSyncProvider.class));
    }
    /**
     * Supplies a new TypeConverterImpl when only the provider is given.
     */
    public VMSyncApiInterface(VMSyncProvider impl) {
        this(impl, new com.vmware.vapi.internal.bindings.TypeConverterImpl());
    }
    public VMSyncApiInterface(VMSyncProvider impl, TypeConverter converter) {
        super("com.vmware.vcenter.storage.policies.compliance.VM", converter);
        // A null provider is rejected before the list method is registered.
        Validate.notNull(impl);
        this.impl = impl;

        // Must stay after super and after the assignment, because ListApiMethod's constructor
        // reads the identifier and converter, and doInvoke reads impl.
        registerMethod(new ListApiMethod());
    }
}
