/*
 * Client stub for the exclusion list get operation, built on the vAPI Stub base class. get() hands
 * out a fresh invocation builder; its chained setters write optional query values into a
 * StructValueBuilder typed by the input struct from the Definitions class. invoke then passes that
 * builder, the method ids, the input and output types and six standard error types to an Invoker.
 * The Invoker starts the inherited asynchronous call and returns a future that a factory-made
 * callback completes. No builder state is shared between two get() calls.
 */
package com.vmware.nsx_policy.infra;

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
 * The string given to super is the interface id; the inner classes use it as ifaceId to name the
 * "get" and "get$task" methods.
 */
public class IpReputationExclusionListStub extends Stub implements IpReputationExclusionList {

    public IpReputationExclusionListStub(ApiProvider apiProvider, TypeConverter typeConverter,  StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.ip_reputation_exclusion_list"), config);
    }

    public IpReputationExclusionListStub(ApiProvider apiProvider,  StubConfigurationBase config) {
        // Delegates with a null type converter; what Stub does with that is decided in the base
        // class.
        this(apiProvider, null, config);
    }

    @Override
    public IpReputationExclusionList.GetInvocation get() {
        // A new builder on each call, so values set for one request never leak into the next.
        return new GetInvocationImpl();
    }

    private class GetInvocationImpl implements IpReputationExclusionList.GetInvocation {
        /**
         * Holds the optional query values set so far; it is built from __getInput, so each key
         * passed to addStructField must be one of the seven names declared there.
         */
        private StructValueBuilder structBuilder;
        /**
         * Bundles everything the Invoker needs apart from the values: the plain and task method
         * ids, the input and output types, and the error list.
         */
        private StubParameters stubParameters;
        private GetInvocationImpl() {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                IpReputationExclusionListDefinitions.__getInput,
                IpReputationExclusionListDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build()
            );
            // converter and ifaceId are inherited from Stub, so this builder uses the same type
            // converter that the constructor handed to super.
            structBuilder = new StructValueBuilder(IpReputationExclusionListDefinitions.__getInput, converter);
        }

        @Override
        public com.vmware.nsx_policy.infra.IpReputationExclusionList.GetInvocation cursor(String cursor) {
            // Returning this lets calls chain, for example get().cursor(c).pageSize(50L).invoke();
            // a field that is never set stays absent, which its OptionalType allows.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public com.vmware.nsx_policy.infra.IpReputationExclusionList.GetInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        @Override
        public com.vmware.nsx_policy.infra.IpReputationExclusionList.GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        @Override
        public com.vmware.nsx_policy.infra.IpReputationExclusionList.GetInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public com.vmware.nsx_policy.infra.IpReputationExclusionList.GetInvocation pageSize(Long pageSize) {
            // Takes a Long although the input struct declares page_size as IntegerType; the
            // conversion happens inside the struct builder.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public com.vmware.nsx_policy.infra.IpReputationExclusionList.GetInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public com.vmware.nsx_policy.infra.IpReputationExclusionList.GetInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Executes the get operation asynchronously with the default invocation configuration.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.IPReputationExclusionList> invoke() {
            return invoke(null);
        }

        /**
         * Executes the get operation asynchronously with the given invocation configuration.
         *
         * @param invocationConfig {@link InvocationConfig} instance
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.IPReputationExclusionList> invoke(InvocationConfig invocationConfig) {
            // A new Invoker per call, but it shares this invocation's structBuilder rather than a
            // copy of its values.
            return new Invoker<com.vmware.nsx_policy.model.IPReputationExclusionList>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Generic over the result type, so the same code serves both the plain result and the
     * Task-wrapped result.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The caller gets this future wrapped in a CompletionStageFuture; it completes only
            // when the callback from the factory is called.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The suppression covers the unchecked conversion of the factory's callback to
            // AsyncCallback<T>.
            @SuppressWarnings("unchecked")
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // invokeMethodAsync is inherited from Stub; it gets the builder rather than a finished
            // struct, plus the types needed to encode the input and decode the result or a listed
            // error.
            invokeMethodAsync(stubParameters.getMethodId(), this.structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Same flow as invoke, but it targets the task method id and completes with a Task<T>
         * rather than with T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The real output type goes to the task callback, which needs it to build the Task;
            // the call itself declares only a string result, as the next step shows.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), this.structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
