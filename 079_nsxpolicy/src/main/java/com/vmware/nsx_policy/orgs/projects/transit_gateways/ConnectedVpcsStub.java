/*
 * Sends the connected-VPC listing request for one transit gateway as an asynchronous remote call.
 * create captures the four required arguments in a new invocation object. That object's
 * constructor fixes the call metadata (method ids, input and output types, six standard error
 * types) and puts the arguments into a struct builder. Optional setters add paging, filtering and
 * sorting fields to the same builder. invoke then passes the builder and metadata to a new
 * Invoker, which starts the call through the base stub and returns a future that a callback
 * completes.
 */
package com.vmware.nsx_policy.orgs.projects.transit_gateways;

import com.vmware.nsx_policy.model.ConnectedVpcListRequestBody;
import com.vmware.nsx_policy.model.ConnectedVpcListResult;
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
 * Client stub for the connected VPCs service of a transit gateway.
 */
public class ConnectedVpcsStub extends Stub implements ConnectedVpcs {

    /**
     * Binds the stub to the connected_vpcs interface id, the same string ConnectedVpcsTypes
     * declares as _VAPI_SERVICE_ID.
     */
    public ConnectedVpcsStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter,
                new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.transit_gateways.connected_vpcs"), config);
    }

    /**
     * Delegates to the main constructor with a null type converter, so the interface id is set in
     * one place only.
     */
    public ConnectedVpcsStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Only builds the invocation object, and nothing is sent until invoke is called on it. Each
     * call to create yields its own builder, so options set on one invocation never reach another.
     */
    @Override
    public CreateInvocation create(String orgId, String projectId, String transitGatewayId,
                                    ConnectedVpcListRequestBody connectedVpcListRequestBody) {
        return new CreateInvocationImpl(orgId, projectId, transitGatewayId, connectedVpcListRequestBody);
    }

    /**
     * Holds one pending request: fixed call metadata plus an argument struct that the optional
     * setters keep filling until invoke.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        /**
         * Input struct under construction, shared by the constructor, every optional setter and
         * each invoke call. An option set after one invoke is therefore also carried by later
         * invokes on the same object.
         */
        private StructValueBuilder structBuilder;
        /**
         * Built once in the constructor and passed unchanged to every Invoker this object creates.
         */
        private StubParameters stubParameters;

        private CreateInvocationImpl(String orgId, String projectId, String transitGatewayId,
                                     ConnectedVpcListRequestBody connectedVpcListRequestBody) {
            // Pairs the plain create method id with its create$task variant. It then attaches the
            // input and output types from ConnectedVpcsDefinitions and the error types the call
            // may report.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "create"),
                    new MethodIdentifier(ifaceId, "create$task"),
                    ConnectedVpcsDefinitions.__createInput,
                    ConnectedVpcsDefinitions.__createOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each TypeReference returns its standard error struct only when resolve()
                        // is called. Six are registered: invalid request, timed out, unauthorized,
                        // service unavailable, internal server error and not found.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // Set input structure
            structBuilder = new StructValueBuilder(ConnectedVpcsDefinitions.__createInput, converter);
            // Required fields
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("transit_gateway_id", transitGatewayId);
            // The request body goes in as one struct field beside the three identifiers, under
            // names that line up with __createInput, the type the builder was created with.
            structBuilder.addStructField("connected_vpc_list_request_body", connectedVpcListRequestBody);
        }

        /**
         * Opaque cursor to be used for getting next page of records (supplied by current result page)
         *
         * @param cursor 
         * @return The CreateInvocation instance
         */
        @Override
        public CreateInvocation cursor(String cursor) {
            // Like every optional setter here, this writes one named field into the shared builder
            // and returns this so calls chain, for example
            // create(...).cursor(c).pageSize(50L).invoke().
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Set this query parameter for querying objects whose relationship with connectivity
         * policies is specified by the query parameter value
         *
         * @param filter 
         * @return The CreateInvocation instance
         */
        @Override
        public CreateInvocation filter(String filter) {
            // The accepted values are listed as the CREATE_FILTER_ constants in
            // ConnectedVpcsTypes.
            structBuilder.addStructField("filter", filter);
            return this;
        }

        /**
         * Include objects marked for delete in results
         *
         * @param includeMarkForDeleteObjects 
         * @return The CreateInvocation instance
         */
        @Override
        public CreateInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * Comma separated list of fields that should be included in query result
         *
         * @param includedFields 
         * @return The CreateInvocation instance
         */
        @Override
        public CreateInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Maximum number of results to return in this page (server may return fewer)
         *
         * @param pageSize 
         * @return The CreateInvocation instance
         */
        @Override
        public CreateInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Boolean flag as to whether to sort in ascending order
         *
         * @param sortAscending 
         * @return The CreateInvocation instance
         */
        @Override
        public CreateInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Field by which records are sorted
         *
         * @param sortBy 
         * @return The CreateInvocation instance
         */
        @Override
        public CreateInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Returns information about all connected VPCs for given {org-id}, {project-id} and
         * {transit-gateway-id}
         *
         * @return a future completed with the com.vmware.nsx_policy.model.ConnectedVpcListResult
         * @throws com.vmware.vapi.std.errors.InvalidRequest 
         * @throws com.vmware.vapi.std.errors.TimedOut 
         * @throws com.vmware.vapi.std.errors.Unauthorized 
         * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
         * @throws com.vmware.vapi.std.errors.InternalServerError 
         * @throws com.vmware.vapi.std.errors.NotFound 
         */
        public CompletionStageFuture<ConnectedVpcListResult> invoke() {
            return invoke(null);
        }

        /**
         * Each call makes a new Invoker and a new future, so invoking twice starts two calls built
         * from the same builder.
         */
        public CompletionStageFuture<ConnectedVpcListResult> invoke(InvocationConfig config) {
            return new Invoker<ConnectedVpcListResult>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Turns one set of stub parameters and an argument builder into an asynchronous call whose
     * outcome arrives through a CompletableFuture.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // Starts empty. The callback from AsyncCallbackFactory is bound to this future, and
            // the call reports its result or error through that callback.
            CompletableFuture<T> future = new CompletableFuture<T>();
            AsyncCallback<T> callback = AsyncCallbackFactory.getCallback(future);
            // Uses the plain method id rather than the $task id, together with the output type
            // that the reply is read as and the declared error types.
            ConnectedVpcsStub.this.invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    callback);
            // Wraps the same future the callback completes, so the caller sees the outcome once
            // the callback fires.
            return new CompletionStageFuture<T>(future);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> future = new CompletableFuture<Task<T>>();
            AsyncCallback<String> callback = AsyncCallbackFactory.getTaskCallback(future, stubParameters.getOutputType());
            ConnectedVpcsStub.this.invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    callback);
            return new CompletionStageFuture<Task<T>>(future);
        }
    }

}
