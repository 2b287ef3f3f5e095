/*
 * Client-side stub that implements the QosProfiles service by turning each Java call into an
 * asynchronous remote method call. Each of delete, get, list, patch and update builds an
 * invocation object. That object records the method identifiers, the input and output types and
 * six error types in a StubParameters, and the call arguments in a StructValueBuilder. Optional
 * setters on the invocation add more fields and return the same object, so they are chained and
 * must be called before invoke. invoke then passes both holders to the Invoker helper, which
 * starts the call through the inherited invokeMethodAsync and hands back a CompletionStageFuture
 * that completes when the callback fires.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

/**
 * The stub for {@link QosProfiles}.
 */
public class QosProfilesStub
            extends com.vmware.vapi.internal.bindings.Stub
            implements com.vmware.nsx_policy.orgs.projects.infra.QosProfiles {

    /**Constructor to create the stub.
     * @param provider provider that can be used by the stub to invoke API methods.
     * @param converter converter to be used by the stub for (un)marshalling.
     * @param config a {@link com.vmware.vapi.bindings.StubConfigurationBase} instance
     * that can contain security context, session id, invocation id.
     */
    public QosProfilesStub(com.vmware.vapi.core.ApiProvider provider,
                 com.vmware.vapi.internal.bindings.TypeConverter converter,
                 com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface name given here is the service identity handed to the Stub superclass. The
        // inner classes build every MethodIdentifier from ifaceId, which this class does not
        // declare, so it comes from that superclass.
        super(provider,
              converter,
              new com.vmware.vapi.core.InterfaceIdentifier(
                    "com.vmware.nsx_policy.orgs.projects.infra.qos_profiles"),
              config);
    }

    /**Constructor to create the stub
     * @param provider provider that can be used by the stub to invoke API methods.
     * @param config a {@link com.vmware.vapi.bindings.StubConfigurationBase} instance
     * that can contain security context, session id, invocation id.
     */
    public QosProfilesStub(com.vmware.vapi.core.ApiProvider provider,
        com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Passes null as the converter. The inner classes then give that inherited converter to
        // each StructValueBuilder, so how values are marshalled is left to the superclass and
        // builder in this case.
        this(provider, null, config);
    }

    /**
     * delete
     *
     * @param orgId
     * @param projectId
     * @param qosProfileId
     * @return com.vmware.vapi.bindings.CompletionStageFuture<Void>
     */
    public com.vmware.nsx_policy.orgs.projects.infra.QosProfiles.DeleteInvocation
            delete(java.lang.String orgId, java.lang.String projectId,
                   java.lang.String qosProfileId) {
        // Only builds the invocation object; nothing is sent until invoke is called on it. The
        // override option can be set on the object before that.
        return new DeleteInvocationImpl(orgId, projectId, qosProfileId);
    }

    /**
     * A non-static inner class, so it can read the enclosing stub's ifaceId and converter. One
     * instance describes exactly one delete request and keeps its argument fields between calls.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        /**
         * Fixed at construction. It holds the identifiers, types and error list that Invoker reads
         * on every invoke of this object.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * Collects the named input fields: the three path arguments from the constructor, plus
         * override if it is set later.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private DeleteInvocationImpl(java.lang.String orgId,
                      java.lang.String projectId,
                      java.lang.String qosProfileId) {
            // Two identifiers are stored: "delete" is read by Invoker.invoke through getMethodId,
            // and "delete$task" is read only by Invoker.invokeTask through getTaskMethodId. The
            // input and output struct definitions and the error list complete the parameters.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"),
                com.vmware.nsx_policy.orgs.projects.infra.QosProfilesDefinitions.__deleteInput,
                com.vmware.nsx_policy.orgs.projects.infra.QosProfilesDefinitions.__deleteOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           // Each error type is wrapped in a TypeReference whose resolve method
                           // returns the definition. The struct is fetched when resolve is called,
                           // not when the list is built. This delete list and the lists of the
                           // other four operations hold the same six errors in the same order.
                           public  com.vmware.vapi.bindings.type.StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                           } }
                      )
                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           public com.vmware.vapi.bindings.type.StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                           } }
                      )
                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           public com.vmware.vapi.bindings.type.StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                           } }
                      )
                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           public com.vmware.vapi.bindings.type.StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                           } }
                      )
                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           public com.vmware.vapi.bindings.type.StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                           } }
                      )
                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           public com.vmware.vapi.bindings.type.StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                           } }
                      )
                      .build()
            );

            // The builder is bound to the delete input definition, so the field names added below
            // must be names that definition declares.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.nsx_policy.orgs.projects.infra.QosProfilesDefinitions.__deleteInput,
                converter);
            // The keys are the snake_case wire names from the input definition, not the Java
            // parameter names. For example, qosProfileId is stored under "qos_profile_id".
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("qos_profile_id", qosProfileId);
        }

        /**
         * @param override  (optional)
         * @return this invocation class for chained method calls
         */
        public DeleteInvocation
        override(java.lang.Boolean override) {
            // Adds the optional override flag to the same builder the constructor filled. Passing
            // null still calls addStructField, with a null value.
            structBuilder.addStructField("override", override);
            return this;
        }

        /**
         * Invokes the delete method
         *
         * @return void
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            // A null InvocationConfig is passed straight through to invokeMethodAsync, so the call
            // runs without per-call configuration.
            return invoke(null);
        }

        /**
         * Invokes the delete method
         *
         * @param _invocationConfig_ invocation config.
         * @return Void
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig_) {

            // A new Invoker is built on each call, but it shares this object's stubParameters and
            // structBuilder. Invoking the same DeleteInvocation twice sends the same fields,
            // including any override set in between. The Void result means the future carries no
            // value, only completion or failure.
            return new Invoker<Void>(
                stubParameters,
                structBuilder
                ).invoke(_invocationConfig_);
        }

    }

    /**
     * get
     *
     * @param orgId
     * @param projectId
     * @param qosProfileId
     * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.QosProfile>
     */
    public com.vmware.nsx_policy.orgs.projects.infra.QosProfiles.GetInvocation
            get(java.lang.String orgId, java.lang.String projectId,
                java.lang.String qosProfileId) {
        // Only wraps the identifiers in an invocation. The returned object has no setters, so its
        // next step is invoke.
        return new GetInvocationImpl(orgId, projectId, qosProfileId);
    }

    /**
     * The same pattern as the delete invocation, but there are no optional fields and the result
     * type is QosProfile.
     */
    private class GetInvocationImpl implements GetInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private GetInvocationImpl(java.lang.String orgId,
                      java.lang.String projectId,
                      java.lang.String qosProfileId) {
            // Uses the "get" and "get$task" identifiers with __getInput and __getOutput. The
            // output definition is what lets a successful reply be converted into a QosProfile.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                com.vmware.nsx_policy.orgs.projects.infra.QosProfilesDefinitions.__getInput,
                com.vmware.nsx_policy.orgs.projects.infra.QosProfilesDefinitions.__getOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           public  com.vmware.vapi.bindings.type.StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                           } }
                      )
                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           public com.vmware.vapi.bindings.type.StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                           } }
                      )
                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           public com.vmware.vapi.bindings.type.StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                           } }
                      )
                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           public com.vmware.vapi.bindings.type.StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                           } }
                      )
                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           public com.vmware.vapi.bindings.type.StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                           } }
                      )
                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           public com.vmware.vapi.bindings.type.StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                           } }
                      )
                      .build()
            );

            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.nsx_policy.orgs.projects.infra.QosProfilesDefinitions.__getInput,
                converter);
            // The three keys are the same ones delete uses, so get and delete address a profile by
            // the same org, project and profile triple.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("qos_profile_id", qosProfileId);
        }

        /**
         * Invokes the get method
         *
         * @return com.vmware.nsx_policy.model.QosProfile
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.QosProfile> invoke() {
            // A convenience overload that is equal to invoke with a null configuration.
            return invoke(null);
        }

        /**
         * Invokes the get method
         *
         * @param _invocationConfig_ invocation config.
         * @return QosProfile
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.QosProfile> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig_) {

            // The type argument QosProfile fixes what the returned future yields. Invoker itself
            // does no conversion; it passes getOutputType to invokeMethodAsync.
            return new Invoker<com.vmware.nsx_policy.model.QosProfile>(
                stubParameters,
                structBuilder
                ).invoke(_invocationConfig_);
        }

    }

    /**
     * list
     *
     * @param orgId
     * @param projectId
     * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.QosProfileListResult>
     */
    public com.vmware.nsx_policy.orgs.projects.infra.QosProfiles.ListInvocation
            list(java.lang.String orgId, java.lang.String projectId) {
        // Takes only the org and project, since it addresses the whole collection rather than a
        // single profile. Paging and sorting are added through the returned object.
        return new ListInvocationImpl(orgId, projectId);
    }

    /**
     * The only invocation here with several optional fields. Each setter writes one key into
     * structBuilder and returns this object.
     */
    private class ListInvocationImpl implements ListInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private ListInvocationImpl(java.lang.String orgId,
                      java.lang.String projectId) {
            // Uses the "list" and "list$task" identifiers. The output type __listOutput is what
            // the QosProfileListResult future is decoded from.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                com.vmware.nsx_policy.orgs.projects.infra.QosProfilesDefinitions.__listInput,
                com.vmware.nsx_policy.orgs.projects.infra.QosProfilesDefinitions.__listOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           public  com.vmware.vapi.bindings.type.StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                           } }
                      )
                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           public com.vmware.vapi.bindings.type.StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                           } }
                      )
                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           public com.vmware.vapi.bindings.type.StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                           } }
                      )
                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           public com.vmware.vapi.bindings.type.StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                           } }
                      )
                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           public com.vmware.vapi.bindings.type.StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                           } }
                      )
                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           public com.vmware.vapi.bindings.type.StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                           } }
                      )
                      .build()
            );

            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.nsx_policy.orgs.projects.infra.QosProfilesDefinitions.__listInput,
                converter);
            // Unlike the other operations, no "qos_profile_id" field is added, because the input
            // is scoped to a project.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
        }

        /**
         * @param cursor  Opaque cursor to be used for getting next page of records (supplied
         *     by current result page) (optional)
         * @return this invocation class for chained method calls
         */
        public ListInvocation
        cursor(java.lang.String cursor) {
            // Stores the cursor string as given. Its value comes from a previous result page and
            // is not checked here.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * @param includedFields  Comma separated list of fields that should be included in
         *     query result (optional)
         * @return this invocation class for chained method calls
         */
        public ListInvocation
        includedFields(java.lang.String includedFields) {
            // The comma-separated list is stored as one string under "included_fields"; it is not
            // split or validated here.
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * @param pageSize  Maximum number of results to return in this page (optional)
         * @return this invocation class for chained method calls
         */
        public ListInvocation
        pageSize(java.lang.Long pageSize) {
            // Stored as a Long under "page_size", with no range check in this class. For example,
            // pageSize(50L) adds page_size=50 to the request.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * @param sortAscending  Boolean flag to indicate whether sort should be performed
         *     in ascending order (optional)
         * @return this invocation class for chained method calls
         */
        public ListInvocation
        sortAscending(java.lang.Boolean sortAscending) {
            // Sort direction flag. Leaving it unset means the field is never added to the builder.
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * @param sortBy  Field by which records are sorted (optional)
         * @return this invocation class for chained method calls
         */
        public ListInvocation
        sortBy(java.lang.String sortBy) {
            // Example chain: list(org, proj).pageSize(50L).sortBy(name).invoke(). The builder then
            // holds org_id, project_id, page_size and sort_by, and the call goes out under the
            // "list" method identifier.
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Invokes the list method
         *
         * @return com.vmware.nsx_policy.model.QosProfileListResult
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.QosProfileListResult> invoke() {
            return invoke(null);
        }

        /**
         * Invokes the list method
         *
         * @param _invocationConfig_ invocation config.
         * @return QosProfileListResult
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.QosProfileListResult> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig_) {

            // Every setter called before this point is already in structBuilder, so the request
            // carries all chained options.
            return new Invoker<com.vmware.nsx_policy.model.QosProfileListResult>(
                stubParameters,
                structBuilder
                ).invoke(_invocationConfig_);
        }

    }

    /**
     * patch
     *
     * @param orgId
     * @param projectId
     * @param qosProfileId
     * @param qosProfile
     * @return com.vmware.vapi.bindings.CompletionStageFuture<Void>
     */
    public com.vmware.nsx_policy.orgs.projects.infra.QosProfiles.PatchInvocation
            patch(java.lang.String orgId, java.lang.String projectId,
                  java.lang.String qosProfileId,
                  com.vmware.nsx_policy.model.QosProfile qosProfile) {
        // Takes the whole QosProfile body along with the three identifiers, and returns Void when
        // invoked.
        return new PatchInvocationImpl(orgId, projectId, qosProfileId, qosProfile);
    }

    /**
     * Follows the delete invocation's shape, but has a fourth constructor argument carrying the
     * profile body.
     */
    private class PatchInvocationImpl implements PatchInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private PatchInvocationImpl(java.lang.String orgId,
                      java.lang.String projectId,
                      java.lang.String qosProfileId,
                      com.vmware.nsx_policy.model.QosProfile qosProfile) {
            // Uses the "patch" and "patch$task" identifiers with __patchInput and __patchOutput.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch$task"),
                com.vmware.nsx_policy.orgs.projects.infra.QosProfilesDefinitions.__patchInput,
                com.vmware.nsx_policy.orgs.projects.infra.QosProfilesDefinitions.__patchOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           public  com.vmware.vapi.bindings.type.StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                           } }
                      )
                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           public com.vmware.vapi.bindings.type.StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                           } }
                      )
                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           public com.vmware.vapi.bindings.type.StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                           } }
                      )
                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           public com.vmware.vapi.bindings.type.StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                           } }
                      )
                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           public com.vmware.vapi.bindings.type.StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                           } }
                      )
                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           public com.vmware.vapi.bindings.type.StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                           } }
                      )
                      .build()
            );

            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.nsx_policy.orgs.projects.infra.QosProfilesDefinitions.__patchInput,
                converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("qos_profile_id", qosProfileId);
            // The QosProfile object is added as a single field, "qos_profile". How it is turned
            // into a struct value is left to the builder and the converter.
            structBuilder.addStructField("qos_profile", qosProfile);
        }

        /**
         * @param override  (optional)
         * @return this invocation class for chained method calls
         */
        public PatchInvocation
        override(java.lang.Boolean override) {
            // The same optional override flag that delete and update offer, written into this
            // invocation's own builder.
            structBuilder.addStructField("override", override);
            return this;
        }

        /**
         * Invokes the patch method
         *
         * @return void
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Invokes the patch method
         *
         * @param _invocationConfig_ invocation config.
         * @return Void
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig_) {

            // Typed Void, like delete, so callers learn only whether the patch completed or
            // failed.
            return new Invoker<Void>(
                stubParameters,
                structBuilder
                ).invoke(_invocationConfig_);
        }

    }

    /**
     * update
     *
     * @param orgId
     * @param projectId
     * @param qosProfileId
     * @param qosProfile
     * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.QosProfile>
     */
    public com.vmware.nsx_policy.orgs.projects.infra.QosProfiles.UpdateInvocation
            update(java.lang.String orgId, java.lang.String projectId,
                   java.lang.String qosProfileId,
                   com.vmware.nsx_policy.model.QosProfile qosProfile) {
        // Same arguments as patch, but the returned invocation resolves to a QosProfile rather
        // than Void.
        return new UpdateInvocationImpl(orgId, projectId, qosProfileId, qosProfile);
    }

    /**
     * Mirrors the patch invocation, except that its result is typed as QosProfile.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private UpdateInvocationImpl(java.lang.String orgId,
                      java.lang.String projectId,
                      java.lang.String qosProfileId,
                      com.vmware.nsx_policy.model.QosProfile qosProfile) {
            // Uses the "update" and "update$task" identifiers. __updateOutput is the definition a
            // returned QosProfile is decoded from.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"),
                com.vmware.nsx_policy.orgs.projects.infra.QosProfilesDefinitions.__updateInput,
                com.vmware.nsx_policy.orgs.projects.infra.QosProfilesDefinitions.__updateOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           public  com.vmware.vapi.bindings.type.StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                           } }
                      )
                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           public com.vmware.vapi.bindings.type.StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                           } }
                      )
                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           public com.vmware.vapi.bindings.type.StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                           } }
                      )
                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           public com.vmware.vapi.bindings.type.StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                           } }
                      )
                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           public com.vmware.vapi.bindings.type.StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                           } }
                      )
                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           public com.vmware.vapi.bindings.type.StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                           } }
                      )
                      .build()
            );

            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.nsx_policy.orgs.projects.infra.QosProfilesDefinitions.__updateInput,
                converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("qos_profile_id", qosProfileId);
            // The request body goes under the same "qos_profile" key that patch uses. Only the
            // method identifier and the output type separate the two requests.
            structBuilder.addStructField("qos_profile", qosProfile);
        }

        /**
         * @param override  (optional)
         * @return this invocation class for chained method calls
         */
        public UpdateInvocation
        override(java.lang.Boolean override) {
            // Optional override flag for update. Call it before invoke so the field is part of the
            // request.
            structBuilder.addStructField("override", override);
            return this;
        }

        /**
         * Invokes the update method
         *
         * @return com.vmware.nsx_policy.model.QosProfile
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.QosProfile> invoke() {
            return invoke(null);
        }

        /**
         * Invokes the update method
         *
         * @param _invocationConfig_ invocation config.
         * @return QosProfile
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.QosProfile> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig_) {

            // Typed with QosProfile, so a successful update yields the profile decoded with
            // __updateOutput.
            return new Invoker<com.vmware.nsx_policy.model.QosProfile>(
                stubParameters,
                structBuilder
                ).invoke(_invocationConfig_);
        }

    }

    /*
     * Helper class to invoke API methods
     */
    private class Invoker<T> {
        /**
         * The per-operation parameters given by the calling invocation. They are only read, never
         * replaced.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * The same builder object the invocation owns, not a copy, so fields added to the
         * invocation are seen here.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Only stores the two references. All work happens in invoke or invokeTask.
         */
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Starts the plain, non-task form of the call and returns at once with a future, which
         * completes when the callback set up below fires.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig_) {
            // This future is the one completed by the callback. The same object is returned
            // wrapped, linking the async result to the caller.
            final java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            // AsyncCallbackFactory builds a callback bound to res, so invokeMethodAsync reports
            // its outcome by completing that future.
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getCallback(res);

            // Hands everything to the inherited invokeMethodAsync: the plain method identifier,
            // the argument builder, the per-call config (possibly null), the input and output
            // types, the error list, and the callback.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                _invocationConfig_,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            // Wraps the same CompletableFuture created above, so the caller's future is the one
            // the callback completes.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * The task form of the call. It yields a future of Task<T> instead of T, using the "$task"
         * method identifier stored in stubParameters.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig_) {
            // The outer future holds a Task wrapper, not the final operation result.
            final java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // This callback is typed for a String reply. getTaskCallback also receives the real
            // output type, so the Task it builds can later decode a result of type T.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());

            // The same call as invoke, except for two changes: the task method identifier is used,
            // and the expected output is a StringType rather than the operation's own output type.
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                _invocationConfig_,
                stubParameters.getInputType(),
                new com.vmware.vapi.bindings.type.StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            // Returns the Task future wrapped in a CompletionStageFuture, matching how invoke
            // wraps its result.
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }

    }

}
