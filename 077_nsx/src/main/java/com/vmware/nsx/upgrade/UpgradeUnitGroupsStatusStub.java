/*
 * Client-side implementation of the upgrade unit group status listing. getall returns a fresh
 * invocation object whose chained setters fill a StructValueBuilder shaped by the input struct
 * from the definitions class. invoke hands that builder, together with the method ids, types and
 * error list, to an Invoker. The Invoker calls the inherited invokeMethodAsync with a callback
 * bound to a CompletableFuture and returns it wrapped as a CompletionStageFuture, so results
 * arrive asynchronously. Parameters are set on the builder before invoke passes it on.
 */
package com.vmware.nsx.upgrade;

import com.vmware.nsx.model.UpgradeUnitGroupStatusListResult;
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

import java.util.concurrent.CompletableFuture;

/**
 * The view to list the upgrade status of NSX components.
 */
public class UpgradeUnitGroupsStatusStub extends Stub implements UpgradeUnitGroupsStatus {


    public UpgradeUnitGroupsStatusStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // This interface identifier string matches the service id in the types interface, and both
        // method identifiers of each invocation are built from the inherited ifaceId.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.upgrade.upgrade_unit_groups_status"), config);
    }

    public UpgradeUnitGroupsStatusStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Same as the three-argument constructor with the type converter argument set to null.
        this(apiProvider, null, config);
    }

    /**
     * Returns upgrade unit groups status
     * 
     */
    @Override
    public GetallInvocation getall() { return new GetallInvocationImpl(); } 

    /**
     * Implementation of invocation 'getall' in <code>UpgradeUnitGroupsStatus</code>
     */
    private class GetallInvocationImpl implements GetallInvocation {

        /**
         * Holds the query values set through the setters; the same builder is handed to a new
         * Invoker on every invoke call, so values set once are reused if invoke is called again.
         */
        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private GetallInvocationImpl() {
            // Bundles the plain method id, the task variant with the $task suffix, the input and
            // output types, and the six standard error structs this operation may report, each
            // given an empty Integer array.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "getall"),
                new MethodIdentifier(ifaceId, "getall$task"),
                UpgradeUnitGroupsStatusDefinitions.__getallInput,
                UpgradeUnitGroupsStatusDefinitions.__getallOutput,
                new ThrowsClauseBuilder()

                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;} }, 
                        new Integer[0])

                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut;} }, 
                        new Integer[0])

                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;} }, 
                        new Integer[0])

                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;} }, 
                        new Integer[0])

                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;} }, 
                        new Integer[0])

                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound;} }, 
                        new Integer[0])

                    .build());

            // The builder is shaped by the same input struct given to the stub parameters and uses
            // the converter inherited from Stub.
            structBuilder = new StructValueBuilder(UpgradeUnitGroupsStatusDefinitions.__getallInput, converter);
        }

        /**
         * Set invocation request parameters
         * 
         * @param componentType Query parameter to filter results by component_type
         */
        @Override
        public GetallInvocation componentType(String componentType) {
            // Stores the value under the struct field name rather than the Java parameter name and
            // returns this so calls chain, for example
            // getall().pageSize(50L).sortBy("id").invoke().
            structBuilder.addStructField("component_type", componentType);
            return this;
        }

        /**
         * Set invocation request parameters
         * 
         * @param cursor cursor for paging through the results
         */
        @Override
        public GetallInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Set invocation request parameters
         * 
         * @param includedFields If specified and not selected as default, the fields present in included_fields, at least one field is required
         */
        @Override
        public GetallInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Set invocation request parameters
         * 
         * @param pageSize Maximum number of resources to return in a single page of the result set.
         */
        @Override
        public GetallInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Set invocation request parameters
         * 
         * @param sortAscending Required only when sort_by is provided.  Otherwise ignored.
         */
        @Override
        public GetallInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Set invocation request parameters
         * 
         * @param sortBy Valid property of any GET API response field returned based on the type of component_type. Sorts by indicated property based on the component_type
         */
        @Override
        public GetallInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        @Override
        public CompletionStageFuture<UpgradeUnitGroupStatusListResult> invoke() {
            // A null invocation config is passed on unchanged to invokeMethodAsync.
            return invoke(null);
        }
        @Override
        public CompletionStageFuture<UpgradeUnitGroupStatusListResult> invoke(
                InvocationConfig invocationConfig) {

            // A new Invoker is created for each call, but it shares this invocation's builder and
            // stub parameters.
            return new Invoker<UpgradeUnitGroupStatusListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Inner class for invoking service requests.
     */
    private class Invoker<T> {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
            /**
             * Invoke operation asynchronously using the provided parameters.
             *
             * @param invocationConfig stub invocation config
             */
            public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
                // The callback from the factory completes this future when the asynchronous call
                // finishes, so this method returns without waiting for the reply.
                CompletableFuture<T> res = new CompletableFuture<>();
                AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

                // Uses the plain getall method id, with the output type and throws clause taken
                // from the stub parameters.
                invokeMethodAsync(stubParameters.getMethodId(),
                        structBuilder, 	invocationConfig,
                        stubParameters.getInputType(),
                        stubParameters.getOutputType(), stubParameters.getThrowsClause(),
                        asyncCallback);

                return new CompletionStageFuture<>(res);
            }

            public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
                CompletableFuture<Task<T>> res = new CompletableFuture<>();
                // The task variant's immediate reply is typed as a string in the call below, while
                // the callback factory receives the real output type to build the Task result.
                AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

                // Same call as invoke, but addressed to the getall$task method id.
                invokeMethodAsync(stubParameters.getTaskMethodId(),
                        structBuilder, invocationConfig,
                        stubParameters.getInputType(),
                        new StringType(),
                        stubParameters.getThrowsClause(),
                        asyncCallback);

                return new CompletionStageFuture<>(res);
            }

    }
}
