/*
 * Exposes the service com.vmware.vcenter.tags.host as two asynchronous operations, list and
 * delete, both served by one provider fixed at construction. Each nested method object reads its
 * single input field from the incoming structure using the matching HostDefinitions input type. It
 * then calls the provider with an AsyncContextImpl that carries the output type and the result
 * handle. The provider completes each call through that context, so neither doInvoke sets a result
 * itself.
 */
package com.vmware.vcenter.tags;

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

public class HostApiInterface extends ApiInterfaceSkeleton {
    /**
     * Provider shared by both operations; assigned once in the constructor.
     */
    private HostProvider impl;

    /**
     * Binds list to the HostDefinitions list types and declares only the unauthorized standard
     * error; unlike delete, it has no notFound error.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            super(
                HostApiInterface.this.getIdentifier(),
                "list",
                HostDefinitions.__listInput,
                HostDefinitions.__listOutput,
                HostApiInterface.this.getTypeConverter(),
                Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }
                ),
                MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Returns as soon as the provider call returns; the result arrives later through the
         * context.
         */
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, HostDefinitions.__listInput, HostApiInterface.this.getTypeConverter());
            // The filter field is declared optional in __listInput and is cast to the generated
            // FilterSpec binding.
            HostTypes.FilterSpec filter = (HostTypes.FilterSpec) extr.valueForField("filter");
            impl.list(
                filter,
                (AsyncContext) new AsyncContextImpl(HostApiInterface.this.getTypeConverter(), HostDefinitions.__listOutput, invocationContext, asyncHandle, this)
            );
        }
    }

    /**
     * Binds delete to its input and its VoidType output and declares notFound and unauthorized,
     * with no task support.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {
        public DeleteApiMethod() {
            super(
                HostApiInterface.this.getIdentifier(),
                "delete",
                HostDefinitions.__deleteInput,
                HostDefinitions.__deleteOutput,
                HostApiInterface.this.getTypeConverter(),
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
                    }
                ),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, HostDefinitions.__deleteInput, HostApiInterface.this.getTypeConverter());
            // The only input is the tag identifier, read as a plain String.
            String tag = (String) extr.valueForField("tag");
            impl.delete(
                tag,
                (AsyncContext) new AsyncContextImpl(HostApiInterface.this.getTypeConverter(), HostDefinitions.__deleteOutput, invocationContext, asyncHandle, this)
            );
        }
    }

    public HostApiInterface() {
        // The raw Class cast picks the Class constructor; a bare null would be ambiguous between
        // it and the provider constructor.
        this((Class) null);
    }

    public HostApiInterface(Class<? extends HostProvider> implClass) {
        // Passes the requested class, a fully qualified fallback class name and the provider
        // interface to createImplInstance, then casts the returned object.
        this((HostProvider) createImplInstance(
            implClass,
            "com.vmware.vcenter.tags.impl.HostImpl",
            HostProvider.class));
    }

    public HostApiInterface(HostProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    public HostApiInterface(HostProvider impl, TypeConverter converter) {
        // Must come first: each method's constructor reads the identifier and converter set here.
        super("com.vmware.vcenter.tags.host", converter);
        Validate.notNull(impl);
        this.impl = impl;
        // Both operations share the same provider stored just above.
        registerMethod(new ListApiMethod());
        registerMethod(new DeleteApiMethod());
    }
}
