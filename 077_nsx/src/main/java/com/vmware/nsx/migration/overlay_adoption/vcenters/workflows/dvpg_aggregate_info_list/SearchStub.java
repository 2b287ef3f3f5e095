/*
 * Client-side implementation of Search that turns a create call into an asynchronous vAPI request.
 * create captures the two required arguments in a CreateInvocationImpl, whose chained setters add
 * the optional query fields to the same StructValueBuilder. invoke then hands that builder and the
 * stored StubParameters to an Invoker, which calls the inherited invokeMethodAsync and returns a
 * future. The interface identifier built from SearchTypes._VAPI_SERVICE_ID in the constructor is
 * the ifaceId used for both method identifiers.
 */
package com.vmware.nsx.migration.overlay_adoption.vcenters.workflows.dvpg_aggregate_info_list;

import com.vmware.nsx.model.DvpgAggregateInfoListRequestParameters;
import com.vmware.nsx.model.DvpgAggregateInfoListResult;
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

public class SearchStub extends Stub implements Search {

    public SearchStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(
            apiProvider,
            typeConverter,
            new InterfaceIdentifier(SearchTypes._VAPI_SERVICE_ID),
            config);
    }

    public SearchStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the three-argument constructor with null as the TypeConverter.
        this(apiProvider, null, config);
    }

    @Override
    public CreateInvocation create(String vcenterId,DvpgAggregateInfoListRequestParameters dvpgAggregateInfoListRequestParameters) {
        // Each call gets its own invocation object, so optional fields set on one search do not
        // carry over to another.
        return new CreateInvocationImpl(vcenterId,dvpgAggregateInfoListRequestParameters);
    }

    /**
     * Holds everything one search call needs: the fixed call metadata and the input struct being
     * assembled from the caller's values.
     */
    private class CreateInvocationImpl implements CreateInvocation{

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(String vcenterId,DvpgAggregateInfoListRequestParameters dvpgAggregateInfoListRequestParameters) {
            // Pairs the plain method id with its create$task variant and takes the input and
            // output types from SearchDefinitions. It also lists the six standard error structs
            // the call may return, each a TypeReference resolved on demand.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"),
                new MethodIdentifier(ifaceId, "create$task"),
                SearchDefinitions.__createInput,
                SearchDefinitions.__createOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0]).build());

            // The builder is based on __createInput and the converter inherited from Stub; the
            // field names used here and in the setters are the keys of that struct.
            structBuilder = new StructValueBuilder(SearchDefinitions.__createInput, converter);            structBuilder.addStructField("vcenter_id", vcenterId);
            structBuilder.addStructField("dvpg_aggregate_info_list_request_parameters", dvpgAggregateInfoListRequestParameters);        }

        /**
         * Each setter writes one optional field and returns this, so calls can be chained before
         * invoke.
         */
        public CreateInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public CreateInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Stored in page_size, which __createInput declares as an IntegerType.
         */
        public CreateInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public CreateInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public CreateInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<DvpgAggregateInfoListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<DvpgAggregateInfoListResult> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made for each invoke, reading this invocation's parameters and
            // builder.
            return new Invoker<DvpgAggregateInfoListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Binds one set of StubParameters and a builder to the inherited invokeMethodAsync, and adapts
     * its callback style to futures.
     */
    private class Invoker<T> {
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
                    this.stubParameters = stubParameters;
                    this.structBuilder = structBuilder;
                }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
                CompletableFuture<T> res = new CompletableFuture<T>();
                // The callback is built on res, so it is what later carries the call's outcome to
                // the caller; res is returned at once, wrapped in a CompletionStageFuture.
                AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
                invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);

                return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
                CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
                // The task variant targets the create$task method id and declares a String output.
                // getTaskCallback is given that callback together with the real result type to
                // build a Task.
                AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
                invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
                return new CompletionStageFuture<Task<T>>(res);
        }
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
    }

}
