package com.vmware.nsx_policy.infra.lb_services;

import com.vmware.nsx_policy.model.AggregateLBServiceStatus;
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
 * Allows to fetch detailed state for LBService
 */
public class DetailedStatusStub extends Stub implements DetailedStatus {
    @Override
    public GetInvocation get(String lbServiceId){
        // Each call builds a new invocation, so optional fields set on an earlier one are not
        // reused.
        return new GetInvocationImpl(lbServiceId);
    }

    /**
     * The constructor for the stub.
     *
     * @param provider API provider needed for the stub to make method invocations.
     *
     * @param converter type converter, may be null.
     *
     * @param config stub configuration.
     */
    public DetailedStatusStub(ApiProvider provider,TypeConverter converter,StubConfigurationBase config){
        // The "get" and "get$task" method identifiers are built from this interface id literal, so
        // it decides which remote service receives the calls.
        super(provider,converter,new InterfaceIdentifier("com.vmware.nsx_policy.infra.lb_services.detailed_status"),config);
    }

    /**
     * The constructor for the stub.
     *
     * @param provider API provider needed for the stub to make method invocations.
     *
     * @param config stub configuration.
     */
    public DetailedStatusStub(ApiProvider provider,StubConfigurationBase config){
        // Passes a null converter, which the three-argument constructor documents as allowed.
        this(provider,null,config);
    }

    /**
     * GetInvocation implementation
     */
    private class GetInvocationImpl implements GetInvocation {

        /**
         * StructValueBuilder for the input parameter of this method
         */
        private StructValueBuilder structBuilder;

        /**
         * Stub parameters for this method
         */
        private StubParameters stubParameters;

        /**
         * The throws clause resolves the six error structs lazily, in the interface's throws
         * order. The builder uses the same input struct as StubParameters, and lb_service_id is
         * set first because it is the only required field.
         */
        private GetInvocationImpl(String lbServiceId) {
            // create stub parameters for this method
            stubParameters = new StubParameters
                (new MethodIdentifier
                    (ifaceId, "get"),
                 new MethodIdentifier
                    (ifaceId, "get$task"),
                 DetailedStatusDefinitions.__getInput,
                 DetailedStatusDefinitions.__getOutput,
                 new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }}
                    )
                    .build()
                );
            // create a struct value builder to build the struct for the input parameter
            structBuilder = new StructValueBuilder
                (DetailedStatusDefinitions.__getInput,converter);
            // add the parameters to the struct builder
            structBuilder.addStructField("lb_service_id",lbServiceId);
        }

        /**
         * The field name must match the key "enforcement_point_path" declared in
         * DetailedStatusDefinitions.__getInput.
         */
        @Override
        public GetInvocation enforcementPointPath(String enforcementPointPath) {
            // add the parameter to the struct builder
            structBuilder.addStructField("enforcement_point_path",enforcementPointPath);
            // Returns this same invocation so further optional fields can be chained onto one
            // builder.
            return this;
        }

        @Override
        public GetInvocation includeInstanceDetails(Boolean includeInstanceDetails) {
            // add the parameter to the struct builder
            structBuilder.addStructField("include_instance_details",includeInstanceDetails);
            // Returning this keeps the chain on one builder; every value set so far is sent when
            // invoke runs.
            return this;
        }

        @Override
        public GetInvocation source(String source) {
            // add the parameter to the struct builder
            structBuilder.addStructField("source",source);
            return this;
        }

        @Override
        public GetInvocation transportNodeIds(String transportNodeIds) {
            // add the parameter to the struct builder
            structBuilder.addStructField("transport_node_ids",transportNodeIds);
            // The field name must match "transport_node_ids" in the input definition, which also
            // names the query parameter.
            return this;
        }

        /**
         * Invoke the method.
         *
         * @return com.vmware.nsx_policy.model.AggregateLBServiceStatus
         * @throws com.vmware.vapi.std.errors.InvalidRequest
         *      The request is invalid.
         * @throws com.vmware.vapi.std.errors.TimedOut
         *      The request is timed out.
         * @throws com.vmware.vapi.std.errors.Unauthorized
         *      Not authorized to access the resource.
         * @throws com.vmware.vapi.std.errors.ServiceUnavailable
         *      The service is not available.
         * @throws com.vmware.vapi.std.errors.InternalServerError
         *      An internal error occurs.
         * @throws com.vmware.vapi.std.errors.NotFound
         */
        @Override
        public CompletionStageFuture<com.vmware.nsx_policy.model.AggregateLBServiceStatus> invoke() {
            // A null config means the call runs without per-invocation settings.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<com.vmware.nsx_policy.model.AggregateLBServiceStatus> invoke(InvocationConfig invocationConfig) {
             // A new Invoker is made per call but reads this invocation's shared builder, so later
             // setter calls affect later invokes.
             return new Invoker<com.vmware.nsx_policy.model.AggregateLBServiceStatus>(stubParameters,structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Helps in invoking the method.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,StructValueBuilder structBuilder){
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns at once; the callback completes res when the async call finishes, either with
         * the result or with one of the declared errors.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(),structBuilder,invocationConfig
                ,stubParameters.getInputType(),stubParameters.getOutputType(),stubParameters.getThrowsClause(),asyncCallback);
            return new CompletionStageFuture<T>(res);
        }
        /**
         * The task variant uses the "get$task" method id and a string-typed immediate reply; the
         * declared output type goes to the task callback to type the Task result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),structBuilder,invocationConfig
                ,stubParameters.getInputType(),new StringType(),stubParameters.getThrowsClause(),asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
