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
 * Client-side stub for the list operation of the ip_groups members interface. Requests are built
 * in ListInvocationImpl and sent through the inherited invokeMethodAsync. Nothing goes out until
 * invoke is called.
 */
public class IpGroupsStub extends Stub implements IpGroups {

    /**
     * Initializes IpGroupsStub without a type converter
     *
     * @param provider API Provider 
     * @param config stub configuration 
     */
    public IpGroupsStub(
            ApiProvider provider,
            StubConfigurationBase config) {
        // Same as the three-argument constructor with no converter given. What a null converter
        // means is left to the Stub base.
        this(provider, null, config);

    }

    /**
     * Initializes IpGroupsStub
     *
     * @param provider API Provider 
     * @param converter type converter 
     * @param config stub configuration 
     */
    public IpGroupsStub(
            ApiProvider provider,
            TypeConverter converter,
            StubConfigurationBase config) {
        // This identifier becomes ifaceId, from which the "list" and "list$task" method ids below
        // are built. It must equal the interface name the provider serves.
        super(provider, converter,
                new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.domains.groups.members.ip_groups"),
                config);
    }

    /**
     * The method implementation for list operation
     */
    public ListInvocation list(String orgId, String projectId, String domainId, String groupId) {
        // Each call returns a new invocation with its own builder, so optional values set on one
        // request never carry over to another.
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

            // Built once per invocation. It pairs the plain and "$task" method ids with the input
            // and output types from IpGroupsDefinitions and the six error types this operation
            // declares.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"), IpGroupsDefinitions.__listInput, IpGroupsDefinitions.__listOutput, new ThrowsClauseBuilder()
                
                
.add(new TypeReference<StructType>() {
    // Each error type is wrapped in a TypeReference, so its struct is looked up only when resolve
    // is called, not while the throws clause is built.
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

             // The builder is typed by __listInput, so every name passed to addStructField must be
             // a field declared in that struct.
             structBuilder = new StructValueBuilder(IpGroupsDefinitions.__listInput, converter);
  
            // The four required path ids are added here, before any optional setter can be
            // chained.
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
            // Like every setter below, this adds to the one shared builder and returns this, so
            // calls chain and invoke sends the builder as it stands at that moment.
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
         * The Invoker gets this same builder, not a snapshot, so a second invoke sends whatever
         * fields have been added by then.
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
         * Returns at once. The future completes when the callback from getCallback receives the
         * response or an error.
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
            // The task variant calls "list$task" and expects a StringType reply. The real output
            // type goes to getTaskCallback instead of invokeMethodAsync, so it is applied to the
            // task's later result.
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
