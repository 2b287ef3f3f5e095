package com.vmware.vdcs.storageprofile;

/**
 * The {@link com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton} class is
 * used for exposing an interface as an implementation of the
 * {@link com.vmware.vapi.core.ApiInterface}.
 * <p>
 * This class contains a sub class for each method defined in the interface.
 * These classes are subclasses of
 * {@link com.vmware.vapi.internal.bindings.ApiMethodSkeleton} that implement
 * the logic to call the corresponding method in the
 * {@link StorageProfileInternalServiceSyncProvider} internal interface.
 * This class provides the required constructor parameters to its superclass:
 * <ul>
 * <li>The identifier for the interface
 * <li>The string name for the method
 * <li>The Input structure definition for the method
 * <li>The Output structure definition for the method
 * <li>TypeConverter to be used for conversion from java binding type to vAPI
 * {@link com.vmware.vapi.data.DataValue}
 * <li>List of errors defined by the method
 * <li>If the method supports task invocation mode.
 * </ul>
 */
public class StorageProfileInternalServiceSyncApiInterface
        extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    /**
     * The {@link StorageProfileInternalServiceSyncProvider} instance that is backing
     * this ApiInterface.
     */
    private StorageProfileInternalServiceSyncProvider impl;

    /**
     * The {@link com.vmware.vapi.internal.bindings.ApiMethodSkeleton} class
     * implements the logic for calling the corresponding method (create) in
     * the {@link StorageProfileInternalServiceSyncProvider} internal interface.
     */
    private class CreateApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * This class implements the logic to call the corresponding
         * create in the StorageProfileInternalServiceSyncProvider instance. The superclass
         * {@link com.vmware.vapi.internal.bindings.ApiMethodSkeleton} uses
         * the input and output structure definitions to convert between Java
         * binding objects and vAPI {@link com.vmware.vapi.data.DataValue}
         * representation. It also provides the required functionality for
         * invoking the Provider instance.
         */
        public CreateApiMethod() {

            // Passes null as the error list, so create declares no method-specific errors; a
            // RuntimeException from the provider still reaches the caller through toErrorValue.
            // TaskSupport.NONE means this method is only callable synchronously.
            super(StorageProfileInternalServiceSyncApiInterface.this.getIdentifier(),
                  "create",
                  StorageProfileInternalServiceDefinitions.__createInput,
                  StorageProfileInternalServiceDefinitions.__createOutput,
                  StorageProfileInternalServiceSyncApiInterface.this.getTypeConverter(),
                  null,
                  com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }


        /**
         * This method implements the logic for calling the create method in the
         * provider instance. It extracts the input fields, invokes the
         * StorageProfileInternalServiceSyncProvider instance and sets the
         * result or error on the handle.
         *
         * @param ctx InvocationContext associated with the service method.
         * @param in The structure containing the input for the method.
         * @param asyncHandle The {@link com.vmware.vapi.core.AsyncHandle}
         *                    instance that receives the result.
         */
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext ctx,
                             com.vmware.vapi.data.StructValue in,
                             com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {

            // The extractor reads fields against __createInput, so the field name used below must
            // match the input definition exactly, or the lookup gives no usable value.
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(in, StorageProfileInternalServiceDefinitions.__createInput, StorageProfileInternalServiceSyncApiInterface.this.getTypeConverter());
            // The cast is unchecked; the element types come from the input definition, not from a
            // check at this point.
            java.util.Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores> profileSetupSpec = (java.util.Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores>) extr.valueForField("profile_setup_spec");

            // Only RuntimeException is caught, so an Error from the provider escapes doInvoke and
            // the handle never receives a result.
            try {
                // Invoke the method on the provider instance
                StorageProfileInternalServiceSyncApiInterface.this.impl.create(profileSetupSpec, ctx);
                // create returns void, so success is reported as the shared VoidValue rather than
                // a converted value.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newResult(com.vmware.vapi.data.VoidValue.getInstance()));
            } catch (RuntimeException r) {
                // Every RuntimeException becomes an error result on the handle, so the provider's
                // failures travel as data and are not thrown to the dispatcher.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(toErrorValue(r)));
            }

        }
    }


    /**
     * The {@link com.vmware.vapi.internal.bindings.ApiMethodSkeleton} class
     * implements the logic for calling the corresponding method (list) in
     * the {@link StorageProfileInternalServiceSyncProvider} internal interface.
     */
    private class ListApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * This class implements the logic to call the corresponding
         * list in the StorageProfileInternalServiceSyncProvider instance. The superclass
         * {@link com.vmware.vapi.internal.bindings.ApiMethodSkeleton} uses
         * the input and output structure definitions to convert between Java
         * binding objects and vAPI {@link com.vmware.vapi.data.DataValue}
         * representation. It also provides the required functionality for
         * invoking the Provider instance.
         */
        public ListApiMethod() {

            // The list method takes no input fields, so its doInvoke never builds an extractor for
            // the incoming structure.
            super(StorageProfileInternalServiceSyncApiInterface.this.getIdentifier(),
                  "list",
                  StorageProfileInternalServiceDefinitions.__listInput,
                  StorageProfileInternalServiceDefinitions.__listOutput,
                  StorageProfileInternalServiceSyncApiInterface.this.getTypeConverter(),
                  null,
                  com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }


        /**
         * This method implements the logic for calling the list method in the
         * provider instance. It invokes the
         * StorageProfileInternalServiceSyncProvider instance, converts the
         * output to vAPI form and sets the result or error on the handle.
         *
         * @param ctx InvocationContext associated with the service method.
         * @param in The structure containing the input for the method.
         * @param asyncHandle The {@link com.vmware.vapi.core.AsyncHandle}
         *                    instance that receives the result.
         */
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext ctx,
                             com.vmware.vapi.data.StructValue in,
                             com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {

            // The conversion to vAPI form runs inside the try, so a failure while converting the
            // returned list is also reported as an error result.
            try {
                // Invoke the method on the provider instance
                asyncHandle.setResult(
                    com.vmware.vapi.core.MethodResult.newResult(
                        StorageProfileInternalServiceSyncApiInterface.this.getTypeConverter()
                            .convertToVapi(
                                StorageProfileInternalServiceSyncApiInterface.this.impl.list(ctx),
                                StorageProfileInternalServiceDefinitions.__listOutput)
                    ));
            } catch (RuntimeException r) {
                // Errors from the provider call and from the output conversion both arrive here.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(toErrorValue(r)));
            }

        }
    }


    /**
     * The {@link com.vmware.vapi.internal.bindings.ApiMethodSkeleton} class
     * implements the logic for calling the corresponding method (list_datastores) in
     * the {@link StorageProfileInternalServiceSyncProvider} internal interface.
     */
    private class ListDatastoresApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * This class implements the logic to call the corresponding
         * list_datastores in the StorageProfileInternalServiceSyncProvider instance. The superclass
         * {@link com.vmware.vapi.internal.bindings.ApiMethodSkeleton} uses
         * the input and output structure definitions to convert between Java
         * binding objects and vAPI {@link com.vmware.vapi.data.DataValue}
         * representation. It also provides the required functionality for
         * invoking the Provider instance.
         */
        public ListDatastoresApiMethod() {

            // Declares no method-specific errors; the returned map is converted with
            // __listDatastoresOutput.
            super(StorageProfileInternalServiceSyncApiInterface.this.getIdentifier(),
                  "list_datastores",
                  StorageProfileInternalServiceDefinitions.__listDatastoresInput,
                  StorageProfileInternalServiceDefinitions.__listDatastoresOutput,
                  StorageProfileInternalServiceSyncApiInterface.this.getTypeConverter(),
                  null,
                  com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }


        /**
         * This method implements the logic for calling the list_datastores method in the
         * provider instance. It invokes the
         * StorageProfileInternalServiceSyncProvider instance, converts the
         * output to vAPI form and sets the result or error on the handle.
         *
         * @param ctx InvocationContext associated with the service method.
         * @param in The structure containing the input for the method.
         * @param asyncHandle The {@link com.vmware.vapi.core.AsyncHandle}
         *                    instance that receives the result.
         */
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext ctx,
                             com.vmware.vapi.data.StructValue in,
                             com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {

            // The provider call and the output conversion share one try, so a failure in either
            // one yields an error result.
            try {
                // Invoke the method on the provider instance
                asyncHandle.setResult(
                    com.vmware.vapi.core.MethodResult.newResult(
                        StorageProfileInternalServiceSyncApiInterface.this.getTypeConverter()
                            .convertToVapi(
                                StorageProfileInternalServiceSyncApiInterface.this.impl.listDatastores(ctx),
                                StorageProfileInternalServiceDefinitions.__listDatastoresOutput)
                    ));
            } catch (RuntimeException r) {
                // Any RuntimeException is turned into an error value and set on the handle instead
                // of being rethrown.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(toErrorValue(r)));
            }

        }
    }


    /**
     * The {@link com.vmware.vapi.internal.bindings.ApiMethodSkeleton} class
     * implements the logic for calling the corresponding method (get) in
     * the {@link StorageProfileInternalServiceSyncProvider} internal interface.
     */
    private class GetApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * This class implements the logic to call the corresponding
         * get in the StorageProfileInternalServiceSyncProvider instance. The superclass
         * {@link com.vmware.vapi.internal.bindings.ApiMethodSkeleton} uses
         * the input and output structure definitions to convert between Java
         * binding objects and vAPI {@link com.vmware.vapi.data.DataValue}
         * representation. It also provides the required functionality for
         * invoking the Provider instance.
         */
        public GetApiMethod() {

            // get is the only method here that declares an error: the standard not_found
            // structure.
            super(StorageProfileInternalServiceSyncApiInterface.this.getIdentifier(),
                  "get",
                  StorageProfileInternalServiceDefinitions.__getInput,
                  StorageProfileInternalServiceDefinitions.__getOutput,
                  StorageProfileInternalServiceSyncApiInterface.this.getTypeConverter(),
                  java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        // The error type is wrapped in a TypeReference, so the notFound definition
                        // is only read when resolve is called, not when this method object is
                        // built.
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            // This must stay in step with the NotFound declared on the provider's
                            // get method.
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }),
                  com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }


        /**
         * This method implements the logic for calling the get method in the
         * provider instance. It extracts the input fields, invokes the
         * StorageProfileInternalServiceSyncProvider instance, converts the
         * output to vAPI form and sets the result or error on the handle.
         *
         * @param ctx InvocationContext associated with the service method.
         * @param in The structure containing the input for the method.
         * @param asyncHandle The {@link com.vmware.vapi.core.AsyncHandle}
         *                    instance that receives the result.
         */
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext ctx,
                             com.vmware.vapi.data.StructValue in,
                             com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {

            // Field extraction is outside the try, so a failure while reading the input is not
            // turned into an error result here.
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(in, StorageProfileInternalServiceDefinitions.__getInput, StorageProfileInternalServiceSyncApiInterface.this.getTypeConverter());
            // profile_name is cast to String without a check; its type comes from __getInput.
            String profileName = (String) extr.valueForField("profile_name");

            // The String returned by get is converted using __getOutput before it is set on the
            // handle.
            try {
                // Invoke the method on the provider instance
                asyncHandle.setResult(
                    com.vmware.vapi.core.MethodResult.newResult(
                        StorageProfileInternalServiceSyncApiInterface.this.getTypeConverter()
                            .convertToVapi(
                                StorageProfileInternalServiceSyncApiInterface.this.impl.get(profileName, ctx),
                                StorageProfileInternalServiceDefinitions.__getOutput)
                    ));
            } catch (RuntimeException r) {
                // A NotFound thrown by the provider is turned into its error value here, together
                // with every other RuntimeException.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(toErrorValue(r)));
            }

        }
    }


    /**
     * The {@link com.vmware.vapi.internal.bindings.ApiMethodSkeleton} class
     * implements the logic for calling the corresponding method (delete) in
     * the {@link StorageProfileInternalServiceSyncProvider} internal interface.
     */
    private class DeleteApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * This class implements the logic to call the corresponding
         * delete in the StorageProfileInternalServiceSyncProvider instance. The superclass
         * {@link com.vmware.vapi.internal.bindings.ApiMethodSkeleton} uses
         * the input and output structure definitions to convert between Java
         * binding objects and vAPI {@link com.vmware.vapi.data.DataValue}
         * representation. It also provides the required functionality for
         * invoking the Provider instance.
         */
        public DeleteApiMethod() {

            // Declares no method-specific errors; delete reports its per-name outcome through the
            // returned list.
            super(StorageProfileInternalServiceSyncApiInterface.this.getIdentifier(),
                  "delete",
                  StorageProfileInternalServiceDefinitions.__deleteInput,
                  StorageProfileInternalServiceDefinitions.__deleteOutput,
                  StorageProfileInternalServiceSyncApiInterface.this.getTypeConverter(),
                  null,
                  com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }


        /**
         * This method implements the logic for calling the delete method in the
         * provider instance. It extracts the input fields, invokes the
         * StorageProfileInternalServiceSyncProvider instance, converts the
         * output to vAPI form and sets the result or error on the handle.
         *
         * @param ctx InvocationContext associated with the service method.
         * @param in The structure containing the input for the method.
         * @param asyncHandle The {@link com.vmware.vapi.core.AsyncHandle}
         *                    instance that receives the result.
         */
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext ctx,
                             com.vmware.vapi.data.StructValue in,
                             com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {

            // Input is read against __deleteInput before the try, so extraction failures are not
            // caught by the handler below.
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(in, StorageProfileInternalServiceDefinitions.__deleteInput, StorageProfileInternalServiceSyncApiInterface.this.getTypeConverter());
            // The unchecked cast relies on storage_profile_names being declared as a list of
            // strings in the input definition.
            java.util.List<String> storageProfileNames = (java.util.List<String>) extr.valueForField("storage_profile_names");

            // The provider's list of DeletionResult is converted with __deleteOutput, so each
            // element is serialized through its own structure type.
            try {
                // Invoke the method on the provider instance
                asyncHandle.setResult(
                    com.vmware.vapi.core.MethodResult.newResult(
                        StorageProfileInternalServiceSyncApiInterface.this.getTypeConverter()
                            .convertToVapi(
                                StorageProfileInternalServiceSyncApiInterface.this.impl.delete(storageProfileNames, ctx),
                                StorageProfileInternalServiceDefinitions.__deleteOutput)
                    ));
            } catch (RuntimeException r) {
                // A RuntimeException aborts the whole call; the outcome for each individual name
                // is available only when delete returns normally.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(toErrorValue(r)));
            }

        }
    }


    /**
     * The {@link com.vmware.vapi.internal.bindings.ApiMethodSkeleton} class
     * implements the logic for calling the corresponding method (assign_storage_profile_to_datastore) in
     * the {@link StorageProfileInternalServiceSyncProvider} internal interface.
     */
    private class AssignStorageProfileToDatastoreApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * This class implements the logic to call the corresponding
         * assign_storage_profile_to_datastore in the StorageProfileInternalServiceSyncProvider instance. The superclass
         * {@link com.vmware.vapi.internal.bindings.ApiMethodSkeleton} uses
         * the input and output structure definitions to convert between Java
         * binding objects and vAPI {@link com.vmware.vapi.data.DataValue}
         * representation. It also provides the required functionality for
         * invoking the Provider instance.
         */
        public AssignStorageProfileToDatastoreApiMethod() {

            // Declares no method-specific errors and supports only synchronous invocation.
            super(StorageProfileInternalServiceSyncApiInterface.this.getIdentifier(),
                  "assign_storage_profile_to_datastore",
                  StorageProfileInternalServiceDefinitions.__assignStorageProfileToDatastoreInput,
                  StorageProfileInternalServiceDefinitions.__assignStorageProfileToDatastoreOutput,
                  StorageProfileInternalServiceSyncApiInterface.this.getTypeConverter(),
                  null,
                  com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }


        /**
         * This method implements the logic for calling the assign_storage_profile_to_datastore method in the
         * provider instance. It extracts the input fields, invokes the
         * StorageProfileInternalServiceSyncProvider instance and sets the
         * result or error on the handle.
         *
         * @param ctx InvocationContext associated with the service method.
         * @param in The structure containing the input for the method.
         * @param asyncHandle The {@link com.vmware.vapi.core.AsyncHandle}
         *                    instance that receives the result.
         */
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext ctx,
                             com.vmware.vapi.data.StructValue in,
                             com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {

            // Both name fields are read from the same extractor and must match the names in
            // __assignStorageProfileToDatastoreInput.
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(in, StorageProfileInternalServiceDefinitions.__assignStorageProfileToDatastoreInput, StorageProfileInternalServiceSyncApiInterface.this.getTypeConverter());
            String profileName = (String) extr.valueForField("profile_name");
            String datastoreName = (String) extr.valueForField("datastore_name");

            // The provider is called with the profile name first and the datastore name second,
            // the same order as in its signature.
            try {
                // Invoke the method on the provider instance
                StorageProfileInternalServiceSyncApiInterface.this.impl.assignStorageProfileToDatastore(profileName, datastoreName, ctx);
                // assign returns void, so a normal return is reported as VoidValue.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newResult(com.vmware.vapi.data.VoidValue.getInstance()));
            } catch (RuntimeException r) {
                // A provider RuntimeException is reported as an error result on the handle.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(toErrorValue(r)));
            }

        }
    }


    /**
     * The {@link com.vmware.vapi.internal.bindings.ApiMethodSkeleton} class
     * implements the logic for calling the corresponding method (unassign_storage_profile_from_datastore) in
     * the {@link StorageProfileInternalServiceSyncProvider} internal interface.
     */
    private class UnassignStorageProfileFromDatastoreApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * This class implements the logic to call the corresponding
         * unassign_storage_profile_from_datastore in the StorageProfileInternalServiceSyncProvider instance. The superclass
         * {@link com.vmware.vapi.internal.bindings.ApiMethodSkeleton} uses
         * the input and output structure definitions to convert between Java
         * binding objects and vAPI {@link com.vmware.vapi.data.DataValue}
         * representation. It also provides the required functionality for
         * invoking the Provider instance.
         */
        public UnassignStorageProfileFromDatastoreApiMethod() {

            // Mirrors assign: the same two inputs, no declared errors and no task support.
            super(StorageProfileInternalServiceSyncApiInterface.this.getIdentifier(),
                  "unassign_storage_profile_from_datastore",
                  StorageProfileInternalServiceDefinitions.__unassignStorageProfileFromDatastoreInput,
                  StorageProfileInternalServiceDefinitions.__unassignStorageProfileFromDatastoreOutput,
                  StorageProfileInternalServiceSyncApiInterface.this.getTypeConverter(),
                  null,
                  com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }


        /**
         * This method implements the logic for calling the unassign_storage_profile_from_datastore method in the
         * provider instance. It extracts the input fields, invokes the
         * StorageProfileInternalServiceSyncProvider instance and sets the
         * result or error on the handle.
         *
         * @param ctx InvocationContext associated with the service method.
         * @param in The structure containing the input for the method.
         * @param asyncHandle The {@link com.vmware.vapi.core.AsyncHandle}
         *                    instance that receives the result.
         */
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext ctx,
                             com.vmware.vapi.data.StructValue in,
                             com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {

            // Reads input against the unassign definition; extraction happens outside the try.
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(in, StorageProfileInternalServiceDefinitions.__unassignStorageProfileFromDatastoreInput, StorageProfileInternalServiceSyncApiInterface.this.getTypeConverter());
            String profileName = (String) extr.valueForField("profile_name");
            String datastoreName = (String) extr.valueForField("datastore_name");

            // The argument order is profile name, then datastore name, as in the provider
            // signature.
            try {
                // Invoke the method on the provider instance
                StorageProfileInternalServiceSyncApiInterface.this.impl.unassignStorageProfileFromDatastore(profileName, datastoreName, ctx);
                // Success carries no payload, only the shared VoidValue.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newResult(com.vmware.vapi.data.VoidValue.getInstance()));
            } catch (RuntimeException r) {
                // Any RuntimeException from unassign becomes an error result.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(toErrorValue(r)));
            }

        }
    }


    /**
     * Creates the ApiInterface using the default implementation class
     * of the interface.
     */
    public StorageProfileInternalServiceSyncApiInterface() {
        // The cast picks the Class overload; a bare null would be ambiguous between that
        // constructor and the provider constructor.
        this((Class<? extends StorageProfileInternalServiceSyncProvider>) null);
    }

    /**
     * Constructor to create an ApiInterface from the interface implementation.
     * The constructor instantiates an instance of the implementation and
     * registers all the methods defined in the interface. The implementation
     * class must implement the {@link StorageProfileInternalServiceSyncProvider}
     * interface.
     *
     * @param implClass The interface implementation class
     */
    public StorageProfileInternalServiceSyncApiInterface(Class<? extends StorageProfileInternalServiceSyncProvider> implClass) {
        // When implClass is null, createImplInstance is given the default implementation class
        // name to fall back on; the result must implement
        // StorageProfileInternalServiceSyncProvider.
        this(createImplInstance(implClass, "com.vmware.vdcs.storageprofile.impl.StorageProfileInternalServiceImpl", StorageProfileInternalServiceSyncProvider.class));
    }

    /**
     * Constructor to create an ApiInterface with provided implementation
     * instance of the {@link StorageProfileInternalServiceSyncProvider}
     * interface.
     *
     * @param impl The implementation instance.
     */
    public StorageProfileInternalServiceSyncApiInterface(StorageProfileInternalServiceSyncProvider impl) {

        // This identifier is what each method skeleton reads through getIdentifier, so super must
        // run before any method is created.
        super("com.vmware.vdcs.storageprofile.storage_profile_internal_service");

        // Rejects a null provider at construction time, so the invoke paths never meet a null
        // impl.
        org.apache.commons.lang.Validate.notNull(impl);

        // impl must be assigned before methods are registered, because the method objects read it
        // through the outer instance.
        this.impl = impl;

        // Register all the methods
        registerMethod(new CreateApiMethod());
        // Each method object is an inner class that captures this interface; registration order
        // has no effect on lookup by name.
        registerMethod(new ListApiMethod());
        // Registers list_datastores.
        registerMethod(new ListDatastoresApiMethod());
        // Registers get, the only method that declares NotFound.
        registerMethod(new GetApiMethod());
        // Registers delete.
        registerMethod(new DeleteApiMethod());
        // Registers assign_storage_profile_to_datastore.
        registerMethod(new AssignStorageProfileToDatastoreApiMethod());
        // Registers unassign_storage_profile_from_datastore. A method added to the provider is not
        // exposed until it is registered here.
        registerMethod(new UnassignStorageProfileFromDatastoreApiMethod());
    }

}
