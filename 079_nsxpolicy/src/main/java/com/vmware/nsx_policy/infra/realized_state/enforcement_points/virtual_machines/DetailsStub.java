/*
 * Client-side implementation of the virtual machine details lookup. get only captures its two
 * arguments in a GetInvocationImpl. That object pairs the operation's method identifiers, input
 * and output types and six standard error types with a struct builder that already holds both
 * fields. Nothing is sent until invoke is called, which hands the builder to an Invoker; the
 * Invoker starts the inherited asynchronous call and returns a future at once, and a callback
 * completes that future later.
 */
package com.vmware.nsx_policy.infra.realized_state.enforcement_points.virtual_machines;

import com.vmware.nsx_policy.model.VirtualMachineDetails;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;

import java.util.concurrent.CompletableFuture;

/**
 * Stub implementation for the <tt>Details</tt> service.
 */
public class DetailsStub extends com.vmware.vapi.internal.bindings.Stub implements Details {

    public DetailsStub(com.vmware.vapi.core.ApiProvider apiProvider,
                       com.vmware.vapi.internal.bindings.TypeConverter converter,
                       com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(
            apiProvider,
            converter,
            new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.infra.realized_state.enforcement_points.virtual_machines.details"),
            config
        );
    }

    /**
     * The null converter goes to the superclass, whose converter field each invocation's struct
     * builder receives.
     */
    public DetailsStub(com.vmware.vapi.core.ApiProvider apiProvider,
                       com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    private class GetInvocationImpl implements Details.GetInvocation {
        /**
         * Both fields are set once in the constructor and reused by every invoke call on this
         * invocation.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder __structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters __stubParams;

        private GetInvocationImpl(
            String enforcementPointName,
            String virtualMachineId) {

            // Both method identifiers use the ifaceId inherited from Stub, and only
            // Invoker.invokeTask reads the second one, with the $task suffix. The throws clause
            // lists the six standard error structs that the call can report, and each one is
            // resolved lazily through a TypeReference.
            __stubParams = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                DetailsDefinitions.__getInput,
                DetailsDefinitions.__getOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                        .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                        .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                        .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                        .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                        .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                        .build()
            );

            // The builder is typed by __getInput, so the field names added here must match the
            // member names declared in DetailsDefinitions.
            __structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(DetailsDefinitions.__getInput, converter);
            __structBuilder.addStructField("enforcement_point_name", enforcementPointName);
            __structBuilder.addStructField("virtual_machine_id", virtualMachineId);
        }

        public CompletionStageFuture<VirtualMachineDetails> invoke() {
            return invoke(null);
        }

        /**
         * A fresh Invoker is made on each call, but it shares this invocation's builder and
         * parameters, so calling invoke twice sends the same arguments twice.
         */
        public CompletionStageFuture<VirtualMachineDetails> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            Invoker<VirtualMachineDetails> invoker = new Invoker<>(__stubParams, __structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Get the runtime details of a virtual machine.
     *
     * @return invocation to complete the request
     */
    public Details.GetInvocation get(String enforcementPointName,
        String virtualMachineId) {
        // No request is made here; the caller must call invoke on the returned invocation.
        return new GetInvocationImpl(
            enforcementPointName,
            virtualMachineId
        );
   }

    /**
     * Invoker is an inner class, so its invokeMethodAsync calls go to the enclosing stub instance
     * and that stub's configuration.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters __stubParams;
        private com.vmware.vapi.internal.bindings.StructValueBuilder __structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParams, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            __stubParams = stubParams;
            __structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The future is made first and wrapped in a callback, so this method returns at once;
            // res is completed, with a value or an error, when the callback fires.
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
