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
 * Interface class for com.vmware.vcenter.certificate_management.vcenter.tls
 */
public class TlsApiInterface extends ApiInterfaceSkeleton {
    /**
     * Receives every call on this service. It is set once in the constructor and checked to be
     * non-null there.
     */
    private TlsProvider impl;

    /**
     * Server side of "set". It unpacks spec and passes it to the provider together with a context
     * that completes the call.
     */
    private class SetApiMethod extends ApiMethodSkeleton {
        public SetApiMethod() {
            // For set, the declared errors also include notFound and alreadyExists besides the
            // common three. A provider error outside this list is not part of the declared
            // contract.
            super(
                TlsApiInterface.this.getIdentifier(),
                "set",
                TlsDefinitions.__setInput,
                TlsDefinitions.__setOutput,
                TlsApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        /**
         * doInvoke never touches asyncHandle itself. The call finishes only when the provider
         * completes the AsyncContextImpl passed to it.
         */
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, TlsDefinitions.__setInput,
                    TlsApiInterface.this.getTypeConverter());
            // "spec" must match the key in TlsDefinitions.__setInput. The cast relies on the
            // converter mapping that field to TlsTypes.Spec.
            TlsTypes.Spec spec = (TlsTypes.Spec) extr.valueForField("spec");
            TlsApiInterface.this.impl.set(spec, 
                    new AsyncContextImpl<Void>(TlsApiInterface.this.getTypeConverter(), TlsDefinitions.__setOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(
                TlsApiInterface.this.getIdentifier(),
                "get",
                TlsDefinitions.__getInput,
                TlsDefinitions.__getOutput,
                TlsApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, TlsDefinitions.__getInput,
                    TlsApiInterface.this.getTypeConverter());
            // The context carries __getOutput so that the Info the provider returns is converted
            // to the declared output type.
            TlsApiInterface.this.impl.get(
                    new AsyncContextImpl<TlsTypes.Info>(TlsApiInterface.this.getTypeConverter(), TlsDefinitions.__getOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    private class RenewApiMethod extends ApiMethodSkeleton {
        public RenewApiMethod() {
            super(
                TlsApiInterface.this.getIdentifier(),
                "renew",
                TlsDefinitions.__renewInput,
                TlsDefinitions.__renewOutput,
                TlsApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unsupported; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        /**
         * renew is the only Tls operation that declares unsupported.
         */
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, TlsDefinitions.__renewInput,
                    TlsApiInterface.this.getTypeConverter());
            // duration is passed to the provider unchecked. Any range rule lives in the provider
            // or in the input definition.
            Long duration = (Long) extr.valueForField("duration");
            TlsApiInterface.this.impl.renew(duration, 
                    new AsyncContextImpl<Void>(TlsApiInterface.this.getTypeConverter(), TlsDefinitions.__renewOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    private class ReplaceVmcaSignedApiMethod extends ApiMethodSkeleton {
        public ReplaceVmcaSignedApiMethod() {
            // Calls are matched by this wire name, not by the Java method name replaceVmcaSigned.
            super(
                TlsApiInterface.this.getIdentifier(),
                "replace_vmca_signed",
                TlsDefinitions.__replaceVmcaSignedInput,
                TlsDefinitions.__replaceVmcaSignedOutput,
                TlsApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, TlsDefinitions.__replaceVmcaSignedInput,
                    TlsApiInterface.this.getTypeConverter());
            TlsTypes.ReplaceSpec spec = (TlsTypes.ReplaceSpec) extr.valueForField("spec");
            TlsApiInterface.this.impl.replaceVmcaSigned(spec, 
                    new AsyncContextImpl<Void>(TlsApiInterface.this.getTypeConverter(), TlsDefinitions.__replaceVmcaSignedOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    public TlsApiInterface() {
        // The cast selects the Class overload. With null, createImplInstance receives only the
        // default implementation's name.
        this((Class<? extends TlsProvider>) null);
    }

    public TlsApiInterface(Class<? extends TlsProvider> implClass) {
        // The default implementation is named by a string, so renaming or moving that class is not
        // caught at compile time.
        this(createImplInstance(implClass, "com.vmware.vcenter.certificate_management.vcenter.impl.TlsImpl", TlsProvider.class));
    }

    public TlsApiInterface(TlsProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    public TlsApiInterface(TlsProvider impl, TypeConverter converter) {
        super("com.vmware.vcenter.certificate_management.vcenter.tls", converter);
        // Fails at construction instead of at the first call when no provider is given.
        Validate.notNull(impl);
        this.impl = impl;
        // Registers all four operations. A new operation needs its own ApiMethodSkeleton
        // registered here as well.
        registerMethod(new SetApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new RenewApiMethod());
        registerMethod(new ReplaceVmcaSignedApiMethod());
    }
}
