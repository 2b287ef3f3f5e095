/*
 * Builds client-side calls that list roles under an org, project and VPC path. list() returns a
 * ListInvocationImpl whose constructor puts the method ids, input and output types and error
 * structs into a StubParameters, and seeds a StructValueBuilder with the three path ids. Fluent
 * setters then add optional fields to that same builder. invoke() hands both objects to an
 * Invoker, which passes them to the base stub's invokeMethodAsync and returns a future for the
 * RoleListResult.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs.aaa;

public class RolesStub extends com.vmware.vapi.internal.bindings.Stub implements Roles {

    public RolesStub(com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
            com.vmware.vapi.bindings.StubConfigurationBase stubConfig) {
        // Binds the stub to the fixed interface id from which both method ids below are built;
        // ifaceId and converter, read later by the invocations, come from the base stub.
        super(apiProvider,
                typeConverter,
                new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.vpcs.aaa.roles"),
                stubConfig);
    }

    public RolesStub(com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.bindings.StubConfigurationBase stubConfig) {
        // Delegates with a null type converter, so the base stub alone decides what the struct
        // builder converts values with.
        this(apiProvider, null, stubConfig);
    }

    @Override
    public Roles.ListInvocation list(String orgId, String projectId, String vpcId) {
        // Each call makes a new invocation with its own builder, so options set on one never reach
        // another; nothing is sent until invoke is called.
        return new ListInvocationImpl(orgId, projectId, vpcId);
    }

    /**
     * Holds one list request while it is being built: stubParameters describes the remote method,
     * and structBuilder collects the field values sent with it.
     */
    private class ListInvocationImpl implements Roles.ListInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private ListInvocationImpl(String orgId, String projectId, String vpcId) {

            // Method ids, input/output types and the standard errors the call may report
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(RolesStub.this.ifaceId, "list"),
                    new com.vmware.vapi.core.MethodIdentifier(RolesStub.this.ifaceId, "list$task"),
                    RolesDefinitions.__listInput,
                    RolesDefinitions.__listOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        // Each of the six error types is wrapped in an anonymous TypeReference, so
                        // its struct definition is read only when resolve() is called, not when
                        // the invocation is constructed.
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

            // Typed by the same input definition as stubParameters, the builder uses the stub's
            // converter to turn the Java values into struct fields.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(RolesDefinitions.__listInput,
                                                      RolesStub.this.converter);
            // The three path ids go in up front; each optional field is added only if its setter
            // is called.
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("vpc_id", vpcId);
        }

        @Override
        public Roles.ListInvocation cursor(String cursor) {
            // Setters return this so they chain; for example, list(o, p,
            // v).pageSize(50L).sortBy("name").invoke() adds page_size and sort_by to the builder
            // before the call is made.
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public Roles.ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public Roles.ListInvocation pageSize(Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public Roles.ListInvocation scope(String scope) {
            this.structBuilder.addStructField("scope", scope);
            return this;
        }

        @Override
        public Roles.ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public Roles.ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.RoleListResult> invoke() {
            // Passing null means no per-call InvocationConfig is supplied.
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.RoleListResult> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker is made on each invoke, but it shares this invocation's builder, so
            // invoking twice sends whatever fields are set at that moment.
            return new Invoker<com.vmware.nsx_policy.model.RoleListResult>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Generic helper that turns prepared parameters and a builder into an asynchronous call, where
     * T is the expected result type.
     */
    private class Invoker<T> {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // res is fed through the callback from AsyncCallbackFactory, and it is handed back to
            // the caller wrapped as a CompletionStageFuture.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id with the declared output type, so the reply is decoded as
            // T; errors are matched against the throws clause.
            RolesStub.this.invokeMethodAsync(
                    this.stubParameters.getMethodId(), this.structBuilder, invocationConfig,
                    this.stubParameters.getInputType(),
                    this.stubParameters.getOutputType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback
                    );
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        // The task variant returns a task id string, resolved later to the output type
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The input and throws clause are the same as in invoke; only the method id and the
            // wire output type differ, and the real output type goes to the callback factory.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            RolesStub.this.invokeMethodAsync(
                    this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig,
                    this.stubParameters.getInputType(),
                    new com.vmware.vapi.bindings.type.StringType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback
                    );
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
