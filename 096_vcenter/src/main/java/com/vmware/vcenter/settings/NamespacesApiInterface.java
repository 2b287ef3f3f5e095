package com.vmware.vcenter.settings;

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
 * Interface class for com.vmware.vcenter.settings.namespaces
 */
public class NamespacesApiInterface extends ApiInterfaceSkeleton {
    private NamespacesProvider impl;

    /**
     * Operations report their errors only as the types listed here. resolve() is called when a
     * type is needed, so the standard error definitions are read then, not when the method is
     * built.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            super(
                NamespacesApiInterface.this.getIdentifier(),
                "list",
                NamespacesDefinitions.__listInput,
                NamespacesDefinitions.__listOutput,
                NamespacesApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        /**
         * The list operation takes no fields from the input. Its result reaches the caller through
         * the context, converted with __listOutput.
         */
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, NamespacesDefinitions.__listInput,
                    NamespacesApiInterface.this.getTypeConverter());
            NamespacesApiInterface.this.impl.list(
                    new AsyncContextImpl<List<NamespacesTypes.Info>>(NamespacesApiInterface.this.getTypeConverter(), NamespacesDefinitions.__listOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(
                NamespacesApiInterface.this.getIdentifier(),
                "get",
                NamespacesDefinitions.__getInput,
                NamespacesDefinitions.__getOutput,
                NamespacesApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, NamespacesDefinitions.__getInput,
                    NamespacesApiInterface.this.getTypeConverter());
            // The field names must match those in the matching input structure of
            // NamespacesDefinitions, or the lookup finds nothing for them.
            String namespace = (String) extr.valueForField("namespace");
            // The provider completes the call through the context, possibly on another thread, and
            // may report notFound, unauthorized or error.
            NamespacesApiInterface.this.impl.get(namespace, 
                    new AsyncContextImpl<NamespacesTypes.Info>(NamespacesApiInterface.this.getTypeConverter(), NamespacesDefinitions.__getOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    private class CreateApiMethod extends ApiMethodSkeleton {
        public CreateApiMethod() {
            super(
                NamespacesApiInterface.this.getIdentifier(),
                "create",
                NamespacesDefinitions.__createInput,
                NamespacesDefinitions.__createOutput,
                NamespacesApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, NamespacesDefinitions.__createInput,
                    NamespacesApiInterface.this.getTypeConverter());
            // Converted to the binding class by the extractor, with the type converter given to
            // this interface.
            NamespacesTypes.CreateSpec spec = (NamespacesTypes.CreateSpec) extr.valueForField("spec");
            // Void result: the context is completed with no value. alreadyExists and
            // invalidArgument are among the errors this operation may report.
            NamespacesApiInterface.this.impl.create(spec, 
                    new AsyncContextImpl<Void>(NamespacesApiInterface.this.getTypeConverter(), NamespacesDefinitions.__createOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    private class DeleteApiMethod extends ApiMethodSkeleton {
        public DeleteApiMethod() {
            super(
                NamespacesApiInterface.this.getIdentifier(),
                "delete",
                NamespacesDefinitions.__deleteInput,
                NamespacesDefinitions.__deleteOutput,
                NamespacesApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, NamespacesDefinitions.__deleteInput,
                    NamespacesApiInterface.this.getTypeConverter());
            String namespace = (String) extr.valueForField("namespace");
            NamespacesApiInterface.this.impl.delete(namespace, 
                    new AsyncContextImpl<Void>(NamespacesApiInterface.this.getTypeConverter(), NamespacesDefinitions.__deleteOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    private class UpdateApiMethod extends ApiMethodSkeleton {
        public UpdateApiMethod() {
            super(
                NamespacesApiInterface.this.getIdentifier(),
                "update",
                NamespacesDefinitions.__updateInput,
                NamespacesDefinitions.__updateOutput,
                NamespacesApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, NamespacesDefinitions.__updateInput,
                    NamespacesApiInterface.this.getTypeConverter());
            String namespace = (String) extr.valueForField("namespace");
            // Both fields come from the same input structure. The namespace names the entry, and
            // the spec holds the changes.
            NamespacesTypes.UpdateSpec spec = (NamespacesTypes.UpdateSpec) extr.valueForField("spec");
            NamespacesApiInterface.this.impl.update(namespace, spec, 
                    new AsyncContextImpl<Void>(NamespacesApiInterface.this.getTypeConverter(), NamespacesDefinitions.__updateOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    /**
     * Passes a null class on to createImplInstance, together with the default implementation name.
     */
    public NamespacesApiInterface() {
        this((Class<? extends NamespacesProvider>) null);
    }

    public NamespacesApiInterface(Class<? extends NamespacesProvider> implClass) {
        this(createImplInstance(implClass, "com.vmware.vcenter.settings.impl.NamespacesImpl", NamespacesProvider.class));
    }

    public NamespacesApiInterface(NamespacesProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    /**
     * The provider is checked before any method is registered, so no registered method can run
     * against a null provider. The five registrations are all the operations this interface
     * serves.
     */
    public NamespacesApiInterface(NamespacesProvider impl, TypeConverter converter) {
        super("com.vmware.vcenter.settings.namespaces", converter);
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new ListApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new CreateApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new UpdateApiMethod());
    }
}
