/*
 * Exposes the host tags service com.vmware.vcenter.tags.host as two operations, list and delete,
 * for providers that answer directly instead of through a completion context. Each method object
 * extracts its input field, calls the provider on the invoking thread and stores the outcome on
 * the handle before returning. list converts the returned ListResult with the HostDefinitions
 * output type. delete stores the empty void value once the provider returns normally. In both
 * operations, a runtime exception thrown inside the try becomes an error result built by
 * toErrorValue instead of escaping doInvoke.
 */
package com.vmware.vcenter.tags;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

public class HostSyncApiInterface extends ApiInterfaceSkeleton {
    /**
     * Synchronous provider shared by list and delete; assigned once in the constructor.
     */
    private HostSyncProvider impl;

    /**
     * Same input, output and declared errors as the asynchronous list: only unauthorized, with no
     * task support.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            super(
                HostSyncApiInterface.this.getIdentifier(),
                "list",
                HostDefinitions.__listInput,
                HostDefinitions.__listOutput,
                HostSyncApiInterface.this.getTypeConverter(),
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

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Extraction runs before the try, so only exceptions from the provider call or the
            // conversion become error results.
            StructValueExtractor extr = new StructValueExtractor(inStruct, HostDefinitions.__listInput, HostSyncApiInterface.this.getTypeConverter());
            // filter is declared optional in __listInput and is cast to the generated FilterSpec
            // binding.
            HostTypes.FilterSpec filter = (HostTypes.FilterSpec) extr.valueForField("filter");
            try {
                // The provider's ListResult is converted with the listResult structure, and the
                // conversion context carries the caller's execution context.
                asyncHandle.setResult(
                    MethodResult.newResult(HostSyncApiInterface.this.getTypeConverter().convertToVapi(
                        impl.list(
                            filter,
                            invocationContext
                        ),
                        HostDefinitions.__listOutput,
                        new TypeConverter.ConversionContext(invocationContext.getExecutionContext())))
                );
            } catch (RuntimeException ex) {
                // toErrorValue maps the runtime exception to an error value with the same
                // execution context, giving the caller a normal error result.
                asyncHandle.setResult(
                    MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Declares notFound and unauthorized, like the asynchronous delete, and uses the VoidType
     * output.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {
        public DeleteApiMethod() {
            super(
                HostSyncApiInterface.this.getIdentifier(),
                "delete",
                HostDefinitions.__deleteInput,
                HostDefinitions.__deleteOutput,
                HostSyncApiInterface.this.getTypeConverter(),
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
            StructValueExtractor extr = new StructValueExtractor(inStruct, HostDefinitions.__deleteInput, HostSyncApiInterface.this.getTypeConverter());
            // Read before the try, so an extraction failure is not turned into an error result
            // here.
            String tag = (String) extr.valueForField("tag");
            try {
                impl.delete(
                    tag,
                    invocationContext
                );
                // Reached only if delete returns without throwing; the shared VoidValue instance
                // is the success value for a void operation.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // A runtime exception from delete is reported through the handle, so exactly one
                // result is set per call on this path.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    public HostSyncApiInterface() {
        // The raw Class cast picks the Class constructor, since a bare null would be ambiguous
        // between it and the provider constructor.
        this((Class) null);
    }

    public HostSyncApiInterface(Class<? extends HostSyncProvider> implClass) {
        // Passes the requested class, the fallback class name and the synchronous provider
        // interface to createImplInstance, then casts the returned object.
        this((HostSyncProvider) createImplInstance(
            implClass,
            "com.vmware.vcenter.tags.impl.HostImpl",
            HostSyncProvider.class));
    }

    public HostSyncApiInterface(HostSyncProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    public HostSyncApiInterface(HostSyncProvider impl, TypeConverter converter) {
        // Must run before the method objects are built, because their constructors read the
        // identifier and converter set here.
        super("com.vmware.vcenter.tags.host", converter);
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new ListApiMethod());
        registerMethod(new DeleteApiMethod());
    }
}
