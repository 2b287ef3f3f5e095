/*
 * Binds the probe import session interface on the server side by exposing four operations
 * (create_probe_import_session, get, try_instantiate and delete) and forwarding each call to one
 * provider object. Each inner method class declares its input and output definitions and the error
 * structures it may report. On invocation it pulls named fields out of the incoming struct and
 * passes them, with an async context, to the provider, which reports the outcome through that
 * context. The constructors chain down to the one taking a provider instance, which stores it and
 * registers all four methods.
 */
package com.vmware.vcenter.ovf;

public class ProbeImportSessionApiInterface extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    /**
     * Shared by every inner method class through the outer instance; it is assigned once in the
     * provider constructor after a null check, so doInvoke never sees it null.
     */
    private ProbeImportSessionProvider impl;

    private class CreateProbeImportSessionApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public CreateProbeImportSessionApiMethod() {
            // The registered operation name must match the wire name. The type references list the
            // standard error structures this operation may report (invalidArgument, notFound,
            // resourceInaccessible); they are resolved lazily through resolve() rather than read
            // when the method object is built. TaskSupport.NONE declares no task variant for this
            // operation.
            super(ProbeImportSessionApiInterface.this.getIdentifier(), "create_probe_import_session", ProbeImportSessionDefinitions.__createProbeImportSessionInput, ProbeImportSessionDefinitions.__createProbeImportSessionOutput, ProbeImportSessionApiInterface.this.getTypeConverter(), java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[] { new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                }
            }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                }
            } }), com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        @Override 
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, com.vmware.vapi.data.StructValue inStruct, com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            // The extractor reads fields from inStruct by the names in the input definition and
            // converts them to Java values with the interface's shared type converter.
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(
                inStruct, ProbeImportSessionDefinitions.__createProbeImportSessionInput, ProbeImportSessionApiInterface.this.getTypeConverter());
            // The casts hold only while the input definition types client_token as a string and
            // create_spec as a structure; a change there must be mirrored here.
            String clientToken = (String) extr.valueForField("client_token");
            com.vmware.vapi.bindings.Structure createSpec = (com.vmware.vapi.bindings.Structure) extr.valueForField("create_spec");
            // The result is not returned by this method: the async context carries the output
            // definition, the invocation context and asyncHandle, so the provider completes the
            // call by reporting through it, possibly after doInvoke has returned.
            ProbeImportSessionApiInterface.this.impl.createProbeImportSession(clientToken, createSpec, new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl(ProbeImportSessionApiInterface.this.getTypeConverter(), ProbeImportSessionDefinitions.__createProbeImportSessionOutput, invocationContext, asyncHandle, this));
        }
    }

    private class GetApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public GetApiMethod() {
            // get declares only notFound as a reportable error structure.
            super(ProbeImportSessionApiInterface.this.getIdentifier(), "get", ProbeImportSessionDefinitions.__getInput, ProbeImportSessionDefinitions.__getOutput, ProbeImportSessionApiInterface.this.getTypeConverter(), java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[] { new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            } }), com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        @Override 
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, com.vmware.vapi.data.StructValue inStruct, com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(
                inStruct, ProbeImportSessionDefinitions.__getInput, ProbeImportSessionApiInterface.this.getTypeConverter());
            // The id field is taken from the get input definition and handed to the provider
            // unchanged, so any checks on it happen in the provider.
            String id = (String) extr.valueForField("id");
            ProbeImportSessionApiInterface.this.impl.get(id, new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl(ProbeImportSessionApiInterface.this.getTypeConverter(), ProbeImportSessionDefinitions.__getOutput, invocationContext, asyncHandle, this));
        }
    }

    private class TryInstantiateApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public TryInstantiateApiMethod() {
            // try_instantiate declares three error structures: notFound, notAllowedInCurrentState
            // and unauthorized.
            super(ProbeImportSessionApiInterface.this.getIdentifier(), "try_instantiate", ProbeImportSessionDefinitions.__tryInstantiateInput, ProbeImportSessionDefinitions.__tryInstantiateOutput, ProbeImportSessionApiInterface.this.getTypeConverter(), java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[] { new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                }
            }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            } }), com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        @Override 
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, com.vmware.vapi.data.StructValue inStruct, com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(
                inStruct, ProbeImportSessionDefinitions.__tryInstantiateInput, ProbeImportSessionApiInterface.this.getTypeConverter());
            String id = (String) extr.valueForField("id");
            // The list cast is unchecked; it relies on instantiation_parameters being declared as
            // a list of structures in the input definition.
            java.util.List<com.vmware.vapi.bindings.Structure> instantiationParameters = (java.util.List<com.vmware.vapi.bindings.Structure>) extr.valueForField("instantiation_parameters");
            // The output definition passed here is the try_instantiate one, so whatever the
            // provider reports is converted against that shape.
            ProbeImportSessionApiInterface.this.impl.tryInstantiate(id, instantiationParameters, new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl(ProbeImportSessionApiInterface.this.getTypeConverter(), ProbeImportSessionDefinitions.__tryInstantiateOutput, invocationContext, asyncHandle, this));
        }
    }

    private class DeleteApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public DeleteApiMethod() {
            // Passing null instead of a list registers delete with no declared error structures,
            // unlike the other three operations.
            super(ProbeImportSessionApiInterface.this.getIdentifier(), "delete", ProbeImportSessionDefinitions.__deleteInput, ProbeImportSessionDefinitions.__deleteOutput, ProbeImportSessionApiInterface.this.getTypeConverter(), null, com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        @Override 
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, com.vmware.vapi.data.StructValue inStruct, com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(
                inStruct, ProbeImportSessionDefinitions.__deleteInput, ProbeImportSessionApiInterface.this.getTypeConverter());
            String id = (String) extr.valueForField("id");
            // As in the other methods, completion flows through the async context built from the
            // delete output definition.
            ProbeImportSessionApiInterface.this.impl.delete(id, new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl(ProbeImportSessionApiInterface.this.getTypeConverter(), ProbeImportSessionDefinitions.__deleteOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Instantiates ProbeImportSessionApiInterface with the default implementation class
     * com.vmware.vcenter.ovf.impl.ProbeImportSessionImpl.
     */
    public ProbeImportSessionApiInterface() {
        // Casting null selects the Class constructor; an uncast null literal would be ambiguous
        // between the Class and provider constructors.
        this((Class<? extends ProbeImportSessionProvider>) null);
    }

    /**
     * Instantiates ProbeImportSessionApiInterface with the given implementation class, or with
     * com.vmware.vcenter.ovf.impl.ProbeImportSessionImpl if none is given.
     * 
     * @param implClass class type instance that has to be instantiated for the Provider.
     */
    public ProbeImportSessionApiInterface(Class<? extends ProbeImportSessionProvider> implClass) {
        // createImplInstance receives the given class, the default implementation's class name and
        // the provider interface; per the constructor comment, a null class falls back to the
        // default name, and the result is cast to the provider type.
        this((ProbeImportSessionProvider) createImplInstance(implClass, "com.vmware.vcenter.ovf.impl.ProbeImportSessionImpl", ProbeImportSessionProvider.class));
    }

    /**
     * Instantiates ProbeImportSessionApiInterface API with the implementation
     * object passed as an argument
     * 
     * @param impl implementation instance for Provider.
     */
    public ProbeImportSessionApiInterface(ProbeImportSessionProvider impl) {
        // This identifier is what every inner method passes as its interface identifier through
        // getIdentifier(), so it must be set before any method object is built.
        super("com.vmware.vcenter.ovf.probe_import_session");
        // A null provider fails here, before any method is registered.
        org.apache.commons.lang.Validate.notNull(impl);
        this.impl = impl;
        // Registration must follow the super call and the impl assignment, because each method
        // constructor reads getIdentifier() and getTypeConverter() from the outer instance.
        registerMethod(new CreateProbeImportSessionApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new TryInstantiateApiMethod());
        registerMethod(new DeleteApiMethod());
    }
}
