package com.vmware.vcenter.identity.provider;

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
 * Interface class for com.vmware.vcenter.identity.provider.key_set
 */
public class KeySetApiInterface extends ApiInterfaceSkeleton {
    /**
     * The implementation that receives every call. It is set once in the constructor and checked
     * to be non-null.
     */
    private KeySetProvider impl;

    /**
     * Declares the errors get may report: error, not_found, unauthenticated and unauthorized.
     * TaskSupport.NONE means the operation has no task form.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(
                KeySetApiInterface.this.getIdentifier(),
                "get",
                KeySetDefinitions.__getInput,
                KeySetDefinitions.__getOutput,
                KeySetApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Reads provider by its wire name from the input struct and hands off to impl. The result
         * returns through the AsyncContextImpl bound to __getOutput, so impl must complete it.
         */
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, KeySetDefinitions.__getInput,
                    KeySetApiInterface.this.getTypeConverter());
            String provider = (String) extr.valueForField("provider");
            KeySetApiInterface.this.impl.get(provider, 
                    new AsyncContextImpl<KeySetTypes.Info>(KeySetApiInterface.this.getTypeConverter(), KeySetDefinitions.__getOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    /**
     * set declares invalid_argument in addition to the errors of get.
     */
    private class SetApiMethod extends ApiMethodSkeleton {
        public SetApiMethod() {
            super(
                KeySetApiInterface.this.getIdentifier(),
                "set",
                KeySetDefinitions.__setInput,
                KeySetDefinitions.__setOutput,
                KeySetApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, KeySetDefinitions.__setInput,
                    KeySetApiInterface.this.getTypeConverter());
            String provider = (String) extr.valueForField("provider");
            // The cast relies on the extractor converting "spec" to SetSpec according to
            // __setInput.
            KeySetTypes.SetSpec spec = (KeySetTypes.SetSpec) extr.valueForField("spec");
            // As with get, the reply goes back only when impl completes the context.
            KeySetApiInterface.this.impl.set(provider, spec, 
                    new AsyncContextImpl<Void>(KeySetApiInterface.this.getTypeConverter(), KeySetDefinitions.__setOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    /**
     * Passes a null class and leaves the choice to createImplInstance, which is also given the
     * default implementation class name.
     */
    public KeySetApiInterface() {
        this((Class<? extends KeySetProvider>) null);
    }

    public KeySetApiInterface(Class<? extends KeySetProvider> implClass) {
        this(createImplInstance(implClass, "com.vmware.vcenter.identity.provider.impl.KeySetImpl", KeySetProvider.class));
    }

    public KeySetApiInterface(KeySetProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    /**
     * The identifier must equal the service name that callers address. Both methods are registered
     * only after impl is stored, because their invocations read it.
     */
    public KeySetApiInterface(KeySetProvider impl, TypeConverter converter) {
        super("com.vmware.vcenter.identity.provider.key_set", converter);
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new GetApiMethod());
        registerMethod(new SetApiMethod());
    }
}
