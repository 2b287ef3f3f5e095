package com.vmware.nsx.loadbalancer.services.pools;

import com.vmware.nsx.model.LbPoolStatistics;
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
 * VMware vAPI client stub class for the pool statistics service. This is an
 * internal class and users should not use it directly.
 */
public class StatisticsStub extends Stub implements Statistics {

    /**
     * Initialize StatisticsStub
     *
     * @param provider ApiProvider to be used to make invocations on this
     *                 stub.
     * @param typeConverter TypeConvertor to be used in this
     *                   stub.
     * @param config Configuration for this stub.
     */
    public StatisticsStub(ApiProvider provider, TypeConverter typeConverter,
            StubConfigurationBase config) {
        // The interface id is the same string as StatisticsTypes._VAPI_SERVICE_ID. The "get" and
        // "get$task" method ids below are built from it.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.loadbalancer.services.pools.statistics"), config);
    }

    /**
     * Initialize StatisticsStub
     *
     * @param provider ApiProvider to be used to make invocations on this
     *                 stub.
     * @param config Configuration for this stub.
     */
    public StatisticsStub(ApiProvider provider, StubConfigurationBase config) {
        // Use this form when no custom TypeConverter is needed; null is passed on to the base stub
        // as the converter.
        this(provider, null, config);
    }

    /**
     * A service for pool statistics
     *
     * @param serviceId id of the load balancer service (required)
     * @param poolId id of the load balancer pool (required)
     * @return invocation builder to request statistics of the load balancer pool
     * @deprecated
     */
    public Statistics.GetInvocation get(String serviceId, String poolId) {
        // Nothing is sent here. The request goes out only when invoke is called on the returned
        // builder.
        return new GetInvocationImpl(serviceId, poolId);
    }


    /**
     * Builder class to configure Get invocation.
     */
    private class GetInvocationImpl implements Statistics.GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String serviceId, String poolId) {
            // Pairs "get" with its "get$task" variant, the StatisticsDefinitions input and output
            // types, and the six standard errors the call may report. Each error type is resolved
            // only when needed.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(StatisticsStub.this.ifaceId, "get"),
                new MethodIdentifier(StatisticsStub.this.ifaceId, "get$task"),
                StatisticsDefinitions.__getInput,
                StatisticsDefinitions.__getOutput,
                new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }).add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }).add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }).add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }).add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }).add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                .build());
            // The field names used below must match those declared by __getInput: service_id,
            // pool_id and source.
            structBuilder = new StructValueBuilder(StatisticsDefinitions.__getInput, StatisticsStub.this.converter);
            this.structBuilder.addStructField("service_id", serviceId);
            this.structBuilder.addStructField("pool_id", poolId);
        }

        /**
         * Determines the type of statistics, realtime or cached
         *
         * @param source (optional)
         * @return this builder
         */
        public Statistics.GetInvocation source(String source) {
            // Pass StatisticsTypes.GET_SOURCE_REALTIME or GET_SOURCE_CACHED. The value is sent as
            // the "source" query parameter, and if this is never called the optional field stays
            // unset. Returns this so the call can be chained before invoke.
            this.structBuilder.addStructField("source", source);
            return this;
        }

        /**
         * Invoke operation
         *
         * @return future completed with the operation result
         */
        public CompletionStageFuture<LbPoolStatistics> invoke() {
            // A null config means the call runs without a caller-supplied InvocationConfig.
            return this.invoke(null);
        }

        /**
         * Invoke operation
         * @param ctx Invocation context
         *
         * @return future completed with the operation result
         */
        public CompletionStageFuture<LbPoolStatistics> invoke(InvocationConfig ctx) {
            // Each call sends the fields held in this builder at that moment, including any source
            // already set.
            return new Invoker<com.vmware.nsx.model.LbPoolStatistics>(this.stubParameters, this.structBuilder)
                .invoke(ctx);
        }
    }

    /**
     * CompletableFuture implementation for method invocation
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * res is returned wrapped straight away, before the remote call finishes. The result or a
         * declared error arrives only through this future.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig ctx) {
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            StatisticsStub.this.invokeMethodAsync(this.stubParameters.getMethodId(),
                    this.structBuilder,
                    ctx,
                    this.stubParameters.getInputType(),
                    this.stubParameters.getOutputType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig ctx) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback =
                AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            StatisticsStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(),
                              this.structBuilder,
                              ctx,
                              this.stubParameters.getInputType(),
                              new StringType(),
                              this.stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<>(res);
        }
    }
}
