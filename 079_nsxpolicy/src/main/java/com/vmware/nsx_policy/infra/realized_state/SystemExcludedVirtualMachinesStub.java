/*
 * Client binding for the remote "list" operation of the system-excluded-virtual-machines
 * interface, returning a VirtualMachineListResult asynchronously. list() takes no arguments and
 * returns a new builder with an empty StructValueBuilder. Each optional setter (cursor, fields,
 * page size, query, sort) adds one field and returns the builder. invoke() passes the collected
 * fields, the types from SystemExcludedVirtualMachinesDefinitions and six standard error types to
 * an Invoker, which starts the call through the inherited invokeMethodAsync and returns a future
 * that a callback completes later.
 */
package com.vmware.nsx_policy.infra.realized_state;

import com.vmware.nsx_policy.model.VirtualMachineListResult;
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
 * ifaceId, converter and invokeMethodAsync are not declared here and are inherited from Stub.
 */
public class SystemExcludedVirtualMachinesStub extends Stub implements SystemExcludedVirtualMachines {

    public SystemExcludedVirtualMachinesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Both method identifiers built in ListInvocationImpl come from this interface string.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.realized_state.system_excluded_virtual_machines"), config);
    }

    public SystemExcludedVirtualMachinesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null TypeConverter to the full constructor.
        this(apiProvider, null, config);
    }

    public ListInvocation list(
    ) {
        // A new builder per call, so separate list requests, e.g. two pages fetched with different
        // cursors, keep separate fields.
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(
        ) {
            // The plain and "$task" method ids both derive from ifaceId. The six error structs are
            // wrapped in TypeReferences and only looked up when resolved.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    SystemExcludedVirtualMachinesDefinitions.__listInput,
                    SystemExcludedVirtualMachinesDefinitions.__listOutput, 
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build()
            );
            // No field is added here, because every list parameter is optional; a request with no
            // setters called sends the struct with all fields unset.
            this.structBuilder = new StructValueBuilder( SystemExcludedVirtualMachinesDefinitions.__listInput, converter);
        }

        public ListInvocation cursor(
                String cursor
        ) {
            // Field names passed to the builder must match the keys in __listInput, here "cursor".
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public ListInvocation includedFields(
                String includedFields
        ) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        public ListInvocation pageSize(
                Long pageSize
        ) {
            // The Long given here goes into the page_size field, which __listInput declares as an
            // optional IntegerType.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public ListInvocation query(
                String query
        ) {
            structBuilder.addStructField("query", query);
            return this;
        }

        public ListInvocation sortAscending(
                Boolean sortAscending
        ) {
            // Returns this so calls chain, e.g.
            // list().sortBy(name).sortAscending(false).pageSize(50L).invoke().
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public ListInvocation sortBy(
                String sortBy
        ) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<VirtualMachineListResult> invoke() {
            // Passes null as the InvocationConfig to the overload below.
            return invoke(null);
        }

        public CompletionStageFuture<VirtualMachineListResult> invoke(InvocationConfig invocationConfig) {

            // A fresh Invoker per call, given this builder's parameters and the fields gathered so
            // far.
            return new Invoker<VirtualMachineListResult>(stubParameters, structBuilder).invoke(
                    invocationConfig);
        }

    }

    /**
     * Runs a call for a result type T given by the caller; T is not checked against the stored
     * output type.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }


        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // This future is completed through the callback from AsyncCallbackFactory, so it can
            // be returned before the call finishes.
            final CompletableFuture<T> res = new CompletableFuture();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
            );
            // Wraps the same future the callback completes, so the caller sees that completion.
            return new CompletionStageFuture(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res = new CompletableFuture();
            // The task call is declared with StringType as its output, while the list output type
            // is given to getTaskCallback.
            final AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
            );
            return new CompletionStageFuture(res);
        }

    }

}
