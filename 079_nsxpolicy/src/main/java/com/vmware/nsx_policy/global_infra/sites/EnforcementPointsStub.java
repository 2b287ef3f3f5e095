/*
 * Client-side implementation of the enforcement point operations. get and list each build an
 * invocation object that gathers arguments into a StructValueBuilder shaped by the input types in
 * EnforcementPointsDefinitions. On invoke, those arguments go to the base Stub's
 * invokeMethodAsync. The response reaches an AsyncCallback that completes a CompletableFuture,
 * which is returned wrapped as a CompletionStageFuture. Each invocation owns its builder, so
 * list's optional setters affect only that invocation and must be called before invoke.
 */
package com.vmware.nsx_policy.global_infra.sites;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StubParameters;

import java.util.concurrent.CompletableFuture;

public class EnforcementPointsStub extends com.vmware.vapi.internal.bindings.Stub implements EnforcementPoints {

    /**
     * The interface identifier string names the service that the base Stub addresses. Each method
     * id below is then formed from ifaceId plus an operation name such as "get" or "list".
     */
    public EnforcementPointsStub(
        com.vmware.vapi.core.ApiProvider apiProvider,
        com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
        com.vmware.vapi.bindings.StubConfigurationBase config) {

        super(apiProvider,
              typeConverter,
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.global_infra.sites.enforcement_points"),
              config);
    }

    /**
     * Convenience form that delegates to the full constructor with a null TypeConverter.
     */
    public EnforcementPointsStub(
        com.vmware.vapi.core.ApiProvider apiProvider,
        com.vmware.vapi.bindings.StubConfigurationBase config) {

        this(apiProvider, null, config);
    }

    /**
     * Sends nothing yet. It only captures the two ids in a new invocation, and the request happens
     * when invoke is called on the result.
     */
    public GetInvocation get(
            final String 	siteId,
            final String 	enforcementpointId
    ) {
         return new GetInvocationImpl( siteId, enforcementpointId);
    }

    /**
     * Request holder for get. Its parameters and builder are fixed at construction, and nothing
     * can change them afterwards.
     */
    private class GetInvocationImpl implements EnforcementPoints.GetInvocation {

        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private GetInvocationImpl(
            final String 	siteId,
            final String 	enforcementpointId
        ) {

            // Pairs the plain "get" method id with a "get$task" variant, the input and output
            // types from the definitions, and six declared standard error structs. Each error
            // struct is added with an empty Integer array.
            stubParameters = new StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                EnforcementPointsDefinitions. __getInput,
                EnforcementPointsDefinitions. __getOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}, new Integer[0])
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}, new Integer[0])
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}, new Integer[0])
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}, new Integer[0])
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}, new Integer[0])
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new Integer[0])
                .build()
            );

            // The builder is shaped by __getInput and uses the enclosing stub's converter. The
            // keys passed to addStructField must therefore match that struct's field names
            // exactly.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                 EnforcementPointsDefinitions. __getInput,
                 EnforcementPointsStub.this.converter);
            structBuilder.addStructField("site_id", siteId); 
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId); 

        }

        @Override
        public CompletionStageFuture<com.vmware.nsx_policy.model.EnforcementPoint> invoke() {
            // No-argument form delegates with a null InvocationConfig.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<com.vmware.nsx_policy.model.EnforcementPoint> invoke(InvocationConfig invocationConfig) {

            // A new Invoker is created per call but gets the same builder. Invoking twice
            // therefore sends the same arguments.
            final Invoker<com.vmware.nsx_policy.model.EnforcementPoint> invoker = new Invoker<com.vmware.nsx_policy.model.EnforcementPoint>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }

    }

    /**
     * Only captures siteId here. Optional query fields are added by the setters on the returned
     * invocation before invoke.
     */
    public ListInvocation list(
            final String 	siteId
    ) {
         return new ListInvocationImpl( siteId);
    }

    /**
     * Mutable request holder for list. Each setter writes one optional field into the builder and
     * returns this, so calls chain. For example,
     * list("s1").pageSize(50L).sortAscending(true).invoke() sends site_id in the path and
     * page_size and sort_ascending as query parameters.
     */
    private class ListInvocationImpl implements EnforcementPoints.ListInvocation {

        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private ListInvocationImpl(
            final String 	siteId
        ) {

            stubParameters = new StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                EnforcementPointsDefinitions. __listInput,
                EnforcementPointsDefinitions. __listOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}, new Integer[0])
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}, new Integer[0])
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}, new Integer[0])
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}, new Integer[0])
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}, new Integer[0])
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new Integer[0])
                .build()
            );

            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                 EnforcementPointsDefinitions. __listInput,
                 EnforcementPointsStub.this.converter);
            // Only the required site_id is set at construction. The optional fields stay unset
            // unless a setter below is called.
            structBuilder.addStructField("site_id", siteId); 

        }

        @Override
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        @Override
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        @Override
        public ListInvocation pageSize(Long pageSize) {
            // The Long is passed into a field declared as IntegerType in __listInput. Conversion
            // is left to the builder and its converter.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        @Override
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        @Override
        public CompletionStageFuture<com.vmware.nsx_policy.model.EnforcementPointListResult> invoke() {
            // No-argument form delegates with a null InvocationConfig.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<com.vmware.nsx_policy.model.EnforcementPointListResult> invoke(InvocationConfig invocationConfig) {

            // Setters called after this point write into the same builder but do not affect a call
            // already started.
            final Invoker<com.vmware.nsx_policy.model.EnforcementPointListResult> invoker = new Invoker<com.vmware.nsx_policy.model.EnforcementPointListResult>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }

    }

    /**
     * Shared by both invocation types. It turns a method's stored parameters and its filled
     * builder into an asynchronous call on the base Stub, using the enclosing stub's
     * invokeMethodAsync.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(
            final StubParameters stubParameters,
            final com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {

            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {

            // Raw CompletableFuture that the callback from AsyncCallbackFactory completes when a
            // result or error arrives. invoke returns right after starting the call, without
            // waiting.
            final CompletableFuture res = new CompletableFuture();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            return new CompletionStageFuture(res);
        }

        /**
         * Task variant that calls the "$task" method id and declares StringType as the immediate
         * output. The operation's real output type is handed to getTaskCallback so the callback
         * can build the Task result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {

            final CompletableFuture res = new CompletableFuture();
            final AsyncCallback<String> asyncCallback =
                AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            return new CompletionStageFuture(res);
        }
    }
}
