/*
 * Client binding that turns Java calls for three remote operations on custom signatures of a given
 * version (create, get and list) into asynchronous vAPI method calls. Each public method returns a
 * small invocation object whose constructor packs the arguments into a struct builder keyed by
 * wire field names, and the list variant lets callers add optional fields by chaining before they
 * invoke. Calling invoke hands that builder and the operation's metadata to a shared Invoker. The
 * metadata holds the method identifiers, the input and output types from
 * CustomSignaturesDefinitions and six standard error types. The Invoker starts the call through
 * the base stub and returns a future that a callback completes. Nothing is sent until invoke is
 * called.
 */
package com.vmware.nsx_policy.infra.settings.firewall.security.intrusion_services.custom_signature_versions;

/**
 * 
 * com.vmware.nsx_policy.infra.settings.firewall.security.intrusion_services.
 * custom_signature_versions.CustomSignatures
 * <p>
 * The {@code CustomSignaturesStub} class is the vAPI stub for the
 * {@link CustomSignatures} interface.
 * </p>
 */
public class CustomSignaturesStub extends com.vmware.vapi.internal.bindings.Stub implements CustomSignatures {




    /**
     * @param apiProvider ApiProvider instance used to invoke the API's
     * @param typeConverter TypeConverter used to (de)serialize the method
     *     arguments and result from their Java representation to the JSON
     *     representation (or any other representation format).
     * @param config Configuration including ExecutionContext and SecurityContext
     */
    public CustomSignaturesStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The service name passed here is the same string as _VAPI_SERVICE_ID in
        // CustomSignaturesTypes; the method identifiers built in the inner classes pair the
        // inherited ifaceId with an operation name such as "create" or "list".
        super(  apiProvider, typeConverter,   new com.vmware.vapi.core.InterfaceIdentifier(  "com.vmware.nsx_policy.infra.settings.firewall.security.intrusion_services.custom_signature_versions.custom_signatures"), config);
    }
    /**
     * @param apiProvider ApiProvider instance used to invoke the API's
     * @param config Configuration including ExecutionContext and SecurityContext
     */
    public CustomSignaturesStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config){
        // Delegates with a null type converter; the inner classes build their structs with the
        // inherited converter field, so they see whatever the base stub sets up from this null.
        this(apiProvider, null, config);
    }
    /**
     * Only captures the three arguments into a new invocation object; no request leaves the client
     * until invoke is called on what is returned.
     */
    @Override
    public CreateInvocation create(java.lang.String versionId, com.vmware.nsx_policy.model.CustomSignatureValidationPayload customSignatureValidationPayload, java.lang.String action){
         return new CreateInvocationImpl(versionId, customSignatureValidationPayload, action);
    }
    /**
     * Per-call object for create; its result type is Void, so a successful call completes the
     * future with no value.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        // Structure representing all the input parameters of the create operation
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Instance field initializer, so it runs before the constructor body and reads ifaceId
         * from the enclosing stub; the plain "create" id is used by Invoker.invoke and the
         * "create$task" id only by Invoker.invokeTask.
         */
        private com.vmware.vapi.internal.bindings.StubParameters __stubParams = new com.vmware.vapi.internal.bindings.StubParameters(new com.vmware.vapi.core.MethodIdentifier(ifaceId,"create"),
                                                                                                               new com.vmware.vapi.core.MethodIdentifier(ifaceId,"create$task"),
                CustomSignaturesDefinitions.__createInput,
                CustomSignaturesDefinitions.__createOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()                                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                    // Error types are given as TypeReference objects, so each StructDefinitions
                    // entry is looked up only when resolve is called, not while the throws clause
                    // is built; the same six error types are declared for create, get and list.
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }  )
                                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }  )
                                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }  )
                                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }  )
                                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }  )
                                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }  )
                                .build()
        );

        private CreateInvocationImpl(java.lang.String versionId, com.vmware.nsx_policy.model.CustomSignatureValidationPayload customSignatureValidationPayload, java.lang.String action) {
            // The builder is bound to __createInput, so the field names added next must be ones
            // that input struct declares; converter handles turning the Java payload object into
            // its data form.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(CustomSignaturesDefinitions.__createInput, converter);
            // Wire names are snake_case ("version_id", "custom_signature_validation_payload")
            // while the Java parameters are camelCase; renaming one side without the matching
            // definition breaks the mapping.
            structBuilder.addStructField("version_id",versionId);
            structBuilder.addStructField("custom_signature_validation_payload",customSignatureValidationPayload);
            structBuilder.addStructField("action",action);
        }

        /**
         * Convenience overload that passes a null InvocationConfig straight through to
         * invokeMethodAsync.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConig) {
            // A fresh Invoker is made per call, but it only stores references to __stubParams and
            // this builder, so calling invoke twice submits the same argument struct twice.
            return new Invoker<java.lang.Void>(__stubParams, structBuilder).invoke(invocationConig);

        }


    }
    @Override
    public GetInvocation get(java.lang.String versionId, java.lang.String sigId){
         // Stores the two ids and returns; like create, nothing is sent yet.
         return new GetInvocationImpl(versionId, sigId);
    }
    /**
     * Per-call object for get; its future completes with a single IdsCustomSignature.
     */
    private class GetInvocationImpl implements GetInvocation {
        // Structure representing all the input parameters of the get operation
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Same layout as the create metadata but pointing at the get input and output definitions;
         * the output type given here is what invokeMethodAsync receives for decoding the result.
         */
        private com.vmware.vapi.internal.bindings.StubParameters __stubParams = new com.vmware.vapi.internal.bindings.StubParameters(new com.vmware.vapi.core.MethodIdentifier(ifaceId,"get"),
                                                                                                               new com.vmware.vapi.core.MethodIdentifier(ifaceId,"get$task"),
                CustomSignaturesDefinitions.__getInput,
                CustomSignaturesDefinitions.__getOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()                                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }  )
                                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }  )
                                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }  )
                                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }  )
                                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }  )
                                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }  )
                                .build()
        );

        private GetInvocationImpl(java.lang.String versionId, java.lang.String sigId) {
            // get has no optional setters, so these two fields are the whole input struct.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(CustomSignaturesDefinitions.__getInput, converter);
            structBuilder.addStructField("version_id",versionId);
            structBuilder.addStructField("sig_id",sigId);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.IdsCustomSignature> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.IdsCustomSignature> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConig) {
            return new Invoker<com.vmware.nsx_policy.model.IdsCustomSignature>(__stubParams, structBuilder).invoke(invocationConig);

        }


    }
    @Override
    public ListInvocation list(java.lang.String versionId){
         // Only version_id is captured; optional list fields are added through the chained setters
         // on the returned object.
         return new ListInvocationImpl(versionId);
    }
    /**
     * Per-call object for list; unlike create and get it can carry optional fields added after
     * construction.
     */
    private class ListInvocationImpl implements ListInvocation {
        // Structure representing all the input parameters of the list operation
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Metadata for list, with the list input and output definitions and the same six error
         * types as the other operations.
         */
        private com.vmware.vapi.internal.bindings.StubParameters __stubParams = new com.vmware.vapi.internal.bindings.StubParameters(new com.vmware.vapi.core.MethodIdentifier(ifaceId,"list"),
                                                                                                               new com.vmware.vapi.core.MethodIdentifier(ifaceId,"list$task"),
                CustomSignaturesDefinitions.__listInput,
                CustomSignaturesDefinitions.__listOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()                                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }  )
                                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }  )
                                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }  )
                                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }  )
                                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }  )
                                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }  )
                                .build()
        );

        private ListInvocationImpl(java.lang.String versionId) {
            // Only version_id is set up front; each optional field stays absent from the struct
            // unless its setter below is called.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(CustomSignaturesDefinitions.__listInput, converter);
            structBuilder.addStructField("version_id",versionId);
        }

        /**
         * Each setter writes one field into the shared builder and returns this for chaining; for
         * example list("v1").pageSize(50L).sortBy("name").invoke() sends version_id, page_size and
         * sort_by and leaves the other optional fields out.
         */
        public ListInvocation cursor(java.lang.String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        /**
         * Accepted values are listed as LIST_INCLUDE_* in CustomSignaturesTypes; the string is
         * passed through here without any check.
         */
        public ListInvocation include(java.lang.String include) {
            structBuilder.addStructField("include", include);
            return this;
        }
        public ListInvocation includeMarkForDeleteObjects(java.lang.Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        public ListInvocation includedFields(java.lang.String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * page_size is passed through as given; this class applies no range or sign check to the
         * Long.
         */
        public ListInvocation pageSize(java.lang.Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        public ListInvocation sortAscending(java.lang.Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        /**
         * sortBy and sortAscending are independent setters; this class does not require one when
         * the other is used.
         */
        public ListInvocation sortBy(java.lang.String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.IdsCustomSignatureListResult> invoke() {
            return invoke(null);
        }

        /**
         * Returns a future of IdsCustomSignatureListResult through the shared Invoker, with the
         * same null-config overload pattern as the other operations.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.IdsCustomSignatureListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConig) {
            return new Invoker<com.vmware.nsx_policy.model.IdsCustomSignatureListResult>(__stubParams, structBuilder).invoke(invocationConig);

        }


    }
    /**
     * Generic helper shared by all three operations; T is the type the returned future completes
     * with: Void, IdsCustomSignature or IdsCustomSignatureListResult.
     */
    private class Invoker<T> {
       private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
       private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

       Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
          this.stubParameters = stubParameters;
          this.structBuilder = structBuilder;
       }

       public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConig){
           // Created empty and completed only through the callback, so the returned future stays
           // pending until invokeMethodAsync reports a result or an error.
           java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<>();
           // AsyncCallbackFactory ties the callback to res; this is the sole path by which the
           // future gets finished.
           com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
           // Uses the plain method id; the input type, output type and throws clause all come from
           // the same StubParameters, so they always describe one operation.
           invokeMethodAsync(stubParameters.getMethodId(),
                             structBuilder, invocationConig,
                             stubParameters.getInputType(),
                             stubParameters.getOutputType(),
                             stubParameters.getThrowsClause(),
                             asyncCallback);
            // Wraps res so callers get the vAPI CompletionStageFuture rather than the raw
            // CompletableFuture.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
       }

       /**
        * Task variant: calls the "$task" method id, and the callback from getTaskCallback is given
        * both res and the operation's real output type so it can complete res with a Task<T>.
        */
       public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
           java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<>();
           com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

           // StringType replaces the operation's output type for this call, matching the
           // String-typed callback built above.
           invokeMethodAsync(stubParameters.getTaskMethodId(),
                             structBuilder, invocationConfig,
                             stubParameters.getInputType(),
                             new com.vmware.vapi.bindings.type.StringType(),
                             stubParameters.getThrowsClause(),
                             asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }

}
