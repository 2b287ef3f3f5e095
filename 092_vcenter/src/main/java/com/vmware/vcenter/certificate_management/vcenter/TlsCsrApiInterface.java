package com.vmware.vcenter.certificate_management.vcenter;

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

import java.net.URI;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Interface class for com.vmware.vcenter.certificate_management.vcenter.tls_csr
 */
public class TlsCsrApiInterface extends ApiInterfaceSkeleton {
    private TlsCsrProvider impl;

    /**
     * Server-side binding of the "create" operation, which takes the "spec" field from the input
     * structure and hands it to the provider.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {
        public CreateApiMethod() {
            // The three error types declared here are the same list the stub passes for "create".
            // TaskSupport.NONE registers the operation without a task variant.
            super(
                TlsCsrApiInterface.this.getIdentifier(),
                "create",
                TlsCsrDefinitions.__createInput,
                TlsCsrDefinitions.__createOutput,
                TlsCsrApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, TlsCsrDefinitions.__createInput,
                    TlsCsrApiInterface.this.getTypeConverter());
            // The cast relies on __createInput declaring "spec" as a reference to the Spec struct
            // type.
            TlsCsrTypes.Spec spec = (TlsCsrTypes.Spec) extr.valueForField("spec");
            // Nothing is returned here. The provider completes the AsyncContext, and the result is
            // converted back with __createOutput.
            TlsCsrApiInterface.this.impl.create(spec, 
                    new AsyncContextImpl<TlsCsrTypes.Info>(TlsCsrApiInterface.this.getTypeConverter(), TlsCsrDefinitions.__createOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    public TlsCsrApiInterface() {
        // The cast selects the Class overload, so the implementation class passed on is null.
        this((Class<? extends TlsCsrProvider>) null);
    }

    public TlsCsrApiInterface(Class<? extends TlsCsrProvider> implClass) {
        // createImplInstance receives the given class, the fallback implementation class name and
        // the expected provider type.
        this(createImplInstance(implClass, "com.vmware.vcenter.certificate_management.vcenter.impl.TlsCsrImpl", TlsCsrProvider.class));
    }

    public TlsCsrApiInterface(TlsCsrProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    public TlsCsrApiInterface(TlsCsrProvider impl, TypeConverter converter) {
        super("com.vmware.vcenter.certificate_management.vcenter.tls_csr", converter);
        // A missing provider fails here, at construction, not on the first call.
        Validate.notNull(impl);
        this.impl = impl;
        // The method object is built after super() because its constructor reads this instance's
        // identifier and type converter.
        registerMethod(new CreateApiMethod());
    }
}
