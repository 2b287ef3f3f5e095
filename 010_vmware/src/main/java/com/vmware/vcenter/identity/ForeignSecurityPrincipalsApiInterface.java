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
 * Interface class for com.vmware.vcenter.identity.foreign_security_principals
 */
public class ForeignSecurityPrincipalsApiInterface extends ApiInterfaceSkeleton {
    /**
     * Set once in the constructor and checked there for null. Every operation forwards to it.
     */
    private ForeignSecurityPrincipalsProvider impl;

    /**
     * Each method class ties an operation name to its input and output descriptors and to the
     * error types it may report.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(
                ForeignSecurityPrincipalsApiInterface.this.getIdentifier(),
                "get",
                ForeignSecurityPrincipalsDefinitions.__getInput,
                ForeignSecurityPrincipalsDefinitions.__getOutput,
                ForeignSecurityPrincipalsApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Returns without waiting for a result. The provider finishes the call through the
         * AsyncContextImpl, which wraps asyncHandle together with the output type used to convert
         * the result.
         */
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, ForeignSecurityPrincipalsDefinitions.__getInput,
                    ForeignSecurityPrincipalsApiInterface.this.getTypeConverter());
            // The key must match the one declared in
            // ForeignSecurityPrincipalsDefinitions.__getInputInit.
            String principal = (String) extr.valueForField("principal");
            ForeignSecurityPrincipalsApiInterface.this.impl.get(principal, 
                    new AsyncContextImpl<ForeignSecurityPrincipalsTypes.Info>(ForeignSecurityPrincipalsApiInterface.this.getTypeConverter(), ForeignSecurityPrincipalsDefinitions.__getOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    private class CreateApiMethod extends ApiMethodSkeleton {
        public CreateApiMethod() {
            super(
                ForeignSecurityPrincipalsApiInterface.this.getIdentifier(),
                "create",
                ForeignSecurityPrincipalsDefinitions.__createInput,
                ForeignSecurityPrincipalsDefinitions.__createOutput,
                ForeignSecurityPrincipalsApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, ForeignSecurityPrincipalsDefinitions.__createInput,
                    ForeignSecurityPrincipalsApiInterface.this.getTypeConverter());
            // Keys "id" and "spec" must match __createInputInit. The cast to CreateSpec follows
            // from the spec field's type there.
            String id = (String) extr.valueForField("id");
            ForeignSecurityPrincipalsTypes.CreateSpec spec = (ForeignSecurityPrincipalsTypes.CreateSpec) extr.valueForField("spec");
            ForeignSecurityPrincipalsApiInterface.this.impl.create(id, spec, 
                    new AsyncContextImpl<Void>(ForeignSecurityPrincipalsApiInterface.this.getTypeConverter(), ForeignSecurityPrincipalsDefinitions.__createOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    private class UpdateApiMethod extends ApiMethodSkeleton {
        public UpdateApiMethod() {
            super(
                ForeignSecurityPrincipalsApiInterface.this.getIdentifier(),
                "update",
                ForeignSecurityPrincipalsDefinitions.__updateInput,
                ForeignSecurityPrincipalsDefinitions.__updateOutput,
                ForeignSecurityPrincipalsApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, ForeignSecurityPrincipalsDefinitions.__updateInput,
                    ForeignSecurityPrincipalsApiInterface.this.getTypeConverter());
            String id = (String) extr.valueForField("id");
            // The spec here is an UpdateSpec, whose fields are all optional.
            ForeignSecurityPrincipalsTypes.UpdateSpec spec = (ForeignSecurityPrincipalsTypes.UpdateSpec) extr.valueForField("spec");
            ForeignSecurityPrincipalsApiInterface.this.impl.update(id, spec, 
                    new AsyncContextImpl<Void>(ForeignSecurityPrincipalsApiInterface.this.getTypeConverter(), ForeignSecurityPrincipalsDefinitions.__updateOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    private class ListDomainsApiMethod extends ApiMethodSkeleton {
        public ListDomainsApiMethod() {
            super(
                ForeignSecurityPrincipalsApiInterface.this.getIdentifier(),
                "list_domains",
                ForeignSecurityPrincipalsDefinitions.__listDomainsInput,
                ForeignSecurityPrincipalsDefinitions.__listDomainsOutput,
                ForeignSecurityPrincipalsApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, ForeignSecurityPrincipalsDefinitions.__listDomainsInput,
                    ForeignSecurityPrincipalsApiInterface.this.getTypeConverter());
            // The operation takes no arguments, so no field is read before calling the provider.
            ForeignSecurityPrincipalsApiInterface.this.impl.listDomains(
                    new AsyncContextImpl<Set<String>>(ForeignSecurityPrincipalsApiInterface.this.getTypeConverter(), ForeignSecurityPrincipalsDefinitions.__listDomainsOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    /**
     * The cast picks the Class constructor, since a bare null would be ambiguous between the
     * overloads.
     */
    public ForeignSecurityPrincipalsApiInterface() {
        this((Class<? extends ForeignSecurityPrincipalsProvider>) null);
    }

    public ForeignSecurityPrincipalsApiInterface(Class<? extends ForeignSecurityPrincipalsProvider> implClass) {
        // createImplInstance receives the explicit class, the implementation class name in the
        // string, and the interface the instance must implement.
        this(createImplInstance(implClass, "com.vmware.vcenter.identity.impl.ForeignSecurityPrincipalsImpl", ForeignSecurityPrincipalsProvider.class));
    }

    public ForeignSecurityPrincipalsApiInterface(ForeignSecurityPrincipalsProvider impl) {
        // A fresh TypeConverterImpl is used when no converter is given.
        this(impl, new TypeConverterImpl());
    }

    public ForeignSecurityPrincipalsApiInterface(ForeignSecurityPrincipalsProvider impl, TypeConverter converter) {
        // The service identifier must equal _VAPI_SERVICE_ID in ForeignSecurityPrincipalsTypes.
        super("com.vmware.vcenter.identity.foreign_security_principals", converter);
        // A null provider fails here, before any method is registered.
        Validate.notNull(impl);
        this.impl = impl;
        // Registration must follow super(...), because each method's constructor reads the
        // identifier and converter set there.
        registerMethod(new GetApiMethod());
        registerMethod(new CreateApiMethod());
        registerMethod(new UpdateApiMethod());
        registerMethod(new ListDomainsApiMethod());
    }
}
