/*
 * Exposes the tagging associations service as one asynchronous list operation under the identifier
 * com.vmware.vcenter.tagging.associations. A single provider is fixed at construction. The nested
 * method object, registered in the constructor, unpacks each incoming structure and passes the
 * request to that provider together with a completion context. The provider finishes the call
 * later through that context, so doInvoke returns before any result exists. Input and output
 * shapes come from AssociationsDefinitions.
 */
package com.vmware.vcenter.tagging;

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

public class AssociationsApiInterface extends ApiInterfaceSkeleton {
    /**
     * Provider that serves every list call; assigned once in the constructor and read on each
     * invocation.
     */
    private AssociationsProvider impl;

    /**
     * Binds the name list to the associations input and output types, declares the invalidArgument
     * and unauthorized standard errors, and marks the operation as having no task support.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            super(
                AssociationsApiInterface.this.getIdentifier(),
                "list",
                AssociationsDefinitions.__listInput,
                AssociationsDefinitions.__listOutput,
                AssociationsApiInterface.this.getTypeConverter(),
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

        /**
         * Sets no result itself: the provider completes the call through the context created here.
         */
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // The extractor reads fields according to __listInput, using the same converter that
            // the interface was built with.
            StructValueExtractor extr = new StructValueExtractor(inStruct, AssociationsDefinitions.__listInput, AssociationsApiInterface.this.getTypeConverter());
            AssociationsTypes.IterationSpec iterate = (AssociationsTypes.IterationSpec) extr.valueForField("iterate");
            impl.list(
                iterate,
                (AsyncContext) new AsyncContextImpl(AssociationsApiInterface.this.getTypeConverter(), AssociationsDefinitions.__listOutput, invocationContext, asyncHandle, this)
            );
        }
    }

    public AssociationsApiInterface() {
        // The cast to raw Class selects the Class constructor rather than the provider one, since
        // a bare null would match both and not compile.
        this((Class) null);
    }

    public AssociationsApiInterface(Class<? extends AssociationsProvider> implClass) {
        // Hands the requested class, a fully qualified fallback class name and the expected
        // provider interface to createImplInstance, then casts the returned object for the main
        // constructor.
        this((AssociationsProvider) createImplInstance(
            implClass,
            "com.vmware.vcenter.tagging.impl.AssociationsImpl",
            AssociationsProvider.class));
    }

    public AssociationsApiInterface(AssociationsProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    public AssociationsApiInterface(AssociationsProvider impl, TypeConverter converter) {
        // super must set the identifier and converter before any method object is built, because
        // each method's constructor reads them back through getIdentifier and getTypeConverter.
        super("com.vmware.vcenter.tagging.associations", converter);
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new ListApiMethod());
    }
}
