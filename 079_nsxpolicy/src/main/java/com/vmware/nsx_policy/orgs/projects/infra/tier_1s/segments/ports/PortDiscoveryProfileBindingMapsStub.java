/*
 * Builds and sends remote calls that delete, read, list, patch and update the discovery-profile
 * binding maps of one segment port, addressed by org, project, tier-1, segment and port ids. Each
 * public method only captures its arguments in a per-call invocation object and sends nothing yet.
 * That object fills a StubParameters with the method ids, input and output types and six error
 * structs, and a StructValueBuilder with the named input fields. When invoke runs, an Invoker
 * hands both to the inherited invokeMethodAsync and returns a future that a callback completes.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.ports;

/**
 * <p>Stub implementation of the interface <code>PortDiscoveryProfileBindingMaps</code>
 * for the service <code>port_discovery_profile_binding_maps</code>.</p>
 */
public class PortDiscoveryProfileBindingMapsStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.ports.PortDiscoveryProfileBindingMaps
{
    /**
     * Constructor to generate a stub which uses the specified stub configuration.
     *
     * @param apiProvider Specifies the api provider to be used for invoking methods on stub.
     * @param converter The converter used to convert parameters and return values.
     * @param config Specifies the StubConfiguration to be used for stub configuration.
     */
    public PortDiscoveryProfileBindingMapsStub(com.vmware.vapi.core.ApiProvider apiProvider,
                                               com.vmware.vapi.internal.bindings.TypeConverter converter,
                                               com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface identifier built here becomes the inherited ifaceId that every invocation
        // class combines with a method name such as "delete" or "delete$task". A change to this
        // string changes which remote interface every call in this class addresses. The converter
        // passed to super is the one each StructValueBuilder below receives.
        super(apiProvider, converter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.ports.port_discovery_profile_binding_maps"), config);
    }

    /**
     * Constructor to generate a stub without an explicit TypeConverter.
     *
     * @param apiProvider Specifies the api provider to be used for invoking methods on stub.
     * @param config Specifies the StubConfiguration to be used for stub configuration.
     */
    public PortDiscoveryProfileBindingMapsStub(com.vmware.vapi.core.ApiProvider apiProvider,
                                               com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Passes null for the converter, so whatever Stub does with a null TypeConverter applies
        // to every call made through a stub built with this constructor.
        this(apiProvider, null, config);
    }

    /**
     * Delete PortDiscoveryProfileBindingMap
     *
     * @return com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.ports.PortDiscoveryProfileBindingMaps.DeleteInvocation
     */
    public DeleteInvocation delete(String orgIdParam,
                                   String projectIdParam,
                                   String tier1IdParam,
                                   String segmentIdParam,
                                   String portIdParam,
                                   String portDiscoveryProfileBindingMapIdParam) {
        // Sends no request. It returns an object holding the six ids, and the delete runs only
        // when the caller calls invoke on that object, which may happen more than once.
        return new DeleteInvocationImpl(orgIdParam, projectIdParam, tier1IdParam, segmentIdParam, portIdParam, portDiscoveryProfileBindingMapIdParam);
    }

    /**
     * The implementation of <code>delete</code> method on <code>PortDiscoveryProfileBindingMaps</code>
     * passed to invoke
     * for execution of the method
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        /**
         * Input struct for the delete call, filled once in the constructor and then read by each
         * Invoker.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        /**
         * Method ids, input and output types and error list for delete, fixed in the constructor
         * and passed to each Invoker.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private DeleteInvocationImpl(String orgIdParam, String projectIdParam, String tier1IdParam, String segmentIdParam, String portIdParam, String portDiscoveryProfileBindingMapIdParam) {
            // The first id names the plain method and the second the "$task" variant.
            // Invoker.invoke uses the plain id, and only Invoker.invokeTask uses the task id. The
            // input and output definitions here must match the struct built below, or the field
            // names added to it will not fit the declared input.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"),
                PortDiscoveryProfileBindingMapsDefinitions.__deleteInput,
                PortDiscoveryProfileBindingMapsDefinitions.__deleteOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            // The struct type is wrapped in a TypeReference and returned only when
                            // resolve() is called, so the static error definition is read at that
                            // point rather than while this list is built.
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
                            // notFound is the last of the six entries. The get, list, patch and
                            // update invocations below register the same six in the same order.
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }).build());

            // The builder is tied to the delete input definition and the stub's converter. Each
            // addStructField call below puts one Java argument into the struct under a wire field
            // name.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    PortDiscoveryProfileBindingMapsDefinitions.__deleteInput, converter);
            // The six names from org_id to port_discovery_profile_binding_map_id are the keys of
            // the input struct and must match those in __deleteInput. A renamed Java parameter
            // does not change them, but a misspelled key would.
            structBuilder.addStructField("org_id", orgIdParam);
            structBuilder.addStructField("project_id", projectIdParam);
            structBuilder.addStructField("tier1_id", tier1IdParam);
            structBuilder.addStructField("segment_id", segmentIdParam);
            structBuilder.addStructField("port_id", portIdParam);
            structBuilder.addStructField("port_discovery_profile_binding_map_id", portDiscoveryProfileBindingMapIdParam);
        }

        /**
         * Using no InvocationConfig passes null down through Invoker to invokeMethodAsync, so the
         * call uses whatever defaults that method applies.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Each call creates a new Invoker over the same parameters and builder, so calling it
         * twice sends two delete requests with identical input. The returned future completes with
         * no value (Void) on success.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }
        
    /**
     * Read PortDiscoveryProfileBindingMap
     *
     * @return com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.ports.PortDiscoveryProfileBindingMaps.GetInvocation
     */
    public GetInvocation get(String orgIdParam,
                             String projectIdParam,
                             String tier1IdParam,
                             String segmentIdParam,
                             String portIdParam,
                             String portDiscoveryProfileBindingMapIdParam) {
        // As with delete, this only captures the ids. The read happens when invoke is called on
        // the returned GetInvocation.
        return new GetInvocationImpl(orgIdParam, projectIdParam, tier1IdParam, segmentIdParam, portIdParam, portDiscoveryProfileBindingMapIdParam);
    }

    /**
     * The implementation of <code>get</code> method on <code>PortDiscoveryProfileBindingMaps</code>
     * passed to invoke
     * for execution of the method
     */
    private class GetInvocationImpl implements GetInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private GetInvocationImpl(String orgIdParam, String projectIdParam, String tier1IdParam, String segmentIdParam, String portIdParam, String portDiscoveryProfileBindingMapIdParam) {
            // Uses the "get" and "get$task" method ids with __getInput and __getOutput. The output
            // definition decides how the reply is converted into the model type of the future.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                PortDiscoveryProfileBindingMapsDefinitions.__getInput,
                PortDiscoveryProfileBindingMapsDefinitions.__getOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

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
                    }).build());

            // Same six wire field names as delete. The input definition is the one for get, so
            // both the builder and StubParameters use __getInput.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    PortDiscoveryProfileBindingMapsDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgIdParam);
            structBuilder.addStructField("project_id", projectIdParam);
            structBuilder.addStructField("tier1_id", tier1IdParam);
            structBuilder.addStructField("segment_id", segmentIdParam);
            structBuilder.addStructField("port_id", portIdParam);
            structBuilder.addStructField("port_discovery_profile_binding_map_id", portDiscoveryProfileBindingMapIdParam);
        }

        /**
         * Delegates with a null InvocationConfig, which Invoker passes on unchanged.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PortDiscoveryProfileBindingMap> invoke() {
            return invoke(null);
        }

        /**
         * The Invoker type argument matches the value type of __getOutput, so the completed future
         * carries a PortDiscoveryProfileBindingMap.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PortDiscoveryProfileBindingMap> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx_policy.model.PortDiscoveryProfileBindingMap>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }
        
    /**
     * Returns the PortDiscoveryProfileBindingMaps of the given segment port
     *
     * @return com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.ports.PortDiscoveryProfileBindingMaps.ListInvocation
     */
    public ListInvocation list(String orgIdParam,
            String projectIdParam,
            String tier1IdParam,
            String segmentIdParam,
            String portIdParam) {
        // Takes five ids and no binding-map id, because it addresses the whole collection of one
        // port. Paging, sorting and filtering are added afterwards through the chained setters of
        // ListInvocationImpl before invoke is called.
        return new ListInvocationImpl(orgIdParam, projectIdParam, tier1IdParam, segmentIdParam, portIdParam);
    }

    /**
     * The implementation of <code>list</code> method on <code>PortDiscoveryProfileBindingMaps</code>
     * passed to invoke
     * for execution of the method
     */
    private class ListInvocationImpl implements ListInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private ListInvocationImpl(String orgIdParam, String projectIdParam, String tier1IdParam, String segmentIdParam, String portIdParam) {
            // Registers "list" and "list$task" with __listInput and __listOutput. The throws
            // clause repeats the six error structs used by every call in this class.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                PortDiscoveryProfileBindingMapsDefinitions.__listInput,
                PortDiscoveryProfileBindingMapsDefinitions.__listOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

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
                    }).build());

            // Only the five required path fields are added here. Optional fields are added by the
            // setters, and whether an unset optional field may be left out depends on __listInput.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    PortDiscoveryProfileBindingMapsDefinitions.__listInput, converter);
            structBuilder.addStructField("org_id", orgIdParam);
            structBuilder.addStructField("project_id", projectIdParam);
            structBuilder.addStructField("tier1_id", tier1IdParam);
            structBuilder.addStructField("segment_id", segmentIdParam);
            // After this line the builder holds exactly org_id, project_id, tier1_id, segment_id
            // and port_id.
            structBuilder.addStructField("port_id", portIdParam);                
        }

        /**
         * @param cursorParam Cursor for getting the next page of records
         */
        public ListInvocation cursor(String cursorParam) {
            // Passes the cursor string on as given, with no check. It is meant to carry the cursor
            // a previous page returned, so that this call fetches the next page. Calling it twice
            // adds the field twice, and the builder decides which value counts.
            structBuilder.addStructField("cursor", cursorParam);
            return this;
        }

        /**
        * @param includeMarkForDeleteObjectsParam Include objects that are marked for deletion in
        *     results
        *
        */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjectsParam) {
            // Adds include_mark_for_delete_objects to the request, asking that objects marked for
            // deletion also be returned. A null Boolean is passed to the builder unchanged.
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjectsParam);
            return this;
        }
        
        /**
         * @param includedFieldsParam Comma separated list of fields that should be included in query
         *     result
         */
        public ListInvocation includedFields(String includedFieldsParam) {
            // Takes one comma-separated string, for example "id,display_name". It is added as a
            // single field, and this code does not split it.
            structBuilder.addStructField("included_fields", includedFieldsParam);
            return this;
        }
        
        /**
         * @param pageSizeParam Maximum number of results to return in this page
         */
        public ListInvocation pageSize(Long pageSizeParam) {
            // The Long is added as is. This code sets no range, so a zero, negative or null page
            // size is passed on for the server to accept or reject.
            structBuilder.addStructField("page_size", pageSizeParam);
            return this;
        }
        
        /**
         * @param sortAscendingParam Whether records are sorted in ascending order
         */
        public ListInvocation sortAscending(Boolean sortAscendingParam) {
            // Sets the sort direction by itself. It works together with sortBy, which chooses the
            // field to sort on.
            structBuilder.addStructField("sort_ascending", sortAscendingParam);
            return this;
        }
        
        /**
         * @param sortByParam Field by which records are sorted
         */
        public ListInvocation sortBy(String sortByParam) {
            // Names the field to sort records on. The name is not checked against the model, so an
            // unknown field is reported by the remote side, if at all.
            structBuilder.addStructField("sort_by", sortByParam);
            return this;
        }
        

        /**
         * Sends the list request with a null InvocationConfig, using whatever optional fields have
         * been set on the builder by this point.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PortDiscoveryProfileBindingMapListResult> invoke() {
            return invoke(null);
        }

        /**
         * Every optional setter writes into structBuilder, which is passed here as it stands. Set
         * them before this call. The future yields one PortDiscoveryProfileBindingMapListResult,
         * meaning one page when pageSize or cursor are used.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PortDiscoveryProfileBindingMapListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx_policy.model.PortDiscoveryProfileBindingMapListResult>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }
        
    /**
     * Patch a PortDiscoveryProfileBindingMap of the given port.
     *
     * @return com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.ports.PortDiscoveryProfileBindingMaps.PatchInvocation
     */
    public PatchInvocation patch(String orgIdParam,
                                 String projectIdParam,
                                 String tier1IdParam,
                                 String segmentIdParam,
                                 String portIdParam,
                                 String portDiscoveryProfileBindingMapIdParam,
                                 com.vmware.nsx_policy.model.PortDiscoveryProfileBindingMap portDiscoveryProfileBindingMapParam) {
        // Takes the same six ids as get plus the map body. Like the other entry points it only
        // captures them, and the patch is sent on invoke.
        return new PatchInvocationImpl(orgIdParam, projectIdParam, tier1IdParam, segmentIdParam, portIdParam, portDiscoveryProfileBindingMapIdParam, portDiscoveryProfileBindingMapParam);
    }

    /**
     * The implementation of <code>patch</code> method on <code>PortDiscoveryProfileBindingMaps</code>
     * passed to invoke
     * for execution of the method
     */
    private class PatchInvocationImpl implements PatchInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private PatchInvocationImpl(String orgIdParam, String projectIdParam, String tier1IdParam, String segmentIdParam, String portIdParam, String portDiscoveryProfileBindingMapIdParam, com.vmware.nsx_policy.model.PortDiscoveryProfileBindingMap portDiscoveryProfileBindingMapParam) {
            // Registers "patch" and "patch$task". The output definition is __patchOutput, which
            // matches the Void type that invoke returns below.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch$task"),
                PortDiscoveryProfileBindingMapsDefinitions.__patchInput,
                PortDiscoveryProfileBindingMapsDefinitions.__patchOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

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
                    }).build());

            // The builder follows __patchInput, which has room for the six ids and the body struct
            // added last.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    PortDiscoveryProfileBindingMapsDefinitions.__patchInput, converter);
            structBuilder.addStructField("org_id", orgIdParam);
            structBuilder.addStructField("project_id", projectIdParam);
            structBuilder.addStructField("tier1_id", tier1IdParam);
            structBuilder.addStructField("segment_id", segmentIdParam);
            structBuilder.addStructField("port_id", portIdParam);
            structBuilder.addStructField("port_discovery_profile_binding_map_id", portDiscoveryProfileBindingMapIdParam);
            // The model object is added whole under port_discovery_profile_binding_map, and the
            // converter turns it into the struct that is sent. A null body is passed on to
            // addStructField unchanged.
            structBuilder.addStructField("port_discovery_profile_binding_map", portDiscoveryProfileBindingMapParam);
        }

        /**
         * Uses no invocation config. Success is shown only by the future completing, because patch
         * returns no value.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker per call. Repeated invokes send the same body each time, since the builder
         * is not rebuilt.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }
            
    /**
     * Update a PortDiscoveryProfileBindingMap of the given port.
     *
     * @return com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.ports.PortDiscoveryProfileBindingMaps.UpdateInvocation
     */
    public UpdateInvocation update(String orgIdParam,
                                   String projectIdParam,
                                   String tier1IdParam,
                                   String segmentIdParam,
                                   String portIdParam,
                                   String portDiscoveryProfileBindingMapIdParam,
                                   com.vmware.nsx_policy.model.PortDiscoveryProfileBindingMap portDiscoveryProfileBindingMapParam) {
        // Same inputs as patch. The difference shows in UpdateInvocationImpl, which registers the
        // update method and whose future yields the map the service returns.
        return new UpdateInvocationImpl(orgIdParam, projectIdParam, tier1IdParam, segmentIdParam, portIdParam, portDiscoveryProfileBindingMapIdParam, portDiscoveryProfileBindingMapParam);
    }

    /**
     * The implementation of <code>update</code> method on <code>PortDiscoveryProfileBindingMaps</code>
     * passed to invoke
     * for execution of the method
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private UpdateInvocationImpl(String orgIdParam, String projectIdParam, String tier1IdParam, String segmentIdParam, String portIdParam, String portDiscoveryProfileBindingMapIdParam, com.vmware.nsx_policy.model.PortDiscoveryProfileBindingMap portDiscoveryProfileBindingMapParam) {
            // Registers "update" and "update$task" with __updateInput and __updateOutput. The
            // output definition is what lets the reply be converted into a
            // PortDiscoveryProfileBindingMap.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"),
                PortDiscoveryProfileBindingMapsDefinitions.__updateInput,
                PortDiscoveryProfileBindingMapsDefinitions.__updateOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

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
                    }).build());

            // Built against __updateInput, and it must stay paired with that same definition in
            // StubParameters.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    PortDiscoveryProfileBindingMapsDefinitions.__updateInput, converter);
            structBuilder.addStructField("org_id", orgIdParam);
            structBuilder.addStructField("project_id", projectIdParam);
            structBuilder.addStructField("tier1_id", tier1IdParam);
            structBuilder.addStructField("segment_id", segmentIdParam);
            structBuilder.addStructField("port_id", portIdParam);
            structBuilder.addStructField("port_discovery_profile_binding_map_id", portDiscoveryProfileBindingMapIdParam);
            // As in patch, the whole model object goes in as the body field, and the converter
            // does the conversion.
            structBuilder.addStructField("port_discovery_profile_binding_map", portDiscoveryProfileBindingMapParam);
        }

        /**
         * Delegates with a null InvocationConfig.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PortDiscoveryProfileBindingMap> invoke() {
            return invoke(null);
        }

        /**
         * The future resolves to the PortDiscoveryProfileBindingMap the call returns, converted by
         * way of __updateOutput.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PortDiscoveryProfileBindingMap> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx_policy.model.PortDiscoveryProfileBindingMap>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }
        

    /**
     * The class <code>Invoker</code> performs the asynchronous invocation of the methods
     * of the service
     * <code>com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.ports.PortDiscoveryProfileBindingMaps</code>
     */
    private class Invoker<T> {
        /**
         * Supplies the method ids, the input and output types and the throws clause given to
         * invokeMethodAsync.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * The filled input struct, passed by reference, so fields added to it before invoke are
         * included.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Control flows from here into the inherited invokeMethodAsync. The method id, the input
         * and output types and the throws clause all come from stubParameters, and the
         * structBuilder supplies the arguments.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // This future is the only link between the asynchronous call and the caller. The
            // callback made from it on the next line completes it with the result or with an
            // error.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<>();
            // AsyncCallbackFactory.getCallback ties the callback to res, so a reply or error
            // delivered to the callback completes res. Without it the returned future would never
            // complete.
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id and the declared output type, so the reply is converted
            // straight into T. The throws clause lets listed error structs reach the callback as
            // errors.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), 
                    stubParameters.getThrowsClause(),  asyncCallback);
            // Wraps the future that the callback completes, so the caller waits on or composes the
            // same result the callback delivers.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Calls the "$task" variant of the method instead of the method itself, and yields a
         * Task<T> rather than T.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res =
                    new java.util.concurrent.CompletableFuture<>();
            // The callback expects a String and receives the real output type separately. It
            // builds the Task<T> from that string and completes res with it.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Passes a StringType as the output type instead of the method's own output
            // definition, because the task variant replies with a string. The declared output type
            // is used only by the callback above.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                              invocationConfig, stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            // Same wrapping as invoke, but the future carries a Task<T>, not the final result.
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }

}
