/*
 * Turns the five vpc_connectivity_profiles operations (delete, get, list, patch, update) into
 * asynchronous remote calls. Each public method only creates a new invocation object. That
 * object's constructor stores the method identifiers, the input and output definitions and a list
 * of six standard errors in a StubParameters. It also puts the required arguments into a
 * StructValueBuilder under their snake_case wire names. The list invocation also takes optional
 * fields through chained setters. Each invoke passes both objects to a new Invoker, which calls
 * the inherited invokeMethodAsync and returns a CompletionStageFuture backed by a
 * CompletableFuture.
 */
package com.vmware.nsx_policy.orgs.projects;

/**
 * Stub implementation of {@link VpcConnectivityProfiles} that invokes the
 * operations asynchronously through the API provider.
 */
public class VpcConnectivityProfilesStub extends com.vmware.vapi.internal.bindings.Stub
        implements VpcConnectivityProfiles {
    /**
     * Creates a stub for the vpc_connectivity_profiles interface.
     *
     * @param provider  ApiProvider instance
     * @param converter TypeConverter instance
     * @param config    StubConfiguration instance
     */
    public VpcConnectivityProfilesStub(
            com.vmware.vapi.core.ApiProvider provider,
            com.vmware.vapi.internal.bindings.TypeConverter converter,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Gives the provider, converter and configuration to Stub, together with an interface
        // identifier whose text is the same string as _VAPI_SERVICE_ID in
        // VpcConnectivityProfilesTypes. The inner classes read ifaceId and converter as inherited
        // state of this stub, so every invocation they build is tied to this instance.
        super(provider, converter,
                new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.vpc_connectivity_profiles"),
                config);
    }

    /**
     * Creates a stub for the vpc_connectivity_profiles interface with the
     * default type converter.
     *
     * @param provider ApiProvider instance
     * @param config   StubConfiguration instance
     */
    public VpcConnectivityProfilesStub(
            com.vmware.vapi.core.ApiProvider provider,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Passes null for the converter. Whatever the invocations do without an explicit
        // TypeConverter is left to Stub, and every StructValueBuilder created below receives that
        // same converter field.
        this(provider, null, config);
    }

    /**
     * @see VpcConnectivityProfiles#delete
     */
    @Override
    public DeleteInvocation delete(java.lang.String orgId,
                                   java.lang.String projectId,
                                   java.lang.String vpcConnectivityProfileId) {
        // Only captures the three ids; nothing is sent until invoke is called on the returned
        // object. Each call yields a separate invocation with its own builder, so two delete calls
        // never share fields.
        return new DeleteInvocationImpl(orgId, projectId,
                vpcConnectivityProfileId);
    }

    /**
     * Implementation of the {@link VpcConnectivityProfiles#delete} method.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        /**
         * Holds the request fields keyed by their wire names. Both invoke overloads read it
         * through the Invoker, so its contents at the moment of invoke decide what is sent.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        /**
         * Bundles the method ids, the input and output types and the error clause that Invoker
         * reads; it is built once per invocation object and never reassigned.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private DeleteInvocationImpl(java.lang.String orgId,
                                     java.lang.String projectId,
                                     java.lang.String vpcConnectivityProfileId) {
            // Records the plain operation name delete and its delete$task variant, both paired
            // with the inherited ifaceId. The error clause below registers six standard errors in
            // a fixed order, each with an empty Integer array.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId,
                            "delete$task"),
                    VpcConnectivityProfilesDefinitions.__deleteInput,
                    VpcConnectivityProfilesDefinitions.__deleteOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    // The anonymous TypeReference only returns a shared standard
                                    // error definition when resolve is called, so the lookup of
                                    // the StructType is deferred rather than done while the clause
                                    // is built.
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0]).build());
            // The builder is typed by __deleteInput and given the stub's converter, so the field
            // names added next must be ones that input definition knows.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    VpcConnectivityProfilesDefinitions.__deleteInput,
                    converter);
            // Keys use the wire spelling (org_id, not orgId). The arguments go in unchecked, so a
            // null id is handed to the builder as is.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_connectivity_profile_id",
                    vpcConnectivityProfileId);
        }

        /**
         * Async invoke method
         *
         * @return CompletionStageFuture that resolves to an instance of void
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke() {
            // Delegates with a null InvocationConfig, so the call uses whatever invokeMethodAsync
            // does when no per-call configuration is given.
            return invoke(null);
        }

        /**
         * Async invoke method
         *
         * @param invocationConfig Invocation Configuration Instance
         * @return CompletionStageFuture that resolves to an instance of void
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker is made on every call but it reuses this object's stubParameters and
            // structBuilder. Calling invoke twice therefore sends the same fields twice, and the
            // Void type means the future carries no result value.
            return new Invoker<java.lang.Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }

    }

    /**
     * @see VpcConnectivityProfiles#get
     */
    @Override
    public GetInvocation get(java.lang.String orgId, java.lang.String projectId,
                             java.lang.String vpcConnectivityProfileId) {
        // Takes the same three path ids as delete; only the operation name, the input and output
        // definitions and the future's result type differ.
        return new GetInvocationImpl(orgId, projectId, vpcConnectivityProfileId);
    }

    /**
     * Implementation of the {@link VpcConnectivityProfiles#get} method.
     */
    private class GetInvocationImpl implements GetInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private GetInvocationImpl(java.lang.String orgId,
                                  java.lang.String projectId,
                                  java.lang.String vpcConnectivityProfileId) {
            // Built the same way as for delete, but with the names get and get$task and the
            // __getInput and __getOutput definitions. The same six standard errors are registered
            // in the same order.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId,
                            "get$task"),
                    VpcConnectivityProfilesDefinitions.__getInput,
                    VpcConnectivityProfilesDefinitions.__getOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0]).build());
            // Typed against __getInput so that the three id fields below match the get operation's
            // input shape.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    VpcConnectivityProfilesDefinitions.__getInput, converter);
            // Same three wire keys as delete; no validation happens here, so empty or null ids
            // reach the builder unchanged.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_connectivity_profile_id",
                    vpcConnectivityProfileId);
        }

        /**
         * Async invoke method
         *
         * @return CompletionStageFuture that resolves to an instance of
         * com.vmware.nsx_policy.model.VpcConnectivityProfile
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.VpcConnectivityProfile> invoke() {
            // The no-argument form is just the configured form with null, so both overloads share
            // one code path.
            return invoke(null);
        }

        /**
         * Async invoke method
         *
         * @param invocationConfig Invocation Configuration Instance
         * @return CompletionStageFuture that resolves to an instance of
         * com.vmware.nsx_policy.model.VpcConnectivityProfile
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.VpcConnectivityProfile> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The type argument only fixes what the returned future is declared to hold. The
            // output definition actually passed along is __getOutput, read from stubParameters
            // inside Invoker.
            return new Invoker<com.vmware.nsx_policy.model.VpcConnectivityProfile>(
                    stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * @see VpcConnectivityProfiles#list
     */
    @Override
    public ListInvocation list(java.lang.String orgId,
                               java.lang.String projectId) {
        // List requires only the org and project ids. Paging, sorting and filtering are optional
        // and are added through the chained setters before invoke.
        return new ListInvocationImpl(orgId, projectId);
    }

    /**
     * Implementation of the {@link VpcConnectivityProfiles#list} method.
     */
    private class ListInvocationImpl implements ListInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private ListInvocationImpl(java.lang.String orgId,
                                   java.lang.String projectId) {
            // Uses the list and list$task names and the __listInput and __listOutput definitions.
            // The error clause is the same six-entry list as in the other operations, not found
            // included.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId,
                            "list$task"),
                    VpcConnectivityProfilesDefinitions.__listInput,
                    VpcConnectivityProfilesDefinitions.__listOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0]).build());
            // The builder is created before any optional setter can run, because each setter
            // writes into this same instance.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    VpcConnectivityProfilesDefinitions.__listInput, converter);
            // Only the two required fields are set here. cursor, page_size, sort_by and the other
            // optional fields stay absent from the builder unless their setter is called before
            // invoke.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
        }

        /**
         * Sets the {@code cursor} input field.
         *
         * @param cursor cursor
         */
        @Override
        public ListInvocation cursor(java.lang.String cursor) {
            // Mutates the shared builder and returns this for chaining. For example, list(o,
            // p).pageSize(50L).cursor(c).invoke() sends both optional fields with the request,
            // while a setter called after invoke only affects later invoke calls.
            structBuilder.addStructField("cursor", cursor);
            // Returning the same object rather than a copy means that all chained calls accumulate
            // on one builder.
            return this;
        }

        /**
         * Sets the {@code include_mark_for_delete_objects} input field.
         *
         * @param includeMarkForDeleteObjects include_mark_for_delete_objects
         */
        @Override
        public ListInvocation includeMarkForDeleteObjects(
                java.lang.Boolean includeMarkForDeleteObjects) {
            // Takes a boxed Boolean, so null is accepted and passed straight to the builder like
            // any other value.
            structBuilder.addStructField("include_mark_for_delete_objects",
                    includeMarkForDeleteObjects);
            return this;
        }

        /**
         * Sets the {@code included_fields} input field.
         *
         * @param includedFields included_fields
         */
        @Override
        public ListInvocation includedFields(java.lang.String includedFields) {
            // The value is a single String, sent as given without splitting or trimming.
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Sets the {@code page_size} input field.
         *
         * @param pageSize page_size
         */
        @Override
        public ListInvocation pageSize(java.lang.Long pageSize) {
            // page_size is a Long with no range check here, so 0 or a negative value reaches the
            // request unchanged.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Sets the {@code sort_ascending} input field.
         *
         * @param sortAscending sort_ascending
         */
        @Override
        public ListInvocation sortAscending(java.lang.Boolean sortAscending) {
            // Boxed Boolean, like includeMarkForDeleteObjects; null is not replaced by a default
            // here.
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Sets the {@code sort_by} input field.
         *
         * @param sortBy sort_by
         */
        @Override
        public ListInvocation sortBy(java.lang.String sortBy) {
            // Stored under sort_by; whether the name is a valid sort key is not checked in this
            // class.
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Async invoke method
         *
         * @return CompletionStageFuture that resolves to an instance of
         * com.vmware.nsx_policy.model.VpcConnectivityProfileListResult
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.VpcConnectivityProfileListResult> invoke() {
            // Uses the same null-config delegation as the other operations, so the no-argument and
            // configured invokes send identical fields.
            return invoke(null);
        }

        /**
         * Async invoke method
         *
         * @param invocationConfig Invocation Configuration Instance
         * @return CompletionStageFuture that resolves to an instance of
         * com.vmware.nsx_policy.model.VpcConnectivityProfileListResult
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.VpcConnectivityProfileListResult> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Each invoke builds a fresh Invoker over the current builder contents, so setters
            // called between two invokes change only the second request.
            return new Invoker<com.vmware.nsx_policy.model.VpcConnectivityProfileListResult>(
                    stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * @see VpcConnectivityProfiles#patch
     */
    @Override
    public PatchInvocation patch(java.lang.String orgId,
                                 java.lang.String projectId,
                                 java.lang.String vpcConnectivityProfileId,
                                 com.vmware.nsx_policy.model.VpcConnectivityProfile vpcConnectivityProfile) {
        // Patch takes the three path ids plus the profile model; like the other methods, it defers
        // all work to the invocation object.
        return new PatchInvocationImpl(orgId, projectId,
                vpcConnectivityProfileId, vpcConnectivityProfile);
    }

    /**
     * Implementation of the {@link VpcConnectivityProfiles#patch} method.
     */
    private class PatchInvocationImpl implements PatchInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private PatchInvocationImpl(java.lang.String orgId,
                                    java.lang.String projectId,
                                    java.lang.String vpcConnectivityProfileId,
                                    com.vmware.nsx_policy.model.VpcConnectivityProfile vpcConnectivityProfile) {
            // Registers patch and patch$task with the __patchInput and __patchOutput definitions
            // and the same six standard errors as every other operation here.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId,
                            "patch"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId,
                            "patch$task"),
                    VpcConnectivityProfilesDefinitions.__patchInput,
                    VpcConnectivityProfilesDefinitions.__patchOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0]).build());
            // Typed against __patchInput, which must accept the fourth field,
            // vpc_connectivity_profile, added below.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    VpcConnectivityProfilesDefinitions.__patchInput,
                    converter);
            // The path ids are set first, under the same wire keys as delete and get, so the input
            // shape is consistent across the operations.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_connectivity_profile_id",
                    vpcConnectivityProfileId);
            // The whole model object is added as a single field beside the three ids; it goes to
            // the builder without any check, null included.
            structBuilder.addStructField("vpc_connectivity_profile",
                    vpcConnectivityProfile);
        }

        /**
         * Async invoke method
         *
         * @return CompletionStageFuture that resolves to an instance of void
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke() {
            // Null-config shortcut, identical in form to the other operations.
            return invoke(null);
        }

        /**
         * Async invoke method
         *
         * @param invocationConfig Invocation Configuration Instance
         * @return CompletionStageFuture that resolves to an instance of void
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Resolves to Void, unlike update, whose future is typed to return the profile model.
            return new Invoker<java.lang.Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }

    }

    /**
     * @see VpcConnectivityProfiles#update
     */
    @Override
    public UpdateInvocation update(java.lang.String orgId,
                                   java.lang.String projectId,
                                   java.lang.String vpcConnectivityProfileId,
                                   com.vmware.nsx_policy.model.VpcConnectivityProfile vpcConnectivityProfile) {
        // Takes the same arguments as patch; the two differ only in operation name, definitions
        // and the result type of the future.
        return new UpdateInvocationImpl(orgId, projectId,
                vpcConnectivityProfileId, vpcConnectivityProfile);
    }

    /**
     * Implementation of the {@link VpcConnectivityProfiles#update} method.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private UpdateInvocationImpl(java.lang.String orgId,
                                     java.lang.String projectId,
                                     java.lang.String vpcConnectivityProfileId,
                                     com.vmware.nsx_policy.model.VpcConnectivityProfile vpcConnectivityProfile) {
            // Registers update and update$task with the __updateInput and __updateOutput
            // definitions; the error clause matches the other operations entry for entry.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId,
                            "update"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId,
                            "update$task"),
                    VpcConnectivityProfilesDefinitions.__updateInput,
                    VpcConnectivityProfilesDefinitions.__updateOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0]).build());
            // Typed against __updateInput; it receives the same four fields as the patch builder.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    VpcConnectivityProfilesDefinitions.__updateInput,
                    converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_connectivity_profile_id",
                    vpcConnectivityProfileId);
            // The full profile is placed under vpc_connectivity_profile, the same key patch uses.
            structBuilder.addStructField("vpc_connectivity_profile",
                    vpcConnectivityProfile);
        }

        /**
         * Async invoke method
         *
         * @return CompletionStageFuture that resolves to an instance of
         * com.vmware.nsx_policy.model.VpcConnectivityProfile
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.VpcConnectivityProfile> invoke() {
            // Null config, delegating to the configured overload below.
            return invoke(null);
        }

        /**
         * Async invoke method
         *
         * @param invocationConfig Invocation Configuration Instance
         * @return CompletionStageFuture that resolves to an instance of
         * com.vmware.nsx_policy.model.VpcConnectivityProfile
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.VpcConnectivityProfile> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Unlike patch, the future is typed to the VpcConnectivityProfile model, matching what
            // the update interface declares.
            return new Invoker<com.vmware.nsx_policy.model.VpcConnectivityProfile>(
                    stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * The Invoker class is responsible for invoking the method described by the
     * specified stub parameters.
     *
     * @param <T> Type parameter for the return type of the method
     */
    private class Invoker<T> {

        /**
         * A plain reference to the invocation's StubParameters; the method id, the types and the
         * error clause are read from it at invoke time.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * The same builder object the invocation owns, not a copy, so fields added to it before
         * invoke are all part of the call.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Creates an invoker for the given method parameters and input.
         *
         * @param stubParameters StubParameters instance
         * @param structBuilder  StructValueBuilder holding the input fields
         */
        Invoker(
                com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            // Only stores the two references and does no work, so creating an Invoker per invoke
            // call adds little beyond the object itself.
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Async invoke method
         *
         * @param invocationConfig Invocation Configuration Instance
         * @return A CompletionStageFuture that resolves to an instance of T
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The CompletableFuture bridges to the callback API. AsyncCallbackFactory wraps it in
            // a callback, and the same future is returned inside a CompletionStageFuture, so
            // finishing the callback finishes what the caller holds.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<>();
            // The callback is typed with T, matching the future, so the result passed to the
            // callback becomes the future's value.
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory
                    .getCallback(res);
            // Calls the inherited invokeMethodAsync with the plain method id, not the task id. It
            // passes the builder itself, with the input type, output type and error clause taken
            // from stubParameters, and the callback that completes res.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            // Wraps the same res that the callback completes. The caller gets a future that can
            // finish after this method has returned.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Async invoke method to invoke the corresponding invokeTask method.
         *
         * @param invocationConfig Invocation Configuration Instance
         * @return A CompletionStageFuture that resolves to an instance of Task<T>
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<>();
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory
                    .getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    new com.vmware.vapi.bindings.type.StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<>(res);
        }
    }
}
