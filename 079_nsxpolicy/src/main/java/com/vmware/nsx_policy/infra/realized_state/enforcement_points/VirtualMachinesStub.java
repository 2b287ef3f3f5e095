/*
 * Client stub for the realized virtual machine operations: each public method returns an
 * invocation object that packs its arguments into a struct matching the input type in
 * VirtualMachinesDefinitions, and invoke sends that struct asynchronously. The list invocation
 * starts with the required enforcement point name and lets optional filters, paging and sorting be
 * chained on before invoke. The tag update invocation takes all its input up front. Both pass
 * their method identifiers, input and output types and six standard error types to the shared
 * Invoker, which runs the call through the base Stub and exposes the outcome as a
 * CompletionStageFuture.
 */
package com.vmware.nsx_policy.infra.realized_state.enforcement_points;

import com.vmware.nsx_policy.model.SearchResponse;
import com.vmware.nsx_policy.model.VirtualMachineTagsUpdate;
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

public class VirtualMachinesStub extends Stub implements VirtualMachines {

    public VirtualMachinesStub(
        ApiProvider apiProvider,
        TypeConverter typeConverter,
        StubConfigurationBase config) {
        // Operations of this service are addressed by this interface identifier plus a method
        // name, such as list or update_tags and their $task variants.
        super(apiProvider, typeConverter,
              new InterfaceIdentifier("com.vmware.nsx_policy.infra.realized_state.enforcement_points.virtual_machines"), config);
    }

    public VirtualMachinesStub(ApiProvider apiProvider,
                                  StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public ListInvocation list(String enforcementPointName) {
        return new ListInvocationImpl(enforcementPointName);
    }

    private class ListInvocationImpl
        implements ListInvocation {

        /**
         * Fixed call metadata for this invocation, built once in the constructor and reused by
         * every invoke.
         */
        private StubParameters stubParameters;

        /**
         * Accumulates input field values and is typed against __listInput, so only keys declared
         * there fit.
         */
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String enforcementPointName) {
            // The plain and $task method identifiers let the same parameters serve both a direct
            // call and a task-based call through Invoker; the throws clause lists six standard
            // error structs, each resolved lazily.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                VirtualMachinesDefinitions.__listInput,
                VirtualMachinesDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build()
            );
            // converter comes from the base Stub; the required path field is set here so an
            // invocation never exists without it.
            structBuilder = new StructValueBuilder(VirtualMachinesDefinitions.__listInput, converter);
            structBuilder.addStructField("enforcement_point_name",
                enforcementPointName);
        }

        @Override
        public ListInvocation cursor(String cursor) {
            // Each optional setter writes one key of the input struct and returns this, so calls
            // chain in any order before invoke.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public ListInvocation dsl(String dsl) {
            structBuilder.addStructField("dsl", dsl);
            return this;
        }

        @Override
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public ListInvocation pageSize(Long pageSize) {
            // The page_size field is declared as IntegerType in the definitions and is supplied
            // here as a Long.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public ListInvocation query(String query) {
            structBuilder.addStructField("query", query);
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

        public CompletionStageFuture<SearchResponse> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<SearchResponse> invoke(InvocationConfig ctx) {
            // A fresh Invoker is made on each call, but it reads this same structBuilder, so every
            // call sends the fields set so far.
            return new Invoker<SearchResponse>(stubParameters, structBuilder).invoke(ctx);
        }

    }

    @Override
    public UpdateTagsInvocation updateTags(String enforcementPointName, VirtualMachineTagsUpdate virtualMachineTagsUpdate) {
        // Both inputs are required and go straight into the constructor; this operation has no
        // optional setters.
        return new UpdateTagsInvocationImpl(enforcementPointName, virtualMachineTagsUpdate);
    }

    private class UpdateTagsInvocationImpl
        implements UpdateTagsInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private UpdateTagsInvocationImpl(String enforcementPointName, VirtualMachineTagsUpdate virtualMachineTagsUpdate) {
            // Built the same way as for list, but against the update_tags identifiers and a void
            // output type.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update_tags"),
                new MethodIdentifier(ifaceId, "update_tags$task"),
                VirtualMachinesDefinitions.__updateTagsInput,
                VirtualMachinesDefinitions.__updateTagsOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build()
            );
            structBuilder = new StructValueBuilder(VirtualMachinesDefinitions.__updateTagsInput, converter);
            structBuilder.addStructField("enforcement_point_name",
                enforcementPointName);
            // The tag update object fills the field that the definitions register as the request
            // body.
            structBuilder.addStructField("virtual_machine_tags_update",
                virtualMachineTagsUpdate);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig ctx) {
            // Only success or failure is reported, since the output type is void.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(ctx);
        }

    }

    /**
     * Shared by both invocation types: turns their parameters and built struct into an
     * asynchronous base Stub call whose outcome lands in a CompletableFuture.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(InvocationConfig ctx) {
            CompletableFuture<T>res =
                new CompletableFuture<T>();
            // The callback from AsyncCallbackFactory is bound to res, so the future settles when
            // invokeMethodAsync reports a result or an error.
            AsyncCallback<T> asyncCallback =
                AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                              ctx, stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // The raw CompletionStageFuture wrapper loses the type argument, hence the unchecked
            // cast back to T.
            return (CompletionStageFuture<T>) new CompletionStageFuture(res);
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig ctx) {
            CompletableFuture<Task<T>> res =
                new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback =
                AsyncCallbackFactory.getTaskCallback(res,
                                                     stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                              ctx, stubParameters.getInputType(),
                              new StringType(), stubParameters.getThrowsClause(),
                              asyncCallback);
            return (CompletionStageFuture<Task<T>>) new CompletionStageFuture(res);
        }
    }
}
