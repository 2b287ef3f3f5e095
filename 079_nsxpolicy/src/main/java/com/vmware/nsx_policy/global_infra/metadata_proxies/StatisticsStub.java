/*
 * Client side of the metadata proxy statistics query. get() captures the proxy id in a
 * GetInvocationImpl, and the optional setters add filter values to the same input builder. invoke
 * then creates an Invoker, which passes the method id, the input, the output type and the declared
 * errors to invokeMethodAsync inherited from Stub, and returns a future. No request is made before
 * invoke, so the filters must be set before it is called.
 */
package com.vmware.nsx_policy.global_infra.metadata_proxies;

import com.vmware.nsx_policy.model.PolicyMetadataProxyStatistics;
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
 * Provides methods to retrieve Md Proxy statistics
 */
public class StatisticsStub extends Stub implements Statistics {

    public StatisticsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase stubConfiguration) {
        // The interface id given to the superclass is the same string as
        // StatisticsTypes._VAPI_SERVICE_ID, and the method ids below are formed under the
        // inherited ifaceId.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.metadata_proxies.statistics"), stubConfiguration);

    }

    public StatisticsStub(ApiProvider apiProvider, StubConfigurationBase stubConfiguration) {
        // Convenience constructor that leaves the TypeConverter null.
        this(apiProvider, null, stubConfiguration);
    }

    @Override
    public GetInvocation get(String metadataProxyId) {
        // Only records the proxy id; filters and invoke follow on the returned object.
        return new GetInvocationImpl(metadataProxyId);
    }

    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String metadataProxyId) {

            // Bundles the method id "get", its "get$task" variant, the input and output types, and
            // the six error structures the call may report. Each error structure is resolved
            // lazily through a TypeReference.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                StatisticsDefinitions.__getInput,
                StatisticsDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                
                    .add(
                            new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }
                    )
                    .add(
                            new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }
                    )
                    .add(
                            new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }
                    )
                    .add(
                            new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }
                    )
                    .add(
                            new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            }
                    )
                    .add(
                            new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }
                    )
                    .build() );

            // The builder is made for StatisticsDefinitions.__getInput, so every name passed to
            // addStructField here and in the setters must be one of that struct's keys.
            structBuilder = new StructValueBuilder(StatisticsDefinitions.__getInput, converter);
            structBuilder.addStructField("metadata_proxy_id", metadataProxyId);
        }

        /**
         * Each setter writes into the shared builder and returns this for chaining, so the order
         * of the setters does not matter; call them before invoke, because invoke passes this same
         * builder to the request.
         */
        @Override
        public GetInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        @Override
        public GetInvocation segmentPath(String segmentPath) {
            structBuilder.addStructField("segment_path", segmentPath);
            return this;
        }

        @Override
        public GetInvocation source(String source) {
            // Expected values are StatisticsTypes.GET_SOURCE_REALTIME or GET_SOURCE_CACHED, but
            // the string is stored without any check.
            structBuilder.addStructField("source", source);
            return this;
        }

        @Override
        public CompletionStageFuture<PolicyMetadataProxyStatistics> invoke() {
            // Same as invoke(config) with no per-call configuration.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<PolicyMetadataProxyStatistics> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker is made for each call, but it shares this object's structBuilder, so
            // repeated invokes send the same id and filters.
            return new Invoker<PolicyMetadataProxyStatistics>(stubParameters, structBuilder).invoke(invocationConfig);
        }


    }


    /**
     * Runs one asynchronous call from prepared parameters and is generic so that it returns
     * whatever result type the caller names.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is created first and bound to the callback that is passed to invokeMethodAsync.
            // The returned CompletionStageFuture wraps that same res, so the caller sees whatever
            // outcome the callback delivers.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
            );
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
            );
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
