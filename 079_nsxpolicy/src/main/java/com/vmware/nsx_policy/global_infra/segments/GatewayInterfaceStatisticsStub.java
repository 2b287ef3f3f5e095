/*
 * Client-side binding that sends the gateway_interface_statistics "get" call for one segment and
 * returns its PolicyInterfaceStatistics result as a future. get(segmentId) creates a
 * GetInvocationImpl, which fixes the method identifiers, the input and output types and six
 * standard error types, and seeds a StructValueBuilder with the required segment_id. Chained
 * setters add optional fields to that same builder. invoke() then hands the builder and parameters
 * to a fresh Invoker, which starts the inherited invokeMethodAsync and returns at once with a
 * future that the callback completes later.
 */
package com.vmware.nsx_policy.global_infra.segments;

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

    /**
     * Construct a new StubImpl with given stub configuration and initializes its
     * member fields.
     *
     * @param apiProvider API provider for the methods
     * @param converter type converter
     * @param config stub configuration
     */
    public GatewayInterfaceStatisticsStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // This identifier string equals _VAPI_SERVICE_ID in GatewayInterfaceStatisticsTypes; the
        // inner classes build their method identifiers from ifaceId, which is inherited from Stub.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.segments.gateway_interface_statistics"), config);
    }

    /**
     * Construct a new Stub with given stub configuration and initializes its
     * member fields, without a type converter.
     *
     * @param apiProvider API provider for the methods
     * @param config stub configuration
     */
    public GatewayInterfaceStatisticsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Both constructors reach the base Stub through the three-argument form, this one with the
        // converter set to null.
        this(apiProvider, null, config);
    }

    @Override
    public GetInvocation get(String segmentId)  {
        // A new invocation object is built on every call, so two calls for the same segment never
        // share optional parameters.
        return new GetInvocationImpl(segmentId);
    }

    private class GetInvocationImpl implements GetInvocation {
        /**
         * Collects the request fields; the setters below and the Invoker all work on this one
         * instance.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        /**
         * Records both the plain method id "get" and the task id "get$task"; invoke() sends the
         * plain one, while Invoker.invokeTask reads the task id.
         */
        private GetInvocationImpl(String segmentId) {        
            // Each of the six error types is wrapped in a TypeReference, so its standard error
            // struct is fetched only when resolve() runs, not when the invocation is built.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
            new MethodIdentifier(ifaceId, "get$task"),
            GatewayInterfaceStatisticsDefinitions.__getInput,
            GatewayInterfaceStatisticsDefinitions.__getOutput,
                new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>() {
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
            // The builder is typed by the same input struct given to StubParameters, so the field
            // names below are the struct's names, such as segment_id, not the Java parameter
            // names.
            structBuilder = new StructValueBuilder(GatewayInterfaceStatisticsDefinitions.__getInput, converter);
            // segment_id is set here because get() takes it directly; every other field arrives
            // through the optional setters.
            structBuilder.addStructField("segment_id", segmentId);
        }

        @Override
        public GetInvocation cursor(String cursor){
            // Each setter writes one named field and returns this so that calls chain, for example
            // get("s1").pageSize(50L).sortBy("name").invoke().
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public GetInvocation edgePath(String edgePath){
            structBuilder.addStructField("edge_path", edgePath);
            return this;
        }

        @Override
        public GetInvocation enforcementPointPath(String enforcementPointPath){
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        @Override
        public GetInvocation hostTransportNodePath(String hostTransportNodePath){
            structBuilder.addStructField("host_transport_node_path", hostTransportNodePath);
            return this;
        }

        @Override
        public GetInvocation includedFields(String includedFields){
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public GetInvocation pageSize(Long pageSize){
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public GetInvocation sortAscending(Boolean sortAscending){
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public GetInvocation sortBy(String sortBy){
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
        public CompletionStageFuture<PolicyInterfaceStatistics> invoke() {
            // Forwarding null keeps both invoke overloads on one path; the null InvocationConfig
            // reaches invokeMethodAsync unchanged.
            return invoke(null);
        }

        public CompletionStageFuture<PolicyInterfaceStatistics> invoke(InvocationConfig ctx) {
            // A new Invoker is made on each call, but it holds this invocation's own builder and
            // parameters, so repeated invokes reuse them.
            Invoker<PolicyInterfaceStatistics> invoker = new Invoker<PolicyInterfaceStatistics>(stubParameters, structBuilder);
            return invoker.invoke(ctx);
        }
    }

    /**
     * Invoker to handle invoking the operation or executing the request
     * asynchronously
     *
     * @param <T> return type of the operation
     */
    private class Invoker<T> {
        /**
         * Keeps only the two references it is given and makes a new future on each call.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
             this.structBuilder = structBuilder;
        }

        /**
        * Invokes the operation with the given input parameters and
        * invocation configuration
        *
        * @param ctx invocation configuration
        * @return future completed with the result of the method invocation
        */
        public CompletionStageFuture<T> invoke(InvocationConfig ctx) {
            // The raw future is created first so the callback can be tied to it before the call
            // starts.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // invokeMethodAsync is inherited from Stub; the method id, types and throws clause all
            // come from StubParameters, so the Invoker itself stays generic over operations.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, ctx,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            // Returns without waiting; the result or error arrives later when asyncCallback
            // completes res, and the caller only ever sees the wrapped future.
            return new CompletionStageFuture<T>(res);
        }

        /**
        * Invokes the operation as a task with the given input parameters and
        * invocation configuration
        *
        * @param ctx invocation configuration
        * @return future completed with the task for the operation invocation
        */
        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(InvocationConfig ctx) {
            // Follows the same steps as invoke, but the future holds a Task<T> instead of T.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback is typed on String to match the StringType output passed below; it also
            // receives the operation's real output type along with the Task future.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // The task id "get$task" replaces "get", and StringType replaces the operation's own
            // output type.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, ctx,
                    stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
