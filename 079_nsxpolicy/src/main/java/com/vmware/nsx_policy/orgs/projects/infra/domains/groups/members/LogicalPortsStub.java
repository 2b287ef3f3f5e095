package com.vmware.nsx_policy.orgs.projects.infra.domains.groups.members;

import com.vmware.nsx_policy.model.PolicyGroupMembersListResult;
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
 * Client-side stub for the list operation of the logical_ports members interface. Requests are
 * assembled in ListInvocationImpl and sent through the inherited invokeMethodAsync only when
 * invoke is called.
 */
public class LogicalPortsStub extends Stub implements LogicalPorts {

    /**
     * Initializes LogicalPortsStub without a type converter
     *
     * @param provider API Provider 
     * @param config stub configuration 
     */
    public LogicalPortsStub(
            ApiProvider provider,
            StubConfigurationBase config) {
        // Same as the three-argument constructor with no converter supplied. How a null converter
        // is handled is up to the Stub base.
        this(provider, null, config);

    }

    /**
     * Initializes LogicalPortsStub
     *
     * @param provider API Provider 
     * @param converter type converter 
     * @param config stub configuration 
     */
    public LogicalPortsStub(
            ApiProvider provider,
            TypeConverter converter,
            StubConfigurationBase config) {
        // This identifier becomes ifaceId. The "list" and "list$task" method ids below are derived
        // from it, so it must match the interface name the provider serves.
        super(provider, converter,
                new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.domains.groups.members.logical_ports"),
                config);
    }

    /**
     * The method implementation for list operation
     */
    public ListInvocation list(String orgId, String projectId, String domainId, String groupId) {
        // A fresh invocation and builder per call, so optional values from one request are never
        // sent with another.
        return new ListInvocationImpl(
                orgId,
                projectId,
                domainId,
                groupId);
    }

    private class ListInvocationImpl
            implements ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private ListInvocationImpl(
                String orgId,
                String projectId,
                String domainId,
                String groupId) {

            // Pairs the plain and "$task" method ids with LogicalPortsDefinitions.__listInput and
            // __listOutput and with the six standard error types this operation may report.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"), LogicalPortsDefinitions.__listInput, LogicalPortsDefinitions.__listOutput, new ThrowsClauseBuilder()
                
                
.add(new TypeReference<StructType>() {
    // Error structs sit behind TypeReference and are looked up only when resolve is called, not
    // while the clause is built.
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

             // The builder is typed by __listInput. Every name given to addStructField must be one
             // of the keys put into that struct's field map.
             structBuilder = new StructValueBuilder(LogicalPortsDefinitions.__listInput, converter);
  
            // Required path ids are set here first. Without them the path template in
            // LogicalPortsDefinitions cannot be filled.
            structBuilder.addStructField("org_id",orgId);  
            structBuilder.addStructField("project_id",projectId);  
            structBuilder.addStructField("domain_id",domainId);  
            structBuilder.addStructField("group_id",groupId);  
        }

        /**
         * Sets the optional cursor parameter.
         *
         * @param cursor pagination cursor (optional)
         * @return Invocation object with parameters set
         */
        public ListInvocation cursor(String cursor) {
            // Each setter adds to the single shared builder and returns this, so calls chain and
            // invoke sends the builder's state at that time.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Sets the optional enforcement point path parameter.
         *
         * @param enforcementPointPath Enforcement Point Path (optional)
         * @return Invocation object with parameters set
         */
        public ListInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        /**
         * Sets the optional flag to include objects marked for deletion.
         *
         * @param includeMarkForDeleteObjects Include objects which are marked for deletion (optional)
         * @return Invocation object with parameters set
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * Sets the optional list of fields to include in the result.
         *
         * @param includedFields Comma separated list of fields that should be included in query result (optional)
         * @return Invocation object with parameters set
         */
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Sets the optional page size parameter.
         *
         * @param pageSize Maximum number of results to return in this page (optional)
         * @return Invocation object with parameters set
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Sets the optional sort order flag.
         *
         * @param sortAscending (optional)
         * @return Invocation object with parameters set
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Sets the optional sort field.
         *
         * @param sortBy (optional)
         * @return Invocation object with parameters set
         */
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<PolicyGroupMembersListResult> invoke() {
            return invoke(null);
        }

        /**
         * The Invoker holds this same builder, not a copy, so invoking again sends any fields
         * added in between.
         */
        public CompletionStageFuture<PolicyGroupMembersListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<PolicyGroupMembersListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Private Invoker class.
     */
    private class Invoker<T>  {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns immediately. The future is completed by the callback from getCallback once the
         * response or an error arrives.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);

            return new CompletionStageFuture<T>(res);
        }

        @SuppressWarnings("unused")
        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig invocationConfig) {

            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();

            // Run the operation as a task; the result is the task id string
            @SuppressWarnings("unchecked")
            AsyncCallback<String> asyncCallback =  (AsyncCallback<String>) AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // The task variant targets "list$task" and expects a StringType task id. The real
            // output type goes to getTaskCallback so it applies to the task's eventual result.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new StringType(), 
                              stubParameters.getThrowsClause(),
                              asyncCallback);

            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
