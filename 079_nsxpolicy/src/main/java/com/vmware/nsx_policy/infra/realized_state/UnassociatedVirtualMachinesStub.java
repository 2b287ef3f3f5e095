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
 * Client stub for the unassociated virtual machines service; it matches the system stub except for
 * two extra filter parameters.
 */
public class UnassociatedVirtualMachinesStub extends Stub implements UnassociatedVirtualMachines {

    public UnassociatedVirtualMachinesStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // The interface identifier must match the name the provider dispatches on for unassociated
        // virtual machines.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.realized_state.unassociated_virtual_machines"), config);
    }

    public UnassociatedVirtualMachinesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, (TypeConverter) null, config);
    }

    /**
     * List all detected but not associated vm instances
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
    public UnassociatedVirtualMachines.ListInvocation list() {
        // Returns a fresh invocation for each request, so parameter state is never shared between
        // calls.
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements UnassociatedVirtualMachines.ListInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private ListInvocationImpl() {
            // The error references resolve lazily; the "list$task" id is used only by the task
            // path in Invoker.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId,"list"),new MethodIdentifier(ifaceId,"list$task"), UnassociatedVirtualMachinesDefinitions.__listInput, UnassociatedVirtualMachinesDefinitions.__listOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() { @Override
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
            // The builder accepts only the fields declared in the unassociated input type.
            structBuilder = new StructValueBuilder(UnassociatedVirtualMachinesDefinitions.__listInput,converter);
        }

        /**
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by
         * current result page) (optional)
         * @return handle to the service call
         */
        public UnassociatedVirtualMachines.ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * @param enforcementPointPath Realized Entities Filter by enforcement point path. (optional)
         * @return handle to the service call
         */
        public UnassociatedVirtualMachines.ListInvocation enforcementPointPath(String enforcementPointPath) {
            // The value is sent as the enforcement_point_path query parameter; null leaves it out.
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        /**
         * @param includeMarkForDeleteObjects Include objects that are marked for deletion in result
         * set (optional)
         * @return handle to the service call
         */
        public UnassociatedVirtualMachines.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            // Null leaves the parameter unset, so the server default applies for objects marked
            // for deletion.
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * @param includedFields Comma separated list of fields that should be included in query
         * result. Valid attribute path syntax should be used to identify the fields. (optional)
         * @return handle to the service call
         */
        public UnassociatedVirtualMachines.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * @param pageSize Maximum number of results to return in this page (server may return
         * fewer) (optional)
         * @return handle to the service call
         */
        public UnassociatedVirtualMachines.ListInvocation pageSize(Long pageSize) {
            // A Long value goes into a field declared with an integer type and is bridged by the
            // converter.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * @param sortAscending Boolean true if ascending, false if descending order (optional)
         * @return handle to the service call
         */
        public UnassociatedVirtualMachines.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * @param sortBy Field to sort by (optional)
         * @return handle to the service call
         */
        public UnassociatedVirtualMachines.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * List all detected but not associated vm instances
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
            // A null config means the stub's own configuration is used.
            return invoke(null);
        }

        /**
         * List all detected but not associated vm instances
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
            // Every invoke builds a new Invoker over the same builder, so the same invocation can
            // be sent again.
            return new Invoker<com.vmware.nsx_policy.model.VirtualMachineListResult>(stubParameters,structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Wraps the callback-based base call in a CompletableFuture.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // The declared throws clause decides which server errors are mapped to typed
            // exceptions on the future.
            invokeMethodAsync(stubParameters.getMethodId(),structBuilder, invocationConfig, stubParameters.getInputType(),stubParameters.getOutputType(),stubParameters.getThrowsClause(),asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,stubParameters.getOutputType());
            // The task call returns a task id string; the real output type is applied once the
            // task completes.
            invokeMethodAsync(stubParameters.getTaskMethodId(),structBuilder, invocationConfig, stubParameters.getInputType(),new StringType(),stubParameters.getThrowsClause(),asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
