package com.vmware.vcenter.identity;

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
 * Interface class for com.vmware.vcenter.identity.vc_identity
 */
public class VcIdentityApiInterface extends ApiInterfaceSkeleton {
    private VcIdentityProvider impl;

    /**
     * Binds the get operation, which reads no input fields, to the provider.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(
                VcIdentityApiInterface.this.getIdentifier(),
                "get",
                VcIdentityDefinitions.__getInput,
                VcIdentityDefinitions.__getOutput,
                VcIdentityApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, VcIdentityDefinitions.__getInput,
                    VcIdentityApiInterface.this.getTypeConverter());
            // The provider answers through the context, not a return value; the output definition
            // given here must describe VcIdentityTypes.Info.
            VcIdentityApiInterface.this.impl.get(
                    new AsyncContextImpl<VcIdentityTypes.Info>(VcIdentityApiInterface.this.getTypeConverter(), VcIdentityDefinitions.__getOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    private class UpdateApiMethod extends ApiMethodSkeleton {
        public UpdateApiMethod() {
            // Declares unauthorized and invalidArgument as errors; get declares only unauthorized.
            super(
                VcIdentityApiInterface.this.getIdentifier(),
                "update",
                VcIdentityDefinitions.__updateInput,
                VcIdentityDefinitions.__updateOutput,
                VcIdentityApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, VcIdentityDefinitions.__updateInput,
                    VcIdentityApiInterface.this.getTypeConverter());
            // The field name must match the one in the update input definition, and the cast must
            // match its declared type.
            VcIdentityTypes.UpdateSpec spec = (VcIdentityTypes.UpdateSpec) extr.valueForField("spec");
            VcIdentityApiInterface.this.impl.update(spec, 
                    new AsyncContextImpl<Void>(VcIdentityApiInterface.this.getTypeConverter(), VcIdentityDefinitions.__updateOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    private class RefreshSigningCertificateLocalCAApiMethod extends ApiMethodSkeleton {
        public RefreshSigningCertificateLocalCAApiMethod() {
            // Declares no error types, unlike get and update.
            super(
                VcIdentityApiInterface.this.getIdentifier(),
                "refresh_signing_certificate_local_CA",
                VcIdentityDefinitions.__refreshSigningCertificateLocalCAInput,
                VcIdentityDefinitions.__refreshSigningCertificateLocalCAOutput,
                VcIdentityApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{}),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, VcIdentityDefinitions.__refreshSigningCertificateLocalCAInput,
                    VcIdentityApiInterface.this.getTypeConverter());
            // Kept boxed, so a null flag reaches the provider without an unboxing exception.
            Boolean force = (Boolean) extr.valueForField("force");
            VcIdentityApiInterface.this.impl.refreshSigningCertificateLocalCA(force, 
                    new AsyncContextImpl<com.vmware.vcenter.certificate_management.X509CertChain>(VcIdentityApiInterface.this.getTypeConverter(), VcIdentityDefinitions.__refreshSigningCertificateLocalCAOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    public VcIdentityApiInterface() {
        // The cast picks the Class overload; a bare null would be ambiguous between the two
        // single-argument constructors.
        this((Class<? extends VcIdentityProvider>) null);
    }

    public VcIdentityApiInterface(Class<? extends VcIdentityProvider> implClass) {
        // The fallback class name and the provider type go to createImplInstance together with
        // implClass.
        this(createImplInstance(implClass, "com.vmware.vcenter.identity.impl.VcIdentityImpl", VcIdentityProvider.class));
    }

    public VcIdentityApiInterface(VcIdentityProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    public VcIdentityApiInterface(VcIdentityProvider impl, TypeConverter converter) {
        super("com.vmware.vcenter.identity.vc_identity", converter);
        // Checked before any method is registered, because every doInvoke dereferences impl.
        Validate.notNull(impl);
        this.impl = impl;
        // Method objects are built only after the super call, because their constructors read the
        // identifier and converter from this instance.
        registerMethod(new GetApiMethod());
        registerMethod(new UpdateApiMethod());
        registerMethod(new RefreshSigningCertificateLocalCAApiMethod());
    }
}
