package com.vmware.nsx_policy.infra.tier_1s.locale_services.endpoints;

/**
 * Implementation of the vAPI Service interface for VirtualEndpoints.
 */
public class VirtualEndpointsStub extends com.vmware.vapi.internal.bindings.Stub implements VirtualEndpoints {

    /**
     * Initializes the service interface instance.
     *
     * @param provided
     *              ApiProvider instance to be used for invoking methods of the
     *              service instance.
     * @param config
     *              StubConfiguration instance.
     */
    public VirtualEndpointsStub(
            com.vmware.vapi.core.ApiProvider provided,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // This constructor supplies no TypeConverter of its own and defers to the three-argument
        // constructor. That constructor is the single place the interface identifier is fixed.
        this(provided, null, config);
    }

    /**
     * Initializes the service interface instance.
     *
     * @param provided
     *               ApiProvider instance to be used for invoking methods of the
     *               service instance.
     * @param typeConverter
     *               TypeConverter to be used for converting the input and output
     *               objects and handling user defined types.
     * @param config
     *               StubConfiguration instance.
     */
    public VirtualEndpointsStub(
            com.vmware.vapi.core.ApiProvider provided,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // This identifier string is the same one kept in VirtualEndpointsTypes._VAPI_SERVICE_ID.
        // Changing one without the other leaves the stub and the declared service id naming
        // different services. All method ids built by the invocation classes are paired with
        // ifaceId.
        super(provided, typeConverter,
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_1s.locale_services.endpoints.virtual_endpoints"),
            config);
    }

    /**
     * Helper class to build DeleteInvocation instance
     */
    private class DeleteInvocationImpl  implements DeleteInvocation {
        /**
         * Instance of {@link com.vmware.vapi.internal.bindings.StructValueBuilder}
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Instance of {@link com.vmware.vapi.internal.bindings.StubParameters}
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Initializes DeleteInvocationImpl instance.
         *
                 * @param tier1Id
            Tier-1 ID (required)
            
                 * @param localeServiceId
            Locale service ID (required)
            
                 * @param virtualEndpointId
            Virtual endpoint ID (required)
              */
        private     DeleteInvocationImpl(
                java.lang.String tier1Id,
                java.lang.String localeServiceId,
                java.lang.String virtualEndpointId
        ) {
            // The plain id "delete" is what invoke sends. "delete$task" is used only by
            // Invoker.invokeTask. The throws clause lists the six standard error structs this
            // method may report, so a reply naming one of them can be turned into its binding
            // exception.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"),
                    VirtualEndpointsDefinitions.__deleteInput,
                    VirtualEndpointsDefinitions.__deleteOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new Integer[0])
                    .build()
            );
            // The builder is tied to __deleteInput, and each field name below is the snake_case
            // wire name from that definition. A misspelt name is not rejected in this file. None
            // of the "required" ids is null-checked here; a null is handed to the builder as it
            // is.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    VirtualEndpointsDefinitions.__deleteInput,
                    converter);
            this.structBuilder.addStructField(
                    "tier1_id",
                    tier1Id);
            this.structBuilder.addStructField(
                    "locale_service_id",
                    localeServiceId);
            this.structBuilder.addStructField(
                    "virtual_endpoint_id",
                    virtualEndpointId);
        }

        /**
         * Invoke the method identified by this instance of the DeleteInvocation
         * helper class with the given arguments.
         *
         * @return void
         * @throws com.vmware.vapi.bindings.error.InvalidRequest
         * @throws com.vmware.vapi.bindings.error.TimedOut
         * @throws com.vmware.vapi.bindings.error.Unauthorized
         * @throws com.vmware.vapi.bindings.error.ServiceUnavailable
         * @throws com.vmware.vapi.bindings.error.InternalServerError
         * @throws com.vmware.vapi.bindings.error.NotFound
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            // A null config is passed on explicitly. The cast selects the one-argument overload,
            // so both forms of invoke end in the same Invoker path.
            return invoke((com.vmware.vapi.bindings.client.InvocationConfig) null);
        }

        /**
         * Invoke the method identified by this instance of the DeleteInvocation
         * helper class with the given arguments.
         *
         * @param invocationConfig
         *             Configuration for the current invocation
         * @return void
         * @throws com.vmware.vapi.bindings.error.InvalidRequest
         * @throws com.vmware.vapi.bindings.error.TimedOut
         * @throws com.vmware.vapi.bindings.error.Unauthorized
         * @throws com.vmware.vapi.bindings.error.ServiceUnavailable
         * @throws com.vmware.vapi.bindings.error.InternalServerError
         * @throws com.vmware.vapi.bindings.error.NotFound
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Each call makes a fresh Invoker, but it reuses this instance's stubParameters and
            // structBuilder. Invoking the same instance twice sends two requests built from one
            // shared builder, carrying whatever fields it holds at that time.
            return new com.vmware.nsx_policy.infra.tier_1s.locale_services.endpoints.VirtualEndpointsStub.Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * @return DeleteInvocation
     */
    @Override
    public DeleteInvocation delete(
            java.lang.String tier1Id,
            java.lang.String localeServiceId,
            java.lang.String virtualEndpointId
     ) {
        // This only prepares the request. Nothing is sent until invoke is called on the returned
        // object, and each call here returns a new, independent invocation.
        return new DeleteInvocationImpl(tier1Id,
                localeServiceId,
                virtualEndpointId);
    }

    /**
     * Helper class to build GetInvocation instance
     */
    private class GetInvocationImpl  implements GetInvocation {
        /**
         * Instance of {@link com.vmware.vapi.internal.bindings.StructValueBuilder}
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Instance of {@link com.vmware.vapi.internal.bindings.StubParameters}
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Initializes GetInvocationImpl instance.
         *
                 * @param tier1Id
            Tier-1 ID (required)
            
                 * @param localeServiceId
            Locale service ID (required)
            
                 * @param virtualEndpointId
            Virtual endpoint ID (required)
              */
        private     GetInvocationImpl(
                java.lang.String tier1Id,
                java.lang.String localeServiceId,
                java.lang.String virtualEndpointId
        ) {
            // This mirrors delete, but uses the "get" ids and the get definitions. The output type
            // __getOutput must agree with the VirtualEndpoint type parameter used by invoke.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                    VirtualEndpointsDefinitions.__getInput,
                    VirtualEndpointsDefinitions.__getOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new Integer[0])
                    .build()
            );
            // The same three path ids as delete are used, bound to __getInput. As with delete, a
            // null id is not caught here.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    VirtualEndpointsDefinitions.__getInput,
                    converter);
            this.structBuilder.addStructField(
                    "tier1_id",
                    tier1Id);
            this.structBuilder.addStructField(
                    "locale_service_id",
                    localeServiceId);
            this.structBuilder.addStructField(
                    "virtual_endpoint_id",
                    virtualEndpointId);
        }

        /**
         * Invoke the method identified by this instance of the GetInvocation
         * helper class with the given arguments.
         *
         * @return com.vmware.nsx_policy.model.VirtualEndpoint
         * @throws com.vmware.vapi.bindings.error.InvalidRequest
         * @throws com.vmware.vapi.bindings.error.TimedOut
         * @throws com.vmware.vapi.bindings.error.Unauthorized
         * @throws com.vmware.vapi.bindings.error.ServiceUnavailable
         * @throws com.vmware.vapi.bindings.error.InternalServerError
         * @throws com.vmware.vapi.bindings.error.NotFound
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.VirtualEndpoint> invoke() {
            return invoke((com.vmware.vapi.bindings.client.InvocationConfig) null);
        }

        /**
         * Invoke the method identified by this instance of the GetInvocation
         * helper class with the given arguments.
         *
         * @param invocationConfig
         *             Configuration for the current invocation
         * @return com.vmware.nsx_policy.model.VirtualEndpoint
         * @throws com.vmware.vapi.bindings.error.InvalidRequest
         * @throws com.vmware.vapi.bindings.error.TimedOut
         * @throws com.vmware.vapi.bindings.error.Unauthorized
         * @throws com.vmware.vapi.bindings.error.ServiceUnavailable
         * @throws com.vmware.vapi.bindings.error.InternalServerError
         * @throws com.vmware.vapi.bindings.error.NotFound
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.VirtualEndpoint> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new com.vmware.nsx_policy.infra.tier_1s.locale_services.endpoints.VirtualEndpointsStub.Invoker<com.vmware.nsx_policy.model.VirtualEndpoint>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * @return GetInvocation
     */
    @Override
    public GetInvocation get(
            java.lang.String tier1Id,
            java.lang.String localeServiceId,
            java.lang.String virtualEndpointId
     ) {
        // This returns a fresh GetInvocation. The same ids can be fetched again by creating
        // another invocation or by calling invoke again on this one.
        return new GetInvocationImpl(tier1Id,
                localeServiceId,
                virtualEndpointId);
    }

    /**
     * Helper class to build ListInvocation instance
     */
    private class ListInvocationImpl  implements ListInvocation {
        /**
         * Instance of {@link com.vmware.vapi.internal.bindings.StructValueBuilder}
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Instance of {@link com.vmware.vapi.internal.bindings.StubParameters}
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Initializes ListInvocationImpl instance.
         *
                 * @param tier1Id
            Tier-1 ID (required)
            
                 * @param localeServiceId
            Locale service ID (required)
              */
        private     ListInvocationImpl(
                java.lang.String tier1Id,
                java.lang.String localeServiceId
        ) {
            // List takes only the two parent ids and has no virtual endpoint id. The paging,
            // sorting and filter fields are added afterwards through the optional setters.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                    VirtualEndpointsDefinitions.__listInput,
                    VirtualEndpointsDefinitions.__listOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new Integer[0])
                    .build()
            );
            // Only the two parent ids are set here. An optional field stays out of the builder
            // unless its setter is called.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    VirtualEndpointsDefinitions.__listInput,
                    converter);
            this.structBuilder.addStructField(
                    "tier1_id",
                    tier1Id);
            this.structBuilder.addStructField(
                    "locale_service_id",
                    localeServiceId);
        }

        /**
         * @param cursor
            Opaque cursor to be used for getting next page of records (supplied by
            current result page) (optional)
         * @return ListInvocation instance
         */
        @Override
        public ListInvocation cursor(java.lang.String cursor) {
            // Every optional setter writes into the same builder the constructor filled, then
            // returns this so calls can be chained. Call the setters before invoke, since invoke
            // hands this builder over to the request.
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * @param includeMarkForDeleteObjects
            Include objects that are marked for deletion in results (optional)
         * @return ListInvocation instance
         */
        @Override
        public ListInvocation includeMarkForDeleteObjects(java.lang.Boolean includeMarkForDeleteObjects) {
            // The value is passed as a Boolean object, so a caller can leave it null rather than
            // being forced to choose true or false.
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * @param includedFields
            Comma separated list of fields that should be included in query result
            (optional)
         * @return ListInvocation instance
         */
        @Override
        public ListInvocation includedFields(java.lang.String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * @param pageSize
            Maximum number of results to return in this page (server may return fewer) (optional)
         * @return ListInvocation instance
         */
        @Override
        public ListInvocation pageSize(java.lang.Long pageSize) {
            // The value is a Long object rather than a primitive, so an unset page size needs no
            // placeholder number.
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * @param sortAscending
            (optional)
         * @return ListInvocation instance
         */
        @Override
        public ListInvocation sortAscending(java.lang.Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * @param sortBy
            Field by which records are sorted (optional)
         * @return ListInvocation instance
         */
        @Override
        public ListInvocation sortBy(java.lang.String sortBy) {
            // This is used together with sortAscending; each setter writes only its own field, and
            // neither one sets the other.
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Invoke the method identified by this instance of the ListInvocation
         * helper class with the given arguments.
         *
         * @return com.vmware.nsx_policy.model.VirtualEndpointListResult
         * @throws com.vmware.vapi.bindings.error.InvalidRequest
         * @throws com.vmware.vapi.bindings.error.TimedOut
         * @throws com.vmware.vapi.bindings.error.Unauthorized
         * @throws com.vmware.vapi.bindings.error.ServiceUnavailable
         * @throws com.vmware.vapi.bindings.error.InternalServerError
         * @throws com.vmware.vapi.bindings.error.NotFound
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.VirtualEndpointListResult> invoke() {
            return invoke((com.vmware.vapi.bindings.client.InvocationConfig) null);
        }

        /**
         * Invoke the method identified by this instance of the ListInvocation
         * helper class with the given arguments.
         *
         * @param invocationConfig
         *             Configuration for the current invocation
         * @return com.vmware.nsx_policy.model.VirtualEndpointListResult
         * @throws com.vmware.vapi.bindings.error.InvalidRequest
         * @throws com.vmware.vapi.bindings.error.TimedOut
         * @throws com.vmware.vapi.bindings.error.Unauthorized
         * @throws com.vmware.vapi.bindings.error.ServiceUnavailable
         * @throws com.vmware.vapi.bindings.error.InternalServerError
         * @throws com.vmware.vapi.bindings.error.NotFound
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.VirtualEndpointListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new com.vmware.nsx_policy.infra.tier_1s.locale_services.endpoints.VirtualEndpointsStub.Invoker<com.vmware.nsx_policy.model.VirtualEndpointListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * @return ListInvocation
     */
    @Override
    public ListInvocation list(
            java.lang.String tier1Id,
            java.lang.String localeServiceId
     ) {
        // Each call gives a new ListInvocation. Optional settings made on one list invocation
        // never carry over to another.
        return new ListInvocationImpl(tier1Id,
                localeServiceId);
    }

    /**
     * Helper class to build PatchInvocation instance
     */
    private class PatchInvocationImpl  implements PatchInvocation {
        /**
         * Instance of {@link com.vmware.vapi.internal.bindings.StructValueBuilder}
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Instance of {@link com.vmware.vapi.internal.bindings.StubParameters}
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Initializes PatchInvocationImpl instance.
         *
                 * @param tier1Id
            Tier-1 ID (required)
            
                 * @param localeServiceId
            Locale service ID (required)
            
                 * @param virtualEndpointId
            Virtual endpoint ID (required)
            
                 * @param virtualEndpoint
                    (required)
              */
        private     PatchInvocationImpl(
                java.lang.String tier1Id,
                java.lang.String localeServiceId,
                java.lang.String virtualEndpointId,
                com.vmware.nsx_policy.model.VirtualEndpoint virtualEndpoint
        ) {
            // Patch takes the same four arguments as update, but sends the "patch" method id and
            // the patch input and output definitions. The two differ only in the method they name.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch$task"),
                    VirtualEndpointsDefinitions.__patchInput,
                    VirtualEndpointsDefinitions.__patchOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new Integer[0])
                    .build()
            );
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    VirtualEndpointsDefinitions.__patchInput,
                    converter);
            this.structBuilder.addStructField(
                    "tier1_id",
                    tier1Id);
            this.structBuilder.addStructField(
                    "locale_service_id",
                    localeServiceId);
            this.structBuilder.addStructField(
                    "virtual_endpoint_id",
                    virtualEndpointId);
            // The whole VirtualEndpoint model object is added as one field. The converter given to
            // the builder turns it into a struct value, so its type must match the
            // "virtual_endpoint" entry in __patchInput.
            this.structBuilder.addStructField(
                    "virtual_endpoint",
                    virtualEndpoint);
        }

        /**
         * Invoke the method identified by this instance of the PatchInvocation
         * helper class with the given arguments.
         *
         * @return com.vmware.nsx_policy.model.VirtualEndpoint
         * @throws com.vmware.vapi.bindings.error.InvalidRequest
         * @throws com.vmware.vapi.bindings.error.TimedOut
         * @throws com.vmware.vapi.bindings.error.Unauthorized
         * @throws com.vmware.vapi.bindings.error.ServiceUnavailable
         * @throws com.vmware.vapi.bindings.error.InternalServerError
         * @throws com.vmware.vapi.bindings.error.NotFound
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.VirtualEndpoint> invoke() {
            return invoke((com.vmware.vapi.bindings.client.InvocationConfig) null);
        }

        /**
         * Invoke the method identified by this instance of the PatchInvocation
         * helper class with the given arguments.
         *
         * @param invocationConfig
         *             Configuration for the current invocation
         * @return com.vmware.nsx_policy.model.VirtualEndpoint
         * @throws com.vmware.vapi.bindings.error.InvalidRequest
         * @throws com.vmware.vapi.bindings.error.TimedOut
         * @throws com.vmware.vapi.bindings.error.Unauthorized
         * @throws com.vmware.vapi.bindings.error.ServiceUnavailable
         * @throws com.vmware.vapi.bindings.error.InternalServerError
         * @throws com.vmware.vapi.bindings.error.NotFound
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.VirtualEndpoint> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new com.vmware.nsx_policy.infra.tier_1s.locale_services.endpoints.VirtualEndpointsStub.Invoker<com.vmware.nsx_policy.model.VirtualEndpoint>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * @return PatchInvocation
     */
    @Override
    public PatchInvocation patch(
            java.lang.String tier1Id,
            java.lang.String localeServiceId,
            java.lang.String virtualEndpointId,
            com.vmware.nsx_policy.model.VirtualEndpoint virtualEndpoint
     ) {
        // Like the other factory methods, this builds the invocation without sending anything. The
        // model object is passed to the builder as given when the invocation is created.
        return new PatchInvocationImpl(tier1Id,
                localeServiceId,
                virtualEndpointId,
                virtualEndpoint);
    }

    /**
     * Helper class to build UpdateInvocation instance
     */
    private class UpdateInvocationImpl  implements UpdateInvocation {
        /**
         * Instance of {@link com.vmware.vapi.internal.bindings.StructValueBuilder}
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Instance of {@link com.vmware.vapi.internal.bindings.StubParameters}
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Initializes UpdateInvocationImpl instance.
         *
                 * @param tier1Id
            Tier-1 ID (required)
            
                 * @param localeServiceId
            Locale service ID (required)
            
                 * @param virtualEndpointId
            Virtual endpoint ID (required)
            
                 * @param virtualEndpoint
                    (required)
              */
        private     UpdateInvocationImpl(
                java.lang.String tier1Id,
                java.lang.String localeServiceId,
                java.lang.String virtualEndpointId,
                com.vmware.nsx_policy.model.VirtualEndpoint virtualEndpoint
        ) {
            // This has the same layout as patch, but with the "update" ids and definitions. Mixing
            // up the two definition pairs would send one method's id with the other's argument
            // type.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"),
                    VirtualEndpointsDefinitions.__updateInput,
                    VirtualEndpointsDefinitions.__updateOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new Integer[0])
                    .build()
            );
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    VirtualEndpointsDefinitions.__updateInput,
                    converter);
            this.structBuilder.addStructField(
                    "tier1_id",
                    tier1Id);
            this.structBuilder.addStructField(
                    "locale_service_id",
                    localeServiceId);
            this.structBuilder.addStructField(
                    "virtual_endpoint_id",
                    virtualEndpointId);
            // This adds the model object under the same field name as patch does, checked against
            // __updateInput rather than __patchInput.
            this.structBuilder.addStructField(
                    "virtual_endpoint",
                    virtualEndpoint);
        }

        /**
         * Invoke the method identified by this instance of the UpdateInvocation
         * helper class with the given arguments.
         *
         * @return com.vmware.nsx_policy.model.VirtualEndpoint
         * @throws com.vmware.vapi.bindings.error.InvalidRequest
         * @throws com.vmware.vapi.bindings.error.TimedOut
         * @throws com.vmware.vapi.bindings.error.Unauthorized
         * @throws com.vmware.vapi.bindings.error.ServiceUnavailable
         * @throws com.vmware.vapi.bindings.error.InternalServerError
         * @throws com.vmware.vapi.bindings.error.NotFound
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.VirtualEndpoint> invoke() {
            return invoke((com.vmware.vapi.bindings.client.InvocationConfig) null);
        }

        /**
         * Invoke the method identified by this instance of the UpdateInvocation
         * helper class with the given arguments.
         *
         * @param invocationConfig
         *             Configuration for the current invocation
         * @return com.vmware.nsx_policy.model.VirtualEndpoint
         * @throws com.vmware.vapi.bindings.error.InvalidRequest
         * @throws com.vmware.vapi.bindings.error.TimedOut
         * @throws com.vmware.vapi.bindings.error.Unauthorized
         * @throws com.vmware.vapi.bindings.error.ServiceUnavailable
         * @throws com.vmware.vapi.bindings.error.InternalServerError
         * @throws com.vmware.vapi.bindings.error.NotFound
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.VirtualEndpoint> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new com.vmware.nsx_policy.infra.tier_1s.locale_services.endpoints.VirtualEndpointsStub.Invoker<com.vmware.nsx_policy.model.VirtualEndpoint>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * @return UpdateInvocation
     */
    @Override
    public UpdateInvocation update(
            java.lang.String tier1Id,
            java.lang.String localeServiceId,
            java.lang.String virtualEndpointId,
            com.vmware.nsx_policy.model.VirtualEndpoint virtualEndpoint
     ) {
        // Each call returns a new UpdateInvocation, so the builders of separate calls do not share
        // state.
        return new UpdateInvocationImpl(tier1Id,
                localeServiceId,
                virtualEndpointId,
                virtualEndpoint);
    }

    /**
     * Invoker turns a prepared request into a CompletionStageFuture. It holds the method ids, the
     * types and the throws clause from stubParameters, and the argument values from structBuilder.
     * It calls the enclosing stub, so it only exists inside an instance of VirtualEndpointsStub.
     */
    private class Invoker<T> {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * The Invoker keeps references to the caller's parameters and builder rather than its own
         * copies, so it sees the builder in whatever state it is in when invoke runs.
         */
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The future exists before the request is started, so the callback is bound to it from
            // the start. This future is the only place the result or a mapped error ever lands.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<>();
            // The factory's callback is not checked against T. T must agree with the output type
            // held in stubParameters. Because of erasure, a mismatch shows up only as a
            // ClassCastException where the caller reads the completed value, not here.
            @SuppressWarnings("unchecked")
            final com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);

            // The call is made through the enclosing stub instance. The argument order is fixed by
            // invokeMethodAsync: the method id, the argument builder, the per-call config, the
            // input type, the output type, the throws clause and the callback.
            VirtualEndpointsStub.this.invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            // The caller gets a wrapper around res rather than res itself. Completion comes only
            // from asyncCallback, so nothing in this method waits for the reply.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * This takes the same inputs as invoke but calls the "$task" method id. The immediate
         * reply is declared as a StringType rather than the method's output type, and
         * getTaskCallback is given the real output type so it can build the Task value. If the two
         * output types are swapped, the plain reply and the Task result are decoded with the wrong
         * type.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<>();
            // No unchecked suppression is needed here, because the callback's String type matches
            // the StringType passed as the output type below.
            final com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            // The builder and the throws clause are the same as in invoke, so a task call accepts
            // the same arguments and can fail with the same six errors.
            VirtualEndpointsStub.this.invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new com.vmware.vapi.bindings.type.StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
