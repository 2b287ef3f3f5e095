package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.PolicyResourceReferenceForEPListResult;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;

import java.util.concurrent.CompletableFuture;

/**
 * Client stub for physical_server_group_associations. It has a single list operation, which is
 * deprecated in the interface, and requests are sent asynchronously through the base Stub.
 */
public class PhysicalServerGroupAssociationsStub extends com.vmware.vapi.internal.bindings.Stub implements PhysicalServerGroupAssociations {

    /**
     * Construct a fully customized instance of PhysicalServerGroupAssociationsStub
     *
     * @param apiProvider The API provider which will process the requests
     * @param converter The type converter to use for type conversions
     * @param config The stub configuration
     */
    public PhysicalServerGroupAssociationsStub(
        com.vmware.vapi.core.ApiProvider apiProvider,
        com.vmware.vapi.internal.bindings.TypeConverter converter,
        com.vmware.vapi.bindings.StubConfigurationBase config) {
        // This identifier is stored as ifaceId and scopes the method ids built below, so it must
        // match the interface name the provider serves.
        super(apiProvider, converter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.infra.physical_server_group_associations"), config);
    }

    /**
     * Construct an instance of PhysicalServerGroupAssociationsStub with default configuration
     *
     * @param apiProvider The API provider which will process the requests
     * @param config The stub configuration
     */
    public PhysicalServerGroupAssociationsStub(
        com.vmware.vapi.core.ApiProvider apiProvider,
        com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates with a null converter, leaving converter handling to the base Stub.
        this(apiProvider, null, config);
    }

    @Override
    public  ListInvocation list(String physicalServerExternalId) {
        // A fresh invocation per call, so the server id and optional arguments are not shared
        // between lists.
        return new ListInvocationImpl(physicalServerExternalId);
    }

    /**
     * Holds the list metadata and the input struct. The required server id is written at
     * construction, and the optional arguments are added later by setters.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String physicalServerExternalId) {
            // Uses the "list" and "list$task" method ids with the types from
            // PhysicalServerGroupAssociationsDefinitions and six standard errors, notFound among
            // them.
            this.stubParameters = new StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                PhysicalServerGroupAssociationsDefinitions.__listInput,
                PhysicalServerGroupAssociationsDefinitions.__listOutput,
                (new ThrowsClauseBuilder())
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;} })
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut;} })
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;} })
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;} })
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;} })
                    .add(new TypeReference<StructType>() { public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }})
                    .build()
            );
            // The builder is shaped by __listInput, so each name written below must be a key of
            // that struct.
            this.structBuilder = new StructValueBuilder(PhysicalServerGroupAssociationsDefinitions.__listInput, converter);
            // physical_server_external_id is the only non-optional input field, which is why it is
            // set here and not through a setter.
            this.structBuilder.addStructField("physical_server_external_id", physicalServerExternalId);
        }

        /**
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by current result page) (optional)
         * @return ListInvocation
         */
        public ListInvocation cursor(String cursor) {
            // The cursor comes from the previous result page. Setting it on the same invocation
            // and invoking again asks for the next page.
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * @param enforcementPointPath  (optional)
         * @return ListInvocation
         */
        public ListInvocation enforcementPointPath(String enforcementPointPath) {
            // Stored under enforcement_point_path. Leaving it unset sends no value for that field.
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        /**
         * @param includeMarkForDeleteObjects Include objects that are marked for deletion in results (optional)
         * @return ListInvocation
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * @param includedFields Comma separated list of fields that should be included in query result (optional)
         * @return ListInvocation
         */
        public ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * @param pageSize  Maximum number of results to return in this page (server may return fewer) (optional)
         * @return ListInvocation
         */
        public ListInvocation pageSize(Long pageSize) {
            // Accepts a Long, while the input struct declares page_size as an IntegerType.
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * @param sortAscending  (optional)
         * @return ListInvocation
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * @param sortBy Field by which records are sorted (optional)
         * @return ListInvocation
         */
        public ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * @return com.vmware.nsx_policy.model.PolicyResourceReferenceForEPListResult
         * @throws InvalidRequest 
         *     Bad request, e.g. argument is invalid
         * @throws TimedOut 
         *     Took too long to process the request
         * @throws Unauthorized 
         *     User doesn't have the required privileges
         * @throws ServiceUnavailable 
         *     The server is unable to service the request because it is unavailable. Retrying the request may be successful.
         * @throws InternalServerError 
         *     The server encountered an unexpected condition which prevented it from fulfilling the request.
         * @throws NotFound 
         *     The object was not found
         */
        public CompletionStageFuture<PolicyResourceReferenceForEPListResult> invoke() {
            // Same as invoke(config) with no per-call overrides.
            return this.invoke(null);
        }

        /**
         * @param config Additional configuration to be applied for this invocation.
         * @return com.vmware.nsx_policy.model.PolicyResourceReferenceForEPListResult
         * @throws InvalidRequest 
         *     Bad request, e.g. argument is invalid
         * @throws TimedOut 
         *     Took too long to process the request
         * @throws Unauthorized 
         *     User doesn't have the required privileges
         * @throws ServiceUnavailable 
         *     The server is unable to service the request because it is unavailable. Retrying the request may be successful.
         * @throws InternalServerError 
         *     The server encountered an unexpected condition which prevented it from fulfilling the request.
         * @throws NotFound 
         *     The object was not found
         */
        public CompletionStageFuture<PolicyResourceReferenceForEPListResult> invoke(InvocationConfig config) {
            // A new Invoker each time over the shared builder, so fields set between two invokes
            // are included in the second call.
            return new Invoker<PolicyResourceReferenceForEPListResult>(this.stubParameters, this.structBuilder).invoke(config);
        }

    }

    // Inner class to handle the method invocation logic
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns at once with an incomplete future. The callback completes it with the list
         * result or with one of the declared errors.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig inputConfig) {
            CompletableFuture<T> future = new CompletableFuture<>();
            AsyncCallback<T> callback = AsyncCallbackFactory.getCallback(future);
            PhysicalServerGroupAssociationsStub.this.invokeMethodAsync(
                stubParameters.getMethodId(),
                this.structBuilder,
                inputConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                callback);
            return new CompletionStageFuture<T>(future);
        }

        /**
         * Targets the "$task" method, whose direct reply is declared as a string. The task
         * callback is given the real output type so it can build the Task result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig inputConfig) {
            CompletableFuture<Task<T>> future = new CompletableFuture<>();
            AsyncCallback<String> callback = AsyncCallbackFactory.getTaskCallback(future, stubParameters.getOutputType());
            PhysicalServerGroupAssociationsStub.this.invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                this.structBuilder,
                inputConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                callback);
            return new CompletionStageFuture<Task<T>>(future);
        }
    }

    
}
