/*
 * Client-side implementation of the virtual machine tags operation. create captures the required
 * identifier and update in a CreateInvocationImpl, whose struct builder starts with those two
 * fields. Chained setters add optional query values to the same builder, and invoke passes it to
 * an Invoker. The Invoker starts the inherited asynchronous call and returns a future, which
 * completes with no value or with one of six standard errors.
 */
package com.vmware.nsx_policy.infra.realized_state.virtual_machines;

import com.vmware.nsx_policy.model.VirtualMachineTagsUpdate;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;

import java.util.concurrent.CompletableFuture;

/**
 * Stub implementation for the <tt>Tags</tt> service.
 */
public class TagsStub extends com.vmware.vapi.internal.bindings.Stub implements Tags {

    /**
     * The identifier string given to the superclass matches the _VAPI_SERVICE_ID constant in
     * TagsTypes.
     */
    public TagsStub(com.vmware.vapi.core.ApiProvider apiProvider,
                    com.vmware.vapi.internal.bindings.TypeConverter converter,
                    com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(
            apiProvider,
            converter,
            new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.infra.realized_state.virtual_machines.tags"),
            config
        );
    }

    /**
     * The null converter goes to the superclass, whose converter field each invocation's struct
     * builder receives.
     */
    public TagsStub(com.vmware.vapi.core.ApiProvider apiProvider,
                    com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    private class CreateInvocationImpl implements Tags.CreateInvocation {
        /**
         * The builder accumulates fields across the constructor and every setter call, and both
         * fields are reused by each invoke on this invocation.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder __structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters __stubParams;

        private CreateInvocationImpl(
            String virtualMachineId,
            VirtualMachineTagsUpdate virtualMachineTagsUpdate) {

            // Both method identifiers use the inherited ifaceId; only Invoker.invokeTask reads
            // create$task. The six error types are resolved lazily through TypeReference.
            __stubParams = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create$task"),
                TagsDefinitions.__createInput,
                TagsDefinitions.__createOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                        .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                        .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                        .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                        .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                        .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                        .build()
            );

            // The required fields go in at construction, so an invocation is never sent without
            // them being added, though null values are passed through as given.
            __structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(TagsDefinitions.__createInput, converter);
            __structBuilder.addStructField("virtual_machine_id", virtualMachineId);
            __structBuilder.addStructField("virtual_machine_tags_update", virtualMachineTagsUpdate);
        }

        /**
         * Each setter writes one optional field into the shared builder and returns this, so calls
         * chain, for example create(id, update).pageSize(50L).sortBy(name).invoke(). Setters
         * called after an invoke still change that same builder.
         */
        public Tags.CreateInvocation cursor(String cursor) {
            __structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public Tags.CreateInvocation enforcementPointPath(String enforcementPointPath) {
            __structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        public Tags.CreateInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            __structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public Tags.CreateInvocation includedFields(String includedFields) {
            __structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        public Tags.CreateInvocation pageSize(Long pageSize) {
            __structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public Tags.CreateInvocation sortAscending(Boolean sortAscending) {
            __structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public Tags.CreateInvocation sortBy(String sortBy) {
            __structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * A fresh Invoker is made on each call but holds this invocation's builder reference, so
         * every invoke sends the fields set up to that point.
         */
        public CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            Invoker<Void> invoker = new Invoker<>(__stubParams, __structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Returns information for how the tags are applied to virtual machines.
     *
     * @return invocation to complete the request
     */
    public Tags.CreateInvocation create(String virtualMachineId,
        VirtualMachineTagsUpdate virtualMachineTagsUpdate) {
        // Only builds the invocation; nothing is sent until invoke is called on it.
        return new CreateInvocationImpl(
            virtualMachineId,
            virtualMachineTagsUpdate
        );
   }

    /**
     * Invoker is an inner class, so invokeMethodAsync runs on the enclosing stub instance and uses
     * its configuration.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters __stubParams;
        private com.vmware.vapi.internal.bindings.StructValueBuilder __structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParams, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            __stubParams = stubParams;
            __structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The future is made before the call and completed by the callback, so this method
            // returns at once; with the Void output type, a successful result carries no value.
            CompletableFuture<T> res = new CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(__stubParams.getMethodId(), __structBuilder, invocationConfig, __stubParams.getInputType(),
                __stubParams.getOutputType(), __stubParams.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task variant declares the raw result as a string and gives the callback the real
            // output type, which it needs to complete the Task future.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, __stubParams.getOutputType());
            invokeMethodAsync(__stubParams.getTaskMethodId(), __structBuilder, invocationConfig, __stubParams.getInputType(),
                new StringType(), __stubParams.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
