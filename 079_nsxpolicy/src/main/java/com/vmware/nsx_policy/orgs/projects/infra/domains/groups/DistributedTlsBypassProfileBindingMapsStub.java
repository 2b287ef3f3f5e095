package com.vmware.nsx_policy.orgs.projects.infra.domains.groups;

import com.vmware.nsx_policy.model.DistributedTlsBypassProfileBindingMap;
import com.vmware.nsx_policy.model.DistributedTlsBypassProfileBindingMapListResult;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

/**
 * <p>The <tt>DistributedTlsBypassProfileBindingMapsStub</tt> class implements the
 * {@link DistributedTlsBypassProfileBindingMaps} interface.
 *
 * @see DistributedTlsBypassProfileBindingMaps
 */
 public class DistributedTlsBypassProfileBindingMapsStub extends Stub implements DistributedTlsBypassProfileBindingMaps {
    /**
     * Constructor for {@link DistributedTlsBypassProfileBindingMapsStub} class.
     *
     * @param apiProvider {@link ApiProvider} instance.
     * @param typeConverter {@link TypeConverter} instance.
     * @param config {@link StubConfigurationBase} instance.
     */
    public DistributedTlsBypassProfileBindingMapsStub(ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        // Every MethodIdentifier built below takes its interface part from the ifaceId set up
        // here, so this service id decides which remote service all five operations reach.
        super(apiProvider,
                typeConverter,
                new InterfaceIdentifier(DistributedTlsBypassProfileBindingMapsTypes._VAPI_SERVICE_ID), config);
    }

    /**
     * Constructor for {@link DistributedTlsBypassProfileBindingMapsStub} class.
     *
     * @param apiProvider {@link ApiProvider} instance.
     * @param config {@link StubConfigurationBase} instance.
     */
    public DistributedTlsBypassProfileBindingMapsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with no TypeConverter of its own and the same provider and config. The
        // converter field read by the invocation classes is whatever the base class keeps for this
        // argument.
        this(apiProvider, null, config);
    }

    /**
     * Individual invocation wrapper class for delete.
     */
    private class DeleteInvocationImpl implements DistributedTlsBypassProfileBindingMaps.DeleteInvocation {
        /**
         * Both fields are filled once in the constructor and read on every invoke. Calling invoke
         * twice sends the same method id and arguments twice.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Constructor for {@link DeleteInvocationImpl} class.
         *
         * @param orgId Identifier for the organization
         * @param projectId Identifier for the project
         * @param domainId Identifier for the domain
         * @param groupId Identifier for the group
         * @param distributedTlsBypassProfileBindingMapId Distributed TLS Bypass Profile Binding Map ID
         */
        private DeleteInvocationImpl(String orgId,
                String projectId,
                String domainId,
                String groupId,
                String distributedTlsBypassProfileBindingMapId) {
            // The plain id "delete" is what invoke sends. The "delete$task" id is used only by
            // Invoker.invokeTask. The input and output definitions must be the delete pair,
            // because the builder below is created against the same __deleteInput.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    DistributedTlsBypassProfileBindingMapsDefinitions.__deleteInput,
                    DistributedTlsBypassProfileBindingMapsDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            // Each error type sits behind an anonymous TypeReference, so
                            // StructDefinitions is read only when resolve() is called, not when
                            // this stub is built.
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                // NotFound is the last of the six declared errors. For delete it
                                // covers a binding map id that does not match an existing object,
                                // as the invoke documentation states.
                                return StructDefinitions.notFound;
                            }
                        })
                        .build()
                    );
            // The builder is bound to __deleteInput, so every field name added below must be a
            // name in that definition.
            this.structBuilder = new StructValueBuilder(
                    DistributedTlsBypassProfileBindingMapsDefinitions.__deleteInput, converter);
            // The names are the snake_case wire names, not the Java parameter names. Renaming a
            // Java parameter changes nothing sent; changing one of these strings changes the
            // request. Arguments are stored as given, with no null or empty check in this class.
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("domain_id", domainId);
            this.structBuilder.addStructField("group_id", groupId);
            // This id names the single binding map to delete. It is the only field that the list
            // operation does not also take.
            this.structBuilder.addStructField("distributed_tls_bypass_profile_binding_map_id", distributedTlsBypassProfileBindingMapId);
        }

        /**
         * Invokes the method with all the stored parameters.
         *
         * @return {@link Void}
         *
         * @throws {@link com.vmware.vapi.std.errors.InvalidRequest} 
         * @throws {@link com.vmware.vapi.std.errors.TimedOut} 
         * @throws {@link com.vmware.vapi.std.errors.Unauthorized} 
         * @throws {@link com.vmware.vapi.std.errors.ServiceUnavailable} 
         * @throws {@link com.vmware.vapi.std.errors.InternalServerError} 
         * @throws {@link com.vmware.vapi.std.errors.NotFound} 
         *     if the object identified by DistributedTlsBypassProfileBindingMapId
         *     is not found
         */
        @Override
        public CompletionStageFuture<Void> invoke() {
            // Passing null means no per-call InvocationConfig. Both overloads end in the same
            // Invoker path.
            return invoke(null);
        }

        /**
         * Invokes the method with all the stored parameters.
         *
         * @return {@link Void}
         *
         * @throws {@link com.vmware.vapi.std.errors.InvalidRequest} 
         * @throws {@link com.vmware.vapi.std.errors.TimedOut} 
         * @throws {@link com.vmware.vapi.std.errors.Unauthorized} 
         * @throws {@link com.vmware.vapi.std.errors.ServiceUnavailable} 
         * @throws {@link com.vmware.vapi.std.errors.InternalServerError} 
         * @throws {@link com.vmware.vapi.std.errors.NotFound} 
         *     if the object identified by DistributedTlsBypassProfileBindingMapId
         *     is not found
         */
        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call, but it shares this object's structBuilder. Setters
            // or later calls on the same invocation see the same stored arguments.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DeleteInvocation delete(String orgId, String projectId, String domainId, String groupId, final String distributedTlsBypassProfileBindingMapId) {
        // Only builds the invocation object; no request is made until invoke is called on the
        // result. The final modifier on the id parameter has no effect on callers.
        return new DeleteInvocationImpl(orgId, projectId, domainId, groupId, distributedTlsBypassProfileBindingMapId);
    }

    /**
     * Individual invocation wrapper class for get.
     */
    private class GetInvocationImpl implements DistributedTlsBypassProfileBindingMaps.GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Constructor for {@link GetInvocationImpl} class.
         *
         * @param orgId Identifier for the organization
         * @param projectId Identifier for the project
         * @param domainId Identifier for the domain
         * @param groupId Identifier for the group
         * @param distributedTlsBypassProfileBindingMapId Distributed TLS Bypass Profile Binding Map ID
         */
        private GetInvocationImpl(String orgId,
                String projectId,
                String domainId,
                String groupId,
                String distributedTlsBypassProfileBindingMapId) {
            // Same layout as delete, but bound to the get method ids and the
            // __getInput/__getOutput pair. The output definition is what the reply is converted
            // into.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    DistributedTlsBypassProfileBindingMapsDefinitions.__getInput,
                    DistributedTlsBypassProfileBindingMapsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                            }
                        })
                        .build()
                    );
            // Built against __getInput, so these field names must match that definition and not
            // the delete one, even though the names are the same here.
            this.structBuilder = new StructValueBuilder(
                    DistributedTlsBypassProfileBindingMapsDefinitions.__getInput, converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("domain_id", domainId);
            this.structBuilder.addStructField("group_id", groupId);
            this.structBuilder.addStructField("distributed_tls_bypass_profile_binding_map_id", distributedTlsBypassProfileBindingMapId);
        }

        /**
         * Invokes the method with all the stored parameters.
         *
         * @return {@link DistributedTlsBypassProfileBindingMap}
         *
         * @throws {@link com.vmware.vapi.std.errors.InvalidRequest} 
         * @throws {@link com.vmware.vapi.std.errors.TimedOut} 
         * @throws {@link com.vmware.vapi.std.errors.Unauthorized} 
         * @throws {@link com.vmware.vapi.std.errors.ServiceUnavailable} 
         * @throws {@link com.vmware.vapi.std.errors.InternalServerError} 
         * @throws {@link com.vmware.vapi.std.errors.NotFound} 
         *     if the object identified by the specified project's <i>Distributed TLS Bypass Profile
         *     Binding Map</i> is not found
         */
        @Override
        public CompletionStageFuture<DistributedTlsBypassProfileBindingMap> invoke() {
            return invoke(null);
        }

        /**
         * Invokes the method with all the stored parameters.
         *
         * @return {@link DistributedTlsBypassProfileBindingMap}
         *
         * @throws {@link com.vmware.vapi.std.errors.InvalidRequest} 
         * @throws {@link com.vmware.vapi.std.errors.TimedOut} 
         * @throws {@link com.vmware.vapi.std.errors.Unauthorized} 
         * @throws {@link com.vmware.vapi.std.errors.ServiceUnavailable} 
         * @throws {@link com.vmware.vapi.std.errors.InternalServerError} 
         * @throws {@link com.vmware.vapi.std.errors.NotFound} 
         *     if the object identified by the specified project's <i>Distributed TLS Bypass Profile
         *     Binding Map</i> is not found
         */
        @Override
        public CompletionStageFuture<DistributedTlsBypassProfileBindingMap> invoke(InvocationConfig invocationConfig) {
            // The type argument must match the get output definition. A mismatch would not be
            // caught here, because the cast happens when the reply is converted.
            return new Invoker<DistributedTlsBypassProfileBindingMap>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GetInvocation get(String orgId, String projectId, String domainId, String groupId, final String distributedTlsBypassProfileBindingMapId) {
        // Construction only; the request goes out when invoke is called on the returned
        // GetInvocation.
        return new GetInvocationImpl(orgId, projectId, domainId, groupId, distributedTlsBypassProfileBindingMapId);
    }

    /**
     * Individual invocation wrapper class for list.
     */
    private class ListInvocationImpl implements DistributedTlsBypassProfileBindingMaps.ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Constructor for {@link ListInvocationImpl} class.
         *
         * @param orgId Identifier for the organization
         * @param projectId Identifier for the project
         * @param domainId Identifier for the domain
         * @param groupId Identifier for the group
         */
        private ListInvocationImpl(String orgId,
                String projectId,
                String domainId,
                String groupId) {
            // List takes no binding map id. Its input is the four parent ids plus the optional
            // paging and filter values set through the methods below.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    DistributedTlsBypassProfileBindingMapsDefinitions.__listInput,
                    DistributedTlsBypassProfileBindingMapsDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                            }
                        })
                        .build()
                    );
            // Bound to __listInput, which must declare both the four path ids and the optional
            // names cursor, include_mark_for_delete_objects, included_fields, page_size,
            // sort_ascending and sort_by.
            this.structBuilder = new StructValueBuilder(
                    DistributedTlsBypassProfileBindingMapsDefinitions.__listInput, converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("domain_id", domainId);
            this.structBuilder.addStructField("group_id", groupId);
        }

        /**
         * Identifier of the page of data to be returned (optional).
        */ 
        @Override
        public DistributedTlsBypassProfileBindingMaps.ListInvocation cursor(final String cursor) {
            // Each optional setter writes into the shared builder and returns this invocation, so
            // calls can be chained before invoke. A value set after one invoke also goes into
            // every later invoke.
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Whether objects marked for deletion are included in the result (optional).
        */ 
        @Override
        public DistributedTlsBypassProfileBindingMaps.ListInvocation includeMarkForDeleteObjects(final Boolean includeMarkForDeleteObjects) {
            // Boxed Boolean, so the caller can pass null as well as true or false.
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * Comma separated list of field paths to be included in the response (optional).
        */ 
        @Override
        public DistributedTlsBypassProfileBindingMaps.ListInvocation includedFields(final String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Maximum number of results to return in this page (optional).
        */ 
        @Override
        public DistributedTlsBypassProfileBindingMaps.ListInvocation pageSize(final Long pageSize) {
            // Boxed Long, so the caller can pass null as well as a number. This class does no
            // range check; bounds on the page size are left to the called service.
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * (optional)
        */ 
        @Override
        public DistributedTlsBypassProfileBindingMaps.ListInvocation sortAscending(final Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * (optional)
        */ 
        @Override
        public DistributedTlsBypassProfileBindingMaps.ListInvocation sortBy(final String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Invokes the method with all the stored parameters.
         *
         * @return {@link DistributedTlsBypassProfileBindingMapListResult}
         *
         * @throws {@link com.vmware.vapi.std.errors.InvalidRequest} 
         * @throws {@link com.vmware.vapi.std.errors.TimedOut} 
         * @throws {@link com.vmware.vapi.std.errors.Unauthorized} 
         * @throws {@link com.vmware.vapi.std.errors.ServiceUnavailable} 
         * @throws {@link com.vmware.vapi.std.errors.InternalServerError} 
         * @throws {@link com.vmware.vapi.std.errors.NotFound} 
         */
        @Override
        public CompletionStageFuture<DistributedTlsBypassProfileBindingMapListResult> invoke() {
            return invoke(null);
        }

        /**
         * Invokes the method with all the stored parameters.
         *
         * @return {@link DistributedTlsBypassProfileBindingMapListResult}
         *
         * @throws {@link com.vmware.vapi.std.errors.InvalidRequest} 
         * @throws {@link com.vmware.vapi.std.errors.TimedOut} 
         * @throws {@link com.vmware.vapi.std.errors.Unauthorized} 
         * @throws {@link com.vmware.vapi.std.errors.ServiceUnavailable} 
         * @throws {@link com.vmware.vapi.std.errors.InternalServerError} 
         * @throws {@link com.vmware.vapi.std.errors.NotFound} 
         */
        @Override
        public CompletionStageFuture<DistributedTlsBypassProfileBindingMapListResult> invoke(InvocationConfig invocationConfig) {
            // Result type is the list result wrapper, not a single map. The cursor for a next page
            // comes from that result and is passed back through cursor().
            return new Invoker<DistributedTlsBypassProfileBindingMapListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ListInvocation list(String orgId, String projectId, String domainId, String groupId) {
        // Construction only. Optional values are added through the returned ListInvocation before
        // invoke.
        return new ListInvocationImpl(orgId, projectId, domainId, groupId);
    }

    /**
     * Individual invocation wrapper class for patch.
     */
    private class PatchInvocationImpl implements DistributedTlsBypassProfileBindingMaps.PatchInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Constructor for {@link PatchInvocationImpl} class.
         *
         * @param orgId Identifier for the organization
         * @param projectId Identifier for the project
         * @param domainId Identifier for the domain
         * @param groupId Identifier for the group
         * @param distributedTlsBypassProfileBindingMapId Distributed TLS Bypass Profile Binding Map ID
         * @param distributedTlsBypassProfileBindingMap The Distributed TLS Bypass Profile Binding Map
         *     sent as the request body
         */
        private PatchInvocationImpl(String orgId,
                String projectId,
                String domainId,
                String groupId,
                String distributedTlsBypassProfileBindingMapId,
                DistributedTlsBypassProfileBindingMap distributedTlsBypassProfileBindingMap) {
            // Patch is bound to its own ids and __patchInput/__patchOutput. Its invoke yields
            // Void, unlike update, which yields the stored map.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "patch"),
                    new MethodIdentifier(ifaceId, "patch$task"),
                    DistributedTlsBypassProfileBindingMapsDefinitions.__patchInput,
                    DistributedTlsBypassProfileBindingMapsDefinitions.__patchOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                            }
                        })
                        .build()
                    );
            // Built against __patchInput, which must declare the body field added last as well as
            // the path ids.
            this.structBuilder = new StructValueBuilder(
                    DistributedTlsBypassProfileBindingMapsDefinitions.__patchInput, converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("domain_id", domainId);
            this.structBuilder.addStructField("group_id", groupId);
            this.structBuilder.addStructField("distributed_tls_bypass_profile_binding_map_id", distributedTlsBypassProfileBindingMapId);
            // The body object is added under its own field after the five ids. The id argument and
            // any id inside the body are sent as two separate values; this class does not compare
            // them.
            this.structBuilder.addStructField("distributed_tls_bypass_profile_binding_map", distributedTlsBypassProfileBindingMap);
        }

        /**
         * Invokes the method with all the stored parameters.
         *
         * @return {@link Void}
         *
         * @throws {@link com.vmware.vapi.std.errors.InvalidRequest} 
         * @throws {@link com.vmware.vapi.std.errors.TimedOut} 
         * @throws {@link com.vmware.vapi.std.errors.Unauthorized} 
         * @throws {@link com.vmware.vapi.std.errors.ServiceUnavailable} 
         * @throws {@link com.vmware.vapi.std.errors.InternalServerError} 
         * @throws {@link com.vmware.vapi.std.errors.NotFound} 
         *     if an existing <i>Distributed TLS Bypass Profile Binding Map</i> is not found
         */
        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Invokes the method with all the stored parameters.
         *
         * @return {@link Void}
         *
         * @throws {@link com.vmware.vapi.std.errors.InvalidRequest} 
         * @throws {@link com.vmware.vapi.std.errors.TimedOut} 
         * @throws {@link com.vmware.vapi.std.errors.Unauthorized} 
         * @throws {@link com.vmware.vapi.std.errors.ServiceUnavailable} 
         * @throws {@link com.vmware.vapi.std.errors.InternalServerError} 
         * @throws {@link com.vmware.vapi.std.errors.NotFound} 
         *     if an existing <i>Distributed TLS Bypass Profile Binding Map</i> is not found
         */
        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PatchInvocation patch(String orgId, String projectId, String domainId, String groupId, final String distributedTlsBypassProfileBindingMapId, DistributedTlsBypassProfileBindingMap distributedTlsBypassProfileBindingMap) {
        // Construction only. The body object is handed to the builder as given when the invocation
        // is created, so it is not read again at invoke time.
        return new PatchInvocationImpl(orgId, projectId, domainId, groupId, distributedTlsBypassProfileBindingMapId, distributedTlsBypassProfileBindingMap);
    }

    /**
     * Individual invocation wrapper class for update.
     */
    private class UpdateInvocationImpl implements DistributedTlsBypassProfileBindingMaps.UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Constructor for {@link UpdateInvocationImpl} class.
         *
         * @param orgId Identifier for the organization
         * @param projectId Identifier for the project
         * @param domainId Identifier for the domain
         * @param groupId Identifier for the group
         * @param distributedTlsBypassProfileBindingMapId Distributed TLS Bypass Profile Binding Map ID
         * @param distributedTlsBypassProfileBindingMap The Distributed TLS Bypass Profile Binding Map
         *     sent as the request body
         */
        private UpdateInvocationImpl(String orgId,
                String projectId,
                String domainId,
                String groupId,
                String distributedTlsBypassProfileBindingMapId,
                DistributedTlsBypassProfileBindingMap distributedTlsBypassProfileBindingMap) {
            // Update uses the same inputs as patch but its own method ids and output definition.
            // The result is a DistributedTlsBypassProfileBindingMap rather than Void.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    DistributedTlsBypassProfileBindingMapsDefinitions.__updateInput,
                    DistributedTlsBypassProfileBindingMapsDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                            }
                        })
                        .build()
                    );
            // Built against __updateInput. The six field names below must match that definition
            // exactly.
            this.structBuilder = new StructValueBuilder(
                    DistributedTlsBypassProfileBindingMapsDefinitions.__updateInput, converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("domain_id", domainId);
            this.structBuilder.addStructField("group_id", groupId);
            this.structBuilder.addStructField("distributed_tls_bypass_profile_binding_map_id", distributedTlsBypassProfileBindingMapId);
            this.structBuilder.addStructField("distributed_tls_bypass_profile_binding_map", distributedTlsBypassProfileBindingMap);
        }

        /**
         * Invokes the method with all the stored parameters.
         *
         * @return {@link DistributedTlsBypassProfileBindingMap}
         *
         * @throws {@link com.vmware.vapi.std.errors.InvalidRequest} 
         * @throws {@link com.vmware.vapi.std.errors.TimedOut} 
         * @throws {@link com.vmware.vapi.std.errors.Unauthorized} 
         * @throws {@link com.vmware.vapi.std.errors.ServiceUnavailable} 
         * @throws {@link com.vmware.vapi.std.errors.InternalServerError} 
         * @throws {@link com.vmware.vapi.std.errors.NotFound} 
         *     if an existing <i>Distributed TLS Bypass Profile Binding Map</i> is not found
         */
        @Override
        public CompletionStageFuture<DistributedTlsBypassProfileBindingMap> invoke() {
            return invoke(null);
        }

        /**
         * Invokes the method with all the stored parameters.
         *
         * @return {@link DistributedTlsBypassProfileBindingMap}
         *
         * @throws {@link com.vmware.vapi.std.errors.InvalidRequest} 
         * @throws {@link com.vmware.vapi.std.errors.TimedOut} 
         * @throws {@link com.vmware.vapi.std.errors.Unauthorized} 
         * @throws {@link com.vmware.vapi.std.errors.ServiceUnavailable} 
         * @throws {@link com.vmware.vapi.std.errors.InternalServerError} 
         * @throws {@link com.vmware.vapi.std.errors.NotFound} 
         *     if an existing <i>Distributed TLS Bypass Profile Binding Map</i> is not found
         */
        @Override
        public CompletionStageFuture<DistributedTlsBypassProfileBindingMap> invoke(InvocationConfig invocationConfig) {
            // The type argument must agree with __updateOutput, since the reply is converted into
            // that type.
            return new Invoker<DistributedTlsBypassProfileBindingMap>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public UpdateInvocation update(String orgId, String projectId, String domainId, String groupId, final String distributedTlsBypassProfileBindingMapId, DistributedTlsBypassProfileBindingMap distributedTlsBypassProfileBindingMap) {
        // Construction only; the update request is sent when invoke is called on the returned
        // UpdateInvocation.
        return new UpdateInvocationImpl(orgId, projectId, domainId, groupId, distributedTlsBypassProfileBindingMapId, distributedTlsBypassProfileBindingMap);
    }

    /**
     * Class containing all the required parameters and method
     * to fire up the API call.
     */
    private class Invoker<T> {
        /**
         * Holds references to the invocation's own parameters and builder, not copies, so one
         * Invoker always sends what the invocation holds at call time.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Method used to fire up an asynchronous API invocation.
         *
         * @param invocationConfig {@link InvocationConfig} instance
         * 
         * @return T instance
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback from the factory is what completes this future. The caller gets the
            // outcome only through the wrapper returned below, which wraps this same future.
            CompletableFuture<T> res = new CompletableFuture<T>();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the plain method id with the declared input, output and error types. The
            // output type tells the base class what to convert the reply into before the callback
            // gets it.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, 
                    invocationConfig, 
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Method used to fire up an asynchronous Task-based API invocation.
         *
         * @param invocationConfig {@link InvocationConfig} instance
         * 
         * @return Task instance
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // Uses a String callback because the task method replies with a string, as the
            // StringType passed below shows. The real output type is handed to the factory so the
            // Task it builds can convert the final result.
            final AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Uses the task method id and a StringType output in place of the operation's own
            // output type. Passing the real output type here would not match the string the task
            // method returns.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, 
                    invocationConfig, 
                    stubParameters.getInputType(),
                    new StringType(), 
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
