/*
 * Implements the group-associations list call as a client stub that turns Java arguments into a
 * request struct and hands it to the inherited async invocation machinery. list creates a fresh
 * ListInvocationImpl whose constructor fixes the method ids, the input and output types from
 * GroupAssociationsDefinitions, and the accepted error types, then stores the four required
 * arguments. Optional query values are added through chained setters on the same builder before
 * invoke is called. Each invoke wraps that builder in a new Invoker, which starts the call and
 * returns a future completed by the runtime callback.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs;

import com.vmware.nsx_policy.model.PolicyResourceReferenceForEPListResult;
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

public class GroupAssociationsStub extends Stub implements GroupAssociations {

    /**
     * Binds this stub to the interface id that every method id built below is formed from.
     */
    public GroupAssociationsStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.vpcs.group_associations"), config);
    }

    public GroupAssociationsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes a null converter; the superclass and the StructValueBuilder receive that null as
        // given.
        this(apiProvider, null, config);
    }

    @Override
    public ListInvocation list(String orgId, String projectId, String vpcId, String intentPath) {
        return new ListInvocationImpl(orgId, projectId, vpcId, intentPath);
    }

    /**
     * Holds the state of one pending list call; its setters mutate the shared builder and return
     * this so calls can be chained.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String orgId, String projectId, String vpcId, String intentPath) {
            // Pairs the plain method id "list" with the task id "list$task", so a single parameter
            // object serves both the direct and the task form of the call.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                GroupAssociationsDefinitions.__listInput,
                GroupAssociationsDefinitions.__listOutput,
                (new ThrowsClauseBuilder())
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
                    .build());
            // The builder is keyed to the same input schema as the definitions, so the field names
            // below must match the keys declared there.
            structBuilder = new StructValueBuilder(GroupAssociationsDefinitions.__listInput, converter);
            // Only the required fields are set here; optional ones are added later through the
            // setters.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_id", vpcId);
            structBuilder.addStructField("intent_path", intentPath);
        }

        @Override
        public ListInvocation cursor(String cursor) {
            // Each setter writes one optional field into the builder, using the snake_case key
            // from the definitions rather than the Java parameter name.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public ListInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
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
            // The Long argument is stored under page_size, which the input schema declares as
            // IntegerType.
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
        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicyResourceReferenceForEPListResult> invoke() {
            // A null config means the call runs with no invocation-specific headers or parameters.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicyResourceReferenceForEPListResult> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call but it shares this object's builder, so setters
            // called after one invoke still change the request of later invokes on the same
            // object.
            final Invoker<com.vmware.nsx_policy.model.PolicyResourceReferenceForEPListResult> invoker =
                new Invoker<com.vmware.nsx_policy.model.PolicyResourceReferenceForEPListResult>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Carries the call parameters into the superclass's invokeMethodAsync and adapts its callback
     * style to a returned future.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Creates an invoker for the given call parameters.
         *
         * @param stubParameters {@link StubParameters} instance
         * @param structBuilder {@link StructValueBuilder} instance
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * invokes the method
         *
         * @param invocationConfig {@link InvocationConfig} containing configuration specific parameters/headers
         * for the current invocation or <code>null</code> if no configuration.
         * @return method result asynchronously
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is returned before the call finishes; the callback from
            // AsyncCallbackFactory completes it with the result or the error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // The output type and throws clause are passed with the request so the runtime can
            // convert both the success reply and the listed error structs.
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Built from a raw CompletionStageFuture, so the generic type T is not checked at this
            // point.
            return new CompletionStageFuture(res);
        }

        /**
         * invokes the task
         *
         * @param invocationConfig {@link InvocationConfig} containing configuration specific parameters/headers
         * for the current invocation or <code>null</code> if no configuration.
         * @return task asynchronously
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task callback is given the real output type, while the request below declares
            // StringType, so the immediate reply is read as a string and converted later through
            // the callback.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Uses the "list$task" method id from the shared parameters instead of the plain
            // "list" id.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture(res);
        }
    }
}
