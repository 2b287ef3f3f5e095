/*
 * Client-side binding for the remote 'get' that returns PolicyInterfaceStatistics for one segment,
 * named by org, project and segment ids. get only prepares a GetInvocationImpl: its constructor
 * builds StubParameters from the input and output types in GatewayInterfaceStatisticsDefinitions
 * plus six standard error types, and starts a StructValueBuilder holding the three ids. The eight
 * optional setters write more fields into that builder and return the same invocation for
 * chaining. invoke passes the stored parameters and builder to an Invoker, which starts
 * invokeMethodAsync with a callback bound to a CompletableFuture and returns it wrapped as a
 * CompletionStageFuture.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments;

import com.vmware.nsx_policy.model.PolicyInterfaceStatistics;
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

public class GatewayInterfaceStatisticsStub extends Stub implements GatewayInterfaceStatistics {


    public GatewayInterfaceStatisticsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The service identifier string equals _VAPI_SERVICE_ID in
        // GatewayInterfaceStatisticsTypes; both constructors end up here.
        super(apiProvider, typeConverter,new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.segments.gateway_interface_statistics"), config);
    }



    public GatewayInterfaceStatisticsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Equivalent to the three-argument constructor with a null TypeConverter.
        this(apiProvider, null, config);
    }




    /**
     * Each call yields a new invocation with its own builder, so requests prepared from one stub
     * keep separate fields.
     */
    public GetInvocation get(String  orgId, String  projectId, String  segmentId) {
      return new GetInvocationImpl(orgId, projectId, segmentId);
    }


    /**
     * One pending request: stubParameters is set once, while structBuilder keeps changing until
     * invoke and is shared with every Invoker made from this object.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String  orgId, String  projectId, String  segmentId) {
            // 'get' names the direct method used by Invoker.invoke; 'get$task' is read only by
            // Invoker.invokeTask.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    GatewayInterfaceStatisticsDefinitions.__getInput,
                    GatewayInterfaceStatisticsDefinitions.__getOutput,
                    new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        // Errors the call may report: invalidRequest, timedOut, unauthorized,
                        // serviceUnavailable, internalServerError and notFound; each TypeReference
                        // defers fetching its definition until resolve is called.
                        @Override
                        public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                      }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                      }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                      }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                      }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                      }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                      }, new Integer[0]).build());
            // Builder and StubParameters share the same __getInput type, and the required ids are
            // always added here, before any optional setter runs.
            structBuilder = new StructValueBuilder(
                GatewayInterfaceStatisticsDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_id", segmentId);
        }

        /**
         * Setters store values under the wire names of __getInput, e.g. cursor(c) stores c as
         * 'cursor'; a setter never called leaves its optional field unset by this code.
         */
        public GetInvocation cursor(String  cursor) {
            structBuilder.addStructField("cursor", cursor);
        return this;
        }
        public GetInvocation edgePath(String  edgePath) {
            structBuilder.addStructField("edge_path", edgePath);
        return this;
        }
        public GetInvocation enforcementPointPath(String  enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
        return this;
        }
        public GetInvocation hostTransportNodePath(String  hostTransportNodePath) {
            structBuilder.addStructField("host_transport_node_path", hostTransportNodePath);
        return this;
        }
        public GetInvocation includedFields(String  includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
        return this;
        }
        /**
         * Takes a Long for the IntegerType page_size field, e.g. pageSize(50L) stores 50 under
         * 'page_size'.
         */
        public GetInvocation pageSize(Long  pageSize) {
            structBuilder.addStructField("page_size", pageSize);
        return this;
        }
        /**
         * sortAscending and sortBy are separate fields, and this code does not require them to be
         * set together.
         */
        public GetInvocation sortAscending(Boolean  sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
        return this;
        }
        public GetInvocation sortBy(String  sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
        return this;
        }

          @Override
        public CompletionStageFuture<PolicyInterfaceStatistics> invoke() {
            // Same as invoke(config) with a null InvocationConfig.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<PolicyInterfaceStatistics> invoke(InvocationConfig invocationConfig) {
            // Reuses this object's builder, so options set after an earlier invoke also reach
            // later calls.
            return new Invoker<PolicyInterfaceStatistics>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

 /**
  * Helper for both the plain and the task form of the call; it only forwards the stored parameters
  * and builder to the inherited invokeMethodAsync.
  */
 private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future exists before the call starts so the callback can be bound to it; it is
            // wrapped and returned without waiting for a result.
            final CompletableFuture<T> res = new CompletableFuture<T>();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                              stubParameters.getInputType(), stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // For the task form the call's direct output is typed StringType, and the operation's
            // real output type is given to the task callback to build the Task<T>.
            final AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                              stubParameters.getInputType(), new StringType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
