/*
 * Client side of the vifs list call: list() returns a builder-style invocation that gathers the
 * four required identifiers and any optional query options into a struct shaped by
 * VifsDefinitions.__listInput. invoke() hands that struct, the method id, the input and output
 * types and the accepted error types to the inherited invokeMethodAsync. It returns a future that
 * the async callback completes with a VirtualNetworkInterfaceListResult or an error. Each list()
 * call gets its own builder, so separate invocations do not share argument state.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs.groups.members;

import com.vmware.nsx_policy.model.VirtualNetworkInterfaceListResult;
import com.vmware.vapi.bindings.type.StringType;

/*
 * Stub class for
 * com.vmware.nsx_policy.orgs.projects.vpcs.groups.members.vifs.
 */
public class VifsStub extends com.vmware.vapi.internal.bindings.Stub implements Vifs {
    /*
     * Constructor.
     * @param apiProvider ApiProvider.
     * @param typeConverter TypeConverter.
     * @param stubConfiguration StubConfiguration.
     */
    public VifsStub(com.vmware.vapi.core.ApiProvider apiProvider,
              com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
              com.vmware.vapi.bindings.StubConfigurationBase stubConfiguration) {
        // Gives Stub the interface name for this service; ListInvocationImpl later builds its
        // method ids from the inherited ifaceId.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.vpcs.groups.members.vifs"), stubConfiguration);
    }

    /*
     * Constructor.
     * @param apiProvider ApiProvider.
     * @param stubConfiguration StubConfiguration.
     */
    public VifsStub(com.vmware.vapi.core.ApiProvider apiProvider,
              com.vmware.vapi.bindings.StubConfigurationBase stubConfiguration) {
        // Differs from the constructor above in passing null for the type converter.
        this(apiProvider, null, stubConfiguration);
    }

    /**
     * Nothing is sent here; the returned object collects optional settings until invoke(), e.g.
     * list("o1","p1","v1","g1").pageSize(50L).invoke().
     */
    @Override
    public Vifs.ListInvocation list(String orgId, String projectId, String vpcId, String groupId) {
        return new ListInvocationImpl(orgId, projectId, vpcId, groupId);
    }

    /**
     * Holds the call metadata and argument builder for one list request; every setter writes into
     * structBuilder and returns this so calls can be chained.
     */
    private class ListInvocationImpl implements Vifs.ListInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        
        private ListInvocationImpl(String orgId, String projectId, String vpcId, String groupId) {
            // Pairs the method id "list" with the task id "list$task", the input and output types
            // from VifsDefinitions, and the error types the call may report.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                VifsDefinitions.__listInput, VifsDefinitions.__listOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        // Each error type is wrapped in a TypeReference so the standard error
                        // definitions are resolved on demand; six are registered, from
                        // invalidRequest to notFound, each with an empty Integer array.
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }}, 
                        new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }}, 
                        new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }}, 
                        new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }}, 
                        new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }}, 
                        new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }}, 
                        new Integer[0])
                    .build());
            // The builder is shaped by __listInput, so the names passed to addStructField here and
            // in the setters are the keys declared there; converter is inherited from Stub.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VifsDefinitions.__listInput, converter);
            // The identifiers are set at construction because __listInput declares them as
            // required strings.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_id", vpcId);
            structBuilder.addStructField("group_id", groupId);
        }

        @Override
        public Vifs.ListInvocation cursor(String cursor) {
            // A setter that is never called leaves its option out of the builder, matching the
            // OptionalType declared for it.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        
        @Override
        public Vifs.ListInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }
        
        @Override
        public Vifs.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        
        @Override
        public Vifs.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        
        @Override
        public Vifs.ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        
        @Override
        public Vifs.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        
        @Override
        public Vifs.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<VirtualNetworkInterfaceListResult> invoke() {
            // The no-argument form sends a null InvocationConfig down the same path.
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<VirtualNetworkInterfaceListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A fresh Invoker is made per call but shares this invocation's structBuilder, so the
            // arguments set so far are what it sends.
            return new Invoker<VirtualNetworkInterfaceListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Turns the callback-based invokeMethodAsync into a future; as an inner class it calls that
     * method on the enclosing stub.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
              com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The callback from AsyncCallbackFactory completes res when the remote call ends, and
            // the returned CompletionStageFuture wraps res, so callers see success or failure
            // through that future.
            final java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Uses the plain "list" method id; the output type tells the framework how to turn the
            // response into T.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            final java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }

}
