/*
 * Client-side binding for the normalizations list call. list() only builds an invocation object.
 * Its constructor puts the three required arguments into a StructValueBuilder shaped by
 * __listInput, and chained setters add optional paging and sorting fields. StubParameters holds
 * the method ids, the input and output types and the error structs. invoke hands both to a fresh
 * Invoker, which calls the inherited invokeMethodAsync and returns a future completed through an
 * AsyncCallback, so nothing is sent before invoke.
 */
package com.vmware.nsx;

import com.vmware.nsx.model.NormalizedResourceListResult;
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
 * ifaceId and converter are not declared here, so the inner classes read them from the Stub base
 * class. The id given at construction matches NormalizationsTypes._VAPI_SERVICE_ID.
 */
public class NormalizationsStub extends Stub implements Normalizations {

    public NormalizationsStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx.normalizations"), config);
    }

    /**
     * Passes a null TypeConverter up, so the builders use whatever converter the base class holds
     * after that.
     */
    public NormalizationsStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Example: list("NSGroup", id, "NSGroup").pageSize(50L).invoke() sends
     * preferred_normalization_type, resource_id, resource_type and page_size together in one
     * struct.
     */
    public Normalizations.ListInvocation list(final String preferredNormalizationType, final String resourceId, final String resourceType) {
        return new ListInvocationImpl(preferredNormalizationType, resourceId, resourceType);
    }

    /**
     * The builder keeps fields across setter calls and invoke never clears it, so reusing one
     * instance carries earlier fields into later calls.
     */
    private class ListInvocationImpl implements Normalizations.ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(final String preferredNormalizationType, final String resourceId, final String resourceType) {
            // Each error type is wrapped in an anonymous TypeReference, so its StructDefinitions
            // constant is read when resolve() runs, not while this constructor runs.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    NormalizationsDefinitions.__listInput,
                    NormalizationsDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                            .build()
            );
            // Built from the same __listInput that StubParameters declares as the input type, so
            // the struct and the declared input type stay in step.
            structBuilder = new StructValueBuilder(
                    NormalizationsDefinitions.__listInput,
                    converter);
            // The required arguments are stored under snake_case wire names, not the Java
            // parameter names. Null values are passed to the builder unchanged.
            structBuilder.addStructField("preferred_normalization_type", preferredNormalizationType);
            structBuilder.addStructField("resource_id", resourceId);
            structBuilder.addStructField("resource_type", resourceType);
        }

        /**
         *
         * @param cursor <code>String</code>
         * @return ListInvocation
         */
        public Normalizations.ListInvocation cursor(final String cursor) {
            // Each optional setter returns this, so calls can be chained in any order before
            // invoke.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        /**
         *
         * @param includedFields <code>String</code>
         * @return ListInvocation
         */
        public Normalizations.ListInvocation includedFields(final String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         *
         * @param pageSize <code>Long</code>
         * @return ListInvocation
         */
        public Normalizations.ListInvocation pageSize(final Long pageSize) {
            // A boxed Long, so null passes through. No range check is made on this side.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        /**
         *
         * @param sortAscending <code>Boolean</code>
         * @return ListInvocation
         */
        public Normalizations.ListInvocation sortAscending(final Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        /**
         *
         * @param sortBy <code>String</code>
         * @return ListInvocation
         */
        public Normalizations.ListInvocation sortBy(final String sortBy) {
            // A free-form String. Nothing checks it against known field names before the call.
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Runs the call with a null InvocationConfig.
         */
        public CompletionStageFuture<NormalizedResourceListResult> invoke() {
            return this.invoke(null);
        }

        /**
         * Each call creates a new Invoker over the same parameters and builder, so invoking twice
         * sends two requests with identical fields.
         */
        public CompletionStageFuture<NormalizedResourceListResult> invoke(InvocationConfig executionContext) {
            return new Invoker<NormalizedResourceListResult>(stubParameters, structBuilder)
                    .invoke(executionContext);
        }

    }

    /**
     * The shared call path: it turns the prepared parameters and builder into one async base-class
     * call.
     */
    private class Invoker<T> {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * T is only the type argument the caller picks. Decoding follows getOutputType(), so the
         * two must describe the same type.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig executionContext) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is tied to res, which is how the reply or error reaches the returned
            // future.
            AsyncCallback<T> callback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    executionContext,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    callback);
            return new CompletionStageFuture(res);
        }

        /**
         * Calls the "$task" method id and reads the immediate reply as a String. getTaskCallback
         * still receives the real output type for the Task result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig executionContext) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> callback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    executionContext,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    callback);
            return new CompletionStageFuture(res);
        }
    }

}
