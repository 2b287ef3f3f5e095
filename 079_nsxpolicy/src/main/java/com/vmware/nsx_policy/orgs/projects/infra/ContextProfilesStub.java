/*
 * Client-side binding that turns calls on the context profile service into asynchronous remote
 * calls. Each of delete, get, list, patch and update returns an invocation object and sends
 * nothing at that point. That object is built per call and holds two things: a StubParameters
 * describing the operation (method id, task method id, input and output struct types, error
 * types), and a StructValueBuilder filled with the required path arguments. Chained setters add
 * optional fields to the same builder. Calling invoke hands both to a fresh Invoker, which starts
 * invokeMethodAsync and returns a CompletionStageFuture that a callback completes. Optional
 * setters belong before invoke, since invoke is where the builder is handed over for the request.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

/**
 * Stub providing access to the service
 * <i>com.vmware.nsx_policy.orgs.projects.infra.context_profiles</i>.
 *
 * For documentation of the service <i>com.vmware.nsx_policy.orgs.projects.infra.context_profiles</i>
 * refer to the interface {@link com.vmware.nsx_policy.orgs.projects.infra.ContextProfiles}.
 */
public class ContextProfilesStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.nsx_policy.orgs.projects.infra.ContextProfiles {

    
    /**
     * Constructor for the stub.
     *
     * @param  provider    API provider.
     * @param  typeConverter  TypeConverter
     * @param  config  Stub configuration
     */
    public ContextProfilesStub(
                 com.vmware.vapi.core.ApiProvider provider,
                 com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
                 com.vmware.vapi.bindings.StubConfigurationBase config) {

        // Passes the provider, converter, config and a fixed interface id for the context profiles
        // service to the Stub superclass. The inner classes use ifaceId, converter and
        // invokeMethodAsync, which this class does not declare and takes from its supertypes.
        super(provider, 
              typeConverter,
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.context_profiles"),
              config);
    }
    
    /**
     * Constructor for the stub.
     *
     * @param  provider    API provider.
     * @param  config  Stub configuration
     */
    public ContextProfilesStub(
                 com.vmware.vapi.core.ApiProvider provider,
                 com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates to the three-argument constructor with a null TypeConverter, so how a
        // converter is chosen in that case is decided by the Stub superclass.
        this(provider, null, config);
    }

    /**
     * <p>Delete the Policy Context Profile</p>
     * 
     * @param orgArg org_id (required)
     * @param projectArg project_id (required)
     * @param contextProfileArg context-profile-id (required)
     * @return the delete invocation
     */
    @Override
    public DeleteInvocation delete(String orgArg,
            String projectArg,
            String contextProfileArg) {
        // Only captures the three path arguments in a new DeleteInvocationImpl; no request goes
        // out until invoke is called on the returned object.
        return new DeleteInvocationImpl( orgArg,
            projectArg,
            contextProfileArg);
    }

    /**
     * Per-call request builder for delete. It accepts force and override before invoke, and its
     * future carries no value (Void) once the delete finishes.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        /**
         * Collects the named input fields for this one request. The constructor and every setter
         * write into it, and each invoke passes it to a new Invoker.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        /**
         * Fixed description of the delete operation, set once in the constructor: the method ids
         * to call, the input and output struct types, and the error types to map.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Initialize method invocation
         * @param orgArg org_id (required)
         * @param projectArg project_id (required)
         * @param contextProfileArg context-profile-id (required)
         */
        private DeleteInvocationImpl(String orgArg,
                String projectArg,
                String contextProfileArg) {
            // Pairs the plain delete method id with the delete$task id used by Invoker.invokeTask,
            // and ties both to the delete input and output definitions. It also declares six
            // standard error types: invalidRequest, timedOut, unauthorized, serviceUnavailable,
            // internalServerError and notFound.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"),
                com.vmware.nsx_policy.orgs.projects.infra.ContextProfilesDefinitions.__deleteInput,
                com.vmware.nsx_policy.orgs.projects.infra.ContextProfilesDefinitions.__deleteOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                        // Each anonymous TypeReference hands back its error StructType when
                        // resolve is called, rather than the definition being read while the
                        // throws clause is built.
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }},
                        new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }},
                        new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }},
                        new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }},
                        new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }},
                        new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }},
                        new Integer[0])
                   .build());
            // The builder is created against the same __deleteInput type that stubParameters
            // names. The string field names added below and in the setters must therefore match
            // that struct's fields, or the request will not fit the declared input type.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    com.vmware.nsx_policy.orgs.projects.infra.ContextProfilesDefinitions.__deleteInput,
                    converter);
            // The required path values are added once, here. Callers never get the builder itself,
            // so every delete request carries org_id, project_id and context_profile_id.
            structBuilder.addStructField("org_id", orgArg);
            structBuilder.addStructField("project_id", projectArg);
            structBuilder.addStructField("context_profile_id", contextProfileArg);
        }

        /**
         * Sets the optional force parameter.
         * 
         * @param forceArg force (optional)
         * @return this invocation instance
         */
        @Override
        public DeleteInvocation force(Boolean forceArg) {
            // Adds the force field to the shared builder and returns this so calls chain, for
            // example delete(o, p, c).force(true).invoke() sends org_id, project_id,
            // context_profile_id and force.
            structBuilder.addStructField("force", forceArg);
            return this;
        }

        /**
         * Sets the optional override parameter.
         * 
         * @param overrideArg override (optional)
         * @return this invocation instance
         */
        @Override
        public DeleteInvocation override(Boolean overrideArg) {
            // Works like force: stores override in the same builder and returns this invocation
            // for further chaining or invoke.
            structBuilder.addStructField("override", overrideArg);
            return this;
        }

        /**
        * Execute the request
        * @return future completing when the request is done
        */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            // Passes a null InvocationConfig to the overload below, which forwards it through
            // Invoker to invokeMethodAsync as the execution context.
            return invoke(null);
        }

        /**
        * Execute the request with the specified configuration
        * @param invocationConfig Configuration for this invocation
        * @return future completing when the request is done
        */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Each call builds a new Invoker over the same stubParameters and structBuilder.
            // Calling invoke twice therefore starts two separate calls, each with the fields set
            // so far.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * <p>Returns information about a context profile.</p>
     * 
     * @param orgArg org_id (required)
     * @param projectArg project_id (required)
     * @param contextProfileArg context-profile-id (required)
     * @return the get invocation
     */
    @Override
    public GetInvocation get(String orgArg,
            String projectArg,
            String contextProfileArg) {
        // As with delete, this only records the arguments in a new invocation object; the service
        // is contacted when invoke runs.
        return new GetInvocationImpl( orgArg,
            projectArg,
            contextProfileArg);
    }

    /**
     * Per-call request builder for get. It has no optional setters, so exactly the three path
     * fields are sent, and its future yields a PolicyContextProfile.
     */
    private class GetInvocationImpl implements GetInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Initialize method invocation
         * @param orgArg org_id (required)
         * @param projectArg project_id (required)
         * @param contextProfileArg context-profile-id (required)
         */
        private GetInvocationImpl(String orgArg,
                String projectArg,
                String contextProfileArg) {
            // Same layout as delete, with the get and get$task ids and the get input and output
            // definitions. The error list is the same six standard types in the same order.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                com.vmware.nsx_policy.orgs.projects.infra.ContextProfilesDefinitions.__getInput,
                com.vmware.nsx_policy.orgs.projects.infra.ContextProfilesDefinitions.__getOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }},
                        new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }},
                        new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }},
                        new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }},
                        new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }},
                        new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }},
                        new Integer[0])
                   .build());
            // Must use __getInput, the same type named in stubParameters above, so the builder's
            // field names line up with what the get operation expects.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    com.vmware.nsx_policy.orgs.projects.infra.ContextProfilesDefinitions.__getInput,
                    converter);
            structBuilder.addStructField("org_id", orgArg);
            structBuilder.addStructField("project_id", projectArg);
            structBuilder.addStructField("context_profile_id", contextProfileArg);
        }

        /**
        * Execute the request
        * @return future of the com.vmware.nsx_policy.model.PolicyContextProfile
        */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PolicyContextProfile> invoke() {
            // Forwards a null InvocationConfig, so the no-argument form is the same as
            // invoke(null).
            return invoke(null);
        }

        /**
        * Execute the request with the specified configuration
        * @param invocationConfig Configuration for this invocation
        * @return future of the com.vmware.nsx_policy.model.PolicyContextProfile
        */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PolicyContextProfile> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Invoker is typed with PolicyContextProfile, so the CompletionStageFuture it returns
            // matches the GetInvocation contract without a cast.
            return new Invoker<com.vmware.nsx_policy.model.PolicyContextProfile>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * <p>Returns a list of Context Profiles</p>
     * 
     * @param orgArg org_id (required)
     * @param projectArg project_id (required)
     * @return the list invocation
     */
    @Override
    public ListInvocation list(String orgArg,
            String projectArg) {
        // Only org and project are required here. Paging, filtering and sorting are added through
        // the setters on the returned ListInvocation before invoke.
        return new ListInvocationImpl( orgArg,
            projectArg);
    }

    /**
     * Per-call request builder for list, which gathers up to seven optional query fields. For
     * example, list("o","p").pageSize(50L).sortBy("display_name").invoke() fills org_id,
     * project_id, page_size and sort_by, then starts the list call with a null config; the future
     * yields a PolicyContextProfileListResult.
     */
    private class ListInvocationImpl implements ListInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Initialize method invocation
         * @param orgArg org_id (required)
         * @param projectArg project_id (required)
         */
        private ListInvocationImpl(String orgArg,
                String projectArg) {
            // list uses the list and list$task method ids with the list definitions, and declares
            // the same six error types as the other operations.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                com.vmware.nsx_policy.orgs.projects.infra.ContextProfilesDefinitions.__listInput,
                com.vmware.nsx_policy.orgs.projects.infra.ContextProfilesDefinitions.__listOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }},
                        new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }},
                        new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }},
                        new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }},
                        new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }},
                        new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }},
                        new Integer[0])
                   .build());
            // No context_profile_id is added, because list works on all profiles under one org and
            // project rather than on one profile.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    com.vmware.nsx_policy.orgs.projects.infra.ContextProfilesDefinitions.__listInput,
                    converter);
            structBuilder.addStructField("org_id", orgArg);
            structBuilder.addStructField("project_id", projectArg);
        }

        /**
         * Sets the optional cursor parameter.
         * 
         * @param cursorArg Opaque cursor to be used for getting next page of records (optional)
         * @return this invocation instance
         */
        @Override
        public ListInvocation cursor(String cursorArg) {
            // The cursor string is stored as given under the cursor field; this class neither
            // parses nor checks it.
            structBuilder.addStructField("cursor", cursorArg);
            return this;
        }

        /**
         * Sets the optional has_unsupported_app_ids parameter.
         * 
         * @param hasUnsupportedAppIdsArg has_unsupported_app_ids (optional)
         * @return this invocation instance
         */
        @Override
        public ListInvocation hasUnsupportedAppIds(Boolean hasUnsupportedAppIdsArg) {
            // Adds has_unsupported_app_ids only when called. An invocation that never calls it
            // sends no such field, since the builder starts with only the path fields.
            structBuilder.addStructField("has_unsupported_app_ids", hasUnsupportedAppIdsArg);
            return this;
        }

        /**
         * Sets the optional include_mark_for_delete_objects parameter.
         * 
         * @param includeMarkForDeleteObjectsArg (optional)
         * @return this invocation instance
         */
        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjectsArg) {
            // Stored under include_mark_for_delete_objects; like the other list options, it is
            // independent of the rest and may be set in any order before invoke.
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjectsArg);
            return this;
        }

        /**
         * Sets the optional included_fields parameter.
         * 
         * @param includedFieldsArg Comma separated list of fields that should be included in query result (optional)
         * @return this invocation instance
         */
        @Override
        public ListInvocation includedFields(String includedFieldsArg) {
            // The comma-separated field list travels as one string, and no splitting or validation
            // happens in this method.
            structBuilder.addStructField("included_fields", includedFieldsArg);
            return this;
        }

        /**
         * Sets the optional page_size parameter.
         * 
         * @param pageSizeArg Maximum number of results to return in this page (optional)
         * @return this invocation instance
         */
        @Override
        public ListInvocation pageSize(Long pageSizeArg) {
            // pageSize is a Long, and no range check is made in this method; whatever value is
            // passed is handed to the builder under page_size.
            structBuilder.addStructField("page_size", pageSizeArg);
            return this;
        }

        /**
         * Sets the optional sort_ascending parameter.
         * 
         * @param sortAscendingArg (optional)
         * @return this invocation instance
         */
        @Override
        public ListInvocation sortAscending(Boolean sortAscendingArg) {
            // sort_ascending carries only the direction. It is stored separately from sort_by, so
            // setting one leaves the other unset unless it is called too.
            structBuilder.addStructField("sort_ascending", sortAscendingArg);
            return this;
        }

        /**
         * Sets the optional sort_by parameter.
         * 
         * @param sortByArg Field by which records are sorted (optional)
         * @return this invocation instance
         */
        @Override
        public ListInvocation sortBy(String sortByArg) {
            // sort_by names the field to sort on and is stored as given, with no check against the
            // fields of the result type.
            structBuilder.addStructField("sort_by", sortByArg);
            return this;
        }

        /**
        * Execute the request
        * @return future of the com.vmware.nsx_policy.model.PolicyContextProfileListResult
        */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PolicyContextProfileListResult> invoke() {
            // Same as invoke(null): the list request runs without a per-call configuration object.
            return invoke(null);
        }

        /**
        * Execute the request with the specified configuration
        * @param invocationConfig Configuration for this invocation
        * @return future of the com.vmware.nsx_policy.model.PolicyContextProfileListResult
        */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PolicyContextProfileListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Typed with PolicyContextProfileListResult so the returned future matches
            // ListInvocation; the fields sent are whatever the setters added before this call.
            return new Invoker<com.vmware.nsx_policy.model.PolicyContextProfileListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * <p>Patches a context profile.</p>
     * 
     * @param orgArg org_id (required)
     * @param projectArg project_id (required)
     * @param contextProfileArg context-profile-id (required)
     * @param policyContextProfileArg Policy Context Profile (required)
     * @return the patch invocation
     */
    @Override
    public PatchInvocation patch(String orgArg,
            String projectArg,
            String contextProfileArg,
            com.vmware.nsx_policy.model.PolicyContextProfile policyContextProfileArg) {
        // patch takes the profile body as a fourth required argument, which goes into the request
        // as a single struct field next to the path values.
        return new PatchInvocationImpl( orgArg,
            projectArg,
            contextProfileArg,
            policyContextProfileArg);
    }

    /**
     * Per-call request builder for patch. override is its only optional field, and the future
     * carries Void rather than the patched profile.
     */
    private class PatchInvocationImpl implements PatchInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Initialize method invocation
         * @param orgArg org_id (required)
         * @param projectArg project_id (required)
         * @param contextProfileArg context-profile-id (required)
         * @param policyContextProfileArg Policy Context Profile (required)
         */
        private PatchInvocationImpl(String orgArg,
                String projectArg,
                String contextProfileArg,
                com.vmware.nsx_policy.model.PolicyContextProfile policyContextProfileArg) {
            // Uses the patch and patch$task ids with the patch input and output definitions; the
            // error list matches the other operations.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch$task"),
                com.vmware.nsx_policy.orgs.projects.infra.ContextProfilesDefinitions.__patchInput,
                com.vmware.nsx_policy.orgs.projects.infra.ContextProfilesDefinitions.__patchOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }},
                        new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }},
                        new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }},
                        new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }},
                        new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }},
                        new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }},
                        new Integer[0])
                   .build());
            // Built against __patchInput with the inherited converter, which the builder is given
            // for turning the arguments, including the profile object, into field values.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    com.vmware.nsx_policy.orgs.projects.infra.ContextProfilesDefinitions.__patchInput,
                    converter);
            structBuilder.addStructField("org_id", orgArg);
            structBuilder.addStructField("project_id", projectArg);
            structBuilder.addStructField("context_profile_id", contextProfileArg);
            // The whole PolicyContextProfile is added under policy_context_profile, alongside the
            // three path fields, so the body and its target id travel in one input struct.
            structBuilder.addStructField("policy_context_profile", policyContextProfileArg);
        }

        /**
         * Sets the optional override parameter.
         * 
         * @param overrideArg override (optional)
         * @return this invocation instance
         */
        @Override
        public PatchInvocation override(Boolean overrideArg) {
            // Stores override in the patch builder and returns this; skipping it leaves the field
            // out of the request.
            structBuilder.addStructField("override", overrideArg);
            return this;
        }

        /**
        * Execute the request
        * @return future completing when the request is done
        */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            // Forwards a null InvocationConfig to the overload that does the work.
            return invoke(null);
        }

        /**
        * Execute the request with the specified configuration
        * @param invocationConfig Configuration for this invocation
        * @return future completing when the request is done
        */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A Void Invoker: the returned future only signals completion or failure of the patch.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * <p>Updates a context profile.</p>
     * 
     * @param orgArg org_id (required)
     * @param projectArg project_id (required)
     * @param contextProfileArg context-profile-id (required)
     * @param policyContextProfileArg policy context profile definition (required)
     * @return the update invocation
     */
    @Override
    public UpdateInvocation update(String orgArg,
            String projectArg,
            String contextProfileArg,
            com.vmware.nsx_policy.model.PolicyContextProfile policyContextProfileArg) {
        // update takes the same four arguments as patch, but its future yields a
        // PolicyContextProfile instead of Void.
        return new UpdateInvocationImpl( orgArg,
            projectArg,
            contextProfileArg,
            policyContextProfileArg);
    }

    /**
     * Per-call request builder for update. Like patch, override is its only optional field.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Initialize method invocation
         * @param orgArg org_id (required)
         * @param projectArg project_id (required)
         * @param contextProfileArg context-profile-id (required)
         * @param policyContextProfileArg policy context profile definition (required)
         */
        private UpdateInvocationImpl(String orgArg,
                String projectArg,
                String contextProfileArg,
                com.vmware.nsx_policy.model.PolicyContextProfile policyContextProfileArg) {
            // Uses the update and update$task ids with the update definitions, and the same six
            // error types as every other operation here.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"),
                com.vmware.nsx_policy.orgs.projects.infra.ContextProfilesDefinitions.__updateInput,
                com.vmware.nsx_policy.orgs.projects.infra.ContextProfilesDefinitions.__updateOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }},
                        new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }},
                        new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }},
                        new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }},
                        new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }},
                        new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }},
                        new Integer[0])
                   .build());
            // Built against __updateInput so that the four field names added next match the type
            // named in stubParameters.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    com.vmware.nsx_policy.orgs.projects.infra.ContextProfilesDefinitions.__updateInput,
                    converter);
            structBuilder.addStructField("org_id", orgArg);
            structBuilder.addStructField("project_id", projectArg);
            structBuilder.addStructField("context_profile_id", contextProfileArg);
            // The profile body is stored under the same policy_context_profile name that patch
            // uses, but within the update input type.
            structBuilder.addStructField("policy_context_profile", policyContextProfileArg);
        }

        /**
         * Sets the optional override parameter.
         * 
         * @param overrideArg override (optional)
         * @return this invocation instance
         */
        @Override
        public UpdateInvocation override(Boolean overrideArg) {
            // Same role as override on patch: adds the field and returns this invocation for
            // chaining.
            structBuilder.addStructField("override", overrideArg);
            return this;
        }

        /**
        * Execute the request
        * @return future of the com.vmware.nsx_policy.model.PolicyContextProfile
        */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PolicyContextProfile> invoke() {
            // Forwards a null InvocationConfig, making this the same as invoke(null).
            return invoke(null);
        }

        /**
        * Execute the request with the specified configuration
        * @param invocationConfig Configuration for this invocation
        * @return future of the com.vmware.nsx_policy.model.PolicyContextProfile
        */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PolicyContextProfile> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Typed with PolicyContextProfile so the future's value matches the UpdateInvocation
            // contract.
            return new Invoker<com.vmware.nsx_policy.model.PolicyContextProfile>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Invoker is a general purpose utility class used by stub classes to invoke
     * the method represented by the stub invocation object.
     */
    private class Invoker<T> {
        /**
         * Taken from the invocation object that created this Invoker; Invoker only reads it to get
         * the method ids, types and throws clause.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * The builder holding the request's fields, passed on as-is to invokeMethodAsync in both
         * invoke and invokeTask.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Package-private constructor used by the invocation classes, which create one Invoker for
         * each invoke call.
         */
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invokes the method asynchronously using the given executionContext.
         *
         * @param executionContext ExecutionContext
         * @return CompletionStageFuture of the result.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
                             com.vmware.vapi.bindings.client.InvocationConfig executionContext) {
            // res is the future the caller ends up holding. It starts incomplete, and only the
            // callback built below is tied to it.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            // The factory builds the callback around res, so a result or error reported to the
            // callback reaches the caller's future.
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory
                    .<T> getCallback(res);
            // Starts the call through invokeMethodAsync from the supertypes, passing the plain
            // method id, the collected fields, the config (null when the no-argument invoke was
            // used), the input and output types, the error list and the callback.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    executionContext,
                    stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Returned right after the call is started, as a wrapper around res; callers wait on
            // or chain from this wrapper.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Invokes the task variant of the method asynchronously using the given executionContext.
         *
         * @param executionContext ExecutionContext
         * @return CompletionStageFuture of the resulting task for the operation.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                               com.vmware.vapi.bindings.client.InvocationConfig executionContext) {
            // The task variant's future completes with a Task<T> handle rather than with T itself.
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // This callback is typed for a String reply. The operation's real output type goes to
            // the factory so that the Task it builds can describe a T result.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory
                    .<T> getTaskCallback(res, stubParameters.getOutputType());
            // Uses the $task method id and declares StringType as the output, matching the String
            // callback above. The input type, fields and error list are the same as in invoke.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    executionContext,
                    stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(), asyncCallback);
            // Returned right after the task call is started; it completes once the callback passes
            // the Task into res.
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }

    }

}
