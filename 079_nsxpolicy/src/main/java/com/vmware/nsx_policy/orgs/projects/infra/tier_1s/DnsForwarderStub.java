/*
 * Builds the client-side proxy for the policy DNS forwarder interface under an org, project and
 * Tier-1 path. Each public operation (create, delete, get, patch, update) only constructs an
 * invocation object: that object records the method identifiers, input and output definitions and
 * six standard error structs in a StubParameters, and loads the call arguments into a
 * StructValueBuilder. Only when a caller runs invoke does a fresh Invoker pass both objects to the
 * inherited invokeMethodAsync and return a future completed by a callback. All invocation classes
 * share the outer interface identifier and converter.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s;

/**
 * Stub implementation of com.vmware.vapi.internal.bindings.Stub for service
 * DnsForwarder.
 */
public class DnsForwarderStub extends com.vmware.vapi.internal.bindings.Stub implements DnsForwarder {

    /**
     * Construct a DnsForwarderStub, using an existing
     * com.vmware.vapi.core.ApiProvider instance as the
     * underlying request invoker.
     *
     * @param provider ApiProvider instance to be used as the request
     *     invoker.
     * @param converter Converter instance to be used for (un)marshalling
     *     parameters and return values.
     * @param config Configuration instance for the Stub.
     */
    public DnsForwarderStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.internal.bindings.TypeConverter converter,com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Hands the superclass a fixed interface identifier; the inner invocation classes later
        // read it back as ifaceId to name each method, so every operation of this stub resolves
        // under this one interface name.
        super(provider, converter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.tier_1s.dns_forwarder"), config);
    }

    /**
     * Construct a DnsForwarderStub, using an existing
     * com.vmware.vapi.core.ApiProvider instance as the
     * underlying request invoker, without passing a type converter.
     *
     * @param provider ApiProvider instance to be used as the request
     *     invoker.
     * @param config Configuration instance for the Stub.
     */
    public DnsForwarderStub(com.vmware.vapi.core.ApiProvider provider,com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates to the three-argument constructor with a null converter, so the
        // StructValueBuilder instances created later receive whatever converter value the
        // superclass keeps after that call.
        this(provider, null, config);
    }

    /**
     * Returns an unsent invocation: the arguments are stored in a builder, and a request is only
     * made when invoke is called on the returned object, which may add the optional enforcement
     * point path first.
     */
    public com.vmware.nsx_policy.orgs.projects.infra.tier_1s.DnsForwarder.CreateInvocation create(
        String orgId,
        String projectId,
        String tier1Id,
        String action) {
        return new CreateInvocationImpl(orgId, projectId, tier1Id, action);
    }
    /**
     * Invocation for create, carrying four required fields plus an optional one, with a Void
     * result.
     */
    private class CreateInvocationImpl implements DnsForwarder.CreateInvocation {
        /**
         * Holds the plain and task method identifiers, the input and output definitions and the
         * error list, all fixed when the constructor runs.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * Accumulates the named input fields; the same builder instance is handed to each Invoker
         * this invocation creates.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private CreateInvocationImpl(
            String orgId,
            String projectId,
            String tier1Id,
            String action) {
            // Pairs the method name with its task form by appending "$task", so create maps to
            // create$task; Invoker.invoke uses the first identifier and Invoker.invokeTask the
            // second.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create$task"),
                    DnsForwarderDefinitions.__createInput,
                    DnsForwarderDefinitions.__createOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                // Each TypeReference returns its error struct only when resolve is
                                // called, so the lookup in StructDefinitions waits until the
                                // throws clause needs it rather than happening while this
                                // constructor runs.
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    // First of the six error types declared for create; each is
                                    // added with an empty Integer array and the same six are
                                    // repeated, in the same order, for every operation in this
                                    // stub.
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }, new Integer[0])
                        
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }, new Integer[0])
                        
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }, new Integer[0])
                        
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }, new Integer[0])
                        
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            }, new Integer[0])
                        
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    // Last entry; after it build turns the six references into the
                                    // throws clause stored in StubParameters and later read by
                                    // Invoker through getThrowsClause.
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }, new Integer[0])
                        
                        .build());
            // Uses the same __createInput definition as the StubParameters above, so the field
            // names added below have to match that definition, and takes the outer stub's
            // converter for marshalling the values.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(DnsForwarderDefinitions.__createInput, DnsForwarderStub.this.converter);
            // Adds the first of the three path identifiers; each value is passed as given, with no
            // null check in this class.
            this.structBuilder.addStructField(
                    "org_id",
                    orgId);
            this.structBuilder.addStructField(
                    "project_id",
                    projectId);
            this.structBuilder.addStructField(
                    "tier1_id",
                    tier1Id);
            // The action value is the fourth required field and is set before any optional field
            // can be added.
            this.structBuilder.addStructField(
                    "action",
                    action);
        }
        /**
         * Optional setter that adds one more field to the shared builder and returns this, so
         * calls can chain into invoke; set it before invoking so the builder already holds it when
         * the request is made.
         */
        @Override
        public com.vmware.nsx_policy.orgs.projects.infra.tier_1s.DnsForwarder.CreateInvocation enforcementPointPath(String enforcementPointPath) {
            this.structBuilder.addStructField(
                    "enforcement_point_path",
                    enforcementPointPath);
            // Returning the same object, not a copy, means the chained invoke uses the builder
            // that now holds the enforcement point path.
            return this;
        }
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            // The no-argument form passes a null configuration, so both overloads share one code
            // path.
            return invoke(null);
        }
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke( com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker is made on every call, so invoking the same invocation twice runs two
            // requests built from the one stored builder; Void matches create having no result
            // value.
            return new Invoker<Void>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }
    /**
     * Returns an unsent delete invocation keyed by the three path identifiers only; no body is
     * sent.
     */
    public com.vmware.nsx_policy.orgs.projects.infra.tier_1s.DnsForwarder.DeleteInvocation delete(
        String orgId,
        String projectId,
        String tier1Id) {
        return new DeleteInvocationImpl(orgId, projectId, tier1Id);
    }
    /**
     * Invocation for delete: same error set as create, no optional fields and a Void result.
     */
    private class DeleteInvocationImpl implements DnsForwarder.DeleteInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private DeleteInvocationImpl(
            String orgId,
            String projectId,
            String tier1Id) {
            // Method names here are delete and delete$task, tied to the delete input and output
            // definitions.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"),
                    DnsForwarderDefinitions.__deleteInput,
                    DnsForwarderDefinitions.__deleteOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                // Deferred lookup of the first declared error type, built the same
                                // way as in create.
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }, new Integer[0])
                        
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }, new Integer[0])
                        
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }, new Integer[0])
                        
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }, new Integer[0])
                        
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            }, new Integer[0])
                        
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    // Sixth and final error type for delete, ending the same
                                    // six-entry list used by all operations.
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }, new Integer[0])
                        
                        .build());
            // The builder is typed by __deleteInput, so only the three identifier fields below are
            // expected.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(DnsForwarderDefinitions.__deleteInput, DnsForwarderStub.this.converter);
            // The three identifier fields added here are the whole input for delete.
            this.structBuilder.addStructField(
                    "org_id",
                    orgId);
            this.structBuilder.addStructField(
                    "project_id",
                    projectId);
            this.structBuilder.addStructField(
                    "tier1_id",
                    tier1Id);
        }
        /**
         * Null configuration is passed on, as in the other invocation classes.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke( com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The future completes with no value, since delete is declared to return Void.
            return new Invoker<Void>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }
    /**
     * Returns an unsent read invocation; its future yields the PolicyDnsForwarder at the given
     * path.
     */
    public com.vmware.nsx_policy.orgs.projects.infra.tier_1s.DnsForwarder.GetInvocation get(
        String orgId,
        String projectId,
        String tier1Id) {
        return new GetInvocationImpl(orgId, projectId, tier1Id);
    }
    /**
     * Invocation for get: three identifier fields in, one PolicyDnsForwarder out.
     */
    private class GetInvocationImpl implements DnsForwarder.GetInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private GetInvocationImpl(
            String orgId,
            String projectId,
            String tier1Id) {
            // Method names get and get$task, with __getOutput describing the forwarder struct that
            // the result is decoded from.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                    DnsForwarderDefinitions.__getInput,
                    DnsForwarderDefinitions.__getOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                // Deferred lookup of the first error type, matching the list in
                                // the other operations.
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }, new Integer[0])
                        
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }, new Integer[0])
                        
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }, new Integer[0])
                        
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }, new Integer[0])
                        
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            }, new Integer[0])
                        
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    // Final error type for get, completing the same six-entry
                                    // list.
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }, new Integer[0])
                        
                        .build());
            // Builder for __getInput, filled with the same three identifiers as delete.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(DnsForwarderDefinitions.__getInput, DnsForwarderStub.this.converter);
            this.structBuilder.addStructField(
                    "org_id",
                    orgId);
            this.structBuilder.addStructField(
                    "project_id",
                    projectId);
            this.structBuilder.addStructField(
                    "tier1_id",
                    tier1Id);
        }
        /**
         * Delegates with a null configuration to the overload below.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PolicyDnsForwarder> invoke() {
            return invoke(null);
        }
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PolicyDnsForwarder> invoke( com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Unlike create and delete, the Invoker type parameter is PolicyDnsForwarder, so the
            // returned future carries the read object.
            return new Invoker<com.vmware.nsx_policy.model.PolicyDnsForwarder>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }
    /**
     * Returns an unsent patch invocation; the PolicyDnsForwarder is sent as a fourth input field
     * alongside the three path identifiers.
     */
    public com.vmware.nsx_policy.orgs.projects.infra.tier_1s.DnsForwarder.PatchInvocation patch(
        String orgId,
        String projectId,
        String tier1Id,
        com.vmware.nsx_policy.model.PolicyDnsForwarder policyDnsForwarder) {
        return new PatchInvocationImpl(orgId, projectId, tier1Id, policyDnsForwarder);
    }
    /**
     * Invocation for patch: takes a forwarder body and completes with Void, which is how it
     * differs from update in this class.
     */
    private class PatchInvocationImpl implements DnsForwarder.PatchInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private PatchInvocationImpl(
            String orgId,
            String projectId,
            String tier1Id,
            com.vmware.nsx_policy.model.PolicyDnsForwarder policyDnsForwarder) {
            // Method names patch and patch$task, bound to the patch input and output definitions.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch$task"),
                    DnsForwarderDefinitions.__patchInput,
                    DnsForwarderDefinitions.__patchOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                // Deferred lookup of the first error type for patch.
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }, new Integer[0])
                        
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }, new Integer[0])
                        
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }, new Integer[0])
                        
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }, new Integer[0])
                        
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            }, new Integer[0])
                        
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    // Final error type for patch; the list matches the other
                                    // five-method pattern exactly.
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }, new Integer[0])
                        
                        .build());
            // Builder for __patchInput, which must accept the body field added below in addition
            // to the identifiers.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(DnsForwarderDefinitions.__patchInput, DnsForwarderStub.this.converter);
            this.structBuilder.addStructField(
                    "org_id",
                    orgId);
            this.structBuilder.addStructField(
                    "project_id",
                    projectId);
            this.structBuilder.addStructField(
                    "tier1_id",
                    tier1Id);
            // The forwarder object goes in under policy_dns_forwarder and is marshalled by the
            // outer converter like the string fields.
            this.structBuilder.addStructField(
                    "policy_dns_forwarder",
                    policyDnsForwarder);
        }
        /**
         * Delegates with a null configuration to the overload below.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke( com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Completes with Void even though a body was sent; the caller gets no object back from
            // patch.
            return new Invoker<Void>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }
    /**
     * Returns an unsent update invocation taking the same four inputs as patch.
     */
    public com.vmware.nsx_policy.orgs.projects.infra.tier_1s.DnsForwarder.UpdateInvocation update(
        String orgId,
        String projectId,
        String tier1Id,
        com.vmware.nsx_policy.model.PolicyDnsForwarder policyDnsForwarder) {
        return new UpdateInvocationImpl(orgId, projectId, tier1Id, policyDnsForwarder);
    }
    /**
     * Invocation for update: same inputs as patch, but its future yields a PolicyDnsForwarder.
     */
    private class UpdateInvocationImpl implements DnsForwarder.UpdateInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private UpdateInvocationImpl(
            String orgId,
            String projectId,
            String tier1Id,
            com.vmware.nsx_policy.model.PolicyDnsForwarder policyDnsForwarder) {
            // Method names update and update$task, tied to __updateInput and __updateOutput.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"),
                    DnsForwarderDefinitions.__updateInput,
                    DnsForwarderDefinitions.__updateOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                // Deferred lookup of the first error type for update.
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }, new Integer[0])
                        
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }, new Integer[0])
                        
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }, new Integer[0])
                        
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }, new Integer[0])
                        
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            }, new Integer[0])
                        
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    // Final error type for update, completing the six-entry list.
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }, new Integer[0])
                        
                        .build());
            // Builder for __updateInput, filled with the same four fields as patch.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(DnsForwarderDefinitions.__updateInput, DnsForwarderStub.this.converter);
            this.structBuilder.addStructField(
                    "org_id",
                    orgId);
            this.structBuilder.addStructField(
                    "project_id",
                    projectId);
            this.structBuilder.addStructField(
                    "tier1_id",
                    tier1Id);
            // The body field is added last, under the same name patch uses.
            this.structBuilder.addStructField(
                    "policy_dns_forwarder",
                    policyDnsForwarder);
        }
        /**
         * Delegates with a null configuration to the overload below.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PolicyDnsForwarder> invoke() {
            return invoke(null);
        }
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PolicyDnsForwarder> invoke( com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Typed on PolicyDnsForwarder, so the future yields the object returned by update,
            // unlike patch, whose future yields Void.
            return new Invoker<com.vmware.nsx_policy.model.PolicyDnsForwarder>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * Runs one request for an invocation: it bridges the callback-based invokeMethodAsync
     * inherited from the outer stub to a future that callers can wait on or chain.
     */
    private class Invoker<T> {
        /**
         * Holds only the references passed in by the invocation that created it; nothing here
         * changes them.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        /**
         * Keeps both references as given, so the invocation and this Invoker share one builder
         * object.
         */
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Starts the call under the plain method identifier and returns at once, without waiting
         * for the reply.
         */
        @SuppressWarnings("unchecked")
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // This future is the only channel for the outcome; the callback made next completes
            // it.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            // The factory ties the callback to res, so the reply or error that invokeMethodAsync
            // delivers to the callback ends up in that future.
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getCallback(res);
            // Passes the input and output types and throws clause from StubParameters, so the
            // reply is decoded against the operation's output definition and errors against its
            // six declared types.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Wraps the same future, so the wrapper is completed when the callback completes res.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }
        /**
         * Task form of invoke: calls the $task method identifier and yields a Task wrapping the
         * operation's result type.
         */
        @SuppressWarnings("unchecked")
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Holds the eventual Task rather than a plain T value.
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // the task variant returns the task id as a string
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            // Output type is forced to StringType for the wire call, while the operation's real
            // output type was passed to getTaskCallback above so it can build the Task from the
            // returned string.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(), asyncCallback);
            // Same wrapping as invoke, around the Task-typed future.
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
