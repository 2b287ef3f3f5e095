/*
 * Client-side implementation of the thresholds profile binding-map list service. list() returns a
 * fresh ListInvocationImpl whose StructValueBuilder starts empty and collects only the optional
 * query values the caller sets. invoke passes that builder with the method's input, output and
 * error types to Invoker, which starts the call asynchronously through the inherited
 * invokeMethodAsync. The result comes back in a CompletionStageFuture backed by a
 * CompletableFuture that a callback completes. Setters can be called in any order before invoke,
 * and each returns the same invocation for chaining.
 */
package com.vmware.nsx_policy.global_infra.settings.firewall;

import com.vmware.nsx_policy.model.PolicyFirewallCPUMemThresholdsProfileBindingMapListResult;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.std.errors.StructDefinitions;

public class CpuMemThresholdsProfileBindingMapsStub extends com.vmware.vapi.internal.bindings.Stub
    implements CpuMemThresholdsProfileBindingMaps {


    /**
     * Fixes the interface identifier from which the method identifiers in ListInvocationImpl are
     * built.
     */
    public CpuMemThresholdsProfileBindingMapsStub(
            com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider,
              typeConverter,
              new com.vmware.vapi.core.InterfaceIdentifier(
                  "com.vmware.nsx_policy.global_infra.settings.firewall.cpu_mem_thresholds_profile_binding_maps"),
              config);
    }

    /**
     * Delegates with a null type converter and leaves the choice of converter to the Stub base
     * class.
     */
    public CpuMemThresholdsProfileBindingMapsStub(
            com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider,
             null,
             config);
    }

    /**
     * Takes no arguments because the list URL has no path variable. Each call gets its own
     * builder, so settings never carry over between calls.
     */
    public CpuMemThresholdsProfileBindingMaps.ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Per-call state. stubParameters describes the method, and structBuilder collects the argument
     * values until invoke.
     */
    private class ListInvocationImpl implements CpuMemThresholdsProfileBindingMaps.ListInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private ListInvocationImpl(
                ) {
            // ifaceId and converter come from the Stub base class. The "list$task" identifier is
            // used only by Invoker.invokeTask.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    CpuMemThresholdsProfileBindingMapsDefinitions.__listInput,
                    CpuMemThresholdsProfileBindingMapsDefinitions.__listOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.invalidRequest;
                                }},
                            new Integer[] {})
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.timedOut;
                                }},
                            new Integer[] {})
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.unauthorized;
                                }},
                            new Integer[] {})
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.serviceUnavailable;
                                }},
                            new Integer[] {})
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.internalServerError;
                                }},
                            new Integer[] {})
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.notFound;
                                }},
                            new Integer[] {})
                        .build());
            // Typed by the same __listInput as the definitions. Nothing is added here, since the
            // input has no required field.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    CpuMemThresholdsProfileBindingMapsDefinitions.__listInput,
                    converter);
        }

        /**
         * Each setter writes one optional field into the builder and returns this so calls can be
         * chained.
         */
        public CpuMemThresholdsProfileBindingMaps.ListInvocation cursor(
                String cursor) {
            structBuilder.addStructField(
                "cursor",
                cursor);
            return this;
        }


        public CpuMemThresholdsProfileBindingMaps.ListInvocation includeMarkForDeleteObjects(
                Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField(
                "include_mark_for_delete_objects",
                includeMarkForDeleteObjects);
            return this;
        }


        public CpuMemThresholdsProfileBindingMaps.ListInvocation includedFields(
                String includedFields) {
            structBuilder.addStructField(
                "included_fields",
                includedFields);
            return this;
        }


        /**
         * The Long fills the field declared as IntegerType in the definitions.
         */
        public CpuMemThresholdsProfileBindingMaps.ListInvocation pageSize(
                Long pageSize) {
            structBuilder.addStructField(
                "page_size",
                pageSize);
            return this;
        }


        public CpuMemThresholdsProfileBindingMaps.ListInvocation sortAscending(
                Boolean sortAscending) {
            structBuilder.addStructField(
                "sort_ascending",
                sortAscending);
            return this;
        }


        public CpuMemThresholdsProfileBindingMaps.ListInvocation sortBy(
                String sortBy) {
            structBuilder.addStructField(
                "sort_by",
                sortBy);
            return this;
        }


        /**
         * Calls the overload with a null InvocationConfig, so no per-call configuration is
         * applied.
         */
        public CompletionStageFuture<PolicyFirewallCPUMemThresholdsProfileBindingMapListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<PolicyFirewallCPUMemThresholdsProfileBindingMapListResult> invoke(
                InvocationConfig config) {
            // A new Invoker per invoke uses the builder as it is at that moment. Later setter
            // calls still change the same builder.
            return new Invoker<PolicyFirewallCPUMemThresholdsProfileBindingMapListResult>(
                    stubParameters,
                    structBuilder)
                .invoke(config);
        }

    }

    /**
     * Runs a prepared call, either as a plain asynchronous request or through the task-based
     * method id.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(
                com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // Returned to the caller before the reply arrives. The callback later completes it
            // with the decoded result or an error.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the regular method id and the real output type, so the callback receives a
            // value already converted to T.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              config,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Starts the "list$task" variant. The immediate reply is read as a string, and the task
         * callback, given the list output type, produces the Task<T> that completes res.
         */
        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>
                invokeTask(InvocationConfig config) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>
                res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
                AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory.getTaskCallback(
                        res, stubParameters.getOutputType());
                // StringType replaces the list output type here because the conversion to T is
                // left to the task callback.
                invokeMethodAsync(stubParameters.getTaskMethodId(),
                                  structBuilder,
                                  config,
                                  stubParameters.getInputType(),
                                  new StringType(),
                                  stubParameters.getThrowsClause(),
                                  asyncCallback);
                return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
