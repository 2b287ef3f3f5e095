/*
 * Server-side skeleton for the asynchronous GetRootProvider under the identifier
 * com.vmware.vcenter.certificate_authority.get_root, with the single operation get_root. Unlike
 * the certificate skeleton, doInvoke produces no value itself. It wraps the converter, output
 * type, invocation context and result handle in an AsyncContextImpl and passes it to the provider,
 * which supplies the result through that context.
 */
package com.vmware.vcenter.certificate_authority;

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
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

public class GetRootApiInterface extends ApiInterfaceSkeleton {
    private GetRootProvider impl;

    private class GetRootApiMethod extends ApiMethodSkeleton {
        public GetRootApiMethod() {
            // Declares only the generic error type, unlike the three errors of the certificate
            // operations.
            super(GetRootApiInterface.this.getIdentifier(), "get_root", GetRootDefinitions.__getRootInput, GetRootDefinitions.__getRootOutput, GetRootApiInterface.this.getTypeConverter(), Arrays.asList(new Type[] {new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;}
            }}), MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {

            // inStruct is not read, as get_root takes no arguments; there is no try block here, so
            // an exception thrown synchronously by getRoot leaves doInvoke.
            impl.getRoot(new AsyncContextImpl(GetRootApiInterface.this.getTypeConverter(), GetRootDefinitions.__getRootOutput, invocationContext, asyncHandle, this));
        }
    }

    public GetRootApiInterface() {
        this((Class<? extends GetRootProvider>) null);
    }

    public GetRootApiInterface(Class<? extends GetRootProvider> implClass) {
        this((GetRootProvider) createImplInstance(implClass, "com.vmware.vcenter.certificate_authority.impl.GetRootImpl", GetRootProvider.class));
    }

    public GetRootApiInterface(GetRootProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    public GetRootApiInterface(GetRootProvider impl, TypeConverter converter) {
        super("com.vmware.vcenter.certificate_authority.get_root", converter);
        // The provider must be non-null, and it is set before the method is registered.
        Validate.notNull(impl);
        this.impl = impl;

        registerMethod(new GetRootApiMethod());
    }
}
