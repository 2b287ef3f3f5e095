package com.vmware.nsx_policy.global_infra.tier_1s;

import com.vmware.nsx_policy.model.Tier1GatewayState;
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
 * <p>
 * The <code>StateStub</code> class provides implementation for the State methods
 * and dtos defined in yaml.tier-1/[tier1-id]/state Interface.
 * </p>
 */
public class StateStub extends Stub implements State {

    /**
     * Constructor accepting ApiProvider instance, TypeConverter instance,
     * StubConfigurationBase instance.
     *
     * @param apiProvider   ApiProvider instance
     * @param typeConverter TypeConverter instance
     * @param config        StubConfiguration instance.
     */
    public StateStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // This service id must equal StateTypes._VAPI_SERVICE_ID. The "get" and "get$task" method
        // ids are qualified by it.
        super(apiProvider, typeConverter,
                new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.tier_1s.state"), config);

    }

    /**
     * Constructor accepting ApiProvider instance, StubConfigurationBase instance.
     *
     * @param apiProvider ApiProvider instance
     * @param config      StubConfiguration instance.
     */
    public StateStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null TypeConverter and leaves the converter choice to the Stub base
        // class.
        this(apiProvider, null, config);
    }

    @Override
    public GetInvocation get(String tier1Id) {
        return new GetInvocationImpl(tier1Id);
    }

    /**
     * implementation class for the StateGetInvocation interface methods and dtos
     * defined in yaml.
     *
     */
    private class GetInvocationImpl implements State.GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String tier1Id) {

            // These are the same six standard errors that are documented on invoke(). The
            // TypeReference wrappers defer resolving each error struct until it is needed.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"), StateDefinitions.__getInput,
                    StateDefinitions.__getOutput,
                    new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }

                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }

                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }

                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }

                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }

                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }

                    }).build());

            // The builder is bound to StateDefinitions.__getInput. Names passed to addStructField
            // must match the keys declared there.
            structBuilder = new StructValueBuilder(StateDefinitions.__getInput, converter);

            // tier1_id is the only required input, so it is set here. Optional fields stay absent
            // until their setters are called.
            structBuilder.addStructField("tier1_id", tier1Id);
        }

        /**
         * 
         * @param cursor
         *             Opaque cursor to be used for getting next page of records (supplied
         *             by current result page) (optional)
         */
        public GetInvocation cursor(String cursor) {
            // Each setter writes into the shared builder and returns this, so calls can be chained
            // in any order before invoke().
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * 
         * @param enforcementPointPath
         *             GM and LM state only. This query parameter can be used to get the
         *             state from each enforcement point. The value is the path of the
         *             enforcement point object e.g.
         *             &#x60;/global-manager/api/v1/global-infra/sites/&lt;site-id&gt;/enforcement-points/&lt;enforcementpoint-id&gt;&#x60;
         *             For LM/standalone environment, en forcement point path need to be
         *             specified as, &#x60;/api/v1/infra/sites/default/enforcement-
         *             points/default&#x60; (optional)
         */
        public GetInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        /**
         * 
         * @param includedFields
         *             Comma separated list of fields that should be included in query
         *             result (optional)
         */
        public GetInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * 
         * @param interfacePath
         *             NSX Tier 1 interface path. Limit the result to specified interface
         *             i.e. the interface path must belong to the Tier1-Logical Router.
         *             (optional)
         */
        public GetInvocation interfacePath(String interfacePath) {
            structBuilder.addStructField("interface_path", interfacePath);
            return this;
        }

        /**
         * 
         * @param pageSize
         *             Maximum number of results to return in this page (server may return
         *             fewer than what was asked in this page) (optional)
         */
        public GetInvocation pageSize(Long pageSize) {
            // The value is a Long, but __getInput declares page_size as IntegerType, so the
            // converter handles the mapping.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * 
         * @param sortAscending
         *             (optional)
         */
        public GetInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * 
         * @param sortBy
         *             Field by which records are sorted (optional)
         */
        public GetInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * 
         * @param source
         *             Data source type. (optional)
         */
        public GetInvocation source(String source) {
            // Accepted values are listed in StateTypes as GET_SOURCE_REALTIME ("realtime") and
            // GET_SOURCE_CACHED ("cached").
            structBuilder.addStructField("source", source);
            return this;
        }

        /**
         * 
         * @param type
         *             Valid values GATEWAY_STATUS: Gateway runtime status information
         *             will be included in the state response. GATEWAY_STATE: Gateway
         *             state information will be included in the state response.
         *             IPV6_STATUS: IPv6 information will be included in the state
         *             response. (optional)
         */
        public GetInvocation type(String type) {
            // Accepted values are GET_TYPE_GATEWAY_STATUS, GET_TYPE_GATEWAY_STATE and
            // GET_TYPE_IPV6_STATUS from StateTypes.
            structBuilder.addStructField("type", type);
            return this;
        }

        /**
         * @return returns Tier1GatewayState
         * @throws InvalidRequest         Request parameters are invalid.
         * @throws InternalServerError    Internal server error.
         * @throws ServiceUnavailable     Service is unavailable.
         * @throws Unauthorized           Permission check failed.
         * @throws TimedOut               Request timed out.
         * @throws NotFound               Object could not be found.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.Tier1GatewayState> invoke() {
            // A null InvocationConfig runs the call without per-call configuration.
            return invoke(null);
        }

        /**
         * @param invocationConfig invocation configuration, may be null
         * @return returns Tier1GatewayState
         * @throws InvalidRequest         Request parameters are invalid.
         * @throws InternalServerError    Internal server error.
         * @throws ServiceUnavailable     Service is unavailable.
         * @throws Unauthorized           Permission check failed.
         * @throws TimedOut               Request timed out.
         * @throws NotFound               Object could not be found.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.Tier1GatewayState> invoke(
                InvocationConfig invocationConfig) {
            // The builder is not reset after a call. A second invoke() sends the fields set so
            // far, including any setters called in between.
            return new Invoker<com.vmware.nsx_policy.model.Tier1GatewayState>(stubParameters,
                    structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Invoker class for the State interface task and/or non task methods and dtos
     * defined in yaml.
     *
     * @param <T> return type of the invocable method
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Constructor accepting StructValueBuilder instance.
         *
         * @param stubParameters StubParameters instance.
         * @param structBuilder StructValueBuilder instance.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /*
         * Invokes the operation asynchronously and completes the returned future with its result.
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {

            // The future is returned at once and is completed later by the callback, either with
            // the result or with one of the listed errors.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);

        }

        /*
         * Invokes the task variant of the operation; the server answers with a task id.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // The task variant calls the "get$task" method id and expects a task id string back,
            // hence StringType. The real output type goes to the task callback.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res,
                    stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
