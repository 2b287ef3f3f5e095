package com.vmware.nsx_policy.global_infra;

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

/**
 * Client side of the list call. list() starts a ListInvocationImpl that gathers arguments into a
 * StructValueBuilder typed by the definitions' __listInput; each optional setter adds one field
 * and returns the same object for chaining. invoke() hands that builder to an Invoker, which calls
 * the inherited invokeMethodAsync with the method id, input and output types and error list. A
 * callback completes a CompletableFuture, which is returned wrapped as a CompletionStageFuture, so
 * the caller gets the result or error through that future rather than by blocking.
 */
public class VirtualNetworkInterfaceGroupAssociationsStub extends Stub implements VirtualNetworkInterfaceGroupAssociations {

    /**
     * The interface identifier passed here becomes ifaceId, which each invocation combines with
     * "list" and "list$task" to name the remote methods.
     */
    public VirtualNetworkInterfaceGroupAssociationsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.virtual_network_interface_group_associations"), config);
    }

    /**
     * Passes a null TypeConverter to the main constructor; what the base Stub does with it decides
     * the converter later read as converter.
     */
    public VirtualNetworkInterfaceGroupAssociationsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public ListInvocation list(String vifExternalId) {
        // A new invocation per call, so arguments set on one list() chain do not carry over into
        // another.
        return new ListInvocationImpl(vifExternalId);
    }

    /**
     * One pending call: stubParameters fixes which method is called and how its result and errors
     * are typed, while structBuilder accumulates the arguments.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(String vifExternalId) {
          // The throws clause lists six standard error structs, each wrapped in a TypeReference so
          // it is looked up only when resolved.
          stubParameters = new StubParameters(
            new MethodIdentifier(VirtualNetworkInterfaceGroupAssociationsStub.this.ifaceId, "list"),
            new MethodIdentifier(VirtualNetworkInterfaceGroupAssociationsStub.this.ifaceId, "list$task"),
            VirtualNetworkInterfaceGroupAssociationsDefinitions.__listInput,
            VirtualNetworkInterfaceGroupAssociationsDefinitions.__listOutput,
            new ThrowsClauseBuilder()
              .add(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }
              })
              .add(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }
              })
              .add(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }
              })
              .add(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }
              })
              .add(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }
              })
              .add(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
              })
              .build());
            // The builder is typed by the same __listInput, so names passed to addStructField must
            // match the keys defined there; the required vif_external_id is added at once, so
            // every invocation carries it.
            structBuilder = new StructValueBuilder(VirtualNetworkInterfaceGroupAssociationsDefinitions.__listInput, VirtualNetworkInterfaceGroupAssociationsStub.this.converter);
            structBuilder.addStructField("vif_external_id", vifExternalId);
        }

        @Override
        public ListInvocation cursor(String cursor) {
            // Each setter writes one optional field and returns this; for example,
            // list("v1").pageSize(50L).sortBy("id") leaves the builder holding vif_external_id,
            // page_size and sort_by, with the other five optional fields unset.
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

        public CompletionStageFuture<PolicyResourceReferenceForEPListResult> invoke()  {
            // Passes a null config on, leaving invocation settings to invokeMethodAsync.
            return invoke(null);
        }

        public CompletionStageFuture<PolicyResourceReferenceForEPListResult> invoke(InvocationConfig invocationConfig)  {
            // A fresh Invoker is made per call, but it holds this invocation's own builder
            // reference rather than a copy, so invoking the same object twice sends whatever
            // fields the builder then holds.
            return new Invoker<PolicyResourceReferenceForEPListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Runs one call through the Stub base class; T is the result type that the callback delivers.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters sp, StructValueBuilder builder) {
            stubParameters = sp;
            structBuilder = builder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created first and handed to the callback, which completes it when
            // invokeMethodAsync reports a result or an error; the wrapped future is returned
            // without waiting.
            CompletableFuture<T> res = new CompletableFuture<T>();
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
        /**
         * Task variant: calls the list$task method, whose direct reply is typed as a string, while
         * getTaskCallback receives the real output type for the Task<T> it produces.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
                invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
                );
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
