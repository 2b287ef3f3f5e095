/*
 * Exposes the same associations identifier and list operation as the asynchronous interface, but
 * for providers that return their result directly. The registered method calls the provider on the
 * invoking thread and converts the returned ListResult into a vAPI data value using the shared
 * list output type. It then stores that value on the handle before returning. Runtime exceptions
 * from the provider or from the conversion are turned into error results on the same handle
 * instead of escaping doInvoke.
 */
package com.vmware.vcenter.tagging;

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

import java.util.Arrays;

public class AssociationsSyncApiInterface extends ApiInterfaceSkeleton {
    /**
     * Synchronous provider used by every list call; assigned once in the constructor.
     */
    private AssociationsSyncProvider impl;

    /**
     * Uses the same input and output types and the same declared errors as the asynchronous
     * version: invalidArgument and unauthorized, with no task support.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            super(
                AssociationsSyncApiInterface.this.getIdentifier(),
                "list",
                AssociationsDefinitions.__listInput,
                AssociationsDefinitions.__listOutput,
                AssociationsSyncApiInterface.this.getTypeConverter(),
                Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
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
            // Extraction and the cast run before the try, so only exceptions from the provider
            // call or the conversion become error results here.
            StructValueExtractor extr = new StructValueExtractor(inStruct, AssociationsDefinitions.__listInput, AssociationsSyncApiInterface.this.getTypeConverter());
            AssociationsTypes.IterationSpec iterate = (AssociationsTypes.IterationSpec) extr.valueForField("iterate");
            try {
                // The list output type tells the converter how to map the returned ListResult. The
                // conversion context carries the caller's execution context.
                asyncHandle.setResult(
                    MethodResult.newResult(AssociationsSyncApiInterface.this.getTypeConverter().convertToVapi(
                        impl.list(
                            iterate,
                            invocationContext
                        ),
                        AssociationsDefinitions.__listOutput,
                        new TypeConverter.ConversionContext(invocationContext.getExecutionContext())))
                );
            } catch (RuntimeException ex) {
                // toErrorValue turns the runtime exception into an error value using the same
                // execution context, so the caller gets an error result rather than a thrown
                // exception.
                asyncHandle.setResult(
                    MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    public AssociationsSyncApiInterface() {
        // The raw Class cast picks the Class constructor; a bare null would be ambiguous between
        // it and the provider constructor.
        this((Class) null);
    }

    public AssociationsSyncApiInterface(Class<? extends AssociationsSyncProvider> implClass) {
        // Passes the requested class, the fallback class name and the synchronous provider
        // interface to createImplInstance, and casts the returned object.
        this((AssociationsSyncProvider) createImplInstance(
            implClass,
            "com.vmware.vcenter.tagging.impl.AssociationsImpl",
            AssociationsSyncProvider.class));
    }

    public AssociationsSyncApiInterface(AssociationsSyncProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    public AssociationsSyncApiInterface(AssociationsSyncProvider impl, TypeConverter converter) {
        // Must run before the method object is built, because ListApiMethod's constructor reads
        // the identifier and converter set here.
        super("com.vmware.vcenter.tagging.associations", converter);
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new ListApiMethod());
    }
}
