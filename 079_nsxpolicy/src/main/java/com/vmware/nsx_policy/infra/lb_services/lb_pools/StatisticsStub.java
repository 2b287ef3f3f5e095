package com.vmware.nsx_policy.infra.lb_services.lb_pools;

import com.vmware.nsx_policy.model.AggregateLBPoolStatistics;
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
 * The implementation/stub of the interface {@link Statistics}.
 */
public class StatisticsStub extends Stub implements Statistics {

    /**
     * Constructor for the stub implementation of
     * {@link Statistics} service.
     *
     * @param apiProvider The protocol connection used by the stub.
     * @param converter to encode and decode operation parameters.
     * @param stubConfig The configuration to be used for this stub.
     */

    public StatisticsStub(ApiProvider apiProvider,
                  TypeConverter converter,
                  StubConfigurationBase stubConfig) {
        // ifaceId is built from this name, and the "get" and "get$task" method IDs are derived
        // from it.
        super(apiProvider, converter,
              new InterfaceIdentifier("com.vmware.nsx_policy.infra.lb_services.lb_pools.statistics"),
              stubConfig);
    }

    /**
     * Constructor for the stub implementation of
     * {@link Statistics} service.
     *
     * @param apiProvider The protocol connection used by the stub.
     * @param stubConfig The configuration to be used for this stub.
     */
    public StatisticsStub(ApiProvider apiProvider,
                  StubConfigurationBase stubConfig) {
        // Delegates with a null converter, which then also reaches every StructValueBuilder this
        // stub creates.
        this(apiProvider, null, stubConfig);
    }

    /**
     * Builder class to construct invocations to the
     * {@link Statistics#get get} method.
     */
    private class GetInvocationImpl implements GetInvocation {

        /**
         * Parameters of the {@link Statistics#get get} method.
         * The class contains both path and request parameters to the
         * method but only used for runtime.
         */
        private StubParameters stubParameters;

        /**
         * Struct builder for the parameter(s) of the
         * {@link Statistics#get get} method.
         */
        private StructValueBuilder structBuilder;

        /**
         * Instantiates an invocation builder for the 
         * {@link Statistics#get get} method.
         *
         * @param lbServiceId LBService ID (required)
         * @param lbPoolId LBPool ID (required)
         */
        private GetInvocationImpl(
                final String lbServiceId, final String lbPoolId
                ) {
            // Built for each invocation, so every get() call carries its own parameters. It
            // bundles the plain and task method IDs, the input and output types, and the error
            // types the call can report.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                // TaskMethodIdentifier
                new MethodIdentifier(ifaceId, "get$task"),
                StatisticsDefinitions.__getInput, StatisticsDefinitions.__getOutput,
                
                new ThrowsClauseBuilder()
                .add( new TypeReference<StructType>() {
                            // Each error type is a TypeReference, so its struct definition is read
                            // only when resolve() is called.
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        },
                        new Integer[0])
                .add( new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        },
                        new Integer[0])
                .add( new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        },
                        new Integer[0])
                .add( new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        },
                        new Integer[0])
                .add( new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        },
                        new Integer[0])
                .add( new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        },
                        new Integer[0])
                .build());

            // Uses the same __getInput as StubParameters, so every key added below must exist in
            // that struct.
            structBuilder = new StructValueBuilder(StatisticsDefinitions.__getInput, converter);

            // The required IDs are set here, so they are present even when no optional setter is
            // called.
            structBuilder.addStructField("lb_service_id", lbServiceId);
            structBuilder.addStructField("lb_pool_id", lbPoolId);
            
        }

        /**
         * Set the value for the enforcement_point_path parameter on the invocation.
         * @param enforcementPointPath Path of the enforcement point (optional)
         * @return GetInvocation 
         */
        public GetInvocation enforcementPointPath(final String enforcementPointPath) {
            // Returns this so calls can be chained. If it is never called, enforcement_point_path
            // stays unset.
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        /**
         * Set the value for the source parameter on the invocation.
         * @param source Source (optional)
         * @return GetInvocation 
         */
        public GetInvocation source(final String source) {
            // Returns this so calls can be chained. If it is never called, source stays unset.
            structBuilder.addStructField("source", source);
            return this;
        }

        public CompletionStageFuture<AggregateLBPoolStatistics> invoke() {
            // Passes a null InvocationConfig.
            return invoke(null);
        }

        public CompletionStageFuture<AggregateLBPoolStatistics> invoke(
                InvocationConfig _config) {
            // Invoker keeps a reference to this builder, so a field set after one invoke() is also
            // sent by the next.
            return new Invoker<AggregateLBPoolStatistics>(
                    stubParameters,
                    structBuilder).invoke(_config);
        }
    }
    /**
     * Invoker class to invoke a method using 
     * the underlying stub.
     */
    private class Invoker<T> {

        /**
         * Stub invocation parameters.
         */
        private StubParameters stubParameters;

        /**
         * StructValueBuilder to build StructValue data
         * value objects for the invocation.
         */
        private StructValueBuilder structBuilder;

        /**
         * Construct an invoker with the needed parameters for the
         * underlying stubs.
         * @param stubParameters
         * @param structBuilder
         */
        Invoker(StubParameters stubParameters, 
                StructValueBuilder structBuilder) {
            // Stores references only. The builder stays shared with the GetInvocationImpl that
            // created it.
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invokes a method of a stub 
         * @return Stub Future
         */
        public CompletionStageFuture<T> invoke(
                InvocationConfig _config) {
            // Completed by the callback when the asynchronous call finishes. invokeMethodAsync
            // comes from the enclosing Stub.
            final CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), 
                    structBuilder, 
                    _config,
                    stubParameters.getInputType(), 
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), 
                    asyncCallback);
            // Returned straight away, before any reply arrives.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * <p>Calls the task variant of a stub method asynchronously</p>
         * @return {@link CompletionStageFuture} associated with 
         * the underlying stub method invocation
         */
        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig _config) {
            // The task variant uses the "get$task" method ID.
            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The call itself is typed to return a String. The callback is given the real output
            // type to build the Task<T>.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                _config,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
    /**
     * Get an invocation builder instance to initialize and invoke
     * the {@link #get} method.
     */
    @Override
    public GetInvocation get(
            final String lbServiceId, final String lbPoolId) {
        // Returns a fresh builder on each call, so optional fields never carry over between calls.
        return new GetInvocationImpl(lbServiceId, lbPoolId);
    }
}
