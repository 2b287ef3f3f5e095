/*
 * Exposes the vCenter OVF import-session operations as a server-side API interface under the
 * identifier "com.vmware.vcenter.ovf.import_session". Each of the seven private inner classes
 * describes one operation: its wire name, its input and output definitions from
 * ImportSessionDefinitions, and the standard error structs it may report. When a call arrives, its
 * doInvoke reads the named fields out of the incoming StructValue, casts them to Java types and
 * forwards them to the provider held in impl. The provider gets an AsyncContextImpl built from the
 * operation's output definition and the caller's AsyncHandle, so the result or error goes back
 * through that context rather than a return value. The public constructors all end in the one that
 * checks the provider for null, stores it and registers the seven operations.
 */
package com.vmware.vcenter.ovf;

/**
 * Ties the interface identifier to one provider instance; the inner method classes reach that
 * provider and the skeleton's type converter through the enclosing instance.
 */
public class ImportSessionApiInterface extends
        com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    /**
     * Every doInvoke forwards to this provider; it is assigned only in the provider-taking
     * constructor, after the non-null check, and before any operation is registered.
     */
    private ImportSessionProvider impl;

    /**
     * Describes "create_for_resource_pool", the only operation here that takes a create spec along
     * with placement strings for resource pool, host system and folder.
     */
    private class CreateForResourcePoolApiMethod
            extends
                com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * Passes the enclosing interface's identifier and converter, the operation name, its input
         * and output definitions, the declared error types and TaskSupport.NONE to the skeleton.
         */
        public CreateForResourcePoolApiMethod() {
            super(ImportSessionApiInterface.this.getIdentifier(),
                    "create_for_resource_pool",
                    ImportSessionDefinitions.__createForResourcePoolInput,
                    ImportSessionDefinitions.__createForResourcePoolOutput,
                    ImportSessionApiInterface.this.getTypeConverter(),
                    java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                // Wrapping each error struct in a TypeReference means the
                                // StructDefinitions field is read only when resolve is called, not
                                // when this list is built in the constructor.
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                }
                            },
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            },
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                                }
                            }}), com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Builds an extractor over the request struct and the operation's input definition, pulls
         * out each argument by wire name and hands them to the provider; nothing is returned here
         * because the answer travels through the async context.
         */
        @Override
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, final com.vmware.vapi.data.StructValue inStruct,
                final com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            // The extractor uses the same input definition that was passed to the skeleton, so the
            // field names read below must match the names declared in
            // __createForResourcePoolInput.
            final com.vmware.vapi.internal.bindings.StructValueExtractor
                    extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(
                            inStruct,
                            ImportSessionDefinitions.__createForResourcePoolInput,
                            ImportSessionApiInterface.this.getTypeConverter());
            // Wire names are snake_case ("client_token") while the Java parameters are camelCase;
            // a cast to String fails with ClassCastException if the extracted value has another
            // type, while a null passes through.
            String clientToken = (String) extr.valueForField("client_token");
            String resourcePool = (String) extr.valueForField("resource_pool");
            String hostSystem = (String) extr.valueForField("host_system");
            String folder = (String) extr.valueForField("folder");
            // The create spec is kept as the generic Structure type; this method does not narrow
            // it to a concrete spec class before forwarding it.
            com.vmware.vapi.bindings.Structure createSpec =
                    (com.vmware.vapi.bindings.Structure) extr.valueForField("create_spec");
            // The AsyncContextImpl receives the output definition so the provider's result can be
            // converted back to a data value, plus the invocation context, the handle that
            // completes the call and this method object.
            ImportSessionApiInterface.this.impl.createForResourcePool(clientToken, resourcePool, hostSystem, folder,
                    createSpec,
                    (com.vmware.vapi.bindings.server.AsyncContext)
                            new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl(
                                    ImportSessionApiInterface.this.getTypeConverter(),
                                    ImportSessionDefinitions.__createForResourcePoolOutput,
                                    invocationContext, asyncHandle, this));
        }

    }

    /**
     * Describes "try_instantiate", which takes a session id and a list of instantiation parameter
     * structures.
     */
    private class TryInstantiateApiMethod
            extends
                com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * Declares three possible errors for this operation: notFound, notAllowedInCurrentState
         * and unauthorized.
         */
        public TryInstantiateApiMethod() {
            super(ImportSessionApiInterface.this.getIdentifier(),
                    "try_instantiate",
                    ImportSessionDefinitions.__tryInstantiateInput,
                    ImportSessionDefinitions.__tryInstantiateOutput,
                    ImportSessionApiInterface.this.getTypeConverter(),
                    java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                // Resolved lazily like the other error references; the order of
                                // entries in this list matches the order in which the error types
                                // are declared.
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            },
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                                }
                            },
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }}), com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Follows the same extract-then-forward pattern as the other operations, reading an id and
         * a parameter list.
         */
        @Override
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, final com.vmware.vapi.data.StructValue inStruct,
                final com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            final com.vmware.vapi.internal.bindings.StructValueExtractor
                    extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(
                            inStruct,
                            ImportSessionDefinitions.__tryInstantiateInput,
                            ImportSessionApiInterface.this.getTypeConverter());
            // The session id is read as a plain String; any lookup of the session happens in the
            // provider.
            String id = (String) extr.valueForField("id");
            // The raw List cast is unchecked, so the element type is not verified here; a wrong
            // element type would surface only when the provider reads an element.
            java.util.List<com.vmware.vapi.bindings.Structure> instantiationParameters =
                    (java.util.List) extr.valueForField("instantiation_parameters");
            // Output conversion uses __tryInstantiateOutput, so whatever the provider reports must
            // fit that definition.
            ImportSessionApiInterface.this.impl.tryInstantiate(id, instantiationParameters,
                    (com.vmware.vapi.bindings.server.AsyncContext)
                            new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl(
                                    ImportSessionApiInterface.this.getTypeConverter(),
                                    ImportSessionDefinitions.__tryInstantiateOutput,
                                    invocationContext, asyncHandle, this));
        }

    }

    /**
     * Describes "instantiate", which reads the same two inputs as try_instantiate but declares
     * five error types, adding invalidArgument and unsupported.
     */
    private class InstantiateApiMethod
            extends
                com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * The error list order here is notFound, notAllowedInCurrentState, invalidArgument,
         * unsupported, unauthorized.
         */
        public InstantiateApiMethod() {
            super(ImportSessionApiInterface.this.getIdentifier(),
                    "instantiate",
                    ImportSessionDefinitions.__instantiateInput,
                    ImportSessionDefinitions.__instantiateOutput,
                    ImportSessionApiInterface.this.getTypeConverter(),
                    java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            },
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                                }
                            },
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                }
                            },
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                                }
                            },
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }}), com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Same pattern as try_instantiate, but it forwards to the provider's instantiate method
         * and converts the reply with the instantiate output definition.
         */
        @Override
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, final com.vmware.vapi.data.StructValue inStruct,
                final com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            final com.vmware.vapi.internal.bindings.StructValueExtractor
                    extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(
                            inStruct,
                            ImportSessionDefinitions.__instantiateInput,
                            ImportSessionApiInterface.this.getTypeConverter());
            // The id and parameter list are read by the same wire names used by try_instantiate.
            String id = (String) extr.valueForField("id");
            java.util.List<com.vmware.vapi.bindings.Structure> instantiationParameters =
                    (java.util.List) extr.valueForField("instantiation_parameters");
            // The provider receives the raw parameter list exactly as the extractor returned it.
            ImportSessionApiInterface.this.impl.instantiate(id, instantiationParameters,
                    (com.vmware.vapi.bindings.server.AsyncContext)
                            new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl(
                                    ImportSessionApiInterface.this.getTypeConverter(),
                                    ImportSessionDefinitions.__instantiateOutput,
                                    invocationContext, asyncHandle, this));
        }

    }

    /**
     * Describes "progress", which carries a session id and a percentage value to the provider.
     */
    private class ProgressApiMethod
            extends
                com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * Declares notFound, invalidArgument and notAllowedInCurrentState as the possible errors.
         */
        public ProgressApiMethod() {
            super(ImportSessionApiInterface.this.getIdentifier(), "progress",
                    ImportSessionDefinitions.__progressInput,
                    ImportSessionDefinitions.__progressOutput,
                    ImportSessionApiInterface.this.getTypeConverter(),
                    java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            },
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                }
                            },
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                                }
                            }}), com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Reads the id and the percent field, then forwards both to the provider's progress
         * method.
         */
        @Override
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, final com.vmware.vapi.data.StructValue inStruct,
                final com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            final com.vmware.vapi.internal.bindings.StructValueExtractor
                    extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(
                            inStruct,
                            ImportSessionDefinitions.__progressInput,
                            ImportSessionApiInterface.this.getTypeConverter());
            String id = (String) extr.valueForField("id");
            // The Long cast auto-unboxes to a primitive long, so the extracted value must be a
            // non-null Long; a null here raises NullPointerException before the provider is
            // reached. The value's range is not checked at this point.
            long percent = (Long) extr.valueForField("percent");
            // The reply is converted with __progressOutput through the async context.
            ImportSessionApiInterface.this.impl.progress(id, percent,
                    (com.vmware.vapi.bindings.server.AsyncContext)
                            new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl(
                                    ImportSessionApiInterface.this.getTypeConverter(),
                                    ImportSessionDefinitions.__progressOutput,
                                    invocationContext, asyncHandle, this));
        }

    }

    /**
     * Describes "get", which looks up a session by id; notFound is its only declared error.
     */
    private class GetApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

       /**
        * The single-entry error list still uses a TypeReference, matching the other operations.
        */
       public GetApiMethod() {
           super(ImportSessionApiInterface.this.getIdentifier(), "get",
                   ImportSessionDefinitions.__getInput,
                   ImportSessionDefinitions.__getOutput,
                   ImportSessionApiInterface.this.getTypeConverter(),
                   java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                           new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                               @Override
                               public com.vmware.vapi.bindings.type.StructType resolve() {
                                   return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                               }
                           }}), com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
       }

       /**
        * Reads only the id field and forwards it to the provider's get method.
        */
       @Override
       public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, final com.vmware.vapi.data.StructValue inStruct,
               final com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
           final com.vmware.vapi.internal.bindings.StructValueExtractor
                   extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(
                           inStruct,
                           ImportSessionDefinitions.__getInput,
                           ImportSessionApiInterface.this.getTypeConverter());
           // The id is cast to String; a null id is passed on unchanged.
           String id = (String) extr.valueForField("id");
           // The result is converted back with __getOutput once the provider completes the async
           // context.
           ImportSessionApiInterface.this.impl.get(id,
                   (com.vmware.vapi.bindings.server.AsyncContext)
                           new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl(
                                   ImportSessionApiInterface.this.getTypeConverter(),
                                   ImportSessionDefinitions.__getOutput,
                                   invocationContext, asyncHandle, this));
       }

    }

    /**
     * Describes "delete", which takes a session id.
     */
    private class DeleteApiMethod
            extends
                com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * Passes null instead of an error list, unlike every other operation here, which passes a
         * non-empty list.
         */
        public DeleteApiMethod() {
            super(ImportSessionApiInterface.this.getIdentifier(), "delete",
                    ImportSessionDefinitions.__deleteInput,
                    ImportSessionDefinitions.__deleteOutput,
                    ImportSessionApiInterface.this.getTypeConverter(),
                    null, com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Reads the id and forwards it to the provider's delete method.
         */
        @Override
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, final com.vmware.vapi.data.StructValue inStruct,
                final com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            final com.vmware.vapi.internal.bindings.StructValueExtractor
                    extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(
                            inStruct,
                            ImportSessionDefinitions.__deleteInput,
                            ImportSessionApiInterface.this.getTypeConverter());
            // The id is read by its wire name "id" like the other session-based operations.
            String id = (String) extr.valueForField("id");
            // Completion is reported through the async context built with __deleteOutput.
            ImportSessionApiInterface.this.impl.delete(id,
                    (com.vmware.vapi.bindings.server.AsyncContext)
                            new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl(
                                    ImportSessionApiInterface.this.getTypeConverter(),
                                    ImportSessionDefinitions.__deleteOutput,
                                    invocationContext, asyncHandle, this));
        }

    }

    /**
     * Describes "preview", the only operation here that takes no session id; its single input is
     * an OVF descriptor string.
     */
    private class PreviewApiMethod
            extends
                com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * Declares invalidArgument as its only error type.
         */
        public PreviewApiMethod() {
            super(ImportSessionApiInterface.this.getIdentifier(), "preview",
                    ImportSessionDefinitions.__previewInput,
                    ImportSessionDefinitions.__previewOutput,
                    ImportSessionApiInterface.this.getTypeConverter(),
                    java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                }
                            }}), com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Reads the descriptor text from the "ovf_descriptor" field and forwards it to the
         * provider.
         */
        @Override
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, final com.vmware.vapi.data.StructValue inStruct,
                final com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            final com.vmware.vapi.internal.bindings.StructValueExtractor
                    extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(
                            inStruct,
                            ImportSessionDefinitions.__previewInput,
                            ImportSessionApiInterface.this.getTypeConverter());
            // The descriptor is passed as one String, exactly as extracted; any parsing is left to
            // the provider.
            String ovfDescriptor = (String) extr.valueForField("ovf_descriptor");
            // The reply is converted with __previewOutput through the async context.
            ImportSessionApiInterface.this.impl.preview(ovfDescriptor,
                    (com.vmware.vapi.bindings.server.AsyncContext)
                            new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl(
                                    ImportSessionApiInterface.this.getTypeConverter(),
                                    ImportSessionDefinitions.__previewOutput,
                                    invocationContext, asyncHandle, this));
        }

    }

    /**
     * Delegates to the class-taking constructor with null; the cast is needed because a bare null
     * would match both single-argument constructors and the call would not compile.
     */
    public ImportSessionApiInterface() {
        this((Class<? extends ImportSessionProvider>) null);
    }

    /**
     * Builds the provider from a class through createImplInstance, with a default implementation
     * class name and the expected interface type as further arguments.
     */
    public ImportSessionApiInterface(
            Class<? extends ImportSessionProvider> implClass) {
        // The created instance is cast to ImportSessionProvider and then goes through the null
        // check in the provider-taking constructor.
        this(
                (ImportSessionProvider)
                        createImplInstance(implClass,
                                "com.vmware.vcenter.ovf.impl.ImportSessionImpl",
                                ImportSessionProvider.class));
    }

    /**
     * The constructor that every other constructor reaches; it fixes the identifier, checks and
     * stores the provider, then registers every operation.
     */
    public ImportSessionApiInterface(ImportSessionProvider impl) {
        // The superclass must be set up first because each method constructor calls
        // getIdentifier() and getTypeConverter() on this enclosing instance.
        super("com.vmware.vcenter.ovf.import_session");
        // Validate.notNull from commons-lang throws IllegalArgumentException on a null provider,
        // so no operation is ever registered without one.
        org.apache.commons.lang.Validate.notNull(impl);
        this.impl = impl;
        // Seven operations are registered, one per inner class; leaving one out here would make
        // that operation unreachable even though its class exists.
        registerMethod(new CreateForResourcePoolApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new TryInstantiateApiMethod());
        registerMethod(new InstantiateApiMethod());
        registerMethod(new ProgressApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new PreviewApiMethod());
    }
}
