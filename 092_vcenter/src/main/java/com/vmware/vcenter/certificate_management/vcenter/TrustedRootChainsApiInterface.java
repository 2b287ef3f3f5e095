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
 * Interface class for com.vmware.vcenter.certificate_management.vcenter.trusted_root_chains
 */
public class TrustedRootChainsApiInterface extends ApiInterfaceSkeleton {
    /**
     * Set once in the constructor after a null check; every doInvoke forwards to it.
     */
    private TrustedRootChainsProvider impl;

    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            // The error list names the standard errors this method may report. Each TypeReference
            // defers reading StructDefinitions until resolve is called.
            super(
                TrustedRootChainsApiInterface.this.getIdentifier(),
                "list",
                TrustedRootChainsDefinitions.__listInput,
                TrustedRootChainsDefinitions.__listOutput,
                TrustedRootChainsApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, TrustedRootChainsDefinitions.__listInput,
                    TrustedRootChainsApiInterface.this.getTypeConverter());
            // No input fields are read. The provider reports its result or error through the
            // context, which converts it with __listOutput and passes it on to asyncHandle.
            TrustedRootChainsApiInterface.this.impl.list(
                    new AsyncContextImpl<List<TrustedRootChainsTypes.Summary>>(TrustedRootChainsApiInterface.this.getTypeConverter(), TrustedRootChainsDefinitions.__listOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    private class CreateApiMethod extends ApiMethodSkeleton {
        public CreateApiMethod() {
            // Unlike the other three methods, create declares alreadyExists in place of notFound.
            super(
                TrustedRootChainsApiInterface.this.getIdentifier(),
                "create",
                TrustedRootChainsDefinitions.__createInput,
                TrustedRootChainsDefinitions.__createOutput,
                TrustedRootChainsApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, TrustedRootChainsDefinitions.__createInput,
                    TrustedRootChainsApiInterface.this.getTypeConverter());
            // The name and the cast must match the "spec" field declared in __createInput, because
            // the extractor converts the raw value by that definition.
            TrustedRootChainsTypes.CreateSpec spec = (TrustedRootChainsTypes.CreateSpec) extr.valueForField("spec");
            TrustedRootChainsApiInterface.this.impl.create(spec, 
                    new AsyncContextImpl<String>(TrustedRootChainsApiInterface.this.getTypeConverter(), TrustedRootChainsDefinitions.__createOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(
                TrustedRootChainsApiInterface.this.getIdentifier(),
                "get",
                TrustedRootChainsDefinitions.__getInput,
                TrustedRootChainsDefinitions.__getOutput,
                TrustedRootChainsApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, TrustedRootChainsDefinitions.__getInput,
                    TrustedRootChainsApiInterface.this.getTypeConverter());
            // "chain" must match the field declared in __getInput. The value is passed on as
            // given, with no check here.
            String chain = (String) extr.valueForField("chain");
            TrustedRootChainsApiInterface.this.impl.get(chain, 
                    new AsyncContextImpl<TrustedRootChainsTypes.Info>(TrustedRootChainsApiInterface.this.getTypeConverter(), TrustedRootChainsDefinitions.__getOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    private class DeleteApiMethod extends ApiMethodSkeleton {
        public DeleteApiMethod() {
            super(
                TrustedRootChainsApiInterface.this.getIdentifier(),
                "delete",
                TrustedRootChainsDefinitions.__deleteInput,
                TrustedRootChainsDefinitions.__deleteOutput,
                TrustedRootChainsApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, TrustedRootChainsDefinitions.__deleteInput,
                    TrustedRootChainsApiInterface.this.getTypeConverter());
            String chain = (String) extr.valueForField("chain");
            // AsyncContextImpl of Void: delete produces no result, so the provider only signals
            // completion or an error.
            TrustedRootChainsApiInterface.this.impl.delete(chain, 
                    new AsyncContextImpl<Void>(TrustedRootChainsApiInterface.this.getTypeConverter(), TrustedRootChainsDefinitions.__deleteOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    public TrustedRootChainsApiInterface() {
        // The cast selects the Class overload. A bare null would be ambiguous between the Class
        // and TrustedRootChainsProvider constructors.
        this((Class<? extends TrustedRootChainsProvider>) null);
    }

    public TrustedRootChainsApiInterface(Class<? extends TrustedRootChainsProvider> implClass) {
        // implClass may be null, as it is when called from the no-arg constructor.
        // createImplInstance receives it together with the default class name and the interface
        // the instance must implement.
        this(createImplInstance(implClass, "com.vmware.vcenter.certificate_management.vcenter.impl.TrustedRootChainsImpl", TrustedRootChainsProvider.class));
    }

    public TrustedRootChainsApiInterface(TrustedRootChainsProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    public TrustedRootChainsApiInterface(TrustedRootChainsProvider impl, TypeConverter converter) {
        super("com.vmware.vcenter.certificate_management.vcenter.trusted_root_chains", converter);
        // Rejects a null provider here, so the method classes never reach impl as null.
        Validate.notNull(impl);
        this.impl = impl;
        // Registration must follow super, because each method's constructor reads getIdentifier
        // and getTypeConverter from this instance. The names passed there are the names the
        // methods are registered under.
        registerMethod(new ListApiMethod());
        registerMethod(new CreateApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new DeleteApiMethod());
    }
}
