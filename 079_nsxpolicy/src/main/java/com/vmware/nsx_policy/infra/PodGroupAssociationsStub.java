/*
 * Implements the client side of the pod group associations list call. list(podId) returns a
 * ListInvocationImpl that fills a StructValueBuilder shaped by
 * PodGroupAssociationsDefinitions.__listInput, and its optional setters add more fields and return
 * the same object for chaining. invoke then hands the builder, the method ids, the input and
 * output types and the declared error types to an Invoker. The Invoker passes them to the
 * inherited invokeMethodAsync and returns a CompletionStageFuture wrapping a CompletableFuture
 * tied to the callback. Each invocation object owns its own builder, so separate list calls do not
 * share fields.
 */
package com.vmware.nsx_policy.infra;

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

public class PodGroupAssociationsStub extends Stub implements PodGroupAssociations {

    /**
     * Registers the interface identifier com.vmware.nsx_policy.infra.pod_group_associations with
     * the base Stub; the MethodIdentifiers built later are derived from this ifaceId.
     */
    public PodGroupAssociationsStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
         super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.pod_group_associations"), config);
    }

    /**
     * Delegates to the main constructor with a null TypeConverter.
     */
    public PodGroupAssociationsStub(ApiProvider apiProvider, StubConfigurationBase config) {
         this(apiProvider, null, config);
    }

    /**
     * A fresh invocation is created per call, so fields set on one list builder never reach
     * another.
     */
    @Override
    public PodGroupAssociations.ListInvocation list(String podId) {
        return new PodGroupAssociationsStub.ListInvocationImpl(podId);
    }

    private class ListInvocationImpl implements PodGroupAssociations.ListInvocation {
        /**
         * Holds the method ids, input and output types and throws clause for this call, fixed once
         * in the constructor.
         */
        private StubParameters stubParameters;
        /**
         * Accumulates the input fields; the setters below and invoke all work on this one builder.
         */
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String podId) {
            // Pairs the plain method id list with the task variant list$task: Invoker.invoke uses
            // the first and Invoker.invokeTask the second. The throws clause declares six standard
            // error structs, each through a TypeReference, so each error definition is looked up
            // only when resolved.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(PodGroupAssociationsStub.this.ifaceId, "list"),
                new MethodIdentifier(PodGroupAssociationsStub.this.ifaceId, "list$task"),
                PodGroupAssociationsDefinitions.__listInput,
                PodGroupAssociationsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
                        }, new Integer[0])
                        .build()
            );
            // The builder is typed by the same __listInput passed to stubParameters, so the field
            // names written below must be keys of that struct.
            this.structBuilder = new StructValueBuilder(PodGroupAssociationsDefinitions.__listInput, PodGroupAssociationsStub.this.converter);
            // pod_id is set here because it is the one non-optional input field; the optional ones
            // are added only if their setter is called.
            this.structBuilder.addStructField("pod_id", podId);
        }

        /**
         * Each optional setter writes one field of the shared builder and returns this, so calls
         * chain, e.g. list(id).pageSize(50L).cursor(c).invoke().
         */
        @Override
        public PodGroupAssociations.ListInvocation cursor(String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public PodGroupAssociations.ListInvocation enforcementPointPath(String enforcementPointPath) {
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        @Override
        public PodGroupAssociations.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        @Override
        public PodGroupAssociations.ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public PodGroupAssociations.ListInvocation pageSize(Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public PodGroupAssociations.ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public PodGroupAssociations.ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Runs the call with a null InvocationConfig.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<PolicyResourceReferenceForEPListResult> invoke() {
            return invoke(null);
        }

        /**
         * Builds a new Invoker typed with the list result class, matching __listOutput, and hands
         * it this invocation's own parameters and builder.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<PolicyResourceReferenceForEPListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<PolicyResourceReferenceForEPListResult>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Generic helper that issues the prepared call through the enclosing stub; T is the result
     * type the caller supplies.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The future is created before the call so the callback has a target for the outcome,
            // and it is returned wrapped without being waited on here.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            PodGroupAssociationsStub.this.invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(),
                this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // The task variant calls the list$task method id and declares its direct reply as
            // StringType. The real output type goes to getTaskCallback together with res, which is
            // typed as a Task<T>.
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            PodGroupAssociationsStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(),
                    new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<>(res);
        }
    }
}
