/*
 * Adapts the VM compliance list operation to the vAPI server runtime. The outer class holds the
 * provider and registers one method under its interface identifier. The inner method unpacks the
 * filter from the incoming struct and hands it, with a completion context, to the provider. The
 * provider finishes the call through that context instead of returning a value, so the result or
 * error may arrive after doInvoke returns. The superclass constructor must run first, because the
 * inner method's constructor reads the identifier and type converter it sets.
 */
package com.vmware.vcenter.storage.policies.compliance;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Map;

public class VMApiInterface extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    /**
     * Provider that receives every list call; it is set once, in the last constructor, and never
     * reassigned in the shown code.
     */
    private VMProvider impl;

    /**
     * Inner so that it can reach the outer identifier, type converter and provider at construction
     * and at invocation time.
     */
    private class ListApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * Describes the operation to the runtime: the name "list", input and output types from
         * VMDefinitions, the seven standard error structs it may report, and no task support. Each
         * TypeReference returns its struct only when resolve is called.
         */
        public ListApiMethod() {
            super(
                VMApiInterface.this.getIdentifier(),
                "list",
                VMDefinitions.__listInput,
                VMDefinitions.__listOutput,
                VMApiInterface.this.getTypeConverter(),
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

            // Reads the request struct against the declared input type so that field values come
            // back as binding objects. The cast on the next line depends on the filter field being
            // declared as a FilterSpec in __listInput.
            StructValueExtractor extr = new StructValueExtractor(inStruct, VMDefinitions.__listInput, VMApiInterface.this.getTypeConverter());
            VMTypes.FilterSpec filter = (VMTypes.FilterSpec) extr.valueForField("filter");

            // There is no try/catch here. The provider reports success or failure through the
            // AsyncContextImpl, which is built for __listOutput and writes to asyncHandle. An
            // exception thrown directly by list escapes doInvoke. The raw AsyncContextImpl needs
            // an unchecked cast to the typed context.
            VMApiInterface.this.impl.list(filter,
                (AsyncContext<Map<String, VMTypes.Info>>) new AsyncContextImpl(
                    VMApiInterface.this.getTypeConverter(),
                    VMDefinitions.__listOutput,
                    invocationContext,
                    asyncHandle,
                    this)
            );
        }
    }

    /**
     * Passes a null class, which leaves the choice of implementation to createImplInstance and the
     * class name given in the next constructor.
     */
    public VMApiInterface() {
        this((Class<? extends VMProvider>) null);
    }
    public VMApiInterface(Class<? extends VMProvider> implClass) {
        // createImplInstance receives the requested class, a fully qualified implementation class
        // name and VMProvider.class. Its result is cast here, and the constructor chain then
        // checks it for null.
        this((VMProvider)createImplInstance(
            implClass, "com.vmware.vcenter.storage.policies.compliance.impl.VMImpl", VMProvider.class));
    }
    /**
     * Supplies a new TypeConverterImpl when the caller gives only the provider.
     */
    public VMApiInterface(VMProvider impl) {
        this(impl, new com.vmware.vapi.internal.bindings.TypeConverterImpl());
    }
    public VMApiInterface(VMProvider impl, TypeConverter converter) {
        super("com.vmware.vcenter.storage.policies.compliance.VM", converter);
        // A null provider is rejected here, before any method is registered, so a failed
        // implementation lookup stops construction at this point.
        Validate.notNull(impl);
        this.impl = impl;

        // Registration comes after impl is assigned and after super has set the identifier and
        // converter that ListApiMethod's constructor reads.
        registerMethod(new ListApiMethod());
    }
}
