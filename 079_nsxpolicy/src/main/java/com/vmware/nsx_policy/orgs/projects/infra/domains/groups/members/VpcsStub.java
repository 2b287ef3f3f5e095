/*
 * Turns a request for a group's VPC members into an asynchronous vAPI call. list() returns a
 * builder-style invocation seeded with the four required identifiers; its setters add optional
 * query fields to the same StructValueBuilder, and invoke() passes that builder with the
 * operation's types and error list to an Invoker. The Invoker bridges the inherited
 * invokeMethodAsync callback to a CompletableFuture wrapped in a CompletionStageFuture. Input and
 * output types come from VpcsDefinitions.
 */
package com.vmware.nsx_policy.orgs.projects.infra.domains.groups.members;

import static com.vmware.nsx_policy.orgs.projects.infra.domains.groups.members.VpcsDefinitions.*;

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
 * Client stub listing the VPCs that are members of a group.
 */
public class VpcsStub extends Stub implements Vpcs {

    public VpcsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface identifier given to the base is the same string as _VAPI_SERVICE_ID in
        // VpcsTypes; the inherited ifaceId is combined with operation names below.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.domains.groups.members.vpcs"), config);
    }

    public VpcsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the full constructor, passing null for the TypeConverter.
        this(apiProvider, null, config);
    }

    @Override
    public ListInvocation list(String orgId, String projectId, String domainId, String groupId) {
        // Only creates and seeds a fresh invocation object; nothing is sent until invoke() is
        // called on it.
        return new ListInvocationImpl(orgId, projectId, domainId, groupId);
    }

    /**
     * invocation implementation start
     */
    private class ListInvocationImpl implements ListInvocation {

        /**
         * Accumulates the input struct; written by the constructor and every setter, then handed
         * to the Invoker that sends it.
         */
        private StructValueBuilder structBuilder;
        /**
         * Method identifiers, input and output types and the throws clause, fixed once in the
         * constructor.
         */
        private StubParameters stubParameters;

        private ListInvocationImpl(String orgId, String projectId, String domainId, String groupId) {

            String operationIdentifier = "list";
            // The second identifier appends $task to the operation name, giving the method ID that
            // invokeTask sends; the throws clause lists six standard errors: invalidRequest,
            // timedOut, unauthorized, serviceUnavailable, internalServerError and notFound.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, operationIdentifier), new MethodIdentifier(ifaceId, operationIdentifier + "$task"), __listInput, __listOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return (StructType) com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return (StructType) com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return (StructType) com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return (StructType) com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return (StructType) com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return (StructType) com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build()
            );

            // The builder is typed by __listInput and uses the inherited converter; adding the
            // four path identifiers here means every invocation carries the required fields.
            this.structBuilder = new StructValueBuilder(__listInput, converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("domain_id", domainId);
            this.structBuilder.addStructField("group_id", groupId);
        }

        @Override
        public ListInvocation cursor(String cursor) {
            // Each setter writes one optional field into the shared builder and returns this, so
            // calls chain, for example list(o, p, d, g).pageSize(100L).sortBy("id").invoke().
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }
        @Override
        public ListInvocation enforcementPointPath(String enforcementPointPath) {
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }
        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        @Override
        public ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        @Override
        public ListInvocation pageSize(Long pageSize) {
            // Takes a Long although __listInput declares page_size as IntegerType.
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        @Override
        public ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
        /**
        * @return com.vmware.vapi.bindings.CompletionStageFuture<PolicyGroupMembersListResult>
         */
        public CompletionStageFuture<PolicyGroupMembersListResult> invoke() {
            // Null means the call runs without a per-call InvocationConfig.
            return invoke(null);
        }

        /**
        * @return com.vmware.vapi.bindings.CompletionStageFuture<PolicyGroupMembersListResult>
         */
        public CompletionStageFuture<PolicyGroupMembersListResult> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is built for each call, but it holds this invocation's own builder and
            // parameters, not copies of them.
            return new Invoker<PolicyGroupMembersListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * invocation implementation end
     */

    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an unfinished CompletableFuture, lets AsyncCallbackFactory wrap it in a
         * callback, starts the inherited asynchronous call and returns at once; the future is
         * completed through that callback.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The task variant sends the $task method with StringType as its declared output,
            // matching the AsyncCallback<String>; getTaskCallback also receives the operation's
            // real output type for building the Task<T>.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    (new StringType()), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
