/*
 * Client-side binding for the remote get operation of the interface identified as
 * com.vmware.nsx_policy.infra.capacity.usage, which yields a PolicyCapacityUsageResponse
 * asynchronously. get() hands out a fresh fluent invocation whose setters fill a
 * StructValueBuilder typed by UsageDefinitions.__getInput. invoke() passes that builder, plus the
 * method ids, input and output types and accepted error types, to an Invoker. The Invoker calls
 * the inherited invokeMethodAsync and returns a CompletionStageFuture that a callback from
 * AsyncCallbackFactory completes.
 */
package com.vmware.nsx_policy.infra.capacity;

import com.vmware.nsx_policy.model.PolicyCapacityUsageResponse;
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

public class UsageStub extends Stub implements Usage {

    /**
     * Registers this stub under its interface identifier with the base Stub; the ifaceId and
     * converter read by the inner classes are members of Stub.
     */
    public UsageStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.capacity.usage"), config);
    }

    /**
     * Delegates with a null TypeConverter, leaving what to do about the converter to Stub.
     */
    public UsageStub(ApiProvider apiProvider,  StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Each call builds a new invocation with its own empty builder, so fields set for one request
     * never carry over to the next.
     */
    public Usage.GetInvocation get() {
        return new GetInvocationImpl();
    }



    /**
     * Collects optional parameters for one get call; every setter writes into structBuilder and
     * returns this, so calls can be chained before invoke.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl() {
            // Pairs the plain method id with a get$task id, names the input and output types, and
            // lists six standard error structs the call may report; each TypeReference reads its
            // error struct only when resolve() is called.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    UsageDefinitions.__getInput,
                    UsageDefinitions.__getOutput, new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}, new Integer[] {})
                            .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}, new Integer[] {})
                            .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}, new Integer[] {})
                            .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}, new Integer[] {})
                            .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}, new Integer[] {})
                            .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new Integer[] {})
                    .build());
            // Field names given to addStructField are the input struct's wire names, such as
            // page_size rather than pageSize.
            structBuilder = new StructValueBuilder(UsageDefinitions.__getInput, converter);
        }

        @Override
        public GetInvocation category(String category) {
            structBuilder.addStructField("category", category);
            return this;
        }

        @Override
        public GetInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public GetInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public GetInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public GetInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        // Method execution
        public CompletionStageFuture<PolicyCapacityUsageResponse> invoke() {
            // A null InvocationConfig is passed on to invokeMethodAsync unchanged.
            return invoke(null);
        }

        public CompletionStageFuture<PolicyCapacityUsageResponse> invoke(InvocationConfig invocationConfig) {
            // The new Invoker shares this invocation's structBuilder reference rather than a copy.
            return new Invoker<PolicyCapacityUsageResponse>(stubParameters, structBuilder).invoke(invocationConfig);
        }

        @Override
        public GetInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

    }

    /**
     * Runs the remote call for a prepared parameter set; T is the Java result type the callback
     * completes with.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder){
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is completed only through asyncCallback; this method wraps it and returns
            // without waiting on it.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback =
                    AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<>(res);
        }
        
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // Task variant: calls the get$task id and types the immediate reply as a string, while
            // getTaskCallback receives the real output type so the Task it completes res with can
            // carry a T.
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<>(res);
        }
    }

}
