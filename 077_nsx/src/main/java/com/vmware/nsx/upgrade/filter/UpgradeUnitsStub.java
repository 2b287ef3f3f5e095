package com.vmware.nsx.upgrade.filter;

import com.vmware.nsx.model.UpgradeResourcesFilterListRequestParameters;
import com.vmware.nsx.model.UpgradeUnitAggregateInfoListResult;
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
 * Client stub of the {@link UpgradeUnits} service, which gathers
 * the statistics for a list of upgrade units.
 */
 
public class UpgradeUnitsStub extends Stub implements UpgradeUnits {

    /**
     * The interface identifier must equal _VAPI_SERVICE_ID in UpgradeUnitsTypes; it is combined
     * with "create" to name the remote method.
     */
    public UpgradeUnitsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase stubConfig) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.upgrade.filter.upgrade_units"), stubConfig);
    }

    public UpgradeUnitsStub(ApiProvider apiProvider, StubConfigurationBase stubConfig) {
        // Passes a null TypeConverter, leaving the converter choice to Stub.
        this(apiProvider, null, stubConfig);
    }


    public UpgradeUnits.CreateInvocation create(UpgradeResourcesFilterListRequestParameters upgradeResourcesFilterListRequestParameters) {
        // Each call gets a fresh invocation with its own struct builder, so optional fields set on
        // one invocation never leak into another.
        return new CreateInvocationImpl(upgradeResourcesFilterListRequestParameters);
    }

    /**
     * Holds everything needed for one create call; the builder starts with the required body and
     * gains optional fields through the setters.
     */
    private class CreateInvocationImpl implements UpgradeUnits.CreateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(UpgradeResourcesFilterListRequestParameters upgradeResourcesFilterListRequestParameters) {
            // Identifiers for the plain method and its "create$task" variant. The throws clause
            // lists the standard errors the call may report, each added with an empty Integer
            // array.
            stubParameters = new StubParameters(
                new MethodIdentifier(UpgradeUnitsStub.this.ifaceId, "create"),
                new MethodIdentifier(UpgradeUnitsStub.this.ifaceId, "create$task"),
                UpgradeUnitsDefinitions.__createInput,
                UpgradeUnitsDefinitions.__createOutput,
                new ThrowsClauseBuilder()
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }},
                        new Integer[] {})
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }},
                        new Integer[] {})
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
                        new Integer[] {})
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }},
                        new Integer[] {})
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }},
                        new Integer[] {})
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                        new Integer[] {})
                    .build()
            );
            // The builder is tied to __createInput, so every name passed to addStructField must be
            // a key of that field map.
            structBuilder = new StructValueBuilder(UpgradeUnitsDefinitions.__createInput, UpgradeUnitsStub.this.converter);
            // The required body is set once here; the setters below only add the optional fields.
            structBuilder.addStructField("upgrade_resources_filter_list_request_parameters", upgradeResourcesFilterListRequestParameters);
        }


        @Override
        public UpgradeUnits.CreateInvocation cursor(String cursor) {
            // Changes the shared builder and returns this. Whatever has been set when invoke runs
            // is what gets sent.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        
        @Override
        public UpgradeUnits.CreateInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        
        @Override
        public UpgradeUnits.CreateInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        
        @Override
        public UpgradeUnits.CreateInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        
        @Override
        public UpgradeUnits.CreateInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
        

        public CompletionStageFuture<UpgradeUnitAggregateInfoListResult> invoke() {
            // A null configuration selects the default execution configuration.
            return this.invoke(null);
        }

        /**
         * Invokes the method. The invocation can be either synchronous or asynchronous depending on
         * {@code invocationConfig}.
         * @param invocationConfig configuration that influences how the invocation is executed.
         * Can be {@code null} to use the default execution configuration.
         * @return future that can contain either an instance of the result on success, or an
         * {@code ExecutionException} on failure.
         */
        public CompletionStageFuture<UpgradeUnitAggregateInfoListResult> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is built per call, but it is given this invocation's builder itself
            // rather than a copy.
            return new Invoker<UpgradeUnitAggregateInfoListResult>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Inner class so it can call the enclosing stub's invokeMethodAsync with one call's parameters
     * and input.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Creates a new instance of {@code Invoker}
         * @param stubParameters stub parameters specific to the vAPI method called
         * @param structBuilder struct builder holding the input of the call
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invokes the method. The invocation can be either synchronous or asynchronous depending on
         * {@code invocationConfig}.
         * @param invocationConfig configuration that influences how the invocation is executed.
         * Can be {@code null} to use the default execution configuration.
         * @return future that can contain either an instance of the result on success, or an
         * {@code ExecutionException} on failure.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
        // Completed through the callback below; the result is wrapped so callers receive a
        // CompletionStageFuture.
        CompletableFuture<T> res =
                new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the "create" method with the input type, output type and throws clause fixed
            // in stubParameters.
            invokeMethodAsync(stubParameters.getMethodId(), this.structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invokes the task method. The invocation can be either synchronous or asynchronous depending on
         * {@code invocationConfig}.
         * @param invocationConfig configuration that influences how the invocation is executed.
         * Can be {@code null} to use the default execution configuration.
         * @return future that can contain either an instance of {@link com.vmware.vapi.bindings.Task}
         * on success, or an {@code ExecutionException} on failure.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res =
                new CompletableFuture<Task<T>>();
            // The callback is given the real output type because the task method's own result is
            // typed as a string below.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                    stubParameters.getOutputType());
            // Uses the "create$task" identifier and StringType as the output type in place of the
            // operation's result type.
            invokeMethodAsync(stubParameters.getTaskMethodId(), this.structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
