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
 * Client stub for the system virtual machines service.
 */
public class SystemVirtualMachinesStub extends Stub implements SystemVirtualMachines {

    /**
     * The interface identifier must match the service name the provider routes on; a typo makes
     * every call fail to resolve rather than fail to compile.
     */
    public SystemVirtualMachinesStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.realized_state.system_virtual_machines"), config);
    }

    public SystemVirtualMachinesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // The cast picks this three-argument constructor; passing null hands the choice of
        // converter to the base stub.
        this(apiProvider, (TypeConverter) null, config);
    }

    /**
     * List system virtual machines.
     *
     * @return com.vmware.nsx_policy.model.VirtualMachineListResult
     *         Paginated list of virtual machine
     * @com.vmware.vapi.std.errors.InvalidRequest
     *         Bad Request, Precondition Failed
     * @com.vmware.vapi.std.errors.TimedOut
     *         Request Timeout
     * @com.vmware.vapi.std.errors.Unauthorized
     *         Forbidden
     * @com.vmware.vapi.std.errors.ServiceUnavailable
     *         Service Unavailable
     * @com.vmware.vapi.std.errors.InternalServerError
     *         Internal Server Error
     * @com.vmware.vapi.std.errors.NotFound
     *         Not Found
     */
    public SystemVirtualMachines.ListInvocation list() {
        // Each call returns a fresh invocation with its own field builder, so parameters set on
        // one request never leak into another.
        return new ListInvocationImpl();
    }

    /**
     * Collects optional query parameters through chained setters and sends them when invoke is
     * called. An instance is not meant to be shared between threads, since the setters write into
     * one builder without locking.
     */
    private class ListInvocationImpl implements SystemVirtualMachines.ListInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private ListInvocationImpl() {
            // The "list$task" identifier is only used by Invoker.invokeTask; the error structs are
            // wrapped in references so they resolve lazily, on first use, not when this object is
            // built.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId,"list"),new MethodIdentifier(ifaceId,"list$task"), SystemVirtualMachinesDefinitions.__listInput, SystemVirtualMachinesDefinitions.__listOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() { @Override
                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }},new Integer[] {  })
                    .add(new TypeReference<StructType>() { @Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }},new Integer[] {  })
                    .add(new TypeReference<StructType>() { @Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},new Integer[] {  })
                    .add(new TypeReference<StructType>() { @Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }},new Integer[] {  })
                    .add(new TypeReference<StructType>() { @Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }},new Integer[] {  })
                    .add(new TypeReference<StructType>() { @Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},new Integer[] {  })
                    .build());
            // The builder is tied to the list input type, so only the field names declared in the
            // definitions class are accepted here.
            structBuilder = new StructValueBuilder(SystemVirtualMachinesDefinitions.__listInput,converter);
        }

        /**
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by
         * current result page) (optional)
         * @return handle to the service call
         */
        public SystemVirtualMachines.ListInvocation cursor(String cursor) {
            // Setting a field again replaces the earlier value for that name; passing null leaves
            // the optional parameter unset.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * @param includedFields Comma separated list of fields that should be included in query
         * result. Valid attribute path syntax should be used to identify the fields. (optional)
         * @return handle to the service call
         */
        public SystemVirtualMachines.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * @param pageSize Maximum number of results to return in this page (server may return
         * fewer) (optional)
         * @return handle to the service call
         */
        public SystemVirtualMachines.ListInvocation pageSize(Long pageSize) {
            // A Long is passed, while the input type declares page_size as an integer type; the
            // converter bridges the two.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * @param query Search string query (optional)
         * @return handle to the service call
         */
        public SystemVirtualMachines.ListInvocation query(String query) {
            structBuilder.addStructField("query", query);
            return this;
        }

        /**
         * @param sortAscending Boolean true if ascending, false if descending order (optional)
         * @return handle to the service call
         */
        public SystemVirtualMachines.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * @param sortBy Field to sort by (optional)
         * @return handle to the service call
         */
        public SystemVirtualMachines.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * List all system virtual machines
         *
         * @return com.vmware.nsx_policy.model.VirtualMachineListResult
         *         Paginated list of virtual machine
         * @com.vmware.vapi.std.errors.InvalidRequest
         *         Bad Request, Precondition Failed
         * @com.vmware.vapi.std.errors.TimedOut
         *         Request Timeout
         * @com.vmware.vapi.std.errors.Unauthorized
         *         Forbidden
         * @com.vmware.vapi.std.errors.ServiceUnavailable
         *         Service Unavailable
         * @com.vmware.vapi.std.errors.InternalServerError
         *         Internal Server Error
         * @com.vmware.vapi.std.errors.NotFound
         *         Not Found
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.VirtualMachineListResult> invoke() {
            // A null config makes the base stub fall back to the configuration it was built with.
            return invoke(null);
        }

        /**
         * List all system virtual machines
         *
         * @param invocationConfig configuration for the method invocation
         * @return com.vmware.nsx_policy.model.VirtualMachineListResult
         *         Paginated list of virtual machine
         * @com.vmware.vapi.std.errors.InvalidRequest
         *         Bad Request, Precondition Failed
         * @com.vmware.vapi.std.errors.TimedOut
         *         Request Timeout
         * @com.vmware.vapi.std.errors.Unauthorized
         *         Forbidden
         * @com.vmware.vapi.std.errors.ServiceUnavailable
         *         Service Unavailable
         * @com.vmware.vapi.std.errors.InternalServerError
         *         Internal Server Error
         * @com.vmware.vapi.std.errors.NotFound
         *         Not Found
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.VirtualMachineListResult> invoke(InvocationConfig invocationConfig) {
            // A new Invoker per call shares this invocation's builder, so changing fields after
            // invoke affects only later calls.
            return new Invoker<com.vmware.nsx_policy.model.VirtualMachineListResult>(stubParameters,structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Bridges the callback-style base stub call to a CompletableFuture that callers can compose.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is completed by the callback, either with the converted result or
            // exceptionally with one of the declared errors.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(),structBuilder, invocationConfig, stubParameters.getInputType(),stubParameters.getOutputType(),stubParameters.getThrowsClause(),asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The task variant expects only a task id string from the server; the callback later
            // converts the final result using the real output type.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,stubParameters.getOutputType());
            // StringType stands in for the output type because this call returns the task id, not
            // the list result.
            invokeMethodAsync(stubParameters.getTaskMethodId(),structBuilder, invocationConfig, stubParameters.getInputType(),new StringType(),stubParameters.getThrowsClause(),asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
