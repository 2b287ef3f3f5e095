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
 * Interface class for com.vmware.vcenter.certificate_management.vcenter.vmca_root
 */
public class VmcaRootApiInterface extends ApiInterfaceSkeleton {
    private VmcaRootProvider impl;

    /**
     * Server-side dispatcher for "create". It reads its input and output shapes from
     * VmcaRootDefinitions, the same ones the stub packs, so the "spec" key lines up on both sides.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {
        public CreateApiMethod() {
            // The four error structures listed here are the ones create may report, and
            // VmcaRootStub lists the same four in the same order. TaskSupport.NONE means no task
            // variant is offered.
            super(
                VmcaRootApiInterface.this.getIdentifier(),
                "create",
                VmcaRootDefinitions.__createInput,
                VmcaRootDefinitions.__createOutput,
                VmcaRootApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Returns without waiting for a result. The provider finishes the call later by completing
         * the AsyncContextImpl, which wraps asyncHandle.
         */
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, VmcaRootDefinitions.__createInput,
                    VmcaRootApiInterface.this.getTypeConverter());
            // "spec" is declared optional in __createInput, so this value may be null.
            VmcaRootTypes.CreateSpec spec = (VmcaRootTypes.CreateSpec) extr.valueForField("spec");
            VmcaRootApiInterface.this.impl.create(spec, 
                    new AsyncContextImpl<Void>(VmcaRootApiInterface.this.getTypeConverter(), VmcaRootDefinitions.__createOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    public VmcaRootApiInterface() {
        // The cast selects the Class overload. A bare null would be ambiguous between the Class
        // and VmcaRootProvider constructors.
        this((Class<? extends VmcaRootProvider>) null);
    }

    public VmcaRootApiInterface(Class<? extends VmcaRootProvider> implClass) {
        // Passes the default implementation class name along with implClass. createImplInstance
        // decides which of the two is instantiated.
        this(createImplInstance(implClass, "com.vmware.vcenter.certificate_management.vcenter.impl.VmcaRootImpl", VmcaRootProvider.class));
    }

    public VmcaRootApiInterface(VmcaRootProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    public VmcaRootApiInterface(VmcaRootProvider impl, TypeConverter converter) {
        super("com.vmware.vcenter.certificate_management.vcenter.vmca_root", converter);
        // A null provider is rejected before any method is registered.
        Validate.notNull(impl);
        this.impl = impl;
        // This must run after super(...), because the CreateApiMethod constructor reads this
        // interface's identifier and type converter.
        registerMethod(new CreateApiMethod());
    }
}
