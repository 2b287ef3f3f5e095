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
 * Interface class for com.vmware.vcenter.identity.providers
 */
public class ProvidersApiInterface extends ApiInterfaceSkeleton {
    /**
     * Set only in the two-argument constructor, after the null check. Every doInvoke forwards to
     * it.
     */
    private ProvidersProvider impl;

    /**
     * Server binding of "list". The super call registers the operation name, its input and output
     * types, and the errors it may report. Each error is a TypeReference, so StructDefinitions is
     * read only when resolve is called, not while this method is being built. TaskSupport.NONE
     * registers no task form.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            super(
                ProvidersApiInterface.this.getIdentifier(),
                "list",
                ProvidersDefinitions.__listInput,
                ProvidersDefinitions.__listOutput,
                ProvidersApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        /**
         * The list input has no fields, so nothing is read from the extractor. The
         * AsyncContextImpl carries the converter, __listOutput and asyncHandle, through which the
         * provider's result goes back to the caller.
         */
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, ProvidersDefinitions.__listInput,
                    ProvidersApiInterface.this.getTypeConverter());
            ProvidersApiInterface.this.impl.list(
                    new AsyncContextImpl<List<ProvidersTypes.Summary>>(ProvidersApiInterface.this.getTypeConverter(), ProvidersDefinitions.__listOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    /**
     * Get declares notFound in addition to the errors of list.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(
                ProvidersApiInterface.this.getIdentifier(),
                "get",
                ProvidersDefinitions.__getInput,
                ProvidersDefinitions.__getOutput,
                ProvidersApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, ProvidersDefinitions.__getInput,
                    ProvidersApiInterface.this.getTypeConverter());
            // The key and the cast must agree with __getInput, where "provider" is an IdType
            // carried as a String.
            String provider = (String) extr.valueForField("provider");
            // The provider receives the identifier and a context typed to ProvidersTypes.Info,
            // matching __getOutput.
            ProvidersApiInterface.this.impl.get(provider, 
                    new AsyncContextImpl<ProvidersTypes.Info>(ProvidersApiInterface.this.getTypeConverter(), ProvidersDefinitions.__getOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    /**
     * Create declares invalidArgument and alreadyExists, not notFound.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {
        public CreateApiMethod() {
            super(
                ProvidersApiInterface.this.getIdentifier(),
                "create",
                ProvidersDefinitions.__createInput,
                ProvidersDefinitions.__createOutput,
                ProvidersApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, ProvidersDefinitions.__createInput,
                    ProvidersApiInterface.this.getTypeConverter());
            // The cast holds only while __createInput maps "spec" to createSpec, the descriptor
            // built from ProvidersTypes.CreateSpec.
            ProvidersTypes.CreateSpec spec = (ProvidersTypes.CreateSpec) extr.valueForField("spec");
            // AsyncContextImpl is typed String because __createOutput is an IdType.
            ProvidersApiInterface.this.impl.create(spec, 
                    new AsyncContextImpl<String>(ProvidersApiInterface.this.getTypeConverter(), ProvidersDefinitions.__createOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    /**
     * Update declares invalidArgument and notFound.
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {
        public UpdateApiMethod() {
            super(
                ProvidersApiInterface.this.getIdentifier(),
                "update",
                ProvidersDefinitions.__updateInput,
                ProvidersDefinitions.__updateOutput,
                ProvidersApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, ProvidersDefinitions.__updateInput,
                    ProvidersApiInterface.this.getTypeConverter());
            // Both keys, "provider" and "spec", must stay in step with __updateInputInit and with
            // the names ProvidersStub writes.
            String provider = (String) extr.valueForField("provider");
            ProvidersTypes.UpdateSpec spec = (ProvidersTypes.UpdateSpec) extr.valueForField("spec");
            // The context is typed Void to match the VoidType in __updateOutput.
            ProvidersApiInterface.this.impl.update(provider, spec, 
                    new AsyncContextImpl<Void>(ProvidersApiInterface.this.getTypeConverter(), ProvidersDefinitions.__updateOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    private class DeleteApiMethod extends ApiMethodSkeleton {
        public DeleteApiMethod() {
            super(
                ProvidersApiInterface.this.getIdentifier(),
                "delete",
                ProvidersDefinitions.__deleteInput,
                ProvidersDefinitions.__deleteOutput,
                ProvidersApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Only "provider" is read, the single field of __deleteInput.
         */
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, ProvidersDefinitions.__deleteInput,
                    ProvidersApiInterface.this.getTypeConverter());
            String provider = (String) extr.valueForField("provider");
            ProvidersApiInterface.this.impl.delete(provider, 
                    new AsyncContextImpl<Void>(ProvidersApiInterface.this.getTypeConverter(), ProvidersDefinitions.__deleteOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    /**
     * The registered name "create_client" must equal the name ProvidersStub sends.
     */
    private class CreateClientApiMethod extends ApiMethodSkeleton {
        public CreateClientApiMethod() {
            super(
                ProvidersApiInterface.this.getIdentifier(),
                "create_client",
                ProvidersDefinitions.__createClientInput,
                ProvidersDefinitions.__createClientOutput,
                ProvidersApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, ProvidersDefinitions.__createClientInput,
                    ProvidersApiInterface.this.getTypeConverter());
            // The cast depends on __createClientInput referring to oauth2ClientCreateSpec.
            ProvidersTypes.Oauth2ClientCreateSpec spec = (ProvidersTypes.Oauth2ClientCreateSpec) extr.valueForField("spec");
            ProvidersApiInterface.this.impl.createClient(spec, 
                    new AsyncContextImpl<ProvidersTypes.Oauth2ClientInfo>(ProvidersApiInterface.this.getTypeConverter(), ProvidersDefinitions.__createClientOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    private class UpdateClientApiMethod extends ApiMethodSkeleton {
        public UpdateClientApiMethod() {
            super(
                ProvidersApiInterface.this.getIdentifier(),
                "update_client",
                ProvidersDefinitions.__updateClientInput,
                ProvidersDefinitions.__updateClientOutput,
                ProvidersApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        /**
         * "client_id" is read as a plain string, matching the StringType in __updateClientInput.
         */
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, ProvidersDefinitions.__updateClientInput,
                    ProvidersApiInterface.this.getTypeConverter());
            String clientId = (String) extr.valueForField("client_id");
            ProvidersTypes.Oauth2ClientUpdateSpec spec = (ProvidersTypes.Oauth2ClientUpdateSpec) extr.valueForField("spec");
            ProvidersApiInterface.this.impl.updateClient(clientId, spec, 
                    new AsyncContextImpl<Void>(ProvidersApiInterface.this.getTypeConverter(), ProvidersDefinitions.__updateClientOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    /**
     * Passes a null class on. The cast selects the Class constructor over the ProvidersProvider
     * one, since both take a single reference argument.
     */
    public ProvidersApiInterface() {
        this((Class<? extends ProvidersProvider>) null);
    }

    public ProvidersApiInterface(Class<? extends ProvidersProvider> implClass) {
        // createImplInstance receives the class, the name of
        // com.vmware.vcenter.identity.impl.ProvidersImpl, and the interface the instance must
        // implement.
        this(createImplInstance(implClass, "com.vmware.vcenter.identity.impl.ProvidersImpl", ProvidersProvider.class));
    }

    public ProvidersApiInterface(ProvidersProvider impl) {
        // Each instance built this way gets its own TypeConverterImpl.
        this(impl, new TypeConverterImpl());
    }

    public ProvidersApiInterface(ProvidersProvider impl, TypeConverter converter) {
        // The interface identifier must equal the one ProvidersStub uses.
        super("com.vmware.vcenter.identity.providers", converter);
        // Checked before registration because every doInvoke dereferences impl.
        Validate.notNull(impl);
        this.impl = impl;
        // Registration comes after the super call because each inner method's constructor reads
        // getIdentifier and getTypeConverter from this instance.
        registerMethod(new ListApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new CreateApiMethod());
        registerMethod(new UpdateApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new CreateClientApiMethod());
        registerMethod(new UpdateClientApiMethod());
    }
}
