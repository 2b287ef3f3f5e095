package com.vmware.vcenter.trust;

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
 * Interface class for com.vmware.vcenter.trust.vc_trusts
 */
public class VcTrustsApiInterface extends ApiInterfaceSkeleton {
    /**
     * Never null after construction, because the last constructor rejects null before storing it.
     */
    private VcTrustsProvider impl;

    /**
     * The error types are wrapped in TypeReference, so each descriptor is looked up only when
     * resolve() runs and not while this method object is built. The list here must stay the same
     * as the one the stub sends for "list".
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            super(
                VcTrustsApiInterface.this.getIdentifier(),
                "list",
                VcTrustsDefinitions.__listInput,
                VcTrustsDefinitions.__listOutput,
                VcTrustsApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, VcTrustsDefinitions.__listInput,
                    VcTrustsApiInterface.this.getTypeConverter());
            // The result goes back through the AsyncContextImpl, which converts it with
            // __listOutput. This method itself returns nothing.
            VcTrustsApiInterface.this.impl.list(
                    new AsyncContextImpl<List<VcTrustsTypes.Summary>>(VcTrustsApiInterface.this.getTypeConverter(), VcTrustsDefinitions.__listOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    private class CreateApiMethod extends ApiMethodSkeleton {
        public CreateApiMethod() {
            super(
                VcTrustsApiInterface.this.getIdentifier(),
                "create",
                VcTrustsDefinitions.__createInput,
                VcTrustsDefinitions.__createOutput,
                VcTrustsApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, VcTrustsDefinitions.__createInput,
                    VcTrustsApiInterface.this.getTypeConverter());
            // The cast holds only while __createInput declares "spec" as the CreateSpec structure.
            // Renaming the field in one place and not in the others breaks the call.
            VcTrustsTypes.CreateSpec spec = (VcTrustsTypes.CreateSpec) extr.valueForField("spec");
            // The provider finishes the call through the context, using __createOutput, which is
            // void.
            VcTrustsApiInterface.this.impl.create(spec, 
                    new AsyncContextImpl<Void>(VcTrustsApiInterface.this.getTypeConverter(), VcTrustsDefinitions.__createOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    /**
     * Unlike create, get can report notFound, and it does not list alreadyExists or
     * invalidArgument.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(
                VcTrustsApiInterface.this.getIdentifier(),
                "get",
                VcTrustsDefinitions.__getInput,
                VcTrustsDefinitions.__getOutput,
                VcTrustsApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, VcTrustsDefinitions.__getInput,
                    VcTrustsApiInterface.this.getTypeConverter());
            // The field name must match both VcTrustsDefinitions.__getInputInit and the stub's
            // addStructField call.
            String domain = (String) extr.valueForField("domain");
            VcTrustsApiInterface.this.impl.get(domain, 
                    new AsyncContextImpl<VcTrustsTypes.Info>(VcTrustsApiInterface.this.getTypeConverter(), VcTrustsDefinitions.__getOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    private class DeleteApiMethod extends ApiMethodSkeleton {
        public DeleteApiMethod() {
            super(
                VcTrustsApiInterface.this.getIdentifier(),
                "delete",
                VcTrustsDefinitions.__deleteInput,
                VcTrustsDefinitions.__deleteOutput,
                VcTrustsApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, VcTrustsDefinitions.__deleteInput,
                    VcTrustsApiInterface.this.getTypeConverter());
            // The same "domain" key is used as for get and update.
            String domain = (String) extr.valueForField("domain");
            VcTrustsApiInterface.this.impl.delete(domain, 
                    new AsyncContextImpl<Void>(VcTrustsApiInterface.this.getTypeConverter(), VcTrustsDefinitions.__deleteOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    /**
     * Update can fail with both notFound and invalidArgument, since it needs an existing entry and
     * a valid spec.
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {
        public UpdateApiMethod() {
            super(
                VcTrustsApiInterface.this.getIdentifier(),
                "update",
                VcTrustsDefinitions.__updateInput,
                VcTrustsDefinitions.__updateOutput,
                VcTrustsApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, VcTrustsDefinitions.__updateInput,
                    VcTrustsApiInterface.this.getTypeConverter());
            // Both fields are read by the names declared in __updateInputInit.
            String domain = (String) extr.valueForField("domain");
            VcTrustsTypes.UpdateSpec spec = (VcTrustsTypes.UpdateSpec) extr.valueForField("spec");
            VcTrustsApiInterface.this.impl.update(domain, spec, 
                    new AsyncContextImpl<Void>(VcTrustsApiInterface.this.getTypeConverter(), VcTrustsDefinitions.__updateOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    /**
     * Passes a null class and leaves the choice of implementation to createImplInstance. The cast
     * picks this overload over the VcTrustsProvider one.
     */
    public VcTrustsApiInterface() {
        this((Class<? extends VcTrustsProvider>) null);
    }

    public VcTrustsApiInterface(Class<? extends VcTrustsProvider> implClass) {
        // The default implementation is named only by a string, so renaming or moving that class
        // is not caught at compile time.
        this(createImplInstance(implClass, "com.vmware.vcenter.trust.impl.VcTrustsImpl", VcTrustsProvider.class));
    }

    public VcTrustsApiInterface(VcTrustsProvider impl) {
        // A new TypeConverterImpl is used when the caller supplies no converter.
        this(impl, new TypeConverterImpl());
    }

    public VcTrustsApiInterface(VcTrustsProvider impl, TypeConverter converter) {
        // This identifier must equal the one VcTrustsStub sends, or no call reaches these methods.
        super("com.vmware.vcenter.trust.vc_trusts", converter);
        // A null provider fails here, before any method is registered.
        Validate.notNull(impl);
        this.impl = impl;
        // Each method registers under the name passed to its super call. These names must match
        // the stub's MethodIdentifier strings.
        registerMethod(new ListApiMethod());
        registerMethod(new CreateApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new UpdateApiMethod());
    }
}
