package com.vmware.nsx_policy.orgs.projects.infra.tags;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;

/**
 * This is used to fetch Expand All members applying on the Entity.
 */
public class EffectiveResourcesStub extends com.vmware.vapi.internal.bindings.Stub implements EffectiveResources {

    /**
     * The constructor
     * 
     * @param apiProvider API provider representing a targeted runtime 
     * @param typeConverter Type converter to be use by this stub 
     * for converting java value to vAPI value and vice-versa
     * @param config Stub configuration specifying the securityContext for
     * invocation of API provider 
     */
    public EffectiveResourcesStub(
            com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
            StubConfigurationBase config) {
        // The base Stub receives this identifier, and ListInvocationImpl builds its "list" and
        // "list$task" method identifiers from the inherited ifaceId.
        super(
                apiProvider,
                typeConverter,
                new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.tags.effective_resources"),
                config);
    }

    /**
     * Convenience constructor
     * 
     * @param apiProvider API provider representing a targeted runtime 
     * @param config Stub configuration specifying the securityContext for
     * invocation of API provider 
     */
    public EffectiveResourcesStub(
            com.vmware.vapi.core.ApiProvider apiProvider,
            StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * This is used to fetch Expand All members applying on the Entity.
     * <p>The return value will contain all the properties defined in
     * {@link com.vmware.nsx_policy.model.PolicyResourceReferenceListResult}.
     *
     * @param orgId (required)
     * @param projectId (required)
     * @return Builder class (ListInvocation) to hold parameters to this method
     * call
     */
    public EffectiveResources.ListInvocation list(
            String orgId, 
            String projectId) {
        // A fresh builder per call keeps optional parameters set on one invocation from carrying
        // over into another.
        return 
            new ListInvocationImpl (
                orgId, 
                projectId);
    }

    /**
     * Builder class to hold parameters to the list method
     */
    private class ListInvocationImpl implements EffectiveResources.ListInvocation {
        /**
         * Stub parameters for the list method
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * Fields builder for the arguments to the list method 
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        @SuppressWarnings({"deprecation"})
        private ListInvocationImpl(
            String orgId, 
            String projectId) {
            // Binds the plain and task method identifiers, the input and output types from
            // EffectiveResourcesDefinitions, and the six error structs this call declares it may
            // raise.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                 EffectiveResourcesDefinitions.__listInput, 
                 EffectiveResourcesDefinitions.__listOutput, 
                 new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                     .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                         // Each error type is wrapped in a TypeReference, so its struct definition
                         // is looked up only when resolved, not while the throws clause is being
                         // built.
                         @Override
                         public com.vmware.vapi.bindings.type.StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                         }
                     })
                     .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                         @Override
                         public com.vmware.vapi.bindings.type.StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                         }
                     })
                     .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                         @Override
                         public com.vmware.vapi.bindings.type.StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                         }
                     })
                     .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                         @Override
                         public com.vmware.vapi.bindings.type.StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                         }
                     })
                     .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                         @Override
                         public com.vmware.vapi.bindings.type.StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                         }
                     })
                     .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                         @Override
                         public com.vmware.vapi.bindings.type.StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                         }
                     })
                 .build()
            );
            // The builder is tied to __listInput, so every key passed to addStructField here and
            // in the setters must be a field declared in __listInputInit. The converter comes from
            // the base Stub.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(EffectiveResourcesDefinitions.__listInput, converter);
            // The two required path values are stored at construction, so an invocation carries
            // them even if no setter is ever called.
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
        }

        /**
         * In case previous result was incomplete, this parameter is a reference
         * to the next page. Query parameter.
         * 
         * <p>This parameter is optional, if not specified, it will be omitted from the request.
         * 
         * @param cursor Opaque cursor to be used for getting next page of records.
         */
        public EffectiveResources.ListInvocation cursor(String cursor) {
            // Each setter writes one optional field into the same builder and returns this, so
            // calls chain in any order.
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * If it is an ESX LM to NSX LM migration case, specifies what to migrate
         * from ESX LM side. If not specified, nothing is migrated. E.g. Security,
         * Security with Tag, Security with Tag And Inventory and Future all. Query
         * parameter.If a property is not specified, it will be initialized to null.
         * 
         * <p>This parameter is optional, if not specified, it will be omitted from the request.
         * 
         * @param enforcementPointPath Path of enforcement point on which to perform Migration (enter
         *         enforcementpoint's path)
         */
        public EffectiveResources.ListInvocation enforcementPointPath(String enforcementPointPath) {
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        /**
         * Filter by Resource Type
         * 
         * <p>This parameter is optional, if not specified, it will be omitted from the request.
         * 
         * @param filterBy Key corresponding to specific resource type on which results are to be
         *         filtered
         */
        public EffectiveResources.ListInvocation filterBy(String filterBy) {
            this.structBuilder.addStructField("filter_by", filterBy);
            return this;
        }

        /**
         * Filter by Name/Description
         * 
         * <p>This parameter is optional, if not specified, it will be omitted from the request.
         * 
         * @param filterText If filter text is provided, only the resources that have name or
         *         description value matching the text will be returned
         */
        public EffectiveResources.ListInvocation filterText(String filterText) {
            this.structBuilder.addStructField("filter_text", filterText);
            return this;
        }

        /**
         * Include objects marked for deletion in results. Query parameter.If a
         * property is not specified, it will be initialized to null.
         * 
         * <p>This parameter is optional, if not specified, it will be omitted from the request.
         * 
         * @param includeMarkForDeleteObjects Included objects marked for deletion
         */
        public EffectiveResources.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * Comma separated list of fields that should be included in query result.
         * Query parameter.Example, context_profiles,display_name,description,tags
         * 
         * <p>This parameter is optional, if not specified, it will be omitted from the request.
         * 
         * @param includedFields Included fields
         */
        public EffectiveResources.ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Maximum number of results to return in this page. Query parameter. If a
         * property is not specified, it will be initialized to null.
         * 
         * <p>This parameter is optional, if not specified, it will be omitted from the request.
         * 
         * @param pageSize Maximum number of results to return in this page
         */
        public EffectiveResources.ListInvocation pageSize(Long pageSize) {
            // The Long is stored in a field that EffectiveResourcesDefinitions declares as
            // IntegerType.
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Optionally filter by scope like  o:government&q=scope:default Query
         * parameter.
         * 
         * <p>This parameter is optional, if not specified, it will be omitted from the request.
         * 
         * @param scope Filter by scope
         */
        public EffectiveResources.ListInvocation scope(String scope) {
            this.structBuilder.addStructField("scope", scope);
            return this;
        }

        /**
         * true is default and indicates that the results will be sorted in
         * ascending order. FLase indicates that the results will be sorted in
         * descending order. Query parameter.If a property is not specified, it
         * will be initialized to null.
         * 
         * <p>This parameter is optional, if not specified, it will be omitted from the request.
         * 
         * @param sortAscending Set the ordering (ascending or descending)
         */
        public EffectiveResources.ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Optionally sort by key like AppId, EntityType, ContextProfilePath, Name,
         * Path, UnixTimeStampInMillis, ResourceType, TagName
         * 
         * <p>This parameter is optional, if not specified, it will be omitted from the request.
         * 
         * @param sortBy sort_ascending Ordering key
         */
        public EffectiveResources.ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Tag value to search
         * 
         * <p>This parameter is optional, if not specified, it will be omitted from the request.
         * 
         * @param tag Include only the object that have the provided tag in the search list
         */
        public EffectiveResources.ListInvocation tag(String tag) {
            this.structBuilder.addStructField("tag", tag);
            return this;
        }

        /**
         * @return The return value of the list method
         * {@link  com.vmware.nsx_policy.model.PolicyResourceReferenceListResult}
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicyResourceReferenceListResult> invoke() {
            return invoke(null);
        }

        /**
        * @param config Invocation configuration {@link 
        *  com.vmware.vapi.bindings.client.InvocationConfig}
        * @return The return value of the list method
        * {@link  com.vmware.nsx_policy.model.PolicyResourceReferenceListResult}
        */
        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicyResourceReferenceListResult> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig config) {
                     // A new Invoker per call holds this invocation's own StubParameters and
                     // builder by reference, not as copies, so the fields set so far are what it
                     // passes on.
                     @SuppressWarnings({ "unchecked", "rawtypes" })
                     Invoker<com.vmware.nsx_policy.model.PolicyResourceReferenceListResult> invoker = new Invoker<com.vmware.nsx_policy.model.PolicyResourceReferenceListResult>(stubParameters, structBuilder);
                     return invoker.invoke(config);

        }
    }

	/**
	 * Invoker for an operation, returning futures that implement java.util.concurrent.CompletionStage
	 */
    private class Invoker<T> {
    	/**
    	 * Stub parameters for this invoker
    	 */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * Fields builder for the arguments to the operation represented by this invoker
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Constructor
         * @param stubParameters Input stub parameters
         * @param structBuilder Fields builder for the arguments to the operation
         */
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
        	this.stubParameters = stubParameters;
        	this.structBuilder = structBuilder;
        }

        /**
        * @param config Invocation configuration {@link 
        *  com.vmware.vapi.bindings.client.InvocationConfig}
        * @return The return value of the operation
        * {@link com.vmware.vapi.bindings.CompletionStageFuture}
        */
        @SuppressWarnings({ "unchecked", "rawtypes" })
        public CompletionStageFuture<T> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig config) {
        	// res is handed to the callback and the same future is wrapped for the caller, so the
        	// outcome of the call reaches the caller through res.
        	java.util.concurrent.CompletableFuture res = new java.util.concurrent.CompletableFuture();
        	com.vmware.vapi.bindings.client.AsyncCallback asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
        	// The plain method identifier is paired with the operation's declared output type and
        	// the throws clause built in the invocation constructor.
        	invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder,
        			config, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
        	return new com.vmware.vapi.bindings.CompletionStageFuture(res);
        }

        /**
         * @param config Invocation configuration {@link 
         *  com.vmware.vapi.bindings.client.InvocationConfig}
         * @return The return value of the operation
         * {@link com.vmware.vapi.bindings.CompletionStageFuture}
         */
        @SuppressWarnings({ "unchecked", "rawtypes" })
        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                 com.vmware.vapi.bindings.client.InvocationConfig config) {
        	// In the task variant, the callback receives the operation's real output type.
        	java.util.concurrent.CompletableFuture res = new java.util.concurrent.CompletableFuture();
        	com.vmware.vapi.bindings.client.AsyncCallback asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
        	// The call goes to the task method identifier, and its immediate reply is typed as
        	// StringType. The declared output type travels only with the callback created above.
        	invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder,
        			config, this.stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
        	return new com.vmware.vapi.bindings.CompletionStageFuture(res);
        }
    }
}
